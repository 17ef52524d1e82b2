/*
 * Runs a program over a sorted query view of V5RDOC0J, taking both the program name and the record
 * selection from the local data area. The name comes from LDA bytes 4–13 and the selection
 * expression from bytes 597–896. V5RDOC0J is shared at this call level, so the called program
 * reads the open query, ordered by R§CODS and then R§NDOC.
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

@Program(name = "V5EM01ACL")
public class V5EM01ACL extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	// referenced as &OPNQ in the commands
	@DataDef(length = 1)
	private QCharacter opnq;

	// referenced as &PGML in the commands
	@DataDef(length = 10)
	private QCharacter pgml;

	@Main
	public void _main() {
		// &PGML takes LDA bytes 4–13, so the caller must store the target program name there
		// first.
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (4 10)) RTNVAR(&PGML)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (17 1)) RTNVAR(&OPNQ)");
		// *    ATTIVO COLLEGAMENTO
		qCMD.qExecute(this, "OVRDBF     FILE(V5RDOC0J) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		// *     *******   APRO OPENQRY   *********
		qCMD.qExecute(this, "OPNQRYF    FILE((V5RDOC0J)) QRYSLT(%SST(*LDA 597 300)) KEYFLD((R§CODS) (R§NDOC))");
		// *            ...E CHIAMO IL PROGRAMMA
		qCMD.qExecute(this, "CALL       PGM(&PGML)");
		// *     SCOLLEGO V5RDOC0J
		qCMD.qExecute(this, "CLOF       OPNID(V5RDOC0J)");
		// Runs after the query is closed and drops the V5RDOC0J share along with every other
		// override at this level.
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
	}

}

// eof (V5EM01ACL)
