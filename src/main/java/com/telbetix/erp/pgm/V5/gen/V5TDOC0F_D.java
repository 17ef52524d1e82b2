/*
 * Shows the header of one document record through a generic field-list display. `_main` reads the
 * record, either by relative record number through `v5tdocr` or by document type and number
 * through `v5tdoc0`. It then fills the 400-row `attributes` description table and copies about 150
 * header fields, by row position, into the parallel arrays `valueList` and `numericList`. Finally
 * it hands both arrays, with the table, to `g11Module.£g11()`. `pers` and `parimp` rework the
 * descriptions first, and `fasa` rewrites type columns from a per-model list that another program
 * returns. `attributeSnapshot`, which only `£inizi` fills, is the baseline `pers` and `parimp`
 * restore from, so `£inizi` has to run before the first `_main`.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRF;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G28;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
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
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Instance fields such as `openedV5tFlag`, `oldV5a1Value` and `attributeSnapshot` carry values
 * from one `_main` call to the next on the same instance, and several steps depend on that.
 */
@Program(name = "V5TDOC0F_D")
public class V5TDOC0F_D extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// Runtime support
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// Modules
	@Inject
	protected ua3MUB muModule;
	/**
	 * Its `££b£2i` field decides in `£inizi` whether the texts are translated, and is passed to
	 * `aModule` as the target for both translations.
	 */
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Called only from `parimp`, for "DEC" decodes; its message field must be blank before the
	 * returned `£28i` and `£28t` arrays are applied.
	 */
	@Inject
	private ua3G28 g28Module;
	/**
	 * Receives the description table, the value arrays and the title in `_main`, and is called
	 * once at the end through `£g11()`.
	 */
	@Inject
	private ua3G11 g11Module;
	/**
	 * Used by `£iniztr` for two translation calls; its `£a£bio` buffer is both input and output
	 * for each one.
	 */
	@Inject
	private ua3Aua3B aModule;
	/**
	 * `_main` calls it with function "A" and a "2" in `£v5ll1`; `pers` then reads its `£v5lt1`
	 * output into `v5aDs`, so the call must come first.
	 */
	@Inject
	private ua3V5L v5lModule;
	@Inject
	private ua3V5 v5Module;
	/**
	 * `_main` loads the document type and number into `£fund1`, and later function "GES" and
	 * method "VISFP", before the modules that follow run.
	 */
	@Inject
	private ua3FUN functionModule;
	/**
	 * Read once in `£inizi` for the "V51" element "*", whose content becomes `v51Ds`.
	 */
	@Inject
	private ua3RITES ritesModule;
	/**
	 * Looked up in `_main` with element type "BRE" and the holder entity type of the record; its
	 * result fills `breDs`.
	 */
	@Inject
	private ua3BRF brfModule;
	@Inject
	private ua3BR brModule;
	
	// File declaration
	protected transient QRRDataSet<V5TDOC0F> v5tdocr;
	/**
	 * Only this keyed file is opened by `_main` itself (userOpen), once per instance. It is
	 * reached by document type plus number, and its feedback area `dsv5t` yields the relative
	 * record number. `v5tdocr` is chained by that number directly.
	 */
	@FileDef(userOpen=true, info="dsv5t")
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;

	// Variables declaration
	@DataDef(length = 10, value = "V5TDOC0F_D")
	private QCharacter programId;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceId;
	/**
	 * 70 one-character cells let `£inizi` address a row of `attributes` by column. One row is
	 * copied in, three cells are replaced, and the row is copied back.
	 */
	@DataDef(dimension = 70, length = 1)
	private QArray<QCharacter> scratchBuffer;
	/**
	 * Title for the display. `£iniztr` may translate it, and `_main` passes element 1 to
	 * `g11Module` as `£11int`.
	 */
	@DataDef(dimension = 1, length = 50, values = "Campi testata documento" )
	private QArray<QCharacter> headerFields;
	/**
	 * Row n describes the nth value that `_main` places in `valueList` or `numericList`, so rows
	 * must not be reordered or inserted without moving the matching assignments. For example, row
	 * 43 is the weight row whose value comes from `tçpesn` through `numericList` element 43. Read
	 * through `ATRDS`, columns 1-30 hold the description, 31-32 `$$tip`, 33-50 `$$par`, 51-55
	 * `$$lgh` and 56 `$$dec`. "Peso netto" therefore gives `$$tip` "NP", `$$lgh` 11 and `$$dec` 2.
	 * Rows past 150 are blank, which stops the loop in `fasa`.
	 */
	@DataDef(dimension = 400, length = 70, values = {
			"Tipo documento                TAV5D                   3",
			"Numero documento              DO&C01,1,3             10",
			"Data documento                D8*YYMD                 8",
			"SS Modello                    SSV5A                   2",
			"Modello documento             TAV5A&C04,1,2           3",
			"Tipo modello documento        V2V5TMO                 2",
			"Descrizione Tabella                                  30",
			"Sottocaus.Documento           TAV5F                   4",
			"Livello                       TAB£W00                 1",
			"Stato                         TAB£W&E1,33,2           2",
			"Ultimo stato ante chiusura    TAB£W&E1,33,2           2",
			"IDOJ                                                 10",
			"Scenario                      TABRG                  15",
			"Tipo ente intestatario        TABRE                   3   05",
			"Ente Intestatario             CN&C14,1,3             15   05",
			"Tipo ente di conferma         TABRE                   3   05",
			"Ente di conferma              CN&C16,1,3             15   05",
			"Tipo ente di fatturazione     TABRE                   3   05",
			"Ente di fatturazione          CN&C18,1,3             15   05",
			"Tipo ente di spedizione       TABRE                   3   05",
			"Ente di spedizione            CN&C20,1,3             15   05",
			"Vettore 1                     CN&&&                  15   05",
			"Rag.soc.Vettore 1                                    35   05",
			"Vettore 2                     CN&&&                  15   05",
			"Rag.soc.Vettore 2                                    35   05",
			"Vettore 3                     CN&&&                  15   05",
			"Rag.soc.Vettore 3                                    35   05",
			"Contratto                                            15               ",
			"Riferimento esterno                                  30               ",
			"Dt.Riferim.esterno            D8*YYMD                 8",
			"Criterio ord. doc.            *DV5DO01OD             15",
			"Criterio ord. doc.            *DV5DO01OD             15",
			"Dt.Richiesta                  D8*YYMD                 8",
			"Dt.Confermata                 D8*YYMD                 8",
			"Numero bolla                                         20",
			"Data bolla                    D8*YYMD                 8",
			"Data partenza                 D8*YYMD                 8",
			"Ora partenza                  I13                     4",
			"Codice Viaggio                VG                     15",
			"Num.ric.movimentazione        DM                     10",
			"Codice Magazzino              TAMAG                   3",
			"Magazzino trasferimento       TAMAG                   3",
			"Peso netto                    NP                     112  01",
			"Peso Lordo                    NP                     112  01",
			"Numero colli                  NP                      50  01",
			"Volume spedizione             NP                     153",
			"Imballo                       TAAEB                   3               ",
			"Descriz.imballo                                      30               ",
			"Modalità spedizione           TASPE                   3               ",
			"Descriz.mod.spediz.                                  30               ",
			"Modalità consegna             TACCO                   3               ",
			"Descriz.mod.cons.                                    30               ",
			"Aspetto dei beni              TAAEB                   3               ",
			"Descrizione Tabella                                  30               ",
			"Aspetto dei beni              TAAEB                   3               ",
			"Descrizione Tabella                                  30               ",
			"Numero fattura                                       15",
			"Data fattura                  D8*YYMD                 8",
			"Raggr.bolle/fatture                                   1",
			"Tipo Doc.Rif.Interno          TAV5D                   3               ",
			"Num. Doc.Rif.Interno          DO&C60,1,3             10               ",
			"Num.Riga Doc.Rif.Interno      NP                      40              ",
			"Num. riferimento contabile                           10",
			"Data riferimento contabile    D8*YYMD                 8",
			"Causale contabile forzata     TAC5A                   4",
			"Codice valuta                 TAVAL                   4",
			"Cambio                        NR                     126",
			"Data iniz. pagamento          D8*YYMD                 8",
			"Codice pagamento              TAPAG                   3               ",
			"Descriz.pagamento                                    30               ",
			"Centro di ricavo              CC                     10               ",
			"Assoggettamento IVA           TAIVA                   5               ",
			"Codice Banca Aziendale        TAC5F                   3",
			"Banca di appoggio             TABAN                  15               ",
			"Descrizione Tabella                                  30               ",
			"Conto Corrente                                       20",
			"Codice IBAN                                          35",
			"Swift                                                11",
			"Categoria contabile                                   6               ",
			"Priorita'                                             2",
			"Commessa                      CM                     10               ",
			"Zona                          TAZON                   3               ",
			"Lingua                        TAV§L                   3               ",
			"Resp. commerciale             DI                     10               ",
			"Spesa/Sconto/Magg.            TAV5S                   3               ",
			"Descr.Spesa/Scto/Magg                                30               ",
			"Spesa/Sconto/Magg.            TAV5S                   3               ",
			"Descr.Spesa/Scto/Magg                                30               ",
			"Spesa/Sconto/Magg.            TAV5S                   3               ",
			"Descr.Spesa/Scto/Magg                                30               ",
			"Spesa/Sconto/Magg.            TAV5S                   3               ",
			"Descr.Spesa/Scto/Magg                                30               ",
			"Codice listino                TAC£L                   3               ",
			"Val.Scto Ente                 NR                     216  03",
			"Val.Spesa/Sct/Magg            NR                     216  03",
			"Val.Spesa/Sct/Magg            NR                     216  03",
			"Val.Spesa/Sct/Magg            NR                     216  03",
			"Val.Spesa/Sct/Magg            NR                     216  03",
			"Agente 1                      TAAGE                   3   04          ",
			"Agente 2                      TAAGE                   3   04          ",
			"Agente 3                      TAAGE                   3   04          ",
			"Agente 4                      TAAGE                   3   04          ",
			"Provvigione 1                 NR                     216  04",
			"Provvigione 2                 NR                     216  04",
			"Provvigione 3                 NR                     216  04",
			"Provvigione 4                 NR                     216  04",
			"Tipologia Provvigioni 1       V2V5PRO                 1   04",
			"Tipologia Provvigioni 2       V2V5PRO                 1   04",
			"Tipologia Provvigioni 3       V2V5PRO                 1   04",
			"Tipologia Provvigioni 4       V2V5PRO                 1   04",
			"Data 1                        D8*YYMD                 8",
			"Data 2                        D8*YYMD                 8",
			"Data 3                        D8*YYMD                 8",
			"Data 4                        D8*YYMD                 8",
			"Data 5                        D8*YYMD                 8",
			"Data 6                        D8*YYMD                 8",
			"Data 7                        D8*YYMD                 8",
			"Data 8                        D8*YYMD                 8",
			"Data 9                        D8*YYMD                 8",
			"Data 10                       D8*YYMD                 8",
			"Codice 1                                             15               ",
			"Codice 2                                             15               ",
			"Codice 3                                             15               ",
			"Codice 4                                             15               ",
			"Codice 5                                             15               ",
			"Codice 6                                             15               ",
			"Codice 7                                             15               ",
			"Codice 8                                             15               ",
			"Codice 9                                             15               ",
			"Codice 10                                            15               ",
			"Numero 1                      NR                     155  06",
			"Numero 2                      NR                     155  06",
			"Numero 3                      NR                     155  06",
			"Numero 4                      NR                     155  06",
			"Numero 5                      NR                     155  06",
			"Numero 6                      NR                     155  06",
			"Numero 7                      NR                     155  06",
			"Numero 8                      NR                     155  06",
			"Numero 9                      NR                     155  06",
			"Numero 10                     NR                     155  06",
			"Data inserimento              D8*YYMD                 8",
			"Ora inserimento               I12                     6",
			"Utente inserimento            UP                     10",
			"Origine inserimento                                  10",
			"Data aggiornamento            D8*YYMD                 8",
			"Ora aggiornamento             I12                     6",
			"Utente aggiornamento          UP                     10",
			"Origine aggiornamento                                10",
			"Flags                         *DB£G06GD              15",
			".                             *DB£G06GD              15"
	})
	private QArray<QCharacter> attributes;
	/**
	 * Keyed by the same row numbers as `attributes`. `fasa` skips rows whose element is blank and
	 * otherwise searches `cascadeKeys` for the element to find that row's entry in
	 * `defaultValues`.
	 */
	@DataDef(dimension = 400, length = 6, values = {
			"Tipo documento                TAV5D                   3",
			"Numero documento              DO&C01,1,3             10",
			"Data documento                D8*YYMD                 8",
			"SS Modello                    SSV5A                   2",
			"Modello documento             TAV5A&C04,1,2           3",
			"Tipo modello documento        V2V5TMO                 2",
			"Descrizione Tabella                                  30",
			"Sottocaus.Documento           TAV5F                   4",
			"Livello                       TAB£W00                 1",
			"Stato                         TAB£W&E1,33,2           2",
			"Ultimo stato ante chiusura    TAB£W&E1,33,2           2",
			"IDOJ                                                 10",
			"Scenario                      TABRG                  15",
			"Tipo ente intestatario        TABRE                   3   05",
			"Ente Intestatario             CN&C14,1,3             15   05",
			"Tipo ente di conferma         TABRE                   3   05",
			"Ente di conferma              CN&C16,1,3             15   05",
			"Tipo ente di fatturazione     TABRE                   3   05",
			"Ente di fatturazione          CN&C18,1,3             15   05",
			"Tipo ente di spedizione       TABRE                   3   05",
			"Ente di spedizione            CN&C20,1,3             15   05",
			"Vettore 1                     CN&&&                  15   05",
			"Rag.soc.Vettore 1                                    35   05",
			"Vettore 2                     CN&&&                  15   05",
			"Rag.soc.Vettore 2                                    35   05",
			"Vettore 3                     CN&&&                  15   05",
			"Rag.soc.Vettore 3                                    35   05",
			"T§CONT",
			"T§ORAQ",
			"Dt.Riferim.esterno            D8*YYMD                 8",
			"Criterio ord. doc.            *DV5DO01OD             15",
			"Criterio ord. doc.            *DV5DO01OD             15",
			"Dt.Richiesta                  D8*YYMD                 8",
			"Dt.Confermata                 D8*YYMD                 8",
			"Numero bolla                                         20",
			"Data bolla                    D8*YYMD                 8",
			"Data partenza                 D8*YYMD                 8",
			"Ora partenza                  I13                     4",
			"Codice Viaggio                VG                     15",
			"Num.ric.movimentazione        DM                     10",
			"Codice Magazzino              TAMAG                   3",
			"Magazzino trasferimento       TAMAG                   3",
			"Peso netto                    NP                     112  01",
			"Peso Lordo                    NP                     112  01",
			"Numero colli                  NP                      50  01",
			"Volume spedizione             NP                     153",
			"T§IMBA",
			"T§DIMB",
			"T§SPED",
			"T§DSPE",
			"T§CONS",
			"T§DCON",
			"T§AEB1",
			"T§DAE1",
			"T§AEB2",
			"T§DAE2",
			"Numero fattura                                       15",
			"Data fattura                  D8*YYMD                 8",
			"Raggr.bolle/fatture                                   1",
			"                            60",
			"                            61",
			"                            62",
			"Num. riferimento contabile                           10",
			"Data riferimento contabile    D8*YYMD                 8",
			"Causale contabile forzata     TAC5A                   4",
			"Codice valuta                 TAVAL                   4",
			"Cambio                        NR                     126",
			"Data iniz. pagamento          D8*YYMD                 8",
			"T§COPA",
			"T§DCOP",
			"T§CRIC",
			"T§CASI",
			"Codice Banca Aziendale        TAC5F                   3",
			"T§BANC",
			"T§DBAN",
			"Conto Corrente                                       20",
			"Codice IBAN                                          35",
			"Swift                                                11",
			"T§CACO",
			"Priorita'                                             2",
			"T§COMM",
			"T§ZONA",
			"T§LING",
			"T§RECO",
			"T§SPIM",
			"T§DSPM",
			"T§SPTR",
			"T§DSPT",
			"T§SPBO",
			"T§DSPB",
			"T§SPIN",
			"T§DSPN",
			"T§LIST",
			"Val.Scto Ente                 NR                     216  03",
			"Val.Spesa/Sct/Magg            NR                     216  03",
			"Val.Spesa/Sct/Magg            NR                     216  03",
			"Val.Spesa/Sct/Magg            NR                     216  03",
			"Val.Spesa/Sct/Magg            NR                     216  03",
			"T§AGE1",
			"T§AGE2",
			"T§AGE3",
			"T§AGE4",
			"Provvigione 1                 NR                     216  04",
			"Provvigione 2                 NR                     216  04",
			"Provvigione 3                 NR                     216  04",
			"Provvigione 4                 NR                     216  04",
			"Tipologia Provvigioni 1       V2V5PRO                 1   04",
			"Tipologia Provvigioni 2       V2V5PRO                 1   04",
			"Tipologia Provvigioni 3       V2V5PRO                 1   04",
			"Tipologia Provvigioni 4       V2V5PRO                 1   04",
			"Data 1                        D8*YYMD                 8",
			"Data 2                        D8*YYMD                 8",
			"Data 3                        D8*YYMD                 8",
			"Data 4                        D8*YYMD                 8",
			"Data 5                        D8*YYMD                 8",
			"Data 6                        D8*YYMD                 8",
			"Data 7                        D8*YYMD                 8",
			"Data 8                        D8*YYMD                 8",
			"Data 9                        D8*YYMD                 8",
			"Data 10                       D8*YYMD                 8",
			"T§COD1",
			"T§COD2",
			"T§COD3",
			"T§COD4",
			"T§COD5",
			"T§CD06",
			"T§CD07",
			"T§CD08",
			"T§CD09",
			"T§CD10",
			"Numero 1                      NR                     155  06",
			"Numero 2                      NR                     155  06",
			"Numero 3                      NR                     155  06",
			"Numero 4                      NR                     155  06",
			"Numero 5                      NR                     155  06",
			"Numero 6                      NR                     155  06",
			"Numero 7                      NR                     155  06",
			"Numero 8                      NR                     155  06",
			"Numero 9                      NR                     155  06",
			"Numero 10                     NR                     155  06",
			"Data inserimento              D8*YYMD                 8",
			"Ora inserimento               I12                     6",
			"Utente inserimento            UP                     10",
			"Origine inserimento                                  10",
			"Data aggiornamento            D8*YYMD                 8",
			"Ora aggiornamento             I12                     6",
			"Utente aggiornamento          UP                     10",
			"Origine aggiornamento                                10",
			"Flags                         *DB£G06GD              15",
			".                             *DB£G06GD              15"
	})
	private QArray<QCharacter> codeMap;
	/**
	 * Baseline copy taken at the end of `£inizi`, after translation and the carrier-row edits.
	 * `pers` restores the whole table from it, and `parimp` restores the descriptions of rows
	 * 111-120 from it.
	 */
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> attributeSnapshot;
	/**
	 * Character values in `attributes` row order. Rows that hold numbers are filled in
	 * `numericList` instead, and their `valueList` element is not touched by `_main`.
	 */
	@DataDef(dimension = 400, length = 20)
	private QArray<QCharacter> valueList;
	/**
	 * Packed numbers with 5 decimals, at the row numbers of the numeric fields: 43-46, 62, 67,
	 * 94-98, 103-106 and 131-140.
	 */
	@DataDef(dimension = 400, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> numericList;
	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> flags;
	/**
	 * Parameter of the per-model program that `pers` calls; `fasa` reads column 10, columns 10-11
	 * and columns 14-21 of the element it finds.
	 */
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> defaultValues;
	/**
	 * Search list that `fasa` rebuilds from `defaultValues`, so that a match index also addresses
	 * the `defaultValues` entry it came from.
	 */
	@DataDef(dimension = 400, length = 6)
	private QArray<QCharacter> cascadeKeys;
	
	
	/**
	 * Loaded in `pers` from the `v5lModule` output. `t$v5a1` picks the per-model program, `t$v5a4`
	 * drives the first `parimp` decode, and the first character of `t$v5az` picks the `v51Ds` pair
	 * used for row 84.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;
	/**
	 * Loaded once in `£inizi` and blanked when the lookup sets indicator 35. Its `t$v51m` is
	 * spliced into rows 22, 24 and 26, and `t$v51s`/`t$v51t`/`t$v51u`/`t$v51z` feed row 84.
	 */
	@DataDef(length = 100)
	private V51$DS v51Ds;
	/**
	 * Reloaded on every `_main` for the holder entity type; only `t$breo` is used here.
	 */
	@DataDef(length = 100)
	private BRE$DS breDs;
	@DataDef(length = 20, value = "----5----0----5----0", constant = true)
	private String decind;
	/**
	 * File information area of `v5tdoc0`; after a keyed chain its `xxnv5t` becomes `recordNumber`.
	 */
	private DSV5T dsv5t;
	/**
	 * Working view of one `attributes` row, used to replace the description or prompt columns
	 * without touching the rest of the row.
	 */
	@DataDef(length = 70)
	private G11DS g11Ds;
	/**
	 * Header record received as a parameter, or filled by the chain in `_main`; every value sent
	 * to `g11Module` is copied from it.
	 */
	private V5TDOC0F recds;
	/**
	 * Working view of row 84 of the `g11Module` table, so that the `$$tip` and `$$par` columns can
	 * be replaced.
	 */
	@DataDef(length = 70)
	private ATRDS atrDs;
	
	/**
	 * Key text built twice in `_main`: the digits of `recordNumber` left-justified, then a one- or
	 * two-character suffix right-justified into the last positions.
	 */
	@DataDef(length = 15)
	private QCharacter tempCode15;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	@DataDef(length = 10)
	private QCharacter funzi;
	@DataDef(length = 10)
	private QCharacter metod;
	/**
	 * In/out parameter. Nonzero means a relative record number to read. Zero makes `_main` read by
	 * key and set it from `dsv5t`, so the caller gets the number back and the key texts built
	 * later are never based on zero.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal recordNumber;
	
	/**
	 * Model value seen on the previous `pers` call; starting at HIVAL makes the first comparison
	 * in `pers` unequal.
	 */
	@DataDef(length = 1)
	private QCharacter oldV5a1Value;
	/**
	 * Name of the per-model program that `pers` calls; at most 10 characters, so "V5DO01C_" plus
	 * the one-character `t$v5a1` fits.
	 */
	@DataDef(length = 10)
	private QCharacter speci;
	/**
	 * Three packed digits are enough for the largest row computed from it in `parimp`, 140.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal index;
	@DataDef(precision = 3, packed = true)
	private QDecimal index2;
	/**
	 * Row counter in `fasa`, bounded by `muModule.£vsele` and by the first blank `attributes` row.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal loopIndex;
	/**
	 * Output of the lookup in `fasa`: the `cascadeKeys` position that matched, which also
	 * addresses `defaultValues`.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal matchIndex;
	@DataDef(length = 1)
	private QCharacter tempFlag1;
	@DataDef(length = 2)
	private QCharacter tempType2;
	@DataDef(length = 8)
	private QCharacter tempKey8;
	@DataDef(length = 10)
	private QCharacter tempCode10;
	@DataDef(length = 40)
	private QCharacter tempText40;
	/**
	 * Set ON after the first open so that later `_main` calls on the same instance do not open
	 * `v5tdoc0` again.
	 */
	@DataDef(length = 1)
	private QCharacter openedV5tFlag;
	
	/**
	 * Parameter order for callers: function, method, header record and relative record number.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funzi, metod, recds, recordNumber };
	}

	/**
	 * The steps run in a fixed order. Read the record, call `v5lModule` (whose output `pers`
	 * needs), let `pers` restore or rewrite the table, then let `parimp` edit descriptions on top
	 * of that, so reversing `pers` and `parimp` would wipe the `parimp` edits. Values are filled
	 * last, and `g11Module` receives a copy of the table, which keeps later patches out of
	 * `attributes`.
	 */
	@Main
	public void _main() {
		
		// Indicator 51 receives the outcome of either chain; execution continues in both cases.
		if (recordNumber.ne(0)) {
			v5tdocr.chain(recordNumber, qRPJ.qIN.get(51));
		} else {
			if (openedV5tFlag.ne(RPJProgramSupport.Specials.ON)) {
				v5tdoc0.open();
				openedV5tFlag.movel(RPJProgramSupport.Specials.ON);
			}
			
			// The key is document type plus document number taken from the passed record.
			v5tdoc0.chain(new QBufferedData[]{recds.tçtdoc, recds.tçndoc}, qRPJ.qIN.get(51));
			// Makes the relative record number available for the key texts of rows 31, 32 and 149.
			recordNumber.eval(dsv5t.xxnv5t);
		}
		
		functionModule.£fund1.£funp1.movel(recds.tçtdoc, true);
		functionModule.£fund1.£funk1.movel(recds.tçndoc, true);
		v5lModule.£v5lfu.movel("A");
		v5lModule.£v5lds.£v5ll1.movel("2");
		v5lModule.£v5l();

		// Must follow the `v5lModule` call, because `pers` begins by reading `£v5lt1`.
		pers();
		parimp();
		// Each index equals the `attributes` row describing that field; for example, element 14
		// receives `tçtccl` under "Tipo ente intestatario".
		valueList.get(1).movel(recds.tçtdoc);
		valueList.get(2).movel(recds.tçndoc);
		valueList.get(3).movel(recds.tçdtdo);
		valueList.get(4).movel(recds.tçsssc);
		valueList.get(5).movel(recds.tçtmod);
		valueList.get(6).movel(recds.tçtipm);
		valueList.get(7).movel(recds.tçdedo);
		valueList.get(8).movel(recds.tçscau);
		valueList.get(9).movel(recds.tçlive);
		valueList.get(10).movel(recds.tçstat);
		valueList.get(11).movel(recds.tçusta);
		valueList.get(12).movel(recds.tçidoj);
		valueList.get(13).movel(recds.tçscen);
		valueList.get(14).movel(recds.tçtccl);
		valueList.get(15).movel(recds.tçcdcl);
		valueList.get(16).movel(recds.tçtcdc);
		valueList.get(17).movel(recds.tçcdcc);
		valueList.get(18).movel(recds.tçtcdf);
		valueList.get(19).movel(recds.tçcodf);
		valueList.get(20).movel(recds.tçtcds);
		valueList.get(21).movel(recds.tçcods);
		valueList.get(22).movel(recds.tçvet1);
		valueList.get(23).movel(recds.tçrve1);
		valueList.get(24).movel(recds.tçvet2);
		valueList.get(25).movel(recds.tçrve2);
		valueList.get(26).movel(recds.tçvet3);
		valueList.get(27).movel(recds.tçrve3);
		valueList.get(28).movel(recds.tçncon);
		valueList.get(29).movel(recds.tçoraq);
		valueList.get(30).movel(recds.tçdoaq);
		
		// For `recordNumber` 123 the text starts with its digits and ends with "1" in position 15;
		// rows 31 and 32, the two "Criterio ord. doc." rows, get the same number with final "1"
		// and "2".
		tempCode15.movel(recordNumber, true);
		tempCode15.move("1");
		valueList.get(31).movel(tempCode15);
		
		tempCode15.move("2");
		valueList.get(32).movel(tempCode15);
		
		valueList.get(33).movel(recds.tçdtri);
		valueList.get(34).movel(recds.tçdtco);
		valueList.get(35).movel(recds.tçnbol);
		valueList.get(36).movel(recds.tçdbol);
		valueList.get(37).movel(recds.tçdtpt);
		valueList.get(38).movel(recds.tçorpt);
		valueList.get(39).movel(recds.tçcdvg);
		valueList.get(40).movel(recds.tçnrdm);
		valueList.get(41).movel(recds.tçcdmg);
		valueList.get(42).movel(recds.tçcdmt);
		// Numeric fields go into `numericList` at their row index, leaving the same index of
		// `valueList` unchanged.
		numericList.get(43).eval(recds.tçpesn);
		numericList.get(44).eval(recds.tçpesl);
		numericList.get(45).eval(recds.tçncol);
		numericList.get(46).eval(recds.tçvolu);
		valueList.get(47).movel(recds.tçimba);
		valueList.get(48).movel(recds.tçdimb);
		valueList.get(49).movel(recds.tçsped);
		valueList.get(50).movel(recds.tçdspe);
		valueList.get(51).movel(recds.tçcons);
		valueList.get(52).movel(recds.tçdcon);
		valueList.get(53).movel(recds.tçaeb1);
		valueList.get(54).movel(recds.tçdae1);
		valueList.get(55).movel(recds.tçaeb2);
		valueList.get(56).movel(recds.tçdae2);
		valueList.get(57).movel(recds.tçnfat);
		valueList.get(58).movel(recds.tçdfat);
		valueList.get(59).movel(recds.tçfdta);
		valueList.get(60).movel(recds.tçtrif);
		valueList.get(61).movel(recds.tçnrif);
		numericList.get(62).eval(recds.tçrrif);
		valueList.get(63).movel(recds.tçnrfc);
		valueList.get(64).movel(recds.tçdrfc);
		valueList.get(65).movel(recds.tçcaus);
		valueList.get(66).movel(recds.tçvalu);
		numericList.get(67).eval(recds.tçcamb);
		valueList.get(68).movel(recds.tçdtpa);
		valueList.get(69).movel(recds.tçcopa);
		valueList.get(70).movel(recds.tçdcop);
		valueList.get(71).movel(recds.tçcric);
		valueList.get(72).movel(recds.tçcasi);
		valueList.get(73).movel(recds.tçbana);
		valueList.get(74).movel(recds.tçbanc);
		valueList.get(75).movel(recds.tçdban);
		valueList.get(76).movel(recds.tçccor);
		valueList.get(77).movel(recds.tçiban);
		valueList.get(78).movel(recds.tçswif);
		valueList.get(79).movel(recds.tçcaco);
		valueList.get(80).movel(recds.tçprio);
		valueList.get(81).movel(recds.tçcomm);
		valueList.get(82).movel(recds.tçzona);
		valueList.get(83).movel(recds.tçling);
		valueList.get(84).movel(recds.tçreco);
		valueList.get(85).movel(recds.tçspim);
		valueList.get(86).movel(recds.tçdspm);
		valueList.get(87).movel(recds.tçsptr);
		valueList.get(88).movel(recds.tçdspt);
		valueList.get(89).movel(recds.tçspbo);
		valueList.get(90).movel(recds.tçdspb);
		valueList.get(91).movel(recds.tçspin);
		valueList.get(92).movel(recds.tçdspn);
		valueList.get(93).movel(recds.tçlist);
		numericList.get(94).eval(recds.tçscm1);
		numericList.get(95).eval(recds.tçscm2);
		numericList.get(96).eval(recds.tçscm3);
		numericList.get(97).eval(recds.tçscm4);
		numericList.get(98).eval(recds.tçscm5);
		valueList.get(99).movel(recds.tçage1);
		valueList.get(100).movel(recds.tçage2);
		valueList.get(101).movel(recds.tçage3);
		valueList.get(102).movel(recds.tçage4);
		numericList.get(103).eval(recds.tçper1);
		numericList.get(104).eval(recds.tçper2);
		numericList.get(105).eval(recds.tçper3);
		numericList.get(106).eval(recds.tçper4);
		valueList.get(107).movel(recds.tçtpr1);
		valueList.get(108).movel(recds.tçtpr2);
		valueList.get(109).movel(recds.tçtpr3);
		valueList.get(110).movel(recds.tçtpr4);
		valueList.get(111).movel(recds.tçdt01);
		valueList.get(112).movel(recds.tçdt02);
		valueList.get(113).movel(recds.tçdt03);
		valueList.get(114).movel(recds.tçdt04);
		valueList.get(115).movel(recds.tçdt05);
		valueList.get(116).movel(recds.tçdt06);
		valueList.get(117).movel(recds.tçdt07);
		valueList.get(118).movel(recds.tçdt08);
		valueList.get(119).movel(recds.tçdt09);
		valueList.get(120).movel(recds.tçdt10);
		valueList.get(121).movel(recds.tçcod1);
		valueList.get(122).movel(recds.tçcod2);
		valueList.get(123).movel(recds.tçcod3);
		valueList.get(124).movel(recds.tçcod4);
		valueList.get(125).movel(recds.tçcod5);
		valueList.get(126).movel(recds.tçcd06);
		valueList.get(127).movel(recds.tçcd07);
		valueList.get(128).movel(recds.tçcd08);
		valueList.get(129).movel(recds.tçcd09);
		valueList.get(130).movel(recds.tçcd10);
		numericList.get(131).eval(recds.tçnum1);
		numericList.get(132).eval(recds.tçnum2);
		numericList.get(133).eval(recds.tçnum3);
		numericList.get(134).eval(recds.tçnum4);
		numericList.get(135).eval(recds.tçnum5);
		numericList.get(136).eval(recds.tçnr06);
		numericList.get(137).eval(recds.tçnr07);
		numericList.get(138).eval(recds.tçnr08);
		numericList.get(139).eval(recds.tçnr09);
		numericList.get(140).eval(recds.tçnr10);
		valueList.get(141).movel(recds.tçdtin);
		valueList.get(142).movel(recds.tçorin);
		valueList.get(143).movel(recds.tçusin);
		valueList.get(144).movel(recds.tçogin);
		valueList.get(145).movel(recds.tçdtag);
		valueList.get(146).movel(recds.tçorag);
		valueList.get(147).movel(recds.tçusag);
		valueList.get(148).movel(recds.tçogag);
		
		// Chiave
		tempCode15.movel(recordNumber, true);
		// Row 149 ("Flags") gets the record number digits with "DO" in positions 14-15.
		tempCode15.move("DO");
		valueList.get(149).movel(tempCode15);
		valueList.get(150).cat("        ", "     *I");
		
		// Carica modello
		functionModule.£funfu.movel("GES", true);
		functionModule.£funme.movel("VISFP", true);
		
		// A zero blank count joins the parts directly: document type "XYZ" gives the form name
		// "V5D-XYZ".
		g11Module.£g11fr.cat("V5D-", recds.tçtdoc, 0, true);
		g11Module.£g11ne.eval(muModule.£vsele);
		// The edits below change only the `g11Module` copy, so `attributes` and its snapshot stay
		// as `pers` and `parimp` left them for the next call.
		g11Module.£11a.movel(attributes);
		
		// An ON indicator 35 after the lookup clears `breDs`, so a value from a previous record
		// never reaches row 13.
		brfModule.£brfst.eval("BRE");
		brfModule.£brfel.eval(recds.tçtccl);
		brfModule.£brf();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			breDs.eval(brfModule.£brflb);	
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			breDs.clear();
		}
		// Row 13 holds "TABRG" in columns 31-35; `t$breo` goes right after it, into columns 36-37.
		g11Module.£11a.get(13).qSubst(36, 2).eval(breDs.t$breo);
		
		// Row 84 is changed only if at least one of the four `v51Ds` fields is filled and the
		// model marker is "A" (`t$v51s`/`t$v51t` used) or "P" (`t$v51u`/`t$v51z` used); any other
		// marker leaves the row as it is.
		if (v51Ds.t$v51s.ne(RPJProgramSupport.Specials.BLANKS) 
				|| v51Ds.t$v51t.ne(RPJProgramSupport.Specials.BLANKS)
				|| v51Ds.t$v51u.ne(RPJProgramSupport.Specials.BLANKS)
				|| v51Ds.t$v51z.ne(RPJProgramSupport.Specials.BLANKS)) {
			
			if (v5aDs.t$v5az.qSubst(1, 1).eq("A")) {
				// The row is read whole into `atrDs` first, so that writing it back keeps the
				// description and columns 51-60.
				atrDs.eval((QString)g11Module.£11a.get(84));
				atrDs.$$tip.eval(v51Ds.t$v51s);
				atrDs.$$par.eval(v51Ds.t$v51t);
				g11Module.£11a.get(84).eval(atrDs);
			} else if (v5aDs.t$v5az.qSubst(1, 1).eq("P")) {
				atrDs.eval((QString)g11Module.£11a.get(84));
				atrDs.$$tip.eval(v51Ds.t$v51u);
				atrDs.$$par.eval(v51Ds.t$v51z);
				g11Module.£11a.get(84).eval(atrDs);
			}
		}
		
		// Values, numbers and the title must be set before `£g11()`, which uses them all in one
		// call.
		g11Module.£11m.movea(valueList);
		g11Module.£11n.movea(numericList);
		g11Module.£11int.movel((QBufferedElement) headerFields.get(1), true);
		g11Module.£g11();
		
		// Turns on the return indicator before control goes back to the caller.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Prepares the shared tables once. It optionally translates them, reads `v51Ds`, writes
	 * `t$v51m` into the carrier rows, then stores the snapshot, so every later restore includes
	 * those changes.
	 */
	public void £inizi() {
		
		// Translation runs only when `££b£2i` holds a value; otherwise the texts keep their
		// declared values.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}		
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		dmsRelease.movel("02.00", true);
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
		ritesModule.£ritst.movel("V51  ");
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();
		// A lookup that sets indicator 35 leaves `v51Ds` blank, so the blank `t$v51m` is what gets
		// spliced below.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v51Ds.clear();
		}
		
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v51Ds.movel(ritesModule.£ritli);
		}
		
		// Rows 22, 24 and 26 are "Vettore 1/2/3", whose columns 33-35 hold "&&&" after "CN". The
		// three `t$v51m` characters replace them.
		scratchBuffer.movea(attributes, 22);
		scratchBuffer.movea(33, v51Ds.t$v51m);
		attributes.movea(22, scratchBuffer);
		
		scratchBuffer.movea(attributes, 24);
		scratchBuffer.movea(33, v51Ds.t$v51m);
		attributes.movea(24, scratchBuffer);
		
		scratchBuffer.movea(attributes, 26);
		scratchBuffer.movea(33, v51Ds.t$v51m);
		attributes.movea(26, scratchBuffer);				
		
		// Inizializzazioni
		oldV5a1Value.movel(RPJProgramSupport.Specials.HIVAL);
		attributeSnapshot.movel(attributes);
	}
	
	/**
	 * Issues two "TRA" requests to `aModule`, both carrying `programId` and `££b£2i`: "TXT"/"INT"
	 * on `headerFields`, then "£G11_A"/"ATR" on `attributes`. Each request fills the in/out buffer
	 * and its element count before the call and copies the buffer back afterward. Every request
	 * field is set again for the second call, so nothing depends on what the first call left in
	 * the module.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(headerFields);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(headerFields));
		aModule.£a£b();
		headerFields.eval(aModule.£a£bio);
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("ATR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(attributes);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(attributes));
		aModule.£a£b();
		attributes.eval(aModule.£a£bio);
	}
	
	/**
	 * Does work only when `t$v5a1` differs from the previous call, so consecutive documents of the
	 * same model keep the table, including the `fasa` rewrites, from the previous run. On a
	 * change, the table is restored from the snapshot before the call, so a failed call (indicator
	 * 50 ON) leaves the plain snapshot in place.
	 */
	public void pers() {
		v5aDs.movel(v5lModule.£v5lds.£v5lt1);
		if (v5aDs.t$v5a1.ne(oldV5a1Value)) {
			oldV5a1Value.movel(v5aDs.t$v5a1);
			attributes.movel(attributeSnapshot);
			
			if (v5aDs.t$v5a1.ne(RPJProgramSupport.Specials.BLANKS)) {
				// Model "X" gives program "V5DO01C_X"; a blank model gives "V5DO01C".
				speci.cat("V5DO01C_", v5aDs.t$v5a1, 0, true);
			} else {
				speci.movel("V5DO01C", true);
			}
			
			qRPJ.qCall(speci.s(), new QData[]{defaultValues}, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
				fasa();
			}
		}
	}
	
	/**
	 * Edits descriptions in `attributes` in place. When `t$v5a4` is filled and its "PI" decode
	 * returns no message, the 20 returned entries patch rows 121-140, where entry 1 lands on row
	 * 121 "Codice 1". Rows 111-120 are first reset from the snapshot and then, if `tçfl21` is
	 * filled, patched from a "DT" decode. Rows 121-140 are not reset here; earlier edits to them
	 * stay until `pers` restores the snapshot.
	 */
	public void parimp() {
		if (v5aDs.t$v5a4.ne(RPJProgramSupport.Specials.BLANKS)) {
			g28Module.£g28fu.movel("DEC", true);
			g28Module.£g28me.movel(RPJProgramSupport.Specials.BLANKS, true);
			g28Module.£g28cn.movel("PI", true);
			g28Module.£g28am.movel(v5aDs.t$v5a4, true);
			g28Module.£g28();
			
			// Se la decodifica non ha restituito messaggi
			if (g28Module.£g28ms.eq(RPJProgramSupport.Specials.BLANKS)) {
				index.eval(1);
				
				// Loop sui parimp.
				while(qRPJ.qRunnable() && index.le(20)) {
					// Offset 120 maps entries 1-20 onto rows 121-140: ten "Codice" rows followed
					// by ten "Numero" rows.
					index2.eval(qRPJ.qBox(120).qPlus(index));
					g11Ds.movel((QString)attributes.get(index2));
					
					// Se in ingresso c'è una variazione della descrizione dell'input lo applico
					if (g28Module.£28i.get(index).ne(RPJProgramSupport.Specials.BLANKS)) {
						// Only columns 1-30 change here and only columns 31-50 in the next step; a
						// blank entry leaves that part of the row as it was.
						g11Ds.g11de.movel((QBufferedElement) g28Module.£28i.get(index));
					}
					
					// Se in ingresso c'è una variazione del prompt lo applico
					if (g28Module.£28t.get(index).ne(RPJProgramSupport.Specials.BLANKS)) { 
						g11Ds.g11tp.movel((QBufferedElement) g28Module.£28t.get(index));
					}

					attributes.get(index2).movel(g11Ds);
					index.plus(1);
				}
			}
		}
		
		// The descriptions of the ten "Data" rows start from the snapshot on every call.
		index.eval(1);
		while(qRPJ.qRunnable() && index.le(10)) {
			// The "DT" step below changes only entries that are not blank, so without this reset a
			// description set for a previous document would carry over.
			index2.eval(qRPJ.qBox(110).qPlus(index));
			g11Ds.movel((QString)attributes.get(index2));
			g11Ds.g11de.movel((QBufferedElement) attributeSnapshot.get(index2));
			attributes.get(index2).movel(g11Ds);
			index.plus(1);
		}
		
		if (recds.tçfl21.ne(RPJProgramSupport.Specials.BLANKS)) {
			g28Module.£g28fu.movel("DEC", true);
			g28Module.£g28me.movel(RPJProgramSupport.Specials.BLANKS, true);
			g28Module.£g28cn.movel("DT", true);
			// The two parts are joined directly: `tçfl21` "A" gives the decode argument "V5A".
			g28Module.£g28am.cat("V5", recds.tçfl21, true);
			g28Module.£g28();
			
			// Se la decodifica non ha restituito messaggi
			if (g28Module.£g28ms.eq(RPJProgramSupport.Specials.BLANKS)) {
				index.eval(1);

				// Loop sui parimp.
				while(qRPJ.qRunnable() && index.le(10)) {
					// Offset 110 maps entries 1-10 onto the "Data 1" to "Data 10" rows, 111-120;
					// only descriptions change, never prompts.
					index2.eval(qRPJ.qBox(110).qPlus(index));
					g11Ds.movel((QString)attributes.get(index2));
					
					// Se in ingresso c'è una variazione della descrizione dell'input lo applico
					if (g28Module.£28i.get(index).ne(RPJProgramSupport.Specials.BLANKS)) {
						g11Ds.g11de.movel((QBufferedElement) g28Module.£28i.get(index));
					}

					attributes.get(index2).movel(g11Ds);
					index.plus(1);
				}
			}
		}		
	}
	
	/**
	 * Rewrites columns 31-40 of rows in `attributes` from the `defaultValues` list returned to
	 * `pers`. Rows run from 1 up to `muModule.£vsele`, stopping early at the first blank row (151
	 * with the table as declared). Each row whose `codeMap` element is found in `cascadeKeys` is a
	 * candidate. A candidate is rewritten only if its type (columns 10-11) is filled and not "D8",
	 * its column 10 is not "$", and columns 14-21 contain no "&".
	 */
	public void fasa() {
		cascadeKeys.movel(defaultValues);
		loopIndex.eval(1);

		while (qRPJ.qRunnable() && loopIndex.le(muModule.£vsele) && !attributes.get(loopIndex).eq(RPJProgramSupport.Specials.BLANKS)) {
			if (!codeMap.get(loopIndex).eq(RPJProgramSupport.Specials.BLANKS)) {
				matchIndex.eval(1);
				// The search starts at element 1; indicator 50 turns ON on a match, and
				// `matchIndex` then holds the matching position.
				cascadeKeys.qLookup(codeMap.get(loopIndex), matchIndex, qRPJ.qIN.get(50));
				
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					tempFlag1.movel(defaultValues.get(matchIndex).qSubst(10, 1));
					tempType2.movel(defaultValues.get(matchIndex).qSubst(10, 2));
					tempKey8.movel(defaultValues.get(matchIndex).qSubst(14, 8));
					// Indicator 50 is reused: from here on it reports whether "&" occurs in the
					// key, not the lookup result.
					tempKey8.qScan("&", qRPJ.qIN.get(50));
					
					if (tempType2.ne(RPJProgramSupport.Specials.BLANKS) 
							&& tempType2.ne("D8") 
							&& tempFlag1.ne("$")
							&& qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
						// The 2-character type lands in positions 1-2 and the 8-character key,
						// right-justified, in 3-10. Type "TA" with key "ABC     " gives "TAABC
						// ".
						tempCode10.movel(tempType2, true);
						tempCode10.move(tempKey8);
						tempText40.movel((QBufferedElement) attributes.get(loopIndex));
						// Right-justifying 10 characters into 40 puts them in columns 31-40.
						// Copying the 40 characters back leaves the description and columns 41-70
						// of the row unchanged.
						tempText40.move(tempCode10);
						attributes.get(loopIndex).movel(tempText40);
					}						
				}
			}
			loopIndex.plus(1);
		}			
	}
	
	/**
	 * 100-character view of the `v5lModule` output that `pers` loads; each field sits at its fixed
	 * 1-based position.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		/**
		 * Only its first character is tested in `_main`: "A" or "P".
		 */
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		/**
		 * Compared with `oldV5a1Value` in `pers`, and appended to "V5DO01C_" to name the called
		 * program.
		 */
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		/**
		 * A non-blank value triggers the "PI" decode in `parimp` and is passed to it as the
		 * argument.
		 */
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
		
	}

	/**
	 * 100-character view of the "V51" element that `£inizi` reads.
	 */
	public static class V51$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;
		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;
		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;
		/**
		 * The three characters written into columns 33-35 of the carrier rows 22, 24 and 26.
		 */
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;
		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;
		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;
		/**
		 * With `t$v51t` at 60-69, the pair used for row 84 when the model marker is "A".
		 */
		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;
		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;
		/**
		 * With `t$v51z` at 72-81, the pair used for row 84 when the model marker is "P".
		 */
		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;
		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;
		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;
		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;
		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
		
	}

	/**
	 * 100-character view of the "BRE" element read for the holder entity type.
	 */
	public static class BRE$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brei;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$grup;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$tcsp;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$tcfa;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$tcve;
		@DataDef(length = 5)
		@Overlay(position = 13)
		public QCharacter t$coll;
		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$tlis;
		@DataDef(length = 5)
		@Overlay(position = 20)
		public QCharacter t$tcon;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$brep;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$bren;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$bref;
		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$bree;
		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$brea;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$breb;
		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$bred;
		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$brez;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$brel;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$brem;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$brec;
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$breg;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$breh;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brej;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$brek;
		/**
		 * Copied into columns 36-37 of row 13 of the `g11Module` table.
		 */
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$breo;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brer;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$breu;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$bres;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$bret;
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brev;
		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$brew;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$brey;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$brex;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t1brea;
		@DataDef(length = 2)
		@Overlay(position = 78)
		public QCharacter t1breb;
		
	}

	/**
	 * Overlay on the file information area of `v5tdoc0`; only the binary integer at position 397
	 * is mapped.
	 */
	public static class DSV5T extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(binaryType=BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary xxnv5t;

	}
	
	/**
	 * Covers the first 50 columns of a 70-character `attributes` row. Writing it back with a left
	 * move replaces only those columns.
	 */
	public static class G11DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 30)
		@Overlay(position = 1)
		public QCharacter g11de;
		/**
		 * The prompt columns 31-50, which hold the type code that "PI" decodes may replace.
		 */
		@DataDef(length = 20)
		@Overlay(position = 31)
		public QCharacter g11tp;
		
	}
	
	/**
	 * Covers the first 60 columns of a row of the `g11Module` table; `_main` uses it only on row
	 * 84.
	 */
	public static class ATRDS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length = 30)
		@Overlay(position = 1)
		public QCharacter $$int;
		@DataDef(length = 2)
		@Overlay(position = 31)
		public QCharacter $$tip;
		/**
		 * Overlaps `$$tip` and `$$par`, so setting those two also changes this field.
		 */
		@DataDef(length = 20)
		@Overlay(position = 31)
		public QCharacter $$tpa;
		@DataDef(length = 18)
		@Overlay(position = 33)
		public QCharacter $$par;
		/**
		 * For "Peso netto", columns 51-55 read 11 and column 56 reads 2.
		 */
		@DataDef(precision = 5)
		@Overlay(position = 51)
		public QDecimal $$lgh;
		@DataDef(precision = 1)
		@Overlay(position = 56)
		public QDecimal $$dec;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter $$obb;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter $$fpr;
		@DataDef(length= 2)
		@Overlay(position = 59)
		public QCharacter $$aut;		
		
	}
	
}
