/*
 * Prepares V5TDOC0F for V5BO01S, calls it, then removes the setup. A relative record number at
 * positions 201-210 of the local data area positions the file at that record; otherwise a shared
 * open query selects records with the condition at positions 597-896, sorted by three key fields.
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

@Program(name = "V5BO01CL")
public class V5BO01CL extends RPJProgram {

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

		// This is a character comparison: "0000000125" is greater, while all zeros or leading
		// blanks take the query branch.
		if ($nrec.gt("0000000000"))
			qCMD.qExecute(this, "OVRDBF FILE(V5TDOC0F) POSITION(*RRN &$NREC) OVRSCOPE(*CALLLVL)");
		else {
			qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			qCMD.qExecute(this,
					"OPNQRYF    FILE((V5TDOC0F)) OPTION(*ALL) QRYSLT(%SST(*LDA 597 300))  KEYFLD((T\u00a7NBOL) (T\u00a7CDCL) (T\u00a7CODS))");
		}

		qCMD.qExecute(this, "CALL       PGM(V5BO01S)");

		try {
			// Only the query branch opens V5TDOC0F with OPNQRYF, so CLOF can fail after the RRN
			// branch; the empty catch lets DLTOVR still remove the overrides.
			qCMD.qExecute(this, "CLOF       OPNID(V5TDOC0F)");
		} catch (OperatingSystemMessageException e) {
		}
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
	}
}
