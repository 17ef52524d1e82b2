/*
 * Reads the date, period and agent from fixed offsets of *LDA and opens V5PROV0F through a shared
 * override and an OPNQRYF selection. It then calls V5PR13B, closes the query and removes the
 * override.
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

@Program(name="V5PR13ACL")
public class V5PR13ACL extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length=8)
	private QCharacter data;

	@DataDef(length=1)
	private QCharacter peri;

	@DataDef(length=3)
	private QCharacter agen;

	@Main
	public void _main() {
		// Offsets 1-8, 9 and 26-28 match where V5PR13A's udldaDs puts the date, period and agent.
		data.movel(qRPJ.qBox("*LDA").qSubst(1, 8), true);
		peri.movel(qRPJ.qBox("*LDA").qSubst(9, 1), true);
		agen.movel(qRPJ.qBox("*LDA").qSubst(26, 3), true);
		// With a blank agent, the query selects records with P§FL10 e and P§DAT1 equal to DATA;
		// otherwise P§CODI must also equal AGEN. The SHARE(*YES) override comes before the open,
		// so V5PR13B reads through the query's shared open.
		if(agen.eq(" ")) {
			qCMD.qExecute(this, "OVRDBF     FILE(V5PROV0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			qCMD.qExecute(this, "OPNQRYF    FILE((V5PROV0F)) OPTION(*ALL)                QRYSLT('P§FL10=\"e\" & P§DAT1='!!&DATA!!' ')");
		} else {
			qCMD.qExecute(this, "OVRDBF     FILE(V5PROV0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			qCMD.qExecute(this, "OPNQRYF    FILE((V5PROV0F)) OPTION(*ALL)                QRYSLT('P§FL10=\"e\" & P§DAT1='!!&DATA!!' & P§CODI=\"'!!&AGEN!!'\" ')");
		}
		qCMD.qExecute(this, "CALL (V5PR13B)");
		// A failed close is swallowed so that DLTOVR still runs.
		try {
			qCMD.qExecute(this, "CLOF       OPNID(V5PROV0F)");
		} catch(OperatingSystemMessageException e) {
			
		}
		qCMD.qExecute(this, "DLTOVR     FILE(V5PROV0F) LVL(*)");
	}
}
