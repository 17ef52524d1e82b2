/*
 * Runs an interactive test screen that reads a group, an element, a function and a method from the
 * FMT1 format. It resolves descriptions for them, then calls £fun01 w$nues times in a row and
 * shows each result, until F3 or F12 ends the session. Screen I/O goes straight to tstfun0v, or
 * through the uia module with EXFMT when £inzjt is "L", copying fields into and out of fmt1Ds and
 * wdw1Ds. Indicators carry state between methods: 10 skips execution for one cycle, 60 to 62 mark
 * errors, 35 and 36 are read after module calls, and 42 turns timing on. F10 runs a step-by-step
 * flow through the WDW1 window instead.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTFUN0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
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

@Program(name = "TSTFUN")
public class TSTFUN extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Tags given to qLabel and qJump. ££FINE marks the closing code in _main, G9CTF1 the end of
	 * ctf1's checks, S1FUN2 the start of çfun02 and G9ELB1 the end of elb1.
	 */
	public enum TAG {
		G9ELB1,

		S1FUN2,

		££FINE,

		G9CTF1,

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

	private ua3KEY keyModule;

	@Inject

	private ua3Aua3B archiveBridge;

	@Inject

	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject

	private ua3FUN functionModule;

	@Inject

	private ua3RITES ritesModule;

	@Inject

	private ua3FEM femModule;

	@Inject

	private ua3CKO checkModule;

	@Inject

	private ua3VEDSR vedsrModule;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTFUN0V> tstfun0v;

	@DataDef(length = 10, value = "TSTFUN    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Overlays £fe0 with 200 entries of 80 characters; only the first 15 are preloaded, each
	 * holding a 10-character code followed by a text.
	 */
	@DataDef(dimension = 200, length = 80, values = { "FLUSAUTO  Flusso automatico", ".COSTRUZI  Costruzione",
			".SCEGLIMA  Scelta manuale", ".PRESENTA  Presentazione", ".ESEGUITO  Funz.eseguita",
			".ABBANDON  Lancia flusso", ".INIZIALI  Inizializza", ".PRIMOBBL  Prima obblig.",
			".PRIOBLIV  Prima obblig.liv.", ".PROXOBBL  Prox. obblig.", ".PROXOBLS  Prox. obblig.liv.sup.",
			".PROXOBLA  Prox. obblig.liv.att.", ".PROXVALI  Prox. valida", ".PROXTABE  Prox. in tabella",
			"FLUSMANU  Flusso manuale" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Receives the five 6-character lines that £kcb£h copies out of historyDs.
	 */
	@DataDef(dimension = 5, length = 6)
	private QArray<QCharacter> lineArray;

	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private Udum1Ds udum1Ds;

	@DataDef(initialized = true)
	private Fmt1Ds fmt1Ds;

	@DataDef(initialized = true)
	private Wdw1Ds wdw1Ds;

	/**
	 * Overlays the £mdvto area, so its four 10-character fields at positions 1, 11, 21 and 31
	 * share storage with that area; these hold the values that are carried between cycles.
	 */
	@Overlay(name = "£mdvto")
	private MuTstfun1Ds muTstfun1Ds;

	/**
	 * Filled from £ritli when the group lookup succeeds and cleared when it fails, so £kcb£h then
	 * copies blank lines.
	 */
	@DataDef(length = 100)
	private HistoryDs historyDs;

	/**
	 * Set to "££FINE" by ctf1 when navigation ends the program; _main clears it before each ctf1
	 * call and tests it afterwards.
	 */
	@DataDef(length = 10)
	private QCharacter muTstfunGoto;

	/**
	 * Twenty characters long, which fixes how many indicators £ofv resets.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Copy of w$nues that is passed to B£TIM0; with a value of 1, £tim makes no call.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	/**
	 * Loop counter for the repeated elb1 calls, running from 1 up to and including w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstfun2;

	@Main
	public void _main() {
		// The first ctf1 call runs before any screen is shown, so it checks and describes the
		// starting values; the loop then works off the keys the user presses.
		muTstfunGoto.clear();
		this.£uimdv();
		muTstfunGoto.clear();
		this.ctf1();
		// qJump to ££FINE skips the rest of _main, including setting LR, which £nav has already
		// turned on in this case.
		if (muTstfunGoto.eq("££FINE")) {
			programSupport.qJump(TSTFUN.TAG.££FINE);
		}
		// Clears 60 to 79 again after ctf1, so the first screen shows no errors from those checks.
		this.£ofv();
		if (muModule.£inzds.£inzjt.ne("L")) {
			tstfun0v.get().fmt1.show();
		} else {
			// In the "L" path, every field on the format is first copied into fmt1Ds, sent through
			// £uiad1 with EXFMT, then copied back, so the rest of the code sees the same fields it
			// would after a direct show.
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			fmt1Ds.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			fmt1Ds.w$funz00.movel(muTstfun1Ds.w$funz);
			fmt1Ds.w$meto00.movel(muTstfun1Ds.w$meto);
			fmt1Ds.w$fuga00.movel(muTstfun1Ds.w$fuga);
			fmt1Ds.w$fuaz00.movel(muTstfun1Ds.w$fuaz);
			fmt1Ds.w$fulv00.movel(tstfun0v.get().w$fulv);
			fmt1Ds.w$nues00.movel(tstfun0v.get().w$nues);
			uiaModule.£uiads.£uiad1.movel(fmt1Ds, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			fmt1Ds.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(fmt1Ds.£rasdi00);
			muTstfun1Ds.w$funz.movel(fmt1Ds.w$funz00);
			muTstfun1Ds.w$meto.movel(fmt1Ds.w$meto00);
			muTstfun1Ds.w$fuga.movel(fmt1Ds.w$fuga00);
			muTstfun1Ds.w$fuaz.movel(fmt1Ds.w$fuaz00);
			tstfun0v.get().w$fulv.movel(fmt1Ds.w$fulv00);
			tstfun0v.get().w$nues.movel(fmt1Ds.w$nues00);
		}
		// Ends when the key left in position 369 of dssf01 is F3 or F12; any other key starts
		// another cycle.
		while (programSupport.qRunnable() && (dssf01.£key.ne(keyModule.£f03.byteValue())
				&& dssf01.£key.ne(keyModule.£f12.byteValue()))) {
			muTstfunGoto.clear();
			this.ctf1();
			if (muTstfunGoto.eq("££FINE")) {
				programSupport.qJump(TSTFUN.TAG.££FINE);
			}
			// Execution is skipped on a cycle where a command key set 10 or a check set 60, so the
			// user sees the checks first.
			if (programSupport.qIN.get(10).eq(Specials.OFF)
					&& programSupport.qIN.get(60).eq(Specials.OFF)) {
				this.ctrme();
				// Example: with w$nues 3, elb1 runs three times, each call starting from the
				// element that the previous one returned in w$fuaz; when 42 is on, £tim is called
				// before and after the three calls with timne 3.
				timne.eval(tstfun0v.get().w$nues);
				if (programSupport.qIN.get(42).eq(Specials.ON)) {
					this.£tim();
				}
				muTstfun2.eval(1);
				while (programSupport.qRunnable() && muTstfun2.le(tstfun0v.get().w$nues)) {
					this.elb1();
					muTstfun2.plus(1);
				}
				if (programSupport.qIN.get(42).eq(Specials.ON)) {
					this.£tim();
				}
			}
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstfun0v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Ds.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Ds.w$funz00.movel(muTstfun1Ds.w$funz);
				fmt1Ds.w$meto00.movel(muTstfun1Ds.w$meto);
				fmt1Ds.w$fuga00.movel(muTstfun1Ds.w$fuga);
				fmt1Ds.w$fuaz00.movel(muTstfun1Ds.w$fuaz);
				fmt1Ds.w$fulv00.movel(tstfun0v.get().w$fulv);
				fmt1Ds.w$nues00.movel(tstfun0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1Ds, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1Ds.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Ds.£rasdi00);
				muTstfun1Ds.w$funz.movel(fmt1Ds.w$funz00);
				muTstfun1Ds.w$meto.movel(fmt1Ds.w$meto00);
				muTstfun1Ds.w$fuga.movel(fmt1Ds.w$fuga00);
				muTstfun1Ds.w$fuaz.movel(fmt1Ds.w$fuaz00);
				tstfun0v.get().w$fulv.movel(fmt1Ds.w$fulv00);
				tstfun0v.get().w$nues.movel(fmt1Ds.w$nues00);
			}
			// F6 calls £fun02 only when the last cycle raised no error and £fun01 left a program
			// name in £funpg.
			if (dssf01.£key.eq(keyModule.£f06.byteValue())
					&& programSupport.qIN.get(60).eq(Specials.OFF)
					&& functionModule.£funpg.ne(Specials.BLANKS)) {
				functionModule.£fun02();
			}
		}
		this.£uimdv();
		// LR is set here, so the closing block below runs on a normal exit; it also runs after the
		// ££FINE jump when £nav has left LR on.
		programSupport.qINLR.eval(Specials.ON);
		programSupport.qLabel(TSTFUN.TAG.££FINE);
		if ((programSupport.qINLR.eq(Specials.ON)
				&& (muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")))) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Clears the error indicators and messages, handles the command keys, then checks the
	 * function, method and group and fills their descriptions. The message text and the w$nues
	 * minimum of 1 are set on every path, including the jumps to G9CTF1.
	 */
	public void ctf1() {
		this.£ofv();
		programSupport.qIN.get(10).eval(Specials.OFF);
		messageModule.£dmsc1();
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// £nav can turn LR on; the caller sees this through muTstfunGoto and ends the program.
			this.£nav();
			if (programSupport.qINLR.eq(Specials.ON)) {
				muTstfunGoto.eval("££FINE");
				return;
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			// Jumps to the G9CTF1 label below, so the function and group checks are skipped for
			// this key.
			programSupport.qJump(TSTFUN.TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TSTFUN.TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// Toggles indicator 42
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// F16 passes "£FUN" to the vedsr module; a return code of "1" shows message BAS0105 and
		// sets error 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£FUN");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TSTFUN.TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f10.byteValue())) {
			this.fluss();
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// The fem module gets codes 63 and 64 with the function and method, may rewrite both
		// codes, and returns their descriptions in £fem£f and £fem£m.
		femModule.£fem$f.movel(muTstfun1Ds.w$funz);
		femModule.£fem$m.movel(muTstfun1Ds.w$meto);
		femModule.£fem1.eval(63);
		femModule.£fem2.eval(64);
		femModule.£fem();
		muTstfun1Ds.w$funz.movel(femModule.£fem$f);
		muTstfun1Ds.w$meto.movel(femModule.£fem$m);
		fmt1Ds.w£funz.movel(femModule.£fem£f);
		fmt1Ds.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		fmt1Ds.w£fuga.movel(Specials.BLANKS);
		// A blank group is an error: BAS0001 with 60 and 61 on, which also stops _main from
		// running elb1 on this cycle.
		if (muTstfun1Ds.w$fuga.eq(Specials.BLANKS)) {
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(61).eval(Specials.ON);
		} else {
			// Looks up the group as an element of "B£H"; with 35 off and 36 on, the rites module
			// returned a replacement value, which is stored and sets 10 so the user confirms it
			// before execution.
			ritesModule.£ritst.movel("B£H", true);
			ritesModule.£ritel.movel(muTstfun1Ds.w$fuga, true);
			ritesModule.£rites();
			if (programSupport.qIN.get(35).eq(Specials.OFF)
					&& programSupport.qIN.get(36).eq(Specials.ON)) {
				muTstfun1Ds.w$fuga.movel(ritesModule.£ritel, true);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF)
					&& programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				historyDs.clear();
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				historyDs.movel(ritesModule.£ritli);
			}
			this.£kcb£h();
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				fmt1Ds.w£fuga.movel(ritesModule.£ritds);
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(61).eval(Specials.ON);
			}
		}
		programSupport.qLabel(TSTFUN.TAG.G9CTF1);
		messageModule.£dmsc4();
		fmt1Ds.w$mesv.movel(messageModule.£dms1m);
		// Forces at least one call, so the elb1 loop in _main never runs zero times because of an
		// empty count.
		if (tstfun0v.get().w$nues.eq(0)) {
			tstfun0v.get().w$nues.eval(1);
		}
	}

	/**
	 * Runs one call of £fun01 with the current group, element, function and method, and shows what
	 * it returns. On success (35 off) the returned element and group become the input of the next
	 * call, which is how repeated calls step forward. On failure the returned message is shown as
	 * an error and the element is still updated.
	 */
	public void elb1() {
		fmt1Ds.w£fuaz.movel(Specials.BLANKS);
		functionModule.£funga.movel(muTstfun1Ds.w$fuga);
		functionModule.£funaz.movel(muTstfun1Ds.w$fuaz);
		functionModule.£funfu.movel(muTstfun1Ds.w$funz);
		functionModule.£funme.movel(muTstfun1Ds.w$meto);
		functionModule.£fun01();
		fmt1Ds.w$fu35.movel(functionModule.£fund1.£fun35);
		fmt1Ds.w$fu36.movel(functionModule.£fund1.£fun36);
		fmt1Ds.w$fums.movel(functionModule.£funms, true);
		fmt1Ds.w$fufi.movel(functionModule.£funfi, true);
		// 35 after £fun01 is the failure signal; w$fu35 and w$fu36 copy its flags to the screen
		// whatever the outcome.
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			fmt1Ds.w$fupg.movel(functionModule.£funpg, true);
			fmt1Ds.w$fufu.movel(functionModule.£funfu, true);
			fmt1Ds.w$fume.movel(functionModule.£funme, true);
			muTstfun1Ds.w$fuaz.movel(functionModule.£funaz, true);
			fmt1Ds.w£fuaz.movel(functionModule.£funda, true);
			tstfun0v.get().w$fulv.movel(functionModule.£funlv, true);
			fmt1Ds.w$fugo.movel(functionModule.£funga, true);
			muTstfun1Ds.w$fuga.movel(functionModule.£funga, true);
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			fmt1Ds.w£fupg.movel(Specials.BLANKS);
			// Looks up the returned program as a *PGM object; its description is shown only when
			// £ckor is 0, otherwise w£fupg stays blank.
			checkModule.£ckon.movel(functionModule.£funpg, true);
			checkModule.£ckot.movel("*PGM", true);
			checkModule.£cko();
			if (checkModule.£ckor.eq(0)) {
				fmt1Ds.w£fupg.movel(checkModule.£ckod);
			}
		} else {
			messageModule.£dmsme.movel(fmt1Ds.w$fums);
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(62).eval(Specials.ON);
			messageModule.£dmsc4();
			fmt1Ds.w$mesv.movel(messageModule.£dms1m);
			muTstfun1Ds.w$fuaz.movel(functionModule.£funaz, true);
		}
		programSupport.qLabel(TSTFUN.TAG.G9ELB1);
	}

	// Runs the function flow until the function reports FINE
	public void fluss() {
		// Turning 42 off here also resets the timing that F5 switched on.
		programSupport.qIN.get(42).eval(Specials.OFF);
		functionModule.£funme.movel("INIZIALI", true);
		this.esef01();
		// The first pass runs after INIZIALI. The loop stops when £funms is "FINE" or the program
		// is no longer runnable.
		do {
			// Each pass asks for "PROXOBBL" only while 42 is off, then shows the step in WDW1; F6,
			// F7 and F12 there set other methods through çfun02.
			if (programSupport.qIN.get(42).eq(Specials.OFF)) {
				functionModule.£funme.movel("PROXOBBL", true);
			}
			if (programSupport.qIN.get(42).eq(Specials.OFF)) {
				this.esef01();
			}
			this.çfun02();
		} while (programSupport.qRunnable() && !functionModule.£funms.eq("FINE"));
	}

	/**
	 * Shows the program, element, function and method that the last £fun01 call returned in WDW1,
	 * then acts on the key pressed. F6 sends "ESEGUITO", F12 sends "ABBANDON", and F7 sends
	 * "ESEGUITO" then "SCEGLIMA" and jumps back to the S1FUN2 label, so the window is shown again
	 * with the new result. Other keys send nothing.
	 */
	public void çfun02() {
		programSupport.qLabel(TSTFUN.TAG.S1FUN2);
		wdw1Ds.wfunaz.movel(functionModule.£funaz, true);
		wdw1Ds.w£funa.movel(functionModule.£funda, true);
		wdw1Ds.wfunpg.movel(functionModule.£funpg, true);
		wdw1Ds.w£funp.movel(Specials.BLANKS, true);
		checkModule.£ckon.movel(functionModule.£funpg, true);
		checkModule.£ckot.movel("*PGM", true);
		checkModule.£cko();
		// The program description is filled only when the *PGM lookup returns 0; otherwise it was
		// blanked just above.
		if (checkModule.£ckor.eq(0)) {
			wdw1Ds.w£funp.movel(checkModule.£ckod);
		}
		wdw1Ds.wfunme.movel(functionModule.£funme, true);
		wdw1Ds.wfunfu.movel(functionModule.£funfu, true);
		if (muModule.£inzds.£inzjt.ne("L")) {
			tstfun0v.get().wdw1.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WDW1", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			uiaModule.£uiads.£uiad1.movel(wdw1Ds, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			wdw1Ds.movel(uiaModule.£uiads.£uiad1, true);
		}
		if (dssf01.£key.eq(keyModule.£f06.byteValue())) {
			functionModule.£funme.movel("ESEGUITO", true);
			this.esef01();
		} else if (dssf01.£key.eq(keyModule.£f07.byteValue())) {
			functionModule.£funme.movel("ESEGUITO", true);
			this.esef01();
			functionModule.£funme.movel("SCEGLIMA", true);
			this.esef01();
			programSupport.qJump(TSTFUN.TAG.S1FUN2);
		} else if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
			functionModule.£funme.movel("ABBANDON", true);
			this.esef01();
		}
	}

	/**
	 * The caller must set £funme first; only the group and the function come from muTstfun1Ds,
	 * while £funaz keeps whatever value the previous £fun01 call left.
	 */
	public void esef01() {
		functionModule.£funga.movel(muTstfun1Ds.w$fuga);
		functionModule.£funfu.movel(muTstfun1Ds.w$funz);
		functionModule.£fun01();
	}

	// Maps the numeric method codes to method names
	public void ctrme() {
		// Example: "03" becomes "PRESENTA"; codes outside 01 to 12, or a name already typed, are
		// left as they are.
		if (muTstfun1Ds.w$meto.eq("01")) {
			muTstfun1Ds.w$meto.movel("COSTRUZI");
		} else if (muTstfun1Ds.w$meto.eq("02")) {
			muTstfun1Ds.w$meto.movel("SCEGLIMA");
		} else if (muTstfun1Ds.w$meto.eq("03")) {
			muTstfun1Ds.w$meto.movel("PRESENTA");
		} else if (muTstfun1Ds.w$meto.eq("04")) {
			muTstfun1Ds.w$meto.movel("ESEGUITO");
		} else if (muTstfun1Ds.w$meto.eq("05")) {
			muTstfun1Ds.w$meto.movel("ABBANDON");
		} else if (muTstfun1Ds.w$meto.eq("06")) {
			muTstfun1Ds.w$meto.movel("INIZIALI");
		} else if (muTstfun1Ds.w$meto.eq("07")) {
			muTstfun1Ds.w$meto.movel("PRIMOBBL");
		} else if (muTstfun1Ds.w$meto.eq("08")) {
			muTstfun1Ds.w$meto.movel("PRIOBLIV");
		} else if (muTstfun1Ds.w$meto.eq("09")) {
			muTstfun1Ds.w$meto.movel("PROXOBBL");
		} else if (muTstfun1Ds.w$meto.eq("10")) {
			muTstfun1Ds.w$meto.movel("PROXOBLS");
		} else if (muTstfun1Ds.w$meto.eq("11")) {
			muTstfun1Ds.w$meto.movel("PROXOBLA");
		} else if (muTstfun1Ds.w$meto.eq("12")) {
			muTstfun1Ds.w$meto.movel("PROXVALI");
		}
	}

	/**
	 * Prepares the uia module for the TSTFUN0V file, opens the display itself only when £inzjt is
	 * "I", runs the archive step when ££b£2i is not blank, and copies 35 and 36 into the FMT1 flag
	 * fields.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTFUN0V", true);
		uiaModule.£uiads.£uialv.eval("00581719112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstfun0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
		fmt1Ds.w$fu35.movel((QBufferedElement) programSupport.qIN.get(35));
		fmt1Ds.w$fu36.movel((QBufferedElement) programSupport.qIN.get(36));
		fmt1Ds.w$fume.movel(Specials.BLANKS);
		fmt1Ds.w$fufi.movel(Specials.BLANKS);
	}

	/**
	 * Calls the archive bridge with function "TRA" for this program and the library in ££b£2i,
	 * passing the whole £fe0 array and its element count; the bridge's result then replaces £fe0,
	 * which fe0Mu overlays.
	 */
	public void £iniztr() {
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
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	// Switches off indicators 60 to 79
	public void £ofv() {
		// qAll("0") fills all 20 positions with '0', and movea writes one per indicator from 60,
		// so 60 to 79 are all set off.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void £kcb£h() {
		// qArray is 1-based here: entries 1 to 5 take the lines at positions 6, 12, 18, 24 and 30
		// of historyDs.
		lineArray.get(1).movel(historyDs.t$l01);
		lineArray.get(2).movel(historyDs.t$l02);
		lineArray.get(3).movel(historyDs.t$l03);
		lineArray.get(4).movel(historyDs.t$l04);
		lineArray.get(5).movel(historyDs.t$l05);
	}

	public void £nav() {
		// navaz takes a default from £pdsnp only while it is blank, and then keeps it for later F2
		// presses.
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", the outcome of B£NAV0 is given back in 35; otherwise 35 is switched
		// off first. In both cases the call is made only when qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	public void £tim() {
		// A count of 1 makes no timing call; otherwise B£TIM0 gets the count, with 37 handled the
		// same way that £nav handles 35.
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}

	/**
	 * Exposes the key byte at position 369 that _main and ctf1 compare with the keyModule key
	 * codes.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	public static class Udum1Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Holds the FMT1 format fields; the fields ending in "00" carry the values that _main copies
	 * to and from bModule, muTstfun1Ds and tstfun0v around each EXFMT.
	 */
	public static class Fmt1Ds extends QDataStructWrapper {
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

		@DataDef(length = 10)
		public QCharacter w$fuga00;

		@DataDef(length = 30)
		public QCharacter w£fuga;

		@DataDef(length = 10)
		public QCharacter w$fuaz00;

		@DataDef(length = 30)
		public QCharacter w£fuaz;

		@DataDef(length = 10)
		public QCharacter w$fupg;

		@DataDef(length = 30)
		public QCharacter w£fupg;

		@DataDef(length = 10)
		public QCharacter w$fufu;

		/**
		 * Two-digit level returned by £fun01 through tstfun0v's w$fulv.
		 */
		@DataDef(precision = 2)
		public QDecimal w$fulv00;

		@DataDef(length = 10)
		public QCharacter w$fume;

		@DataDef(length = 10)
		public QCharacter w$fugo;

		@DataDef(length = 7)
		public QCharacter w$fums;

		@DataDef(length = 10)
		public QCharacter w$fufi;

		@DataDef(length = 1)
		public QCharacter w$fu35;

		@DataDef(length = 1)
		public QCharacter w$fu36;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;

	}

	/**
	 * Holds the WDW1 window fields; çfun02 fills them from the last £fun01 result and the program
	 * lookup.
	 */
	public static class Wdw1Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter wfunaz;

		@DataDef(length = 30)
		public QCharacter w£funa;

		@DataDef(length = 10)
		public QCharacter wfunpg;

		@DataDef(length = 30)
		public QCharacter w£funp;

		@DataDef(length = 10)
		public QCharacter wfunfu;

		@DataDef(length = 10)
		public QCharacter wfunme;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;

	}

	public static class MuTstfun1Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$fuga;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$fuaz;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter w$meto;

	}

	/**
	 * Laid out over 61 of its 100 positions; only the five 6-character lines at 6 to 35 are read,
	 * by £kcb£h.
	 */
	public static class HistoryDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$tiaz;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$sbmj;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$sb£j;

		@DataDef(length = 6)
		@Overlay(position = 6)
		public QCharacter t$l01;

		@DataDef(length = 6)
		@Overlay(position = 12)
		public QCharacter t$l02;

		@DataDef(length = 6)
		@Overlay(position = 18)
		public QCharacter t$l03;

		@DataDef(length = 6)
		@Overlay(position = 24)
		public QCharacter t$l04;

		@DataDef(length = 6)
		@Overlay(position = 30)
		public QCharacter t$l05;

		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$modr;

		@DataDef(length = 10)
		@Overlay(position = 37)
		public QCharacter t$b£ha;

		@DataDef(length = 6)
		@Overlay(position = 47)
		public QCharacter t$b£hb;

		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$b£hp;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$b£hc;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$b£hd;

		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$b£he;

		@DataDef(length = 2)
		@Overlay(position = 60)
		public QCharacter t$b£hg;

	}
}
