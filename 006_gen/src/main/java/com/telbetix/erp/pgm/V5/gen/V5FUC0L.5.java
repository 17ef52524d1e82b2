package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dspf.V5.gen.V5FUC0LV;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {

	public enum TAG {
		G9TES1, G9MAIN, G9POSF, G9SCAS, G9CTTT, G9CTRP, G9CTTR, G9CTRO, G9CTPS, 
		S1MAIN, S3CARS
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;
	
	@Inject
	private ua3KEY £Key;
	
	@Inject
	private ua3UIA £Uia;
	
	@FileDef(userOpen = true, info = "dssfl")
	protected QDisplay<V5FUC0LV> v5fuc0lv;

	private DSSFL dssfl;
	
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	
	@DataDef(initialized = true)
	private ua3USFL1E £usfl1e;
	
	@DataDef(initialized = true)
	private ua3USFL1C £usfl1c;
	
	@DataDef(initialized = true)
	private ua3USFC1C £usfc1c;
	
	@DataDef(length = 300)
	private XMDVTO xmdvto;

	@DataDef(precision = 5, packed = true)
	private QDecimal $b;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal writeCount;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal writeExtCount;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal rigpag;
	
	@DataDef(precision = 4)
	private QDecimal çrrn01;
	
	@DataDef(precision = 4)
	private QDecimal çrrn02;

	public void scasfl() {
		/*
		 * SCAS Scrive le righe del subfile SFL1 / SFL1E
		 */
		
		if ((((V5FUC0LV)(Object)v5fuc0lv.get()).rrn02.eq(çrrn02))
				&& çrrn02.ge(0)) {
			((V5FUC0LV)(Object)v5fuc0lv.get()).rrn02.eval(0);
		}

		$b.eval(1);

		// A zero çrrn02 means no source rows, so it goes straight to the label and then to carsfl.
		if (çrrn02.eq(Specials.ZEROS)) {
			qRPJ.qJump(TAG.G9SCAS);
		}
		
		// If rrn02 is already past çrrn02, every source row has been copied and no row is written.
		if (çrrn02.lt(((V5FUC0LV)(Object)v5fuc0lv.get()).rrn02)) {
			qRPJ.qJump(TAG.G9SCAS);
		}

		((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01.eval(çrrn01);

		/*
		 *   Cicla SCAS
		 */
		while (true && qRPJ.qRunnable()) {
			// $b starts at 1, so at most rigpag rows are written per call; a rigpag of zero writes
			// none.
			if (!($b.le(rigpag))) {
				/* $b > rigpag */
				break;
			}

			((V5FUC0LV)(Object)v5fuc0lv.get()).rrn02.plus(1);

			// rrn02 is advanced before this test, so it ends one past çrrn02 when the source runs
			// out.
			if (((V5FUC0LV)(Object)v5fuc0lv.get()).rrn02.gt(çrrn02)) {
				/* rrn02 > çrrn02 */
				break;
			}

			if (£Mub.£inzds.£inzjt.ne("L")) {
				((V5FUC0LV)(Object)v5fuc0lv.get()).sfl1c.chain(((V5FUC0LV)(Object)v5fuc0lv.get()).rrn02, qRPJ.qIN.get(51));

			} else {
			// Record and control names, each padded to 10 characters, give a 20-character key.
			£Uia.£uiads.£uiaks.eval("SFL1C     SFC1C     ");
			£Uia.£uiads.£uiaid.movel("SFL1C", true);
			£Uia.£uiads.£uiatf.movel("S", true);
			£Uia.£uiads.£uiad1.movel(£usfl1c, true);
			£Uia.£uiads.£uiaop.movel("CHAIN", true);
			£Uia.£uiads.£uianr.eval(((V5FUC0LV)(Object)v5fuc0lv.get()).rrn02);
			£Uia.£uia();
			// The record number may be changed by £uia, so rrn02 and savrig are taken back from
			// it.
			£usfl1c.movel(£Uia.£uiads.£uiad1, true);
			qRPJ.qIN.get(51).movel(£Uia.£uiads.£uiaef, true);
			((V5FUC0LV)(Object)v5fuc0lv.get()).rrn02.eval(£Uia.£uiads.£uianr);
			dssfl.savrig.eval(£Uia.£uiads.£uianr);

			£usfl1.s$opzi.movel(£usfl1c.s$opzi01);
			£usfl1e.s$rige.movel(£usfl1c.s$rige00);
			xmdvto.x$scha.movel(£usfl1c.x$scha02);
			xmdvto.x$schv.movel(£usfl1c.x$schv04);
			£usfl1.s$rign.movel(£usfl1c.s$rign00);
			((V5FUC0LV)(Object)v5fuc0lv.get()).shnrec.movel(£usfl1c.shnrec02);
			£usfl1.shdocu.movel(£usfl1c.shdocu01);
			£usfl1.shin15.movel(£usfl1c.shin1501);
			£usfl1.shin41.movel(£usfl1c.shin4101);
			£usfl1.shin42.movel(£usfl1c.shin4201);
			£usfl1.shin43.movel(£usfl1c.shin4301);
			£usfl1.shin46.movel(£usfl1c.shin4601);
		}
			// Despite the indentation, this and everything down to the save of çrrn01 runs once
			// per loop pass for every SFL1C row, on both the native and the "L" path.
			$b.plus(1);

			((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01.plus(1);

			if (£usfl1.shin15.eq(Specials.ON)) {
				qRPJ.qIN.get(15).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(15).eval(Specials.OFF);
			}

			// Indicator 47 picks the target: SFL1 when off, SFL1E when on.
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				writeCount.eval(1);

				// Starts at 1 and exits once above 1, so the write runs at most once per row.
				while (true && qRPJ.qRunnable()) {
					if (!(writeCount.le(1))) {
						/* writeCount > 1 */
						break;
					}
					if (£Mub.£inzds.£inzjt.ne("L")) {
						((V5FUC0LV)(Object)v5fuc0lv.get()).sfl1.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						// These values are put into the record before the call and read back after
						// it.
						£usfl1.x$scha00.movel(xmdvto.x$scha);
						£usfl1.x$schv00.movel(xmdvto.x$schv);
						£usfl1.shnrec00.movel(((V5FUC0LV)(Object)v5fuc0lv.get()).shnrec);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
						dssfl.savrig.eval(£Uia.£uiads.£uianr);

						xmdvto.x$scha.movel(£usfl1.x$scha00);
						xmdvto.x$schv.movel(£usfl1.x$schv00);
						((V5FUC0LV)(Object)v5fuc0lv.get()).shnrec.movel(£usfl1.shnrec00);
					}

					writeCount.plus(1);
				}
			}

			if (qRPJ.qIN.get(47).eq(Specials.ON)) {
				writeExtCount.eval(1);

				while (true && qRPJ.qRunnable()) {
					if (!(writeExtCount.le(1))) {
						/* writeExtCount > 1 */
						break;
					}
					if (£Mub.£inzds.£inzjt.ne("L")) {
						((V5FUC0LV)(Object)v5fuc0lv.get()).sfl1e.write();
					} else {
					£Uia.£uiads.£uiaks.eval("SFL1E     SFC1E     ");
					£Uia.£uiads.£uiaid.movel("SFL1E", true);
					£Uia.£uiads.£uiatf.movel("S", true);
					
					£usfl1e.s$opzi00.movel(£usfl1.s$opzi);
					£usfl1e.x$scha01.movel(xmdvto.x$scha);
					£usfl1e.x$schv02.movel(xmdvto.x$schv);
					£usfl1e.shrig200.movel(£usfl1.shrig2);
					£usfl1e.shnrec01.movel(((V5FUC0LV)(Object)v5fuc0lv.get()).shnrec);
					£usfl1e.shdocu00.movel(£usfl1.shdocu);
					£usfl1e.shin1500.movel(£usfl1.shin15);
					£usfl1e.shin4100.movel(£usfl1.shin41);
					£usfl1e.shin4200.movel(£usfl1.shin42);
					£usfl1e.shin4300.movel(£usfl1.shin43);
					£usfl1e.shin4600.movel(£usfl1.shin46);
										
					£Uia.£uiads.£uiad1.movel(£usfl1e, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uiads.£uianr.eval(((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01);
					£Uia.£uia();
					£usfl1e.movel(£Uia.£uiads.£uiad1, true);
					((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
					dssfl.savrig.eval(£Uia.£uiads.£uianr);
						
					£usfl1.s$opzi.movel(£usfl1e.s$opzi00);
					xmdvto.x$scha.movel(£usfl1e.x$scha01);
					xmdvto.x$schv.movel(£usfl1e.x$schv02);
					£usfl1.shrig2.movel(£usfl1e.shrig200);
					((V5FUC0LV)(Object)v5fuc0lv.get()).shnrec.movel(£usfl1e.shnrec01);
					£usfl1.shdocu.movel(£usfl1e.shdocu00);
					£usfl1.shin15.movel(£usfl1e.shin1500);
					£usfl1.shin41.movel(£usfl1e.shin4100);
					£usfl1.shin42.movel(£usfl1e.shin4200);
					£usfl1.shin43.movel(£usfl1e.shin4300);
					£usfl1.shin46.movel(£usfl1e.shin4600);		
					
					}
					
					writeExtCount.plus(1);
				}
			}

			// Cleared so the flag does not carry into the next row.
			£usfl1.shin41.clear();
			qRPJ.qIN.get(15).eval(Specials.OFF);
		}

		// Keeps the last target row so the next call appends after it: with çrrn01 = 10 and rigpag
		// = 3, rows 11, 12 and 13 are written and çrrn01 becomes 13.
		çrrn01.eval(((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01);

		qRPJ.qLabel(TAG.G9SCAS);

		// Once every SFL1C row has been read, or there were none, loading continues in carsfl; a
		// break on rrn02 > çrrn02 always satisfies this test.
		if ((çrrn02.le(((V5FUC0LV)(Object)v5fuc0lv.get()).rrn02))
				|| çrrn02.eq(Specials.ZEROS)) {
			this.carsfl();
		}
	}

	public void inzsfc() {
		/*
		 * Inizializza il sflctl ed i campi variabili dello script SFL01
		 */
		qRPJ.qIN.get(92).eval(Specials.ON);

		if (£Mub.£inzds.£inzjt.ne("L")) {
			((V5FUC0LV)(Object)v5fuc0lv.get()).sfc1c.write();
		} else {
			£Uia.£uiads.£uiaks.eval("SFL1C     SFC1C     ");
			£Uia.£uiads.£uiaid.movel("SFC1C", true);
			£Uia.£uiads.£uiatf.movel("C", true);
			£usfc1c.rrn0200.movel(((V5FUC0LV)(Object)v5fuc0lv.get()).rrn02);
			£Uia.£uiads.£uiad1.movel(£usfc1c, true);
			if (qRPJ.qIN.get(92).eq(Specials.OFF)) {
				£Uia.£uiads.£uiaop.movel("WRITE", true);
			}
			if (qRPJ.qIN.get(92).eq(Specials.ON)) {
				£Uia.£uiads.£uiaop.movel("CLEAR", true);
			}
			£Uia.£uia();
			£usfc1c.movel(£Uia.£uiads.£uiad1, true);
			((V5FUC0LV)(Object)v5fuc0lv.get()).rrn02.movel(£usfc1c.rrn0200);

			qRPJ.qIN.get(96).move(Specials.OFF);

			// Indicator 96 is set only when the last key was page down.
			if (qRPJ.qIN.get(96).eq(Specials.OFF)
					&& dssfl.£key.eq(£Key.£pagdn.byteValue())) {
				qRPJ.qIN.get(96).move(Specials.ON);
			}
		}

		qRPJ.qIN.get(92).eval(Specials.OFF);
		((V5FUC0LV)(Object)v5fuc0lv.get()).rrn02.eval(Specials.ZEROS);
		// With both counters zero, the next scasfl finds no rows and goes straight to carsfl.
		çrrn02.eval(Specials.ZEROS);
	}
}
