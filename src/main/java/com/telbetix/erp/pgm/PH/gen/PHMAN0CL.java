/*
 * Starts PHMAN0 on the job's own display. It retrieves the job name and user, overrides display
 * file PHMAN0V to the device named after the job, and calls PHMAN0 with mode "DSPF". It then
 * removes all overrides and signs the job off.
 */
package com.telbetix.erp.pgm.PH.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "PHMAN0CL")
public class PHMAN0CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 10)
	private QCharacter user;

	@DataDef(length = 10)
	private QCharacter socket;

	@DataDef(length = 512)
	private QCharacter funda;

	@DataDef(length = 10)
	private QCharacter job;

	@DataDef(length = 10)
	private QCharacter funfu;

	@DataDef(length = 10)
	private QCharacter funme;

	@Main
	public void _main() {
		try {
			// A failure here is ignored, so &JOB and &USER keep their current values for the
			// override and the call.
			qCMD.qExecute(this, "RTVJOBA    JOB(&JOB) USER(&USER)");
		} catch (OperatingSystemMessageException e) {
		}
		try {
			qCMD.qExecute(this,
					"OVRDSPF    FILE(PHMAN0V) TOFILE(*FILE) DEV(&JOB)");
		} catch (OperatingSystemMessageException e) {
		}
		funfu.movel("          ", true);
		funme.movel("DSPF      ", true);
		// This call has no try, so an error from PHMAN0 propagates and skips both DLTOVR and
		// SIGNOFF.
		qCMD.qExecute(this,
				"CALL       PGM(PHMAN0) PARM(&USER &FUNFU &FUNME &JOB &SOCKET &FUNDA)");
		try {
			qCMD.qExecute(this, "DLTOVR     FILE(*ALL)");
		} catch (OperatingSystemMessageException e) {
		}
		// SIGNOFF is also unguarded, so it runs only when every earlier step returned or had its
		// error ignored.
		qCMD.qExecute(this, "SIGNOFF");
	}
}
