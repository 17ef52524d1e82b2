/*
 * Lists records of the BRCOMM0F file as a matrix of pipe-separated rows, or turns one record into
 * a new one. _main dispatches on £uibme to fest_iq3, fest_k41, fest_ute or fest_cnv. The three
 * list paths share one pattern: ini_mat prepares the column definitions in £Jax.£jaxswk, one of
 * fsql_iq3, fsql or fsql_ute assembles a SELECT in strsql, s1 is prepared from it and c1 is
 * opened, each fetched record lands in brcomm and frig adds it as a row, and fin_mat closes the
 * row list. Paging counters, the end flag xinem and indicators 35 and 90 are shared fields, so the
 * order of these calls matters. An optional exit program named in £pgmexit can supply columns, a
 * where clause or whole rows through call_exit.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRCOMM0F;
import com.telbetix.erp.file.dbf.BR.gen.BRCOMM0L;
import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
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
import com.telbetix.erp.module.XX.gen.ua3CRN;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Runs as a called program whose fields and open cursor survive between calls, because _main ends
 * with RT rather than LR; the paged list paths rely on that to continue fetching on a later call.
 */
@Program(name = "RELEAD_01")
public class RELEAD_01 extends RPJProgram {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	public enum TAG {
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
	/**
	 * Output side of every path: £jaxswk holds the column definitions, £jaxdscol is used to edit
	 * one definition, £jaxdsgen.£jaxcp is the buffer filled before £jax_add or £jax_arig, and
	 * £jaxdsogg carries the object key of the row being added; p_rxatt reads a Name( option out of
	 * £uibd1.
	 */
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
	/**
	 * The request arrives in £uibds: £uibme picks the path, £uibd1 holds the Name(value) options,
	 * £uibpa is scanned for PAG(, £uibpg equal to EXB turns on paging, and £uibt1 followed by
	 * £uibp1 forms the object type passed to the filter services.
	 */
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
	/**
	 * Decodes a code into £decde from type £dectp, parameter £decpa and code £deccd; frig treats
	 * indicator 35 on after the call as "no description".
	 */
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	/**
	 * Read in frig with function ATT, method V and attribute N/CM/NOT for each record; its
	 * £oavo_vaes value becomes the last field of the row.
	 */
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3RITES £Rites;
	/**
	 * Used by £iniztr with function TRA to replace the texts of txt and swkestcom; the array goes
	 * in and comes back through £a£bio.
	 */
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3RE £Re;
	/**
	 * Filter service for fest_iq3: fsql_iq3 asks it for a where clause and a join, and when
	 * $iq3ddi is set each fetched record is checked again with function CHK and method FLT.
	 */
	@Inject
	private ua3IQ3 £Iq3;
	@Inject
	private ua3IQR £Iqr;
	/**
	 * Called by fsql_ute with code "_O" plus object type; any non-blank £ivdwh it returns is
	 * appended to the where clause with AND.
	 */
	@Inject
	private ua3IVD £Ivd;
	/**
	 * Asked by £inizi with function RIT; the first character of £j18o_dv becomes xkdv.
	 */
	@Inject
	private ua3J18 £J18;
	/**
	 * Splits the HidCol( list on ";" into £43a: one call with method INC loads the string, a
	 * second with method ELA fills the array read by ini_mat.
	 */
	@Inject
	private ua3G43 £G43;
	/**
	 * £auac1, called from £inizi, fills £au1; ini_mat hides the first five columns whose £au1
	 * entry is blank, and fin_mat tests its first entry.
	 */
	@Inject
	private ua3AUA £Aua;
	/**
	 * Generates the code of the record written by fest_cnv; inputs I, CM and £R4 go in £crnd,
	 * £crna and £crnb and the result is read from £crn1.
	 */
	@Inject
	private ua3CRN £Crn;
	@Inject
	private ua3IFCON £Ifcon;
	@Inject
	private ua3G54 £G54;
	/**
	 * Checked in £inizi against *PGM RELEAD_01U in *LIBL; a return code of 0 in £ckor makes that
	 * name the exit program.
	 */
	@Inject
	private ua3CKO £Cko;

	// FILES
	protected transient QKSDataSet<BRCOMM0L> brcommr;

	/**
	 * Prepared from strsql by each list path; c1 is declared on it as not scrollable, so rows are
	 * only read forward with next.
	 */
	protected transient QStatement s1;
	@CursorDef(statement = "s1", type = CursorType.NOT_SCROLLABLE)
	protected transient QCursor c1;

	/**
	 * Passed by £iniztr as the object code of both text translations.
	 */
	@DataDef(length = 10, value = "RELEAD_01 ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;
	/**
	 * Holds ten texts of 100 characters; the SEGUE entry is written as the Testo of the *NEXT
	 * object that fest_iq3 and fest_ute add when more rows remain, and £iniztr can translate the
	 * whole array.
	 */
	@DataDef(length = 100, dimension = 10, values = { "", "SEGUE" })
	private QArray<QCharacter> txt;
	/**
	 * One column definition per element: the code at position 1, the header text from position 11
	 * and a tag at positions 68-70 (K01 marks M$COMM, whose positions 40-51 ini_mat overwrites
	 * with the object type). The 39 entries match frig's 39 pipe-separated fields one to one, the
	 * first seven being the $IM..$OP entries, so adding or moving a column here needs the same
	 * change in frig. The remaining elements of the 100 stay blank, and ini_mat's scans stop at
	 * the first blank one.
	 */
	@DataDef(length = 100, dimension = 100, values = { //@formatter:off
			"$IM                                    VOCOD_VER            O02",
			"$MD                                    VOCOD_VER            O02",
			"$CP                                    VOCOD_VER            O02",
			"$CN                                    VOCOD_VER            O02",
			"$VS                                    VOCOD_VER            O02",
			"$AD                                    VOCOD_VER            O02",
			"$OP                                    VOCOD_VER            O02",
			"M$STAT    Stato                        TAB£W                H02",
			"M$STAT_DE Stato                                              35",
			"M$TICM    Tipo Commessa                TABSA                H03",
			"M$COMM    Codice                       CM                    10    K01",
			"M$DECM    Descrizione                                        35",
			"M$DSAG    Descrizione|Aggiuntiva                            H35",
			"M$STCM    Tipo                         TABSE£3              H15",
			"M$STCM_DE Tipo                         TABSE£3|[M$STCM]      35",
			"M$COD5    Fase                         TAREFR3              H15",
			"M$COD5_DE Fase                         TAREFR3               35",
			"M$TOG1    Tipo fonte                   OG                   H15",
			"M$COG1    Fonte                        [M$TOG1]             H35",
			"M$COG1_DE Fonte                        [M$TOG1]              35",
			"M$FL21    Milestone                    V2SI/NO              H01",
			"M$FL22    BTC                          V2SI/NO              H01",
			"M$TIEN    Tipo Ente                    TABRE                H03",
			"M$COEN    Account                      CN[M$TIEN]           H15",
			"M$COEN_DE Account                      CN[M$TIEN]|[M$COEN]   35",
			"$T2       Tipo Responsabile            OG                   H02",
			"$P2       Param. Responsabile          OG[$T2]              H12",
			"$K2       Codice Responsabile          [$T2][$P2]           H15",
			"M$CDRE_DE Responsabile                 [$T2][$P2]|[$K2]      35",
			"M$COMR    Campagna                     CM£R1                 15",
			"M$COD1    Linea|Prodotto               TACLR03              H15",
			"M$COD1_DE Linea|Prodotto               TACLR03|[M$COD1]     H35",
			"M$NUM1    % Prob.|Chiusura             NR                   H15",
			"M$NUM2    Importo|Previsto             NR                   H15",
			"M$DT01    Data|Apertura                D8*YYMD              H 8",
			"M$DT02    Data|Pros.Passo              D8*YYMD              H 8",
			"M$DT03    Data|Chiusura                D8*YYMD                8",
			"M$DT04    Data|Scadenza                D8*YYMD                8",
			"M$NOTA    Nota                                               999"
			})
	private QArray<QCharacter> swkestcom;

	/**
	 * Blank when no exit program was found; £inizi sets it only when the RELEAD_01U check returns
	 * 0, and ini_mat, fsql and fsql_ute call the exit only when it is non-blank.
	 */
	@DataDef(length = 10)
	private QCharacter £pgmexit;
	/**
	 * Set to "1" by ini_mat when the exit returned column definitions, which also makes frig hand
	 * each record to the exit; imp0 clears it on every call so the choice is made again each time.
	 */
	@DataDef(length = 1)
	private QCharacter £useexit;

	/**
	 * Function code for the exit: GRI from ini_mat, SQL from fsql and fsql_ute, RIG from frig.
	 */
	@DataDef(length = 10)
	private QCharacter £fun;

	@DataDef(length = 10)
	private QCharacter £met;
	/**
	 * Two-way data area of the exit: it returns columns or a where clause, and frig fills it with
	 * the record image of brcomm before RIG.
	 */
	@DataDef(length = 30000)
	private QCharacter £dati;

	/**
	 * Carries a copy of £uibds to the exit; call_exit copies it back afterwards, so the exit can
	 * change the request fields.
	 */
	@DataDef(length = 31000)
	private QCharacter £input;

	/**
	 * Record buffer shared by the cursor fetches, the keyed chain in fest_cnv and frig; each next
	 * overwrites it.
	 */
	private BRCOMM0F brcomm;
	private BRENTI0F brenti;

	/**
	 * strsql gets the full SELECT, strwhr the where part, strjoi the join from the filter service,
	 * and strapp the StrApp( tail that replaces the default ORDER BY.
	 */
	@DataDef(length = 30000)
	private QCharacter strsql;
	@DataDef(length = 30000)
	private QCharacter strwhr;
	@DataDef(length = 5000)
	private QCharacter strjoi;
	@DataDef(length = 500)
	private QCharacter strapp;

	/**
	 * Turned on when a fetch ends with SQLCODE 100 or a negative code, or when fest_ute's prepare
	 * fails; while on, no *NEXT object is added and fest_ute skips fetching.
	 */
	private QIndicator xinem;

	/**
	 * Paging counters used only when £uibpg is EXB: $ri counts rows in this call, $rv rows sent so
	 * far, $rp the running limit, and xnpa the page number. Starting from $rp 100 and $rv 0, page
	 * 1 stops at 100 rows and sets $rv 100 and $rp 200; page 2 stops at 200-100 = 100 rows and
	 * sets $rv 200 and $rp 400; page 3 then allows 200 rows, so page sizes double after the second
	 * page.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal xnpa;
	@DataDef(precision = 5, packed = true)
	private QDecimal $ri;
	@DataDef(precision = 5, packed = true)
	private QDecimal $rv;
	@DataDef(precision = 5, packed = true)
	private QDecimal $rp;

	/**
	 * Values of the O_DES(, O_TIP(, O_ACC(, O_REF( and O_CAM( options; fsql_ute turns each
	 * non-blank one into a condition.
	 */
	@DataDef(length = 30)
	private QCharacter p_des;
	@DataDef(length = 15)
	private QCharacter p_tip;
	@DataDef(length = 15)
	private QCharacter p_acc;
	@DataDef(length = 15)
	private QCharacter p_ref;
	@DataDef(length = 30)
	private QCharacter p_cam;
	/**
	 * Used with qXlate to turn p_des into upper case before it is compared with UCASE of the
	 * description columns.
	 */
	@DataDef(length = 26, constant = true, value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ")
	private String up;
	@DataDef(length = 26, constant = true, value = "abcdefghijklmnopqrstuvwxyz")
	private String lo;

	@DataDef(length = 1)
	private QCharacter par_opzi;

	/**
	 * Decoded descriptions of the current record; frig clears each one before decoding, so a
	 * failed decode leaves it blank instead of keeping the previous record's text.
	 */
	@DataDef(length = 35)
	private QCharacter m$stat_de;
	@DataDef(length = 35)
	private QCharacter m$coen_de;
	@DataDef(length = 35)
	private QCharacter m$cdog_de;
	@DataDef(length = 35)
	private QCharacter m$cod5_de;
	@DataDef(length = 35)
	private QCharacter m$cog1_de;
	@DataDef(length = 35)
	private QCharacter m$cdre_de;
	@DataDef(length = 35)
	private QCharacter m$stcm_de;
	@DataDef(length = 35)
	private QCharacter m$cod1_de;

	@DataDef(precision = 3, packed = true)
	private QDecimal $i;

	@DataDef(length = 100)
	private Cua3E$DS c£e$ds;

	@DataDef(length = 100)
	private BSA$DS bsa$ds;

	@DataDef(length = 100)
	private Cua3I$DS c£i$ds;

	@DataDef(length = 100)
	private Bua3N$DS b£n$ds;

	// AREE DOMINO
	@DataDef(length = 30000)
	private ua3K41DSI £k41dsi;
	/**
	 * Output of the K41 call: £k41o_wh and £k41o_jn build fsql's query, and £k41o_35 is copied to
	 * indicator 35 by £k41.
	 */
	@DataDef(length = 65000)
	private ua3K41DSO £k41dso;
	/**
	 * Filled by the K41 program; fest_k41 checks every record through K41 only when the first
	 * element of £k41sko is non-blank.
	 */
	private ua3K41SKD £k41skd;
	@DataDef(length = 3000)
	private ua3K41OAD £k41oad;
	private ua3K41SKV £k41skv;

	/**
	 * Key of the record read by fest_cnv, taken from the O_LEA( option; it is also stored in
	 * M$COMR of the new record.
	 */
	@DataDef(length = 10)
	private QCharacter k_lead;

	// VARIABILI DA VERIFICARE/ELIMINARE
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_relead_01_1;
	/**
	 * Each is set to 1 before one of the fetch loops and increased once per fetched record,
	 * including records skipped by the filter checks.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_relead_01_2;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_relead_01_3;
	/**
	 * Set to "1" by fsql_iq3 when a filter field flagged with £iq3cdi "1" has a value; fest_iq3
	 * then rechecks each record with the filter service.
	 */
	@DataDef(length = 1)
	private QCharacter $iq3ddi;
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	/**
	 * First character of £j18o_dv; "C" makes ini_mat hide columns by attribute instead of hiding
	 * the first seven, and lets fin_mat add its extra row.
	 */
	@DataDef(length = 1)
	private QCharacter xkdv;
	/**
	 * Name of the K41 program: B£K41G, followed by £k41lc when that suffix is set.
	 */
	@DataDef(length = 10)
	private QCharacter £k41pg;
	@DataDef(length = 1)
	private QCharacter £k41lc;

	/**
	 * The five parameters in the order the caller passes them; most of the logic reads and writes
	 * £uibds.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	@Main
	public void _main() {

		// Sets the SQL environment before any statement runs: system naming with the library list
		// as path, no commitment control, so the update and write in fest_cnv are not part of a
		// transaction, and cursors are closed only when the activation group ends, which keeps c1
		// open between calls.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		// ---------------------------------- INIZIALIZZAZIONE

		imp0();
		// ---------------------------------- LOGICA PRINCIPALE

		if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("EST")) {
			// Positions 1-3 of £uibme must be EST and positions 5-7 choose the path, so a method
			// such as EST.UTE runs fest_ute; any other value adds no rows, but fin0 still runs.
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("IQ3")) {
				fest_iq3();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("K41")) {
				fest_k41();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("UTE")) {
				fest_ute();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("CNV")) {
				fest_cnv();
			}
		}

		qRPJ.qLabel(TAG.G9MAIN);

		// ---------------------------------- CHIUSURA
		fin0();

		// Returning with RT on instead of LR leaves the fields and the open cursor in place for
		// the next call.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Clears £useexit before any path runs, so an exit used by a previous call does not carry
	 * over.
	 */
	public void imp0() {

		£Jax.£jax_imp0();
		£useexit.clear();
	}

	/**
	 * A non-blank Setup( option is applied through fset before £jax_fin0 closes the output.
	 */
	public void fin0() {

		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "Setup(", " ", null, null).ne("")) {
			fset();
		}

		£Jax.£jax_fin0();
	}

	/**
	 * Puts the Setup( value in £jaxcp between £jax_iset and £jax_asetm.
	 */
	public void fset() {

		£Jax.£jax_iset();

		£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "Setup(", " ", null, null));
		£Jax.£jax_asetm();
	}

	// est_cnv: conversione del lead in commessa
	public void fest_cnv() {

		// Reads a record by key; when none is found nothing is written and no action is added.
		k_lead.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_LEA(", " ", null, null));

		brcommr.chain(k_lead);
		if (qRPJ.qFound(brcommr).b()) {

			// The record read is first updated with status 82, and only then are the same buffer's
			// fields changed for the new record; doing it the other way round would write the new
			// values onto the record read.
			brcomm.m$stat.eval("82");
			brcommr.update();

			brcomm.m$ticm.eval("£R4");
			brcomm.m$ssst.eval("R4");
			brcomm.m$live.eval("2");
			brcomm.m$stat.eval("10");
			brcomm.m$cod5.eval("020");
			brcomm.m$stcm.eval("001");
			brcomm.m$fl21.eval(" ");
			brcomm.m$dt01.eval(£Mub.£inzds.£udsmg);
			brcomm.m$dt03.eval(£Mub.£inzds.£udsmg);
			brcomm.m$comr.eval(k_lead);

			// Values are moved left-aligned and blank-padded; the generated code in £crn1 becomes
			// M$COMM of the new record.
			£Crn.£crnd.movel("I", true);
			£Crn.£crna.movel("CM", true);
			£Crn.£crnb.movel("£R4", true);
			£Crn.£crn();
			brcomm.m$comm.movel(£Crn.£crn1);

			// Written only after M$COMM is replaced, otherwise the write would reuse the key of
			// the record just read.
			brcommr.write();

			// Builds a command that opens the new record, then wraps it in an Actions/Action
			// EXECUTE element; the second eval reads £jaxcp through p_rxsos before overwriting it,
			// so the two lines must stay in this order.
			£Jax.£jaxdsgen.£jaxcp.eval("F(ACT;B£BASE_05;ESE.GES) 1(CM;£R4;" + brcomm.m$comm.qTrim().s() + ") "
					+ "P(Azi(02) AziPar(MsgExe(No) " + "CloFin(Yes))) G(DLGR)");

			£Jax.£jaxdsgen.£jaxcp.eval("<Actions> <Action Type=\"EXECUTE\" Exec=\""
					+ £Jax.p_rxsos(£Jax.£jaxdsgen.£jaxcp.qTrim().s(), null).s() + "\" /></Actions> ");

			£Jax.£jax_add();

		}

	}

	// est_iq3: elenco filtrato tramite £IQ3
	public void fest_iq3() {

		// ini_mat
		ini_mat();

		// $ri restarts at zero on every call because it counts only the rows of the current page.
		$ri.clear();

		// When £uibpa has no PAG(, this is a first request: counters are reset, the query is built
		// and the cursor reopened; with PAG( the cursor left open by the previous call keeps
		// fetching from where it stopped.
		if (£Uib.£uibds.£uibpa.qScan("PAG(").eq(0)) {
			qRPJ.qIN.get(90).eval(Specials.OFF);
			xinem.eval(Specials.OFF);
			$rp.eval(100);
			$rv.eval(0);

			xnpa.eval(1);

			strwhr.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null));
			fsql_iq3();
			// Closing first ends a cursor that an earlier call may have left open before s1 is
			// prepared again.
			c1.close();
			s1.prepare(strsql);
			c1.open();
		}

		£mu_relead_01_1.eval(1);
		while (qRPJ.qRunnable()) {

			// SQLCODE 100 means no more rows and a negative value an error; both end the list and
			// set xinem.
			c1.next(brcomm);

			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				xinem.eval(Specials.ON);
				break;
			}

			// Indicator 35 on after the CHK call means the record fails the filter; it is skipped
			// without a row, but the loop counter still advances.
			if ($iq3ddi.ne("")) {

				£Iq3.£iq3fu.eval("CHK");
				£Iq3.£iq3me.eval("FLT");
				£Iq3.£iq3id.movel(brcomm.m$comm, true);
				£Iq3.£iq3in.eval("");
				£Iq3.£iq3();

				if (qRPJ.qIN.get(35).b()) {
					£mu_relead_01_1.plus(1);
					continue;
				}
			}
			// rig
			frig();

			// PAG GRANDE
			if (£Uib.£uibds.£uibpg.eq("EXB")) {
				// Stops once this page reached its limit; see the counter fields for the worked
				// sequence of limits.
				if ($ri.ge($rp.i() - $rv.i())) {
					$rv.eval($rv.i() + $ri.i());
					$rp.eval($rv.i() * 2);
					xnpa.eval(xnpa.i() + 1);
					break;
				}
			}
			£mu_relead_01_1.plus(1);
		}

		// ----------------------------------------------------------------
		fin_mat();

		// -> calcolo PopUp Input
		£Jax.£jax_apop_i();
		// The F13 popup is requested unless the NF13( option is given; its output is added only
		// when non-blank.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "NF13(", " ", null, null).eq("")) {
			£Iq3.£iq3fu.eval("POP");
			£Iq3.£iq3me.eval("F13");
			£Iq3.£iq3();
			if (£Iq3.£iq3ou.ne(" ")) {
				£Jax.£jaxdsgen.£jaxcp.eval(£Iq3.£iq3ou);
				£Jax.£jax_add();
			}
		}

		// -> calcolo prossimo numero
		if (!xinem.b()) {

			// Added only when the cursor was not exhausted, so the client can ask for the
			// following page.
			£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\"" + txt.get(2).qTrim().s()
					+ "\" " + " />");
			£Jax.£jax_add();
		}

		// -> calcolo PopUp Output
		£Jax.£jax_apop_f();

	}

	// est_k41: elenco filtrato tramite gestione documenti
	public void fest_k41() {

		// sql
		fsql();

		// ini_mat
		ini_mat();

		// This path does not page: every call builds and prepares the query afresh.
		c1.close();
		s1.prepare(strsql);
		qRPJ.qIN.get(90).eval(Specials.OFF);
		// The cursor is opened only when the prepare gave a non-negative SQLCODE; otherwise no
		// rows are fetched and fin_mat still closes the list.
		if (qSQL.sqlca.sqlcod.ge(0)) {

			c1.open();

			£mu_relead_01_2.eval(1);
			while (qRPJ.qRunnable()) {

				c1.next(brcomm);

				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					break;
				}

				// OAS
				if (£k41skd.£k41sko.get(1).ne("")) {
					£k41dsi.£k41i_fu.eval("CHK");
					£k41dsi.£k41i_me.eval("OAV");
					£k41dsi.£k41i_tp.eval(£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
					£k41dsi.£k41i_cd.movel(brcomm.m$comm, true);
					£k41();
					if (!qRPJ.qIN.get(35).b()) {
						// rig
						frig();
					}
				} else {
					// rig
					frig();
				}
				£mu_relead_01_2.plus(1);
			}
		}

		// ----------------------------------------------------------------
		fin_mat();

	}

	// est_ute: elenco filtrato con i parametri O_xxx
	public void fest_ute() {

		// ini_mat
		ini_mat();

		// Same paging logic as fest_iq3, but the where clause comes from fsql_ute.
		$ri.clear();

		if (£Uib.£uibds.£uibpa.qScan("PAG(").eq(0)) {
			qRPJ.qIN.get(90).eval(Specials.OFF);
			xinem.eval(Specials.OFF);
			$rp.eval(100);
			$rv.eval(0);

			xnpa.eval(1);

			fsql_ute();
			c1.close();
			s1.prepare(strsql);
			// A failed prepare sets xinem instead of opening, so the fetch loop and the *NEXT
			// object are both skipped.
			if (qSQL.sqlca.sqlcod.ge(0))
				c1.open();
			else
				xinem.eval(Specials.ON);
		}

		if (!xinem.b()) {
			£mu_relead_01_3.eval(1);
			while (qRPJ.qRunnable()) {
				c1.next(brcomm);

				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					xinem.eval(Specials.ON);
					break;
				}
				// rig
				frig();

				// PAG GRANDE
				if (£Uib.£uibds.£uibpg.eq("EXB")) {
					if ($ri.ge($rp.i() - $rv.i())) {
						$rv.eval($rv.i() + $ri.i());
						$rp.eval($rv.i() * 2);
						xnpa.eval(xnpa.i() + 1);
						break;
					}
				}
				£mu_relead_01_3.plus(1);
			}
		}

		// ----------------------------------------------------------------
		fin_mat();

		// -> calcolo PopUp Input
		£Jax.£jax_apop_i();

		// -> calcolo prossimo numero
		if (!xinem.b()) {

			£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\"" + txt.get(2).qTrim().s()
					+ "\" " + " />");
			£Jax.£jax_add();
		}

		// -> calcolo PopUp Output
		£Jax.£jax_apop_f();

	}

	// -------------------------------------------------------------------
	// ---- INI_MAT : INIZIALIZZA LE MATRICI (atributi e colonne variabili)
	// -------------------------------------------------------------------
	public void ini_mat() {

		// With an exit program, GRI asks it for column definitions; a non-blank answer replaces
		// £jaxswk and switches frig to the exit.
		if (£pgmexit.ne(Specials.BLANK)) {

			£fun.eval("GRI");
			call_exit();

			if (£dati.ne(Specials.BLANK)) {
				£Jax.£jaxswk.movea(£dati);
				£useexit.eval("1");
			}

		}

		// Without exit columns, the built-in definitions are used and then adjusted.
		if (£useexit.eq(Specials.BLANKS)) {

			£Jax.£jaxswk.eval(swkestcom);

			$i.eval(1);
			// Scans until the first blank definition and stops at the K01 row, whose positions
			// 40-51 receive the 12-character object type.
			while (qRPJ.qRunnable() && !£Jax.£jaxswk.get($i).eq(Specials.BLANKS)) {
				if (£Jax.£jaxswk.get($i).qSubst(68, 3).eq("K01")) {
					£Jax.£jaxswk.get($i).qSubst(40, 12).eval(£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
					break;
				}
				$i.plus(1);
			}

			if (xkdv.ne("C")) {

				// Preparo matrice con caratteristiche
				$i.eval(1);
				// Hides the first seven columns, the $IM..$OP entries; each row is loaded into
				// £jaxdscol, its £jaxcio set to H and written back.
				while (qRPJ.qRunnable() && $i.le(7)) {
					£Jax.£jaxdscol.eval((QString) £Jax.£jaxswk.get($i));
					£Jax.£jaxdscol.£jaxcio.eval("H");
					£Jax.£jaxswk.get($i).eval(£Jax.£jaxdscol);
					$i.eval($i.i() + 1);
				}

			} else {
				// Preparo matrice con attributi
				$i.eval(1);
				// Hides each of the first five columns whose £au1 entry is blank and leaves the
				// others visible.
				while (qRPJ.qRunnable() && $i.le(5)) {
					if (£Aua.£au1.get($i).eq(Specials.BLANKS)) {
						£Jax.£jaxdscol.eval((QString) £Jax.£jaxswk.get($i));
						£Jax.£jaxdscol.£jaxcio.eval("H");
						£Jax.£jaxswk.get($i).eval(£Jax.£jaxdscol);
					}
					$i.eval($i.i() + 1);
				}

			}
		}

		// Applies also to exit-supplied columns: each code in the ";"-separated HidCol( list hides
		// the first column whose £jaxccd matches it, and codes with no match are ignored.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "HidCol(", " ", null, null).ne(" ")) {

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
			while (qRPJ.qRunnable() && £G43.£43a.get($i).ne(" ")) {

				$x.eval(1);
				while (qRPJ.qRunnable() && £Jax.£jaxswk.get($x).ne(" ")) {
					£Jax.£jaxdscol.eval((QString) £Jax.£jaxswk.get($x));
					if (£Jax.£jaxdscol.£jaxccd.eq((QString) £G43.£43a.get($i))) {
						£Jax.£jaxdscol.£jaxcio.eval("H");
						£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
						break;
					}
					$x.plus(1);
				}
				$i.plus(1);
			}
		}

		// Must follow all column changes above, because the rows added later use the definitions
		// in place at this point.
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();

	}

	// ---------------------------------------------------------------
	// ---- FIN_MAT : METTE IN SELECTED LA RIGA INSERITA
	// ---------------------------------------------------------------
	public void fin_mat() {

		// With attributes in use and no record row added (indicator 90 still off), one row of
		// "000111|" with a blank key is added when the first £au1 entry is non-blank; £jax_arig_f
		// runs in every case.
		if (xkdv.eq("C") && !qRPJ.qIN.get(90).b()) {

			if (£Aua.£au1.get(1).ne(Specials.BLANKS)) {
				£Jax.£jaxdsogg.£jaxt1.eval(£Uib.£uibds.£uibt1);
				£Jax.£jaxdsogg.£jaxp1.eval(£Uib.£uibds.£uibp1);
				£Jax.£jaxdsogg.£jaxk1.eval("");
				£Jax.£jaxdsgen.£jaxcp.eval("000111|");
				£Jax.£jax_arig();
			}
		}

		£Jax.£jax_arig_f();

	}

	// ---------------------------------------------------------------
	// ---- FSQL_IQ3 : PREPARA LA QUERY
	// ---------------------------------------------------------------
	public void fsql_iq3() {

		// Object type passed to the filter service; $iq3ddi is cleared so a flag from the previous
		// request cannot survive.
		£Iq3.£iq3og.eval(£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());

		$iq3ddi.clear();
		£Iq3.£iq3fu.eval("CAR");
		£Iq3.£iq3me.eval("VAL");
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		£Iq3.£iq3fu.eval("CARFMT");
		£Iq3.£iq3me.eval("SQL");
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		// The filter's where clause goes first; any StrWhe( text is put in brackets after AND, so
		// "A=1" and "B=2" give "A=1 AND (B=2) ".
		if (!qRPJ.qIN.get(35).b() && £Iq3.£iq3ou.ne(" ")) {

			if (strwhr.eq(" ")) {

				strwhr.eval(£Iq3.£iq3ou);

			} else {

				strwhr.eval(£Iq3.£iq3ou.qTrim().s() + " AND (" + strwhr.qTrimr().s() + ") ");

			}
		}

		£Iq3.£iq3fu.eval("CARFMT");
		£Iq3.£iq3me.eval("SQL_JOIN");
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		if (£Iq3.£iq3ou.ne(" ")) {
			strjoi.eval(£Iq3.£iq3ou);
		} else {
			strjoi.clear();
		}

		// Scans the filter fields until the first blank one and stops at the first field flagged
		// "1" whose value is non-blank.
		$x.eval(1);
		while (qRPJ.qRunnable() && !£Iqr.£iqr3i.get($x).eq(" ")) {

			£Iq3.£iq3c.eval((QString) £Iqr.£iqr3d.get($x));
			if (£Iq3.£iq3c.£iq3cdi.eq("1")) {

				if (£Iqr.£iqr3v.get($x).ne(Specials.BLANKS)) {

					$iq3ddi.eval("1");
					break;

				}

			}

			$x.plus(1);
		}

		// Assembles SELECT, join, WHERE and then either the StrApp( text or the default ORDER BY
		// M$COMM DESC; a StrApp( value replaces the default ordering entirely.
		strsql.eval("SELECT *  FROM BRCOMM0F");
		if (strjoi.ne("")) {
			strsql.eval(strsql.qTrim().s() + " " + strjoi.s());
		}
		if (strwhr.ne("")) {
			strsql.eval(strsql.qTrim().s() + " WHERE " + strwhr.qTrim().s());
		}
		strapp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrApp(", " ", null, null));
		if (strapp.ne("")) {

			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());

		} else {
			strsql.eval(strsql.qTrim().s() + " ORDER BY M$COMM DESC");
		}

	}

	// ---------------------------------------------------------------
	// ---- FSQL : PREPARA LA QUERY
	// ---------------------------------------------------------------
	public void fsql() {

		// Both strings are blanked first, so a where clause from a previous call cannot be reused
		// when no exit is present.
		strsql.eval(Specials.BLANKS);
		strwhr.eval(Specials.BLANKS);

		if (£pgmexit.ne(Specials.BLANK)) {

			£fun.eval("SQL");
			call_exit();
			strwhr.eval(£dati);

		}

		// ---------------------------------------------------------------------------
		// ---- 1. FLT : PREPARO DOMINO per assemblare where
		// ---------------------------------------------------------------------------
		£k41dsi.clear();
		£k41dsi.£k41i_fu.eval("DET");
		£k41dsi.£k41i_me.eval("FLT");
		£k41dsi.£k41i_tp.eval(£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
		// When StrAll( is *ALL only StrSuf( is passed; otherwise StrAll( and StrSuf( are joined
		// with one blank.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrAll(", " ", null, null).eq("*ALL")) {

			£k41dsi.£k41i_st.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrSuf(", " ", null, null));

		} else {

			£k41dsi.£k41i_st
					.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrAll(", " ", null, null).s() + " " + £Jax
							.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrSuf(", " ", null, null).s());
		}
		// where completa
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).ne(Specials.BLANKS)) {

			// The exit's where and StrWhe( are joined with AND; when only one is present it is
			// used alone.
			if (strwhr.ne(Specials.BLANKS)) {

				£k41dsi.£k41i_wh
						.eval(strwhr.qTrim().s() + " AND " + £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).s());

			} else {

				£k41dsi.£k41i_wh.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null));
			}

		} else {

			£k41dsi.£k41i_wh.eval(strwhr);
		}

		// -> calcola Gestione documenti
		£k41();

		if (!£k41dso.£k41o_ms.ne("")) {
			if (£k41dso.£k41o_va.ne("")) {
				// raccogliere valori restituti
			}
		}

		// where
		strsql.eval("SELECT *  FROM BRCOMM0F");

		// The join and where clause returned by K41 build the query, followed by the same StrApp(
		// or default ordering as in fsql_iq3.
		if (£k41dso.£k41o_jn.ne("")) {

			strsql.eval(strsql.qTrim().s() + " " + £k41dso.£k41o_jn.qTrim().s());

		}

		strsql.eval(strsql.qTrim().s() + " WHERE " + £k41dso.£k41o_wh.qTrim().s());
		strapp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrApp(", " ", null, null));
		if (strapp.ne("")) {

			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());

		} else {

			strsql.eval(strsql.qTrim().s() + " ORDER BY M$COMM DESC");
		}

	}

	/**
	 * Builds the where clause from the O_ options unless the exit supplied one, then adds the
	 * clause returned by £Ivd and the ordering.
	 */
	public void fsql_ute() {

		strsql.eval(Specials.BLANKS);
		strwhr.eval(Specials.BLANKS);

		if (£pgmexit.ne(Specials.BLANK)) {

			£fun.eval("SQL");
			call_exit();
			strwhr.eval(£dati);

		}

		if (strwhr.eq(Specials.BLANK)) {
			p_des.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_DES(", " ", null, null));
			p_tip.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_TIP(", " ", null, null));
			p_acc.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_ACC(", " ", null, null));
			p_ref.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_REF(", " ", null, null));
			p_cam.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_CAM(", " ", null, null));

			// apici raddoppiati nei valori inseriti nella where
			strwhr.eval("M$TICM='" + £Uib.£uibds.£uibp1.s() + "'");
			// Each option adds one AND condition, with single quotes doubled so a value such as
			// AB'C becomes 'AB''C' inside the literal.
			if (p_acc.ne(Specials.BLANKS)) {
				strwhr.eval(strwhr.qTrim().s() + " AND" + " M$COEN='" + p_acc.qTrim().s().replace("'", "''") + "'");
			}
			if (p_cam.ne(Specials.BLANKS)) {
				strwhr.eval(strwhr.qTrim().s() + " AND" + " M$COMR='" + p_cam.qTrim().s().replace("'", "''") + "'");
			}
			if (p_ref.ne(Specials.BLANKS)) {
				strwhr.eval(strwhr.qTrim().s() + " AND" + " (M$COD3='" + p_ref.qTrim().s().replace("'", "''") + "'" + " or M$CD07='"
						+ p_ref.qTrim().s().replace("'", "''") + "')");
			}
			// The description is upper-cased and matched anywhere in M$COMM or in the upper-cased
			// joined description columns.
			if (p_des.ne(Specials.BLANKS)) {
				p_des.eval(qRPJ.qXlate(lo, up, p_des));
				strwhr.eval(strwhr.qTrim().s() + " AND" + " (M$COMM LIKE '%" + p_des.qTrim().s().replace("'", "''") + "%'"
						+ " OR UCASE(M$DECM CONCAT M$DSAG)" + " LIKE '%" + p_des.qTrim().s().replace("'", "''") + "%')");
			}
			if (p_tip.ne(Specials.BLANKS)) {
				strwhr.eval(strwhr.qTrim().s() + " AND" + " M$STCM='" + p_tip.qTrim().s().replace("'", "''") + "'");
			}
		}

		// where
		£Ivd.£ivdfu.eval(Specials.BLANKS);
		£Ivd.£ivdme.eval(Specials.BLANKS);
		£Ivd.£ivdds.£ivdtp.eval(Specials.BLANKS);
		// The returned £ivdwh is appended with AND after the where clause built above.
		£Ivd.£ivdds.£ivdcd.eval("_O" + £Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
		£Ivd.£ivd();

		strsql.eval("SELECT * FROM BRCOMM0F");

		strsql.eval(strsql.qTrim().s() + " Where " + strwhr.qTrim().s());
		// where personalizzata restituita da £IVD
		if (£Ivd.£ivdds.£ivdwh.ne(Specials.BLANKS)) {
			strsql.eval(strsql.qTrim().s() + " AND " + £Ivd.£ivdds.£ivdwh.qTrim().s());
		}

		strapp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrApp(", " ", null, null));
		if (strapp.ne("")) {

			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());

		} else {

			strsql.eval(strsql.qTrim().s() + " ORDER BY M$COMM DESC");
		}

	}

	// ---------------------------------------------------------------
	// ---- FRIG : INSERISCE LA RIGA
	// ---------------------------------------------------------------
	public void frig() {

		// With exit columns, the record image is sent with RIG and the trimmed answer becomes the
		// row; a blank answer adds no row.
		if (£useexit.eq("1")) {

			£dati.eval(brcomm);

			// EXIT Risposta
			£fun.eval("RIG");
			call_exit();

			// var:£jaxcp
			£Jax.£jaxdsgen.£jaxcp.eval(£dati.qTrim());

		} else {

			// --------------------------------------------------------------------
			// Decodifica Descrizioni
			// --------------------------------------------------------------------
			m$stat_de.clear();
			// Each decode follows one pattern: clear, call only for a non-blank code, and keep
			// £decde only when indicator 35 is off.
			if (brcomm.m$stat.ne(Specials.BLANKS)) {
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("B£W" + brcomm.m$ssst.s());
				£Dec.£deccd.eval(brcomm.m$stat);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					m$stat_de.eval(£Dec.£decde);
				}
			}
			m$stcm_de.clear();
			if (brcomm.m$stcm.ne(Specials.BLANKS)) {
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("BSE£3");
				£Dec.£deccd.eval(brcomm.m$stcm);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					m$stcm_de.eval(£Dec.£decde);
				}
			}
			m$coen_de.clear();
			if (brcomm.m$coen.ne(Specials.BLANKS)) {
				£Dec.£dectp.eval("CN");
				£Dec.£decpa.eval(brcomm.m$tien);
				£Dec.£deccd.eval(brcomm.m$coen);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					m$coen_de.eval(£Dec.£decde);
				}
			}

			m$cdog_de.clear();
			// Unlike the others, this decode runs even when M$CDOG is blank.
			£Dec.£dectp.eval(brcomm.m$tirf);
			£Dec.£decpa.eval(brcomm.m$paog);
			£Dec.£deccd.eval(brcomm.m$cdog);
			£Dec.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				m$cdog_de.eval(£Dec.£decde);
			}

			m$cdre_de.clear();
			if (brcomm.m$cdre.ne("")) {
				£Dec.£dectp.eval(brcomm.m$tire);
				£Dec.£decpa.eval(brcomm.m$pare);
				£Dec.£deccd.eval(brcomm.m$cdre);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					m$cdre_de.eval(£Dec.£decde);
				}
			}
			m$cod1_de.clear();
			if (brcomm.m$cod1.ne("")) {
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("CLR03");
				£Dec.£deccd.eval(brcomm.m$cod1);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					m$cod1_de.eval(£Dec.£decde);
				}
			}
			m$cod5_de.clear();
			if (brcomm.m$cod5.ne("")) {
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("REFR3");
				£Dec.£deccd.eval(brcomm.m$cod5);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					m$cod5_de.eval(£Dec.£decde);
				}
			}
			m$cog1_de.clear();
			if (brcomm.m$cog1.ne("")) {
				// M$TOG1 carries both the decode type in its first two characters and the
				// parameter in characters 3-12.
				£Dec.£dectp.eval(brcomm.m$tog1.qSubst(1, 2));
				£Dec.£decpa.eval(brcomm.m$tog1.qSubst(3, 10));
				£Dec.£deccd.eval(brcomm.m$cog1);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					m$cog1_de.eval(£Dec.£decde);
				}
			}

			// --------------------------------------------------------------------
			// LETTURA VALORI PERSONALIZZATI
			// --------------------------------------------------------------------

			// lettura varibili custom
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("CM");
			£Oav.£oavp1.eval(brcomm.m$ticm);
			£Oav.£oavc1.eval(brcomm.m$comm);
			£Oav.£oavat.eval("N/CM/NOT");
			£Oav.£oav();

			// riga della matrice, campi separati da "|"
			£Jax.£jaxdsgen.£jaxcp.eval("000111|" + "000112|" + "000113|" + "000004|" + "000013|" + "000018|" + "000009|"
					+ brcomm.m$stat.s() + "|" + m$stat_de.qTrim().s() + "|" + brcomm.m$ticm.qTrim().s() + "|" + brcomm.m$comm.qTrim().s()
					+ "|" + brcomm.m$decm.qTrim().s() + "|" + brcomm.m$dsag.qTrim().s() + "|" + brcomm.m$stcm.qTrim().s() + "|"
					+ m$stcm_de.qTrim().s() + "|" + brcomm.m$cod5.qTrim().s() + "|" + m$cod5_de.qTrim().s() + "|" + brcomm.m$tog1.qTrim().s()
					+ "|" + brcomm.m$cog1.qTrim().s() + "|" + m$cog1_de.qTrim().s() + "|" + brcomm.m$fl21.s() + "|" + brcomm.m$fl22.s() + "|"
					+ brcomm.m$tien.qTrim().s() + "|" + brcomm.m$coen.qTrim().s() + "|" + m$coen_de.qTrim().s() + "|"
					+ brcomm.m$tire.qTrim().s() + "|" + brcomm.m$pare.qTrim().s() + "|" + brcomm.m$cdre.qTrim().s() + "|"
					+ m$cdre_de.qTrim().s() + "|" + brcomm.m$comr.qTrim().s() + "|" + brcomm.m$cod1.qTrim().s() + "|" + m$cod1_de.qTrim().s()
					+ "|" + qRPJ.qEditc(brcomm.m$num1, "O").qTrim().s() + "|"
					+ qRPJ.qEditc(brcomm.m$num2, "O").qTrim().s() + "|" + qRPJ.qEditc(brcomm.m$dt01, "X").qTrim().s() + "|"
					+ qRPJ.qEditc(brcomm.m$dt02, "X").qTrim().s() + "|" + qRPJ.qEditc(brcomm.m$dt03, "X").qTrim().s() + "|"
					+ qRPJ.qEditc(brcomm.m$dt04, "X").qTrim().s() + "|" + £Oav.£oavdo.£oavo_vaes.qTrim().s());

		}

		// A row is counted in $ri and added with object key CM, type and code; indicator 90 on
		// records that at least one row was added, which fin_mat tests.
		if (£Jax.£jaxdsgen.£jaxcp.ne(Specials.BLANKS)) {
			$ri.eval($ri.i() + 1);

			£Jax.£jaxdsogg.£jaxt1.eval("CM");
			£Jax.£jaxdsogg.£jaxp1.eval(brcomm.m$ticm);
			£Jax.£jaxdsogg.£jaxk1.eval(brcomm.m$comm);
			£Jax.£jax_arig();

			qRPJ.qIN.get(90).eval(Specials.ON);
		}

	}

	/**
	 * £met is blanked and £uibds copied into £input before the call, and copied back after it, so
	 * the exit sees and may change the request.
	 */
	public void call_exit() {

		£met.eval(Specials.BLANKS);
		£input.eval(£Uib.£uibds);

		qRPJ.qCall(£pgmexit.s(), new QData[] { £fun, £met, £dati, £input });

		£Uib.£uibds.eval(£input);
	}

	public void £jax_log() {

	}

	/**
	 * Loads the settings the list paths depend on: translated texts, xkdv from £J18, the exit
	 * program name, and the attributes in £au1.
	 */
	public void £inizi() {
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		£Jax.£jax_inzp();
		£Jax.£jax_inz();

		// lettura dati J18
		£J18.£j18dsi.£j18i_fu.eval("RIT");
		£J18.£j18dsi.£j18i_me.eval("");
		£J18.£j18();
		xkdv.movel(£J18.£j18dso.£j18o_dv, true);

		£G54.£g54();

		// caricamento programma aggiuntivo
		£pgmexit.clear();
		£Cko.£ckol.eval("*LIBL");
		£Cko.£ckot.eval("*PGM");
		£Cko.£ckon.eval("RELEAD_01U");
		£Cko.£cko();
		if (£Cko.£ckor.eq(0)) {
			£pgmexit.eval(£Cko.£ckon);
		}

		// caricamento attributi
		£Aua.£auaut.eval(£Mub.£pdsnu);
		£Aua.£auaaz.eval("£R3");

		£Aua.£auara.eval("BRCM" + "01");
		£Aua.£auacs.eval(" ");
		£Aua.£auac1();

	}

	/**
	 * Both translations use language ££b£2i and the array's element count, and copy the result
	 * back over txt and swkestcom.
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
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKESTCOM");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(swkestcom);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkestcom));
		£A£b.£a£b();
		swkestcom.eval(£A£b.£a£bio);

	}

	// ------------------------------------------------------------------
	// K41: CHIAMATA ALLA GESTIONE DOCUMENTI
	// ------------------------------------------------------------------
	public void £k41() {
		// A suffix in £k41lc selects a variant program for one call only, since it is cleared
		// after the call; indicator 35 is set from £k41o_35 so callers test it as for the other
		// services.
		if (£k41lc.eq(" ")) {
			£k41pg.movel("B£K41G", true);
		} else {
			£k41pg.eval("B£K41G" + £k41lc.s());
		}

		qRPJ.qCall(£k41pg.s(), new QData[] { £k41dsi, £k41dso, £k41skd, £k41oad, £k41skv });
		qRPJ.qIN.get(35).eval(£k41dso.£k41o_35);
		£k41lc.clear();

	}

	/**
	 * Fixed layout whose subfields sit at the given start positions, such as bytes 1-3 and 4-5 for
	 * the first two, ending with two bytes at 64-65.
	 */
	public static class Cua3E$DS extends QDataStructWrapper {

		/** serialVersionUID */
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
	 * Fixed layout of 89 bytes used from its 100-byte field; subfields follow each other without
	 * gaps, the last one covering bytes 87-89.
	 */
	public static class BSA$DS extends QDataStructWrapper {

		/** serialVersionUID */
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$bsaa;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$bsab;
		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter t$bsac;
		@DataDef(length = 10)
		@Overlay(position = 8)
		public QCharacter t$bsad;
		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$bsae;
		@DataDef(length = 10)
		@Overlay(position = 20)
		public QCharacter t$bsaf;
		@DataDef(length = 2)
		@Overlay(position = 30)
		public QCharacter t$bsag;
		@DataDef(length = 10)
		@Overlay(position = 32)
		public QCharacter t$bsah;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$bsai;
		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$bsaj;
		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$bsak;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$bsal;
		@DataDef(length = 6)
		@Overlay(position = 51)
		public QCharacter t$bsam;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$bsan;
		@DataDef(length = 6)
		@Overlay(position = 60)
		public QCharacter t$bsao;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$bsap;
		@DataDef(length = 5)
		@Overlay(position = 67)
		public QCharacter t$bsaq;
		@DataDef(length = 2)
		@Overlay(position = 72)
		public QCharacter t$bsar;
		@DataDef(length = 2)
		@Overlay(position = 74)
		public QCharacter t$bsas;
		@DataDef(length = 3)
		@Overlay(position = 76)
		public QCharacter t$bsat;
		@DataDef(length = 3)
		@Overlay(position = 79)
		public QCharacter t$bsau;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$bsav;
		@DataDef(length = 3)
		@Overlay(position = 84)
		public QCharacter t$bsaw;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$bsax;

	}

	/**
	 * Fixed layout of subfields from byte 1 to byte 64, the first two of two and three bytes and
	 * most of the rest three bytes each.
	 */
	public static class Cua3I$DS extends QDataStructWrapper {

		/** serialVersionUID */
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$c£ix;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$c£ia;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$c£ib;
		@DataDef(length = 3)
		@Overlay(position = 9)
		public QCharacter t$c£ic;
		@DataDef(length = 3)
		@Overlay(position = 12)
		public QCharacter t$c£id;
		@DataDef(length = 3)
		@Overlay(position = 15)
		public QCharacter t$c£ie;
		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$c£iy;
		@DataDef(length = 3)
		@Overlay(position = 20)
		public QCharacter t$c£i1;
		@DataDef(length = 3)
		@Overlay(position = 23)
		public QCharacter t$c£i2;
		@DataDef(length = 3)
		@Overlay(position = 26)
		public QCharacter t$c£i3;
		@DataDef(length = 3)
		@Overlay(position = 29)
		public QCharacter t$c£i4;
		@DataDef(length = 3)
		@Overlay(position = 32)
		public QCharacter t$c£i5;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$c£if;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$c£ig;
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$c£ih;
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$c£ii;
		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$c£ij;
		@DataDef(length = 3)
		@Overlay(position = 50)
		public QCharacter t$c£i6;
		@DataDef(length = 3)
		@Overlay(position = 53)
		public QCharacter t$c£i7;
		@DataDef(length = 3)
		@Overlay(position = 56)
		public QCharacter t$c£i8;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$c£i9;
		@DataDef(length = 3)
		@Overlay(position = 62)
		public QCharacter t$c£i0;

	}

	/**
	 * Zoned decimals take one byte per digit, so the 9-digit fields span bytes 23-31 and 32-40;
	 * bytes 50-52 are not covered by any subfield.
	 */
	public static class Bua3N$DS extends QDataStructWrapper {

		/** serialVersionUID */
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£na;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$b£nb;
		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter t$b£nc;
		@DataDef(length = 10)
		@Overlay(position = 5)
		public QCharacter t$b£nd;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$b£ne;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$b£nf;
		@DataDef(length = 6)
		@Overlay(position = 17)
		public QCharacter t$b£ng;
		@DataDef(precision = 9)
		@Overlay(position = 23)
		public QDecimal t$b£nh;
		@DataDef(precision = 9)
		@Overlay(position = 32)
		public QDecimal t$b£ni;
		@DataDef(length = 2)
		@Overlay(position = 41)
		public QCharacter t$unms;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$b£nj;
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$b£nl;
		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$b£nn;
		@DataDef(length = 3)
		@Overlay(position = 53)
		public QCharacter t$b£no;
		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$b£np;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$b£nq;
		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter t$b£nk;
		@DataDef(length = 4)
		@Overlay(position = 60)
		public QCharacter t$b£nw;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$b£nm;
		@DataDef(precision = 5)
		@Overlay(position = 65)
		public QDecimal t$b£nr;
		@DataDef(precision = 2)
		@Overlay(position = 70)
		public QDecimal t$b£ns;
		@DataDef(precision = 1)
		@Overlay(position = 72)
		public QDecimal t$b£nt;

	}

	/**
	 * Input area of the K41 call; fsql fills function, method, type, string and where, and
	 * fest_k41 reuses it for per-record checks.
	 */
	public static class ua3K41DSI extends QDataStructWrapper {

		/** serialVersionUID */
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
	 * Output area of the K41 call; £k41o_35 is the indicator copied to 35 after each call.
	 */
	public static class ua3K41DSO extends QDataStructWrapper {

		/** serialVersionUID */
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
	 * Fifty elements of 1000 characters; the named arrays overlay parts of each element, and
	 * fest_k41 tests only the first element.
	 */
	public static class ua3K41SKD extends QDataStructWrapper {

		/** serialVersionUID */
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1000, dimension = 50)
		public QArray<QCharacter> £k41sko;

		@DataDef(length = 15, dimension = 50)
		@Overlay(name = "£k41sko", position = 1)
		public QArray<QCharacter> £k41s_oa;
		@DataDef(length = 3, dimension = 50)
		@Overlay(name = "£k41sko")
		public QArray<QCharacter> £k41s_oc;
		@DataDef(length = 512, dimension = 50)
		@Overlay(name = "£k41sko")
		public QArray<QCharacter> £k41s_ov;
		@DataDef(length = 12, dimension = 50)
		@Overlay(name = "£k41sko")
		public QArray<QCharacter> £k41s_oo;
		@DataDef(length = 4, dimension = 50)
		@Overlay(name = "£k41sko")
		public QArray<QCharacter> £k41s_of;

	}

	/**
	 * Passed to the K41 program alongside the other areas on every £k41 call.
	 */
	public static class ua3K41OAD extends QDataStructWrapper {

		/** serialVersionUID */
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
	 * Last area passed to the K41 program; its arrays are not read in this class.
	 */
	public static class ua3K41SKV extends QDataStructWrapper {

		/** serialVersionUID */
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
