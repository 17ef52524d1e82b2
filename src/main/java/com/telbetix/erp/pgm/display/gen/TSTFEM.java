/*
 * Runs an interactive test screen that loads a saved function/method setup through ua3MDV, lets
 * the user edit it, and checks and runs it through ua3FEM. `_main` calls `£uimdv` once before and
 * once after the loop. On each pass it shows `fmt1`, either directly or packed through ua3UIA. It
 * then either calls B£MDV5 with the request text in `w$risc` or runs `ctf1` and, when allowed,
 * `elb1`. The methods share `fmt1`, `mdvData`, the key byte in `dssf01`, and indicators 10, 42 and
 * 60–64. Indicators 10 and 60 decide whether `elb1` runs.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTFEM0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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

@Program(name = "TSTFEM")
public class TSTFEM extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * `G9CTF1` is the label that `ctf1` places before its message step. Every function-key branch
	 * jumps there, which skips the `£dmsc1` and `con1` calls.
	 */
	public enum TAG {
		G9CTF1
	}

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3PRZ przModule;

	@Inject
	private ua3HEX hexModule;

	@Inject
	private ua3FEM femModule;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTFEM0V> tstfem0v;

	@DataDef(length = 10, value = "TSTFEM    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * 200 entries of 80 characters, overlaid on the storage named `£fe0`.
	 */
	@DataDef(dimension = 200, length = 80)
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Overlay;
	/**
	 * Only the first eight of the 200 elements are preset. `con1` hands the whole array to `£fem`
	 * as `£fe0`, and `£iniztr` can replace it with what ua3Aua3B returns.
	 */
	@DataDef(dimension = 200, length = 80, values = { "SEL       Selezione", ".          Completa",
			".C         Completa (dft)", ".R         Ridotta", ".E         Estesa", ".A         Scelta automatica",
			"CON       Controllo Funz./Metodo immessi", ".          NESSUN METODO" })
	private QArray<QCharacter> fe0Values;
	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private Fmt1Record fmt1;

	private MEDAV00F medav;

	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvDataStruct mdvData;
	@DataDef(initialized = true, length = 300)
	private MdvT2Struct mdvT2;
	@DataDef(initialized = true, length = 300)
	private MdvT1Struct mdvT1;


	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navAz;
	@DataDef(length = 7)
	private QCharacter navRc;
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNe;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;
	/**
	 * Counts loop passes in `_main`, starting at 1 before the first pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;
	@DataDef(length = 10)
	private QCharacter pdsnpName;
	/**
	 * A one-character argument passed to B£MDV5. It is a separate field from indicator `qIN` 35,
	 * which `£nav` uses.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The key pressed on the last display, read at position 369 of the display file's `dssf01`
		 * information area. `_main` and `ctf1` compare it with the key codes in ua3KEY.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	@Main
	public void _main() {
		£uimdv();
		fmt1.w$sch2.movel(mdvData.wçsch2);
		ctf1();
		£ofv();
		counter1.eval(1);
		while (programSupport.qRunnable()) {
			// Unless the job type is "L", the record is shown directly. Otherwise each `mdvData`
			// value is copied into the `fmt1` field with the same stem plus "00". The whole record
			// is packed into `£uiad1`, an EXFMT runs through `£uia`, and every value is copied
			// back, so `mdvData` always holds the edited values.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstfem0v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1.w$funz00.movel(mdvData.w$funz);
				fmt1.w$meto00.movel(mdvData.w$meto);
				fmt1.w$fe$f00.movel(mdvData.w$fe$f);
				fmt1.w$fe$m00.movel(mdvData.w$fe$m);
				fmt1.w$fem100.movel(mdvData.w$fem1);
				fmt1.w$fem200.movel(mdvData.w$fem2);
				fmt1.w$feam00.movel(mdvData.w$feam);
				fmt1.w$fet100.movel(mdvData.w$fet1);
				fmt1.w$fet200.movel(mdvData.w$fet2);
				fmt1.w$fet300.movel(mdvData.w$fet3);
				fmt1.w$feri00.movel(mdvData.w$feri);
				fmt1.w$feau00.movel(mdvData.w$feau);
				fmt1.w$sch100.movel(mdvData.w$sch1);
				fmt1.w$nues00.movel(tstfem0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1.£rasdi00);
				mdvData.w$funz.movel(fmt1.w$funz00);
				mdvData.w$meto.movel(fmt1.w$meto00);
				mdvData.w$fe$f.movel(fmt1.w$fe$f00);
				mdvData.w$fe$m.movel(fmt1.w$fe$m00);
				mdvData.w$fem1.movel(fmt1.w$fem100);
				mdvData.w$fem2.movel(fmt1.w$fem200);
				mdvData.w$feam.movel(fmt1.w$feam00);
				mdvData.w$fet1.movel(fmt1.w$fet100);
				mdvData.w$fet2.movel(fmt1.w$fet200);
				mdvData.w$fet3.movel(fmt1.w$fet300);
				mdvData.w$feri.movel(fmt1.w$feri00);
				mdvData.w$feau.movel(fmt1.w$feau00);
				mdvData.w$sch1.movel(fmt1.w$sch100);
				tstfem0v.get().w$nues.movel(fmt1.w$nues00);
			}
			// F3 or F12 ends the loop before any processing of that display.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank request calls B£MDV5 with the program name, the request and the whole
			// `mdvData` structure, in place of checking. The request is then blanked, so it runs
			// once per entry.
			if (fmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsnpName.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5",
						new QData[] { pdsnpName, fmt1.w$risc, mdvData, indicator35 });
				fmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				ctf1();
				// `elb1` runs only when `ctf1` leaves indicators 10 and 60 off. That means no
				// function key was handled and `con1` flagged no error.
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					elb1();
				}
			}
			counter1.plus(1);
		}
		// The last `w$sch2` is saved back into `mdvData` before the final `£uimdv` call.
		mdvData.wçsch2.movel(fmt1.w$sch2);
		£uimdv();
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		// The closing `£uia` call with type "L" happens only for job type "L" and when `£uiano` is
		// not "1".
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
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
	 * Mirrors the display format. Only the fields ending in "00" are exchanged with `mdvData` in
	 * `_main`. `w$risc`, `w$sch2`–`w$sch5`, the description fields and `w$mesv` reach the screen
	 * only as part of the whole record.
	 */
	public static class Fmt1Record extends QDataStructWrapper {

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
		public QCharacter w$fe$f00;
		@DataDef(length = 30)
		public QCharacter wofe£f;
		@DataDef(length = 10)
		public QCharacter w$fe$m00;
		@DataDef(length = 30)
		public QCharacter wofe£m;
		@DataDef(precision = 2)
		public QDecimal w$fem100;
		@DataDef(precision = 2)
		public QDecimal w$fem200;
		@DataDef(length = 1)
		public QCharacter wofei1;
		@DataDef(length = 1)
		public QCharacter wofei2;
		@DataDef(length = 10)
		public QCharacter w$feam00;
		@DataDef(length = 30)
		public QCharacter w$fet100;
		@DataDef(length = 30)
		public QCharacter w$fet200;
		@DataDef(length = 30)
		public QCharacter w$fet300;
		@DataDef(length = 1)
		public QCharacter w$feri00;
		@DataDef(length = 1)
		public QCharacter w$feau00;
		@DataDef(length = 79)
		public QCharacter w$sch100;
		@DataDef(length = 79)
		public QCharacter w$sch2;
		@DataDef(length = 79)
		public QCharacter w$sch3;
		@DataDef(length = 79)
		public QCharacter w$sch4;
		@DataDef(length = 79)
		public QCharacter w$sch5;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class MdvDataStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$fe$f;
		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter w$fe$m;
		@DataDef(precision = 2)
		@Overlay(position = 41)
		public QDecimal w$fem1;
		@DataDef(precision = 2)
		@Overlay(position = 43)
		public QDecimal w$fem2;
		@DataDef(length = 10)
		@Overlay(position = 45)
		public QCharacter w$feam;
		@DataDef(length = 30)
		@Overlay(position = 55)
		public QCharacter w$fet1;
		@DataDef(length = 30)
		@Overlay(position = 85)
		public QCharacter w$fet2;
		@DataDef(length = 30)
		@Overlay(position = 115)
		public QCharacter w$fet3;
		@DataDef(length = 1)
		@Overlay(position = 145)
		public QCharacter w$feri;
		@DataDef(length = 1)
		@Overlay(position = 146)
		public QCharacter w$feau;
		@DataDef(length = 79)
		@Overlay(position = 147)
		public QCharacter w$sch1;
		@DataDef(length = 75)
		@Overlay(position = 226)
		public QCharacter wçsch2;
	}

	public static class MdvT2Struct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class MdvT1Struct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	public void £ofv() {
		// A 20-character string of '0' moved into the indicators from 60 sets indicators 60
		// through 79 off. `ctf1` relies on this to start each pass with no error shown.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void £nav() {
		// The navigation target defaults to the program name from `£pdsnp`, and only while it is
		// still blank.
		if (navAz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navAz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		// When `££b£2j` is "1", indicator 35 is passed as an extra call argument. Otherwise it is
		// set off and B£NAV0 is called without it. In both cases the call happens only when
		// `qINKB` is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0",
						new QData[] { navAz, navRc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0",
						new QData[] { navAz, navRc });
			}
		}
	}

	public void £tim() {
		// No timing call is made when `timeNe` is 1. `elb1` loads it from the repetition count, so
		// a single run is not timed. Indicator 37 is handled as indicator 35 is in `£nav`.
		if (timeNe.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0",
						new QData[] { timeNe }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0",
						new QData[] { timeNe });
			}
		}
	}

	public void ctf1() {
		// A repetition count of zero is raised to 1, so `elb1` always runs `£fem` at least once.
		if (tstfem0v.get().w$nues.eq(0)) {
			tstfem0v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicator 10 stays on only when a function key is handled below. `_main` then skips
		// `elb1` for that pass.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F5 flips indicator 42. For example, off becomes on, and on becomes off.
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£FEM");
			vedsrModule.£vedsr();
			// If ua3VEDSR returns "1", message BAS0105 is set and indicator 60 goes on. The
			// message step after the label then fills `w$mesv`.
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
		dmsModule.£dmsc1();
		// Every key except F10 checks function and method through `con1`. F10 skips the check.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// `£dmsc4` and the copy of `£dms1m` into `w$mesv` run only when a handled key or `con1`
		// has set indicator 60.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			fmt1.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	public void con1() {
		fmt1.w£funz.movel(RPJProgramSupport.Specials.BLANKS);
		fmt1.w£meto.movel(RPJProgramSupport.Specials.BLANKS);
		femModule.£fem$f.movel(mdvData.w$funz);
		femModule.£fem$m.movel(mdvData.w$meto);
		// The numbers 61 and 62 go to `£fem`, and indicators 61 and 62 are read after the call. If
		// either is on, indicators 10 and 60 are set, so the message shows and `elb1` is skipped.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£femt1.movel(RPJProgramSupport.Specials.BLANKS);
		femModule.£femt2.movel(RPJProgramSupport.Specials.BLANKS);
		femModule.£femt3.movel(RPJProgramSupport.Specials.BLANKS);
		// In this check the preset list `fe0Values` is sent as `£fe0`. `elb1` sends the scheme
		// lines instead.
		femModule.£fe0.movel(fe0Values);
		femModule.£femri.movel("X");
		femModule.£fem();
		// The codes returned by `£fem` replace the entered function and method, and their
		// descriptions fill the display fields.
		mdvData.w$funz.movel(femModule.£fem$f);
		mdvData.w$meto.movel(femModule.£fem$m);
		fmt1.w£funz.movel(femModule.£fem£f);
		fmt1.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
	}

	public void elb1() {
		fmt1.wofe£f.movel(RPJProgramSupport.Specials.BLANKS);
		fmt1.wofe£m.movel(RPJProgramSupport.Specials.BLANKS);
		femModule.£femfu.movel(mdvData.w$funz);
		femModule.£femme.movel(mdvData.w$meto);
		femModule.£fem$f.movel(mdvData.w$fe$f);
		femModule.£fem$m.movel(mdvData.w$fe$m);
		femModule.£fem1.eval(mdvData.w$fem1);
		femModule.£fem2.eval(mdvData.w$fem2);
		femModule.£femam.movel(mdvData.w$feam);
		femModule.£femri.movel("X");
		femModule.£femau.movel(mdvData.w$feau);
		femModule.£femt1.movel(mdvData.w$fet1);
		femModule.£femt2.movel(mdvData.w$fet2);
		femModule.£femt3.movel(mdvData.w$fet3);
		femModule.£fe0.clear();
		femModule.£fe0.get(1).movel(mdvData.w$sch1);
		femModule.£fe0.get(2).movel(fmt1.w$sch2);
		femModule.£fe0.get(3).movel(fmt1.w$sch3);
		femModule.£fe0.get(4).movel(fmt1.w$sch4);
		femModule.£fe0.get(5).movel(fmt1.w$sch5);
		timeNe.eval(tstfem0v.get().w$nues);
		£tim();
		counter2.eval(1);
		// `£fem` runs `w$nues` times between the two `£tim` calls. For example, 5 gives `counter2`
		// values 1 through 5, which is five calls. The loop also stops if `qRunnable` turns false.
		while (programSupport.qRunnable()
				&& counter2.le(tstfem0v.get().w$nues)) {
			femModule.£fem();
			counter2.plus(1);
		}
		£tim();
		// The values after the last run are copied back. The two one-character flags go both to
		// the display and to indicators 63 and 64.
		mdvData.w$fe$f.movel(femModule.£fem$f);
		mdvData.w$fe$m.movel(femModule.£fem$m);
		fmt1.wofe£f.movel(femModule.£fem£f);
		fmt1.wofe£m.movel(femModule.£fem£m);
		fmt1.wofei1.movel(femModule.£femi1);
		fmt1.wofei2.movel(femModule.£femi2);
		programSupport.qIN.get(63).movel(femModule.£femi1);
		programSupport.qIN.get(64).movel(femModule.£femi2);
	}

	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTFEM0V", true);
		uiaModule.£uiads.£uialv.eval("00581019112016");
		// The display file is opened here only when the job type is "I". It is declared for user
		// open.
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstfem0v.open();
		}
		// The exchange in `£iniztr` runs only when `££b£2i` is not blank. That value becomes the
		// library field of both requests.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Sends £fe0 and fe0Values through ua3Aua3B in turn with the same header, except d1
	 * ("£FE0" and then "$FE0"), and writes back whatever comes back. The element count is taken
	 * from each array.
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
		// The element count comes from the array just loaded, so the bridge receives the size of
		// the whole array.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(fe0Values);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fe0Values));
		archiveBridge.£a£b();
		fe0Values.eval(archiveBridge.£a£bio);
	}
}
