package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5TDOC_B")
public class V5TDOC_B extends RPJProgram {

	public static enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA7L, S1CA6L, S1CA5L, S1CA0L, S1CAR1, S1CAHL, S1IMP1, S1CAGL
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3G11 £G11;

	@Inject
	private ua3G08 £G08;

	@Inject
	private ua3FEM £Fem;

	// Livello 0
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"&D01                          DO&C01,,3           00010", })
	private QArray<QCharacter> atr0;

	// Livello 1
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003               I/01",
			"Modello                       TAV5A&E1,,2         00003               I/04", "&D01                          DO&C01,,3           00010", })
	private QArray<QCharacter> atr1;

	// Livello 3
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Livello                       TAB\u00A3W00             00001", "Tipo ente                     TABRE               00003",
			"Codice ente                   CN&C03,01,03        00015", "&D01                          DO&C01,,3           00010", })
	private QArray<QCharacter> atr3;

	// Livello 4
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003               I/01",
			"Viaggio                       VG                  00015               I/98", "&D01                          DO&C01,,3           00010", })
	private QArray<QCharacter> atr4;

	// Livello 5
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Tipo ente                     TABRE               00003", "Codice ente                   CN&C02,01,03        00015", "Riferimento esterno           **                  00015",
			"&D01                          DO&C01,,3           00010", })
	private QArray<QCharacter> atr5;

	// Livello 7
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003               I/01", "Num. fattura                  **                  00010               I/10",
			"Data fattura                  D8*YYMD             00008", "&D01                          DO&C01,,3           00010", })
	private QArray<QCharacter> atr7;

	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> atr;

	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> cod£;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	@DataDef(dimension = 10, length = 1)
	private QArray<QCharacter> cod1;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cds;

	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> scx;

	@DataDef(length = 80, dimension = 10, values = { "Significato codici" })
	private QArray<QCharacter> txt;

	@DataDef(length = 100, dimension = 100, values = { "N\u00B0 Doc." })
	private QArray<QCharacter> ktxt;

	private V5TDOC0F v5tdoc;

	private RicordoStruct Ricordo;

	@DataDef(precision = 5, packed = true)
	private QDecimal i;

	@DataDef(length = 10)
	private QCharacter u$funz;

	@DataDef(length = 10)
	private QCharacter u$meto;

	@DataDef(length = 1)
	private QCharacter u$in35;

	@DataDef(length = 1)
	private QCharacter u$in36;

	@DataDef(precision = 2, packed = true)
	private QDecimal liv;

	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;

	@DataDef(precision = 5, packed = true)
	private QDecimal ç1;

	@DataDef(precision = 5, packed = true)
	private QDecimal ç2;

	@DataDef(precision = 11, packed = true)
	private QDecimal maxcon;

	@DataDef(precision = 5, packed = true)
	private QDecimal $aac;

	@DataDef(length = 1)
	private QCharacter iniint;

	@DataDef(precision = 5, packed = true)
	private QDecimal $bac;

	@DataDef(precision = 5, packed = true)
	private QDecimal k;

	@DataDef(length = 2)
	private QCharacter vv;

	@DataDef(length = 1)
	private QCharacter v;

	@DataDef(length = 1)
	private QCharacter vvor;

	@DataDef(length = 6)
	private QCharacter wp;

	@DataDef(length = 3000)
	private QCharacter çfunre;

	@DataDef(precision = 5, packed = true)
	private QDecimal livmax;

	public void imp1() {
		£G11.£g11lc.movel("A");
		// livmax follows liv only when £pdspr is above 8, and is 0 otherwise.
		if (£Mub.pds1.£pdspr.gt(8)) {
			livmax.eval(liv);
		} else {
			livmax.eval(0);
		}
		// A "LIS_LOO" request in par$ entry 7 allows up to 1000 rows; any other value allows 8.
		if (par$.get(7).eq("LIS_LOO")) {
			maxrig.eval(1000);
		} else {
			maxrig.eval(8);
		}
		u$in35.movel(RPJProgramSupport.Specials.OFF);
		u$in36.movel(RPJProgramSupport.Specials.OFF);
		cod1.movel(cod$);
		// cod1 holds the first character of each cod$ entry. Indicator 71 turns on if any entry
		// begins with "?", "!", "+" or "%". Each later lookup runs only while 71 is still off, so
		// an earlier hit is not overwritten. Indicator 72 is set on its own by a "/" lookup.
		cod1.qLookup(qRPJ.qBox("?"), 1, qRPJ.qIN.get(71));
		if (qRPJ.qIN.get(71).eq(RPJProgramSupport.Specials.OFF)) {
			cod1.qLookup(qRPJ.qBox("!"), 1, qRPJ.qIN.get(71));
		}
		if (qRPJ.qIN.get(71).eq(RPJProgramSupport.Specials.OFF)) {
			cod1.qLookup(qRPJ.qBox("+"), 1, qRPJ.qIN.get(71));
		}
		if (qRPJ.qIN.get(71).eq(RPJProgramSupport.Specials.OFF)) {
			cod1.qLookup(qRPJ.qBox("%"), 1, qRPJ.qIN.get(71));
		}
		cod1.qLookup(qRPJ.qBox("/"), 1, qRPJ.qIN.get(72));
		// Re-entry point. Every time £fem hands back method "SCE", the method is reset to "?" and
		// the function/method exchange is repeated.
		qRPJ.qLabel(TAG.S1IMP1);
		qfume();
		if (u$meto.eq("SCE")) {
			u$meto.movel("?", true);
			qRPJ.qJump(TAG.S1IMP1);
		}
		u$funz.eq("INT");
	}

	/**
	 * Sends the current function and method to £fem with function "SEL", then takes back whatever
	 * function and method it returns, so the caller sees the user's choice.
	 */
	public void qfume() {
		£Fun.£funfu.movel("SEL", true);
		£Fem.£fem$f.movel(u$funz, true);
		£Fem.£fem$m.movel(u$meto, true);
		ç1.eval(84);
		ç2.eval(84);
		£Fem.£fem();
		u$funz.movel(£Fem.£fem$f, true);
		u$meto.movel(£Fem.£fem$m, true);
	}

	public void tipd() {
		// Loads the object code for the attribute translation from cod$ entry 3 when indicator 68
		// is on and from entry 4 when 69 is on. If both are on, entry 4 wins because it is
		// assigned second.
		if ((qRPJ.qIN.get(68).b() || qRPJ.qIN.get(69).b()) && atr.get(2).qSubst(36, 2).eq("&&")) {
			if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON))
				£Oav.£oavc1.eval((QString) cod$.get(3));
			if (qRPJ.qIN.get(69).eq(RPJProgramSupport.Specials.ON))
				£Oav.£oavc1.eval((QString) cod$.get(4));
			atr_sc();
		}
		// Indicator 45 is cleared first so that after the scan it reflects only whether atr(i)
		// contains "&".
		qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);

		atr.get(i).qScan("&", 1, qRPJ.qIN.get(45));
		if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
			// maxcon starts at 1 and the loop stops once it exceeds 1, so £g11 runs exactly once.
			// The whole atr array is translated against the cod$ values and copied back.
			maxcon.eval(1);
			while (qRPJ.qRunnable() && maxcon.le(1)) {
				£G11.£11e.clear();
				£G11.£11a.clear();
				£G11.£11d.clear();
				£G11.£11a.movel(atr, true);
				atr.clear();
				£Fun.£funfu.movel("VER", true);
				£Fun.£funme.movel("TRA", true);
				£G11.£11m.movel(cod$, true);
				£G11.£g11();
				atr.movel(£G11.£11a);
				maxcon.plus(1);
			}
		}
	}

	public void facc() {
		$aac.eval(1);
		// Walks £fe0 from row 1 and stops at the first blank row. Before a row starting with "INT"
		// is seen, rows are only skipped. After it, the loop goes on only while rows start with
		// ".", and each of those with a non-blank column 61 is appended. $bac is not reset here,
		// so new entries follow whatever count it already holds.
		while (qRPJ.qRunnable() && (!£Fem.£fe0.get($aac).eq(RPJProgramSupport.Specials.BLANKS) && (!iniint.eq("1") || !£Fem.£fe0.get($aac).qSubst(1, 1).ne(".")))) {
			if (£Fem.£fe0.get($aac).qSubst(1, 3).eq("INT")) {
				iniint.movel("1");
			} else if (iniint.eq("1") && £Fem.£fe0.get($aac).qSubst(61, 1).ne(" ")) {
				$bac.plus(1);
				// Columns 2-11 of the row give the code and column 12 onward gives its text. Both
				// arrays hold 10 entries.
				cod$.get($bac).eval(£Fem.£fe0.get($aac).qSubst(2, 10));
				cod£.get($bac).eval(£Fem.£fe0.get($aac).qSubst(12));
			}
			$aac.plus(1);
		}
	}

	/**
	 * Copies the attribute table for the level in u$meto into cds. One row is replaced with the
	 * "N° Doc." heading. For the levels whose tables are declared here, the replaced index is the
	 * "&D01" row (row 2 for 0L, 3 for 1L and 4L, 5 for 3L and 5L, 4 for 7L). Adding a row above it
	 * means moving that index.
	 */
	public void sig1() {
		cds.clear();
		if (u$meto.eq("0L")) {
			cds.movel(atr0);
			cds.get(2).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("1L")) {
			cds.movel(atr1);
			cds.get(3).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("2L")) {
			cds.movel(atr2);
			cds.get(5).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("3L")) {
			cds.movel(atr3);
			cds.get(5).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("4L")) {
			cds.movel(atr4);
			cds.get(3).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("5L")) {
			cds.movel(atr5);
			cds.get(5).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("6L")) {
			cds.movel(atr6);
			cds.get(8).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("7L")) {
			cds.movel(atr7);
			cds.get(4).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("GL")) {
			cds.movel(atrg);
			cds.get(4).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("HL")) {
			cds.movel(atrh);
			cds.get(4).eval(ktxt.get(1).qTrimr());
		}
		£G08.£08a.movel(cds);
		£G08.£g08fu.movel("01", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.pds1.£pdsnp, true);
		£G08.£g08te.movel((QBufferedElement) txt.get(1), true);
		£G08.£g08();
	}

	/**
	 * Marks each of the 10 rows of the current level table from par$. The first character of
	 * par$(k) sets column 57 when it is "O". The move right-aligns, so vvor takes the second
	 * character, which sets column 58 when it is "R". Any other value blanks the column. The
	 * marked rows are written back into the same level table.
	 */
	public void rico() {
		scx.clear();
		if (u$meto.eq("0L"))
			scx.movel(atr0);
		else if (u$meto.eq("1L"))
			scx.movel(atr1);
		else if (u$meto.eq("2L"))
			scx.movel(atr2);
		else if (u$meto.eq("3L"))
			scx.movel(atr3);
		else if (u$meto.eq("4L"))
			scx.movel(atr4);
		else if (u$meto.eq("5L"))
			scx.movel(atr5);
		else if (u$meto.eq("6L"))
			scx.movel(atr6);
		else if (u$meto.eq("7L"))
			scx.movel(atr7);
		else if (u$meto.eq("GL"))
			scx.movel(atrg);
		else if (u$meto.eq("HL"))
			scx.movel(atrh);
		k.eval(1);
		while (qRPJ.qRunnable() && k.le(10)) {
			Ricordo.ricob.movel((QBufferedElement) scx.get(k), true);
			vv.movel((QBufferedElement) par$.get(k), true);
			v.movel(vv, true);
			vvor.move(vv, true);
			if (v.eq("O"))
				Ricordo.obb.movel(v);
			else
				Ricordo.obb.movel(" ");
			if (vvor.eq("R"))
				Ricordo.ric.movel(vvor);
			else
				Ricordo.ric.movel(" ");
			scx.get(k).movel(Ricordo.ricob, true);
			k.plus(1);
		}
		if (u$meto.eq("0L")) {
			atr0.movel(scx);
		} else if (u$meto.eq("1L")) {
			atr1.movel(scx);
		} else if (u$meto.eq("2L")) {
			atr2.movel(scx);
		} else if (u$meto.eq("3L")) {
			atr3.movel(scx);
		} else if (u$meto.eq("4L")) {
			atr4.movel(scx);
		} else if (u$meto.eq("5L")) {
			atr5.movel(scx);
		} else if (u$meto.eq("6L")) {
			atr6.movel(scx);
		} else if (u$meto.eq("7L")) {
			atr7.movel(scx);
		} else if (u$meto.eq("GL")) {
			atrg.movel(scx);
		} else if (u$meto.eq("HL")) {
			atrh.movel(scx);
		}
	}

	public void rigloo() {
		£Fun.£funfu.movel("CAR", true);
		çfunre.eval(v5tdoc);
		call_l();
	}

	public void call_l() {
		£Fun.£fund1.clear();
		wp.movel(£Mub.pds1.£pdsnp, true);
		// The key is the first 6 characters of the program name followed by "0F". For example,
		// "V5TDOC_B" gives "V5TDOC0F".
		£Fun.£fund1.£funk1.cat(wp, "0F", 0, true);
		£Fun.£fund1.£funk2.movel((QBufferedElement) par$.get(2), true);
		£Fun.£fund1.£funk3.movel((QBufferedElement) par$.get(9), true);
		// JAXML2 receives the parameters in this fixed order, with çfunre last. For "CAR", çfunre
		// carries the v5tdoc record.
		qRPJ.qCall("JAXML2", new QData[] { £Fun.£funnp, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£fund1, £Fun.£fund2, çfunre });
	}

	public void £jax_log() {

	}

	/**
	 * Splits a row into a 30-character description, a 2-character type at 31 and an 18-character
	 * parameter at 33.
	 */
	public static class RECDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 30)
		@Overlay(position = 1)
		public QCharacter int_;

		@DataDef(length = 2)
		@Overlay(position = 31)
		public QCharacter tip;

		@DataDef(length = 18)
		@Overlay(position = 33)
		public QCharacter par;

	}

	/**
	 * obb and ric overlay columns 57 and 58 of ricob, so setting them edits those columns of the
	 * 70-character row in place.
	 */
	public static class RicordoStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 70)
		@Overlay(position = 1)
		public QCharacter ricob;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter obb;

		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter ric;

	}

	/**
	 * The fields cover positions 1-85 with no gaps or overlaps. Changing any length shifts every
	 * field after it.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;

	}

}
