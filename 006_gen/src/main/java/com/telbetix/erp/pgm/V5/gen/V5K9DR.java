package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRF;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G42;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PRC;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3G20;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3IAP;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3K03;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program entry for the V5 document-row detail. The tables below are fixed 80-column rows, so
 * their text must keep its column positions exactly.
 */
@Program(name = "V5K9DR")
public class V5K9DR extends RPJProgram {

	/**
	 * Seven one-character flags at positions 1 to 7. The structure is declared 100 long, so
	 * positions 8 to 100 have no named field here.
	 */
	public static class Buc7K$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$bçka;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$bçkb;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$bçkc;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$bçkd;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$bçke;

		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter t$bçkf;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$bçkg;
	}

	/**
	 * Work copy of a 500-row table of 80-character rows. It has the same shape as idr, so a whole
	 * row can be saved and read back without truncation.
	 */
	public static class ua3MU_V5K9DR_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Must stay at dimension 500 and length 80. idrfld overlays it row by row, so a shorter
		 * row would leave columns 71 to 76 outside the row.
		 */
		@DataDef(dimension = 500, length = 80)
		public QArray<QCharacter> idrsav;

		// Field codes stored at position 71 of each saved row
		@DataDef(dimension = 500, length = 6)
		@Overlay(name = "idrsav", position = 71)
		public QArray<QCharacter> idrfld;
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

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
	private ua3Cua3E £C£e;

	@Inject
	private ua3G20 £G20;

	@Inject
	private ua3G42 £G42;

	@Inject
	private ua3IAR £Iar;

	@Inject
	private ua3IAP £Iap;

	@Inject
	private ua3K03 £K03;

	@Inject
	private ua3V5F £V5f;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3V5Q £V5q;

	@Inject
	private ua3V5V £V5v;

	@Inject
	private ua3TNU £Tnu;

	@Inject
	private ua3BRF £Brf;

	@Inject
	private ua3BR £Br;

	@Inject
	private ua3IDO £Ido_;

	@Inject
	private ua3IDR £Idr;

	@Inject
	private ua3PRC £Prc;

	/**
	 * Each data structure here is declared 100 characters long. Subfields placed past position 100
	 * would not fit.
	 */
	@DataDef(length = 100)
	private Bua3G$DS b£g$ds;

	@DataDef(length = 100)
	private Buc7K$DS bçk$ds;

	@DataDef(length = 100)
	private BRE$DS bre$ds;

	@DataDef(length = 100)
	private V51$DS v51$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	/**
	 * Holds the program name padded with blanks to the full 10 characters. Comparisons against
	 * 10-character names depend on that padding.
	 */
	@DataDef(length = 10, value = "V5K9DR    ")
	private QCharacter £u13mb;

	/**
	 * Padded to 10 characters, like the program name above.
	 */
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;

	private V5TDOC0F v5tdoc;

	private V5RDOC0F v5rdoc;

	/**
	 * Second image of the same record. The "O" prefix keeps its field names apart from v5rdoc, so
	 * both images can be held at once.
	 */
	@DataDef(prefix = "O")
	private V5RDOC0F v5rdoc_old;

	/**
	 * These entries are fragments, not complete strings. Most start with ")" or end with "(", so a
	 * value has to be concatenated between consecutive pieces. Reordering them changes the
	 * assembled text.
	 */
	@DataDef(dimension = 500, length = 80, values = { "J1;FUN;F(GAU;LOSER_02;GAU) 1(D8;*YYMD;",
			") P(SG1(0) SG2(0) INV(X))", ") P(SG1(0) SG2(0) INV())", "J1;FUN;F(GAU;LOSER_02;GAU) 1(;;) 2(;;) P(MIN(-200) MAX(200) SG1(0) SG2(0) VAL(",
			") 2(D8;*YYMD;", ") P(SG1(0) SG2(0))" })
	private QArray<QCharacter> swkfun;

	/**
	 * Rows of 80 characters. The code sits in columns 1 to 10, the label starts at column 11, and
	 * the trailing columns hold a type letter and a width. Columns must not shift when editing.
	 */
	@DataDef(dimension = 500, length = 80, values = { "TXT       .                            **                   H80",
			"GRA1                                                        G 5", "IINTE     Intestazione                                       50",
			"IOGGE     Oggetto                      OG                   H12", "GRA2      Oggetto                                           G 5",
			"ICODI     Codice                       [IOGGE]               15", "GRA3                                                        G 5",
			"IDESC     Descrizione                                        50", "IIMMA     Rappresentazione             J4IMG                 10" })
	private QArray<QCharacter> swkcru;

	/**
	 * One heading per section: the label is in columns 1 to 40 and the section code (SEZA to SEZZ)
	 * in columns 41 to 44. The section codes in idr and aggsta must match these codes exactly, or
	 * the rows would have no heading. There are no headings for R, S and T, so no row may use
	 * those sections.
	 */
	@DataDef(dimension = 500, length = 80, values = { "A. DATI GENERALI Riga                   SEZA      **",
			"B. RIFERIMENTI GENERALI                 SEZB      **", "C. DATI                                 SEZC      **",
			"D. TEMPI di APPROVVIGIONAMENTO          SEZD      **", "E. ENTI                                 SEZE      **",
			"F. AGENTI e PROVVIGIONI                 SEZF      **", "G. SITUAZIONE DOCUMENTO                 SEZG      **",
			"H. QUANTITA'                            SEZH      **", "I. VALORI UNITARI                       SEZI      **",
			"J. IMPORTI                              SEZJ      **", "K. TASSE                                SEZK      **",
			"L. SPESE                                SEZL      **", "M. PROVVIGIONI                          SEZM      **",
			"N. CONTI CONTABILI                      SEZN      **", "O. SCADENZE                             SEZO      **",
			"P. ALTRI RIF.CONTABILI                  SEZP      **", "Q. DATI MAGAZZINO/MOVIMENTAZIONE        SEZQ      **",
			"U. DATE LIBERE                          SEZU      **", "V. NUMERI LIBERI                        SEZV      **",
			"W. CODICI LIBERI                        SEZW      **", "X. QUANTITA' LIBERE                     SEZX      **",
			"Y. VALORI LIBERI                        SEZY      **", "Z. STATISTICHE INTERNE                  SEZZ      **" })
	private QArray<QCharacter> idrtx;

	/**
	 * Only the first element is set; the other 499 rows are blank. Its text has the same "F."
	 * prefix as the SEZF heading in idrtx.
	 */
	@DataDef(dimension = 500, length = 80, values = { "F. DATI SPEDIZIONE/RICEVIMENTO" })
	private QArray<QCharacter> idrtx_alt;

	/**
	 * Dimension 8 matches the 8 values exactly. Adding a row means raising the dimension. The
	 * layout is the same as idr: label in columns 1 to 40, section code at 41, object type from
	 * 51, field name near the end.
	 */
	@DataDef(dimension = 8, length = 80, values = { "Utente inserimento                      SEZZ      UP                  R§USIN    ",
			"Data inserimento                        SEZZ      D8*YYMD             R§DTIN    ",
			"Differenza rispetto a oggi              SEZZ      NR                 GDIFF_1    ",
			"Ora inserimento                         SEZZ      I12                 R§ORIN    ",
			"Utente aggiornamento                    SEZZ      UP                  R§USAG    ",
			"Data aggiornamento                      SEZZ      D8*YYMD             R§DTAG    ",
			"Differenza rispetto a oggi              SEZZ      NR                 GDIFF_2    ",
			"Ora aggiornamento                       SEZZ      I12                 R§ORAG    " })
	private QArray<QCharacter> aggsta;

	/**
	 * A plain list of labels with no column layout. "Differenza rispetto a oggi" appears twice, so
	 * a label cannot be looked up to find a single index.
	 */
	@DataDef(dimension = 200, length = 80, values = { "Differenza rispetto a oggi", "Unità di misura esterna", "Fattore di conversione",
			"Riga assieme di riferimento", "Qta documento origine", "Evaso", "Data consegna confermata", "Data consegna richiesta", "Data documento",
			"Data aggiornamento", "Differenza rispetto a data creazione", "Differenza risp. a ultimo doc.derivato", "Differenza rispetto a oggi",
			"Data ultimo documento derivato" })
	private QArray<QCharacter> desalt;

	/**
	 * Three status labels; the remaining 17 of the 20 rows are blank.
	 */
	@DataDef(dimension = 20, length = 80, values = { "In corso", "Nuovo", "Evaso" })
	private QArray<QCharacter> dessta;

	/**
	 * Label in the first 50 columns and a table code from column 51. The same layout is used in
	 * des_scad, des_cont, des_spes and des_prov.
	 */
	@DataDef(dimension = 200, length = 80, values = { "Aliquota IVA                                      TAIVA" })
	private QArray<QCharacter> des_tass;

	@DataDef(dimension = 200, length = 80, values = { "Tipo pagamento                                    TAC5G" })
	private QArray<QCharacter> des_scad;

	/**
	 * "Tipo riga contabile" has no table code, so columns 51 onward of that row are blank.
	 */
	@DataDef(dimension = 200, length = 80, values = { "Conto contabile                                   TAC5B",
			"Segno                                             TAC5B", "Tipo riga contabile", "Aliquota IVA                                      TAIVA" })
	private QArray<QCharacter> des_cont;

	@DataDef(dimension = 200, length = 80, values = { "Codice spesa                                      TAV5S",
			"Aliquota IVA                                      TAIVA", "Tipo spesa                                        V2TPSMS" })
	private QArray<QCharacter> des_spes;

	@DataDef(dimension = 200, length = 80, values = { "Agente                                            TAAGE" })
	private QArray<QCharacter> des_prov;

	/**
	 * Main field list, one field per 80-column row. Columns 1 to 40 hold the label, 41 to 44 the
	 * section code, 51 onward the object type, and the field name is read from column 71 via
	 * idrfld, six characters long. For example, in the "Documento" row, "R§NDOC" starts at column
	 * 71. The "1BLK" rows and the rows whose name starts one column earlier, such as "GDIFFC",
	 * place their name at column 70. Through idrfld, they are read from column 71, so the first
	 * character is not included. Magazzino, Magazzino trasferimento, and Spedizione/Ricevimento a
	 * saldo each appear in two sections with the same field name, so a field name does not
	 * identify a single row. Around 125 of the 500 rows are set; the rest are blank.
	 */
	@DataDef(dimension = 500, length = 80, values = { "Documento                               SEZA      DO                  R§NDOC",
			"Numero riga                             SEZA      NR                  R§NRIG",
			"Magazzino                               SEZA      TAMAG               R§CDMG",
			"Magazzino trasferimento                 SEZA      TAMAG               R§CDMT",
			"1BLK                                    SEZA      BLK                BBLK",
			"Tipo riga                               SEZA      TAV5B               R§TRIG",
			"Tipo documento                          SEZA      TAV5D               R§TDOC",
			"Modello documento                       SEZA      TAV5A               T§TMOD",
			"Natura documento                        SEZA      V2N_V5D             R§FL43",
			"Priorità                                SEZA      TA*CNPR             R§PRIO",
			"1BLK                                    SEZA      BLK                BBLK",
			"Spedizione/Ricevimento a saldo          SEZA      FLV5RDOC0F02        R§FL02",
			"Metodo gestione quantità                SEZA      FLV5RDOC0F03        R§FL03",
			"Metodo gestione prezzi                  SEZA      FLV5RDOC0F04        R§FL04",
			"Metodo gestione date                    SEZA      FLV5RDOC0F05        R§FL05",
			"Inversione quantità/valore              SEZA      FLV5RDOC0F07        R§FL07",
			"Riga di c/lavoro                        SEZA      FLV5RDOC0F10        R§FL10",
			"Kit / Sviluppo / Aggregazione           SEZA      FLV5RDOC0F11        R§FL11",
			"Tipo modello riga                       SEZA      FLV5RDOC0F12        R§FL12",
			"Gestione autofattura (omaggi)           SEZA      FLV5RDOC0F20        R§FL20",
			"Riga esclusa da statistica              SEZA      FLV5RDOC0F22        R§FL22",
			"Trattamento in stampa DDT               SEZA      FLV5RDOC0F18        R§FL18",
			"Trattamento in fatturazione             SEZA      FLV5RDOC0F19        R§FL19",
			"Trattamento analisi disponibi           SEZA      FLV5RDOC0F28        R§FL28",
			"Gestione prezzi speciali                SEZA      FLV5RDOC0F29        R§FL29", "1BLK                                    SEZA      BLK                BBLK",
			"Date                                    SEZA      D8*YYMD             DATE",
			"Riga master di riferimento              SEZB      DR                  R§NRRI",
			"Tipo documento origine                  SEZB      TAV5D               R§TDOR",
			"Numero documento origine                SEZB      DO                  R§NDOR",
			"Riga documento origine                  SEZB      NR                  R§NRIR",
			"Quantità origine                        SEZB      NR                  J/O01",
			"Tipo doc.origine 1                      SEZB      TAV5D               R§TDO1",
			"Numero doc.origine 1                    SEZB      DO                  R§NDO1",
			"Riga doc.origine 1                      SEZB      NR                  R§NRI1",
			"Tipo doc.origine 2                      SEZB      TAV5D               R§TDO2",
			"Numero doc.origine 2                    SEZB      DO                  R§NDO2",
			"Riga doc.origine 2                      SEZB      NR                  R§NRI2",
			"Tipo doc.origine 3                      SEZB      TAV5D               R§TDO3",
			"Numero doc.origine 3                    SEZB      DO                  R§NDO3",
			"Riga doc.origine 3                      SEZB      NR                  R§NRI3",
			"Ordine di produzione                    SEZB      OR                  R§NORD",
			"Contratto                               SEZB      **                  R§NCON",
			"Riferimento esterno                     SEZB      **                  R§ORAQ",
			"Data riferimento esterno                SEZB      D8*YYMD             R§DOAQ",
			"Differenza rispetto a oggi              SEZB      NR                 GDIFFC",
			"Commessa                                SEZB      CM                  R§COMM",
			"Centro di ricavo                        SEZB      CC                  R§CRIC",
			"Voce di spesa                           SEZB      VS                  R§VODS",
			"Responsabile commerciale                SEZB      CN                  R§RECO",
			"Oggetto                                 SEZC                          R§CDOG",
			"Descrizione                             SEZC                          R§DSOG",
			"Descriz. aggiuntiva                     SEZC                          R§DSO2",
			"Configurazione                          SEZC      CF                  R§CONF",
			"Operazione                              SEZC      OP                  R§OPER",
			"Esp. di Modifica                        SEZC      EM                  R§ESMO",
			"Assoggettamento IVA                     SEZC      TAIVA               R§CASI",
			"Tempo approvv. fisso                    SEZD      NR                  R§LDTF",
			"Tempo approvv. variabile                SEZD      NR                  R§LDTV",
			"Tempo approvv. rettificato              SEZD      NR                  R§LDTR",
			"Lotto di riferimento                    SEZD      NR                  A§LOTR",
			"Intestatario                            SEZE      CN                  R§CDCL",
			"Conferma                                SEZE      CN                  T§CDCC",
			"Fatturazione                            SEZE      CN                  T§CODF",
			"Spedizione                              SEZE      CN                  R§CODS",
			"Di destino                              SEZE      CN                  R§CDED",
			"Scenario                                SEZE      TABRG               R§SCEN",
			"Agente 1                                SEZF      TAAGE               R§AGE1",
			"Provvigione 1                           SEZF                          R§PER1",
			"Tipo provvigione 1                      SEZF      V2V5PRO             R§TPR1",
			"Agente 2                                SEZF      TAAGE               R§AGE2",
			"Provvigione 2                           SEZF                          R§PER2",
			"Tipo provvigione 2                      SEZF      V2V5PRO             R§TPR2",
			"Agente 3                                SEZF      TAAGE               R§AGE3",
			"Provvigione 3                           SEZF                          R§PER3",
			"Tipo provvigione 3                      SEZF      V2V5PRO             R§TPR3",
			"Agente 4                                SEZF      TAAGE               R§AGE4",
			"Provvigione 4                           SEZF                          R§PER4",
			"Tipo provvigione 4                      SEZF      V2V5PRO             R§TPR4",
			"Livello                                 SEZG      TAB£W00             R§LIVE",
			"Stato                                   SEZG      TAB£W               R§STAT",
			"1BLK                                    SEZG      BLK                BBLK",
			"Collegamento a magazzino                SEZG      FLV5RDOC0F01        R§FL01",
			"Stato collegam. Doc. origine            SEZG      FLV5RDOC0F08        R§FL08",
			"Stato collegam. lotto Qualità           SEZG      FLV5RDOC0F09        R§FL09",
			"Gestione validazione cntrolli           SEZG      FLV5RDOC0F30        R§FL30",
			"Riga rilasciata da MRP                  SEZG      FLV5RDOC0F41        R§FL41",
			"Quantità                                SEZH      NR                  V5Q",
			"Qta mod.                                SEZH      NR                  J/002",
			"Evaso                                   SEZH      NR                  EVASA",
			"% Quantità evasa                        SEZH      J4BAR               STRU1",
			"1BLK                                    SEZH      BLK                BBLK",
			"Unità di misura interna                 SEZH      TAUMS               R§UNMS",
			"Spedizione/Ricevimento a saldo          SEZH      FLV5RDOC0F02        R§FL02",
			"Valori unitari                          SEZI                          V5V",
			"Importi                                 SEZJ                          V5FIMP",
			"Tasse                                   SEZK                          V5FTAX",
			"Spese                                   SEZL                          V5FSPE",
			"Provvigioni                             SEZM                          V5FPRO",
			"Conti contabili                         SEZN                          V5FCON",
			"Scadenze                                SEZO                          V5FSCA",
			"Conto contabile                         SEZP      CO                  R§CONT",
			"Numero riferimento contabile            SEZP      E4                  R§NRFC",
			"Numero fattura passiva                  SEZP                          R§NFAP",
			"Data fattura passiva                    SEZP      D8*YYMD             R§DFAP",
			"Differenza rispetto a oggi              SEZP      NR                 GDIFFD",
			"Magazzino                               SEZQ      TAMAG               R§CDMG",
			"Magazzino trasferimento                 SEZQ      TAMAG               R§CDMT",
			"Num.Reg.Magazzino                       SEZQ      E1                  R§NURE",
			"Ident.riga rich. movimentaz.            SEZQ      RM                  R§IDDM",
			"Causale magazzino forzata               SEZQ      TAGMC               R§CAM1",
			"Causale magazzino forzata               SEZQ      TAGMC               R§CAM2",
			"Causale magazzino forz.C/L              SEZQ      TAGMC               R§CAM3",
			"Tipo contenitore                        SEZQ      TAGMD               R§TCNT",
			"Codice contenitore                      SEZQ      CZ                  R§NCNT",
			"Numero colli                            SEZQ      NRQ                 R§NUCO",
			"Codice Ubicazione                       SEZQ      UB[R§CDMG]          R§LOCN",
			"Lotto                                   SEZQ      LO                  R§LOTT",
			"Lotto esterno                           SEZQ                          R§LOTE",
			"Tipo matricola                          SEZQ      TABRU               R§TMAT",
			"Numero matricola                        SEZQ      MT                  R§NMAT" })
	private QArray<QCharacter> idr;

	private ua3MU_V5K9DR_1 £mu_v5k9dr_1;

	/**
	 * One-character exit flag.
	 */
	@DataDef(length = 1)
	private QCharacter exit;

	@DataDef(length = 20)
	private QCharacter pgmexit;

	@DataDef(length = 10)
	private QCharacter xxfunz;

	@DataDef(length = 100)
	private QCharacter xxidr;

	/**
	 * The two return codes are three characters each.
	 */
	@DataDef(length = 3)
	private QCharacter rcode1;

	@DataDef(length = 3)
	private QCharacter rcode2;

	/**
	 * Indicator with no declared length.
	 */
	private QIndicator first;

	@DataDef(length = 15)
	private QCharacter modulo;

	@DataDef(length = 35)
	private QCharacter stato;
}
