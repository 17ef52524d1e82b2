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
 * This class only declares services and data areas; its list constants below fill 99 rows of 100
 * characters each and leave the unused rows blank (81 rows in sfld, 36 in sval, 11 in sstd). Value
 * rows in sval point at other rows by their two-digit number in brackets. Row 12 is [V07]/[V01],
 * and row 18 is ([F17]/[P15])*100, so renumbering or inserting a row changes what those formulas
 * read.
 */
@Program(name = "V5SER_11")
public class V5SER_11 extends RPJProgram {

	/**
	 * Keep this value unchanged while the fields stay compatible. A different value makes
	 * instances serialized earlier unreadable by Java deserialization.
	 */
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
	 * The cursor below is bound to this statement through the string "s1" in its annotation, so
	 * renaming this field means changing that string as well. Both fields are transient and are
	 * skipped by Java serialization.
	 */
	protected transient QStatement s1;
	/**
	 * A NOT_SCROLLABLE cursor can only be read forward, one row after another, for each time it is
	 * opened.
	 */
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;

	// --------------------
	// Program Descriptor
	// --------------------

	@DataDef(length = 10, value = "V5SER_11  ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;

	@DataDef(length = 10)
	private QCharacter flutyp;
	@DataDef(length = 10)
	private QCharacter flucod;

	// --------------------
	// Work Variables
	// --------------------

	@DataDef(length = 10)
	private QCharacter cndrot;
	@DataDef(length = 50)
	private QCharacter cndrotogg;
	@DataDef(length = 50)
	private QCharacter cndrotsig;
	@DataDef(length = 50)
	private QCharacter cndrotdes;

	/**
	 * 50 entries of 100 characters, the same row width as the 99-row lists below, so a row copied
	 * from them fits without cutting.
	 */
	@DataDef(dimension = 50, length = 100)
	private QArray<QCharacter> sfldu;
	/**
	 * Packed with precision 7, this takes 4 bytes (7 digit nibbles plus a sign nibble) and holds
	 * up to 9,999,999 in magnitude.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal nfldu;

	// --------------------
	// File Data Structures
	// --------------------

	@DataDef(initialized = true)
	private V5STAT0F v5stat;

	/**
	 * The three record areas are declared with initialized = true, like v5stat above them. Each
	 * one follows the record layout of its file class.
	 */
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	// --------------------
	// Data Structures
	// --------------------

	@DataDef(length = 30000, varying = true)
	private QCharacter fltjob;
	@DataDef(length = 50)
	private QCharacter aaa070;
	@DataDef(length = 15)
	private QCharacter fltico;

	/**
	 * These work strings are fixed at 2560 characters, so any text built in them beyond that
	 * length does not fit.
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

	/**
	 * Unlike the 2560-character fields above, which always hold their full length and so carry
	 * trailing blanks after shorter text, a varying field keeps only its current length, up to
	 * 30000 characters. Joining fixed fields without trimming carries their padding into the
	 * result.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter strwrk;

	@DataDef(length = 10)
	private QCharacter datsql;

	// ------------------------
	// Estrazione Dati
	// ------------------------

	@DataDef(length = 10)
	private QCharacter cndfil;
	/**
	 * cndjoi is 800 characters, longer than the 10-character codes around it, so it can carry a
	 * full join clause.
	 */
	@DataDef(length = 800)
	private QCharacter cndjoi;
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
	/**
	 * Packed precision 2 takes 2 bytes and stays within -99 to 99. The same limit applies to the
	 * other two-digit counters in this group.
	 */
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
	 * cndwha and cndfor are 256 characters, unlike their 10-character companions cndwhe and
	 * cndgra.
	 */
	@DataDef(length = 256)
	private QCharacter cndwha;

	@DataDef(length = 10)
	private QCharacter cndgra;
	@DataDef(length = 256)
	private QCharacter cndfor;
	@DataDef(length = 10)
	private QCharacter oldcndwhe;
	@DataDef(length = 10)
	private QCharacter oldcndvis;
	@DataDef(length = 100)
	private QCharacter oldscedat;

	// Modifiche
	@DataDef(length = 10)
	private QCharacter modf;
	@DataDef(length = 10)
	private QCharacter mods;
	@DataDef(length = 256)
	private QCharacter fltaggstd;

	// Opzioni ricerca
	@DataDef(length = 10)
	private QCharacter schpar;
	@DataDef(length = 10)
	private QCharacter oldschpar;
	@DataDef(length = 20)
	private QCharacter aaa020;
	@DataDef(length = 256)
	private QCharacter aaa256;

	/**
	 * Both totals use packed precision 7, 4 bytes each, with the same upper limit of 9,999,999.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal numdectot;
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
	/**
	 * These two work numbers share the 7-digit packed size of the totals above, so a value moved
	 * between them keeps all its digits.
	 */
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

	/**
	 * Packed precision 2 allows at most 99, which equals the 99 rows of svol. A svol row with a
	 * two-digit number in columns 1-2 starts a group. The rows after it with blanks there, and a
	 * letter in column 6, belong to that group: group 01 has A and B, 02 has C, and 03 has D and
	 * E.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $vol;

	/**
	 * At precision 2 this value cannot exceed 99, the row count of svol.
	 */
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

	/**
	 * sflu uses the same group layout as svol, and its detail rows are identical, with only the
	 * header texts differing. A change made to one list is not carried into the other. Precision 2
	 * allows at most 99, matching the 99 rows of sflu.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $flu;

	/**
	 * At precision 2 this value cannot exceed 99, the row count of sflu.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal nflu;

}
