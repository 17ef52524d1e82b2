/*
 * Lists rows of the BRCOMM0F table as a grid for a UI request and writes them out through the jax
 * module. _main sets the SQL options, runs imp0, and picks fest_iq3, fest_k41 or fest_ute from
 * characters 5-7 of £uibme when characters 1-3 are "EST". It then runs fin0. Each fest_ routine
 * calls ini_mat to emit the column definitions, builds strsql with its own fsql variant, prepares
 * and opens the cursor, and sends each fetched row through frig before fin_mat closes the list.
 * The routines share strsql/strwhr, the brcomm record buffer, indicators 35 and 90, and the paging
 * counters. When £inizi finds the optional exit program named in pgmexit, call_exit lets it supply
 * columns, a where clause or whole rows.
 */
package com.telbetix.erp.pgm.RE.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.BR.gen.BRCOMM0F;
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
import com.telbetix.erp.module.XX.gen.ua3ICM;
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
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The routines take no arguments and return nothing; they talk only through the fields below, so
 * the order of calls inside each fest_ method decides which values are current.
 */
@Program(name = "REMARK_01")
public class REMARK_01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the numbered indicators (35 for rights checks, 90 for rows written), the qRunnable
	 * loop guard, character translation and the dynamic calls to the exit and B£K41G programs.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * After every prepare and fetch, sqlca.sqlcod is tested: negative ends the work, and 100 (the
	 * SQL no-row code) ends a fetch loop.
	 */
	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Its £pdsnu value is passed as the user to auaModule in £inizi.
	 */
	@Inject
	protected ua3MUB mubModule;

	/**
	 * A non-blank b£2$ds.££b£2i turns on the translation in £iniztr and is also passed to it as
	 * £a£bi_li.
	 */
	@Inject
	private ua3Bua3 bua3Module;

	/**
	 * Receives all output: grid columns (£jaxswk), row text (£jaxdsgen.£jaxcp), row keys
	 * (£jaxdsogg) and buttons. p_rxatt reads named attributes such as StrWhe( out of the £uibd1
	 * request string.
	 */
	@Inject
	private ua3JAX jaxModule;

	@Inject
	private ua3K04 k04Module;

	@Inject
	private ua3G61 g61Module;

	@Inject
	private ua3UI uiModule;

	/**
	 * jat$ds is the second entry parameter.
	 */
	@Inject
	private ua3JA jaModule;

	/**
	 * Holds the request: £uibme chooses the routine, £uibd1 carries the attributes, £uibt1/£uibp1
	 * give the object type and parameter, £uibpa signals a follow-up page and £uibpg enables
	 * paging.
	 */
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

	/**
	 * frig calls it once for each non-blank code to turn the code into a description held in
	 * £decde.
	 */
	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3OAV oavModule;

	@Inject
	private ua3RITES ritesModule;

	/**
	 * Used by £iniztr to translate txt and swkestcom.
	 */
	@Inject
	private ua3Aua3B auaBModule;

	/**
	 * Gives fsql_iq3 its where and join text, checks rights per row in fest_iq3, and supplies the
	 * exit button.
	 */
	@Inject
	private ua3IQ3 iq3Module;

	/**
	 * fsql_iq3 scans its £iqr3i/£iqr3d/£iqr3v arrays in parallel to decide whether rows need a
	 * rights check.
	 */
	@Inject
	private ua3IQR iqrModule;

	/**
	 * fsql_ute asks it for an extra where fragment (£ivdwh) keyed on "_O" plus the object type and
	 * parameter.
	 */
	@Inject
	private ua3IVD ivdModule;

	/**
	 * Its £j18o_dv output supplies kdvFlag in £inizi.
	 */
	@Inject
	private ua3J18 j18Module;

	/**
	 * Splits the HidCol( attribute for ini_mat; the resulting entries are read from £43a.
	 */
	@Inject
	private ua3G43 g43Module;

	@Inject
	private ua3G40 g40Module;

	/**
	 * Its £au1 entries decide which of the first five columns are hidden when kdvFlag is "C", and
	 * whether fin_mat writes a placeholder row.
	 */
	@Inject
	private ua3AUA auaModule;

	@Inject
	private ua3IFCON ifconModule;

	/**
	 * £inizi asks it whether the exit program REMARK_01U exists; a zero £ckor means it was found.
	 */
	@Inject
	private ua3CKO ckoModule;

	@Inject
	private ua3ICM icmModule;

	/**
	 * Prepared from strsql in each fest_ routine; sqlCursor reads its result.
	 */
	protected transient QStatement s1;

	/**
	 * Forward-only cursor whose rows are fetched into brcomm. Each fest_ routine closes it before
	 * preparing again, so a cursor left open by an earlier run is never reused with new SQL.
	 */
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor sqlCursor;

	/**
	 * Passed to the translation calls in £iniztr as £a£bi_co.
	 */
	@DataDef(length = 10, value = ("REMARK_01 "))
	private QCharacter u13mb;
	@DataDef(length = 10, value = ("JASRC     "))
	private QCharacter u13fi;
	/**
	 * 100 texts of 100 characters. Element 2 is the label of the *NEXT button, and £iniztr may
	 * replace the contents.
	 */
	@DataDef(dimension = 100, length = 100, values = { ("") , ("Segue") })
	private QArray<QCharacter> txt;
	/**
	 * Default grid column definitions, copied into £jaxswk by ini_mat when no exit supplies
	 * columns. Each entry has a fixed layout. In the eighth entry "K01" sits at characters 68-70,
	 * and ini_mat finds that marker and writes the object type and parameter into characters
	 * 40-51. The first six entries are hidden columns, and entries 7-28 follow the same order as
	 * the values frig writes for each row.
	 */
	@DataDef(dimension = 100, length = 100, values = { ("$IM                                    VOCOD_VER            O02") , 
											           ("$MD                                    VOCOD_VER            O02") , 
											           ("$CP                                    VOCOD_VER            O02") , 
											           ("$CN                                    VOCOD_VER            O02") , 
											           ("$VS                                    VOCOD_VER            O02") , 
											           ("$AD                                    VOCOD_VER            O02") , 
											           ("M$TICM    TC                           TABSA                H03") , 
											           ("M$COMM    Campagna                     CM                    10    K01") , 
											           ("M$STAT    Stato Campagna               TAB£WCM              H35") , 
											           ("M$STAT_DE Stato Campagna               TAB£WCM               35") , 
											           ("M$DECM    Titolo                                             35") , 
											           ("M$DSAG    Sottotitolo                                        35") , 
											           ("M$STCM    Tipo Campagna                TABSE£1              H35") , 
											           ("M$STCM_DE Tipo Campagna                TABSE£1               35") , 
											           ("M$CDOG    Azienda                      CNAZI                H35") , 
											           ("M$CDOG_DE Azienda                      CNAZI|[M$CDOG]        35") , 
											           ("M$CDRE    Responsabile                 CNCOL                H35") , 
											           ("M$CDRE_DE Responsabile                 CNCOL|[M$CDRE]        35") , 
											           ("M$COD5    Fase campagna                TAREFR1              H35") , 
											           ("M$COD5_DE Fase campagna                TAREFR1|[M$COD5]      35") , 
											           ("M$COD1    Linea prodotto               TACLR03              H35") , 
											           ("M$COD1_DE Linea prodotto               TACLR03|[M$COD1]      35") , 
											           ("M$DT01    Apertura                     D8*YYMD               35") , 
											           ("M$DT02    Chiusura                     D8*YYMD               35") , 
											           ("M$COD4    Target                       TAREH                H35") , 
											           ("M$COD4_DE Target                       TAREH|[M$COD4]        35") , 
											           ("M$COD2    Programma di vendita         TAREE                H35") , 
											           ("M$COD2_DE Programma di vendita         TAREE|[M$COD2]        35") })
	private QArray<QCharacter> swkestcom;

	/**
	 * Name of the exit program, or blank when £inizi did not find it; each exit call is guarded by
	 * a non-blank test on this field.
	 */
	@DataDef(length = 10)
	private QCharacter pgmexit;

	/**
	 * Set to "1" only when the exit returned grid columns; frig then lets the exit format every
	 * row. imp0 clears it at the start of each run.
	 */
	@DataDef(length = 1)
	private QCharacter useexit;

	/**
	 * Tells the exit what is wanted: "GRI" for columns, "SQL" for a where clause, "RIG" for one
	 * row.
	 */
	@DataDef(length = 10)
	private QCharacter fun;

	@DataDef(length = 10)
	private QCharacter met;

	/**
	 * Two-way buffer for the exit: returned columns, where text or row text, and on input to a
	 * "RIG" call the whole brcomm record.
	 */
	@DataDef(length = 30000)
	private QCharacter dati;

	/**
	 * Carries a copy of £uibds to the exit and back, so the exit can change the request data.
	 */
	@DataDef(length = 31000)
	private QCharacter input;

	// *--- TEMPLATE DI INTERCLUSIONE ---*
	private BRCOMM0F brcomm;
	private BRENTI0F brenti;

	// *--- VARIABILI DI LAVORO ---*
	@DataDef(length = 30000)
	private QCharacter strsql;

	/**
	 * Where clause being built. In fest_iq3 it first holds the bracketed StrWhe( value, which
	 * fsql_iq3 then combines with the iq3 filter.
	 */
	@DataDef(length = 30000)
	private QCharacter strwhr;

	/**
	 * Join text from iq3 in fsql_iq3. It is placed between the table name and WHERE.
	 */
	@DataDef(length = 5000)
	private QCharacter strjoi;

	/**
	 * Trailing SQL from the StrApp( attribute; when blank, "ORDER BY M$COMM DESC" is used instead.
	 */
	@DataDef(length = 500)
	private QCharacter strapp;

	/**
	 * ON once the list has ended: no more rows, a failed fetch or a failed prepare. While it stays
	 * OFF, the *NEXT button is shown and a PAG( call can keep fetching.
	 */
	private QIndicator xinem;

	/**
	 * Page count: set to 1 on a first call and increased at each page break.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal pageNumber;

	/**
	 * Rows written during the current call. The fest_iq3/fest_ute routines clear it and frig
	 * raises it once per written row.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal pageRowCount;

	/**
	 * Rows written on all earlier pages; at a page break it grows by pageRowCount.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rowsVisited;

	/**
	 * A page ends when pageRowCount reaches rowsPerPage minus rowsVisited. Starting at 100/0, the
	 * first page breaks at 100 rows, giving rowsVisited 100 and rowsPerPage 200. The next page
	 * then breaks at 200-100 = 100 rows, giving 200/400, and the page after that at 200 rows.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rowsPerPage;

	/**
	 * Three packed digits, so the highest index it can hold is 999.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal loopIndex;

	@DataDef(dimension = 999, length = 10)
	private QArray<QCharacter> campaignList;

	@DataDef(precision = 5, packed = true)
	private QDecimal counterC;

	@DataDef(precision = 5, packed = true)
	private QDecimal rowCount;
	
	@DataDef(length = 15)
	private QCharacter ccIdoj;

	/**
	 * Each description field is blanked before its code is decoded, so a blank code gives a blank
	 * description instead of the previous row's text.
	 */
	@DataDef(length = 35)
	private QCharacter stcmDescription;

	@DataDef(length = 35)
	private QCharacter statDescription;

	@DataDef(length = 35)
	private QCharacter cdogDescription;

	@DataDef(length = 35)
	private QCharacter cdreDescription;

	@DataDef(length = 35)
	private QCharacter cod5Description;

	@DataDef(length = 35)
	private QCharacter cod1Description;

	@DataDef(length = 35)
	private QCharacter cod4Description;

	@DataDef(length = 35)
	private QCharacter cod2Description;

	/**
	 * Filled from O_DES( and converted to upper case; it is matched anywhere inside M$COMM or the
	 * combined title and subtitle.
	 */
	@DataDef(length = 30)
	private QCharacter searchDescription;

	/**
	 * Filled from O_TIP(; when set, M$STCM must equal it exactly.
	 */
	@DataDef(length = 15)
	private QCharacter searchType;

	/**
	 * Filled from O_FAS(; when set, M$COD5 must equal it exactly.
	 */
	@DataDef(length = 15)
	private QCharacter searchPhase;

	/**
	 * Filled from O_LIN(; when set, M$COD1 must equal it exactly.
	 */
	@DataDef(length = 15)
	private QCharacter searchLine;

	/**
	 * Filled from O_RES(; when set, M$CDRE must equal it exactly.
	 */
	@DataDef(length = 15)
	private QCharacter searchResponsible;

	/**
	 * Together with lowerAlphabet it drives qXlate in fsql_ute: each letter a-z becomes the letter
	 * at the same position here, and other characters are left unchanged.
	 */
	@DataDef(length = 26, value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ", constant = true)
	private String upperAlphabet;

	@DataDef(length = 26, value = "abcdefghijklmnopqrstuvwxyz", constant = true)
	private String lowerAlphabet;

	/**
	 * First of the five parameters passed to B£K41G by £k41. fsql sends a "DET"/"FLT" request
	 * through it and fest_k41 sends "CHK"/"OAV" rights checks.
	 */
	@DataDef(length = 30000)
	private ua3K41DSI k41Input;
	/**
	 * Reply from B£K41G: £k41o_jn and £k41o_wh build the fest_k41 query, and £k41o_35 becomes
	 * indicator 35.
	 */
	@DataDef(length = 65000)
	private ua3K41DSO k41Output;
	
	/**
	 * fest_k41 checks rights row by row only when the first £k41sko entry is non-blank. The other
	 * arrays overlay £k41sko, so writing them changes its entries.
	 */
	private ua3K41SKD k41Key;
	
	@DataDef(length = 3000)
	private ua3K41OAD k41Oad;
	
	private ua3K41SKV k41Skv;
	
	// *--- COUNTERS ---*
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter1;
	/**
	 * Counts fetch attempts in fest_k41, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter2;
	/**
	 * Counts fetch attempts in fest_ute, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter3;

	/**
	 * Set to "1" by fsql_iq3 when at least one property entry needs checking; fest_iq3 then checks
	 * rights for each fetched row.
	 */
	@DataDef(length = 1)
	private QCharacter iq3DdiFlag;

	@DataDef(precision = 5, packed = true)
	private QDecimal indexX;

	/**
	 * First character of the user environment string read in £inizi. "C" changes the hidden-column
	 * rule in ini_mat and allows the placeholder row in fin_mat.
	 */
	@DataDef(length = 1)
	private QCharacter kdvFlag;

	/**
	 * Name of the program £k41 calls: "B£K41G", followed by k41lc when that is set.
	 */
	@DataDef(length = 10)
	private QCharacter k41pg;

	/**
	 * Optional one-character suffix for the B£K41G name; £k41 clears it after each call, so it
	 * affects only the next call.
	 */
	@DataDef(length = 1)
	private QCharacter k41lc;

	/**
	 * G9MAIN marks the point in _main just before fin0.
	 */
	public enum TAG {
		G9MAIN
	};

	/**
	 * Request layout for B£K41G. The routines here fill function, method, object type, code, the
	 * select text in £k41i_st and the where text in £k41i_wh.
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
	 * Reply layout from B£K41G; £k41o_35 is an indicator that £k41 copies into indicator 35.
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
	 * 50 entries of 1000 characters. The arrays below are declared as overlays of £k41sko and so
	 * describe parts of each entry.
	 */
	public static class ua3K41SKD extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 50, length = 1000)
		public QArray<QCharacter> £k41sko;
		
		@DataDef(dimension = 50, length = 15)
		@Overlay(position = 1, name = "£k41sko")
		public QArray<QCharacter> £k41s_oa;
		
		@DataDef(dimension = 50, length = 3)
		@Overlay(name = "£k41sko")
		public QArray<QCharacter> £k41s_oc;
		
		@DataDef(dimension = 50, length = 512)
		@Overlay(name = "£k41sko")
		public QArray<QCharacter> £k41s_ov;
		
		@DataDef(dimension = 50, length = 12)
		@Overlay(name = "£k41sko")
		public QArray<QCharacter> £k41s_oo;
		
		@DataDef(dimension = 50, length = 4)
		@Overlay(name = "£k41sko")
		public QArray<QCharacter> £k41s_of;
		
	}

	/**
	 * 3000-character structure passed as the fourth B£K41G parameter; the routines here read none
	 * of its fields.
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
	 * Passed as the fifth B£K41G parameter: two 150-entry arrays and two 600-entry arrays.
	 */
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
	 * Entry parameters, in this order: the request structure £uibds, jat$ds, then £uibpr, £uibsu
	 * and £uibdo.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { uibModule.£uibds, 
				             jaModule.jat$ds, 
				             uibModule.£uibpr, 
				             uibModule.£uibsu, 
				             uibModule.£uibdo
		                   };
	}

	/**
	 * Every request path passes through here. Requests whose method does not start with "EST", or
	 * whose characters 5-7 are not IQ3, K41 or UTE, produce only the output of imp0 and fin0.
	 */
	@Main
	public void _main() {
		// The options are set before any statement is prepared. CloSqlCsr *ENDACTGRP leaves
		// cursors open until the activation group ends instead of closing them when the program
		// returns, and a PAG( call depends on that to keep fetching.
		qSQL.qSetoption("SQLPATH", "*LIBL");

		qSQL.qSetoption("Naming", "*SYS");

		qSQL.qSetoption("Commit", "*NONE");

		qSQL.qSetoption("UsrPrf", "*OWNER");

		qSQL.qSetoption("DynUsrPrf", "*OWNER");

		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		// imp0 must run before dispatch, because it starts the jax output and clears useexit.
		imp0();

		// *--- DISPATCH ---*
		if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("EST")) {
			// For example, a method "EST.K41" (characters 1-3 "EST", 5-7 "K41") runs fest_k41;
			// character 4 is not checked.
			if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("IQ3"))
				fest_iq3();
			else if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("K41"))
				fest_k41();
			else if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("UTE"))
				fest_ute();
		}

		// Marks G9MAIN before fin0.
		qRPJ.qLabel(TAG.G9MAIN);

		// fin0 finishes the output after whichever routine ran.
		fin0();

		// Turns on the RT indicator before returning.
		qRPJ.qINRT.eval(ON);

	}

	/*
	 * *************************************************************************** *
	 * IMP0 * *
	 * *****************************************************************************
	 */
	public void imp0() {

		// Starts the jax output; every list and button written later depends on this call.
		jaxModule.£jax_imp0();

		// Cleared every run so that rows are formatted by the exit only if this run's ini_mat call
		// receives columns from it.
		useexit.clear();

	}

	/*
	 * *************************************************************************** *
	 * FIN0 * CHIAMA GENERATORE XML
	 * * *****************************************************************************
	 */
	public void fin0() {

		// p_rxatt returns the value of the Setup( attribute in £uibd1. When it is present, fset
		// runs before the final jax call, because £jax_fin0 ends the output.
		if (jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "Setup(", " ", null, null).ne(""))
			fset();
		jaxModule.£jax_fin0();

	}

	/*
	 * * * CHIAMA GENERATORE XML PER SETUP
	 */
	public void fset() {

		// Starts the setup section, passes the Setup( value through £jaxcp, then emits it with
		// £jax_asetm.
		jaxModule.£jax_iset();

		jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "Setup(", " ", null, null));

		jaxModule.£jax_asetm();

	}

	/*
	 * *************************************************************************** *
	 * FEST_IQ3 *
	 * *****************************************************************************
	 */
	public void fest_iq3() {

		// Cleared first, because the StrWhe( value is placed here only on a first call and
		// fsql_iq3 combines this field with the iq3 filter.
		strwhr.eval("");

		// *--- INIZIALIZZAZIONE ELENCO ---*
		ini_mat();

		// *--- APERTURA CURSORE ---*
		pageRowCount.clear();
		// No PAG( in £uibpa means a first call: paging is reset, the query is rebuilt and the
		// cursor reopened. With PAG(, this block is skipped, so the open cursor and the paging
		// counters carry on from where the last call stopped.
		if (uibModule.£uibds.£uibpa.qScan("PAG(").eq(0)) {
			// Indicator 90 is turned on by frig when a row is written; fin_mat tests it to see
			// whether anything was listed.
			qRPJ.qIN.get(90).eval(OFF);
			xinem.eval(OFF);
			rowsPerPage.eval(100);
			rowsVisited.eval(0);
			pageNumber.eval(1);
			// The StrWhe( value is wrapped as "(value) " so fsql_iq3 can join it to its own filter
			// with AND.
			if (jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).ne("")) {
				strwhr.eval("(" + jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).qTrimr().s()
						+ ") ");
			}
			fsql_iq3();
			// The cursor is closed before the new statement is prepared. If the prepare fails,
			// xinem is set so no fetch is tried, but the list is still opened and closed.
			sqlCursor.close();
			s1.prepare(strsql);
			if (qSQL.sqlca.sqlcod.ge(0))
				sqlCursor.open();
			else
				xinem.eval(ON);
		}

		// *--- ELENCO ---*
		if (!xinem.b()) {
			muCounter1.eval(1);
			// Ends at the page break, at end of data, on a fetch error, or when qRunnable returns
			// false.
			while (qRPJ.qRunnable()) {
				sqlCursor.next(brcomm);
				// Negative means a fetch error and 100 means no more rows; either ends the list
				// for good by setting xinem.
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					xinem.eval(ON);
					break;
				}
				// *--- VISUALIZZAZIONE ---*
				display: {
					// Checks rights only when fsql_iq3 found an entry that needs it; the campaign
					// code M$COMM is passed left-aligned and padded.
					if (iq3DdiFlag.ne("")) {
						// *--- CONTROLLO DIRITTI ---*
						iq3Module.£iq3fu.eval("CHK");
						iq3Module.£iq3me.eval("FLT");
						iq3Module.£iq3id.movel(brcomm.m$comm, true);
						iq3Module.£iq3in.eval("");
						// Indicator 35 on after the check means the row is refused; break display
						// skips frig and the page test, and only the counter advances.
						iq3Module.£iq3();
						// *--- CONTROLLO STANDARD ---*
						if (qRPJ.qIN.get(35).b())
							break display;
					}
					frig();
					// *--- VERIFICA FINE PAGINA ---*
					if (uibModule.£uibds.£uibpg.eq("EXB") && pageRowCount.ge(rowsPerPage.i() - rowsVisited.i())) {
						// Paging applies only when £uibpg is "EXB". The unlabeled break leaves the
						// while loop, not just the display block, and leaves xinem OFF, so the
						// *NEXT button is written.
						rowsVisited.eval(rowsVisited.i() + pageRowCount.i());
						rowsPerPage.eval(rowsVisited.i() * 2);
						pageNumber.eval(pageNumber.i() + 1);
						break;
					}
				}
				// Counts each fetched row, including refused ones.
				muCounter1.plus(1);
			}
		}
		// *--- CHIUSURA ELENCO ---*
		fin_mat();

		// *--- INIZIO SOTTOLIVELLO ---*
		jaxModule.£jax_apop_i();

		// *--- PULSANTE USCITA ---*
		if (jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "NF13(", " ", null, null).eq("")) {
			// The exit button is added unless the request has an NF13( attribute; iq3 returns the
			// button markup in £iq3ou, and nothing is added when that is blank.
			iq3Module.£iq3fu.eval("POP");
			iq3Module.£iq3me.eval("F13");
			iq3Module.£iq3();
			if (iq3Module.£iq3ou.ne(" ")) {
				jaxModule.£jaxdsgen.£jaxcp.eval(iq3Module.£iq3ou);

				jaxModule.£jax_add();
			}
		}

		// *--- PULSANTE PAGINA SUCC. ---*
		if (!xinem.b()) {
			// Shown only while xinem is OFF, that is when the loop stopped at a page break or
			// because qRunnable returned false, so that a PAG( call can continue. The label is
			// txt(2).
			jaxModule.£jaxdsgen.£jaxcp.eval("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\"" + txt.get(2).qTrim().s() + "\" "
					+ " />");
			jaxModule.£jax_add();
		}

		// *--- FINE SOTTOLIVELLO ---*
		jaxModule.£jax_apop_f();

	}

	/*
	 * *************************************************************************** *
	 * FEST_K41 * QUERY ELENCO PER FILTRO UNIVERSALE * *
	 * *****************************************************************************
	 */
	public void fest_k41() {

		// *--- PREPARAZIONE QUERY ---*
		fsql();

		// *--- INIZIALIZZAZIONE ELENCO ---*
		ini_mat();

		// *--- APERTURA CURSORE ---*
		sqlCursor.close();
		
		// fsql has already built strsql, before ini_mat ran; the cursor is closed before this
		// prepare.
		s1.prepare(strsql);

		// Cleared so that fin_mat can tell whether frig wrote any row.
		qRPJ.qIN.get(90).eval(OFF);
		
		// No paging and no PAG( test here: all rows are read until the end, and neither xinem nor
		// the sub-level buttons are involved.
		if (qSQL.sqlca.sqlcod.ge(0)) {
			sqlCursor.open();

			// *--- ELENCO ---*
			muCounter2.eval(1);
			while (qRPJ.qRunnable()) {
				sqlCursor.next(brcomm);
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					break;
				}
				// *--- CONTROLLO DIRITTI ---*
				if (k41Key.£k41sko.get(1).ne("")) {
					// Rights check through B£K41G with function "CHK" and method "OAV", the object
					// type plus parameter, and the campaign code. £k41 sets indicator 35 from the
					// reply, and when it is on the row is not written.
					k41Input.£k41i_fu.eval("CHK");
					k41Input.£k41i_me.eval("OAV");
					k41Input.£k41i_tp.eval(uibModule.£uibds.£uibt1.s() + uibModule.£uibds.£uibp1.s());
					k41Input.£k41i_cd.movel(brcomm.m$comm, true);
					
					£k41();
					
					// *--- CONTROLLO STANDARD ---*
					if (!qRPJ.qIN.get(35).b())
						frig();
				} else
					frig();

				// Counts every fetched row, including refused ones.
				muCounter2.plus(1);
			}
		}

		// *--- CHIUSURA ELENCO ---*
		fin_mat();

	}

	/*
	 * *************************************************************************** *
	 * FEST_UTE * QUERY ELENCO PER RICERCA UTENTE - D1ATT O_DES= D1ATT O_TIP= D1ATT
	 * O_FAS= D1ATT O_LIN= D1ATT O_RES= D1ATT *
	 * *****************************************************************************
	 */
	public void fest_ute() {

		// *--- INIZIALIZZAZIONE ELENCO ---*
		ini_mat();

		// *--- APERTURA CURSORE ---*
		pageRowCount.clear();
		// Same first-call logic as fest_iq3, but the where clause comes from fsql_ute, rows get no
		// rights check, and no exit button is added.
		if (uibModule.£uibds.£uibpa.qScan("PAG(").eq(0)) {
			qRPJ.qIN.get(90).eval(OFF);
			xinem.eval(OFF);
			rowsPerPage.eval(100);
			rowsVisited.eval(0);
			pageNumber.eval(1);
			// Builds strsql, including any where clause from the exit, before the cursor is closed
			// and the statement prepared.
			fsql_ute();
			sqlCursor.close();
			s1.prepare(strsql);
			if (qSQL.sqlca.sqlcod.ge(0))
				sqlCursor.open();
			else
				xinem.eval(ON);
		}

		// *--- ELENCO ---*
		if (!xinem.b()) {
			muCounter3.eval(1);
			while (qRPJ.qRunnable()) {
				// Fetches the next row into brcomm; an error or code 100 sets xinem and ends the
				// list.
				sqlCursor.next(brcomm);
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					xinem.eval(ON);
					break;
				}
				// *--- VISUALIZZAZIONE ---*
				frig();
				// *--- VERIFICA FINE PAGINA ---*
				if (uibModule.£uibds.£uibpg.eq("EXB") && pageRowCount.ge(rowsPerPage.i() - rowsVisited.i())) {
					// Same page rule as fest_iq3: pages of 100 and 100 rows, then 200, with a
					// break only when £uibpg is "EXB".
					rowsVisited.eval(rowsVisited.i() + pageRowCount.i());
					rowsPerPage.eval(rowsVisited.i() * 2);
					pageNumber.eval(pageNumber.i() + 1);
					break;
				}
				muCounter3.plus(1);
			}
		}
		// *--- CHIUSURA ELENCO ---*
		fin_mat();

		// *--- INIZIO SOTTOLIVELLO ---*
		jaxModule.£jax_apop_i();

		// *--- PULSANTE PAGINA SUCC. ---*
		if (!xinem.b()) {
			// The *NEXT button appears only if the list has not ended.
			jaxModule.£jaxdsgen.£jaxcp.eval("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\"" + txt.get(2).qTrim().s() + "\" "
					+ " />");
			jaxModule.£jax_add();
		}

		// *--- FINE SOTTOLIVELLO ---*
		jaxModule.£jax_apop_f();

	}

	/*
	 * *************************************************************************** *
	 * INI_MAT * INIZIALIZZAZIONE ELENCO * *
	 * *****************************************************************************
	 */
	public void ini_mat() {

		// *--- TITOLI GRIGLIA ---*
		if (pgmexit.ne(BLANK)) {
			// The exit is asked for columns with "GRI". A non-blank reply is spread across the
			// £jaxswk entries by movea and makes the exit format every row as well.
			fun.eval("GRI");
			call_exit();
			if (dati.ne(BLANK)) {
				jaxModule.£jaxswk.movea(dati);
				useexit.eval("1");
			}
		}
		// The default columns and the hiding rules below apply only when the exit supplied no
		// columns.
		if (useexit.eq(BLANKS)) {
			jaxModule.£jaxswk.eval(swkestcom);
			{
				// *--- INSERIMENTO ID UDO ---*
				loopIndex.eval(1);

				// Walks the entries until the first blank one or until the "K01" entry is found.
				// With the table as declared this is the eighth entry, whose characters 40-51 then
				// receive the object type followed by the parameter.
				while (qRPJ.qRunnable()) {
					if (jaxModule.£jaxswk.get(loopIndex).ne(BLANKS)) {
						// *------------------------------------------------------------*
						// * ZONA UTENTE - INIZIO *
						// *------------------------------------------------------------*
						{
							if (jaxModule.£jaxswk.get(loopIndex).qSubst(68, 3).eq("K01")) {
								jaxModule.£jaxswk.get(loopIndex).qSubst(40, 12)
										.eval(uibModule.£uibds.£uibt1.s() + uibModule.£uibds.£uibp1.s());
								break;
							}
						}
						// *------------------------------------------------------------*
						// * ZONA UTENTE - FINE *
						// *------------------------------------------------------------*
					} else
						break;

					loopIndex.plus(1);
				}
			}

			// *--- INSERIMENTO ID UTENTE ---*
			if (kdvFlag.ne("C")) {
				// When kdvFlag is not "C", the first six entries are always hidden. Each entry is
				// read into the £jaxdscol layout, its £jaxcio flag is set to "H", and the entry is
				// written back.
				loopIndex.eval(1);
				while (qRPJ.qRunnable() && loopIndex.le(6)) {
					// The cast loads the whole 100-character entry into the column layout, so its
					// subfields such as £jaxcio and £jaxccd can be read and changed.
					jaxModule.£jaxdscol.eval((QString) jaxModule.£jaxswk.get(loopIndex));

					jaxModule.£jaxdscol.£jaxcio.eval("H");
					jaxModule.£jaxswk.get(loopIndex).eval(jaxModule.£jaxdscol);
					loopIndex.eval(loopIndex.i() + 1);
				}
			} else {
				loopIndex.eval(1);
				while (qRPJ.qRunnable() && loopIndex.le(5)) {
					// With kdvFlag "C", only the first five entries are checked, and an entry is
					// hidden only when the £au1 entry at the same index is blank.
					if (auaModule.£au1.get(loopIndex).eq(BLANKS)) {
						jaxModule.£jaxdscol.eval((QString) jaxModule.£jaxswk.get(loopIndex));
						jaxModule.£jaxdscol.£jaxcio.eval("H");
						jaxModule.£jaxswk.get(loopIndex).eval(jaxModule.£jaxdscol);
					}
					loopIndex.eval(loopIndex.i() + 1);
				}
			}
		}

		// *--- COLONNE NASCOSTE ---*
		if (jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "HidCol(", " ", null, null).ne(" ")) {
			// The HidCol( value goes to g43 with separator ";" ("SCO" with "INC", then "SCO" with
			// "ELA"). Its £43a entries are then compared, one by one, with the £jaxccd code of
			// each column until a blank is met.
			g43Module.£g43rc.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "HidCol(", " ", null, null));
			g43Module.£g43fu.eval("SCO");
			g43Module.£g43me.eval("INC");
			g43Module.£g43cs.eval(";");
			g43Module.£g43nc.eval(0);
			g43Module.£g43();
			g43Module.£g43fu.eval("SCO");
			g43Module.£g43me.eval("ELA");
			g43Module.£g43();
			{
				// *--- CERCA COLONNA ---*
				loopIndex.eval(1);

				// Each pass compares one hidden-column name with the columns and hides at most the
				// first column whose code matches.
				while (qRPJ.qRunnable() && g43Module.£43a.get(loopIndex).ne(" ")) {
					indexX.eval(1);
					while (qRPJ.qRunnable() && jaxModule.£jaxswk.get(indexX).ne(" ")) {
						// *------------------------------------------------------------*
						// * ZONA UTENTE - INIZIO *
						// *------------------------------------------------------------*
						jaxModule.£jaxdscol.eval((QString) jaxModule.£jaxswk.get(indexX));
						if (jaxModule.£jaxdscol.£jaxccd.eq((QString) g43Module.£43a.get(loopIndex))) {
							jaxModule.£jaxdscol.£jaxcio.eval("H");
							jaxModule.£jaxswk.get(indexX).eval(jaxModule.£jaxdscol);
							break;
						}
						// *------------------------------------------------------------*
						// * ZONA UTENTE - FINE *
						// *------------------------------------------------------------*
						indexX.plus(1);
					}
					// Reaches this only after the inner loop has matched or hit a blank column.
					loopIndex.plus(1);
				}
			}
		}

		// *--- COSTANTI ---*
		jaxModule.£jax_agri();

		// *--- INIZIO ELENCO ---*
		jaxModule.£jax_arig_i();

	}

	/*
	 * *************************************************************************** *
	 * FIN_MAT * CHIUSURA ELENCO * *
	 * *****************************************************************************
	 */
	public void fin_mat() {

		// *--- NESSUN DATO DISPONIBILE ---*
		if (kdvFlag.eq("C") && !qRPJ.qIN.get(90).b() && auaModule.£au1.get(1).ne(BLANKS)) {
			// Runs only with kdvFlag "C", when frig wrote no row (indicator 90 off) and the first
			// £au1 entry is non-blank. One row is added with the request's object type and
			// parameter, an empty key and fixed text, before the list is closed.
			jaxModule.£jaxdsogg.£jaxt1.eval(uibModule.£uibds.£uibt1);
			jaxModule.£jaxdsogg.£jaxp1.eval(uibModule.£uibds.£uibp1);
			jaxModule.£jaxdsogg.£jaxk1.eval("");
			jaxModule.£jaxdsgen.£jaxcp.eval("000111|");
			jaxModule.£jax_arig();
		}

		// *--- FINE ELENCO ---*
		jaxModule.£jax_arig_f();

	}

	/*
	 * *************************************************************************** *
	 * FSQL_IQ3 * GENERA QUERY PER ELENCO * *
	 * *****************************************************************************
	 */
	public void fsql_iq3() {

		// *--- ESITO ---*
		iq3Module.£iq3og.eval(uibModule.£uibds.£uibt1.s() + uibModule.£uibds.£uibp1.s());
		// Cleared so that a flag from an earlier call cannot turn on rights checks.
		iq3DdiFlag.clear();

		// *--- ENTITA ---*
		// * Clausole obbligatorie:
		// * strwhr - clausole where
		// * strjoi - clausole join
		// *--- RICERCA ---*
		iq3Module.£iq3fu.eval("CAR");
		// Two calls in sequence: "CAR"/"VAL", then "CARFMT"/"SQL", whose £iq3ou is the where
		// fragment. It is used only if indicator 35 stayed off and the text is non-blank.
		iq3Module.£iq3me.eval("VAL");
		iq3Module.£iq3fl.eval("E/*JOB");
		iq3Module.£iq3();
		iq3Module.£iq3fu.eval("CARFMT");
		iq3Module.£iq3me.eval("SQL");
		iq3Module.£iq3fl.eval("E/*JOB");
		iq3Module.£iq3();
		if (!qRPJ.qIN.get(35).b() && iq3Module.£iq3ou.ne(" ")) {
			if (strwhr.eq(" ")) {
				strwhr.eval(iq3Module.£iq3ou);
			} else {
				// The iq3 filter comes first and the StrWhe( text is wrapped again. For example,
				// filter A and strwhr "(B) " give "A AND ((B)) ".
				strwhr.eval(iq3Module.£iq3ou.qTrim().s() + " AND (" + strwhr.qTrimr().s() + ") ");
			}
		}
		iq3Module.£iq3fu.eval("CARFMT");
		// A third call, "CARFMT"/"SQL_JOIN", returns the join text; a blank reply clears strjoi so
		// an old join is not kept.
		iq3Module.£iq3me.eval("SQL_JOIN");
		iq3Module.£iq3fl.eval("E/*JOB");
		iq3Module.£iq3();
		if (iq3Module.£iq3ou.ne(" ")) {
			strjoi.eval(iq3Module.£iq3ou);
		} else
			strjoi.clear();

		// *--- CONTROLLO FILE DI DI PROPRIETA ---*
		indexX.eval(1);
		// Scans the parallel iqr arrays until £iqr3i is blank. An entry whose details have £iq3cdi
		// "1" and whose £iqr3v value is non-blank sets the flag and stops the scan.
		while (qRPJ.qRunnable() && !iqrModule.£iqr3i.get(indexX).eq(" ")) {
			iq3Module.£iq3c.eval((QString) iqrModule.£iqr3d.get(indexX));
			if (iq3Module.£iq3c.£iq3cdi.eq("1")) {
				if (iqrModule.£iqr3v.get(indexX).ne(BLANKS)) {
					iq3DdiFlag.eval("1");
					break;
				}
			}
			indexX.plus(1);
		}

		// * QUERY
		strsql.eval("SELECT *  FROM BRCOMM0F");
		// The join goes straight after the table name, and WHERE is added only if a filter exists.
		// For example, filter A with no join and no StrApp( gives "SELECT *  FROM BRCOMM0F WHERE A
		// ORDER BY M$COMM DESC".
		if (strjoi.ne("")) {
			strsql.eval(strsql.qTrim().s() + " " + strjoi.s());
		}
		if (strwhr.ne(" ")) {
			strsql.eval(strsql.qTrim().s() + " WHERE " + strwhr.qTrim().s());
		}
		// A non-blank StrApp( value replaces the default ordering.
		strapp.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrApp(", " ", null, null));
		if (strapp.ne("")) {
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());
		} else {
			strsql.eval(strsql.qTrim().s() + " ORDER BY M$COMM DESC");
		}

	}

	/*
	 * *************************************************************************** *
	 * FSQL * *
	 * *****************************************************************************
	 */
	public void fsql() {

		// *--- PULIZIA VARIABILI ---*
		strsql.eval(BLANKS);
		// Both fields are cleared so nothing from an earlier query is carried over.
		strwhr.eval(BLANKS);

		// *------------------------------------------------------------*
		// * ZONA UTENTE - INIZIO *
		// *------------------------------------------------------------*
		// * Clausole obbligatorie:
		// * strwhr - clausole where
		if (pgmexit.ne(BLANK)) {
			// The exit's "SQL" reply becomes strwhr, even when the reply is blank.
			fun.eval("SQL");
			call_exit();
			strwhr.eval(dati);
		}
		// *------------------------------------------------------------*
		// * ZONA UTENTE - FINE *
		// *------------------------------------------------------------*
		k41Input.clear();
		// Asks B£K41G ("DET"/"FLT") for the query pieces, giving it the object type plus
		// parameter. When StrAll( is "*ALL", the select text is only the StrSuf( value; otherwise
		// it is the StrAll( value, a space, and the StrSuf( value.
		k41Input.£k41i_fu.eval("DET");
		k41Input.£k41i_me.eval("FLT");
		k41Input.£k41i_tp.eval(uibModule.£uibds.£uibt1.s() + uibModule.£uibds.£uibp1.s());
		if (jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrAll(", " ", null, null).eq("*ALL")) {
			k41Input.£k41i_st.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrSuf(", " ", null, null));
		} else {
			k41Input.£k41i_st.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrAll(", " ", null, null).s() + " "
					+ jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrSuf(", " ", null, null).s());
		}
		// The exit's clause and the StrWhe( value are joined with AND when both are present;
		// otherwise whichever exists is passed.
		if (jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).ne(BLANKS)) {
			if (strwhr.ne(BLANKS)) {
				k41Input.£k41i_wh.eval(strwhr.qTrim().s() + " AND " + jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).s());
			} else
				k41Input.£k41i_wh.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrWhe(", " ", null, null));
		} else
			k41Input.£k41i_wh.eval(strwhr);
		// After this call £k41o_jn and £k41o_wh hold the join and where text, and indicator 35 is
		// set from £k41o_35.
		£k41();
		if (!k41Output.£k41o_ms.ne("")) {
			k41Output.£k41o_va.ne("");
		}

		// * QUERY
		strsql.eval("SELECT *  FROM BRCOMM0F");
		// The join text is appended only when non-blank. WHERE is always followed by £k41o_wh, and
		// the StrApp( text or the default ordering comes last.
		if (k41Output.£k41o_jn.ne("")) {
			strsql.eval(strsql.qTrim().s() + " " + k41Output.£k41o_jn.qTrim().s());
		}
		strsql.eval(strsql.qTrim().s() + " WHERE " + k41Output.£k41o_wh.qTrim().s());
		strapp.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrApp(", " ", null, null));
		if (strapp.ne("")) {
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());
		} else {
			strsql.eval(strsql.qTrim().s() + " ORDER BY M$COMM DESC");
		}

	}


	/*
	 * *************************************************************************** *
	 * FSQL_UTE *
	 * *****************************************************************************
	 */
	public void fsql_ute() {

		// *--- PULIZIA VARIABILI ---*
		strsql.eval(BLANKS);
		strwhr.eval(BLANKS);

		// *------------------------------------------------------------*
		// * ZONA UTENTE - INIZIO *
		// *------------------------------------------------------------*
		// * Clausole obbligatorie:
		// * strwhr - clausole where
		if (pgmexit.ne(BLANK)) {
			// The exit's reply, which may be blank, becomes the starting where clause.
			fun.eval("SQL");
			call_exit();
			strwhr.eval(dati);
		}
		// The search attributes are used only when the exit gave no clause or there is no exit.
		if (strwhr.eq(BLANKS)) {
			searchDescription.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "O_DES(", " ", null, null));
			searchType.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "O_TIP(", " ", null, null));
			searchPhase.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "O_FAS(", " ", null, null));
			searchLine.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "O_LIN(", " ", null, null));
			searchResponsible.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "O_RES(", " ", null, null));

			// Every search starts from M$TICM = '£R1'; each non-blank search field adds an AND
			// condition.
			strwhr.eval("M$TICM='\u00a3R1'");

			// user values are quoted with doubled apostrophes inside the SQL literals
			if (searchDescription.ne(BLANKS)) {
				// The description is upper-cased so it can match UCASE of the title and subtitle.
				// For example, "abc" becomes "ABC" and adds "(M$COMM LIKE '%ABC%' OR UCASE(M$DECM
				// CONCAT M$DSAG) LIKE '%ABC%')".
				searchDescription.eval(qRPJ.qXlate(lowerAlphabet, upperAlphabet, searchDescription));

				strwhr.eval(strwhr.qTrim().s() + " AND" + " (M$COMM LIKE '%" + searchDescription.qTrim().s().replace("'", "''") + "%'" + " OR UCASE(M$DECM CONCAT M$DSAG)"
						+ " LIKE '%" + searchDescription.qTrim().s().replace("'", "''") + "%')");
			}

			if (searchType.ne(BLANKS)) {
				strwhr.eval(strwhr.qTrim().s() + " AND" + " M$STCM='" + searchType.qTrim().s().replace("'", "''") + "'");
			}

			if (searchPhase.ne(BLANKS)) {
				strwhr.eval(strwhr.qTrim().s() + " AND" + " M$COD5='" + searchPhase.qTrim().s().replace("'", "''") + "'");
			}

			if (searchLine.ne(BLANKS)) {
				strwhr.eval(strwhr.qTrim().s() + " AND" + " M$COD1='" + searchLine.qTrim().s().replace("'", "''") + "'");
			}

			if (searchResponsible.ne(BLANKS)) {
				strwhr.eval(strwhr.qTrim().s() + " AND" + " M$CDRE='" + searchResponsible.qTrim().s().replace("'", "''") + "'");
			}
		}

		// *------------------------------------------------------------*
		// * ZONA UTENTE - FINE *
		// *------------------------------------------------------------*

		ivdModule.£ivdfu.eval(BLANKS);
		// The ivd call is made with a blank function, method and type, and the code "_O" plus the
		// object type and parameter. Its non-blank £ivdwh reply is added to the query with AND.
		ivdModule.£ivdme.eval(BLANKS);
		ivdModule.£ivdds.£ivdtp.eval(BLANKS);
		ivdModule.£ivdds.£ivdcd.eval("_O" + uibModule.£uibds.£uibt1.s() + uibModule.£uibds.£uibp1.s());
		ivdModule.£ivd();

		// * QUERY
		strsql.eval("SELECT * FROM BRCOMM0F WHERE " + strwhr.qTrim().s());
		// strwhr is placed straight after WHERE, and the ivd fragment, when present, follows with
		// AND.
		if (ivdModule.£ivdds.£ivdwh.ne(BLANKS)) {
			strsql.eval(strsql.qTrim().s() + " AND " + ivdModule.£ivdds.£ivdwh.qTrim().s());
		}
		// Ordering defaults to the campaign code, descending, unless StrApp( is given.
		strapp.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrApp(", " ", null, null));
		if (strapp.ne("")) {
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());
		} else {
			strsql.eval(strsql.qTrim().s() + " ORDER BY M$COMM DESC");
		}

	}

	/*
	 * *************************************************************************** *
	 * FRIG * GENERA RIGA ELENCO * *
	 * *****************************************************************************
	 */
	public void frig() {

		// *--- ELENCO ---*
		{
			// In exit mode, the whole brcomm record is sent with "RIG" and the trimmed reply
			// becomes the row text. A blank reply leaves £jaxcp blank, and the row is then skipped
			// below.
			if (useexit.eq("1")) {
				dati.eval(brcomm);
				fun.eval("RIG");
				call_exit();
				jaxModule.£jaxdsgen.£jaxcp.eval(dati.qTrim());
			} else {

				// *--- DESCRIZIONI DA FILE TABELLE ---*
				statDescription.eval(BLANKS);
				// Each decode uses the type and parameter that appear in the matching swkestcom
				// entry; for example, "TA" with "B£WCM" matches "TAB£WCM" for M$STAT.
				if (brcomm.m$stat.ne(BLANKS)) {
					decModule.£dectp.eval("TA");
					decModule.£decpa.eval("B£WCM");
					decModule.£deccd.eval(brcomm.m$stat);
					decModule.£dec();
					statDescription.eval(decModule.£decde);
				}

				stcmDescription.eval(BLANKS);
				if (brcomm.m$stcm.ne(BLANKS)) {
					decModule.£dectp.eval("TA");
					decModule.£decpa.eval("BSE£1");
					decModule.£deccd.eval(brcomm.m$stcm);
					decModule.£dec();
					stcmDescription.eval(decModule.£decde);
				}

				cdogDescription.eval(BLANKS);
				if (brcomm.m$cdog.ne(BLANKS)) {
					decModule.£dectp.eval("CN");
					decModule.£decpa.eval("AZI");
					decModule.£deccd.eval(brcomm.m$cdog);
					decModule.£dec();
					cdogDescription.eval(decModule.£decde);
				}

				cdreDescription.eval(BLANKS);
				if (brcomm.m$cdre.ne(BLANKS)) {
					decModule.£dectp.eval("CN");
					decModule.£decpa.eval("COL");
					decModule.£deccd.eval(brcomm.m$cdre);
					decModule.£dec();
					cdreDescription.eval(decModule.£decde);
				}

				cod5Description.eval(BLANKS);
				if (brcomm.m$cod5.ne(BLANKS)) {
					decModule.£dectp.eval("TA");
					decModule.£decpa.eval("REFR1");
					decModule.£deccd.eval(brcomm.m$cod5);
					decModule.£dec();
					cod5Description.eval(decModule.£decde);
				}

				cod1Description.eval(BLANKS);
				if (brcomm.m$cod1.ne(BLANKS)) {
					decModule.£dectp.eval("TA");
					decModule.£decpa.eval("CLR03");
					decModule.£deccd.eval(brcomm.m$cod1);
					decModule.£dec();
					cod1Description.eval(decModule.£decde);
				}

				cod4Description.eval(BLANKS);
				if (brcomm.m$cod4.ne(BLANKS)) {
					decModule.£dectp.eval("TA");
					decModule.£decpa.eval("REH");
					decModule.£deccd.eval(brcomm.m$cod4);
					decModule.£dec();
					cod4Description.eval(decModule.£decde);
				}

				cod2Description.eval(BLANKS);
				if (brcomm.m$cod2.ne(BLANKS)) {
					decModule.£dectp.eval("TA");
					decModule.£decpa.eval("REE");
					decModule.£deccd.eval(brcomm.m$cod2);
					decModule.£dec();
					cod2Description.eval(decModule.£decde);
				}

				// One value followed by "|" for each swkestcom entry, in the same order: six fixed
				// values for the six hidden "$" entries, then 22 values from M$TICM to M$COD2's
				// description. Adding or moving a column means changing both lists together. Dates
				// are converted with qChar and no format.
				jaxModule.£jaxdsgen.£jaxcp.eval("000111|000112|000113|000004|000013|000018|" 
						+ brcomm.m$ticm.qTrim().s() + "|" 
						+ brcomm.m$comm.qTrim().s() + "|" 
						+ brcomm.m$stat.qTrim().s() + "|" 
						+ statDescription.qTrim().s() + "|" 
						+ brcomm.m$decm.qTrim().s() + "|" 
						+ brcomm.m$dsag.qTrim().s() + "|" 
						+ brcomm.m$stcm.qTrim().s() + "|" 
						+ stcmDescription.qTrim().s() + "|" 
						+ brcomm.m$cdog.qTrim().s() + "|" 
						+ cdogDescription.qTrim().s() + "|" 
						+ brcomm.m$cdre.qTrim().s() + "|" 
						+ cdreDescription.qTrim().s() + "|"
						+ brcomm.m$cod5.qTrim().s() + "|" 
						+ cod5Description.qTrim().s() + "|" 
						+ brcomm.m$cod1.qTrim().s() + "|" 
						+ cod1Description.qTrim().s() + "|" 
						+ qRPJ.qChar(brcomm.m$dt01, null).s() + "|" 
						+ qRPJ.qChar(brcomm.m$dt02, null).s() + "|" 
						+ brcomm.m$cod4.qTrim().s() + "|" 
						+ cod4Description.qTrim().s() + "|" 
						+ brcomm.m$cod2.qTrim().s() + "|" 
						+ cod2Description.qTrim().s() + "|");
			}

			// Only a non-blank row is written. It counts toward the page, gets the key "CM" with
			// M$TICM and M$COMM, and turns on indicator 90.
			if (jaxModule.£jaxdsgen.£jaxcp.ne(BLANKS)) {
				pageRowCount.eval(pageRowCount.i() + 1);// ADD 1 PAGEROWCOUNT
				jaxModule.£jaxdsogg.£jaxt1.eval("CM");
				jaxModule.£jaxdsogg.£jaxp1.eval(brcomm.m$ticm);
				jaxModule.£jaxdsogg.£jaxk1.eval(brcomm.m$comm);
				jaxModule.£jax_arig();
				qRPJ.qIN.get(90).eval(ON);
			}
		}

	}

	/*
	 * *************************************************************************** *
	 * call_exit * Chiamata al programma di exit *
	 * *****************************************************************************
	 */
	public void call_exit() {

		// The exit is called as (fun, met, dati, input), with met always blank. £uibds is copied
		// into input before the call and back afterwards, so any change the exit makes to the
		// request is seen by later attribute reads.
		met.eval(BLANKS);
		input.eval(uibModule.£uibds);
		qRPJ.qCall(pgmexit.s(), new QData[] { fun, met, dati, input });
		uibModule.£uibds.eval(input);

	}

	public void £jax_log() {

		// *--- LOG WEB ---*

	}

	/*
	 * *************************************************************************** *
	 * INIZI * ROUTINE DI INIZIALIZZAZIONE PROGRAMMA * *
	 * *****************************************************************************
	 */
	public void £inizi() {

		// *--- INIZIALIZZAZIONE VARIABILI DI COSTANTI ---*
		if (bua3Module.b£2$ds.££b£2i.ne(BLANK)) {
			// Texts are translated only when ££b£2i is non-blank; the jax setup calls follow in
			// both cases.
			£iniztr();
		}
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();

		// *--- REPERIMENTO STRINGA AMBIENTE UTENTE (KDV+USERID) ---*
		j18Module.£j18dsi.£j18i_fu.eval("RIT");
		// kdvFlag takes the first character of the "RIT" reply £j18o_dv, left-aligned and padded.
		j18Module.£j18dsi.£j18i_me.eval("");
		j18Module.£j18();
		kdvFlag.movel(j18Module.£j18dso.£j18o_dv, true);

		// *--- INIT PGMEXIT ---*
		pgmexit.movel(BLANK);
		// Checks whether *PGM REMARK_01U exists in *LIBL. Only a zero £ckor sets pgmexit to that
		// name; otherwise pgmexit stays blank and no exit call is ever made.
		ckoModule.£ckol.eval("*LIBL");
		ckoModule.£ckot.eval("*PGM");
		ckoModule.£ckon.eval("REMARK_01U");
		ckoModule.£cko();
		if (ckoModule.£ckor.eq(0)) {
			pgmexit.eval(ckoModule.£ckon);
		}

	    // Passes the user, "£R1", "BRCM01" and a blank to auaModule's £auac1; ini_mat and fin_mat
	    // later read £au1 from the same module.
	    auaModule.£auaut.eval(mubModule.£pdsnu);
		auaModule.£auaaz.eval("£R1");
		auaModule.£auara.eval("BRCM01");
		auaModule.£auacs.eval(" ");
		auaModule.£auac1();

	}

	/*
	 * *************************************************************************** *
	 * INIZTR * TRADUZIONE DATI INIZIALIZZATI * *
	 * *****************************************************************************
	 */
	public void £iniztr() {

		// *--- 1 ASSOCIAZIONE VETTORE ---*
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// First pass: txt and its element count from qElem go out with "TRA" and "TXT", and the
		// returned array overwrites txt, so the *NEXT label may change.
		auaBModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(u13mb);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("TXT");
		auaBModule.£a£bdsi.£a£bi_d1.eval("TXT");
		auaBModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		auaBModule.£a£bio.eval(txt);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		auaBModule.£a£b();
		txt.eval(auaBModule.£a£bio);

		// *--- 2 ASSOCIAZIONE VETTORE ---*
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// Second pass: the same "TRA" call for swkestcom under "£JAXSWK"/"SWKESTCOM". The returned
		// entries replace the defaults that ini_mat copies, so the "K01" search at characters
		// 68-70 applies to the translated text.
		auaBModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(u13mb);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		auaBModule.£a£bdsi.£a£bi_d1.eval("SWKESTCOM");
		auaBModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		auaBModule.£a£bio.eval(swkestcom);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkestcom));
		auaBModule.£a£b();
		swkestcom.eval(auaBModule.£a£bio);

	}

	/*
	 * *************************************************************************** *
	 * k41 * *
	 * *****************************************************************************
	 */
	public void £k41() {

		// A blank k41lc gives "B£K41G" padded to 10 characters; otherwise the character is
		// appended to the name.
		if (k41lc.eq(" ")) {
			k41pg.movel("B£K41G", true);
		} else
			k41pg.eval("B£K41G" + k41lc.s());

		// The five structures are passed in the order request, reply, key arrays, object-attribute
		// block, values.
		qRPJ.qCall(k41pg.s(), new QData[] { k41Input, k41Output, k41Key, k41Oad, k41Skv });

		// Indicator 35 is copied from the reply, so callers test qIN 35 after £k41, just as they
		// do after the iq3 calls.
		qRPJ.qIN.get(35).eval(k41Output.£k41o_35);

		// The suffix is cleared so the next call goes back to the plain name unless k41lc is set
		// again.
		k41lc.clear();

	}

}
