/*
 * Serves one request from a user interface over the batch lots held in V5BATC0F, chosen by the
 * method code in the incoming UI data structure. Before dispatch, imp0 reads the document type,
 * lot, sub-lot and record identifier out of the parameter string into shared fields, and every
 * action reads those fields. The two list actions run a dynamic SQL query through cursor c1,
 * decode each record's payload, and emit one pipe-separated row per record plus a popup of
 * follow-up actions that call this program again. The other actions delete records through the
 * keyed datasets or pass the lot to the V5B module to apply or verify it.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5BATC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5BATC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5BATC1L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3NS0;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5B;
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
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_BC")
public class V5SER_BC extends RPJProgram {

	/**
	 * Label marking the end of the main flow, just before the return indicator is set.
	 */
	public enum TAG {
		G9MAIN
	}

	private static final long serialVersionUID = 1L;

	// RPJ support
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bModule;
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
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3V5B v5b;
	@Inject
	private ua3V5 v5;
	@Inject
	private ua3Cua3E cModule;
	@Inject
	private ua3NS0 ns0;

	// Files
	protected transient QKSDataSet<V5BATC0L> v5batc0;
	/**
	 * Two keyed views of the batch records. v5batc0 is positioned and read by lot, or by lot plus
	 * sub-lot, and v5batc1 is looked up by the record identifier taken from IDOJ.
	 */
	protected transient QKSDataSet<V5BATC1L> v5batc1;

	/**
	 * Cursor bound to statement s1, which opn_sql prepares from whatever text strsql holds at the
	 * time.
	 */
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;
	protected transient QStatement s1;

	@DataDef(length = 10, value = "V5SER_BC  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter fileName;

	// External DB
	@DataDef(initialized = true)
	private V5BATC0F v5batc;
	/**
	 * Record layouts laid over a batch record's W5RECO payload: v5tdoc for document headers,
	 * v5rdoc for detail rows of type DR.
	 */
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	/**
	 * Column definitions for the lot list; the 19 entries line up, in order, with the 19
	 * pipe-separated values that lis_lot builds for each row. £iniztr may replace the texts with
	 * translated ones.
	 */
	@DataDef(dimension = 99, length = 100, values = { "W5LOTT    Lotto                                              20",
			"W5SOLO    Sub|Lotto                    NR                    20",
			"W5DTIN    Data Lotto                   D8*YYMD               10",
			"W5FLG1    .                                                 G10",
			"W5ERRO    Stato                                              30",
			"T§TDOC    Tipo|Documento               TAV5D                 03",
			"T§TMOD    Modello|documento            TSV5A                 03",
			"T§TCCL    Tipo ente                    TABRE                 10",
			"T§CDCL    Codice|ente                  CN[T§TCCL]            10", 
			"$$CLIE    Ragione|Sociale                                    40",
			"$$TIPO    Tipo|documento                                     40",
			"T§COMM    Commessa                     CM                    15",
			"T§CASI    Assoggettamento|Iva          TAIVA                 15",
			"T§LIST    Listino                      TAC£L                 15",
			"T§DTDO    Data|documento               D8*YYMD               10",
			"T§DBOL    Data|bolla                   D8*YYMD               10",
			"T§NDOC    Numero|Documento                                   10",
			"$$CDMS    Errore                                             10",
			"$$VAMS    Descrizione                                        40", })
	private QArray<QCharacter> swklislot;

	/**
	 * Column definitions for the lot detail grid; its 24 entries match, in order, the 24 values
	 * built per row in det_lot, including the composed RXNRIR key and the separate R§NRIR line
	 * number.
	 */
	@DataDef(dimension = 99, length = 100, values = { "W5LOTT    Lotto                                              20",
			"W5SOLO    Sub|Lotto                    NR                    20",
			"W5TREC    Record                                             10",
			"W5DTIN    Data                         D8*YYMD               10",
			"R§TRIG    Tipo|Riga                    TSV5B                 10",
			"R§DTCC    Data|Consegna                D8*YYMD               10",
			"R§TPOG    Tipo|Oggetto                 OG                    10",
			"R§CDOG    Oggetto                      [R§TPOG]              20",
			"R§DSOG    Descrizione                                        35",
			"R§COMM    Commessa                     CM                    15",
			"R§UNMS    UM                           TAUMS                  2",
			"R§QT01    Quantita'|01                 NR                    20",
			"R§QT02    Quantita'|02                 NR                    20",
			"R§VAL1    Prezzo                       NR                    20",
			"$$IMPO    Importo                      NR                    20",
			"R§COD1    Codice|01                    **                    15",
			"R§COD2    Codice|02                    **                    15",
			"R§TDOR    Tip|Ori                      TAV5D                  3",
			"R§NDOR    Numero|Origine               DO[R§TDOR]            10",
			"RXNRIR    Riga|Orig                    DR[R§TDOR]           H15",
			"R§NRIR    Riga|Orig                    DR[R§TDOR][RXNRIR]    15",
			"W5CDMS    Messaggio                                          20",
			"W5VAMS    Descrizione                                        90",
			"W5IDOJ    IDOJ                                              H15", })
	private QArray<QCharacter> swk002;

	/**
	 * Request fields filled by imp0: tipdoc filters the list, $$lott and $$solo select lots for
	 * detail, delete, apply and verify, and w$idoj selects a single record.
	 */
	@DataDef(length = 3)
	private QCharacter tipdoc;
	@DataDef(length = 10)
	private QCharacter $$lott;
	/**
	 * Sub-lot as a six-digit packed number, converted from the SOLO text parameter so it can be
	 * used as a numeric key and in SQL.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal $$solo;
	/**
	 * Values computed per row by ctr_lot, dec_tes and dec_rig and copied into the output rows.
	 */
	@DataDef(length = 7)
	private QCharacter $$cdms;
	@DataDef(length = 35)
	private QCharacter $$vams;
	@DataDef(length = 35)
	private QCharacter $$clie;
	@DataDef(length = 35)
	private QCharacter $$tipo;
	@DataDef(length = 15)
	private QCharacter $$cdog;
	@DataDef(precision = 19, scale = 2, packed = true)
	private QDecimal $$impo;
	@DataDef(length = 10)
	private QCharacter w$lott;
	@DataDef(length = 6)
	private QCharacter w$solo;
	@DataDef(length = 15)
	private QCharacter w$idoj;
	@DataDef(length = 10)
	private QCharacter w5flg1;
	@DataDef(length = 30)
	private QCharacter w5erro;

	/**
	 * Holds the SQL text for opn_sql; set just before each opn_sql call because the same statement
	 * and cursor serve both list actions.
	 */
	@DataDef(length = 2560)
	private QCharacter strsql;

	/**
	 * Status texts indexed from 1 by lis_lot: the first for flag "1", the second for "0", the
	 * third for a blank flag.
	 */
	@DataDef(dimension = 3, length = 80, values = { "Lotto in errore", "Lotto non completato", "Lotto da applicare", })
	private QArray<QCharacter> errorTexts;

	/**
	 * Row counters, one per loop; each starts at 1 and is increased once per record handled.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter4;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter5;

	@Entry
	public QData[] _params() {
		// Entry parameters, in order: the UI data structure carrying method and parameters, the JA
		// data structure, and three more UI structures.
		return new QData[] { uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo };
	}

	@Main
	public void _main() {

		// Dynamic SQL runs with library-list path, system naming, no commitment control and the
		// owner's profile, and cursors close at end of module.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDMOD");

		// Parameters are parsed before dispatch because every action reads tipdoc, $$lott, $$solo
		// or w$idoj.
		imp0();

		// Exact match on the method code; a code outside the seven handled ones does nothing,
		// though fin0 still runs.
		if (uib.£uibds.£uibme.eq("LIS.LOT")) {

			lis_lot();

		} else {

			if (uib.£uibds.£uibme.eq("DET.LOT")) {

				det_lot();

			} else {

				if (uib.£uibds.£uibme.eq("DEL.LOT")) {

					del_lot();

				} else {

					if (uib.£uibds.£uibme.eq("DEL.SOL")) {

						del_sol();

					} else {

						if (uib.£uibds.£uibme.eq("DEL.REC")) {

							del_rec();

						} else {

							if (uib.£uibds.£uibme.eq("APP.LOT")) {

								app_lot();

							} else {

								if (uib.£uibds.£uibme.eq("VER.LOT")) {

									ver_lot();

								}

							}

						}

					}

				}

			}

		}

		fin0();

		qRPJ.qLabel(TAG.G9MAIN);

		// Setting this indicator on ends the program when it returns, so no state from one call
		// survives into the next.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	public void imp0() {

		// Initialises £fund1 from £funw1, then lets the JAX module do its own setup before any
		// output is written.
		fun.£fund1.movel(fun.£funw1, true);

		jax.£jax_imp0();

		// Cleared first so that a parameter missing from the string leaves its field blank or
		// zero, not the value from an earlier call.
		tipdoc.clear();
		$$lott.clear();
		$$solo.clear();
		w$idoj.clear();

		// Each p_rxatt call picks the value that follows the given keyword in the parameter
		// string, e.g. "LOTT(A123) SOLO(5)" gives w$lott A123 and w$solo 5.
		tipdoc.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "PMK(", " ", null, null));
		w$lott.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "LOTT(", " ", null, null));
		w$solo.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "SOLO(", " ", null, null));
		w$idoj.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "IDOJ(", " ", null, null));

		if (w$lott.ne(RPJProgramSupport.Specials.BLANKS)) {
			$$lott.eval(w$lott.qTrim());
		}
		if (w$solo.ne(RPJProgramSupport.Specials.BLANKS)) {
			// Text such as "5" becomes the packed value 5 with no decimals; a blank SOLO keeps
			// $$solo at zero.
			$$solo.eval(qRPJ.qDec(w$solo.qTrim(), 6, 0));
		}

	}

	public void fin0() {

		jax.£jax_fin0();

	}

	public void lis_lot() {

		// The column definitions go to the output first, then the rows are opened; rows may be
		// added only between £jax_arig_i and £jax_arig_f.
		jax.£jaxswk.eval(swklislot);

		jax.£jax_agri();

		jax.£jax_arig_i();

		// Only document-header records, type DO, appear in the list; detail rows are shown by
		// det_lot.
		strsql.eval("SELECT * FROM V5BATC0F WHERE W5TREC = 'DO' ");
		opn_sql();

		counter1.eval(1);
		while (qRPJ.qRunnable()) {

			c1.next(v5batc);

			// A negative SQL code (error) or 100 (no more rows) ends the read.
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				break;
			}

			w5flg1.clear();
			w5erro.clear();

			// Decoding happens before the filter because the filter compares against the document
			// type held in the decoded header.
			dec_tes();

			// Skip documents of another type when a type filter is given
			if (tipdoc.ne(" ")) {
				if (tipdoc.ne(v5tdoc.tçtdoc)) {
					counter1.plus(1);
					continue;
				}
			}

			// The three checks are exclusive; a flag with any other value leaves W5FLG1 and W5ERRO
			// blank for the row.
			if (v5batc.w5fl01.eq("1")) {
				w5flg1.eval("00600");
				w5erro.eval(errorTexts.get(1).qTrim());
			}
			if (v5batc.w5fl01.eq("0")) {
				w5flg1.eval("00400");
				w5erro.eval(errorTexts.get(2).qTrim());
			}
			if (v5batc.w5fl01.eq("")) {
				w5flg1.eval("00000");
				w5erro.eval(errorTexts.get(3).qTrim());
			}

			// Fills $$cdms and $$vams with the first message found in the lot, so the list shows
			// one message per lot and sub-lot.
			ctr_lot();

			// Values are trimmed, numbers edited with code Z, and joined with "|" in the same
			// order as swklislot.
			jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(String.valueOf(v5batc.w5lott.qTrim().s())).append("|")
					.append(qRPJ.qEditc(v5batc.w5solo, "Z").s()).append("|")
					.append(qRPJ.qEditc(v5batc.w5dtin, "Z").s()).append("|").append(w5flg1.qTrim().s()).append("|")
					.append(w5erro.qTrim().s()).append("|").append(v5tdoc.tçtdoc.qTrim().s()).append("|")
					.append(v5tdoc.tçtmod.qTrim().s()).append("|").append(v5tdoc.tçtccl.qTrim().s()).append("|")
					.append(v5tdoc.tçcdcl.qTrim().s()).append("|").append($$clie.qTrim().s()).append("|")
					.append($$tipo.qTrim().s()).append("|").append(v5tdoc.tçcomm.qTrim().s()).append("|")
					.append(v5tdoc.tçcasi.qTrim().s()).append("|").append(v5tdoc.tçlist.qTrim().s()).append("|")
					.append(qRPJ.qEditc(v5tdoc.tçdtdo, "Z").s()).append("|")
					.append(qRPJ.qEditc(v5tdoc.tçdbol, "Z").s()).append("|").append(v5tdoc.tçndoc.qTrim().s())
					.append("|").append($$cdms.qTrim().s()).append("|").append($$vams.qTrim().s()).toString());

			jax.£jax_arig();

			counter1.plus(1);

		}

		// The cursor is closed before the popup because the next opn_sql or request reuses it.
		c1.close();

		jax.£jax_arig_f();

		jax.£jax_apop_i();

		// Popup actions call this program again with the chosen method; [POPUP.W5LOTT] and
		// [POPUP.W5SOLO] are filled from the selected row, which imp0 then reads as LOTT and SOLO.
		jax.£jaxdsgen.£jaxcp.eval(
				"<Oggetto Tipo=\"\" Parametro=\"\" Testo=\"Applica lotto\" Exec=\"F(FBK;V5SER_BC;APP.LOT) P(LOTT([POPUP.W5LOTT])) NOTIFY(*SUB)\"/>");

		jax.£jax_add();

		jax.£jaxdsgen.£jaxcp.eval(
				"<Oggetto Tipo=\"\" Parametro=\"\" Testo=\"Verifica lotto\" Exec=\"F(FBK;V5SER_BC;VER.LOT) P(LOTT([POPUP.W5LOTT])) NOTIFY(*SUB)\"/>");

		jax.£jax_add();

		jax.£jaxdsgen.£jaxcp.eval(
				"<Oggetto Tipo=\"\" Parametro=\"\" Testo=\"Cancellazione lotto\" Exec=\"F(FBK;V5SER_BC;DEL.LOT) P(LOTT([POPUP.W5LOTT])) NOTIFY(*SUB)\"/>");

		jax.£jax_add();

		jax.£jaxdsgen.£jaxcp.eval(
				"<Oggetto Tipo=\"\" Parametro=\"\" Testo=\"Cancellazione sub-lotto\" Exec=\"F(FBK;V5SER_BC;DEL.SOL) P(LOTT([POPUP.W5LOTT]) SOLO([POPUP.W5SOLO]))NOTIFY(*SUB)\"/>");

		jax.£jax_add();

		jax.£jax_apop_f();

	}

	public void dec_tes() {

		// The header layout is laid over the raw W5RECO payload, so the v5tdoc fields are valid
		// only for records of the header type.
		v5tdoc.movel(v5batc.w5reco, true);

		// The entity name is decoded as object type CN with the entity type as parameter; a blank
		// entity code skips the lookup.
		if (v5tdoc.tçcdcl.ne(RPJProgramSupport.Specials.BLANKS)) {

			dec.£dectp.eval("CN");
			dec.£decpa.eval(v5tdoc.tçtccl);
			dec.£deccd.eval(v5tdoc.tçcdcl);

			dec.£dec();

			$$clie.eval(dec.£decde);

		}

		// The document type is described through table V5D; a blank type skips the lookup.
		if (v5tdoc.tçtdoc.ne(RPJProgramSupport.Specials.BLANKS)) {

			dec.£dectp.eval("TA");
			dec.£decpa.eval("V5D");
			dec.£deccd.eval(v5tdoc.tçtdoc);

			dec.£dec();

			$$tipo.eval(dec.£decde);

		}

	}

	public void dec_rig() {

		// Cleared for every record so that a row of another type writes blank or zero in these
		// columns.
		$$tipo.clear();
		$$cdog.clear();
		$$impo.clear();

		// For DR rows the amount is price times the first quantity, or times the second when the
		// first is zero; with price 2.50 and quantities 0 and 4 the amount is 10.00, and with both
		// zero it stays 0.
		if (v5batc.w5trec.eq("DR")) {

			v5rdoc.movel(v5batc.w5reco, true);

			$$cdog.eval(v5rdoc.rçcdog);

			if (v5rdoc.rçqt01.ne(0)) {
				$$impo.eval(v5rdoc.rçval1.d() * v5rdoc.rçqt01.d());
			} else {
				if (v5rdoc.rçqt02.ne(0)) {
					$$impo.eval(v5rdoc.rçval1.d() * v5rdoc.rçqt02.d());
				}
			}

		}

		// For NT rows the payload is read as a note structure; its note text goes in the object
		// column and the amount is always zero.
		if (v5batc.w5trec.eq("NT")) {

			ns0.ntstru.movel(v5batc.w5reco, true);

			if (ns0.ntstru.c$tipc.ne(RPJProgramSupport.Specials.BLANKS)) {

				dec.£dectp.eval("TA");
				dec.£decpa.eval("NSC");
				dec.£deccd.eval(ns0.ntstru.c$tipc);

				dec.£dec();

				// Indicator 35 picks what is shown for the note type: on gives the code, off gives
				// the decoded description.
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					$$tipo.eval(dec.£deccd);
				}

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					$$tipo.eval(dec.£decde);
				}

			}

			$$cdog.eval(ns0.ntstru.c$nota);

			$$impo.eval(0);

		}

	}

	public void det_lot() {

		// Same output sequence as lis_lot, but with the detail column set and a single popup
		// action.
		jax.£jaxswk.eval(swk002);

		jax.£jax_agri();

		jax.£jax_arig_i();

		// Single quotes in the lot are doubled so the value stays one SQL string literal, e.g. O'K
		// becomes 'O''K'; the sub-lot is written as a whole number, and header (DO) and HD records
		// are left out.
		strsql.eval("SELECT * FROM V5BATC0F WHERE W5LOTT = '" + w$lott.s().replace("'", "''") + "' AND W5SOLO = "
				+ String.valueOf((long) $$solo.d()) + " AND " + "W5TREC <> 'DO' AND W5TREC <> 'HD' ");
		opn_sql();

		counter2.eval(1);
		while (qRPJ.qRunnable()) {

			c1.next(v5batc);

			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				break;
			}

			dec_rig();

			// For NT rows the type, object type and object columns come from the note decode; the
			// other v5rdoc columns are written as they stand in the v5rdoc layout. Quantities,
			// price and amount use edit code K.
			jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(String.valueOf(v5batc.w5lott.qTrim().s())).append("|")
					.append(qRPJ.qEditc(v5batc.w5solo, "Z").s()).append("|").append(v5batc.w5trec.qTrim().s())
					.append("|").append(qRPJ.qEditc(v5batc.w5dtin, "Z").s()).append("|")
					.append(v5batc.w5trec.eq("NT") ? $$tipo.qTrim().s() : v5rdoc.rçtrig.qTrim().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçdtcc, "Z").s())
					.append("|").append(v5batc.w5trec.eq("NT") ? "" : v5rdoc.rçtpog.qTrim().s()).append("|")
					.append(v5batc.w5trec.eq("NT") ? $$cdog.qTrim().s() : v5rdoc.rçcdog.qTrim().s())
					.append("|").append(v5rdoc.rçdsog.qTrim().s()).append("|").append(v5rdoc.rçcomm.qTrim().s())
					.append("|").append(v5rdoc.rçunms.qTrim().s()).append("|")
					.append(qRPJ.qEditc(v5rdoc.rçqt01, "K").s()).append("|")
					.append(qRPJ.qEditc(v5rdoc.rçqt02, "K").s()).append("|")
					.append(qRPJ.qEditc(v5rdoc.rçval1, "K").s()).append("|").append(qRPJ.qEditc($$impo, "K").s())
					.append("|").append(v5rdoc.rçcod1.qTrim().s()).append("|").append(v5rdoc.rçcod2.qTrim().s())
					.append("|").append(v5rdoc.rçtdor.qTrim().s()).append("|").append(v5rdoc.rçndor.qTrim().s())
					.append("|").append(v5rdoc.rçndor.s()).append(qRPJ.qEditc(v5rdoc.rçnrir, "X").s()).append("|")
					.append(qRPJ.qEditc(v5rdoc.rçnrir, "X").qTrimr().s()).append("|").append(v5batc.w5cdms.qTrim().s())
					.append("|").append(v5batc.w5vams.qTrim().s()).append("|").append(v5batc.w5idoj.qTrim().s())
					.toString());

			jax.£jax_arig();

			counter2.plus(1);

		}

		jax.£jax_arig_f();

		c1.close();

		jax.£jax_apop_i();

		// The popup deletes the selected record by its identifier, which imp0 reads back as IDOJ.
		jax.£jaxdsgen.£jaxcp.eval(
				"<Oggetto Tipo=\"\" Parametro=\"\" Testo=\"Cancellazione record\" Exec=\"F(FBK;V5SER_BC;DEL.REC) P(IDOJ([IDOJ])) NOTIFY(*SUB)\"/>");

		jax.£jax_add();

		jax.£jax_apop_f();

	}

	public void ctr_lot() {

		$$cdms.clear();
		$$vams.clear();

		// Positions on the current header's lot and sub-lot and reads only records with that same
		// key; indicator 50 comes on when none are left.
		v5batc0.setll(new QBufferedData[] { v5batc.w5lott, v5batc.w5solo });

		counter3.eval(1);
		while (qRPJ.qRunnable()) {

			v5batc0.reade(new QBufferedData[] { v5batc.w5lott, v5batc.w5solo }, qRPJ.qIN.get(50), false);

			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			// Stops at the first record with a message code, so later messages in the same lot are
			// not shown; a lot with no messages leaves both fields blank.
			if (v5batc.w5cdms.ne(RPJProgramSupport.Specials.BLANKS)) {
				$$cdms.movel(v5batc.w5cdms);
				$$vams.movel(v5batc.w5vams);
				break;
			} else {
				counter3.plus(1);
			}

		}

	}

	public void del_lot() {

		// Reads and deletes each record whose key equals $$lott, across all of its sub-lots, until
		// indicator 50 reports no more matches.
		v5batc0.setll($$lott);

		counter4.eval(1);
		while (qRPJ.qRunnable()) {

			v5batc0.reade($$lott, qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			v5batc0.delete();

			counter4.plus(1);

		}

	}

	public void del_sol() {

		// Same delete loop as del_lot, limited to the records that match both the lot and the
		// sub-lot.
		v5batc0.setll(new QBufferedData[] { $$lott, $$solo });

		counter5.eval(1);
		while (qRPJ.qRunnable()) {

			v5batc0.reade(new QBufferedData[] { $$lott, $$solo }, qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			v5batc0.delete();

			counter5.plus(1);

		}

	}

	public void del_rec() {

		// A blank identifier does nothing; otherwise the record is read by identifier and deleted
		// only when it was found, that is when indicator 50 stays off.
		if (w$idoj.ne(RPJProgramSupport.Specials.BLANKS)) {

			v5batc1.chain(w$idoj, qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {

				v5batc1.delete();

			}

		}

	}

	public void app_lot() {

		// Asks the V5B module to apply the lot (function APP, method LOT); a blank lot skips the
		// call.
		if ($$lott.ne(RPJProgramSupport.Specials.BLANKS)) {

			v5b.£v5bfu.eval("APP");
			v5b.£v5bme.eval("LOT");
			v5b.£v5bd1.£v5blo.eval($$lott);

			v5b.£v5b();

		}

	}

	public void ver_lot() {

		if ($$lott.ne(RPJProgramSupport.Specials.BLANKS)) {

			// Asks the V5B module to check the lot (function VER, method OGG); a blank lot skips
			// the call.
			v5b.£v5bfu.eval("VER");
			v5b.£v5bme.eval("OGG");
			v5b.£v5bd1.£v5blo.eval($$lott);

			v5b.£v5b();

		}

	}

	public void opn_sql() {

		// Closing first lets the same cursor be reopened by each action; if prepare fails, the
		// cursor stays closed and the caller's SQL code check ends its read loop.
		c1.close();
		s1.prepare(strsql);
		if (qSQL.sqlca.sqlcod.ge(0)) {
			c1.open();
		}

	}

	// -----------------------------------------------------------------------------
	// --- INIZI
	// -----------------------------------------------------------------------------
	public void £inizi() {
		// Texts are translated only when ££b£2i is not blank; JAX initialisation runs in either
		// case.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {

			£iniztr();

		}
		jax.£jax_inzp();
		jax.£jax_inz();

	}

	// -----------------------------------------------------------------------------
	// --- INIZTR
	// -----------------------------------------------------------------------------
	public void £iniztr() {
		// Each of the three calls refills the whole shared input structure because the calls share
		// it; the array is copied in with its element count, translated, and copied back.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// DISPOSITIVO
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKLISLOT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swklislot);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swklislot));
		aModule.£a£b();
		swklislot.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// DISPOSITIVO
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		// Same translation request as above, applied to the detail column definitions.
		aModule.£a£bdsi.£a£bi_d1.eval("SWK002");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swk002);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk002));
		aModule.£a£b();
		swk002.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// The status texts use plain TXT with key £§TR, not the TXT_S11,29 used for the column
		// definitions.
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(errorTexts);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(errorTexts));
		aModule.£a£b();
		errorTexts.eval(aModule.£a£bio);
	}

	public void £jax_log() {
	}

}
