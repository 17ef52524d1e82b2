/*
 * Serves list, calendar and participant requests for event records in P5EVEN0F, running one
 * function chosen in _main from the method code in £Uib.£uibds.£uibme. Most list functions build a
 * SELECT in strsql from request attributes, exit output and module conditions, then prepare s1 and
 * read c1 into the shared p5even buffer. Each fetched row becomes a pipe-separated line whose
 * values follow one of the swk column tables in order. Participant functions read and write
 * relation records through £C£e. Working values such as xinem, $rp, $rv, £pgmexit and xkdv live in
 * fields, so later calls and methods read what earlier ones left.
 */
package com.telbetix.erp.pgm.RE.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ZERO;

import com.telbetix.erp.file.dbf.BR.gen.BRCOMM0F;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3NTFC0F;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0L;
import com.telbetix.erp.file.dbf.P5.gen.P5EVENEL;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3G53;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.Bua3.gen.ua3IQR;
import com.telbetix.erp.module.Bua3.gen.ua3IVD;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PE8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3P5;
import com.telbetix.erp.module.P5.gen.ua3P5E;
import com.telbetix.erp.module.XX.gen.ua3ICM;
import com.telbetix.erp.module.XX.gen.ua3IRN;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3J18;
import com.telbetix.erp.module.XX.gen.ua3K09;
import com.telbetix.erp.module.XX.gen.ua3K14;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;
import com.telbetix.erp.module.XX.gen.ua3UID;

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
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Every working value is a field rather than a local, so methods hand data to each other through
 * shared state. An fsql_ method fills strsql and strwhr for the flis_ method that prepares them,
 * £dati and £input carry data to and from call_exit, and p5even holds whichever event row was
 * fetched or chained last.
 */
@Program(name = "REEVEN_01")
public class REEVEN_01 extends RPJProgram {

	/**
	 * G9MAIN is the only label; _main passes it to qRPJ.qLabel just before fin0.
	 */
	public enum TAG {
		G9MAIN
	};

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the numbered indicators read after module calls, the qRunnable guard on every loop,
	 * qCall for external programs and the qEditc and qXlate helpers. Indicator 35 decides whether
	 * a read loop stops or a row is skipped, and indicator 90 is set once a list row is written.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Holds the SQL options set in _main and sqlca. Its sqlcod is checked after every prepare,
	 * where a negative value stops the list, and after every fetch, where a negative value or 100
	 * ends the read loop.
	 */
	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * All the injected modules are driven the same way: set input fields, call the method named
	 * like the module, then read output fields. Many of them report a miss or an error through
	 * indicator 35 instead of a return value, so that indicator must be read right after the call
	 * that set it.
	 */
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
	private ua3UID £Uid;
	@Inject
	private ua3IRN £Irn;
	@Inject
	private ua3IQ3 £Iq3;
	@Inject
	private ua3IQR £Iqr;
	@Inject
	private ua3G40 £G40;
	@Inject
	private ua3Cua3E £C£e;
	@Inject
	private ua3IVD £Ivd;
	@Inject
	private ua3J18 £J18;
	@Inject
	private ua3G43 £G43;
	@Inject
	private ua3K09 £K09;
	@Inject
	private ua3PE8 £Pe8;
	@Inject
	private ua3AUA £Aua;
	@Inject
	private ua3K14 £K14;
	@Inject
	private ua3G53 £G53;
	@Inject
	private ua3P5E £P5e;
	@Inject
	private ua3P5 £P5;
	@Inject
	private ua3CKO £Cko;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3ICM £Icm;

	/**
	 * Entry parameters, in the order the caller supplies them. The first, £uibds, carries the
	 * method code, the object type and parameter, the keys and the attribute string £uibd1, from
	 * which nearly every option here is read with £Jax.p_rxatt.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	/**
	 * Keyed by event type and event number. A chain loads the found record into p5even, the same
	 * buffer the cursor fetches into, so a chain made while a row is being written overwrites that
	 * row unless p5even is saved first.
	 */
	protected transient QKSDataSet<P5EVEN0L> p5evenr;
	/**
	 * Read by type plus parent event number with setll and reade, so flispar walks the children of
	 * one event. Its records are reached through p5evene.get() and do not touch p5even.
	 */
	@FileDef(prefix = "NX:02")
	protected transient QKSDataSet<P5EVENEL> p5evene;
	/**
	 * Prepared from strsql on every list call; c1 is a forward-only cursor over it. Each list
	 * method closes c1 before the prepare, so a cursor left open by an earlier call is not reused.
	 */
	protected transient QStatement s1;
	@CursorDef(statement = "s1", type = CursorType.NOT_SCROLLABLE)
	protected transient QCursor c1;
	/**
	 * Program name sent as the object code to £A£b in £iniztr when asking for translated texts.
	 */
	@DataDef(length = 10, value = "REEVEN_01 ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;
	/**
	 * Popup definition spread over several entries, which flispar joins when xkdv is not C. The
	 * event object 1(E3;type;number) is inserted after entries 2 and 4, and £iniztr may replace
	 * the texts with a translation.
	 */
	@DataDef(dimension = 100, length = 100, values = {
			"<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"1\" Testo=\"Gestisci partecipanti\"",
			"Exec=\"F(EXD;*SCO;)",
			"2(MB;SCP_SCH;LOA36) INPUT(TipFlt(LAY) CodFlt(E3\u00a3C1_E31) AziExe(02) CloFin(Yes)",
			"FunSuc(F(FBK;REEVEN_01;GES.PAR)", ")) NOTIFY(*SUB) G(NFI)\"/>" })
	private QArray<QCharacter> pop;
	/**
	 * Popup used by flispar in the chronological view (xkdv C). The event object is inserted after
	 * entry 2, and entry 3 is appended untrimmed.
	 */
	@DataDef(dimension = 100, length = 100, values = {
			"<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"1\" Testo=\"Gestisci partecipanti\"",
			"Exec=\"F(EXD;*SCO;)", "2(MB;SCP_SCH;REEVEN_01D) 4(;;GES_PAR) P(Ges(02)) G(NFI) NOTIFY(*SELF)\"/>" })
	private QArray<QCharacter> popl;
	/**
	 * Texts read by index. Entry 1 labels the *NEXT key, entries 2 to 4 label the roles on
	 * participant rows, entry 5 labels the export key, and entry 6 is the message shown by the
	 * export command and by snd_ics.
	 */
	@DataDef(dimension = 100, length = 100, values = { "SEGUE", "Resp. Esterno", "Resp. Interno", "Partecipanti",
			"ESPORTA", "Esportazione terminata. Riceverai una mail all'idirizzo che hai indicato.",
			"Esportazione avviata. Attendere il completamento.", "MULT.", "SING." })
	private QArray<QCharacter> txt;
	/**
	 * Column table for event lists, with fixed-width entries: ini_mat reads a K01 marker at
	 * position 68 and writes the object type at position 40. frig writes its values in exactly
	 * this order, the six fixed codes filling the first six columns. Adding, moving or removing a
	 * column therefore means changing frig and frig_lre to match, and the first blank entry ends
	 * every scan of the table.
	 */
	@DataDef(dimension = 55, length = 100, values = {
			"$IM                                    VOCOD_VER             02",
			"$MD                                    VOCOD_VER             02",
			"$CP                                    VOCOD_VER             02",
			"$CN                                    VOCOD_VER             02",
			"$VS                                    VOCOD_VER             02",
			"$PA                                    VOCOD_VER             02",
			"N\u00a7NREV    Codice|Attivit\u00e0              E3                    09    K01",
			"N\u00a7NREP    Codice|Padre                 E3                   H09",
			"N\u00a7SSST    SSST                                              H02",
			"N\u00a7STAT    Stato                        TAB\u00a3W[N\u00a7SSST]        H02",
			"\u00a3\u00a3STAT    Stato                                              35",
			"N\u00a7SSCA    SSCA                                              H02",
			"N\u00a7CAEV    Tipo|Attivit\u00e0                TAP5E[N\u00a7SSCA]        H03",
			"\u00a3\u00a3CAEV    Tipo|Attivit\u00e0                                      30",
			"N\u00a7ALF7    Esito                        TAREK[N\u00a7CAEV]        H15",
			"\u00a3\u00a3ALF7    Esito                                             H35",
			"N\u00a7NOTA    Descrizione                                        256",
			"\u00a3\u00a3RESP    Responsabile                                       35",
			"\u00a3\u00a3NOTA    Nota                                               999",
			"N\u00a7FL16    Rilevanza                    TARE*RI              H01",
			"\u00a3\u00a3FL16    Rilevanza                                         H30",
			"N\u00a7DATE    Data inizio                  D8*YYMD               08",
			"N\u00a7DATF    Data fine                    D8*YYMD               08",
			"N\u00a7ORAE    Ora                          I12                  H06",
			"N\u00a7TPRE    TPRE                                              H12",
			"N\u00a7RESP    Responsabile                 CNCOL                H15",
			"N\u00a7ALF1    Account                      CNNOM                H15",
			"\u00a3\u00a3ALF1    Account                      CNNOM|[N\u00a7ALF1]        35",
			"N\u00a7ALF2    Referente                    RN                   H15",
			"\u00a3\u00a3ALF2    Referente                    RN|[N\u00a7ALF2]           35",
			"\u00a7\u00a7ALF3    Tipo|Commessa                                      35",
			"N\u00a7ALF3    Commessa                     CM                   H15",
			"\u00a3\u00a3ALF3    Commessa                     CM|[N\u00a7ALF3]           35",
			"N\u00a7AZIE    Azienda                      CNAZI                H35",
			"\u00a3\u00a3AZIE    Azienda                      CNAZI|[N\u00a7AZIE]        35",
			"WWST01    Step successivo              TAP5E\u00a3C              H15",
			"\u00a3\u00a3ST01    Step|Successivo                                   H35",
			"WWST02    Data Step|Successivo         D8*YYMD              H08",
			"WWST04    Ora Step|Successivo          I12                  H06",
			"OOST03    TP                                                H12",
			"WWST03    Assegnato a                  RN                   H15",
			"\u00a3\u00a3ST03    Assegnato a                  RN|[WWST03]          H35" })
	private QArray<QCharacter> swkeve;
	/**
	 * Columns of the calendar; flis_cal writes its eight values in this order.
	 */
	@DataDef(dimension = 35, length = 100, values = {
			"N\u00a7TEVE    TE                           TAP5D                H03",
			"N\u00a7NREV    Evento                       E3[N\u00a7TEVE]            09",
			"DATAIN    Data                         D8*YYMD               08",
			"NOTA      Nota                                               256",
			"ORAIN     Ora                          I12                   08",
			"ORAFI     Ora  fine                    I12                  H08",
			"STILE     Stile                                             G05",
			"ICONA     Icona                        J4ICO                G30" })
	private QArray<QCharacter> swkcal;
	/**
	 * Columns of the participant list. flispar writes fourteen values in this order: five from the
	 * slis entry, seven from the participant record with its decoded client and branch, then the
	 * event and parent event numbers.
	 */
	@DataDef(dimension = 55, length = 100, values = {
			"SLIS_OR   Ord                                               H 1",
			"SLIS_GR   Graf.                                             G10",
			"SLIS_TX   Tipo                                               15   R",
			"SLIS_CD   Identificativo               RN                   H15",
			"SLIS_ST   St                           TAB\u00a3WEV                2",
			"R1NOME    Partecipante                                       70",
			"R1TIEN    Tipo ente                    TABRE                H 3",
			"R1COEN    Cliente                      CN[R1TIEN]            15",
			"R1COEN_DE Cliente                                            35",
			"R1TIEA    Tipo ente                    TABRE                H 3",
			"R1COEA    Filiale                      CN[R1TIEA]            15",
			"R1COEA_DE Filiale                                            35",
			"SLIS_EV   Evento                       E3\u00a3C1                  9",
			"SLIS_EP   Evento Padre                 E3\u00a3C1                  9" })
	private QArray<QCharacter> swkpar;
	/**
	 * Columns of the email list. frig_ema writes eight fixed codes for the first eight columns,
	 * then one value for each later column in this order, ending with the four file path columns.
	 */
	@DataDef(dimension = 55, length = 100, values = {
			"$IM                                    VOCOD_VER             02",
			"$MD                                    VOCOD_VER             02",
			"$CP                                    VOCOD_VER             02",
			"$CN                                    VOCOD_VER             02",
			"$VS                                    VOCOD_VER             02",
			"$PA                                    VOCOD_VER             02",
			"$EM                                    VOCOD_VER             02",
			"$CA                                    VOCOD_VER             02",
			"N\u00a7TEVE    TE                           TAP5D                H03",
			"N\u00a7NREV    Codice|Attivit\u00e0              E3\u00a3C1                 09    K01",
			"N\u00a7SSCA    SSCA                                              H02",
			"\u00a7CAE      Causale                      TAP5E[N\u00a7SSCA]        H03",
			"\u00a3\u00a3CAEV    Causale                      TAP5E[N\u00a7SSCA]|[\u00a7CAE] H30",
			"N\u00a7SSCT    SSCT                                              H02",
			"N\u00a7SSST    SSST                                              H02",
			"STAT      Stato                        TAB\u00a3W[N\u00a7SSST]        H02",
			"\u00a3\u00a3STAT    Stato                        TAB\u00a3W[N\u00a7SSST]|[STAT]  35",
			"N\u00a7DATE    Data|Ricezione               D8*YYMD               08",
			"N\u00a7ORAE    Ora|Ricezione                I12                   06",
			"N\u00a7ALF2    Referente|(Mittente)         RN                   H15",
			"\u00a3\u00a3ALF2    Referente|(Mittente)         RN|[N\u00a7ALF2]           35",
			"N\u00a7ALF1    Account|(Mittente)           CNNOM                H15",
			"\u00a3\u00a3ALF1    Account|(Mittente)           CNNOM|[N\u00a7ALF1]        35",
			"N\u00a7TPRE    Tipo|Responsabile                                 H15",
			"N\u00a7RESP    Responsabile|(Destinatario)  [N\u00a7TPRE]             H15",
			"\u00a3\u00a3RESP    Responsabile|(Destinatario)  [N\u00a7TPRE]|[N\u00a7RESP]     35",
			"N\u00a7TPO1    Tipo Oggetto|Ricevuto                             H12",
			"N\u00a7COD1    Oggetto|Ricevuto             [N\u00a7TPO1]             H15",
			"\u00a3\u00a3COD1    Oggetto|Ricevuto             [N\u00a7TPO1]|[N\u00a7COD1]     35",
			"N\u00a7NOTA    Oggetto|Email                                      256",
			"N\u00a7ALF3    Commessa                     CM                   H15",
			"\u00a3\u00a3ALF3    Commessa                     CM|[N\u00a7ALF3]          H35",
			"WWST01    Step successivo              TAP5E\u00a3C              H15",
			"\u00a3\u00a3ST01    Step|Successivo              TAP5E\u00a3C|[WWST01]      35",
			"WWST02    Data Step|Successivo         D8*YYMD               08",
			"OOST03    TPA                                               H12",
			"WWST03    Assegnato a                  [OOST03]             H15",
			"\u00a3\u00a3ST03    Assegnato a                  [OOST03]|[WWST03]     35",
			"N\u00a7AZIE    Azienda                      CNAZI                H35",
			"\u00a3\u00a3AZIE    Azienda                      CNAZI|[N\u00a7AZIE]        35",
			"$$TIPO    Tipo (J1/J8/J9)                                   H 3",
			"$$PARA    Parametro (PATHFILE|DIR)                          H12",
			"$$FILE    File                                              H256",
			"$$ATCM    Allegati                                          H256" })
	private QArray<QCharacter> swkema;
	/**
	 * Current event row, filled by c1.next and by chains on p5evenr. Every row writer reads it,
	 * and savrec and £dati take whole copies of it.
	 */
	private P5EVEN0F p5even;
	/**
	 * frig reads the job order description and type from it right after calling £Icm with the job
	 * order code.
	 */
	private BRCOMM0F brcomm;
	/**
	 * Notification record that not_email fills before it calls £K14.
	 */
	private Bua3NTFC0F b£ntfc;
	/**
	 * Copy of p5even taken before a chain on p5evenr and copied back afterwards, so the row being
	 * written keeps its own values. fgespar keeps the chained event here.
	 */
	@DataDef(length = 2000)
	private QCharacter savrec;
	/**
	 * Complete statement built by an fsql_ method. fsql_k41 leaves it blank when no filter
	 * applies, and flis_k41 and flis_ema then write an empty list without opening the cursor.
	 */
	@DataDef(length = 30000)
	private QCharacter strsql;
	/**
	 * WHERE body built by appending AND terms, or taken whole from the exit program's £dati when
	 * the exit returns one.
	 */
	@DataDef(length = 30000)
	private QCharacter strwhr;
	/**
	 * Join text from IQ3, which fsql_iq3 places between the FROM and the WHERE; it is cleared when
	 * IQ3 returns none.
	 */
	@DataDef(length = 5000)
	private QCharacter strjoi;
	/**
	 * Trailing text from the StrApp( attribute, appended after the WHERE. When it is blank every
	 * fsql_ method appends ORDER BY N§DATE DESC instead, so StrApp replaces the default ordering
	 * rather than adding to it.
	 */
	@DataDef(length = 500)
	private QCharacter strapp;
	@DataDef(precision = 5, packed = true)
	private QDecimal $i;
	/**
	 * Exit program name, set in £inizi only when REEVEN_01U is found. While it is blank no
	 * call_exit is made, and the built-in column tables and row layouts are used.
	 */
	@DataDef(length = 10)
	private QCharacter £pgmexit;
	/**
	 * Set to 1 when the exit returned a column table; frig and flispar then take each row's text
	 * from the exit as well. imp0 clears it on every call, so the choice is made again each time.
	 */
	@DataDef(length = 1)
	private QCharacter £useexit;
	/**
	 * Request code for the exit: GRI asks for the column table, SQL for a where clause and RIG for
	 * a row's text.
	 */
	@DataDef(length = 10)
	private QCharacter £fun;
	@DataDef(length = 10)
	private QCharacter £met;
	/**
	 * Exchange area with the exit. It holds the row sent to the exit and the column table, where
	 * clause or row text that comes back.
	 */
	@DataDef(length = 30000)
	private QCharacter £dati;
	/**
	 * Copy of £uibds handed to the exit. call_exit copies it back afterwards, so the exit can
	 * change the request fields for the rest of the call.
	 */
	@DataDef(length = 31000)
	private QCharacter £input;
	/**
	 * ON once no more rows can be read: end of cursor, a fetch error or a failed prepare. While it
	 * stays OFF after a list, a *NEXT key is offered, and the next call carrying PAG( keeps
	 * reading the open cursor instead of reopening it.
	 */
	private QIndicator xinem;
	/**
	 * Page number: 1 on a first call, increased by one at each page break.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal xnpa;
	/**
	 * Rows written in the current call, counted by frig and frig_lre; it is cleared at the start
	 * of each paged list.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $ri;
	/**
	 * Paging counters. $rv is the number of rows already sent on earlier pages and $rp the total
	 * reached at the end of the current page, so one page holds $rp minus $rv rows; the example is
	 * worked in flis_iq3.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $rv;
	@DataDef(precision = 5, packed = true)
	private QDecimal $rp;
	@DataDef(length = 35)
	private QCharacter ££cod1;
	@DataDef(length = 35)
	private QCharacter ££resp;
	@DataDef(length = 35)
	private QCharacter ££alf1;
	@DataDef(length = 35)
	private QCharacter ££alf2;
	@DataDef(length = 35)
	private QCharacter ££alf3;
	@DataDef(length = 35)
	private QCharacter ££alf7;
	/**
	 * Job order type description, decoded by frig through TA/BSA from the type returned with the
	 * job order.
	 */
	@DataDef(length = 35)
	private QCharacter ççalf3;
	/**
	 * Fields of the linked next step (ççst01 to ççst04, oost03 and the ££ descriptions). They are
	 * blanked or zeroed for each row and filled only when the row's nçnum1 points to an event that
	 * is found.
	 */
	@DataDef(length = 15)
	private QCharacter ççst01;
	@DataDef(length = 35)
	private QCharacter ££st01;
	@DataDef(precision = 8, packed = true)
	private QDecimal ççst02;
	@DataDef(length = 12)
	private QCharacter oost03;
	@DataDef(length = 15)
	private QCharacter ççst03;
	@DataDef(length = 35)
	private QCharacter ££st03;
	@DataDef(precision = 6, packed = true)
	private QDecimal ççst04;
	@DataDef(length = 35)
	private QCharacter ££azie;
	@DataDef(length = 35)
	private QCharacter ££caev;
	@DataDef(length = 35)
	private QCharacter ££fl16;
	@DataDef(length = 35)
	private QCharacter ££stat;
	@DataDef(length = 35)
	private QCharacter ££cded;
	@DataDef(length = 500)
	private QCharacter ££nota;
	@DataDef(length = 15)
	private QCharacter ççnome;
	@DataDef(length = 2)
	private QCharacter ççmese;
	@DataDef(length = 4)
	private QCharacter ççanno;
	@DataDef(length = 8)
	private QCharacter aaa008;
	@DataDef(precision = 8, packed = true)
	private QDecimal ççdate;
	@DataDef(length = 8)
	private QCharacter ççdica;
	@DataDef(length = 8)
	private QCharacter ççdfca;
	@DataDef(length = 8)
	private QCharacter ççacca;
	@DataDef(length = 256)
	private QCharacter nota;
	@DataDef(length = 5)
	private QCharacter stile;
	@DataDef(length = 30)
	private QCharacter icona;
	@DataDef(length = 9)
	private QCharacter aaa009;
	@DataDef(precision = 9, packed = true)
	private QDecimal ççnrev;
	/**
	 * Key of p5evenr: event type and event number.
	 */
	@DataDef(length = 3)
	private QCharacter k_nçteve;
	@DataDef(precision = 9, packed = true)
	private QDecimal k_nçnrev;
	@DataDef(length = 1)
	private QCharacter ççordi;
	@DataDef(length = 15)
	private QCharacter ççgraf;
	@DataDef(length = 15)
	private QCharacter ççtipo;
	/**
	 * Key of p5evene: event type and parent event number.
	 */
	@DataDef(length = 3)
	private QCharacter k_nxteve;
	@DataDef(precision = 9, packed = true)
	private QDecimal k_nxnrep;
	@DataDef(length = 35)
	private QCharacter r1coen_de;
	@DataDef(length = 35)
	private QCharacter r1coea_de;
	@DataDef(length = 3)
	private QCharacter $$tipo;
	@DataDef(length = 12)
	private QCharacter $$para;
	@DataDef(length = 256)
	private QCharacter $$file;
	@DataDef(length = 256)
	private QCharacter $$atcm;
	/**
	 * Participant working array; flispar fills it and writes it out, and fgespar fills part of it.
	 */
	private ua3MU_REEVEN_01_1 £mu_reeven_01_1;
	/**
	 * $lis counts the slis entries filled; nlis is the index used when searching and writing them.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $lis;
	@DataDef(precision = 5, packed = true)
	private QDecimal nlis;
	/**
	 * Y when the requested event has a parent and flispar switched to the parent; the participant
	 * popup is then not offered.
	 */
	@DataDef(length = 1)
	private QCharacter xxderi;
	/**
	 * Filter values read from the request attributes by fsql_ute; fsql_cal reads p_res, p_ref and
	 * p_tip itself. They keep their values between calls, which matters for p_esp on a PAG( call,
	 * where fsql_ute does not run.
	 */
	@DataDef(length = 1)
	private QCharacter p_mob;
	@DataDef(length = 8)
	private QCharacter p_dti;
	@DataDef(length = 8)
	private QCharacter p_dtf;
	@DataDef(length = 15)
	private QCharacter p_tip;
	@DataDef(length = 15)
	private QCharacter p_res;
	@DataDef(length = 15)
	private QCharacter p_acc;
	@DataDef(length = 15)
	private QCharacter p_ref;
	@DataDef(length = 30)
	private QCharacter p_not;
	@DataDef(length = 15)
	private QCharacter p_tir;
	@DataDef(length = 15)
	private QCharacter p_rea;
	/**
	 * 1 makes flis_ute add the export key.
	 */
	@DataDef(length = 1)
	private QCharacter p_esp;
	/**
	 * 0 writes each row both ways, 1 only through wri_icss and 2 only through wri_icsm. Values 0
	 * and 2 also open and close the sheet with ini_ics and clo_ics.
	 */
	@DataDef(length = 1)
	private QCharacter p_tes;
	/**
	 * Relation file name built in £inizi. It is used in the EXISTS subqueries on referents in
	 * fsql_ute and fsql_cal.
	 */
	@DataDef(length = 10)
	private QCharacter fil£c1;
	/**
	 * Translation pair for qXlate. fsql_ute maps lo to up to upper-case the note text so that it
	 * matches UCASE(C$NOTA).
	 */
	@DataDef(length = 26, constant = true, value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ")
	private String up;
	@DataDef(length = 26, constant = true, value = "abcdefghijklmnopqrstuvwxyz")
	private String lo;
	/**
	 * Element of table C£E for £C1, returned by £Rites in £inizi; only t$c£ee is read, to name the
	 * relation file.
	 */
	@DataDef(length = 100)
	private Cua3E$DS c£e$ds;
	/**
	 * Element returned by £Rites for the activity type in frig. Its first two characters extend
	 * REK when the outcome is decoded.
	 */
	@DataDef(length = 100)
	private P5E$DS p5e$ds;
	/**
	 * Parameter areas that £k41 passes to the K41 program, in this order. They keep their contents
	 * between calls: flis_k41 and flis_ema test the first £k41sko entry left by the call in
	 * fsql_k41 to decide whether each row needs a CHK call.
	 */
	@DataDef(length = 30000)
	private ua3K41DSI £k41dsi;
	@DataDef(length = 65000)
	private ua3K41DSO £k41dso;
	private ua3K41SKD £k41skd;
	@DataDef(length = 3000)
	private ua3K41OAD £k41oad;
	private ua3K41SKV £k41skv;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reeven_01_2;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reeven_01_3;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reeven_01_4;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reeven_01_5;
	/**
	 * Set to 1 when fsql_iq3 finds a loaded IQ3 field with £iq3cdi 1 and a value; flis_iq3 then
	 * runs an IQ3 check for every fetched row.
	 */
	@DataDef(length = 1)
	private QCharacter $iq3ddi;
	/**
	 * $x indexes the IQ3 field scan in fsql_iq3 and the column scan in hid_col.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reeven_01_6;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reeven_01_7;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reeven_01_8;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reeven_01_9;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reeven_01_10;
	/**
	 * Display mode from £J18, set in £inizi. C selects the chronological view, which changes the
	 * hidden columns in ini_mat and ini_mat_ema, the extra row in fin_mat and the popup in
	 * flispar.
	 */
	@DataDef(length = 1)
	private QCharacter xkdv;
	/**
	 * Name of the K41 program, built in £k41.
	 */
	@DataDef(length = 10)
	private QCharacter £k41pg;
	/**
	 * Optional one-character suffix for the K41 program name, cleared after every £k41 call.
	 */
	@DataDef(length = 1)
	private QCharacter £k41lc;

	public void £jax_log() {
	}

	/**
	 * Each of the 100 slis entries is 60 characters, and the arrays below are views over it, so
	 * writing slis_cd(n) changes slis(n). flispar sends whole slis entries to the exit and clears
	 * slis to reset every subfield at once.
	 */
	public static class ua3MU_REEVEN_01_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 100, length = 60)
		public QArray<QCharacter> slis;
		@DataDef(dimension = 100, length = 1)
		@Overlay(position = 1, name = "slis")
		public QArray<QCharacter> slis_or;
		@DataDef(dimension = 100, length = 1)
		@Overlay(name = "slis")
		public QArray<QCharacter> slis_gr;
		@DataDef(dimension = 100, length = 15)
		@Overlay(name = "slis")
		public QArray<QCharacter> slis_tx;
		@DataDef(dimension = 100, length = 15)
		@Overlay(name = "slis")
		public QArray<QCharacter> slis_cd;
		@DataDef(dimension = 100, length = 2)
		@Overlay(name = "slis")
		public QArray<QCharacter> slis_st;
		@DataDef(dimension = 100, length = 9)
		@Overlay(name = "slis")
		public QArray<QCharacter> slis_ev;
		@DataDef(dimension = 100, length = 9)
		@Overlay(name = "slis")
		public QArray<QCharacter> slis_ep;
	};

	/**
	 * Fixed-position view of a table element; positions are 1-based and do not overlap. Only
	 * t$c£ee is read.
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
	};

	public static class P5E$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$p5ea;
	};

	/**
	 * Input of the K41 program: function and method codes, object type and code, a filter string
	 * £k41i_st and a where text £k41i_wh. fsql_k41 fills it with DET/FLT, and the row loops reuse
	 * it with CHK/OAV and the row's event number.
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
	};

	/**
	 * Output of the K41 program. £k41 copies £k41o_35 into indicator 35, and fsql_k41 builds the
	 * statement from £k41o_jn and £k41o_wh.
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
	};

	/**
	 * Fifty 1000-character entries, each split into the subfields below.
	 */
	public static class ua3K41SKD extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 50, length = 1000)
		public QArray<QCharacter> £k41sko;
		@DataDef(dimension = 50, length = 15)
		@Overlay(position = 1, name = "\u00a3k41sko")
		public QArray<QCharacter> £k41s_oa;
		@DataDef(dimension = 50, length = 3)
		@Overlay(name = "\u00a3k41sko")
		public QArray<QCharacter> £k41s_oc;
		@DataDef(dimension = 50, length = 512)
		@Overlay(name = "\u00a3k41sko")
		public QArray<QCharacter> £k41s_ov;
		@DataDef(dimension = 50, length = 12)
		@Overlay(name = "\u00a3k41sko")
		public QArray<QCharacter> £k41s_oo;
		@DataDef(dimension = 50, length = 4)
		@Overlay(name = "\u00a3k41sko")
		public QArray<QCharacter> £k41s_of;
	};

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
	};

	public static class ua3K41SKV extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 150, length = 50)
		public QArray<QCharacter> £k41v_f;
		@DataDef(dimension = 150, length = 10)
		public QArray<QCharacter> £k41v_p;
		@DataDef(dimension = 600, length = 15)
		public QArray<QCharacter> £k41v_v;
		@DataDef(dimension = 600, length = 35)
		public QArray<QCharacter> £k41v_d;
	};

	/**
	 * Sets the SQL options, receives the parameters and runs one function chosen by the method
	 * code. It then always runs fin0 and sets the return indicator.
	 */
	@Main
	public void _main() {
		// These options are set before imp0 and before any prepare, so every dynamic statement
		// built later runs under them.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");
		imp0();
		// smistamento per metodo
		if (£Uib.£uibds.£uibme.eq("LIS.IQ3")) {
			flis_iq3();
		} else if (£Uib.£uibds.£uibme.eq("LIS.K41") || £Uib.£uibds.£uibme.eq("LRE.K41")) {
			flis_k41();
		} else if (£Uib.£uibds.£uibme.eq("LIS.UTE")) {
			flis_ute();
		} else if (£Uib.£uibds.£uibme.eq("LIS.CAL")) {
			flis_cal();
		} else if (£Uib.£uibds.£uibme.eq("LIS.PAR")) {
			flispar();
		} else if (£Uib.£uibds.£uibme.eq("LIS.EMA")) {
			flis_ema();
		} else if (£Uib.£uibds.£uibme.eq("ADD.PAR")) {
			faddpar();
		} else if (£Uib.£uibds.£uibme.eq("DEL.PAR")) {
			fdelpar();
		} else if (£Uib.£uibds.£uibme.eq("GES.PAR")) {
			fgespar();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		fin0();
		// The paging in flis_iq3 and flis_ute relies on fields, including the open cursor and the
		// counters, keeping their values for the next PAG( call after this return.
		qRPJ.qINRT.eval(ON);
	}

	/**
	 * Receives the parameters through £Jax.£jax_imp0 and clears £useexit, so a column layout that
	 * the exit supplied on an earlier call is not reused.
	 */
	public void imp0() {
		// ricezione parametri
		£Jax.£jax_imp0();
		// inizializzazioni
		// ---------------
		£useexit.clear();
	}

	/**
	 * When £uibd1 carries a Setup( attribute, its content is applied through fset before the
	 * end-of-program step £jax_fin0.
	 */
	public void fin0() {
		// impostazioni predefinite
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "Setup(", " ", null, null).ne("")) {
			fset();
		}
		// scrittura di fine programma
		£Jax.£jax_fin0();
	}

	/**
	 * set impostazioni predefinite
	 */
	public void fset() {
		// inizializza proprietà
		£Jax.£jax_iset();
		// leggi proprietà
		£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "Setup(", " ", null, null));
		// imposta proprietà
		£Jax.£jax_asetm();
	}

	/**
	 * raddoppia gli apici di un valore da inserire tra apici in uno statement SQL
	 */
	private static String sqlQuote(String value) {
		// Doubles each single quote so a value can sit inside quotes in the statement: l'evento
		// becomes l''evento.
		return value.replace("'", "''");
	}

	/**
	 * gestione funzione "lista" con IQ3
	 */
	public void flis_iq3() {
		// inizializza lista
		ini_mat();
		// inizializzazioni per paginazione
		// --------------------------------
		$ri.clear();
		// A call whose position string lacks PAG( starts a new list: the counters are reset and
		// the cursor is reopened. With PAG( the cursor and counters from the previous call are
		// kept and reading resumes where that call stopped; if that call had already set xinem,
		// nothing more is read.
		if (£Uib.£uibds.£uibpa.qScan("PAG(").eq(0)) {
			// ...spegni IN90 per primo giro
			qRPJ.qIN.get(90).eval(OFF);
			xinem.eval(OFF);
			// $rp 100 and $rv 0 make the first page 100 rows long.
			$rp.eval(100);
			$rv.eval(0);
			xnpa.eval(1);
			// composizione statement SQL
			// --------------------------
			// imposta condizione aggiuntiva da StrWhe
			strwhr.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null));
			// StrWhe is placed in strwhr before fsql_iq3 runs, and fsql_iq3 then puts the IQ3
			// conditions in front of it.
			fsql_iq3();
			// apri cursore
			// ------------
			c1.close();
			// A failed prepare sets xinem, so no fetch is tried and no *NEXT key is offered.
			s1.prepare(strsql);
			if (qSQL.sqlca.sqlcod.ge(0)) //
			{
				c1.open();
			} else {
				xinem.eval(ON);
			}
		}
		// lettura del cursore
		// -------------------
		if (!xinem.b()) {
			£mu_reeven_01_2.eval(1);
			// The loop ends at end of data or on a fetch error, which set xinem, or at a page
			// break in EXB mode, which leaves xinem OFF.
			while (qRPJ.qRunnable()) {
				// Ûlettura singola riga
				c1.next(p5even);
				if ((qSQL.sqlca.sqlcod.lt(0)) || (qSQL.sqlca.sqlcod.eq(100))) {
					xinem.eval(ON);
					break;
				}
				// Labeled block: break riga skips frig and the page check for a row the IQ3 filter
				// rejects, while the plain break further down leaves the whole while loop.
				riga: {
					// filtro
					if ($iq3ddi.ne("")) {
						// Asks IQ3 to check this event number against the active filter fields;
						// indicator 35 set means the row is rejected.
						£Iq3.£iq3fu.eval("CHK");
						£Iq3.£iq3me.eval("FLT");
						£Iq3.£iq3id.movel(p5even.nçnrev, true);
						£Iq3.£iq3in.eval("");
						£Iq3.£iq3();
						if (qRPJ.qIN.get(35).b()) //
						{
							break riga;
						}
					}
					frig();
					if (£Uib.£uibds.£uibpg.eq("EXB")) {
						// Paging happens only in EXB mode. On the first page $rp is 100 and $rv 0,
						// so the loop stops when $ri reaches 100; $rv then becomes 100, $rp 200
						// and xnpa 2. On the next PAG( call $ri restarts at 0 and the stop comes
						// at 200 minus 100, again 100 rows, leaving $rv 200 and $rp 400.
						if ($ri.ge(($rp.i() - $rv.i())))
						// Ûfine pagina (se lista di interrogazione completata esco lo stesso)
						{
							$rv.eval(($rv.i() + $ri.i()));
							$rp.eval(($rv.i() * 2));
							xnpa.eval((xnpa.i() + 1));
							break;
						}
					}
				}
				£mu_reeven_01_2.plus(1);
			}
		}
		// fine lista
		// ----------
		fin_mat();
		// Popup commands: unless NF13( is set, IQ3 supplies an F13 command, which is added when it
		// is not blank.
		£Jax.£jax_apop_i();
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "NF13(", " ", null, null).eq("")) {
			£Iq3.£iq3fu.eval("POP");
			£Iq3.£iq3me.eval("F13");
			£Iq3.£iq3();
			// Ûaggiungi comando
			if (!£Iq3.£iq3ou.eq(" ")) {
				£Jax.£jaxdsgen.£jaxcp.eval(£Iq3.£iq3ou);
				£Jax.£jax_add();
			}
		}
		// The *NEXT key is added only when reading stopped at a page break, so the next page can
		// be requested.
		if (!xinem.b()) {
			£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\"" //
					+ (txt.get(1)).qTrim().s() + "\" " + " />");
			£Jax.£jax_add();
		}
		£Jax.£jax_apop_f();
	}

	/**
	 * gestione funzione "lista" con K41
	 */
	public void flis_k41() {
		fsql_k41();
		// fsql_k41 runs first because a blank strsql means no filter was given; an empty list is
		// then written without touching the cursor.
		if (strsql.eq(BLANKS)) {
			ini_mat();
			fin_mat();
			return;
		}
		// azzera indicatori
		// -----------------
		qRPJ.qIN.get(90).eval(OFF);
		// inizializza lista
		ini_mat();
		// apri cursore
		// ------------
		c1.close();
		// Unlike the paged lists, a failed prepare here only skips reading, and every fetched row
		// is read in one call with no page break.
		s1.prepare(strsql);
		if (qSQL.sqlca.sqlcod.ge(0)) //
		{
			c1.open();
			// lettura del cursore
			// -------------------
			£mu_reeven_01_3.eval(1);
			while (qRPJ.qRunnable()) {
				// Ûlettura singola riga
				c1.next(p5even);
				if ((qSQL.sqlca.sqlcod.lt(0)) || (qSQL.sqlca.sqlcod.eq(100))) {
					break;
				}
				// Ûattività annidate?
				if (£k41skd.£k41sko.get(1).ne("")) {
					// When the K41 call left objects in £k41sko, each event number is checked with
					// CHK/OAV and written only when indicator 35 stays off. Otherwise every row is
					// written.
					£k41dsi.£k41i_fu.eval("CHK");
					£k41dsi.£k41i_me.eval("OAV");
					£k41dsi.£k41i_tp.eval((£Uib.£uibds.£uibt1.s()) + (£Uib.£uibds.£uibp1.s()));
					£k41dsi.£k41i_cd.movel(p5even.nçnrev, true);
					£k41();
					if (!qRPJ.qIN.get(35).b()) //
					{
						frig();
					}
				} else {
					frig();
				}
				£mu_reeven_01_3.plus(1);
			}
		}
		fin_mat();
	}

	/**
	 * Gestione utente
	 */
	public void flis_ute() {
		// inizializza lista
		p_tes.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "E_TES(", " ", null, null));
		// In FBK mode rows go to a worksheet through the ICS calls instead of the list, and E_TES(
		// 0 or 2 opens the worksheet here. Other modes build a normal list.
		if (£Uib.£uibds.£uibpg.eq("FBK")) {
			if (p_tes.eq("0") || p_tes.eq("2")) {
				ini_ics();
			}
		} else {
			ini_mat();
		}
		// inizializzazioni per paginazione
		// --------------------------------
		$ri.clear();
		// Same paging scheme as flis_iq3: a call without PAG( resets the counters and reopens the
		// cursor, and a PAG( call resumes.
		if (£Uib.£uibds.£uibpa.qScan("PAG(").eq(0)) {
			// ...spegni IN90 per primo giro
			qRPJ.qIN.get(90).eval(OFF);
			xinem.eval(OFF);
			$rp.eval(100);
			$rv.eval(0);
			xnpa.eval(1);
			// composizione statement SQL
			// --------------------------
			fsql_ute();
			// apri cursore
			// ------------
			c1.close();
			s1.prepare(strsql);
			if (qSQL.sqlca.sqlcod.ge(0)) //
			{
				c1.open();
			} else {
				xinem.eval(ON);
			}
		}
		// lettura del cursore
		// -------------------
		if (!xinem.b()) {
			£mu_reeven_01_4.eval(1);
			while (qRPJ.qRunnable()) {
				// Ûlettura singola riga
				c1.next(p5even);
				if ((qSQL.sqlca.sqlcod.lt(0)) || (qSQL.sqlca.sqlcod.eq(100))) {
					xinem.eval(ON);
					break;
				}
				// In FBK mode each row is written by wri_icsm, wri_icss or both, as p_tes selects.
				// frig is not called there, so no list row is written and $ri does not grow.
				if (£Uib.£uibds.£uibpg.eq("FBK")) {
					if (p_tes.eq("0") || p_tes.eq("2")) {
						wri_icsm(); // MULTI
					}
					if (p_tes.eq("0") || p_tes.eq("1")) {
						wri_icss(); // SINGOLO
					}
				} else {
					frig();
				}
				// Same page break as in flis_iq3: 100 rows per page, with $rv and $rp moving on by
				// one page each time.
				if (£Uib.£uibds.£uibpg.eq("EXB")) {
					if ($ri.ge(($rp.i() - $rv.i()))) {
						// Ûfine pagina (se lista di interrogazione completata esco lo stesso)
						$rv.eval(($rv.i() + $ri.i()));
						$rp.eval(($rv.i() * 2));
						xnpa.eval((xnpa.i() + 1));
						break;
					}
				}
				£mu_reeven_01_4.plus(1);
			}
		}
		// fine elenco
		// -----------
		if (£Uib.£uibds.£uibpg.eq("FBK")) {
			if (p_tes.eq("0") || p_tes.eq("2")) {
				clo_ics();
			}
		} else {
			fin_mat();
		}
		£Jax.£jax_apop_i();
		if (!(xinem.b())) {
			£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\"" //
					+ (txt.get(1)).qTrim().s() + "\" " + " />");
			£Jax.£jax_add();
		}
		// comando di esportazione
		if (p_esp.eq("1")) {
			// p_esp comes from the ESP( value read by fsql_ute, which runs only on a call without
			// PAG(. The key added here re-runs LIS.UTE in FBK mode with the same attribute string,
			// marked slow and uncached, with txt(6) as its message.
			£Jax.£jaxdsogg.£jaxt1.eval("J1");
			£Jax.£jaxdsogg.£jaxp1.eval("KEY");
			£Jax.£jaxdsogg.£jaxk1.eval("*F06");
			£Jax.£jaxdsogg.£jaxd1.eval("F06=" + (txt.get(5)).qTrim().s());
			£Jax.£jaxdsogg.£jaxop.eval( //
					"F(FBK;REEVEN_01;LIS.UTE) 1(E3;£C1;)" //
							+ "INPUT(" + £Uib.£uibds.£uibd1.qTrim().s() + ") " //
							+ "SG(Slow(Yes) " //
							+ "Msg(" + (txt.get(6)).qTrim().s() + ") " //
							+ "Cache(No)) ");
			£Jax.£jax_addo();
		}
		£Jax.£jax_apop_f();
		// After the popup is closed, FBK mode sends the worksheet and shows the confirmation
		// message.
		if (£Uib.£uibds.£uibpg.eq("FBK")) {
			snd_ics();
		}
	}

	/**
	 * gestione funzione "calendario"
	 */
	public void flis_cal() {
		// inizializza lista
		£Jax.£jaxswk.clear();
		// The calendar has its own column table and no exit, hidden columns or paging; rows are
		// written directly with £jax_arig.
		£Jax.£jaxswk.eval(swkcal);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		// composizione statement SQL
		// --------------------------
		fsql_cal();
		// apri cursore
		// ------------
		c1.close();
		s1.prepare(strsql);
		// A failed prepare leaves the calendar empty, but the InitialDate setup below is still
		// added.
		if (qSQL.sqlca.sqlcod.ge(0)) //
		{
			c1.open();
			// lettura del cursore
			// -------------------
			£mu_reeven_01_5.eval(1);
			while (qRPJ.qRunnable()) {
				// Ûlettura singola riga
				c1.next(p5even);
				if ((qSQL.sqlca.sqlcod.lt(0)) || (qSQL.sqlca.sqlcod.eq(100))) {
					break;
				}
				{ // ind atv
					// The text shown for each event is built from the activity type description,
					// the account name, the event note when present and the £Oav value, joined by
					// hyphens. For example type T, account A, note N and value V give T-A-N-V.
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("P5E" + p5even.nçssca.s());
					£Dec.£deccd.eval(p5even.nçcaev);
					£Dec.£dec();
					££caev.eval(£Dec.£decde);
				}
				{ // out vo eventi
					£Oav.£oavfu.eval("ATT");
					£Oav.£oavme.eval("VTS");
					£Oav.£oavt1.eval("E3");
					£Oav.£oavp1.eval(p5even.nçteve);
					£Oav.£oavc1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
					£Oav.£oavat.eval("N/EV/NOT");
					£Oav.£oav();
				}
				{ // account
					£Dec.£dectp.eval("CN");
					£Dec.£decpa.eval("NOM");
					£Dec.£deccd.eval(p5even.nçalf1);
					£Dec.£dec();
					nota.eval(££caev.qTrim().s() + "-" + £Dec.£decde.s());
				}
				if (p5even.nçnota.ne(BLANKS)) {
					nota.eval(nota.qTrim().s() + "-" + p5even.nçnota.s());
				}
				nota.eval(nota.qTrim().s() + "-" + £Oav.£oavdo.£oavo_vaes.s());
				// Style 00004 is fixed; the icon depends only on nçlive, with separate icons for
				// 9, 8, 0 and 2 and one for any other value.
				stile.eval("00004");
				if (p5even.nçlive.eq("9")) {
					icona.eval("VO;COD_AGG;000005");
				} else if (p5even.nçlive.eq("8")) {
					icona.eval("VO;COD_AGG;000101");
				} else if (p5even.nçlive.eq("0")) {
					icona.eval("VO;COD_AGG;000001");
				} else if (p5even.nçlive.eq("2")) {
					icona.eval("VO;COD_AGG;000006");
				} else {
					icona.eval("VO;COD_AGG;000046");
				}
				// Eight values in swkcal order; numbers are edited with qEditc X.
				£Jax.£jaxdsgen.£jaxcp.eval(p5even.nçteve.s() //
						+ "|" + qRPJ.qEditc(p5even.nçnrev, "X").s() //
						+ "|" + qRPJ.qEditc(p5even.nçdate, "X").s() //
						+ "|" + nota.qTrim().s() //
						+ "|" + qRPJ.qEditc(p5even.nçorae, "X").s() //
						+ "|" + qRPJ.qEditc(p5even.nçoraf, "X").s() //
						+ "|" + stile.qTrim().s() //
						+ "|" + icona.qTrim().s());
				£Jax.£jax_arig();
				£mu_reeven_01_5.plus(1);
			}
		}
		// fine calendario
		// ---------------
		£Jax.£jax_arig_f();
		// Ûimposta data di partenza calendario
		£Jax.£jaxdsgen.£jaxcp.eval("<Setup><Program><CAL><Setup InitialDate=\"" //
				+ ççdica.s() + "\" />" //
				+ "</CAL></Program></Setup>");
		// The calendar opens on ççdica, which fsql_cal set to the first day of the requested
		// month, or to the raw O_DAT( value when the exit supplied the where clause.
		£Jax.£jax_add();
	}

	/**
	 * aggiornamento data dell'evento
	 */
	public void fupd_eve() {
		// Ûformattazione campi
		k_nçteve.eval(£Uib.£uibds.£uibp1);
		// A non-numeric key or date is parsed as zero, and nothing is updated then.
		try {
			k_nçnrev.eval((£Uib.£uibds.£uibk1).qInt());
		} catch (OperatingSystemMessageException e) {
			k_nçnrev.eval(ZERO);
		}
		aaa008.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "N§DATE(", " ", null, null));
		try {
			ççdate.eval(aaa008.qInt());
		} catch (OperatingSystemMessageException e) {
			ççdate.eval(ZERO);
		}
		// Ûcalcolo campi
		if ((k_nçteve.ne(ZERO)) && (ççdate.ne(ZERO))) {
			// Only nçdate of the found event changes, and only when k_nçteve and ççdate are not
			// zero. This chain has no second argument, unlike the chains elsewhere that pass
			// false, and update follows it.
			p5evenr.chain(new QBufferedData[] { k_nçteve, k_nçnrev });
			if (qRPJ.qFound(p5evenr).b()) {
				p5even.nçdate.eval(ççdate);
				p5evenr.update();
			}
		}
	}

	/**
	 * preparazione campi IQ3
	 */
	public void fsql_iq3() {
		// Ûdeterminazione istanza IQ3
		£Iq3.£iq3og.eval((£Uib.£uibds.£uibt1.s()) + (£Uib.£uibds.£uibp1.s()));
		// Ûesegui comandi IQ3
		// ...carica variabili di campo
		$iq3ddi.clear();
		£Iq3.£iq3fu.eval("CAR");
		£Iq3.£iq3me.eval("VAL");
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		£Iq3.£iq3fu.eval("CARFMT");
		£Iq3.£iq3me.eval("SQL");
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		// ...aggiungi con AND condizioni SQL in %FCWHR
		if ((!qRPJ.qIN.get(35).b()) && (!£Iq3.£iq3ou.eq(" "))) {
			// Combination example: IQ3 condition A with StrWhe B gives A AND (B), and with no
			// StrWhe strwhr is just A. When IQ3 sets indicator 35 or returns blank, strwhr keeps
			// StrWhe alone.
			if (strwhr.eq(" ")) {
				strwhr.eval(£Iq3.£iq3ou);
			} else {
				strwhr.eval(£Iq3.£iq3ou.qTrim().s() + " AND (" //
						+ strwhr.qTrimr().s() + ") ");
			}
		}
		// ...aggiungi con AND condizioni SQL per JOIN
		£Iq3.£iq3fu.eval("CARFMT");
		£Iq3.£iq3me.eval("SQL_JOIN");
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		if (!£Iq3.£iq3ou.eq(" ")) {
			strjoi.eval(£Iq3.£iq3ou);
		} else {
			strjoi.clear();
		}
		// Ûconstruisci statement SQL
		// --------------------------
		$x.eval(1);
		// $x walks the IQ3 field list until the first blank identifier. The first field marked
		// £iq3cdi 1 that has a value sets $iq3ddi, which makes flis_iq3 re-check every row through
		// IQ3.
		while (qRPJ.qRunnable()) {
			if ((£Iqr.£iqr3i.get($x)).eq(" ")) //
			{
				break;
			}
			£Iq3.£iq3c.eval(£Iqr.£iqr3d.get($x));
			if (£Iq3.£iq3c.£iq3cdi.eq("1") && (£Iqr.£iqr3v.get($x)).ne(BLANKS)) {
				$iq3ddi.eval("1");
				break;
			}
			$x.plus(1);
		}
		// Final form: SELECT * FROM P5EVEN0F, the join if any, WHERE strwhr if not blank, then
		// StrApp or ORDER BY N§DATE DESC.
		strsql.eval("SELECT * FROM P5EVEN0F");
		if (!strjoi.eq("")) {
			strsql.eval(strsql.qTrim().s() + " " //
					+ strjoi.s() + "");
		}
		if (strwhr.ne(BLANKS)) {
			strsql.eval(strsql.qTrim().s() + " WHERE " + strwhr.qTrim().s() + "");
		}
		strapp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrApp(", " ", null, null));
		if (!strapp.eq("")) {
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s() + "");
		} else {
			// Ûcriteri di default (data documento decrescente <=> ultimi aggiunti prima)
			strsql.eval(strsql.qTrim().s() + " ORDER BY N§DATE DESC");
		}
	}

	/**
	 * preparazione campi K41
	 */
	public void fsql_k41() {
		strsql.eval(BLANKS);
		strwhr.eval(BLANKS);
		// Ûdeterminazione statement WHERE
		// ...exit
		if (£pgmexit.ne(BLANK)) {
			// An exit where clause counts as a filter and is ANDed in front of StrWhe below.
			£fun.eval("SQL");
			call_exit();
			// eventuale valore di ritorno dal programma di exit
			strwhr.eval(£dati);
		}
		// ...K41
		// Ûesegui istruzioni K41
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrAll(", " ", null, null).eq("")
				&& £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).eq("")
				&& strwhr.eq("")) //
		{
			// With no StrAll(, no StrWhe( and no exit condition, strsql stays blank, which the
			// callers read as an empty list.
			return;
		}
		// Ûimposta dati xK41 per ricerca
		£k41dsi.clear();
		£k41dsi.£k41i_tp.eval((£Uib.£uibds.£uibt1.s()) + (£Uib.£uibds.£uibp1.s()));
		£k41dsi.£k41i_cd.eval(BLANKS);
		£k41dsi.£k41i_fu.eval("DET");
		£k41dsi.£k41i_me.eval("FLT");
		// The filter string is StrSuf(, prefixed by the StrAll( value and a space unless StrAll(
		// is *ALL.
		£k41dsi.£k41i_st.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrSuf(", " ", null, null));
		if (!£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrAll(", " ", null, null).eq("*ALL")) {
			£k41dsi.£k41i_st.eval(
					(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrAll(", " ", null, null).s()) + " " + £k41dsi.£k41i_st.qTrim().s());
		}
		// Where text: the exit condition AND StrWhe when both exist, otherwise whichever one
		// exists.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).ne(BLANKS)) {
			if (strwhr.ne(BLANKS)) {
				£k41dsi.£k41i_wh.eval(strwhr.qTrim().s() + " AND " //
						+ £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).s());
			} else {
				£k41dsi.£k41i_wh.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null));
			}
		} else {
			£k41dsi.£k41i_wh.eval(strwhr);
		}
		// esegui funzione K41
		£k41();
		if ((£k41dso.£k41o_ms.ne("")) || (£k41dso.£k41o_va.ne(""))) { // msg o altro
		}
		// K41 returns the join and the full WHERE body, and StrApp( or the default ordering
		// follows them.
		strsql.eval("SELECT * FROM P5EVEN0F");
		if (!(£k41dso.£k41o_jn.eq(""))) {
			strsql.eval(strsql.qTrim().s() + " " + £k41dso.£k41o_jn.qTrim().s() + "");
		}
		strsql.eval(strsql.qTrim().s() + " WHERE " //
				+ £k41dso.£k41o_wh.qTrim().s() + "");
		strapp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrApp(", " ", null, null));
		if (!strapp.eq("")) {
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s() + "");
		} else {
			// Ûcriteri di default (data documento decrescente <=> ultimi aggiunti prima)
			strsql.eval(strsql.qTrim().s() + " ORDER BY N§DATE DESC");
		}
	}

	/**
	 * preparazione campi Eventi utente
	 */
	public void fsql_ute() {
		strsql.eval(BLANKS);
		strwhr.eval(BLANKS);
		// Ûdeterminazione statement WHERE
		// ...exit
		if (£pgmexit.ne(BLANK)) {
			£fun.eval("SQL");
			call_exit();
			// eventuale valore di ritorno dal programma di exit
			strwhr.eval(£dati);
		}
		// The request filters apply only when the exit gave no where clause. The event type filter
		// always comes first, so every later term can start with AND.
		if (strwhr.eq(BLANKS)) {
			// Ûcampi di ricerca
			p_mob.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "MOB(", " ", null, null));
			p_dti.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_DTI(", " ", null, null));
			p_dtf.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_DTF(", " ", null, null));
			p_tip.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_TIP(", " ", null, null));
			p_res.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_RES(", " ", null, null));
			p_acc.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_ACC(", " ", null, null));
			p_ref.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_REF(", " ", null, null));
			p_not.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_NOT(", " ", null, null));
			p_tir.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_TIR(", " ", null, null));
			p_rea.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_REA(", " ", null, null));
			p_esp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "ESP(", " ", null, null));
			p_tes.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "E_TES(", " ", null, null));
			// Üimposta valori filtri
			// Üassegna filtro tipo evento
			strwhr.eval("N§TEVE='" //
					+ sqlQuote(£Uib.£uibds.£uibp1.qTrim().s()) + "'");
			// Üassegna filtri richiesti
			if (!(p_mob.eq(BLANKS)) //
					&& (p_dti.eq(BLANKS))) {
				// With MOB( set and no start date, the start date defaults to £Mub.£inzds.£udsmg
				// edited with qEditc X.
				p_dti.eval(qRPJ.qEditc(£Mub.£inzds.£udsmg, "X"));
			}
			if (!(p_dti.eq(BLANKS) //
			)) {
				// Dates are compared as quoted text against N§DATE; for example O_DTI( YYYYMMDD
				// adds AND N§DATE>='YYYYMMDD'.
				strwhr.eval(strwhr.qTrim().s() + " AND" //
						+ " N§DATE>='" + sqlQuote(p_dti.qTrim().s()) + "'");
			}
			if (!(p_dtf.eq(BLANKS))) {
				strwhr.eval(strwhr.qTrim().s() + " AND" //
						+ " N§DATE<='" + sqlQuote(p_dtf.qTrim().s()) + "'");
			}
			if (!(p_tip.eq(BLANKS) //
			)) {
				strwhr.eval(strwhr.qTrim().s() + " AND" //
						+ " N§CAEV='" + sqlQuote(p_tip.qTrim().s()) + "'");
			}
			if (!(p_res.eq(BLANKS) //
			)) {
				strwhr.eval(strwhr.qTrim().s() + " AND" //
						+ " N§RESP='" + sqlQuote(p_res.qTrim().s()) + "'");
			}
			if (!(p_acc.eq(BLANKS) //
			)) {
				strwhr.eval(strwhr.qTrim().s() + " AND" //
						+ " N§ALF1='" + sqlQuote(p_acc.qTrim().s()) + "'");
			}
			if (!(p_ref.eq(BLANKS) //
			)) {
				// A referent matches either as the event's own N§ALF2 or through a £C1/E31
				// relation in fil£c1 whose C£CD01, read as an integer, equals the event number.
				strwhr.eval(strwhr.qTrim().s() //
						+ " AND" //
						+ " (N§ALF2='" + sqlQuote(p_ref.qTrim().s()) + "'" //
						+ " OR EXISTS (SELECT * FROM " + fil£c1.qTrim().s() + " WHERE" //
						+ " C£TPRC='£C1'" //
						+ " AND INT(C£CD01)=N§NREV" //
						+ " AND C£NUMP='E31'" //
						+ " AND C£CDVA='" + sqlQuote(p_ref.qTrim().s()) + "'))");
			}
			if (!(p_rea.eq(BLANKS) //
			)) {
				// The object filter uses O_TIR( as the object type and O_REA( as the code; only
				// O_REA( decides whether the pair is added.
				strwhr.eval(strwhr.qTrim().s() + " AND" //
						+ " N§TPO1=" + "'" + sqlQuote(p_tir.qTrim().s()) + "'");
				strwhr.eval(strwhr.qTrim().s() //
						+ " AND" //
						+ " N§COD1='" + sqlQuote(p_rea.qTrim().s()) + "'");
			}
			if (!(p_not.eq(BLANKS) //
			)) {
				// The note text is upper-cased first so the LIKE against UCASE(C$NOTA) ignores
				// case; the text may occur anywhere in a note row of the event.
				p_not.eval(qRPJ.qXlate(lo, up, p_not));
				strwhr.eval(strwhr.qTrim().s() + " AND" //
						+ " EXISTS (SELECT *" //
						+ " FROM NTSTRU0F" //
						+ " WHERE" //
						+ " C$TIPC='EV'" //
						+ " AND C$KYC1=N§TEVE" //
						+ " AND INT(C$KYC2)=N§NREV" //
						+ " AND C$TIPI='NOT'" //
						+ " AND UCASE(C$NOTA) LIKE '%" //
						+ sqlQuote(p_not.qTrim().s()) + "%')");
			}
		}
		// Ücondizioni aggiuntive da IVD
		£Ivd.£ivdfu.eval(BLANKS);
		// IVD is asked for the condition of object _O followed by type and parameter. Its text is
		// always added with AND, including after an exit where clause.
		£Ivd.£ivdme.eval(BLANKS);
		£Ivd.£ivdds.£ivdtp.eval(BLANKS);
		£Ivd.£ivdds.£ivdcd.eval("_O" //
				+ (£Uib.£uibds.£uibt1.s()) + (£Uib.£uibds.£uibp1.s()));
		£Ivd.£ivd();
		strsql.eval("SELECT * FROM P5EVEN0F WHERE " //
				+ strwhr.qTrim().s() + " AND " //
				+ £Ivd.£ivdds.£ivdwh.qTrim().s() + "");
		strapp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrApp(", " ", null, null));
		if (!(strapp.eq(""))) {
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s() + "");
		} else {
			// Ûcriteri di default (data documento decrescente <=> ultimi aggiunti prima)
			strsql.eval(strsql.qTrim().s() + " ORDER BY N§DATE DESC");
		}
	}

	/**
	 * preparazione campi in funzione "Calendario"
	 */
	public void fsql_cal() {
		strsql.eval(BLANKS);
		strwhr.eval(BLANKS);
		// Ûdeterminazione statement WHERE
		// ...exit
		if (£pgmexit.ne(BLANK)) {
			£fun.eval("SQL");
			call_exit();
			// eventuale valore di ritorno dal programma di exit
			strwhr.eval(£dati);
			// When the exit supplies the clause, the start date is O_DAT( as given, without the
			// month adjustment below.
			ççdica.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_DAT(", " ", null, null));
		}
		// ...(blank = utilizza filtro di base...)
		if (strwhr.eq(BLANKS)) {
			// Üinizializzazioni dati di input logica
			ççdica.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_DAT(", " ", null, null));
			ççacca.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_ACC(", " ", null, null));
			// With no O_DAT( value, the month of £Mub.£inzds.£udsmg is used.
			if (ççdica.eq(BLANKS)) {
				// Ûdeterminazione preliminare data
				ççdica.eval(qRPJ.qEditc(£Mub.£inzds.£udsmg, "X"));
			}
			// Ücalcola data inizio e data fine
			ççdica.eval(ççdica.qSubst(1, 6).s() + "01");
			// The first six characters keep year and month, so YYYYMMDD becomes YYYYMM01 as start
			// and YYYYMM99 as end; the unquoted BETWEEN then covers the whole month whatever its
			// length. N§LIVE<='8' leaves out rows of level 9 unless the exit gives the where
			// clause.
			ççdfca.eval(ççdica.qSubst(1, 6).s() + "99");
			// Ücondizione data
			strwhr.eval("N§DATE BETWEEN " + ççdica.s() + " AND " + ççdfca.s() + " AND N§TEVE='" //
					+ sqlQuote(£Uib.£uibds.£uibp1.s()) + "'" //
					+ " AND N§LIVE<='8'");
			// Ücondizione account
			if (!(ççacca.eq(BLANKS))) {
				strwhr.eval(strwhr.qTrim().s() + " AND N§ALF1='" + sqlQuote(ççacca.qTrim().s()) + "'");
			}
		}
		// Ücondizione responsabile
		p_res.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_RES(", " ", null, null));
		// The responsible, referent and type filters apply even after an exit clause, each joined
		// with AND.
		if (!(p_res.eq(BLANKS) //
		)) {
			strwhr.eval(strwhr.qTrim().s() + " AND" //
					+ " N§RESP='" + sqlQuote(p_res.qTrim().s()) + "'");
		}
		// Ücondizione referente
		p_ref.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_REF(", " ", null, null));
		if (!(p_ref.eq(BLANKS) //
		)) {
			strwhr.eval(strwhr.qTrim().s() //
					+ " AND" //
					+ " (N§ALF2='" + sqlQuote(p_ref.qTrim().s()) + "'" //
					+ " OR EXISTS (SELECT * FROM " + fil£c1.qTrim().s() + " WHERE" //
					+ " C£TPRC='£C1'" //
					+ " AND INT(C£CD01)=N§NREV" //
					+ " AND C£NUMP='E31'" //
					+ " AND C£CDVA='" + sqlQuote(p_ref.qTrim().s()) + "'))");
		}
		// Ücondizione tipo
		p_tip.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_TIP(", " ", null, null));
		if (!(p_tip.eq(BLANKS) //
		)) {
			strwhr.eval(strwhr.qTrim().s() + " AND" //
					+ " N§CAEV='" + sqlQuote(p_tip.qTrim().s()) + "'");
		}
		// Ücondizioni aggiuntive da IVD
		£Ivd.£ivdfu.eval(BLANKS);
		£Ivd.£ivdme.eval(BLANKS);
		£Ivd.£ivdds.£ivdtp.eval(BLANKS);
		£Ivd.£ivdds.£ivdcd.eval("_O" + (£Uib.£uibds.£uibt1.s()) + (£Uib.£uibds.£uibp1.s()));
		£Ivd.£ivd();
		// Unlike fsql_ute, the IVD condition is added here only when it is not blank.
		if (!(£Ivd.£ivdds.£ivdwh.eq(BLANKS))) {
			strwhr.eval(strwhr.qTrim().s() + " AND " + £Ivd.£ivdds.£ivdwh.qTrim().s() + "");
		}
		strsql.eval("SELECT * FROM P5EVEN0F WHERE " + strwhr.s());
		// Ûinserisci eventuale condizione racchiusa da %StrApp
		strapp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrApp(", " ", null, null));
		if (!strapp.eq("")) {
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s() + "");
		} else {
			// Ûcriteri di default (data documento decrescente <=> ultimi aggiunti prima)
			strsql.eval(strsql.qTrim().s() + " ORDER BY N§DATE DESC");
		}
	}

	/**
	 * scrittura riga subfile
	 */
	public void frig() {
		// Üinizializza riga
		// -----------------
		if (£useexit.eq("1")) {
			£dati.eval(p5even);
			£fun.eval("RIG");
			call_exit();
			// Ücomposizione riga a partire da output exit
			£Jax.£jaxdsgen.£jaxcp.eval(£dati.qTrim());
		} else {
			{ // ind atv
				// The activity type element also fills p5e$ds, whose first two characters select
				// the REK table used for the outcome.
				£Rites.£ritst.eval("P5E" + p5even.nçssca.s());
				£Rites.£ritel.eval(p5even.nçcaev);
				£Rites.£rites();
				££caev.eval(£Rites.£ritds);
				p5e$ds.eval(£Rites.£ritli);
			}
			{ // Sta atv
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("B£W" + p5even.nçssst.s());
				£Dec.£deccd.eval(p5even.nçstat);
				£Dec.£dec();
				££stat.eval(£Dec.£decde);
			}
			{ // Esito
				// Each description is blanked first, so a value from the previous row never
				// remains when this row's code is blank.
				££alf7.eval(BLANKS);
				if (p5even.nçalf7.ne(BLANKS)) {
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("REK" + p5e$ds.t$p5ea.s());
					£Dec.£deccd.eval(p5even.nçalf7);
					£Dec.£dec();
					££alf7.eval(£Dec.£decde);
				}
			}
			{ // FL16
				££fl16.eval(BLANKS);
				if (p5even.nçfl16.ne(BLANKS)) {
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("RE*RI");
					£Dec.£deccd.eval(p5even.nçfl16);
					£Dec.£dec();
					££fl16.eval(£Dec.£decde);
				}
			}
			{ // RESP.
				££resp.eval(BLANKS);
				if (p5even.nçresp.ne(BLANKS)) {
					// The responsible person is decoded with nçtpre as the type and its characters
					// from the third on as the parameter.
					£Dec.£dectp.eval(p5even.nçtpre);
					£Dec.£decpa.eval(p5even.nçtpre.qSubst(3));
					£Dec.£deccd.eval(p5even.nçresp);
					£Dec.£dec();
					££resp.eval(£Dec.£decde);
				}
			}
			{ // Account
				££alf1.eval(BLANKS);
				if (p5even.nçalf1.ne(BLANKS)) {
					£Dec.£dectp.eval("CN");
					£Dec.£decpa.eval("NOM");
					£Dec.£deccd.eval(p5even.nçalf1);
					£Dec.£dec();
					££alf1.eval(£Dec.£decde);
				}
			}
			{ // Commessa
				££alf3.eval(BLANKS);
				ççalf3.eval(BLANKS);
				if (p5even.nçalf3.ne(BLANKS)) {
					// The job order description comes from brcomm after £Icm; the job order type
					// is then decoded through TA/BSA into ççalf3.
					£Icm.£icmcd.eval(p5even.nçalf3);
					£Icm.£icm();
					££alf3.eval(brcomm.m$decm);
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("BSA");
					£Dec.£deccd.eval(brcomm.m$ticm);
					£Dec.£dec();
					ççalf3.eval(£Dec.£decde);
				}
			}
			{ // Referente
				££alf2.eval(BLANKS);
				if (p5even.nçalf2.ne(BLANKS)) {
					£Dec.£dectp.eval("RN");
					£Dec.£decpa.eval(BLANKS);
					£Dec.£deccd.eval(p5even.nçalf2);
					£Dec.£dec();
					££alf2.eval(£Dec.£decde);
				}
			}
			{ // Azienda rif.
				£Dec.£dectp.eval("CN");
				£Dec.£decpa.eval("AZI");
				£Dec.£deccd.eval(p5even.nçazie);
				£Dec.£dec();
				££azie.eval(£Dec.£decde);
			}
			{ // Ricavo dati step
				// Saved because the chain below loads the step event into p5even. Copying it back
				// after the block makes the row fields describe the listed event again, and ççst01
				// takes the code £Dec returns for the step's type.
				savrec.eval(p5even);
				ççst01.eval(BLANKS);
				££st01.eval(BLANKS);
				ççst02.eval(ZERO);
				oost03.eval(BLANKS);
				ççst03.eval(BLANKS);
				££st03.eval(BLANKS);
				ççst04.eval(ZERO);
				// nçnum1 holds the number of a step event of the same type; zero, or an event that
				// is not found, leaves the step fields blank or zero.
				if (p5even.nçnum1.ne(ZERO)) {
					k_nçteve.eval(p5even.nçteve);
					k_nçnrev.eval(p5even.nçnum1);
					p5evenr.chain(new QBufferedData[] { k_nçteve, k_nçnrev }, false);
					if (qRPJ.qFound(p5evenr).b()) {
						{ // TA
							£Dec.£dectp.eval("TA");
							£Dec.£decpa.eval("P5E£C");
							£Dec.£deccd.eval(p5even.nçcaev);
							£Dec.£dec();
							ççst01.eval(£Dec.£deccd);
							££st01.eval(£Dec.£decde);
						}
						ççst02.eval(p5even.nçdate);
						ççst04.eval(p5even.nçorae);
						oost03.eval(p5even.nçtpre);
						{ // VD stp
							£Dec.£dectp.eval(p5even.nçtpre);
							£Dec.£decpa.eval(p5even.nçtpre.qSubst(3));
							£Dec.£deccd.eval(p5even.nçresp);
							£Dec.£dec();
							ççst03.eval(£Dec.£deccd);
							££st03.eval(£Dec.£decde);
						}
					}
				}
				p5even.eval(savrec);
			}
			{ // VO evento 000111
				// £Oav with ATT/VTS and N/EV/NOT for the event object gives the text placed in
				// ££nota.
				£Oav.£oavfu.eval("ATT");
				£Oav.£oavme.eval("VTS");
				£Oav.£oavt1.eval("E3");
				£Oav.£oavp1.eval(p5even.nçteve);
				£Oav.£oavc1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
				£Oav.£oavat.eval("N/EV/NOT");
				£Oav.£oav();
				££nota.eval(£Oav.£oavdo.£oavo_vaes);
			}
			// Values follow swkeve one to one, the six fixed codes filling its first six columns.
			// frig_lre repeats this layout and must be kept in step with it.
			£Jax.£jaxdsgen.£jaxcp.eval( //
					"000111|" + "000112|" + "000113|" + "000004|" //
							+ "000103|" + "000228|" //
							///////////////////////////////////////////////////
							+ qRPJ.qEditc(p5even.nçnrev, "X").s() + "|" //
							+ qRPJ.qEditc(p5even.nçnrep, "X").s() + "|" //
							+ p5even.nçssst.qTrim().s() + "|" //
							+ p5even.nçstat.qTrim().s() + "|"//
							+ ££stat.qTrim().s() + "|" //
							///////////////////////////////////////////////////////////
							+ p5even.nçssca.qTrim().s() + "|" //
							+ p5even.nçcaev.qTrim().s() + "|"//
							+ ££caev.qTrim().s() + "|" //
							///////////////////////////////////////////////////////////
							+ p5even.nçalf7.qTrim().s() + "|" //
							+ ££alf7.qTrim().s() + "|"
							///////////////////////////////////////////////////////////
							+ p5even.nçnota.qTrim().s() + "|" //
							+ ££resp.qTrim().s() + "|"//
							+ ££nota.qTrim().s() + "|"//
							///////////////////////////////////////////////////////////
							+ p5even.nçfl16.qTrim().s() + "|"//
							+ ££fl16.qTrim().s() + "|"
							/////////////////////////////////////////////////////////
							+ qRPJ.qEditc(p5even.nçdate, "X").s() + "|" //
							+ qRPJ.qEditc(p5even.nçdatf, "X").s() + "|"
							/////////////////////////////// ///////////////////////////
							+ qRPJ.qEditc(p5even.nçorae, "X").s() + "|" //
							+ p5even.nçtpre.qTrim().s() + "|"//
							+ p5even.nçresp.qTrim().s() + "|"//
							+ p5even.nçalf1.qTrim().s() + "|"//
							+ ££alf1.qTrim().s() + "|" //
							///////////////////////////////////////////////////////////
							+ p5even.nçalf2.qTrim().s() + "|"//
							+ ££alf2.qTrim().s() + "|" //
							///////////////////////////////////////////////////////////
							+ ççalf3.qTrim().s() + "|"//
							+ p5even.nçalf3.qTrim().s() + "|"//
							+ ££alf3.qTrim().s() + "|" //
							///////////////////////////////////////////////////////////
							+ p5even.nçazie.qTrim().s() + "|"//
							+ ££azie.qTrim().s() + "|" //
							////////////////////////////////////////////////////////////
							+ ççst01.qTrim().s() + "|"//
							+ ££st01.qTrim().s() + "|"//
							+ qRPJ.qEditc(ççst02, "X").s() + "|" //
							+ qRPJ.qEditc(ççst04, "X").s() + "|"//
							+ oost03.qTrim().s() + "|"//
							+ ççst03.qTrim().s() + "|"//
							+ ££st03.qTrim().s());
		}
		// The row is keyed by the event object; IN90 and $ri record that a row was written. Under
		// LRE.K41, frig_lre then adds one row per participant directly beneath it.
		if (£Jax.£jaxdsgen.£jaxcp.ne(BLANKS) //
		) {
			£Jax.£jaxdsogg.£jaxt1.eval("E3");
			£Jax.£jaxdsogg.£jaxp1.eval(p5even.nçteve);
			£Jax.£jaxdsogg.£jaxk1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
			£Jax.£jax_arig();
			qRPJ.qIN.get(90).eval(ON);
			$ri.eval(($ri.i() + 1));
			if (£Uib.£uibds.£uibme.eq("LRE.K41")) {
				frig_lre();
			}
		}
	}

	/**
	 * scrittura righe dei partecipanti dell'evento
	 */
	public void frig_lre() {
		// Ûleggere le relazioni dell'evento
		£C£e.£c£efu.eval("SL");
		// Starts a read of the £C1 relations of type E31 for this event. The count 4 matches the
		// four key fields set here, while faddpar and fdelpar use 5 to include c£cdva. Each RE
		// then returns the next relation until indicator 35 is set.
		£C£e.£c£eme.eval("0L");
		£C£e.c£conr.c£tprc.eval("£C1");
		£C£e.c£conr.c£cd01.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
		£C£e.c£conr.c£cd02.eval(BLANKS);
		£C£e.c£conr.c£nump.eval("E31");
		£C£e.£c£eds.£c£enk.eval(4);
		£C£e.£c£e();
		£mu_reeven_01_6.eval(1);
		while (qRPJ.qRunnable()) {
			£C£e.£c£efu.eval("RE");
			£C£e.£c£e();
			if (qRPJ.qIN.get(35).b()) //
			{
				break;
			}
			// Ûleggere i dati relativi a chi ha la relazione
			£Irn.£irndsi.£irni_fu.eval("");
			£Irn.£irndsi.£irni_me.eval("");
			// Participant data; when the participant is not found the record is cleared, so the
			// previous participant's values are not shown.
			£Irn.£irndsi.£irni_id.eval(£C£e.c£conr.c£cdva);
			£Irn.£irn();
			if (qRPJ.qIN.get(35).b()) //
			{
				£Irn.rerefe.clear();
			}
			// Ücliente
			£Dec.£dectp.eval("CN");
			// Same layout as the frig row, with the account and referent columns replaced by the
			// participant's client and identifier and their descriptions; ££alf1 and ££alf2 are
			// overwritten here.
			£Dec.£decpa.eval(£Irn.rerefe.r1tien);
			£Dec.£deccd.eval(£Irn.rerefe.r1coen);
			£Dec.£dec();
			££alf1.eval(£Dec.£decde);
			// Ücodice IDOJ
			£Dec.£dectp.eval("RN");
			£Dec.£decpa.eval(BLANKS);
			£Dec.£deccd.eval(£Irn.rerefe.r1idoj);
			£Dec.£dec();
			££alf2.eval(£Dec.£decde);
			//
			£Jax.£jaxdsgen.£jaxcp.eval("000111|" + "000112|" + "000113|" + "000004|" //
					+ "000103|" + "000228|"
					/////////////////////////////////////
					+ qRPJ.qEditc(p5even.nçnrev, "X").s() + "|" //
					+ qRPJ.qEditc(p5even.nçnrep, "X").s() + "|" //
					+ p5even.nçssst.qTrim().s() + "|" //
					+ p5even.nçstat.qTrim().s() + "|"//
					+ ££stat.qTrim().s() + "|" //
					/////////////////////////////////////////////////////////////
					+ p5even.nçssca.qTrim().s() + "|"//
					+ p5even.nçcaev.qTrim().s() + "|" //
					+ ££caev.qTrim().s() + "|" //
					/////////////////////////////////////////////////////////////
					+ p5even.nçalf7.qTrim().s() + "|" //
					+ ££alf7.qTrim().s() + "|" //
					/////////////////////////////////////////////////////////////
					+ p5even.nçnota.qTrim().s() + "|" //
					+ ££resp.qTrim().s() + "|"//
					+ ££nota.qTrim().s() + "|"//
					+ p5even.nçfl16.qTrim().s() + "|"//
					+ ££fl16.qTrim().s() + "|"//
					+ qRPJ.qEditc(p5even.nçdate, "X").s() + "|" //
					+ qRPJ.qEditc(p5even.nçdatf, "X").s() + "|" //
					+ qRPJ.qEditc(p5even.nçorae, "X").s() + "|"//
					+ p5even.nçtpre.qTrim().s() + "|"//
					+ p5even.nçresp.qTrim().s() + "|"//
					+ £Irn.rerefe.r1coen.qTrim().s() + "|"//
					+ ££alf1.qTrim().s() + "|"//
					+ £Irn.rerefe.r1idoj.qTrim().s() + "|"//
					+ ££alf2.qTrim().s() + "|" //
					+ ççalf3.qTrim().s() + "|"//
					+ p5even.nçalf3.qTrim().s() + "|"//
					+ ££alf3.qTrim().s() + "|"//
					+ p5even.nçazie.qTrim().s() + "|"//
					+ ££azie.qTrim().s() + "|"//
					+ ççst01.qTrim().s() + "|"//
					+ ££st01.qTrim().s() + "|"//
					+ qRPJ.qEditc(ççst02, "X").s() + "|"//
					+ qRPJ.qEditc(ççst04, "X").s() + "|"//
					+ oost03.qTrim().s() + "|"//
					+ ççst03.qTrim().s() + "|"//
					+ ££st03.qTrim().s());
			// Participant rows count in $ri and reuse the event object key set by frig.
			£Jax.£jax_arig();
			$ri.eval(($ri.i() + 1));
			£mu_reeven_01_6.plus(1);
		}
	}

	/**
	 * inizializzazione lista tramite materiali
	 */
	public void ini_mat() {
		// Ûdefinizione elementi standard
		if (£pgmexit.ne(BLANK)) {
			// Üesegui programma di exit
			£fun.eval("GRI");
			// The exit may return a whole column table; £useexit then makes frig take the rows
			// from the exit as well.
			call_exit();
			// eventuale valore di ritorno dal programma di exit
			if (£dati.ne(BLANK)) {
				£Jax.£jaxswk.movea(£dati);
				£useexit.eval("1");
			}
		}
		// Built-in table: swkeve is copied, and the first entry marked K01 receives t1 followed by
		// p1 at positions 40 to 51.
		if (£useexit.eq(BLANKS)) {
			// se programma exit non attivato inizializza subfile
			£Jax.£jaxswk.eval(swkeve);
			// Ûimposta l'oggetto della colonna chiave K01
			$i.eval(1);
			while (qRPJ.qRunnable()) {
				if ((£Jax.£jaxswk.get($i)).eq(BLANKS)) //
				{
					break;
				}
				if ((£Jax.£jaxswk.get($i)).qSubst(68, 3).eq("K01")) {
					(£Jax.£jaxswk.get($i)).qSubst(40, 12).eval(
							(£Uib.£uibds.£uibt1.s()) + (£Uib.£uibds.£uibp1.s()));
					break;
				}
				$i.plus(1);
			}
			// Outside the chronological view the first six columns are hidden. In it, each of the
			// first five stays visible only when the matching £au1 entry is set, and the sixth is
			// left as it is.
			if (!(xkdv.eq("C"))) {
				// se no visual cronologica nascondi colonne
				$i.eval(1);
				while (qRPJ.qRunnable()
						&& ($i.le(6)) //
				) {
					£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($i));
					£Jax.£jaxdscol.£jaxcio.eval("H");
					(£Jax.£jaxswk.get($i)).eval(£Jax.£jaxdscol);
					$i.eval(($i.i() + 1));
				}
			} else {
				// se visualizzazione cronologica rendi disponibili le colonne delle condizioni
				// di ricerca (5 posizioni)
				$i.eval(1);
				while (qRPJ.qRunnable()
						&& ($i.le(5)) //
				) {
					if ((£Aua.£au1.get($i)).eq(BLANKS)) { // se vuoto
						£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($i));
						£Jax.£jaxdscol.£jaxcio.eval("H");
						(£Jax.£jaxswk.get($i)).eval(£Jax.£jaxdscol);
					}
					$i.eval(($i.i() + 1));
				}
			}
		}
		// nascondi colonne eventuali...
		hid_col();
		// inizializza gestore AGRI e ARIG
		£Jax.£jax_agri();
		// The column table must be final before £jax_agri, so hid_col runs first.
		£Jax.£jax_arig_i();
	}

	/**
	 * inizializzazione lista tramite ICS (foglio di lavoro)
	 */
	public void ini_ics() {
		// tabella multipla
		£Uid.£uidds.clear();
		// Opens the worksheet through £Uid with EMU/RE_008_01/NEW, passing the event object type
		// and the request's TIP2( and OGG2(. clo_ics, snd_ics, wri_icsm and wri_icss send the same
		// fields with CLO, SND, WRI and SIN.
		£Uid.£uidfu.eval("FUN");
		£Uid.£uidme.eval("EXLOO");
		//
		£Uid.£uidds.£uibpg.eval("EMU");
		£Uid.£uidds.£uibfu.eval("RE_008_01");
		£Uid.£uidds.£uibme.eval("NEW");

		£Uid.£uidds.£uibd1.eval("TIP1(E3£C1)OGG1() TIP2(" //
				+ £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "TIP2(", " ", null, null).qTrim().s() + ")" //
				+ "OGG2(" + £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "OGG2(", " ", null, null).qTrim().s() + ")");
		//
		£Uid.£uid();
	}

	/**
	 * chiusura ICS
	 */
	public void clo_ics() {
		// tabella multipla
		£Uid.£uidds.clear();
		£Uid.£uidfu.eval("FUN");
		£Uid.£uidme.eval("EXLOO");
		//
		£Uid.£uidds.£uibpg.eval("EMU");
		£Uid.£uidds.£uibfu.eval("RE_008_01");
		£Uid.£uidds.£uibme.eval("CLO");

		£Uid.£uidds.£uibd1.eval("TIP1(E3£C1)TIP2(" //
				+ £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "TIP2(", " ", null, null).qTrim().s() + ")" //
				+ "OGG2(" + £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "OGG2(", " ", null, null).qTrim().s() + ")");
		//
		£Uid.£uid();
	}

	/**
	 * invio ICS
	 */
	public void snd_ics() {
		// tabella multipla
		£Uid.£uidds.clear();
		£Uid.£uidfu.eval("FUN");
		£Uid.£uidme.eval("EXLOO");
		//
		£Uid.£uidds.£uibpg.eval("EMU");
		£Uid.£uidds.£uibfu.eval("RE_008_01");
		£Uid.£uidds.£uibme.eval("SND");

		£Uid.£uidds.£uibd1.eval("TIP1(E3£C1)TIP2(" //
				+ £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "TIP2(", " ", null, null).qTrim().s() + ")" //
				+ "OGG2(" + £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "OGG2(", " ", null, null).qTrim().s() + ")");
		//
		£Uid.£uid();
		// preparazione MSG di conferma fine invio ICS
		£Jax.£jaxdsmsg.£jaxmliv.eval("80");
		// After sending, a level 80 message with txt(6) is shown.
		£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(6));
		£Jax.£jax_bmes();
	}

	/**
	 * invio ICS MULTIPLO
	 */
	public void wri_icsm() {
		// invio multiplo
		£Uid.£uidds.clear();
		£Uid.£uidfu.eval("FUN");
		£Uid.£uidme.eval("EXLOO");
		//
		£Uid.£uidds.£uibpg.eval("EMU");
		£Uid.£uidds.£uibfu.eval("RE_008_01");
		£Uid.£uidds.£uibme.eval("WRI");

		// OGG1( carries the current event number edited with qEditc X.
		£Uid.£uidds.£uibd1.eval("TIP1(E3£C1)OGG1(" + qRPJ.qEditc(p5even.nçnrev, "X").s() //
				+ ") " + "TIP2(" + £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "TIP2(", " ", null, null).qTrim().s() + ")" //
				+ "OGG2(" + £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "OGG2(", " ", null, null).qTrim().s() + ")");
		//
		£Uid.£uid();
	}

	/**
	 * invio ICS Singolo
	 */
	public void wri_icss() {
		// invio singolo
		£Uid.£uidds.clear();
		£Uid.£uidfu.eval("FUN");
		£Uid.£uidme.eval("EXLOO");
		//
		£Uid.£uidds.£uibpg.eval("EMU");
		£Uid.£uidds.£uibfu.eval("RE_008_01");
		£Uid.£uidds.£uibme.eval("SIN");

		£Uid.£uidds.£uibd1.eval("TIP1(E3£C1)OGG1(" + qRPJ.qEditc(p5even.nçnrev, "X").s() //
				+ ") " + "TIP2(" + £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "TIP2(", " ", null, null).qTrim().s() + ")" //
				+ "OGG2(" + £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "OGG2(", " ", null, null).qTrim().s() + ")");
		//
		£Uid.£uid();
	}

	/**
	 * nascondimento colonne informative in funzione del parametro HidCol(...)
	 */
	public void hid_col() {
		// HidCol( holds column codes separated by semicolons; for example HidCol(N§NOTA;N§DATF)
		// hides those two columns. £G43 splits the value into £43a, each code is looked up in the
		// column table, and its first match gets the H flag; a code with no match is ignored.
		if (!(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "HidCol(", " ", null, null).eq(" "))) {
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
			while (qRPJ.qRunnable() //
					&& (!(£G43.£43a.get($i)).eq(" ")) //
			) {
				$x.eval(1);
				while (qRPJ.qRunnable() && (!(£Jax.£jaxswk.get($x)).eq(" ")) //
				) {
					£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
					if (£Jax.£jaxdscol.£jaxccd.eq(£G43.£43a.get($i))) {
						£Jax.£jaxdscol.£jaxcio.eval("H");
						(£Jax.£jaxswk.get($x)).eval(£Jax.£jaxdscol);
						break;
					}
					$x.plus(1);
				}
				$i.plus(1);
			}
		}
	}

	/**
	 * chiudi lista
	 */
	public void fin_mat() {
		// Üvisual cronologica
		if (xkdv.eq("C") //
				&& (!qRPJ.qIN.get(90).b()) //
				&& (£Aua.£au1.get(1)).ne(BLANKS)) {
			// In the chronological view with a first criterion set, an empty list still gets one
			// row with a blank key.
			£Jax.£jaxdsogg.£jaxt1.eval("E3");
			£Jax.£jaxdsogg.£jaxp1.eval(£Uib.£uibds.£uibp1);
			£Jax.£jaxdsogg.£jaxk1.eval(BLANKS);
			£Jax.£jaxdsgen.£jaxcp.eval("000111|");
			£Jax.£jax_arig();
		}
		// chiudi lista
		£Jax.£jax_arig_f();
	}

	/**
	 * gestione funzione "Partecipanti"
	 */
	public void flispar() {
		// Only the £C1 parameter has participants; any other object gets no output.
		if (£Uib.£uibds.£uibp1.ne("£C1")) {
			return;
		}
		// inizializza lista
		£mu_reeven_01_1.slis.clear();
		// slis is cleared whole, so every subfield of all 100 entries starts blank.
		$lis.clear();
		xxderi.eval("N");
		// Ûdefinizione elementi standard
		if (£pgmexit.ne(BLANK)) {
			// Üesegui programma di exit
			£fun.eval("GRI");
			call_exit();
			// eventuale valore di ritorno dal programma di exit
			if (£dati.ne(BLANK)) {
				£Jax.£jaxswk.movea(£dati);
				£useexit.eval("1");
			}
		}
		if (£useexit.eq(BLANKS)) {
			// se programma exit non attivato inizializza subfile
			£Jax.£jaxswk.eval(swkpar);
		}
		// Ûnascondi eventuali colonne valorizzate con %HidCol
		hid_col();
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		// Üleggi evento
		aaa009.eval((£Uib.£uibds.£uibk1).qSubst(1, 9));
		// The event number is the first nine characters of k1; a non-numeric value clears it to
		// zero.
		try {
			ççnrev.eval(aaa009.qInt());
		} catch (OperatingSystemMessageException e) {
			ççnrev.clear();
		}
		k_nçteve.eval(£Uib.£uibds.£uibp1);
		k_nçnrev.eval(ççnrev);
		p5evenr.chain(new QBufferedData[] { k_nçteve, k_nçnrev }, false);
		// For a child event the parent is read instead and xxderi becomes Y, and qFound below
		// tests that last chain.
		if (p5even.nçnrep.ne(ZERO)) { // cerca l'evento padre
			xxderi.eval("Y");
			k_nçteve.eval(p5even.nçtevp);
			k_nçnrev.eval(p5even.nçnrep);
			p5evenr.chain(new QBufferedData[] { k_nçteve, k_nçnrev }, false);
		}
		if (qRPJ.qFound().b()) {
			// The external and internal responsible persons come first, with their role texts,
			// ordering codes C and A and the event number in slis_ev.
			if (p5even.nçalf2.ne("")) { // se presente referente
				$lis.eval(($lis.i() + 1));
				£mu_reeven_01_1.slis_or.get($lis).eval("C");
				£mu_reeven_01_1.slis_gr.get($lis).eval("o");
				£mu_reeven_01_1.slis_tx.get($lis).eval(txt.get(2)); // Resp. Esterno
				£mu_reeven_01_1.slis_cd.get($lis).eval(p5even.nçalf2);
				£mu_reeven_01_1.slis_ev.get($lis).eval(qRPJ.qEditc(p5even.nçnrev, "X"));
			}
			if (p5even.nçalf5.ne("")) {
				$lis.eval(($lis.i() + 1));
				£mu_reeven_01_1.slis_or.get($lis).eval("A");
				£mu_reeven_01_1.slis_gr.get($lis).eval("f");
				£mu_reeven_01_1.slis_tx.get($lis).eval(txt.get(3)); // Resp. Interno
				£mu_reeven_01_1.slis_cd.get($lis).eval(p5even.nçalf5);
				£mu_reeven_01_1.slis_ev.get($lis).eval(qRPJ.qEditc(p5even.nçnrev, "X"));
			}
			ççordi.eval("D");
			ççgraf.eval("o");
			ççtipo.eval(txt.get(4)); // partecipanti
			// Üleggi su conleggi i righi di quel tipo legati all'evento
			£C£e.£c£efu.eval("SL");
			// Each related participant gets ordering D, the role text txt(4) and the event number
			// in slis_ep rather than slis_ev.
			£C£e.£c£eme.eval("0L");
			£C£e.c£conr.c£tprc.eval("£C1");
			£C£e.c£conr.c£cd01.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
			£C£e.c£conr.c£cd02.eval(BLANKS);
			£C£e.c£conr.c£nump.eval("E31");
			£C£e.£c£eds.£c£enk.eval(4);
			£C£e.£c£e();
			£mu_reeven_01_7.eval(1);
			while (qRPJ.qRunnable()) {
				£C£e.£c£efu.eval("RE");
				£C£e.£c£e();
				if (qRPJ.qIN.get(35).b()) //
				{
					break;
				}
				$lis.eval(($lis.i() + 1));
				£mu_reeven_01_1.slis_or.get($lis).eval(ççordi);
				£mu_reeven_01_1.slis_gr.get($lis).eval(ççgraf);
				£mu_reeven_01_1.slis_tx.get($lis).eval(ççtipo);
				£mu_reeven_01_1.slis_cd.get($lis).eval(£C£e.c£conr.c£cdva);
				£mu_reeven_01_1.slis_ep.get($lis).eval(qRPJ.qEditc(p5even.nçnrev, "X"));
				£mu_reeven_01_7.plus(1);
			}
			// Üleggi gli eventi figli e associa l'evento al partecipante
			k_nxteve.eval(p5even.nçteve);
			// Children are read by parent key. A child whose nçalf5 equals one of the first $lis
			// slis_cd values stores its own number in that entry's slis_ev, a later child
			// overwriting an earlier one; no match leaves nlis at 0 and changes nothing.
			k_nxnrep.eval(p5even.nçnrev);
			p5evene.setll(new QBufferedData[] { k_nxteve, k_nxnrep });
			£mu_reeven_01_8.eval(1);
			while (qRPJ.qRunnable()) {
				p5evene.reade(new QBufferedData[] { k_nxteve, k_nxnrep });
				if (qRPJ.qEof(p5evene).b()) {
					break;
				}
				// qLookup searches slis_cd from entry 1 over $lis entries and returns the index
				// found, or 0.
				nlis.eval(£mu_reeven_01_1.slis_cd.qLookup(p5evene.get().nçalf5, 1, $lis));
				if (nlis.gt(0)) {
					£mu_reeven_01_1.slis_ev.get(nlis).eval(qRPJ.qEditc(p5evene.get().nçnrev, "X"));
				}
				£mu_reeven_01_8.plus(1);
			}

		}
		// scrittura righe della schiera
		nlis.eval(1);
		while (qRPJ.qRunnable()
				&& (nlis.le($lis) //
				)) {
			// Exit path: the exit receives the whole 60-character slis entry and returns the row
			// text.
			if (£useexit.eq("1")) {
				£fun.eval("RIG");
				£dati.eval(£mu_reeven_01_1.slis.get(nlis));
				call_exit();
				// Ücomposizione riga a partire da output exit
				£Jax.£jaxdsgen.£jaxcp.eval(£dati.qTrim());
			} else {
				£Irn.£irndsi.£irni_fu.eval("");
				£Irn.£irndsi.£irni_me.eval("");
				£Irn.£irndsi.£irni_id.eval(£mu_reeven_01_1.slis_cd.get(nlis));
				£Irn.£irn();
				if (qRPJ.qIN.get(35).b()) //
				{
					£Irn.rerefe.clear();
				}
				// Ücliente
				r1coen_de.clear();
				// The client and branch descriptions are taken only when the decode leaves
				// indicator 35 off.
				if (£Irn.rerefe.r1coen.ne("")) {
					£Dec.£dectp.eval("CN");
					£Dec.£decpa.eval(£Irn.rerefe.r1tien);
					£Dec.£deccd.eval(£Irn.rerefe.r1coen);
					£Dec.£dec();
					if (qRPJ.qIN.get(35).eq(OFF)) {
						r1coen_de.eval(£Dec.£decde);
					}
				}
				// Üfiliale
				r1coea_de.clear();
				if (£Irn.rerefe.r1coea.ne("")) {
					£Dec.£dectp.eval("CN");
					£Dec.£decpa.eval(£Irn.rerefe.r1tiea);
					£Dec.£deccd.eval(£Irn.rerefe.r1coea);
					£Dec.£dec();
					if (qRPJ.qIN.get(35).eq(OFF)) {
						r1coea_de.eval(£Dec.£decde);
					}
				}
				//
				£Jax.£jaxdsgen.£jaxcp.eval(£mu_reeven_01_1.slis_or.get(nlis).qTrim().s() //
						+ "|" + £mu_reeven_01_1.slis_gr.get(nlis).qTrim().s() //
						+ "|" + £mu_reeven_01_1.slis_tx.get(nlis).qTrim().s() //
						+ "|" + £mu_reeven_01_1.slis_cd.get(nlis).qTrim().s() //
						+ "|" + £mu_reeven_01_1.slis_st.get(nlis).qTrim().s() //
						////////////////////////////////////////////////////////////////////////////////////////
						+ "|" + £Irn.rerefe.r1cogn.qTrim().s() + " " + £Irn.rerefe.r1nome.qTrim().s() //
						+ "|" + £Irn.rerefe.r1tien.qTrim().s() //
						+ "|" + £Irn.rerefe.r1coen.qTrim().s() //
						+ "|" + r1coen_de.qTrim().s() //
						////////////////////////////////////////////////////////////////////////////////////////
						+ "|" + £Irn.rerefe.r1tiea.qTrim().s() //
						+ "|" + £Irn.rerefe.r1coea.qTrim().s() //
						+ "|" + r1coea_de.qTrim().s() //
						////////////////////////////////////////////////////////////////////////////////////////
						+ "|" + £mu_reeven_01_1.slis_ev.get(nlis).qTrim().s() //
						+ "|" + £mu_reeven_01_1.slis_ep.get(nlis).qTrim().s() //
						+ "|");
			}
			// Scrivi riga di lista
			£Jax.£jax_arig();
			nlis.eval((nlis.i() + 1));
		}
		// chiudi lista
		£Jax.£jax_arig_f();
		// popup di gestione partecipanti
		if (£Uib.£uibds.£uibp1.eq("£C1") && xxderi.eq("N")) {
			// The popup is offered only for an event without a parent, and it uses p5even as last
			// chained. In the non-chronological form the event object appears twice.
			£Jax.£jax_apop_i();
			if (xkdv.eq("C")) {
				£Jax.£jaxdsgen.£jaxcp.eval((popl.get(1)).qTrim().s() + " " + (popl.get(2)).qTrim().s() //
						+ " 1(E3;" + p5even.nçteve.s() + ";" + qRPJ.qEditc(p5even.nçnrev, "X").s() + ")" + " " //
						+ (popl.get(3)).s());
			} else {
				£Jax.£jaxdsgen.£jaxcp.eval((pop.get(1)).qTrim().s() + " " + (pop.get(2)).qTrim().s() //
						+ " 1(E3;" + p5even.nçteve.s() + ";" + qRPJ.qEditc(p5even.nçnrev, "X").s() + ")" + " " //
						+ (pop.get(3)).qTrim().s() + " " + (pop.get(4)).qTrim().s() //
						+ " 1(E3;" + p5even.nçteve.s() + ";" + qRPJ.qEditc(p5even.nçnrev, "X").s() + ")" + " " //
						+ (pop.get(5)).s());
			}
			£Jax.£jax_add();
			£Jax.£jax_apop_f();
		}
	}

	/**
	 * aggiungere partecipante all'evento
	 */
	public void faddpar() {
		// k1 is the event code and k2 the participant; a blank value, or a parameter other than
		// £C1, makes the call do nothing.
		if (£Uib.£uibds.£uibp1.ne("£C1")) {
			return;
		}
		if (£Uib.£uibds.£uibk1.eq(BLANKS)) {
			return;
		}
		if (£Uib.£uibds.£uibk2.eq(BLANKS)) {
			return;
		}
		// Ûleggi anagrafica rappresentate
		£Irn.£irndsi.£irni_fu.eval("");
		£Irn.£irndsi.£irni_me.eval("");
		£Irn.£irndsi.£irni_id.eval(£Uib.£uibds.£uibk2);
		// An unknown participant, signalled by indicator 35, ends the call.
		£Irn.£irn();
		if (qRPJ.qIN.get(35).b()) //
		{
			return;
		}
		// Üse è già presente un partecipante, esco
		£C£e.£c£efu.eval("CHA");
		£C£e.£c£eme.eval("0L");
		£C£e.c£conr.c£tprc.eval("£C1");
		£C£e.c£conr.c£cd01.eval(£Uib.£uibds.£uibk1);
		£C£e.c£conr.c£cd02.eval(BLANKS);
		£C£e.c£conr.c£nump.eval("E31");
		£C£e.c£conr.c£cdva.eval(£Uib.£uibds.£uibk2);
		// Five key parts, including c£cdva, look for this exact relation. The write follows only
		// when CHA finds none, so adding the same participant twice leaves a single relation.
		£C£e.£c£eds.£c£enk.eval(5);
		£C£e.£c£e();
		if (qRPJ.qIN.get(35).b()) { // non esistente...
			// The record is cleared before WRI, so only the key fields set below carry values.
			£C£e.c£conr.clear();
			£C£e.£c£efu.eval("WRI");
			£C£e.£c£eme.eval(BLANKS);
			£C£e.c£conr.c£tprc.eval("£C1");
			£C£e.c£conr.c£cd01.eval(£Uib.£uibds.£uibk1);
			£C£e.c£conr.c£cd02.eval(BLANKS);
			£C£e.c£conr.c£nump.eval("E31");
			£C£e.c£conr.c£cdva.eval(£Uib.£uibds.£uibk2);
			£C£e.£c£e();
		}
	}

	/**
	 * eliminare partecipante all'evento
	 */
	public void fdelpar() {
		// Same guards and lookup as faddpar, but without reading the participant record. DEL runs
		// only when the relation was found, so removing an absent participant does nothing.
		if (£Uib.£uibds.£uibp1.ne("£C1")) {
			return;
		}
		if (£Uib.£uibds.£uibk1.eq(BLANKS)) {
			return;
		}
		if (£Uib.£uibds.£uibk2.eq(BLANKS)) {
			return;
		}
		// Ücerca il partecipante
		£C£e.£c£efu.eval("CHA");
		£C£e.£c£eme.eval("0L");
		£C£e.c£conr.c£tprc.eval("£C1");
		£C£e.c£conr.c£cd01.eval(£Uib.£uibds.£uibk1);
		£C£e.c£conr.c£cd02.eval(BLANKS);
		£C£e.c£conr.c£nump.eval("E31");
		£C£e.c£conr.c£cdva.eval(£Uib.£uibds.£uibk2);
		£C£e.£c£eds.£c£enk.eval(5);
		£C£e.£c£e();
		if (qRPJ.qIN.get(35).eq(OFF)) { // se esistente
			£C£e.£c£efu.eval("DEL");
			£C£e.£c£eme.eval("LRR");
			£C£e.£c£e();
		}
	}

	/**
	 * gestire partecipanti all'evento
	 */
	public void fgespar() {
		// Reads the event and fills slis_cd with the codes of its current participants, keeping
		// the event in savrec; it writes no list or popup itself.
		if (£Uib.£uibds.£uibp1.ne("£C1")) {
			return;
		}
		if (£Uib.£uibds.£uibk1.eq(BLANKS)) {
			return;
		}
		// Üleggi evento
		aaa009.eval((£Uib.£uibds.£uibk1).qSubst(1, 9));
		try {
			ççnrev.eval(aaa009.qInt());
		} catch (OperatingSystemMessageException e) {
			ççnrev.clear();
		}
		k_nçteve.eval(£Uib.£uibds.£uibp1);
		k_nçnrev.eval(ççnrev);
		p5evenr.chain(new QBufferedData[] { k_nçteve, k_nçnrev }, false);
		if (!(qRPJ.qFound(p5evenr).b())) {
			return;
		}
		savrec.eval(p5even);
		// Üleggi schiera elementi già partecipanti all'evento
		// Üleggi su conleggi i righi collegati all'evento
		£mu_reeven_01_1.slis_cd.clear();
		£mu_reeven_01_1.slis_ev.clear();
		$lis.clear();
		£C£e.£c£efu.eval("SL");
		£C£e.£c£eme.eval("0L");
		£C£e.c£conr.c£tprc.eval("£C1");
		£C£e.c£conr.c£cd01.eval(£Uib.£uibds.£uibk1);
		£C£e.c£conr.c£cd02.eval(BLANKS);
		£C£e.c£conr.c£nump.eval("E31");
		£C£e.£c£eds.£c£enk.eval(4);
		£C£e.£c£e();
		// The function is set to RE once before the loop, and each call returns the next relation
		// until indicator 35 is set.
		£C£e.£c£efu.eval("RE");
		£mu_reeven_01_9.eval(1);
		while (qRPJ.qRunnable()) {
			£C£e.£c£e();
			if (qRPJ.qIN.get(35).b()) //
			{
				break;
			}
			$lis.eval(($lis.i() + 1));
			£mu_reeven_01_1.slis_cd.get($lis).eval(£C£e.c£conr.c£cdva);
			£mu_reeven_01_9.plus(1);
		}

	}

	/**
	 * Notifica mail al partecipante
	 */
	public void not_email() {
		// Uses whatever p5even and £Irn.rerefe hold at call time, so the event and the participant
		// must have been read before this runs.
		if (£Uib.£uibds.£uibp1.ne("£C1")) {
			return;
		}
		// Ûdecodifica parametro di notifica
		£Dec.£dectp.eval("SE");
		£Dec.£decpa.eval("GRU.A60");
		£Dec.£deccd.eval("CM.01 .003");
		£Dec.£dec();
		// The notification record and the £K14 ADD call are made only when the SE decode succeeds.
		// The mail is sent independently, whenever the participant has an address.
		if (!(qRPJ.qIN.get(35).b())) {
			// Ûdati della notifica
			b£ntfc.clear();
			b£ntfc.nftprc.eval(" ");
			b£ntfc.nfazie.eval(£B£.b£2$ds.££b£2a);
			b£ntfc.nflive.eval("2");
			b£ntfc.nftipo.eval(£Uib.£uibds.£uibt1);
			b£ntfc.nfpara.eval(£Uib.£uibds.£uibp1);
			b£ntfc.nfcodi.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
			b£ntfc.nftpma.eval("E3£C1");
			b£ntfc.nfcdma.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
			//
			£K14.£k14dsi.£k14i_fu.eval("NTF");
			£K14.£k14dsi.£k14i_me.eval("ADD");
			£K14.£k14dsi.£k14i_tn.eval("CM.01 .003");
			£K14.£k14dsi.£k14i_dt.eval(p5even.nçresp);
			£K14.£k14dsi.£k14i_id.eval(BLANKS);
			£K14.£k14dsi.£k14i_az.eval(£B£.b£2$ds.££b£2a);
			£K14.£k14();
		}
		// Üinvio mail di notifica
		if (!(£Irn.rerefe.r1mail.eq(BLANKS))) {
			£G53.£g53fu.eval("MAILTO");
			£G53.£g53me.eval("AS400");
			£G53.£g53d1.£g53fr.eval("notifiche@mittente.example");
			£G53.£g53d1.£g53sj.eval("Attività");
			£G53.£g53d1.£g53tx.eval("Inserimento attività");
			£G53.£g53d1.£g53em.eval(£Irn.rerefe.r1mail);
			£G53.£g53d1.£g53cc.eval(BLANKS);
			£G53.£g53d3.£g53bt.eval("1");
			£G53.£g53();
		}
	}

	/**
	 * richiamo programma di exit
	 */
	public void call_exit() {
		// £met is blanked and £uibds copied to £input before each call. Afterwards £input is
		// copied back, so any change the exit makes to the request applies for the rest of this
		// call.
		£met.eval(BLANKS);
		£input.eval(£Uib.£uibds);
		qRPJ.qCall(£pgmexit.s(), new QData[] { £fun, £met, £dati, £input });
		£Uib.£uibds.eval(£input);
	}

	/**
	 * gestione funzione "lista email" con K41
	 */
	public void flis_ema() {
		// Same flow as flis_k41, but with the email column table and row writer; the K41 check
		// compares indicator 35 with ON.
		fsql_k41();
		if (strsql.eq(BLANKS)) {
			ini_mat_ema();
			fin_mat();
			return;
		}
		qRPJ.qIN.get(90).eval(OFF);
		// inizializza lista
		ini_mat_ema();
		// apri cursore
		// ------------
		c1.close();
		s1.prepare(strsql);
		if (qSQL.sqlca.sqlcod.ge(0)) //
		{
			c1.open();
			// lettura del cursore
			// -------------------
			£mu_reeven_01_10.eval(1);
			while (qRPJ.qRunnable()) {
				// Ûlettura singola riga
				c1.next(p5even);
				if ((qSQL.sqlca.sqlcod.lt(0)) || (qSQL.sqlca.sqlcod.eq(100))) {
					break;
				}
				if (£k41skd.£k41sko.get(1).ne("")) {
					£k41dsi.£k41i_fu.eval("CHK");
					£k41dsi.£k41i_me.eval("OAV");
					£k41dsi.£k41i_tp.eval((£Uib.£uibds.£uibt1.s()) + (£Uib.£uibds.£uibp1.s()));
					£k41dsi.£k41i_cd.movel(p5even.nçnrev, true);
					£k41();
					if (!qRPJ.qIN.get(35).eq(ON)) {
						frig_ema();
					}
				} else {
					frig_ema();
				}
				£mu_reeven_01_10.plus(1);
			}
		}
		fin_mat();
	}

	/**
	 * inizializzazione lista email
	 */
	public void ini_mat_ema() {
		// No exit, K01 marking or £au1 test happens here. Outside the chronological view the first
		// six of the eight leading columns are hidden.
		£Jax.£jaxswk.eval(swkema);
		if (!(xkdv.eq("C"))) {
			// se no visual cronologica nascondi colonne
			$i.eval(1);
			while (qRPJ.qRunnable() && ($i.le(6))) {
				£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($i));
				£Jax.£jaxdscol.£jaxcio.eval("H");
				(£Jax.£jaxswk.get($i)).eval(£Jax.£jaxdscol);
				$i.eval(($i.i() + 1));
			}
		}
		hid_col();
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
	}

	/**
	 * scrittura riga lista email
	 */
	public void frig_ema() {
		// Ücausale
		£Dec.£dectp.eval("TA");
		// Every code is decoded even when it is blank, and unlike in frig the descriptions are not
		// blanked first.
		£Dec.£decpa.eval("P5E" + p5even.nçssca.s());
		£Dec.£deccd.eval(p5even.nçcaev);
		£Dec.£dec();
		££caev.eval(£Dec.£decde);
		// Üstato
		£Dec.£dectp.eval("TA");
		£Dec.£decpa.eval("B£W" + p5even.nçssst.s());
		£Dec.£deccd.eval(p5even.nçstat);
		£Dec.£dec();
		££stat.eval(£Dec.£decde);
		// Üresponsabile
		£Dec.£dectp.eval(p5even.nçtpre.qSubst(1, 2));
		// The responsible type is split: the first two characters become the type and the rest,
		// from the third character on, the parameter.
		£Dec.£decpa.eval(p5even.nçtpre.qSubst(3));
		£Dec.£deccd.eval(p5even.nçresp);
		£Dec.£dec();
		££resp.eval(£Dec.£decde);
		// Üaccount
		£Dec.£dectp.eval("CN");
		£Dec.£decpa.eval("NOM");
		£Dec.£deccd.eval(p5even.nçalf1);
		£Dec.£dec();
		££alf1.eval(£Dec.£decde);
		// Ücommessa
		£Dec.£dectp.eval("CM");
		£Dec.£decpa.eval(BLANKS);
		£Dec.£deccd.eval(p5even.nçalf3);
		£Dec.£dec();
		££alf3.eval(£Dec.£decde);
		// Üreferente
		£Dec.£dectp.eval("RN");
		£Dec.£decpa.eval(BLANKS);
		£Dec.£deccd.eval(p5even.nçalf2);
		£Dec.£dec();
		££alf2.eval(£Dec.£decde);
		// Üazienda
		£Dec.£dectp.eval("CN");
		£Dec.£decpa.eval("AZI");
		£Dec.£deccd.eval(p5even.nçazie);
		£Dec.£dec();
		££azie.eval(£Dec.£decde);
		// Üdati step successivo
		savrec.eval(p5even);
		// Same save, chain and restore as in frig. ççst04 is not touched here, and the email row
		// has no step time column.
		ççst01.eval(BLANKS);
		££st01.eval(BLANKS);
		ççst02.eval(ZERO);
		oost03.eval(BLANKS);
		ççst03.eval(BLANKS);
		££st03.eval(BLANKS);
		if (p5even.nçnum1.ne(ZERO)) {
			k_nçteve.eval(p5even.nçteve);
			k_nçnrev.eval(p5even.nçnum1);
			p5evenr.chain(new QBufferedData[] { k_nçteve, k_nçnrev }, false);
			if (qRPJ.qFound(p5evenr).b()) {
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("P5E£C");
				£Dec.£deccd.eval(p5even.nçcaev);
				£Dec.£dec();
				ççst01.eval(£Dec.£deccd);
				££st01.eval(£Dec.£decde);
				ççst02.eval(p5even.nçdate);
				oost03.eval(p5even.nçtpre);
				£Dec.£dectp.eval(p5even.nçtpre);
				£Dec.£decpa.eval(p5even.nçtpre.qSubst(3));
				£Dec.£deccd.eval(p5even.nçresp);
				£Dec.£dec();
				ççst03.eval(£Dec.£deccd);
				££st03.eval(£Dec.£decde);
			}
		}
		p5even.eval(savrec);
		// Üoggetto email da nota evento se non presente
		if (p5even.nçnota.eq(BLANK)) {
			// A blank note is replaced by the £Oav text after the restore, so the N§NOTA column is
			// filled either way.
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("VTS");
			£Oav.£oavt1.eval("E3");
			£Oav.£oavp1.eval(p5even.nçteve);
			£Oav.£oavc1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
			£Oav.£oavat.eval("N/EV/NOT");
			£Oav.£oav();
			p5even.nçnota.eval(£Oav.£oavdo.£oavo_vaes);
		}
		// Üoggetto ricevuto
		£Dec.£dectp.eval(p5even.nçtpo1);
		£Dec.£decpa.eval(p5even.nçtpo1.qSubst(3));
		£Dec.£deccd.eval(p5even.nçcod1);
		£Dec.£dec();
		££cod1.eval(£Dec.£decde);
		// Üpercorso del file email e degli allegati
		£K09.£k09di.£k09i_fu.eval("OGG");
		// £K09 OGG/FLR gives the folder for the event, from which the message file and the
		// attachment folder are built; for example folder F gives F\message.eml and F\ATC\.
		£K09.£k09di.£k09i_me.eval("FLR");
		£K09.£k09di.£k09i_tp.eval("E3");
		£K09.£k09di.£k09i_pa.eval(p5even.nçteve);
		£K09.£k09di.£k09i_cd.movel(p5even.nçnrev, true);
		£K09.£k09();
		$$tipo.eval(£K09.£k09do.£k09o_tp.qTrim());
		$$para.eval(£K09.£k09do.£k09o_pa.qTrim());
		$$file.eval(£K09.£k09do.£k09o_cd.qTrim().s() + "\\message.eml");
		$$atcm.eval(£K09.£k09do.£k09o_cd.qTrim().s() + "\\ATC\\");
		£Jax.£jaxdsgen.£jaxcp.eval("000111|" + "000112|" + "000113|" + "000004|" //
				+ "000103|" + "000228|" + "000013|" + "000019|" //
				+ p5even.nçteve.s() + "|" //
				+ qRPJ.qEditc(p5even.nçnrev, "X").s() + "|" //
				+ p5even.nçssca.qTrim().s() + "|" //
				+ p5even.nçcaev.qTrim().s() + "|" //
				+ ££caev.qTrim().s() + "|" //
				+ p5even.nçssct.qTrim().s() + "|" //
				+ p5even.nçssst.qTrim().s() + "|" //
				+ p5even.nçstat.qTrim().s() + "|" //
				+ ££stat.qTrim().s() + "|" //
				+ qRPJ.qEditc(p5even.nçdate, "X").s() + "|" //
				+ qRPJ.qEditc(p5even.nçorae, "X").s() + "|" //
				+ p5even.nçalf2.qTrim().s() + "|" //
				+ ££alf2.qTrim().s() + "|" //
				+ p5even.nçalf1.qTrim().s() + "|" //
				+ ££alf1.qTrim().s() + "|" //
				+ p5even.nçtpre.qTrim().s() + "|" //
				+ p5even.nçresp.qTrim().s() + "|" //
				+ ££resp.qTrim().s() + "|" //
				+ p5even.nçtpo1.qTrim().s() + "|" //
				+ p5even.nçcod1.qTrim().s() + "|" //
				+ ££cod1.qTrim().s() + "|" //
				+ p5even.nçnota.qTrim().s() + "|" //
				+ p5even.nçalf3.qTrim().s() + "|" //
				+ ££alf3.qTrim().s() + "|" //
				+ ççst01.qTrim().s() + "|" //
				+ ££st01.qTrim().s() + "|" //
				+ qRPJ.qEditc(ççst02, "X").s() + "|" //
				+ oost03.qTrim().s() + "|" //
				+ ççst03.qTrim().s() + "|" //
				+ ££st03.qTrim().s() + "|" //
				+ p5even.nçazie.qTrim().s() + "|" //
				+ ££azie.qTrim().s() + "|" //
				+ $$tipo.qTrim().s() + "|" //
				+ $$para.qTrim().s() + "|" //
				+ $$file.qTrim().s() + "|" //
				+ $$atcm.qTrim().s());
		£Jax.£jaxdsogg.£jaxt1.eval("E3");
		£Jax.£jaxdsogg.£jaxp1.eval(p5even.nçteve);
		£Jax.£jaxdsogg.£jaxk1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
		£Jax.£jax_arig();
		// Unlike frig, this does not increase $ri.
		qRPJ.qIN.get(90).eval(ON);
	}

	/**
	 * Sets the values that the list functions read later: the translated texts, the display mode
	 * xkdv, the exit name, the £au1 criteria and the relation file name fil£c1.
	 */
	public void £inizi() {
		////////////////////////
		// inizializzazioni //
		if (£B£.b£2$ds.££b£2i.ne(BLANK)) {
			// Translations are loaded only when ££b£2i is not blank.
			£iniztr();
		}
		£Jax.£jax_inzp();
		£Jax.£jax_inz();
		// lettura parametri
		// -----------------
		£J18.£j18dsi.£j18i_fu.eval("RIT");
		£J18.£j18dsi.£j18i_me.eval("");
		£J18.£j18();
		xkdv.movel(£J18.£j18dso.£j18o_dv, true);
		// Ûpreleva opzione exit
		// --------------------
		£pgmexit.clear();
		// £Cko looks for program REEVEN_01U in the library list. Return code 0 makes it the exit;
		// any other code leaves £pgmexit blank.
		£Cko.£ckol.eval("*LIBL");
		£Cko.£ckot.eval("*PGM");
		£Cko.£ckon.eval("REEVEN_01U");
		£Cko.£cko();
		if (£Cko.£ckor.eq(0)) //
		{
			£pgmexit.eval(£Cko.£ckon);
		}
		// Ûlettura parametri prefisso set di interrogazioni
		// -------------------------------------------------
		£Aua.£auaut.eval(£Mub.£pdsnu);
		// The £au1 entries read by ini_mat and fin_mat come from this call, made with user £pdsnu,
		// the request parameter and set P5EV01.
		£Aua.£auaaz.eval(£Uib.£uibds.£uibp1);
		£Aua.£auara.eval("P5EV01");
		£Aua.£auacs.eval(" ");
		£Aua.£auac1();
		// Ûlettura tabella file per conleggi
		// ----------------------------------
		£Rites.£ritst.eval("C£E");
		£Rites.£ritel.eval("£C1");
		£Rites.£rites();
		c£e$ds.eval(£Rites.£ritli);
		// For example t$c£ee X gives C£CONX0F, and a blank value gives C£CONR0F.
		if (!(c£e$ds.t$c£ee.eq(BLANKS))) {
			fil£c1.eval("C£CON" + c£e$ds.t$c£ee.s() + "0F");
		} else {
			fil£c1.eval("C£CONR0F");
		}
	}

	/**
	 * inizializzazione traduzioni
	 */
	public void £iniztr() {
		// Popup
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		// Each block sends one text array to £A£b with this program's name, the code in ££b£2i and
		// the array's element count, then copies the result back over the array. POP, POPL and TXT
		// go as TXT, and the four column tables go as £JAXSWK.
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("POP");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(pop);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(pop));
		£A£b.£a£b();
		pop.eval(£A£b.£a£bio);
		//
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("POPL");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(popl);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(popl));
		£A£b.£a£b();
		popl.eval(£A£b.£a£bio);
		//
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
		// SWKEVE
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKEVE");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(swkeve);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkeve));
		£A£b.£a£b();
		swkeve.eval(£A£b.£a£bio);
		// SWKCAL
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKCAL");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(swkcal);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkcal));
		£A£b.£a£b();
		swkcal.eval(£A£b.£a£bio);
		// SWKPAR
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKPAR");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(swkpar);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkpar));
		£A£b.£a£b();
		swkpar.eval(£A£b.£a£bio);

		// SWKEMA
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKEMA");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(swkema);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkema));
		£A£b.£a£b();
		swkema.eval(£A£b.£a£bio);
	}

	/**
	 * esecuzione funzioni K41
	 */
	public void £k41() {
		// Üpreparazione programma K41
		if (£k41lc.eq(" ")) {
			// No suffix gives B£K41G, while suffix X gives B£K41GX. The suffix is cleared after
			// the call, so it applies to one call only.
			£k41pg.movel("B£K41G", true);
		} else {
			£k41pg.eval("B£K41G" + (£k41lc.s()));
		}
		// ...attivazione programma
		qRPJ.qCall(£k41pg.s(), new QData[] { £k41dsi, £k41dso, £k41skd, £k41oad, £k41skv });
		// trasferisci l'indicatore 35 restituito in £K41DSO
		qRPJ.qIN.get(35).eval(£k41dso.£k41o_35);
		// reset costanti di programma
		// ---------------------------
		£k41lc.clear();
	}

}
