package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RITE0F;
import com.telbetix.erp.file.dbf.C5.gen.C5RITE1L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO2L;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO3L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.prtf.XX.gen.PRT132A;
import com.telbetix.erp.file.prtf.XX.gen.PRT1982;
import com.telbetix.erp.file.prtf.XX.gen.PRT198S;
import com.telbetix.erp.file.prtf.XX.gen.PRT198_01;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G07;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5R;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5R0")
public class V5V5R0 extends RPJProgram {

	private static final long serialVersionUID = 1L;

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
	private ua3Aua3B £A£b;

	@Inject
	private ua3TNU £Tnu;

	@Inject
	private ua3Cua3E £C£e;

	@Inject
	private ua3Cua36 £C£6;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3BRI £Bri;

	@Inject
	private ua3BR £Br;

	@Inject
	private ua3V5R £V5r;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3G00 £G00;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3G07 £G07;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3FEM £Fem;

	@Inject
	private ua3G54 £G54;

	@Inject
	private ua3G51 £G51;
	
	@Inject
	private ua3DA8 £Da8;

	protected transient QKSDataSet<D5COSO3L> d5coso3;

	protected transient QKSDataSet<D5COSO2L> d5cosor;

	/**
	 * Fields read through this view land in the W5-prefixed copy c5rit1, keeping c5rite free for
	 * the record being built.
	 */
	@FileDef(prefix = "W5:2")
	protected transient QKSDataSet<C5RITE1L> c5rite1;

	protected transient QKSDataSet<C5TREG0L> c5tregr;

	/**
	 * The printer files are opened by the program itself (userOpen), so the overrides in cmd must
	 * run before the matching open or the tag is not applied.
	 */
	@FileDef(userOpen = true)
	protected QPrint<PRT198S> prt198s;

	@FileDef(userOpen = true)
	protected QPrint<PRT1982> prt1982;

	@FileDef(userOpen = true)
	protected QPrint<PRT198_01> prt198_01;

	@FileDef(userOpen = true)
	protected QPrint<PRT132A> prt132a;

	/**
	 * Four decimals packed back to back: 6-digit values use 6 bytes and 13-digit ones 13 bytes, so
	 * the 100-byte host leaves the tail unused.
	 */
	public static class V6T$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 1)
		public QDecimal t$v6ta;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 7)
		public QDecimal t$v6tb;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 13)
		public QDecimal t$v6tc;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 26)
		public QDecimal t$v6td;
	}

	/**
	 * Rate and amount pairs: each 5,2 percentage is followed by its 13,2 amount, positions 1, 6,
	 * 19, 24, 37, 42.
	 */
	public static class V6U$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 1)
		public QDecimal t$v6ua;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 6)
		public QDecimal t$v6ub;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 19)
		public QDecimal t$v6uc;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 24)
		public QDecimal t$v6ud;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 37)
		public QDecimal t$v6ue;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 42)
		public QDecimal t$v6uf;
	}

	/**
	 * Five 5,2 percentages at 5-byte steps, occupying bytes 1 to 25.
	 */
	public static class C5T$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 1)
		public QDecimal t$c5ta;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 6)
		public QDecimal t$c5tb;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 11)
		public QDecimal t$c5tc;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 16)
		public QDecimal t$c5td;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 21)
		public QDecimal t$c5te;
	}

	public static class uc7uc7DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 8)
		public QCharacter ççdata;
		@DataDef(length = 6)
		public QCharacter ççperi;
		@DataDef(length = 4)
		public QCharacter ççeser;
		@DataDef(length = 6)
		public QCharacter ççitri;
		@DataDef(precision = 2)
		public QDecimal $$mese;
	}

	public static class XV5RDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class DSDATA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 4)
		@Overlay(position = 1)
		public QDecimal xxanno;
		/**
		 * xxperi overlaps xxanno and xxmese: a period field is year and month read as one
		 * six-digit number, so writing either view changes the other.
		 */
		@DataDef(precision = 6)
		@Overlay(position = 1)
		public QDecimal xxperi;
		/**
		 * xxmese starts at byte 5 inside the 8-byte date, so for a value laid out as 20240315 it
		 * holds 03; xxanno covers bytes 1-4 and xxperi bytes 1-6 (202403).
		 */
		@DataDef(precision = 2)
		@Overlay(position = 5)
		public QDecimal xxmese;
		/**
		 * xxgior takes the last two bytes, so the three views together split a YYYYMMDD value
		 * without any conversion code.
		 */
		@DataDef(precision = 2)
		@Overlay(position = 7)
		public QDecimal xxgior;
	}

	// Overlay on the local data area
	public static class UpdateDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter u$elab;
		@DataDef(precision = 8)
		@Overlay(position = 17)
		public QDecimal ufdela;
		/**
		 * u£mesa is two digits, so month values range 0-99 and a three-digit value would not fit.
		 */
		@DataDef(precision = 2)
		@Overlay(position = 21)
		public QDecimal u£mesa;
	}

	/**
	 * The padded values keep the full 10-character width, matching the fixed length of the field.
	 */
	@DataDef(length = 10, value = "V5V5R0    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	@DataDef(initialized = true)
	private D5COSO0F d5coso;
	/**
	 * These packed fields are fixed views into the d5coso record at byte offsets; moving an offset
	 * reads the wrong bytes of the record, so positions must stay in step with the D5COSO0F
	 * layout.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 99)
	private QDecimal dçprov;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 110)
	private QDecimal dçimri;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 121)
	private QDecimal dçrita;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 132)
	private QDecimal dçanti;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 143)
	private QDecimal dçpron;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 154)
	private QDecimal dçproa;
	/**
	 * The jump from 154 to 198 is a gap in the record layout, not a size change: each packed 21,6
	 * field takes 11 bytes (21 digits plus sign, two per byte), so 99, 110, 121 and so on advance
	 * by 11.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 198)
	private QDecimal dçpant;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 209)
	private QDecimal dçpfix;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 220)
	private QDecimal dçpmin;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 341)
	private QDecimal dçenaz;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 352)
	private QDecimal dçenag;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 363)
	private QDecimal dçanaz;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 374)
	private QDecimal dçiena;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 396)
	private QDecimal dçecon;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 539)
	private QDecimal dçfirr;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 572)
	private QDecimal dçifir;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 616)
	private QDecimal dçfcon;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 759)
	private QDecimal dçisc;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 792)
	private QDecimal dçiisc;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 836)
	private QDecimal dçicon;
	/**
	 * Positions 1111 to 1166 again step by 11 bytes; a new field here must start at a
	 * multiple-of-11 distance or it will straddle two existing values.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1111)
	private QDecimal dçannu;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1122)
	private QDecimal dçfatc;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1133)
	private QDecimal dçcdef;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1144)
	private QDecimal dçcont;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1155)
	private QDecimal dçrant;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1166)
	private QDecimal dçtipe;
	@DataDef(initialized = true)
	private C5RITE0F c5rite;
	/**
	 * The W5:2 prefix maps the record's fields under renamed names, so this second image of the
	 * C5RITE0F layout does not share variables with c5rite; it lines up with the prefix on
	 * c5rite1.
	 */
	@DataDef(prefix = "W5:2", initialized = true)
	private C5RITE0F c5rit1;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	/**
	 * Entries starting with a dot are sub-functions listed under the preceding top-level entry;
	 * the first ten characters hold the code and the rest the description, within an 80-character
	 * slot.
	 */
	@DataDef(dimension = 200, length = 80, values = {
			"PLA        Piano Provvigioni/Contributi",
			".INZ        Inizializzazione Totale",
			".INZA       Inizializzazione Agente",
			".AGG        Aggiornamento",
			".FIN        Finalizzazione Totale",
			".TOT        Stampa totali",
			".FINA       Finalizzazione Agente",
			"VER        Verifica",
			".ENA        Enasarco (C5RITE0F)" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;
	/**
	 * Report texts are fetched by position; inserting an entry shifts every later index, so new
	 * texts go at the end.
	 */
	@DataDef(dimension = 50, length = 80, values = {
			"* CALCOLO ENASARCO *",
			"dal",
			"al",
			"% Ditta",
			"% Agente",
			"Minimale",
			"Massimale",
			"Raggiunto importo massimale",
			"Importo provvigioni imponibili assente",
			"Massimale raggiunto, gli importi vengono ricalcolati in proporzione",
			"Da contabilizzare",
			"Contabilizzato",
			"Quota minimale",
			"Superata quota minimale",
			"non raggiunta, viene richiesto anticipo",
			"viene richiesto rimborso anticipo",
			"Quota minimale",
			"raggiunta",
			"Scaglione",
			"Limite",
			"mesi",
			"Incremento",
			"Anni",
			"Fino a",
			"* CALCOLO FIRR *",
			"% Fissa",
			"* CALCOLO ISC *" })
	private QArray<QCharacter> txt;
	/**
	 * Column headings are also fetched by position; the empty sixth entry keeps the later headings
	 * at their places.
	 */
	@DataDef(dimension = 50, length = 80, values = {
			"Periodo",
			"Age",
			"Descrizione",
			"Val",
			"Documento",
			"",
			"Provvigioni",
			"Imponibile",
			"Ritenute",
			"Anticipi",
			"Enas.Azienda",
			"Enas.Agente",
			"Enas.Ant.Az.",
			"Imponib.Ena.",
			"Accant.FIRR",
			"Accant. ISC",
			"A",
			"P",
			"Ente",
			"Totali" })
	private QArray<QCharacter> int_;
	@DataDef(dimension = 50, length = 80, values = {
			"Me",
			"       Imponibile",
			"          Azienda",
			"           Agente",
			"         Anticipo",
			"      Progressivo",
			"Stato",
			"Registraz.",
			"N°Fattura",
			"Dt.Ft." })
	private QArray<QCharacter> ine;
	@DataDef(dimension = 50, length = 80, values = {
			"Me",
			"      Imponibile",
			"     Progressivo",
			"  Accantonamento",
			"   % 1",
			"        Limite 1",
			"         Quota 1",
			"   % 2",
			"        Limite 2",
			"         Quota 2",
			"   % 3",
			"         Quota 3",
			"          Totale" })
	private QArray<QCharacter> inf;
	@DataDef(dimension = 50, length = 80, values = {
			"Me",
			"       Imponibile",
			"      Progressivo",
			"      Quota Fissa",
			" Da 1° Incremento",
			" Da 2° Incremento",
			"   Accantonamento" })
	private QArray<QCharacter> ini;
	/**
	 * Each override sends one report to its own printer file with a user-data tag; the
	 * OVRSCOPE(*CALLLVL) limits the override to this call level so it does not leak to callers.
	 */
	@DataDef(dimension = 50, length = 80, values = {
			"OVRPRTF FILE(PRT198S) USRDTA(PIANO) OVRSCOPE(*CALLLVL)",
			"OVRPRTF FILE(PRT1982) USRDTA(ENASARCO) OVRSCOPE(*CALLLVL)",
			"OVRPRTF FILE(PRT198_01) USRDTA(FIRR) OVRSCOPE(*CALLLVL)",
			"OVRPRTF FILE(PRT132A) USRDTA(ISC) OVRSCOPE(*CALLLVL)" })
	private QArray<QCharacter> cmd;
	/**
	 * Three percentages and three amounts used in parallel; index n of ççfrp goes with index n of
	 * ççfri.
	 */
	@DataDef(dimension = 3, precision = 5, scale = 2, packed = true)
	private QArray<QDecimal> ççfrp;
	@DataDef(dimension = 3, precision = 13, scale = 2, packed = true)
	private QArray<QDecimal> ççfri;
	/**
	 * Four-slot accumulators for agent, company and advance Enasarco values; all three share the
	 * same dimension and must be indexed together.
	 */
	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> trenag;
	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> trenaz;
	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> tranaz;
	@DataDef(precision = 6, scale = 3)
	private QDecimal txv6ta;
	@DataDef(precision = 6, scale = 3)
	private QDecimal txv6tb;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6tc;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6td;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6ua;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6ub;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6uc;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6ud;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6ue;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6uf;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6va;
	@DataDef(precision = 2)
	private QDecimal txv6vb;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6vc;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6vd;
	@DataDef(precision = 2)
	private QDecimal txv6ve;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6vf;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6vg;
	private QIndicator xinme;
	private QIndicator xinma;
	@DataDef(length = 100)
	private V58$DS v58$ds;
	@DataDef(length = 100)
	private V6T$DS v6t$ds;
	@DataDef(length = 100)
	private V6U$DS v6u$ds;
	@DataDef(length = 100)
	private V6V$DS v6v$ds;
	@DataDef(length = 100)
	private C5T$DS c5t$ds;
	@DataDef(length = 100)
	private VAL$DS val$ds;
	@DataDef(length = 100)
	private V51$DS v51$ds;
	private uc7uc7DS ççds;
	/**
	 * The 512-byte buffer is declared with no named fields; its content is reached only as a
	 * whole.
	 */
	@DataDef(length = 512)
	private XV5RDS xv5rds;
	private Suc7STRI sçstri;
	private Euc7STRI eçstri;
	private Fuc7STRI fçstri;
	private Iuc7STRI içstri;
	@DataDef(length = 8)
	private DSDATA dsdata;
	@DataDef(length = 100)
	private AGE$DS age$ds;
	@Overlay(name = "£udlda")
	private UpdateDS updateData;
	/**
	 * Holds the name of the next step to branch to, so its 10-character width limits label names.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;
	@DataDef(length = 10)
	private QCharacter £v5rfu;
	@DataDef(length = 10)
	private QCharacter £v5rme;
	@DataDef(length = 3)
	private QCharacter £v5rtp;
	@DataDef(length = 2)
	private QCharacter £v5rti;
	@DataDef(length = 10)
	private QCharacter £v5rpa;
	@DataDef(length = 15)
	private QCharacter £v5rco;
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal £v5rto;
	@DataDef(length = 7)
	private QCharacter £v5rms;
	@DataDef(length = 10)
	private QCharacter £v5rfi;
	@DataDef(length = 2)
	private QCharacter £v5rcm;
	@DataDef(length = 1)
	private QCharacter £v5r35;
	@DataDef(length = 1)
	private QCharacter £v5r36;
	@DataDef(length = 3)
	private QCharacter kctprc;
	@DataDef(length = 15)
	private QCharacter kccd01;
	@DataDef(length = 15)
	private QCharacter kccd02;
	@DataDef(length = 1)
	private QCharacter xb£2da;
	@DataDef(length = 1)
	private QCharacter xb£2ta;
	@DataDef(length = 1)
	private QCharacter xb£2ti;
	@DataDef(length = 200)
	private QCharacter aaa200;
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal nnn155;
	@DataDef(length = 198)
	private QCharacter s££198;
	@DataDef(length = 132)
	private QCharacter s££132;
	@DataDef(length = 198)
	private QCharacter int198;
	@DataDef(length = 198)
	private QCharacter ine1;
	@DataDef(length = 60)
	private QCharacter a60;
	@DataDef(length = 198)
	private QCharacter ine2;
	@DataDef(length = 132)
	private QCharacter inf1;
	@DataDef(length = 198)
	private QCharacter inf2;
	@DataDef(length = 132)
	private QCharacter ini1;
	@DataDef(length = 132)
	private QCharacter ini2;
	@DataDef(length = 198)
	private QCharacter str198;
	@DataDef(length = 132)
	private QCharacter str132;
	@DataDef(length = 12)
	private QCharacter ktpor;
	@DataDef(length = 15)
	private QCharacter kcdor;
	@DataDef(length = 4)
	private QCharacter ççvalu;
	@DataDef(length = 2)
	private QCharacter aaa002;
	@DataDef(precision = 5, packed = true)
	private QDecimal $$tipe;
	@DataDef(precision = 11, packed = true)
	private QDecimal muAmount1;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$prov;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$pron;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$proa;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$iena;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$ifir;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$iisc;
	/**
	 * Kept at 21,6 like the record fields so advances are not rounded before being stored back.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$anti;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$fatc;
	/**
	 * A single packed digit, so only values 0 to 9 fit.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal $$rant;
	@DataDef(precision = 11, packed = true)
	private QDecimal muAmount2;
	@DataDef(precision = 11, packed = true)
	private QDecimal muAmount3;
	@DataDef(length = 3)
	private QCharacter $$agen;
	@DataDef(length = 35)
	private QCharacter ££agen;
	@DataDef(precision = 11, packed = true)
	private QDecimal muAmount4;
	@DataDef(precision = 11, packed = true)
	private QDecimal muAmount5;

}
