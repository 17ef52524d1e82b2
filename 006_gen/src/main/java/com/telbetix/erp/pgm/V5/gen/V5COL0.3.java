package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5COL0")
public class V5COL0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3FEM £Fem;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3G54 £G54;

	@FileDef(info = "dstn00")
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	/**
	 * Program name padded to ten characters, passed as £a£bi_co in every £iniztr call.
	 */
	@DataDef(length = 10, value = "V5COL0    ")
	private QCharacter £u13mb;
	@DataDef(dimension = 2, length = 80, values = { "Azioni possibili tipo modulo:", "Azioni previste:" })
	private QArray<QCharacter> int_;
	/**
	 * Only the first four of the 20 elements have defaults, and azitmo uses only elements 1 to 4.
	 */
	@DataDef(dimension = 20, length = 50, values = { "C0001 Collegamento a origine",
			"C0002 Collegamento a magazzino", "C0003 Collegamento a qualit\u00e0", "C0004 Collegamento logistico" })
	private QArray<QCharacter> azi;
	@DataDef(dimension = 20, length = 80)
	private QArray<QCharacter> azm;
	private DSTN00 dstn00;
	@DataDef(length = 512)
	private PFUNW1 pfunw1;
	@DataDef(length = 512)
	private PFUNW2 pfunw2;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	private V5TDOC0F v5tdoc;

	/**
	 * Blank means continue; any other value is a label for the caller.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5col0_goto;
	@DataDef(length = 3)
	private QCharacter $$tdoc;
	@DataDef(length = 10)
	private QCharacter $$ndoc;
	@DataDef(precision = 4)
	private QDecimal $$nrig;
	@DataDef(length = 4)
	private QCharacter aaa004;
	@DataDef(precision = 9, packed = true)
	private QDecimal rktes;

	/**
	 * Each block asks £A£b for function TRA on one table, passing the current contents and element
	 * count, then copies the result back. The declared values are therefore the input and may be
	 * replaced.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("\u00a3FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£Fem.£fe0));
		£A£b.£a£b();
		£Fem.£fe0.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S05,96");
		£A£b.£a£bdsi.£a£bi_d1.eval("KOU");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(kou);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(kou));
		£A£b.£a£b();
		kou.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(int_);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		£A£b.£a£b();
		int_.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S07,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("AZI");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(azi);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(azi));
		£A£b.£a£b();
		azi.eval(£A£b.£a£bio);
	}

	public void imp1() {
		£Fun.£funw1.movel(pfunw1);
		£Fun.£funw2.movel(pfunw2);
		£Fun.£fund1.movel(pfunw1);
		£V5.£v5pds.movel(pfunw2);
		$$tdoc.movel(£V5.£v5pds.£v5ptd, true);
		$$ndoc.movel(£V5.£v5pds.£v5pnd, true);
		// A blank parameter field falls back to the key fields of £fund1.
		if ($$tdoc.eq(RPJProgramSupport.Specials.BLANKS)) {
			$$tdoc.movel(£Fun.£fund1.£funp1);
		}
		if ($$ndoc.eq(RPJProgramSupport.Specials.BLANKS)) {
			$$ndoc.movel(£Fun.£fund1.£funk1);
		}
		((QIndicator) qRPJ.qIN.get(47)).eval(RPJProgramSupport.Specials.OFF);
		if (£Fun.£funfu.eq("ESE") && £Fun.£funme.eq("RIGA")) {
			((QIndicator) qRPJ.qIN.get(47)).eval(RPJProgramSupport.Specials.ON);
			// This tests the original parameter fields, not $$tdoc and $$ndoc after the fallback.
			// The row is read from the key only when both document fields came from £fund1.
			if (£V5.£v5pds.£v5ptd.eq(RPJProgramSupport.Specials.BLANKS)
					&& £V5.£v5pds.£v5pnd.eq(RPJProgramSupport.Specials.BLANKS)) {
				// Row number taken from the object key
				aaa004.movel(£Fun.£fund1.£funk1.qSubst(11, 4));
				$$nrig.movel(aaa004);
			} else {
				$$nrig.eval(£V5.£v5pds.£v5pnr);
			}
		}
		£Fun.£funms.movel(RPJProgramSupport.Specials.BLANKS);
		£G54.£g54();
	}

	public void vistmo() {
		£G08.£08a.clear();
		azitmo();
		£G08.£08a.movea(azm);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£g08in.movel(int_.get(1), true);
		£Rites.£ritst.movel("V5*TM", true);
		£Rites.£ritel.movel(£Fun.£funme, true);
		£Rites.£rites();
		// The text is copied only when the lookup leaves indicator 35 off; otherwise £g08te is not
		// set here.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			£G08.£g08te.movel(£Rites.£ritds, true);
		}
		£G08.£g08();
	}

	/**
	 * The list is cleared first, so unused rows stay blank and unlisted methods give an empty
	 * list. Element 1 of azi appears for every listed method.
	 */
	public void azitmo() {
		azm.clear();
		if (£Fun.£funme.eq("AO")) {
			((QCharacter) azm.get(1)).movel(azi.get(1));
			((QCharacter) azm.get(2)).movel(azi.get(4));
		} else if (£Fun.£funme.eq("AU")) {
			((QCharacter) azm.get(1)).movel(azi.get(1));
			((QCharacter) azm.get(2)).movel(azi.get(2));
			((QCharacter) azm.get(3)).movel(azi.get(4));
		} else if (£Fun.£funme.eq("AE")) {
			((QCharacter) azm.get(1)).movel(azi.get(1));
			((QCharacter) azm.get(2)).movel(azi.get(2));
			((QCharacter) azm.get(3)).movel(azi.get(4));
		} else if (£Fun.£funme.eq("AF")) {
			((QCharacter) azm.get(1)).movel(azi.get(1));
			((QCharacter) azm.get(2)).movel(azi.get(2));
			((QCharacter) azm.get(3)).movel(azi.get(3));
		} else if (£Fun.£funme.eq("AN") || £Fun.£funme.eq("AD")) {
			((QCharacter) azm.get(1)).movel(azi.get(1));
			((QCharacter) azm.get(2)).movel(azi.get(2));
			((QCharacter) azm.get(3)).movel(azi.get(3));
			((QCharacter) azm.get(4)).movel(azi.get(4));
		} else if (£Fun.£funme.eq("PO")) {
			((QCharacter) azm.get(1)).movel(azi.get(1));
		} else if ((£Fun.£funme.eq("PU") || £Fun.£funme.eq("PN"))) {
			((QCharacter) azm.get(1)).movel(azi.get(1));
			((QCharacter) azm.get(2)).movel(azi.get(2));
			((QCharacter) azm.get(3)).movel(azi.get(4));
		} else if (£Fun.£funme.eq("PE")) {
			((QCharacter) azm.get(1)).movel(azi.get(1));
			((QCharacter) azm.get(2)).movel(azi.get(2));
			((QCharacter) azm.get(3)).movel(azi.get(4));
		} else if (£Fun.£funme.eq("PF")) {
			((QCharacter) azm.get(1)).movel(azi.get(1));
			((QCharacter) azm.get(2)).movel(azi.get(2));
		}
	}

	/**
	 * Unlike vistmo, this shows every element of azi, uses the second heading and leaves the text
	 * blank.
	 */
	public void azitut() {
		£G08.£08a.clear();
		£G08.£08a.movel(azi);
		£G08.£g08fu.movel("01", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£g08in.movel(int_.get(2), true);
		£G08.£g08te.movel(RPJProgramSupport.Specials.BLANKS);
		£G08.£g08();
	}

	public void azidoc() {
		£mu_v5col0_goto.clear();
		tipmod();
		// A step asks for a jump by leaving a label in £mu_v5col0_goto. A non-blank label ends
		// this routine at once so the caller can act on it. That is why the label is cleared
		// before every call.
		if (£mu_v5col0_goto.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
		£Fun.£funfu.movel("VAP", true);
		£Fun.£funme.movel(v5a$ds.t$v5az, true);
		£mu_v5col0_goto.eval("S1MAIN");
	}

	/**
	 * Reads the document by type and number, then loads its V5D and V5A table entries. Any other
	 * outcome leaves label G9MAIN.
	 */
	public void tipmod() {
		v5tdocr.chain(new QBufferedData[] { $$tdoc, $$ndoc }, (QIndicator) qRPJ.qIN.get(50), false);
		// A document whose status is neither 2 nor 8 is handled as not found
		if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.OFF)
				&& v5tdoc.tçlive.ne("2") && v5tdoc.tçlive.ne("8")) {
			((QIndicator) qRPJ.qIN.get(50)).eval(RPJProgramSupport.Specials.ON);
		}
		if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.ON)) {
			// On a miss, v5d$ds and v5a$ds keep whatever they held before.
			£mu_v5col0_goto.eval("G9MAIN");
			return;
		}
		rktes.eval(dstn00.$nrt01);
		£Rites.£ritst.movel("V5D  ", true);
		£Rites.£ritel.movel(v5tdoc.tçtdoc, true);
		£Rites.£rites();
		// Exactly one of this test and the next holds, so the structure is either cleared or
		// loaded, never left stale.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			v5d$ds.clear();
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			v5d$ds.movel(£Rites.£ritli);
		}
		£Rites.£ritst.movel("V5A  ", true);
		// The V5A key takes t$v5ds from the V5D entry, so the V5D lookup must run first. When V5D
		// is not found, v5d$ds is cleared and supplies blanks here.
		£Rites.£ritst.move(v5d$ds.t$v5ds);
		£Rites.£ritel.movel(v5tdoc.tçtmod, true);
		£Rites.£rites();
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			v5a$ds.clear();
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			v5a$ds.movel(£Rites.£ritli);
		}
	}

	public void esecol() {
		// Methods other than TUTTI, RIGA and SINGOLO do nothing.
		if (£Fun.£funme.eq("TUTTI") || £Fun.£funme.eq("RIGA")) {
			£mu_v5col0_goto.clear();
			tipmod();
			if (£mu_v5col0_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			// azitmo branches on £funme, so the method must be replaced by the action code of the
			// document model first. RIGA or TUTTI are never looked up in azitmo as such.
			£Fun.£funme.movel(v5a$ds.t$v5az, true);
			azitmo();
			£mu_v5col0_goto.clear();
			esecuz();
			if (£mu_v5col0_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		} else if (£Fun.£funme.eq("SINGOLO")) {
			// scelta azioni
			£mu_v5col0_goto.clear();
			scelta();
			if (£mu_v5col0_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			// esecuz azioni
			£mu_v5col0_goto.clear();
			esecuz();
			if (£mu_v5col0_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		}
	}
}
