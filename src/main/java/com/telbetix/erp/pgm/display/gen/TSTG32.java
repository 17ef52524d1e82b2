/*
 * Runs an interactive screen on display file tstg320v where a set of codes and quantities is
 * entered, checked, and then processed by g32Module. Each pass of _main shows the screen, either
 * through uiaModule with the £ufmt1 buffer or directly through fmt1. It then ends on an exit key,
 * hands a non-blank w$risc request to B£MDV5, or runs ctf1 for key handling and validation
 * followed by elb1. £mdvto holds the codes shared by all methods, and £ufmt1 holds their screen
 * copies and descriptions. Indicators in programSupport.qIN carry results between methods: 35 and
 * 36 come from lookups, 60 and 63 to 68 mark errors, and 10 blocks elb1.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG320V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G32;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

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

@Program(name = "TSTG32")
public class TSTG32 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * G9CTF1 is the only jump target. ctf1 jumps there after each key it handles, which skips the
	 * default £dmsc1 and con1 steps.
	 */
	public enum TAG {
		G9CTF1
	}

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
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3G32 g32Module;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3IFCON ifconModule;

	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * The file is opened in code: £inizi calls tstg320v.open() when £inzjt is "I".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG320V> tstg320v;

	@DataDef(length = 10, value = "TSTG32    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userLibrary;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * £key overlays byte 369 of the dssf01 info area. Every key test in _main and ctf1
		 * compares it with a keyModule value.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	private DSSF01 dssf01;

	/**
	 * Screen buffer for uiaModule. Each $00 field mirrors the same-named field of £mdvto, and each
	 * £ field holds a description filled by con1. The whole structure is moved into £uiad1 and
	 * back around EXFMT, so field order and lengths must stay in step with the format.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * When non-blank, _main passes it to B£MDV5 and then blanks it.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter g32fu$00;

		@DataDef(length = 30)
		public QCharacter g32fu£;

		@DataDef(length = 10)
		public QCharacter g32me$00;

		@DataDef(length = 30)
		public QCharacter g32me£;

		@DataDef(length = 3)
		public QCharacter g32ma$00;

		@DataDef(length = 35)
		public QCharacter g32ma£;

		@DataDef(length = 15)
		public QCharacter g32ar$00;

		@DataDef(length = 35)
		public QCharacter g32ar£;

		@DataDef(length = 3)
		public QCharacter g32te$00;

		@DataDef(length = 35)
		public QCharacter g32te£;

		@DataDef(length = 15)
		public QCharacter g32ce$00;

		@DataDef(length = 35)
		public QCharacter g32ce£;

		@DataDef(length = 2)
		public QCharacter g32ua$00;

		@DataDef(length = 35)
		public QCharacter g32ua£;

		@DataDef(length = 6)
		public QCharacter g32tc$00;

		@DataDef(length = 35)
		public QCharacter g32tc£;

		@DataDef(length = 1)
		public QCharacter g32pc$00;

		@DataDef(precision = 15, scale = 6)
		public QDecimal g32qu$00;

		@DataDef(precision = 15, scale = 3)
		public QDecimal g32qt$00;

		@DataDef(precision = 15, scale = 3)
		public QDecimal g32qe$00;

		@DataDef(precision = 15, scale = 3)
		public QDecimal g32nu$00;

		@DataDef(length = 1)
		public QCharacter w$dati;

		@DataDef(length = 7)
		public QCharacter g32ms$;

		@DataDef(length = 10)
		public QCharacter g32fi$;

		@DataDef(length = 2)
		public QCharacter g32cm$;

		@DataDef(length = 1)
		public QCharacter g3235$;

		@DataDef(length = 1)
		public QCharacter g3236$;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;

	private MEDAV00F medav;

	/**
	 * Thirteen code and quantity fields laid end to end from position 1 to 125 of a 300-byte area.
	 * For example, g32ar$ starts at 24 with length 15 and ends at 38, so g32te$ starts at 39.
	 * B£MDV5 receives the whole area, while elb1 copies it into g32Module field by field.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter g32fu$;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter g32me$;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter g32ma$;

		@DataDef(length = 15)
		@Overlay(position = 24)
		public QCharacter g32ar$;

		@DataDef(length = 3)
		@Overlay(position = 39)
		public QCharacter g32te$;

		@DataDef(length = 15)
		@Overlay(position = 42)
		public QCharacter g32ce$;

		@DataDef(length = 2)
		@Overlay(position = 57)
		public QCharacter g32ua$;

		@DataDef(length = 6)
		@Overlay(position = 59)
		public QCharacter g32tc$;

		@DataDef(precision = 15, scale = 6)
		@Overlay(position = 65)
		public QDecimal g32qu$;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 80)
		public QDecimal g32qt$;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 95)
		public QDecimal g32qe$;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 110)
		public QDecimal g32nu$;

		@DataDef(length = 1)
		@Overlay(position = 125)
		public QCharacter g32pc$;

	}

	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO £mdvto;

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 £mdvt2;

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 £mdvt1;

	private BRENTI0F brenti;

	@DataDef(precision = 11, packed = true)
	private QDecimal g32Counter;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter £navaz;

	@DataDef(length = 7)
	private QCharacter £navrc;

	@DataDef(length = 30)
	private QCharacter £ritds;

	@DataDef(length = 2)
	private QCharacter £rittp;

	@DataDef(length = 5)
	private QCharacter £ritst;

	@DataDef(length = 15)
	private QCharacter £ritel;

	@DataDef(length = 1)
	private QCharacter £ritma;

	@DataDef(length = 1)
	private QCharacter £ritrs;

	@DataDef(length = 10)
	private QCharacter £ritpg;

	/**
	 * flag35 and flag36 receive two outputs of the B£AR10 call, which £ritsm then copies into
	 * indicators 35 and 36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;

	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;

	@DataDef(length = 100)
	private QCharacter £ritli;

	@DataDef(length = 100)
	private QCharacter £ritpa;

	@DataDef(length = 200)
	private QCharacter £ritlu;

	@DataDef(length = 20)
	private QCharacter £ritfl;

	@DataDef(length = 10)
	private QCharacter £ritfu;

	@DataDef(length = 10)
	private QCharacter £ritme;

	@DataDef(length = 10)
	private QCharacter £ritam;

	@DataDef(length = 10)
	private QCharacter £ritco;

	@DataDef(precision = 9, packed = true)
	private QDecimal £ritri;

	@DataDef(precision = 9, packed = true)
	private QDecimal £ritro;

	@DataDef(length = 7)
	private QCharacter £ritms;

	@DataDef(length = 10)
	private QCharacter £ritfi;

	@DataDef(length = 45)
	private QCharacter £ritva;

	@DataDef(length = 2)
	private QCharacter £ritcm;

	@DataDef(precision = 8, packed = true)
	private QDecimal £ritdt;

	@DataDef(length = 1)
	private QCharacter £ritta;

	@DataDef(length = 1)
	private QCharacter £ritlc;

	@DataDef(precision = 5, packed = true)
	private QDecimal £rits1;

	/**
	 * tempIndicator holds an indicator number that £riter uses as an index into qIN. £rits1 saves
	 * and restores it around each £riter call.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal tempIndicator;

	/**
	 * Indicator numbers that a caller sets before £riter. £riter resets both to 0 afterwards.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal £riti1;

	@DataDef(precision = 2, packed = true)
	private QDecimal £riti2;

	/**
	 * Repeat count passed to B£TIM0 by £tim.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal £timne;

	@DataDef(precision = 11, packed = true)
	private QDecimal mainLoopCounter;

	@DataDef(length = 10)
	private QCharacter pdsnp;

	/**
	 * Fourth parameter of the B£MDV5 call.
	 */
	@DataDef(length = 1)
	private QCharacter in35;

	@Main
	public void _main() {
		// ctf1 validates whatever codes are already in £mdvto. £ofv then clears indicators 60 to
		// 79 that this check may have set, so the first display carries no error marks.
		£uimdv();
		ctf1();
		£ofv();
		mainLoopCounter.eval(1);
		while (programSupport.qRunnable()) {
			// This branch runs when £inzjt equals "L". Each £mdvto field is copied into £ufmt1,
			// and the buffer goes to uiaModule as £uiad1 with operation EXFMT. Otherwise fmt1 is
			// shown directly.
			if (!muModule.£inzds.£inzjt.ne("L")) {
				// £uiaks is set to 20 blanks, with £uiaid "FMT1" and £uiatf "R", before every
				// call.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				£ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				£ufmt1.g32fu$00.movel(£mdvto.g32fu$);
				£ufmt1.g32me$00.movel(£mdvto.g32me$);
				£ufmt1.g32ma$00.movel(£mdvto.g32ma$);
				£ufmt1.g32ar$00.movel(£mdvto.g32ar$);
				£ufmt1.g32te$00.movel(£mdvto.g32te$);
				£ufmt1.g32ce$00.movel(£mdvto.g32ce$);
				£ufmt1.g32ua$00.movel(£mdvto.g32ua$);
				£ufmt1.g32tc$00.movel(£mdvto.g32tc$);
				£ufmt1.g32pc$00.movel(£mdvto.g32pc$);
				£ufmt1.g32qu$00.movel(£mdvto.g32qu$);
				£ufmt1.g32qt$00.movel(£mdvto.g32qt$);
				£ufmt1.g32qe$00.movel(£mdvto.g32qe$);
				£ufmt1.g32nu$00.movel(£mdvto.g32nu$);
				£ufmt1.w$nues00.movel(tstg320v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(£ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// The whole returned buffer is taken back first, then copied field by field into
				// £mdvto and the display record. This way the values edited on screen reach the
				// key checks and validation below.
				£ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mdvto.g32fu$.movel(£ufmt1.g32fu$00);
				£mdvto.g32me$.movel(£ufmt1.g32me$00);
				£mdvto.g32ma$.movel(£ufmt1.g32ma$00);
				£mdvto.g32ar$.movel(£ufmt1.g32ar$00);
				£mdvto.g32te$.movel(£ufmt1.g32te$00);
				£mdvto.g32ce$.movel(£ufmt1.g32ce$00);
				£mdvto.g32ua$.movel(£ufmt1.g32ua$00);
				£mdvto.g32tc$.movel(£ufmt1.g32tc$00);
				£mdvto.g32pc$.movel(£ufmt1.g32pc$00);
				£mdvto.g32qu$.movel(£ufmt1.g32qu$00);
				£mdvto.g32qt$.movel(£ufmt1.g32qt$00);
				£mdvto.g32qe$.movel(£ufmt1.g32qe$00);
				£mdvto.g32nu$.movel(£ufmt1.g32nu$00);
				tstg320v.get().w$nues.movel(£ufmt1.w$nues00);
			} else {
				tstg320v.get().fmt1.show();
			}

			// £f03 or £f12 leaves the loop before any validation, so the codes stay as entered.
			if ((dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))) {
				break;
			}
			// A non-blank w$risc sends pdsnp, w$risc, the whole £mdvto and in35 to B£MDV5.
			// Blanking w$risc afterwards makes the call happen once per request, and validation is
			// skipped for that pass.
			if (£ufmt1.w$risc.ne(Specials.BLANKS)) {
				pdsnp.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsnp, £ufmt1.w$risc, £mdvto, in35 });
				£ufmt1.w$risc.movel(Specials.BLANKS);
			} else {
				// ctf1 leaves indicator 10 on after any key it handles, and errors set 60. So elb1
				// runs only after an unhandled key with no validation errors.
				ctf1();
				if ((programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF))) {
					elb1();
				}
			}
			mainLoopCounter.plus(1);
		}
		£uimdv();
		// After the loop, when £inzjt is "L" and £uiano is not "1", £uiatf is set to "L" and
		// uiaModule gets one final call.
		programSupport.qINLR.eval(Specials.ON);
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

	/**
	 * Calls mdvModule.£mdv. _main calls this once before the loop and once after it.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	public void ctf1() {
		// A zero repeat count becomes 1, so elb1 always calls £g32 at least once. For example,
		// w$nues 0 gives one call.
		if (tstg320v.get().w$nues.eq(0)) {
			tstg320v.get().w$nues.eval(1);
		}

		// Clears the error indicators 60 to 79 from the previous pass before this validation
		// starts.
		£ofv();

		// Indicator 10 is on by default. Only the final else branch turns it off, which allows
		// elb1.
		programSupport.qIN.get(10).eval(Specials.ON);

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			{
				programSupport.qJump(TAG.G9CTF1);
			}
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			{
				programSupport.qJump(TAG.G9CTF1);
			}

		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);

			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			{
				programSupport.qJump(TAG.G9CTF1);
			}
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			{
				programSupport.qJump(TAG.G9CTF1);
			}

		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£G32");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			{
				programSupport.qJump(TAG.G9CTF1);
			}

		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}

		// Reached only for keys not handled by the branches above.
		messageModule.£dmsc1();

		// con1 is skipped for £f10. Because £ofv has cleared 60 and indicator 10 is off, that key
		// lets elb1 run without rechecking the codes.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		// Every branch ends here. When 60 is on, £dmsc4 runs and £dms1m is copied into w$mesv for
		// display.
		programSupport.qLabel(TAG.G9CTF1);
		{
			if (programSupport.qIN.get(60).eq(Specials.ON)) {
				messageModule.£dmsc4();
			}
			{
				if (programSupport.qIN.get(60).eq(Specials.ON)) {
					£ufmt1.w$mesv.movel(messageModule.£dms1m);
				}
			}
		}

	}

	public void con1() {
		// Each description is blanked before its lookup, so a blank or rejected code never keeps
		// an old description. The six codes are checked in a fixed order, each with its own error
		// indicator: ma 63, ar 64, te 65, ce 66, ua 67, tc 68.
		£ufmt1.g32ma£.movel(Specials.BLANKS, true);
		if (£mdvto.g32ma$.ne(Specials.BLANKS)) {
			decModule.£deccd.movel(£mdvto.g32ma$, true);
			decModule.£dectp.movel("MG", true);
			decModule.£decpa.movel(Specials.BLANKS, true);
			decModule.£dec();

			// After the lookup, 35 off copies the description. 35 off together with 36 on also
			// writes the returned code back into £mdvto.
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				£mdvto.g32ma$.movel(decModule.£deccd, true);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				£ufmt1.g32ma£.movel(decModule.£decde, true);
			}

			// £decer reports this lookup's outcome using indicator 63.
			decModule.£deci1.eval(63);
			decModule.£decer();
		}
		else {
			messageModule.£dmsme.movel("BAS0002", true);
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(63).eval(Specials.ON);
		}

		£ufmt1.g32ar£.movel(Specials.BLANKS, true);
		if (£mdvto.g32ar$.ne(Specials.BLANKS)) {
			decModule.£deccd.movel(£mdvto.g32ar$, true);
			decModule.£dectp.movel("AR", true);
			decModule.£decpa.movel(Specials.BLANKS, true);
			decModule.£dec();
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				£mdvto.g32ar$.movel(decModule.£deccd, true);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				£ufmt1.g32ar£.movel(decModule.£decde, true);
			}

			decModule.£deci1.eval(64);
			decModule.£decer();
		}
		else {
			messageModule.£dmsme.movel("BAS0002", true);
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(64).eval(Specials.ON);
		}

		£ufmt1.g32te£.movel(Specials.BLANKS);
		// te is checked through £ritsm with "BRE" and reported by £riter with indicator 65. Unlike
		// ma and ar, a blank te raises no error.
		if (£mdvto.g32te$.ne(Specials.BLANKS)) {
			£ritst.movel("BRE", true);
			£ritel.movel(£mdvto.g32te$, true);
			£ritsm();

			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				£mdvto.g32te$.movel(£ritel, true);
			}

			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				£ufmt1.g32te£.movel(£ritds, true);
			}
			£riti1.eval(65);
			£riter();

		}

		£ufmt1.g32ce£.movel(Specials.BLANKS);
		// ce is checked only when te is also non-blank, with ce in £$co01 and te in £$co02, and
		// its description comes from £$co03. A 36 result here also turns on 10, which keeps elb1
		// from running on this pass.
		if (£mdvto.g32te$.ne(Specials.BLANK) && £mdvto.g32ce$.ne(Specials.BLANK)) {
			ifconModule.£$co01.movel(£mdvto.g32ce$, true);
			ifconModule.£$co02.movel(£mdvto.g32te$, true);
			ifconModule.£ifcon();
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				£mdvto.g32ce$.movel(ifconModule.£$co01, true);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				£ufmt1.g32ce£.movel(ifconModule.£$co03, true);
			}
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}

			// 35 on queues BAS0001 from MSGBA and turns on indicators 60 and 66.
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(66).eval(Specials.ON);
			}
		}

		£ufmt1.g32ua£.movel(Specials.BLANKS);
		// ua and tc skip the lookup when they are blank or "/".
		if (£mdvto.g32ua$.ne(Specials.BLANK) && £mdvto.g32ua$.ne("/")) {
			£ritst.movel("UMS", true);
			£ritel.movel(£mdvto.g32ua$, true);
			£ritsm();
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				£mdvto.g32ua$.movel(£ritel, true);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				£ufmt1.g32ua£.movel(£ritds, true);
			}
			£riti1.eval(67);
			£riter();
		}

		£ufmt1.g32tc£.movel(Specials.BLANKS);
		if (£mdvto.g32tc$.ne(Specials.BLANKS) && £mdvto.g32tc$.ne("/")) {
			£ritst.movel("GMB", true);
			£ritel.movel(£mdvto.g32tc$, true);
			£ritsm();
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				£mdvto.g32tc$.movel(£ritel);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				£ufmt1.g32tc£.movel(£ritds);
			}
			£riti1.eval(68);
			£riter();
		}
	}

	public void elb1() {
		// Copies all thirteen codes and quantities into g32Module before processing.
		g32Module.£g32fu.movel(£mdvto.g32fu$, true);
		g32Module.£g32me.movel(£mdvto.g32me$, true);
		g32Module.£g32ds.£g32ma.movel(£mdvto.g32ma$, true);
		g32Module.£g32ds.£g32ar.movel(£mdvto.g32ar$, true);
		g32Module.£g32ds.£g32te.movel(£mdvto.g32te$, true);
		g32Module.£g32ds.£g32ce.movel(£mdvto.g32ce$, true);
		g32Module.£g32ds.£g32ua.movel(£mdvto.g32ua$, true);
		g32Module.£g32ds.£g32tc.movel(£mdvto.g32tc$, true);
		g32Module.£g32ds.£g32pc.movel(£mdvto.g32pc$, true);
		g32Module.£g32ds.£g32qu.eval(£mdvto.g32qu$);
		g32Module.£g32ds.£g32qt.eval(£mdvto.g32qt$);
		g32Module.£g32ds.£g32qe.eval(£mdvto.g32qe$);
		g32Module.£g32ds.£g32nu.eval(£mdvto.g32nu$);
		// £tim runs with the repeat count both before and after the loop.
		£timne.eval(tstg320v.get().w$nues);
		£tim();

		// For example, with w$nues 3 the counter takes the values 1, 2 and 3, giving three £g32
		// calls. The loop also stops if qRunnable turns false.
		g32Counter.eval(1);
		while (programSupport.qRunnable() && g32Counter.le(tstg320v.get().w$nues)) {
			g32Module.£g32();
			g32Counter.plus(1);
		}
		£tim();

		// fu and me are always copied back. ms, fi, cm and indicators 35 and 36 go into £ufmt1 for
		// display.
		£mdvto.g32fu$.movel(g32Module.£g32fu, true);
		£mdvto.g32me$.movel(g32Module.£g32me, true);
		£ufmt1.g32ms$.movel(g32Module.£g32ms, true);
		£ufmt1.g32fi$.movel(g32Module.£g32fi, true);
		£ufmt1.g32cm$.movel(g32Module.£g32cm, true);
		£ufmt1.g3235$.movel(programSupport.qIN.get(35), true);
		£ufmt1.g3236$.movel(programSupport.qIN.get(36), true);
		// Only when 35 is off are the remaining results copied back. con1 then refreshes the
		// descriptions, and 10 is set on.
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			£mdvto.g32ua$.movel(g32Module.£g32ds.£g32ua, true);
			£mdvto.g32tc$.movel(g32Module.£g32ds.£g32tc, true);
			£mdvto.g32pc$.movel(g32Module.£g32ds.£g32pc, true);
			£mdvto.g32qu$.eval(g32Module.£g32ds.£g32qu);
			£mdvto.g32qt$.eval(g32Module.£g32ds.£g32qt);
			£mdvto.g32qe$.eval(g32Module.£g32ds.£g32qe);
			£mdvto.g32nu$.eval(g32Module.£g32ds.£g32nu);
			con1();
			programSupport.qIN.get(10).eval(Specials.ON);
		}

	}

	/**
	 * Prepares uiaModule for file TSTG320V and opens the display only when £inzjt is "I".
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG320V", true);

		uiaModule.£uiads.£uialv.eval("00593419112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg320v.open();
		}

	}

	/**
	 * qAll("0") fills the 20-byte buffer with '0', and movea writes it into indicators 60 to 79.
	 * This range covers 60 and the 63 to 68 error indicators used by con1.
	 */
	public void £ofv() {
		// resets the 20 indicators starting at 60
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);

	}

	public void £nav() {
		// Defaults to £pdsnp once. Because £navaz is a field, it keeps its value across calls.
		if (£navaz.eq(Specials.BLANKS)) {
			£navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is passed to B£NAV0 as an extra argument; otherwise 35
		// is forced off. Either way, B£NAV0 is called only when qINKB is on, with £navrc blanked
		// first.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { £navaz, £navrc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}
	}

	public void £ritsm() {
		// Under the ££atco check, missing £ritam, £ritco and £ritdt are filled from muModule.
		// £ritam finally falls back to £pdsnp.
		if (muModule.££atco.ne("")) {
			if (£ritam.eq(Specials.BLANK)) {
				£ritam.eval(muModule.££ambi);
			}
			if (£ritco.eq("")) {
				£ritco.movel(muModule.££cont);
			}
			if (£ritdt.eq(0)) {
				£ritdt.movel(muModule.££date);
			}
		}
		if (£ritam.eq(Specials.BLANK)) {
			£ritam.eval(muModule.£mu_£pds_1.£pdsnp);
		}

		// Clearing 35, 36 and £ritds makes the results reflect this call only.
		programSupport.qIN.get(35).eval(Specials.OFF);
		programSupport.qIN.get(36).eval(Specials.OFF);
		£ritds.movel(Specials.BLANKS);

		if (programSupport.qBox("A").eq("B")) {
			£rittp.movel(£rittp);
			£ritst.movel(£ritst);
			£ritel.movel(£ritel);
			£ritma.movel(£ritma);
			£ritrs.movel(£ritrs);
		}
		// The program is chosen by £ritma: blank gives "B£AR10 " joined with £ritlc, and anything
		// else gives "B£AR10A".
		£ritpg.move(Specials.BLANKS);
		if (£ritma.eq(" ")) {
			£ritpg.movel("B£AR10 ");
			£ritpg.cat(£ritlc, 0);
		} else {
			£ritpg.movel("B£AR10A");
		}
		flag35.eval(0);
		flag36.eval(0);
		// Twenty-three parameters in a fixed order, with flag35 and flag36 in positions 4 and 5.
		programSupport.qCall(£ritpg.s(),
				new QData[] { £ritst, £ritel, £ritds, flag35, flag36, £ritma, £ritrs, £ritli, £ritpa, £ritlu, £ritfl,
						£ritfu, £ritme, £ritam, £ritco, £ritri, £ritro, £ritms, £ritfi, £ritva, £ritcm, £ritdt, £ritta });
		// £ritlc is cleared so its suffix applies to one call only. £ritco and £ritdt are cleared
		// so the next call fills them again.
		£ritlc.movel(Specials.BLANKS);
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		£ritco.clear();
		£ritdt.clear();
	}

	public void £riter() {
		£rits1.eval(tempIndicator);
		// For example, con1 sets £riti1 to 65 for te, and 35 on then turns on indicators 65 and
		// 60. The message is BAS0006 with £ritst such as "BRE" as its value, or BAS0002 when
		// £ritel is blank.
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			tempIndicator.eval(£riti1);
			messageModule.£dmsfi.movel("MSGBA", true);
			if (£ritel.eq(Specials.BLANKS)) {
				messageModule.£dmsme.movel("BAS0002", true);
			} else {
				messageModule.£dmsme.movel("BAS0006", true);
				messageModule.£dmsva.movel(£ritst, true);
			}
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(tempIndicator).movel(Specials.ON);
		}

		// con1 sets only £riti1, so after a first £riter call £riti2 is 0 and a 36 result turns on
		// indicator 10.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			if (£riti2.ne(0)) {
				tempIndicator.eval(£riti2);
				programSupport.qIN.get(tempIndicator).movel(Specials.ON);
			} else {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
		}
		£riti1.eval(0);
		£riti2.eval(0);
		tempIndicator.eval(£rits1);

	}

	public void £tim() {
		// A count of 1 makes no call. For example, w$nues 1 gives elb1 no B£TIM0 calls, while
		// w$nues 4 gives two.
		if (£timne.ne(1)) {
			// When ££b£2j is "1", indicator 37 is passed as an extra argument; otherwise 37 is
			// forced off first.
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { £timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { £timne });
			}
		}

	}

}
