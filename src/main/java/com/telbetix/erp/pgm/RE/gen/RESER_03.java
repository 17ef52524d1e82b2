/*
 * Serves a request whose method code in £uibme selects one of four outputs over the RETELE0F
 * table: the list of grouping choices, a grouped summary, a detail list filtered by one key, or a
 * list of all rows. imp0 runs first and reads the request attributes from £uibpa into tipint,
 * codogg and tipogg. The query builders use tipint to pick lines from lisqry or lisqry2 by their
 * two-character prefix. Each query method prepares sqlText, opens its cursor and writes one
 * pipe-separated line per fetched row through £jax_arig. These calls sit between
 * £jax_agri/£jax_arig_i and £jax_arig_f. fin0 always runs last.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G79;
import com.telbetix.erp.module.Bua3.gen.ua3G85;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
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
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "RESER_03")
public class RESER_03 extends RPJProgram {
	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB mubModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3JAX jaxModule;
	@Inject
	private ua3K04 k04Module;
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
	private ua3Aua3B auaBModule;
	@Inject
	private ua3G49 g49Module;
	@Inject
	private ua3Cua3E cEModule;
	@Inject
	private ua3G85 g85Module;
	@Inject
	private ua3G79 g79Module;
	@Inject
	private ua3DA8 da8Module;

	/**
	 * Label target that _main passes to qLabel just before setting the INRT indicator on.
	 */
	public static enum TAG {
		G9MAIN
	}

	protected transient QStatement s2;
	protected transient QStatement s1;
	protected transient QStatement s3;

	/**
	 * Each cursor is bound by name to the QStatement in its annotation, so that statement has to
	 * be prepared before the cursor is opened.
	 */
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s2")
	protected transient QCursor cursorOgg;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor cursorTel;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s3")
	protected transient QCursor cursorNum;

	@DataDef(length = 10, value = "RESER_03  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter libraryName;
	/**
	 * Choice list sent by lisflt: the first five characters of each entry become the key, and
	 * characters 6 to 40 become the description. The loop that reads it stops at the first blank
	 * element, so only the five filled entries are used.
	 */
	@DataDef(dimension = 10, length = 70, values = { "01   Per data", "02   Per Ente Mittente",
			"03   Per Ente Destinatario", "04   Per numero Mittente", "05   Per numero Destinatario" })
	private QArray<QCharacter> lista;
	/**
	 * Grouped queries split over lines to fit the 100-character length. Lines sharing a two-digit
	 * prefix are joined in order. For example, tipint "02" yields "SELECT S§TPRM, S§CDRM,
	 * SUM(S§INC1), COUNT(*) FROM RETELE0F GROUP BY S§TPRM, S§CDRM". The four selected columns
	 * match the layout of DSSQL2.
	 */
	@DataDef(dimension = 10, length = 100, values = {
			"01 SELECT DISTINCT (DIGITS(S§DATI)) AS COLA, ' ', SUM(S§INC1), COUNT(*) FROM",
			"01 RETELE0F GROUP BY (DIGITS(S§DATI)) ORDER BY COLA DESC",
			"02 SELECT S§TPRM, S§CDRM, SUM(S§INC1), COUNT(*) FROM RETELE0F GROUP BY",
			"02 S§TPRM, S§CDRM",
			"03 SELECT S§TPRD, S§CDRD, SUM(S§INC1), COUNT(*) FROM RETELE0F GROUP BY",
			"03 S§TPRD, S§CDRD",
			"04 SELECT DISTINCT S§INDM, ' ', SUM(S§INC1), COUNT(*) FROM RETELE0F",
			"04 GROUP BY S§INDM",
			"05 SELECT DISTINCT S§INDD, ' ', SUM(S§INC1), COUNT(*) FROM RETELE0F",
			"05 GROUP BY S§INDD"})
	private QArray<QCharacter> lisqry;
	/**
	 * WHERE-clause tails that fesesql appends after "WHERE", chosen by the same prefix as tipint.
	 * &P1 and &P2 are placeholders that fesesql replaces through £g49.
	 */
	@DataDef(dimension = 10, length = 100, values = {
			"01 S§DATI='&P1' ORDER BY S§ORAI DESC",
			"02 S§TPRM='&P1' AND S§CDRM='&P2' ORDER BY S§DATI DESC,S§ORAI DESC",
			"03 S§TPRD='&P1' AND S§CDRD='&P2' ORDER BY S§DATI DESC,S§ORAI DESC",
			"04 S§INDM='&P1' ORDER BY S§DATI DESC,S§ORAI DESC",
			"05 S§INDD='&P1' ORDER BY S§DATI DESC,S§ORAI DESC" })
	private QArray<QCharacter> lisqry2;
	/**
	 * Column descriptors handed to £jaxswk before the detail lists. There are fifteen entries, one
	 * for each pipe-separated field that fesesql builds per row.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"FLD1      Tel.Mit.                     INTEL                 20",
			"FLD2      Desc.                                              50",
			"FLD3      Tp Ente                      TABRE                H10",
			"FLD4      Cod.Mit.                     CN[FLD3]              15",
			"FLD5      Tel.Dest.                    INTEL                 20",
			"FLD6      Desc.                                              50",
			"FLD7      Tp Ente                      TABRE                H10",
			"FLD8      Cod.Dest.                    CN[FLD7]              15",
			"FLD9      Data                         D8*YYMD               08;0",
			"FLD10     Data fine                    D8*YYMD              H08;0",
			"FLD11     Ora iniz.                                           8",
			"FLD12     Ora fin.                                            8",
			"FLD13     Dur.(ss)                     NR                     6;0",
			"FLD14     Stato tel.                   TAB£WRT                2",
			"FLD15     Stato disc. tel.             TAB£WRD                2" })
	private QArray<QCharacter> swkTab;
	@DataDef(dimension = 99, length = 100, values = {
			"FLD1      Tel.                         INTEL                 50",
			"FLD2      Num.Tel.Norm.                INTEL                 50",
			"FLD3      Senza Pref.Internaz.         INTEL                 50",
			"FLD4      Pref.Naz.                    TAV§*PN               50",
			"FLD5      Pref.Internaz.               TAV§*PI               50",
			"FLD8      Dec.Telef.                                         50",
			"FLD6      Tp.Ente                      TABRE                 10",
			"FLD7      Cod.Ente                     [FLD6]                15" })
	private QArray<QCharacter> swkTabNum;
	@DataDef(dimension = 99, length = 10, values = { "J/001", "J/002", "J/003", "J/004" })
	private QArray<QCharacter> listoav;
	/**
	 * Column descriptors for matflt. Its five entries match the five pipe-separated fields that
	 * matflt writes: type, code, description, minutes and count.
	 */
	@DataDef(dimension = 30, length = 100, values = {
			"XXTP      Tipo                         OG                   H13",
			"XXCD      Codice                       [XXTP]                15",
			"XXDE      Decodifica                   [XXTP]                15",
			"XXNU      Minuti                       NR                    20",
			"XXCH      Chiamate                     NR                    20" })
	private QArray<QCharacter> swkFlt;
	/**
	 * Loop index for the 10-element tables. Its two packed digits allow values up to 99.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal idxJ;
	@DataDef(precision = 2, packed = true)
	private QDecimal cntC;
	/**
	 * Holds the dynamic SQL text that each query method builds before prepare. Each builder blanks
	 * or overwrites it first, so no text carries over between calls.
	 */
	@DataDef(length = 30000)
	private QCharacter sqlText;
	@DataDef(length = 2)
	private QCharacter tipint;
	@DataDef(length = 15)
	private QCharacter codogg;
	@DataDef(length = 13)
	private QCharacter tipogg;
	@DataDef(length = 10)
	private QCharacter data1;
	@DataDef(length = 10)
	private QCharacter data2;
	@DataDef(length = 35)
	private QCharacter decodifica;
	@DataDef(precision = 5, packed = true)
	private QDecimal lenrad;
	@DataDef(precision = 5, packed = true)
	private QDecimal posrad;
	private RESER_03.DSSQL rowSql;
	private RESER_03.DSSQL2 rowSql2;
	/**
	 * Receives SUM(S§INC1) divided by 60. The scale of 2 keeps two decimals, so 3600 becomes 60.00
	 * and 90 becomes 1.50.
	 */
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal durataMinuti;
	private RESER_03.DSSQL3 rowSql3;
	private RESER_03.DSBRIN dsbrin;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;
	@DataDef(length = 3)
	private QCharacter tipoEnte;
	@DataDef(length = 10)
	private QCharacter parametro;
	@DataDef(length = 15)
	private QCharacter codice;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;
	@DataDef(precision = 6, packed = true)
	private QDecimal oreEffettive;
	@DataDef(length = 8)
	private QCharacter oraIniz;
	@DataDef(length = 8)
	private QCharacter oraFine;
	@DataDef(length = 10)
	private QCharacter dmsRl;
	@DataDef(length = 10)
	private QCharacter dmsPt;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;

	/**
	 * Entry parameters in positional order: £uibds, jat$ds, £uibpr, £uibsu and £uibdo. Callers
	 * must pass them in that order.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { this.uibModule.£uibds, this.jaModule.jat$ds, this.uibModule.£uibpr, this.uibModule.£uibsu, this.uibModule.£uibdo };
	}

	/**
	 * The SQL options are set before imp0 and before any statement is prepared, so every dynamic
	 * query runs with them.
	 */
	@Main
	public void _main() {
		this.qSQL.qSetoption("SQLPATH", "*LIBL");
		this.qSQL.qSetoption("Naming", "*SYS");
		this.qSQL.qSetoption("Commit", "*NONE");
		this.qSQL.qSetoption("UsrPrf", "*OWNER");
		this.qSQL.qSetoption("DynUsrPrf", "*OWNER");
		this.qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");
		this.imp0();
		// Characters 1–3 and 5–7 of £uibme pick the action, and character 4 is never checked.
		// "CAR.FLT" lists the choices, "CAR.DAT" builds the grouped summary, "ESE.SQL" builds the
		// filtered detail list and "ANA.NUM" lists all rows. Any other code does only imp0 and
		// fin0.
		if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("CAR")) {
			if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("FLT")) {
				this.lisflt();
			} else if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("DAT")) {
				this.matflt();
			}
		} else if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("ESE")) {
			if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("SQL")) {
				this.fesesql();
			}
		} else if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("ANA")
				&& uibModule.£uibds.£uibme.qSubst(5, 3).eq("NUM")) {
			this.fananum();
		}

		this.fin0();
		qRPJ.qLabel(RESER_03.TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Builds the grouped summary. It sends the swkFlt descriptors, joins the lisqry lines whose
	 * prefix equals tipint, then fetches each group into rowSql2. For each group it decodes the
	 * code through £dec and writes type|code|description|minutes|count.
	 */
	public void matflt() {
		jaxModule.£jaxswk.eval(swkFlt);
		jaxModule.£jax_agri();
		sqlText.eval(RPJProgramSupport.Specials.BLANKS);
		idxJ.eval(1);

		// Stops at the table dimension or at the first blank element, whichever comes first.
		while (qRPJ.qRunnable() && idxJ.le(qRPJ.qElem(lisqry))
				&& !lisqry.get(idxJ).eq(RPJProgramSupport.Specials.BLANKS)) {
			if (lisqry.get(idxJ).qSubst(1, 2).eq(tipint)) {
				// qSubst(4) drops the two-digit prefix and its following space before the text is
				// appended after the trimmed text so far.
				sqlText.eval(sqlText.qTrim().s() + " " + lisqry.get(idxJ).qSubst(4).qTrim().s());
			}

			idxJ.eval(Integer.valueOf(idxJ.i() + 1));
		}

		s2.prepare(sqlText);
		jaxModule.£jax_arig_i();
		cursorOgg.open();
		counter1.eval(1);

		while (qRPJ.qRunnable()) {
			cursorOgg.next(rowSql2);
			// Any nonzero SQL code ends the loop, whether it signals end of data or an error.
			// After the loop the cursor is closed and the output is finished.
			if (qSQL.sqlca.sqlcod.ne(0)) {
				break;
			}

			// Cleared on every row so that a tipint outside 01–05 does not reuse the previous
			// row's values.
			tipoEnte.clear();
			parametro.clear();
			codice.clear();
			label: {
				// The chosen values set the decode type, parameter and code. "01" decodes the
				// grouped date string with D8 and *YYMD. "04" and "05" decode a phone number with
				// IN and TEL. "02" and "03" use CN, with the entity type from str1 as parameter
				// and the code from str2.
				if (tipint.eq("01")) {
					tipoEnte.eval("D8");
					parametro.eval("*YYMD");
					codice.eval(rowSql2.str1.qTrim());
				} else if (!tipint.eq("02") && !tipint.eq("03")) {
					if (tipint.eq("04") || tipint.eq("05")) {
						tipoEnte.eval("IN");
						parametro.eval("TEL");
						codice.eval(rowSql2.str1.qTrim());
					}
				} else {
					tipoEnte.eval("CN");
					parametro.eval(rowSql2.str1.qTrim());
					codice.eval(rowSql2.str2.qTrim());
					// An entity group with a blank code writes no line and skips the decode,
					// though counter1 still advances.
					if (codice.eq(RPJProgramSupport.Specials.BLANKS)) {
						break label;
					}
				}

				decodifica.clear();
				decModule.£dectp.eval(tipoEnte);
				decModule.£decpa.eval(parametro);
				decModule.£deccd.eval(codice);
				decModule.£dec();
				// Indicator 35 is read right after £dec, and only when it is off is £decde copied
				// into decodifica. The output line below concatenates £decde itself.
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					decodifica.eval(decModule.£decde);
				}

				durataMinuti.eval(rowSql2.num1.l() / 60.0D, true);
				// The first field joins type and parameter with no separator. For example, CN and
				// CLI give "CNCLI|code|description|minutes|count". The minutes and count use edit
				// code K.
				jaxModule.£jaxdsgen.£jaxcp.eval(tipoEnte.qTrim().s() + parametro.qTrim().s() + "|" + codice.s() + "|"
						+ decModule.£decde.qTrim().s() + "|"
						+ qRPJ.qEditc(durataMinuti, "K").qTrim().s() + "|"
						+ qRPJ.qEditc(rowSql2.num2, "K").qTrim().s());
				jaxModule.£jax_arig();
			}

			counter1.plus(1);
		}

		cursorOgg.close();
		jaxModule.£jax_arig_f();
	}

	/**
	 * Sends each filled entry of lista as one choice through £jax_addo, keyed by its first five
	 * characters.
	 */
	public void lisflt() {
		idxJ.eval(1);

		while (qRPJ.qRunnable() && idxJ.le(qRPJ.qElem(lista))
				&& !lista.get(idxJ).eq(RPJProgramSupport.Specials.BLANKS)) {
			jaxModule.£jaxdsogg.£jaxk1.eval(lista.get(idxJ).qSubst(1, 5));
			jaxModule.£jaxdsogg.£jaxd1.eval(lista.get(idxJ).qSubst(6, 35));
			jaxModule.£jax_addo();
			idxJ.eval(Integer.valueOf(idxJ.i() + 1));
		}
	}

	/**
	 * Builds the detail list filtered by the key from the request. It appends the lisqry2 tail for
	 * tipint to the fixed fifteen-column SELECT, then fills the placeholders through £g49. It
	 * fetches into rowSql and writes one fifteen-field line per call.
	 */
	public void fesesql() {
		sqlText.eval(RPJProgramSupport.Specials.BLANKS);
		sqlText.eval("SELECT S§INDM,S§INFM,S§TPRM,S§CDRM, S§INDD,S§INFD,S§TPRD,S§CDRD,S§DATI, S§DATF,S§ORAI,S§ORAF,S§INC1,S§STA1,S§STA2 FROM RETELE0F WHERE");
		
		/* Costruisce il sqltext prendendo le condizioni del where da lisqry2 */
		idxJ.eval(1);

		while (qRPJ.qRunnable() && idxJ.le(qRPJ.qElem(lisqry2))
				&& !lisqry2.get(idxJ).eq(RPJProgramSupport.Specials.BLANKS)) {
			if (lisqry2.get(idxJ).qSubst(1, 2).eq(tipint)) {
				sqlText.eval(sqlText.qTrim().s() + " " + lisqry2.get(idxJ).qSubst(4).qTrim().s());
			}

			idxJ.eval(Integer.valueOf(idxJ.i() + 1));
		}

		// Single-key choices fill only &P1 with codogg. Single quotes are doubled so the value
		// stays inside the quoted literal of the template. Each £g49 call takes the text in
		// £g49si, the placeholder in £g49sc and the replacement in £g49sd, and the result is read
		// back from £g49si.
		if (tipint.ne("02") && tipint.ne("03")) {
			g49Module.£g49fu.eval("SOS");
			g49Module.£g49me.eval("SSI");
			g49Module.£g49si.eval(sqlText.qTrim());
			g49Module.£g49sc.eval("&P1");
			g49Module.£g49sd.eval(this.codogg.qTrim().s().replace("'", "''"));
			g49Module.£g49();
			sqlText.eval(g49Module.£g49si.qTrim());
		} else if (tipint.eq("02") || tipint.eq("03")) {
			g49Module.£g49fu.eval("SOS");
			g49Module.£g49me.eval("SSI");
			g49Module.£g49si.eval(sqlText.qTrim());
			g49Module.£g49sc.eval("&P2");
			g49Module.£g49sd.eval(this.codogg.qTrim().s().replace("'", "''"));
			g49Module.£g49();
			sqlText.eval(g49Module.£g49si.qTrim());
			g49Module.£g49fu.eval("SOS");
			g49Module.£g49me.eval("SSI");
			g49Module.£g49si.eval(sqlText.qTrim());
			g49Module.£g49sc.eval("&P1");
			if (this.tipogg.qTrim().qLen().gt(2)) {
				g49Module.£g49sd.eval(this.tipogg.qSubst(3).s().replace("'", "''"));
			} else {
				g49Module.£g49sd.eval(" ");
			}

			g49Module.£g49();
			sqlText.eval(g49Module.£g49si.qTrim());
		}

		jaxModule.£jaxswk.eval(swkTab);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		// Prepared only after both placeholders are filled, because the cursor runs exactly the
		// text in sqlText.
		this.s1.prepare(this.sqlText);
		this.cursorTel.open();
		this.counter2.eval(1);

		while (qRPJ.qRunnable()) {
			this.cursorTel.next(this.rowSql);
			if (this.qSQL.sqlca.sqlcod.ne(0)) {
				break;
			}

			// Start and end dates pass through trasdat one after the other, since both use the
			// same £da8in/£da8oa fields. Each result is copied before the next call overwrites it.
			da8Module.£da8in.eval(this.rowSql.fld9);
			this.trasdat();
			this.data1.eval(da8Module.£da8oa);
			da8Module.£da8in.eval(this.rowSql.fld10);
			this.trasdat();
			this.data2.eval(da8Module.£da8oa);
			// Reset on every row so that a call with a zero time writes 0 rather than the previous
			// row's value.
			this.oreEffettive.eval(0);
			// Elapsed time is requested only when both times are nonzero, and the start date fld9
			// is passed for both ends.
			if (this.rowSql.fld11.ne(0) && this.rowSql.fld12.ne(0)) {
				g79Module.£g79fu.eval("CAL");
				g79Module.£g79me.eval("CAL");
				g79Module.£g79di.£g79ia.eval(this.rowSql.fld9);
				g79Module.£g79di.£g79ib.eval(this.rowSql.fld11);
				g79Module.£g79di.£g79ic.eval(this.rowSql.fld9);
				g79Module.£g79di.£g79id.eval(this.rowSql.fld12);
				g79Module.£g79di.£g79if.eval("22D");
				g79Module.£g79();
				this.oreEffettive.eval(g79Module.£g79do.£g79oe);
			}

			this.oraIniz.clear();
			this.oraFine.clear();
			if (this.rowSql.fld11.ne(0)) {
				this.oraIniz.eval(qRPJ.qEditc(this.rowSql.fld11, "X").qTrim());
				// A five-digit time gets a leading zero before splitting. For example, 93005
				// becomes 093005 and then 09:30:05.
				if (this.oraIniz.qTrim().qLen().eq(5)) {
					this.oraIniz.eval("0" + this.oraIniz.qTrim().s());
				}

				this.oraIniz.eval(this.oraIniz.qSubst(1, 2).s() + ":"
						+ this.oraIniz.qSubst(3, 2).s() + ":"
						+ this.oraIniz.qSubst(5, 2).s());
			}

			if (rowSql.fld12.ne(0)) {
				oraFine.eval(qRPJ.qEditc(rowSql.fld12, "X").qTrim());
				if (this.oraFine.qTrim().qLen().eq(5)) {
					this.oraFine.eval("0" + this.oraFine.qTrim().s());
				}

				this.oraFine.eval((oraFine.qSubst(1, 2).s()) + ":"
						+ (oraFine.qSubst(3, 2).s()) + ":"
						+ (oraFine.qSubst(5, 2).s()));
			}

			// Only the caller number fld1 loses a leading "+39", so "+39061234" becomes "061234".
			// The called number fld5 is written as fetched.
			if (rowSql.fld1.qSubst(1, 3).eq("+39")) {
				rowSql.fld1.eval(rowSql.fld1.qSubst(4));
			}

			// Fifteen fields in the order of the swkTab descriptors. The times go as formatted
			// text, the elapsed value uses edit code K, and the two status codes come last.
			jaxModule.£jaxdsgen.£jaxcp.eval(this.rowSql.fld1.qTrim().s() + "|" + this.rowSql.fld2.qTrim().s() + "|"
					+ this.rowSql.fld3.qTrim().s() + "|" + this.rowSql.fld4.qTrim().s() + "|"
					+ this.rowSql.fld5.qTrim().s() + "|" + this.rowSql.fld6.qTrim().s() + "|"
					+ this.rowSql.fld7.qTrim().s() + "|" + this.rowSql.fld8.qTrim().s() + "|"
					+ this.data1.qTrim().s() + "|" + this.data2.qTrim().s() + "|" + this.oraIniz.s() + "|"
					+ this.oraFine.s() + "|" + qRPJ.qEditc(this.oreEffettive, "K").s() + "|"
					+ this.rowSql.fld14.qTrim().s() + "|" + this.rowSql.fld15.qTrim().s());
			jaxModule.£jax_arig();
			this.counter2.plus(1);
		}

		jaxModule.£jax_arig_f();
		this.cursorTel.close();
	}

	/**
	 * Must run before any query method, because it sets tipint, codogg and tipogg from the Ric(,
	 * Ogg( and Tip( attributes of £uibpa.
	 */
	public void imp0() {
		jaxModule.£jax_imp0();
		// An absent Ric( attribute defaults to "01".
		this.tipint.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "Ric(", "01", null, null));
		// For "01" the object code is trimmed, while "04" and "05" keep it as returned. For "02"
		// and "03" both tipogg and codogg are read. Any other value leaves codogg and tipogg
		// unchanged.
		if (!this.tipint.eq("02") && !this.tipint.eq("03")) {
			if (this.tipint.eq("01")) {
				this.codogg.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "Ogg(", "", null, null).qTrim());
			} else if (this.tipint.eq("04") || this.tipint.eq("05")) {
				this.codogg.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "Ogg(", "", null, null));
			}
		} else {
			this.tipogg.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "Tip(", "", null, null).qTrim());
			this.codogg.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "Ogg(", "", null, null).qTrim());
		}

	}

	/**
	 * Translation of the descriptor tables runs only when ££b£2i is not blank. The JAX setup then
	 * runs in either case.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£iniztr();
		}

		this.jaxModule.£jax_inzp();
		this.jaxModule.£jax_inz();
		this.dmsRl.movel("V2.R1", true);
		this.dmsPt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	/**
	 * Repeats one £a£b call for swkTab, swkTabNum and swkFlt, changing only £a£bi_d1 and the
	 * array. Each call passes the array and its element count, then copies £a£bio back over the
	 * array.
	 */
	public void £iniztr() {
		/* load array swkTab */
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		auaBModule.£a£bdsi.£a£bi_d1.eval("SWKTAB");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(swkTab);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkTab));
		auaBModule.£a£b();
		swkTab.eval(auaBModule.£a£bio);
		/* load array swkTabNum */
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		auaBModule.£a£bdsi.£a£bi_d1.eval("SWKTABNUM");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(swkTabNum);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkTabNum));
		auaBModule.£a£b();
		swkTabNum.eval(auaBModule.£a£bio);
		/* load array swkFlt */
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		auaBModule.£a£bdsi.£a£bi_d1.eval("SWKFLT");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(swkFlt);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkFlt));
		auaBModule.£a£b();
		swkFlt.eval(auaBModule.£a£bio);
	}

	/**
	 * Callers load £da8in before the call and read £da8oa after it. Input and output formats are
	 * both *YYMD.
	 */
	public void trasdat() {
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*YYMD");
		da8Module.£da8a1.eval("E");
		da8Module.£da8();
	}

	/**
	 * Closes the output that imp0 opened through £jax_imp0.
	 */
	public void fin0() {
		this.jaxModule.£jax_fin0();
	}

	/**
	 * Lists every RETELE0F row with no WHERE clause. It fetches into rowSql and writes fifteen
	 * fields, with the raw times and duration formatted by edit code K.
	 */
	public void fananum() {
		jaxModule.£jaxswk.eval(swkTab);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		sqlText.eval(RPJProgramSupport.Specials.BLANKS);
		sqlText.eval(
				"SELECT S§INDM,S§INFM,S§TPRM,S§CDRM, S§INDD,S§INFD,S§TPRD,S§CDRD,S§DATI, S§DATF,S§ORAI,S§ORAF,S§INC1,S§STA1,S§STA2 FROM RETELE0F");
		s3.prepare(sqlText);
		this.cursorNum.open();
		this.counter3.eval(1);

		while (qRPJ.qRunnable()) {
			this.cursorNum.next(this.rowSql);
			if (this.qSQL.sqlca.sqlcod.ne(0)) {
				break;
			}

			jaxModule.£jaxdsgen.£jaxcp.eval(this.rowSql3.numtel.qTrim());
			da8Module.£da8in.eval(this.rowSql.fld9);
			this.trasdat();
			this.data1.eval(da8Module.£da8oa);
			da8Module.£da8in.eval(this.rowSql.fld10);
			this.trasdat();
			this.data2.eval(da8Module.£da8oa);
			jaxModule.£jaxdsgen.£jaxcp.eval(this.rowSql.fld1.qTrim().s() + "|" + this.rowSql.fld2.qTrim().s() + "|"
					+ this.rowSql.fld3.qTrim().s() + "|" + this.rowSql.fld4.qTrim().s() + "|"
					+ this.rowSql.fld5.qTrim().s() + "|" + this.rowSql.fld6.qTrim().s() + "|"
					+ this.rowSql.fld7.qTrim().s() + "|" + this.rowSql.fld8.qTrim().s() + "|"
					+ this.data1.qTrim().s() + "|" + this.data2.qTrim().s() + "|"
					+ qRPJ.qEditc(this.rowSql.fld11, "K").s() + "|"
					+ qRPJ.qEditc(this.rowSql.fld12, "K").s() + "|"
					+ qRPJ.qEditc(this.rowSql.fld13, "K").s() + "|" + this.rowSql.fld14.qTrim().s()
					+ "|" + this.rowSql.fld15.qTrim().s());
			jaxModule.£jax_arig();
			this.counter3.plus(1);
		}

		jaxModule.£jax_arig_f();
		this.cursorNum.close();
	}

	public void £jax_log() {
	}

	/**
	 * Detail row layout. Its fifteen fields follow the column order of the SELECT in fesesql and
	 * fananum: caller number, info, type and code, then called number, info, type and code, then
	 * dates, times, duration and two status codes.
	 */
	public static class DSSQL extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 50)
		public QCharacter fld1;
		@DataDef(length = 50)
		public QCharacter fld2;
		@DataDef(length = 3)
		public QCharacter fld3;
		@DataDef(length = 15)
		public QCharacter fld4;
		@DataDef(length = 50)
		public QCharacter fld5;
		@DataDef(length = 50)
		public QCharacter fld6;
		@DataDef(length = 3)
		public QCharacter fld7;
		@DataDef(length = 15)
		public QCharacter fld8;
		@DataDef(precision = 8)
		public QDecimal fld9;
		@DataDef(precision = 8)
		public QDecimal fld10;
		@DataDef(precision = 6)
		public QDecimal fld11;
		@DataDef(precision = 6)
		public QDecimal fld12;
		@DataDef(precision = 6)
		public QDecimal fld13;
		@DataDef(length = 2)
		public QCharacter fld14;
		@DataDef(length = 2)
		public QCharacter fld15;
	}

	/**
	 * Grouped row layout for the lisqry queries. It holds two key strings, the summed duration and
	 * the row count.
	 */
	public static class DSSQL2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter str1;
		@DataDef(length = 15)
		public QCharacter str2;
		@DataDef(precision = 15)
		public QDecimal num1;
		@DataDef(precision = 15)
		public QDecimal num2;
	}

	public static class DSSQL3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 50)
		public QCharacter numtel;
		@DataDef(length = 50)
		public QCharacter inftel;
		@DataDef(length = 3)
		public QCharacter tiptel;
		@DataDef(length = 15)
		public QCharacter codtel;
	}

	/**
	 * The overlays give a 50-character layout: brtip at positions 1–4, brpar at 5–12 and brcod at
	 * 13–50.
	 */
	public static class DSBRIN extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 4)
		@Overlay(position = 1)
		public QCharacter brtip;
		@DataDef(length = 8)
		@Overlay(position = 5)
		public QCharacter brpar;
		@DataDef(length = 38)
		@Overlay(position = 13)
		public QCharacter brcod;
	}
}
