package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5DO07AV;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Runs the three formats of the V5DO07AV display. Each gefN shows its format, checks the key and
 * indicators, and jumps between the TAG labels.
 */
@Program(
		name = "V5DO07A")
/**
 * @see RPJProgram
 */
public class V5DO07A extends RPJProgram {

	/**
	 * Jump targets for qLabel/qJump. S1GEFn marks the start of each display cycle and G9GEFn its
	 * exit.
	 */
	public static enum TAG {
		G9CTF2, G9CTF1, G9SETL, S1GEF0, G9GEF2, G9PARO, S1GEF1, G9GEF3, G9GEF4, G9GEF0, G9GEF1, G9CTF4, G9CTF3,
		S1GEF4, S1GEF2, S1GEF3
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3UIA £Uia;

	@FileDef(
			info = "dssf01",
			userOpen = true)
	protected QDisplay<V5DO07AV> v5do07av;
	private DSSF01 dssf01;
	@DataDef(
			initialized = true)
	private ua3UFMT1 £ufmt1;
	@DataDef(
			initialized = true)
	private ua3UFMT2 £ufmt2;
	@DataDef(
			initialized = true)
	private ua3UFMT3 £ufmt3;
	@DataDef(
			initialized = true)
	private ua3UWIN1 £uwin1;
	@DataDef(
			initialized = true,
			length = 300)
	private ua3MDVTO £mdvto;
	@DataDef(
			length = 1)
	private QCharacter cancelKey;
	/**
	 * Holds 0 or 1 here: the number of blanks put before the closing quote in gef2.
	 */
	@DataDef(
			precision = 1,
			packed = true)
	private QDecimal n;
	@DataDef(
			length = 10)
	private QCharacter ççfies;
	/**
	 * Set to ON to run the formats without showing them.
	 */
	@DataDef(
			length = 1)
	private QCharacter xxesim;

	public void gef1() {
		ctf1();
		£Dms.£dmsc1();
		qRPJ.qLabel(TAG.S1GEF1);
		if (xxesim.ne(RPJProgramSupport.Specials.ON)) {
			// If £inzjt is not "L", the format is shown directly. Otherwise it goes through £Uia
			// with EXFMT, copying the £mdvto fields in and the returned values back.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				((V5DO07AV) v5do07av.get()).fmt1.show();
			} else {
				// Clears the £uiaks key area (20 blanks) before each £Uia call.
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£ufmt1.w$for100.movel(£mdvto.w$for1);
				£ufmt1.wçord100.movel(£mdvto.wçord1);
				£ufmt1.wçpar100.movel(£mdvto.wçpar1);
				£ufmt1.wçfie100.movel(£mdvto.wçfie1);
				£ufmt1.wçval100.movel(£mdvto.wçval1);
				£ufmt1.w$s1pe00.movel(£mdvto.w$s1pe);
				£ufmt1.wçper100.movel(£mdvto.wçper1);
				£ufmt1.w$sch100.movel(£mdvto.w$sch1);
				£ufmt1.w$nod100.movel(£mdvto.w$nod1);
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				£mdvto.w$for1.movel(£ufmt1.w$for100);
				£mdvto.wçord1.movel(£ufmt1.wçord100);
				£mdvto.wçpar1.movel(£ufmt1.wçpar100);
				£mdvto.wçfie1.movel(£ufmt1.wçfie100);
				£mdvto.wçval1.movel(£ufmt1.wçval100);
				£mdvto.w$s1pe.movel(£ufmt1.w$s1pe00);
				£mdvto.wçper1.movel(£ufmt1.wçper100);
				£mdvto.w$sch1.movel(£ufmt1.w$sch100);
				£mdvto.w$nod1.movel(£ufmt1.w$nod100);
			}
		} else {
			// When xxesim is on, no screen is shown and F06 is assumed, so the checks below run as
			// if the user confirmed.
			dssf01.£key.movel(£Key.£f06);
		}
		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// F12 skips to the end label and leaves £mdvto as the screen returned it.
		if (dssf01.£key.eq(£Key.£f12.byteValue())) {
			qRPJ.qJump(TAG.G9GEF1);
		}
		// F22 calls £dmsc3 and shows the same format again.
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.S1GEF1);
		}
		ctf1();
		ççfies.movel(£mdvto.wçfie1);
		// With no error indicator on and neither F06 nor F11 pressed, message BAS0064 goes into
		// the format, and indicator 60 forces the screen to show again below.
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF)
				&& dssf01.£key.ne(£Key.£f06.byteValue()) && dssf01.£key.ne(£Key.£f11.byteValue())) {
			£Dms.£dmsc1();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsme.movel("BAS0064");
			£Dms.£dmsc2();
			£Dms.£dmsc4();
			£ufmt1.w$mes1.movel(£Dms.£dms1m);
		}
		// Indicator 10 or 60 sends control back to the display label. This is how the screen
		// repeats until the input is accepted.
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF1);
		}
		// The window appears only when indicator 90 is off and the field read from £mdvto is
		// blank.
		if (qRPJ.qIN.get(90).eq(RPJProgramSupport.Specials.OFF)
				&& ççfies.eq(RPJProgramSupport.Specials.BLANKS)) {
			// Loops until the program is runnable and F06 or F11 was pressed. F12 leaves the
			// window and goes back to the main format.
			do {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					((V5DO07AV) v5do07av.get()).win1.show();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("WIN1", true);
					£Uia.£uiads.£uiatf.movel("W", true);
					£Uia.£uiads.£uiad1.movel(£uwin1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uia();
					£uwin1.movel(£Uia.£uiads.£uiad1, true);
				}
				if (dssf01.£key.eq(£Key.£f12.byteValue())) {
					qRPJ.qJump(TAG.S1GEF1);
				}
			} while (!(qRPJ.qRunnable()
					&& (dssf01.£key.eq(£Key.£f06.byteValue())
							|| dssf01.£key.eq(£Key.£f11.byteValue()))));
		}
		qRPJ.qLabel(TAG.G9GEF1);
	}

	public void gef2() {
		ctf2();
		£Dms.£dmsc1();
		qRPJ.qLabel(TAG.S1GEF2);
		if (xxesim.ne(RPJProgramSupport.Specials.ON)) {
			if (£Mub.£inzds.£inzjt.ne("L")) {
				((V5DO07AV) v5do07av.get()).fmt2.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT2", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£ufmt2.wçord200.movel(£mdvto.wçord2);
				£ufmt2.wçpar200.movel(£mdvto.wçpar2);
				£ufmt2.wçfie200.movel(£mdvto.wçfie2);
				£ufmt2.w$for200.movel(£mdvto.w$for2);
				£ufmt2.w$ntt200.movel(£mdvto.w$ntt2);
				£ufmt2.w$ntr200.movel(£mdvto.w$ntr2);
				£Uia.£uiads.£uiad1.movel(£ufmt2, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt2.movel(£Uia.£uiads.£uiad1, true);
				£mdvto.wçord2.movel(£ufmt2.wçord200);
				£mdvto.wçpar2.movel(£ufmt2.wçpar200);
				£mdvto.wçfie2.movel(£ufmt2.wçfie200);
				£mdvto.w$for2.movel(£ufmt2.w$for200);
				£mdvto.w$ntt2.movel(£ufmt2.w$ntt200);
				£mdvto.w$ntr2.movel(£ufmt2.w$ntr200);
			}
		} else {
			dssf01.£key.movel(£Key.£f06);
		}
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		£ofv();
		if (dssf01.£key.eq(£Key.£f12.byteValue())) {
			qRPJ.qJump(TAG.G9GEF2);
		}
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.S1GEF2);
		}
		ctf2();
		ççfies.movel(£mdvto.wçfie2);
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF)
				&& dssf01.£key.ne(£Key.£f06.byteValue()) && dssf01.£key.ne(£Key.£f11.byteValue())) {
			£Dms.£dmsc1();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsme.movel("BAS0064");
			£Dms.£dmsc2();
			£Dms.£dmsc4();
			£ufmt2.w$mes2.movel(£Dms.£dms1m);
		}
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF2);
		}
		if (qRPJ.qIN.get(90).eq(RPJProgramSupport.Specials.OFF)
				&& ççfies.eq(RPJProgramSupport.Specials.BLANKS)) {
			do {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					((V5DO07AV) v5do07av.get()).win1.show();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("WIN1", true);
					£Uia.£uiads.£uiatf.movel("W", true);
					£Uia.£uiads.£uiad1.movel(£uwin1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uia();
					£uwin1.movel(£Uia.£uiads.£uiad1, true);
				}
				if (dssf01.£key.eq(£Key.£f12.byteValue())) {
					qRPJ.qJump(TAG.S1GEF2);
				}
			} while (!(qRPJ.qRunnable()
					&& (dssf01.£key.eq(£Key.£f06.byteValue())
							|| dssf01.£key.eq(£Key.£f11.byteValue()))));
		}
		// A format of "2" flags the cancel option with "1" and closes the quote with no blank; any
		// other format leaves the flag blank and pads one blank, so the value always sits between
		// quotes, e.g. T§FL06="1" or T§FL06=" ".
		if (£mdvto.w$for2.eq("2")) {
			cancelKey.movel("1");
			n.eval(0);
		} else {
			cancelKey.movel(" ");
			n.eval(1);
		}
		// The parameter string is held in two halves: the first goes in left-aligned, the second
		// right-aligned, and they are split back the same way below. Keep both halves paired.
		£Mub.£przqs.movel(£Mub.£udlda.get().£przq1, true);
		£Mub.£przqs.move(£Mub.£udlda.get().£przq2);
		// T§TDOC is written only when both halves are blank, so an existing string keeps its own
		// leading part and only gets T§FL06 appended.
		if (£Mub.£przqs.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Mub.£przqs.cat("T§TDOC=", "\"", 0);
			£Mub.£przqs.cat(£mdvto.w$tdoc, 0);
			£Mub.£przqs.cat("\"", 0);
		}
		£Mub.£przqs.cat("&", 1);
		£Mub.£przqs.cat("T§FL06", 1);
		£Mub.£przqs.cat("=\"", 0);
		£Mub.£przqs.cat(cancelKey, 0);
		£Mub.£przqs.cat("\"", n);
		£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
		£Mub.£udlda.get().£przq2.move(£Mub.£przqs);
		qRPJ.qLabel(TAG.G9GEF2);
	}

	public void gef3() {
		ctf3();
		£Dms.£dmsc1();
		qRPJ.qLabel(TAG.S1GEF3);
		if (xxesim.ne(RPJProgramSupport.Specials.ON)) {
			if (£Mub.£inzds.£inzjt.ne("L")) {
				((V5DO07AV) v5do07av.get()).fmt3.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT3", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£ufmt3.wçord300.movel(£mdvto.wçord3);
				£ufmt3.wçpa1300.movel(£mdvto.wçpa13);
				£ufmt3.wçpar300.movel(£mdvto.wçpar3);
				£ufmt3.wçfie300.movel(£mdvto.wçfie3);
				£ufmt3.wçval300.movel(£mdvto.wçval3);
				£ufmt3.w$s3pe00.movel(£mdvto.w$s3pe);
				£ufmt3.wçper300.movel(£mdvto.wçper3);
				£ufmt3.w$sch300.movel(£mdvto.w$sch3);
				£ufmt3.w$nod300.movel(£mdvto.w$nod3);
				£Uia.£uiads.£uiad1.movel(£ufmt3, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt3.movel(£Uia.£uiads.£uiad1, true);
				£mdvto.wçord3.movel(£ufmt3.wçord300);
				£mdvto.wçpa13.movel(£ufmt3.wçpa1300);
				£mdvto.wçpar3.movel(£ufmt3.wçpar300);
				£mdvto.wçfie3.movel(£ufmt3.wçfie300);
				£mdvto.wçval3.movel(£ufmt3.wçval300);
				£mdvto.w$s3pe.movel(£ufmt3.w$s3pe00);
				£mdvto.wçper3.movel(£ufmt3.wçper300);
				£mdvto.w$sch3.movel(£ufmt3.w$sch300);
				£mdvto.w$nod3.movel(£ufmt3.w$nod300);
			}
		} else {
			dssf01.£key.movel(£Key.£f06);
		}
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		£ofv();
		if (dssf01.£key.eq(£Key.£f12.byteValue())) {
			qRPJ.qJump(TAG.G9GEF3);
		}
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.S1GEF3);
		}
		ctf3();
		ççfies.movel(£mdvto.wçfie3);
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF)
				&& dssf01.£key.ne(£Key.£f06.byteValue()) && dssf01.£key.ne(£Key.£f11.byteValue())) {
			£Dms.£dmsc1();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsme.movel("BAS0064");
			£Dms.£dmsc2();
			£Dms.£dmsc4();
			£ufmt3.w$mes3.movel(£Dms.£dms1m);
		}
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF3);
		}
		if (qRPJ.qIN.get(90).eq(RPJProgramSupport.Specials.OFF)
				&& ççfies.eq(RPJProgramSupport.Specials.BLANKS)) {
			do {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					((V5DO07AV) v5do07av.get()).win1.show();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("WIN1", true);
					£Uia.£uiads.£uiatf.movel("W", true);
					£Uia.£uiads.£uiad1.movel(£uwin1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uia();
					£uwin1.movel(£Uia.£uiads.£uiad1, true);
				}
				if (dssf01.£key.eq(£Key.£f12.byteValue())) {
					qRPJ.qJump(TAG.S1GEF3);
				}
			} while (!(qRPJ.qRunnable()
					&& (dssf01.£key.eq(£Key.£f06.byteValue())
							|| dssf01.£key.eq(£Key.£f11.byteValue()))));
		}
		qRPJ.qLabel(TAG.G9GEF3);
	}

}
