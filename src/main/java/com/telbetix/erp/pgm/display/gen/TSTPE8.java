/*
 * Runs a test screen for the £PE8 module: it shows a display format and checks the input, then
 * calls £PE8 as many times as the screen asks, between two timer calls, and copies the results
 * back onto the screen. The entry fields live in mdvto, which £MDV stores and restores around the
 * session through the £uimdv calls at start and end. ufmt1 is the screen buffer exchanged with UIA
 * when the job type is "L". ctf1 and con1 handle keys and validation by setting indicators: 60 to
 * 79 for errors and 10 to skip the run. elb1 runs only when both 10 and 60 are off. The loop runs
 * until F3 or F12 is pressed.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTPE80V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3PE8;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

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

/**
 * Compiled program: TSTPE8
 */
@Program(name = "TSTPE8")
public class TSTPE8 extends RPJProgram {

	/**
	 * Labels for qJump and qLabel: ctf1 jumps to G9CTF1 after each handled function key, skipping
	 * the message reset and the validation; con1 marks G9CON1 at its end.
	 */
	public static enum TAG {
		G9CTF1, G9CON1
	}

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
	private ua3PE8 pe8Module;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;

	private MEDAV00F medav;
	/**
	 * Opened explicitly (userOpen); £inizi opens it only for job type "I". The info attribute ties
	 * the key feedback area to dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTPE80V> tstpe80v;

	@DataDef(length = 10, value = "TSTPE8    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userName;
	/**
	 * Feedback area for the display; £key at position 369 holds the last pressed key and is
	 * compared against the keyModule constants.
	 */
	private DSSF01 dssf01;
	/**
	 * Buffer sent to UIA as £uiad1 on each exchange. Fields ending in 00 mirror mdvto and display
	 * fields; the others carry descriptions, £PE8 outputs and the message text.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;
	/**
	 * Counts £PE8 calls in elb1 from 1 up to the requested repetition count w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal peLoopCount;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Seeded with the repetition count and passed to B£TIM0 by £tim; a value of 1 skips the timer
	 * call.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal elapsedTime;
	/**
	 * Stays blank until the first £nav, which fills it with the program name from £pdsnp and keeps
	 * it.
	 */
	@DataDef(length = 10)
	private QCharacter navTarget;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	@DataDef(length = 30)
	private QCharacter itemDescription;
	@DataDef(length = 2)
	private QCharacter itemType;
	@DataDef(length = 5)
	private QCharacter itemStatus;
	@DataDef(length = 15)
	private QCharacter itemError;
	@DataDef(length = 1)
	private QCharacter itemMark;
	@DataDef(length = 1)
	private QCharacter itemResult;
	/**
	 * Built by £ritsm before each item call.
	 */
	@DataDef(length = 10)
	private QCharacter programToCall;
	/**
	 * Numeric flags filled by the called item program; £ritsm copies them into indicators 35 and
	 * 36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;
	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;
	@DataDef(length = 100)
	private QCharacter itemLine;
	@DataDef(length = 100)
	private QCharacter itemParam;
	@DataDef(length = 200)
	private QCharacter itemLookup;
	@DataDef(length = 20)
	private QCharacter itemFlag;
	@DataDef(length = 10)
	private QCharacter itemFunction;
	@DataDef(length = 10)
	private QCharacter itemMessage;
	@DataDef(length = 10)
	private QCharacter itemArea;
	@DataDef(length = 10)
	private QCharacter itemContract;
	@DataDef(precision = 9, packed = true)
	private QDecimal itemRi;
	@DataDef(precision = 9, packed = true)
	private QDecimal itemRo;
	@DataDef(length = 7)
	private QCharacter itemMs;
	@DataDef(length = 10)
	private QCharacter itemFile;
	@DataDef(length = 45)
	private QCharacter itemValue;
	@DataDef(length = 2)
	private QCharacter itemComment;
	@DataDef(precision = 8, packed = true)
	private QDecimal itemDate;
	@DataDef(length = 1)
	private QCharacter itemTa;
	@DataDef(length = 1)
	private QCharacter itemLc;
	/**
	 * savedIndicator, indicatorNumber and the two pending numbers drive £riter: pending values
	 * name the indicators to raise and are reset to zero after each report.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal savedIndicator;
	@DataDef(precision = 5, packed = true)
	private QDecimal indicatorNumber;
	@DataDef(precision = 2, packed = true)
	private QDecimal pendingIndicator1;
	@DataDef(precision = 2, packed = true)
	private QDecimal pendingIndicator2;
	/**
	 * Starts at 1 and grows by one each main loop pass; nothing in this class reads it.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mainLoopCount;
	@DataDef(length = 10)
	private QCharacter pdsnp;
	/**
	 * Passed to B£MDV5 along with the request and the mdvto area.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * The 300-character area handed to B£MDV5 and saved and restored by £MDV; its fields sit at
	 * fixed positions (see ua3MDVTO).
	 */
	@DataDef(length = 300, initialized = true)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;
	@DataDef(length = 300, initialized = true)
	private ua3MDVT2 mdvt2;
	@DataDef(length = 300, initialized = true)
	private ua3MDVT1 mdvt1;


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
		@DataDef(length = 4)
		public QCharacter $pe8ei00;
		@DataDef(length = 30)
		public QCharacter dpe8es;
		@DataDef(length = 10)
		public QCharacter $pe8pi00;
		@DataDef(length = 30)
		public QCharacter dpe8pe;
		@DataDef(precision = 8)
		public QDecimal $pe8dt00;
		@DataDef(length = 1)
		public QCharacter $pe8tp00;
		@DataDef(length = 30)
		public QCharacter dpe8tp;
		@DataDef(length = 2)
		public QCharacter $pe8az00;
		@DataDef(length = 30)
		public QCharacter dpe8az;
		@DataDef(length = 4)
		public QCharacter $pe8eo;
		@DataDef(length = 10)
		public QCharacter $pe8po;
		@DataDef(precision = 8)
		public QDecimal $pe8di00;
		@DataDef(precision = 8)
		public QDecimal $pe8df00;
		@DataDef(length = 30)
		public QCharacter $pe8de;
		@DataDef(length = 1)
		public QCharacter $pe835;
		@DataDef(length = 1)
		public QCharacter $pe836;
		@DataDef(length = 7)
		public QCharacter $pe8ms;
		@DataDef(length = 10)
		public QCharacter $pe8fi;
		@DataDef(length = 1)
		public QCharacter $pe8so00;
		@DataDef(length = 30)
		public QCharacter dpe8so;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		/**
		 * Overlays a single character at position 2499 of the structure.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Layout of the entry fields at the start of the area, packed without gaps: w$funz 1-10,
	 * w$meto 11-20, $pe8ei 21-24, $pe8pi 25-34, $pe8dt 35-42, $pe8tp 43, $pe8az 44-45 and $pe8so
	 * 46. Changing a length means moving every later position.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 4)
		@Overlay(position = 21)
		public QCharacter $pe8ei;
		@DataDef(length = 10)
		@Overlay(position = 25)
		public QCharacter $pe8pi;
		@DataDef(precision = 8)
		@Overlay(position = 35)
		public QDecimal $pe8dt;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter $pe8tp;
		@DataDef(length = 2)
		@Overlay(position = 44)
		public QCharacter $pe8az;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter $pe8so;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * The first ctf1 defaults the repetition count and decodes descriptions before the first
	 * display; £ofv then clears any errors it raised, so the first screen shows none.
	 */
	@Main
	public void _main() {
		£uimdv();
		ctf1();
		£ofv();
		mainLoopCount.eval(1);
		// Each pass shows the format, then handles either a B£MDV5 request or the keys and the
		// run.
		while (programSupport.qRunnable()) {
			// Outside job type "L" the format is shown directly, otherwise it is exchanged through UIA
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstpe80v.get().fmt1.show();
			} else {
				// The UIA exchange clears the key, names format FMT1 with type "R", copies the
				// fields into ufmt1, runs EXFMT and copies the reply back field by field into
				// mdvto and the display record. Both copy lists must stay in step.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvto.w$funz);
				ufmt1.w$meto00.movel(mdvto.w$meto);
				ufmt1.$pe8ei00.movel(mdvto.$pe8ei);
				ufmt1.$pe8pi00.movel(mdvto.$pe8pi);
				ufmt1.$pe8dt00.movel(mdvto.$pe8dt);
				ufmt1.$pe8tp00.movel(mdvto.$pe8tp);
				ufmt1.$pe8az00.movel(mdvto.$pe8az);
				ufmt1.$pe8di00.movel(tstpe80v.get().$pe8di);
				ufmt1.$pe8df00.movel(tstpe80v.get().$pe8df);
				ufmt1.$pe8so00.movel(mdvto.$pe8so);
				ufmt1.w$nues00.movel(tstpe80v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$funz.movel(ufmt1.w$funz00);
				mdvto.w$meto.movel(ufmt1.w$meto00);
				mdvto.$pe8ei.movel(ufmt1.$pe8ei00);
				mdvto.$pe8pi.movel(ufmt1.$pe8pi00);
				mdvto.$pe8dt.movel(ufmt1.$pe8dt00);
				mdvto.$pe8tp.movel(ufmt1.$pe8tp00);
				mdvto.$pe8az.movel(ufmt1.$pe8az00);
				tstpe80v.get().$pe8di.movel(ufmt1.$pe8di00);
				tstpe80v.get().$pe8df.movel(ufmt1.$pe8df00);
				mdvto.$pe8so.movel(ufmt1.$pe8so00);
				tstpe80v.get().w$nues.movel(ufmt1.w$nues00);
			}
			// F3 or F12 ends the program
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank request in w$risc goes to B£MDV5 with the mdvto area. It is blanked
			// afterwards so the next pass does not repeat it, and that pass skips validation and
			// the run.
			if (ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsnp.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsnp, ufmt1.w$risc, mdvto, indicator35 });
				ufmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				handleFunctionKeysAndRun();
			}
			mainLoopCount.plus(1);
		}
		// Saves the entry fields again on exit, mirroring the call at start.
		£uimdv();
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		// For job type "L", a final UIA call with type "L" is sent, unless £uiano is "1".
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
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
	 * ctf1 leaves 10 on when it handled a function key and 60 on when it found an error. For
	 * example, F5 only toggles indicator 42 and skips the run.
	 */
	private void handleFunctionKeysAndRun() {
		ctf1();
		if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			elb1();
		}
	}

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	// Handles the function keys and validates the input
	public void ctf1() {
		// A count of zero becomes 1, so elb1 always calls £PE8 at least once.
		if (tstpe80v.get().w$nues.eq(0)) {
			tstpe80v.get().w$nues.eval(1);
		}
		£ofv();
		// Set on up front; only the final else, reached when no handled key was pressed, turns it
		// off again.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// F2 navigates, F22 calls £dmsc3, F5 toggles 42, F4 validates and F16 runs £vedsr.
			// Each then jumps to G9CTF1, bypassing £dmsc1 and the validation below.
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F5 toggles indicator 42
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
			vedsrModule.£vedsm.movel("£PE8");
			vedsrModule.£vedsr();
			// A return code of "1" posts BAS0105 and raises error 60, which also blocks the run.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
		messageModule.£dmsc1();
		// F10 skips validation, so the run proceeds with the fields unchecked.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// When an error is raised, the message text goes into w$mesv so the UIA buffer carries it
		// back to the screen.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			ufmt1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	// Checks the input fields and decodes their descriptions
	public void con1() {
		// Which fields are required depends on w$meto. Each missing field posts BAS0002 and raises
		// 60 with a field indicator: 63 for $pe8ei, 64 for $pe8pi, 65 for $pe8dt. For example,
		// "DAP" with a blank $pe8pi raises 64 and 60.
		if ((mdvto.w$meto.eq("PER") || mdvto.w$meto.eq("ESE")) && mdvto.$pe8dt.eq(0)) {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		if (mdvto.w$meto.eq("DAP") && mdvto.$pe8pi.eq(RPJProgramSupport.Specials.BLANKS)) {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		if (mdvto.w$meto.eq("DAE") && mdvto.$pe8ei.eq(RPJProgramSupport.Specials.BLANKS)) {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		if ((mdvto.w$meto.eq("PERPRE") || mdvto.w$meto.eq("PERSUC")) && mdvto.$pe8pi.eq(RPJProgramSupport.Specials.BLANKS)) {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		if ((mdvto.w$meto.eq("ESEPRE") || mdvto.w$meto.eq("ESESUC")) && mdvto.$pe8ei.eq(RPJProgramSupport.Specials.BLANKS)) {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		// Cleared first so that a blank code leaves a blank description.
		ufmt1.dpe8tp.movel(RPJProgramSupport.Specials.BLANKS);
		if (mdvto.$pe8tp.ne(RPJProgramSupport.Specials.BLANKS)) {
			// £dec decodes the code by type and parameter. With £dec35 off the code is valid: the
			// description fills dpe8tp and the code written back by £dec replaces the input.
			// Otherwise BAS0001 raises 66 and 60.
			decModule.£dectp.movel("TA");
			decModule.£decpa.movel("*CNPE");
			decModule.£deccd.movel(mdvto.$pe8tp, true);
			decModule.£dec();
			if (decModule.£dec35.eq(RPJProgramSupport.Specials.OFF)) {
				ufmt1.dpe8tp.movel(decModule.£decde, true);
				mdvto.$pe8tp.movel(decModule.£deccd, true);
			} else {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// Function "MAN" needs $pe8ei no matter which method is chosen.
		if (mdvto.w$funz.eq("MAN") && mdvto.$pe8ei.eq(RPJProgramSupport.Specials.BLANKS)) {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		// Same decoding for $pe8az with type "AZ"; an invalid code raises 67 and 60.
		if (mdvto.$pe8az.ne(" ")) {
			decModule.£dectp.movel("AZ");
			decModule.£decpa.movel(" ");
			decModule.£deccd.movel(mdvto.$pe8az, true);
			decModule.£dec();
			if (decModule.£dec35.eq(RPJProgramSupport.Specials.OFF)) {
				ufmt1.dpe8az.movel(decModule.£decde, true);
				mdvto.$pe8az.movel(decModule.£deccd, true);
			} else {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// Same decoding for $pe8so with type "V2" and parameter "SI/NO"; an invalid code raises 68
		// and 60.
		if (mdvto.$pe8so.ne(" ")) {
			decModule.£dectp.movel("V2");
			decModule.£decpa.movel("SI/NO");
			decModule.£deccd.movel(mdvto.$pe8so, true);
			decModule.£dec();
			if (decModule.£dec35.eq(RPJProgramSupport.Specials.OFF)) {
				ufmt1.dpe8so.movel(decModule.£decde, true);
				mdvto.$pe8so.movel(decModule.£deccd, true);
			} else {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			}
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	// Calls £PE8 the requested number of times between two timer calls
	public void elb1() {
		// The timer calls bracket only the £PE8 loop, so B£TIM0 receives the repetition count
		// through elapsedTime.
		elapsedTime.eval(tstpe80v.get().w$nues);
		£tim();
		peLoopCount.eval(1);
		// For example, with w$nues 3 £PE8 runs three times. The fields of pe8Module serve as both
		// input and output, so every pass reloads them from mdvto and zeroes £pe8df to give each
		// call the same input.
		while (programSupport.qRunnable() && peLoopCount.le(tstpe80v.get().w$nues)) {
			pe8Module.£pe8fu.movel(mdvto.w$funz, true);
			pe8Module.£pe8me.movel(mdvto.w$meto, true);
			pe8Module.£pe8ds.£pe8ei.movel(mdvto.$pe8ei, true);
			pe8Module.£pe8ds.£pe8pi.movel(mdvto.$pe8pi, true);
			pe8Module.£pe8ds.£pe8dt.eval(mdvto.$pe8dt);
			pe8Module.£pe8ds.£pe8tp.movel(mdvto.$pe8tp);
			pe8Module.£pe8ds.£pe8az.movel(mdvto.$pe8az);
			pe8Module.£pe8ds.£pe8so.movel(mdvto.$pe8so);
			pe8Module.£pe8ds.£pe8df.eval(0);
			pe8Module.£pe8();
			peLoopCount.plus(1);
		}
		£tim();
		// The results of the last call are copied back: function, method and codes into mdvto,
		// dates into the display record, and outputs, message, file and flags into ufmt1.
		mdvto.w$funz.movel(pe8Module.£pe8fu, true);
		mdvto.w$meto.movel(pe8Module.£pe8me, true);
		ufmt1.$pe8eo.movel(pe8Module.£pe8ds.£pe8eo, true);
		ufmt1.$pe8po.movel(pe8Module.£pe8ds.£pe8po, true);
		tstpe80v.get().$pe8di.eval(pe8Module.£pe8ds.£pe8di);
		tstpe80v.get().$pe8df.eval(pe8Module.£pe8ds.£pe8df);
		ufmt1.$pe8de.movel(pe8Module.£pe8ds.£pe8de, true);
		ufmt1.$pe8ms.movel(pe8Module.£pe8ms, true);
		ufmt1.$pe8fi.movel(pe8Module.£pe8fi, true);
		ufmt1.$pe835.movel(pe8Module.£pe835, true);
		ufmt1.$pe836.movel(pe8Module.£pe836, true);
		mdvto.$pe8tp.movel(pe8Module.£pe8ds.£pe8tp);
		mdvto.$pe8az.movel(pe8Module.£pe8ds.£pe8az);
		mdvto.$pe8so.movel(pe8Module.£pe8ds.£pe8so);
		// Only when £pe836 comes back on are the key fields $pe8ei and $pe8pi replaced by the
		// values £PE8 returned.
		if (ufmt1.$pe836.eq(RPJProgramSupport.Specials.ON)) {
			mdvto.$pe8ei.movel(pe8Module.£pe8ds.£pe8ei, true);
			mdvto.$pe8pi.movel(pe8Module.£pe8ds.£pe8pi, true);
		}
	}

	public void £inizi() {
		uiaModule.£uia00();
		// Registers the display file name and a fixed level string with UIA before any exchange.
		uiaModule.£uiads.£uiafi.movel("TSTPE80V", true);
		uiaModule.£uiads.£uialv.eval("01035719112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstpe80v.open();
		}
		dmsRelease.movel("02.00", true);
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	// Sets indicators 60 to 79 off
	public void £ofv() {
		// Twenty '0' characters laid over the indicators starting at 60 turn off 60 through 79 in
		// one move.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void £tim() {
		// A count of 1 skips timing. When ££b£2j is "1" the call also passes indicator 37;
		// otherwise 37 is cleared first and the call goes without it.
		if (elapsedTime.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { elapsedTime }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { elapsedTime });
			}
		}
	}

	public void £nav() {
		// Falls back to the current program name, and keeps whatever target was set before.
		if (navTarget.eq(RPJProgramSupport.Specials.BLANKS)) {
			navTarget.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			// B£NAV0 is called only while qINKB is on, with the return code blanked first.
			// Indicator 35 is passed along or cleared, following the same ££b£2j rule as £tim.
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturnCode }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturnCode });
			}
		}
	}

	// Calls the item program selected by the mark and reads back indicators 35 and 36
	public void £ritsm() {
		// When ££atco is not empty, blank or zero area, contract and date take their defaults from
		// muModule; a blank area then falls back to the program name.
		if (muModule.££atco.ne("")) {
			if (itemArea.eq(RPJProgramSupport.Specials.BLANK)) {
				itemArea.eval(muModule.££ambi);
			}
			if (itemContract.eq("")) {
				itemContract.movel(muModule.££cont);
			}
			if (itemDate.eq(0)) {
				itemDate.movel(muModule.££date);
			}
		}
		if (itemArea.eq(RPJProgramSupport.Specials.BLANK)) {
			itemArea.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		itemDescription.movel(RPJProgramSupport.Specials.BLANKS);
		if (programSupport.qBox("A").eq("B")) {
			itemType.movel(itemType);
			itemStatus.movel(itemStatus);
			itemError.movel(itemError);
			itemMark.movel(itemMark);
			itemResult.movel(itemResult);
		}
		programToCall.move(RPJProgramSupport.Specials.BLANKS);
		// A blank mark builds the program name from a fixed prefix with itemLc appended; any other
		// mark selects "B£AR10A".
		if (itemMark.eq(" ")) {
			programToCall.movel("B£AR10 ");
			programToCall.cat(itemLc, 0);
		} else {
			programToCall.movel("B£AR10A");
		}
		flag35.eval(0);
		flag36.eval(0);
		programSupport.qCall(programToCall.s(),
				new QData[] { itemStatus, itemError, itemDescription, flag35, flag36, itemMark, itemResult, itemLine, itemParam, itemLookup, itemFlag,
						itemFunction, itemMessage, itemArea, itemContract, itemRi, itemRo, itemMs, itemFile, itemValue, itemComment, itemDate,
						itemTa });
		// itemLc, contract and date are cleared after the call, so the next call takes the
		// defaults again unless the caller sets them.
		itemLc.movel(RPJProgramSupport.Specials.BLANKS);
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		itemContract.clear();
		itemDate.clear();
	}

	// Reports the item error and sets the pending error indicators
	public void £riter() {
		// The current indicatorNumber is saved here and restored at the end, so the caller's value
		// survives.
		savedIndicator.eval(indicatorNumber);
		// Indicator 35 posts BAS0002 when itemError is blank, or BAS0006 with itemStatus as its
		// value otherwise; it then raises 60 and the indicator in pendingIndicator1. For example,
		// a pending 63 turns 60 and 63 on.
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			indicatorNumber.eval(pendingIndicator1);
			messageModule.£dmsfi.movel("MSGBA", true);
			if (itemError.eq(RPJProgramSupport.Specials.BLANKS)) {
				messageModule.£dmsme.movel("BAS0002", true);
			} else {
				messageModule.£dmsme.movel("BAS0006", true);
				messageModule.£dmsva.movel(itemStatus, true);
			}
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(indicatorNumber).movel(RPJProgramSupport.Specials.ON);
		}
		// Indicator 36 raises pendingIndicator2, or indicator 10 when that is zero, which blocks
		// the £PE8 run.
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			if (pendingIndicator2.ne(0)) {
				indicatorNumber.eval(pendingIndicator2);
				programSupport.qIN.get(indicatorNumber).movel(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// Both pending numbers reset to zero, so a caller must set them again before each report.
		pendingIndicator1.eval(0);
		pendingIndicator2.eval(0);
		indicatorNumber.eval(savedIndicator);
	}
}
