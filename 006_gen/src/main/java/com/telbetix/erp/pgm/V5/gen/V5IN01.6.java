package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.file.dspf.V5.gen.V5IN010V;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5IN01")
public class V5IN01 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3G37 £G37;

	@Inject
	private ua3UIA £Uia;

	@Inject
	private ua3DA8 £Da8;

	@Inject
	private ua3ATR £Atr;

	protected transient QKSDataSet<V5RDOC0L> b£xxxr0;

	protected transient QKSDataSet<V5RDOC4L> b£xxxr4;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5IN010V> v5in010v;

	@DataDef(dimension = 10, length = 80, values = { "T.riga", "Visualizzazione e Metodi", "Descrizione",
			"Visualizzazione con decimali", "Numero cifre decimali", "Contenitore note non associato alla riga",
			"Impostazioni di visualizzazione", "Totale documento" })
	private QArray<QCharacter> txt;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;

	@DataDef(initialized = true)
	private ua3USFC2 £usfc2;

	@DataDef(initialized = true)
	private ua3USFL3 £usfl3;

	@Overlay(name = "£mdvto")
	private MduOverlayRecord mduRecord;

	@DataDef(length = 1)
	private QCharacter c$int6;

	@DataDef(length = 1)
	private QCharacter cv5plr;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(length = 1)
	private QCharacter $filtro;

	@DataDef(precision = 5, packed = true)
	private QDecimal $d;

	@DataDef(precision = 5, packed = true)
	private QDecimal $c;

	@DataDef(length = 5)
	private QCharacter aaa005;

	@DataDef(precision = 11, packed = true)
	private QDecimal mduCounter;

	@DataDef(length = 3)
	private QCharacter krtdoc;

	@DataDef(length = 10)
	private QCharacter krndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal krnrig;

	@DataDef(length = 3)
	private QCharacter k4tdoc;

	@DataDef(length = 1)
	private QCharacter k4live;

	@DataDef(length = 3)
	private QCharacter k4cdmg;

	@DataDef(length = 12)
	private QCharacter k4tpog;

	@DataDef(length = 15)
	private QCharacter k4cdog;

	@DataDef(precision = 8, packed = true)
	private QDecimal k4dtcc;

	@DataDef(length = 3)
	private QCharacter $tdoc;

	@DataDef(length = 10)
	private QCharacter $ndoc;

	@DataDef(length = 3)
	private QCharacter $cdmg;

	@DataDef(length = 12)
	private QCharacter $tpog;

	@DataDef(length = 15)
	private QCharacter $cdog;

	@DataDef(precision = 4)
	private QDecimal çrrn01;

	@DataDef(precision = 4)
	private QDecimal çrrn02;

	@DataDef(precision = 4)
	private QDecimal çrrn03;

	@DataDef(length = 10)
	private QCharacter ndocol;

	@DataDef(precision = 4, packed = true)
	private QDecimal nrigol;

	@DataDef(length = 15)
	private QCharacter cdclol;

	@DataDef(length = 35)
	private QCharacter dsogol;

	@DataDef(length = 256)
	private $PADR1 $padr1;

	/**
	 * Loads one page of subfile rows from b£xxxr0 when indicator 41 is on, or from b£xxxr4 when 42
	 * is on. Indicator 22 off reads forward and on reads backward.
	 */
	public void car1() {
		qRPJ.qIN.get(35).eval(Specials.OFF);
		// All three record counters at zero means this is the first load, so the file is
		// positioned from the search keys. Otherwise reading resumes from where the previous call
		// stopped.
		if (v5in010v.get().rrn01.eq(Specials.ZEROS) && v5in010v.get().rrn02.eq(Specials.ZEROS)
				&& v5in010v.get().rrn03.eq(Specials.ZEROS)) {
			krtdoc.movel($tdoc);
			krndoc.movel($ndoc);
			krnrig.eval(0);
			// HIVAL starts a backward read after the last row of the document, and 0 starts a
			// forward read before the first.
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				krnrig.eval(Specials.HIVAL);
			}
			if (qRPJ.qIN.get(41).eq(Specials.ON)) {
				// A non-zero c$pos1 overrides the default start row. Otherwise the start or end
				// row comes from $padr1, depending on direction.
				if (v5in010v.get().c$pos1.ne(0)) {
					krnrig.eval(v5in010v.get().c$pos1);
				} else {
					if (qRPJ.qIN.get(22).eq(Specials.OFF)) {
						krnrig.eval($padr1.uinrig);
					}
					if (qRPJ.qIN.get(22).eq(Specials.ON)) {
						krnrig.eval($padr1.ufnrig);
					}
				}
			}
			k4tdoc.movel($tdoc);
			k4cdmg.movel($cdmg);
			k4tpog.movel($tpog);
			k4cdog.movel($cdog);
			k4live.movel(cv5plr);
			if (qRPJ.qIN.get(22).eq(Specials.OFF)) {
				k4dtcc.eval(Specials.ZEROS);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				k4dtcc.eval(Specials.HIVAL);
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				// c$pos2 is converted by £Da8 from "*DMYY" to "*YYMD" so it can serve as the last
				// key of b£xxxr4.
				if (£usfc2.c$pos2.ne(Specials.BLANKS)) {
					£Da8.£da8ia.movel(£usfc2.c$pos2);
					£Da8.£da8if.movel("*DMYY");
					£Da8.£da8of.movel("*YYMD");
					£Da8.£da8sp.movel("/    ");
					£Da8.£da8a1.movel("CET");
					£Da8.£da8();
					// A non-blank return code means the conversion failed. The key then falls back
					// to the full range, 0 forward or HIVAL backward.
					if (£Da8.£da8rc.ne(Specials.BLANKS)) {
						if (qRPJ.qIN.get(22).eq(Specials.OFF)) {
							k4dtcc.eval(0);
						}
						if (qRPJ.qIN.get(22).eq(Specials.ON)) {
							k4dtcc.eval(Specials.HIVAL);
						}
					} else {
						// On success the key takes the numeric result, and c$pos2 is rewritten
						// with the converted text.
						k4dtcc.eval(£Da8.£da8on);
						£usfc2.c$pos2.movel(£Da8.£da8oa);
					}
				} else {
					if (qRPJ.qIN.get(22).eq(Specials.OFF)) {
						k4dtcc.eval($padr1.uidtcc);
					}
					if (qRPJ.qIN.get(22).eq(Specials.ON)) {
						k4dtcc.eval($padr1.ufdtcc);
					}
				}
			}
			// setll makes reade return the first row at or after the key. setgt followed by readp
			// returns the last row before it.
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.OFF)) {
				b£xxxr0.setll(new QBufferedData[] { krtdoc, krndoc, krnrig });
			}
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.ON)) {
				b£xxxr0.setgt(new QBufferedData[] { krtdoc, krndoc, krnrig });
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.OFF)) {
				b£xxxr4.setll(new QBufferedData[] { k4tdoc, k4live, k4cdmg, k4tpog, k4cdog, k4dtcc });
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.ON)) {
				b£xxxr4.setgt(new QBufferedData[] { k4tdoc, k4live, k4cdmg, k4tpog, k4cdog, k4dtcc });
			}
		} else {
			// A later forward page on b£xxxr0 restarts after the key of the last row written,
			// which line 472 saved in krnrig. Backward reads and b£xxxr4 get no new position and
			// continue from the cursor the previous call left.
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.OFF)) {
				b£xxxr0.setgt(new QBufferedData[] { krtdoc, krndoc, krnrig });
			}
		}
		// The rrn fields are restored from the counts saved at the end of the previous call, so
		// row numbers keep growing across pages.
		v5in010v.get().rrn01.eval(çrrn01);
		v5in010v.get().rrn02.eval(çrrn02);
		v5in010v.get().rrn03.eval(çrrn03);
		$filtro.clear();
		$d.eval(1);
		// Page size is 14 rows, or 15 when c$form is set and 42 is off. When c$notr is also set,
		// $c becomes HIVAL and every matching row is loaded in one call.
		if (mduRecord.c$form.ne(Specials.BLANKS) && qRPJ.qIN.get(42).eq(Specials.OFF)) {
			$c.eval(15);
			if (mduRecord.c$notr.ne(Specials.BLANK)) {
				$c.eval(Specials.HIVAL);
			}
		} else {
			$c.eval(14);
		}
		// $d only grows for rows actually written. Records skipped with continue do not count
		// toward the page size.
		while (qRPJ.qRunnable() && $d.le($c)) {
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.OFF)) {
				((QKSDataSet) b£xxxr0).reade(krtdoc, qRPJ.qIN.get(51));
			}
			// readp does not check the key, so a change of rçtdoc is turned into end of data by
			// hand.
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.ON)) {
				((QKSDataSet) b£xxxr0).readp(qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
					if (v5rdoc.rçtdoc.ne(krtdoc)) {
						qRPJ.qIN.get(51).eval(Specials.ON);
					} else {
						qRPJ.qIN.get(51).eval(Specials.OFF);
					}
				}
			}
			// reade matches only the first key field. The other key fields are compared one by one
			// below, and each check runs only while 51 is still off.
			if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.OFF)) {
				((QKSDataSet) b£xxxr4).reade(k4tdoc, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.ON)) {
				((QKSDataSet) b£xxxr4).readp(qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
					if (v5rdoc.rçtdoc.ne(k4tdoc)) {
						qRPJ.qIN.get(51).eval(Specials.ON);
					} else {
						qRPJ.qIN.get(51).eval(Specials.OFF);
					}
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(41).eq(Specials.ON)) {
				if (v5rdoc.rçndoc.ne($ndoc)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.ON)) {
				if (v5rdoc.rçcdmg.ne(k4cdmg)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.ON)) {
				if (v5rdoc.rçtpog.ne(k4tpog)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.ON)) {
				if (v5rdoc.rçtdoc.ne(k4tdoc)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.ON)) {
				if (v5rdoc.rçcdog.ne(k4cdog)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.ON)) {
				if (v5rdoc.rçlive.ne(k4live)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			// Indicator 51 on means no more matching records in this direction. It is kept after
			// the loop to drive 94 and the closing rows.
			if (qRPJ.qIN.get(51).eq(Specials.ON)) {
				break;
			}
			// Records skipped here and below advance neither $d nor the resume keys at lines
			// 467-475.
			if (mduRecord.c$eann.ne("") && v5rdoc.rçlive.eq("9")) {
				continue;
			}
			// 35 is cleared before each record so that a value left from the previous record
			// cannot filter out this one.
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qRPJ.qIN.get(90).eq(Specials.ON)) {
				ctp1();
			}
			// $filtro remembers that ctp1 dropped at least one record. If the page ends up empty,
			// a blank placeholder row is written further down.
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				$filtro.eval("1");
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				continue;
			}
			// Records rejected by ctpu also set 35 but do not set $filtro.
			ctpu();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				continue;
			}
			if (c$int6.ne(Specials.BLANKS) && v5rdoc.rçlive.ne(c$int6)) {
				continue;
			}
			// 43 marks a row with the same document number as the previous written row, and 45
			// also requires the same rçcdcl. 47 compares rçdsog. The values stored in the hidden
			// fields let the display condition repeated data.
			qRPJ.qIN.get(43).eval(Specials.OFF);
			qRPJ.qIN.get(45).eval(Specials.OFF);
			if (v5rdoc.rçndoc.eq(ndocol)) {
				qRPJ.qIN.get(43).eval(Specials.ON);
				if (v5rdoc.rçcdcl.eq(cdclol)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			qRPJ.qIN.get(46).eval(Specials.OFF);
			qRPJ.qIN.get(47).eval(Specials.OFF);
			if (v5rdoc.rçdsog.eq(dsogol)) {
				qRPJ.qIN.get(47).eval(Specials.ON);
			}
			carv1();
			// shdori is s$ndoc followed by the five characters of s$nrig.
			aaa005.movel(v5in010v.get().s$nrig, true);
			£usfc1.shdori.eval(£usfl1.s$ndoc.s() + aaa005.s());
			£usfl2.shin43.movel((QBufferedElement) qRPJ.qIN.get(43));
			£usfl2.shin45.movel((QBufferedElement) qRPJ.qIN.get(45));
			£usfl2.shin46.movel((QBufferedElement) qRPJ.qIN.get(46));
			£usfl1.shin47.movel((QBufferedElement) qRPJ.qIN.get(47));
			// b£xxxr0 rows go to SFL3 when indicator 4 is on, otherwise to SFL1. The rrn is
			// incremented before writing because it is the number of the record being written.
			if (qRPJ.qIN.get(41).eq(Specials.ON)) {
				if (qRPJ.qIN.get(4).b()) {
					v5in010v.get().rrn03.plus(1);
					// When £inzjt is "L" the write goes through £Uia. The fields are packed into
					// £uiad1, and after the call both the fields and the rrn are copied back,
					// because £uia returns them.
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in010v.get().sfl3.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
						£Uia.£uiads.£uiaid.movel("SFL3", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl3.s$opzi01.movel(£usfl1.s$opzi);
						£usfl3.c$form00.movel(mduRecord.c$form);
						£usfl3.c$schv00.movel(mduRecord.c$schv);
						£usfl3.shin2100.movel(£usfl1.shin21);
						£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
						£usfl3.s$nrig02.movel(v5in010v.get().s$nrig);
						£Uia.£uiads.£uiad1.movel(£usfl3, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in010v.get().rrn03);
						£Uia.£uia();
						£usfl3.movel(£Uia.£uiads.£uiad1, true);
						v5in010v.get().rrn03.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl3.s$opzi01);
						mduRecord.c$form.movel(£usfl3.c$form00);
						mduRecord.c$schv.movel(£usfl3.c$schv00);
						£usfl1.shin21.movel(£usfl3.shin2100);
						£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
						v5in010v.get().s$nrig.movel(£usfl3.s$nrig02);
					}
					if (mduRecord.c$notr.ne(Specials.BLANK)) {
						letnot();
					}
				} else {
					v5in010v.get().rrn01.plus(1);
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in010v.get().sfl1.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.s$nrig00.movel(v5in010v.get().s$nrig);
						£usfl1.s$dat100.movel(v5in010v.get().s$dat1);
						£usfl1.s$dat200.movel(v5in010v.get().s$dat2);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in010v.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5in010v.get().rrn01.eval(£Uia.£uiads.£uianr);
						v5in010v.get().s$nrig.movel(£usfl1.s$nrig00);
						v5in010v.get().s$dat1.movel(£usfl1.s$dat100);
						v5in010v.get().s$dat2.movel(£usfl1.s$dat200);
					}
				}
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				v5in010v.get().rrn02.plus(1);
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				// This loop runs exactly once, since mduCounter starts at 1 and the limit is 1.
				// One SFL2 row is written for each record.
				mduCounter.eval(1);
				while (qRPJ.qRunnable() && mduCounter.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in010v.get().sfl2.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl2.s$opzi00.movel(£usfl1.s$opzi);
						£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl2.s$nrig01.movel(v5in010v.get().s$nrig);
						£usfl2.s$dat101.movel(v5in010v.get().s$dat1);
						£usfl2.s$qt0100.movel(£usfl1.s$qt01);
						£usfl2.s$unmv00.movel(£usfl1.s$unmv);
						£usfl2.s$val100.movel(£usfl1.s$val1);
						£usfl2.s$stat00.movel(£usfl1.s$stat);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in010v.get().rrn02);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						v5in010v.get().rrn02.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
						v5in010v.get().s$nrig.movel(£usfl2.s$nrig01);
						v5in010v.get().s$dat1.movel(£usfl2.s$dat101);
						£usfl1.s$qt01.movel(£usfl2.s$qt0100);
						£usfl1.s$unmv.movel(£usfl2.s$unmv00);
						£usfl1.s$val1.movel(£usfl2.s$val100);
						£usfl1.s$stat.movel(£usfl2.s$stat00);
					}
					mduCounter.plus(1);
				}
			}
			$d.plus(1);
			ndocol.movel(v5rdoc.rçndoc, true);
			nrigol.eval(v5rdoc.rçnrig);
			cdclol.movel(v5rdoc.rçcdcl, true);
			dsogol.movel(v5rdoc.rçdsog, true);
			// These keys become the resume position for the next call's setgt at line 246.
			if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
				krnrig.movel(v5rdoc.rçnrig);
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
				k4dtcc.movel(v5rdoc.rçdtcc);
			}
		}
		// k4dtcc holds the date of the last record read, including the one that ended the loop.
		k4dtcc.eval(v5rdoc.rçdtcc);
		// The counts are saved before line 656 may overwrite rrn03, so the next page still
		// continues from the real count.
		çrrn01.eval(v5in010v.get().rrn01);
		çrrn02.eval(v5in010v.get().rrn02);
		çrrn03.eval(v5in010v.get().rrn03);
		// At end of data, when SFL3 is in use, c$schv is set and rows exist, a total row is
		// appended. Its text is built by £G37 from £atrin and txt element 8, with indicator 23 on
		// only for that write.
		if (qRPJ.qIN.get(4).b() && mduRecord.c$schv.ne(" ") && qRPJ.qIN.get(51).b() && v5in010v.get().rrn03.gt(0)) {
			v5in010v.get().s$nrig.clear();
			£usfl1.s$opzi.clear();
			qRPJ.qIN.get(23).eval(Specials.ON);
			£G37.£g37lc.movel("A", true);
			£G37.£g37r1.eval(£Atr.£atrin.s() + txt.get(8).s());
			£G37.£g37fu.movel("CAL", true);
			£G37.£g37me.movel("LIT", true);
			£G37.£g37();
			// Every character of £atrno in the result is replaced by a blank.
			£G37.£g37r1.xlate(£Atr.£atrno, " ", £G37.£g37r1);
			£usfl3.s$stri.movel(£G37.£g37r1, true);
			v5in010v.get().rrn03.plus(1);
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5in010v.get().sfl3.write();
			} else {
				£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
				£Uia.£uiads.£uiaid.movel("SFL3", true);
				£Uia.£uiads.£uiatf.movel("S", true);
				£usfl3.s$opzi01.movel(£usfl1.s$opzi);
				£usfl3.c$form00.movel(mduRecord.c$form);
				£usfl3.c$schv00.movel(mduRecord.c$schv);
				£usfl3.shin2100.movel(£usfl1.shin21);
				£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
				£usfl3.s$nrig02.movel(v5in010v.get().s$nrig);
				£Uia.£uiads.£uiad1.movel(£usfl3, true);
				£Uia.£uiads.£uiaop.movel("WRITE", true);
				£Uia.£uiads.£uianr.eval(v5in010v.get().rrn03);
				£Uia.£uia();
				£usfl3.movel(£Uia.£uiads.£uiad1, true);
				v5in010v.get().rrn03.eval(£Uia.£uiads.£uianr);
				£usfl1.s$opzi.movel(£usfl3.s$opzi01);
				mduRecord.c$form.movel(£usfl3.c$form00);
				mduRecord.c$schv.movel(£usfl3.c$schv00);
				£usfl1.shin21.movel(£usfl3.shin2100);
				£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
				v5in010v.get().s$nrig.movel(£usfl3.s$nrig02);
			}
			qRPJ.qIN.get(23).eval(Specials.OFF);
		}
		// 94 mirrors the end-of-data state so the display can show whether more rows follow.
		if (qRPJ.qIN.get(51).eq(Specials.ON)) {
			qRPJ.qIN.get(94).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(94).eval(Specials.OFF);
		}
		// 93 on means the active subfile is empty.
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			if (qRPJ.qIN.get(4).b()) {
				if (v5in010v.get().rrn03.eq(Specials.ZEROS)) {
					qRPJ.qIN.get(93).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(93).eval(Specials.OFF);
				}
				// When records were filtered out and the subfile is still empty, one blank row is
				// written and 93 turned off so the subfile can still be shown. The fields are
				// cleared first so the row holds no values from the last record.
				if ($filtro.ne("") && v5in010v.get().rrn03.eq(Specials.ZEROS)) {
					qRPJ.qIN.get(93).eval(Specials.OFF);
					£usfl1.s$opzi.clear();
					£usfl3.s$stri.clear();
					v5in010v.get().rrn03.plus(1);
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in010v.get().sfl3.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
						£Uia.£uiads.£uiaid.movel("SFL3", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl3.s$opzi01.movel(£usfl1.s$opzi);
						£usfl3.c$form00.movel(mduRecord.c$form);
						£usfl3.c$schv00.movel(mduRecord.c$schv);
						£usfl3.shin2100.movel(£usfl1.shin21);
						£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
						£usfl3.s$nrig02.movel(v5in010v.get().s$nrig);
						£Uia.£uiads.£uiad1.movel(£usfl3, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in010v.get().rrn03);
						£Uia.£uia();
						£usfl3.movel(£Uia.£uiads.£uiad1, true);
						v5in010v.get().rrn03.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl3.s$opzi01);
						mduRecord.c$form.movel(£usfl3.c$form00);
						mduRecord.c$schv.movel(£usfl3.c$schv00);
						£usfl1.shin21.movel(£usfl3.shin2100);
						£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
						v5in010v.get().s$nrig.movel(£usfl3.s$nrig02);
					}
				}
			} else {
				if (v5in010v.get().rrn01.eq(Specials.ZEROS)) {
					qRPJ.qIN.get(93).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(93).eval(Specials.OFF);
				}
				if ($filtro.ne("") && v5in010v.get().rrn01.eq(Specials.ZEROS)) {
					qRPJ.qIN.get(93).eval(Specials.OFF);
					£usfl1.s$opzi.clear();
					v5in010v.get().s$nrig.clear();
					£usfl1.s$dsog.clear();
					v5in010v.get().s$dat1.clear();
					v5in010v.get().s$dat2.clear();
					£usfl1.s$qt01.clear();
					£usfl1.s$qt02.clear();
					£usfl1.s$unmv.clear();
					£usfl1.s$val1.clear();
					£usfl1.s$live.clear();
					£usfl1.s$stat.clear();
					£usfl1.s$des2.clear();
					v5in010v.get().rrn01.plus(1);
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in010v.get().sfl1.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.s$nrig00.movel(v5in010v.get().s$nrig);
						£usfl1.s$dat100.movel(v5in010v.get().s$dat1);
						£usfl1.s$dat200.movel(v5in010v.get().s$dat2);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in010v.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5in010v.get().rrn01.eval(£Uia.£uiads.£uianr);
						v5in010v.get().s$nrig.movel(£usfl1.s$nrig00);
						v5in010v.get().s$dat1.movel(£usfl1.s$dat100);
						v5in010v.get().s$dat2.movel(£usfl1.s$dat200);
					}
				}
			}
		}
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			if (v5in010v.get().rrn02.eq(Specials.ZEROS)) {
				qRPJ.qIN.get(93).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(93).eval(Specials.OFF);
			}
		}
		// Same placeholder for SFL2 when b£xxxr4 is being read.
		if (qRPJ.qIN.get(42).eq(Specials.ON) && $filtro.ne("") && v5in010v.get().rrn02.eq(Specials.ZEROS)) {
			£usfl1.s$opzi.clear();
			£usfl1.s$ndoc.clear();
			v5in010v.get().s$nrig.clear();
			£usfl2.s$csog.clear();
			v5in010v.get().s$dat1.clear();
			£usfl1.s$qt01.clear();
			£usfl1.s$unmv.clear();
			£usfl1.s$val1.clear();
			£usfl1.s$stat.clear();
			v5in010v.get().rrn02.plus(1);
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5in010v.get().sfl2.write();
			} else {
				£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
				£Uia.£uiads.£uiaid.movel("SFL2", true);
				£Uia.£uiads.£uiatf.movel("S", true);
				£usfl2.s$opzi00.movel(£usfl1.s$opzi);
				£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
				£usfl2.s$nrig01.movel(v5in010v.get().s$nrig);
				£usfl2.s$dat101.movel(v5in010v.get().s$dat1);
				£usfl2.s$qt0100.movel(£usfl1.s$qt01);
				£usfl2.s$unmv00.movel(£usfl1.s$unmv);
				£usfl2.s$val100.movel(£usfl1.s$val1);
				£usfl2.s$stat00.movel(£usfl1.s$stat);
				£Uia.£uiads.£uiad1.movel(£usfl2, true);
				£Uia.£uiads.£uiaop.movel("WRITE", true);
				£Uia.£uiads.£uianr.eval(v5in010v.get().rrn02);
				£Uia.£uia();
				£usfl2.movel(£Uia.£uiads.£uiad1, true);
				v5in010v.get().rrn02.eval(£Uia.£uiads.£uianr);
				£usfl1.s$opzi.movel(£usfl2.s$opzi00);
				£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
				v5in010v.get().s$nrig.movel(£usfl2.s$nrig01);
				v5in010v.get().s$dat1.movel(£usfl2.s$dat101);
				£usfl1.s$qt01.movel(£usfl2.s$qt0100);
				£usfl1.s$unmv.movel(£usfl2.s$unmv00);
				£usfl1.s$val1.movel(£usfl2.s$val100);
				£usfl1.s$stat.movel(£usfl2.s$stat00);
			}
		}
		// With c$notr set, rrn03 is put back to 1 whenever SFL3 has rows. The saved count in
		// çrrn03 stays unchanged.
		if (mduRecord.c$notr.ne(Specials.BLANK) && v5in010v.get().rrn03.gt(0)) {
			v5in010v.get().rrn03.eval(1);
		}
	}
}
