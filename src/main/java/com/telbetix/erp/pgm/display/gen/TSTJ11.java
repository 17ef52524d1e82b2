/*
 * Runs an interactive screen that takes a function and method code plus a repeat count, validates
 * them, and then runs the user form routine that many times, showing each result. _main displays
 * format FMT1 in a loop. It uses the tstj110v display file directly, or, when £inzjt is "L", goes
 * through uiaModule with the screen fields carried in formatOne. After each display it reads the
 * key from dssf01, lets ctf1 handle command keys and validation through con1, and calls esefun
 * only when indicators 10 and 60 are both off. Indicator 10 marks a pass that must skip execution,
 * and indicator 60 marks an error or a message to show.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTJ110V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3MDE;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.JA.gen.ua3J03;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.UserFormModule;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTJ11")
public class TSTJ11 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels marked with qLabel; ctf1 jumps to G9CTF1 so that command keys skip validation and go
	 * straight to the message step, while G9MAIN and G9CON1 are only marked.
	 */
	public enum TAG {
		G9MAIN,
		G9CTF1,
		G9CON1
	}

	/**
	 * Gives access to the indicators qIN and qINLR, the labels and jumps, and the calls to
	 * external programs.
	 */
	@Inject
	private RPJProgramSupport programSupport;
	/**
	 * Supplies qINKB, which £nav tests before the navigation call.
	 */
	@Inject
	private RPJDisplaySupport displaySupport;

	// Microeditor: Modules
	@Inject
	protected ua3MUB muModule;
	/**
	 * b£1$ds.£rasdi travels to and from the screen; b£2$ds.££b£2j chooses how £nav and £tim report
	 * call errors, and ££b£2i decides whether £iniztr runs.
	 */
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	/**
	 * Used only by £iniztr, to pass the £fe0 choice array through a transmission call.
	 */
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3UIB uiBridgeModule;
	/**
	 * Prepares $j11ui with function FMT and method S_D before each execution; its output feeds
	 * uiBridgeModule.£uibds.
	 */
	@Inject
	private ua3J03 jobOperationModule;
	@Inject
	private ua3JAX jobAccessModule;
	@Inject
	private ua3K04 k04Module;
	@Inject
	private ua3G61 g61Module;
	@Inject
	private ua3UI uiModule;
	@Inject
	private ua3JA jobModule;
	@Inject
	private ua3UIC uiCursorModule;
	@Inject
	private ua3G96 g96Module;
	@Inject
	private ua3J15 j15Module;
	@Inject
	private ua3OAV attributeValueModule;
	@Inject
	private ua3RITES ritesModule;
	/**
	 * Runs the routine that esefun repeats; its results fill the output fields of formatOne and
	 * menuTwo.
	 */
	@Inject
	private UserFormModule userFormModule;
	@Inject
	private ua3MDE mdeModule;
	/**
	 * Checked on F16 with "£J11"; a return code of "1" raises a message and indicator 60.
	 */
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3CKO checkModule;
	/**
	 * Validates the function and method codes in con1, raising indicator 61 or 62 on error.
	 */
	@Inject
	private ua3FEM femModule;

	// Microeditor: Files
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTJ110V> tstj110v;

	// Microeditor: Data Structures
	@DataDef(initialized = true)
	private FormatOneData formatOne;

	// Microeditor: Data Structures
	@DataDef(dimension = 200, length = 80, values = { "DET       Determinazione",
			".          Standard",
			".ORI.DBL   Doppio click",
			".ORI.POP   Pop.UP",
			".FOR.MNU   Forza Menu",
			".FOR.SCH   Forza Scheda",
			".FOR.CRU   Forza Cruscotto",
			"DOC       Documentazione",
			".          Standard",
			".ORI.DBL   Doppio click",
			".ORI.POP   Pop.UP",
			".FOR.MNU   Forza Menu",
			".FOR.SCH   Forza Scheda",
			".FOR.CRU   Forza Cruscotto",
			".LET       Leggi",
			"MNU       Nome del menu",
			".          Standard" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;
	/**
	 * Overlays the £udlda area, so the codes and $j11ui live in that shared storage.
	 */
	@Overlay(name = "£udlda")
	private MenuDataOne menuOne;
	/**
	 * Padded to 10 characters; £iniztr sends it as the object code.
	 */
	@DataDef(length = 10, value = "TSTJ11    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	private MenuDataTwo menuTwo;
	/**
	 * Receives the display file information named in the info attribute of tstj110v; the pressed
	 * key sits at its position 369.
	 */
	private DSSF01 dssf01;

	// Microeditor: Loose Data
	@DataDef(precision = 11, packed = true)
	private QDecimal loopIndex;
	/**
	 * Twenty characters, one per indicator from 60 to 79, as used by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navProgram;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	/**
	 * Same precision as w$nues00, from which esefun copies the repeat count.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeLimit;
	/**
	 * Starts at 1 and rises once per pass of the main loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal cycleCount;

	/**
	 * Lists the entry parameters, four structures from uiBridgeModule and jat$ds from jobModule;
	 * the array order is the parameter order.
	 */
	@Entry
	public QData[] _params() {
		QData[] qData = new QData[] { uiBridgeModule.£uibds, jobModule.jat$ds, uiBridgeModule.£uibpr, uiBridgeModule.£uibsu,
				uiBridgeModule.£uibdo };

		return qData;
	}

	@Main
	public void _main() {

		// Startup order: con1 validates the starting codes and forces a count of at least 1, then
		// £ofv clears indicators 60 to 79 so startup errors do not carry into the first pass.
		£uimde();
		con1();
		£ofv();
		cycleCount.eval(1);

		while (programSupport.qRunnable()) {

			// Outside "L" mode the format is shown and read in one step; in "L" mode the same
			// exchange goes through £uia with operation EXFMT.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstj110v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Copies the current screen values into the "00" slots of formatOne, which then
				// travels whole as £uiad1; the copies after £uia bring the user's edits back to
				// the same variables.
				formatOne.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatOne.$j11fu00.movel(menuOne.$j11fu);
				formatOne.$j11me00.movel(menuOne.$j11me);
				formatOne.$j11d100.movel(menuTwo.$j11d1);
				formatOne.w$nues00.movel(tstj110v.get().w$nues);
				formatOne.$j11u100.movel(menuOne.$j11u1);
				formatOne.$j11u200.movel(menuOne.$j11u2);
				formatOne.$j11u300.movel(menuOne.$j11u3);
				formatOne.$j11d200.movel(menuTwo.$j11d2);
				uiaModule.£uiads.£uiad1.movel(formatOne, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formatOne.movel(uiaModule.£uiads.£uiad1, true);
				// Moves the key from the UI call into dssf01 so the key tests below work the same
				// for both display paths.
				dssf01.£key.movel(uiaModule.£key);
				bModule.b£1$ds.£rasdi.movel(formatOne.£rasdi00);
				menuOne.$j11fu.movel(formatOne.$j11fu00);
				menuOne.$j11me.movel(formatOne.$j11me00);
				menuTwo.$j11d1.movel(formatOne.$j11d100);
				tstj110v.get().w$nues.movel(formatOne.w$nues00);
				menuOne.$j11u1.movel(formatOne.$j11u100);
				menuOne.$j11u2.movel(formatOne.$j11u200);
				menuOne.$j11u3.movel(formatOne.$j11u300);
				menuTwo.$j11d2.movel(formatOne.$j11d200);
			}

			// F03 or F12 ends the loop before any validation, so the last values typed are not
			// checked.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;

			ctf1();
			// Execution runs only if no command key set indicator 10 and neither validation nor a
			// message set indicator 60.
			if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
					&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
				esefun();

			cycleCount.plus(1);
		}

		programSupport.qLabel(TAG.G9MAIN);

		£uimde();
		// Sets last record on before leaving; in "L" mode the UI session then receives type "L"
		// through £uia, unless £uiano is "1".
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);

		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uia();
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		} // End-If

	}

// End-Sub

	public void £uimde() {

		mdeModule.£mdeme.eq("WRI");
		// Called both at startup and before the program ends.
		mdeModule.£mde();

	}

// End-Sub

	public void ctf1() {

		// Clears indicators 60 to 79 and then 10, so errors and skip marks from the previous pass
		// are dropped.
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

		// F02 calls the navigator and then jumps past validation; indicator 10 keeps esefun from
		// running on this pass.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		} // End-If

		// F04 only blocks execution, so the codes are still validated and the screen is
		// redisplayed.
		if (dssf01.£key.eq(keyModule.£f04.byteValue()))
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		// F05 toggles indicator 42: off becomes on, and a second press turns it off again; while
		// it is on, esefun wraps the run with £tim calls.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON))
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			else
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		} // End-If

		// F16 runs the vedsr check; a return code of "1" loads message BAS0105 and turns on
		// indicator 60 so that £dmsc4 shows it below.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£J11");
			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			} // End-If

			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		} // End-If

		// F22 calls £dmsc3 and skips both validation and execution.
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		} // End-If

		dmsModule.£dmsc1(); // UserMessage D.M.S.

		// With F10 the codes are not revalidated, but indicator 10 stays off, so esefun still runs
		// unless 60 is on.
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();

		programSupport.qLabel(TAG.G9CTF1);
		// Any error or message from this pass is loaded by £dmsc4 and copied into the 76-character
		// message field w$mesv.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			dmsModule.£dmsc4();

		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			formatOne.w$mesv.movel(dmsModule.£dms1m); // UserMessage D.M.S.

	}

// End-Sub

	public void con1() {

		// A count of zero becomes 1, so esefun always loops at least once and £tim treats the run
		// as having no limit.
		if (tstj110v.get().w$nues.eq(0))
			tstj110v.get().w$nues.eval(1);

		femModule.£fem$f.movel(menuOne.$j11fu);
		femModule.£fem$m.movel(menuOne.$j11me);
		// Tells the validator which indicators to raise for a bad function (61) or a bad method
		// (62).
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);

		femModule.£fem();
		// Indicator 36 from the validator blocks execution on this pass.
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON); // TastiF

		menuOne.$j11fu.movel(femModule.£fem$f);
		menuOne.$j11me.movel(femModule.£fem$m);
		// Copies the 30-character descriptions of the validated codes to the screen.
		formatOne.$£11fu.movel(femModule.£fem£f);
		formatOne.$£11me.movel(femModule.£fem£m);
		// Either validation error raises indicator 60, which blocks execution and triggers the
		// message step in ctf1.
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
				|| programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON))
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		// When the w$uibd start flag is set, $j11ui passes through the JASEP2 link once and the
		// flag is then reset.
		if (formatOne.w$uibd.ne("")) {
			funModule.£funpg.eval("JASEP2");
			funModule.£funfu.eval("COM");
			funModule.£funme.eval("COM");
			funModule.£fund2.eval(menuOne.$j11ui);
			funModule.£fun02();
			menuOne.$j11ui.eval(funModule.£fund2); // UI LINK:Out bind
			formatOne.w$uibd.eval(""); // UI LINK: Flag di START
		} // End-If
		programSupport.qLabel(TAG.G9CON1);

	}

	public void esefun() {

		// The repeat count also serves as the time limit sent to B£TIM0.
		timeLimit.eval(tstj110v.get().w$nues); /* Var: Limite tempo */

		if (programSupport.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
			£tim(); // Time Limit

		loopIndex.eval(1);
		// Repeats the routine w$nues times; with 3 the index takes the values 1, 2 and 3 and then
		// stops at 4, unless the runtime stops being runnable first.
		while (programSupport.qRunnable() && loopIndex.le(tstj110v.get().w$nues)) {
			userFormModule.£j11fu.eval(menuOne.$j11fu);
			userFormModule.£j11me.eval(menuOne.$j11me);
			jobOperationModule.£j03fu.eval("FMT");
			jobOperationModule.£j03me.eval("S_D");
			jobOperationModule.£j03di.eval(menuOne.$j11ui);
			jobOperationModule.£j03();

			// The formatted $j11ui from £j03 is placed in £uibds before £j11 runs, since £uibds is
			// also an entry parameter.
			uiBridgeModule.£uibds.eval(jobOperationModule.£j03do);

			userFormModule.£j11();

			menuOne.$j11fu.eval(userFormModule.£j11fu);
			menuOne.$j11me.eval(userFormModule.£j11me);
			formatOne.$j11nl.eval(userFormModule.£j11ds.£j11nl);
			formatOne.$j11nf.eval(userFormModule.£j11ds.£j11nf);
			formatOne.$j11nm.eval(userFormModule.£j11ds.£j11nm);
			formatOne.$j11mn.eval(userFormModule.£j11ds.£j11mn);
			formatOne.$j11pi.eval(userFormModule.£j11ds.£j11pi);

			formatOne.$j11ss.eval(userFormModule.£j11ds.£j11ss);
			// Writing $j11do fills both overlays, $j11d1 (bytes 1 to 60) and $j11d2 (bytes 61 to
			// 120).
			menuTwo.$j11do.eval(userFormModule.£j11do);
			formatOne.$j11lv.eval(userFormModule.£j11ds.£j11lv);
			formatOne.$j11ld.eval(userFormModule.£j11ds.£j11ld);
			formatOne.$j11ms.eval(userFormModule.£j11ms);
			formatOne.$j11fi.eval(userFormModule.£j11fi);
			formatOne.$j1135.eval(userFormModule.£j1135);
			formatOne.$j1136.eval(userFormModule.£j1136);

			// Each iteration writes FMT1 without waiting for input; in "L" mode the operation is
			// WRITE, so no key is copied back.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstj110v.get().fmt1.write();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formatOne.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatOne.$j11fu00.movel(menuOne.$j11fu);
				formatOne.$j11me00.movel(menuOne.$j11me);
				formatOne.$j11d100.movel(menuTwo.$j11d1);
				formatOne.w$nues00.movel(tstj110v.get().w$nues);
				formatOne.$j11u100.movel(menuOne.$j11u1);
				formatOne.$j11u200.movel(menuOne.$j11u2);
				formatOne.$j11u300.movel(menuOne.$j11u3);
				formatOne.$j11d200.movel(menuTwo.$j11d2);
				uiaModule.£uiads.£uiad1.movel(formatOne, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				uiaModule.£uia();
				formatOne.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatOne.£rasdi00);
				menuOne.$j11fu.movel(formatOne.$j11fu00);
				menuOne.$j11me.movel(formatOne.$j11me00);
				menuTwo.$j11d1.movel(formatOne.$j11d100);
				tstj110v.get().w$nues.movel(formatOne.w$nues00);
				menuOne.$j11u1.movel(formatOne.$j11u100);
				menuOne.$j11u2.movel(formatOne.$j11u200);
				menuOne.$j11u3.movel(formatOne.$j11u300);
				menuTwo.$j11d2.movel(formatOne.$j11d200);
			}
			loopIndex.plus(1);
		} // End-While

		// £tim runs again after the loop, so with indicator 42 on B£TIM0 is called both before and
		// after the repeats.
		if (programSupport.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
			£tim(); /* Time Limit */
		// Clears indicators 60 to 79 so the next display starts without error marks.
		£ofv();

	}

	// End-Sub

	public void £inizi() {

		// Resets the UI data structure, then names TSTJ110V as the file for the UI layer.
		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTJ110V", true);
		uiaModule.£uiads.£uialv.eval("01023619112016");

		// The display file is opened here only when £inzjt is "I"; tstj110v is declared for user
		// open.
		if (muModule.£inzds.£inzjt.eq("I"))
			tstj110v.open(); // Open

		// Transmission setup runs only when ££b£2i is not blank.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr(); /* Inizializzazioni per trasmissioni */

		dmsModule.£dmsvs.movel("V");

	}

	// End-Sub

	public void £iniztr() { /* Inizializzazioni per trasmissioni */

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA"); /* Fun: Trasmissioni */
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS); /* Menu: Non */
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS); /* Alias: Non */
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM"); /* Type: Oggetto/*PGM? */
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName); /* Codice: Programma */
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i); /* | link */
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM"); /* 1: 1ParametriElencoFemMI */
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0"); /* 2: 2OutFuMe con scelte */
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// Sends the £fe0 choice array as input and output, together with its element count from
		// qElem, and then copies the returned array back into £fe0.
		archiveBridge.£a£bio.eval(femModule.£fe0);

		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0)); /* Array */
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);

	}

// End-Sub

	public void £ofv() {

		// Fills all 20 positions with "0" and spreads them over indicators 60 to 79; for example,
		// 60 and 61 both end off.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);

	}

// End-Sub

	public void £nav() {

		// A blank navigation program name defaults to £pdsnp, and a name already set is kept for
		// later calls.
		if (navProgram.eq(RPJProgramSupport.Specials.BLANKS))
			navProgram.movel(muModule.£mu_£pds_1.£pdsnp);
		// When ££b£2j is "1", call errors from B£NAV0 go to indicator 35; otherwise indicator 35
		// is cleared and the call passes no error indicator.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0",
						new QData[] { navProgram, navReturnCode },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0",
						new QData[] { navProgram, navReturnCode });
			}
		}

	}

	public void £tim() {

		// A limit of 1 (the default from con1) skips the timer call; with ££b£2j "1" errors go to
		// indicator 37, otherwise 37 is cleared first.
		if (timeLimit.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1"))
				programSupport.qCall("B£TIM0",
						new QData[] { timeLimit },
						programSupport.qIN.get(37));
			else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0",
						new QData[] { timeLimit });
			}
		}
	}

	// End-Sub

	public static class FormatOneData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Fields ending in "00" are the screen copies that carry the values in and out of £uiad1
		 * on the "L" path.
		 */
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 10)
		public QCharacter $j11fu00;
		@DataDef(length = 30)
		public QCharacter $£11fu;
		@DataDef(length = 10)
		public QCharacter $j11me00;
		@DataDef(length = 30)
		public QCharacter $£11me;
		/**
		 * Start flag for the UI link; con1 clears it after the JASEP2 call.
		 */
		@DataDef(length = 1)
		public QCharacter w$uibd;
		@DataDef(length = 10)
		public QCharacter $j11nl;
		@DataDef(length = 10)
		public QCharacter $j11nf;
		@DataDef(length = 10)
		public QCharacter $j11nm;
		@DataDef(length = 15)
		public QCharacter $j11ss;
		@DataDef(length = 60)
		public QCharacter $j11d100;
		@DataDef(length = 3)
		public QCharacter $j11lv;
		/**
		 * Screen copy of the repeat count w$nues.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter $j1135;
		@DataDef(length = 1)
		public QCharacter $j1136;
		@DataDef(length = 10)
		public QCharacter $j11ms;
		@DataDef(length = 7)
		public QCharacter $j11fi;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 35)
		public QCharacter $j11ld;
		@DataDef(length = 10)
		public QCharacter $j11mn;
		@DataDef(length = 55)
		public QCharacter $j11u100;
		@DataDef(length = 55)
		public QCharacter $j11u200;
		@DataDef(length = 55)
		public QCharacter $j11u300;
		@DataDef(length = 60)
		public QCharacter $j11d200;
		@DataDef(length = 60)
		public QCharacter $j11pi;
		/**
		 * A single byte at position 2499 of the structure, kept at a fixed offset outside the
		 * fields listed above.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

		public FormatOneData() {

		}

	}

	public static class MenuDataOne extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter $j11fu;
		@DataDef(length = 10)
		public QCharacter $j11me;
		/**
		 * A 28000-character UI payload; only its first 165 bytes are exposed to the screen through
		 * the overlays below.
		 */
		@DataDef(length = 28000)
		public QCharacter $j11ui;
		/**
		 * The three overlays split bytes 1 to 55, 56 to 110 and 111 to 165 of $j11ui, so editing
		 * them changes $j11ui directly.
		 */
		@DataDef(length = 55)
		@Overlay(name = "$j11ui", position = 1)
		public QCharacter $j11u1;
		@DataDef(length = 55)
		@Overlay(name = "$j11ui", position = 56)
		public QCharacter $j11u2;
		@DataDef(length = 55)
		@Overlay(name = "$j11ui", position = 111)
		public QCharacter $j11u3;

		public MenuDataOne() {

		}

	}

	public static class MenuDataTwo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * 120 characters of output, split by the two 60-character overlays below, which are shown
		 * on the screen.
		 */
		@DataDef(length = 120)
		public QCharacter $j11do;
		@DataDef(length = 60)
		@Overlay(name = "$j11do", position = 1)
		public QCharacter $j11d1;
		@DataDef(length = 60)
		@Overlay(name = "$j11do", position = 61)
		public QCharacter $j11d2;

		public MenuDataTwo() {

		}

	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The one-byte key code at position 369, compared against the keyModule function key
		 * constants.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

		public DSSF01() {

		}

	}

}
