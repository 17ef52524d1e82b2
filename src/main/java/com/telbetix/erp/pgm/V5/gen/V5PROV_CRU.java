/*
 * Builds a summary grid of the records in V5PROV0F. For each combination of code, level and status
 * it gives the row count and the latest P§DTEL within a date range. _main first runs imp0, which
 * reads optional filters from the £uibpa parameter string. Only when £uibme starts with "CRU" does
 * fcru load the column layout swkcru, build the SELECT text in pre_sql, emit one grid row per
 * group in ese_sql and append the grid settings in cos_set. dec_val adds a description for each
 * code through £Dec, and fin0 then runs £jax_fin0.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5PROV_CRU")
public class V5PROV_CRU extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private RPJDisplaySupport qDSP;
// **********************************************************************************
//                              C2 - GESTIONE MENU'
// **********************************************************************************
	@Inject
	protected
	ua3MUB £Mub;

// Variabili da includere
	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3K04 £K04;

	@Inject
	private ua3G61 £G61;

	@Inject
	private ua3UI £Ui;

	@Inject
	private ua3JA £Ja;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3UIC £Uic;

	@Inject
	private ua3G96 £G96;

	@Inject
	private ua3J15 £J15;
// ***********************************************************************************
//                 C2 - TRATTAMENTI DATOMATICA
// ***********************************************************************************
	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3Aua3B £A£b;

// ********************************
//               SQL
// *******************************
	protected transient QStatement s1;

	/**
	 * Non-scrollable cursor bound to s1, so it can only be opened after ese_sql has prepared s1
	 * from the text in sql.
	 */
	@CursorDef(type=CursorType.NOT_SCROLLABLE, statement="s1")
	protected transient QCursor c1;

// ********************************
//               Files
// *******************************
	@DataDef(length=10, value="V5PROV_CRU")
	private QCharacter £u13mb;

	@DataDef(length=10, value="V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Declared here but never used in the shown code; the rows are read through the dynamic cursor
	 * c1 instead.
	 */
	private V5PROV0F v5prov;
// ********************************
//               Strutture Dati
// *******************************

	@DataDef(dimension=500, length=80, values={"P_CODI    Codice|Agente                TAAGE                 15", "§§CODI    Descrizione                                        35", "P_LIVE    Livello                      TAB£W00                1", "§§LIVE    Descrizione                                        35", "P_STAT    Stato                        TAB£W                  2", "§§STAT    Descrizione                                        35", "NRREC     Totale|provv.                NR                    15;0", "ULREC     Data ultima|elaborazione     D8*YYMD                8;0" })
	private QArray<QCharacter> swkcru;

	@DataDef(length=2048)
	private QCharacter sql;

	// apostrofo che delimita le costanti stringa nell'SQL
	@DataDef(length=1, value="X'7D'")
	private QCharacter quoteChar;
// ********************************
//               VARIABILI
// *******************************

	private DSPROV dsprov;

	/**
	 * Lower and upper bounds on P§DTEL, filled by imp0 and defaulted there when the parameter is
	 * missing.
	 */
	@DataDef(length=8)
	private QCharacter dati;

	@DataDef(length=8)
	private QCharacter datf;

	@DataDef(length=15)
	private QCharacter codi;

	/**
	 * Value of the previous fetched row, which dec_val uses to skip repeated lookups.
	 */
	@DataDef(length=15)
	private QCharacter old_codi;

	@DataDef(length=1)
	private QCharacter live;

	@DataDef(length=1)
	private QCharacter old_live;

	@DataDef(length=2)
	private QCharacter stat;

	@DataDef(length=2)
	private QCharacter old_stat;

	/**
	 * Description text written into the output row; it is cleared when the lookup sets indicator
	 * 35 on.
	 */
	@DataDef(length=35)
	private QCharacter ççcodi;

	@DataDef(length=35)
	private QCharacter ççlive;

	@DataDef(length=35)
	private QCharacter ççstat;

	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5prov_cru_1;

// ********************************
//                TAGS
// *******************************
	public enum TAG {
		G9MAIN,
	};

	/**
	 * The five structures that the caller passes to the program, in the order the caller supplies
	 * them.
	 */
	@Entry
	public QData[] _params() {
		return new QData[]{
				£Uib.£uibds,
				£Ja.jat$ds,
				£Uib.£uibpr,
				£Uib.£uibsu,
				£Uib.£uibdo};
	}

	@Main
	public void _main() {
	// All options are set before any statement is prepared, so they apply to the dynamic SELECT
	// run in ese_sql.
	qSQL.qSetoption("SQLPATH", "*LIBL");			    	   // * Opzioni SQL *

	qSQL.qSetoption("Naming", "*SYS");
	qSQL.qSetoption("Commit", "*NONE");
	qSQL.qSetoption("UsrPrf", "*OWNER");
	qSQL.qSetoption("DynUsrPrf", "*OWNER");
	qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");
		imp0();
		// fcru runs only when the first three characters of the method code are "CRU"; with any
		// other code no grid rows are emitted, but imp0 and fin0 still run.
		if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("CRU")) {
			fcru();
		}
		fin0();
			qRPJ.qLabel(TAG.G9MAIN);
		// Turns the INRT indicator on once the grid is complete.
		qRPJ.qINRT.eval(Specials.ON);
	}

	public void imp0() {
		£Jax.£jax_imp0();
		dati.clear();
		datf.clear();
		live.clear();
		stat.clear();
		codi.clear();
		// Each filter is the text after its keyword in the parameter string, read up to a blank.
		// For example, "AGE(X1) LV(2)" gives codi X1, live 2 and blank dates.
		dati.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "DATI(", " ", null, null));
		datf.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "DATF(", " ", null, null));
		live.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "LV(", " ", null, null));
		stat.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "ST(", " ", null, null));
		codi.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "AGE(", " ", null, null));
		// Missing dates become the widest range, so "00000000" to "99999999" keeps every P§DTEL in
		// the date filter.
		if (dati.eq(" ")) {
			dati.eval("00000000");
		}
		if (datf.eq(" ")) {
			datf.eval("99999999");
		}
	}

	public void fcru() {
		£Jax.£jaxswk.clear();
		// The column layout must be in £jaxswk before £jax_agri and the row calls, because every
		// row that cos_xml builds follows the same column order.
		£Jax.£jaxswk.eval(swkcru);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		pre_sql();
		ese_sql();
		£Jax.£jax_arig_f();
		cos_set();
	}

	/**
	 * Builds the SELECT text in sql by appending clauses. qTrim drops the trailing blanks of the
	 * fixed-length buffer before each clause is concatenated.
	 */
	public void pre_sql() {
//3 1 Costruisco select in SQL
		sql.eval("SELECT P§CODI, P§LIVE, P§STAT, MAX(P§DTEL), COUNT(*)  FROM V5PROV0F WHERE  ");
		// The type and parameter filters are fixed. The dates go through numLiteral, so the
		// defaults give P§DTEL>=00000000 AND P§DTEL<=99999999 with no quotes.
		sql.eval(sql.qTrim().s() + " P§TIPO=" + quoteChar.s() + "TA" + quoteChar.s() + " AND " + " P§PARA=" + quoteChar.s() + "AGE" + quoteChar.s() + " AND " + "(P§DTEL>=" + numLiteral(dati) + " AND " + " P§DTEL<=" + numLiteral(datf) + " )");
		// gli apostrofi nei valori dei parametri vengono raddoppiati
		if (codi.ne(" ")) {
			// Each optional filter is added only when its parameter is not blank, so an empty
			// parameter string selects all agents, levels and statuses.
			sql.eval(sql.qTrim().s() + " AND " + "P§CODI=" + quoteChar.s() + codi.s().replace(quoteChar.s(), quoteChar.s() + quoteChar.s()) + quoteChar.s());
		}
		if (live.ne(" ")) {
			sql.eval(sql.qTrim().s() + " AND " + "P§LIVE=" + quoteChar.s() + live.s().replace(quoteChar.s(), quoteChar.s() + quoteChar.s()) + quoteChar.s());
		}
		if (stat.ne(" ")) {
			sql.eval(sql.qTrim().s() + " AND " + "P§STAT=" + quoteChar.s() + stat.s().replace(quoteChar.s(), quoteChar.s() + quoteChar.s()) + quoteChar.s());
		}
		// Ordering by the same columns as the grouping keeps rows with the same code next to each
		// other, which the caching in dec_val relies on.
		sql.eval(sql.qTrim().s() + " GROUP BY P§CODI,P§LIVE,P§STAT        " + " ORDER BY P§CODI,P§LIVE,P§STAT        ");
	}

	// le date numeriche sono inserite come numeri, altrimenti come costante stringa
	private String numLiteral(QCharacter value) {
		// Only a value whose trimmed form is all digits is written unquoted. For example,
		// "20240131" is written as it is, while "2024-01-31" becomes a quoted string with any
		// embedded delimiter doubled.
		if (value.qTrim().s().matches("[0-9]+")) {
			return value.s();
		}
		return quoteChar.s() + value.s().replace(quoteChar.s(), quoteChar.s() + quoteChar.s()) + quoteChar.s();
	}

	/**
	 * Clearing the cached values first makes dec_val perform a lookup for the first row of each
	 * run.
	 */
	public void ese_sql() {
		old_codi.clear();
		old_live.clear();
		old_stat.clear();
		ççcodi.clear();
		ççlive.clear();
		ççstat.clear();
		dsprov.nrrec.clear();
		s1.prepare(sql);
		c1.open();
		£mu_v5prov_cru_1.eval(1);
		while (qRPJ.qRunnable()) {
			// Fetches the five selected columns into dsprov in select order: code, level, status,
			// MAX(P§DTEL) into p_dtel, and COUNT(*) into nrrec.
			c1.next(dsprov);
			//0 sqlcod != 000
			if (qSQL.sqlca.sqlcod.ne(0)) {
				break;
			}
			// The descriptions have to be resolved before cos_xml, because cos_xml copies them
			// into the row text.
			dec_val();
			cos_xml();
			£Jax.£jax_arig();
			£mu_v5prov_cru_1.plus(1);
		}
		c1.close();
	}

	/**
	 * Each of the three values is looked up only when it differs from the previous row. Because
	 * the rows are sorted, a code repeated over several level and status groups triggers one
	 * lookup.
	 */
	public void dec_val() {
		//1 p_codi != old_codi
		if (dsprov.p_codi.ne(old_codi)) {
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("AGE");
			£Dec.£deccd.eval(dsprov.p_codi);
			£Dec.£dec();
			//2 *IN35 eqseton
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				ççcodi.clear();
			}
			//2 *IN35 eqsetof
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				ççcodi.eval(£Dec.£decde);
			}
			// The cache is updated whether or not the lookup succeeded, so a code that is not
			// found is not looked up again on the next row.
			old_codi.eval(dsprov.p_codi);
		}
		//1 p_live != old_live
		if (dsprov.p_live.ne(old_live)) {
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("B£W00");
			£Dec.£deccd.eval(dsprov.p_live);
			£Dec.£dec();
			//2 *IN35 eqseton
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				ççlive.clear();
			}
			//2 *IN35 eqsetof
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				ççlive.eval(£Dec.£decde);
			}
			old_live.eval(dsprov.p_live);
		}
		//1 p_stat != old_stat
		if (dsprov.p_stat.ne(old_stat)) {
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("B£W");
			£Dec.£deccd.eval(dsprov.p_stat);
			£Dec.£dec();
			//2 *IN35 eqseton
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				ççstat.clear();
			}
			//2 *IN35 eqsetof
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				ççstat.eval(£Dec.£decde);
			}
			old_stat.eval(dsprov.p_stat);
		}
	}

	/**
	 * Writes the current group as one pipe-separated row whose eight fields match the eight swkcru
	 * columns.
	 */
	public void cos_xml() {
//3 1 * scrivo record xml
		£Jax.£jaxrowht.eval("20");
		// The count is edited with code "M" and the date with code "X"; both are trimmed so no
		// padding lands between the separators.
		£Jax.£jaxdsgen.£jaxcp.eval(dsprov.p_codi.qTrim().s() + "|" + ççcodi.qTrim().s() + "|" + dsprov.p_live.qTrim().s() + "|" + ççlive.qTrim().s() + "|" + dsprov.p_stat.qTrim().s() + "|"
				+ ççstat.qTrim().s() + "|" + qRPJ.qEditc(dsprov.nrrec, "M").qTrim().s() + "|" + qRPJ.qEditc(dsprov.p_dtel, "X").qTrim().s());
	}

	/**
	 * Runs after all the rows, attaching the grid settings as attributes between £jax_iset and
	 * £jax_aset.
	 */
	public void cos_set() {
		£J15.£j15ds.£j15st.eval("EDT_SCH/G.SET.MAT");
		£J15.£j15ds.£j15co.eval("V5PROV");
		£Jax.£jaxdsgen.£jaxcp.eval("");
		£Jax.£jax_iset();
		// The default totals sum NRREC and take the maximum of ULREC, which are the names of the
		// last two swkcru columns.
		£Jax.£jaxdsgen.£jaxcp.eval("Name=\"Cruscotto\" ShowFilter=\"No\" ShowGrid=\"No\" " + "DftTotal=\"SUM(NRREC)|MAX(ULREC)\" FontName=\"Calibri\" FontSize=\"11\" ShowTotal=\"Yes\"");
		£Jax.£jax_aset();
	}

	public void fin0() {
		£Jax.£jax_fin0();
	}

	public void £inizi() {
		// £iniztr is called only when ££b£2i is not blank; £jax_inzp and £jax_inz run in every
		// case.
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		£Jax.£jax_inzp();
		£Jax.£jax_inz();
	}

	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKCRU");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(swkcru);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkcru));
		£A£b.£a£b();
		swkcru.eval(£A£b.£a£bio);
	}

	public void £jax_log() {
	}


// ********************************************
//                        DS
// *******************************************

	public static class DSPROV extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length=15)
		public QCharacter p_codi;

		@DataDef(length=1)
		public QCharacter p_live;

		@DataDef(length=2)
		public QCharacter p_stat;

		@DataDef(precision=8)
		public QDecimal p_dtel;

		/**
		 * Holds COUNT(*) for the group; ese_sql clears it before the first fetch.
		 */
		@DataDef(precision=15)
		public QDecimal nrrec;

	};
}
