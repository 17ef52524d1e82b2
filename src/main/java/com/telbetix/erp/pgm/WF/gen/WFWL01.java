/*
 * Shows a worklist of commitment records, either for all of them, filtered by user settings, or
 * for a single order passed in by the caller. The caller's parameters choose the mode through
 * indicator 1, which is on for the filtered worklist and off for the single-order list. `_main`
 * drives the flow. It first builds the list header with `inzg18`. `letfil` then reads records
 * through `£Wfd`, drops those that `filtri` rejects, and writes a row for each of the rest through
 * `cosrig`/`wririg`. `emig18` finally presents the list and reads the key pressed. Any subroutine
 * can ask for a jump by storing a tag name in `£mu_wfwl01_goto`, which `_main` then turns into a
 * `qJump`.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFD;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFWL01")
public class WFWL01 extends RPJProgram {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Jump targets used by `_main` and `visazi`; `_main` compares `£mu_wfwl01_goto` with the names
	 * of three of them as plain strings, so renaming a constant also means changing those strings.
	 */
	public enum TAG { G9VISAZI, G9MAIN, G9ESEAZI, S2MAIN, S1MAIN }

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject	
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB	£Mub;
	@Inject
	private ua3Bua3 	£B£;
	@Inject
	private ua3OAV 		£Oav;
	@Inject
	private ua3DEC 		£Dec;
	@Inject
	private ua3FUN 		£Fun;
	@Inject
	private ua3DMS 		£Dms;
	@Inject
	private ua3Aua3B 	£A£b;
	@Inject
	private ua3G18 		£G18;
	@Inject
	private ua3G11 		£G11;
	@Inject
	private ua3ATR 		£Atr;
	@Inject
	private ua3KEY 		£Key;
	@Inject
	private ua3WFA 		£Wfa;
	@Inject
	private ua3G00 		£G00;
	@Inject
	private ua3WFD 		£Wfd;
	@Inject
	protected ua3MDV 	£Mdv;
	@Inject
	private ua3RITES	£Rites;
	@Inject
	private ua3DA8		£Da8;
	@Inject
	private ua3NST 		£Nst;
	
	/**
	 * Keyed access to commitment records; `visazi` chains on it by commitment key into `wfimpe`.
	 */
	protected transient QKSDataSet<WFIMPE0L> wfimper;
	/**
	 * Keyed access to order records; `cosrig` chains on it by `f2nord` into `wforte`.
	 */
	protected transient QKSDataSet<WFORTE0L> wforter;
	
	@DataDef(length=10, value="WFWL01    ")
	private QCharacter £u13mb;
	@DataDef(length=10, value="WFSRC     ")
	private QCharacter £u13fi;
	/**
	 * Laid over the `£udlda` area, so the seven filter values persist there between the settings
	 * screen and the list build.
	 */
	@Overlay(name = "\u00a3udlda")
	private WorklistFilter worklistFilter;
	/**
	 * Title lines; entry 1 is used when indicator 1 is on and entry 2 when it is off. `£iniztr`
	 * may overwrite all entries with translated text.
	 */
	@DataDef(dimension=5, length=80, values={" **      Worklist       **", " ** Worklist di ordine  **"})
	private QArray<QCharacter> i18;		
	/**
	 * Function key legend for the filtered mode; unlike `ke2` it offers F17, which `geskey` maps
	 * to the settings screen.
	 */
	@DataDef(dimension=24, length=80, values={"F03=Esci","F04=Stampa","F17=Impostazioni"})
	private QArray<QCharacter> key;		
	@DataDef(dimension=24, length=80, values={"F03=Esci","F04=Stampa"})
	private QArray<QCharacter> ke2;		
	/**
	 * Row action definitions; the codes `X` and `FU` at the start of each line are the values that
	 * `£g18sr` tests in `£g18az`.
	 */
	@DataDef(dimension=50, length=80, values={"X =Esegui impegno                F2SC  WFESE_01  IMP       PRE          1",
                     "FU=Funzione chiamata             F2SC"})
	private QArray<QCharacter> d18;		
	/**
	 * Settings screen field descriptions; row n describes the value in `£11m` entry n that
	 * `gesf17` loads, from `p$sche` (row 1) to `p$back` (row 7).
	 */
	@DataDef(dimension=99, length=80, values={"Schema presentazione          SPWFIMPE0F              1 O",
                     "Processo da                   TAWFA                  10",
                     "Processo a                    TAWFA                  10",
                     "Ordine                        F1                     10",
                     "Stato    da                   V2WF_01                 1",
                     "Stato    a                    W2WF_01                 1",
                     "Backup                        V 001003                1"})
	private QArray<QCharacter> g11;		
	/**
	 * Allowed choices for the last settings row: blank, `1` or `2`; the chosen value reaches
	 * `£wfdub` in `letfil`.
	 */
	@DataDef(dimension=99, length=80, values={"               Tutti","1              Solo utente principale","2              Solo utenti backup"})
	private QArray<QCharacter> val;		
	@DataDef(dimension=99, length=80, values={"Worklist","Worklist di ordine","",""})
	private QArray<QCharacter> txt;		
	@DataDef(initialized=true)
	private WFIMPE0F wfimpe;		// Impegni
	@DataDef(initialized=true)
	private WFORTE0F wforte;		// Ordini
	/**
	 * Holds a copy of `wfimpe` while it is passed to the row-building program; its length of 736
	 * matches `savimp`.
	 */
	@DataDef(length=736)
	private QCharacter £g25ds;
	@DataDef(length=736)
	private QCharacter savimp;
	/**
	 * Saves `£Fun.£fund1` across the nested call in `eseazi` so the row's object keys can be
	 * restored afterwards.
	 */
	@DataDef(length=512)
	private QCharacter savfun;	
	@DataDef(length=512)
	private QCharacter xfund1;	
	@DataDef(length=512)
	private QCharacter xfund2;	
	/**
	 * The six `ç` fields are the first six entry parameters; only `çfunfu` is read, in `imp1`, to
	 * detect the `ORD` call.
	 */
	@DataDef(length=10)
	private QCharacter çfunpg;	
	@DataDef(length=10)
	private QCharacter çfunfu;	
	@DataDef(length=10)
	private QCharacter çfunme;	
	@DataDef(length=7)
	private QCharacter çfunms;	
	@DataDef(length=10)
	private QCharacter çfunfi;	
	@DataDef(length=2)
	private QCharacter çfuncm;	
	/**
	 * Name of the tag to jump to, set by the subroutines and acted on by `_main`; blank means
	 * carry on in order.
	 */
	@DataDef(length=10)
	private QCharacter £mu_wfwl01_goto;	
	@DataDef(length=10)
	private QCharacter £g25pg;	
	@DataDef(length=10)
	private QCharacter £g25fu;	
	@DataDef(length=10)
	private QCharacter £g25me;	
	@DataDef(length=1)
	private QCharacter £g25sc;	
	@DataDef(packed=true, precision=3)
	private QDecimal £g25ln;	
	@DataDef(length=198)
	private QCharacter £g25r1;	
	@DataDef(length=198)
	private QCharacter £g25r2;	
	@DataDef(length=7)
	private QCharacter £g25rc;	
	@DataDef(length=10)
	private QCharacter £g25fi;	
	/**
	 * Counts every record read in `letfil`, starting at 1 and incremented for excluded records
	 * too.
	 */
	@DataDef(packed=true, precision=11)
	private QDecimal rowCounter;	
	@DataDef(length=2)
	private QCharacter xfunt;	
	@DataDef(length=10)
	private QCharacter functionPosition;	
	@DataDef(length=15)
	private QCharacter functionKey;	
	@DataDef(packed=true, precision=5)
	private QDecimal index;
	/**
	 * Last command key returned by the list, as one byte; compared with the `£Key` codes in
	 * `geskey` and in the loop test of `_main`.
	 */
	@DataDef(length=1)
	private QCharacter $key;
	/**
	 * Order number to list when indicator 1 is off; set in `imp1` from `£funk1` of the first
	 * incoming parameter block.
	 */
	@DataDef(length=10)
	private QCharacter kknord;

	/**
	 * Entry parameters in call order; the last two are passed straight into
	 * `£Fun.£funw1`/`£funw2`, which `imp1` copies.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}
    
	@Main
	public void _main() {
		
/*             *--------------------------------------*           */             
/*             *     Work with Impegni/Ordini         *           */             
/*             *--------------------------------------*           */             
		
		£mu_wfwl01_goto.clear();
		// Must run first, because it sets indicator 1 and every later step branches on it.
		imp1();
		
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			// Runs only in the filtered mode, and again before the program ends.
			£uimdv();
		}
		qRPJ.qLabel(TAG.S1MAIN);
//c *====================================================================
//c *    Gestione Filtri - F17
//c *====================================================================
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			£mu_wfwl01_goto.clear();
			gesf17();
			if (£mu_wfwl01_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			} else if (£mu_wfwl01_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN);
			} else if (£mu_wfwl01_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN);
			}
		}
//c *====================================================================
//c *    Worklist degli impegni
//c *====================================================================
		qRPJ.qLabel(TAG.S2MAIN);
		// Each pass resets and rebuilds the whole list, so after F05 or an executed action the
		// rows are read again from the records.
		do {
			inzg18();
			£mu_wfwl01_goto.clear();
			letfil();
			// `letfil` sets a tag only when a key press returned while writing rows stops the read
			// early.
			if (£mu_wfwl01_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			} else if (£mu_wfwl01_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN);
			} else if (£mu_wfwl01_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN);
			}

//c *    Produzione della lista
			emig18();
			if (£mu_wfwl01_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			} else if (£mu_wfwl01_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN);
			} else if (£mu_wfwl01_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN);
			}
		} while (qRPJ.qRunnable() && !$key.eq(£Key.£f03.byteValue()));
		qRPJ.qLabel(TAG.G9MAIN);
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			£uimdv();
		}
		// Sets last record on, so the program ends fully instead of staying active between calls.
		qRPJ.qINLR.eval(Specials.ON);
	}
/*==========================================*/ 
/*       Chiusura del video principale      */
/*==========================================*/ 
  	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}
/*==========================================*/
/*   Chiamata programma schema presentazione */
/*==========================================*/
  	public void £g25() {
		// Example: file `WFIMPE0F` with schema `U` calls program `WFIMPE0F_U`. Schema `1`, which
		// single-order mode uses, is outside U..Z and gives `WFIMPE0F_I`.
		if (((£g25sc).ge("U")) && ((£g25sc).le("Z"))) {
			£g25pg.cat(£g25fi, "_", 0, true);
			£g25pg.cat(£g25sc, 0);
		} else {
			£g25pg.cat(£g25fi, "_I", 0, true);
		}
		// When `££b£2j` is `1`, call errors are reported through indicator 37 by `qCall`.
		// Otherwise indicator 37 is cleared first and only message `00211` sets it; any other
		// message propagates to the caller.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			qRPJ.qCall(£g25pg.s(),
					new QData[] { £g25fu, £g25me, £g25sc, £g25ln, 
					              £g25ds, £g25r1, £g25r2, £g25rc },
					qRPJ.qIN.get(37));
		} else {
			qRPJ.qIN.get(37).eval(Specials.OFF);
			try {
			qRPJ.qCall(£g25pg.s(),
					new QData[] { £g25fu, £g25me, £g25sc, £g25ln, 
					              £g25ds, £g25r1, £g25r2, £g25rc });
			} catch (OperatingSystemMessageException e3) {
		      	switch(e3.getMessageName()) {
		      		case "00211":
		    			qRPJ.qIN.get(37).eval(Specials.ON);
		    			return;
		      		default:
		      			throw e3;
		      	}
			}
		}
	}

/*==========================================*/ 
/*     Loop di ricerca impegni corrispondenti   */
/*==========================================*/   
  	public void letfil() {
		// Clears the parameter area first so fields left over from an earlier pass cannot narrow
		// the new scan.
		£Wfd.£wfddi.clear();
		£Wfd.£wfdfu.eval("SCA");
		£Wfd.£wfddi.£wfdts.eval("1");
		£Wfd.£wfddi.£wfdut.eval(£Mub.£pdsnu);
		// The filtered mode positions over all records for the user, limited by the backup choice.
		// Single-order mode positions on `kknord` with backup fixed to `1`.
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			£Wfd.£wfdme.eval("POSALL");
			£Wfd.£wfddi.£wfdub.eval(worklistFilter.p$back);
		} else {
			£Wfd.£wfdme.eval("POSORD");
			£Wfd.£wfddi.£wfdor.eval(kknord);
			£Wfd.£wfddi.£wfdub.eval("1");
		}
			£Wfd.£wfd();
		rowCounter.eval(1);
		// Reads with `LET` until `£wfdms` returns `FINE`; an empty result ends on the first read
		// and writes no rows.
		while (qRPJ.qRunnable()) {
			£Wfd.£wfdfu.eval("SCA");
			£Wfd.£wfdme.eval("LET");
			£Wfd.£wfd();
			if (£Wfd.£wfdms.eq("FINE")) {
				break;
			}
			// Indicator 35 must be reset before each record, because `filtri` only ever turns it
			// on.
			qRPJ.qIN.get(35).eval(Specials.OFF);
			filtri();
			// 35 acceso: impegno escluso dai filtri
			if (!(qRPJ.qIN.get(35).eq(Specials.ON))) {
				£mu_wfwl01_goto.clear();
				cosrig();
				// A tag set here means a key was pressed while the row was being written, so the
				// scan stops and `_main` handles the jump.
				if (£mu_wfwl01_goto.ne(Specials.BLANK)) {
					break;
				}
			}
			rowCounter.plus(1);
		}
	}

/*===========================================*/
/*     Filtro lista impegni                   */
/*===========================================*/ 
	public void filtri() {
		// Records with a non-blank `f2fl09` are always excluded, in both modes.
		if (wfimpe.f2fl09.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(35).eval(Specials.ON);
			return;
		}
		// When `£inzjt` is `I`, records whose `f2fl16` is blank are also dropped.
		if (wfimpe.f2fl16.eq(Specials.BLANKS) && £Mub.£inzds.£inzjt.eq("I")) {
			qRPJ.qIN.get(35).eval(Specials.ON);
			return;
		}
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			// Blank bounds are ignored. Example: if `p$prin` is `B` and `f2tiwf` is `A`, then `B >
			// A` and the record is excluded as below the lower bound.
			if ((!worklistFilter.p$prin.eq(" "))&&(worklistFilter.p$prin.gt(wfimpe.f2tiwf))) {
				qRPJ.qIN.get(35).eval(Specials.ON);
				return;
			}
			if ((!worklistFilter.p$prfi.eq(" "))&&(worklistFilter.p$prfi.lt(wfimpe.f2tiwf))) {
				qRPJ.qIN.get(35).eval(Specials.ON);
				return;
			}
			// The order filter is an exact match, unlike the process and status ranges.
			if ((!worklistFilter.p$nord.eq(" "))&&(worklistFilter.p$nord.ne(wfimpe.f2nord))) {
				qRPJ.qIN.get(35).eval(Specials.ON);
				return;
			}
			// Same inclusive range test as the process bounds, applied to status `f2stim` with
			// `p$stin` and `p$stfi`.
			if ((!worklistFilter.p$stin.eq(" "))&&(worklistFilter.p$stin.gt(wfimpe.f2stim))) {
				qRPJ.qIN.get(35).eval(Specials.ON);
				return;
			}
			if ((!worklistFilter.p$stfi.eq(" "))&&(worklistFilter.p$stfi.lt(wfimpe.f2stim))) {
				qRPJ.qIN.get(35).eval(Specials.ON);
				return;
			}
		}
	}
/*==========================================*/ 
/*     Emissione lista                      */
/*==========================================*/   
	public void emig18() {
		// Presents the rows written so far, then reads the key returned in `£g18cm`.
		£G18.£g18fu.eval("PRE");
		£G18.£g18me.eval(Specials.BLANKS);
		£G18.£g18();
		£mu_wfwl01_goto.clear();
		geskey();
		if (£mu_wfwl01_goto.ne(Specials.BLANK)) {
			return;
		}
	}
/*===========================================*/
/*     Costruzione riga impegno               */
/*===========================================*/ 
	public void cosrig() {
		// Cleared so that text from the previous record cannot remain in the row.
		£G18.£g18ri.clear();
		£g25fu.eval("COSRIG");
		£g25fi.eval("WFIMPE0F");
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			// Each record gets the same schema as the header built in `inzg18`, so row and heading
			// come from the same presentation program.
			£g25sc.eval(worklistFilter.p$sche);
		}
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			£g25sc.eval("1");
		}
		£g25ln.eval(132);
		£g25ds.eval(wfimpe);
		£g25();
		£G18.£g18ri.eval(£g25r1);
		£Fun.£fund1.clear();
		£Fun.£fund2.clear();
		// Loads the record's order into `wforte` so the first object slot can carry the order's
		// own type and code.
		wforter.chain(wfimpe.f2nord);
		// `f1tpma` is split into its first two characters as the type and the rest as the
		// parameter of object 1.
		£Fun.£fund1.£funt1.eval(wforte.f1tpma.qSubst(1, 2));
		£Fun.£fund1.£funp1.eval(wforte.f1tpma.qSubst(3));
		£Fun.£fund1.£funk1.eval(wforte.f1cdma);
		// Objects 2 and 3 describe the commitment and its order; `eseazi` and `visazi` read back
		// slot 2 (`£funt2`/`£funp2`/`£funk2`) to find the commitment.
		£Fun.£fund1.£funt2.eval("F2");
		£Fun.£fund1.£funp2.eval(wfimpe.f2timp);
		£Fun.£fund1.£funk2.eval(wfimpe.f2impe);
		£Fun.£fund1.£funt3.eval("F1");
		£Fun.£fund1.£funp3.eval(wfimpe.f2tiwf);
		£Fun.£fund1.£funk3.eval(wfimpe.f2nord);
		£G18.£g18cr.eval(" F2");
		£mu_wfwl01_goto.clear();
		wririg();
		if (£mu_wfwl01_goto.ne(Specials.BLANK)) {
			return;
		}
	}
/*=========================================*/
/*         Scrittura riga                  */
/*=========================================*/
	public void wririg() {
		// Writes the current row; control can return with a key, which `geskey` translates into a
		// tag.
		£G18.£g18fu.eval("WRI");
		£G18.£g18me.eval(Specials.BLANKS);
		£G18.£g18();
		£mu_wfwl01_goto.clear();
		geskey();
		if (£mu_wfwl01_goto.ne(Specials.BLANK)) {
			return;
		}
	}
/*===========================================*/
/*     Init   Problem Status                  */
/*===========================================*/ 
	public void inzg18() {
		// All three arrays are cleared and then reloaded; `£18i` is cleared a second time below
		// before it is filled.
		£G18.£18i.clear();
		£G18.£18d.clear();
		£G18.£18k.clear();
		// `movel` with padding replaces the whole field, so no characters are left over from
		// longer previous values.
		£G18.£g18fu.movel("INZ", true);
		£G18.£g18me.movel(Specials.BLANKS, true);
		£G18.£g18mo.movel("E", true);
		£G18.£g18am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G18.£18i.clear();
		£G18.£18d.movel(d18, true);
		// The key legend and the title (below) differ by mode: the filtered mode shows F17,
		// single-order mode does not.
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			£G18.£18k.movel(key, true);
		}
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			£G18.£18k.movel(ke2, true);
		}

		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			£G18.£18i.get(1).eval((QString) i18.get(1));
		}
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			£G18.£18i.get(1).eval((QString) i18.get(2));
		}
		// Same call as for rows but with function `COSTES`; its two result lines become header
		// entries 4 and 5.
		£g25fu.eval("COSTES");
		£g25fi.eval("WFIMPE0F");

		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			£g25sc.eval(worklistFilter.p$sche);
		}
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			£g25sc.eval("1");
		}
		£g25ln.eval(132);
		£g25();
		£G18.£18i.get(4).eval(£g25r1);
		£G18.£18i.get(5).eval(£g25r2);
		£G18.£g18();
	}
/*===========================================*/
/*     Gestione azione scelta sulla riga      */
/*===========================================*/ 
	public void £g18sr() {
		// When `£inzjt` is `I`, program `B£SFON` is called before the action is processed.
		if (£Mub.£inzds.£inzjt.eq("I")) {
			qRPJ.qCall("B\u00a3SFON", new QData[0]);
		}
		// Action codes are two characters, so `X` is compared padded as `X `.
		if (£G18.£g18az.eq("X ")) {
			£mu_wfwl01_goto.clear();
			eseazi();
			if (£mu_wfwl01_goto.ne(Specials.BLANK)) {
				return;
			}
		} else if (£G18.£g18az.eq("FU")) {
			visazi();
		}
	}
/*===========================================*/
/*     Azione X: esecuzione impegno           */
/*===========================================*/
	public void eseazi() {
		// In filtered mode the row's commitment object is moved into slot 1 for the nested call,
		// and the row's slots are restored afterwards. `S2MAIN` then rebuilds the list so the
		// changed record is shown.
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			savfun.eval(£Fun.£fund1);
			xfunt.movel(£Fun.£fund1.£funt2, true);
			functionPosition.movel(£Fun.£fund1.£funp2, true);
			functionKey.movel(£Fun.£fund1.£funk2, true);
			£Fun.£fund1.clear();
			£Fun.£funpg.eval("WFESE_01");
			£Fun.£funfu.eval("IMP");
			£Fun.£funme.eval("PRE");
			£Fun.£fund1.£funt1.eval(xfunt);
			£Fun.£fund1.£funp1.eval(functionPosition);
			£Fun.£fund1.£funk1.eval(functionKey);
			£Fun.£fun02();
			£Fun.£fund1.eval(savfun);
			£mu_wfwl01_goto.eval("S2MAIN");
			return;
		}
		// In single-order mode the action goes through `£G00` with the commitment key, and the
		// program then ends through `G9MAIN`.
		£G00.£g00fu.eval("OUT");
		£G00.£g00me.eval(Specials.BLANKS);
		£G00.£g00da.£g00ts.eval("WFESE_01");
		£G00.£g00da.£g00re.eval(£Fun.£fund1.£funk2);
		£G00.£g00();
		£mu_wfwl01_goto.eval("G9MAIN");
	}
/*==============================================*/
/*     Azione FU: controllo azioni dell'impegno */
/*==============================================*/
	public void visazi() {
		// Reloads the commitment by the key held in the row's slot 2 so that its status can be
		// checked.
		wfimpe.f2impe.movel(£Fun.£fund1.£funk2, true);
		wfimper.chain(wfimpe.f2impe);
		// Actions are listed only when the status is neither `10` nor `11`; for those two only
		// message `WF00032` is shown.
		if (wfimpe.f2stat.ne("10") && wfimpe.f2stat.ne("11")) {
			£Wfa.£wfafu.eval("AZI");
			£Wfa.£wfame.eval("ATT");
			£Wfa.£wfadi.£wfaia.eval(£Fun.£fund1.£funt2);
			£Wfa.£wfadi.£wfaib.eval(£Fun.£fund1.£funp2);
			£Wfa.£wfadi.£wfaic.eval(£Fun.£fund1.£funk2);
			£Wfa.£wfa();
			index.eval(1);
			// Scans actions 1 to `$azi` and reports only the first one of type `DIC`; if none has
			// that type, nothing is shown.
			while (qRPJ.qRunnable() && (index.le(£Wfa.$azi))) {
				£Wfa.dsazio.get(index);
				if (£Wfa.dsazio.current().xzstip.ne("DIC")) {
					index.plus(1);
					continue;
				}
				// azione di tipo DIC: messaggio e uscita dal ciclo
				£Dms.£dmsaz.eval("1");
				£Dms.£dmsti.eval("INFO");
				£Dms.£dmsfi.eval("MSGBA");
				£Dms.£dmsme.eval("BAS0062");
				£Dms.£dmsva.eval(£Wfa.dsazio.current().xzstaz);
				£Dms.£dmsg();
				break;
			}
		} else {
			£Dms.£dmsaz.eval("1");
			£Dms.£dmsti.eval("INFO");
			£Dms.£dmsfi.eval("MSGWF");
			£Dms.£dmsme.eval("WF00032");
			£Dms.£dmsg();
			// Skips straight to the end label, which the normal path reaches after the `if`
			// anyway.
			qRPJ.qJump(TAG.G9VISAZI);
		}
		qRPJ.qLabel(TAG.G9VISAZI);
	}

/*===========================================*/
/*     Lettura tasti di controllo             */
/*===========================================*/ 
	public void geskey() {
		$key.movel(£G18.£g18cm);
		// F17 and F03 are checked first and return at once. F12 depends on the mode: back to
		// settings when indicator 1 is on, program end when it is off. F05 rebuilds the list; any
		// other key leaves the tag blank.
		if ($key.eq(£Key.£f17.byteValue())) {
			£mu_wfwl01_goto.eval("S1MAIN");
			return;
		}
		if ($key.eq(£Key.£f03.byteValue())) {
			£mu_wfwl01_goto.eval("G9MAIN");
			return;
		}
		if ($key.eq(£Key.£f12.byteValue())) {
			if (qRPJ.qIN.get(1).eq(Specials.ON)) {
				£mu_wfwl01_goto.eval("S1MAIN");
			} else if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
				£mu_wfwl01_goto.eval("G9MAIN");
			}
		} else if ($key.eq(£Key.£f05.byteValue())) {
			£mu_wfwl01_goto.eval("S2MAIN");
		}
	}

	public void eseda8() {
		// Sets the conversion from `*YYMD` to `*DMY` with `/` as separator and calls `£da8` with
		// those settings.
		£Da8.£da8if.eval("*YYMD");
		£Da8.£da8of.eval("*DMY");
		£Da8.£da8sp.eval("/");
		£Da8.£da8a1.eval("CTE");
		£Da8.£da8();
	}
/*===========================================*/
/*     Gestione schema impostazioni - F17     */
/*===========================================*/ 
	public void gesf17() {
		£G11.£11a.clear();
		£G11.£11m.clear();
		£G11.£11n.clear();
		£G11.£11e.clear();
		£Fun.£funfu.eval("GES");
		£Fun.£funme.eval("MOD");
		// The screen heading is text entry 1, and `g11` and `val` give the field descriptions and
		// choices for the seven values loaded below.
		£G11.£11int.eval((QString) txt.get(1));
		£G11.£11a.eval(g11);
		£G11.£11v.eval(val);
		£G11.£11m.get(1).eval(worklistFilter.p$sche);
		£G11.£11m.get(2).eval(worklistFilter.p$prin);
		£G11.£11m.get(3).eval(worklistFilter.p$prfi);
		£G11.£11m.get(4).eval(worklistFilter.p$nord);
		£G11.£11m.get(5).eval(worklistFilter.p$stin);
		£G11.£11m.get(6).eval(worklistFilter.p$stfi);
		£G11.£11m.get(7).eval(worklistFilter.p$back);
		£G11.£g11();
		// Values are copied back only if the user left with neither F12 nor F03. Either key
		// discards the edits and sets `G9MAIN`, which ends the program.
		if (!£Fun.£funcm.eq(£Key.£f12.byteValue()) && !£Fun.£funcm.eq(£Key.£f03.byteValue())) {
			worklistFilter.p$sche.eval((QString) £G11.£11m.get(1));
			worklistFilter.p$prin.eval((QString) £G11.£11m.get(2));
			worklistFilter.p$prfi.eval((QString) £G11.£11m.get(3));
			worklistFilter.p$nord.eval((QString) £G11.£11m.get(4));
			worklistFilter.p$stin.eval((QString) £G11.£11m.get(5));
			worklistFilter.p$stfi.eval((QString) £G11.£11m.get(6));
			worklistFilter.p$back.eval((QString) £G11.£11m.get(7));
			return;
		}
		£mu_wfwl01_goto.eval("G9MAIN");
	}

	// Indicatore 1 spento: worklist di un singolo ordine (funzione ORD)
	public void imp1() {
		// The filtered mode is the default; only a call whose `£pdspr` is above zero and whose
		// function parameter is `ORD` switches to single-order mode.
		qRPJ.qIN.get(1).eval(Specials.ON);
		if (£Mub.£mu_£pds_1.£pdspr.gt(0)) {
			£Fun.£fund1.eval(£Fun.£funw1);
			£Fun.£fund2.eval(£Fun.£funw2);
			if (çfunfu.eq("ORD")) {
				qRPJ.qIN.get(1).eval(Specials.OFF);
				// Slot 1 of the first incoming parameter block carries the order number to list.
				kknord.movel(£Fun.£fund1.£funk1, true);
			}
		}
	}

	public void £inizi() {
		// Text translation runs only when `££b£2i` is non-blank.
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		£Atr.£atrc();
	}

	// Traduzione delle schiere di testo
	public void £iniztr() {
		// Each of the seven text arrays goes through the same `TRA` request. Every field is reset
		// each time because the parameter area is shared, and `£a£bi_ne` gives the array's element
		// count. The array's content is loaded into `£a£bio` before the call and copied back from
		// it afterwards.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3G18_I");
		£A£b.£a£bdsi.£a£bi_d1.eval("I18");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(i18);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(i18));
		£A£b.£a£b();
		i18.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3G18_K");
		£A£b.£a£bdsi.£a£bi_d1.eval("KEY");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(key);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(key));
		£A£b.£a£b();
		key.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3G18_K");
		£A£b.£a£bdsi.£a£bi_d1.eval("KE2");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(ke2);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ke2));
		£A£b.£a£b();
		ke2.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3G18_D");
		£A£b.£a£bdsi.£a£bi_d1.eval("D18");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(d18);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(d18));
		£A£b.£a£b();
		d18.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("G11");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(g11);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g11));
		£A£b.£a£b();
		g11.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3G11_V");
		£A£b.£a£bdsi.£a£bi_d1.eval("VAL");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(val);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(val));
		£A£b.£a£b();
		val.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}

	/**
	 * The field order fixes the overlay layout (34 characters) and matches settings rows 1 to 7 in
	 * `gesf17`.
	 */
	public static class WorklistFilter  extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		public QCharacter p$sche;
		@DataDef(length=10)
		public QCharacter p$prin;
		@DataDef(length=10)
		public QCharacter p$prfi;
		@DataDef(length=10)
		public QCharacter p$nord;
		@DataDef(length=1)
		public QCharacter p$stin;
		@DataDef(length=1)
		public QCharacter p$stfi;
		@DataDef(length=1)
		public QCharacter p$back;
	}

}
