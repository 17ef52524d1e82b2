/*
 * Runs an interactive window that takes an area, section, trag and kyc1 key, checks and describes
 * each code the user types, and fills five computed values. _main calls imp1 to load the entry
 * parameters, then shows WIN1 and loops through ctf1 until the key in dssf01 equals £Key.£f12 or
 * the runtime stops. ctf1 runs dec1 to re-check the window, can open WIN2 through vid2 and its
 * ctf2/dec2 loop, and calls lis1 only when nothing is in error. The steps share the work
 * structures £mdvto, £uwin1, £uwin2, c£l$ds, c£v$ds and b£g$ds, and they signal each other through
 * the qRPJ.qIN indicators 1–5, 10, 35, 36, 40–42 and 60–66.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5UT01GV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua30;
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
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5UT01G")
public class V5UT01G extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support object; it gives the indicator array qIN, labels and jumps, qINLR, qRunnable
	 * and qCall, which the methods below use to pass state between steps.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3UIA £Uia;

	@Inject
	private ua3Cua30 £C£0;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3DA8 £Da8;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3IFCON £Ifcon;

	/**
	 * Labels for qLabel and qJump. G9CTF1 and G9CTF2 sit at the end of ctf1 and ctf2, and the £f22
	 * key jumps to them.
	 */
	public enum TAG {
		G9MAIN, G9CTF2, G9CTF1
	};

	/**
	 * Display file opened by the user; its info attribute names the dssf01 structure, whose £key
	 * byte the loops test.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5UT01GV> v5ut01gv;

	@DataDef(length = 10, value = "V5UT01G   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Only the one byte at position 2499 is named, so the structure extends to at least that
	 * offset; £uwin1 and £uwin2 name a byte at the same position.
	 */
	@DataDef(initialized = true)
	private ua3UDUM1 £udum1;

	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;

	@DataDef(initialized = true)
	private ua3UWIN2 £uwin2;

	private MEDAV00F medav;
	/**
	 * Holds the current keys in fixed positions 1–20 of a 300-byte area. imp1 fills it from the
	 * parameters, both windows read and write it, and dec1 and dec2 use its fields as lookup keys.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO £mdvto;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 £mdvt2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 £mdvt1;

	private DSSF01 dssf01;
	private BRENTI0F brenti;

	/**
	 * These three structures receive £Rites.£ritli after the list, section and group lookups in
	 * dec1 and dec2, and are cleared when a lookup reports indicator 35 on.
	 */
	@DataDef(length = 100)
	private Cua3L$DS c£l$ds;
	@DataDef(length = 100)
	private Cua3V$DS c£v$ds;
	@DataDef(length = 100)
	private Bua3G$DS b£g$ds;
	/**
	 * Twenty characters of "0" that £ofv moves into the indicator array.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;
	/**
	 * Name of the program that £ritss calls, built there from a literal and £rsslc.
	 */
	@DataDef(length = 10)
	private QCharacter £rsspg;
	/**
	 * Five-byte lookup type passed to the lookups. A type literal is moved in left-justified and
	 * the key is then moved in right-justified, so "C£L  " plus a two-byte area becomes "C£L"
	 * followed by that area.
	 */
	@DataDef(length = 5)
	private QCharacter £ritst;
	/**
	 * Description returned by a lookup; dec1 and dec2 copy it into the 30-byte description fields
	 * on success.
	 */
	@DataDef(length = 30)
	private QCharacter £ritds;
	/**
	 * Flag returned by the program called in £ritss; only the value "1" turns indicator 35 on.
	 */
	@DataDef(length = 1)
	private QCharacter £in35;
	/**
	 * Flag returned by the program called in £ritss; only the value "1" turns indicator 36 on.
	 */
	@DataDef(length = 1)
	private QCharacter £in36;
	@DataDef(length = 256)
	private QCharacter £ritre;
	@DataDef(length = 1)
	private QCharacter £rsslc;

	// Called program Parms
	@DataDef(length = 2)
	private QCharacter u$area;

	/**
	 * Three-byte section key, copied into £mdvto.w$sezl by imp1.
	 */
	@DataDef(length = 3)
	private QCharacter section;
	@DataDef(length = 3)
	private QCharacter u$trag;

	/**
	 * Twelve bytes that imp1 splits. The left two bytes go to w$kyc1 and the right ten go to
	 * w$par1, so "ABCDEFGHIJKL" gives "AB" and "CDEFGHIJKL".
	 */
	@DataDef(length = 12)
	private QCharacter kyc1;

	/**
	 * The order of this array fixes the order of the entry parameters: area, section, trag, kyc1.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { u$area, section, u$trag, kyc1};
	}

	/**
	 * Loads the parameters, then runs the WIN1 show-and-process loop. After the loop it may call
	 * £uimdv again and sets last record before it returns.
	 */
	@Main
	public void _main() {

		// Main
		imp1();

		// When £inzjt is "L", the window goes through the £Uia service instead of the display
		// file. Otherwise the display file record is shown directly.
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v5ut01gv.get().win1.show();
		} else {
			// The window fields and the area are packed into £uwin1 and sent as £uiad1 with op
			// EXFMT. The returned £uiad1 is unpacked back into the display record and £mdvto, so
			// later steps read what the service returned.
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("WIN1", true);
			£Uia.£uiads.£uiatf.movel("W", true);
			£uwin1.w$dtcr00.movel(v5ut01gv.get().w$dtcr);
			£uwin1.w$qt0100.movel(v5ut01gv.get().w$qt01);
			£uwin1.w$val100.movel(v5ut01gv.get().w$val1);
			£uwin1.w$val200.movel(v5ut01gv.get().w$val2);
			£uwin1.w$val300.movel(v5ut01gv.get().w$val3);
			£uwin1.w$val400.movel(v5ut01gv.get().w$val4);
			£uwin1.w$val500.movel(v5ut01gv.get().w$val5);
			£uwin1.w$area00.movel(£mdvto.w$area);

			£Uia.£uiads.£uiad1.movel(£uwin1, true);
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			£Uia.£uia();

			£uwin1.movel(£Uia.£uiads.£uiad1, true);

			v5ut01gv.get().w$dtcr.movel(£uwin1.w$dtcr00);
			v5ut01gv.get().w$qt01.movel(£uwin1.w$qt0100);
			v5ut01gv.get().w$val1.movel(£uwin1.w$val100);
			v5ut01gv.get().w$val2.movel(£uwin1.w$val200);
			v5ut01gv.get().w$val3.movel(£uwin1.w$val300);
			v5ut01gv.get().w$val4.movel(£uwin1.w$val400);
			v5ut01gv.get().w$val5.movel(£uwin1.w$val500);
			£mdvto.w$area.movel(£uwin1.w$area00);
		}
		// Each pass handles the last input with ctf1, then shows WIN1 again. The loop ends on the
		// £f12 key or when qRunnable turns false.
		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f12.byteValue())) {
			ctf1();

			// Copies the message text from £Dms into w$mesv, so the redisplayed window carries any
			// message raised by dec1.
			£Dms.£dmsc4();
			£uwin1.w$mesv.movel(£Dms.£dms1m);

			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5ut01gv.get().win1.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("WIN1", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£uwin1.w$dtcr00.movel(v5ut01gv.get().w$dtcr);
				£uwin1.w$qt0100.movel(v5ut01gv.get().w$qt01);
				£uwin1.w$val100.movel(v5ut01gv.get().w$val1);
				£uwin1.w$val200.movel(v5ut01gv.get().w$val2);
				£uwin1.w$val300.movel(v5ut01gv.get().w$val3);
				£uwin1.w$val400.movel(v5ut01gv.get().w$val4);
				£uwin1.w$val500.movel(v5ut01gv.get().w$val5);
				£uwin1.w$area00.movel(£mdvto.w$area);

				£Uia.£uiads.£uiad1.movel(£uwin1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();

				£uwin1.movel(£Uia.£uiads.£uiad1, true);

				v5ut01gv.get().w$dtcr.movel(£uwin1.w$dtcr00);
				v5ut01gv.get().w$qt01.movel(£uwin1.w$qt0100);
				v5ut01gv.get().w$val1.movel(£uwin1.w$val100);
				v5ut01gv.get().w$val2.movel(£uwin1.w$val200);
				v5ut01gv.get().w$val3.movel(£uwin1.w$val300);
				v5ut01gv.get().w$val4.movel(£uwin1.w$val400);
				v5ut01gv.get().w$val5.movel(£uwin1.w$val500);
				£mdvto.w$area.movel(£uwin1.w$area00);
			}

		}

		// Indicator 40 is off only when imp1 found no parameters, and in that case £uimdv runs on
		// exit as it did at start.
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
			£uimdv();
		}

		qRPJ.qLabel(TAG.G9MAIN);
		// Sets last record on, so the tests that follow are all true.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

		// In "L" mode, unless £uiano is "1", the service is called one last time with £uiatf set
		// to "L".
		if ((qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				&& £Mub.£inzds.£inzjt.eq("L")
				&& £Uia.£uiano.ne("1")) {

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				£Uia.£uia();

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
			{;}

		}

	}

	/**
	 * Calls the £Mdv service; imp1 and _main use it only when no parameters were passed.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();

	}

	/**
	 * Sets indicators 60–79 off by moving 20 "0" characters into the array from index 60. This
	 * clears the error flag and the field error flags 61–66 before new input is checked.
	 */
	public void £ofv() {

		indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators20);
	}

	/**
	 * Calls the program named by £rsspg with the lookup type, description and return fields. It
	 * then turns the character flags "1" and anything else into indicators 35 and 36 as ON and
	 * OFF.
	 */
	public void £ritss() {

		// The literal and the one-byte £rsslc are joined with no space between them, which gives
		// the program name.
		£rsspg.cat("B£AR80", £rsslc, 0, true);
		qRPJ.qCall(£rsspg.s(), new QData[] { £ritst, £ritds, £in35, £in36, £ritre});

		if (£in35.eq("1")) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		} else
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

		if (£in36.eq("1")) {
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		} else
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);

		£rsslc.movel(£rsslc);

	}

	/**
	 * Processes one WIN1 input. Indicator 10 on means the window is shown again without running
	 * lis1.
	 */
	public void ctf1() {

		£ofv();

		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// The £f04 key only asks for the window again, through indicator 10.
		if (dssf01.£key.eq(£Key.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// The £f22 key calls £dmsc3 and jumps to the G9CTF1 label at the end, which skips dec1,
		// vid2 and lis1 for that pass.
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}

		// £dmsc1 runs before dec1, which raises messages through £dmsme and £dmsc2 when a field
		// fails.
		£Dms.£dmsc1();
		dec1();
		// The £f15 key opens WIN2. dec1 then runs again so WIN1 reflects any keys changed there,
		// and 10 is set so lis1 waits for the next input.
		if (dssf01.£key.eq(£Key.£f15.byteValue())) {
			vid2();
			dec1();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		}

		// lis1 runs only without a redisplay request, without an error (60), and with trag or kyc1
		// decoded (41 or 42).
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
				&& (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)
						|| qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON))) {
			lis1();
		}

		qRPJ.qLabel(TAG.G9CTF1);

	}

	/**
	 * Resets the £Uia service and gives it the display file name and a fixed literal. The display
	 * file is opened only when £inzjt is "I", and £dmsvs is set to "V".
	 */
	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("V5UT01GV", true);
		£Uia.£uiads.£uialv.eval("01173719112016");

		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5ut01gv.open();
		}

		£Dms.£dmsvs.movel("V");

	}

	public void imp1() {
		// A positive £pdspr is taken as parameters passed. They are copied into £mdvto and
		// indicator 40 is set, which skips the £Mdv setup below and the repeat call in _main.
		if (£Mub.£mu_£pds_1.£pdspr.gt(0)) {
			£mdvto.w$area.movel(u$area);
			£mdvto.w$trag.movel(u$trag);
			£mdvto.w$kyc1.movel(kyc1);
			£mdvto.w$par1.move(kyc1);
			£mdvto.w$sezl.movel(section);
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
		}

		// Blanks are moved first because moving the shorter "V5" left-justified would leave the
		// rest of £mdvap unchanged.
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
			£Mdv.£mdvap.movel(RPJProgramSupport.Specials.BLANKS);
		}

		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
			£Mdv.£mdvap.movel("V5");
		}

		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
			£uimdv();
		}

		// dec1 fills the descriptions for the first display. £ofv then clears indicators 60–79, so
		// that first display shows no errors even if dec1 raised them.
		dec1();
		£ofv();

	}

	/**
	 * Fills the £C£0 inputs from the window and the lookup results, calls £c£001, and copies its
	 * five results into the window value fields.
	 */
	public void lis1() {
		£C£0.£c£0pl.movel(c£v$ds.t$c£vp);
		£C£0.£c£0ar.movel(£mdvto.w$area);
		£C£0.£c£0ca.movel(£uwin1.w$list);
		£C£0.£c£0se.movel(£mdvto.w$sezl);

		// Group key kyc2 decides the order of the two codes. For any value except "CN", "CL" or
		// "FO", w$cd01 goes to c1 and w$cd02 to c2; for those three values they are swapped, so
		// with "CN" w$cd01 goes to c2.
		if (b£g$ds.t$kyc2.ne("CN") && b£g$ds.t$kyc2.ne("CL") && b£g$ds.t$kyc2.ne("FO")) {
			£C£0.£c£0c1.movel(£uwin1.w$cd01);
			£C£0.£c£0c2.movel(£uwin1.w$cd02);
		} else {
			£C£0.£c£0c2.movel(£uwin1.w$cd01);
			£C£0.£c£0c1.movel(£uwin1.w$cd02);
		}

		£C£0.£c£0di.movel(£uwin1.w$valu);
		// The window date is converted from the *DMYY form to *YYMD by £Da8 before it is passed on
		// as £c£0dv.
		£Da8.£da8ia.movel(v5ut01gv.get().w$dtcr, true);
		£Da8.£da8if.movel("*DMYY", true);
		£Da8.£da8of.movel("*YYMD", true);
		£Da8.£da8a1.movel("CT", true);
		£Da8.£da8();
		£C£0.£c£0dv.eval(£Da8.£da8on);
		£C£0.£c£0lv.eval(v5ut01gv.get().w$qt01);
		£C£0.£c£001();
		v5ut01gv.get().w$val1.eval(£C£0.£c£0v1);
		v5ut01gv.get().w$val2.eval(£C£0.£c£0v2);
		v5ut01gv.get().w$val3.eval(£C£0.£c£0v3);
		v5ut01gv.get().w$val4.eval(£C£0.£c£0v4);
		v5ut01gv.get().w$val5.eval(£C£0.£c£0v5);

	}

	/**
	 * Rebuilds every WIN1 description and indicator from the current keys and codes. It sets 60,
	 * plus one of 61–64, with a message for each failed or missing field. The list, section and
	 * group lookups run in sequence, because each one is keyed by a result of the one before.
	 */
	public void dec1() {
		£uwin1.wçcd01.movel(RPJProgramSupport.Specials.BLANK);
		£uwin1.w£cd01.movel(RPJProgramSupport.Specials.BLANK);
		£uwin1.wçcd02.movel(RPJProgramSupport.Specials.BLANK);
		£uwin1.w£cd02.movel(RPJProgramSupport.Specials.BLANK);
		£uwin1.w£list.movel(RPJProgramSupport.Specials.BLANK);
		£uwin1.w£valu.movel(RPJProgramSupport.Specials.BLANK);
		£uwin1.wçval1.movel(RPJProgramSupport.Specials.BLANK);
		£uwin1.wçval2.movel(RPJProgramSupport.Specials.BLANK);
		£uwin1.wçval3.movel(RPJProgramSupport.Specials.BLANK);
		£uwin1.wçval4.movel(RPJProgramSupport.Specials.BLANK);
		£uwin1.wçval5.movel(RPJProgramSupport.Specials.BLANK);
		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(4).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(5).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);

		// A non-blank trag is decoded with type "CN" into the heading wçcd01, and indicator 41
		// records it.
		if (£mdvto.w$trag.ne(RPJProgramSupport.Specials.BLANK)) {
			£Dec.£deccd.movel(RPJProgramSupport.Specials.BLANK, true);
			£Dec.£dectp.movel("CN", true);
			£Dec.£decpa.movel(£mdvto.w$trag, true);
			£Dec.£decr1.movel("S");
			£Dec.£dec();
			£uwin1.wçcd01.movel(£Dec.£decin);
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		}

		// A non-blank kyc1 is decoded with the type kyc1 and the parameter par1 into the heading
		// wçcd02, and indicator 42 records it.
		if (£mdvto.w$kyc1.ne(RPJProgramSupport.Specials.BLANK)) {
			£Dec.£deccd.movel(RPJProgramSupport.Specials.BLANK, true);
			£Dec.£dectp.movel(£mdvto.w$kyc1, true);
			£Dec.£decpa.movel(£mdvto.w$par1, true);
			£Dec.£dec();
			£uwin1.wçcd02.movel(£Dec.£decin);
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
		}

		// Code 1 is checked through £Ifcon with trag. Indicator 35 off takes the description, and
		// 35 off with 36 on also replaces the typed code with the returned one. 36 on forces a
		// redisplay through 10, and 35 on raises BAS0006 with 60 and 61.
		if (£uwin1.w$cd01.ne(RPJProgramSupport.Specials.BLANK)) {
			£Ifcon.£$co01.movel(£uwin1.w$cd01);
			£Ifcon.£$co02.movel(£mdvto.w$trag);
			£Ifcon.£ifcon();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				£uwin1.w$cd01.movel(£Ifcon.£$co01);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£uwin1.w£cd01.movel(£Ifcon.£$co03);
			}

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			// A non-blank £$co23 from the check replaces the list code in the window.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& £Ifcon.£$co23.ne(RPJProgramSupport.Specials.BLANK)) {
				£uwin1.w$list.movel(£Ifcon.£$co23);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			}

		} else {
			// A blank code 1 raises BAS0002 with indicators 60 and 61.
			£Dms.£dmsme.movel("BAS0002");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
		}

		// Code 2 is checked by £Dec against type kyc1 and parameter par1, following the same 35/36
		// pattern with error indicator 62; a blank code raises BAS0002.
		if (£uwin1.w$cd02.ne(RPJProgramSupport.Specials.BLANK)) {
			£Dec.£deccd.movel(£uwin1.w$cd02, true);
			£Dec.£dectp.movel(£mdvto.w$kyc1, true);
			£Dec.£decpa.movel(£mdvto.w$par1, true);
			£Dec.£dec();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£uwin1.w£cd02.movel(£Dec.£decde);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				£uwin1.w$cd02.movel(£Dec.£deccd);
			}

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			}

		} else {
			£Dms.£dmsme.movel("BAS0002");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		}

		// A blank value code is accepted without a message. A non-blank one is looked up with type
		// "VAL", and a failed lookup raises BAS0006 with 60 and 63.
		if (£uwin1.w$valu.ne(RPJProgramSupport.Specials.BLANK)) {
			£ritst.movel("VAL  ", true);
			£Rites.£ritel.movel(£uwin1.w$valu, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£uwin1.w£valu.movel(£ritds);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				£uwin1.w$valu.movel(£Rites.£ritel);
			}

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			}

		}

		// The list lookup is keyed by area and the list code. c£l$ds is cleared when the lookup
		// fails, so the section lookup below then uses a blank t$liss.
		£ritst.movel("C£L  ");
		£ritst.move(£mdvto.w$area);
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS);
		£Rites.£ritel.movel(£uwin1.w$list);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			c£l$ds.clear();
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			c£l$ds.movel(£Rites.£ritli);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£uwin1.w£list.movel(£ritds);
		}

		// The section lookup is keyed by t$liss and the section. Its result c£v$ds provides the
		// group key and the value codes used below.
		£ritst.movel("C£V  ");
		£ritst.move(c£l$ds.t$liss);
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS);
		£Rites.£ritel.movel(£mdvto.w$sezl);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			c£v$ds.clear();
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			c£v$ds.movel(£Rites.£ritli);
		}

		// The group lookup is keyed by t$c£vg, and its result b£g$ds decides the code order in
		// lis1.
		£ritst.movel("B£G  ");
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS);
		£Rites.£ritel.movel(c£v$ds.t$c£vg);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			b£g$ds.clear();
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			b£g$ds.movel(£Rites.£ritli);
		}

		// Joins the key and the parameter into the 12-byte heading, so "AB" plus "1234567890"
		// gives "AB1234567890".
		£uwin1.wçog01.eval(b£g$ds.t$kyc1.s()+b£g$ds.t$par1.s());
		£uwin1.wçog02.eval(b£g$ds.t$kyc2.s()+b£g$ds.t$par2.s());

		// val 1
		£ritst.movel("C£H  ");
		£ritst.move(c£v$ds.t$c£vs);
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS);
		£Rites.£ritel.movel(c£v$ds.t$c£v1);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£uwin1.wçval1.movel(£ritds);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
		}

		// val 2
		£ritst.movel("C£H  ");
		£ritst.move(c£v$ds.t$c£vs);
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS);
		£Rites.£ritel.movel(c£v$ds.t$c£v2);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£uwin1.wçval2.movel(£ritds);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.ON);
		}

		// val 3
		£ritst.movel("C£H  ");
		£ritst.move(c£v$ds.t$c£vs);
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS);
		£Rites.£ritel.movel(c£v$ds.t$c£v3);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£uwin1.wçval3.movel(£ritds);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.ON);
		}

		// val 4
		£ritst.movel("C£H  ");
		£ritst.move(c£v$ds.t$c£vs);
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS);
		£Rites.£ritel.movel(c£v$ds.t$c£v4);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£uwin1.wçval4.movel(£ritds);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qIN.get(4).eval(RPJProgramSupport.Specials.ON);
		}

		// val5
		£ritst.movel("C£H  ");
		£ritst.move(c£v$ds.t$c£vs);
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS);
		£Rites.£ritel.movel(c£v$ds.t$c£v5);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£uwin1.wçval5.movel(£ritds);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qIN.get(5).eval(RPJProgramSupport.Specials.ON);
		}

		// A non-zero date is checked by £Da8 in *DMYY form. A non-blank £da8rc is shown as the
		// message id and sets 60 and 64, while a zero date is replaced by £udgms.
		if (v5ut01gv.get().w$dtcr.ne(RPJProgramSupport.Specials.ZEROS)) {
			£Da8.£da8in.eval(v5ut01gv.get().w$dtcr);
			£Da8.£da8if.movel("*DMYY", true);
			£Da8.£da8of.movel("*DMYY", true);
			£Da8.£da8a1.movel("C");
			£Da8.£da8();

			if (£Da8.£da8rc.ne(RPJProgramSupport.Specials.BLANK)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
				£Dms.£dmsme.movel(£Da8.£da8rc);
				£Dms.£dmsc2();
			}

		} else
			v5ut01gv.get().w$dtcr.eval(£Mub.£inzds.£udgms);

	}

	/**
	 * Shows WIN2 for editing the keys and loops through ctf2. The loop stops on the £f12 key, when
	 * the runtime stops, or after an input with no error and no redisplay request.
	 */
	public void vid2() {

		dec2();

		£ofv();

		if (£Mub.£inzds.£inzjt.ne("L")) {
			v5ut01gv.get().win2.show();
		} else {
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("WIN2", true);
			£Uia.£uiads.£uiatf.movel("W", true);
			// The keys, the list code, its description, the message and t$liss are packed into
			// £uwin2 for the service. Each returned field is copied back to where it came from.
			£uwin2.w$area01.movel(£mdvto.w$area);
			£uwin2.w$list00.movel(£uwin1.w$list);
			£uwin2.w£list00.movel(£uwin1.w£list);
			£uwin2.w$sezl00.movel(£mdvto.w$sezl);
			£uwin2.w$trag00.movel(£mdvto.w$trag);
			£uwin2.w$kyc100.movel(£mdvto.w$kyc1);
			£uwin2.w$par100.movel(£mdvto.w$par1);
			£uwin2.w$mesv00.movel(£uwin1.w$mesv);
			£uwin2.t$liss00.movel(c£l$ds.t$liss);
			£Uia.£uiads.£uiad1.movel(£uwin2, true);
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			£Uia.£uia();

			£uwin2.movel(£Uia.£uiads.£uiad1, true);
			£mdvto.w$area.movel(£uwin2.w$area01);
			£uwin1.w$list.movel(£uwin2.w$list00);
			£uwin1.w£list.movel(£uwin2.w£list00);
			£mdvto.w$sezl.movel(£uwin2.w$sezl00);
			£mdvto.w$trag.movel(£uwin2.w$trag00);
			£mdvto.w$kyc1.movel(£uwin2.w$kyc100);
			£mdvto.w$par1.movel(£uwin2.w$par100);
			£uwin1.w$mesv.movel(£uwin2.w$mesv00);
			c£l$ds.t$liss.movel(£uwin2.t$liss00);

		}

		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f12.byteValue())) {
			ctf2();

			// Input that checked cleanly (60 off) with no request to show the window again (10
			// off) closes WIN2, and control returns to ctf1.
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
				break;
			}

			£Dms.£dmsc4();
			£uwin1.w$mesv.movel(£Dms.£dms1m);

			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5ut01gv.get().win2.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("WIN2", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£uwin2.w$area01.movel(£mdvto.w$area);
				£uwin2.w$list00.movel(£uwin1.w$list);
				£uwin2.w£list00.movel(£uwin1.w£list);
				£uwin2.w$sezl00.movel(£mdvto.w$sezl);
				£uwin2.w$trag00.movel(£mdvto.w$trag);
				£uwin2.w$kyc100.movel(£mdvto.w$kyc1);
				£uwin2.w$par100.movel(£mdvto.w$par1);
				£uwin2.w$mesv00.movel(£uwin1.w$mesv);
				£uwin2.t$liss00.movel(c£l$ds.t$liss);
				£Uia.£uiads.£uiad1.movel(£uwin2, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();

				£uwin2.movel(£Uia.£uiads.£uiad1, true);

				£mdvto.w$area.movel(£uwin2.w$area01);
				£uwin1.w$list.movel(£uwin2.w$list00);
				£uwin1.w£list.movel(£uwin2.w£list00);
				£mdvto.w$sezl.movel(£uwin2.w$sezl00);
				£mdvto.w$trag.movel(£uwin2.w$trag00);
				£mdvto.w$kyc1.movel(£uwin2.w$kyc100);
				£mdvto.w$par1.movel(£uwin2.w$par100);
				£uwin1.w$mesv.movel(£uwin2.w$mesv00);
				c£l$ds.t$liss.movel(£uwin2.t$liss00);

			}
		}

	}

	/**
	 * Processes one WIN2 input. The £f04 and £f22 keys act as in ctf1, and £f22 skips dec2 by
	 * jumping to G9CTF2.
	 */
	public void ctf2() {

		£ofv();

		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		if (dssf01.£key.eq(£Key.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		}

		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF2);

		}

		£Dms.£dmsc1();
		dec2();
		qRPJ.qLabel(TAG.G9CTF2);
	}

	/**
	 * Checks each WIN2 key and fills its description. The error indicators are 61 for area, 66 for
	 * list, 62 for section, 63 for trag and 64 for kyc1. A blank section, trag or kyc1 raises
	 * BAS0002, while a blank area or list raises no message.
	 */
	public void dec2() {
		£uwin2.w£area.movel(RPJProgramSupport.Specials.BLANK);
		£uwin2.w£sezl.movel(RPJProgramSupport.Specials.BLANK);
		£uwin2.w£trag.movel(RPJProgramSupport.Specials.BLANK);
		£uwin2.w£kyc1.movel(RPJProgramSupport.Specials.BLANK);
		£uwin2.w£par1.movel(RPJProgramSupport.Specials.BLANK);
		£uwin1.w£list.movel(RPJProgramSupport.Specials.BLANK);

		if (£mdvto.w$area.ne(RPJProgramSupport.Specials.BLANK)) {

			£ritst.movel("C£L  ");
			£ritst.move(£mdvto.w$area);
			// Area is checked by the external program call in £ritss, not by £Rites.
			£ritss();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£uwin2.w£area.movel(£ritds);

			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				// The area is taken back from the right end of £ritst, so "C£LAB" gives "AB".
				£mdvto.w$area.move(£ritst);
			}

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			}

		}

		if (£uwin1.w$list.ne(RPJProgramSupport.Specials.BLANK)) {
			£ritst.movel("C£L  ", true);
			£ritst.move(£mdvto.w$area);
			£Rites.£ritel.movel(£uwin1.w$list, true);
			£Rites.£rites();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£uwin1.w£list.movel(£ritds);

			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				£uwin1.w$list.movel(£Rites.£ritel);
			}

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			} else {
				// After a good list code the lookup runs again to reload c£l$ds, so the section
				// lookup below uses the new t$liss.
				£ritst.movel("C£L  ", true);
				£ritst.move(£mdvto.w$area);
				£Rites.£ritel.movel(£uwin1.w$list, true);
				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					c£l$ds.clear();
				}

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					c£l$ds.movel(£Rites.£ritli);
				}

			}

		}

		if (£mdvto.w$sezl.ne(RPJProgramSupport.Specials.BLANK)) {
			£ritst.movel("C£V  ");
			£ritst.move(c£l$ds.t$liss);
			£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS);
			£Rites.£ritel.movel(£mdvto.w$sezl);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£uwin2.w£sezl.movel(£ritds);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				£mdvto.w$sezl.movel(£Rites.£ritel);
			}

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			}

		} else {
			£Dms.£dmsme.movel("BAS0002");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		}

		if (£mdvto.w$trag.ne(RPJProgramSupport.Specials.BLANK)) {
			// Trag is checked with lookup type "BRE".
			£ritst.movel("BRE  ");
			£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS);
			£Rites.£ritel.movel(£mdvto.w$trag);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£uwin2.w£trag.movel(£ritds);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				£mdvto.w$trag.movel(£Rites.£ritel);
			}

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			}

		} else {
			£Dms.£dmsme.movel("BAS0002");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
		}

		if (£mdvto.w$kyc1.ne(RPJProgramSupport.Specials.BLANK)) {
			// kyc1 is checked with lookup type "*CNTT".
			£ritst.movel("*CNTT");
			£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS);
			£Rites.£ritel.movel(£mdvto.w$kyc1);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£uwin2.w£kyc1.movel(£ritds);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				£mdvto.w$kyc1.movel(£Rites.£ritel);
			}

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			}

		} else {
			£Dms.£dmsme.movel("BAS0002");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
		}

		// A non-blank par1 is decoded by £Dec with type kyc1 only to fill its description; no
		// error is raised for it here.
		if (£mdvto.w$par1.ne(RPJProgramSupport.Specials.BLANK)) {
			£Dec.£deccd.movel(RPJProgramSupport.Specials.BLANK, true);
			£Dec.£dectp.movel(£mdvto.w$kyc1, true);
			£Dec.£decpa.movel(£mdvto.w$par1, true);
			£Dec.£dec();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£uwin2.w£par1.movel(£Dec.£decin);
			}

		}

	}

	public static class ua3UDUM1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Field layout of WIN1 as sent to and returned from £Uia in £uiad1. The w$ fields are inputs,
	 * and the wç and w£ fields are headings and descriptions set by dec1.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 12)
		public QCharacter wçog01;
		@DataDef(length = 12)
		public QCharacter wçog02;
		@DataDef(length = 15)
		public QCharacter wçcd01;
		@DataDef(length = 15)
		public QCharacter w$cd01;
		@DataDef(length = 30)
		public QCharacter w£cd01;
		@DataDef(length = 15)
		public QCharacter wçcd02;
		@DataDef(length = 15)
		public QCharacter w$cd02;
		@DataDef(length = 30)
		public QCharacter w£cd02;
		@DataDef(length = 3)
		public QCharacter w$list;
		@DataDef(length = 30)
		public QCharacter w£list;
		@DataDef(length = 4)
		public QCharacter w$valu;
		@DataDef(length = 30)
		public QCharacter w£valu;
		/**
		 * Eight digits, matching the *DMYY form that dec1 and lis1 pass to £Da8.
		 */
		@DataDef(precision = 8)
		public QDecimal w$dtcr00;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0100;
		@DataDef(length = 15)
		public QCharacter wçval1;
		/**
		 * The five computed values hold up to 21 digits with 6 decimals, which is the precision of
		 * the results copied from £c£0v1–£c£0v5.
		 */
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$val100;
		@DataDef(length = 15)
		public QCharacter wçval2;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$val200;
		@DataDef(length = 15)
		public QCharacter wçval3;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$val300;
		@DataDef(length = 15)
		public QCharacter wçval4;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$val400;
		@DataDef(length = 15)
		public QCharacter wçval5;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$val500;
		@DataDef(length = 62)
		public QCharacter w$mesv;
		@DataDef(length = 15)
		public QCharacter w$area00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

	/**
	 * Field layout of WIN2 as sent to and returned from £Uia; each key sits next to the 30-byte
	 * description that dec2 fills.
	 */
	public static class ua3UWIN2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter w$area01;
		@DataDef(length = 30)
		public QCharacter w£area;
		@DataDef(length = 3)
		public QCharacter w$list00;
		@DataDef(length = 30)
		public QCharacter w£list00;
		@DataDef(length = 3)
		public QCharacter w$sezl00;
		@DataDef(length = 30)
		public QCharacter w£sezl;
		@DataDef(length = 3)
		public QCharacter w$trag00;
		@DataDef(length = 30)
		public QCharacter w£trag;
		@DataDef(length = 2)
		public QCharacter w$kyc100;
		@DataDef(length = 30)
		public QCharacter w£kyc1;
		@DataDef(length = 10)
		public QCharacter w$par100;
		@DataDef(length = 30)
		public QCharacter w£par1;
		@DataDef(length = 62)
		public QCharacter w$mesv00;
		@DataDef(length = 2)
		public QCharacter t$liss00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	/**
	 * Names only positions 1–20 of the 300-byte £mdvto: area 1–2, section 3–5, trag 6–8, kyc1 9–10
	 * and par1 11–20.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter w$area;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter w$sezl;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter w$trag;
		@DataDef(length = 2)
		@Overlay(position = 9)
		public QCharacter w$kyc1;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$par1;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Only the function key byte at position 369 is named; the loops compare it with the £Key
	 * values.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Result of the list lookup. t$liss in positions 1–2 is the key for the section lookup and is
	 * also shown in WIN2.
	 */
	public static class Cua3L$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$liss;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$vdel;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$c£la;

		@DataDef(length = 8)
		@Overlay(position = 6)
		public QCharacter t$c£lb;

		@DataDef(length = 8)
		@Overlay(position = 14)
		public QCharacter t$c£lc;

		@DataDef(length = 2)
		@Overlay(position = 22)
		public QCharacter t$c£ld;

		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$c£le;
	}

	/**
	 * Result of the section lookup, 91 bytes within its 100. t$c£vg is the group key, t$c£vs keys
	 * the value lookups, t$c£v1–t$c£v5 are the five value codes and t$c£vp goes to £c£0pl.
	 */
	public static class Cua3V$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$c£vg;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$c£vv;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$c£vd;

		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter t$c£vl;

		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter t$c£vs;

		@DataDef(length = 5)
		@Overlay(position = 9)
		public QCharacter t$c£v1;

		@DataDef(length = 5)
		@Overlay(position = 14)
		public QCharacter t$c£v2;

		@DataDef(length = 5)
		@Overlay(position = 19)
		public QCharacter t$c£v3;

		@DataDef(length = 5)
		@Overlay(position = 24)
		public QCharacter t$c£v4;

		@DataDef(length = 5)
		@Overlay(position = 29)
		public QCharacter t$c£v5;

		@DataDef(length = 10)
		@Overlay(position = 34)
		public QCharacter t$c£vp;

		@DataDef(length = 10)
		@Overlay(position = 44)
		public QCharacter t$c£vc;

		@DataDef(length = 2)
		@Overlay(position = 54)
		public QCharacter t$c£va;

		@DataDef(length = 1)
		@Overlay(position = 56)
		public QCharacter t$c£vb;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$c£ve;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$c£vf;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$c£vh;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$c£vi;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$c£vm;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$c£vn;

		@DataDef(length = 6)
		@Overlay(position = 67)
		public QCharacter t$c£vo;

		@DataDef(length = 3)
		@Overlay(position = 73)
		public QCharacter t$c£vq;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$c£vr;

		@DataDef(length = 5)
		@Overlay(position = 77)
		public QCharacter t$c£vt;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$c£vu;

		@DataDef(length = 2)
		@Overlay(position = 83)
		public QCharacter t$c£vw;

		@DataDef(length = 2)
		@Overlay(position = 85)
		public QCharacter t$c£vx;

		@DataDef(length = 5)
		@Overlay(position = 87)
		public QCharacter t$c£vy;
	}

	/**
	 * Result of the group lookup. It holds three 27-byte key, parameter and description groups at
	 * 1, 28 and 55, then six one-byte flags at 82–87.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;

		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;

		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;

		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;

		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;

		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;

		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;
	}

}
