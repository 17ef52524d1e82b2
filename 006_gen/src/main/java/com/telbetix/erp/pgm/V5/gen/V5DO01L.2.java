package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01LV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Display program over v5do01lv. It shows one of four subfile controls and loops until F03, F12 or
 * a valid option, then hands back as many fields as £pdspr asks for.
 */
@Program(name = "V5DO01L")
public class V5DO01L extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3UIA £Uia;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01LV> v5do01lv;

	/**
	 * Feedback area named by the info attribute above. The code reads the last key from £key and
	 * the subfile row from sflrrn.
	 */
	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;

	@DataDef(initialized = true)
	private ua3USFC2 £usfc2;

	@DataDef(initialized = true)
	private ua3USFC3 £usfc3;

	@DataDef(initialized = true)
	private ua3USFCE £usfce;

	@DataDef(initialized = true)
	private ua3USFPE £usfpe;

	@DataDef(length = 10)
	private QCharacter £mu_v5do01l_goto;

	@DataDef(length = 1)
	private QCharacter opzsce;

	@DataDef(length = 10)
	private QCharacter çazio;

	@DataDef(length = 3)
	private QCharacter çtdoc;

	@DataDef(length = 10)
	private QCharacter çndoc;

	@DataDef(length = 256)
	private QCharacter çpado1;

	@DataDef(length = 256)
	private QCharacter çpado2;

	@DataDef(length = 256)
	private QCharacter çpado3;

	@DataDef(length = 256)
	private QCharacter çpado4;

	@DataDef(length = 2)
	private QCharacter çcmd;

	@DataDef(length = 7)
	private QCharacter çrtc;

	@DataDef(length = 7)
	private QCharacter çric;

	@DataDef(length = 1)
	private QCharacter çin90;

	/**
	 * The $ fields are working values. At the end they are copied into the ç fields of equal
	 * length, which go back to the caller.
	 */
	@DataDef(length = 3)
	private QCharacter $tdoc;

	@DataDef(length = 10)
	private QCharacter $ndoc;

	@DataDef(length = 7)
	private QCharacter $rtc;

	@DataDef(length = 7)
	private QCharacter $ric;

	@DataDef(length = 10)
	private QCharacter $azio;

	@DataDef(length = 2)
	private QCharacter $cmd;

	@DataDef(length = 1)
	private QCharacter $in90;

	@DataDef(length = 256)
	private $PADO1 $pado1;

	@DataDef(length = 256)
	private $PADO2 $pado2;

	@DataDef(length = 256)
	private $PADO3 $pado3;

	@DataDef(length = 256)
	private $PADO4 $pado4;

	/**
	 * Subfile row restored on the next display, five digits packed.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal savrig;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_1;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_3;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_4;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_5;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_6;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_7;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_8;

	/**
	 * Labels for qJump; G9MAIN marks the return section.
	 */
	public enum TAG {
		G9GEF3, G9GEC1, G9GES1, G9TES1, G9MAIN
	}

	@Main
	public void _main() {

		£mu_v5do01l_goto.clear();
		£mu_v5do01l_goto.clear();

		// operazioni eseguite preliminarmente all'esecuzione del programma

		imp1();

		// A G9MAIN set by imp1 skips setord, inz1, car1 and every display.
		if (£mu_v5do01l_goto.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);

		setord();

		// -*------------------------------------------*
		// 1.ROUTINE DI INIZIALIZZAZIONE
		// -*------------------------------------------*

		inz1();

		car1();

		// These indicator tests, repeated below, pick one display group: 49 OFF with 47 ON shows
		// SFC1, 49 and 47 both OFF show SFC3, 49 ON with 45 OFF shows SFC2, and 49 and 45 both ON
		// show SFCE. The tests are disjoint, so one control record is shown per pass. SFPE is
		// written only alongside SFCE; every other group gets SFP1.
		if (((QIndicator) qRPJ.qIN.get(49)).eq(RPJProgramSupport.Specials.ON)
				&& ((QIndicator) qRPJ.qIN.get(45)).eq(RPJProgramSupport.Specials.ON))
			if (£Mub.£inzds.£inzjt.ne("L"))
				v5do01lv.get().sfpe.write();
			else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("SFPE", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				// SFPE has its own message field. w$mesv is copied in and back so SFP1 and SFPE
				// keep one message between them.
				£usfpe.w$mesv00.movel(£usfp1.w$mesv);
				£Uia.£uiads.£uiad1.movel(£usfpe, true);
				£Uia.£uiads.£uiaop.movel("WRITE", true);
				£Uia.£uia();
				£usfpe.movel(£Uia.£uiads.£uiad1, true);
				£usfp1.w$mesv.movel(£usfpe.w$mesv00);
			}
		else if (£Mub.£inzds.£inzjt.ne("L"))
			v5do01lv.get().sfp1.write();
		else {
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("SFP1", true);
			£Uia.£uiads.£uiatf.movel("R", true);
			£Uia.£uiads.£uiad1.movel(£usfp1, true);
			£Uia.£uiads.£uiaop.movel("WRITE", true);
			£Uia.£uia();
			£usfp1.movel(£Uia.£uiads.£uiad1, true);
		}

		if (((QIndicator) qRPJ.qIN.get(49)).eq(RPJProgramSupport.Specials.OFF)
				&& ((QIndicator) qRPJ.qIN.get(47)).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5do01l_1.eval(1);
			// The counter starts at 1, so the body runs at most once; qRunnable can stop it before
			// the first pass.
			while (qRPJ.qRunnable() && £mu_v5do01l_1.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L"))
					v5do01lv.get().sfc1.show();
				else {
					// £uiaks holds two 10-character names, the subfile and then its control
					// record. The record writes pass 20 blanks instead.
					£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
					£Uia.£uiads.£uiaid.movel("SFC1", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc1.rrn0100.movel(v5do01lv.get().rrn01);
					£usfc1.c$tdoc01.movel(v5do01lv.get().c$tdoc);
					£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
					£Uia.£uiads.£uiad1.movel(£usfc1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					// The relative record number goes in through £uianr and comes back into
					// dssf01.sflrrn, which savrig later keeps for repositioning.
					£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
					£Uia.£uia();
					£usfc1.movel(£Uia.£uiads.£uiad1, true);
					dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
					v5do01lv.get().rrn01.movel(£usfc1.rrn0100);
					v5do01lv.get().c$tdoc.movel(£usfc1.c$tdoc01);
					£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
					// Whatever it held before, indicator 96 ends these steps ON exactly when the
					// key returned by £uia is page-down and OFF for any other key. The main loop
					// reads it to choose between car1 and tes1.
					if (dssf01.£key.eq(£Key.£pagdn.byteValue()))
						((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.ON);
					else
						((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.OFF);
					((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);
					if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF)
							&& dssf01.£key.eq(£Key.£pagdn.byteValue()))
						((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
				}
				£mu_v5do01l_1.plus(1);
			}
		}

		// -*------------------------------------------*
		// 2. SQUADRA DELLA VIDEATA 3
		// -*------------------------------------------*

		if (((QIndicator) qRPJ.qIN.get(49)).eq(RPJProgramSupport.Specials.OFF)
				&& ((QIndicator) qRPJ.qIN.get(47)).eq(RPJProgramSupport.Specials.OFF)) {
			£mu_v5do01l_2.eval(1);
			while (qRPJ.qRunnable() && £mu_v5do01l_2.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L"))
					v5do01lv.get().sfc3.show();
				else {
					£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
					£Uia.£uiads.£uiaid.movel("SFC3", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc3.rrn0102.movel(v5do01lv.get().rrn01);
					£usfc3.c$tdoc05.movel(v5do01lv.get().c$tdoc);
					£usfc3.£rasdi02.movel(£B£.b£1$ds.£rasdi);
					// SFC3, SFC2 and SFCE keep their shared fields in £usfc1 and copy them back
					// after the call. A value entered on one control therefore appears on the next
					// one, whichever group is active. SFC2 and SFCE also carry $pado1.u$sche; SFC3
					// does not.
					£usfc3.c$posi01.movel(£usfc1.c$posi);
					£usfc3.w$tazi01.movel(£usfc1.w$tazi);
					£usfc3.£auas401.movel(£usfc1.£auas4);
					£usfc3.£auas501.movel(£usfc1.£auas5);
					£usfc3.cçtdoc01.movel(£usfc1.cçtdoc);
					£usfc3.c$opzi01.movel(£usfc1.c$opzi);
					£usfc3.c$ndoc01.movel(£usfc1.c$ndoc);
					£usfc3.w$inte01.movel(£usfc1.w$inte);
					£usfc3.wçcdcl01.movel(£usfc1.wçcdcl);
					£Uia.£uiads.£uiad1.movel(£usfc3, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
					£Uia.£uia();
					£usfc3.movel(£Uia.£uiads.£uiad1, true);
					dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
					v5do01lv.get().rrn01.movel(£usfc3.rrn0102);
					v5do01lv.get().c$tdoc.movel(£usfc3.c$tdoc05);
					£B£.b£1$ds.£rasdi.movel(£usfc3.£rasdi02);
					£usfc1.c$posi.movel(£usfc3.c$posi01);
					£usfc1.w$tazi.movel(£usfc3.w$tazi01);
					£usfc1.£auas4.movel(£usfc3.£auas401);
					£usfc1.£auas5.movel(£usfc3.£auas501);
					£usfc1.cçtdoc.movel(£usfc3.cçtdoc01);
					£usfc1.c$opzi.movel(£usfc3.c$opzi01);
					£usfc1.c$ndoc.movel(£usfc3.c$ndoc01);
					£usfc1.w$inte.movel(£usfc3.w$inte01);
					£usfc1.wçcdcl.movel(£usfc3.wçcdcl01);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue()))
						((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.ON);
					else
						((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.OFF);
					((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);
					if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF)
							&& dssf01.£key.eq(£Key.£pagdn.byteValue()))
						((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
				}
				£mu_v5do01l_2.plus(1);
			}
		}

		// -*-----------------------------------------------*
		// 3. SQUADRA DELLA VIDEATA 2
		// -*-----------------------------------------------*

		if (((QIndicator) qRPJ.qIN.get(49)).eq(RPJProgramSupport.Specials.ON)
				&& ((QIndicator) qRPJ.qIN.get(45)).eq(RPJProgramSupport.Specials.OFF)) {
			£mu_v5do01l_3.eval(1);
			while (qRPJ.qRunnable() && £mu_v5do01l_3.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L"))
					v5do01lv.get().sfc2.show();
				else {
					£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
					£Uia.£uiads.£uiaid.movel("SFC2", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc2.rrn0101.movel(v5do01lv.get().rrn01);
					£usfc2.c$tdoc03.movel(v5do01lv.get().c$tdoc);
					£usfc2.£rasdi01.movel(£B£.b£1$ds.£rasdi);
					£usfc2.c$posi00.movel(£usfc1.c$posi);
					£usfc2.w$tazi00.movel(£usfc1.w$tazi);
					£usfc2.£auas400.movel(£usfc1.£auas4);
					£usfc2.£auas500.movel(£usfc1.£auas5);
					£usfc2.cçtdoc00.movel(£usfc1.cçtdoc);
					£usfc2.c$opzi00.movel(£usfc1.c$opzi);
					£usfc2.c$ndoc00.movel(£usfc1.c$ndoc);
					£usfc2.u$sche01.movel($pado1.u$sche);
					£usfc2.w$inte00.movel(£usfc1.w$inte);
					£usfc2.wçcdcl00.movel(£usfc1.wçcdcl);
					£Uia.£uiads.£uiad1.movel(£usfc2, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
					£Uia.£uia();
					£usfc2.movel(£Uia.£uiads.£uiad1, true);
					dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
					v5do01lv.get().rrn01.movel(£usfc2.rrn0101);
					v5do01lv.get().c$tdoc.movel(£usfc2.c$tdoc03);
					£B£.b£1$ds.£rasdi.movel(£usfc2.£rasdi01);
					£usfc1.c$posi.movel(£usfc2.c$posi00);
					£usfc1.w$tazi.movel(£usfc2.w$tazi00);
					£usfc1.£auas4.movel(£usfc2.£auas400);
					£usfc1.£auas5.movel(£usfc2.£auas500);
					£usfc1.cçtdoc.movel(£usfc2.cçtdoc00);
					£usfc1.c$opzi.movel(£usfc2.c$opzi00);
					£usfc1.c$ndoc.movel(£usfc2.c$ndoc00);
					$pado1.u$sche.movel(£usfc2.u$sche01);
					£usfc1.w$inte.movel(£usfc2.w$inte00);
					£usfc1.wçcdcl.movel(£usfc2.wçcdcl00);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue()))
						((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.ON);
					else
						((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.OFF);
					((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);
					if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF)
							&& dssf01.£key.eq(£Key.£pagdn.byteValue()))
						((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
				}
				£mu_v5do01l_3.plus(1);
			}
		}

		// -*----------------------------------------------*
		// 4. SQUADRA DELLA VIDEATA E
		// -*----------------------------------------------*

		if (((QIndicator) qRPJ.qIN.get(49)).eq(RPJProgramSupport.Specials.ON)
				&& ((QIndicator) qRPJ.qIN.get(45)).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5do01l_4.eval(1);
			while (qRPJ.qRunnable() && £mu_v5do01l_4.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L"))
					v5do01lv.get().sfce.show();
				else {
					£Uia.£uiads.£uiaks.eval("SFLE      SFCE      ");
					£Uia.£uiads.£uiaid.movel("SFCE", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfce.rrn0103.movel(v5do01lv.get().rrn01);
					£usfce.c$tdoc07.movel(v5do01lv.get().c$tdoc);
					£usfce.£rasdi03.movel(£B£.b£1$ds.£rasdi);
					£usfce.c$posi02.movel(£usfc1.c$posi);
					£usfce.w$tazi02.movel(£usfc1.w$tazi);
					£usfce.£auas402.movel(£usfc1.£auas4);
					£usfce.£auas502.movel(£usfc1.£auas5);
					£usfce.cçtdoc02.movel(£usfc1.cçtdoc);
					£usfce.c$opzi02.movel(£usfc1.c$opzi);
					£usfce.c$ndoc02.movel(£usfc1.c$ndoc);
					£usfce.u$sche03.movel($pado1.u$sche);
					£usfce.w$inte02.movel(£usfc1.w$inte);
					£usfce.wçcdcl02.movel(£usfc1.wçcdcl);
					£Uia.£uiads.£uiad1.movel(£usfce, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
					£Uia.£uia();
					£usfce.movel(£Uia.£uiads.£uiad1, true);
					dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
					v5do01lv.get().rrn01.movel(£usfce.rrn0103);
					v5do01lv.get().c$tdoc.movel(£usfce.c$tdoc07);
					£B£.b£1$ds.£rasdi.movel(£usfce.£rasdi03);
					£usfc1.c$posi.movel(£usfce.c$posi02);
					£usfc1.w$tazi.movel(£usfce.w$tazi02);
					£usfc1.£auas4.movel(£usfce.£auas402);
					£usfc1.£auas5.movel(£usfce.£auas502);
					£usfc1.cçtdoc.movel(£usfce.cçtdoc02);
					£usfc1.c$opzi.movel(£usfce.c$opzi02);
					£usfc1.c$ndoc.movel(£usfce.c$ndoc02);
					$pado1.u$sche.movel(£usfce.u$sche03);
					£usfc1.w$inte.movel(£usfce.w$inte02);
					£usfc1.wçcdcl.movel(£usfce.wçcdcl02);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue()))
						((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.ON);
					else
						((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.OFF);
					((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);
					if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF)
							&& dssf01.£key.eq(£Key.£pagdn.byteValue()))
						((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
				}
				£mu_v5do01l_4.plus(1);
			}
		}

		// -*-----------------------------------------------------*
		// 1.3 INGRESSO nel ciclo di gestione SFL - operazioni
		// preliminari
		// -*-----------------------------------------------------*

		savrig.eval(dssf01.sflrrn);
		$cmd.movel(dssf01.£key);

		// The loop ends on F12 or F03, on the break below, or when qRunnable turns false. Keys are
		// compared on the byte value of £key.
		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f12.byteValue()) && dssf01.£key.ne(£Key.£f03.byteValue())) {

			£ofv();

			// -*-----------------------------------------------------*
			// 3. TESTO SULLA VIDEATA
			// -*-----------------------------------------------------*

			if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.ON))
				car1();
			else {

				// Cleared right before tes1 so that only a G9MAIN set by tes1 itself causes the
				// jump, not the value left over from imp1. This branch is taken only when 96 is
				// OFF; after a page-down, car1 loads more rows and tes1 is skipped.
				£mu_v5do01l_goto.clear();

				tes1();

				if (£mu_v5do01l_goto.eq("G9MAIN"))
					qRPJ.qJump(TAG.G9MAIN);

				// uscita dal ciclo se non ci sono errori ed e' stata
				// digitata un'opzione
				if (((QIndicator) qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.OFF)
						&& ((QIndicator) qRPJ.qIN.get(10)).eq(RPJProgramSupport.Specials.OFF)
						&& opzsce.ne(RPJProgramSupport.Specials.BLANKS))
					break;

			}

			// -*----------------------------------------------------*
			// 1.4.1 PRESENTAZIONE PAGINA SCREEN
			// -*----------------------------------------------------*

			if (((QIndicator) qRPJ.qIN.get(49)).eq(RPJProgramSupport.Specials.ON)
					&& ((QIndicator) qRPJ.qIN.get(45)).eq(RPJProgramSupport.Specials.ON))
				if (£Mub.£inzds.£inzjt.ne("L"))
					v5do01lv.get().sfpe.write();
				else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFPE", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					£usfpe.w$mesv00.movel(£usfp1.w$mesv);
					£Uia.£uiads.£uiad1.movel(£usfpe, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					£usfpe.movel(£Uia.£uiads.£uiad1, true);
					£usfp1.w$mesv.movel(£usfpe.w$mesv00);
				}
			else if (£Mub.£inzds.£inzjt.ne("L"))
				v5do01lv.get().sfp1.write();
			else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("SFP1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				£Uia.£uiads.£uiad1.movel(£usfp1, true);
				£Uia.£uiads.£uiaop.movel("WRITE", true);
				£Uia.£uia();
				£usfp1.movel(£Uia.£uiads.£uiad1, true);
			}

			// -*----------------------------------------------------*
			// 1.4.1.1 POSIZIONAMENTO SQUADRA SU PRECED.RIGA
			// -*----------------------------------------------------*

			if (savrig.ne(0) && ((QIndicator) qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.OFF))
				v5do01lv.get().rrn01.eval(savrig);

			// emissione subfiles
			// -*-----------------------------------------------------*
			// 1. SQUADRA DELLA VIDEATA 1
			// -*-----------------------------------------------------*

			if (((QIndicator) qRPJ.qIN.get(49)).eq(RPJProgramSupport.Specials.OFF)
					&& ((QIndicator) qRPJ.qIN.get(47)).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5do01l_5.eval(1);
				while (qRPJ.qRunnable() && £mu_v5do01l_5.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L"))
						v5do01lv.get().sfc1.show();
					else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFC1", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc1.rrn0100.movel(v5do01lv.get().rrn01);
						£usfc1.c$tdoc01.movel(v5do01lv.get().c$tdoc);
						£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
						£Uia.£uiads.£uiad1.movel(£usfc1, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
						£Uia.£uia();
						£usfc1.movel(£Uia.£uiads.£uiad1, true);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						v5do01lv.get().rrn01.movel(£usfc1.rrn0100);
						v5do01lv.get().c$tdoc.movel(£usfc1.c$tdoc01);
						£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
						if (dssf01.£key.eq(£Key.£pagdn.byteValue()))
							((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.ON);
						else
							((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.OFF);
						((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);
						if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF)
								&& dssf01.£key.eq(£Key.£pagdn.byteValue()))
							((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
					}
					£mu_v5do01l_5.plus(1);
				}
			}

			// -*-----------------------------------------------------*
			// 2. SQUADRA DELLA VIDEATA 3
			// -*-----------------------------------------------------*

			if (((QIndicator) qRPJ.qIN.get(49)).eq(RPJProgramSupport.Specials.OFF)
					&& ((QIndicator) qRPJ.qIN.get(47)).eq(RPJProgramSupport.Specials.OFF)) {
				£mu_v5do01l_6.eval(1);
				while (qRPJ.qRunnable() && £mu_v5do01l_6.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L"))
						v5do01lv.get().sfc3.show();
					else {
						£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
						£Uia.£uiads.£uiaid.movel("SFC3", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc3.rrn0102.movel(v5do01lv.get().rrn01);
						£usfc3.c$tdoc05.movel(v5do01lv.get().c$tdoc);
						£usfc3.£rasdi02.movel(£B£.b£1$ds.£rasdi);
						£usfc3.c$posi01.movel(£usfc1.c$posi);
						£usfc3.w$tazi01.movel(£usfc1.w$tazi);
						£usfc3.£auas401.movel(£usfc1.£auas4);
						£usfc3.£auas501.movel(£usfc1.£auas5);
						£usfc3.cçtdoc01.movel(£usfc1.cçtdoc);
						£usfc3.c$opzi01.movel(£usfc1.c$opzi);
						£usfc3.c$ndoc01.movel(£usfc1.c$ndoc);
						£usfc3.w$inte01.movel(£usfc1.w$inte);
						£usfc3.wçcdcl01.movel(£usfc1.wçcdcl);
						£Uia.£uiads.£uiad1.movel(£usfc3, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
						£Uia.£uia();
						£usfc3.movel(£Uia.£uiads.£uiad1, true);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						v5do01lv.get().rrn01.movel(£usfc3.rrn0102);
						v5do01lv.get().c$tdoc.movel(£usfc3.c$tdoc05);
						£B£.b£1$ds.£rasdi.movel(£usfc3.£rasdi02);
						£usfc1.c$posi.movel(£usfc3.c$posi01);
						£usfc1.w$tazi.movel(£usfc3.w$tazi01);
						£usfc1.£auas4.movel(£usfc3.£auas401);
						£usfc1.£auas5.movel(£usfc3.£auas501);
						£usfc1.cçtdoc.movel(£usfc3.cçtdoc01);
						£usfc1.c$opzi.movel(£usfc3.c$opzi01);
						£usfc1.c$ndoc.movel(£usfc3.c$ndoc01);
						£usfc1.w$inte.movel(£usfc3.w$inte01);
						£usfc1.wçcdcl.movel(£usfc3.wçcdcl01);
						if (dssf01.£key.eq(£Key.£pagdn.byteValue()))
							((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.ON);
						else
							((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.OFF);
						((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);
						if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF)
								&& dssf01.£key.eq(£Key.£pagdn.byteValue()))
							((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
					}
					£mu_v5do01l_6.plus(1);
				}
			}

			// -*-----------------------------------------------*
			// 3. SQUADRA DELLA VIDEATA 2
			// -*-----------------------------------------------*

			if (((QIndicator) qRPJ.qIN.get(49)).eq(RPJProgramSupport.Specials.ON)
					&& ((QIndicator) qRPJ.qIN.get(45)).eq(RPJProgramSupport.Specials.OFF)) {
				£mu_v5do01l_7.eval(1);
				while (qRPJ.qRunnable() && £mu_v5do01l_7.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L"))
						v5do01lv.get().sfc2.show();
					else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFC2", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc2.rrn0101.movel(v5do01lv.get().rrn01);
						£usfc2.c$tdoc03.movel(v5do01lv.get().c$tdoc);
						£usfc2.£rasdi01.movel(£B£.b£1$ds.£rasdi);
						£usfc2.c$posi00.movel(£usfc1.c$posi);
						£usfc2.w$tazi00.movel(£usfc1.w$tazi);
						£usfc2.£auas400.movel(£usfc1.£auas4);
						£usfc2.£auas500.movel(£usfc1.£auas5);
						£usfc2.cçtdoc00.movel(£usfc1.cçtdoc);
						£usfc2.c$opzi00.movel(£usfc1.c$opzi);
						£usfc2.c$ndoc00.movel(£usfc1.c$ndoc);
						£usfc2.u$sche01.movel($pado1.u$sche);
						£usfc2.w$inte00.movel(£usfc1.w$inte);
						£usfc2.wçcdcl00.movel(£usfc1.wçcdcl);
						£Uia.£uiads.£uiad1.movel(£usfc2, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
						£Uia.£uia();
						£usfc2.movel(£Uia.£uiads.£uiad1, true);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						v5do01lv.get().rrn01.movel(£usfc2.rrn0101);
						v5do01lv.get().c$tdoc.movel(£usfc2.c$tdoc03);
						£B£.b£1$ds.£rasdi.movel(£usfc2.£rasdi01);
						£usfc1.c$posi.movel(£usfc2.c$posi00);
						£usfc1.w$tazi.movel(£usfc2.w$tazi00);
						£usfc1.£auas4.movel(£usfc2.£auas400);
						£usfc1.£auas5.movel(£usfc2.£auas500);
						£usfc1.cçtdoc.movel(£usfc2.cçtdoc00);
						£usfc1.c$opzi.movel(£usfc2.c$opzi00);
						£usfc1.c$ndoc.movel(£usfc2.c$ndoc00);
						$pado1.u$sche.movel(£usfc2.u$sche01);
						£usfc1.w$inte.movel(£usfc2.w$inte00);
						£usfc1.wçcdcl.movel(£usfc2.wçcdcl00);
						if (dssf01.£key.eq(£Key.£pagdn.byteValue()))
							((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.ON);
						else
							((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.OFF);
						((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);
						if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF)
								&& dssf01.£key.eq(£Key.£pagdn.byteValue()))
							((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
					}
					£mu_v5do01l_7.plus(1);
				}
			}

			// -*----------------------------------------------*
			// 4. SQUADRA DELLA VIDEATA E
			// -*----------------------------------------------*

			if (((QIndicator) qRPJ.qIN.get(49)).eq(RPJProgramSupport.Specials.ON)
					&& ((QIndicator) qRPJ.qIN.get(45)).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5do01l_8.eval(1);
				while (qRPJ.qRunnable() && £mu_v5do01l_8.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L"))
						v5do01lv.get().sfce.show();
					else {
						£Uia.£uiads.£uiaks.eval("SFLE      SFCE      ");
						£Uia.£uiads.£uiaid.movel("SFCE", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfce.rrn0103.movel(v5do01lv.get().rrn01);
						£usfce.c$tdoc07.movel(v5do01lv.get().c$tdoc);
						£usfce.£rasdi03.movel(£B£.b£1$ds.£rasdi);
						£usfce.c$posi02.movel(£usfc1.c$posi);
						£usfce.w$tazi02.movel(£usfc1.w$tazi);
						£usfce.£auas402.movel(£usfc1.£auas4);
						£usfce.£auas502.movel(£usfc1.£auas5);
						£usfce.cçtdoc02.movel(£usfc1.cçtdoc);
						£usfce.c$opzi02.movel(£usfc1.c$opzi);
						£usfce.c$ndoc02.movel(£usfc1.c$ndoc);
						£usfce.u$sche03.movel($pado1.u$sche);
						£usfce.w$inte02.movel(£usfc1.w$inte);
						£usfce.wçcdcl02.movel(£usfc1.wçcdcl);
						£Uia.£uiads.£uiad1.movel(£usfce, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
						£Uia.£uia();
						£usfce.movel(£Uia.£uiads.£uiad1, true);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						v5do01lv.get().rrn01.movel(£usfce.rrn0103);
						v5do01lv.get().c$tdoc.movel(£usfce.c$tdoc07);
						£B£.b£1$ds.£rasdi.movel(£usfce.£rasdi03);
						£usfc1.c$posi.movel(£usfce.c$posi02);
						£usfc1.w$tazi.movel(£usfce.w$tazi02);
						£usfc1.£auas4.movel(£usfce.£auas402);
						£usfc1.£auas5.movel(£usfce.£auas502);
						£usfc1.cçtdoc.movel(£usfce.cçtdoc02);
						£usfc1.c$opzi.movel(£usfce.c$opzi02);
						£usfc1.c$ndoc.movel(£usfce.c$ndoc02);
						$pado1.u$sche.movel(£usfce.u$sche03);
						£usfc1.w$inte.movel(£usfce.w$inte02);
						£usfc1.wçcdcl.movel(£usfce.wçcdcl02);
						if (dssf01.£key.eq(£Key.£pagdn.byteValue()))
							((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.ON);
						else
							((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.OFF);
						((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);
						if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF)
								&& dssf01.£key.eq(£Key.£pagdn.byteValue()))
							((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
					}
					£mu_v5do01l_8.plus(1);
				}
			}

			// savrig keeps the row of the last display. On the next pass, when 60 is OFF and
			// savrig is not zero, rrn01 is set back to it; zero leaves rrn01 as it is.
			savrig.eval(dssf01.sflrrn);
			// $cmd always holds the last key, so after the loop it tells which key ended it.
			$cmd.movel(dssf01.£key, true);

		}

		// Both jumps to G9MAIN, after imp1 and after tes1, land here and skip the rest of the
		// display. The return fields are still filled.
		qRPJ.qLabel(TAG.G9MAIN);

		// fill data structure(s) that will be returned to the calling
		// program

		$cmd.movel(dssf01.£key, true);

		// How many fields go back depends on £pdspr. 1 copies çazio, 2 adds çtdoc, 3 adds çndoc,
		// and above 3 all eleven fields are copied. For example, £pdspr 2 returns $azio and $tdoc
		// and sets qINLR. At zero or below nothing is copied and neither qINLR nor qINRT is set.
		if (£Mub.£mu_£pds_1.£pdspr.eq(1)) {
			çazio.movel($azio);
			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		} else if (£Mub.£mu_£pds_1.£pdspr.eq(2)) {
			çazio.movel($azio, true);
			çtdoc.movel($tdoc);
			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		} else if (£Mub.£mu_£pds_1.£pdspr.eq(3)) {
			çazio.movel($azio, true);
			çtdoc.movel($tdoc, true);
			çndoc.movel($ndoc, true);
			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		} else if (£Mub.£mu_£pds_1.£pdspr.gt(3)) {
			çazio.movel($azio, true);
			çtdoc.movel($tdoc, true);
			çndoc.movel($ndoc, true);
			çpado1.movel($pado1, true);
			çpado2.movel($pado2, true);
			çpado3.movel($pado3, true);
			çpado4.movel($pado4, true);
			çcmd.movel($cmd, true);
			çrtc.movel($rtc, true);
			çric.movel($ric, true);
			çin90.movel($in90, true);
			// Only this branch sets qINRT rather than qINLR.
			qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		}

		// This block runs only after the branches that set qINLR, £pdspr 1 to 3. With more than
		// three, qINRT is set instead and £uia is not called here. The closing call sends £uiatf
		// "L" and is skipped when £uiano is "1".
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L")
				&& £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				£Uia.£uiads.£uiatf.movel("L", true);
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				£Uia.£uia();
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}

	}

}
