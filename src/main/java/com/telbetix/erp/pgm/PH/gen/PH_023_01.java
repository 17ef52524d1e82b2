/*
 * Answers a list request by querying PHTRAC0F and handing each matching row to the jax module as
 * one pipe-separated line. _main sets the SQL options, then runs the jax start hook, then flismat
 * but only when the method in £uibds starts with LIS.MAT, then the jax end hook. flismat registers
 * the swkmat column layout with jax. It then builds a dynamic SELECT from the DT, HR, SN, TP and
 * OG values found in £uibd1 and fetches through c1 into phtrac. £inizi, when ££b£2i is not blank,
 * first lets aua3b rewrite swkmat.
 */
package com.telbetix.erp.pgm.PH.gen;

import com.telbetix.erp.file.dbf.PH.gen.PHTRAC0F;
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

@Program(name = "PH_023_01")
public class PH_023_01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;

	@Inject
	private ua3Aua3B aua3b;

	@Inject
	private ua3JAX jax;
	@Inject
	private ua3K04 k04;
	@Inject
	private ua3G61 g61;
	@Inject
	private ua3UI ui;
	@Inject
	private ua3JA ja;
	@Inject
	private ua3UIB uib;
	@Inject
	private ua3UIC uic;
	@Inject
	private ua3G96 g96;
	@Inject
	private ua3J15 j15;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3OAV oav;
	@Inject
	private ua3RITES rites;

	/**
	 * s1 is prepared from strsql in flismat, and c1 reads forward only through that prepared
	 * statement.
	 */
	protected transient QStatement s1;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;

	public enum TAG {
		G9MAIN
	}

	@DataDef(length = 10, value = "PH_023_01 ")
	private QCharacter programName;

	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter sourceName;

	private PHTRAC0F phtrac; 
	@DataDef(length = 30000)
	private QCharacter strsql;

	/**
	 * 50 slots of 100 characters with seven filled; flismat hands the whole array to jax.£jaxswk
	 * before any row is added, and £iniztr may replace its contents first.
	 */
	@DataDef(dimension = 50, length = 100, values = { "$USER     Utente                       UT                    10",
			"$DATA     Data                         D8*YYMD                8",
			"$ORA      Ora                          I12                    6",
			"$TP       Tipo/Parametro               OG                    12",
			"$OG       Oggetto                      [$TP]                 15",
			"$SR       Send/Receive                                        1",
			"$DATI     Dati                                               9999",
	})
	private QArray<QCharacter> swkmat;

	/**
	 * Reset to 1 at the start of each fetch loop and raised once per fetched row, so after n rows
	 * it holds n+1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCount;

	@Entry
	public QData[] _params() {
		// Entry parameters are bound in this order, so callers must pass them in the same
		// positions.
		return new QData[] { uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo };
	}

	@Main
	public void _main() {
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");
		imp0();
		// Only the first seven characters of the method are compared, so any method beginning with
		// LIS.MAT produces the list; any other method runs just the start and end hooks.
		if (uib.£uibds.£uibme.qSubst(1, 7).eq("LIS.MAT")) {
			flismat();
		}
		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(Specials.ON);
	}

	public void imp0() {
		jax.£jax_imp0();
	}

	public void fin0() {
		jax.£jax_fin0();
	}

	public void £inizi() {
		// A blank ££b£2i skips the translation, leaving swkmat with its declared values.
		if (bua3.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		jax.£jax_inzp();
		jax.£jax_inz();

	}

	public void £iniztr() {

		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);

		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);

		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWKMAT");
		aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		// The array goes in through £a£bio together with its element count (50), and after £a£b
		// runs the returned contents are copied back over swkmat.
		aua3b.£a£bio.eval(swkmat);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkmat));

		aua3b.£a£b();

		swkmat.eval(aua3b.£a£bio);

	}

	public void flismat() {

		jax.£jaxswk.eval(swkmat);
		jax.£jax_agri();

		jax.£jax_arig_i();
		// The DT value is spliced unquoted into the SQL, so it must trim to digits only or no
		// query is run.
		boolean literalsNumeric = isNumericLiteral(jax.p_rxatt(uib.£uibds.£uibd1.s(), "DT(", " ", null, null).s());
		strsql.eval("SELECT * FROM PHTRAC0F WHERE (P§DTIN = " + jax.p_rxatt(uib.£uibds.£uibd1.s(), "DT(", " ", null, null).s());

		// The time bound is added only when an HR value is present, and then it too must be all
		// digits.
		if (jax.p_rxatt(uib.£uibds.£uibd1.s(), "HR(", " ", null, null).ne("")) {
			literalsNumeric = literalsNumeric && isNumericLiteral(jax.p_rxatt(uib.£uibds.£uibd1.s(), "HR(", " ", null, null).s());
			strsql.eval(strsql.qTrim().s() + " AND P§ORIN >= " + jax.p_rxatt(uib.£uibds.£uibd1.s(), "HR(", " ", null, null).s());
		}

		// With DT 5, HR 7 and SN 1 the clause reads (P§DTIN = 5 AND P§ORIN >= 7 OR P§DTIN > 5 ),
		// which SQL groups as the start time on day 5 or any later day; without SN 1 only day 5 is
		// selected.
		if (jax.p_rxatt(uib.£uibds.£uibd1.s(), "SN(", " ", null, null).eq("1")) {
			strsql.eval(strsql.qTrim().s() + " OR P§DTIN > " + jax.p_rxatt(uib.£uibds.£uibd1.s(), "DT(", " ", null, null).s() + " ) ");
		} else {
			strsql.eval(strsql.qTrim().s() + " )");
		}

		// quotes in the literal values are doubled so they stay inside the SQL string
		if (jax.p_rxatt(uib.£uibds.£uibd1.s(), "TP(", " ", null, null).ne("")) {
			strsql.eval(strsql.qTrim().s() + " AND P§TPPA = '" + String.valueOf(jax.p_rxatt(uib.£uibds.£uibd1.s(), "TP(", " ", null, null).s()).replace("'", "''") + "' ");
		}

		if (jax.p_rxatt(uib.£uibds.£uibd1.s(), "OG(", " ", null, null).ne("")) {
			strsql.eval(strsql.qTrim().s() + " AND P§OGRI = '" + String.valueOf(jax.p_rxatt(uib.£uibds.£uibd1.s(), "OG(", " ", null, null).s()).replace("'", "''") + "' ");
		}

		strsql.eval(strsql.qTrim().s() + " ORDER BY P§DTIN , P§ORIN");

		// Closing first means a repeated call starts from a fresh cursor instead of one left open
		// by the previous list.
		c1.close();
		// When a literal is not numeric the statement is not prepared and the cursor is not
		// opened, so only the opening and closing jax row calls run and the list has no rows.
		if (literalsNumeric) {
			s1.prepare(strsql);
		}

		if (literalsNumeric && qSQL.sqlca.sqlcod.ge(0)) {
			c1.open();
			rowCount.eval(1);
			while (qRPJ.qRunnable()) {

				c1.next(phtrac);
				// A negative SQLCODE (error) or 100 (no more rows) ends the loop.
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					break;
				}

				// Columns go out as user|date|time|type|object|event|data, with the numeric date
				// and time edited with code X and the text fields trimmed.
				jax.£jaxdsgen.£jaxcp
						.eval(phtrac.pçusin.qTrim().s() + "|" + qRPJ.qEditc(phtrac.pçdtin, "X").s() + "|" + qRPJ.qEditc(phtrac.pçorin, "X").s() + "|"
								+ phtrac.pçtppa.qTrim().s() + "|" + phtrac.pçogri.qTrim().s() + "|" + phtrac.pçeven.qTrim().s() + "|" + phtrac.pçdati.qTrim().s());

				jax.£jax_arig();

				rowCount.plus(1);
			}

		}
		jax.£jax_arig_f();

	}

	public void £jax_log() {
	}

	/**
	 * Returns false for null, empty or blank input and for signs or decimal points, so "12 "
	 * passes while "-5" and "1.5" do not.
	 */
	private static boolean isNumericLiteral(String value) {
		return value != null && value.trim().matches("\\d+");
	}
}
