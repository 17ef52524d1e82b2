/*
 * Runs the mdeModule call interactively and times it: a screen takes a function, a method, keys,
 * three 110-character input areas and a repeat count, then shows the module's outputs and the
 * elapsed time. _main first reads the saved screen values with an MDV/LET call. It then loops
 * showing format FMT1 and hands each answer to ctf1, which handles command keys and, through con1,
 * checks function and method with femModule. esefun runs only when indicators 10 and 60 are both
 * off afterwards. F03 or F12 ends the loop, saves the values back with MDV/WRI and, on the UIA
 * path, makes a final UIA call.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTMDE0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3MDE;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDatetime;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.DateFormat;
import org.telbetix.sys.il.data.def.DatetimeType;
import org.telbetix.sys.il.data.def.TimeFormat;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTMDE")
public class TSTMDE extends RPJProgram {

	// --- Constants -----------------------------------------------------------------	
	
	private static final long serialVersionUID = 1L;
		
	// --- Inject Modules -------------------------------------------------------------
	
	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * muModule.£inzds.£inzjt chooses the I/O path. Any value but "L" reads and writes the display
	 * file directly. "L" sends every screen operation through uiaModule, with formBuffer as the
	 * exchange area. "I" also makes £inizi open the display.
	 */
	@Inject
	protected ua3MUB muModule;
	
	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3KEY keyModule;

	/**
	 * Used only by £iniztr, which passes the £fe0 table through function TRA.
	 */
	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3MDE mdeModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3CKO checkModule;

	@Inject
	private ua3FEM femModule;

	// --- Tag ------------------------------------------------------------------------

	public enum TAG {

		/**
		 * G9CTF1 is the label near the end of ctf1; the F02, F16 and F22 branches jump to it,
		 * skipping the message clear and con1. G9CON1 marks the end of con1.
		 */
		G9CTF1, G9CON1

	}

	// --- Display files --------------------------------------------------------------

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTMDE0V> tstmde0v;
	/**
	 * Exchange record for the UIA path. The whole buffer is moved into £uiad1 before each UIA call
	 * and read back after it. Its fields ending in 00 mirror the import and display fields; the
	 * others carry results that con1 and esefun fill.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 formBuffer;
	/**
	 * 200 rows of 80 characters overlaid on £fe0; only the first 24 rows get initial values, each
	 * a code followed by a description.
	 */
	@DataDef(dimension = 200, length = 80, values = {
			"GES       Gestione", 
			".          Memorizzazioni Multiple", 
			".WRI       Scrivi",
			".LET       Leggi", 
			".DEL       Elimina (No Strttura RE....)", 
			".RIC       Ricerca",
			"MDE       MDE Utente (G)", 
			".LET       Lettura (con Chiavi)", 
			".WRI       Scrittura/Aggiornamento",
			".DEL       Cancellazione", 
			".CTN       Controllo Utilizzo Nome", 
			".CTD       Controllo Utilizzo Descrizione",
			".LNR       Lettura (con Nr Record)", 
			"DES       Descrizione (G)", 
			".LET       Lettura", 
			".WRI       Scrittura",
			"MDV       MDV (Con risalita)", 
			".LET       Utente di job, Gruppo Utente, Utente **",
			".WRI       Scrivi", 
			"VAR       Ritorno Variabili", 
			".SCH       Di Scheda",
			"RIT       Ritorno Memorizzazioni multiple", 
			".POS       Posizionamento", 
			".NXT       Successivo" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Values;
	/**
	 * Blank-padded to 10 characters; £iniztr passes it as the object code to the archive bridge.
	 */
	@DataDef(length = 10, value = "TSTMDE    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userProfile;
	/**
	 * Overlays the £udlda area. Its 1000-character u$impo is copied into importBuffer right after
	 * the MDV/LET call in _main and refilled from it right before the MDV/WRI call.
	 */
	@Overlay(name = "£udlda")
	private ParmBuffer parmBuffer;
	@DataDef(length = 1000)
	private $$IMPO importBuffer;
	private DSSF01 dssf01;
	/**
	 * startStamp and endStamp bracket the whole repeat loop in esefun; their difference in
	 * milliseconds feeds w$mils.
	 */
	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime startStamp;
	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime endStamp;
	/**
	 * Counts from 1 to w$nues inclusive in esefun; with w$nues 3 the module is called three times.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal writeCounter;
	/**
	 * Twenty characters, so that £ofv's movea covers indicators 60 through 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * navName and navReturnCode are the parameters for B£NAV0. £nav fills navName only while it is
	 * blank, so its first value is kept.
	 */
	@DataDef(length = 10)
	private QCharacter navName;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	@Main
	public void _main() {
		// Function MDV, method LET and a cleared data structure, then the module call;
		// importBuffer is seeded from parmBuffer right after.
		mdeModule.£mdefu.eval("MDV");
		mdeModule.£mdeme.eval("LET");
		mdeModule.£mdeds.clear();
		£uimde();
		importBuffer.eval(parmBuffer.u$impo);
		// Runs once before the first display, so the repeat count default and the w£funz/w£meto
		// values are set before the user sees the screen.
		con1();
		£ofv();
		loopCounter.eval(1);
		for (; programSupport.qRunnable(); loopCounter.plus(1)) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstmde0v.get().fmt1.show();
			} else {
				// UIA path: blank key, format FMT1, type R. Every visible value is copied into
				// formBuffer, EXFMT is run, and the answers are copied back field by field. Both
				// copy lists must stay in step with each other and with ua3UFMT1.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formBuffer.w$funz00.movel(importBuffer.w$funz);
				formBuffer.w$meto00.movel(importBuffer.w$meto);
				formBuffer.$mdest00.movel(importBuffer.$mdest);
				formBuffer.$mdeco00.movel(importBuffer.$mdeco);
				formBuffer.$mdenm00.movel(importBuffer.$mdenm);
				formBuffer.$mdeus00.movel(importBuffer.$mdeus);
				formBuffer.$mdenr00.movel(importBuffer.$mdenr);
				formBuffer.$mdei100.movel(importBuffer.$mdei1);
				formBuffer.$mdei200.movel(importBuffer.$mdei2);
				formBuffer.$mdei300.movel(importBuffer.$mdei3);
				formBuffer.$mdeo100.movel(importBuffer.$mdeo1);
				formBuffer.$mdeo200.movel(importBuffer.$mdeo2);
				formBuffer.$mdeo300.movel(importBuffer.$mdeo3);
				formBuffer.w$nues00.movel(tstmde0v.get().w$nues);
				formBuffer.w$tiin00.movel(tstmde0v.get().w$tiin);
				formBuffer.w$tifi00.movel(tstmde0v.get().w$tifi);
				formBuffer.w$mils00.movel(tstmde0v.get().w$mils);
				formBuffer.w$milu00.movel(tstmde0v.get().w$milu);
				uiaModule.£uiads.£uiad1.movel(formBuffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formBuffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formBuffer.£rasdi00);
				importBuffer.w$funz.movel(formBuffer.w$funz00);
				importBuffer.w$meto.movel(formBuffer.w$meto00);
				importBuffer.$mdest.movel(formBuffer.$mdest00);
				importBuffer.$mdeco.movel(formBuffer.$mdeco00);
				importBuffer.$mdenm.movel(formBuffer.$mdenm00);
				importBuffer.$mdeus.movel(formBuffer.$mdeus00);
				importBuffer.$mdenr.movel(formBuffer.$mdenr00);
				importBuffer.$mdei1.movel(formBuffer.$mdei100);
				importBuffer.$mdei2.movel(formBuffer.$mdei200);
				importBuffer.$mdei3.movel(formBuffer.$mdei300);
				importBuffer.$mdeo1.movel(formBuffer.$mdeo100);
				importBuffer.$mdeo2.movel(formBuffer.$mdeo200);
				importBuffer.$mdeo3.movel(formBuffer.$mdeo300);
				tstmde0v.get().w$nues.movel(formBuffer.w$nues00);
				tstmde0v.get().w$tiin.movel(formBuffer.w$tiin00);
				tstmde0v.get().w$tifi.movel(formBuffer.w$tifi00);
				tstmde0v.get().w$mils.movel(formBuffer.w$mils00);
				tstmde0v.get().w$milu.movel(formBuffer.w$milu00);
			}
			 
			// dssf01.£key holds the command key byte of the last answer. F03 or F12 leave the loop
			// before ctf1, so that answer is neither checked nor run.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())
					|| dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			} 
			ctf1();
			// ctf1 sets indicator 10 for every key it handles, and con1 sets it when FEM turns on
			// 36. Indicator 60 is set by a failed check. Either one skips the run for this pass.
			if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
					&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				esefun();
			} 
			
		} 
		// Mirrors the LET at the start: importBuffer goes back into parmBuffer and is saved with
		// method WRI.
		mdeModule.£mdefu.eval("MDV");
		mdeModule.£mdeme.eval("WRI");
		mdeModule.£mdeds.clear();
		parmBuffer.u$impo.eval(importBuffer);
		£uimde();
		// LR is switched on here, so the test below depends only on £inzjt and £uiano. On the UIA
		// path, unless £uiano is "1", one last UIA call is made with type L.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) &&
				muModule.£inzds.£inzjt.eq("L") &&
				uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			} 
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			} 
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		} 
	}

	/**
	 * Calls mdeModule.£mde with whatever the caller left in £mdefu, £mdeme and £mdeds; each caller
	 * sets these first.
	 */
	public void £uimde() {
		mdeModule.£mdeme.eq("WRI");
		mdeModule.£mde();
	}

	/**
	 * Handles the command key of the last answer. Indicator 10 starts off and is turned on by F02,
	 * F04, F05, F16 and F22, so _main does not run esefun for those keys. Any other key clears
	 * messages and revalidates through con1.
	 */
	public void ctf1() {
		// Clears 60–79 first, so an error flag from the previous pass cannot block this one.
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		} 
		// Each F05 flips indicator 42, on if it was off and off if it was on.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			} 
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		
		// Asks vedsrModule about £MDE. Return code "1" sends message BAS0105 and raises indicator
		// 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£MDE");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			} 
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		
		messageModule.£dmsc1();
		con1();
		programSupport.qLabel(TAG.G9CTF1);
		// With 60 on, from F16 or from con1, £dmsc4 runs and £dms1m is copied into w$mesv for the
		// screen.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		} 
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			formBuffer.w$mesv.movel(messageModule.£dms1m);
		} 
	}

	/**
	 * A repeat count of 0 is forced to 1. The numbers 61 and 62 go to FEM in £fem1 and £fem2, and
	 * afterwards either indicator being on raises 60, which blocks esefun. FEM's returned function
	 * and method replace the import values. Its £fem£f and £fem£m outputs go into the 30-character
	 * w£funz and w£meto.
	 */
	public void con1() {
		if (tstmde0v.get().w$nues.eq(0)) {
			tstmde0v.get().w$nues.eval(1);
		} 
		femModule.£fem$f.movel(importBuffer.w$funz);
		femModule.£fem$m.movel(importBuffer.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		} 
		importBuffer.w$funz.movel(femModule.£fem$f);
		importBuffer.w$meto.movel(femModule.£fem$m);
		formBuffer.w£funz.movel(femModule.£fem£f);
		formBuffer.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
				|| programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		} 
		programSupport.qLabel(TAG.G9CON1);
	}

	public void esefun() {
		// The timing covers only the repeat loop. w$tiin and w$tifi also receive the start and end
		// times for the screen.
		startStamp.time();
		tstmde0v.get().w$tiin.time();
		writeCounter.eval(1);
		for (; programSupport.qRunnable()
				&& writeCounter.le(tstmde0v.get().w$nues); writeCounter.plus(1)) { 
			// Each pass clears £mdeds and reloads every input from importBuffer, so values the
			// module changed in one pass are not fed into the next.
			mdeModule.£mdeds.clear();
			mdeModule.£mdefu.eval(importBuffer.w$funz);
			mdeModule.£mdeme.eval(importBuffer.w$meto);
			mdeModule.£mdeds.£mdest.eval(importBuffer.$mdest);
			mdeModule.£mdeds.£mdeco.eval(importBuffer.$mdeco);
			mdeModule.£mdeds.£mdenm.eval(importBuffer.$mdenm);
			mdeModule.£mdeds.£mdeus.eval(importBuffer.$mdeus);
			// $mdeii is the whole of $mdei1–3 and $mdeio of $mdeo1–3, so a single assignment moves
			// all three 110-character parts.
			mdeModule.£mdeim.eval(importBuffer.$mdeii);
			mdeModule.£mdeds.£mdenr.eval(importBuffer.$mdenr);
			£uimde();
			importBuffer.$mdeio.eval(mdeModule.£mdeim);
			// The keys as the module returned them go to the ç fields, beside the entered ones,
			// and $mdeoj is shown as well.
			formBuffer.çmdest.eval(mdeModule.£mdeds.£mdest);
			formBuffer.çmdeco.eval(mdeModule.£mdeds.£mdeco);
			formBuffer.çmdenm.eval(mdeModule.£mdeds.£mdenm);
			formBuffer.çmdeus.eval(mdeModule.£mdeds.£mdeus);
			formBuffer.çmdenr.eval(mdeModule.£mdeds.£mdenr);
			formBuffer.$mdeoj.eval(mdeModule.£mdeds.£mdeoj);
			// One FMT1 write per pass, either directly or through UIA with operation WRITE, using
			// the same copy lists as _main.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstmde0v.get().fmt1.write();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formBuffer.w$funz00.movel(importBuffer.w$funz);
				formBuffer.w$meto00.movel(importBuffer.w$meto);
				formBuffer.$mdest00.movel(importBuffer.$mdest);
				formBuffer.$mdeco00.movel(importBuffer.$mdeco);
				formBuffer.$mdenm00.movel(importBuffer.$mdenm);
				formBuffer.$mdeus00.movel(importBuffer.$mdeus);
				formBuffer.$mdenr00.movel(importBuffer.$mdenr);
				formBuffer.$mdei100.movel(importBuffer.$mdei1);
				formBuffer.$mdei200.movel(importBuffer.$mdei2);
				formBuffer.$mdei300.movel(importBuffer.$mdei3);
				formBuffer.$mdeo100.movel(importBuffer.$mdeo1);
				formBuffer.$mdeo200.movel(importBuffer.$mdeo2);
				formBuffer.$mdeo300.movel(importBuffer.$mdeo3);
				formBuffer.w$nues00.movel(tstmde0v.get().w$nues);
				formBuffer.w$tiin00.movel(tstmde0v.get().w$tiin);
				formBuffer.w$tifi00.movel(tstmde0v.get().w$tifi);
				formBuffer.w$mils00.movel(tstmde0v.get().w$mils);
				formBuffer.w$milu00.movel(tstmde0v.get().w$milu);
				uiaModule.£uiads.£uiad1.movel(formBuffer, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				uiaModule.£uia();
				formBuffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formBuffer.£rasdi00);
				importBuffer.w$funz.movel(formBuffer.w$funz00);
				importBuffer.w$meto.movel(formBuffer.w$meto00);
				importBuffer.$mdest.movel(formBuffer.$mdest00);
				importBuffer.$mdeco.movel(formBuffer.$mdeco00);
				importBuffer.$mdenm.movel(formBuffer.$mdenm00);
				importBuffer.$mdeus.movel(formBuffer.$mdeus00);
				importBuffer.$mdenr.movel(formBuffer.$mdenr00);
				importBuffer.$mdei1.movel(formBuffer.$mdei100);
				importBuffer.$mdei2.movel(formBuffer.$mdei200);
				importBuffer.$mdei3.movel(formBuffer.$mdei300);
				importBuffer.$mdeo1.movel(formBuffer.$mdeo100);
				importBuffer.$mdeo2.movel(formBuffer.$mdeo200);
				importBuffer.$mdeo3.movel(formBuffer.$mdeo300);
				tstmde0v.get().w$nues.movel(formBuffer.w$nues00);
				tstmde0v.get().w$tiin.movel(formBuffer.w$tiin00);
				tstmde0v.get().w$tifi.movel(formBuffer.w$tifi00);
				tstmde0v.get().w$mils.movel(formBuffer.w$mils00);
				tstmde0v.get().w$milu.movel(formBuffer.w$milu00);
			}
		} 
		endStamp.time();
		tstmde0v.get().w$tifi.time();
		// Example: 2500 ms elapsed gives w$mils 2500, then 2500/1000.0 = 2.5, as far as the
		// field's decimals allow. With w$nues 5, w$milu is w$mils's integer value divided by 5
		// with int division, so 0.
		tstmde0v.get().w$mils
				.eval(endStamp.qDiff(startStamp, RPJProgramSupport.Specials.MS));
		tstmde0v.get().w$mils
				.eval(Double.valueOf(tstmde0v.get().w$mils.i() / 1000.0D));
		tstmde0v.get().w$milu
				.eval(Integer.valueOf(tstmde0v.get().w$mils.i()
						/ tstmde0v.get().w$nues.i()));
		// Shows only the last pass's £mde35, £mde36, message and file values; £ofv then clears
		// 60–79.
		formBuffer.w$9035.eval(mdeModule.£mde35);
		formBuffer.w$9036.eval(mdeModule.£mde36);
		formBuffer.w$mess.eval(mdeModule.£mdems);
		formBuffer.w$film.eval(mdeModule.£mdefi);
		£ofv();
	}

	/**
	 * Prepares uiaModule for display file TSTMDE0V and opens the display directly only when £inzjt
	 * is "I". The table round trip in £iniztr runs only when b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTMDE0V", true);
		uiaModule.£uiads.£uialv.eval("16511728042017");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstmde0v.open();
		} 
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		} 
		messageModule.£dmsvs.movel("V");
	}

	/**
	 * Fills the bridge input with function TRA, object type OJ*PGM, this program's name as the
	 * code, b£2i as the li value, and £FEM/£FE0 as names. It sends femModule.£fe0 with its element
	 * count from qElem, then copies the returned array back over £fe0.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	/**
	 * Moves twenty "0" characters as an array into qIN starting at 60, turning 60 through 79 off.
	 * Clearing 60 is what lets a corrected screen run again.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * B£NAV0 is called only when qINKB is on. If b£2j is "1", indicator 35 is passed as the third
	 * qCall argument. Otherwise 35 is turned off first and the call gets only the two parameters.
	 */
	public void £nav() {
		if (navName.eq(RPJProgramSupport.Specials.BLANKS)) {
			navName.movel(muModule.£mu_£pds_1.£pdsnp);
		} 
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {
						navName, navReturnCode
				}, programSupport.qIN.get(35));
			} 
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {
						navName, navReturnCode
				});
			} 
		} 
	}
	
	/**
	 * Data structures
	 *
	 */

	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Fields follow in declaration order and match the copy lists in _main and esefun;
		 * renaming or resizing one means changing those lists too.
		 */
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 30)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 30)
		public QCharacter w£meto;
		@DataDef(length = 27)
		public QCharacter $mdest00;
		@DataDef(length = 60)
		public QCharacter $mdeco00;
		@DataDef(length = 15)
		public QCharacter $mdenm00;
		@DataDef(length = 10)
		public QCharacter $mdeus00;
		@DataDef(length = 9)
		public QCharacter $mdenr00;
		@DataDef(length = 110)
		public QCharacter $mdei100;
		@DataDef(length = 110)
		public QCharacter $mdei200;
		@DataDef(length = 110)
		public QCharacter $mdei300;
		@DataDef(length = 110)
		public QCharacter $mdeo100;
		@DataDef(length = 110)
		public QCharacter $mdeo200;
		@DataDef(length = 110)
		public QCharacter $mdeo300;
		@DataDef(length = 27)
		public QCharacter çmdest;
		@DataDef(length = 60)
		public QCharacter çmdeco;
		@DataDef(length = 15)
		public QCharacter çmdenm;
		@DataDef(length = 10)
		public QCharacter çmdeus;
		@DataDef(length = 9)
		public QCharacter çmdenr;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$9035;
		@DataDef(length = 1)
		public QCharacter w$9036;
		@DataDef(length = 10)
		public QCharacter w$mess;
		@DataDef(length = 7)
		public QCharacter w$film;
		@DataDef(precision = 6)
		public QDecimal w$tiin00;
		@DataDef(precision = 6)
		public QDecimal w$tifi00;
		@DataDef(precision = 7)
		public QDecimal w$mils00;
		@DataDef(precision = 7)
		public QDecimal w$milu00;
		@DataDef(length = 128)
		public QCharacter w$mesv;
		@DataDef(length = 10)
		public QCharacter $mdeoj;
		/**
		 * Pinned to position 2499 by its overlay, apart from the sequential fields above.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * One 1000-character field at position 1, the same length as importBuffer, so the copies in
	 * _main move every byte in both directions.
	 */
	public static class ParmBuffer extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1000)
		@Overlay(position = 1)
		public QCharacter u$impo;
	}

	/**
	 * Layout, assuming sequential placement: w$funz 1–10, w$meto 11–20, $mdest 21–47, $mdeco
	 * 48–107, $mdenm 108–122, $mdeus 123–132, $mdeii 133–462 (parts at 133, 243, 353), $mdeio
	 * 463–792, $mdenr 793–801. That leaves 199 of the 1000 bytes unnamed.
	 */
	public static class $$IMPO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 27)
		public QCharacter $mdest;
		@DataDef(length = 60)
		public QCharacter $mdeco;
		@DataDef(length = 15)
		public QCharacter $mdenm;
		@DataDef(length = 10)
		public QCharacter $mdeus;
		@DataDef(length = 330)
		public QCharacter $mdeii;
		@DataDef(length = 110)
		@Overlay(name = "$mdeii", position = 1)
		public QCharacter $mdei1;
		@DataDef(length = 110)
		@Overlay(name = "$mdeii", position = 111)
		public QCharacter $mdei2;
		@DataDef(length = 110)
		@Overlay(name = "$mdeii", position = 221)
		public QCharacter $mdei3;
		@DataDef(length = 330)
		public QCharacter $mdeio;
		@DataDef(length = 110)
		@Overlay(name = "$mdeio", position = 1)
		public QCharacter $mdeo1;
		@DataDef(length = 110)
		@Overlay(name = "$mdeio", position = 111)
		public QCharacter $mdeo2;
		@DataDef(length = 110)
		@Overlay(name = "$mdeio", position = 221)
		public QCharacter $mdeo3;
		@DataDef(length = 9)
		public QCharacter $mdenr;
	}

	/**
	 * One byte at position 369 of the display's info area, named dssf01 in the FileDef. It is
	 * compared with keyModule's F-key byte values.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

}
