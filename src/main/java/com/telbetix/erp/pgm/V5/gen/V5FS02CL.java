/*
 * Reads a document type, a document number and two one-character flags from fixed positions of the
 * local data area, then runs V5FS02C. With a number present it is called directly. Otherwise the
 * optional P5FS02B and P5FS02D calls run first, then V5RDOC0F is overridden with a shared open and
 * filtered by OPNQRYF before V5FS02C runs, and the open and overrides are released afterwards.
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

@Program(name = "V5FS02CL")
public class V5FS02CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	// referenced by name as &$TDOC in the executed commands
	@DataDef(length = 3)
	private QCharacter $tdoc;
	@DataDef(length = 10)
	private QCharacter ndoc;
	@DataDef(length = 1)
	private QCharacter mate;
	@DataDef(length = 1)
	private QCharacter riso;

	@Main
	public void _main() {

		$tdoc.movel(qRPJ.qBox("*LDA").qSubst(1, 3), true);

		// Positions 4 to 16 are read, but the field holds 10 characters, so MOVEL keeps only the
		// leftmost ten.
		ndoc.movel(qRPJ.qBox("*LDA").qSubst(4, 13), true);

		mate.movel(qRPJ.qBox("*LDA").qSubst(18, 1), true);

		riso.movel(qRPJ.qBox("*LDA").qSubst(19, 1), true);

		if (ndoc.ne("          ")) {
			qCMD.qExecute(this, "CALL       PGM(V5FS02C)");
		} else {
			if (mate.ne(" ")) {
				qCMD.qExecute(this, "CALL       PGM(P5FS02B) PARM('PE' &$TDOC)");
			}
			if (riso.ne(" ")) {
				qCMD.qExecute(this, "CALL       PGM(P5FS02D) PARM('DO' &$TDOC)");
			}
			// The override has to come before OPNQRYF so that the called program reads the query's
			// shared open data path and not the whole file.
			qCMD.qExecute(this, "OVRDBF     FILE(V5RDOC0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			// The !! concatenations place the &$TDOC value inside the quoted literal, so only
			// records of the current document type pass, along with the other two conditions.
			qCMD.qExecute(this,
					"OPNQRYF    FILE((V5RDOC0F))                           QRYSLT('R\u00A7LIVE *LT \"8\"                     & R\u00A7FL01 *NE \"1\"                     & R\u00A7TDOC *EQ \"'!!&$TDOC!!'\"')");

			qCMD.qExecute(this, "CALL       PGM(V5FS02C)");
			// The shared open is closed before DLTOVR removes every override at this call level,
			// which leaves no query open after return.
			qCMD.qExecute(this, "CLOF       OPNID(V5RDOC0F)");
			qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
		}

	}

}
