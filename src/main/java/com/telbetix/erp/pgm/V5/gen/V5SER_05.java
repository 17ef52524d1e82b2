/*
 * Reads document headers and rows for one document type and emits them as a pipe-separated grid
 * whose columns are described by swk_d, swk_o or swk_r. The mode in £uibme picks the path. "D",
 * and any unknown mode, walks headers and then their rows with selling values and margins. "O"
 * walks rows by level, customer, item or job. "R" walks rows by level, number or supplier, with
 * internal and external units. _main fixes the order: parse filters from £uibpa, load the type and
 * cost tables, hide unauthorised columns, hand the layout to jaxModule, then run read loops that
 * call a fil_ method to filter and compute and a mat_ method to emit each line. The ol* fields
 * cache the last decoded code, so table lookups run only when a code changes between consecutive
 * records.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2J;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC5L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC7L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCCL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCFL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC1L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCBL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCDL;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G55;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.D0.gen.ua3D0;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3IAP;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_05")
public class V5SER_05 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support used throughout: open and EOF tests, indicator 35 after lookups, qEditc
	 * formatting, qJump/qLabel and the qRunnable flag that every loop tests.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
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
	@Inject
	private ua3OAV oavModule;
	/**
	 * Table reader behind every lookup here. Callers set £ritst (table) and £ritel (element), call
	 * £rites, then take £ritli (whole entry) or £ritds (description).
	 */
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3G55 g55Module;
	/**
	 * Quantity engine. £v5qf loads its £5q slots and the callers of let_qtva read slots 1, 2, 6,
	 * 11, 12 and 16 after £v5q has run.
	 */
	@Inject
	private ua3V5Q v5qModule;
	@Inject
	private ua3V5 v5Module;
	/**
	 * Valuation engine. £v5vf fills its inputs and £5w slots 1 to 5, and the row methods read the
	 * prices from £5w slots 6 and 7 after £v5v.
	 */
	@Inject
	private ua3V5V v5vModule;
	/**
	 * Authorisation check run once in ctr_aut. Its £au1 slots 1 to 3 decide which column groups
	 * are hidden, and slot 2 also decides whether costs and margins are computed for each row.
	 */
	@Inject
	private ua3AUA auaModule;
	/**
	 * Holds d01$ds, loaded once by let_tcos; let_cost passes its t$d01a and t$d01b to the standard
	 * cost lookup.
	 */
	@Inject
	private ua3D0 d0Module;
	@Inject
	private ua3IAR iarModule;
	@Inject
	private ua3IAP iapModule;
	/**
	 * dec_ente passes it the entity type and code, then reads the name fields from brenti.
	 */
	@Inject
	private ua3IFCON ifconModule;
	/**
	 * Date converter used only by tra_dat.
	 */
	@Inject
	private ua3DA8 da8Module;
	/**
	 * leg_tes passes it each row's document type and number before the header model is compared.
	 */
	@Inject
	private ua3IDO idoModule;

	/**
	 * All files are opened by the read methods on first use, each guarded by qOpen, so a path that
	 * is never taken never opens its file. v5tdoc0 is read by type and number (let_tes4).
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;
	/**
	 * Headers by type and model, optionally number; used by let_tes1, let_tes3 and let_tes9.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC1L> v5tdoc1;
	/**
	 * Headers by type, entity type and customer, used only by let_tes2, which also repositions on
	 * it with setgt.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOCBL> v5tdocb;
	/**
	 * Headers by type and document date, used only by let_tes5.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOCDL> v5tdocd;
	/**
	 * Rows of one header by type and number (let_riga). Every row path reads the current row's
	 * fields through v5rdoc0.get(), whichever row file it read.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;
	/**
	 * Rows by type, level and confirmation date; used by let_rig0, let_rig1, let_rig2, let_rig1r
	 * and let_rig2r.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC5L> v5rdoc5;
	/**
	 * Rows by type and document number; used by let_rig4 and let_rig4r.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC7L> v5rdoc7;
	/**
	 * Rows by type, entity type and customer; used only by let_rig3.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC9L> v5rdoc9;
	/**
	 * Rows by type, entity type and item; used only by let_rig5.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCFL> v5rdocf;
	/**
	 * Rows by type, entity type and supplier; used only by let_rig5r.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC2J> v5rdoc2;
	/**
	 * Rows by type, level and job; used only by let_rig6.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCCL> v5rdocc;

	/**
	 * Passed as the object code to aModule in £iniztr.
	 */
	@DataDef(length = 10, value = "V5SER_05  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter jasrcName;
	/**
	 * Column layout for mode "D" and unknown modes: 100-character rows starting with a
	 * six-character field name, padded to 60 entries. intsch_d writes into position 42 of the
	 * XXRDOC and T§CODF rows, and ctr_aut writes "H" at position 61 of the $Q, $C, $M and $V rows.
	 * mat_d emits its 29 values in exactly this row order, so adding or moving a row needs the
	 * same change there.
	 */
	@DataDef(dimension = 60, length = 100,
			values = { "XXRDOC    Riga Doc.                    DR                    15",
					"$QQUAN    Quantità                     NR                    10",
					"$VPRNE    Pr.Netto                     NR                    10",
					"$VVALO    Valore Tot.                  NR                    10",
					"$VSCPA    Sc.% T.                      NR                    10",
					"$VVANE    Val.Netto                    NR                    10",
					"$CCSUN    Cs.Un.                       NR                    10",
					"$CCSTO    Cs.Tot.                      NR                    10",
					"$MMARV    Margine                      NR                    10",
					"$MMARP    Mar.%                        NR                    10",
					"T§TDOC    T.D.                         TAV5D                H 3",
					"T§TMOD    Mod.                         SSV5A[T§TDOC]          3",
					"T§DEDO    Modello                                            30",
					"SSTRIG    S/S TR                       SSV5B                H 3",
					"T§AGE1    Ag.                          TAAGE                  3",
					"T§TCDF    T.E.                         TABRE                H 3",
					"T§CODF    Cli.Fatt.                    CN                    15",
					"XXCODF    Ragione Sociale              CN[T§TCDF]|[T§CODF]   35",
					"R§LIST    List.                        TAC£L                  3",
					"R§TRIG    T.R.                         SSV5B[SSTRIG]          3",
					"XXTRIG    Tipo Riga                                          30",
					"T§NBOL    N.DDT                                              20",
					"T§DBOL    Data DDT                     D8*YYMD               10",
					"XXFL19    Fl.19                        V2F_SAF               30",
					"T§NFAT    N.Fatt.                                            15",
					"T§DFAT    Data Fatt.                   D8*YYMD               10",
					"XXPERI    Periodo                                             6",
					"R§CDOG    Articolo                     AR                    15",
					"R§DSOG    Descrizione Articolo                               35",
					"" })
	private QArray<QCharacter> swk_d;
	/**
	 * Column layout for mode "O". intsch_o fills position 42 of the XXRDOC and R§CDCL rows, and
	 * mat_o emits its 30 values in this row order.
	 */
	@DataDef(dimension = 60, length = 100,
			values = { "XXRDOC    Riga Doc.                    DR                    15",
					"$VVAOR    Val.Or.                      NR                    10",
					"$VVASP    Val.Sp.                      NR                    10",
					"$VVARE    Val.Re.                      NR                    10",
					"$CCSUN    Cs.Un.                       NR                    10",
					"$CCSTO    Cs.Tot.                      NR                    10",
					"$MMARV    Margine                      NR                    10",
					"$MMARP    Mar.%                        NR                    10",
					"T§TDOC    T.D.                         TAV5D                H 3",
					"T§TMOD    Mod.                         SSV5A[T§TDOC]          3",
					"T§DEDO    Modello                                            30",
					"SSTRIG    S/S TR                       SSV5B                H 2",
					"R§LIVE    L                            TAB£W00                1",
					"R§AGE1    Ag.                          TAAGE                  3",
					"R§TCCL    T.E.                         TABRE                H 3",
					"R§CDCL    Cli.Int.                     CN                    15",
					"XXCDCL    Ragione Sociale              CN[R§TCCL]|[R§CDCL]   70",
					"R§LIST    Listino                      TAC£L                  3",
					"R§TRIG    T.R.                         SSV5B[SSTRIG]          3",
					"XXTRIG    Tipo riga                                          30",
					"XXPERI    Periodo                                             6",
					"R§DTCR    Data Ric.                    D8*YYMD                6",
					"R§DTCC    Data Conf.                   D8*YYMD                6",
					"R§CDOG    Articolo                     AR                    15",
					"R§DSOG    Descrizione Articolo                               35",
					"$VPRNE    Pr.Netto                     NR                    10",
					"$QQTOR    Qtà Or.                      NR                    10",
					"$QQTSP    Qtà Sp.                      NR                    10",
					"$QQTRE    Qtà Re.                      NR                    10",
					"R§COMM    Commessa                     CM                    10" })
	private QArray<QCharacter> swk_o;
	/**
	 * Column layout for mode "R". The order must match mat_r. ctr_aut hides the quantity, cost and
	 * value columns here too when the user is not authorised.
	 */
	@DataDef(dimension = 60, length = 100,
			values = { "XXRDOC    Riga Doc.                    DR                    15                                01",
					"XXCDMG    Plant                        MG                    03",
					"$VVAOR    Val.Rich.                    NR                    10                                02",
					"$VVASP    Val.Ord.                     NR                    10                                03",
					"$VVARE    Val.Rs.                      NR                    10                                04",
					"$CCSUN    Cs.Un.                       NR                    10                                05",
					"$CCSTO    Cs.Tot.                      NR                    10                                06",
					"$MMARV    Margine                      NR                    10                                07",
					"$MMARP    Mar.%                        NR                    10                                08",
					"T§TDOC    T.D.                         TAV5D                H 3                                09",
					"T§TMOD    Mod.                         SSV5A[T§TDOC]          3                                10",
					"T§DEDO    Modello                                            30                                11",
					"SSTRIG    S/S TR                       SSV5B                H 2                                12",
					"R§LIVE    L                            TAB£W00                1                                13",
					"T$V5DR    SS.Tab.Stato                 SSB£W                H 2                                13",
					"R§STAT    Stato                        TAB£W[T$V5DR]          5                                13",
					"XXSTAT    Desc.Stato Riga                                    30                                13",
					"R§TCDS    T.E.                         TABRE                H 3                                15",
					"R§CODS    Fornitore                    CN[R§TCDS]            15                                16",
					"XXCDCL    Ragione Sociale              CN[R§TCDS]|[R§CODS]   70                                17",
					"R§LIST    Listino                      TAC£L                  3                                18",
					"T§USIN    Utente RDA                   UP                    10                                18",
					"XXUSIN    Des.Utente RDA                                     30                                18",
					"R§CRIC    C.Costo                      CC                    10                                18",
					"R§RECO    Buyer                        TAGAB                 10                                18",
					"R§TRIG    T.R.                         SSV5B[SSTRIG]          3                                19",
					"XXTRIG    Tipo riga                                          30                                20",
					"XXPERI    Periodo                                             6                                21",
					"R§DTCR    Data Ric.                    D8*YYMD                6                                22",
					"R§DTCC    Data Conf.                   D8*YYMD                6                                23",
					"R§CDOG    Articolo                     AR                    15                                24",
					"R§DSOG    Descrizione Articolo                               70                                25",
					"R§UNMS    UM.Int                       TAUMS                  5                                27",
					"$VPRNE    Pr.Netto Um.Int              NR                    10                                28",
					"$QQTOR    Qtà Rich.                    NR                    12                                29",
					"$QQTSP    Qtà Ordinata                 NR                    12                                30",
					"$QQTRE    Qtà Residua                  NR                    12                                31",
					"R§FATC    Fatt.Conv.                   NR                    10                                32",
					"R§UNMV    UM.Est                       TAUMS                  5                                33",
					"$VPRNX    Pr.Netto Um.Est              NR                    10                                34",
					"$QETOR    Qtà Rich. Est.               NR                    12                                35",
					"$QETSP    Qtà Ordinata Est.            NR                    12                                36",
					"$QETRE    Qtà Residua Est.             NR                    12                                37" })
	private QArray<QCharacter> swk_r;

	@DataDef(precision = 5, packed = true)
	private QDecimal n;
	/**
	 * Row index shared by the intsch_ scans and the ctr_aut scans; each scan resets it to 1 before
	 * starting.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal i;
	/**
	 * Slot index 1 to 5 for the header values walked by spe_tes.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal j;

	/**
	 * Current header record. The header filters, spe_tes, the mat_ methods and £v5vf read its tç
	 * fields, and it adds the scm overlay to V5TDOC0F.
	 */
	private V5TDOC v5tdoc;
	/**
	 * Entity record whose two name fields dec_ente joins into xxrags after £ifcon.
	 */
	private BRENTI0F brenti;

	/**
	 * Document type from "TD(". It keys every header and row read, the V5D lookup, the
	 * authorisation object "V5D" plus type, and the XXRDOC row of each layout.
	 */
	@DataDef(length = 3)
	private QCharacter xxtdoc;
	/**
	 * Model filter from "TM(". When blank, every model passes; otherwise the row paths skip rows
	 * whose header model differs, and let_tes1 and let_tes3 read by it.
	 */
	@DataDef(length = 3)
	private QCharacter xxtmod;
	/**
	 * Model whose subtable let_sstr last resolved. fil_tes and leg_tes call let_sstr again only
	 * when the header model differs from it.
	 */
	@DataDef(length = 3)
	private QCharacter oltmod;
	/**
	 * Document number bounds "NDI(" and "NDF(", compared as text with the header or row number.
	 */
	@DataDef(length = 10)
	private QCharacter xxndoi;
	@DataDef(length = 10)
	private QCharacter xxndof;
	/**
	 * Document date bounds as text; letvar_d converts them through tra_dat into yyddoi and yyddof.
	 */
	@DataDef(length = 10)
	private QCharacter xxddoi;
	@DataDef(length = 10)
	private QCharacter xxddof;
	/**
	 * Document date bounds as *YYMD numbers, compared with tçdtdo in fil_tes and used by let_tes5
	 * to position and stop.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal yyddoi;
	@DataDef(precision = 8, packed = true)
	private QDecimal yyddof;
	/**
	 * "CSI(" and "CSF(" bounds compared with header tçcods in fil_tes.
	 */
	@DataDef(length = 15)
	private QCharacter xxcspi;
	@DataDef(length = 15)
	private QCharacter xxcspf;
	/**
	 * "NBI(" and "NBF(" bounds compared with header tçnbol.
	 */
	@DataDef(length = 20)
	private QCharacter xxnboi;
	@DataDef(length = 20)
	private QCharacter xxnbof;
	/**
	 * "DBI(" and "DBF(" date text, converted into yydboi and yydbof.
	 */
	@DataDef(length = 10)
	private QCharacter xxdboi;
	@DataDef(length = 10)
	private QCharacter xxdbof;
	@DataDef(precision = 8, packed = true)
	private QDecimal yydboi;
	@DataDef(precision = 8, packed = true)
	private QDecimal yydbof;
	/**
	 * Customer bounds "CFI(" and "CFF("; a non-blank lower bound makes letdat_d choose let_tes2,
	 * which stops past the upper bound.
	 */
	@DataDef(length = 15)
	private QCharacter xxcfai;
	@DataDef(length = 15)
	private QCharacter xxcfaf;
	/**
	 * Invoice number bounds. fil_tes drops headers without an invoice number only when the lower
	 * bound is set.
	 */
	@DataDef(length = 15)
	private QCharacter xxnfai;
	@DataDef(length = 15)
	private QCharacter xxnfaf;
	/**
	 * Invoice date text, converted into yydfai and yydfaf.
	 */
	@DataDef(length = 10)
	private QCharacter xxdfai;
	@DataDef(length = 10)
	private QCharacter xxdfaf;
	@DataDef(precision = 8, packed = true)
	private QDecimal yydfai;
	@DataDef(precision = 8, packed = true)
	private QDecimal yydfaf;
	/**
	 * Level from "LV(" in modes O and R. It becomes krlive for the level-keyed paths, and the
	 * other paths compare it with rçlive when it is non-blank.
	 */
	@DataDef(length = 1)
	private QCharacter xxlive;
	/**
	 * "CII(" and "CIF(" bounds, compared with the row customer rçcdcl in mode O and the row
	 * supplier rçcods in mode R.
	 */
	@DataDef(length = 15)
	private QCharacter xxcini;
	@DataDef(length = 15)
	private QCharacter xxcinf;
	/**
	 * Confirmation date text "DCI(" and "DCF(", converted into yydcoi and yydcof and compared with
	 * rçdtcc.
	 */
	@DataDef(length = 10)
	private QCharacter xxdcoi;
	@DataDef(length = 10)
	private QCharacter xxdcof;
	@DataDef(precision = 8, packed = true)
	private QDecimal yydcoi;
	@DataDef(precision = 8, packed = true)
	private QDecimal yydcof;
	/**
	 * Request date text "DRI(" and "DRF(", converted into yydcri and yydcrf and compared with
	 * rçdtcr.
	 */
	@DataDef(length = 10)
	private QCharacter xxdcri;
	@DataDef(length = 10)
	private QCharacter xxdcrf;
	@DataDef(precision = 8, packed = true)
	private QDecimal yydcri;
	@DataDef(precision = 8, packed = true)
	private QDecimal yydcrf;
	/**
	 * Item bounds "ARI(" and "ARF(", compared with rçcdog; let_rig5 also positions by the lower
	 * one.
	 */
	@DataDef(length = 15)
	private QCharacter xxarti;
	@DataDef(length = 15)
	private QCharacter xxartf;
	/**
	 * Job bounds "CMI(" and "CMF(", read only in mode O.
	 */
	@DataDef(length = 10)
	private QCharacter xxcomi;
	@DataDef(length = 10)
	private QCharacter xxcomf;
	/**
	 * Agent bounds "AGI(" and "AGF(", read in modes D and O.
	 */
	@DataDef(length = 3)
	private QCharacter xxagei;
	@DataDef(length = 3)
	private QCharacter xxagef;
	/**
	 * User bounds from mode R, compared with the header tçusin in fil_rigr.
	 */
	@DataDef(length = 10)
	private QCharacter xxusii;
	@DataDef(length = 10)
	private QCharacter xxusif;
	/**
	 * Buyer bounds from mode R, compared with rçreco in fil_rigr.
	 */
	@DataDef(length = 10)
	private QCharacter xxbuyi;
	@DataDef(length = 10)
	private QCharacter xxbuyf;

	/**
	 * Header tçfl19 code followed by a space and its decoded text.
	 */
	@DataDef(length = 30)
	private QCharacter xxfl19;
	/**
	 * First output column: document number followed by the row number, or by the code of a
	 * discount line.
	 */
	@DataDef(length = 15)
	private QCharacter xxrdoc;
	@DataDef(length = 30)
	private QCharacter xxtrig;
	/**
	 * Period column: the first six characters of a date edited with code "X".
	 */
	@DataDef(length = 6)
	private QCharacter xxperi;
	/**
	 * Shared input and output of tra_dat; each caller copies dt_ou out before the next conversion
	 * overwrites it.
	 */
	@DataDef(length = 10)
	private QCharacter dt_in;
	@DataDef(precision = 8, packed = true)
	private QDecimal dt_ou;
	@DataDef(length = 30)
	private QCharacter xxlist;
	/**
	 * Last header customer decoded into xxcodf by fil_tes.
	 */
	@DataDef(length = 15)
	private QCharacter olcodf;
	@DataDef(length = 30)
	private QCharacter xxcodf;
	/**
	 * Last row customer (mode O) or supplier (mode R) decoded into xxcdcl; imp0 blanks it so the
	 * first row always decodes.
	 */
	@DataDef(length = 15)
	private QCharacter olcdcl;
	@DataDef(length = 70)
	private QCharacter xxcdcl;
	/**
	 * Row-type subtable code from let_sstr; dec_trig appends it to "V5B" and every layout emits it
	 * as a column.
	 */
	@DataDef(length = 2)
	private QCharacter sstrig;
	/**
	 * Last row type decoded into xxtrig. spe_tes blanks it after overwriting xxtrig, so the next
	 * real row decodes again.
	 */
	@DataDef(length = 3)
	private QCharacter oltrig;
	/**
	 * Caches for dec_stat and dec_usin in fil_rigr; imp0 blanks both.
	 */
	@DataDef(length = 2)
	private QCharacter olstat;
	@DataDef(length = 10)
	private QCharacter olusin;
	/**
	 * Code and entity type passed to dec_ente, which leaves the joined name in xxrags.
	 */
	@DataDef(length = 15)
	private QCharacter xxcodi;
	@DataDef(length = 15)
	private QCharacter olcdog;
	@DataDef(length = 10)
	private QCharacter xxpara;
	@DataDef(length = 70)
	private QCharacter xxrags;
	@DataDef(length = 30)
	private QCharacter xxusin;
	@DataDef(length = 30)
	private QCharacter xxstat;

	/**
	 * Combined percentage of all "P" header values, built by spe_tes before the rows are read and
	 * applied to each row value in let_riga.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxscm1;
	/**
	 * Numeric output columns of the current line: quantities and prices at scale 6, values, costs
	 * and margins at scale 2. Each is edited with code "M" before output.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $qquan;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $qqtor;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $qqtsp;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $qqtre;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $qetor;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $qetsp;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $qetre;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $vprne;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $vprnx;
	@DataDef(precision = 21, scale = 2, packed = true)
	private QDecimal $vvalo;
	@DataDef(precision = 21, scale = 2, packed = true)
	private QDecimal $vvaor;
	@DataDef(precision = 21, scale = 2, packed = true)
	private QDecimal $vvasp;
	@DataDef(precision = 21, scale = 2, packed = true)
	private QDecimal $vvare;
	@DataDef(precision = 21, scale = 2, packed = true)
	private QDecimal $vscpa;
	@DataDef(precision = 21, scale = 2, packed = true)
	private QDecimal $vvane;
	@DataDef(precision = 21, scale = 2, packed = true)
	private QDecimal $ccsun;
	@DataDef(precision = 21, scale = 2, packed = true)
	private QDecimal $ccsto;
	@DataDef(precision = 21, scale = 2, packed = true)
	private QDecimal $mmarv;
	@DataDef(precision = 21, scale = 2, packed = true)
	private QDecimal $mmarp;

	/**
	 * V5D entry for the document type, loaded by let_tdoc. It supplies the entity type per mode
	 * (t$v5d3 for D, t$v5d2 for O, t$v5d1 for R), the model subtable t$v5ds and the status
	 * subtable t$v5dr.
	 */
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	/**
	 * Five three-character slots over positions 45 to 59 of v5d$ds, the same bytes as t$v5d5 to
	 * t$v5d9. spe_tes prefers these per-type codes over the header ones.
	 */
	@DataDef(dimension = 5, length = 3)
	@Overlay(name = "v5d$ds", position = 45)
	private QArray<QCharacter> v5selt;
	/**
	 * Per-header codes and descriptions; spe_tes fills slots 2 to 5 from the header before each
	 * use.
	 */
	@DataDef(dimension = 5, length = 3)
	private QArray<QCharacter> v5self;
	@DataDef(dimension = 5, length = 30)
	private QArray<QCharacter> v5sdef;

	/**
	 * V5S entry of one code in spe_tes; t$v5sc chooses the handling.
	 */
	@DataDef(length = 100)
	private V5S$DS v5s$ds;
	/**
	 * Model subtable entry from let_sstr; only t$v5as is taken, into sstrig.
	 */
	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	/**
	 * One counter per read loop. Each starts at 1 and goes up for every record read, including
	 * skipped ones.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal count1;
	@DataDef(precision = 11, packed = true)
	private QDecimal count2;
	@DataDef(precision = 11, packed = true)
	private QDecimal count3;
	@DataDef(precision = 11, packed = true)
	private QDecimal count4;
	@DataDef(precision = 11, packed = true)
	private QDecimal count5;
	@DataDef(precision = 11, packed = true)
	private QDecimal count6;
	/**
	 * Code chosen for the current slot in spe_tes: the type-table slot if non-blank, else the
	 * header slot.
	 */
	@DataDef(length = 3)
	private QCharacter elev5s;
	@DataDef(precision = 11, packed = true)
	private QDecimal count7;
	@DataDef(precision = 11, packed = true)
	private QDecimal count8;
	@DataDef(precision = 11, packed = true)
	private QDecimal count9;
	@DataDef(precision = 11, packed = true)
	private QDecimal count10;
	@DataDef(precision = 11, packed = true)
	private QDecimal count11;
	@DataDef(precision = 11, packed = true)
	private QDecimal count12;
	@DataDef(precision = 11, packed = true)
	private QDecimal count13;
	@DataDef(precision = 11, packed = true)
	private QDecimal count14;
	@DataDef(precision = 11, packed = true)
	private QDecimal count15;
	@DataDef(precision = 11, packed = true)
	private QDecimal count16;
	@DataDef(precision = 11, packed = true)
	private QDecimal count17;
	@DataDef(precision = 11, packed = true)
	private QDecimal count18;

	/**
	 * Header keys built by letdat_d. let_tes2 also overwrites ktcodf, ktdfat and ktnfat to
	 * reposition past a header.
	 */
	@DataDef(length = 3)
	private QCharacter kttdoc;
	@DataDef(length = 3)
	private QCharacter kttmod;
	@DataDef(length = 10)
	private QCharacter ktndoc;
	@DataDef(precision = 8, packed = true)
	private QDecimal ktdtdo;
	@DataDef(length = 3)
	private QCharacter kttcdf;
	@DataDef(length = 15)
	private QCharacter ktcodf;
	@DataDef(precision = 8, packed = true)
	private QDecimal ktdfat;
	@DataDef(length = 15)
	private QCharacter ktnfat;

	/**
	 * Row keys built by letdat_o and letdat_r; let_riga sets krtdoc and krndoc again from each
	 * header.
	 */
	@DataDef(length = 3)
	private QCharacter krtdoc;
	@DataDef(length = 10)
	private QCharacter krndoc;
	@DataDef(length = 1)
	private QCharacter krlive;
	@DataDef(length = 3)
	private QCharacter krtccl;
	@DataDef(length = 15)
	private QCharacter krcdcl;
	@DataDef(precision = 8, packed = true)
	private QDecimal krdtcc;
	@DataDef(length = 15)
	private QCharacter krcdog;
	@DataDef(length = 10)
	private QCharacter krcomm;

	/**
	 * Jump targets. FINE_T ends fil_tes, FINE_R ends fil_rig and FINE_RR ends fil_rigr, so a qJump
	 * skips the rest of that method and emits no line.
	 */
	public enum TAG {
		FINE_R, FINE_T, FINE_RR
	}

	/**
	 * Entry parameters in order: the request structure holding mode £uibme and filter string
	 * £uibpa, jaModule's jat$ds, then three more uibModule fields.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu, uibModule.£uibdo };
	}

	/**
	 * The steps depend on each other. Filters must be parsed before let_tdoc because xxtdoc is its
	 * key. let_tdoc must precede intsch_ and letdat_ because they read v5d$ds. ctr_aut must
	 * precede intsch_ so the hidden flags are in the layout it hands over, and it also sets £au1
	 * for the cost checks.
	 */
	@Main
	public void _main() {

		imp0();

		// Anything other than "D", "O" or "R" is treated as "D" in all three branches.
		if (uibModule.£uibds.£uibme.eq("D")) {
			letvar_d();

		} else if (uibModule.£uibds.£uibme.eq("O")) {
			letvar_o();

		} else if (uibModule.£uibds.£uibme.eq("R")) {
			letvar_r();

		} else {
			letvar_d();
		}

		let_tdoc();

		let_tcos();

		ctr_aut();

		if (uibModule.£uibds.£uibme.eq("D")) {
			intsch_d();

		} else if (uibModule.£uibds.£uibme.eq("O")) {
			intsch_o();

		} else if (uibModule.£uibds.£uibme.eq("R")) {
			intsch_r();

		} else {
			intsch_d();
		}

		if (uibModule.£uibds.£uibme.eq("D")) {
			letdat_d();

		} else if (uibModule.£uibds.£uibme.eq("O")) {
			letdat_o();

		} else if (uibModule.£uibds.£uibme.eq("R")) {
			letdat_r();

		} else {
			letdat_d();
		}

		// Closes the row output after all lines have been sent through £jax_arig.
		jaxModule.£jax_arig_f();

		fin0();

		// Sets LR on at the end of the run.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Copies the current row's five quantities into £5q slots 1 to 5 and their external-unit
	 * versions into slots 11 to 15, plus row flags, units, item and references, into the quantity
	 * engine. let_qtva runs it right before £v5q.
	 */
	public void £v5qf() {
		v5qModule.£5q.get(1).eval(v5rdoc0.get().rçqt01);
		v5qModule.£5q.get(2).eval(v5rdoc0.get().rçqt02);
		v5qModule.£5q.get(3).eval(v5rdoc0.get().rçqt03);
		v5qModule.£5q.get(4).eval(v5rdoc0.get().rçqt04);
		v5qModule.£5q.get(5).eval(v5rdoc0.get().rçqt05);
		v5qModule.£5q.get(11).eval(v5rdoc0.get().rçq01v);
		v5qModule.£5q.get(12).eval(v5rdoc0.get().rçq02v);
		v5qModule.£5q.get(13).eval(v5rdoc0.get().rçq03v);
		v5qModule.£5q.get(14).eval(v5rdoc0.get().rçq04v);
		v5qModule.£5q.get(15).eval(v5rdoc0.get().rçq05v);
		v5Module.£v5pds.£v5pr3.eval(v5rdoc0.get().rçfl03);
		v5Module.£v5pds.£v5pqm.movel(v5rdoc0.get().rçfl06, true);
		v5Module.£v5pds.£v5plr.eval(v5rdoc0.get().rçlive);
		v5Module.£v5pds.£v5psr.eval(v5rdoc0.get().rçstat);
		v5Module.£v5pds.£v5pum.eval(v5rdoc0.get().rçunms);
		v5Module.£v5pds.£v5pua.eval(v5rdoc0.get().rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdoc0.get().rçfatc);
		v5Module.£v5pds.£v5pco.eval(v5rdoc0.get().rçconf);
		v5Module.£v5pds.£v5ptt.eval(v5rdoc0.get().rçtpog);
		v5Module.£v5pds.£v5pog.eval(v5rdoc0.get().rçcdog);
		v5Module.£v5pds.£v5pr7.eval(v5rdoc0.get().rçfl07);
		v5Module.£v5pds.£v5ptd.eval(v5rdoc0.get().rçtdoc);
		v5Module.£v5pds.£v5pnd.eval(v5rdoc0.get().rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdoc0.get().rçnrig);
		v5Module.£v5pds.£v5pot.eval(v5rdoc0.get().rçtdor);
		v5Module.£v5pds.£v5pon.eval(v5rdoc0.get().rçndor);
		v5Module.£v5pds.£v5por.eval(v5rdoc0.get().rçnrir);
		v5Module.£v5pds.£v5psc.eval(v5rdoc0.get().rçscen);

	}

	/**
	 * Loads the valuation inputs: row identity, the header's five tçscm values, the row values
	 * rçval1 to rçval5 into £5w 1 to 5, units and factor, and the header currency and model.
	 */
	public void £v5vf() {
		v5Module.£v5pds.£v5ptd.movel(v5rdoc0.get().rçtdoc);
		v5Module.£v5pds.£v5pnd.movel(v5rdoc0.get().rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdoc0.get().rçnrig);
		v5Module.£v5pds.£v5ptr.movel(v5rdoc0.get().rçtrig);
		v5Module.£v5pds.£v5ptt.movel(v5rdoc0.get().rçtpog);
		v5Module.£v5pds.£v5pog.movel(v5rdoc0.get().rçcdog);
		v5Module.£v5pds.£v5psc.movel(v5rdoc0.get().rçscen);
		v5Module.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
		v5Module.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
		v5Module.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
		v5Module.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
		v5Module.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
		v5vModule.£5w.get(1).eval(v5rdoc0.get().rçval1);
		v5vModule.£5w.get(2).eval(v5rdoc0.get().rçval2);
		v5vModule.£5w.get(3).eval(v5rdoc0.get().rçval3);
		v5vModule.£5w.get(4).eval(v5rdoc0.get().rçval4);
		v5vModule.£5w.get(5).eval(v5rdoc0.get().rçval5);
		v5Module.£v5pds.£v5pqr.eval(v5rdoc0.get().rçqriv);
		v5Module.£v5pds.£v5ppe.eval(v5rdoc0.get().rçpeff);
		v5Module.£v5pds.£v5pr4.movel(v5rdoc0.get().rçfl04);
		v5Module.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		v5Module.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		// The valuation date falls back in order: invoice date, then tçdbol, then the document
		// date, each taken only when the previous one is 0.
		v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdfat);
		if (v5Module.£v5pds.£v5pdv.eq(0)) {
			v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdbol);
		}

		if (v5Module.£v5pds.£v5pdv.eq(0)) {
			v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdtdo);
		}

		v5Module.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
		v5Module.£v5pds.£v5pum.movel(v5rdoc0.get().rçunms);
		v5Module.£v5pds.£v5pua.movel(v5rdoc0.get().rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdoc0.get().rçfatc);
		// The quantity used for valuing is chosen by rçfl06. "1" to "5" take slots 01 to 05. Any
		// other value leaves £v5pqt/£v5pqa as they were from the previous line.
		if (v5rdoc0.get().rçfl06.eq("1")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc0.get().rçqt01);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc0.get().rçq01v);
		} else if (v5rdoc0.get().rçfl06.eq("2")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc0.get().rçqt02);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc0.get().rçq02v);
		} else if (v5rdoc0.get().rçfl06.eq("3")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc0.get().rçqt03);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc0.get().rçq03v);
		} else if (v5rdoc0.get().rçfl06.eq("4")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc0.get().rçqt04);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc0.get().rçq04v);
		} else if (v5rdoc0.get().rçfl06.eq("5")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc0.get().rçqt05);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc0.get().rçq05v);
		}
		v5Module.£v5pds.£v5prr.movel(v5rdoc0.get().rçfl27);
		v5Module.£v5pds.£v5p29.movel(v5rdoc0.get().rçfl29);
	}

	/**
	 * Starts the output through jaxModule and blanks the status, row-type, user and customer
	 * caches, so the first row decodes each of them.
	 */
	public void imp0() {
		jaxModule.£jax_imp();
		jaxModule.£jax_impo();
		olstat.clear();
		oltrig.clear();
		olusin.clear();
		olcdcl.clear();
	}

	/**
	 * Reads the mode D filters from £uibpa with p_rxatt, one tag per field such as "TD(" or
	 * "NDI(", then converts the three date ranges to *YYMD numbers.
	 */
	public void letvar_d() {
		xxtdoc.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "TD(", " ", null, null));
		xxtmod.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "TM(", " ", null, null));
		xxndoi.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "NDI(", " ", null, null));
		xxndof.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "NDF(", " ", null, null));
		xxddoi.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "DDI(", " ", null, null));
		xxddof.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "DDF(", " ", null, null));
		xxcspi.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "CSI(", " ", null, null));
		xxcspf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "CSF(", " ", null, null));
		xxnboi.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "NBI(", " ", null, null));
		xxnbof.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "NBF(", " ", null, null));
		xxdboi.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "DBI(", " ", null, null));
		xxdbof.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "DBF(", " ", null, null));
		xxcfai.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "CFI(", " ", null, null));
		xxcfaf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "CFF(", " ", null, null));
		xxnfai.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "NFI(", " ", null, null));
		xxnfaf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "NFF(", " ", null, null));
		xxdfai.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "DFI(", " ", null, null));
		xxdfaf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "DFF(", " ", null, null));
		xxagei.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "AGI(", " ", null, null));
		xxagef.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "AGF(", " ", null, null));

		// Each conversion goes through dt_in and dt_ou and must be copied out before the next call
		// reuses them.
		dt_in.eval(xxddoi);
		tra_dat();
		yyddoi.eval(dt_ou);
		dt_in.eval(xxddof);
		tra_dat();
		yyddof.eval(dt_ou);
		dt_in.eval(xxdboi);
		tra_dat();
		yydboi.eval(dt_ou);
		dt_in.eval(xxdbof);
		tra_dat();
		yydbof.eval(dt_ou);
		dt_in.eval(xxdfai);
		tra_dat();
		yydfai.eval(dt_ou);
		dt_in.eval(xxdfaf);
		tra_dat();
		yydfaf.eval(dt_ou);
	}

	/**
	 * Reads the mode O filters, including level, customer, confirmation and request dates, item,
	 * agent and job, then converts both date ranges.
	 */
	public void letvar_o() {
		xxtdoc.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "TD(", " ", null, null));
		xxtmod.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "TM(", " ", null, null));
		xxlive.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "LV(", " ", null, null));
		xxndoi.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "NDI(", " ", null, null));
		xxndof.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "NDF(", " ", null, null));
		xxcini.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "CII(", " ", null, null));
		xxcinf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "CIF(", " ", null, null));
		xxdcoi.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "DCI(", " ", null, null));
		xxdcof.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "DCF(", " ", null, null));
		xxdcri.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "DRI(", " ", null, null));
		xxdcrf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "DRF(", " ", null, null));
		xxarti.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "ARI(", " ", null, null));
		xxartf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "ARF(", " ", null, null));
		xxagei.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "AGI(", " ", null, null));
		xxagef.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "AGF(", " ", null, null));
		xxcomi.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "CMI(", " ", null, null));
		xxcomf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "CMF(", " ", null, null));

		dt_in.eval(xxdcoi);
		tra_dat();
		yydcoi.eval(dt_ou);
		dt_in.eval(xxdcof);
		tra_dat();
		yydcof.eval(dt_ou);
		dt_in.eval(xxdcri);
		tra_dat();
		yydcri.eval(dt_ou);
		dt_in.eval(xxdcrf);
		tra_dat();
		yydcrf.eval(dt_ou);

	}

	/**
	 * Reads the mode R filters. The "CII(" and "CIF(" tags here bound the supplier, and user and
	 * buyer ranges are added.
	 */
	public void letvar_r() {
		xxtdoc.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "TD(", " ", null, null));
		xxtmod.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "TM(", " ", null, null));
		xxlive.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "LV(", " ", null, null));
		xxndoi.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "NDI(", " ", null, null));
		xxndof.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "NDF(", " ", null, null));
		xxcini.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "CII(", " ", null, null));
		xxcinf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "CIF(", " ", null, null));
		xxdcoi.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "DCI(", " ", null, null));
		xxdcof.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "DCF(", " ", null, null));
		xxdcri.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "DRI(", " ", null, null));
		xxdcrf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "DRF(", " ", null, null));
		xxarti.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "ARI(", " ", null, null));
		xxartf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "ARF(", " ", null, null));
		xxusii.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "UTI(", " ", null, null));
		xxusif.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "UTF(", " ", null, null));

		// When both user bounds are blank, the upper one becomes HIVAL so the range lets any user
		// through; a blank lower bound already sorts below any code.
		if (xxusif.eq(" ") && xxusii.eq(" ")) {
			xxusif.eval(RPJProgramSupport.Specials.HIVAL);
		}

		xxbuyi.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "BUI(", " ", null, null));
		xxbuyf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "BUF(", " ", null, null));

		if (xxbuyf.eq(" ") && xxbuyi.eq(" ")) {
			xxbuyf.eval(RPJProgramSupport.Specials.HIVAL);
		}

		dt_in.eval(xxdcoi);
		tra_dat();
		yydcoi.eval(dt_ou);
		dt_in.eval(xxdcof);
		tra_dat();
		yydcof.eval(dt_ou);
		dt_in.eval(xxdcri);
		tra_dat();
		yydcri.eval(dt_ou);
		dt_in.eval(xxdcrf);
		tra_dat();
		yydcrf.eval(dt_ou);
	}

	/**
	 * Reads table V5D with the document type and copies the returned entry into v5d$ds without
	 * testing indicator 35.
	 */
	public void let_tdoc() {
		ritesModule.£ritst.eval("V5D");
		ritesModule.£ritel.eval(xxtdoc);
		ritesModule.£rites();
		v5d$ds.clear();
		v5d$ds.eval(ritesModule.£ritli);
	}

	/**
	 * Reads element "*" of table D01 into d01$ds, from which let_cost takes the cost type and
	 * level.
	 */
	public void let_tcos() {
		ritesModule.£ritst.eval("D01");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
		d0Module.d01$ds.clear();
		d0Module.d01$ds.eval(ritesModule.£ritli);
	}

	/**
	 * Sostituzione chiavi di ricerca da tabella relazioni documentali
	 **/
	public void intsch_d() {
		// Writes the type into the XXRDOC row and the mode D entity type t$v5d3 into the T§CODF
		// row, three characters from position 42. Each scan stops at its first match, then the
		// finished layout goes to jaxModule.
		i.eval(1);
		while (qRPJ.qRunnable() && i.le(qRPJ.qElem(swk_d))) {
			if (swk_d.get(i).qSubst(1, 6).eq("XXRDOC")) {
				swk_d.get(i).qSubst(42, 3).eval(xxtdoc);
				break;
			}
			i.eval(i.i() + 1);
		}

		i.eval(1);
		while (qRPJ.qRunnable() && i.le(qRPJ.qElem(swk_d))) {
			if (swk_d.get(i).qSubst(1, 6).eq("T§CODF")) {
				swk_d.get(i).qSubst(42, 3).eval(v5d$ds.t$v5d3);
				break;
			}
			i.eval(i.i() + 1);
		}

		// £jaxswk must hold the final layout before £jax_agri and £jax_arig_i are called.
		jaxModule.£jaxswk.eval(swk_d);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
	}

	/**
	 * Sostituzione chiavi di ricerca da tabella relazioni documentali
	 **/
	public void intsch_o() {

		// Same as intsch_d on swk_o, using the mode O entity type t$v5d2 for the R§CDCL row.
		i.eval(1);
		while (qRPJ.qRunnable() && i.le(qRPJ.qElem(swk_o))) {
			if (swk_o.get(i).qSubst(1, 6).eq("XXRDOC")) {
				swk_o.get(i).qSubst(42, 3).eval(xxtdoc);
				break;
			}
			i.eval(i.i() + 1);
		}

		i.eval(1);
		while (qRPJ.qRunnable() && i.le(qRPJ.qElem(swk_o))) {
			if (swk_o.get(i).qSubst(1, 6).eq("R§CDCL")) {
				swk_o.get(i).qSubst(42, 3).eval(v5d$ds.t$v5d2);
				break;
			}
			i.eval(i.i() + 1);
		}

		jaxModule.£jaxswk.eval(swk_o);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
	}

	/**
	 * Sostituzione chiavi di ricerca da tabella relazioni documentali
	 **/
	public void intsch_r() {
		// Same on swk_r, using the mode R entity type t$v5d1 for the R§CODS row.
		i.eval(1);
		while (qRPJ.qRunnable() && i.le(qRPJ.qElem(swk_r))) {
			if (swk_r.get(i).qSubst(1, 6).eq("XXRDOC")) {
				swk_r.get(i).qSubst(42, 3).eval(xxtdoc);
				break;
			}
			i.eval(i.i() + 1);
		}

		i.eval(1);
		while (qRPJ.qRunnable() && i.le(qRPJ.qElem(swk_r))) {
			if (swk_r.get(i).qSubst(1, 6).eq("R§CODS")) {
				swk_r.get(i).qSubst(42, 3).eval(v5d$ds.t$v5d1);
				break;
			}
			i.eval(i.i() + 1);
		}

		jaxModule.£jaxswk.eval(swk_r);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
	}

	/**
	 * Nasconde le colonne quantità, costi/margini e valori se l'utente non è autorizzato
	 **/
	public void ctr_aut() {
		// Checks "RIS-" on object "V5D" plus type for user £pdsnu. A "NO" in £au1 slot 1 hides $Q
		// columns, in slot 2 $C and $M columns, and in slot 3 $V columns. All three layouts are
		// marked whatever the mode, though only one is handed over.
		auaModule.£auara.eval("RIS-");
		auaModule.£auaaz.eval("V5D" + xxtdoc.s());
		auaModule.£auaut.eval(muModule.£pdsnu);
		auaModule.£auac1();
		auaModule.£auaop.eval("**");
		auaModule.£auac2();

		// Writing "H" at position 61 marks the column hidden. swk_o, swk_d and swk_r are all
		// scanned.
		if (auaModule.£au1.get(1).eq("NO")) {
			i.eval(1);
			while (qRPJ.qRunnable() && i.le(qRPJ.qElem(swk_o))) {
				if (swk_o.get(i).qSubst(1, 2).eq("$Q")) {
					swk_o.get(i).qSubst(61, 1).eval("H");
				}
				i.eval(i.i() + 1);
			}
			i.eval(1);
			while (qRPJ.qRunnable() && i.le(qRPJ.qElem(swk_d))) {
				if (swk_d.get(i).qSubst(1, 2).eq("$Q")) {
					swk_d.get(i).qSubst(61, 1).eval("H");
				}
				i.eval(i.i() + 1);
			}
			i.eval(1);
			while (qRPJ.qRunnable() && i.le(qRPJ.qElem(swk_r))) {
				if (swk_r.get(i).qSubst(1, 2).eq("$Q")) {
					swk_r.get(i).qSubst(61, 1).eval("H");
				}
				i.eval(i.i() + 1);
			}
		}
		// Slot 2 covers both cost ($C) and margin ($M) rows, because the margin reveals the cost.
		if (auaModule.£au1.get(2).eq("NO")) {
			i.eval(1);
			while (qRPJ.qRunnable() && i.le(qRPJ.qElem(swk_o))) {
				if (swk_o.get(i).qSubst(1, 2).eq("$C") || swk_o.get(i).qSubst(1, 2).eq("$M")) {
					swk_o.get(i).qSubst(61, 1).eval("H");
				}
				i.eval(i.i() + 1);
			}
			i.eval(1);
			while (qRPJ.qRunnable() && i.le(qRPJ.qElem(swk_d))) {
				if (swk_d.get(i).qSubst(1, 2).eq("$C") || swk_d.get(i).qSubst(1, 2).eq("$M")) {
					swk_d.get(i).qSubst(61, 1).eval("H");
				}
				i.eval(i.i() + 1);
			}
			i.eval(1);
			while (qRPJ.qRunnable() && i.le(qRPJ.qElem(swk_r))) {
				if (swk_r.get(i).qSubst(1, 2).eq("$C") || swk_r.get(i).qSubst(1, 2).eq("$M")) {
					swk_r.get(i).qSubst(61, 1).eval("H");
				}
				i.eval(i.i() + 1);
			}
		}

		if (auaModule.£au1.get(3).eq("NO")) {
			i.eval(1);
			while (qRPJ.qRunnable() && i.le(qRPJ.qElem(swk_o))) {
				if (swk_o.get(i).qSubst(1, 2).eq("$V")) {
					swk_o.get(i).qSubst(61, 1).eval("H");
				}
				i.eval(i.i() + 1);
			}
			i.eval(1);
			while (qRPJ.qRunnable() && i.le(qRPJ.qElem(swk_d))) {
				if (swk_d.get(i).qSubst(1, 2).eq("$V")) {

					swk_d.get(i).qSubst(61, 1).eval("H");
				}
				i.eval(i.i() + 1);
			}
			i.eval(1);
			while (qRPJ.qRunnable() && i.le(qRPJ.qElem(swk_r))) {
				if (swk_r.get(i).qSubst(1, 2).eq("$V")) {
					swk_r.get(i).qSubst(61, 1).eval("H");
				}
				i.eval(i.i() + 1);
			}
		}
	}

	/**
	 * Lettura testate documenti
	 **/
	public void letdat_d() {
		// Builds the header keys from the filters; the lower bounds are the starting keys.
		kttdoc.eval(xxtdoc);
		kttmod.eval(xxtmod);
		ktndoc.eval(xxndoi);
		ktdtdo.eval(yyddoi);
		kttcdf.eval(v5d$ds.t$v5d3);
		ktcodf.eval(xxcfai);

		// The first matching branch wins. Model "ABC" with no number and no customer goes to
		// let_tes1. Any customer goes to let_tes2. Model with number goes to let_tes3, number
		// alone to let_tes4, a date alone to let_tes5, and nothing at all to let_tes9. A model
		// with a date but no number matches the first branch, so the date only filters.
		if (kttmod.ne("") && ktndoc.eq("") && ktcodf.eq("")) {
			let_tes1();
		} else if (ktcodf.ne("")) {
			let_tes2();
		} else if (kttmod.ne("") && ktndoc.ne("") && ktcodf.eq("")) {
			let_tes3();
		} else if (kttmod.eq("") && ktndoc.ne("") && ktcodf.eq("")) {
			let_tes4();
		} else if (ktdtdo.ne(0) && ktndoc.eq("") && ktcodf.eq("") && kttmod.eq("")) {
			let_tes5();
		} else if (kttmod.eq("") && ktndoc.eq("") && ktcodf.eq("") && ktdtdo.eq(0)) {
			let_tes9();
		}
	}

	/**
	 * Reads every header of the type and model; fil_tes applies all other filters.
	 */
	public void let_tes1() {
		oltmod.eval(xxtmod);
		// The subtable is resolved from xxtmod before the first header, so fil_tes calls let_sstr
		// again only on a model change.
		let_sstr();

		if (!qRPJ.qOpen(v5tdoc1).b()) {
			v5tdoc1.open();
		}
		// setll and reade use the same key, so the loop ends at EOF or when the type or model
		// changes.
		v5tdoc1.setll(new QBufferedData[] { kttdoc, kttmod });
		count1.eval(1);

		while (qRPJ.qRunnable()) {
			v5tdoc1.reade(new QBufferedData[] { kttdoc, kttmod });

			if (qRPJ.qEof(v5tdoc1).b()) {
				break;
			}

			fil_tes();
			count1.plus(1);
		}
	}

	/**
	 * Positions at the lower customer within the type and entity type, reads on type and entity
	 * type only, and stops past the upper customer.
	 */
	public void let_tes2() {
		if (!qRPJ.qOpen(v5tdocb).b()) {
			v5tdocb.open();
		}
		v5tdocb.setll(new QBufferedData[] { kttdoc, kttcdf, ktcodf });
		count2.eval(1);
		while (qRPJ.qRunnable()) {
			v5tdocb.reade(new QBufferedData[] { kttdoc, kttcdf });

			if (qRPJ.qEof(v5tdocb).b() || v5tdoc.tçcodf.gt(xxcfaf)) {
				break;
			}

			if (v5tdoc.tçnfat.eq("")) {
				// Documento senza fattura: salta alla chiave successiva
				ktcodf.eval(v5tdoc.tçcodf);
				ktdfat.eval(v5tdoc.tçdfat);
				ktnfat.eval("");
				v5tdocb.setgt(new QBufferedData[] { kttdoc, kttcdf, ktcodf, ktdfat, ktnfat });
			} else {
				fil_tes();

			}
			count2.plus(1);
		}
	}

	/**
	 * Positions at the lower number within type and model and stops once tçndoc passes xxndof.
	 */
	public void let_tes3() {
		oltmod.eval(xxtmod);
		let_sstr();
		if (!qRPJ.qOpen(v5tdoc1).b()) {
			v5tdoc1.open();
		}
		v5tdoc1.setll(new QBufferedData[] { kttdoc, kttmod, ktndoc });
		count3.eval(1);
		while (qRPJ.qRunnable()) {
			v5tdoc1.reade(new QBufferedData[] { kttdoc, kttmod });

			if (qRPJ.qEof(v5tdoc1).b() || v5tdoc.tçndoc.gt(xxndof)) {
				break;
			}
			fil_tes();
			count3.plus(1);
		}
	}

	/**
	 * Positions at the lower number of the type, reads the whole type in number order, and stops
	 * past xxndof.
	 */
	public void let_tes4() {
		if (!qRPJ.qOpen(v5tdoc0).b()) {
			v5tdoc0.open();
		}
		v5tdoc0.setll(new QBufferedData[] { kttdoc, ktndoc });
		count4.eval(1);
		while (qRPJ.qRunnable()) {

			v5tdoc0.reade(new QBufferedData[] { kttdoc });

			if (qRPJ.qEof(v5tdoc0).b() || v5tdoc.tçndoc.gt(xxndof)) {
				break;
			}

			fil_tes();
			count4.plus(1);
		}
	}

	/**
	 * Positions at the lower document date and stops once tçdtdo passes yyddof.
	 */
	public void let_tes5() {

		if (!qRPJ.qOpen(v5tdocd).b()) {
			v5tdocd.open();
		}
		v5tdocd.setll(new QBufferedData[] { kttdoc, ktdtdo });
		count5.eval(1);

		while (qRPJ.qRunnable()) {
			v5tdocd.reade(new QBufferedData[] { kttdoc });

			if (qRPJ.qEof(v5tdocd).b() || v5tdoc.tçdtdo.gt(yyddof)) {
				break;
			}

			fil_tes();
			count5.plus(1);
		}
	}

	/**
	 * Reads every header of the type; fil_tes still applies each range.
	 */
	public void let_tes9() {

		if (!qRPJ.qOpen(v5tdoc1).b()) {
			v5tdoc1.open();
		}

		v5tdoc1.setll(new QBufferedData[] { kttdoc });
		count6.eval(1);
		while (qRPJ.qRunnable()) {
			v5tdoc1.reade(new QBufferedData[] { kttdoc });
			if (qRPJ.qEof(v5tdoc1).b()) {

				break;
			}

			fil_tes();
			count6.plus(1);

		}

	}

	/**
	 * Reads subtable "V5A" plus t$v5ds for xxtmod, or for the current header model when xxtmod is
	 * blank. sstrig stays blank when indicator 35 is on after the lookup.
	 */
	public void let_sstr() {
		sstrig.clear();
		ritesModule.£ritst.eval("V5A" + v5d$ds.t$v5ds.s());

		if (xxtmod.ne("")) {
			ritesModule.£ritel.eval(xxtmod);
		} else {
			ritesModule.£ritel.eval(v5tdoc.tçtmod);
		}
		ritesModule.£rites();

		if (!qRPJ.qIN.get(35).b()) {
			v5a$ds.clear();
			v5a$ds.eval(ritesModule.£ritli);
			sstrig.eval(v5a$ds.t$v5as);
		}
	}

	/**
	 * Decodes the row type in subtable "V5B" plus sstrig; xxtrig stays blank when indicator 35 is
	 * on.
	 */
	public void dec_trig() {
		xxtrig.clear();
		ritesModule.£ritst.eval("V5B" + sstrig.s());
		ritesModule.£ritel.eval(v5rdoc0.get().rçtrig);
		ritesModule.£rites();
		if (!qRPJ.qIN.get(35).b()) {
			xxtrig.eval(ritesModule.£ritds);
		}
	}

	/**
	 * Decodes the row status in "B£W" plus the type's t$v5dr, and sets xxstat only when indicator
	 * 35 is off.
	 */
	public void dec_stat() {
		ritesModule.£ritst.eval("B£W" + v5d$ds.t$v5dr.s());
		ritesModule.£ritel.eval(v5rdoc0.get().rçstat);
		ritesModule.£rites();

		if (!qRPJ.qIN.get(35).b()) {
			xxstat.eval(ritesModule.£ritds);
		}
	}

	/**
	 * Decodes the header user with type "UP"; xxusin changes only when indicator 35 is off.
	 */
	public void dec_usin() {
		decModule.£dectp.eval("UP");
		decModule.£decpa.eval("");
		decModule.£deccd.eval(v5tdoc.tçusin);
		decModule.£dec();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			xxusin.eval(decModule.£decde);
		}
	}

	/**
	 * Filters one header and, if it passes, emits its discount lines and its rows. Level "9" and
	 * any value outside a range jump to FINE_T, so nothing is emitted for that header.
	 */
	public void fil_tes() {

		if (v5tdoc.tçlive.eq("9")) {
			qRPJ.qJump(TAG.FINE_T);
		}

		if (v5tdoc.tçndoc.lt(xxndoi) || v5tdoc.tçndoc.gt(xxndof)) {
			qRPJ.qJump(TAG.FINE_T);
		}

		if (v5tdoc.tçdtdo.lt(yyddoi) || v5tdoc.tçdtdo.gt(yyddof)) {
			qRPJ.qJump(TAG.FINE_T);
		}

		if (v5tdoc.tçcods.lt(xxcspi) || v5tdoc.tçcods.gt(xxcspf)) {
			qRPJ.qJump(TAG.FINE_T);
		}

		if (v5tdoc.tçnbol.lt(xxnboi) || v5tdoc.tçnbol.gt(xxnbof)) {
			qRPJ.qJump(TAG.FINE_T);
		}

		// An undated header (0) fails only when a lower bound is set; a dated header fails when it
		// lies outside the bounds. With yydboi 0 an undated header passes.
		if (v5tdoc.tçdbol.eq(0) && yydboi.gt(0) || v5tdoc.tçdbol.gt(0) && v5tdoc.tçdbol.lt(yydboi) || v5tdoc.tçdbol.gt(0) && v5tdoc.tçdbol.gt(yydbof)) {
			qRPJ.qJump(TAG.FINE_T);
		}

		if (v5tdoc.tçcodf.lt(xxcfai) || v5tdoc.tçcodf.gt(xxcfaf)) {
			qRPJ.qJump(TAG.FINE_T);
		}

		// Same rule for the invoice number: an empty number fails only against a non-blank lower
		// bound.
		if (v5tdoc.tçnfat.eq("") && xxnfai.ne("") || v5tdoc.tçnfat.ne("") && v5tdoc.tçnfat.lt(xxnfai)
				|| v5tdoc.tçnfat.ne("") && v5tdoc.tçnfat.gt(xxnfaf)) {
			qRPJ.qJump(TAG.FINE_T);
		}

		if (v5tdoc.tçdfat.eq(0) && yydfai.gt(0) || v5tdoc.tçdfat.gt(0) && v5tdoc.tçdfat.lt(yydfai) || v5tdoc.tçdfat.gt(0) && v5tdoc.tçdfat.gt(yydfaf)) {
			qRPJ.qJump(TAG.FINE_T);
		}

		if (v5tdoc.tçage1.lt(xxagei) || v5tdoc.tçage1.gt(xxagef)) {
			qRPJ.qJump(TAG.FINE_T);
		}

		// The period stays blank for headers with no invoice date.
		xxperi.clear();
		if (v5tdoc.tçdfat.ne(0)) {
			xxperi.eval(qRPJ.qEditc(v5tdoc.tçdfat, "X").qSubst(1, 6));
		}

		xxfl19.clear();
		decModule.£deccd.eval(v5tdoc.tçfl19);
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("F_SAF");
		decModule.£dec();
		xxfl19.eval(v5tdoc.tçfl19.s() + " " + decModule.£decde.qTrim().s());

		// The model subtable and the customer name are refreshed only when the header differs from
		// the previous one.
		if (v5tdoc.tçtmod.ne(oltmod)) {
			oltmod.eval(v5tdoc.tçtmod);
			let_sstr();
		}

		if (v5tdoc.tçcodf.ne(olcodf)) {
			olcodf.eval(v5tdoc.tçcodf);
			xxcodi.eval(v5tdoc.tçcodf);
			xxpara.eval(v5tdoc.tçtcdf);
			dec_ente();
			xxcodf.eval(xxrags);
		}
		// spe_tes runs before let_riga, so xxscm1 is ready for the row values and any "F" lines
		// come out ahead of the rows.
		spe_tes();
		let_riga();
		qRPJ.qLabel(TAG.FINE_T);
	}

	/**
	 * Walks the five header values in scm. For each non-zero slot it takes the code from v5selt
	 * or, failing that, v5self, and skips the slot when both are blank.
	 */
	public void spe_tes() {
		v5self.get(2).eval(v5tdoc.tçspim);
		v5sdef.get(2).eval(v5tdoc.tçdspm);
		v5self.get(3).eval(v5tdoc.tçsptr);
		v5sdef.get(3).eval(v5tdoc.tçdspt);
		v5self.get(4).eval(v5tdoc.tçspbo);
		v5sdef.get(4).eval(v5tdoc.tçdspb);
		v5self.get(5).eval(v5tdoc.tçspin);
		v5sdef.get(5).eval(v5tdoc.tçdspn);

		// Scomputi da scontistiche a monte
		xxscm1.clear();
		j.eval(1);
		while (qRPJ.qRunnable() && j.le(5)) {
			if (v5tdoc.scm.get(j).ne(0)) {

				elev5s.clear();
				if (v5selt.get(j).ne("")) {
					elev5s.eval((QString) v5selt.get(j));
				} else if (v5selt.get(j).eq("") && v5self.get(j).ne("")) {
					elev5s.eval((QString) v5self.get(j));
				} else {
					j.eval(j.i() + 1);
					continue;
				}

				// Estraggo dati scontistica
				ritesModule.£ritst.eval("V5S");
				ritesModule.£ritel.eval(elev5s);
				ritesModule.£rites();
				v5s$ds.clear();
				v5s$ds.eval(ritesModule.£ritli);
				if (v5s$ds.t$v5sc.eq("F")) {
					xxrdoc.eval(v5tdoc.tçndoc.s() + elev5s.s());
					$qquan.clear();
					$vprne.clear();
					$vvalo.eval(v5tdoc.scm.get(j), true, true);
					$vscpa.clear();
					$vvane.eval($vvalo, true, true);
					$ccsun.clear();
					olcdog.clear();
					$ccsto.clear();
					$mmarv.clear();
					$mmarp.clear();
					// These row fields are blanked in v5rdoc0's record so the line built by mat_d
					// shows no list, row type or item, and shows the slot description instead.
					v5rdoc0.get().rçlist.clear();
					v5rdoc0.get().rçtrig.clear();
					oltrig.clear();
					xxtrig.eval(ritesModule.£ritds);
					v5rdoc0.get().rçcdog.clear();
					v5rdoc0.get().rçdsog.eval((QString) v5sdef.get(j));
					mat_d();

				} else if (v5s$ds.t$v5sc.eq("P")) {
					// Compounds percentages: new = old + s - s*old/100. Values 10 and then 5 give
					// 10, then 10 + 5 - 0.5 = 14.5.
					xxscm1.eval(xxscm1.d() + v5tdoc.scm.get(j).d() - v5tdoc.scm.get(j).d() * xxscm1.d() / 100.0);

				} else if (v5s$ds.t$v5sc.eq("U")) {
					// nessuna elaborazione per il tipo U
				}
			}
			j.eval(j.i() + 1);
		}
	}

	/**
	 * Reads the rows of the current header by type and number, computes quantity, price, value,
	 * discount and margin for each, and emits one mat_d line per row. Level "9" rows are skipped.
	 */
	public void let_riga() {
		if (!qRPJ.qOpen(v5rdoc0).b()) {
			v5rdoc0.open();
		}

		krtdoc.eval(v5tdoc.tçtdoc);
		krndoc.eval(v5tdoc.tçndoc);

		v5rdoc0.setll(new QBufferedData[] { krtdoc, krndoc });
		count7.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdoc0.reade(new QBufferedData[] { krtdoc, krndoc });

			if (qRPJ.qEof(v5rdoc0).b()) {
				break;
			}
			if (v5rdoc0.get().rçlive.eq("9")) {
				count7.plus(1);
				continue;
			}

			$qquan.clear();
			$vprne.clear();
			$vvalo.clear();
			$vscpa.clear();
			$vvane.clear();
			let_qtva();
			// Quantity comes from £5q slot 2 and net price from £5w slot 7, both filled by
			// let_qtva.
			$qquan.eval((QNumeric) v5qModule.£5q.get(2), true, true);
			$vprne.eval((QNumeric) v5vModule.£5w.get(7), true, true);

			// With rçfl29 "1" the price is already the value. Otherwise value = quantity × price:
			// for example 4 × 2.5 = 10.
			if (v5rdoc0.get().rçfl29.eq("1")) {
				$vvalo.eval((QNumeric) v5vModule.£5w.get(7), true, true);
			} else {
				$vvalo.eval(v5qModule.£5q.get(2).d() * v5vModule.£5w.get(7).d(), true, true);
			}

			// The header percentage is applied here. With 10 and 14.5, the discount is 1.45 and
			// the net value 8.55.
			$vscpa.eval($vvalo.d() * xxscm1.d() / 100.0, true, true);
			$vvane.eval($vvalo.d() - $vscpa.d(), true, true);

			// With rçfl07 "1" the quantity and all three values change sign. This happens before
			// the cost step, so cost and margin follow the sign.
			if (v5rdoc0.get().rçfl07.eq("1")) {
				$qquan.eval($qquan.d() * -1.0);
				$vvalo.eval($vvalo.d() * -1.0);
				$vscpa.eval($vscpa.d() * -1.0);
				$vvane.eval($vvane.d() * -1.0);
			}

			$ccsto.clear();
			$mmarv.clear();
			$mmarp.clear();

			// Costs and margins are computed only when £au1 slot 2 is blank; otherwise they stay
			// cleared.
			if (auaModule.£au1.get(2).eq("")) {

				// The unit cost is kept from the previous row while the item stays the same, and
				// let_cost runs only on a change.
				if (v5rdoc0.get().rçcdog.ne(olcdog)) {
					$ccsun.clear();
					let_cost();
					olcdog.eval(v5rdoc0.get().rçcdog);
				}

				// Cost = quantity × unit cost, margin = net value − cost, percent = margin / net
				// value × 100. For example 4 × 1.5 = 6, 8.55 − 6 = 2.55, and about 29.82 %; with a
				// zero net value the percent stays 0.
				$ccsto.eval($qquan.d() * $ccsun.d(), true, true);
				$mmarv.eval($vvane.d() - $ccsto.d(), true, true);
				if ($vvane.ne(0)) {
					$mmarp.eval($mmarv.d() / $vvane.d() * 100.0, true, true);
				}
			}

			// rçfl19 "4" blanks quantity and unit cost after the margin is done, "5" blanks every
			// number, and "6" blanks all but quantity. Each also blanks olcdog, so the next row
			// reloads its cost.
			if (v5rdoc0.get().rçfl19.eq("4")) {
				$qquan.clear();
				$ccsun.clear();
				olcdog.clear();

			} else if (v5rdoc0.get().rçfl19.eq("5")) {
				olcdog.clear();
				$qquan.clear();
				$vprne.clear();
				$vvalo.clear();
				$vscpa.clear();
				$vvane.clear();
				$ccsun.clear();
				$ccsto.clear();
				$mmarv.clear();
				$mmarp.clear();
			} else if (v5rdoc0.get().rçfl19.eq("6")) {
				olcdog.clear();
				$vprne.clear();
				$vvalo.clear();
				$vscpa.clear();
				$vvane.clear();
				$ccsun.clear();
				$ccsto.clear();
				$mmarv.clear();
				$mmarp.clear();
			}

			xxrdoc.eval(v5rdoc0.get().rçndoc.s() + qRPJ.qEditc(v5rdoc0.get().rçnrig, "X").s());

			if (v5rdoc0.get().rçtrig.ne(oltrig)) {
				oltrig.eval(v5rdoc0.get().rçtrig);
				dec_trig();
			}

			mat_d();
			count7.plus(1);
		}
	}

	/**
	 * Emits one mode D line: the 29 values in swk_d order, numbers edited with code "M", all
	 * trimmed and each followed by "|", then £jax_arig sends it.
	 */
	public void mat_d() {

		jaxModule.£jaxdsgen.£jaxcp
				.eval(xxrdoc.qTrim().s() + "|" + qRPJ.qEditc($qquan, "M").qTrim().s() + "|" + qRPJ.qEditc($vprne, "M").qTrim().s() + "|" + qRPJ.qEditc($vvalo, "M").qTrim().s() + "|"
						+ qRPJ.qEditc($vscpa, "M").qTrim().s() + "|" + qRPJ.qEditc($vvane, "M").qTrim().s() + "|" + qRPJ.qEditc($ccsun, "M").qTrim().s() + "|" + qRPJ.qEditc($ccsto, "M").qTrim().s() + "|"
						+ qRPJ.qEditc($mmarv, "M").qTrim().s() + "|" + qRPJ.qEditc($mmarp, "M").qTrim().s() + "|" + v5tdoc.tçtdoc.qTrim().s() + "|" + v5tdoc.tçtmod.qTrim().s() + "|"

						+ v5tdoc.tçdedo.qTrim().s() + "|" + sstrig.qTrim().s() + "|" + v5tdoc.tçage1.qTrim().s() + "|" + v5tdoc.tçtcdf.qTrim().s() + "|" + v5tdoc.tçcodf.qTrim().s() + "|" + xxcodf.qTrim().s()
						+ "|" + v5rdoc0.get().rçlist.qTrim().s() + "|" + v5rdoc0.get().rçtrig.qTrim().s() + "|" + xxtrig.qTrim().s() + "|"

						+ v5tdoc.tçnbol.qTrim().s() + "|" + qRPJ.qEditc(v5tdoc.tçdbol, "M").qTrim().s() + "|" + xxfl19.qTrim().s() + "|" + v5tdoc.tçnfat.qTrim().s() + "|"

						+ qRPJ.qEditc(v5tdoc.tçdfat, "M").qTrim().s() + "|" + xxperi.qTrim().s() + "|" + v5rdoc0.get().rçcdog.qTrim().s() + "|"

						+ v5rdoc0.get().rçdsog.qTrim().s() + "|");

		jaxModule.£jax_arig();

	}

	/**
	 * Chooses the mode O row path, the first match winning. Level alone goes to let_rig1 and level
	 * with date to let_rig2. A customer goes to let_rig3, a number to let_rig4, and an item alone
	 * to let_rig5. Level with job goes to let_rig6, and anything else to let_rig0, which reads the
	 * whole type.
	 */
	public void letdat_o() {
		krtdoc.eval(xxtdoc);
		krlive.eval(xxlive);
		krndoc.eval(xxndoi);
		krtccl.eval(v5d$ds.t$v5d2);
		krcdcl.eval(xxcini);
		krdtcc.eval(yydcoi);
		krcdog.eval(xxarti);
		krcomm.eval(xxcomi);

		if (krlive.ne("") && krndoc.eq("") && krcdcl.eq("") && krdtcc.eq(0)) {
			let_rig1();

		} else if (krlive.ne("") && krdtcc.ne(0) && krcdcl.eq("")) {
			let_rig2();

		} else if (krcdcl.ne("")) {
			let_rig3();

		} else if (krndoc.ne("") && krcdcl.eq("")) {
			let_rig4();

		} else if (krcdog.ne("") && krlive.eq("") && krndoc.eq("") && krcdcl.eq("")) {
			let_rig5();

		} else if (krcomm.ne("") && krlive.ne("")) {
			let_rig6();

		} else {
			let_rig0();
		}
	}

	/**
	 * Chooses the mode R row path by level, level with date, number, or supplier. When no branch
	 * matches, no rows are read.
	 */
	public void letdat_r() {
		krtdoc.eval(xxtdoc);
		krlive.eval(xxlive);
		krndoc.eval(xxndoi);
		krtccl.eval(v5d$ds.t$v5d1);
		krcdcl.eval(xxcini);
		krdtcc.eval(yydcoi);

		if (krlive.ne("") && krndoc.eq("") && krcdcl.eq("") && krdtcc.eq(0)) {
			let_rig1r();

		} else if (krlive.ne("") && krdtcc.ne(0) && krcdcl.eq("")) {
			let_rig2r();

		} else if (krndoc.ne("") && krcdcl.eq("")) {
			let_rig4r();

		} else if (krcdcl.ne("")) {
			let_rig5r();
		}
	}

	/**
	 * Reads every row of the type in the v5rdoc5 order; fil_rig applies every range and only the
	 * model is tested here.
	 */
	public void let_rig0() {

		if (!qRPJ.qOpen(v5rdoc5).b()) {
			v5rdoc5.open();
		}
		v5rdoc5.setll(new QBufferedData[] { krtdoc });
		count8.eval(1);

		while (qRPJ.qRunnable()) {

			v5rdoc5.reade(new QBufferedData[] { krtdoc });
			if (qRPJ.qEof(v5rdoc5).b()) {
				break;
			}

			// leg_tes must run before the model test because it can refresh oltmod and sstrig for
			// the row's header.
			leg_tes();

			if (xxtmod.ne("") && v5tdoc.tçtmod.ne(xxtmod)) {
				count8.plus(1);
				continue;
			}

			fil_rig();

			count8.plus(1);

		}
	}

	/**
	 * Reads all rows of the type and level.
	 */
	public void let_rig1() {
		if (!qRPJ.qOpen(v5rdoc5).b()) {
			v5rdoc5.open();
		}
		v5rdoc5.setll(new QBufferedData[] { krtdoc, krlive });
		count9.eval(1);

		while (qRPJ.qRunnable()) {
			v5rdoc5.reade(new QBufferedData[] { krtdoc, krlive });

			if (qRPJ.qEof(v5rdoc5).b()) {
				break;
			}

			leg_tes();

			if (xxtmod.ne("") && v5tdoc.tçtmod.ne(xxtmod)) {
				count9.plus(1);
				continue;
			}

			fil_rig();

			count9.plus(1);
		}
	}

	/**
	 * Positions at the lower confirmation date within type and level and stops once rçdtcc passes
	 * yydcof.
	 */
	public void let_rig2() {
		if (!qRPJ.qOpen(v5rdoc5).b()) {
			v5rdoc5.open();
		}

		v5rdoc5.setll(new QBufferedData[] { krtdoc, krlive, krdtcc });
		count10.eval(1);
		while (qRPJ.qRunnable()) {

			v5rdoc5.reade(new QBufferedData[] { krtdoc, krlive });

			if (qRPJ.qEof(v5rdoc5).b() || v5rdoc0.get().rçdtcc.gt(yydcof)) {
				break;
			}

			leg_tes();

			if (xxtmod.ne("") && v5tdoc.tçtmod.ne(xxtmod)) {
				count10.plus(1);
				continue;
			}

			fil_rig();

			count10.plus(1);

		}
	}

	/**
	 * Positions at the lower customer and stops past the upper one. The level is tested here
	 * because the key does not hold it.
	 */
	public void let_rig3() {
		if (!qRPJ.qOpen(v5rdoc9).b()) {
			v5rdoc9.open();
		}
		v5rdoc9.setll(new QBufferedData[] { krtdoc, krtccl, krcdcl });
		count11.eval(1);
		while (qRPJ.qRunnable()) {

			v5rdoc9.reade(new QBufferedData[] { krtdoc, krtccl });

			if (qRPJ.qEof(v5rdoc9).b() || v5rdoc0.get().rçcdcl.gt(xxcinf)) {
				break;
			}

			if (xxlive.ne("") && v5rdoc0.get().rçlive.ne(xxlive)) {
				count11.plus(1);
				continue;
			}

			leg_tes();

			if (xxtmod.ne("") && v5tdoc.tçtmod.ne(xxtmod)) {
				count11.plus(1);
				continue;
			}

			fil_rig();

			count11.plus(1);
		}
	}

	/**
	 * Positions at the lower number and stops past the upper one, testing the level when it is
	 * given.
	 */
	public void let_rig4() {
		if (!qRPJ.qOpen(v5rdoc7).b()) {
			v5rdoc7.open();
		}
		v5rdoc7.setll(new QBufferedData[] { krtdoc, krndoc });
		count12.eval(1);

		while (qRPJ.qRunnable()) {

			v5rdoc7.reade(new QBufferedData[] { krtdoc });

			if (qRPJ.qEof(v5rdoc7).b() || v5rdoc0.get().rçndoc.gt(xxndof)) {
				break;
			}

			if (xxlive.ne("") && v5rdoc0.get().rçlive.ne(xxlive)) {
				count12.plus(1);
				continue;
			}

			leg_tes();

			if (xxtmod.ne("") && v5tdoc.tçtmod.ne(xxtmod)) {
				count12.plus(1);
				continue;
			}

			fil_rig();

			count12.plus(1);
		}
	}

	public void let_rig5() {
		if (!qRPJ.qOpen(v5rdoc2).b()) {
			v5rdoc2.open();
		}

		// Path by item, used only when no level, number or customer is given.
		v5rdoc2.setll(new QBufferedData[] { krtdoc, krcdog });
		count13.eval(1);
		while (qRPJ.qRunnable()) {

			v5rdoc2.reade(new QBufferedData[] { krtdoc });

			if (qRPJ.qEof(v5rdoc2).b() || v5rdoc0.get().rçcdog.gt(xxartf)) {
				break;
			}

			leg_tes();

			if (xxtmod.ne("") && v5tdoc.tçtmod.ne(xxtmod)) {
				count13.plus(1);
				continue;
			}

			fil_rig();

			count13.plus(1);
		}
	}

	/**
	 * Positions at the lower job within type and level and stops past the upper job.
	 */
	public void let_rig6() {
		if (!qRPJ.qOpen(v5rdocc).b()) {
			v5rdocc.open();
		}
		v5rdocc.setll(new QBufferedData[] { krtdoc, krlive, krcomm });
		count14.eval(1);

		while (qRPJ.qRunnable()) {

			v5rdocc.reade(new QBufferedData[] { krtdoc, krlive });

			if (qRPJ.qEof(v5rdocc).b() || v5rdoc0.get().rçcomm.gt(xxcomf)) {
				break;
			}

			leg_tes();

			if (xxtmod.ne("") && v5tdoc.tçtmod.ne(xxtmod)) {
				count14.plus(1);
				continue;
			}

			fil_rig();

			count14.plus(1);

		}
	}

	/**
	 * Mode R version of let_rig1; rows go through fil_rigr.
	 */
	public void let_rig1r() {
		if (!qRPJ.qOpen(v5rdoc5).b()) {
			v5rdoc5.open();
		}
		v5rdoc5.setll(new QBufferedData[] { krtdoc, krlive });
		count15.eval(1);

		while (qRPJ.qRunnable()) {
			v5rdoc5.reade(new QBufferedData[] { krtdoc, krlive });

			if (qRPJ.qEof(v5rdoc5).b()) {
				break;
			}

			leg_tes();

			if (xxtmod.ne("") && v5tdoc.tçtmod.ne(xxtmod)) {
				count15.plus(1);
				continue;
			}
			fil_rigr();
			count15.plus(1);
		}
	}

	/**
	 * Mode R version of let_rig2.
	 */
	public void let_rig2r() {
		if (!qRPJ.qOpen(v5rdoc5).b()) {
			v5rdoc5.open();
		}
		v5rdoc5.setll(new QBufferedData[] { krtdoc, krlive, krdtcc });
		count16.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdoc5.reade(new QBufferedData[] { krtdoc, krlive });

			if (qRPJ.qEof(v5rdoc5).b() || v5rdoc0.get().rçdtcc.gt(yydcof)) {
				break;
			}

			leg_tes();

			if (xxtmod.ne("") && v5tdoc.tçtmod.ne(xxtmod)) {
				count16.plus(1);
				continue;
			}
			fil_rigr();
			count16.plus(1);
		}

	}

	/**
	 * Mode R version of let_rig4, by document number.
	 */
	public void let_rig4r() {
		if (!qRPJ.qOpen(v5rdoc7).b()) {
			v5rdoc7.open();
		}
		v5rdoc7.setll(new QBufferedData[] { krtdoc, krndoc });

		count17.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdoc7.reade(new QBufferedData[] { krtdoc });

			if (qRPJ.qEof(v5rdoc7).b() || v5rdoc0.get().rçndoc.gt(xxndof)) {
				break;
			}

			if (xxlive.ne("") && v5rdoc0.get().rçlive.ne(xxlive)) {
				count17.plus(1);
				continue;
			}

			leg_tes();

			if (xxtmod.ne("") && v5tdoc.tçtmod.ne(xxtmod)) {
				count17.plus(1);
				continue;
			}
			fil_rigr();
			count17.plus(1);
		}
	}

	/**
	 * Reads by supplier within type and entity type, then applies the model test.
	 */
	public void let_rig5r() {
		if (!qRPJ.qOpen(v5rdocf).b()) {
			v5rdocf.open();
		}
		v5rdocf.setll(new QBufferedData[] { krtdoc, krtccl, krcdcl });

		count18.eval(1);

		while (qRPJ.qRunnable()) {
			// Reads the whole entity type from the lower supplier and stops past the upper one.
			v5rdocf.reade(new QBufferedData[] { krtdoc, krtccl });
			if (qRPJ.qEof(v5rdocf).b() || v5rdoc0.get().rçcods.gt(xxcinf)) {
				break;
			}

			leg_tes();

			if (xxtmod.ne("") && v5tdoc.tçtmod.ne(xxtmod)) {
				count18.plus(1);
				continue;
			}
			fil_rigr();

			count18.plus(1);
		}

	}

	/**
	 * Passes the row's document type and number to idoModule, then refreshes the model subtable
	 * when the header model changed.
	 */
	public void leg_tes() {

		idoModule.£idotd.eval(v5rdoc0.get().rçtdoc);
		idoModule.£idond.eval(v5rdoc0.get().rçndoc);
		idoModule.£ido();

		if (v5tdoc.tçtmod.ne(oltmod)) {
			oltmod.eval(v5tdoc.tçtmod);
			let_sstr();
		}
	}

	/**
	 * Filters one mode O row and, if it passes, computes and emits it. Any failed range jumps to
	 * FINE_R and the row gives no line.
	 */
	public void fil_rig() {

		if (v5rdoc0.get().rçlive.eq("9")) {
			qRPJ.qJump(TAG.FINE_R);
		}
		if (v5rdoc0.get().rçndoc.lt(xxndoi) || v5rdoc0.get().rçndoc.gt(xxndof)) {
			qRPJ.qJump(TAG.FINE_R);
		}

		if (v5rdoc0.get().rçcdcl.lt(xxcini) || v5rdoc0.get().rçcdcl.gt(xxcinf)) {
			qRPJ.qJump(TAG.FINE_R);
		}

		// A confirmation or request date of 0 always passes; a set date must lie within the
		// bounds.
		if (v5rdoc0.get().rçdtcc.gt(0) && v5rdoc0.get().rçdtcc.lt(yydcoi) || v5rdoc0.get().rçdtcc.gt(0) && v5rdoc0.get().rçdtcc.gt(yydcof)) {
			qRPJ.qJump(TAG.FINE_R);
		}

		if (v5rdoc0.get().rçdtcr.gt(0) && v5rdoc0.get().rçdtcr.lt(yydcri) || v5rdoc0.get().rçdtcr.gt(0) && v5rdoc0.get().rçdtcr.gt(yydcrf)) {
			qRPJ.qJump(TAG.FINE_R);
		}

		if (v5rdoc0.get().rçcdog.lt(xxarti) || v5rdoc0.get().rçcdog.gt(xxartf)) {
			qRPJ.qJump(TAG.FINE_R);
		}

		if (v5rdoc0.get().rçage1.lt(xxagei) || v5rdoc0.get().rçage1.gt(xxagef)) {
			qRPJ.qJump(TAG.FINE_R);
		}

		if (v5rdoc0.get().rçcomm.lt(xxcomi) || v5rdoc0.get().rçcomm.gt(xxcomf)) {
			qRPJ.qJump(TAG.FINE_R);
		}

		xxperi.clear();
		xxperi.eval(qRPJ.qEditc(v5rdoc0.get().rçdtcc, "X").qSubst(1, 6));

		$qqtor.clear();
		$qqtsp.clear();
		$qqtre.clear();
		$vprne.clear();
		$vvaor.clear();
		$vvasp.clear();
		$vvare.clear();
		let_qtva();
		// Requested, ordered and residual quantities come from £5q slots 1, 2 and 6, and the price
		// from £5w slot 7.
		$qqtor.eval((QNumeric) v5qModule.£5q.get(1), true, true);
		$qqtsp.eval((QNumeric) v5qModule.£5q.get(2), true, true);
		$qqtre.eval((QNumeric) v5qModule.£5q.get(6), true, true);
		$vprne.eval((QNumeric) v5vModule.£5w.get(7), true, true);
		// Each value is its quantity × price: for example 10, 6 and 4 at 2.5 give 25, 15 and 10.
		$vvaor.eval(v5qModule.£5q.get(1).d() * v5vModule.£5w.get(7).d(), true, true);
		$vvasp.eval(v5qModule.£5q.get(2).d() * v5vModule.£5w.get(7).d(), true, true);
		$vvare.eval(v5qModule.£5q.get(6).d() * v5vModule.£5w.get(7).d(), true, true);

		$ccsto.clear();
		$mmarv.clear();
		$mmarp.clear();

		if (auaModule.£au1.get(2).eq("")) {
			if (v5rdoc0.get().rçcdog.ne(olcdog)) {
				$ccsun.clear();
				let_cost();
				olcdog.eval(v5rdoc0.get().rçcdog);
			}

			// Cost and margin use the residual quantity and residual value: with unit cost 1.5, 4
			// × 1.5 = 6 and 10 − 6 = 4, or 40 %.
			$ccsto.eval($qqtre.d() * $ccsun.d(), true, true);
			$mmarv.eval($vvare.d() - $ccsto.d(), true, true);

			if ($vvare.ne(0)) {
				$mmarp.eval($mmarv.d() / $vvare.d() * 100.0, true, true);
			}
		}

		xxrdoc.eval(v5rdoc0.get().rçndoc.s() + qRPJ.qEditc(v5rdoc0.get().rçnrig, "X").s());

		if (v5rdoc0.get().rçtrig.ne(oltrig)) {
			oltrig.eval(v5rdoc0.get().rçtrig);
			dec_trig();
		}

		// The name is decoded only when the customer differs from the previous row's.
		if (v5rdoc0.get().rçcdcl.ne(olcdcl)) {
			olcdcl.eval(v5rdoc0.get().rçcdcl);
			xxcodi.eval(v5rdoc0.get().rçcdcl);
			xxpara.eval(v5rdoc0.get().rçtccl);
			dec_ente();
			xxcdcl.eval(xxrags);
		}

		mat_o();

		qRPJ.qLabel(TAG.FINE_R);
	}

	/**
	 * Emits one mode O line: 30 values in swk_o order, numbers edited with "M", each followed by
	 * "|".
	 */
	public void mat_o() {

		jaxModule.£jaxdsgen.£jaxcp
				.eval(xxrdoc.qTrim().s() + "|" + qRPJ.qEditc($vvaor, "M").qTrim().s() + "|" + qRPJ.qEditc($vvasp, "M").qTrim().s() + "|" + qRPJ.qEditc($vvare, "M").qTrim().s() + "|"
						+ qRPJ.qEditc($ccsun, "M").qTrim().s() + "|" + qRPJ.qEditc($ccsto, "M").qTrim().s() + "|" + qRPJ.qEditc($mmarv, "M").qTrim().s() + "|" + qRPJ.qEditc($mmarp, "M").qTrim().s()
						+ "|" + v5tdoc.tçtdoc.qTrim().s() + "|" + v5tdoc.tçtmod.qTrim().s() + "|" + v5tdoc.tçdedo.qTrim().s() + "|" + sstrig.qTrim().s() + "|" + v5rdoc0.get().rçlive.qTrim().s()
						+ "|" + v5rdoc0.get().rçage1.qTrim().s() + "|" + v5rdoc0.get().rçtccl.qTrim().s() + "|" + v5rdoc0.get().rçcdcl.qTrim().s() + "|"
						+ xxcdcl.qTrim().s() + "|" + v5rdoc0.get().rçlist.qTrim().s() + "|" + v5rdoc0.get().rçtrig.qTrim().s() + "|" + xxtrig.qTrim().s() + "|" + xxperi.qTrim().s()
						+ "|" + qRPJ.qEditc(v5rdoc0.get().rçdtcr, "M").qTrim().s() + "|" + qRPJ.qEditc(v5rdoc0.get().rçdtcc, "M").qTrim().s() + "|"
						+ v5rdoc0.get().rçcdog.qTrim().s() + "|" + v5rdoc0.get().rçdsog.qTrim().s() + "|" + qRPJ.qEditc($vprne, "M").qTrim().s() + "|"
						+ qRPJ.qEditc($qqtor, "M").qTrim().s() + "|" + qRPJ.qEditc($qqtsp, "M").qTrim().s() + "|" + qRPJ.qEditc($qqtre, "M").qTrim().s() + "|"
						+ v5rdoc0.get().rçcomm.qTrim().s() + "|");

		jaxModule.£jax_arig();
	}

	/**
	 * Filters one mode R row by supplier, user, buyer and the other ranges; a failure jumps to
	 * FINE_RR.
	 */
	public void fil_rigr() {

		if (v5rdoc0.get().rçlive.eq("9")) {
			qRPJ.qJump(TAG.FINE_RR);
		}

		if (v5rdoc0.get().rçndoc.lt(xxndoi) || v5rdoc0.get().rçndoc.gt(xxndof)) {
			qRPJ.qJump(TAG.FINE_RR);
		}

		if (v5rdoc0.get().rçcods.lt(xxcini) || v5rdoc0.get().rçcods.gt(xxcinf)) {
			qRPJ.qJump(TAG.FINE_RR);
		}

		if (v5rdoc0.get().rçdtcc.gt(0) && v5rdoc0.get().rçdtcc.lt(yydcoi) || v5rdoc0.get().rçdtcc.gt(0) && v5rdoc0.get().rçdtcc.gt(yydcof)) {
			qRPJ.qJump(TAG.FINE_RR);
		}

		if (v5rdoc0.get().rçdtcr.gt(0) && v5rdoc0.get().rçdtcr.lt(yydcri) || v5rdoc0.get().rçdtcr.gt(0) && v5rdoc0.get().rçdtcr.gt(yydcrf)) {
			qRPJ.qJump(TAG.FINE_RR);
		}

		if (v5rdoc0.get().rçcdog.lt(xxarti) || v5rdoc0.get().rçcdog.gt(xxartf)) {
			qRPJ.qJump(TAG.FINE_RR);
		}

		if (v5tdoc.tçusin.lt(xxusii) || v5tdoc.tçusin.gt(xxusif)) {
			qRPJ.qJump(TAG.FINE_RR);
		}

		if (v5rdoc0.get().rçreco.lt(xxbuyi) || v5rdoc0.get().rçreco.gt(xxbuyf)) {
			qRPJ.qJump(TAG.FINE_RR);
		}

		xxperi.clear();
		xxperi.eval(qRPJ.qEditc(v5rdoc0.get().rçdtcc, "X").qSubst(1, 6));

		$qqtor.clear();
		$qqtsp.clear();
		$qqtre.clear();
		$qetor.clear();
		$qetsp.clear();
		$qetre.clear();
		$vprne.clear();
		$vprnx.clear();
		$vvaor.clear();
		$vvasp.clear();
		$vvare.clear();

		let_qtva();

		// Internal-unit quantities come from slots 1, 2 and 6, external ones from 11, 12 and 16,
		// and the prices from £5w 7 (internal) and 6 (external).
		$qqtor.eval((QNumeric) v5qModule.£5q.get(1), true, true);
		$qqtsp.eval((QNumeric) v5qModule.£5q.get(2), true, true);
		$qqtre.eval((QNumeric) v5qModule.£5q.get(6), true, true);
		$qetor.eval((QNumeric) v5qModule.£5q.get(11), true, true);
		$qetsp.eval((QNumeric) v5qModule.£5q.get(12), true, true);
		$qetre.eval((QNumeric) v5qModule.£5q.get(16), true, true);
		$vprne.eval((QNumeric) v5vModule.£5w.get(7), true, true);
		$vprnx.eval((QNumeric) v5vModule.£5w.get(6), true, true);
		// Values use the external quantities × the external price: for example 3 × 4 = 12.
		$vvaor.eval(v5qModule.£5q.get(11).d() * v5vModule.£5w.get(6).d(), true, true);
		$vvasp.eval(v5qModule.£5q.get(12).d() * v5vModule.£5w.get(6).d(), true, true);
		$vvare.eval(v5qModule.£5q.get(16).d() * v5vModule.£5w.get(6).d(), true, true);

		$ccsto.clear();
		$mmarv.clear();
		$mmarp.clear();

		if (auaModule.£au1.get(2).eq("")) {

			if (v5rdoc0.get().rçcdog.ne(olcdog)) {
				$ccsun.clear();
				let_cost();
				olcdog.eval(v5rdoc0.get().rçcdog);
			}

			// Cost uses the internal residual quantity while the margin subtracts it from the
			// external-based residual value.
			$ccsto.eval($qqtre.d() * $ccsun.d(), true, true);
			$mmarv.eval($vvare.d() - $ccsto.d(), true, true);

			if ($vvare.ne(0)) {
				$mmarp.eval($mmarv.d() / $vvare.d() * 100.0, true, true);
			}
		}

		xxrdoc.eval(v5rdoc0.get().rçndoc.s() + qRPJ.qEditc(v5rdoc0.get().rçnrig, "X").s());

		if (v5rdoc0.get().rçtrig.ne(oltrig)) {
			oltrig.eval(v5rdoc0.get().rçtrig);
			dec_trig();
		}

		// Status, user and supplier are each decoded only when they differ from the previous
		// row's.
		if (v5rdoc0.get().rçstat.ne(olstat)) {
			olstat.eval(v5rdoc0.get().rçstat);
			dec_stat();
		}

		if (v5tdoc.tçusin.ne(olusin)) {
			olusin.eval(v5tdoc.tçusin);
			dec_usin();
		}

		if (v5rdoc0.get().rçcods.ne(olcdcl)) {
			olcdcl.eval(v5rdoc0.get().rçcods);
			xxcodi.eval(v5rdoc0.get().rçcods);
			xxpara.eval(v5rdoc0.get().rçtcds);
			dec_ente();
			xxcdcl.eval(xxrags);
		}

		mat_r();

		qRPJ.qLabel(TAG.FINE_RR);
	}

	/**
	 * Emits one mode R line: 43 values in swk_r order, with the description column joining rçdsog
	 * and rçdso2 with a space.
	 */
	public void mat_r() {

		jaxModule.£jaxdsgen.£jaxcp.eval(xxrdoc.qTrim().s() + "|" + v5rdoc0.get().rçcdmg.qTrim().s() + "|" + qRPJ.qEditc($vvaor, "M").qTrim().s() + "|" + qRPJ.qEditc($vvasp, "M").qTrim().s() + "|"
				+ qRPJ.qEditc($vvare, "M").qTrim().s() + "|" + qRPJ.qEditc($ccsun, "M").qTrim().s() + "|" + qRPJ.qEditc($ccsto, "M").qTrim().s() + "|" + qRPJ.qEditc($mmarv, "M").qTrim().s() + "|"
				+ qRPJ.qEditc($mmarp, "M").qTrim().s() + "|" + v5tdoc.tçtdoc.qTrim().s() + "|" + v5tdoc.tçtmod.qTrim().s() + "|" + v5tdoc.tçdedo.qTrim().s() + "|" + sstrig.qTrim().s() + "|"
				+ v5rdoc0.get().rçlive.qTrim().s() + "|"

				+ v5d$ds.t$v5dr.qTrim().s() + "|" + v5rdoc0.get().rçstat.qTrim().s() + "|" + xxstat.qTrim().s() + "|" + v5rdoc0.get().rçtcds.qTrim().s() + "|"
				+ v5rdoc0.get().rçcods.qTrim().s() + "|" + xxcdcl.qTrim().s() + "|" + v5rdoc0.get().rçlist.qTrim().s() + "|" + v5tdoc.tçusin.qTrim().s() + "|" + xxusin.qTrim().s() + "|"
				+ v5rdoc0.get().rçcric.qTrim().s() + "|" + v5rdoc0.get().rçreco.qTrim().s() + "|" + v5rdoc0.get().rçtrig.qTrim().s() + "|" + xxtrig.qTrim().s() + "|"
				+ xxperi.qTrim().s() + "|" + qRPJ.qEditc(v5rdoc0.get().rçdtcr, "M").qTrim().s() + "|" + qRPJ.qEditc(v5rdoc0.get().rçdtcc, "M").qTrim().s() + "|"
				+ v5rdoc0.get().rçcdog.qTrim().s() + "|" + v5rdoc0.get().rçdsog.qTrim().s() + " " + v5rdoc0.get().rçdso2.qTrim().s() + "|"
				+ v5rdoc0.get().rçunms.qTrim().s() + "|" + qRPJ.qEditc($vprne, "M").qTrim().s() + "|" + qRPJ.qEditc($qqtor, "M").qTrim().s() + "|" + qRPJ.qEditc($qqtsp, "M").qTrim().s()
				+ "|" + qRPJ.qEditc($qqtre, "M").qTrim().s() + "|" + qRPJ.qEditc(v5rdoc0.get().rçfatc, "M").qTrim().s() + "|" + v5rdoc0.get().rçunmv.qTrim().s() + "|"
				+ qRPJ.qEditc($vprnx, "M").qTrim().s() + "|" + qRPJ.qEditc($qetor, "M").qTrim().s() + "|" + qRPJ.qEditc($qetsp, "M").qTrim().s() + "|" + qRPJ.qEditc($qetre, "M").qTrim().s() + "|");

		jaxModule.£jax_arig();
	}

	/**
	 * Decodes the row list code in table "C£L" into xxlist when indicator 35 is off.
	 */
	public void dec_list() {
		xxlist.clear();
		ritesModule.£ritst.eval("C£L");
		ritesModule.£ritel.eval(v5rdoc0.get().rçlist);
		ritesModule.£rites();
		if (!qRPJ.qIN.get(35).b()) {
			xxlist.eval(ritesModule.£ritds);
		}
	}

	/**
	 * Decodifica cliente/fornitore
	 **/
	public void dec_ente() {

		// xxrags is blanked first, then set to the two trimmed name fields of brenti joined by a
		// space.
		xxrags.clear();
		ifconModule.£$co02.eval(xxpara);
		ifconModule.£$co01.eval(xxcodi);
		ifconModule.£ifcon();

		xxrags.eval(brenti.eçrags.qTrim().s() + " " + brenti.eçraga.qTrim().s());

	}

	/**
	 * Let di quantità e valori
	 **/
	public void let_qtva() {

		// Order matters. The quantity inputs are loaded and £v5q runs with function "CA", then the
		// valuation inputs are loaded and £v5v runs with "CAE" and "CAMBIO".
		£v5qf();
		funModule.£funfu.eval("CA");
		funModule.£funme.eval("");
		v5qModule.£v5q();
		£v5vf();
		funModule.£funfu.eval("CAE");
		funModule.£funme.eval("CAMBIO");
		v5vModule.£v5v();

	}

	/**
	 * Let del costo standard
	 **/
	public void let_cost() {

		// Asks for the standard cost of the row's item type and code, with cost type and level
		// from d01$ds, and leaves the result in $ccsun.
		g55Module.£g55fu.eval("LET");
		g55Module.£g55me.eval(RPJProgramSupport.Specials.BLANKS);
		g55Module.£g55ds.£g55co.eval(v5rdoc0.get().rçtpog);
		g55Module.£55t.clear();
		g55Module.£55p.clear();
		g55Module.£55o.clear();
		g55Module.£g55ds.£g55og.eval(v5rdoc0.get().rçcdog);
		g55Module.£g55ds.£g55tc.eval(d0Module.d01$ds.t$d01a);
		g55Module.£g55ds.£g55lv.eval(d0Module.d01$ds.t$d01b);
		g55Module.£g55();
		$ccsun.eval(g55Module.£g55ds.£g55cs);
	}

	/**
	 * Conversione data dt_in da *DMYY a *YYMD in dt_ou
	 **/
	public void tra_dat() {
		// "99/99/9999" maps straight to 99999999 without conversion, so an upper bound typed that
		// way sorts above any real *YYMD date.
		if (dt_in.eq("99/99/9999")) {
			dt_ou.eval(99999999);
		} else {
			da8Module.£da8ia.eval(dt_in);
			da8Module.£da8if.eval("*DMYY");
			da8Module.£da8of.eval("*YYMD");
			da8Module.£da8a1.eval("CT");
			da8Module.£da8();
			dt_ou.eval(da8Module.£da8on);
		}
	}

	/**
	 * Ends the grid output in jaxModule.
	 */
	public void fin0() {
		jaxModule.£jax_fin();
	}

	/**
	 * Runs £iniztr only when ££b£2i is not blank, then initialises jaxModule.
	 */
	public void £inizi() {

		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
	}

	/**
	 * Passes each layout, named "SWK_D", "SWK_O" and "SWK_R", to aModule with function "TRA" and
	 * code ££b£2i, and copies the returned array back over the layout.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWK_D");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swk_d);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk_d));
		aModule.£a£b();
		swk_d.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWK_O");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swk_o);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk_o));
		aModule.£a£b();
		swk_o.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWK_R");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swk_r);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk_r));
		aModule.£a£b();
		swk_r.eval(aModule.£a£bio);
	}

	public void £jax_log() {

	}

	// Testata dei documenti in archivio esterno
	public static class V5TDOC extends V5TDOC0F {
		private static final long serialVersionUID = 1L;

		/**
		 * Five packed values (21,6) overlaid at position 1163 of the header record; spe_tes reads
		 * them as scm(1) to scm(5).
		 */
		@DataDef(dimension = 5, precision = 21, scale = 6, packed = true)
		@Overlay(position = 1163)
		public QArray<QDecimal> scm;
	}

	/**
	 * Layout of a V5D entry. This program reads t$v5ds, t$v5dr and t$v5d1 to t$v5d3, and positions
	 * 45 to 59 through v5selt.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		// Suddivisione tabella
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds; // 01-02

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd; // 03-05

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc; // 06-08

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp; // 09-18

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1; // 19-21

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2; // 22-24

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3; // 25-27

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4; // 28-29

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da; // 30-32

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr; // 33-34

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db; // 35-37

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx; // 38-40

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy; // 41-43

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl; // 44

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5; // 45-47

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6; // 48-50

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7; // 51-53

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8; // 54-56

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9; // 57-59

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt; // 60

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv; // 61

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0; // 62

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz; // 63

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df; // 64-66

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de; // 67

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg; // 68

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh; // 69

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di; // 70

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj; // 71

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk; // 72

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm; // 73-74

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn; // 75-76

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do; // 77

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw; // 78

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du; // 79

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq; // 80

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$; // 81

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}

	/**
	 * Layout of a V5S entry; the program reads only t$v5sc, whose value "F", "P" or "U" picks the
	 * branch in spe_tes.
	 */
	public static class V5S$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5sa;

		@DataDef(precision = 12, scale = 3)
		@Overlay(position = 2)
		public QDecimal t$v5sb;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5sc;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5sd;

		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$v5se;

		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter t$v5sf;

		@DataDef(length = 10)
		@Overlay(position = 27)
		public QCharacter t$v5sg;

		@DataDef(length = 5)
		@Overlay(position = 37)
		public QCharacter t$v5sh;

		@DataDef(precision = 1)
		@Overlay(position = 42)
		public QDecimal t$v5si;

		@DataDef(length = 2)
		@Overlay(position = 43)
		public QCharacter t$v5sj;

		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v5sk;

		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v5sl;

		@DataDef(length = 1)
		@Overlay(position = 47)
		public QCharacter t$v5sm;

		@DataDef(length = 1)
		@Overlay(position = 48)
		public QCharacter t$v5sn;

		@DataDef(length = 1)
		@Overlay(position = 49)
		public QCharacter t$v5so;

		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v5sp;

		@DataDef(precision = 11, scale = 2)
		@Overlay(position = 51)
		public QDecimal t$v5sq;

		@DataDef(length = 3)
		@Overlay(position = 62)
		public QCharacter t$v5sr;

		@DataDef(length = 3)
		@Overlay(position = 65)
		public QCharacter t$v5ss;

	}

	/**
	 * Layout of a V5A entry; only t$v5as, positions 16 to 17, is read, into sstrig.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av; // 01-01

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6; // 02-03

		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an; // 04-09

		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq; // 10-10

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac; // 11-13

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae; // 14-14

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap; // 15-15

		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as; // 16-17

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa; // 18-20

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af; // 21-23

		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar; // 24-27

		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab; // 28-33

		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad; // 34-39

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag; // 40-40

		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah; // 41-44

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw; // 45-47

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax; // 48-50

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay; // 51-53

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az; // 54-56

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am; // 57-59

		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at; // 60-62

		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai; // 63-65

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak; // 66-66

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj; // 67-68

		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au; // 69-71

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao; // 72-72

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0; // 73-74

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7; // 75-75

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1; // 76-76

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2; // 77-77

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3; // 78-78

		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4; // 79-84

		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5; // 85-87

		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8; // 88-88

		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9; // 89-89

		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa; // 90-90

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab; // 91-91

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac; // 92-92
	}
}
