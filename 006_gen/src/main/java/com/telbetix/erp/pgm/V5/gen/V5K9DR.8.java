package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.XX.gen.ua3K03;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Dispatch program that turns a variable name in $$vari into its value, read from the current
 * document row, the document header, the article record and the values held by £K03.
 */
@Program(name = "V5K9DR")
public class V5K9DR extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3IAR £Iar;

	@Inject
	private ua3K03 £K03;

	/**
	 * Header record. Only the T§ names read from it, so it must already be positioned on the
	 * header of the current row.
	 */
	private V5TDOC0F v5tdoc;

	/**
	 * Row record. Every R§ name reads from its current buffer, and R§NRRI can change rçnrri in
	 * place.
	 */
	private V5RDOC0F v5rdoc;

	/**
	 * Index into idr, used only by the R§NRRI branch. It must point at the output slot before
	 * rvar_dr() is called.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $i;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal $$nume;

	@DataDef(length = 60)
	private QCharacter $$vari;

	@DataDef(length = 100)
	private QCharacter $$varx;

	@DataDef(length = 8)
	private QCharacter $$data;

	@DataDef(length = 8)
	private QCharacter $$data1;

	@DataDef(length = 8)
	private QCharacter $$data2;

	/**
	 * Filled outside this method and only read here, for J/002. A stale value is returned as-is.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtatot;

	/**
	 * Filled outside this method and only read here, for EVASA.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtaeva;

	/**
	 * Set by rdiff() and read right after it by every DIFF and DATA branch. It has no decimal
	 * places, so the result is always a whole number.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal diff;

	/**
	 * Read by STRU1 after roav() has run.
	 */
	@DataDef(length = 15)
	private QCharacter per_com;

	// Resolves the variable named in $$vari to its value, taken from the document record and related tables.
	public void rvar_dr() {
		// These are cleared on every call so that a date left by an earlier name does not leak
		// into this one. Only the date branches fill $$data again, so for any other name it comes
		// back blank.
		$$nume.clear();
		$$data.clear();
		$$data1.clear();
		$$data2.clear();
		// Most branches copy a field without trimming, so character fields keep their padding.
		// Branches that end in qTrim() return the edited number without leading or trailing
		// blanks.
		if ($$vari.eq("R§TDOC")) {
			$$vari.eval(this.v5rdoc.rçtdoc);
		} else if ($$vari.eq("R§NDOC")) {
			$$vari.eval(this.v5rdoc.rçndoc);
		} else if ($$vari.eq("R§NRIG")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçnrig, "M"));
		} else if ($$vari.eq("R§FL02")) {
			$$vari.eval(this.v5rdoc.rçfl02);
		} else if ($$vari.eq("R§FL03")) {
			$$vari.eval(this.v5rdoc.rçfl03);
		} else if ($$vari.eq("R§FL04")) {
			$$vari.eval(this.v5rdoc.rçfl04);
		} else if ($$vari.eq("R§FL05")) {
			$$vari.eval(this.v5rdoc.rçfl05);
		} else if ($$vari.eq("R§FL07")) {
			$$vari.eval(this.v5rdoc.rçfl07);
		} else if ($$vari.eq("R§FL10")) {
			$$vari.eval(this.v5rdoc.rçfl10);
		} else if ($$vari.eq("R§FL11")) {
			$$vari.eval(this.v5rdoc.rçfl11);
		} else if ($$vari.eq("R§FL12")) {
			$$vari.eval(this.v5rdoc.rçfl12);
		} else if ($$vari.eq("R§FL20")) {
			$$vari.eval(this.v5rdoc.rçfl20);
		} else if ($$vari.eq("R§FL22")) {
			$$vari.eval(this.v5rdoc.rçfl22);
		} else if ($$vari.eq("R§FL28")) {
			$$vari.eval(this.v5rdoc.rçfl28);
		} else if ($$vari.eq("R§FL29")) {
			$$vari.eval(this.v5rdoc.rçfl29);
		} else if ($$vari.eq("R§FL43")) {
			$$vari.eval(this.v5rdoc.rçfl43);
		} else if ($$vari.eq("R§FL18")) {
			$$vari.eval(this.v5rdoc.rçfl18);
		} else if ($$vari.eq("R§FL19")) {
			$$vari.eval(this.v5rdoc.rçfl19);
		} else if ($$vari.eq("R§FL30")) {
			$$vari.eval(this.v5rdoc.rçfl30);
		} else if ($$vari.eq("R§FL41")) {
			$$vari.eval(this.v5rdoc.rçfl41);
		} else if ($$vari.eq("R§FL01")) {
			$$vari.eval(this.v5rdoc.rçfl01);
		} else if ($$vari.eq("R§FL08")) {
			$$vari.eval(this.v5rdoc.rçfl08);
		} else if ($$vari.eq("R§FL09")) {
			$$vari.eval(this.v5rdoc.rçfl09);
		} else if ($$vari.eq("R§DTCR")) {
			// Date names return the edited date in $$vari and also copy it to $$data, which is 8
			// long, for callers that need the date on its own.
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtcr, "M"));
			$$data.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtcr, "M"));
		} else if ($$vari.eq("DIFFA")) {
			// $$data1 must be set before rdiff() is called, and diff is read only after it
			// returns. Moving any of the three lines changes which date is compared.
			$$data1.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtcr, "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			// The message is built as swkfun(1), then the trimmed date, then swkfun(2). For
			// example, if element 1 is "A " and element 2 is " B" with date 20240105, the result
			// is "A20240105B". $$varx is 100 long, so any excess is cut off.
			$$varx.eval(((QCharacter)this.swkfun.get(Integer.valueOf(1))).qTrim().s()
					+ $$data1.qTrim().s() + ((QCharacter)this.swkfun.get(Integer.valueOf(2))).qTrim().s());
		} else if ($$vari.eq("R§DTCC")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtcc, "M"));
			$$data.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtcc, "M"));
		} else if ($$vari.eq("DIFFB")) {
			$$data1.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtcc, "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(((QCharacter)this.swkfun.get(Integer.valueOf(1))).qTrim().s()
					+ $$data1.qTrim().s() + ((QCharacter)this.swkfun.get(Integer.valueOf(2))).qTrim().s());
		} else if ($$vari.eq("R§CDMG")) {
			$$vari.eval(this.v5rdoc.rçcdmg);
		} else if ($$vari.eq("R§CDMT")) {
			$$vari.eval(this.v5rdoc.rçcdmt);
		} else if ($$vari.eq("J/O01")) {
			// roav() has to run first so the £Oav field read on the next line holds current data.
			roav();
			$$vari.eval(this.qRPJ.qEditc(this.£Oav.£oavon, "M"));
		} else if ($$vari.eq("R§TRIG")) {
			$$vari.eval(this.v5rdoc.rçtrig);
		} else if ($$vari.eq("T§TMOD")) {
			$$vari.eval(this.v5tdoc.tçtmod);
		} else if ($$vari.eq("R§PRIO")) {
			$$vari.eval(this.v5rdoc.rçprio);
		} else if ($$vari.eq("R§NCON")) {
			$$vari.eval(this.v5rdoc.rçncon);
		} else if ($$vari.eq("R§ORAQ")) {
			$$vari.eval(this.v5rdoc.rçoraq);
		} else if ($$vari.eq("R§DOAQ")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçdoaq, "M"));
			$$data.eval(this.qRPJ.qEditc(this.v5rdoc.rçdoaq, "M"));
		} else if ($$vari.eq("DIFFC")) {
			$$data1.eval(this.qRPJ.qEditc(this.v5rdoc.rçdoaq, "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(((QCharacter)this.swkfun.get(Integer.valueOf(1))).qTrim().s()
					+ $$data1.qTrim().s() + ((QCharacter)this.swkfun.get(Integer.valueOf(2))).qTrim().s());
		} else if ($$vari.eq("R§COMM")) {
			$$vari.eval(this.v5rdoc.rçcomm);
		} else if ($$vari.eq("R§RECO")) {
			$$vari.eval(this.v5rdoc.rçreco);
		} else if ($$vari.eq("R§CRIC")) {
			$$vari.eval(this.v5rdoc.rçcric);
		} else if ($$vari.eq("R§VODS")) {
			$$vari.eval(this.v5rdoc.rçvods);
		} else if ($$vari.eq("R§NRRI")) {
			// For a negative row number, the sign is flipped in the record buffer itself, and the
			// first 40 characters of idr($i) get desalt(4). The buffer keeps the positive value
			// after this call. For example, with rçnrri = -12 the result is rçndoc followed by the
			// edited 12, and idr($i) is marked.
			if (this.v5rdoc.rçnrri.lt(Integer.valueOf(0))) {
				this.v5rdoc.rçnrri.eval(Integer.valueOf(this.v5rdoc.rçnrri.i() * -1));
				((QCharacter)this.idr.get(this.$i)).qSubst(Integer.valueOf(1), Integer.valueOf(40)).eval((QString)this.desalt
						.get(Integer.valueOf(4)));
			}
			// The document number is concatenated untrimmed, so its padding sits between it and
			// the row number.
			$$vari.eval(this.v5rdoc.rçndoc.s() + this.qRPJ.qEditc(this.v5rdoc.rçnrri, "M").s());
			// This check runs after the flip above, so it sees the value already made positive.
			if (this.v5rdoc.rçnrri.lt(Integer.valueOf(0)))
				this.v5rdoc.rçnrri.eval(Integer.valueOf(this.v5rdoc.rçnrri.i() * -1));
		} else if ($$vari.eq("R§TDOR")) {
			$$vari.eval(this.v5rdoc.rçtdor);
		} else if ($$vari.eq("R§NDOR")) {
			$$vari.eval(this.v5rdoc.rçndor);
		} else if ($$vari.eq("R§NRIR")) {
			// This branch uses edit code X, while the others use M, so the number is formatted
			// differently from R§NRRI.
			$$vari.eval(this.v5rdoc.rçndor.s() + this.qRPJ.qEditc(this.v5rdoc.rçnrir, "X").s());
		} else if ($$vari.eq("R§TDO1")) {
			$$vari.eval(this.v5rdoc.rçtdo1);
		} else if ($$vari.eq("R§NDO1")) {
			$$vari.eval(this.v5rdoc.rçndo1);
		} else if ($$vari.eq("R§NRI1")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçnri1, "M"));
		} else if ($$vari.eq("R§TDO2")) {
			$$vari.eval(this.v5rdoc.rçtdo2);
		} else if ($$vari.eq("R§NDO2")) {
			$$vari.eval(this.v5rdoc.rçndo2);
		} else if ($$vari.eq("R§NRI2")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçnri2, "M"));
		} else if ($$vari.eq("R§TDO3")) {
			$$vari.eval(this.v5rdoc.rçtdo3);
		} else if ($$vari.eq("R§NDO3")) {
			$$vari.eval(this.v5rdoc.rçndo3);
		} else if ($$vari.eq("R§NRI3")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçnri3, "M"));
		} else if ($$vari.eq("R§NORD")) {
			$$vari.eval(this.v5rdoc.rçnord);
		} else if ($$vari.eq("R§LIVE")) {
			$$vari.eval(this.v5rdoc.rçlive);
		} else if ($$vari.eq("R§STAT")) {
			$$vari.eval(this.v5rdoc.rçstat);
		} else if ($$vari.eq("J/002")) {
			// Quantity names return a trimmed edit of the field as it stands. Nothing here
			// computes it.
			$$vari.eval(this.qRPJ.qEditc(this.qtatot, "M").qTrim());
		} else if ($$vari.eq("EVASA")) {
			$$vari.eval(this.qRPJ.qEditc(this.qtaeva, "M").qTrim());
		} else if ($$vari.eq("R§UNMS")) {
			$$vari.eval(this.v5rdoc.rçunms);
		} else if ($$vari.eq("R§UNMV")) {
			$$vari.eval(this.v5rdoc.rçunmv);
		} else if ($$vari.eq("STRU1")) {
			// roav() runs first so that per_com and the rest of the data it loads are current when
			// the string is assembled.
			roav();
			// The Java literal "\\\\" writes two backslashes, which separate the segments. The
			// result reads HEIGHT;85, then the colour segment with the trimmed per_com, then
			// *DPRED with the boxed "100", then GRID;10.
			$$vari.eval("HEIGHT;85\\\\"
					+ "R100G200B002;" + this.per_com.qTrim().s() + "\\\\"
					+ "*DPRED;" + this.qRPJ.qBox("100").qTrim().s() + "\\\\"
					+ "GRID;10");
		} else if ($$vari.eq("R§SCEN")) {
			$$vari.eval(this.v5rdoc.rçscen);
		} else if ($$vari.eq("R§CODS")) {
			$$vari.eval(this.v5rdoc.rçcods);
		} else if ($$vari.eq("R§CDCL")) {
			$$vari.eval(this.v5rdoc.rçcdcl);
		} else if ($$vari.eq("R§CDED")) {
			$$vari.eval(this.v5rdoc.rçcded);
		} else if ($$vari.eq("T§CDCC")) {
			$$vari.eval(this.v5tdoc.tçcdcc);
		} else if ($$vari.eq("T§CODF")) {
			$$vari.eval(this.v5tdoc.tçcodf);
		} else if ($$vari.eq("R§CDOG")) {
			$$vari.eval(this.v5rdoc.rçcdog);
		} else if ($$vari.eq("R§DSOG")) {
			$$vari.eval(this.v5rdoc.rçdsog);
		} else if ($$vari.eq("R§DSO2")) {
			$$vari.eval(this.v5rdoc.rçdso2);
		} else if ($$vari.eq("R§CONF")) {
			$$vari.eval(this.v5rdoc.rçconf);
		} else if ($$vari.eq("R§OPER")) {
			$$vari.eval(this.v5rdoc.rçoper);
		} else if ($$vari.eq("R§ESMO")) {
			$$vari.eval(this.v5rdoc.rçesmo);
		} else if ($$vari.eq("R§CASI")) {
			$$vari.eval(this.v5rdoc.rçcasi);
		} else if ($$vari.eq("R§CONT")) {
			$$vari.eval(this.v5rdoc.rçcont);
		} else if ($$vari.eq("R§NRFC")) {
			$$vari.eval(this.v5rdoc.rçnrfc);
		} else if ($$vari.eq("R§NFAP")) {
			$$vari.eval(this.v5rdoc.rçnfap);
		} else if ($$vari.eq("R§DFAP")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçdfap, "M"));
			$$data.eval(this.qRPJ.qEditc(this.v5rdoc.rçdfap, "M"));
		} else if ($$vari.eq("DIFFD")) {
			$$data1.eval(this.qRPJ.qEditc(this.v5rdoc.rçdfap, "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(((QCharacter)this.swkfun.get(Integer.valueOf(1))).qTrim().s()
					+ $$data1.qTrim().s() + ((QCharacter)this.swkfun.get(Integer.valueOf(2))).qTrim().s());
		} else if ($$vari.eq("R§NURE")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçnure, "M").qTrim());
		} else if ($$vari.eq("R§IDDM")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçiddm, "M").qTrim());
		} else if ($$vari.eq("R§CAM1")) {
			$$vari.eval(this.v5rdoc.rçcam1);
		} else if ($$vari.eq("R§CAM2")) {
			$$vari.eval(this.v5rdoc.rçcam2);
		} else if ($$vari.eq("R§CAM3")) {
			$$vari.eval(this.v5rdoc.rçcam3);
		} else if ($$vari.eq("R§TCNT")) {
			$$vari.eval(this.v5rdoc.rçtcnt);
		} else if ($$vari.eq("R§NCNT")) {
			$$vari.eval(this.v5rdoc.rçncnt);
		} else if ($$vari.eq("R§NUCO")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçnuco, "M").qTrim());
		} else if ($$vari.eq("R§LOCN")) {
			$$vari.eval(this.v5rdoc.rçlocn);
		} else if ($$vari.eq("R§LOTT")) {
			$$vari.eval(this.v5rdoc.rçlott);
		} else if ($$vari.eq("R§LOTE")) {
			$$vari.eval(this.v5rdoc.rçlote);
		} else if ($$vari.eq("R§TMAT")) {
			$$vari.eval(this.v5rdoc.rçtmat);
		} else if ($$vari.eq("R§NMAT")) {
			$$vari.eval(this.v5rdoc.rçnmat);
		} else if ($$vari.eq("R§AGE1")) {
			$$vari.eval(this.v5rdoc.rçage1);
		} else if ($$vari.eq("R§PER1")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçper1, "M").qTrim());
		} else if ($$vari.eq("R§TPR1")) {
			$$vari.eval(this.v5rdoc.rçtpr1);
		} else if ($$vari.eq("R§AGE2")) {
			$$vari.eval(this.v5rdoc.rçage2);
		} else if ($$vari.eq("R§PER2")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçper2, "M").qTrim());
		} else if ($$vari.eq("R§TPR2")) {
			$$vari.eval(this.v5rdoc.rçtpr2);
		} else if ($$vari.eq("R§AGE3")) {
			$$vari.eval(this.v5rdoc.rçage3);
		} else if ($$vari.eq("R§PER3")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçper3, "M").qTrim());
		} else if ($$vari.eq("R§TPR3")) {
			$$vari.eval(this.v5rdoc.rçtpr3);
		} else if ($$vari.eq("R§AGE4")) {
			$$vari.eval(this.v5rdoc.rçage4);
		} else if ($$vari.eq("R§PER4")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçper4, "M").qTrim());
		} else if ($$vari.eq("R§TPR4")) {
			$$vari.eval(this.v5rdoc.rçtpr4);
		} else if ($$vari.eq("R§LDTF")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçldtf, "M").qTrim());
		} else if ($$vari.eq("R§LDTV")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçldtv, "M").qTrim());
		} else if ($$vari.eq("R§LDTR")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçldtr, "M").qTrim());
		} else if ($$vari.eq("A§LOTR")) {
			// Reads the article record held by £Iar, which must already be loaded for the current
			// row.
			$$vari.eval(this.qRPJ.qEditc(this.£Iar.brarti.açlotr, "M").qTrim());
		} else if ($$vari.eq("K03D8V(1)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(1)), "M").qTrim());
		} else if ($$vari.eq("DATA1")) {
			// DATAn works like the DIFF names but takes its date from element n of £k03d8v. The
			// order of the branches does not matter, because each compares the whole name.
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(1)), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(((QCharacter)this.swkfun.get(Integer.valueOf(1))).qTrim().s()
					+ $$data1.qTrim().s() + ((QCharacter)this.swkfun.get(Integer.valueOf(2))).qTrim().s());
		} else if ($$vari.eq("K03D8V(2)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(2)), "M").qTrim());
		} else if ($$vari.eq("DATA2")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(2)), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(((QCharacter)this.swkfun.get(Integer.valueOf(1))).qTrim().s()
					+ $$data1.qTrim().s() + ((QCharacter)this.swkfun.get(Integer.valueOf(2))).qTrim().s());
		} else if ($$vari.eq("K03D8V(3)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(3)), "M").qTrim());
		} else if ($$vari.eq("DATA3")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(3)), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(((QCharacter)this.swkfun.get(Integer.valueOf(1))).qTrim().s()
					+ $$data1.qTrim().s() + ((QCharacter)this.swkfun.get(Integer.valueOf(2))).qTrim().s());
		} else if ($$vari.eq("K03D8V(4)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(4)), "M").qTrim());
		} else if ($$vari.eq("DATA4")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(4)), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(((QCharacter)this.swkfun.get(Integer.valueOf(1))).qTrim().s()
					+ $$data1.qTrim().s() + ((QCharacter)this.swkfun.get(Integer.valueOf(2))).qTrim().s());
		} else if ($$vari.eq("DATA5")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(5)), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(((QCharacter)this.swkfun.get(Integer.valueOf(1))).qTrim().s()
					+ $$data1.qTrim().s() + ((QCharacter)this.swkfun.get(Integer.valueOf(2))).qTrim().s());
		} else if ($$vari.eq("K03D8V(5)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(5)), "M").qTrim());
		} else if ($$vari.eq("K03D8V(6)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(6)), "M").qTrim());
		} else if ($$vari.eq("DATA6")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(6)), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(((QCharacter)this.swkfun.get(Integer.valueOf(1))).qTrim().s()
					+ $$data1.qTrim().s() + ((QCharacter)this.swkfun.get(Integer.valueOf(2))).qTrim().s());
		} else if ($$vari.eq("K03D8V(7)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(7)), "M").qTrim());
		} else if ($$vari.eq("DATA7")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(7)), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(((QCharacter)this.swkfun.get(Integer.valueOf(1))).qTrim().s()
					+ $$data1.qTrim().s() + ((QCharacter)this.swkfun.get(Integer.valueOf(2))).qTrim().s());
		} else if ($$vari.eq("K03D8V(8)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(8)), "M").qTrim());
		} else if ($$vari.eq("DATA8")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(8)), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(((QCharacter)this.swkfun.get(Integer.valueOf(1))).qTrim().s()
					+ $$data1.qTrim().s() + ((QCharacter)this.swkfun.get(Integer.valueOf(2))).qTrim().s());
		} else if ($$vari.eq("K03D8V(9)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(9)), "M").qTrim());
		} else if ($$vari.eq("DATA9")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(9)), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(((QCharacter)this.swkfun.get(Integer.valueOf(1))).qTrim().s()
					+ $$data1.qTrim().s() + ((QCharacter)this.swkfun.get(Integer.valueOf(2))).qTrim().s());
		} else if ($$vari.eq("DATA10")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(10)), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(((QCharacter)this.swkfun.get(Integer.valueOf(1))).qTrim().s()
					+ $$data1.qTrim().s() + ((QCharacter)this.swkfun.get(Integer.valueOf(2))).qTrim().s());
		} else if ($$vari.eq("K03D8V(10)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(Integer.valueOf(10)), "M").qTrim());
		} else if ($$vari.eq("K03NRV(1)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(Integer.valueOf(1)), "M").qTrim());
		} else if ($$vari.eq("K03NRV(2)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(Integer.valueOf(2)), "M").qTrim());
		} else if ($$vari.eq("K03NRV(3)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(Integer.valueOf(3)), "M").qTrim());
		} else if ($$vari.eq("K03NRV(4)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(Integer.valueOf(4)), "M").qTrim());
		} else if ($$vari.eq("K03NRV(5)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(Integer.valueOf(5)), "M").qTrim());
		} else if ($$vari.eq("K03NRV(6)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(Integer.valueOf(6)), "M").qTrim());
		} else if ($$vari.eq("K03NRV(7)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(Integer.valueOf(7)), "M").qTrim());
		} else if ($$vari.eq("K03NRV(8)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(Integer.valueOf(8)), "M").qTrim());
		} else if ($$vari.eq("K03NRV(9)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(Integer.valueOf(9)), "M").qTrim());
		} else if ($$vari.eq("K03NRV(10)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(Integer.valueOf(10)), "M").qTrim());
		} else if ($$vari.eq("K03PIV(1)")) {
			// Character elements are returned trimmed and without editing.
			$$vari.eval(((QCharacter)this.£K03.£k03piv.get(Integer.valueOf(1))).qTrim());
		} else if ($$vari.eq("K03PIV(2)")) {
			$$vari.eval(((QCharacter)this.£K03.£k03piv.get(Integer.valueOf(2))).qTrim());
		} else if ($$vari.eq("K03PIV(3)")) {
			$$vari.eval(((QCharacter)this.£K03.£k03piv.get(Integer.valueOf(3))).qTrim());
		} else if ($$vari.eq("K03PIV(4)")) {
			$$vari.eval(((QCharacter)this.£K03.£k03piv.get(Integer.valueOf(4))).qTrim());
		} else if ($$vari.eq("K03PIV(5)")) {
			$$vari.eval(((QCharacter)this.£K03.£k03piv.get(Integer.valueOf(5))).qTrim());
		} else if ($$vari.eq("K03PIV(6)")) {
			$$vari.eval(((QCharacter)this.£K03.£k03piv.get(Integer.valueOf(6))).qTrim());
		} else if ($$vari.eq("K03PIV(7)")) {
			$$vari.eval(((QCharacter)this.£K03.£k03piv.get(Integer.valueOf(7))).qTrim());
		} else if ($$vari.eq("K03PIV(8)")) {
			$$vari.eval(((QCharacter)this.£K03.£k03piv.get(Integer.valueOf(8))).qTrim());
		} else if ($$vari.eq("K03PIV(9)")) {
			$$vari.eval(((QCharacter)this.£K03.£k03piv.get(Integer.valueOf(9))).qTrim());
		} else if ($$vari.eq("K03PIV(10)")) {
			$$vari.eval(((QCharacter)this.£K03.£k03piv.get(Integer.valueOf(10))).qTrim());
		} else if ($$vari.eq("K03QTV(1)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(Integer.valueOf(1)), "M").qTrim());
		} else if ($$vari.eq("K03QTV(2)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(Integer.valueOf(2)), "M").qTrim());
		} else if ($$vari.eq("K03QTV(3)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(Integer.valueOf(3)), "M").qTrim());
		} else if ($$vari.eq("K03QTV(4)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(Integer.valueOf(4)), "M").qTrim());
		} else if ($$vari.eq("K03QTV(5)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(Integer.valueOf(5)), "M").qTrim());
		} else if ($$vari.eq("K03QTV(6)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(Integer.valueOf(6)), "M").qTrim());
		} else if ($$vari.eq("K03QTV(7)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(Integer.valueOf(7)), "M").qTrim());
		} else if ($$vari.eq("K03QTV(8)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(Integer.valueOf(8)), "M").qTrim());
		} else if ($$vari.eq("K03QTV(9)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(Integer.valueOf(9)), "M").qTrim());
		} else if ($$vari.eq("K03QTV(10)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(Integer.valueOf(10)), "M").qTrim());
		} else if ($$vari.eq("K03VAV(1)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(Integer.valueOf(1)), "M").qTrim());
		} else if ($$vari.eq("K03VAV(2)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(Integer.valueOf(2)), "M").qTrim());
		} else if ($$vari.eq("K03VAV(3)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(Integer.valueOf(3)), "M").qTrim());
		} else if ($$vari.eq("K03VAV(4)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(Integer.valueOf(4)), "M").qTrim());
		} else if ($$vari.eq("K03VAV(5)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(Integer.valueOf(5)), "M").qTrim());
		} else if ($$vari.eq("K03VAV(6)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(Integer.valueOf(6)), "M").qTrim());
		} else if ($$vari.eq("K03VAV(7)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(Integer.valueOf(7)), "M").qTrim());
		} else if ($$vari.eq("K03VAV(8)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(Integer.valueOf(8)), "M").qTrim());
		} else if ($$vari.eq("K03VAV(9)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(Integer.valueOf(9)), "M").qTrim());
		} else if ($$vari.eq("K03VAV(10)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(Integer.valueOf(10)), "M").qTrim());
		} else if ($$vari.eq("R§USIN")) {
			$$vari.eval(this.v5rdoc.rçusin);
		} else if ($$vari.eq("R§DTIN")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtin, "M"));
		} else if ($$vari.eq("DIFF_1")) {
			// Same order as the other date differences: set $$data1, then call rdiff(), then read
			// diff.
			$$data1.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtin, "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(((QCharacter)this.swkfun.get(Integer.valueOf(1))).qTrim().s()
					+ $$data1.qTrim().s() + ((QCharacter)this.swkfun.get(Integer.valueOf(6))).qTrim().s());
		} else if ($$vari.eq("R§ORIN")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçorin, "M"));
		} else if ($$vari.eq("R§USAG")) {
			$$vari.eval(this.v5rdoc.rçusag);
		} else if ($$vari.eq("R§DTAG")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtag, "M"));
		} else if ($$vari.eq("DIFF_2")) {
			$$data1.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtag, "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(((QCharacter)this.swkfun.get(Integer.valueOf(1))).qTrim().s()
					+ $$data1.qTrim().s() + ((QCharacter)this.swkfun.get(Integer.valueOf(6))).qTrim().s());
		} else if ($$vari.eq("R§ORAG"))
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçorag, "M"));
	}
}
