package com.telbetix.erp.pgm.V5.gen;


import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5IN040V;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5IN04")
public class V5IN04 extends RPJProgram {

	public static enum TAG {
		G9GES1, G9TES1, G9DEIN, G9MAIN, G9SOPZ, G9DEC1, S1GES1, S1MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3V5Q £V5q;

	@Inject
	private ua3V5V £V5v;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3UIA £Uia;

	@Inject
	private ua3G73 £G73;

	@Inject
	private ua3DA8 £Da8;

	@Inject
	private ua3IDO £Ido_;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5IN040V> v5in040v;

	@DataDef(dimension = 14, precision = 8, packed = true)
	private QArray<QDecimal> £5d;

	@DataDef(dimension = 10, length = 80, values = { "Totale", "Visualizzazione e Metodi", "Descrizione", "Metodi",
			"Sintesi righe", "Importo", "Tipo" })
	private QArray<QCharacter> txt;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;

	@Overlay(name = "£mdvto")
	private ua3MU_V5IN04_1 £mu_v5in04_1;

	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(length = 4000)
	private DSRECO dsreco;

	@DataDef(length = 10)
	private QCharacter £mu_v5in04_goto;

	@DataDef(precision = 2, packed = true)
	private QDecimal $b;

	@DataDef(length = 14)
	private QCharacter aaa014;

	@DataDef(length = 4)
	private QCharacter aaa004;

	@DataDef(precision = 2, packed = true)
	private QDecimal $$;

	@DataDef(precision = 7, scale = 1, packed = true)
	private QDecimal çtotqt;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$val1;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal çtotva;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_14;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_15;

	@DataDef(length = 10)
	private QCharacter çfunfu;

	@DataDef(length = 10)
	private QCharacter çfunme;

	@DataDef(length = 1)
	private QCharacter çfun35;

	@DataDef(length = 256)
	private $PADR1 $padr1;

	@DataDef(length = 256)
	private $PADR2 $padr2;

	@DataDef(length = 256)
	private $PADR3 $padr3;

	@DataDef(length = 256)
	private $PADR4 $padr4;

	@DataDef(precision = 8, packed = true)
	private QDecimal dataol;

	@DataDef(length = 15)
	private QCharacter cdogol;

	@DataDef(length = 10)
	private QCharacter pgparz;

	@DataDef(length = 1)
	private QCharacter xidolc;

	@DataDef(length = 11)
	private QCharacter ££val1;

	public void carv1() {
		£usfl1.s$opzi.movel(Specials.BLANK);
		v5in040v.get().s$nrig.eval(v5rdoc.rçnrig);
		£usfl1.s$ndoc.movel(v5rdoc.rçndoc);
		£Ido_.£idotd.movel(v5in040v.get().w$tdoc, true);
		£Ido_.£idond.movel(£usfl1.s$ndoc, true);
		£Ido_.£idolc.movel(xidolc);
		£Ido_.£ido();
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			£usfl1.s$1cog.movel(v5rdoc.rçcdog, true);
		}
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			£usfl1.s$1dog.movel(v5rdoc.rçdsog, true);
		}
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			£usfl2.s$2cog.movel(v5rdoc.rçcdog, true);
		}
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			£usfl2.s$2dog.movel(v5rdoc.rçdsog, true);
		}
		// Indicator 45 is on when this row's cdog equals cdogol.
		qRPJ.qIN.get(45).eval(Specials.OFF);
		if (v5rdoc.rçcdog.eq(cdogol)) {
			qRPJ.qIN.get(45).eval(Specials.ON);
		}
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			£Da8.£da8in.eval(v5rdoc.rçdtcc);
			£Da8.£da8if.movel("*YYMD", true);
			£Da8.£da8of.movel("*DMY", true);
			£Da8.£da8a1.movel("T", true);
			£Da8.£da8();
			v5in040v.get().s$data.eval(£Da8.£da8on);
		}
		// Indicator 46 is on when this row's converted date equals the previous row's. When
		// indicator 42 is off, £da8on still holds the last date converted.
		qRPJ.qIN.get(46).eval(Specials.OFF);
		if (£Da8.£da8on.eq(dataol)) {
			qRPJ.qIN.get(46).eval(Specials.ON);
		}
		// The current date is kept in dataol so the next row can compare against it.
		dataol.eval(£Da8.£da8on);
		£Fun.£fund1.£funt1.movel("DR", true);
		£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
		// Builds the 14-character key: the document number left-aligned, then the 4-character row
		// number moved right-aligned over the last 4 positions.
		aaa014.movel(v5rdoc.rçndoc, true);
		aaa004.movel(v5rdoc.rçnrig, true);
		aaa014.move(aaa004);
		£Fun.£fund1.£funk1.movel(aaa014, true);
		£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc, true);
		£V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc, true);
		£V5.£v5pds.£v5pnr.movel(v5rdoc.rçnrig, true);
		£V5.£v5pds.£v5pls.movel(v5rdoc.rçlist, true);
		£V5.£v5pds.£v5pen.movel(v5rdoc.rçcdcl, true);
		£V5.£v5pds.£v5pog.movel(v5rdoc.rçcdog, true);
		£v5qf();
		£v5vf();
		£Fun.£funfu.movel("CA", true);
		£V5q.£v5q();
		// Positions up to 10 are read ten places further on, so q2 = 3 reads £5q element 13, while
		// q2 = 11 reads element 11 directly.
		if (£mu_v5in04_1.q2.le(10)) {
			$$.eval(£mu_v5in04_1.q2.qPlus(10));
			v5in040v.get().s$qt02.eval(£V5q.£5q.get($$));
		} else {
			v5in040v.get().s$qt02.eval(£V5q.£5q.get(£mu_v5in04_1.q2));
		}
		// Running quantity for the totals row; cartot shows it and resets it to zero.
		çtotqt.plus(v5in040v.get().s$qt02);
		£usfl1.s$unmv.movel(v5rdoc.rçunmv, true);
		£Fun.£funfu.movel("CA", true);
		£V5v.£v5v();
		$$val1.eval(£V5v.£5w.get(£mu_v5in04_1.w1));
		// Under indicator 49 the value becomes £5w element 6 times the quantity, unless rçfl29 is
		// "1" or the quantity is zero. Either way it is added to the running total.
		if (qRPJ.qIN.get(49).b()) {
			if (v5rdoc.rçfl29.ne("1") && v5in040v.get().s$qt02.ne(0)) {
				$$val1.eval(£V5v.£5w.get(6).qMult(v5in040v.get().s$qt02));
			}
			çtotva.plus($$val1);
		}
		fva1();
		£usfl1.s$val1.movel(££val1);
		£usfl1.s$stat.movel(v5rdoc.rçstat, true);
		£V5.£v5pds.£v5pr5.movel(v5rdoc.rçfl05);
		£v5ar();
		// This date is converted from the *YMD format, not the *YYMD format used for rçdtcc above.
		£Da8.£da8in.eval(£5d.get(£mu_v5in04_1.d2));
		£Da8.£da8if.movel("*YMD", true);
		£Da8.£da8of.movel("*DMY", true);
		£Da8.£da8a1.movel("T", true);
		£Da8.£da8();
		v5in040v.get().s$dat2.eval(£Da8.£da8on);
	}

	/**
	 * Writes the totals row from the quantity and value gathered by carv1, then zeroes both totals
	 * so the next group starts from zero.
	 */
	public void cartot() {
		qRPJ.qIN.get(45).eval(Specials.OFF);
		qRPJ.qIN.get(46).eval(Specials.OFF);
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			£usfl1.s$1cog.movel(txt.get(1), true);
		}
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			£usfl2.s$2cog.movel(txt.get(1), true);
		}
		v5in040v.get().s$qt02.eval(çtotqt);
		çtotqt.eval(0);
		if (qRPJ.qIN.get(49).eq(Specials.ON)) {
			$$val1.eval(çtotva);
		}
		if (qRPJ.qIN.get(49).eq(Specials.ON)) {
			fva1();
		}
		if (qRPJ.qIN.get(49).eq(Specials.ON)) {
			£usfl1.s$val1.movel(££val1, true);
		}
		if (qRPJ.qIN.get(49).eq(Specials.ON)) {
			çtotva.eval(0);
		}
		if (qRPJ.qIN.get(49).eq(Specials.OFF)) {
			£usfl1.s$val1.clear();
		}
		£usfl1.shin45.movel(qRPJ.qIN.get(45));
		£usfl2.shin46.movel(qRPJ.qIN.get(46));
		// A totals row is written only when the total quantity is non-zero; $b counts the totals
		// rows written.
		if (v5in040v.get().s$qt02.ne(0)) {
			if (qRPJ.qIN.get(41).eq(Specials.ON)) {
				// The relative record number is raised before the write, so the new record takes
				// the next number.
				v5in040v.get().rrn01.plus(1);
			}
			if (qRPJ.qIN.get(41).eq(Specials.ON)) {
				£mu_v5in04_14.eval(1);
				// The counter runs from 1 to 1, so this body runs at most once, and only while the
				// program is still runnable.
				while (qRPJ.qRunnable() && £mu_v5in04_14.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sfl1.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFP1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.s$dat200.movel(v5in040v.get().s$dat2);
						£usfl1.s$qt0200.movel(v5in040v.get().s$qt02);
						£usfl1.w$tdoc00.movel(v5in040v.get().w$tdoc);
						£usfl1.s$nrig00.movel(v5in040v.get().s$nrig);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in040v.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5in040v.get().rrn01.eval(£Uia.£uiads.£uianr);
						v5in040v.get().s$dat2.movel(£usfl1.s$dat200);
						v5in040v.get().s$qt02.movel(£usfl1.s$qt0200);
						v5in040v.get().w$tdoc.movel(£usfl1.w$tdoc00);
						v5in040v.get().s$nrig.movel(£usfl1.s$nrig00);
					}
					£mu_v5in04_14.plus(1);
				}
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				v5in040v.get().rrn02.plus(1);
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				£mu_v5in04_15.eval(1);
				while (qRPJ.qRunnable() && £mu_v5in04_15.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sfl2.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFP2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						// Several sfl2 fields come from £usfl1, so carv1 must have filled £usfl1
						// before this write.
						£usfl2.s$opzi00.movel(£usfl1.s$opzi);
						£usfl2.s$data00.movel(v5in040v.get().s$data);
						£usfl2.s$dat201.movel(v5in040v.get().s$dat2);
						£usfl2.s$qt0201.movel(v5in040v.get().s$qt02);
						£usfl2.s$unmv00.movel(£usfl1.s$unmv);
						£usfl2.s$val100.movel(£usfl1.s$val1);
						£usfl2.s$stat00.movel(£usfl1.s$stat);
						£usfl2.w$tdoc02.movel(v5in040v.get().w$tdoc);
						£usfl2.shin4700.movel(£usfl1.shin47);
						£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl2.s$nrig01.movel(v5in040v.get().s$nrig);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in040v.get().rrn02);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						v5in040v.get().rrn02.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						v5in040v.get().s$data.movel(£usfl2.s$data00);
						v5in040v.get().s$dat2.movel(£usfl2.s$dat201);
						v5in040v.get().s$qt02.movel(£usfl2.s$qt0201);
						£usfl1.s$unmv.movel(£usfl2.s$unmv00);
						£usfl1.s$val1.movel(£usfl2.s$val100);
						£usfl1.s$stat.movel(£usfl2.s$stat00);
						v5in040v.get().w$tdoc.movel(£usfl2.w$tdoc02);
						£usfl1.shin47.movel(£usfl2.shin4700);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
						v5in040v.get().s$nrig.movel(£usfl2.s$nrig01);
					}
					£mu_v5in04_15.plus(1);
				}
			}
			$b.plus(1);
		}
	}

	/**
	 * Each function key handled here sets indicator 10 and jumps to G9TES1, so at most one key is
	 * acted on and ges1 is skipped.
	 */
	public void tes1() {
		qRPJ.qIN.get(10).eval(Specials.OFF);
		if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			inz1();
			int1();
			blko();
			car1();
			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
		if (dssf01.£key.eq(£Key.£f13.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);
			gef2();
			qRPJ.qJump(TAG.G9TES1);
		}
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9TES1);
		}
		// The key matching £f18 toggles indicator 39 on each press.
		if (dssf01.£key.eq(£Key.£f18.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);
			if (qRPJ.qIN.get(39).eq(Specials.OFF)) {
				qRPJ.qIN.get(39).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(39).eval(Specials.OFF);
			}
			qRPJ.qJump(TAG.G9TES1);
		}
		// ges1 runs only when indicators 60 and 93 are both off. If it sets a jump target, the
		// method returns at once without reaching the label.
		if (qRPJ.qIN.get(60).eq(Specials.OFF) && qRPJ.qIN.get(93).eq(Specials.OFF)) {
			£mu_v5in04_goto.clear();
			ges1();
			if (£mu_v5in04_goto.ne(Specials.BLANK)) {
				return;
			}
		}
		qRPJ.qLabel(TAG.G9TES1);
	}

	/**
	 * The outputs are reset to blanks and off before the call, so nothing left from an earlier
	 * call is read back.
	 */
	public void ctp1() {
		çfunfu.eval(Specials.BLANKS);
		çfunme.eval(Specials.BLANKS);
		çfun35.eval(Specials.OFF);
		dsreco.eval(v5rdoc);
		// The program to call is named at run time by pgparz, and gets the current record as
		// dsreco.
		qRPJ.qCall(pgparz.s(),
				new QData[] { çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4, £G73.$g73a, £G73.$g73n });
		// Indicator 35 takes the value the called program left in çfun35.
		qRPJ.qIN.get(35).eval(çfun35);
	}

}
