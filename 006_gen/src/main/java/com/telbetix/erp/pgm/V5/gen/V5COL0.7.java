package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMTRAN0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G07;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5V;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5COL0")
public class V5COL0 extends RPJProgram {

	// -----------------------------------------------------
	// data
	// -----------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3V5V £V5v;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3G07 £G07;

	protected transient QRRDataSet<V5TDOC0F> v5tdocf;

	protected transient QRRDataSet<V5RDOC0F> v5rdocf;

	// -----------------------------------------------------
	// files
	// -----------------------------------------------------

	// file GMTRAN
	private GMTRAN0F gmtran;

	// file V5TDOC
	private V5TDOC0F v5tdoc;

	// file V5RDOC
	private V5RDOC0F v5rdoc;

	// -----------------------------------------------------
	// variables
	// -----------------------------------------------------

	@DataDef(precision = 6, packed = true)
	private QDecimal ççbatc;

	@DataDef(precision = 8, packed = true)
	private QDecimal datreg;

	@DataDef(precision = 9, packed = true)
	private QDecimal rktes;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal rxqt;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal rxqv;

	@DataDef(length = 5)
	private QCharacter aaa005;

	@DataDef(length = 1)
	private QCharacter $$ente;

	@DataDef(length = 1)
	private QCharacter $$ente2;

	@DataDef(length = 10)
	private QCharacter aaa010;

	@DataDef(precision = 4, packed = true)
	private QDecimal ççnrir;

	/**
	 * Calls the quality program for the document header once and marks it as done
	 */
	public void qualit() {
		// Runs only while flag 09 is blank. It is set to "1" and written below, so a later call on
		// the same header skips the quality program.
		if (v5tdoc.tçfl09.eq(" ")) {
			iv5pds();
			// The called program's name is "CQER11_" followed by £B£.b£1$ds.££lott.
			aaa010.cat("CQER11_", £B£.b£1$ds.££lott, 0, true);
			£Fun.£funpg.eval(aaa010);
			£Fun.£funfu.eval("GES     ");
			£Fun.£funme.eval("01      ");
			£Fun.£funms.eval(RPJProgramSupport.Specials.BLANKS);
			£Fun.£funfi.eval(RPJProgramSupport.Specials.BLANKS);
			// £fund1 and £v5pds travel through the two work parameters and are copied back at
			// 119-120, so changes the called program makes to them are kept.
			£Fun.£funw1.eval(£Fun.£fund1);
			£Fun.£funw2.eval(£V5.£v5pds);
			qRPJ.qCall(aaa010.s(),
					new QData[] { £Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi,
							£Fun.£funcm, £Fun.£funw1, £Fun.£funw2 },
					(QIndicator) qRPJ.qIN.get(37));
			£V5.£v5pds.eval(£Fun.£funw2);
			£Fun.£fund1.eval(£Fun.£funw1);
			// The flag must be set before the AGTF09 write, because that write is what stores it
			// on the header.
			v5tdoc.tçfl09.movel("1");
			qRPJ.qExcept("AGTF09");

			// Re-reads the header keyed by rktes after the write, with indicator 50 receiving the
			// outcome, so v5tdoc reflects the file again.
			v5tdocf.chain(rktes, (QIndicator) qRPJ.qIN.get(50));
		}

	}

	public void ctfrdo() {
	}

	public void aggrig() {
		// The V5RDOC record lock is released before altcol runs.
		v5rdocf.unlock();
		((QIndicator) qRPJ.qIN.get(43)).eval(RPJProgramSupport.Specials.OFF);
		altcol();

	}

	public void ctftdo() {
	}

	public void aggtes() {
		v5tdoc.tçfl01.movel("1");
		qRPJ.qExcept("AGTF01");
		((QIndicator) qRPJ.qIN.get(43)).eval(RPJProgramSupport.Specials.ON);
		altcol();

	}

	/**
	 * Calls B£FUNGW for the header (indicator 43 on) or for the row
	 */
	public void altcol() {
		// Cleared first so that no key part set by an earlier call leaks into this one.
		£Fun.£fund1.clear();
		£Fun.£funpg.eval("B\u00a3FUNGW");
		£Fun.£funfu.movel("ESF", true);
		if (((QIndicator) qRPJ.qIN.get(43)).eq(RPJProgramSupport.Specials.ON)) {
			£Fun.£fund1.£funt1.movel("DO");
			£Fun.£fund1.£funp1.movel(v5tdoc.tçtdoc);
			£Fun.£fund1.£funk1.movel(v5tdoc.tçndoc);
		} else {
			£Fun.£fund1.£funt1.movel("DR");
			£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc);
			£Fun.£fund1.£funk1.movel(v5rdoc.rçndoc);
			// The row number is left-aligned into five characters and then right-aligned into the
			// key. This overwrites the key's last five positions.
			aaa005.movel(v5rdoc.rçnrig, true);
			£Fun.£fund1.£funk1.move(aaa005);

		}
		£Fun.£funme.movel("COL", true);
		£Fun.£fund1.£funp4.movel("M", true);
		£Fun.£fun02();

	}

	/**
	 * Fills the pds from the document header
	 */
	public void iv5pds() {
		£V5.£v5pds.£v5ptd.movel(v5tdoc.tçtdoc);
		£V5.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		£V5.£v5pds.£v5pnd.movel(v5tdoc.tçndoc);
		£V5.£v5pds.£v5ptc.movel(v5tdoc.tçtcdc);
		£V5.£v5pds.£v5pen.movel(v5tdoc.tçcdcl);
		£V5.£v5pds.£v5plt.movel(v5tdoc.tçlive);
		£V5.£v5pds.£v5pr3.movel(v5tdoc.tçfl03);
		£V5.£v5pds.£v5pr4.movel(v5tdoc.tçfl04);
		£V5.£v5pds.£v5pr5.movel(v5tdoc.tçfl05);
		£V5.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		£V5.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
		£V5.£v5pds.£v5pss.move(RPJProgramSupport.Specials.BLANK);
		£V5.£v5pds.£v5pls.movel(v5tdoc.tçlist);
		£V5.£v5pds.£v5psz.movel(RPJProgramSupport.Specials.BLANKS);
		£V5.£v5pds.£v5pdc.eval(0);
		£V5.£v5pds.£v5pqt.eval(0);
		£V5.£v5pds.£v5pqa.eval(0);
		£V5.£v5pds.£v5pft.eval(0);
		£V5.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
		£V5.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
		£V5.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
		£V5.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
		£V5.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);

	}

	/**
	 * Fills the GMTRAN record from the document header and row
	 */
	public void igmtra() {
		gmtran.mçnure.eval(0);
		gmtran.mçarti.movel(v5rdoc.rçcdog);
		gmtran.mçdsar.movel(v5rdoc.rçdsog);
		gmtran.mçesmo.movel(v5rdoc.rçesmo);
		gmtran.mçlocn.movel(v5rdoc.rçlocn);
		gmtran.mçnrlo.movel(v5rdoc.rçlott);
		gmtran.mçtcon.movel(v5rdoc.rçtcnt);
		gmtran.mçncon.movel(v5rdoc.rçncnt);
		gmtran.mçtmat.movel(v5rdoc.rçtmat);
		gmtran.mçmatr.movel(v5rdoc.rçnmat);
		gmtran.mçoper.movel(v5rdoc.rçoper);
		gmtran.mçcomm.movel(v5rdoc.rçcomm);
		gmtran.mçconf.movel(v5rdoc.rçconf);

		// Blank and "1"-"5" are the only handled values. Any other value leaves mçtien/mçcoen as
		// they were before this method.
		if ($$ente.eq(" ")) {
			gmtran.mçtien.movel(v5tdoc.tçtccl);
			gmtran.mçcoen.movel(v5tdoc.tçcdcl);
		} else if ($$ente.eq("1")) {
			gmtran.mçtien.movel(v5tdoc.tçtcdc);
			gmtran.mçcoen.movel(v5tdoc.tçcdcc);
		} else if ($$ente.eq("2")) {
			gmtran.mçtien.movel(v5tdoc.tçtcdf);
			gmtran.mçcoen.movel(v5tdoc.tçcodf);
		} else if ($$ente.eq("3")) {
			gmtran.mçtien.movel(v5rdoc.rçtcds);
			gmtran.mçcoen.movel(v5rdoc.rçcods);
		} else if ($$ente.eq("4")) {
			gmtran.mçtien.movel(v5rdoc.rçtcdd);
			gmtran.mçcoen.movel(v5rdoc.rçcded);
		} else if ($$ente.eq("5")) {
			gmtran.mçtien.movel(v5tdoc.tçtcds);
			gmtran.mçcoen.movel(v5tdoc.tçcods);
		}
		// Unlike $$ente, any unhandled value blanks both fields. Blank in $$ente and "5" here both
		// read tçtccl/tçcdcl.
		if ($$ente2.eq("1")) {
			gmtran.mçties.movel(v5tdoc.tçtcdc);
			gmtran.mçcoes.movel(v5tdoc.tçcdcc);
		} else if ($$ente2.eq("2")) {
			gmtran.mçties.movel(v5tdoc.tçtcdf);
			gmtran.mçcoes.movel(v5tdoc.tçcodf);
		} else if ($$ente2.eq("3")) {
			gmtran.mçties.movel(v5rdoc.rçtcds);
			gmtran.mçcoes.movel(v5rdoc.rçcods);
		} else if ($$ente2.eq("4")) {
			gmtran.mçties.movel(v5rdoc.rçtcdd);
			gmtran.mçcoes.movel(v5rdoc.rçcded);
		} else if ($$ente2.eq("5")) {
			gmtran.mçties.movel(v5tdoc.tçtccl);
			gmtran.mçcoes.movel(v5tdoc.tçcdcl);
		} else if ($$ente2.eq("6")) {
			gmtran.mçties.movel(v5tdoc.tçtcds);
			gmtran.mçcoes.movel(v5tdoc.tçcods);
		} else {
			gmtran.mçties.movel(RPJProgramSupport.Specials.BLANKS);
			gmtran.mçcoes.movel(RPJProgramSupport.Specials.BLANKS);
		}
		gmtran.mçcdco.movel(v5rdoc.rçcric);
		gmtran.mçtris.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçline.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçnota.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçiddm.eval(0);
		gmtran.mçflg1.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçflg2.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçflg3.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçflg4.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçflg5.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçfl06.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçfl07.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçfl08.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçfl09.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçfl10.movel(RPJProgramSupport.Specials.BLANKS);

		gmtran.mçqtum.eval(rxqt);
		gmtran.mçummi.movel(v5rdoc.rçunms);
		// The second quantity, unit and factor are filled only when the row's two units differ.
		// Otherwise they are cleared.
		if (v5rdoc.rçunmv.ne(v5rdoc.rçunms)) {
			gmtran.mçqtaq.eval(rxqv);
			gmtran.mçumaq.movel(v5rdoc.rçunmv);
			gmtran.mçfatc.movel(v5rdoc.rçfatc);
		} else {
			gmtran.mçqtaq.clear();
			gmtran.mçumaq.clear();
			gmtran.mçfatc.clear();
		}
		gmtran.mçnrco.eval(v5rdoc.rçnuco);
		gmtran.mçcsst.eval(0);
		£Fun.£funfu.movel("CA", true);
		£Fun.£funme.movel("CAMBIO");
		£v5vf();
		// The pds quantities must be loaded before £v5v runs, because elements 7 and 8 of £5w are
		// read from its result.
		£V5.£v5pds.£v5pqt.eval(rxqt);
		£V5.£v5pds.£v5pqa.eval(rxqv);
		£V5v.£v5v();
		gmtran.mçcspr.eval((QNumeric) £V5v.£5w.get(7));
		gmtran.mçcsef.eval((QNumeric) £V5v.£5w.get(8));
		// With rçfl29 "1", both costs are divided by the quantity, for example 120 over quantity 4
		// gives 30. A zero quantity skips the division and leaves the values undivided.
		if (v5rdoc.rçfl29.eq("1") && £V5.£v5pds.£v5pqt.ne(0)) {
			gmtran.mçcspr.divide(£V5.£v5pds.£v5pqt, true);
			gmtran.mçcsef.divide(£V5.£v5pds.£v5pqt, true);
		}
		gmtran.mçcamb.eval(0);
		// With no currency on the header, the exchange rate stays 0.
		if (v5tdoc.tçvalu.ne(RPJProgramSupport.Specials.BLANKS)) {
			£G07.£g07fu.movel("LET", true);
			£G07.£g07me.movel(RPJProgramSupport.Specials.BLANKS);
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(v5tdoc.tçvalu, true);
			£G07.£g07ds.£g071c.eval(v5tdoc.tçcamb);
			// first non-zero date among invoice, delivery note and document date
			£G07.£g07dt.eval(v5tdoc.tçdfat);
			if (£G07.£g07dt.eq(0)) {
				£G07.£g07dt.eval(v5tdoc.tçdbol);

			}
			if (£G07.£g07dt.eq(0)) {
				£G07.£g07dt.eval(v5tdoc.tçdtdo);

			}
			£G07.£g07ca.eval(0);
			£G07.£g07();
			// Indicator 35 on after £g07 forces the rate to 0 rather than keeping what £g07
			// returned.
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
				£G07.£g07ca.eval(0);

			}
			// Calcolo cambio
			gmtran.mçcamb.eval(£G07.£g07ca);
		}
		gmtran.mçdtff.eval(0);
		gmtran.mçtidi.movel(v5tdoc.tçtdoc);
		gmtran.mçnrdi.movel(v5tdoc.tçndoc);
		gmtran.mçdtdi.movel(v5tdoc.tçdtdo);
		gmtran.mçcast.movel(v5rdoc.rçnrig, true);
		gmtran.mçtide.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçnrde.eval(v5tdoc.tçnbol);
		gmtran.mçdtde.eval(v5tdoc.tçdbol);
		gmtran.mçtidc.movel(RPJProgramSupport.Specials.BLANKS);
		// The reference number and date come from the row's nfap fields first, then the header's
		// nfap fields, and otherwise the header's nfat fields.
		if (v5rdoc.rçnfap.ne("")) {
			gmtran.mçnrdc.eval(v5rdoc.rçnfap);
			gmtran.mçdtdc.eval(v5rdoc.rçdfap);
		} else if (v5tdoc.tçnfap.ne("")) {
			gmtran.mçnrdc.eval(v5tdoc.tçnfap);
			gmtran.mçdtdc.eval(v5tdoc.tçdfap);
		} else {
			gmtran.mçnrdc.eval(v5tdoc.tçnfat);
			gmtran.mçdtdc.eval(v5tdoc.tçdfat);

		}
		gmtran.mçnrpc.eval(v5tdoc.tçnfat);
		gmtran.mçdtpc.eval(v5tdoc.tçdfat);
		gmtran.mçtio1.movel(v5rdoc.rçtdor);
		gmtran.mçnro1.movel(v5rdoc.rçndor);
		gmtran.mçdto1.eval(v5rdoc.rçdtcc);
		// A negative rçnrir is stored as its absolute value with "-SPE" in the rightmost four
		// positions. ççnrir holds four digits, so that value must fit in four digits.
		if (v5rdoc.rçnrir.lt(0)) {
			ççnrir.eval(v5rdoc.rçnrir.qMult(-1));
			gmtran.mçres1.movel(ççnrir, true);
			gmtran.mçres1.move("-SPE");
		} else {
			gmtran.mçres1.movel(v5rdoc.rçnrir, true);

		}
		gmtran.mçslr1.movel(v5rdoc.rçfl02);
		gmtran.mçtio2.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçnro2.movel(v5rdoc.rçnord);
		gmtran.mçdto2.eval(0);
		gmtran.mçres2.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçslr2.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçvalu.movel(v5tdoc.tçvalu);
		gmtran.mçbatc.eval(ççbatc);
		gmtran.mçnrtr.eval(0);
		gmtran.mçcod1.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçcod2.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçcod3.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçcod4.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçcod5.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçnum1.eval(RPJProgramSupport.Specials.ZEROS);
		gmtran.mçnum2.eval(RPJProgramSupport.Specials.ZEROS);
		gmtran.mçnum3.eval(RPJProgramSupport.Specials.ZEROS);
		gmtran.mçnum4.eval(RPJProgramSupport.Specials.ZEROS);
		gmtran.mçnum5.eval(RPJProgramSupport.Specials.ZEROS);
		gmtran.mçtimo.movel(RPJProgramSupport.Specials.BLANKS);
		attdat();
		// datreg is copied right after attdat runs.
		gmtran.mçdtre.eval(datreg);
		gmtran.mçdtcr.eval(0);
		gmtran.mçdtag.eval(0);
		gmtran.mçorag.eval(0);
		gmtran.mçusag.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçstmo.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçenus.movel(RPJProgramSupport.Specials.BLANKS);
	}

}
