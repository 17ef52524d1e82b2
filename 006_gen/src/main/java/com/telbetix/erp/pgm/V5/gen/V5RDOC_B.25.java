package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

	/**
	 * Label names for qRPJ.qLabel and qJump; a name passed to qJump must match one set with
	 * qLabel.
	 */
	public static enum TAG {
		S1CA4L,
		S1CA3L,
		S1CA2L,
		S1CA1L,
		G9MAIN,
		S1CA8L,
		S1CA7L,
		S1CA6L,
		S1CA5L,
		S1CAKL,
		S1CAIL,
		S1CA0L,
		S1CAR1,
		S1CADL,
		S1CACL,
		S1CABL,
		S1CAAL,
		S1CAHL,
		S1IMP1,
		S1CAGL,
		S1CAFL,
		S1CAEL,
		S1CA9L
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	/**
	 * Fields are laid end to end, so each overlay position is the previous position plus its
	 * length. For example, t$v5dp starts at 9 with length 10, so t$v5d1 starts at 19; the last
	 * field ends at 85. Inserting or resizing a field shifts every later position.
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

	@Inject
	private ua3FEM £Fem;

	@Inject
	private ua3FUN £Fun;

	/**
	 * Each row is read by column: description padded to 30 characters, object type and parameter
	 * from column 31, and a numeric field from column 51. Only the listed rows are filled; the
	 * rest of the 10 stay blank.
	 */
	@DataDef(dimension = 10, length = 100, values = {
			"Tipo documento                TAV5D               00003",
			"Documento                     DO&C01,,3           00010",
			"N° Riga                       **                  000040"
	})
	private QArray<QCharacter> atr0;

	@DataDef(dimension = 10, length = 100, values = {
			"Tipo documento                TAV5D               00003",
			"Livello                       TAB£W00             00001",
			"Data Cons.Confermata          D8*DMYY             000080"
	})
	private QArray<QCharacter> atr3;

	@DataDef(dimension = 10, length = 100, values = {
			"Tipo documento                TAV5D               00003",
			"Documento                     DO&C01,,3           00010",
			"Livello                       TAB£W00             00001"
	})
	private QArray<QCharacter> atr6;

	@DataDef(dimension = 10, length = 100, values = {
			"Tipo documento                TAV5D               00003",
			"Documento                     DO&C01,,3           00010",
			"Tipo                          TAB£G               00002",
			"Codice                        &E3,1,12            00015",
			"Data Cons.Confermata          D8*DMYY             000080"
	})
	private QArray<QCharacter> atr7;

	@DataDef(dimension = 10, length = 100, values = {
			"Ordine di produzione          OR                  00010               I/85",
			"Operazione                    OP                  00015",
			"Livello                       TAB£W00             00001"
	})
	private QArray<QCharacter> atra;

	@DataDef(dimension = 10, length = 100, values = {
			"Tipo documento                TAV5D               00003",
			"Numero documento              DO&C01,,3           00010",
			"Tipo riga documento           TAV5B&E1,1,2        00003"
	})
	private QArray<QCharacter> atrc;

	@DataDef(dimension = 10, length = 100, values = {
			"Tipo documento                TAV5D               00003",
			"Numero documento              DO&C01,,3           00010",
			"Riga master di riferimento    **                  000040",
			"Numero Riga                   **                  000040"
	})
	private QArray<QCharacter> atre;

	@DataDef(dimension = 10, length = 100, values = {
			"Tipo documento                TAV5D               00003               I/01",
			"Tipo matricola                TABRU               00003               I/AH",
			"Matricola                     MT&C02,1,3          00015               I/AI",
			"Num.Docum.                    DO&C01,,3           00010"
	})
	private QArray<QCharacter> atrh;

	@DataDef(dimension = 10, length = 100, values = {
			"Flag 24                       FLV5RDOC0F24        00001",
			"Codice contenitore            CZ                  00015"
	})
	private QArray<QCharacter> atri;

	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> atr;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	@DataDef(dimension = 10, length = 1)
	private QArray<QCharacter> cod1;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cds;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(dimension = 10, length = 80, values = {
			"Numero",
			"Significato codici"
	})
	private QArray<QCharacter> txt;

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

	@DataDef(precision = 5, packed = true)
	private QDecimal livmax;

	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;

	@Inject
	private ua3G11 £G11;

	@DataDef(precision = 5, packed = true)
	private QDecimal ç1;

	@DataDef(precision = 5, packed = true)
	private QDecimal ç2;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	@Inject
	private ua3G08 £G08;

	@DataDef(length = 6)
	private QCharacter monthText;

	@DataDef(length = 3000)
	private QCharacter çfunre;

	public void defkey() {
	}

	public void imp1() {
		£G11.£g11lc.movel("A");
		if (£Mub.£mu_£pds_1.£pdspr.gt(8)) {

			livmax.eval(liv);
		} else {
			livmax.eval(0);
		}
		// Only "LIS_LOO" in par$(7) raises the row limit to 1000; any other value keeps it at 8.
		if (par$.get(7).eq("LIS_LOO")) {
			maxrig.eval(1000);
		} else {
			maxrig.eval(8);
		}
		u$in35.movel(RPJProgramSupport.Specials.OFF);
		u$in36.movel(RPJProgramSupport.Specials.OFF);
		// Copies the leading character of each code into cod1, so the lookups below match a flag
		// only in that leading position.
		cod1.movel(cod$);
		/* Search the code flags for "?", "!", "+" and "%" in turn until one sets indicator 81 */
		cod1.qLookup(qRPJ.qBox("?"), Integer.valueOf(1), qRPJ.qIN.get(81));
		if (qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.OFF)) {
			cod1.qLookup(qRPJ.qBox("!"), Integer.valueOf(1), qRPJ.qIN.get(81));
		}
		if (qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.OFF)) {
			cod1.qLookup(qRPJ.qBox("+"), Integer.valueOf(1), qRPJ.qIN.get(81));
		}
		if (qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.OFF)) {
			cod1.qLookup(qRPJ.qBox("%"), Integer.valueOf(1), qRPJ.qIN.get(81));
		}
		/* Search the code flags for "/" into indicator 82 */
		cod1.qLookup(qRPJ.qBox("/"), Integer.valueOf(1), qRPJ.qIN.get(82));
		// Re-entry point. When qfume returns method "SCE", the method is reset to "?" and control
		// jumps back here, so selection repeats until some other method comes back.
		qRPJ.qLabel(TAG.S1IMP1);
		qfume();
		if (u$meto.eq("SCE")) {
			u$meto.movel("?", true);
			qRPJ.qJump(TAG.S1IMP1);
		}
	}

	public void qfume() {
		// Function and method go in to £fem and come back in u$funz and u$meto, which imp1 then
		// tests for "SCE".
		£Fun.£funfu.movel("SEL", true);
		£Fem.£fem$f.movel(u$funz, true);
		£Fem.£fem$m.movel(u$meto, true);
		ç1.eval(89);
		ç2.eval(89);
		£Fem.£fem();
		u$funz.movel(£Fem.£fem$f, true);
		u$meto.movel(£Fem.£fem$m, true);
	}

	public void tipd() {
		// Indicator 45 is cleared first so that a hit left from an earlier scan cannot trigger the
		// rewrite when atr(i) holds no "&".
		qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
		atr.get(i).qScan("&", qRPJ.qIN.get(45));
		if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
			loopCounter.eval(1);
			// The body runs at most once: the counter starts at 1 and becomes 2 after one pass.
			// The loop also stops early when qRunnable() is false.
			while (qRPJ.qRunnable() && loopCounter.le(1)) {
				£G11.£11e.clear();
				£G11.£11a.clear();
				£G11.£11d.clear();
				// The whole atr array goes to £G11 and atr is cleared. It is then refilled from
				// £11a after the call, so afterwards atr holds only what £g11 returned.
				£G11.£11a.movel(atr, true);
				atr.clear();
				£Fun.£funfu.movel("VER", true);
				£Fun.£funme.movel("TRA", true);
				£G11.£11m.movel(cod$, true);
				£G11.£g11();
				atr.movel(£G11.£11a);
				loopCounter.plus(1);
			}
		}
	}

	public void sig1() {
		// Cleared first so that a method code outside the listed ones leaves cds empty instead of
		// keeping the previous call's rows.
		cds.clear();
		if (u$meto.eq("0L")) {
			cds.movel(atr0);
		} else if (u$meto.eq("1L")) {
			cds.movel(atr1);
		} else if (u$meto.eq("2L")) {
			cds.movel(atr2);
		} else if (u$meto.eq("3L")) {
			cds.movel(atr3);
		} else if (u$meto.eq("4L")) {
			cds.movel(atr4);
		} else if (u$meto.eq("5L")) {
			cds.movel(atr5);
		} else if (u$meto.eq("6L")) {
			cds.movel(atr6);
		} else if (u$meto.eq("7L")) {
			cds.movel(atr7);
		} else if (u$meto.eq("8L")) {
			cds.movel(atr8);
		} else if (u$meto.eq("9L")) {
			cds.movel(atr9);
		} else if (u$meto.eq("AL")) {
			cds.movel(atra);
		} else if (u$meto.eq("BL")) {
			cds.movel(atrb);
		} else if (u$meto.eq("CL")) {
			cds.movel(atrc);
		} else if (u$meto.eq("DL")) {
			cds.movel(atrd);
		} else if (u$meto.eq("EL")) {
			cds.movel(atre);
		} else if (u$meto.eq("FL")) {
			cds.movel(atrf);
		} else if (u$meto.eq("GL")) {
			cds.movel(atrg);
		} else if (u$meto.eq("HL")) {
			cds.movel(atrh);
		} else if (u$meto.eq("IL")) {
			cds.movel(atri);
		} else if (u$meto.eq("KL")) {
			cds.movel(atrk);
		}
		£G08.£08a.movel(cds);
		£G08.£g08fu.movel("01", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		// The second text row is the one passed to £g08te.
		£G08.£g08te.movel((QBufferedElement) txt.get(2), true);
		£G08.£g08();
	}

	public void rigloo() {
		£Fun.£funfu.movel("CAR", true);
		// The whole v5rdoc record is copied into the 3000-character buffer that call_l passes to
		// JAXML2, so this must come before call_l.
		çfunre.eval(v5rdoc);
		call_l();
	}

	public void call_l() {
		// Cleared so that key fields from an earlier call do not carry into this one.
		£Fun.£fund1.clear();
		monthText.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		// Joins the name and "0F" with no blank between, dropping the name's trailing blanks: a
		// name "ABC" gives key "ABC0F". monthText keeps at most 6 characters of £pdsnp.
		£Fun.£fund1.£funk1.cat(monthText, "0F", Integer.valueOf(0), true);
		£Fun.£fund1.£funk2.movel((QBufferedElement) par$.get(2), true);
		£Fun.£fund1.£funk3.movel((QBufferedElement) par$.get(9), true);
		// JAXML2 takes its parameters by position. çfunre goes last and carries whatever the
		// caller placed in it.
		qRPJ.qCall("JAXML2",
				new QData[] { £Fun.£funnp, £Fun.£funfu, £Fun.£funme,
						£Fun.£funms, £Fun.£funfi, £Fun.£funcm,
						£Fun.£fund1, £Fun.£fund2, çfunre });
	}

	public void £jax_log() {
	}

	/**
	 * Mirrors the first 50 columns of each atr row: description in 1-30, object type in 31-32 and
	 * parameter in 33-50. For a row holding "TAV5D", tip is "TA" and par is "V5D".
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
}
