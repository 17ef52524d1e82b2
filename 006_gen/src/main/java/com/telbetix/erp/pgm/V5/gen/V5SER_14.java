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
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * RPJ program V5SER_14. It holds fixed tables of measure columns (sval), standard views (sstd),
 * two grouped lists (svol, sflu), dimension setups (sdim) and measure sets (smis), along with the
 * working fields for building SQL text.
 */
@Program(name = "V5SER_14")
public class V5SER_14 extends RPJProgram {

	/**
	 * Changing this value stops instances serialized under the old value from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * These fields are injected after construction, so every one of these references is still null
	 * inside a constructor.
	 */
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
	 * Transient, so the statement and the cursor are left out when the program is serialized and
	 * come back null after deserialization.
	 */
	protected transient QStatement s1;
	// Forward-only cursor over the statement "s1"
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor sqlCursor;

	@DataDef(length = 10, value = "V5SER_14  ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;
	@DataDef(length = 10)
	private QCharacter flutyp;
	@DataDef(length = 10)
	private QCharacter flucod;
	@DataDef(length = 10)
	private QCharacter cndrot;
	@DataDef(length = 50)
	private QCharacter cndrotogg;
	@DataDef(length = 50)
	private QCharacter cndrotsig;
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
	 * Declared varying with room for 30,000 characters, far more than the 2560-character SQL
	 * pieces below. strwrk has the same size.
	 */
	@DataDef(length = 30_000, varying = true)
	private QCharacter fltjob;
	@DataDef(length = 50)
	private QCharacter aaa070;
	@DataDef(length = 15)
	private QCharacter fltico;
	/**
	 * All the SQL fragments share the 2560 length, so any one can be copied into another without
	 * truncation.
	 */
	@DataDef(length = 2560)
	private QCharacter strsqlwrk;
	@DataDef(length = 2560)
	private QCharacter strsql;
	@DataDef(length = 2560)
	private QCharacter strfld;
	@DataDef(length = 2560)
	private QCharacter strflt;
	@DataDef(length = 2560)
	private QCharacter strflt01;
	@DataDef(length = 2560)
	private QCharacter strflt02;
	@DataDef(length = 2560)
	private QCharacter strgru;
	@DataDef(length = 2560)
	private QCharacter strfun;
	@DataDef(length = 30_000, varying = true)
	private QCharacter strwrk;

	@DataDef(length = 10)
	private QCharacter datsql;
	@DataDef(length = 10)
	private QCharacter cndfil;
	@DataDef(length = 800)
	private QCharacter cndjoi;
	@DataDef(length = 10)
	private QCharacter cndvis;
	@DataDef(length = 10)
	private QCharacter cndstd;
	@DataDef(length = 50)
	private QCharacter cndstddes;
	@DataDef(length = 10)
	private QCharacter cndvol;
	@DataDef(length = 50)
	private QCharacter cndvoldes;
	/**
	 * $cndvol, $cndflu, $cnddim and $cndmis are two digits wide, the same width as the entry
	 * numbers in the 99-entry tables.
	 */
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
	@DataDef(length = 256)
	private QCharacter cndwha;
	@DataDef(length = 10)
	private QCharacter cndgra;
	@DataDef(length = 256)
	private QCharacter cndfor;
	/**
	 * Same length as cndwhe, just as oldcndvis matches cndvis and oldschpar matches schpar, so
	 * copying within each pair loses nothing.
	 */
	@DataDef(length = 10)
	private QCharacter oldcndwhe;
	@DataDef(length = 10)
	private QCharacter oldcndvis;
	@DataDef(length = 100)
	private QCharacter oldscedat;
	@DataDef(length = 10)
	private QCharacter modf;
	@DataDef(length = 10)
	private QCharacter mods;
	@DataDef(length = 256)
	private QCharacter fltaggstd;

	@DataDef(length = 10)
	private QCharacter schpar;
	@DataDef(length = 10)
	private QCharacter oldschpar;
	@DataDef(length = 20)
	private QCharacter aaa020;

	@DataDef(length = 256)
	private QCharacter aaa256;
	@DataDef(precision = 7, packed = true)
	private QDecimal numdectot;
	@DataDef(precision = 7, packed = true)
	private QDecimal numdeclst;
	@DataDef(precision = 5, packed = true)
	private QDecimal $a;

	@DataDef(precision = 7, packed = true)
	private QDecimal $b;

	@DataDef(precision = 7, packed = true)
	private QDecimal $c;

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
	 * In sval, the letter inside a reference matches the kind of the column it points to: V for V
	 * columns, P for period columns of kind 1 or 2, and F for formula columns. Every reference
	 * points to a lower-numbered column, so evaluating in row order finds each input already
	 * computed. For example, 18 uses 17, which uses 15 and 16.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal nval;

	@DataDef(dimension = 10, length = 25)
	private QArray<QCharacter> spar;
	@DataDef(dimension = 11, length = 256)
	private QArray<QCharacter> spardes;
	@DataDef(precision = 7, packed = true)
	private QDecimal npar;
	/**
	 * Each row holds a two-digit number, a description, an optional A or P flag and two two-digit
	 * codes. Rows 05 and 06 share a description and differ only in the last code.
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
	/**
	 * Two digits give room for entry numbers 01 to 99, matching the 99-entry dimension of sstd.
	 * nstd has the same width.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $std;
	@DataDef(precision = 2, packed = true)
	private QDecimal nstd;
	/**
	 * Header lines start with a two-digit number in the first two columns. Member lines start with
	 * five blanks and a one-letter code, and the filter text follows later on the same line.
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
	/**
	 * Two digits cover entry numbers 01 to 99, matching the 99-entry dimension of svol.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $vol;
	@DataDef(precision = 2, packed = true)
	private QDecimal nvol;
	/**
	 * Same member rows as svol, with different header descriptions. The two tables are separate,
	 * so an edit to one does not carry over to the other.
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
	/**
	 * Two digits cover entry numbers 01 to 99, matching the 99-entry dimension of sflu.
	 */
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
	 * Eight slots per array, enough for the largest setups in sdim (14A and 15B), which list six
	 * fields each. Setup keys are not purely numeric: 14A and 15B carry a letter after the digits.
	 * Only setups 05 and 12 add a Whe filter.
	 */
	@DataDef(dimension = 8, length = 100)
	private QArray<QCharacter> sdimw;
	/**
	 * Ten characters hold a Cod value from sdim, which is six characters long, for example D6AGE1.
	 */
	@DataDef(dimension = 8, length = 10)

	private QArray<QCharacter> sdimc;
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimd;
	/**
	 * Twenty characters fit the longest Txt in sdim, "Regione speciale", which has 16.
	 */
	@DataDef(dimension = 8, length = 20)
	private QArray<QCharacter> sdimt;
	/**
	 * Four characters fit the LCo and LDe values in sdim, which are two digits, such as "05" and
	 * "20".
	 */
	@DataDef(dimension = 8, length = 4)
	private QArray<QCharacter> sdimlc;
	@DataDef(dimension = 8, length = 4)
	private QArray<QCharacter> sdimld;
	@DataDef(dimension = 8, length = 1)
	private QArray<QCharacter> sdimhc;
	@DataDef(dimension = 8, length = 1)
	private QArray<QCharacter> sdimhd;
	/**
	 * Four characters fit the Opz values in sdim. "  R" keeps its two leading blanks and so takes
	 * three characters.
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
	 * Twenty slots, two digits each, the same width as the column numbers in smis and sval. The
	 * longest set, 03, lists ten columns: 19 20 21 22 15 16 17 18 23 24. Set 01 (15 16 17 18)
	 * shows the chaining. If column 15 is 200 and column 16 is 250, column 17 is 250-200 = 50 and
	 * column 18 is (50/200)*100 = 25.00. Sets that include period columns (kind 1 or 2) end with
	 * M01 or M02. Sets 05 and 06 use only V and F columns and carry no tag.
	 */
	@DataDef(dimension = 20, precision = 2, packed = true)
	private QArray<QDecimal> smisp;
	@DataDef(dimension = 20, length = 35)

	private QArray<QCharacter> smisc;
	@DataDef(dimension = 20, length = 35)
	private QArray<QCharacter> smisd;
	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> smist;
}
