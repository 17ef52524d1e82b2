/*
 * Reads selection ranges, scenario flags, sort keys and a form code from the local data area and
 * opens a query over V5SP010F joined to BRARTI0L and BRENTI0L. It then calls V5SP03B or V5SP02B to
 * read the selected rows. The shared override has to be issued before OPNQRYF, and the called
 * program has to run between OPNQRYF and CLOF, so that it reads the open, filtered and sorted
 * path.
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

@Program(name = "V5SP02ACL")
public class V5SP02ACL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Chooses the program to run: "1" calls V5SP03B and "2" calls V5SP02B. Any other value opens
	 * and closes the query without calling anything.
	 */
	@DataDef(length = 1)
	private QCharacter form;
	/**
	 * Scenario flags: each non-blank flag admits one R$5DDE case. $SCE1 admits 0, $SCE2 admits
	 * values strictly between 0 and 99999999 that also fall in IDMXE–FDMXE, and $SCE3 admits
	 * 99999999. With all three blank, no row passes that clause.
	 */
	@DataDef(length = 1)
	private QCharacter $sce1;
	@DataDef(length = 1)
	private QCharacter $sce2;
	@DataDef(length = 1)
	private QCharacter $sce3;
	@DataDef(length = 15)
	private QCharacter ienti; // iniziale codice cliente
	@DataDef(length = 15)
	private QCharacter fenti; // finale codice cliente
	@DataDef(length = 15)
	private QCharacter ients;
	@DataDef(length = 15)
	private QCharacter fents;
	@DataDef(length = 15)
	private QCharacter iarti; // iniziale codice articolo
	@DataDef(length = 15)
	private QCharacter farti; // finale codice articolo
	@DataDef(length = 8)
	private QCharacter idtcc; // inizio intervallo R$DTCO
	@DataDef(length = 8)
	private QCharacter fdtcc; // fine intervallo R$DTCO
	@DataDef(length = 8)
	private QCharacter idmxe; // inizio intervallo R$5DDE
	@DataDef(length = 8)
	private QCharacter fdmxe; // fine intervallo R$5DDE
	@DataDef(length = 3)
	private QCharacter isett; // iniziale settore di attività
	@DataDef(length = 3)
	private QCharacter fsett; // finale settore di attività
	@DataDef(length = 5)
	private QCharacter iclge; // iniziale classe di gestione
	@DataDef(length = 5)
	private QCharacter fclge; // finale classe di gestione
	/**
	 * Seven key field names, used in order as the query's KEYFLD, so they set the order in which
	 * the called program reads records.
	 */
	@DataDef(length = 6)
	private QCharacter $ke01;
	@DataDef(length = 6)
	private QCharacter $ke02;
	@DataDef(length = 6)
	private QCharacter $ke03;
	@DataDef(length = 6)
	private QCharacter $ke04;
	@DataDef(length = 6)
	private QCharacter $ke05;
	@DataDef(length = 6)
	private QCharacter $ke06;
	@DataDef(length = 6)
	private QCharacter $ke07;

	@Main
	public void _main() {

		// Assegnazione parametri dalla *LDA

		this.form.movel(qRPJ.qBox("*LDA").qSubst(1, 1), true);
		this.$sce1.movel(qRPJ.qBox("*LDA").qSubst(2, 1), true);
		this.$sce2.movel(qRPJ.qBox("*LDA").qSubst(3, 1), true);
		this.$sce3.movel(qRPJ.qBox("*LDA").qSubst(4, 1), true);
		this.isett.movel(qRPJ.qBox("*LDA").qSubst(5, 3), true);
		this.fsett.movel(qRPJ.qBox("*LDA").qSubst(8, 3), true);
		// qSubst takes a 1-based start and a length, so ienti gets LDA characters 14–28 and fenti
		// gets 29–43. Positions 11–13, 44–46 and 149 are not read.
		this.ienti.movel(qRPJ.qBox("*LDA").qSubst(14, 15), true);
		this.fenti.movel(qRPJ.qBox("*LDA").qSubst(29, 15), true);
		this.ients.movel(qRPJ.qBox("*LDA").qSubst(47, 15), true);
		this.fents.movel(qRPJ.qBox("*LDA").qSubst(62, 15), true);
		this.iclge.movel(qRPJ.qBox("*LDA").qSubst(77, 5), true);
		this.fclge.movel(qRPJ.qBox("*LDA").qSubst(82, 5), true);
		this.iarti.movel(qRPJ.qBox("*LDA").qSubst(87, 15), true);
		this.farti.movel(qRPJ.qBox("*LDA").qSubst(102, 15), true);
		this.idtcc.movel(qRPJ.qBox("*LDA").qSubst(117, 8), true);
		this.fdtcc.movel(qRPJ.qBox("*LDA").qSubst(125, 8), true);
		this.idmxe.movel(qRPJ.qBox("*LDA").qSubst(133, 8), true);
		this.fdmxe.movel(qRPJ.qBox("*LDA").qSubst(141, 8), true);
		this.$ke01.movel(qRPJ.qBox("*LDA").qSubst(150, 6), true);
		this.$ke02.movel(qRPJ.qBox("*LDA").qSubst(156, 6), true);
		this.$ke03.movel(qRPJ.qBox("*LDA").qSubst(162, 6), true);
		this.$ke04.movel(qRPJ.qBox("*LDA").qSubst(168, 6), true);
		this.$ke05.movel(qRPJ.qBox("*LDA").qSubst(174, 6), true);
		this.$ke06.movel(qRPJ.qBox("*LDA").qSubst(180, 6), true);
		this.$ke07.movel(qRPJ.qBox("*LDA").qSubst(186, 6), true);

		// SHARE(*YES) lets the programs called below use the open data path that OPNQRYF creates,
		// and OVRSCOPE(*CALLLVL) ties the override to this call level.
		this.qCMD.qExecute(this, "OVRDBF     FILE(V5SP010F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		// The &-prefixed names in the text match the fields filled above. Character bounds are
		// quoted, while the R$DTCO and R$5DDE bounds are not, so those compare as numbers. The
		// join keeps only "CLI" entities whose E§CRAG equals R$CODF and articles whose A§ARTI
		// equals R$5DAR.
		this.qCMD.qExecute(this,
				"OPNQRYF    FILE((V5SP010F) (BRARTI0L) (BRENTI0L))       FORMAT(V5SP010F)                             QRYSLT('R$CODF=%RANGE(\"'!!&IENTI!!'\" \"'!!&FENTI!!'\")   *AND  R$CODS=%RANGE(\"'!!&IENTS!!'\" \"'!!&FENTS!!'\")   *AND  R$5DAR=%RANGE(\"'!!&IARTI!!'\" \"'!!&FARTI!!'\")   *AND  R$DTCO=%RANGE('!!&IDTCC!!'  '!!&FDTCC!!')      *AND  ((\"' *CAT &$SCE1 *CAT '\" *NE \" \"               *AND  R$5DDE *EQ 0)                                  *OR  (\"' *CAT &$SCE2 *CAT '\" *NE \" \"                *AND  R$5DDE *GT 0                                   *AND  R$5DDE *LT 99999999                            *AND  R$5DDE=%RANGE('!!&IDMXE!!'  '!!&FDMXE!!'))     *OR  (\"' *CAT &$SCE3 *CAT '\" *NE \" \"                *AND  R$5DDE *EQ 99999999))                          *AND  E\u00a7TRAG *EQ \"CLI\"                               *AND  E\u00a7CRAG *EQ R$CODF                              *AND  E\u00a7GRUP=%RANGE(\"'!!&ISETT!!'\" \"'!!&FSETT!!'\")   *AND  R$5DAR *EQ A\u00a7ARTI                              *AND  A\u00a7CLGE=%RANGE(\"'!!&ICLGE!!'\" \"'!!&FCLGE!!'\")') MAPFLD((XXGRUP  E\u00a7GRUP)  (XXCLGE A\u00a7CLGE))    KEYFLD((&$KE01) (&$KE02) (&$KE03) (&$KE04)   (&$KE05) (&$KE06) (&$KE07))");

		if (this.form.eq("1")) {
			qCMD.qExecute(this, "CALL PGM(V5SP03B)");
		}
		if (this.form.eq("2")) {
			qCMD.qExecute(this, "CALL PGM(V5SP02B)");
		}
		// Runs for every form value, so the query is closed and the override removed even when no
		// program was called.
		qCMD.qExecute(this, "CLOF       OPNID(V5SP010F)");
		qCMD.qExecute(this, "DLTOVR     FILE(V5SP010F) LVL(*)");
	}
}
