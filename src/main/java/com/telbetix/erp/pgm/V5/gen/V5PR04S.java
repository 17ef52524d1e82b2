/*
 * Prints an agent commission statement one commission record per call, or sends it as matrix rows
 * through jaxModule, and keeps running totals between calls. Each call copies the reco parameter
 * into the v5prov record buffer. funz "DET" formats one detail line and adds its amounts to
 * per-currency totals at agent level (level2) and final level (level3); "TOT" outputs the final
 * per-currency totals. Detail calls compare agent code and currency with olcodi/olvalu, so a
 * change closes the previous group through stag and opens a new one through srag. header.u$matx
 * picks the output: blank sends lines to the TESTA/STDETT print formats, non-blank builds
 * pipe-separated rows and named variables for jaxModule.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV5L;
import com.telbetix.erp.file.prtf.XX.gen.PRT1982;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5R;
import com.telbetix.erp.module.V5.gen.ua3V6B;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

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
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Every piece of run state lives in instance fields: both total levels, the last agent and
 * currency, ifat and the description caches. The same instance must therefore serve a whole run of
 * DET calls and then the closing TOT, with £inizi having prepared it.
 */
@Program(name = "V5PR04S")
public class V5PR04S extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Indicator 35 is read after each ritesModule or decModule lookup, 50 ends the v5prov5 read
	 * loop in sant, and 51 marks a sign-reversed record during sdet.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	/**
	 * qPRT.qINOA acts as a "print the heading first" flag: stot turns it on and stpdet prints
	 * TESTA and turns it off.
	 */
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	/**
	 * b£2$ds supplies three values here: ££b£2i decides whether £iniztr runs, ££b£2d replaces a
	 * blank currency in srag, and ££b£2a is the first value of each wrimat row.
	 */
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3JAX jaxModule;
	@Inject
	private ua3K04 k04Module;
	@Inject
	private ua3G61 g61Module;
	@Inject
	private ua3UI uiModule;
	@Inject
	private ua3JA jaModule;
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
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3TNU tnuModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3V5R v5rModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3V6B v6bModule;
	@Inject
	private ua3G51 g51Module;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3G54 g54Module;
	/**
	 * Keyed file read only by sant with a seven-part invoice key; its records land in v5pro5,
	 * which shares the P5:2 prefix, so the current record in v5prov is not overwritten while
	 * advances are read.
	 */
	@FileDef(prefix = "P5:2")
	transient protected QKSDataSet<V5PROV5L> v5prov5;
	protected QPrint<PRT1982> prt1982;
	@DataDef(value = "V5PR04S   ", length = 10)
	private QCharacter programName;
	@DataDef(value = "V5SRC     ", length = 10)
	private QCharacter sourceName;
	/**
	 * Indexes in use: 1 replaces the rate for pçfl11 'V', 2 marks advance lines, 3 and 4 start
	 * agent and final total lines, and 5 or 6 becomes the title through u$elab. £iniztr may
	 * replace them all.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Valore", "  Ant.", "TOTALE AGENTE", "TOTALE FINALE",
			"ESTRATTO CONTO DEFINITIVO AL", "ESTRATTO CONTO PROVVISORIO AL" })
	private QArray<QCharacter> txt;
	/**
	 * Entries 1 to 12 become the column headings in £inizi, with 12 added only when u$dapr is '2'.
	 * Entry 13 is the ditto text that sdet shows instead of a repeated invoice amount.
	 */
	@DataDef(dimension = 30, length = 80, values = { "Codice", "Descrizione", "N° Doc.", "Dt.Doc.",
			"         Fattura", "      Imponibile", "% Prov.", "     Provvigione", "  Prov. già liq.",
			"   Prov. da liq.", "    Prov. antic.", "   Residuo da L.", "           \"" })
	private QArray<QCharacter> headings;
	/**
	 * Each entry carries a three-digit prefix and a space that kou_sr cuts off.
	 */
	@DataDef(dimension = 100, length = 100, values = { "001 Pag.", "002 Agente", "003  E/C in" })
	private QArray<QCharacter> labels;
	/**
	 * 25 entries, one per value of the row wrimat builds and in the same order. The whole array
	 * goes to jaxModule when a matrix session opens in sdet, so adding or moving a column means
	 * changing both places.
	 */
	@DataDef(dimension = 50, length = 80, values = {
			"S§AZIE    Azienda                      AZ                   H 2   R",
			"XOP       Op                           VOCOD_VER              1",
			"P§IDOJ    Id                           PV                    10",
			"S§AGEN    Agente                       TAAGE                 15",
			"S£AGEN    Descrizione Agente                                 35",
			"SYVALU    Valuta                       TAVAL                  4",
			"S§IMFT    Importo|Fattura              NR                    17;2",
			"S§IMPN    Imponibile                   NR                    17;2",
			"S§PERP    %                            NR                     6;3",
			"S§PROV    Importo|Provvigione          NR                    17;2",
			"S§PRGL    Provvigione|già Liquidata    NR                    17;2",
			"S§PRDL    Provvigione|In Liquidazione  NR                    17;2",
			"S§PRAN    Anticipi                     NR                    17;2",
			"S§PRRE    Residuo                      NR                    17;2",
			"S§TPRO    Tipo|Provvigione             TAV5P                   3",
			"S£TPRO    Descrizione|Tipo                                   35",
			"S§TFAT    Tipo|Fattura                 FT                    12",
			"SXTFAT    Tip.|Ft.                     OG                   H12",
			"S§NFAT    N°|Fattura                   [SXTFAT]              15",
			"S§DFAT    Data|Fattura                 D8*YYMD                8",
			"S§TCDF    Tipo Ente                    TABRE                H 3",
			"S§CODI    Intestatario                 CN[S§TCDF]            15",
			"S§RAGA    Ragione|Sociale                                    35",
			"S§FL01    Tipo|Liquidazione            FLV5PROV0F01           1",
			"SXAGEN    Agente                                            H130" })
	private QArray<QCharacter> matpro;
	@DataDef(initialized = true)
	private BRENTI0F brenti;
	/**
	 * Current commission record, loaded from reco by imp1 on every call; all pç* fields that sdet
	 * and its helpers read come from here.
	 */
	@DataDef(initialized = true)
	private V5PROV0F v5prov;
	/**
	 * Receives the v5prov5 records read by sant; its pçva06 is negated in place when pçfl08 is
	 * set.
	 */
	@DataDef(prefix = "P5:2", initialized = true)
	private V5PROV0F v5pro5;
	/**
	 * Turned off at the start of each sant call and turned on only while records with pçfl12 '2'
	 * are being reread.
	 */
	private QIndicator xinan;
	/**
	 * On while a matrix session is open: it is set by the first matrix-mode DET and turned off at
	 * the end of a matrix-mode TOT.
	 */
	private QIndicator xinin;
	/**
	 * Receives pçva04, and pçva04 plus pçva05, as edited text in sdet; it is cleared together with
	 * detail.
	 */
	private SXSTRI sxstri;

	static public class SXSTRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 17)
		public QCharacter sxincl;
		@DataDef(length = 17)
		public QCharacter sxinct;

	}

	/**
	 * Layout of one printed line: eleven columns with one-byte separators, 196 bytes in all, moved
	 * left into the 198-character str198. Total lines overwrite it whole with a label string that
	 * spills over the first columns.
	 */
	private Suc7STRI detail;

	static public class Suc7STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter sçcodi;
		@DataDef(length = 1)
		public QCharacter sç01;
		@DataDef(length = 30)
		public QCharacter sçraga;
		@DataDef(length = 1)
		public QCharacter sç02;
		@DataDef(length = 10)
		public QCharacter sçnfat;
		@DataDef(length = 1)
		public QCharacter sç03;
		@DataDef(length = 8)
		public QCharacter sçdfat;
		@DataDef(length = 1)
		public QCharacter sç04;
		@DataDef(length = 17)
		public QCharacter sçimft;
		@DataDef(length = 1)
		public QCharacter sç05;
		@DataDef(length = 17)
		public QCharacter sçimpn;
		@DataDef(length = 1)
		public QCharacter sç06;
		@DataDef(length = 8)
		public QCharacter sçperp;
		@DataDef(length = 1)
		public QCharacter sç07;
		@DataDef(length = 17)
		public QCharacter sçprov;
		@DataDef(length = 1)
		public QCharacter sç08;
		@DataDef(length = 17)
		public QCharacter sçprgl;
		@DataDef(length = 1)
		public QCharacter sç09;
		@DataDef(length = 17)
		public QCharacter sçprdl;
		@DataDef(length = 1)
		public QCharacter sç10;
		@DataDef(length = 17)
		public QCharacter sçpran;
		@DataDef(length = 1)
		public QCharacter sç11;
		@DataDef(length = 17)
		public QCharacter sçprre;

	}

	/**
	 * Result of qLookup: the 1-based slot of the currency, or 0 when it is not among the used
	 * slots.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal foundIdx;
	@DataDef(precision = 5, packed = true)
	private QDecimal loopIdx;
	/**
	 * Number of used level2 slots. It only grows while a group runs and is cleared by stag.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal countL2;
	/**
	 * Agent-level totals per currency, filled by sdet and sant and printed and reset by stag.
	 */
	private Level2Ds level2;

	/**
	 * 50 elements of 172 bytes each: a 4-character currency followed by eight 21-digit, 6-decimal
	 * amounts. For example 4 + 8 × 21 = 172. A group therefore holds at most 50 distinct
	 * currencies.
	 */
	static public class Level2Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 50, length = 172)
		public QArray<QCharacter> v$l2_ds;
		@DataDef(dimension = 50, length = 4)
		@Overlay(name = "v$l2_ds", position = 1)
		public QArray<QCharacter> l2val;
		/**
		 * Overlays with no position follow one another inside each 172-byte element, so the order
		 * of these declarations fixes where each amount lives.
		 */
		@DataDef(dimension = 50, precision = 21, scale = 6)
		@Overlay(name = "v$l2_ds")
		public QArray<QDecimal> l2liqu;
		@DataDef(dimension = 50, precision = 21, scale = 6)
		@Overlay(name = "v$l2_ds")
		public QArray<QDecimal> l2anti;
		@DataDef(dimension = 50, precision = 21, scale = 6)
		@Overlay(name = "v$l2_ds")
		public QArray<QDecimal> l2va01;
		@DataDef(dimension = 50, precision = 21, scale = 6)
		@Overlay(name = "v$l2_ds")
		public QArray<QDecimal> l2va02;
		@DataDef(dimension = 50, precision = 21, scale = 6)
		@Overlay(name = "v$l2_ds")
		public QArray<QDecimal> l2va03;
		@DataDef(dimension = 50, precision = 21, scale = 6)
		@Overlay(name = "v$l2_ds")
		public QArray<QDecimal> l2va04;
		@DataDef(dimension = 50, precision = 21, scale = 6)
		@Overlay(name = "v$l2_ds")
		public QArray<QDecimal> l2va05;
		@DataDef(dimension = 50, precision = 21, scale = 6)
		@Overlay(name = "v$l2_ds")
		public QArray<QDecimal> l2va06;

	}

	/**
	 * Number of used level3 slots. It is cleared when a matrix session opens in sdet; in print
	 * mode it keeps growing for the whole run.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal countLr;
	/**
	 * Final totals per currency. Unlike level2 they also keep pçva04 and pçva05, and stag never
	 * resets them.
	 */
	private Level3Ds level3;

	static public class Level3Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 50, length = 172)
		public QArray<QCharacter> v$lr_ds;
		@DataDef(dimension = 50, length = 4)
		@Overlay(name = "v$lr_ds", position = 1)
		public QArray<QCharacter> lrval;
		@DataDef(dimension = 50, precision = 21, scale = 6)
		@Overlay(name = "v$lr_ds")
		public QArray<QDecimal> lrliqu;
		@DataDef(dimension = 50, precision = 21, scale = 6)
		@Overlay(name = "v$lr_ds")
		public QArray<QDecimal> lranti;
		@DataDef(dimension = 50, precision = 21, scale = 6)
		@Overlay(name = "v$lr_ds")
		public QArray<QDecimal> lrva01;
		@DataDef(dimension = 50, precision = 21, scale = 6)
		@Overlay(name = "v$lr_ds")
		public QArray<QDecimal> lrva02;
		@DataDef(dimension = 50, precision = 21, scale = 6)
		@Overlay(name = "v$lr_ds")
		public QArray<QDecimal> lrva03;
		@DataDef(dimension = 50, precision = 21, scale = 6)
		@Overlay(name = "v$lr_ds")
		public QArray<QDecimal> lrva04;
		@DataDef(dimension = 50, precision = 21, scale = 6)
		@Overlay(name = "v$lr_ds")
		public QArray<QDecimal> lrva05;
		@DataDef(dimension = 50, precision = 21, scale = 6)
		@Overlay(name = "v$lr_ds")
		public QArray<QDecimal> lrva06;

	}

	/**
	 * Loaded from table V58, element '*', in £inizi; stpnot uses t$v58s as the note type when the
	 * commission type gives none.
	 */
	@DataDef(length = 100)
	private V58$DS v58Ds;

	static public class V58$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$v58e;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$v58f;
		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter t$v58g;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v58h;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v58i;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v58j;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v58k;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v58l;
		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter t$v58m;
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$v58n;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v58o;
		@DataDef(length = 1)
		@Overlay(position = 28)
		public QCharacter t$v58p;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v58q;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v58r;
		@DataDef(length = 3)
		@Overlay(position = 31)
		public QCharacter t$v58s;
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$v58t;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$v58u;
		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$v58a;
		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter t$v58b;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v58d;
		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter t$v58v;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v58w;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v58x;
		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$v58y;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v58z;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v581;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v582;

	}

	/**
	 * Element data of the current commission type, refreshed by lettpr; stpnot reads t$v5pd from
	 * it.
	 */
	@DataDef(length = 100)
	private V5P$DS v5pDs;

	static public class V5P$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5pa;
		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter t$v5pb;
		@DataDef(length = 6)
		@Overlay(position = 5)
		public QCharacter t$v5pc;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5pd;
		@DataDef(length = 3)
		@Overlay(position = 14)
		public QCharacter t$v5pe;
		@DataDef(length = 3)
		@Overlay(position = 17)
		public QCharacter t$v5pf;
		@DataDef(length = 2)
		@Overlay(position = 20)
		public QCharacter t$v5ph;
		@DataDef(length = 10)
		@Overlay(position = 22)
		public QCharacter t$v5pi;
		@DataDef(length = 3)
		@Overlay(position = 32)
		public QCharacter t$v5pl;
		@DataDef(length = 6)
		@Overlay(position = 35)
		public QCharacter t$v5pg;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5pj;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5pk;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5pm;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5pn;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v5po;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v5pp;
		@DataDef(length = 15)
		@Overlay(position = 47)
		public QCharacter t$v5pq;
		@DataDef(length = 5)
		@Overlay(position = 62)
		public QCharacter t$v5pr;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5ps;
		@DataDef(length = 3)
		@Overlay(position = 68)
		public QCharacter t$v5pt;
		@DataDef(length = 15)
		@Overlay(position = 71)
		public QCharacter t$v5pu;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v5pv;

	}

	@DataDef(length = 100)
	private V6Z$DS v6zDs;

	static public class V6Z$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v6za;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 2)
		public QDecimal t$v6zb;
		@DataDef(length = 3)
		@Overlay(position = 15)
		public QCharacter t$v6zc;
		@DataDef(length = 1)
		@Overlay(position = 18)
		public QCharacter t$v6zd;
		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter t$v6ze;
		@DataDef(length = 1)
		@Overlay(position = 20)
		public QCharacter t$v6zf;

	}

	/**
	 * Together with ageDs, this is one of the fixed-position layouts of 100 characters that are
	 * filled whole and read by offset.
	 */
	@DataDef(length = 100)
	private Bua34$DS bua34Ds;

	static public class Bua34$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£4a;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£4b;
		@DataDef(length = 8)
		@Overlay(position = 4)
		public QCharacter t$b£4c;
		@DataDef(length = 8)
		@Overlay(position = 12)
		public QCharacter t$b£4d;
		@DataDef(length = 10)
		@Overlay(position = 20)
		public QCharacter t$b£4e;
		@DataDef(length = 8)
		@Overlay(position = 30)
		public QCharacter t$b£4f;
		@DataDef(length = 6)
		@Overlay(position = 38)
		public QCharacter t$b£4g;

	}

	/**
	 * Passed in by the caller as the fourth entry parameter.
	 */
	@DataDef(length = 100)
	private AGE$DS ageDs;

	static public class AGE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 1)
		public QDecimal t$agea;
		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$ageb;
		@DataDef(length = 3)
		@Overlay(position = 8)
		public QCharacter t$agec;
		@DataDef(length = 15)
		@Overlay(position = 11)
		public QCharacter t$agef;
		@DataDef(length = 3)
		@Overlay(position = 26)
		public QCharacter t$aged;
		@DataDef(length = 3)
		@Overlay(position = 29)
		public QCharacter t$agee;
		@DataDef(length = 3)
		@Overlay(position = 32)
		public QCharacter t$ageg;
		@DataDef(length = 8)
		@Overlay(position = 35)
		public QCharacter t$ageh;
		@DataDef(length = 8)
		@Overlay(position = 43)
		public QCharacter t$agei;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$agej;
		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$agek;
		@DataDef(length = 3)
		@Overlay(position = 55)
		public QCharacter t$agel;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$agem;
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$agen;
		@DataDef(precision = 2)
		@Overlay(position = 64)
		public QDecimal t$ageo;
		@DataDef(length = 3)
		@Overlay(position = 66)
		public QCharacter t$agep;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$ageq;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$ager;
		@DataDef(length = 8)
		@Overlay(position = 71)
		public QCharacter t$ages;

	}

	@DataDef(length = 100)
	private C5R$DS c5rDs;

	static public class C5R$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$c5rt;
		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter t$c5ra;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$c5rb;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter t$c5rc;
		@DataDef(precision = 5)
		@Overlay(position = 7)
		public QDecimal t$c5rd;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$c5re;
		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter t$c5rf;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$c5rg;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$c5rh;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$c5ri;
		@DataDef(length = 2)
		@Overlay(position = 19)
		public QCharacter t$c5rj;
		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter t$c5rk;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$c5rl;
		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter t$c5rm;

	}

	/**
	 * Currency table data loaded by srag; a blank t$vale is filled with the looked-up code.
	 */
	@DataDef(length = 100)
	private VAL$DS valDs;

	static public class VAL$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 4)
		@Overlay(position = 1)
		public QCharacter t$divr;
		@DataDef(length = 12)
		@Overlay(position = 5)
		public QCharacter t$cc01;
		@DataDef(length = 12)
		@Overlay(position = 17)
		public QCharacter t$cc02;
		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 29)
		public QDecimal t$vala;
		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 36)
		public QDecimal t$valb;
		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 43)
		public QDecimal t$valc;
		@DataDef(precision = 4)
		@Overlay(position = 50)
		public QDecimal t$vald;
		@DataDef(length = 4)
		@Overlay(position = 54)
		public QCharacter t$vale;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$valf;
		@DataDef(precision = 12, scale = 3)
		@Overlay(position = 61)
		public QDecimal t$val1;
		@DataDef(length = 8)
		@Overlay(position = 73)
		public QCharacter t$val2;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$val4;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$val5;
		@DataDef(precision = 2)
		@Overlay(position = 84)
		public QDecimal t$val6;
		@DataDef(length = 3)
		@Overlay(position = 86)
		public QCharacter t$val7;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$val8;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 90)
		public QDecimal t$val9;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 95)
		public QDecimal t$val0;

	}

	/**
	 * Request values overlaid on £udlda. u$matx blank prints and non-blank writes matrix rows,
	 * u$dapr '2' adds the residual column, u$elab picks the title, and a non-blank u$note prints
	 * notes under each detail line.
	 */
	@Overlay(name = "£udlda")
	private HeaderDs header;

	static public class HeaderDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$dapr;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$fl1;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter u$elab;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter u$peri;
		@DataDef(precision = 8)
		@Overlay(position = 7)
		public QDecimal uidela;
		@DataDef(precision = 8)
		@Overlay(position = 17)
		public QDecimal ufdela;
		@DataDef(length = 2)
		@Overlay(position = 27)
		public QCharacter uitipo;
		@DataDef(length = 10)
		@Overlay(position = 29)
		public QCharacter uipara;
		@DataDef(length = 15)
		@Overlay(position = 39)
		public QCharacter uicodi;
		@DataDef(length = 15)
		@Overlay(position = 54)
		public QCharacter ufcodi;
		@DataDef(length = 2)
		@Overlay(position = 69)
		public QCharacter uftipo;
		@DataDef(length = 10)
		@Overlay(position = 71)
		public QCharacter ufpara;
		@DataDef(length = 15)
		@Overlay(position = 81)
		public QCharacter uinfat;
		@DataDef(length = 15)
		@Overlay(position = 96)
		public QCharacter ufnfat;
		@DataDef(precision = 8)
		@Overlay(position = 111)
		public QDecimal u$dari;
		@DataDef(length = 1)
		@Overlay(position = 119)
		public QCharacter u$note;
		@DataDef(length = 12)
		@Overlay(position = 120)
		public QCharacter uitfat;
		@DataDef(length = 12)
		@Overlay(position = 132)
		public QCharacter uftfat;
		@DataDef(length = 3)
		@Overlay(position = 144)
		public QCharacter uitpro;
		@DataDef(length = 3)
		@Overlay(position = 147)
		public QCharacter uftpro;
		@DataDef(length = 1)
		@Overlay(position = 150)
		public QCharacter u$matx;
		@DataDef(length = 8)
		@Overlay(position = 151)
		public QCharacter u$dtul;

	}

	/**
	 * Every amount printed goes through this 12-digit, 2-decimal field before it is edited with
	 * code K, including the 21-digit totals.
	 */
	@DataDef(precision = 12, scale = 2, packed = true)
	private QDecimal amount122;
	@DataDef(precision = 11, packed = true)
	private QDecimal stepCount;
	/**
	 * Cache key for lettpr: the commission type decoded last time.
	 */
	@DataDef(length = 3)
	private QCharacter oltpro;
	@DataDef(length = 35)
	private QCharacter descTpro;
	/**
	 * Agent code and name copied from the caller by srag and cleared by stot.
	 */
	@DataDef(length = 15)
	private QCharacter xxagen;
	@DataDef(length = 35)
	private QCharacter x£agen;
	@DataDef(precision = 2, packed = true)
	private QDecimal n2;
	/**
	 * Advance still to be deducted for the invoice key held in the xx* fields. It is recomputed
	 * only when that key changes.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxanti;
	@DataDef(precision = 11, packed = true)
	private QDecimal readCount;
	/**
	 * The advance actually deducted on this line: the smaller of xxanti and liqu.
	 */
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal amount152;
	@DataDef(length = 30)
	private QCharacter desval;
	@DataDef(length = 35)
	private QCharacter descCodf;
	/**
	 * The thirteen fields from here to ntAua are the parameters of B£AMC8, in call order.
	 */
	@DataDef(length = 1)
	private QCharacter ntFir;
	@DataDef(length = 3)
	private QCharacter ntTco;
	@DataDef(length = 15)
	private QCharacter ntCo1;
	@DataDef(length = 15)
	private QCharacter ntCo2;
	@DataDef(length = 15)
	private QCharacter ntCo3;
	@DataDef(length = 3)
	private QCharacter ntIin;
	@DataDef(length = 3)
	private QCharacter ntIif;
	@DataDef(length = 132)
	private QCharacter ntNot;
	@DataDef(length = 1)
	private QCharacter ntFlg;
	@DataDef(length = 3)
	private QCharacter ntInt;
	@DataDef(length = 70)
	private QCharacter ntDin;
	@DataDef(length = 1)
	private QCharacter ntRtc;
	@DataDef(length = 1)
	private QCharacter ntAua;
	@DataDef(precision = 6, packed = true)
	private QDecimal waits;
	/**
	 * funz, agen, agenDesc, liqu, anti and reco arrive as entry parameters; see _params for their
	 * order.
	 */
	@DataDef(length = 10)
	private QCharacter funz;
	@DataDef(length = 15)
	private QCharacter agen;
	@DataDef(length = 35)
	private QCharacter agenDesc;
	/**
	 * Amounts supplied by the caller for the current line. They are printed and totalled as given,
	 * without the indicator-51 sign change.
	 */
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal liqu;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal anti;
	@DataDef(length = 10)
	private QCharacter s$data;
	/**
	 * Raw record from the caller, moved left into v5prov by imp1.
	 */
	@DataDef(length = 3000)
	private QCharacter reco;
	/**
	 * Key of the previous detail line's invoice: invoice number followed by the date edited with
	 * code X. It is used to count invoice-level amounts once, and stag and £inizi clear it.
	 */
	@DataDef(length = 30)
	private QCharacter ifat;
	/**
	 * Column heading line built by £inizi; s££198 is a line of dashes and str198 holds the line
	 * that stpdet sends to print.
	 */
	@DataDef(length = 198)
	private QCharacter tes198;
	@DataDef(length = 198)
	private QCharacter s££198;
	@DataDef(length = 198)
	private QCharacter str198;
	/**
	 * Report title taken from txt(5) or txt(6) according to u$elab.
	 */
	@DataDef(length = 30)
	private QCharacter s$inte;
	/**
	 * Currency and agent code of the last detail line. £inizi sets both to HIVAL so that the first
	 * stag call prints nothing.
	 */
	@DataDef(length = 4)
	private QCharacter olvalu;
	@DataDef(length = 15)
	private QCharacter olcodi;
	/**
	 * Invoice key of the last advance reread in sant. The k* fields below are the search key
	 * copied from the record just before the read.
	 */
	@DataDef(length = 2)
	private QCharacter xxtipo;
	@DataDef(length = 10)
	private QCharacter xxpara;
	@DataDef(length = 15)
	private QCharacter xxcodi;
	@DataDef(length = 4)
	private QCharacter xxvalu;
	@DataDef(length = 15)
	private QCharacter xxcodf;
	@DataDef(precision = 8, packed = true)
	private QDecimal xxdfat;
	@DataDef(length = 15)
	private QCharacter xxnfat;
	@DataDef(length = 2)
	private QCharacter ktipo;
	@DataDef(length = 10)
	private QCharacter kpara;
	@DataDef(length = 15)
	private QCharacter kcodi;
	@DataDef(length = 4)
	private QCharacter kvalu;
	@DataDef(length = 15)
	private QCharacter kcodf;
	@DataDef(precision = 8, packed = true)
	private QDecimal kdfat;
	@DataDef(length = 15)
	private QCharacter knfat;
	/**
	 * Cache key for letcft: the holder type and code decoded last time.
	 */
	@DataDef(length = 3)
	private QCharacter oltcdf;
	@DataDef(length = 15)
	private QCharacter olcodf;
	@DataDef(length = 8)
	private QCharacter a8;
	@DataDef(length = 12)
	private QCharacter a12;
	/**
	 * Labels 1 to 3 without their prefix, set by kou_sr.
	 */
	@DataDef(length = 4)
	private QCharacter kou_001;
	@DataDef(length = 7)
	private QCharacter kou_002;
	@DataDef(length = 8)
	private QCharacter kou_003;

	/**
	 * Parameter order expected from the caller: function, agent code, agent name, ageDs, amount
	 * being paid, advance, s$data, raw record.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funz, agen, agenDesc, ageDs, liqu, anti, s$data, reco };
	}

	/**
	 * imp1 runs first so both branches see the record passed in reco. A funz other than DET or TOT
	 * only loads the record. qINRT is turned on at every exit, and the instance fields carry
	 * totals and caches from one call to the next.
	 */
	@Main
	public void _main() {
		imp1();
		if (funz.eq("DET")) {
			sdet();
		} else
			if (funz.eq("TOT")) {
				stot();
			}
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Left-aligned move of the whole 3000-character reco into the record buffer, which replaces
	 * every pç* field.
	 */
	public void imp1() {
		v5prov.movel(reco, true);
	}

	/**
	 * Formats one detail line from v5prov, liqu and anti, outputs it through stpdet, and adds its
	 * amounts to both total levels. It then looks up advances through sant when the record
	 * qualifies.
	 */
	public void sdet() {
		// * Dettaglio - Normalizza eventuale "E/C In"
		if (header.u$matx.ne("") && !xinin.b()) {
			xinin.eval(RPJProgramSupport.Specials.ON);
			countLr.clear();
			level3.lrval.clear();
			level3.lrliqu.clear();
			level3.lranti.clear();
			level3.lrva01.clear();
			level3.lrva02.clear();
			level3.lrva03.clear();
			level3.lrva04.clear();
			level3.lrva05.clear();
			level3.lrva06.clear();
			// * Invio dati a JAX
			jaxModule.£jaxsc.movel("ESTC", true); //	Solo se matrice
			jaxModule.£jaxsc.move(muModule.£mu_£pds_1.£pdsjz); //	c/o da Progr. a Video
			jaxModule.£jax_imp(); //Ind.Oper. di invio
			jaxModule.£jax_impo(); //Ind.Oper. Id. DIR
			// The matpro column descriptions are sent whole, so the rows wrimat writes later must
			// follow the same column order.
			jaxModule.£jaxswk.eval(matpro); //Dati del tracciato
			jaxModule.£jax_agri(); //Ind.Oper. scrittura d'insieme
			jaxModule.£jax_arig_i(); //Ind.Oper.inizi WORK
		}
		// Agent or currency change. stag must run before olcodi and olvalu are updated, because it
		// tests them for the HIVAL start value; srag compares the new currency against olvalu to
		// decide whether to decode it again.
		if (v5prov.pçcodi.ne(olcodi) || v5prov.pçvalu.ne(olvalu)) {
			stag();
			srag();
		}
		olcodi.movel(v5prov.pçcodi, true);
		olvalu.movel(v5prov.pçvalu, true);
		// Both structures are cleared so that no column from the previous line survives in fields
		// this line leaves unset, such as sçprre when u$dapr is not '2'.
		detail.clear();
		sxstri.clear();
		// When the record has an account holder, the first two columns show its code and decoded
		// name; otherwise they show the commission type and its table description.
		if (v5prov.pçcodf.ne("")) {
			detail.sçcodi.movel(v5prov.pçcodf, true);
			letcft();
			detail.sçraga.movel(descCodf, true);
		} else {
			detail.sçcodi.movel(v5prov.pçtpro, true);
			lettpr();
			detail.sçraga.movel(descTpro, true);
		}
		detail.sçnfat.movel(v5prov.pçnfat, true);
		// The invoice date goes to da8Module as *YYMD and is asked back as *DMY with a '/'
		// separator, then fills the 8-character date column.
		da8Module.£da8in.eval(v5prov.pçdfat);
		da8Module.£da8if.movel("*YYMD", true);
		da8Module.£da8of.movel("*DMY", true);
		da8Module.£da8a1.movel("CTE", true);
		da8Module.£da8sp.movel("/", true);
		da8Module.£da8();
		detail.sçdfat.movel(da8Module.£da8oa, true);
		// Indicator 51 marks a record whose pçfl08 is set. While it is on, every record amount
		// below is negated for display and subtracted from the totals instead of added.
		if (v5prov.pçfl08.ne(" ")) {
			qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.OFF);
		}
		// Same invoice as the previous line, in print mode: the invoice column shows the ditto
		// text of headings(13) instead of the amount. For example, a second commission line with
		// the same number and date matches ifat; a different invoice, or any line in matrix mode,
		// shows pçva01.
		if (!ifat.ne(new StringBuilder(String.valueOf(v5prov.pçnfat.s())).append(qRPJ.qEditc(v5prov.pçdfat, "X").s())
				.toString()) && !header.u$matx.ne("")) {
			detail.sçimft.eval(headings.get(13));
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
				amount122.eval(v5prov.pçva02);
			}
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
				amount122.eval(v5prov.pçva02.qMult(-1));
			}
			detail.sçimpn.eval(qRPJ.qEditc(amount122, "K"));
		} else {
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
				amount122.eval(v5prov.pçva01);
			}
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
				amount122.eval(v5prov.pçva01.qMult(-1));
			}
			detail.sçimft.eval(qRPJ.qEditc(amount122, "K"));
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
				amount122.eval(v5prov.pçva02);
			}
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
				amount122.eval(v5prov.pçva02.qMult(-1));
			}
			detail.sçimpn.eval(qRPJ.qEditc(amount122, "K"));
		}
		// pçfl11 'V' puts the txt(1) label in the rate column instead of the percentage edited
		// with code 2.
		if (v5prov.pçfl11.eq("V")) {
			detail.sçperp.movel(txt.get(1), true);
		} else {
			detail.sçperp.eval(qRPJ.qEditc(v5prov.pçperp, "2"));
		}
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
			amount122.eval(v5prov.pçva03);
		}
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
			amount122.eval(v5prov.pçva03.qMult(-1));
		}
		detail.sçprov.eval(qRPJ.qEditc(amount122, "K"));
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
			amount122.eval(v5prov.pçva06);
		}
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
			amount122.eval(v5prov.pçva06.qMult(-1));
		}
		detail.sçprgl.eval(qRPJ.qEditc(amount122, "K"));
		// liqu and anti are shown as passed, with no sign change from indicator 51.
		amount122.eval(liqu);
		detail.sçprdl.eval(qRPJ.qEditc(amount122, "K"));
		amount122.eval(anti);
		detail.sçpran.eval(qRPJ.qEditc(amount122, "K"));
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
			amount122.eval(v5prov.pçva04);
		}
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
			amount122.eval(v5prov.pçva04.qMult(-1));
		}
		// sxincl gets pçva04 and sxinct gets pçva04 plus pçva05, both with the record sign. For a
		// reversed record with va04 10 and va05 5, amount122 becomes -10 and then -15.
		sxstri.sxincl.eval(qRPJ.qEditc(amount122, "K"));
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
			amount122.eval(v5prov.pçva04);
		}
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
			amount122.eval(v5prov.pçva04.qMult(-1));
		}
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
			amount122.plus(v5prov.pçva05);
		}
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
			amount122.minus(v5prov.pçva05);
		}
		sxstri.sxinct.eval(qRPJ.qEditc(amount122, "K"));
		// Residual column only when u$dapr is '2': commission minus already paid minus being paid
		// plus advance, with the sign of va03 and va06 swapped for reversed records. For example,
		// va03 100, va06 30, liqu 50 and anti 10 give 30; reversed, it is 30 - 100 - 50 + 10 =
		// -110.
		if (header.u$dapr.eq("2")) {
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
				amount122.eval(v5prov.pçva03.qMinus(v5prov.pçva06).qMinus(liqu).qPlus(anti), true, true);
			}
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
				amount122.eval(v5prov.pçva06.qMinus(v5prov.pçva03).qMinus(liqu).qPlus(anti), true, true);
			}
			detail.sçprre.eval(qRPJ.qEditc(amount122, "K"));
		}
		// stpdet prints str198 in print mode; in matrix mode wrimat reads the detail fields
		// directly instead.
		str198.movel(detail, true);
		stpdet();
		// Notes print right after their detail line, so they stay on the same page block.
		if (header.u$note.ne("")) {
			stpnot();
		}
		// * Livello 2, livello 3	Per valuta
		foundIdx.eval(level2.l2val.qLookup(v5prov.pçvalu, 1, countL2));
		if (foundIdx.eq(0)) {
			countL2.eval(countL2.i() + 1);
			level2.l2val.get(countL2).eval(v5prov.pçvalu);
			foundIdx.eval(countL2);
		}
		// liqu and anti are always added, whatever indicator 51 says.
		level2.l2liqu.get(foundIdx).plus(liqu);
		level2.l2anti.get(foundIdx).plus(anti);
		if (!qRPJ.qIN.get(51).b()) {
			// pçva01 is added only when the invoice differs from the previous line, so an invoice
			// split over several commission lines counts its amount once; va02, va03 and va06
			// count on every line.
			if (ifat.ne(
					new StringBuilder(String.valueOf(v5prov.pçnfat.s())).append(qRPJ.qEditc(v5prov.pçdfat, "X").s())
							.toString())) {
				level2.l2va01.get(foundIdx).plus(v5prov.pçva01);
			}
			level2.l2va02.get(foundIdx).plus(v5prov.pçva02);
			level2.l2va03.get(foundIdx).plus(v5prov.pçva03);
			level2.l2va06.get(foundIdx).plus(v5prov.pçva06);
		} else {
			if (ifat.ne(
					new StringBuilder(String.valueOf(v5prov.pçnfat.s())).append(qRPJ.qEditc(v5prov.pçdfat, "X").s())
							.toString())) {
				level2.l2va01.get(foundIdx).minus(v5prov.pçva01);
			}
			level2.l2va02.get(foundIdx).minus(v5prov.pçva02);
			level2.l2va03.get(foundIdx).minus(v5prov.pçva03);
			level2.l2va06.get(foundIdx).minus(v5prov.pçva06);
		}
		// * Livello 3	x Valuta
		foundIdx.eval(level3.lrval.qLookup(v5prov.pçvalu, 1, countLr));
		if (foundIdx.eq(0)) {
			countLr.eval(countLr.i() + 1);
			level3.lrval.get(countLr).eval(v5prov.pçvalu);
			foundIdx.eval(countLr);
		}
		level3.lrliqu.get(foundIdx).plus(liqu);
		level3.lranti.get(foundIdx).plus(anti);
		if (!qRPJ.qIN.get(51).b()) {
			if (ifat.ne(
					new StringBuilder(String.valueOf(v5prov.pçnfat.s())).append(qRPJ.qEditc(v5prov.pçdfat, "X").s())
							.toString())) {
				level3.lrva01.get(foundIdx).plus(v5prov.pçva01);
				level3.lrva04.get(foundIdx).plus(v5prov.pçva04);
				level3.lrva05.get(foundIdx).plus(v5prov.pçva05);
			}
			level3.lrva02.get(foundIdx).plus(v5prov.pçva02);
			level3.lrva03.get(foundIdx).plus(v5prov.pçva03);
			level3.lrva06.get(foundIdx).plus(v5prov.pçva06);
		} else {
			if (ifat.ne(
					new StringBuilder(String.valueOf(v5prov.pçnfat.s())).append(qRPJ.qEditc(v5prov.pçdfat, "X").s())
							.toString())) {
				level3.lrva01.get(foundIdx).minus(v5prov.pçva01);
				level3.lrva04.get(foundIdx).minus(v5prov.pçva04);
				level3.lrva05.get(foundIdx).minus(v5prov.pçva05);
			}
			level3.lrva02.get(foundIdx).minus(v5prov.pçva02);
			level3.lrva03.get(foundIdx).minus(v5prov.pçva03);
			level3.lrva06.get(foundIdx).minus(v5prov.pçva06);
		}
		// ifat is updated only after both levels have compared against it; setting it earlier
		// would make every line look like a repeated invoice.
		ifat.eval(new StringBuilder(String.valueOf(v5prov.pçnfat.s())).append(qRPJ.qEditc(v5prov.pçdfat, "X").s())
				.toString());
		// Advances are looked up only for records with neither pçfl12 nor pçfl08 set.
		if (v5prov.pçfl12.eq("") && v5prov.pçfl08.eq("")) {
			sant();
		}
	}

	/**
	 * * Annotazioni
	 */
	public void stpnot() {
		// lettpr refreshes v5pDs so that t$v5pd belongs to the current commission type before it
		// becomes the note type.
		lettpr();
		ntFir.movel(" ");
		// The note type comes from the commission-type data, or from the common V58 value when
		// that is blank; the note key is 'PV' plus the record id in pçidoj.
		if (v5pDs.t$v5pd.ne(RPJProgramSupport.Specials.BLANKS)) {
			ntTco.movel(v5pDs.t$v5pd);
		} else {
			ntTco.movel(v58Ds.t$v58s, true);
		}
		ntCo1.movel("PV", true);
		ntCo2.movel(v5prov.pçidoj, true);
		ntCo3.movel(RPJProgramSupport.Specials.BLANKS, true);
		stepCount.eval(1);
		// B£AMC8 is called again and again with the same key, and each call returns one note line
		// in ntNot. A non-blank ntRtc ends the loop before that call's line is printed; every
		// other line prints indented by three spaces.
		while (qRPJ.qRunnable()) {
			£nstse();
			if (ntRtc.ne(RPJProgramSupport.Specials.BLANK)) {
				break;
			}
			str198.eval(new StringBuilder("   ").append(ntNot.s()).toString());
			stpdet();
			stepCount.plus(1);
		}
	}

	/**
	 * Decodes the commission type through table V5P and skips the lookup while pçtpro equals the
	 * cached oltpro. Indicator 35 on after the lookup clears v5pDs, off loads the element data;
	 * descTpro takes £ritds either way.
	 */
	public void lettpr() {
		// * SubProzedura lettura tabella di tipologia provvigione
		if (v5prov.pçtpro.ne(oltpro)) {
			oltpro.movel(v5prov.pçtpro, true);
			ritesModule.£ritst.movel("V5P", true);
			ritesModule.£ritel.movel(v5prov.pçtpro, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5pDs.clear();
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5pDs.movel(ritesModule.£ritli, true);
			}
			descTpro.movel(ritesModule.£ritds, true);
		}
	}

	/**
	 * Outputs the final per-currency totals from level3. In print mode it first closes the last
	 * agent group with stag; in matrix mode it instead ends the work rows and opens the variable
	 * list. Turning qINOA on makes the first total line start with the heading.
	 */
	public void stot() {
		xxagen.clear();
		x£agen.clear();
		if (header.u$matx.eq("")) {
			stag();
		} else {
			jaxModule.£jax_arig_f(); //Ind.Oper.fine WORK
			jaxModule.£jax_bvar_i(); //Apre BVARS
		}
		qPRT.qINOA.eval(RPJProgramSupport.Specials.ON);
		// Sorting is needed only with two or more currencies; sorta works on the countLr used
		// slots of lrval.
		if (countLr.gt(1)) {
			level3.lrval.qSubarr(1, countLr).sorta();
		}
		loopIdx.eval(1);
		// One line per currency. The txt(4) label plus the currency code replaces the whole detail
		// layout, and the amount columns then overwrite their own positions.
		while (qRPJ.qRunnable() && loopIdx.le(countLr)) {
			detail.eval(
					new StringBuilder(String.valueOf(txt.get(4).qTrim().s())).append(" ").append(level3.lrval.get(loopIdx).s()).toString());
			amount122.eval(level3.lrva01.get(loopIdx));
			detail.sçimft.eval(qRPJ.qEditc(amount122, "K"));
			amount122.eval(level3.lrva02.get(loopIdx));
			detail.sçimpn.eval(qRPJ.qEditc(amount122, "K"));
			amount122.eval(level3.lrva03.get(loopIdx));
			detail.sçprov.eval(qRPJ.qEditc(amount122, "K"));
			amount122.eval(level3.lrva06.get(loopIdx));
			detail.sçprgl.eval(qRPJ.qEditc(amount122, "K"));
			amount122.eval(level3.lrliqu.get(loopIdx));
			detail.sçprdl.eval(qRPJ.qEditc(amount122, "K"));
			amount122.eval(level3.lranti.get(loopIdx));
			detail.sçpran.eval(qRPJ.qEditc(amount122, "K"));
			if (header.u$dapr.eq("2")) {
				// Same residual formula as for detail lines, applied to the totals without any
				// sign reversal.
				amount122.eval(level3.lrva03.get(loopIdx).qMinus(level3.lrva06.get(loopIdx)).qMinus(level3.lrliqu.get(loopIdx)).qPlus(level3.lranti.get(loopIdx)), true, true);
				detail.sçprre.eval(qRPJ.qEditc(amount122, "K"));
			}
			str198.movel(detail, true);
			// In matrix mode each currency becomes a named variable instead of a printed line.
			if (header.u$matx.ne("")) {
				wrivar();
			} else {
				stpdet();
			}
			loopIdx.plus(1);
		}
		// NrVa carries the number of currencies, which matches the Va<n> variables written in the
		// loop. Turning xinin off makes the next DET open a new session and restart the level3
		// totals.
		if (header.u$matx.ne("")) {
			n2.eval(countLr);
			//* Scrive numero valute
			jaxModule.£jaxdsvar.£jaxvarnam.eval("NrVa"); //	La variabile contiene
			jaxModule.£jaxdsvar.£jaxvartip.eval("Sch"); //	Variabile numerica
			jaxModule.£jaxdsvar.£jaxvarval.eval(qRPJ.qEditc(n2, "X")); //	Valore
			jaxModule.£jax_bvar(); //Ind.Oper.scrive ind. BVARS
			jaxModule.£jax_bvar_f(); //Ind.Oper.fine BVARS
			wriset();
			jaxModule.£jax_snd(); //Ind.Oper. dialog AAA
			xinin.eval(RPJProgramSupport.Specials.OFF);
		}
	}

	/**
	 * Writes one variable per final-total currency, named Va followed by the loop index edited
	 * with code X. Its value chains tagged pairs, each tag suffixed with the same index: Val holds
	 * the currency, and ImFt, ImPn, ImPr, ImGl, ImDl and ImRe take the edited sçimft, sçimpn,
	 * sçprov, sçprgl, sçprdl and sçprre columns. It must therefore run after stot has filled
	 * detail for that index.
	 */
	public void wrivar() {
		n2.eval(loopIdx);
		//* Prepara lista variabili
		jaxModule.£jaxdsvar.£jaxvarnam.eval(new StringBuilder("Va").append(qRPJ.qEditc(n2, "X").s()).toString()); //	La variabile cont.
		jaxModule.£jaxdsvar.£jaxvartip.eval("Sch"); //	Variabile numerica
		jaxModule.£jaxdsvar.£jaxvarval.eval(
				new StringBuilder("Val").append(qRPJ.qEditc(n2, "X").s()).append("(").append(level3.lrval.get(loopIdx).qTrim().s()).append(") ").append(
						"ImFt").append((qRPJ.qEditc(n2, "X").s())).append("(").append(detail.sçimft.qTrim().s()).append(") ").append("ImPn").append(
								(qRPJ.qEditc(n2, "X").s())).append("(").append(detail.sçimpn.qTrim().s()).append(") ").append("ImPr").append(((qRPJ.qEditc(n2, "X").s())))
				.append("(").append(detail.sçprov.qTrim().s()).append(") ").append("ImGl").append((qRPJ.qEditc(n2, "X").s())).append("(").append(detail.sçprgl.qTrim().s())
				.append(") ").append("ImDl").append((qRPJ.qEditc(n2, "X").s())).append("(").append(detail.sçprdl.qTrim().s()).append(") ").append("ImRe").append(
						(qRPJ.qEditc(n2, "X").s())).append("(")
				.append(detail.sçprre.qTrim().s()).append(") ").toString()); //	Valore
		jaxModule.£jax_bvar(); //Ind.Oper.scrive ind. BVARS
	}

	/**
	 * * Scrittura set specifiche riga tabella
	 */
	public void wriset() {
	}

	/**
	 * * Recupera gli anticipi della fattura e li confronta con quanto liquidato.
	 */
	public void sant() {
		// xinan is reset on every call and set only while records are reread below, so the
		// deduction at the end can run only on a call whose invoice key changed.
		xinan.eval(RPJProgramSupport.Specials.OFF);
		// Rereads only when any of the seven key fields differs from the cached xx* values;
		// otherwise xxanti keeps whatever the last deduction left.
		if (v5prov.pçtipo.ne(xxtipo) || v5prov.pçcodf.ne(xxcodf) || v5prov.pçpara.ne(xxpara) || v5prov.pçdfat
				.ne(xxdfat) || v5prov.pçcodi.ne(xxcodi) || v5prov.pçnfat.ne(xxnfat) || v5prov.pçvalu.ne(xxvalu)) {
			xxanti.clear();
			ktipo.movel(v5prov.pçtipo, true);
			kpara.movel(v5prov.pçpara, true);
			kcodi.movel(v5prov.pçcodi, true);
			kvalu.movel(v5prov.pçvalu, true);
			kcodf.movel(v5prov.pçcodf, true);
			kdfat.movel(v5prov.pçdfat, true);
			knfat.movel(v5prov.pçnfat, true);
			// Positions at the first v5prov5 record with the seven-part key and reads every record
			// with that key into v5pro5; indicator 50 on means no more matches.
			v5prov5.setll(new QBufferedData[] { ktipo, kpara, kcodi, kvalu, kcodf, kdfat, knfat });
			readCount.eval(1);
			while (qRPJ.qRunnable()) {
				v5prov5.reade(new QBufferedData[] { ktipo, kpara, kcodi, kvalu, kcodf, kdfat, knfat }, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}
				// Records with pçfl12 '1' are skipped, and any record with '2' turns xinan on.
				// pçva06 is negated when pçfl08 is set, then subtracted from xxanti if pçfl12 is
				// blank and added otherwise. For example, one record with flag '2' and va06 80
				// gives xxanti 80.
				if (!v5pro5.pçfl12.eq("1")) {
					if (v5pro5.pçfl12.eq("2")) {
						xinan.eval(RPJProgramSupport.Specials.ON);
					}
					if (v5pro5.pçfl08.ne("")) {
						v5pro5.pçva06.mult(-1);
					}

					if (v5pro5.pçfl12.eq("")) {
						xxanti.minus(v5pro5.pçva06);
					} else {
						xxanti.plus(v5pro5.pçva06);
					}

				}
				readCount.plus(1);
			}
			// The key is cached even when nothing was found, so the same invoice is not reread on
			// its next line.
			xxtipo.movel(v5prov.pçtipo, true);
			xxpara.movel(v5prov.pçpara, true);
			xxcodi.movel(v5prov.pçcodi, true);
			xxvalu.movel(v5prov.pçvalu, true);
			xxcodf.movel(v5prov.pçcodf, true);
			xxdfat.movel(v5prov.pçdfat, true);
			xxnfat.movel(v5prov.pçnfat, true);
		}
		// Deducts at most liqu. With xxanti 80 and liqu 50 the line shows -50 and xxanti keeps 30;
		// with xxanti 30 and liqu 50 it shows -30 and xxanti becomes 0.
		if (xxanti.gt(0) && liqu.gt(0) && v5prov.pçfl08.eq("") && xinan.b()) {
			if (xxanti.gt(liqu)) {
				amount152.eval(liqu);
				xxanti.eval(xxanti.qMinus(liqu));
			} else {
				amount152.eval(xxanti);
				xxanti.clear();
			}
			// The advance line carries txt(2) in the rate column and the negated amount in the
			// being-paid column. The agent-level being-paid total for the currency drops by the
			// same amount, and the currency is appended if it is not there yet.
			detail.clear();
			sxstri.clear();
			detail.sçperp.movel(txt.get(2), true);
			amount122.eval(amount152.qMult(-1));
			detail.sçprdl.eval(qRPJ.qEditc(amount122, "K"));
			str198.movel(detail, true);
			stpdet();
			foundIdx.eval(level2.l2val.qLookup(v5prov.pçvalu, 1, countL2));
			if (foundIdx.eq(0)) {
				countL2.eval(countL2.i() + 1);
				level2.l2val.get(countL2).eval(v5prov.pçvalu);
				foundIdx.eval(countL2);
			}
			level2.l2liqu.get(foundIdx).minus(amount152);
		}
	}

	/**
	 * * Stampa Totali Agente
	 */
	public void stag() {
		// HIVAL in both saved fields means no group has been opened since £inizi, so there is
		// nothing to close.
		if (olcodi.eq(RPJProgramSupport.Specials.HIVAL) && olvalu.eq(RPJProgramSupport.Specials.HIVAL)) {
			return;
		}
		// The dash separator and the total lines below are printed only in print mode; matrix mode
		// builds the lines but outputs nothing here.
		if (header.u$matx.eq(" ")) {
			str198.movel(qRPJ.qAll("-"), true);
			stpdet();
		}
		// Sorting is needed only with two or more currencies; each line starts with the txt(3)
		// label plus the currency code.
		if (countL2.gt(1)) {
			level2.l2val.qSubarr(1, countL2).sorta();
		}
		loopIdx.eval(1);
		while (qRPJ.qRunnable() && loopIdx.le(countL2)) {
			detail.eval(
					new StringBuilder(String.valueOf(txt.get(3).qTrim().s())).append(" ").append(level2.l2val.get(loopIdx).s()).toString());
			amount122.eval(level2.l2va01.get(loopIdx));
			detail.sçimft.eval(qRPJ.qEditc(amount122, "K"));
			amount122.eval(level2.l2va02.get(loopIdx));
			detail.sçimpn.eval(qRPJ.qEditc(amount122, "K"));
			amount122.eval(level2.l2va03.get(loopIdx));
			detail.sçprov.eval(qRPJ.qEditc(amount122, "K"));
			amount122.eval(level2.l2va06.get(loopIdx));
			detail.sçprgl.eval(qRPJ.qEditc(amount122, "K"));
			amount122.eval(level2.l2liqu.get(loopIdx));
			detail.sçprdl.eval(qRPJ.qEditc(amount122, "K"));
			amount122.eval(level2.l2anti.get(loopIdx));
			detail.sçpran.eval(qRPJ.qEditc(amount122, "K"));
			// Residual column only when u$dapr is '2', using the same formula as detail lines.
			if (header.u$dapr.eq("2")) {
				amount122.eval(level2.l2va03.get(loopIdx).qMinus(level2.l2va06.get(loopIdx)).qMinus(level2.l2liqu.get(loopIdx)).qPlus(level2.l2anti.get(loopIdx)), true, true);
				detail.sçprre.eval(qRPJ.qEditc(amount122, "K"));
			}
			str198.movel(detail, true);
			if (header.u$matx.eq(" ")) {
				stpdet();
			}
			loopIdx.plus(1);
		}
		// Resets the agent-level totals and ifat so that the next group's first invoice counts its
		// pçva01 again; level3 is left untouched.
		countL2.clear();
		level2.l2liqu.eval(0);
		level2.l2anti.eval(0);
		level2.l2va01.clear();
		level2.l2va02.clear();
		level2.l2va03.clear();
		level2.l2va06.clear();
		ifat.clear();
	}

	/**
	 * Decodes the currency through table VAL only when it changes, using ££b£2d for a blank
	 * currency. It must run before sdet updates olvalu, because it compares against the old value.
	 */
	public void srag() {
		if (v5prov.pçvalu.ne(olvalu)) {
			// * Decodifica valuta
			ritesModule.£ritst.movel("VAL", true);
			if (v5prov.pçvalu.eq(RPJProgramSupport.Specials.BLANKS)) {
				ritesModule.£ritel.movel(bModule.b£2$ds.££b£2d, true);
			} else {
				ritesModule.£ritel.movel(v5prov.pçvalu, true);
			}
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				valDs.clear();
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				valDs.movel(ritesModule.£ritli);
			}
			// A blank t$vale is filled with the code that was looked up.
			if (valDs.t$vale.eq(RPJProgramSupport.Specials.BLANKS)) {
				valDs.t$vale.movel(ritesModule.£ritel);
			}
			desval.movel(ritesModule.£ritds);
		}
		// The heading takes the caller's agent code and name; in print mode TESTA is printed right
		// away to open the group.
		xxagen.movel(agen, true);
		x£agen.movel(agenDesc, true);
		if (header.u$matx.eq(" ")) {
			qRPJ.qExcept("TESTA"); //	Intestazione
		}
	}

	/**
	 * Single output point for lines. In print mode it prints the TESTA heading first when qINOA is
	 * on, clears the flag, then prints STDETT; in matrix mode it writes a row through wrimat
	 * instead of using str198.
	 */
	public void stpdet() {
		if (header.u$matx.eq(" ")) {
			if (qPRT.qINOA.eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qExcept("TESTA"); //	Intestazione
			}
			//* RESET TOF
			if (qPRT.qINOA.eq(RPJProgramSupport.Specials.ON)) {
				qPRT.qINOA.eval(RPJProgramSupport.Specials.OFF);
			}
			qRPJ.qExcept("STDETT"); //	Stampa dettaglio
		} else {
			wrimat();
		}

	}

	/**
	 * * Decodifica intestatario
	 */
	public void letcft() {
		// Decodes holder type 'CN' with pçtcdf as parameter and pçcodf as code, and reuses
		// descCodf while both match the cached pair. Indicator 35 on leaves descCodf blank.
		if (v5prov.pçtcdf.ne(oltcdf) || v5prov.pçcodf.ne(olcodf)) {
			decModule.£dectp.movel("CN", true);
			decModule.£decpa.movel(v5prov.pçtcdf, true);
			decModule.£deccd.movel(v5prov.pçcodf, true);
			decModule.£dec();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				descCodf.movel(decModule.£decde, true);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				descCodf.clear();
			}
			oltcdf.movel(v5prov.pçtcdf, true);
			olcodf.movel(v5prov.pçcodf, true);
		}
	}

	/**
	 * Calls B£AMC8 with the thirteen nt* fields in declaration order; stpnot reads ntNot and ntRtc
	 * after each call.
	 */
	public void £nstse() {
		// Riferimento ai parametri della chiamata
		if (qRPJ.qBox("A").eq("B")) {
			ntFir.movel(ntFir);
			ntTco.movel(ntTco);
			ntCo1.movel(ntCo1);
			ntCo2.movel(ntCo2);
			ntCo3.movel(ntCo3);
			ntIin.movel(ntIin);
			ntIif.movel(ntIif);
			ntNot.movel(ntNot);
			ntFlg.movel(ntFlg);
			ntInt.movel(ntFlg);
			ntDin.movel(ntFlg);
			ntRtc.movel(ntRtc);
			ntAua.movel(ntAua);
		}
		// * Richiede la Nota alla procedura
		// * incaricata del ritorno
		qRPJ.qCall("B£AMC8", new QData[] { ntFir, ntTco, ntCo1, ntCo2, ntCo3, ntIin, ntIif, ntNot, ntFlg, ntInt, ntDin, ntRtc, ntAua });
	}

	/**
	 * Sottoprocedura di ATTESA
	 */
	public void £wait() {
		// Passes waits to B£WAIT as its only parameter.
		qRPJ.qCall("B£WAIT", new QData[] { waits });
	}

	/**
	 * Prepares a run. It translates texts when ££b£2i is set, extracts the KOU labels, clears both
	 * total levels, builds the heading line tes198 and the dash line s££198, and picks the title.
	 * It also sets olcodi and olvalu to HIVAL so the first stag prints nothing, and loads common
	 * data from table V58, element '*'.
	 */
	public void £inizi() {
		// * Prerequisiti
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		kou_sr();
		level2.l2liqu.eval(0);
		level2.l2anti.eval(0);
		level2.l2va01.clear();
		level2.l2va02.clear();
		level2.l2va03.clear();
		level2.l2va06.clear();
		level3.lrliqu.eval(0);
		level3.lranti.eval(0);
		level3.lrva01.clear();
		level3.lrva04.clear();
		level3.lrva05.clear();
		level3.lrva02.clear();
		level3.lrva03.clear();
		level3.lrva06.clear();
		ifat.clear();
		detail.clear();
		sxstri.clear();
		detail.sçcodi.movel(headings.get(1), true);
		detail.sçraga.movel(headings.get(2), true);
		detail.sçnfat.movel(headings.get(3), true);
		detail.sçdfat.movel(headings.get(4), true);
		detail.sçimft.movel(headings.get(5), true);
		detail.sçimpn.movel(headings.get(6), true);
		detail.sçperp.movel(headings.get(7), true);
		detail.sçprov.movel(headings.get(8), true);
		detail.sçprgl.movel(headings.get(9), true);
		detail.sçprdl.movel(headings.get(10), true);
		detail.sçpran.movel(headings.get(11), true);
		// The residual heading appears only when u$dapr is '2', matching the column that sdet,
		// stag and stot fill.
		if (header.u$dapr.eq("2")) {
			detail.sçprre.movel(headings.get(12), true);
		}
		tes198.movel(detail, true);
		s££198.movel(qRPJ.qAll("-"), true);
		str198.clear();
		// u$elab '2' takes txt(5) and '1' takes txt(6); any other value leaves s$inte as it was.
		if (header.u$elab.eq("2")) {
			s$inte.movel(txt.get(5), true);
		}

		else
			if (header.u$elab.eq("1")) {
				s$inte.movel(txt.get(6), true);
			}

		olvalu.movel(RPJProgramSupport.Specials.HIVAL, true);
		olcodi.movel(RPJProgramSupport.Specials.HIVAL, true);
		// * Dati comuni
		ritesModule.£ritst.movel("V58", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v58Ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v58Ds.movel(ritesModule.£ritli, true);
		}
	}

	/**
	 * * Traduzioni
	 */
	public void £iniztr() {
		// * Titoli (x sost. numero oggetto)
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// Each of the four blocks fills the shared £a£bdsi request and passes one array in £a£bio
		// with its element count from qElem. It then calls £a£b and copies the result back over
		// the array. Every request field is set again because the same request serves all four
		// calls.
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		// * Intestazioni
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		// Same request as for txt, with d1 'INT', applied to the column headings.
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(headings);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(headings));
		aModule.£a£b();
		headings.eval(aModule.£a£bio);
		// * Etichette
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// The labels and matpro requests also change dt, here together with d1 'KOU'.
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S05,96");
		aModule.£a£bdsi.£a£bi_d1.eval("KOU");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(labels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(labels));
		aModule.£a£b();
		labels.eval(aModule.£a£bio);
		// * Tracciati
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		// matpro is translated too, so the column descriptions sent to jaxModule follow the same
		// setting as the printed texts.
		aModule.£a£bdsi.£a£bi_d1.eval("MATPRO");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(matpro);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(matpro));
		aModule.£a£b();
		matpro.eval(aModule.£a£bio);
	}

	/**
	 * * Scrivi Tracciato matrice
	 */
	public void wrimat() {
		// Builds one pipe-separated row of 25 values, one per matpro entry and in the same order.
		// lettpr runs first so descTpro matches the record. The date is edited with code X,
		// matching the D8*YYMD entry, and the last value joins agent code and name with a space.
		a8.movel(detail.sçdfat, true);
		a12.clear();
		a12.eval(v5prov.pçtfat);
		lettpr();
		jaxModule.£jaxdsgen.£jaxcp.eval(new StringBuilder(String.valueOf(bModule.b£2$ds.££b£2a.qTrim().s())).append("|").append(qRPJ.qBox("000201").qTrim().s()).append("|").append(
				v5prov.pçidoj.qTrim().s()).append("|").append(agen.qTrim().s()).append("|").append(agenDesc.qTrim().s()).append("|").append(
						v5prov.pçvalu.qTrim().s()).append("|").append(detail.sçimft.qTrim().s()).append("|").append(detail.sçimpn.qTrim().s()).append("|").append(
								detail.sçperp.qTrim().s()).append("|").append(detail.sçprov.qTrim().s()).append("|").append(detail.sçprgl.qTrim().s()).append("|").append(
										detail.sçprdl.qTrim().s()).append("|").append(detail.sçpran
												.qTrim().s()).append("|")
				.append(detail.sçprre.qTrim().s()).append("|").append(v5prov.pçtpro.qTrim().s()).append("|").append(descTpro.qTrim().s()).append("|")
				.append(v5prov.pçtfat.qTrim().s()).append("|").append(a12.qTrim().s()).append("|").append(detail.sçnfat.qTrim().s()).append("|").append(
						qRPJ.qEditc(v5prov.pçdfat, "X").qTrim().s()).append("|")
				.append(v5prov.pçtcdf.qTrim().s()).append("|").append(detail.sçcodi.qTrim().s()).append("|").append(descCodf.qTrim().s()).append("|")
				.append(v5prov.pçfl01.qTrim().s()).append("|").append(agen.qTrim().s()).append(" ").append(agenDesc.qTrim().s()).toString());
		jaxModule.£jax_arig(); //Ind.Oper. scrittura WORK
	}

	public void £jax_log() {
	}

	/**
	 * * Estrae le scritte KOU dalla quinta posizione
	 */
	public void kou_sr() {
		// qSubst(5) drops the three-digit prefix and its space: '001 Pag.' gives 'Pag.', which
		// fills the 4-character kou_001, and '002 Agente' gives 'Agente' for kou_002.
		kou_001.eval(labels.get(1).qSubst(5));
		kou_002.eval(labels.get(2).qSubst(5));
		kou_003.eval(labels.get(3).qSubst(5));
	}

}
