package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.CQ.gen.CQGELO1L;
import com.telbetix.erp.file.dbf.GM.gen.GMMOVI0F;
import com.telbetix.erp.file.dbf.GM.gen.GMQUAN0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMDL;
import com.telbetix.erp.file.dbf.GM.gen.GMTRAN0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC7L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G07;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.CQ.gen.ua3CQ;
import com.telbetix.erp.module.GM.gen.ua3G24;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3G20;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5I;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3ILO;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5COL0")
public class V5COL0 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public static enum TAG {
		G9ORIG, G9MAIN, G9ESEC, G9SCAI, TESDFT, S1MAIN
	}

	@Procedure(name = "P_£P004")
	protected class P_ua3P004 {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		private QCharacter procedureFunction;
		@DataDef(length = 10)
		private QCharacter procedureMode;
		@DataDef(length = 5)
		private QCharacter message;
		@DataDef(length = 1)
		private QCharacter lockResult;

		/**
		 * Asks B£P004 for information (function INF) in lock mode (LCK) about the given message
		 * code; the message field holds 5 characters.
		 */
		public QIndicator qExec(String message) {

			procedureFunction.eval("INF");
			procedureMode.eval("LCK");
			this.message.eval(message);
			// The result flag is cleared before every call because this instance is bound once and
			// reused, so a value left from an earlier call would otherwise be read back as the new
			// result.
			lockResult.eval(RPJProgramSupport.Specials.OFF);

			// Parameters are passed by position (function, mode, message, then the result flag the
			// called program sets), so this order must match what B£P004 expects.
			qRPJ.qCall("B£P004", new QData[] { procedureFunction, procedureMode, this.message, lockResult });

			// The one-character result is returned as an indicator, so the caller gets on or off
			// rather than the raw character.
			return qRPJ.qCast(lockResult);
		}
	}

	/**
	 * Positions are contiguous: single characters at 1 to 4, a 30-character field at 5 to 34, and
	 * one character at 35. Only the first 35 of the 100 bytes are mapped.
	 */
	public static class PGM$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$pgma;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$pgmb;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t_pgmc;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t_pgmd;
		@DataDef(length = 30)
		@Overlay(position = 5)
		public QCharacter t_pgme;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t_pgmf;
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3V5I £V5i;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3V5V £V5v;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3V5L £V5l;
	@Inject
	private ua3G07 £G07;
	@Inject
	private ua3G20 £G20;
	@Inject
	private ua3CQ £Cq;
	@Inject
	private ua3ILO £Ilo;
	@Inject
	private ua3G24 £G24;
	@Inject
	private ua3FEM £Fem;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3SAG £Sag;
	@Inject
	private ua3G54 £G54;
	@Inject
	private ua3CRI £Cri;
	@Inject
	private ua3CKO £Cko;

	@FileDef(info = "dstn00")
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	protected transient QRRDataSet<V5TDOC0F> v5tdocf;
	@FileDef(info = "dsrn00")
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	protected transient QRRDataSet<V5RDOC0F> v5rdocf;
	protected transient QKSDataSet<V5RDOC7L> v5rdoc7;
	protected transient QKSDataSet<GMRRIMDL> gmrrimr;
	/**
	 * This file is not opened automatically; the program must open it before use.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<CQGELO1L> cqgelo1;
	/**
	 * The printer file is also opened by the program itself rather than automatically.
	 */
	@FileDef(name = "QPRINT", userOpen = true)
	protected QPrint<PRT198> qprint;

	/**
	 * Values are padded with blanks to the full field length of 10.
	 */
	@DataDef(length = 10, value = "V5COL0    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Each entry is 80 characters, with a code at the start and a description after it; 19 of the
	 * 200 slots are filled and the rest stay blank.
	 */
	@DataDef(length = 80, dimension = 200, values = {
			"ESE       Esecuzione",
			".TUTTI     Tutti i collegamenti previsti",
			".SINGOLO   Solo il collegamento scelto",
			"VAD       Visual.azioni documento",
			"VAT       Tutte le azioni possibili",
			"VAP       Azioni possibili x tipo mod."
					+ "",
			".AB        Contratti - Ciclo Attivo",
			".AC        Canoni - Ciclo Attivo",
			".AO        Ordini - Ciclo Attivo",
			".AU        Uscite - Ciclo Attivo",
			".AE        Entrate - Ciclo Attivo",
			".AF        Fatture - Ciclo Attivo",
			".AN        Note  di credito - Ciclo Attivo",
			".PB        Contratti - Ciclo Passivo",
			".PC        Canoni - Ciclo Passivo",
			".PO        Ordini - Ciclo Passivo",
			".PU        Uscite - Ciclo Passivo",
			".PE        Entrate - Ciclo Passivo",
			".PF        Fatture - Ciclo Passivo"
	})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;

	/**
	 * Each text starts with a three-digit number from 001 to 009, matching the numbering of the
	 * kou_001 to kou_009 fields below.
	 */
	@DataDef(length = 100, dimension = 100, values = {
			"001 Collegamento documenti -",
			"002 Articolo/ogg.   Descrizione                          Q.tà interna  Um",
			"003  Q.tà esterna  Um",
			"004 Rif", "005 origine    Riga L",
			"006 St D. cons.",
			"007 Caus Mag",
			"008 Tip Documento  Del        Mod Ente            Bolla n.   Del        Fattura n.",
			"009 Del"

	})
	private QArray<QCharacter> kou;

	@DataDef(length = 80, dimension = 2, values = {
			"Azioni possibili tipo modulo:", "Azioni previste:" })
	private QArray<QCharacter> int_;

	/**
	 * Action codes C0001 to C0004 fill the first four of the 20 slots; the other slots stay blank.
	 */
	@DataDef(length = 50, dimension = 20, values = {
			"C0001 Collegamento a origine", "C0002 Collegamento a magazzino", "C0003 Collegamento a qualità",
			"C0004 Collegamento logistico", })
	private QArray<QCharacter> azi;
	@DataDef(length = 80, dimension = 20)
	private QArray<QCharacter> azm;

	@DataDef(length = 1, dimension = 30)
	private QArray<QCharacter> app;

	@DataDef(length = 15, dimension = 4)
	private QArray<QCharacter> xxkey;

	private DSTN00 dstn00;

	/**
	 * Overlay on the file information area that the FileDef of v5tdocr names; the integer at
	 * position 397 comes from that area, not from the record.
	 */
	public static class DSTN00 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrt01;
	}

	private DSRN00 dsrn00;

	/**
	 * Same layout as DSTN00, but over the file information area of v5rdocr.
	 */
	public static class DSRN00 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;
	}

	@DataDef(length = 512)
	private PFUNW1 pfunw1;

	public static class PFUNW1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	@DataDef(length = 512)
	private PFUNW2 pfunw2;

	public static class PFUNW2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	@DataDef(length = 100)
	private V5B$DS v5b$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V55$DS v55$ds;

	/**
	 * Fields are contiguous from position 1 to 16 (1+3+2+2+5+1+1+1 = 16); the remaining 84 bytes
	 * are unmapped.
	 */
	public static class V55$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v55a;
		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter t$v55b;
		@DataDef(length = 2)
		@Overlay(position = 5)
		public QCharacter t$v55c;
		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter t$v55d;
		@DataDef(length = 5)
		@Overlay(position = 9)
		public QCharacter t$v55e;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v55f;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v55g;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$v55h;
	}

	@DataDef(length = 100)
	private GMO$DS gmo$ds;

	@DataDef(length = 100)
	private PGM$DS pgm$ds;

	@DataDef(length = 100)
	private V5L$DS v5l$ds;

	@DataDef(length = 100)
	private P5I$DS p5i$ds;

	@DataDef(length = 100)
	private Bua3G$DS b£g$ds;

	@DataDef(length = 100)
	private GMQ$DS gmq$ds;

	@DataDef(length = 100)
	private CR1$DS cr1$ds;

	@DataDef(length = 100)
	private CRP$DS crp$ds;

	@DataDef(dimension = 16, length = 4)
	private QArray<QCharacter> crp;

	private GMTRAN0F gmtran;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private GMMOVI0F gmmovi;
	private GMQUAN0F gmquan;
	private GMRRIM0F gmrrim;

	@DataDef(length = 1675)
	private QCharacter satdoc;
	@DataDef(length = 1366)
	private QCharacter sardoc;

	@DataDef(length = 1)
	private QCharacter $ogelo;

	@DataDef(precision = 4)
	private QDecimal $onrig;

	@DataDef(length = 10)
	private QCharacter £mu_v5col0_goto;

	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(length = 3)
	private QCharacter $$tdoc;
	@DataDef(length = 10)
	private QCharacter $$ndoc;
	@DataDef(precision = 4)
	private QDecimal $$nrig;

	@DataDef(precision = 6, packed = true)
	private QDecimal ççbatc;

	@DataDef(length = 4)
	private QCharacter xxv5ba;
	@DataDef(length = 4)
	private QCharacter xxv5bm;
	@DataDef(length = 4)
	private QCharacter xxv5bz;
	@DataDef(length = 3)
	private QCharacter ççtdoc;
	@DataDef(length = 10)
	private QCharacter ççndoc;
	/**
	 * Packed with 4 digits, so row numbers above 9999 do not fit.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal ççnrig;

	@DataDef(length = 132)
	private QCharacter £s1132;

	@DataDef(precision = 2, packed = true)
	private QDecimal n;

	@DataDef(length = 3)
	private QCharacter oldb£g;

	@DataDef(length = 2)
	private QCharacter krtori;
	@DataDef(length = 3)
	private QCharacter krtdoc;
	@DataDef(length = 10)
	private QCharacter krndoc;
	@DataDef(length = 4)
	private QCharacter krusr1;

	@DataDef(precision = 8, packed = true)
	private QDecimal datreg;

	@DataDef(length = 4)
	private QCharacter aaa004;

	@DataDef(precision = 9, packed = true)
	private QDecimal rktes;
	@DataDef(precision = 2, packed = true)
	private QDecimal i;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5col0_1;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5col0_2;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5col0_3;
	@DataDef(precision = 9, packed = true)
	private QDecimal rkrig;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5col0_4;
	/**
	 * Quantities carry three decimals, up to 99,999,999.999.
	 */
	@DataDef(precision = 11, packed = true, scale = 3)
	private QDecimal rxqt;
	@DataDef(precision = 11, packed = true, scale = 3)
	private QDecimal rxqv;
	@DataDef(length = 5)
	private QCharacter aaa005;
	/**
	 * With one digit, j can only hold 0 to 9, while i and n hold at most 99.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal j;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5col0_5;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5col0_6;
	@DataDef(length = 1)
	private QCharacter no_tes;
	@DataDef(length = 2)
	private QCharacter ssstte;
	@DataDef(length = 1)
	private QCharacter xxriapr;
	@DataDef(length = 1)
	private QCharacter $$ente;
	@DataDef(length = 1)
	private QCharacter $$ente2;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5col0_7;

	@DataDef(length = 10)
	private QCharacter rmfunz;
	@DataDef(length = 10)
	private QCharacter rmmeto;
	@DataDef(length = 10)
	private QCharacter rmfile;
	@DataDef(length = 7)
	private QCharacter rmmess;

	@DataDef(length = 4)
	private QCharacter caulot;

	@DataDef(length = 4)
	private QCharacter caulotcl;

	@DataDef(length = 10)
	private QCharacter aaa010;

	@DataDef(precision = 4, packed = true)
	private QDecimal ççnrir;

	@DataDef(length = 1)
	private QCharacter $$v5d0;

	@DataDef(length = 3)
	private QCharacter v5bgol;

	@DataDef(length = 3)
	private QCharacter v5laol;

	@DataDef(precision = 11, packed = true, scale = 3)
	private QDecimal nnn113;

	@DataDef(length = 7)
	private QCharacter xxmess;

	@DataDef(length = 7)
	private QCharacter xxfile;

	@DataDef(length = 2)
	private QCharacter u$azio;

	@DataDef(length = 2)
	private QCharacter xxlib1;

	@DataDef(length = 6)
	private QCharacter xxlib2;

	@DataDef(length = 7)
	private QCharacter xxretu;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5col0_8;

	@DataDef(length = 24)
	private QCharacter kou_001;
	@DataDef(length = 69)
	private QCharacter kou_002;
	@DataDef(length = 17)
	private QCharacter kou_003;
	@DataDef(length = 3)
	private QCharacter kou_004;
	@DataDef(length = 17)
	private QCharacter kou_005;
	@DataDef(length = 13)
	private QCharacter kou_006;

	@DataDef(length = 8)
	private QCharacter kou_007;
	@DataDef(length = 78)
	private QCharacter kou_008;
	@DataDef(length = 10)
	private QCharacter kou_009;

	@DataDef(length = 8)
	private QCharacter aaa008;

	@DataDef(length = 10)
	private QCharacter col0fu;
	@DataDef(length = 10)
	private QCharacter col0me;
	@DataDef(length = 7)
	private QCharacter col0ms;
	@DataDef(length = 14)
	private QCharacter $s2051;

	@DataDef(precision = 5, packed = true)
	private QDecimal ç1;

	@DataDef(precision = 5, packed = true)
	private QDecimal ç2;

	@Inject
	public transient P_ua3P004 p_£p004;

	@Entry
	public QData[] _params() {
		return new QData[] { £Fun.£funpg, £Fun.£funfu, £Fun.£funme,
				£Fun.£funms, £Fun.£funfi, £Fun.£funcm, pfunw1,
				pfunw2 };
	}

	/**
	 * The procedure is bound on first use and that instance is kept for later calls, so its fields
	 * carry over from one call to the next.
	 */
	public QIndicator p_£p004(String message) {

		if (p_£p004 == null) {
			p_£p004 = (P_ua3P004) qRPJ.bindProcedure(this, P_ua3P004.class);
		}

		return p_£p004.qExec(message);
	}

}
