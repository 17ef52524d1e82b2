/*
 * Runs an interactive test screen that collects parameters for the IFDBT module, validates them
 * and calls `ifdbt.£ifdbt()` a chosen number of times. `_main` loops through the label `S1MAIN`.
 * On each pass it shows format FMT1, either directly or through the `uia` module. It then reads
 * the function-key indicators and either jumps back to `S1MAIN` or leaves through `G9MAIN`. Screen
 * values live in `menuRecord`, `fmt1Data`, `ifdbt` and `bua` fields, and are copied between them
 * on each pass. Messages come from the `dms` module through indicator 60.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTDBT0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.IfdbtModule;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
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

@Program(name = "TSTDBT")
public class TSTDBT extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB mu;

	@Inject
	private ua3Bua3 bua;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3KEY key;

	@Inject
	private ua3UIA uia;

	@Inject
	private ua3Aua3B archive;

	@Inject
	protected ua3MDV mdv;

	@Inject
	private ua3IFART ifart;

	@Inject
	private IfdbtModule ifdbt;

	@Inject
	private ua3FEM fem;

	@Inject
	private ua3VEDSR vedsr;

	@FileDef(userOpen = true)
	protected QDisplay<TSTDBT0V> tstdbt0v;

	@DataDef(value = "TSTDBT    ", length = 10)
	private QCharacter programName;

	@DataDef(value = "SMEUTI    ", length = 10)
	private QCharacter libraryName;

	@DataDef(initialized = true)
	private Fmt1Data fmt1Data;

	/**
	 * A 200-entry table of 80-character lines overlaid on `£fe0`; every entry starts with the same
	 * text.
	 */
	@DataDef(length = 80, dimension = 200, values = "-         Funzioni non previste")
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Fixed-position layout overlaid on `£udlda`, so each field's offset must match its stored
	 * position: `£codsc` uses 1–15, `£qtad1` 16–24, `£datv1` 25–30, the three flags 31–33,
	 * `£seldi` 34–53, `£tipin` 54 and `£tipfi` 55.
	 */
	public static class MenuTstdbtRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter £codsc;

		@DataDef(precision = 9, scale = 2)
		@Overlay(position = 16)
		public QDecimal £qtad1;

		@DataDef(precision = 6)
		@Overlay(position = 25)
		public QDecimal £datv1;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter ££tpaz;

		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter ££tesp;

		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter £tipes;

		@DataDef(length = 20)
		@Overlay(position = 34)
		public QCharacter £seldi;

		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter £tipin;

		@DataDef(length = 1)
		@Overlay(position = 55)
		public QCharacter £tipfi;

	}

	@Overlay(name = "£udlda")
	private MenuTstdbtRecord menuRecord;

	/**
	 * Holds the label name that `ctf1` returns to `_main`; `_main` clears it before each `ctf1`
	 * call, so blank means "continue".
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Value passed to B£TIM0; `_main` sets it to the loop count, so a single iteration never
	 * triggers a timing call.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	/**
	 * Number of `£ifdbt` calls for this run; 5 packed digits cap it at 99999.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal nues;

	/**
	 * Loop counter with 11 digits, so it cannot overflow when it passes `nues` by one.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	/**
	 * Labels used by `qLabel` and `qJump`: `S1MAIN` starts the display loop, `G9MAIN` is the exit
	 * path and `G9CTF1` ends `ctf1`.
	 */
	public static enum TAG {
		G9MAIN,

		G9CTF1, S1MAIN

	}

	@Main
	public void _main() {

		gotoLabel.clear();

		£uimdv();

		// Seeds the IFDBT date and quantity from the menu record; the `G9MAIN` path copies them
		// back so the values persist between runs.
		ifdbt.£datva.eval(menuRecord.£datv1);

		ifdbt.£qtadi.eval(menuRecord.£qtad1);

		programSupport.qLabel(TAG.S1MAIN);

		// With interface type "L", the screen is handled by the `uia` module instead of being
		// shown directly on the display file.
		if (mu.£inzds.£inzjt.ne("L")) {
			tstdbt0v.get().fmt1.show();

		} else {

			// Prepares the `uia` request: format FMT1 and type "R".
			uia.£uiads.£uiaks.eval("                    ");
			uia.£uiads.£uiaid.movel("FMT1", true);
			uia.£uiads.£uiatf.movel("R", true);

			// sistemo i CAMPI dei CAMPI
			fmt1Data.£rasdi00.movel(bua.b£1$ds.£rasdi);
			fmt1Data.£codsc00.movel(menuRecord.£codsc);
			fmt1Data.£qtadi00.movel(ifdbt.£qtadi);
			fmt1Data.£datva00.movel(ifdbt.£datva);
			fmt1Data.£seldi00.movel(menuRecord.£seldi);
			fmt1Data.££tpaz00.movel(menuRecord.££tpaz);
			fmt1Data.££tesp00.movel(menuRecord.££tesp);
			fmt1Data.£tipes00.movel(menuRecord.£tipes);
			fmt1Data.£tipin00.movel(menuRecord.£tipin);
			fmt1Data.£tipfi00.movel(menuRecord.£tipfi);
			fmt1Data.££datd00.movel(ifdbt.££datd);
			fmt1Data.££data00.movel(ifdbt.££data);
			fmt1Data.w$nues00.movel(tstdbt0v.get().w$nues);

			// `fmt1Data` travels as one block in `£uiad1` and is copied back the same way, so its
			// field order must match the block layout that `uia` returns.
			uia.£uiads.£uiad1.movel(fmt1Data, true);

			// Asks `uia` to run the EXFMT operation on FMT1; the copy-back below picks up whatever
			// the user typed.
			uia.£uiads.£uiaop.movel("EXFMT", true);
			uia.£uia();

			fmt1Data.movel(uia.£uiads.£uiad1, true);

			// sistemo i CAMPI dei CAMPI
			bua.b£1$ds.£rasdi.movel(fmt1Data.£rasdi00);
			menuRecord.£codsc.movel(fmt1Data.£codsc00);
			ifdbt.£qtadi.movel(fmt1Data.£qtadi00);
			ifdbt.£datva.movel(fmt1Data.£datva00);
			menuRecord.£seldi.movel(fmt1Data.£seldi00);
			menuRecord.££tpaz.movel(fmt1Data.££tpaz00);
			menuRecord.££tesp.movel(fmt1Data.££tesp00);
			menuRecord.£tipes.movel(fmt1Data.£tipes00);
			menuRecord.£tipin.movel(fmt1Data.£tipin00);
			menuRecord.£tipfi.movel(fmt1Data.£tipfi00);
			ifdbt.££datd.movel(fmt1Data.££datd00);
			ifdbt.££data.movel(fmt1Data.££data00);
			tstdbt0v.get().w$nues.movel(fmt1Data.w$nues00);

			// inizializzo gli indicatori che da programma possono essere solo spenti
			// altrimenti, e' come se FM gia' avesse premuto F2
			programSupport.qIN.get(2).move(RPJProgramSupport.Specials.OFF);

			programSupport.qIN.get(22).move(RPJProgramSupport.Specials.OFF);

			programSupport.qIN.get(3).move(RPJProgramSupport.Specials.OFF);

			programSupport.qIN.get(12).move(RPJProgramSupport.Specials.OFF);

			programSupport.qIN.get(5).move(RPJProgramSupport.Specials.OFF);

			programSupport.qIN.get(4).move(RPJProgramSupport.Specials.OFF);

			programSupport.qIN.get(10).move(RPJProgramSupport.Specials.OFF);

			programSupport.qIN.get(16).move(RPJProgramSupport.Specials.OFF);

			// ControlloSuperamentoFunzioniAS/400
			if (programSupport.qIN.get(2).eq(RPJProgramSupport.Specials.OFF)) {
				programSupport.qIN.get(2).move(displaySupport.qINKB);
			}

			if (programSupport.qIN.get(22).eq(RPJProgramSupport.Specials.OFF)) {
				programSupport.qIN.get(22).move(displaySupport.qINKW);
			}

			if (programSupport.qIN.get(3).eq(RPJProgramSupport.Specials.OFF)) {
				programSupport.qIN.get(3).move(displaySupport.qINKC);
			}

			if (programSupport.qIN.get(12).eq(RPJProgramSupport.Specials.OFF)) {
				programSupport.qIN.get(12).move(displaySupport.qINKL);
			}

			if (programSupport.qIN.get(5).eq(RPJProgramSupport.Specials.OFF)) {
				programSupport.qIN.get(5).move(displaySupport.qINKE);
			}

			if (programSupport.qIN.get(4).eq(RPJProgramSupport.Specials.OFF)) {
				programSupport.qIN.get(4).move(displaySupport.qINKD);
			}

			if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
				programSupport.qIN.get(10).move(displaySupport.qINKJ);
			}

			if (programSupport.qIN.get(16).eq(RPJProgramSupport.Specials.OFF)) {
				programSupport.qIN.get(16).move(displaySupport.qINKQ);
			}

		}

		// ControlloFunzionePreviste

		if (programSupport.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qJump(TAG.G9MAIN);
		}

		if (programSupport.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qJump(TAG.G9MAIN);
		}

		if (programSupport.qBox("A").eq("B")) {

			fem.£fem();

		}

		// Indicator 2 runs navigation and redisplays without executing anything.
		if (programSupport.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) {
			£nav();
			programSupport.qJump(TAG.S1MAIN);
		}

		// Indicator 4 validates only: `ctf1` may ask for a redisplay or an exit, and the screen
		// comes back in every case.
		if (programSupport.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {

			gotoLabel.clear();

			ctf1();

			if (gotoLabel.eq("G9MAIN")) {
				programSupport.qJump(TAG.G9MAIN);

			} else if (gotoLabel.eq("S1MAIN")) {
				programSupport.qJump(TAG.S1MAIN);
			}

			programSupport.qJump(TAG.S1MAIN);

		}

		// Indicator 5 toggles indicator 42, which switches the timing calls around the execution
		// loop on and off.
		if (programSupport.qIN.get(5).eq(RPJProgramSupport.Specials.ON)) {

			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);

			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}

			programSupport.qJump(TAG.S1MAIN);

		}

		// Indicator 16 asks `vedsr` about "£IFDBT"; return code "1" raises message BAS0105, which
		// is then placed in the screen message field.
		if (programSupport.qIN.get(16).eq(RPJProgramSupport.Specials.ON)) {

			dms.£dmsc1();

			vedsr.£vedsm.movel("£" + "IFDBT");

			vedsr.£vedsr();

			if (vedsr.£vedrc.eq("1")) {

				dms.£dmsme.movel("BAS0105");

				dms.£dmsc2();

				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

			}

			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {

				dms.£dmsc4();

			}

			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {

				fmt1Data.w$mesv.movel(dms.£dms1m);

			}

			programSupport.qJump(TAG.S1MAIN);

		}

		if (programSupport.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {

			dms.£dmsc3();

			programSupport.qJump(TAG.S1MAIN);

		}

		if (programSupport.qIN.get(3).eq(RPJProgramSupport.Specials.ON) || programSupport.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qJump(TAG.G9MAIN);
		}

		// Unless indicator 10 is on, input is validated before execution; a validation error
		// redisplays the screen and skips the loop.
		if (programSupport.qIN.get(10).ne(RPJProgramSupport.Specials.ON)) {

			gotoLabel.clear();

			ctf1();

			if (gotoLabel.eq("G9MAIN")) {
				programSupport.qJump(TAG.G9MAIN);

			} else if (gotoLabel.eq("S1MAIN")) {
				programSupport.qJump(TAG.S1MAIN);
			}
		}

		// A zero repeat count on the screen means one call, so `w$nues` 0 gives 1 iteration and 25
		// gives 25.
		if (tstdbt0v.get().w$nues.eq(0)) {
			nues.eval(1);
		} else {
			nues.eval(tstdbt0v.get().w$nues);
		}

		timne.eval(nues);

		if (programSupport.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {

			£tim();

		}

		counter.eval(1);

		// `qRunnable` is checked on every pass so the loop stops early if the program can no
		// longer run.
		while (programSupport.qRunnable() && counter.le(nues)) {

			ifdbt.£ifdbt();

			counter.plus(1);

		}

		if (programSupport.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {

			£tim();

		}

		// After execution, control returns to the screen; only the `G9MAIN` jumps reach the code
		// below.
		programSupport.qJump(TAG.S1MAIN);

		programSupport.qLabel(TAG.G9MAIN);

		// Saves the IFDBT date and quantity into the menu record for the next run.
		menuRecord.£datv1.eval(ifdbt.£datva);

		menuRecord.£qtad1.eval(ifdbt.£qtadi);

		£uimdv();

		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);

		// When the interface type is "L" and `£uiano` is not "1", `uia` is called again with type
		// "L".
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && mu.£inzds.£inzjt.eq("L")
				&& uia.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uia.£uiads.£uiatf.movel("L", true);

			}

			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uia.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}

	}

	/**
	 * Calls the `mdv` module; it is invoked both on entry and on exit.
	 */
	public void £uimdv() {
		mdv.£mdvpv.ne(0);

		mdv.£mdv();
	}

	public void £ofv() {

		// spegni indicatori
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);

	}

	/**
	 * Fills in a default for `navaz` from the `mu` data the first time it is blank. When the F-key
	 * indicator B is on, it calls B£NAV0 with `navaz` and a blank `navrc`. Indicator 35 is passed
	 * to the call only when `££b£2j` is "1"; otherwise indicator 35 is switched off and the call
	 * is made without it.
	 */
	public void £nav() {

		if (navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navaz.movel(mu.£mu_£pds_1.£pdsnp);
		}

		if (bua.b£2$ds.££b£2j.eq("1")) {

			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {

				navrc.eval(RPJProgramSupport.Specials.BLANKS);

				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));

			}

		} else {

			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {

				navrc.eval(RPJProgramSupport.Specials.BLANKS);

				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });

			}

		}

	}

	/**
	 * Calls B£TIM0 with `timne` unless it equals 1, using the same indicator pattern as `£nav` but
	 * with indicator 37.
	 */
	public void £tim() {

		if (timne.ne(1)) {

			if (bua.b£2$ds.££b£2j.eq("1")) {

				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));

			} else {

				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);

				programSupport.qCall("B£TIM0", new QData[] { timne });

			}

		}

	}

	/**
	 * Resets the `uia` data, names display file TSTDBT0V and opens the file only when the
	 * interface type is "I". When `££b£2i` is not blank, it also runs `£iniztr`.
	 */
	public void £inizi() {

		uia.£uia00();

		uia.£uiads.£uiafi.movel("TSTDBT0V", true);

		uia.£uiads.£uialv.eval("00574219112016");

		if (mu.£inzds.£inzjt.eq("I")) {
			tstdbt0v.open();

		}

		if (bua.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {

			£iniztr();

		}

	}

	/**
	 * Builds a "TRA" request to the `archive` module for program object `programName`, in the
	 * library held in `££b£2i`. It passes the `£fe0` table together with its element count, then
	 * copies the returned table back into `£fe0`.
	 */
	public void £iniztr() {

		archive.£a£bdsi.£a£bi_fu.eval("TRA");

		archive.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);

		archive.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);

		archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		archive.£a£bdsi.£a£bi_co.eval(programName);

		archive.£a£bdsi.£a£bi_li.eval(bua.b£2$ds.££b£2i);

		archive.£a£bdsi.£a£bi_dt.eval("£FEM");

		archive.£a£bdsi.£a£bi_d1.eval("£FE0");

		archive.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);

		archive.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);

		archive.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		archive.£a£bio.eval(fem.£fe0);

		archive.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fem.£fe0));

		archive.£a£b();

		fem.£fe0.eval(archive.£a£bio);

	}

	/**
	 * Validates the menu fields after clearing indicators 60–79. `££tesp` must be "E" or "I"
	 * (indicator 61) and `£tipes` must be "1" to "4" (indicator 62). A blank value raises message
	 * BAS0002 and any other value raises BAS0025. For example, `££tesp` "E" with `£tipes` "5"
	 * turns on indicators 60 and 62 and raises BAS0025.
	 */
	public void ctf1() {

		£ofv();

		if (menuRecord.££tesp.eq(" ")) {

			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(61).eval(RPJProgramSupport.Specials.ON);

			dms.£dmsme.movel("BAS0002");

			dms.£dmsc2();

		} else if (!menuRecord.££tesp.eq("E") && !menuRecord.££tesp.eq("I")) {

			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(61).eval(RPJProgramSupport.Specials.ON);

			dms.£dmsme.movel("BAS0025");

			dms.£dmsc2();

		}

		if (menuRecord.£tipes.eq(" ")) {

			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(62).eval(RPJProgramSupport.Specials.ON);

			dms.£dmsme.movel("BAS0002");

			dms.£dmsc2();

		} else if (!menuRecord.£tipes.eq("1") && !menuRecord.£tipes.eq("2") && !menuRecord.£tipes.eq("3")
				&& !menuRecord.£tipes.eq("4")) {

			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(62).eval(RPJProgramSupport.Specials.ON);

			dms.£dmsme.movel("BAS0025");

			dms.£dmsc2();

		}

		// The item code is passed through `ifart` and written back from its result, so the screen
		// shows the code that `ifart` returns.
		ifart.££coar.movel(menuRecord.£codsc);
		ifart.£ifart();
		menuRecord.£codsc.movel(ifart.££coar, true);

		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {

			dms.£dmsc4();

		}

		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {

			fmt1Data.w$mesv.movel(dms.£dms1m);

		}

		// Any error sets `gotoLabel` to "S1MAIN" so the caller redisplays the screen; on success
		// the label stays blank.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {

			gotoLabel.eval("S1MAIN");
			return;

		}

		programSupport.qLabel(TAG.G9CTF1);

	}

	/**
	 * Screen buffer for FMT1 exchanged with `uia`. The fields ending in 00 mirror menu, `bua` and
	 * `ifdbt` values. `w$mesv` receives the current message text. `$uinzbfh` is overlaid at
	 * position 2499.
	 */
	public static class Fmt1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 15)
		public QCharacter £codsc00;

		@DataDef(precision = 9, scale = 2)
		public QDecimal £qtadi00;

		@DataDef(precision = 6)
		public QDecimal £datva00;

		@DataDef(length = 20)
		public QCharacter £seldi00;

		@DataDef(length = 1)
		public QCharacter ££tpaz00;

		@DataDef(length = 1)
		public QCharacter ££tesp00;

		@DataDef(length = 1)
		public QCharacter £tipes00;

		@DataDef(length = 1)
		public QCharacter ££firs;

		@DataDef(length = 1)
		public QCharacter £tipin00;

		@DataDef(length = 1)
		public QCharacter £tipfi00;

		@DataDef(length = 15)
		public QCharacter ££codf;

		@DataDef(length = 4)
		public QCharacter ££seqn;

		@DataDef(precision = 6)
		public QDecimal ££datd00;

		@DataDef(precision = 6)
		public QDecimal ££data00;

		@DataDef(length = 15)
		public QCharacter ££nota;

		@DataDef(length = 5)
		public QCharacter ££usa1;

		@DataDef(length = 4)
		public QCharacter ££opep;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

}
