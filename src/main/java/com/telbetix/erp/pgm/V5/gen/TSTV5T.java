/*
 * Drives a display loop around the £v5t module call. It keeps showing format FMT1 until F03 or F12
 * is pressed, either directly or, for job type "L", through the uiaModule EXFMT path. On each pass
 * a non-blank w$risc is handed to program B£MDV5. Otherwise the entered function, method, client
 * and article are checked (ctf1, con1, scefun, decfm), and if indicators 10 and 60 are both off,
 * elb1 runs £v5t and posts its results. The steps share state through mdvOutput, format1Data, the
 * display record and the numbered indicators in qRPJ.qIN.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV5T0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5T;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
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

@Program(name = "TSTV5T")
public class TSTV5T extends RPJProgram {

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyCodes;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3V5T v5tModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3IFART ifartModule;
	@Inject
	private ua3FEM femModule;
	/**
	 * Opened by the program itself (userOpen), in £inizi and only for job type "I"; its info data
	 * structure is dssf01, which supplies the key pressed.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTV5T0V> tstv5t0v;

	@DataDef(length = 10, value = "TSTV5T    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Parameter captions that decfm copies into w$par1 and w$par2 by 1-based index. £iniztr can
	 * replace the contents through the "TXT" translation call.
	 */
	@DataDef(values = { "Programma", "Numero bolla", "Data bolla", "Numero fattura" }, dimension = 10, length = 80)
	private QArray<QCharacter> txt;
	/**
	 * Overlaid on the name £fe0, which is also the name of the femModule array that £iniztr
	 * translates. Only 7 of the 200 elements are given initial values.
	 */
	@DataDef(values = { "INT       Interrogazione", ".NDB       Numero e Data Bolla",
			".NBO       Numero Bolla", ".DBO       Data Bolla", ".FAT       Fattura", ".PGM       Programma",
			".LIE       Lieferschein" }, dimension = 200, length = 80)
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	// looked up by name through the display file's info data structure
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private DisplayFormat1Data format1Data;
	private MEDAV00F medav;
	/**
	 * Overlaid on £mdvto; it holds the function, method, client, article and three parameter
	 * codes. This block is passed to B£MDV5 and is saved and restored by £uimdv.
	 */
	@DataDef(length = 300, initialized = true)
	@Overlay(name = "£mdvto")
	private MdvOutputData mdvOutput;
	@DataDef(length = 300, initialized = true)
	private MdvWorkData2 mdvWork2;
	@DataDef(length = 300, initialized = true)
	private MdvWorkData1 mdvWork1;

	private BRENTI0F brenti;

	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navRc;
	/**
	 * Passed to B£TIM0 by £tim. elb1 sets it to the repeat count, and a value of 1 skips the call.
	 */
	@DataDef(packed = true, precision = 6)
	private QDecimal timeValue;
	/**
	 * Loop counter for elb1. It runs from 1 to the display field w$nues inclusive.
	 */
	@DataDef(packed = true, precision = 11)
	private QDecimal lineIndex;
	/**
	 * Set to 1 before the main loop and incremented once per pass.
	 */
	@DataDef(packed = true, precision = 11)
	private QDecimal rowIndex;

	@DataDef(length = 10)
	private QCharacter pdsName;

	/**
	 * Fourth parameter of the B£MDV5 call.
	 */
	@DataDef(length = 1)
	private QCharacter inFlag35;

	/**
	 * Wraps the display file's info data structure. Only the byte at position 369 is mapped: the
	 * key that ended the last display, compared against the keyCodes constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Mirror of the FMT1 fields that is handed to uiaModule as one block in £uiad1. The $-prefixed
	 * fields carry codes and values, and the £-prefixed fields carry descriptions filled in by the
	 * lookups.
	 */
	public static class DisplayFormat1Data extends QDataStructWrapper {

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

		@DataDef(length = 15)
		public QCharacter w$5tcl00;

		@DataDef(length = 30)
		public QCharacter w£5tcl;

		@DataDef(length = 15)
		public QCharacter w$5tar00;

		@DataDef(length = 30)
		public QCharacter w£5tar;

		@DataDef(length = 15)
		public QCharacter w$par1;

		@DataDef(length = 15)
		public QCharacter w$5tp100;

		@DataDef(precision = 2)
		public QDecimal w$5t100;

		@DataDef(length = 1)
		public QCharacter w$5ti1;

		@DataDef(length = 15)
		public QCharacter w$par2;

		@DataDef(length = 15)
		public QCharacter w$5tp200;

		@DataDef(precision = 2)
		public QDecimal w$5t200;

		@DataDef(length = 1)
		public QCharacter w$5ti2;

		@DataDef(length = 15)
		public QCharacter w$par3;

		@DataDef(length =  15)
		public QCharacter w$5tp300;

		@DataDef(precision = 2)
		public QDecimal w$5t300;

		@DataDef(length = 1)
		public QCharacter w$5ti3;

		@DataDef(precision = 11, scale = 3)
		public QDecimal w$5tqt00;

		@DataDef(length = 7)
		public QCharacter w$5tms;

		@DataDef(length = 10)
		public QCharacter w$5tfi;

		@DataDef(length = 2)
		public QCharacter w$5tcm;

		@DataDef(length = 1)
		public QCharacter w$in35;

		@DataDef(length = 1)
		public QCharacter w$in36;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * Single byte mapped at position 2499, far beyond the named fields.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Fixed layout inside the 300-byte £mdvto overlay: two 10-byte codes at 1 and 11, then five
	 * 15-byte codes at 21, 36, 51, 66 and 81, for 95 bytes in all.
	 */
	public static class MdvOutputData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 15)
		@Overlay(position = 21)
		public QCharacter w$5tcl;

		@DataDef(length = 15)
		@Overlay(position = 36)
		public QCharacter w$5tar;

		@DataDef(length = 15)
		@Overlay(position = 51)
		public QCharacter w$5tp1;

		@DataDef(length = 15)
		@Overlay(position = 66)
		public QCharacter w$5tp2;

		@DataDef(length = 15)
		@Overlay(position = 81)
		public QCharacter w$5tp3;

	}

	public static class MdvWorkData2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class MdvWorkData1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	@Main
	public void _main() {
		// Step order: clear descriptions, restore saved values, validate once, reset indicators 60
		// to 79, then start counting passes.
		imp1();
		£uimdv();
		ctf1();
		£ofv();
		rowIndex.eval(1);

		while (qRPJ.qRunnable()) {
			// For any job type other than "L", the record is shown directly. For "L", the fields
			// go through uiaModule with operation EXFMT.
			if (muModule.£inzds.£inzjt.ne("L")) {
				((TSTV5T0V) ((Object) tstv5t0v.get())).fmt1.show();
			} else {
				// The key is cleared, and the record format and operation type are set, before the
				// data block is built.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Each screen value is copied into format1Data before £uia and copied back
				// afterwards. A field left out of either copy would not reach or return from the
				// screen.
				format1Data.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				format1Data.w$funz00.movel(mdvOutput.w$funz);
				format1Data.w$meto00.movel(mdvOutput.w$meto);
				format1Data.w$5tcl00.movel(mdvOutput.w$5tcl);
				format1Data.w$5tar00.movel(mdvOutput.w$5tar);
				format1Data.w$5tp100.movel(mdvOutput.w$5tp1);
				format1Data.w$5t100.movel(((TSTV5T0V) ((Object) tstv5t0v.get())).w$5t1);
				format1Data.w$5tp200.movel(mdvOutput.w$5tp2);
				format1Data.w$5t200.movel(((TSTV5T0V) ((Object) tstv5t0v.get())).w$5t2);
				format1Data.w$5tp300.movel(mdvOutput.w$5tp3);
				format1Data.w$5t300.movel(((TSTV5T0V) ((Object) tstv5t0v.get())).w$5t3);
				format1Data.w$5tqt00.movel(((TSTV5T0V) ((Object) tstv5t0v.get())).w$5tqt);
				format1Data.w$nues00.movel(((TSTV5T0V) ((Object) tstv5t0v.get())).w$nues);

				uiaModule.£uiads.£uiad1.movel(format1Data, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				// Performs the EXFMT through uiaModule. The returned block replaces format1Data as
				// a whole, which is then split back into mdvOutput, the display record and b£1$ds.
				uiaModule.£uia();
				format1Data.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(format1Data.£rasdi00);
				mdvOutput.w$funz.movel(format1Data.w$funz00);
				mdvOutput.w$meto.movel(format1Data.w$meto00);
				mdvOutput.w$5tcl.movel(format1Data.w$5tcl00);
				mdvOutput.w$5tar.movel(format1Data.w$5tar00);
				mdvOutput.w$5tp1.movel(format1Data.w$5tp100);
				((TSTV5T0V) ((Object) tstv5t0v.get())).w$5t1.movel(format1Data.w$5t100);
				mdvOutput.w$5tp2.movel(format1Data.w$5tp200);
				((TSTV5T0V) ((Object) tstv5t0v.get())).w$5t2.movel(format1Data.w$5t200);
				mdvOutput.w$5tp3.movel(format1Data.w$5tp300);
				((TSTV5T0V) ((Object) tstv5t0v.get())).w$5t3.movel(format1Data.w$5t300);
				((TSTV5T0V) ((Object) tstv5t0v.get())).w$5tqt.movel(format1Data.w$5tqt00);
				((TSTV5T0V) ((Object) tstv5t0v.get())).w$nues.movel(format1Data.w$nues00);
			}

			// The exit test runs after the display and before any processing, so values entered
			// together with F03 or F12 are not processed.
			if (dssf01.£key.eq(keyCodes.£f03.byteValue())
					|| dssf01.£key.eq(keyCodes.£f12.byteValue())) {
				break;
			}

			// A non-blank w$risc sends the request to B£MDV5 together with the program name from
			// £pdsnp and the whole mdvOutput block. w$risc is then blanked so the request is not
			// sent again on the next pass.
			if (format1Data.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { pdsName, format1Data.w$risc, mdvOutput, inFlag35 });
				format1Data.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// elb1 runs only if ctf1 leaves both indicators off: 10 is set by a function key
				// or a lookup needing redisplay, and 60 by a pending message.
				if (qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			rowIndex.plus(1);
		}

		// Saves the current values through £mdv before ending.
		£uimdv();
		qRPJ.qINLR.eval(Specials.ON);

		// For job type "L" the uiaModule session is closed with type "L", unless £uiano is "1".
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}

			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls the mdv module, which works with the £mdvto area overlaid by mdvOutput. It runs at
	 * start and at end of _main.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	public void £ofv() {
		// in20 is 20 characters of "0". Moving it into the indicators from 60 turns 60 through 79
		// off, which clears message state and the lookup error flags 61 to 64.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public void £nav() {
		// Defaults the navigation key to the program name from £pdsnp on first use.
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is passed to B£NAV0 with the call. Otherwise 35 is
		// forced off and the call is made without it. Either way B£NAV0 is called only while qINKB
		// is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navRc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navRc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);

			if (qDSP.qINKB.eq(Specials.ON)) {
				navRc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navRc });
			}
		}
	}

	public void £tim() {
		// Skipped when the value is 1. With ££b£2j "1", indicator 37 is passed to B£TIM0.
		// Otherwise 37 is set off first.
		if (timeValue.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { timeValue }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { timeValue });
			}
		}
	}

	/**
	 * Labels for the qJump/qLabel pairs in ctf1 and con1.
	 */
	public static enum TAG {
		G9CTF1, G9CON1
	}

	public void ctf1() {
		// A zero repeat count is raised to 1, so the elb1 loop runs at least once.
		if (((TSTV5T0V) ((Object) tstv5t0v.get())).w$nues.eq(0)) {
			((TSTV5T0V) ((Object) tstv5t0v.get())).w$nues.eval(1);
		}
		£ofv();
		// Indicator 10 starts on and is turned off only when no handled function key was pressed.
		// A handled key therefore makes _main skip elb1 on this pass.
		qRPJ.qIN.get(10).eval(Specials.ON);

		if (dssf01.£key.eq(keyCodes.£f02.byteValue())) {
			£nav();
			// Each handled key jumps to G9CTF1, which skips dmsc1 and the con1 validation below.
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyCodes.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyCodes.£f05.byteValue())) {
			// F05 flips indicator 42 on each press.
			if (qRPJ.qIN.get(42).ne(Specials.ON)) {
				qRPJ.qIN.get(42).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(Specials.OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyCodes.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyCodes.£f16.byteValue())) {
			// F16 calls vedsr with "£V5T". A return code of "1" posts message BAS0105 and sets
			// indicator 60.
			vedsrModule.£vedsm.movel("£V5T");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(Specials.OFF);
		}

		// Reached only when no handled key was pressed. con1 then validates the fields unless F10
		// was pressed.
		dmsModule.£dmsc1();

		if (dssf01.£key.ne(keyCodes.£f10.byteValue())) {
			con1();
		}

		qRPJ.qLabel(TAG.G9CTF1);

		// When a message is pending, dmsc4 is called and £dms1m is copied into the screen message
		// field w$mesv.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
		}

		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			format1Data.w$mesv.movel(dmsModule.£dms1m);
		}

	}

	public void con1() {

		// scefun runs first because it can set indicators 10 and 60. Either one skips the client
		// and article lookups by jumping to G9CON1.
		scefun();

		if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9CON1);
		}

		if (mdvOutput.w$5tcl.ne(Specials.BLANKS)) {

			// Client lookup with type "CLI". Indicator 35 off means the code was found, so its
			// description is shown. With 36 also on, the code is replaced by the one returned in
			// £$co01.
			ifconModule.£$co01.movel(mdvOutput.w$5tcl, true);
			ifconModule.£$co02.movel("CLI", true);

			ifconModule.£ifcon();

			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				format1Data.w£5tcl.movel(ifconModule.£$co03, true);
			}

			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
				mdvOutput.w$5tcl.movel(ifconModule.£$co01, true);
			}

			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}

			// Indicator 35 on posts message BAS0001 and sets 60, plus 63 for the client field.
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
			}
		}

		if (mdvOutput.w$5tar.ne(Specials.BLANKS)) {
			// Same pattern for the article through ifart. A lookup error here sets 64 instead of
			// 63.
			ifartModule.££coar.movel(mdvOutput.w$5tar, true);
			ifartModule.£ifart();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				format1Data.w£5tar.movel(ifartModule.££dsar, true);
			}

			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
				mdvOutput.w$5tar.movel(ifartModule.££coar, true);
			}

			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(64).eval(Specials.ON);
			}
		}

		qRPJ.qLabel(TAG.G9CON1);
	}

	public void elb1() {
		// The screen value w$nues is used twice: as the B£TIM0 argument and as the repeat count.
		// £tim is called before and after the loop, and it skips the call when the count is 1.
		timeValue.eval(((TSTV5T0V) ((Object) tstv5t0v.get())).w$nues);
		£tim();

		lineIndex.eval(1);
		// Each pass loads identical inputs and calls £v5t. For example, w$nues = 3 gives three
		// calls, and only the results of the last one are used below.
		while (qRPJ.qRunnable() && lineIndex.le(((TSTV5T0V) ((Object) tstv5t0v.get())).w$nues)) {
			v5tModule.£v5tds.£v5tfu.movel(mdvOutput.w$funz, true);
			v5tModule.£v5tds.£v5tme.movel(mdvOutput.w$meto, true);
			v5tModule.£v5tcl.movel(mdvOutput.w$5tcl, true);
			v5tModule.£v5tar.movel(mdvOutput.w$5tar, true);
			v5tModule.£v5tp1.movel(mdvOutput.w$5tp1, true);
			v5tModule.£v5tp2.movel(mdvOutput.w$5tp2, true);
			v5tModule.£v5tp3.movel(mdvOutput.w$5tp3, true);
			v5tModule.£v5t1.eval(((TSTV5T0V) ((Object) tstv5t0v.get())).w$5t1);
			v5tModule.£v5t2.eval(((TSTV5T0V) ((Object) tstv5t0v.get())).w$5t2);
			v5tModule.£v5t3.eval(((TSTV5T0V) ((Object) tstv5t0v.get())).w$5t3);

			v5tModule.£v5t();

			lineIndex.plus(1);
		}

		£tim();
		mdvOutput.w$funz.movel(v5tModule.£v5tds.£v5tfu);
		mdvOutput.w$meto.movel(v5tModule.£v5tds.£v5tme);
		format1Data.w$5tms.movel(v5tModule.£v5tms);
		format1Data.w$5tfi.movel(v5tModule.£v5tfi);
		format1Data.w$5tcm.movel(v5tModule.£v5tcm);
		mdvOutput.w$5tp1.movel(v5tModule.£v5tp1);
		mdvOutput.w$5tp2.movel(v5tModule.£v5tp2);
		mdvOutput.w$5tp3.movel(v5tModule.£v5tp3);

		// £v5t1 to £v5t3 come back as indicator numbers. When one is non-zero, the state of that
		// indicator is copied to the matching w$5ti field; 0 means no indicator.
		if (v5tModule.£v5t1.ne(0))
			format1Data.w$5ti1.movel(qRPJ.qIN.get(v5tModule.£v5t1));
		if (v5tModule.£v5t2.ne(0))
			format1Data.w$5ti2.movel(qRPJ.qIN.get(v5tModule.£v5t2));
		if (v5tModule.£v5t3.ne(0))
			format1Data.w$5ti3.movel(qRPJ.qIN.get(v5tModule.£v5t3));

		((TSTV5T0V) ((Object) tstv5t0v.get())).w$5t1.eval(v5tModule.£v5t1);
		((TSTV5T0V) ((Object) tstv5t0v.get())).w$5t2.eval(v5tModule.£v5t2);
		((TSTV5T0V) ((Object) tstv5t0v.get())).w$5t3.eval(v5tModule.£v5t3);

		// The states of indicators 35 and 36 after the £v5t calls are copied to the w$in35 and
		// w$in36 fields.
		format1Data.w$in35.movel(qRPJ.qIN.get(35));
		format1Data.w$in36.movel(qRPJ.qIN.get(36));

		// If any returned indicator is on, or indicator 35 is on, the message £v5tms is shown in
		// w$mesv and indicator 60 is set. Only when none is on does the quantity £v5tqt reach the
		// screen.
		if ((v5tModule.£v5t1.ne(0) && qRPJ.qIN.get(v5tModule.£v5t1).eq(Specials.ON))
				|| (v5tModule.£v5t2.ne(0) && qRPJ.qIN.get(v5tModule.£v5t2).eq(Specials.ON))
				|| (v5tModule.£v5t3.ne(0) && qRPJ.qIN.get(v5tModule.£v5t3).eq(Specials.ON)) || qRPJ.qIN.get(35).eq(Specials.ON)) {
			// The dms sequence is clear, set message, send, fetch text, then clear again once the
			// text has been copied.
			dmsModule.£dmsc1();
			dmsModule.£dmsme.movel(v5tModule.£v5tms);
			dmsModule.£dmsc2();
			dmsModule.£dmsc4();
			qRPJ.qIN.get(60).eval(Specials.ON);

			format1Data.w$mesv.movel(dmsModule.£dms1m);

			dmsModule.£dmsc1();
		} else {
			((TSTV5T0V) ((Object) tstv5t0v.get())).w$5tqt.eval(v5tModule.£v5tqt);
		}
	}

	public void scefun() {

		// Indicator 36 on means the function and method need to be resolved by £fem. This happens
		// when either one is blank, or when its first character is ?, ! or /.
		if (mdvOutput.w$funz.eq(Specials.BLANK)) {
			qRPJ.qIN.get(36).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(36).eval(Specials.OFF);
		}

		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(mdvOutput.w$funz.qSubst(1, 1), qRPJ.qIN.get(36));
		}

		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			if (mdvOutput.w$meto.eq(Specials.BLANKS)) {
				qRPJ.qIN.get(36).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(36).eval(Specials.OFF);
			}
		}

		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			// The method is checked only if the function has not already turned 36 on.
			qRPJ.qBox("?!/").qScan(mdvOutput.w$meto.qSubst(1, 1), qRPJ.qIN.get(36));
		}

		if (qRPJ.qIN.get(36).eq(Specials.ON)) {

			femModule.£fem$f.movel(mdvOutput.w$funz, true);
			femModule.£fem$m.movel(mdvOutput.w$meto, true);
			// The numbers 61 and 62 tell £fem which indicators report a function error and a
			// method error. The codes and descriptions it returns overwrite the screen values.
			femModule.£fem1.eval(61);
			femModule.£fem2.eval(62);

			femModule.£fem();

			mdvOutput.w$funz.movel(femModule.£fem$f, true);
			mdvOutput.w$meto.movel(femModule.£fem$m, true);
			format1Data.w£funz.movel(femModule.£fem£f, true);
			format1Data.w£meto.movel(femModule.£fem£m, true);

			if (qRPJ.qIN.get(61).eq(Specials.ON) || qRPJ.qIN.get(62).eq(Specials.ON)) {
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			// Indicator 10 is set after every £fem call, so the screen is shown again before elb1
			// can run.
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		// decfm runs on every scefun call, so the captions always follow the current function and
		// method.
		decfm();
	}

	public void decfm() {
		// Indicators 1 to 3 are reset each time. Only function "INT" with a known method sets 1,
		// and sets 2 as well for NDB. For example, NDB puts txt elements 2 and 3 into w$par1 and
		// w$par2.
		qRPJ.qIN.get(1).eval(Specials.OFF);
		qRPJ.qIN.get(2).eval(Specials.OFF);
		qRPJ.qIN.get(3).eval(Specials.OFF);

		if (mdvOutput.w$funz.eq("INT")) {
			if (mdvOutput.w$meto.eq("NDB")) {
				format1Data.w$par1.movel(txt.get(2), true);
				format1Data.w$par2.movel(txt.get(3), true);
				qRPJ.qIN.get(1).eval(Specials.ON);
				qRPJ.qIN.get(2).eval(Specials.ON);
			} else if (mdvOutput.w$meto.eq("NBO")) {
				format1Data.w$par1.movel(txt.get(2), true);
				qRPJ.qIN.get(1).eval(Specials.ON);
			} else if (mdvOutput.w$meto.eq("DBO")) {
				format1Data.w$par1.movel(txt.get(3), true);
				qRPJ.qIN.get(1).eval(Specials.ON);
			} else if (mdvOutput.w$meto.eq("FAT")) {
				format1Data.w$par1.movel(txt.get(4), true);
				qRPJ.qIN.get(1).eval(Specials.ON);
			} else if (mdvOutput.w$meto.eq("PGM")) {
				format1Data.w$par1.movel(txt.get(1), true);
				qRPJ.qIN.get(1).eval(Specials.ON);
			} else if (mdvOutput.w$meto.eq("LIE")) {
				// LIE takes its caption from two joined literals rather than from txt.
				format1Data.w$par1.cat("Liefersc", "hein", 0, true);
				qRPJ.qIN.get(1).eval(Specials.ON);
			}
		}
	}

	/**
	 * Resets uiaModule, names display file TSTV5T0V and sets a fixed £uialv value.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTV5T0V", true);
		uiaModule.£uiads.£uialv.eval("17361707032017");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstv5t0v.open();
		}

		// A non-blank ££b£2i triggers translation of the text arrays into that value.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	public void £iniztr() {
		// First "TRA" call: it sends the whole txt array, with its element count from qElem, and
		// copies the translated result back into txt.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));

		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		// Second call, same pattern, for femModule.£fe0 under the "£FEM"/"£FE0" keys.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(femModule.£fe0);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));

		aModule.£a£b();
		femModule.£fe0.eval(aModule.£a£bio);
	}
	
	public void imp1() {
		// Blanks the client and article descriptions before the first display, so con1 fills them
		// only after a successful lookup.
		format1Data.w£5tcl.movel(Specials.BLANKS);
		format1Data.w£5tar.movel(Specials.BLANKS);
	}
}
