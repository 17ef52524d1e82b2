/*
 * Adjusts grid field attributes, builds SQL WHERE and ORDER BY text, and rebuilds a command list,
 * depending on the function code received through the entry parameters. _main first reads a
 * one-character configuration code with imp1, then dispatches on functionCode: set_gri hides or
 * flags grid entries in g11Module.£11a, and set_com_b merges paramList with the default
 * commandList. The nested procedures £PR_PRZ, £PR_WHR and £PR_ORD append conditions and sort
 * columns to elements 1 and 2 of whereClauseLines, which the caller receives back as a parameter.
 * £PR_ATR and £PR_OBL change one attribute of a single grid entry. £inizi fills kdvFlag and,
 * through £iniztr, may replace commandList and labelList with the arrays returned by aModule.£a£b.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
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
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3J18;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5_021_A08")
public class V5_021_A08 extends RPJProgram {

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
	private ua3FUN funModule;

	@Inject
	private ua3OAV oavModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3TNU tnuModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3J18 j18Module;

	@Inject
	private ua3G11 g11Module;

	/**
	 * Passed as the object code to aModule.£a£b in both calls made by £iniztr.
	 */
	@DataDef(length = 10, value = "V5_021_A08")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	/**
	 * Fallback for PrPrz and PrOrd: when the £11m element at posads is empty, a value of D here
	 * chooses the <= comparison or the DESC sort.
	 */
	@DataDef(length = 1)
	private QCharacter dateFlag;

	/**
	 * Upper bound used by PrWhr for a LIVE column with no input; while it is blank the bound '8'
	 * is used instead.
	 */
	@DataDef(length = 1)
	private QCharacter levelValue;

	/**
	 * Default command entries that set_com_b appends after the stored commands; £iniztr can
	 * overwrite the whole array with what £a£b returns.
	 */
	@DataDef(dimension = 10, length = 100, values = "TRig      "
			+ "FF(EXB;V5_021_02;LIS.TRI) " + "1(DO;[TDoc];) "
			+ "2(TA;V5A[SMod];[TMod])")
	private QArray<QCharacter> commandList;

	/**
	 * Sent through £a£b by £iniztr in the same way as commandList and overwritten with the
	 * returned content.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Tabella", "Parametro" })
	private QArray<QCharacter> labelList;

	/**
	 * Shared with the caller: element 1 collects WHERE conditions joined by AND, element 2 the
	 * comma-separated ORDER BY columns, element 3 the code list that set_gri scans, and a negative
	 * position in PrPrz or PrWhr reads element -position.
	 */
	@DataDef(dimension = 500, length = 2560, varying = true)
	private QArray<QCharacter> whereClauseLines;

	@DataDef(dimension = 500)
	private QArray<QIndicator> whereClauseIndicators;

	@DataDef(length = 1)
	private QCharacter dataMode;

	/**
	 * Filled by imp1 with the single character taken from position 10 of attribute P1; C enables
	 * set_gri and B enables set_com_b.
	 */
	@DataDef(length = 15)
	private QCharacter configCode;

	/**
	 * Read position in paramList during the first set_com_b loop and the element index during the
	 * last one, with an upper limit of 50 in both.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal cmdIndex;

	/**
	 * Number of £jaycomlst elements written so far by set_com_b; it carries on from the kept
	 * stored commands into the appended defaults.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal cmdCount;

	@DataDef(precision = 5, packed = true)
	private QDecimal paramIndex;

	/**
	 * Holds one slice of paramList, as long as the matching £jaycomlst element, before it is
	 * copied to its new place.
	 */
	@DataDef(length = 523)
	private QCharacter commandBuffer;

	/**
	 * Concatenated command list shared with the caller; set_com_b reads it as fixed-length slices
	 * and then rewrites it from £jaycomlst.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter paramList;

	/**
	 * Both output fields start filled with the figurative *HIVAL at their declared lengths of 2
	 * and 3.
	 */
	@DataDef(length = 2, value = "*HIVAL")
	private QCharacter outSsc;

	@DataDef(length = 3, value = "*HIVAL")
	private QCharacter outMode;

	@DataDef(qualified = true, length = 31000)
	private ua3UIB.ua3UIBDS uibDs;
	
	
	/**
	 * 100-byte area laid out by V5A$DS.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;
	
	
	@DataDef(length = 10)
	private QCharacter functionCode;

	/**
	 * Receives the first character of £j18o_dv in £inizi; when it is C, set_gri sets the £11to of
	 * grid entry 3 and hides entry 11.
	 */
	@DataDef(length = 1)
	private QCharacter kdvFlag;

	/**
	 * Procedure instances stay null until their wrapper method first binds them, then each is
	 * reused, so their own work fields carry over between calls.
	 */
	@Inject
	public transient PrAtr £pr_atr;

	@Inject
	public transient PrObl £pr_obl;

	@Inject
	public transient PrPrz £pr_prz;

	@Inject
	public transient PrOrd £pr_ord;

	@Inject
	public transient PrWhr £pr_whr;

	/**
	 * Parameter order the caller must follow; whereClauseLines and paramList are both read and
	 * rewritten, so the caller sees their new content.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { functionCode, g11Module.£11a, g11Module.£11m,
				g11Module.£11n, g11Module.£11e, g11Module.£11d,
				whereClauseIndicators, whereClauseLines, uibModule.£uibds,
				g11Module.£11v, paramList, dataMode };
	}

	/**
	 * Sets the £11pr attribute of one grid entry chosen by numrig.
	 */
	@Procedure(name = "£PR_ATR")
	protected class PrAtr {
		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		public void qExec(Integer numrig, String valatr) {
			// The entry is copied into £g11da first so that writing it back changes only £11pr;
			// writing £g11da without loading would overwrite the entry's other subfields with
			// whatever was staged last.
			g11Module.£g11da.eval(g11Module.£11a.get(numrig));
			g11Module.£g11da.£11pr.eval(valatr);
			g11Module.£11a.get(numrig).eval(g11Module.£g11da);
		}
	}

	/**
	 * Binds PrAtr on first use and then forwards the call.
	 */
	public void £pr_atr(Integer numrig, String valatr) {
		if (£pr_atr == null)
			£pr_atr = qRPJ.bindProcedure(this, PrAtr.class);

		£pr_atr.qExec(numrig, valatr);
	}

	/**
	 * Same read-modify-write as PrAtr, but the attribute set is £11ob.
	 */
	@Procedure(name = "£PR_OBL")
	protected class PrObl {
		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		public void qExec(Integer numrig, String valatr) {
			g11Module.£g11da.eval(g11Module.£11a.get(numrig));
			g11Module.£g11da.£11ob.eval(valatr);
			g11Module.£11a.get(numrig).eval(g11Module.£g11da);
		}
	}

	public void £pr_obl(Integer numrig, String valatr) {
		if (£pr_obl == null)
			£pr_obl = qRPJ.bindProcedure(this, PrObl.class);

		£pr_obl.qExec(numrig, valatr);
	}

	/**
	 * Appends one comparison for column nomcam to whereClauseLines element 1, choosing between an
	 * equality and a range test, and between a quoted and a bare value.
	 */
	@Procedure(name = "£PR_PRZ")
	protected class PrPrz {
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

		@DataDef(length = 1)
		private QCharacter flgnum;

		@DataDef(precision = 5, packed = true)
		private QDecimal outIndex;

		@DataDef(precision = 5, packed = true)
		private QDecimal scanIndex;

		@DataDef(length = 1)
		private QCharacter ch;

		/**
		 * flginp D marks a date, N a number and any other value text; poscam selects the source
		 * value; a posads of zero asks for equality, otherwise the £11m element at posads picks <=
		 * or >=.
		 */
		public void qExec(String nomcam, String flginp, Integer poscam,
				Integer posads) {

			valcam.clear();

			// A date value is converted only when its grid field starts with &; the comparison is
			// numeric either way.
			if (qRPJ.qBox(flginp).eq("D")) {
				if (g11Module.£11m.get(poscam).qSubst(1,
						1).eq("&")) {
					// £da8 receives the *DMYY and *YYMD format codes together with the grid value,
					// and its numeric result is edited with code X into plain digits.
					da8Module.£da8if.eval("*DMYY");
					da8Module.£da8of.eval("*YYMD");
					da8Module.£da8ia.eval(g11Module.£11m.get(poscam));
					da8Module.£da8a1.eval("CTE");
					da8Module.£da8();
					valcam.eval(qRPJ.qEditc(da8Module.£da8on, "X"));
				}

				flgnum.eval("N");
			} else
				flgnum.eval(flginp);

			// a positive position reads the grid field, otherwise the extra element
			if (valcam.eq("")) {
				if (qRPJ.qBox(poscam).gt(0))
					valcam.eval(g11Module.£11m.get(poscam));
				else
					valcam.eval(whereClauseLines.get(Integer.valueOf(-poscam
							.intValue())));
			}

			// Blank input adds no condition, and for flginp N an all-zero value is skipped too;
			// for example 000 with N adds nothing, while 000 with D is still used.
			if (!valcam.qTrim().eq("")
					&& (!valcam.qTrim().eq(qRPJ.qAll("0")) || !qRPJ
							.qBox(flginp).eq("N"))) {
				// Joins the new condition to any earlier one, so repeated calls build cond1 AND
				// cond2.
				if (whereClauseLines.get(1).ne(""))
					whereClauseLines.get(1).eval(
							whereClauseLines.get(1).qTrim().s()
									+ " AND");

				// The value is moved to savcam so valcam can be rebuilt with quotes escaped.
				savcam.movel(valcam, true);
				valcam.clear();

				// copy the value back doubling every single quote
				outIndex.eval(1);
				scanIndex.eval(1);
				// Runs until the rest of savcam is blank, so embedded spaces are kept and trailing
				// ones dropped; for example O'Neil becomes O''Neil, with outIndex advancing by 2
				// at the quote.
				while (qRPJ.qRunnable() && scanIndex.le(300)
						&& !savcam.qSubst(scanIndex).eq("")) {
					ch.eval(savcam.qSubst(scanIndex));

					if (ch.eq("'")) {
						valcam.qSubst(outIndex).eval(ch.s() + ch.s());
						outIndex.eval(outIndex.i() + 2);
					} else {
						valcam.qSubst(outIndex).eval(ch);
						outIndex.eval(outIndex.i() + 1);
					}

					scanIndex.plus(1);
				}

				// a value that is not a plain number is compared as a quoted literal
				if (flgnum.eq("N") && !isNumericLiteral(valcam.qTrim().s()))
					flgnum.eval(" ");

				// Range test: with a value of 150 and the grid flag not D, the text appended is
				// COL >= 150, or COL >= '150' when the value is treated as text.
				if (qRPJ.qBox(posads).ne(0)) {
					whereClauseLines.get(1).eval(
							whereClauseLines.get(1).qTrim().s()
									+ " "
									+ qRPJ.qBox(nomcam).qTrim().s());

					if (flgnum.eq("N")) {
						// D in the £11m element at posads, or an empty element while dateFlag is
						// D, gives the <= comparison; any other value gives >=.
						if (g11Module.£11m.get(posads).eq("D")
								|| (g11Module.£11m.get(posads).eq("") && dateFlag
										.eq("D"))) {
							whereClauseLines
									.get(1)
									.eval(whereClauseLines
											.get(1).qTrim().s()
											+ " <= "
											+ valcam.qTrim().s());
						} else {
							whereClauseLines
									.get(1)
									.eval(whereClauseLines
											.get(1).qTrim().s()
											+ " >= "
											+ valcam.qTrim().s());
						}
					} else {
						if (g11Module.£11m.get(posads).eq("D")
								|| (g11Module.£11m.get(posads).eq("") && dateFlag
										.eq("D"))) {
							whereClauseLines
									.get(1)
									.eval(whereClauseLines
											.get(1).qTrim().s()
											+ " <= '"
											+ valcam.qTrim().s()
											+ "'");
						} else {
							whereClauseLines
									.get(1)
									.eval(whereClauseLines
											.get(1).qTrim().s()
											+ " >= '"
											+ valcam.qTrim().s()
											+ "'");
						}
					}
				} else {
					// Equality test, for example CODE='AB''C' for text input AB'C, or QTY=12.5 for
					// a numeric literal.
					whereClauseLines.get(1).eval(
							whereClauseLines.get(1).qTrim().s()
									+ " "
									+ qRPJ.qBox(nomcam).qTrim().s()
									+ "=");

					if (flgnum.eq("N")) {
						whereClauseLines
								.get(1)
								.eval(whereClauseLines.get(1)
										.qTrim().s() + valcam.qTrim().s());
					} else {
						whereClauseLines.get(1)
								.eval(whereClauseLines.get(1)
										.qTrim().s()
										+ "'" + valcam.qTrim().s() + "'");
					}
				}
			}
		}

		/**
		 * Accepts an optional sign followed by digits with an optional decimal point, or a point
		 * and digits; 12.5, -3 and .5 pass, while 1,5 and an empty string fail.
		 */
		private boolean isNumericLiteral(String value) {
			return value != null
					&& value.matches("[+-]?([0-9]+\\.?[0-9]*|\\.[0-9]+)");
		}
	}

	/**
	 * Binds PrPrz on first use and then forwards the call.
	 */
	public void £pr_prz(String nomcam, String flginp, Integer poscam,
			Integer posads) {
		if (£pr_prz == null)
			£pr_prz = qRPJ.bindProcedure(this, PrPrz.class);

		£pr_prz.qExec(nomcam, flginp, poscam, posads);
	}

	/**
	 * Appends one sort column to whereClauseLines element 2; a blank column name adds nothing.
	 */
	@Procedure(name = "£PR_ORD")
	protected class PrOrd {
		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		public void qExec(String nomcam, Integer posads) {
			if (qRPJ.qBox(nomcam).eq(""))
				return;

			if (whereClauseLines.get(2).ne(""))
				whereClauseLines.get(2).eval(
						whereClauseLines.get(2).qTrim().s()
								+ ",");

			whereClauseLines.get(2).eval(
					whereClauseLines.get(2).qTrim().s()
							+ qRPJ.qBox(nomcam).qTrim().s());

			// Adds DESC under the same rule that picks <= in PrPrz, so two calls can build
			// COL1,COL2 DESC.
			if (qRPJ.qBox(posads).ne(0)
					&& (g11Module.£11m.get(posads).eq("D") || (g11Module.£11m
							.get(posads).eq("") && dateFlag.eq("D")))) {
				whereClauseLines.get(2).eval(
						whereClauseLines.get(2).qTrim().s()
								+ " DESC");
			}
		}
	}

	public void £pr_ord(String nomcam, Integer posads) {
		if (£pr_ord == null)
			£pr_ord = qRPJ.bindProcedure(this, PrOrd.class);

		£pr_ord.qExec(nomcam, posads);
	}

	/**
	 * Appends an equality test on a quoted literal to whereClauseLines element 1, with special
	 * handling for columns whose name holds LIVE at positions 3 to 6.
	 */
	@Procedure(name = "£PR_WHR")
	protected class PrWhr {
		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		private QIndicator selected;

		@DataDef(length = 300)
		private QCharacter valcam;

		@DataDef(length = 300)
		private QCharacter inputValue;

		/**
		 * valblk is the input value that selects an empty literal; poscam picks the input value as
		 * in PrPrz.
		 */
		public void qExec(String nomcam, String valblk, Integer poscam) {
			if (qRPJ.qBox(nomcam).eq(""))
				return;

			// Both work fields are reset because the bound instance is reused between calls.
			selected.eval(RPJProgramSupport.Specials.OFF);
			valcam.eval("");
			if (qRPJ.qBox(poscam).gt(0))
				inputValue.eval(g11Module.£11m.get(poscam));
			else
				inputValue.eval(whereClauseLines.get(Integer.valueOf(-poscam
						.intValue())));

			// A column such as ABLIVE with no input gets an upper bound instead of an equality,
			// for example ABLIVE <= '8', and nothing else is added.
			if (qRPJ.qBox(nomcam).qSubst(3, 4)
					.eq("LIVE") && inputValue.eq("")) {
				if (whereClauseLines.get(1).ne(""))
					whereClauseLines.get(1).eval(
							whereClauseLines.get(1).qTrim().s()
									+ " AND");

				if (levelValue.eq(" "))
					whereClauseLines.get(1).eval(
							whereClauseLines.get(1).qTrim().s()
									+ " "
									+ qRPJ.qBox(nomcam).qTrim().s()
									+ " <= '8'");
				else
					whereClauseLines.get(1).eval(
							whereClauseLines.get(1).qTrim().s()
									+ " "
									+ qRPJ.qBox(nomcam).qTrim().s()
									+ " <= "
									+ "'"
									+ levelValue.s()
									+ "'");

				return;
			}

			// Input equal to valblk leaves valcam empty, giving COL=''; when valblk is blank an
			// empty input matches as well, while any other non-empty input is used as the literal.
			if (inputValue.eq(valblk))
				selected.eval(RPJProgramSupport.Specials.ON);
			else if (inputValue.ne("")) {
				selected.eval(RPJProgramSupport.Specials.ON);
				valcam.eval(inputValue);
			}

			if (selected.b()) {
				if (whereClauseLines.get(1).ne(""))
					whereClauseLines.get(1).eval(
							whereClauseLines.get(1).qTrim().s()
									+ " AND");

				// Single quotes are doubled here with String.replace, so O'Neil is written as
				// COL='O''Neil'.
				whereClauseLines
						.get(1)
						.eval(whereClauseLines.get(1).qTrim().s()
								+ " "
								+ qRPJ.qBox(nomcam).qTrim().s()
								+ "='"
								+ valcam.qTrim().s().replace("'", "''") + "'");
			}
		}
	}

	public void £pr_whr(String nomcam, String valblk, Integer poscam) {
		if (£pr_whr == null)
			£pr_whr = qRPJ.bindProcedure(this, PrWhr.class);

		£pr_whr.qExec(nomcam, valblk, poscam);
	}

	/**
	 * imp1 must run first because set_gri and set_com depend on the configCode it sets; function
	 * codes not listed fall through with no further work.
	 */
	@Main
	public void _main() {
		imp1();

		if (functionCode.eq("LOAD_PRE") || functionCode.eq("RIC_PRE")) {
			set_gri();
		} else if (functionCode.eq("UPDATE") || functionCode.eq("RIC_ESE")) {
			set_val();
		} else if (functionCode.eq("SET_COM")) {
			set_com();
		}
	}

	/**
	 * Runs only when configCode is C; each block loads a grid entry into £g11da, sets £11pr to H
	 * (hidden) or changes £11ob, and writes it back, guided by the codes found in whereClauseLines
	 * element 3.
	 */
	public void set_gri() {
		if (configCode.eq("C")) {
			if (kdvFlag.eq("C")) {
				g11Module.£g11da.eval(g11Module.£11a.get(3));
				g11Module.£g11da.£11to.eval("V4V5_021.M");
				g11Module.£11a.get(3).eval(g11Module.£g11da);
			}

			// Entries 4 and 5 are hidden only when element 3 is exactly R99, not when R99 is one
			// of several codes.
			if (whereClauseLines.get(3).eq("R99")) {
				g11Module.£g11da.eval(g11Module.£11a.get(4));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(4).eval(g11Module.£g11da);

				g11Module.£g11da.eval(g11Module.£11a.get(5));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(5).eval(g11Module.£g11da);
			}

			// A non-blank code list without R01 and without R02 hides entries 6 and 7.
			if (whereClauseLines.get(3).qScan("R01").eq(0)
					&& whereClauseLines.get(3).qScan("R02")
							.eq(0)
					&& whereClauseLines.get(3).ne(" ")) {
				g11Module.£g11da.eval(g11Module.£11a.get(6));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(6).eval(g11Module.£g11da);

				g11Module.£g11da.eval(g11Module.£11a.get(7));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(7).eval(g11Module.£g11da);
			}

			// Entry 8 is visible and marked O whenever R21 is listed; when the list is blank £11pr
			// is cleared and £11ob keeps its value.
			g11Module.£g11da.eval(g11Module.£11a.get(8));

			if (whereClauseLines.get(3).qScan("R21").eq(0)
					&& whereClauseLines.get(3).ne(" ")) {
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£g11da.£11ob.eval(" ");
			} else {
				g11Module.£g11da.£11pr.eval(" ");

				if (whereClauseLines.get(3).ne(" "))
					g11Module.£g11da.£11ob.eval("O");
			}

			g11Module.£11a.get(8).eval(g11Module.£g11da);
			if (whereClauseLines.get(3).qScan("R21").eq(0)
					&& whereClauseLines.get(3).ne(" ")) {
				g11Module.£g11da.eval(g11Module.£11a.get(9));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(9).eval(g11Module.£g11da);
			}

			// Entry 10 follows the same rule as entry 8, keyed on R99.
			g11Module.£g11da.eval(g11Module.£11a.get(10));

			if (whereClauseLines.get(3).qScan("R99").eq(0)
					&& whereClauseLines.get(3).ne(" ")) {
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£g11da.£11ob.eval(" ");
			} else {
				g11Module.£g11da.£11pr.eval(" ");

				if (whereClauseLines.get(3).ne(" "))
					g11Module.£g11da.£11ob.eval("O");
			}

			g11Module.£11a.get(10).eval(g11Module.£g11da);
			g11Module.£g11da.eval(g11Module.£11a.get(11));
			// Entry 11 is hidden when none of R11, R12 and R21 is listed, or whenever kdvFlag is
			// C; otherwise its £11pr is left as received.
			if ((whereClauseLines.get(3).qScan("R11").eq(0)
					&& whereClauseLines.get(3).qScan("R12")
							.eq(0)
					&& whereClauseLines.get(3).qScan("R21")
							.eq(0) && whereClauseLines.get(3)
					.ne(" "))
					|| kdvFlag.eq("C")) {
				g11Module.£g11da.£11pr.eval("H");
			}

			g11Module.£11a.get(11).eval(g11Module.£g11da);
			// A non-blank list with no semicolon hides all the even entries from 12 to 24; for
			// example the single code R01 hides entry 12 even though R01 is present.
			if (whereClauseLines.get(3).qScan(";").eq(0)
					&& whereClauseLines.get(3).ne(" ")) {
				g11Module.£g11da.eval(g11Module.£11a.get(12));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(12).eval(g11Module.£g11da);

				g11Module.£g11da.eval(g11Module.£11a.get(14));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(14).eval(g11Module.£g11da);

				g11Module.£g11da.eval(g11Module.£11a.get(16));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(16).eval(g11Module.£g11da);

				g11Module.£g11da.eval(g11Module.£11a.get(18));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(18).eval(g11Module.£g11da);

				g11Module.£g11da.eval(g11Module.£11a.get(20));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(20).eval(g11Module.£g11da);

				g11Module.£g11da.eval(g11Module.£11a.get(22));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(22).eval(g11Module.£g11da);

				g11Module.£g11da.eval(g11Module.£11a.get(24));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(24).eval(g11Module.£g11da);
			} else {
				// With several codes, each even entry is hidden only when its code is absent: R01
				// for 12, R02 for 14, R11 for 16, R12 for 18, R21 for 20, R22 for 22 and R99 for
				// 24.
				if (whereClauseLines.get(3).qScan("R01").eq(0)
						&& whereClauseLines.get(3).ne(" ")) {
					g11Module.£g11da.eval(g11Module.£11a.get(Integer
							.valueOf(12)));
					g11Module.£g11da.£11pr.eval("H");
					g11Module.£11a.get(12).eval(
							g11Module.£g11da);
				}

				if (whereClauseLines.get(3).qScan("R02").eq(0)
						&& whereClauseLines.get(3).ne(" ")) {
					g11Module.£g11da.eval(g11Module.£11a.get(Integer
							.valueOf(14)));
					g11Module.£g11da.£11pr.eval("H");
					g11Module.£11a.get(14).eval(
							g11Module.£g11da);
				}

				if (whereClauseLines.get(3).qScan("R11").eq(0)
						&& whereClauseLines.get(3).ne(" ")) {
					g11Module.£g11da.eval(g11Module.£11a.get(Integer
							.valueOf(16)));
					g11Module.£g11da.£11pr.eval("H");
					g11Module.£11a.get(16).eval(
							g11Module.£g11da);
				}

				if (whereClauseLines.get(3).qScan("R12").eq(0)
						&& whereClauseLines.get(3).ne(" ")) {
					g11Module.£g11da.eval(g11Module.£11a.get(Integer
							.valueOf(18)));
					g11Module.£g11da.£11pr.eval("H");
					g11Module.£11a.get(18).eval(
							g11Module.£g11da);
				}

				if (whereClauseLines.get(3).qScan("R21").eq(0)
						&& whereClauseLines.get(3).ne(" ")) {
					g11Module.£g11da.eval(g11Module.£11a.get(Integer
							.valueOf(20)));
					g11Module.£g11da.£11pr.eval("H");
					g11Module.£11a.get(20).eval(
							g11Module.£g11da);
				}

				if (whereClauseLines.get(3).qScan("R22").eq(0)
						&& whereClauseLines.get(3).ne(" ")) {
					g11Module.£g11da.eval(g11Module.£11a.get(Integer
							.valueOf(22)));
					g11Module.£g11da.£11pr.eval("H");
					g11Module.£11a.get(22).eval(
							g11Module.£g11da);
				}

				if (whereClauseLines.get(3).qScan("R99").eq(0)
						&& whereClauseLines.get(3).ne(" ")) {
					g11Module.£g11da.eval(g11Module.£11a.get(Integer
							.valueOf(24)));
					g11Module.£g11da.£11pr.eval("H");
					g11Module.£11a.get(24).eval(
							g11Module.£g11da);
				}
			}

			// The odd entries from 13 to 25 pair with the same codes, R01 for 13 up to R99 for 25,
			// whether or not a semicolon is present; for R01;R21, entries 14 to 19 and 22 to 25
			// end up hidden.
			if (whereClauseLines.get(3).qScan("R01").eq(0)
					&& whereClauseLines.get(3).ne(" ")) {
				g11Module.£g11da.eval(g11Module.£11a.get(13));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(13).eval(g11Module.£g11da);
			}

			if (whereClauseLines.get(3).qScan("R02").eq(0)
					&& whereClauseLines.get(3).ne(" ")) {
				g11Module.£g11da.eval(g11Module.£11a.get(15));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(15).eval(g11Module.£g11da);
			}

			if (whereClauseLines.get(3).qScan("R11").eq(0)
					&& whereClauseLines.get(3).ne(" ")) {
				g11Module.£g11da.eval(g11Module.£11a.get(17));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(17).eval(g11Module.£g11da);
			}

			if (whereClauseLines.get(3).qScan("R12").eq(0)
					&& whereClauseLines.get(3).ne(" ")) {
				g11Module.£g11da.eval(g11Module.£11a.get(19));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(19).eval(g11Module.£g11da);
			}

			if (whereClauseLines.get(3).qScan("R21").eq(0)
					&& whereClauseLines.get(3).ne(" ")) {
				g11Module.£g11da.eval(g11Module.£11a.get(21));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(21).eval(g11Module.£g11da);
			}

			if (whereClauseLines.get(3).qScan("R22").eq(0)
					&& whereClauseLines.get(3).ne(" ")) {
				g11Module.£g11da.eval(g11Module.£11a.get(23));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(23).eval(g11Module.£g11da);
			}

			if (whereClauseLines.get(3).qScan("R99").eq(0)
					&& whereClauseLines.get(3).ne(" ")) {
				g11Module.£g11da.eval(g11Module.£11a.get(25));
				g11Module.£g11da.£11pr.eval("H");
				g11Module.£11a.get(25).eval(g11Module.£g11da);
			}

		}
	}

	public void set_val() {

	}

	/**
	 * Only configCode B leads to any change here.
	 */
	public void set_com() {
		if (configCode.eq("B")) {
			set_com_b();
		}
	}

	// rebuilds the command list: stored commands except the TRig line, then the defaults
	public void set_com_b() {
		// The count restarts at zero so that stored commands are packed from element 1 upward.
		cmdCount.clear();
		// Reads up to 50 slices while paramList is long enough; with element length L and a
		// paramList of 3L characters, slices 1 to 3 are read and the check 3L < 4L ends the loop.
		for (cmdIndex.eval(1); (qRPJ.qRunnable())
				&& (cmdIndex.le(50))
				&& (!paramList.qLen().lt(
						cmdIndex.i()
								* jayModule.£jaycomlst.get(cmdIndex).qLen()
										.i())); cmdIndex.eval(cmdIndex.i() + 1)) {
			commandBuffer.eval(paramList
					.qSubst(
							Integer.valueOf(1
									+ ((cmdIndex.i() - 1) * jayModule.£jaycomlst
											.get(cmdIndex).qLen().i())),
							jayModule.£jaycomlst.get(cmdIndex).qLen()));
			// Slices starting with TRig are dropped without advancing cmdCount, so the following
			// slices move up one element.
			if (commandBuffer.qSubst(1, 10)
					.eq("TRig")) {
				continue;
			}

			cmdCount.eval(cmdCount.i() + 1);
			jayModule.£jaycomlst.get(cmdCount).eval(commandBuffer);
		}

		// Default entries are appended after the kept ones, up to the first blank element of
		// commandList.
		for (paramIndex.eval(1); (qRPJ.qRunnable())
				&& (paramIndex.le(qRPJ.qElem(commandList)))
				&& (!commandList.get(paramIndex).eq(" ")); paramIndex.eval(paramIndex
				.i() + 1)) {
			cmdCount.eval(cmdCount.i() + 1);
			jayModule.£jaycomlst.get(cmdCount).eval(
					commandList.get(paramIndex));
		}

		// paramList is rebuilt from £jaycomlst up to the first empty element or element 50; each
		// loop in this method also stops once qRPJ.qRunnable() is false.
		paramList.eval("");
		for (cmdIndex.eval(1); (qRPJ.qRunnable())
				&& (cmdIndex.le(50))
				&& (!jayModule.£jaycomlst.get(cmdIndex).eq("")); cmdIndex
				.eval(cmdIndex.i() + 1)) {
			paramList.eval(paramList.s()
					+ jayModule.£jaycomlst.get(cmdIndex).s());
		}

	}

	/**
	 * configCode is set from attribute P1 of the £uibpa value in the received UIB structure.
	 */
	public void imp1() {
		configCode.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "P1", "",
				null, null));
		// Only the character at position 10 is kept, and it is the character that set_gri and
		// set_com compare.
		configCode.eval(configCode.qSubst(10,
				1));
	}

	/**
	 * Calls £iniztr when ££b£2i is not blank, then calls £j18 with function RIT and an empty
	 * method.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

		j18Module.£j18dsi.£j18i_fu.eval("RIT");
		j18Module.£j18dsi.£j18i_me.eval("");
		j18Module.£j18();
		// Left-aligned move of the £j18 output into the one-character flag, so only its first
		// character is kept.
		kdvFlag.movel(j18Module.£j18dso.£j18o_dv, true);
	}

	/**
	 * Each call stages the request in £a£bdsi, sends the array through £a£bio with its element
	 * count in £a£bi_ne, and copies the returned content back over the array.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("XCOMLST_F");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// commandList goes out with data type £JAXSWK and key XCOMLST_F; the second call uses TXT
		// for both fields.
		aModule.£a£bio.eval(commandList);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(commandList));

		aModule.£a£b();
		commandList.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(labelList);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(labelList));
		// labelList takes the array returned by this second call, just as commandList took the
		// result of the first.
		aModule.£a£b();
		labelList.eval(aModule.£a£bio);
	}

	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;

		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;

		/**
		 * The next field starts at byte 11, so this unpacked one-digit decimal uses one byte; the
		 * four-digit decimal at byte 24 likewise uses bytes 24 to 27.
		 */
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;

		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;

		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;

		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;

		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;

		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;

		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;

		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;

		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;

		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;

		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;

		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;

		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;

		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;

		/**
		 * Last field, at byte 92; bytes 93 to 100 of v5aDs have no named field.
		 */
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;

	}
}
