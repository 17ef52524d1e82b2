/*
 * Starts PHMAN0 in data-queue mode, passing "DTAQ" in place of a display mode, after the queues
 * are prepared and the user is retrieved. Unlike PHMAN0CL, it sets no display override, does not
 * retrieve the job and does not sign off.
 */
package com.telbetix.erp.pgm.PH.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "PHMAN0CL1")
public class PHMAN0CL1 extends RPJProgram {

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
		// Makes sure the TTS_IN and TTS_OUT data queues exist in TELBETIX_OBJ before PHMAN0 runs; any
		// error here stops the program.
		qCMD.qExecute(this, "CALL       PGM(PHMAN0CL2) PARM(TELBETIX_OBJ)");
		// Only the user is retrieved, so &JOB, &SOCKET and &FUNDA reach PHMAN0 with whatever those
		// fields already hold.
		qCMD.qExecute(this, "RTVJOBA    USER(&USER)");
		funfu.movel("          ", true);
		funme.movel("DTAQ      ", true);
		// Like the commands above, a failure in RTVJOBA or in PHMAN0 propagates out of this
		// program.
		qCMD.qExecute(this,
				"CALL       PGM(PHMAN0) PARM(&USER &FUNFU &FUNME &JOB &SOCKET &FUNDA)");
	}
}
