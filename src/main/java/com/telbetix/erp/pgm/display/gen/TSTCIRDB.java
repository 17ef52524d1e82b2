/*
 * Runs an interactive screen that collects scan parameters, calls a program whose name is "B£ICIL"
 * plus a one-character suffix a requested number of times, and lays out what comes back for
 * display through the G11 module. _main loops over screen exchanges. Each exchange goes either to
 * the display file's FMT1 directly or, when £inzjt is "L", through the UIA module with an EXFMT
 * request and a save copy held in screenFormat. After each exchange, ctf1 handles the function
 * keys and runs con1's checks. When indicators 10 and 60 are both off, elb1 loads the call inputs
 * from mdvTransfer, repeats £cirdb w$nues times between two £tim calls, and risul fills the sca
 * and scn arrays by atr row number. The routines share the mdvTransfer area and indicators 10
 * (skip the scan), 60 (error) and 35 to 37 (call outcome); F03 or F12 ends the loop.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTCIRDBV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRT;
import com.telbetix.erp.module.BR.gen.ua3CIR;
import com.telbetix.erp.module.BR.gen.ua3DIB;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * <p>
 * Program <code>TSTCIRDB</code>
 * </p>
 */
@Program(name = "TSTCIRDB")
public class TSTCIRDB extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * The injected modules share state through their public data structures: each routine here
	 * fills a module's input fields, calls its entry method (such as £fem, £da8, £a£b or £g11),
	 * then reads the output fields, so the order fill, call, read must be kept.
	 */
	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3CIR cirHandler;

	@Inject
	private ua3BRT brTransaction;

	@Inject
	private ua3BR brService;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3DIB dibModule;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3DA8 dateConverter;

	@Inject
	private ua3ATR atrModule;

	/**
	 * Declared userOpen, so it is opened only by the explicit open() in £inizi; its information
	 * area is dssf01, whose £key byte _main and ctf1 compare against keyModule's function-key
	 * constants.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTCIRDBV> tstcirdbv;

	/**
	 * Padded to ten characters; £iniztr passes it as the object name in each of its three £a£b
	 * requests.
	 */
	@DataDef(length = 10, value = "TSTCIRDB  ")
	private QCharacter pgmName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libName;

	/**
	 * Overlaid on the data item named £fe0: 80-character rows in groups, each group opened by a
	 * row with a two-letter code in its first columns and followed by rows that start with ".";
	 * there is room for 200 rows and only the listed ones are preset.
	 */
	@DataDef(dimension = 200, length = 80, values = { "EL        Scansione ciclo logistico",
			".          Solo le fasi logistiche", ".1         Tutte le fasi",
			". 1        Solo le fasi logistiche + i materiali", ".11        Tutte le fasi + i materiali",
			".         CSolo le fasi logist. con Tempi di Carico", ".1        CTutte le fasi con Tempi di Carico",
			". 1       CSolo le fasi logistiche + i materiali con Tempi di Carico",
			".11       CTutte le fasi + i materiali con Tempi di Carico",
			".         TSolo le fasi logist. con Tempi di Costo", ".1        TTutte le fasi con Tempi di Costo",
			". 1       TSolo le fasi logistiche + i materiali con Tempi di Costo",
			".11       TTutte le fasi + i materiali con Tempi di Costo",
			"DL        Scansione ciclo logistico del documento", ".          Solo le fasi logistiche",
			".1         Tutte le fasi", ". 1        Solo le fasi logistiche + i materiali",
			".11        Tutte le fasi + i materiali", ".         CSolo le fasi logist. con Tempi di Carico",
			".1        CTutte le fasi con Tempi di Carico",
			". 1       CSolo le fasi logistiche + i materiali con Tempi di Carico",
			".11       CTutte le fasi + i materiali con Tempi di Carico",
			".         TSolo le fasi logist. con Tempi di Costo", ".1        TTutte le fasi con Tempi di Costo",
			". 1       TSolo le fasi logistiche + i materiali con Tempi di Costo",
			".11       TTutte le fasi + i materiali con Tempi di Costo", "MF        Materiali alla fase",
			"DF        Materiali alla fase del documento" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0_mu;

	/**
	 * Describes the result slots that risul fills: row n labels slot n of sca or scn, so row 1
	 * goes to scn(1) and row 152 to scn(152). Rows whose type column reads NR are filled into scn
	 * and the others into sca; rows 3 and 135 are headings and get no slot. risul hands the whole
	 * table to G11 as £11a, and £iniztr overwrites it with what £a£b returns.
	 */
	@DataDef(dimension = 200, length = 90, values = { "N.Record ciclo £CIRNR         NR                  000090",
			"N.Record Dist. £DIBNR         NR                  000070", "\u0098Dati fase ciclo              **                  00001 5",
			"Tipo Ciclo     £CIRTC         TABRT               00003", "Codice         £CIRCO                             00015",
			"Ciclo Selez.   £CIRCS                             00003", "Sequenza Ciclo £CIRSE                             00006",
			"Risorsa        £CIRRI                             00015", "Stato          £CIRST                             00002",
			"Tipo Operaz.   £CIRTO                             00003", "Ciclo Iniziale £CIRCI                             00003",
			"Ciclo Finale   £CIRCF                             00003", "Descr. Ciclo   £CIRDE                             00030",
			"Gruppo Altern. £CIRGA                             00005", "Codice Colleg. £CIRAC                             00015",
			"Ciclo  Colleg. £CIRCC                             00003", "Seq.Cic.Coll.  £CIRSC                             00006",
			"Criterio Sel.  £CIRSZ                             00005", "Par. Selez. 1  £CIRS1                             00015",
			"Par. Selez. 2  £CIRS2                             00015", "Unità Tempo    £CIRUT         TAUMS               00002",
			"Valore   1     £CRV,1         NR                  000166", "Valore   2     £CRV,2         NR                  000166",
			"Valore   3     £CRV,3         NR                  000166", "Valore   4     £CRV,4         NR                  000166",
			"Valore   5     £CRV,5         NR                  000166", "Valore   6     £CRV,6         NR                  000166",
			"Valore   7     £CRV,7         NR                  000166", "Valore   8     £CRV,8         NR                  000166",
			"Valore   9     £CRV,9         NR                  000166", "Valore   10    £CRV,10        NR                  000166",
			"Valore   11    £CRV,11        NR                  000166", "Valore   12    £CRV,12        NR                  000166",
			"Valore   13    £CRV,13        NR                  000166", "Valore   14    £CRV,14        NR                  000166",
			"Valore   15    £CRV,15        NR                  000166", "Valore   16    £CRV,16        NR                  000166",
			"Valore   17    £CRV,17        NR                  000166", "Valore   18    £CRV,18        NR                  000166",
			"Valore   19    £CRV,19        NR                  000166", "Valore   20    £CRV,20        NR                  000166",
			"Valore   21    £CRV,21        NR                  000166", "Valore   22    £CRV,22        NR                  000166",
			"Valore   23    £CRV,23        NR                  000166", "Valore   24    £CRV,24        NR                  000166",
			"Valore   25    £CRV,25        NR                  000166", "Valore   26    £CRV,26        NR                  000166",
			"Valore   27    £CRV,27        NR                  000166", "Valore   28    £CRV,28        NR                  000166",
			"Valore   29    £CRV,29        NR                  000166", "Valore   30    £CRV,30        NR                  000166",
			"Flag Sign.Temp £CIRFT         **                  00001", "Flag Logist.   £CIRF2         **                  00001",
			"Flag Libero 3  £CIRF3         **                  00001", "Flag Libero 4  £CIRF4         **                  00001",
			"Flag Libero 5  £CIRF5         **                  00001", "Nota Aggiunt.  £CIRNA                             00050",
			"Data Inizio    £CIRDI         NR                  000080", "Data Fine      £CIRDF         NR                  000080",
			"Data Creazione £CIRDC         NR                  000080", "Data Ul.Agg.   £CIRDU         NR                  000080",
			"Utente Agg.    £CIRUA                             00010", "Flag x Date    £CIRFD         **                  00001",
			"Flag x Ciclo   £CIRFC         **                  00001", "Flag x Param.  £CIRFP         **                  00001",
			"Indic. Errore  £CIR35         **                  00001", "Indic. Ricerca £CIR36         **                  00001",
			"Mess. Errore   £CIRMS         **                  00007", "File Messaggio £CIRFI         **                  00010",
			"Efficienza     £CIR2L         NR                  000064", "Ore di carico  £CIR2M         NR                  000072",
			"Ore attrezz.   £CIR2N         NR                  000072", "Coda del cdl   £CIR2K         NR                  000052",
			"Coda in calc.  £CIR2O         NR                  000052", "Tipo coda      £CIR2T         V2P5TPC             00001",
			"Data Iniz PP   £CIR2A         NR                  000080", "Data Iniz PT   £CIR2E         NR                  000080",
			"Ora inizio PP  £CIR2B         NR                  000060", "Ora inizio PT  £CIR2F         NR                  000060",
			"Data Fine PP   £CIR2C         NR                  000080", "Data Fine PT   £CIR2G         NR                  000080",
			"Ora fine   PP  £CIR2D         NR                  000060", "Ora fine   PT  £CIR2H         NR                  000060",
			"Dt Ini coda PP £CIR2P         NR                  000080", "Dt Ini coda PT £CIR2R         NR                  000080",
			"Hr Ini coda PP £CIR2Q         NR                  000060", "Hr Ini coda PT £CIR2S         NR                  000060",
			"GG prog avanti £CIR2I         NR                  000030", "GG prog ind.   £CIR2J         NR                  000030",
			"Flag 06       £CIRFL06        **                  00001", "Flag 07       £CIRFL07        **                  00001",
			"Flag 08       £CIRFL08        **                  00001", "Flag 09       £CIRFL09        **                  00001",
			"Flag 10       £CIRFL10        **                  00001", "Flag 11       £CIRFL11        **                  00001",
			"Flag 12       £CIRFL12        **                  00001", "Flag 13       £CIRFL13        **                  00001",
			"Flag 14       £CIRFL14        **                  00001", "Flag 15       £CIRFL15        **                  00001",
			"Flag 16       £CIRFL16        **                  00001", "Flag 17       £CIRFL17        **                  00001",
			"Flag 18       £CIRFL18        **                  00001", "Flag 19       £CIRFL19        **                  00001",
			"Flag 20       £CIRFL20        **                  00001", "Alfanum.01    £CIRAF01        **                  00015",
			"Alfanum.02    £CIRAF02        **                  00015", "Alfanum.03    £CIRAF03        **                  00015",
			"Alfanum.04    £CIRAF04        **                  00015", "Alfanum.05    £CIRAF05        **                  00015",
			"Alfanum.06    £CIRAF06        **                  00015", "Alfanum.07    £CIRAF07        **                  00015",
			"Alfanum.08    £CIRAF08        **                  00015", "Alfanum.09    £CIRAF09        **                  00015",
			"Alfanum.10    £CIRAF10        **                  00015", "Numero 01     £CIRNR01        NR                  000205",
			"Numero 02     £CIRNR02        NR                  000205", "Numero 03     £CIRNR03        NR                  000205",
			"Numero 04     £CIRNR04        NR                  000205", "Numero 05     £CIRNR05        NR                  000205",
			"Numero 06     £CIRNR06        NR                  000205", "Numero 07     £CIRNR07        NR                  000205",
			"Numero 08     £CIRNR08        NR                  000205", "Numero 09     £CIRNR09        NR                  000205",
			"Numero 10     £CIRNR10        NR                  000205", "Data 01       £CIRDT01        NR                  000080",
			"Data 02       £CIRDT02        NR                  000080", "Data 03       £CIRDT03        NR                  000080",
			"Data 04       £CIRDT04        NR                  000080", "Data 05       £CIRDT05        NR                  000080",
			"Data 06       £CIRDT06        NR                  000080", "Data 07       £CIRDT07        NR                  000080",
			"Data 08       £CIRDT08        NR                  000080", "Data 09       £CIRDT09        NR                  000080",
			"Data 10       £CIRDT10        NR                  000080", "\u0088Dati Comp.distinta           **                  00001 5",
			"Tipo Distinta  £DIBTD         TABRL               00003", "Codice Assieme £DIBAS         **                  00015",
			"Codice Compon. £DIBCO         **                  00015", "Stato          £DIBST                             00002",
			"Sequenza Ciclo £DIBSQ                             00006", "Posizione 1    £DIBU1                             00004",
			"Posizione 2    £DIBU2                             00004", "T.Rettifica    £DIBLA         NR                  000030",
			"Data Inizio    £DIBDI         NR                  000080", "Data Fine      £DIBDF         NR                  000080",
			"Crit. SELE.    £DIBSZ                             00005", "Par. Selez. 1  £DIBS1                             00015",
			"Par. Selez. 2  £DIBS2                             00015", "Coeff.Imp.     £DIBCF         NR                  000156",
			"Quantità Lotto £DIBQL         NR                  000113", "% Rettifica    £DIBPR         NR                  000053",
			"Quantità 1     £DIV,1         NR                  000156", "Quantità 2     £DIV,2         NR                  000156",
			"Quantità 3     £DIV,3         NR                  000156", "Quantità 4     £DIV,4         NR                  000156",
			"Quantità 5     £DIV,5         NR                  000156", "Quantità 6     £DIV,6         NR                  000156",
			"Quantità 7     £DIV,7         NR                  000156", "Quantità 8     £DIV,8         NR                  000156",
			"Quantità 9     £DIV,9         NR                  000156", "Quantità 10    £DIV,10        NR                  000156",
			"Quantità 11    £DIV,11        NR                  000156", "Quantità 12    £DIV,12        NR                  000156",
			"Quantità 13    £DIV,13        NR                  000156", "Quantità 14    £DIV,14        NR                  000156",
			"Quantità 15    £DIV,15        NR                  000156", "Quantità 16    £DIV,16        NR                  000156",
			"Quantità 17    £DIV,17        NR                  000156", "Quantità 18    £DIV,18        NR                  000156",
			"Quantità 19    £DIV,19        NR                  000156", "Quantità 20    £DIV,20        NR                  000156",
			"Flag Libero 1  £DIBF1         **                  00001", "Flag Libero 2  £DIBF2         **                  00001",
			"Flag Libero 3  £DIBF3         **                  00001", "Flag Libero 4  £DIBF4         **                  00001",
			"Flag Libero 5  £DIBF5         **                  00001", "Nota Aggiunt.  £DIBNA                             00050",
			"Disegno        £DIBDS                             00020", "Pos.Nel Diseg. £DIBPO                             00005",
			"Data Creazione £DIBDC         NR                  000080", "Data Ul.Agg.   £DIBDU         NR                  000080",
			"Utente Agg.    £DIBUA                             00010", "Flag x Date    £DIBFD         **                  00001",
			"Flag x Param.  £DIBFP         **                  00001", "Esp.mod.comp.  £DIBEO         EM                  00002",
			"Data scansione £DIBDV         NR                  000080" })
	private QArray<QCharacter> atr;

	/**
	 * Preset option rows; £iniztr sends this table through £a£b and copies the returned content
	 * back over it.
	 */
	@DataDef(dimension = 10, length = 30, values = { "               No", "1              Si senza effic.",
			"2              Si con effic.", "               No", "A              In avanti",
			"I              All'indietro", "E              Entrambi" })
	private QArray<QCharacter> opz;

	/**
	 * Alphanumeric result slots of 20 characters each, indexed in step with atr; movel keeps the
	 * leftmost 20 characters, so longer sources such as cirde (30) and cirna or dibna (50) arrive
	 * cut to 20.
	 */
	@DataDef(dimension = 200, length = 20)
	private QArray<QCharacter> sca;

	/**
	 * Numeric result slots indexed in step with atr; risul fills only rows typed NR and passes the
	 * whole array to G11 as £11n.
	 */
	@DataDef(dimension = 200, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> scn;

	private DSSF01 dssf01;

	/**
	 * Working record for the screen. The fields ending in 00 are the save copy of mdvTransfer and
	 * of the display file's w$nues, exchanged with the UIA module in L mode. The other fields
	 * carry w$risc, the selection fields and the message and result fields that ctf1 and risul
	 * write.
	 */
	@DataDef(initialized = true)
	private ScreenFormat1 screenFormat;

	private MEDAV00F medav;

	/**
	 * Overlaid on the item named £mdvto and 300 characters long; it is the parameter block for
	 * B£MDV5 and the source of the inputs that con1 and elb1 read.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvTransferArea mdvTransfer;

	/**
	 * Its class maps no subfields; only the 300-character length is set here.
	 */
	@DataDef(initialized = true, length = 300)
	private MdvTableTwo mdvTableTwo;

	@DataDef(initialized = true, length = 300)
	private MdvTableOne mdvTableOne;

	/**
	 * Twenty '0' characters that £ofv writes over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorArea20;

	/**
	 * Parameters of B£NAV0: £nav fills a blank navaz with the caller's name and blanks navrc
	 * before each call.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Name of the program £cirdb calls, built as "B£ICIL" followed by cirpg; it is also the first
	 * parameter of B£GGP0 when indicator 37 is on.
	 */
	@DataDef(length = 10)
	private QCharacter callName;

	/**
	 * From here through cirfp, then dibtd through dibfp and cir35, cir36, cirms and cirfi, the
	 * fields form the positional parameter list of the B£ICIL call in £cirdb. elb1 fills the
	 * inputs from mdvTransfer and u_cidt. risul reads all of them back after the calls, including
	 * fields such as cirnr and the dib group that elb1 never sets.
	 */
	@DataDef(length = 10)
	private QCharacter cirfu;

	@DataDef(length = 10)
	private QCharacter cirme;

	/**
	 * Copied from w$cisp in elb1 and written back to w$cisp by risul after the calls.
	 */
	@DataDef(length = 1)
	private QCharacter cirsp;

	@DataDef(length = 1)
	private QCharacter cirlr;

	@DataDef(length = 3)
	private QCharacter cirit;

	@DataDef(length = 15)
	private QCharacter ciria;

	@DataDef(length = 15)
	private QCharacter ciric;

	@DataDef(length = 20)
	private QCharacter circg;

	/**
	 * Packed with 16 digits and 6 decimals, while w$ciqt in mdvTransfer has 11 digits and 3
	 * decimals; eval converts the value on the copy in elb1.
	 */
	@DataDef(precision = 16, scale = 6, packed = true)
	private QDecimal cirqt;

	/**
	 * Receives u_cidt, the output of the second date conversion in con1, rather than the raw
	 * w$cidt, and is 0 when w$cidt is zero.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal cirdt;

	@DataDef(length = 2)
	private QCharacter cirup;

	@DataDef(length = 3)
	private QCharacter ciriz;

	@DataDef(length = 6)
	private QCharacter ciriq;

	@DataDef(length = 2)
	private QCharacter ciris;

	@DataDef(length = 3)
	private QCharacter cirio;

	@DataDef(precision = 9, packed = true)
	private QDecimal cirir;

	@DataDef(length = 15)
	private QCharacter ciri1;

	@DataDef(length = 15)
	private QCharacter ciri2;

	@DataDef(length = 2)
	private QCharacter cirlc;

	@DataDef(length = 1)
	private QCharacter cirle;

	@DataDef(precision = 9, packed = true)
	private QDecimal cirnr;

	@DataDef(length = 3)
	private QCharacter cirtc;

	@DataDef(length = 15)
	private QCharacter circo;

	@DataDef(length = 3)
	private QCharacter circs;

	@DataDef(length = 6)
	private QCharacter cirse;

	@DataDef(length = 15)
	private QCharacter cirri;

	@DataDef(length = 2)
	private QCharacter cirst;

	@DataDef(length = 3)
	private QCharacter cirto;

	@DataDef(length = 3)
	private QCharacter circi;

	@DataDef(length = 3)
	private QCharacter circf;

	@DataDef(length = 30)
	private QCharacter cirde;

	@DataDef(length = 5)
	private QCharacter cirga;

	@DataDef(length = 15)
	private QCharacter cirac;

	@DataDef(length = 3)
	private QCharacter circc;

	@DataDef(length = 6)
	private QCharacter cirsc;

	@DataDef(length = 5)
	private QCharacter cirsz;

	@DataDef(length = 15)
	private QCharacter cirs1;

	@DataDef(length = 15)
	private QCharacter cirs2;

	@DataDef(length = 2)
	private QCharacter cirut;

	@DataDef(length = 1)
	private QCharacter cirft;

	@DataDef(length = 1)
	private QCharacter cirf2;

	@DataDef(length = 1)
	private QCharacter cirf3;

	@DataDef(length = 1)
	private QCharacter cirf4;

	@DataDef(length = 1)
	private QCharacter cirf5;

	@DataDef(length = 50)
	private QCharacter cirna;

	@DataDef(precision = 8, packed = true)
	private QDecimal cirdi;

	@DataDef(precision = 8, packed = true)
	private QDecimal cirdf;

	@DataDef(precision = 8, packed = true)
	private QDecimal cirdc;

	@DataDef(precision = 8, packed = true)
	private QDecimal cirdu;

	@DataDef(length = 10)
	private QCharacter cirua;

	@DataDef(length = 1)
	private QCharacter cirfd;

	@DataDef(length = 1)
	private QCharacter cirfc;

	@DataDef(length = 1)
	private QCharacter cirfp;

	@DataDef(length = 3)
	private QCharacter dibtd;

	@DataDef(length = 15)
	private QCharacter dibas;

	@DataDef(length = 15)
	private QCharacter dibco;

	@DataDef(length = 2)
	private QCharacter dibst;

	@DataDef(length = 6)
	private QCharacter dibsq;

	@DataDef(precision = 9, packed = true)
	private QDecimal dibnr;

	@DataDef(length = 4)
	private QCharacter dibu1;

	@DataDef(length = 4)
	private QCharacter dibu2;

	@DataDef(precision = 3, packed = true)
	private QDecimal dibla;

	@DataDef(precision = 8, packed = true)
	private QDecimal dibdi;

	@DataDef(precision = 8, packed = true)
	private QDecimal dibdf;

	@DataDef(length = 5)
	private QCharacter dibsz;

	@DataDef(length = 15)
	private QCharacter dibs1;

	@DataDef(length = 15)
	private QCharacter dibs2;

	@DataDef(precision = 15, scale = 6, packed = true)
	private QDecimal dibcf;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal dibql;

	@DataDef(precision = 5, scale = 3, packed = true)
	private QDecimal dibpr;

	@DataDef(length = 1)
	private QCharacter dibf1;

	@DataDef(length = 1)
	private QCharacter dibf2;

	@DataDef(length = 1)
	private QCharacter dibf3;

	@DataDef(length = 1)
	private QCharacter dibf4;

	@DataDef(length = 1)
	private QCharacter dibf5;

	@DataDef(length = 50)
	private QCharacter dibna;

	@DataDef(length = 20)
	private QCharacter dibds;

	@DataDef(length = 5)
	private QCharacter dibpo;

	@DataDef(precision = 8, packed = true)
	private QDecimal dibdc;

	@DataDef(precision = 8, packed = true)
	private QDecimal dibdu;

	@DataDef(length = 10)
	private QCharacter dibua;

	@DataDef(length = 1)
	private QCharacter dibfd;

	@DataDef(length = 1)
	private QCharacter dibfp;

	/**
	 * After each B£ICIL call, cir35 and cir36 are copied into indicators 35 and 36, and con1
	 * treats indicator 36 on as a reason to skip the next scan.
	 */
	@DataDef(length = 1)
	private QCharacter cir35;

	@DataDef(length = 1)
	private QCharacter cir36;

	/**
	 * Both are blanked before every call, so they hold only the current pass's message; risul
	 * shows them through w$cims and w$cifi.
	 */
	@DataDef(length = 7)
	private QCharacter cirms;

	@DataDef(length = 10)
	private QCharacter cirfi;

	/**
	 * Counter for the B£GGP0 loop in £cirdb; it starts at 1 with a limit of 1, so that loop body
	 * runs once.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_cirdb_1;

	/**
	 * Parameters of B£GGP0: ggpnp gets callName, and the other two are blanked before the call.
	 */
	@DataDef(length = 10)
	private QCharacter ggpnp;

	@DataDef(length = 10)
	private QCharacter ggptp;

	@DataDef(length = 100)
	private QCharacter ggppa;

	/**
	 * One-character suffix of the called program's name, taken from w$spgm.
	 */
	@DataDef(length = 1)
	private QCharacter cirpg;

	/**
	 * Copy of w$nues for B£TIM0; a value of 1 makes £tim skip that call.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	/**
	 * Date from con1's second conversion; it is reset to 0 on every con1 run.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal u_cidt;

	/**
	 * Pass counter in elb1, running from 1 to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstcirdb_2;

	/**
	 * scnIndex and divIndex drive the loop in risul that spreads the 20 £div values over slots 152
	 * to 171.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal scnIndex;

	@DataDef(precision = 3, packed = true)
	private QDecimal divIndex;

	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstcirdb_1;

	/**
	 * Takes the name from £pdsnp as the first parameter to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsProgram;

	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Labels for qJump and qLabel. G9CTF1 marks the message step at the end of ctf1, so jumping
	 * there skips the remaining key checks and con1.
	 */
	public enum TAG {
		G9CTF1
	};
	// Name: MAIN - File: TSTCIRDB - Routine: MAIN
	// Program: TSTCIRDB

	@Main
	public void _main() {

		// £mdv runs before the first screen. ctf1 then runs once with whatever £key holds before
		// any screen is read, which sets up w$nues and the message line and, unless that key
		// causes a jump, runs con1.
		£uimdv();
		ctf1();
		// Turns indicators 60 to 79 off again after that first ctf1, so an error it may have set,
		// such as 60 or 69, is off on the first screen.
		£ofv();
		// Counts loop cycles from 1 and is increased at the end of each cycle.
		mu_tstcirdb_1.eval(1);

		// Each cycle exchanges the screen and stops on F03 or F12. Otherwise it either hands
		// w$risc to B£MDV5 or runs ctf1 and then, when indicators 10 and 60 are both off, elb1.
		while (programSupport.qRunnable()) {
			// With a job type other than L, FMT1 is shown on the display file directly. With type
			// L the exchange goes through the UIA module, which needs the screen data packed into
			// screenFormat before the call and unpacked after it.
			if (muModule.£inzds.£inzjt.ne("L")) {

				tstcirdbv.get().fmt1.show();

			} else {

				// £uiaks is blanked for each exchange so no value from the previous request is
				// sent along.
				uiaModule.£uiads.£uiaks.eval("                    ");

				// * Dati di salvataggio videata attiva

				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				// The values are copied into the 00 fields of screenFormat because that whole
				// record, not mdvTransfer, travels in £uiad1.
				uiaModule.£uiads.£uiatf.movel("R", true);
				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat.w$funz00.movel(mdvTransfer.w$funz);
				screenFormat.w$meto00.movel(mdvTransfer.w$meto);
				screenFormat.w$ciit00.movel(mdvTransfer.w$ciit);
				screenFormat.w$ciia00.movel(mdvTransfer.w$ciia);
				screenFormat.w$ciic00.movel(mdvTransfer.w$ciic);
				screenFormat.w$cicg00.movel(mdvTransfer.w$cicg);
				screenFormat.w$ciqt00.movel(mdvTransfer.w$ciqt);
				screenFormat.w$cidt00.movel(mdvTransfer.w$cidt);
				screenFormat.w$ciup00.movel(mdvTransfer.w$ciup);
				screenFormat.w$ciiz00.movel(mdvTransfer.w$ciiz);
				screenFormat.w$ciiq00.movel(mdvTransfer.w$ciiq);
				screenFormat.w$ciis00.movel(mdvTransfer.w$ciis);
				screenFormat.w$ciio00.movel(mdvTransfer.w$ciio);
				screenFormat.w$ciem00.movel(mdvTransfer.w$ciem);
				screenFormat.w$cife00.movel(mdvTransfer.w$cife);
				screenFormat.w$ciir00.movel(mdvTransfer.w$ciir);
				screenFormat.w$cii100.movel(mdvTransfer.w$cii1);
				screenFormat.w$cii200.movel(mdvTransfer.w$cii2);
				screenFormat.w$nues00.movel(tstcirdbv.get().w$nues);
				// Padded move of the whole screenFormat into £uiad1; with £uiaop set to EXFMT, the
				// £uia call performs the exchange, and the reverse move follows it.
				uiaModule.£uiads.£uiad1.movel(screenFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// The returned record is unpacked in reverse, including w$risc and the selection
				// fields, so what the user typed reaches mdvTransfer and the display file's
				// w$nues.
				screenFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
				mdvTransfer.w$funz.movel(screenFormat.w$funz00);
				mdvTransfer.w$meto.movel(screenFormat.w$meto00);
				mdvTransfer.w$ciit.movel(screenFormat.w$ciit00);
				mdvTransfer.w$ciia.movel(screenFormat.w$ciia00);
				mdvTransfer.w$ciic.movel(screenFormat.w$ciic00);
				mdvTransfer.w$cicg.movel(screenFormat.w$cicg00);
				mdvTransfer.w$ciqt.movel(screenFormat.w$ciqt00);
				mdvTransfer.w$cidt.movel(screenFormat.w$cidt00);
				mdvTransfer.w$ciup.movel(screenFormat.w$ciup00);
				mdvTransfer.w$ciiz.movel(screenFormat.w$ciiz00);
				mdvTransfer.w$ciiq.movel(screenFormat.w$ciiq00);
				mdvTransfer.w$ciis.movel(screenFormat.w$ciis00);
				mdvTransfer.w$ciio.movel(screenFormat.w$ciio00);
				mdvTransfer.w$ciem.movel(screenFormat.w$ciem00);
				mdvTransfer.w$cife.movel(screenFormat.w$cife00);
				mdvTransfer.w$ciir.movel(screenFormat.w$ciir00);
				mdvTransfer.w$cii1.movel(screenFormat.w$cii100);
				mdvTransfer.w$cii2.movel(screenFormat.w$cii200);
				tstcirdbv.get().w$nues.movel(screenFormat.w$nues00);
			}

			// Checked before w$risc, so F03 or F12 ends the loop without any further call; £key is
			// compared to the one-byte key values from keyModule.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;

			// A non-blank w$risc sends the program name, w$risc, mdvTransfer and indicator35 to
			// B£MDV5 instead of running ctf1 and the scan in this cycle. It is then blanked so the
			// next cycle takes the normal path.
			if (screenFormat.w$risc.ne(Specials.BLANKS)) {
				pdsProgram.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsProgram, screenFormat.w$risc, mdvTransfer,
						indicator35 });
				screenFormat.w$risc.movel(Specials.BLANKS);
			} else {

				ctf1();

				// Indicator 10 marks a key that only refreshes the screen and indicator 60 marks
				// an error; either one skips elb1. Among the handled keys, F22 does not set 10, so
				// it can still be followed by elb1.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}

			mu_tstcirdb_1.plus(1);
		}

		// £mdv runs again on exit, then LR is set.
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);

		if (programSupport.qINLR.eq(Specials.ON)) {
			// In L mode, unless £uiano is "1", the UIA module is called once more with £uiatf set
			// to "L"; the inner tests on LR pass because LR was just turned on.
			if (muModule.£inzds.£inzjt.eq("L")) {
				if (uiaModule.£uiano.ne("1")) {
					if (programSupport.qINLR.eq(Specials.ON)) {
						uiaModule.£uiads.£uiatf.movel("L", true);
					}
					if (programSupport.qINLR.eq(Specials.ON)) {
						uiaModule.£uia();
					}
					programSupport.qINLR.eq(Specials.ON);
				}
			}
		}

	}

	/**
	 * Calls £mdv of the MDV module; _main uses it at the start and at the end.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();

	}

	/**
	 * Turns off indicators 60 to 79: movea writes the twenty '0' characters of indicatorArea20
	 * into the indicator array starting at 60. It runs at the top of every ctf1, so error
	 * indicators such as 60 and 69 last for one cycle.
	 */
	public void £ofv() {

		indicatorArea20.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorArea20);

	}

	/**
	 * Calls B£NAV0 for the program named in navaz, and only while the KB indicator is on.
	 */
	public void £nav() {
		// * Se non valorizzato inserisco programma chiamante.
		if (navaz.eq(Specials.BLANKS)) {
			// A blank navaz takes the caller's name from £pdsnp; a non-blank one is kept, so later
			// F2 presses reuse the first value.
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// B2J == *ON
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			// * Mostro attesa.
			// KB == *ON
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				// With B2J "1", indicator 35 goes to qCall as a third argument; in the other
				// branch it is turned off first and the call is made without it.
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc },
						programSupport.qIN.get(35));
			}
		} else {

			programSupport.qIN.get(35).eval(Specials.OFF);
			// KB == *ON
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	/**
	 * Runs one pass of the scan. It calls the program named by callName with the full parameter
	 * list, copies cir35 and cir36 into indicators 35 and 36, and calls B£GGP0 once when indicator
	 * 37 is on after the call.
	 */
	public void £cirdb() {
		callName.movel("B£ICIL", true);
		// cat with zero blanks appends cirpg right after the non-blank part of callName: for cirpg
		// "A" the name becomes "B£ICILA", and for a blank cirpg it stays "B£ICIL" followed by
		// blanks.
		callName.cat(callName, cirpg, 0);
		// * Inizio del calcolo in Background.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			// Blanked before the call, so cirms and cirfi hold only what this pass returns.
			cirms.eval(Specials.BLANKS);
			cirfi.eval(Specials.BLANKS);
			// The two branches differ only in indicator 37: with B2J "1" it is passed to qCall as
			// a third argument, and otherwise it is turned off first and left out.
			programSupport.qCall(callName.s(), new QData[] { cirfu, cirme, cirsp, cirlr, cirit, ciria,
					ciric, circg, cirqt, cirdt, cirup, ciriz, ciriq, ciris, cirio, cirir, ciri1, ciri2, cirlc,
					cirle, cirnr, cirtc, circo, circs, cirse, cirri, cirst, cirto, circi, circf, cirde, cirga, cirac,
					circc, cirsc, cirsz, cirs1, cirs2, cirut, cirHandler.£crv, cirft, cirf2, cirf3, cirf4, cirf5, cirna,
					cirdi, cirdf, cirdc, cirdu, cirua, cirfd, cirfc, cirfp, dibtd, dibas, dibco, dibst, dibsq, dibnr,
					dibu1, dibu2, dibla, dibdi, dibdf, dibsz, dibs1, dibs2, dibcf, dibql, dibpr, dibModule.£div, dibf1,
					dibf2, dibf3, dibf4, dibf5, dibna, dibds, dibpo, dibdc, dibdu, dibua, dibfd, dibfp, cir35, cir36,
					cirms, cirfi, cirHandler.£cirdsi, cirHandler.£cirdso, dibModule.£dibdso },
					programSupport.qIN.get(37));
			// Copied after the call so that con1 and _main see this pass's outcome in indicators
			// 35 and 36.
			programSupport.qIN.get(36).eval(cir36);
			programSupport.qIN.get(35).eval(cir35);
		} else {
			programSupport.qIN.get(37).eval(Specials.OFF);
			cirms.eval(Specials.BLANKS);
			cirfi.eval(Specials.BLANKS);
			programSupport.qCall(callName.s(), new QData[] { cirfu, cirme, cirsp, cirlr, cirit, ciria,
					ciric, circg, cirqt, cirdt, cirup, ciriz, ciriq, ciris, cirio, cirir, ciri1, ciri2, cirlc,
					cirle, cirnr, cirtc, circo, circs, cirse, cirri, cirst, cirto, circi, circf, cirde, cirga, cirac,
					circc, cirsc, cirsz, cirs1, cirs2, cirut, cirHandler.£crv, cirft, cirf2, cirf3, cirf4, cirf5, cirna,
					cirdi, cirdf, cirdc, cirdu, cirua, cirfd, cirfc, cirfp, dibtd, dibas, dibco, dibst, dibsq, dibnr,
					dibu1, dibu2, dibla, dibdi, dibdf, dibsz, dibs1, dibs2, dibcf, dibql, dibpr, dibModule.£div, dibf1,
					dibf2, dibf3, dibf4, dibf5, dibna, dibds, dibpo, dibdc, dibdu, dibua, dibfd, dibfp, cir35, cir36,
					cirms, cirfi, cirHandler.£cirdsi, cirHandler.£cirdso, dibModule.£dibdso });
			programSupport.qIN.get(36).eval(cir36);
			programSupport.qIN.get(35).eval(cir35);
		}

		// 37 == *ON
		if (programSupport.qIN.get(37).eq(Specials.ON)) {

			mu_cirdb_1.eval(1);

			while (programSupport.qRunnable() && mu_cirdb_1.le(1)) {

				// Each B£GGP0 call gets the called program's name, with the type and parameter
				// fields blank.
				ggpnp.eval(callName);
				ggptp.eval(Specials.BLANKS);
				ggppa.eval(Specials.BLANKS);

				programSupport.qCall("B£GGP0  ", new QData[] { ggpnp, ggptp, ggppa });
				mu_cirdb_1.plus(1);
			}
		}

		// cirpg is blanked after every call. elb1 sets it from w$spgm again before each £cirdb
		// call, so every pass uses the same suffix.
		cirpg.movel(Specials.BLANKS);
	}

	/**
	 * Calls B£TIM0 with timne unless timne is 1. elb1 calls this once before and once after its
	 * passes, so with w$nues 1 no B£TIM0 call is made, and with w$nues 5 both calls are made.
	 */
	public void £tim() {
		// TIMNE != *P(1)
		if (timne.ne(1)) {

			// * Fine del calcolo in Background con visualiz.conteggio
			// B2J == *ON
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				// With B2J "1", indicator 37 is passed along; otherwise it is turned off first and
				// left out.
				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
			} else {

				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
		}

	}

	/**
	 * Acts on the key from the last exchange. F5, F2, F4 and F16 set indicator 10, so _main skips
	 * the scan. F5, F4, F22 and F16 jump past con1 to the message step. Any other key except F10
	 * reaches con1, and so does F2.
	 */
	public void ctf1() {

		// W_NUES == 0

		if (tstcirdbv.get().w$nues.eq(0)) {
			// A count of 0 becomes 1, so the loop in elb1 runs at least once; in _main, ctf1
			// always runs before elb1.
			tstcirdbv.get().w$nues.eval(1);
		}

		// Indicators 60 to 79 and then 10 are reset, so the error and refresh flags are worked out
		// again for each key.
		£ofv();

		programSupport.qIN.get(10).eval(Specials.OFF);

		// KEY == F5
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// 42 != *ON
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				// Each F5 press flips indicator 42, from off to on or from on to off.
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);

		}

		// KEY == F2
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// F2 sets indicator 10 but does not jump, so con1 below still runs.
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// KEY == F4
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		// KEY == F22
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			// F22 jumps without setting indicator 10, so _main still runs elb1 afterwards if
			// indicator 60 is off.
			messageModule.£dmsc3();

			programSupport.qJump(TAG.G9CTF1);
		}

		// KEY == F16
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// £vedsr is asked about £CIRDB; a return code of "1" queues message BAS0105 and sets
			// error indicator 60.
			vedsrModule.£vedsm.movel("£CIRDB", true);
			vedsrModule.£vedsr();

			// VEDRC == 1
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);

			}

			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		// F10 skips con1, so u_cidt and the function and method fields keep their values from the
		// previous cycle.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		// Jump target: every path ends here, where £dmsc4 fetches the queued messages and £dms1m
		// is shown in w$mesv.
		programSupport.qLabel(TAG.G9CTF1);

		messageModule.£dmsc4();

		screenFormat.w$mesv.movel(messageModule.£dms1m);

	}

	/**
	 * Checks and derives the scan input: it passes function and method through the FEM module,
	 * lets indicator 36 block the scan, and converts w$cidt into u_cidt.
	 */
	public void con1() {
		// £11int gets w£funz as it stands before this routine updates it from FEM further down.
		g11Module.£11int.movel(screenFormat.w£funz, true);

		// fem
		femModule.£fem$f.movel(mdvTransfer.w$funz);
		femModule.£fem$m.movel(mdvTransfer.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();

		// FEM can rewrite the codes, so the results go back into mdvTransfer, which elb1 reads,
		// and its £fem£f and £fem£m outputs fill the screen fields w£funz and w£meto.
		mdvTransfer.w$funz.movel(femModule.£fem$f);
		mdvTransfer.w$meto.movel(femModule.£fem$m);

		screenFormat.w£funz.movel(femModule.£fem£f);
		screenFormat.w£meto.movel(femModule.£fem£m);

		// 36 == *ON
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			// Indicator 36 is left by the last £cirdb and is outside the range £ofv clears, so if
			// it is still on it sets 10 and blocks elb1 in this cycle.
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// u_cidt starts at 0 on each run, so a zero w$cidt passes date 0 to the call.
		u_cidt.eval(0);
		// W_CIDT <> *ZEROS
		if (mdvTransfer.w$cidt.ne(Specials.ZEROS)) {
			// The first conversion, with option "C", serves as a check: a non-blank £da8rc queues
			// message BAS0006 and sets indicators 60 and 69, which stops elb1 in this cycle.
			dateConverter.£da8in.eval(mdvTransfer.w$cidt);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*YYMD");
			dateConverter.£da8a1.movel("C", true);
			dateConverter.£da8();

			if (dateConverter.£da8rc.ne(Specials.BLANKS)) {
				messageModule.£dmsme.movel("BAS0006");
				messageModule.£dmsc2();

				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(69).eval(Specials.ON);

			}

			// The second conversion, with option "T", runs whenever w$cidt is non-zero, whatever
			// the first return code was, and its £da8on becomes u_cidt.
			dateConverter.£da8in.eval(mdvTransfer.w$cidt);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*YYMD");
			dateConverter.£da8a1.movel("T", true);
			dateConverter.£da8();
			u_cidt.eval(dateConverter.£da8on);
		}

	}

	/**
	 * Runs the scan: it loads the call inputs once, places w$nues calls to £cirdb between two £tim
	 * calls, then shows the results through risul.
	 */
	public void elb1() {
		cirfu.movel(mdvTransfer.w$funz);
		cirme.movel(mdvTransfer.w$meto);
		cirpg.movel(screenFormat.w$spgm);
		cirsp.movel(screenFormat.w$cisp);
		cirit.movel(mdvTransfer.w$ciit);
		ciria.movel(mdvTransfer.w$ciia);
		ciric.movel(mdvTransfer.w$ciic);
		circg.movel(mdvTransfer.w$cicg);
		cirqt.eval(mdvTransfer.w$ciqt);
		// The converted date from con1 is passed, not mdvTransfer's w$cidt.
		cirdt.eval(u_cidt);
		cirup.movel(mdvTransfer.w$ciup);
		ciriz.movel(mdvTransfer.w$ciiz);
		ciriq.movel(mdvTransfer.w$ciiq);
		ciris.movel(mdvTransfer.w$ciis);
		cirio.movel(mdvTransfer.w$ciio);
		cirir.eval(mdvTransfer.w$ciir);
		ciri1.movel(mdvTransfer.w$cii1);
		ciri2.movel(mdvTransfer.w$cii2);
		// £cirem and £cirfe go in through cirHandler's input structure £cirdsi, which is itself a
		// parameter of the B£ICIL call.
		cirHandler.£cirdsi.£cirem.movel(mdvTransfer.w$ciem);
		cirHandler.£cirdsi.£cirfe.movel(mdvTransfer.w$cife);
		// timne copies the pass count; £tim decides from it whether B£TIM0 runs.
		timne.eval(tstcirdbv.get().w$nues);
		£tim();

		// * Scansione ciclo.
		mu_tstcirdb_2.eval(1);

		// With w$nues 3 this loop calls £cirdb three times. All passes use the inputs loaded
		// above, and risul then reads the fields as the last pass left them.
		while (programSupport.qRunnable() && mu_tstcirdb_2.le(tstcirdbv.get().w$nues)) {
			cirpg.movel(screenFormat.w$spgm);
			£cirdb();
			mu_tstcirdb_2.plus(1);
		}

		£tim();
		risul();
	}

	/**
	 * Maps the call results into sca and scn by atr row number, then passes atr, sca and scn to
	 * the G11 module.
	 */
	public void risul() {
		// £funfu is set to GES and £funme to VIS, and each G11 array is cleared before filling, so
		// nothing from an earlier display remains.
		functionModule.£funfu.movel("GES");
		functionModule.£funme.movel("VIS");
		g11Module.£11e.clear();
		g11Module.£11a.clear();
		g11Module.£11d.clear();
		g11Module.£11v.clear();
		g11Module.£11m.clear();
		g11Module.£11n.clear();
		// £11a receives the row descriptions; row n of atr labels slot n of sca or scn.
		g11Module.£11a.movel(atr, true);
		// Rows 1 and 2 hold the two record numbers; row 3 is a heading and gets no slot.
		scn.get(1).eval(cirnr);
		scn.get(2).eval(dibnr);
		sca.get(4).movel(cirtc);
		sca.get(5).movel(circo);
		sca.get(6).movel(circs);
		sca.get(7).movel(cirse);
		sca.get(8).movel(cirri);
		sca.get(9).movel(cirst);
		sca.get(10).movel(cirto);
		sca.get(11).movel(circi);
		sca.get(12).movel(circf);
		sca.get(13).movel(cirde);
		sca.get(14).movel(cirga);
		sca.get(15).movel(cirac);
		sca.get(16).movel(circc);
		sca.get(17).movel(cirsc);
		sca.get(18).movel(cirsz);
		sca.get(19).movel(cirs1);
		sca.get(20).movel(cirs2);
		sca.get(21).movel(cirut);
		// Rows 22 to 51 hold the 30 £crv values, with element k going to slot 21+k, so £crv(1)
		// lands in slot 22 and £crv(30) in slot 51.
		scn.get(22).eval(cirHandler.£crv.get(1), true);
		scn.get(23).eval(cirHandler.£crv.get(2), true);
		scn.get(24).eval(cirHandler.£crv.get(3), true);
		scn.get(25).eval(cirHandler.£crv.get(4), true);
		scn.get(26).eval(cirHandler.£crv.get(5), true);
		scn.get(27).eval(cirHandler.£crv.get(6), true);
		scn.get(28).eval(cirHandler.£crv.get(7), true);
		scn.get(29).eval(cirHandler.£crv.get(8), true);
		scn.get(30).eval(cirHandler.£crv.get(9), true);
		scn.get(31).eval(cirHandler.£crv.get(10), true);
		scn.get(32).eval(cirHandler.£crv.get(11), true);
		scn.get(33).eval(cirHandler.£crv.get(12), true);
		scn.get(34).eval(cirHandler.£crv.get(13), true);
		scn.get(35).eval(cirHandler.£crv.get(14), true);
		scn.get(36).eval(cirHandler.£crv.get(15), true);
		scn.get(37).eval(cirHandler.£crv.get(16), true);
		scn.get(38).eval(cirHandler.£crv.get(17), true);
		scn.get(39).eval(cirHandler.£crv.get(18), true);
		scn.get(40).eval(cirHandler.£crv.get(19), true);
		scn.get(41).eval(cirHandler.£crv.get(20), true);
		scn.get(42).eval(cirHandler.£crv.get(21), true);
		scn.get(43).eval(cirHandler.£crv.get(22), true);
		scn.get(44).eval(cirHandler.£crv.get(23), true);
		scn.get(45).eval(cirHandler.£crv.get(24), true);
		scn.get(46).eval(cirHandler.£crv.get(25), true);
		scn.get(47).eval(cirHandler.£crv.get(26), true);
		scn.get(48).eval(cirHandler.£crv.get(27), true);
		scn.get(49).eval(cirHandler.£crv.get(28), true);
		scn.get(50).eval(cirHandler.£crv.get(29), true);
		scn.get(51).eval(cirHandler.£crv.get(30), true);
		sca.get(52).movel(cirft);
		sca.get(53).movel(cirf2);
		sca.get(54).movel(cirf3);
		sca.get(55).movel(cirf4);
		sca.get(56).movel(cirf5);
		sca.get(57).movel(cirna);
		scn.get(58).eval(cirdi);
		scn.get(59).eval(cirdf);
		scn.get(60).eval(cirdc);
		scn.get(61).eval(cirdu);
		sca.get(62).movel(cirua);
		sca.get(63).movel(cirfd);
		sca.get(64).movel(cirfc);
		sca.get(65).movel(cirfp);
		sca.get(66).movel(cir35);
		sca.get(67).movel(cir36);
		sca.get(68).movel(cirms);
		sca.get(69).movel(cirfi);
		// Rows 70 to 89 come from cirHandler.£cir2 rather than from call parameters, and row 75 is
		// the only character slot in this group.
		scn.get(70).eval(cirHandler.£cir2.£cir2l);
		scn.get(71).eval(cirHandler.£cir2.£cir2m);
		scn.get(72).eval(cirHandler.£cir2.£cir2n);
		scn.get(73).eval(cirHandler.£cir2.£cir2k);
		scn.get(74).eval(cirHandler.£cir2.£cir2o);
		sca.get(75).movel(cirHandler.£cir2.£cir2t);
		scn.get(76).eval(cirHandler.£cir2.£cir2a);
		scn.get(77).eval(cirHandler.£cir2.£cir2e);
		scn.get(78).eval(cirHandler.£cir2.£cir2b);
		scn.get(79).eval(cirHandler.£cir2.£cir2f);
		scn.get(80).eval(cirHandler.£cir2.£cir2c);
		scn.get(81).eval(cirHandler.£cir2.£cir2g);
		scn.get(82).eval(cirHandler.£cir2.£cir2d);
		scn.get(83).eval(cirHandler.£cir2.£cir2h);
		scn.get(84).eval(cirHandler.£cir2.£cir2p);
		scn.get(85).eval(cirHandler.£cir2.£cir2r);
		scn.get(86).eval(cirHandler.£cir2.£cir2q);
		scn.get(87).eval(cirHandler.£cir2.£cir2s);
		scn.get(88).eval(cirHandler.£cir2.£cir2i);
		scn.get(89).eval(cirHandler.£cir2.£cir2j);
		// Rows 90 to 134 come from cirHandler's output structure £cirdso: flags, then alphanumeric
		// values, numbers and dates.
		sca.get(90).movel(cirHandler.£cirdso.£cirfl06, true);
		sca.get(91).movel(cirHandler.£cirdso.£cirfl07, true);
		sca.get(92).movel(cirHandler.£cirdso.£cirfl08, true);
		sca.get(93).movel(cirHandler.£cirdso.£cirfl09, true);
		sca.get(94).movel(cirHandler.£cirdso.£cirfl10, true);
		sca.get(95).movel(cirHandler.£cirdso.£cirfl11, true);
		sca.get(96).movel(cirHandler.£cirdso.£cirfl12, true);
		sca.get(97).movel(cirHandler.£cirdso.£cirfl13, true);
		sca.get(98).movel(cirHandler.£cirdso.£cirfl14, true);
		sca.get(99).movel(cirHandler.£cirdso.£cirfl15, true);
		sca.get(100).movel(cirHandler.£cirdso.£cirfl16, true);
		sca.get(101).movel(cirHandler.£cirdso.£cirfl17, true);
		sca.get(102).movel(cirHandler.£cirdso.£cirfl18, true);
		sca.get(103).movel(cirHandler.£cirdso.£cirfl19, true);
		sca.get(104).movel(cirHandler.£cirdso.£cirfl20, true);
		sca.get(105).movel(cirHandler.£cirdso.£ciraf01, true);
		sca.get(106).movel(cirHandler.£cirdso.£ciraf02, true);
		sca.get(107).movel(cirHandler.£cirdso.£ciraf03, true);
		sca.get(108).movel(cirHandler.£cirdso.£ciraf04, true);
		sca.get(109).movel(cirHandler.£cirdso.£ciraf05, true);
		sca.get(110).movel(cirHandler.£cirdso.£ciraf06, true);
		sca.get(111).movel(cirHandler.£cirdso.£ciraf07, true);
		sca.get(112).movel(cirHandler.£cirdso.£ciraf08, true);
		sca.get(113).movel(cirHandler.£cirdso.£ciraf09, true);
		sca.get(114).movel(cirHandler.£cirdso.£ciraf10, true);
		scn.get(115).eval(cirHandler.£cirdso.£cirnr01);
		scn.get(116).eval(cirHandler.£cirdso.£cirnr02);
		scn.get(117).eval(cirHandler.£cirdso.£cirnr03);
		scn.get(118).eval(cirHandler.£cirdso.£cirnr04);
		scn.get(119).eval(cirHandler.£cirdso.£cirnr05);
		scn.get(120).eval(cirHandler.£cirdso.£cirnr06);
		scn.get(121).eval(cirHandler.£cirdso.£cirnr07);
		scn.get(122).eval(cirHandler.£cirdso.£cirnr08);
		scn.get(123).eval(cirHandler.£cirdso.£cirnr09);
		scn.get(124).eval(cirHandler.£cirdso.£cirnr10);
		scn.get(125).eval(cirHandler.£cirdso.£cirdt01);
		scn.get(126).eval(cirHandler.£cirdso.£cirdt02);
		scn.get(127).eval(cirHandler.£cirdso.£cirdt03);
		scn.get(128).eval(cirHandler.£cirdso.£cirdt04);
		scn.get(129).eval(cirHandler.£cirdso.£cirdt05);
		scn.get(130).eval(cirHandler.£cirdso.£cirdt06);
		scn.get(131).eval(cirHandler.£cirdso.£cirdt07);
		scn.get(132).eval(cirHandler.£cirdso.£cirdt08);
		scn.get(133).eval(cirHandler.£cirdso.£cirdt09);
		scn.get(134).eval(cirHandler.£cirdso.£cirdt10);

		// Row 135 is the second heading, so the dib group starts at slot 136.
		sca.get(136).movel(dibtd);
		sca.get(137).movel(dibas);
		sca.get(138).movel(dibco);
		sca.get(139).movel(dibst);
		sca.get(140).movel(dibsq);
		sca.get(141).movel(dibu1);
		sca.get(142).movel(dibu2);
		scn.get(143).eval(dibla);
		scn.get(144).eval(dibdi);
		scn.get(145).eval(dibdf);
		sca.get(146).movel(dibsz);
		sca.get(147).movel(dibs1);
		sca.get(148).movel(dibs2);
		scn.get(149).eval(dibcf);
		scn.get(150).eval(dibql);
		scn.get(151).eval(dibpr);
		// scnIndex is raised before each store, so £div elements 1 to 20 land in slots 152 to 171:
		// with divIndex 1, scnIndex becomes 152.
		scnIndex.eval(151);
		divIndex.eval(1);

		while (programSupport.qRunnable() && divIndex.le(20)) {
			scnIndex.plus(1);
			scn.get(scnIndex).eval(dibModule.£div.get(divIndex));
			divIndex.plus(1);
		}

		sca.get(172).movel(dibf1);
		sca.get(173).movel(dibf2);
		sca.get(174).movel(dibf3);
		sca.get(175).movel(dibf4);
		sca.get(176).movel(dibf5);
		sca.get(177).movel(dibna);
		sca.get(178).movel(dibds);
		sca.get(179).movel(dibpo);
		scn.get(180).eval(dibdc);
		scn.get(181).eval(dibdu);
		sca.get(182).movel(dibua);
		sca.get(183).movel(dibfd);
		sca.get(184).movel(dibfp);
		// Rows 185 and 186 come from dibModule's output structure £dibdso.
		sca.get(185).movel(dibModule.£dibdso.£dibeo);
		scn.get(186).eval(dibModule.£dibdso.£dibdv);

		// cirsp is shown back in w$cisp, so if the call changed it, the new value replaces what
		// the user entered.
		screenFormat.w$cisp.movel(cirsp);

		// The filled arrays must be in £11m and £11n before £g11 runs.
		g11Module.£11m.movel(sca);
		g11Module.£11n.eval(scn);
		g11Module.£g11();

		// The message and indicator results are copied to the screen after £g11.
		screenFormat.w$ci35.movel(cir35);
		screenFormat.w$ci36.movel(cir36);
		screenFormat.w$cims.movel(cirms);
		screenFormat.w$cifi.movel(cirfi);

	}



	/**
	 * Prepares the UIA request with the display file name, opens the display file for job type
	 * "I", refreshes three tables through £iniztr when B2I is non-blank, and runs £atr.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTCIRDBV", true);
		uiaModule.£uiads.£uialv.eval("00561419112016");

		// INZDS.INZJT == "I"
		if (muModule.£inzds.£inzjt.eq("I")) {
			// The display file is declared userOpen, so this open() opens it here, and only when
			// £inzjt is "I".
			tstcirdbv.open();
		}

		// B2I <> *BLANK
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		atrModule.£atr();

	}

	
	/**
	 * Sends three tables (the FEM module's £fe0, then atr, then opz) through £a£b, one request
	 * each, and copies each returned £a£bio back over its table. Every request sets function TRA,
	 * object type OJ*PGM, object pgmName and library B2I; only the descriptor fields and the table
	 * differ.
	 */
	public void £iniztr() {
		// Every field of £a£bdsi is set again before each request, because the three requests
		// share the structure and a field left over from the previous one would otherwise be sent.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(pgmName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		// The element count is taken from the table itself with qElem, so the request matches that
		// table's dimension.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));

		archiveBridge.£a£b();

		// The reply replaces the whole table, so code that reads £fe0 afterwards sees what £a£b
		// returned.
		femModule.£fe0.eval(archiveBridge.£a£bio);

		// ATR
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(pgmName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_I15");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(atr);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(atr));

		archiveBridge.£a£b();

		// atr is replaced by the reply, and risul later hands this content to G11 as the row
		// descriptions.
		atr.eval(archiveBridge.£a£bio);

		// OPZ
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(pgmName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("OPZ");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(opz);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(opz));

		archiveBridge.£a£b();

		opz.eval(archiveBridge.£a£bio);

	}

	/**
	 * Maps only the byte at position 369 of the display file's information area, read as £key.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	public static class ScreenFormat1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * When non-blank after an exchange, _main sends it to B£MDV5 and then blanks it.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		/**
		 * 30-character text set from FEM's £fem£f output in con1, while w$funz00 carries the
		 * 10-character code.
		 */
		@DataDef(length = 30)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 30)
		public QCharacter w£meto;

		@DataDef(length = 1)
		public QCharacter w$cisp;

		/**
		 * Suffix of the called program's name; elb1 copies it into cirpg before every £cirdb.
		 */
		@DataDef(length = 1)
		public QCharacter w$spgm;

		@DataDef(length = 3)
		public QCharacter w$ciit00;

		@DataDef(length = 15)
		public QCharacter w$ciia00;

		@DataDef(length = 15)
		public QCharacter w$ciic00;

		@DataDef(length = 20)
		public QCharacter w$cicg00;

		/**
		 * Same digits and decimals as w$ciqt in mdvTransfer, so the copies move values unchanged.
		 */
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$ciqt00;

		@DataDef(precision = 8)
		public QDecimal w$cidt00;

		@DataDef(length = 2)
		public QCharacter w$ciup00;

		@DataDef(length = 3)
		public QCharacter w$ciiz00;

		@DataDef(length = 6)
		public QCharacter w$ciiq00;

		@DataDef(length = 2)
		public QCharacter w$ciis00;

		@DataDef(length = 3)
		public QCharacter w$ciio00;

		@DataDef(length = 2)
		public QCharacter w$ciem00;

		@DataDef(length = 1)
		public QCharacter w$cife00;

		@DataDef(precision = 9)
		public QDecimal w$ciir00;

		@DataDef(length = 15)
		public QCharacter w$cii100;

		@DataDef(length = 15)
		public QCharacter w$cii200;

		/**
		 * Save copy of the display file's w$nues, the number of scan passes.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$ci35;

		@DataDef(length = 1)
		public QCharacter w$ci36;

		@DataDef(length = 7)
		public QCharacter w$cims;

		@DataDef(length = 10)
		public QCharacter w$cifi;

		/**
		 * Message line filled at the end of ctf1 from £dms1m.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Fixed layout of the 300-character £mdvto area, by 1-based position: w$funz at 1-10, w$meto
	 * at 11-20, position 21 unmapped, w$ciit from 22. Numeric fields take one position per digit,
	 * so w$ciqt's 11 digits fill 75-85 and w$cidt starts at 86, and w$ciir's 9 digits fill
	 * 110-118. The last mapped field, w$cii2, ends at 151.
	 */
	public static class MdvTransferArea extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter w$ciit;

		@DataDef(length = 15)
		@Overlay(position = 25)
		public QCharacter w$ciia;

		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter w$ciic;

		@DataDef(length = 20)
		@Overlay(position = 55)
		public QCharacter w$cicg;

		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 75)
		public QDecimal w$ciqt;

		@DataDef(precision = 8)
		@Overlay(position = 86)
		public QDecimal w$cidt;

		@DataDef(length = 2)
		@Overlay(position = 94)
		public QCharacter w$ciup;

		@DataDef(length = 3)
		@Overlay(position = 96)
		public QCharacter w$ciiz;

		@DataDef(length = 6)
		@Overlay(position = 99)
		public QCharacter w$ciiq;

		@DataDef(length = 2)
		@Overlay(position = 105)
		public QCharacter w$ciis;

		@DataDef(length = 3)
		@Overlay(position = 107)
		public QCharacter w$ciio;

		@DataDef(precision = 9)
		@Overlay(position = 110)
		public QDecimal w$ciir;

		@DataDef(length = 2)
		@Overlay(position = 119)
		public QCharacter w$ciem;

		@DataDef(length = 1)
		@Overlay(position = 121)
		public QCharacter w$cife;

		@DataDef(length = 15)
		@Overlay(position = 122)
		public QCharacter w$cii1;

		@DataDef(length = 15)
		@Overlay(position = 137)
		public QCharacter w$cii2;
	}

	/**
	 * Its class maps no subfields; the 300-character length comes from the field's declaration in
	 * the program.
	 */
	public static class MdvTableTwo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class MdvTableOne extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}


}
