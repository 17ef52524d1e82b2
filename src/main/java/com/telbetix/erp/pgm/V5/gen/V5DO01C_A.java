/*
 * Publishes a fixed table of 60-character field description lines to its caller, and can first
 * pass that table through the £a£b routine of aModule. The table lives in fieldSpecs, preset from
 * annotation values. _params exposes dataRecord as the single entry parameter, and _main copies
 * fieldSpecs into it. £inizi checks a value held in bModule and calls £iniztr only when that value
 * is not blank. £iniztr fills aModule's request fields, hands over the table, invokes the routine
 * and writes the returned buffer back into fieldSpecs. Because _main reads fieldSpecs, a rewrite
 * made by £iniztr reaches the caller only if it runs before _main.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Registered under the same text that pgmName holds. The annotation value and that field are two
 * separate literals, so changing one leaves the other untouched, and £iniztr would then identify
 * the program by the old name.
 */
@Program(name = "V5DO01C_A")
public class V5DO01C_A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Used here for qElem, which supplies the element count handed to the £a£b routine; the blank
	 * constants come from its Specials class rather than from this instance.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	/**
	 * Its b£2$ds.££b£2i value is both the gate tested in £inizi and the value sent as £a£bi_li in
	 * £iniztr. One field therefore decides whether the table is rewritten and also travels with
	 * the request.
	 */
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Provides the £a£bdsi request structure, the £a£bio exchange buffer and the £a£b call itself.
	 * £iniztr uses all three together and in that order: request, buffer, call, read back.
	 */
	@Inject
	private ua3Aua3B aModule;

	/**
	 * Padded with a trailing blank to its declared length of 10. £iniztr passes it as £a£bi_co, so
	 * the routine receives this program's name alongside the object type OJ*PGM.
	 */
	@DataDef(length = 10, value = "V5DO01C_A ")
	private QCharacter pgmName;

	/**
	 * Ten-character literal padded with blanks in the same way as pgmName.
	 */
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcFile;

	/**
	 * Entry parameter area of 400 entries of 60 characters each, the same shape as fieldSpecs, so
	 * the whole table fits in one move. What the caller sees here is whatever _main copies in from
	 * fieldSpecs.
	 */
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> dataRecord;

	/**
	 * Each value is one 60-character line: a field name at the start, a one-letter code A or N,
	 * further codes, and a description in the last columns. The declared dimension of 400 is
	 * larger than the number of values given, and the list ends with an empty entry. Entries are
	 * positional, so reordering them changes what both the caller and £a£b receive at each index.
	 */
	@DataDef(dimension = 400, length = 60, values = { "T§TDOC A TA  V5D        O   Tipo documento                  ",
			"T§NDOC A $1             O   Numero documento                ", "T§DTDO N D8             O   Data documento                  ",
			"T§TMOD A TA  V5A&&      O   Modello documento               ", "T§DEDO A $2             O   Descrizione Tabella             ",
			"T§LIVE A                    Livello                         ", "T§STAT A $3                 Stato                           ",
			"T§NBOL A                    Numero bolla                    ", "T§DBOL N D8                 Data bolla                      ",
			"T§NFAT A                    Numero fattura                  ", "T§DFAT N D8                 Data fattura                    ",
			"T§ORAQ A                    Riferimento esterno             ", "T§DOAQ N D8                 Dt.Riferim.esterno              ",
			"T§PRIO A AR               * Priorita'                       ", "T§DTRI N D8                 Dt.Richiesta                    ",
			"T§DTCO N D8                 Dt.Confermata                   ", "T§FDTA A TA  *CNRD        * Raggr. bolle/fatture            ",
			"T§TCDC A TA  BRE        O   Tipo rapporto esterno           ", "T§CDCL A CN  &&&        O   Ente                            ",
			"T§CDCC A CN  &&&            Ente x conferma                 ", "T§TCDF A TA  BRE            Tipo cod. fatt.                 ",
			"T§CODF A CN  &&&          * Cod.fatturazione                ", "T§TCDS A TA  BRE            Tipo cos. sped.                 ",
			"T§CODS A CN  &&&          * Cod.spedizione abit             ", "T§DTPA N D8                 Data iniz. pagamento            ",
			"T§COPA A TA  PAG          * Codice pagamento                ", "T§DCOP A $2               . Desc. pagamento                 ",
			"T§SPED A TA  SPE          * Modalità spedizione             ", "T§DSPE A $2               . Desc. spedizione                ",
			"T§CONS A TA  CCO          * Modalità consegna               ", "T§DCON A $2               . Desc. consegna                  ",
			"T§IMBA A TA  AEB          * Imballo                         ", "T§DIMB A $2               . Desc. imballo                   ",
			"T§SPIM A TA  V5S          * Spese imballo                   ", "T§DSPM A $2               . Desc. imballo                   ",
			"T§SPTR A TA  V5S          * Spese trasporto                 ", "T§DSPT A $2               . Desc. spese trasporto           ",
			"T§SPBO A TA  V5S          * Spese bollo                     ", "T§DSPB A $2               . Desc. spese bollo               ",
			"T§SPIN A TA  V5S            Spese incasso                   ", "T§DSPN A $2                 Desc. spese incasso             ",
			"T§VALU A TA  VAL          * Codice valuta                   ", "T§CAMB N                    Cambio                          ",
			"T§LIST A $3               * Codice listino                  ", "T§LING A TA  LIN          * Lingua                          ",
			"T§NCON A                    Contratto                       ", "T§COMM A CM                 Commessa                        ",
			"T§CRIC A CC                 Centro di ricavo                ", "T§RECO A $3                 Resp. commerciale               ",
			"T§VET1 A CN  &&&          * Codice vettore 1                ", "T§RVE1 A $2               . Ragione sociale vettore 1       ",
			"T§VET2 A CN  &&&            Codice vettore 2                ", "T§RVE2 A $2                 Ragione sociale vettore 2       ",
			"T§PESN N                    Peso netto                      ", "T§PESL N                    Peso Lordo                      ",
			"T§NCOL N                    Numero colli                    ", "T§CORD A                    Criterio ord. doc.              ",
			"T§AEB1 A TA  AEB            Aspetto dei beni 1              ", "T§DAE1 A $2                 Desc. aspetto beni 1            ",
			"T§AEB2 A TA  AEB            Aspetto dei beni 2              ", "T§DAE2 A $2                 Desc. aspetto beni 2            ",
			"T§CASI A TA  IVA          * Assoggettamento IVA             ", "T§ZONA A TA  ZON          * Zona                            ",
			"T§CDMG A TA  MAG        O   Codice Magazzino                ", "T§CDMT A TA  MAG            Magazzino trasferimento         ",
			"T§AGE1 A TA  AGE          * Agente 1                        ", "T§AGE2 A TA  AGE            Agente 2                        ",
			"T§BANC A CN  BAN          * Banca di appoggio               ", "T§DBAN A $2               . Descrizione banca               ",
			"T§CACO A                  * Categoria contabile             ", "T§PER1 N $3               * Provvigione 1                   ",
			"T§PER2 N $3                 Provvigione 2                   ", "T§SCM1 N $4               * Valore 1                        ",
			"T§SCM2 N $4                 Valore 2                        ", "T§SCM3 N $4                 Valore 3                        ",
			"T§SCM4 N $4                 Valore 4                        ", "T§SCM5 N $4                 Valore 5                        ",
			"T§FL01 A FL  V5TDOC0F01     Flag 01                         ", "T§FL02 A FL  V5TDOC0F02     Flag 02                         ",
			"T§FL03 A FL  V5TDOC0F03     Flag 03                         ", "T§FL04 A FL  V5TDOC0F04     Flag 04                         ",
			"T§FL05 A FL  V5TDOC0F05     Flag 05                         ", "T§FL06 A FL  V5TDOC0F06     Flag 06                         ",
			"T§FL07 A FL  V5TDOC0F07     Flag 07                         ", "T§FL08 A FL  V5TDOC0F08     Flag 08                         ",
			"T§FL09 A FL  V5TDOC0F09     Flag 09                         ", "T§FL10 A FL  V5TDOC0F10     Flag 10                         ",
			"T§FL11 A FL  V5TDOC0F11     Flag 11                         ", "T§FL12 A FL  V5TDOC0F12     Flag 12                         ",
			"T§FL13 A FL  V5TDOC0F13     Flag 13                         ", "T§FL14 A FL  V5TDOC0F14     Flag 14                         ",
			"T§FL15 A FL  V5TDOC0F15     Flag 15                         ", "T§FL16 A FL  V5TDOC0F16     Flag 16                         ",
			"T§FL17 A FL  V5TDOC0F17     Flag 17                         ", "T§FL18 A FL  V5TDOC0F18     Flag 18                         ",
			"T§FL19 A FL  V5TDOC0F19     Flag 19                         ", "T§FL20 A FL  V5TDOC0F20     Flag 20                         ",
			"T§DTIN N D8                 Data inserimento                ", "T§DTAG N D8                 Data aggiornamento              ",
			"T§USAG A                    Utente aggiornamento            ", "T§USTA A TA  B£W&&          Ultimo stato ante chiusura      ",
			"T§TCCL A TA  BRE        O   Tipo ente intestatario          ", "T§VET3 A CN  &&&            Codice vettore 3                ",
			"T§RVE3 A $2                 Ragione sociale vettore 3       ", "T§COR2 A                    Criterio ord. doc.              ",
			"T§DTPT N D8                 Data partenza                   ", "T§ORPT N                    Ora partenza                    ",
			"T§NRDM A DM                 Num.ric.movimentazione          ", "T§VOLU N                    Volume spedizione               ",
			"T§NRFC A                    Num. riferimento contabile      ", "T§DRFC N D8                 Data riferimento contabile      ",
			"T§CAUS A TA  C5A            Causale contabile forzata       ", "T§AGE3 A TA  AGE            Agente 3                        ",
			"T§AGE4 A TA  AGE            Agente 4                        ", "T§PER3 N $3                 Provvigione 3                   ",
			"T§PER4 N $3                 Provvigione 4                   ", "T§DT01 N D8                 Data 1                          ",
			"T§DT02 N D8                 Data 2                          ", "T§DT03 N D8                 Data 3                          ",
			"T§DT04 N D8                 Data 4                          ", "T§DT05 N D8                 Data 5                          ",
			"T§COD1 A                    Codice 1                        ", "T§COD2 A                    Codice 2                        ",
			"T§COD3 A                    Codice 3                        ", "T§COD4 A                    Codice 4                        ",
			"T§COD5 A                    Codice 5                        ", "T§NUM1 N                    Numero 1                        ",
			"T§NUM2 N                    Numero 2                        ", "T§NUM3 N                    Numero 3                        ",
			"T§NUM4 N                    Numero 4                        ", "T§NUM5 N                    Numero 5                        ",
			"T§FL21 A FL  V5TDOC0F21     Flag 21                         ", "T§FL22 A FL  V5TDOC0F22     Flag 22                         ",
			"T§FL23 A FL  V5TDOC0F23     Flag 23                         ", "T§FL24 A FL  V5TDOC0F24     Flag 24                         ",
			"T§FL25 A FL  V5TDOC0F25     Flag 25                         ", "T§FL26 A FL  V5TDOC0F26   * Flag 26                         ",
			"T§FL27 A FL  V5TDOC0F27     Flag 27                         ", "T§FL28 A FL  V5TDOC0F28     Flag 28                         ",
			"T§FL29 A FL  V5TDOC0F29     Flag 29                         ", "T§FL30 A FL  V5TDOC0F30     Flag 30                         ",
			"T§FL31 A FL  V5TDOC0F31     Flag 31                         ", "T§FL32 A FL  V5TDOC0F32     Flag 32                         ",
			"T§FL33 A FL  V5TDOC0F33     Flag 33                         ", "T§FL34 A FL  V5TDOC0F34     Flag 34                         ",
			"T§FL35 A FL  V5TDOC0F35     Flag 35                         ", "T§FL36 A FL  V5TDOC0F36     Flag 36                         ",
			"T§FL37 A FL  V5TDOC0F37     Flag 37                         ", "T§FL38 A FL  V5TDOC0F38     Flag 38                         ",
			"T§FL39 A FL  V5TDOC0F39     Flag 39                         ", "T§FL40 A FL  V5TDOC0F40     Flag 40                         ",
			"T§ORIN N                    Ora inserimento                 ", "T§ORAG N                    Ora aggiornamento               ",
			"T§CDVG A VG                 Codice viaggio                  ", "T§TPR1 A V2  V5PRO          Tipologia Provvigioni 1         ",
			"T§TPR2 A V2  V5PRO          Tipologia Provvigioni 2         ", "T§TPR3 A V2  V5PRO          Tipologia Provvigioni 3         ",
			"T§TPR4 A V2  V5PRO          Tipologia Provvigioni 4         ", "T§SCAU A TA  V5F            Sottocausale documento          ",
			"T§TIPM A V2  V5TMO          Tipo modello documento          ", "T§IDOJ A                    IDOJ                            ",
			"T§SSSC A SS  V5A            SS Modello                      ", "T§SCEN A $0                 Scenario                        ",
			"T§USIN A                    Utente inserimento              ", "T§DT06 N D8                 Data 6                          ",
			"T§DT07 N D8                 Data 7                          ", "T§DT08 N D8                 Data 8                          ",
			"T§DT09 N D8                 Data 9                          ", "T§DT10 N D8                 Data 10                         ",
			"T§CD06 A                    Codice 6                        ", "T§CD07 A                    Codice 7                        ",
			"T§CD08 A                    Codice 8                        ", "T§CD09 A                    Codice 9                        ",
			"T§CD10 A                    Codice 10                       ", "T§NR06 N                    Numero 6                        ",
			"T§NR07 N                    Numero 7                        ", "T§NR08 N                    Numero 8                        ",
			"T§NR09 N                    Numero 9                        ", "T§NR10 N                    Numero 10                       ",
			"T§BANA A TA  C5F&A        * Codice Banca Aziendale          ", "T§CCOR A $5               * Conto Corrente                  ",
			"T§IBAN A $5               * Codice IBAN                     ", "T§SWIF A $5               * Swift                           ",
			"T§OGIN A                    Origine inserimento             ", "T§OGAG A                    Origine Aggiornamento           ",
			"T§FL41 A FL  V5TDOC0F41     Flag 41                         ", "T§FL42 A FL  V5TDOC0F42     Flag 42                         ",
			"T§FL43 A FL  V5TDOC0F43     Flag 43                         ", "T§FL44 A FL  V5TDOC0F44     Flag 44                         ",
			"T§FL45 A FL  V5TDOC0F45     Flag 45                         ", "T§FL46 A FL  V5TDOC0F46     Flag 46                         ",
			"T§FL47 A FL  V5TDOC0F47     Flag 47                         ", "T§FL48 A FL  V5TDOC0F48     Flag 48                         ",
			"T§FL49 A FL  V5TDOC0F49     Flag 49                         ", "T§FL50 A FL  V5TDOC0F50     Flag 50                         ",
			"T§FL51 A FL  V5TDOC0F51     Flag 51                         ", "T§FL52 A FL  V5TDOC0F52     Flag 52                         ",
			"T§FL53 A FL  V5TDOC0F53     Flag 53                         ", "T§FL54 A FL  V5TDOC0F54     Flag 54                         ",
			"T§FL55 A FL  V5TDOC0F55     Flag 55                         ", "T§FL56 A FL  V5TDOC0F56     Flag 56                         ",
			"T§FL57 A FL  V5TDOC0F57     Flag 57                         ", "T§FL58 A FL  V5TDOC0F58     Flag 58                         ",
			"T§FL59 A FL  V5TDOC0F59     Flag 59                         ", "T§FL60 A FL  V5TDOC0F60     Flag 60                         ",
			"T§TRIF A TA  V5D            Tipo documento riferimento      ", "T§NRIF A DO  &&&            Numero documento riferimento    ",
			"T§RRIF A $5                 Numero Riga riferimento         ", "T§TFAT A OG  FT             Tipo fattura                    ",
			"T§NFAP A                    N° fattura passiva              ", "T§DFAP N D8                 Data fattura passiva            ", ""

	})
	private QArray<QCharacter> fieldSpecs;

	/**
	 * Declares the program's parameter list. dataRecord is the only element, so whatever _main
	 * leaves in it is what the caller gets back.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { dataRecord };
	}

	@Main
	public void _main() {
		// Copies the field table into the parameter with movel. This method does not call £inizi,
		// so the table goes out as it stands at that moment: the annotation values, or the output
		// of an earlier £iniztr run.
		this.dataRecord.movel(fieldSpecs);
	}

	// Only runs the translation when ££B£2I is not blank
	public void £inizi() {
		// A blank ££b£2i skips the call entirely and leaves fieldSpecs with its current contents.
		// For example, with ££b£2i blank, the caller later receives the annotation values
		// unchanged. With any non-blank value, £iniztr runs and replaces the table with the
		// routine's output.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			this.£iniztr();

	}

	// Hands the field table to the £A£B routine and takes back its result
	public void £iniztr() {

		// TRA is the function code sent with this request. Each request field used here is set
		// explicitly on every call, so values left in £a£bdsi by an earlier use do not carry over
		// into this one.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		// The type OJ*PGM together with pgmName as the code makes the request refer to this
		// program by name.
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		// Sends the same value that £inizi just tested as non-blank.
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// FLD_CTL and DFP further qualify the request. The remaining d fields are cleared to
		// blanks so they hold nothing from a prior call.
		aModule.£a£bdsi.£a£bi_dt.eval("FLD_CTL");
		aModule.£a£bdsi.£a£bi_d1.eval("DFP");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		// fieldSpecs is loaded into £a£bio before the call, and £a£bio is copied back after it, so
		// this one buffer carries the table in both directions.
		aModule.£a£bio.eval(this.fieldSpecs);
		// The count sent as £a£bi_ne is taken from fieldSpecs, the same array just loaded into
		// £a£bio, so the count and the buffer describe one table. If the declared dimension of
		// fieldSpecs changes, this count follows it without further edits.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.fieldSpecs));
		// Runs only after the request fields, the buffer and the count are all in place. Moving
		// this call earlier would send a partly filled request.
		aModule.£a£b();
		// Overwrites fieldSpecs with the contents of £a£bio as the routine left them. A later
		// _main then passes this rewritten table to the caller through dataRecord.
		this.fieldSpecs.eval(aModule.£a£bio);
	}

}
