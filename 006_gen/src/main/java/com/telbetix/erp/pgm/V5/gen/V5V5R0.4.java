package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.D5.gen.D5COSO0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO2L;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO3L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G07;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.V5.gen.ua3V5R;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5R0")
public class V5V5R0 extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3Bua3 £B£;
	
	@Inject
	private ua3TNU £Tnu;
	
	@Inject
	private ua3V5R £V5r;
	@Inject
	private ua3G00 £G00;
	
	@Inject
	private ua3G07 £G07;
	
	@Inject
	private ua3RITES £Rites;
	protected transient QKSDataSet<D5COSO3L> d5coso3;
	protected transient QKSDataSet<D5COSO2L> d5cosor;

	@DataDef(initialized = true)
	private D5COSO0F d5coso;

	/**
	 * These packed fields overlay the d5coso record at the given byte positions, so reading a
	 * record fills them.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 396)
	private QDecimal dçecon;

	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1111)
	private QDecimal dçannu;

	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1133)
	private QDecimal dçcdef;

	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1144)
	private QDecimal dçcont;

	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1166)
	private QDecimal dçtipe;

	@DataDef(length = 100)
	private V58$DS v58$ds;

	private uc7uc7DS ççds;

	@DataDef(length = 10)
	private QCharacter £v5rme;

	@DataDef(length = 15)
	private QCharacter £v5rco;

	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal £v5rto;

	@DataDef(length = 4)
	private QCharacter ççvalu;

	@DataDef(length = 2)
	private QCharacter aaa002;

	@DataDef(precision = 5, packed = true)
	private QDecimal $$tipe;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	public enum TAG {G9WENA,G9STPP,G9VRFI,G9MAIN,G9TOT,G9VREN,G9TIPP,G9TRIR}

	// Converts each non-zero amount through £G07 using the currency in ççvalu
	public void cnvval()  {
		// Each of the eight amounts is converted only when non-zero, so zero amounts skip the £G07
		// call and stay zero.
		if (£v5rto.ne(0)) {
			// Every block sets all £G07 inputs again because the module fields are shared between
			// calls; the converted value in £g07ca then overwrites the source amount in place.
			£G07.£g07fu.movel("CON", true);
			£G07.£g07me.movel("APP");
			£G07.£g07tc.movel("1", true);
			// All amounts use the same currency from ççvalu and the same date £v5rdt, so ççvalu
			// must be set before this method runs.
			£G07.£g07cv.movel(ççvalu, true);
			£G07.£g07dt.eval(£V5r.£v5rds.£v5rdt);
			£G07.£g07c2.eval(£v5rto);
			£G07.£g07t2.movel("1", true);
			£G07.£g07v2.movel(£B£.b£2$ds.££b£2d, true);
			£G07.£g07ds.£g071c.clear();
			£G07.£g07();
			£v5rto.eval(£G07.£g07ca);
		}
		if (£V5r.£v5rds.£v5rra.ne(0)) {
			£G07.£g07fu.movel("CON", true);
			£G07.£g07me.movel("APP");
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(ççvalu, true);
			£G07.£g07dt.eval(£V5r.£v5rds.£v5rdt);
			£G07.£g07c2.eval(£V5r.£v5rds.£v5rra);
			£G07.£g07t2.movel("1", true);
			£G07.£g07v2.movel(£B£.b£2$ds.££b£2d, true);
			£G07.£g07ds.£g071c.clear();
			£G07.£g07();
			£V5r.£v5rds.£v5rra.eval(£G07.£g07ca);
		}
		if (£V5r.£v5rds.£v5rtf.ne(0)) {
			£G07.£g07fu.movel("CON", true);
			£G07.£g07me.movel("APP");
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(ççvalu, true);
			£G07.£g07dt.eval(£V5r.£v5rds.£v5rdt);
			£G07.£g07c2.eval(£V5r.£v5rds.£v5rtf);
			£G07.£g07t2.movel("1", true);
			£G07.£g07v2.movel(£B£.b£2$ds.££b£2d, true);
			£G07.£g07ds.£g071c.clear();
			£G07.£g07();
			£V5r.£v5rds.£v5rtf.eval(£G07.£g07ca);
		}
		if (£V5r.£v5rds.£v5rfc.ne(0)) {
			£G07.£g07fu.movel("CON", true);
			£G07.£g07me.movel("APP");
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(ççvalu, true);
			£G07.£g07dt.eval(£V5r.£v5rds.£v5rdt);
			£G07.£g07c2.eval(£V5r.£v5rds.£v5rfc);
			£G07.£g07t2.movel("1", true);
			£G07.£g07v2.movel(£B£.b£2$ds.££b£2d, true);
			£G07.£g07ds.£g071c.clear();
			£G07.£g07();
			£V5r.£v5rds.£v5rfc.eval(£G07.£g07ca);
		}
		if (£V5r.£v5rds.£v5rie.ne(0)) {
			£G07.£g07fu.movel("CON", true);
			£G07.£g07me.movel("APP");
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(ççvalu, true);
			£G07.£g07dt.eval(£V5r.£v5rds.£v5rdt);
			£G07.£g07c2.eval(£V5r.£v5rds.£v5rie);
			£G07.£g07t2.movel("1", true);
			£G07.£g07v2.movel(£B£.b£2$ds.££b£2d, true);
			£G07.£g07ds.£g071c.clear();
			£G07.£g07();
			£V5r.£v5rds.£v5rie.eval(£G07.£g07ca);
		}
		if (£V5r.£v5rds.£v5rif.ne(0)) {
			£G07.£g07fu.movel("CON", true);
			£G07.£g07me.movel("APP");
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(ççvalu, true);
			£G07.£g07dt.eval(£V5r.£v5rds.£v5rdt);
			£G07.£g07c2.eval(£V5r.£v5rds.£v5rif);
			£G07.£g07t2.movel("1", true);
			£G07.£g07v2.movel(£B£.b£2$ds.££b£2d, true);
			£G07.£g07ds.£g071c.clear();
			£G07.£g07();
			£V5r.£v5rds.£v5rif.eval(£G07.£g07ca);
		}
		if (£V5r.£v5rds.£v5ris.ne(0)) {
			£G07.£g07fu.movel("CON", true);
			£G07.£g07me.movel("APP");
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(ççvalu, true);
			£G07.£g07dt.eval(£V5r.£v5rds.£v5rdt);
			£G07.£g07c2.eval(£V5r.£v5rds.£v5ris);
			£G07.£g07t2.movel("1", true);
			£G07.£g07v2.movel(£B£.b£2$ds.££b£2d, true);
			£G07.£g07ds.£g071c.clear();
			£G07.£g07();
			£V5r.£v5rds.£v5ris.eval(£G07.£g07ca);
		}
		if (£V5r.£v5rds.£v5ran.ne(0)) {
			£G07.£g07fu.movel("CON", true);
			£G07.£g07me.movel("APP");
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(ççvalu, true);
			£G07.£g07dt.eval(£V5r.£v5rds.£v5rdt);
			£G07.£g07c2.eval(£V5r.£v5rds.£v5ran);
			£G07.£g07t2.movel("1", true);
			£G07.£g07v2.movel(£B£.b£2$ds.££b£2d, true);
			£G07.£g07ds.£g071c.clear();
			£G07.£g07();
			£V5r.£v5rds.£v5ran.eval(£G07.£g07ca);
		}
	}
	// Dispatches on the requested method in £v5rme; the "A" variants set indicator 99
	public void plan() {
		// A method code that matches none of these branches does nothing.
		if (£v5rme.eq("INI")) {
			inipl();
		} else if (£v5rme.eq("INZ") || £v5rme.eq("INZA")) {
			// Indicator 99 carries the "A" variant into inzpl, where it picks the d5cosor access
			// by contract code instead of d5coso3.
			if (£v5rme.eq("INZA")) qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
			else qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.OFF);
			inzpl();
		} else if (£v5rme.eq("AGG")) {
			aggpl();
		} else if (£v5rme.eq("FIN") || £v5rme.eq("FINA")) {
			if (£v5rme.eq("FINA")){
				qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.OFF);
			}
			finpl();
		} else if (£v5rme.eq("UFIR")) {
			ufir();
		} else if (£v5rme.eq("UISC")) {
			uisc();
		} else if (£v5rme.eq("TOT")) {
			stpt();
		}
	}
	public void inipl() {
		// Clearing first means a month outside 1 to 12 leaves ççitri blank instead of keeping the
		// previous quarter.
		ççds.clear();
		ççds.ççdata.movel(£V5r.£v5rds.£v5rdt, true);
		ççds.ççperi.movel(ççds.ççdata, true);
		ççds.ççeser.movel(ççds.ççdata, true);
		// The two characters from position 5 of the date are taken as the month; for a date
		// starting "202408", aaa002 is "08" and ççitri gets the year followed by "07".
		aaa002.eval(ççds.ççdata.qSubst(5));
		ççds.$$mese.movel(aaa002, true);
		// First month of the quarter
		if (ççds.$$mese.ge(1) && ççds.$$mese.le(3)) {
			ççds.ççitri.cat(ççds.ççeser, "01", true);
		} else if (ççds.$$mese.ge(4) && ççds.$$mese.le(6)) {
			ççds.ççitri.cat(ççds.ççeser, "04", true);
		} else if (ççds.$$mese.ge(7) && ççds.$$mese.le(9)) {
			ççds.ççitri.cat(ççds.ççeser, "07", true);
		} else if (ççds.$$mese.ge(10) && ççds.$$mese.le(12)) {
			ççds.ççitri.cat(ççds.ççeser, "10", true);
		}
		tipp();
	}
	public void tipp() {
		// With t$v58q blank, the period code maps to months per period: M is 1, T is 3, A is 12;
		// any other code leaves $$tipe unchanged.
		if (v58$ds.t$v58q.eq("")) {
			if (£V5r.£v5rds.£v5rpr.eq("M")) {
				$$tipe.eval(1);
			} else if (£V5r.£v5rds.£v5rpr.eq("T")) {
				$$tipe.eval(3);
			} else if (£V5r.£v5rds.£v5rpr.eq("A")) {
				$$tipe.eval(12);
			}
		} else {
			£Rites.£ritst.movel("V5*LQ", true);
			£Rites.£ritel.movel(£V5r.£v5rds.£v5rpr, true);
			£Rites.£rites();
			// Indicator 35 on after £rites means the lookup found nothing, and £tn is cleared.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£Tnu.£tn.movea(£Rites.£ritli, true);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				£Tnu.£tn.clear();
			}
			if (!qRPJ.qIN.get(35).b()) {
				// Only the first two characters of £ritli reach £tn, because aaa002 is two
				// characters long.
				aaa002.movel(£Rites.£ritli, true);
				£Tnu.£tn.movea(aaa002, true);
			} else {
				£Tnu.£tn.clear();
			}
			£Tnu.£tnutp.movel("A", true);
			£Tnu.£tnu();
			// A count of 0 or 1 from £tnu falls back to a period of 1.
			if (£Tnu.£tnunr.gt(1)) {
				$$tipe.eval(£Tnu.£tnunr);
			} else {
				$$tipe.eval(1);
			}
		}
		// The G9TIPP label marks the end of the period type calculation.
		qRPJ.qLabel(TAG.G9TIPP);
	}
	public void inzpl() {

		// inipl must run first because it fills ççperi and $$tipe, which the key and the delete
		// test use.
		inipl();
		d5coso.d$dtva.movel(ççds.ççperi, true);
		d5coso.d$tipa.movel("TAAGE", true);
		d5coso.d$trot.movel("£PC", true);
		d5coso.d$cod1.movel(£G00.£g00ds.£g00az, true);
		// Indicator 99 on: access by contract code through d5cosor
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
			// The contract code is part of the key only on the d5cosor path; on the d5coso3 path
			// d$codi is left as it was.
			d5coso.d$codi.movel(£v5rco, true);
		}
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
			d5coso3.setll(d5coso.d$dtva, d5coso.d$tipa, d5coso.d$trot,
					d5coso.d$cod1);
		}
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
			d5cosor.setll(d5coso.d$dtva, d5coso.d$tipa, d5coso.d$codi,
					d5coso.d$trot, d5coso.d$cod1);
		}
		// The counter starts at 1 and goes up once for each record read, whether or not it is
		// deleted.
		counter.eval(1);
		// reade reads only records whose key fields match; indicator 50 turns on when none are
		// left, which ends the loop.
		while (qRPJ.qRunnable()) {
			if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
				d5coso3.reade(new QBufferedData[]{d5coso.d$dtva, d5coso.d$tipa, d5coso.d$trot,
						d5coso.d$cod1}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
				d5cosor.reade(new QBufferedData[]{d5coso.d$dtva, d5coso.d$tipa, d5coso.d$codi,
						d5coso.d$trot, d5coso.d$cod1}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// Deletes records of this type with no amounts
			if (!dçannu.ne(0) && dçtipe.eq($$tipe) && dçcont.eq(0)
					&& dçcdef.eq(0) && dçecon.eq(0)) {
				if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
					// The delete goes through the same file the record was read from, chosen by
					// indicator 99.
					d5coso3.delete();
				}
				if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
					d5cosor.delete();
				}
			}
			counter.plus(1);
		}
	}
}
