/*
 * Builds SQL search text and sets up the search fields for a document list, driven by the function
 * code passed as the first entry parameter. _main always runs imp1 first, because upd_rice depends
 * on the document type that imp1 stores. sqlParts element 1 holds WHERE text and element 2 holds
 * ORDER BY text, and the £11m rows hold field values and order flags; all of these are shared with
 * the caller through _params. Each nested procedure is bound the first time its wrapper method is
 * called and is reused after that.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5_A8C")
public class V5_A8C extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * A value of "D" makes descending order the default when the order flag of a field in £11m is
	 * blank; £inizi sets this field to "A".
	 */
	@DataDef(length = 1)
	private QCharacter a08Ad;
	/**
	 * Upper bound for the LIVE condition in £PR_WHR; when this is blank, '8' is used instead.
	 */
	@DataDef(length = 1)
	private QCharacter a08Lv;
	@Inject
	private RPJDisplaySupport qDSP;
	@DataDef(length = 10, value = "V5_A8C    ")
	private QCharacter u13Mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter u13Fi;
	/**
	 * Element 1 collects WHERE conditions and element 2 collects ORDER BY columns; a procedure
	 * given a non-positive position reads its value from element -poscam, so poscam -3 reads
	 * element 3.
	 */
	@DataDef(dimension = 500, length = 2560, varying = true)
	private QArray<QCharacter> sqlParts;
	@DataDef(dimension = 500)
	private QArray<QIndicator> sqlIndicators;
	/**
	 * Filled by imp1; positions 3-10 are compared with "V5DOCT/0" and "V5TRIP/0".
	 */
	@DataDef(length = 15)
	private QCharacter documentType;
	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 8)
	private QCharacter datini;
	@DataDef(length = 8)
	private QCharacter datfin;
	/**
	 * Receives code-X edited PRZ output; upd_rice copies positions 14-21 into £11m rows 7 and 8.
	 */
	@DataDef(length = 21)
	private QCharacter timestampInitial;
	@DataDef(length = 21)
	private QCharacter timestampFinal;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3JAY jayModule;
	@Inject
	private ua3K04 k04Module;
	@Inject
	private ua3JAX jaxModule;
	@Inject
	private ua3G61 g61Module;
	@Inject
	private ua3UI uiModule;
	@Inject
	private ua3JA jaModule;
	@Inject
	private ua3UIB uibModule;
	@Inject
	private ua3UIC uicModule;
	@Inject
	private ua3G96 g96Module;
	@Inject
	private ua3J15 j15Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3TNU tnuModule;
	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3PRZ przModule;

	@Inject
	private ua3HEX hexModule;

	/**
	 * The order of this array fixes the order of the program's positional parameters.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { function,

				g11Module.£11a,

				g11Module.£11m,

				g11Module.£11n,

				g11Module.£11e,

				g11Module.£11d, sqlIndicators, sqlParts, uibModule.£uibds };
	}

	/**
	 * Null until the matching wrapper method binds it on first use.
	 */
	@Inject
	public transient ua3PR_ATR £pr_atr;

	@Inject
	public transient ua3PR_OBL £pr_obl;

	@Inject
	public transient ua3PR_PRZ £pr_prz;

	@Inject
	public transient ua3PR_ORD £pr_ord;

	@Inject
	public transient ua3PR_WHR £pr_whr;

	@Procedure(name = "£PR_ATR")
	protected class ua3PR_ATR {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		/**
		 * Copies row numrig of £11a into £g11da, replaces only the £11pr subfield and writes the
		 * row back, so the other subfields keep their values; load_pre calls it with (3, "5").
		 */
		public void qExec(final Integer numrig, final String valatr) {

			g11Module.£g11da.eval(g11Module.£11a.get(numrig));
			g11Module.£g11da.£11pr.eval(valatr);
			g11Module.£11a.get(numrig).eval(g11Module.£g11da);

		}

	}

	@Procedure(name = "£PR_OBL")
	protected class ua3PR_OBL {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		public void qExec(final Integer numrig, final String valatr) {

			// Same copy, change and write-back as £PR_ATR, but it sets the £11ob subfield.
			g11Module.£g11da.eval(g11Module.£11a.get(numrig));
			g11Module.£g11da.£11ob.eval(valatr);
			g11Module.£11a.get(numrig).eval(g11Module.£g11da);

		}

	}

	/** Appends a condition on the given field to the WHERE clause in sqlParts(1), doubling single quotes. */
	@Procedure(name = "£PR_PRZ")
	protected class ua3PR_PRZ {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;
		@Inject
		private ua3DA8 da8Module;
		@DataDef(length = 300)
		private QCharacter valcam;
		@DataDef(length = 300)
		private QCharacter savcam;
		/**
		 * "N" gives an unquoted value and anything else a quoted one; date input ("D") is treated
		 * as numeric.
		 */
		@DataDef(length = 1)
		private QCharacter numericFlag;
		@DataDef(precision = 5, packed = true)
		private QDecimal outPosition;
		@DataDef(precision = 5, packed = true)
		private QDecimal inPosition;
		@DataDef(length = 1)
		private QCharacter currentChar;

		public void qExec(final String nomcam, final String flginp,
				final Integer poscam, final Integer posads) {

			valcam.clear();

			if (qRPJ.qBox(flginp).eq("D")) {

				// A date value starting with "&" is converted from *DMYY to *YYMD and edited with
				// code X; a date without "&" leaves valcam blank, so the raw value is taken below.
				if (g11Module.£11m.get(poscam).qSubst(1, 1).eq("&")) {
					da8Module.£da8if.eval("*DMYY");
					da8Module.£da8of.eval("*YYMD");
					da8Module.£da8ia.eval(g11Module.£11m.get(poscam));
					da8Module.£da8a1.eval("CTE");
					da8Module.£da8();
					valcam.eval(qRPJ.qEditc(da8Module.£da8on, "X"));
				}

				numericFlag.eval("N");

			} else {

				numericFlag.eval(flginp);

			}

			// A positive poscam reads row poscam of £11m; any other value reads sqlParts(-poscam).
			if (valcam.eq("")) {

				if (qRPJ.qBox(poscam).gt(0)) {

					valcam.eval(g11Module.£11m.get(poscam));

				} else {

					valcam.eval(sqlParts.get(-poscam));

				}

			}

			// Blank values add nothing, and neither do all-zero values when flginp is "N"; an
			// all-zero value with flginp "D" is still appended.
			if (valcam.qTrim().eq("")
					|| (valcam.qTrim().eq(qRPJ.qAll("0")) && qRPJ.qBox(flginp).eq("N"))) {

				return;

			}

			// " AND" is added only when a condition already exists, so the first condition has no
			// leading connector.
			if (sqlParts.get(1).ne("")) {

				sqlParts.get(1).eval(sqlParts.get(1).qTrim().s() + " AND");

			}

			// The value is copied into savcam left-justified and then rebuilt in valcam with each
			// single quote doubled, so O'NEIL becomes O''NEIL.
			savcam.movel(valcam, true);

			valcam.clear();

			outPosition.eval(1);

			inPosition.eval(1);

			// The loop stops once the rest of savcam from inPosition is blank, so trailing padding
			// is not copied.
			while (qRPJ.qRunnable() && inPosition.le(300)
					&& !savcam.qSubst(inPosition).eq("")) {

				currentChar.eval(savcam.qSubst(inPosition));
				if (currentChar.eq("'")) {

					valcam.qSubst(outPosition)
							.eval(currentChar.s() + currentChar.s());
					outPosition.eval(outPosition.i() + 2);

				} else {

					valcam.qSubst(outPosition).eval(currentChar);
					outPosition.eval(outPosition.i() + 1);

				}

				inPosition.plus(1);

			}

			// A value that is not a numeric literal is switched to "A" so that it is quoted.
			if (numericFlag.eq("N") && !isNumericLiteral(valcam.qTrim().s())) {

				numericFlag.eval("A");

			}

			// A nonzero posads gives a range test whose direction comes from £11m(posads): "D", or
			// blank while a08Ad is "D", gives <=, otherwise >=. For example T§CDMG with value 100
			// and flag "A" appends " T§CDMG >= 100".
			if (qRPJ.qBox(posads).ne(0)) {

				sqlParts.get(1).eval(
						sqlParts.get(1).qTrim().s() + " " + qRPJ.qBox(nomcam).qTrim().s());

				if (numericFlag.eq("N")) {

					if (g11Module.£11m.get(posads).eq("D")
							|| (g11Module.£11m.get(posads).eq("") && a08Ad.eq("D"))) {

						sqlParts.get(1).eval(
								sqlParts.get(1).qTrim().s() + " <= "
										+ valcam.qTrim().s());

					} else {

						sqlParts.get(1).eval(
								sqlParts.get(1).qTrim().s() + " >= "
										+ valcam.qTrim().s());

					}

				} else {

					if (g11Module.£11m.get(posads).eq("D")
							|| (g11Module.£11m.get(posads).eq("") && a08Ad.eq("D"))) {

						sqlParts.get(1).eval(
								sqlParts.get(1).qTrim().s() + " <= " + "'"
										+ valcam.qTrim().s() + "'");

					} else {

						sqlParts.get(1).eval(
								sqlParts.get(1).qTrim().s() + " >= " + "'"
										+ valcam.qTrim().s() + "'");

					}

				}

			} else {

				// A zero posads gives an equality; for example CDMG with value ABC and flag "A"
				// appends " CDMG='ABC'".
				sqlParts.get(1).eval(
						sqlParts.get(1).qTrim().s() + " "
								+ qRPJ.qBox(nomcam).qTrim().s() + "=");

				if (numericFlag.eq("N")) {

					sqlParts.get(1).eval(
							sqlParts.get(1).qTrim().s() + valcam.qTrim().s());

				} else {

					sqlParts.get(1).eval(
							sqlParts.get(1).qTrim().s() + "'"
									+ valcam.qTrim().s() + "'");

				}
			}

		}

		/**
		 * Accepts an optional sign followed by digits with an optional point or comma and
		 * fraction, or a point or comma followed by digits: "5", "-3." and ",25" match, while
		 * "1.2.3" and "" do not.
		 */
		private boolean isNumericLiteral(final String value) {
			return value != null
					&& value.matches("[+-]?(\\d+([.,]\\d*)?|[.,]\\d+)");
		}

	}

	@Procedure(name = "£PR_ORD")
	protected class ua3PR_ORD {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		/**
		 * A blank nomcam is ignored, and later columns are separated by commas; DESC is added only
		 * when posads is nonzero and the flag there, or the blank-flag default a08Ad, is "D".
		 */
		public void qExec(final String nomcam, final Integer posads) {

			if (qRPJ.qBox(nomcam).eq("")) {

				return;

			}

			if (sqlParts.get(2).ne("")) {

				sqlParts.get(2)
						.eval(sqlParts.get(2).qTrim().s() + ",");

			}

			sqlParts.get(2).eval(
					sqlParts.get(2).qTrim().s() + qRPJ.qBox(nomcam).qTrim().s());

			if (qRPJ.qBox(posads).ne(0)
					&& (g11Module.£11m.get(posads).eq("D") || (g11Module.£11m.get(posads).eq(
							"") && a08Ad.eq("D")))) {

				sqlParts.get(2).eval(
						sqlParts.get(2).qTrim().s() + " DESC");

			}
		}

	}

	@Procedure(name = "£PR_WHR")
	protected class ua3PR_WHR {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;
		/**
		 * Set ON when a condition is to be appended.
		 */
		private QIndicator scecam;
		@DataDef(length = 300)
		private QCharacter valcam;
		@DataDef(length = 300)
		private QCharacter inpcam;

		public void qExec(final String nomcam, final String valblk,
				final Integer poscam) {

			if (qRPJ.qBox(nomcam).eq("")) {

				return;

			}

			scecam.eval(RPJProgramSupport.Specials.OFF);

			valcam.eval("");

			if (qRPJ.qBox(poscam).gt(0)) {

				inpcam.eval(g11Module.£11m.get(poscam));

			} else {

				inpcam.eval(sqlParts.get(-poscam));

			}

			// A blank input on a column whose name has LIVE at positions 3-6 (for example T§LIVE)
			// becomes an upper bound such as " T§LIVE <= '8'", and no equality test is added for
			// it.
			if (qRPJ.qBox(nomcam).qSubst(3, 4).eq("LIVE") && inpcam.eq("")) {

				if (sqlParts.get(1).ne("")) {

					sqlParts.get(1).eval(
							sqlParts.get(1).qTrim().s() + " AND");

				}

				if (a08Lv.eq(" ")) {

					sqlParts.get(1).eval(
							sqlParts.get(1).qTrim().s() + " "
									+ qRPJ.qBox(nomcam).qTrim().s() + " <= "
									+ "'8'");

				} else {

					sqlParts.get(1).eval(
							sqlParts.get(1).qTrim().s() + " "
									+ qRPJ.qBox(nomcam).qTrim().s() + " <= "
									+ "'" + a08Lv.s() + "'");

				}

				return;

			}

			// Input equal to valblk gives an equality with an empty literal (NAME=''), and this
			// includes blank input when valblk is blank; other non-blank input is compared as
			// given, and blank input adds nothing.
			if (inpcam.eq(valblk)) {

				scecam.eval(RPJProgramSupport.Specials.ON);

			} else if (inpcam.ne("")) {

				scecam.eval(RPJProgramSupport.Specials.ON);

				valcam.eval(inpcam);

			}

			if (scecam.b()) {

				if (sqlParts.get(1).ne("")) {

					sqlParts.get(1).eval(
							sqlParts.get(1).qTrim().s() + " AND");

				}

				// Single quotes in the value are doubled here with replace, while £PR_PRZ doubles
				// them in a loop.
				sqlParts.get(1).eval(
						sqlParts.get(1).qTrim().s() + " "
								+ qRPJ.qBox(nomcam).qTrim().s() + "=" + "'"
								+ valcam.qTrim().s().replace("'", "''") + "'");

			}

		}

	}

	/**
	 * Each wrapper binds its procedure on the first call and reuses the instance on later calls.
	 */
	public void £pr_atr(final Integer numrig, final String valatr) {

		if (£pr_atr == null) {
			£pr_atr = qRPJ.bindProcedure(this, ua3PR_ATR.class);
		}
		£pr_atr.qExec(numrig, valatr);
	}

	public void £pr_obl(final Integer numrig, final String valatr) {

		if (£pr_obl == null) {
			£pr_obl = qRPJ.bindProcedure(this, ua3PR_OBL.class);
		}
		£pr_obl.qExec(numrig, valatr);
	}

	public void £pr_prz(final String nomcam, final String flginp,
			final Integer poscam, final Integer posads) {

		if (£pr_prz == null) {
			£pr_prz = qRPJ.bindProcedure(this, ua3PR_PRZ.class);
		}
		£pr_prz.qExec(nomcam, flginp, poscam, posads);
	}

	public void £pr_ord(final String nomcam, final Integer posads) {

		if (£pr_ord == null) {
			£pr_ord = qRPJ.bindProcedure(this, ua3PR_ORD.class);
		}
		£pr_ord.qExec(nomcam, posads);
	}

	public void £pr_whr(final String nomcam, final String valblk,
			final Integer poscam) {

		if (£pr_whr == null) {
			£pr_whr = qRPJ.bindProcedure(this, ua3PR_WHR.class);
		}
		£pr_whr.qExec(nomcam, valblk, poscam);
	}

	@Main
	public void _main() {

		imp1();

		// Any other function code does nothing beyond imp1.
		if (function.eq("LOAD_PRE") || function.eq("RIC_PRE")) {

			load_pre();

		} else if (function.eq("UPDATE") || function.eq("RIC_ESE")) {

			upd_rice();

		}

	}

	public void load_pre() {

		// When ££magd is not blank, the row 3 attribute is set to "5".
		if (bModule.b£2$ds.££magd.ne(" ")) {

			£pr_atr(3, "5");

		}

	}

	/** Prepares the search parameters and builds the ORDER BY clause in sqlParts(2). */
	public void upd_rice() {

		// Both clause texts and £11m rows 7-10 are reset so that a repeated call does not keep
		// output from the previous call.
		sqlParts.get(1).eval("");
		sqlParts.get(2).eval("");
		g11Module.£11m.get(7).eval("");
		g11Module.£11m.get(8).eval("");
		g11Module.£11m.get(9).eval("");
		g11Module.£11m.get(10).eval("");

		if (bModule.b£2$ds.££magd.ne(" ")) {

			g11Module.£11m.get(3).eval(bModule.b£2$ds.££magd);

		}

		// Rows 9 and 10 form a range: a blank row 3 gives "" to "999", while a row 3 value of
		// "012" sets both rows to "012".
		if (g11Module.£11m.get(3).eq("")) {

			g11Module.£11m.get(9).eval("");
			g11Module.£11m.get(10).eval("999");

		} else {

			g11Module.£11m.get(9).eval(g11Module.£11m.get(3));
			g11Module.£11m.get(10).eval(g11Module.£11m.get(3));

		}

		// For V5DOCT/0 a blank row 6 defaults to "L", and row 6 later chooses the ORDER BY
		// sequence.
		if (documentType.qSubst(3, 10).eq("V5DOCT/0")
				&& g11Module.£11m.get(6).eq("")) {

			g11Module.£11m.get(6).eval("L");

		}

		datini.clear();
		datfin.clear();

		// Row 4 is converted from *YYMD to *DMYY into datini; row 5 is converted the same way
		// unless it is "*", which is passed through unchanged.
		da8Module.£da8ia.eval(g11Module.£11m.get(4));
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*DMYY");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8();
		datini.eval(da8Module.£da8oa);

		if (g11Module.£11m.get(5).ne("*")) {

			da8Module.£da8ia.eval(g11Module.£11m.get(5));
			da8Module.£da8if.eval("*YYMD");
			da8Module.£da8of.eval("*DMYY");
			da8Module.£da8a1.eval("CTE");
			da8Module.£da8();
			datfin.eval(da8Module.£da8oa);

		} else {

			datfin.eval("*");

		}

		g11Module.£11m.get(7).clear();
		g11Module.£11m.get(8).clear();

		// PRZ is called only when £11e rows 4 and 5 are both blank; indicator 60 is reset first so
		// that a value left from earlier cannot mark a failure. When it is ON, both rows get
		// £przme followed by "MSGBA"; otherwise the edited results fill rows 7 and 8.
		if (g11Module.£11e.get(4).eq("") && g11Module.£11e.get(5).eq("")) {

			przModule.£prztc.eval("A8 N");
			przModule.£przwn.eval(datini);
			przModule.£przwx.eval(datfin);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);

			przModule.£prz();
			if (qRPJ.qIN.get(60).b()) {

				g11Module.£11e.get(4).eval(
						przModule.£przme.s() + "MSGBA");

				g11Module.£11e.get(5).eval(
						przModule.£przme.s() + "MSGBA");

			} else {

				timestampInitial.clear();
				timestampFinal.clear();

				timestampInitial.eval(qRPJ.qEditc(przModule.£prznn, "X"));
				timestampFinal.eval(qRPJ.qEditc(przModule.£prznx, "X"));

				g11Module.£11m.get(7)
						.eval(timestampInitial.qSubst(14, 8));
				g11Module.£11m.get(8)
						.eval(timestampFinal.qSubst(14, 8));

			}

		}

		// Every call passes posads 0, so no DESC is added; for V5DOCT/0 with row 6 "L" the result
		// is "T§CDMG,T§LIVE,T§STAT,T§TMOD".
		if (documentType.qSubst(3, 10).eq("V5DOCT/0")) {

			£pr_ord("T§CDMG", 0);

			if (g11Module.£11m.get(6).eq("L")) {

				£pr_ord("T§LIVE", 0);
				£pr_ord("T§STAT", 0);
				£pr_ord("T§TMOD", 0);

			} else {

				£pr_ord("T§TMOD", 0);
				£pr_ord("T§LIVE", 0);
				£pr_ord("T§STAT", 0);

			}

		} else if (documentType.qSubst(3, 10).eq("V5TRIP/0")) {

			£pr_ord("V$TIVG", 0);
			£pr_ord("V$NAVG", 0);
			£pr_ord("V$LIVE", 0);
			£pr_ord("V$STAT", 0);

		}

	}

	/**
	 * Stores parameter "P1" read from £uibpa through p_rxatt, truncated or padded to 15
	 * characters.
	 */
	public void imp1() {

		documentType.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "P1",
				"", null, null));

	}

	public void £inizi() {

		a08Ad.eval("A");

	}

}
