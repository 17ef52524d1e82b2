/*
 * Runs an interactive screen loop over display format FMT1, then computes and shows results on
 * FMT2. Each pass shows FMT1, either directly through tstda80v or, when £inzjt is "L", through
 * uiaModule with an EXFMT call, copying fields between mdvOutput, formatBuffer1 and the display
 * record around that call. The keys £f03 or £f12 end the loop. A non-blank w$risc sends mdvOutput
 * to B£MDV5. Otherwise ctf1 handles command keys and runs con1, which checks each code through
 * £ritsm and sets indicators 35, 36 and 60–68. When indicators 10 and 60 are both off, elb1 runs
 * the ua3DA8 routine w$nues times between two £tim calls and shows FMT2. Indicators in
 * programSupport.qIN, mdvOutput, both format buffers and the rit* parameter fields are shared by
 * all these steps.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTDA80V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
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
 * _main is the entry point; the other public methods are subroutines that pass data to each other
 * only through instance fields and the indicator array in programSupport.
 */
@Program(name = "TSTDA8")
public class TSTDA8 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Label for qJump/qLabel in ctf1: each command-key branch jumps here, skipping the £dmsc1 step
	 * and the con1 validation.
	 */
	public static enum TAG {
		G9CTF1
	};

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
	private ua3DA8 dateConverter;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	/**
	 * Opened by hand in £inizi, and only when £inzjt is "I"; its information area is bound to
	 * dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTDA80V> tstda80v;

	/**
	 * Passed to the archive bridge as the object code in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTDA8    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userLibrary;

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Holds the key that ended the last display; it is compared with keyModule key values
		 * through byteValue.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	// Display file information area, bound by name through @FileDef(info)
	private DSSF01 dssf01;

	/**
	 * Mirrors the FMT1 fields for the uiaModule path: _main fills it from mdvOutput and the
	 * display record, moves it whole into £uiad1, and copies it back field by field after EXFMT.
	 * w$risc, w$titr and w$mesv are also used directly by the other routines.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 3)
		public QCharacter w$titr;

		@DataDef(length = 10)
		public QCharacter w$daia00;

		@DataDef(precision = 8)
		public QDecimal w$dain00;

		@DataDef(length = 10)
		public QCharacter w$dacd00;

		@DataDef(length = 30)
		public QCharacter w£dacd;

		@DataDef(length = 8)
		public QCharacter w$daif00;

		@DataDef(length = 30)
		public QCharacter w£daif;

		@DataDef(length = 8)
		public QCharacter w$daof00;

		@DataDef(length = 30)
		public QCharacter w£daof;

		@DataDef(length = 7)
		public QCharacter w$dasp00;

		@DataDef(length = 30)
		public QCharacter w£dasp;

		@DataDef(length = 8)
		public QCharacter w$daa100;

		@DataDef(length = 30)
		public QCharacter w£daa1;

		@DataDef(length = 8)
		public QCharacter w$dao100;

		@DataDef(length = 8)
		public QCharacter w$daa200;

		@DataDef(length = 30)
		public QCharacter w£daa2;

		@DataDef(length = 8)
		public QCharacter w$dao200;

		@DataDef(length = 8)
		public QCharacter w$daa300;

		@DataDef(length = 30)
		public QCharacter w£daa3;

		@DataDef(length = 8)
		public QCharacter w$dao300;

		@DataDef(precision = 8)
		public QDecimal w$daqy00;

		@DataDef(length = 1)
		public QCharacter $$b£2m;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * Placed at position 2499, so the structure moved whole into £uiad1 spans at least that
		 * many bytes.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	@DataDef(initialized = true)
	private ua3UFMT1 formatBuffer1;

	/**
	 * Plays the same role for FMT2 in elb1; its w$risc00 and w$mesv00 are copied back into
	 * formatBuffer1 so that _main sees them.
	 */
	public static class ua3UFMT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi01;

		@DataDef(length = 8)
		public QCharacter w$risc00;

		@DataDef(length = 10)
		public QCharacter w$daoa;

		@DataDef(precision = 8)
		public QDecimal w$daon00;

		@DataDef(precision = 3)
		public QDecimal w$daga00;

		@DataDef(precision = 2)
		public QDecimal w$dagm00;

		@DataDef(precision = 1)
		public QDecimal w$dags00;

		@DataDef(length = 10)
		public QCharacter w$dadg;

		@DataDef(precision = 2)
		public QDecimal w$dama00;

		@DataDef(length = 10)
		public QCharacter w$dadm;

		@DataDef(precision = 2)
		public QDecimal w$dasa00;

		@DataDef(precision = 4)
		public QDecimal w$daap00;

		@DataDef(precision = 4)
		public QDecimal w$daan00;

		@DataDef(precision = 8)
		public QDecimal w$dang00;

		@DataDef(length = 8)
		public QCharacter w$darc;

		@DataDef(length = 1)
		public QCharacter w$in36;

		@DataDef(precision = 6)
		public QDecimal w$tifi00;

		@DataDef(precision = 6)
		public QDecimal w$nues01;

		@DataDef(length = 76)
		public QCharacter w$mesv00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;

	}

	@DataDef(initialized = true)
	private ua3UFMT2 formatBuffer2;

	private MEDAV00F medav;

	/**
	 * Fixed-position layout of the first 107 bytes of the 300-byte £mdvto area; the whole area
	 * goes to B£MDV5, and its fields are the inputs to the ua3DA8 routine in elb1.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$daia;

		@DataDef(precision = 8)
		@Overlay(position = 11)
		public QDecimal w$dain;

		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter w$dacd;

		@DataDef(length = 8)
		@Overlay(position = 29)
		public QCharacter w$daif;

		@DataDef(length = 8)
		@Overlay(position = 37)
		public QCharacter w$daof;

		@DataDef(length = 7)
		@Overlay(position = 45)
		public QCharacter w$dasp;

		@DataDef(length = 8)
		@Overlay(position = 52)
		public QCharacter w$daa1;

		@DataDef(length = 8)
		@Overlay(position = 60)
		public QCharacter w$dao1;

		@DataDef(length = 8)
		@Overlay(position = 68)
		public QCharacter w$daa2;

		@DataDef(length = 8)
		@Overlay(position = 76)
		public QCharacter w$dao2;

		@DataDef(length = 8)
		@Overlay(position = 84)
		public QCharacter w$daa3;

		@DataDef(length = 8)
		@Overlay(position = 92)
		public QCharacter w$dao3;

		@DataDef(precision = 8)
		@Overlay(position = 100)
		public QDecimal w$daqy;

	}

	@DataDef(length = 300, initialized = true)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvOutput;

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	@DataDef(length = 300, initialized = true)
	private ua3MDVT2 mdvTemp2;

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	@DataDef(length = 300, initialized = true)
	private ua3MDVT1 mdvTemp1;

	@DataDef(dimension = 200, length = 80, values = "-         Funzioni non previste")
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Counts passes of elb1's repeat loop, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;

	/**
	 * Filled with 20 '0' characters by £ofv and spread over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Receives the description returned by the B£AR10 call; con1 copies it into the matching w£
	 * description field.
	 */
	@DataDef(length = 30)
	private QCharacter ritDs;

	@DataDef(length = 2)
	private QCharacter ritTp;

	/**
	 * ritSt and ritEl say what £ritsm looks up; every caller sets both just before calling it.
	 */
	@DataDef(length = 5)
	private QCharacter ritSt;

	@DataDef(length = 15)
	private QCharacter ritEl;

	/**
	 * Chooses the called program in £ritsm: blank picks B£AR10 followed by ritLc, any other value
	 * picks B£AR10A.
	 */
	@DataDef(length = 1)
	private QCharacter ritMa;

	@DataDef(length = 1)
	private QCharacter ritRs;

	@DataDef(length = 10)
	private QCharacter ritPg;

	/**
	 * Zeroed before each B£AR10 call and copied afterwards into indicators 35 and 36, which the
	 * callers test.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35Flag;

	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36Flag;

	@DataDef(length = 100)
	private QCharacter ritLi;

	@DataDef(length = 100)
	private QCharacter ritPa;

	@DataDef(length = 200)
	private QCharacter ritLu;

	@DataDef(length = 20)
	private QCharacter ritFl;

	@DataDef(length = 10)
	private QCharacter ritFu;

	@DataDef(length = 10)
	private QCharacter ritMe;

	/**
	 * When blank, takes a default from ££ambi or £pdsnp in £ritsm.
	 */
	@DataDef(length = 10)
	private QCharacter ritAm;

	/**
	 * ritCo and ritDt are cleared after every call, so their defaults are worked out again for the
	 * next lookup.
	 */
	@DataDef(length = 10)
	private QCharacter ritCo;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritRi;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritRo;

	@DataDef(length = 7)
	private QCharacter ritMs;

	@DataDef(length = 10)
	private QCharacter ritFi;

	@DataDef(length = 45)
	private QCharacter ritVa;

	@DataDef(length = 2)
	private QCharacter ritCm;

	@DataDef(precision = 8, packed = true)
	private QDecimal ritDt;

	@DataDef(length = 1)
	private QCharacter ritTa;

	/**
	 * Appended to the program name and then blanked, so a value here affects only the next B£AR10
	 * call.
	 */
	@DataDef(length = 1)
	private QCharacter ritLc;

	/**
	 * Defaults to £pdsnp the first time £nav runs; it keeps its value after that.
	 */
	@DataDef(length = 10)
	private QCharacter navTarget;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * Set from w$nues by elb1; £tim skips the B£TIM0 call when it is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNumber;

	/**
	 * Starts at 1 and grows by one on each pass of the main loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;

	/**
	 * Copy of £pdsnp, passed as the first argument to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNp;

	@DataDef(length = 1)
	private QCharacter indicatorIn35;

	@Main
	public void _main() {

		// Copies ££b£2m into the FMT1 buffer before any display or validation runs.
		formatBuffer1.$$b£2m.movel(bModule.b£2$ds.££b£2m);
		{
			£uimdv();
		}
		{
			// Validates the initial values once before the first display.
			ctf1();
		}
		{
			// Clears the indicators that the first ctf1 may have set, so the first screen shows no
			// field flags; w$mesv may still carry a message.
			£ofv();
		}
		loopCounter1.eval(1);
		while (programSupport.qRunnable()) {
			// "L" sends the format through uiaModule; any other value shows FMT1 directly.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstda80v.get().fmt1.show();
			} else {
				{
					// Request header: a key of 20 blanks, format id FMT1 and type "R".
					uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("FMT1", true);
					uiaModule.£uiads.£uiatf.movel("R", true);
				}
				{
					formatBuffer1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
					formatBuffer1.w$daia00.movel(mdvOutput.w$daia);
					formatBuffer1.w$dain00.movel(mdvOutput.w$dain);
					formatBuffer1.w$dacd00.movel(mdvOutput.w$dacd);
					formatBuffer1.w$daif00.movel(mdvOutput.w$daif);
					formatBuffer1.w$daof00.movel(mdvOutput.w$daof);
					formatBuffer1.w$dasp00.movel(mdvOutput.w$dasp);
					formatBuffer1.w$daa100.movel(mdvOutput.w$daa1);
					formatBuffer1.w$dao100.movel(mdvOutput.w$dao1);
					formatBuffer1.w$daa200.movel(mdvOutput.w$daa2);
					formatBuffer1.w$dao200.movel(mdvOutput.w$dao2);
					formatBuffer1.w$daa300.movel(mdvOutput.w$daa3);
					formatBuffer1.w$dao300.movel(mdvOutput.w$dao3);
					formatBuffer1.w$daqy00.movel(mdvOutput.w$daqy);
					formatBuffer1.w$nues00.movel(tstda80v.get().w$nues);
					// The whole buffer, not field by field, becomes the £uiad1 data.
					uiaModule.£uiads.£uiad1.movel(formatBuffer1, true);
				}
				{
					uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					uiaModule.£uia();
					// After EXFMT the returned data overwrites formatBuffer1 entirely, including
					// w$risc and w$mesv.
					formatBuffer1.movel(uiaModule.£uiads.£uiad1, true);
				}
				{
					// Copies the user's input back, so the rest of the pass reads mdvOutput and
					// the display record the same way as on the direct path.
					bModule.b£1$ds.£rasdi.movel(formatBuffer1.£rasdi00);
					mdvOutput.w$daia.movel(formatBuffer1.w$daia00);
					mdvOutput.w$dain.movel(formatBuffer1.w$dain00);
					mdvOutput.w$dacd.movel(formatBuffer1.w$dacd00);
					mdvOutput.w$daif.movel(formatBuffer1.w$daif00);
					mdvOutput.w$daof.movel(formatBuffer1.w$daof00);
					mdvOutput.w$dasp.movel(formatBuffer1.w$dasp00);
					mdvOutput.w$daa1.movel(formatBuffer1.w$daa100);
					mdvOutput.w$dao1.movel(formatBuffer1.w$dao100);
					mdvOutput.w$daa2.movel(formatBuffer1.w$daa200);
					mdvOutput.w$dao2.movel(formatBuffer1.w$dao200);
					mdvOutput.w$daa3.movel(formatBuffer1.w$daa300);
					mdvOutput.w$dao3.movel(formatBuffer1.w$dao300);
					mdvOutput.w$daqy.movel(formatBuffer1.w$daqy00);
					tstda80v.get().w$nues.movel(formatBuffer1.w$nues00);
				}
			}
			// Leaving here still runs £uimdv and the closing uia step below.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc calls B£MDV5 with the whole mdvOutput area and then blanks it, so
			// each entry triggers one call; validation and elb1 are skipped on that pass.
			if (formatBuffer1.w$risc.ne(Specials.BLANKS)) {
				pdsNp.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsNp, formatBuffer1.w$risc, mdvOutput, indicatorIn35 });
				formatBuffer1.w$risc.movel(Specials.BLANKS);
			} else {
				{
					ctf1();
				}
				// Indicator 10 is on after a command key or after con1 replaced a code, and 60 is
				// on after a message; elb1 runs only when neither happened.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			loopCounter1.plus(1);
		}
		{
			£uimdv();
		}
		// With LR set on, the closing £uia call below depends only on £inzjt being "L" and £uiano
		// not being "1".
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				// Sends one more £uia request with type "L" after the loop ends.
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Runs the mdvModule routine; _main calls it before the first screen and again after the loop.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		{
			mdvModule.£mdv();
		}
	}

	/**
	 * Sets up uiaModule with this display file's name, opens the display when £inzjt is "I", and
	 * runs £iniztr when ££b£2i is not blank.
	 */
	public void £inizi() {

		{
			uiaModule.£uia00();
		}
		{
			uiaModule.£uiads.£uiafi.movel("TSTDA80V", true);
			uiaModule.£uiads.£uialv.eval("00573919112016");
		}
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstda80v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		// Looks up *CND1 with element *YMD and places ritLi between quote characters in the
		// 3-character w$titr, so only one character of ritLi fits between them.
		ritSt.movel("*CND1");
		ritEl.movel("*YMD", true);
		£ritsm();
		formatBuffer1.w$titr.movel("'");
		formatBuffer1.w$titr.cat(ritLi, 0);
		formatBuffer1.w$titr.move("'");
	}

	/**
	 * Sends femModule.£fe0 through the archive bridge with function "TRA", type "OJ*PGM", this
	 * program's name and ££b£2i; its element count comes from qElem, and the array returned in
	 * £a£bio replaces £fe0.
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

	public void ctf1() {

		// A count of zero becomes 1. Example: w$nues 0 → 1, so elb1's loop runs once, and
		// timeNumber 1 makes £tim skip both B£TIM0 calls.
		if (tstda80v.get().w$nues.eq(0)) {
			tstda80v.get().w$nues.eval(1);
		}
		{
			// Clears flags from the previous pass before the new checks.
			£ofv();
		}
		// Assumes a command key; only the final else branch turns indicator 10 off again.
		programSupport.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			{
				£nav();
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// £f05 toggles indicator 42 on each press.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			{
				con1();
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// £f16 calls £vedsr for "£DA8"; a return code of "1" raises message BAS0105 and
			// indicator 60, which blocks elb1 on this pass.
			vedsrModule.£vedsm.movel("£DA8");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		messageModule.£dmsc1();
		// £f10 skips con1, so no descriptions are refreshed, yet indicator 10 stays off and elb1
		// can still run.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			{
				con1();
			}
		}
		programSupport.qLabel(TAG.G9CTF1);
		// When a message is pending, its text goes into w$mesv so that both the FMT1 and FMT2
		// paths carry it.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			formatBuffer1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Checks each code field of mdvOutput through £ritsm. Indicator 35 on means the lookup failed:
	 * message BAS0001 from MSGBA and indicator 60 are raised, plus one field indicator. Indicator
	 * 36 on means the lookup returned a replacement code, which is written back, and indicator 10
	 * is set.
	 */
	public void con1() {

		if (programSupport.qBox("A").eq("B")) {
			femModule.£fem();
		}
		// Clears all seven description fields first, so a blank code never shows a stale
		// description.
		formatBuffer1.w£daif.clear();
		formatBuffer1.w£dacd.clear();
		formatBuffer1.w£daof.clear();
		formatBuffer1.w£dasp.clear();
		formatBuffer1.w£daa1.clear();
		formatBuffer1.w£daa2.clear();
		formatBuffer1.w£daa3.clear();
		if (mdvOutput.w$daia.eq(Specials.BLANKS)) {
			mdvOutput.w$dain.eq(0);
		}
		// Field indicators: w$dacd 62, w$daif 63, w$daof 64, w$dasp 65, w$daa1 66, w$daa2 67,
		// w$daa3 68.
		if (mdvOutput.w$dacd.ne(Specials.BLANKS)) {
			{
				ritSt.movel("B£4  ");
				ritEl.movel(mdvOutput.w$dacd, true);
				£ritsm();
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.move("BAS0001");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(62).eval(Specials.ON);
			} else {
				formatBuffer1.w£dacd.movel(ritDs);
				if (programSupport.qIN.get(36).eq(Specials.ON)) {
					programSupport.qIN.get(10).eval(Specials.ON);
					mdvOutput.w$dacd.movel(ritEl);
				}
			}
		}
		{
			// Unlike the other codes, w$daif is looked up even when blank.
			ritSt.movel("*CND1");
			ritEl.movel(mdvOutput.w$daif, true);
			£ritsm();
		}
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			messageModule.£dmsme.move("BAS0001");
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(63).eval(Specials.ON);
		} else {
			formatBuffer1.w£daif.movel(ritDs);
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
				mdvOutput.w$daif.movel(ritEl);
			}
		}
		if (mdvOutput.w$daof.ne(Specials.BLANKS)) {
			{
				ritSt.movel("*CND1");
				ritEl.movel(mdvOutput.w$daof, true);
				£ritsm();
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.move("BAS0001");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
			} else {
				formatBuffer1.w£daof.movel(ritDs);
				if (programSupport.qIN.get(36).eq(Specials.ON)) {
					programSupport.qIN.get(10).eval(Specials.ON);
					mdvOutput.w$daof.movel(ritEl);
				}
			}
		}
		// w$dasp uses lookup class *CND3; the three w$daa codes below use *CND4.
		if (mdvOutput.w$dasp.ne(Specials.BLANKS)) {
			{
				ritSt.movel("*CND3");
				ritEl.movel(mdvOutput.w$dasp, true);
				£ritsm();
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.move("BAS0001");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(65).eval(Specials.ON);
			} else {
				formatBuffer1.w£dasp.movel(ritDs);
				if (programSupport.qIN.get(36).eq(Specials.ON)) {
					programSupport.qIN.get(10).eval(Specials.ON);
					mdvOutput.w$dasp.movel(ritEl);
				}
			}
		}
		if (mdvOutput.w$daa1.ne(Specials.BLANKS)) {
			{
				ritSt.movel("*CND4");
				ritEl.movel(mdvOutput.w$daa1, true);
				£ritsm();
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.move("BAS0001");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(66).eval(Specials.ON);
			} else {
				formatBuffer1.w£daa1.movel(ritDs);
				if (programSupport.qIN.get(36).eq(Specials.ON)) {
					programSupport.qIN.get(10).eval(Specials.ON);
					mdvOutput.w$daa1.movel(ritEl);
				}
			}
		}
		if (mdvOutput.w$daa2.ne(Specials.BLANKS)) {
			{
				ritSt.movel("*CND4");
				ritEl.movel(mdvOutput.w$daa2, true);
				£ritsm();
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.move("BAS0001");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(67).eval(Specials.ON);
			} else {
				formatBuffer1.w£daa2.movel(ritDs);
				if (programSupport.qIN.get(36).eq(Specials.ON)) {
					programSupport.qIN.get(10).eval(Specials.ON);
					mdvOutput.w$daa2.movel(ritEl);
				}
			}
		}
		if (mdvOutput.w$daa3.ne(Specials.BLANKS)) {
			{
				ritSt.movel("*CND4");
				ritEl.movel(mdvOutput.w$daa3, true);
				£ritsm();
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.move("BAS0001");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(68).eval(Specials.ON);
			} else {
				formatBuffer1.w£daa3.movel(ritDs);
				if (programSupport.qIN.get(36).eq(Specials.ON)) {
					programSupport.qIN.get(10).eval(Specials.ON);
					mdvOutput.w$daa3.movel(ritEl);
				}
			}
		}
	}

	/**
	 * Runs the ua3DA8 routine on the current mdvOutput values, then shows the results on FMT2.
	 */
	public void elb1() {

		// The same count drives both the £tim calls around the loop and the number of repetitions.
		timeNumber.eval(tstda80v.get().w$nues);
		{
			£tim();
		}
		// Repeat the computation w$nues times
		loopCounter2.eval(1);
		// Every pass sends identical inputs, so the outputs read afterwards are those of the last
		// call.
		while (programSupport.qRunnable() && loopCounter2.le(tstda80v.get().w$nues)) {
			dateConverter.£da8ia.movel(mdvOutput.w$daia);
			dateConverter.£da8in.eval(mdvOutput.w$dain);
			dateConverter.£da8cd.movel(mdvOutput.w$dacd);
			dateConverter.£da8if.movel(mdvOutput.w$daif);
			dateConverter.£da8of.movel(mdvOutput.w$daof);
			dateConverter.£da8sp.movel(mdvOutput.w$dasp);
			dateConverter.£da8a1.movel(mdvOutput.w$daa1);
			dateConverter.£da8o1.movel(mdvOutput.w$dao1);
			dateConverter.£da8a2.movel(mdvOutput.w$daa2);
			dateConverter.£da8o2.movel(mdvOutput.w$dao2);
			dateConverter.£da8a3.movel(mdvOutput.w$daa3);
			dateConverter.£da8o3.movel(mdvOutput.w$dao3);
			dateConverter.£da8qy.eval(mdvOutput.w$daqy);
			dateConverter.£da8();
			loopCounter2.plus(1);
		}
		{
			£tim();
		}
		formatBuffer2.w$daoa.movel(dateConverter.£da8oa);
		tstda80v.get().w$daon.eval(dateConverter.£da8on);
		tstda80v.get().w$daga.eval(dateConverter.£da8ga);
		tstda80v.get().w$dagm.eval(dateConverter.£da8gm);
		tstda80v.get().w$dags.eval(dateConverter.£da8gs);
		formatBuffer2.w$dadg.movel(dateConverter.£da8dg);
		tstda80v.get().w$dama.eval(dateConverter.£da8ma);
		formatBuffer2.w$dadm.movel(dateConverter.£da8dm);
		tstda80v.get().w$dasa.eval(dateConverter.£da8sa);
		tstda80v.get().w$daap.eval(dateConverter.£da8ap);
		tstda80v.get().w$daan.eval(dateConverter.£da8an);
		tstda80v.get().w$dang.eval(dateConverter.£da8ng);
		formatBuffer2.w$darc.movel(dateConverter.£da8rc);
		// Shows on FMT2 whether the last lookup replaced a code.
		formatBuffer2.w$in36.movel(programSupport.qIN.get(36));
		if (muModule.£inzds.£inzjt.ne("L")) {
			tstda80v.get().fmt2.show();
		} else {
			{
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT2", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
			}
			{
				formatBuffer2.£rasdi01.movel(bModule.b£1$ds.£rasdi);
				formatBuffer2.w$risc00.movel(formatBuffer1.w$risc);
				formatBuffer2.w$daon00.movel(tstda80v.get().w$daon);
				formatBuffer2.w$daga00.movel(tstda80v.get().w$daga);
				formatBuffer2.w$dagm00.movel(tstda80v.get().w$dagm);
				formatBuffer2.w$dags00.movel(tstda80v.get().w$dags);
				formatBuffer2.w$dama00.movel(tstda80v.get().w$dama);
				formatBuffer2.w$dasa00.movel(tstda80v.get().w$dasa);
				formatBuffer2.w$daap00.movel(tstda80v.get().w$daap);
				formatBuffer2.w$daan00.movel(tstda80v.get().w$daan);
				formatBuffer2.w$dang00.movel(tstda80v.get().w$dang);
				formatBuffer2.w$tifi00.movel(tstda80v.get().w$tifi);
				formatBuffer2.w$nues01.movel(tstda80v.get().w$nues);
				formatBuffer2.w$mesv00.movel(formatBuffer1.w$mesv);
				uiaModule.£uiads.£uiad1.movel(formatBuffer2, true);
			}
			{
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formatBuffer2.movel(uiaModule.£uiads.£uiad1, true);
			}
			{
				bModule.b£1$ds.£rasdi.movel(formatBuffer2.£rasdi01);
				// A w$risc entered on FMT2 reaches formatBuffer1 and is handled by _main after the
				// next FMT1 display.
				formatBuffer1.w$risc.movel(formatBuffer2.w$risc00);
				tstda80v.get().w$daon.movel(formatBuffer2.w$daon00);
				tstda80v.get().w$daga.movel(formatBuffer2.w$daga00);
				tstda80v.get().w$dagm.movel(formatBuffer2.w$dagm00);
				tstda80v.get().w$dags.movel(formatBuffer2.w$dags00);
				tstda80v.get().w$dama.movel(formatBuffer2.w$dama00);
				tstda80v.get().w$dasa.movel(formatBuffer2.w$dasa00);
				tstda80v.get().w$daap.movel(formatBuffer2.w$daap00);
				tstda80v.get().w$daan.movel(formatBuffer2.w$daan00);
				tstda80v.get().w$dang.movel(formatBuffer2.w$dang00);
				tstda80v.get().w$tifi.movel(formatBuffer2.w$tifi00);
				tstda80v.get().w$nues.movel(formatBuffer2.w$nues01);
				formatBuffer1.w$mesv.movel(formatBuffer2.w$mesv00);
			}
		}
	}

	/**
	 * Runs at the start of each ctf1 and before the first display, so flags from an earlier pass
	 * never linger.
	 */
	public void £ofv() {

		// Sets the 20 indicators starting at 60 to off
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void £ritsm() {

		// Fills ritAm, ritCo and ritDt from muModule only when they still hold no value.
		if (muModule.££atco.ne("")) {
			if (ritAm.eq(Specials.BLANK)) {
				ritAm.eval(muModule.££ambi);
			}
			if (ritCo.eq("")) {
				ritCo.movel(muModule.££cont);
			}
			if (ritDt.eq(0)) {
				ritDt.movel(muModule.££date);
			}
		}
		// Falls back to £pdsnp when ritAm is still blank.
		if (ritAm.eq(Specials.BLANK)) {
			ritAm.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		{
			// Resets the result flags and the description, so the callers never read a result left
			// over from an earlier lookup.
			programSupport.qIN.get(35).eval(Specials.OFF);
			programSupport.qIN.get(36).eval(Specials.OFF);
			ritDs.movel(Specials.BLANKS);
		}
		if (programSupport.qBox("A").eq("B")) {
			ritTp.movel(ritTp);
			ritSt.movel(ritSt);
			ritEl.movel(ritEl);
			ritMa.movel(ritMa);
			ritRs.movel(ritRs);
		}
		ritPg.move(Specials.BLANKS);
		if (ritMa.eq(" ")) {
			ritPg.movel("B£AR10 ");
			ritPg.cat(ritLc, 0);
		} else {
			ritPg.movel("B£AR10A");
		}
		indicator35Flag.eval(0);
		indicator36Flag.eval(0);
		// The 23 arguments are passed by position, so their order must match the called program.
		programSupport.qCall(ritPg.s(), new QData[] { ritSt, ritEl, ritDs, indicator35Flag, indicator36Flag, ritMa,
				ritRs, ritLi, ritPa, ritLu, ritFl, ritFu, ritMe, ritAm, ritCo, ritRi, ritRo, ritMs, ritFi, ritVa, ritCm,
				ritDt, ritTa });
		// Clears the one-call values so the next lookup starts from defaults again.
		ritLc.movel(Specials.BLANKS);
		programSupport.qIN.get(35).move(indicator35Flag);
		programSupport.qIN.get(36).move(indicator36Flag);
		ritCo.clear();
		ritDt.clear();
	}

	/**
	 * Calls B£NAV0 only when qINKB is on. With ££b£2j "1" it also passes indicator 35 as a third
	 * argument; otherwise indicator 35 is first set off.
	 */
	public void £nav() {

		if (navTarget.eq(Specials.BLANKS)) {
			navTarget.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturnCode }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturnCode });
			}
		}
	}

	/**
	 * Calls B£TIM0 with timeNumber unless it is 1. With ££b£2j "1" it also passes indicator 37;
	 * otherwise 37 is first set off.
	 */
	public void £tim() {

		if (timeNumber.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeNumber }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeNumber });
			}
		}
	}

}
