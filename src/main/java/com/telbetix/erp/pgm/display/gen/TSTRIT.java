/*
 * Interactive test screen that runs the record-reading modules on values the user types in. _main
 * shows format FMT1, either directly or through the UIA module when the job type is "L", and
 * repeats until F3 or F12. After each display ctf1 handles command keys and calls con1, which
 * checks the function code through G08, the three ritc/rita/rito condition slots and the record
 * type, turning on indicators 60 and up for errors. Only when indicators 10 and 60 are both off
 * does elb1 run ges2, which loads screen values into the rites parameters, calls the module picked
 * by the record type and copies the results back. Methods pass nothing as arguments; they share
 * the indicator array, ufmt1, mdvto and the parameter block of ritesModule.
 */
package com.telbetix.erp.pgm.display.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ZEROS;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTRIT0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3RITAC;
import com.telbetix.erp.module.XX.gen.ua3RITSE;
import com.telbetix.erp.module.XX.gen.ua3RITSG;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QScroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

// * Test Riti
@Program(name = "TSTRIT")
public class TSTRIT extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3TNU numberingModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3G08 g08Module;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3RITAC ritacModule;

	@Inject
	private ua3RITSG ritsgModule;

	@Inject
	private ua3RITSE ritseModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	/**
	 * userOpen means the file is not opened automatically; £inizi opens it, and only when the job
	 * type is "I". Feedback lands in dssf01, whose £key byte drives every key test.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTRIT0V> tstrit0v;

	// * Dimensions
	@DataDef(length = 10, value = "TSTRIT    ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter u13fi;
	/**
	 * Valid operation codes for the three rito slots; con1 looks each non-blank code up here, and
	 * msg(1) is the error text that lists them.
	 */
	@DataDef(dimension = 6, length = 2, values = { "LE", "LT", "GE", "GT", "EQ", "NE" })
	private QScroller<QCharacter> tab1;
	/**
	 * Valid access codes for the rita slots; a blank access code whose ritc slot is filled
	 * defaults to "A" before the lookup.
	 */
	@DataDef(dimension = 2, length = 1, values = { "A", "O" })
	private QScroller<QCharacter> tab2;

	/**
	 * Replaced by its translation in £iniztr when a language is set; msg(1) is passed as the
	 * variable text of message BAS0062.
	 */
	@DataDef(dimension = 1, length = 70, values  = { "I Valori validi sono GE/GT/LE/LT/EQ/NE" })
	private QArray<QCharacter> msg;

	// * Codici accesso/chiave in tabella
	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> accessCodes;
	// * Codici collegamento ritc
	@DataDef(dimension = 3, length = 6)
	private QArray<QCharacter> ritcCodes;
	// * Codici operazione
	@DataDef(dimension = 3, length = 2)
	private QArray<QCharacter> operationCodes;

	/**
	 * Choice list handed to G08 for the function code £ritrs; the first column of a row holds the
	 * function letter and the rest describes it. £iniztr may overwrite the rows with translated
	 * text.
	 */
	@DataDef(dimension = 26, length = 77, values  = {
			" Funzioni standard                          1",
			"          Ricerca / decodifica / lettura",
			"E         Come ' ' su Esistenza fisica",
			"C         Lettura senza ricerca  (CHAIN)",
			"X         Chiusura in LR",
			" Posizionam. e scansione per codice         1",
			"P         Posiz. e lettura (SETLL+READE)",
			"S         Posizionamento         (SETLL)",
			"F         Posizion. per £SCN     (SETLL)",
			"G         Posizion. su maggiore  (SETGT)",
			"L         Lettura successivo     (READE)",
			"R         Lettura precedente     (REDPE)",
			" Posizionam. e scansione per descrizione    1",
			"p         Posiz. e lettura (SETLL+READE)",
			"s         Posizionamento         (SETLL)",
			"f         Posizion. per £SCN     (SETLL)",
			"g         Posizion. su maggiore  (SETGT)",
			"l         Lettura successivo     (READE)",
			"r         Lettura precedente     (REDPE)",
			" Aggiornamento tabella                      1",
			"W         Scrittura nuovo record (WRITE)",
			"U         Aggiornamento record   (UPDAT)",
			"u         Aggiornamento no stat. (UPDAT)",
			"D         Eliminazione record    (DELET)",
			"K         Lock su record per agg.(CHAIN)",
			"O         Rilascio record in lock(UNLCK)" })
	private QArray<QCharacter> functionHelp;

	/**
	 * Filled from functionHelp right before each G08 call and passed as £08c, so it never carries
	 * anything between calls.
	 */
	@DataDef(dimension = 20, length = 33)
	private QArray<QCharacter> functionCopy;

	/**
	 * txt(1) and txt(2) become the G08 title and heading; £iniztr may replace them with
	 * translations.
	 */
	@DataDef(dimension = 10, length = 80, values  = { "Funzioni su tabella", "Funzione" })
	private QArray<QCharacter> txt;

	/**
	 * Feedback structure of the display file; £key is compared with the function key constants of
	 * keyModule.
	 */
	private DSSF01 dssf01;

	@DataDef(dimension = 200, length = 80, values  = { "-         Funzioni non previste" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Overlay;

	/**
	 * Buffer for the FMT1 fields; in the UIA path its whole layout is copied into and out of
	 * £uiad1, so field order and lengths matter. It also holds working fields used by ges2 and
	 * con1.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;

	private MEDAV00F medav;

	/**
	 * 300-byte block holding record type, start key and element; passed whole to B£MDV5, so its
	 * byte layout must match what that program expects.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;

	/**
	 * Name of the program £ritca calls, chosen anew on each call.
	 */
	@DataDef(length = 10)
	private QCharacter rixpg;

	/**
	 * When set to "U" the next £ritca call goes to B£AR90U instead of B£AR90; £ritca clears it, so
	 * the choice lasts for one call only.
	 */
	@DataDef(length = 1)
	private QCharacter ricut;

	/**
	 * ritc code sent to the program £ritca calls; con1 reads it back after the call and may keep
	 * the returned value.
	 */
	@DataDef(length = 10)
	private QCharacter ritnc;

	/**
	 * rit01 through rit16 receive the attributes returned by the program £ritca calls; £ritca
	 * resets them to blanks or zero before each call.
	 */
	@DataDef(length = 20)
	private QCharacter rit01;

	@DataDef(length = 2)
	private QCharacter rit02;

	@DataDef(precision = 3, packed = true)
	private QDecimal rit03;

	@DataDef(precision = 1, packed = true)
	private QDecimal rit04;

	@DataDef(length = 1)
	private QCharacter rit05;

	@DataDef(length = 1)
	private QCharacter rit06;

	@DataDef(length = 1)
	private QCharacter rit07;

	@DataDef(length = 15)
	private QCharacter rit08;

	@DataDef(length = 15)
	private QCharacter rit09;

	@DataDef(length = 15)
	private QCharacter rit10;

	@DataDef(length = 15)
	private QCharacter rit11;

	@DataDef(length = 10)
	private QCharacter rit12;

	@DataDef(length = 20)
	private QCharacter rit13;

	@DataDef(length = 20)
	private QCharacter rit14;

	@DataDef(precision = 3, packed = true)
	private QDecimal rit15;

	@DataDef(precision = 3, packed = true)
	private QDecimal rit16;

	/**
	 * Set to "1" by the called program; £ritca turns indicator 35 on or off from it, and
	 * indicator36 does the same for indicator 36.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	@DataDef(length = 1)
	private QCharacter indicator36;

	/**
	 * Filled with twenty "0" characters by £ofv and laid over the indicators starting at 60.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Program name for B£NAV0; filled from £pdsnp the first time it is found blank.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Repetition count given to B£TIM0; elb1 sets it to w$nues, and £tim makes no call when it
	 * equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	/**
	 * Record type seen on the last check; ges1 compares it with mdvto.£rittp to detect a change.
	 */
	@DataDef(length = 2)
	private QCharacter crittp;

	/**
	 * Slot index 1 to 3 reused by each of the three check loops in con1.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal loopIndex;

	@DataDef(precision = 11, packed = true)
	private QDecimal repetitionCount;

	@DataDef(length = 2)
	private QCharacter padChar;

	/**
	 * Copies of function code and element taken before the SM loop in ges2, restored before each
	 * £rites call so every repetition starts from what the user entered.
	 */
	@DataDef(length = 1)
	private QCharacter xritrs;

	@DataDef(length = 10)
	private QCharacter xritco;

	@DataDef(precision = 11, packed = true)
	private QDecimal ritesCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal ritacCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal ritsgCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal ritseCount;

	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mainLoopCount;

	@DataDef(length = 10)
	private QCharacter pdsName;

	/**
	 * Fourth parameter of the B£MDV5 call in _main.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35Copy;

	/**
	 * Labels for the qJump/qLabel pairs; G9CTF1 is placed in ctf1 and G1GES1 in ges1.
	 */
	public enum TAG {
		G9CTF1, G1GES1
	};

	// **-------------------------------------------------------------------------------------------------
	// ** Main
	// **-------------------------------------------------------------------------------------------------
	@Main
	public void _main() {

		// The MDV module is called once before the loop and once after it.
		£uimdv();

		// Runs the key handling and checks once before the first display, so defaults such as one
		// repetition and record type SM are already in place.
		ctf1();

		// Clears indicators 60 through 79 so no error marks show on the first display.
		£ofv();

		mainLoopCount.eval(1);
		while (programSupport.qRunnable()) {
			// * Format FMT1
			if (muModule.£inzds.£inzjt.ne("L")) {
				// Outside job type "L" the format is written and read straight through the display
				// file.
				tstrit0v.get().fmt1.show();
			} else {
				// * Esclusivo per evitare aggiornamenti residui
				uiaModule.£uiads.£uiaks.eval("                    ");
				// * UI Format ID (FMTID)
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				// * UI fun type
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Every screen field held in another structure is copied into ufmt1 here and
				// copied back after £uia returns; the two lists must stay in the same order when a
				// field is added.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.£rittp00.movel(mdvto.£rittp);
				ufmt1.w$itst00.movel(mdvto.w$itst);
				ufmt1.w$itel00.movel(mdvto.w$itel);
				ufmt1.£ritc100.movel(ritesModule.£ritpa.£ritc1);
				ufmt1.£rito100.movel(ritesModule.£ritpa.£rito1);
				ufmt1.£ritv100.movel(ritesModule.£ritpa.£ritv1);
				ufmt1.£rita200.movel(ritesModule.£ritpa.£rita2);
				ufmt1.£ritc200.movel(ritesModule.£ritpa.£ritc2);
				ufmt1.£rito200.movel(ritesModule.£ritpa.£rito2);
				ufmt1.£ritv200.movel(ritesModule.£ritpa.£ritv2);
				ufmt1.£rita300.movel(ritesModule.£ritpa.£rita3);
				ufmt1.£ritc300.movel(ritesModule.£ritpa.£ritc3);
				ufmt1.£rito300.movel(ritesModule.£ritpa.£rito3);
				ufmt1.£ritv300.movel(ritesModule.£ritpa.£ritv3);
				ufmt1.w$nues00.movel(tstrit0v.get().w$nues);
				ufmt1.£ritro00.movel(ritesModule.£ritro);
				ufmt1.w$itdi00.movel(tstrit0v.get().w$itdi);
				ufmt1.w$itoi00.movel(tstrit0v.get().w$itoi);
				ufmt1.w$itda00.movel(tstrit0v.get().w$itda);
				ufmt1.w$itoa00.movel(tstrit0v.get().w$itoa);
				// * Fields to UIA DS
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				// * UI function (UIFUN)
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				// Performs the exchange requested in £uiaop, here EXFMT, which shows the format
				// and waits for input.
				uiaModule.£uia();
				// * Fields from UIA DS
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				// Takes the values the user changed back into their owners: mdvto, the rites
				// parameter block and the display record.
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.£rittp.movel(ufmt1.£rittp00);
				mdvto.w$itst.movel(ufmt1.w$itst00);
				mdvto.w$itel.movel(ufmt1.w$itel00);
				ritesModule.£ritpa.£ritc1.movel(ufmt1.£ritc100);
				ritesModule.£ritpa.£rito1.movel(ufmt1.£rito100);
				ritesModule.£ritpa.£ritv1.movel(ufmt1.£ritv100);
				ritesModule.£ritpa.£rita2.movel(ufmt1.£rita200);
				ritesModule.£ritpa.£ritc2.movel(ufmt1.£ritc200);
				ritesModule.£ritpa.£rito2.movel(ufmt1.£rito200);
				ritesModule.£ritpa.£ritv2.movel(ufmt1.£ritv200);
				ritesModule.£ritpa.£rita3.movel(ufmt1.£rita300);
				ritesModule.£ritpa.£ritc3.movel(ufmt1.£ritc300);
				ritesModule.£ritpa.£rito3.movel(ufmt1.£rito300);
				ritesModule.£ritpa.£ritv3.movel(ufmt1.£ritv300);
				tstrit0v.get().w$nues.movel(ufmt1.w$nues00);
				ritesModule.£ritro.movel(ufmt1.£ritro00);
				tstrit0v.get().w$itdi.movel(ufmt1.w$itdi00);
				tstrit0v.get().w$itoi.movel(ufmt1.w$itoi00);
				tstrit0v.get().w$itda.movel(ufmt1.w$itda00);
				tstrit0v.get().w$itoa.movel(ufmt1.w$itoa00);
			}
			// * Fine operazione
			// * Uscita
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				// F3 and F12 end the loop before any check or execution for this pass.
				break;
			}
			// A filled w$risc calls B£MDV5 with the record type block and skips the checks for
			// this pass; clearing it afterwards keeps the call from repeating on the next pass.
			if (ufmt1.w$risc.ne(BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, ufmt1.w$risc, mdvto, indicator35Copy });
				ufmt1.w$risc.movel(BLANKS);
			} else {
				// * Function controls
				ctf1();
				// Indicator 10 is on after a command key, a record type change or a corrected
				// code, and 60 after an error; either one skips execution so the screen is shown
				// again first.
				if (programSupport.qIN.get(10).eq(OFF) && programSupport.qIN.get(60).eq(OFF)) {
					elb1();
				}
			}
			mainLoopCount.plus(1);
		}
		£uimdv();
		// Last-record is set unconditionally, so the checks on it below always pass.
		programSupport.qINLR.eval(ON);
		// * Uscita
		if (programSupport.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L")) {
			// Unless £uiano is "1", the UIA module gets one more call with function type "L".
			if (uiaModule.£uiano.ne("1")) {
				if (programSupport.qINLR.eq(ON)) {
					uiaModule.£uiads.£uiatf.movel("L", true);
				}
				if (programSupport.qINLR.eq(ON)) {
					uiaModule.£uia();
				}
				if (programSupport.qINLR.eq(ON)) {
				}
			}
		}
	}

	// **-------------------------------------------------------------------------------------------------
	// ** * Uimdv
	// **-------------------------------------------------------------------------------------------------
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		// Runs the MDV module with whatever request its fields hold.
		mdvModule.£mdv();
	}

	// **-------------------------------------------------------------------------------------------------
	// ** * Ritca
	// **-------------------------------------------------------------------------------------------------
	public void £ritca() {
		// "U" picks B£AR90U; any other value, blank included, picks B£AR90.
		if (ricut.eq("U")) {
			rixpg.movel("B£AR90U", true);
		} else {
			rixpg.eval("B£AR90");
		}
		ricut.clear();
		// Outputs are cleared so values from an earlier call cannot be mistaken for a result of
		// this one.
		rit01.eval(BLANKS);
		rit02.eval(BLANKS);
		rit03.eval(0);
		rit04.eval(0);
		rit05.eval(BLANKS);
		rit06.eval(BLANKS);
		rit07.eval(BLANKS);
		rit08.eval(BLANKS);
		rit09.eval(BLANKS);
		rit10.eval(BLANKS);
		rit11.eval(BLANKS);
		rit12.eval(BLANKS);
		rit13.eval(BLANKS);
		rit14.eval(BLANKS);
		rit15.eval(0);
		rit16.eval(0);

		// Sends the start key and the ritc code, receives the sixteen attributes and two "1"/blank
		// flags.
		programSupport.qCall(rixpg.s(), new QData[] { ufmt1.£ritst, ritnc, rit01, rit02, rit03, rit04, rit05, rit06, rit07, rit08, rit09, rit10, rit11,
				rit12, rit13, rit14, rit15, rit16, indicator35, indicator36 });

		// Only the character "1" turns an indicator on; any other returned value turns it off, so
		// stale settings never survive the call.
		if (indicator35.eq("1")) {
			programSupport.qIN.get(35).eval(ON);
		} else {
			programSupport.qIN.get(35).eval(OFF);
		}

		if (indicator36.eq("1")) {
			programSupport.qIN.get(36).eval(ON);
		} else {
			programSupport.qIN.get(36).eval(OFF);
		}
	}

	// **-------------------------------------------------------------------------------------------------
	// ** * Ofv
	// **-------------------------------------------------------------------------------------------------
	public void £ofv() {
		// Twenty zeros cover indicators 60 through 79, which hold the error flags and the per-slot
		// error positions set in con1.
		indicatorBuffer.move(programSupport.qAll("0"));
		// * Spegne gli indicatori a partire dal 60
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	// **-------------------------------------------------------------------------------------------------
	// ** * Nav
	// **-------------------------------------------------------------------------------------------------
	public void £nav() {
		// A blank program name falls back to the current program name from the program status
		// area.
		if (navaz.eq(BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", B£NAV0 gets indicator 35 as its error indicator; otherwise indicator
		// 35 is turned off and the call has none. Either way the call happens only with indicator
		// KB on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(ON)) {
				navrc.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(OFF);
			// * Navigazione
			if (displaySupport.qINKB.eq(ON)) {
				navrc.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	// **-------------------------------------------------------------------------------------------------
	// ** * Tim
	// **-------------------------------------------------------------------------------------------------
	public void £tim() {
		// Skipped for a single repetition; elb1 calls it before and after its loop, so a run with
		// w$nues 5 makes two calls and one with w$nues 1 makes none.
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				// Same pattern as £nav, with indicator 37 as the error indicator when ££b£2j is
				// "1".
				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}

	// **-------------------------------------------------------------------------------------------------
	// ** * Inizi
	// **-------------------------------------------------------------------------------------------------
	public void £inizi() {
		// Prepares UIA with the display file name and a fixed £uialv value before any exchange.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTRIT0V", true);
		uiaModule.£uiads.£uialv.eval("01042419112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstrit0v.open();
		}
		// Translations are loaded only when a language code is present.
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
	}

	// **-------------------------------------------------------------------------------------------------
	// ** * Iniztr
	// **-------------------------------------------------------------------------------------------------
	public void £iniztr() {
		// * Tabella
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		// Each of the four requests fills the same fields, hands the array through £a£bio with its
		// element count and copies £a£bio back over it; only the description type and name differ:
		// TXT/MSG, TXT_S02,40/RRS, TXT/TXT and £FEM/£FE0.
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("MSG");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(msg);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(msg));
		archiveBridge.£a£b();
		msg.eval(archiveBridge.£a£bio);
		// * Tabella
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S02,40");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("RRS");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(functionHelp);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(functionHelp));
		archiveBridge.£a£b();
		functionHelp.eval(archiveBridge.£a£bio);
		// * Tabella
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
		// * Matrice
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		// Loads the matrix of the FEM module, the one £fem uses in con1.
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	// **-------------------------------------------------------------------------------------------------
	// ** * FUNCTION KEY MANAGEMENT RUTINE ENTRY
	// **-------------------------------------------------------------------------------------------------
	public void ctf1() {
		// A repetition count of zero becomes 1, so elb1 always runs at least one pass.
		if (tstrit0v.get().w$nues.eq(0)) {
			tstrit0v.get().w$nues.eval(1);
		}
		// Clears the error indicators left from the last pass before any new check sets them.
		£ofv();
		// Assumed on and turned off only in the branch for no recognised command key, so F2, F4,
		// F5, F16 and F22 all keep _main from running elb1.
		programSupport.qIN.get(10).eval(ON);
		// * F2
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// F2 calls navigation, then skips the message display and the checks by jumping to the
			// label.
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			// * F22
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// * F5
			// * Grezzo/decodificato
			if (programSupport.qIN.get(42).ne(ON)) {
				programSupport.qIN.get(42).eval(ON);
			} else {
				programSupport.qIN.get(42).eval(OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// * F4
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// Builds the module name from "£RIT" and the record type, e.g. "AC" gives "£RITAC";
			// type "SM" gives "£RITSM", which is swapped for "£RITES".
			vedsrModule.£vedsm.cat("£RIT", mdvto.£rittp, 0);
			if (vedsrModule.£vedsm.eq("£RITSM")) {
				vedsrModule.£vedsm.movel("£RITES", true);
			}
			vedsrModule.£vedsr();
			// Return code "1" posts message BAS0105 and turns on error indicator 60.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				// * Messaggio
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
			}
			programSupport.qIN.get(10).eval(ON);
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(OFF);
		}
		// * Messaggio, se impostato, in alto
		messageModule.£dmsc1();
		// * Controllo solo se non premuto F10
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Every jump above lands here, so the bottom message step runs for command keys too.
		programSupport.qLabel(TAG.G9CTF1);
		// * Messaggio, se impostato, in basso
		if (programSupport.qIN.get(60).eq(ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(ON)) {
			// On error the text of the message is also copied into the message field of the
			// format.
			ufmt1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	// **-------------------------------------------------------------------------------------------------
	// ** * Controls records
	// **-------------------------------------------------------------------------------------------------
	public void con1() {
		if (programSupport.qBox("A").eq("B")) {
			femModule.£fem();
		}
		// A blank record type defaults to SM, the type that runs £rites.
		if (mdvto.£rittp.eq(BLANKS)) {
			mdvto.£rittp.movel("SM", true);
		}
		// * Richiamo G08
		g08Module.£g08fu.movel("08", true);
		// G08 shows functionHelp as the choice list for £ritrs and returns the chosen code in
		// £g08co, its description in £g08de and any error in £g08ms.
		g08Module.£g08me.movel("R", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		g08Module.£g08in.movel(txt.get(1), true);
		g08Module.£g08te.movel(txt.get(2), true);
		g08Module.£08a.movel(functionHelp);
		functionCopy.move(functionHelp);
		g08Module.£08c.movel(functionCopy);
		g08Module.£g08co.movel(ufmt1.£ritrs, true);
		g08Module.£g08();
		ufmt1.£ritrs.movel(g08Module.£g08co, true);
		ufmt1.çritrs.movel(g08Module.£g08de, true);
		// Indicator 36 here still holds the flag from the last £ritca call.
		if (programSupport.qIN.get(36).eq(ON)) {
			programSupport.qIN.get(10).eval(ON);
		}
		// Taken as a whole, the chain down to the "O" test leaves indicator 44 on only when the
		// function is W, U, D, K or O, the table update group of functionHelp.
		if (ufmt1.£ritrs.eq("W")) {
			programSupport.qIN.get(44).eval(ON);
		} else {
			programSupport.qIN.get(44).eval(OFF);
		}
		if (programSupport.qIN.get(42).eq(OFF)) {
			if (ufmt1.£ritrs.eq("U")) {
				programSupport.qIN.get(44).eval(ON);
			} else {
				programSupport.qIN.get(44).eval(OFF);
			}
		}
		if (ufmt1.£ritrs.eq("W")) {
			programSupport.qIN.get(44).eval(ON);
		} else {
			programSupport.qIN.get(44).eval(OFF);
		}
		if (programSupport.qIN.get(44).eq(OFF)) {
			if (ufmt1.£ritrs.eq("U")) {
				programSupport.qIN.get(44).eval(ON);
			} else {
				programSupport.qIN.get(44).eval(OFF);
			}
		}
		if (programSupport.qIN.get(44).eq(OFF)) {
			if (ufmt1.£ritrs.eq("D")) {
				programSupport.qIN.get(44).eval(ON);
			} else {
				programSupport.qIN.get(44).eval(OFF);
			}
		}
		if (programSupport.qIN.get(44).eq(OFF)) {
			if (ufmt1.£ritrs.eq("K")) {
				programSupport.qIN.get(44).eval(ON);
			} else {
				programSupport.qIN.get(44).eval(OFF);
			}
		}
		if (programSupport.qIN.get(44).eq(OFF)) {
			if (ufmt1.£ritrs.eq("O")) {
				programSupport.qIN.get(44).eval(ON);
			} else {
				programSupport.qIN.get(44).eval(OFF);
			}
		}
		// The same chained pattern leaves indicator 46 on only for p, s, g, l, r or f, the scans
		// by description; elb1 uses it to choose between indicators 47 and 48.
		if (ufmt1.£ritrs.eq("p")) {
			programSupport.qIN.get(46).eval(ON);
		} else {
			programSupport.qIN.get(46).eval(OFF);
		}
		if (programSupport.qIN.get(46).eq(OFF)) {
			if (ufmt1.£ritrs.eq("s")) {
				programSupport.qIN.get(46).eval(ON);
			} else {
				programSupport.qIN.get(46).eval(OFF);
			}
		}
		if (programSupport.qIN.get(46).eq(OFF)) {
			if (ufmt1.£ritrs.eq("g")) {
				programSupport.qIN.get(46).eval(ON);
			} else {
				programSupport.qIN.get(46).eval(OFF);
			}
		}
		if (programSupport.qIN.get(46).eq(OFF)) {
			if (ufmt1.£ritrs.eq("l")) {
				programSupport.qIN.get(46).eval(ON);
			} else {
				programSupport.qIN.get(46).eval(OFF);
			}
		}
		if (programSupport.qIN.get(46).eq(OFF)) {
			if (ufmt1.£ritrs.eq("r")) {
				programSupport.qIN.get(46).eval(ON);
			} else {
				programSupport.qIN.get(46).eval(OFF);
			}
		}
		if (programSupport.qIN.get(46).eq(OFF)) {
			if (ufmt1.£ritrs.eq("f")) {
				programSupport.qIN.get(46).eval(ON);
			} else {
				programSupport.qIN.get(46).eval(OFF);
			}
		}
		// A G08 error posts its message and turns on indicators 60 and 61.
		if (g08Module.£g08ms.ne(BLANKS)) {
			messageModule.£dmsme.movel(g08Module.£g08ms);
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(ON);
			programSupport.qIN.get(61).eval(ON);
		}
		// * Controllo ritc
		loopIndex.eval(ZEROS);
		// The three ritc codes go into a working array so the loop can address them by index.
		ritcCodes.get(1).movel(ritesModule.£ritpa.£ritc1);
		ritcCodes.get(2).movel(ritesModule.£ritpa.£ritc2);
		ritcCodes.get(3).movel(ritesModule.£ritpa.£ritc3);
		loopIndex.eval(1);
		while (programSupport.qRunnable() && loopIndex.le(3)) {
			if (ritcCodes.get(loopIndex).ne(BLANKS)) {
				// Codes between all zeros and all nines, such as "123456", need no lookup; any
				// other non-blank code, such as "T$ELEM", goes to £ritca.
				if ((ritcCodes.get(loopIndex).ge(programSupport.qAll("0"))) && (ritcCodes.get(loopIndex).le(programSupport.qAll("9")))) {
				} else {
					ritnc.movel(ritcCodes.get(loopIndex));
					// * Chiamata al pgm. corretto
					£ritca();
					// T$ELEM and T$DESC are rejected even when the called program accepts them.
					if (programSupport.qIN.get(35).eq(OFF)) {
						if (ritnc.eq("T$ELEM") || ritnc.eq("T$DESC")) {
							programSupport.qIN.get(35).eval(ON);
						}
					}
					// A code accepted with flag 36 on takes the form returned by the called
					// program and turns on indicator 4.
					if (programSupport.qIN.get(36).eq(ON)) {
						if (programSupport.qIN.get(35).eq(OFF)) {
							programSupport.qIN.get(4).eval(ON);
						}
					}
					if (programSupport.qIN.get(36).eq(ON)) {
						if (programSupport.qIN.get(35).eq(OFF)) {
							ritcCodes.get(loopIndex).movel(ritnc);
						}
					}
					// Indicator 10 then skips execution so the user sees the returned code first.
					if (programSupport.qIN.get(36).eq(ON)) {
						programSupport.qIN.get(10).eval(ON);
					}
					// The position indicators mark the failing slot: 62 for slot 1, 66 for slot 2,
					// 70 for slot 3. Each is changed only while still off, so once set it stays on
					// through the later slots.
					if (programSupport.qIN.get(35).eq(ON)) {
						if (programSupport.qIN.get(62).eq(OFF)) {
							if (loopIndex.eq(1)) {
								programSupport.qIN.get(62).eval(ON);
							} else {
								programSupport.qIN.get(62).eval(OFF);
							}
						}
					}
					if (programSupport.qIN.get(35).eq(ON)) {
						if (programSupport.qIN.get(66).eq(OFF)) {
							if (loopIndex.eq(2)) {
								programSupport.qIN.get(66).eval(ON);
							} else {
								programSupport.qIN.get(66).eval(OFF);
							}
						}
					}
					if (programSupport.qIN.get(35).eq(ON)) {
						if (programSupport.qIN.get(70).eq(OFF)) {
							if (loopIndex.eq(3)) {
								programSupport.qIN.get(70).eval(ON);
							} else {
								programSupport.qIN.get(70).eval(OFF);
							}
						}
					}
					if (programSupport.qIN.get(35).eq(ON)) {
						programSupport.qIN.get(60).eval(ON);
					}
					if (programSupport.qIN.get(35).eq(ON)) {
						messageModule.£dmsme.movel("BAS0001");
					}
				}
			}
			loopIndex.plus(1);
		}
		// Written back so codes replaced above reach the rites module and the screen.
		ritesModule.£ritpa.£ritc1.movel(ritcCodes.get(1));
		ritesModule.£ritpa.£ritc2.movel(ritcCodes.get(2));
		ritesModule.£ritpa.£ritc3.movel(ritcCodes.get(3));
		// * Controllo rita
		loopIndex.eval(ZEROS);
		// Only slots 2 and 3 are loaded from the parameter block and written back; slot 1 keeps
		// whatever its array element held.
		accessCodes.get(2).movel(ritesModule.£ritpa.£rita2);
		accessCodes.get(3).movel(ritesModule.£ritpa.£rita3);
		loopIndex.eval(1);
		while (programSupport.qRunnable() && loopIndex.le(3)) {
			if (accessCodes.get(loopIndex).eq(BLANKS) && ritcCodes.get(loopIndex).ne(BLANKS)) {
				// * Default
				accessCodes.get(loopIndex).movel("A");
			}
			if (accessCodes.get(loopIndex).ne(BLANKS)) {
				// * Controllo esistenza codice
				tab2.qLookup(accessCodes.get(loopIndex), programSupport.qIN.get(51));
				// Failing slots 2 and 3 are marked with 65 and 69; slot 1 has no position
				// indicator here.
				if (programSupport.qIN.get(51).eq(OFF)) {
					if (programSupport.qIN.get(65).eq(OFF)) {
						if (loopIndex.eq(2)) {
							programSupport.qIN.get(65).eval(ON);
						} else {
							programSupport.qIN.get(65).eval(OFF);
						}
					}
					if (programSupport.qIN.get(69).eq(OFF)) {
						if (loopIndex.eq(3)) {
							programSupport.qIN.get(69).eval(ON);
						} else {
							programSupport.qIN.get(69).eval(OFF);
						}
					}
					programSupport.qIN.get(60).eval(ON);
					messageModule.£dmsme.movel("BAS0001");
				}
			}
			loopIndex.plus(1);
		}
		ritesModule.£ritpa.£rita2.movel(accessCodes.get(2));
		ritesModule.£ritpa.£rita3.movel(accessCodes.get(3));
		// * Controllo operazione
		operationCodes.get(1).movel(ritesModule.£ritpa.£rito1);
		operationCodes.get(2).movel(ritesModule.£ritpa.£rito2);
		operationCodes.get(3).movel(ritesModule.£ritpa.£rito3);
		loopIndex.eval(ZEROS);
		loopIndex.eval(1);
		while (programSupport.qRunnable() && loopIndex.le(3)) {
			if (operationCodes.get(loopIndex).ne(BLANKS)) {
				// * Controllo esistenza codice
				tab1.qLookup(operationCodes.get(loopIndex), programSupport.qIN.get(51));
				if (programSupport.qIN.get(51).eq(OFF)) {
					if (programSupport.qIN.get(63).eq(OFF)) {
						if (loopIndex.eq(1)) {
							programSupport.qIN.get(63).eval(ON);
						} else {
							programSupport.qIN.get(63).eval(OFF);
						}
					}
					if (programSupport.qIN.get(67).eq(OFF)) {
						if (loopIndex.eq(2)) {
							programSupport.qIN.get(67).eval(ON);
						} else {
							programSupport.qIN.get(67).eval(OFF);
						}
					}
					if (programSupport.qIN.get(71).eq(OFF)) {
						if (loopIndex.eq(3)) {
							programSupport.qIN.get(71).eval(ON);
						} else {
							programSupport.qIN.get(71).eval(OFF);
						}
					}
					programSupport.qIN.get(60).eval(ON);
					messageModule.£dmsva.movel(msg.get(1));
					// * Codice errato
					messageModule.£dmsme.movel("BAS0062");
				}
			}
			loopIndex.plus(1);
		}
		ritesModule.£ritpa.£rito1.movel(operationCodes.get(1));
		ritesModule.£ritpa.£rito2.movel(operationCodes.get(2));
		ritesModule.£ritpa.£rito3.movel(operationCodes.get(3));
		// Record type change is checked last, so it can still set indicator 10 when every code is
		// valid.
		ges1();
		// Any error from the checks above is sent with message file MSGBA.
		if (programSupport.qIN.get(60).eq(ON)) {
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
		}
	}

	// **-------------------------------------------------------------------------------------------------
	// ** * Ciclo di esecuzione
	// **-------------------------------------------------------------------------------------------------
	public void elb1() {
		// The start and end calls to £tim bracket the repetitions.
		timne.eval(tstrit0v.get().w$nues);
		£tim();
		repetitionCount.eval(1);
		// ges2 also repeats its module call w$nues times, so w$nues 3 gives 3 × 3 = 9 calls of the
		// module.
		while (programSupport.qRunnable() && repetitionCount.le(tstrit0v.get().w$nues)) {
			ges2();
			repetitionCount.plus(1);
		}
		£tim();
		// After the run exactly one of 47 and 48 is on: 47 when the function was a description
		// scan, 48 otherwise.
		programSupport.qIN.get(47).eval(OFF);
		programSupport.qIN.get(48).eval(OFF);
		ufmt1.£ritrp.movel(BLANKS);
		ufmt1.çritrp.movel(BLANKS);
		// Code and description of the function last returned by G08 are shown as the one just
		// performed.
		ufmt1.£ritrp.movel(g08Module.£g08co, true);
		ufmt1.çritrp.movel(g08Module.£g08de, true);
		if (programSupport.qIN.get(46).eq(ON)) {
			programSupport.qIN.get(47).eval(ON);
		} else {
			programSupport.qIN.get(48).eval(ON);
		}
	}

	// **-------------------------------------------------------------------------------------------------
	// ** * Check rittp
	// **-------------------------------------------------------------------------------------------------
	public void ges1() {
		// * Cambiato il tipo record
		if (mdvto.£rittp.ne(crittp)) {
			// A new record type turns on indicator 10, so _main skips execution and shows the
			// screen for that type first.
			programSupport.qIN.get(10).eval(ON);
			// Indicator 41 ends on for type SM or a blank type; any other type also turns off
			// indicator 45.
			if (mdvto.£rittp.eq("SM")) {
				programSupport.qIN.get(41).eval(ON);
			} else {
				programSupport.qIN.get(41).eval(OFF);
			}
			// * Blank
			if (programSupport.qIN.get(41).eq(OFF)) {
				if (mdvto.£rittp.eq("  ")) {
					programSupport.qIN.get(41).eval(ON);
				} else {
					programSupport.qIN.get(41).eval(OFF);
				}
			}
			if (programSupport.qIN.get(41).eq(OFF)) {
				programSupport.qIN.get(45).eval(OFF);
			}
			// Stored so the same type does not trigger again on the next pass.
			crittp.movel(mdvto.£rittp);
			programSupport.qJump(TAG.G1GES1);
		}
		programSupport.qLabel(TAG.G1GES1);
	}

	// **-------------------------------------------------------------------------------------------------
	// ** * Esecuzione riti
	// **-------------------------------------------------------------------------------------------------
	public void ges2() {
		// Start key comes from the screen; "__" in positions 4 and 5 becomes high values, so
		// "AB1__" ends with two high-value bytes.
		ufmt1.£ritst.movel(mdvto.w$itst, true);
		if (ufmt1.£ritst.qSubst(4, 2).eq("__")) {
			ufmt1.£ritst.qSubst(4, 2).eval(HIVAL);
		}
		// A non-blank w$alss appends two high-value bytes to the trimmed key, and the result is
		// cut to five characters, e.g. "AB" becomes "AB" plus two high values and a blank.
		if (ufmt1.w$alss.ne(" ")) {
			padChar.movel(HIVAL, true);
			ufmt1.£ritst.eval(ufmt1.£ritst.qTrim().s() + padChar.s());
		}
		ufmt1.£ritel.movel(mdvto.w$itel, true);
		// These three copies happen only with indicator 42 on; the copies back after the call
		// happen either way.
		if (programSupport.qIN.get(42).eq(ON)) {
			ritesModule.£ritli.cat(ufmt1.w1libe, ufmt1.w2libe, true);
		}
		if (programSupport.qIN.get(42).eq(ON)) {
			// The first 150 positions come from the three 50-character user fields. The rest of
			// £ritlu is kept from position 151 on.
			ritesModule.£ritlu.eval(ufmt1.w1user.s() + ufmt1.w2user.s() + ufmt1.w3user.s() + ritesModule.£ritlu.qSubst(151).s());
		}
		if (programSupport.qIN.get(42).eq(ON)) {
			ritesModule.£ritta.movel(ufmt1.w1annu, true);
		}
		// Saved before the calls because the loop below restores them for each repetition.
		xritrs.movel(ufmt1.£ritrs, true);
		xritco.movel(ufmt1.w$itco, true);
		// * Controllo rittp
		if (mdvto.£rittp.eq("SM")) {
			// Types SM, AC, SG and SE each select one module; any other type calls none of them,
			// and only the SM loop resets its inputs.
			ritesCount.eval(1);
			while (programSupport.qRunnable() && ritesCount.le(tstrit0v.get().w$nues)) {
				ufmt1.£ritrs.movel(xritrs, true);
				ritesModule.£ritco.movel(xritco, true);
				ritesModule.£rites();
				ritesCount.plus(1);
			}
		}
		if (mdvto.£rittp.eq("AC")) {
			ritacCount.eval(1);
			while (programSupport.qRunnable() && ritacCount.le(tstrit0v.get().w$nues)) {
				ritacModule.£ritac();
				ritacCount.plus(1);
			}
		}
		if (mdvto.£rittp.eq("SG")) {
			ritsgCount.eval(1);
			while (programSupport.qRunnable() && ritsgCount.le(tstrit0v.get().w$nues)) {
				ritsgModule.£ritsg();
				ritsgCount.plus(1);
			}
		}
		if (mdvto.£rittp.eq("SE")) {
			ritseCount.eval(1);
			while (programSupport.qRunnable() && ritseCount.le(tstrit0v.get().w$nues)) {
				ritseModule.£ritse();
				ritseCount.plus(1);
			}
		}
		// With indicator 36 on the element returned in £ritel replaces the one on screen.
		if (programSupport.qIN.get(36).eq(ON)) {
			mdvto.w$itel.movel(ufmt1.£ritel, true);
		}
		// Flags are shown as "1" or blank, cleared first so an off indicator leaves a blank.
		ufmt1.£rit35.move(" ");
		ufmt1.£rit36.move(" ");
		if (programSupport.qIN.get(35).eq(ON)) {
			ufmt1.£rit35.move("1");
		}
		if (programSupport.qIN.get(36).eq(ON)) {
			ufmt1.£rit36.move("1");
		}
		// movel keeps the leftmost and move the rightmost characters of £ritli, so the two
		// 50-character fields show its two ends.
		ufmt1.w1libe.movel(ritesModule.£ritli);
		ufmt1.w2libe.move(ritesModule.£ritli);
		// User area split into three 50-character screen fields: positions 1–50, 51–100 and
		// 101–150.
		ufmt1.w1user.eval(ritesModule.£ritlu.qSubst(1, 50));
		ufmt1.w2user.eval(ritesModule.£ritlu.qSubst(51, 50));
		ufmt1.w3user.eval(ritesModule.£ritlu.qSubst(101, 50));
		ufmt1.w1annu.move(ritesModule.£ritta);
		// Remaining result values of the module are copied to the format and the display record.
		ufmt1.w$itui.eval(ritesModule.£ritui);
		tstrit0v.get().w$itdi.eval(ritesModule.£ritdi);
		tstrit0v.get().w$itoi.eval(ritesModule.£ritoi);
		ufmt1.w$itua.eval(ritesModule.£ritua);
		tstrit0v.get().w$itda.eval(ritesModule.£ritda);
		tstrit0v.get().w$itoa.eval(ritesModule.£ritoa);
	}

	/**
	 * Display feedback structure; only the byte at position 369, the key the user pressed, is
	 * mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Layout of the FMT1 data exchanged through UIA; its field order and lengths fix the byte
	 * positions inside £uiad1.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 2)
		public QCharacter £rittp00;
		@DataDef(length = 5)
		public QCharacter w$itst00;
		@DataDef(length = 1)
		public QCharacter w$alss;
		@DataDef(length = 15)
		public QCharacter w$itel00;
		@DataDef(length = 5)
		public QCharacter çritst;
		@DataDef(length = 1)
		public QCharacter £ritrs;
		@DataDef(length = 35)
		public QCharacter çritrs;
		@DataDef(length = 6)
		public QCharacter £ritc100;
		@DataDef(length = 2)
		public QCharacter £rito100;
		@DataDef(length = 15)
		public QCharacter £ritv100;
		@DataDef(length = 1)
		public QCharacter £rita200;
		@DataDef(length = 6)
		public QCharacter £ritc200;
		@DataDef(length = 2)
		public QCharacter £rito200;
		@DataDef(length = 15)
		public QCharacter £ritv200;
		@DataDef(length = 1)
		public QCharacter £rita300;
		@DataDef(length = 6)
		public QCharacter £ritc300;
		@DataDef(length = 2)
		public QCharacter £rito300;
		@DataDef(length = 15)
		public QCharacter £ritv300;
		@DataDef(length = 1)
		public QCharacter £ritrp;
		@DataDef(length = 30)
		public QCharacter çritrp;
		@DataDef(length = 5)
		public QCharacter £ritst;
		@DataDef(length = 15)
		public QCharacter £ritel;
		@DataDef(length = 30)
		public QCharacter £ritds;
		@DataDef(length = 50)
		public QCharacter w1libe;
		@DataDef(length = 50)
		public QCharacter w2libe;
		@DataDef(length = 50)
		public QCharacter w1user;
		@DataDef(length = 50)
		public QCharacter w2user;
		@DataDef(length = 50)
		public QCharacter w3user;
		@DataDef(length = 1)
		public QCharacter £rit35;
		@DataDef(length = 1)
		public QCharacter £rit36;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(precision = 9)
		public QDecimal £ritro00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 10)
		public QCharacter w$itco;
		@DataDef(length = 1)
		public QCharacter w1annu;
		@DataDef(length = 10)
		public QCharacter w$itui;
		@DataDef(precision = 8)
		public QDecimal w$itdi00;
		@DataDef(precision = 6)
		public QDecimal w$itoi00;
		@DataDef(length = 10)
		public QCharacter w$itua;
		@DataDef(precision = 8)
		public QDecimal w$itda00;
		@DataDef(precision = 6)
		public QDecimal w$itoa00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Record type in positions 1–2, start key in 3–7 and element in 8–22 of the 300-byte block.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter £rittp;
		@DataDef(length = 5)
		@Overlay(position = 3)
		public QCharacter w$itst;
		@DataDef(length = 15)
		@Overlay(position = 8)
		public QCharacter w$itel;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
