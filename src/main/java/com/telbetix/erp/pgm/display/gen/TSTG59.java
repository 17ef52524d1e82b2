/*
 * Runs an interactive test screen that passes character, number, hexadecimal and binary inputs,
 * with a function and method code, to the £g59 routine and shows its outputs. _main loops on the
 * display record; for job type "L" it uses the UIA interface instead. In each cycle it handles the
 * exit keys, then either passes a non-blank request field to B£MDV5 or runs ctf1 and then elb1.
 * ctf1 dispatches function keys and validates through con1, and leaves indicator 10 on when the
 * conversion must be skipped; indicator 60 marks an error. elb1 runs £g59 the requested number of
 * times between two £tim timer calls, and all routines share mdvOutput, outputFormat and the
 * indicator array.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG590V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G59;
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
import org.telbetix.sys.il.data.QIndicator;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTG59")
public class TSTG59 extends RPJProgram {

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
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3G59 g59Module;

	/**
	 * Opened by user code: £inizi opens it only when the job type in £inzds is "I". For job type
	 * "L", _main never shows it and exchanges the record through UIA instead.
	 */
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<TSTG590V> tstg590v;

	@DataDef(length = 10, value = "TSTG59    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Overlays £fe0 with 200 entries of 80 characters. The first sixteen are preset, alternating a
	 * code with its description and a ".01" entry.
	 */
	@DataDef(values =
	{ "C2N       Converti carattere in numero", ".01", "C2H       Converti carattere in esadecimale", ".01", "C2B       Converti carattere in binario", ".01",
			"N2C       Converti numero in carattere", ".01", "N2H       Converti numero in esadecimale", ".01", "H2N       Converti esadecimale in numero", ".01",
			"H2C       Converti esadecimale in carattere", ".01", "B2C       Converti binario in carattere", ".01" }, dimension = 200, length = 80)
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Values;

	/**
	 * Information data structure of the display file; only the pressed-key byte at position 369 is
	 * mapped. Every function-key test in _main and ctf1 compares it with a keyModule value.
	 */
	private DSSF01 dssf01;

	/**
	 * Work image of the screen record. In the "L" branch it is filled from mdvOutput and the
	 * display, sent through UIA and read back. elb1, con1 and ctf1 write its output fields, the
	 * function and method descriptions and the message text.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 outputFormat;

	private MEDAV00F medav;

	/**
	 * Screen input values laid out by position over £mdvto: function code at 1, method at 11,
	 * character at 21, a 3-digit number at 22 and two hex characters at 25. The whole structure is
	 * passed to B£MDV5, and con1 and elb1 read its fields.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvOutput;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvWork2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvWork1;

	/**
	 * Its 20-character length fixes how many indicators £ofv clears.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Value handed to B£TIM0; elb1 loads it with the repetition count, and £tim makes no call when
	 * it equals 1.
	 */
	@DataDef(packed = true, precision = 6)
	private QDecimal timne;

	/**
	 * Runs from 1 up to the requested count in elb1, so a count of 3 gives three £g59 calls.
	 */
	@DataDef(packed = true, precision = 11)
	private QDecimal repetitionCounter;

	@DataDef(length = 1)
	private QCharacter xxlanc;

	@DataDef(packed = true, precision = 11)
	private QDecimal mainLoopCounter;

	@DataDef(length = 10)
	private QCharacter pdsNameCopy;

	@DataDef(length = 1)
	private QCharacter indicator35Copy;

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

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
		public QCharacter w$char00;

		@DataDef(precision = 3)
		public QDecimal w$nume00;

		@DataDef(length = 2)
		public QCharacter w$hexe00;

		@DataDef(length = 8)
		public QCharacter w$bina;

		@DataDef(length = 1)
		public QCharacter w$outc;

		@DataDef(precision = 3)
		public QDecimal w$outn00;

		@DataDef(length = 2)
		public QCharacter w$outh;

		@DataDef(length = 8)
		public QCharacter w$outb;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 7)
		public QCharacter w$idms;

		@DataDef(length = 1)
		public QCharacter w$5935;

		@DataDef(length = 2)
		public QCharacter w$idcm;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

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
		public QCharacter w$char;

		@DataDef(precision = 3)
		@Overlay(position = 22)
		public QDecimal w$nume;

		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter w$hexe;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Names the label at the end of ctf1 that the F16 and F18 branches jump to.
	 */
	public enum TAG {
		G9CTF1
	}

	/**
	 * Entry parameter list with the single 1-character parameter xxlanc.
	 */
	@Entry
	public QData[] _params() {
		return new QData[]
		{ xxlanc };
	}

	@Main
	public void _main() {

		£uimdv();

		ctf1();

		// Clears error indicators that the initial ctf1 pass may have set, so the first display
		// shows no error.
		£ofv();

		mainLoopCounter.eval(1);
		while (programSupport.qRunnable()) {

			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg590v.get().fmt1.show();
			} else {
				// the format is exchanged through the UIA interface instead of being shown directly
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Packs the screen values into the UIA record: the code fields go into the "00"
				// copies, and w$outn and w$nues come from the display record.
				outputFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				outputFormat.w$funz00.movel(mdvOutput.w$funz);
				outputFormat.w$meto00.movel(mdvOutput.w$meto);
				outputFormat.w$char00.movel(mdvOutput.w$char);
				outputFormat.w$nume00.movel(mdvOutput.w$nume);
				outputFormat.w$hexe00.movel(mdvOutput.w$hexe);
				outputFormat.w$outn00.movel(tstg590v.get().w$outn);
				outputFormat.w$nues00.movel(tstg590v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(outputFormat, true);
				// The EXFMT operation writes the record and waits for input; the returned record
				// is then unpacked back into the same fields in reverse.
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				outputFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(outputFormat.£rasdi00);
				mdvOutput.w$funz.movel(outputFormat.w$funz00);
				mdvOutput.w$meto.movel(outputFormat.w$meto00);
				mdvOutput.w$char.movel(outputFormat.w$char00);
				mdvOutput.w$nume.movel(outputFormat.w$nume00);
				mdvOutput.w$hexe.movel(outputFormat.w$hexe00);
				tstg590v.get().w$outn.movel(outputFormat.w$outn00);
				tstg590v.get().w$nues.movel(outputFormat.w$nues00);
			}

			// F03 and F12 leave the loop before any processing of the screen just read.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A non-blank request field goes to B£MDV5 together with the program name, mdvOutput
			// and indicator35Copy, and is then blanked so the same request is not sent again next
			// cycle. No conversion runs in that cycle.
			if (outputFormat.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsNameCopy.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[]
				{ pdsNameCopy, outputFormat.w$risc, mdvOutput, indicator35Copy });
				outputFormat.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				// ctf1 sets indicator 10 for any handled function key or failed validation, and
				// sets indicator 60 for errors.
				ctf1();

				// convert only when no function key was handled and no error is pending
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}

			mainLoopCounter.plus(1);
		}

		// Indicator 01, set in £inizi when £pdspr is above zero, makes the final £mdv call run
		// with "X" appended to the trimmed program name. For example, "TSTG59" becomes "TSTG59X",
		// and unlike £inizi the name is not restored.
		if (programSupport.qIN.get(1).eq(Specials.ON)) {
			muModule.£mu_£pds_1.£pdsnp.cat("X", 0);
		}

		£uimdv();

		// With last record on, a job of type "L" whose £uiano is not "1" gets one more UIA call
		// with type "L".
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}

			programSupport.qINLR.eq(Specials.ON);
		}
		return;
	}

	/**
	 * Calls the £mdv module routine; _main runs it at start and end, and £inizi runs it with the
	 * possibly "X"-suffixed program name.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Switches off indicators 60 to 79 in one move by spreading the 20 "0" characters of
	 * indicatorBuffer from indicator 60 onward.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when qINKB is on, clearing navrc first and defaulting a blank navaz to the
	 * current program name. When ££b£2j is "1", indicator 35 is passed as the call's error
	 * indicator; otherwise 35 is switched off and the call has none.
	 */
	public void £nav() {

		if (navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]
				{ navaz, navrc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);

			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]
				{ navaz, navrc });
			}
		}
		return;
	}

	/**
	 * Calls B£TIM0 with timne unless timne is 1, following the same pattern as £nav: indicator 37
	 * is passed when ££b£2j is "1" and is switched off otherwise.
	 */
	public void £tim() {
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[]
				{ timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[]
				{ timne });
			}
		}
		return;
	}

	/**
	 * Handles the last pressed key and refreshes validation and messages. Each recognized key sets
	 * indicator 10 so that _main skips elb1. F05 toggles indicator 42, F04 revalidates, F02
	 * navigates, F16 and F18 call £vedsr and jump to the final label, and F22 calls £dmsc3.
	 */
	public void ctf1() {
		// A zero repetition count becomes 1, so an empty count still converts once.
		if (tstg590v.get().w$nues.eq(0)) {
			tstg590v.get().w$nues.eval(1);
		}

		// Clears the previous cycle's errors and indicator 10 before any key handling.
		£ofv();
		programSupport.qIN.get(10).eval(Specials.OFF);

		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// F16 and F18 differ only in the £vedsr arguments: F18 uses "B£G59", clears £vedsf and
		// £vedsl and sets type "H". A return code of "1" raises BAS0105 and indicator 60, and the
		// jump then skips F22, £dmsc1 and con1.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£G59");
			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}

			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		if (dssf01.£key.eq(keyModule.£f18.byteValue())) {
			vedsrModule.£vedsm.movel("B£G59", true);
			vedsrModule.£vedsf.clear();
			vedsrModule.£vedsl.clear();
			vedsrModule.£vedti.movel("H", true);
			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}

			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		messageModule.£dmsc1();

		// F10 skips validation; any other key, including none, goes through con1.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		// Both jump branches rejoin here: £dmsc4 runs and its message text is copied into w$mesv
		// for display.
		programSupport.qLabel(TAG.G9CTF1);
		messageModule.£dmsc4();
		outputFormat.w$mesv.movel(messageModule.£dms1m);
		return;
	}

	public void elb1() {
		// N2C with a number below 64 is rejected without calling £g59, setting its error flag to
		// "1" with message BAS0140 of MSGBA: 63 is rejected and 64 proceeds. In this branch the
		// outputs and w$5935 keep their previous values, because the copy step is in the other
		// branch.
		if (mdvOutput.w$funz.eq("N2C") && mdvOutput.w$nume.lt(64)) {
			g59Module.£g5935.movel("1");
			g59Module.£g59ms.movel("BAS0140", true);
			g59Module.£g59fi.movel("MSGBA", true);
		} else {
			g59Module.£g59fu.movel(mdvOutput.w$funz, true);
			g59Module.£g59me.movel(mdvOutput.w$meto, true);
			g59Module.£g59ih.movel(mdvOutput.w$hexe, true);
			g59Module.£g59ic.movel(mdvOutput.w$char, true);
			g59Module.£g59in.eval(mdvOutput.w$nume);
			g59Module.£g59ib.movel(outputFormat.w$bina, true);
			// The count goes into timne so £tim brackets the loop; with a count of 1 neither £tim
			// call reaches the timer.
			timne.eval(tstg590v.get().w$nues);
			£tim();
			repetitionCounter.eval(1);

			// the conversion is repeated as many times as requested, between the two timer calls
			while (programSupport.qRunnable() && repetitionCounter.le(tstg590v.get().w$nues)) {
				g59Module.£g59();
				repetitionCounter.plus(1);
			}

			£tim();
			// w$outn goes straight to the display record and the other outputs into outputFormat;
			// w$5935 carries £g59's error flag.
			outputFormat.w$outh.movel(g59Module.£g59oh, true);
			outputFormat.w$outc.movel(g59Module.£g59oc, true);
			tstg590v.get().w$outn.eval(g59Module.£g59on);
			outputFormat.w$outb.movel(g59Module.£g59ob, true);
			outputFormat.w$5935.movel(g59Module.£g5935, true);
		}
		return;
	}

	/**
	 * Resets UIA and names the display file, opens the display for job type "I", and runs £iniztr
	 * when ££b£2i is non-blank. It then sets indicator 01 from £pdspr. £mdv runs with "X" appended
	 * to the program name when 01 is on, and the name saved in aaa010 is restored afterwards.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG590V", true);
		uiaModule.£uiads.£uialv.eval("01000719112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg590v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		if (muModule.£mu_£pds_1.£pdspr.gt(0)) {
			programSupport.qIN.get(1).eval(Specials.ON);
		} else {
			programSupport.qIN.get(1).eval(Specials.OFF);
		}

		muModule.aaa010.movel(muModule.£mu_£pds_1.£pdsnp);

		if (programSupport.qIN.get(1).eq(Specials.ON)) {
			muModule.£mu_£pds_1.£pdsnp.cat("X", 0);
		}

		£uimdv();
		muModule.£mu_£pds_1.£pdsnp.movel(muModule.aaa010);
		return;
	}

	/**
	 * Fills the archive bridge request: function "TRA", object type "OJ*PGM" named programName,
	 * library ££b£2i, data £FEM and £FE0. It passes femModule.£fe0 with its element count, then
	 * copies the array returned by £a£b back into £fe0.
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
		return;
	}

	public void con1() {
		// Indicator 36 ends up on for a blank function code or from the scans of the first
		// function and then method character against "?!/". The method scan runs only while 36 is
		// still off, and 36 on later sets indicator 10 so elb1 does not run.
		if (mdvOutput.w$funz.eq(RPJProgramSupport.Specials.BLANK)) {
			programSupport.qIN.get(36).eval(Specials.ON);
		} else {
			programSupport.qIN.get(36).eval(Specials.OFF);
		}

		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvOutput.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		}

		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvOutput.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		}

		// £femme is "S&P" when indicator 01 is on and blank otherwise. £fem returns codes that are
		// copied to £g59 and mdvOutput, and descriptions that are shown on screen.
		femModule.£femme.movel(RPJProgramSupport.Specials.BLANKS);

		if (programSupport.qIN.get(1).eq(Specials.ON)) {
			femModule.£femme.movel("S&P");
		}

		femModule.£fem$f.movel(mdvOutput.w$funz);
		femModule.£fem$m.movel(mdvOutput.w$meto);
		femModule.£fem();
		g59Module.£g59fu.movel(femModule.£fem$f);
		g59Module.£g59me.movel(femModule.£fem$m);
		mdvOutput.w$funz.movel(femModule.£fem$f);
		mdvOutput.w$meto.movel(femModule.£fem$m);
		outputFormat.w£funz.movel(femModule.£fem£f);
		outputFormat.w£meto.movel(femModule.£fem£m);

		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// Indicator 61 or 62 on after £fem raises BAS0001 and sets indicators 35 and 60, so _main
		// skips elb1 this cycle.
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsc2();
			programSupport.qIN.get(35).eval(Specials.ON);
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		return;
	}

	/**
	 * Queues message BAS0001 from file MSGBA through £dmsc2 without touching any indicator.
	 */
	public void stder1() {
		messageModule.£dmsme.movel("BAS0001");
		messageModule.£dmsfi.movel("MSGBA ");
		messageModule.£dmsc2();
		return;
	}

	/**
	 * Same as stder1 but with BAS0009, and it sets indicator 60 first.
	 */
	public void stder9() {
		programSupport.qIN.get(60).eval(Specials.ON);
		messageModule.£dmsme.movel("BAS0009");
		messageModule.£dmsfi.movel("MSGBA ");
		messageModule.£dmsc2();
		return;
	}
}
