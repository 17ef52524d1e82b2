/*
 * Lists document rows as pipe-separated grid rows for a caller that passes its request in
 * uibModule.£uibds. _main sets SQL options and merges the caller's parameter strings into strpar
 * in imp0. When the method is LIS.K41 it runs lis_k41: fsql builds a SELECT over V5RDOC0F, fgri
 * sets up the grid columns, and each fetched row goes through frig to jaxModule.£jax_arig. An exit
 * program named in pgmExit can replace the filter, the column set and each row's content through
 * the SQL, GRI and RIG calls. Indicator 35 carries the outcome of each module lookup, and
 * indicator 90 records whether any row was written, which fin_mat checks at the end.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.RE.gen.ua3RE;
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
import org.telbetix.sys.il.data.QDataStruct;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="REVEND_01")
public class REVEND_01 extends RPJProgram {

private static final long serialVersionUID = 1L;
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDatabaseSupport qSQL;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB mubModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3JAX jaxModule;
	@Inject private ua3K04 k04Module;
	@Inject private ua3G61 g61Module;
	@Inject private ua3UI uiModule;
	@Inject private ua3JA jaModule;
	@Inject private ua3UIB uibModule;
	@Inject private ua3UIC uicModule;
	@Inject private ua3G96 g96Module;
	@Inject private ua3J15 j15Module;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3OAV oavModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3Aua3B aubModule;
	@Inject private ua3RE reModule;
	@Inject private ua3CKO ckoModule;
	@Inject private ua3IDO idoModule;

public enum TAG {
	G9MAIN
}

	/**
	 * s1 holds the statement text prepared from strsql, and c1 reads its result forward only. Both
	 * lis_doc and lis_k41 reuse this single pair, so each of them closes c1 before preparing a new
	 * statement.
	 */
	protected transient QStatement s1;
	@CursorDef(type=CursorType.NOT_SCROLLABLE, statement="s1")
	protected transient QCursor c1;

	@DataDef(length=10, value="REVEND_01 ")
	private QCharacter programName;

	@DataDef(length=10, value="JASRC     ")
	private QCharacter sourceName;

	/**
	 * Column table handed to jaxModule.£jaxswk and optionally rewritten by £iniztr. Its last 19
	 * entries match, in order, the 19 values that frig appends after its fixed prefix, from R§TDOC
	 * through $$IMPO. Adding or moving a column here therefore needs the same change in frig's
	 * output string.
	 */
	@DataDef(dimension=25, length=100, values={"$IM                                    VOCOD_VER            O02",
		"$MD                                    VOCOD_VER            O02",
		"$CP                                    VOCOD_VER            O02",
		"$CN                                    VOCOD_VER            O02",
		"$VS                                    VOCOD_VER            O02",
		"$CL                                    VOCOD_VER            O02",
		"R§TDOC    TD                           TAV5D                H03",
		"R§NDOC    N°Documento                  DO[R§TDOC]            10",
		"R§NRIG    Riga                         NR                    04",
		"T§DTDO    Data                         D8*YYMD               08",
		"R§LIVE    LV                           TAB£W00              H02",
		"R§STAT    Stato                        TAB£W                H02",
		"R§STAT_SE Stato                                              35",
		"R§COMM    Commessa                     CM                    10",
		"R§CDOG    Prodotto                     AR                    15",
		"R§DSOG    Descrizione                                        35",
		"T§TCCL    TC                           TABRE                H03",
		"T§CDCL    Cliente                      CN[T§TCCL]            15",
		"T§CDCL_DE Desc.Cliente                                       35",
		"T§TCDS    TI                           TABRE                H03",
		"T§CODS    Ind.Spedizione               CN[T§TCDS]            15",
		"R§CODS_DE Desc.Ind.Spedizione                                35",
		"T§ORAQ    Rif.Esterno                                        30",
		"R§QT01    Quantità                     NR                    21",
		"$$IMPO    Importo                      NR                    21"
	})
	private QArray<QCharacter> swk001;
	/**
	 * function, method, data and input form the fixed parameter list of the exit program. data
	 * carries the column table, the filter text or a row, depending on the function, and input
	 * carries a copy of £uibds that is copied back after each call.
	 */
	@DataDef(length=10)
	private QCharacter function;
	@DataDef(length=10)
	private QCharacter method;
	@DataDef(length=30000)
	private QCharacter data;
	@DataDef(length=31000)
	private QCharacter input;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	/**
	 * strsql accumulates the statement text; each append trims it first, so appended clauses are
	 * separated by exactly one blank.
	 */
	@DataDef(length=30000)
	private QCharacter strsql;
	/**
	 * strwhr holds conditions without the WHERE keyword; fsql passes it to the K41 call as the
	 * filter.
	 */
	@DataDef(length=30000)
	private QCharacter strwhr;
	/**
	 * Varying-length field filled in imp0 with both caller keyword strings, so every parameter
	 * lookup searches a single text.
	 */
	@DataDef(varying=true, length=30000)
	private QCharacter strpar;
	@DataDef(length=500)
	private QCharacter strapp;
	@DataDef(length=35)
	private QCharacter customerDesc;
	@DataDef(length=35)
	private QCharacter shipDesc;
	@DataDef(length=35)
	private QCharacter statusDesc;
	/**
	 * Amount taken from the OAV attribute lookup in frig and written with edit code P as the last
	 * column.
	 */
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal importo;
	/**
	 * 1-based position of the first blank in par_td, as returned by qScan, or 0 when par_td has no
	 * blank.
	 */
	@DataDef(precision=3, packed=true)
	private QDecimal scanPos;
	@DataDef(precision=3, packed=true)
	private QDecimal indexX;
	/**
	 * Filters read by let_par and lis_k41. In lis_doc a blank value means the matching condition
	 * is left out of the query.
	 */
	@DataDef(length=15)
	private QCharacter par_td;
	@DataDef(length=8)
	private QCharacter par_da;
	@DataDef(length=8)
	private QCharacter par_aa;
	/**
	 * Only five characters long, so a pattern built from par_td is cut to its first five
	 * characters.
	 */
	@DataDef(length=5)
	private QCharacter par_tdsql;
	@DataDef(length=15)
	private QCharacter par_cm;
	@DataDef(length=15)
	private QCharacter par_cr;
	@DataDef(length=15)
	private QCharacter par_cn;
	@DataDef(length=15)
	private QCharacter par_cl;
	@DataDef(length=1)
	private QCharacter par_lv;
	@DataDef(length=2)
	private QCharacter par_st;

	/**
	 * 100-byte layout loaded from the V5D table element of the document type. Subfields are placed
	 * by absolute position and cover bytes 1 to 85 without gaps; the remaining bytes are unnamed.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;


		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$v5ds;

		@DataDef(length=3)
		@Overlay(position=3)
		public QCharacter t$v5dd;

		@DataDef(length=3)
		@Overlay(position=6)
		public QCharacter t$v5dc;

		@DataDef(length=10)
		@Overlay(position=9)
		public QCharacter t$v5dp;

		@DataDef(length=3)
		@Overlay(position=19)
		public QCharacter t$v5d1;

		@DataDef(length=3)
		@Overlay(position=22)
		public QCharacter t$v5d2;

		@DataDef(length=3)
		@Overlay(position=25)
		public QCharacter t$v5d3;

		@DataDef(length=2)
		@Overlay(position=28)
		public QCharacter t$v5d4;

		@DataDef(length=3)
		@Overlay(position=30)
		public QCharacter t$v5da;

		@DataDef(length=2)
		@Overlay(position=33)
		public QCharacter t$v5dr;

		@DataDef(length=3)
		@Overlay(position=35)
		public QCharacter t$v5db;

		@DataDef(length=3)
		@Overlay(position=38)
		public QCharacter t$v5dx;

		@DataDef(length=3)
		@Overlay(position=41)
		public QCharacter t$v5dy;

		@DataDef(length=1)
		@Overlay(position=44)
		public QCharacter t$v5dl;

		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5d5;

		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5d6;

		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5d7;

		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5d8;

		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5d9;

		@DataDef(length=1)
		@Overlay(position=60)
		public QCharacter t$v5dt;

		@DataDef(length=1)
		@Overlay(position=61)
		public QCharacter t$v5dv;

		@DataDef(length=1)
		@Overlay(position=62)
		public QCharacter t$v5d0;

		@DataDef(length=1)
		@Overlay(position=63)
		public QCharacter t$v5dz;

		@DataDef(length=3)
		@Overlay(position=64)
		public QCharacter t$v5df;

		@DataDef(length=1)
		@Overlay(position=67)
		public QCharacter t$v5de;

		@DataDef(length=1)
		@Overlay(position=68)
		public QCharacter t$v5dg;

		@DataDef(length=1)
		@Overlay(position=69)
		public QCharacter t$v5dh;

		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$v5di;

		@DataDef(length=1)
		@Overlay(position=71)
		public QCharacter t$v5dj;

		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5dk;

		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5dm;

		@DataDef(length=2)
		@Overlay(position=75)
		public QCharacter t$v5dn;

		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5do;

		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5dw;

		@DataDef(length=1)
		@Overlay(position=79)
		public QCharacter t$v5du;

		@DataDef(length=1)
		@Overlay(position=80)
		public QCharacter t$v5dq;

		@DataDef(length=1)
		@Overlay(position=81)
		public QCharacter t$v5d$;

		@DataDef(length=1)
		@Overlay(position=82)
		public QCharacter t1v5db;

		@DataDef(length=1)
		@Overlay(position=83)
		public QCharacter t1v5dc;

		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t1v5dd;

		@DataDef(length=1)
		@Overlay(position=85)
		public QCharacter t1v5de;
	}
	/**
	 * Cleared before each lookup, so it stays blank when the table element is not found.
	 */
	@DataDef(length=100)
	private V5D$DS v5dDs;

	/**
	 * 100-byte layout of the V5B table element of a row; subfields cover bytes 1 to 98. frig reads
	 * t$v5br from it to choose the status table.
	 */
	public static class V5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;


		@DataDef(length=3)
		@Overlay(position=1)
		public QCharacter t$v5bt;

		@DataDef(length=3)
		@Overlay(position=4)
		public QCharacter t$v5bs;

		@DataDef(length=4)
		@Overlay(position=7)
		public QCharacter t$v5ba;

		@DataDef(length=1)
		@Overlay(position=11)
		public QCharacter t$v5bc;

		@DataDef(length=1)
		@Overlay(position=12)
		public QCharacter t$v5be;

		@DataDef(length=3)
		@Overlay(position=13)
		public QCharacter t$v5by;

		@DataDef(length=3)
		@Overlay(position=16)
		public QCharacter t$v5bf;

		@DataDef(length=3)
		@Overlay(position=19)
		public QCharacter t$v5bp;

		@DataDef(length=1)
		@Overlay(position=22)
		public QCharacter t$v5bd;

		@DataDef(length=2)
		@Overlay(position=23)
		public QCharacter t$v5br;

		@DataDef(length=1)
		@Overlay(position=25)
		public QCharacter t$v5bl;

		@DataDef(length=2)
		@Overlay(position=26)
		public QCharacter t$v5bi;

		@DataDef(length=3)
		@Overlay(position=28)
		public QCharacter t$v5bn;

		@DataDef(length=4)
		@Overlay(position=31)
		public QCharacter t$v5bm;

		@DataDef(length=3)
		@Overlay(position=35)
		public QCharacter t$v5bg;

		@DataDef(length=1)
		@Overlay(position=38)
		public QCharacter t$v5bh;

		@DataDef(length=1)
		@Overlay(position=39)
		public QCharacter t$v5bo;

		@DataDef(length=1)
		@Overlay(position=40)
		public QCharacter t$v5bq;

		@DataDef(length=1)
		@Overlay(position=41)
		public QCharacter t$v5bb;

		@DataDef(length=1)
		@Overlay(position=42)
		public QCharacter t$v5bk;

		@DataDef(length=1)
		@Overlay(position=43)
		public QCharacter t$v5bw;

		@DataDef(length=3)
		@Overlay(position=44)
		public QCharacter t$v5bj;

		@DataDef(length=5)
		@Overlay(position=47)
		public QCharacter t$v5bu;

		@DataDef(length=4)
		@Overlay(position=52)
		public QCharacter t$v5bz;

		@DataDef(length=2)
		@Overlay(position=56)
		public QCharacter t$v5b0;

		@DataDef(length=1)
		@Overlay(position=58)
		public QCharacter t$v5b1;

		@DataDef(length=3)
		@Overlay(position=59)
		public QCharacter t$v5b2;

		@DataDef(length=1)
		@Overlay(position=62)
		public QCharacter t$v5b3;

		@DataDef(length=1)
		@Overlay(position=63)
		public QCharacter t$v5b4;

		@DataDef(length=3)
		@Overlay(position=64)
		public QCharacter t$v5b5;

		@DataDef(length=2)
		@Overlay(position=67)
		public QCharacter t$v5b6;

		@DataDef(length=1)
		@Overlay(position=69)
		public QCharacter t$v5b7;

		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$v5b8;

		@DataDef(length=3)
		@Overlay(position=71)
		public QCharacter t$v5b9;

		@DataDef(length=10)
		@Overlay(position=74)
		public QCharacter t$v5bv;

		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t$v5bx;

		@DataDef(length=6)
		@Overlay(position=85)
		public QCharacter t$v5b$;

		@DataDef(length=1)
		@Overlay(position=91)
		public QCharacter t$v5b£;

		@DataDef(length=1)
		@Overlay(position=92)
		public QCharacter t2v5bh;

		@DataDef(length=1)
		@Overlay(position=93)
		public QCharacter t2v5bo;

		@DataDef(length=1)
		@Overlay(position=94)
		public QCharacter t2v5bq;

		@DataDef(length=1)
		@Overlay(position=95)
		public QCharacter t2v5ba;

		@DataDef(length=1)
		@Overlay(position=96)
		public QCharacter t2v5b1;

		@DataDef(length=1)
		@Overlay(position=97)
		public QCharacter t2v5b2;

		@DataDef(length=1)
		@Overlay(position=98)
		public QCharacter t2v5b3;
	}
	@DataDef(length=100)
	private V5B$DS v5bDs;

	/**
	 * Request for the K41 program. fsql fills it with function DET, method FLT and the filter
	 * parts; lis_k41 reuses it with CHK, OAV and a row code.
	 */
	public static class ua3K41DSI extends QDataStructWrapper {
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
	@DataDef(length=30000)
	private ua3K41DSI k41Input;

	/**
	 * Reply of the K41 program. £k41o_35 is copied to indicator 35, and £k41o_jn and £k41o_wh
	 * become the join and WHERE text of the row query.
	 */
	public static class ua3K41DSO extends QDataStructWrapper {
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
	@DataDef(length=65000)
	private ua3K41DSO k41Output;

	/**
	 * Object filter table returned by K41; lis_k41 checks only its first element to decide whether
	 * each row needs a CHK call.
	 */
	public static class ua3K41SKD extends QDataStructWrapper {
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
	private ua3K41SKD k41Skd;

	public static class ua3K41OAD extends QDataStructWrapper {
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
	@DataDef(length=3000)
	private ua3K41OAD k41Oad;

	public static class ua3K41SKV extends QDataStructWrapper {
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
	private ua3K41SKV k41Skv;

	/**
	 * Both counters start at 1 before their fetch loop, so after three fetched rows a counter
	 * holds 4.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal rowCount1;
	@DataDef(precision=11, packed=true)
	private QDecimal rowCount2;
	/**
	 * Blank unless £inizi finds the program REVEND_01U; a nonblank value routes columns, filter
	 * and rows through that program.
	 */
	@DataDef(length=10)
	private QCharacter pgmExit;
	/**
	 * Name of the K41 program built in £k41; k41Suffix selects a variant and is reset after each
	 * call.
	 */
	@DataDef(length=10)
	private QCharacter k41Pgm;
	@DataDef(length=1)
	private QCharacter k41Suffix;

	/**
	 * Caller parameters, in order: the request structure, the JA structure and three further UIB
	 * fields, all owned by the injected modules.
	 */
	@Entry
	public QData[] _params() {

		QData[] params = new QData[] {
			uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu, uibModule.£uibdo
		};

		return params;
	}

	/**
	 * Runs once per call. The listing happens only for method LIS.K41, and INLR is set on at the
	 * end.
	 */
	@Main
	public void _main() {

		// SQL subsystem

		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		// These options apply to each statement prepared later in this program.
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		// user code

		imp0();

		// Any other method skips the listing, and the call goes straight to fin0.
		if(uibModule.£uibds.£uibme.eq("LIS.K41"))
			lis_k41();

		qRPJ.qLabel(TAG.G9MAIN);

		fin0();

		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp0() {

		jaxModule.£jax_imp0();

		// Example: £uibpa "ATD(OFF)" and £uibd1 "StrAll(*ALL)" give "ATD(OFF) StrAll(*ALL)", so
		// keywords from either string are found in strpar.
		strpar.eval(uibModule.£uibds.£uibpa.qTrim().s() + " " + uibModule.£uibds.£uibd1.qTrim().s());
	}

	public void fin0() {

		jaxModule.£jax_fin0();
	}

	/**
	 * Alternate listing driven by the strpar keywords: it builds a query on document headers with
	 * the filters from let_par and fetches every matching row into v5tdoc, counting them in
	 * rowCount1.
	 */
	public void lis_doc() {

		let_par();

		v5dDs.clear();

		ritesModule.£ritst.eval("V5D");
		ritesModule.£ritel.eval(par_td);
		ritesModule.£rites();

		// Indicator 35 off means the lookup found the element, so its text is copied into the
		// layout.
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			v5dDs.eval(ritesModule.£ritli);

		jaxModule.£jaxswk.eval(swk001);

		jaxModule.£jax_agri();

		jaxModule.£jax_arig_i();

		strsql.eval("SELECT * FROM V5TDOC0F");

		// The join is added only when a name filter is present, because the condition built for
		// par_cn below refers to E§CNOM from BRENTI0F.
		if(par_cn.ne(""))
			strsql.eval(strsql.qTrim().s() + " " +
					"INNER JOIN BRENTI0F ON E§TRAG=T§TCCL AND E§CRAG=T§CDCL");

		// A type containing % (built by let_par from a type with a blank) is matched with LIKE;
		// otherwise the full type must match exactly.
		if(par_tdsql.qScan("%").gt(0))
			strsql.eval(strsql.qTrim().s() + " " +
					"WHERE" +
					" T§TDOC LIKE '" + sqlText(par_tdsql.s()) + "'");
		else
			strsql.eval(strsql.qTrim().s() + " " +
					"WHERE" +
					" T§TDOC='" + sqlText(par_td.s()) + "'");

		// Bounds are inclusive. sqlNumber leaves digit-only values unquoted and quotes anything
		// else.
		if(par_da.ne(""))
			strsql.eval(strsql.qTrim().s() + " " +
					"AND T§DTDO>=" + sqlNumber(par_da.s()));

		if(par_aa.ne(""))
			strsql.eval(strsql.qTrim().s() + " " +
					"AND T§DTDO<=" + sqlNumber(par_aa.s()));

		if(par_cl.ne(""))
			strsql.eval(strsql.qTrim().s() + " " +
					"AND (T§TCCL='CLI' AND T§CDCL='" + sqlText(par_cl.qTrim().s()) + "')");

		// A name filter matches either documents whose party record carries that name code, or
		// documents addressed directly to that code with party type NOM.
		if(par_cn.ne(""))
			strsql.eval(strsql.qTrim().s() + " " +
					"AND (E§CNOM='" + sqlText(par_cn.qTrim().s()) + "' OR" +
					" (T§TCCL='NOM' AND T§CDCL='" + sqlText(par_cn.qTrim().s()) + "'))");

		if(par_cm.ne(""))
			strsql.eval(strsql.qTrim().s() + " " +
					"AND T§COMM='" + sqlText(par_cm.qTrim().s()) + "'");

		// par_cr selects every document whose order code belongs to that group in BRCOMM0F,
		// through the subquery.
		if(par_cr.ne(""))
			strsql.eval(strsql.qTrim().s() + " " +
					"AND T§COMM IN (SELECT M$COMM" +
					" FROM BRCOMM0F WHERE" +
					" M$COMR='" + sqlText(par_cr.qTrim().s()) + "')");

		if(par_lv.ne(""))
			strsql.eval(strsql.qTrim().s() + " " +
					"AND T§LIVE='" + sqlText(par_lv.qTrim().s()) + "'");

		if(par_st.ne(""))
			strsql.eval(strsql.qTrim().s() + " " +
					"AND T§STAT='" + sqlText(par_st.qTrim().s()) + "'");

		strsql.eval(strsql.qTrim().s() + " " +
				"ORDER BY T§NDOC");

		// Closing first lets the same cursor be reopened after a previous listing in this run.
		c1.close();
		s1.prepare(strsql);

		c1.open();
		rowCount1.eval(1);
		while(qRPJ.qRunnable()) {
			c1.next((QDataStruct) v5tdoc);
			// SQLCODE 100 means no more rows and a negative value means an error; either one ends
			// the loop.
			if(qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
				break;

			rowCount1.plus(1);
		}

		jaxModule.£jax_arig_f();
	}

	/**
	 * Builds strwhr from the object the caller selected (£uibt1, £uibp1, £uibk1) and the date
	 * bounds. The constant condition 'A'='A' lets every later clause start with AND. Example:
	 * £uibt1 "CM" and £uibk1 "X1" give "'A'='A' AND R§COMM='X1'".
	 */
	public void add_whe() {

		strwhr.eval("'A'='A'");

		if(uibModule.£uibds.£uibt1.eq("CM"))
			strwhr.eval(strwhr.qTrim().s() + " " +
					"AND R§COMM='" + sqlText(uibModule.£uibds.£uibk1.qTrim().s()) + "'");
		else if(uibModule.£uibds.£uibt1.eq("TA")) {
			// Within type TA each test checks £uibp1, so at most one party or agent condition is
			// added for a given value.
			if(uibModule.£uibds.£uibp1.eq("AGE") && uibModule.£uibds.£uibk1.ne(""))
				strwhr.eval(strwhr.qTrim().s() + " " +
						"AND R§AGE1='" + sqlText(uibModule.£uibds.£uibk1.qTrim().s()) + "'");
			if(uibModule.£uibds.£uibp1.eq("V§N") && uibModule.£uibds.£uibk1.ne(""))
				strwhr.eval(strwhr.qTrim().s() + " " +
						"AND EXISTS (" +
						"SELECT * FROM BRENTI0F WHERE " +
						"E§TRAG=R§TCCL AND E§CRAG=R§CDCL " +
						"AND E§CNAZ = '" + sqlText(uibModule.£uibds.£uibk1.qTrim().s()) + "')");
			// For V§*AN, k1 "I" keeps parties whose country is IT; any other k1, blank included,
			// keeps the rest.
			if(uibModule.£uibds.£uibp1.eq("V§*AN") && uibModule.£uibds.£uibk1.eq("I"))
				strwhr.eval(strwhr.qTrim().s() + " " +
						"AND EXISTS (" +
						"SELECT * FROM BRENTI0F WHERE " +
						"E§TRAG=R§TCCL AND E§CRAG=R§CDCL " +
						"AND E§CNAZ = 'IT')");
			if(uibModule.£uibds.£uibp1.eq("V§*AN") && uibModule.£uibds.£uibk1.ne("I"))
				strwhr.eval(strwhr.qTrim().s() + " " +
						"AND EXISTS (" +
						"SELECT * FROM BRENTI0F WHERE " +
						"E§TRAG=R§TCCL AND E§CRAG=R§CDCL " +
						"AND E§CNAZ <>'IT')");
			if(uibModule.£uibds.£uibp1.eq("V§R") && uibModule.£uibds.£uibk1.ne(""))
				strwhr.eval(strwhr.qTrim().s() + " " +
						"AND EXISTS (" +
						"SELECT * FROM BRENTI0F WHERE " +
						"E§TRAG=R§TCCL AND E§CRAG=R§CDCL " +
						"AND E§CREG = '" + sqlText(uibModule.£uibds.£uibk1.qTrim().s()) + "')");
			if(uibModule.£uibds.£uibp1.eq("V§P") && uibModule.£uibds.£uibk1.ne(""))
				strwhr.eval(strwhr.qTrim().s() + " " +
						"AND EXISTS (" +
						"SELECT * FROM BRENTI0F WHERE " +
						"E§TRAG=R§TCCL AND E§CRAG=R§CDCL " +
						"AND E§PROV = '" + sqlText(uibModule.£uibds.£uibk1.qTrim().s()) + "')");
		} else if(uibModule.£uibds.£uibt1.eq("CN") && uibModule.£uibds.£uibp1.eq("NOM") && uibModule.£uibds.£uibk1.ne(""))
			strwhr.eval(strwhr.qTrim().s() + " " +
					"AND EXISTS (" +
					"SELECT * FROM BRENTI0F WHERE " +
					"E§TRAG=R§TCCL AND E§CRAG=R§CDCL " +
					"AND E§CNOM = '" + sqlText(uibModule.£uibds.£uibk1.qTrim().s()) + "')");

		// The date bounds apply to R§DTCC here, while lis_doc applies them to T§DTDO.
		if(par_da.ne(RPJProgramSupport.Specials.BLANKS))
			strwhr.eval(strwhr.qTrim().s() + " " +
					"AND R§DTCC>=" + sqlNumber(par_da.s()));

		if(par_aa.ne(RPJProgramSupport.Specials.BLANKS))
			strwhr.eval(strwhr.qTrim().s() + " " +
					"AND R§DTCC<=" + sqlNumber(par_aa.s()));
	}

	/**
	 * Main listing. Indicator 90 starts off and frig turns it on when it hands a row over, so
	 * fin_mat can tell whether any row was written. fsql must run before fgri because it may
	 * rewrite £uibds, which is copied to the exit program in fgri.
	 */
	public void lis_k41() {

		qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.OFF);

//  LEGGO PARAMETRI

		par_td.eval(jaxModule.p_rxatt(strpar.s(), "ATD(", " ", null, null));
		// In this path only the type and the two date bounds are read; the other par_ fields keep
		// their earlier values.
		par_da.eval(jaxModule.p_rxatt(strpar.s(), "DTD(", " ", null, null));
		par_aa.eval(jaxModule.p_rxatt(strpar.s(), "DTA(", " ", null, null));

//  DEFINISCO FILTRO
		fsql();

		fgri();

		jaxModule.£jax_arig_i();

		c1.close();
		s1.prepare(strsql);

		// The cursor is opened only if the prepare succeeded; otherwise no row is fetched and
		// fin_mat still runs.
		if(qSQL.sqlca.sqlcod.ge(0)) {
			c1.open();
			rowCount2.eval(1);
			while(qRPJ.qRunnable()) {
				c1.next((QDataStruct) v5rdoc);
				if(qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
					break;

				// with K41 object filters set, each row is checked before being written
				if(k41Skd.£k41sko.get(1).ne("")) {
					k41Input.£k41i_fu.eval("CHK");
					k41Input.£k41i_me.eval("OAV");
					k41Input.£k41i_tp.eval(uibModule.£uibds.£uibt1.s() + uibModule.£uibds.£uibp1.s());
					// For object type DO the document number alone identifies the object; for any
					// other type the row number, edited with code X, is appended to it.
					if(uibModule.£uibds.£uibt1.eq("DO"))
						k41Input.£k41i_cd.movel(v5rdoc.rçndoc, true);
					else
						k41Input.£k41i_cd.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());

					£k41();

					// Indicator 35 on after the check means the row failed the object filter, so
					// frig is skipped for it.
					if(!qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
						frig();
				}
				else
					frig();

				rowCount2.plus(1);
			}
		}

		fin_mat();

		jaxModule.£jax_arig_f();
	}

	/**
	 * Runs only when no row reached £jax_arig: it sends one row with the document type in the last
	 * field and the other data fields empty, using object DO and par_td.
	 */
	public void fin_mat() {

		if(!qRPJ.qIN.get(90).b()) {
			jaxModule.£jaxdsogg.£jaxt1.eval("DO");
			jaxModule.£jaxdsogg.£jaxp1.eval(par_td);
			jaxModule.£jaxdsogg.£jaxk1.eval("");
			jaxModule.£jaxdsgen.£jaxcp.eval("000111||||||" + par_td.qTrim().s());
			jaxModule.£jax_arig();
		}
	}

	/**
	 * Without an exit program the column table is swk001. With one, the exit program receives the
	 * current £jaxswk in data under function GRI and may change it and £uibds. Either way
	 * £jax_agri follows.
	 */
	public void fgri() {

		if(pgmExit.ne(RPJProgramSupport.Specials.BLANK)) {
			data.movea(jaxModule.£jaxswk);
			function.eval("GRI");
			method.eval(RPJProgramSupport.Specials.BLANKS);
			input.eval(uibModule.£uibds);
			qRPJ.qCall(pgmExit.s(), new QData[] {function,method,data,input});
			uibModule.£uibds.eval(input);
			jaxModule.£jaxswk.movea(data);
		}
		else
			jaxModule.£jaxswk.eval(swk001);

		jaxModule.£jax_agri();
	}

	/**
	 * Builds strsql for lis_k41. The WHERE text comes from the exit program (function SQL) or from
	 * add_whe; the K41 program then turns it into the final join and WHERE parts, merged with the
	 * StrAll, StrSuf, StrWhe and StrApp keywords of £uibd1.
	 */
	public void fsql() {

		// Both fields are blanked first so that text from an earlier call cannot leak into this
		// query.
		strwhr.eval(RPJProgramSupport.Specials.BLANKS);
		strsql.eval(RPJProgramSupport.Specials.BLANKS);

		if(pgmExit.ne(RPJProgramSupport.Specials.BLANK)) {
			function.eval("SQL");
			method.eval(RPJProgramSupport.Specials.BLANKS);
			input.eval(uibModule.£uibds);
			qRPJ.qCall(pgmExit.s(), new QData[] {function,method,data,input});
			uibModule.£uibds.eval(input);
			strwhr.eval(data);
		}

//VEDO SE SCRITTO EVAL WHERE
//E RICOMPONGO CONDIZ.COMP
		if(strwhr.eq(RPJProgramSupport.Specials.BLANKS) && uibModule.£uibds.£uibt1.ne("DR"))
		{
			add_whe();

			if(par_td.eq("OFF"))
			{
				par_td.eval(reModule.re1$ds.t$re1g);
				uibModule.£uibds.£uibt1.eval("DR");
				uibModule.£uibds.£uibp1.eval(reModule.re1$ds.t$re1g);
				uibModule.£uibds.£uibk1.eval("");
			}
			else
				if(par_td.eq("ORD"))
				{
					par_td.eval(reModule.re1$ds.t$re1h);
					uibModule.£uibds.£uibt1.eval("DR");
					uibModule.£uibds.£uibp1.eval(reModule.re1$ds.t$re1h);
					uibModule.£uibds.£uibk1.eval("");
				}
				else
				{
					uibModule.£uibds.£uibt1.eval("DR");
					uibModule.£uibds.£uibp1.eval(par_td);
					uibModule.£uibds.£uibk1.eval("");
				}
		}

		// The request is cleared so that fields from a previous K41 call do not carry over.
		k41Input.clear();
		k41Input.£k41i_fu.eval("DET");
		k41Input.£k41i_me.eval("FLT");
		k41Input.£k41i_tp.eval(uibModule.£uibds.£uibt1.s() + uibModule.£uibds.£uibp1.s());
		k41Input.£k41i_cd.eval("");

		// When StrAll is *ALL only the StrSuf text is used; otherwise StrAll and StrSuf are joined
		// with a blank.
		if(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrAll(", " ", null, null).eq("*ALL"))
			k41Input.£k41i_st.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrSuf(", " ", null, null));
		else
		{
			k41Input.£k41i_st.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrAll(", " ", null, null).s() + " " +
									jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrSuf(", " ", null, null).s());
		}

		//WHERE

		if(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).ne(RPJProgramSupport.Specials.BLANKS))
		{
			if(strwhr.ne(RPJProgramSupport.Specials.BLANKS))
				k41Input.£k41i_wh.eval(strwhr.qTrim().s() + " AND " +
										jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).s());
			else
				k41Input.£k41i_wh.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrWhe(", " ", null, null));
		}
		else
			k41Input.£k41i_wh.eval(strwhr);

		£k41();
		if(k41Output.£k41o_ms.ne("") || k41Output.£k41o_va.ne(""))
			;
		// The statement always contains Where followed by the K41 WHERE text, so that text is
		// expected to be nonblank.
		strsql.eval("Select *  From V5RDOC0F");

		if(k41Output.£k41o_jn.ne(""))
			strsql.eval(strsql.qTrim().s() + " " +
					k41Output.£k41o_jn.qTrim().s());

		strsql.eval(strsql.qTrim().s() + " " +
				"Where " +
				k41Output.£k41o_wh.qTrim().s());

		strapp.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "StrApp(", " ", null, null));
		// A StrApp text replaces the default ORDER BY R§NDOC, R§NRIG entirely.
		if(strapp.ne(""))
			strsql.eval(strsql.qTrim().s() + " " +
					strapp.qTrim().s());
		else
			strsql.eval(strsql.qTrim().s() + " " +
					"ORDER BY" +
					" R§NDOC, R§NRIG");
	}

	/**
	 * Turns the current v5rdoc row into one grid row in £jaxcp and sends it. With an exit program,
	 * function RIG returns the finished text in data. Otherwise the row is built here from the
	 * header, table and description lookups. A blank £jaxcp sends nothing.
	 */
	public void frig() {

		if(pgmExit.ne(RPJProgramSupport.Specials.BLANK)) {
			data.eval(v5rdoc);
			function.eval("RIG");
			method.eval(RPJProgramSupport.Specials.BLANKS);
			input.eval(uibModule.£uibds);
			qRPJ.qCall(pgmExit.s(), new QData[] {function,method,data,input});
			uibModule.£uibds.eval(input);
			jaxModule.£jaxdsgen.£jaxcp.eval(data.qTrim());
		}
		else {
			idoModule.£idotd.eval(v5rdoc.rçtdoc);
			idoModule.£idond.eval(v5rdoc.rçndoc);
			idoModule.£ido();

			// When the header lookup fails, the header record is cleared so its columns come out
			// blank instead of holding the previous document's values.
			if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.clear();

			// v5bDs must be loaded before the status lookup below, which reads t$v5br from it.
			v5bDs.clear();

			ritesModule.£ritst.eval("V5B" + v5rdoc.rçsssc.s());
			ritesModule.£ritel.eval(v5rdoc.rçtrig);
			ritesModule.£rites();

			if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				v5bDs.eval(ritesModule.£ritli);

			customerDesc.clear();

			decModule.£dectp.eval("CN");
			decModule.£decpa.eval(v5tdoc.tçtccl);
			decModule.£deccd.eval(v5tdoc.tçcdcl);
			decModule.£dec();

			if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				customerDesc.eval(decModule.£decde);

			shipDesc.clear();

			// When the shipping party equals the customer, the customer description is reused and
			// the second lookup is skipped.
			if(v5tdoc.tçtccl.eq(v5tdoc.tçtcds) && v5tdoc.tçcdcl.eq(v5tdoc.tçcods))
				shipDesc.eval(customerDesc);
			else
			{
				decModule.£dectp.eval("CN");
				decModule.£decpa.eval(v5tdoc.tçtcds);
				decModule.£deccd.eval(v5tdoc.tçcods);
				decModule.£dec();

				if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
					shipDesc.eval(decModule.£decde);
			}

			statusDesc.clear();

			decModule.£dectp.eval("TA");
			decModule.£decpa.eval("B£W" + v5bDs.t$v5br.s());
			decModule.£deccd.eval(v5rdoc.rçstat);
			decModule.£dec();

			if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				statusDesc.eval(decModule.£decde);

			oavModule.£oavfu.eval("ATT");
			oavModule.£oavme.eval("V");
			oavModule.£oavt1.eval("DR");
			oavModule.£oavp1.eval(v5rdoc.rçtdoc);
			oavModule.£oavc1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
			oavModule.£oavat.eval("V/027");
			oavModule.£oav();

			// The attribute value returned by £oav becomes the amount column for this row.
			importo.eval(oavModule.£oavon);

			// Six fixed codes come first, then 19 values separated by pipes. Trimmed text fields
			// mean an empty value gives two pipes in a row, as in "A||B".
			jaxModule.£jaxdsgen.£jaxcp.eval("000111|" + "000112|" + "000113|" + "000004|" + "000103|" + "000018|" +
											v5rdoc.rçtdoc.qTrim().s() + "|" +
											v5rdoc.rçndoc.qTrim().s() + "|" +
											qRPJ.qEditc(v5rdoc.rçnrig, "X").s() + "|" +
											qRPJ.qEditc(v5tdoc.tçdtdo, "X").s() + "|" +
											v5rdoc.rçlive.qTrim().s() + "|" +
											v5rdoc.rçstat.qTrim().s() + "|" +
											statusDesc.qTrim().s() + "|" +
											v5rdoc.rçcomm.qTrim().s() + "|" +
											v5rdoc.rçcdog.qTrim().s() + "|" +
											v5rdoc.rçdsog.qTrim().s() + "|" +
											v5tdoc.tçtccl.qTrim().s() + "|" +
											v5tdoc.tçcdcl.qTrim().s() + "|" +
											customerDesc.qTrim().s() + "|" +
											v5tdoc.tçtcds.qTrim().s() + "|" +
											v5tdoc.tçcods.qTrim().s() + "|" +
											shipDesc.qTrim().s() + "|" +
											v5tdoc.tçoraq.qTrim().s() + "|" +
											qRPJ.qEditc(v5rdoc.rçqt01, "P").s() + "|" +
											qRPJ.qEditc(importo, "P").s());
		}

		// Indicator 90 is set on only when a row is actually sent, which is what fin_mat tests.
		if(jaxModule.£jaxdsgen.£jaxcp.ne(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON);
			jaxModule.£jax_arig();
		}
	}

	/**
	 * Reads the lis_doc filters from strpar. OFF and ORD are mapped to the types held in re1$ds. A
	 * type containing a blank becomes a LIKE pattern: for "AB", scanPos is 3, character 3 is
	 * replaced by "%%%%", and the five-character par_tdsql keeps "AB%%%". With no blank, par_tdsql
	 * keeps its earlier value.
	 */
	public void let_par() {

		par_td.eval(jaxModule.p_rxatt(strpar.s(), "ATD(", " ", null, null));
		if(par_td.eq("OFF"))
			par_td.eval(reModule.re1$ds.t$re1g);
		else
			if(par_td.eq("ORD"))
				par_td.eval(reModule.re1$ds.t$re1h);
		scanPos.eval(par_td.qScan(" "));
		if(scanPos.gt(0))
		{
			par_tdsql.eval(par_td);
			par_tdsql.eval(qRPJ.qReplace("%%%%", par_td.s(), scanPos.i(), 1));
		}

		par_cr.eval(jaxModule.p_rxatt(strpar.s(), "ACR(", " ", null, null));

		par_cm.eval(jaxModule.p_rxatt(strpar.s(), "ACM(", " ", null, null));

		par_cl.eval(jaxModule.p_rxatt(strpar.s(), "ACL(", " ", null, null));

		par_cn.eval(jaxModule.p_rxatt(strpar.s(), "ACN(", " ", null, null));

		par_da.eval(jaxModule.p_rxatt(strpar.s(), "ADA(", " ", null, null));

		par_aa.eval(jaxModule.p_rxatt(strpar.s(), "AAA(", " ", null, null));

		par_lv.eval(jaxModule.p_rxatt(strpar.s(), "ALV(", " ", null, null));

		par_st.eval(jaxModule.p_rxatt(strpar.s(), "AST(", " ", null, null));
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal; "O'NEIL" becomes
	 * "O''NEIL".
	 */
	private static String sqlText(String value) {
		return value.replace("'", "''");
	}

	/**
	 * Trims the value, then returns it bare when it has only digits ("12345") and as a quoted,
	 * escaped literal otherwise ("12A" gives '12A'); a blank value gives ''.
	 */
	private static String sqlNumber(String value) {
		String trimmed = value.trim();
		if(trimmed.matches("\\d+"))
			return trimmed;
		return "'" + sqlText(trimmed) + "'";
	}

	public void set_sql() {
	}

	public void £jax_log() {
	}

	/**
	 * Setup. It optionally rewrites swk001 through £iniztr, looks for the exit program REVEND_01U
	 * and keeps its name in pgmExit only when £ckor is 0, then loads the RE1 element into re1$ds,
	 * which fsql and let_par read for OFF and ORD.
	 */
	public void £inizi() {

		if(bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();

		// pgmExit is blanked first so that a failed check leaves the exit path off.
		pgmExit.movel(RPJProgramSupport.Specials.BLANK);

		ckoModule.£ckol.eval("*LIBL");
		ckoModule.£ckot.eval("*PGM");
		ckoModule.£ckon.eval("REVEND_01U");
		ckoModule.£cko();

		if(ckoModule.£ckor.eq(0))
			pgmExit.eval(ckoModule.£ckon);

		ritesModule.£ritst.eval("RE1");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();

		// With the RE1 element missing, re1$ds is cleared and OFF or ORD map to blank types.
		if(qRPJ.qIN.get(35).b())
			reModule.re1$ds.clear();
		else
			reModule.re1$ds.eval(ritesModule.£ritli);
	}

	/**
	 * Sends swk001 and its element count to the A£B module with function TRA under this program's
	 * name and copies the returned table back over swk001.
	 */
	public void £iniztr() {

		aubModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aubModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aubModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aubModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aubModule.£a£bdsi.£a£bi_co.eval(programName);
		aubModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aubModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aubModule.£a£bdsi.£a£bi_d1.eval("SWK001");
		aubModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aubModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aubModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aubModule.£a£bio.eval(swk001);
		aubModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk001));
		aubModule.£a£b();
		swk001.eval(aubModule.£a£bio);
	}

	/**
	 * Calls the K41 program with the five K41 structures. A blank suffix gives B£K41G; a suffix
	 * such as "X" gives B£K41GX. The result flag goes to indicator 35, and the suffix is cleared
	 * so the next call uses the default program unless it is set again.
	 */
	public void £k41() {

		if(k41Suffix.eq(" "))
			k41Pgm.movel("B£K41G", true);
		else
			k41Pgm.eval("B£K41G" + k41Suffix.s());

		qRPJ.qCall(k41Pgm.s(), new QData[] {k41Input,k41Output,k41Skd,k41Oad,k41Skv});

		qRPJ.qIN.get(35).eval(k41Output.£k41o_35);
		k41Suffix.clear();
	}
}
