/*
 * Runs PHMAN0 in "SIM" mode for the user passed as the only parameter. Display file PHMAN0V is
 * overridden to device TTSDEV and job is set to blanks. Each command's
 * OperatingSystemMessageException is ignored, so a failing step does not prevent the later ones,
 * and the program ends without signing off.
 */
package com.telbetix.erp.pgm.PH.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "PHMAN0SIM")
public class PHMAN0SIM extends RPJProgram {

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
	private QCharacter job;

	@DataDef(length = 10)
	private QCharacter funfu;

	@DataDef(length = 10)
	private QCharacter funme;

	@DataDef(length = 10)
	private QCharacter socket;

	@DataDef(length = 512)
	private QCharacter funda;

	@Entry
	public QData[] _params() {
		// The caller supplies only user. The other fields passed to PHMAN0 are set below or, for
		// socket and funda, keep their current values.
		return new QData[] { user };
	}

	@Main
	public void _main() {
		try {
			qCMD.qExecute(this, "OVRDSPF    FILE(PHMAN0V) TOFILE(*FILE) DEV(TTSDEV)");
		} catch (OperatingSystemMessageException e) {
		}
		funfu.movel("SIM       ", true);
		funme.movel("          ", true);
		// Blanking job differs from PHMAN0CL, which passes the retrieved job name as &JOB.
		job.movel("          ", true);
		try {
			// Unlike PHMAN0CL, an error from PHMAN0 is swallowed here, so DLTOVR still runs.
			qCMD.qExecute(this, "CALL       PGM(PHMAN0) PARM(&USER &FUNFU &FUNME &JOB &SOCKET &FUNDA)");
		} catch (OperatingSystemMessageException e) {
		}
		try {
			qCMD.qExecute(this, "DLTOVR     FILE(*ALL)");
		} catch (OperatingSystemMessageException e) {
		}
	}
}
