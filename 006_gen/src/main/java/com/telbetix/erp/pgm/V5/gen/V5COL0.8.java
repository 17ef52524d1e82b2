package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMMOVI0F;
import com.telbetix.erp.file.dbf.GM.gen.GMQUAN0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMDL;
import com.telbetix.erp.file.dbf.GM.gen.GMTRAN0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.GM.gen.ua3G24;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5COL0")
public class V5COL0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3G24 £G24;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3G54 £G54;

	protected transient QKSDataSet<GMRRIMDL> gmrrimr;

	public enum TAG {
		G9ORIG, G9MAIN, G9ESEC, G9SCAI, TESDFT, S1MAIN
	};

	@DataDef(dimension = 4, length = 15)
	private QArray<QCharacter> xxkey;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 100)
	private V5B$DS v5b$ds;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 100)
	private V5L$DS v5l$ds;
	@DataDef(length = 100)
	private P5I$DS p5i$ds;
	@DataDef(length = 100)
	private GMQ$DS gmq$ds;
	private GMTRAN0F gmtran;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private GMMOVI0F gmmovi;
	private GMQUAN0F gmquan;
	private GMRRIM0F gmrrim;
	@DataDef(length = 2)
	private QCharacter krtori;
	@DataDef(length = 3)
	private QCharacter krtdoc;
	@DataDef(length = 10)
	private QCharacter krndoc;
	@DataDef(length = 4)
	private QCharacter krusr1;
	@DataDef(precision = 8, packed = true)
	private QDecimal datreg;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal rxqt;
	@DataDef(length = 5)
	private QCharacter aaa005;
	@DataDef(length = 1)
	private QCharacter $$ente;
	@DataDef(length = 1)
	private QCharacter $$ente2;
	@DataDef(length = 1)
	private QCharacter $$v5d0;
	@DataDef(length = 3)
	private QCharacter v5bgol;
	@DataDef(length = 3)
	private QCharacter v5laol;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal nnn113;
	@DataDef(length = 7)
	private QCharacter xxmess;
	@DataDef(length = 7)
	private QCharacter xxfile;
	@DataDef(length = 2)
	private QCharacter u$azio;
	@DataDef(length = 2)
	private QCharacter xxlib1;
	@DataDef(length = 6)
	private QCharacter xxlib2;
	@DataDef(length = 7)
	private QCharacter xxretu;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCount;

	@DataDef(length = 24)
	private QCharacter kou_001;
	@DataDef(length = 69)
	private QCharacter kou_002;
	@DataDef(length = 17)
	private QCharacter kou_003;
	@DataDef(length = 3)
	private QCharacter kou_004;
	@DataDef(length = 17)
	private QCharacter kou_005;
	@DataDef(length = 13)
	private QCharacter kou_006;
	@DataDef(length = 8)
	private QCharacter kou_007;
	@DataDef(length = 78)
	private QCharacter kou_008;
	@DataDef(length = 10)
	private QCharacter kou_009;
	@DataDef(length = 10)
	private QCharacter col0fu;
	@DataDef(length = 10)
	private QCharacter col0me;

	// Attribuzione data
	public void attdat() {
		// A code in t$v5a2 (A to D, mapped to " ", "1", "2", "3") overrides the date choice from
		// V5D.
		if (v5a$ds.t$v5a2.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (v5a$ds.t$v5a2.eq("A"))
				$$v5d0.movel(" ");
			else if (v5a$ds.t$v5a2.eq("B"))
				$$v5d0.movel("1");
			else if (v5a$ds.t$v5a2.eq("C"))
				$$v5d0.movel("2");
			else if (v5a$ds.t$v5a2.eq("D"))
				$$v5d0.movel("3");
		} else
			$$v5d0.movel(v5d$ds.t$v5d0);
		// Reset so that an unrecognised code leaves zero, which falls back to the document date
		// below.
		datreg.eval(0);
		if ($$v5d0.eq(" "))
			datreg.eval(v5tdoc.tçdtdo);
		else if ($$v5d0.eq("1"))
			datreg.eval(v5tdoc.tçdbol);
		else if ($$v5d0.eq("2"))
			datreg.eval(£G54.£g54dt);
		else if ($$v5d0.eq("3"))
			datreg.eval(v5tdoc.tçdtpt);
		// Whatever source was chosen, a zero date falls back to tçdtdo.
		if (datreg.eq(0))
			datreg.eval(v5tdoc.tçdtdo);
	}

	// Lettura tabelle V5L e P5I
	public void colcl() {
		// V5L is read again only when its key changes; v5bgol holds the last key used. Indicator
		// 35 on means not found, so the data structure is cleared and t$v5la blanked, which skips
		// the P5I lookup.
		if (v5b$ds.t$v5bg.ne(v5bgol)) {
			£Rites.£ritst.movel("V5L  ", true);
			£Rites.£ritel.movel(v5b$ds.t$v5bg, true);
			£Rites.£rites();
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON))
				v5l$ds.clear();
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF))
				v5l$ds.movel(£Rites.£ritli);
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON))
				v5l$ds.t$v5la.movel(RPJProgramSupport.Specials.BLANKS);
			v5bgol.movel(v5b$ds.t$v5bg);
		}
		if (v5l$ds.t$v5la.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (v5l$ds.t$v5la.ne(v5laol)) {
				£Rites.£ritst.movel("P5I  ", true);
				£Rites.£ritel.movel(v5l$ds.t$v5la, true);
				£Rites.£rites();
				if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON))
					p5i$ds.clear();
				if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF))
					p5i$ds.movel(£Rites.£ritli);
				// When P5I is not found, t$p5if is set to HIVAL, which is not blank, so scaimp
				// still runs below if t$v5ll is blank.
				if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON))
					p5i$ds.t$p5if.movel(RPJProgramSupport.Specials.HIVAL);
				v5laol.movel(v5l$ds.t$v5la);
			}
			if (p5i$ds.t$p5if.ne(RPJProgramSupport.Specials.BLANKS)
					&& v5l$ds.t$v5ll.eq(RPJProgramSupport.Specials.BLANKS))
				scaimp();
		}
	}

	// Generazione movimento di scarico (funzione SCA, metodo NETT)
	public void scaimp() {
		£Fun.£fund1.clear();
		£Fun.£fund1.£funt1.movel("DR", true);
		// With t$v5lh filled, the movement refers to the document row itself. Otherwise it refers
		// to the origin row, and a blank origin number jumps to G9SCAI without calling P5FUIMT.
		if (v5l$ds.t$v5lh.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
			£Fun.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
			aaa005.movel(v5rdoc.rçnrig, true);
			// After movel puts the document number at the left of £funk1, move right-aligns the
			// 5-character row number into its end.
			£Fun.£fund1.£funk1.move(aaa005);
		} else {
			if (v5rdoc.rçndor.eq(RPJProgramSupport.Specials.BLANKS))
				qRPJ.qJump(TAG.G9SCAI);
			£Fun.£fund1.£funp1.movel(v5rdoc.rçtdor, true);
			£Fun.£fund1.£funk1.movel(v5rdoc.rçndor, true);
			aaa005.movel(v5rdoc.rçnrir, true);
			£Fun.£fund1.£funk1.move(aaa005);
		}
		// With t2v5b3 "T" and rçcdmt filled, rçcdmt is used instead of rçcdmg.
		if (v5b$ds.t2v5b3.eq("T") && v5rdoc.rçcdmt.ne(RPJProgramSupport.Specials.BLANKS))
			gmtran.mçcdmg.movel(v5rdoc.rçcdmt, true);
		else
			gmtran.mçcdmg.movel(v5rdoc.rçcdmg, true);
		// $$ente and $$ente2 are set just before igmtra, which follows.
		$$ente.movel(v5b$ds.t$v5bq);
		$$ente2.movel(v5b$ds.t2v5bq);
		igmtra();
		// gmmovi is copied from gmtran only after igmtra, then single fields are overridden.
		gmmovi.movel(gmtran);
		gmmovi.sçnure.eval(v5rdoc.rçnure);
		gmmovi.sçcsst.clear();
		gmmovi.sçcspr.clear();
		gmmovi.sçcsef.clear();
		£Fun.£funfu.eval("SCA");
		£Fun.£funme.eval("NETT");
		£Fun.£funms.eval(RPJProgramSupport.Specials.BLANKS);
		£Fun.£funfi.eval(RPJProgramSupport.Specials.BLANKS);
		£Fun.£funcm.eval(RPJProgramSupport.Specials.BLANKS);
		// Here the key goes through £funw1; verpro passes £fund1 directly.
		£Fun.£funw1.eval(£Fun.£fund1);
		qRPJ.qCall("P5FUIMT", new QData[] { £Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms,
				£Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2, gmmovi });
		qRPJ.qLabel(TAG.G9SCAI);
	}

	public void colavp() {
		attdat();
		// V5COL1 receives nnn113, a copy of rxqt, not rxqt itself.
		nnn113.eval(rxqt);
		xxmess.eval(RPJProgramSupport.Specials.BLANKS);
		xxfile.eval(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall("V5COL1", new QData[] { v5rdoc, datreg, v5b$ds.t$v5bu, nnn113, xxmess, xxfile },
				(QIndicator) qRPJ.qIN.get(50));
		xxmess.ne(RPJProgramSupport.Specials.BLANKS);
	}

	public void verpro() {
		// rçfl10 "2" selects type "VS"; every other value gives "DO".
		if (v5rdoc.rçfl10.eq("2"))
			gmtran.mçtimo.movel("VS");
		else
			gmtran.mçtimo.movel("DO");
		u$azio.eval("02");
		qRPJ.qCall("P5GMVE", new QData[] { u$azio, xxlib1, xxlib2, xxkey, gmtran, gmquan, xxretu });
		£Fun.£fund1.clear();
		£Fun.£fund1.£funt1.movel("OR", true);
		£Fun.£fund1.£funk1.movel(v5rdoc.rçnord, true);
		if (v5b$ds.t2v5b1.eq("T") && v5rdoc.rçcdmt.ne(RPJProgramSupport.Specials.BLANKS))
			gmtran.mçcdmg.movel(v5rdoc.rçcdmt, true);
		else
			gmtran.mçcdmg.movel(v5rdoc.rçcdmg, true);
		$$ente.movel(v5b$ds.t$v5bh);
		$$ente2.movel(v5b$ds.t2v5bh);
		igmtra();
		gmmovi.movel(gmtran);
		gmmovi.sçtio1.clear();
		gmmovi.sçnro1.movel(v5rdoc.rçnord, true);
		gmmovi.sçres1.clear();
		gmmovi.sçslr1.clear();
		gmmovi.sçnro2.clear();
		gmmovi.sçcsst.clear();
		gmmovi.sçcspr.clear();
		gmmovi.sçcsef.clear();
		£Fun.£funfu.eval("SCA");
		£Fun.£funme.eval("NETT");
		£Fun.£funms.eval(RPJProgramSupport.Specials.BLANKS);
		£Fun.£funfi.eval(RPJProgramSupport.Specials.BLANKS);
		£Fun.£funcm.eval(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall("P5FUIMT", new QData[] { £Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms,
				£Fun.£funfi, £Fun.£funcm, £Fun.£fund1, £Fun.£funw2, gmmovi });
	}

	// Scorre le righe GMRRIM della riga documento e genera le transazioni
	public void crim() {
		krtori.movel("DO", true);
		krtdoc.movel(v5rdoc.rçtdoc, true);
		krndoc.movel(v5rdoc.rçndoc, true);
		// move right-aligns the row number in the 4-character key field, where movel would
		// left-align it.
		krusr1.move(v5rdoc.rçnrig, true);
		// Positions on the first GMRRIM row for origin "DO" and this document type, number and
		// row. The reads below return only rows matching all four key parts.
		gmrrimr.setll(new QBufferedData[] { krtori, krtdoc, krndoc, krusr1 });
		muCount.eval(1);
		while (qRPJ.qRunnable()) {
			gmrrimr.reade(new QBufferedData[] { krtori, krtdoc, krndoc, krusr1 },
					(QIndicator) qRPJ.qIN.get(55), false);
			// Indicator 55 comes on when no further row matches the key, which ends the loop.
			if (((QIndicator) qRPJ.qIN.get(55)).eq(RPJProgramSupport.Specials.ON))
				break;
			// A row is processed only when r£fl03 is neither blank nor "P" and r£live equals "8";
			// the negated ne on r£live amounts to an equality test.
			if (!gmrrim.r£fl03.eq(" ") && !gmrrim.r£fl03.eq("P") && !gmrrim.r£live.ne("8")) {
				gmtran.mçiddm.movel(gmrrim.r£iddm);
				£Rites.£ritst.movel("GMQ  ", true);
				£Rites.£ritel.movel(gmrrim.r£detg, true);
				£Rites.£rites();
				if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON))
					gmq$ds.clear();
				if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF))
					gmq$ds.movel(£Rites.£ritli);
				// The four GMQ type slots say which of r£dec1..r£dec4 holds the UB value; the
				// first matching slot wins. LO, CF and EM below follow the same scheme.
				if (gmq$ds.t$t01.eq("UB"))
					gmtran.mçlocn.movel(gmrrim.r£dec1, true);
				else if (gmq$ds.t$t02.eq("UB"))
					gmtran.mçlocn.movel(gmrrim.r£dec2, true);
				else if (gmq$ds.t$t03.eq("UB"))
					gmtran.mçlocn.movel(gmrrim.r£dec3, true);
				else if (gmq$ds.t$t04.eq("UB"))
					gmtran.mçlocn.movel(gmrrim.r£dec4, true);
				if (gmq$ds.t$t01.eq("LO"))
					gmtran.mçnrlo.movel(gmrrim.r£dec1, true);
				else if (gmq$ds.t$t02.eq("LO"))
					gmtran.mçnrlo.movel(gmrrim.r£dec2, true);
				else if (gmq$ds.t$t03.eq("LO"))
					gmtran.mçnrlo.movel(gmrrim.r£dec3, true);
				else if (gmq$ds.t$t04.eq("LO"))
					gmtran.mçnrlo.movel(gmrrim.r£dec4, true);
				if (gmq$ds.t$t01.eq("CF"))
					gmtran.mçconf.movel(gmrrim.r£dec1, true);
				else if (gmq$ds.t$t02.eq("CF"))
					gmtran.mçconf.movel(gmrrim.r£dec2, true);
				else if (gmq$ds.t$t03.eq("CF"))
					gmtran.mçconf.movel(gmrrim.r£dec3, true);
				else if (gmq$ds.t$t04.eq("CF"))
					gmtran.mçconf.movel(gmrrim.r£dec4, true);
				if (gmq$ds.t$t01.eq("EM"))
					gmtran.mçesmo.movel(gmrrim.r£dec1, true);
				else if (gmq$ds.t$t02.eq("EM"))
					gmtran.mçesmo.movel(gmrrim.r£dec2, true);
				else if (gmq$ds.t$t03.eq("EM"))
					gmtran.mçesmo.movel(gmrrim.r£dec3, true);
				else if (gmq$ds.t$t04.eq("EM"))
					gmtran.mçesmo.movel(gmrrim.r£dec4, true);
				// For CZ, any of five slots selects the same field r£deco, so only the presence of
				// CZ matters.
				if (gmq$ds.t$t01.eq("CZ"))
					gmtran.mçncon.movel(gmrrim.r£deco, true);
				else if (gmq$ds.t$t02.eq("CZ"))
					gmtran.mçncon.movel(gmrrim.r£deco, true);
				else if (gmq$ds.t$t03.eq("CZ"))
					gmtran.mçncon.movel(gmrrim.r£deco, true);
				else if (gmq$ds.t$t04.eq("CZ"))
					gmtran.mçncon.movel(gmrrim.r£deco, true);
				else if (gmq$ds.t$t05.eq("CZ"))
					gmtran.mçncon.movel(gmrrim.r£deco, true);
				gmtran.mçummi.movel(gmrrim.r£ummi);
				gmtran.mçqtum.eval(gmrrim.r£qeui);
				// The purchase quantity and unit are kept only when they differ from the inventory
				// unit. Otherwise they and the factor are cleared so nothing carries over from a
				// previous row.
				if (gmrrim.r£ummi.ne(gmrrim.r£umaq)) {
					gmtran.mçqtaq.eval(gmrrim.r£qeuc);
					gmtran.mçumaq.movel(gmrrim.r£umaq);
				} else {
					gmtran.mçqtaq.clear();
					gmtran.mçumaq.clear();
					gmtran.mçfatc.clear();
				}
				if (v5b$ds.t$v5b3.ne(RPJProgramSupport.Specials.BLANKS)) {
					col0fu.eval("MOVMAG");
					col0me.eval("RRIM");
					pgmagg();
				}
				£G24.£g24fu.movel("SEA", true);
				£G24.£g24me.movel("TRA", true);
				£G24.£g24();
			}
			// Counts every matching row read, skipped ones included. It starts at 1, so after the
			// loop it is one more than the rows read.
			muCount.plus(1);
		}
	}

	public void kou_sr() {
		// Each field takes its kou entry from position 5 onward.
		kou_001.eval(kou.get(1).qSubst(5));
		kou_002.eval(kou.get(2).qSubst(5));
		kou_003.eval(kou.get(3).qSubst(5));
		kou_004.eval(kou.get(4).qSubst(5));
		kou_005.eval(kou.get(5).qSubst(5));
		kou_006.eval(kou.get(6).qSubst(5));
		kou_007.eval(kou.get(7).qSubst(5));
		kou_008.eval(kou.get(8).qSubst(5));
		kou_009.eval(kou.get(9).qSubst(5));
	}
}
