/*
 * Lists records of BRCOMM0F as rows of a grid, sending each row out through £Jax. _main acts only
 * when characters 1 to 3 of £uibme are "EST", and characters 5 to 7 choose the path: IQ3 runs
 * fest_iq3, K41 runs fest_k41 and UTE runs fest_ute. Each path builds a SELECT into strsql
 * (fsql_iq3, fsql or fsql_ute), prepares s1 and reads c1 into brcomm. frig formats and sends each
 * row, between the grid opened by ini_mat and closed by fin_mat. When £pgmexit names an exit
 * program, call_exit lets it supply the column list, the WHERE text or whole rows. The IQ3 and UTE
 * paths page their output by keeping counters and the open cursor from one call to the next.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRCOMM0F;
import com.telbetix.erp.file.dbf.BR.gen.BRCOMM0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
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
 * Every field below is shared state between the routines. brcomm is filled by c1.next and read by
 * frig, and the strsql, strwhr, strjoi and strapp buffers are built by the fsql routines before s1
 * is prepared.
 */
@Program(name = "REMARK_02")
public class REMARK_02 extends RPJProgram
{

	private static final long serialVersionUID = 1L;

	/**
	 * Runtime services: qRPJ gives indicators, labels, calls and string helpers, and qSQL gives
	 * SQL options and the sqlca return code.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Its sqlca.sqlcod is tested after each prepare and fetch: a negative value or 100 ends a read
	 * loop.
	 */
	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private RPJDisplaySupport qDSP;

	// procedures
	@Inject protected ua3MUB				£Mub;
	@Inject private ua3Bua3				£B£;
	/**
	 * Output builder used by every path: rows are put in £jaxdsgen.£jaxcp and sent by £jax_arig or
	 * £jax_add, column definitions sit in £jaxswk, and p_rxatt reads "Name(" attributes out of
	 * £uibd1.
	 */
	@Inject private ua3JAX					£Jax;
	@Inject private ua3K04					£K04;
	@Inject private ua3G61					£G61;
	@Inject private ua3UI					£Ui;
	@Inject private ua3JA					£Ja;
	/**
	 * Holds the request structure £uibds, whose £uibme, £uibpa, £uibpg, £uibt1, £uibp1 and £uibd1
	 * decide the path, the paging, the object type and the attributes.
	 */
	@Inject private ua3UIB					£Uib;
	@Inject private ua3UIC					£Uic;
	@Inject private ua3G96					£G96;
	@Inject private ua3J15					£J15;
	@Inject private ua3DMS					£Dms;
	/**
	 * Decodes a code into a description: frig sets type (£dectp), parameter (£decpa) and code
	 * (£deccd), calls £dec and reads £decde.
	 */
	@Inject private ua3DEC					£Dec;
	@Inject private ua3FUN					£Fun;
	@Inject private ua3OAV					£Oav;
	@Inject private ua3RITES				£Rites;
	/**
	 * Translates the txt and swkestcom arrays in £iniztr.
	 */
	@Inject private ua3Aua3B				£A£b;
	/**
	 * Reads the SQL filter and join for the IQ3 path and checks each fetched row against the
	 * filter.
	 */
	@Inject private ua3IQ3					£Iq3;
	@Inject private ua3IQR					£Iqr;
	/**
	 * Returns in £ivdwh a WHERE fragment that fsql_ute ANDs onto its query.
	 */
	@Inject private ua3IVD                  £Ivd;
	/**
	 * Called with "RIT" in £inizi; the first character of its output fills xkdv.
	 */
	@Inject private ua3J18   				£J18;
	/**
	 * Splits the HidCol( attribute at ";" into the £43a array, which ini_mat uses to hide columns.
	 */
	@Inject private ua3G43				    £G43;
	/**
	 * After £auac1 in £inizi, its £au1 array is read by ini_mat and fin_mat when xkdv is "C".
	 */
	@Inject private ua3AUA                  £Aua;
	/**
	 * £inizi uses it to look for program REMARK_02U in *LIBL; a return code of 0 makes that name
	 * the exit.
	 */
	@Inject private ua3CKO                  £Cko;

	// file
	protected transient QKSDataSet<BRCOMM0L> brcommr;

	// statement
	protected transient QStatement s1;

	// cursor
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;

	// TAG
	public enum TAG {
		/**
		 * Label set by _main just before fin0.
		 */
		G9MAIN
	};

	// variabili di lavoro
	@DataDef(length=10, value="REMARK_02 ")
	private QCharacter £u13mb;
	@DataDef(length=10, value="JASRC     ")
	private QCharacter £u13fi;
	/**
	 * Element 2 is the text of the *NEXT key sent when a page ends before the cursor does; £iniztr
	 * may translate the whole array in place.
	 */
	@DataDef(dimension=100, length=100, values={"","SEGUE"})
	private QArray<QCharacter> txt;
	/**
	 * Default column definitions, one fixed-layout line per column. ini_mat copies them to £jaxswk
	 * when no exit list is used. In the line marked "K01" at positions 68-70, positions 40-51
	 * ("CM" and spaces) are replaced by £uibt1+£uibp1. Entries 7 to 30 follow the same order as
	 * the 24 values frig sends after its six fixed codes.
	 */
	@DataDef(dimension=100, length=100, values={"$IM                                    VOCOD_VER            O02","$MD                                    VOCOD_VER            O02","$CP                                    VOCOD_VER            O02","$CN                                    VOCOD_VER            O02","$VS                                    VOCOD_VER            O02","$AD                                    VOCOD_VER            O02","M$TICM    TC                           TABSA                H03","M$COMM    Operazione                   CM                    10    K01","M$DECM    Descrizione                                        35","M$STAT    Stato operazione             TAB£WCM              H35","M$STAT_DE Stato operazione             TAB£WCM               35","M$COD5    Fase                         TAREFR1              H35","M$COD5_DE Fase                         TAREFR1               35","M$DSAG    Sottotitolo                                        35","M$STCM    Tipo Operazione              TABSE£2              H35","M$STCM_DE Tipo Operazione              TABSE£2|[M$STCM]      35","M$CDOG    Azienda                      CNAZI                H35","M$CDOG_DE Azienda                      CNAZI|[M$CDOG]        35","M$CDRE    Responsabile                 CNCOL                H35","M$CDRE_DE Responsabile                 CNCOL|[M$CDRE]        35","M$CD07    Target                       TAREH                H35","M$CD07_DE Target                       TAREH|[M$CD07]        35","M$DT01    Apertura                     D8*YYMD               35","M$DT02    Chiusura                     D8*YYMD               35","M$COMR    Campagna                     CM£R1                H35","M$COMR_DE Campagna                     CM£R1|[M$COMR]        35","M$COD2    Autore                       TARELAU              H35","M$COD2_DE Autore                       TARELAU|[M$COD2]      35","M$COD1    Mittente                     TARELSN              H35","M$COD1_DE Mittente                     TARELSN|[M$COD1]      35"})
	private QArray<QCharacter> swkestcom;
	/**
	 * Record buffer for one BRCOMM0F row, filled by each c1.next and read by frig, and by
	 * call_exit in exit mode.
	 */
	private BRCOMM0F brcomm;
	/**
	 * Full SELECT text passed to s1.prepare; each fsql routine rebuilds it from the start.
	 */
	@DataDef(length=30000)
	private QCharacter strsql;
	/**
	 * WHERE text without the keyword. It comes from StrWhe( on the IQ3 path and from the exit or
	 * the request filters in fsql and fsql_ute.
	 */
	@DataDef(length=30000)
	private QCharacter strwhr;
	/**
	 * Extra JOIN text from £Iq3 on the IQ3 path; cleared when £Iq3 returns none.
	 */
	@DataDef(length=5000)
	private QCharacter strjoi;
	/**
	 * Tail appended to the SELECT, taken from StrApp(; when it is empty, "ORDER BY M$COMM DESC" is
	 * used instead.
	 */
	@DataDef(length=500)
	private QCharacter strapp;
	/**
	 * Exit program name, set in £inizi only when REMARK_02U exists; while it is blank, call_exit
	 * is never reached.
	 */
	@DataDef(length=10)
	private QCharacter £pgmexit;
	/**
	 * Set to "1" in ini_mat when the exit returned a column list; frig then asks the exit for
	 * every row text. imp0 clears it on each call.
	 */
	@DataDef(length=1)
	private QCharacter £useexit;
	/**
	 * Function code passed to the exit: "GRI" for columns, "SQL" for the WHERE text, "RIG" for one
	 * row.
	 */
	@DataDef(length=10)
	private QCharacter £fun;
	@DataDef(length=10)
	private QCharacter £met;
	/**
	 * Data area shared with the exit, holding the returned column list, WHERE text or row text.
	 */
	@DataDef(length=30000)
	private QCharacter £dati;
	/**
	 * Copy of £uibds passed to the exit and copied back, so the exit can change the request.
	 */
	@DataDef(length=31000)
	private QCharacter £input;
	/**
	 * On once the cursor hits end-of-data, a fetch error, or (UTE) a failed prepare; while it is
	 * off after a read loop, a *NEXT key is sent.
	 */
	private QIndicator xinem;
	/**
	 * Page number: 1 on a new query, plus 1 each time a page is cut short.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal xnpa;
	/**
	 * Rows sent on this call; frig adds 1 for each non-blank row and the IQ3 and UTE paths clear
	 * it at start.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal $ri;
	/**
	 * Rows already sent on earlier pages; a page stops once $ri reaches $rp minus $rv.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal $rv;
	/**
	 * Paging limit, 100 on a new query; after a cut it is set to twice $rv.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal $rp;
	/**
	 * Loop index over £jaxswk entries; with 3 digits it holds up to 999.
	 */
	@DataDef(precision=3, packed=true)
	private QDecimal $i;
	/**
	 * Description fields filled by frig through £Dec; each is blanked before its lookup, so a row
	 * never shows the previous row's text.
	 */
	@DataDef(length=35)
	private QCharacter m$stcm_de;
	@DataDef(length=35)
	private QCharacter m$stat_de;
	@DataDef(length=35)
	private QCharacter m$cod5_de;
	@DataDef(length=35)
	private QCharacter m$cdog_de;
	@DataDef(length=35)
	private QCharacter m$cdre_de;
	@DataDef(length=35)
	private QCharacter m$cd07_de;
	@DataDef(length=35)
	private QCharacter m$comr_de;
	@DataDef(length=35)
	private QCharacter m$cod2_de;
	@DataDef(length=35)
	private QCharacter m$cod1_de;
	/**
	 * Filters read from O_DES(, O_TIP(, O_RES( and O_CAM( in fsql_ute; p_des is upper-cased before
	 * use.
	 */
	@DataDef(length=30)
	private QCharacter p_des;
	@DataDef(length=15)
	private QCharacter p_tip;
	@DataDef(length=15)
	private QCharacter p_res;
	@DataDef(length=15)
	private QCharacter p_cam;
	/**
	 * Translation tables for qXlate: each lower-case letter maps to the upper-case letter at the
	 * same position.
	 */
	@DataDef(length=26, value="ABCDEFGHIJKLMNOPQRSTUVWXYZ", constant=true)
	private String up;
	@DataDef(length=26, value="abcdefghijklmnopqrstuvwxyz", constant=true)
	private String lo;
	/**
	 * Parameter blocks passed in this order to the B£K41G program by £k41.
	 */
	@DataDef(length=30000)
	private ua3K41DSI £k41dsi;
	@DataDef(length=65000)
	private ua3K41DSO £k41dso;
	private ua3K41SKD £k41skd;
	@DataDef(length=3000)
	private ua3K41OAD £k41oad;
	private ua3K41SKV £k41skv;
	/**
	 * Row counters for each path, set to 1 before the read loop and raised once for each record
	 * fetched; on the IQ3 path this includes records filtered out.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_remark_02_1;
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_remark_02_2;
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_remark_02_3;
	/**
	 * Set to "1" by fsql_iq3 when a ddic-1 entry has a value; fest_iq3 then checks every fetched
	 * row with £Iq3 "CHK"/"FLT".
	 */
	@DataDef(length=1)
	private QCharacter $iq3ddi;
	@DataDef(precision=5, packed=true)
	private QDecimal $x;
	/**
	 * When it is "C", ini_mat hides only the leading columns whose £au1 description is blank, and
	 * fin_mat may send a placeholder row; otherwise the first 6 columns are always hidden.
	 */
	@DataDef(length=1)
	private QCharacter xkdv;
	/**
	 * Name of the program £k41 calls: "B£K41G", plus £k41lc when that is not blank.
	 */
	@DataDef(length=10)
	private QCharacter £k41pg;
	/**
	 * Optional one-character suffix for £k41pg; £k41 clears it after each call, so it applies to
	 * one call only.
	 */
	@DataDef(length=1)
	private QCharacter £k41lc;

	/**
	 * Input block for B£K41G: function and method (£k41i_fu, £k41i_me), object type (£k41i_tp),
	 * code (£k41i_cd), selection string (£k41i_st) and WHERE text (£k41i_wh).
	 */
	public static class ua3K41DSI extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;

		@DataDef(length=10)
		public QCharacter £k41i_fu;
		@DataDef(length=10)
		public QCharacter £k41i_me;
		@DataDef(length=12)
		public QCharacter £k41i_tp;
		@DataDef(length=15)
		public QCharacter £k41i_cd;
		@DataDef(length=50)
		public QCharacter £k41i_ti;
		@DataDef(length=20000)
		public QCharacter £k41i_st;
		@DataDef(length=1000)
		public QCharacter £k41i_wh;
		@DataDef(length=1)
		public QCharacter £k41i_da;
		@DataDef(length=75)
		public QCharacter £k41i_co;
		@DataDef(length=1)
		public QCharacter £k41i_mt;
		@DataDef(length=2000)
		public QCharacter £k41i_rp;
		@DataDef(precision=5)
		public QDecimal £k41i_nf;
		@DataDef(precision=5)
		public QDecimal £k41i_nv;
		@DataDef(length=1)
		public QCharacter £k41i_an;
		@DataDef(length=1)
		public QCharacter £k41i_nl;
		@DataDef(length=1)
		public QCharacter £k41i_ts;
	}

	/**
	 * Output block from B£K41G. £k41o_wh and £k41o_jn are spliced into the SELECT by fsql, and
	 * £k41o_35 is copied to indicator 35 by £k41.
	 */
	public static class ua3K41DSO extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;

		@DataDef(length=7)
		public QCharacter £k41o_ms;
		@DataDef(length=10)
		public QCharacter £k41o_fi;
		@DataDef(length=100)
		public QCharacter £k41o_va;
		public QIndicator £k41o_35;
		@DataDef(length=12)
		public QCharacter £k41o_tp;
		@DataDef(length=50)
		public QCharacter £k41o_ti;
		@DataDef(length=3)
		public QCharacter £k41o_cp;
		@DataDef(length=10)
		public QCharacter £k41o_db;
		@DataDef(length=75)
		public QCharacter £k41o_tr;
		@DataDef(length=256)
		public QCharacter £k41o_id;
		@DataDef(length=256)
		public QCharacter £k41o_de;
		@DataDef(length=10000)
		public QCharacter £k41o_wh;
		@DataDef(length=10000)
		public QCharacter £k41o_jn;
		@DataDef(length=20000)
		public QCharacter £k41o_so;
		@DataDef(length=256)
		public QCharacter £k41o_mt;
	}

	/**
	 * 50 entries of 1000 characters each, filled only by B£K41G. £k41s_oa starts at position 1 of
	 * each entry and the other arrays overlay the same entries. fest_k41 tests the first entry to
	 * decide whether each row must pass an "OAV" check.
	 */
	public static class ua3K41SKD extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;

		@DataDef(dimension=50, length=1000)
		public QArray<QCharacter> £k41sko;
		@DataDef(dimension=50, length=15)
		@Overlay(name="£k41sko", position=1)
		public QArray<QCharacter> £k41s_oa;
		@DataDef(dimension=50, length=3)
		@Overlay(name="£k41sko")
		public QArray<QCharacter> £k41s_oc;
		@DataDef(dimension=50, length=512)
		@Overlay(name="£k41sko")
		public QArray<QCharacter> £k41s_ov;
		@DataDef(dimension=50, length=12)
		@Overlay(name="£k41sko")
		public QArray<QCharacter> £k41s_oo;
		@DataDef(dimension=50, length=4)
		@Overlay(name="£k41sko")
		public QArray<QCharacter> £k41s_of;
	}

	/**
	 * Third block in the B£K41G parameter list; this program never sets or reads its fields.
	 */
	public static class ua3K41OAD extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;

		@DataDef(length=15)
		public QCharacter £k41oacd;
		@DataDef(length=3)
		public QCharacter £k41oact;
		@DataDef(length=75)
		public QCharacter £k41oaot;
		@DataDef(length=35)
		public QCharacter £k41oain;
		@DataDef(length=12)
		public QCharacter £k41oaov;
		@DataDef(length=35)
		public QCharacter £k41oaiu;
		@DataDef(length=15)
		public QCharacter £k41oacu;
		@DataDef(length=256)
		public QCharacter £k41oasq;
		@DataDef(length=100)
		public QCharacter £k41oatk;
		@DataDef(length=3)
		public QCharacter £k41oaop;
		@DataDef(length=2)
		public QCharacter £k41oafc;
		@DataDef(length=15)
		public QCharacter £k41oafp;
		@DataDef(length=4)
		public QCharacter £k41oafn;
		@DataDef(length=75)
		public QCharacter £k41oaoo;
		@DataDef(length=1)
		public QCharacter £k41oapr;
		@DataDef(length=35)
		public QCharacter £k41oait;
		@DataDef(length=719)
		public QCharacter £k41oaf;
		@DataDef(length=1600)
		public QCharacter £k41oava;
	}

	/**
	 * Fifth B£K41G parameter: 150 field and program slots, and 600 value and description slots.
	 */
	public static class ua3K41SKV extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;

		@DataDef(dimension=150, length=50)
		public QArray<QCharacter> £k41v_f;
		@DataDef(dimension=150, length=10)
		public QArray<QCharacter> £k41v_p;
		@DataDef(dimension=600, length=15)
		public QArray<QCharacter> £k41v_v;
		@DataDef(dimension=600, length=35)
		public QArray<QCharacter> £k41v_d;
	}

	/**
	 * Parameters in call order: request structure, JA structure, then the £uibpr, £uibsu and
	 * £uibdo blocks.
	 */
	@Entry
	public QData[] _params()
	{
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	/**
	 * The SQL options are set again on every call, before any statement is prepared.
	 */
	@Main
	public void _main()
	{
		// *SYS naming with *LIBL lets the unqualified BRCOMM0F resolve through the library list.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		// Cursors stay open until the activation group ends; the paging paths rely on this to keep
		// reading c1 on later calls.
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		// inizio
		imp0();

		// elaborazione
		if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("EST"))
		{
			// Any other method code sends nothing and goes straight to fin0.
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("IQ3"))
			{
				fest_iq3();
			}
			else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("K41"))
			{
				fest_k41();
			}
			else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("UTE"))
			{
				fest_ute();
			}
		}

		// Reached on every path, so fin0 always runs.
		qRPJ.qLabel(TAG.G9MAIN);

		// fine
		fin0();

		// Sets the return indicator once fin0 has finished.
		qRPJ.qINRT.eval(Specials.ON);
	}

	/**
	 * Start of the £Jax session; clearing £useexit makes ini_mat decide afresh whether the exit
	 * supplies the columns.
	 */
	public void imp0()
	{
		£Jax.£jax_imp0();
		£useexit.clear();
	}

	/**
	 * A non-blank Setup( attribute sends the setup before £jax_fin0 closes the session.
	 */
	public void fin0()
	{
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "Setup(", " ", null, null).ne(""))
		{
			fset();
		}
		£Jax.£jax_fin0();
	}

	/**
	 * Sends the Setup( text as one setup item between £jax_iset and £jax_asetm.
	 */
	public void fset()
	{
		£Jax.£jax_iset();
		£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "Setup(", " ", null, null));
		£Jax.£jax_asetm();
	}

	/**
	 * IQ3 path: without "PAG(" in £uibpa it builds and opens a new query; with it, it keeps
	 * reading the cursor and counters left from the previous call. Rows failing the ddic-1 filter
	 * are skipped without counting toward the page.
	 */
	public void fest_iq3()
	{
		ini_mat();
		//----------------------------------------------------------------
		$ri.clear();
		// parte comune
		// se operazione di più pagine
		if (£Uib.£uibds.£uibpa.qScan("PAG(").eq(0))
		{
			// Indicator 90 is set by frig once any row is sent, and fin_mat reads it.
			qRPJ.qIN.get(90).eval(Specials.OFF);
			xinem.eval(Specials.OFF);
			//----------------------------------------------------------------
			// inizializza operazione
			$rp.eval(100);
			// New query: page 1 stops once $ri reaches 100 - 0 = 100 rows.
			$rv.eval(0);
			xnpa.eval(1);
			//----------------------------------------------------------------
			// Memorizza Where della SQL della struct
			strwhr.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null));
			//----------------------------------------------------------------
			// costruisco SQL
			fsql_iq3();

			// Closing first means a cursor left from an earlier query is dropped before s1 is
			// prepared again.
			c1.close();
			s1.prepare(strsql);
			//----------------------------------------------------------------
			c1.open();
		}
		//----------------------------------------------------------------
		£mu_remark_02_1.eval(1);
		// Also stops when qRunnable turns false, leaving xinem off, so a *NEXT key is still sent.
		while (qRPJ.qRunnable())
		{
			//----------------------------------------------------------------
			c1.next(brcomm);
			// Code 100 means no more rows; a negative code is an error and ends the read the same
			// way.
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
			{
				xinem.eval(Specials.ON);
				break;
			}

			// controllo ddic 1 ?
			if ($iq3ddi.ne(""))
			{

				//----------------------------------------------------------------
				// Verifica filtro sul record
				£Iq3.£iq3fu.eval("CHK");
				£Iq3.£iq3me.eval("FLT");
				// The operation code of the fetched row is the id checked against the filter.
				£Iq3.£iq3id.eval(brcomm.m$comm);
				£Iq3.£iq3in.eval("");
				//----------------------------------------------------------------
				// Richiamo routine generale
				£Iq3.£iq3();
				// Indicator 35 on means the row fails the filter: it is counted but not sent.
				if (qRPJ.qIN.get(35).b())
				{
					£mu_remark_02_1.plus(1);
					continue;
				}
			}
			// Only "EXB" requests are paged; any other page request reads until the cursor ends.
			frig();
			//--------------------------------------------------------------------------
			// richiesta solo prima pagina (record per ric. la stessa operazione)
			if (£Uib.£uibds.£uibpg.eq("EXB") && $ri.ge($rp.i() - $rv.i()))
			{
				//----------------------------------------------------------------
				// Memorizza/trasforma contatori per A6
				$rv.eval($rv.i() + $ri.i());
				// Example: after the first page $ri=100, so $rv=100 and $rp=200; the next call
				// clears $ri and stops again at 200-100=100 rows.
				$rp.eval($rv.i() * 2);
				//----------------------------------------------------------------
				// Attiva fine operazione e chiama A6
				xnpa.eval(xnpa.i() + 1);
				// Leaving with xinem off makes the code below send the *NEXT key.
				break;
			}

			£mu_remark_02_1.plus(1);
		}
		//Chisura fine mat
		fin_mat();
		//----------------------------------------------------------------
		// inizio gestione operazione e istruzioni di richiesta altra pag.
		£Jax.£jax_apop_i();
		//----------------------------------------------------------------
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "NF13(", " ", null, null).eq(""))
		{
			//----------------------------------------------------------------
			// Lettura tracciato 13
			£Iq3.£iq3fu.eval("POP");
			// Without an NF13( attribute, £Iq3 is asked for the "F13" output and, when it is not
			// blank, that is sent as an extra item.
			£Iq3.£iq3me.eval("F13");
			//----------------------------------------------------------------
			// Richiamo routine generale
			£Iq3.£iq3();
			//----------------------------------------------------------------
			// invio tracciato 13
			if (£Iq3.£iq3ou.ne(" "))
			{
				£Jax.£jaxdsgen.£jaxcp.eval(£Iq3.£iq3ou);
				£Jax.£jax_add();
			}
		}
		//----------------------------------------------------------------
		//Se il cursore non è in EOF inviare key =*next
		if (!xinem.b())
		{
			// Sends a J1 KEY object with code *NEXT and the text of txt element 2 so that more
			// rows can be asked for.
			£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\"" + txt.get(2).qTrim().s() + "\" "
					+ " />");
			£Jax.£jax_add();
		}
		//----------------------------------------------------------------
		// fine gestione operazione
		£Jax.£jax_apop_f();
	}

	/**
	 * K41 path: one unpaged read of the whole result. The SQL is built before ini_mat, so a WHERE
	 * returned by the exit is in place before the column grid opens.
	 */
	public void fest_k41()
	{
		// preparo cursore
		fsql();
		//apro invio tracciato
		ini_mat();
		// eseguo cursore
		c1.close();
		// A failed prepare leaves sqlcod negative, which skips the read loop; the grid is still
		// closed by fin_mat.
		s1.prepare(strsql);

		// Cleared so fin_mat can tell whether frig sent any row.
		qRPJ.qIN.get(90).eval(Specials.OFF);
		if (qSQL.sqlca.sqlcod.ge(0))
		{
			c1.open();
			£mu_remark_02_2.eval(1);
			while (qRPJ.qRunnable())
			{
				c1.next(brcomm);
				//EOF
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
				{
					break;
				}
				//cursore collegato a modello mantiene esclusivo solo quelli aperti
				if (£k41skd.£k41sko.get(1).ne(""))
				{

					//New k41 oav
					£k41dsi.£k41i_fu.eval("CHK");
					// "OAV" check of one record: the object type is £uibt1+£uibp1 and the code is
					// the operation number.
					£k41dsi.£k41i_me.eval("OAV");
					£k41dsi.£k41i_tp.eval(£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
					// movel with the padding flag left-justifies the code and blanks the rest of
					// the 15-character field.
					£k41dsi.£k41i_cd.movel(brcomm.m$comm, true);

					// Indicator 35 from the call decides the row: on means the row is dropped.
					£k41();

					//Elaboro
					if (!qRPJ.qIN.get(35).b())
					{
						frig();
					}
				}
				else
				//Elaboro
				{
					// With no first £k41sko entry, every fetched row is sent.
					frig();
				}

				£mu_remark_02_2.plus(1);
			}
		}
		//chiudo invio tracciato
		fin_mat();

	}

	/**
	 * UTE path: same paging as fest_iq3, but the WHERE comes from the exit or from the O_ filters.
	 * A failed prepare sets xinem, so no row is read and no *NEXT key is sent.
	 */
	public void fest_ute()
	{
		ini_mat();
		//----------------------------------------------------------------
		$ri.clear();
		// parte comune
		// se operazione di più pagine
		if (£Uib.£uibds.£uibpa.qScan("PAG(").eq(0))
		{
			qRPJ.qIN.get(90).eval(Specials.OFF);
			xinem.eval(Specials.OFF);
			//----------------------------------------------------------------
			// inizializza operazione
			$rp.eval(100);
			$rv.eval(0);
			xnpa.eval(1);
			//----------------------------------------------------------------
			// costruisco SQL
			fsql_ute();

			// The cursor is opened only after a successful prepare; otherwise the later check on
			// xinem skips the read loop.
			c1.close();
			s1.prepare(strsql);
			//----------------------------------------------------------------
			if (qSQL.sqlca.sqlcod.ge(0))
			{
				c1.open();
			}
			else
			{
				// apertura fallita
				xinem.eval(Specials.ON);
			}
		}
		//if eof
		if (!xinem.b())
		{
			// On a "PAG(" call xinem keeps its value from the last call, so a cursor that already
			// ended is not fetched again.
			£mu_remark_02_3.eval(1);
			while (qRPJ.qRunnable())
			{
				c1.next(brcomm);
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
				{
					xinem.eval(Specials.ON);
					break;
				}
				//Elaboro
				frig();
				//--------------------------------------------------------------------------
				// richiesta solo prima pagina (record per ric. la stessa operazione)
				if (£Uib.£uibds.£uibpg.eq("EXB") && $ri.ge($rp.i() - $rv.i()))
				{
					//----------------------------------------------------------------
					// Memorizza/trasforma contatori per A6
					$rv.eval($rv.i() + $ri.i());
					// Same update as the IQ3 path, e.g. $rv=100 gives $rp=200, so each later page
					// holds 100 rows.
					$rp.eval($rv.i() * 2);
					//----------------------------------------------------------------
					// Attiva fine operazione e chiama A6
					xnpa.eval(xnpa.i() + 1);
					break;
				}

				£mu_remark_02_3.plus(1);
			}
		}
		//Chisura fine mat
		fin_mat();
		//----------------------------------------------------------------
		// inizio gestione operazione e istruzioni di richiesta altra pag.
		£Jax.£jax_apop_i();
		//----------------------------------------------------------------
		//Se il cursore non è in EOF inviare key =*next
		if (!xinem.b())
		{
			£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\"" + txt.get(2).qTrim().s() + "\" "
					+ " />");
			£Jax.£jax_add();
		}
		//----------------------------------------------------------------
		// fine gestione operazione
		£Jax.£jax_apop_f();
	}

	/**
	 * Builds the column list in £Jax.£jaxswk and opens the grid and its rows. The exit's column
	 * list, when given, replaces the default; the default then gets the object type set and its
	 * leading columns hidden, and HidCol( can hide more columns in either case.
	 */
	public void ini_mat()
	{

		// inzializzo substitution table
		// se previsto exit ottengo l'elenco colonne da file di handler
		// altrimento ottengo l'elenco colonne dalla lista standard di default
		if (£pgmexit.ne(Specials.BLANK))
		{

			// "GRI" asks the exit for a column list; a blank £dati means it gives none and the
			// default is used.
			£fun.eval("GRI");
			call_exit();
			// verifico se è previsto l'utilizzo dell'elenco colonne
			if (£dati.ne(Specials.BLANK))
			{
				£Jax.£jaxswk.movea(£dati);
				// Makes frig hand every row to the exit as well.
				£useexit.eval("1");
			}
		}
		// se non devo utilizzare l'elenco colonne standard nella sostituzione
		// carico la lista di default
		if (£useexit.eq(Specials.BLANKS))
		{

			// The default list ends at the first blank entry, which stops both scans below.
			£Jax.£jaxswk.eval(swkestcom);

			// attivo la possibilità di inserire il tipo doc
			$i.eval(1);

			while (qRPJ.qRunnable() && !£Jax.£jaxswk.get($i).eq(Specials.BLANKS))
			{
				// Only the first entry carrying "K01" is changed.
				if (£Jax.£jaxswk.get($i).qSubst(68, 3).eq("K01"))
				{
					// Positions 40-51 take £uibt1+£uibp1 (12 characters), e.g. "CM" with 10 spaces
					// becomes "CM" followed by the request parameter.
					£Jax.£jaxswk.get($i).qSubst(40, 12).eval(£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
					break;
				}
				$i.plus(1);
			}

			// With any value other than "C", entries 1 to 6 are always hidden.
			if (xkdv.ne("C"))
			{
				// Nascondi le prime 6 colonne
				$i.eval(1);
				while (qRPJ.qRunnable() && $i.le(6))
				{
					// Each entry goes through £jaxdscol so that only its £jaxcio flag changes to
					// "H"; the rest is copied back unchanged.
					£Jax.£jaxdscol.eval((QString) £Jax.£jaxswk.get($i));
					£Jax.£jaxdscol.£jaxcio.eval("H");
					£Jax.£jaxswk.get($i).eval(£Jax.£jaxdscol);
					$i.eval($i.i() + 1);
				}

			}
			// altrimenti nascondi solo le colonne senza descrizione
			else
			{
				// Checks entries 1 to 5 only, hiding those whose £au1 description from £auac1 is
				// blank.
				$i.eval(1);
				while (qRPJ.qRunnable() && $i.le(5))
				{
					if (£Aua.£au1.get($i).eq(Specials.BLANKS))
					{
						£Jax.£jaxdscol.eval((QString) £Jax.£jaxswk.get($i));
						£Jax.£jaxdscol.£jaxcio.eval("H");
						£Jax.£jaxswk.get($i).eval(£Jax.£jaxdscol);
					}

					$i.eval($i.i() + 1);
				}
			}
		}

		// Se richiesto Nascondi Colonne
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "HidCol(", " ", null, null).ne(" "))
		{

			// The HidCol( text, e.g. "A;B", is split at ";" by the INC then ELA calls into the
			// £43a array.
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
			// Each name from HidCol( is matched to a column code £jaxccd; only the first match is
			// hidden and names with no match are ignored.
			while (qRPJ.qRunnable() && £G43.£43a.get($i).ne(" "))
			{
				$x.eval(1);
				while (qRPJ.qRunnable() && £Jax.£jaxswk.get($x).ne(" "))
				{
					£Jax.£jaxdscol.eval((QString) £Jax.£jaxswk.get($x));
					if (£Jax.£jaxdscol.£jaxccd.eq((QString) £G43.£43a.get($i)))
					{
						£Jax.£jaxdscol.£jaxcio.eval("H");
						£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
						break;
					}
					$x.plus(1);
				}
				$i.plus(1);
			}
		}
		// The grid is sent only after all hiding is done, so changes to £jaxswk after this line no
		// longer reach it.
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
	}

	/**
	 * Closes the grid. When xkdv is "C", no row was sent (indicator 90 off) and £au1(1) is not
	 * blank, it first sends one row with only "000111|" and a blank key.
	 */
	public void fin_mat()
	{
		// Se richiesto nascondi le colonne che sono vuote
		if (xkdv.eq("C") && !qRPJ.qIN.get(90).b() && £Aua.£au1.get(1).ne(Specials.BLANKS))
		{

			£Jax.£jaxdsogg.£jaxt1.eval(£Uib.£uibds.£uibt1);
			£Jax.£jaxdsogg.£jaxp1.eval(£Uib.£uibds.£uibp1);
			£Jax.£jaxdsogg.£jaxk1.eval("");
			£Jax.£jaxdsgen.£jaxcp.eval("000111|");
			£Jax.£jax_arig();
		}
		// Runs every time, so the rows opened by ini_mat are always closed.
		£Jax.£jax_arig_f();
	}

	/**
	 * IQ3 path: the £Iq3 model supplies the WHERE and JOIN, and £Iqr supplies the ddic-1 setting.
	 * Calls "CAR"/"VAL" first, then the two "CARFMT" calls.
	 */
	public void fsql_iq3()
	{
		// costruisco entità operazione e controllo se presente ddic 1
		£Iq3.£iq3og.eval(£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());

		// Cleared on each build, so a ddic-1 setting from an earlier query does not carry over.
		$iq3ddi.clear();
		£Iq3.£iq3fu.eval("CAR");
		£Iq3.£iq3me.eval("VAL");
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		//----------------------------------------------------------------
		//Si ricava dal modello la sel aggiuntiva (where)
		£Iq3.£iq3fu.eval("CARFMT");
		£Iq3.£iq3me.eval("SQL");
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		// With indicator 35 on after the SQL call, the model WHERE is ignored and strwhr stays as
		// read from StrWhe(.
		if (!qRPJ.qIN.get(35).b())
		{

			// Example: model "A=1" with StrWhe( "B=2" gives "A=1 AND (B=2) "; with no StrWhe( the
			// model text is used alone.
			if (£Iq3.£iq3ou.ne(" "))
			{
				// Aggiungi se esiste ouput
				if (strwhr.eq(" "))
				{
					// non c'è where precedente
					strwhr.eval(£Iq3.£iq3ou);
				}
				else
				{
					// c'è where precedente
					strwhr.eval(£Iq3.£iq3ou.qTrim().s() + " AND " + "(" + strwhr.qTrimr().s() + ") ");
				}
			}

		}
		//----------------------------------------------------------------
		//Si ricava dal modello la join aggiuntiva
		£Iq3.£iq3fu.eval("CARFMT");
		£Iq3.£iq3me.eval("SQL_JOIN");
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		// Blank output clears strjoi, so no join is left over from a previous query.
		if (£Iq3.£iq3ou.ne(" "))
		{
			//----------------------------------------------------------------
			// memorizzo la join aggiuntiva
			strjoi.eval(£Iq3.£iq3ou);
		}
		else strjoi.clear();

		// Scans £iqr3i until the first blank entry; the first entry flagged "1" with a non-blank
		// value sets $iq3ddi and stops the scan.
		$x.eval(1);
		while (qRPJ.qRunnable() && !£Iqr.£iqr3i.get($x).eq(" "))
		{
			£Iq3.£iq3c.eval((QString) £Iqr.£iqr3d.get($x));
			if (£Iq3.£iq3c.£iq3cdi.eq("1") && £Iqr.£iqr3v.get($x).ne(Specials.BLANKS))
			{
				//Attiva ddic 1
				$iq3ddi.eval("1");
				break;
			}
			$x.plus(1);
		}

		//----------------------------------------------------------------
		//Costruisco SQL

		strsql.eval("SELECT *  FROM BRCOMM0F");

		// inserisco join aggiuntiva
		if (!strjoi.eq(""))
		{

			// Example: "SELECT * FROM BRCOMM0F" plus join "JOIN X ON ..." gives "SELECT * FROM
			// BRCOMM0F JOIN X ON ...".
			strsql.eval(strsql.qTrim().s() + " " + strjoi.s());
		}
		// inserisco where
		if (strwhr.ne(" "))
		{
			// No WHERE keyword is added when strwhr is blank, so an empty filter reads the whole
			// file.
			strsql.eval(strsql.qTrim().s() + " WHERE " + strwhr.qTrim().s());
		}
		// inserisco richiesta ordinametno

		strapp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrApp(", " ", null, null));
		if (strapp.ne(""))
		{
			// StrApp( replaces the default ordering, so it must carry its own ORDER BY if one is
			// wanted.
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());
		}
		else
		{
			//Ordinamento di default
			strsql.eval(strsql.qTrim().s() + " ORDER BY M$COMM DESC");
		}

	}

	//-------------------------------------------------------------------------

	public void fsql()
	{

		// K41 path: the WHERE comes from the exit and StrWhe(, is passed through B£K41G, and the
		// SELECT uses the £k41o_wh and £k41o_jn it returns. Both buffers are blanked first so
		// nothing is left from an earlier call.
		strsql.eval(Specials.BLANKS);
		strwhr.eval(Specials.BLANKS);
		//--------------------------------------------------------------------------
		// chiamare exit da pagina per verificare se c'è notifica di evento
		// oppure se altro modello a necessita' del LIFC o del LAFC
		// l'exit restituisce in $DATI la where da concatenare
		if (£pgmexit.ne(Specials.BLANK))
		{
			// "SQL" asks the exit for WHERE text; it lands in £dati and becomes the starting
			// strwhr.
			£fun.eval("SQL");
			call_exit();

			// controllo dati
			strwhr.eval(£dati);
		}
		//----------------------------------------------------------------
		//Costruisco modello richiesta lista file (esistenza,segmenti cchiave,ecc)
		£k41dsi.clear();
		// £k41dsi is cleared just before, so only the fields set here reach B£K41G.
		£k41dsi.£k41i_fu.eval("DET");
		£k41dsi.£k41i_me.eval("FLT");
		// Tabella-codice
		£k41dsi.£k41i_tp.eval(£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());

		// StrAll( equal to "*ALL" sends only StrSuf(; otherwise StrAll( and StrSuf( are joined by
		// one space.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrAll(", " ", null, null).eq("*ALL"))
		{
			£k41dsi.£k41i_st.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrSuf(", " ", null, null));
		}
		else
		{
			£k41dsi.£k41i_st.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrAll(", " ", null, null).s() + " " + £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrSuf(", " ", null, null).s());

		}

		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).ne(Specials.BLANKS))
		{
			if (strwhr.ne(Specials.BLANKS))
			{
				// Example: exit "A=1" and StrWhe( "B=2" give "A=1 AND B=2", with no parentheses
				// added.
				£k41dsi.£k41i_wh.eval(strwhr.qTrim().s() + " AND " + £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).s());
			}
			else
			{
				£k41dsi.£k41i_wh.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null));
			}
		}
		else
		{
			£k41dsi.£k41i_wh.eval(strwhr);
		}

		//call modello
		£k41();
		//----------------------------------------------------------------
		//Routine che ricostruisce la sel
		//----------------------------------------------------------------
		//if con costruzione str sql
		if (!£k41dso.£k41o_ms.ne(""))
		{
			if (£k41dso.£k41o_va.ne(""))
			{

			}
		}
		//----------------------------------------------------------------
		//----------------------------------------------------------------
		//Costruisco SQL
		strsql.eval("SELECT *  FROM BRCOMM0F");

		// inserisco join aggiuntiva
		if (£k41dso.£k41o_jn.ne(""))
		{

			// The trimmed join returned by B£K41G follows the table name after one space.
			strsql.eval(strsql.qTrim().s() + " " + £k41dso.£k41o_jn.qTrim().s());
		}
		// inserisco where
		strsql.eval(strsql.qTrim().s() + " WHERE " + £k41dso.£k41o_wh.qTrim().s());
		// inserisco richiesta ordinametno

		strapp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrApp(", " ", null, null));
		// Same ordering rule as fsql_iq3: StrApp( or "ORDER BY M$COMM DESC".
		if (strapp.ne(""))
		{
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());
		}
		else
		{
			// ordinamento di default
			strsql.eval(strsql.qTrim().s() + " ORDER BY M$COMM DESC");
		}
	}

	/**
	 * UTE path: an exit WHERE replaces every request filter. Otherwise the WHERE starts from
	 * M$TICM = £uibp1 and each non-blank O_ filter adds an AND, with single quotes doubled so each
	 * value stays one SQL literal.
	 */
	public void fsql_ute()
	{
		strsql.eval(Specials.BLANKS);
		strwhr.eval(Specials.BLANKS);
		//--------------------------------------------------------------------------
		// chiamare exit da pagina per verificare se c'è notifica di evento
		// oppure se altro modello a necessita' del LIFC o del LAFC
		// l'exit restituisce in $DATI la where da concatenare
		if (£pgmexit.ne(Specials.BLANK))
		{
			// Text from the exit is used as returned, with no quote handling.
			£fun.eval("SQL");
			call_exit();

			// controllo dati
			strwhr.eval(£dati);
		}
		//--------------------------------------------------------------------------
		if (strwhr.eq(Specials.BLANK))
		//Dati
		{
			// These filters are read only when the exit gave no WHERE.
			p_des.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_DES(", " ", null, null));
			p_tip.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_TIP(", " ", null, null));
			p_cam.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_CAM(", " ", null, null));
			p_res.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "O_RES(", " ", null, null));

			// Costruzione stringa SQL (apici nei valori raddoppiati)
			strwhr.eval("M$TICM='" + £Uib.£uibds.£uibp1.qTrim().s().replace("'", "''") + "'");

			// Filtro descrizione
			if (p_des.ne(Specials.BLANKS))
			{
				// Upper-cased so it matches UCASE of the descriptions, e.g. "ab" becomes "AB".
				p_des.eval(qRPJ.qXlate(lo, up, p_des));
				// Example: "AB" adds " AND (M$COMM LIKE '%AB%' OR UCASE(M$DECM CONCAT M$DSAG) LIKE
				// '%AB%')"; the operation code is compared as written, not upper-cased.
				strwhr.eval(strwhr.qTrim().s() + " AND" + " (M$COMM LIKE '%" + p_des.qTrim().s().replace("'", "''") + "%'" + " OR" + " UCASE(M$DECM CONCAT M$DSAG)"
						+ " LIKE" + " '%" + p_des.qTrim().s().replace("'", "''") + "%'" + ")");
			}

			// Filtro tipo
			if (p_tip.ne(Specials.BLANKS))
			{
				strwhr.eval(strwhr.qTrim().s() + " AND" + " M$STCM='" + p_tip.qTrim().s().replace("'", "''") + "'");
			}

			// Filtro responsabile
			if (p_res.ne(Specials.BLANKS))
			{
				strwhr.eval(strwhr.qTrim().s() + " AND" + " M$CDRE='" + p_res.qTrim().s().replace("'", "''") + "'");
			}

			// Filtro campagna
			if (p_cam.ne(Specials.BLANKS))
			{
				strwhr.eval(strwhr.qTrim().s() + " AND" + " M$COMR='" + p_cam.qTrim().s().replace("'", "''") + "'");
			}
		}

		// Chiamata £IVD per la where aggiuntiva
		£Ivd.£ivdfu.eval(Specials.BLANKS);
		// The call fields are blanked before setting the code, so values from any earlier call do
		// not reach £ivd.
		£Ivd.£ivdme.eval(Specials.BLANKS);
		£Ivd.£ivdds.£ivdtp.eval(Specials.BLANKS);
		£Ivd.£ivdds.£ivdcd.eval("_O" + £Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
		// The code is "_O" followed by £uibt1 and £uibp1; the returned £ivdwh is ANDed on below.
		£Ivd.£ivd();
		//Costruzione SQL
		strsql.eval("SELECT * FROM BRCOMM0F WHERE " + strwhr.qTrim().s());

		// Add di par diversi nell'ordine di arrivo
		if (£Ivd.£ivdds.£ivdwh.ne(Specials.BLANKS))
		{
			// Example: "WHERE M$TICM='X'" with £ivdwh "M$STAT='1'" gives "WHERE M$TICM='X' AND
			// M$STAT='1'".
			strsql.eval(strsql.qTrim().s() + " AND " + £Ivd.£ivdds.£ivdwh.qTrim().s());
		}

		// Eventuale clausola di ordinamento
		strapp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrApp(", " ", null, null));
		if (strapp.ne(""))
		{
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());
		}
		else
		{
			// Default ordering when StrApp( is empty: newest operation number first.
			strsql.eval(strsql.qTrim().s() + " ORDER BY M$COMM DESC");
		}
	}

	//----------------------------------------------------------------
	// rigo invio

	public void frig()
	{
		// In exit mode the whole brcomm record goes to the exit with "RIG", and the trimmed £dati
		// it returns is the row text.
		if (£useexit.eq("1"))
		{
			// Copying the record into £dati overwrites the data from the last call, so the exit
			// always sees the current row.
			£dati.eval(brcomm);
			£fun.eval("RIG");
			call_exit();
			£Jax.£jaxdsgen.£jaxcp.eval(£dati.qTrim());
		}
		else
		{
			// Each code is decoded only when not blank, e.g. status "01" is looked up as type
			// "TA", parameter "B£WCM".
			m$stat_de.eval(Specials.BLANKS);
			if (brcomm.m$stat.ne(Specials.BLANKS))
			{
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("B£WCM");
				£Dec.£deccd.eval(brcomm.m$stat);
				£Dec.£dec();
				m$stat_de.eval(£Dec.£decde);
			}
			//----------------------------------------------------------------
			// Ricerca descrizione Fase
			m$cod5_de.clear();
			if (brcomm.m$cod5.ne(""))
			{
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("REFR2");
				£Dec.£deccd.eval(brcomm.m$cod5);
				£Dec.£dec();
				// Only the phase lookup checks indicator 35; the other lookups take £decde as
				// returned.
				if (qRPJ.qIN.get(35).eq(Specials.OFF))
				{
					m$cod5_de.eval(£Dec.£decde);
				}
			}
			//-------------------------------------------------------------
			m$stcm_de.eval(Specials.BLANKS);
			if (brcomm.m$stcm.ne(Specials.BLANKS))
			{
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("BSE£2");
				£Dec.£deccd.eval(brcomm.m$stcm);
				£Dec.£dec();
				m$stcm_de.eval(£Dec.£decde);
			}
			//Azienda
			m$cdog_de.eval(Specials.BLANKS);
			if (brcomm.m$cdog.ne(Specials.BLANKS))
			{
				£Dec.£dectp.eval("CN");
				£Dec.£decpa.eval("AZI");
				£Dec.£deccd.eval(brcomm.m$cdog);
				£Dec.£dec();
				m$cdog_de.eval(£Dec.£decde);
			}
			//Responsabile
			m$cdre_de.eval(Specials.BLANKS);
			if (brcomm.m$cdre.ne(Specials.BLANKS))
			{
				£Dec.£dectp.eval("CN");
				£Dec.£decpa.eval("COL");
				£Dec.£deccd.eval(brcomm.m$cdre);
				£Dec.£dec();
				m$cdre_de.eval(£Dec.£decde);
			}
			//----------------------------------------------------------------
			// Ricerca descrizione Target
			m$cd07_de.eval(Specials.BLANKS);
			if (brcomm.m$cd07.ne(Specials.BLANKS))
			{
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("REH");
				£Dec.£deccd.eval(brcomm.m$cd07);
				£Dec.£dec();
				m$cd07_de.eval(£Dec.£decde);
			}
			//Campagna
			m$comr_de.eval(Specials.BLANKS);
			if (brcomm.m$comr.ne(Specials.BLANKS))
			{
				£Dec.£dectp.eval("CM");
				£Dec.£decpa.eval("£R1");
				£Dec.£deccd.eval(brcomm.m$comr);
				£Dec.£dec();
				m$comr_de.eval(£Dec.£decde);
			}
			//Autore
			m$cod2_de.eval(Specials.BLANKS);
			if (brcomm.m$cod2.ne(Specials.BLANKS))
			{
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("RELAU");
				£Dec.£deccd.eval(brcomm.m$cod2);
				£Dec.£dec();
				m$cod2_de.eval(£Dec.£decde);
			}
			//Mittente
			m$cod1_de.eval(Specials.BLANKS);
			if (brcomm.m$cod1.ne(Specials.BLANKS))
			{
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("RELSN");
				£Dec.£deccd.eval(brcomm.m$cod1);
				£Dec.£dec();
				// The row built below holds six fixed codes, then 24 values in the order of
				// swkestcom entries 7 to 30, then M$DECM four more times, each followed by "|".
				m$cod1_de.eval(£Dec.£decde);
			}

			// M$TICM    TC                           TABSA                H03
			// M$COMM    Operazione                   CM                    10     K01
			// M$DECM    Descrizione                                         35
			// M$STAT    Stato operazione             TAB£WCM              H35
			// M$STAT_DE Stato operazione             TAB£WCM               35
			// M$COD5    Fase                         TAREFR1              H35
			// M$COD5_DE Fase                         TAREFR1               35
			// M$DSAG    Sottotitolo                                         35
			// M$STCM    Tipo Operazione              TABSE£2              H35
			// M$STCM_DE Tipo Operazione              TABSE£2|[M$STCM]      35
			// M$CDOG    Azienda                      CNAZI                H35
			// M$CDOG_DE Azienda                      CNAZI|[M$CDOG]        35
			// M$CDRE    Responsabile                 CNCOL                H35
			// M$CDRE_DE Responsabile                 CNCOL|[M$CDRE]        35
			// M$CD07    Target                       TAREH                H35
			// M$CD07_DE Target                       TAREH|[M$CD07]        35
			// M$DT01    Apertura                     D8*YYMD               35
			// M$DT02    Chiusura                     D8*YYMD               35
			// M$COMR    Campagna                     CM£R1                H35
			// M$COMR_DE Campagna                     CM£R1|[M$COMR]        35
			// M$COD2    Autore                       TARELAU              H35
			// M$COD2_DE Autore                       TARELAU|[M$COD2]      35
			// M$COD1    Mittente                     TARELSN              H35
			// M$COD1_DE Mittente                     TARELSN|[M$COD1]      35

			£Jax.£jaxdsgen.£jaxcp.eval("000111|" + "000112|" + "000113|" + "000004|" + "000013|" + "000018|" +

					brcomm.m$ticm.qTrim().s() + "|" + brcomm.m$comm.qTrim().s() + "|" + brcomm.m$decm.qTrim().s() + "|" +

					brcomm.m$stat.qTrim().s() + "|" + m$stat_de.qTrim().s() + "|" +

					brcomm.m$cod5.qTrim().s() + "|" + m$cod5_de.qTrim().s() + "|" +

					brcomm.m$dsag.qTrim().s() + "|" +

					brcomm.m$stcm.qTrim().s() + "|" + m$stcm_de.qTrim().s() + "|" +

					brcomm.m$cdog.qTrim().s() + "|" + m$cdog_de.qTrim().s() + "|" +

					brcomm.m$cdre.qTrim().s() + "|" + m$cdre_de.qTrim().s() + "|" +

					brcomm.m$cd07.qTrim().s() + "|" + m$cd07_de.qTrim().s() + "|" +

					qRPJ.qChar(brcomm.m$dt01, null).s() + "|" + qRPJ.qChar(brcomm.m$dt02, null).s() + "|" +

					brcomm.m$comr.qTrim().s() + "|" + m$comr_de.qTrim().s() + "|" +

					brcomm.m$cod2.qTrim().s() + "|" + m$cod2_de.qTrim().s() + "|" +

					brcomm.m$cod1.qTrim().s() + "|" + m$cod1_de.qTrim().s() + "|" +

					// descrizione un po' particolari
					brcomm.m$decm.qTrim().s() + "|" + brcomm.m$decm.qTrim().s() + "|" + brcomm.m$decm.qTrim().s() + "|" + brcomm.m$decm.qTrim().s() + "|"

			);
		}
		// A blank row, possible only in exit mode, is not sent, not counted in $ri and leaves
		// indicator 90 unchanged.
		if (£Jax.£jaxdsgen.£jaxcp.ne(Specials.BLANKS))
		{
			$ri.eval($ri.i() + 1);
			// Each row is keyed as type "CM", parameter M$TICM and code M$COMM.
			£Jax.£jaxdsogg.£jaxt1.eval("CM");
			£Jax.£jaxdsogg.£jaxp1.eval(brcomm.m$ticm);
			£Jax.£jaxdsogg.£jaxk1.eval(brcomm.m$comm);
			£Jax.£jax_arig();
			// Tells fin_mat that at least one row was sent.
			qRPJ.qIN.get(90).eval(Specials.ON);
		}
	}

	/**
	 * Runs the exit named in £pgmexit with function, method, data and request copy; it must only
	 * run when £pgmexit is not blank.
	 */
	public void call_exit()
	{

		// Method is always blank; callers set only £fun.
		£met.eval(Specials.BLANKS);
		£input.eval(£Uib.£uibds);
		qRPJ.qCall(£pgmexit.s(), new QData[] { £fun, £met, £dati, £input });
		// Copies the request back, so any change the exit makes to £uibds affects the code that
		// follows.
		£Uib.£uibds.eval(£input);

	}

	public void £jax_log()
	{
	}

	//---------------------------------------------------------------------------------------*
	// INIZIALIZZAZIONE PRINCIPALE                                                           *
	//---------------------------------------------------------------------------------------*
	public void £inizi()
	{
		// Inizializzo OJ TRANSAZIONE
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK))
		{
			// Translates txt and swkestcom only when a language code is present in ££b£2i.
			£iniztr();
		}

		// initzialize
		£Jax.£jax_inzp();

		// virtualizzazione
		£Jax.£jax_inz();

		//ritorno il codice divisa

		£J18.£j18dsi.£j18i_fu.eval("RIT");
		// The currency code returned sets xkdv, which decides the column hiding in ini_mat and
		// fin_mat.
		£J18.£j18dsi.£j18i_me.eval("");
		£J18.£j18();
		xkdv.movel(£J18.£j18dso.£j18o_dv, true);

		// chiamo exit per istruzioni specifiche personalizzate
		£pgmexit.clear();
		// £pgmexit is cleared first, so a missing REMARK_02U leaves the exit off.
		£Cko.£ckol.eval("*LIBL");
		£Cko.£ckot.eval("*PGM");
		£Cko.£ckon.eval("REMARK_02U");
		£Cko.£cko();
		if (£Cko.£ckor.eq(0))
		{
			// Takes the name from £ckon, the name just checked.
			£pgmexit.eval(£Cko.£ckon);
		}

		//----------------------------------------------------------------
		// reperimento descrizione colonne da tabella std x utente convalidato
		£Aua.£auaut.eval(£Mub.£pdsnu);
		// Loads column descriptions for the user in £pdsnu, keys "£R2" and "BRCM01", into £au1.
		£Aua.£auaaz.eval("£R2");
		£Aua.£auara.eval("BRCM01");
		£Aua.£auacs.eval(" ");
		£Aua.£auac1();
	}

	//----------------------------------------------------------------------------------------
	// trascodifica descrizioni transazione
	//---------------------------------------------------------------------------------------*
	public void £iniztr()

	{
		// traduco Testo transazione (OJ)
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		£A£b.£a£bdsi.£a£bi_ti.eval("OJ" + "*" + "PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		// The element count of txt tells £a£b how many entries of £a£bio to translate.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
		//----------------------------------------------------------------
		//  traduco swk
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		£A£b.£a£bdsi.£a£bi_ti.eval("OJ" + "*" + "PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// Same translation for the default column list, so the column titles that ini_mat copies
		// out are already translated.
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

	/**
	 * Calls B£K41G, or B£K41G with the £k41lc suffix, with the five K41 blocks, then copies
	 * £k41o_35 into indicator 35 for the caller.
	 */
	public void £k41()
	{
		if (£k41lc.eq(" "))
		{
			// movel with padding places "B£K41G" at the left of the 10-character name and blanks
			// the rest.
			£k41pg.movel("B£K41G", true);
		}
		else
		{
			£k41pg.eval("B£K41G" + £k41lc.s());
		}
		qRPJ.qCall(£k41pg.s(), new QData[] { £k41dsi , £k41dso , £k41skd , £k41oad , £k41skv  });

		qRPJ.qIN.get(35).eval(£k41dso.£k41o_35);
		// Clearing the suffix means the next call uses plain "B£K41G" unless the suffix is set
		// again.
		£k41lc.clear();
	}

}
