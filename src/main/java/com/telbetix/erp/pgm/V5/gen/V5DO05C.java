/*
 * Returns a fixed table of row-field descriptors to its caller. Each 60-character entry starts
 * with a field name such as R§TDOC, then a type letter A or N, further coded columns and an
 * Italian description. The caller passes one 400-entry buffer as the only entry parameter, and
 * _main copies the layout table into it. £inizi tests the ££b£2i value in bModule's structure and,
 * when it is not blank, runs £iniztr. £iniztr fills the £a£bdsi structure of aModule, hands it the
 * layout through £a£bio with its element count, calls £a£b and copies £a£bio back over the layout.
 * The layout is therefore shared state: anything £a£b leaves in £a£bio replaces the table that
 * _main copies out, provided _main runs after £iniztr.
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
 * The name registered here matches the text held in programName, and programName is what the trace
 * call receives in £a£bi_co, so a rename has to change both places.
 */
@Program(name = "V5DO05C")
public class V5DO05C extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// - Moduli importati -------------------------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;

	@SuppressWarnings("unused")
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	/**
	 * Supplies the b£2$ds structure whose ££b£2i value decides in £inizi whether tracing runs, and
	 * which is also passed to the trace as £a£bi_li.
	 */
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Owns the £a£bdsi parameter structure, the £a£bio data area and the £a£b routine that £iniztr
	 * drives; values set on it stay there between calls because they are fields of the injected
	 * module.
	 */
	@Inject
	private ua3Aua3B aModule;

	/**
	 * Ten characters, space-padded to the full length, so its text is the same width as the other
	 * 10-character fields it is compared or passed with.
	 */
	@DataDef(length = 10, value = "V5DO05C   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Declared with the same shape as fieldLayout, 400 entries of 60 characters, so the movel in
	 * _main can fill it entry for entry without truncating any descriptor.
	 */
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> fieldBuffer;

	/**
	 * Source table of field descriptors copied to the caller by _main. Each entry is laid out in
	 * fixed columns: the field name in the first six characters, a type letter A or N, then coded
	 * columns, and the description text at the right. Entries must stay exactly 60 characters wide
	 * so the columns line up. The list ends with an empty string before the declared dimension of
	 * 400 is reached. £iniztr may overwrite this table with whatever £a£b returns in £a£bio.
	 */
	@DataDef(dimension = 400, length = 60, values = {
			"R§TDOC A TA  V5D        O   Tipo documento                  ",
			"R§NDOC A DO  &&&            Numero documento                ",
			"R§NRIG N $1             O   Numero Riga                     ",
			"R§TRIG A TA  V5B&&          Tipo riga documento             ",
			"R§LIVE A                    Livello                         ",
			"R§STAT A $5                 Stato                           ",
			"R§TPOG A O2  B£G2       O   Tipo oggetto                    ",
			"R§CDOG A &&             O   Codice oggetto                  ",
			"R§DSOG A $2             O   Descrizione oggetto             ",
			"R§TDOR A TA  V5D            Tipo documento origine          ",
			"R§NDOR A DO  &&&            Numero documento origine        ",
			"R§NRIR N DR  &&&            Numero Riga origine             ",
			"R§TCDS A TA  BRE          T Tipo rapporto esterno           ",
			"R§CODS A CN  &&&          T Cod.spedizione abit             ",
			"R§AGE1 A TA  AGE          T Agente                          ",
			"R§AGE2 A TA  AGE          T Agente                          ",
			"R§PER1 N $5               T % Provvigione                   ",
			"R§PER2 N $5               T % Provvigione                   ",
			"R§LIST A $5               T Codice listino                  ",
			"R§CRIC A CC               T Centro di ricavo                ",
			"R§COMM A CM               T Commessa                        ",
			"R§PRIO A TA  *CNPR        T Priorita'                       ",
			"R§CONF A $5                 Configurazione                  ",
			"R§CDMG A TA  MAG        O T Codice Magazzino                ",
			"R§CDMT A TA  MAG          T Magazzino trasferimento         ",
			"R§OPER A $5                 Operazione/Sequenza             ",
			"R§ESMO A $5                 Esp. di Modifica                ",
			"R§UNMS A TA  UMS            Unità di misura                 ",
			"R§VAL1 N $3                 Valore 1                        ",
			"R§VAL2 N $3                 Valore 2                        ",
			"R§VAL3 N $3                 Valore 3                        ",
			"R§VAL4 N $3                 Valore 4                        ",
			"R§VAL5 N $3                 Valore 5                        ",
			"R§DTCR N D8                 Data consegna richiesta         ",
			"R§DTCC N D8             O   Data cons. confermata           ",
			"R§QT01 N $4                 Quantita' 1                     ",
			"R§QT02 N $4                 Quantita' 2                     ",
			"R§QT03 N $4                 Quantita' 3                     ",
			"R§QT04 N $4                 Quantita' 4                     ",
			"R§QT05 N $4                 Quantita' 5                     ",
			"R§UNMV A TA  UMS            Unità misura esterna            ",
			"R§FATC N $4                 Fattore di conversione          ",
			"R§Q01V N $4                 Quantita' 1 alt.                ",
			"R§Q02V N $4                 Quantita' 2 alt.                ",
			"R§Q03V N $4                 Quantita' 3 alt.                ",
			"R§Q04V N $4                 Quantita' 4 alt.                ",
			"R§Q05V N $4                 Quantita' 5 alt.                ",
			"R§CLAS A                    Classificazione                 ",
			"R§NURE N                    Num.Reg.magazzino               ",
			"R§FL01 A FL  V5RDOC0F01     Flag coll. magazzino            ",
			"R§FL02 A FL  V5RDOC0F02     Flag 2                          ",
			"R§FL03 A FL  V5RDOC0F03     Flag 3                          ",
			"R§FL04 A FL  V5RDOC0F04     Flag 4                          ",
			"R§FL05 A FL  V5RDOC0F05     Flag 5                          ",
			"R§FL06 A FL  V5RDOC0F06     Flag 6                          ",
			"R§FL07 A FL  V5RDOC0F07     Flag 7                          ",
			"R§FL08 A FL  V5RDOC0F08     Flag 8                          ",
			"R§FL09 A FL  V5RDOC0F09     Flag 9                          ",
			"R§FL10 A FL  V5RDOC0F10     Flag 10                         ",
			"R§FL11 A FL  V5RDOC0F11     Flag 11                         ",
			"R§FL12 A FL  V5RDOC0F12     Flag 12                         ",
			"R§FL13 A FL  V5RDOC0F13     Flag 13                         ",
			"R§FL14 A FL  V5RDOC0F14     Flag 14                         ",
			"R§FL15 A FL  V5RDOC0F15     Flag 15                         ",
			"R§FL16 A FL  V5RDOC0F16     Flag 16                         ",
			"R§FL17 A FL  V5RDOC0F17     Flag 17                         ",
			"R§FL18 A FL  V5RDOC0F18     Flag 18                         ",
			"R§FL19 A FL  V5RDOC0F19     Flag 19                         ",
			"R§FL20 A FL  V5RDOC0F20     Flag 20                         ",
			"R§UTEN A                    Conto contabile                 ",
			"R§RECO A $5                 Resp. commerciale               ",
			"R§LOTT A LO                 Lotto                           ",
			"R§NCON A                    Contratto                       ",
			"R§CCAC A TA  CCC            Cadenza consegne                ",
			"R§CASI A TA  IVA        T   Assoggettamento IVA             ",
			"R§DTIN N D8                 Data inserimento                ",
			"R§DTAG N D8                 Data aggiornamento              ",
			"R§USAG A                    Utente aggiornamento            ",
			"R§CDCL A CN  &&&        O   Ente intestatario               ",
			"R§USTA A TA  B£W&&          Ultimo stato ante chiusura      ",
			"R§TCCL A TA  BRE        O   Tipo ente intestatario          ",
			"R§TCDD A TA  BRE            Tipo ente \"destino\"             ",
			"R§CDED A CN  &&&            Ente \"destino\"                  ",
			"R§NRRI A $5                 Riga master di riferimento      ",
			"R§NORD A OR                 Ordine di produzione            ",
			"R§ORAQ A                  T Riferimento esterno             ",
			"R§DOAQ N D8               T Dt.Riferim.esterno              ",
			"R§QRIV N $3                 Qtà riferimento valore          ",
			"R§PEFF N                    Prezzo effettivo                ",
			"R§VALR A TA  VAL            Valuta di riferimento           ",
			"R§CAMR N                    Cambio di riferimento           ",
			"R§PFRA N                    % Franchigia                    ",
			"R§AGE3 A TA  AGE          T Agente                          ",
			"R§AGE4 A TA  AGE          T Agente                          ",
			"R§PER3 N $5               T % Provvigione                   ",
			"R§PER4 N $5               T % Provvigione                   ",
			"R§CONT A CO                 Conto contabile                 ",
			"R§VODS A VS                 Voce di spesa                   ",
			"R§IDDM A RM                 Ident.riga rich.movimentaz.     ",
			"R§CAM1 A TA  GMC            Causale magazzino forzata       ",
			"R§CAM2 A TA  GMC            Causale magazzino forzata       ",
			"R§TCNT A TA  GMD            Tipo contenitore                ",
			"R§NCNT A CZ                 Codice contenitore              ",
			"R§NUCO N                    Numero colli                    ",
			"R§LOCN A UB  &&&            Codice ubicazione               ",
			"R§LOTE A                    Lotto esterno                   ",
			"R§TMAT A TA  BRU            Tipo matricola                  ",
			"R§NMAT A MT  &&&            Numero matricola                ",
			"R§LDTF N $5                 Tempo approvv. fisso            ",
			"R§LDTV N                    Tempo approvv. variabile        ",
			"R§LDTR N                    Tempo approvv. rettificato      ",
			"R§DT01 N D8                 Data 1                          ",
			"R§DT02 N D8                 Data 2                          ",
			"R§DT03 N D8                 Data 3                          ",
			"R§DT04 N D8                 Data 4                          ",
			"R§DT05 N D8                 Data 5                          ",
			"R§COD1 A                    Codice 1                        ",
			"R§COD2 A                    Codice 2                        ",
			"R§COD3 A                    Codice 3                        ",
			"R§COD4 A                    Codice 4                        ",
			"R§COD5 A                    Codice 5                        ",
			"R§NUM1 N                    Numero 1                        ",
			"R§NUM2 N                    Numero 2                        ",
			"R§NUM3 N                    Numero 3                        ",
			"R§NUM4 N                    Numero 4                        ",
			"R§NUM5 N                    Numero 5                        ",
			"R§FL21 A FL  V5RDOC0F21     Flag                            ",
			"R§FL22 A FL  V5RDOC0F22     Flag                            ",
			"R§FL23 A FL  V5RDOC0F23     Flag                            ",
			"R§FL24 A FL  V5RDOC0F24     Flag                            ",
			"R§FL25 A FL  V5RDOC0F25     Flag                            ",
			"R§FL26 A FL  V5RDOC0F26     Flag                            ",
			"R§FL27 A FL  V5RDOC0F27     Flag                            ",
			"R§FL28 A FL  V5RDOC0F28     Flag                            ",
			"R§FL29 A FL  V5RDOC0F29     Flag                            ",
			"R§FL30 A FL  V5RDOC0F30     Flag                            ",
			"R§FL31 A FL  V5RDOC0F31     Flag                            ",
			"R§FL32 A FL  V5RDOC0F32     Flag                            ",
			"R§FL33 A FL  V5RDOC0F33     Flag                            ",
			"R§FL34 A FL  V5RDOC0F34     Flag                            ",
			"R§FL35 A FL  V5RDOC0F35     Flag                            ",
			"R§FL36 A FL  V5RDOC0F36     Flag                            ",
			"R§FL37 A FL  V5RDOC0F37     Flag                            ",
			"R§FL38 A FL  V5RDOC0F38     Flag                            ",
			"R§FL39 A FL  V5RDOC0F39     Flag                            ",
			"R§FL40 A FL  V5RDOC0F40     Flag                            ",
			"R§ORIN N                    Ora inserimento                 ",
			"R§ORAG N                    Ora aggiornamento               ",
			"R§TPR1 A V2  V5PRO          Tipologia Provvigioni 1         ",
			"R§TPR2 A V2  V5PRO          Tipologia Provvigioni 2         ",
			"R§TPR3 A V2  V5PRO          Tipologia Provvigioni 3         ",
			"R§TPR4 A V2  V5PRO          Tipologia Provvigioni 4         ",
			"R§CAM3 A TA  GMC            Causale mag.forzata C/L         ",
			"R§IDOJ A                    IDOJ                            ",
			"R§SSSC A SS  V5B            SS Tipo riga                    ",
			"R§SCEN A $0                 Scenario                        ",
			"R§NRFC A E4                 Numero riferimento              ",
			"R§NFAP A                    Numero fattura passiva          ",
			"R§DFAP N D8                 Data fattura passiva            ",
			"R§USIN A                    Utente inserimento              ",
			"R§DT06 N D8                 Data 6                          ",
			"R§DT07 N D8                 Data 7                          ",
			"R§DT08 N D8                 Data 8                          ",
			"R§DT09 N D8                 Data 9                          ",
			"R§DT10 N D8                 Data 10                         ",
			"R§CD06 A                    Codice 6                        ",
			"R§CD07 A                    Codice 7                        ",
			"R§CD08 A                    Codice 8                        ",
			"R§CD09 A                    Codice 9                        ",
			"R§CD10 A                    Codice 10                       ",
			"R§NR06 N                    Numero 6                        ",
			"R§NR07 N                    Numero 7                        ",
			"R§NR08 N                    Numero 8                        ",
			"R§NR09 N                    Numero 9                        ",
			"R§NR10 N                    Numero 10                       ",
			"R§DSO2 A $2                 Descrizione aggiuntiva          ",
			"R§TDO1 A TA  V5D            Tipo documento origine 1        ",
			"R§NDO1 A DO  &&&            Numero documento origine 1      ",
			"R§NRI1 N DR  &&&            Numero Riga origine 1           ",
			"R§TDO2 A TA  V5D            Tipo documento origine 2        ",
			"R§NDO2 A DO  &&&            Numero documento origine 2      ",
			"R§NRI2 N DR  &&&            Numero Riga origine 2           ",
			"R§TDO3 A TA  V5D            Tipo documento origine 3        ",
			"R§NDO3 A DO  &&&            Numero documento origine 3      ",
			"R§NRI3 N DR  &&&            Numero Riga origine 3           ",
			"R§OGIN A                    Origine inserimento             ",
			"R§OGAG A                    Origine Aggiornamento           ",
			"R§FL41 A FL  V5RDOC0F41     Flag                            ",
			"R§FL42 A FL  V5RDOC0F42     Flag                            ",
			"R§FL43 A FL  V5RDOC0F43     Flag                            ",
			"R§FL44 A FL  V5RDOC0F44     Flag                            ",
			"R§FL45 A FL  V5RDOC0F45     Flag                            ",
			"R§FL46 A FL  V5RDOC0F46     Flag                            ",
			"R§FL47 A FL  V5RDOC0F47     Flag                            ",
			"R§FL48 A FL  V5RDOC0F48     Flag                            ",
			"R§FL49 A FL  V5RDOC0F49     Flag                            ",
			"R§FL50 A FL  V5RDOC0F50     Flag                            ",
			"R§FL51 A FL  V5RDOC0F51     Flag                            ",
			"R§FL52 A FL  V5RDOC0F52     Flag                            ",
			"R§FL53 A FL  V5RDOC0F53     Flag                            ",
			"R§FL54 A FL  V5RDOC0F54     Flag                            ",
			"R§FL55 A FL  V5RDOC0F55     Flag                            ",
			"R§FL56 A FL  V5RDOC0F56     Flag                            ",
			"R§FL57 A FL  V5RDOC0F57     Flag                            ",
			"R§FL58 A FL  V5RDOC0F58     Flag                            ",
			"R§FL59 A FL  V5RDOC0F59     Flag                            ",
			"R§FL60 A FL  V5RDOC0F60     Flag                            ",
			"R§TRIF A TA  V5D            Tipo documento riferimento      ",
			"R§NRIF A DO  &&&            Numero documento riferimento    ",
			"R§RRIF A $5                 Numero Riga riferimento         ",
			"R§QEFF N                    Qta effettiva um int            ",
			"R§QEFV N                    Qta effettiva um est            ",
			"R§TPRO A OG  FT             Tipo protocollo                 ",
			"R§NPRO A                    N° protocollo                   ",
			"R§DPRO N D8                 Data protocollo                 ",
			"R§CORD A                    Criterio ord. doc.              ",
			"R§FL61 A FL  V5RDOC0F61     Flag                            ",
			"R§FL62 A FL  V5RDOC0F62     Flag                            ",
			"R§FL63 A FL  V5RDOC0F63     Flag                            ",
			"R§FL64 A FL  V5RDOC0F64     Flag                            ",
			"R§FL65 A FL  V5RDOC0F65     Flag                            ",
			"R§FL66 A FL  V5RDOC0F66     Flag                            ",
			"R§FL67 A FL  V5RDOC0F67     Flag                            ",
			"R§FL68 A FL  V5RDOC0F68     Flag                            ",
			"R§FL69 A FL  V5RDOC0F69     Flag                            ",
			"R§FL70 A FL  V5RDOC0F70     Flag                            ",
			"R§FL71 A FL  V5RDOC0F71     Flag                            ",
			"R§FL72 A FL  V5RDOC0F72     Flag                            ",
			"R§FL73 A FL  V5RDOC0F73     Flag                            ",
			"R§FL74 A FL  V5RDOC0F74     Flag                            ",
			"R§FL75 A FL  V5RDOC0F75     Flag                            ",
			"R§FL76 A FL  V5RDOC0F76     Flag                            ",
			"R§FL77 A FL  V5RDOC0F77     Flag                            ",
			"R§FL78 A FL  V5RDOC0F78     Flag                            ",
			"R§FL79 A FL  V5RDOC0F79     Flag                            ",
			"R§FL80 A FL  V5RDOC0F80     Flag                            ", ""
	})
	private QArray<QCharacter> fieldLayout;

	// - Parametri di ingresso programma ---------------------------------------------------------

	@Entry
	public QData[] _params() {
		// fieldBuffer is the only parameter, so the caller must supply a 400 by 60 character area;
		// it acts as the output, since _main writes into it and reads nothing from it.
		return new QData[] { fieldBuffer };
	}

	// - Logica ------------------------------------------------------------------------------------

	@Main
	public void _main() {

		// movel moves the descriptor table left-aligned into the caller's buffer. The source and
		// target share the same dimension and entry length, so each of the 400 entries lands whole
		// in the matching slot. Because it copies whatever fieldLayout currently holds, the caller
		// gets the table as last updated by £iniztr if that routine ran first.
		fieldBuffer.movel(fieldLayout);

	}

	// - Routine di inizializzazione -----------------------------------------------------------

	public void £inizi() {
		// Tracing is started only when ££b£2i differs from BLANK; a blank value skips £iniztr
		// entirely, leaving fieldLayout as declared.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			// Runs the trace setup, which can replace the contents of fieldLayout with what the
			// trace routine returns.
			£iniztr();
		}
		// Result of the comparison is not used
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
	}

	// - Routine di inizializzazione traccia -----------------------------------------------------------

	public void £iniztr() {
		// - Inizializzazione parametri routine di traccia parametri
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// These parameters, and d2 to d4 below, are set to blanks so that no value left in the
		// structure from earlier use is carried into this call.
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// Passes this program's 10-character name as the code of the traced object.
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		// Passes on the same ££b£2i value that £inizi tested, so the trace receives the setting
		// that caused it to run.
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("FLD_CTL");
		aModule.£a£bdsi.£a£bi_d1.eval("DFP");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// Loads the whole descriptor table into £a£bio as the data the trace routine works on. It
		// must be set before £a£b is called, because the call reads it from there.
		aModule.£a£bio.eval(fieldLayout);
		// Tells the routine how many entries £a£bio holds, taken from fieldLayout through qElem
		// rather than written as a literal, so it follows any change to the declared dimension of
		// 400.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(fieldLayout));
		// - Richiamo routine di traccia parametri
		aModule.£a£b();
		// Copies £a£bio back over the layout after the call, so any entries the routine changed or
		// cleared become the table that _main later moves into the caller's buffer; without this
		// step the call would have no effect on fieldLayout.
		fieldLayout.eval(aModule.£a£bio);

	}
}
