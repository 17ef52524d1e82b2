package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO05LV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Interactive display program. Each pass shows either format set 1 (SFP1 with SFC1 or SFC11) or
 * set 2 (SFP2 with SFC2 or SFC21), through the display file or, when £inzjt is "L", through the
 * UIA module.
 */
@Program(name = "V5DO05L")
public class V5DO05L extends RPJProgram {

	/**
	 * Jump labels. Only G9MAIN is used as a target here; it leads to the shared exit.
	 */
	public enum TAG {
		G9GEF3, G9GEC1,
		G9GES1,
		G9TES1,
		G9MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	/**
	 * userOpen is set, so the display file is not opened automatically when the program starts.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO05LV> v5do05lv;

	@DataDef(initialized = true)
	private V5RDOC0F £g25ds;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3UIA £Uia;

	/**
	 * Display feedback area named in the FileDef info. Its £key holds the last key pressed and is
	 * compared against F03, F12 and page down.
	 */
	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@DataDef(initialized = true)
	private ua3USFC11 £usfc11;

	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;

	@DataDef(initialized = true)
	private ua3USFC2 £usfc2;

	@DataDef(initialized = true)
	private ua3USFC21 £usfc21;

	@DataDef(initialized = true)
	private ua3USFP2 £usfp2;

	/**
	 * Its u$form and u$valo are carried into and back out of SFC11 and SFC21.
	 */
	@DataDef(length = 256)
	private $PADR1 $padr1;

	/**
	 * Set by imp1 and tes1. "G9MAIN" sends control straight to the exit label, so it is cleared
	 * before each of those calls.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	/**
	 * Twenty '0' characters that £ofv spreads over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter £g25pg;
	@DataDef(length = 10)
	private QCharacter £g25fu;
	@DataDef(length = 10)
	private QCharacter £g25me;
	@DataDef(length = 1)
	private QCharacter £g25sc;
	@DataDef(precision = 3, packed = true)
	private QDecimal £g25ln;
	@DataDef(length = 198)
	private QCharacter £g25r1;
	@DataDef(length = 198)
	private QCharacter £g25r2;
	@DataDef(length = 7)
	private QCharacter £g25rc;
	@DataDef(length = 10)
	private QCharacter £g25fi;
	@DataDef(length = 2)
	private QCharacter $cmd;
	/**
	 * Each counter drives a loop that runs at most once. The first six serve the first display and
	 * the "Loop2" six serve the redisplay inside the key loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal sfp1Loop;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc1Loop;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc11Loop;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfp2Loop;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc2Loop;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc21Loop;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfp1Loop2;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc1Loop2;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc11Loop2;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfp2Loop2;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc2Loop2;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc21Loop2;

	/**
	 * Flow: imp1, inz1 and car1 are called, the formats are shown, and then the key loop runs
	 * until F03 or F12.
	 */
	@Main
	public void _main() {
		gotoLabel.clear();

		gotoLabel.clear();
		imp1();
		// A G9MAIN request from imp1 skips setup and display entirely.
		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		inz1();

		car1();

		// In the "L" environment the formats go through the UIA module instead of the display file
		if (qRPJ.qIN.get(45).eq(OFF)) {
			// Starts at 1 and stops above 1, so the body runs once; qRunnable can still stop it
			// before that.
			sfp1Loop.eval(1);
			while (qRPJ.qRunnable() && sfp1Loop.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do05lv.get().sfp1.write();
				} else {
					// A plain record write names no subfile or control pair, so the 20-character
					// key is all blanks.
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFP1", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					£Uia.£uiads.£uiad1.movel(£usfp1, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					// The record is copied back after the call, so whatever the UIA module changed
					// in £uiad1 reaches £usfp1.
					£usfp1.movel(£Uia.£uiads.£uiad1, true);
				}
				sfp1Loop.plus(1);
			}
		}
		if (qRPJ.qIN.get(45).eq(OFF) && qRPJ.qIN.get(49).eq(OFF)) {
			sfc1Loop.eval(1);
			while (qRPJ.qRunnable() && sfc1Loop.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do05lv.get().sfc1.show();
				} else {
					// Two 10-character names, the subfile then its control format. "SFL1" and
					// "SFC1" are each padded to 10, giving 20.
					£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
					£Uia.£uiads.£uiaid.movel("SFC1", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					// Display fields are copied into the record before the call and back after it.
					// Without the copy-back, changes made through the UIA module would be lost.
					£usfc1.rrn0100.movel(v5do05lv.get().rrn01);
					£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
					£usfc1.c$nrig00.movel(v5do05lv.get().c$nrig);
					£Uia.£uiads.£uiad1.movel(£usfc1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					// Passes the current relative record number with the request.
					£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
					£Uia.£uia();
					£usfc1.movel(£Uia.£uiads.£uiad1, true);
					v5do05lv.get().rrn01.movel(£usfc1.rrn0100);
					£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
					v5do05lv.get().c$nrig.movel(£usfc1.c$nrig00);
					// Indicator 96 flags a page-down request
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).eval(ON);
					} else {
						qRPJ.qIN.get(96).eval(OFF);
					}
					// Whatever the branch above set, the net result is that indicator 96 is ON
					// only when the last key was page down.
					qRPJ.qIN.get(96).move(OFF);
					if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).move(ON);
					}
				} 
				sfc1Loop.plus(1);
			}
		}
		// Indicator 49 picks SFC11 over SFC1, and SFC21 over SFC2 in set 2. With 45, exactly one
		// control format is shown per pass.
		if (qRPJ.qIN.get(45).eq(OFF) && qRPJ.qIN.get(49).eq(ON)) {
			sfc11Loop.eval(1);
			while (qRPJ.qRunnable() && sfc11Loop.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do05lv.get().sfc11.show();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL11     SFC11     ");
					£Uia.£uiads.£uiaid.movel("SFC11", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc11.rrn0101.movel(v5do05lv.get().rrn01);
					£usfc11.£rasdi01.movel(£B£.b£1$ds.£rasdi);
					// Position, document and option fields are stored in £usfc1 whichever control
					// format is shown, so they keep their values when 45 or 49 switches formats.
					£usfc11.c$posi00.movel(£usfc1.c$posi);
					£usfc11.£auas400.movel(£usfc1.£auas4);
					£usfc11.£auas500.movel(£usfc1.£auas5);
					£usfc11.cçtdoc00.movel(£usfc1.cçtdoc);
					£usfc11.c$opzi00.movel(£usfc1.c$opzi);
					£usfc11.c$ndoc00.movel(£usfc1.c$ndoc);
					£usfc11.c$nrig01.movel(v5do05lv.get().c$nrig);
					£usfc11.u$form01.movel($padr1.u$form);
					£usfc11.u$valo01.movel($padr1.u$valo);
					£usfc11.w$inte00.movel(£usfc1.w$inte);
					£Uia.£uiads.£uiad1.movel(£usfc11, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
					£Uia.£uia();
					£usfc11.movel(£Uia.£uiads.£uiad1, true);
					v5do05lv.get().rrn01.movel(£usfc11.rrn0101);
					£B£.b£1$ds.£rasdi.movel(£usfc11.£rasdi01);
					£usfc1.c$posi.movel(£usfc11.c$posi00);
					£usfc1.£auas4.movel(£usfc11.£auas400);
					£usfc1.£auas5.movel(£usfc11.£auas500);
					£usfc1.cçtdoc.movel(£usfc11.cçtdoc00);
					£usfc1.c$opzi.movel(£usfc11.c$opzi00);
					£usfc1.c$ndoc.movel(£usfc11.c$ndoc00);
					v5do05lv.get().c$nrig.movel(£usfc11.c$nrig01);
					$padr1.u$form.movel(£usfc11.u$form01);
					$padr1.u$valo.movel(£usfc11.u$valo01);
					£usfc1.w$inte.movel(£usfc11.w$inte00);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).eval(ON);
					} else {
						qRPJ.qIN.get(96).eval(OFF);
					}
					qRPJ.qIN.get(96).move(OFF);
					if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).move(ON);
					}
				} 
				sfc11Loop.plus(1);
			}
		}
		// Indicator 45 ON selects format set 2 in place of set 1.
		if (qRPJ.qIN.get(45).eq(ON)) {
			sfp2Loop.eval(1);
			while (qRPJ.qRunnable() && sfp2Loop.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do05lv.get().sfp2.write();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFP2", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					// The message field lives in £usfp1. SFP2 borrows it and copies it back so
					// both sets see the same text.
					£usfp2.w$mesv00.movel(£usfp1.w$mesv);
					£Uia.£uiads.£uiad1.movel(£usfp2, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					£usfp2.movel(£Uia.£uiads.£uiad1, true);
					£usfp1.w$mesv.movel(£usfp2.w$mesv00);
				}
				sfp2Loop.plus(1);
			}
		}
		if (qRPJ.qIN.get(45).eq(ON) && qRPJ.qIN.get(49).eq(OFF)) {
			sfc2Loop.eval(1);
			while (qRPJ.qRunnable() && sfc2Loop.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do05lv.get().sfc2.show();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
					£Uia.£uiads.£uiaid.movel("SFC2", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc2.rrn0102.movel(v5do05lv.get().rrn01);
					£usfc2.£rasdi02.movel(£B£.b£1$ds.£rasdi);
					£usfc2.c$posi01.movel(£usfc1.c$posi);
					£usfc2.cçtdoc01.movel(£usfc1.cçtdoc);
					£usfc2.c$ndoc01.movel(£usfc1.c$ndoc);
					£usfc2.£auas401.movel(£usfc1.£auas4);
					£usfc2.£auas501.movel(£usfc1.£auas5);
					£usfc2.c$opzi01.movel(£usfc1.c$opzi);
					£usfc2.c$nrig02.movel(v5do05lv.get().c$nrig);
					£usfc2.w$inte01.movel(£usfc1.w$inte);
					£Uia.£uiads.£uiad1.movel(£usfc2, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
					£Uia.£uia();
					£usfc2.movel(£Uia.£uiads.£uiad1, true);
					v5do05lv.get().rrn01.movel(£usfc2.rrn0102);
					£B£.b£1$ds.£rasdi.movel(£usfc2.£rasdi02);
					£usfc1.c$posi.movel(£usfc2.c$posi01);
					£usfc1.cçtdoc.movel(£usfc2.cçtdoc01);
					£usfc1.c$ndoc.movel(£usfc2.c$ndoc01);
					£usfc1.£auas4.movel(£usfc2.£auas401);
					£usfc1.£auas5.movel(£usfc2.£auas501);
					£usfc1.c$opzi.movel(£usfc2.c$opzi01);
					v5do05lv.get().c$nrig.movel(£usfc2.c$nrig02);
					£usfc1.w$inte.movel(£usfc2.w$inte01);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).eval(ON);
					} else {
						qRPJ.qIN.get(96).eval(OFF);
					}
					qRPJ.qIN.get(96).move(OFF);
					if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).move(ON);
					}
				} 
				sfc2Loop.plus(1);
			}
		}
		if (qRPJ.qIN.get(45).eq(ON) && qRPJ.qIN.get(49).eq(ON)) {
			sfc21Loop.eval(1);
			while (qRPJ.qRunnable() && sfc21Loop.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do05lv.get().sfc21.show();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL21     SFC21     ");
					£Uia.£uiads.£uiaid.movel("SFC21", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc21.rrn0103.movel(v5do05lv.get().rrn01);
					£usfc21.£rasdi03.movel(£B£.b£1$ds.£rasdi);
					£usfc21.c$posi02.movel(£usfc1.c$posi);
					£usfc21.cçtdoc02.movel(£usfc1.cçtdoc);
					£usfc21.c$ndoc02.movel(£usfc1.c$ndoc);
					£usfc21.£auas402.movel(£usfc1.£auas4);
					£usfc21.£auas502.movel(£usfc1.£auas5);
					// c$str1 and c$str2 are stored in £usfc11, and SFC21 reads and writes them
					// there.
					£usfc21.c$str100.movel(£usfc11.c$str1);
					£usfc21.c$str200.movel(£usfc11.c$str2);
					£usfc21.c$opzi02.movel(£usfc1.c$opzi);
					£usfc21.c$nrig03.movel(v5do05lv.get().c$nrig);
					£usfc21.u$form03.movel($padr1.u$form);
					£usfc21.u$valo03.movel($padr1.u$valo);
					£usfc21.w$inte02.movel(£usfc1.w$inte);
					£Uia.£uiads.£uiad1.movel(£usfc21, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
					£Uia.£uia();
					£usfc21.movel(£Uia.£uiads.£uiad1, true);
					v5do05lv.get().rrn01.movel(£usfc21.rrn0103);
					£B£.b£1$ds.£rasdi.movel(£usfc21.£rasdi03);
					£usfc1.c$posi.movel(£usfc21.c$posi02);
					£usfc1.cçtdoc.movel(£usfc21.cçtdoc02);
					£usfc1.c$ndoc.movel(£usfc21.c$ndoc02);
					£usfc1.£auas4.movel(£usfc21.£auas402);
					£usfc1.£auas5.movel(£usfc21.£auas502);
					£usfc11.c$str1.movel(£usfc21.c$str100);
					£usfc11.c$str2.movel(£usfc21.c$str200);
					£usfc1.c$opzi.movel(£usfc21.c$opzi02);
					v5do05lv.get().c$nrig.movel(£usfc21.c$nrig03);
					$padr1.u$form.movel(£usfc21.u$form03);
					$padr1.u$valo.movel(£usfc21.u$valo03);
					£usfc1.w$inte.movel(£usfc21.w$inte02);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).eval(ON);
					} else {
						qRPJ.qIN.get(96).eval(OFF);
					}
					qRPJ.qIN.get(96).move(OFF);
					if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).move(ON);
					}
				} 
				sfc21Loop.plus(1);
			}
		}
		// Records the key that ended the display.
		$cmd.movel(dssf01.£key);
		// Repeat until F12 or F03 is pressed
		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f12.byteValue()) && dssf01.£key.ne(£Key.£f03.byteValue())) {

			// Indicators 60 to 79 are cleared before tes1 runs, so indicator 60 can only be ON
			// below if it was set during this pass.
			£ofv();
			// After page down, car1 runs instead of tes1 and the formats are shown again.
			if (qRPJ.qIN.get(96).eq(ON)) {
				car1();
			} else {
				gotoLabel.clear();
				tes1();
				if (gotoLabel.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN);
				}
				// When neither 60 nor 10 is on after tes1, the loop ends without showing the
				// formats again.
				if (qRPJ.qIN.get(60).eq(OFF) && qRPJ.qIN.get(10).eq(OFF)) {
					break;
				}
			}

			// Same display sequence as before the loop, using the second set of counters so the
			// first set is left untouched.
			if (qRPJ.qIN.get(45).eq(OFF)) {
				sfp1Loop2.eval(1);
				while (qRPJ.qRunnable() && sfp1Loop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfp1.write();
					} else {
						£Uia.£uiads.£uiaks.eval("                    ");
						£Uia.£uiads.£uiaid.movel("SFP1", true);
						£Uia.£uiads.£uiatf.movel("R", true);
						£Uia.£uiads.£uiad1.movel(£usfp1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uia();
						£usfp1.movel(£Uia.£uiads.£uiad1, true);
					}
					sfp1Loop2.plus(1);
				}
			}
			if (qRPJ.qIN.get(45).eq(OFF) && qRPJ.qIN.get(49).eq(OFF)) {
				sfc1Loop2.eval(1);
				while (qRPJ.qRunnable() && sfc1Loop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfc1.show();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFC1", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc1.rrn0100.movel(v5do05lv.get().rrn01);
						£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
						£usfc1.c$nrig00.movel(v5do05lv.get().c$nrig);
						£Uia.£uiads.£uiad1.movel(£usfc1, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
						£Uia.£uia();
						£usfc1.movel(£Uia.£uiads.£uiad1, true);
						v5do05lv.get().rrn01.movel(£usfc1.rrn0100);
						£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
						v5do05lv.get().c$nrig.movel(£usfc1.c$nrig00);
						if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).eval(ON);
						} else {
							qRPJ.qIN.get(96).eval(OFF);
						}
						qRPJ.qIN.get(96).move(OFF);
						if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).move(ON);
						}
					} 
					sfc1Loop2.plus(1);
				}
			}
			if (qRPJ.qIN.get(45).eq(OFF) && qRPJ.qIN.get(49).eq(ON)) {
				sfc11Loop2.eval(1);
				while (qRPJ.qRunnable() && sfc11Loop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfc11.show();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL11     SFC11     ");
						£Uia.£uiads.£uiaid.movel("SFC11", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc11.rrn0101.movel(v5do05lv.get().rrn01);
						£usfc11.£rasdi01.movel(£B£.b£1$ds.£rasdi);
						£usfc11.c$posi00.movel(£usfc1.c$posi);
						£usfc11.£auas400.movel(£usfc1.£auas4);
						£usfc11.£auas500.movel(£usfc1.£auas5);
						£usfc11.cçtdoc00.movel(£usfc1.cçtdoc);
						£usfc11.c$opzi00.movel(£usfc1.c$opzi);
						£usfc11.c$ndoc00.movel(£usfc1.c$ndoc);
						£usfc11.c$nrig01.movel(v5do05lv.get().c$nrig);
						£usfc11.u$form01.movel($padr1.u$form);
						£usfc11.u$valo01.movel($padr1.u$valo);
						£usfc11.w$inte00.movel(£usfc1.w$inte);
						£Uia.£uiads.£uiad1.movel(£usfc11, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
						£Uia.£uia();
						£usfc11.movel(£Uia.£uiads.£uiad1, true);
						v5do05lv.get().rrn01.movel(£usfc11.rrn0101);
						£B£.b£1$ds.£rasdi.movel(£usfc11.£rasdi01);
						£usfc1.c$posi.movel(£usfc11.c$posi00);
						£usfc1.£auas4.movel(£usfc11.£auas400);
						£usfc1.£auas5.movel(£usfc11.£auas500);
						£usfc1.cçtdoc.movel(£usfc11.cçtdoc00);
						£usfc1.c$opzi.movel(£usfc11.c$opzi00);
						£usfc1.c$ndoc.movel(£usfc11.c$ndoc00);
						v5do05lv.get().c$nrig.movel(£usfc11.c$nrig01);
						$padr1.u$form.movel(£usfc11.u$form01);
						$padr1.u$valo.movel(£usfc11.u$valo01);
						£usfc1.w$inte.movel(£usfc11.w$inte00);
						if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).eval(ON);
						} else {
							qRPJ.qIN.get(96).eval(OFF);
						}
						qRPJ.qIN.get(96).move(OFF);
						if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).move(ON);
						}
					} 
					sfc11Loop2.plus(1);
				}
			}
			if (qRPJ.qIN.get(45).eq(ON)) {
				sfp2Loop2.eval(1);
				while (qRPJ.qRunnable() && sfp2Loop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfp2.write();
					} else {
						£Uia.£uiads.£uiaks.eval("                    ");
						£Uia.£uiads.£uiaid.movel("SFP2", true);
						£Uia.£uiads.£uiatf.movel("R", true);
						£usfp2.w$mesv00.movel(£usfp1.w$mesv);
						£Uia.£uiads.£uiad1.movel(£usfp2, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uia();
						£usfp2.movel(£Uia.£uiads.£uiad1, true);
						£usfp1.w$mesv.movel(£usfp2.w$mesv00);
					}
					sfp2Loop2.plus(1);
				}
			}
			if (qRPJ.qIN.get(45).eq(ON) && qRPJ.qIN.get(49).eq(OFF)) {
				sfc2Loop2.eval(1);
				while (qRPJ.qRunnable() && sfc2Loop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfc2.show();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFC2", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc2.rrn0102.movel(v5do05lv.get().rrn01);
						£usfc2.£rasdi02.movel(£B£.b£1$ds.£rasdi);
						£usfc2.c$posi01.movel(£usfc1.c$posi);
						£usfc2.cçtdoc01.movel(£usfc1.cçtdoc);
						£usfc2.c$ndoc01.movel(£usfc1.c$ndoc);
						£usfc2.£auas401.movel(£usfc1.£auas4);
						£usfc2.£auas501.movel(£usfc1.£auas5);
						£usfc2.c$opzi01.movel(£usfc1.c$opzi);
						£usfc2.c$nrig02.movel(v5do05lv.get().c$nrig);
						£usfc2.w$inte01.movel(£usfc1.w$inte);
						£Uia.£uiads.£uiad1.movel(£usfc2, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
						£Uia.£uia();
						£usfc2.movel(£Uia.£uiads.£uiad1, true);
						v5do05lv.get().rrn01.movel(£usfc2.rrn0102);
						£B£.b£1$ds.£rasdi.movel(£usfc2.£rasdi02);
						£usfc1.c$posi.movel(£usfc2.c$posi01);
						£usfc1.cçtdoc.movel(£usfc2.cçtdoc01);
						£usfc1.c$ndoc.movel(£usfc2.c$ndoc01);
						£usfc1.£auas4.movel(£usfc2.£auas401);
						£usfc1.£auas5.movel(£usfc2.£auas501);
						£usfc1.c$opzi.movel(£usfc2.c$opzi01);
						v5do05lv.get().c$nrig.movel(£usfc2.c$nrig02);
						£usfc1.w$inte.movel(£usfc2.w$inte01);
						if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).eval(ON);
						} else {
							qRPJ.qIN.get(96).eval(OFF);
						}
						qRPJ.qIN.get(96).move(OFF);
						if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).move(ON);
						}
					} 
					sfc2Loop2.plus(1);
				}
			}
			if (qRPJ.qIN.get(45).eq(ON) && qRPJ.qIN.get(49).eq(ON)) {
				sfc21Loop2.eval(1);
				while (qRPJ.qRunnable() && sfc21Loop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfc21.show();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL21     SFC21     ");
						£Uia.£uiads.£uiaid.movel("SFC21", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc21.rrn0103.movel(v5do05lv.get().rrn01);
						£usfc21.£rasdi03.movel(£B£.b£1$ds.£rasdi);
						£usfc21.c$posi02.movel(£usfc1.c$posi);
						£usfc21.cçtdoc02.movel(£usfc1.cçtdoc);
						£usfc21.c$ndoc02.movel(£usfc1.c$ndoc);
						£usfc21.£auas402.movel(£usfc1.£auas4);
						£usfc21.£auas502.movel(£usfc1.£auas5);
						£usfc21.c$str100.movel(£usfc11.c$str1);
						£usfc21.c$str200.movel(£usfc11.c$str2);
						£usfc21.c$opzi02.movel(£usfc1.c$opzi);
						£usfc21.c$nrig03.movel(v5do05lv.get().c$nrig);
						£usfc21.u$form03.movel($padr1.u$form);
						£usfc21.u$valo03.movel($padr1.u$valo);
						£usfc21.w$inte02.movel(£usfc1.w$inte);
						£Uia.£uiads.£uiad1.movel(£usfc21, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
						£Uia.£uia();
						£usfc21.movel(£Uia.£uiads.£uiad1, true);
						v5do05lv.get().rrn01.movel(£usfc21.rrn0103);
						£B£.b£1$ds.£rasdi.movel(£usfc21.£rasdi03);
						£usfc1.c$posi.movel(£usfc21.c$posi02);
						£usfc1.cçtdoc.movel(£usfc21.cçtdoc02);
						£usfc1.c$ndoc.movel(£usfc21.c$ndoc02);
						£usfc1.£auas4.movel(£usfc21.£auas402);
						£usfc1.£auas5.movel(£usfc21.£auas502);
						£usfc11.c$str1.movel(£usfc21.c$str100);
						£usfc11.c$str2.movel(£usfc21.c$str200);
						£usfc1.c$opzi.movel(£usfc21.c$opzi02);
						v5do05lv.get().c$nrig.movel(£usfc21.c$nrig03);
						$padr1.u$form.movel(£usfc21.u$form03);
						$padr1.u$valo.movel(£usfc21.u$valo03);
						£usfc1.w$inte.movel(£usfc21.w$inte02);
						if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).eval(ON);
						} else {
							qRPJ.qIN.get(96).eval(OFF);
						}
						qRPJ.qIN.get(96).move(OFF);
						if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).move(ON);
						}
					} 
					sfc21Loop2.plus(1);
				}
			}
			// Refreshes $cmd so it always holds the key that ended the latest display.
			$cmd.movel(dssf01.£key);
		}

		// Common exit, reached by falling through or by a G9MAIN jump.
		qRPJ.qLabel(TAG.G9MAIN);
		// Return indicator ON.
		qRPJ.qINRT.eval(ON);
		// In the "L" environment with LR on, the UIA module is called once more with type "L". It
		// is skipped when £uiano is "1".
		if (qRPJ.qINLR.eq(ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(ON)) {
				£Uia.£uia();
			}
			qRPJ.qINLR.eq(ON);
		} 
		return;
	}

	/**
	 * Sets indicators 60 to 79 to OFF. For example, if 60 and 75 were ON, both are OFF afterwards.
	 */
	public void £ofv() {
		// *** Reset indicators
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Builds a program name from £g25fi and £g25sc and calls it with eight parameters. Indicator
	 * 37 comes back ON when the call fails.
	 */
	public void £g25() {
		// Codes "U" to "Z" name their own program. For example, "ABC" with "V" calls ABC_V. Any
		// other code falls back to the "_I" program, such as ABC_I.
		if (£g25sc.ge("U") && £g25sc.le("Z")) {
			// A blank count of 0 trims the trailing blanks of £g25fi before the suffix is joined.
			£g25pg.cat(£g25fi, "_", 0, true);
			£g25pg.cat(£g25sc, 0);
		} else {
			£g25pg.cat(£g25fi, "_I", 0, true);
		}

		// When ££b£2j is "1", indicator 37 is passed to the call as its error indicator.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			qRPJ.qCall(£g25pg.s(),
					new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £g25ds, £g25r1, £g25r2, £g25rc },
					qRPJ.qIN.get(37));
		} else {
			// Cleared first so that a successful call leaves 37 OFF.
			qRPJ.qIN.get(37).eval(Specials.OFF);
			try {
				qRPJ.qCall(£g25pg.s(),
						new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £g25ds, £g25r1, £g25r2, £g25rc });
			} catch (OperatingSystemMessageException e) {
				// Only message 00211 is turned into indicator 37. Any other message is rethrown to
				// the caller.
				switch (e.getMessageName()) {
				case "00211":
					qRPJ.qIN.get(37).eval(Specials.ON);
					break;
				default:
					throw e;
				}
			}
		}
	}
}
