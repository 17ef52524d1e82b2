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
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_11")
public class V5SER_11 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	@DataDef(length = 2560)
	private QCharacter strsqlwrk;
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
	@DataDef(length = 10)
	private QCharacter cndfil;
	@DataDef(length = 800)
	private QCharacter cndjoi;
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
	
	/**
	 * Order matters: pre_flt_par fills strflt01/02 before pre_fld and pre_flt read them, and mods
	 * is cleared here because only pre_fld can set it to YES.
	 */
	public void pre_sql() {

		this.pre_flt_par();

		this.mods.clear();

		this.strsql.eval("SELECT ");
		this.modf.eval("STD");
		this.pre_fld();
		this.strsql.eval(this.strsql.qTrim().s() + " " + this.strfld.qTrim().s());

		// With YES the query is nested: the inner SELECT produces one CASE column per measure,
		// aliased Pnn, and the outer SELECT sums those aliases over the grouped dimensions.
		if (this.mods.eq("YES")) {
			this.strsql.eval(this.strsql.qTrim().s() + " " + " FROM " + this.cndfil.qTrim().s() + " "
					+ this.cndjoi.qTrim().s());
			this.pre_flt();
			// The closing parenthesis matches the "FROM(" added when the outer query is built
			// below.
			this.strsql.eval(this.strsql.qTrim().s() + ") AS A GROUP BY");
			this.pre_gru();
			// The inner query is saved because strsql is rebuilt from scratch for the outer query.
			this.strsqlwrk.eval(this.strsql);

			this.modf.eval("PER");
			this.pre_fld();
			this.strsql.eval("SELECT " + this.strfld.qTrim().s() + " FROM(" + this.strsqlwrk.qTrim().s());
			this.strsql.eval(this.strsql.qTrim().s() + " ORDER BY");
			// The outer ORDER BY can use the dimension names because the inner select list carries
			// them into A.
			this.pre_gru();
		} else {
			this.strsql.eval(this.strsql.qTrim().s() + " " + " FROM " + this.cndfil.qTrim().s() + " "
					+ this.cndjoi.qTrim().s());
			this.pre_flt();
			this.strsql.eval(this.strsql.qTrim().s() + " GROUP BY");
			this.pre_gru();
			this.strsql.eval(this.strsql.qTrim().s() + " ORDER BY");
			this.pre_gru();
		}
	}

	public void pre_fld() {

		this.strfld.clear();
		//
		this.$a.eval(1);
		// Each of the eight dimension slots becomes a column. A zero entry becomes a blank
		// literal, so column positions stay fixed. Every entry ends with a comma, since value
		// columns always follow.
		while (qRPJ.qRunnable() && this.$a.le(qRPJ.qElem(this.sdimp))) {
			if (!this.sdimp.get(this.$a).ne(0)) {
				this.strfld.eval(this.strfld.qTrim().s() + " " + "' '" + ",");
			} else {
				// The sdimp value is used as an index into sfld. Positions 4 to 13 of that entry
				// give the column name.
				this.strfld.eval(this.strfld.qTrim().s() + " "
						+ ((QCharacter) this.sfld.get((QNumeric) this.sdimp.get(this.$a))).qSubst(4, 10).qTrim().s()
						+ ",");
			}
			this.$a.eval(this.$a.i() + 1);
		}
		//
		this.$b.clear();
		this.$a.eval(1);
		while (qRPJ.qRunnable() && this.$a.le(qRPJ.qElem(this.smisp))) {
			// Elements of type "F" are skipped
			if (!this.smisp.get(this.$a).ne(0) || !this.smist.get(this.$a).eq("F")) {
				if (this.smisp.get(this.$a).ne(0) && this.smist.get(this.$a).eq("V")
						&& this.schpar.eq(" ")) {
					this.$b.plus(1);
					this.strfld.eval(this.strfld.qTrim().s() + " " + this.smisc.get(this.$a).qTrim().s());
					// Only values below the eighth get a trailing comma, so the eighth column
					// closes the list.
					if (this.$b.lt(8)) {
						this.strfld.eval(this.strfld.qTrim().s() + ",");
					}
				} else if (this.smisp.get(this.$a).ne(0) && this.modf.eq("STD")
						&& this.schpar.ne(RPJProgramSupport.Specials.BLANKS)) {
					this.mods.eval("YES");
					this.$b.plus(1);
					this.pre_fld_cas();
					if (this.$b.lt(8)) {
						this.strfld.eval(this.strfld.qTrim().s() + ",");
					}
				} else if (this.smisp.get(this.$a).ne(0) && this.modf.eq("PER")
						&& this.smist.get(this.$a).ne("F") && this.smist.get(this.$a).ne("V")
						&& this.schpar.ne(RPJProgramSupport.Specials.BLANKS)) {
					this.$b.plus(1);
					if (this.schpar.eq("M01")) {
						// The SUM argument has to match the alias that pre_fld_cas built from the
						// same smisp value with edit code X.
						this.strfld.eval(this.strfld.qTrim().s() + " " + "SUM(P"
								+ qRPJ.qEditc(this.smisp.get(this.$a), "X").s() + ")");
					} else if (this.schpar.eq("M02")) {
						this.strfld.eval(this.strfld.qTrim().s() + " " + "SUM(P"
								+ qRPJ.qEditc(this.smisp.get(this.$a), "X").s() + ")");
					}
					if (this.$b.lt(8)) {
						this.strfld.eval(this.strfld.qTrim().s() + ",");
					}
				}
			}
			this.$a.eval(this.$a.i() + 1);
		}
		// Pad the remaining value columns up to 8 with zeros
		this.$a.eval(this.$b.i() + 1);
		while (qRPJ.qRunnable() && this.$a.le(8)) {
			if (this.$a.lt(8)) {
				this.strfld.eval(this.strfld.qTrim().s() + " " + 0 + ",");
			} else {
				this.strfld.eval(this.strfld.qTrim().s() + " " + 0);
			}
			this.$a.eval(this.$a.i() + 1);
		}
	}

	/**
	 * Called with $a still positioned on the current smisp element. Type "1" measures count only
	 * in the first period, and all others only in the second.
	 */
	public void pre_fld_cas() {

		if (this.schpar.eq("M01") || this.schpar.eq("M02")) {
			if (this.smist.get(this.$a).eq("1")) {
				this.strfld.eval(this.strfld.qTrim().s() + " " + "CASE WHEN " + this.strflt01.qTrim().s() + " THEN "
						+ this.smisc.get(this.$a).qTrim().s() + " ELSE 0 END AS P"
						+ qRPJ.qEditc(this.smisp.get(this.$a), "X").s());
			} else {
				this.strfld.eval(this.strfld.qTrim().s() + " " + "CASE WHEN " + this.strflt02.qTrim().s() + " THEN "
						+ this.smisc.get(this.$a).qTrim().s() + " ELSE 0 END AS P"
						+ qRPJ.qEditc(this.smisp.get(this.$a), "X").s());
			}
			//
			if (qRPJ.qBox("A").eq("B")) {
				if (this.$a.eq(1)) {
					this.strfld.eval(this.strfld.qTrim().s() + " " + "CASE WHEN " + this.strflt01.qTrim().s()
							+ " THEN " + this.smisc.get(this.$a).qTrim().s() + " ELSE 0 END AS P"
							+ qRPJ.qEditc(this.smisp.get(this.$a), "X").s() + " THEN D6IMNE" + " ELSE 0 END AS IPE");
				} else if (this.$a.eq(2)) {
					this.strfld.eval(this.strfld.qTrim().s() + " " + "CASE WHEN " + this.strflt02.qTrim().s()
							+ " THEN " + "D6IMNE" + " ELSE 0 END AS IPR");
				} else if (this.$a.eq(3)) {
					this.strfld.eval(this.strfld.qTrim().s() + " " + "CASE WHEN " + this.strflt01.qTrim().s()
							+ " THEN " + "D6IMBG" + " ELSE 0 END AS BPE");
				} else if (this.$a.eq(4)) {
					this.strfld.eval(this.strfld.qTrim().s() + " " + "CASE WHEN " + this.strflt02.qTrim().s()
							+ " THEN " + "D6IMBG" + " ELSE 0 END AS BPR");
				}
			}
		}
	}

	/**
	 * The job filter, the standard aggregate filter and cndwha are joined with AND. A part is
	 * added directly when nothing precedes it, so no AND ever leads.
	 */
	public void pre_flt() {

		this.strflt.clear();
		this.strflt.eval(this.fltjob);

		if (this.fltaggstd.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (this.strflt.eq(RPJProgramSupport.Specials.BLANKS)) {
				this.strflt.eval(this.fltaggstd.qTrim());
			} else {
				this.strflt.eval(this.strflt.qTrim().s() + " " + "AND" + " " + this.fltaggstd.qTrim().s());
			}
		}

		if (this.cndwha.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (this.strflt.eq(RPJProgramSupport.Specials.BLANKS)) {
				this.strflt.eval(this.cndwha.qTrim());
			} else {
				this.strflt.eval(this.strflt.qTrim().s() + " " + "AND" + " " + this.cndwha.qTrim().s());
			}
		}

		// M01 keeps rows in either date range. M02 needs only strflt02, because that range already
		// ends at the chosen period.
		if (this.schpar.eq("M01")) {
			if (this.strflt01.ne(RPJProgramSupport.Specials.BLANKS)) {
				if (this.strflt.ne(RPJProgramSupport.Specials.BLANKS)) {
					this.strflt.eval(this.strflt.qTrim().s() + " " + "AND" + " ");
				}
				this.strflt.eval(this.strflt.qTrim().s() + "(" + "(" + this.strflt01.qTrim().s() + " OR "
						+ this.strflt02.qTrim().s() + "))");
			}
		} else if (this.schpar.eq("M02") && this.strflt02.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (this.strflt.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.strflt.eval(this.strflt.qTrim().s() + " " + "AND" + " ");
			}
			this.strflt.eval(this.strflt.qTrim().s() + "(" + this.strflt02.qTrim().s() + ")");
		}

		if (this.strflt.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.strsql.eval(this.strsql.qTrim().s() + " " + "WHERE" + " " + this.strflt.qTrim().s());
		}
	}

	public void pre_flt_par() {

		this.strflt01.clear();
		this.strflt02.clear();

		// M01 compares D6DPRO against two closed ranges: spar 2 to 3 and spar 5 to 6.
		if (this.schpar.eq("M01")) {
			this.datsql.eval("D6DPRO");
			this.strflt01.eval("(" + this.datsql.qTrim().s() + ">=" + sqlString(this.spar.get(2).qTrim().s()) + " AND "
					+ this.datsql.qTrim().s() + "<=" + sqlString(this.spar.get(3).qTrim().s()) + ")");
			this.strflt02.eval("(" + this.datsql.qTrim().s() + ">=" + sqlString(this.spar.get(5).qTrim().s()) + " AND "
					+ this.datsql.qTrim().s() + "<=" + sqlString(this.spar.get(6).qTrim().s()) + ")");
		} else if (this.schpar.eq("M02")) {
			// M02 uses spar 1 on D6PEPR. For example, '202406' gives "= '202406'" in strflt01 and
			// "<= '202406' AND >= '2024'" in strflt02, which runs from the start of that year.
			this.datsql.eval("D6PEPR");
			this.strflt01.eval("(" + this.datsql.qTrim().s() + "=" + sqlString(this.spar.get(1).qTrim().s()) + ")");
			this.strflt02.eval("(" + this.datsql.qTrim().s() + "<=" + sqlString(this.spar.get(1).qTrim().s()) + " AND "
					+ this.datsql.qTrim().s() + ">=" + sqlString(this.spar.get(1).qSubst(1, 4).qTrim().s()) + ")");
		}
	}

	/**
	 * Embedded quotes are doubled so a value cannot end the literal. For example, O'K becomes
	 * 'O''K'.
	 */
	private String sqlString(String value) {
		return "'" + value.replace("'", "''") + "'";
	}

	public void pre_gru() {
		this.$a.eval(1);
		while (qRPJ.qRunnable() && this.$a.le(qRPJ.qElem(this.sdimp))) {
			if (this.sdimp.get(this.$a).ne(0)) {
				this.strsql.eval(this.strsql.qTrim().s() + " "
						+ ((QCharacter) this.sfld.get((QNumeric) this.sdimp.get(this.$a))).qSubst(4, 10).qTrim().s());
				// A comma is written only when the next entry is nonzero, so the list comes out
				// right when the nonzero entries come first.
				if (this.$a.lt(qRPJ.qElem(this.sdimp)) && this.sdimp.get(this.$a.i() + 1).ne(0)) {
					this.strsql.eval(this.strsql.qTrim().s() + ",");
				}
			}
			this.$a.eval(this.$a.i() + 1);
		}
	}

	/**
	 * Cursor
	 */
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;

	/**
	 * Statement
	 */
	protected transient QStatement s1;

	/**
	 * The cursor is closed first so it can be reopened on the newly prepared text. It is opened
	 * only when the prepare did not return a negative SQLCODE.
	 */
	public void opn_sql() {
		this.c1.close();
		this.s1.prepare(this.strsql);
		if (this.qSQL.sqlca.sqlcod.ge(0)) {
			this.c1.open();
		}
	}

	@DataDef(length = 30000, varying = true)
	private QCharacter fltjob;
	@DataDef(dimension = 10, length = 25)
	private QArray<QCharacter> spar;
	@DataDef(dimension = 8, precision = 2, packed = true)
	private QArray<QDecimal> sdimp;
	@DataDef(dimension = 20, precision = 2, packed = true)
	private QArray<QDecimal> smisp;
	@DataDef(dimension = 20, length = 35)
	private QArray<QCharacter> smisc;
	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> smist;

	public void £jax_log() {}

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

	public static class DSROT extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 35)
		public QCharacter rot001;
	}

}
