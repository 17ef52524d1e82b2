/*
 * Reads two flags and three 8-character dates from the local data area. For each flag equal to
 * "1", it runs a filtered, keyed query over V5PROV0F and calls a program that reads the result.
 * The cost flag selects records whose P§DFAT lies in the range idfat to fdfat and calls V5PR20A.
 * The liquidation flag selects records whose P§DAT1 equals datlq and calls V5PR20B. Both blocks
 * run when both flags are "1", with the cost block first, and in both only records with P§LIVE
 * below "9" are selected.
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

@Program(name = "V5PR20CL")
public class V5PR20CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 1)
	private QCharacter costFlag;

	@DataDef(length = 1)
	private QCharacter liquidationFlag;
	@DataDef(length = 8)
	private QCharacter idfat;
	@DataDef(length = 8)
	private QCharacter fdfat;
	@DataDef(length = 8)
	private QCharacter datlq;

	@Main
	public void _main() {
		costFlag.movel(qRPJ.qBox("*LDA").qSubst(4, 4), true);
		liquidationFlag.movel(qRPJ.qBox("*LDA").qSubst(5, 5), true);
		// idfat, fdfat and datlq come from adjacent 8-position slices of the data area: 24 to 31,
		// 32 to 39 and 40 to 47.
		idfat.movel(qRPJ.qBox("*LDA").qSubst(24, 31), true);
		fdfat.movel(qRPJ.qBox("*LDA").qSubst(32, 39), true);
		datlq.movel(qRPJ.qBox("*LDA").qSubst(40, 47), true);
		if (costFlag.eq("1")) {
			// SHARE(*YES) lets the called program use the open data path that OPNQRYF creates, so
			// it sees only the selected records in KEYFLD order.
			qCMD.qExecute(this,
					"OVRDBF     FILE(V5PROV0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			qCMD.qExecute(
					this,
					"OPNQRYF FILE((V5PROV0F)) OPTION(*ALL)                  QRYSLT('                                       P\u00a7DFAT=%RANGE('!!&IDFAT!!' '!!&FDFAT!!')     & P\u00a7LIVE < \"9\"                                 ')                                             KEYFLD((P\u00a7TIPO) (P\u00a7PARA) (P\u00a7CODI) (P\u00a7VALU) (P\u00a7TPRO) (P\u00a7DFAT) (P\u00a7NFAT))");
			qCMD.qExecute(this, "CALL       PGM(V5PR20A)");
			// A failure to close the query file is swallowed, so the override is still deleted
			// afterwards.
			try {
				qCMD.qExecute(this, "CLOF       OPNID(V5PROV0F)");
			} catch (OperatingSystemMessageException e) {

			}
			// Removing the overrides here lets the liquidation block set up its own override on
			// the same file.
			qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
		}

		if (liquidationFlag.eq("1")) {
			qCMD.qExecute(this,
					"OVRDBF     FILE(V5PROV0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			qCMD.qExecute(
					this,
					"OPNQRYF FILE((V5PROV0F)) OPTION(*ALL)                  QRYSLT(' P\u00a7DAT1='!!&DATLQ!!'                   & P\u00a7LIVE < \"9\"   ')                            KEYFLD((P\u00a7TIPO) (P\u00a7PARA) (P\u00a7CODI) (P\u00a7VALU) (P\u00a7TPRO) (P\u00a7DFAT) (P\u00a7NFAT))");
			qCMD.qExecute(this, "CALL       PGM(V5PR20B)");
			try {
				qCMD.qExecute(this, "CLOF       OPNID(V5PROV0F)");
			} catch (OperatingSystemMessageException e) {

			}
			qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
		}
	}
}
