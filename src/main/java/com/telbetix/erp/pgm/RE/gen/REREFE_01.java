/*
 * Lists contact records read from REREFE0F in several ways and, on request, exports them as one
 * flat table or as vCards. _main sets SQL options, then dispatches on the method code in
 * uib.£uibds.£uibme: LIS.IQ3, LIS.K41, LIS.PAR, LIS.UTE or LIS.EXP. Most list methods build a
 * SELECT in strsql, prepare s1, fetch into reref0 through the cursor c1, fill description fields
 * in dec_rn, and join values with "|" into jax.£jaxdsgen.£jaxcp, which jax.£jax_arig adds as a
 * row. Indicator 35 carries the error or not-found result of each called module. Indicator 90
 * records whether any row was added. When £inizi finds the program REREFE_01U, call_exit hands it
 * the layout and row building.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRCOMM0F;
import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.RE.gen.REREFE0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G28;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.Bua3.gen.ua3IQR;
import com.telbetix.erp.module.Bua3.gen.ua3IVD;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3F;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3ICM;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3IRN;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3J18;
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

/**
 * Every entry path shares this instance's fields, so a list method must set the fields it reads
 * (reref0, the description fields, strsql, indicators 35 and 90) before it uses them.
 */
@Program(name = "REREFE_01")
public class REREFE_01 extends RPJProgram {

	// -----------------------------------------------------------------------------------------------------
	// REFERENTI - Comune a tutte le gestioni
	// -----------------------------------------------------------------------------------------------------

	private static final long serialVersionUID = 1L;

	/**
	 * Gives access to indicators (qIN), calls to external programs (qCall), qXlate, qElem, qEditc
	 * and the qRunnable guard used by every loop here.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Its sqlca.sqlcod is checked after each prepare and fetch: a negative value is an error and
	 * 100 means no more rows.
	 */
	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Only mub.£pdsnu is read, in £inizi, as the user passed to the aua authorisation call.
	 */
	@Inject
	protected ua3MUB mub;

	/**
	 * A non-blank b£2$ds.££b£2i makes £inizi translate the text and column arrays through £iniztr.
	 */
	@Inject
	private ua3Bua3 bua3;

	/**
	 * jax builds every list: £jaxswk holds the column layout, £jaxdsgen.£jaxcp the row text,
	 * £jaxdsogg the row object. The calls £jax_agri, £jax_arig_i, £jax_arig and £jax_arig_f frame
	 * each list. Its p_rxatt reads the value following a key such as "StrWhe(" in
	 * uib.£uibds.£uibd1.
	 */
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
	private ua3Aua3B aua3b;

	@Inject
	private ua3IRN irn;

	@Inject
	private ua3UID uid;

	@Inject
	private ua3BR br;

	@Inject
	private ua3G49 g49;

	@Inject
	private ua3IQ3 iq3;

	@Inject
	private ua3IQR iqr;

	@Inject
	private ua3G40 g40;

	@Inject
	private ua3Cua3F cua3f;

	@Inject
	private ua3IVD ivd;

	@Inject
	private ua3J18 j18;

	@Inject
	private ua3G43 g43;

	@Inject
	private ua3G28 g28;

	@Inject
	private ua3AUA aua;

	@Inject
	private ua3IFCON ifcon;

	@Inject
	private ua3CKO cko;

	@Inject
	private ua3ICM icm;

	// ********************************************************************************
	// * (Z) Cursori
	// ********************************************************************************

	protected transient QStatement s1;
	/**
	 * One cursor is shared by all list methods, so each of them closes c1 before it prepares s1
	 * with a new strsql.
	 */
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;

	// ********************************************************************************
	// * (Z) Constanti
	// ********************************************************************************

	@DataDef(length = 10, value = "REREFE_01 ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter pgmFile;
	/**
	 * Texts are picked by index: 2 labels the *NEXT key, 3 fills the empty participants row, 4
	 * labels the F06 export key, 5 is the export confirmation and 6 the final message after
	 * sending vCards. £iniztr may replace them with translated texts.
	 */
	@DataDef(dimension = 100, length = 100, values = { "NUOVO REFERENTE", "SEGUE", "Nessun ruolo", "ESPORTA", "Confermi esportazine", "Esportazione terminata. Riceverai una mail all'indirizzo che hai indicato." })
	private QArray<QCharacter> txt;
	// --- Programma
	@DataDef(dimension = 100, length = 100, values = { "$IM                                    VOCOD_VER            O02",
	"$MD                                    VOCOD_VER            O02",
	"$CP                                    VOCOD_VER            O02",
	"$CN                                    VOCOD_VER            O02",
	"$VS                                    VOCOD_VER            O02",	
			"R1STAT    Stato                        TAB£WRN              H02",
			"DESTAT    Stato                                              30",
			"R1FL02    RS                           V2SI/NO              H01",
			"R1IDOJ    Codice                       RN                    10    K01",
			"R1COGN    Cognome                                            30",
			"R1NOME    Nome                                               30",
			"R1MAIL    Email                        INMAIL                100",
			"R2TELU    Telefono|Ufficio                                   30",
			"R2CELU    Cellulare|Ufficio                                  30",
			"DEFONT    Fonte                                              35",
			"R1NOTA    Nota                                               999",
			"R1TREF    Tipo                         TAREA                H06",
			"DETREF    Tipo                                              H35",
			"R1TIEN    Tipo|account                 TABRE                H03",
			"R1COEN    Account                      CN[R1TIEN]           H15",
			"DECOEN    Account                      CNNOM|[R1COEN]        35",
			"R1TIEA    Tipo|filiale                 TABRE                H03",
			"R1COEA    Filiale                      CN[R1TIEA]           H15",
			"DECOEA    Filiale di                   CNFIL|[R1COEA]        35",
			"R2TELP    Telefono|Personale                                H30",
			"R2CELP    Cellulare|Personale                                30",
			"R2FAX     Fax                                               H30",
			"R1FUNZ    Qualifica                                          100",
			"R2FUN     Funzione                                           35",
			"R1LIRE    Responsabilità               TAREB                H06",
			"DELIRE    Responsabilità                                     35",
			"R1INDI    Indirizzo                                          35",
			"R1INDA    Indirizzo|Aggiuntivo                              H35",
			"R1CCOM    Comune                       TAV§C                H10",
			"DECCOM    Comune                                             35",
			"R1CNAZ    Nazione                      TAV§R                H10",
			"DECNAZ    Nazione                                            35",
			"R1CREG    Regione                      TAV§R                H10",
			"DECREG    Regione                                            35",
			"R1PROV    Provincia                    TAV§P                H10",
			"DEPROV    Provincia                                          35",
			"R1LOCA    Località                                           35",
			"R1ZONA    Zona                         TAZON                H03",
			"DEZONA    Zona                                              H35",
			"R1FONT    Fonte                        TAREC                H06",
			"R1CD01    Campagna                     CM£R1                H15",
			"DECD01    Campagna                     CM£R1|[R1CD01]        35",
			"R1TIOF    Tipo Responsabile            OG                   H12",
			"R1OGOF    Cod. Responsabile            [R1TIOF]             H15",
			"DEOGOF    Responsabile                 [R1TIOF]|[R1OGOF]     35"})
	private QArray<QCharacter> swk00a;
	/**
	 * Packs the two participant buffers into one area so frig_par_e can pass them to the exit
	 * program through dati: 512 bytes of £c£fds followed by 30212 bytes of c£eso0.
	 */
	public static class DS_RIB extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 512)
		public QCharacter ds_£c£fds;
		@DataDef(length = 30212)
		public QCharacter ds_c£eso0;
	}
	/**
	 * Column layout for the LIS.PAR list, installed by fgri_par. Element 12 is DECD02; fgri_par
	 * hides it or relabels it. Columns 1 to 13 match the prefix that frig_par_e writes before
	 * add_field appends the contact fields.
	 */
	@DataDef(dimension = 100, length = 100, values = { "$IM                                    VOCOD_VER            O02",
	"$MD                                    VOCOD_VER            O02",
	"$CP                                    VOCOD_VER            O02",
	"$CN                                    VOCOD_VER            O02",
	"$VS                                    VOCOD_VER            O02",	
			"£C£FRO    N.Record                                          H09",
			"P£TPRC    Categoria                    TAC£E                H03",
			"P£TP01    TP01                                              H15",
			"P£CD01    CD01                                              H15",
			"P£TP02    TP02                                              H15",
			"P£CD02    CD02                                              H15",
			"DECD02    CD02                                               35",
			"P£NUMP    NUMP                                              H03",
			"R1STAT    Stato                        TAB£WRN              H02",
			"DESTAT    Stato                                              30",
			"R1FL02    RS                           V2SI/NO               01",
			"R1IDOJ    Codice                       RN                    10",
			"R1COGN    Cognome                                            30",
			"R1NOME    Nome                                               30",
			"R1TREF    Tipo                         TAREA                H06",
			"DETREF    Tipo                                               35",
			"R1TIEN    Tipo|account                 TABRE                H03",
			"R1COEN    Account                      CN[R1TIEN]           H15",
			"DECOEN    Account                      CNNOM|[R1COEN]        35",
			"R1TIEA    Tipo|filiale                 TABRE                H03",
			"R1COEA    Filiale                      CN[R1TIEA]           H15",
			"DECOEA    Filiale di                   CNFIL|[R1COEA]        35",
			"R1MAIL    Email                        INMAIL                100",
			"R2TELU    Telefono|Ufficio                                   30",
			"R2CELU    Cellulare|Ufficio                                  30",
			"R2TELP    Telefono|Personale                                 30",
			"R2CELP    Cellulare|Personale                                30",
			"R2FAX     Fax                                               H30",
			"R1FUNZ    Qualifica                                          100",
			"R2FUN     Funzione                                           35",
			"R1LIRE    Responsabilità               TAREB                H06",
			"DELIRE    Responsabilità                                     35",
			"R1INDI    Indirizzo                                          35",
			"R1INDA    Indirizzo|Aggiuntivo                               35",
			"R1CCOM    Comune                       TAV§C                H10",
			"DECCOM    Comune                                             35",
			"R1CNAZ    Nazione                      TAV§R                H10",
			"DECNAZ    Nazione                                            35",
			"R1CREG    Regione                      TAV§R                H10",
			"DECREG    Regione                                            35",
			"R1PROV    Provincia                    TAV§P                H10",
			"DEPROV    Provincia                                          35",
			"R1LOCA    Località                                           35",
			"R1ZONA    Zona                         TAZON                H03",
			"DEZONA    Zona                                               35",
			"R1FONT    Fonte                        TAREC                H06",
			"DEFONT    Fonte                                              35",
			"R1CD01    Campagna                     CM£R1                H15",
			"DECD01    Campagna                     CM£R1|[R1CD01]        35",
			"R1NOTA    Nota                                               999"})
	private QArray<QCharacter> swk00b;
	/**
	 * Export layout used by flis_exp. Its 38 columns pair one-for-one, in order, with the 38
	 * values that flis_exp joins for each row, so a column added here needs a matching value
	 * there.
	 */
	@DataDef(dimension = 100, length = 100, values = { "R1IDOJ    Codice                       RN                    10    K01",
            "R1TITO    Titolo                                             15",
            "R1COGN    Cognome                                            30",
            "R1NOME    Nome                                               30",
            "R1TREF    Tipo                         TAREA                H06",
            "DETREF    Tipo                         TAREA|[R1TREF]        35",
            "R1TIEN    Tipo|Account                 TABRE                H03",
            "R1COEN    Account                      CN[R1TIEN]           H15",
            "DECOEN    Account                      CNNOM|[R1COEN]        35",
            "R1TIEA    Tipo|Filiale                 TABRE                H03",
            "R1COEA    Filiale                      CN[R1TIEA]           H15",
            "DECOEA    Filiale di                                         35",
            "R1FUNZ    Funzione                                           100",
            "R1LIRE    Responsabilità               TAREB                H06",
            "R1FONT    Fonte                        TAREC                H06",
            "DEFONT    Fonte                        TAREC|[R1FONT]        35",
            "R1MAIL    Email                        INMAIL                100",
            "R2CEL     Telefono                                           30",
            "R2CEP     Cellulare                                          30",
            "R2INT     Fisso ufficio                                      30",
            "R2FAX     Fax ufficio                                        30",
            "R2FIP     Fisso Personale                                    30",
            "$$FACE    ID Facebook                                        30",
            "$$LINK    ID LinkedIn                                        30",
            "$$TWIT    ID Twitter                                         30",
            "$$SKYP    ID Skype                                           30",
            "R1CCOM    Comune                       TAV§C                H10",
            "DECCOM    Comune                       TAV§C|[R1CCOM]        35",
            "R1CNAZ    Nazione                      TAV§R                H10",
            "DECNAZ    Nazione                      TAV§R|[R1CREG]        35",
            "R1CREG    Regione                      TAV§R                H10",
            "DECREG    Regione                      TAV§R|[R1CREG]        35",
            "R1PROV    Provincia                    TAV§P                H10",
            "DEPROV    Provincia                    TAV§P|[R1PROV]        35",
            "R1ZONA    Zona                         TAZON                H03",
            "DEZONA    Zona                         TAZON|[R1ZONA]        35",
            "DELING    Lingua                       TALIN                H10",
            "R1CAPA    Cap                          TAV§K                H10" })
    private QArray<QCharacter> swk00c;
	/**
	 * Record buffer that c1.next fills for each fetched row. frig_par_i and frig_par_e overwrite
	 * it from irn.rerefe, so dec_rn and add_field always read the contact currently being listed.
	 */
	@DataDef(prefix = "RR:2")
	private REREFE0F reref0;
	/**
	 * Read after the ifcon calls: eçgrup in flis_par, eç cod1 to cod0 in the constants loop,
	 * eçloca in dec_rn.
	 */
	private BRENTI0F brenti;
	/**
	 * Read after icm.£icm in flis_par, for m$ticm and the ten m$cod fields.
	 */
	private BRCOMM0F brcomm;
	/**
	 * Complete statement handed to s1.prepare. Every fsql_ method rebuilds it from blanks, so an
	 * old statement never leaks into a new list.
	 */
	@DataDef(length = 30000)
	private QCharacter strsql;
	/**
	 * WHERE text without the keyword. It is filled from StrWhe(, the exit program, user filters or
	 * the campaign module, depending on the path.
	 */
	@DataDef(length = 30000)
	private QCharacter strwhr;
	/**
	 * JOIN text from the campaign module; fsql_iq3 places it between the FROM table and the WHERE
	 * clause.
	 */
	@DataDef(length = 5000)
	private QCharacter strjoi;
	/**
	 * Value of StrApp(. When it is non-blank it replaces the default ORDER BY R1COGN, R1NOME.
	 */
	@DataDef(length = 500)
	private QCharacter strapp;
	/**
	 * Stays blank unless £inizi finds REREFE_01U. Every exit call is guarded by a non-blank check
	 * on this field.
	 */
	@DataDef(length = 10)
	private QCharacter pgmExit;
	/**
	 * Set to "1" only when the exit program returns a column layout. From then on, frig_k41,
	 * frig_par_i and frig_par_e ask the exit for each row. imp0 clears it.
	 */
	@DataDef(length = 1)
	private QCharacter useExit;
	/**
	 * Function code passed to the exit: GRI for the layout, RIG for a row, SQL for a where clause.
	 */
	@DataDef(length = 10)
	private QCharacter funCode;
	@DataDef(length = 10)
	private QCharacter metCode;
	/**
	 * Two-way buffer for the exit program: it sends row data and receives the layout, the row text
	 * or the where clause.
	 */
	@DataDef(length = 30000)
	private QCharacter dati;
	/**
	 * Copy of uib.£uibds that the exit may change. call_exit copies it back afterwards.
	 */
	@DataDef(length = 31000)
	private QCharacter input;
	/**
	 * par_tp to par_np come from TPRC(, TP01(, CD01(, TP02(, CD02( and NUMP( in £uibd1. flis_par
	 * needs par_tp, par_c1 and par_np non-blank.
	 */
	@DataDef(length = 3)
	private QCharacter par_tp;
	@DataDef(length = 12)
	private QCharacter par_t1;
	@DataDef(length = 15)
	private QCharacter par_c1;
	@DataDef(length = 12)
	private QCharacter par_t2;
	@DataDef(length = 15)
	private QCharacter par_c2;
	@DataDef(length = 3)
	private QCharacter par_np;
	/**
	 * Turned on when the cursor ends, errors or cannot be opened. While it is off after the loop,
	 * more rows remain, so a *NEXT key is offered.
	 */
	private QIndicator xinem;
	/**
	 * Page number, starting at 1 and raised each time a page break stops the fetch loop.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal xnpa;
	/**
	 * Rows added in the current call, counted in frig_k41 and compared with rp minus rv for
	 * paging.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal ri;
	/**
	 * rv is the running total of rows already shown and rp the threshold for the next break. They
	 * start at 0 and 100.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rv;
	@DataDef(precision = 5, packed = true)
	private QDecimal rp;
	/**
	 * r2celu to r2fun hold contact values read by dec_rn through oav, so they must be refreshed
	 * per row before add_field or flis_exp uses them.
	 */
	@DataDef(length = 30)
	private QCharacter r2celu;
	@DataDef(length = 30)
	private QCharacter r2celp;
	@DataDef(length = 30)
	private QCharacter r2telu;
	@DataDef(length = 30)
	private QCharacter r2telp;
	@DataDef(length = 30)
	private QCharacter r2fax;
	@DataDef(length = 35)
	private QCharacter r2fun;
	/**
	 * face, ling, link, skyp and twit are filled only in flis_exp, for the export row.
	 */
	@DataDef(length = 100)
	private QCharacter face;
	@DataDef(length = 100)
	private QCharacter ling;
	@DataDef(length = 100)
	private QCharacter link;
	@DataDef(length = 100)
	private QCharacter skyp;
	@DataDef(length = 100)
	private QCharacter twit;
	/**
	 * Shared loop index with three packed digits, so it can count at most to 999. ini_mat, hid_col
	 * and the flis_par constants loop all reuse it.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal i;
	/**
	 * The de* fields hold descriptions. dec_rn blanks each one and fills it only when its decode
	 * call leaves indicator 35 off, so a failed lookup yields a blank column rather than the
	 * previous row's text.
	 */
	@DataDef(length = 35)
	private QCharacter decoen;
	@DataDef(length = 35)
	private QCharacter decreg;
	@DataDef(length = 35)
	private QCharacter deprov;
	@DataDef(length = 35)
	private QCharacter dezona;
	@DataDef(length = 35)
	private QCharacter decd02;
	@DataDef(length = 35)
	private QCharacter decoea;
	@DataDef(length = 30)
	private QCharacter defont;
	@DataDef(length = 30)
	private QCharacter detref;
	@DataDef(length = 30)
	private QCharacter defunz;
	@DataDef(length = 30)
	private QCharacter delire;
	@DataDef(length = 30)
	private QCharacter deccom;
	@DataDef(length = 30)
	private QCharacter decnaz;
	@DataDef(length = 30)
	private QCharacter decd01;
	@DataDef(length = 30)
	private QCharacter destat;
	@DataDef(length = 35)
	private QCharacter deogof;
	private DS_RIB dsRib;
	/**
	 * p_acc to p_tes hold the user filters read in fsql_ute from O_ACC(, O_REF(, O_IND(, O_TIP(,
	 * O_EMA(, O_FON(, O_TIR(, O_RES(, ESP( and E_TES(.
	 */
	@DataDef(length = 15)
	private QCharacter p_acc;
	@DataDef(length = 30)
	private QCharacter p_ref;
	@DataDef(length = 30)
	private QCharacter p_ind;
	@DataDef(length = 15)
	private QCharacter p_tip;
	@DataDef(length = 30)
	private QCharacter p_ema;
	@DataDef(length = 15)
	private QCharacter p_fon;
	@DataDef(length = 15)
	private QCharacter p_tir;
	@DataDef(length = 15)
	private QCharacter p_res;
	@DataDef(length = 1)
	private QCharacter p_esp;
	@DataDef(length = 1)
	private QCharacter p_tes;
	/**
	 * up and lo are the translation tables that qXlate uses to upper-case filter text. The SQL
	 * applies UCASE to the column, so matching ignores case.
	 */
	@DataDef(length = 26, constant = true, value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ")
	private String up;
	@DataDef(length = 26, constant = true, value = "abcdefghijklmnopqrstuvwxyz")
	private String lo;
	/**
	 * brzDs, bsaDs, cuaeDs and bugDs receive rites.£ritli and split it at fixed positions.
	 */
	@DataDef(length = 100)
	private BRZ$DS brzDs;
	@DataDef(length = 100)
	private BSA$DS bsaDs;
	@DataDef(length = 100)
	private Cua3E$DS cuaeDs;
	@DataDef(length = 100)
	private Bua3G$DS bugDs;
	/**
	 * k41dsi to k41skv are the five parameters passed by £k41 to the B£K41G program, in the order
	 * the call lists them.
	 */
	@DataDef(length = 30000)
	private ua3K41DSI k41dsi;
	@DataDef(length = 65000)
	private ua3K41DSO k41dso;
	private ua3K41SKD k41skd;	
	@DataDef(length = 3000)
	private ua3K41OAD k41oad;
	private ua3K41SKV k41skv;
	/**
	 * The muRerefe counters are set to 1 before each fetch loop and raised once per pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muRerefe1;
	@DataDef(precision = 11, packed = true)
	private QDecimal muRerefe2;
	@DataDef(precision = 11, packed = true)
	private QDecimal muRerefe3;
	/**
	 * aaa015 holds a contact code taken from a campaign or account slot and aaa035 its label;
	 * frig_par_i consumes both.
	 */
	@DataDef(length = 15)
	private QCharacter aaa015;
	@DataDef(length = 35)
	private QCharacter aaa035;
	@DataDef(precision = 11, packed = true)
	private QDecimal muRerefe4;
	/**
	 * Set to "1" by fsql_iq3 when a campaign filter must be checked row by row. flis_iq3 then
	 * calls iq3 CHK/FLT for each fetched record.
	 */
	@DataDef(length = 1)
	private QCharacter iq3ddi;
	/**
	 * Second loop index, used in fsql_iq3 over the iqr entries and in hid_col over the columns.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal x;
	@DataDef(precision = 11, packed = true)
	private QDecimal muRerefe5;
	/**
	 * First character of the j18 output, copied in £inizi. The value "C" switches ini_mat, fin_mat
	 * and flis_par to their alternative behaviour.
	 */
	@DataDef(length = 1)
	private QCharacter xkdv;
	/**
	 * Name of the program £k41 calls: B£K41G plus the optional suffix in k41lc.
	 */
	@DataDef(length = 10)
	private QCharacter k41pg;
	@DataDef(length = 1)
	private QCharacter k41lc;

	/**
	 * Fixed-position view of a BRZ table element. Only t$brzf, six bytes from position 16, is
	 * read; it becomes g28.£g28am for account lists.
	 */
	public static class BRZ$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brza;
		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter t$brzb;
		@DataDef(length = 3)
		@Overlay(position = 5)
		public QCharacter t$brzc;
		@DataDef(length = 5)
		@Overlay(position = 11)
		public QCharacter t$brze;
		@DataDef(length = 6)
		@Overlay(position = 16)
		public QCharacter t$brzf;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$brzg;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$brzh;
		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter t$brzi;
		@DataDef(length = 10)
		@Overlay(position = 27)
		public QCharacter t$brzj;
		@DataDef(length = 1)
		@Overlay(position = 37)
		public QCharacter t$brzk;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$brzl;
	}

	/**
	 * Fixed-position view of a BSA table element. Only t$bsam, six bytes from position 51, is
	 * read; it becomes g28.£g28am for campaign lists.
	 */
	public static class BSA$DS extends QDataStructWrapper {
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
	 * Fixed-position view of the C£E element for the management type. t$c£eg, its first three
	 * bytes, is the key of the B£G element read next in flis_par.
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
	 * Three key/parameter/description groups. t$kyc2 (position 28) and t$par2 (position 30)
	 * describe the second code. When t$kyc2 is blank, fgri_par hides the DECD02 column and the
	 * participant filter ignores the second code.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;
		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;
		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;
		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;
		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;
		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;
		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;
	}

	/**
	 * Request sent to B£K41G. _fu/_me choose the function (CHK/OAV or DET/FLT here), _tp/_cd name
	 * the object, _st and _wh carry the filter source.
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
	 * Reply from B£K41G. £k41o_35 becomes indicator 35, and £k41o_wh and £k41o_jn feed the WHERE
	 * and JOIN of fsql_k41.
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
	 * 50 elements of 1000 bytes, each overlaid by consecutive subfields of 15, 3, 512, 12 and 4
	 * bytes. A non-blank first element makes flis_k41 check every fetched row.
	 */
	public static class ua3K41SKD extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 50, length = 1000)
		public QArray<QCharacter> £k41sko;
		@Overlay(name ="£k41sko", position = 1)
		@DataDef(dimension = 50, length = 15)
		public QArray<QCharacter> £k41s_oa;
		@Overlay(name ="£k41sko")
		@DataDef(dimension = 50, length = 3)
		public QArray<QCharacter> £k41s_oc;
		@Overlay(name ="£k41sko")
		@DataDef(dimension = 50, length = 512)
		public QArray<QCharacter> £k41s_ov;
		@Overlay(name ="£k41sko")
		@DataDef(dimension = 50, length = 12)
		public QArray<QCharacter> £k41s_oo;
		@Overlay(name ="£k41sko")
		@DataDef(dimension = 50, length = 4)
		public QArray<QCharacter> £k41s_of;
	}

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
	}

	/**
	 * Single label that _main marks before fin0.
	 */
	public enum TAG {
		G9MAIN
	}

	/**
	 * Parameters received on entry. uib.£uibds supplies the method code in £uibme, the attribute
	 * string in £uibd1, the paging key in £uibpa, the layout mode in £uibpg and the object type in
	 * £uibt1/£uibp1.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo };
	}
	
	/**
	 * The method code is read by position: characters 1-3 must be LIS and characters 5-7 choose
	 * the list. For example, "LIS.UTE" gives "LIS" and "UTE", so flis_ute runs. Any other code
	 * adds no list but still runs fin0.
	 */
	@Main
	public void _main() {
		qSQL.qSetoption("SQLPATH", "*LIBL");                          		//** SQL path
		qSQL.qSetoption("Naming", "*SYS");                                //** Cambia il mEtodo di naming
		qSQL.qSetoption("Commit", "*NONE");                               //** Commitment control
		qSQL.qSetoption("UsrPrf", "*OWNER");                              //** USER PROFILE
		qSQL.qSetoption("DynUsrPrf", "*OWNER");                           //** DYNAMIC SQL USER PROFILE
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");	                      //** Chiusura cursori a fine gruppo di attivazione

		
		// imp0 runs first so that useExit is cleared before any list method asks the exit program
		// for a layout.
		imp0();
		if (uib.£uibds.£uibme.qSubst(1, 3).eq("LIS")) {
			if (uib.£uibds.£uibme.qSubst(5, 3).eq("IQ3")) {
				flis_iq3();
			} else if (uib.£uibds.£uibme.qSubst(5, 3).eq("K41")) {
				flis_k41();
			} else if (uib.£uibds.£uibme.qSubst(5, 3).eq("PAR")) {
				flis_par();
			} else if (uib.£uibds.£uibme.qSubst(5, 3).eq("UTE")) {
				flis_ute();
			} else if (uib.£uibds.£uibme.qSubst(5, 3).eq("EXP")) {
				flis_exp();
			}
		}
		qRPJ.qLabel(TAG.G9MAIN);
		fin0();
		// The RT indicator is turned on as the last step, after fin0 has run.
		qRPJ.qINRT.eval(Specials.ON);
	}

	/**
	 * Opens the jax session and resets useExit, so a layout that the exit returned in an earlier
	 * call does not change this one.
	 */
	public void imp0() {
		//*-------------------------------------------------------------------------
		//*          OPERAZIONI PRELIMINARI
		//*-------------------------------------------------------------------------
	    jax.£jax_imp0();

	    useExit.clear();
	}

	/**
	 * Applies the value of Setup( from £uibd1 through fset when one is given, then closes the jax
	 * session with £jax_fin0.
	 */
	public void fin0() {
		if(jax.p_rxatt(uib.£uibds.£uibd1.s(),"Setup(", " ", null,null).ne("")) {
			fset();
		}

		jax.£jax_fin0();
	}

	/**
	 * The call order matters: £jax_iset starts the setup, £jaxcp receives the Setup( text, and
	 * £jax_asetm sends it.
	 */
	public void fset() {
		jax.£jax_iset();
		jax.£jaxdsgen.£jaxcp.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"Setup(", " ", null,null));
		jax.£jax_asetm();
	}

	/**
	 * Lists contacts filtered by campaign criteria. fsql_iq3 builds the SQL, and the fetch loop
	 * may drop rows through iq3 CHK/FLT when iq3ddi is set. With EXB layout, the list stops at a
	 * page break. After the list come an optional NF13 popup and a *NEXT key.
	 */
	public void flis_iq3() {
		//========================================================================================
		// Lista in base a dati immessi nell'esplosione dei dati per campagna (IQ3)
		//========================================================================================

		//----------------------------------------------------------------------------------------
		// Inizializza arricchimento messaggio e lista
		//----------------------------------------------------------------------------------------
		ini_mat();

		// (Z) Controlli
		ri.clear(); //NUMRERECORDLETTI

		//----------------------------------------------------------------------------------------
		// Lettura da fle master
		//----------------------------------------------------------------------------------------

		if (uib.£uibds.£uibpa.qScan("PAG(").eq(0)) {
			// Indicators and paging start fresh only when £uibpa has no PAG(; a request that
			// carries PAG( skips the prepare and reuses the open cursor.
			qRPJ.qIN.get(90).eval(Specials.OFF);
			xinem.eval(Specials.OFF);
			rp.eval(100);
			rv.eval(0);
			xnpa.eval(1);

			// (Z) Imposta strwhr: where sql del programma
			strwhr.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"StrWhe(", " ", null,null));

			// (Z) Crea strsql: statement sql
			fsql_iq3();

			// (Z) Prepara statement
			c1.close();
			// When prepare fails, sqlcod is negative, the cursor stays closed and xinem is turned
			// on, so no fetch is attempted.
			s1.prepare(strsql);

			// (Z) Open cursore
			if (qSQL.sqlca.sqlcod.ge(0)) {
				c1.open();
			} else {
				xinem.eval(Specials.ON);
			}
		}

		// Fetches until end of data, an SQL error, a page break or qRunnable returning false.
		if (!xinem.b()) {
			muRerefe1.eval(1);
			while (qRPJ.qRunnable()) {
				// (Z) Read cursore
				c1.next(reref0);
				// 100 is the SQL "no data" code: reaching it, or any negative code, ends the list
				// and marks it complete with xinem on.
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					xinem.eval(Specials.ON);
					break;
				}

				// (Z) Un record scartato dal filtro passa al successivo
				checkRow: {
					//----------------------------------------------------------------------------------------------
					// (F) Valuatazioni a riga (campagna)
					//----------------------------------------------------------------------------------------------
					if (iq3ddi.ne("")) {
						//--------------------------------------------------------------------------------
						// (D) Chiva l'oggetto
						//--------------------------------------------------------------------------------
						iq3.£iq3fu.eval("CHK");
						// Indicator 35 on after the CHK call means the contact fails the row
						// filter. The labelled break skips only this row, and the loop continues
						// with the next fetch.
						iq3.£iq3me.eval("FLT");
						iq3.£iq3id.eval(reref0.r1idoj);
						iq3.£iq3in.eval("");
						iq3.£iq3();
						if ((qRPJ.qIN.get(35)).b()) {
							break checkRow;
						}
					}

					//----------------------------------------------------------------------------------------------
					// (D) Aggiunge alla lista
					//----------------------------------------------------------------------------------------------
					frig_k41();

					//----------------------------------------------------------------------------------------------
					// (F) Lista a pagine
					//----------------------------------------------------------------------------------------------
					if (uib.£uibds.£uibpg.eq("EXB")) {
						// Example: with rp=100 and rv=0, the hundredth added row meets ri>=100. rv
						// then becomes 100, rp 200 and xnpa 2, and the loop ends with xinem still
						// off, so a *NEXT key is offered.
						if (ri.ge(rp.i() - rv.i())) {
							rv.eval(rv.i() + ri.i());
							rp.eval(rv.i() * 2);
							xnpa.eval(xnpa.i() + 1);
							break;
						}
					}
				}

				// (D) Loop cursore fine lista
				muRerefe1.plus(1);
			}
		}

		//----------------------------------------------------------------------------------------
		// Fine arricchimento messaggio e lista
		//----------------------------------------------------------------------------------------
		fin_mat();
		// Popup items from here to £jax_apop_f are attached to the list just closed by fin_mat.
		jax.£jax_apop_i();

		// (Z) Filtro  NF13 (Campagna)
		if (jax.p_rxatt(uib.£uibds.£uibd1.s(),"NF13(", " ", null,null).eq("")) {
			iq3.£iq3fu.eval("POP");
			iq3.£iq3me.eval("F13");
			iq3.£iq3();
			if (iq3.£iq3ou.ne(" ")) {
				jax.£jaxdsgen.£jaxcp.eval(iq3.£iq3ou);
				jax.£jax_add();
			}
		}

		// xinem off means rows may remain: the *NEXT key lets the client request the next page.
		if (!xinem.b()) {
			jax.£jaxdsgen.£jaxcp.eval(
					"<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\""
							+ txt.get(2).qTrim().s() + "\" " + " />");
			jax.£jax_add();
		}

		jax.£jax_apop_f();
	}

	/**
	 * Lists contacts selected through the K41 filter module. An empty strsql from fsql_k41 gives
	 * an empty list with headers only. When the K41 filter table is loaded, each fetched row must
	 * pass a per-object CHK before frig_k41 adds it.
	 */
	public void flis_k41() {
		//========================================================================================
		// Lista in base a dati immessi nella chiava oggetti (K41)
		//========================================================================================

		//----------------------------------------------------------------------------------------
		// Statement di listing
		//----------------------------------------------------------------------------------------

		fsql_k41();
		// fsql_k41 leaves strsql blank when no StrAll(, StrWhe( or exit where clause is given, so
		// this branch emits just the header and the list end.
		if (strsql.eq(Specials.BLANKS)) {
			ini_mat();
			fin_mat();
		} else {
			//----------------------------------------------------------------------------------------
			// Arricchimento messaggio e lista
			//----------------------------------------------------------------------------------------
			ini_mat();

			//----------------------------------------------------------------------------------------
			// Lettura valori
			//----------------------------------------------------------------------------------------
			c1.close();
			s1.prepare(strsql);
			// Indicator 90 is reset here so fin_mat can tell whether any row was added.
			qRPJ.qIN.get(90).eval(Specials.OFF);
			if (qSQL.sqlca.sqlcod.ge(0)) {
				//(Z) Open cursore
				c1.open();

				//----------------------------------------------------------------------------------------
				// Aggiunta elementi alla lista
				//----------------------------------------------------------------------------------------
				muRerefe2.eval(1);
				while (qRPJ.qRunnable()) {
					//(Z) Read cursore
					c1.next(reref0);
					if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
						break;
					}

					//----------------------------------------------------------------------------------------------
					// (F) Filtro sulle chiavi oggetto
					//----------------------------------------------------------------------------------------------
					if (k41skd.£k41sko.get(1).ne("")) {
						//----------------------------------------------------------------------------------------------
						// (D) Chiva l'oggetto
						//----------------------------------------------------------------------------------------------
						k41dsi.£k41i_fu.eval("CHK");
						k41dsi.£k41i_me.eval("OAV");
						// The object type is built from £uibt1 followed by £uibp1, and the code is
						// the contact id padded left by movel.
						k41dsi.£k41i_tp.eval(uib.£uibds.£uibt1.s() + uib.£uibds.£uibp1.s());
						k41dsi.£k41i_cd.movel(reref0.r1idoj, true);
						£k41();
						// A row is added only when £k41 leaves indicator 35 off, meaning the
						// object passed the check.
						if (!(qRPJ.qIN.get(35)).b()) {
							// (D) Aggiunge alla lista
							frig_k41();
						}
					} else {
						//----------------------------------------------------------------------------------------------
						// (D) Aggiunge alla lista
						//----------------------------------------------------------------------------------------------
						frig_k41();
					}

					// (D) Loop cursore fine lista
					muRerefe2.plus(1);
				}
			}

			//---------------------------------------------------------------------------------------
			// Fine arricchimento messaggio e lista
			//---------------------------------------------------------------------------------------
			fin_mat();
		}
	}

	/**
	 * Lists contacts by user filters, either as a paged list or, with FBK layout, as a vCard
	 * export. E_TES picks what is written per row: 0 writes master and single entries, 1 only
	 * single entries, 2 only master entries. Master mode opens and closes the vCard set.
	 */
	public void flis_ute() {
		//========================================================================================
		// Lista in base ai filtri immessi dall'utente
		//========================================================================================

		//----------------------------------------------------------------------------------------
		// Inizializza arricchimento messaggio e lista
		//----------------------------------------------------------------------------------------
		p_tes.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"E_TES(", " ", null,null));
		// With FBK, the vCard master is opened only for E_TES 0 or 2; other layouts start a normal
		// list through ini_mat.
		if (uib.£uibds.£uibpg.eq("FBK")) {
			if (p_tes.eq("0") || p_tes.eq("2")) {
				ini_vcf();
			}
		} else {
			ini_mat();
		}

		// (Z) Controlli
		ri.clear();

		//----------------------------------------------------------------------------------------
		// Lettura da fle master
		//----------------------------------------------------------------------------------------

		if (uib.£uibds.£uibpa.qScan("PAG(").eq(0)) {
			qRPJ.qIN.get(90).eval(Specials.OFF);
			xinem.eval(Specials.OFF);
			rp.eval(100);
			rv.eval(0);
			xnpa.eval(1);

			// (Z) Crea strsql: statement sql
			fsql_ute();

			// (Z) Prepara statement
			c1.close();
			s1.prepare(strsql);

			// (Z) Open cursore
			if (qSQL.sqlca.sqlcod.ge(0)) {
				c1.open();
			} else {
				xinem.eval(Specials.ON);
			}
		}

		if (!xinem.b()) {
			muRerefe3.eval(1);
			while (qRPJ.qRunnable()) {
				// (Z) Read cursore
				c1.next(reref0);
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					xinem.eval(Specials.ON);
					break;
				}

				//----------------------------------------------------------------------------------------------
				// (D) Aggiunge alla lista
				//----------------------------------------------------------------------------------------------
				if (uib.£uibds.£uibpg.eq("FBK")) {
					//--------------------------------------------------------------------------------
					// (F) Tipo di esportazione (solo master o master e singoli)
					//--------------------------------------------------------------------------------
					if (p_tes.eq("0") || p_tes.eq("2")) {
						// The master entry is written for E_TES 0 or 2 and the single entry for 0
						// or 1, so E_TES 0 writes both for every fetched contact.
						wri_vcfm();
					}
					if (p_tes.eq("0") || p_tes.eq("1")) {
						wri_vcfs();
					}
				} else {
					// Only non-FBK lists add visible rows. ri grows only through frig_k41, so in
					// FBK mode the EXB paging check never triggers.
					frig_k41();
				}

				//----------------------------------------------------------------------------------------------
				// (F) Lista a pagine
				//----------------------------------------------------------------------------------------------
				if (uib.£uibds.£uibpg.eq("EXB")) {
					if (ri.ge(rp.i() - rv.i())) {
						rv.eval(rv.i() + ri.i());
						rp.eval(rv.i() * 2);
						xnpa.eval(xnpa.i() + 1);
						break;
					}
				}

				// (D) Loop cursore fine lista
				muRerefe3.plus(1);
			}
		}

		//----------------------------------------------------------------------------------------
		// Fine arricchimento messaggio e lista
		//----------------------------------------------------------------------------------------
		if (uib.£uibds.£uibpg.eq("FBK")) {
			if (p_tes.eq("0") || p_tes.eq("2")) {
				// clo_vcf matches ini_vcf: both run only for E_TES 0 or 2.
				clo_vcf();
			}
		} else {
			fin_mat();
		}
		jax.£jax_apop_i();

		if (!xinem.b()) {
			jax.£jaxdsgen.£jaxcp.eval(
					"<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\""
							+ txt.get(2).qTrim().s() + "\" " + " />");
			jax.£jax_add();
		}

		// (D) Inserisce operazione per esportazione
		if (p_esp.eq("1")) {
			// When ESP( is "1", adds an F06 button that reruns this program with FBK layout and
			// method LIS.UTE, passing the current £uibd1 as INPUT(). The run is marked slow,
			// uncached and confirmed by text 5.
			jax.£jaxdsogg.£jaxt1.eval("J1");
			jax.£jaxdsogg.£jaxp1.eval("KEY");
			jax.£jaxdsogg.£jaxk1.eval("*F06");
			jax.£jaxdsogg.£jaxd1.eval(
					"F06=" + txt.get(4).qTrim().s());
			jax.£jaxdsogg.£jaxop.eval(
					"F(FBK;REREFE_01;LIS.UTE) INPUT("
						+ uib.£uibds.£uibd1.qTrim().s() + ") " + "SG(Slow(Yes) "
						+ "Msg(" + txt.get(5).qTrim().s() + ") "
						+ "Cache(No)) ");
			jax.£jax_addo();
		}

		jax.£jax_apop_f();

		// (D) Invia dati via connettore
		if (uib.£uibds.£uibpg.eq("FBK")) {
			// Sends the vCards after the list popup is closed and adds the final message, text 6.
			snd_vcf();
		}
	}

	/**
	 * Lists, for a campaign or account, first the contacts stored in its RN slots and then the
	 * participants recorded for management type TPRC and number NUMP. C£E then B£G table elements
	 * give the second-code rules.
	 */
	public void flis_par() {
		//========================================================================================
		// Lista in base a dati immessi nella gestione parametrica (CUA EC + CUA RE)
		//========================================================================================

		//----------------------------------------------------------------------------------------
		// Parametri
		//----------------------------------------------------------------------------------------
		qRPJ.qIN.get(90).eval(Specials.OFF);
		par_tp.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"TPRC(", " ", null,null));
		par_t1.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"TP01(", " ", null,null));
		par_c1.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"CD01(", " ", null,null));
		par_t2.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"TP02(", " ", null,null));
		par_c2.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"CD02(", " ", null,null));
		par_np.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"NUMP(", " ", null,null));
		// Without TPRC, CD01 and NUMP the method skips to the placeholder row below.
		if (par_tp.ne(Specials.BLANKS)
				&& par_c1.ne(Specials.BLANKS)
				&& par_np.ne(Specials.BLANKS)) {

			//----------------------------------------------------------------------------------------
			// Legge parametri della gestione
			//----------------------------------------------------------------------------------------
			rites.£ritst.eval("C£E");
			rites.£ritel.eval(par_tp);
			rites.£rites();
			if ((qRPJ.qIN.get(35)).b()) {
				// A missing C£E or B£G element ends the method at once.
				return;
			}

			// The C£E element supplies t$c£eg, which is the key of the B£G element read next.
			cuaeDs.eval(rites.£ritli);
			rites.£ritst.eval("B£G");
			rites.£ritel.eval(cuaeDs.t$c£eg);
			rites.£rites();
			if ((qRPJ.qIN.get(35)).b()) {
				return;
			}

			bugDs.eval(rites.£ritli);

			//----------------------------------------------------------------------------------------
			// Arricchimento messaggio e lista
			//----------------------------------------------------------------------------------------
			fgri_par();
			// fgri_par sends the header before £jax_arig_i opens the rows, matching the order that
			// ini_mat uses.
			jax.£jax_arig_i();

			// (Z) Controlli
			brcomm.clear();
			// Both buffers are cleared so that only the one filled by the following icm or ifcon
			// call holds data.
			brenti.clear();

			//----------------------------------------------------------------------------------------
			// Lettura attività previste nell'entità di primo livello
			//----------------------------------------------------------------------------------------
			g28.£g28am.clear();
			// TP01 starting with "CM" reads a campaign through icm; one starting with "CN" reads
			// an account through ifcon, using the characters after the first two as its subtype.
			// Any other prefix leaves £g28am blank, so no constants are listed.
			if (par_t1.qSubst(1, 2).eq("CM")) {
				icm.£icmcd.eval(par_c1);
				icm.£icm();

				rites.£ritst.eval("BSA");
				rites.£ritel.eval(brcomm.m$ticm);
				rites.£rites();
				if ((qRPJ.qIN.get(35)).b()) {
					bsaDs.clear();
				} else {
					bsaDs.eval(rites.£ritli);
				}
				// A missing BSA element clears bsaDs, which leaves £g28am blank and skips the
				// constants section.
				g28.£g28am.eval(bsaDs.t$bsam);
			} else if (par_t1.qSubst(1, 2).eq("CN")) {
				ifcon.£$co02.eval(par_t1.qSubst(3));
				ifcon.£$co01.eval(par_c1);
				ifcon.£ifcon();

				rites.£ritst.eval("BRZ");
				rites.£ritel.eval(brenti.eçgrup);
				rites.£rites();
				if ((qRPJ.qIN.get(35)).b()) {
					brzDs.clear();
				} else {
					brzDs.eval(rites.£ritli);
				}
				g28.£g28am.eval(brzDs.t$brzf);
			}

			//----------------------------------------------------------------------------------------
			// Costanti
			//----------------------------------------------------------------------------------------
			g28.£28i.clear(); g28.£28t.clear();
			// The g28 RID call with £g28cn PI fills £28i with labels and £28t with types. Only
			// entries of type RN become rows, and entry i takes its code from the i-th slot. For
			// example, i=3 on a campaign uses m$cod3, and on an account eçcod3. Entries beyond 10
			// find no slot.
			if (g28.£g28am.ne("")) {
				g28.£g28fu.eval("RID");
				g28.£g28me.eval("");
				g28.£g28cn.eval("PI");
				g28.£g28();
				i.eval(1);
				while (qRPJ.qRunnable() && i.le(qRPJ.qElem(g28.£28i))) {
					if (g28.£28t.get(i).eq("RN")) {
						aaa015.clear();
						aaa035.clear();
						if (par_t1.qSubst(1, 2).eq("CM")) {
							if (i.eq(1)) {
								aaa015.eval(brcomm.m$cod1);
							} else if (i.eq(2)) {
								aaa015.eval(brcomm.m$cod2);
							} else if (i.eq(3)) {
								aaa015.eval(brcomm.m$cod3);
							} else if (i.eq(4)) {
								aaa015.eval(brcomm.m$cod4);
							} else if (i.eq(5)) {
								aaa015.eval(brcomm.m$cod5);
							} else if (i.eq(6)) {
								aaa015.eval(brcomm.m$cd06);
							} else if (i.eq(7)) {
								aaa015.eval(brcomm.m$cd07);
							} else if (i.eq(8)) {
								aaa015.eval(brcomm.m$cd08);
							} else if (i.eq(9)) {
								aaa015.eval(brcomm.m$cd09);
							} else if (i.eq(10)) {
								aaa015.eval(brcomm.m$cd10);
							}
						} else if (par_t1.qSubst(1, 2).eq("CN")) {
							if (i.eq(1)) {
								aaa015.eval(brenti.eçcod1);
							} else if (i.eq(2)) {
								aaa015.eval(brenti.eçcod2);
							} else if (i.eq(3)) {
								aaa015.eval(brenti.eçcod3);
							} else if (i.eq(4)) {
								aaa015.eval(brenti.eçcod4);
							} else if (i.eq(5)) {
								aaa015.eval(brenti.eçcod5);
							} else if (i.eq(6)) {
								aaa015.eval(brenti.eçcod6);
							} else if (i.eq(7)) {
								aaa015.eval(brenti.eçcod7);
							} else if (i.eq(8)) {
								aaa015.eval(brenti.eçcod8);
							} else if (i.eq(9)) {
								aaa015.eval(brenti.eçcod9);
							} else if (i.eq(10)) {
								aaa015.eval(brenti.eçcod0);
							}
						}
						// A blank slot is skipped, so a constant row appears only when the record
						// holds a code for it.
						if (aaa015.ne(Specials.BLANKS)) {
							aaa035.eval((QString) g28.£28i.get(i));
							frig_par_i();
						}
					}
					i.eval(i.i() + 1);
				}
			}

			//----------------------------------------------------------------------------------------
			// Partecipanti
			//----------------------------------------------------------------------------------------
			cua3f.c£eso0.clear();
			// SL positions the participant file on the type and first code with two key fields. RE
			// then reads each next record until indicator 35 comes on.
			cua3f.£c£ffu.eval("SL");
			cua3f.£c£fme.eval("0L");
			cua3f.c£eso0.p£tprc.eval(par_tp);
			cua3f.c£eso0.p£tp01.eval(par_t1);
			cua3f.c£eso0.p£cd01.eval(par_c1);
			cua3f.£c£fds.£c£fnk.eval(2);
			cua3f.£c£f();
			cua3f.£c£ffu.eval("RE");
			muRerefe4.eval(1);
			while (qRPJ.qRunnable()) {
				cua3f.£c£f();
				if ((qRPJ.qIN.get(35)).b()) {
					break;
				}

				// (Z) Filtro sul numero e sul secondo codice
				if (cua3f.c£eso0.p£nump.eq(par_np)
						&& (bugDs.t$kyc2.eq(Specials.BLANKS)
								|| par_c2.eq(Specials.BLANKS)
								|| cua3f.c£eso0.p£cd02.eq(par_c2))) {
					jax.£jaxdsogg.£jaxt1.eval("");
					jax.£jaxdsogg.£jaxp1.eval("");
					jax.£jaxdsogg.£jaxk1.eval("");
					frig_par_e();
				}
				muRerefe4.plus(1);
			}
		}


		// Indicator 90 still off means no row was added. A single row is then written: "000111|"
		// in mode C, otherwise a row whose text column carries text 3.
		if((qRPJ.qIN.get(90)).eq(Specials.OFF)) {
			jax.£jaxdsogg.£jaxt1.eval("");
			jax.£jaxdsogg.£jaxp1.eval("");
			jax.£jaxdsogg.£jaxk1.eval("");
			if(xkdv.eq("C")) {
				jax.£jaxdsgen.£jaxcp.eval("000111|");
			} else {
				jax.£jaxdsgen.£jaxcp.eval("000111|||||0||||||"+txt.get(3).s());
			}
			jax.£jax_arig();
		}
		
		jax.£jax_arig_f();
	}

	/**
	 * Builds the K41 listing SQL, or leaves strsql blank when there is nothing to filter on. The
	 * where clause combines the exit clause or StrWhe(. StrAll(/StrSuf( becomes the filter source
	 * that B£K41G converts into £k41o_wh and £k41o_jn.
	 */
	public void fsql_k41() {
		//========================================================================================
		// Statement di listing
		//========================================================================================

		strsql.eval(Specials.BLANKS);
		strwhr.eval(Specials.BLANKS);

		//----------------------------------------------------------------------------------------
		// SQL where (SQL where da programma, StrAll e StrWhe)
		//----------------------------------------------------------------------------------------

		// (Z) Lancia istance customer
		if (pgmExit.ne(Specials.BLANK)) {
			funCode.eval("SQL");
			metCode.eval(Specials.BLANKS);
			input.eval(uib.£uibds);
			qRPJ.qCall(pgmExit.s(), new QData[] { funCode, metCode, dati, input });
			uib.£uibds.eval(input);
			strwhr.eval(dati);
		}

		// (Z) Convertire Where
		if (jax.p_rxatt(uib.£uibds.£uibd1.s(),"StrAll(", " ", null,null).eq("")
				&& jax.p_rxatt(uib.£uibds.£uibd1.s(),"StrWhe(", " ", null,null).eq("")
				&& strwhr.eq("")) {
			// Blank strsql here tells flis_k41 to send an empty list.
			return;
		}

		k41dsi.clear();
		k41dsi.£k41i_fu.eval("DET");
		k41dsi.£k41i_me.eval("FLT");
		k41dsi.£k41i_tp.eval(uib.£uibds.£uibt1.s() + uib.£uibds.£uibp1.s());
		k41dsi.£k41i_cd.eval(Specials.BLANKS);
		// StrAll(*ALL) sends just StrSuf( as the source. Otherwise StrAll( and StrSuf( are joined
		// with a space.
		if (jax.p_rxatt(uib.£uibds.£uibd1.s(),"StrAll(", " ", null,null).eq("*ALL")) {
			k41dsi.£k41i_st.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"StrSuf(", " ", null,null));
		} else {
			k41dsi.£k41i_st.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"StrAll(", " ", null,null).s()
					+ " " + jax.p_rxatt(uib.£uibds.£uibd1.s(),"StrSuf(", " ", null,null).s());
		}
		// Example: exit clause "A=1" and StrWhe( "B=2" give "A=1 AND B=2". When only one of them
		// is set, that one is used alone.
		if (jax.p_rxatt(uib.£uibds.£uibd1.s(),"StrWhe(", " ", null,null).ne(Specials.BLANKS)) {
			if (strwhr.ne(Specials.BLANKS)) {
				k41dsi.£k41i_wh.eval(strwhr.qTrim().s() + " AND "
						+ jax.p_rxatt(uib.£uibds.£uibd1.s(),"StrWhe(", " ", null,null).s());
			} else {
				k41dsi.£k41i_wh.eval(
						jax.p_rxatt(uib.£uibds.£uibd1.s(),"StrWhe(", " ", null,null));
			}
		} else {
			k41dsi.£k41i_wh.eval(strwhr);
		}
		£k41();

		// (Z) Controllo messaggi del modulo
		if (k41dso.£k41o_ms.ne("") || k41dso.£k41o_va.ne("")) {
		}

		//----------------------------------------------------------------------------------------
		// SQL select
		//----------------------------------------------------------------------------------------
		strsql.eval("SELECT * FROM REREFE0F");
		if (k41dso.£k41o_jn.ne("")) {
			strsql.eval(strsql.qTrim().s() + " " + k41dso.£k41o_jn.qTrim().s());
		}
		strsql.eval(strsql.qTrim().s() + " WHERE " + k41dso.£k41o_wh.qTrim().s());

		//----------------------------------------------------------------------------------------
		// SQL order by
		//----------------------------------------------------------------------------------------
		strapp.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"StrApp(", " ", null,null));
		if (strapp.ne("")) {
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());
		} else {
			strsql.eval(strsql.qTrim().s() + " ORDER BY R1COGN, R1NOME");
		}
	}

	/**
	 * Builds the user-filter SQL. An exit clause, when returned, replaces all parameter filters.
	 * The dictionary default where from ivd is always ANDed on, and the sort follows StrApp( or
	 * the surname/name default.
	 */
	public void fsql_ute() {
		//========================================================================================
		// Statement di listing per utenti
		//========================================================================================

		strsql.eval(Specials.BLANKS);
		strwhr.eval(Specials.BLANKS);

		//----------------------------------------------------------------------------------------
		// Pgm exit
		//----------------------------------------------------------------------------------------

		// (Z) Lancia istance customer
		if (pgmExit.ne(Specials.BLANK)) {
			funCode.eval("SQL");
			call_exit();
			strwhr.eval(dati);
		}
		// (Z) Filtri da parametri
		if (strwhr.eq(Specials.BLANKS)) {

			// (D) Inizializza
			p_acc.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"O_ACC(", " ", null,null));
			p_ref.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"O_REF(", " ", null,null));
			p_ind.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"O_IND(", " ", null,null));
			p_tip.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"O_TIP(", " ", null,null));
			p_ema.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"O_EMA(", " ", null,null));
			p_fon.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"O_FON(", " ", null,null));
			p_tir.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"O_TIR(", " ", null,null));
			p_res.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"O_RES(", " ", null,null));
			p_esp.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"ESP(", " ", null,null));
			p_tes.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"E_TES(", " ", null,null));
			// (D) Definisce wher
			strwhr.eval("R1IDOJ=R1IDOJ");

			// (F) Inderizzo (paese, città, provincia)
			if (p_ind.ne(Specials.BLANKS)) {
				// Address text is upper-cased and matched anywhere in the descriptions of region,
				// province and municipality, or in locality and address. Any single match keeps
				// the contact.
				p_ind.eval(qRPJ.qXlate(lo, up, p_ind));
				strwhr.eval(
				strwhr.qTrim().s() + " AND " + "("
				+ "EXISTS (SELECT * FROM "
				+ " TABELV0F"
				+ " WHERE"
				+ " SUBSTRING(TTSETT, 1, 3)"
				+ " = 'V§R'"
				+ " AND TTELEM=R1CREG"
				+ " AND UCASE(TTDESC) LIKE '" + "%" + sqlEsc(p_ind) + "%')"
				+ " OR EXISTS (SELECT * FROM "
				+ " TABELV0F"
				+ " WHERE"
				+ " SUBSTRING(TTSETT, 1, 3)"
				+ " = 'V§P'"
				+ " AND TTELEM=R1PROV"
				+ " AND UCASE(TTDESC) LIKE '" + "%" + sqlEsc(p_ind) + "%')"
				+ " OR EXISTS (SELECT * FROM "
				+ " TABELV0F"
				+ " WHERE"
				+ " SUBSTRING(TTSETT, 1, 3)"
				+ " = 'V§C'"
				+ " AND TTELEM=R1CCOM"
				+ " AND UCASE(TTDESC) LIKE '" + "%" + sqlEsc(p_ind) + "%')"
				+ " OR (UCASE(R1LOCA)" + " LIKE '%" + sqlEsc(p_ind) + "%')"
				+ " OR (UCASE(R1INDI CONCAT R1INDA)" + " LIKE '%" + sqlEsc(p_ind) + "%')" + ")");
			}
			// (F) Ref.
			if (p_ref.ne(Specials.BLANKS)) {
				// Example: "o'neil" becomes "O'NEIL", then "O''NEIL" after sqlEsc, giving " AND
				// (R1IDOJ LIKE '%O''NEIL%' OR UCASE(R1NOME CONCAT R1COGN) LIKE '%O''NEIL%')".
				p_ref.eval(qRPJ.qXlate(lo, up, p_ref));
				strwhr.eval(
				strwhr.qTrim().s() + " AND"
				+ " (R1IDOJ LIKE '%" + sqlEsc(p_ref) + "%'"
				+ " OR UCASE(R1NOME CONCAT R1COGN)" + " LIKE '%" + sqlEsc(p_ref) + "%')");
			}


			// (F) Email
			if (p_ema.ne(Specials.BLANKS)) {
				p_ema.eval(qRPJ.qXlate(lo, up, p_ema));
				strwhr.eval(
				strwhr.qTrim().s() + " AND"
				+ " UCASE(R1MAIL) LIKE '%" + sqlEsc(p_ema) + "%'");
			}

			// (D) Tipo referente
			if (p_tip.ne(Specials.BLANKS)) {
				// Type and source are compared for exact equality without upper-casing, so the
				// stored code must be given exactly.
				strwhr.eval(
				strwhr.qTrim().s() + " AND"
				+ " R1TREF='" + sqlEsc(p_tip) + "'");
			}

			// (D) Account
			if (p_acc.ne(Specials.BLANKS)) {
				p_acc.eval(qRPJ.qXlate(lo, up, p_acc));
				strwhr.eval(
				strwhr.qTrim().s() + " AND"
				+ " R1COEN='" + sqlEsc(p_acc) + "'");
			}


			// (D) Fonte
			if (p_fon.ne(Specials.BLANKS)) {
				strwhr.eval(
				strwhr.qTrim().s() + " AND"
				+ " R1FONT='" + sqlEsc(p_fon) + "'");
			}

			// (F) Tipo e responsabile filiale
			if (p_res.ne(Specials.BLANKS)) {
				// A responsible code adds two conditions: R1TIOF equal to O_TIR and R1OGOF equal
				// to O_RES.
				strwhr.eval(
				strwhr.qTrim().s() + " AND"
				+ " R1TIOF='" + sqlEsc(p_tir) + "'");
				strwhr.eval(
				strwhr.qTrim().s() + " AND"
				+ " R1OGOF='" + sqlEsc(p_res) + "'");
			}
		}

		//----------------------------------------------------------------------------------------
		// Dizionario pgm
		//----------------------------------------------------------------------------------------
		// (Z) Valori di default
		ivd.£ivdfu.eval(Specials.BLANKS);
		ivd.£ivdme.eval(Specials.BLANKS);
		ivd.£ivdds.£ivdtp.eval(Specials.BLANKS);
		// Dictionary key "_O" followed by the object type and parameter. Any where text it returns
		// in £ivdwh is ANDed to the user filters.
		ivd.£ivdds.£ivdcd.eval("_O" + uib.£uibds.£uibt1.s() + uib.£uibds.£uibp1.s());
		ivd.£ivd();

		//----------------------------------------------------------------------------------------
		// SQL select
		//----------------------------------------------------------------------------------------
		strsql.eval("SELECT * FROM REREFE0F WHERE " + strwhr.qTrim().s());
		if (ivd.£ivdds.£ivdwh.ne(Specials.BLANKS)) {
			strsql.eval(strsql.qTrim().s() + " AND " + ivd.£ivdds.£ivdwh.qTrim().s());
		}


		//----------------------------------------------------------------------------------------
		// SQL order by
		//----------------------------------------------------------------------------------------
		strapp.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"StrApp(", " ", null,null));
		if (strapp.ne("")) {
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());
		} else {
			strsql.eval(strsql.qTrim().s() + " ORDER BY R1COGN, R1NOME");
		}
	}

	/**
	 * Trims the value and doubles each apostrophe so it can sit inside a quoted SQL literal; it
	 * does not escape LIKE wildcards.
	 */
	private String sqlEsc(QCharacter value) {
		// Raddoppia gli apici per l'uso del valore in una stringa SQL
		return value.qTrim().s().replace("'", "''");
	}

	/**
	 * Builds the campaign listing SQL. iq3 loads the filter values for the object type and
	 * converts them into a where clause and a join. The scan over iqr then sets iq3ddi when some
	 * filter must be checked per row. strwhr arrives holding StrWhe( from flis_iq3.
	 */
	public void fsql_iq3() {
		//========================================================================================
		// Statement di listing per campagna
		//========================================================================================
    
		//----------------------------------------------------------------------------------------
		// Statement where 
		//----------------------------------------------------------------------------------------
    
		// (D) Chiva l'oggetto di classe
		iq3.£iq3og.eval(uib.£uibds.£uibt1);
		// iq3ddi is reset before the scan so an earlier request cannot leave the row filter on.
		iq3ddi.clear();
		iq3.£iq3fu.eval("CAR");
		iq3.£iq3me.eval("VAL");
		iq3.£iq3fl.eval("E/*JOB");
		iq3.£iq3();
    
		// (F) Converte where
		iq3.£iq3fu.eval("CARFMT");
		iq3.£iq3me.eval("SQL");
		iq3.£iq3fl.eval("E/*JOB");
		iq3.£iq3();
		// When conversion succeeds, the iq3 clause comes first and StrWhe( is wrapped in
		// parentheses. For example, "X=1" and "Y=2 OR Z=3" give "X=1 AND (Y=2 OR Z=3) ".
		if (!(qRPJ.qIN.get(35)).b() && iq3.£iq3ou.ne(" ")) {
			if (strwhr.eq(" ")) {
				strwhr.eval(iq3.£iq3ou);
			} else {
				strwhr.eval(
						iq3.£iq3ou.qTrim().s() + " AND (" + strwhr.qTrimr().s() + ") ");
			}
		}
    
		// (Z) Converte join
		iq3.£iq3fu.eval("CARFMT");
		iq3.£iq3me.eval("SQL_JOIN");
		iq3.£iq3fl.eval("E/*JOB");
		iq3.£iq3();
		if (iq3.£iq3ou.ne(" ")) {
			strjoi.eval(iq3.£iq3ou);
		} else {
			strjoi.clear();
		}
    
		//----------------------------------------------------------------------------------------
		// (D) Controlla se esiste un filtro da valutare a riga
		//----------------------------------------------------------------------------------------
		x.eval(1);
		// Stops at the first blank iqr entry. The row filter is needed only when an entry flagged
		// £iq3cdi "1" also carries a value.
		while (qRPJ.qRunnable() && !iqr.£iqr3i.get(x).eq(" ")) {
			iq3.£iq3c.eval((QString) iqr.£iqr3d.get(x));
			if (iq3.£iq3c.£iq3cdi.eq("1") && iqr.£iqr3v.get(x).ne(Specials.BLANKS)) {
				iq3ddi.eval("1");
				break;
			}
			x.plus(1);
		}
		
		//----------------------------------------------------------------------------------------
		// Statement select *
		//----------------------------------------------------------------------------------------
		strsql.eval("SELECT * FROM REREFE0F");
		// The join is appended untrimmed, and WHERE is added only when some condition exists, so
		// with no filters every record is selected.
		if (strjoi.ne("")) {
			strsql.eval(strsql.qTrim().s() + " " + strjoi.s());
		}
		if (strwhr.ne("")) {
			strsql.eval(strsql.qTrim().s() + " WHERE " + strwhr.qTrim().s());
		}
		
		//----------------------------------------------------------------------------------------
		// Statement order by
		//----------------------------------------------------------------------------------------
		
		strapp.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"StrApp(", " ", null,null));
		if (strapp.ne("")) {
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s() );
		} else {
			strsql.eval(strsql.qTrim().s() + " ORDER BY R1COGN, R1NOME");
		}
	}	

	/**
	 * Exports every contact with R1STAT below '90' using the swk00c layout, with no exit, paging
	 * or filters. Each row adds social IDs and the language description to the fields decoded by
	 * dec_rn.
	 */
	public void flis_exp() {
		jax.£jaxswk.eval(swk00c);
		jax.£jax_agri();
		jax.£jax_arig_i();
		// R1STAT is compared as text, so '90' and any code sorting after it, such as '91' or 'A0',
		// are excluded.
		strsql.eval("SELECT * FROM REREFE0F WHERE R1STAT<'90'");
		c1.close();
		s1.prepare(strsql);
		if (qSQL.sqlca.sqlcod.ge(0)) {
			c1.open();

			muRerefe5.eval(1);
			while (qRPJ.qRunnable()) {
				c1.next(reref0);
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					break;
				}

				// dec_rn must run first: besides the descriptions, it leaves oav.£oavme at "V",
				// the mode used by the attribute reads that follow.
				dec_rn();

				// (D) Contatti social
				oav.£oavat.eval("K/£RN/A56");
				oav_rn();
				face.eval(oav.£oavdo.£oavo_vaes);
				oav.£oavat.eval("K/£RN/A50");
				oav_rn();
				link.eval(oav.£oavdo.£oavo_vaes);
				oav.£oavat.eval("K/£RN/A54");
				oav_rn();
				twit.eval(oav.£oavdo.£oavo_vaes);
				oav.£oavat.eval("K/£RN/A52");
				oav_rn();
				skyp.eval(oav.£oavdo.£oavo_vaes);

				// (F) Lingua
				oav.£oavat.eval("P/£RN/A58");
				oav_rn();
				dec.£dectp.eval("TA");
				dec.£decpa.eval("LIN");
				dec.£deccd.eval(oav.£oavdo.£oavo_vaes);
				dec.£dec();
				ling.eval(dec.£decde);

				// (F) Valuato riga
				jax.£jaxdsgen.£jaxcp.eval(
						reref0.r1idoj.qTrim().s() + "|"
							+ reref0.r1tito.qTrim().s() + "|"
					 		+ reref0.r1cogn.qTrim().s() + "|"
					 		+ reref0.r1nome.qTrim().s() + "|"
					 		+ reref0.r1tref.qTrim().s() + "|"
					 		+ detref.qTrim().s() + "|"
					 		+ reref0.r1tien.qTrim().s() + "|"
					 		+ reref0.r1coen.qTrim().s() + "|"
					 		+ decoen.qTrim().s() + "|"
					 		+ reref0.r1tiea.qTrim().s() + "|"
					 		+ reref0.r1coea.qTrim().s() + "|"
					 		+ decoea.qTrim().s() + "|"
					 		+ reref0.r1funz.qTrim().s() + "|"
					 		+ reref0.r1lire.qTrim().s() + "|"
					 		+ reref0.r1font.qTrim().s() + "|"
					 		+ defont.qTrim().s() + "|"
					 		+ reref0.r1mail.qTrim().s() + "|"
					 		+ r2celu.qTrim().s() + "|"
					 		+ r2celp.qTrim().s() + "|"
					 		+ r2telu.qTrim().s() + "|"
					 		+ r2fax.qTrim().s() + "|"
					 		+ r2telp.qTrim().s() + "|"
					 		+ face.qTrim().s() + "|"
					 		+ link.qTrim().s() + "|"
					 		+ twit.qTrim().s() + "|"
					 		+ skyp.qTrim().s() + "|"
					 		+ reref0.r1ccom.qTrim().s() + "|"
					 		+ deccom.qTrim().s() + "|"
					 		+ reref0.r1cnaz.qTrim().s() + "|"
					 		+ decnaz.qTrim().s() + "|"
					 		+ reref0.r1creg.qTrim().s() + "|"
					 		+ decreg.qTrim().s() + "|"
					 		+ reref0.r1prov.qTrim().s() + "|"
					 		+ deprov.qTrim().s() + "|"
					 		+ reref0.r1zona.qTrim().s() + "|"
					 		+ dezona.qTrim().s() + "|"
					 		+ ling.qTrim().s() + "|"
					 		+ irn.rerefe.r1capa.qTrim().s());
				// The values are joined in the order of the swk00c columns; changing one list
				// without the other shifts every later column.
				jax.£jax_arig();

				// (F) Loop cursore fine lista
				muRerefe5.plus(1);
			}
		}

		jax.£jax_arig_f();
	}

	/**
	 * Sends the column header for the main lists. An exit layout, when one is returned, replaces
	 * swk00a. Otherwise swk00a is used with its leading system columns hidden. HidCol( hides
	 * further columns before the header is sent and the row section opened.
	 */
	public void ini_mat() {
		// (D) Exit pgm
		if (pgmExit.ne(Specials.BLANK)) {
			funCode.eval("GRI");
			metCode.eval(Specials.BLANKS);
			call_exit();
			// A blank reply keeps useExit off, so the default layout and row building are used.
			if (dati.ne(Specials.BLANK)) {
				jax.£jaxswk.movea(dati);
				useExit.eval("1");
			}
		}

		// (Z) Definizioni predefinite
		if (useExit.eq(Specials.BLANKS)) {
			// (F) personalizzato per cultura
			jax.£jaxswk.eval(swk00a);
			// Outside mode C, the first six columns are hidden: the five $ columns and R1STAT. In
			// mode C, only those of the first five whose matching aua.£au1 entry is blank are
			// hidden.
			if (xkdv.ne("C")) {
				// (D) Campi sempre disabilitati
				i.eval(1);
				while (qRPJ.qRunnable() && i.le(6)) {
					jax.£jaxdscol.eval((QString) jax.£jaxswk.get(i));
					jax.£jaxdscol.£jaxcio.eval("H");
					jax.£jaxswk.get(i).eval(jax.£jaxdscol);
					i.eval(i.i() + 1);
				}
			} else {
				// (f) Campi sempre disabilitati (No access a oggetti)
				i.eval(1);
				while (qRPJ.qRunnable() && i.le(5)) {
					if (aua.£au1.get(i).eq(Specials.BLANKS)) {
						jax.£jaxdscol.eval((QString) jax.£jaxswk.get(i));
						jax.£jaxdscol.£jaxcio.eval("H");
						jax.£jaxswk.get(i).eval(jax.£jaxdscol);
					}
					i.eval(i.i() + 1);
				}
			}
		}
		// The header must be complete before £jax_agri sends it, so hid_col runs first.
		hid_col();
		jax.£jax_agri();
		jax.£jax_arig_i();
	}

	/**
	 * Opens a vCard export by calling RE_008_01 with method NEW. The TIP2( and OGG2( values of the
	 * request are passed on and must match in the later WRI, SIN, CLO and SND calls.
	 */
	public void ini_vcf() {
		// (F) Inizializza
		uid.£uidds.clear();
		uid.£uidfu.eval("FUN");
		uid.£uidme.eval("EXLOO");
		uid.£uidds.£uibpg.eval("EMU");
		uid.£uidds.£uibfu.eval("RE_008_01");
		uid.£uidds.£uibme.eval("NEW");
		uid.£uidds.£uibd1.eval("TIP1(RN) OGG1() " + "TIP2(" + jax.p_rxatt(uib.£uibds.£uibd1.s(),"TIP2(", " ", null,null).qTrim().s() + ")" + "OGG2(" + jax.p_rxatt(uib.£uibds.£uibd1.s(),"OGG2(", " ", null,null).qTrim().s() + ")");
		uid.£uid();
	}

	/**
	 * Closes the vCard set opened by ini_vcf with method CLO and the same TIP2(/OGG2( values.
	 */
	public void clo_vcf() {
		//----------------------------------------------------------------------------------------
		// vCard chiude
		//----------------------------------------------------------------------------------------
    
		// (F) Chiude
		uid.£uidds.clear();
		uid.£uidfu.eval("FUN");
		uid.£uidme.eval("EXLOO");
		uid.£uidds.£uibpg.eval("EMU");
		uid.£uidds.£uibfu.eval("RE_008_01");
		uid.£uidds.£uibme.eval("CLO");
		uid.£uidds.£uibd1.eval("TIP1(RN) TIP2(" + jax.p_rxatt(uib.£uibds.£uibd1.s(),"TIP2(", " ", null,null).qTrim().s() + ")" + "OGG2(" + jax.p_rxatt(uib.£uibds.£uibd1.s(),"OGG2(", " ", null,null).qTrim().s() + ")");
		uid.£uid();
	}

	/**
	 * Sends the collected vCards with method SND, then shows text 6 as a level 80 message.
	 */
	public void snd_vcf() {
		//----------------------------------------------------------------------------------------
		// vCard invio
		//----------------------------------------------------------------------------------------
    
		// (F) Invia
		uid.£uidds.clear();
		uid.£uidfu.eval("FUN");
		uid.£uidme.eval("EXLOO");
		uid.£uidds.£uibpg.eval("EMU");
		uid.£uidds.£uibfu.eval("RE_008_01");
		uid.£uidds.£uibme.eval("SND");
		uid.£uidds.£uibd1.eval("TIP1(RN) TIP2(" + jax.p_rxatt(uib.£uibds.£uibd1.s(),"TIP2(", " ", null,null).qTrim().s() + ")" + "OGG2(" + jax.p_rxatt(uib.£uibds.£uibd1.s(),"OGG2(", " ", null,null).qTrim().s() + ")");
		uid.£uid();

		// (D) Messaggio finale
		jax.£jaxdsmsg.£jaxmliv.eval("80");
		jax.£jaxdsmsg.£jaxmtxt.eval((QString) txt.get(6));
		jax.£jax_bmes();
	}

	/**
	 * Writes the single vCard entry for the current reref0 contact, with method SIN.
	 */
	public void wri_vcfs() {
		//----------------------------------------------------------------------------------------
		// vCard scrive singoli
		//----------------------------------------------------------------------------------------
    
		// (F) Scrive
		uid.£uidds.clear();
		uid.£uidfu.eval("FUN");
		uid.£uidme.eval("EXLOO");
		uid.£uidds.£uibpg.eval("EMU");
		uid.£uidds.£uibfu.eval("RE_008_01");
		uid.£uidds.£uibme.eval("SIN");
		uid.£uidds.£uibd1.eval(
				"TIP1(RN) OGG1(" + reref0.r1idoj.qTrim().s() + ") "
						+ "TIP2(" + jax.p_rxatt(uib.£uibds.£uibd1.s(),"TIP2(", " ", null,null).qTrim().s() + ")"
						+ "OGG2(" + jax.p_rxatt(uib.£uibds.£uibd1.s(),"OGG2(", " ", null,null).qTrim().s() + ")");
		uid.£uid();
	}

	/**
	 * Writes the master vCard entry for the current reref0 contact, with method WRI.
	 */
	public void wri_vcfm() {
		//----------------------------------------------------------------------------------------
		// vCard scrive master
		//----------------------------------------------------------------------------------------
    
		// (F) Scrive
		uid.£uidds.clear();
		uid.£uidfu.eval("FUN");
		uid.£uidme.eval("EXLOO");
		uid.£uidds.£uibpg.eval("EMU");
		uid.£uidds.£uibfu.eval("RE_008_01");
		uid.£uidds.£uibme.eval("WRI");
		uid.£uidds.£uibd1.eval(
				"TIP1(RN) OGG1(" + reref0.r1idoj.qTrim().s() + ") "
						+ "TIP2(" + jax.p_rxatt(uib.£uibds.£uibd1.s(),"TIP2(", " ", null,null).qTrim().s() + ")"
						+ "OGG2(" + jax.p_rxatt(uib.£uibds.£uibd1.s(),"OGG2(", " ", null,null).qTrim().s() + ")");
		uid.£uid();
	}

	/**
	 * Hides the columns named in HidCol(, separated by ";". g43 splits the list into £43a, then
	 * each name is matched against the code of each column. For example, HidCol(R1MAIL;R1NOTA)
	 * hides those two columns. Unknown names are ignored, and both loops stop at the first blank
	 * entry.
	 */
	public void hid_col() {
		//----------------------------------------------------------------------------------------
		// Cols nascoste (on the fly) da programma
		//----------------------------------------------------------------------------------------
    
		if (jax.p_rxatt(uib.£uibds.£uibd1.s(),"HidCol(", " ", null,null).ne(" ")) {

			// (D) Valorizza il parameto del modulo
			g43.£g43rc.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"HidCol(", " ", null,null));
			g43.£g43fu.eval("SCO");
			g43.£g43me.eval("INC");
			g43.£g43cs.eval(";");
			g43.£g43nc.eval(0);
			g43.£g43();

			// (D) Splitta colonne in tabella
			g43.£g43fu.eval("SCO");
			g43.£g43me.eval("ELA");
			g43.£g43();

			// (F) Loop sulle colonne da nascondere
			i.eval(1);
			while (qRPJ.qRunnable() && g43.£43a.get(i).ne(" ")) {
				x.eval(1);

				// (D) Loop sulle colonne in tabella
				while (qRPJ.qRunnable() && jax.£jaxswk.get(x).ne(" ")) {
					jax.£jaxdscol.eval((QString) jax.£jaxswk.get(x));
					// Only the first column with that code is changed, then the inner loop stops.
					if (jax.£jaxdscol.£jaxccd.eq((QString) g43.£43a.get(i))) {
						jax.£jaxdscol.£jaxcio.eval("H");
						jax.£jaxswk.get(x).eval(jax.£jaxdscol);
						break;
					}
					x.plus(1);
				}
						
				i.plus(1);
			}
		}
	}

	/**
	 * Closes the main list. In mode C, a list that received no row, with indicator 90 off, gets
	 * one "000111|" row, but only when the first aua.£au1 entry is set.
	 */
	public void fin_mat() {
		//========================================================================================
		// Costanti di base
		//========================================================================================
		if (xkdv.eq("C")) {
			if (!(qRPJ.qIN.get(90)).b()) {
				if(aua.£au1.get(1).ne(Specials.BLANKS)) {
					jax.£jaxdsogg.£jaxt1.eval(uib.£uibds.£uibt1);
					jax.£jaxdsogg.£jaxp1.eval("");
					jax.£jaxdsogg.£jaxk1.eval("");
					jax.£jaxdsgen.£jaxcp.eval("000111|");
					jax.£jax_arig();
				}
			}
		}
	
		//========================================================================================
		// Fine lista
		//========================================================================================
		jax.£jax_arig_f();
	}

	/**
	 * Adds the current reref0 contact as a row, built by the exit or by the five fixed system
	 * values plus add_field. A blank result adds nothing. Otherwise ri counts the row and
	 * indicator 90 records that the list is not empty.
	 */
	public void frig_k41() {
		if (useExit.eq("1")) {
			dati.eval(reref0);
			funCode.eval("RIG");
			metCode.eval(Specials.BLANKS);
			call_exit();
			jax.£jaxdsgen.£jaxcp.eval(dati.qTrim());
		} else {
			// (D) Decodifiche
			dec_rn();
			jax.£jaxdsgen.£jaxcp.eval("000111|000112|000113|000004|000103");
			add_field();
		}
		if (jax.£jaxdsgen.£jaxcp.ne(Specials.BLANKS)) {
			ri.eval(ri.i() + 1);
			jax.£jaxdsogg.£jaxt1.eval(uib.£uibds.£uibt1);
			// The contact id becomes the row object's parameter, so actions on the row refer to
			// this contact.
			jax.£jaxdsogg.£jaxp1.eval(reref0.r1idoj);
			jax.£jaxdsogg.£jaxk1.eval("");
			jax.£jax_arig();
			qRPJ.qIN.get(90).eval(Specials.ON);
		}
	}

	/**
	 * Adds a constant row for the contact coded in aaa015 and labelled aaa035. The contact record
	 * is read through irn. A contact that cannot be read is skipped by the early return.
	 */
	public void frig_par_i() {
		//========================================================================================
		// Righe interlocutori (RE)
		//========================================================================================

		// (D) Utilizza exit
		if (useExit.eq("1")) {
			dati.eval(aaa015.s()+aaa035.s());
			funCode.eval("RIG");
			metCode.eval("C£I");
			call_exit();
			jax.£jaxdsgen.£jaxcp.eval(dati.qTrim());
		} else {
			// (Z) Legge dati
			irn.£irndsi.£irni_fu.eval("");
			irn.£irndsi.£irni_me.eval("");
			irn.£irndsi.£irni_id.eval(aaa015);
			irn.£irn();
			if ((qRPJ.qIN.get(35)).b()) {
				return;
			}
			// Copying the record into reref0 lets dec_rn and add_field work on it exactly as on a
			// fetched row.
			reref0.eval(irn.rerefe);

			// (D) Decodifiche
			dec_rn();
			jax.£jaxdsgen.£jaxcp.eval("000111|||||0||||||"+aaa035.qTrim().s()+"|");
			add_field();
		}

		// (Z) Aggiunge a lista
		if (jax.£jaxdsgen.£jaxcp.ne(Specials.BLANKS)) {
			jax.£jax_arig();
			qRPJ.qIN.get(90).eval(Specials.ON);
		}
	}

	/**
	 * Adds a participant row. The participant's value code is read as a contact through irn, and
	 * the second code is decoded when the B£G element defines one. The participant columns of
	 * swk00b precede the contact fields.
	 */
	public void frig_par_e() {
		//========================================================================================
		// Righe partecipanti
		//========================================================================================

		// (Z) Legge dati
		if (useExit.eq("1")) {
			dsRib.ds_£c£fds.eval(cua3f.£c£fds);
			dsRib.ds_c£eso0.eval(cua3f.c£eso0);
			dati.eval(dsRib);
			funCode.eval("RIG");
			metCode.eval("C£E");
			call_exit();
			jax.£jaxdsgen.£jaxcp.eval(dati.qTrim());
		} else {
			// (Z) Legge dati referente
			irn.£irndsi.£irni_fu.eval("");
			irn.£irndsi.£irni_me.eval("");
			irn.£irndsi.£irni_id.eval(cua3f.c£eso0.p£cdva);
			irn.£irn();
			if ((qRPJ.qIN.get(35)).b()) {
				return;
			}
			reref0.eval(irn.rerefe);

			// (D) Decodifiche
			dec_rn();
			// The decode type and parameter come from the participant's P£TP02, split after two
			// characters. When its type part is blank, t$kyc2 and t$par2 from the B£G element are
			// used instead.
			if (bugDs.t$kyc2.ne(Specials.BLANKS)) {
				dec.£dectp.eval(cua3f.c£eso0.p£tp02.qSubst(1, 2));
				dec.£decpa.eval(cua3f.c£eso0.p£tp02.qSubst(3));
				if (dec.£dectp.eq("")) {
					dec.£dectp.eval(bugDs.t$kyc2);
					dec.£decpa.eval(bugDs.t$par2);
				}
				dec.£deccd.eval(cua3f.c£eso0.p£cd02);
				dec.£dec();
				decd02.eval(dec.£decde);
			} else {
				decd02.eval(Specials.BLANKS);
			}

			// (D) Costruisce valuato riga
			jax.£jaxdsgen.£jaxcp.eval(
					"000111|000112|000113|000004|000103|"
					+ qRPJ.qEditc(cua3f.£c£fds.£c£fro, "X").qTrim().s() + "|"
					+ cua3f.c£eso0.p£tprc.qTrim().s() + "|"
					+ cua3f.c£eso0.p£tp01.qTrim().s() + "|"
					+ cua3f.c£eso0.p£cd01.qTrim().s() + "|"
					+ cua3f.c£eso0.p£tp02.qTrim().s() + "|"
					+ cua3f.c£eso0.p£cd02.qTrim().s() + "|"
					+ decd02.qTrim().s() + "|"
					+ cua3f.c£eso0.p£nump.s());
			add_field();
		}

		// (Z) Aggiunge a lista
		if (jax.£jaxdsgen.£jaxcp.ne(Specials.BLANKS)) {
			jax.£jax_arig();
			qRPJ.qIN.get(90).eval(Specials.ON);
		}

	}

	/**
	 * Sends the header for the participants list: an exit layout, or swk00b with column 12 hidden
	 * or relabelled. Unlike ini_mat, it does not open the rows; flis_par calls £jax_arig_i itself.
	 */
	public void fgri_par() {
		//========================================================================================
		// Header
		//========================================================================================

		// (D) Utilizza exit
		if (pgmExit.ne(Specials.BLANK)) {
			funCode.eval("GRI");
			metCode.eval(Specials.BLANKS);
			call_exit();
			if (dati.ne(Specials.BLANK)) {
				jax.£jaxswk.movea(dati);
				useExit.eval("1");
			}
		}

		// (Z) Definizioni predefinite
		if (useExit.eq(Specials.BLANKS)) {
			jax.£jaxswk.eval(swk00b);
			jax.£jaxdscol.eval((QString) jax.£jaxswk.get(12));
			// With no second code defined, column 12 is hidden. Otherwise its heading becomes the
			// decoded object type from TP02(, or from t$kyc2 plus t$par2 when TP02( is blank.
			if (bugDs.t$kyc2.eq(Specials.BLANKS)) {
				// (Z) No specifico
				jax.£jaxdscol.£jaxcio.eval("H");
			} else {
				// (F) Specificio
				dec.£dectp.eval("OG");
				dec.£decpa.eval(Specials.BLANKS);
				dec.£deccd.eval(par_t2);
				if (dec.£deccd.eq("")) {
					dec.£deccd.eval(bugDs.t$kyc2.s() + bugDs.t$par2.s());
				}
				dec.£dec();
				jax.£jaxdscol.£jaxctx.eval(dec.£decde);
			}
			jax.£jaxswk.get(12).eval(jax.£jaxdscol);
		}
		hid_col();
		jax.£jax_agri();
	}

	/**
	 * Refreshes every description and contact field for the contact in reref0, one decode call per
	 * non-blank code. Each call reuses the shared dec fields and is accepted only when indicator
	 * 35 stays off. Contact values come from oav, read through oav_rn.
	 */
	public void dec_rn() {
		// (F) Stato
		destat.eval(Specials.BLANKS);
		if (reref0.r1stat.ne(Specials.BLANKS)) {
			dec.£dectp.eval("TA");
			dec.£decpa.eval("B£WRN");
			dec.£deccd.eval(reref0.r1stat);
			dec.£dec();
			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {
				destat.eval(dec.£decde);
			}
		}

		// (F) Account primario
		decoen.eval(Specials.BLANKS);
		if (reref0.r1coen.ne(Specials.BLANKS)) {
			dec.£dectp.eval("CN");
			dec.£decpa.eval(reref0.r1tien);
			dec.£deccd.eval(reref0.r1coen);
			dec.£dec();
			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {
				decoen.eval(dec.£decde);
			}
		}

		// (F) Regione
		decreg.eval(Specials.BLANKS);
		if (reref0.r1creg.ne(Specials.BLANKS)) {
			dec.£dectp.eval("TA");
			dec.£decpa.eval("V§R");
			dec.£deccd.eval(reref0.r1creg);
			dec.£dec();
			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {
				decreg.eval(dec.£decde);
			}
		}

		// (F) Provincia
		deprov.eval(Specials.BLANKS);
		if (reref0.r1prov.ne(Specials.BLANKS)) {
			dec.£dectp.eval("TA");
			dec.£decpa.eval("V§P");
			dec.£deccd.eval(reref0.r1prov);
			dec.£dec();
			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {
				deprov.eval(dec.£decde);
			}
		}

		// (F) Comune
		deccom.eval(Specials.BLANKS);
		if (reref0.r1ccom.ne(Specials.BLANKS)) {
			dec.£dectp.eval("TA");
			dec.£decpa.eval("V§C");
			dec.£deccd.eval(reref0.r1ccom);
			dec.£dec();
			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {
				deccom.eval(dec.£decde);
			}
		}

		// (F) Nazione
		decnaz.eval(Specials.BLANKS);
		if (reref0.r1cnaz.ne(Specials.BLANKS)) {
			dec.£dectp.eval("TA");
			dec.£decpa.eval("V§N");
			dec.£deccd.eval(reref0.r1cnaz);
			dec.£dec();
			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {
				decnaz.eval(dec.£decde);
			}
		}

		// (f) Zona
		dezona.eval(Specials.BLANKS);
		if (reref0.r1zona.ne(Specials.BLANKS)) {
			dec.£dectp.eval("TA");
			dec.£decpa.eval("ZON");
			dec.£deccd.eval(reref0.r1zona);
			dec.£dec();
			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {
				dezona.eval(dec.£decde);
			}
		}

		// (F) Fonte
		defont.eval(Specials.BLANKS);
		if (reref0.r1font.ne(Specials.BLANKS)) {
			dec.£dectp.eval("TA");
			dec.£decpa.eval("REC");
			dec.£deccd.eval(reref0.r1font);
			dec.£dec();
			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {
				defont.eval(dec.£decde);
			}
		}

		// (F) Tipo di referente
		detref.eval(Specials.BLANKS);
		if (reref0.r1tref.ne(Specials.BLANKS)) {
			dec.£dectp.eval("TA");
			dec.£decpa.eval("REA");
			dec.£deccd.eval(reref0.r1tref);
			dec.£dec();
			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {
				detref.eval(dec.£decde);
			}
		}

		// (F) Responsabilità
		delire.eval(Specials.BLANKS);
		if (reref0.r1lire.ne(Specials.BLANKS)) {
			dec.£dectp.eval("TA");
			dec.£decpa.eval("REB");
			dec.£deccd.eval(reref0.r1lire);
			dec.£dec();
			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {
				delire.eval(dec.£decde);
			}
		}

		// (F) Account filiale di
		decoea.eval(Specials.BLANKS);
		if (reref0.r1coea.ne(Specials.BLANKS)) {
			// The branch description comes from brenti.eçloca after ifcon has read the account
			// given by R1TIEA and R1COEA.
			ifcon.£$cofu.eval(Specials.BLANKS);
			ifcon.£$come.eval(Specials.BLANKS);
			ifcon.£$co01.eval(reref0.r1coea);
			ifcon.£$co02.eval(reref0.r1tiea);
			ifcon.£ifcon();
			if (!(qRPJ.qIN.get(35)).b()) {
				decoea.eval(brenti.eçloca);
			}
		}

		// (Z) Campagna
		decd01.eval(Specials.BLANKS);
		if (reref0.r1cd01.ne(Specials.BLANKS)) {
			dec.£dectp.eval("CM");
			dec.£decpa.eval("£C1");
			dec.£deccd.eval(reref0.r1cd01);
			dec.£dec();
			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {
				decd01.eval(dec.£decde);
			}
		}

		// (F) Responsabile su cultura
		deogof.eval(Specials.BLANKS);
		if (reref0.r1ogof.ne(Specials.BLANKS)) {
			// R1TIOF holds the object type in its first two characters and the parameter in the
			// rest, which are passed to dec separately.
			dec.£dectp.eval(reref0.r1tiof.qSubst(1, 2));
			dec.£decpa.eval(reref0.r1tiof.qSubst(3));
			dec.£deccd.eval(reref0.r1ogof);
			dec.£dec();
			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {
				deogof.eval(dec.£decde);
			}
		}

		// (Z) Cerca voci
		oav.£oavme.eval("VTS");
		// The function value is read in mode VTS and comes from £oavsi. The contact numbers that
		// follow are read in mode V from £oavo_vaes.
		oav.£oavat.eval("P/£RN/A10");
		oav_rn();
		r2fun.eval(oav.£oavsi);

		// (Z) Contatti
		oav.£oavme.eval("V");
		oav.£oavat.eval("K/£RN/A30");
		oav_rn();
		r2celu.eval(oav.£oavdo.£oavo_vaes);
		oav.£oavat.eval("K/£RN/A32");
		oav_rn();
		r2celp.eval(oav.£oavdo.£oavo_vaes);
		oav.£oavat.eval("K/£RN/A34");
		oav_rn();
		r2telu.eval(oav.£oavdo.£oavo_vaes);
		oav.£oavat.eval("K/£RN/A38");
		oav_rn();
		r2telp.eval(oav.£oavdo.£oavo_vaes);
		oav.£oavat.eval("K/£RN/A32");
		oav_rn();
		r2celp.eval(oav.£oavdo.£oavo_vaes);
		oav.£oavat.eval("K/£RN/A36");
		oav_rn();
		r2fax.eval(oav.£oavdo.£oavo_vaes);

	}

	/**
	 * Reads one attribute of the current contact. The caller sets £oavme and the attribute in
	 * £oavat beforehand, and this method sets the object to type RN with code R1IDOJ, clearing the
	 * second object.
	 */
	public void oav_rn() {
		oav.£oavfu.eval("ATT");
		oav.£oavt1.eval("RN");
		oav.£oavp1.eval("");
		oav.£oavc1.eval(reref0.r1idoj);
		oav.£oavt2.eval("");
		oav.£oavp2.eval("");
		oav.£oavc2.eval("");
		oav.£oavlc.eval("");
		oav.£oav();
	}

	/**
	 * Appends the contact fields to the text already in £jaxcp, separated by "|". The order
	 * matches swk00a from R1STAT to DEOGOF, so a field added here needs its column at the same
	 * position there.
	 */
	public void add_field() {
		jax.£jaxdsgen.£jaxcp.eval(
			jax.£jaxdsgen.£jaxcp.qTrim().s() + "|"
				+ reref0.r1stat.qTrim().s() + "|"
				+ destat.qTrim().s() + "|"
				+ reref0.r1fl02.qTrim().s() + "|"
				+ reref0.r1idoj.qTrim().s() + "|"
				+ reref0.r1cogn.qTrim().s() + "|"
				+ reref0.r1nome.qTrim().s() + "|"
				+ reref0.r1mail.qTrim().s() + "|"
				+ r2telu.qTrim().s() + "|"
				+ r2celu.qTrim().s() + "|"
				+ defont.qTrim().s() + "|"
				+ reref0.r1nota.qTrim().s() + "|"
				+ reref0.r1tref.qTrim().s() + "|"
				+ detref.qTrim().s() + "|"
				+ reref0.r1tien.qTrim().s() + "|"
				+ reref0.r1coen.qTrim().s() + "|"
				+ decoen.qTrim().s() + "|"
				+ reref0.r1tiea.qTrim().s() + "|"
				+ reref0.r1coea.qTrim().s() + "|"
				+ decoea.qTrim().s() + "|"
				+ r2telp.qTrim().s() + "|"
				+ r2celp.qTrim().s() + "|"
				+ r2fax.qTrim().s() + "|"
				+ reref0.r1funz.qTrim().s() + "|"
				+ r2fun.qTrim().s() + "|"
				+ reref0.r1lire.qTrim().s() + "|"
				+ delire.qTrim().s() + "|"
				+ reref0.r1indi.qTrim().s() + "|"
				+ reref0.r1inda.qTrim().s() + "|"
				+ reref0.r1ccom.qTrim().s() + "|"
				+ deccom.qTrim().s() + "|"
				+ reref0.r1cnaz.qTrim().s() + "|"
				+ decnaz.qTrim().s() + "|"
				+ reref0.r1creg.qTrim().s() + "|"
				+ decreg.qTrim().s() + "|"
				+ reref0.r1prov.qTrim().s() + "|"
				+ deprov.qTrim().s() + "|"
				+ reref0.r1loca.qTrim().s() + "|"
				+ reref0.r1zona.qTrim().s() + "|"
				+ dezona.qTrim().s() + "|"
				+ reref0.r1font.qTrim().s() + "|"
				+ reref0.r1cd01.qTrim().s() + "|"
				+ decd01.qTrim().s() + "|"
				+ reref0.r1tiof.qTrim().s() + "|"
				+ reref0.r1ogof.qTrim().s() + "|"
				+ deogof.qTrim().s());
	}

	/**
	 * The exit receives and may change a copy of uib.£uibds. The copy is written back afterwards,
	 * so its changes affect later attribute reads.
	 */
	public void call_exit() {
		input.eval(uib.£uibds);
		qRPJ.qCall(pgmExit.s(), new QData[] { funCode, metCode, dati, input });
		uib.£uibds.eval(input);
	}

	public void £jax_log() {
	}

	/**
	 * Loads settings shared by the list methods: optional translations, the jax initialisation and
	 * the j18 value whose first character goes to xkdv. It also reads the BR2 element, looks up
	 * the exit program REREFE_01U and loads the user's RERN01 attributes into aua for ini_mat and
	 * fin_mat.
	 */
	public void £inizi() {
		//===========================================================================
		//  (Z) Inizializzazioni
		//===========================================================================

		// (Z) Traduzioni
		if (bua3.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	
		jax.£jax_inzp();
	
		jax.£jax_inz();
	
		//===========================================================================
		//  (Z) Anagrafiche agganciate
		//===========================================================================
		
		// (Z) Carica parametri di sistema
		
		j18.£j18dsi.£j18i_fu.eval("RIT");
		j18.£j18dsi.£j18i_me.eval("");
		j18.£j18();

		xkdv.movel(j18.£j18dso.£j18o_dv, true);

		rites.£ritst.eval("BR2");
		rites.£ritel.eval("*");
		rites.£rites();
		// A missing BR2 element clears br.br2$ds instead of leaving old data.
		if ((qRPJ.qIN.get(35)).b()) {
			br.br2$ds.clear();
		} else {
			br.br2$ds.eval(rites.£ritli);
		}
		
		// (Z) Cerca programma di CUSTOMERIZE
		pgmExit.clear();
		cko.£ckol.eval("*LIBL");
		cko.£ckot.eval("*PGM");
		cko.£ckon.eval("REREFE_01U");
		cko.£cko();
		// pgmExit is set only when the lookup returns code 0, so without REREFE_01U every exit
		// call is skipped.
		if (cko.£ckor.eq(0)) {
			pgmExit.eval(cko.£ckon);
		}
		
		// (Z) Inizializza attributi
		aua.£auaut.eval(mub.£pdsnu);
		aua.£auaaz.eval("**");
		aua.£auara.eval("RERN01");
		aua.£auacs.eval(" ");
		aua.£auac1();
	}

	/**
	 * Translates txt, swk00a, swk00b and swk00c into the language in ££b£2i. Each call passes the
	 * array and its element count, then copies the result back into the same array.
	 */
	public void £iniztr() {
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(pgmName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d1.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);                  
		aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);                  
		aua3b.£a£bio.eval(txt);                   
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aua3b.£a£b();                    
		txt.eval(aua3b.£a£bio);
		
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(pgmName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWK00A");
		aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);                  
		aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);                  
		aua3b.£a£bio.eval(swk00a);                   
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk00a));
		aua3b.£a£b();                    
		swk00a.eval(aua3b.£a£bio);
		
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(pgmName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWK00B");
		aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);                  
		aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);                  
		aua3b.£a£bio.eval(swk00b);                   
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk00b));
		aua3b.£a£b();                    
		swk00b.eval(aua3b.£a£bio);
		
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(pgmName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWK00C");
		aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);                  
		aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);                  
		aua3b.£a£bio.eval(swk00c);                   
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk00c));
		aua3b.£a£b();                    
		swk00c.eval(aua3b.£a£bio);
	}

	/**
	 * Calls B£K41G, or B£K41G followed by the language suffix in k41lc, with the five K41
	 * structures. It copies the returned £k41o_35 into indicator 35 and clears k41lc so the suffix
	 * applies to one call only.
	 */
	public void £k41() {
		// (F) Imposta lingua
		if(k41lc.eq(" ")) {
			k41pg.movel("B£K41G",true);
		} else {
			k41pg.eval("B£K41G" +k41lc.s());
		}
		// (F) Richiama il pgm master
		qRPJ.qCall(k41pg.s(), new QData[] { k41dsi, k41dso, k41skd, k41oad, k41skv });
		qRPJ.qIN.get(35).eval(k41dso.£k41o_35);

		// (F) Pulisce
		k41lc.clear();
	}


}
