/*
 * Runs an interactive test screen that takes a function, method, object library, type, name,
 * member and a repeat count, decodes and describes those values, then calls checkModule.£cko that
 * many times and shows its results. _main loops over one screen format until F03 or F12. It either
 * shows fmt1 directly or, when £inzds.£inzjt is "L", packs the fields into uiFormat1 and exchanges
 * them through uiaModule.£uia. Each pass either forwards a non-blank w$risc to program B£MDV5, or
 * runs ctf1, which handles command keys and calls con1 to decode the input, followed by elb1 when
 * indicators 10 and 60 are both off. Screen, decoding and check share their values through mdvTo,
 * and indicators 10, 42 and 60–64 in programSupport.qIN carry state between the steps.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTCKO0V;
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

@Program(name = "TSTCKO")
public class TSTCKO extends RPJProgram {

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
	private ua3DEC decimalModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3CKO checkModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTCKO0V> tstcko0v;

	/**
	 * Holds the program's own name padded to 10 characters; £iniztr passes it as the object code
	 * to archiveBridge.
	 */
	@DataDef(length = 10, value = "TSTCKO    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userProfile;

	/**
	 * Feedback area named in the tstcko0v file definition; its £key byte drives every command-key
	 * test in _main and ctf1.
	 */
	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private UiFormat1Data uiFormat1; // Output Data

	private MEDAV00F medav;

	/**
	 * Working set of check parameters overlaid on £mdvto: con1 decodes it, elb1 feeds it to £cko,
	 * B£MDV5 receives it whole, and the screen fields are copied from and back into it around each
	 * exchange.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvToData mdvTo;

	@DataDef(initialized = true, length = 300)
	private MdvT2Data mdvT2;

	@DataDef(initialized = true, length = 300)
	private MdvT1Data mdvT1;

	/**
	 * Table of 200 lines of 80 characters overlaid on £fe0, with only the first five entries
	 * preset here.
	 */
	@DataDef(dimension = 200, length = 80, values = { "          Verifica", ".          Esistenza",
			"SCA       Scansione", ".POS       Posizionati all'inizio", ".LET       Prossimo" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Lines;

	/**
	 * Loop index for elb1's repeated £cko calls, restarted at 1 on every elb1 call.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navTarget;

	/**
	 * Cleared before each B£NAV0 call and passed to it along with navTarget.
	 */
	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * Repeat count copied from w$nues and passed to B£TIM0 by £tim; a value of 1 skips that call.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;

	/**
	 * Filled from £pdsnp right before each B£MDV5 call.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNumber;

	/**
	 * One-character field passed as the last B£MDV5 argument.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Jump targets for qJump; G9CTF1 marks the message handling at the end of ctf1.
	 */
	public enum TAG {
		G9CTF1
	}

	@Main
	public void _main() {

		// The mdvModule routine runs once before the first screen and again after the loop ends.
		£uimdv();

		// Preset indicators

		ctf1();
		// Running £ofv after the first ctf1 clears indicators 60–79 that ctf1 may have set, so the
		// first screen starts with no error flags.
		£ofv();

		// Performing

		counter1.eval(1);

		while (programSupport.qRunnable()) {
			// Any mode other than "L" shows fmt1 on the display file; "L" routes the same fields
			// through uiaModule instead.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstcko0v.get().fmt1.show();
			} else {
				// Writing
				uiaModule.£uiads.£uiaks.eval("                    ");
				// The format name, the "R" type and the EXFMT operation let one £uia call write
				// the format and read the reply.
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				uiFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				uiFormat1.w$funz00.movel(mdvTo.w$funz);
				uiFormat1.w$meto00.movel(mdvTo.w$meto);
				uiFormat1.w$ckol00.movel(mdvTo.w$ckol);
				uiFormat1.w$ckot00.movel(mdvTo.w$ckot);
				uiFormat1.w$ckon00.movel(mdvTo.w$ckon);
				uiFormat1.w$ckom00.movel(mdvTo.w$ckom);
				uiFormat1.w$ckor00.movel(tstcko0v.get().w$ckor);
				uiFormat1.w$nues00.movel(tstcko0v.get().w$nues);
				// The whole uiFormat1 structure is sent as £uiad1, and the returned buffer is
				// copied back over it after £uia.
				uiaModule.£uiads.£uiad1.movel(uiFormat1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				uiFormat1.movel(uiaModule.£uiads.£uiad1, true);
				// Reading
				bModule.b£1$ds.£rasdi.movel(uiFormat1.£rasdi00);
				mdvTo.w$funz.movel(uiFormat1.w$funz00);
				mdvTo.w$meto.movel(uiFormat1.w$meto00);
				mdvTo.w$ckol.movel(uiFormat1.w$ckol00);
				mdvTo.w$ckot.movel(uiFormat1.w$ckot00);
				mdvTo.w$ckon.movel(uiFormat1.w$ckon00);
				mdvTo.w$ckom.movel(uiFormat1.w$ckom00);
				tstcko0v.get().w$ckor.movel(uiFormat1.w$ckor00);
				tstcko0v.get().w$nues.movel(uiFormat1.w$nues00);
			}
			// The exit test comes right after the exchange, so F03 or F12 leaves without decoding
			// or checking what was entered.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc goes to B£MDV5 together with the full mdvTo and is then blanked
			// so it is sent only once; that pass skips ctf1 and elb1.
			if (uiFormat1.w$risc.ne(Specials.BLANKS)) {
				pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsNumber, uiFormat1.w$risc, mdvTo, indicator35 });
				uiFormat1.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// ctf1 leaves indicator 10 on after any handled command key, or when £fem sets 36,
				// and leaves 60 on after an error, so the check runs only when neither happened.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}

			counter1.plus(1);
		}

		£uimdv();

		// LR is set just before it is tested, so the block below always reaches its "L"-mode
		// checks.
		programSupport.qINLR.eval(Specials.ON);

		if (programSupport.qINLR.eq(Specials.ON)) {
			if (muModule.£inzds.£inzjt.eq("L")) {

				// In "L" mode the interface gets a final £uia call with type "L" unless £uiano is
				// "1".
				if (uiaModule.£uiano.ne("1")) {

					if (programSupport.qINLR.eq(Specials.ON)) {
						uiaModule.£uiads.£uiatf.movel("L", true);
					}
					if (programSupport.qINLR.eq(Specials.ON)) {
						uiaModule.£uia();
					}

					programSupport.qINLR.eq(Specials.ON);

				}

			}

		}
	}

	public void £uimdv() {
		// Calculations
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Prepares uiaModule for the TSTCKO0V display, opens the display file itself only in "I" mode,
	 * and refreshes the £fe0 table through £iniztr when ££b£2i is not blank.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		// Calculations
		uiaModule.£uiads.£uiafi.movel("TSTCKO0V", true);
		uiaModule.£uiads.£uialv.eval("00561819112016");

		// Conditions
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstcko0v.open();
		}

		// Conditions
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

	}

	public void £iniztr() {

		// The request names this program as an OJ*PGM object, puts ££b£2i in £a£bi_li and
		// £FEM/£FE0 as data ids, and blanks the unused fields so earlier values are not sent.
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
		// £fe0 goes in through £a£bio with its element count and is overwritten from £a£bio after
		// the call, so the table holds whatever £a£b returned.
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	/**
	 * Defaults the repeat count, resets indicators 60–79 and dispatches on the command key;
	 * indicator 10 is switched off only in the default branch.
	 */
	public void ctf1() {
		// Calculations
		if (tstcko0v.get().w$nues.eq(0)) {
			tstcko0v.get().w$nues.eval(1);
		}
		£ofv();

		programSupport.qIN.get(10).eval(Specials.ON);

		// Each handled key does its action and jumps to G9CTF1, skipping £dmsc1 and the con1 call
		// below.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		}else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		}else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 flips indicator 42: off becomes on, on becomes off.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				{
					programSupport.qIN.get(42).eval(Specials.ON);
				}
			} else {
				{
					programSupport.qIN.get(42).eval(Specials.OFF);
				}
			}
			programSupport.qJump(TAG.G9CTF1);
		}else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// F04 decodes here and then skips the second con1 call below.
			con1();
			programSupport.qJump(TAG.G9CTF1);
		}else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// A return code of "1" from £vedsr queues message BAS0105 and sets 60, so the message
			// is shown at G9CTF1.
			vedsrModule.£vedsm.movel("£CKO");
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

		// Conditions
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// When indicator 60 is on, £dmsc4 runs and the message text £dms1m is shown in w$mesv.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}

		// Conditions
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			uiFormat1.w$mesv.movel(messageModule.£dms1m);
		}

	}

	/**
	 * Decodes each input in dependency order (function and method, library, type, name, member),
	 * writing normalized codes back to mdvTo and descriptions to the 35-character w£ fields.
	 */
	public void con1() {

		uiFormat1.w£funz.eval("");
		uiFormat1.w£meto.eval("");

		femModule.£fem$f.movel(mdvTo.w$funz);
		femModule.£fem$m.movel(mdvTo.w$meto);
		// Indicator numbers 61 and 62 are passed to £fem; if either is on afterwards, 60 is set
		// below.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// Indicator 36 after £fem forces indicator 10 on, which stops elb1 for this pass.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		mdvTo.w$funz.movel(femModule.£fem$f);
		mdvTo.w$meto.movel(femModule.£fem$m);
		uiFormat1.w£funz.movel(femModule.£fem£f);
		uiFormat1.w£meto.movel(femModule.£fem£m);

		// Conditions
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		// Conditions
		if (mdvTo.w$ckol.eq(Specials.BLANKS)) {
			mdvTo.w$ckol.eval("*LIBL");
		}

		uiFormat1.w£ckol.clear();

		// Conditions
		if (mdvTo.w$ckol.ne("*LIBL")) {
			decimalModule.£dectp.eval("OJ");
			decimalModule.£decpa.eval("*LIB");
			decimalModule.£deccd.eval(mdvTo.w$ckol);
			decimalModule.£dec();
			mdvTo.w$ckol.movel(decimalModule.£deccd, true);
			uiFormat1.w£ckol.movel(decimalModule.£decde, true);
			decimalModule.£deci1.eval(61);
			decimalModule.£decer();
		}

		// The object type is always decoded, with "OJ" in £decpa and 62 as its indicator.
		decimalModule.£dectp.eval("OG");
		decimalModule.£decpa.eval("OJ");
		decimalModule.£deccd.eval(mdvTo.w$ckot);
		decimalModule.£dec();
		mdvTo.w$ckot.movel(decimalModule.£deccd, true);
		uiFormat1.w£ckot.movel(decimalModule.£decde, true);
		decimalModule.£deci1.eval(62);
		decimalModule.£decer();

		// Conditions
		if (mdvTo.w$ckon.ne("*ALL")) {
			decimalModule.£dectp.eval("OJ");
			decimalModule.£decpa.eval(mdvTo.w$ckot);
			decimalModule.£deccd.eval(mdvTo.w$ckon);
			decimalModule.£dec();
			mdvTo.w$ckon.movel(decimalModule.£deccd, true);
			uiFormat1.w£ckon.movel(decimalModule.£decde, true);
			decimalModule.£deci1.eval(63);
			decimalModule.£decer();
		}
		uiFormat1.w£ckom.clear();

		// Conditions
		if (mdvTo.w$ckom.ne(Specials.BLANKS) && mdvTo.w$ckot.eq("*FILE")) {
			decimalModule.£dectp.eval("MB");
			decimalModule.£decpa.eval(mdvTo.w$ckon);
			decimalModule.£deccd.eval(mdvTo.w$ckom);
			decimalModule.£dec();
			mdvTo.w$ckom.movel(decimalModule.£deccd, true);
			uiFormat1.w£ckom.movel(decimalModule.£decde, true);
			decimalModule.£deci1.eval(64);
			decimalModule.£decer();
		}

	}

	/**
	 * Runs £cko w$nues times, calls £tim before and after the loop, then copies the outputs of the
	 * last call to the screen.
	 */
	public void elb1() {
		// Calculations
		timeCount.eval(tstcko0v.get().w$nues);
		£tim();
		counter2.eval(1);

		// Example: w$nues = 3 gives counter2 = 1, 2, 3 and three £cko calls; the inputs are
		// reloaded from mdvTo each time, so values £cko writes to those fields do not carry into
		// the next call.
		while (programSupport.qRunnable() && counter2.le(tstcko0v.get().w$nues)) {

			checkModule.£ckofu.eval(mdvTo.w$funz);
			checkModule.£ckome.eval(mdvTo.w$meto);
			checkModule.£ckon.movel(mdvTo.w$ckon);
			checkModule.£ckot.movel(mdvTo.w$ckot);
			checkModule.£ckol.movel(mdvTo.w$ckol);
			checkModule.£ckom.movel(mdvTo.w$ckom);
			checkModule.£cko();
			counter2.plus(1);
		}

		£tim();

		uiFormat1.$ckoa.eval(checkModule.£ckoa);
		// The object name returned by £cko replaces the entered one in mdvTo, and the result code
		// goes to the display record's w$ckor.
		mdvTo.w$ckon.movel(checkModule.£ckon, true);
		tstcko0v.get().w$ckor.eval(checkModule.£ckor);
		uiFormat1.w$ckod.movel(checkModule.£ckod, true);
		uiFormat1.w$memb.movel(checkModule.£ckom, true);
		uiFormat1.w$libr.movel(checkModule.£ckop, true);
	}

	/**
	 * Moves 20 '0' characters into the indicators starting at 60, switching 60 through 79 off,
	 * which includes the error flags 60–64.
	 */
	public void £ofv() {
		// Calculations
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * navTarget keeps its value between calls and is filled from £pdsnp only while it is blank.
	 */
	public void £nav() {
		// Conditions
		if (navTarget.eq(Specials.BLANKS)) {
			navTarget.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// Conditions
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturnCode },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturnCode });
			}
		}

	}

	public void £tim() {
		// Conditions
		if (timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}

		}
	}

	/**
	 * Only the key byte at position 369 of the feedback area is mapped; it is compared with the
	 * key codes from keyModule.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	};

	/**
	 * Flat image of format FMT1 sent through £uiad1; the 00 fields mirror mdvTo and the display
	 * record, and the £ fields hold con1's descriptions.
	 */
	public static class UiFormat1Data extends QDataStructWrapper {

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

		@DataDef(length = 10)
		public QCharacter w$ckol00;

		@DataDef(length = 35)
		public QCharacter w£ckol;

		@DataDef(length = 7)
		public QCharacter w$ckot00;

		@DataDef(length = 35)
		public QCharacter w£ckot;

		@DataDef(length = 10)
		public QCharacter w$ckon00;

		@DataDef(length = 35)
		public QCharacter w£ckon;

		@DataDef(length = 10)
		public QCharacter w$ckom00;

		@DataDef(length = 35)
		public QCharacter w£ckom;

		@DataDef(precision = 1)
		public QDecimal w$ckor00;

		@DataDef(length = 50)
		public QCharacter w$ckod;

		@DataDef(length = 10)
		public QCharacter w$memb;

		@DataDef(length = 10)
		public QCharacter w$libr;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 45)
		public QCharacter $ckoa;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	};

	/**
	 * The four object fields occupy bytes 1–37 back to back (10, 7, 10 and 10 characters), so
	 * B£MDV5 receives name, type, library and member in that layout.
	 */
	public static class MdvToData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$ckon;

		@DataDef(length = 7)
		@Overlay(position = 11)
		public QCharacter w$ckot;

		@DataDef(length = 10)
		@Overlay(position = 18)
		public QCharacter w$ckol;

		@DataDef(length = 10)
		@Overlay(position = 28)
		public QCharacter w$ckom;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;
	};

	public static class MdvT2Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	};

	public static class MdvT1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	};
}
