/*
 * Copies selection criteria from fixed positions of the local data area into typed fields. It
 * turns a few one-character switches into the values that V5RDOC0J records must match in T§FL19
 * and R§FL10. It then opens V5RDOC0J through an OPNQRYF selection built from these values. The
 * file is first overridden with SHARE(*YES) at this call level, so V5AS11, called next, reads
 * through the open data path that OPNQRYF created rather than through the whole file. After V5AS11
 * returns, the override is deleted and then the query file is closed.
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

@Program(name = "V5AS11CL")
public class V5AS11CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 1)
	private QCharacter $forn;
	@DataDef(length = 3)
	private QCharacter $tic1;
	@DataDef(length = 3)
	private QCharacter $lic1;
	@DataDef(length = 1)
	private QCharacter $terz;
	@DataDef(length = 3)
	private QCharacter $tic2;
	@DataDef(length = 3)
	private QCharacter $lic2;
	@DataDef(length = 1)
	private QCharacter $ncre;
	@DataDef(length = 1)
	private QCharacter $agco;
	@DataDef(length = 1)
	private QCharacter $ordi;
	@DataDef(length = 1)
	private QCharacter $form;
	@DataDef(length = 1)
	private QCharacter $vato;
	@DataDef(length = 1)
	private QCharacter $vame;
	@DataDef(length = 1)
	private QCharacter $bofa;
	@DataDef(length = 1)
	private QCharacter $boat;
	@DataDef(length = 1)
	private QCharacter $boco;
	@DataDef(length = 1)
	private QCharacter $bobo;
	@DataDef(length = 8)
	private QCharacter idfat;
	@DataDef(length = 8)
	private QCharacter fdfat;
	/**
	 * With its partner fcdog, this field bounds an inclusive %RANGE on R§CDOG; the other start and
	 * end pairs used in the query follow the same pattern.
	 */
	@DataDef(length = 15)
	private QCharacter icdog;
	@DataDef(length = 15)
	private QCharacter fcdog;
	@DataDef(length = 15)
	private QCharacter infat;
	@DataDef(length = 15)
	private QCharacter fnfat;
	@DataDef(length = 8)
	private QCharacter idoaq;
	@DataDef(length = 8)
	private QCharacter fdoaq;
	@DataDef(length = 8)
	private QCharacter idbol;
	@DataDef(length = 8)
	private QCharacter fdbol;
	@DataDef(length = 20)
	private QCharacter inbol;
	@DataDef(length = 20)
	private QCharacter fnbol;
	@DataDef(length = 1)
	private QCharacter $scco;
	@DataDef(length = 1)
	private QCharacter $agsm;
	@DataDef(length = 3)
	private QCharacter $tism;
	@DataDef(length = 1)
	private QCharacter $agpa;
	@DataDef(length = 3)
	private QCharacter $tipa;
	@DataDef(length = 1)
	private QCharacter $agsa;
	@DataDef(length = 1)
	private QCharacter $tipq;
	@DataDef(length = 8)
	private QCharacter idtdo;
	@DataDef(length = 8)
	private QCharacter fdtdo;
	@DataDef(length = 15)
	private QCharacter icodf;
	@DataDef(length = 15)
	private QCharacter fcodf;
	@DataDef(length = 3)
	private QCharacter icdmg;
	@DataDef(length = 3)
	private QCharacter fcdmg;
	@DataDef(length = 3)
	private QCharacter itrig;
	@DataDef(length = 3)
	private QCharacter ftrig;
	@DataDef(length = 10)
	private QCharacter icric;
	@DataDef(length = 10)
	private QCharacter fcric;
	@DataDef(length = 10)
	private QCharacter icomm;
	@DataDef(length = 10)
	private QCharacter fcomm;
	@DataDef(length = 1)
	private QCharacter ilive;
	@DataDef(length = 1)
	private QCharacter flive;
	@DataDef(length = 2)
	private QCharacter istat;
	@DataDef(length = 2)
	private QCharacter fstat;
	@DataDef(length = 4)
	private QCharacter ivalu;
	@DataDef(length = 4)
	private QCharacter fvalu;
	@DataDef(length = 1)
	private QCharacter $spea;
	/**
	 * f191 to f198 start as § and keep that value unless a switch below overwrites them; a flag
	 * left unchanged still appears as one of the alternatives for T§FL19 in the query.
	 */
	@DataDef(length = 1, value = "§")
	private QCharacter f191;
	@DataDef(length = 1, value = "§")
	private QCharacter f192;
	@DataDef(length = 1, value = "§")
	private QCharacter f193;
	@DataDef(length = 1, value = "§")
	private QCharacter f194;
	@DataDef(length = 1, value = "§")
	private QCharacter f195;
	@DataDef(length = 1, value = "§")
	private QCharacter f196;
	@DataDef(length = 1, value = "§")
	private QCharacter f197;
	@DataDef(length = 1, value = "§")
	private QCharacter f198;
	/**
	 * f101 to f105 play the same part for R§FL10: each is a possible match value, set only by
	 * $forn and $terz.
	 */
	@DataDef(length = 1, value = "§")
	private QCharacter f101;
	@DataDef(length = 1, value = "§")
	private QCharacter f102;
	@DataDef(length = 1, value = "§")
	private QCharacter f103;
	@DataDef(length = 1, value = "§")
	private QCharacter f104;
	@DataDef(length = 1, value = "§")
	private QCharacter f105;
	@DataDef(length = 1, value = "§")
	private QCharacter fnci;
	@DataDef(length = 1, value = "§")
	private QCharacter fncf;

	/**
	 * All flag values must be final before the OPNQRYF command runs, because the &-variables are
	 * substituted when the command executes.
	 */
	@Main
	public void _main() {

		/****************************************************/
		/*
		 * * Dichiarazioni campi per richiamo programma V5AS11 *
		 */
		/****************************************************/
		/* Lettura degli input */
		/****************************************************/
		/* Gestione Data Area A */
		/****************************************************/
		$forn.movel(qRPJ.qBox("*LDA").qSubst(1, 1), true);
		// qSubst takes a 1-based start and a length, so $tic1 covers bytes 2 to 4 and $lic1 bytes
		// 5 to 7; the layout stays contiguous up to $bobo at 24, then skips to 27.
		$tic1.movel(qRPJ.qBox("*LDA").qSubst(2, 3), true);
		$lic1.movel(qRPJ.qBox("*LDA").qSubst(5, 3), true);
		$terz.movel(qRPJ.qBox("*LDA").qSubst(8, 1), true);
		$tic2.movel(qRPJ.qBox("*LDA").qSubst(9, 3), true);
		$lic2.movel(qRPJ.qBox("*LDA").qSubst(12, 3), true);
		$ncre.movel(qRPJ.qBox("*LDA").qSubst(15, 1), true);
		$agco.movel(qRPJ.qBox("*LDA").qSubst(16, 1), true);
		$ordi.movel(qRPJ.qBox("*LDA").qSubst(17, 1), true);
		$form.movel(qRPJ.qBox("*LDA").qSubst(18, 1), true);
		$vato.movel(qRPJ.qBox("*LDA").qSubst(19, 1), true);
		$vame.movel(qRPJ.qBox("*LDA").qSubst(20, 1), true);
		$bofa.movel(qRPJ.qBox("*LDA").qSubst(21, 1), true);
		$boat.movel(qRPJ.qBox("*LDA").qSubst(22, 1), true);
		$boco.movel(qRPJ.qBox("*LDA").qSubst(23, 1), true);
		$bobo.movel(qRPJ.qBox("*LDA").qSubst(24, 1), true);
		ilive.movel(qRPJ.qBox("*LDA").qSubst(27, 1), true);
		flive.movel(qRPJ.qBox("*LDA").qSubst(28, 1), true);
		istat.movel(qRPJ.qBox("*LDA").qSubst(29, 2), true);
		fstat.movel(qRPJ.qBox("*LDA").qSubst(31, 2), true);
		/****************************************************/
		/* Gestione Data Area B */
		/****************************************************/
		idfat.movel(qRPJ.qBox("*LDA").qSubst(33, 8), true);
		fdfat.movel(qRPJ.qBox("*LDA").qSubst(41, 8), true);
		icdog.movel(qRPJ.qBox("*LDA").qSubst(49, 15), true);
		fcdog.movel(qRPJ.qBox("*LDA").qSubst(64, 15), true);
		infat.movel(qRPJ.qBox("*LDA").qSubst(79, 15), true);
		// The end value of this number range sits at 547-561, far from its start value at 79-93.
		fnfat.movel(qRPJ.qBox("*LDA").qSubst(547, 15), true);
		/****************************************************/
		/* Gestione Data Area C */
		/****************************************************/
		idoaq.movel(qRPJ.qBox("*LDA").qSubst(99, 8), true);
		fdoaq.movel(qRPJ.qBox("*LDA").qSubst(107, 8), true);
		idbol.movel(qRPJ.qBox("*LDA").qSubst(115, 8), true);
		fdbol.movel(qRPJ.qBox("*LDA").qSubst(123, 8), true);
		inbol.movel(qRPJ.qBox("*LDA").qSubst(131, 20), true);
		// Likewise, fnbol is read from 527-546, while inbol comes from 131-150.
		fnbol.movel(qRPJ.qBox("*LDA").qSubst(527, 20), true);
		/****************************************************/
		/* Gestione Data Area D */
		/****************************************************/
		$scco.movel(qRPJ.qBox("*LDA").qSubst(151, 1), true);
		$agsm.movel(qRPJ.qBox("*LDA").qSubst(152, 1), true);
		$tism.movel(qRPJ.qBox("*LDA").qSubst(153, 3), true);
		$agpa.movel(qRPJ.qBox("*LDA").qSubst(156, 1), true);
		$tipa.movel(qRPJ.qBox("*LDA").qSubst(157, 3), true);
		$agsa.movel(qRPJ.qBox("*LDA").qSubst(160, 1), true);
		$tipq.movel(qRPJ.qBox("*LDA").qSubst(161, 1), true);
		// idtdo and fdtdo, like idbol and fdbol, are spliced into the query without surrounding
		// double quotes, unlike the other bounds.
		idtdo.movel(qRPJ.qBox("*LDA").qSubst(162, 8), true);
		fdtdo.movel(qRPJ.qBox("*LDA").qSubst(170, 8), true);
		icodf.movel(qRPJ.qBox("*LDA").qSubst(195, 15), true);
		fcodf.movel(qRPJ.qBox("*LDA").qSubst(210, 15), true);
		itrig.movel(qRPJ.qBox("*LDA").qSubst(229, 3), true);
		ftrig.movel(qRPJ.qBox("*LDA").qSubst(232, 3), true);
		icric.movel(qRPJ.qBox("*LDA").qSubst(344, 10), true);
		fcric.movel(qRPJ.qBox("*LDA").qSubst(354, 10), true);
		icomm.movel(qRPJ.qBox("*LDA").qSubst(364, 10), true);
		fcomm.movel(qRPJ.qBox("*LDA").qSubst(374, 10), true);
		ivalu.movel(qRPJ.qBox("*LDA").qSubst(384, 4), true);
		fvalu.movel(qRPJ.qBox("*LDA").qSubst(388, 4), true);
		// $spea at 259 and the icdmg/fcdmg pair at 521-526 are read out of position order; the
		// order of these moves has no effect because each reads a separate slice.
		$spea.movel(qRPJ.qBox("*LDA").qSubst(259, 1), true);
		icdmg.movel(qRPJ.qBox("*LDA").qSubst(521, 3), true);
		fcdmg.movel(qRPJ.qBox("*LDA").qSubst(524, 3), true);
		/****************************************************/
		/* Determinazione campi */
		/****************************************************/
		if ($ncre.eq(" ") || $ncre.eq("E")) {
			if ($boat.ne(" ")) {
				f191.movel("B", true);
			}
			if ($boco.ne(" ")) {
				f192.movel("C", true);
			}
			if ($bobo.ne(" ")) {
				f193.movel("D", true);
			}
			if ($bofa.ne(" ")) {
				f194.movel("E", true);
			}
			fnci.movel("A", true);
			fncf.movel("E", true);
		}
		if ($ncre.eq(" ") || $ncre.eq("S")) {
			if ($boat.ne(" ")) {
				f195.movel("N", true);
			}
			if ($boco.ne(" ")) {
				f196.movel("O", true);
			}
			if ($bobo.ne(" ")) {
				f197.movel("P", true);
			}
			if ($bofa.ne(" ")) {
				f198.movel("Q", true);
			}
			fnci.movel("M", true);
			fncf.movel("Q", true);
		}
		// A non-blank $forn lets R§FL10 match blank, 3 or 4; moving a blank into f101 makes blank
		// one of the accepted values.
		if ($forn.ne(" ")) {
			f101.movel(" ", true);
			f102.movel("3", true);
			f103.movel("4", true);
		}
		// A non-blank $terz adds 1 and 2; with both switches blank, all five R§FL10 alternatives
		// stay §.
		if ($terz.ne(" ")) {
			f104.movel("1", true);
			f105.movel("2", true);
		}
		/****************************************************/
		/*
		 * * Apertura file con selezione dati *
		 */
		/****************************************************/
		qCMD.qExecute(this, "" + "OVRDBF     FILE(V5RDOC0J) SHARE(*YES)" + " OVRSCOPE(*CALLLVL)");
		// the CL variables (&F191, &ICODF, ...) are substituted by the command runtime
		qCMD.qExecute(this,
				"OPNQRYF    FILE((V5RDOC0J)) QRYSLT('"
						+ "( T§FL19 = \"'!!&F191!!'\" ! T§FL19 = \"'!!&F192!!'\" ! T§FL19 = \"'!!&F193!!'\""
						+ " ! T§FL19 = \"'!!&F194!!'\" ! T§FL19 = \"'!!&F195!!'\" ! T§FL19 = \"'!!&F196!!'\""
						+ " ! T§FL19 = \"'!!&F197!!'\" ! T§FL19 = \"'!!&F198!!'\") & T§FL19 *NE \" \""
						+ " & ( R§FL10 = \"'!!&F101!!'\" ! R§FL10 = \"'!!&F102!!'\" ! R§FL10 = \"'!!&F103!!'\""
						+ " ! R§FL10 = \"'!!&F104!!'\" ! R§FL10 = \"'!!&F105!!'\" )"
						+ " & T§CODF=%RANGE(\"'!!&ICODF!!'\" \"'!!&FCODF!!'\")"
						+ " & R§CDOG=%RANGE(\"'!!&ICDOG!!'\" \"'!!&FCDOG!!'\")"
						+ " & R§CDMG=%RANGE(\"'!!&ICDMG!!'\" \"'!!&FCDMG!!'\")"
						+ " & T§DBOL=%RANGE('!!&IDBOL!!' '!!&FDBOL!!')"
						+ " & T§NBOL=%RANGE(\"'!!&INBOL!!'\" \"'!!&FNBOL!!'\")"
						+ " & T§DTDO=%RANGE('!!&IDTDO!!' '!!&FDTDO!!')"
						+ " & R§TRIG=%RANGE(\"'!!&ITRIG!!'\" \"'!!&FTRIG!!'\")"
						+ " & R§CRIC=%RANGE(\"'!!&ICRIC!!'\" \"'!!&FCRIC!!'\")"
						+ " & R§COMM=%RANGE(\"'!!&ICOMM!!'\" \"'!!&FCOMM!!'\")"
						+ " & T§LIVE=%RANGE(\"'!!&ILIVE!!'\" \"'!!&FLIVE!!'\")"
						+ " & T§STAT=%RANGE(\"'!!&ISTAT!!'\" \"'!!&FSTAT!!'\")"
						+ " & T§VALU=%RANGE(\"'!!&IVALU!!'\" \"'!!&FVALU!!'\")"
						+ " & R§LIVE *NE \"9\" & T§LIVE *NE \"9\" ') KEYFLD(*FILE)");
		// Runs only after OPNQRYF has opened V5RDOC0J with SHARE(*YES) in force, so V5AS11 opening
		// the same file name receives the selected records, ordered by the file's own key.
		qCMD.qExecute(this, "" + "CALL       PGM(V5AS11)");
		// The override is removed first; CLOF then closes the open data path that OPNQRYF left
		// open under the V5RDOC0J identifier.
		qCMD.qExecute(this, "" + "DLTOVR     FILE(V5RDOC0J) LVL(*)");
		qCMD.qExecute(this, "" + "CLOF       OPNID(V5RDOC0J)");

	}
}
