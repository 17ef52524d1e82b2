/*
 * Runs program V5OA01S over file V5TDOC0F, which is set up from the local data area. A record
 * number in positions 201-210 positions the file; otherwise a query file keyed on T§NDOC is
 * opened, using the selection text held at positions 597-896.
 */
package com.telbetix.erp.pgm.V5.gen;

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

@Program(name = "V5OA01CL")
public class V5OA01CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	// referenced by name as &$NREC in the OVRDBF command
	@DataDef(length = 10)
	private QCharacter $nrec;

	@Main
	public void _main() {

		$nrec.movel(qRPJ.qBox("*LDA").qSubst(201, 10), true);

		// Character comparison: 0000000012 takes the positioning branch, while all zeros, or
		// blanks, which sort below the digit zero, take the query branch.
		if ($nrec.gt("0000000000"))
			qCMD.qExecute(this, "OVRDBF FILE(V5TDOC0F) POSITION(*RRN &$NREC) OVRSCOPE(*CALLLVL)");
		else {
			qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			qCMD.qExecute(this, "OPNQRYF    FILE((V5TDOC0F)) OPTION(*ALL) QRYSLT(%SST(*LDA 597 300))  KEYFLD((T§NDOC))");
		}

		qCMD.qExecute(this, "CALL       PGM(V5OA01S)");

		// The close error is ignored so that DLTOVR still runs; in the positioning branch no query
		// file was opened.
		try {
			qCMD.qExecute(this, "CLOF       OPNID(V5TDOC0F)");
		} catch (OperatingSystemMessageException e) {

		}

		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
	}
}
