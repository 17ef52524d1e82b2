/*
 * Drives the £g24 module from an interactive FMT1 screen: a movement record is built from screen
 * fields and £g24 is called a chosen number of times, with optional timing around the calls. _main
 * loads movement data through £uimdv. Each pass then shows FMT1, directly or through uiaModule
 * when the job type is "L", and either hands a w$risc request to B£MDV5 or lets ctf1 handle
 * function keys and validation before elb1 makes the calls. Indicators 10 and 60, set by ctf1,
 * con1, scefun and elb1, decide whether elb1 runs. fieldValues and fieldAmounts carry the record
 * between g11 editing, gmtran and movementData, which is written back through £uimdv on exit.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMTRAN0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG240V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.GM.gen.ua3G24;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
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

@Program(name = "TSTG24")
public class TSTG24 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS messageModule;
	@Inject private ua3G11 g11Module;
	@Inject private ua3Aua3B archiveBridge;
	@Inject private ua3KEY keyModule;
	@Inject private ua3UIA uiaModule;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3G24 g24Module;
	@Inject private ua3FEM femModule;
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG240V> tstg240v;
	/**
	 * Passed as the object code in each of the three archive requests in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTG24    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userName;
	/**
	 * Its first element is the intro text handed to g11 in con1; £iniztr may replace the array
	 * with the archive result.
	 */
	@DataDef(dimension = 3, length = 50, values = "Simulazione dati per esecuzione")
	private QArray<QCharacter> introText;
	/**
	 * One row per field edited through g11. Rows 1-3 describe the text values in fieldValues 1-3,
	 * and rows 4-7 describe the numbers in fieldAmounts 4-7, which is the same mapping elb1 uses
	 * to fill gmtran.
	 */
	@DataDef(dimension = 100, length = 70, values = {
			"Causale                       TAGMC               00004",
			"Magazzino                     MG                  00003",
			"Articolo                      AR                  00015",
			"Quantità                      NR                  000113",
			"Numero lotto                  NR                  000060",
			"Numero transazione            NR                  000040",
			"Num.registraz.(x mod)         NR                  000070" })
	private QArray<QCharacter> attributeLabels;
	/**
	 * Index-aligned with attributeLabels; only elements 1-3 are moved to and from gmtran and
	 * movementData.
	 */
	@DataDef(dimension = 100, length = 20)
	private QArray<QCharacter> fieldValues;
	/**
	 * Index-aligned with attributeLabels; only elements 4-7 are moved to and from gmtran, as
	 * quantity, batch, transaction and registration number.
	 */
	@DataDef(dimension = 100, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> fieldAmounts;
	@DataDef(dimension = 200, length = 80, values = { "INZ       Inizializzazione", ".LOT       Lotto (e Tra e Rec)",
			".TRA       Transazione (e Rec)", ".REC       Record", "VER       Verifica", ".REC       SV - Record",
			".ERP       SV - Esistenza record pendenti", "SCR       Scrittura del record", ".CVE       Con verifica (sempre)",
			"APP       Applicazione", ".ALL       Tutti i movim.", ".LOT       Lotto", ".LOTB      Lotto in batch",
			".TRA       Transazione", "SEA       Scrittura rec. e applicaz.", ".LOT       Lotto", ".TRA       Transazione",
			"AGG       SV - Aggiornamento del record" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Labels;
	@DataDef(initialized = true)
	private GMTRAN0F gmtran;
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Data;
	private MEDAV00F medav;
	/**
	 * Layout given by ua3MDVTO; the whole structure is passed to B£MDV5, and its function, method
	 * and condition fields steer con1, scefun and elb1.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO movementData;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 movementBuffer2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 movementBuffer1;
	/**
	 * Filled with twenty "0" characters by £ofv, so one movea turns off the twenty indicators 60
	 * to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navAction;
	@DataDef(length = 7)
	private QCharacter navResult;
	/**
	 * Repetition count for B£TIM0, copied from w$nues in elb1; a value of 1 suppresses the timing
	 * calls.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;
	/**
	 * Counts passes of the screen loop in _main; it is only ever incremented.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;
	@DataDef(length = 10)
	private QCharacter pdsNumber;
	/**
	 * Fourth parameter to B£MDV5, alongside the PDS program number, the request code and
	 * movementData.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Main flow: load movement data, seed fields 1-3 from it, loop over the screen until F03 or
	 * F12 or the runtime stops, then store fields 1-3 back and end.
	 */
	@Main
	public void _main() {

		£uimdv();

		fieldValues.get(1).movel(movementData.w$24ca);
		fieldValues.get(2).movel(movementData.w$24mg);
		fieldValues.get(3).movel(movementData.w$24ar);

		// One ctf1 pass before the loop applies the w$nues default and, unless the key is F10,
		// runs con1 and scefun before anything is shown.
		ctf1();

		// Turns indicators 60-79 off again, so an error found by that first pass does not leave
		// indicator 60 on for the first display.
		£ofv();

		loopCounter1.eval(1);
		while (qRPJ.qRunnable()) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg240v.get().fmt1.show();
			} else {
				// In job type "L" the screen is exchanged through uiaModule. The FMT1 fields are
				// packed into fmt1Data, sent with operation EXFMT, and copied back afterwards, so
				// every change made during the exchange reaches bModule, movementData and w$nues.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Data.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Data.w$funz00.movel(movementData.w$funz);
				fmt1Data.w$meto00.movel(movementData.w$meto);
				fmt1Data.w$cond00.movel(movementData.w$cond);
				fmt1Data.w$nues00.movel(tstg240v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1Data, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1Data.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Data.£rasdi00);
				movementData.w$funz.movel(fmt1Data.w$funz00);
				movementData.w$meto.movel(fmt1Data.w$meto00);
				movementData.w$cond.movel(fmt1Data.w$cond00);
				tstg240v.get().w$nues.movel(fmt1Data.w$nues00);
			}

			// F03 or F12 ends the loop before the input of that pass is processed.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A non-blank w$risc is handed to B£MDV5 and then blanked, so each request is passed
			// once and ctf1 is skipped on that pass.
			if (fmt1Data.w$risc.ne(Specials.BLANKS)) {
				pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { pdsNumber, fmt1Data.w$risc, movementData, indicator35 });
				fmt1Data.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// elb1 runs only when ctf1 left indicators 10 and 60 off. For example, a key
				// outside the ctf1 list turns 10 off, and with a blank w$cond, a valid function
				// and no error from scefun, both stay off.
				if (qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			loopCounter1.plus(1);
		}

		// Fields 1-3, possibly changed by g11 or elb1, go back into movementData before the
		// closing £uimdv.
		movementData.w$24ca.movel((QBufferedElement) fieldValues.get(1));
		movementData.w$24mg.movel((QBufferedElement) fieldValues.get(2));
		movementData.w$24ar.movel((QBufferedElement) fieldValues.get(3));

		£uimdv();

		qRPJ.qINLR.eval(Specials.ON);
		// In job type "L", unless £uiano is "1", uiaModule is called once more with type "L".
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
		}

	}

	/**
	 * Used both before the loop and after it, so movementData is loaded at start and passed back
	 * at end through the same mdvModule call.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Example: indicatorBuffer becomes "00000000000000000000" and is moved into the indicator
	 * array from position 60, turning 60 through 79 off.
	 */
	public void £ofv() {
		indicatorBuffer.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Reached from ctf1 on F02; navAction defaults to the PDS program number when it is blank.
	 */
	public void £nav() {
		if (navAction.eq(Specials.BLANKS)) {
			navAction.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// With ££b£2j equal to "1", B£NAV0 gets indicator 35 as its error indicator; otherwise 35
		// is turned off and the call goes without it.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navResult.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navAction, navResult }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				navResult.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navAction, navResult });
			}
		}
	}

	/**
	 * Called before and after the £g24 loop in elb1, so B£TIM0 brackets the repeated calls; with
	 * timeCount equal to 1 neither call happens.
	 */
	public void £tim() {
		if (timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { timeCount }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { timeCount });
			}
		}
	}

	/**
	 * Handles the key pressed on the last display. Indicator 10 starts on and is turned off only
	 * for keys outside the F02, F22, F05, F04 and F16 list; those listed keys end with a jump to
	 * G9CTF1.
	 */
	public void ctf1() {
		// A repetition count of zero is raised to 1, so the loop in elb1 always runs at least
		// once.
		if (tstg240v.get().w$nues.eq(0)) {
			tstg240v.get().w$nues.eval(1);
		}

		£ofv();
		qRPJ.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 flips indicator 42 on each press.
			if (qRPJ.qIN.get(42).ne(Specials.ON)) {
				qRPJ.qIN.get(42).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(Specials.OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£G24");
			vedsrModule.£vedsr();
			// A return code of "1" from vedsr raises message BAS0105 and sets indicator 60, which
			// keeps elb1 from running.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(Specials.OFF);
		}
		messageModule.£dmsc1();
		// Every key except F10 re-validates the function through con1.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		qRPJ.qLabel(TAG.G9CTF1);
		// With indicator 60 on, the pending message text is fetched into w$mesv for display.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
				
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			fmt1Data.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Opens the g11 editor when w$cond is non-blank and always validates the function and method
	 * through scefun.
	 */
	public void con1() {
		if (movementData.w$cond.ne(Specials.BLANK)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
			g11Module.£funfu.movel("GES", true);
			g11Module.£funme.movel("MOD", true);
			g11Module.£11a.movel(attributeLabels, true);
			g11Module.£11m.movel(fieldValues, true);
			// Values and amounts are sent together with attributeLabels and the intro text, so g11
			// sees the rows in the same order as the labels.
			g11Module.£11n.eval(fieldAmounts);
			g11Module.£11int.movel((QBufferedElement) introText.get(1), true);
			g11Module.£g11();
			// Edited values are taken back only when g11 left indicator 35 off.
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				fieldValues.movea(g11Module.£11m, true);
				fieldAmounts.eval(g11Module.£11n);
			}
			// Blanking w$cond means g11 opens once per request, not on every later pass.
			movementData.w$cond.movel(Specials.BLANK);
		}
		
		scefun();
		
		if (qRPJ.qIN.get(35).eq(Specials.ON) || qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9CON1);
		}

		qRPJ.qLabel(TAG.G9CON1);

	}

	/**
	 * Labels used by qJump and qLabel in ctf1 and con1.
	 */
	public enum TAG {
		G9CTF1, G9CON1
	}

	/**
	 * Validates function and method and normalizes them through £fem; indicator 36 marks a blank
	 * function or a scan hit, and 61 or 62 raise message BAS0001.
	 */
	public void scefun() {

		if (movementData.w$funz.eq(Specials.BLANK)) {
			qRPJ.qIN.get(36).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(36).eval(Specials.OFF);
		}
		// Otherwise the first character of w$funz, and then of w$meto, is scanned with "?!/". The
		// method scan runs only when the function scan left 36 off.
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(movementData.w$funz.qSubst(1, 1), qRPJ.qIN.get(36));
		}
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(movementData.w$meto.qSubst(1, 1), qRPJ.qIN.get(36));
		}
		// £fem's returned function and method codes go to g24Module, movementData and FMT1, while
		// its £fem£f and £fem£m values fill the 30-character w£funz and w£meto fields.
		femModule.£femme.movel(Specials.BLANKS);
		femModule.£fem$f.movel(movementData.w$funz);
		femModule.£fem$m.movel(movementData.w$meto);
		femModule.£fem();
		g24Module.£g24fu.movel(femModule.£fem$f, true);
		g24Module.£g24me.movel(femModule.£fem$m, true);
		movementData.w$funz.movel(femModule.£fem$f, true);
		movementData.w$meto.movel(femModule.£fem$m, true);
		fmt1Data.w£funz.movel(femModule.£fem£f, true);
		fmt1Data.w£meto.movel(femModule.£fem£m, true);
		
		// An indicator-36 result turns on 10, so _main skips elb1 on that pass.
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		// 61 and 62 are among the indicators ctf1 turned off through £ofv, so only settings made
		// after that clear count here.
		if (qRPJ.qIN.get(61).eq(Specials.ON) || qRPJ.qIN.get(62).eq(Specials.ON)) {
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsc2();
			qRPJ.qIN.get(35).eval(Specials.ON);
			qRPJ.qIN.get(60).eval(Specials.ON);
		}
	}

	/**
	 * Runs £g24 w$nues times against a gmtran record built from the screen fields, then copies
	 * results, messages and the possibly changed record back.
	 */
	public void elb1() {
		// The result fields are blanked first, so output from an earlier run does not remain when
		// £g24 returns none.
		fmt1Data.w$24ms.movel(Specials.BLANKS);
		fmt1Data.w$24fi.movel(Specials.BLANKS);
		fmt1Data.w$24cm.movel(Specials.BLANKS);
		fmt1Data.w$2435.movel(Specials.BLANKS);
		fmt1Data.w$2436.movel(Specials.BLANKS);
		g24Module.£g24fu.movel(movementData.w$funz);
		g24Module.£g24me.movel(movementData.w$meto);
		// Mapping follows attributeLabels: values 1-3 are cause, warehouse and article, and
		// amounts 4-7 are quantity, batch, transaction and registration number.
		gmtran.mçcamo.movel((QBufferedElement) fieldValues.get(1), true);
		gmtran.mçcdmg.movel((QBufferedElement) fieldValues.get(2), true);
		gmtran.mçarti.movel((QBufferedElement) fieldValues.get(3), true);
		gmtran.mçqtum.eval((QNumeric) fieldAmounts.get(4));
		gmtran.mçbatc.eval((QNumeric) fieldAmounts.get(5));
		gmtran.mçnrtr.eval((QNumeric) fieldAmounts.get(6));
		gmtran.mçnure.eval((QNumeric) fieldAmounts.get(7));
		timeCount.eval(tstg240v.get().w$nues);
		£tim();
		loopCounter2.eval(1);
		// Example: with w$nues 3, £g24 is called for loopCounter2 equal to 1, 2 and 3, and B£TIM0
		// runs before and after because timeCount is not 1.
		while (qRPJ.qRunnable() && loopCounter2.le(tstg240v.get().w$nues)) {
			g24Module.£g24();
			loopCounter2.plus(1);
		}
		£tim();
		movementData.w$funz.movel(g24Module.£g24fu);
		movementData.w$meto.movel(g24Module.£g24me);
		fmt1Data.w$24ms.movel(g24Module.£g24ms);
		fmt1Data.w$24fi.movel(g24Module.£g24fi);
		fmt1Data.w$24cm.movel(g24Module.£g24cm);
		fmt1Data.w$2435.movel(g24Module.£g2435);
		fmt1Data.w$2436.movel(g24Module.£g2436);
		// Copies the record back, so changes made by £g24 appear in the screen fields and later in
		// movementData.
		fieldValues.get(1).movel(gmtran.mçcamo, true);
		fieldValues.get(2).movel(gmtran.mçcdmg, true);
		fieldValues.get(3).movel(gmtran.mçarti, true);
		fieldAmounts.get(4).eval(gmtran.mçqtum);
		fieldAmounts.get(5).eval(gmtran.mçbatc);
		fieldAmounts.get(6).eval(gmtran.mçnrtr);
		fieldAmounts.get(7).eval(gmtran.mçnure);
		// A non-blank £g24 message is raised and its text put in w$mesv; indicators 60 and 10 are
		// set, which blocks elb1 on the next pass until ctf1 clears them.
		if (g24Module.£g24ms.ne(Specials.BLANKS)) {
			messageModule.£dmsme.movel(g24Module.£g24ms);
			messageModule.£dmsfi.movel(g24Module.£g24fi);
			messageModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(10).eval(Specials.ON);
			messageModule.£dmsc4();
			fmt1Data.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Prepares uiaModule for the TSTG240V file, opens the display itself only in job type "I", and
	 * loads archive texts when ££b£2i is non-blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG240V", true);
		uiaModule.£uiads.£uialv.eval("00592419112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg240v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Makes three archive requests that share £a£bdsi and £a£bio, so each request sets every key
	 * field again. They differ only in the data type and subtype pairs TXT/INT, £G11_A/ATR and
	 * £FEM/£FE0.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// The array and its element count go in, and the array is overwritten with whatever £a£b
		// leaves in £a£bio.
		archiveBridge.£a£bio.eval(introText);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(introText));
		archiveBridge.£a£b();
		introText.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(attributeLabels);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(attributeLabels));
		archiveBridge.£a£b();
		attributeLabels.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	/**
	 * Display file information structure; £key is the one byte at position 369 that ctf1 and _main
	 * compare with keyModule's function-key codes.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Record buffer for FMT1 in job type "L"; the "00" fields mirror movementData and screen
	 * values during the uiaModule exchange.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 30)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 30)
		public QCharacter w£meto;
		@DataDef(length = 1)
		public QCharacter w$cond00;
		@DataDef(length = 1)
		public QCharacter w$2435;
		@DataDef(length = 1)
		public QCharacter w$2436;
		@DataDef(length = 7)
		public QCharacter w$24ms;
		@DataDef(length = 10)
		public QCharacter w$24fi;
		@DataDef(length = 2)
		public QCharacter w$24cm;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Byte layout of movementData: function 1-10, method 11-20, condition 21, cause 22-25,
	 * warehouse 26-28, article 29-43.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter w$cond;
		@DataDef(length = 4)
		@Overlay(position = 22)
		public QCharacter w$24ca;
		@DataDef(length = 3)
		@Overlay(position = 26)
		public QCharacter w$24mg;
		@DataDef(length = 15)
		@Overlay(position = 29)
		public QCharacter w$24ar;

	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
