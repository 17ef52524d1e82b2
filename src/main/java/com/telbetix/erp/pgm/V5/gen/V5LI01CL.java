/*
 * Calls program V5LI01C over a query-opened view of file V5RDOC0J, selected by the expression at
 * local data area positions 597-896 and ordered by four key fields. The SHARE(*YES) override lets
 * the called program use this open.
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

@Program(name="V5LI01CL")
public class V5LI01CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJCommandSupport qCMD;
	@Inject private RPJDisplaySupport qDSP;

	@DataDef(length=3) private QCharacter cmd;


	public enum TAG {
		S1MAIN 
	}

	@Main
	public void _main() {
		qCMD.qExecute(this, "OVRDBF     FILE(V5RDOC0J) TOFILE(V5RDOC0J) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		// After F05, control returns here, closes and reopens the query, and applies the LDA
		// selection again; the override above is issued only once.
		qRPJ.qLabel(TAG.S1MAIN);
		qCMD.qExecute(this, "OPNQRYF    FILE((V5RDOC0J)) FORMAT(V5RDOC0J) QRYSLT(%SST(*LDA 597 300)) KEYFLD((T§TDOC) (T§CODF) (T§NDOC) (R§CDOG))  OPTALLAP(*YES)");
		qCMD.qExecute(this, "CALL       PGM(V5LI01C) PARM(&CMD)");
		qCMD.qExecute(this, "CLOF       OPNID(V5RDOC0J)");
		if(cmd.eq("F05")) {
			qRPJ.qJump(TAG.S1MAIN);
		}
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
	}
}
