package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5IN010V;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5IN01")
public class V5IN01 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3V5V £V5v;
	@Inject
	private ua3TNU £Tnu;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3G37 £G37;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3G73 £G73;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3IFCON £Ifcon;
	@Inject
	private ua3NST £Nst;

	public enum TAG {

		G9GES1,

		G9TES1,

		G9MODL,

		G9DEIN,

		G9MAIN,

		S1IMPVIS,

		IMP2F,

		G9CTRR,

		GZMAIN,

		S0MAIN,

		S1GES1,

		S1MAIN
	};

	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<V5IN010V> v5in010v;

	@DataDef(dimension = 14, precision = 8, packed = true)
	private QArray<QDecimal> £5d;
	@DataDef(values = { "T.riga", "Visualizzazione e Metodi", "Descrizione", "Visualizzazione con decimali",
			"Numero cifre decimali",
			"Contenitore note non associato alla riga", "Impostazioni di visualizzazione", "Totale documento" }, length = 80, dimension = 10)
	private QArray<QCharacter> txt;
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;
	@DataDef(initialized = true)
	private ua3USFC2 £usfc2;
	@DataDef(initialized = true)
	private ua3USFL3 £usfl3;
	@Overlay(name = "\u00a3mdvto")
	private ua3MU_V5IN01_1 £mu_v5in01_1;
	private DSSF01 dssf01;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(length = 4000)
	private DSRECO dsreco;
	@DataDef(length = 1366)
	private QCharacter £g25ds;
	private QIndicator exit;
	@DataDef(length = 10)
	private QCharacter ctpute;
	@DataDef(length = 10)
	private QCharacter £mu_v5in01_goto;
	@DataDef(length = 10)
	private QCharacter £g25fu;
	@DataDef(length = 198)
	private QCharacter £g25r1;
	@DataDef(length = 36)
	private QCharacter aaa036;
	@DataDef(length = 14)
	private QCharacter aaa014;
	@DataDef(length = 4)
	private QCharacter aaa004;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtanum;
	@DataDef(precision = 2, packed = true)
	private QDecimal $$;
	@DataDef(length = 1)
	private QCharacter qtadec;
	@DataDef(length = 1)
	private QCharacter $$nega;
	@DataDef(length = 18)
	private QCharacter aaa018;
	@DataDef(length = 19)
	private QCharacter aaa019;
	@DataDef(length = 2)
	private QCharacter $$gsnt;
	@DataDef(length = 8)
	private QCharacter qtaedt;
	@DataDef(length = 21)
	private QCharacter aaa021;
	@DataDef(length = 22)
	private QCharacter aaa022;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 1)
	private QCharacter çfun35;
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;
	@DataDef(precision = 4, packed = true)
	private QDecimal krnrig;
	@DataDef(precision = 4, packed = true)
	private QDecimal $$nrig;
	@DataDef(length = 10)
	private QCharacter ndocol;
	@DataDef(precision = 8, packed = true)
	private QDecimal dat1ol;
	@DataDef(length = 10)
	private QCharacter pgparz;
	@DataDef(length = 256)
	private $PADR1 $padr1;
	@DataDef(length = 256)
	private $PADR2 $padr2;
	@DataDef(length = 256)
	private $PADR3 $padr3;
	@DataDef(length = 256)
	private $PADR4 $padr4;

	public void carv1() {
		£usfl1.s$opzi.movel(RPJProgramSupport.Specials.BLANK);
		v5in010v.get().s$nrig.eval(v5rdoc.rçnrig);
		£usfl1.s$ndoc.movel(v5rdoc.rçndoc, true);
		// With indicator 4 on, the row is a text row built by £g25. When c$schv is not blank, the
		// text goes through £g37 before display.
		if (qRPJ.qIN.get(4).b()) {
			£g25fu.movel("COSRIG", true);
			£g25ds.movel(v5rdoc, true);
			£g25();
			if (£mu_v5in01_1.c$schv.eq(" ")) {
				£usfl3.s$stri.movel(£g25r1, true);
			} else {
				£G37.£g37lc.movel("A", true);
				£G37.£g37r1.movel(£g25r1, true);
				£G37.£g37fu.movel("CAL", true);
				£G37.£g37me.movel("DET", true);
				£G37.£g37rc.movel(£g25ds);
				£Fun.£fund1.£funnr.clear();
				£G37.£g37();
				£usfl3.s$stri.movel(£G37.£g37r1, true);
			}
		} else {
			£usfl1.s$live.movel(v5rdoc.rçlive, true);
			if (£mu_v5in01_1.c$int0.ne(RPJProgramSupport.Specials.BLANKS)) {
				£usfl1.s$dsog.movel(v5rdoc.rçdsog, true);
				£usfl1.s$des2.cat(v5rdoc.rçcdog, v5rdoc.rçdsog, true);
			} else {
				£usfl1.s$dsog.movel(v5rdoc.rçcdog, true);
				£usfl1.s$des2.movel(v5rdoc.rçdsog, true);
				aaa036.movel(txt.get(1), true);
				aaa036.cat(v5rdoc.rçtrig, 1);
				£usfl1.s$des2.move(aaa036);
			}
			£Ifcon.£$co01.movel(v5rdoc.rçcdcl, true);
			£Ifcon.£$co02.movel(v5d$ds.t$v5d2, true);
			£Ifcon.£ifcon();
			// Indicator 35 after £ifcon picks the source of s$csog: off takes £$co03, on blanks
			// it. It is then set off so later checks do not see this row's value.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£usfl2.s$csog.movel(£Ifcon.£$co03, true);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				£usfl2.s$csog.movel(RPJProgramSupport.Specials.BLANKS);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			}
			£Fun.£fund1.£funt1.movel("DR", true);
			£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
			// Builds the 14-character key as the document number followed by the row number, which
			// lands in positions 11-14.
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
			£V5.£v5pds.£v5pr5.movel(v5rdoc.rçfl05);
			£v5ar();
			// Dates in £5d are stored as *YMD and shown as *DMY; d1 and d2 choose which element is
			// shown.
			£Da8.£da8in.eval(£5d.get(£mu_v5in01_1.d1));
			£Da8.£da8if.movel("*YMD", true);
			£Da8.£da8of.movel("*DMY", true);
			£Da8.£da8a1.movel("T", true);
			£Da8.£da8();
			v5in010v.get().s$dat1.eval(£Da8.£da8on);
			// dat1ol is overwritten only after this comparison, so indicator 46 compares this
			// row's first date with the previous row's. This method only ever sets 46 on.
			if (v5rdoc.rçndoc.eq(ndocol) && £Da8.£da8on.eq(dat1ol)) {
				qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);
			}
			dat1ol.eval(£Da8.£da8on);
			£Da8.£da8in.eval(£5d.get(£mu_v5in01_1.d2));
			£Da8.£da8if.movel("*YMD", true);
			£Da8.£da8of.movel("*DMY", true);
			£Da8.£da8a1.movel("T", true);
			£Da8.£da8();
			v5in010v.get().s$dat2.eval(£Da8.£da8on);
			£Fun.£funfu.movel("CA", true);
			£V5q.£v5q();
			qtanum.clear();
			// Positions 1-10 of £5q are read at q1+10, so q1 = 3 reads element 13; higher indexes
			// are read as they stand. $$ holds two digits, so q1+10 never exceeds 20 here.
			if (£mu_v5in01_1.q1.le(10)) {
				$$.eval(£mu_v5in01_1.q1.qPlus(10));
				qtanum.eval(£V5q.£5q.get($$));
			} else {
				qtanum.eval(£V5q.£5q.get(£mu_v5in01_1.q1));
			}
			qtadec.movel(£mu_v5in01_1.c$ndq1);
			edtqta();
			£usfl1.s$qt01.movel(qtaedt, true);
			qtanum.clear();
			if (£mu_v5in01_1.q2.le(10)) {
				$$.eval(£mu_v5in01_1.q2.qPlus(10));
				qtanum.eval(£V5q.£5q.get($$));
			} else {
				qtanum.eval(£V5q.£5q.get(£mu_v5in01_1.q2));
			}
			qtadec.movel(£mu_v5in01_1.c$ndq2);
			edtqta();
			£usfl1.s$qt02.movel(qtaedt, true);
			£Fun.£funfu.movel("CA", true);
			£V5v.£v5v();
			if (£V5v.£5w.get(£mu_v5in01_1.w1).lt(0)) {
				$$nega.movel("1");
			} else {
				$$nega.movel(" ");
			}
			£Tnu.£tnutp.movel("N", true);
			£Tnu.£tnupd.eval(2);
			if (£mu_v5in01_1.c$ndpr.ge("0") && £mu_v5in01_1.c$ndpr.le("6")) {
				// Zeroed first so that the move leaves just the digit from c$ndpr as the decimal
				// count. Digits 0-6 are used; anything else gives 2 decimals.
				£Tnu.£tnupd.eval(0);
				£Tnu.£tnupd.move(£mu_v5in01_1.c$ndpr);
			} else {
				£Tnu.£tnupd.eval(2);
			}
			£Tnu.£tn.movel(RPJProgramSupport.Specials.BLANKS);
			£Tnu.£tnunr.eval(£V5v.£5w.get(£mu_v5in01_1.w1));
			£Tnu.£tnu();
			if ($$nega.eq(" ")) {
				// A positive value must leave the first 18 edited positions blank and is taken
				// from position 19; a negative one needs 19 blank and starts at 20. A value that
				// does not fit fills s$val1 with '?' rather than showing a truncated number.
				aaa018.movea(£Tnu.£tn, 1, true);
				if (aaa018.eq(RPJProgramSupport.Specials.BLANKS)) {
					£usfl1.s$val1.movea(£Tnu.£tn, 19, true);
				} else {
					£usfl1.s$val1.movel(qRPJ.qAll("?"), true);
				}
			} else {
				aaa019.movea(£Tnu.£tn, 1, true);
				if (aaa019.eq(RPJProgramSupport.Specials.BLANKS)) {
					£usfl1.s$val1.movea(£Tnu.£tn, 20, true);
				} else {
					£usfl1.s$val1.movel(qRPJ.qAll("?"), true);
				}
			}
			£usfl1.s$unmv.movel(v5rdoc.rçunmv, true);
			£usfl1.s$stat.movel(v5rdoc.rçstat, true);
			krnrig.movel(v5rdoc.rçnrig);
		}
		$$gsnt.movel("WC", true);
		gesntc();
		// gesnot runs only when gesntc leaves a non-blank £nsttc.
		if (£Nst.£nsttc.ne(RPJProgramSupport.Specials.BLANKS)) {
			gesnot();
		}
	}

	/**
	 * Edita la quantità qtanum con qtadec decimali in qtaedt
	 */
	public void edtqta() {
		qtaedt.clear();
		if (qtanum.lt(0)) {
			$$nega.movel("1");
		} else {
			$$nega.movel(" ");
		}
		£Tnu.£tnutp.movel("N", true);
		£Tnu.£tnupd.eval(1);
		// Quantities use 0-3 decimals from qtadec; any other value, blank included, gives 1
		// decimal.
		if (qtadec.ge("0") && qtadec.le("3")) {
			£Tnu.£tnupd.eval(0);
			£Tnu.£tnupd.move(qtadec);
		} else {
			£Tnu.£tnupd.eval(1);
		}
		£Tnu.£tn.clear();
		£Tnu.£tnunr.eval(qtanum);
		£Tnu.£tnu();
		if ($$nega.eq(" ")) {
			// Same overflow rule as the value field: positive quantities are taken from position
			// 22, negative from 23, and a quantity too wide for that space becomes all '?'.
			aaa021.movea(£Tnu.£tn, 1, true);
			if (aaa021.eq(RPJProgramSupport.Specials.BLANKS)) {
				qtaedt.movea(£Tnu.£tn, 22, true);
			} else {
				qtaedt.movel(qRPJ.qAll("?"), true);
			}
		} else {
			aaa022.movea(£Tnu.£tn, 1, true);
			if (aaa022.eq(RPJProgramSupport.Specials.BLANKS)) {
				qtaedt.movea(£Tnu.£tn, 23, true);
			} else {
				qtaedt.movel(qRPJ.qAll("?"), true);
			}
		}
	}

	public void tes1() {
		// Indicator 10 starts off for each pass; every key that reloads or acts on the list sets
		// it on.
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		if (dssf01.£key.eq(£Key.£f06.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			$a.move("01");
			if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				$$nrig.eval(RPJProgramSupport.Specials.ZEROS);
			}
			£mu_v5in01_goto.clear();
			rig1();
			if (£mu_v5in01_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		}
		if (dssf01.£key.eq(£Key.£f17.byteValue())) {
			impvis();
			// After F17 the key is changed to F05, so the reload block below also runs.
			dssf01.£key.movel(£Key.£f05, true);
			if (dssf01.£key.eq(RPJProgramSupport.Specials.BLANK)) {
				qRPJ.qIN.get(39).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(39).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// Reload runs on F05, or on a positioning request: indicator 41 with a non-zero c$pos1, or
		// indicator 42 with a non-blank c$pos2.
		if (dssf01.£key.eq(£Key.£f05.byteValue())
				|| qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)
						&& v5in010v.get().c$pos1.ne(0)
				|| qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON) && £usfc2.c$pos2
						.ne(RPJProgramSupport.Specials.BLANKS)) {
			inz1();
			int1();
			blko();
			car1();
			// Positioning fields are cleared after the reload so the next pass does not position
			// again.
			if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				v5in010v.get().c$pos1.clear();
			}
			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
				£usfc2.c$pos2.clear();
			}
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			// Jumping to G9TES1 skips the remaining key checks and ges1 once the list has been
			// reloaded.
			qRPJ.qJump(TAG.G9TES1);
		}
		if (dssf01.£key.eq(£Key.£f13.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			gef2();
			qRPJ.qJump(TAG.G9TES1);
		}
		if (dssf01.£key.eq(£Key.£f07.byteValue())) {
			$a.move("01");
			£mu_v5in01_goto.clear();
			rigl();
			if (£mu_v5in01_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			// S0MAIN is used only when rigl has not set its own target.
			£mu_v5in01_goto.eval("S0MAIN");
			return;
		}
		if (dssf01.£key.eq(£Key.£f09.byteValue())) {
			modl();
			£mu_v5in01_goto.eval("S0MAIN");
			return;
		}
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9TES1);
		}
		// ges1 runs only when indicators 60 and 93 are both off.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(93).eq(RPJProgramSupport.Specials.OFF)) {
			£mu_v5in01_goto.clear();
			ges1();
			if (£mu_v5in01_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		}
		qRPJ.qLabel(TAG.G9TES1);
	}

	public void ctp1() {
		çfunfu.eval(RPJProgramSupport.Specials.BLANKS);
		çfunme.eval(RPJProgramSupport.Specials.BLANKS);
		çfun35.eval(RPJProgramSupport.Specials.OFF);
		// The current record goes to the program named in pgparz as a copy in dsreco; its answer
		// in çfun35 becomes indicator 35.
		dsreco.eval(v5rdoc);
		qRPJ.qCall(pgparz.s(), new QData[] { çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3,
				$padr4, £G73.$g73a, £G73.$g73n });
		qRPJ.qIN.get(35).eval(çfun35);
	}

	public void ctpu() {
		// Indicator 35 is set off first, so it stays off when exit is off; otherwise ctpute gets
		// off and its result is kept.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (exit.b()) {
			dsreco.eval(v5rdoc);
			çfun35.eval(qRPJ.qIN.get(35));
			qRPJ.qCall(ctpute.s(), new QData[] { dsreco, çfun35, $padr1, $padr2, $padr3, $padr4, £G73.$g73a,
					£G73.$g73n });
			qRPJ.qIN.get(35).eval(çfun35);
		}
	}
}
