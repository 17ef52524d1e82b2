/*
 * Answers a list request by running a dynamically built SELECT DISTINCT E§TRAG, E§CRAG FROM
 * BRENTI0F and emitting one formatted row per fetched key through the £Jax row routines. _main
 * picks flis_iq3, flis_k41 or fest_ute from £uibme; each sets up columns in ini_mat, builds its
 * SQL in a matching fsql_ routine, calls frig for each key and closes with fin_mat. flis_iq3 and
 * fest_ute page across calls using $ri, $rp, $rv and the still-open cursor. An optional exit
 * program, located in £inizi, can replace the columns, the WHERE clause and each row through
 * call_exit. Indicator 35 from called routines is read as "no result"; indicator 90 marks that a
 * row was emitted.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.Bua3.gen.ua3IQR;
import com.telbetix.erp.module.Bua3.gen.ua3IVD;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.RE.gen.ua3RE;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3J18;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "REFILI_01")
public class REFILI_01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Label targets for qRPJ.qLabel; G9MAIN marks the point in _main reached after the dispatch,
	 * just before finalization.
	 */
	public static enum TAG {
		G9MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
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
	@Inject
	private ua3RE £Re;
	@Inject
	private ua3IQ3 £Iq3;
	@Inject
	private ua3IQR £Iqr;
	@Inject
	private ua3G40 £G40;
	@Inject
	private ua3IVD £Ivd;
	@Inject
	private ua3J18 £J18;
	@Inject
	private ua3G43 £G43;
	@Inject
	private ua3AUA £Aua;
	@Inject
	private ua3IFCON £Ifcon;
	@Inject
	private ua3CKO £Cko;

	// SQL statements
	protected transient QStatement s1;

	// SQL cursors
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;

	/**
	 * Program name, passed as the object code when £iniztr asks £A£b to translate this program's
	 * texts.
	 */
	@DataDef(length = 10, value = "REFILI_01 ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;
	/**
	 * Fixed texts; element 2 is trimmed into the Testo attribute of the *NEXT key popup, and
	 * £iniztr may overwrite the whole array with translated texts.
	 */
	@DataDef(dimension = 100, length = 100, values = { "NUOVA FILIALE", "SEGUE" })
	private QArray<QCharacter> txt;
	/**
	 * Column definitions that ini_mat copies into £Jax.£jaxswk, one entry per output column and in
	 * the same order as the pipe-separated values frig writes: the six leading entries, then
	 * XXSTAT through DEAGE1, 33 in all. ini_mat finds the entry marked K01 in columns 68–70 and
	 * overwrites its columns 40–51 with the caller's object type. Adding, removing or moving an
	 * entry shifts every later column, so frig's row string must change with it.
	 */
	@DataDef(dimension = 35, length = 100, values = {
	/* 1,01 */ "$IM                                    VOCOD_VER            O02",
			/* 1,02 */ "$MD                                    VOCOD_VER            O02",
			/* 1,03 */ "$CP                                    VOCOD_VER            O02",
			/* 1,04 */ "$CN                                    VOCOD_VER            O02",
			/* 1,05 */ "$VS                                    VOCOD_VER            O02",
			/* 1,06 */ "$CL                                    VOCOD_VER            O02",
			/* 1,07 */ "XXSTAT    Sottosettore|stato           SSB£W                H02",
			/* 1,08 */ "E§STAT    Stato                        TAB£W[XXSTAT]        H02",
			/* 1,09 */ "DESTAT    Stato                                              30",
			/* 1,10 */ "E§IDOJ    IDOJ                                              H10",
			/* 1,11 */ "E2TINC    TPNO                         TABRE                H03",
			/* 1,12 */ "E2CINC    Codice|account               CN[E2TINC]            15",
			/* 1,13 */ "E2ISCL    Cliente                      V2SI/NO               01",
			/* 1,14 */ "E2TPCL    TPCL                         TABRE                H03",
			/* 1,15 */ "E2CDCL    Codice|cliente               CN[E2TCLI]           H15",
			/* 1,16 */ "E§TRAG    Tipo                         TABRE                H03",
			/* 1,17 */ "E§CRAG    Codice|filiale               CN                    15    K01",
			/* 1,18 */ "E§RAGS    Ragione sociale              CN[E§TRAG]|[E§CRAG]   35",
			/* 1,19 */ "E§RAGA    Ragione sociale|aggiuntiva                        H35",
			/* 1,20 */ "E§CNAZ    Nazione                      TAV§N                 06",
			/* 1,21 */ "E§CREG    Regione                      TAV§R                H10",
			/* 1,22 */ "DECREG    Regione                                            35",
			/* 1,23 */ "E§PROV    Provincia                    TAV§P                H10",
			/* 1,24 */ "DEPROV    Provincia                                          35",
			/* 1,25 */ "E§CCOM    Comune                       TAV§C                H10",
			/* 1,26 */ "DECCOM    Comune                                             35",
			/* 1,27 */ "E§LOCA    Località                                           35",
			/* 1,28 */ "E§INDI    Indirizzo                                          35",
			/* 1,29 */ "E§INDA    Indirizzo|Aggiuntivo                              H35",
			/* 1,30 */ "E§AGEN    Agente1                      TAAGE                H15",
			/* 1,31 */ "DEAGEN    Agente1                      TAAGE|[E§AGEN]        30",
			/* 1,32 */ "E§AGE1    Agente2                      TAAGE                H15",
			/* 1,33 */ "DEAGE1    Agente2                      TAAGE|[E§AGE1]       H30", })
	private QArray<QCharacter> swk00a;
	/**
	 * Record for the current key as it stands after frig calls £Ifcon; frig copies it into brentis
	 * and formats from the copy, but hands brenti itself to the exit.
	 */
	private BRENTI0F brenti;
	@DataDef(prefix = "S")
	private BRENTI0F brentis;
	/**
	 * Complete SQL text prepared before the cursor is opened; fsql_k41 leaves it blank when there
	 * is no filter at all, and flis_k41 answers that case with an empty list.
	 */
	@DataDef(length = 30000)
	private QCharacter strsql;
	/**
	 * WHERE text under construction: flis_iq3 seeds it from the StrWhe( attribute before fsql_iq3,
	 * while fsql_k41 and fsql_ute start it blank and then take it from the exit's £dati.
	 */
	@DataDef(length = 30000)
	private QCharacter strwhr;
	/**
	 * Join text returned by £Iq3 for SQL_JOIN, inserted between FROM BRENTI0F and WHERE.
	 */
	@DataDef(length = 5000)
	private QCharacter strjoi;
	/**
	 * StrApp( attribute; when not blank it is appended in place of the default ORDER BY E§CRAG.
	 */
	@DataDef(length = 500)
	private QCharacter strapp;
	/**
	 * Fetch targets for each cursor row; the pair is the key passed to £Ifcon and, through s_crag,
	 * to the per-row filters.
	 */
	@DataDef(length = 3)
	private QCharacter s_trag;
	@DataDef(length = 15)
	private QCharacter s_crag;
	/**
	 * Name of the exit program, set by £inizi only when REFILI_01U is found; while blank every
	 * exit step is skipped.
	 */
	@DataDef(length = 10)
	private QCharacter £pgmexit;
	/**
	 * Set to "1" when the exit supplied column definitions in ini_mat, which also makes frig let
	 * the exit build each row; cleared by imp0 at the start of every call.
	 */
	@DataDef(length = 1)
	private QCharacter £useexit;
	/**
	 * Function code sent to the exit: GRI for columns, SQL for the WHERE clause, RIG for one row.
	 */
	@DataDef(length = 10)
	private QCharacter £fun;
	@DataDef(length = 10)
	private QCharacter £met;
	/**
	 * In/out data area for the exit: returned columns, WHERE text or row text, and on RIG the
	 * record sent in.
	 */
	@DataDef(length = 30000)
	private QCharacter £dati;
	/**
	 * Copy of £uibds sent to the exit and copied back afterwards by call_exit.
	 */
	@DataDef(length = 31000)
	private QCharacter £input;
	/**
	 * On when the statement failed to prepare or a fetch returned an error or end of data (SQLCODE
	 * 100); it stops later page calls from fetching and suppresses the *NEXT popup.
	 */
	private QIndicator xinem;
	/**
	 * Page number: 1 on the first launch, increased by one at every page break.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal xnpa;
	/**
	 * Rows emitted during the current call; cleared at the start of each list routine and
	 * increased in frig only when a row is actually added.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $ri;
	/**
	 * Paging window: $rv counts rows sent by earlier pages, $rp is the running limit; a page ends
	 * once $ri reaches $rp − $rv.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $rv;
	@DataDef(precision = 5, packed = true)
	private QDecimal $rp;
	/**
	 * Value of the J/G14 attribute of the row's account, written into the E2ISCL column.
	 */
	@DataDef(length = 1)
	private QCharacter ççccli;
	/**
	 * Descriptions decoded by frig through £Dec; each is blanked before its lookup so that a
	 * lookup with indicator 35 on, or a blank code, leaves an empty column instead of the previous
	 * row's text.
	 */
	@DataDef(length = 35)
	private QCharacter decreg;
	@DataDef(length = 35)
	private QCharacter deprov;
	@DataDef(length = 35)
	private QCharacter deccom;
	@DataDef(length = 35)
	private QCharacter destat;
	@DataDef(length = 35)
	private QCharacter deagen;
	@DataDef(length = 35)
	private QCharacter deage1;
	/**
	 * Suffix for the status table B£W: t1breb from the BRE entry, or "CO" when that is blank.
	 */
	@DataDef(length = 2)
	private QCharacter xxstat;
	@DataDef(precision = 3, packed = true)
	private QDecimal $i;
	/**
	 * Search values read from the O_RAG(, O_ACC(, O_ADD( and O_STA( attributes; fsql_ute uses them
	 * only when the exit returned no WHERE text.
	 */
	@DataDef(length = 30)
	private QCharacter p_rag;
	@DataDef(length = 15)
	private QCharacter p_acc;
	@DataDef(length = 30)
	private QCharacter p_add;
	@DataDef(length = 2)
	private QCharacter p_sta;
	/**
	 * Translation tables for qRPJ.qXlate, mapping each lowercase letter to the uppercase letter at
	 * the same position.
	 */
	@DataDef(length = 26, value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ", constant = true)
	private String up;
	@DataDef(length = 26, value = "abcdefghijklmnopqrstuvwxyz", constant = true)
	private String lo;
	@DataDef(length = 100)
	private Cua3E$DS c£e$ds;
	/**
	 * BRE table entry for the current E§TRAG, kept between rows by letbre and cleared when the
	 * table read finds nothing.
	 */
	@DataDef(length = 100)
	private BRE$DS bre$ds;
	/**
	 * Parameters passed together to B£K41G by £k41; £k41skd is filled by the DET/FLT call in
	 * fsql_k41 and read again by flis_k41 for its per-row check.
	 */
	@DataDef(length = 30000)
	private ua3K41DSI £k41dsi;
	@DataDef(length = 65000)
	private ua3K41DSO £k41dso;
	/**
	 * This code reads none of its subfields, but the same instance is handed to every £k41 call,
	 * so its content carries from one call to the next.
	 */
	private ua3K41SKD £k41skd;
	@DataDef(length = 3000)
	private ua3K41OAD £k41oad;
	private ua3K41SKV £k41skv;
	/**
	 * Per-loop row counters, set to 1 before fetching and increased for every fetched row that
	 * does not end the page, including rows that a filter skips.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_refili_01_1;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_refili_01_2;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_refili_01_3;
	/**
	 * Set to "1" by fsql_iq3 when an active virtual field with a value is found; flis_iq3 then
	 * asks £Iq3 to check each fetched code before emitting it.
	 */
	@DataDef(length = 1)
	private QCharacter $iq3ddi;
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	/**
	 * E§TRAG for which bre$ds was last loaded; letbre rereads the BRE table only when a row's type
	 * differs from it.
	 */
	@DataDef(length = 3)
	private QCharacter oltrag;
	/**
	 * Value returned by £J18 for RIT; "C" changes which leading columns ini_mat hides and lets
	 * fin_mat add a placeholder row.
	 */
	@DataDef(length = 1)
	private QCharacter xkdv;
	/**
	 * Program called by £k41: B£K41G followed by the one-character suffix in £k41lc when that is
	 * not blank.
	 */
	@DataDef(length = 10)
	private QCharacter £k41pg;
	/**
	 * Suffix for the next £k41 call only; £k41 clears it after the call.
	 */
	@DataDef(length = 1)
	private QCharacter £k41lc;

	/**
	 * Entry parameters in call order: £uibds (method in £uibme, attributes in £uibd1, paging
	 * marker in £uibpa, paging mode in £uibpg), then jat$ds, £uibpr, £uibsu and £uibdo.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	/**
	 * Sets the SQL session options before anything is prepared: library-list lookup, system
	 * naming, no commitment control and owner authority; *ENDACTGRP keeps cursors open past
	 * program return until the activation group ends, which the page calls of flis_iq3 and
	 * fest_ute rely on.
	 */
	@Main
	public void _main() {

		qSQL.qSetoption("SQLPATH", "*LIBL");

		qSQL.qSetoption("Naming", "*SYS");

		qSQL.qSetoption("Commit", "*NONE");

		qSQL.qSetoption("UsrPrf", "*OWNER");

		qSQL.qSetoption("DynUsrPrf", "*OWNER");

		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		/* C* STANDARD INITIALIZATION */

		imp0();

		// Only characters 1–3 and 5–7 of the method are tested: LIS with IQ3, K41 or UTE selects a
		// list routine; any other value goes straight to finalization.
		if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("LIS")) { // IF
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("IQ3")) { // IF
				flis_iq3();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("K41")) { // ELSE IF
				flis_k41();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("UTE")) { // ELSE IF
				fest_ute();
			} // END IF
		} // END IF

		// Label target reached once the selected list routine, if any, has returned.
		qRPJ.qLabel(TAG.G9MAIN);

		/* C* STANDARD FINALIZATION */

		fin0();

		qRPJ.qINRT.eval(Specials.ON);
	}

	/**
	 * Clears £useexit after £jax_imp0 so a previous call's choice to use exit columns does not
	 * carry into this call's frig.
	 */
	public void imp0() {

		/* C* CALL SUBROUTINE IMP0 INITIALIZATION */

		£Jax.£jax_imp0();

		/* C* RESET FLAG EXIT */

		£useexit.clear();

	}

	/**
	 * When the Setup( attribute is present its value is sent as a message by fset before £jax_fin0
	 * closes the output.
	 */
	public void fin0() {
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "Setup(", " ", null, null).ne("")) { // IF
			fset();
		} // END IF
			/* CALL SUBROUTINE FIN0 FINALIZATION */

		£Jax.£jax_fin0();

	}

	/**
	 * The Setup( text goes into £jaxcp between £jax_iset and £jax_asetm, which sends it as the
	 * only message.
	 */
	public void fset() {

		/* C* INITIALIZE OUTPUT MESSAGGE ARRAY */

		£Jax.£jax_iset();

		/* C* ADD SETUP MESSAGGE */

		£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "Setup(", " ", null, null));

		/* C* SEND MESSAGES */

		£Jax.£jax_asetm();

	}

	/**
	 * Lists keys selected through the £Iq3 format and join, with optional per-row filtering and
	 * paging. The matrix is opened by ini_mat before any row, closed by fin_mat, and only then are
	 * the F13 and *NEXT popups added between £jax_apop_i and £jax_apop_f.
	 */
	public void flis_iq3() {

		ini_mat();

		// calcolo paging
		$ri.clear();
		// A missing PAG( marker means a first launch: the paging counters are reset and the
		// statement is rebuilt and reopened; otherwise fetching continues from the cursor and
		// counters left by the previous call.
		if (£Uib.£uibds.£uibpa.qScan("PAG(").eq(0)) { // PRIMO LANCIO
			qRPJ.qIN.get(90).eval(Specials.OFF);

			xinem.eval(Specials.OFF);
			$rp.eval(100);
			$rv.eval(0);
			xnpa.eval(1);
			strwhr.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null));
			fsql_iq3();
			// Closes any cursor left from an earlier request before the statement text is
			// replaced.
			c1.close();
			s1.prepare(strsql);
			// SQLCODE zero or positive counts as a successful prepare; a negative one sets xinem
			// so the loop below is skipped and no *NEXT key is offered.
			if (qSQL.sqlca.sqlcod.ge(0)) {
				c1.open();
			} else {
				xinem.eval(Specials.ON);
			} // END IF
		} // END IF
		// Skipped when xinem is on, so a page call after the data ran out emits no rows.
		if (!xinem.b()) { // IF
			£mu_refili_01_1.eval(1);
			while (qRPJ.qRunnable()) { // WHILE

				c1.next(new QBufferedData[] { s_trag, s_crag });
				// A negative SQLCODE or 100 (no more rows) ends the list for good by setting
				// xinem, which also removes the *NEXT popup.
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) { // IF
					xinem.eval(Specials.ON);
					break;
				} // END IF

				// una riga scartata dal filtro salta solo frig e il controllo di paging
				rowCheck: {
					// £Iq3 CHK/FLT checks s_crag against the virtual-field filter; indicator 35 on
					// means the code is excluded.
					if ($iq3ddi.ne("")) { // IF

						£Iq3.£iq3fu.eval("CHK");
						£Iq3.£iq3me.eval("FLT");
						£Iq3.£iq3id.eval(s_crag);
						£Iq3.£iq3in.eval("");
						£Iq3.£iq3();
						if (qRPJ.qIN.get(35).b()) { // IF
							break rowCheck;
						} // END IF
					} // END IF
					frig();

					// Paging applies only when £uibpg is EXB. From the first-launch values ($rp
					// 100, $rv 0) the page stops after 100 rows, giving $rv 100 and $rp 200; the
					// next call again stops after 200 − 100 = 100 rows, giving $rv 200 and $rp
					// 400, so the third page holds 200 rows and later pages keep doubling. Leaving
					// with xinem off keeps the cursor for the next call and offers *NEXT.
					if (£Uib.£uibds.£uibpg.eq("EXB") && $ri.ge($rp.i() - $rv.i())) { // IF
						$rv.eval($rv.i() + $ri.i());
						$rp.eval($rv.i() * 2);
						xnpa.eval(xnpa.i() + 1);
						break;
					} // END IF
				}

				/* CONTATORI IN CONTROLLED BREAK */

				£mu_refili_01_1.plus(1);

				/* FINE DI WHILE */

			} // END DO
		} // END IF

		// Closes the row block; when no row was emitted fin_mat may still add its placeholder row.
		fin_mat();

		/* CHIUSURA MESSAGGIO */

		£Jax.£jax_apop_i();

		/* SE NF13 NON RICHIESTO AGGIUNGE IL POPUP F13 */

		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "NF13(", " ", null, null).eq("")) { // IF

			// Unless NF13( is given, £Iq3 POP/F13 supplies popup text that is added when not
			// blank.
			£Iq3.£iq3fu.eval("POP");
			£Iq3.£iq3me.eval("F13");
			£Iq3.£iq3();

			if (£Iq3.£iq3ou.ne(" ")) { // IF
				£Jax.£jaxdsgen.£jaxcp.eval(£Iq3.£iq3ou);
				£Jax.£jax_add();
			} // END IF

		} // END IF

		// Offers the *NEXT key only while data remains, that is when the loop stopped at a page
		// break rather than at end of data or an error.
		if (!xinem.b()) { // IF

			// popup per next key

			£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\""
					+ txt.get(2).qTrim().s() + "\" " + " />");

			£Jax.£jax_add();
		} // END IF

		/* C* SEND MESSAGGE */

		£Jax.£jax_apop_f();

	}

	/**
	 * Lists every key matching the filter derived by B£K41G in one call, without paging; an
	 * optional per-code check through £k41 decides which rows reach frig.
	 */
	public void flis_k41() {

		fsql_k41();
		// A blank statement means fsql_k41 found no StrAll(, StrWhe( or exit filter, and the
		// answer is an empty matrix with only its column definitions.
		if (strsql.eq(Specials.BLANKS)) { // IF
			ini_mat();
			fin_mat();
			return;
		} // END IF

		ini_mat();

		c1.close();
		s1.prepare(strsql);
		qRPJ.qIN.get(90).eval(Specials.OFF);

		if (qSQL.sqlca.sqlcod.ge(0)) { // IF

			c1.open();
			£mu_refili_01_2.eval(1);
			while (qRPJ.qRunnable()) { // WHILE

				c1.next(new QBufferedData[] { s_trag, s_crag });
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) { // IF
					break;
				} // END IF

				// A non-blank first entry of £k41sko, left by the DET call in fsql_k41, triggers a
				// CHK/OAV check of each code; indicator 35 on skips the row.
				if (£k41skd.£k41sko.get(1).ne("")) { // IF

					£k41dsi.£k41i_fu.eval("CHK");
					£k41dsi.£k41i_me.eval("OAV");
					£k41dsi.£k41i_tp.eval(£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
					// movel with padding left-justifies the key into the 15-character code,
					// blanking any leftover characters from the previous row.
					£k41dsi.£k41i_cd.movel(s_crag, true);
					£k41();

					if (!qRPJ.qIN.get(35).b()) { // IF
						frig();
					} // END IF
				} else { // ELSE
					frig();
				} // END IF

				/* CONTATORI IN CONTROLLED BREAK */

				£mu_refili_01_2.plus(1);

				/* FINE DI WHILE */

			} // END DO

		} // END IF

		fin_mat();
	}

	/**
	 * Lists keys matched by the O_ search attributes or the exit's WHERE, with the same paging
	 * rules as flis_iq3 but without a per-row filter or the F13 popup.
	 */
	public void fest_ute() {
		ini_mat();

		// calcolo paging
		$ri.clear();
		// Without PAG( the query is rebuilt and reopened; with it, the call resumes from the
		// cursor and counters of the previous page.
		if (£Uib.£uibds.£uibpa.qScan("PAG(").eq(0)) { // PRIMO LANCIO
			qRPJ.qIN.get(90).eval(Specials.OFF);

			xinem.eval(Specials.OFF);
			$rp.eval(100);
			$rv.eval(0);
			xnpa.eval(1);
			fsql_ute();
			c1.close();
			s1.prepare(strsql);
			if (qSQL.sqlca.sqlcod.ge(0)) {
				c1.open();
			} else {
				xinem.eval(Specials.ON);
			} // END IF
		} // END IF
		if (!xinem.b()) { // IF
			£mu_refili_01_3.eval(1);
			while (qRPJ.qRunnable()) { // WHILE

				c1.next(new QBufferedData[] { s_trag, s_crag });
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) { // IF
					xinem.eval(Specials.ON);
					break;
				} // END IF

				frig();

				// Same window arithmetic as flis_iq3: with EXB paging the pages hold 100, 100,
				// 200, 400 rows and so on.
				if (£Uib.£uibds.£uibpg.eq("EXB") && $ri.ge($rp.i() - $rv.i())) { // IF
					$rv.eval($rv.i() + $ri.i());
					$rp.eval($rv.i() * 2);
					xnpa.eval(xnpa.i() + 1);
					break;
				} // END IF

				/* CONTATORI IN CONTROLLED BREAK */

				£mu_refili_01_3.plus(1);

				/* FINE DI WHILE */

			} // END DO
		} // END IF

		// Rows are closed before the *NEXT popup is written, since the popup block follows the row
		// block.
		fin_mat();

		/* CHIUSURA MESSAGGIO */

		£Jax.£jax_apop_i();

		// popup per next key
		if (!xinem.b()) { // IF
			£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\""
					+ txt.get(2).qTrim().s() + "\" " + " />");

			£Jax.£jax_add();
		} // END IF

		/* C* SEND MESSAGGE */

		£Jax.£jax_apop_f();
	}

	/**
	 * Prepares the column definitions and opens the row block; it must run before any frig call.
	 * The exit, when present, may supply the columns in place of swk00a.
	 */
	public void ini_mat() {

		/* ESEGUE EXIT DI INIZIALIZZAZIONE */
		if (£pgmexit.ne(Specials.BLANK)) { // IF
			// The GRI call asks the exit for column definitions; a non-blank answer replaces
			// £jaxswk and sets £useexit, which also hands row formatting to the exit in frig.
			£fun.eval("GRI");
			call_exit();
			if (£dati.ne(Specials.BLANK)) { // IF
				£Jax.£jaxswk.movea(£dati);
				£useexit.eval("1");
			} // END IF
		} // END IF
		// Standard columns are used only when the exit supplied none.
		if (£useexit.eq(Specials.BLANKS)) { // IF

			£Jax.£jaxswk.eval(swk00a);
			$i.eval(1);
			// Scans until the first blank entry; swk00a holds 33 definitions in 35 slots, so the
			// scan ends inside the array.
			while (qRPJ.qRunnable() && !£Jax.£jaxswk.get($i).eq(Specials.BLANKS)) { // WHILE
				// The K01 marker identifies the E§CRAG column; its object type becomes £uibt1
				// followed by £uibp1 so the code column refers to the caller's object.
				if (£Jax.£jaxswk.get($i).qSubst(68, 3).eq("K01")) { // IF
					£Jax.£jaxswk.get($i).qSubst(40, 12)
							.eval(£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
					break;
				} // END IF

				$i.plus(1);

				/* FINE DI WHILE */

			} // END DO
				// CASSETTI H PER STANDARD
			if (xkdv.ne("C")) { // IF
				// Without "C" the first six columns are always hidden by setting their £jaxcio to
				// H.
				$i.eval(1);
				while (qRPJ.qRunnable() && $i.le(6)) { // WHILE

					£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($i));
					£Jax.£jaxdscol.£jaxcio.eval("H");
					£Jax.£jaxswk.get($i).eval(£Jax.£jaxdscol);

					/* FINE DI WHILE */

					$i.eval($i.i() + 1);
				} // END DO
			} else { // ELSE

				// With "C" only the first five columns are considered, each hidden only where the
				// matching element of £au1 is blank.
				$i.eval(1);
				while (qRPJ.qRunnable() && $i.le(5)) { // WHILE

					// Each column entry is copied into £jaxdscol, changed and written back,
					// because the entry is edited through that layout.
					if (£Aua.£au1.get($i).eq(Specials.BLANKS)) { // IF
						£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($i));
						£Jax.£jaxdscol.£jaxcio.eval("H");
						£Jax.£jaxswk.get($i).eval(£Jax.£jaxdscol);
					} // END IF
					$i.eval($i.i() + 1);
				} // END DO

			} // END IF

		} // END IF
			// CASSETTI H PER I CAMPI RICHIESTI

		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "HidCol(", " ", null, null).ne(" ")) { // IF
			// HidCol( holds column names separated by ";"; £G43 INC and then ELA split it into the
			// £43a array, ending at the first blank element.
			£G43.£g43rc.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "HidCol(", " ", null, null));
			£G43.£g43fu.eval("SCO");
			£G43.£g43me.eval("INC");
			£G43.£g43cs.eval(";");
			£G43.£g43nc.eval(0);
			£G43.£g43();
			£G43.£g43fu.eval("SCO");
			£G43.£g43me.eval("ELA");
			£G43.£g43();
			$i.eval(1);
			while (qRPJ.qRunnable() && £G43.£43a.get($i).ne(" ")) { // WHILE

				$x.eval(1);
				// Each requested name is matched against £jaxccd of the column entries; the first
				// match is hidden and the inner scan stops, and a name with no match changes
				// nothing.
				while (qRPJ.qRunnable() && £Jax.£jaxswk.get($x).ne(" ")) { // WHILE

					£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
					if (£Jax.£jaxdscol.£jaxccd.eq(£G43.£43a.get($i))) { // IF

						£Jax.£jaxdscol.£jaxcio.eval("H");
						£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
						break;
					} // END IF

					/* FINE DI WHILE */

					$x.plus(1);
				} // END DO

				/* FINE DI WHILE */

				$i.plus(1);
			} // END DO
		} // END IF

		/* ARRAY DELLE COLONNE INIZIALIZZATO */

		£Jax.£jax_agri();

		/* INIZIALIZZA OPERAZIONI SU RIGHE */

		£Jax.£jax_arig_i();

	}

	/**
	 * Builds the IQ3 statement from three £Iq3 calls on the caller's object: CAR/VAL, then
	 * CARFMT/SQL for extra WHERE text and CARFMT/SQL_JOIN for a join, before checking for active
	 * virtual fields.
	 */
	public void fsql_iq3() {

		// passa in ddi

		£Iq3.£iq3og.eval(£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
		$iq3ddi.clear();

		// verifico se ddi attivo
		£Iq3.£iq3fu.eval("CAR");
		// This load is the one that fills the £Iqr arrays scanned after the join is read.
		£Iq3.£iq3me.eval("VAL");
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();

		// Arricchisco la where con la formato
		£Iq3.£iq3fu.eval("CARFMT");
		£Iq3.£iq3me.eval("SQL");
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();

		// The format's condition comes first and the caller's WHERE is wrapped in parentheses,
		// e.g. format "A=1" with StrWhe "B=2 OR C=3" gives "A=1 AND (B=2 OR C=3) ".
		if (!qRPJ.qIN.get(35).b() && £Iq3.£iq3ou.ne(" ")) { // IF
			if (strwhr.eq(" ")) { // IF
				strwhr.eval(£Iq3.£iq3ou);
			} else { // ELSE
				strwhr.eval(
						£Iq3.£iq3ou.qTrim().s() + " AND (" + strwhr.qTrimr().s() + ") ");
			} // END IF
		} // END IF

		// Recupero la join

		£Iq3.£iq3fu.eval("CARFMT");
		£Iq3.£iq3me.eval("SQL_JOIN");
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		if (£Iq3.£iq3ou.ne(" ")) { // IF
			strjoi.eval(£Iq3.£iq3ou);
		} else { // ELSE
			strjoi.clear();
		} // END IF
		// Scans the £Iqr entries up to the first blank one; an entry flagged virtual in £iq3cdi
		// with a non-blank value turns on $iq3ddi, and the first such entry ends the scan.
		$x.eval(1);
		while (qRPJ.qRunnable() && !£Iqr.£iqr3i.get($x).eq(" ")) { // WHILE

			£Iq3.£iq3c.eval(£Iqr.£iqr3d.get($x));
			if (£Iq3.£iq3c.£iq3cdi.eq("1")
					&& £Iqr.£iqr3v.get($x).ne(Specials.BLANKS)) {
				// virtuale
				$iq3ddi.eval("1");
				break;
			} // END IF

			/* FINE DI WHILE */

			$x.plus(1);
		} // END DO
		// Assembled as SELECT, optional join, optional WHERE and then the StrApp( tail or ORDER BY
		// E§CRAG, e.g. "SELECT DISTINCT E§TRAG, E§CRAG FROM BRENTI0F WHERE A=1 ORDER BY E§CRAG".
		strsql.eval("SELECT DISTINCT E§TRAG, E§CRAG FROM BRENTI0F");
		if (strjoi.ne("")) { // IF
			strsql.eval(strsql.qTrim().s() + " " + strjoi.s());
		} // END IF
		if (strwhr.ne("")) { // IF
			strsql.eval(strsql.qTrim().s() + " WHERE " + strwhr.qTrim().s());
		} // END IF
		strsql.eval(strsql.qTrim());
		// An explicit StrApp( replaces the default ordering entirely, so it should carry its own
		// ORDER BY if one is wanted.
		strapp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrApp(", " ", null, null));

		if (strapp.ne("")) { // IF
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());
		} else { // ELSE
			strsql.eval(strsql.qTrim().s() + " " + "ORDER BY E§CRAG");
		} // END IF

	}

	/**
	 * Derives the WHERE and join through B£K41G from the StrAll(, StrSuf( and StrWhe( attributes
	 * and the exit's WHERE. The call leaves £k41skd filled for the per-row check that flis_k41
	 * makes later.
	 */
	public void fsql_k41() {

		/* C* STRSQL INITIALIZZATA */

		strsql.eval(Specials.BLANKS);

		/* INIZIALIZZO ELEMENTI WHERE */

		strwhr.eval(Specials.BLANKS);

		/* ESEGUE SQL EXIT */

		if (£pgmexit.ne(Specials.BLANK)) { // IF
			£fun.eval("SQL");
			call_exit();

			/* CALL SQL EXIT */
			/* LA STRWHR E' STATA INIZIALIZZATA DALLA EXIT */

			strwhr.eval(£dati);
		} // END IF

		// With no filter from any source strsql stays blank, which flis_k41 answers with an empty
		// list.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrAll(", " ", null, null).eq("")
				&& £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).eq("")
				&& strwhr.eq("")) { // IF
			return;
		} // END IF

		/* CHIAMATA A £K41 PER RICAVARE UNA STRINGA WHERE */

		£k41dsi.clear();

		// DET/FLT asks B£K41G to turn the filter string and WHERE into SQL for the caller's object
		// type.
		£k41dsi.£k41i_fu.eval("DET");
		£k41dsi.£k41i_me.eval("FLT");

		£k41dsi.£k41i_tp.eval(£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
		// "*ALL" is not passed on; only StrSuf( is sent, while any other StrAll( value is sent
		// followed by a space and StrSuf(.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrAll(", " ", null, null).eq("*ALL")) { // IF

			£k41dsi.£k41i_st.eval(
					£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrSuf(", " ", null, null));

		} else { // ELSE

			£k41dsi.£k41i_st.eval(
					£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrAll(", " ", null, null).s()
							+ " "
							+ £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrSuf(", " ", null, null)
									.s());

		} // END IF

		// The exit's WHERE and StrWhe( are joined with AND when both exist; otherwise whichever is
		// present is sent.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null)
				.ne(Specials.BLANKS)) { // IF
			if (strwhr.ne(Specials.BLANKS)) { // IF
				£k41dsi.£k41i_wh.eval(strwhr.qTrim().s() + " AND "
						+ £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null,
								null).s());
			} else { // ELSE

				£k41dsi.£k41i_wh.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ",
						null, null));
			} // END IF

		} else { // ELSE
			£k41dsi.£k41i_wh.eval(strwhr);
		} // END IF

		£k41();

		if (£k41dso.£k41o_ms.ne("")
				|| £k41dso.£k41o_va.ne("")) { // IF

		} // END IF

		// B£K41G's WHERE is always used, preceded by its join when one is returned, then the
		// StrApp( tail or ORDER BY E§CRAG.
		strsql.eval("SELECT DISTINCT E§TRAG, E§CRAG FROM BRENTI0F");
		if (£k41dso.£k41o_jn.ne("")) { // IF
			strsql.eval(strsql.qTrim().s() + " " + £k41dso.£k41o_jn.qTrim().s());
		} // END IF
		strsql.eval(strsql.qTrim().s() + " WHERE " + £k41dso.£k41o_wh.qTrim().s());

		strapp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrApp(", " ", null, null));

		if (strapp.ne("")) { // IF
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());
		} else { // ELSE
			strsql.eval(strsql.qTrim().s() + " " + "ORDER BY E§CRAG");
		} // END IF

	}

	/**
	 * Builds the UTE statement from the exit's WHERE or, failing that, from the O_ search
	 * attributes, then adds the WHERE that £Ivd returns for the caller's object.
	 */
	public void fsql_ute() {
		/* C* STRSQL INITIALIZZATA */

		strsql.eval(Specials.BLANKS);

		/* INIZIALIZZO ELEMENTI WHERE */

		strwhr.eval(Specials.BLANKS);

		/* ESEGUE SQL EXIT */

		if (£pgmexit.ne(Specials.BLANK)) { // IF
			// The exit's answer in £dati becomes the whole WHERE, and the O_ attributes below are
			// then ignored.
			£fun.eval("SQL");
			call_exit();

			/* CALL SQL EXIT */
			/* LA STRWHR E' STATA INIZIALIZZATA DALLA EXIT */

			strwhr.eval(£dati);
		} // END IF

		// STRINGA WHERE PER ARRICCHIMENTO
		if (strwhr.eq(Specials.BLANKS)) { // IF
			// ricavo le variabili per where nella where
			p_rag.eval(
					£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_RAG(", " ", null, null));
			p_acc.eval(
					£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_ACC(", " ", null, null));
			p_add.eval(
					£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_ADD(", " ", null, null));
			p_sta.eval(
					£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_STA(", " ", null, null));

			// Every generated filter starts with the caller's £uibp1 as E§TRAG, and each non-blank
			// search value adds one AND term.
			strwhr.eval("E§TRAG='" + £Uib.£uibds.£uibp1.qTrim().s() + "'");
			if (p_rag.ne(Specials.BLANKS)) { // IF
				// The value is uppercased and compared with uppercased columns, so the search
				// ignores case; e.g. "abc" adds "(E§CRAG LIKE '%ABC%' OR UCASE(E§RAGS CONCAT
				// E§RAGA) LIKE '%ABC%')". Single quotes are doubled so the value stays inside its
				// literal.
				p_rag.eval(qRPJ.qXlate(lo, up, p_rag));
				strwhr.eval(strwhr.qTrim().s() + " AND" + " (E§CRAG LIKE '%"
						+ p_rag.qTrim().s().replace("'", "''") + "%'" + " OR UCASE(E§RAGS CONCAT E§RAGA)"
						+ " LIKE '%" + p_rag.qTrim().s().replace("'", "''") + "%')");
			} // END IF
			// Account and status are matched exactly rather than with LIKE, and without
			// uppercasing.
			if (p_acc.ne(Specials.BLANKS)) { // IF
				strwhr.eval(strwhr.qTrim().s() + " AND" + " E§CINC='"
						+ p_acc.qTrim().s().replace("'", "''") + "'");
			} // END IF
			// Address search covers street, additional street and locality concatenated,
			// uppercased like the name search.
			if (p_add.ne(Specials.BLANKS)) { // IF
				p_add.eval(qRPJ.qXlate(lo, up, p_add));
				strwhr.eval(strwhr.qTrim().s() + " AND"
						+ " UCASE(E§INDI CONCAT E§INDA CONCAT E§LOCA)" + " LIKE '%"
						+ p_add.qTrim().s().replace("'", "''") + "%'");
			} // END IF
			if (p_sta.ne(Specials.BLANKS)) { // IF
				strwhr.eval(strwhr.qTrim().s() + " AND" + " E§STAT='"
						+ p_sta.qTrim().s().replace("'", "''") + "'");
			} // END IF
		} // END IF

		// arricchisco la where con la where se stessa nell'altra fil
		£Ivd.£ivdfu.eval(Specials.BLANKS);
		£Ivd.£ivdme.eval(Specials.BLANKS);
		£Ivd.£ivdds.£ivdtp.eval(Specials.BLANKS);
		// £Ivd is asked for the WHERE of the code "_O" plus the caller's object; a non-blank
		// answer is added with AND.
		£Ivd.£ivdds.£ivdcd.eval("_O" + £Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
		£Ivd.£ivd();
		strsql.eval("SELECT DISTINCT E§TRAG, E§CRAG FROM BRENTI0F WHERE "
				+ strwhr.qTrim().s());
		if (£Ivd.£ivdds.£ivdwh.ne(Specials.BLANKS)) { // IF
			strsql.eval(strsql.qTrim().s() + " AND " + £Ivd.£ivdds.£ivdwh.qTrim().s());
		} // END IF
		strapp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrApp(", " ", null, null));

		if (strapp.ne("")) { // IF
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());
		} else { // ELSE
			strsql.eval(strsql.qTrim().s() + " " + "ORDER BY E§CRAG");
		} // END IF

	}

	/**
	 * Produces one output row for the key in s_trag/s_crag. The exit builds the row when £useexit
	 * is "1"; otherwise the record is decoded here, and a non-blank row is added and counted in
	 * $ri for paging.
	 */
	public void frig() {

		/* C* VERSIONE CHE GESTISCE UN EXIT */

		£Ifcon.£$cofu.eval(Specials.BLANKS);
		£Ifcon.£$come.eval(Specials.BLANKS);
		£Ifcon.£$co01.eval(s_crag);
		£Ifcon.£$co02.eval(s_trag);
		£Ifcon.£ifcon();
		// Formatting reads from the copy brentis, so the record itself stays as £Ifcon left it.
		brentis.eval(brenti);

		// The exit receives the record in £dati with function RIG and returns the finished row; a
		// blank answer means no row is added or counted.
		if (£useexit.eq("1")) { // IF
			£dati.eval(brenti);
			£fun.eval("RIG");
			call_exit();
			£Jax.£jaxdsgen.£jaxcp.eval(£dati.qTrim());
		} else { // ELSE

			// letbre must come first because the status table suffix below depends on bre$ds.
			letbre();
			decreg.eval(Specials.BLANKS);
			if (brentis.eçcreg.ne(Specials.BLANKS)) { // IF
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("V§R");
				£Dec.£deccd.eval(brentis.eçcreg);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) { // IF
					decreg.eval(£Dec.£decde);
				} // END IF
			} // END IF
			deprov.eval(Specials.BLANKS);
			if (brentis.eçprov.ne(Specials.BLANKS)) { // IF
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("V§P");
				£Dec.£deccd.eval(brentis.eçprov);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) { // IF
					deprov.eval(£Dec.£decde);
				} // END IF
			} // END IF
			deccom.eval(Specials.BLANKS);
			if (brentis.eçccom.ne(Specials.BLANKS)) { // IF
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("V§C");
				£Dec.£deccd.eval(brentis.eçccom);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) { // IF
					deccom.eval(£Dec.£decde);
				} // END IF
			} // END IF
			// t1breb selects which B£W table decodes the status; with it blank the code falls back
			// to "CO".
			if (bre$ds.t1breb.ne("")) { // IF

				xxstat.eval(bre$ds.t1breb);
			} // END IF
			else { // ELSE
				xxstat.eval("CO");
			} // END IF
			destat.eval(Specials.BLANKS);
			if (brentis.eçstat.ne(Specials.BLANKS)) { // IF
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("B£W" + xxstat.s());

				£Dec.£deccd.eval(brentis.eçstat);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) { // IF
					destat.eval(£Dec.£decde);
				} // END IF
			} // END IF
			deagen.eval(Specials.BLANKS);
			if (brentis.eçagen.ne(Specials.BLANKS)) { // IF
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("AGE");
				£Dec.£deccd.eval(brentis.eçagen);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) { // IF
					deagen.eval(£Dec.£decde);
				} // END IF
			} // END IF
			deage1.eval(Specials.BLANKS);
			if (brentis.eçage1.ne(Specials.BLANKS)) { // IF
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("AGE");
				£Dec.£deccd.eval(brentis.eçage1);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) { // IF
					deage1.eval(£Dec.£decde);
				} // END IF
			} // END IF

			// For a nation other than IT the eçcpae value is copied into eçcpai.
			if (brentis.eçcnaz.ne("IT")) { // IF
				brentis.eçcpai.eval(brentis.eçcpae);
			} // END IF

			/* ATTRIBUTO J/G14 DELL'ACCOUNT */

			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("CN");
			£Oav.£oavp1.eval(brentis.eçtinc);
			£Oav.£oavc1.eval(brentis.eçcinc);
			£Oav.£oavat.eval("J/G14");
			£Oav.£oav();
			ççccli.eval(£Oav.£oavov);

			// Positional values matching the 33 swk00a entries: six leading codes, then XXSTAT,
			// E§STAT, DESTAT and so on; the two empty values after ççccli fill E2TPCL and E2CDCL.
			// A missing or extra "|" shifts every later column.
			£Jax.£jaxdsgen.£jaxcp.eval("000111|" + "000112|" + "000113|"
					+ "000004|" + "000103|" + "000018|" + xxstat.s() + "|"
					+ brentis.eçstat.s() + "|" + destat.qTrim().s() + "|"
					+ brentis.eçidoj.qTrim().s() + "|" + brentis.eçtinc.qTrim().s() + "|"
					+ brentis.eçcinc.qTrim().s() + "|" + ççccli.qTrim().s() + "|" + "|"
					+ "|" + brentis.eçtrag.qTrim().s() + "|"
					+ brentis.eçcrag.qTrim().s() + "|" + brentis.eçrags.qTrim().s() + "|"
					+ brentis.eçraga.qTrim().s() + "|" + brentis.eçcnaz.qTrim().s() + "|"
					+ brentis.eçcreg.qTrim().s() + "|" + decreg.qTrim().s() + "|"
					+ brentis.eçprov.qTrim().s() + "|" + deprov.qTrim().s() + "|"
					+ brentis.eçccom.qTrim().s() + "|" + deccom.qTrim().s() + "|"
					+ brentis.eçloca.qTrim().s() + "|" + brentis.eçindi.qTrim().s() + "|"
					+ brentis.eçinda.qTrim().s() + "|" + brentis.eçagen.qTrim().s() + "|"
					+ deagen.qTrim().s() + "|" + brentis.eçage1.qTrim().s() + "|"
					+ deage1.qTrim().s());
		} // END IF

		// A row is added only when the text is not blank, which in the standard branch always
		// holds; adding it counts toward the page, tags it with object CN, type and code, and
		// turns on indicator 90.
		if (£Jax.£jaxdsgen.£jaxcp.ne(Specials.BLANKS)) { // IF
			$ri.eval($ri.i() + 1);
			£Jax.£jaxdsogg.£jaxt1.eval("CN");
			£Jax.£jaxdsogg.£jaxp1.eval(brentis.eçtrag);
			£Jax.£jaxdsogg.£jaxk1.eval(brentis.eçcrag);
			£Jax.£jax_arig();
			qRPJ.qIN.get(90).eval(Specials.ON);
		} // END IF

	}

	/**
	 * Loads the BRE table entry for the row's E§TRAG only when the type changes from the last row,
	 * e.g. three consecutive rows of the same type cost one read. A failed read clears bre$ds, and
	 * the type is remembered either way, so the failure is not retried for following rows of that
	 * type.
	 */
	public void letbre() {

		if (brentis.eçtrag.ne(oltrag)) { // IF
			£Rites.£ritst.movel("BRE", true);
			£Rites.£ritel.movel(brentis.eçtrag, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) { // IF
				bre$ds.movel((QString) £Rites.£ritli, true);
			} // END IF
			if (qRPJ.qIN.get(35).eq(Specials.ON)) { // IF
				bre$ds.clear();
			} // END IF
			oltrag.movel(brentis.eçtrag, true);
		} // END IF

	}

	/**
	 * Closes the row block; with xkdv "C", when no row was emitted and the first £au1 element is
	 * filled, it first adds a single row holding only "000111|" for object CN of type t$re1i.
	 */
	public void fin_mat() {

		if (xkdv.eq("C")) { // IF
			if (!qRPJ.qIN.get(90).b()) { // IF
				if (£Aua.£au1.get(1).ne(Specials.BLANKS)) { // IF
					£Jax.£jaxdsogg.£jaxt1.eval("CN");
					£Jax.£jaxdsogg.£jaxp1.eval(£Re.re1$ds.t$re1i);
					£Jax.£jaxdsogg.£jaxk1.eval("");
					£Jax.£jaxdsgen.£jaxcp.eval("000111|");
					£Jax.£jax_arig();
				} // END IF
			} // END IF
		} // END IF
			/* CHIUDE OPERAZIONI SU RIGHE */

		£Jax.£jax_arig_f();

	}

	public void set_sql_iq3() {

	}

	/**
	 * Calls the exit with function, method (always blank here), data and a copy of £uibds; copying
	 * £input back lets the exit change the caller's parameter structure.
	 */
	public void call_exit() {
		£met.eval(Specials.BLANKS);

		/* CALL USER EXIT */

		£input.eval(£Uib.£uibds);
		qRPJ.qCall(£pgmexit.s(), new QData[] { £fun, £met, £dati, £input });

		£Uib.£uibds.eval(£input);

	}

	public void £jax_log() {
	}

	public void £inizi() {
		// Translation is needed only when a language is set in ££b£2i.
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) { // IF
			£iniztr();
		} // END IF
		£Jax.£jax_inzp();
		£Jax.£jax_inz();

		// £J18 RIT supplies the value kept in xkdv, which later selects the column hiding rule and
		// the fin_mat placeholder.
		£J18.£j18dsi.£j18i_fu.eval("RIT");
		£J18.£j18dsi.£j18i_me.eval("");
		£J18.£j18();
		xkdv.movel(£J18.£j18dso.£j18o_dv, true);

		/* C* LETTURA TABELLA RE1 */

		£Rites.£ritst.eval("RE1");
		// Reads the RE1 table; when it is not found re1$ds is cleared, so fin_mat's placeholder
		// row then carries a blank type.
		£Rites.£ritel.eval("*");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).b()) { // IF
			£Re.re1$ds.clear();
		} else { // ELSE
			£Re.re1$ds.eval(£Rites.£ritli);
		} // END IF

		/* C* VERIFICA ESISTENZA USER EXIT */

		£pgmexit.clear();
		// £Cko looks for program REFILI_01U in the library list; a return code of 0 records its
		// name in £pgmexit, enabling every exit step.
		£Cko.£ckol.eval("*LIBL");
		£Cko.£ckot.eval("*PGM");
		£Cko.£ckon.eval("REFILI_01U");
		£Cko.£cko();
		if (£Cko.£ckor.eq(0)) { // IF
			£pgmexit.eval(£Cko.£ckon);
		} // END IF

		/* C* PROGRAMMA AUTORIZZATI */

		£Aua.£auaut.eval(£Mub.£pdsnu);
		// Authorisation check FIL/BREN01 for the current user, whose result fills the £au1 array
		// used by ini_mat and fin_mat.
		£Aua.£auaaz.eval("FIL");
		£Aua.£auara.eval("BREN01");
		£Aua.£auacs.eval(" ");
		£Aua.£auac1();
	}

	/**
	 * Translates txt and swk00a in place, one £A£b TRA call each, identified by this program's
	 * name and the language in ££b£2i; each array is sent with its element count and replaced by
	 * the returned £a£bio.
	 */
	public void £iniztr() {

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));

		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWK00A");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(swk00a);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk00a));

		£A£b.£a£b();
		swk00a.eval(£A£b.£a£bio);

	}

	public void £k41() {

		// A blank suffix calls B£K41G itself; otherwise the suffix is appended, e.g. "X" calls
		// B£K41GX.
		if (£k41lc.eq(" ")) {
			£k41pg.movel("B£K41G", true);
		} else {
			£k41pg.eval("B£K41G" + £k41lc.s());
		} // END IF
		qRPJ.qCall(£k41pg.s(), new QData[] { £k41dsi, £k41dso, £k41skd, £k41oad, £k41skv });
		// Copies the called program's indicator into indicator 35, which callers read as rejection
		// or failure.
		qRPJ.qIN.get(35).eval(£k41dso.£k41o_35);
		// Clearing the suffix makes it apply to one call only.
		£k41lc.clear();

	}

	/**
	 * Fixed layout over a 100-byte area: subfields at the stated 1-based positions, mostly
	 * three-character codes up to position 35, then shorter fields ending at position 65.
	 */
	public static class Cua3E$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$c£eg;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$c£es;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$c£ei;

		@DataDef(length = 3)
		@Overlay(position = 9)
		public QCharacter t$c£e2;

		@DataDef(length = 3)
		@Overlay(position = 12)
		public QCharacter t$c£e3;

		@DataDef(length = 3)
		@Overlay(position = 15)
		public QCharacter t$c£ed;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$c£ea;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$c£ec;

		@DataDef(length = 3)
		@Overlay(position = 24)
		public QCharacter t$c£er;

		@DataDef(length = 3)
		@Overlay(position = 27)
		public QCharacter t$c£en;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$c£em;

		@DataDef(length = 3)
		@Overlay(position = 33)
		public QCharacter t$c£eo;

		@DataDef(length = 10)
		@Overlay(position = 36)
		public QCharacter t$c£ep;

		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter t$c£eq;

		@DataDef(length = 1)
		@Overlay(position = 56)
		public QCharacter t$c£ez;

		@DataDef(length = 2)
		@Overlay(position = 57)
		public QCharacter t$c£ey;

		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter t$c£eb;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$c£ek;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$c£ej;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$c£el;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$c£ee;

		@DataDef(length = 2)
		@Overlay(position = 64)
		public QCharacter t$c£ex;
	}

	/**
	 * Layout of a BRE table entry as moved in by letbre. Positions 25–34 and 41–42 have no
	 * subfield.
	 */
	public static class BRE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brei;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$grup;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$tcsp;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$tcfa;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$tcve;
		@DataDef(length = 5)
		@Overlay(position = 13)
		public QCharacter t$coll;
		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$tlis;
		@DataDef(length = 5)
		@Overlay(position = 20)
		public QCharacter t$tcon;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$brep;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$bren;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$bref;
		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$bree;
		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$brea;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$breb;
		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$bred;
		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$brez;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$brel;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$brem;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$brec;
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$breg;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$breh;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brej;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$brek;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$breo;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brer;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$breu;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$bres;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$bret;
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brev;
		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$brew;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$brey;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$brex;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t1brea;
		/**
		 * Status subsector read by frig to choose the B£W status table.
		 */
		@DataDef(length = 2)
		@Overlay(position = 78)
		public QCharacter t1breb;
	}

	/**
	 * Request sent to B£K41G: function and method (DET/FLT to derive a filter, CHK/OAV to test one
	 * code), object type in £k41i_tp, code in £k41i_cd, the StrAll/StrSuf text in £k41i_st and the
	 * incoming WHERE in £k41i_wh.
	 */
	public static class ua3K41DSI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter £k41i_fu;
		@DataDef(length = 10)
		public QCharacter £k41i_me;
		@DataDef(length = 12)
		public QCharacter £k41i_tp;
		@DataDef(length = 15)
		public QCharacter £k41i_cd;
		@DataDef(length = 50)
		public QCharacter £k41i_ti;
		@DataDef(length = 20000)
		public QCharacter £k41i_st;
		@DataDef(length = 1000)
		public QCharacter £k41i_wh;
		@DataDef(length = 1)
		public QCharacter £k41i_da;
		@DataDef(length = 75)
		public QCharacter £k41i_co;
		@DataDef(length = 1)
		public QCharacter £k41i_mt;
		@DataDef(length = 2000)
		public QCharacter £k41i_rp;
		@DataDef(precision = 5)
		public QDecimal £k41i_nf;
		@DataDef(precision = 5)
		public QDecimal £k41i_nv;
		@DataDef(length = 1)
		public QCharacter £k41i_an;
		@DataDef(length = 1)
		public QCharacter £k41i_nl;
		@DataDef(length = 1)
		public QCharacter £k41i_ts;
	}

	/**
	 * Reply from B£K41G: £k41 copies £k41o_35 into indicator 35, and fsql_k41 builds its statement
	 * from £k41o_jn and £k41o_wh.
	 */
	public static class ua3K41DSO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 7)
		public QCharacter £k41o_ms;
		@DataDef(length = 10)
		public QCharacter £k41o_fi;
		@DataDef(length = 100)
		public QCharacter £k41o_va;
		public QIndicator £k41o_35;
		@DataDef(length = 12)
		public QCharacter £k41o_tp;
		@DataDef(length = 50)
		public QCharacter £k41o_ti;
		@DataDef(length = 3)
		public QCharacter £k41o_cp;
		@DataDef(length = 10)
		public QCharacter £k41o_db;
		@DataDef(length = 75)
		public QCharacter £k41o_tr;
		@DataDef(length = 256)
		public QCharacter £k41o_id;
		@DataDef(length = 256)
		public QCharacter £k41o_de;
		@DataDef(length = 10000)
		public QCharacter £k41o_wh;
		@DataDef(length = 10000)
		public QCharacter £k41o_jn;
		@DataDef(length = 20000)
		public QCharacter £k41o_so;
		@DataDef(length = 256)
		public QCharacter £k41o_mt;

	}

	/**
	 * Fifty 1000-character entries with overlaid subarrays of 15, 3, 512, 12 and 4 characters;
	 * flis_k41 reads only whether the first entry is blank.
	 */
	public static class ua3K41SKD extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1000, dimension = 50)
		public QArray<QCharacter> £k41sko;
		@Overlay(name = "£k41sko", position = 1)
		@DataDef(length = 15, dimension = 50)
		public QArray<QCharacter> £k41s_oa;
		@Overlay(name = "£k41sko")
		@DataDef(length = 3, dimension = 50)
		public QArray<QCharacter> £k41s_oc;
		@Overlay(name = "£k41sko")
		@DataDef(length = 512, dimension = 50)
		public QArray<QCharacter> £k41s_ov;
		@Overlay(name = "£k41sko")
		@DataDef(length = 12, dimension = 50)
		public QArray<QCharacter> £k41s_oo;
		@Overlay(name = "£k41sko")
		@DataDef(length = 4, dimension = 50)
		public QArray<QCharacter> £k41s_of;
	}

	/**
	 * Passed to B£K41G on every £k41 call; no subfield is read or set here.
	 */
	public static class ua3K41OAD extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £k41oacd;
		@DataDef(length = 3)
		public QCharacter £k41oact;
		@DataDef(length = 75)
		public QCharacter £k41oaot;
		@DataDef(length = 35)
		public QCharacter £k41oain;
		@DataDef(length = 12)
		public QCharacter £k41oaov;
		@DataDef(length = 35)
		public QCharacter £k41oaiu;
		@DataDef(length = 15)
		public QCharacter £k41oacu;
		@DataDef(length = 256)
		public QCharacter £k41oasq;
		@DataDef(length = 100)
		public QCharacter £k41oatk;
		@DataDef(length = 3)
		public QCharacter £k41oaop;
		@DataDef(length = 2)
		public QCharacter £k41oafc;
		@DataDef(length = 15)
		public QCharacter £k41oafp;
		@DataDef(length = 4)
		public QCharacter £k41oafn;
		@DataDef(length = 75)
		public QCharacter £k41oaoo;
		@DataDef(length = 1)
		public QCharacter £k41oapr;
		@DataDef(length = 35)
		public QCharacter £k41oait;
		@DataDef(length = 719)
		public QCharacter £k41oaf;
		@DataDef(length = 1600)
		public QCharacter £k41oava;
	}

	/**
	 * Passed to B£K41G with the other parameters; this code neither reads nor sets its arrays.
	 */
	public static class ua3K41SKV extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 50, dimension = 150)
		public QArray<QCharacter> £k41v_f;
		@DataDef(length = 10, dimension = 150)
		public QArray<QCharacter> £k41v_p;
		@DataDef(length = 15, dimension = 600)
		public QArray<QCharacter> £k41v_v;
		@DataDef(length = 35, dimension = 600)
		public QArray<QCharacter> £k41v_d;
	}

}
