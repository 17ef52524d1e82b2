/*
 * Builds either tree nodes or matrix rows for the requested party (£uibp1, £uibk1) through the jax
 * list module, picking the job from the method code £uibme. The four jobs are a year, month and
 * document tree, or a period or single-document matrix, each for active invoices or passive
 * registrations. Trees load sortable key strings into docDetails, sort them and walk them, opening
 * a node whenever the year or year-month changes. Matrices hand a column setup to the list, then
 * run gesfat/gesrig or gesreg, which read records, gather amounts and write pipe-separated rows.
 * Subroutines share instance fields. The mode flags fletfat, fgesfat, fgesreg and tipgra are set
 * before a call and cleared after it.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RATE2L;
import com.telbetix.erp.file.dbf.C5.gen.C5RREG0L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC5L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC7L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IE4;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.XX.gen.ua3IFT;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The subroutines below exchange data only through the instance fields declared here. Each value a
 * routine reads, such as invoiceDate, orderCode or tipgra, must already have been set by its
 * caller, and reordering assignments before a call changes what that call sees.
 */
@Program(name = "V5SER_04")
public class V5SER_04 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	// ------------------------------------------------------
	// External support
	// ------------------------------------------------------
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	/**
	 * Its ££b£2d is the fallback currency whenever a document, registration or header has a blank
	 * currency. Its ££b£2i is passed as £a£bi_li in every translation request.
	 */
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Receives every tree node through £jaxdsogg and £jax_addo, and every matrix row through
	 * £jaxdsgen.£jaxcp and £jax_arig. A node added with ">" stays open and holds the nodes that
	 * follow it until £jax_cloo is called.
	 */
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
	/**
	 * Asked in letfat for attribute J/G00 of the document given by tçtdoc and tçndoc; the answer
	 * £oavov becomes the invoice type shown in the tree and the matrix.
	 */
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3RITES ritesModule;
	/**
	 * Serves the five "TRA" requests in £iniztr, which pass the text arrays in and out through
	 * £a£bio.
	 */
	@Inject
	private ua3Aua3B aModule;
	/**
	 * Given an invoice type and number in matper2, it yields the order code £iftds.£iftco that
	 * gesfat then scans.
	 */
	@Inject
	private ua3IFT iftModule;
	/**
	 * Driven by gesfat and gesrig with a sequence of calls: INI per invoice, ELR per line, then
	 * FIN and SCA. Amounts are read back by position from £5fr and £5fv, and the method placed in
	 * £v5fme before each call is part of that sequence.
	 */
	@Inject
	private ua3V5F v5fModule;
	@Inject
	private ua3V5 v5Module;
	/**
	 * In matper2p it receives a registration key, and the header fields of c5treg are read right
	 * after £ie4 runs, so that call must come first.
	 */
	@Inject
	private ua3IE4 ie4Module;

	/**
	 * Converts the packed *YYMD date to *DMYY text with "/" separators for both tree builders.
	 * £da8an is compared with annold as the year, and £da8oa is the date printed in leaf labels.
	 */
	@Inject
	private ua3DA8 da8Module;

	// ------------------------------------------------------
	// File declarations
	// ------------------------------------------------------
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC5L> v5tdocr;
	/**
	 * Read by order code alone in gesfat, so it returns invoices of every party sharing that order
	 * code; gesfat filters them by party afterwards.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC7L> v5tdoc7;
	/**
	 * Keyed by document type and number, which gesrig takes from the current v5tdoc record.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	/**
	 * Positioned with setgt on ks5tpog, ks5cdog, ks5ddor, ks5ndor and ks5scad, and read with only
	 * the first two, in letfatp and letfatp1.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<C5RATE2L> c5rater;
	/**
	 * Keyed by the registration number kr5prog; gesreg reads every entry of one number.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<C5RREG0L> c5rregr;

	// ------------------------------------------------------
	// Data Definitions
	// ------------------------------------------------------
	@DataDef(length = 10, value = "V5SER_04  ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter u13fi;
	/**
	 * Header record whose fields, such as tçlive, tçcord and tçdfat, are tested right after reads
	 * of v5tdocr and v5tdoc7.
	 */
	private V5TDOC0F v5tdoc;
	/**
	 * Line record whose fields rçlive, rçcdog and rçdsog are used after each read of v5rdocr in
	 * gesrig.
	 */
	private V5RDOC0F v5rdoc;
	/**
	 * Work table for the trees, holding at most 9999 rows of 100 characters. It is filled with
	 * HIVAL before loading, so after sorta the loaded rows sit in entries 1 to rowCount in
	 * ascending order and the unused entries sort last.
	 */
	@DataDef(dimension = 9999, length = 100)
	private QArray<QCharacter> docDetails;
	@DataDef(dimension = 50, length = 10)
	private QArray<QCharacter> graphKeys;
	@DataDef(dimension = 50, precision = 15, scale = 2, packed = true)
	private QArray<QDecimal> graphAmounts;
	/**
	 * Layout of one active-invoice row in docDetails: date in positions 1-8, number 9-23, order
	 * code 24-73 and type 74-83. Because the *YYMD date comes first, sorting orders rows by date,
	 * then by number.
	 */
	private DSDOCU dsdocu;
	/**
	 * Holds the tree leaf parameter in trefata, the J/G00 attribute in letfat's matrix mode, or
	 * £uibp2 in matper2. It is the first column of the gesfat row.
	 */
	@DataDef(length = 12)
	private QCharacter invoiceType;
	/**
	 * Labels used in node and leaf descriptions: element 1 goes before the year, 2 and 3 go around
	 * the document number and date, 4 labels the closing "*ALL" leaf and 5 the "*NONE" leaf.
	 * £iniztr may replace them with translated text.
	 */
	@DataDef(dimension = 50, length = 100, values = {"Anno", "Numero", "Del", "Tutte le fatture", "Nessuna fattura"})
	private QArray<QCharacter> txt;
	/**
	 * Column setup for the period matrix of active invoices. Its 20 entries match, in order, the
	 * 20 pipe-separated fields gesfat writes, so adding, removing or moving a column here needs
	 * the same change in that row.
	 */
	@DataDef(dimension = 40, length = 100, values = {
			"$$TFAT    Tipo|Fattura                 OGFT                  12",
			"T§NFAT    Fattura                      FT[$PCORD]            15",
			"T§DFAT    Data|fattura                 D8*YYMD               10",
			"$$TOTE    Importo                      NR                    152",
			"$$IMPE    Imponibile                   NR                    152   SERIE",
			"$$IMIE    Importo|Iva                  NR                    152",
			"$$NETE    Netto|merce                  NR                    152",
			"$$SPEE    Spese                        NR                    152",
			"$$SCOE    Sconti                       NR                    152",
			"$$OMAE    Omaggi                       NR                    152",
			"$$VALU    Valuta                       TAVAL                  4",
			"$$TOTD    Importo|Valuta               NR                    152",
			"$$IMPD    Imponibile|Valuta            NR                    152",
			"$$IMID    Importo Iva|Valuta           NR                    152",
			"$$NETD    Netto merce|Valuta           NR                    152",
			"$$SPED    Spese|Valuta                 NR                    152",
			"$$SCOD    Sconti|Valuta                NR                    152",
			"$$OMAD    Omaggi|Valuta                NR                    152",
			"$$QTAV    Quantità                     NR                    113   SERIE",
			"$$PERI    Periodo                      PE                    10    ASSE"
	})
	private QArray<QCharacter> swkmat1;
	/**
	 * Column setup for the single-invoice matrix; its nine entries match the nine fields gesrig
	 * writes for each invoice line.
	 */
	@DataDef(dimension = 20, length = 100, values = {
			"R§CDOG    Oggetto                      AR                    15",
			"R§DSOG    Descrizione                  **                    35",
			"$$QTAV    Quantità                     NR                    113",
			"$$IMPE    Imponibile                   NR                    152   SERIE",
			"$$IMIE    Importo Iva                  NR                    152",
			"$$VALU    Valuta                       TAVAL                  4",
			"$$IMPD    Imponibile Val               NR                    152",
			"$$IMID    Importo Val Iva              NR                    152",
			"$$PERI    Periodo                      PE                    10    ASSE"
	})
	private QArray<QCharacter> swkmat2;
	/**
	 * Column setup for the period matrix of passive registrations, matching the eleven fields
	 * gesreg writes in mode "1".
	 */
	@DataDef(dimension = 20, length = 100, values = {
			"R5PROG    Registrazione                E4                    10",
			"$$NDOR    Fattura                      **                    10",
			"$$DFAT    Data fatt.                   D8*YYMD               10",
			"$$TOTE    Importo                      NR                    152",
			"$$IMPE    Imponibile                   NR                    152   SERIE",
			"$$IMIE    Importo Iva                  NR                    152",
			"$$VALU    Valuta                       TAVAL                  4",
			"$$TOTD    Importo Val                  NR                    152",
			"$$IMPD    Imponibile Val               NR                    152",
			"$$IMID    Importo Val Iva              NR                    152",
			"$$PERI    Periodo                      PE                    10    ASSE"
	})
	private QArray<QCharacter> swkmat1p;
	/**
	 * Column setup for one registration, matching the nine fields gesreg writes per entry in mode
	 * "2".
	 */
	@DataDef(dimension = 20, length = 100, values = {
			"RIGREG    Oggetto                      E5                    15",
			"R5CONT    Conto Contabile              CO                    15",
			"DESCON    Descrizione                                        35",
			"$$IMPE    Imponibile                   NR                    152   SERIE",
			"$$IMIE    Importo Iva                  NR                    152",
			"$$VALU    Valuta                       TAVAL                  4",
			"$$IMPD    Imponibile Val               NR                    152",
			"$$IMID    Importo Val Iva              NR                    152",
			"$$PERI    Periodo                      PE                    10    ASSE"
	})
	private QArray<QCharacter> swkmat2p;
	/**
	 * Registration header. matper2p reads its t5 fields after £ie4 runs, and gesreg's mode "2"
	 * takes the currency from t5valu.
	 */
	@DataDef(initialized = true)
	private C5TREG0F c5treg;
	/**
	 * First key of v5tdocr. Trees and period matrices read with "E" and then with "Q", and gesfat
	 * and gesrig negate amounts when it holds "Q" or "q".
	 */
	@DataDef(length = 1)
	private QCharacter keyFlag19;
	@DataDef(length = 3)
	private QCharacter keyTypeCode;

	@DataDef(length = 15)
	private QCharacter ktçcodf;
	@DataDef(length = 50)
	private QCharacter ktçcord;
	/**
	 * Document date as an eight-digit *YYMD number, for example 20240315; period keys are cut from
	 * its leading digits.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal invoiceDate;
	@DataDef(length = 15)
	private QCharacter invoiceNumber;
	@DataDef(length = 50)
	private QCharacter orderCode;
	@DataDef(length = 4)
	private QCharacter currency;
	/**
	 * "CN" followed by £uibp1 forms the first key of c5rater in letfatp and letfatp1.
	 */
	@DataDef(length = 12)
	private QCharacter ks5tpog;
	@DataDef(length = 15)
	private QCharacter ks5cdog;
	@DataDef(precision = 8, packed = true)
	private QDecimal ks5ddor;
	@DataDef(length = 20)
	private QCharacter ks5ndor;
	/**
	 * Set to HIVAL after each read so the next setgt jumps past every record with the same date
	 * and number.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal ks5scad;
	@DataDef(length = 12)
	private QCharacter orderType;
	@DataDef(length = 15)
	private QCharacter orderCodeRef;
	@DataDef(length = 20)
	private QCharacter orderNumber;
	/**
	 * Registration number that keys c5rregr, taken from the first ten characters of s5cdor in
	 * letfatp1 or from t5prog in matper2p.
	 */
	@DataDef(length = 10)
	private QCharacter kr5prog;
	/**
	 * Count of rows loaded into docDetails and upper bound of the tree loops; letfat and letfatp
	 * raise it before storing each row.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rowCount;
	/**
	 * Mode of letfat: "0" stores one tree row per order code, "1" writes one matrix row per order
	 * code through gesfat within datini-datfin, and blank skips every order code.
	 */
	@DataDef(length = 1)
	private QCharacter fletfat;
	/**
	 * Year of the currently open year node. Zero means none is open yet, which stops the first row
	 * from closing a node.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal annold;
	/**
	 * Year-month of the currently open month node, compared with mescor; zero means no month node
	 * exists yet.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal mesold;
	@DataDef(precision = 5, packed = true)
	private QDecimal loopIndex;
	/**
	 * Year-month key: movel puts the year on the left and move puts £da8ma on the right, so year
	 * 2024 with £da8ma 03 gives 202403.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal mescor;
	@DataDef(length = 2)
	private QCharacter mesedi;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;
	@DataDef(precision = 4, packed = true)
	private QDecimal yearKey;
	@DataDef(precision = 6, packed = true)
	private QDecimal monthKey;
	/**
	 * Inclusive date range for period matrices. Year 2024 gives 20240000 to 20249999, and month
	 * 202403 gives 20240300 to 20240399, which covers every day of it.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal datini;
	@DataDef(precision = 8, packed = true)
	private QDecimal datfin;
	/**
	 * Granularity of the period column: "A" gives the year, "M" the year-month and "G" the full
	 * date. A year selection sets "M" and a month selection sets "G", so each level breaks down
	 * into the next.
	 */
	@DataDef(length = 1)
	private QCharacter tipgra;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter4;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal totalAmount;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal taxableAmount;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal vatAmount;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal netAmount;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal expenses;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal discounts;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal gifts;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal totalCurrency;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal taxableCurrency;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal vatCurrency;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal netCurrency;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal expensesCurrency;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal discountsCurrency;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal giftsCurrency;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal quantity;
	@DataDef(length = 4)
	private QCharacter yearText;
	/**
	 * Text written as the last matrix column; it is cut from invoiceDate according to tipgra, or
	 * holds the full date in detail rows.
	 */
	@DataDef(length = 10)
	private QCharacter period;
	@DataDef(length = 6)
	private QCharacter monthText;
	/**
	 * Mode of gesfat: "1" writes one summary row per order code after reading all its invoices,
	 * and "2" writes one row per invoice line through gesrig. gesfat clears it on exit.
	 */
	@DataDef(length = 1)
	private QCharacter fgesfat;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter5;
	/**
	 * Set to "1" when a "+" entry of the registration has r5daav "D", which makes gesreg negate
	 * all six amounts.
	 */
	@DataDef(length = 1)
	private QCharacter notcre;
	/**
	 * Set to "X" when any entry has r5fl18 "E" or "V", which drops the VAT amounts so the taxable
	 * amount equals the total.
	 */
	@DataDef(length = 1)
	private QCharacter noIva;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter6;
	/**
	 * Entry key shown in the single-registration matrix: r5prog left-aligned and r5riga
	 * right-aligned within 15 characters.
	 */
	@DataDef(length = 15)
	private QCharacter rigreg;
	/**
	 * Mode of gesreg: "1" writes one summary row per registration, and "2" writes one row per
	 * non-"+" entry. gesreg clears it on exit.
	 */
	@DataDef(length = 1)
	private QCharacter fgesreg;

	// ------------------------------------------------------
	// Data Structs
	// ------------------------------------------------------
	public static class DSDOCU extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 8)
		public QCharacter ddfat;
		@DataDef(length = 15)
		public QCharacter dnfat;
		@DataDef(length = 50)
		public QCharacter dcord;
		@DataDef(length = 10)
		public QCharacter dtfat;
	}

	public enum TAG {
		G9MAIN
	}

	/**
	 * Entry parameters in call order. The code reads £uibds for the method (£uibme), the party
	 * (£uibp1, £uibk1) and the selection (£uibt2, £uibp2, £uibk2).
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu, uibModule.£uibdo };
	}

	/**
	 * imp0 and fin0 bracket every request, so a method code matching none of the four branches
	 * still yields an initialized and confirmed empty list.
	 */
	@Main
	public void _main() {
		imp0();

		if (uibModule.£uibds.£uibme.eq("TRE.ATT")) {

			// Tree of active invoices
			trefata();

		} else if (uibModule.£uibds.£uibme.eq("TRE.PAS")) {

			// Tree of passive documents
			trefatp();

		} else if (uibModule.£uibds.£uibme.eq("MAT.ATT")) {

			// Matrix of active invoices
			matpera();

		} else if (uibModule.£uibds.£uibme.eq("MAT.PAS")) {

			// Matrix of passive registrations
			matperp();

		}

		fin0();
		// Runs only after fin0, so the list is confirmed before qINRT is set on.
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	// * ------------------------------------------------------------- *
	// Initialize list
	// * ------------------------------------------------------------- *
	public void imp0() {
		// Delegates list start-up to £jax_imp0; _main calls it before any node or row is added.
		jaxModule.£jax_imp0();
	}

	// * ------------------------------------------------------------- *
	// Confirm list
	// * ------------------------------------------------------------- *
	public void fin0() {
		// Delegates list confirmation to £jax_fin0 once every node or row has been added.
		jaxModule.£jax_fin0();
	}

	// * ------------------------------------------------------------- *
	// Startup subroutine
	// * ------------------------------------------------------------- *
	public void £inizi() {
		// Translation runs only when ££b£2i is not blank, and before the list set-up calls
		// £jax_inzp and £jax_inz.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS)) {
		}
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
	}

	// ------------------------------------------------------------ *
	// Translate texts and matrix setups
	// ------------------------------------------------------------ *
	public void £iniztr() {
		// Each block is one "TRA" request for object OJ*PGM u13mb: the array goes into £a£bio, its
		// element count into £a£bi_ne, and after £a£b the result is copied back. Every request
		// field is set again each time because aModule keeps them between calls; only £a£bi_dt,
		// £a£bi_d1 and the array differ.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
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
		// Same request for swkmat1 under £JAXSWK/SWKMAT1; the following blocks repeat it for
		// swkmat2, swkmat1p and swkmat2p.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKMAT1");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkmat1);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkmat1));
		aModule.£a£b();
		swkmat1.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKMAT2");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkmat2);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkmat2));
		aModule.£a£b();
		swkmat2.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKMAT1P");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkmat1p);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkmat1p));
		aModule.£a£b();
		swkmat1p.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKMAT2P");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkmat2p);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkmat2p));
		aModule.£a£b();
		swkmat2p.eval(aModule.£a£bio);
	}

	// * ------------------------------------------------------------ *
	// Tree of active invoices grouped by year and month
	// * ------------------------------------------------------------ *
	public void trefata() {
		// Filling the whole table with HIVAL first makes the unused entries sort after the loaded
		// rows.
		docDetails.movel(RPJProgramSupport.Specials.HIVAL);
		rowCount.clear();
		// Mode "0" makes letfat store tree rows instead of writing matrix rows.
		fletfat.eval("0");
		// Read invoices with flag 19 <E>, then with flag 19 <Q>
		keyFlag19.eval("E");
		// Two passes, flag "E" then "Q", feed the same table, and the sort afterwards merges them
		// by date.
		letfat();
		keyFlag19.eval("Q");
		letfat();
		// Cleared so that later letfat calls in the same run do not keep loading tree rows.
		fletfat.clear();
		docDetails.sorta();
		// Example: rows dated 20240115, 20240220 and 20250110 give year 2024 holding months 202401
		// and 202402, then year 2025 holding month 202501, with one invoice leaf under each month.
		// With no rows, only the "*NONE" leaf is written.
		if (rowCount.gt(0)) {
			annold.clear();
			mesold.clear();
			loopIndex.eval(1);

			// Build year, month and invoice nodes
			while (qRPJ.qRunnable() && loopIndex.le(rowCount)) {
				// Splits the row back into date, number, order code and type using the DSDOCU
				// layout.
				dsdocu.eval((QString) docDetails.get(loopIndex));
				invoiceDate.movel(dsdocu.ddfat, true);
				invoiceNumber.eval(dsdocu.dnfat);
				orderCode.eval(dsdocu.dcord);
				invoiceType.eval(dsdocu.dtfat);
				da8Module.£da8in.eval(invoiceDate);
				da8Module.£da8if.eval("*YYMD");
				da8Module.£da8of.eval("*DMYY");
				da8Module.£da8a1.eval("R");
				da8Module.£da8a2.eval("TE");
				da8Module.£da8sp.eval("/");
				da8Module.£da8();
				mescor.movel(da8Module.£da8an);
				mescor.move(da8Module.£da8ma);
				mesedi.movel(da8Module.£da8gm);
				// A change of year calls £jax_cloo twice, here and in the month test below,
				// because mescor carries the year and changes too. Both the previous month and
				// year nodes are therefore closed before the new year node opens.
				if (annold.ne(0) && da8Module.£da8an.ne(annold)) {
					jaxModule.£jax_cloo();
				}
				// A change of month within the same year closes only the month node.
				if (mesold.ne(0) && mescor.ne(mesold)) {
					jaxModule.£jax_cloo();
				}
				// Opens a year node ("P8"/"A") that holds the months following it; annold records
				// it so the next rows of that year add no new node.
				if (da8Module.£da8an.ne(annold)) {
					jaxModule.£jaxdsogg.£jaxt1.eval("P8");
					jaxModule.£jaxdsogg.£jaxp1.eval("A");
					jaxModule.£jaxdsogg.£jaxk1.eval(qRPJ.qEditc(da8Module.£da8an, "Z"));
					jaxModule.£jaxdsogg.£jaxd1.eval(
							txt.get(1).qTrim().s() + " " + qRPJ.qEditc(da8Module.£da8an, "Z").s());
					jaxModule.£jaxdsogg.£jaxen.eval(">");
					jaxModule.£jax_addo();
					annold.eval(da8Module.£da8an);
				}
				// Opens a month node ("P8"/"P") keyed by mescor and labelled with £da8dm.
				if (mescor.ne(mesold)) {
					jaxModule.£jaxdsogg.£jaxt1.eval("P8");
					jaxModule.£jaxdsogg.£jaxp1.eval("P");
					jaxModule.£jaxdsogg.£jaxk1.eval(qRPJ.qEditc(mescor, "Z"));
					jaxModule.£jaxdsogg.£jaxd1.eval(da8Module.£da8dm);
					jaxModule.£jaxdsogg.£jaxen.eval(">");
					jaxModule.£jax_addo();
					mesold.eval(mescor);
				}
				// Invoice leaf: type "FT", the invoice type as parameter, the number as key, and a
				// label of txt(2), number, txt(3) and the converted date.
				jaxModule.£jaxdsogg.£jaxt1.eval("FT");
				jaxModule.£jaxdsogg.£jaxp1.eval(invoiceType);
				jaxModule.£jaxdsogg.£jaxk1.eval(invoiceNumber);
				jaxModule.£jaxdsogg.£jaxd1
						.eval(txt.get(2).qTrim().s() + " " + invoiceNumber.s() + " "
								+ txt.get(3).qTrim().s() + " " + da8Module.£da8oa.s());
				jaxModule.£jaxdsogg.£jaxen.eval("/>");
				jaxModule.£jax_addo();
				loopIndex.plus(1);
			}
			// Closes the last month node and then the last year node, which the loop leaves open.
			jaxModule.£jax_cloo();
			jaxModule.£jax_cloo();
			// A final "*ALL" leaf labelled with txt element 4 follows the tree.
			jaxModule.£jaxdsogg.£jaxt1.eval("**");
			jaxModule.£jaxdsogg.£jaxp1.eval("*ALL");
			jaxModule.£jaxdsogg.£jaxk1.eval("*ALL");
			jaxModule.£jaxdsogg.£jaxd1.eval(txt.get(4).qTrim());
			jaxModule.£jaxdsogg.£jaxen.eval("/>");
			jaxModule.£jax_addo();
		} else {
			jaxModule.£jaxdsogg.£jaxt1.eval("**");
			jaxModule.£jaxdsogg.£jaxp1.eval("*NONE");
			jaxModule.£jaxdsogg.£jaxk1.eval("*NONE");
			jaxModule.£jaxdsogg.£jaxd1.eval(txt.get(5).qTrim());
			jaxModule.£jaxdsogg.£jaxen.eval("/>");
			jaxModule.£jax_addo();
		}
	}

	// * ------------------------------------------------------------ *
	// Tree of passive documents grouped by year and month
	// * ------------------------------------------------------------ *
	public void trefatp() {
		// Same tree as trefata, but loaded by letfatp from c5rater in one pass and stored as
		// fixed-position strings instead of DSDOCU.
		docDetails.movel(RPJProgramSupport.Specials.HIVAL);
		rowCount.clear();
		fletfat.eval("0");
		letfatp();
		// Row layout:
		// 1-8 = Document date
		// 9-28 = Document number
		// 29-40 = Order type
		// 41-55 = Order code
		fletfat.clear();
		docDetails.sorta();
		if (rowCount.gt(0)) {
			annold.clear();
			mesold.clear();
			loopIndex.eval(1);

			// Build year, month and document nodes
			while (qRPJ.qRunnable() && loopIndex.le(rowCount)) {
				// movel takes the leftmost eight characters, the edited document date.
				invoiceDate.movel((QBufferedElement) docDetails.get(loopIndex));
				// Cuts number, order type and order code at the offsets given in the row layout
				// comment above.
				orderNumber.eval(docDetails.get(loopIndex).qSubst(9, 20));
				orderType.eval(docDetails.get(loopIndex).qSubst(29, 12));
				orderCodeRef.eval(docDetails.get(loopIndex).qSubst(41, 15));

				da8Module.£da8in.eval(invoiceDate);
				da8Module.£da8if.eval("*YYMD");
				da8Module.£da8of.eval("*DMYY");
				da8Module.£da8a1.eval("R");
				da8Module.£da8a2.eval("TE");
				da8Module.£da8sp.eval("/");
				da8Module.£da8();
				mescor.movel(da8Module.£da8an);
				mescor.move(da8Module.£da8ma);
				mesedi.movel(da8Module.£da8gm);
				// Same break logic as trefata: a new year triggers both closes before the new year
				// node.
				if (annold.ne(0) && da8Module.£da8an.ne(annold)) {
					jaxModule.£jax_cloo();
				}
				if (mesold.ne(0) && mescor.ne(mesold)) {
					jaxModule.£jax_cloo();
				}
				if (da8Module.£da8an.ne(annold)) {
					jaxModule.£jaxdsogg.£jaxt1.eval("P8");
					jaxModule.£jaxdsogg.£jaxp1.eval("A");
					jaxModule.£jaxdsogg.£jaxk1.eval(qRPJ.qEditc(da8Module.£da8an, "Z"));
					jaxModule.£jaxdsogg.£jaxd1.eval(
							txt.get(1).qTrim().s() + " " + qRPJ.qEditc(da8Module.£da8an, "Z").s());
					jaxModule.£jaxdsogg.£jaxen.eval(">");
					jaxModule.£jax_addo();
					annold.eval(da8Module.£da8an);
				}
				if (mescor.ne(mesold)) {
					jaxModule.£jaxdsogg.£jaxt1.eval("P8");
					jaxModule.£jaxdsogg.£jaxp1.eval("P");
					jaxModule.£jaxdsogg.£jaxk1.eval(qRPJ.qEditc(mescor, "Z"));
					jaxModule.£jaxdsogg.£jaxd1.eval(da8Module.£da8dm);
					jaxModule.£jaxdsogg.£jaxen.eval(">");
					jaxModule.£jax_addo();
					mesold.eval(mescor);
				}
				// The leaf type is the first two characters of the order type and its parameter
				// the next ten, splitting the 12 characters 2 + 10.
				jaxModule.£jaxdsogg.£jaxt1.eval(orderType.qSubst(1, 2));
				jaxModule.£jaxdsogg.£jaxp1.eval(orderType.qSubst(3, 10));
				jaxModule.£jaxdsogg.£jaxk1.eval(orderCodeRef);
				jaxModule.£jaxdsogg.£jaxd1.eval(
						txt.get(2).qTrim().s() + " " + orderNumber.s() + " " + txt.get(3).qTrim().s()
								+ " " + da8Module.£da8oa.s());
				jaxModule.£jaxdsogg.£jaxen.eval("/>");
				jaxModule.£jax_addo();
				loopIndex.plus(1);
			}
			// Closes the last month and year nodes, then adds the "*ALL" leaf.
			jaxModule.£jax_cloo();
			jaxModule.£jax_cloo();
			jaxModule.£jaxdsogg.£jaxt1.eval("**");
			jaxModule.£jaxdsogg.£jaxp1.eval("*ALL");
			jaxModule.£jaxdsogg.£jaxk1.eval("*ALL");
			jaxModule.£jaxdsogg.£jaxd1.eval(txt.get(4).qTrim());
			jaxModule.£jaxdsogg.£jaxen.eval("/>");
			jaxModule.£jax_addo();
		} else {
			// No passive documents were loaded, so the tree is a single "*NONE" leaf.
			jaxModule.£jaxdsogg.£jaxt1.eval("**");
			jaxModule.£jaxdsogg.£jaxp1.eval("*NONE");
			jaxModule.£jaxdsogg.£jaxk1.eval("*NONE");
			jaxModule.£jaxdsogg.£jaxd1.eval(txt.get(5).qTrim());
			jaxModule.£jaxdsogg.£jaxen.eval("/>");
			jaxModule.£jax_addo();
		}
	}

	// * ------------------------------------------------------------- *
	// Read invoices of the requested party, one per order code
	// * ------------------------------------------------------------- *
	public void letfat() {
		// Files are opened here on first use and stay open for later calls.
		if (!qRPJ.qOpen(v5tdocr).b()) {
			v5tdocr.open();
		}
		// Key of current flag, party type, party code and a blank order code, so setll positions
		// before the party's first record for this flag.
		keyTypeCode.eval(uibModule.£uibds.£uibp1);
		ktçcodf.eval(uibModule.£uibds.£uibk1);
		ktçcord.clear();
		v5tdocr.setll(new QBufferedData[] { keyFlag19, keyTypeCode, ktçcodf, ktçcord });
		counter1.eval(1);

		while (qRPJ.qRunnable()) {
			// A three-field partial key: reading stops at end of file or as soon as the flag, type
			// or code changes.
			v5tdocr.reade(new QBufferedData[] { keyFlag19, keyTypeCode, ktçcodf });
			if (qRPJ.qEof(v5tdocr).b()) {
				break;
			}
			// Records with tçlive "9" are passed over one at a time, without jumping past their
			// order code.
			if (v5tdoc.tçlive.eq("9")) {

			} else {
				// Tree mode keeps one row per order code, built from the first live record read
				// for it.
				if (fletfat.eq("0")) {
					rowCount.plus(1);
					dsdocu.clear();
					dsdocu.ddfat.movel(v5tdoc.tçdfat, true);
					dsdocu.dnfat.movel(v5tdoc.tçnfat, true);
					dsdocu.dcord.movel(v5tdoc.tçcord, true);

					// Attribute J/G00 of the document (type tçtdoc, number tçndoc) becomes the
					// type stored in dtfat.
					oavModule.£oavfu.eval("ATT");
					oavModule.£oavme.eval("V");
					oavModule.£oavt1.eval("DO");
					oavModule.£oavp1.eval(v5tdoc.tçtdoc);
					oavModule.£oavc1.eval(v5tdoc.tçndoc);
					oavModule.£oavat.eval("J/G00");
					oavModule.£oav();
					dsdocu.dtfat.eval(oavModule.£oavov);
					// rowCount is raised before storing, so rows fill entries 1, 2, 3 and onward.
					docDetails.get(rowCount).eval(dsdocu);

					// Skip the other records with the same order code
					ktçcord.eval(v5tdoc.tçcord);
					// setgt on the full key with this order code jumps past every remaining record
					// with the same code; three records with one order code give one row.
					v5tdocr.setgt(new QBufferedData[] { keyFlag19, keyTypeCode, ktçcodf, ktçcord });

				} else if (fletfat.eq("1")) {
					// Period mode skips records dated outside datini-datfin one by one. The first
					// in-range record of an order code triggers gesfat for that whole order code,
					// then the jump past it.
					if (v5tdoc.tçdfat.lt(datini) || v5tdoc.tçdfat.gt(datfin)) {

					} else {
						oavModule.£oavfu.eval("ATT");
						oavModule.£oavme.eval("V");
						oavModule.£oavt1.eval("DO");
						oavModule.£oavp1.eval(v5tdoc.tçtdoc);
						oavModule.£oavc1.eval(v5tdoc.tçndoc);
						oavModule.£oavat.eval("J/G00");
						oavModule.£oav();
						invoiceType.eval(oavModule.£oavov);
						orderCode.eval(v5tdoc.tçcord);
						// Mode "1" makes gesfat read all invoices of orderCode for this party and
						// write one summary row.
						fgesfat.eval("1");
						gesfat();
						ktçcord.eval(v5tdoc.tçcord);
						v5tdocr.setgt(new QBufferedData[] { keyFlag19, keyTypeCode, ktçcodf, ktçcord });
					}
				} else {
					// Any other mode skips each order code without output.
					ktçcord.eval(v5tdoc.tçcord);
					v5tdocr.setgt(new QBufferedData[] { keyFlag19, keyTypeCode, ktçcodf, ktçcord });
				}
			}
			counter1.plus(1);
		}
	}

	// * ------------------------------------------------------------ *
	// Load the passive documents of the requested party
	// * ------------------------------------------------------------ *
	public void letfatp() {
		if (!qRPJ.qOpen(c5rater).b()) {
			c5rater.open();
		}
		// The first key is "CN" followed by £uibp1; for example a type "ABC" gives "CNABC".
		ks5tpog.eval("CN" + uibModule.£uibds.£uibp1.s());
		ks5cdog.eval(uibModule.£uibds.£uibk1);
		// Zero date, blank number and zero ks5scad make the first setgt land on the party's first
		// record.
		ks5ddor.clear();
		ks5ndor.clear();
		ks5scad.clear();
		counter2.eval(1);

		// One row per document date and number
		while (qRPJ.qRunnable()) {
			// Repositioning on every pass with ks5scad at HIVAL (set below) skips the remaining
			// records of the same date and number, so each date-number pair yields one row.
			c5rater.setgt(new QBufferedData[] { ks5tpog, ks5cdog, ks5ddor, ks5ndor, ks5scad });
			// Reading with two key fields ends the loop once the type or party code changes.
			c5rater.reade(new QBufferedData[] { ks5tpog, ks5cdog });
			if (qRPJ.qEof(c5rater).b()) {
				break;
			}
			rowCount.plus(1);
			// Row: date edited into eight characters, then number, order type and order code, at
			// the offsets trefatp reads back.
			docDetails.get(rowCount).eval(qRPJ.qEditw(c5rater.get().s5ddor, "        ").s()
					+ c5rater.get().s5ndor.s() + c5rater.get().s5tpor.s() + c5rater.get().s5cdor.s());
			ks5ddor.eval(c5rater.get().s5ddor);
			ks5ndor.eval(c5rater.get().s5ndor);
			ks5scad.eval(RPJProgramSupport.Specials.HIVAL);
			counter2.plus(1);
		}
	}

	// * ------------------------------------------------------------ *
	// Process the <E4> and <E5> registrations in the date range
	// * ------------------------------------------------------------ *
	public void letfatp1() {
		if (!qRPJ.qOpen(c5rater).b()) {
			c5rater.open();
		}
		ks5tpog.eval("CN" + uibModule.£uibds.£uibp1.s());
		ks5cdog.eval(uibModule.£uibds.£uibk1);
		// Starting from datini, the first setgt lands on the first record dated after that key.
		ks5ddor.eval(datini);
		ks5ndor.clear();
		ks5scad.clear();
		counter3.eval(1);

		while (qRPJ.qRunnable()) {
			c5rater.setgt(new QBufferedData[] { ks5tpog, ks5cdog, ks5ddor, ks5ndor, ks5scad });
			c5rater.reade(new QBufferedData[] { ks5tpog, ks5cdog });
			// Stops at end of file, at another party, or at the first date after datfin. Within
			// one party the records come in date order, so nothing later is in range.
			if (qRPJ.qEof(c5rater).b() || c5rater.get().s5ddor.gt(datfin)) {
				break;
			}

			// Only order types starting "E4" or "E5" are summarized; other records are stepped
			// over.
			if (c5rater.get().s5tpor.qSubst(1, 2).eq("E4") || c5rater.get().s5tpor.qSubst(1, 2).eq("E5")) {
				// The first ten characters of the order code give the registration number that
				// gesreg reads.
				kr5prog.eval(c5rater.get().s5cdor.qSubst(1, 10));
				orderNumber.eval(c5rater.get().s5ndor);
				orderType.eval(c5rater.get().s5tpor);
				invoiceDate.eval(c5rater.get().s5ddor);
				orderCodeRef.eval(c5rater.get().s5ndor);
				// Mode "1" makes gesreg write one summary row for this registration.
				fgesreg.eval("1");
				gesreg();
			}
			// The same jump as in letfatp: the next setgt passes every record with this date and
			// number.
			ks5ddor.eval(c5rater.get().s5ddor);
			ks5ndor.eval(c5rater.get().s5ndor);
			ks5scad.eval(RPJProgramSupport.Specials.HIVAL);
			counter3.plus(1);
		}
	}

	// * ------------------------------------------------------------ *
	// Analyze requested processing
	// * ------------------------------------------------------------ *
	public void matpera() {
		// "FT" in £uibt2 selects the matrix of one invoice, and any other non-blank value a period
		// matrix. Blank returns before any column setup, so £jax_arig_f is skipped as well.
		if (uibModule.£uibds.£uibt2.eq("FT")) {
			matper2();

		} else if (uibModule.£uibds.£uibt2.ne("")) {
			matper1();
		} else {
			return;
		}
		// Close the matrix rows
		jaxModule.£jax_arig_f();
	}

	// * ------------------------------------------------------------ *
	// Period level processing
	// * ------------------------------------------------------------ *
	public void matper1() {
		// The column setup must be handed over, and £jax_agri and £jax_arig_i called, before
		// gesfat writes any row.
		jaxModule.£jaxswk.eval(swkmat1);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		// A year node (P8/A) selects the whole year, broken down by month.
		if (uibModule.£uibds.£uibt2.eq("P8") && uibModule.£uibds.£uibp2.eq("A")) {
			yearKey.movel(uibModule.£uibds.£uibk2);
			datini.eval(yearKey.i() * 10000);
			datfin.eval(yearKey.i() * 10000 + 9999);
			tipgra.eval("M");

		} else if (uibModule.£uibds.£uibt2.eq("P8") && uibModule.£uibds.£uibp2.eq("P")) {
			// A month node (P8/P) selects that month, broken down by day.
			monthKey.movel(uibModule.£uibds.£uibk2);
			datini.eval(monthKey.i() * 100);
			datfin.eval(monthKey.i() * 100 + 99);
			tipgra.eval("G");
		} else {
			// Any other selection covers every date, from zero to HIVAL, grouped by year.
			datini.clear();
			datfin.movel(RPJProgramSupport.Specials.HIVAL);
			tipgra.eval("A");
		}
		// Period mode then runs both flag passes, as the tree does. The flags are cleared
		// afterwards so later calls start neutral.
		fletfat.eval("1");
		keyFlag19.eval("E");
		letfat();
		keyFlag19.eval("Q");
		letfat();
		fletfat.clear();
		tipgra.clear();
	}

	// * ------------------------------------------------------------ *
	// Single invoice processing
	// * ------------------------------------------------------------ *
	public void matper2() {
		jaxModule.£jaxswk.eval(swkmat2);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		// The invoice type comes from £uibp2, and the order code from the invoice lookup on £uibp2
		// and £uibk2.
		invoiceType.movel(uibModule.£uibds.£uibp2, true);
		iftModule.£iftfu.eval(" ");
		iftModule.£iftme.eval(" ");
		iftModule.£ifttf.eval(uibModule.£uibds.£uibp2);
		iftModule.£iftnf.eval(uibModule.£uibds.£uibk2);
		iftModule.£ift();
		orderCode.movel(iftModule.£iftds.£iftco, true);
		// Mode "2" writes one row per invoice line, and keyFlag19 is then taken from each invoice
		// read.
		fgesfat.eval("2");
		gesfat();
	}

	// * ------------------------------------------------------------ *
	// Manage invoice
	// * ------------------------------------------------------------ *
	public void gesfat() {
		if (!qRPJ.qOpen(v5tdoc7).b()) {
			v5tdoc7.open();
		}
		if (!qRPJ.qOpen(v5rdocr).b()) {
			v5rdocr.open();
		}
		// Every record sharing orderCode is read, whatever party it belongs to. The checks below
		// keep only the requested party's records not marked "9".
		v5tdoc7.setll(orderCode);
		// The first INI call runs under method "GDO". After each processed invoice the method
		// becomes "DOC", so later INI calls run with "DOC".
		v5fModule.£v5fme.eval("GDO");
		counter4.eval(1);
		while (qRPJ.qRunnable()) {
			v5tdoc7.reade(orderCode);
			if (qRPJ.qEof(v5tdoc7).b()) {
				break;
			}
			if (v5tdoc.tçlive.eq("9")) {

			} else if (v5tdoc.tçtcdf.ne(uibModule.£uibds.£uibp1)) {

			} else if (v5tdoc.tçcodf.ne(uibModule.£uibds.£uibk1)) {

			} else {
				invoiceNumber.eval(v5tdoc.tçnfat);
				invoiceDate.eval(v5tdoc.tçdfat);
				// A blank document currency falls back to ££b£2d.
				if (v5tdoc.tçvalu.eq("")) {
					currency.eval(bModule.b£2$ds.££b£2d);
				} else {
					currency.eval(v5tdoc.tçvalu);
				}
				v5fModule.£v5ffu.eval("INI");
				v5fModule.£v5f();
				// Only in mode "2" does the sign follow each invoice's own flag; in mode "1" it
				// stays the flag of the current letfat pass.
				if (fgesfat.eq("2")) {
					keyFlag19.eval(v5tdoc.tçfl19);
				}
				// Passes every live line of this invoice through v5f; in mode "2" this also writes
				// the line rows.
				gesrig();
				v5fModule.£v5fme.eval("DOC");
			}
			counter4.plus(1);
		}
		// Mode "1" closes the calculation (FIN/GDO, then SCA/IMP) and reads the totals for the
		// whole order code.
		if (fgesfat.eq("1")) {
			v5fModule.£v5ffu.eval("FIN");
			v5fModule.£v5fme.eval("GDO");
			v5fModule.£v5f();
			v5fModule.£v5ffu.eval("SCA");
			v5fModule.£v5fme.eval("IMP");
			v5fModule.£v5f();
			// Flag "Q" or "q" negates every amount, so a total of 150.00 is shown as -150.00.
			if (keyFlag19.eq("Q") || keyFlag19.eq("q")) {
				// Positions read from £5fr: 1 total, 2 net, 3 expenses, 4 VAT, 5 taxable, 6
				// discounts, 7 gifts. The same positions in £5fv hold the currency amounts, and
				// £5fv position 10 holds the quantity.
				totalAmount.eval(v5fModule.£5fr.get(1).qMult(-1));
				taxableAmount.eval(v5fModule.£5fr.get(5).qMult(-1));
				vatAmount.eval(v5fModule.£5fr.get(4).qMult(-1));
				netAmount.eval(v5fModule.£5fr.get(2).qMult(-1));
				expenses.eval(v5fModule.£5fr.get(3).qMult(-1));
				discounts.eval(v5fModule.£5fr.get(6).qMult(-1));
				gifts.eval(v5fModule.£5fr.get(7).qMult(-1));
				totalCurrency.eval(v5fModule.£5fv.get(1).qMult(-1));
				taxableCurrency.eval(v5fModule.£5fv.get(5).qMult(-1));
				vatCurrency.eval(v5fModule.£5fv.get(4).qMult(-1));
				netCurrency.eval(v5fModule.£5fv.get(2).qMult(-1));
				expensesCurrency.eval(v5fModule.£5fv.get(3).qMult(-1));
				discountsCurrency.eval(v5fModule.£5fv.get(6).qMult(-1));
				giftsCurrency.eval(v5fModule.£5fv.get(7).qMult(-1));
				quantity.eval(v5fModule.£5fv.get(10).qMult(-1));
			} else {
				totalAmount.eval(v5fModule.£5fr.get(1));
				taxableAmount.eval(v5fModule.£5fr.get(5));
				vatAmount.eval(v5fModule.£5fr.get(4));
				netAmount.eval(v5fModule.£5fr.get(2));
				expenses.eval(v5fModule.£5fr.get(3));
				discounts.eval(v5fModule.£5fr.get(6));
				gifts.eval(v5fModule.£5fr.get(7));
				totalCurrency.eval(v5fModule.£5fv.get(1));
				taxableCurrency.eval(v5fModule.£5fv.get(5));
				vatCurrency.eval(v5fModule.£5fv.get(4));
				netCurrency.eval(v5fModule.£5fv.get(2));
				expensesCurrency.eval(v5fModule.£5fv.get(3));
				discountsCurrency.eval(v5fModule.£5fv.get(6));
				giftsCurrency.eval(v5fModule.£5fv.get(7));
				quantity.eval(v5fModule.£5fv.get(10));
			}
			// The period is cut from the last matching invoiceDate. For 20240315, "A" gives
			// "2024", "M" gives "202403" and "G" gives "20240315".
			if (tipgra.eq("A")) {
				yearText.movel(invoiceDate);
				period.movel(yearText, true);
			} else if (tipgra.eq("M")) {
				monthText.movel(invoiceDate);
				period.movel(monthText, true);
			} else if (tipgra.eq("G")) {
				period.movel(invoiceDate, true);
			}
			// Twenty fields in swkmat1 order: the date is edited as 2024/03/15, the amounts use
			// edit code K, and every field is trimmed.
			jaxModule.£jaxdsgen.£jaxcp.eval(invoiceType.qTrim().s() + "|" + invoiceNumber.qTrim().s()
					+ "|" + qRPJ.qEditw(invoiceDate, "    /  /  ").qTrim().s() + "|"
					+ qRPJ.qEditc(totalAmount, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(taxableAmount, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(vatAmount, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(netAmount, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(expenses, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(discounts, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(gifts, "K").qTrim().s() + "|" + currency.qTrim().s() + "|"
					+ qRPJ.qEditc(totalCurrency, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(taxableCurrency, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(vatCurrency, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(netCurrency, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(expensesCurrency, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(discountsCurrency, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(giftsCurrency, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(quantity, "K").qTrim().s() + "|" + period.qTrim().s());
			jaxModule.£jax_arig();
		}
		// Cleared so the next caller must choose a mode explicitly.
		fgesfat.clear();
	}

	// * ------------------------------------------------------------ *
	// Manage invoice rows
	// * ------------------------------------------------------------ *
	public void gesrig() {
		// Lines are read by the type and number of the invoice currently in v5tdoc.
		v5rdocr.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });
		counter5.eval(1);

		while (qRPJ.qRunnable()) {
			v5rdocr.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });
			if (qRPJ.qEof(v5rdocr).b()) {
				break;
			}
			// Lines marked "9" are neither calculated nor listed.
			if (v5rdoc.rçlive.eq("9")) {

			} else {
				// Each live line goes through ELR/ALL in both modes.
				v5fModule.£v5ffu.eval("ELR");
				v5fModule.£v5fme.eval("ALL");
				v5fModule.£v5f();
				// Only mode "2" writes a row per line; in mode "1" gesfat reads the totals after
				// its loop.
				if (fgesfat.eq("2")) {
					// Line positions differ from the invoice totals: £5fr 1 is taxable and 2 is
					// VAT, while £5fv 5 is taxable, 4 is VAT and 3 is quantity.
					if (keyFlag19.eq("Q") || keyFlag19.eq("q")) {
						taxableAmount.eval(v5fModule.£5fr.get(1).qMult(-1));
						vatAmount.eval(v5fModule.£5fr.get(2).qMult(-1));
						taxableCurrency.eval(v5fModule.£5fv.get(5).qMult(-1));
						vatCurrency.eval(v5fModule.£5fv.get(4).qMult(-1));
						quantity.eval(v5fModule.£5fv.get(3).qMult(-1));
					} else {
						taxableAmount.eval(v5fModule.£5fr.get(1));
						vatAmount.eval(v5fModule.£5fr.get(2));
						taxableCurrency.eval(v5fModule.£5fv.get(5));
						vatCurrency.eval(v5fModule.£5fv.get(4));
						quantity.eval(v5fModule.£5fv.get(3));
					}
					// Columns absent from the line layout are zeroed so that no value from an
					// earlier invoice total remains in them.
					totalAmount.clear();
					netAmount.clear();
					expenses.clear();
					discounts.clear();
					gifts.clear();
					totalCurrency.clear();
					netCurrency.clear();
					expensesCurrency.clear();
					discountsCurrency.clear();
					giftsCurrency.clear();
					// Line rows always use the full invoice date as their period.
					period.movel(v5tdoc.tçdfat, true);
					// Nine fields in swkmat2 order: the line's object code and description, then
					// quantity, amounts, currency and period.
					jaxModule.£jaxdsgen.£jaxcp
							.eval(v5rdoc.rçcdog.qTrim().s() + "|" + v5rdoc.rçdsog.qTrim().s() + "|"
									+ qRPJ.qEditc(quantity, "K").qTrim().s() + "|"
									+ qRPJ.qEditc(taxableAmount, "K").qTrim().s() + "|"
									+ qRPJ.qEditc(vatAmount, "K").qTrim().s() + "|"
									+ currency.qTrim().s() + "|"
									+ qRPJ.qEditc(taxableCurrency, "K").qTrim().s() + "|"
									+ qRPJ.qEditc(vatCurrency, "K").qTrim().s() + "|"
									+ period.qTrim().s());
					jaxModule.£jax_arig();
				}
			}
			counter5.plus(1);
		}
	}

	// * ------------------------------------------------------------ *
	// Passive period processing
	// * ------------------------------------------------------------ *
	public void matperp() {
		// "E5" or "E4" selects a single registration, and any other non-blank value a period
		// matrix. Blank returns with nothing opened or closed.
		if (uibModule.£uibds.£uibt2.eq("E5") || uibModule.£uibds.£uibt2.eq("E4")) {
			matper2p();

		} else if (uibModule.£uibds.£uibt2.ne("")) {
			matper1p();
		} else {
			return;
		}
		// Close the matrix rows
		jaxModule.£jax_arig_f();
	}

	// * ------------------------------------------------------------ *
	// Period level processing
	// * ------------------------------------------------------------ *
	public void matper1p() {
		// Same range and granularity rules as matper1, but using swkmat1p and letfatp1.
		jaxModule.£jaxswk.eval(swkmat1p);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		if (uibModule.£uibds.£uibt2.eq("P8") && uibModule.£uibds.£uibp2.eq("A")) {
			yearKey.movel(uibModule.£uibds.£uibk2);
			datini.eval(yearKey.i() * 10000);
			datfin.eval(yearKey.i() * 10000 + 9999);
			tipgra.eval("M");

		} else if (uibModule.£uibds.£uibt2.eq("P8") && uibModule.£uibds.£uibp2.eq("P")) {
			monthKey.movel(uibModule.£uibds.£uibk2);
			datini.eval(monthKey.i() * 100);
			datfin.eval(monthKey.i() * 100 + 99);
			tipgra.eval("G");
		} else {
			datini.clear();
			datfin.movel(RPJProgramSupport.Specials.HIVAL);
			tipgra.eval("A");
		}
		fletfat.eval("1");
		letfatp1();
		fletfat.clear();
		tipgra.clear();
	}

	// * ------------------------------------------------------------ *
	// Single registration processing
	// * ------------------------------------------------------------ *
	public void matper2p() {
		jaxModule.£jaxswk.eval(swkmat2p);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		// The first ten characters of £uibk2 identify the registration. After £ie4, the c5treg
		// header supplies its number, document, type, date and party.
		ie4Module.£ie4pr.eval(uibModule.£uibds.£uibk2.qSubst(1, 10));
		ie4Module.£ie4();
		kr5prog.eval(c5treg.t5prog);
		orderNumber.eval(c5treg.t5ndor);
		orderType.eval(c5treg.t5tpog);
		invoiceDate.eval(c5treg.t5ddor);
		orderCodeRef.eval(c5treg.t5cdog);
		fgesreg.eval("2");
		gesreg();
	}

	// * ------------------------------------------------------------ *
	// Manage register entries
	// * ------------------------------------------------------------ *
	public void gesreg() {
		if (!qRPJ.qOpen(c5rregr).b()) {
			c5rregr.open();
		}
		// Every accumulator and flag is reset, since both modes reuse fields left by the previous
		// registration.
		totalAmount.clear();
		taxableAmount.clear();
		vatAmount.clear();
		totalCurrency.clear();
		taxableCurrency.clear();
		vatCurrency.clear();
		currency.clear();
		notcre.clear();
		noIva.clear();
		c5rregr.setll(kr5prog);
		v5fModule.£v5fme.eval("GDO");
		counter6.eval(1);
		while (qRPJ.qRunnable()) {
			c5rregr.reade(kr5prog);
			if (qRPJ.qEof(c5rregr).b()) {
				break;
			}
			// In mode "1", a "+" entry with a non-blank r5fl12 supplies the total and the
			// currency. If several entries qualify, the last one read wins.
			if (fgesreg.eq("1")) {
				if (c5rregr.get().r5fl11.eq("+")) {
					if (c5rregr.get().r5fl12.ne("")) {
						totalAmount.eval(c5rregr.get().r5impo);
						totalCurrency.eval(c5rregr.get().r5imva);
						if (c5rregr.get().r5valu.eq("")) {
							currency.eval(bModule.b£2$ds.££b£2d);
						} else {
							currency.eval(c5rregr.get().r5valu);
						}
						// A "D" on that entry marks the registration as a credit note.
						if (c5rregr.get().r5daav.eq("D")) {
							notcre.eval("1");
						}
					}
				}
				// An "E" or "V" in r5fl18 on any entry marks the registration for zero VAT.
				if (c5rregr.get().r5fl18.eq("E")) {
					noIva.eval("X");
				} else if (c5rregr.get().r5fl18.eq("V")) {
					noIva.eval("X");
				}

				// Entries with a non-blank r5fl20 supply the VAT amounts; here too the last one
				// read wins.
				if (c5rregr.get().r5fl20.ne("")) {
					vatAmount.eval(c5rregr.get().r5imps);
					vatCurrency.eval(c5rregr.get().r5imsv);
				}
			} else {
				// Mode "2" lists each entry except the "+" ones, one row each.
				if (c5rregr.get().r5fl11.eq("+")) {
				} else {
					rigreg.movel(c5rregr.get().r5prog, true);
					rigreg.move(c5rregr.get().r5riga);
					// Looks up the description of account r5cont as type "CO"; £decde fills the
					// third column.
					decModule.£deccd.eval(c5rregr.get().r5cont);
					decModule.£dectp.eval("CO");
					decModule.£decpa.eval("");
					decModule.£dec();
					// The currency comes from the header and falls back to ££b£2d when it is
					// blank.
					if (c5treg.t5valu.eq("")) {
						currency.eval(bModule.b£2$ds.££b£2d);
					} else {
						currency.eval(c5treg.t5valu);
					}
					taxableAmount.clear();
					vatAmount.clear();
					taxableCurrency.clear();
					vatCurrency.clear();
					// An entry fills the taxable columns when r5fl20 is blank and the VAT columns
					// otherwise, never both.
					if (c5rregr.get().r5fl20.eq("")) {
						taxableAmount.eval(c5rregr.get().r5impo);
						taxableCurrency.eval(c5rregr.get().r5imva);
					} else {
						vatAmount.eval(c5rregr.get().r5imps);
						vatCurrency.eval(c5rregr.get().r5imsv);
					}
					period.movel(invoiceDate, true);
					jaxModule.£jaxdsgen.£jaxcp.eval(rigreg.qTrim().s() + "|"
							+ c5rregr.get().r5cont.qTrim().s() + "|" + decModule.£decde.qTrim().s()
							+ "|" + qRPJ.qEditc(taxableAmount, "K").qTrim().s() + "|"
							+ qRPJ.qEditc(vatAmount, "K").qTrim().s() + "|" + currency.qTrim().s()
							+ "|" + qRPJ.qEditc(taxableCurrency, "K").qTrim().s() + "|"
							+ qRPJ.qEditc(vatCurrency, "K").qTrim().s() + "|" + period.qTrim().s());
					jaxModule.£jax_arig();
				}
			}
			counter6.plus(1);
		}
		// Runs in both modes, but only mode "1" writes these values. A total of 122.00 with VAT
		// 22.00 gives taxable 100.00; with noIva set, VAT becomes 0 and taxable 122.00.
		if (noIva.ne(" ")) {
			vatAmount.clear();
			vatCurrency.clear();
		}
		// Taxable is derived, not read: total minus VAT, for both local and currency amounts.
		taxableAmount.eval(totalAmount.qMinus(vatAmount));
		taxableCurrency.eval(totalCurrency.qMinus(vatCurrency));
		// Credit notes are shown with negative amounts
		if (notcre.eq("1")) {
			// As a credit note, the 122.00/100.00/22.00 example becomes -122.00, -100.00 and
			// -22.00.
			totalAmount.mult(-1);
			taxableAmount.mult(-1);
			vatAmount.mult(-1);
			totalCurrency.mult(-1);
			taxableCurrency.mult(-1);
			vatCurrency.mult(-1);
		}
		// Summary row of eleven fields in swkmat1p order; the period follows tipgra as in gesfat.
		if (fgesreg.eq("1")) {
			if (tipgra.eq("A")) {
				yearText.movel(invoiceDate);
				period.movel(yearText, true);
			} else if (tipgra.eq("M")) {
				monthText.movel(invoiceDate);
				period.movel(monthText, true);
			} else if (tipgra.eq("G")) {
				period.movel(invoiceDate, true);
			}
			jaxModule.£jaxdsgen.£jaxcp.eval(kr5prog.qTrim().s() + "|" + orderNumber.qTrim().s() + "|"
					+ qRPJ.qEditw(invoiceDate, "    /  /  ").qTrim().s() + "|"
					+ qRPJ.qEditc(totalAmount, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(taxableAmount, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(vatAmount, "K").qTrim().s() + "|" + currency.qTrim().s() + "|"
					+ qRPJ.qEditc(totalCurrency, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(taxableCurrency, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(vatCurrency, "K").qTrim().s() + "|" + period.qTrim().s());
			jaxModule.£jax_arig();
		}
		// Cleared so the next call must set its mode.
		fgesreg.clear();
	}

	/**
	 * Has an empty body, so calling it has no effect.
	 */
	public void £jax_log() {

	}

}
