/*
 * Runs an interactive display program that takes a function, a method and a 52-character code,
 * passes them through the £fem and £dec modules, runs the £K04 routine on them a user-chosen
 * number of times between two timer calls, and shows the routine's outputs on format FMT1. _main
 * loops until F03 or F12. Each pass shows the screen, directly or through uiaModule when the job
 * type is L. It then hands a non-blank w$risc request to B£MDV5, or runs ctf1 and, if indicators
 * 60 and 10 stay off, elb1. The methods share state through screenFormat, workFormat, the dssf01
 * key byte and the indicator array.
 */
package com.telbetix.erp.pgm.display.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dspf.XX.gen.TSTK040V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UIB;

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

/**
 * Fields below are program-wide state: methods read and write them directly instead of passing
 * arguments, so the order in which _main calls the methods decides what each one sees.
 */
@Program(name = "TSTK04")
public class TSTK04 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * S1ELB1 marks the top of the loop in elb1; G9MAIN marks the shutdown steps of _main that F03
	 * and F12 jump to.
	 */
	public enum TAG {S1ELB1,G9MAIN
	}

	@Inject
	private RPJProgramSupport programSupport;
	
	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3ATR atrModule;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3UIB uibModule;

	@Inject
	private ua3K04 k04Module;

	@Inject
	private ua3JA jaModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * Opened explicitly by £inizi, and there only when £inzjt is I; w$nues on its current record
	 * sets the repeat count used by elb1.
	 */
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<TSTK040V> tstk040v;

	/**
	 * Sent as £a£bi_co in each of the three archiveBridge requests in £iniztr; the trailing blanks
	 * fill the 10-character length.
	 */
	@DataDef(value = "TSTK04    ", length = 10)
	private QCharacter programName;

	@DataDef(value = "SMEUTI    ", length = 10)
	private QCharacter libraryName;

	/**
	 * Overlaid on the storage named £fe0; of its 200 elements of 80 characters only the first 23
	 * get initial values here.
	 */
	@DataDef(values = { 
			"DAT       Dati", 
			".          Classe Oggetto",
			".CAL       Classe Oggetto e Calcolati", 
			"COM       Funzione Combo",
			".          con Elenco Completo (C)", 
			".SEA       con Elenco Filtrato (E)",
			".MOB       Default Device Mobile", 
			".SLV       Posizionamento valori", 
			".RDV       Lettura valori",
			".SLO       Posizionamento oggetti combo",
			".RDO       Lettura oggetti combo",
			"SCA.TPO   Scansione Classi Tipi Oggetto", 
			".POS       Posizionamento",
			".LET       Lettura", 
			"SCA.BAS   Scansione Classi Base",
			".POS       Posizionamento",
			".LET       Lettura", 
			"SCA.MAS   Scansione Classi Master", 
			".POS       Posizionamento",
			".LET       Lettura", 
			"SPO       Comandi Spotlight",
			".POS       Posizionamento", 
			".LET       Lettura" }, dimension = 200, length = 80)
	@Overlay(name = "£fe0")
	private QArray<QCharacter> categoryList;

	/**
	 * Label table for the £g11 display: entry n, for n from 1 to 48, describes the value elb1 puts
	 * into £11m index n, e.g. entry 1 TP pairs with £k04o_tp and entry 46 DATI CALCOLATI with the
	 * literal (DAT.CAL). Each entry holds a two-letter code and a description, and some hold a
	 * reference such as V2SI/NO from column 31. 48 of the 60 elements are initialized, and £iniztr
	 * may replace the whole array.
	 */
	@DataDef(values = { 
			"TP Tipo                                           ", 
			"PA Parametro                                      ",
			"RD Ricerca x Decodifica       V2SI/NO             ",
			"UL UsrLvl                                         ", 
			"PE Parametro Esteso           V2SI/NO             ",
			"KE Codice Esteso              V2SI/NO             ",
			"CL Client                     V2SI/NO             ",
			"IP Modalità Input Panel       V 001003            ", 
			"OD Presenza Decodifica        V2SI/NO             ",
			"RC Ricerca client             V2SI/NO             ",
			"RE Ricerca emulazione         V2SI/NO             ",
			"GE Funzione di gestione       V 004006            ", 
			"NC No schema T/CD*            V2SI/NO             ",
			"CR Classe riferimento         OG                  ", 
			"OS Oggetto standard           V2SI/NO             ",
			"NR Codice Numerico            V2SI/NO             ",
			"FL Cartella a Menù            V2SI/NO             ",
			"PR Preview a Menù             V2SI/NO             ",
			"IM Immagine a Menù            V2SI/NO             ",
			"CM Codice con minuscole       V2SI/NO             ",
			"II N° istanze indefinito      V2SI/NO             ",
			"MA Classe Master              V2SI/NO             ",
			"SL Scansione Istanze Lenta    V2SI/NO             ",
			"PC Parametro indefinito       V2SI/NO             ",
			"VO Visualizzazione oggetto    V2K04VO             ",
			"GC Gestione client            V2SI/NO             ",
			"NM Numerosità                 V2K04NM             ",
			"MS Modalità di Selezione      V2K04MS             ", 
			"LV Filtro Livello Massimo     TAB£W00             ",
			"NE Num.elem.1a pagina                             ",
			"SK Forza no utilizzo A12      V2SI/NO             ", 
			"DC Decodifica classe base     V2K04DC             ",
			"EC Decodifica classe estesa   V2K04EC             ", 
			"FG Forma Grafica se INP Input V2FOGOG             ",
			"PG Parametri forma grafica                        ",
			"FO Forma Grafica se INP OutputV2FOGOG             ",
			"PO Parametri forma grafica                        ",
			"DE Attiva descr.estesa        V2SI/NO             ", 
			"FH Forma Grafica se UCF Input V2FOGOG             ",
			"PH Parametri forma grafica                        ", 
			"FP Forma Grafica se UCF OutputV2FOGOG             ",
			"PP Parametri forma grafica                        ", 
			"EF Esclusi B£FIND0F           V2SI/NO             ",
			"SP Comando spotlight          V2SI/NO             ",
			"CE Controllo Campi Non Vis.   V 007009            ", 
			"DATI CALCOLATI                                    ", 
			"CN Contenitore note           TANSC               ", 
			"CP Categoria parametro        TAC£E               " }, dimension = 60, length = 50)
	private QArray<QCharacter> k04ds;

	/**
	 * Value table passed to £g11 as £11v alongside k04ds; 9 of its 41 elements of 50 characters
	 * are initialized, each with a code in column 1 and a description from column 16.
	 */
	@DataDef(values = { 
			"B              Normale", 	"C              Combo",	"E              Autocomplete", 
			"               NO",	"1              SI", 	"R              SI oggetto righe", 
			"C              Inserimento/Modifica", 
			"I              Solo Inserimento",
			"               No" }, dimension = 41, length = 50)
	private QArray<QCharacter> k04va;

	/**
	 * Only the one-byte £key at position 369 is read; every branch on the pressed key compares it
	 * with a code from keyModule.
	 */
	private DSSF01 dssf01;

	/**
	 * Carries the fields exchanged with the screen; when the screen goes through uiaModule the
	 * whole structure is sent as £uiad1 and read back, so its 00 fields are copies refreshed
	 * around each exchange.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat;

	/**
	 * Holds the function, method and code that con1 checks and elb1 feeds to £k04; it is overlaid
	 * on the storage named £mdvto.
	 */
	@Overlay(name = "£mdvto")
	private WorkFormat workFormat;

	/**
	 * Its length of 20 is what makes £ofv clear exactly 20 indicators starting at 60.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Left blank until the first F02, when £nav fills it from £pdsnp and keeps it for later calls.
	 */
	@DataDef(length = 10)
	private QCharacter navigationBase;

	@DataDef(length = 7)
	private QCharacter navigationResult;

	/**
	 * Loaded from w$nues in elb1; £tim makes no timer call when it equals 1, so a single run is
	 * not timed.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timerValue;

	/**
	 * Counts runs of £k04 in elb1 from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal subfileCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal mainCounter;

	@DataDef(length = 10)
	private QCharacter programParmName;

	/**
	 * Passed to B£MDV5 as its fourth parameter.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * The first ctf1 runs with whatever key byte dssf01 holds and can switch on indicators such as
	 * 60; the £ofv right after it clears 60–79 so the first screen starts without them.
	 */
	@Main
	public void _main() {
		£uimdv();
		ctf1();
		£ofv();
		mainCounter.eval(1);

		while (programSupport.qRunnable()) {
			// Job type L routes the screen through uiaModule with format FMT1, type R and
			// operation EXFMT; any other type shows fmt1 directly.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstk040v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// These four values live outside screenFormat, so they are copied into its 00
				// slots before the exchange and back out afterwards; skipping either side would
				// show or keep stale values.
				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat.w$funz00.movel(workFormat.w$funz);
				screenFormat.w$meto00.movel(workFormat.w$meto);
				screenFormat.w$i04_og00.movel(workFormat.w$i04_og);
				screenFormat.w$nues00.movel(tstk040v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(screenFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				screenFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
				workFormat.w$funz.movel(screenFormat.w$funz00);
				workFormat.w$meto.movel(screenFormat.w$meto00);
				workFormat.w$i04_og.movel(screenFormat.w$i04_og00);
				tstk040v.get().w$nues.movel(screenFormat.w$nues00);
			}
			// F03 and F12 end the session the same way, leaving the loop for the G9MAIN steps.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
				programSupport.qJump(TAG.G9MAIN);break;
			}
			if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
				programSupport.qJump(TAG.G9MAIN);break;
			}
			
			// A non-blank w$risc goes to B£MDV5 with the program name from £pdsnp and is blanked
			// after the call, so the request runs once and the next pass returns to the normal
			// path.
			if (screenFormat.w$risc.ne(BLANKS)) {
				programParmName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[]{programParmName, screenFormat.w$risc, mdvModule.£mdvto, indicator35});
				screenFormat.w$risc.movel(BLANKS);
			} else {
				ctf1();
				// elb1 runs only when ctf1 left both 60 and 10 off; a key none of ctf1's branches
				// handle turns 10 off, but F05, for example, only flips 42 and leaves 10 on, so
				// nothing runs on that pass.
				if (!programSupport.qIN.get(60).b()) {
					if (!programSupport.qIN.get(10).b()) {
						elb1();
					}
				}
			}
			mainCounter.plus(1);
		}
		
		// Reached after F03/F12 and also when qRunnable ends the loop; the final £uimdv mirrors
		// the one made at the start.
		programSupport.qLabel(TAG.G9MAIN);
		£uimdv();
		programSupport.qINLR.eval(ON);
		// A closing request of type L goes to uiaModule only when the screen was handled through
		// it (job type L) and £uiano is not 1.
		if (programSupport.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(ON)) {
				uiaModule.£uia();
			}
			// comparison result is not used
			programSupport.qINLR.eq(ON);
		}
	}
	/**
	 * Called once before the loop and once during shutdown.
	 */
	public void £uimdv() {
		// comparison result is not used; the module is always called
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
	/**
	 * Runs in _main right after the first ctf1 and at the top of every ctf1, so indicators 60–79
	 * from an earlier pass never carry into the next check.
	 */
	public void £ofv() {
		// switch off indicators 60-79
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}
	/**
	 * F02 handler. B£NAV0 is called only when qINKB is on, with navigationResult blanked first.
	 * When ££b£2j is 1, indicator 35 is passed to the call; otherwise 35 is switched off and the
	 * call is made without it, so 35 does not keep a value from an earlier step.
	 */
	public void £nav() {
		if (navigationBase.eq(BLANKS)) {
			navigationBase.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(ON)) {
				navigationResult.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navigationBase, navigationResult}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(OFF);
			if (displaySupport.qINKB.eq(ON)) {
				navigationResult.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navigationBase, navigationResult});
			}
		}
	}
	/**
	 * Timer call made before and after the elb1 loop: with w$nues 1 it is skipped, with 500 both
	 * calls reach B£TIM0. Indicator 37 is handled as 35 is in £nav, depending on ££b£2j.
	 */
	public void £tim() {
		if (timerValue.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[]{timerValue}, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(OFF);
				programSupport.qCall("B£TIM0", new QData[]{timerValue});
			}
		}
	}
	/**
	 * Decides from the pressed key what this pass does, then checks the entries. Indicator 10
	 * starts on and is switched off only for keys other than F02, F04, F05, F16 and F22, which is
	 * what lets _main run elb1.
	 */
	public void ctf1() {
		// A count of 0 becomes 1, so elb1 runs £k04 at least once.
		if (tstk040v.get().w$nues.eq(0)) {
			tstk040v.get().w$nues.eval(1);
		}
		£ofv();
		programSupport.qIN.get(10).eval(ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
		} else if (!dssf01.£key.eq(keyModule.£f04.byteValue())) {
			if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
				// Each F05 press flips indicator 42.
				if (programSupport.qIN.get(42).ne(ON)) {
					programSupport.qIN.get(42).eval(ON);
				} else programSupport.qIN.get(42).eval(OFF);
			} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
				vedsrModule.£vedsm.movel("£K04");
				vedsrModule.£vedsr();
				// A return code of 1 from £vedsr posts message BAS0105 and sets 60, which blocks
				// elb1 and fills w$mesv below.
				if (vedsrModule.£vedrc.eq("1")) {
					messageModule.£dmsme.movel("BAS0105");
					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(ON);
				}
			} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
				messageModule.£dmsc3();
			} else {
				programSupport.qIN.get(10).eval(OFF);
			}
		}
		messageModule.£dmsc1();
		// F10 skips con1, so the function, method and code are not passed through £fem and £dec on
		// that pass.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Message text is built only when 60 is on; otherwise w$mesv keeps its previous content.
		if (programSupport.qIN.get(60).eq(ON)) {
			messageModule.£dmsc4();
			screenFormat.w$mesv.movel(messageModule.£dms1m, true);
		}
	}
	/**
	 * Sends the function and method to £fem with indicators 61 and 62, keeps what £fem leaves in
	 * £fem$f and £fem$m, and shows the 35-character texts from £fem£f and £fem£m. The code is then
	 * decoded as type OG with cleared parameters and written back from £deccd.
	 */
	public void con1() {
		femModule.£fem$f.movel(workFormat.w$funz);
		femModule.£fem$m.movel(workFormat.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		workFormat.w$funz.movel(femModule.£fem$f);
		workFormat.w$meto.movel(femModule.£fem$m);
		screenFormat.w£funz.movel(femModule.£fem£f);
		screenFormat.w£meto.movel(femModule.£fem£m);
		decModule.£dectp.movel("OG", true);
		decModule.£decpa.clear();
		decModule.£deccd.movel(workFormat.w$i04_og, true);
		decModule.£dec();
		// Indicator 36 after £dec switches 10 on, which stops _main from running elb1 on this
		// pass.
		if (programSupport.qIN.get(36).eq(ON)) {
			programSupport.qIN.get(10).eval(ON);
		}
		workFormat.w$i04_og.movel(decModule.£deccd, true);
		// £deci1 is set after £dec and just before £decer, so 63 applies to the £decer call.
		decModule.£deci1.eval(63);
		// A blank code with function DAT switches on 35; with any other function a blank code
		// leaves 35 as it was.
		if (workFormat.w$i04_og.eq(" ")) {
			if (workFormat.w$funz.eq("DAT")) {
				programSupport.qIN.get(35).eval(ON);
			}
		}
		decModule.£decer();
	}
	/**
	 * Runs £k04 w$nues times with identical inputs between two £tim calls; e.g. w$nues 3 gives
	 * counter values 1, 2 and 3, and the loop stops at 4. Only the outputs of the last run reach
	 * the screen.
	 */
	public void elb1() {
		timerValue.eval(tstk040v.get().w$nues);
		£tim();
		subfileCounter.eval(1);
		while (programSupport.qRunnable() && subfileCounter.le(tstk040v.get().w$nues)) {
			programSupport.qLabel(TAG.S1ELB1);
			k04Module.£k04fu.eval(workFormat.w$funz);
			k04Module.£k04me.eval(workFormat.w$meto);
			k04Module.£k04di.£k04i_og.eval(workFormat.w$i04_og);
			k04Module.£k04();
			subfileCounter.plus(1);
		}
		£tim();
		// When w$04ds is not blank, the last run's output fields go to £g11 with the k04ds labels
		// and k04va values, and w$04ds is cleared so the list appears once per request.
		if (screenFormat.w$04ds.ne(BLANKS)) {
			// Both arrays are cleared first so values from an earlier display do not remain in
			// slots left unfilled.
			g11Module.£11m.clear();
			g11Module.£11n.clear();
			g11Module.£11m.get(1).movel(k04Module.£k04do.£k04o_tp);
			g11Module.£11m.get(2).movel(k04Module.£k04do.£k04o_pa);
			g11Module.£11m.get(3).movel(k04Module.£k04do.£k04o_rd);
			g11Module.£11m.get(4).movel(k04Module.£k04do.£k04o_ul);
			g11Module.£11m.get(5).movel(k04Module.£k04do.£k04o_pe);
			g11Module.£11m.get(6).movel(k04Module.£k04do.£k04o_ke);
			g11Module.£11m.get(7).movel(k04Module.£k04do.£k04o_cl);
			g11Module.£11m.get(8).movel(k04Module.£k04do.£k04o_ip);
			g11Module.£11m.get(9).movel(k04Module.£k04do.£k04o_od);
			g11Module.£11m.get(10).movel(k04Module.£k04do.£k04o_rc);
			g11Module.£11m.get(11).movel(k04Module.£k04do.£k04o_re);
			g11Module.£11m.get(12).movel(k04Module.£k04do.£k04o_ge);
			g11Module.£11m.get(13).movel(k04Module.£k04do.£k04o_nc);
			g11Module.£11m.get(14).movel(k04Module.£k04do.£k04o_cr);
			g11Module.£11m.get(15).movel(k04Module.£k04do.£k04o_os);
			g11Module.£11m.get(16).movel(k04Module.£k04do.£k04o_nr);
			g11Module.£11m.get(17).movel(k04Module.£k04do.£k04o_fl);
			g11Module.£11m.get(18).movel(k04Module.£k04do.£k04o_pr);
			g11Module.£11m.get(19).movel(k04Module.£k04do.£k04o_im);
			g11Module.£11m.get(20).movel(k04Module.£k04do.£k04o_cm);
			g11Module.£11m.get(21).movel(k04Module.£k04do.£k04o_ii);
			g11Module.£11m.get(22).movel(k04Module.£k04do.£k04o_ma);
			g11Module.£11m.get(23).movel(k04Module.£k04do.£k04o_sl);
			g11Module.£11m.get(24).movel(k04Module.£k04do.£k04o_pc);
			g11Module.£11m.get(25).movel(k04Module.£k04do.£k04o_vo);
			g11Module.£11m.get(26).movel(k04Module.£k04do.£k04o_gc);
			g11Module.£11m.get(27).movel(k04Module.£k04do.£k04o_nm);
			g11Module.£11m.get(28).movel(k04Module.£k04do.£k04o_ms);
			g11Module.£11m.get(29).movel(k04Module.£k04do.£k04o_lv);
			g11Module.£11m.get(30).movel(k04Module.£k04do.£k04o_ne);
			g11Module.£11m.get(31).movel(k04Module.£k04do.£k04o_sk);
			g11Module.£11m.get(32).movel(k04Module.£k04do.£k04o_dc);
			g11Module.£11m.get(33).movel(k04Module.£k04do.£k04o_ec);
			g11Module.£11m.get(34).movel(k04Module.£k04do.£k04o_fg);
			g11Module.£11m.get(35).movel(k04Module.£k04do.£k04o_pg);
			g11Module.£11m.get(36).movel(k04Module.£k04do.£k04o_fo);
			g11Module.£11m.get(37).movel(k04Module.£k04do.£k04o_po);
			g11Module.£11m.get(38).movel(k04Module.£k04do.£k04o_de);
			g11Module.£11m.get(39).movel(k04Module.£k04do.£k04o_fh);
			g11Module.£11m.get(40).movel(k04Module.£k04do.£k04o_ph);
			g11Module.£11m.get(41).movel(k04Module.£k04do.£k04o_fp);
			g11Module.£11m.get(42).movel(k04Module.£k04do.£k04o_pp);
			g11Module.£11m.get(43).movel(k04Module.£k04do.£k04o_ef);
			g11Module.£11m.get(44).movel(k04Module.£k04do.£k04o_sp);
			g11Module.£11m.get(45).movel(k04Module.£k04do.£k04o_ce);
			// Slot 46 carries a literal instead of a £K04 output, matching the DATI CALCOLATI
			// label in k04ds.
			g11Module.£11m.get(46).movel("(DAT.CAL)", true);
			g11Module.£11m.get(47).movel(k04Module.£k04do.£k04o_cn);
			g11Module.£11m.get(48).movel(k04Module.£k04do.£k04o_cp);
			functionModule.£funfu.movel("GES", true);
			functionModule.£funme.movel("VIS", true);
			g11Module.£11a.movel(k04ds);
			g11Module.£11v.movel(k04va);
			g11Module.£g11();
			screenFormat.w$04ds.clear();
		}
		// Copied whether or not £g11 ran.
		screenFormat.w$meso.eval(k04Module.£k04ms);
		screenFormat.w$0235.eval(k04Module.£k0435);
		screenFormat.w$0236.eval(k04Module.£k0436);
		screenFormat.$k04fo.eval(k04Module.£k04fo);
		screenFormat.$k04do.eval(k04Module.£k04do);
	}
	 
	/**
	 * Prepares uiaModule for TSTK040V, opens the display only for job type I, and loads table
	 * translations through £iniztr when ££b£2i holds a value.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTK040V", true);
		uiaModule.£uiads.£uialv.eval("18324502012018");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstk040v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
	}
	/**
	 * Makes three requests of the same form to archiveBridge: function TRA, type OJ*PGM, name
	 * programName and ££b£2i as £a£bi_li. They differ in £a£bi_dt, £a£bi_d1 and the array sent.
	 * Each array goes out in £a£bio with its qElem value as £a£bi_ne and is replaced by £a£bio
	 * afterwards.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		// Every field is set again before each request because the same input structure is reused,
		// so no value depends on what the previous request left there.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("K04DS");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(k04ds);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(k04ds));
		archiveBridge.£a£b();
		k04ds.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_V");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("K04VA");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(k04va);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(k04va));
		archiveBridge.£a£b();
		k04va.eval(archiveBridge.£a£bio);
	}

	/**
	 * Mapping of a data area in which only the key byte is named.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Screen record layout; fields ending in 00 hold copies of values kept elsewhere for the
	 * uiaModule exchange, and $uinzbfh is placed at position 2499 by overlay.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 35)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 35)
		public QCharacter w£meto;

		@DataDef(length = 52)
		public QCharacter w$i04_og00;

		@DataDef(length = 300)
		public QCharacter $k04fo;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$0235;

		@DataDef(length = 1)
		public QCharacter w$0236;

		@DataDef(length = 7)
		public QCharacter w$meso;

		@DataDef(length = 10)
		public QCharacter w$file;

		@DataDef(length = 130)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		public QCharacter w$04ds;

		@DataDef(length = 118)
		public QCharacter $k04do;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * The three fields total 72 characters: function 10, method 10 and code 52.
	 */
	public static class WorkFormat extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 52)
		public QCharacter w$i04_og;
	}
}
