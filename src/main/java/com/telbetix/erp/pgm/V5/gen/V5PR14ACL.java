/*
 * Reads a date, a period code and an agent code from positions 1-8, 9 and 10-12 of *LDA. It then
 * opens V5PROV0F through a query that keeps only records matching them and calls V5PR14B while
 * that open is in effect. A blank agent drops the agent test from the selection; afterwards the
 * query file is closed and the override deleted.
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

@Program(name="V5PR14ACL")
public class  V5PR14ACL extends RPJProgram { 

	private static final long serialVersionUID = 1L;

	// *******************************************************
	// Run Time support
	// *******************************************************
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJCommandSupport qCMD;
	@Inject private RPJDisplaySupport qDSP;

	// *******************************************************
	// Variables
	// *******************************************************


	@DataDef (length = 1) private QCharacter peri;
	@DataDef (length = 3) private QCharacter agen;
	@DataDef (length = 8) private QCharacter data;

// *******************************************************
// Program Body
// *******************************************************

	// *** main()
	@Main
	public void _main() {
		// Offsets match the ReportParams layout that V5PR14A writes over £udlda.
		data.movel(qRPJ.qBox("*LDA").qSubst(1, 8), true);
		peri.movel(qRPJ.qBox("*LDA").qSubst(9, 1), true);
		agen.movel(qRPJ.qBox("*LDA").qSubst(10, 3), true);
		// With a blank agent, the query filters on P§DTEL and P§FL07 only; otherwise it also
		// requires P§CODI to equal the agent.
		if (agen.eq(" ")) {
			// SHARE(*YES) at call level lets programs called from here use the open data path
			// built by OPNQRYF, so V5PR14B reads only the selected records.
			qCMD.qExecute(this, "OVRDBF     FILE(V5PROV0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			qCMD.qExecute(this, "OPNQRYF    FILE((V5PROV0F)) OPTION(*ALL) " +
							"QRYSLT('P§DTEL='!!&DATA!!'   & P§FL07=\"'!!&PERI!!'\"')");
		} else {
			qCMD.qExecute(this, "OVRDBF     FILE(V5PROV0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			qCMD.qExecute(this, "OPNQRYF    FILE((V5PROV0F)) OPTION(*ALL) " + 
							"QRYSLT('P§DTEL='!!&DATA!!'   & P§FL07=\"'!!&PERI!!'\" " +
							"& P§CODI=\"'!!&AGEN!!'\" ')");
		}
		qCMD.qExecute(this, "CALL (V5PR14B)");
		// A failure to close is caught and ignored, so DLTOVR still runs.
		try {
			qCMD.qExecute(this, "CLOF       OPNID(V5PROV0F)");
		} catch (OperatingSystemMessageException e) {}
		qCMD.qExecute(this, "DLTOVR     FILE(V5PROV0F) LVL(*)");
	}
}
