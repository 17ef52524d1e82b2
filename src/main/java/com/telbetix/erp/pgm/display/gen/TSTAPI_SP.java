/*
 * Runs a screen loop on the TSTAPI0V display file from the S1MAIN label until indicator 3 jumps to
 * G9MAIN. Each pass turns off indicators 60-79 and, when muArea.w$scel is "5", runs stpg up to 100
 * times. It then either exchanges the FMT1 format through the UI module (when muModule's £inzjt is
 * "L") or shows it directly. The same screen values live in muArea, the display record and
 * fmt1Buffer, which are copied into the buffer before the UI call and back out after it. Key
 * indicators read after the screen choose the next step, and G9MAIN ends with the MDV call and
 * indicator LR set on.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTAPI0V;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * The program flow is driven by indicators in programSupport.qIN, which every method here reads or
 * sets.
 */
@Program(name = "TSTAPI_SP")
public class TSTAPI_SP extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJPrintSupport printSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	// Program/Modules
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;

	// Files
	@FileDef(userOpen = true)
	protected QDisplay<TSTAPI0V> tstapi0v;
	protected QPrint<PRT198> prt198;

	// Variables
	@DataDef(length = 10, value = "TSTAPI_SP ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter fileName;
	/**
	 * Copied into errSp at the start of each stpg call, so every QMHSNDPM/QMHRCVPM call in that
	 * run starts from the same error-code value.
	 */
	@DataDef(length = 4, value = "X'00000000'", constant = true)
	private String errorDefault;

	// Mappings
	@DataDef(initialized = true)
	private Fmt1Buffer fmt1Buffer;
	// Data Areas
	@Overlay(name = "£mdvto")
	private MuArea muArea;
	private SpRecord spRecord;
	// Arrays
	@DataDef(dimension = 1, length = 80, values = { " ** VERIFICA API **" })
	private QArray<QCharacter> ctrLines;
	@DataDef(length = 18)
	private QCharacter ctrLine01;
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navAz;
	@DataDef(length = 7)
	private QCharacter navRc;
	@DataDef(length = 4)
	private QCharacter errSp;
	/**
	 * Runs 1 to 100 inside stpg and is passed to QMHSNDPM as the call stack counter.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal spCounter;
	@DataDef(length = 200)
	private QCharacter rcmSp;
	@DataDef(length = 8)
	private QCharacter metSp;
	@DataDef(length = 10)
	private QCharacter actSp;
	@DataDef(length = 10)
	private QCharacter pgmSp;
	/**
	 * Outer counter for the stpg loop: 100 runs of up to 100 send/receive pairs each give at most
	 * 10,000 message round trips per pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter;

	/**
	 * Targets for qLabel/qJump: S1MAIN is the head of the screen loop and G9MAIN the exit path.
	 */
	public enum TAG {
		G9MAIN, S1MAIN
	}

	@Main
	public void _main() {

		// Entry point

		£uimdv();
		// Indicator 42 is set off only once, before the loop label, so the F5 toggle below keeps
		// its state across passes.
		programSupport.qIN.get(42).eval(Specials.OFF);
		programSupport.qLabel(TAG.S1MAIN);
		programSupport.qIN.get(12).eval(Specials.OFF);
		£ofv();
		if (muArea.w$scel.eq("5")) {
			muCounter.eval(1);
			while (programSupport.qRunnable() && muCounter.le(100)) {

				stpg();

				muCounter.plus(1);

			}

		}
		// The double negation means this branch runs when £inzjt equals "L".
		if (!muModule.£inzds.£inzjt.ne("L")) {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			// Screen values are copied into the buffer field by field before the UI call and
			// copied back in the same pairs afterwards; adding a screen field means updating both
			// blocks.
			fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			fmt1Buffer.w$scel00.movel(muArea.w$scel);
			fmt1Buffer.w$file00.movel(muArea.w$file);
			fmt1Buffer.w$libr00.movel(muArea.w$libr);
			fmt1Buffer.w$memb00.movel(muArea.w$memb);
			fmt1Buffer.w$tiog00.movel(muArea.w$tiog);
			fmt1Buffer.w$form00.movel(muArea.w$form);
			fmt1Buffer.w$nues00.movel(tstapi0v.get().w$nues);
			fmt1Buffer.w$tiin00.movel(tstapi0v.get().w$tiin);
			fmt1Buffer.w$tifi00.movel(tstapi0v.get().w$tifi);
			// The buffer goes to the UI module as £uiad1 with operation EXFMT, and the returned
			// £uiad1 overwrites the buffer on the next line.
			uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
			muArea.w$scel.movel(fmt1Buffer.w$scel00);
			muArea.w$file.movel(fmt1Buffer.w$file00);
			muArea.w$libr.movel(fmt1Buffer.w$libr00);
			muArea.w$memb.movel(fmt1Buffer.w$memb00);
			muArea.w$tiog.movel(fmt1Buffer.w$tiog00);
			muArea.w$form.movel(fmt1Buffer.w$form00);
			tstapi0v.get().w$nues.movel(fmt1Buffer.w$nues00);
			tstapi0v.get().w$tiin.movel(fmt1Buffer.w$tiin00);
			tstapi0v.get().w$tifi.movel(fmt1Buffer.w$tifi00);
			// Because these seven indicators are cleared just before, every following test is
			// true, so each one ends up holding its key indicator (3 from qINKC, 12 from qINKL, 2
			// from qINKB and so on).
			programSupport.qIN.get(3).move(Specials.OFF);
			programSupport.qIN.get(12).move(Specials.OFF);
			programSupport.qIN.get(2).move(Specials.OFF);
			programSupport.qIN.get(4).move(Specials.OFF);
			programSupport.qIN.get(5).move(Specials.OFF);
			programSupport.qIN.get(16).move(Specials.OFF);
			programSupport.qIN.get(22).move(Specials.OFF);
			if (programSupport.qIN.get(3).eq(Specials.OFF)) {
				programSupport.qIN.get(3).move(displaySupport.qINKC);
			}
			if (programSupport.qIN.get(12).eq(Specials.OFF)) {
				programSupport.qIN.get(12).move(displaySupport.qINKL);
			}
			if (programSupport.qIN.get(2).eq(Specials.OFF)) {
				programSupport.qIN.get(2).move(displaySupport.qINKB);
			}
			if (programSupport.qIN.get(4).eq(Specials.OFF)) {
				programSupport.qIN.get(4).move(displaySupport.qINKD);
			}
			if (programSupport.qIN.get(5).eq(Specials.OFF)) {
				programSupport.qIN.get(5).move(displaySupport.qINKE);
			}
			if (programSupport.qIN.get(16).eq(Specials.OFF)) {
				programSupport.qIN.get(16).move(displaySupport.qINKQ);
			}
			if (programSupport.qIN.get(22).eq(Specials.OFF)) {
				programSupport.qIN.get(22).move(displaySupport.qINKW);
			}
		} else {
			tstapi0v.get().fmt1.show();
		}
		// Keys are checked in this order: 3 leaves through G9MAIN, 2 runs £nav, 5 flips indicator
		// 42, 22 calls the message module, 4 only redisplays; each of these returns to S1MAIN.
		if (programSupport.qIN.get(3).eq(Specials.ON)) {

			programSupport.qJump(TAG.G9MAIN);
		}
		if (programSupport.qIN.get(2).eq(Specials.ON)) {

			£nav();

			programSupport.qJump(TAG.S1MAIN);
		}
		if (programSupport.qIN.get(5).eq(Specials.ON)) {
			// Toggles indicator 42
			if (programSupport.qIN.get(42).ne(Specials.ON)) {

				programSupport.qIN.get(42).eval(Specials.ON);
			} else {

				programSupport.qIN.get(42).eval(Specials.OFF);
			}

			programSupport.qJump(TAG.S1MAIN);
		}
		if (programSupport.qIN.get(22).eq(Specials.ON)) {

			messageModule.£dmsc3();

			programSupport.qJump(TAG.S1MAIN);
		}
		if (programSupport.qIN.get(4).eq(Specials.ON)) {

			programSupport.qJump(TAG.S1MAIN);
		}

		// With no handled key on, indicators 60-79 are cleared here and again at the top of the
		// loop.
		£ofv();

		programSupport.qJump(TAG.S1MAIN);

		programSupport.qLabel(TAG.G9MAIN);

		£uimdv();

		// LR is set on just before, so the LR tests inside this block are always true; the UI
		// module gets the "L" request only when £inzjt is "L" and £uiano is not "1".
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

	}

	/**
	 * Runs the MDV module; it is called on entry and again on exit.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	public void £ofv() {

		// Switches off indicators 60-79
		indicatorBuffer.move(programSupport.qAll("0"));
		// The 20-character buffer of "0" is spread over consecutive indicators starting at 60, so
		// its length decides the range: 60 + 20 - 1 = 79.
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void £nav() {

		// navAz is filled from £pdsnp only while blank, so the first value taken is kept for later
		// calls.
		if (navAz.eq(Specials.BLANKS)) {

			navAz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is passed as the call's error indicator; otherwise it
		// is set off and the call is made without one. In both cases B£NAV0 runs only while qINKB
		// is on, with navRc blanked first.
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

	/**
	 * Sets up the UI module for the TSTAPI0V file, opens the display when £inzjt is "I", fills
	 * ctrLines through £iniztr when ££b£2i is not blank, then copies the first line into ctrLine01
	 * and writes the TESTA output.
	 */
	public void £inizi() {

		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTAPI0V", true);
		uiaModule.£uiads.£uialv.eval("00550819112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstapi0v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {

			£iniztr();
		}

		ctrLine01.eval(ctrLines.get(1).qTrim());

		programSupport.qExcept("TESTA");

	}

	/**
	 * Fills the archive bridge request with function "TRA", type "OJ*PGM", this program's name and
	 * the library from ££b£2i, with the remaining request fields blanked, then passes ctrLines and
	 * its element count (1 here).
	 */
	public void £iniztr() {

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");

		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);

		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");

		archiveBridge.£a£bdsi.£a£bi_d1.eval("£§TR");

		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		archiveBridge.£a£bio.eval(ctrLines);

		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(ctrLines));

		archiveBridge.£a£b();

		// The returned array overwrites ctrLines, so £inizi trims the bridge's result, not the
		// declared default.
		ctrLines.eval(archiveBridge.£a£bio);
	}

	public void stpg() {

		errSp.movel(errorDefault);

		spCounter.eval(1);

		// Sends a program message and receives it back, up to 100 times
		while (programSupport.qRunnable() && spCounter.le(100)) {

			// The counter value becomes the call stack counter, so pass 1 sends with counter 1 and
			// pass 100 with counter 100.
			spRecord.con£sp.eval(spCounter);
			spRecord.msd£sp.eval("DUMMY");
			// Length 5 matches the five characters of "DUMMY" put into the 10-character message
			// data field.
			spRecord.len£sp.eval(5);
			spRecord.typ£sp.eval("*INFO");
			spRecord.msq£sp.eval("*");
			// QMHSNDPM returns the new message key in msk£sp, which the receive call below uses to
			// fetch and remove that same message.
			programSupport.qCall("QMHSNDPM", new QData[] { spRecord.msg£sp, spRecord.msf£sp, spRecord.msd£sp,
					spRecord.len£sp, spRecord.typ£sp, spRecord.msq£sp, spRecord.con£sp, spRecord.msk£sp, errSp },
					programSupport.qIN.get(37));
			// Indicator 37 is set on by a failing call and ends the loop at once; spCounter then
			// keeps the number of the failed pass.
			if (programSupport.qIN.get(37).eq(Specials.ON)) {

				break;

			}

			// The length field is reused: it now gives the 200-byte size of the rcmSp receiver
			// instead of the data length.
			spRecord.len£sp.eval(200);

			metSp.eval("RCVM0200");

			spRecord.msq£sp.eval("*");

			spRecord.typ£sp.eval("*INFO");

			spRecord.wat£sp.eval(0);

			actSp.eval("*REMOVE");

			programSupport.qCall("QMHRCVPM", new QData[] { rcmSp, spRecord.len£sp, metSp, spRecord.msq£sp, spRecord.con£sp,
					spRecord.typ£sp, spRecord.msk£sp, spRecord.wat£sp, actSp, errSp }, programSupport.qIN.get(37));
			if (programSupport.qIN.get(37).eq(Specials.ON)) {

				break;

			}

			// Takes 10 characters starting at position 111 of the received RCVM0200 record for the
			// SP£DET output line.
			pgmSp.movel(rcmSp.qSubst(111, 10));

			programSupport.qExcept("SP£DET");

			spCounter.plus(1);

		}

	}

	/**
	 * Layout sent to the UI module as £uiad1; only the fields ending in 00 are copied to or from
	 * the screen fields in _main.
	 */
	public static class Fmt1Buffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// Mapped fields

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 1)
		public QCharacter w$scel00;

		@DataDef(length = 10)
		public QCharacter w$file00;

		@DataDef(length = 30)
		public QCharacter w£file;

		@DataDef(length = 10)
		public QCharacter w$libr00;

		@DataDef(length = 30)
		public QCharacter w£libr;

		@DataDef(length = 10)
		public QCharacter w$memb00;

		@DataDef(length = 30)
		public QCharacter w£memb;

		@DataDef(length = 10)
		public QCharacter w$tiog00;

		@DataDef(length = 10)
		public QCharacter w$form00;

		@DataDef(length = 10)
		public QCharacter pgv£sp;

		@DataDef(precision = 5)
		public QDecimal w$nues00;

		@DataDef(precision = 6)
		public QDecimal w$tiin00;

		@DataDef(precision = 6)
		public QDecimal w$tifi00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Overlays the £mdvto data area: five 10-character fields at positions 1-50, then the
	 * one-character selection at 51.
	 */
	public static class MuArea extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// Mapped fields

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$file;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$libr;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$memb;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter w$tiog;

		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter w$form;

		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter w$scel;

	}

	/**
	 * Parameter block for the two message APIs; each integer field takes four bytes (len£sp covers
	 * positions 38-41, con£sp 62-65).
	 */
	public static class SpRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// Mapped fields

		@DataDef(length = 7)
		@Overlay(position = 1)
		public QCharacter msg£sp;

		@DataDef(length = 20)
		@Overlay(position = 8)
		public QCharacter msf£sp;

		@DataDef(length = 10)
		@Overlay(position = 28)
		public QCharacter msd£sp;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 38)
		public QBinary len£sp;

		@DataDef(length = 10)
		@Overlay(position = 42)
		public QCharacter typ£sp;

		@DataDef(length = 10)
		@Overlay(position = 52)
		public QCharacter msq£sp;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 62)
		public QBinary con£sp;

		@DataDef(length = 4)
		@Overlay(position = 66)
		public QCharacter msk£sp;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 74)
		public QBinary wat£sp;

	}

}
