package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01LV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5DO01L")
public class V5DO01L extends RPJProgram {

	/**
	 * Labels that can be stored in gotoTag or passed to qLabel.
	 */
	public enum TAG {
		// Label
		G9GEF3,
		G9GEC1,
		G9GES1,
		G9TES1,
		G9MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3AUA £Aua;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3UIA £Uia;

	/* ---------------------------------------------------------------------- */
	/* -- File																																 -- */
	/* ---------------------------------------------------------------------- */

	// TDOC
	protected transient QKSDataSet<V5TDOC0L> b£xxxx0;

	// File video
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01LV> v5do01lv;

	/**
	 * Information data structure of the display file, giving the last function key (£key) and the
	 * subfile record number (sflrrn).
	 */
	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;

	@DataDef(initialized = true)
	private ua3USFL3 £usfl3;

	@DataDef(initialized = true)
	private ua3USFLE £usfle;

	/**
	 * Holds a TAG name. Ten characters fit the longest one.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTag;

	@DataDef(length = 1)
	private QCharacter opzsce;

	/**
	 * The read, update and change counters only drive the single-pass loops, with values 1 and 2.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal sfl1ReadCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl3ReadCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl2ReadCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflEReadCount;

	@DataDef(length = 2)
	private QCharacter $$opzi;

	/**
	 * Two digits, enough for the 64 passed to funb£h.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $i;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl1UpdateCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl3UpdateCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl2UpdateCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflEUpdateCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl1ChangeCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl3ChangeCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl2ChangeCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflEChangeCount;

	/**
	 * Key of the TDOC chain. kndoc is filled from the row's document number.
	 */
	@DataDef(length = 3)
	private QCharacter ktdoc;

	@DataDef(length = 10)
	private QCharacter kndoc;

	@DataDef(length = 10)
	private QCharacter $ndoc;

	@DataDef(length = 256)
	private $PADO1 $pado1;

	@DataDef(precision = 5, packed = true)
	private QDecimal savrig; // Riga salvata

	/**
	 * Processes the changed rows of whichever subfile is active, one row per pass, until indicator
	 * 55 is on. Indicators 49, 47 and 45 choose the subfile: 49 off with 47 on is SFL1, 49 off
	 * with 47 off is SFL3, 49 on with 45 off is SFL2, and 49 on with 45 on is SFLE, so exactly one
	 * read and one rewrite block runs in each pass.
	 */
	public void ges1() {
		// Cleared on entry to ges1.
		opzsce.movel(Specials.BLANKS);

		do {
			// Lettura SFL1
			if (((QIndicator) qRPJ.qIN.get(49)).eq(Specials.OFF) && ((QIndicator) qRPJ.qIN.get(47)).eq(Specials.ON)) {
				// The counter starts at 1 and the body runs at most once, leaving it at 2. The
				// while form lets qRunnable stop the step before it runs.
				sfl1ReadCount.eval(1);

				while (qRPJ.qRunnable() && sfl1ReadCount.le(1)) {
					// A value of "L" in £inzjt sends all subfile reads and updates through £UIA.
					// Any other value uses the display file directly.
					if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
						v5do01lv.get().sfl1.readc();
					} else { // accesso tramite £UIA
						// The key holds two 10-character names, the record and its control record,
						// padded with blanks to 20 characters.
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						// On the £UIA route the row image must be loaded from the display fields
						// before the call and written back to them after it. Otherwise the display
						// keeps values from the previous row.
						£usfl1.s$dtdo00.movel(v5do01lv.get().s$dtdo);
						£usfl1.s$dtri00.movel(v5do01lv.get().s$dtri);
						£usfl1.s$dtco00.movel(v5do01lv.get().s$dtco);
						£usfl1.c$tdoc00.movel(v5do01lv.get().c$tdoc);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						((QIndicator) qRPJ.qIN.get(55)).movel(£Uia.£uiads.£uiaef, true);
						// rrn01 and dssf01.sflrrn both take the record number returned by £UIA, so
						// they stay equal. The rewrite later uses rrn01 to reach this row.
						v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						v5do01lv.get().s$dtdo.movel(£usfl1.s$dtdo00);
						v5do01lv.get().s$dtri.movel(£usfl1.s$dtri00);
						v5do01lv.get().s$dtco.movel(£usfl1.s$dtco00);
						v5do01lv.get().c$tdoc.movel(£usfl1.c$tdoc00);
					}

					sfl1ReadCount.plus(1);
				}
			}

			// Lettura SFL3
			if (((QIndicator) qRPJ.qIN.get(49)).eq(Specials.OFF) && ((QIndicator) qRPJ.qIN.get(47)).eq(Specials.OFF)) {
				sfl3ReadCount.eval(1);

				while (qRPJ.qRunnable() && sfl3ReadCount.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
						v5do01lv.get().sfl3.readc();
					} else { // accesso tramite £UIA
						£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
						£Uia.£uiads.£uiaid.movel("SFL3", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						// £usfl1 is the shared working row. Option and document number go out to
						// the SFL3, SFL2 and SFLE images from it and are copied back into it after
						// the call, because the option handling below reads only £usfl1.s$opzi.
						£usfl3.s$opzi01.movel(£usfl1.s$opzi);
						£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
						£usfl3.s$tmod00.movel(£usfl1.s$tmod);
						£usfl3.s$live00.movel(£usfl1.s$live);
						£usfl3.s$stat00.movel(£usfl1.s$stat);
						£usfl3.s$dtri01.movel(v5do01lv.get().s$dtri);
						£usfl3.c$tdoc04.movel(v5do01lv.get().c$tdoc);
						£Uia.£uiads.£uiad1.movel(£usfl3, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						£usfl3.movel(£Uia.£uiads.£uiad1, true);
						((QIndicator) qRPJ.qIN.get(55)).movel(£Uia.£uiads.£uiaef, true);
						v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl3.s$opzi01);
						£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
						£usfl1.s$tmod.movel(£usfl3.s$tmod00);
						£usfl1.s$live.movel(£usfl3.s$live00);
						£usfl1.s$stat.movel(£usfl3.s$stat00);
						v5do01lv.get().s$dtri.movel(£usfl3.s$dtri01);
						v5do01lv.get().c$tdoc.movel(£usfl3.c$tdoc04);
					}

					sfl3ReadCount.plus(1);
				}
			}

			// Lettura SFL2
			if (((QIndicator) qRPJ.qIN.get(49)).eq(Specials.ON) && ((QIndicator) qRPJ.qIN.get(45)).eq(Specials.OFF)) {
				sfl2ReadCount.eval(1);

				while (qRPJ.qRunnable() && sfl2ReadCount.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
						v5do01lv.get().sfl2.readc();
					} else { // accesso tramite £UIA
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl2.s$opzi00.movel(£usfl1.s$opzi);
						£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl2.c$tdoc02.movel(v5do01lv.get().c$tdoc);
						// SFL2 and SFLE also carry u$sche, which comes from $pado1 and is copied
						// back to it after the call.
						£usfl2.u$sche00.movel($pado1.u$sche);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						((QIndicator) qRPJ.qIN.get(55)).movel(£Uia.£uiads.£uiaef, true);
						v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
						v5do01lv.get().c$tdoc.movel(£usfl2.c$tdoc02);
						$pado1.u$sche.movel(£usfl2.u$sche00);
					}

					sfl2ReadCount.plus(1);
				}
			}

			// Lettura SFLE
			if (((QIndicator) qRPJ.qIN.get(49)).eq(Specials.ON) && ((QIndicator) qRPJ.qIN.get(45)).eq(Specials.ON)) {
				sflEReadCount.eval(1);

				while (qRPJ.qRunnable() && sflEReadCount.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
						v5do01lv.get().sfle.readc();
					} else { // accesso tramite £UIA
						£Uia.£uiads.£uiaks.eval("SFLE      SFCE      ");
						£Uia.£uiads.£uiaid.movel("SFLE", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfle.s$opzi02.movel(£usfl1.s$opzi);
						£usfle.s$ndoc02.movel(£usfl1.s$ndoc);
						£usfle.c$tdoc06.movel(v5do01lv.get().c$tdoc);
						£usfle.u$sche02.movel($pado1.u$sche);
						£Uia.£uiads.£uiad1.movel(£usfle, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						£usfle.movel(£Uia.£uiads.£uiad1, true);
						((QIndicator) qRPJ.qIN.get(55)).movel(£Uia.£uiads.£uiaef, true);
						v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfle.s$opzi02);
						£usfl1.s$ndoc.movel(£usfle.s$ndoc02);
						v5do01lv.get().c$tdoc.movel(£usfle.c$tdoc06);
						$pado1.u$sche.movel(£usfle.u$sche02);
					}

					sflEReadCount.plus(1);
				}
			}

			// With 55 on, no changed row was returned. The loop ends before option handling and
			// before the rewrite, so no stale row is processed.
			if(((QIndicator) qRPJ.qIN.get(55)).eq(Specials.ON)) { 
				break;
			}
			
			// Elaborazione opzioni
			if (£usfl1.s$opzi.ne(Specials.BLANKS) && £usfl1.s$opzi.ne("> ")) {
				£Aua.£auaop.movel(£usfl1.s$opzi);
				sce1();

				if (((QIndicator) qRPJ.qIN.get(60)).eq(Specials.ON)) {
					((QIndicator) qRPJ.qIN.get(64)).eval(Specials.ON);
				}
								
				// The row is saved only when sce1 ended without error.
				if (((QIndicator) qRPJ.qIN.get(60)).eq(Specials.OFF))
					savrig.eval(v5do01lv.get().rrn01);
				
				if (((QIndicator) qRPJ.qIN.get(60)).eq(Specials.OFF)) {
					cts1();

					// "X" in either position of the two-character option skips gef3 or funb£h, the
					// F03/F12 checks and the chain.
					if (((QIndicator) qRPJ.qIN.get(60)).eq(Specials.OFF) && £usfl1.s$opzi.ne("X ") && £usfl1.s$opzi.ne(" X")) {
						// With 58 off, gef3 handles the row. Otherwise funb£h gets the option
						// through $$opzi and $i, and the option is copied back so whatever funb£h
						// changes reaches the row.
						if (((QIndicator) qRPJ.qIN.get(58)).eq(Specials.OFF)) {
							
							gef3();
							
						} else {				
							$$opzi.movel(£usfl1.s$opzi,true);
							$i.eval(64);
							funb£h();
							£usfl1.s$opzi.movel($$opzi,true);
						}
												
						// On F03 the method returns with gotoTag set. The current row is not
						// rewritten and the G9GES1 label is not set.
						if (dssf01.£key.eq(£Key.£f03.byteValue())) {
							gotoTag.eval("G9MAIN");
							return;
						}
						
						// On F12 the row is marked "> " and rewritten at once with 95 on, so
						// "UPDATE_N" is used. The break then skips the common rewrite and all
						// remaining changed rows.
						if (dssf01.£key.eq(£Key.£f12.byteValue())) {
							£usfl1.s$opzi.eval("> ");
							((QIndicator) qRPJ.qIN.get(95)).eval(Specials.ON);

							// Riscrittura SFL1
							if (((QIndicator) qRPJ.qIN.get(49)).eq(Specials.OFF) && ((QIndicator) qRPJ.qIN.get(47)).eq(Specials.ON)) {
								sfl1UpdateCount.eval(1);

								while (qRPJ.qRunnable() && sfl1UpdateCount.le(1)) {
									if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
										v5do01lv.get().sfl1.update();
									} else { // accesso tramite £UIA
										£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
										£Uia.£uiads.£uiaid.movel("SFL1", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl1.s$dtdo00.movel(v5do01lv.get().s$dtdo);
										£usfl1.s$dtri00.movel(v5do01lv.get().s$dtri);
										£usfl1.s$dtco00.movel(v5do01lv.get().s$dtco);
										£usfl1.c$tdoc00.movel(v5do01lv.get().c$tdoc);
										£Uia.£uiads.£uiad1.movel(£usfl1, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										// 95 turns "UPDATE" into "UPDATE_N". It is on only after
										// F12 or after an error.
										if(((QIndicator) qRPJ.qIN.get(95)).eq(Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}
										// The update is aimed at the row last read, by its record
										// number, not at whatever row £UIA would pick next.
										£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
										£Uia.£uia();
										£usfl1.movel(£Uia.£uiads.£uiad1, true);
										v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
										dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
										v5do01lv.get().s$dtdo.movel(£usfl1.s$dtdo00);
										v5do01lv.get().s$dtri.movel(£usfl1.s$dtri00);
										v5do01lv.get().s$dtco.movel(£usfl1.s$dtco00);
										v5do01lv.get().c$tdoc.movel(£usfl1.c$tdoc00);
									}

									sfl1UpdateCount.plus(1);
								}																
							}
							
							// Riscrittura SFL3
							if (((QIndicator) qRPJ.qIN.get(49)).eq(Specials.OFF) && ((QIndicator) qRPJ.qIN.get(47)).eq(Specials.OFF)) {
								sfl3UpdateCount.eval(1);

								while (qRPJ.qRunnable() && sfl3UpdateCount.le(1)) {
									if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
										v5do01lv.get().sfl3.update();
									} else { // accesso tramite £UIA
										£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
										£Uia.£uiads.£uiaid.movel("SFL3", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl3.s$opzi01.movel(£usfl1.s$opzi);
										£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
										£usfl3.s$tmod00.movel(£usfl1.s$tmod);
										£usfl3.s$live00.movel(£usfl1.s$live);
										£usfl3.s$stat00.movel(£usfl1.s$stat);
										£usfl3.s$dtri01.movel(v5do01lv.get().s$dtri);
										£usfl3.c$tdoc04.movel(v5do01lv.get().c$tdoc);
										£Uia.£uiads.£uiad1.movel(£usfl3, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if(((QIndicator) qRPJ.qIN.get(95)).eq(Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}
										£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
										£Uia.£uia();
										£usfl3.movel(£Uia.£uiads.£uiad1, true);
										v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
										dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
										£usfl1.s$opzi.movel(£usfl3.s$opzi01);
										£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
										£usfl1.s$tmod.movel(£usfl3.s$tmod00);
										£usfl1.s$live.movel(£usfl3.s$live00);
										£usfl1.s$stat.movel(£usfl3.s$stat00);
										v5do01lv.get().s$dtri.movel(£usfl3.s$dtri01);
										v5do01lv.get().c$tdoc.movel(£usfl3.c$tdoc04);
									}

									sfl3UpdateCount.plus(1);
								}																
							}
							
							// Riscrittura SFL2
							if (((QIndicator) qRPJ.qIN.get(49)).eq(Specials.ON) && ((QIndicator) qRPJ.qIN.get(45)).eq(Specials.OFF)) {
								sfl2UpdateCount.eval(1);

								while (qRPJ.qRunnable() && sfl2UpdateCount.le(1)) {
									if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
										v5do01lv.get().sfl2.update();
									} else { // accesso tramite £UIA
										£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
										£Uia.£uiads.£uiaid.movel("SFL2", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl2.s$opzi00.movel(£usfl1.s$opzi);
										£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
										£usfl2.c$tdoc02.movel(v5do01lv.get().c$tdoc);
										£usfl2.u$sche00.movel($pado1.u$sche);
										£Uia.£uiads.£uiad1.movel(£usfl2, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if(((QIndicator) qRPJ.qIN.get(95)).eq(Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}
										£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
										£Uia.£uia();
										£usfl2.movel(£Uia.£uiads.£uiad1, true);
										v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
										dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
										£usfl1.s$opzi.movel(£usfl2.s$opzi00);
										£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
										v5do01lv.get().c$tdoc.movel(£usfl2.c$tdoc02);
										$pado1.u$sche.movel(£usfl2.u$sche00);
									}

									sfl2UpdateCount.plus(1);
								}																
							}
										
							// Riscrittura SFLE
							if (((QIndicator) qRPJ.qIN.get(49)).eq(Specials.ON) && ((QIndicator) qRPJ.qIN.get(45)).eq(Specials.ON)) {
								sflEUpdateCount.eval(1);

								while (qRPJ.qRunnable() && sflEUpdateCount.le(1)) {
									if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
										v5do01lv.get().sfle.update();
									} else { // accesso tramite £UIA
										£Uia.£uiads.£uiaks.eval("SFLE      SFCE      ");
										£Uia.£uiads.£uiaid.movel("SFLE", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfle.s$opzi02.movel(£usfl1.s$opzi);
										£usfle.s$ndoc02.movel(£usfl1.s$ndoc);
										£usfle.c$tdoc06.movel(v5do01lv.get().c$tdoc);
										£usfle.u$sche02.movel($pado1.u$sche);
										£Uia.£uiads.£uiad1.movel(£usfle, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if(((QIndicator) qRPJ.qIN.get(95)).eq(Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}
										£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
										£Uia.£uia();
										£usfle.movel(£Uia.£uiads.£uiad1, true);
										v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
										dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
										£usfl1.s$opzi.movel(£usfle.s$opzi02);
										£usfl1.s$ndoc.movel(£usfle.s$ndoc02);
										v5do01lv.get().c$tdoc.movel(£usfle.c$tdoc06);
										$pado1.u$sche.movel(£usfle.u$sche02);
									}

									sflEUpdateCount.plus(1);
								}																
							}

							((QIndicator) qRPJ.qIN.get(95)).eval(Specials.OFF);
							// 95 has to be reset before the break, because the reset at the end of
							// the pass is not reached on this path.
							break;
						} // fine (key eq F12)

						kndoc.movel(£usfl1.s$ndoc);
						// TDOC is read by type and document number. 54 takes the result and is
						// cleared again at the end of every pass.
						b£xxxx0.chain(new QBufferedData[]{ktdoc, kndoc}, ((QIndicator) qRPJ.qIN.get(54)));
						// The row is marked as handled before the rewrite below stores it.
						£usfl1.s$opzi.move("> ");
					}
				
					// Salvataggio documento corrente
					if (((QIndicator) qRPJ.qIN.get(20)).eq(Specials.ON)) {
						$ndoc.movel(£usfl1.s$ndoc);
					}

					if (((QIndicator) qRPJ.qIN.get(20)).eq(Specials.ON)) {
						gotoTag.eval("G9MAIN");
						return;
					}
				}
			}

			// An error from sce1 or cts1 (60 on) makes the rewrite below use "UPDATE_N" and ends
			// the loop after that row by forcing 55 on.
			if (((QIndicator) qRPJ.qIN.get(60)).eq(Specials.ON)) {
				((QIndicator) qRPJ.qIN.get(95)).eval(Specials.ON);
				((QIndicator) qRPJ.qIN.get(55)).eval(Specials.ON);
			}

			// Riscrittura SFL1
			if (((QIndicator) qRPJ.qIN.get(49)).eq(Specials.OFF) && ((QIndicator) qRPJ.qIN.get(47)).eq(Specials.ON)) {
				sfl1ChangeCount.eval(1);

				while (qRPJ.qRunnable() && sfl1ChangeCount.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
						v5do01lv.get().sfl1.update();
					} else { // accesso tramite £UIA
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.s$dtdo00.movel(v5do01lv.get().s$dtdo);
						£usfl1.s$dtri00.movel(v5do01lv.get().s$dtri);
						£usfl1.s$dtco00.movel(v5do01lv.get().s$dtco);
						£usfl1.c$tdoc00.movel(v5do01lv.get().c$tdoc);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if(((QIndicator) qRPJ.qIN.get(95)).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						v5do01lv.get().s$dtdo.movel(£usfl1.s$dtdo00);
						v5do01lv.get().s$dtri.movel(£usfl1.s$dtri00);
						v5do01lv.get().s$dtco.movel(£usfl1.s$dtco00);
						v5do01lv.get().c$tdoc.movel(£usfl1.c$tdoc00);
					}

					sfl1ChangeCount.plus(1);
				}								
			}
			
			// Riscrittura SFL3
			if (((QIndicator) qRPJ.qIN.get(49)).eq(Specials.OFF) && ((QIndicator) qRPJ.qIN.get(47)).eq(Specials.OFF)) {
				sfl3ChangeCount.eval(1);

				while (qRPJ.qRunnable() && sfl3ChangeCount.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
						v5do01lv.get().sfl3.update();
					} else { // accesso tramite £UIA
						£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
						£Uia.£uiads.£uiaid.movel("SFL3", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl3.s$opzi01.movel(£usfl1.s$opzi);
						£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
						£usfl3.s$tmod00.movel(£usfl1.s$tmod);
						£usfl3.s$live00.movel(£usfl1.s$live);
						£usfl3.s$stat00.movel(£usfl1.s$stat);
						£usfl3.s$dtri01.movel(v5do01lv.get().s$dtri);
						£usfl3.c$tdoc04.movel(v5do01lv.get().c$tdoc);
						£Uia.£uiads.£uiad1.movel(£usfl3, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if(((QIndicator) qRPJ.qIN.get(95)).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
						£Uia.£uia();
						£usfl3.movel(£Uia.£uiads.£uiad1, true);
						v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl3.s$opzi01);
						£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
						£usfl1.s$tmod.movel(£usfl3.s$tmod00);
						£usfl1.s$live.movel(£usfl3.s$live00);
						£usfl1.s$stat.movel(£usfl3.s$stat00);
						v5do01lv.get().s$dtri.movel(£usfl3.s$dtri01);
						v5do01lv.get().c$tdoc.movel(£usfl3.c$tdoc04);
					}

					sfl3ChangeCount.plus(1);
				}																
			}

			// Riscrittura SFL2
			if (((QIndicator) qRPJ.qIN.get(49)).eq(Specials.ON) && ((QIndicator) qRPJ.qIN.get(45)).eq(Specials.OFF)) {
				sfl2ChangeCount.eval(1);

				while (qRPJ.qRunnable() && sfl2ChangeCount.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
						v5do01lv.get().sfl2.update();
					} else { // accesso tramite £UIA
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl2.s$opzi00.movel(£usfl1.s$opzi);
						£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl2.c$tdoc02.movel(v5do01lv.get().c$tdoc);
						£usfl2.u$sche00.movel($pado1.u$sche);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if(((QIndicator) qRPJ.qIN.get(95)).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
						v5do01lv.get().c$tdoc.movel(£usfl2.c$tdoc02);
						$pado1.u$sche.movel(£usfl2.u$sche00);
					}

					sfl2ChangeCount.plus(1);
				}								
			}
								
			// Riscrittura SFLE
			if (((QIndicator) qRPJ.qIN.get(49)).eq(Specials.ON) && ((QIndicator) qRPJ.qIN.get(45)).eq(Specials.ON)) {
				sflEChangeCount.eval(1);

				while (qRPJ.qRunnable() && sflEChangeCount.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
						v5do01lv.get().sfle.update();
					} else { // accesso tramite £UIA
						£Uia.£uiads.£uiaks.eval("SFLE      SFCE      ");
						£Uia.£uiads.£uiaid.movel("SFLE", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfle.s$opzi02.movel(£usfl1.s$opzi);
						£usfle.s$ndoc02.movel(£usfl1.s$ndoc);
						£usfle.c$tdoc06.movel(v5do01lv.get().c$tdoc);
						£usfle.u$sche02.movel($pado1.u$sche);
						£Uia.£uiads.£uiad1.movel(£usfle, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if(((QIndicator) qRPJ.qIN.get(95)).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
						£Uia.£uia();
						£usfle.movel(£Uia.£uiads.£uiad1, true);
						v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfle.s$opzi02);
						£usfl1.s$ndoc.movel(£usfle.s$ndoc02);
						v5do01lv.get().c$tdoc.movel(£usfle.c$tdoc06);
						$pado1.u$sche.movel(£usfle.u$sche02);
					}

					sflEChangeCount.plus(1);
				}																
			}

			((QIndicator) qRPJ.qIN.get(95)).eval(Specials.OFF);
			((QIndicator) qRPJ.qIN.get(54)).eval(Specials.OFF);
		} while (!qRPJ.qRunnable() || !((QIndicator) qRPJ.qIN.get(55)).eq(Specials.ON));
		
		// The label is reached only when the loop ends normally. The F03 and indicator 20 paths
		// return before it with gotoTag set to G9MAIN.
		qRPJ.qLabel(TAG.G9GES1);
	}
}
