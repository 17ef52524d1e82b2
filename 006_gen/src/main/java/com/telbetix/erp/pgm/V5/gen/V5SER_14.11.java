package com.telbetix.erp.pgm.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_14")
public class V5SER_14 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	protected transient QStatement s1;
	@CursorDef(statement = "s1", type = CursorType.NOT_SCROLLABLE)
	protected transient QCursor sqlCursor;

	@DataDef(length = 30000, varying = true)
	private QCharacter fltjob;
	@DataDef(length = 2560)
	private QCharacter strsql;
	@DataDef(length = 2560)
	private QCharacter strfld;
	@DataDef(length = 2560)
	private QCharacter strflt;
	@DataDef(length = 2560)
	private QCharacter strflt01;
	@DataDef(length = 2560)
	private QCharacter strflt02;
	@DataDef(length = 10)
	private QCharacter datsql;
	@DataDef(length = 256)
	private QCharacter cndwha;
	@DataDef(length = 10)
	private QCharacter modf;
	@DataDef(length = 10)
	private QCharacter mods;
	@DataDef(length = 256)
	private QCharacter fltaggstd;
	@DataDef(length = 10)
	private QCharacter schpar;

	@DataDef(precision = 5, packed = true)
	private QDecimal $a;
	@DataDef(precision = 7, packed = true)
	private QDecimal $b;
	@DataDef(dimension = 10, length = 25)
	private QArray<QCharacter> spar;
	@DataDef(dimension = 8, length = 10)
	private QArray<QCharacter> sdimc;
	@DataDef(dimension = 20, precision = 2, packed = true)
	private QArray<QDecimal> smisp;
	@DataDef(dimension = 20, length = 35)
	private QArray<QCharacter> smisc;
	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> smist;

	public void pre_fld() {
		strfld.clear();
		$a.eval(1);
		while (qRPJ.qRunnable() && ($a.le(qRPJ.qElem(sdimc)))) {
			if (sdimc.get($a).ne("")) {
				strfld.eval((strfld.qTrim().s()) + (" ") + sdimc.get($a).qTrim().s() + (","));
			} else {
				strfld.eval((strfld.qTrim().s()) + (" ' ',"));
			}
			$a.eval($a.i() + 1);
		}
		$b.clear();
		$a.eval(1);
		while (qRPJ.qRunnable() && ($a.le(qRPJ.qElem(smisp)))) {
			if (smisp.get($a).ne(0) && smist.get($a).eq("F")) {
			} else if (smisp.get($a).ne(0) && smist.get($a).eq("V") && schpar.eq(" ")) {
				$b.plus(1);
				strfld.eval((strfld.qTrim().s()) + (" ") + (smisc.get($a).qTrim().s()));
				if ($b.lt(8)) {
					strfld.eval((strfld.qTrim().s()) + (","));
				}
			} else if (smisp.get($a).ne(0) && modf.eq("STD") && schpar.ne(RPJProgramSupport.Specials.BLANKS)) {
				mods.eval("YES");
				$b.plus(1);
				pre_fld_cas();
				if ($b.lt(8)) {
					strfld.eval((strfld.qTrim().s()) + (","));
				}
			} else if (smisp.get($a).ne(0) && modf.eq("PER") && smist.get($a).ne("F")
					&& smist.get($a).ne("V") && schpar.ne(RPJProgramSupport.Specials.BLANKS)) {
				$b.plus(1);
				if (schpar.eq("M01")) {
					strfld.eval((strfld.qTrim().s()) + (" SUM(P") + qRPJ.qEditc((QNumeric) smisp.get($a), "X").s() + (")"));
				} else if (schpar.eq("M02")) {
					strfld.eval((strfld.qTrim().s()) + (" SUM(P") + qRPJ.qEditc((QNumeric) smisp.get($a), "X").s() + (")"));
				}
				if ($b.lt(8)) {
					strfld.eval((strfld.qTrim().s()) + (","));
				}
			}
			$a.eval($a.i() + 1);
		}
		// Pad the select list with zero columns up to eight values
		$a.eval($b.i() + 1);
		while (qRPJ.qRunnable() && ($a.le(8))) {
			if ($a.lt(8)) {
				strfld.eval((strfld.qTrim().s()) + (" 0,"));
			} else {
				strfld.eval((strfld.qTrim().s()) + (" 0"));
			}
			$a.eval($a.i() + 1);
		}

	}

	public void pre_fld_cas() {
		if (schpar.eq("M01") || schpar.eq("M02")) {
			if (smist.get($a).eq("1")) {
				strfld.eval((strfld.qTrim().s()) + (" CASE WHEN ") + (strflt01.qTrim().s()) + (" THEN ")
						+ (smisc.get($a).qTrim().s()) + (" ELSE 0 END AS P")
						+ qRPJ.qEditc((QNumeric) smisp.get($a), "X").s());
			} else {
				strfld.eval((strfld.qTrim().s()) + (" CASE WHEN ") + (strflt02.qTrim().s()) + (" THEN ")
						+ (smisc.get($a).qTrim().s()) + (" ELSE 0 END AS P")
						+ qRPJ.qEditc((QNumeric) smisp.get($a), "X").s());
			}
			if (qRPJ.qBox("A").eq("B")) {
				if ($a.eq(1)) {
					strfld.eval((strfld.qTrim().s()) + (" CASE WHEN ") + (strflt01.qTrim().s()) + (" THEN ")
							+ (smisc.get($a).qTrim().s()) + (" ELSE 0 END AS P")
							+ qRPJ.qEditc((QNumeric) smisp.get($a), "X").s() + (" THEN D6IMNE") + (" ELSE 0 END AS IPE"));
				} else if ($a.eq(2)) {
					strfld.eval((strfld.qTrim().s()) + (" CASE WHEN ") + (strflt02.qTrim().s()) + (" THEN D6IMNE")
							+ (" ELSE 0 END AS IPR"));
				} else if ($a.eq(3)) {
					strfld.eval((strfld.qTrim().s()) + (" CASE WHEN ") + (strflt01.qTrim().s()) + (" THEN D6IMBG")
							+ (" ELSE 0 END AS BPE"));
				} else if ($a.eq(4)) {
					strfld.eval((strfld.qTrim().s()) + (" CASE WHEN ") + (strflt02.qTrim().s()) + (" THEN D6IMBG")
							+ (" ELSE 0 END AS BPR"));
				}
			}
		}

	}

	public void pre_flt() {
		strflt.clear();
		strflt.eval(fltjob);
		if (fltaggstd.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (strflt.eq(RPJProgramSupport.Specials.BLANKS)) {
				strflt.eval(fltaggstd.qTrim());
			} else {
				strflt.eval((strflt.qTrim().s()) + (" AND ") + fltaggstd.qTrim().s());
			}
		}
		if (cndwha.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (strflt.eq(RPJProgramSupport.Specials.BLANKS)) {
				strflt.eval(cndwha.qTrim());
			} else {
				strflt.eval((strflt.qTrim().s()) + (" AND ") + cndwha.qTrim().s());
			}
		}
		if (schpar.eq("M01")) {
			if (strflt01.ne(RPJProgramSupport.Specials.BLANKS)) {
				if (strflt.ne(RPJProgramSupport.Specials.BLANKS)) {
					strflt.eval((strflt.qTrim().s()) + (" AND "));
				}
				strflt.eval((strflt.qTrim().s()) + ("((") + strflt01.qTrim().s() + (" OR ") + strflt02.qTrim().s()
						+ ("))"));
			}
		} else if (schpar.eq("M02")) {
			if (strflt02.ne(RPJProgramSupport.Specials.BLANKS)) {
				if (strflt.ne(RPJProgramSupport.Specials.BLANKS)) {
					strflt.eval((strflt.qTrim().s()) + (" AND "));
				}
				strflt.eval((strflt.qTrim().s()) + ("(") + (strflt02.qTrim().s()) + (")"));
			}
		}
		if (strflt.ne(RPJProgramSupport.Specials.BLANKS)) {
			strsql.eval((strsql.qTrim().s()) + (" WHERE ") + (strflt.qTrim().s()));
		}

	}

	public void pre_flt_par() {
		strflt01.clear();
		strflt02.clear();
		if (schpar.eq("M01")) {
			datsql.eval("D6DPRO");
			strflt01.eval("(" + datsql.qTrim().s() + ">='" + spar.get(2).qTrim().s().replace("'", "''") + "' AND "
					+ datsql.qTrim().s() + "<='" + spar.get(3).qTrim().s().replace("'", "''") + "')");
			strflt02.eval("(" + datsql.qTrim().s() + ">='" + spar.get(5).qTrim().s().replace("'", "''") + "' AND "
					+ datsql.qTrim().s() + "<='" + spar.get(6).qTrim().s().replace("'", "''") + "')");
		} else if (schpar.eq("M02")) {
			datsql.eval("D6PEPR");
			strflt01.eval("(" + datsql.qTrim().s() + "='" + spar.get(1).qTrim().s().replace("'", "''") + "')");
			strflt02.eval("(" + datsql.qTrim().s() + "<='" + spar.get(1).qTrim().s().replace("'", "''") + "' AND "
					+ datsql.qTrim().s() + ">='" + spar.get(1).qSubst(1, 4).qTrim().s().replace("'", "''") + "')");
		}

	}

	public void pre_gru() {
		$a.eval(1);
		while (qRPJ.qRunnable() && ($a.le(qRPJ.qElem(sdimc)))) {
			if (sdimc.get($a).ne("")) {
				strsql.eval((strsql.qTrim().s()) + (" ") + (sdimc.get($a).qTrim().s()));
				if ($a.lt(qRPJ.qElem(sdimc)) && sdimc.get($a.i() + 1).ne("")) {
					strsql.eval((strsql.qTrim().s()) + (","));
				}
			}
			$a.eval($a.i() + 1);
		}

	}

	public void opn_sql() {
		sqlCursor.close();
		s1.prepare(strsql);
		if (qSQL.sqlca.sqlcod.ge(0)) {
			sqlCursor.open();
		}

	}

	public void £jax_log() {

	}

	public static class DSROT extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 35)
		public QCharacter rot001;
	}

	public static class DSRFX extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 35)
		public QCharacter rfxc01;
		@DataDef(length = 35)
		public QCharacter rfxc02;
		@DataDef(length = 35)
		public QCharacter rfxc03;
		@DataDef(length = 35)
		public QCharacter rfxc04;
		@DataDef(length = 35)
		public QCharacter rfxc05;
		@DataDef(length = 35)
		public QCharacter rfxc06;
		@DataDef(precision = 20, scale = 6)
		public QDecimal rfxv01;
		@DataDef(precision = 20, scale = 6)
		public QDecimal rfxv02;
	}

	public static class DSRIE extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 35)
		public QCharacter cod001;
		@DataDef(length = 35)
		public QCharacter cod002;
		@DataDef(length = 35)
		public QCharacter cod003;
		@DataDef(length = 35)
		public QCharacter cod004;
		@DataDef(length = 35)
		public QCharacter cod005;
		@DataDef(length = 35)
		public QCharacter cod006;
		@DataDef(length = 35)
		public QCharacter cod007;
		@DataDef(length = 35)
		public QCharacter cod008;
		@DataDef(precision = 21, scale = 6)
		public QDecimal qta001;
		@DataDef(precision = 21, scale = 6)
		public QDecimal qta002;
		@DataDef(precision = 21, scale = 6)
		public QDecimal qta003;
		@DataDef(precision = 21, scale = 6)
		public QDecimal qta004;
		@DataDef(precision = 21, scale = 6)
		public QDecimal qta005;
		@DataDef(precision = 21, scale = 6)
		public QDecimal qta006;
		@DataDef(precision = 21, scale = 6)
		public QDecimal qta007;
		@DataDef(precision = 21, scale = 6)
		public QDecimal qta008;
	}

	public static class ua3MU_ua3Bua3EQRY_TC_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 1000, length = 600)
		public QArray<QCharacter> ssfld;
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "ssfld", position = 1)
		public QArray<QCharacter> appname;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> cfilname;
		@DataDef(dimension = 1000, length = 10)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> filname;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> cfldname;
		@DataDef(dimension = 1000, length = 10)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldname;
		@DataDef(dimension = 1000, length = 30)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> flddesc;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> cobjtype;
		@DataDef(dimension = 1000, length = 30)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> objtype;
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "objtype", position = 1)
		public QArray<QCharacter> objtp;
		@DataDef(dimension = 1000, length = 40)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> objdesc;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> csegnala;
		@DataDef(dimension = 1000, length = 8)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> segnala;
		@DataDef(dimension = 1000, precision = 7)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> pdina01;
		@DataDef(dimension = 1000, precision = 7)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> pdina02;
		@DataDef(dimension = 1000, precision = 7)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> pdina03;
		@DataDef(dimension = 1000, length = 30)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldprop;
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "fldprop", position = 1)
		public QArray<QCharacter> fldpkey;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "fldprop")
		public QArray<QCharacter> fldpobb;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "fldprop")
		public QArray<QCharacter> fldpchk;
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "fldprop")
		public QArray<QCharacter> fldpaut;
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "fldprop")
		public QArray<QCharacter> fldpcte;
		@DataDef(dimension = 1000, length = 3)
		@Overlay(name = "fldprop")
		public QArray<QCharacter> fldepar;
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldeaut;
		@DataDef(dimension = 1000, length = 5)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldlung;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldndec;
		@DataDef(dimension = 1000, precision = 3)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> fldnseq;
		@DataDef(dimension = 1000, precision = 5)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> fldbini;
		@DataDef(dimension = 1000, precision = 5)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> fldbfin;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldtdtc;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldtipc;
		@DataDef(dimension = 1000, length = 15)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldssez;
		@DataDef(dimension = 1000, length = 35)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> flddsez;
		@DataDef(dimension = 1000, length = 256)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldsqls;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldvary;
	}

}
