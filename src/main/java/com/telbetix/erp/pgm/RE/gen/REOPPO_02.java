/*
 * Exports the rows of one document, header table V5TDOC0F joined to row table V5RDOC0F, as a
 * pipe-separated matrix through the £Jax output routines. _main runs imp0, picks a path from the
 * request method in £uibds (LIS.DOC or LIS.K41), then runs fin0. Each path builds SQL text in
 * strsql, writes the column header (ini_mat/fgri), fetches cursor c1 into v5tdoc and v5rdoc, calls
 * frig for each row, and finishes with fin_mat. If an exit program REOPPO_02U is found, it is
 * called with functions SQL, GRI and RIG and may supply the WHERE clause, the header and each row.
 * Indicator 90, indicator 35, xkdv and the £Re and £Uib areas are shared between these steps.
 */
package com.telbetix.erp.pgm.RE.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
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
import com.telbetix.erp.module.RE.gen.ua3RE;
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

@Program(name = "REOPPO_02")
public class REOPPO_02 extends RPJProgram {

	/**
	 * Label marked in _main just before fin0.
	 */
	public enum TAG { G9MAIN }

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	// **** MODULI ****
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
	private ua3BR £Br;

	@Inject
	private ua3J18 £J18;

	@Inject
	private ua3CKO £Cko;

	// CURSORE

	protected transient QStatement s1;
	/**
	 * Forward-only cursor over s1. Each list routine closes it, re-prepares s1 and then reopens
	 * it.
	 */
	@CursorDef(statement = "s1", type = CursorType.NOT_SCROLLABLE)
	protected transient QCursor c1;
	/**
	 * Program name that £iniztr sends as the object code when it asks £A£b for a replacement
	 * column list.
	 */
	@DataDef(length=10,value="REOPPO_02 ")
	private QCharacter £u13mb;
	@DataDef(length=10,value="JASRC     ")
	private QCharacter £u13fi;
	/**
	 * Default column list for the output matrix, with 23 of 35 slots filled. fgri copies it into
	 * £jaxswk when there is no exit program, and £iniztr may replace it. The five leading $
	 * entries and the 18 field entries match, one to one, the five codes and 18 values that frig
	 * writes for each row. Adding or reordering a column here needs the same change in frig.
	 */
	@DataDef(dimension=35,length=100, values = {"$IM                                    VOCOD_VER            O02",
		"$MD                                    VOCOD_VER            O02",
		"$CP                                    VOCOD_VER            O02",
		"$CN                                    VOCOD_VER            O02",
		"$VS                                    VOCOD_VER            O02",
		"R§TDOC    TDOC                         TAV5D                H03",
		"R§NDOC    NDOC                         DO[R§TDOC]           H10",
		"§§NRIG    NRIG                         DR[R§TDOC]           H15    K01",
		"R§NRIG    Riga                         NR                    04",
		"R§STAT    ST                           TAB£W                H02",
		"££STAT    Stato                        TAB£W|[R§STAT]        35",
		"R§FL51    In protezione                V2SI/NO               01",
		"R§TDOG    TO                                                H12",
		"R§CDOG    Codice                       [R§TDOG]              15",
		"R§DSOG    Descrizione                  [R§TDOG]|[R§CDOG]     35",
		"R§UNMS    UM                           TAUMS                 04",
		"R§QT01    Quantità                     NR                    21",
		"R§VAL1    Valore                       NR                    21",
		"R§IMPO    Importo                      NR                    21",
		"R§DTCC    Scadenza                     D8*YYMD               08",
		"R§COD1    Fornitore                    CNFOR                 15",
		"££COD1    Fornitore                    CNFOR|[R§COD1]        35",
		"R§FL52    Prodotto campione            V2SI/NO               01"})
	private QArray<QCharacter> swklisdoc;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	/**
	 * Query text and WHERE clause. Both are reset to blanks at the start of each fsql routine, so
	 * nothing carries over from an earlier build.
	 */
	@DataDef(length=30000)
	private QCharacter strsql;
	@DataDef(length=30000)
	private QCharacter strwhr;
	/**
	 * £fun, £met, £dati and £input are the four parameters of every exit-program call. £input
	 * carries £uibds out and back, so the exit can change the request.
	 */
	@DataDef(length=10)
	private QCharacter £fun;
	@DataDef(length=10)
	private QCharacter £met;
	@DataDef(length=30000)
	private QCharacter £dati;
	@DataDef(length=31000)
	private QCharacter £input;
	/**
	 * ££cod1 and ££stat hold the supplier and status descriptions for the current row, filled by
	 * £Dec in frig.
	 */
	@DataDef(length=35)
	private QCharacter ££cod1;
	@DataDef(length=35)
	private QCharacter ££stat;
	/**
	 * Row amount with 6 decimals, computed in frig as quantity times value.
	 */
	@DataDef(precision=21,scale=6,packed=true)
	private QDecimal rçimpo;
	/**
	 * Loop index in fgri. It is two-digit packed and only counts to 6.
	 */
	@DataDef(precision=2,packed=true)
	private QDecimal $i;

	// VARIABILI DATA-STRUCT
	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Three 27-byte groups, each a key (2), a parameter (10) and a description (15), start at
		 * bytes 1, 28 and 55. For example, group 2 spans bytes 28 to 54. Six one-byte flags follow
		 * at bytes 82 to 87.
		 */
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$kyc1;
		@DataDef(length=10)
		@Overlay(position=3)
		public QCharacter t$par1;
		@DataDef(length=15)
		@Overlay(position=13)
		public QCharacter t$des1;
		@DataDef(length=2)
		@Overlay(position=28)
		public QCharacter t$kyc2;
		@DataDef(length=10)
		@Overlay(position=30)
		public QCharacter t$par2;
		@DataDef(length=15)
		@Overlay(position=40)
		public QCharacter t$des2;
		@DataDef(length=2)
		@Overlay(position=55)
		public QCharacter t$kyc3;
		@DataDef(length=10)
		@Overlay(position=57)
		public QCharacter t$par3;
		@DataDef(length=15)
		@Overlay(position=67)
		public QCharacter t$des3;
		@DataDef(length=1)
		@Overlay(position=82)
		public QCharacter t$obb1;
		@DataDef(length=1)
		@Overlay(position=83)
		public QCharacter t$obb2;
		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t$obb3;
		@DataDef(length=1)
		@Overlay(position=85)
		public QCharacter t$aca1;
		@DataDef(length=1)
		@Overlay(position=86)
		public QCharacter t$aca2;
		@DataDef(length=1)
		@Overlay(position=87)
		public QCharacter t$aca3;
	}
	@DataDef(length=100)
	private Bua3G$DS b£g$ds;
	/**
	 * These five areas are passed, in this order, as the parameters of every £k41 call.
	 */
	@DataDef(length=30000)
	private ua3K41DSI £k41dsi;
	@DataDef(length=65000)
	private ua3K41DSO £k41dso;
	private ua3K41SKD £k41skd;
	@DataDef(length=3000)
	private ua3K41OAD £k41oad;
	private ua3K41SKV £k41skv;
	@DataDef(length=10)
	private QCharacter £pgmexit;
	/**
	 * Progress counters for the two list paths. Each starts at 1 before the first fetch, so after
	 * 3 rows it holds 4.
	 */
	@DataDef(precision=11,packed=true)
	private QDecimal £mu_reoppo_02_1;
	@DataDef(precision=11,packed=true)
	private QDecimal £mu_reoppo_02_2;
	/**
	 * Last record-layout code, set in £inizi. The value C suppresses the H marking in fgri and
	 * enables the empty row in fin_mat.
	 */
	@DataDef(length=1)
	private QCharacter xkdv;
	/**
	 * £k41pg holds the program name built in £k41, and £k41lc is an optional one-character suffix
	 * that is cleared after each call.
	 */
	@DataDef(length=10)
	private QCharacter £k41pg;
	@DataDef(length=1)
	private QCharacter £k41lc;

	/**
	 * Request block for the K41 program. £k41i_fu and £k41i_me select the operation: DET/FLT in
	 * fsql_k41, CHK/OAV for each row. £k41i_tp is the object type plus parameter, £k41i_cd the
	 * object code, and £k41i_st and £k41i_wh the selection text and WHERE text.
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
	 * Response block. £k41o_35 is copied to indicator 35 after each call, and fsql_k41 builds the
	 * final query from £k41o_jn and £k41o_wh.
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
	 * Fifty 1000-character entries with overlaid subfields. flis_k41 runs a per-row CHK call only
	 * when the first entry is not empty.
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
	 * Fourth K41 parameter. It is passed to the call but not read or written elsewhere in this
	 * class.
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
	 * Fifth K41 parameter, with arrays of 150 and 600 entries. It is likewise only passed through.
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

	@Entry
	public QData[] _params() {
		// Caller parameters, in order. The first is the request £uibds, whose £uibme picks the
		// path and whose £uibk1, £uibt1, £uibp1 and £uibd1 feed the queries. It is followed by
		// jat$ds and three more £Uib areas.
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	@Main
	public void _main() {
		// SQL options are set before any statement is prepared. With CloSqlCsr *ENDACTGRP, cursors
		// can outlive one run, which is why the list routines close c1 before reusing it.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");
		// imp0 must run first because it sets £pgmexit, which every later step tests. Any method
		// other than LIS.DOC or LIS.K41 writes nothing and goes straight to fin0.
		imp0();
		if (£Uib.£uibds.£uibme.eq("LIS.DOC")) {
			flisdoc();
		} else if (£Uib.£uibds.£uibme.eq("LIS.K41")) {
			flis_k41();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		fin0();
		// Setting LR on ends the program after fin0.
		qRPJ.qINLR.eval(ON);
	}

	/**
	 * IMP0: IMPOSTAZIONI INIZIALI
	 * 
	 */
	public void imp0() {
		// STANDARD VARIABILI GLOBALI
		£Jax.£jax_imp0();
		// £pgmexit stays blank unless REOPPO_02U is found. Every exit branch tests it against
		// blank.
		£pgmexit.movel(BLANK);
		//* Controllo presenza di PGM personalizzato di uscita
		£Cko.£ckol.eval("*LIBL");
		£Cko.£ckot.eval("*PGM");
		£Cko.£ckon.eval("REOPPO_02U");
		£Cko.£cko();
		// A £ckor of 0 means the program exists, so its name becomes the exit to call.
		if (£Cko.£ckor.eq(0)) {
			£pgmexit.eval(£Cko.£ckon);
		}
	}

	/**
	 * FIN0: FINE
	 * 
	 */
	public void fin0() {
		£Jax.£jax_fin0();
	}

	/**
	 * FLISDOC: ESTRAZIONE LISTA DOCUMENTI
	 * 
	 */
	public void flisdoc() {
		// fsql_doc runs before ini_mat, so any change the exit makes to £uibds during the SQL call
		// is already in £input when fgri calls it with GRI.
		fsql_doc();
		ini_mat();
		//* Preparo query per lettura
		c1.close();
		s1.prepare(strsql);
		// Indicator 90 off means no detail row has been written yet. frig turns it on and fin_mat
		// reads it.
		qRPJ.qIN.get(90).eval(OFF);
		//* Apro il cursore
		if (qSQL.sqlca.sqlcod.ge(0)) {
			c1.open();
			£mu_reoppo_02_1.eval(1);
			while (qRPJ.qRunnable()) {
				c1.next(new QBufferedData[] {v5tdoc, v5rdoc});
				// A negative code or 100, meaning no more rows, ends the loop. qRunnable can also
				// stop it earlier.
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					break;
				}
				//*  Scrivo la riga
				frig();
				//*  Dati avanzamento
				£mu_reoppo_02_1.plus(1);
			}
		}
		fin_mat();
	}

	/**
	 * FLIS_K41: ESTRAZIONE LISTA"Modello 41"
	 * 
	 */
	public void flis_k41() {
		// fsql_k41 both builds strsql and prepares the K41 request. The blank test returns before
		// ini_mat, so no header is written in that case.
		fsql_k41();
		//* Se la lista condizioni
		//*    di lancio è vuota esco
		if (strsql.eq(BLANKS)) {
			return;
		}
		ini_mat();
		//* Preparo query per lettura
		c1.close();
		s1.prepare(strsql);
		qRPJ.qIN.get(90).eval(OFF);
		//* Apro il cursore
		if (qSQL.sqlca.sqlcod.ge(0)) {
			c1.open();
			£mu_reoppo_02_2.eval(1);
			while (qRPJ.qRunnable()) {
				c1.next(new QBufferedData[] {v5tdoc, v5rdoc});
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					break;
				}
				//*  Scrivo la riga
				if (£k41skd.£k41sko.get(1).ne("")) {
					£k41dsi.£k41i_fu.eval("CHK");
					£k41dsi.£k41i_me.eval("OAV");
					£k41dsi.£k41i_tp.eval(£Uib.£uibds.£uibt1.s()+£Uib.£uibds.£uibp1.s());
					if (£Uib.£uibds.£uibt1.eq("DO")) {
						£k41dsi.£k41i_cd.eval(v5tdoc.tçndoc);
					} else if (£Uib.£uibds.£uibt1.eq("DR")) {
						// For any other £uibt1, £k41i_cd is not assigned here.
						£k41dsi.£k41i_cd.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
					}
					£k41();
					if (!qRPJ.qIN.get(35).eq(ON)) {
						frig();
					}
				} else {
				frig();
				}
				//*  Dati avanzamento
				£mu_reoppo_02_2.plus(1);
			}
		}
		fin_mat();
		£Jax.£jax_arig_f();
	}

	/**
	 * INI_MAT: ROUTINE DI INIZIALIZZAZIONE DELLE DS DI ESPORTAZIONE RIGHE
	 * 
	 */
	public void ini_mat() {
		// fgri writes the header through £jax_agri, and then £jax_arig_i is called ahead of any
		// £jax_arig row calls.
		fgri();
		£Jax.£jax_arig_i();
	}

	/**
	 * FIN_MAT: ROUTINE DI FINALIZZAZIONE DELLE DS DI ESPORTAZIONE RIGHE
	 * 
	 */
	public void fin_mat() {
		// Se nessuna riga è stata scritta, esporto una riga vuota col solo documento
		if (xkdv.eq("C") && qRPJ.qIN.get(90).eq(OFF)) {
			// When xkdv is C and no row was written, one row is still emitted. Code 000111 and
			// four blanks fill the first five columns, and the document type and number fill
			// columns 6 and 7.
			£Jax.£jaxdsgen.£jaxcp.eval("000111| | | | |" + £Re.re1$ds.t$re1f.qTrim().s() + "|" + £Uib.£uibds.£uibk1.qTrim().s());
			£Jax.£jax_arig();
		}
		£Jax.£jax_arig_f();
	}

	/**
	 * FGRI: INSERISCE L'INTESTAZIONE DELLE COLONNE HTML
	 * 
	 */
	public void fgri() {
		// With an exit, the exit defines the header; otherwise the default list is used.
		if (£pgmexit.ne(BLANK)) {
		// * Passo l'array di output con le colonne da esportare
			£dati.movea(£Jax.£jaxswk);
		// * Chiamo il programma esterno per ottenere il titolo delle colonne dei dettagli 
		// * presenti nella matrice di output
			£fun.eval("GRI");
			£met.eval(BLANKS);
			£input.eval(£Uib.£uibds);
			// movea passes the column array in £dati so the exit can change it. After the call,
			// £dati is copied back into £jaxswk and £input back into £uibds.
			qRPJ.qCall(£pgmexit.s(), new QData[] { £fun, £met, £dati, £input });;
		// * Ottengo la DS Input modificata
			£Uib.£uibds.eval(£input);
			£Jax.£jaxswk.movea(£dati);
		} else {
			// Unless xkdv is C, each of the first six definitions is unpacked through £jaxdscol,
			// has £jaxcio set to H, and is written back.
			£Jax.£jaxswk.eval(swklisdoc);
			if (xkdv.ne("C")) {
			$i.eval(1);
				while (qRPJ.qRunnable() && $i.le(6)) {
						£Jax.£jaxdscol.eval((QString) £Jax.£jaxswk.get($i));
						£Jax.£jaxdscol.£jaxcio.eval("H");
						£Jax.£jaxswk.get($i).eval(£Jax.£jaxdscol);
						$i.eval($i.i() + 1);
				}
			}
		}
		// * Chiamo ACV per aggiungere la riga di INTESTAZIONE al file output
		£Jax.£jax_agri();
	}

	/**
	 * FRIG: INSERISCE IL DETTAGLIO DELLE COLONNE HTML
	 * 
	 */
	public void frig() {
		if (£pgmexit.ne(BLANK)) {
		// * Passo l'output della query come matrice di di output
			£dati.eval(v5tdoc);
			£dati.move(v5rdoc);
		// * Chiamo il programma esterno per ottenere il questa riga espressa come matrice di input
			£fun.eval("RIG");
			£met.eval(BLANKS);
			£input.eval(£Uib.£uibds);
			qRPJ.qCall(£pgmexit.s(), new QData[] { £fun, £met, £dati, £input });
			£Uib.£uibds.eval(£input);
			£Jax.£jaxdsgen.£jaxcp.eval(£dati.qTrim());
		} else {
			// Status is decoded from table B£WPT and the supplier from CN FOR. Each description is
			// cleared before its decode.
			££stat.clear();
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("B£WPT");
			£Dec.£deccd.eval(v5rdoc.rçstat);
			£Dec.£dec();
			££stat.eval(£Dec.£decde);
			££cod1.clear();
			£Dec.£dectp.eval("CN");
			£Dec.£decpa.eval("FOR");
			£Dec.£deccd.eval(v5rdoc.rçcod1);
			£Dec.£dec();
			££cod1.eval(£Dec.£decde);
			// For example, quantity 2.5 and value 4 give 10.000000.
			rçimpo.eval(v5rdoc.rçqt01.d() * v5rdoc.rçval1.d());
			// * Preparo la rigo come matrice di output
			£Jax.£jaxdsgen.£jaxcp.eval(
					"000111|000112|000113|000004|000018|" + v5rdoc.rçtdoc.qTrim().s() +  "|" + v5rdoc.rçndoc.qTrim().s() 
					  + "|" + v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s() + "|"
					  + qRPJ.qEditc(v5rdoc.rçnrig, "X").s() + "|" + v5rdoc.rçstat.qTrim().s() +  
					"|" + ££stat.qTrim().s() + "|" + v5rdoc.rçfl51.qTrim().s() + "|" + v5rdoc.rçtpog.qTrim().s() + 
					"|" + v5rdoc.rçcdog.qTrim().s() + "|" + v5rdoc.rçdsog.qTrim().s() + "|" + v5rdoc.rçunms.qTrim().s() + 
					"|" + qRPJ.qEditc(v5rdoc.rçqt01,"K").qTrim().s() + "|" + qRPJ.qEditc(v5rdoc.rçval1,"K").qTrim().s() + 
					"|" + qRPJ.qEditc(rçimpo, "K").qTrim().s() + "|" + qRPJ.qEditc(v5rdoc.rçdtcc, "X").qTrim().s() + 
					"|" + v5rdoc.rçcod1.qTrim().s() + "|" + ££cod1.qTrim().s() + "|" + v5rdoc.rçfl52.qTrim().s());
		}
		// * Se £jaxcp (output matrix) non è vuoto, lo aggiungo al file con ACV
		if (£Jax.£jaxdsgen.£jaxcp.ne(BLANKS)) {
			£Jax.£jax_arig();
			qRPJ.qIN.get(90).eval(ON);
		}	
	}

	/**
	 * FSQL_DOC: COSTRUISCE TEMPLATE DI QUERY
	 * 
	 */
	public void fsql_doc() {
		// Both strings are reset so that a blank exit answer falls back to the default WHERE.
		strsql.eval(BLANKS);
		strwhr.eval(BLANKS);
		// * costruisco str per preparare query
		if (£pgmexit.ne(BLANK)) {
			£fun.eval("SQL");
			£met.eval(BLANKS);
			£input.eval(£Uib.£uibds);
			qRPJ.qCall(£pgmexit.s(), new QData[] { £fun, £met, £dati, £input });
			// * Leggo £dati come nuova stringa SQL, ossia la WHERE clause
			£Uib.£uibds.eval(£input);
			strwhr.eval(£dati);
		}

		// * Se la risposta non è vuota, uso quel WHERE
		if (strwhr.eq(BLANKS)) {
			strwhr.eval("T§TDOC='" + £Re.re1$ds.t$re1f.s() + "'" +
					" AND T§NDOC='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "'" +
					" AND R§LIVE<'9'");
		}
		// The WHERE text is inserted as is, and rows come out in row-number order.
		strsql.eval("SELECT * FROM V5TDOC0F INNER JOIN V5RDOC0F ON R§TDOC=T§TDOC AND R§NDOC=T§NDOC WHERE " +
				strwhr.qTrim().s() + " ORDER BY R§NRIG");
	}

	/**
	 * FSQL_K41: COSTRUISCE TEMPLATE DI QUERY
	 * 
	 */
	public void fsql_k41() {
		strsql.eval(BLANKS);
		strwhr.eval(BLANKS);
		// * costruisco str per preparare query
		if (£pgmexit.ne(BLANK)) {
			£fun.eval("SQL");
			£met.eval(BLANKS);
			£input.eval(£Uib.£uibds);
			qRPJ.qCall(£pgmexit.s(), new QData[] { £fun, £met, £dati, £input });
			// * Leggo £dati come nuova stringa SQL, ossia la WHERE clause
			£Uib.£uibds.eval(£input);
			strwhr.eval(£dati);
		}
		// The request is cleared first so that no field left from an earlier K41 call is sent.
		£k41dsi.clear();
		£k41dsi.£k41i_fu.eval("DET");
		£k41dsi.£k41i_me.eval("FLT");
		£k41dsi.£k41i_tp.eval(£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
		
		// If StrAll in £uibd1 is *ALL, only StrSuf is sent. Otherwise StrAll and StrSuf are sent,
		// joined by a space.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(),"StrAll("," ",null,null).eq("*ALL")) {
			£k41dsi.£k41i_st.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrSuf("," ", null, null));
		} else {
			£k41dsi.£k41i_st.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(),"StrAll("," ",null,null).s()+
					" "+£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(),"StrSuf("," ",null,null).s());
		}
		// A non-blank StrWhe is ANDed after the exit's WHERE. For example, R§STAT='10' and
		// R§FL51='1' give R§STAT='10' AND R§FL51='1'. Without StrWhe, the exit's WHERE alone is
		// sent.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(),"StrWhe("," ",null,null).ne(BLANKS)) {
			if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(),"StrWhe("," ",null,null).ne(BLANKS)) { 
				if (strwhr.ne(BLANKS)) {
					£k41dsi.£k41i_wh.eval(strwhr.qTrim().s() + " AND " + 
						£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(),"StrWhe("," ",null,null).s());
				} else {
					£k41dsi.£k41i_wh.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(),"StrWhe("," ",null,null));
				}
			} else {
				£k41dsi.£k41i_wh.eval(strwhr);
			}
		} else {
			£k41dsi.£k41i_wh.eval(strwhr);
		}
		// * Richiamo procedura soluzione "Modello 41"
		£k41();	
		if (!£k41dso.£k41o_ms.ne("")) {
			if (£k41dso.£k41o_va.ne("")) {
			}
		}   
		// * Imposto il valore di ritorno
		strsql.eval("SELECT * FROM V5TDOC0F INNER JOIN V5RDOC0F ON R§TDOC=T§TDOC AND R§NDOC=T§NDOC");
		if (£k41dso.£k41o_jn.ne("")) {
			strsql.eval(strsql.qTrim().s() + " " + £k41dso.£k41o_jn.qTrim().s());
		}
		strsql.eval(strsql.qTrim().s() + " WHERE " + £k41dso.£k41o_wh.qTrim().s() + "  ORDER BY R§NRIG");
}
	
	public void £jax_log() {
	}


	/**
	 * £INIZI: INIZIALIZZAZIONI
	 * 
	 */
	public void £inizi() {
		// A non-blank ££b£2i triggers £iniztr, which may replace swklisdoc.
		if (£B£.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		£Jax.£jax_inzp();
		
		// STANDARD VARIABILI GLOBALI
		£Jax.£jax_inz();
				
		//STANDARD X ULTIMO TRACCIATO RECORD LETTO
		£J18.£j18dsi.£j18i_fu.eval("RIT");
		£J18.£j18dsi.£j18i_me.eval("");
		£J18.£j18();
		xkdv.movel(£J18.£j18dso.£j18o_dv,true);
	
		// LEGGO LE ROUTINE CICLI
		£Rites.£ritst.eval("BR2");
		£Rites.£ritel.eval("*");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).b()) {
			£Br.br2$ds.clear();
		} else {
			£Br.br2$ds.eval(£Rites.£ritli);
		}
		// LEGGO LE ROUTINE RECORD
		£Rites.£ritst.eval("RE1");
		£Rites.£ritel.eval("*");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).b()) {
			£Re.re1$ds.clear();
		} else {
			£Re.re1$ds.eval(£Rites.£ritli);
		}
	}
	
	/**
	 * £INIZTR: INIZIALIZZAZIONI STANDARD TRACCIATI RECORD
	 * 
	 */
	public void £iniztr() {	
	// * Elaboro richiesta
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKLISDOC");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(swklisdoc);
		// Element count of swklisdoc, which is 35.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swklisdoc));
		
		£A£b.£a£b();
		
		// Whatever £A£b left in £a£bio becomes the new default column list.
		swklisdoc.eval(£A£b.£a£bio);
	}
	
	/**
	 * K41
	 * 
	 */
	public void £k41() {
		// With a blank suffix the program is B£K41G; a suffix X gives B£K41GX.
		if (£k41lc.eq(" ")) {
			£k41pg.movel("B£K41G",true);
		} else {
			£k41pg.eval("B£K41G" + £k41lc.s());	
		}
		qRPJ.qCall(£k41pg.s(), new QData[] { £k41dsi, £k41dso, £k41skd, £k41oad, £k41skv });
		// Callers test indicator 35 to learn the K41 result.
		qRPJ.qIN.get(35).eval(£k41dso.£k41o_35);
		// Clearing the suffix limits it to a single call.
		£k41lc.clear();
	}

}
