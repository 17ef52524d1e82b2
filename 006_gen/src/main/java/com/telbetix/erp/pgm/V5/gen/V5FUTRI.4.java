package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC8L;
import com.telbetix.erp.file.dspf.V5.gen.V5FUTRIV;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3G37 £G37;

	@Inject
	private ua3IFCON £Ifcon;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3UIA £Uia;

	//Database
	protected transient QKSDataSet<GMTRIM2L> gmtrimr;
	protected transient QKSDataSet<V5TDOC8L> v5tdocr;
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<V5FUTRIV> v5futriv;
	/**
	 * The array has 10 entries of 30 characters. Only entries 1-3 are initialised; car1 uses entry
	 * 2 and car3 uses entry 3.
	 */
	@DataDef(values = { "Opzione non valida",
			"Intes./Spedi.", "Ente/N\u00B0Bolla"}, dimension = 10, length = 30)

	private QArray<QCharacter> msg;
	@DataDef(dimension = 99, length = 52)
	private QArray<QCharacter> cli;
	@DataDef(initialized = true)
	private V5FUTRI.ua3USFC1 £usfc1;
	@DataDef(initialized = true)
	private V5FUTRI.ua3USFP1 £usfp1;
	@DataDef(initialized = true)

	private V5FUTRI.ua3USFL1 £usfl1;
	@Overlay(name = "\u00a3mdvto")
	private V5FUTRI.MdvtoDs muDs1;
	private V5FUTRI.ClientRowDs muDs2;

	private BRENTI0F brenti;
	private GMTRIM0F gmtrim;
	private V5TDOC0F v5tdoc;

	private V5FUTRI.V5T$DS v5t$ds;
	//Costanti e campi di lavoro
	@DataDef(length = 10)
	private QCharacter xxfile;
	@DataDef(length = 10)
	private QCharacter xxsche;
	// Counter of the GMTRIM records read in car1
	@DataDef(precision = 11, packed = true)
	private QDecimal sflCounter;
	@DataDef(precision = 3, packed = true)
	private QDecimal xx;
	@DataDef(precision = 3, packed = true)
	private QDecimal $x;
	@DataDef(length = 15)
	private QCharacter aa1015;
	@DataDef(length = 15)
	private QCharacter aa2015;
	@DataDef(length = 15)
	private QCharacter olcdcl;
	@DataDef(length = 15)
	private QCharacter olfatt;
	@DataDef(length = 15)
	private QCharacter fattur;
	// Counter of the V5TDOC records read in car3
	@DataDef(precision = 11, packed = true)
	private QDecimal docCounter;
	@DataDef(length = 10)
	private QCharacter olpa01;
	@DataDef(length = 3)
	private QCharacter oltidm;
	@DataDef(length = 10)
	private QCharacter $funfu;
	@DataDef(length = 5000)
	private QCharacter $$reco;
	@DataDef(precision = 4)
	private QDecimal çrrn01;
	@DataDef(precision = 4)
	private QDecimal çrrn02;
	@DataDef(precision = 4)
	private QDecimal çrrn04;
	@DataDef(length = 15)
	private QCharacter $$cdvg;
	@DataDef(length = 1)
	private QCharacter $$tipo;
	@DataDef(length = 3)
	private QCharacter ççtdoc;
	@DataDef(length = 15)
	private QCharacter ççcdvg;

	public void inz_loo() {

		// The "INZ" function must be set before c_xml1, which reads $funfu.
		$funfu.movel("INZ", true);
		c_xml1();
		return;
	}

	public void car1() {
		// Indicator 91 selects a mode that exports each accepted record through wri_loo rather
		// than filling the screen. inz_loo must run first, with file and schema set.
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).b()) {
			xxfile.movel("GMTRIM0F", true);
			xxsche.movel("P/02", true);
			inz_loo();
		} else {
			// The column header is requested from £g37 only when a value is configured. Otherwise
			// it is left blank. £g37 is called with a fixed length of 198.
			if (muDs1.x$valo.ne(RPJProgramSupport.Specials.BLANKS)) {
				£G37.£g37fu.movel("INI", true);
				£G37.£g37me.movel("PULSX", true);
				£G37.£g37ds.£g37tm.movel(muDs1.x$valo, true);
				£Fun.£fund1.£funt1.movel("DM", true);
				£Fun.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
				£Fun.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
				£G37.£g37ds.£g37ls.eval(Integer.valueOf(198));
				£G37.£g37();
				£usfc1.c$valo.movel(£G37.£g37r1, true);
			} else {
				£usfc1.c$valo.movel(RPJProgramSupport.Specials.BLANKS);
			}

			£usfc1.c$libe.movel((QBufferedElement)msg.get(Integer.valueOf(2)));
		}

		gmtrim.t£tp03.movel("VG");
		gmtrim.t£pa03.movel(RPJProgramSupport.Specials.BLANKS, true);
		gmtrim.t£cd03.movel(£usfc1.c$cdvg, true);
		olpa01.movel(RPJProgramSupport.Specials.BLANKS);
		oltidm.clear();
		gmtrimr.setll( new QBufferedData[] { gmtrim.t£tp03,
				gmtrim.t£pa03,
				gmtrim.t£cd03 });
		sflCounter.eval(Integer.valueOf(1));

		while (qRPJ.qRunnable()) {
			((QKSDataSet)gmtrimr).reade( new QBufferedData[] { gmtrim.t£tp03,
					gmtrim.t£pa03,
					gmtrim.t£cd03 },(QIndicator) qRPJ.qIN.get(Integer.valueOf(51)));
			// Indicator 51 is set by reade when no more records match the key, including the case
			// of no match at all. This is the only normal exit from the loop.
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(51))).eq(RPJProgramSupport.Specials.ON))
				break;

			ctp1();

			// ctp1 sets indicator 35 to reject the current record. Rejected records are neither
			// written nor shown, but sflCounter still counts them.
			if (!((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.ON)) {
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).b()) {
					$$reco.movel(gmtrim, true);
					wri_loo();
				} else {
					pulsbf();
					riesf1();
					((V5FUTRIV) (Object) v5futriv.get()).rrn01.plus(Integer.valueOf(1));

					// When £inzjt is "L" the row goes through £uia instead of a direct subfile
					// write. £uia may change both the record and the row number, so both are
					// copied back.
					if (£Mub.£inzds.£inzjt.ne("L")) {
						((V5FUTRIV) (Object) v5futriv.get()).sfl1.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(((V5FUTRIV) (Object) v5futriv.get()).rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						((V5FUTRIV) (Object) v5futriv.get()).rrn01.eval(£Uia.£uiads.£uianr);
					}
				}
			}

			sflCounter.plus(Integer.valueOf(1));
		}

		// In interactive mode only, the closing £g37 call uses "CAL"/"LIT" to fill the footer
		// value, paired with the "INI" call made before the loop.
		if (!((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).b()) {
			if (muDs1.x$valo.ne(RPJProgramSupport.Specials.BLANKS)) {
				£G37.£g37fu.movel("CAL", true);
				£G37.£g37me.movel("LIT", true);
				£G37.£g37ds.£g37tm.movel(muDs1.x$valo, true);
				£Fun.£fund1.£funt1.movel("DM", true);
				£Fun.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
				£Fun.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
				£G37.£g37ds.£g37ls.eval(Integer.valueOf(198));
				£G37.£g37();
				£usfp1.p$valo.movel(£G37.£g37r1, true);
			} else {
				£usfp1.p$valo.movel(RPJProgramSupport.Specials.BLANKS, true);
			}

			((QIndicator) qRPJ.qIN.get(Integer.valueOf(94))).eval(RPJProgramSupport.Specials.ON);
			// These snapshots are taken only in interactive mode (91 off). In the 91 branch
			// nothing is loaded into the subfile.
			çrrn01.eval(((V5FUTRIV) (Object) v5futriv.get()).rrn01);
			çrrn02.eval(((V5FUTRIV) (Object) v5futriv.get()).rrn01);
			çrrn04.eval(((V5FUTRIV) (Object) v5futriv.get()).rrn01);

			// No rows loaded (rrn01 zero) turns indicator 93 on. The same count is kept in çrrn01,
			// çrrn02 and çrrn04.
			if (((V5FUTRIV) (Object) v5futriv.get()).rrn01.eq(RPJProgramSupport.Specials.ZEROS)) {
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(93))).eval(RPJProgramSupport.Specials.ON);
			} else {
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(93))).eval(RPJProgramSupport.Specials.OFF);
			}

			$$cdvg.movel(£usfc1.c$cdvg);
			$$tipo.movel(muDs1.c$tipo);
		}

		return;
	}

	public void car2() {

		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).b()) {
			xxfile.movel("BRENTI0F", true);
			xxsche.movel("P/02", true);
			inz_loo();
		}

		ctti();
		£usfp1.p$valo.movel(RPJProgramSupport.Specials.BLANKS);
		// Every cli slot is reset to HIVAL before loading. See the sort below.
		xx.eval( Integer.valueOf(1));

		while (qRPJ.qRunnable()) {
			if (!xx.le( Integer.valueOf(99)))
				break;

			((QCharacter)cli.get(xx)).movel(RPJProgramSupport.Specials.HIVAL);
			xx.plus(Integer.valueOf(1));
		}

		gmtrim.t£tp03.movel("VG");
		gmtrim.t£pa03.movel(RPJProgramSupport.Specials.BLANKS, true);
		gmtrim.t£cd03.movel(£usfc1.c$cdvg, true);
		gmtrimr.setll( new QBufferedData[] { gmtrim.t£tp03,
				gmtrim.t£pa03,
				gmtrim.t£cd03 });
		$x.eval(Integer.valueOf(1));

		while (qRPJ.qRunnable()) {
			((QKSDataSet)gmtrimr).reade( new QBufferedData[] { gmtrim.t£tp03,
					gmtrim.t£pa03,
					gmtrim.t£cd03 },(QIndicator) qRPJ.qIN.get(Integer.valueOf(51)));
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(51))).eq(RPJProgramSupport.Specials.ON))
				break;

			ctp1();

			if (!((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.ON)) {
				// cli holds 99 rows. Once $x passes 99, reading stops, and any further matching
				// GMTRIM records are dropped without notice.
				if ($x.gt(Integer.valueOf(99)))
					break;

				£Ifcon.£$co02.movel(gmtrim.t£pa01, true);
				£Ifcon.£$co01.movel(gmtrim.t£cd01, true);
				£Ifcon.£ifcon();

				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF))
					muDs2.dsfatt.movel(£Ifcon.£$co29, true);

				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.ON))
					muDs2.dsfatt.movel(RPJProgramSupport.Specials.BLANKS, true);

				// If £ifcon found nothing (35 on), or returned blanks, the code itself is used as
				// the sort key, so the row never has a blank leading key.
				if (muDs2.dsfatt.eq(RPJProgramSupport.Specials.BLANKS))
					muDs2.dsfatt.movel(gmtrim.t£cd01, true);

				muDs2.dstipo.movel(gmtrim.t£tp01, true);
				muDs2.dspara.movel(gmtrim.t£pa01, true);
				muDs2.dscodi.movel(gmtrim.t£cd01, true);
				muDs2.dsnrdm.movel(gmtrim.t£nrdm, true);
				((QCharacter)cli.get($x)).movel(muDs2.dsriga, true);
			}

			// $x advances even for records skipped by indicator 35, so skipped records still use
			// up one of the 99 slots.
			$x.plus(Integer.valueOf(1));
		}

		// Sorting only works because every slot starts as HIVAL: unused slots sort to the end, and
		// the loop below stops at the first HIVAL. Skipping the fill loop would leave stale rows
		// from a previous call in the array.
		cli.sorta();
		olcdcl.movel(RPJProgramSupport.Specials.BLANKS, true);
		olfatt.movel(RPJProgramSupport.Specials.BLANKS, true);
		$x.eval(Integer.valueOf(1));

		while (qRPJ.qRunnable()) {
			// Rows are now ordered by their first 15 characters, then the rest. A row is emitted
			// only when columns 1-15 or 28-42 differ from the previous emitted row, so duplicate
			// pairs are collapsed. This only works on sorted data.
			if (!($x.le( Integer.valueOf(99)) && !((QCharacter)cli.get($x)).eq(RPJProgramSupport.Specials.HIVAL)))
				break;

			// Positions 1-15 and 28-42 of the 52-char row. For example, a row starting with
			// invoice code "A" and holding customer "C1" at 28 is skipped if the previous distinct
			// row had the same "A"/"C1".
			aa1015.eval(((QCharacter)cli.get($x)).qSubst(Integer.valueOf(1), Integer.valueOf(15)));
			aa2015.eval(((QCharacter)cli.get($x)).qSubst( Integer.valueOf(28), Integer.valueOf(15)));

			if (!(aa1015.eq(olfatt) && aa2015.eq(olcdcl))) {
				// The whole row is moved back into muDs2 so that dspara and dscodi match this row
				// before calling £ifcon.
				muDs2.dsriga.movel((QBufferedElement)cli.get($x));
				£Ifcon.£$co02.movel(muDs2.dspara, true);
				£Ifcon.£$co01.movel(muDs2.dscodi, true);
				£Ifcon.£ifcon();

				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF))
					fattur.movel(£Ifcon.£$co29, true);

				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.ON))
					fattur.movel(RPJProgramSupport.Specials.BLANKS, true);

				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).b()) {
					$$reco.movel(brenti, true);
					wri_loo();
				} else {
					pulsbf();
					riesf2();
				}

				// The previous-key fields are updated only when a new pair is written, so the
				// comparison is always against the last emitted row.
				olfatt.eval(((QCharacter)cli.get($x)).qSubst(Integer.valueOf(1), Integer.valueOf(15)));
				olcdcl.eval(((QCharacter)cli.get($x)).qSubst(Integer.valueOf(28), Integer.valueOf(15)));
			}

			$x.plus(Integer.valueOf(1));
		}

		// In car2 the indicators are set only in the 91 branch and are read from rrn02, unlike
		// car1 and car3, which use the opposite condition and rrn01.
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).b()) {
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(94))).eval(RPJProgramSupport.Specials.ON);
			çrrn02.eval(((V5FUTRIV) (Object) v5futriv.get()).rrn02);

			if (((V5FUTRIV) (Object) v5futriv.get()).rrn02.eq(RPJProgramSupport.Specials.ZEROS)) {
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(93))).eval(RPJProgramSupport.Specials.ON);
			} else {
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(93))).eval(RPJProgramSupport.Specials.OFF);
			}

			$$cdvg.movel(£usfc1.c$cdvg);
			$$tipo.movel(muDs1.c$tipo);
		}

		return;
	}

	public void car3() {

		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).b()) {
			xxfile.movel("V5TDOC0F", true);
			xxsche.movel("P/08", true);
			inz_loo();
		} else {
			£usfc1.c$libe.movel((QBufferedElement)msg.get(Integer.valueOf(3)));

			// The header comes from £g37 using the document type as parameter, but only when both
			// x$vado and the type are set.
			if (muDs1.x$vado.ne(RPJProgramSupport.Specials.BLANKS) && v5t$ds.t$v5te.ne(RPJProgramSupport.Specials.BLANKS)) {
				£G37.£g37fu.movel("INI", true);
				£G37.£g37me.movel("PULSX", true);
				£G37.£g37ds.£g37tm.movel(muDs1.x$vado, true);
				£Fun.£fund1.£funt1.movel("DO", true);
				£Fun.£fund1.£funp1.movel(v5t$ds.t$v5te, true);
				£Fun.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
				£G37.£g37ds.£g37ls.eval(Integer.valueOf(198));
				£G37.£g37();
				£usfc1.c$valo.movel(£G37.£g37r1);
			} else {
				£usfc1.c$valo.movel(RPJProgramSupport.Specials.BLANKS);
			}
		}

		// The document scan runs only when both the document type and the cdvg code are non-blank.
		// Otherwise nothing is read, and the subfile indicators and $$cdvg are left unchanged.
		if (v5t$ds.t$v5te.ne(RPJProgramSupport.Specials.BLANKS) && £usfc1.c$cdvg.ne(RPJProgramSupport.Specials.BLANKS)) {
			ççcdvg.movel(£usfc1.c$cdvg);
			ççtdoc.movel(v5t$ds.t$v5te);
			v5tdocr.setll( new QBufferedData[] { ççtdoc,
					ççcdvg });
			docCounter.eval(Integer.valueOf(1));

			while (qRPJ.qRunnable()) {
				((QKSDataSet)v5tdocr).reade( new QBufferedData[] { ççtdoc,
						ççcdvg },(QIndicator) qRPJ.qIN.get(Integer.valueOf(51)));
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(51))).eq(RPJProgramSupport.Specials.ON))
					break;

				// Documents with tçlive greater than "8" are skipped. This is a character
				// comparison, not a numeric one.
				if (!v5tdoc.tçlive.gt("8")) {
					if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).b()) {
						$$reco.movel(v5tdoc, true);
						wri_loo();
					} else {
						pulsbf();
						riesf3();
						((V5FUTRIV) (Object) v5futriv.get()).rrn01.plus(Integer.valueOf(1));

						if (£Mub.£inzds.£inzjt.ne("L")) {
							((V5FUTRIV) (Object) v5futriv.get()).sfl1.write();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
							£Uia.£uiads.£uiaid.movel("SFL1", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£Uia.£uiads.£uiad1.movel(£usfl1, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(((V5FUTRIV) (Object) v5futriv.get()).rrn01);
							£Uia.£uia();
							£usfl1.movel(£Uia.£uiads.£uiad1, true);
							((V5FUTRIV) (Object) v5futriv.get()).rrn01.eval(£Uia.£uiads.£uianr);
						}
					}
				}

				// docCounter counts every document read, including skipped ones.
				docCounter.plus(Integer.valueOf(1));
			}

			if (!((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).b()) {
				if (muDs1.x$vado.ne(RPJProgramSupport.Specials.BLANKS) && v5t$ds.t$v5te.ne(RPJProgramSupport.Specials.BLANKS)) {
					£G37.£g37fu.movel("CAL", true);
					£G37.£g37me.movel("LIT", true);
					£G37.£g37ds.£g37tm.movel(muDs1.x$vado, true);
					£Fun.£fund1.£funt1.movel("DO", true);
					£Fun.£fund1.£funp1.movel(v5t$ds.t$v5te, true);
					£Fun.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
					£G37.£g37ds.£g37ls.eval(Integer.valueOf(198));
					£G37.£g37();
					£usfp1.p$valo.movel(£G37.£g37r1);
				} else {
					£usfp1.p$valo.movel(RPJProgramSupport.Specials.BLANKS);
				}
			}

			((QIndicator) qRPJ.qIN.get(Integer.valueOf(94))).eval(RPJProgramSupport.Specials.ON);
			çrrn01.eval(((V5FUTRIV) (Object) v5futriv.get()).rrn01);

			if (((V5FUTRIV) (Object) v5futriv.get()).rrn01.eq(RPJProgramSupport.Specials.ZEROS)) {
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(93))).eval(RPJProgramSupport.Specials.ON);
			} else {
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(93))).eval(RPJProgramSupport.Specials.OFF);
			}

			$$cdvg.movel(£usfc1.c$cdvg);
			$$tipo.movel(muDs1.c$tipo);
		}

		return;
	}
}
