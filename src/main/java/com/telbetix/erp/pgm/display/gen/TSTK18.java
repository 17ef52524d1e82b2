/*
 * Interactive test screen that drives the £K18 module with a function, method, object type and
 * object code the user enters, then shows its outputs and a message. _main checks the inputs once
 * through ctf1, then loops showing format FMT1 until F03 or F12 is pressed. The format appears on
 * the display file, or through the UI interface module when the job type is "L". On each pass, a
 * request in w$risc goes to program B£MDV5; otherwise ctf1 and con1 check and decode the fields,
 * and elb1 runs £K18 when indicators 10 and 60 are both off. Indicator 10 marks a handled service
 * key or a failed £fem check, and 60 marks an error message to show.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTK180V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3K18;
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
 * The injected modules exchange data through their public structures, so each call first sets
 * fields on the module, then calls its entry method and reads the results back from the same
 * module.
 */
@Program(name = "TSTK18")
public class TSTK18 extends RPJProgram {

	/**
	 * Labels for qJump and qLabel: G9CTF1 is the common exit of ctf1's key handling, and G9CON1
	 * marks the end of con1.
	 */
	public enum TAG {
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
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3DEC decodeModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3K18 key18Module;

	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3CKO checkModule;
	@Inject
	private ua3FEM femModule;

	/**
	 * Opened by the program itself in £inizi, and only when the job type is "I"; its feedback area
	 * is mapped onto dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTK180V> tstk180v;

	@DataDef(length = 10, value = "TSTK18    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Table of 200 entries of 80 characters overlaid on £fe0; each of the seven preset entries
	 * holds a code in the first ten columns followed by its text.
	 */
	@DataDef(dimension = 200, length = 80, values = { "FRZ       Forza",
			".ATT       Attivazione\u00a0per sessione",
			".DIS       Disattivazione\u00a0per sessione",
			"CHK       Controlla contesto", "CON       Scansione contesti",
			".POS       Posizionamento", ".LET       Lettura" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Table;


	// Display file information data structure; position 369 holds the pressed function key
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	private DSSF01 dssf01;

	/**
	 * Record handed to the UI module as £uiad1. Fields ending in 00 copy the mdvTransfer inputs
	 * and the repetition count before EXFMT and are copied back after it.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		/**
		 * Request typed on the screen; when it is not blank, _main passes it to B£MDV5 instead of
		 * running the checks, then blanks it.
		 */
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
		@DataDef(length = 15)
		public QCharacter w$18cd00;
		@DataDef(length = 35)
		public QCharacter w£18cd;
		@DataDef(length = 12)
		public QCharacter w$18tp00;
		@DataDef(length = 35)
		public QCharacter w£18tp;
		@DataDef(length = 1)
		public QCharacter w$1835;
		@DataDef(length = 7)
		public QCharacter w$meso;
		@DataDef(length = 10)
		public QCharacter w$file;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		/**
		 * These outputs and w$meso, w$file and w$1835 hold the results of the last £K18 call made
		 * in elb1.
		 */
		@DataDef(length = 12)
		public QCharacter w$18tp_o;
		@DataDef(length = 15)
		public QCharacter w$18cd_o;
		@DataDef(length = 15)
		public QCharacter w$18va_o;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	@DataDef(initialized = true)
	private ua3UFMT1 format1;

	private MEDAV00F medav;

	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 12)
		public QCharacter w$18tp;
		@DataDef(length = 15)
		public QCharacter w$18cd;
	}

	/**
	 * Current inputs: function, method, object type and object code. con1 overwrites them with
	 * normalised values, elb1 feeds them to £K18, and B£MDV5 receives the whole 300-byte area.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTransfer;

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvBuffer2;

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvBuffer1;

	@DataDef(precision = 3, packed = true)
	private QDecimal decimalTemp;
	private QIndicator inmod;
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navProgram;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	/**
	 * Loaded from w$nues before each measurement; £tim calls B£TIM0 only when this value is not 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter2;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter1;
	@DataDef(length = 10)
	private QCharacter pdsName;
	@DataDef(length = 1)
	private QCharacter mdvFlag;

	@Main
	public void _main() {

		// The MDV module runs once before the first screen and once more after the loop ends.
		£uimdv();

		ctf1();
		// Clears indicators 60 to 79 set by the first check, so the first screen starts without an
		// error state.
		£ofv();

		// Counts passes of the loop, starting at 1.
		muCounter1.eval(1);
		while (programSupport.qRunnable()) {

			// Any job type other than "L" shows the format on the display file and waits for
			// input.
			if (muModule.£inzds.£inzjt.ne("L")) {

				tstk180v.get().fmt1.show();
			} else {

				// Format shown through the UI interface module instead of the display file
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);

				// The UI module receives the whole record, so the inputs are copied into the 00
				// fields here and copied back after EXFMT; a new screen field must be mapped in
				// both places.
				format1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				format1.w$funz00.movel(mdvTransfer.w$funz);
				format1.w$meto00.movel(mdvTransfer.w$meto);
				format1.w$18cd00.movel(mdvTransfer.w$18cd);
				format1.w$18tp00.movel(mdvTransfer.w$18tp);
				format1.w$nues00.movel(tstk180v.get().w$nues);

				uiaModule.£uiads.£uiad1.movel(format1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				format1.movel(uiaModule.£uiads.£uiad1, true);

				bModule.b£1$ds.£rasdi.movel(format1.£rasdi00);
				mdvTransfer.w$funz.movel(format1.w$funz00);
				mdvTransfer.w$meto.movel(format1.w$meto00);
				mdvTransfer.w$18cd.movel(format1.w$18cd00);
				mdvTransfer.w$18tp.movel(format1.w$18tp00);
				tstk180v.get().w$nues.movel(format1.w$nues00);
			}

			// F03 or F12 ends the loop before the screen just read is processed.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())
					|| dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			if (format1.w$risc.ne(Specials.BLANKS)) {

				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, format1.w$risc,
						mdvTransfer, mdvFlag });
				format1.w$risc.movel(Specials.BLANKS);
			} else {

				// Indicator 10 on (a service key was handled, or £fem raised 36) or 60 on (an
				// error) skips the £K18 run for this pass.
				ctf1();

				if (programSupport.qIN.get(10).eq(Specials.OFF)
						&& programSupport.qIN.get(60).eq(Specials.OFF)) {

					elb1();
				}
			}
			muCounter1.plus(1);
		}

		£uimdv();
		// Sets the last-record indicator. With job type "L" and £uiano not "1", the UI module is
		// then called once more with type "L".
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON)
				&& muModule.£inzds.£inzjt.eq("L")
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

	/**
	 * Calls the MDV module entry £mdv; both the start and the end of _main use it.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * indicatorBuffer is 20 characters of "0" moved as an array from indicator 60, so indicators
	 * 60 through 79 are switched off.
	 */
	public void £ofv() {

		// Switch off the indicators from 60 onwards
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 when qINKB is on. navProgram defaults to £pdsnp of the MU module when it is
	 * blank, and navReturnCode is blanked before each call.
	 */
	public void £nav() {

		if (navProgram.eq(Specials.BLANKS)) {

			navProgram.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// When b£2j is "1", indicator 35 is passed to qCall as a third argument; otherwise 35 is
		// switched off first and the call gets no indicator.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navProgram,
						navReturnCode }, programSupport.qIN.get(35));
			}
		} else {

			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {

				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navProgram,
						navReturnCode });
			}
		}
	}

	/**
	 * Same pattern as £nav, with indicator 37 and B£TIM0. The call is skipped when timeCounter is
	 * 1, so a single repetition makes no B£TIM0 call.
	 */
	public void £tim() {

		if (timeCounter.ne(1)) {

			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0",
						new QData[] { timeCounter }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0",
						new QData[] { timeCounter });
			}
		}
	}

	public void ctf1() {

		// A count of 0 becomes 1, so elb1 calls £K18 at least once for an empty entry.
		if (tstk180v.get().w$nues.eq(0)) {
			tstk180v.get().w$nues.eval(1);
		}

		£ofv();
		// Indicator 10 starts on and stays on for every key handled below; only the final else
		// turns it off, which lets _main run elb1.
		programSupport.qIN.get(10).eval(Specials.ON);

		// Service function keys skip the field checks and go straight to G9CTF1
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42 on each press.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {

			// Return code "1" from £vedsr shows message BAS0105 and sets 60.
			vedsrModule.£vedsm.movel("£K18");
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
		// Reached only for keys without a handler above, since every handled key jumps past it.
		messageModule.£dmsc1();

		// F10 skips con1, so with 10 off the unchecked inputs go straight to £K18.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		programSupport.qLabel(TAG.G9CTF1);

		// Any path may have set 60 by now; the message text then goes into w$mesv for display.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {

			messageModule.£dmsc4();
		}

		if (programSupport.qIN.get(60).eq(Specials.ON)) {

			format1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Checks and decodes the inputs in order. £fem checks function and method, with 61 and 62 in
	 * £fem1 and £fem2; either being on afterwards sets 60. The decoder then checks the object type
	 * against type "OG", with 64 in £deci1 for £decer. Next it checks the code against the type
	 * and parameter taken from the object type, with 63. Each step writes the normalised code back
	 * to mdvTransfer and the description to format1.
	 */
	public void con1() {

		femModule.£fem$f.movel(mdvTransfer.w$funz);
		femModule.£fem$m.movel(mdvTransfer.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();

		// Indicator 36 on after £fem sets 10, which keeps _main from running elb1.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {

			programSupport.qIN.get(10).eval(Specials.ON);
		}

		mdvTransfer.w$funz.movel(femModule.£fem$f);
		mdvTransfer.w$meto.movel(femModule.£fem$m);
		format1.w£funz.movel(femModule.£fem£f);
		format1.w£meto.movel(femModule.£fem£m);

		if (programSupport.qIN.get(61).eq(Specials.ON)
				|| programSupport.qIN.get(62).eq(Specials.ON)) {

			programSupport.qIN.get(60).eval(Specials.ON);
		}

		decodeModule.£dectp.movel("OG", true);
		decodeModule.£decpa.movel("", true);
		decodeModule.£deccd.movel(mdvTransfer.w$18tp, true);
		decodeModule.£dec();

		mdvTransfer.w$18tp.movel(decodeModule.£deccd, true);
		format1.w£18tp.movel(decodeModule.£decde, true);

		decodeModule.£deci1.eval(64);
		decodeModule.£decer();

		// The object type decoded above gives type and parameter for the code
		decodeModule.£dectp.eval(mdvTransfer.w$18tp.qSubst(1, 2));
		// For a w$18tp of "ABCDEF", the type becomes "AB" and the parameter "CDEF".
		decodeModule.£decpa.eval(mdvTransfer.w$18tp.qSubst(3));
		decodeModule.£deccd.movel(mdvTransfer.w$18cd, true);
		decodeModule.£dec();

		mdvTransfer.w$18cd.movel(decodeModule.£deccd, true);
		format1.w£18cd.movel(decodeModule.£decde, true);

		decodeModule.£deci1.eval(63);
		decodeModule.£decer();

		programSupport.qLabel(TAG.G9CON1);
	}



	/**
	 * Runs £K18 w$nues times with the same inputs between two £tim calls. With w$nues 3, for
	 * example, it makes three calls, and format1 keeps only the third call's outputs.
	 */
	public void elb1() {

		timeCounter.eval(tstk180v.get().w$nues);
		£tim();

		muCounter2.eval(1);
		while (programSupport.qRunnable()
				&& muCounter2.le(tstk180v.get().w$nues)) {

			// The input structure is cleared on every pass, so fields from the previous call do
			// not carry into the next.
			key18Module.£k18dsi.clear();
			key18Module.£k18dsi.£k18i_fu.eval(mdvTransfer.w$funz);
			key18Module.£k18dsi.£k18i_me.eval(mdvTransfer.w$meto);
			key18Module.£k18dsi.£k18i_tp.eval(mdvTransfer.w$18tp);
			key18Module.£k18dsi.£k18i_cd.eval(mdvTransfer.w$18cd);
			key18Module.£k18();

			format1.w$18tp_o.eval(key18Module.£k18dso.£k18o_tp);
			format1.w$18cd_o.eval(key18Module.£k18dso.£k18o_cd);
			format1.w$18va_o.eval(key18Module.£k18dso.£k18o_va);
			format1.w$meso.eval(key18Module.£k18dso.£k18o_ms);
			format1.w$file.eval(key18Module.£k18dso.£k18o_fi);
			format1.w$1835.eval(key18Module.£k18dso.£k18o_35);
			muCounter2.plus(1);
		}

		£tim();
		// Indicator 60 takes the value of 35. When it is on, the message id and file from the last
		// £K18 output are sent, and the resulting text is shown in w$mesv.
		programSupport.qIN.get(60).eval(programSupport.qIN.get(35));
		if (programSupport.qIN.get(60).b()) {

			messageModule.£dmsfi.movel(key18Module.£k18dso.£k18o_fi,
					true);
			messageModule.£dmsme.movel(key18Module.£k18dso.£k18o_ms,
					true);
			messageModule.£dmsc2();
			messageModule.£dmsc4();
			format1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Gives the UI module the display file name and a fixed value in £uialv, opens the display
	 * file only for job type "I", and loads £fe0 through £iniztr when b£2i is not blank.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTK180V", true);
		uiaModule.£uiads.£uialv.eval("15231320062017");

		if (muModule.£inzds.£inzjt.eq("I")) {

			tstk180v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {

			£iniztr();
		}
	}

	/**
	 * Sends the £fe0 table of the £FEM module, with its element count from qElem, to the archive
	 * bridge under function "TRA" for this program and b£2i. It then replaces £fe0 with the table
	 * the bridge returns.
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
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport
				.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}
}
