/*
 * Runs one of three flows chosen by the incoming method code in £Uib.£uibds.£uibme, each working
 * on events of the P5EVEN0F table. The EST.BIV flow reads open events, parses each one's .S01 file
 * into contact fields and writes one work-grid row per event through £Jax. The CLO.BIV flow sets
 * one event's status to 80. The PRW.BIV flow resolves a referent, copies the event image onto it
 * and then runs the close flow. All methods share the class fields: car_dat writes the contact and
 * j$ fields that festbiv and fprwbiv read right after it. Indicator 35 is read after most module
 * calls as the error or not-found flag.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3P5;
import com.telbetix.erp.module.P5.gen.ua3P5E;
import com.telbetix.erp.module.RE.gen.ua3RE;
import com.telbetix.erp.module.XX.gen.ua3H80;
import com.telbetix.erp.module.XX.gen.ua3IRN;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3J18;
import com.telbetix.erp.module.XX.gen.ua3K09;
import com.telbetix.erp.module.XX.gen.ua3K40;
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
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Every working field below is instance state that the flow methods share, so the values left by
 * one method call are what the next call reads.
 */
@Program(name = "REREFE_02O")
public class REREFE_02O extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * G9MAIN is the one label here; _main marks it after the dispatch and before fin0.
	 */
	public static enum TAG {
		G9MAIN
	};

	// Support
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private RPJDisplaySupport qDSP;

	// External modules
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
	private ua3K40 £K40;
	@Inject
	private ua3G49 £G49;
	@Inject
	private ua3H80 £H80;
	@Inject
	private ua3J18 £J18;
	@Inject
	private ua3IRN £Irn;
	@Inject
	private ua3K09 £K09;
	@Inject
	private ua3P5E £P5e;
	@Inject
	private ua3P5 £P5;

	// Database files
	protected transient QStatement s1;
	/**
	 * Cursor c1 runs whatever statement s1 was last prepared from strsql. Both festbiv and fprwbiv
	 * close it, prepare s1 and reopen it, so each run starts on fresh SQL text.
	 */
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;

	// Global variables
	@DataDef(length = 10, value = "REREFE_02O")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;
	/**
	 * Message texts used by position. Entry 1 is used when no .S01 file is found. Entries 2 and 3
	 * report a close that worked or failed, and their nine x characters at positions 8 to 16 are
	 * overwritten with the event number. Entry 4 means no referent, entry 5 a copied image, and
	 * entries 6 and 7 are inserted into the H80 error texts. £iniztr may replace these texts.
	 */
	@DataDef(dimension = 10, length = 80, values = { "File *.S01 non trovato nella cartella",
			"Evento xxxxxxxxx chiuso correttamente",
			"Evento xxxxxxxxx non chiuso",
			"Non trovato referente.",
			"Immagine copiata correttamente",
			"lettura contenuto della cartella",
			"immagine non copiata nella cartella" })
	private QArray<QCharacter> txt;
	/**
	 * Column definitions for the work grid. In each row the first 10 characters are a code and the
	 * next 29 characters, from position 11, hold the label or attribute name; INMAIL and TAV§
	 * markers start at position 40, outside that slice. Rows 1 to 41 match the fixed part of
	 * £jaxcp one to one. Rows 42 to 62 name the attributes searched in the .S01 row. The rows
	 * after 62 are blank, and that blank row ends every scan of this table.
	 */
	@DataDef(dimension = 100, length = 100, values = { "$CN                                    J4ICO                O02",
			"$AS                                    J4ICO                O02",
			"DATA      Data                         D8*YYMD                12",
			"ORA       Ora                          I12                    22",
			"UTENTE    Utente                       TAB£U                O 12",
			"N§TEVE    Tipo Evento                  TAP5D                H  3",
			"N§NREV    Evento                       E3[N§TEVE]              9   K01",
			"N§CTEV    Cat. Evento                                       H  3",
			"J$IDOJ    CodOgg                       RN                   H 15",
			"J$AZIO_RN AziExe                                            H 02",
			"J§AZIO_RN Ref                          VOCOD_VER            O 02",
			"J$MSCH_RN Modello scheda                                    H 15",
			"J$SSCH_RN Sottoc. scheda                                    H 10",
			"J$FUNS_RN Funzione finale                                   H500",
			"J$PG36_RN PgmA36                                            H 02",
			"J$TIPF_RN TipFlt                                            H 03",
			"J$CODF_RN CodFlt                                            H 15",
			"J$INZD_RN InzDat                                            H500",
			"J$COEN    CodOgg                       CNNOM                H 15",
			"J$AZIO_CN AziExe                                            H 02",
			"J§AZIO_CN Acc                          VOCOD_VER            O 02",
			"J$MSCH_CN Modello scheda                                    H 15",
			"J$SSCH_CN Sottoc. scheda                                    H 10",
			"J$FUNS_CN Funzione finale                                   H500",
			"J$PG36_CN PgmA36                                            H 02",
			"J$TIPF_CN TipFlt                                            H 03",
			"J$CODF_CN CodFlt                                            H 15",
			"J$INZD_CN InzDat                                            H500",
			"$$NOME    Nome                                               256",
			"$$COGN    Cognome                                            256",
			"$$RAGS    Azienda                                            256",
			"$$FUNZ    Qualifica                                          256",
			"$$INT     Telefono                                           256",
			"$$CEL     Cellulare                                          256",
			"$$FAX     Fax                                                256",
			"$$INDI    Indirizzo                                          256",
			"$$CAPA    CAP                                                256",
			"$$DCOM    Comune                                             256",
			"$$DNAZ    Nazione                                            256",
			"$$DOMI    Sito internet                                      256",
			"$$MAIL    Email                        INMAIL                256",
			"R1NOME    personFirstName                                   H256",
			"R1COGN    personLastName                                    H256",
			"R1COEN    companyName                                       H256",
			"R1FUNZ    job                                               H256",
			"R2INT     phones[work][0]                                   H256",
			"R2CEL     phones[mobile][0]                                 H256",
			"R2FAX     phones[workFax][0]                                H256",
			"R1TIEN    TipoEnte                                          H256",
			"R1INDI    addresses[0][street]                              H256",
			"R1CAPA    addresses[0][zip]                                 H256",
			"R1CCOM    addresses[0][city]           TAV§C                H256",
			"R1NAZI    addresses[0][country]        TAV§N                H256",
			"R1DOMI    urls[homePage][0]                                 H226",
			"RX0005    urls[work][0]                                     H256",
			"RX0006    ExtractedSite                                     H256",
			"RXIMG     SAVED_FILE[001]                                   H256",
			"RX0008    XXXotherInfo[0]              INMAIL               H256",
			"R1MAIL    emails[work][0]              INMAIL               H256",
			"RX0009    emails[work][1]              INMAIL               H256",
			"RX0010    emails[home][0]              INMAIL               H256",
			"RX0011    ExtractedMail[0]             INMAIL               H256", })
	private QArray<QCharacter> swkestbiv;
	/**
	 * Values that run parallel to the swkestbiv rows. car_dat fills them from row 29 onward, and
	 * festbiv appends entries 42 and up to each grid row.
	 */
	@DataDef(dimension = 100, length = 256)
	private QArray<QCharacter> sbiv;

	// File dbf standard
	private BRENTI0F brenti;
	private P5EVEN0F p5even;

	// Area build-in
	@DataDef(length = 30000)
	private QCharacter strsql;
	/**
	 * The Fld value of the first .S01 line that starts with <Riga, with Ã replaced by A. Every
	 * attribute is then taken from this text.
	 */
	@DataDef(length = 2560)
	private QCharacter aa2560;
	/**
	 * The value of the attribute currently being handled in car_dat's row loop. natgiu also scans
	 * it.
	 */
	@DataDef(length = 256)
	private QCharacter aaa256;
	@DataDef(length = 256)
	private QCharacter k_r1mail;
	/**
	 * The row code, from positions 1 to 10 of the current swkestbiv row, which selects the target
	 * field in car_dat.
	 */
	@DataDef(length = 10)
	private QCharacter $$cdba;
	/**
	 * The attribute name, from positions 11 to 39 of the current swkestbiv row.
	 */
	@DataDef(length = 29)
	private QCharacter $$cbiv;
	/**
	 * The contact fields from $$nome down to $$rags are filled by car_dat for the current event.
	 * festbiv reads them into the INIZD strings and the fixed grid columns.
	 */
	@DataDef(length = 30)
	private QCharacter $$nome;
	@DataDef(length = 30)
	private QCharacter $$cogn;
	@DataDef(length = 30)
	private QCharacter $$int;
	@DataDef(length = 30)
	private QCharacter $$cel;
	@DataDef(length = 30)
	private QCharacter $$fax;
	@DataDef(length = 3)
	private QCharacter $$tien;
	@DataDef(length = 100)
	private QCharacter $$funz;
	@DataDef(length = 100)
	private QCharacter $$indi;
	@DataDef(length = 10)
	private QCharacter $$capa;
	/**
	 * Starts as the city text and is replaced by the TAV§C code when the lookup finds one; $$dcom
	 * keeps the text.
	 */
	@DataDef(length = 10)
	private QCharacter $$ccom;
	@DataDef(length = 35)
	private QCharacter $$dcom;
	/**
	 * The nation code from the TAV§N lookup, while $$nazi and $$dnaz keep the text.
	 */
	@DataDef(length = 6)
	private QCharacter $$cnaz;
	@DataDef(length = 25)
	private QCharacter $$nazi;
	@DataDef(length = 35)
	private QCharacter $$dnaz;
	@DataDef(length = 100)
	private QCharacter $$domi;
	@DataDef(length = 256)
	private QCharacter $$mail;
	@DataDef(length = 100)
	private QCharacter $$rags;
	/**
	 * The username( attribute of the parsed row, which goes into grid column 5.
	 */
	@DataDef(length = 10)
	private QCharacter $$user;
	/**
	 * The event key, made of E3, the event type, a slash and the event number.
	 */
	@DataDef(length = 50)
	private QCharacter $$key;
	/**
	 * Holds the RXIMG attribute value.
	 */
	@DataDef(length = 500)
	private QCharacter $$img;
	/**
	 * The referent code. When it is blank the referent columns use action 01 with a new-entry
	 * setup, otherwise action 02 with layout REGESA_A.
	 */
	@DataDef(length = 15)
	private QCharacter j$idoj;
	@DataDef(length = 2)
	private QCharacter j$azio_rn;
	@DataDef(length = 10)
	private QCharacter jçazio_rn;
	@DataDef(length = 15)
	private QCharacter j$msch_rn;
	@DataDef(length = 10)
	private QCharacter j$ssch_rn;
	@DataDef(length = 500)
	private QCharacter j$funs_rn;
	@DataDef(length = 2)
	private QCharacter j$pg36_rn;
	@DataDef(length = 3)
	private QCharacter j$tipf_rn;
	@DataDef(length = 15)
	private QCharacter j$codf_rn;
	@DataDef(length = 500)
	private QCharacter j$inzd_rn;
	/**
	 * The company code. When it is blank the company columns use action 01, otherwise action 02
	 * with layout REGESA_B.
	 */
	@DataDef(length = 15)
	private QCharacter j$coen;
	@DataDef(length = 2)
	private QCharacter j$azio_cn;
	@DataDef(length = 10)
	private QCharacter jçazio_cn;
	@DataDef(length = 15)
	private QCharacter j$msch_cn;
	@DataDef(length = 10)
	private QCharacter j$ssch_cn;
	@DataDef(length = 500)
	private QCharacter j$funs_cn;
	@DataDef(length = 2)
	private QCharacter j$pg36_cn;
	@DataDef(length = 3)
	private QCharacter j$tipf_cn;
	@DataDef(length = 15)
	private QCharacter j$codf_cn;
	@DataDef(length = 500)
	private QCharacter j$inzd_cn;
	/**
	 * The row index for the swkestbiv and sbiv loops; it starts at 29 in car_dat and at 42 in
	 * festbiv.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal nwk;
	/**
	 * The row index for festbiv's first loop. It is reused as a scan position in natgiu and in the
	 * mail domain split.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	@DataDef(precision = 5, packed = true)
	private QDecimal $y;
	/**
	 * The outcome of car_dat: 0 when reset, E after a READ/DIR error that was already reported,
	 * and 1 once a .S01 entry was found and the file read began.
	 */
	@DataDef(length = 1)
	private QCharacter $ok;
	/**
	 * The legal-form suffix that natgiu tries to strip next.
	 */
	@DataDef(length = 10, varying = true)
	private QCharacter $natgiu;
	/**
	 * A counter that starts at 1 for each festbiv run and grows by one for each fetched event,
	 * including skipped ones.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_rerefe_02o_1;
	/**
	 * The event number moved left-aligned into 9 characters for grid column 7.
	 */
	@DataDef(length = 9)
	private QCharacter $como9;
	/**
	 * A counter of READ/DIR passes in car_dat.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_rerefe_02o_2;
	/**
	 * The first character of the £J18 RIT output, set in £inizi. The value C leaves rows 1 and 2
	 * of the column definitions unchanged.
	 */
	@DataDef(length = 1)
	private QCharacter xkdv;

	/**
	 * The entry parameters, in this order: £uibds, jat$ds, £uibpr, £uibsu and £uibdo.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
				£Uib.£uibds,
				£Ja.jat$ds,
				£Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	/**
	 * Sets the SQL options before any cursor use, brackets the work with imp0 and fin0, and turns
	 * on the INRT indicator at the end. The flow is chosen from £uibme: positions 1 to 3 must be
	 * EST, CLO or PRW and positions 5 to 7 must be BIV. For example EST.BIV runs festbiv and
	 * CLOxBIV runs fclobiv, whatever position 4 holds; any other value runs no flow.
	 */
	@Main
	public void _main() {
		// *=====================================================================
		// * WF REFERENTI PER EVENTI BIV
		// *=====================================================================
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		// Under this cursor-close option a cursor can stay open from an earlier call, which is why
		// c1 is closed before each prepare.
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		imp0();

		if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("EST") && £Uib.£uibds.£uibme.qSubst(5, 3).eq("BIV")) {
			festbiv();

		} else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("CLO") && £Uib.£uibds.£uibme.qSubst(5, 3).eq("BIV")) {
			fclobiv();

		} else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("PRW") && £Uib.£uibds.£uibme.qSubst(5, 3).eq("BIV")) {
			fprwbiv();

		}
		qRPJ.qLabel(TAG.G9MAIN);

		fin0();
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Must run before any flow so that £Jax is set up through its import call.
	 */
	public void imp0() {
		// ini import
		£Jax.£jax_imp0();
		// end import

	}

	/**
	 * The matching £Jax finish call, made after the flow method returns.
	 */
	public void fin0() {
		// ini finish
		£Jax.£jax_fin0();
		// end finish

	}

	/**
	 * Builds one work-grid row for each open event. The select takes events of type £C3 with
	 * status 10, filtered by an optional responsible person and sorted newest first. For each
	 * fetched event, car_dat parses the .S01 file and the event is skipped unless $ok ends as 1. A
	 * kept event gets its referent and company action columns, a pipe-delimited value string and
	 * an insert through £jax_arig. The grid is opened by £jax_agri and £jax_arig_i and closed by
	 * £jax_arig_f after the loop.
	 */
	public void festbiv() {

		// *--------------------------------------------------------------------------
		// * ESTRAE EVENTI E PREPARA FILE DI WORK

		// * ESTRAE EVENTI

		strsql.eval(

		// ini select
				"Select * " +

				" From P5EVEN0F " +

				" Where N§TEVE='£C3' And N§STAT='10'"

		);

		// end select

		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Resp(", " ", null, null).ne("")) {
			// Applies only when £uibpa has a Resp( attribute. Single quotes are doubled so the
			// value stays one SQL literal: Resp(O'N) gives AND N§RESP='O''N'.
			strsql.eval(strsql.qTrim().s() + " AND N§RESP='" + £Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Resp(", " ", null, null).s().replace("'", "''") + "'");
		}

		// Ordering by event number descending puts the newest events first in the grid.
		strsql.eval(strsql.qTrim().s() + " Order by N§NREV DESC ");

		// The column definitions must be handed to £Jax before £jax_agri creates the grid.
		£Jax.£jaxswk.eval(swkestbiv);
		// Unless xkdv is C, rows 1 and 2 are each overlaid on £jaxdscol, get H in £jaxcio and are
		// written back, so only those two columns change.
		if (xkdv.ne("C")) {
			$x.eval(1);
			while (qRPJ.qRunnable() && $x.le(2)) {
				£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
				£Jax.£jaxdscol.£jaxcio.eval("H");
				£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);

				$x.eval($x.i() + 1);
			}
		}

		// The grid creation and row initialisation must come before the first £jax_arig insert in
		// the loop.
		£Jax.£jax_agri();

		£Jax.£jax_arig_i();

		c1.close();
		s1.prepare(strsql);
		c1.open();
		£mu_rerefe_02o_1.eval(1);
		while (qRPJ.qRunnable()){
			c1.next(p5even);
			// A negative sqlcod means an error and 100 means no more rows; either one ends the
			// loop.
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				break;
			}

			// Refreshes every contact and j$ field for this event; car_dat clears them before
			// parsing.
			car_dat();

			// When $ok is E, car_dat has already sent a message, so message 1 with the folder path
			// is sent only in the other not-found cases. The counter still advances before the
			// event is skipped.
			if ($ok.ne("1")) {
				if (!$ok.eq("E")) {
					£Jax.£jaxdsmsg.£jaxmtyp.eval("I");
					£Jax.£jaxdsmsg.£jaxmliv.eval("50");
					£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(1).qTrim().s() + " " + £Oav.£oavdo.£oavo_vaes.qTrim().s());
					£Jax.£jax_bmes();
				}
				£mu_rerefe_02o_1.plus(1);
				continue;
			}

			// For event type £C3 and number 123 the key is E3£C3/123.
			$$key.eval("E3" + p5even.nçteve.qTrim().s() + "/" + qRPJ.qChar(p5even.nçnrev, null).s());
			// A new referent gets a finish function string that carries TipEve and NumEve. These
			// are the same attributes fclobiv reads from £uibd1 when the object type is not E3.
			// The INIZD string pre-fills the entry from the parsed fields and adds the R1FONT
			// value loaded in £inizi.
			if (j$idoj.eq("")) {
				j$azio_rn.eval("01");
				jçazio_rn.eval("000111");
				j$funs_rn.eval(
						"F(FBK;REREFE_02;CLO.BIV) 1(RN;;[J$IDOJ]) P(&PA.*ALL) INPUT(&IN.*ALL TipEve(" + p5even.nçteve.qTrim().s()
								+ ") " + "NumEve(" + qRPJ.qChar(p5even.nçnrev, null).s() + "))"
				);
				j$pg36_rn.eval("OA");
				j$tipf_rn.eval("S-");
				j$codf_rn.eval("REGESA/NA");
				j$inzd_rn.eval(

				// ini INIZD rn
						"Orig(P5EVEN) KEY(" + $$key.qTrim().s() + ") " +

						"R1MAIL(" + $$mail.qTrim().s() + ") " +
						"R1NOME(" + $$nome.qTrim().s() + ") " +
						"R1COGN(" + $$cogn.qTrim().s() + ") " +
						"R1TIEN(" + $$tien.qTrim().s() + ") " +
						"R1COEN(" + j$coen.qTrim().s() + ") " +
						"R1FUNZ(" + $$funz.qTrim().s() + ") " +
						"K/£RN/A34(" + $$int.qTrim().s() + ") " +
						"K/£RN/A30(" + $$cel.qTrim().s() + ") " +
						"K/£RN/A36(" + $$fax.qTrim().s() + ") " +
						"R1INDI(" + $$indi.qTrim().s() + ") " +
						"R1CAPA(" + $$capa.qTrim().s() + ") " +
						"R1CCOM(" + $$ccom.qTrim().s() + ") " +
						"R1NAZI(" + $$nazi.qTrim().s() + ") " +
						"R1CNAZ(" + $$cnaz.qTrim().s() + ") " +
						"R1DOMI(" + $$domi.qTrim().s() + ") " +
						"R1FONT(" + £Re.re1$ds.t$re1l.qTrim().s() + ") "
				// end INIZD rn

				);
			} else {
				// An existing referent needs no setup function or init string, only the REGESA_A
				// layout.
				j$azio_rn.eval("02");
				jçazio_rn.eval("000112");
				j$msch_rn.eval("");
				j$ssch_rn.eval("");
				j$funs_rn.eval("");
				j$pg36_rn.eval("OA");
				j$tipf_rn.eval("LAY");
				j$codf_rn.eval("REGESA_A");
				j$inzd_rn.eval("");
			}

			// The company columns follow the same rule as the referent: a new company gets an init
			// string built from the parsed address, while an existing one only gets the REGESA_B
			// layout.
			if (j$coen.eq("")) {
				j$azio_cn.eval("01");
				jçazio_cn.eval("000111");
				j$funs_cn.eval("");
				j$pg36_cn.eval("OA");
				j$tipf_cn.eval("S-");
				j$codf_cn.eval("REGESA/NB");
				j$inzd_cn.eval(
						"Orig(P5EVEN) KEY(" + $$key.qTrim().s() + ")" +
								"E§RAGS(" + $$rags.qTrim().s() + ") " +
								"E§INDI(" + $$indi.qTrim().s() + ") " +
								"E§CAPA(" + $$capa.qTrim().s() + ") " +
								"E§CCOM(" + $$ccom.qTrim().s() + ") " +
								"E§NAZI(" + $$nazi.qTrim().s() + ") " +
								"E§CNAZ(" + $$cnaz.qTrim().s() + ") " +
								"J/E10(" + $$domi.qTrim().s() + ") "
				);
			} else {
				j$azio_cn.eval("02");
				jçazio_cn.eval("000112");
				j$msch_cn.eval("");
				j$ssch_cn.eval("");
				j$funs_cn.eval("");
				j$pg36_cn.eval("OA");
				j$tipf_cn.eval("LAY");
				j$codf_cn.eval("REGESA_B");
				j$inzd_cn.eval("");
			}

			// The value string that follows must keep the order of swkestbiv rows 1 to 41. Each
			// value is trimmed and followed by a pipe, so a blank field still takes its place as
			// an empty slot.
			$como9.movel(p5even.nçnrev);

			// *--------------------------------------------------------------------------
			// * ESTRAE ARIG DA FEED 1
			£Jax.£jaxdsgen.£jaxcp.eval(
					"VO;COD_SOS;000032" + "|" + "VO;COD_SOS;000022" +
							"|" + qRPJ.qChar(p5even.nçdate, null).qTrim().s() + // _DATA_EVENTO
							"|" + qRPJ.qChar(p5even.nçorae, null).qTrim().s() + // _ORA_EVENTO
							"|" + $$user.qTrim().s() +
							"|" + p5even.nçteve.qTrim().s() + // _TIPO_EVENTO
							"|" + $como9.qTrim().s() + // _NUMERO_EVENTO
							"|" + p5even.nçctev.qTrim().s() + // _CATEGORIA_EVENTO
							"|" + j$idoj.qTrim().s() +
							"|" + j$azio_rn.qTrim().s() +
							"|" + jçazio_rn.qTrim().s() +
							"|" + j$msch_rn.qTrim().s() +
							"|" + j$ssch_rn.qTrim().s() +
							"|" + j$funs_rn.qTrim().s() +
							"|" + j$pg36_rn.qTrim().s() +
							"|" + j$tipf_rn.qTrim().s() +
							"|" + j$codf_rn.qTrim().s() +
							"|" + j$inzd_rn.qTrim().s() +
							"|" + j$coen.qTrim().s() +
							"|" + j$azio_cn.qTrim().s() +
							"|" + jçazio_cn.qTrim().s() +
							"|" + j$msch_cn.qTrim().s() +
							"|" + j$ssch_cn.qTrim().s() +
							"|" + j$funs_cn.qTrim().s() +
							"|" + j$pg36_cn.qTrim().s() +
							"|" + j$tipf_cn.qTrim().s() +
							"|" + j$codf_cn.qTrim().s() +
							"|" + j$inzd_cn.qTrim().s() +
							"|" + $$nome.qTrim().s() +
							"|" + $$cogn.qTrim().s() +
							"|" + $$rags.qTrim().s() +
							"|" + $$funz.qTrim().s() +
							"|" + $$int.qTrim().s() +
							"|" + $$cel.qTrim().s() +
							"|" + $$fax.qTrim().s() +
							"|" + $$indi.qTrim().s() +
							"|" + $$capa.qTrim().s() +
							"|" + $$dcom.qTrim().s() +
							"|" + $$dnaz.qTrim().s() +
							"|" + $$domi.qTrim().s() +
							"|" + $$mail.qTrim().s() +
							"|"
			);

			// The fixed part above fills columns 1-41. The loop then appends sbiv values starting
			// from definition row 42 and stops at the first blank row.
			nwk.eval(42);
			// The loop is also bounded by the array size of 100. With rows 42 to 62 filled and row
			// 63 blank, it appends 21 values.
			while (qRPJ.qRunnable() && nwk.le(qRPJ.qElem(swkestbiv)) && !swkestbiv.get(nwk).eq("")) {
				// £jaxcp is trimmed before each append, so each new value directly follows the
				// last pipe.
				£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.qTrim().s() + sbiv.get(nwk).qTrim().s() + "|");

				nwk.eval(nwk.i() + 1);
			}

			// *--------------------------------------------------------------------------
			// * Insert riga su AR.IG
			£Jax.£jax_arig();

			£mu_rerefe_02o_1.plus(1);
		}
		// * Chiude file di WORK

		£Jax.£jax_arig_f();

	}

	/**
	 * Sets $ok and, on success, every parsed field for the event currently in p5even. The folder
	 * path comes from £Oav attribute G/28 of the event. Repeated READ/DIR requests look for an
	 * entry containing .S01 followed by a blank, and that file is then read up to its first <Riga
	 * line. Attributes are extracted by the swkestbiv rows from 29 on, with company, city, nation
	 * and referent codes resolved through £K40 and £Irn. The company fallbacks at the end run even
	 * when no .S01 file was parsed.
	 */
	public void car_dat() {
		// The reset is needed because $ok otherwise keeps the last event's outcome.
		$ok.eval("0");
		// The event number is edited with code X into £oavc1. The returned £oavo_vaes is used as
		// the folder path by the directory read and by the messages.
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("E3");
		£Oav.£oavp1.eval("£C3");
		£Oav.£oavc1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
		£Oav.£oavat.eval("G/28");
		£Oav.£oav();
		£mu_rerefe_02o_2.eval(1);
		while (qRPJ.qRunnable()) {
			// The input area is cleared on every pass so that no field from an earlier request is
			// left set.
			£H80.£h80di.clear();
			£H80.£h80di.£h80i_fu.eval("READ");
			£H80.£h80di.£h80i_me.eval("DIR");
			£H80.£h80di.£h80i_dq.eval("");
			£H80.£h80di.£h80i_ph.eval(£Oav.£oavdo.£oavo_vaes.qTrim());
			£H80.£h80();
			// On error the text from £Dms with the H80 message id is combined with message 6 and
			// the path. The message is sent at level 20 and $ok becomes E.
			if (qRPJ.qIN.get(35).b()) {
				£Dms.£dmsaz.eval("7");
				£Dms.£dmsme.eval(£H80.£h80do.£h80o_ms);
				£Dms.£dmsfi.eval(£H80.£h80do.£h80o_fi);
				£Dms.£dmsg();
				£Jax.£jaxdsmsg.£jaxmtyp.eval("I");
				£Jax.£jaxdsmsg.£jaxmliv.eval("20");
				£Jax.£jaxdsmsg.£jaxmtxt.eval(
				// ini errh80
						£Dms.£dmste.qTrim().s() + " " +
								£H80.£h80do.£h80o_tx.qTrim().s() +
								" (Err. H80 " +
								£H80.£h80do.£h80o_ms.qTrim().s() +
								"/" +
								£H80.£h80do.£h80o_fi.qTrim().s() +
								", " +
								txt.get(6).qTrim().s() +
								" " +
								£Oav.£oavdo.£oavo_vaes.qTrim().s() +
								")"
				// end errh80
				);
				£Jax.£jax_bmes();
				$ok.eval("E");
				break;
			}

			// The match needs .S01 followed by a blank, so an entry named a.S01 matches while
			// a.S01.bak does not. A blank entry also ends the search.
			if (£H80.£h80do.£h80o_og.eq("") || £H80.£h80do.£h80o_og.qScan(".S01 ").gt(0)) {
				break;
			}

			£mu_rerefe_02o_2.plus(1);
		}
		// Only an entry that matched .S01 reaches the file read; otherwise the fields keep their
		// previous values.
		if (£H80.£h80do.£h80o_og.qScan(".S01 ").gt(0)) {
			// $ok becomes 1 as soon as reading starts, even if no <Riga line is found before
			// indicator 35 ends the loop.
			while (qRPJ.qRunnable() && !qRPJ.qIN.get(35).b()) {
				$ok.eval("1");
				£H80.£h80di.£h80i_fu.eval("READ");
				£H80.£h80di.£h80i_me.eval("FILE");
				£H80.£h80di.£h80i_dq.eval("");
				£H80.£h80di.£h80i_ph.eval(£H80.£h80do.£h80o_og.qTrim());
				£H80.£h80();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}
				if (£H80.£h80do.£h80o_co.qSubst(1, 5).eq("<Riga")) {
					aa2560.eval(£Jax.p_rxval(£H80.£h80do.£h80o_co.s(), "Fld"));
					aa2560.eval(£Jax.p_rxlate(aa2560.s(), "Ã", "A", null, null));
					break;
				}
			}
			// *--------------------------------------------------------------------------
			// * PULISCE CAMPI
			£Jax.£jaxdsgen.£jaxcp.clear();
			// These are class fields that festbiv reads for every event, so they are cleared to
			// stop one event's values from carrying into the next.
			$$nome.clear();
			$$cogn.clear();
			$$int.clear();
			$$cel.clear();
			$$fax.clear();
			$$tien.clear();
			$$funz.clear();
			$$indi.clear();
			$$capa.clear();
			$$ccom.clear();
			$$dcom.clear();
			$$nazi.clear();
			$$dnaz.clear();
			$$cnaz.clear();
			$$domi.clear();
			$$mail.clear();
			$$key.clear();
			j$idoj.clear();
			j$coen.clear();
			j$azio_rn.clear();
			jçazio_rn.clear();
			j$msch_rn.clear();
			j$ssch_rn.clear();
			j$funs_rn.clear();
			j$pg36_rn.clear();
			j$tipf_rn.clear();
			j$codf_rn.clear();
			j$inzd_rn.clear();
			j$azio_cn.clear();
			jçazio_cn.clear();
			j$msch_cn.clear();
			j$ssch_cn.clear();
			j$funs_cn.clear();
			j$pg36_cn.clear();
			j$tipf_cn.clear();
			j$codf_cn.clear();
			j$inzd_cn.clear();
			$$user.eval(£Jax.p_rxatt(aa2560.s(), "username(", " ", null, null));
			sbiv.clear();
			// The scan starts at row 29 ($$NOME), so sbiv entries 29 to 41 are filled too,
			// although the row codes there select no field.
			nwk.eval(29);
			while (qRPJ.qRunnable() && nwk.le(qRPJ.qElem(swkestbiv)) && !swkestbiv.get(nwk).eq("")) {
				$$cdba.eval(swkestbiv.get(nwk).qSubst(1, 10));
				$$cbiv.eval(swkestbiv.get(nwk).qSubst(11, 29));
				aaa256.clear();
				// The entity type is always NOM for the R1TIEN row, whatever the row text holds.
				if ($$cdba.eq("R1TIEN")) {
					aaa256.eval("NOM");
				} else {
					// The search key is the trimmed attribute name followed by an opening
					// parenthesis, for example personFirstName( or phones[work][0](.
					aaa256.eval(£Jax.p_rxatt(aa2560.s(), $$cbiv.qTrim().s() + "(", " ", null, null));
				}

				// The company text is searched by its CNNOM alias. If nothing is found, natgiu
				// retries the search with known legal-form suffixes removed.
				if ($$cdba.eq("R1COEN")) {
					$$rags.eval(aaa256);
					// * RICERCA IN ANAGRAFICA AZIENDE
					£K40.£k40dsi.clear();
					£K40.£k40dsi.£k40i_tp.eval("CNNOM");
					£K40.£k40dsi.£k40i_de.eval(aaa256);
					£K40.£k40dsi.£k40i_pa.eval("");
					if (£K40.£k40dsi.£k40i_tp.qSubst(1, 2).eq("CN")) {
						£K40.£k40dsi.£k40i_fu.eval("ALI");
						£K40.£k40dsi.£k40i_me.eval("NOR");

					} else {
						£K40.£k40dsi.£k40i_fu.eval("");
						£K40.£k40dsi.£k40i_me.eval("");

					}
					£K40.£k40();
					if (£K40.£k40dso.£k40o_cd.eq("")) {
						// * TOGLIE IL SUFFISSO NATURA GIURIDICA

						$natgiu.eval("S.p.A. ");
						natgiu();
						$natgiu.eval("S.P.A. ");
						natgiu();
						$natgiu.eval("S.p.A..");
						natgiu();
						$natgiu.eval("SPA ");
						natgiu();
						$natgiu.eval("S.r.l. ");
						natgiu();
						$natgiu.eval("s.r.l. ");
						natgiu();
						$natgiu.eval("srl ");
						natgiu();
						$natgiu.eval("SRL ");
						natgiu();
					}

					// Holds whatever code the last lookup returned, and stays blank when none
					// matched.
					j$coen.eval(£K40.£k40dso.£k40o_cd);
				}
				// * ESTRAE FIELD CONTATTI CODLET
				sbiv.get(nwk).eval(aaa256.qTrim());

				if ($$cdba.eq("R1MAIL")) {
					$$mail.eval(aaa256);
				} else if ($$cdba.eq("RX0011")) {
					if ($$mail.eq("")) {
						$$mail.eval(aaa256);
					}
				} else if ($$cdba.eq("R1NOME")) {
					$$nome.eval(aaa256);
				} else if ($$cdba.eq("R1COGN")) {
					$$cogn.eval(aaa256);
				} else if ($$cdba.eq("R2INT ")) {
					$$int.eval(aaa256);
				} else if ($$cdba.eq("R2CEL ")) {
					$$cel.eval(aaa256);
				} else if ($$cdba.eq("R2FAX ")) {
					$$fax.eval(aaa256);
				} else if ($$cdba.eq("R1TIEN")) {
					$$tien.eval(aaa256);
				} else if ($$cdba.eq("R1FUNZ")) {
					$$funz.eval(aaa256);
				} else if ($$cdba.eq("R1INDI")) {
					$$indi.eval(aaa256);
				} else if ($$cdba.eq("R1CAPA")) {
					$$capa.eval(aaa256);
				} else if ($$cdba.eq("R1CCOM")) {
					// The £K40 input is not cleared here; the type, text, parameter, function and
					// method are set one by one instead.
					$$ccom.eval(aaa256);
					$$dcom.eval(aaa256);
					£K40.£k40dsi.£k40i_tp.eval("TAV§C");
					£K40.£k40dsi.£k40i_de.eval($$ccom);
					£K40.£k40dsi.£k40i_pa.eval("");
					£K40.£k40dsi.£k40i_fu.eval("");
					£K40.£k40dsi.£k40i_me.eval("");
					£K40.£k40();
					if (£K40.£k40dso.£k40o_cd.ne("")) {
						$$ccom.eval(£K40.£k40dso.£k40o_cd);
					}

				} else if ($$cdba.eq("R1NAZI")) {
					$$nazi.eval(aaa256);
					$$dnaz.eval(aaa256);
					£K40.£k40dsi.£k40i_tp.eval("TAV§N");
					£K40.£k40dsi.£k40i_de.eval($$nazi);
					£K40.£k40dsi.£k40i_pa.eval("");
					£K40.£k40dsi.£k40i_fu.eval("");
					£K40.£k40dsi.£k40i_me.eval("");
					£K40.£k40();
					if (£K40.£k40dso.£k40o_cd.ne("")) {
						$$cnaz.eval(£K40.£k40dso.£k40o_cd);
					}
				} else if ($$cdba.eq("R1DOMI")) {
					$$domi.eval(aaa256);
				} else if ($$cdba.eq("RX0005")) {
					if ($$domi.eq("")) {
						$$domi.eval(aaa256);
					}
				} else if ($$cdba.eq("RXIMG")) {
					$$img.eval(aaa256);
				}
				nwk.eval(nwk.i() + 1);
			}
			// When a mail address exists, the referent is looked up by mail, and indicator 35 off
			// means found. Without a mail address the referent is searched by the text name
			// followed by surname.
			if ($$mail.ne("")) {
				// RICERCA REFERENTE DA MAIL
				£Irn.rerefe.r1mail.eval($$mail);

				£Irn.£irndsi.£irni_fu.eval("CHA");
				£Irn.£irndsi.£irni_me.eval("2L");
				£Irn.£irndsi.£irni_nk.eval(1);
				£Irn.£irn();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					j$idoj.eval(£Irn.rerefe.r1idoj);

				}

			} else {
				// CODICE NON TROVATO CERCA IN RN SE REFERENTE ESISTE
				£K40.£k40dsi.£k40i_tp.eval("RN");
				£K40.£k40dsi.£k40i_de.eval($$nome.qTrim().s() + " " + $$cogn.qTrim().s());
				£K40.£k40dsi.£k40i_pa.eval("");
				£K40.£k40dsi.£k40i_fu.eval("ALI");
				£K40.£k40dsi.£k40i_me.eval("NOR");

				£K40.£k40();
				j$idoj.eval(£K40.£k40dso.£k40o_cd);
			}
		}
		// *FORZA AGGANCIO REFERENTE AD AZIENDA
		if (j$coen.eq("") && $$domi.ne("")) {
			£K40.£k40dsi.£k40i_de.eval(£Jax.p_rxlate($$domi.s(), "http://", "", null, null));
			£K40.£k40dsi.£k40i_de.eval(£Jax.p_rxlate(£K40.£k40dsi.£k40i_de.s(), "www.", "", null, null));
			esc_dom1p();
			£K40.£k40dsi.£k40i_fu.eval("ALI");
			£K40.£k40dsi.£k40i_me.eval("NOR");
			£K40.£k40dsi.£k40i_tp.eval("CNNOM");
			£K40.£k40dsi.£k40i_pa.eval("");
			£K40.£k40();
			j$coen.eval(£K40.£k40dso.£k40o_cd);
		}

		if (j$coen.eq("") && $$mail.ne("")) {

			$x.eval($$mail.qScan("@"));
			if ($x.gt(1)) {
				£K40.£k40dsi.£k40i_de.eval($$mail.qSubst($x.i() + 1));
			} else {
				£K40.£k40dsi.£k40i_de.eval($$mail);
			}
			esc_dom1p();
			£K40.£k40dsi.£k40i_fu.eval("ALI");
			£K40.£k40dsi.£k40i_me.eval("NOR");
			£K40.£k40dsi.£k40i_tp.eval("CNNOM");
			£K40.£k40dsi.£k40i_pa.eval("");
			£K40.£k40();
			j$coen.eval(£K40.£k40dso.£k40o_cd);
		}

	}

	/**
	 * Each suffix is removed only when a blank follows it, which happens when the domain ends
	 * there and padding follows. So .it at the end of acme.it is removed, but the .it inside
	 * acme.it.x is not.
	 */
	public void esc_dom1p() {
		£K40.£k40dsi.£k40i_de.eval(£Jax.p_rxlate(£K40.£k40dsi.£k40i_de.s(), ".com ", "", null, null));
		£K40.£k40dsi.£k40i_de.eval(£Jax.p_rxlate(£K40.£k40dsi.£k40i_de.s(), ".it ", "", null, null));
		£K40.£k40dsi.£k40i_de.eval(£Jax.p_rxlate(£K40.£k40dsi.£k40i_de.s(), ".de ", "", null, null));
		£K40.£k40dsi.£k40i_de.eval(£Jax.p_rxlate(£K40.£k40dsi.£k40i_de.s(), ".fr ", "", null, null));
		£K40.£k40dsi.£k40i_de.eval(£Jax.p_rxlate(£K40.£k40dsi.£k40i_de.s(), ".ch ", "", null, null));
		£K40.£k40dsi.£k40i_de.eval(£Jax.p_rxlate(£K40.£k40dsi.£k40i_de.s(), ".es ", "", null, null));
		£K40.£k40dsi.£k40i_de.eval(£Jax.p_rxlate(£K40.£k40dsi.£k40i_de.s(), ".ch ", "", null, null));
		£K40.£k40dsi.£k40i_de.eval(£Jax.p_rxlate(£K40.£k40dsi.£k40i_de.s(), ".cn ", "", null, null));
		£K40.£k40dsi.£k40i_de.eval(£Jax.p_rxlate(£K40.£k40dsi.£k40i_de.s(), ".uk ", "", null, null));

	}

	/**
	 * The event key comes from the object fields when the type is E3, and otherwise from the
	 * TipEve( and NumEve( attributes of £uibd1, converted to 9 digits. The event is locked with
	 * LCK, status 80 is set and it is written with UPD. Indicator 35 after UPD then selects
	 * message 3 or message 2.
	 */
	public void fclobiv() {
		if (£Uib.£uibds.£uibt1.eq("E3")) {
			p5even.nçteve.eval(£Uib.£uibds.£uibp1);
			p5even.nçnrev.eval(qRPJ.qDec(£Uib.£uibds.£uibk1, 9, 0));
		} else {
			p5even.nçteve.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "TipEve(", " ", null, null));
			p5even.nçnrev.eval(qRPJ.qDec(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "NumEve(", " ", null, null), 9, 0));
		}
		£P5e.£p5efu.eval("LCK");
		£P5e.£p5eme.eval(RPJProgramSupport.Specials.BLANKS);
		£Fun.£fund1.£funp1.eval(p5even.nçteve);
		£Fun.£fund1.£funk1.eval(qRPJ.qChar(p5even.nçnrev, null));
		£Fun.£fund1.£funk2.eval("");
		£P5e.£p5e();
		p5even.nçstat.eval("80");
		£P5e.£p5efu.eval("UPD");
		£P5e.£p5e();
		£Jax.£jaxdsmsg.£jaxmtyp.eval("I");
		£Jax.£jaxdsmsg.£jaxmliv.eval("50");
		if (qRPJ.qIN.get(35).b()) {
			£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(3));
		} else {
			£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(2));
		}
		// The nine x characters at positions 8 to 16 of the chosen message are overwritten with
		// the event number.
		£Jax.£jaxdsmsg.£jaxmtxt.qSubst(8, 9).eval(qRPJ.qChar(p5even.nçnrev, null));
		£Jax.£jax_bmes();
	}

	/**
	 * An E3 object is read from P5EVEN0F and parsed with car_dat to get the referent; any other
	 * object type supplies the referent code directly in £uibk1. The file at the referent's G/27
	 * path is deleted first. Then the event image found by £K09 is copied to that path, and
	 * fclobiv closes the event if $ok is 1.
	 */
	public void fprwbiv() {
		$ok.eval("0");
		// The select uses the event key taken from the E3 object fields.
		if (£Uib.£uibds.£uibt1.eq("E3")) {
			p5even.nçteve.eval(£Uib.£uibds.£uibp1);
			p5even.nçnrev.eval(qRPJ.qDec(£Uib.£uibds.£uibk1, 9, 0));
			// The type and number pick out a single event, and the type has its quotes doubled in
			// the SQL literal.
			strsql.eval(

					// ini select
					"Select * " +
					" From P5EVEN0F " +
					" Where N§TEVE=" + "'" + p5even.nçteve.s().replace("'", "''") + "'" +
							" And N§NREV=" + "'" + qRPJ.qChar(p5even.nçnrev, null).s() + "'"

			);
			// end select
			c1.close();
			s1.prepare(strsql);
			c1.open();
			c1.next(p5even);
			// When the event is missing or the read fails, the method returns without sending any
			// message.
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				return;
			}
			car_dat();
			// Follows the same skip rule as festbiv: message 1 is sent unless car_dat already
			// reported an E.
			if ($ok.ne("1")) {
				if ($ok.ne("E")) {
					£Jax.£jaxdsmsg.£jaxmtyp.eval("I");
					£Jax.£jaxdsmsg.£jaxmliv.eval("50");
					£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(1).qTrim().s() + " " + £Oav.£oavdo.£oavo_vaes.qTrim().s());
					£Jax.£jax_bmes();
				}
				return;
			}
		} else {
			j$idoj.eval(£Uib.£uibds.£uibk1);
		}

		// Without a referent code there is no target path, so message 4 is sent and nothing is
		// copied or closed.
		if (j$idoj.eq("")) {
			£Jax.£jaxdsmsg.£jaxmtyp.eval("I");
			£Jax.£jaxdsmsg.£jaxmliv.eval("50");
			£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(4));
			£Jax.£jax_bmes();
			return;
		}
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("RN");
		£Oav.£oavp1.eval("");
		£Oav.£oavc1.eval(j$idoj);
		£Oav.£oavat.eval("G/27");
		£Oav.£oav();
		// The existing file at the referent path is deleted before the copy writes to the same
		// path.
		£H80.£h80di.clear();
		£H80.£h80di.£h80i_fu.eval("DELETE");
		£H80.£h80di.£h80i_me.eval("FILE");
		£H80.£h80di.£h80i_dq.eval("");
		£H80.£h80di.£h80i_ph.eval(£Oav.£oavdo.£oavo_vaes);
		£H80.£h80di.£h80i_pd.eval("");
		£H80.£h80();
		// SE PRESENTE IMMAGINE/FILE ASSOCIATA ALL'EVENTO VIENE COPIATO/A SU CODICE
		// REFERENTE
		£K09.£k09di.£k09i_fu.eval("OGG");
		£K09.£k09di.£k09i_me.eval("IMG");
		£K09.£k09di.£k09i_tp.eval("E3");
		// The event key comes from the same source that fclobiv later uses.
		if (£Uib.£uibds.£uibt1.eq("E3")) {
			£K09.£k09di.£k09i_pa.eval(£Uib.£uibds.£uibp1);
			£K09.£k09di.£k09i_cd.eval(£Uib.£uibds.£uibk1);
		} else {
			£K09.£k09di.£k09i_pa.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "TipEve(", " ", null, null));
			£K09.£k09di.£k09i_cd.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "NumEve(", " ", null, null));
		}
		£K09.£k09();

		£H80.£h80di.clear();
		£H80.£h80di.£h80i_fu.eval("COPY");
		£H80.£h80di.£h80i_me.eval("FILE");
		£H80.£h80di.£h80i_dq.eval("");
		£H80.£h80di.£h80i_ph.eval(£K09.£k09do.£k09o_cd);
		£H80.£h80di.£h80i_pd.eval(£Oav.£oavdo.£oavo_vaes);
		£H80.£h80();

		£Jax.£jaxdsmsg.£jaxmtyp.eval("I");
		£Jax.£jaxdsmsg.£jaxmliv.eval("50");
		// Indicator 35 after COPY selects the error text with message 7; otherwise message 5 is
		// sent and $ok is set to 1.
		if (qRPJ.qIN.get(35).b()) {
			£Jax.£jaxdsmsg.£jaxmtxt.eval(
			// ini errh80
					£Dms.£dmste.qTrim().s() + " " +
							£H80.£h80do.£h80o_tx.qTrim().s() +
							" (Err. H80 " +
							£H80.£h80do.£h80o_ms.qTrim().s() +
							"/" +
							£H80.£h80do.£h80o_fi.qTrim().s() +
							", " +
							txt.get(7).qTrim().s() +
							" " +
							£Oav.£oavdo.£oavo_vaes.qTrim().s() +
							")"
			// end errh80
			);
		} else {
			£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(5));
			$ok.eval("1");
		}

		£Jax.£jax_bmes();
		// When $ok is 1, fclobiv is called to close the event.
		if ($ok.eq("1")) {
			fclobiv();
		}
	}

	/**
	 * Runs only while the last company lookup found nothing. It looks for the suffix with a blank
	 * on each side; for ACME SRL in the 256-character field, the search for SRL finds it at 5, so
	 * ACME is searched again. Requiring $x above 1 keeps the text before the suffix from being
	 * empty.
	 */
	public void natgiu() {
		if (£K40.£k40dso.£k40o_cd.eq("")) {
			$x.eval(aaa256.qScan(" " + $natgiu.qTrim().s() + " "));
			if ($x.gt(1)) {
				£K40.£k40dsi.£k40i_de.eval(aaa256.qSubst(1, $x.i() - 1));
				£K40.£k40();
			}
		}
	}

	public void £jax_log() {
	}

	/**
	 * Translates the texts first when ££b£2i is not blank. It then initialises £Jax and loads the
	 * RE1 settings into re1$ds, clearing it when indicator 35 is on; festbiv reads t$re1l from
	 * there for R1FONT. Finally it stores the first character of £J18's RIT output in xkdv.
	 */
	public void £inizi() {
		// Inizializzazione pgm

		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		£Jax.£jax_inzp();
		£Jax.£jax_inz();
		£Rites.£ritst.eval("RE1");
		£Rites.£ritel.eval("*");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).b()) {
			£Re.re1$ds.clear();
		} else {
			£Re.re1$ds.eval(£Rites.£ritli);
		}
		£J18.£j18dsi.£j18i_fu.eval("RIT");
		£J18.£j18dsi.£j18i_me.eval("");
		£J18.£j18();
		xkdv.movel(£J18.£j18dso.£j18o_dv, true);

	}

	/**
	 * Makes two TRA requests to £A£b, one for txt and one for swkestbiv, each using the language
	 * from ££b£2i. Each array is passed in together with its element count and replaced by what
	 * comes back. The second request names start 11 and length 29, the same slice car_dat reads as
	 * the attribute name.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));

		£A£b.£a£b();

		txt.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKESTBIV");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swkestbiv);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkestbiv));

		£A£b.£a£b();

		swkestbiv.eval(£A£b.£a£bio);

	}
}
