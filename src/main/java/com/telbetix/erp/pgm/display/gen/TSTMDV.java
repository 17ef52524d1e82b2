/*
 * Drives two display formats around the mdvModule routine and the external programs B£MDV5, B£NAV0
 * and B£TIM0. _main shows FMT1 repeatedly until F03 or F12 is pressed. It shows the record on the
 * display file, or, when £inzds.£inzjt is L, sends it through uiaModule by copying screenFormat1
 * into £uiad1 and back. A non-blank w$risc is passed with orderKeys to B£MDV5. Otherwise ctf1
 * handles function keys, and elb1 runs its FMT2 loop only when indicators 10 and 60 both stay off.
 * The qIN indicators carry the shared state: 10 marks a handled function key, 60 an error message,
 * and £ofv clears 60 through 79.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTMDV0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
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
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTMDV")
public class TSTMDV extends RPJProgram {

	/**
	 * Label name used by ctf1, where each handled function key calls qJump to G9CTF1 and qLabel
	 * marks that point ahead of the error-message steps.
	 */
	public static enum TAG {
		G9CTF1
	}

	/**
	 * Generated Serial Version UID
	 */
	private final static long serialVersionUID = 1L;

	/* Object */

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	/* Modules */
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3FEM femModule;

	/* UnNamed Files */
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<TSTMDV0V> tstmdv0v;

	/* UnNamed Constants */
	@DataDef(length = 10, value = "TSTMDV    ")
	private QCharacter programCode;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/* Data Structures */
	@DataDef(initialized = true)
	private ScreenFormat1 screenFormat1;
	@DataDef(initialized = true)
	private ScreenFormat2 screenFormat2;
	private MEDAV00F medav;
	/**
	 * orderKeys overlays £mdvto in 300 bytes, and its four keys fill positions 1 to 29 (15+6+6+2).
	 * The whole structure is the third parameter of B£MDV5, and elb1 copies the keys to and from
	 * FMT2.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private OrderKeys orderKeys;
	@DataDef(initialized = true, length = 300)
	private WorkArea2 workArea2;

	/**
	 * Image of FMT1 used on the UIA path, where _main copies it whole into £uiad1 before £uia and
	 * back afterwards, so its field order and lengths decide where each value lands.
	 */
	public static class ScreenFormat1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 1)
		public QCharacter w$navi;
		@DataDef(length = 8)
		public QCharacter w$appl;
		@DataDef(length = 10)
		public QCharacter w$prog;
		@DataDef(length = 10)
		public QCharacter w$user;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Image of FMT2 for the UIA path in elb1, holding the header, the order keys, the four codes
	 * and the w$nues count.
	 */
	public static class ScreenFormat2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi01;
		@DataDef(length = 8)
		public QCharacter w$risc00;
		@DataDef(length = 1)
		public QCharacter w£navi;
		@DataDef(length = 8)
		public QCharacter w£appl;
		@DataDef(length = 10)
		public QCharacter w£prog;
		@DataDef(length = 10)
		public QCharacter w£user;
		@DataDef(length = 15)
		public QCharacter w$coar00;
		@DataDef(length = 6)
		public QCharacter w$clie00;
		@DataDef(length = 6)
		public QCharacter w$forn00;
		@DataDef(length = 2)
		public QCharacter w$opzi00;
		@DataDef(length = 6)
		public QCharacter w$$for00;
		@DataDef(length = 7)
		public QCharacter w$$ubi00;
		@DataDef(length = 15)
		public QCharacter w$$art00;
		@DataDef(length = 3)
		public QCharacter w$$mag00;
		@DataDef(precision = 6)
		public QDecimal w$nues01;
		@DataDef(length = 76)
		public QCharacter w$mesv00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;

	}

	public static class OrderKeys extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter w$coar;
		@DataDef(length = 6)
		@Overlay(position = 16)
		public QCharacter w$clie;
		@DataDef(length = 6)
		@Overlay(position = 22)
		public QCharacter w$forn;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter w$opzi;

	}

	public static class WorkArea2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/* UnNamed Data */
	@DataDef(length = 6)
	@Overlay(position = 1)
	private QCharacter forCode;
	/**
	 * forCode takes positions 1-6 and locationCode positions 7-13; elb1 moves both to and from
	 * FMT2.
	 */
	@DataDef(length = 7)
	@Overlay(position = 7)
	private QCharacter locationCode;
	@DataDef(initialized = true, length = 300)
	private WorkArea1 workArea1;
	/**
	 * articleCode takes positions 1-15 and warehouseCode positions 16-18, both exchanged with FMT2
	 * in elb1.
	 */
	@DataDef(length = 15)
	@Overlay(position = 1)
	private QCharacter articleCode;
	@DataDef(length = 3)
	@Overlay(position = 16)
	private QCharacter warehouseCode;
	/**
	 * 200 entries of 80 characters overlaid on £fe0.
	 */
	@DataDef(dimension = 200, length = 80, values = "-         Funzioni non previste")
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Messages;
	private DSSF01 dssf01;

	public static class WorkArea1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * £key, at position 369, holds the byte that _main, ctf1 and elb1 compare against keyModule's
	 * function-key codes.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/* Standalone Variables */
	@DataDef(precision = 11, packed = true)
	private QDecimal subfileLoop;
	@DataDef(precision = 11, packed = true)
	private QDecimal innerLoop;
	/**
	 * Filled from £pdsnp only while blank, so £nav keeps the first value on later calls.
	 */
	@DataDef(length = 10)
	private QCharacter navigationTarget;
	@DataDef(length = 7)
	private QCharacter navigationReturn;
	/**
	 * Loaded from w$nues in elb1; £tim passes it to B£TIM0 only when it is not 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timerValue;
	/**
	 * Twenty characters, one for each of indicators 60 to 79 written by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(precision = 11, packed = true)
	private QDecimal mainLoop;
	@DataDef(length = 10)
	private QCharacter pdsNumber;
	/**
	 * Receives the fourth parameter of B£MDV5.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	@Main
	public void _main() {
		// £uimdv calls mdvModule.£mdv once before the first screen and once more after the loop
		// ends.
		£uimdv();
		ctf1();
		£ofv();
		mainLoop.eval(1);

		while (programSupport.qRunnable()) {
			// When £inzjt is not L, FMT1 is shown on the display file; otherwise the exchange goes
			// through uiaModule.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstmdv0v.get().fmt1.show();
			} else {
				// Builds the UIA request: it clears £uiaks, names FMT1 with type R and operation
				// EXFMT, and packs screenFormat1, refreshed with £rasdi and w$nues, into £uiad1.
				// After £uia the reply is unpacked and both values are written back.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				screenFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat1.w$nues00.movel(tstmdv0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(screenFormat1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				screenFormat1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat1.£rasdi00);
				tstmdv0v.get().w$nues.movel(screenFormat1.w$nues00);
			}
			// F03 or F12 ends the loop; the FMT2 loop in elb1 tests the same two keys.
			if ((dssf01.£key.eq(keyModule.£f03.byteValue()))
					|| (dssf01.£key.eq(keyModule.£f12.byteValue()))) {
				break;
			}
			// w$risc is sent with the program name from £pdsnp, then blanked so the next pass does
			// not send it again.
			if (screenFormat1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsNumber, screenFormat1.w$risc, orderKeys, indicator35 });
				screenFormat1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				// ctf1 turns indicator 10 on for any function key it handles and can turn 60 on
				// for an error, so elb1 runs only when neither happened.
				ctf1();
				if ((programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF))
						&& (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))) {
					elb1();
				}
			}
			mainLoop.plus(1);
		}
		£uimdv();
		// With INLR set on, every later test on it passes, so the closing £uia call with type L
		// depends only on £inzjt being L and £uiano not being 1.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if ((programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				&& (muModule.£inzds.£inzjt.eq("L")) && (uiaModule.£uiano.ne("1"))) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();

	}

	public void ctf1() {
		// A zero w$nues becomes 1, so elb1's inner loop calls £uimdv at least once.
		if (tstmdv0v.get().w$nues.eq(0)) {
			tstmdv0v.get().w$nues.eval(1);
		}
		// Clears indicators 60-79 first, so an error raised on an earlier pass does not carry
		// over.
		£ofv();
		// Indicator 10 stays on for every key handled below; only the final else turns it off,
		// which tells _main that no function key matched.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// Each F05 press flips indicator 42 between on and off.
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
			// F16 runs vedsrModule with £MDVC. A return code of 1 sends message BAS0105 and sets
			// indicator 60, which also keeps _main from calling elb1.
			vedsrModule.£vedsm.movel("£MDVC");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}

		// Reached when no listed function key matched; F10 skips con1.
		messageModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		programSupport.qLabel(TAG.G9CTF1);
		// With indicator 60 on, £dmsc4 runs and its text £dms1m is copied into w$mesv for display.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			screenFormat1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Sets up UIA with £uia00, the file name TSTMDV0V and a fixed £uialv. The display file is
	 * declared userOpen and is opened here only when £inzjt is I. £iniztr runs only when ££b£2i is
	 * not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTMDV0V", true);
		uiaModule.£uiads.£uialv.eval("01031719112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstmdv0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		screenFormat1.w$navi.movel("S");
	}

	/**
	 * Sends femModule.£fe0 through archiveBridge.£a£b with function TRA, type OJ*PGM, programCode,
	 * ££b£2i and the element count from qElem, then replaces £fe0 with what comes back in £a£bio.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programCode);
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

	public void con1() {
		if (programSupport.qBox("A").eq("B")) {
			femModule.£fem();
		}
	}

	public void imp1() {
		screenFormat1.w$appl.movel("APP1    ");
		screenFormat1.w$prog.movel("PGM1    ");
		screenFormat1.w$user.movel("USR1    ");
	}

	/**
	 * Each pass copies the FMT1 header into FMT2 and into mdvModule and muModule, runs £uimdv
	 * w$nues times between two £tim calls, shows FMT2, then runs ctf1. With w$nues 3, timerValue
	 * is 3, so B£TIM0 runs before and after three £mdv calls; with w$nues 1, £tim does nothing.
	 */
	public void elb1() {
		subfileLoop.eval(1);

		while (programSupport.qRunnable()) {
			screenFormat2.w£navi.movel(screenFormat1.w$navi, true);
			screenFormat2.w£appl.movel(screenFormat1.w$appl, true);
			screenFormat2.w£prog.movel(screenFormat1.w$prog, true);
			screenFormat2.w£user.movel(screenFormat1.w$user, true);
			mdvModule.£mdvna.movel(screenFormat1.w$navi, true);
			mdvModule.£mdvap.movel(screenFormat1.w$appl, true);
			muModule.£mu_£pds_1.£pdsnp.movel(screenFormat1.w$prog, true);
			muModule.£pdsnu.movel(screenFormat1.w$user, true);
			mdvModule.£mdvpv.eval(0);
			mdvModule.£mdvna.movel("S", true);
			timerValue.eval(tstmdv0v.get().w$nues);
			£tim();
			// innerLoop counts from 1 up to w$nues inclusive; with 3 it runs three times and stops
			// at 4.
			innerLoop.eval(1);
			while (programSupport.qRunnable()
					&& (innerLoop.le(tstmdv0v.get().w$nues))) {
				£uimdv();
				innerLoop.plus(1);
			}
			£tim();
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstmdv0v.get().fmt2.show();
			} else {
				// Works like the FMT1 exchange in _main, but also moves w$risc, the order keys and
				// the four codes in and out, so values keyed on FMT2 stay in screenFormat1 and
				// orderKeys.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT2", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				screenFormat2.£rasdi01.movel(bModule.b£1$ds.£rasdi);
				screenFormat2.w$risc00.movel(screenFormat1.w$risc);
				screenFormat2.w$coar00.movel(orderKeys.w$coar);
				screenFormat2.w$clie00.movel(orderKeys.w$clie);
				screenFormat2.w$forn00.movel(orderKeys.w$forn);
				screenFormat2.w$opzi00.movel(orderKeys.w$opzi);
				screenFormat2.w$$for00.movel(forCode);
				screenFormat2.w$$ubi00.movel(locationCode);
				screenFormat2.w$$art00.movel(articleCode);
				screenFormat2.w$$mag00.movel(warehouseCode);
				screenFormat2.w$nues01.movel(tstmdv0v.get().w$nues);
				screenFormat2.w$mesv00.movel(screenFormat1.w$mesv);
				uiaModule.£uiads.£uiad1.movel(screenFormat2, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				screenFormat2.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat2.£rasdi01);
				screenFormat1.w$risc.movel(screenFormat2.w$risc00);
				orderKeys.w$coar.movel(screenFormat2.w$coar00);
				orderKeys.w$clie.movel(screenFormat2.w$clie00);
				orderKeys.w$forn.movel(screenFormat2.w$forn00);
				orderKeys.w$opzi.movel(screenFormat2.w$opzi00);
				forCode.movel(screenFormat2.w$$for00);
				locationCode.movel(screenFormat2.w$$ubi00);
				articleCode.movel(screenFormat2.w$$art00);
				warehouseCode.movel(screenFormat2.w$$mag00);
				tstmdv0v.get().w$nues.movel(screenFormat2.w$nues01);
				screenFormat1.w$mesv.movel(screenFormat2.w$mesv00);
			}
			if ((dssf01.£key.eq(keyModule.£f03.byteValue()))
					|| (dssf01.£key.eq(keyModule.£f12.byteValue()))) {
				break;
			}
			// ctf1 handles the key pressed on FMT2 before the next pass.
			ctf1();
			subfileLoop.plus(1);
		}
	}

	/**
	 * B£NAV0 is called only when qINKB is on, each time with navigationReturn blanked. When ££b£2j
	 * is 1, indicator 35 is passed as an extra argument; otherwise 35 is set off first and left
	 * out of the call.
	 */
	public void £nav() {
		if (navigationTarget.eq(RPJProgramSupport.Specials.BLANKS)) {
			navigationTarget.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navigationReturn.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationTarget, navigationReturn },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navigationReturn.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationTarget, navigationReturn });
			}
		}
	}

	/**
	 * Uses the same pattern as £nav, with indicator 37 and B£TIM0; a timerValue of 1 skips the
	 * call entirely.
	 */
	public void £tim() {
		if (timerValue.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timerValue },
						programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timerValue });
			}
		}
	}

	public void £ofv() {
		/* Sets indicators 60-79 off */
		indicatorBuffer.move(programSupport.qAll("0"));
		// The buffer length sets the range: 20 characters written from indicator 60 reach 60+20-1
		// = 79.
		programSupport.qIN.movea(60, indicatorBuffer);
	}

}
