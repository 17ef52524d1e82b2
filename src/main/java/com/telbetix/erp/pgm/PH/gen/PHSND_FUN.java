package com.telbetix.erp.pgm.PH.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "PHSND_FUN")
public class PHSND_FUN extends RPJProgram {

	/**
	 * Layout of a PHO record; t$phoa (positions 9-18) supplies the source handed to the queue
	 * program.
	 */
	public static class PHO$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$phoc;
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$phod;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$phof;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$phoa;
		@DataDef(length = 18)
		@Overlay(position = 19)
		public QCharacter t$phoe;
		@DataDef(length = 1)
		@Overlay(position = 37)
		public QCharacter t$phos;
		@DataDef(length = 10)
		@Overlay(position = 38)
		public QCharacter t$phop;
		@DataDef(length = 10)
		@Overlay(position = 48)
		public QCharacter t$phog;
		@DataDef(length = 10)
		@Overlay(position = 58)
		public QCharacter t$phom;
	}

	public static class DS_PHO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 110)
		public QCharacter pho_libe;
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 b;

	@Inject
	private ua3JAX jax;
	
	@Inject
	private ua3K04 k04;

	@Inject
	private ua3G61 g61;

	@Inject
	private ua3UI ui;

	@Inject
	private ua3JA ja;

	@Inject
	private ua3UIB uib;

	@Inject
	private ua3UIC uic;

	@Inject
	private ua3G96 g96;

	@Inject
	private ua3J15 j15;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3DEC dec;

	@Inject
	private ua3FUN fun;

	@Inject
	private ua3OAV oav;

	@Inject
	private ua3RITES rites;

	@DataDef(length = 10, value = "PHSND_FUN ")
	private QCharacter programName;

	@DataDef(length = 10, value = "PHSRC     ")
	private QCharacter fileName;

	/**
	 * cpho keys and dsPho records share the same index: slot n of cpho holds the key of record n.
	 */
	@DataDef(dimension = 999, length = 15)
	private QArray<QCharacter> cpho;

	@DataDef(dimension = 999)
	private QStroller<DS_PHO> dsPho;

	@DataDef(precision = 7, packed = true)
	private QDecimal phoIndex;

	@DataDef(length = 100)
	private PHO$DS phoDs;

	@DataDef(length = 10)
	private QCharacter funnp;

	@DataDef(length = 10)
	private QCharacter funfu;

	@DataDef(length = 10)
	private QCharacter funme;

	@DataDef(length = 7)
	private QCharacter funms;

	@DataDef(length = 10)
	private QCharacter funfi;

	@DataDef(length = 2)
	private QCharacter funcm;

	//---------------------------------------------------------------------//
	// *ENTRY    PLIST
	//---------------------------------------------------------------------//
	@Entry
	public QData[] _params() {
		// fun.£funw1 and fun.£funw2 are passed by reference, so the caller's work areas are the
		// ones that imp0 copies into £fund1.
		return new QData[] { 
				funnp, funfu, funme, funms, 
				funfi, funcm, fun.£funw1, fun.£funw2 };
	}

	//---------------------------------------------------------------------//
	// Istruzioni eseguite prima del ciclo del programma
	//---------------------------------------------------------------------//
	@Main
	public void _main() {
		
		//---------------------------------------------------------------------//
		// Inizio operazioni iniziali : IMP0
		//---------------------------------------------------------------------//
		// EXSR IMP0                       IMPOSTA POSIZIONAMENTO
		imp0();
		//---------------------------------------------------------------------//
		// FUNCTION: *DEV.WRI
		// ---------------------------------------------------------------------//
		// FUNFU/FUNME  IFEQ 'DEV.WRI      '
		if (funfu.eq("DEV") && funme.eq("WRI")) {
			// EXSR DEVWRI
			fdevwri();
			//---------------------------------------------------------------------//
			// FUNCTION: *SND.MSG
			//---------------------------------------------------------------------//
			// FUNFU/FUNME  IFEQ 'SND.MSG      '
		} else if (funfu.eq("SND") && funme.eq("MSG")) {
			// EXSR SNDMSG
			fsndmsg();
			//---------------------------------------------------------------------//
			// FUNCTION: *SND.CMD
			//---------------------------------------------------------------------//
			// FUNFU/FUNME  IFEQ 'SND.CMD      '
		} else if (funfu.eq("SND") && funme.eq("CMD")) {
			// EXSR SNDCMD
			fsndcmd();
		}
		// * RT=*ON
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * FUNCTION: *DEV.WRI *UIB
	 */
	public void fdevwri() {
		// Pgm.Chiamato : PHSER_QUE
		// EXSR LET_PHO
		let_pho();
		// - IMPOSTO PARAMETRI DELLA DS UIB
		uib.£uibds.clear();
		// - IMPONGO LA SRC DI LANCIO
		uib.£uibds.£uibsr.eval(phoDs.t$phoa);
		// - IMPONGO LA FUNZIONE
		uib.£uibds.£uibk1.eval(fun.£fund1.£funk3);
		// - IMPONGO LA STRINGA DEI PARAMETRI D'INGRESSO
		uib.£uibds.£uibpa.eval(fun.£fund1.£funps);
		// - IMPONGO IL PROGRAMMA
		uib.£uibds.£uibms.eval("FUN");
		// DEV.WRI and SND.CMD build the same request except for the method and the client; SND.CMD
		// reads the client from the CLI( attribute of the parameter string.
		uib.£uibds.£uibpg.eval("XML");
		// - UIBFU HA UN VALORE CHE DETERMINA IL TIPO DI PGM DA CHIAMARE
		uib.£uibds.£uibfu.eval("JA_07_01");
		// - UIBME HA UN VALORE CHE STABILISCE IL METODO DI ESECUZIONE DELLA FUNZIONE
		uib.£uibds.£uibme.eval("DEV.WRI");
		// - CHIAMO IL PGM PER CODA
		// CALL 'PHSER_QUE'
		qRPJ.qCall("PHSER_QUE", new QData[] { uib.£uibds }, qRPJ.qIN.get(37));
	}

	/**
	 * FUNCTION: *SND.CMD
	 */
	public void fsndcmd() {
		// Pgm.Chiamato : PHSER_QUE
		// EXSR LET_PHO
		let_pho();
		// - IMPOSTO PARAMETRI DELLA DS UIB
		uib.£uibds.clear();
		// - IMPONGO LA SRC DI LANCIO
		uib.£uibds.£uibsr.eval(phoDs.t$phoa);
		// - IMPONGO IL CLIENT
		uib.£uibds.£uibcl.eval(jax.p_rxatt(fun.£fund1.£funps.s(), "CLI(", "", null, null).qTrim());
		// - IMPONGO LA FUNZIONE
		uib.£uibds.£uibk1.eval(fun.£fund1.£funk3);
		// - IMPONGO LA STRINGA DEI PARAMETRI D'INGRESSO
		uib.£uibds.£uibpa.eval(fun.£fund1.£funps);
		// - IMPONGO IL PROGRAMMA
		uib.£uibds.£uibms.eval("FUN");
		uib.£uibds.£uibpg.eval("XML");
		// - UIBFU HA UN VALORE CHE DETERMINA IL TIPO DI PGM DA CHIAMARE
		uib.£uibds.£uibfu.eval("JA_07_01");
		// - UIBME HA UN VALORE CHE DETERMINA LA MODALITA' DI ESECUZIONE DELLA FUNZIONE
		uib.£uibds.£uibme.eval("SND.CMD");
		// - CHIAMO IL PGM PER CODA
		// CALL 'PHSER_QUE'
		qRPJ.qCall("PHSER_QUE", new QData[] { uib.£uibds }, qRPJ.qIN.get(37));
	}

	/**
	 * FUNCTION: *SND.MSG
	 */
	public void fsndmsg() {
		// Pgm.Chiamato : PHSER_QUE
		uib.£uibds.£uibt1.eval(fun.£fund1.£funt1);
		// fsndmsg does not clear £uibds first, unlike fdevwri, so any field not set here keeps its
		// value from an earlier call.
		uib.£uibds.£uibp1.eval(fun.£fund1.£funp1);
		uib.£uibds.£uibk1.eval(fun.£fund1.£funk1);
		uib.£uibds.£uibt2.eval(fun.£fund1.£funt2);
		uib.£uibds.£uibp2.eval(fun.£fund1.£funp2);
		uib.£uibds.£uibk2.eval(fun.£fund1.£funk2);
		uib.£uibds.£uibk3.eval(fun.£fund1.£funk3);
		uib.£uibds.£uibk4.eval(fun.£fund1.£funk4);
		// - IMPONGO IL CLIENT
		uib.£uibds.£uibcl.eval(jax.p_rxatt(fun.£fund1.£funps.s(), "CLIENT(", "", null, null).qTrim());
		// - IMPONGO LA MODALITA' DI INVIO
		uib.£uibds.£uibtm.eval("JS");
		// - UIBMS/UIBPG HANNO UN VALORE CHE DETERMINA IL TIPO DI PROGRAMMA DA CHIAMARE
		uib.£uibds.£uibms.eval("AZI");
		uib.£uibds.£uibpg.eval("WFAZB£_03");
		uib.£uibds.£uibfu.eval("MSG");
		// The method is set to blank so that a value left by an earlier DEV.WRI or SND.CMD call is
		// not carried over.
		uib.£uibds.£uibme.eval("");
		// CALL 'PHSER_QUE'
		qRPJ.qCall("PHSER_QUE", new QData[] { uib.£uibds }, qRPJ.qIN.get(37));
	}

	/**
	 * IMPOSTA POSIZIONAMENTO
	 */
	public void imp0() {
		// FUND1=FUNW1
		fun.£fund1.eval(fun.£funw1);
	}

	public void £inizi() {
	}

	public void £jax_log() {
	}

	/**
	 * LET_PHO
	 */
	public void let_pho() {
		// CPHO,1
		phoIndex.eval(1);
		// funk3 lookup cpho - ricerca su cpho con la chiave di passaggio
		cpho.qLookup(fun.£fund1.£funk3, phoIndex, qRPJ.qIN.get(50));

		// IN50 IFEQ '0' - chiave non ancora presente in CPHO
		if (!qRPJ.qIN.get(50).b()) {
			// ##################################################################
			// ### CARICO ARRAY CPHO
			// CPHO,1
			phoIndex.eval(1);
			// *blank lookup cpho - primo elemento libero
			cpho.qLookup(RPJProgramSupport.Specials.BLANK, phoIndex, qRPJ.qIN.get(50));
			
			// CPHO,$PHO = FUNK3 - carico dell'array cpho
			cpho.get(phoIndex).eval(fun.£fund1.£funk3);
			// posizionamento su DS_PHO
			dsPho.get(phoIndex);
			
			// RITST = 'PHO' / RITEL = FUNK3
			rites.£ritst.eval("PHO");
			rites.£ritel.eval(fun.£fund1.£funk3);
			// EXSR RITES - chiamo il sottop per recuperare il valore
			rites.£rites();
			// IN35 IFEQ *OFF
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				// PHO = RITLI
				phoDs.eval(rites.£ritli);
			}
			// IN35 IFEQ *ON
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				// PHO = *blank
				phoDs.clear();
			}
			// ##################################################################
			// PHO_LIBE = PHO
			dsPho.current().pho_libe.eval(phoDs);
		}
		// PHO = PHO_LIBE
		dsPho.get(phoIndex);
		phoDs.eval(dsPho.current().pho_libe);
	}

}
