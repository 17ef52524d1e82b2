/*
 * Builds a grid of row counts from RETELE0F grouped by the S§TEST, S§TIPT and S§DATI columns, each
 * filtered by optional parameters. _main sets the SQL options, then imp0 reads TES, TTE, DTI and
 * DTF from the parameter string in £uibpa. Only when the method £uibme is "CRU" does fcru run: it
 * loads the column layout swkcru into jaxModule, has pre_sql build sqlText, and has ese_sql fetch
 * each group into dstele, fetch its two descriptions (dec_val) and emit the row (cos_xml). cos_set
 * then emits the grid settings, and fin0 always runs last.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.RE.gen.RETELE0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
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
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "RETELE_CRU")
public class RETELE_CRU extends RPJProgram {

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
	private ua3Aua3B a3bModule;

	protected transient QStatement s1;

	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;

	public enum TAG {
		G9MAIN
	};

	@DataDef(length = 10, value = "RETELE_CRU")
	private QCharacter pgmName;

	@DataDef(length = 10, value = "RESRC     ")
	private QCharacter resourceName;

	private RETELE0F retele;

	/**
	 * Column layout handed to jaxModule as £jaxswk; the six defined entries are in the same order
	 * as the six pipe-separated fields that cos_xml writes for each row, so adding a column means
	 * changing both.
	 */
	@DataDef(dimension = 500, length = 80, values = {
			"S_TEST    Estensione                   TABRI                  3",
			"§§TES     Descrizione                  **                    35",
			"S_TIPT    Tipo|telefonata              TERET                 10",
			"§§TTE     Descrizione                                        35",
			"S_DATI    Data telefonata              D8*YYMD               10",
			"NRREC     Totale                       NR                    15;0" })
	private QArray<QCharacter> swkcru;

	/**
	 * Built by pre_sql; each append trims the text first, so the padding of this 2048-character
	 * field never ends up inside the statement.
	 */
	@DataDef(length = 2048)
	private QCharacter sqlText;

	// single quote delimiting SQL string literals
	@DataDef(length = 1, value = "X'7D'")
	private QCharacter quote;

	/**
	 * Fetch target for c1; its field order must match the SELECT list in pre_sql (S§TEST, S§TIPT,
	 * S§DATI, COUNT(*)).
	 */
	private DSTELE dstele;

	@DataDef(length = 3)
	private QCharacter tes;

	@DataDef(length = 10)
	private QCharacter tte;

	@DataDef(length = 8)
	private QCharacter dti;

	@DataDef(length = 8)
	private QCharacter dtf;

	@DataDef(length = 35)
	private QCharacter tesDescription;

	@DataDef(length = 35)
	private QCharacter tteDescription;

	/**
	 * ese_sql sets this to 1 before the loop and adds 1 per fetched row, so after N rows it holds
	 * N+1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCount;

	@Entry
	public QData[] _params() {
		return new QData[] { uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu, uibModule.£uibdo };
	}

	/**
	 * The qSetoption calls run before any statement is prepared, so they apply to the dynamic SQL
	 * in ese_sql.
	 */
	@Main
	public void _main() {
		qSQL.qSetoption("SQLPATH", "*LIBL");

		qSQL.qSetoption("Naming", "*SYS");

		qSQL.qSetoption("Commit", "*NONE");

		qSQL.qSetoption("UsrPrf", "*OWNER");

		qSQL.qSetoption("DynUsrPrf", "*OWNER");

		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		imp0();
		// For any other method no query runs; imp0 and fin0 still run.
		if (uibModule.£uibds.£uibme.eq("CRU"))
			fcru();
		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Each filter is cleared and then set from jaxModule.p_rxatt using the TES(, TTE(, DTI( and
	 * DTF( prefixes; a filter that comes back blank is left out of the query by pre_sql.
	 */
	public void imp0() {
		jaxModule.£jax_imp0();
		tes.clear();
		tte.clear();
		dti.clear();
		dtf.clear();
		tes.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "TES(", " ", null, null));
		tte.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "TTE(", " ", null, null));
		dti.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "DTI(", " ", null, null));
		dtf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "DTF(", " ", null, null));
	}

	/**
	 * Order matters: the layout must be in £jaxswk before £jax_agri, rows are emitted between
	 * £jax_arig_i and £jax_arig_f, and the settings follow the rows.
	 */
	public void fcru() {
		jaxModule.£jaxswk.clear();
		jaxModule.£jaxswk.eval(swkcru);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		pre_sql();
		ese_sql();
		jaxModule.£jax_arig_f();
		cos_set();
	}

	/**
	 * "WHERE 1=1" lets every optional filter be appended as " AND ..." whether or not an earlier
	 * one was added. With only TES set to ABC the text is SELECT ... WHERE 1=1 AND S§TEST='ABC'
	 * GROUP BY S§TEST,S§TIPT,S§DATI ORDER BY S§TEST,S§TIPT,S§DATI.
	 */
	public void pre_sql() {
		sqlText.eval("SELECT S§TEST,S§TIPT,S§DATI,COUNT(*) FROM RETELE0F WHERE 1=1");
		// Each date bound is added only when DTI or DTF holds digits; an empty bound leaves the
		// date unrestricted on that side.
		if (!numericLiteral(dti).isEmpty()) {
			sqlText.eval(""
					+ sqlText.qTrim().s()
					+ " AND "
					+ "S§DATI>="
					+ numericLiteral(dti)
			);
		}
		if (!numericLiteral(dtf).isEmpty()) {
			sqlText.eval(""
					+ sqlText.qTrim().s()
					+ " AND "
					+ "S§DATI<="
					+ numericLiteral(dtf)
			);
		}

		// Any quote inside the value is doubled before it is wrapped in quotes, so A'B becomes
		// 'A''B' and stays a single literal.
		if (tes.ne(" ")) {
			sqlText.eval(""
					+ sqlText.qTrim().s()
					+ " AND "
					+ "S§TEST="
					+ quote.s()
					+ tes.s().replace(quote.s(), quote.s() + quote.s())
					+ quote.s()
			);
		}

		if (tte.ne(" ")) {
			sqlText.eval(""
					+ sqlText.qTrim().s()
					+ " AND "
					+ "S§TIPT="
					+ quote.s()
					+ tte.s().replace(quote.s(), quote.s() + quote.s())
					+ quote.s()
			);
		}
		sqlText.eval(""
				+ sqlText.qTrim().s()
				+ " GROUP BY S§TEST,S§TIPT,S§DATI"
				+ " ORDER BY S§TEST,S§TIPT,S§DATI"
		);
	}

	/**
	 * Keeps only the digits 0-9, so "12-34" becomes "1234"; a value with no digits gives "" and
	 * its date bound is skipped.
	 */
	private String numericLiteral(QCharacter value) {
		return value.s().replaceAll("[^0-9]", "");
	}

	/**
	 * Reads groups until sqlcod is non-zero, so end of data and a failed fetch both end the loop;
	 * the cursor is closed either way.
	 */
	public void ese_sql() {
		s1.prepare(sqlText);
		c1.open();
		rowCount.eval(1);
		while (qRPJ.qRunnable()) {
			c1.next(dstele);

			// The double negation is true only when sqlcod equals 0, that is, when the fetch
			// returned a row.
			if (!qSQL.sqlca.sqlcod.ne(0)) {
				dec_val();
				cos_xml();
				jaxModule.£jax_arig();
				rowCount.plus(1);
			} else {
				break;
			}
		}
		c1.close();
	}

	/**
	 * Looks up the S§TEST value in table BRI and the S§TIPT value in table RET through
	 * ritesModule. A description is copied only when indicator 35 is OFF after the call; otherwise
	 * it stays blank from the preceding clear, so the previous row's text cannot carry over.
	 */
	public void dec_val() {
		tesDescription.clear();
		ritesModule.£ritst.eval("BRI");
		ritesModule.£ritel.eval(dstele.s_test);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			tesDescription.eval(ritesModule.£ritds);
		}
		tteDescription.clear();
		ritesModule.£ritst.eval("RET");
		ritesModule.£ritel.eval(dstele.s_tipt);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			tteDescription.eval(ritesModule.£ritds);
		}
	}

	/**
	 * Writes one grid row with height 20: the trimmed values separated by "|", with the date
	 * edited by code Z and the count by code M.
	 */
	public void cos_xml() {
		jaxModule.£jaxrowht.eval("20");
		jaxModule.£jaxdsgen.£jaxcp.eval(""
				+ dstele.s_test.qTrim().s()
				+ "|"
				+ tesDescription.qTrim().s()
				+ "|"
				+ dstele.s_tipt.qTrim().s()
				+ "|"
				+ tteDescription.qTrim().s()
				+ "|"
				+ qRPJ.qEditc(dstele.s_dati, "Z").qTrim().s()
				+ "|"
				+ qRPJ.qEditc(dstele.nrrec, "M").qTrim().s()
		);
	}

	/**
	 * DftTotal refers to NRREC, the name of the last column in swkcru, so the total sums the
	 * per-group counts.
	 */
	public void cos_set() {
		j15Module.£j15ds.£j15st.eval("EDT_SCH/G.SET.MAT");
		j15Module.£j15ds.£j15co.eval("RETELE");
		jaxModule.£jaxdsgen.£jaxcp.eval("");
		jaxModule.£jax_iset();
		jaxModule.£jaxdsgen.£jaxcp.eval("Name=\"Cruscotto\" ShowFilter=\"No\" ShowGrid=\"No\" DftTotal=\"SUM(NRREC)\" FontName=\"Calibri\" FontSize=\"11\" ShowTotal=\"Yes\"");
		jaxModule.£jax_aset();
	}

	public void fin0() {
		jaxModule.£jax_fin0();
	}

	public void £jax_log() {
	}

	/**
	 * Translation runs only when ££b£2i is not blank; the jaxModule initialisation runs in every
	 * case.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
	}

	/**
	 * Passes swkcru and its element count to a3bModule with function TRA, then overwrites swkcru
	 * with the array returned in £a£bio.
	 */
	public void £iniztr() {
		a3bModule.£a£bdsi.£a£bi_fu.eval("TRA");
		a3bModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		a3bModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		a3bModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		a3bModule.£a£bdsi.£a£bi_co.eval(pgmName);
		a3bModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		a3bModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		a3bModule.£a£bdsi.£a£bi_d1.eval("SWKCRU");
		a3bModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		a3bModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		a3bModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		a3bModule.£a£bio.eval(swkcru);
		a3bModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkcru));
		a3bModule.£a£b();
		swkcru.eval(a3bModule.£a£bio);
	}

	/**
	 * Fetch layout for one result row of c1: the three group columns followed by the COUNT(*)
	 * value.
	 */
	public static class DSTELE extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter s_test;

		@DataDef(length = 10)
		public QCharacter s_tipt;

		@DataDef(precision = 8, packed = true)
		public QDecimal s_dati;

		@DataDef(precision = 15)
		public QDecimal nrrec;

	}
}
