/*
 * Checks one document row, named by type, number and row number, together with its document
 * header. It then totals the rows that v5rdoc8 returns for those keys and rewrites the status of
 * the row and of the header. _main calls imp_ini, ctr_ori, cal_der, agg_ori and agg_tes in that
 * order. When ctr_ori rejects the header or the row, it sets pIn35, message BAS1009 and goTo, and
 * the jump then skips every update. cal_der fills the shared tt* totals, which agg_ori reads to
 * decide whether the row reaches status 80. agg_tes sets the header from the statuses of all the
 * document's rows.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5V;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FUCON_CF")
public class V5FUCON_CF extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3V5V v5vModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3G54 g54Module;

	/**
	 * v5tdocr is chained by type and number, v5rdocr by type, number and row, and v5rdoc8 is
	 * positioned and read by type, number and row.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	protected transient QKSDataSet<V5RDOC8L> v5rdoc8;

	@DataDef(length = 10, value = "V5FUCON_CF")
	private QCharacter pgmLabel;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcFile;

	/**
	 * Holds "G9MAIN" after ctr_ori rejects the input, which _main turns into a jump past every
	 * update.
	 */
	@DataDef(length = 10)
	private QCharacter goTo;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;

	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;

	/**
	 * pTdoc, pNdoc and pNrig are the keys passed in. pFile, pMess and pIn35 are returned to the
	 * caller.
	 */
	@DataDef(length = 3)
	private QCharacter pTdoc;
	@DataDef(length = 10)
	private QCharacter pNdoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal pNrig;

	@DataDef(length = 10)
	private QCharacter pFile;
	@DataDef(length = 7)
	private QCharacter pMess;
	@DataDef(length = 1)
	private QCharacter pIn35;

	/**
	 * ktdoc, kndoc and knrig key v5tdocr and v5rdocr. ktdor, kndor and knrir key v5rdoc8.
	 */
	@DataDef(length = 3)
	private QCharacter ktdoc;
	@DataDef(length = 10)
	private QCharacter kndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal knrig;

	@DataDef(length = 3)
	private QCharacter ktdor;
	@DataDef(length = 10)
	private QCharacter kndor;
	@DataDef(precision = 4, packed = true)
	private QDecimal knrir;

	/**
	 * Totals built by cal_der and read by agg_ori. ttnrig counts rows read, and ttfl02 is
	 * non-blank only when a row flagged "1" stopped the scan.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal ttqt02;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal ttq02v;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ttpeff;
	@DataDef(length = 1)
	private QCharacter ttfl02;
	@DataDef(precision = 4, packed = true)
	private QDecimal ttnrig;

	@DataDef(length = 4)
	private QCharacter aaa004;

	/**
	 * The single label target for qJump. It marks the end of _main.
	 */
	public enum TAG {
		G9MAIN
	}

	@Entry
	public QData[] _params() {
		// The order here is the order of the program's call parameters.
		return new QData[] { pTdoc, pNdoc, pNrig, pFile, pMess, pIn35 };
	}

	@Main
	public void _main() {

		this.goTo.clear();

		this.imp_ini();

		// Cleared again so that only the outcome of ctr_ori decides the jump.
		this.goTo.clear();
		this.ctr_ori();
		if (this.goTo.eq("G9MAIN")) {
			// Skips cal_der, agg_ori and agg_tes, so nothing is rewritten when the document or row
			// was rejected.
			qRPJ.qJump(TAG.G9MAIN);
		}

		this.cal_der();

		this.agg_ori();

		this.agg_tes();

		qRPJ.qLabel(TAG.G9MAIN);

		// Turns on the last-record indicator as the final step of every run, whether or not the
		// jump was taken.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}


	/**
	 * Loads the current v5rdocr row and v5tdocr header into the £v5pds fields and slots 1 to 5 of
	 * £5w.
	 */
	public void £v5vf() {
		v5Module.£v5pds.£v5ptd.movel(this.v5rdocr.get().rçtdoc);
		v5Module.£v5pds.£v5pnd.movel(this.v5rdocr.get().rçndoc);
		v5Module.£v5pds.£v5pnr.eval(this.v5rdocr.get().rçnrig);
		v5Module.£v5pds.£v5ptr.movel(this.v5rdocr.get().rçtrig);
		v5Module.£v5pds.£v5ptt.movel(this.v5rdocr.get().rçtpog);
		v5Module.£v5pds.£v5pog.movel(this.v5rdocr.get().rçcdog);
		v5Module.£v5pds.£v5psc.movel(this.v5rdocr.get().rçscen);
		v5Module.£v5pds.£v5ps1.eval(this.v5tdocr.get().tçscm1);
		v5Module.£v5pds.£v5ps2.eval(this.v5tdocr.get().tçscm2);
		v5Module.£v5pds.£v5ps3.eval(this.v5tdocr.get().tçscm3);
		v5Module.£v5pds.£v5ps4.eval(this.v5tdocr.get().tçscm4);
		v5Module.£v5pds.£v5ps5.eval(this.v5tdocr.get().tçscm5);
		v5vModule.£5w.get((Integer) 1).eval(this.v5rdocr.get().rçval1);
		v5vModule.£5w.get((Integer) 2).eval(this.v5rdocr.get().rçval2);
		v5vModule.£5w.get((Integer) 3).eval(this.v5rdocr.get().rçval3);
		v5vModule.£5w.get((Integer) 4).eval(this.v5rdocr.get().rçval4);
		v5vModule.£5w.get((Integer) 5).eval(this.v5rdocr.get().rçval5);
		v5Module.£v5pds.£v5pqr.eval(this.v5rdocr.get().rçqriv);
		v5Module.£v5pds.£v5ppe.eval(this.v5rdocr.get().rçpeff);
		v5Module.£v5pds.£v5pr4.movel(this.v5rdocr.get().rçfl04);
		v5Module.£v5pds.£v5pcv.movel(v5tdocr.get().tçvalu);
		v5Module.£v5pds.£v5pmo.movel(v5tdocr.get().tçtmod);
		v5Module.£v5pds.£v5pdv.eval(this.v5tdocr.get().tçdfat);
		// Document date falls back in order: tçdfat, then tçdbol when that is zero, then tçdtdo.
		// For example, tçdfat 0 and tçdbol nonzero gives tçdbol.
		if (v5Module.£v5pds.£v5pdv.eq(0)) {
			v5Module.£v5pds.£v5pdv.eval(this.v5tdocr.get().tçdbol);
		}
		if (v5Module.£v5pds.£v5pdv.eq(0)) {
			v5Module.£v5pds.£v5pdv.eval(this.v5tdocr.get().tçdtdo);
		}
		v5Module.£v5pds.£v5pca.eval(this.v5tdocr.get().tçcamb);
		v5Module.£v5pds.£v5pum.movel(this.v5rdocr.get().rçunms);
		v5Module.£v5pds.£v5pua.movel(this.v5rdocr.get().rçunmv);
		v5Module.£v5pds.£v5pft.eval(this.v5rdocr.get().rçfatc);
		// rçfl06 picks which quantity pair feeds £v5pqt and £v5pqa. "1" to "5" use pairs 01 to 05,
		// and any other value leaves whatever the fields already held.
		if (this.v5rdocr.get().rçfl06.eq("1")) {
			v5Module.£v5pds.£v5pqt.eval(this.v5rdocr.get().rçqt01);
			v5Module.£v5pds.£v5pqa.eval(this.v5rdocr.get().rçq01v);
		} else if (this.v5rdocr.get().rçfl06.eq("2")) {
			v5Module.£v5pds.£v5pqt.eval(this.v5rdocr.get().rçqt02);
			v5Module.£v5pds.£v5pqa.eval(this.v5rdocr.get().rçq02v);
		} else if (this.v5rdocr.get().rçfl06.eq("3")) {
			v5Module.£v5pds.£v5pqt.eval(this.v5rdocr.get().rçqt03);
			v5Module.£v5pds.£v5pqa.eval(this.v5rdocr.get().rçq03v);
		} else if (this.v5rdocr.get().rçfl06.eq("4")) {
			v5Module.£v5pds.£v5pqt.eval(this.v5rdocr.get().rçqt04);
			v5Module.£v5pds.£v5pqa.eval(this.v5rdocr.get().rçq04v);
		} else if (this.v5rdocr.get().rçfl06.eq("5")) {
			v5Module.£v5pds.£v5pqt.eval(this.v5rdocr.get().rçqt05);
			v5Module.£v5pds.£v5pqa.eval(this.v5rdocr.get().rçq05v);
		}
		v5Module.£v5pds.£v5prr.movel(this.v5rdocr.get().rçfl27);
		v5Module.£v5pds.£v5p29.movel(this.v5rdocr.get().rçfl29);
	}


	/**
	 * Resets the outputs so a run that passes every check returns blank pFile and pMess and pIn35
	 * off.
	 */
	public void imp_ini() {

		this.pFile.clear();
		this.pMess.clear();
		this.pIn35.eval(RPJProgramSupport.Specials.OFF);
	}


	public void ctr_ori() {

		this.ktdoc.eval(this.pTdoc);
		this.kndoc.eval(this.pNdoc);
		this.v5tdocr.chain(new QBufferedData[] { this.ktdoc, this.kndoc }, Boolean.valueOf(false));
		// The header is accepted only if found with tçlive from "2" to "8" inclusive, compared as
		// characters.
		if (!(this.qRPJ.qFound(v5tdocr).b())
				|| this.v5tdocr.get().tçlive.lt("2")
				|| this.v5tdocr.get().tçlive.gt("8")) {

			this.pIn35.eval(RPJProgramSupport.Specials.ON);
			this.pMess.eval("BAS1009");
			this.goTo.eval("G9MAIN");
			return;
		}

		this.ktdoc.eval(this.pTdoc);
		this.kndoc.eval(this.pNdoc);
		this.knrig.eval(this.pNrig);
		this.v5rdocr.chain(new QBufferedData[] { this.ktdoc, this.kndoc, this.knrig }, Boolean.valueOf(false));
		// the row is accepted only when its type flag is "6" or "7"
		if (!(this.qRPJ.qFound(v5rdocr).b())
				|| this.v5rdocr.get().rçlive.lt("2")
				|| this.v5rdocr.get().rçlive.gt("8")
				|| (this.v5rdocr.get().rçfl03.ne("6")
						&& this.v5rdocr.get().rçfl03.ne("7"))) {

			this.pIn35.eval(RPJProgramSupport.Specials.ON);
			this.pMess.eval("BAS1009");
			this.goTo.eval("G9MAIN");
			return;
		}

	}


	public void cal_der() {

		// Clearing first means an early return or an empty read leaves zero totals and a blank
		// ttfl02.
		this.ttqt02.clear();
		this.ttq02v.clear();
		this.ttpeff.clear();
		this.ttfl02.clear();
		this.ttnrig.clear();

		if (this.pTdoc.eq("")) {
			return;
		}

		this.ktdor.eval(this.pTdoc);
		this.kndor.eval(this.pNdoc);
		this.knrir.eval(this.pNrig);
		this.v5rdoc8.setll(new QBufferedData[] { this.ktdor, this.kndor, this.knrir });
		this.counter1.eval(1);
		while (qRPJ.qRunnable()) {
			this.v5rdoc8.reade(new QBufferedData[] { this.ktdor, this.kndor, this.knrir });
			if (this.qRPJ.qEof(v5rdoc8).b()) {
				break;
			}

			// Example: three matching rows, none flagged "1", give ttnrig 3 and sums of all three.
			// If the second row is flagged "1", the result is ttnrig 2, ttfl02 "1" and sums from
			// the first row only.
			this.ttnrig.plus(1);

			if (this.v5rdocr.get().rçfl02.eq("1")) {
				this.ttfl02.movel(this.v5rdocr.get().rçfl02, true);
				break;
			} else {

				this.ttqt02.plus(this.v5rdocr.get().rçqt02);
				this.ttq02v.plus(this.v5rdocr.get().rçq02v);
				this.ttpeff.plus(this.v5rdocr.get().rçpeff);
			}

			this.counter1.plus(1);
		}

	}


	public void agg_ori() {

		this.ktdoc.eval(this.pTdoc);
		this.kndoc.eval(this.pNdoc);
		this.knrig.eval(this.pNrig);
		// Reads the row again, and the record returned here is the one that update rewrites at the
		// end.
		this.v5rdocr.chain(new QBufferedData[] { this.ktdoc, this.kndoc, this.knrig });
		if (this.qRPJ.qFound(v5rdocr).b()) {

			// Only type "6" rows take the summed quantities into rçqt02 and rçq02v.
			if (this.v5rdocr.get().rçfl03.eq("6")) {
				this.v5rdocr.get().rçqt02.eval(this.ttqt02);
				this.v5rdocr.get().rçq02v.eval(this.ttq02v);
			}

			// A row flagged "1" in cal_der closes this row directly at live "8" and status "80".
			if (this.ttfl02.ne(RPJProgramSupport.Specials.BLANKS)) {

				this.v5rdocr.get().rçlive.eval("8");
				this.v5rdocr.get().rçstat.eval("80");
			} else {

				this.v5rdocr.get().rçlive.eval("2");
				this.v5rdocr.get().rçstat.eval("10");

				this.funModule.£funfu.eval("CA");
				this.funModule.£funme.eval(" ");

				// £v5vf fills the parameter fields just before £v5v is called. Slot 6 of £5w is
				// read afterward in the type "7" test.
				£v5vf();

				this.v5vModule.£v5v();

				// Example: a type "6" row with rçqt01 100 closes when ttqt02 is 100 or more, and
				// stays at "2"/"10" at 60.
				if (this.v5rdocr.get().rçfl03.eq("6")
						&& this.ttqt02.ge(this.v5rdocr.get().rçqt01)) {
					this.v5rdocr.get().rçlive.eval("8");
					this.v5rdocr.get().rçstat.eval("80");
				}
				if (this.v5rdocr.get().rçfl03.eq("7")
						&& this.ttpeff.ge((QNumeric) this.v5vModule.£5w.get((Integer) 6))) {
					this.v5rdocr.get().rçlive.eval("8");
					this.v5rdocr.get().rçstat.eval("80");
				}
			}

			// rçfl24 becomes "4" when cal_der read at least one row, and blanks otherwise.
			if (this.ttnrig.gt(0)) {
				this.v5rdocr.get().rçfl24.eval("4");
			} else {
				this.v5rdocr.get().rçfl24.eval(RPJProgramSupport.Specials.BLANKS);
			}

			// Stamps hour, date and user from the g54 and MU modules before the rewrite.
			this.v5rdocr.get().rçorag.eval(this.g54Module.£g54hr);
			this.v5rdocr.get().rçdtag.eval(this.g54Module.£g54dt);
			this.v5rdocr.get().rçusag.eval(this.muModule.£pdsnu);

			this.v5rdocr.update();
		}
	}


	public void agg_tes() {

		// Indicator 91 starts on and means every row is at status "8" or above. Any row below "8"
		// turns it off, and nothing in the loop turns it back on.
		this.qRPJ.qIN.get(91).eval(RPJProgramSupport.Specials.ON);

		this.ktdor.eval(this.pTdoc);
		this.kndor.eval(this.pNdoc);
		this.v5rdocr.setll(new QBufferedData[] { this.ktdoc, this.kndoc });
		this.counter2.eval(1);
		while (qRPJ.qRunnable()) {
			this.v5rdocr.reade(new QBufferedData[] { this.ktdoc, this.kndoc });
			if (this.qRPJ.qEof(v5rdocr).b()) {
				break;
			}

			// Statuses compare as characters, so "10" is below "8" and "80" is not. Rows with "80"
			// and "10" leave 91 off.
			if (this.v5rdocr.get().rçstat.lt("8")) {
				this.qRPJ.qIN.get(91).eval(RPJProgramSupport.Specials.OFF);
			}

			this.counter2.plus(1);
		}

		this.ktdoc.eval(this.pTdoc);
		this.kndoc.eval(this.pNdoc);
		this.v5tdocr.chain(new QBufferedData[] { this.ktdoc, this.kndoc });
		if (this.qRPJ.qFound(v5tdocr).b()) {
			// With 91 off the header goes to live "2" and status "10", otherwise to "8" and "80".
			// A document with no rows keeps 91 on and so closes.
			if (!this.qRPJ.qIN.get(91).b()) {

				this.v5tdocr.get().tçlive.eval("2");
				this.v5tdocr.get().tçstat.eval("10");
			} else {

				this.v5tdocr.get().tçlive.eval("8");
				this.v5tdocr.get().tçstat.eval("80");
			}

			this.v5tdocr.get().tçorag.eval(this.g54Module.£g54hr);
			this.v5tdocr.get().tçdtag.eval(this.g54Module.£g54dt);
			this.v5tdocr.get().tçusag.eval(this.muModule.£pdsnu);

			this.v5tdocr.update();
		}

	}

	public void £inizi() {

		// Sets dmsrl to "04.00" and clears dmspt and aaa004.
		this.dmsrl.movel("04.00");
		this.dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.aaa004.clear();
	}
}
