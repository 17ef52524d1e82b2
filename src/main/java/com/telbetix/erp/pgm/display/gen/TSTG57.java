/*
 * Drives an interactive screen that feeds values from mdvOutput into the G57 module and shows its
 * results. Each pass of the main loop shows format FMT1, either directly on the display file or,
 * when £inzjt is "L", through the UIA module's EXFMT call, with fields copied into uiFormat1 and
 * back out again. £f03 or £f12 ends the loop. A nonblank w$risc is handed to B£MDV5. Otherwise
 * ctf1 handles the function keys and, unless it set indicator 10 or 60, elb1 runs £g57 w$nues
 * times between two B£TIM0 timing calls. Indicators in programSupport.qIN carry state between
 * ctf1, elb1 and the loop.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG570V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G10;
import com.telbetix.erp.module.Bua3.gen.ua3G57;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * programName holds this same name, blank-padded to ten characters, and £iniztr passes it to £a£b
 * as the object code.
 */
@Program(name = "TSTG57")
public class TSTG57 extends RPJProgram {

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
	private ua3G57 g57Module;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3G10 g10Module;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3FEM femModule;

	/**
	 * The display file is opened by the program itself, which £inizi does only when £inzjt is "I";
	 * its info structure is dssf01, whose £key byte drives every function-key test.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG570V> tstg570v;

	@DataDef(length = 10, value = "TSTG57    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	@DataDef(dimension = 200, length = 80, 
			values = "-         Funzioni non previste")
	@Overlay(name = "\u00a3fe0")
	private QArray<QCharacter> fe0Messages;
	private DSSF01 dssf01;
	/**
	 * Exchange buffer for the UIA path: the main loop copies screen and mdvOutput values into its
	 * ...00 fields, passes the whole structure as £uiad1, then copies it back.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 uiFormat1;
	/* definizione modulo | file | disco */
	private MEDAV00F medav;
	/**
	 * Overlaid on £mdvto and passed whole to B£MDV5; elb1 reads the G57 inputs from it.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvOutput;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvTable2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvTable1;
	/**
	 * Twenty characters that £ofv fills with '0' and moves into the indicator array.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navTarget;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	/**
	 * Set from w$nues in elb1; £tim skips B£TIM0 when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;
	/**
	 * Outer loop index in elb1, running from 1 to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;
	/**
	 * Inner loop index in elb1; the loop bound of 1 makes that body run once per outer pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;

	/**
	 * Counts passes through the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;
	@DataDef(length = 10)
	private QCharacter pdsName;
	/**
	 * Passed to B£MDV5 as its fourth argument.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/* labels */
	public enum TAG {
		/**
		 * G9CTF1 is where qJump in the F5, F16 and F4 branches of ctf1 lands, skipping the
		 * remaining key tests; con1 sets G9CON1.
		 */
		G9CTF1, G9CON1,
	}

	@Main
	public void _main() {

		// The MDV module runs once before the first screen and again in the end section.
		this.£uimdv();
		/* execution code (main) */

		ctf1();

		// Clears indicators from 60 onward after the initial ctf1, so the first screen starts with
		// indicator 60 off.
		£ofv();
		this.counter1.eval(1);

		// ------
		// main loop
		while (programSupport.qRunnable()) {

		// With £inzjt other than "L" the format is shown directly; with "L" the UIA module
		// performs EXFMT on a copy of the fields.
		if (this.muModule.£inzds.£inzjt.ne("L")) {
			this.tstg570v.get().fmt1.show();
		} else {
			// Blanks the twenty-character £uiaks and names format FMT1 with type "R" before the
			// call.
			this.uiaModule.£uiads.£uiaks.eval("                    ");
			this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
			this.uiaModule.£uiads.£uiatf.movel("R", true);

			// The copy back after £uia must use the same field pairs, so each edited value returns
			// to the place it came from.
			this.uiFormat1.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
			this.uiFormat1.w$funz00.movel(this.mdvOutput.w$funz);
			this.uiFormat1.w$meto00.movel(this.mdvOutput.w$meto);
			this.uiFormat1.w$57um00.movel(this.mdvOutput.w$57um);
			this.uiFormat1.w$57qi00.movel(this.mdvOutput.w$57qi);
			this.uiFormat1.w$57qo00.movel(this.tstg570v.get().w$57qo);
			this.uiFormat1.w$57qa00.movel(this.tstg570v.get().w$57qa);
			this.uiFormat1.w$57fa00.movel(this.tstg570v.get().w$57fa);
			this.uiFormat1.w$nues00.movel(this.tstg570v.get().w$nues);

			this.uiaModule.£uiads.£uiad1.movel(this.uiFormat1, true);
			this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			this.uiaModule.£uia();

			this.uiFormat1.movel(this.uiaModule.£uiads.£uiad1, true);
			this.bModule.b£1$ds.£rasdi.movel(this.uiFormat1.£rasdi00);
			this.mdvOutput.w$funz.movel(this.uiFormat1.w$funz00);
			this.mdvOutput.w$meto.movel(this.uiFormat1.w$meto00);
			this.mdvOutput.w$57um.movel(this.uiFormat1.w$57um00);
			this.mdvOutput.w$57qi.movel(this.uiFormat1.w$57qi00);
			this.tstg570v.get().w$57qo.movel(this.uiFormat1.w$57qo00);
			this.tstg570v.get().w$57qa.movel(this.uiFormat1.w$57qa00);
			this.tstg570v.get().w$57fa.movel(this.uiFormat1.w$57fa00);
			this.tstg570v.get().w$nues.movel(this.uiFormat1.w$nues00);

			}

			// Checked before any other handling, so these keys exit without running B£MDV5, ctf1
			// or elb1 for that pass.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A nonblank w$risc takes priority over key handling; clearing it after B£MDV5 keeps
			// the same request from repeating on the next pass.
			if (this.uiFormat1.w$risc.ne(Specials.BLANKS)) {

				this.pdsName.eval(this.muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { this.pdsName, this.uiFormat1.w$risc, this.mdvOutput, indicator35 });
				this.uiFormat1.w$risc.movel(Specials.BLANKS);

			} else {

				// ------
				ctf1();

				// ctf1 sets indicator 10 when it handled a key, and indicator 60 when F16's £vedsr
				// returned "1"; either one skips the G57 calculation.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}

			}

			this.counter1.plus(1);
		}
		// ------

		// ------
		// endPgm section
		this.£uimdv();
		programSupport.qINLR.eval(Specials.ON);

		// Only in "L" mode, and only when £uiano is not "1", does UIA get one last £uia call with
		// type "L".
		if (programSupport.qINLR.eq(Specials.ON) && this.muModule.£inzds.£inzjt.eq("L") && this.uiaModule.£uiano.ne("1")) {

			if (programSupport.qINLR.eq(Specials.ON)) {
				this.uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				this.uiaModule.£uia();
			}

			programSupport.qINLR.eq(Specials.ON);
		}
		// ------

	}

	/*
	 * *****************************************
	 * 
	 * /* *** sub routines section
	 * 
	 * *****************************************
	 */

	public void £uimdv() {
		this.mdvModule.£mdvpv.ne(0);
		this.mdvModule.£mdv();
	}

	/**
	 * Fills indicatorBuffer with twenty '0' characters and moves them into the indicator array
	 * from position 60, switching off indicator 60, which ctf1 and the main loop test.
	 */
	public void £ofv() {
		this.indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, this.indicatorBuffer);
	}

	/**
	 * Defaults navTarget to the program name in £pdsnp when blank, then calls B£NAV0 only while
	 * qINKB is on.
	 */
	public void £nav() {
		if (this.navTarget.eq(Specials.BLANKS)) {
			this.navTarget.movel(this.muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 goes to B£NAV0 as an extra argument; otherwise it is
		// switched off first and the call takes two arguments.
		if (this.bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				this.navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { this.navTarget, this.navReturnCode },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				this.navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { this.navTarget, this.navReturnCode });
			}
		}
	}

	/**
	 * Calls B£TIM0 with timeCount unless it is 1, passing indicator 37 when ££b£2j is "1" and
	 * otherwise switching 37 off first.
	 */
	public void £tim() {
		if (this.timeCount.ne(1)) {
			if (this.bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { this.timeCount },
						programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { this.timeCount });
			}
		}
	}

	/**
	 * Handles the last key read from dssf01 and sets indicator 10 whenever a key was handled; F5,
	 * F16 and F4 jump straight to G9CTF1, and F2 and F22 fall through to the later tests.
	 */
	public void ctf1() {

		if (programSupport.qBox ("A").eq("B")) {
			this.femModule.£fem();
		}

		// A count of 0 becomes 1, so elb1's outer loop always runs at least once.
		if (this.tstg570v.get().w$nues.eq(0)) {
			this.tstg570v.get().w$nues.eval(1);
		}
		
		£ofv();
		
		programSupport.qIN.get(10).eval(Specials.OFF);
		
		this.messageModule.£dmsc1();
		
		// F5
		if (dssf01.£key.eq(this.keyModule.£f05.byteValue()))
		{
			// F5 toggles indicator 42: off becomes on and on becomes off.
			if (programSupport.qIN.get(42).ne(Specials.ON))
			{
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}

			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}		
		
		//F16
		if (dssf01.£key.eq(this.keyModule.£f16.byteValue())) {
			
			// F16 passes £G57 to £vedsr; a return code of "1" queues message BAS0105 and sets
			// indicator 60.
			this.vedsrModule.£vedsm.movel("£G57");
			this.vedsrModule.£vedsr();
			if (this.vedsrModule.£vedrc.eq("1"))
			{
				this.messageModule.£dmsme.movel("BAS0105");
				this.messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		
		//F4
		if (dssf01.£key.eq(this.keyModule.£f04.byteValue())) {
			con1();
			
			programSupport.qJump(TAG.G9CTF1);
			
			programSupport.qIN.get(10).eval(Specials.ON);	
		}
		
		//F2
		if (dssf01.£key.eq(this.keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);	
		}
		
		//F22
		if (dssf01.£key.eq(this.keyModule.£f22.byteValue())) {
			this.messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);	
		}
		
		this.messageModule.£dmsc1();
		
		// Every key except £f10 reaches con1, which only sets the G9CON1 label.
		if (dssf01.£key.ne(this.keyModule.£f10.byteValue()))
		{
			con1();
		}
		
		programSupport.qLabel(TAG.G9CTF1);
		
		// When indicator 60 is on, the text in £dms1m after £dmsc4 is shown in w$mesv.
		if (programSupport.qIN.get(60).eq(Specials.ON))
		{
			this.messageModule.£dmsc4();
		}
		
		if (programSupport.qIN.get(60).eq(Specials.ON))
		{
			this.uiFormat1.w$mesv.movel(this.messageModule.£dms1m);
		}
	
	}

	public void con1() {
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Example: w$nues 3 gives timeCount 3, so B£TIM0 runs before and after, and £g57 and £g10 each
	 * run three times, the screen keeping the last results; with w$nues 1, timeCount is 1 and both
	 * £tim calls do nothing.
	 */
	public void elb1() {
		this.timeCount.eval(this.tstg570v.get().w$nues);
		£tim();

		this.counter2.eval(1);
		while (programSupport.qRunnable() && this.counter2.le(this.tstg570v.get().w$nues)) {
			
			this.g57Module.£g57fu.movel(this.mdvOutput.w$funz);
			this.g57Module.£g57me.movel(this.mdvOutput.w$meto);
			this.g57Module.£g57ds.£g57um.movel(this.mdvOutput.w$57um);
			this.g57Module.£g57ds.£g57qi.eval(this.mdvOutput.w$57qi);
			this.g57Module.£g57();
			
			this.counter3.eval(1);
			while (programSupport.qRunnable() && this.counter3.le(1)) {
				// Copies the G57 outputs to the display record and to uiFormat1, then runs £g10
				// with fixed codes "01", "TI" and "MS".
				this.tstg570v.get().w$57qo.eval(this.g57Module.£g57ds.£g57qo);
				this.tstg570v.get().w$57qa.eval(this.g57Module.£g57ds.£g57qa);
				this.tstg570v.get().w$57fa.eval(this.g57Module.£g57ds.£g57fa);

				this.uiFormat1.w$57ta.movel(this.g57Module.£g57ds.£g57ta);
				this.uiFormat1.w$57ar.movel(this.g57Module.£g57ds.£g57ar);

				this.g10Module.£g10fu.movel("01");
				this.g10Module.£g10me.movel("TI");
				this.g10Module.£g10ut.movel("MS");
				this.g10Module.£g10();
				this.counter3.plus(1);
			}

			this.counter2.plus(1);
		}

		// The second timing call closes the interval opened before the loop.
		£tim();

	}

	/**
	 * Sets up UIA with the display file name, opens the display only when £inzjt is "I", and runs
	 * £iniztr only when ££b£2i is nonblank.
	 */
	public void £inizi() {
		// initialization section
		this.uiaModule.£uia00();
		/* $$ initialization uia $$ */
		this.uiaModule.£uiads.£uiafi.movel("TSTG570V", true);
		this.uiaModule.£uiads.£uialv.eval("01000519112016");
		/* $$ opening files */
		if (this.muModule.£inzds.£inzjt.eq("I")) {
			this.tstg570v.open();
		}

		if (this.bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Sends the £fe0 array through £a£b under function "TRA", with this program as object and
	 * ££b£2i as library, then writes the returned contents back into £fe0.
	 */
	public void £iniztr() {

		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.femModule.£fe0);
		// The element count comes from qElem on £fe0 itself, so £a£b is told the array's actual
		// size.
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.femModule.£fe0));
		this.archiveBridge.£a£b();
		this.femModule.£fe0.eval(this.archiveBridge.£a£bio);

	}

	/**
	 * £key, a single byte at position 369, is what every function-key test here compares against
	 * keyModule's codes.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;};

	/**
	 * The fields ending in 00 mirror screen or mdvOutput fields for the UIA exchange; w$risc,
	 * w$57ta, w$57ar and w$mesv are read or written directly; $uinzbfh is overlaid at position
	 * 2499.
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
		@DataDef(length = 2)
		public QCharacter w$57um00;
		@DataDef(scale = 6, precision = 21)
		public QDecimal w$57qi00;
		@DataDef(scale = 6, precision = 21)
		public QDecimal w$57qo00;
		@DataDef(scale = 6, precision = 21)
		public QDecimal w$57qa00;
		@DataDef(scale = 3, precision = 7)
		public QDecimal w$57fa00;
		@DataDef(length = 1)
		public QCharacter w$57ta;
		@DataDef(length = 1)
		public QCharacter w$57ar;
		@DataDef(precision=6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;};

	/**
	 * Fixed layout: w$funz at 1 to 10, w$meto at 11 to 20, w$57um at 21 to 22, and w$57qi from 23,
	 * with 21 digits and 6 decimals.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 10)
		public QCharacter w$funz;
		@Overlay(position = 11)
		@DataDef(length = 10)
		public QCharacter w$meto;
		@Overlay(position = 21)
		@DataDef(length = 2)
		public QCharacter w$57um;
		@Overlay(position = 23)
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$57qi;
	}

	/**
	 * Declares no fields of its own; mdvTable2 gives it 300 bytes.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
	}

	/**
	 * Declares no fields of its own; mdvTable1 gives it 300 bytes.
	 */
	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
	}

}
