package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5IN040V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Handles display V5IN040V with two header and subfile pairs, either directly or through £uia
 * depending on £inzjt.
 */
@Program(name = "V5IN04")
public class V5IN04 extends RPJProgram {
	/**
	 * Labels for qLabel and qJump. In this method only S1MAIN and G9MAIN are marked.
	 */
	public enum TAG {
		G9GES1, G9TES1, G9DEIN, G9MAIN, G9SOPZ, G9DEC1, S1GES1, S1MAIN
	}

	// ------------------------------------------------------------------------------------------
	// Program support
	// ------------------------------------------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;

	// ------------------------------------------------------------------------------------------
	// Modules
	// ------------------------------------------------------------------------------------------

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3UIA £Uia;

	// ------------------------------------------------------------------------------------------
	// Files
	// ------------------------------------------------------------------------------------------

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5IN040V> v5in040v;

	// ------------------------------------------------------------------------------------------
	// Data structures, variables, constants
	// ------------------------------------------------------------------------------------------

	@DataDef(initialized = true)
	private ua3USFT1 £usft1;

	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;

	@DataDef(initialized = true)
	private ua3USFT2 £usft2;

	@DataDef(initialized = true)
	private ua3USFP2 £usfp2;

	@Overlay(name = "\u00A3mdvto")
	private DateQtyPriceRecord dateQtyPrice;

	private DSSF01 dssf01;

	@DataDef(length = 10)
	private QCharacter gotoTarget;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter3;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter4;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter5;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter6;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter7;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter8;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter9;

	@Main
	public void _main() {
		gotoTarget.clear();

		imp1();

		inz1();
		int1();

		// Re-entry point. tes1 can send control back here to rebuild and reload the subfile.
		qRPJ.qLabel(TAG.S1MAIN);

		blko();

		car1();

		// Indicator 41 gates the first header and subfile pair, and 42 gates the second.
		if (((QIndicator) qRPJ.qIN.get(41)).eq(RPJProgramSupport.Specials.ON)) {
			// The counter runs from 1 to 1, so the body runs at most once and is skipped if
			// qRunnable turns false.
			loopCounter2.eval(1);

			while (qRPJ.qRunnable() && loopCounter2.le(1)) {
				// Any job type other than "L" uses the display file directly. With "L" the same
				// record goes through £uia instead: a copy is sent in £uiad1 and the result is
				// copied back.
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5in040v.get().sft1.write();
				} else {
					// Blank key names for a plain record write with no subfile.
					£Uia.£uiads.£uiaks.eval("                    ");

					£Uia.£uiads.£uiaid.movel("SFT1", true);
					£Uia.£uiads.£uiatf.movel("R", true);

					£Uia.£uiads.£uiad1.movel(£usft1, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					£usft1.movel(£Uia.£uiads.£uiad1, true);
				}

				loopCounter2.plus(1);
			}
		}

		if (((QIndicator) qRPJ.qIN.get(41)).eq(RPJProgramSupport.Specials.ON)) {
			loopCounter3.eval(1);

			while (qRPJ.qRunnable() && loopCounter3.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5in040v.get().sfp1.show();
				} else {
					// Two 10-character record names, subfile first and then control: "SFL1" plus 6
					// blanks and "SFP1" plus 6 blanks, 20 characters in all.
					£Uia.£uiads.£uiaks.eval("SFL1      SFP1      ");

					£Uia.£uiads.£uiaid.movel("SFP1", true);
					£Uia.£uiads.£uiatf.movel("C", true);

					// Every field copied into the buffer here is copied back after £uia, in the
					// same order. A new field must be added on both sides or its edits are lost.
					£usfp1.rrn0100.movel(v5in040v.get().rrn01);
					£usfp1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
					£usfp1.c$dat200.movel(dateQtyPrice.c$dat2);
					£usfp1.c$qta200.movel(dateQtyPrice.c$qta2);
					£usfp1.c$prez00.movel(dateQtyPrice.c$prez);
					£usfp1.w$tdoc01.movel(v5in040v.get().w$tdoc);
					£Uia.£uiads.£uiad1.movel(£usfp1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					// The relative record number is passed to £uia separately from the buffer.
					£Uia.£uiads.£uianr.eval(v5in040v.get().rrn01);
					£Uia.£uia();
					£usfp1.movel(£Uia.£uiads.£uiad1, true);
					v5in040v.get().rrn01.movel(£usfp1.rrn0100);
					£B£.b£1$ds.£rasdi.movel(£usfp1.£rasdi00);
					dateQtyPrice.c$dat2.movel(£usfp1.c$dat200);
					dateQtyPrice.c$qta2.movel(£usfp1.c$qta200);
					dateQtyPrice.c$prez.movel(£usfp1.c$prez00);
					v5in040v.get().w$tdoc.movel(£usfp1.w$tdoc01);

					// After these three steps indicator 96 is ON only when the key returned from
					// the exchange was page down. The main loop reads 96 to decide whether to load
					// the next page.
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.ON);
					} else {
						((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.OFF);
					}

					((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);

					if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF)
							&& dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
					}
				}

				loopCounter3.plus(1);
			}
		}

		if (((QIndicator) qRPJ.qIN.get(42)).eq(RPJProgramSupport.Specials.ON)) {
			loopCounter4.eval(1);

			while (qRPJ.qRunnable() && loopCounter4.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5in040v.get().sft2.write();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");

					£Uia.£uiads.£uiaid.movel("SFT2", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					// The message field lives in £usft1. It is sent with SFT2 and copied back, so
					// both headers keep one value.
					£usft2.w$mesv00.movel(£usft1.w$mesv);
					£Uia.£uiads.£uiad1.movel(£usft2, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					£usft2.movel(£Uia.£uiads.£uiad1, true);
					£usft1.w$mesv.movel(£usft2.w$mesv00);
				}

				loopCounter4.plus(1);
			}
		}

		if (((QIndicator) qRPJ.qIN.get(42)).eq(RPJProgramSupport.Specials.ON)) {
			loopCounter5.eval(1);

			while (qRPJ.qRunnable() && loopCounter5.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5in040v.get().sfp2.show();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL2      SFP2      ");

					£Uia.£uiads.£uiaid.movel("SFP2", true);
					£Uia.£uiads.£uiatf.movel("C", true);

					£usfp2.rrn0200.movel(v5in040v.get().rrn02);
					£usfp2.£rasdi01.movel(£B£.b£1$ds.£rasdi);
					// SFP2 shows fields held in £usfp1. They are passed in here and written back
					// to £usfp1 afterwards, so both subfile records stay in step.
					£usfp2.c$tdcl00.movel(£usfp1.c$tdcl);
					£usfp2.c$cdcl00.movel(£usfp1.c$cdcl);
					£usfp2.c$decl00.movel(£usfp1.c$decl);
					£usfp2.c$live00.movel(£usfp1.c$live);
					£usfp2.c$cdmg00.movel(£usfp1.c$cdmg);
					£usfp2.c$int200.movel(£usfp1.c$int2);
					£usfp2.c$int400.movel(£usfp1.c$int4);
					£usfp2.c$int500.movel(£usfp1.c$int5);
					£usfp2.c$dat201.movel(dateQtyPrice.c$dat2);
					£usfp2.c$qta201.movel(dateQtyPrice.c$qta2);
					£usfp2.c$prez01.movel(dateQtyPrice.c$prez);
					£usfp2.w$inte00.movel(£usfp1.w$inte);
					£usfp2.w$tdoc03.movel(v5in040v.get().w$tdoc);
					£usfp2.w£ndoc00.movel(£usfp1.w£ndoc);
					£Uia.£uiads.£uiad1.movel(£usfp2, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5in040v.get().rrn02);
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
					dateQtyPrice.c$dat2.movel(£usfp2.c$dat201);
					dateQtyPrice.c$qta2.movel(£usfp2.c$qta201);
					dateQtyPrice.c$prez.movel(£usfp2.c$prez01);
					£usfp1.w$inte.movel(£usfp2.w$inte00);
					v5in040v.get().w$tdoc.movel(£usfp2.w$tdoc03);
					£usfp1.w£ndoc.movel(£usfp2.w£ndoc00);

					// Same page-down rule for indicator 96 as after the SFP1 exchange.
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.ON);
					} else {
						((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.OFF);
					}

					((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);

					if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF)
							&& dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
					}
				}

				loopCounter5.plus(1);
			}
		}

		// Repeats until F12, with £ofv running at the top of each pass.
		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f12.byteValue())) {
			£ofv();

			// With 96 ON (page down) the next block is loaded instead of processing input.
			if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.ON)) {
				blko1();

				car1();
			} else {
				dec1();

				// Input is acted on only when dec1 leaves 60 OFF.
				if (((QIndicator) qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.OFF)) {
					// 50 ON asks for a full reinitialise and reload. It is reset afterwards so the
					// next pass does not reload again.
					if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.ON)) {
						inz1();

						blko();

						car1();

						((QIndicator) qRPJ.qIN.get(50)).eval(RPJProgramSupport.Specials.OFF);
					} else {
						// Cleared before tes1 so that a target left from an earlier pass cannot
						// cause a jump. Only G9MAIN and S1MAIN are acted on; any other value falls
						// through.
						gotoTarget.clear();
						tes1();

						if (gotoTarget.eq("G9MAIN")) {
							qRPJ.qJump(TAG.G9MAIN);
						} else if (gotoTarget.eq("S1MAIN")) {
							qRPJ.qJump(TAG.S1MAIN);
						}
					}
				}

				// Breaking here on F12 skips the redisplay below. When 60 or 10 is ON the screens
				// are shown once more, and then the while condition ends the loop.
				if (((QIndicator) qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.OFF)
						&& ((QIndicator) qRPJ.qIN.get(10)).eq(RPJProgramSupport.Specials.OFF)
						&& dssf01.£key.eq(£Key.£f12.byteValue())) {
					break;
				}
			}

			// Redisplay after each pass, in the same order as the initial sequence.
			if (((QIndicator) qRPJ.qIN.get(41)).eq(RPJProgramSupport.Specials.ON)) {
				loopCounter6.eval(1);

				while (qRPJ.qRunnable() && loopCounter6.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sft1.write();
					} else {
						£Uia.£uiads.£uiaks.eval("                    ");

						£Uia.£uiads.£uiaid.movel("SFT1", true);
						£Uia.£uiads.£uiatf.movel("R", true);

						£Uia.£uiads.£uiad1.movel(£usft1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uia();
						£usft1.movel(£Uia.£uiads.£uiad1, true);
					}

					loopCounter6.plus(1);
				}
			}

			if (((QIndicator) qRPJ.qIN.get(41)).eq(RPJProgramSupport.Specials.ON)) {
				loopCounter7.eval(1);

				while (qRPJ.qRunnable() && loopCounter7.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sfp1.show();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFP1      ");

						£Uia.£uiads.£uiaid.movel("SFP1", true);
						£Uia.£uiads.£uiatf.movel("C", true);

						£usfp1.rrn0100.movel(v5in040v.get().rrn01);
						£usfp1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
						£usfp1.c$dat200.movel(dateQtyPrice.c$dat2);
						£usfp1.c$qta200.movel(dateQtyPrice.c$qta2);
						£usfp1.c$prez00.movel(dateQtyPrice.c$prez);
						£usfp1.w$tdoc01.movel(v5in040v.get().w$tdoc);
						£Uia.£uiads.£uiad1.movel(£usfp1, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5in040v.get().rrn01);
						£Uia.£uia();
						£usfp1.movel(£Uia.£uiads.£uiad1, true);
						v5in040v.get().rrn01.movel(£usfp1.rrn0100);
						£B£.b£1$ds.£rasdi.movel(£usfp1.£rasdi00);
						dateQtyPrice.c$dat2.movel(£usfp1.c$dat200);
						dateQtyPrice.c$qta2.movel(£usfp1.c$qta200);
						dateQtyPrice.c$prez.movel(£usfp1.c$prez00);
						v5in040v.get().w$tdoc.movel(£usfp1.w$tdoc01);

						if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.ON);
						} else {
							((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.OFF);
						}

						((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);

						if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF)
								&& dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
						}
					}

					loopCounter7.plus(1);
				}
			}

			if (((QIndicator) qRPJ.qIN.get(42)).eq(RPJProgramSupport.Specials.ON)) {
				loopCounter8.eval(1);

				while (qRPJ.qRunnable() && loopCounter8.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sft2.write();
					} else {
						£Uia.£uiads.£uiaks.eval("                    ");

						£Uia.£uiads.£uiaid.movel("SFT2", true);
						£Uia.£uiads.£uiatf.movel("R", true);
						£usft2.w$mesv00.movel(£usft1.w$mesv);
						£Uia.£uiads.£uiad1.movel(£usft2, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uia();
						£usft2.movel(£Uia.£uiads.£uiad1, true);
						£usft1.w$mesv.movel(£usft2.w$mesv00);
					}

					loopCounter8.plus(1);
				}
			}

			if (((QIndicator) qRPJ.qIN.get(42)).eq(RPJProgramSupport.Specials.ON)) {
				loopCounter9.eval(1);

				while (qRPJ.qRunnable() && loopCounter9.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sfp2.show();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFP2      ");

						£Uia.£uiads.£uiaid.movel("SFP2", true);
						£Uia.£uiads.£uiatf.movel("C", true);

						£usfp2.rrn0200.movel(v5in040v.get().rrn02);
						£usfp2.£rasdi01.movel(£B£.b£1$ds.£rasdi);
						£usfp2.c$tdcl00.movel(£usfp1.c$tdcl);
						£usfp2.c$cdcl00.movel(£usfp1.c$cdcl);
						£usfp2.c$decl00.movel(£usfp1.c$decl);
						£usfp2.c$live00.movel(£usfp1.c$live);
						£usfp2.c$cdmg00.movel(£usfp1.c$cdmg);
						£usfp2.c$int200.movel(£usfp1.c$int2);
						£usfp2.c$int400.movel(£usfp1.c$int4);
						£usfp2.c$int500.movel(£usfp1.c$int5);
						£usfp2.c$dat201.movel(dateQtyPrice.c$dat2);
						£usfp2.c$qta201.movel(dateQtyPrice.c$qta2);
						£usfp2.c$prez01.movel(dateQtyPrice.c$prez);
						£usfp2.w$inte00.movel(£usfp1.w$inte);
						£usfp2.w$tdoc03.movel(v5in040v.get().w$tdoc);
						£usfp2.w£ndoc00.movel(£usfp1.w£ndoc);
						£Uia.£uiads.£uiad1.movel(£usfp2, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5in040v.get().rrn02);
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
						dateQtyPrice.c$dat2.movel(£usfp2.c$dat201);
						dateQtyPrice.c$qta2.movel(£usfp2.c$qta201);
						dateQtyPrice.c$prez.movel(£usfp2.c$prez01);
						£usfp1.w$inte.movel(£usfp2.w$inte00);
						v5in040v.get().w$tdoc.movel(£usfp2.w$tdoc03);
						£usfp1.w£ndoc.movel(£usfp2.w£ndoc00);

						if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.ON);
						} else {
							((QIndicator) qRPJ.qIN.get(96)).eval(RPJProgramSupport.Specials.OFF);
						}

						((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);

						if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF)
								&& dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
						}
					}

					loopCounter9.plus(1);
				}
			}
		}

		// Exit point, reached by leaving the loop or by a jump from tes1.
		qRPJ.qLabel(TAG.G9MAIN);

		£V5.£v5pds.clear();

		£uimdv();

		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

		// In "L" mode, unless £uiano is "1", £uia gets a final call with type "L".
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L")
				&& £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uia();
			}

			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}

	}

}
