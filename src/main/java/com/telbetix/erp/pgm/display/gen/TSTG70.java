/*
 * Runs an interactive test screen that reads a function, a method and three codes (70ga, 70az,
 * 70ss), checks and decodes them, then calls g70Support.£g70 a user-given number of times and
 * shows the results. _main repeats the screen in a loop. ctf1 handles the pressed key. con1 and
 * scefun check the fields. elb1 runs and times the executions. These methods pass state through
 * the qIN indicators (chiefly 10, 35, 36 and 60) and through the shared screenFormat and mdvOutput
 * structures. The display is either shown directly or exchanged through uiaModule when £inzjt is
 * "L". A non-blank w$risc sends the request to B£MDV5 instead.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG700V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G70;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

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
 * Program registered as TSTG70; all working storage lives in instance fields, so values entered on
 * one loop pass are still there on the next.
 */
@Program(name = "TSTG70")
public class TSTG70 extends RPJProgram {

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
	private ua3DMS messageModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3G70 g70Support;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3RITES ritesModule;

	/**
	 * Opened by the program itself, and only by £inizi when £inzjt is "I"; in "L" mode the screen
	 * goes through uiaModule instead, but w$nues is still read from this file's record.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG700V> tstg700v;

	@DataDef(length = 10, value = "TSTG70    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Only six of the 200 entries of 80 characters are preset, in pairs; the rest start blank.
	 */
	@DataDef(dimension = 200, length = 80, values = { "READ      Lettura", ".          Lettura",
			"WRITE     Scrittura", ".          Scrittura", "DELETE    Cancellazione", ".          Cancellazione" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Only £key is read, and it is compared with the key codes held by keyModule.
	 */
	private DSSF01 dssf01;

	/**
	 * Working copy of the screen fields; in "L" mode it travels whole as £uiad1 and is read back
	 * after the exchange.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat;

	private MEDAV00F medav;

	/**
	 * Holds the five entered codes (42 of its 300 bytes); it is passed whole to B£MDV5 and is the
	 * source of each £g70 call's inputs.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvOutput;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvRecordTwo;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvRecordOne;

	/**
	 * Receives £ritli after a successful 70ga lookup; only t$sb£j (positions 4-5) is used here.
	 */
	@DataDef(length = 100)
	private Bua3H$DS headerDs;

	/**
	 * Twenty characters of "0" that £ofv spreads over the indicators starting at 60.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navAz;

	@DataDef(length = 7)
	private QCharacter navRc;

	/**
	 * Set to w$nues before timing; £tim does nothing when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	/**
	 * Two-character code built by con1, first from the header's t$sb£j and then from the decoded
	 * 70ss; it becomes the suffix of the TA decode parameter.
	 */
	@DataDef(length = 2)
	private QCharacter pos70ss;

	/**
	 * Counts £g70 calls inside elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter2;

	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter1;

	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * G9CTF1 is the label in ctf1 that several keys jump to, skipping £dmsc1 and con1 and going
	 * straight to the message display.
	 */
	public static enum TAG {
		G9CTF1
	}

	/**
	 * Initializes the module via £uimdv, runs ctf1 once on the starting values, then clears
	 * indicators 60 onward. The loop then shows the screen, stops on F03 or F12, and otherwise
	 * either hands w$risc to B£MDV5 or rechecks the fields and runs elb1. After the loop it calls
	 * £uimdv again and sets LR. In "L" mode it also makes a final £uia call with £uiatf "L",
	 * unless £uiano is "1".
	 */
	@Main
	public void _main() {
		£uimdv();
		ctf1();
		£ofv();
		muCounter1.eval(1);
		while (programSupport.qRunnable()) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg700v.get().fmt1.show();
			} else {
				// In "L" mode every screen field is copied into screenFormat, which is sent with
				// format FMT1, type "R" and operation "EXFMT". Each field is then copied back, so
				// both display paths leave the entered values in the same places.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat.w$funz00.movel(mdvOutput.w$funz);
				screenFormat.w$meto00.movel(mdvOutput.w$meto);
				screenFormat.w$70ga00.movel(mdvOutput.w$70ga);
				screenFormat.w$70az00.movel(mdvOutput.w$70az);
				screenFormat.w$nues00.movel(tstg700v.get().w$nues);
				screenFormat.w$70ss00.movel(mdvOutput.w$70ss);
				screenFormat.çç70ss00.movel(pos70ss);
				uiaModule.£uiads.£uiad1.movel(screenFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// screenFormat must be refreshed from £uiad1 before its fields are spread back, or
				// the old values would be copied out.
				screenFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
				mdvOutput.w$funz.movel(screenFormat.w$funz00);
				mdvOutput.w$meto.movel(screenFormat.w$meto00);
				mdvOutput.w$70ga.movel(screenFormat.w$70ga00);
				mdvOutput.w$70az.movel(screenFormat.w$70az00);
				tstg700v.get().w$nues.movel(screenFormat.w$nues00);
				mdvOutput.w$70ss.movel(screenFormat.w$70ss00);
				pos70ss.movel(screenFormat.çç70ss00);
			}
			// The key is tested right after display, so F03 or F12 leave before any entered data
			// is processed.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;
			// A non-blank w$risc skips the checks and the execution. It is blanked after the call
			// so the next pass does not send it again.
			if (screenFormat.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, screenFormat.w$risc, mdvOutput, indicator35 });
				screenFormat.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// ctf1 leaves 10 on for handled keys and on errors, and 60 marks an error message.
				// For example, Enter with valid fields sets 10 on, then off in the default branch,
				// so elb1 runs. F05 keeps 10 on, so nothing executes.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF))
					elb1();
			}
			muCounter1.plus(1);
		}
		£uimdv();

		// Once LR is set, the LR tests below always succeed, so the block depends only on "L" mode
		// and £uiano.
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uia();
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls mdvModule.£mdv; _main invokes it once before the loop and once after it.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Moves the twenty "0" characters into the indicators starting at 60, turning off the error
	 * indicators 60 to 65 among others, before each key is handled.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	// *********************************************************
	// * Programma di Richiesta azione *
	// *********************************************************
	public void £nav() {

		// A blank navAz takes £pdsnp as its default, so later calls reuse the first value.
		if (navAz.eq(Specials.BLANKS))
			navAz.movel(muModule.£mu_£pds_1.£pdsnp);

		// When ££b£2j is "1", indicator 35 is passed to the call; otherwise 35 is turned off first
		// and the call gets no indicator. Both branches call only when qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {

			if (displaySupport.qINKB.eq(Specials.ON)) {
				navRc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAz, navRc }, programSupport.qIN.get(35));
			}

		} else {

			programSupport.qIN.get(35).eval(Specials.OFF);

			if (displaySupport.qINKB.eq(Specials.ON)) {
				navRc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAz, navRc });
			}

		}
	}

	// *********************************************************
	// * Programma di Controllo tempo di esecuzione *
	// *********************************************************
	public void £tim() {

		// A count of 1 is not timed; elb1 calls this before and after its loop. The ££b£2j test
		// follows the same indicator pattern as £nav, with indicator 37.
		if (timeCount.ne(1)) {

			if (bModule.b£2$ds.££b£2j.eq("1")) {

				programSupport.qCall("B£TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));

			} else {

				programSupport.qIN.get(37).eval(Specials.OFF);

				programSupport.qCall("B£TIM0", new QData[] { timeCount });

			}

		}

	}

	// *********************************************************
	// * Funzioni del tasto funzione premuto *
	// *********************************************************
	public void ctf1() {

		// A zero repeat count becomes 1, so elb1 runs £g70 at least once.
		if (tstg700v.get().w$nues.eq(0)) {
			tstg700v.get().w$nues.eval(1);
		}
		£ofv();
		programSupport.qIN.get(10).eval(Specials.ON);

		// F02, F22, F05, F04 and F16 keep 10 on, so _main will not execute. F05 toggles 42 and
		// jumps, and F04 runs con1 and jumps. F16 calls £vedsr with "£G70", and a return code of
		// "1" raises BAS0105 with 60 on. Any other key turns 10 off.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON))
				programSupport.qIN.get(42).eval(Specials.ON);
			else
				programSupport.qIN.get(42).eval(Specials.OFF);
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {

			vedsrModule.£vedsm.movel("£G70");
			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}

		// Reached by F02, F22 and unlisted keys; F10 skips con1, so it leaves fields unchecked.
		messageModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();

		programSupport.qLabel(TAG.G9CTF1);

		// Any error flagged by 60 has its message fetched by £dmsc4 and copied to w$mesv for
		// display.
		if (programSupport.qIN.get(60).eq(Specials.ON))
			messageModule.£dmsc4();

		if (programSupport.qIN.get(60).eq(Specials.ON))
			screenFormat.w$mesv.movel(messageModule.£dms1m);

	}

	// *********************************************************
	// * Controlli campi *
	// *********************************************************
	public void con1() {

		// scefun runs first, and its result in 36 turns 10 on. Each of the three field checks then
		// clears its description and decodes only a non-blank code. A failure turns on 60 and a
		// field indicator (63 for ga, 65 for ss, 64 for az) and queues BAS0001.
		scefun();

		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		// *********************************************************
		// * CONTROLLI CAMPI GA70 *
		// *********************************************************

		pos70ss.movel(Specials.BLANKS);

		// pos70ss and the ga description are cleared first so values from a previous pass do not
		// survive a blank or failed lookup.
		screenFormat.w£70ga.movel(Specials.BLANKS, true);

		if (mdvOutput.w$70ga.ne(Specials.BLANKS)) {

			// Looks up w$70ga under "B£H"; when 35 stays off, the header layout, the returned code
			// and its description replace the entered values.
			ritesModule.£ritst.movel("B£H", true);
			ritesModule.£ritel.movel(mdvOutput.w$70ga, true);

			ritesModule.£rites();

			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);

			if (programSupport.qIN.get(35).eq(Specials.OFF)) {

				headerDs.movel(ritesModule.£ritli, true);

				pos70ss.movel(headerDs.t$sb£j, true);
				mdvOutput.w$70ga.movel(ritesModule.£ritel, true);

				screenFormat.w£70ga.movel(ritesModule.£ritds, true);

			} else {

				headerDs.movel(Specials.BLANKS, true);

				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);

				messageModule.£dmsme.movel("BAS0001", true);
				messageModule.£dmsc2();

			}

		}

		// *********************************************************
		// * CONTROLLI CAMPI DECODIFICA SS *
		// *********************************************************
		screenFormat.w£70ss.movel(Specials.BLANKS, true);

		if (mdvOutput.w$70ss.ne(Specials.BLANKS)) {

			// Decoding with type "SS" and parameter "B£J"; success overwrites pos70ss, so an
			// entered 70ss takes precedence over the one from the 70ga header.
			decModule.£dectp.movel("SS", true);
			decModule.£decpa.movel("B£J", true);
			decModule.£deccd.movel(mdvOutput.w$70ss, true);

			decModule.£dec();

			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);

			if (programSupport.qIN.get(35).eq(Specials.OFF)) {

				mdvOutput.w$70ss.movel(decModule.£deccd, true);
				screenFormat.w£70ss.movel(decModule.£decde, true);
				pos70ss.movel(mdvOutput.w$70ss, true);

			} else {

				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(65).eval(Specials.ON);

				messageModule.£dmsme.movel("BAS0001", true);
				messageModule.£dmsc2();
			}

		}

		// *********************************************************
		// * CONTROLLI CAMPI DECODIFICA AZIONE *
		// *********************************************************
		screenFormat.w£70az.movel(Specials.BLANKS, true);

		if (mdvOutput.w$70az.ne(Specials.BLANKS)) {

			decModule.£dectp.movel("TA", true);
			// The parameter is "B£J" followed by pos70ss, e.g. "B£JAB" when pos70ss is "AB". This
			// is why the ga and ss checks must run before this one.
			decModule.£decpa.cat("B£J", pos70ss, 0, true);
			decModule.£deccd.movel(mdvOutput.w$70az, true);

			decModule.£dec();

			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);

			if (programSupport.qIN.get(35).eq(Specials.OFF)) {

				mdvOutput.w$70az.movel(decModule.£deccd, true);
				screenFormat.w£70az.movel(decModule.£decde, true);

			} else {

				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);

				messageModule.£dmsme.movel("BAS0001", true);
				messageModule.£dmsc2();
			}

		}

	}

	// *********************************************************
	// * Esecuzione di £G70 per W$NUES volte *
	// *********************************************************
	public void elb1() {

		// Times the run of w$nues calls. Each call reloads its inputs from mdvOutput and joins
		// w$70p1 to w$70p3 into a 150-character £g70pa, so all calls start from the same
		// parameters. For example, w$nues 3 gives calls with muCounter2 at 1, 2 and 3.
		timeCount.eval(tstg700v.get().w$nues);

		£tim();

		muCounter2.eval(1);
		while (programSupport.qRunnable() && muCounter2.le(tstg700v.get().w$nues)) {

			g70Support.£g70fu.movel(mdvOutput.w$funz);
			g70Support.£g70me.movel(mdvOutput.w$meto);
			g70Support.£g70ds.£g70ga.movel(mdvOutput.w$70ga);
			g70Support.£g70ds.£g70az.movel(mdvOutput.w$70az);
			g70Support.£g70ds.£g70ss.movel(mdvOutput.w$70ss);
			g70Support.£g70pa.eval(screenFormat.w$70p1.s() + screenFormat.w$70p2.s() + screenFormat.w$70p3.s());

			g70Support.£g70();

			muCounter2.plus(1);

		}

		£tim();

		// The result is split into characters 1-50, 51-100 and 101-150. It is also copied into the
		// input fields, so the next execution starts from this output.
		screenFormat.w£70p1.eval(g70Support.£g70pa.qSubst(1, 50));
		screenFormat.w£70p2.eval(g70Support.£g70pa.qSubst(51, 50));
		screenFormat.w£70p3.eval(g70Support.£g70pa.qSubst(101, 50));

		screenFormat.w$70p1.movel(screenFormat.w£70p1, true);
		screenFormat.w$70p2.movel(screenFormat.w£70p2, true);
		screenFormat.w$70p3.movel(screenFormat.w£70p3, true);

		screenFormat.w$70ms.movel(g70Support.£g70ds.£g70ms);
		screenFormat.w$70fi.movel(g70Support.£g70ds.£g70fi);
		screenFormat.w$7035.movel(g70Support.£g70ds.£g7035);

		// An error flagged by 60 shows its message text in w$mesv.
		if (programSupport.qIN.get(60).eq(Specials.ON))
			messageModule.£dmsc4();

		if (programSupport.qIN.get(60).eq(Specials.ON))
			screenFormat.w$mesv.movel(messageModule.£dms1m);

	}

	// *********************************************************
	// * Controllo funzione/metodo *
	// *********************************************************
	public void scefun() {

		// A blank function turns 36 on. Otherwise the first character of w$funz, and then of
		// w$meto, is checked against "?!/", and either may turn 36 on. 36 later forces 10 on.
		if (mdvOutput.w$funz.eq(Specials.BLANK))
			programSupport.qIN.get(36).eval(Specials.ON);
		else
			programSupport.qIN.get(36).eval(Specials.OFF);

		if (programSupport.qIN.get(36).eq(Specials.OFF))
			programSupport.qBox("?!/").qScan(mdvOutput.w$funz.qSubst(1, 1), programSupport.qIN.get(36));

		if (programSupport.qIN.get(36).eq(Specials.OFF))
			programSupport.qBox("?!/").qScan(mdvOutput.w$meto.qSubst(1, 1), programSupport.qIN.get(36));

		// When indicator 1 is on, £femme is set to "S&P" before the call.
		if (programSupport.qIN.get(1).eq(Specials.ON))
			femModule.£femme.movel("S&P", true);

		// £fem returns possibly normalized function and method codes, which replace the entered
		// ones, plus their descriptions.
		femModule.£fem$f.movel(mdvOutput.w$funz, true);
		femModule.£fem$m.movel(mdvOutput.w$meto, true);

		femModule.£fem();

		mdvOutput.w$funz.movel(femModule.£fem$f, true);
		mdvOutput.w$meto.movel(femModule.£fem$m, true);

		screenFormat.w£funz.movel(femModule.£fem£f);
		screenFormat.w£meto.movel(femModule.£fem£m);

		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		// When 61 or 62 is on after £fem, BAS0001 is queued. 35 and 60 are turned on, so elb1 is
		// blocked.
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {

			messageModule.£dmsme.movel("BAS0001", true);
			messageModule.£dmsc2();

			programSupport.qIN.get(35).eval(Specials.ON);
			programSupport.qIN.get(60).eval(Specials.ON);

		}

	}

	/**
	 * Points uiaModule at TSTG700V. The display file is opened only when £inzjt is "I", and
	 * tracing is set up only when ££b£2i is non-blank.
	 */
	public void £inizi() {
		/**
		 * Inizializzazione
		 */
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG700V", true);
		uiaModule.£uiads.£uialv.eval("01001919112016");
		if (muModule.£inzds.£inzjt.eq("I"))
			tstg700v.open();
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
	}

	// *********************************************************
	// * Inizializzazione tracciamento *
	// *********************************************************
	public void £iniztr() {

		// Builds a "TRA" request for this program with library ££b£2i and the descriptors "£FEM"
		// and "£FE0". £fe0 and its element count go in through £a£bio, and £fe0 is reloaded from
		// £a£bio after £a£b returns.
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

	/**
	 * Screen layout; fields ending in 00 are the ones exchanged through uiaModule, and £-prefixed
	 * fields hold descriptions shown beside codes.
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

		@DataDef(length = 10)
		public QCharacter w$70ga00;

		@DataDef(length = 10)
		public QCharacter w$70az00;

		@DataDef(length = 50)
		public QCharacter w$70p1;

		@DataDef(length = 50)
		public QCharacter w$70p2;

		@DataDef(length = 50)
		public QCharacter w£70p1;

		@DataDef(length = 50)
		public QCharacter w£70p2;

		@DataDef(length = 7)
		public QCharacter w$70ms;

		@DataDef(length = 10)
		public QCharacter w$70fi;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 2)
		public QCharacter w$70ss00;

		@DataDef(length = 50)
		public QCharacter w$70p3;

		@DataDef(length = 50)
		public QCharacter w£70p3;

		@DataDef(length = 35)
		public QCharacter w£70ga;

		@DataDef(length = 35)
		public QCharacter w£70ss;

		@DataDef(length = 35)
		public QCharacter w£70az;

		@DataDef(length = 1)
		public QCharacter w$7035;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 15)
		public QCharacter çç70ss00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * The five codes entered on the screen: function, method, 70ga, 70az (ten characters each) and
	 * the two-character 70ss.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 10)
		public QCharacter w$70ga;

		@DataDef(length = 10)
		public QCharacter w$70az;

		@DataDef(length = 2)
		public QCharacter w$70ss;

	}

	/**
	 * Fixed-position view of the 61-byte £ritli data; the fields follow one another without gaps.
	 */
	public static class Bua3H$DS extends QDataStructWrapper {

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

	/**
	 * The function key byte sits at position 369 of the dssf01 area.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
