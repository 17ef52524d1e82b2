/*
 * Builds report lists, result grids and XML fragments for a sales-statistics query. The caller
 * passes a method code and a parameter string in £Uib.£uibds. The _main method sets the SQL
 * options, then imp0 reads the parameters. It picks a dimension setup from sdim, a measure set
 * from smis, an action from sazi, a scheme and its periods, and it loads the SQL filter. A
 * dispatch on £uibme then calls one list builder. The builders turn these tables into SQL through
 * pre_sql, pre_fld, pre_flt and pre_gru, run it on cursor c1 via opn_sql, and emit rows through
 * £Jax. All methods share instance fields, including the loop index $a, so the order of calls
 * matters: imp0 and pre_key must fill the sdim* and smis* arrays before any SQL is built, and fin0
 * always closes with the popup.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.Bua3.gen.ua3IQR;
import com.telbetix.erp.module.Bua3.gen.ua3IR1;
import com.telbetix.erp.module.Bua3.gen.ua3IVD;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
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

@Program(name = "V5SER_14")
public class V5SER_14 extends RPJProgram {
	/**
	 * Row buffer for ese_rot: its single 35-character column receives each value of the one-column
	 * SELECT DISTINCT on the break field.
	 */
	static public class DSROT extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 35)
		public QCharacter rot001;
	}

	/**
	 * Row buffer for frfxdat, filled by position from its SELECT. The six code columns hold the
	 * first six dimension fields, or ' ' where a slot is empty. rfxv01 and rfxv02 then receive
	 * SUM(D6QT01) and SUM(D6IMNE) in that order.
	 */
	static public class DSRFX extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 35)
		public QCharacter rfxc01;
		@DataDef(length = 35)
		public QCharacter rfxc02;
		@DataDef(length = 35)
		public QCharacter rfxc03;
		@DataDef(length = 35)
		public QCharacter rfxc04;
		@DataDef(length = 35)
		public QCharacter rfxc05;
		@DataDef(length = 35)
		public QCharacter rfxc06;
		@DataDef(precision = 20, scale = 6)
		public QDecimal rfxv01;
		@DataDef(precision = 20, scale = 6)
		public QDecimal rfxv02;
	}

	/**
	 * Row buffer for flisrie. pre_fld always emits one column for each of the eight sdimc slots,
	 * with ' ' for empty ones. It then pads the measures with zero columns up to eight values, so
	 * every fetch fills these 8 codes and 8 decimals.
	 */
	public static class DSRIE extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 35)
		public QCharacter cod001;
		@DataDef(length = 35)
		public QCharacter cod002;
		@DataDef(length = 35)
		public QCharacter cod003;
		@DataDef(length = 35)
		public QCharacter cod004;
		@DataDef(length = 35)
		public QCharacter cod005;
		@DataDef(length = 35)
		public QCharacter cod006;
		@DataDef(length = 35)
		public QCharacter cod007;
		@DataDef(length = 35)
		public QCharacter cod008;
		@DataDef(precision = 21, scale = 6)
		public QDecimal qta001;
		@DataDef(precision = 21, scale = 6)
		public QDecimal qta002;
		@DataDef(precision = 21, scale = 6)
		public QDecimal qta003;
		@DataDef(precision = 21, scale = 6)
		public QDecimal qta004;
		@DataDef(precision = 21, scale = 6)
		public QDecimal qta005;
		@DataDef(precision = 21, scale = 6)
		public QDecimal qta006;
		@DataDef(precision = 21, scale = 6)
		public QDecimal qta007;
		@DataDef(precision = 21, scale = 6)
		public QDecimal qta008;
	}

	/**
	 * Receives the field list of V5STAT0F from the B£EQRY_TC call in car_ini: up to 1000 entries
	 * of 600 characters. The overlays lay named subfields over each entry. pre_key, dec_flt and
	 * fdbg001 scan fldname until the first blank name, which marks the end of the list.
	 */
	public static class ua3MU_ua3Bua3EQRY_TC_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 1000, length = 600)
		public QArray<QCharacter> ssfld;
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "ssfld", position = 1)
		public QArray<QCharacter> appname;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> cfilname;
		@DataDef(dimension = 1000, length = 10)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> filname;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> cfldname;
		@DataDef(dimension = 1000, length = 10)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldname;
		@DataDef(dimension = 1000, length = 30)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> flddesc;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> cobjtype;
		/**
		 * The first two characters of objtype are used as a decode type and the next ten as its
		 * parameter, both in dec_flt and, through sdimt, in ese_dec.
		 */
		@DataDef(dimension = 1000, length = 30)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> objtype;
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "objtype", position = 1)
		public QArray<QCharacter> objtp;
		@DataDef(dimension = 1000, length = 40)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> objdesc;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> csegnala;
		@DataDef(dimension = 1000, length = 8)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> segnala;
		@DataDef(dimension = 1000, precision = 7)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> pdina01;
		@DataDef(dimension = 1000, precision = 7)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> pdina02;
		@DataDef(dimension = 1000, precision = 7)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> pdina03;
		@DataDef(dimension = 1000, length = 30)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldprop;
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "fldprop", position = 1)
		public QArray<QCharacter> fldpkey;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "fldprop")
		public QArray<QCharacter> fldpobb;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "fldprop")
		public QArray<QCharacter> fldpchk;
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "fldprop")
		public QArray<QCharacter> fldpaut;
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "fldprop")
		public QArray<QCharacter> fldpcte;
		@DataDef(dimension = 1000, length = 3)
		@Overlay(name = "fldprop")
		public QArray<QCharacter> fldepar;
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldeaut;
		@DataDef(dimension = 1000, length = 5)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldlung;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldndec;
		@DataDef(dimension = 1000, precision = 3)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> fldnseq;
		@DataDef(dimension = 1000, precision = 5)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> fldbini;
		@DataDef(dimension = 1000, precision = 5)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> fldbfin;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldtdtc;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldtipc;
		@DataDef(dimension = 1000, length = 15)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldssez;
		@DataDef(dimension = 1000, length = 35)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> flddsez;
		@DataDef(dimension = 1000, length = 256)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldsqls;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldvary;
	}

	/**
	 * Jump labels used by _main. G8MAIN sits before fin0, so a jump there skips the list but still
	 * emits the popup. G9MAIN sits after fin0 and skips it too.
	 */
	public enum TAG {
		G9MAIN, G8MAIN
	}


	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private RPJDisplaySupport qDSP;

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

	// --------------------------------------------------------------------------------------------------
    // Dichiarazione variabili
	// --------------------------------------------------------------------------------------------------
	// V5CND01 - Cond. Ricerca 
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1") protected transient QCursor c1;

	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> smism;

	/**
	 * Measure values of the current row. flisrie copies them from DSRIE; frfxdat computes slots 1
	 * to 6 from the period checks. Formatting reads only as many slots as each caller uses: $mis
	 * for flisrie, six for frfxdat.
	 */
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> smisv;

	/**
	 * Number of non-blank measure numbers found in the selected smis entry by pre_key. flisrie_ini
	 * and flisrie loop 1..$mis over smisp, smist, smisd and smisv.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $mis;

	@DataDef(precision = 2, packed = true)
	private QDecimal nmis;

	/**
	 * Action table. Columns 1-5 are the key compared with cndazi, columns 6-35 the description,
	 * and columns 41-50 a group that flisazi compares with Gra(). Each entry pairs by index with
	 * the option string in sope.
	 */
	@DataDef(dimension = 99, length = 100, values = { "01   Parametri / Periodi           91   PAR",
			"02   Righe di dettaglio                 OUT", "03   Scheda del risultato               OUT",
			"04   Stampa interattiva                 OUT", "05   Stampa batch                       OUT" })
	private QArray<QCharacter> sazi;

	/**
	 * Option strings for the actions in sazi, same index. Before use, sos_fun replaces &Sch, &Fil,
	 * &Dim and &Mis with the current scheme, view, dimension and measure codes.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"A(B£AP00G;CMP;) 1(;;) P($IND(MBSCP_AZI\\M_V5STAT01\\ANA\\FAT\\&Sch))",
			"F(EXB;LOA13_SE;ESE.SQL) 1(Q3;ID&Fil;*JOB) 2(;;) P(Exit(LOA13_SE_H;V5STAT_02;001))",
			"F(EXD;*SCO;) 1(VD;;&Fil) 2(MB;SCP_SCH;V5STAT_02) 4(;;TAB) P(START(*NO) Dim(&Dim) Mis(&Mis))",
			"F(REP;V5SER_11;LIS.RIE) 1(VD;;&Fil) P(Whe(E/*JOB) P(Dim(&Dim) Mis(&Mis) Typ(I))",
			"F(REP;V5SER_11;LIS.RIE) 1(VD;;&Fil) P(Whe(E/*JOB) P(Dim(&Dim) Mis(&Mis) Typ(B))" })
	private QArray<QCharacter> sope;

	/**
	 * Setup attribute lines. Columns 1-5 hold a setup key, and a blank key makes the line apply to
	 * every setup. Each key in sseti emits the lines that match it, plus the blank-key lines. &Gru
	 * is replaced by strgru when these lines are written in add_set_mat.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"     ShowTotal=\"Yes\" ShowGroup=\"Yes\" ShowFilter=\"Yes\" DftTotal=\"SUM(*ALL)\" Expanded=\"Yes\"",
			"S01A DftGroup=\"&Gru\" Name=\"Proposto\"", "SBAS Name=\"Proposto\"" })
	private QArray<QCharacter> sset;

	@DataDef(precision = 7, packed = true)
	private QDecimal nset;

	/**
	 * Setup keys taken from the Set attribute of the chosen dimension header. movea spreads the
	 * value four characters per element, so Set="S01A" puts S01A in the first element.
	 */
	@DataDef(dimension = 5, length = 4)
	private QArray<QCharacter> sseti;

	@DataDef(precision = 7, packed = true)
	private QDecimal nseti;

	@DataDef(length = 20)
	private QCharacter impset;

	// Colonne della lista LIS.RIE
	@DataDef(dimension = 99, length = 100, values = {
			"V00       Righe                        NR                    20",
			"V01       Quantità                     NR                    20",
			"V02       Lordo                        NR                    20",
			"V03       Sconto                       NR                    20",
			"V04       Spese                        NR                    20",
			"V05       Netto                        NR                    20",
			"V06       Costo                        NR                    20",
			"V07       Margine                      NR                    20;2F [V05]-[V06]", })
	private QArray<QCharacter> swklisrie;

	// Colonne della lista DBG.001
	@DataDef(dimension = 99, length = 100, values = { 
			"S01       Significato                                        35", 
			"N01       Numero                       NR                    10", 
			"C01       Contenuto                                          9999", })
	private QArray<QCharacter> swkdbg001;

	// Listato RIS 
	@DataDef(dimension = 99, length = 100, values = { 
			"S01       Significato                                        35", 
			"C01       Contenuto                                          256", 
			"O02       Oggetto                      OG                   H12", 
			"C02       Dettaglio                    [O02]                 256", })
	private QArray<QCharacter> swklisris;

	/**
	 * Short texts, translated in £iniztr. Entries 1 and 2 label the filter key in add_pop. Entries
	 * 3 and 4 become the labels in spar(1) and spar(4) in dft_m01.
	 */
	@DataDef(dimension = 10, length = 70, values = {
			"Modifica filtro", "Aggiungi filtro", "Precedente", "Attuale" })
	private QArray<QCharacter> txt;

	/**
	 * Codes of the current row for each dimension slot, read by ese_dec and written into every
	 * emitted row.
	 */
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> wcod;

	/**
	 * Decoded descriptions matching wcod, rebuilt by ese_dec for each row; slots whose description
	 * column is hidden stay blank.
	 */
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> wdes;

	/**
	 * Decode cache: for each slot, the last type+parameter+code sent to £Dec. ese_dec calls £Dec
	 * only when this key changes. pre_key sets the whole array to HIVAL, so the first row after a
	 * setup change always decodes.
	 */
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> wcodo;

	/**
	 * Description returned by the last £Dec call for each slot, reused by ese_dec while the cache
	 * key in wcodo is unchanged.
	 */
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> wdeso;

	private DSROT dsrot;

	// Worklist di esempio per RFX.DAT
	@DataDef(dimension = 99, length = 100, values = { 
			"V01       SD     |&PER01               NR                    20", 
			"V02       DWW    |&PER01               NR                    20",
			"V0A       SD+DWW |&PER01               NR                    20  F [V01]+[V02]",
			"V03       SD     |&PER02               NR                    20", 
			"V04       DWW    |&PER02               NR                    20",
			"V0B       SD+DWW |&PER02               NR                    20  F [V03]+[V04]",
			"V0C       SD+DWW |% Scost              NR                    20;2F ([V0A]-[V0B])/[V0B]*100",
			"V05       SD     |&PER03               NR                    20", 
			"V06       DWW    |&PER03               NR                    20",
			"V0D       SD+DWW |&PER03               NR                    20  F [V05]+[V06]", })
	private QArray<QCharacter> swkrfxdata;

	// Seconda worklist di esempio per RFX.DAT
	@DataDef(dimension = 99, length = 100, values = { 
			"V01       Qtà    |&PER05               NR                    20", 
			"V02       Qtà    |&PER04               NR                    20",
			"V03       Qtà    |&PER03               NR                    20",
			"V04       Qtà    |&PER02               NR                    20" })
	private QArray<QCharacter> swkrfxdatb;

	// RFX.DAT
	private DSRFX dsrfx;

	/**
	 * Copy of the SQL built by frfxdat, kept only so that fdbg001 can show it.
	 */
	@DataDef(length = 256 * 10)
	private QCharacter strsqlrfx;

	/**
	 * Group key of frfxdat: the first four codes of the previous row. HIVAL in slot 1 means no
	 * group has been read yet, so no totals are emitted for it.
	 */
	@DataDef(dimension = 4, length = 35)
	private QArray<QCharacter> sdimrfx;

	/**
	 * Running totals of the current frfxdat group, added from smisv for every row with a non-zero
	 * value and cleared at each key change.
	 */
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> stotrfx;

	/**
	 * Value of the Det() attribute. "Yes" makes frfxdat emit each fetched row and makes
	 * emi_tot_rfx return without writing group totals.
	 */
	@DataDef(length = 10)
	private QCharacter rfxcnddet;

	private DSRIE dsrie;

	/**
	 * Authorization code and A/P type of the list entry being emitted, set just before each
	 * ver_com call.
	 */
	@DataDef(length = 2)
	private QCharacter scpaut;

	@DataDef(length = 1)
	private QCharacter scpa_p;

	/**
	 * Type of the current view, set in imp0 from the view name: "A", "P" or "0". ver_com compares
	 * it with each entry's A/P value.
	 */
	@DataDef(length = 1)
	private QCharacter tipa_p;

	/**
	 * Rows emitted on the current page; reset to 0 in pag_ini and compared with $ri_pag (5000) to
	 * stop a page.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal $pr_pag;

	/**
	 * Set on when a page reached $ri_pag rows. add_pop then offers the *NEXT key with Pag(*YES).
	 */
	private QIndicator $in_pag;

	@DataDef(precision = 4, value = "5000", constant = true)
	private Integer $ri_pag;

	/* Parameters of the B£EQRY_TC call */
	@DataDef(initialized = true)
	private ua3MU_ua3Bua3EQRY_TC_1 £mu_£b£eqry_tc_1;

	/**
	 * Scratch field. pre_key first uses it for the Out attribute of a field, and then for each
	 * two-digit measure number of the measure set.
	 */
	@DataDef(length = 2)
	private QCharacter outOption;

	/**
	 * Translated labels, read by index. Entry 1 is used in mail icons, 2-4 in flisrep headings,
	 * 5-21 in fdbg001 rows, 22-26 in flisris, and 27-29 as patterns for the p_rxele calls in
	 * add_cov.
	 */
	@DataDef(dimension = 29, length = 80, values = { "Mail per", "Stampe singole", "Volumi", "Flussi", "Campi",
			"Valori", "Dimensioni", "Setup", "Misure", "Parametro", "Gruppo dimensioni", "Gruppo misure",
			"Numero decodifiche", "Totali", "Numero decodifiche", "Ultime", "Istruzione SQL", "Istruzione SQL",
			"Istruzione SQL", "Istruzione SQLRFX", "Raggruppamento", "Forma emissione", "Azione richiesta",
			"Dimensioni", "Misure", "Parametri", "Righe", "Riga", "Riga" })
	private QArray<QCharacter> £çtr;

	/**
	 * Jump target set inside imp0 and checked by _main after imp0 returns; only "G8MAIN" is ever
	 * assigned here.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5ser_14_goto;

	/**
	 * "Y" when the method begins with "RFX." or the dimension code has a third character, such as
	 * "14A". flisdim then lists only the setups of that kind; with "N" it lists only the plain
	 * ones.
	 */
	@DataDef(length = 1)
	private QCharacter yn_rfx;

	/**
	 * Third character of the matched dimension key: "A" for 14A, "B" for 15B, blank for 01. A
	 * non-blank value forces scheme M03 and selects the branch in frfxdat.
	 */
	@DataDef(length = 1)
	private QCharacter $tipsta;

	@DataDef(precision = 4, packed = true)
	private QDecimal nnn040;

	@DataDef(length = 2)
	private QCharacter aaa002;

	/* Exit program and its call parameters */
	@DataDef(length = 10)
	private QCharacter pg_exit;

	@DataDef(length = 10)
	private QCharacter $$fun;

	@DataDef(length = 10)
	private QCharacter $$met;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_14_1;

	/**
	 * Number of flow services emitted by svi_rep; the loop returns once it reaches 2.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal numflu;

	/**
	 * "TOT" while frfxdat builds its header in totals mode; gri_dim then hides the code and
	 * description columns from slot 5 on.
	 */
	@DataDef(length = 10)
	private QCharacter tipemi;

	@DataDef(precision = 2, packed = true)
	private QDecimal nnn020;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_14_2;

	/**
	 * Results of ver_com for the current entry. vertip "No" means the A/P types differ, and the
	 * entry is left out. veraut "No" means the authorization check failed, and the entry is shown
	 * with NoSelect.
	 */
	@DataDef(length = 2)
	private QCharacter vertip;

	@DataDef(length = 2)
	private QCharacter veraut;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_14_3;

	@DataDef(length = 150)
	private QCharacter $context;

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
	private ua3IVD £Ivd;

	@Inject
	private ua3IQR £Iqr;

	@Inject
	private ua3IQ3 £Iq3;

	@Inject
	private ua3G91 £G91;

	@Inject
	private ua3AUA £Aua;

	@Inject
	private ua3G00 £G00;

	@Inject
	private ua3G49 £G49;

	@Inject
	private ua3IR1 £Ir1;

	@Inject
	private ua3ATR £Atr;

	@Inject
	private ua3CKO £Cko;

	@Inject
	private ua3DA8 £Da8;

	/**
	 * Statement prepared by opn_sql from strsql; c1 reads its results.
	 */
	protected transient QStatement s1;
	// Forward-only cursor over the statement "s1"
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor sqlCursor;

	/**
	 * Program name sent to the translation service in £iniztr.
	 */
	@DataDef(length = 10, value = "V5SER_14  ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;
	@DataDef(length = 10)
	private QCharacter flutyp;
	@DataDef(length = 10)
	private QCharacter flucod;
	// Condizione rotture
	@DataDef(length = 10)
	private QCharacter cndrot;
	// Condizione rottura
	@DataDef(length = 50)
	private QCharacter cndrotogg;
	/**
	 * Description of the break field, taken from flddesc of the matching ssfld entry in dec_flt.
	 */
	@DataDef(length = 50)
	private QCharacter cndrotsig;
	// Condizione rottura
	@DataDef(length = 50)
	private QCharacter cndrotdes;
	@DataDef(dimension = 50, length = 100)
	private QArray<QCharacter> sfldu;
	@DataDef(precision = 7, packed = true)
	private QDecimal nfldu;
	@DataDef(initialized = true)
	private V5STAT0F v5stat;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	/**
	 * SQL filter text loaded by car_imp. pre_flt uses it as the start of every WHERE clause.
	 * add_pop compares it with the view's own filter to pick the filter icon.
	 */
	@DataDef(length = 30_000, varying = true)
	private QCharacter fltjob;
	@DataDef(length = 50)
	private QCharacter aaa070;
	@DataDef(length = 15)
	private QCharacter fltico;
	/**
	 * Inner query of the nested form built by pre_sql in PER mode.
	 */
	@DataDef(length = 2560)
	private QCharacter strsqlwrk;
	@DataDef(length = 2560)
	private QCharacter strsql;
	@DataDef(length = 2560)
	private QCharacter strfld;
	@DataDef(length = 2560)
	private QCharacter strflt;
	/**
	 * Period condition for scheme M01 or M02, built by pre_flt_par and used by pre_flt and by the
	 * CASE columns in pre_fld_cas.
	 */
	@DataDef(length = 2560)
	private QCharacter strflt01;
	@DataDef(length = 2560)
	private QCharacter strflt02;
	/**
	 * Codes of grouping columns joined by "|", filled by for_gru while gri_dim runs. add_set_mat
	 * substitutes it for &Gru, so gri_dim must run before add_set in the same request.
	 */
	@DataDef(length = 2560)
	private QCharacter strgru;
	/**
	 * Resolved option of the chosen action, set in pre_key. flisris shows it, and add_pop binds it
	 * to the F06 key.
	 */
	@DataDef(length = 2560)
	private QCharacter strfun;
	@DataDef(length = 30_000, varying = true)
	private QCharacter strwrk;

	@DataDef(length = 10)
	private QCharacter datsql;
	// Condizione Nome file
	@DataDef(length = 10)
	private QCharacter cndfil;
	// Condizione Join file
	@DataDef(length = 800)
	private QCharacter cndjoi;
	/**
	 * Current view code. imp0 compares it with oldcndvis so that the view descriptor is re-read
	 * only when £uibk1 changes.
	 */
	@DataDef(length = 10)
	private QCharacter cndvis;
	/**
	 * Value of Std(). imp0 moves it into nstd and uses that number as a 1-based index into sstd.
	 */
	@DataDef(length = 10)
	private QCharacter cndstd;
	@DataDef(length = 50)
	private QCharacter cndstddes;
	@DataDef(length = 10)
	private QCharacter cndvol;
	@DataDef(length = 50)
	private QCharacter cndvoldes;
	@DataDef(precision = 2, packed = true)
	private QDecimal $cndvol;
	@DataDef(length = 10)
	private QCharacter cndflu;
	@DataDef(length = 50)
	private QCharacter cndfludes;
	@DataDef(precision = 2, packed = true)
	private QDecimal $cndflu;
	@DataDef(length = 10)
	private QCharacter cndmail;
	@DataDef(length = 10)
	private QCharacter cnddim;
	@DataDef(length = 50)
	private QCharacter cnddimdes;
	@DataDef(precision = 2, packed = true)
	private QDecimal $cnddim;
	@DataDef(length = 10)
	private QCharacter cndmis;
	@DataDef(length = 50)
	private QCharacter cndmisdes;
	@DataDef(precision = 2, packed = true)
	private QDecimal $cndmis;
	@DataDef(length = 10)
	private QCharacter cndazi;
	@DataDef(length = 10)
	private QCharacter cndwhe;
	/**
	 * Extra condition "field='value'" built in imp0 when £uibt3 is CS. pre_flt appends it to the
	 * WHERE clause.
	 */
	@DataDef(length = 256)
	private QCharacter cndwha;
	/**
	 * Value of Gra(); when set, flisazi lists only actions whose group columns 41-50 match it.
	 */
	@DataDef(length = 10)
	private QCharacter cndgra;
	/**
	 * Value of For(). add_cov, add_set and add_set_frm scan it for the flags NCov, NSho and NOpn.
	 */
	@DataDef(length = 256)
	private QCharacter cndfor;
	@DataDef(length = 10)
	private QCharacter oldcndwhe;
	@DataDef(length = 10)
	private QCharacter oldcndvis;
	/**
	 * Dimension, measure and action codes of the last pre_key run, concatenated. pre_key runs
	 * again only when this combination changes.
	 */
	@DataDef(length = 100)
	private QCharacter oldscedat;
	/**
	 * Mode of pre_fld: "STD" for the inner select, "PER" for the outer select of the nested query.
	 */
	@DataDef(length = 10)
	private QCharacter modf;
	/**
	 * Set to "YES" by pre_fld when it emitted a period CASE column; pre_sql then wraps the query
	 * in an outer SUM select.
	 */
	@DataDef(length = 10)
	private QCharacter mods;
	/**
	 * Whe attribute of the chosen dimension header, such as D6IMNE>1000; pre_flt ANDs it into the
	 * WHERE clause.
	 */
	@DataDef(length = 256)
	private QCharacter fltaggstd;

	/**
	 * Scheme code, taken from columns 81-90 of the chosen measure set or forced to "M03". It
	 * selects the default periods, the period filters and the way measure columns are built.
	 */
	@DataDef(length = 10)
	private QCharacter schpar;

	@DataDef(length = 20)
	private QCharacter setOption;
	@DataDef(length = 10)
	private QCharacter oldschpar;
	@DataDef(length = 20)
	private QCharacter aaa020;

	@DataDef(length = 256)
	private QCharacter aaa256;
	/**
	 * Counters of £Dec calls in ese_dec. numdectot grows across calls; numdeclst is cleared at the
	 * start of each flisrie. fdbg001 shows both.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal numdectot;
	@DataDef(precision = 7, packed = true)
	private QDecimal numdeclst;
	/**
	 * Loop index shared by many methods. for_gru and pre_fld_cas read the caller's current $a, so
	 * a callee that changes it would break the caller's loop.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $a;

	@DataDef(precision = 7, packed = true)
	private QDecimal $b;

	@DataDef(precision = 7, packed = true)
	private QDecimal $c;

	/**
	 * Index into the ssfld field list, left on the matching entry by the scans in pre_key and
	 * dec_flt.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal nfld;

	// Measure columns: number, header, kind, expression, output format
	@DataDef(dimension = 99, length = 100, values = { //
			"01 Quantità                           V SUM(D6QT01)                             10;0", //
			"02 Quantità|Alternativa               V SUM(D6QT02)                             10;0", //
			"03 Importo|Lordo                      V SUM(D6IMLO)                             20", //
			"04 Importo|Sconto                     V SUM(D6IMSC)                             20", //
			"05 Importo|Spese                      V SUM(D6IMSP)                             20", //
			"06 Provvigioni                        V SUM(D6IMPR)                             15", //
			"07 Importo|Netto                      V SUM(D6IMNE)                             20", //
			"08 Cambio                             V SUM(D6CAMB)                             20", //
			"09 Costo|Venduto                      V SUM(D6COST)                             20", //
			"10 Righe                              V COUNT(*)                                10", //
			"11 Margine                            V SUM(D6IMNE-D6COST)                      20", //
			"12 Prezzo|Medio                       F [V07]/[V01]                             10;2", //
			"13 Margine|Medio                      F [V11]/[V01]                             10;2", //
			"14 Valore|Medio riga                  F [V07]/[V10]                             15", //
			"15 Importo|&O01                       1 D6IMNE                                  20", //
			"16 Importo|&O04                       2 D6IMNE                                  20", //
			"17 Delta|Importo                      F [P16]-[P15]                             20", //
			"18 Delta %                            F ([F17]/[P15])*100                       10;2", //
			"19 Quantità|&O01                      1 D6QT01                                  15", //
			"20 Quantità|&O04                      2 D6QT01                                  15", //
			"21 Delta|Quantità                     F [P20]-[P19]                             15", //
			"22 Delta %                            F ([F21]/[P19])*100                       10;2", //
			"23 Medio|&O01                         F [P15]/[P19]                             15", //
			"24 Medio|&O04                         F [P16]/[P20]                             15", //
			"25 Quantità|Budget                    V SUM(D6QTBG)                             15", //
			"26 Importo|Budget                     V SUM(D6IMBG)                             15", //
			"27 Costo|Budget                       V SUM(D6COBG)                             20", //
			"28 Importo|periodo|&O01               1 D6IMNE                                  20", //
			"29 Importo|progressivo                2 D6IMNE                                  20", //
			"30 Budget|periodo|&O01                1 D6IMBG                                  20", //
			"31 Budget|progressivo                 2 D6IMBG                                  20", //
			"32 Delta|periodo|&O01                 F [P28]-[P30]                             15", //
			"33 Delta|progressivo                  F [P29]-[P31]                             15", //
			"34 Provvigioni|&O01                   1 D6IMPR                                  15", //
			"35 Provvigioni|&O04                   2 D6IMPR                                  15", //
			"36 Delta|provvigioni                  F [P35]-[P34]                             10;2" })
	private QArray<QCharacter> sval;

	/**
	 * Loop index over sval in fdbg001.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal nval;

	/**
	 * Scheme parameters 1-10, read from $O01..$O10 in imp0 and completed by dft_m01, dft_m02 or
	 * dft_m03. Entries 1-6 are the periods or labels that the filters and headers use.
	 */
	@DataDef(dimension = 10, length = 25)
	private QArray<QCharacter> spar;
	/**
	 * Printable copies of spar. Entry 11 holds the one-line summary that add_cov writes as the T03
	 * line.
	 */
	@DataDef(dimension = 11, length = 256)
	private QArray<QCharacter> spardes;
	@DataDef(precision = 7, packed = true)
	private QDecimal npar;
	/**
	 * Standard reports. Columns 1-5 are the key, 6-35 the description, 36-37 an authorization
	 * code, 38 the A/P type, 41-50 the dimension setup and 51-60 the measure set. For example,
	 * Std(05) selects row 5 and sets dimension 05 and measure 03.
	 */
	@DataDef(dimension = 99, length = 100, values = { //
			"01   Agente/Zona/Cliente             A  01        01", //
			"02   Agente/Zona/Cliente/Articolo    A  02        02", //
			"03   Articolo/Zona                      03        03", //
			"04   Famiglia/Articolo                  04        03", //
			"05   Articolo oltre 1.000 Euro          05        03", //
			"06   Articolo oltre 1.000 Euro          05        05", //
			"07   Cliente/Articolo                A  06        03", //
			"08   Fornitore/Articolo              P  06        03", //
			"09   Categoria/Cliente/Zona          A  07        01", //
			"10   Agente/Cliente/Esercizio        A  11        06" })
	private QArray<QCharacter> sstd;
	@DataDef(precision = 2, packed = true)
	private QDecimal $std;
	@DataDef(precision = 2, packed = true)
	private QDecimal nstd;
	/**
	 * Volume tree for flisrep. A line with a non-blank key in columns 1-5 opens a node. A line
	 * with a blank key is a leaf, with its text in columns 6-35 and its option from column 36.
	 */
	@DataDef(dimension = 99, length = 100, values = { //
			"01   Primo", //
			"     A                             F(EXD;*SCO;) 1(AR;;01)", //
			"     B                             F(EXD;*SCO;) 1(CN;CLI;029)", //
			"02   Secondo", //
			"     C                             F(EXD;*SCO;) 1(AR;;01)", //
			"03   Terzo", //
			"     D                             F(TRE;*LAP;)", //
			"     E                             F(TRE;*LOG;)" } //
	)
	private QArray<QCharacter> svol;
	@DataDef(precision = 2, packed = true)
	private QDecimal $vol;
	@DataDef(precision = 2, packed = true)
	private QDecimal nvol;
	/**
	 * Flow tree for flisrep, with the same layout as svol.
	 */
	@DataDef(dimension = 99, length = 100, values = { //
			"01   Primo flusso", //
			"     A                             F(EXD;*SCO;) 1(AR;;01)", //
			"     B                             F(EXD;*SCO;) 1(CN;CLI;029)", //
			"02   Secondo flusso", //
			"     C                             F(EXD;*SCO;) 1(AR;;01)", //
			"03   Terzo flusso", //
			"     D                             F(TRE;*LAP;)", //
			"     E                             F(TRE;*LOG;)" } //
	)
	private QArray<QCharacter> sflu;
	@DataDef(precision = 2, packed = true)
	private QDecimal $flu;
	@DataDef(precision = 2, packed = true)
	private QDecimal nflu;

	// Dimension setups: a header line per setup, followed by ". Cod=" lines for its fields
	@DataDef(dimension = 99, length = 100, values = { //
			"01   Des=\"Agente/Zona/Cliente\" A_P=\"A\" Set=\"S01A\"", //
			". Cod=\"D6AGE1\" Opz=\"GH\" Out=\"D\"", //
			". Cod=\"D6ZONA\" Opz=\"GH\" Out=\"D\" LCo=\"05\" LDe=\"20\"", //
			". Cod=\"D6TCCL\" Out=\"N\"", //
			". Cod=\"D6CDCL\" Out=\"CD\" LCo=\"06\"", //
			"02   Des=\"Agente/Zona/Cliente/Articolo\" A_P=\"A\" Set=\"S01A\"", //
			". Cod=\"D6AGE1\" Opz=\"GH\" Out=\"D\"", //
			". Cod=\"D6ZONA\" Opz=\"GH\" Out=\"D\" LCo=\"05\" LDe=\"20\"", //
			". Cod=\"D6TCCL\" Out=\"N\"", //
			". Cod=\"D6CDCL\" Opz=\"  R\" Out=\"CD\" LCo=\"06\"", //
			". Cod=\"D6ARTI\" Out=\"CD\"", //
			"03   Des=\"Articolo/Zona\" Set=\"S01A\"", //
			". Cod=\"D6ARTI\" Opz=\"GH\" Out=\"CD\"", //
			". Cod=\"D6ZONA\" Out=\"D\" LCo=\"05\" LDe=\"20\"", //
			"04   Des=\"Famiglia/Articolo\" Set=\"S01A\"", //
			". Cod=\"D6CLMA\" Opz=\"GH\" Out=\"CD\"", //
			". Cod=\"D6ARTI\" Out=\"CD\"", //
			"05   Des=\"Articolo oltre 1.000 Euro\" Whe=\"D6IMNE>1000\" Set=\"SBAS\"", //
			". Cod=\"D6ARTI\" Out=\"CD\"", //
			"06   Des=\"Cliente/Articolo\" A_P=\"A\" Set=\"S01A\"", //
			". Cod=\"D6TCCL\" Out=\"N\"", //
			". Cod=\"D6CDCL\" Opz=\"GH\" Out=\"CD\" LCo=\"06\"", //
			". Cod=\"D6ARTI\" Out=\"CD\"", //
			"07   Des=\"Fornitore/Articolo\" A_P=\"P\" Set=\"S01A\"", //
			". Cod=\"D6TCCL\" Out=\"N\"", //
			". Cod=\"D6CDCL\" Opz=\"GH\" Out=\"CD\" LCo=\"06\"", //
			". Cod=\"D6ARTI\" Out=\"CD\"", //
			"08   Des=\"Sett.Merc./Cliente/Zona\" A_P=\"A\" Set=\"S01A\"", //
			". Cod=\"D6SETE\" Opz=\"GH\" Out=\"D\"", //
			". Cod=\"D6TCCL\" Out=\"N\"", //
			". Cod=\"D6CDCL\" Opz=\"  R\" Out=\"CD\" LCo=\"06\"", //
			". Cod=\"D6ZONA\" Out=\"D\" LCo=\"05\" LDe=\"20\"", //
			"09   Des=\"Articolo\" Set=\"SBAS\"", //
			". Cod=\"D6ARTI\" Out=\"CD\"", //
			"10   Des=\"Cliente\" A_P=\"A\" Set=\"SBAS\"", //
			". Cod=\"D6TCCL\" Out=\"N\"", //
			". Cod=\"D6CDCL\" Out=\"CD\" LCo=\"06\"", //
			"11   Des=\"Fornitore\" A_P=\"P\" Set=\"SBAS\"", //
			". Cod=\"D6TCCL\" Out=\"N\"", //
			". Cod=\"D6CDCL\" Out=\"CD\" LCo=\"06\"", //
			"12   Des=\"Solo spese\" Whe=\"D6ARTI=' '\" Set=\"SBAS\"", //
			". Cod=\"D6TPOG\"", //
			". Cod=\"D6CDOG\"", //
			". Cod=\"D6DESC\"", //
			". Cod=\"D6TPSP\"", //
			"13   Des=\"Agente/Cliente/Esercizio\" A_P=\"A\" Set=\"S01A\"", //
			". Cod=\"D6AGE1\" Opz=\"GH\" Out=\"D\"", //
			". Cod=\"D6TCCL\" Opz=\"GH\" Out=\"N\"", //
			". Cod=\"D6CDCL\" Opz=\"GH\" Out=\"CD\" LCo=\"06\"", //
			". Cod=\"D6ESPR\"", //
			"14A  Des=\"Fatt.Globale Regione/Prov/Cli\" Aut=\"\" A_P=\"\" Set=\"S01A\"", //
			". Cod=\"D6CREG\" Txt=\"Regione speciale\" Out=\"D\" Opz=\"GH\"", //
			". Cod=\"D6PROV\" Out=\"D\" LCo=\"05\" LDe=\"20\" Opz=\"GH\"", //
			". Cod=\"D6TCCL\" Out=\"N\"", //
			". Cod=\"D6CDCL\" Out=\"CD\" LCo=\"06\"", //
			". Cod=\"D6AZIE\" Out=\"C\"", //
			". Cod=\"D6PEPR\" Out=\"C\"", //
			"15B  Des=\"Qtà Fami/Grup/Arti x Anno\" Set=\"S01A\"", //
			". Cod=\"D6COD1\" Txt=\"Famiglia\" Out=\"C\" Opz=\"GH\"", //
			". Cod=\"D6CREG\" Txt=\"Gruppo\" Out=\"D\" Opz=\"GH\"", //
			". Cod=\"D6ARTI\" Out=\"CD\"", //
			". Cod=\"D6TIPC\" Out=\"N\" Opz=\"  R\"", //
			". Cod=\"D6AZIE\"", //
			". Cod=\"D6PEPR\"" } //
	)
	private QArray<QCharacter> sdim;

	/**
	 * Per-slot data of the chosen dimension setup, filled by pre_key: the raw line of each field,
	 * up to eight slots.
	 */
	@DataDef(dimension = 8, length = 100)
	private QArray<QCharacter> sdimw;
	@DataDef(dimension = 8, length = 10)

	private QArray<QCharacter> sdimc;
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimd;
	/**
	 * Object type of each slot, from TPa or the ssfld entry. Its first two characters are the
	 * decode type, and the next ten are its parameter.
	 */
	@DataDef(dimension = 8, length = 20)
	private QArray<QCharacter> sdimt;
	@DataDef(dimension = 8, length = 4)
	private QArray<QCharacter> sdimlc;
	@DataDef(dimension = 8, length = 4)
	private QArray<QCharacter> sdimld;
	/**
	 * "H" when the slot's Out attribute lacks C (code hidden) or D (description hidden): Out="N"
	 * hides both, Out="D" hides only the code.
	 */
	@DataDef(dimension = 8, length = 1)
	private QArray<QCharacter> sdimhc;
	@DataDef(dimension = 8, length = 1)
	private QArray<QCharacter> sdimhd;
	/**
	 * Opz of each slot, read by for_gru. Character 1 "G" groups the column, 2 "H" hides it, and 3
	 * "R" turns on rollup.
	 */
	@DataDef(dimension = 8, length = 4)
	private QArray<QCharacter> sdimo;

	// Measure sets: number, description, list of two-digit column numbers from sval
	@DataDef(dimension = 99, length = 100, values = { //
			"01   Importi (2 periodi)                15161718                                M01", //
			"02   Quantità/Importi (2 periodi)       1920212215161718                        M01", //
			"03   Quantità/Importi/Medi (2 per.)     19202122151617182324                    M01", //
			"04   Importi/Provvigioni (2 per.)       151617343536                            M01", //
			"05   Quantità/Importo/Medio/Margine     01071211", //
			"06   Completo                           0107091112", //
			"07   Periodo/Progressivo/Budget         282930313233                            M02" })
	private QArray<QCharacter> smis;

	/**
	 * Measure numbers of the chosen set, one per slot. 0 marks an unused slot. Each number is a
	 * 1-based index into sval.
	 */
	@DataDef(dimension = 20, precision = 2, packed = true)
	private QArray<QDecimal> smisp;
	/**
	 * Expression of each measure slot, taken from sval columns 41-75.
	 */
	@DataDef(dimension = 20, length = 35)

	private QArray<QCharacter> smisc;
	@DataDef(dimension = 20, length = 35)
	private QArray<QCharacter> smisd;
	/**
	 * Kind of each measure slot, from sval column 39. "V" is summed in SQL, "F" is computed in the
	 * grid, and "1" or "2" select the first or second period condition.
	 */
	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> smist;

	// --------------//
	// Main // Main-Routine //
	// --------------//

	@Entry
	public QData[] _params() {
		// Parameter order of the call: request structure, job structure, then the three further
		// £Uib areas.
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	@Main
	public void _main() {
		// The SQL options are set first, so every statement prepared later uses library-list
		// naming, no commitment control and owner authority.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		//
		// Initialization
		//
		£mu_v5ser_14_goto.clear();
		£mu_v5ser_14_goto.clear();

		//
		// Initializations of user-variables
		//
		imp0();
		//
		// Subprogram jumps
		//
		if (£mu_v5ser_14_goto.eq("G8MAIN")) {
			qRPJ.qJump(TAG.G8MAIN);
		} else if (£mu_v5ser_14_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		// Dispatch on the requested method
		if (£Uib.£uibds.£uibme.eq("RFX.LIS")) {
			flisdim();
		} else if (£Uib.£uibds.£uibme.eq("RFX.DAT")) {
			frfxdat();
		} else if (£Uib.£uibds.£uibme.eq("MEM.SCE")) {
			fmemsce();
		} else if (£Uib.£uibds.£uibme.eq("DBG.001")) {
			fdbg001();
		} else if (£Uib.£uibds.£uibme.eq("LIS.RIS")) {
			flisris();
		} else if (£Uib.£uibds.£uibme.eq("LIS.RIE")) {
			flisrie();
		} else if (£Uib.£uibds.£uibme.eq("COV.REP")) {
			fcovrep();
		} else if (£Uib.£uibds.£uibme.eq("COV.VOL")) {
			fcovvol();
		} else if (£Uib.£uibds.£uibme.eq("VOL.REP")) {
			fvolrep();
		} else if (£Uib.£uibds.£uibme.eq("FLU.REP")) {
			fflurep();
		} else if (£Uib.£uibds.£uibme.eq("LIS.REP")) {
			flisrep();
		} else if (£Uib.£uibds.£uibme.eq("LIS.STD")) {
			flisstd();
		} else if (£Uib.£uibds.£uibme.eq("LIS.DIM")) {
			flisdim();
		} else if (£Uib.£uibds.£uibme.eq("LIS.MIS")) {
			flismis();
		} else if (£Uib.£uibds.£uibme.eq("LIS.AZI")) {
			flisazi();
		}
		qRPJ.qLabel(TAG.G8MAIN);
		// Termination
		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

   public void imp0() {
		£Jax.£jax_imp0();
		// The view descriptor is re-read only when the view code changes, because file name, join
		// and A/P type all come from it.
		if (£Uib.£uibds.£uibt1.eq("VD")) {
			if (oldcndvis.ne(£Uib.£uibds.£uibk1)) {
				£Ivd.£ivdds.£ivdcd.eval(£Uib.£uibds.£uibk1);
				£Ivd.£ivd();
				cndvis.eval(£Uib.£uibds.£uibk1);
				cndfil.eval(£Ivd.£ivdds.£ivddb);
				cndjoi.eval(£Ivd.£ivdds.£ivdjn);
				tipa_p.clear();
				// The A/P type comes from the view name: _VV5STA... gives "A", _VV5STP... gives
				// "P", and the plain file V5STAT0F gives "0".
				if (cndvis.qSubst(1,7).eq("_VV5STA")) {
					tipa_p.eval("A");
				} else if (cndvis.qSubst(1,7).eq("_VV5STP")) {
					tipa_p.eval("P");
				} else if (cndvis.eq("V5STAT0F")) {
					tipa_p.eval("0");
				}
			}
			oldcndvis.eval(£Uib.£uibds.£uibk1);
		}
		// p_rxatt returns the text after "Vol(" up to the closing delimiter; the numeric copy is
		// moved left-aligned from it.
		cndvol.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Vol(", " ", null, null));
		$cndvol.movel(cndvol);
		cndflu.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Flu(", " ", null, null));
		$cndflu.movel(cndflu);
		cndmail.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Mail(", " ", null, null));


		// A standard report sets dimension and measure from sstd columns 41-50 and 51-60. Dim()
		// and Mis() read below can still override them.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Std(", " ", null, null).ne(Specials.BLANKS)) {
			cndstd.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Std(", " ", null, null));
			nstd.movel(cndstd);
			cnddim.eval(sstd.get(nstd).qSubst(41,10));
			cndmis.eval(sstd.get(nstd).qSubst(51,10));
		}

		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Azi(", " ", null, null).ne(Specials.BLANKS)) {
			cndazi.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Azi(", " ", null, null));
		}
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Dim(", " ", null, null).ne(Specials.BLANKS)) {
			cnddim.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Dim(", " ", null, null));
			// Dim(0) sets the jump target and leaves imp0 at once, so _main jumps to G8MAIN,
			// builds no list and only runs fin0.
			if (cnddim.eq("0")) {
				£mu_v5ser_14_goto.eval("G8MAIN");
				return;
			}
		}

		// This test runs after Dim() has been read, so a code such as "14A" (third character "A")
		// switches flisdim to the RFX setups.
		if (£Uib.£uibds.£uibme.qSubst(1,4).eq("RFX.")
			|| cnddim.qSubst(3,1).ne("")) {
			yn_rfx.move("Y");
		} else {
			yn_rfx.move("N");
		}
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Mis(", " ", null, null).ne(Specials.BLANKS)) {
			cndmis.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Mis(", " ", null, null));
		}

		// Blank codes fall back to "01", so the scans below always look for some key.
		if (cnddim.eq(Specials.BLANKS)) {
			cnddim.eval("01");
		}
		if (cndmis.eq(Specials.BLANKS)) {
			cndmis.eval("01");
		}
		if (cndazi.eq(Specials.BLANKS)) {
			cndazi.eval("01");
		}

		$tipsta.clear();
		$a.eval(1);
		// Finds the header line whose first five columns equal the dimension code; the first match
		// wins. The third character of the key becomes $tipsta.
		while(qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdim))) {
			if (sdim.get($a).qSubst(1,5).eq(cnddim)) {
				$cnddim.eval($a);
				cnddimdes.eval(£Jax.p_rxval(sdim.get($a).s(), "Des"));
				$tipsta.eval(sdim.get($a).qSubst(3,1));
				break;
			}
			$a.eval(Integer.valueOf($a.i()+1));
		}

		$a.eval(1);
		// Scans every measure set without stopping, so if two keys matched, the last one would set
		// $cndmis and the description.
		while(qRPJ.qRunnable() && $a.le(qRPJ.qElem(smis))) {
			if(smis.get($a).qSubst(1,5).eq(cndmis)) {
				$cndmis.eval($a);
				cndmisdes.eval(smis.get($a).qSubst(6,30));
			}
			$a.eval(Integer.valueOf($a.i()+1));
		}

		cndrot.eval(£Uib.£uibds.£uibp3);
		cndfor.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "For(", " ", null, null));

		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Whe(", " ", null, null).ne(Specials.BLANKS)) {
			cndwhe.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Whe(", " ", null, null));
		}

		cndwha.eval(Specials.BLANKS);
		// With £uibt3 CS the break value becomes an equality filter. "*BLANKS" stands for a blank
		// value, and single quotes are doubled. For example, field D6ARTI with value AB'C gives
		// D6ARTI='AB''C'.
		if (£Uib.£uibds.£uibt3.eq("CS") && £Uib.£uibds.£uibk3.ne(Specials.BLANKS)) {
			if (£Uib.£uibds.£uibk3.eq("*BLANKS")) {
				£Uib.£uibds.£uibk3.clear();
			}
			cndwha.eval(new StringBuilder().append(£Uib.£uibds.£uibp3.qTrim().s()).
					append("=").append("'").append(£Uib.£uibds.£uibk3.qTrim().s().replace("'", "''")).
					append("'").toString());
		}

		if (cndwhe.eq(Specials.BLANKS)) {
			cndwhe.eval("E/*JOB");
		}

		// car_imp loads fltjob before pre_key and the SQL builders need it.
		car_imp();

		// pre_key runs only when dimension, measure or action changed since the last call. It may
		// set schpar, so the scheme check below comes after it.
		if (oldscedat.ne(new StringBuilder().append(cnddim.s()).append(cndmis.s()).
				append(cndazi.s()).toString())) {
			pre_key(); 
		}

		oldscedat.eval(new StringBuilder().append(cnddim.s()).append(cndmis.s()).
				append(cndazi.s()).toString());

		if (schpar.ne(Specials.BLANKS)) {
			if (oldschpar.ne(schpar)) {
				car_par();
			}
			oldschpar.eval(schpar);
		}

		// Reads the stored parameters of the scheme and copies $O01..$O10 into spar(1..10). The
		// dft_m* routines then fill the entries that are still blank.
		£G00.£g00fu.eval("IN");
		£G00.£g00da.£g00te.eval(new StringBuilder().append("MBSCP_AZI\\M_V5STAT01\\ANA\\FAT\\").
				append(schpar.qTrim().s()).toString());
		£G00.£g00();
		spar.get(1).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O01(", " ", null, null));
		spar.get(2).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O02(", " ", null, null));
		spar.get(3).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O03(", " ", null, null));
		spar.get(4).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O04(", " ", null, null));
		spar.get(5).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O05(", " ", null, null));
		spar.get(6).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O06(", " ", null, null));
		spar.get(7).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O07(", " ", null, null));
		spar.get(8).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O08(", " ", null, null));
		spar.get(9).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O09(", " ", null, null));
		spar.get(10).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O10(", " ", null, null));

		// Setups with a type letter, such as 14A or 15B, always use scheme M03 whatever the
		// measure set said.
		if ($tipsta.ne(" ")) {
			schpar.eval("M03");
		}
		if (schpar.eq("M01")) {
			dft_m01();
		} else if (schpar.eq("M02")) {
			dft_m02();
		} else if (schpar.eq("M03")) {
			dft_m03();
		}

		// Paging is reset last, after every parameter that pag_ini and the list builders depend on
		// is known.
		pag_ini();
    }

    public void dft_m01() {
		// Defaults apply only when spar(5) is blank. Subtracting 10000 from a *YYMD number lowers
		// its year by one, so the second period pair is the first pair moved back one year.
		if (spar.get(5).eq("")) {
			£Da8.£da8ia.eval("&OAI");
			£Da8.£da8if.eval("*YYMD");
			£Da8.£da8of.eval("*YYMD");
			£Da8.£da8sp.eval(Specials.BLANKS);
			£Da8.£da8a1.eval("CTE");
			£Da8.£da8a2.eval("R");
			£Da8.£da8();
			spar.get(5).movel(£Da8.£da8on, true);
			£Da8.£da8on.minus(10000);
			spar.get(2).movel(£Da8.£da8on, true);
			£Da8.£da8ia.eval("&OGI");
			£Da8.£da8if.eval("*YYMD");
			£Da8.£da8of.eval("*YYMD");
			£Da8.£da8sp.eval(Specials.BLANKS);
			£Da8.£da8a1.eval("CTE");
			£Da8.£da8a2.eval("R");
			£Da8.£da8();
			£Da8.£da8in.eval(£Da8.£da8on);
			£Da8.£da8if.eval("*YYMD");
			£Da8.£da8of.eval("*YYMD");
			£Da8.£da8sp.eval(Specials.BLANKS);
			£Da8.£da8a1.eval("SG");
			// The second date is shifted back by the negated £da8gm count before being stored in
			// spar(6) and, one year earlier, in spar(3).
			£Da8.£da8qy.eval(Integer.valueOf((£Da8.£da8gm.i() * -1)));
			£Da8.£da8();
			spar.get(6).movel(£Da8.£da8on, true);
			£Da8.£da8on.minus(10000);
			spar.get(3).movel(£Da8.£da8on, true);
			spar.get(1).eval(txt.get(3));
			spar.get(4).eval(txt.get(4));
		}

		// Entries 1 and 4 are labels. Entries 2, 3, 5 and 6 are dates: each is shown as DD/MM/YYYY
		// in spardes and rewritten in spar as *YYMD, the format used by pre_flt_par.
		spardes.eval(spar);
		$a.eval(1);
		while(qRPJ.qRunnable() && $a.le(6)) {
			if (!($a.eq(1) || $a.eq(4))) {
				£Da8.£da8ia.eval(spar.get($a));
				£Da8.£da8if.eval("*YYMD");
				£Da8.£da8of.eval("*DMYY");
				£Da8.£da8sp.eval("/");
				£Da8.£da8a1.eval("CTE");
				£Da8.£da8();
				spardes.get($a).eval(qRPJ.qEditw(£Da8.£da8on,"  /  /    "));   

				£Da8.£da8ia.eval(spar.get($a));
				£Da8.£da8if.eval("*YYMD");
				£Da8.£da8of.eval("*YYMD");
				£Da8.£da8sp.eval(Specials.BLANKS);
				£Da8.£da8a1.eval("CTE");
				£Da8.£da8();
				spar.get($a).movel(£Da8.£da8on);
			}
			$a.eval(Integer.valueOf($a.i()+1));
		}
		// Builds the cover summary "(label1 from1 to1) - (label4 from4 to4)" from the six display
		// values.
		spardes.get(11).eval(new StringBuilder().append("(").
				append(spardes.get(1).qTrim().s() ).
				append(" ").append( spardes.get(2).qTrim().s() ).
				append(" ").append( spardes.get(3).qTrim().s() ).
				append(")").append(" ").
				append("-").append(" ").
				append("(").append(spardes.get(4).qTrim().s() ).
				append(" ").append( spardes.get(5).qTrim().s() ).
				append(" ").append( spardes.get(6).qTrim().s() ).
				append(")").toString());
    }

    public void dft_m02() {
		// When no period is given, spar(1) defaults to the first six characters of a computed
		// *YYMD date, a YYYYMM value that pre_flt_par compares with D6PEPR.
		if (spar.get(1).eq("")) {
			£Da8.£da8ia.eval("&OGI");
			£Da8.£da8if.eval("*YYMD");
			£Da8.£da8of.eval("*YYMD");
			£Da8.£da8sp.eval(Specials.BLANKS);
			£Da8.£da8a1.eval("CTE");
			£Da8.£da8a2.eval("R");
			£Da8.£da8();
			£Da8.£da8in.eval(£Da8.£da8on);
			£Da8.£da8if.eval("*YYMD");
			£Da8.£da8of.eval("*YYMD");
			£Da8.£da8sp.eval(Specials.BLANKS);
			£Da8.£da8a1.eval("SG");
			£Da8.£da8a2.eval("CTE");
			£Da8.£da8qy.eval(Integer.valueOf((£Da8.£da8gm.i() * -1)));
			£Da8.£da8();
			spar.get(1).eval(£Da8.£da8oa.qSubst(1,6));
		}

		spardes.eval(spar);
		spardes.get(11).eval(new StringBuilder().append(spardes.get(1).qTrim().s()).
				append(" ").append(spardes.get(2).qTrim().s()).
				append(" ").append(spardes.get(3).qTrim().s()).
				append(" ").append(spardes.get(4).qTrim().s()).
				append(" ").append(spardes.get(5).qTrim().s()).
				append(" ").append(spardes.get(6).qTrim().s()).
				append(" ").toString());
	}

    public void dft_m03() {
		// In case "A", spar(4..6) get the first four characters of spar(1..3), and frfxdat uses
		// them as the lower ends of its three ranges. In case "B", spar(1) is read as a year Y.
		// The loop then writes Y, Y-1, Y-2 and Y-3 into spar(2..5).
		if ($tipsta.eq("A")) {
			spar.get(4).eval(spar.get(1).qSubst(1,4));
			spar.get(5).eval(spar.get(2).qSubst(1,4));
			spar.get(6).eval(spar.get(3).qSubst(1,4));
		} else if ($tipsta.eq("B")) {
			nnn040.movel(spar.get(1));
			$a.eval(1);
			while(qRPJ.qRunnable() && $a.le(4)) {      
				spar.get(Integer.valueOf($a.i()+1)).eval(qRPJ.qEditc(nnn040,"X"));
				nnn040.minus(1);
				$a.plus(1);
			} 
		}
		spardes.eval(spar);
		spardes.get(11).eval(new StringBuilder().append(spardes.get(1).qTrim().s()).
				append(" ").append(spardes.get(2).qTrim().s()).
				append(" ").append(spardes.get(3).qTrim().s()).
				append(" ").append(spardes.get(4).qTrim().s()).
				append(" ").append(spardes.get(5).qTrim().s()).
				append(" ").append(spardes.get(6).qTrim().s()).
				append(" ").toString());
   }   

	public void pre_key() {

		// Every per-slot array is cleared first, so slots that the new setup does not use end up
		// empty and stop the SQL and grid loops.
		sdimw.clear();
		sdimc.clear();
		sdimd.clear();
		sdimt.clear();
		sdimlc.clear();
		sdimld.clear();
		sdimhc.clear();
		sdimhd.clear();
		sdimo.clear();

		$mis.clear();
		smisp.clear();
		smisc.clear();
		smisd.clear();

		fltaggstd.clear();
		$b.eval(1);
		while (qRPJ.qRunnable() && $b.le(qRPJ.qElem(sdim))) {

			if (!sdim.get($b).qSubst(1, 5).eq(cnddim)) {
				$b.eval(Integer.valueOf($b.i() + 1));
				continue;
			}

			// The Set and Whe attributes of the header line are read before its field lines.
			setOption.eval(£Jax.p_rxval(sdim.get($b).s(), "Set"));
			sseti.movea(setOption);
			fltaggstd.eval(£Jax.p_rxval(sdim.get($b).s(), "Whe"));

			$a.eval(1);
			// Reads the lines after the header for as long as they start with ".", and at most
			// eight (the size of sdimc). The next header line therefore ends the field list.
			while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimc)) && !sdim.get(Integer.valueOf($b.i() + $a.i()))
					.qSubst(1, 1).ne(".")) {

				sdimw.get($a).eval(sdim.get(Integer.valueOf($b.i() + $a.i())));
				sdimc.get($a).eval(£Jax.p_rxval(sdimw.get($a).s(), "Cod"));

				nfld.eval(1);
				// Searches the field list for the slot's field name, stopping at the first blank
				// name. If the name is missing, nfld points at that blank entry and the
				// description and type fall back to blanks.
				while (qRPJ.qRunnable() && nfld.le(qRPJ.qElem(£mu_£b£eqry_tc_1.ssfld))
						&& (!£mu_£b£eqry_tc_1.fldname.get(nfld).eq(sdimc.get($a))
								&& !£mu_£b£eqry_tc_1.fldname.get(nfld).eq(""))) {
					nfld.eval(Integer.valueOf(nfld.i() + 1));
				}

				sdimd.get($a).eval(£Jax.p_rxval(sdimw.get($a).s(), "Txt"));
				if (sdimd.get($a).eq("")) {
					sdimd.get($a).eval(£mu_£b£eqry_tc_1.flddesc.get(nfld));
				}

				sdimt.get($a).eval(£Jax.p_rxval(sdimw.get($a).s(), "TPa"));
				if (sdimt.get($a).eq("")) {
					sdimt.get($a).eval(£mu_£b£eqry_tc_1.objtype.get(nfld));
				}

				sdimlc.get($a).eval(£Jax.p_rxval(sdimw.get($a).s(), "LCo"));
				if (sdimlc.get($a).eq("")) {
					sdimlc.get($a).eval("15");
				}

				sdimld.get($a).eval(£Jax.p_rxval(sdimw.get($a).s(), "LDe"));
				if (sdimld.get($a).eq("")) {
					sdimld.get($a).eval("35");
				}

				outOption.eval(£Jax.p_rxval(sdimw.get($a).s(), "Out"));
				if (outOption.eq("")) {
					outOption.eval("C");
				}

				// qScan returns 0 when the letter is absent. Out="CD" keeps both columns visible;
				// the default "C" shows only the code.
				if (outOption.qScan("C").eq(0)) {
					sdimhc.get($a).eval("H");
				}
				if (outOption.qScan("D").eq(0)) {
					sdimhd.get($a).eval("H");
				}
				sdimo.get($a).eval(£Jax.p_rxval(sdimw.get($a).s(), "Opz"));

				$a.eval(Integer.valueOf($a.i() + 1));
			}
			break;
		}

		outOption.clear();
		$b.eval(1);
		while (qRPJ.qRunnable() && $b.le(qRPJ.qElem(smis))) {

			if (!smis.get($b).qSubst(1, 5).eq(cndmis)) {
				$b.eval(Integer.valueOf($b.i() + 1));
				continue;
			}

			// Measure numbers sit two digits each from column 41. The set "01" reads 15,16,17,18
			// into slots 1-4, and a blank pair leaves its slot at 0.
			$a.eval(1);
			while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(smisp))) {

				outOption.eval(smis.get($b).qSubst(Integer.valueOf(41 + ($a.i() - 1) * 2), 2));
				if (outOption.ne(RPJProgramSupport.Specials.BLANKS)) {

					$mis.plus(1);
					smisp.get($a).movel(outOption);
					smisd.get($a).eval(sval.get(smisp.get($a)).qSubst(4, 35));
					smist.get($a).eval(sval.get(smisp.get($a)).qSubst(39, 1));
					smisc.get($a).eval(sval.get(smisp.get($a)).qSubst(41, 35));

				}
				$a.eval(Integer.valueOf($a.i() + 1));
			}

			// The scheme sits in columns 81-90 of the set, for example M01 for set 01. A set
			// without one clears schpar.
			schpar.eval(smis.get($b).qSubst(81, 10));
			break;
		}

		strfun.clear();
		$b.eval(1);
		while (qRPJ.qRunnable() && $b.le(qRPJ.qElem(sazi))) {

			if (!sazi.get($b).qSubst(1, 5).eq(cndazi)) {
				$b.eval(Integer.valueOf($b.i() + 1));
				continue;
			}

			// sos_fun reads schpar, so it must run after the scheme was taken from the measure set
			// above.
			£Jax.£jaxdsogg.£jaxop.eval(sope.get($b));
			sos_fun();
			strfun.eval(£Jax.£jaxdsogg.£jaxop.qTrim());
			£Jax.£jaxdsogg.£jaxop.clear();
			break;
		}

		// Invalidates the decode cache, because the new setup may put different fields in the same
		// slots.
		wcodo.eval(RPJProgramSupport.Specials.HIVAL);

	}

	public void fin0() {

		// The popup is emitted after the list, because its *NEXT key depends on $in_pag set while
		// rows were written.
		add_pop();

		£Jax.£jax_fin0();

	}

	public void £inizi() {

		// Translation runs only when the language field is not blank; afterwards the table loads
		// and car_ini run in order.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

		£Jax.£jax_inzp();

		£Jax.£jax_inz();

		car_ini();

	}

	/**
	 * Translates the program's arrays and tables.
	 */
	public void £iniztr() {
		// Each block sends one array to the translation service with its table name and element
		// count, then copies the translated array back over the original. The next blocks repeat
		// this for the worklists, txt and £çtr.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S06,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("SAZI");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(sazi);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sazi));
		£A£b.£a£b();
		sazi.eval(£A£b.£a£bio);

		/* Load distributed data structure */
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKLISRIE");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swklisrie);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swklisrie));
		£A£b.£a£b();
		swklisrie.eval(£A£b.£a£bio);

		/* Load distributed data structure */
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKDBG001");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swkdbg001);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkdbg001));
		£A£b.£a£b();
		swkdbg001.eval(£A£b.£a£bio);

		/* Load distributed data structure */
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKLISRIS");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swklisris);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swklisris));
		£A£b.£a£b();
		swklisris.eval(£A£b.£a£bio);

		/* Load translations */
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
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKRFXDATA");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swkrfxdata);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkrfxdata));
		£A£b.£a£b();
		swkrfxdata.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKRFXDATB");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swkrfxdatb);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkrfxdatb));
		£A£b.£a£b();
		swkrfxdatb.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("£§TR");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£çtr);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£çtr));
		£A£b.£a£b();
		£çtr.eval(£A£b.£a£bio);
	}

	/**
	 * Loads the fields of file V5STAT0F and calls the exit program, if any.
	 */
	public void car_ini() {
		// Prepares the authorization checks for V5STAT0F and the current user; ver_com later
		// checks single codes against them.
		£Aua.£auaaz.eval("V5STAT0F");
		£Aua.£auaut.eval(£Mub.£pdsnu);
		£Aua.£auara.eval("LO.FLD");

		£Aua.£auacs.movel(RPJProgramSupport.Specials.BLANKS);
		£Aua.£auac4cp.eval("**");
		£Aua.£auac4co();

		£Fun.£fund1.clear();
		£Fun.£fund1.£funt1.eval("OJ");
		£Fun.£fund1.£funp1.eval("*FILE");
		£Fun.£fund1.£funk1.eval("V5STAT0F");

		// Loads the field list of V5STAT0F into ssfld; pre_key and dec_flt look fields up by name
		// in it.
		qRPJ.qCall("B£EQRY_TC", new QData[] {
				£Fun.£funnp, £Fun.£funfu, £Fun.£funme, £Fun.£funms,
				£Fun.£funfi, £Fun.£funcm, £Fun.£fund1, £Fun.£funw2,
                £mu_£b£eqry_tc_1.ssfld });

		pg_exit.eval("V5STA05_U");
		/* Esistenza programma associato a operazione */
		£Cko.£ckon.eval(pg_exit);
		£Cko.£ckot.eval("*PGM");
		£Cko.£cko();
		if (£Cko.£ckor.ne(0))
			pg_exit.clear();
		if (pg_exit.ne(RPJProgramSupport.Specials.BLANKS)) {
			$$fun.movel("FLD");
			$$met.movel("LIS");
			qRPJ.qCall(pg_exit.s(), new QData[] {
                    $$fun, $$met, v5stat, v5tdoc, v5rdoc, sfldu });
		}
	}

	/**
	 * Loads the parameters of the V5STAT01 scheme.
	 */
	public void car_par() {
		// Runs the parameter service for the scheme path with $FMV(1); imp0 calls it only when
		// schpar changed.
		£Fun.£fund1.clear();
		£Fun.£funpg.eval("B£AP00G");
		£Fun.£funfu.eval("RIP");
		£Fun.£funme.eval("BLI");
		£Fun.£fund2.eval(
						"$IND(MBSCP_AZI\\M_V5STAT01\\ANA\\FAT\\"
								+ schpar.qTrim().s()
								+ ") $FMV(1)");
		£Fun.£fun02();
	}

	/**
	 * Creates the Q3 filter variables and loads the SQL filter.
	 */
	public void car_imp() {
		/* Crea variabile */
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("CRE");
		£G91.£g91ds.£g91tp.eval("Q3");
		£G91.£g91ds.£g91pa.eval("ID" + cndvis.s());
		£G91.£g91ds.£g91co.eval(cndwhe);
		£G91.£g91();

		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("UIB");
		£G91.£g91ds.£g91tp.eval("Q3");
		£G91.£g91ds.£g91pa.eval("ID" + cndvis.s());
		£G91.£g91ds.£g91co.eval(cndwhe);
		£G91.£g91si.eval(£Uib.£uibds);
		£G91.£g91();

		/* Aggiunge dei filtri */
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("AGG");
		£G91.£g91ds.£g91tp.eval("Q3");
		£G91.£g91ds.£g91pa.eval("ID" + cndvis.s());
		£G91.£g91ds.£g91co.eval(cndwhe);
		£G91.£g91ds.£g91nv.eval("&CO.V01");
		£G91.£g91ds.£g91ov.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tv.eval(£Uib.£uibds.£uibk3);
		£G91.£g91();

		£G91.£g91ds.£g91nv.eval("&CO.V02");
		£G91.£g91ds.£g91ov.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tv.eval(£Uib.£uibds.£uibk4);
		£G91.£g91();

		£G91.£g91ds.£g91nv.eval("&CO.V03");
		£G91.£g91ds.£g91ov.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tv.eval(£Uib.£uibds.£uibk5);
		£G91.£g91();

		/* carica filtri */
		£Iq3.£iq3ou.clear();
		// Turns the named filter into SQL text in fltjob; pre_flt uses it as the base of the WHERE
		// clause.
		if (cndwhe.ne(RPJProgramSupport.Specials.BLANKS))
		{
			£Iq3.£iq3fu.eval("CARFMT");
			£Iq3.£iq3me.eval("SQL");
			£Iq3.£iq3og.eval("ID" + cndvis.s());
			£Iq3.£iq3fl.eval(cndwhe);
			£Iq3.£iq3();
			fltjob.eval(£Iq3.£iq3ou);
		}

	}

	public void fmemsce() {

	}

	public void fcovrep() {
		// The cover is written before the setup block, because the setup closes the output.
		add_cov();
		add_set();
	}

	public void fcovvol() {
		add_cov();
		add_set();
	}

	public void fflurep() {
		// With a break field, each distinct value is emitted by ese_rot, wrapped in a Flow element
		// when £uibpg is FLU. Without a break field, the volume flow is built instead.
		if (cndrot.ne(RPJProgramSupport.Specials.BLANKS))

			if (£Uib.£uibds.£uibpg.eq("FLU")) {
				£Jax.£jaxdsgen.£jaxcp.eval("<Flow>");
				£Jax.£jax_add();
				ese_rot();
				£Jax.£jaxdsgen.£jaxcp.eval("</Flow>");
				£Jax.£jax_add();
			} else
				ese_rot();
		else
			fvolrep();

	}

	public void fvolrep() {
		// Wraps the services of svi_rep in one Flow element and closes with the setup block.
		£Jax.£jaxdsgen.£jaxcp.eval("<Flow>");
		£Jax.£jax_add();
		svi_rep();
		£Jax.£jaxdsgen.£jaxcp.eval("</Flow>");
		£Jax.£jax_add();
		add_set();
	}

	// --------------------------------------------------------------------------------------------------
    // Sql fetch rotture
	// --------------------------------------------------------------------------------------------------
	public void ese_rot() {
		strsql.eval("SELECT " + 
				    "DISTINCT(" + cndrot.qTrim().s() + ") " +
				    " FROM " + cndfil.qTrim().s() + " " +
					cndjoi.qTrim().s());
		strsql.eval(strsql.qTrim().s() + 
				    " ORDER BY " +	cndrot.qTrim().s() + " ");
	    opn_sql();
		£mu_v5ser_14_1.eval(1);  
		// Fetches until SQLCODE is negative or 100, closing the cursor in both cases. A blank
		// value becomes "*BLANKS", which imp0 of the called program turns back into a blank
		// filter.
		while(qRPJ.qRunnable()) {
			c1.next(dsrot);
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100) ) {
				c1.close();
				break;
			}
			if(dsrot.rot001.eq(RPJProgramSupport.Specials.BLANKS)) dsrot.rot001.eval("*BLANKS");
			ese_rot_d();
			£mu_v5ser_14_1.plus(1);
		}
	}  

	public void ese_rot_d() {
		// Determina se possibile tipologia FLUXSERVICE
		dec_flt();
		£Jax.£jaxdsogg.£jaxk1.eval(dsrot.rot001.qTrim());
		// Only the break values 03 and 11 produce output; every other value returns here after
		// decoding.
		if(£Jax.£jaxdsogg.£jaxk1.ne("03") && £Jax.£jaxdsogg.£jaxk1.ne("11")) return ;
		
		// Componi Icona
		£Uib.£uibds.£uibt1.eval(cndrotogg.qSubst(1,2));
		£Uib.£uibds.£uibp1.eval(cndrotogg.qSubst(3,10));
		£Uib.£uibds.£uibk1.eval(dsrot.rot001);
		£Uib.£uibds.£uibd1.eval(cndrotdes);
		
		// Comando VTCURs
		£Jax.£jaxdsogg.£jaxop.eval("F(FRM;V5SER_11;VOL.REP) " +
				                   "1(VD;;" + £Uib.£uibds.£uibk1.qTrim().s()+") " + 
				                   "3("+£Uib.£uibds.£uibt3.qTrim().s()+";"+
						                £Uib.£uibds.£uibp3.qTrim().s()+";"+
                                        dsrot.rot001.qTrim().s()+") " + 
				                   "P("+
				                   "Whe(E/*JOB) " +
				                   "Std("+cndstd.qTrim().s()+") " +
				                   "For(NSho;NOpn) " +
				                   ")");

		// Elementi per Fluxs
		if(£Uib.£uibds.£uibpg.eq("FLU")) {	
			£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\""+£Jax.£jaxdsogg.£jaxop.qTrim().s()+"\"/>");
		    £Jax.£jax_add();
		}
		else {
			£Jax.£jax_addo();
		}
		// Comando VTEML
		if(cndmail.eq("Yes")) {
			£Jax.£jaxdsogg.£jaxop.eval("A(EMU;B\u00a3SER_85;MAILTO) " + 
                    "INPUT(" +								
                    "ME(AS400) " +
                    "AT(/smedoc/TST/REP/VOLRIS"+ dsrot.rot001.qTrim().s() +".PDF) " +
                    "FR(sender@mail.example) " +									
                    "EM(sender@mail.example) " +
                    "CC(copy@mail.example) " +																		
                    "SJ(Mail per "+cndrotdes.qTrim().s() + ") " +		
                    "TX(Contenuto "+cnddimdes.qTrim().s() + " - "+cndmisdes.qTrim().s()+") " + 
                    ")");
			// Elementi per Fluxs
			if(£Uib.£uibds.£uibpg.eq("FLU")) {	
				£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\""+£Jax.£jaxdsogg.£jaxop.qTrim().s()+"\"/>");
			    £Jax.£jax_add();
			}
			else {
				// Condizioni per Icona
				£Uib.£uibds.£uibt1.eval("IN");
				£Uib.£uibds.£uibp1.eval("MAIL");
				£Uib.£uibds.£uibk1.eval("sender@mail.example");
			    £Jax.£jaxdsogg.£jaxd1.eval((£çtr.get(1)).qTrim().s()+ " " + cndrotdes.qTrim().s());
				£Jax.£jax_addo();
			}
		}
		
	}

	// --------------------------------------------------------------------------------------------------
    // Routine: FLISREP - Inizializza subfile report
	//-----------------------------------------------------------------------------------------------------------
	public void flisrep(){
		// 1 - Apri livello
		£Jax.£jaxdsogg.£jaxd1.eval((£çtr.get(2)).qTrim());
		£Jax.£jaxdsogg.£jaxen.eval(">");
		£Jax.£jax_addo();
		// 2 - Crea standard
     	flisstd();
		£Jax.£jax_cloo();
	    // 3 - Volante irrigidito (se necessario)
		£Jax.£jaxdsogg.£jaxd1.eval((£çtr.get(3)).qTrim());
		£Jax.£jaxdsogg.£jaxen.eval(">");
		£Jax.£jax_addo();
		$a.eval(1);
		// Stops at the first blank line. A line with a key closes the previous node unless it is
		// the first line, then opens a new one. For example, 01 opens, A and B become its leaves,
		// and 02 closes 01 before opening.
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(svol)) && !(svol.get($a)).eq(RPJProgramSupport.Specials.BLANKS)) {
			// -----------------------------------------------------------------------------------------------
			// Crea livello figlio per comandi di livello
			// -----------------------------------------------------------------------------------------------
			if((svol.get($a)).qSubst(1,5).ne(RPJProgramSupport.Specials.BLANKS)) {
				// Chiudi nodo precedente
				if($a.gt(1)) £Jax.£jax_cloo();
			   	£Jax.£jaxdsogg.£jaxd1.eval((svol.get($a)).qSubst(6,30));
			   	£Jax.£jaxdsogg.£jaxen.eval(">");
				£Jax.£jax_addo();
			}
			// -----------------------------------------------------------------------------------------------
			// Crea foglia
			// -----------------------------------------------------------------------------------------------
			else {
			   	£Jax.£jaxdsogg.£jaxd1.eval((svol.get($a)).qSubst(6,30));
			   	£Jax.£jaxdsogg.£jaxop.eval((svol.get($a)).qSubst(36));
				£Jax.£jax_addo();
			}  
			$a.eval($a.i()+1);
		}
        // ------------------------------------------------------------------------------------------------
        // Chiudi figlio    
		// ------------------------------------------------------------------------------------------------
		£Jax.£jax_cloo();
		// ------------------------------------------------------------------------------------------------
        // Chiudi padre ( apri / chiudi servono rendere irrigidibile il volante)   
		// ------------------------------------------------------------------------------------------------
		£Jax.£jax_cloo();
		// ------------------------------------------------------------------------------------------------
	    // 4 - FLUSSI
	    // ------------------------------------------------------------------------------------------------
		£Jax.£jaxdsogg.£jaxd1.eval((£çtr.get(4)).qTrim());
		£Jax.£jaxdsogg.£jaxen.eval(">");
		£Jax.£jax_addo();
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sflu)) && !(sflu.get($a)).eq(RPJProgramSupport.Specials.BLANKS)) {
			// -----------------------------------------------------------------------------------------------
			// Crea livello figlio per comandi di livello
			// -----------------------------------------------------------------------------------------------
			if((sflu.get($a)).qSubst(1,5).ne(RPJProgramSupport.Specials.BLANKS)) {
				// Chiudi nodo precedente
				if($a.gt(1)) £Jax.£jax_cloo();
			   	£Jax.£jaxdsogg.£jaxd1.eval((sflu.get($a)).qSubst(6,30));
			   	£Jax.£jaxdsogg.£jaxen.eval(">");
				£Jax.£jax_addo();
			}
			// -----------------------------------------------------------------------------------------------
			// Crea foglia
			// -----------------------------------------------------------------------------------------------
			else {
			   	£Jax.£jaxdsogg.£jaxd1.eval((sflu.get($a)).qSubst(6,30));
			   	£Jax.£jaxdsogg.£jaxop.eval((sflu.get($a)).qSubst(36));
				£Jax.£jax_addo();
			}  
			$a.eval($a.i()+1);
		}
        // ------------------------------------------------------------------------------------------------
        // Chiudi figlio e padre ( apri / chiudi servono rendere irrigidibile il volante)   
		// ------------------------------------------------------------------------------------------------
		£Jax.£jax_cloo();
		£Jax.£jax_cloo();
	}

	// --------------------------------------------------------------------------------------------------
    // Routine: FLISSTD - Inizializza subfile standard report
	// --------------------------------------------------------------------------------------------------
	public void flisstd(){
		$a.eval(1);
		// Lists each standard report as "description (dimension - measure)", for example
		// "Agente/Zona/Cliente (01 - 01)". Entries whose A/P type differs from the view are
		// skipped, and unauthorized ones are shown but not selectable.
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sstd)) && !(sstd.get($a)).eq(RPJProgramSupport.Specials.BLANKS)) {
			scpaut.eval((sstd.get($a)).qSubst(36,2));
			scpa_p.eval((sstd.get($a)).qSubst(38,1));
			// Verifica comunicazione
			ver_com();
			// Popola subfiles 
			£Jax.£jaxdsogg.£jaxk1.eval((sstd.get($a)).qSubst(1,5));
			£Jax.£jaxdsogg.£jaxd1.eval((sstd.get($a)).qSubst(6,30).qTrim().s()+
					                   " ("+(sstd.get($a)).qSubst(41,10).qTrim().s()+
					                   " - "+(sstd.get($a)).qSubst(51,10).qTrim().s()+")");
			// Abilita Focus
			if(£Jax.£jaxdsogg.£jaxk1.eq(cndstd)) £Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
			// Disabilita
			if(veraut.eq("No")) £Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
			// Comando VTCURs
			if (£Uib.£uibds.£uibme.eq("LIS.REP") || £Uib.£uibds.£uibme.eq("FLU.REP")) {
				£Jax.£jaxdsogg.£jaxop.eval("F(REP;V5SER_11;LIS.RIE) " +
						          "1(VD;;" + £Uib.£uibds.£uibk1.qTrim().s()+") "  +
				                  "P(Whe(E/*JOB) " +
				                  "Dim("+(sstd.get($a)).qSubst(41,10).qTrim().s()+") " +
				                  "Mis("+(sstd.get($a)).qSubst(51,10).qTrim().s()+")" +
                                  ")");
			}
			// Elementi per Fluxs
			if(vertip.eq(RPJProgramSupport.Specials.BLANKS)) {
				if(£Uib.£uibds.£uibme.eq("FLU.REP")) {
					£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\""+£Jax.£jaxdsogg.£jaxop.qTrim().s()+"\"/>");
					£Jax.£jax_add();
				}
				else {
					£Jax.£jax_addo();
				}
			}
			$a.eval($a.i()+1);  
		}
	}

	public void flisrep_d(){
	}

	// --------------------------------------------------------------------------------------------------
    // Routine: SVI_REP 
	// --------------------------------------------------------------------------------------------------
	public void svi_rep(){
		// Emits the cover service first, then walks sstd like flisstd. For FLU.REP and VOL.REP
		// each entry becomes a service.
		£Jax.£jaxdsogg.£jaxop.eval("F(REP;V5SER_11;COV.REP) " +
                "1(VD;;" + £Uib.£uibds.£uibk1.qTrim().s()+") "  +
                "3("+£Uib.£uibds.£uibt3.qTrim().s()+";"+
				                £Uib.£uibds.£uibp3.qTrim().s()+";"+
				                £Uib.£uibds.£uibk3.qTrim().s()+") "  +
                "P(Whe(E/*JOB) " +
                "Dim("+(sstd.get($a)).qSubst(41,10).qTrim().s()+") " +
                "Mis("+(sstd.get($a)).qSubst(51,10).qTrim().s()+") " +
  	  			"For(NSho;NOpn) " +
                ")");
		£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\""+£Jax.£jaxdsogg.£jaxop.qTrim().s()+"\"/>");
		£Jax.£jax_add();
		numflu.clear();
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sstd)) && !(sstd.get($a)).eq(RPJProgramSupport.Specials.BLANKS)) {
			scpaut.eval((sstd.get($a)).qSubst(36,2));
			scpa_p.eval((sstd.get($a)).qSubst(38,1));
			// Verifica comunicazione
			ver_com();
            // Popola subfiles 
			£Jax.£jaxdsogg.£jaxk1.eval((sstd.get($a)).qSubst(1,5));
			£Jax.£jaxdsogg.£jaxd1.eval((sstd.get($a)).qSubst(6,30).qTrim().s()+
                                       " ("+(sstd.get($a)).qSubst(41,10).qTrim().s()+
                                       " - "+(sstd.get($a)).qSubst(51,10).qTrim().s()+")");
			// Abilita Focus
			if(£Jax.£jaxdsogg.£jaxk1.eq(cndstd)) £Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
			// Disabilita
			if(veraut.eq("No")) £Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
			// Comando VTCURs
			if( £Uib.£uibds.£uibme.eq("FLU.REP") || £Uib.£uibds.£uibme.eq("VOL.REP")) {
				£Jax.£jaxdsogg.£jaxop.eval("F(REP;V5SER_11;LIS.RIE) " +
				              "1(VD;;" + £Uib.£uibds.£uibk1.qTrim().s()+") " + 
        						 "3("+£Uib.£uibds.£uibt3.qTrim().s()+";"+
								    £Uib.£uibds.£uibp3.qTrim().s()+";"+
								    £Uib.£uibds.£uibk3.qTrim().s()+") " + 
					              "P(Whe(E/*JOB) " +
					              "Dim("+(sstd.get($a)).qSubst(41,10).qTrim().s()+") " +
					              "Mis("+(sstd.get($a)).qSubst(51,10).qTrim().s()+") " +
					              "For(NCov;NSho;NOpn) " +
					              ")");
			}
			// Elementi per Fluxs
			if(vertip.eq(RPJProgramSupport.Specials.BLANKS)) {
				if( £Uib.£uibds.£uibme.eq("FLU.REP") || £Uib.£uibds.£uibme.eq("VOL.REP")) {
					£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\""+£Jax.£jaxdsogg.£jaxop.qTrim().s()+"\"/>");
					£Jax.£jax_add();
					// Limita a 2 flussi
					numflu.eval(numflu.i()+1);
					if(numflu.ge(2)) return;
				}
				else {
					£Jax.£jax_addo();
				}
			}
			$a.eval($a.i()+1);  
		}
	}

	// --------------------------------------------------------------------------------------------------
    // Routine: FLISDIM - Inizializza subfile tipi dimensionamenti
	// --------------------------------------------------------------------------------------------------
	public void flisdim(){
		$a.eval(1);
		// Header lines only: field lines (starting with ".") are skipped. yn_rfx "Y" keeps keys
		// with a third character such as 14A, and "N" keeps the others. Aut, A_P and Des are read
		// as attributes of the line.
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdim)) && !(sdim.get($a)).eq(RPJProgramSupport.Specials.BLANKS)) {
			// Gestione esclusione rfx codice svil
			if( (sdim.get($a)).qSubst(1,1).eq(".") ) { $a.eval($a.i()+1); continue; }
			if(yn_rfx.eq("Y") && (sdim.get($a)).qSubst(3,1).eq(" ") ) { $a.eval($a.i()+1); continue; }
			if(yn_rfx.eq("N") && (sdim.get($a)).qSubst(3,1).ne(" ")) { $a.eval($a.i()+1); continue; }
	        // Routines rx
			scpaut.eval(£Jax.p_rxval((sdim.get($a)).s(),"Aut"));
			scpa_p.eval(£Jax.p_rxval((sdim.get($a)).s(),"A_P"));
			// Verifica comunicazione
			ver_com();
			// Popola subfiles 
			£Jax.£jaxdsogg.£jaxk1.eval((sdim.get($a)).qSubst(1,5));
			£Jax.£jaxdsogg.£jaxd1.eval( £Jax.p_rxval((sdim.get($a)).s(),"Des")); 
			// Abilita Focus
			if(£Jax.£jaxdsogg.£jaxk1.eq(cnddim)) £Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
			// Disabilita
			if(veraut.eq("No")) £Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
			// Elementi per Fluxs
			if(vertip.eq(RPJProgramSupport.Specials.BLANKS)) {
				£Jax.£jax_addo();
			}
			$a.eval($a.i()+1);  
		}
	}

	// --------------------------------------------------------------------------------------------------
    // Routine: FLISMIS - Inizializza subfile tipi misure
	// --------------------------------------------------------------------------------------------------
	public void flismis(){
		$a.eval(1);
		// Lists the measure sets. Their columns 36-38 are blank in every entry, so ver_com skips
		// both checks for them.
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(smis)) && !(smis.get($a)).eq(RPJProgramSupport.Specials.BLANKS)) {
			scpaut.eval((smis.get($a)).qSubst(36,2));
			scpa_p.eval((smis.get($a)).qSubst(38,1));
			// Verifica comunicazione
			ver_com();
			// Popola subfiles 
			£Jax.£jaxdsogg.£jaxk1.eval((smis.get($a)).qSubst(1,5));
			£Jax.£jaxdsogg.£jaxd1.eval((smis.get($a)).qSubst(6,30)); 
			// Abilita Focus
			if(£Jax.£jaxdsogg.£jaxk1.eq(cndmis)) £Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
			// Disabilita
			if(veraut.eq("No")) £Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
			// Elementi per Fluxs
			if(vertip.eq(RPJProgramSupport.Specials.BLANKS)) {
				£Jax.£jax_addo();
			}
			$a.eval($a.i()+1);  
		}
	}

	/**
	 * Emits a period-comparison grid. On the first page it builds and opens the SQL and the
	 * columns; it then fetches rows, fills up to six period values for each row and writes either
	 * every row (Det(Yes)) or one total per group of the first four codes.
	 */
	public void frfxdat() {

		// *---------------------------------------------------------------------------------------------------------------------------
		// * Caricamento indicatori modello

		rfxcnddet.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Det(", " ", null, null));

		// *---------------------------------------------------------------------------------------------------------------------------
		// * Inizializzazione indicatori modello

		add_cov();
		// *---------------------------------------------------------------------------------------------------------------------------
		// * Ricerca riferimenti citra pgm
		if (!qRPJ.qIN.get(43).b()) {
			// *---------------------------------------------------------------------------------------------------------------------------
			// * Ricerca riferimenti citra pgm
			strsql.eval("SELECT ");

			strfld.clear();
			$a.eval(1);
			// Exactly six code columns are selected, with ' ' for empty slots, so the positions
			// always match the six code fields of DSRFX.
			while (qRPJ.qRunnable() && $a.le(6)) {
				if (sdimc.get($a).ne(" ")) {
					strfld.eval(strfld.qTrim().s() + " " + sdimc.get($a).qTrim().s() + ",");
				} else {
					strfld.eval(strfld.qTrim().s() + " ' ',");
				}
				$a.eval($a.i() + 1);
			}

			strsql.eval(strsql.qTrim().s() + " " + strfld.qTrim().s());

			strsql.eval(strsql.qTrim().s() + " " + "SUM(D6QT01), " + "SUM(D6IMNE) ");

			strsql.eval(strsql.qTrim().s() + " " + " FROM " + cndfil.qTrim().s() + " " + cndjoi.qTrim().s());

//* *---------------------------------------------------------------------------------------------------------------------------
//* * Composizione SQL
			pre_flt();
//* *---------------------------------------------------------------------------------------------------------------------------
//* * Composizione SQL
			strsql.eval(strsql.qTrim().s() + " GROUP BY ");

			pre_gru();
			strsql.eval(strsql.qTrim().s() + " ORDER BY ");

			pre_gru();
			strsqlrfx.eval(strsql);

			opn_sql();
			// scelta opzioni di emissione

			£Jax.£jax_agri_i();

			// Without Det(Yes), tipemi "TOT" makes gri_dim hide slots 5 and 6. Those slots vary
			// within a group and are blanked in the totals.
			if (rfxcnddet.ne("Yes")) {
				// *---------------------------------------------------------------------------------------------------------------------------
				// * Emetto record di testata "Json id dimensione"
				tipemi.eval("TOT");
				// *---------------------------------------------------------------------------------------------------------------------------
			}
			// *---------------------------------------------------------------------------------------------------------------------------
			// * Emetto record "Json id dimensione"
			gri_dim();

			tipemi.clear();

			// "B" uses the four yearly columns of swkrfxdatb; "A" and any other value use the
			// three-period layout of swkrfxdata.
			if ($tipsta.eq("A")) {
				£Jax.£jaxswk.eval(swkrfxdata);
			} else if ($tipsta.eq("B")) {
				£Jax.£jaxswk.eval(swkrfxdatb);
			} else {
				£Jax.£jaxswk.eval(swkrfxdata);
			}

			$a.eval(1);
			while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(£Jax.£jaxswk)) && !£Jax.£jaxswk.get($a).eq(RPJProgramSupport.Specials.BLANKS)) {
				// In each column definition, "&PER0n" with n from 01 to 05 is overwritten in place
				// by the first six characters of spar(n). Any other number blanks the placeholder.
				// For example, "&PER02" in case B becomes the year Y.
				$b.eval(£Jax.£jaxswk.get($a).qScan("&PER0"));
				if ($b.gt(0)) {
					aaa002.eval(£Jax.£jaxswk.get($a).qSubst($b.i() + 4, 2));
					if (aaa002.ge("01") && aaa002.le("05")) {
						nnn020.move(aaa002);
						£Jax.£jaxswk.get($a).qSubst($b, 6).eval((QString) spar.get(nnn020));
					} else {
						£Jax.£jaxswk.get($a).qSubst($b, 6).eval("");
					}
				}
				£Jax.£jaxdscol.eval((QString) £Jax.£jaxswk.get($a));
				£Jax.£jax_acol();
				$a.eval($a.i() + 1);
			}
			£Jax.£jax_agri_f();
			// *---------------------------------------------------------------------------------------------------------------------------
			// * Azzero totali dettaglio
			stotrfx.clear();
			// *---------------------------------------------------------------------------------------------------------------------------
			// * Azzero array dimensioni e muovo valore hival
			sdimrfx.eval(RPJProgramSupport.Specials.HIVAL);
		}
		// *---------------------------------------------------------------------------------------------------------------------------
		£Jax.£jax_arig_i();
		£mu_v5ser_14_2.eval(1);

		// Reads until SQLCODE is negative or 100, closing the cursor in both cases; a full page
		// leaves the loop through the break further down.
		while (qRPJ.qRunnable()) {
			c1.next(dsrfx);
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				c1.close();
				break;
			}
			// *---------------------------------------------------------------------------------------------------------------------------
			// * Controlla se la chiave e' cambiata

			if (sdimrfx.get(1).ne(dsrfx.rfxc01) || sdimrfx.get(2).ne(dsrfx.rfxc02) || sdimrfx.get(3).ne(dsrfx.rfxc03) || sdimrfx.get(4).ne(dsrfx.rfxc04)) {
				// *---------------------------------------------------------------------------------------------------------------------------
				if (sdimrfx.get(1).ne(RPJProgramSupport.Specials.HIVAL)) {
					// *---------------------------------------------------------------------------------------------------------------------------
					// * Emissione totali
					emi_tot_rfx();
				}
				// *---------------------------------------------------------------------------------------------------------------------------
				// * Azzero totali
				stotrfx.clear();
				// *---------------------------------------------------------------------------------------------------------------------------
				// * Salvo nuova chiave
				sdimrfx.get(1).eval(dsrfx.rfxc01);
				sdimrfx.get(2).eval(dsrfx.rfxc02);
				sdimrfx.get(3).eval(dsrfx.rfxc03);
				sdimrfx.get(4).eval(dsrfx.rfxc04);
				// *---------------------------------------------------------------------------------------------------------------------------
			}
			// * Valutare dsfxt. se contiene i valori
			// *---------------------------------------------------------------------------------------------------------------------------
			// * Movimento su indice dettaglio i valori
			wcod.get(1).eval(dsrfx.rfxc01);
			wcod.get(2).eval(dsrfx.rfxc02);
			wcod.get(3).eval(dsrfx.rfxc03);
			wcod.get(4).eval(dsrfx.rfxc04);
			wcod.get(5).eval(dsrfx.rfxc05);
			wcod.get(6).eval(dsrfx.rfxc06);
			// *---------------------------------------------------------------------------------------------------------------------------
			// * Movimento valori su dettaglio
			smisv.clear();
			// Rows outside the selected ranges skip the summing below
			rowCheck: {
				// *---------------------------------------------------------------------------------------------------------------------------
				// * Rifatturato
				if ($tipsta.eq("A")) {
					// *---------------------------------------------------------------------------------------------------------------------------
					// * Controllo stato
					if (!((wcod.get(6).ge((QString) spar.get(4)) && wcod.get(6).le((QString) spar.get(1))) || (wcod.get(6).ge((QString) spar.get(5)) && (wcod
							.get(6)).le((QString) spar.get(2))) || (wcod.get(6).ge((QString) spar.get(6)) && wcod.get(6).le((QString) spar.get(3))))) {
						break rowCheck;
					}
					// *---------------------------------------------------------------------------------------------------------------------------
					// * NC di rifatturato
					qRPJ.qIN.get(97).eval(wcod.get(5).eq("01"));
					if (wcod.get(6).ge((QString) spar.get(4)) && wcod.get(6).le((QString) spar.get(1))) {
						if (qRPJ.qIN.get(97).eq(RPJProgramSupport.Specials.ON)) {
							smisv.get(1).eval(dsrfx.rfxv02);
						}

						if (qRPJ.qIN.get(97).eq(RPJProgramSupport.Specials.OFF)) {
							smisv.get(2).eval(dsrfx.rfxv02);
						}
					}
					if (wcod.get(6).ge((QString) spar.get(5)) && wcod.get(6).le((QString) spar.get(2))) {
						if (qRPJ.qIN.get(97).eq(RPJProgramSupport.Specials.ON)) {
							smisv.get(3).eval(dsrfx.rfxv02);
						}
						if (qRPJ.qIN.get(97).eq(RPJProgramSupport.Specials.OFF)) {
							smisv.get(4).eval(dsrfx.rfxv02);
						}
					}
					if (wcod.get(6).ge((QString) spar.get(6)) && wcod.get(6).le((QString) spar.get(3))) {
						if (qRPJ.qIN.get(97).eq(RPJProgramSupport.Specials.ON)) {
							smisv.get(5).eval(dsrfx.rfxv02);
						}
						if (qRPJ.qIN.get(97).eq(RPJProgramSupport.Specials.OFF)) {
							smisv.get(6).eval(dsrfx.rfxv02);
						}
					}
					// *---------------------------------------------------------------------------------------------------------------------------
					// * Rifatturabile
				} else {
					// *---------------------------------------------------------------------------------------------------------------------------
					// * Controllo stato
					if ($tipsta.eq("B")) {
						// Case "B" keeps rows with wcod(6) from spar(5) (year Y-3) to spar(1)
						// (year Y) whose first code lies in "EA".."VA" or "40".."90", compared as
						// text. The quantity then goes to slot 1 for Y-3, 2 for Y-2, 3 for Y-1 and
						// 4 for Y.
						if (!(wcod.get(6).ge((QString) spar.get(5)) && wcod.get(6).le((QString) spar.get(1)))
								|| !((wcod.get(1).ge("EA") && wcod.get(1).le("VA")) || (wcod.get(1).ge("40") && wcod.get(1).le("90")))) {
							break rowCheck;
						}
						if (wcod.get(6).lt((QString) spar.get(4))) {
							smisv.get(1).eval(dsrfx.rfxv01);
						} else if (wcod.get(6).lt((QString) spar.get(3))) {
							smisv.get(2).eval(dsrfx.rfxv01);
						} else if (wcod.get(6).lt((QString) spar.get(2))) {
							smisv.get(3).eval(dsrfx.rfxv01);
						} else if (wcod.get(6).le((QString) spar.get(1))) {
							smisv.get(4).eval(dsrfx.rfxv01);
						}
					}
				}
				// *---------------------------------------------------------------------------------------------------------------------------
				// * Controllo se salvare o scrivere le somme
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
				$a.eval(1);
				while (qRPJ.qRunnable() && $a.le(6)) {
					if (smisv.get($a).ne(0)) {
						qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
						break;
					}
					$a.eval($a.i() + 1);
				}
				if (!qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					// In detail mode each row is decoded and written as six "code|description|"
					// pairs followed by six values edited with code K.
					if (rfxcnddet.eq("Yes")) {
						// *---------------------------------------------------------------------------------------------------------------------------
						// * Emetto record sql
						$pr_pag.plus(1);

						ese_dec();
						// componiamo stringa solo se dobbiamo emettere e comunque lo facciamo unica volta a record letto

						£Jax.£jaxdsgen.£jaxcp.clear();
						$a.eval(1);
						while (qRPJ.qRunnable() && $a.le(6)) {
							£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + wcod.get($a).qTrim().s() + "|" + wdes.get($a).qTrim().s() + "|");
							$a.eval($a.i() + 1);
						}

						£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + qRPJ.qEditc((QNumeric) smisv.get(1), "K").qTrim().s() + "|" + qRPJ.qEditc((QNumeric) smisv.get(2), "K").qTrim().s() + "|"
								+ qRPJ.qEditc((QNumeric) smisv.get(3), "K").qTrim().s() + "|" + qRPJ.qEditc((QNumeric) smisv.get(4), "K").qTrim().s() + "|" + qRPJ.qEditc((QNumeric) smisv.get(5), "K").qTrim().s()
								+ "|" + qRPJ.qEditc((QNumeric) smisv.get(6), "K").qTrim().s());

						£Jax.£jax_arig();
						// *---------------------------------------------------------------------------------------------------------------------------
					}
					// *---------------------------------------------------------------------------------------------------------------------------
					// * Sommo
					stotrfx.plus(smisv);
					// *---------------------------------------------------------------------------------------------------------------------------
					// * Controllo limiti pagina
					if ($pr_pag.eq($ri_pag) && £Uib.£uibds.£uibpg.ne("REP")) {
						$in_pag.eval(RPJProgramSupport.Specials.ON);
						break;
					}
					// *---------------------------------------------------------------------------------------------------------------------------
				}
			}
			£mu_v5ser_14_2.plus(1);
		}
		// *---------------------------------------------------------------------------------------------------------------------------
		// * Emissione totali
		if (sdimrfx.get(1).ne(RPJProgramSupport.Specials.HIVAL)) {
			// *---------------------------------------------------------------------------------------------------------------------------
			// * Emissione totali
			emi_tot_rfx();
		}
		£Jax.£jax_arig_f();
		// *---------------------------------------------------------------------------------------------------------------------------
		// * Chiusura gerarchia
		add_set();
	}

	// *---------------------------------------------------------------------------------------------------------------------------
	// * Emissione totali
	public void emi_tot_rfx() {
		// In detail mode the rows were already written, so no group totals are emitted.
		if (rfxcnddet.eq("Yes")) {
			return;
		}
		// *---------------------------------------------------------------------------------------------------------------------------
		// * Controllo se salvare emettere totali
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(6)) {
			if (stotrfx.get($a).ne(0)) {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
				break;
			}
			$a.eval($a.i() + 1);
		}
		// *---------------------------------------------------------------------------------------------------------------------------
		// * Se non ci sono valori salto emissione
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			return;
		}
		// *---------------------------------------------------------------------------------------------------------------------------
		// * Salvo chiave
		wcod.eval(sdimrfx);
		// *---------------------------------------------------------------------------------------------------------------------------
		// * Pulisco posizioni non utilizzate
		wcod.get(5).eval(RPJProgramSupport.Specials.BLANKS);
		wcod.get(6).eval(RPJProgramSupport.Specials.BLANKS);
		// *---------------------------------------------------------------------------------------------------------------------------
		// *---------------------------------------------------------------------------------------------------------------------------
		// * Emetto record sql
		ese_dec();
		// componiamo stringa solo se dobbiamo emettere e comunque lo facciamo unica volta a record letto
		£Jax.£jaxdsgen.£jaxcp.clear();
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(6)) {
			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + wcod.get($a).qTrim().s() + "|" + wdes.get($a).qTrim().s() + "|");
			$a.eval($a.i() + 1);
		}

		£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + qRPJ.qEditc((QNumeric) stotrfx.get(1), "K").qTrim().s() + "|" + qRPJ.qEditc((QNumeric) stotrfx.get(2), "K").qTrim().s() + "|"
				+ qRPJ.qEditc((QNumeric) stotrfx.get(3), "K").qTrim().s() + "|" + qRPJ.qEditc((QNumeric) stotrfx.get(4), "K").qTrim().s() + "|" + qRPJ.qEditc((QNumeric) stotrfx.get(5), "K").qTrim().s() + "|"
				+ qRPJ.qEditc((QNumeric) stotrfx.get(6), "K").qTrim().s());

		£Jax.£jax_arig();
		// *---------------------------------------------------------------------------------------------------------------------------

	}

	// --------------------------------------------------------------
	// Lista azimut
	// --------------------------------------------------------------
	public void flisazi() {
		// Lists the actions. An action whose option uses &Sch is shown only when a scheme is
		// known, and Gra() keeps only one group. Gra(OUT) keeps the entries marked OUT in columns
		// 41-50 and drops the PAR entry.
		cndgra.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Gra(", " ", null, null));
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sazi))
				&& ! sazi.get($a).eq(RPJProgramSupport.Specials.BLANKS)) {
			// Skips entries using &Sch when schpar is blank, and entries not matching cndgra when it is set
			if ((! sope.get($a).qScan("&Sch").gt(0)
					|| ! schpar.eq(RPJProgramSupport.Specials.BLANKS))
					&& (! cndgra.ne(RPJProgramSupport.Specials.BLANKS)
					|| ! sazi.get($a).qSubst(41, 10).ne(cndgra))) {
				£Jax.£jaxdsogg.£jaxk1.eval(
					sazi.get($a).qSubst(1, 5));
				£Jax.£jaxdsogg.£jaxd1.eval(
					(
						sazi.get($a).qSubst(6, 30)).qTrim());
				// The option is copied from sope at the same index and has its placeholders
				// resolved before it is added; the current action gets focus.
				£Jax.£jaxdsogg.£jaxop.eval(((QString) sope.get($a)));
				sos_fun();
				if (£Jax.£jaxdsogg.£jaxk1.eq(cndazi)) {
					£Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
				}
				£Jax.£jax_addo();
			}
			$a.eval($a.i() + 1);
		}
	}

	// --------------------------------------------------------------
	// Replaces &Sch, &Fil, &Dim and &Mis in the option
	// --------------------------------------------------------------
	public void sos_fun() {
		// Each placeholder is replaced by the trimmed current value. With view V5STAT0F, the
		// option 1(VD;;&Fil) becomes 1(VD;;V5STAT0F).
		£Jax.£jaxdsogg.£jaxop.eval(
			£Jax.p_rxlate(£Jax.£jaxdsogg.£jaxop.s(), "&Sch",
				schpar.qTrim().s()
				, null, null));
		£Jax.£jaxdsogg.£jaxop.eval(
			£Jax.p_rxlate(£Jax.£jaxdsogg.£jaxop.s(), "&Fil",
				cndvis.qTrim().s()
				, null, null));
		£Jax.£jaxdsogg.£jaxop.eval(
			£Jax.p_rxlate(£Jax.£jaxdsogg.£jaxop.s(), "&Dim",
				cnddim.qTrim().s()
				, null, null));
		£Jax.£jaxdsogg.£jaxop.eval(
			£Jax.p_rxlate(£Jax.£jaxdsogg.£jaxop.s(), "&Mis",
				cndmis.qTrim().s()
				, null, null));
	}

	// --------------------------------------------------------------
	// Subroutine: verifica compatibilità
	// --------------------------------------------------------------
	public void ver_com() {
		// Both results are cleared first, so an entry without an A/P type or authorization code
		// always passes.
		vertip.clear();
		veraut.clear();
		// An entry typed "P" shown on an "A" view sets vertip to "No", and callers skip it.
		if (scpa_p.ne(" ")) {
			if (scpa_p.ne(tipa_p)) {
				vertip.eval("No");
			}
		}
		if (scpaut.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Aua.£auac4cp.eval(scpaut);
			// The authorization check reports failure through indicator 35, which then marks the
			// entry "No".
			£Aua.£auac4ve();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				veraut.eval("No");
			}
		}
	}

	// --------------------------------------------------------------
	// Lista di debug
	// --------------------------------------------------------------
	public void fdbg001() {
		// Debug grid with columns Significato, Numero and Contenuto. Each row is a label, an index
		// and content, with "|" inside content turned into "!" because "|" separates cells.
		£Jax.£jaxswk.eval(swkdbg001);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		nfld.eval(1);
		while (qRPJ.qRunnable() && nfld.le(qRPJ.qElem(£mu_£b£eqry_tc_1.ssfld))
				&& ! £mu_£b£eqry_tc_1.fldname.get(nfld).eq("")) {
			£Jax.£jaxdsgen.£jaxcp.eval(
				(
					£çtr.get(5)).qTrim().s()
						+ "|" + qRPJ.qEditc(nfld, "K").qTrim().s() + "|"
						+ £Jax.p_rxlate(£mu_£b£eqry_tc_1.fldname.get(nfld).s(), "|", "!", null, null).s()
						+ " " + £Jax.p_rxlate(£mu_£b£eqry_tc_1.flddesc.get(nfld).s(), "|", "!", null, null).s()
						+ " " + £Jax.p_rxlate(£mu_£b£eqry_tc_1.objtype.get(nfld).s(), "|", "!", null, null).s());
			£Jax.£jax_arig();
			nfld.eval(nfld.i() + 1);
		}

		// Valori
		nval.eval(1);
		while (qRPJ.qRunnable() && nval.le(qRPJ.qElem(sval))
				&& ! sval.get(nval).eq(RPJProgramSupport.Specials.BLANKS)) {
			£Jax.£jaxdsgen.£jaxcp.eval(
				(
					£çtr.get(6)).qTrim().s()
						+ "|" + qRPJ.qEditc(nval, "K").qTrim().s() + "|"
						+ £Jax.p_rxlate(sval.get(nval).s(), "|", "!", null, null).qTrim().s());
			£Jax.£jax_arig();
			nval.eval(nval.i() + 1);
		}

		// Lista dimensioni
		if (! (£Uib.£uibds.£uibk2.eq(RPJProgramSupport.Specials.BLANKS))
				&& ! (£Uib.£uibds.£uibk2.eq("DIM")))
			;
		else {
			$a.eval(1);
			while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimc))) {
				if (sdimc.get($a).ne("")) {
					£Jax.£jaxdsgen.£jaxcp.eval(
						(
							£çtr.get(7)).qTrim().s()
								+ "|" + qRPJ.qEditc($a, "K").qTrim().s() + "|"
								+ sdimw.get($a).qTrim().s());
					£Jax.£jax_arig();
				}
				$a.eval($a.i() + 1);
			}

			// For each setup key, prints the sset lines with the same key or with a blank key, the
			// same selection add_set_mat makes.
			nseti.eval(1);
			while (qRPJ.qRunnable() && nseti.le(qRPJ.qElem(sseti))) {
				if (! sseti.get(nseti).eq(RPJProgramSupport.Specials.BLANKS)) {
					nset.eval(1);
					while (qRPJ.qRunnable() && nset.le(qRPJ.qElem(sset))) {
						if (! sset.get(nset).eq(RPJProgramSupport.Specials.BLANKS)
								&& (! sset.get(nset).qSubst(1, 5).ne((QString) sseti.get(nseti))
								|| ! sset.get(nset).qSubst(1, 5).ne(RPJProgramSupport.Specials.BLANKS))) {
							£Jax.£jaxdsgen.£jaxcp.eval(
								(
									£çtr.get(8)).qTrim().s()
										+ "|" + qRPJ.qEditc(nseti, "K").qTrim().s() + "|"
										+ sset.get(nset).qSubst(6).qTrim().s());
							£Jax.£jax_arig();
						}
						nset.eval(nset.i() + 1);
					}
				}
				nseti.eval(nseti.i() + 1);
			}
		}

		// Lista misure
		if (! (£Uib.£uibds.£uibk2.eq(RPJProgramSupport.Specials.BLANKS)) && ! (£Uib.£uibds.£uibk2.eq("MIS")))
			;
		else {
			nmis.eval(1);
			while (qRPJ.qRunnable() && nmis.le(qRPJ.qElem(smisp))) {
				if (smisp.get(nmis).ne(0)) {
					£Jax.£jaxdsgen.£jaxcp.eval(
						(
							£çtr.get(9)).qTrim().s()
								+ "|" + qRPJ.qEditc(nmis, "K").qTrim().s() + "|"
								+ sval.get((QNumeric) smisp.get(nmis)).qTrim().s());
					£Jax.£jax_arig();
				}
				nmis.eval(nmis.i() + 1);
			}
		}

		// Lista parametri
		if (! (£Uib.£uibds.£uibk2.eq(RPJProgramSupport.Specials.BLANKS)))
			;
		else {
			npar.eval(1);
			while (qRPJ.qRunnable() && npar.le(qRPJ.qElem(spar))) {
				if (! spar.get(npar).eq(RPJProgramSupport.Specials.BLANKS)) {
					£Jax.£jaxdsgen.£jaxcp.eval(
						(
							£çtr.get(10)).qTrim().s()
								+ "|" + qRPJ.qEditc(npar, "K").qTrim().s() + "|"
								+ spar.get(npar).qTrim().s());
					£Jax.£jax_arig();
				}
				npar.eval(npar.i() + 1);
			}
			$a.eval(1);
			while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdim))
					&& ! sdim.get($a).eq(RPJProgramSupport.Specials.BLANKS)) {
				// Entries starting with '.' are skipped
				if (sdim.get($a).qSubst(1, 1).eq(".") == true)
					;
				else {
					£Jax.£jaxdsgen.£jaxcp.eval(
						(
							£çtr.get(11)).qTrim().s()
								+ "|" + qRPJ.qEditc($a, "K").qTrim().s() + "|"
								+ sdim.get($a).qTrim().s());
					£Jax.£jax_arig();
				}
				$a.eval($a.i() + 1);
			}
			nmis.eval(1);
			while (qRPJ.qRunnable() && nmis.le(qRPJ.qElem(smis)) && ! smis.get(nmis).eq(RPJProgramSupport.Specials.BLANKS)) {
				£Jax.£jaxdsgen.£jaxcp.eval(
					(
						£çtr.get(12)).qTrim().s()
							+ "|" + qRPJ.qEditc(nmis, "K").qTrim().s() + "|"
							+ smis.get(nmis).qTrim().s());
				£Jax.£jax_arig();
				nmis.eval(nmis.i() + 1);
			}

			£Jax.£jaxdsgen.£jaxcp.eval(
				(
					£çtr.get(13)).qTrim().s()
						+ "|" + qRPJ.qEditc(numdectot, "K").qTrim().s() + "|"
						+ £çtr.get(14).qTrim().s());
			£Jax.£jax_arig();

			£Jax.£jaxdsgen.£jaxcp.eval(
				(
					£çtr.get(15)).qTrim().s()
						+ "|" + qRPJ.qEditc(numdeclst, "K").qTrim().s() + "|"
						+ £çtr.get(16).qTrim().s());
			£Jax.£jax_arig();

			// SQL
			pre_sql();
			£Jax.£jaxdsgen.£jaxcp.eval(
				(
					£çtr.get(17)).qTrim().s()
						+ "|" + "|"
						+ £Jax.p_rxsos(strsql.s(), null).qTrim().s());
			£Jax.£jax_arig();

			// Filtri
			£Jax.£jaxdsgen.£jaxcp.eval(
				(
					£çtr.get(18)).qTrim().s()
						+ "|" + "|"
						+ £Jax.p_rxsos(strflt01.s(), null).qTrim().s());
			£Jax.£jax_arig();

			£Jax.£jaxdsgen.£jaxcp.eval(
				(
					£çtr.get(19)).qTrim().s()
						+ "|" + "|"
						+ £Jax.p_rxsos(strflt02.s(), null).qTrim().s());
			£Jax.£jax_arig();

			£Jax.£jaxdsgen.£jaxcp.eval(
				(
					£çtr.get(20)).qTrim().s()
						+ "|" + "|" + £Jax.p_rxsos(strsqlrfx.s(), null).qTrim().s());
			£Jax.£jax_arig();

			£Jax.£jaxdsgen.£jaxcp.eval(
				(
					£çtr.get(21)).qTrim().s()
						+ "|" + "|"
						+ £Jax.p_rxsos(strgru.s(), null).qTrim().s());
			£Jax.£jax_arig();
		}
		£Jax.£jax_arig_f();
	}

	// --------------------------------------------------------------
	// Lista scheda del risultato
	// --------------------------------------------------------------
	public void flisris() {
		// Result card: format and action rows first, then each dimension and measure with its
		// resolved header, then the scheme parameters if a scheme is set.
		£Jax.£jaxswk.eval(swklisris);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();

		£Jax.£jaxdsgen.£jaxcp.eval(
			(
				£çtr.get(22)).qTrim().s()
					+ "|" + cndfor.qTrim().s());
		£Jax.£jax_arig();

		£Jax.£jaxdsgen.£jaxcp.eval(
			(
				£çtr.get(23)).qTrim().s()
					+ "|" + cndazi.qTrim().s()
					+ "|" + "J1FUN"
					+ "|" + strfun.qTrim().s());
		£Jax.£jax_arig();

		// Dimensioni
		£Jax.£jaxdsgen.£jaxcp.eval(
			(
				£çtr.get(24)).qTrim().s()
					+ "|" + cnddim.qTrim().s());
		£Jax.£jax_arig();
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimc))) {
			if (sdimc.get($a).ne("")) {
				aaa256.eval((QString) sdimd.get($a));
				sos_var();
				£Jax.£jaxdsgen.£jaxcp.eval("|"
						+ £Jax.p_rxlate(aaa256.s(), "|", "!", null, null).qTrim().s()
						+ "||" + sdimw.get($a).qTrim().s());
				£Jax.£jax_arig();
			}
			$a.eval($a.i() + 1);
		}

		// Misure
		£Jax.£jaxdsgen.£jaxcp.eval(
			(
				£çtr.get(25)).qTrim().s()
					+ "|" + cndmis.qTrim().s());
		£Jax.£jax_arig();
		nmis.eval(1);
		while (qRPJ.qRunnable() && nmis.le(qRPJ.qElem(smisp))) {
			if (smisp.get(nmis).ne(0)) {
				aaa256.eval((QString) smisd.get(nmis));
				sos_var();
				£Jax.£jaxdsgen.£jaxcp.eval("|"
						+ £Jax.p_rxlate(aaa256.s(), "|", "!", null, null).qTrim().s()
						+ "||" + £Jax.p_rxlate(sval.get((QNumeric) smisp.get(nmis)).s(), "|", "!", null, null).qTrim().s()
						+ "|");
				£Jax.£jax_arig();
			}
			nmis.eval(nmis.i() + 1);
		}

		// Parametri
		if (schpar.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Jax.£jaxdsgen.£jaxcp.eval(
				(
					£çtr.get(26)).qTrim());
			£Jax.£jax_arig();
			npar.eval(1);
			while (qRPJ.qRunnable() && npar.le(qRPJ.qElem(spar))) {
				if (! spar.get(npar).eq(RPJProgramSupport.Specials.BLANKS)) {
					£Jax.£jaxdsgen.£jaxcp.eval("|"
							+ spar.get(npar).qTrim().s()
							+ "||" + spardes.get(npar).qTrim().s());
					£Jax.£jax_arig();
				}
				npar.eval(npar.i() + 1);
			}
		}
		£Jax.£jax_arig_f();
	}

	public void flisrie() {
		// Grid of the chosen dimensions and measures. On the first page it defines the columns and
		// opens the cursor. It then fetches rows until the end of data or until a page of $ri_pag
		// rows, and closes with the setup block.
		add_cov();
		
		numdeclst.clear();
		strgru.clear();
		// On a Pag(*YES) request indicator 43 is on. flisrie_ini is skipped and fetching continues
		// on c1 without reopening it.
		if (!(qRPJ.qIN.get(43).b())) {
		//   primo giro
		flisrie_ini();
		}
		£Jax.£jax_arig_i();
		£mu_v5ser_14_3.eval(1);
		while (qRPJ.qRunnable()) {
			c1.next(dsrie);
			if ((qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))) {
			c1.close();
			break;
			}
			$pr_pag.plus(1);
			// All eight codes and eight values are copied, whatever the setup uses; only the
			// filled slots are written below.
			wcod.get(1).eval(dsrie.cod001);
			wcod.get(2).eval(dsrie.cod002);
			wcod.get(3).eval(dsrie.cod003);
			wcod.get(4).eval(dsrie.cod004);
			wcod.get(5).eval(dsrie.cod005);
			wcod.get(6).eval(dsrie.cod006);
			wcod.get(7).eval(dsrie.cod007);
			wcod.get(8).eval(dsrie.cod008);
			smisv.get(1).eval(dsrie.qta001);
			smisv.get(2).eval(dsrie.qta002);
			smisv.get(3).eval(dsrie.qta003);
			smisv.get(4).eval(dsrie.qta004);
			smisv.get(5).eval(dsrie.qta005);
			smisv.get(6).eval(dsrie.qta006);
			smisv.get(7).eval(dsrie.qta007);
			smisv.get(8).eval(dsrie.qta008);
			if (qRPJ.qBox("A").eq("A")) {
			ese_dec();
			}
			£Jax.£jaxdsgen.£jaxcp.clear();
			$a.eval(1);
			// Cells follow the columns built by gri_dim: for each filled slot a code cell and a
			// description cell, then $mis measure values edited with code K.
			while ((qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimc)))) {
				if (sdimc.get($a).ne("")) {
				£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(String.valueOf(£Jax.£jaxdsgen.£jaxcp.s())).append(wcod.get($a).qTrim().s()).append("|").append(wdes.get($a).qTrim().s()).append("|").toString());
				}
				$a.eval(Integer.valueOf($a.i() + 1));
			}
			nmis.eval(1);
			while ((qRPJ.qRunnable() && nmis.le($mis))) {
				£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(String.valueOf(£Jax.£jaxdsgen.£jaxcp.s())).append(qRPJ.qEditc(((QNumeric) smisv.get(nmis)), "K").qTrim().s()).append("|").toString());
				nmis.eval(Integer.valueOf(nmis.i() + 1));
			}
			£Jax.£jax_arig();
			// A full page sets $in_pag and stops; add_pop then offers the *NEXT key with
			// Pag(*YES). REP requests are never split.
			if (($pr_pag.eq($ri_pag) && £Uib.£uibds.£uibpg.ne("REP"))) {
			$in_pag.eval(RPJProgramSupport.Specials.ON);
			break;
			}
			£mu_v5ser_14_3.plus(1);
		}
		£Jax.£jax_arig_f();
		add_set();
	}

	public void ese_dec() {
		// Esecuzione decodifiche
		wdes.clear();
		$a.eval(1);
		while ((qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimc)))) {
			if ((sdimc.get($a).ne("") && sdimhd.get($a).eq(" "))) {
			£Dec.£dectp.eval(sdimt.get($a).qSubst(1, 2));
			£Dec.£decpa.eval(sdimt.get($a).qSubst(3, 10));
			// A "[" in the decode parameter is replaced, from that position on, by the previous
			// slot's code, so a field can be decoded within its parent code.
			if ((£Dec.£decpa.qScan("[").gt(0) && $a.gt(1))) {
			£Dec.£decpa.qSubst(£Dec.£decpa.qScan("[")).eval(((QString) wcod.get(Integer.valueOf($a.i() - 1))));
			}
			£Dec.£deccd.eval(((QString) wcod.get($a)));
			// The cache key is type + parameter + code. Only a new key calls £Dec and counts as a
			// decode; a repeated key reuses the saved description.
			if (wcodo.get($a).ne(new StringBuilder(String.valueOf(£Dec.£dectp.s())).append(£Dec.£decpa.s()).append(£Dec.£deccd.s()).toString())) {
			wcodo.get($a).eval(new StringBuilder(String.valueOf(£Dec.£dectp.s())).append(£Dec.£decpa.s()).append(£Dec.£deccd.s()).toString());
			£Dec.£dec();
			numdeclst.plus(1);
			numdectot.plus(1);
			// When £Dec leaves indicator 35 on, the description shown is the code in parentheses,
			// for example "(A12)".
			if (qRPJ.qIN.get(35).b()) {
			£Dec.£decde.eval(new StringBuilder("(").append(£Dec.£deccd.qTrim().s()).append(")").toString());
			}
			wdes.get($a).eval(£Dec.£decde);
			wdeso.get($a).eval(£Dec.£decde);
			} else {
			wdes.get($a).eval(((QString) wdeso.get($a)));
			}
			}
			$a.eval(Integer.valueOf($a.i() + 1));
		}
	}

	public void flisrie_ini() {
		//Inizializzazione
		£Jax.£jax_agri_i();
		gri_dim();
		nmis.eval(1);
		while ((qRPJ.qRunnable() && nmis.le($mis))) {
			£Jax.£jaxdscol.clear();
			// Measure column codes are "F", "V" or "P" plus the two-digit number. Kind "1" and "2"
			// measures 15 and 16 become P15 and P16, the names that the formula [P16]-[P15] of
			// measure 17 refers to.
			if (smist.get(nmis).eq("F")) {
			//Fattore senza indice
			£Jax.£jaxdscol.£jaxccd.eval(new StringBuilder("F").append(qRPJ.qEditc(((QNumeric) smisp.get(nmis)), "X").s()).toString());
			£Jax.£jaxdscol.£jaxcal.eval("F");
			£Jax.£jaxdscol.£jaxcfi.eval(smisc.get(nmis).qSubst(1, 10));
			£Jax.£jaxdscol.£jaxctp.eval(smisc.get(nmis).qSubst(11, 15));
			} else {
			if (smist.get(nmis).eq("V")) {
			//Variabile tipo Javascript
			£Jax.£jaxdscol.£jaxccd.eval(new StringBuilder("V").append(qRPJ.qEditc(((QNumeric) smisp.get(nmis)), "X").s()).toString());
			} else {
			//Prompt X2P
			£Jax.£jaxdscol.£jaxccd.eval(new StringBuilder("P").append(qRPJ.qEditc(((QNumeric) smisp.get(nmis)), "X").s()).toString());
			}
			}
			// Headers may contain &O01 or &O04, which sos_var replaces with the period labels
			// before the column is defined.
			aaa256.eval(((QString) smisd.get(nmis)));
			//Sostituzione variabili
			sos_var();
			£Jax.£jaxdscol.£jaxctx.eval(aaa256.qTrim());
			£Jax.£jaxdscol.£jaxcog.eval("NR");
			// The column width comes from sval columns 81-84, with 25 when blank.
			£Jax.£jaxdscol.£jaxclu.eval(sval.get((QNumeric) smisp.get(nmis)).qSubst(81, 4));
			if (£Jax.£jaxdscol.£jaxclu.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Jax.£jaxdscol.£jaxclu.eval("25");
			}
			£Jax.£jaxdscol.£jaxcio.eval(RPJProgramSupport.Specials.BLANKS);
			£Jax.£jax_acol();
			nmis.eval(Integer.valueOf(nmis.i() + 1));
		}
		£Jax.£jax_agri_f();
		// Prepara cursore SQL
		pre_sql();
		// Apre cursore SQL
		opn_sql();
	}

	public void gri_dim() {
		//Inserimento dimensioni griglia
		$a.eval(1);
		while ((qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimc)))) {
			// Each filled slot adds two columns: the code column under the field name, and a
			// description column "DEC" plus the index. The description column's object type is
			// "type|[field]", so it points at its code column.
			if (sdimc.get($a).ne("")) {
			£Jax.£jaxdscol.clear();
			£Jax.£jaxdscol.£jaxccd.eval(((QString) sdimc.get($a)));
			£Jax.£jaxdscol.£jaxctx.eval(((QString) sdimd.get($a)));
			£Jax.£jaxdscol.£jaxcog.eval(((QString) sdimt.get($a)));
			£Jax.£jaxdscol.£jaxclu.eval(((QString) sdimlc.get($a)));
			£Jax.£jaxdscol.£jaxcio.eval(((QString) sdimhc.get($a)));
			// Grouping is applied to the code column only when the description is hidden and the
			// code is visible. Otherwise the visible description column carries the group.
			if (($a.le(5) && £Jax.£jaxdscol.£jaxcio.ne("H") && sdimhd.get($a).eq("H"))) {
			for_gru();
			}
			// In totals mode, slots from 5 on are hidden, because emi_tot_rfx blanks slots 5 and
			// 6.
			if (($a.ge(5) && tipemi.eq("TOT"))) {
			£Jax.£jaxdscol.£jaxcio.eval("H");
			}
			£Jax.£jax_acol();
			£Jax.£jaxdscol.£jaxccd.eval(new StringBuilder("DEC").append(qRPJ.qEditc($a, "X").s()).toString());
			£Jax.£jaxdscol.£jaxctx.eval(((QString) sdimd.get($a)));
			if (sdimt.get($a).ne(RPJProgramSupport.Specials.BLANKS)) {
			£Jax.£jaxdscol.£jaxcog.eval(new StringBuilder(String.valueOf(sdimt.get($a).qTrim().s())).append("|[").append(sdimc.get($a).qTrim().s()).append("]").toString());
			} else {
			£Jax.£jaxdscol.£jaxcog.eval(RPJProgramSupport.Specials.BLANKS);
			}
			£Jax.£jaxdscol.£jaxclu.eval(((QString) sdimld.get($a)));
			£Jax.£jaxdscol.£jaxcio.eval(((QString) sdimhd.get($a)));
			if (($a.le(5) && £Jax.£jaxdscol.£jaxcio.ne("H"))) {
			for_gru();
			}
			if (($a.ge(5) && tipemi.eq("TOT"))) {
			£Jax.£jaxdscol.£jaxcio.eval("H");
			}
			£Jax.£jax_acol();
			}
			$a.eval(Integer.valueOf($a.i() + 1));
		}
	}

	public void sos_var() {
		//Routine sostituzione variabili
		if (aaa256.qScan("&").gt(0)) {
		aaa256.eval(£Jax.p_rxlate(aaa256.s(), "&O01", spar.get(1).s(), 
				null, null));
		aaa256.eval(£Jax.p_rxlate(aaa256.s(), "&O04", spar.get(4).s(), 
				null, null));
		}
	}

	public void for_gru() {
		//Routine formattazione gruppi
		if (sdimo.get($a).qSubst(1, 1).eq("G")) {
		//Nome gruppo
		if (strgru.eq(RPJProgramSupport.Specials.BLANKS)) {
		strgru.eval(£Jax.£jaxdscol.£jaxccd.qTrim());
		} else {
		strgru.eval(new StringBuilder(String.valueOf(strgru.qTrim().s())).append("|").append(£Jax.£jaxdscol.£jaxccd.qTrim().s()).toString());
		}
		}
		if (sdimo.get($a).qSubst(2, 1).eq("H")) {
		//Nascondi livello
		£Jax.£jaxdscol.£jaxcio.eval("H");
		}
		if (sdimo.get($a).qSubst(3, 1).eq("R")) {
		//Rollup delle colonne
		£Jax.£jaxdscol.£jaxcdy.eval("R");
		} else {
		£Jax.£jaxdscol.£jaxcdy.eval(RPJProgramSupport.Specials.BLANKS);
		}
	}

	public void pag_ini() {
		//Paginazione iniziale
		$pr_pag.eval(0);
		$in_pag.eval(RPJProgramSupport.Specials.OFF);
		// Indicator 43 marks a follow-up page: it is on only when the parameters contain
		// Pag(*YES), which is what the *NEXT key sends.
		if (£Uib.£uibds.£uibpa.qScan("Pag(*YES)").eq(0)) {
		qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
		} else {
		qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
		}
	}

	public void add_pop() {
		£Jax.£jaxdsgen.£jaxcp.eval("<UIPopup> ");
		£Jax.£jax_add();
		if ($in_pag.eq(RPJProgramSupport.Specials.ON)) {
		£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\"Segue\" Grp=\"01\" Exec=\"F(TRE;V5SER_11;LIS.RIE) P(Pag(*YES))\"/> ");
		£Jax.£jax_add();
		}
		if (strfun.ne(RPJProgramSupport.Specials.BLANKS)) {
		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F06\" Testo=\"F06=Esecuzione\" Grp=\"01\" Exec=\"").append(strfun.qTrim().s()).append("\"/> ").toString());
		£Jax.£jax_add();
		}
		//Filtri
		if ((fltjob.ne("") && fltjob.ne(£Ivd.£ivdds.£ivdwh))) {
		//Modifica filtro
		aaa070.eval(new StringBuilder("F13=").append(txt.get(1).s()).toString());
		fltico.eval("*FILTON");
		} else {
		//Aggiunta filtro
		aaa070.eval(new StringBuilder("F13=").append(txt.get(2).s()).toString());
		fltico.eval("*FILTOFF");
		}
		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*FILTER\" I=\"J1;KEY;").append(fltico.qTrim().s()).append("\" ")
				   .append("Testo=\"").append(aaa070.qTrim().s()).append("\" ")
				   .append("Mode=\"EXT.REL\" ")
				   .append("Grp=\"01\" ")
				   .append("Exec=\"A(B£Q301X;GES;02) ")
				   .append(" 1(Q3;ID").append(cndvis.s()).append(";").append(cndwhe.s()).append(") ")
				   .append(" NOTIFY(*SUB)\"/>").toString());
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval("</UIPopup> ");
		£Jax.£jax_add();
	}

	public void add_cov() {

		// The cover is skipped only when £uibpg is not EXB and For() contains NCov, so EXB
		// requests always get one.
		if (!(£Uib.£uibds.£uibpg.ne("EXB") && cndfor.qScan("NCov").ne(0))) {
			£Jax.£jaxdsgen.£jaxcp.eval(
					"<Cover Img     =\"[SFO.001]\" "
							+ "Logo    =\"[LGO.001]\" "
			);
			£Jax.£jax_add();

			// With a CS break, the titles show the break field's description with its decoded
			// value and measure set; otherwise they show the dimension and measure descriptions.
			if (£Uib.£uibds.£uibt3.eq("CS")) {
				cndrotogg.clear();
				cndrotsig.clear();
				cndrotdes.clear();
				dsrot.rot001.eval(£Uib.£uibds.£uibk3);
				dec_flt();
				£Jax.£jaxdsgen.£jaxcp.eval("T01=\""
						+ £Jax.p_rxsos(cndrotsig.s(), null).qTrim().s() + " - " + £Jax.p_rxsos(cndrotdes.s(), null).qTrim().s() + "\" "
				);
				£Jax.£jax_add();
				£Jax.£jaxdsgen.£jaxcp.eval("T02=\""
						+ £Jax.p_rxsos(cndrotsig.s(), null).qTrim().s() + " - " + £Jax.p_rxsos(cndmisdes.s(), null).qTrim().s() + "\" "
				);
				£Jax.£jax_add();
			} else {
				£Jax.£jaxdsgen.£jaxcp.eval("T01=\""
						+ £Jax.p_rxsos(cnddimdes.s(), null).qTrim().s() + "\" "
				);
				£Jax.£jax_add();
				£Jax.£jaxdsgen.£jaxcp.eval("T02=\""
						+ £Jax.p_rxsos(cndmisdes.s(), null).qTrim().s() + "\" "
				);
				£Jax.£jax_add();
			}

			£Jax.£jaxdsgen.£jaxcp.eval("T03=\"");
			£Jax.£jax_add();
			// T03 carries the period summary built by the dft_m* routines, and is left empty when
			// spar(1) is blank.
			if (spar.get(1).ne(RPJProgramSupport.Specials.BLANKS)) {
				£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxsos(spardes.get(11).s(), null).qTrim());
				£Jax.£jax_add();
			}
			£Jax.£jaxdsgen.£jaxcp.eval("\" ");
			£Jax.£jax_add();

			if (qRPJ.qBox("A").eq("A")) {
				£Iq3.£iq3ou.clear();
				£Iq3.£iq3fu.eval("FMT");
				£Iq3.£iq3me.eval("LIN");
				£Iq3.£iq3og.eval("ID" + cndvis.s());
				£Iq3.£iq3fl.eval(cndwhe);
				£Iq3.£iq3();
				£Jax.£jaxdsgen.£jaxcp.eval("T04=\""
						+ £Jax.p_rxsos(£Iq3.£iq3ou.s(), null).qTrim().s() + "\" "
				);
				£Jax.£jax_add();
			}

			£Jax.£jaxdsgen.£jaxcp.eval(">");
			£Jax.£jax_add();
			// The request structure is saved in £uibdw, overwritten for the JASER_02F call and
			// restored afterwards. Later code therefore sees the original method and keys, and
			// strwrk keeps the filter text that the call returned.
			£Uib.£uibdw.eval(£Uib.£uibds);
			£Uib.£uibds.£uibpg.eval("EXB");
			£Uib.£uibds.£uibfu.eval("JASER_02F");
			£Uib.£uibds.£uibme.eval("LIS.FLT.CO");
			£Uib.£uibds.£uibt1.eval("Q3");
			£Uib.£uibds.£uibp1.eval("ID" + £Uib.£uibds.£uibk1.qTrim().s());
			£Uib.£uibds.£uibk1.eval("E/*JOB");
			qRPJ.qCall("JASER_02F", new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpw, £Uib.£uibsu });
			strwrk.eval(£Uib.£uibds.£uibd1.qTrim());
			£Uib.£uibds.eval(£Uib.£uibdw);
			£Jax.£jaxdsgen.£jaxcp.eval("<Righe>");
			£Jax.£jax_add();
			£Jax.£jaxdsgen.£jaxcp.eval("<Riga Fld=\""
					+ "Data|" + qRPJ.qEditw(£Mub.£inzds.£udgms, "  /  /    ").qTrim().s() + "\"/>"
			);
			£Jax.£jax_add();
			£Jax.£jaxdsgen.£jaxcp.eval("<Riga Fld=\""
					+ "Utente|" + £Mub.£pdsnu.qTrim().s() + "\"/>"
			);
			£Jax.£jax_add();
			// Decodes the view object, whose type, parameter and code are restored from the saved
			// request, for the third cover row.
			£Dec.£dectp.eval(£Uib.£uibds.£uibt1);
			£Dec.£decpa.eval(£Uib.£uibds.£uibp1);
			£Dec.£deccd.eval(£Uib.£uibds.£uibk1);
			£Dec.£decr1.eval("S");
			£Dec.£dec();
			£Jax.£jaxdsgen.£jaxcp.eval("<Riga Fld=\""
					+ £Dec.£decin.qTrim().s() + "|" + £Dec.£decde.qTrim().s() + "\"/>"
			);
			£Jax.£jax_add();
			£Jax.£jaxdsgen.£jaxcp.eval(
					"<Riga Fld=\""
							+ ".|.\"/>"
			);
			£Jax.£jax_add();
			// strwrk is first processed with pattern £çtr(27). Each row is then extracted with
			// £çtr(28) and, after that, £çtr(29), until an empty string ends the loop.
			strwrk.eval(£Jax.p_rxele(£çtr.get(27).qTrim().s(), "POS", 1, strwrk.s(), null, null, null, null));

			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxele(£çtr.get(28).qTrim().s(), "POS", 1, strwrk.s(), null, null, null, null));

			while (qRPJ.qRunnable() && £Jax.£jaxdsgen.£jaxcp.qLen().ne(0)) {
				£Jax.£jax_add();
				£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxele(£çtr.get(29).qTrim().s(), "LET", 1, strwrk.s(), null, null, null, null));
			}
			£Jax.£jaxdsgen.£jaxcp.eval("</Righe>");
			£Jax.£jax_add();

			£Jax.£jaxdsgen.£jaxcp.eval("</Cover>");
			£Jax.£jax_add();
		}
	}

	public void dec_flt() {

		nfld.eval(1);
		// Finds the ssfld entry named like £uibp3 and decodes the current break value with that
		// field's object type. Without a match, cndrotogg, cndrotsig and cndrotdes keep their
		// previous values.
		while (qRPJ.qRunnable() && nfld.le(qRPJ.qElem(£mu_£b£eqry_tc_1.ssfld)) && !£mu_£b£eqry_tc_1.fldname.get(nfld).eq("")) {
			if (£mu_£b£eqry_tc_1.fldname.get(nfld).eq(£Uib.£uibds.£uibp3)) {
				cndrotogg.eval((QString) £mu_£b£eqry_tc_1.objtype.get(nfld));
				£Dec.£dectp.eval(cndrotogg.qSubst(1, 2));
				£Dec.£decpa.eval(cndrotogg.qSubst(3, 10));
				£Dec.£deccd.eval(dsrot.rot001);
				£Dec.£dec();
				// Indicator 35 on after £Dec makes the description fall back to the code itself.
				if (qRPJ.qIN.get(35).b()) {
					£Dec.£decde.eval(£Dec.£deccd);
				}
				cndrotsig.eval((QString) £mu_£b£eqry_tc_1.flddesc.get(nfld));
				cndrotdes.eval(£Dec.£decde);
				return;
			}
			nfld.eval(Integer.valueOf(nfld.i() + 1));
		}
	}

	public void add_set() {
		$context.clear();
		// The context is "function\method\dimension.measure", for example <fu>\LIS.RIE\01.01.
		// add_set_mat passes it on to the stored setup.
		$context.eval(
				£Uib.£uibds.£uibfu.qTrim().s()
						+ "\\" + £Uib.£uibds.£uibme.qTrim().s()
						+ "\\" + cnddim.qTrim().s()
						+ "."
						+ cndmis.qTrim().s()
		);
		£Jax.£jaxdsgen.£jaxcp.eval("<Setup><Program Context=\""
				+ $context.qTrimr().s() + "\""
		);
		£Jax.£jax_add();
		if (cndfor.qScan("NSho").ne(0)) {
			£Jax.£jaxdsgen.£jaxcp.eval("Show=\"No\" ");
			£Jax.£jax_add();
		}
		£Jax.£jaxdsgen.£jaxcp.eval(">");
		£Jax.£jax_add();
		// EXB and REP requests get the grid setup. FLU gets the flow setup followed by the
		// document setup, and FRM gets only the document setup.
		if (£Uib.£uibds.£uibpg.eq("EXB") || £Uib.£uibds.£uibpg.eq("REP")) {
			add_set_mat();
		}
		if (£Uib.£uibds.£uibpg.eq("FLU")) {
			add_set_flu();
			add_set_frm();
		}
		if (£Uib.£uibds.£uibpg.eq("FRM")) {
			add_set_frm();
		}
		£Jax.£jaxdsgen.£jaxcp.eval("</Program></Setup>");
		£Jax.£jax_add();
	}

	public void add_set_flu() {
		flutyp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Typ(", "", null, null));
		flucod.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Cod(", "", null, null));
		£Jax.£jaxdsgen.£jaxcp.eval("<FLU>");
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval("<Setup");
		// A Typ() value beginning with B selects batch mode. Any other value, including blank,
		// selects interactive mode; a fifth character "S" adds ShowStep.
		if (flutyp.qSubst(1, 1).eq("B")) {
			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s()
					+ " ExecMode=\"BCH\""
			);
		} else {
			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s()
					+ " ExecMode=\"INT\""
			);
		}
		if (flutyp.qSubst(5, 1).eq("S")) {
			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s()
					+ " ShowStep=\"Yes\""
			);
		}
		£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s()
				+ "/>"
		);
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval("</FLU>");
		£Jax.£jax_add();
	}

	public void add_set_frm() {
		£Jax.£jaxdsgen.£jaxcp.eval("<FRM ");
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval(
				"Type=\"VOL\" "
						+ "PathDir=\"\\\\[*SYSTEM]\\smedoc\\TST\\REP\\\" "
						+ "NameFile=\"VOLRIS"
						+ £Uib.£uibds.£uibk3.qTrim().s()
						+ ".PDF\" "
		);
		£Jax.£jax_add();
		// NOpn in For() keeps the produced document closed; otherwise it opens.
		if (cndfor.qScan("NOpn").ne(0)) {
			£Jax.£jaxdsgen.£jaxcp.eval("OpenDoc=\"No\" ");
		} else {
			£Jax.£jaxdsgen.£jaxcp.eval("OpenDoc=\"Yes\" ");
		}
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval(">");
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval("</FRM>");
		£Jax.£jax_add();
	}

	public void add_set_mat() {
		£Jax.£jaxdsgen.£jaxcp.eval("<EXB> ");
		£Jax.£jax_add();
		nseti.eval(1);
		// Writes one Setup element for each non-blank key in sseti. For S01A it gets the blank-key
		// line and the S01A line, with &Gru set to the grouping columns that gri_dim collected.
		while (qRPJ.qRunnable() && nseti.le(qRPJ.qElem(sseti))) {
			if (!sseti.get(nseti).eq(RPJProgramSupport.Specials.BLANKS)) {
				£Jax.£jaxdsgen.£jaxcp.eval("<Setup ");
				£Jax.£jax_add();
				nset.eval(1);
				while (qRPJ.qRunnable() && nset.le(qRPJ.qElem(sset))) {
					if (!sset.get(nset).qSubst(1, 5).ne((QString) sseti.get(nseti))
							|| !sset.get(nset).qSubst(1, 5).ne(RPJProgramSupport.Specials.BLANKS)) {
						£Jax.£jaxdsgen.£jaxcp.eval(" " + sset.get(nset).qSubst(6).qTrim().s());
						if (£Jax.£jaxdsgen.£jaxcp.qScan("&").gt(0)) {
							£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxlate(£Jax.£jaxdsgen.£jaxcp.s(), "&Gru", strgru.qTrim().s(), null, null));
						}
						£Jax.£jax_add();
					}
					nset.eval(Integer.valueOf(nset.i() + 1));
				}
				£Jax.£jaxdsgen.£jaxcp.eval("/> ");
				£Jax.£jax_add();
			}
			nseti.eval(Integer.valueOf(nseti.i() + 1));
		}

		£J15.£j15ds.£j15st.eval("EDT_SCH/G.SET.MAT");
		£J15.£j15ds.£j15co.eval($context);
		£Jax.£jax_uset();
		£Jax.£jaxdsgen.£jaxcp.eval("</EXB>");
		£Jax.£jax_add();
	}

	public void pre_sql() {
		// The period conditions must exist before pre_fld, because its CASE columns embed them.
		pre_flt_par();
		mods.clear();
		strsql.eval("SELECT ");
		modf.eval("STD");
		pre_fld();
		strsql.eval(
				strsql.qTrim().s()
						+ " "
						+ strfld.qTrim().s()
		);
		// When a period CASE column was emitted, the query is nested. The inner SELECT filters and
		// groups with CASE columns AS Pnn and ends with ") AS A GROUP BY" plus the fields. The
		// outer "SELECT fields, SUM(Pnn) FROM(" wraps it and adds ORDER BY, which balances the
		// parenthesis.
		if (mods.eq("YES")) {
			strsql.eval(
					strsql.qTrim().s()
							+ " "
							+ " FROM "
							+ cndfil.qTrim().s()
							+ " "
							+ cndjoi.qTrim().s()
			);
			pre_flt();
			strsql.eval(
					strsql.qTrim().s()
							+ ") AS A GROUP BY"
			);
			pre_gru();
			strsqlwrk.eval(strsql);
			modf.eval("PER");
			pre_fld();
			strsql.eval(
					"SELECT "
							+ strfld.qTrim().s()
							+ " FROM("
							+ strsqlwrk.qTrim().s()
			);
			strsql.eval(
					strsql.qTrim().s()
							+ " ORDER BY"
			);
			pre_gru();

		} else {
			// Without period columns the query is flat: SELECT, FROM, WHERE, GROUP BY and ORDER BY
			// over the same dimension fields.
			strsql.eval(
					strsql.qTrim().s()
							+ " "
							+ " FROM "
							+ cndfil.qTrim().s()
							+ " "
							+ cndjoi.qTrim().s()
			);
			pre_flt();
			strsql.eval(
					strsql.qTrim().s()
							+ " GROUP BY"
			);
			pre_gru();
			strsql.eval(
					strsql.qTrim().s()
							+ " ORDER BY"
			);
			pre_gru();
		}
	}

	public void pre_fld() {
		strfld.clear();
		$a.eval(1);
		// Emits eight dimension columns, with ' ' for empty slots, so the positions always match
		// DSRIE.
		while (qRPJ.qRunnable() && ($a.le(qRPJ.qElem(sdimc)))) {
			if (sdimc.get($a).ne("")) {
				strfld.eval((strfld.qTrim().s()) + (" ") + sdimc.get($a).qTrim().s() + (","));
			} else {
				strfld.eval((strfld.qTrim().s()) + (" ' ',"));
			}
			$a.eval($a.i() + 1);
		}
		$b.clear();
		$a.eval(1);
		while (qRPJ.qRunnable() && ($a.le(qRPJ.qElem(smisp)))) {
			// Kind F is left out because the grid computes it. Without a scheme, V expressions are
			// selected as they are. With a scheme, the STD pass builds CASE columns and the PER
			// pass sums them. For set 01 with M01 this gives P15 and P16 in the inner query and
			// SUM(P15), SUM(P16) in the outer one.
			if (smisp.get($a).ne(0) && smist.get($a).eq("F")) {
			} else if (smisp.get($a).ne(0) && smist.get($a).eq("V") && schpar.eq(" ")) {
				$b.plus(1);
				strfld.eval((strfld.qTrim().s()) + (" ") + (smisc.get($a).qTrim().s()));
				if ($b.lt(8)) {
					strfld.eval((strfld.qTrim().s()) + (","));
				}
			} else if (smisp.get($a).ne(0) && modf.eq("STD") && schpar.ne(RPJProgramSupport.Specials.BLANKS)) {
				mods.eval("YES");
				$b.plus(1);
				pre_fld_cas();
				if ($b.lt(8)) {
					strfld.eval((strfld.qTrim().s()) + (","));
				}
			} else if (smisp.get($a).ne(0) && modf.eq("PER") && smist.get($a).ne("F")
					&& smist.get($a).ne("V") && schpar.ne(RPJProgramSupport.Specials.BLANKS)) {
				$b.plus(1);
				if (schpar.eq("M01")) {
					strfld.eval((strfld.qTrim().s()) + (" SUM(P") + qRPJ.qEditc((QNumeric) smisp.get($a), "X").s() + (")"));
				} else if (schpar.eq("M02")) {
					strfld.eval((strfld.qTrim().s()) + (" SUM(P") + qRPJ.qEditc((QNumeric) smisp.get($a), "X").s() + (")"));
				}
				if ($b.lt(8)) {
					strfld.eval((strfld.qTrim().s()) + (","));
				}
			}
			$a.eval($a.i() + 1);
		}
		// Pad the select list with zero columns up to eight values
		$a.eval($b.i() + 1);
		while (qRPJ.qRunnable() && ($a.le(8))) {
			if ($a.lt(8)) {
				strfld.eval((strfld.qTrim().s()) + (" 0,"));
			} else {
				strfld.eval((strfld.qTrim().s()) + (" 0"));
			}
			$a.eval($a.i() + 1);
		}

	}

	public void pre_fld_cas() {
		if (schpar.eq("M01") || schpar.eq("M02")) {
			// Kind "1" measures take their value only when the first period matches; every other
			// kind uses the second. For example, "CASE WHEN <period 1> THEN D6IMNE ELSE 0 END AS
			// P15".
			if (smist.get($a).eq("1")) {
				strfld.eval((strfld.qTrim().s()) + (" CASE WHEN ") + (strflt01.qTrim().s()) + (" THEN ")
						+ (smisc.get($a).qTrim().s()) + (" ELSE 0 END AS P")
						+ qRPJ.qEditc((QNumeric) smisp.get($a), "X").s());
			} else {
				strfld.eval((strfld.qTrim().s()) + (" CASE WHEN ") + (strflt02.qTrim().s()) + (" THEN ")
						+ (smisc.get($a).qTrim().s()) + (" ELSE 0 END AS P")
						+ qRPJ.qEditc((QNumeric) smisp.get($a), "X").s());
			}
			if (qRPJ.qBox("A").eq("B")) {
				if ($a.eq(1)) {
					strfld.eval((strfld.qTrim().s()) + (" CASE WHEN ") + (strflt01.qTrim().s()) + (" THEN ")
							+ (smisc.get($a).qTrim().s()) + (" ELSE 0 END AS P")
							+ qRPJ.qEditc((QNumeric) smisp.get($a), "X").s() + (" THEN D6IMNE") + (" ELSE 0 END AS IPE"));
				} else if ($a.eq(2)) {
					strfld.eval((strfld.qTrim().s()) + (" CASE WHEN ") + (strflt02.qTrim().s()) + (" THEN D6IMNE")
							+ (" ELSE 0 END AS IPR"));
				} else if ($a.eq(3)) {
					strfld.eval((strfld.qTrim().s()) + (" CASE WHEN ") + (strflt01.qTrim().s()) + (" THEN D6IMBG")
							+ (" ELSE 0 END AS BPE"));
				} else if ($a.eq(4)) {
					strfld.eval((strfld.qTrim().s()) + (" CASE WHEN ") + (strflt02.qTrim().s()) + (" THEN D6IMBG")
							+ (" ELSE 0 END AS BPR"));
				}
			}
		}

	}

	public void pre_flt() {
		// The WHERE clause starts from fltjob. It then ANDs the setup's Whe, the break condition
		// and, under M01, "((period1 OR period2))", or under M02, "(period2)". Nothing is added
		// when all parts are blank.
		strflt.clear();
		strflt.eval(fltjob);
		if (fltaggstd.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (strflt.eq(RPJProgramSupport.Specials.BLANKS)) {
				strflt.eval(fltaggstd.qTrim());
			} else {
				strflt.eval((strflt.qTrim().s()) + (" AND ") + fltaggstd.qTrim().s());
			}
		}
		if (cndwha.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (strflt.eq(RPJProgramSupport.Specials.BLANKS)) {
				strflt.eval(cndwha.qTrim());
			} else {
				strflt.eval((strflt.qTrim().s()) + (" AND ") + cndwha.qTrim().s());
			}
		}
		if (schpar.eq("M01")) {
			if (strflt01.ne(RPJProgramSupport.Specials.BLANKS)) {
				if (strflt.ne(RPJProgramSupport.Specials.BLANKS)) {
					strflt.eval((strflt.qTrim().s()) + (" AND "));
				}
				strflt.eval((strflt.qTrim().s()) + ("((") + strflt01.qTrim().s() + (" OR ") + strflt02.qTrim().s()
						+ ("))"));
			}
		} else if (schpar.eq("M02")) {
			if (strflt02.ne(RPJProgramSupport.Specials.BLANKS)) {
				if (strflt.ne(RPJProgramSupport.Specials.BLANKS)) {
					strflt.eval((strflt.qTrim().s()) + (" AND "));
				}
				strflt.eval((strflt.qTrim().s()) + ("(") + (strflt02.qTrim().s()) + (")"));
			}
		}
		if (strflt.ne(RPJProgramSupport.Specials.BLANKS)) {
			strsql.eval((strsql.qTrim().s()) + (" WHERE ") + (strflt.qTrim().s()));
		}

	}

	public void pre_flt_par() {
		strflt01.clear();
		strflt02.clear();
		// M01 compares D6DPRO with the ranges spar(2)..spar(3) and spar(5)..spar(6). M02 uses
		// D6PEPR: period 1 is the month in spar(1), and period 2 runs from the year prefix up to
		// that month. As text, 'YYYY' sorts before every 'YYYYMM' of the same year.
		if (schpar.eq("M01")) {
			datsql.eval("D6DPRO");
			strflt01.eval("(" + datsql.qTrim().s() + ">='" + spar.get(2).qTrim().s().replace("'", "''") + "' AND "
					+ datsql.qTrim().s() + "<='" + spar.get(3).qTrim().s().replace("'", "''") + "')");
			strflt02.eval("(" + datsql.qTrim().s() + ">='" + spar.get(5).qTrim().s().replace("'", "''") + "' AND "
					+ datsql.qTrim().s() + "<='" + spar.get(6).qTrim().s().replace("'", "''") + "')");
		} else if (schpar.eq("M02")) {
			datsql.eval("D6PEPR");
			strflt01.eval("(" + datsql.qTrim().s() + "='" + spar.get(1).qTrim().s().replace("'", "''") + "')");
			strflt02.eval("(" + datsql.qTrim().s() + "<='" + spar.get(1).qTrim().s().replace("'", "''") + "' AND "
					+ datsql.qTrim().s() + ">='" + spar.get(1).qSubst(1, 4).qTrim().s().replace("'", "''") + "')");
		}

	}

	public void pre_gru() {
		// A comma follows a field only when the next slot is filled. The list is correct only if
		// filled slots run without gaps from slot 1, which is how pre_key fills them.
		$a.eval(1);
		while (qRPJ.qRunnable() && ($a.le(qRPJ.qElem(sdimc)))) {
			if (sdimc.get($a).ne("")) {
				strsql.eval((strsql.qTrim().s()) + (" ") + (sdimc.get($a).qTrim().s()));
				if ($a.lt(qRPJ.qElem(sdimc)) && sdimc.get($a.i() + 1).ne("")) {
					strsql.eval((strsql.qTrim().s()) + (","));
				}
			}
			$a.eval($a.i() + 1);
		}

	}

	public void opn_sql() {
		// Any earlier cursor is closed first, so the same cursor can serve a new statement. The
		// cursor is opened only if the prepare gives a non-negative SQLCODE.
		c1.close();
		s1.prepare(strsql);
		if (qSQL.sqlca.sqlcod.ge(0)) {
			c1.open();
		}

	}

	public void £jax_log() {

	}
}
