package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dspf.V5.gen.V5IN040V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Loads the SFP1 and SFP2 subfile control records and fills the date, quantity and price fields
 * from the V5 modules.
 */
@Program(name = "V5IN04")
public class V5IN04 extends RPJProgram {

	@Inject protected ua3MUB £Mub;
	@Inject private ua3V5 £V5;
	@Inject private ua3V5A £V5a;
	@Inject private ua3V5Q £V5q;
	@Inject private ua3V5V £V5v;

	@Inject private ua3UIA £Uia;
	@Inject private ua3FUN £Fun;
	@Inject protected ua3MDV £Mdv;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3KEY £Key;

	@Inject private RPJProgramSupport qRPJ;

// File

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5IN040V> v5in040v;

	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;

	@DataDef(initialized = true)
	private ua3USFP2 £usfp2;

	@Overlay(name = "£mdvto")
	private DateQtyPriceRecord mdvtoFields;

	private DSSF01 dssf01;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;

	@DataDef(precision = 4)
	private QDecimal çrrn01;

	@DataDef(precision = 4)
	private QDecimal çrrn02;

	@DataDef(length = 10)
	private QCharacter ndocol;

	@DataDef(precision = 4, packed = true)
	private QDecimal nrigol;

	@DataDef(precision = 8, packed = true)
	private QDecimal dataol;

	@DataDef(length = 15)
	private QCharacter cdogol;

	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	public void inz1() {
		((QIndicator) qRPJ.qIN.get(92)).eval(RPJProgramSupport.Specials.ON);

		if (((QIndicator) qRPJ.qIN.get(41)).eq(RPJProgramSupport.Specials.ON)) {
			loopCounter1.eval(1);
			// Counts from 1 to 1, so the body runs once at most, and not at all if the program is
			// no longer runnable.
			while (qRPJ.qRunnable() && loopCounter1.le(1)) {
				// A job type of "L" sends the record through the UIA module instead of writing it
				// to the display.
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5in040v.get().sfp1.write();
				} else {
					// Two names, each padded to ten characters: the subfile, then its control
					// record.
					£Uia.£uiads.£uiaks.eval("SFL1      SFP1      ");
					£Uia.£uiads.£uiaid.movel("SFP1", true);
					£Uia.£uiads.£uiatf.movel("C", true);

					£usfp1.rrn0100.movel(v5in040v.get().rrn01);
					£usfp1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
					£usfp1.c$dat200.movel(mdvtoFields.c$dat2);
					£usfp1.c$qta200.movel(mdvtoFields.c$qta2);
					£usfp1.c$prez00.movel(mdvtoFields.c$prez);
					£usfp1.w$tdoc01.movel(v5in040v.get().w$tdoc);

					// Pack, call, then unpack: the call may change any of these fields, so each is
					// copied back from the returned buffer.
					£Uia.£uiads.£uiad1.movel(£usfp1, true);
					if (((QIndicator) qRPJ.qIN.get(92)).eq(RPJProgramSupport.Specials.OFF))
						£Uia.£uiads.£uiaop.movel("WRITE", true);
					if (((QIndicator) qRPJ.qIN.get(92)).eq(RPJProgramSupport.Specials.ON))
						£Uia.£uiads.£uiaop.movel("CLEAR", true);
					£Uia.£uia();
					£usfp1.movel(£Uia.£uiads.£uiad1, true);

					v5in040v.get().rrn01.movel(£usfp1.rrn0100);
					£B£.b£1$ds.£rasdi.movel(£usfp1.£rasdi00);
					mdvtoFields.c$dat2.movel(£usfp1.c$dat200);
					mdvtoFields.c$qta2.movel(£usfp1.c$qta200);
					mdvtoFields.c$prez.movel(£usfp1.c$prez00);
					v5in040v.get().w$tdoc.movel(£usfp1.w$tdoc01);

					// Indicator 96 is set on when page-down was pressed
					((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);
					// 96 was just forced off, so it ends on only when the last key was page-down.
					if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
					}
				}
				loopCounter1.plus(1);
			}
		}

		if (((QIndicator) qRPJ.qIN.get(42)).eq(RPJProgramSupport.Specials.ON)) {
			loopCounter2.eval(1);
			while (qRPJ.qRunnable() && loopCounter2.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5in040v.get().sfp2.write();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL2      SFP2      ");
					£Uia.£uiads.£uiaid.movel("SFP2", true);
					£Uia.£uiads.£uiatf.movel("C", true);

					£usfp2.rrn0200.movel(v5in040v.get().rrn02);
					£usfp2.£rasdi01.movel(£B£.b£1$ds.£rasdi);
					// The SFP2 record carries header fields held in £usfp1, and they are written
					// back there after the call.
					£usfp2.c$tdcl00.movel(£usfp1.c$tdcl);
					£usfp2.c$cdcl00.movel(£usfp1.c$cdcl);
					£usfp2.c$decl00.movel(£usfp1.c$decl);
					£usfp2.c$live00.movel(£usfp1.c$live);
					£usfp2.c$cdmg00.movel(£usfp1.c$cdmg);
					£usfp2.c$int200.movel(£usfp1.c$int2);
					£usfp2.c$int400.movel(£usfp1.c$int4);
					£usfp2.c$int500.movel(£usfp1.c$int5);
					£usfp2.c$dat201.movel(mdvtoFields.c$dat2);
					£usfp2.c$qta201.movel(mdvtoFields.c$qta2);
					£usfp2.c$prez01.movel(mdvtoFields.c$prez);
					£usfp2.w$inte00.movel(£usfp1.w$inte);
					£usfp2.w$tdoc03.movel(v5in040v.get().w$tdoc);
					£usfp2.w£ndoc00.movel(£usfp1.w£ndoc);

					£Uia.£uiads.£uiad1.movel(£usfp2, true);
					if (((QIndicator) qRPJ.qIN.get(92)).eq(RPJProgramSupport.Specials.OFF))
						£Uia.£uiads.£uiaop.movel("WRITE", true);
					if (((QIndicator) qRPJ.qIN.get(92)).eq(RPJProgramSupport.Specials.ON))
						£Uia.£uiads.£uiaop.movel("CLEAR", true);
					£Uia.£uia();
					£usfp2.movel(£Uia.£uiads.£uiad1, true);

					v5in040v.get().rrn02.movel(£usfp2.rrn0200);
					£B£.b£1$ds.£rasdi.movel(£usfp2.£rasdi01);
					£usfp1.c$tdcl.movel(£usfp2.c$tdcl00);
					£usfp1.c$cdcl.movel(£usfp2.c$cdcl00);
					£usfp1.c$decl.movel(£usfp2.c$decl00);
					£usfp1.c$live.movel(£usfp2.c$live00);
					£usfp1.c$cdmg.movel(£usfp2.c$cdmg00);
					£usfp1.c$int2.movel(£usfp2.c$int200);
					£usfp1.c$int4.movel(£usfp2.c$int400);
					£usfp1.c$int5.movel(£usfp2.c$int500);
					mdvtoFields.c$dat2.movel(£usfp2.c$dat201);
					mdvtoFields.c$qta2.movel(£usfp2.c$qta201);
					mdvtoFields.c$prez.movel(£usfp2.c$prez01);
					£usfp1.w$inte.movel(£usfp2.w$inte00);
					v5in040v.get().w$tdoc.movel(£usfp2.w$tdoc03);
					£usfp1.w£ndoc.movel(£usfp2.w£ndoc00);

					// Indicator 96 is set on when page-down was pressed
					((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);
					if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
					}
				}
				loopCounter2.plus(1);
			}
		}

		((QIndicator) qRPJ.qIN.get(92)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(93)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(94)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(95)).eval(RPJProgramSupport.Specials.OFF);
		// Both the screen's relative record numbers and their working copies are zeroed, so the
		// next load starts at record zero.
		v5in040v.get().rrn01.eval(RPJProgramSupport.Specials.ZEROS);
		v5in040v.get().rrn02.eval(RPJProgramSupport.Specials.ZEROS);
		çrrn01.eval(RPJProgramSupport.Specials.ZEROS);
		çrrn02.eval(RPJProgramSupport.Specials.ZEROS);
	}

	public void blko() {

		((QIndicator) qRPJ.qIN.get(59)).eval(RPJProgramSupport.Specials.OFF);

		// Only blko clears cdogol, so calling blko1 alone keeps it.
		cdogol.movel(RPJProgramSupport.Specials.BLANKS);
		blko1();
	}

	public void blko1() {

		ndocol.movel(RPJProgramSupport.Specials.BLANKS);
		nrigol.movel(RPJProgramSupport.Specials.BLANKS);
		dataol.movel(RPJProgramSupport.Specials.BLANKS);
	}

	public void int1() {

		// Each module call reads the function code set just before it, so keep every code next to
		// its call.
		£Fun.£funfu.movel("DP", true);
		£V5v.£v5v();
		// The result is the array element indexed by w1; d2 and q2 play the same part for the date
		// and the quantity.
		mdvtoFields.c$prez.movel((QBufferedElement) £V5v.£5i.get(mdvtoFields.w1), true);

		£V5.£v5pds.£v5pnr.eval(0);

		£Fun.£funfu.movel("DE", true);
		£V5a.£v5a();
		mdvtoFields.c$dat2.movel((QBufferedElement) £V5a.£5b.get(mdvtoFields.d2), true);

		£V5.£v5pds.£v5pqm.eval(0);
		£V5.£v5pds.£v5pft.eval(0);

		£Fun.£funfu.movel("DC", true);
		£V5q.£v5q();
		mdvtoFields.c$qta2.movel((QBufferedElement) £V5q.£5s.get(mdvtoFields.q2), true);
	}
}
