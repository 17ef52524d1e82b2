/*
 * Reads a program name and two flags from the local data area (LDA), opens a query over V5RDOC0J
 * that selects records using 300 characters of the LDA starting at position 597, and then calls
 * the named program. When the VIS flag is non-blank, the screen program V5RMFD_V runs first. Its
 * seven-character return code decides whether to show the screen again, to skip the call, or to go
 * on to it. Every path ends at G9MAIN, which closes the query file and deletes the overrides.
 */
package com.telbetix.erp.pgm.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5RM01ACL")
public class V5RM01ACL extends RPJProgram {

	public enum TAG {G9MAIN, S1MAIN}
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 1)
	private QCharacter opnq;

	@DataDef(length = 10)
	private QCharacter pgml;

	@DataDef(length = 7)
	private QCharacter rtc;

	@DataDef(length = 1)
	private QCharacter vis;

	@DataDef(length = 1)
	private QCharacter inte;

	@Main
	public void _main() {

		/*
		 * Recupero dati dalla LDA
		 */
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (4 10)) RTNVAR(&PGML)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (17 1)) RTNVAR(&OPNQ)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (44 1)) RTNVAR(&VIS)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (45 1)) RTNVAR(&INTE)");

		qCMD.qExecute(this, "OVRDBF     FILE(V5RDOC0J) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		// The SHARE(*YES) override above lets later programs in the call stack use this open data
		// path. Records come back ordered by R§CODS, then R§NDOC.
		qCMD.qExecute(this, "OPNQRYF    FILE((V5RDOC0J)) QRYSLT(%SST(*LDA 597 300)) KEYFLD((R§CODS) (R§NDOC))");

		/*
		 * Modalita' visualizzazione
		 */
		if (vis.ne(" ")) {

			// Labels
			qRPJ.qLabel(TAG.S1MAIN);

			// Call screen
			rtc.movel(" ", true);
			// RTC is blanked before each call, so an answer left over from an earlier pass through
			// S1MAIN cannot be mistaken for the new one.
			qCMD.qExecute(this, "CALL       PGM(V5RMFD_V) PARM(&RTC)");

			// Back to the first record and show the screen again
			if (rtc.eq("START")) {
				qCMD.qExecute(this, "POSDBF     OPNID(V5RDOC0J) POSITION(*START)");
				qRPJ.qJump(TAG.S1MAIN);
			}

			// Leave without calling the program unless confirmed
			if (rtc.ne("CONFE")) {
				// Any code other than START or CONFE, including blanks, skips the program call and
				// goes straight to cleanup.
				qRPJ.qJump(TAG.G9MAIN);
			}

			// Back to the first record before calling the program
			qCMD.qExecute(this, "POSDBF     OPNID(V5RDOC0J) POSITION(*START)");
		}

		/* 
		 * Start program / subprogram
		 */
		if (inte.ne(" ")) {
			qCMD.qExecute(this, "CALL       PGM(&PGML)");
		}

		else {
			qCMD.qExecute(this, "CALL PGM(&PGML)");
		}

		// Labels
		qRPJ.qLabel(TAG.G9MAIN);

		/*
		 * Release resources
		 */
		qCMD.qExecute(this, "CLOF       OPNID(V5RDOC0J)");
		// Cleanup is reached both by falling through after the call and by the jump to G9MAIN.
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
	}

}
