/*
 * Runs an interactive loop around the TSTG540V display: it shows format FMT1, reacts to the
 * command key in dssf01.£key, checks the function and method fields through femModule, and then
 * calls g54Module w$nues times, timing the batch with B£TIM0. When muModule.£inzds.£inzjt is "L",
 * the format is shown directly only in the other case; in "L" mode it is exchanged as a byte image
 * through uiaModule. formatBuffer is the shared working record that every routine reads and
 * writes. Indicators carry state between routines: 10 set on skips the g54 batch, 60 set on
 * reports an error, and £ofv resets 60 through 79 each time ctf1 runs. F03 or F12 ends the loop,
 * after which mdvModule and, in "L" mode, uiaModule are called once more.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG540V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G10;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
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

@Program(name = "TSTG54")
public class TSTG54 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	// Gen Modules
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
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3G54 g54Module;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3G10 g10Module;
	@Inject
	private ua3FEM femModule;

	/**
	 * Jump targets for programSupport.qJump and qLabel; G9CTF1 lets each command-key branch in
	 * ctf1 skip straight to the message handling at its end.
	 */
	public enum TAG {
		G9CTF1, G9CON1
	}

	// Gen Files
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG540V> tstg540v;
	// Start Fields
	@DataDef(length = 10, value = "TSTG54    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userName;
	// Gen Display Files
	private DSSF01 dssf01;
	/**
	 * Mirror of the FMT1 fields used as the working record; in "L" mode its whole image is sent to
	 * and read back from uiaModule.£uiads.£uiad1.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 formatBuffer;
	// Database File
	private MEDAV00F medav;

	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvOutputBuffer;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvWorkBuffer2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvWorkBuffer1;
	/**
	 * 200 elements of 80 characters, of which only the first five are preset; it is overlaid on
	 * the "£fe0" area.
	 */
	@DataDef(dimension = 200, length = 80, values = { "          Funzione assunta",
			".          Metodo assunto", "TSM       Timestamp", ".UTC       UTC",
			".I31       I31" })
	@Overlay(name = "\u00a3fe0")
	private QArray<QCharacter> fe0Mu;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter2;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navigationAction;
	@DataDef(length = 7)
	private QCharacter navigationReturn;
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;
	/**
	 * Set to 1 before the loop and raised by one after every pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter1;
	@DataDef(length = 10)
	private QCharacter pdsNumber;
	/**
	 * Filled by the B£MDV5 call rather than by this class.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35Flag;

	@Main
	public void _main() {

		// Called again after the loop, so mdvModule is invoked once before the first screen and
		// once after the last.
		£uimdv();

		// Runs before any screen has been read, so the key dispatch in ctf1 sees whatever
		// dssf01.£key already holds.
		ctf1();

		£ofv();

		muCounter1.eval(1);

		while (programSupport.qRunnable()) {

			// Indicator 68 is recomputed before each display so the screen reflects whether ££b£22
			// currently holds a value.
			if (bModule.b£2$ds.££b£22.ne(""))
				programSupport.qIN.get(68).eval(Specials.ON);
			else
				programSupport.qIN.get(68).eval(Specials.OFF);

			if (muModule.£inzds.£inzjt.ne("L"))
				tstg540v.get().fmt1.show();
			else {
				// The 20-blank key and "R" type, together with the EXFMT operation below, form the
				// uiaModule request for FMT1.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Each field is copied into formatBuffer here and read back in the same order
				// after £uia, so values edited through uiaModule reach the display file and
				// bModule exactly as in the direct path.
				formatBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatBuffer.w$54dt00.movel(tstg540v.get().w$54dt);
				formatBuffer.w$54hr00.movel(tstg540v.get().w$54hr);
				formatBuffer.w$54da00.movel(tstg540v.get().w$54da);
				formatBuffer.w$54ha00.movel(tstg540v.get().w$54ha);
				formatBuffer.££b£2t00.movel(bModule.b£2$ds.££b£2t);
				formatBuffer.££b£2u00.movel(bModule.b£2$ds.££b£2u);
				formatBuffer.££b£2200.movel(bModule.b£2$ds.££b£22);
				formatBuffer.w$nues00.movel(tstg540v.get().w$nues);
				formatBuffer.w$54i300.movel(tstg540v.get().w$54i3);
				uiaModule.£uiads.£uiad1.movel(formatBuffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formatBuffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatBuffer.£rasdi00);
				tstg540v.get().w$54dt.movel(formatBuffer.w$54dt00);
				tstg540v.get().w$54hr.movel(formatBuffer.w$54hr00);
				tstg540v.get().w$54da.movel(formatBuffer.w$54da00);
				tstg540v.get().w$54ha.movel(formatBuffer.w$54ha00);
				bModule.b£2$ds.££b£2t.movel(formatBuffer.££b£2t00);
				bModule.b£2$ds.££b£2u.movel(formatBuffer.££b£2u00);
				bModule.b£2$ds.££b£22.movel(formatBuffer.££b£2200);
				tstg540v.get().w$nues.movel(formatBuffer.w$nues00);
				tstg540v.get().w$54i3.movel(formatBuffer.w$54i300);
			}
			// F03 or F12 leaves the loop before the input is processed, skipping the B£MDV5, ctf1
			// and elb1 steps for that pass.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;

			// A non-blank w$risc is handed to B£MDV5 with the program number and then blanked, so
			// the call is not repeated on the next pass.
			if (formatBuffer.w$risc.ne(Specials.BLANKS)) {
				pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsNumber, formatBuffer.w$risc,
						mdvOutputBuffer, indicator35Flag });
				formatBuffer.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// elb1 runs only when ctf1 neither handled a command key nor raised an error; for
				// example, F05 leaves 10 on, so no g54 calls occur on that pass.
				if (programSupport.qIN.get(10).eq(Specials.OFF)
						&& programSupport.qIN.get(60).eq(Specials.OFF))
					elb1();
			}

			muCounter1.plus(1);
		}

		£uimdv();

		programSupport.qINLR.eval(Specials.ON);

		// In "L" mode, unless £uiano is "1", a final request of type "L" is passed to uiaModule
		// after the loop.
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}

	}

	public void £uimdv() {

		if (mdvModule.£mdvpv.ne(0))
			;

		// Invoked at program start and end from _main.
		mdvModule.£mdv();
	}

	public void ctf1() {

		// A zero repetition count is raised to 1, so elb1 always makes at least one g54 call.
		if (tstg540v.get().w$nues.eq(0))
			tstg540v.get().w$nues.eval(1);

		£ofv();

		// Indicator 10 is set on first and cleared only in the final else branch, so any
		// recognised command key leaves it on.
		programSupport.qIN.get(10).eval(Specials.ON);

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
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
			vedsrModule.£vedsm.movel("£G54");
			vedsrModule.£vedsr();
			// A return code of "1" from vedsrModule loads message BAS0105 and sets indicator 60
			// on, which routes it to the screen below.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else
			programSupport.qIN.get(10).eval(Specials.OFF);

		messageModule.£dmsc1();

		// The function and method fields are checked on every pass except when F10 was pressed.
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();

		programSupport.qLabel(TAG.G9CTF1);

		// Indicator 60 may have been set on by con1 or by the F16 branch; the pending message text
		// is then copied into w$mesv for display.
		if (programSupport.qIN.get(60).eq(Specials.ON))
			messageModule.£dmsc4();

		if (programSupport.qIN.get(60).eq(Specials.ON))
			formatBuffer.w$mesv.movel(messageModule.£dms1m);
	}

	/**
	 * Prepares uiaModule for TSTG540V, opens the display only when £inzjt is "I", loads the £fe0
	 * texts when ££b£2i is set, and stores in dcb£22 the description that decModule returns for
	 * ££b£22.
	 */
	public void £inizi() {

		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG540V", true);
		uiaModule.£uiads.£uialv.eval("18533010032017");

		if (muModule.£inzds.£inzjt.eq("I"))
			tstg540v.open();

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();

		if (bModule.b£2$ds.££b£22.ne("")) {
			decModule.£dectp.eval("OJ");
			decModule.£decpa.eval("*TIMZON");
			decModule.£deccd.eval(bModule.b£2$ds.££b£22);
			decModule.£dec();
			formatBuffer.dcb£22.eval(decModule.£decde);
		}
	}

	public void £iniztr() {

		// Builds an archiveBridge request of function "TRA" for object "OJ*PGM" named by
		// programName, passing ££b£2i and the £fe0 array with its element count; the answer
		// replaces £fe0.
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

	public void elb1() {

		if (tstg540v.get().w$nues.eq(0))
			tstg540v.get().w$nues.eval(1);

		// timeCount carries the repetition count into both £tim calls around the loop; with w$nues
		// 1, £tim makes no call.
		timeCount.eval(tstg540v.get().w$nues);
		£tim();

		muCounter2.eval(1);

		// With w$nues 5, muCounter2 runs from 1 to 5, giving five g54 calls with the same function
		// and method.
		while (programSupport.qRunnable() && muCounter2.le(tstg540v.get().w$nues)) {
			g54Module.£g54fu.eval(formatBuffer.w$funz);
			g54Module.£g54me.eval(formatBuffer.w$meto);
			g54Module.£g54();
			muCounter2.plus(1);
		}

		£tim();

		// Only the results of the last g54 call reach the screen and formatBuffer.
		tstg540v.get().w$54dt.eval(g54Module.£g54dt);
		tstg540v.get().w$54hr.eval(g54Module.£g54hr);
		tstg540v.get().w$54da.eval(g54Module.£g54da);
		tstg540v.get().w$54ha.eval(g54Module.£g54ha);
		formatBuffer.w$54ts.movel(g54Module.£g54ts, true);
		tstg540v.get().w$54i3.eval(g54Module.£g54i3);
		formatBuffer.w$funz.eval(g54Module.£g54fu);
		formatBuffer.w$meto.eval(g54Module.£g54me);
	}

	public void con1() {

		femModule.£fem$f.movel(formatBuffer.w$funz);
		femModule.£fem$m.movel(formatBuffer.w$meto);
		// Indicator numbers 61 and 62 are passed to femModule, which signals a problem with the
		// function or method through them; either one raises 60.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// Indicator 36 on after £fem sets 10 on, which stops elb1 from running on this pass.
		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);
		formatBuffer.w$funz.movel(femModule.£fem$f);
		formatBuffer.w$meto.movel(femModule.£fem$m);
		formatBuffer.w£funz.movel(femModule.£fem£f);
		formatBuffer.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(Specials.ON)
				|| programSupport.qIN.get(62).eq(Specials.ON))
			programSupport.qIN.get(60).eval(Specials.ON);

		programSupport.qLabel(TAG.G9CON1);
	}

	public void £ofv() {

		// Twenty "0" characters moved in from indicator 60 switch off indicators 60 through 79,
		// clearing previous error flags.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void £nav() {

		// The navigation action defaults to the program number from muModule only when blank, so a
		// value set earlier is kept.
		if (navigationAction.eq(Specials.BLANKS))
			navigationAction.movel(muModule.£mu_£pds_1.£pdsnp);

		// When ££b£2j is "1", B£NAV0 is called with indicator 35 as its error indicator; otherwise
		// 35 is cleared first and the call omits it. Either call happens only when qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navigationReturn.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationAction, navigationReturn },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navigationReturn.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationAction, navigationReturn });
			}
		}
	}

	public void £tim() {

		// A count of exactly 1 makes no B£TIM0 call; otherwise ££b£2j "1" selects the call that
		// uses indicator 37, and any other value clears 37 and calls without it.
		if (timeCount.ne(1))
			if (bModule.b£2$ds.££b£2j.eq("1"))
				programSupport.qCall("B£TIM0", new QData[] { timeCount },
						programSupport.qIN.get(37));
			else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}
	}
	
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Single key byte at position 369 of the display information structure, compared with
		 * keyModule's F-key codes.
		 */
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
		public QCharacter w$funz;
		@DataDef(length = 35)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 35)
		public QCharacter w£meto;
		@DataDef(precision = 8)
		public QDecimal w$54dt00;
		@DataDef(precision = 6)
		public QDecimal w$54hr00;
		@DataDef(precision = 8)
		public QDecimal w$54da00;
		@DataDef(precision = 6)
		public QDecimal w$54ha00;
		@DataDef(length = 14)
		public QCharacter w$54ts;
		@DataDef(precision = 4, scale = 2)
		public QDecimal ££b£2t00;
		@DataDef(precision = 4, scale = 2)
		public QDecimal ££b£2u00;
		@DataDef(length = 10)
		public QCharacter ££b£2200;
		@DataDef(length = 35)
		public QCharacter dcb£22;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(precision = 15)
		public QDecimal w$54i300;
		/**
		 * One-character field overlaid at position 2499 of the structure.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
