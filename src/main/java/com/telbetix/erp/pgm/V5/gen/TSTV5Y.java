/*
 * Drives an interactive check-and-run screen on display format FMT1. It shows the format directly,
 * or through the UIA module when the job type £inzjt is "L", and copies the fields back into
 * mdvToData. Each pass ends on F03 or F12, runs B£MDV5 for a non-blank w$risc, or re-checks the
 * entries with ctf1 and con1. When the entries are valid and unchanged, it calls the V5Y module
 * through elb1. The methods share state through fields and numbered indicators: 10 means a value
 * changed or a key was handled, 60 means an error, and 61 to 66 mark which field failed.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV5Y0V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Y;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTV5Y")
public class TSTV5Y extends RPJProgram {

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
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3V5Y v5yModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3IFCON ifconModule;

	/**
	 * Keyed document file read by con1 with w$tdoc and w$ndoc as keys; indicator 50 on after the
	 * read is reported as error 64.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * Opened by £inizi, and only when £inzjt is "I"; its feedback area is read through dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTV5Y0V> tstv5y0v;

	@DataDef(length = 10, value = "TSTV5Y    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Feedback area of the display; every function-key branch in _main and ctf1 compares its £key
	 * byte against keyModule codes.
	 */
	private DSSF01 dssf01;
	/**
	 * Screen buffer for FMT1; its fields ending in 00 are copied to and from mdvToData around the
	 * UIA display call in _main.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Data;
	private MEDAV00F medav;
	/**
	 * Values the user entered, overlaid on £mdvto; con1 may replace them with the returned value
	 * whenever a lookup sets indicator 36.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvToData;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvT2Data;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvT1Data;
	private BRENTI0F brenti;
	private V5TDOC0F v5tdoc;
	/**
	 * Code fetched in con1 by the second OAV call (attribute J/T02); con1 clears it at each run,
	 * so it only holds a value when that call succeeded.
	 */
	@DataDef(length = 2)
	private QCharacter sscCode;
	/**
	 * Table line returned by the V5D lookup in con1; t$v5ds is shown on the screen and also builds
	 * the V5A table name, and t$v5d2 is passed to IFCON.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter navPgm;
	@DataDef(length = 7)
	private QCharacter navRc;
	/**
	 * Count passed to B£TIM0; elb1 sets it from w$nues, and £tim skips the call when it is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNumber;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter2;
	@DataDef(length = 10)
	private QCharacter funzi;
	@DataDef(length = 10)
	private QCharacter metod;
	@DataDef(precision = 9, packed = true)
	private QDecimal numrec;
	/**
	 * Name of the program elb1 calls; £inizi builds it by joining "V5TDOC" and "0F_D".
	 */
	@DataDef(length = 10)
	private QCharacter pgmvis;
	/**
	 * Pass counter of the main loop, starting at 1 and raised by 1 at the end of each pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter1;
	@DataDef(length = 10)
	private QCharacter pdsNp;
	/**
	 * Fourth parameter of the B£MDV5 call.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;


	@Main
	public void _main() {
		£uimdv();

		// The first check sets w$nues to at least 1 and loads v5dDs before the first display.
		ctf1();

		// Clears indicators 60 to 79 again, so errors found by the first check are not shown on
		// the first screen.
		£ofv();

		muCounter1.eval(1);

		while (qRPJ.qRunnable()) {
			// Outside mode "L" the format is shown directly; in mode "L" the fields go through the
			// UIA module with operation EXFMT.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstv5y0v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Data.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Data.w$funz00.movel(mdvToData.w$funz);
				fmt1Data.w$meto00.movel(mdvToData.w$meto);
				fmt1Data.w$5yen00.movel(mdvToData.w$5yen);
				fmt1Data.w$5ytd00.movel(mdvToData.w$5ytd);
				fmt1Data.w$5ymd00.movel(mdvToData.w$5ymd);
				fmt1Data.w$5ynd00.movel(mdvToData.w$5ynd);
				fmt1Data.w$tdoc00.movel(mdvToData.w$tdoc);
				fmt1Data.w$ndoc00.movel(mdvToData.w$ndoc);
				fmt1Data.w$nues00.movel(tstv5y0v.get().w$nues);
				fmt1Data.ççsssc00.movel(sscCode);
				fmt1Data.t$v5ds00.movel(v5dDs.t$v5ds);
				// Packs the whole buffer into £uiad1; after £uia returns, the buffer is unpacked
				// and each value is copied back in the reverse direction.
				uiaModule.£uiads.£uiad1.movel(fmt1Data, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1Data.movel(uiaModule.£uiads.£uiad1, true);
				v5dDs.t$v5ds.movel(fmt1Data.t$v5ds00);
				bModule.b£1$ds.£rasdi.movel(fmt1Data.£rasdi00);
				mdvToData.w$funz.movel(fmt1Data.w$funz00);
				mdvToData.w$meto.movel(fmt1Data.w$meto00);
				mdvToData.w$5yen.movel(fmt1Data.w$5yen00);
				mdvToData.w$5ytd.movel(fmt1Data.w$5ytd00);
				mdvToData.w$5ymd.movel(fmt1Data.w$5ymd00);
				mdvToData.w$5ynd.movel(fmt1Data.w$5ynd00);
				mdvToData.w$tdoc.movel(fmt1Data.w$tdoc00);
				mdvToData.w$ndoc.movel(fmt1Data.w$ndoc00);
				tstv5y0v.get().w$nues.movel(fmt1Data.w$nues00);
				sscCode.movel(fmt1Data.ççsssc00);
			}

			// Exit keys are tested right after the display, so any values typed on that screen are
			// not checked.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A non-blank request is handed to B£MDV5 with the program name and mdvToData, then
			// blanked so the next pass does not repeat it; checking is skipped on that pass.
			if (fmt1Data.w$risc.ne(BLANKS)) {
				pdsNp.eval(muModule.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] {pdsNp, fmt1Data.w$risc, mdvToData, indicator35});
				fmt1Data.w$risc.movel(BLANKS);
			} else {
				ctf1();

				// elb1 runs only when nothing changed (10 off) and nothing failed (60 off). For
				// example, F05 leaves 10 on, so that pass only redisplays.
				if (qRPJ.qIN.get(10).eq(OFF) && qRPJ.qIN.get(60).eq(OFF)) {
					elb1();
				}
			}

			muCounter1.plus(1);
		}

		// The MDV module is called once more after the loop ends.
		£uimdv();

		qRPJ.qINLR.eval(ON);

		// In mode "L", unless £uiano is "1", a final UIA call is made with operation type "L"; the
		// inner checks of LR always pass because LR was set just above.
		if (qRPJ.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uia();
			}

			qRPJ.qINLR.eq(ON);
		}
	}

	/**
	 * Delegates to the MDV module; called once before and once after the main loop.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Moves twenty '0' characters into the indicator array from 60 on, which turns off indicators
	 * 60 to 79 (all error and field-failure flags).
	 */
	public void £ofv() {

		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Navigation on F02: the target defaults to the program name from £pdsnp. B£NAV0 is called
	 * only when qINKB is on, and indicator 35 is passed only when ££b£2j is "1"; otherwise 35 is
	 * forced off.
	 */
	public void £nav() {

		if (navPgm.eq(BLANKS)) {
			navPgm.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		if (bModule.b£2$ds.££b£2j.eq("1")) {

			if (qDSP.qINKB.eq(ON)) {
				navRc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] {navPgm, navRc}, qRPJ.qIN.get(35));
			}

		} else {
			qRPJ.qIN.get(35).eval(OFF);
			if (qDSP.qINKB.eq(ON)) {
				navRc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] {navPgm, navRc});
			}
		}
	}

	/**
	 * Calls B£TIM0 unless the count is 1. elb1 calls this before and after its loop, so with
	 * w$nues 5 it makes two calls with 5, and with w$nues 1 it makes none.
	 */
	public void £tim() {

		if (timeNumber.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] {timeNumber}, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(OFF);
				qRPJ.qCall("B£TIM0", new QData[] {timeNumber});
			}
		}
	}

	/**
	 * Resets errors, then handles the key pressed on the last screen. Keys F02, F22, F05, F04 and
	 * F16 each do their own action and jump to G9CTF1 with 10 still on, which skips the general
	 * check. Any other key turns 10 off and, unless it is F10, runs con1. At the label, any error
	 * moves the message text into w$mesv.
	 */
	public void ctf1() {

		// A count of 0 becomes 1, so the V5Y loop in elb1 runs at least once.
		if (tstv5y0v.get().w$nues.eq(0)) {
			tstv5y0v.get().w$nues.eval(1);
		}

		£ofv();

		qRPJ.qIN.get(10).eval(ON);

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {

			// F05 flips indicator 42 on each press.
			if (qRPJ.qIN.get(42).ne(ON)) {
				qRPJ.qIN.get(42).eval(ON);
			} else {
				qRPJ.qIN.get(42).eval(OFF);
			}

			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 calls VEDSR with "£V5Y"; a return code of "1" posts message BAS0105 and sets
			// error 60.
			vedsrModule.£vedsm.movel("£V5Y");
			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(ON);
			}

			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(OFF);
		}

		dmsModule.£dmsc1();

		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		qRPJ.qLabel(TAG.G9CTF1);

		if (qRPJ.qIN.get(60).eq(ON)) {
			dmsModule.£dmsc4();
		}

		if (qRPJ.qIN.get(60).eq(ON)) {
			fmt1Data.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	/**
	 * Checks the entries field by field through table lookups. £ritst names the table and £ritel
	 * holds the element. After a lookup, 35 on means an error: the field indicator and 60 are set
	 * and message BAS0001 is posted. 36 on means the returned element replaces the entered one,
	 * and 10 is set so the pass redisplays instead of running.
	 */
	public void con1() {

		// Document type w$5ytd is checked against table V5D; its line fills v5dDs, or v5dDs is
		// cleared on error (field indicator 62).
		ritesModule.£ritst.movel("V5D", true);
		ritesModule.£ritel.movel(mdvToData.w$5ytd, true);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(ON)) {
			v5dDs.clear();
		}

		if (qRPJ.qIN.get(35).eq(OFF)) {
			v5dDs.movel(ritesModule.£ritli);
		}

		if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON)) {
			mdvToData.w$5ytd.movel(ritesModule.£ritel, true);
		}

		if (qRPJ.qIN.get(35).eq(ON)) {
			qRPJ.qIN.get(62).eval(ON);
			qRPJ.qIN.get(60).eval(ON);
		}

		if (qRPJ.qIN.get(35).eq(ON)) {
			dmsModule.£dmsme.movel("BAS0001");
		}

		if (qRPJ.qIN.get(35).eq(ON)) {
			dmsModule.£dmsc2();
		}

		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}

		qRPJ.qIN.get(40).eval(OFF);
		sscCode.clear();

		// The OAV lookups run only when the document type passed. Attribute J/T01 of V5D/w$5ytd
		// returning "1" sets 40, meaning w$5ysc is required, and J/T02 then supplies sscCode.
		if (!qRPJ.qIN.get(62).b()) {
			oavModule.£oavfu.eval("ATT");
			oavModule.£oavme.eval("V");
			oavModule.£oavt1.eval("TA");
			oavModule.£oavp1.eval("V5D");
			oavModule.£oavc1.eval(mdvToData.w$5ytd);
			oavModule.£oavat.eval("J/T01");
			oavModule.£oav();

			if (!qRPJ.qIN.get(35).b() && oavModule.£oavov.eq("1")) {
				qRPJ.qIN.get(40).eval(ON);
				oavModule.£oavat.eval("J/T02");
				oavModule.£oav();

				if (!qRPJ.qIN.get(35).b()) {
					sscCode.eval(oavModule.£oavov);
				}
			}
		}

		// With 40 on, a blank w$5ysc is error 66 with message BAS0002. Otherwise it is checked in
		// table "BRG" plus sscCode; for example, sscCode "AB" gives table "BRGAB". With 40 off,
		// w$5ysc is cleared.
		if (qRPJ.qIN.get(40).b()) {

			if (fmt1Data.w$5ysc.ne("")) {
				ritesModule.£ritst.eval("BRG" + sscCode.s());
				ritesModule.£ritel.eval(fmt1Data.w$5ysc);
				ritesModule.£rites();

				if (qRPJ.qIN.get(35).b()) {
					qRPJ.qIN.get(66).eval(ON);
					qRPJ.qIN.get(60).eval(ON);
					dmsModule.£dmsme.movel("BAS0001");
					dmsModule.£dmsc2();
				} else {

					if (qRPJ.qIN.get(36).eq(ON)) {
						qRPJ.qIN.get(10).eval(ON);
					}

					fmt1Data.w$5ysc.eval(ritesModule.£ritel);
				}

			} else {
				qRPJ.qIN.get(66).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
				dmsModule.£dmsme.movel("BAS0002");
				dmsModule.£dmsc2();
			}

		} else {
			fmt1Data.w$5ysc.clear();
		}

		// IFCON checks w$5yen with t$v5d2 from the document-type line and w$5ysc; its errors use
		// indicator 61.
		ifconModule.£$co01.movel(mdvToData.w$5yen, true);
		ifconModule.£$co02.movel(v5dDs.t$v5d2, true);
		ifconModule.£$cosc.eval(fmt1Data.w$5ysc);
		ifconModule.£ifcon();

		if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON)) {
			mdvToData.w$5yen.movel(ifconModule.£$co01, true);
		}

		if (qRPJ.qIN.get(35).eq(ON)) {
			qRPJ.qIN.get(61).eval(ON);
			qRPJ.qIN.get(60).eval(ON);
		}

		if (qRPJ.qIN.get(35).eq(ON)) {
			dmsModule.£dmsme.movel("BAS0001");
		}

		if (qRPJ.qIN.get(35).eq(ON)) {
			dmsModule.£dmsc2();
		}

		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}

		// Puts "V5A" at the left of the table name, then moves t$v5ds over its right end, so the
		// table used for w$5ymd depends on the document-type line; its errors use indicator 63.
		ritesModule.£ritst.movel("V5A", true);
		ritesModule.£ritst.move(v5dDs.t$v5ds);
		ritesModule.£ritel.movel(mdvToData.w$5ymd, true);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(ON)) {
			qRPJ.qIN.get(63).eval(ON);
			qRPJ.qIN.get(60).eval(ON);
		}

		if (qRPJ.qIN.get(35).eq(ON)) {
			dmsModule.£dmsme.movel("BAS0001");
		}

		if (qRPJ.qIN.get(35).eq(ON)) {
			dmsModule.£dmsc2();
		}

		if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON)) {
			mdvToData.w$5ymd.movel(ritesModule.£ritel, true);
		}

		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}

		// Runs only when a document type or number was entered; it reloads v5dDs from w$tdoc
		// (error 65), then reads the document record.
		if (mdvToData.w$tdoc.ne(BLANK) || mdvToData.w$ndoc.ne(BLANK)) {
			ritesModule.£ritst.movel("V5D", true);
			ritesModule.£ritel.movel(mdvToData.w$tdoc, true);
			ritesModule.£rites();

			if (qRPJ.qIN.get(35).eq(ON)) {
				v5dDs.clear();
			}

			if (qRPJ.qIN.get(35).eq(OFF)) {
				v5dDs.movel(ritesModule.£ritli);
			}

			if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON)) {
				mdvToData.w$tdoc.movel(ritesModule.£ritel, true);
			}

			if (qRPJ.qIN.get(35).eq(ON)) {
				qRPJ.qIN.get(65).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			}

			if (qRPJ.qIN.get(35).eq(ON)) {
				dmsModule.£dmsme.movel("BAS0001");
			}

			if (qRPJ.qIN.get(35).eq(ON)) {
				dmsModule.£dmsc2();
			}

			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}

			((QKSDataSet) v5tdocr).chain(new QBufferedData[] {mdvToData.w$tdoc, mdvToData.w$ndoc}, qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(ON)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(64).eval(ON);
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
			}
		}
	}

	/**
	 * Calls the V5Y module w$nues times and feeds each returned £v5ynd back into w$5ynd, so each
	 * call starts from the previous result. If V5Y reports neither 35 nor 36 and the function is
	 * not "LR", pgmvis is called with blank function and method, the v5tdoc record and count 0.
	 * Otherwise V5Y's function and method are kept. Result fields are copied to the screen in both
	 * cases.
	 */
	public void elb1() {

		timeNumber.eval(tstv5y0v.get().w$nues);
		£tim();
		muCounter2.eval(1);

		while (qRPJ.qRunnable() && muCounter2.le(tstv5y0v.get().w$nues)) {
			v5yModule.£v5yfu.movel(mdvToData.w$funz, true);
			v5yModule.£v5yme.movel(mdvToData.w$meto, true);
			v5yModule.£v5yen.movel(mdvToData.w$5yen);
			v5yModule.£v5ytd.movel(mdvToData.w$5ytd);
			v5yModule.£v5ymd.movel(mdvToData.w$5ymd);
			v5yModule.£v5ynd.movel(mdvToData.w$5ynd);
			v5yModule.£v5ysc.eval(fmt1Data.w$5ysc);
			v5yModule.£v5y();
			mdvToData.w$5ynd.movel(v5yModule.£v5ynd);
			muCounter2.plus(1);
		}

		£tim();

		if (v5yModule.£v5y36.eq(OFF) && v5yModule.£v5y35.eq(OFF) && mdvToData.w$funz.ne("LR")) {
			funzi.eval(BLANKS);
			metod.eval(BLANKS);
			numrec.eval(0);
			qRPJ.qCall(pgmvis.s(), new QData[] {funzi, metod, v5tdoc, numrec});
		} else {
			mdvToData.w$funz.movel(v5yModule.£v5yfu);
			mdvToData.w$meto.movel(v5yModule.£v5yme);
		}

		fmt1Data.w$5yfi.movel(v5yModule.£v5yfi);
		fmt1Data.w$5yms.movel(v5yModule.£v5yms);
		fmt1Data.w$5ycm.movel(v5yModule.£v5ycm);
		fmt1Data.w$5y35.movel(v5yModule.£v5y35);
		fmt1Data.w$5y36.movel(v5yModule.£v5y36);
	}

	/**
	 * Prepares the UIA interface with the format file name, opens the display when £inzjt is "I",
	 * and builds pgmvis.
	 */
	public void £inizi() {

		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTV5Y0V", true);
		uiaModule.£uiads.£uialv.eval("01052619112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstv5y0v.open();
		}

		pgmvis.cat("V5TDOC", "0F_D");
	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// function key pressed on the display
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;


	}

	/**
	 * Byte layout of FMT1; the position of each field follows from the order and lengths declared
	 * here.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 15)
		public QCharacter w$5ysc;
		@DataDef(length = 15)
		public QCharacter w$5yen00;
		@DataDef(length = 3)
		public QCharacter w$5ytd00;
		@DataDef(length = 3)
		public QCharacter w$5ymd00;
		@DataDef(length = 10)
		public QCharacter w$5ynd00;
		@DataDef(length = 3)
		public QCharacter w$tdoc00;
		@DataDef(length = 10)
		public QCharacter w$ndoc00;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$5y35;
		@DataDef(length = 1)
		public QCharacter w$5y36;
		@DataDef(length = 7)
		public QCharacter w$5yms;
		@DataDef(length = 10)
		public QCharacter w$5yfi;
		@DataDef(length = 2)
		public QCharacter w$5ycm;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 15)
		public QCharacter ççsssc00;
		@DataDef(length = 2)
		public QCharacter t$v5ds00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;


	}

	/**
	 * Positions 21 to 30 are not mapped by any field.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 3)
		@Overlay(position = 31)
		public QCharacter w$5ytd;
		@DataDef(length = 3)
		@Overlay(position = 34)
		public QCharacter w$5ymd;
		@DataDef(length = 10)
		@Overlay(position = 37)
		public QCharacter w$ndoc;
		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter w$tdoc;
		@DataDef(length = 10)
		@Overlay(position = 50)
		public QCharacter w$5ynd;
		@DataDef(length = 15)
		@Overlay(position = 60)
		public QCharacter w$5yen;


	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;


	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;


	}

	/**
	 * Layout of the V5D table line returned by £rites; the fields cover positions 1 to 85 of the
	 * 100 bytes declared for v5dDs.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;


	}

	/**
	 * Only jump label; ctf1 uses it to skip the general check after handling a function key.
	 */
	public enum TAG {
		G9CTF1;
	}

}
