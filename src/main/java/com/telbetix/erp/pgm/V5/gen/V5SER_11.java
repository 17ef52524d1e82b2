/*
 * Serves a family of UI requests over aggregated figures from the file chosen by the visibility
 * lookup. _main reads the request in £Uib.£uibds, and imp0 turns its parameter string (Std, Dim,
 * Mis, Azi, Whe, For and others) into a chosen dimension set, measure set, action and period
 * parameters; the method code in £uibme then picks one routine that writes lists, trees, grids or
 * setup XML through £Jax, and fin0 adds the popup keys. The constant tables sfld (columns), sval
 * (measures), sstd, sdim, smis, sazi/sope and sset are fixed-position text rows. pre_key copies
 * the chosen dimension and measure positions into the slot arrays sdimp and smisp, which pre_sql,
 * pre_fld, pre_gru, gri_dim and ese_dec all read. Grids come from one dynamic statement: pre_sql
 * or frfxdat composes strsql, opn_sql prepares s1 and opens sqlCursor, and each read loop runs
 * until SQLCODE is negative or 100, or until the 5000-row page limit is reached.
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
import org.telbetix.sys.il.data.QBufferedElement;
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
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Fields hold their values from one call to the next. imp0 compares the visibility code, the
 * dimension/measure/action choice and schpar with the values stored on the previous call, and
 * repeats those lookups only when they differ. A Pag(*YES) call reads on from the cursor that the
 * previous call left open.
 */
@Program(name = "V5SER_11")
public class V5SER_11 extends RPJProgram {

	/**
	 * Row buffer for ese_rot's SELECT DISTINCT. The single break column lands in rot001, which is
	 * 35 characters long, and ese_rot turns a blank value into the literal *BLANKS before passing
	 * it on.
	 */
	public static class DSROT extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 35)
		public QCharacter rot001;
	}

	/**
	 * Row buffer for the statement built in frfxdat. Its select list has six dimension columns,
	 * with a ' ' literal for each empty slot so that positions never shift, followed by
	 * SUM(D6QT01) and SUM(D6IMNE). rfxc01-rfxc06 receive the six slots and rfxv01/rfxv02 the two
	 * sums, in that order.
	 */
	public static class DSRFX extends QDataStructWrapper {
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
	 * Jump targets for qJump/qLabel in _main. G8MAIN resumes at fin0, and G9MAIN lands after fin0,
	 * just before the return indicator is set.
	 */
	public enum TAG {
		G9MAIN, G8MAIN,
	}

	/**
	 * Row buffer for the statement from pre_sql. pre_fld always emits one column per sdimp slot
	 * (eight, with blank slots as ' ') and then exactly eight value columns padded with 0, so
	 * cod001-cod008 and qta001-qta008 line up with it whatever the number of chosen dimensions and
	 * measures.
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
	 * Prepared by opn_sql from whatever text strsql holds. sqlCursor is declared on this statement
	 * and is the cursor that opn_sql opens and every read loop fetches from.
	 */
	protected transient QStatement s1;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;

	// --------------------
	// Program Descriptor
	// --------------------

	@DataDef(length = 10, value = "V5SER_11  ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;

	/**
	 * Typ( attribute read by add_set_flu. A first character of B selects batch execution and
	 * anything else interactive; an S in the fifth character adds ShowStep.
	 */
	@DataDef(length = 10)
	private QCharacter flutyp;
	@DataDef(length = 10)
	private QCharacter flucod;

	// --------------------
	// Work Variables
	// --------------------

	@DataDef(length = 10)
	private QCharacter cndrot;
	/**
	 * cndrotogg: Conditions data  - Object rotture (Native - 50A)
	 */
	@DataDef(length = 50)
	private QCharacter cndrotogg;
	/**
	 * Caption of the break field, copied by dec_flt from positions 15-44 of the matching sfld row.
	 * add_cov puts it in front of the decoded value in titles T01 and T02.
	 */
	@DataDef(length = 50)
	private QCharacter cndrotsig;
	/**
	 * cndrotdes: Conditions data  - Description rotture (Native - 50A)
	 */
	@DataDef(length = 50)
	private QCharacter cndrotdes;

	/**
	 * Rows returned by the exit program called in car_ini. Positions 1-10 hold a column name and
	 * the 50 characters from position 16 hold its replacement caption; car_ini stops at the first
	 * blank row.
	 */
	@DataDef(dimension = 50, length = 100)
	private QArray<QCharacter> sfldu;
	/**
	 * Row index into sfldu while car_ini copies the returned captions into sfld.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal nfldu;

	// --------------------
	// File Data Structures
	// --------------------

	@DataDef(initialized = true)
	private V5STAT0F v5stat;

	/**
	 * Passed together with v5stat and v5rdoc to the exit program in car_ini.
	 */
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	/**
	 * v5rdoc: Addictional informations for types of doc and flow
	 */
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	// --------------------
	// Data Structures
	// --------------------

	@DataDef(length = 30000, varying = true)
	private QCharacter fltjob;
	/**
	 * Text of the filter key built in add_pop: F13= followed by txt(1) when a job filter is
	 * active, or by txt(2) otherwise.
	 */
	@DataDef(length = 50)
	private QCharacter aaa070;
	/**
	 * Icon code for the filter key, *FILTON or *FILTOFF, chosen by the same test that picks
	 * aaa070.
	 */
	@DataDef(length = 15)
	private QCharacter fltico;

	/**
	 * Holds the inner query with the CASE columns while pre_sql builds the outer SELECT that wraps
	 * it in FROM( ... ).
	 */
	@DataDef(length = 2560)
	private QCharacter strsqlwrk;
	/**
	 * strsql: String of compose SQL statement (Native - 2560A)
	 */
	@DataDef(length = 2560)
	private QCharacter strsql;
	/**
	 * Select list under construction. pre_fld ends its list without a comma after the eighth value
	 * column. frfxdat leaves a comma after each of its six dimension items because the two SUM
	 * columns follow them.
	 */
	@DataDef(length = 2560)
	private QCharacter strfld;
	/**
	 * WHERE text built by pre_flt from fltjob, fltaggstd, cndwha and the period conditions, joined
	 * with AND. When it stays blank, no WHERE keyword is written at all.
	 */
	@DataDef(length = 2560)
	private QCharacter strflt;
	/**
	 * First period condition from pre_flt_par. It appears in the WHERE clause and in the CASE
	 * columns of measures whose kind is 1.
	 */
	@DataDef(length = 2560)
	private QCharacter strflt01;
	/**
	 * Second period condition. pre_fld_cas uses it for every measure whose kind is not 1.
	 */
	@DataDef(length = 2560)
	private QCharacter strflt02;

	/**
	 * Pipe-separated list of grid column codes to group on, built by for_gru while gri_dim defines
	 * the columns and substituted for &Gru by add_set_mat. flisrie clears it before defining its
	 * grid.
	 */
	@DataDef(length = 2560)
	private QCharacter strgru;
	/**
	 * Function string of the selected action after placeholder substitution. add_pop offers it on
	 * F06 and flisris lists it; pre_key clears it first, so an action code missing from sazi
	 * leaves it blank and no F06 key is written.
	 */
	@DataDef(length = 2560)
	private QCharacter strfun;

	/**
	 * XML returned by JASER_02F in £uibd1. add_cov first narrows it to the Righe element and then
	 * walks its Riga children.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter strwrk;

	/**
	 * Name of the date column that the period filters compare: D6DPRO for M01, D6PEPR for M02.
	 */
	@DataDef(length = 10)
	private QCharacter datsql;

	// ------------------------
	// Estrazione Dati
	// ------------------------

	@DataDef(length = 10)
	private QCharacter cndfil;
	/**
	 * Join clause from the visibility lookup, appended right after the FROM file name in every
	 * composed statement.
	 */
	@DataDef(length = 800)
	private QCharacter cndjoi;
	/**
	 * cndvis: Conditions data  - Visibility (Native - 10A)
	 */
	@DataDef(length = 10)
	private QCharacter cndvis;

	// Standard
	@DataDef(length = 10)
	private QCharacter cndstd;
	@DataDef(length = 50)
	private QCharacter cndstddes;

	// Vol/Unimis
	@DataDef(length = 10)
	private QCharacter cndvol;
	@DataDef(length = 50)
	private QCharacter cndvoldes;
	@DataDef(precision = 2, packed = true)
	private QDecimal $cndvol;

	// Flussi
	@DataDef(length = 10)
	private QCharacter cndflu;
	@DataDef(length = 50)
	private QCharacter cndfludes;
	@DataDef(precision = 2, packed = true)
	private QDecimal $cndflu;

	// Gruppi
	@DataDef(length = 10)
	private QCharacter cndmail;
	/**
	 * Dimension criterion code, matched against positions 1-5 of sdim rows. The value 0 stops imp0
	 * early, and a blank value defaults to 01.
	 */
	@DataDef(length = 10)
	private QCharacter cnddim;
	/**
	 * cnddimdes: Conditions data  - Description dimension to be inserted in souce document
	 */
	@DataDef(length = 50)
	private QCharacter cnddimdes;
	/**
	 * Index of the sdim row that imp0 last matched (its position in the table, not its key).
	 * dft_m03, frfxdat and imp0's M03 test read position 39 of that row.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $cnddim;
	/**
	 * Measure criterion code, matched against positions 1-5 of smis rows and defaulting to 01.
	 */
	@DataDef(length = 10)
	private QCharacter cndmis;
	/**
	 * cndmisdes: Conditions data  - Description measure to be inserted in souce document
	 */
	@DataDef(length = 50)
	private QCharacter cndmisdes;
	@DataDef(precision = 2, packed = true)
	private QDecimal $cndmis;
	/**
	 * Action code, matched against positions 1-5 of sazi and defaulting to 01. pre_key uses the
	 * index of the matching row to fetch the function at the same index in sope.
	 */
	@DataDef(length = 10)
	private QCharacter cndazi;

	/**
	 * cndwhe: Conditions data  - Where condition (Native - 10A)
	 */
	@DataDef(length = 10)
	private QCharacter cndwhe;
	/**
	 * Equality condition on the break column, built by imp0 from £uibp3 and £uibk3 when object 3
	 * has type CS. pre_flt ANDs it into the WHERE clause.
	 */
	@DataDef(length = 256)
	private QCharacter cndwha;

	/**
	 * Gra( attribute. When it is set, flisazi lists only the sazi rows whose positions 41-50 equal
	 * it.
	 */
	@DataDef(length = 10)
	private QCharacter cndgra;
	/**
	 * For( option string. add_cov skips the cover when it contains NCov (unless the caller is
	 * EXB), add_set writes Show="No" for NSho, and add_set_frm writes OpenDoc="No" for NOpn.
	 */
	@DataDef(length = 256)
	private QCharacter cndfor;
	@DataDef(length = 10)
	private QCharacter oldcndwhe;
	/**
	 * Visibility code of the last call that ran the £Ivd lookup. When a later call repeats the
	 * same code, cndfil, cndjoi and tipa_p keep the values set then.
	 */
	@DataDef(length = 10)
	private QCharacter oldcndvis;
	/**
	 * cnddim, cndmis and cndazi of the last pre_key run, concatenated. pre_key runs again only
	 * when this combination changes.
	 */
	@DataDef(length = 100)
	private QCharacter oldscedat;

	// Modifiche
	@DataDef(length = 10)
	private QCharacter modf;
	/**
	 * Set to YES by pre_fld when it emits a CASE column while modf, the field above, is STD.
	 * pre_sql then wraps the query in an outer SELECT that sums the CASE aliases.
	 */
	@DataDef(length = 10)
	private QCharacter mods;
	/**
	 * Extra condition from swhe for the chosen dimension (the row text after position 5). pre_flt
	 * ANDs it into the WHERE clause.
	 */
	@DataDef(length = 256)
	private QCharacter fltaggstd;

	// Opzioni ricerca
	@DataDef(length = 10)
	private QCharacter schpar;
	/**
	 * The schpar value for which car_par last ran, so that car_par runs only when schpar changes.
	 */
	@DataDef(length = 10)
	private QCharacter oldschpar;
	/**
	 * Twenty characters of an sdim row, spread by movea over the five 4-character elements of
	 * sseti or ssetg.
	 */
	@DataDef(length = 20)
	private QCharacter aaa020;
	/**
	 * Caption text handed to sos_var, which replaces &O01 and &O04 in it.
	 */
	@DataDef(length = 256)
	private QCharacter aaa256;

	/**
	 * Count of decoder calls made by ese_dec. Nothing shown resets it, and fdbg001 reports it.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal numdectot;
	/**
	 * Count of decoder calls since flisrie last cleared it. fdbg001 reports it next to numdectot.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal numdeclst;

	// -----------------------
	// Array & Table
	// -----------------------

	// Elementi
	@DataDef(precision = 5, packed = true)
	private QDecimal $a;

	// ----------------------
	// Variabili Numeriche
	// ----------------------
	@DataDef(precision = 7, packed = true)
	private QDecimal $b;
	@DataDef(precision = 7, packed = true)
	private QDecimal $c;

	// ----------------------
	// Costanti Array & Table
	// ----------------------

	// SFLD
	@DataDef(dimension = 99, length = 100, values = {
			"01 D6TIPC     Attivo|Passivo                V2V5TMO" + "",
			"02 D6TPRO     Tipo|Protocollo               OG                  C" + "",
			"03 D6NPRO     Protocollo                                        C" + "",
			"04 D6DPRO     Data                          D8*YYMD             C" + "",
			"05 D6NFAT     Fattura                                           C" + "",
			"06 D6DFAT     Data                          D8*YYMD             C" + "",
			"07 D6TDOC     Tipo|Documento                TAV5D               C" + "",
			"08 D6NDOC     Numero|documento              DO[D6TDOC]          C" + "",
			"09 D6SMDO     SS                            SSV5A               C" + "",
			"10 D6MDOC     Modello|documento             TAV5A[D6SMDO]       C" + "",
			"11 D6TMOD     Tipo|modello                  V2V5TMO             C" + "",
			"12 D6STRG     SS                            SSV5B               C" + "",
			"13 D6TRIG     Tipo|riga                     TAV5B[D6STRG]       C" + "",
			"14 D6NRIG     Numero|riga                   NR                  C" + "",
			"15 D6NBOL     Numero|bolla                                      C" + "",
			"16 D6DBOL     Data|bolla                    D8*YYMD             C" + "",
			"17 D6ESPR     Esercizio                     TAPER               C" + "",
			"18 D6PEPR     Periodo                       TAPER               C" + "",
			"19 D6ESCO     Esercizio|Competenza          TAPER               C" + "",
			"10 D6PECO     Periodo|Competenza            TAPER               C" + "",
			"21 D6AZIE     Azienda                       AZ                  C" + "",
			"22 D6DIVI     Divisione                     TAC5Q[D6AZIE]       C" + "",
			"23 D6PROG     Registrazione                 E4                  C" + "",
			"24 D6CONT     Conto|Contabile               CO                  CD" + "",
			"25 D6CCRC     Centro|Ricavo/Costo           CC                  CD" + "",
			"26 D6CDMG     Plant                         TAMAG               C" + "",
			"27 D6RECO     Responsabile                  DI                  CD" + "",
			"28 D6AGE1     Agente 1                      TAAGE                D" + "",
			"29 D6AGE2     Agente 2                      TAAGE               CD" + "",
			"30 D6AGE3     Agente 3                      TAAGE               CD" + "",
			"31 D6AGE4     Agente 4                      TAAGE               CD" + "",
			"32 D6TCCL     Tipo|Ente                     TABRE" + "",
			"33 D6CDCL     Ente                          CN[D6TCCL]          CD              10  35" + "",
			"34 D6TCDC     Tipo|Conferma                 TABRE               C" + "",
			"35 D6CDCC     Ente|Conferma                 CN[D6TCDC]          C" + "",
			"36 D6TCDF     Tipo|Fatturazione             TABRE               C" + "",
			"37 D6CODF     Ente|Fatturazione             CN[D6TCDF]          C" + "",
			"38 D6TCDS     Tipo|Spedizione               TABRE               C" + "",
			"39 D6CODS     Ente|Spedizione               CN[D6TCDS]          C" + "",
			"40 D6CNAZ     Nazione                       TAV§N               C" + "",
			"41 D6CREG     Regione                       TAV§R[D6CNAZ]        D" + "",
			"42 D6PROV     Provincia                     TAV§P[D6CNAZ]        D              05  20" + "",
			"43 D6ZONA     Zona                          TAZON                D              05  20" + "",
			"44 D6CATE     Categoria|Ente                TABRZ                D" + "",
			"45 D6NRRI     Riga master                   NRQ                 C" + "",
			"46 D6TDOR     Tipo|Origine                  TAV5D               C" + "",
			"47 D6NDOR     Numero|Origine                DO[D6TDOR]          C" + "",
			"48 D6NRIR     Nr.Riga Origine               NR                  C" + "",
			"49 D6COMM     Commessa                      CM                  C" + "",
			"50 D6NCON     Contratto                                         C" + "",
			"51 D6ORAQ     Riferimento|Esterno                               C" + "",
			"52 D6DOAQ     Data|Riferimento              D8*YYMD             C" + "",
			"53 D6ARTI     Articolo                      AR                  CD              20  50" + "",
			"54 D6TIAR     Tipo|articolo                 TABRA               CD" + "",
			"55 D6TPAR     Tipo|Parte                    TABRP               CD" + "",
			"56 D6CLMA     Classe|materiale              TACLS               CD" + "",
			"57 D6CLGE     Classe|Gestionale             TABRH               CD" + "",
			"58 D6CLCO     Classe|Contabile              TABRB               CD" + "",
			"59 D6TPOG     Tipo|oggetto                  OG                  C" + "",
			"60 D6CDOG     Codice|Oggetto                [D6TPOG]            C" + "",
			"61 D6DESC     Descrizione                                       C" + "",
			"62 D6TPSP     Tipo|Spesa                    V2TPSMS             C" + "",
			"63 D6CONF     Configurazione                CF                  C" + "",
			"64 D6OPER     Operazione                    OP                  C" + "",
			"65 D6UNMS     UM                            TAUMS               C" + "",
			"66 D6UNMA     UM                            TAUMS               C" + "",
			"67 D6VALU     Valuta                        TAVAL               C" + "",
			"68 D6COPA     Codice Pagamento              TAPAG               C" + "",
			"69 D6SPED     Modalità di Spedizione        TASPE               C" + "",
			"70 D6CONS     Modalità di Consegna          TACCO               C" + "",
			"71 D6COD1     Codice 1                                          C" + "",
			"72 D6COD2     Codice 2                                          C" + "",
			"73 D6COD3     Codice 3                                          C" + "",
			"74 D6COD4     Codice 4                                          C" + "",
			"75 D6COD5     Codice 5                                          C" + "",
			"76 D6COD6     Codice 6                                          C" + "",
			"77 D6COD7     Codice 7                                          C" + "",
			"78 D6COD8     Codice 8                                          C" + "",
			"79 D6COD9     Codice 9                                          C" + "",
			"80 D6COD0     Codice 10                                         C" + "",
			"81 D6SETE     Sett. Merc. Ente              TABRY                D" })
	private QArray<QCharacter> sfld;

	// SFLD - Numero di SFLD usati dallo standard
	@DataDef(precision = 7, packed = true)
	private QDecimal nfld;

	// SVAL
	@DataDef(dimension = 99, length = 100, values = {
			"01 Quantità                           V SUM(D6QT01)                             10;0" + "",
			"02 Quantità|Alternativa               V SUM(D6QT02)                             10;0" + "",
			"03 Importo|Lordo                      V SUM(D6IMLO)                             20" + "",
			"04 Importo|Sconto                     V SUM(D6IMSC)                             20" + "",
			"05 Importo|Spese                      V SUM(D6IMSP)                             20" + "",
			"06 Provvigioni                        V SUM(D6IMPR)                             15" + "",
			"07 Importo|Netto                      V SUM(D6IMNE)                             20" + "",
			"08 Cambio                             V SUM(D6CAMB)                             20" + "",
			"09 Costo|Venduto                      V SUM(D6COST)                             20" + "",
			"10 Righe                              V COUNT(*)                                10" + "",
			"11 Margine                            V SUM(D6IMNE-D6COST)                      20" + "",
			"12 Prezzo|Medio                       F [V07]/[V01]                             10;2" + "",
			"13 Margine|Medio                      F [V11]/[V01]                             10;2" + "",
			"14 Valore|Medio riga                  F [V07]/[V10]                             15" + "",
			"15 Importo|&O01                       1 D6IMNE                                  20" + "",
			"16 Importo|&O04                       2 D6IMNE                                  20" + "",
			"17 Delta|Importo                      F [P16]-[P15]                             20" + "",
			"18 Delta %                            F ([F17]/[P15])*100                       10;2" + "",
			"19 Quantità|&O01                      1 D6QT01                                  15" + "",
			"20 Quantità|&O04                      2 D6QT01                                  15" + "",
			"21 Delta|Quantità                     F [P20]-[P19]                             15" + "",
			"22 Delta %                            F ([F21]/[P19])*100                       10;2" + "",
			"23 Medio|&O01                         F [P15]/[P19]                             15" + "",
			"24 Medio|&O04                         F [P16]/[P20]                             15" + "",
			"25 Quantità|Budget                    V SUM(D6QTBG)                             15" + "",
			"26 Importo|Budget                     V SUM(D6IMBG)                             15" + "",
			"27 Costo|Budget                       V SUM(D6COBG)                             20" + "",
			"28 Importo|periodo|&O01               1 D6IMNE                                  20" + "",
			"29 Importo|progressivo                2 D6IMNE                                  20" + "",
			"30 Budget|periodo|&O01                1 D6IMBG                                  20" + "",
			"31 Budget|progressivo                 2 D6IMBG                                  20" + "",
			"32 Delta|periodo|&O01                 F [P28]-[P30]                             15" + "",
			"33 Delta|progressivo                  F [P29]-[P31]                             15" + "",
			"34 Provvigioni|&O01                   1 D6IMPR                                  15" + "",
			"35 Provvigioni|&O04                   2 D6IMPR                                  15" + "",
			"36 Delta|provvigioni                  F [P35]-[P34]                             10;2" + "" })
	private QArray<QCharacter> sval;

	// SVAL - Numero di SVAL usati dallo standard
	@DataDef(precision = 7, packed = true)
	private QDecimal nval;

	// ----------------------
	// Tabelle
	// ----------------------

	// SPAR
	@DataDef(dimension = 10, length = 25)
	private QArray<QCharacter> spar;

	// SPARDES
	@DataDef(dimension = 11, length = 256)
	private QArray<QCharacter> spardes;

	// SPAR - Numero di SPAR usati dallo standard
	@DataDef(precision = 7, packed = true)
	private QDecimal npar;

	// SSTD
	@DataDef(dimension = 99, length = 100, values = {
			"01   Agente/Zona/Cliente             A  01        01" + "",
			"02   Agente/Zona/Cliente/Articolo    A  02        02" + "",
			"03   Articolo/Zona                      03        03" + "",
			"04   Famiglia/Articolo                  04        03" + "",
			"05   Art. Qta/Importi/Medi (2 per.)     08        03" + "",
			"06   Art. Qta//Importo/Medio/Margine    08        05" + "",
			"07   Cliente/Articolo                A  06        03" + "",
			"08   Fornitore/Articolo              P  06        03" + "",
			"09   Categoria/Cliente/Zona          A  07        01" + "",
			"10   Agente/Cliente/Esercizio        A  11        06" + "",
			"11   Famiglia/Cliente/Articolo       A  12        03" + "" })
	private QArray<QCharacter> sstd;

	// SSTD
	@DataDef(precision = 2, packed = true)
	private QDecimal $std;

	// SSTD - Numero di SSTD usati dallo standard
	@DataDef(precision = 2, packed = true)
	private QDecimal nstd;

	// SVOL
	@DataDef(dimension = 99, length = 100, values = {
			"01   Primo" + "",
			"     A                             F(EXD;*SCO;) 1(AR;;01)" + "",
			"     B                             F(EXD;*SCO;) 1(CN;CLI;029)" + "",
			"02   Secondo" + "",
			"     C                             F(EXD;*SCO;) 1(AR;;01)" + "",
			"03   Terzo" + "",
			"     D                             F(TRE;*LAP;)" + "",
			"     E                             F(TRE;*LOG;)" + "" })
	private QArray<QCharacter> svol;

	@DataDef(precision = 2, packed = true)
	private QDecimal $vol;

	@DataDef(precision = 2, packed = true)
	private QDecimal nvol;

	// SFLU
	@DataDef(dimension = 99, length = 100, values = {
			"01   Primo flusso" + "",
			"     A                             F(EXD;*SCO;) 1(AR;;01)" + "",
			"     B                             F(EXD;*SCO;) 1(CN;CLI;029)" + "",
			"02   Secondo flusso" + "",
			"     C                             F(EXD;*SCO;) 1(AR;;01)" + "",
			"03   Terzo flusso" + "",
			"     D                             F(TRE;*LAP;)" + "",
			"     E                             F(TRE;*LOG;)" + "" })
	private QArray<QCharacter> sflu;

	@DataDef(precision = 2, packed = true)
	private QDecimal $flu;

	@DataDef(precision = 2, packed = true)
	private QDecimal nflu;

	/**
	 * Dimension criteria. Positions 1-5 hold the key, 6-35 the caption, 36-37 an authorisation
	 * code, 38 the row type compared with tipa_p, and 39 the RFX kind A or B. Positions 41-56 hold
	 * up to eight 2-digit sfld row numbers, 61-80 five set codes and 81-100 five group flags. Row
	 * 01 gives sfld rows 28, 43, 32 and 33, set S01A, and flags GH for slots 1 and 2. Keys can
	 * repeat: the two 06 rows differ only in type A or P.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"01   Agente/Zona/Cliente             A  28433233            S01A                GH  GH",
			"02   Agente/Zona/Cliente/Articolo    A  2843323353          S01A                GH  GH        R",
			"03   Articolo/Zona                      5343                S01A                GH",
			"04   Famiglia/Articolo                  5653                S01A                GH", "06   Cliente/Articolo                A  323353              S01A                    GH",
			"06   Fornitore/Articolo              P  323353              S01A                    GH",
			"07   Sett.Merc./Cliente/Zona         A  81323343            S01A                GH        R",
			"08   Articolo                           53                  SBAS", "09   Cliente                         A  3233                SBAS",
			"09   Fornitore                       P  3233                SBAS",
			"10   Solo spese                         59606162            SBAS",
			"11   Agente/Cliente/Esercizio        A  28323317            S01A                GH  GH  GH",
			"12   Famiglia/Cliente/Articolo       A  56323353            S01A                GH  GH",
			"13   Fatt.Glob. Region/Prov/Cliente   A 414232332118        S01A                GH  GH",
			"14   Qtà Regi/Prov/Arti x Anno        B 414253012118        S01A                GH  GH        R",
			"15   AAAAAAAA                         A 596061622118        SBAS",
			"16   Agente/Cliente/Esercizio/Azienda B 283233175418        S01A                GH  GH  GH" }) 
	private QArray<QCharacter> sdim;

	/**
	 * sfld row number for each of the eight dimension slots, or 0 for an empty slot. pre_key fills
	 * it, and pre_fld, pre_gru, gri_dim, ese_dec and frfxdat all iterate over it.
	 */
	@DataDef(dimension = 8, precision = 2, packed = true)
	private QArray<QDecimal> sdimp;

	/**
	 * pre_key fills each slot with the column name from positions 4-13 of its sfld row. The read
	 * loops then overwrite the slots with the current row's values, which ese_dec decodes.
	 */
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimc;

	/**
	 * Column caption for each dimension slot (sfld positions 15-44), listed by flisris after &O
	 * substitution.
	 */
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimd;

	/**
	 * Decoded description for each slot of the current row, rebuilt by ese_dec on every row and
	 * written next to the code.
	 */
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimdn;

	/**
	 * Decode cache key per slot, made of type, parameter and code. pre_key sets it to HIVAL so
	 * that the first row after a selection change always decodes.
	 */
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimco;

	/**
	 * Last decoded text per slot, reused by ese_dec while the slot's cache key stays the same.
	 */
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimdo;

	/**
	 * Number of non-empty dimension slots counted by pre_key.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $dim;

	@DataDef(precision = 2, packed = true)
	private QDecimal ndim;

	/**
	 * Measure criteria. Positions 1-5 hold the key, 6-35 the caption, 41-80 up to twenty 2-digit
	 * sval row numbers and 81-90 the schpar preset. Row 01 selects sval rows 15, 16, 17 and 18
	 * with preset M01; rows 05 and 06 carry no preset, so schpar becomes blank for them.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"01   Importi (2 periodi)                15161718                                M01",
			"02   Quantità/Importi (2 periodi)       1920212215161718                        M01",
			"03   Quantità/Importi/Medi (2 per.)     19202122151617182324                    M01",
			"04   Importi/Provvigioni (2 per.)       151617343536                            M01",
			"05   Quantità/Importo/Medio/Margine     01071211",
			"06   Completo                           0107091112",
			"07   Periodo/Progressivo/Budget         282930313233                            M02" }) 
	private QArray<QCharacter> smis;

	/**
	 * sval row number for each measure slot, or 0 when empty. Edited with code X, it becomes the
	 * two-digit suffix of the V, F and P column codes.
	 */
	@DataDef(dimension = 20, precision = 2, packed = true)
	private QArray<QDecimal> smisp;

	/**
	 * Expression from sval positions 41-75, for example SUM(D6QT01). pre_fld emits it directly for
	 * V measures, pre_fld_cas puts it inside a CASE, and flisrie_ini splits it for F formulas.
	 */
	@DataDef(dimension = 20, length = 35)
	private QArray<QCharacter> smisc;

	/**
	 * Measure caption from sval positions 4-38. It may contain &O01 or &O04, which sos_var
	 * replaces with period labels.
	 */
	@DataDef(dimension = 20, length = 35)
	private QArray<QCharacter> smisd;

	/**
	 * Measure kind from sval position 39: V for an SQL aggregate, F for a formula over other
	 * columns, and 1 or 2 for a value restricted to the first or second period.
	 */
	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> smist;

	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> smism;

	/**
	 * Values of the current row per measure slot. flisrie fills slots 1-8 from dsrie; frfxdat
	 * places the two sums into slots 1-6 according to the RFX rules.
	 */
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> smisv;

	/**
	 * Number of filled measure slots. Because the codes in each smis row are contiguous, slots 1
	 * to $mis are exactly the filled ones, which lets flisrie and flisrie_ini loop only to this
	 * count.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $mis;

	@DataDef(precision = 2, packed = true)
	private QDecimal nmis;

	/**
	 * Extra filters keyed by dimension code in positions 1-5, with the SQL condition from position
	 * 6 on.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"10   D6ARTI=' '" }) 
	private QArray<QCharacter> swhe;

	@DataDef(precision = 2, packed = true)
	private QDecimal $whe;

	@DataDef(precision = 2, packed = true)
	private QDecimal nwhe;

	/**
	 * Actions. Positions 1-5 hold the key, 6-35 the caption and 41-50 a group compared with Gra(.
	 * Row i pairs with row i of sope, so both tables must stay in the same order.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"01   Parametri / Periodi           91   PAR", "02   Righe di dettaglio                 OUT",
			"03   Scheda del risultato               OUT", "04   Stampa interattiva                 OUT",
			"05   Stampa batch                       OUT" }) 
	private QArray<QCharacter> sazi;

	/**
	 * Function string for each sazi row, with &Sch, &Fil, &Dim and &Mis placeholders that sos_fun
	 * fills in. flisazi hides any row that contains &Sch while schpar is blank.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"A(B£AP00G;CMP;) 1(;;) P($IND(MBSCP_AZI\\M_V5STAT01\\ANA\\FAT\\&Sch))",
			"F(EXB;LOA13_SE;ESE.SQL) 1(Q3;ID&Fil;*JOB) 2(;;) P(Exit(LOA13_SE_H;V5STAT_02;001))",
			"F(EXD;*SCO;) 1(VD;;&Fil) 2(MB;SCP_SCH;V5STAT_02) 4(;;TAB) P(START(*NO) Dim(&Dim) Mis(&Mis))",
			"F(REP;V5SER_11;LIS.RIE) 1(VD;;&Fil) P(Whe(E/*JOB) P(Dim(&Dim) Mis(&Mis) Typ(I))",
			"F(REP;V5SER_11;LIS.RIE) 1(VD;;&Fil) P(Whe(E/*JOB) P(Dim(&Dim) Mis(&Mis) Typ(B))" }) 
	private QArray<QCharacter> sope;

	/**
	 * Setup attributes: a set code in positions 1-5 (blank means the row applies to every set) and
	 * attribute text from position 6. add_set_mat writes them, and &Gru is replaced by strgru.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"     ShowTotal=\"Yes\" ShowGroup=\"Yes\" ShowFilter=\"Yes\" DftTotal=\"SUM(*ALL)\" Expanded=\"Yes\"",
			"S01A DftGroup=\"&Gru\" Name=\"Proposto\"", "SBAS Name=\"Proposto\"" }) 
	private QArray<QCharacter> sset;

	@DataDef(precision = 7, packed = true)
	private QDecimal nset;

	/**
	 * Set codes of the chosen dimension row, read by add_set_mat and fdbg001; blank elements are
	 * skipped.
	 */
	@DataDef(dimension = 5, length = 4)
	private QArray<QCharacter> sseti;

	@DataDef(precision = 7, packed = true)
	private QDecimal nseti;

	/**
	 * Group flags per dimension slot, read by for_gru: G adds the column to strgru, H hides it,
	 * and R in the third character sets its R attribute.
	 */
	@DataDef(dimension = 5, length = 4)
	private QArray<QCharacter> ssetg;

	@DataDef(precision = 7, packed = true)
	private QDecimal nsetg;

	@DataDef(length = 20)
	private QCharacter impset;

	@DataDef(dimension = 99, length = 100, values = {
			"V00       Righe                        NR                    20",
			"V01       Quantità                     NR                    20",
			"V02       Lordo                        NR                    20",
			"V03       Sconto                       NR                    20",
			"V04       Spese                        NR                    20",
			"V05       Netto                        NR                    20",
			"V06       Costo                        NR                    20",
			"V07       Margine                      NR                    20;2F [V05]-[V06]" }) 
	private QArray<QCharacter> swklisrie;

	/**
	 * Column schema for the fdbg001 grid. Each row written there has the form
	 * label|number|content, matching these three columns.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"S01       Significato                                        35",
			"N01       Numero                       NR                    10",
			"C01       Contenuto                                          9999" }) 
	private QArray<QCharacter> swkdbg001;

	/**
	 * Column schema for the flisris grid, whose rows fill meaning, content, object and detail.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"S01       Significato                                        35",
			"C01       Contenuto                                          256",
			"O02       Oggetto                      OG                   H12",
			"C02       Dettaglio                    [O02]                 256" }) 
	private QArray<QCharacter> swklisris;

	/**
	 * Fixed texts. Entries 1 and 2 label the filter key in add_pop; entries 3 and 4 become the
	 * period labels spar(1) and spar(4) in dft_m01.
	 */
	@DataDef(dimension = 10, length = 70, values = { "Modifica filtro", "Aggiungi filtro", "Precedente",
			"Attuale" }) 
	private QArray<QCharacter> txt;

	/**
	 * dsrot: Data Structures  - Summary break rotur
	 */
	private DSROT dsrot;

	/**
	 * Columns for RFX kind A and for any other kind. frfxdat replaces each &PER0n token with
	 * spar(n); the F columns add or compare the value pairs.
	 */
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
			"V0D       SD+DWW |&PER03               NR                    20  F [V05]+[V06]" }) 
	private QArray<QCharacter> swkrfxdata;

	/**
	 * Columns for RFX kind B. Column V01, labelled with spar(5), receives bucket 1, whose values
	 * lie from spar(5) up to but not including spar(4).
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"V01       Qtà    |&PER05               NR                    20",
			"V02       Qtà    |&PER04               NR                    20",
			"V03       Qtà    |&PER03               NR                    20",
			"V04       Qtà    |&PER02               NR                    20" }) 
	private QArray<QCharacter> swkrfxdatb;

	private DSRFX dsrfx;

	/**
	 * Copy of the last RFX statement, kept only for the fdbg001 listing.
	 */
	@DataDef(length = 2560)
	private QCharacter strsqlrfx;

	/**
	 * First four dimension values of the current RFX group. HIVAL means that no group has started
	 * yet, so the first row opens a group without emitting any totals.
	 */
	@DataDef(dimension = 4, length = 35)
	private QArray<QCharacter> sdimrfx;

	/**
	 * Running totals of smisv for the current RFX group, cleared at each group change and written
	 * by emi_tot_rfx.
	 */
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> stotrfx;

	/**
	 * Det( attribute. The value Yes writes every row in detail and suppresses the group total
	 * rows.
	 */
	@DataDef(length = 10)
	private QCharacter rfxcnddet;

	private DSRIE dsrie;

	/**
	 * Authorisation code taken from positions 36-37 of a table row; ver_com checks it only when it
	 * is non-blank.
	 */
	@DataDef(length = 2)
	private QCharacter scpaut;

	/**
	 * Row type from position 38 of a table row. Blank means the row suits any visibility.
	 */
	@DataDef(length = 1)
	private QCharacter scpa_p;

	/**
	 * Row type allowed by the current visibility, set in imp0 to A, P or 0, or left blank.
	 */
	@DataDef(length = 1)
	private QCharacter tipa_p;

	/**
	 * Rows emitted on this page. pag_ini zeroes it, and the read loops compare it with $ri_pag.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal $pr_pag;

	/**
	 * Turned on when a read loop stops at the row limit. add_pop then adds a key that continues
	 * the listing.
	 */
	private QIndicator $in_pag;

	/**
	 * Row limit per page. It applies only when the caller is not REP.
	 */
	@DataDef(precision = 4, value = "5000", constant = true)
	private Integer $ri_pag;

	/**
	 * Labels for the debug and summary rows, addressed by the fixed indexes 1-23 in fdbg001 and
	 * flisris.
	 */
	@DataDef(dimension = 23, length = 80, values = { "Campi", "Valori", "Dimensioni", "Setup", "Setup forzato", "Misure",
			"Parametro", "Gruppo dimensioni", "Gruppo misure", "Numero decodifiche", "Totali", "Numero decodifiche",
			"Ultime", "Istruzione SQL", "Istruzione SQL", "Istruzione SQL", "Istruzione SQLRFX", "Raggruppamento",
			"Forma emissione", "Azione richiesta", "Dimensioni", "Misure", "Parametri" })
	private QArray<QCharacter> £çtr;

	/**
	 * Jump request set by imp0 and tested in _main right after it returns.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5ser_11_goto;

	/**
	 * Numeric copy of spar(1) that dft_m03 counts down for kind B.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal nnn040;

	@DataDef(length = 2)
	private QCharacter aaa002;

	/**
	 * pg_exit: Variabili di lavoro di appoggio  - Programma uscita di ritorno (Ordinamento)
	 */
	@DataDef(length = 10)
	private QCharacter pg_exit;

	/**
	 * $$fun: Conditions data  - Function  for call (Native - 10A)
	 */
	@DataDef(length = 10)
	private QCharacter $$fun;

	/**
	 * $$met: Conditions data  - Method for call (Native - 10A)
	 */
	@DataDef(length = 10)
	private QCharacter $$met;

	/**
	 * £mu_v5ser_11_1: WorkingStorage data  - LoopEsecuzioneSQL:
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_11_1;

	/**
	 * Flow services written by svi_rep in this call, used to stop after two.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal numflu;

	/**
	 * Set to TOT while frfxdat defines its grid in totals-only mode. gri_dim then hides slots 5
	 * and above.
	 */
	@DataDef(length = 10)
	private QCharacter tipemi;

	/**
	 * Period number n read from an &PER0n token, used to pick spar(n).
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal nnn020;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_11_2;

	/**
	 * Set to No by ver_com when a row's type conflicts with tipa_p. The list routines then write
	 * nothing for that row.
	 */
	@DataDef(length = 2)
	private QCharacter vertip;

	/**
	 * Set to No by ver_com when the authorisation check fails. The row is still listed but marked
	 * NoSelect.
	 */
	@DataDef(length = 2)
	private QCharacter veraut;

	/**
	 * Counts rows read by flisrie; nothing else reads it.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_11_3;

	/**
	 * Setup key of the form function\method\dimension.measure, built by add_set and reused by
	 * add_set_mat when it saves the setup.
	 */
	@DataDef(length = 150)
	private QCharacter $context;

	/**
	 * sqlCursor: cursor on the distinct break values (statement s1)
	 */
	@CursorDef(statement = "s1",
			type = CursorType.NOT_SCROLLABLE
			)
	protected transient QCursor sqlCursor;

	/**
	 * Counts rows read in frfxdat.
	 */
	@DataDef(precision=11, packed=true) private QDecimal recordCounter;

	/**
	 * Entry parameters in call order: the request, the shared structure of £Ja and three further
	 * areas of £Uib.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	@Main
	public void _main() {
		// SQL options for the dynamic statements: library-list path, system naming, no commitment
		// control and the owner's profile. Cursors stay open until the activation group ends,
		// which is what lets a Pag(*YES) call keep reading the cursor from an earlier call.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		/* IMPOSTAZIONI INIZIALI */
		£mu_v5ser_11_goto.clear();
		// Clears any jump request left by a previous call before imp0 can set a new one.
		£mu_v5ser_11_goto.clear();

		/*================================================================*/
		/* ROUTINE INIZIALE */
		/*================================================================*/
		imp0();
		// imp0 asks for G8MAIN only on Dim(0): the dispatch is skipped but fin0 still runs.
		if (£mu_v5ser_11_goto.eq("G8MAIN")) {
			qRPJ.qJump(TAG.G8MAIN);
		} else if (£mu_v5ser_11_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		/*================================================================*/
		/* INIZIO ELABORAZIONE */
		/*================================================================*/
		if (£Uib.£uibds.£uibme.eq("RFX.LIS")) {
			// RFX.LIS and LIS.DIM both go to flisdim, which uses the method code to decide which
			// sdim rows to list.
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
		// Every dispatched routine and the G8MAIN jump meet here, so fin0 adds the popup after any
		// output.
		qRPJ.qLabel(TAG.G8MAIN);
		/*================================================================*/
		/* ROUTINE DI FINE */
		/*================================================================*/
		fin0();
		/*================================================================*/
		/* EXIT PROGRAMMA */
		/*================================================================*/
		qRPJ.qLabel(TAG.G9MAIN);
		// Sets the RT indicator before returning; by RPG convention this returns without ending
		// the program, so the stored selections and any open cursor stay for the next call.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Reads the request into the selection fields in a fixed order. Visibility comes first so that
	 * tipa_p is known, then Std, Azi, Dim and Mis, with Dim and Mis overriding the standard's
	 * values. Defaults, table lookups, filters, pre_key and the period parameters follow, and the
	 * page reset comes last. Dim(0) returns before any of the later steps.
	 */
	public void imp0() {
		£Jax.£jax_imp0( );
		
		// The visibility lookup runs only when object 1 has type VD and its code differs from the
		// one handled last time; the code is stored afterwards either way.
		if (£Uib.£uibds.£uibt1.eq ("VD"))  {
			if (oldcndvis.ne (£Uib.£uibds.£uibk1))  {
				£Ivd.£ivdds.£ivdcd.eval (£Uib.£uibds.£uibk1);
				£Ivd.£ivd( );cndvis.eval (£Uib.£uibds.£uibk1);
				cndfil.eval (£Ivd.£ivdds.£ivddb);
				cndjoi.eval (£Ivd.£ivdds.£ivdjn);
				tipa_p.clear( );
				// Maps the visibility prefix to the row type that filters sdim, smis and sstd:
				// _VV5STA gives A, _VV5STP gives P and V5STAT0F gives 0. Because 0 never appears
				// as a row type, only rows with a blank position 38 qualify then; any other code
				// leaves tipa_p blank with the same effect.
				if (cndvis.qSubst(1,7).eq ("_VV5STA"))  {
					tipa_p.eval ("A");
				}
				else if (cndvis.qSubst(1,7).eq ("_VV5STP"))  {
					tipa_p.eval ("P");
				}
				else if (cndvis.eq ("V5STAT0F"))  {
					tipa_p.eval ("0");
				}
				
			}
			oldcndvis.eval (£Uib.£uibds.£uibk1);
		}
		// Vol(, Flu( and Mail( are read as attribute values from the parameter string; cndmail is
		// later compared with Yes in ese_rot_d.
		cndvol.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Vol("," ",null,null));
		$cndvol.movel(cndstd);
		cndflu.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Flu("," ",null,null));
		$cndflu.movel(cndstd);
		cndmail.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Mail("," ",null,null));
		// Std( selects an sstd row by number, and the row supplies the dimension in positions
		// 41-50 and the measure in 51-60. Std(05) gives dimension 08 and measure 03; an explicit
		// Dim( or Mis( read afterwards overrides them.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Std("," ",null,null).ne (RPJProgramSupport.Specials.BLANKS))  {
			cndstd.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Std("," ",null,null));
			nstd.movel(cndstd);
			cnddim.eval (sstd.get(nstd).qSubst(41,10));
			cndmis.eval (sstd.get(nstd).qSubst(51,10));
		}
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Azi("," ",null,null).ne (RPJProgramSupport.Specials.BLANKS))  {
			cndazi.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Azi("," ",null,null));
		}
		// Dim(0) means no grid: the jump to G8MAIN skips the defaults, pre_key and the dispatch.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Dim("," ",null,null).ne (RPJProgramSupport.Specials.BLANKS))  {
			cnddim.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Dim("," ",null,null));
			if (cnddim.eq ("0"))  {
			   £mu_v5ser_11_goto.eval ("G8MAIN");
				return;
			}
		}
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Mis("," ",null,null).ne (RPJProgramSupport.Specials.BLANKS))  {
			cndmis.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Mis("," ",null,null));
		}
		// Blank selections fall back to the first row of each table.
		if (cnddim.eq (RPJProgramSupport.Specials.BLANKS))  {
			cnddim.eval ("01");
		}
		if (cndmis.eq (RPJProgramSupport.Specials.BLANKS))  {
			cndmis.eval ("01");
		}
		if (cndazi.eq (RPJProgramSupport.Specials.BLANKS))  {
			cndazi.eval ("01");
		}
		$a.eval (1);
		// Finds the sdim row whose key equals cnddim and whose type is blank or equals tipa_p. The
		// loop does not stop at a match, so the last qualifying row wins, and it stops at the
		// first blank row. Key 06 with tipa_p P matches the sixth row only, since the fifth has
		// type A. Without a match, $cnddim keeps its old value.
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdim)) && !sdim.get($a).eq (""))  {
			if (sdim.get($a).qSubst(1,5).eq (cnddim)
					&& (sdim.get($a).qSubst(38,1).eq (tipa_p)
					|| sdim.get($a).qSubst(38,1).eq (" ")))  {
				$cnddim.eval ($a);
				cnddimdes.eval (sdim.get($a).qSubst(6,30));
			}
			$a.eval ($a.i() + 1);
		}
		$a.eval (1);
		// The same search over smis sets $cndmis and the measure caption.
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(smis)) && !smis.get($a).eq (""))  {
			if (smis.get($a).qSubst(1,5).eq (cndmis)
					&& (smis.get($a).qSubst(38,1).eq (tipa_p)
					|| smis.get($a).qSubst(38,1).eq (" ")))  {
				$cndmis.eval ($a);
				cndmisdes.eval (smis.get($a).qSubst(6,30));
			}
			$a.eval ($a.i() + 1);
		}
		// Object 3's parameter names the break column used by fflurep and ese_rot.
		cndrot.eval (£Uib.£uibds.£uibp3);
		cndfor.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"For("," ",null,null));
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Whe("," ",null,null).ne (RPJProgramSupport.Specials.BLANKS))  {
			cndwhe.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Whe("," ",null,null));
		}
		cndwha.eval (RPJProgramSupport.Specials.BLANKS);
		// With a CS object 3, the break column and its value become an equality filter, with
		// apostrophes doubled. £uibp3 D6AZIE with value A1 gives D6AZIE='A1'. The literal *BLANKS,
		// which ese_rot emits for blank values, is turned back into a blank value first.
		if (£Uib.£uibds.£uibt3.eq ("CS")  && £Uib.£uibds.£uibk3.ne (RPJProgramSupport.Specials.BLANKS))  {
			if (£Uib.£uibds.£uibk3.eq ("*BLANKS"))  {
				£Uib.£uibds.£uibk3.clear( );
			}
			cndwha.eval (£Uib.£uibds.£uibp3.qTrim().s() + "='" + £Uib.£uibds.£uibk3.qTrim().s().replace("'", "''") + "'");
		}
		if (cndwhe.eq (RPJProgramSupport.Specials.BLANKS))  {
			cndwhe.eval ("E/*JOB");
		}
		// car_imp runs before pre_key, so fltjob is ready when the statement is composed.
		car_imp();
		// pre_key runs only when the dimension, measure or action changed; otherwise the slot
		// arrays and schpar from the previous call remain in place.
		if (oldscedat.ne (cnddim.s() + cndmis.s() + cndazi.s()))  {
			pre_key();
		}
		oldscedat.eval (cnddim.s() + cndmis.s() + cndazi.s());
		// schpar here is the value pre_key just set from the measure row (or the value left from
		// the previous call).
		if (schpar.ne (RPJProgramSupport.Specials.BLANKS))  {
			if (oldschpar.ne (schpar))  {
				car_par();
			}
			oldschpar.eval (schpar);
		}
		// Reads the stored parameters for schpar through £G00 and takes $O01 to $O10 from the
		// returned attribute string into spar(1) to spar(10). Blank entries are then filled by the
		// dft_m routines.
		£G00.£g00fu.eval ("IN");
		£G00.£g00da.£g00te.eval ("MBSCP_AZI\\M_V5STAT01\\ANA\\FAT\\" + schpar.qTrim().s());
		£G00.£g00();
		spar.get(1).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O01("," ",null,null));
		spar.get(2).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O02("," ",null,null));
		spar.get(3).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O03("," ",null,null));
		spar.get(4).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O04("," ",null,null));
		spar.get(5).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O05("," ",null,null));
		spar.get(6).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O06("," ",null,null));
		spar.get(7).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O07("," ",null,null));
		spar.get(8).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O08("," ",null,null));
		spar.get(9).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O09("," ",null,null));
		spar.get(10).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O10("," ",null,null));
		// A dimension row with an RFX kind in position 39 forces the M03 parameters, whatever the
		// measure row preset.
		if ($cnddim.gt(0)
				&& sdim.get($cnddim).qSubst(39,1).ne (" "))  {
			schpar.eval ("M03");
		}
		// Fills defaults and captions for the active parameter scheme; any other schpar leaves
		// spar as read.
		if (schpar.eq ("M01"))  {
			dft_m01();
		}
		else if (schpar.eq ("M02"))  {
			dft_m02();
		}
		else if (schpar.eq ("M03"))  {
			dft_m03();
		}
		// The page counters reset on every call; indicator 43 then tells the read routines whether
		// this call continues an earlier page.
		pag_ini();
	}

	
	/**
	 * Builds two comparable periods when no saved parameters exist (spar(5) empty), then turns the
	 * stored dates into display text. Positions 2-3 bound the first period and 5-6 the second,
	 * matching what pre_flt_par compares.
	 */
	public void dft_m01() {
		if (spar.get(5).eq (""))  {
			£Da8.£da8ia.eval ("&OAI");
			£Da8.£da8if.eval ("*YYMD");
			£Da8.£da8of.eval ("*YYMD");
			£Da8.£da8sp.eval (RPJProgramSupport.Specials.BLANKS);
			£Da8.£da8a1.eval ("CTE");
			£Da8.£da8a2.eval ("R");
			£Da8.£da8();
			spar.get(5).movel(£Da8.£da8on,true);
			// Subtracting 10000 from a YYYYMMDD value moves it back one year with the same month
			// and day, so spar(2) starts the first period exactly one year before spar(5) starts
			// the second.
			£Da8.£da8on.minus (10000);
			spar.get(2).movel(£Da8.£da8on,true);
			£Da8.£da8ia.eval ("&OGI");
			£Da8.£da8if.eval ("*YYMD");
			£Da8.£da8of.eval ("*YYMD");
			£Da8.£da8sp.eval (RPJProgramSupport.Specials.BLANKS);
			£Da8.£da8a1.eval ("CTE");
			£Da8.£da8a2.eval ("R");
			£Da8.£da8();
			£Da8.£da8in.eval (£Da8.£da8on);
			£Da8.£da8if.eval ("*YYMD");
			£Da8.£da8of.eval ("*YYMD");
			£Da8.£da8sp.eval (RPJProgramSupport.Specials.BLANKS);
			£Da8.£da8a1.eval ("SG");
			// A second date, taken from &OGI and shifted by the negative of £da8gm through the SG
			// function, ends the second period in spar(6); one year back, it ends the first period
			// in spar(3).
			£Da8.£da8qy.eval (£Da8.£da8gm.i() * -1);
			£Da8.£da8();
			spar.get(6).movel(£Da8.£da8on,true);
			£Da8.£da8on.minus (10000);
			spar.get(3).movel(£Da8.£da8on,true);
			// Positions 1 and 4 hold the labels from txt(3) and txt(4). sos_var puts them into
			// captions containing &O01 and &O04, so a caption such as Importo|&O01 shows the first
			// label.
			spar.get(1).eval ((QString) txt.get(3));
			spar.get(4).eval ((QString) txt.get(4));
		}
		// spardes starts as a copy of spar. The loop skips the labels at 1 and 4, rewrites the
		// four dates as DD/MM/YYYY text in spardes, and normalises spar to YYYYMMDD for the SQL
		// filters.
		spardes.eval (spar);
		$a.eval (1);
		while (qRPJ.qRunnable() && $a.le(6))  {
			if (!$a.eq (1) && !$a.eq (4))  {
				£Da8.£da8ia.eval ((QString) spar.get($a));
				£Da8.£da8if.eval ("*YYMD");
				£Da8.£da8of.eval ("*DMYY");
				£Da8.£da8sp.eval ("/");
				£Da8.£da8a1.eval ("CTE");
				£Da8.£da8();
				spardes.get($a).eval (qRPJ.qEditw (£Da8.£da8on,"  /  /    "));
				£Da8.£da8ia.eval ((QString) spar.get($a));
				£Da8.£da8if.eval ("*YYMD");
				£Da8.£da8of.eval ("*YYMD");
				£Da8.£da8sp.eval (RPJProgramSupport.Specials.BLANKS);
				£Da8.£da8a1.eval ("CTE");
				£Da8.£da8();
				spar.get($a).movel(£Da8.£da8on);
			}
			$a.eval ($a.i() + 1);
		}
		// Summary shown as cover title T03, shaped as (label1 start end) - (label2 start end).
		spardes.get(11).eval ("(" + spardes.get(1).qTrim().s() + " " + spardes.get(2).qTrim().s() + " " + spardes.get(3).qTrim().s() + ") - (" + spardes.get(4).qTrim().s() + " " + spardes.get(5).qTrim().s() + " " + spardes.get(6).qTrim().s() + ")");
	}

	
	/**
	 * Fills only spar(1), with the first six characters of £da8oa after &OGI is shifted by the
	 * negative of £da8gm. pre_flt_par then matches D6PEPR equal to it for the first condition, and
	 * from its first four characters up to it for the second.
	 */
	public void dft_m02() {
		if (spar.get(1).eq (""))  {
			£Da8.£da8ia.eval ("&OGI");
			£Da8.£da8if.eval ("*YYMD");
			£Da8.£da8of.eval ("*YYMD");
			£Da8.£da8sp.eval (RPJProgramSupport.Specials.BLANKS);
			£Da8.£da8a1.eval ("CTE");
			£Da8.£da8a2.eval ("R");
			£Da8.£da8();
			£Da8.£da8in.eval (£Da8.£da8on);
			£Da8.£da8if.eval ("*YYMD");
			£Da8.£da8of.eval ("*YYMD");
			£Da8.£da8sp.eval (RPJProgramSupport.Specials.BLANKS);
			£Da8.£da8a1.eval ("SG");
			£Da8.£da8a2.eval ("CTE");
			£Da8.£da8qy.eval (£Da8.£da8gm.i() * -1);
			£Da8.£da8();
			spar.get(1).eval (£Da8.£da8oa.qSubst(1,6));
		}
		spardes.eval (spar);
		// The summary for T03 is the six parameters joined by spaces, blanks included.
		spardes.get(11).eval (spardes.get(1).qTrim().s() + " " + spardes.get(2).qTrim().s() + " " + spardes.get(3).qTrim().s() + " " + spardes.get(4).qTrim().s() + " " + spardes.get(5).qTrim().s() + " " + spardes.get(6).qTrim().s() + " ");
	}

	/**
	 * Derives the RFX period parameters from spar(1)-spar(3) according to position 39 of the sdim
	 * row at $cnddim, which imp0 has just resolved; any other kind leaves spar unchanged.
	 */
	public void dft_m03() {
		if (sdim.get($cnddim).qSubst(39, 1).eq("A")) {
			// Type A: parameters 4-6 take the first four characters of parameters 1-3
			spar.get(4).eval(spar.get(1).qSubst(1, 4));
			spar.get(5).eval(spar.get(2).qSubst(1, 4));
			spar.get(6).eval(spar.get(3).qSubst(1, 4));
		} else if (sdim.get($cnddim).qSubst(39, 1).eq("B")) {
			// Type B: parameters 2-5 count down from the value of parameter 1
			nnn040.movel((QBufferedElement) spar.get(1));
			for ($a.eval(1); (qRPJ.qRunnable()) && ($a.le(4)); $a.plus(1)) {
				spar.get($a.i() + 1).eval(qRPJ.qEditc(nnn040, "X"));
				nnn040.minus(1);
			}
		}

		// The description copy and summary follow the same pattern as dft_m02, so cover title T03
		// shows the derived parameters.
		spardes.eval(spar);
		spardes.get(11).eval(spardes.get(1).qTrim().s() + " " +
				spardes.get(2).qTrim().s() + " " +
				spardes.get(3).qTrim().s() + " " +
				spardes.get(4).qTrim().s() + " " +
				spardes.get(5).qTrim().s() + " " +
				spardes.get(6).qTrim().s() + " ");
	}

	/**
	 * Turns the chosen dimension, measure and action codes into slot arrays and strings that every
	 * later routine reads. All slot arrays are cleared first, so slots from an earlier selection
	 * never survive.
	 */
	public void pre_key() {
		$dim.clear();
		sdimp.clear();
		sdimc.clear();
		sdimd.clear();
		$mis.clear();
		smisp.clear();
		smisc.clear();
		smisd.clear();
		fltaggstd.clear();
		// HIVAL in every decode cache slot guarantees that the first row ese_dec sees after a
		// selection change decodes every slot.
		sdimco.eval(RPJProgramSupport.Specials.HIVAL);

		// Dimensions of the selected criterion
		aaa002.clear();
		$b.eval(1);
		while (qRPJ.qRunnable() && $b.le(qRPJ.qElem(sdim))) {
			if (sdim.get($b).qSubst(1, 5).eq(cnddim)
					&& (sdim.get($b).qSubst(38, 1).eq(tipa_p)
					|| sdim.get($b).qSubst(38, 1).eq(" "))) {
				$a.eval(1);
				while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimp))) {
					// Slot n reads digits at positions 41+2(n-1). For row 01, slots 1-4 get sfld
					// rows 28, 43, 32 and 33 with their column names and captions, and slots 5-8
					// stay 0 because those positions are blank.
					aaa002.eval(sdim.get($b).qSubst(41 + ($a.i() - 1) * 2, 2));
					if (aaa002.ne(RPJProgramSupport.Specials.BLANKS)) {
						$dim.plus(1);
						sdimp.get($a).movel(aaa002);
						sdimc.get($a).eval(sfld.get((QNumeric) sdimp.get($a)).qSubst(4, 10));
						sdimd.get($a).eval(sfld.get((QNumeric) sdimp.get($a)).qSubst(15, 30));
					}
					$a.eval($a.i() + 1);
				}
				aaa020.eval(sdim.get($b).qSubst(61, 20));
				// Positions 61-80 become the set codes in sseti and 81-100 the group flags in
				// ssetg. For row 01 that gives set S01A and flags GH for slots 1 and 2.
				sseti.movea(aaa020);
				aaa020.eval(sdim.get($b).qSubst(81, 20));
				ssetg.movea(aaa020);
				$a.eval(1);
				// The first swhe row keyed by the dimension code supplies the extra filter. The
				// key compared is the code, not the row index, so the table's row applies D6ARTI='
				// ' only to dimension 10.
				while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(swhe))) {
					if (swhe.get($a).qSubst(1, 5).eq(cnddim)) {
						fltaggstd.eval(swhe.get($a).qSubst(6));
						break;
					}
					$a.eval($a.i() + 1);
				}
				// Unlike the search in imp0, this one stops at the first row whose key and type
				// qualify.
				break;
			}
			$b.eval($b.i() + 1);
		}

		// Measures of the selected criterion
		aaa002.clear();
		$b.eval(1);
		while (qRPJ.qRunnable() && $b.le(qRPJ.qElem(smis))) {
			if (smis.get($b).qSubst(1, 5).eq(cndmis)
					&& (smis.get($b).qSubst(38, 1).eq(tipa_p)
					|| smis.get($b).qSubst(38, 1).eq(" "))) {
				$a.eval(1);
				while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(smisp))) {
					// For smis row 01, slots 1-4 get sval rows 15, 16, 17 and 18, with kinds 1, 2,
					// F and F, their captions and their expressions.
					aaa002.eval(smis.get($b).qSubst(41 + ($a.i() - 1) * 2, 2));
					if (aaa002.ne(RPJProgramSupport.Specials.BLANKS)) {
						$mis.plus(1);
						smisp.get($a).movel(aaa002);
						smisd.get($a).eval(sval.get((QNumeric) smisp.get($a)).qSubst(4, 35));
						smist.get($a).eval(sval.get((QNumeric) smisp.get($a)).qSubst(39, 1));
						smisc.get($a).eval(sval.get((QNumeric) smisp.get($a)).qSubst(41, 35));
					}
					$a.eval($a.i() + 1);
				}
				// schpar comes from positions 81-90 of the measure row: M01 for rows 01-04, M02
				// for row 07, and blank for rows 05 and 06.
				schpar.eval(smis.get($b).qSubst(81, 10));
				break;
			}
			$b.eval($b.i() + 1);
		}

		// Function string of the selected action
		strfun.clear();
		$b.eval(1);
		// The matching sazi index also picks the sope row. Its placeholders are filled through the
		// £jaxop work field, which is cleared afterwards so it carries nothing into the output
		// routines.
		while (qRPJ.qRunnable() && $b.le(qRPJ.qElem(sazi))) {
			if (sazi.get($b).qSubst(1, 5).eq(cndazi)) {
				£Jax.£jaxdsogg.£jaxop.eval((QString) sope.get($b));
				sos_fun();
				strfun.eval(£Jax.£jaxdsogg.£jaxop.qTrim());
				£Jax.£jaxdsogg.£jaxop.clear();
				break;
			}
			$b.eval($b.i() + 1);
		}
	}

	/**
	 * Writes the popup keys, then lets £Jax finish its output. It runs on every path through _main
	 * except a jump to G9MAIN.
	 */
	public void fin0() {
		add_pop();

		£Jax.£jax_fin0();
	}

	/**
	 * Prepares the tables: translation when £B£'s language field is non-blank, then £Jax
	 * initialisation, then car_ini. Because car_ini runs last, captions returned by the exit
	 * program override translated ones.
	 */
	public void £inizi() {
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		£Jax.£jax_inzp();

		£Jax.£jax_inz();
		car_ini();
	}

	// Passes each text array through the £A£B module ("TRA" function) and stores the translated content back
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S15,29");
		£A£b.£a£bdsi.£a£bi_d1.eval("SFLD");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// Each block loads a whole table into £a£bio, with its declared dimension from qElem as
		// the count, and copies £a£bio back after the call; without the copy-back the translation
		// would be lost.
		£A£b.£a£bio.eval(sfld);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sfld));
		£A£b.£a£b();
		sfld.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S04,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("SVAL");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(sval);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sval));
		£A£b.£a£b();
		sval.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S06,32");
		£A£b.£a£bdsi.£a£bi_d1.eval("SSTD");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(sstd);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sstd));
		£A£b.£a£b();
		sstd.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S06,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("SVOL");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(svol);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(svol));
		£A£b.£a£b();
		svol.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S06,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("SFLU");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(sflu);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sflu));
		£A£b.£a£b();
		sflu.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S06,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("SDIM");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(sdim);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sdim));
		£A£b.£a£b();
		sdim.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S06,32");
		£A£b.£a£bdsi.£a£bi_d1.eval("SMIS");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(smis);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(smis));
		£A£b.£a£b();
		smis.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S06,29");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWHE");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swhe);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swhe));
		£A£b.£a£b();
		swhe.eval(£A£b.£a£bio);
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
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S06,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("SOPE");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(sope);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sope));
		£A£b.£a£b();
		sope.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKLISRIE");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swklisrie);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swklisrie));
		£A£b.£a£b();
		swklisrie.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKDBG001");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swkdbg001);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkdbg001));
		£A£b.£a£b();
		swkdbg001.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKLISRIS");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swklisris);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swklisris));
		£A£b.£a£b();
		swklisris.eval(£A£b.£a£bio);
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
		£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3JAXSWK");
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
		£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3JAXSWK");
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
		£A£b.£a£bdsi.£a£bi_d1.eval("\u00a3\u00a7TR");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£çtr);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£çtr));
		£A£b.£a£b();
		£çtr.eval(£A£b.£a£bio);
	}

	/**
	 * Sets up the authorisation context and lets an optional exit program rename column captions
	 * in sfld before any list or grid uses them.
	 */
	public void car_ini() {

		// Sets £Aua up for V5STAT0F and the current user (£Mub.£pdsnu); ver_com later checks each
		// row's authorisation code against this context.
		£Aua.£auaaz.eval("V5STAT0F");
		£Aua.£auaut.eval(£Mub.£pdsnu);
		£Aua.£auara.eval("LO.FLD");
		£Aua.£auacs.movel(RPJProgramSupport.Specials.BLANKS);
		£Aua.£auac4cp.eval("**");
		£Aua.£auac4co();
		
		// The exit program name is fixed here. A nonzero £ckor from the existence check clears it,
		// and the call is skipped.
		pg_exit.eval("V5STA05_U");
		£Cko.£ckon.eval(pg_exit);
		£Cko.£ckot.eval("*PGM");
		£Cko.£cko();
		if(£Cko.£ckor.ne(0)) {
			pg_exit.clear();
		}
		if (pg_exit.ne(RPJProgramSupport.Specials.BLANKS)){
			// *Richiamo del programma desiderato in modalità di "Intercettazione"
			$$fun.movel("FLD");
			$$met.movel("LIS");
			// The program receives function FLD, method LIS, the three file buffers and sfldu, and
			// returns column captions in sfldu.
			qRPJ.qCall(pg_exit.s(), new QData[] { $$fun, $$met, v5stat, v5tdoc, v5rdoc, sfldu });
			// *Sostituisco le descrizioni dei campi con quelle restituite dal programma di uscita
			nfldu.eval(1);
			while (qRPJ.qRunnable() && nfldu.le(qRPJ.qElem(sfldu)) && !sfldu.get(nfldu).eq(RPJProgramSupport.Specials.BLANKS)) {
				nfld.eval(1);
				while (qRPJ.qRunnable() && nfld.le(qRPJ.qElem(sfld)) && !sfld.get(nfld).eq(RPJProgramSupport.Specials.BLANKS)) {
					// A returned row with D6ARTI in positions 1-10 replaces positions 15-64 of
					// sfld row 53, whose positions 4-13 hold D6ARTI. The first sfld match ends the
					// inner scan.
					if (sfld.get(nfld).qSubst(4,10).eq(sfldu.get(nfldu).qSubst(1,10))) {
						sfld.get(nfld).qSubst(15, 50).eval(sfldu.get(nfldu).qSubst(16,50));
						break;
					}
					nfld.eval(nfld.i() + 1);
				}
				nfldu.eval(nfldu.i() + 1);
			}

		}
	}

	/**
	 * Passes the $IND key built from schpar, with $FMV(1), to the program named in £funpg through
	 * £Fun (function RIP, method BLI). imp0 calls this only when schpar differs from the previous
	 * call.
	 */
	public void car_par() {

		// Operazioni per soddisfare la parametrizzazione
		£Fun.£fund1.clear();
		£Fun.£funpg.eval("B\u00a3AP00G");
		£Fun.£funfu.eval("RIP");
		£Fun.£funme.eval("BLI");
		£Fun.£fund2.eval("$IND(MBSCP_AZI\\M_V5STAT01\\ANA\\FAT\\" + schpar.qTrim().s() + ") $FMV(1)");
		£Fun.£fun02();
	}

	/**
	 * Registers the Q3 filter for object ID plus cndvis and filter cndwhe with £G91: create it,
	 * load it from the request, then set &CO.V01-&CO.V03 from keys 3-5. £Iq3 then renders the
	 * filter as SQL text in fltjob, which pre_flt uses as the base of every WHERE clause.
	 */
	public void car_imp() {

		// Impaginazione per SQL
		
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("CRE");
		£G91.£g91ds.£g91tp.eval("Q3");
		£G91.£g91ds.£g91pa.eval("ID"+cndvis.s());
		£G91.£g91ds.£g91co.eval(cndwhe);
		£G91.£g91();
		//
		// *Spacco le diverse combinazioni di etichette
		
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("UIB");
		£G91.£g91ds.£g91tp.eval("Q3");
		£G91.£g91ds.£g91pa.eval("ID"+cndvis.s());
		£G91.£g91ds.£g91co.eval(cndwhe);
		£G91.£g91si.eval(£Uib.£uibds);
		£G91.£g91();

		// * Variabili
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("AGG");
		£G91.£g91ds.£g91tp.eval("Q3");
		£G91.£g91ds.£g91pa.eval("ID"+cndvis.s());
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
		
		// *Compongo il comando SQL da trasmettere al datamanager Q3
		
		£Iq3.£iq3ou.clear();
		if (cndwhe.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Iq3.£iq3fu.eval("CARFMT");
			£Iq3.£iq3me.eval("SQL");
			£Iq3.£iq3og.eval("ID"+cndvis.s());
			£Iq3.£iq3fl.eval(cndwhe);
			£Iq3.£iq3();
			fltjob.eval(£Iq3.£iq3ou);
		}
	}

	public void fmemsce() {

		// Operazioni per il MEMO sceltario


	}

	/**
	 * Writes the cover, then the setup block; fcovvol does exactly the same.
	 */
	public void fcovrep() {

		// Operazioni per la definizione coverage di report

		add_cov();
		add_set();
	}

	public void fcovvol() {

		// Operazioni per la definizione coverage di volume        

		add_cov();
		add_set();
	}

	/**
	 * With a break column in £uibp3, ese_rot emits one service per distinct value, wrapped in Flow
	 * tags only when the caller is FLU; without one, the output falls back to fvolrep.
	 */
	public void fflurep() {

		// Riga di definizione per servizi di Flussi di report

		if (cndrot.ne(RPJProgramSupport.Specials.BLANKS)){
			// *Fluss rotture
			if (£Uib.£uibds.£uibpg.eq("FLU")) {
				// *Se chiamo servizi da flusso di lavoro, includo il tag Flow
				£Jax.£jaxdsgen.£jaxcp.eval("<Flow>");
				£Jax.£jax_add();
				ese_rot();
				£Jax.£jaxdsgen.£jaxcp.eval("</Flow>");
				£Jax.£jax_add();
			}
			else {
				ese_rot();
			}
		}
		else {
			fvolrep();
		}
		
	}

	/**
	 * Writes the services of svi_rep inside one Flow element, followed by the setup block.
	 */
	public void fvolrep() {

		// Volumi
		£Jax.£jaxdsgen.£jaxcp.eval("<Flow>");
		£Jax.£jax_add();
		svi_rep();
		£Jax.£jaxdsgen.£jaxcp.eval("</Flow>");
		£Jax.£jax_add();
		add_set();
	}

	/**
	 * Reads the distinct values of the break column over the visibility file and its join, sorted
	 * and with no WHERE clause, and hands each one to ese_rot_d. £mu_v5ser_11_1 only counts rows.
	 */
	public void ese_rot() {

		strsql.eval("SELECT DISTINCT("+cndrot.qTrim().s()+") "+" FROM "+cndfil.qTrim().s()+" "+cndjoi.qTrim().s());
		strsql.eval(strsql.qTrim().s()+" ORDER BY "+cndrot.qTrim().s()+" ");
		opn_sql();
		£mu_v5ser_11_1.eval(1);
		while (qRPJ.qRunnable()) {
			sqlCursor.next(dsrot);
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				sqlCursor.close();
				break;
			}
			// A blank break value becomes *BLANKS so that it survives as a key inside the
			// generated function; imp0 turns it back into a blank £uibk3 when that service runs.
			if (dsrot.rot001.eq(RPJProgramSupport.Specials.BLANKS)) {dsrot.rot001.eval("*BLANKS"); }

			ese_rot_d();
			
			£mu_v5ser_11_1.plus(1);
		}
	}

	/**
	 * Emits one VOL.REP service for a single break value, plus an optional mail action. Values
	 * other than 03 and 11 are decoded and then dropped.
	 */
	public void ese_rot_d() {
		
		dec_flt();

		£Jax.£jaxdsogg.£jaxk1.eval(dsrot.rot001.qTrim());
		// Only the break values 03 and 11 are handled
		if (£Jax.£jaxdsogg.£jaxk1.ne("03") && £Jax.£jaxdsogg.£jaxk1.ne("11")) {
			return;
		}

		// Object 1 becomes the break object: type and parameter come from positions 45-56 of the
		// break field's sfld row, which dec_flt stored in cndrotogg, and the code is the break
		// value.
		£Uib.£uibds.£uibt1.eval(cndrotogg.qSubst(1,2));
		£Uib.£uibds.£uibp1.eval(cndrotogg.qSubst(3,10));
		£Uib.£uibds.£uibk1.eval(dsrot.rot001);
		£Uib.£uibds.£uibd1.eval(cndrotdes);

		// The generated call reruns this program as VOL.REP with the break value as object 3. In
		// that run imp0 builds cndwha from it, and add_set_frm names the PDF after it.
		£Jax.£jaxdsogg.£jaxop.eval("F(FRM;V5SER_11;VOL.REP) 1(VD;;"
				+ £Uib.£uibds.£uibk1.qTrim().s() + ") " + "3("
				+ £Uib.£uibds.£uibt3.qTrim().s() + ";" + £Uib.£uibds.£uibp3.qTrim().s()
				+ ";" + dsrot.rot001.qTrim().s() + ") " + "P(" + "Whe(E/*JOB) "
				+ "Std(" + cndstd.qTrim().s() + ") " + "For(NSho;NOpn) " + ")");
		if (£Uib.£uibds.£uibpg.eq("FLU")) {
			£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\"" + £Jax.£jaxdsogg.£jaxop.qTrim().s() + "\"/>");
			£Jax.£jax_add();
		}
		else {
			£Jax.£jax_addo();
		}

		// Optional mail sending of the generated PDF
		if (cndmail.eq("Yes")) {
			// With Mail(Yes), a second action attaches the PDF named VOLRIS plus the break value,
			// the same name add_set_frm writes. Outside a flow it is added as an object row with
			// object type IN.
			£Jax.£jaxdsogg.£jaxop.eval("A(EMU;B\u00a3SER_85;MAILTO) INPUT(ME(AS400) AT(/smedoc/TST/REP/VOLRIS"
					+ dsrot.rot001.qTrim().s() + ".PDF) " + "FR(sender@mail.example) "
					+ "EM(sender@mail.example) " + "CC(copy@mail.example) " + "SJ(Mail per "
					+ cndrotdes.qTrim().s() + ") " + "TX(Contenuto " + cnddimdes.qTrim().s()
					+ " - " + cndmisdes.qTrim().s() + ") " + ")");
			if (£Uib.£uibds.£uibpg.eq("FLU")) {
				£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\"" + £Jax.£jaxdsogg.£jaxop.qTrim().s() + "\"/>");
				£Jax.£jax_add();
			}
			else {
				£Uib.£uibds.£uibt1.eval("IN");
				£Uib.£uibds.£uibp1.eval("MAIL");
				£Uib.£uibds.£uibk1.eval("sender@mail.example");
				£Jax.£jaxdsogg.£jaxd1.eval("Mail per " + cndrotdes.qTrim().s());
				£Jax.£jax_addo();
			}
		}
	}

	/**
	 * Builds a three-branch tree: single prints from flisstd, then the volume and flow groups from
	 * svol and sflu. Every £jax_addo with £jaxen ">" opens a node that a later £jax_cloo must
	 * close.
	 */
	public void flisrep() {

		// Stampe singole
		£Jax.£jaxdsogg.£jaxd1.eval("Stampe singole");
		£Jax.£jaxdsogg.£jaxen.eval(">");
		£Jax.£jax_addo();
		flisstd();
		£Jax.£jax_cloo();
		
		// Volumi
		£Jax.£jaxdsogg.£jaxd1.eval("Volumi");
		£Jax.£jaxdsogg.£jaxen.eval(">");
		£Jax.£jax_addo();
		$a.eval(1);
		// In svol and sflu, a row with a non-blank key opens a group and closes the previous one;
		// a row with a blank key is a leaf whose function starts at position 36. Rows 01, A and B
		// give group Primo with two leaves, then row 02 closes it and opens Secondo.
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(svol)) && !svol.get($a).eq(RPJProgramSupport.Specials.BLANKS)) {
			// A non-blank prefix opens a new group
			if (svol.get($a).qSubst(1, 5).ne(RPJProgramSupport.Specials.BLANKS)) {
				if ($a.gt(1)) { £Jax.£jax_cloo(); }
				£Jax.£jaxdsogg.£jaxd1.eval(svol.get($a).qSubst(6,30));
				£Jax.£jaxdsogg.£jaxen.eval(">");
				£Jax.£jax_addo();
			}
			else {
				£Jax.£jaxdsogg.£jaxd1.eval(svol.get($a).qSubst(6,30));
				£Jax.£jaxdsogg.£jaxop.eval(svol.get($a).qSubst(36));
				£Jax.£jax_addo();
			}
			$a.eval($a.i() + 1);
		}
		£Jax.£jax_cloo();
		
		// The second close ends the Volumi node itself, after the first one closed its last open
		// group.
		£Jax.£jax_cloo();

		// Flussi
		£Jax.£jaxdsogg.£jaxd1.eval("Flussi");
		£Jax.£jaxdsogg.£jaxen.eval(">");
		£Jax.£jax_addo();
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sflu)) && !sflu.get($a).eq(RPJProgramSupport.Specials.BLANKS)) {
			// A non-blank prefix opens a new group
			if (sflu.get($a).qSubst(1, 5).ne(RPJProgramSupport.Specials.BLANKS)) {
				if ($a.gt(1)) { £Jax.£jax_cloo(); }
				£Jax.£jaxdsogg.£jaxd1.eval(sflu.get($a).qSubst(6,30));
				£Jax.£jaxdsogg.£jaxen.eval(">");
				£Jax.£jax_addo();
			}
			else {
				£Jax.£jaxdsogg.£jaxd1.eval(sflu.get($a).qSubst(6,30));
				£Jax.£jaxdsogg.£jaxop.eval(sflu.get($a).qSubst(36));
				£Jax.£jax_addo();
			}
			$a.eval($a.i() + 1);
		}
		£Jax.£jax_cloo();
		
		£Jax.£jax_cloo();	
	}

	
	/**
	 * Lists the sstd rows until the first blank row. Each caption gets the dimension and measure
	 * codes appended, so row 05 reads Art. Qta/Importi/Medi (2 per.) (08 - 03). The current
	 * standard is focused and rows failing the authorisation check are marked NoSelect.
	 */
	public void flisstd(){
		$a.eval(1);
		while(qRPJ.qRunnable() && $a.le(qRPJ.qElem(sstd)) && !sstd.get($a).eq(RPJProgramSupport.Specials.BLANKS)){
			scpaut.eval(sstd.get($a).qSubst(36,2));//Inizio campo SCPAUT
			scpa_p.eval(sstd.get($a).qSubst(38,1));//Inizio campo SCPA_P
			ver_com();
			£Jax.£jaxdsogg.£jaxk1.eval(sstd.get($a).qSubst(1,5));//Inizio campo STD
			£Jax.£jaxdsogg.£jaxd1.eval(sstd.get($a).qSubst(6,30).qTrim().s().concat(" (").concat(sstd.get($a).qSubst(41,10).qTrim().s()).concat(" - ").concat(sstd.get($a).qSubst(51,10).qTrim().s()).concat(")"));
			
			// Focus needs both the key match and a compatible row type, so one of two rows sharing
			// a key cannot be focused under the wrong visibility.
			if(£Jax.£jaxdsogg.£jaxk1.eq(cndstd) && (scpa_p.eq(tipa_p) || scpa_p.eq(" "))){
				£Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
			}
			if(veraut.eq("No")){
				£Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
			}
			if(£Uib.£uibds.£uibme.eq("LIS.REP") || £Uib.£uibds.£uibme.eq("FLU.REP")){
				£Jax.£jaxdsogg.£jaxop.eval("F(REP;V5SER_11;LIS.RIE) 1(VD;;".concat(£Uib.£uibds.£uibk1.qTrim().s()).concat(") P(Whe(E/*JOB) ").concat("Dim(").concat(sstd.get($a).qSubst(41,10).qTrim().s()).concat(") ").concat("Mis(").concat(sstd.get($a).qSubst(51,10).qTrim().s()).concat("))"));
			}
			// Rows whose type conflicts with the visibility are not written at all. In FLU.REP
			// mode the rest become Service tags instead of tree objects.
			if(vertip.eq(RPJProgramSupport.Specials.BLANKS)){
				if(£Uib.£uibds.£uibme.eq("FLU.REP")){
					£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\"".concat(£Jax.£jaxdsogg.£jaxop.qTrim().s()).concat("\"/>"));
					£Jax.£jax_add();
				} else {
					£Jax.£jax_addo();
				}
			}
			$a.eval($a.i()+1);
		}
	}

	public void flisrep_d(){

	}

	/**
	 * Emits a cover service first, then one LIS.RIE service per sstd row. In FLU.REP and VOL.REP
	 * modes the services become Service tags and the method returns after two of them; otherwise
	 * they become tree objects.
	 */
	public void svi_rep(){
		£Jax.£jaxdsogg.£jaxop.eval("F(REP;V5SER_11;COV.REP) 1(VD;;".concat(£Uib.£uibds.£uibk1.qTrim().s()).concat(") ") .concat("3(").concat(£Uib.£uibds.£uibt3.qTrim().s()).concat(";").concat(£Uib.£uibds.£uibp3.qTrim().s()).concat(";").concat(£Uib.£uibds.£uibk3.qTrim().s()).concat(") ") .concat("P(Whe(E/*JOB) ").concat("Dim(").concat(sstd.get($a).qSubst(41,10).qTrim().s()).concat(") ") .concat("Mis(").concat(sstd.get($a).qSubst(51,10).qTrim().s()).concat(") ").concat("For(NSho;NOpn) ").concat(")"));
		£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\"".concat(£Jax.£jaxdsogg.£jaxop.qTrim().s()).concat("\"/>"));
		£Jax.£jax_add();
		numflu.clear();
		$a.eval(1);
		while(qRPJ.qRunnable() && $a.le(qRPJ.qElem(sstd)) && !sstd.get($a).eq(RPJProgramSupport.Specials.BLANKS)){
			scpaut.eval(sstd.get($a).qSubst(36,2));//Inizio campo SCPAUT
			scpa_p.eval(sstd.get($a).qSubst(38,1));//Inizio campo SCPA_P
			ver_com();
			£Jax.£jaxdsogg.£jaxk1.eval(sstd.get($a).qSubst(1,5));//Inizio campo STD
			£Jax.£jaxdsogg.£jaxd1.eval(sstd.get($a).qSubst(6,30).qTrim().s().concat(" (").concat(sstd.get($a).qSubst(41,10).qTrim().s()).concat(" - ").concat(sstd.get($a).qSubst(51,10).qTrim().s()).concat(")"));
			
			if(£Jax.£jaxdsogg.£jaxk1.eq(cndstd) && (scpa_p.eq(tipa_p) || scpa_p.eq(" "))){
				£Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
			}
			if(veraut.eq("No")){
				£Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
			}
			if(£Uib.£uibds.£uibme.eq("FLU.REP") || £Uib.£uibds.£uibme.eq("VOL.REP")){
				£Jax.£jaxdsogg.£jaxop.eval("F(REP;V5SER_11;LIS.RIE) 1(VD;;".concat(£Uib.£uibds.£uibk1.qTrim().s()).concat(") ") .concat("3(").concat(£Uib.£uibds.£uibt3.qTrim().s()).concat(";").concat(£Uib.£uibds.£uibp3.qTrim().s()).concat(";").concat(£Uib.£uibds.£uibk3.qTrim().s()).concat(") ") .concat("P(Whe(E/*JOB) ").concat("Dim(").concat(sstd.get($a).qSubst(41,10).qTrim().s()).concat(") ") .concat("Mis(").concat(sstd.get($a).qSubst(51,10).qTrim().s()).concat(") ").concat("For(NCov;NSho;NOpn) ").concat(")"));
			}
			if(vertip.eq(RPJProgramSupport.Specials.BLANKS)){
				if(£Uib.£uibds.£uibme.eq("FLU.REP") || £Uib.£uibds.£uibme.eq("VOL.REP")){
					£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\"".concat(£Jax.£jaxdsogg.£jaxop.qTrim().s()).concat("\"/>"));
					£Jax.£jax_add();
					numflu.eval(numflu.i()+1);
					// al massimo due servizi di flusso
					if(numflu.ge(2)){
						return;
					}
				} else {
					£Jax.£jax_addo();
				}
			}
			$a.eval($a.i()+1);
		}
	}

	/**
	 * Lists the sdim rows until the first blank row, with the same focus, type and authorisation
	 * rules as flisstd. The rows shown depend on the method code and position 39, so RFX.LIS shows
	 * only rows 13-16 of the table.
	 */
	public void flisdim(){
		$a.eval(1);
		while(qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdim)) && !sdim.get($a).eq(RPJProgramSupport.Specials.BLANKS)){
			// con RFX.LIS solo le dimensioni con posizione 39 valorizzata, altrimenti solo quelle vuote
			if((!£Uib.£uibds.£uibme.eq("RFX.LIS") || !sdim.get($a).qSubst(39,1).eq(" ")) && (!£Uib.£uibds.£uibme.ne("RFX.LIS") || !sdim.get($a).qSubst(39,1).ne(" "))){
				scpaut.eval(sdim.get($a).qSubst(36,2));//Inizio campo SCPAUT
				scpa_p.eval(sdim.get($a).qSubst(38,1));//Inizio campo SCPA_P
				ver_com();
				£Jax.£jaxdsogg.£jaxk1.eval(sdim.get($a).qSubst(1,5));//Inizio campo DIM
				£Jax.£jaxdsogg.£jaxd1.eval(sdim.get($a).qSubst(6,30).qTrim());
				
				if(£Jax.£jaxdsogg.£jaxk1.eq(cnddim) && (scpa_p.eq(tipa_p) || scpa_p.eq(" "))){
					£Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
				}
				if(veraut.eq("No")){
					£Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
				}
				if(vertip.eq(RPJProgramSupport.Specials.BLANKS)){
					£Jax.£jax_addo();
				}
			}
			$a.eval($a.i()+1);
		}
	}

	/**
	 * Lists the smis rows in the same way, without any RFX filtering; position 38 is blank in
	 * every row, so the type check never hides one.
	 */
	public void flismis(){
		$a.eval(1);
		while(qRPJ.qRunnable() && $a.le(qRPJ.qElem(smis)) && !smis.get($a).eq(RPJProgramSupport.Specials.BLANKS)){
			scpaut.eval(smis.get($a).qSubst(36,2));//Inizio campo SCPAUT
			scpa_p.eval(smis.get($a).qSubst(38,1));//Inizio campo SCPA_P
			ver_com();
			£Jax.£jaxdsogg.£jaxk1.eval(smis.get($a).qSubst(1,5));//Inizio campo MIS
			£Jax.£jaxdsogg.£jaxd1.eval(smis.get($a).qSubst(6,30));
			
			if(£Jax.£jaxdsogg.£jaxk1.eq(cndmis) && (scpa_p.eq(tipa_p) || scpa_p.eq(" "))){
				£Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
			}
			if(veraut.eq("No")){
				£Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
			}
			if(vertip.eq(RPJProgramSupport.Specials.BLANKS)){
				£Jax.£jax_addo();
			}
			$a.eval($a.i()+1);
		}
	}

	/**
	 * Builds the RFX grid: one query that groups six dimensions with two sums, a column set chosen
	 * by RFX kind, and rows whose sums are placed into period columns. With Det(Yes) every row is
	 * shown; otherwise one total row per group of the first four dimensions.
	 */
	public void frfxdat() {

		rfxcnddet.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Det(", " ", null, null));

		this.add_cov();

		// Indicator 43 is on for a Pag(*YES) continuation. The query, the grid header and the
		// group reset are then skipped, and reading continues from the cursor that an earlier call
		// left open.
		if (!qRPJ.qIN.get(43).b()) {
		    strsql.eval("SELECT ");
		
		    strfld.clear();
		    $a.eval(1);
		    // Only the first six slots are selected, and an empty slot becomes ' ' so that the
		    // sums always land in rfxv01 and rfxv02.
		    while(qRPJ.qRunnable() && $a.le(6)) {
		        
		       if (sdimp.get($a).ne(0)) {
		          strfld.eval(strfld.qTrim().s() + " " + sfld.get(sdimp.get($a)).qSubst(4, 10).qTrim().s() + ",");
		       } else {
		          strfld.eval(strfld.qTrim().s() + " " + "' '" + ",");
		       }
		       $a.eval($a.i() + 1);
		    }
		    strsql.eval(strsql.qTrim().s() + " " + strfld.qTrim().s());
		    
		    strsql.eval(strsql.qTrim().s() + " " + "SUM(D6QT01), " + "SUM(D6IMNE) ");
		
		    strsql.eval(strsql.qTrim().s() + " " + " FROM " + cndfil.qTrim().s() + " " + cndjoi.qTrim().s());
		    
		        this.pre_flt();
		    
		        // The GROUP BY and ORDER BY lists are the same pre_gru output, so rows arrive
		        // grouped by the first dimensions, as the group break below needs.
		        strsql.eval(strsql.qTrim().s() + " " + "GROUP BY ");
		    
		        this.pre_gru();
		    
		        strsql.eval(strsql.qTrim().s() + " " + "ORDER BY ");
		    
		        this.pre_gru();
		
		    strsqlrfx.eval(strsql);
		    this.opn_sql();
		    
		    £Jax.£jax_agri_i();
		    
		    // In totals-only mode tipemi is TOT while gri_dim runs, which hides slots 5 and above;
		    // they hold the per-row detail that total rows blank out.
		    if (rfxcnddet.ne("Yes")) {
		    	    
		       tipemi.eval("TOT");
		   }

			this.gri_dim();
			
		    tipemi.clear();
		    
		    // Kind B uses the four-bucket layout; kind A and any other kind use the paired layout.
		    if (sdim.get($cnddim).qSubst(39, 1).eq("A")) {
		       £Jax.£jaxswk.eval(swkrfxdata);
		    
		    } else if (sdim.get($cnddim).qSubst(39, 1).eq("B")) {
		       £Jax.£jaxswk.eval(swkrfxdatb);
		    } else {
		    	£Jax.£jaxswk.eval(swkrfxdata);
		    }
		    
		    $a.eval(1);
		    while(qRPJ.qRunnable() && $a.le(qRPJ.qElem(£Jax.£jaxswk)) && !£Jax.£jaxswk.get($a).eq(RPJProgramSupport.Specials.BLANKS)) {
		       /* Sostituisco la dicitura */
		       /*             &PERiodo i con la */
		       /*          descrizione del periodo in figurativa */
		       $b.eval(£Jax.£jaxswk.get($a).qScan("&PER0"));
		       if ($b.gt(0)) {
		            aaa002.eval(£Jax.£jaxswk.get($a).qSubst($b.i()+4, 2));
		            if (aaa002.ge("01") && aaa002.le("05")) {
		               nnn020.move(aaa002);
		               £Jax.£jaxswk.get($a).qSubst($b, 6).eval(spar.get(nnn020));
		            } else {
		               £Jax.£jaxswk.get($a).qSubst($b, 6).eval("");
		            }
		       }
		       £Jax.£jaxdscol.eval(£Jax.£jaxswk.get($a));
		       £Jax.£jax_acol();
		       $a.eval($a.i() + 1);
		    }
		    
		    /* Scrivo l'header della watchlist */

		    £Jax.£jax_agri_f();
		    
		    // Totals are cleared and the group key is set to HIVAL, so the first row read starts a
		    // group without emitting a total.
		    stotrfx.clear();
		    
		    sdimrfx.eval(RPJProgramSupport.Specials.HIVAL);
		
		}

		£Jax.£jax_arig_i();
		
		recordCounter.eval(1);
		while (qRPJ.qRunnable()) {
		    sqlCursor.next(dsrfx);
		    if(qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
		        sqlCursor.close();
		        break; // leave
		    }
		    
			/* Header della sottostringa di Posizione */
		    
		    if (sdimrfx.get(1).ne(dsrfx.rfxc01) || sdimrfx.get(2).ne(dsrfx.rfxc02) || sdimrfx.get(3).ne(dsrfx.rfxc03) || sdimrfx.get(4).ne(dsrfx.rfxc04)) {
		       // A change in any of the first four dimensions closes the previous group, unless
		       // none had started, and begins a new one with zeroed totals.
		       if (sdimrfx.get(1).ne(RPJProgramSupport.Specials.HIVAL)) {
		          emi_tot_rfx();
		       }
		       stotrfx.clear();
		       sdimrfx.get(1).eval(dsrfx.rfxc01);
		       sdimrfx.get(2).eval(dsrfx.rfxc02);
		       sdimrfx.get(3).eval(dsrfx.rfxc03);
		       sdimrfx.get(4).eval(dsrfx.rfxc04);
		    }
		    
		    /* Dati di dettaglio */
		    
		    sdimc.get(1).eval(dsrfx.rfxc01);
		    sdimc.get(2).eval(dsrfx.rfxc02);
		    sdimc.get(3).eval(dsrfx.rfxc03);
		    sdimc.get(4).eval(dsrfx.rfxc04);
		    sdimc.get(5).eval(dsrfx.rfxc05);
		    sdimc.get(6).eval(dsrfx.rfxc06);
		    smisv.clear();
		    
		    // Kind A uses sdimc(6) as the period and sdimc(5) to choose odd or even slots. With
		    // code 01, a value within [spar(4), spar(1)] goes to slot 1, within [spar(5), spar(2)]
		    // to slot 3 and within [spar(6), spar(3)] to slot 5; other codes use slots 2, 4 and 6.
		    // Since spar(4) is the first four characters of spar(1), each range runs from that
		    // prefix up to the full value.
		    if (sdim.get($cnddim).qSubst(39, 1).eq("A")) {
		    	    
				if (sdimc.get(5).eq("01")) {
					if (sdimc.get(6).ge(spar.get(4)) && sdimc.get(6).le(spar.get(1))) {
						smisv.get(1).eval(dsrfx.rfxv02);
					}
					if (sdimc.get(6).ge(spar.get(5)) && sdimc.get(6).le(spar.get(2))) {
						smisv.get(3).eval(dsrfx.rfxv02);
					}
					if (sdimc.get(6).ge(spar.get(6)) && sdimc.get(6).le(spar.get(3))) {
						smisv.get(5).eval(dsrfx.rfxv02);
					}
				} else {
					if (sdimc.get(6).ge(spar.get(4)) && sdimc.get(6).le(spar.get(1))) {
						 smisv.get(2).eval(dsrfx.rfxv02);
					}
					if (sdimc.get(6).ge(spar.get(5)) && sdimc.get(6).le(spar.get(2))) {
						 smisv.get(4).eval(dsrfx.rfxv02);
					}
					if (sdimc.get(6).ge(spar.get(6)) && sdimc.get(6).le(spar.get(3))) {
						 smisv.get(6).eval(dsrfx.rfxv02);
					}
				}//endif
		    	    
	    	    } else if (sdim.get($cnddim).qSubst(39, 1).eq("B")) {
		    	    
	   			// Kind B places SUM(D6QT01) only for code 01 and only within [spar(5), spar(1)],
	   			// into the first bucket whose upper bound the period is below. With
	   			// spar(2)-spar(5) at 0120, 0119, 0118 and 0117, period 0118 lands in slot 2.
	   			if (sdimc.get(5).eq("01")) {
		    	    		if (sdimc.get(6).ge(spar.get(5)) && sdimc.get(6).le(spar.get(1))) {
		    	    			if (sdimc.get(6).lt(spar.get(4))) {
		    	    				smisv.get(1).eval(dsrfx.rfxv01);
		      					} else if (sdimc.get(6).lt(spar.get(3))) {
				  					smisv.get(2).eval(dsrfx.rfxv01);
				  				} else if (sdimc.get(6).lt(spar.get(2))) {
				  					smisv.get(3).eval(dsrfx.rfxv01);
				  				} else if (sdimc.get(6).le(spar.get(1))) {
				  					smisv.get(4).eval(dsrfx.rfxv01);
				  				}
		    	    		}
				}
	    	    } else {
	    	    	
	    	    		/* Quantita impegnata e terminata */
				
	    	    		if (sdimc.get(5).qSubst(1,1).gt("L")) {
		    	    		smisv.get(1).eval(dsrfx.rfxv01);
		    	    		smisv.get(2).eval(dsrfx.rfxv02);
	    	    		} else {
		    	    		smisv.get(3).eval(dsrfx.rfxv01);
	    	    			smisv.get(4).eval(dsrfx.rfxv02);
	    	    		}
					// For any other kind, the first character of sdimc(5) above L sends the two
					// sums to slots 1 and 2, otherwise to slots 3 and 4; slots 5 and 6 always
					// receive both sums, so they hold the totals.
					smisv.get(5).eval(dsrfx.rfxv01);
		    	    	smisv.get(6).eval(dsrfx.rfxv02);
		
	    	}
		    
		    /* Emissione dettaglio */
		    
		    if (rfxcnddet.eq("Yes")) {
		    	    
		        // A detail row holds six code|description| pairs followed by the six slot values
		        // with edit code K, separated by pipes.
		        $pr_pag.plus(1);
				this.ese_dec();
				
		        £Jax.£jaxdsgen.£jaxcp.clear();
		        $a.eval(1);
		        while(qRPJ.qRunnable() && $a.le(6)) {
				£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + sdimc.get($a).qTrim().s() + "|" + sdimdn.get($a).qTrim().s() + "|");
		               $a.eval($a.i() + 1);
		        }	 
		
				£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + qRPJ.qEditc(smisv.get(1),"K").qTrim().s() + "|" + qRPJ.qEditc(smisv.get(2),"K").qTrim().s() + "|" + qRPJ.qEditc(smisv.get(3),"K").qTrim().s() + "|" + qRPJ.qEditc(smisv.get(4),"K").qTrim().s() + "|" + qRPJ.qEditc(smisv.get(5),"K").qTrim().s() + "|" + qRPJ.qEditc(smisv.get(6),"K").qTrim().s());
		        
		        £Jax.£jax_arig();
			    
		    }
		    
		    /* Somma temporanea */
		    
		    stotrfx.plus(smisv);
		    // Totals accumulate even in detail mode, where emi_tot_rfx ignores them. Outside REP,
		    // the 5000th row stops the loop and leaves the cursor open for the next page.
		    if ($pr_pag.eq($ri_pag) && £Uib.£uibds.£uibpg.ne("REP")) {
		        $in_pag.eval(RPJProgramSupport.Specials.ON);
		        break; // leave
		    }
		    recordCounter.plus(1);
		} // ese: s1

		/* Totale riga */

		if (sdimrfx.get(1).ne(RPJProgramSupport.Specials.HIVAL)) {
		    // Closes the last group, which the in-loop break test never reaches.
		    emi_tot_rfx();
		}
		
		/* Chiudo la watchlist */
		
		£Jax.£jax_arig_f();
		
		/* Aggiungo al web by set del set di totali x rfx */
	
		this.add_set();

	}

	/**
	 * Writes one total row for the current group. The first four dimensions come from the group
	 * key, slots 5-6 are blanked, and the six totals are edited with code K; in detail mode
	 * nothing is written.
	 */
	public void emi_tot_rfx() {
	
	    if (rfxcnddet.eq("Yes")) {
	        return;
	    }
		
		// Overwriting sdimc with the group key means ese_dec decodes group values, not the last
		// detail row.
		sdimc.eval(sdimrfx);
		sdimc.get(5).eval(RPJProgramSupport.Specials.BLANKS);
		sdimc.get(6).eval(RPJProgramSupport.Specials.BLANKS);
		
	    this.ese_dec();
		
	    £Jax.£jaxdsgen.£jaxcp.clear();
	    $a.eval(1);
	    while(qRPJ.qRunnable() && $a.le(6)) {
			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + sdimc.get($a).qTrim().s() + "|" + sdimdn.get($a).qTrim().s() + "|");
	        $a.eval($a.i() + 1);
	    }	    
	    
	    £Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + qRPJ.qEditc(stotrfx.get(1),"K").qTrim().s() + "|" + qRPJ.qEditc(stotrfx.get(2),"K").qTrim().s() + "|" + qRPJ.qEditc(stotrfx.get(3),"K").qTrim().s() + "|" + qRPJ.qEditc(stotrfx.get(4),"K").qTrim().s() + "|" + qRPJ.qEditc(stotrfx.get(5),"K").qTrim().s() + "|" + qRPJ.qEditc(stotrfx.get(6),"K").qTrim().s());
		
		£Jax.£jax_arig();
	
	}

	/* *-----------------------------------------------------------*
	*   Creo l'albero relativo alla tipologia di stampa           *
	*-----------------------------------------------------------*/

	public void flisazi() {

		// Lists the sazi actions with their functions already filled in, focusing the current
		// action.
		cndgra.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Gra(", " ", null, null));

	    $a.eval(1);
	    while(qRPJ.qRunnable() && $a.le(qRPJ.qElem(sazi)) && !sazi.get($a).eq(RPJProgramSupport.Specials.BLANKS)) {
	
	       // A row is shown unless its function needs &Sch while schpar is blank, or a Gra( group
	       // is given and differs from positions 41-50. Gra(OUT) therefore shows rows 2-5, and row
	       // 1 also needs a schpar.
	       if ((!sope.get($a).qScan("&Sch").gt(0) || !schpar.eq(RPJProgramSupport.Specials.BLANKS)) && 
	           (!cndgra.ne(RPJProgramSupport.Specials.BLANKS) || !sazi.get($a).qSubst(41, 10).ne(cndgra))) {
	          £Jax.£jaxdsogg.£jaxk1.eval(sazi.get($a).qSubst(1, 5));
	          £Jax.£jaxdsogg.£jaxd1.eval(sazi.get($a).qSubst(6, 30).qTrim());
	          £Jax.£jaxdsogg.£jaxop.eval(sope.get($a));
	          this.sos_fun();
	          if (£Jax.£jaxdsogg.£jaxk1.eq(cndazi)) {
	             £Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
	          }
	          £Jax.£jax_addo();
	       }
	       $a.eval($a.i() + 1);
	    }
	    return;
	}

  /*	fine stand alone data
  	——————————————————————————————————————————————————————————————————————————— */

  // sostituzione delle variabili &Sch, &Fil, &Dim, &Mis nell'operazione dell'oggetto
  public void sos_fun() {
	
  	// Replaces the placeholders in £jaxop in place: &Sch by schpar, &Fil by the visibility code,
  	// &Dim and &Mis by the chosen codes. Row 3 of sope thus gets Dim(01) Mis(01) under the
  	// defaults.
  	£Jax.£jaxdsogg.£jaxop.eval ( £Jax.p_rxlate ( £Jax.£jaxdsogg.£jaxop.s(), "&Sch", schpar.qTrim().s(), null, null ) );
  	£Jax.£jaxdsogg.£jaxop.eval ( £Jax.p_rxlate ( £Jax.£jaxdsogg.£jaxop.s(), "&Fil", cndvis.qTrim().s(), null, null ) );
  	£Jax.£jaxdsogg.£jaxop.eval ( £Jax.p_rxlate ( £Jax.£jaxdsogg.£jaxop.s(), "&Dim", cnddim.qTrim().s(), null, null ) );
  	£Jax.£jaxdsogg.£jaxop.eval ( £Jax.p_rxlate ( £Jax.£jaxdsogg.£jaxop.s(), "&Mis", cndmis.qTrim().s(), null, null ) );
	
  }

  /**
   * Sets vertip and veraut from the row fields scpa_p and scpaut that the caller has just loaded;
   * both are cleared first so that nothing carries over from the previous row.
   */
  public void ver_com() {
	
  	vertip.clear();
  	veraut.clear();
  	// controllo compatibilità azioni
  	if (scpa_p.ne (" ") && scpa_p.ne (tipa_p)) {
  		// A row type conflicts only when it is non-blank and differs from tipa_p; with tipa_p
  		// blank, every typed row conflicts.
  		vertip.eval ("No");
  	}
  	if (scpaut.ne (RPJProgramSupport.Specials.BLANKS)) {
  		£Aua.£auac4cp.eval ( scpaut );
  		£Aua.£auac4ve( );
  		// The check against the £Aua context from car_ini reports a refusal through indicator 35.
  		if (qRPJ.qIN.get( 35 ).eq (RPJProgramSupport.Specials.ON)) {
  			veraut.eval ("No");
  		}
  	}
  	// fine controllo compatibilità azioni
	
  }

  /**
   * Dumps the working tables as label|number|content rows. £uibk2 selects a subset: blank lists
   * everything, DIM the dimensions and sets, MIS the measures, and the global group flags are
   * always listed.
   */
  public void fdbg001() {
	
  	£Jax.£jaxswk.eval(swkdbg001);
  	£Jax.£jax_agri();
  	£Jax.£jax_arig_i();
  	
  	nfld.eval (1);
  	while (qRPJ.qRunnable() && nfld.le(qRPJ.qElem(sfld)) && !sfld.get(  nfld  ).eq (RPJProgramSupport.Specials.BLANKS)) {
  		// Pipes inside table rows, as in the caption Attivo|Passivo, are turned into ! so that
  		// each dump row keeps exactly three columns.
  		£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  1  ).qTrim().s()+"|"+ qRPJ.qEditc( nfld ,  "K" ).qTrim().s()+"|"+ £Jax.p_rxlate( sfld.get(  nfld  ).s(), "|", "!", null, null ).qTrim().s());
  		£Jax.£jax_arig();
  		nfld.eval(nfld.i() + 1);
  	}
  	nval.eval (1);
  	while (qRPJ.qRunnable() && nval.le(qRPJ.qElem(sval)) && !sval.get(  nval  ).eq (RPJProgramSupport.Specials.BLANKS)) {
  		£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  2  ).qTrim().s()+"|"+ qRPJ.qEditc( nval ,  "K" ).qTrim().s()+"|"+ £Jax.p_rxlate( sval.get(  nval  ).s(), "|", "!", null, null ).qTrim().s());
  		£Jax.£jax_arig();
  		nval.eval(nval.i() + 1);
  	}
  	if (£Uib.£uibds.£uibk2.eq (RPJProgramSupport.Specials.BLANKS) || £Uib.£uibds.£uibk2.eq ("DIM")) {
  		ndim.eval (1);
  		while (qRPJ.qRunnable() && ndim.le(qRPJ.qElem(sdimp))) {
  			if (sdimp.get(  ndim  ).ne (0)) {
  				£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  3  ).qTrim().s()+"|"+ qRPJ.qEditc( ndim ,  "K" ).qTrim().s()+"|"+ sfld.get( ((QNumeric)sdimp.get(  ndim  )) ).qTrim().s());
  				£Jax.£jax_arig();
  			}
  			ndim.eval(ndim.i() + 1);
  		}
  		nseti.eval (1);
  		while (qRPJ.qRunnable() && nseti.le(qRPJ.qElem(sseti))) {
  			if (!sseti.get(  nseti  ).eq (RPJProgramSupport.Specials.BLANKS)) {
  				nset.eval (1);
  				while (qRPJ.qRunnable() && nset.le(qRPJ.qElem(sset))) {
  					// A setup row belongs to a set when its key equals the set code or is blank,
  					// the same rule add_set_mat applies.
  					if (!sset.get(  nset  ).eq (RPJProgramSupport.Specials.BLANKS) && (!sset.get(  nset  ).qSubst(1, 5).ne (((QString)sseti.get(  nseti  ))) || !sset.get(  nset  ).qSubst(1, 5).ne (RPJProgramSupport.Specials.BLANKS))) {
  						£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  4  ).qTrim().s()+"|"+ qRPJ.qEditc( nseti ,  "K" ).qTrim().s()+"|"+ sset.get(  nset  ).qSubst(6).qTrim().s());
  						£Jax.£jax_arig();
  					}
  					nset.eval(nset.i() + 1);
  				}
  			}
  			nseti.eval(nseti.i() + 1);
  		}
  	}
  	// lettura variabili globali
  	nsetg.eval (1);
  	// Lists the non-blank group flags of ssetg under label 5.
  	while (qRPJ.qRunnable() && nsetg.le(qRPJ.qElem(ssetg))) {
  		if (!ssetg.get(  nsetg  ).eq (RPJProgramSupport.Specials.BLANKS)) {
  			£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  5  ).qTrim().s()+"|"+ qRPJ.qEditc( nsetg ,  "K" ).qTrim().s()+"|"+ ssetg.get(  nsetg  ).qTrim().s());
  			£Jax.£jax_arig();
  		}
  		nsetg.eval(nsetg.i() + 1);
  	}
  	if (£Uib.£uibds.£uibk2.eq (RPJProgramSupport.Specials.BLANKS) || £Uib.£uibds.£uibk2.eq ("MIS")) {
  		nmis.eval (1);
  		while (qRPJ.qRunnable() && nmis.le(qRPJ.qElem(smisp))) {
  			if (smisp.get(  nmis  ).ne (0)) {
  				£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  6  ).qTrim().s()+"|"+ qRPJ.qEditc( nmis ,  "K" ).qTrim().s()+"|"+ sval.get( ((QNumeric)smisp.get(  nmis  )) ).qTrim().s());
  				£Jax.£jax_arig();
  			}
  			nmis.eval(nmis.i() + 1);
  		}
  	}
  	// The full dump alone adds the parameters, raw tables, decode counters and the statements.
  	if (£Uib.£uibds.£uibk2.eq (RPJProgramSupport.Specials.BLANKS)) {
  		// debug parametri
  		npar.eval (1);
  		while (qRPJ.qRunnable() && npar.le(qRPJ.qElem(spar))) {
  			if (!spar.get(  npar  ).eq (RPJProgramSupport.Specials.BLANKS)) {
  				£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  7  ).qTrim().s()+"|"+ qRPJ.qEditc( npar ,  "K" ).qTrim().s()+"|"+ spar.get(  npar  ).qTrim().s());
  				£Jax.£jax_arig();
  			}
  			npar.eval(npar.i() + 1);
  		}
  		// fine debug parametri
  		// debug dimensioni ausiliarie
  		ndim.eval (1);
  		while (qRPJ.qRunnable() && ndim.le(qRPJ.qElem(sdim)) && !sdim.get(  ndim  ).eq (RPJProgramSupport.Specials.BLANKS)) {
  			£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  8  ).qTrim().s()+"|"+ qRPJ.qEditc( ndim ,  "K" ).qTrim().s()+"|"+ sdim.get(  ndim  ).qTrim().s());
  			£Jax.£jax_arig();
  			ndim.eval(ndim.i() + 1);
  		}
  		// fine debug dimensioni ausiliarie
  		// debug misure ausiliarie
  		nmis.eval (1);
  		while (qRPJ.qRunnable() && nmis.le(qRPJ.qElem(smis)) && !smis.get(  nmis  ).eq (RPJProgramSupport.Specials.BLANKS)) {
  			£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  9  ).qTrim().s()+"|"+ qRPJ.qEditc( nmis ,  "K" ).qTrim().s()+"|"+ smis.get(  nmis  ).qTrim().s());
  			£Jax.£jax_arig();
  			nmis.eval(nmis.i() + 1);
  		}
  		// fine debug misure ausiliarie
  		// debug campi di totalizzazione previsti (2) & solo numerici
  		£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  10  ).qTrim().s()+"|"+ qRPJ.qEditc( numdectot ,  "K" ).qTrim().s()+"|"+ £çtr.get(  11  ).qTrim().s());
  		£Jax.£jax_arig();
  		£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  12  ).qTrim().s()+"|"+ qRPJ.qEditc( numdeclst ,  "K" ).qTrim().s()+"|"+ £çtr.get(  13  ).qTrim().s());
  		£Jax.£jax_arig();
  		// fine debug campi di totalizzazione previsti (2) & solo numerici
  		// debug statement RFX
  		pre_sql();
  		// pre_sql has just rebuilt strsql and the period conditions, so these rows show what a
  		// grid would run; strsqlrfx still holds the text of the last frfxdat call.
  		£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  14  ).qTrim().s()+"|"+"|"+ £Jax.p_rxsos( strsql.s(), null ).qTrim().s());
  		£Jax.£jax_arig();
  		£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  15  ).qTrim().s()+"|"+"|"+ £Jax.p_rxsos( strflt01.s(), null ).qTrim().s());
  		£Jax.£jax_arig();
  		£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  16  ).qTrim().s()+"|"+"|"+ £Jax.p_rxsos( strflt02.s(), null ).qTrim().s());
  		£Jax.£jax_arig();
  		£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  17  ).qTrim().s()+"|"+"|"+ £Jax.p_rxsos( strsqlrfx.s(), null ).qTrim().s());
  		£Jax.£jax_arig();
  		£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  18  ).qTrim().s()+"|"+"|"+ £Jax.p_rxsos( strgru.s(), null ).qTrim().s());
  		£Jax.£jax_arig();
  		// fine debug statement RFX
  	}
  	// fine debug delle liste
	
  
  	£Jax.£jax_arig_f();
  }

  /**
   * Summary grid: output format, action code with its function, dimension code and captions,
   * measure code and captions, and the parameters with their descriptions when a scheme is active.
   * Captions get &O01 and &O04 replaced by sos_var.
   */
  public void flisris() {
	
  	£Jax.£jaxswk.eval(swklisris);
  	£Jax.£jax_agri();
  	£Jax.£jax_arig_i();
  	£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  19  ).qTrim().s()+"|"+ cndfor.qTrim().s());
  	£Jax.£jax_arig();
  	£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  20  ).qTrim().s()+"|"+ cndazi.qTrim().s()+"|"+"J1FUN"+"|"+ strfun.qTrim().s());
  	£Jax.£jax_arig();
  	£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  21  ).qTrim().s()+"|"+ cnddim.qTrim().s());
  	£Jax.£jax_arig();
  	ndim.eval (1);
  	while (qRPJ.qRunnable() && ndim.le(qRPJ.qElem(sdimp))) {
  		if (sdimp.get(  ndim  ).ne (0)) {
  			aaa256.eval ((QString)sdimd.get(  ndim  ));
  			sos_var();
  			// Dimension rows leave the first column empty and put the caption and the sfld row in
  			// columns two and four.
  			£Jax.£jaxdsgen.£jaxcp.eval("|"+ £Jax.p_rxlate( aaa256.s(), "|", "!", null, null ).qTrim().s()+"||"+ sfld.get( ((QNumeric)sdimp.get(  ndim  )) ).qTrim().s());
  			£Jax.£jax_arig();
  		}
  		ndim.eval(ndim.i() + 1);
  	}
  	£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  22  ).qTrim().s()+"|"+ cndmis.qTrim().s());
  	£Jax.£jax_arig();
  	nmis.eval (1);
  	while (qRPJ.qRunnable() && nmis.le(qRPJ.qElem(smisp))) {
  		if (smisp.get(  nmis  ).ne (0)) {
  			aaa256.eval ((QString)smisd.get(  nmis  ));
  			sos_var();
  			£Jax.£jaxdsgen.£jaxcp.eval("|"+ £Jax.p_rxlate( aaa256.s(), "|", "!", null, null ).qTrim().s()+"||"+ £Jax.p_rxlate( sval.get( ((QNumeric)smisp.get(  nmis  )) ).s(), "|", "!", null, null ).qTrim().s()+"|");
  			£Jax.£jax_arig();
  		}
  		nmis.eval(nmis.i() + 1);
  	}
  	if (schpar.ne (RPJProgramSupport.Specials.BLANKS)) {
  		£Jax.£jaxdsgen.£jaxcp.eval(£çtr.get(  23  ).qTrim());
  		£Jax.£jax_arig();
  		npar.eval (1);
  		while (qRPJ.qRunnable() && npar.le(qRPJ.qElem(spar))) {
  			if (!spar.get(  npar  ).eq (RPJProgramSupport.Specials.BLANKS)) {
  				£Jax.£jaxdsgen.£jaxcp.eval("|"+ spar.get(  npar  ).qTrim().s()+"||"+ spardes.get(  npar  ).qTrim().s());
  				£Jax.£jax_arig();
  			}
  			npar.eval(npar.i() + 1);
  		}
  	}
  	// fine impostazione parametri & variabili
	
  
  	£Jax.£jax_arig_f();
  }

/**
 * Fills the main grid from the pre_sql statement: a cover first, then on a first call the grid
 * definition and the opened query, then rows until end of data or the page limit, and finally the
 * setup block.
 */
public void flisrie() {
	this.add_cov();

	numdeclst.clear();
	strgru.clear();
//	* controllo primo lancio e predispongo dati x jaxdscol *
	if (!qRPJ.qIN.get(43).b()) {           //  43:MR.PR.LAN                            002800
		this.flisrie_ini();
	}

	£Jax.£jax_arig_i();                    //  scrivo TESTATA e inizializzo dsgen        003600
	£mu_v5ser_11_3.eval(1);                //  3        bis/3                          004000
	while (qRPJ.qRunnable()) {        //  3        bis 004100
	// dsrie's eight code and eight value columns match pre_fld's fixed layout, so the copy below
	// is positional.
	sqlCursor.next(dsrie);                 //  Lettura riga da SQL                       004200
	if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {               //  42:EOF                                                   004300
		sqlCursor.close();                //  CHIUSO SQL                                004400
		break;                            //           3        bis 004500
	}                                 //  42:2        004600
	$pr_pag.plus(1);                 //  pagina                                    004700
	sdimc.get(1).eval(dsrie.cod001);  //  sdimc(1)                  005100
	sdimc.get(2).eval(dsrie.cod002);  //  sdimc(2)                  005200
	sdimc.get(3).eval(dsrie.cod003);  //  sdimc(3)                  005300
	sdimc.get(4).eval(dsrie.cod004);  //  sdimc(4)                  005400
	sdimc.get(5).eval(dsrie.cod005);  //  sdimc(5)                  005500
	sdimc.get(6).eval(dsrie.cod006);  //  sdimc(6)                  005600
	sdimc.get(7).eval(dsrie.cod007);  //  sdimc(7)                  005700
	sdimc.get(8).eval(dsrie.cod008);  //  sdimc(8)                  005800
	smisv.get(1).eval(dsrie.qta001);
	smisv.get(2).eval(dsrie.qta002);
	smisv.get(3).eval(dsrie.qta003);
	smisv.get(4).eval(dsrie.qta004);
	smisv.get(5).eval(dsrie.qta005);
	smisv.get(6).eval(dsrie.qta006);
	smisv.get(7).eval(dsrie.qta007);
	smisv.get(8).eval(dsrie.qta008);
	if (qRPJ.qBox("A").eq("A")) {
		this.ese_dec();
	}
	£Jax.£jaxdsgen.£jaxcp.clear();           // Clear colonna prec                        007000
//	---------------- lancio per dec ------------------------------------------      007100
	$a.eval(1);             // indice di scorrimento                     007200
	// Empty dimension slots produce no cells, matching gri_dim, which defines columns only for
	// filled slots.
	while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimp))) {                           // istruzioni per ogni decompos                     007300
	if (sdimp.get($a).ne(0)) {            // se c'e' decompos...               007400
		£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + sdimc.get($a).qTrim().s() + "|" +
				              sdimdn.get($a).qTrim().s() + "|"); // determino colonna precedente       007500
	}                                             // chiudo IF                         007600
	$a.eval($a.i() + 1);             // indice di scorrimento                     007700
	}                                              // chiudo istruzioni per           007800
	nmis.eval(1);
	// Only the first $mis values are written, one cell per measure column defined in flisrie_ini.
	while (qRPJ.qRunnable() && nmis.le($mis)) {
		£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + qRPJ.qEditc((QNumeric) smisv.get(nmis),"K").qTrim().s() + "|");
		nmis.eval(nmis.i() + 1);
	}


	£Jax.£jax_arig();                      //  stampa dati colonne dimen e miss.         008100
//	* raggiunto il limite di righe per pagina (non per pagina REP): fine pagina *
	if ($pr_pag.eq($ri_pag) && £Uib.£uibds.£uibpg.ne("REP")) {
		// Outside REP the 5000th row ends the page and leaves the cursor open for the *NEXT key
		// added by add_pop.
		$in_pag.eval(RPJProgramSupport.Specials.ON);
		break;
	}                                 //  42:2        009000
	£mu_v5ser_11_3.plus(1);                 //  3        bis 009100
	}                                     //  3        bis 009200
	£Jax.£jax_arig_f();                    //  destrutturo struttura                     009300
	this.add_set();

}

	/**
	 * Builds the description of each slot whose sfld row has D in position 66, using type 45-46
	 * and parameter 47-56. A slot whose type, parameter and code match the previous row reuses the
	 * stored text, so only changed values reach the decoder.
	 */
	public void ese_dec() {
	sdimdn.clear();                 // Azzero vet descrizioni dimensioni  009600
	$a.eval(1);                         // indice di scorrimento            009700
	while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimp))) {                               // istruzioni per ogni decompos     009800
	if (sdimp.get($a).ne(0) && sfld.get((QNumeric) sdimp.get($a)).qSubst(66, 1).eq("D")) {                                   // se c'e' decompos...              009900
	£Dec.£dectp.eval(sfld.get((QNumeric) sdimp.get($a)).qSubst(45, 2));  // tipo decodifica       010000
	£Dec.£decpa.eval(sfld.get((QNumeric) sdimp.get($a)).qSubst(47, 10));                       // parametro decodifica      010100
//	* se il parametro contiene '[' vi metto il codice della dimensione precedente *
	if (£Dec.£decpa.qScan("[").gt(0) &&
	$a.gt(1)) {     //  42:3        010500
	// From the first [ on, the parameter is replaced by the code in the previous slot. For sfld
	// row 42 the three characters before [ are kept and the preceding slot's value is appended.
	£Dec.£decpa.qSubst(£Dec.£decpa.qScan("[")).eval((QString) sdimc.get($a.i() - 1));
	}                                 //  42:3        010700
	£Dec.£deccd.eval((QString) sdimc.get($a));                       // codice da decodificare   010800
	if (sdimco.get($a).ne(£Dec.£dectp.s() + £Dec.£decpa.s() + £Dec.£deccd.s())) {               //  42:4        011000
	sdimco.get($a).eval(£Dec.£dectp.s() + £Dec.£decpa.s() + £Dec.£deccd.s());               // X valore a dec,               011100
	£Dec.£dec();
	numdeclst.plus(1);                   // n.dec stampate               011200
	numdectot.plus(1);                   // n.dec totali                 011300
	// When indicator 35 is on after the decode, the description becomes the code in parentheses.
	if (qRPJ.qIN.get(35).b()) { //  35:NO codice dec          011400
	£Dec.£decde.eval("(" + £Dec.£deccd.qTrim().s() + ")"); // solo codice dec.            011500
	}                               //                  35  011600
	sdimdn.get($a).eval(£Dec.£decde);                       // La sostituisco x stampa      011700
	sdimdo.get($a).eval(£Dec.£decde);                       // La memorizzo                 011800
	} else {                          //  42:4        011900
	// Unchanged key: the text stored on an earlier row is shown again without calling the decoder.
	sdimdn.get($a).eval((QString) sdimdo.get($a));                   // ripresento la descrizione memorizzata        012000
	}                                 //  42:4        012100
	}                                 //  42:3        012200
	$a.eval($a.i() + 1);             // indice di scorrimento           012300
	}                                              // chiudo istruzioni per decompos                                             012400
}

/**
 * Defines the grid (dimension columns, then one column per measure), then composes and opens the
 * query; flisrie calls it only on a first call.
 */
public void flisrie_ini() {
	£Jax.£jax_agri_i();                    //  definisco griglia                         016400
	this.gri_dim();                        //  disegno carat.dimension.                  017000
	nmis.eval(1);                       //   misure                                   017400
	while (qRPJ.qRunnable() && nmis.le($mis)) {                                                 //  misure                                   017500
	£Jax.£jaxdscol.clear();
	// Column codes follow the measure kind: F formulas become F plus the sval number, with the
	// formula split into its first 10 and next 15 characters. V columns become V plus the number,
	// and kinds 1 and 2 become P plus the number, the same name that pre_fld_cas aliases. Row 01
	// gives P15, P16, F17 and F18.
	if (smist.get(nmis).eq("F")) {          //  42:4        018100
	£Jax.£jaxdscol.£jaxccd.eval("F" + qRPJ.qEditc((QNumeric) smisp.get(nmis),"X").s());           // F                             018200
	£Jax.£jaxdscol.£jaxcal.eval("F");
	£Jax.£jaxdscol.£jaxcfi.eval(smisc.get(nmis).qSubst(1, 10));            // file                          018300
	£Jax.£jaxdscol.£jaxctp.eval(smisc.get(nmis).qSubst(11, 15));                       // tipo                          018400
	} else {                          //  42:5        018500
	if (smist.get(nmis).eq("V")) {        //  42:6        018600
	£Jax.£jaxdscol.£jaxccd.eval("V" + qRPJ.qEditc((QNumeric) smisp.get(nmis),"X").s());       // V                             018700
	} else {                        //  42:6        018800
	£Jax.£jaxdscol.£jaxccd.eval("P" + qRPJ.qEditc((QNumeric) smisp.get(nmis),"X").s());       // Miss                          018900
	}                               //  42:6        019000
	}                               //  42:5        019100
	aaa256.eval((QString) smisd.get(nmis));
	this.sos_var();                        // sos.variab su descrizione miss   019300
	£Jax.£jaxdscol.£jaxctx.eval(aaa256.qTrim());                           // descrizione                   019400
	£Jax.£jaxdscol.£jaxcog.eval("NR");                            // No ghie                       019500
	// Width comes from sval positions 81-84, such as 20 or 10;0, and defaults to 25 when blank.
	£Jax.£jaxdscol.£jaxclu.eval(sval.get((QNumeric) smisp.get(nmis)).qSubst(81, 4));   //  lung visuale                  019600
	if (£Jax.£jaxdscol.£jaxclu.eq(RPJProgramSupport.Specials.BLANKS)) {     //  42:7        019700
	£Jax.£jaxdscol.£jaxclu.eval("25");                    // lung                          019800
	}                               //  42:7        019900
	£Jax.£jaxdscol.£jaxcio.eval(RPJProgramSupport.Specials.BLANKS);
//	* scrivo il record griglia ( definisco la colonna )              *               020200
	£Jax.£jax_acol();                      //  scrivo griglia                            020500
	nmis.eval(nmis.i() + 1);                       //   misure 1,2,3...                          020600
	}                                     //   misure 1,2,3..                          020700
	£Jax.£jax_agri_f();                    //  destrutturo/scrivo griglia                020800
	this.pre_sql();                        //  prepare SQL                               021200
	this.opn_sql();                        //  open SQL                                  021300
}

	/**
	 * Defines two grid columns per filled dimension slot: the value column, named after the
	 * column, and DEC plus the slot number for its description. qEditc with X on the five-digit
	 * index gives codes such as DEC00003.
	 */
	public void gri_dim() {
	$a.eval(1);                          // indice del vettore dimens @.     021600
	while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimp))) {                                // istruzioni per ogni  dimens.     021700
	if (sdimp.get($a).ne(0)) {         // se c'e' dimensione...            021800
	£Jax.£jaxdscol.clear();
	£Jax.£jaxdscol.£jaxccd.eval(sfld.get((QNumeric) sdimp.get($a)).qSubst(4, 10));      // cod.larg.                     022100
	£Jax.£jaxdscol.£jaxctx.eval(sfld.get((QNumeric) sdimp.get($a)).qSubst(15, 30));      // ca.desc.                      022200
	£Jax.£jaxdscol.£jaxcog.eval(sfld.get((QNumeric) sdimp.get($a)).qSubst(45, 20));      // ca.ini.                       022300
	£Jax.£jaxdscol.£jaxclu.eval(sfld.get((QNumeric) sdimp.get($a)).qSubst(81, 4));     //  lung visuale                  022400
	if (£Jax.£jaxdscol.£jaxclu.eq(RPJProgramSupport.Specials.BLANKS)) {     //  42:7        022500
	£Jax.£jaxdscol.£jaxclu.eval("15");                       // lun.                          022600
	}                               //  42:7        022700
	// Position 65 of the sfld row decides visibility: blank hides the value column. Position 66
	// does the same for the DEC column, which shows only for decoded fields.
	if (sfld.get((QNumeric) sdimp.get($a)).qSubst(65, 1).eq(RPJProgramSupport.Specials.BLANKS)) {                                   //  42:7        022800
	£Jax.£jaxdscol.£jaxcio.eval("H");
	} else {                          //  42:7        022900
	£Jax.£jaxdscol.£jaxcio.clear();
	}                               //  42:7        023000
	// Grouping flags apply only to visible columns of slots 1-5, and only to fields that are not
	// decoded. For sdim row 01, slot 1 (sfld row 28) has its value column hidden but its DEC
	// column visible, so strgru later holds DEC00001.
	if ($a.le(5) && £Jax.£jaxdscol.£jaxcio.ne("H")
			&& sfld.get((QNumeric) sdimp.get($a)).qSubst(66, 1).eq(RPJProgramSupport.Specials.BLANKS)) {         //  42:7        023100
	this.for_gru();                        //  determina gruppo x totalizz.              023200
	}                               //  42:7        023300
	// In totals-only mode, slots 5 and above are hidden whatever their flags, because total rows
	// leave those slots blank.
	if ($a.ge(5) && tipemi.eq("TOT")) {           //  42:7        023400
	£Jax.£jaxdscol.£jaxcio.eval("H");                       // x i nomi file o Tot mi       023500
	}
	£Jax.£jax_acol();                      //  scrivo griglia a schermo                  023600
	£Jax.£jaxdscol.£jaxccd.eval("DEC" + qRPJ.qEditc($a,"X").s());
	£Jax.£jaxdscol.£jaxctx.eval(sfld.get((QNumeric) sdimp.get($a)).qSubst(15, 30));      // descriz                       024300
	if (sfld.get((QNumeric) sdimp.get($a)).qSubst(45, 20).ne(RPJProgramSupport.Specials.BLANKS)) {                                 //  42:8        024400
	£Jax.£jaxdscol.£jaxcog.eval(sfld.get((QNumeric) sdimp.get($a)).qSubst(45, 20).qTrim().s() + "|[" + sfld.get((QNumeric) sdimp.get($a)).qSubst(4, 10).qTrim().s() + "]"); // ca.ini.                       024500
	} else {                          //  42:8        024600
	£Jax.£jaxdscol.£jaxcog.eval(RPJProgramSupport.Specials.BLANKS);                          // ca.ini.                       024700
	}                               //  42:8        024800
	// The DEC column width comes from positions 85-88 of the sfld row, and defaults to 35 when
	// blank.
	£Jax.£jaxdscol.£jaxclu.eval(sfld.get((QNumeric) sdimp.get($a)).qSubst(85, 4));      //  lung 4                        024900
	if (£Jax.£jaxdscol.£jaxclu.eq(RPJProgramSupport.Specials.BLANKS)) {     //  42:7        025000
	£Jax.£jaxdscol.£jaxclu.eval("35");                       // lun.    10+3+2+20             025100
	}                               //  42:7        025200
	if (sfld.get((QNumeric) sdimp.get($a)).qSubst(66, 1).eq(RPJProgramSupport.Specials.BLANKS)) {                                   //  42:7        025300
	£Jax.£jaxdscol.£jaxcio.eval("H");
	} else {                          //  42:7        025400
	£Jax.£jaxdscol.£jaxcio.clear();
	}                               //  42:7        025500
	if ($a.le(5) && £Jax.£jaxdscol.£jaxcio.ne("H")) {       //  42:7        025600
	this.for_gru();                        //  determina gruppo x totalizz.              025700
	}                               //  42:7        025800
	if ($a.ge(5) && tipemi.eq("TOT")) {           //  42:7        025900
	£Jax.£jaxdscol.£jaxcio.eval("H");                       // x i nomi file o Tot mi       026000
	}
	£Jax.£jax_acol();                      //  scrivo griglia a schermo                  026100
	}                                 //  42:3        026200
	$a.eval($a.i() + 1);                       // indice successivo         026300
	}
}

	/**
	 * Replaces &O01 and &O04 in aaa256 with spar(1) and spar(4), the period labels; text without &
	 * is left untouched.
	 */
	public void sos_var() {
//	in alcuni casi, trova variabili nelle intestazioni delle tabelle        023700
//	'&O01' e '&O04'                                                         023800
	if (aaa256.qScan("&").gt(0)) {         //  42:3        023900
	aaa256.eval(£Jax.p_rxlate(aaa256.s(),"&O01",spar.get(1).s(),null,null));
	aaa256.eval(£Jax.p_rxlate(aaa256.s(),"&O04",spar.get(4).s(),null,null));
	}                               //  42:3        024400

}

	/**
	 * Applies the ssetg flags of slot $a to the column just prepared. With flags GH on slots 1 and
	 * 2 of sdim row 01, strgru becomes DEC00001|DEC00002 and both columns are hidden.
	 */
	public void for_gru() {
	if (ssetg.get($a).qSubst(1, 1).eq("G")) {               //  42:G        024800
	if (strgru.eq(RPJProgramSupport.Specials.BLANKS)) {         //  42:4        024900
	strgru.eval(£Jax.£jaxdscol.£jaxccd.qTrim());                      // primo gruppo                  025000
	} else {                        //  42:4        025100
	strgru.eval(strgru.qTrim().s() + "|" + £Jax.£jaxdscol.£jaxccd.qTrim().s()); // altri                       025200
	}                               //  42:4        025300
	}                               //  42:5        025400
	if (ssetg.get($a).qSubst(2, 1).eq("H")) {
	£Jax.£jaxdscol.£jaxcio.eval("H");
	}
	if (ssetg.get($a).qSubst(3, 1).eq("R")) {
	£Jax.£jaxdscol.£jaxcdy.eval("R");
	} else {                        //  42:7        025800
	£Jax.£jaxdscol.£jaxcdy.eval(RPJProgramSupport.Specials.BLANKS);
	}
}

	/**
	 * Zeroes the page counters. Indicator 43 goes on only when the parameter string contains
	 * Pag(*YES), which marks a continuation call.
	 */
	public void pag_ini() {
//	* inizio pagina                                                   *             027000
	$pr_pag.eval(0);                        // n. pagina inizio stampa       027200
	$in_pag.eval(RPJProgramSupport.Specials.OFF);
	if (£Uib.£uibds.£uibpa.qScan("Pag(*YES)").eq(0)) {         //  42:9        027300
	qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);                           // 43:PRIMO LANCIO               027400
	} else {                          //  42:9        027500
	qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
	}
}

	// ------------------------------------------
	// Add Popup
	// ------------------------------------------
	public void add_pop() {

		// Popup
		£Jax.£jaxdsgen.£jaxcp.eval("<UIPopup> ");
		// The popup holds up to three keys: continuation, run the action, and edit the filter.
		£Jax.£jax_add();

		// Page overflow
		if ($in_pag.eq(RPJProgramSupport.Specials.ON)) {
			// After a page overflow, the *NEXT key reruns LIS.RIE with Pag(*YES). pag_ini then
			// sets indicator 43, flisrie skips its setup, and reading resumes from the open
			// cursor.
			£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\"Segue\" Grp=\"01\" Exec=\"F(TRE;V5SER_11;LIS.RIE) P(Pag(*YES))\"/> ");
			£Jax.£jax_add();
		}

		// Esecuzione
		if (strfun.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F06\" Testo=\"F06=Esecuzione\" Grp=\"01\" Exec=\"").append(strfun.qTrim().s()).append("\"/> ").toString());
			£Jax.£jax_add();
		}

		// Check filter
		if (fltjob.ne("") && fltjob.ne(£Ivd.£ivdds.£ivdwh)) {
			// Filtro attivo
			aaa070.eval(new StringBuilder("F13=").append(txt.get(1).s()).toString());
			// The filter counts as active when the job filter text is non-empty and differs from
			// £ivdwh, the text returned by the visibility lookup.
			fltico.eval("*FILTON");
		} else {
			// Filtro non attivo
			aaa070.eval(new StringBuilder("F13=").append(txt.get(2).s()).toString());
			fltico.eval("*FILTOFF");
		}

		// Modifica filtro
		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*FILTER\" I=\"J1;KEY;").append(fltico.qTrim().s()).append("\" ")//
				.append("Testo=\"").append(aaa070.qTrim().s()).append("\" ")//
				.append("Mode=\"EXT.REL\" ")//
				.append("Grp=\"01\" ")//
				.append("Exec=\"A(B£Q301X;GES;02) ")//
				.append(" 1(Q3;ID").append(cndvis.s()).append(";").append(cndwhe.s()).append(") ")//
				.append(" NOTIFY(*SUB)\"/>").toString());
		£Jax.£jax_add();

		// End Popup
		£Jax.£jaxdsgen.£jaxcp.eval("</UIPopup> ");
		£Jax.£jax_add();
	}

	// ------------------------------------------
	// Add Cover
	// ------------------------------------------
	public void add_cov() {
		// No cover if requested by the format options (except for EXB)
		if (£Uib.£uibds.£uibpg.ne("EXB") && cndfor.qScan("NCov").ne(0))
			return;

		// Cover
		£Jax.£jaxdsgen.£jaxcp.eval("<Cover Img     =\"[SFO.001]\" Logo    =\"[LGO.001]\" ");
		£Jax.£jax_add();

		// For a break object (type CS), the titles show the break field's caption with the decoded
		// value and with the measure caption; otherwise they show the dimension and measure
		// captions.
		if (£Uib.£uibds.£uibt3.eq("CS")) {
			cndrotogg.clear();
			cndrotsig.clear();
			cndrotdes.clear();
			dsrot.rot001.eval(£Uib.£uibds.£uibk3);
			dec_flt();

			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("T01=\"").append(£Jax.p_rxsos(cndrotsig.s(), null).qTrim().s()).append(" - ").append(£Jax.p_rxsos(cndrotdes.s(), null).qTrim().s()).append("\" ").toString());
			£Jax.£jax_add();

			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("T02=\"").append(£Jax.p_rxsos(cndrotsig.s(), null).qTrim().s()).append(" - ").append(£Jax.p_rxsos(cndmisdes.s(), null).qTrim().s()).append("\" ").toString());
			£Jax.£jax_add();

		} else {
			// Title 01: Visual type
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("T01=\"").append(£Jax.p_rxsos(cnddimdes.s(), null).qTrim().s()).append("\" ").toString());
			£Jax.£jax_add();

			// Title 02: Unit measure
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("T02=\"").append(£Jax.p_rxsos(cndmisdes.s(), null).qTrim().s()).append("\" ").toString());
			£Jax.£jax_add();
		}

		// Title 03: Parameter
		£Jax.£jaxdsgen.£jaxcp.eval("T03=\"");
		£Jax.£jax_add();
		if (spar.get(1).ne(RPJProgramSupport.Specials.BLANKS)) {
			// The period summary is written only when spar(1) is set, otherwise T03 stays empty.
			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxsos(spardes.get(11).s(), null).qTrim());
			£Jax.£jax_add();
		}
		£Jax.£jaxdsgen.£jaxcp.eval("\" ");
		£Jax.£jax_add();

		// Title 04: filter description
		if (qRPJ.qBox("A").eq("A")) {
			£Iq3.£iq3ou.clear();
			£Iq3.£iq3fu.eval("FMT");
			£Iq3.£iq3me.eval("LIN");
			£Iq3.£iq3og.eval(new StringBuilder("ID").append(cndvis.s()).toString());
			£Iq3.£iq3fl.eval(cndwhe);
			£Iq3.£iq3();
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("T04=\"").append(£Jax.p_rxsos(£Iq3.£iq3ou.s(), null).qTrim().s()).append("\" ").toString());
			£Jax.£jax_add();
		}

		// Cover end
		£Jax.£jaxdsgen.£jaxcp.eval(">");
		£Jax.£jax_add();

		// Filter rows from JASER_02F
		£Uib.£uibdw.eval(£Uib.£uibds);
		£Uib.£uibds.£uibpg.eval("EXB");
		£Uib.£uibds.£uibfu.eval("JASER_02F");
		£Uib.£uibds.£uibme.eval("LIS.FLT.CO");
		£Uib.£uibds.£uibt1.eval("Q3");
		£Uib.£uibds.£uibp1.eval(new StringBuilder("ID").append(£Uib.£uibds.£uibk1.qTrim().s()).toString());
		£Uib.£uibds.£uibk1.eval("E/*JOB");
		qRPJ.qCall("JASER_02F", new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpw, £Uib.£uibsu });
		strwrk.eval(£Uib.£uibds.£uibd1.qTrim());
		£Uib.£uibds.eval(£Uib.£uibdw);

		//
		// Filter
		//
		£Jax.£jaxdsgen.£jaxcp.eval("<Righe>");
		£Jax.£jax_add();

		// Date
		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Riga Fld=\"Data|").append(qRPJ.qEditw(£Mub.£inzds.£udgms, "  /  /    ").qTrim().s()).append("\"/>").toString());
		£Jax.£jax_add();

		// User
		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Riga Fld=\"Utente|").append(£Mub.£pdsnu.qTrim().s()).append("\"/>").toString());
		£Jax.£jax_add();

		// Decoded object
		£Dec.£dectp.eval(£Uib.£uibds.£uibt1);
		£Dec.£decpa.eval(£Uib.£uibds.£uibp1);
		£Dec.£deccd.eval(£Uib.£uibds.£uibk1);
		£Dec.£decr1.eval("S");
		£Dec.£dec();
		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Riga Fld=\"").append(£Dec.£decin.qTrim().s()).append("|").append(£Dec.£decde.qTrim().s()).append("\"/>").toString());
		£Jax.£jax_add();

		// Separator
		£Jax.£jaxdsgen.£jaxcp.eval("<Riga Fld=\".|.\"/>");
		£Jax.£jax_add();

		// Righe loop
		strwrk.eval(£Jax.p_rxele("Righe", "POS", 1, strwrk.s(), null, null, null, null));

		// Riga
		£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxele("Riga", "POS", 1, strwrk.s(), null, null, null, null));
		// p_rxele with POS returns the first Riga element and LET each following one; every
		// non-empty element is copied to the output, and an empty result ends the loop.
		while (qRPJ.qRunnable() && £Jax.£jaxdsgen.£jaxcp.qLen().ne(0)) {
			£Jax.£jax_add();

			// Riga
			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxele("Riga", "LET", 1, strwrk.s(), null, null, null, null));

		} // Riga next

		// Fine righe
		£Jax.£jaxdsgen.£jaxcp.eval("</Righe>");
		£Jax.£jax_add();

		// Fine cover
		£Jax.£jaxdsgen.£jaxcp.eval("</Cover>");
		£Jax.£jax_add();

	}

	// Finds the field matching £uibp3 and decodes its signature and description
	public void dec_flt() {
		// Scans sfld up to the first blank row for the column named in £uibp3 (positions 4-13).
		// Without a match, every field it sets keeps its previous value.
		for (nfld.eval(1); //
				qRPJ.qRunnable() && nfld.le(qRPJ.qElem(sfld)) && !sfld.get(nfld).eq(RPJProgramSupport.Specials.BLANKS);) {

			if (!sfld.get(nfld).qSubst(4, 10).eq(£Uib.£uibds.£uibp3)) {
				nfld.eval(nfld.i() + 1);
				continue;
			}

			// Matching field found
			cndrotogg.eval(sfld.get(nfld).qSubst(45, 12));
			// The decoder gets type 45-46 and parameter 47-56 of the field row and the value in
			// dsrot.rot001; when indicator 35 comes back on, the raw code becomes the description.
			£Dec.£dectp.eval(sfld.get(nfld).qSubst(45, 2));

			£Dec.£decpa.eval(sfld.get(nfld).qSubst(47, 10));
			£Dec.£deccd.eval(dsrot.rot001);
			£Dec.£dec();
			if (qRPJ.qIN.get(35).b())
				£Dec.£decde.eval(£Dec.£deccd);
			cndrotsig.eval(sfld.get(nfld).qSubst(15, 30));
			cndrotdes.eval(£Dec.£decde);
			break;
		}
	}

	// ------------------------------------------
	// Add Setup
	// ------------------------------------------
	public void add_set() {

		// Program
		$context.clear();
		// Builds the context key. With £uibfu V5SER_11, method LIS.RIE, dimension 02 and measure
		// 03, it reads V5SER_11\LIS.RIE\02.03, the key add_set_mat saves the setup under.
		$context.eval(new StringBuilder(£Uib.£uibds.£uibfu.qTrim().s()).append("\\").append(£Uib.£uibds.£uibme.qTrim().s()).append("\\").append(cnddim.qTrim().s()).append(".").append(cndmis.qTrim().s()).toString());
		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Setup><Program Context=\"").append($context.qTrim().s()).append("\" ").toString());
		£Jax.£jax_add();

		// Show
		if (cndfor.qScan("NSho").ne(0)) {
			// The Program tag's attributes are written piece by piece and closed by the > below,
			// so any attribute must be written before it.
			£Jax.£jaxdsgen.£jaxcp.eval("Show=\"No\" ");
			£Jax.£jax_add();
		}

		// Title
		if (£Uib.£uibds.£uibt3.ne("CS")) {
			// Break objects get no title, since the cover already names the break value.
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("Title=\"").append(£Jax.p_rxsos(cnddimdes.s(), null).qTrim().s()).append(" - ").append(£Jax.p_rxsos(cndmisdes.s(), null).qTrim().s()).append("\" ").toString());
			£Jax.£jax_add();
		}
		£Jax.£jaxdsgen.£jaxcp.eval(">");
		£Jax.£jax_add();

		// EXB / REP setup
		if (£Uib.£uibds.£uibpg.eq("EXB") || £Uib.£uibds.£uibpg.eq("REP"))
			add_set_mat();

		// Run flow
		if (£Uib.£uibds.£uibpg.eq("FLU")) {
			// Flow callers get the flow settings and the PDF output format; FRM callers get only
			// the format.
			add_set_flu();
			add_set_frm();
		}

		// Output format
		if (£Uib.£uibds.£uibpg.eq("FRM"))
			add_set_frm();

		// End setup
		£Jax.£jaxdsgen.£jaxcp.eval("</Program></Setup>");
		£Jax.£jax_add();

	}

	public void add_set_frm() {
		// Writes the PDF output settings: a fixed directory, a file named VOLRIS plus object 3's
		// code (the name the mail action in ese_rot_d attaches), overwrite on, and OpenDoc
		// depending on NOpn.
		£Jax.£jaxdsgen.£jaxcp.eval("<FRM ");
		£Jax.£jax_add();

		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("Type=\"VOL\" ")//
				.append("PathDir=\"//[*SYSTEM]/smedoc/TST/REP/\" ")//
				.append("NameFile=\"VOLRIS").append(£Uib.£uibds.£uibk3.qTrim().s()).append(".PDF\" ")//
				.append("OvrwGenF=\"Yes\" ").toString());
		£Jax.£jax_add();

		// Open document
		if (cndfor.qScan("NOpn").ne(0)) {
			£Jax.£jaxdsgen.£jaxcp.eval("OpenDoc=\"No\" ");
		} else {
			£Jax.£jaxdsgen.£jaxcp.eval("OpenDoc=\"Yes\" ");
		}
		£Jax.£jax_add();

		// End format
		£Jax.£jaxdsgen.£jaxcp.eval(">");
		£Jax.£jax_add();

		£Jax.£jaxdsgen.£jaxcp.eval("</FRM>");
		£Jax.£jax_add();
	}

	/**
	 * Writes the flow setup. ExecMode is BCH or INT according to the first character of Typ(, and
	 * ShowStep appears when its fifth character is S. flucod is read but not written here.
	 */
	public void add_set_flu() {

		// Program
		flutyp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Typ(", "", null, null));
		flucod.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Cod(", "", null, null));

		// Open flow tag
		£Jax.£jaxdsgen.£jaxcp.eval("<FLU>");
		£Jax.£jax_add();

		// Process batch/interactive
		£Jax.£jaxdsgen.£jaxcp.eval("<Setup");
		if (flutyp.qSubst(1, 1).eq("B"))
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(£Jax.£jaxdsgen.£jaxcp.s()).append(" ExecMode=\"BCH\"").toString());
		else
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(£Jax.£jaxdsgen.£jaxcp.s()).append(" ExecMode=\"INT\"").toString());

		// Use step mode
		if (flutyp.qSubst(5, 1).eq("S"))
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(£Jax.£jaxdsgen.£jaxcp.s()).append(" ShowStep=\"Yes\"").toString());

		// End setup tag parameter
		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(£Jax.£jaxdsgen.£jaxcp.s()).append("/>").toString());
		£Jax.£jax_add();

		// Close flow tag
		£Jax.£jaxdsgen.£jaxcp.eval("</FLU>");
		£Jax.£jax_add();
	}

	/**
	 * Writes one Setup element per non-blank set code of the chosen dimension, then stores the
	 * setup under $context.
	 */
	public void add_set_mat() {

		£Jax.£jaxdsgen.£jaxcp.eval("<EXB> ");
		£Jax.£jax_add();

		// Loop setup set
		for (nseti.eval(1); qRPJ.qRunnable() && nseti.le(qRPJ.qElem(sseti)); nseti.eval(nseti.i() + 1)) {
			if (sseti.get(nseti).eq(RPJProgramSupport.Specials.BLANKS))
				continue;

			// Inizio setup
			£Jax.£jaxdsgen.£jaxcp.eval("<Setup ");
			£Jax.£jax_add();

			// Settings of the set
			for (nset.eval(1); qRPJ.qRunnable() && nset.le(qRPJ.qElem(sset)); nset.eval(nset.i() + 1)) {
				// A setup row is skipped unless its key equals the set code or is blank; the
				// blank-key row therefore adds its totals and grouping defaults to every set.
				if (sset.get(nset).qSubst(1, 5).ne((QString) sseti.get(nseti)) //
						&& sset.get(nset).qSubst(1, 5).ne(RPJProgramSupport.Specials.BLANKS))
					continue;

				// Setting
				£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(" ").append(sset.get(nset).qSubst(6).qTrim().s()).toString());
				if (£Jax.£jaxdsgen.£jaxcp.qScan("&").gt(0)) {
					// &Gru becomes the group list from gri_dim. For sdim row 01, set S01A gets
					// DftGroup="DEC00001|DEC00002".
					£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxlate(£Jax.£jaxdsgen.£jaxcp.s(), "&Gru", strgru.qTrim().s(), null, null));
				}
				£Jax.£jax_add();

			} // Next setting

			// Fine setup
			£Jax.£jaxdsgen.£jaxcp.eval("/> ");
			£Jax.£jax_add();

		} // Next setup set

		// Save setup
		£J15.£j15ds.£j15st.eval("EDT_SCH/G.SET.MAT");
		// $context was set by add_set just before, the only caller of this routine.
		£J15.£j15ds.£j15co.eval($context);
		£Jax.£jax_uset();

		£Jax.£jaxdsgen.£jaxcp.eval("</EXB>");
		£Jax.£jax_add();
	}

	/**
	 * Composes the grid statement in one of two shapes. With period CASE columns, it is SELECT
	 * dims, SUM(Pnn) FROM(SELECT dims, CASE ... AS Pnn FROM file WHERE ...) AS A GROUP BY dims
	 * ORDER BY dims; otherwise a single SELECT with GROUP BY and ORDER BY. The two shapes use the
	 * same dimension list.
	 */
	public void pre_sql() {

		// The period conditions must exist before pre_fld_cas embeds them in CASE expressions and
		// pre_flt adds them to the WHERE clause.
		this.pre_flt_par();

		this.mods.clear();

		this.strsql.eval("SELECT ");
		this.modf.eval("STD");
		this.pre_fld();
		this.strsql.eval(this.strsql.qTrim().s() + " " + this.strfld.qTrim().s());

		// mods is YES only when pre_fld wrote a CASE column in the STD pass; the closing
		// parenthesis and alias here end that inner query.
		if (this.mods.eq("YES")) {
			this.strsql.eval(this.strsql.qTrim().s() + " " + " FROM " + this.cndfil.qTrim().s() + " "
					+ this.cndjoi.qTrim().s());
			this.pre_flt();
			this.strsql.eval(this.strsql.qTrim().s() + ") AS A GROUP BY");
			this.pre_gru();
			this.strsqlwrk.eval(this.strsql);

			this.modf.eval("PER");
			this.pre_fld();
			// The outer query reuses the inner text from strsqlwrk, and the second pre_gru call
			// supplies the ORDER BY list.
			this.strsql.eval("SELECT " + this.strfld.qTrim().s() + " FROM(" + this.strsqlwrk.qTrim().s());
			this.strsql.eval(this.strsql.qTrim().s() + " ORDER BY");
			this.pre_gru();
		} else {
			this.strsql.eval(this.strsql.qTrim().s() + " " + " FROM " + this.cndfil.qTrim().s() + " "
					+ this.cndjoi.qTrim().s());
			this.pre_flt();
			this.strsql.eval(this.strsql.qTrim().s() + " GROUP BY");
			this.pre_gru();
			this.strsql.eval(this.strsql.qTrim().s() + " ORDER BY");
			this.pre_gru();
		}
	}

	/**
	 * Builds a select list of exactly 16 columns: one per dimension slot (' ' when empty), then at
	 * most eight value columns, padded with zeros up to eight. Three V measures with a blank
	 * schpar give their three expressions followed by 0, 0, 0, 0, 0.
	 */
	public void pre_fld() {

		this.strfld.clear();
		//
		this.$a.eval(1);
		while (qRPJ.qRunnable() && this.$a.le(qRPJ.qElem(this.sdimp))) {
			if (!this.sdimp.get(this.$a).ne(0)) {
				this.strfld.eval(this.strfld.qTrim().s() + " " + "' '" + ",");
			} else {
				this.strfld.eval(this.strfld.qTrim().s() + " "
						+ this.sfld.get((QNumeric) this.sdimp.get(this.$a)).qSubst(4, 10).qTrim().s()
						+ ",");
			}
			this.$a.eval(this.$a.i() + 1);
		}
		//
		this.$b.clear();
		this.$a.eval(1);
		while (qRPJ.qRunnable() && this.$a.le(qRPJ.qElem(this.smisp))) {
			// Elements of type "F" are skipped
			if (!this.smisp.get(this.$a).ne(0) || !this.smist.get(this.$a).eq("F")) {
				// With no scheme, V measures enter as their own expressions.
				if (this.smisp.get(this.$a).ne(0) && this.smist.get(this.$a).eq("V")
						&& this.schpar.eq(" ")) {
					this.$b.plus(1);
					this.strfld.eval(this.strfld.qTrim().s() + " " + this.smisc.get(this.$a).qTrim().s());
					if (this.$b.lt(8)) {
						this.strfld.eval(this.strfld.qTrim().s() + ",");
					}
				} else if (this.smisp.get(this.$a).ne(0) && this.modf.eq("STD")
						&& this.schpar.ne(RPJProgramSupport.Specials.BLANKS)) {
					// With a scheme, the STD pass turns each measure into a CASE column and flags
					// the query for wrapping.
					this.mods.eval("YES");
					this.$b.plus(1);
					this.pre_fld_cas();
					if (this.$b.lt(8)) {
						this.strfld.eval(this.strfld.qTrim().s() + ",");
					}
				} else if (this.smisp.get(this.$a).ne(0) && this.modf.eq("PER")
						&& this.smist.get(this.$a).ne("F") && this.smist.get(this.$a).ne("V")
						&& this.schpar.ne(RPJProgramSupport.Specials.BLANKS)) {
					// The PER pass sums each CASE alias. Under M01 or M02 this produces SUM(P15)
					// for measure 15, while kinds F and V get no column.
					this.$b.plus(1);
					if (this.schpar.eq("M01")) {
						this.strfld.eval(this.strfld.qTrim().s() + " " + "SUM(P"
								+ qRPJ.qEditc(this.smisp.get(this.$a), "X").s() + ")");
					} else if (this.schpar.eq("M02")) {
						this.strfld.eval(this.strfld.qTrim().s() + " " + "SUM(P"
								+ qRPJ.qEditc(this.smisp.get(this.$a), "X").s() + ")");
					}
					if (this.$b.lt(8)) {
						this.strfld.eval(this.strfld.qTrim().s() + ",");
					}
				}
			}
			this.$a.eval(this.$a.i() + 1);
		}
		// Pad the remaining value columns up to 8 with zeros
		this.$a.eval(this.$b.i() + 1);
		// Pads the value columns with zeros up to eight, leaving out the comma after the eighth,
		// so the list still matches dsrie.
		while (qRPJ.qRunnable() && this.$a.le(8)) {
			if (this.$a.lt(8)) {
				this.strfld.eval(this.strfld.qTrim().s() + " " + 0 + ",");
			} else {
				this.strfld.eval(this.strfld.qTrim().s() + " " + 0);
			}
			this.$a.eval(this.$a.i() + 1);
		}
	}

	/**
	 * Writes one CASE column for M01 or M02: kind 1 measures test the first period and all others
	 * the second. Measure 15 becomes CASE WHEN <first period> THEN D6IMNE ELSE 0 END AS P15.
	 */
	public void pre_fld_cas() {

		if (this.schpar.eq("M01") || this.schpar.eq("M02")) {
			if (this.smist.get(this.$a).eq("1")) {
				this.strfld.eval(this.strfld.qTrim().s() + " " + "CASE WHEN " + this.strflt01.qTrim().s() + " THEN "
						+ this.smisc.get(this.$a).qTrim().s() + " ELSE 0 END AS P"
						+ qRPJ.qEditc(this.smisp.get(this.$a), "X").s());
			} else {
				this.strfld.eval(this.strfld.qTrim().s() + " " + "CASE WHEN " + this.strflt02.qTrim().s() + " THEN "
						+ this.smisc.get(this.$a).qTrim().s() + " ELSE 0 END AS P"
						+ qRPJ.qEditc(this.smisp.get(this.$a), "X").s());
			}
			//
			if (qRPJ.qBox("A").eq("B")) {
				if (this.$a.eq(1)) {
					this.strfld.eval(this.strfld.qTrim().s() + " " + "CASE WHEN " + this.strflt01.qTrim().s()
							+ " THEN " + this.smisc.get(this.$a).qTrim().s() + " ELSE 0 END AS P"
							+ qRPJ.qEditc(this.smisp.get(this.$a), "X").s() + " THEN D6IMNE" + " ELSE 0 END AS IPE");
				} else if (this.$a.eq(2)) {
					this.strfld.eval(this.strfld.qTrim().s() + " " + "CASE WHEN " + this.strflt02.qTrim().s()
							+ " THEN " + "D6IMNE" + " ELSE 0 END AS IPR");
				} else if (this.$a.eq(3)) {
					this.strfld.eval(this.strfld.qTrim().s() + " " + "CASE WHEN " + this.strflt01.qTrim().s()
							+ " THEN " + "D6IMBG" + " ELSE 0 END AS BPE");
				} else if (this.$a.eq(4)) {
					this.strfld.eval(this.strfld.qTrim().s() + " " + "CASE WHEN " + this.strflt02.qTrim().s()
							+ " THEN " + "D6IMBG" + " ELSE 0 END AS BPR");
				}
			}
		}
	}

	/**
	 * Joins the job filter, the swhe filter, the break condition and the period conditions with
	 * AND. Under M01 a row passes if it falls in either period, under M02 it must match the second
	 * condition, and a blank result writes no WHERE clause.
	 */
	public void pre_flt() {

		this.strflt.clear();
		this.strflt.eval(this.fltjob);

		if (this.fltaggstd.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (this.strflt.eq(RPJProgramSupport.Specials.BLANKS)) {
				this.strflt.eval(this.fltaggstd.qTrim());
			} else {
				this.strflt.eval(this.strflt.qTrim().s() + " " + "AND" + " " + this.fltaggstd.qTrim().s());
			}
		}

		if (this.cndwha.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (this.strflt.eq(RPJProgramSupport.Specials.BLANKS)) {
				this.strflt.eval(this.cndwha.qTrim());
			} else {
				this.strflt.eval(this.strflt.qTrim().s() + " " + "AND" + " " + this.cndwha.qTrim().s());
			}
		}

		if (this.schpar.eq("M01")) {
			if (this.strflt01.ne(RPJProgramSupport.Specials.BLANKS)) {
				if (this.strflt.ne(RPJProgramSupport.Specials.BLANKS)) {
					this.strflt.eval(this.strflt.qTrim().s() + " " + "AND" + " ");
				}
				this.strflt.eval(this.strflt.qTrim().s() + "(" + "(" + this.strflt01.qTrim().s() + " OR "
						+ this.strflt02.qTrim().s() + "))");
			}
		} else if (this.schpar.eq("M02") && this.strflt02.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (this.strflt.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.strflt.eval(this.strflt.qTrim().s() + " " + "AND" + " ");
			}
			this.strflt.eval(this.strflt.qTrim().s() + "(" + this.strflt02.qTrim().s() + ")");
		}

		if (this.strflt.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.strsql.eval(this.strsql.qTrim().s() + " " + "WHERE" + " " + this.strflt.qTrim().s());
		}
	}

	/**
	 * Builds the period conditions, quoting each parameter with sqlString. M01 bounds D6DPRO by
	 * spar(2)-spar(3) and spar(5)-spar(6). M02 sets D6PEPR equal to spar(1), and for a
	 * six-character spar(1) such as ABCDEF also builds D6PEPR<='ABCDEF' AND D6PEPR>='ABCD'. Any
	 * other scheme leaves both blank.
	 */
	public void pre_flt_par() {

		this.strflt01.clear();
		this.strflt02.clear();

		if (this.schpar.eq("M01")) {
			this.datsql.eval("D6DPRO");
			this.strflt01.eval("(" + this.datsql.qTrim().s() + ">=" + sqlString(this.spar.get(2).qTrim().s()) + " AND "
					+ this.datsql.qTrim().s() + "<=" + sqlString(this.spar.get(3).qTrim().s()) + ")");
			this.strflt02.eval("(" + this.datsql.qTrim().s() + ">=" + sqlString(this.spar.get(5).qTrim().s()) + " AND "
					+ this.datsql.qTrim().s() + "<=" + sqlString(this.spar.get(6).qTrim().s()) + ")");
		} else if (this.schpar.eq("M02")) {
			this.datsql.eval("D6PEPR");
			this.strflt01.eval("(" + this.datsql.qTrim().s() + "=" + sqlString(this.spar.get(1).qTrim().s()) + ")");
			this.strflt02.eval("(" + this.datsql.qTrim().s() + "<=" + sqlString(this.spar.get(1).qTrim().s()) + " AND "
					+ this.datsql.qTrim().s() + ">=" + sqlString(this.spar.get(1).qSubst(1, 4).qTrim().s()) + ")");
		}
	}

	/**
	 * Wraps a value in apostrophes and doubles any inside it, so a parameter cannot end the SQL
	 * literal early.
	 */
	private String sqlString(String value) {
		return "'" + value.replace("'", "''") + "'";
	}

	/**
	 * Appends the names of the filled dimension slots to strsql. A comma follows a name only when
	 * the next slot is filled too, so the list ends at the first gap; sdim row 14 gives D6CREG,
	 * D6PROV, D6ARTI, D6TIPC, D6AZIE, D6PEPR.
	 */
	public void pre_gru() {
		this.$a.eval(1);
		while (qRPJ.qRunnable() && this.$a.le(qRPJ.qElem(this.sdimp))) {
			if (this.sdimp.get(this.$a).ne(0)) {
				this.strsql.eval(this.strsql.qTrim().s() + " "
						+ this.sfld.get((QNumeric) this.sdimp.get(this.$a)).qSubst(4, 10).qTrim().s());
				if (this.$a.lt(qRPJ.qElem(this.sdimp)) && this.sdimp.get(this.$a.i() + 1).ne(0)) {
					this.strsql.eval(this.strsql.qTrim().s() + ",");
				}
			}
			this.$a.eval(this.$a.i() + 1);
		}
	}

	public void opn_sql() {
		// Any cursor left open by an earlier statement is closed first, so that the cursor can be
		// reopened on the new text.
		this.sqlCursor.close();
		this.s1.prepare(this.strsql);
		// The cursor is opened only when the prepare succeeded (SQLCODE not negative).
		if (this.qSQL.sqlca.sqlcod.ge(0)) {
			this.sqlCursor.open();
		}
	}

	public void £jax_log() {}

}
