/*
 * Lets a user pick a work-flow function, method and a three-part object on a screen, runs
 * wfa.£wfa() with those inputs a chosen number of times and shows the result, timing the run.
 * _main loops on the screen. ctf1 and con1 check the key pressed and validate or decode each
 * input, setting indicator 10 or 60 when something is wrong. elb1 runs only when both indicators
 * are off. For the S&P function, or when w$simc is set on most functions, elb1 keeps calling £wfa
 * until it reports FINE or OK. It writes every returned row through g18 (inzg18, wrig18, preg18)
 * and can restart itself from the S1ELB1 label. Otherwise the outputs are copied onto the format.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTWFA0V;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * None of the methods take parameters or return values, so the fields below carry all state
 * between the main loop and the routines it calls.
 */
@Program(name = "TSTWFA")
public class TSTWFA extends RPJProgram {
	private static final long serialVersionUID = 1L;
	/**
	 * qRPJ supplies the indicator array qIN, the qRunnable loop guard, the labels and jumps, and
	 * the calls to other programs used throughout.
	 */
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	// Copybooks
	@Inject protected com.telbetix.erp.module.MU.gen.ua3MUB mub;
	/**
	 * Each injected module is driven the same way: the program loads its public fields, calls its
	 * entry method (for example wfa.£wfa() or dec.£dec()) and then reads the results back from its
	 * fields.
	 */
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3Bua3 bua3;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3DMS dms;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3ATR atr;
	@Inject private com.telbetix.erp.module.XX.gen.ua3KEY keyCodes;
	@Inject private com.telbetix.erp.module.Aua3.gen.ua3Aua3B aub;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3DEC dec;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3FUN fun;
	@Inject private com.telbetix.erp.module.LO.gen.ua3UIA uia;
	@Inject protected com.telbetix.erp.module.XX.gen.ua3MDV mdv;
	@Inject private com.telbetix.erp.module.WF.gen.ua3WFA wfa;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3G18 g18;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3G75 g75;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3G91 g91;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3VEDSR vedsr;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3FEM fem;

	// Files
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTWFA0V> tstwfa0v;

	// Data
	@DataDef(length = 10, value = "TSTWFA    ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter u13fi;
	/**
	 * Rows without a leading dot name a function code (CTR, S&P, RIT, MEM and so on), and the
	 * dotted rows after each one list that function's methods. The table is overlaid by name on
	 * £fe0, the same name as the fem.£fe0 array that £iniztr translates.
	 */
	@DataDef(dimension = 200, length = 80, values = {
			"CTR       Controllo (TAWFA/F1)",
			"S&P       Set'n Play (TAWFA/F1) SV",
			"RIT       Ritorno sequenziale",
			".STR       Struttura (TAWFA/F1)",
			".SIT       Situazione (F1)",
			".SCM       Situazione completa (F1)",
			"MEM       Ritorno immagine memoria",
			".STR       Struttura (TAWFA/F1)",
			".SIT       Situazione (F1)",
			".SCM       Situazione completa (F1)",
			"CSG       Esecuzione Conseguenze (F4)",
			".ASS       Cambio stato -> Assegnabile",
			".PRO       Cambio stato -> Pronto",
			".ATT       Attività Attivazione",
			".ASS       Attività Assegnazione",
			".RIA       Attività Riassegnazione",
			".PRC       Attività Presa in carico",
			".DIC       Attività Esecuzione",
			".DIS       Attività Distribuzione",
			".DRQ       Attività Disatt.Req.Ext.",
			"ATT       Dichiarazione attività (F2)",
			".PRC       Presa in carico",
			".DIS       Distribuzione",
			".DIC       Esecuzione",
			".ASS       Assegnazione",
			".RIA       Riassegnazione",
			"AZI       Azioni         (F2)",
			".EXT       Esterne",
			".ATT       Attività (per presentazione in scheda)",
			".ATA       Attività con allineamento (da eseguire sotto lock)",
			"ALO       Allineamento ordine (F1)",
			"ALS       Allin.ordine liv.sup.(F1)",
			"LCK       Gestione lock (F1/F2)",
			".TST       Test",
			".LCK       Lock",
			".TEL       Test & Lock",
			".UNL       Unlock",
			"LR        Chiude il programma",
			"CHK       Check (F5)"})
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0Values;
	/**
	 * The display file's information area; only the one-byte £key at position 369 is mapped, and
	 * every key test compares it with a keyCodes constant.
	 */
	private DSSF01 dssf01;
	/**
	 * Buffer for format FMT1 on the £UIA path. Its w£ fields also receive the descriptions that
	 * con1 decodes, and w$visv, w$wfsp and w$mesv are read and written on every pass.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;
	/**
	 * Overlaid by name on £mdvto, so these parameters share that storage instead of owning their
	 * own.
	 */
	@Overlay(name="£mdvto")
	private WfaParams wfaParams;
	/**
	 * Function code passed to TSTWFA1 by lansim: "PUL" before a fresh S&P run, "MEM-DIC" from
	 * £g18sr.
	 */
	@DataDef(length = 10)
	private QCharacter simfun;
	/**
	 * ximtra and ximatt are set only in £g18sr, from the chosen row's item key and the action
	 * typed on it, before TSTWFA1 is called.
	 */
	@DataDef(length = 10)
	private QCharacter ximtra;
	@DataDef(length = 2)
	private QCharacter ximatt;
	/**
	 * Key legend row that inzg18 copies into g18.£18k(1), only for function CTR; £iniztr may
	 * replace its text.
	 */
	@DataDef(dimension = 20, length = 80, values = {
			"F20=Gestione"})
	private QArray<QCharacter> g18k;
	/**
	 * Option legend for S&P lists, copied whole into g18.£18d. £g18sr tests the first letter of
	 * these codes (P, E, S) in £g18az.
	 */
	@DataDef(dimension = 20, length = 80, values = {
			"P =Transizione Presa in carico     SC",
			"E =Transizione Eseguita            SC",
			"P-=Elimina Presa in carico         SC",
			"E-=Elimina Eseguita                SC",
			"S =Condiz.Esterna soddistatta      SC",
			"S-=Elimina Condiz. Esterna sodd.   SC"})
	private QArray<QCharacter> g18d;
	/**
	 * Only touched by the translation call in £iniztr.
	 */
	@DataDef(dimension = 30, length = 80)
	private QArray<QCharacter> intArray;
	/**
	 * Section code (£wfaoa) of the last row that wrig18 wrote. A change triggers a new section
	 * heading, and it is cleared by inzg18 so that the first row also prints the status heading.
	 */
	@DataDef(length = 1)
	private QCharacter olwfoa;
	/**
	 * Row layout for RIT and S&P lists; inzg18 also uses it as the column heading placed in
	 * g18.£18i(5).
	 */
	@DataDef(length = 128)
	private TTRIGA ttriga;
	/**
	 * Row layout used only for function CTR.
	 */
	@DataDef(length = 128)
	private TTRIGB ttrigb;
	/**
	 * Headings are read one-based by position: 1–9 list titles and field captions, 10–11
	 * number-column captions, 12–15 work-flow status, 16–18 section names, 19–22 transition
	 * states, 23 the message caption. Moving an entry shifts what every get(n) shows.
	 */
	@DataDef(dimension = 23, length = 80, values = {
			"* ANALISI WORK FLOW *",
			"Set 'n play",
			"* SITUAZIONE WORK FLOW *",
			"Lista",
			"Funzione",
			"Metodo",
			"Tp.Ogg.",
			"Pa.Ogg.",
			"Cd.Ogg.",
			"n.da",
			"n.a",
			"Stato Work flow -",
			"non iniziato",
			"in corso",
			"terminato",
			"LUOGHI",
			"TRANSAZIONI",
			"GENERALI",
			"Fatta",
			"Pr.Carico",
			"Pronta",
			"Non Fatta",
			"Codice Messaggio"})
	private QArray<QCharacter> labels;
	/**
	 * Filled with "0" characters so that £ofv can turn off a run of indicators in one move.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Name passed to B£NAV0. It is taken from £pdsnp only while still blank, so it is set once per
	 * program run.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * Counts the £wfa calls in elb1's timed loop, compared with w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal runCount;
	/**
	 * Counts the redisplays in preg18's preview loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal previewCount;
	/**
	 * Counts passes of the main screen loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount;
	// Tags
	public enum TAG { S1ELB1, G9MAIN }

	// Program entry point
	@Main
	public void _main() {
		// Each pass shows the screen, validates the input, then either runs the viewer or elb1;
		// the loop ends only through F3/F12 or when qRunnable turns false.
		loopCount.eval(1);
		while (qRPJ.qRunnable()) {
			// When the job type is "L" the format goes through £UIA with EXFMT instead of the
			// display file. The fields are copied out to ufmt1 and back again, so both paths leave
			// the same values in wfaParams and in the record.
			if (mub.£inzds.£inzjt.ne("L")) { 
				// Show the format on the display file
				tstwfa0v.get().fmt1.show(); 
			} else { 
				// Show the format through £UIA
				uia.£uiads.£uiaks.eval("                    ");
				uia.£uiads.£uiaid.movel("FMT1", true);
				uia.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bua3.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(wfaParams.w$funz);
				ufmt1.w$meto00.movel(wfaParams.w$meto);
				ufmt1.w$wfia00.movel(wfaParams.w$wfia);
				ufmt1.w$wfib00.movel(wfaParams.w$wfib);
				ufmt1.w$wfic00.movel(wfaParams.w$wfic);
				ufmt1.w$simc00.movel(wfaParams.w$simc);
				ufmt1.w$stam00.movel(wfaParams.w$stam);
				ufmt1.w$nues00.movel(tstwfa0v.get().w$nues);
				ufmt1.w$tiin00.movel(tstwfa0v.get().w$tiin);
				ufmt1.w$tifi00.movel(tstwfa0v.get().w$tifi);
				uia.£uiads.£uiad1.movel(ufmt1, true);
				uia.£uiads.£uiaop.movel("EXFMT", true);
				uia.£uia();
				ufmt1.movel(uia.£uiads.£uiad1, true);
				bua3.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				wfaParams.w$funz.movel(ufmt1.w$funz00);
				wfaParams.w$meto.movel(ufmt1.w$meto00);
				wfaParams.w$wfia.movel(ufmt1.w$wfia00);
				wfaParams.w$wfib.movel(ufmt1.w$wfib00);
				wfaParams.w$wfic.movel(ufmt1.w$wfic00);
				wfaParams.w$simc.movel(ufmt1.w$simc00);
				wfaParams.w$stam.movel(ufmt1.w$stam00);
				tstwfa0v.get().w$nues.movel(ufmt1.w$nues00);
				tstwfa0v.get().w$tiin.movel(ufmt1.w$tiin00);
				tstwfa0v.get().w$tifi.movel(ufmt1.w$tifi00);
			} 
			// F3 and F12 both end the program through the G9MAIN closing steps.
			if (dssf01.£key.eq(keyCodes.£f03)) {
				qRPJ.qJump(TAG.G9MAIN); break;
			}
			if (dssf01.£key.eq(keyCodes.£f12)) {
				qRPJ.qJump(TAG.G9MAIN); break;
			}
			// ctf1 may set indicator 10 (key handled or input invalid) or 60 (message). elb1 is
			// skipped when either is on, so pressing Enter on valid input is the only way a run
			// starts.
			ctf1();
			// w$visv asks to view the object last loaded into wfa.£wfadi through g91 (VAR/VIS). It
			// is cleared afterwards so that the view happens once per request.
			if (ufmt1.w$visv.ne(Specials.BLANKS)) {
				g91.£g91fu.eval("VAR");
				g91.£g91me.eval("VIS");
				g91.£g91ds.£g91tp.eval(wfa.£wfadi.£wfaia);
				g91.£g91ds.£g91pa.eval(wfa.£wfadi.£wfaib);
				g91.£g91ds.£g91cd.eval(wfa.£wfadi.£wfaic);
				g91.£g91();
				ufmt1.w$visv.clear();
			}
			else if (!qRPJ.qIN.get(60).b() 
			 && !qRPJ.qIN.get(10).b()) {
				elb1();
			}
			loopCount.plus(1);
		}
		// Closing steps: call mdv, set last-record, and when the job type is "L" and £uiano is not
		// "1", make a final £uia call with £uiatf set to "L".
		qRPJ.qLabel(TAG.G9MAIN);
		£uimdv();
		qRPJ.qINLR.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON)
		 && mub.£inzds.£inzjt.eq("L")
		 && uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uia.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Runs mdv.£mdv; called during start-up from £inizi and again just before the program ends.
	 */
	public void £uimdv() {
		mdv.£mdvpv.ne(0);
		mdv.£mdv();
	}

	/**
	 * in20 holds 20 "0" characters, so the move turns off the 20 indicators starting at 60. This
	 * includes 60, 61, 62, 63 and 64, which ctf1 and con1 set on errors, so each check starts from
	 * a clean state.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Calls B£NAV0 only while qDSP.qINKB is on. When ££b£2j is "1", indicator 35 is passed along
	 * with the call; otherwise 35 is turned off and the call is made without it.
	 */
	public void £nav() {
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(mub.£mu_£pds_1.£pdsnp);
		}
		if (bua3.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] {navaz, navrc}, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] {navaz, navrc});
			}
		}
	}

	/**
	 * Indicator 10 is set first and turned off only for a key other than F2, F4, F5, F16 and F22.
	 * So Enter leaves it off, while F4 keeps it on without other action. For example, F5 toggles
	 * indicator 42 and blocks elb1 for that pass. F16 sets 60 with message BAS0105 when vedsr
	 * returns "1". con1 runs for every key except F10, and a message is copied to w$mesv only when
	 * 60 is on.
	 */
	public void ctf1() {
		£ofv();
		qRPJ.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(keyCodes.£f02)) {
			£nav();
		} else if (!dssf01.£key.eq(keyCodes.£f04)) {
			if (dssf01.£key.eq(keyCodes.£f05)) {
				if (qRPJ.qIN.get(42).ne(Specials.ON)) {
					qRPJ.qIN.get(42).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(42).eval(Specials.OFF);
				}
			} else if (dssf01.£key.eq(keyCodes.£f16)) {
				vedsr.£vedsm.movel("£WFA");
				vedsr.£vedsr();
				if (vedsr.£vedrc.eq("1")) {
					dms.£dmsme.movel("BAS0105");
					dms.£dmsc2();
					qRPJ.qIN.get(60).eval(Specials.ON);
				}
			} else if (dssf01.£key.eq(keyCodes.£f22)) {
				dms.£dmsc3();
			} else {
				qRPJ.qIN.get(10).eval(Specials.OFF);
			}
		}
		dms.£dmsc1();
		if (dssf01.£key.ne(keyCodes.£f10)) {
			con1();
		}
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			dms.£dmsc4();
			ufmt1.w$mesv.movel(dms.£dms1m, true);
		}
	}

	/**
	 * fem checks the function and method using error indicators 61 and 62 and returns codes and
	 * descriptions. dec then decodes the object in three chained steps: the type under "OG", the
	 * parameter under "OG" with the type as its parameter, and the code under the decoded type and
	 * parameter. When any step reports indicator 36, indicator 10 is set so that elb1 does not
	 * run.
	 */
	public void con1() {
		fem.£fem$f.movel(wfaParams.w$funz);
		fem.£fem$m.movel(wfaParams.w$meto);
		fem.£fem1.eval(61);
		fem.£fem2.eval(62);
		fem.£fem();
		wfaParams.w$funz.movel(fem.£fem$f);
		wfaParams.w$meto.movel(fem.£fem$m);
		ufmt1.w£funz.movel(fem.£fem£f);
		ufmt1.w£meto.movel(fem.£fem£m);
		// A blank function is refused by the same indicator, because wfa needs a function to run.
		if (wfaParams.w$funz.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		dec.£dectp.movel("OG", true);
		dec.£decpa.clear();
		dec.£deccd.movel(wfaParams.w$wfia, true);
		dec.£dec();
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		wfaParams.w$wfia.movel(dec.£deccd, true);
		ufmt1.w£wfia.movel(dec.£decde, true);
		dec.£deci1.eval(63);
		dec.£decer();
		dec.£dectp.eval("OG");
		dec.£decpa.eval(wfaParams.w$wfia);
		dec.£deccd.eval(wfaParams.w$wfib);
		dec.£dec();
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		wfaParams.w$wfib.movel(dec.£deccd, true);
		ufmt1.w£wfib.movel(dec.£decde, true);
		dec.£deci1.eval(64);
		dec.£decer();
		// The third decode depends on the two before it, so the type and parameter must be decoded
		// first.
		dec.£dectp.movel(wfaParams.w$wfia, true);
		dec.£decpa.movel(wfaParams.w$wfib, true);
		dec.£deccd.movel(wfaParams.w$wfic, true);
		dec.£dec();
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			wfaParams.w$wfic.movel(dec.£deccd, true);
		}
		ufmt1.w£wfic.movel(dec.£decde, true);
	}

	/**
	 * For S&P the simulation is cleared through TSTWFA1 "PUL" before anything else. The S1ELB1
	 * label sits after that step, so a jump back repeats the run without clearing, unless the
	 * caller cleared it first (the F5 path).
	 */
	public void elb1() {
		if (wfaParams.w$funz.eq("S&P")) {
			simfun.eval("PUL");
			lansim();
		}
		qRPJ.qLabel(TAG.S1ELB1);
		// Zero repetitions become 1, so at least one £wfa call is timed.
		if (tstwfa0v.get().w$nues.eq(0)) {
			tstwfa0v.get().w$nues.eval(1);
		}
		if (wfaParams.w$simc.ne(Specials.BLANKS)
		 || wfaParams.w$funz.eq("S&P")) {
			inzg18();
		}
		// Calls £wfa w$nues times with identical inputs between the two time stamps. For example,
		// w$nues = 3 gives calls with runCount 1, 2 and 3, and stops at 4. w$wfsp is passed as
		// £wfams each time, so a message saved by an earlier run feeds the next one.
		tstwfa0v.get().w$tiin.time();
		runCount.eval(1);
		while (qRPJ.qRunnable()
		 && runCount.le(tstwfa0v.get().w$nues)) {
			wfa.£wfafu.eval(wfaParams.w$funz);
			wfa.£wfame.eval(wfaParams.w$meto);
			wfa.£wfadi.£wfaia.eval(wfaParams.w$wfia);
			wfa.£wfadi.£wfaib.eval(wfaParams.w$wfib);
			wfa.£wfadi.£wfaic.eval(wfaParams.w$wfic);
			wfa.£wfams.eval(ufmt1.w$wfsp);
			wfa.£wfa();
			runCount.plus(1);
		}
		// For MEM with a print flag, wfa's memory tables and their data structures are handed to
		// TSTWFA2.
		if (wfaParams.w$funz.eq("MEM") 
		 && wfaParams.w$stam.ne("")) {
			qRPJ.qCall("TSTWFA2", new QData[] {wfa.$luo, wfa.$tra, wfa.$arc, wfa.$con, wfa.$csl, wfa.$cse, wfa.$azi, wfa.dsluog, wfa.dstran, wfa.dsarch, wfa.dscond, wfa.dscslu, wfa.dscset, wfa.dsazio});
		}
		// && binds tighter than ||, so S&P always lists. For other functions, w$simc must be
		// non-blank and the function must not be ESC, MEM, ATT, ALO or LCK. For example, simc "1"
		// with CTR lists, while simc "1" with ATT shows the screen fields.
		if (wfaParams.w$simc.ne(Specials.BLANKS)
		 && wfaParams.w$funz.ne("ESC")
		 && wfaParams.w$funz.ne("MEM")
		 && wfaParams.w$funz.ne("ATT")
		 && wfaParams.w$funz.ne("ALO")
		 && wfaParams.w$funz.ne("LCK")
		 || wfaParams.w$funz.eq("S&P")) {
			// The row returned by the last timed call is written before the next £wfa call, so no
			// row is lost. Calls stop when £wfams becomes FINE or OK. For S&P, rows in section "A"
			// are not written.
			while ( qRPJ.qRunnable()
			 && wfa.£wfams.ne("FINE")
			 && wfa.£wfams.ne("OK")) {
				if (wfaParams.w$funz.ne("S&P")
				 || wfa.£wfado.£wfaoa.ne("A")) {
					wrig18();
				}
				wfa.£wfa();
			}
			// Indicator 5 is cleared before previewing, because £g18sr turns it on to request a
			// restart.
			qRPJ.qIN.get(5).eval(Specials.OFF);
			preg18();
			// F5 clears the simulation and reruns from S1ELB1. F20 or indicator 5 reruns without
			// clearing. Either way the timed calls and listing are repeated.
			if (g18.£g18cm.eq(keyCodes.£f05)) {
				simfun.eval("PUL");
				lansim();
				qRPJ.qJump(TAG.S1ELB1);
			}
			if (g18.£g18cm.eq(keyCodes.£f20)
			 || qRPJ.qIN.get(5).b()) {
				qRPJ.qJump(TAG.S1ELB1);
			}
		} else {
			// Screen-mode result: end time plus every output field. w$wfsp receives £wfams so that
			// the next run passes it back in.
			tstwfa0v.get().w$tifi.time();
			ufmt1.w$ombr.eval(wfa.£wfado.£wfaombr);
			ufmt1.w$ofil.eval(wfa.£wfado.£wfaofil);
			ufmt1.w$olib.eval(wfa.£wfado.£wfaolib);
			ufmt1.w$wfo0.eval(wfa.£wfado.£wfao0);
			ufmt1.w$wfoa.eval(wfa.£wfado.£wfaoa);
			ufmt1.w$wfob.eval(wfa.£wfado.£wfaob);
			ufmt1.w$wfoc.eval(wfa.£wfado.£wfaoc);
			ufmt1.w$wfod.eval(wfa.£wfado.£wfaod);
			ufmt1.w$wfms.eval(wfa.£wfams);
			ufmt1.w$wffi.eval(wfa.£wfafi);
			ufmt1.w$wfsp.eval(wfa.£wfams);
		}
	}

	/**
	 * Passes simfun, ximtra and ximatt to TSTWFA1 by reference, in that order.
	 */
	public void lansim() {
		qRPJ.qCall("TSTWFA1", new QData[] {simfun, ximtra, ximatt});
	}

	/**
	 * Initialises g18 with function INZ and the headings, then leaves its function set to WRI/ALL
	 * so that every later g18 call in wrig18 writes a row. Heading row 3 is built from captions
	 * and codes: with CTR and SIT it reads "Funzione CTR   Metodo SIT   Tp.Ogg." followed directly
	 * by the type code, and so on.
	 */
	public void inzg18() {
		g18.£g18fu.eval("INZ");
		g18.£g18mo.eval("E");
		g18.£g18lc.eval("A");
		g18.£g18me.clear();
		g18.£18i.clear();
		g18.£18k.clear();
		g18.£18d.clear();
		if (wfaParams.w$funz.eq("CTR")) {
			g18.£18k.get(1).eval(g18k.get(1));
		}
		if (wfaParams.w$funz.eq("S&P")) {
			g18.£18i.get(1).eval(labels.get(1).qTrim());
			g18.£18i.get(2).eval(labels.get(2).qTrim());
			g18.£18d.eval(g18d);
		} else {
			g18.£18i.get(1).eval(labels.get(3).qTrim());
			g18.£18i.get(2).eval(labels.get(4).qTrim());
		}
		g18.£18i.get(3).eval(labels.get(5).qTrim().s() + " " + wfaParams.w$funz.qTrim().s() + "   " + labels.get(6).qTrim().s() + " " + wfaParams.w$meto.qTrim().s() + "   " + labels.get(7).qTrim().s() + wfaParams.w$wfia.qTrim().s() + "   " + labels.get(8).qTrim().s() + wfaParams.w$wfib.qTrim().s() + "   " + labels.get(9).qTrim().s() + wfaParams.w$wfic.qTrim().s());
		// Column heading row: letters G–L mark the one-character flag columns, and labels 10 and
		// 11 head the two number columns.
		ttriga.clear();
		ttriga.tawfog.eval("G");
		ttriga.tawfoh.eval("H");
		ttriga.tawfoi.eval("I");
		ttriga.tawfoj.eval("J");
		ttriga.tawfok.eval("K");
		ttriga.tawfol.eval("L");
		ttriga.tawfon01.eval(" " + labels.get(10).qTrim().s());
		ttriga.tawfon02.eval("  " + labels.get(11).qTrim().s());
		g18.£18i.get(5).eval(ttriga);
		g18.£g18am.eval(mub.£mu_£pds_1.£pdsnp);
		g18.£g18();
		olwfoa.clear();
		g18.£g18fu.eval("WRI");
		g18.£g18me.eval("ALL");
	}

	/**
	 * The status heading is written only while olwfoa is blank, that is before the first section,
	 * and only for S&P, SIT or SCM. A £wfao0 of 0, 2 or 8 picks label 13, 14 or 15, and a blank
	 * row follows. A change of £wfaoa to L, T or G writes that section's name before the row.
	 */
	public void wrig18() {
		if (olwfoa.eq(Specials.BLANKS)
		 && (wfaParams.w$funz.eq("S&P")
		 || wfaParams.w$meto.eq("SIT")
		 || wfaParams.w$meto.eq("SCM"))) {
			g18.£g18ri.eval(labels.get(12).qTrim());
			if (wfa.£wfado.£wfao0.eq("0")) {
				g18.£g18ri.eval(g18.£g18ri.qTrim().s() + " " + labels.get(13).qTrim().s());
			} else if (wfa.£wfado.£wfao0.eq("2")) {
				g18.£g18ri.eval(g18.£g18ri.qTrim().s() + " " + labels.get(14).qTrim().s());
			} else if (wfa.£wfado.£wfao0.eq("8")) {
				g18.£g18ri.eval(g18.£g18ri.qTrim().s() + " " + labels.get(15).qTrim().s());
			}
			g18.£g18();
			g18.£g18ri.clear();
			g18.£g18();
		}
		if (wfa.£wfado.£wfaoa.ne(olwfoa)) {
			if (wfa.£wfado.£wfaoa.eq("L")) {
				g18.£g18ri.eval(labels.get(16).qTrim());
			} else if (wfa.£wfado.£wfaoa.eq("T")) {
				g18.£g18ri.eval(labels.get(17).qTrim());
			} else if (wfa.£wfado.£wfaoa.eq("G")) {
				g18.£g18ri.eval(labels.get(18).qTrim());
			}
			g18.£g18();
			olwfoa.eval(wfa.£wfado.£wfaoa);
		}
		// CTR rows use the TTRIGB layout; RIT and S&P rows use TTRIGA.
		if (wfaParams.w$funz.eq("CTR")) {
			ttrigb.clear();
			ttrigb.tbwfoa.eval(wfa.£wfado.£wfaoa);
			ttrigb.tbwfob.eval(wfa.£wfado.£wfaob);
			ttrigb.tbwfom.eval(wfa.£wfado.£wfaom);
			ttrigb.tbwfon.eval(wfa.£wfado.£wfaon);
			g18.£g18ri.eval(ttrigb);
		} else if (wfaParams.w$funz.eq("RIT")
		 || wfaParams.w$funz.eq("S&P")) {
			ttriga.clear();
			ttriga.tawfo0.eval(wfa.£wfado.£wfao0);
			ttriga.tawfoa.eval(wfa.£wfado.£wfaoa);
			ttriga.tawfob.eval(wfa.£wfado.£wfaob);
			ttriga.tawfoc.eval(wfa.£wfado.£wfaoc);
			ttriga.tawfod.eval(wfa.£wfado.£wfaod);
			ttriga.tawfoe.eval(wfa.£wfado.£wfaoe);
			ttriga.tawfof.eval(wfa.£wfado.£wfaof);
			ttriga.tawfog.eval(wfa.£wfado.£wfaog);
			ttriga.tawfoh.eval(wfa.£wfado.£wfaoh);
			ttriga.tawfoi.eval(wfa.£wfado.£wfaoi);
			ttriga.tawfoj.eval(wfa.£wfado.£wfaoj);
			ttriga.tawfok.eval(wfa.£wfado.£wfaok);
			ttriga.tawfol.eval(wfa.£wfado.£wfaol);
			// Edit code Z drops leading zeros, and a zero value prints as blanks.
			ttriga.tawfon01.eval(qRPJ.qEditc(wfa.£wfado.£wfaon01, "Z"));
			ttriga.tawfon02.eval(qRPJ.qEditc(wfa.£wfado.£wfaon02, "Z"));
			// G flag values 1–4 pick the transition-state text from labels 19–22.
			if (ttriga.tawfog.eq("1")) {
				ttriga.tadesc.eval(labels.get(19).qTrim());
			} else if (ttriga.tawfog.eq("2")) {
				ttriga.tadesc.eval(labels.get(20).qTrim());
			} else if (ttriga.tawfog.eq("3")) {
				ttriga.tadesc.eval(labels.get(21).qTrim());
			} else if (ttriga.tawfog.eq("4")) {
				ttriga.tadesc.eval(labels.get(22).qTrim());
			}
			// Blank flags are shown as "." so that empty columns stay visible.
			if (ttriga.tawfog.eq(Specials.BLANKS)) {
				ttriga.tawfog.eval(".");
			}
			if (ttriga.tawfoh.eq(Specials.BLANKS)) {
				ttriga.tawfoh.eval(".");
			}
			if (ttriga.tawfoi.eq(Specials.BLANKS)) {
				ttriga.tawfoi.eval(".");
			}
			if (ttriga.tawfoj.eq(Specials.BLANKS)) {
				ttriga.tawfoj.eval(".");
			}
			if (ttriga.tawfok.eq(Specials.BLANKS)) {
				ttriga.tawfok.eval(".");
			}
			if (ttriga.tawfol.eq(Specials.BLANKS)) {
				ttriga.tawfol.eval(".");
			}
			// These tests run after the dot filling, so a blank G flag never selects an attribute
			// here.
			if (ttriga.tawfog.eq("*")) {
				ttriga.ta0001.eval(atr.£atrpu.get(4));
			} else if (ttriga.tawfog.eq("2")
			 || ttriga.tawfog.eq("3")) {
				ttriga.ta0001.eval(atr.£atrpu.get(5));
			}
			g18.£g18ri.eval(ttriga);
		}
		// fun.£fund1 holds the row's section, item and G+J flags only while this g18 call runs,
		// and is cleared afterwards. £g18sr reads the same fields, with the G flag as the first
		// character of £funk2 and the J flag as the second.
		fun.£fund1.clear();
		fun.£fund1.£funt1.eval(wfa.£wfado.£wfaoa);
		fun.£fund1.£funk1.eval(wfa.£wfado.£wfaob);
		fun.£fund1.£funk2.eval(wfa.£wfado.£wfaog.s() + wfa.£wfado.£wfaoj.s());
		g18.£g18();
		fun.£fund1.clear();
	}

	/**
	 * Except for S&P, the closing message row (label 23 plus £wfams) is written first. Then g18 is
	 * switched to PRE/INI and shown until F3, F12, F5 or indicator 5 appears. F20 opens g75
	 * (GES/02) on wfa's returned member, file and library and then stops. Any other key just shows
	 * the list again.
	 */
	public void preg18() {
		if (wfaParams.w$funz.ne("S&P")) {
			g18.£g18ri.eval(labels.get(23).qTrim().s() + " " + wfa.£wfams.qTrim().s());
			g18.£g18fu.eval("WRI");
			g18.£g18me.eval("ALL");
			g18.£g18();
		}
		g18.£g18fu.eval("PRE");
		g18.£g18me.eval("INI");
		previewCount.eval(1);
		while (qRPJ.qRunnable()) {
			g18.£g18();
			if (g18.£g18cm.eq(keyCodes.£f03)
			 || g18.£g18cm.eq(keyCodes.£f12)
			 || g18.£g18cm.eq(keyCodes.£f05)
			 || qRPJ.qIN.get(5).b()) {
				break;
			}
			if (!g18.£g18cm.eq(keyCodes.£f20)) {
				previewCount.plus(1);
			} else {
				g75.£g75nm.eval(wfa.£wfado.£wfaombr);
				g75.£g75nf.eval(wfa.£wfado.£wfaofil);
				g75.£g75nl.eval(wfa.£wfado.£wfaolib);
				g75.£g75fu.eval("GES");
				g75.£g75me.eval("02");
				g75.£g75();
				break;
			}
		}
	}

	/**
	 * Acts only on rows in section "T": P with G flag 3, E with G flag 2 or 3, or S depending on
	 * the J flag. For example, a T row with G flag "3" marked P sets indicator 5, sets £g18me to
	 * FIN and sends the item and action to TSTWFA1 as "MEM-DIC". The preview loop then stops and
	 * elb1 reruns from S1ELB1.
	 */
	public void £g18sr() {
		if (fun.£fund1.£funt1.eq("T")
		 && (g18.£g18az.qSubst(1, 1).eq("P")
		 && fun.£fund1.£funk2.qSubst(1, 1).eq("3")
		 || g18.£g18az.qSubst(1, 1).eq("E")
		 && (fun.£fund1.£funk2.qSubst(1, 1).eq("2")
		 || fun.£fund1.£funk2.qSubst(1, 1).eq("3"))
		 || g18.£g18az.qSubst(1, 1).eq("S")
		 && fun.£fund1.£funk2.qSubst(2, 1).ne(""))) {
			qRPJ.qIN.get(5).eval(Specials.ON);
			g18.£g18me.eval("FIN");
			ximtra.eval(fun.£fund1.£funk1);
			ximatt.eval(g18.£g18az);
			simfun.eval("MEM-DIC");
			lansim();
		}
	}

	/**
	 * Start-up: reset £UIA and name the display file. The display file is opened only for job type
	 * "I". Texts are translated when ££b£2i is set. ctf1 runs once so the first screen already has
	 * descriptions, and £ofv then clears indicators 60 onward.
	 */
	public void £inizi() {
		uia.£uia00();
		uia.£uiads.£uiafi.movel("TSTWFA0V", true);
		uia.£uiads.£uialv.eval("01053519112016");
		if (mub.£inzds.£inzjt.eq("I")) {
			tstwfa0v.open();
		}
		if (bua3.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		£uimdv();
		ctf1();
		£ofv();
		atr.£atrc();
	}

	/**
	 * Five identical TRA requests to aub, each keyed by this program's name and ££b£2i, translate
	 * fem.£fe0, g18k, g18d, intArray and labels in turn. Each array and its element count must be
	 * loaded before £a£b runs, and the array is copied back afterwards, so the arrays keep their
	 * values only if aub returns them.
	 */
	public void £iniztr() {
		aub.£a£bdsi.£a£bi_fu.eval("TRA");
		aub.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aub.£a£bdsi.£a£bi_co.eval(u13mb);
		aub.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aub.£a£bdsi.£a£bi_dt.eval("£FEM");
		aub.£a£bdsi.£a£bi_d1.eval("£FE0");
		aub.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aub.£a£bio.eval(fem.£fe0);
		aub.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(fem.£fe0));
		aub.£a£b();
		fem.£fe0.eval(aub.£a£bio);
		aub.£a£bdsi.£a£bi_fu.eval("TRA");
		aub.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aub.£a£bdsi.£a£bi_co.eval(u13mb);
		aub.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aub.£a£bdsi.£a£bi_dt.eval("£G18_K");
		aub.£a£bdsi.£a£bi_d1.eval("G18K");
		aub.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aub.£a£bio.eval(g18k);
		aub.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g18k));
		aub.£a£b();
		g18k.eval(aub.£a£bio);
		aub.£a£bdsi.£a£bi_fu.eval("TRA");
		aub.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aub.£a£bdsi.£a£bi_co.eval(u13mb);
		aub.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aub.£a£bdsi.£a£bi_dt.eval("£G18_D");
		aub.£a£bdsi.£a£bi_d1.eval("G18D");
		aub.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aub.£a£bio.eval(g18d);
		aub.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g18d));
		aub.£a£b();
		g18d.eval(aub.£a£bio);
		aub.£a£bdsi.£a£bi_fu.eval("TRA");
		aub.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aub.£a£bdsi.£a£bi_co.eval(u13mb);
		aub.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aub.£a£bdsi.£a£bi_dt.eval("TXT");
		aub.£a£bdsi.£a£bi_d1.eval("INT");
		aub.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aub.£a£bio.eval(intArray);
		aub.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(intArray));
		aub.£a£b();
		intArray.eval(aub.£a£bio);
		aub.£a£bdsi.£a£bi_fu.eval("TRA");
		aub.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aub.£a£bdsi.£a£bi_co.eval(u13mb);
		aub.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aub.£a£bdsi.£a£bi_dt.eval("TXT");
		aub.£a£bdsi.£a£bi_d1.eval("£§TR");
		aub.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aub.£a£bio.eval(labels);
		aub.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(labels));
		aub.£a£b();
		labels.eval(aub.£a£bio);
	}

	/**
	 * Maps just the pressed-key byte at position 369 of the display information area.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * The "00" fields mirror wfaParams and the record totals on the £UIA path. The w£ fields hold
	 * decoded descriptions, and the other w$ fields carry wfa outputs and screen flags.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 35)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 35)
		public QCharacter w£meto;
		@DataDef(length = 2)
		public QCharacter w$wfia00;
		@DataDef(length = 35)
		public QCharacter w£wfia;
		@DataDef(length = 10)
		public QCharacter w$wfib00;
		@DataDef(length = 35)
		public QCharacter w£wfib;
		@DataDef(length = 10)
		public QCharacter w$wfic00;
		@DataDef(length = 35)
		public QCharacter w£wfic;
		@DataDef(length = 7)
		public QCharacter w$wfsp;
		@DataDef(length = 1)
		public QCharacter w$simc00;
		@DataDef(length = 1)
		public QCharacter w$visv;
		@DataDef(length = 1)
		public QCharacter w$stam00;
		@DataDef(length = 1)
		public QCharacter w$wfo0;
		@DataDef(length = 1)
		public QCharacter w$wfoa;
		@DataDef(length = 10)
		public QCharacter w$wfob;
		@DataDef(length = 35)
		public QCharacter w$wfoc;
		@DataDef(length = 1)
		public QCharacter w$wfod;
		@DataDef(length = 10)
		public QCharacter w$ombr;
		@DataDef(length = 10)
		public QCharacter w$ofil;
		@DataDef(length = 10)
		public QCharacter w$olib;
		@DataDef(length = 7)
		public QCharacter w$wfms;
		@DataDef(length = 10)
		public QCharacter w$wffi;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(precision = 6)
		public QDecimal w$tiin00;
		@DataDef(precision = 6)
		public QDecimal w$tifi00;
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * The seven inputs copied into wfa before every £wfa call; w$simc and w$stam choose list mode
	 * and the TSTWFA2 hand-off.
	 */
	public static class WfaParams extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 2)
		public QCharacter w$wfia;
		@DataDef(length = 10)
		public QCharacter w$wfib;
		@DataDef(length = 10)
		public QCharacter w$wfic;
		@DataDef(length = 1)
		public QCharacter w$simc;
		@DataDef(length = 1)
		public QCharacter w$stam;
	}

	/**
	 * One-character filler fields separate the values. The fields cover 111 of the 128 characters,
	 * and the rest stays as cleared.
	 */
	public static class TTRIGA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter ta0000;
		@DataDef(length = 1)
		public QCharacter tawfo0;
		@DataDef(length = 1)
		public QCharacter ta0001;
		@DataDef(length = 1)
		public QCharacter tawfoa;
		@DataDef(length = 1)
		public QCharacter ta0002;
		@DataDef(length = 10)
		public QCharacter tawfob;
		@DataDef(length = 1)
		public QCharacter ta0003;
		@DataDef(length = 35)
		public QCharacter tawfoc;
		@DataDef(length = 1)
		public QCharacter ta0004;
		@DataDef(length = 1)
		public QCharacter tawfod;
		@DataDef(length = 1)
		public QCharacter ta0005;
		@DataDef(length = 10)
		public QCharacter tawfoe;
		@DataDef(length = 1)
		public QCharacter ta0006;
		@DataDef(length = 10)
		public QCharacter tawfof;
		@DataDef(length = 1)
		public QCharacter ta0007;
		@DataDef(length = 10)
		public QCharacter tadesc;
		@DataDef(length = 1)
		public QCharacter ta0008;
		@DataDef(length = 1)
		public QCharacter tawfog;
		@DataDef(length = 1)
		public QCharacter ta0009;
		@DataDef(length = 1)
		public QCharacter tawfoh;
		@DataDef(length = 1)
		public QCharacter ta000a;
		@DataDef(length = 1)
		public QCharacter tawfoi;
		@DataDef(length = 1)
		public QCharacter ta000b;
		@DataDef(length = 1)
		public QCharacter tawfoj;
		@DataDef(length = 1)
		public QCharacter ta000c;
		@DataDef(length = 1)
		public QCharacter tawfok;
		@DataDef(length = 1)
		public QCharacter ta000d;
		@DataDef(length = 1)
		public QCharacter tawfol;
		@DataDef(length = 1)
		public QCharacter ta000e;
		@DataDef(length = 5)
		public QCharacter tawfon01;
		@DataDef(length = 1)
		public QCharacter ta000f;
		@DataDef(length = 5)
		public QCharacter tawfon02;
		@DataDef(length = 1)
		public QCharacter ta000g;
	}

	/**
	 * Filler bytes separate section, item, message and the 100-character text. The fields cover
	 * 123 of the 128 characters.
	 */
	public static class TTRIGB extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter tb0001;
		@DataDef(length = 100)
		public QCharacter tbwfon;
		@DataDef(length = 1)
		public QCharacter tb0002;
		@DataDef(length = 7)
		public QCharacter tbwfom;
		@DataDef(length = 1)
		public QCharacter tb0003;
		@DataDef(length = 1)
		public QCharacter tbwfoa;
		@DataDef(length = 1)
		public QCharacter tb0004;
		@DataDef(length = 10)
		public QCharacter tbwfob;
		@DataDef(length = 1)
		public QCharacter tb0005;
	}
}
