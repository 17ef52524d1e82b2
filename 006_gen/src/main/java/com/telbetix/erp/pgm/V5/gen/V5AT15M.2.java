package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5AT150F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

@Program(name = "V5AT15M")
public class V5AT15M extends RPJProgram {

	/**
	 * Option table for the rows. Each 50-character entry starts with a one-letter code, followed
	 * by a label and a trailing flag letter. Only 4 of the 30 slots are filled; the rest stay
	 * blank.
	 */
	public static class ua3MU_V5AT15M_2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 30, length = 50, values = {
				"R         Saldo residuo                  F",
				"F         Saldo forzato                  F",
				"L         Eliminaz.saldo forzato         F",
				"B         Elimina la quantità            F"
		})
		public QArray<QCharacter> opr;

		/**
		 * Overlays the first character of each opr entry, so the codes can be read without the
		 * labels. For example, opr_o(1) is "R" and opr_o(4) is "B". The dimension must stay 30 to
		 * line up with opr.
		 */
		@Overlay(name = "opr", position = 01)
		@DataDef(dimension = 30, length = 01)
		public QArray<QCharacter> opr_o;
	}

	/**
	 * Fixed-position view of a field-description record. Each field is followed by a one-character
	 * gap at positions 7, 9, 13, 24, 26 and 28. Moving a position shifts every later field.
	 */
	public static class $DF extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 01)
		@DataDef(length = 06)
		public QCharacter $dfcam;

		@Overlay(position = 8)
		@DataDef(length = 01)
		public QCharacter $dftip;

		@Overlay(position = 10)
		@DataDef(length = 03)
		public QCharacter $dfogg;

		@Overlay(position = 14)
		@DataDef(length = 10)
		public QCharacter $dfpar;

		@Overlay(position = 25)
		@DataDef(length = 01)
		public QCharacter $dfobb;

		@Overlay(position = 27)
		@DataDef(length = 01)
		public QCharacter $dfana;

		/**
		 * The description runs from position 29 to 58, so the record needs at least 58 characters.
		 */
		@Overlay(position = 29)
		@DataDef(length = 30)
		public QCharacter $dfdes;
	}

	public static class V5AT15 extends V5AT150F {
		private static final long serialVersionUID = 1L;

		/**
		 * Redefines wwrids from its first byte as one 1366-character block. This lets the whole
		 * record be saved to, and restored from, svreco, svrigo or svrigd, which have the same
		 * length.
		 */
		@Overlay(name = "wwrids", position = 01)
		@DataDef(length = 1366)
		public QCharacter xxrids;
	}

	public static class DSRECO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class DSSF00 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * A binary integer starting at byte 397 of the file-status area. Its offset must match
		 * that area's layout; unlike the other fields here, it is not a character field.
		 */
		@Overlay(position = 397)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary $nrr00;
	}

	public static class SVFUN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * The four fields are laid out back to back: 15 + 10 + 10 + 6 = 41 characters. The structure
	 * is declared at 100, so the tail after byte 41 has no named field.
	 */
	public static class ua3Q50FDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £q5f01;

		@DataDef(length = 10)
		public QCharacter £q5f02;

		@DataDef(length = 10)
		public QCharacter £q5f03;

		@DataDef(length = 6)
		public QCharacter £q5f04;
	}

	/**
	 * Each array holds 10 entries, so at most 10 entries can be reported. The numeric array keeps
	 * 21 digits, 6 of them decimal.
	 */
	public static class XJAYRST extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 10, length = 15)
		public QArray<QCharacter> xjayrst_vaft;

		@DataDef(dimension = 10, precision = 21, scale = 6)
		public QArray<QDecimal> xjayrst_numaft;

		@DataDef(dimension = 10, length = 75)
		public QArray<QCharacter> xjayrst_flderr;

		@DataDef(dimension = 10, length = 01)
		public QArray<QCharacter> xjayrst_befuse;

		@DataDef(dimension = 10, length = 01)
		public QArray<QCharacter> xjayrst_aftuse;

		@DataDef(length = 75)
		public QCharacter xjayrst_ms;
	}

	/**
	 * Column layout for the row matrix. Each 100-character entry holds a field name, label, object
	 * type and width; a leading H marks the column hidden. Sixty of the 100 slots are filled. This
	 * variant marks WWCDOG and WWDSOG with R and shows WWESMO.
	 */
	@DataDef(dimension = 100, length = 100, values = { 
		"WWNRR0    NRR                          NR                   H9",
		"WWIDNR    Numero riga sessione         NR                   H5",
		"WWIN43    Riga incompatibile           V2SI/NO              H1",
		"WWFLQT    Flag protezione campi        V2SI/NO              H1",
		"WWTROT    Tipo cod.rottura                                  H12",
		"WWCROT    Codice rottura               [WWTROT]             H50",
		"WHTDOC    Tipo documento               TAV5D                H3",
		"WHNDOC    Documento                    DO[WHTDOC]           H10",
		"WHDORI    Documento-riga               DR[WHTDOC]           H15",
		"WHNORD    Ordine produzione            OR                   H10",
		"WDOPER    Fase per dispo                                    H6",
		"WDTENT    Tipo ente per dispo          TABRE                H3",
		"WDCENT    Ente per dispo               CN[WDTENT]           H15",
		"WDCOMM    Commessa per dispo           CM                   H15",
		"WDCONF    Configurazione per dispo                          H20",
		"WDESMO    Esponente per dispo                               H2",
		"WHTIOG    Tipo oggetto riga            OG                   H2",
		"WHPAOG    Parametro oggetto riga       OG[WHTIOG]           H12",
		"WWTKIT    Tipo kit                                          H1",
		"WWNDIN    NDIN                                              H1",
		"WWOPZI    Op                                                C1",
		"WWOPPO    Op                           VOCOD_VER             1",
		"WWCDOG    Articolo                     [WHTIOG][WHPAOG]      15   R",
		"WWESMO    Esponente                    EM                    2",
		"WWDSOG_G  Descrizione_G                                     G10",
		"WWDSOG    Descrizione                                        70   R",
		"WWNDOC    Documento                    DO[WHTDOC]            10",
		"WWNRIG    Riga                         NR                    4",
		"WWOPER    Fase                         FA                   H6",
		"WWDTCC    Data|consegna                D8*YYMD               8",
		"WWIN46    Saldo|forzato                V2SI/NO               1",
		"WWUNMQ    Um                           TAUMS                 2",
		"WWCOEF    Coefficiente|kit             NR                   H11",
		"WWQRES    Quantità|residua             NR                    11",
		"WWQUAN_M  Quantità_M                                        M10",
		"WWQUAN    Quantità                     NR                    11",
		"WWUNM1    Um                           TAUMS                H11",
		"WWQT01_M  Quantità_M                                        M10",
		"WWQT01    Quantità                     NR                   H11",
		"WWQT02    Quantità                     NR                   H11",
		"WWTIO1    To1                                               H12",
		"WWCDO1    Og1                          [WWTIO1]             H15",
		"WWTIO2    To2                                               H12",
		"WWCDO2    Og2                          [WWTIO2]             H15",
		"WWTIO3    Ti3                                               H12",
		"WWCDO3    Og3                          [WWTIO3]             H15",
		"WWTIO4    Ti4                                               H12",
		"WWCDO4    Og4                          [WWTIO4]             H15",
		"WWTIO5    Ti5                                               H12",
		"WWCDO5    Og5                          [WWTIO5]             H15",
		"WWTIO6    To6                                               H12",
		"WWCDO6    Og6                          [WWTIO6]             H15",
		"WWTIO7    To7                                               H12",
		"WWCDO7    Og7                          [WWTIO7]             H15",
		"WWTIO8    Ti8                                               H12",
		"WWCDO8    Og8                          [WWTIO8]             H15",
		"WWTIO9    Ti9                                               H12",
		"WWCDO9    Og9                          [WWTIO9]             H15",
		"WWTIO0    Ti10                                              H12",
		"WWCDO0    Og10                         [WWTIO0]             H15"
	})
	private QArray<QCharacter> m01_2;
	/**
	 * Second layout with the same 60 fields. Here WWNDOC and WWNRIG come before the article,
	 * WWESMO is hidden and no column carries the R mark. Keep both tables in step when a field is
	 * added.
	 */
	@DataDef(dimension = 100, length = 100, values = { 
		"WWNRR0    NRR                          NR                   H9",
		"WWIDNR    Numero riga sessione         NR                   H5",
		"WWIN43    Riga incompatibile           V2SI/NO              H1",
		"WWFLQT    Flag protezione campi        V2SI/NO              H1",
		"WWTROT    Tipo cod.rottura                                  H12",
		"WWCROT    Codice rottura               [WWTROT]             H50",
		"WHTDOC    Tipo documento               TAV5D                H3",
		"WHNDOC    Documento                    DO[WHTDOC]           H10",
		"WHDORI    Documento-riga               DR[WHTDOC]           H15",
		"WHNORD    Ordine produzione            OR                   H10",
		"WDOPER    Fase per dispo                                    H6",
		"WDTENT    Tipo ente per dispo          TABRE                H3",
		"WDCENT    Ente per dispo               CN[WDTENT]           H15",
		"WDCOMM    Commessa per dispo           CM                   H15",
		"WDCONF    Configurazione per dispo                          H20",
		"WDESMO    Esponente per dispo                               H2",
		"WHTIOG    Tipo oggetto riga            OG                   H2",
		"WHPAOG    Parametro oggetto riga       OG[WHTIOG]           H12",
		"WWTKIT    Tipo kit                                          H1",
		"WWNDIN    NDIN                                              H1",
		"WWOPZI    Op                                                C1",
		"WWOPPO    Op                           VOCOD_VER             1",
		"WWNDOC    Documento                    DO[WHTDOC]            10",
		"WWNRIG    Riga                         NR                    4",
		"WWCDOG    Articolo                     [WHTIOG][WHPAOG]      15",
		"WWESMO    Esponente                    EM                   H2",
		"WWDSOG_G  Descrizione_G                                     G10",
		"WWDSOG    Descrizione                                        70",
		"WWOPER    Fase                         FA                   H6",
		"WWDTCC    Data|consegna                D8*YYMD               8",
		"WWIN46    Saldo|forzato                V2SI/NO               1",
		"WWUNMQ    Um                           TAUMS                 2",
		"WWCOEF    Coefficiente|kit             NR                   H11",
		"WWQRES    Quantità|residua             NR                    11",
		"WWQUAN_M  Quantità_M                                        M10",
		"WWQUAN    Quantità                     NR                    11",
		"WWUNM1    Um                           TAUMS                H11",
		"WWQT01_M  Quantità_M                                        M10",
		"WWQT01    Quantità                     NR                   H11",
		"WWQT02    Quantità                     NR                   H11",
		"WWTIO1    To1                                               H12",
		"WWCDO1    Og1                          [WWTIO1]             H15",
		"WWTIO2    To2                                               H12",
		"WWCDO2    Og2                          [WWTIO2]             H15",
		"WWTIO3    Ti3                                               H12",
		"WWCDO3    Og3                          [WWTIO3]             H15",
		"WWTIO4    Ti4                                               H12",
		"WWCDO4    Og4                          [WWTIO4]             H15",
		"WWTIO5    Ti5                                               H12",
		"WWCDO5    Og5                          [WWTIO5]             H15",
		"WWTIO6    To6                                               H12",
		"WWCDO6    Og6                          [WWTIO6]             H15",
		"WWTIO7    To7                                               H12",
		"WWCDO7    Og7                          [WWTIO7]             H15",
		"WWTIO8    Ti8                                               H12",
		"WWCDO8    Og8                          [WWTIO8]             H15",
		"WWTIO9    Ti9                                               H12",
		"WWCDO9    Og9                          [WWTIO9]             H15",
		"WWTIO0    Ti10                                              H12",
		"WWCDO0    Og10                         [WWTIO0]             H15"
	})
	private QArray<QCharacter> m01_3;
	/**
	 * Same dimension as m01_2 and m01_3, so one index can walk all of them.
	 */
	@DataDef(dimension = 100, length = 10)
	private QArray<QCharacter> m01_f;
	@DataDef(dimension = 100, length = 100)
	private QArray<QCharacter> m01_s;
	/**
	 * Five-row layout for the totals matrix; every numeric column is 11 wide.
	 */
	@DataDef(dimension = 5, length = 100, values = { 
		"XXTIPO    Tipologia                                          15",
		"XXQUAN    Quantità                     NR                    11",
		"XXPESO    Peso                         NR                    11",
		"XXVOLU    Volume                       NR                    11",
		"XXRIGH    Righe                        NR                    11"
	})
	private QArray<QCharacter> m02;
	@DataDef(dimension = 4, length = 100, values = { 
		"W$QUAN    Quantità                     NR                    11",
		"W$TRES    Residua                      NR                    11",
		"W$TSEL    Selezionata                  NR                    11",
		"W$DSEL    Da selezionare               NR                    11"
	})
	private QArray<QCharacter> m03;
	@DataDef(dimension = 50, length = 100, values = { 
		"XXCODI    Codice                                             1",
		"XXDESC    Descrizione                                        30"
	})
	private QArray<QCharacter> m04;
	@DataDef(dimension = 200, length = 18)
	private QArray<QCharacter> dpr;
	@DataDef(dimension = 200, length = 13)
	private QArray<QCharacter> dar;
	@DataDef(dimension = 55, length = 1)
	private QArray<QCharacter> ap1;
	@DataDef(dimension = 77, length = 1)
	private QArray<QCharacter> apt;

	private ua3MU_V5AT15M_2 £mu_v5at15m_2;

	/**
	 * Labels for the row headers and actions. 24 of the 30 slots are used, and unused slots are
	 * blank.
	 */
	@DataDef(dimension = 30, length = 50, values = { 
		"Quantità|residua",
		"Quantità|totale",
		"Residua",
		"Selezionata",
		"Delta",
		"Data|consegna",
		"Espone motivi di non compatibilità",
		"Dettaglio testata",
		"Scheda",
		"Analisi disponibilità",
		"Scheda riga origine",
		"Visualizza riga origine",
		"Visualizza testata origine",
		"Scheda ordine produzione origine",
		"Forza compatibilità",
		"Ripristina compatibilità",
		"Tutte le righe",
		"Righe precaricate",
		"Evasione globale",
		"Pulizia globale",
		"Matrice dei totali",
		"Distribuzione quantità",
		"Ripristino quantità",
		"Conferma"
	})
	private QArray<QCharacter> int_;
	/**
	 * Only 4 of the 20 slots are filled. Each entry follows the same code / label / flag layout as
	 * opr.
	 */
	@DataDef(dimension = 20, length = 50, values = { 
		"Q         Ripresa quantità               K",
		"R         Saldo residuo                  F",
		"A         Reimpostaz.accan.              K",
		"X         Dettaglio"
	})
	private QArray<QCharacter> inf;
	
	private QIndicator svin23;
	private QIndicator svin57;
	private QIndicator xinq3;
	private QIndicator xsinord;
	private QIndicator xsetqt;

	@DataDef(length = 02)
	private QCharacter popup_tiog;
	@DataDef(length = 10)
	private QCharacter popup_paog;
	@DataDef(length = 15)
	private QCharacter popup_cdog;

	@DataDef(length = 10)
	private QCharacter popup_tdoc;
	@DataDef(length = 15)
	private QCharacter popup_dori;
	@DataDef(length = 10)
	private QCharacter popup_ndoc;

	@DataDef(length = 10)
	private QCharacter popup_nord;

	@DataDef(length = 1)
	private QCharacter popup_in43;

	@DataDef(length = 1)
	private QCharacter cmb_tkit;
	@DataDef(length = 1)
	private QCharacter cmb_in43;
	@DataDef(length = 1)
	private QCharacter cmb_ndin;

	/**
	 * The ui and uf fields come in pairs of equal length and type. Each pair can be compared or
	 * copied without padding or truncation.
	 */
	@DataDef(length = 3)
	private QCharacter uitccl;
	@DataDef(length = 3)
	private QCharacter uftccl;
	@DataDef(length = 15)
	private QCharacter uicdcl;
	@DataDef(length = 15)
	private QCharacter ufcdcl;
	@DataDef(length = 10)
	private QCharacter uindoc;
	@DataDef(length = 10)
	private QCharacter ufndoc;
	@DataDef(length = 12)
	private QCharacter uitpog;
	@DataDef(length = 12)
	private QCharacter uftpog;
	@DataDef(length = 15)
	private QCharacter uicdog;
	@DataDef(length = 15)
	private QCharacter ufcdog;

	@DataDef(length = 3)
	private QCharacter uicdmg;
	@DataDef(length = 3)
	private QCharacter ufcdmg;
	@DataDef(length = 3)
	private QCharacter uitrig;
	@DataDef(length = 3)
	private QCharacter uftrig;
	/**
	 * Eight digits hold a full date in the same order as the D8*YYMD column WWDTCC, for example
	 * 20240131.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal uidtcc;
	@DataDef(precision = 8, packed = true)
	private QDecimal ufdtcc;
	/**
	 * Four digits match the width of the WWNRIG row column (4), so the bounds cover rows 0 to
	 * 9999.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal uinrig;
	@DataDef(precision = 4, packed = true)
	private QDecimal ufnrig;

	/**
	 * Five-digit work indexes, up to 99999. That is enough for every array here, the largest of
	 * which has 400 entries.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $k;
	@DataDef(precision = 5, packed = true)
	private QDecimal $a;
	@DataDef(precision = 5, packed = true)
	private QDecimal $b;

	@DataDef(length = 200)
	private QCharacter aaa200;
	@DataDef(length = 1)
	private QCharacter ctrkit;
	@DataDef(length = 1)
	private QCharacter prekit;
	@DataDef(length = 1)
	private QCharacter opzkit;
	@DataDef(precision = 5, packed = true)
	private QDecimal rigkit;
	/**
	 * Eleven digits with three decimals, so values up to 99,999,999.999 fit. This matches the
	 * 11-wide quantity columns.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal ordkit;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal evakit;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal reskit;
	@DataDef(length = 10)
	private QCharacter xv5pgf;
	@DataDef(precision = 9, packed = true)
	private QDecimal olmkit;
	@DataDef(length = 1)
	private QCharacter wwopzi;
	@DataDef(length = 15)
	private QCharacter xxidse;

	private QIndicator xglobalerr;

	/**
	 * A varying field, so its current length follows what is stored, up to 30000 characters.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter strpar;

	/**
	 * dfr, wa, wn, wd, wec, wef, wev and ww all have 400 entries. They can share one index, and
	 * any loop over them must stop at 400.
	 */
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> dfr;
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;
	/**
	 * Packed with 30 digits, 9 of them decimal, so up to 21 integer digits fit.
	 */
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;
	/**
	 * Only 50 entries, fewer than the 400 in the arrays around it.
	 */
	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> is;

	@DataDef(dimension = 400, length = 07)
	private QArray<QCharacter> wec;
	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;
	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> wev;
	@DataDef(dimension = 400, length = 02)
	private QArray<QCharacter> ww;
	
	/**
	 * Twenty-four entries of 45 characters, the same width as wev.
	 */
	@DataDef(dimension = 24, length = 45)
	private QArray<QCharacter> tf;

	private $DF $df;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(initialized = true)
	private V5AT15 v5at15;

	/**
	 * The same length as xxrids (1366), so a full record image fits without truncation.
	 */
	@DataDef(length = 1366)
	private QCharacter svreco;
	/**
	 * At 1675 characters, this is wider than the 1366-character row images.
	 */
	@DataDef(length = 1675)
	private QCharacter svtest;
	@DataDef(length = 1366)
	private QCharacter svrigo;
	@DataDef(length = 1366)
	private QCharacter svrigd;
	/**
	 * 4000 characters, large enough to hold any of the 1366- or 1675-character images.
	 */
	@DataDef(length = 4000)
	private DSRECO dsreco;

	private DSSF00 dssf00;
	@DataDef(length = 512)
	private SVFUN1 svfun1;
	@DataDef(length = 100)
	private ua3Q50FDS £q50fds;
	@DataDef(length = 10)
	private QCharacter q$funz;
	@DataDef(length = 2000)
	private QCharacter q$parm;
	@DataDef(length = 100)
	private QCharacter q$pb£1;
	@DataDef(length = 100)
	private QCharacter q$pb£2;
	@DataDef(length = 100)
	private V5B$DS v5b$ds;
	@DataDef(length = 100)
	private Bua3G$DS b£g$ds;
	@DataDef(length = 100)
	private V5G$DS v5g$ds;

	@DataDef(length = 1)
	private QCharacter ççmgts;
	@DataDef(length = 1)
	private QCharacter ççcimp;

	@DataDef(length = 1)
	private QCharacter ççcnv7;

	/**
	 * Nine digits, matching the width of the hidden WWNRR0 column (H9).
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal knrr0;
	private XJAYRST xjayrst;
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter £v7zfu;
	@DataDef(length = 10)
	private QCharacter £v7zme;
	@DataDef(length = 01)
	private QCharacter £v7z35;
	@DataDef(length = 10)
	private QCharacter xfunfu;
	@DataDef(length = 10)
	private QCharacter xfunme;

	@DataDef(length = 01)
	private QCharacter xxaggi;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at15m_3;

	@DataDef(length = 10)
	private QCharacter carwrk_mode;

	/**
	 * Five digits, matching the width of the hidden WWIDNR column (H5).
	 */
	@DataDef(precision = 05, packed = true)
	private QDecimal xxidnr;

	@DataDef(length = 20)
	private QCharacter oldrot;

	@DataDef(precision = 05, packed = true)
	private QDecimal sftot;

	@DataDef(length = 01)
	private QCharacter esito;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at15m_4;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at15m_5;

	@DataDef(length = 15)
	private QCharacter ufxcam;

}
