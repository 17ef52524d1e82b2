/*
 * Builds and runs an option menu for one document row or document header. imp1 reads the caller's
 * xxdocu buffer as a header for method TE and as a row otherwise, and legazi loads the user
 * actions. For function GESOPZ, gesori or gesote build a list for the G08 module from fixed text
 * tables, navigation lines and those user actions. The chosen code then either fills the
 * intermediate area and xxmess for navigation, or calls DEC, NST or the period panel, or sets
 * program, function and method in the FUN module for lanfun to launch through £fun02. £funw2 is
 * copied into the intermediate area before _main and back after it, so that area carries results
 * to the caller.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The routines take no parameters and pass data through the instance fields below. gotoLabel
 * carries an early-return signal from the dispatch routines back to their callers and to _main.
 */
@Program(name="V5FUC0A")
public class V5FUC0A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicator array qIN, the qJump/qLabel mechanism used with TAG, and helpers such
	 * as qEditc, qLookup, qElem and qAll.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Only its £pdsnp field is read here, as the £g08am value in both gesori and gesote.
	 */
	@Inject
	protected ua3MUB muModule;

	// definizione moduli
	@Inject private ua3Bua3 bModule;
	/**
	 * Shows the selection list: prrazi or prtazi and pruazi fill its £08a array, and after £g08
	 * the chosen code is in £g08co, any error in £g08ms and the key pressed in £g08cm.
	 */
	@Inject private ua3G08 g08Module;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3G37 g37Module;
	/**
	 * Carries the launch request: £funpg, £funfu and £funme are set per option, £fund1 and £fund2
	 * carry keys and data, £fun02 starts it, and legazi uses £fun01 to list the user actions.
	 */
	@Inject private ua3FUN funModule;
	/**
	 * Used only by £iniztr, which passes each text table through £a£b with function TRA and takes
	 * the returned contents back.
	 */
	@Inject private ua3Aua3B aModule;	
	/**
	 * Provides the F03 and F12 values that are compared with the keys returned by G08, G30 and
	 * £fun02.
	 */
	@Inject private ua3KEY keyModule;
	/**
	 * Called directly for option %1 with document type, part and key, in both the row and the
	 * header paths.
	 */
	@Inject private ua3DEC decModule;
	/**
	 * Only its £v5pds structure is used, to pass the header's type and number in £fund2 from
	 * gesote.
	 */
	@Inject private ua3V5 v5Module;
	/**
	 * Shows the period panel in detper and returns its contents in £g30co and the key in £g30cm.
	 */
	@Inject private ua3G30 g30Module;
	/**
	 * Converts the start date entered in the period panel in detper.
	 */
	@Inject private ua3DA8 da8Module;
	/**
	 * Table reader: £ritst names the table and £ritel the element; after £rites, indicator 35 on
	 * means nothing was found, otherwise £ritli and £ritds hold the element's data.
	 */
	@Inject private ua3RITES ritesModule;
	/**
	 * Called by the GC option with a type code from auxRecord and the document keys.
	 */
	@Inject private ua3NST nstModule;

	/**
	 * Label targets for qJump and qLabel: G9MAIN ends _main, G9GESR and G9GEST end gesori and
	 * gesote, G9PRER and G9PRET end prrazi and prtazi, and G9LEGA ends legazi.
	 */
	public static enum TAG {G9PRER,G9GESR,G9PRET,G9MAIN,G9LEGA,G9GEST}
	
	/**
	 * Opened only when the row GC branch first needs it (opente then holds "X"). It is chained by
	 * document type and number, and its record format is the V5TDOC0F type of headerDoc.
	 */
	@FileDef( userOpen=true )
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
		

	// dichiarazioni data
	@DataDef(length=10, value="V5FUC0A   ")
	private QCharacter programName;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceFile;
	/**
	 * Entries 1 and 2 go to £g08in and £g08te in both menus, and entry 3 to £g30ti in detper;
	 * £iniztr may replace the compiled values.
	 */
	@DataDef(dimension=5, length=60, values={
			"Selezione funzione",
			"Valori ammessi",
			"Riepilogo periodico"})
	private QArray<QCharacter> intTexts;
	/**
	 * Row menu lines with the option code in columns 1-2 and the text from column 11. Elements are
	 * counted from 1 (element 20 is "02", 27 is "15"), and prrazi picks them by position, so
	 * inserting or reordering values changes which option shows where.
	 */
	@DataDef(dimension=30, length=80, values={
			"%1        Funzioni di riga",
			"%2        Funzioni oggetto",
			"05        Dettaglio",
			"VA        Valori di riga",
			"DE        Righe derivate",
			"OR        Dettaglio origine",
			"MO        Movimenti di magazzino",
			"RI        Risalita origini",
			"RA        Richieste di aquisto",
			"C1        Distinta documento",
			"C2        Distinta memorizzata",
			"C3        Dettaglio impegni",
			"C4        Ordine produzione origine",
			"C5        Mov. di mag. dei componenti",
			"C6        Spedizioni collegate",
			"C7        Analisi copertura impegni",
			"RP        Riepilogo",
			"NS        Esplodi subtotale",
			"NT        Esplodi totale",
			"02        Modifica riga",
			"03        Copia riga",
			"04        Annullamento riga",
			"12        Modifica testata",
			"GC        Gestione commenti",
			"13        Copia Testata",
			"14        Annullamento Testata",
			"15        Visualizzazione Testata"})
	private QArray<QCharacter> rowFunctions;
	/**
	 * Header menu lines, all 14 of which prtazi lists in order; their codes have to match the
	 * branches tested in gesote.
	 */
	@DataDef(dimension=20, length=80, values={
			"%1        Funzioni di testata",
			"05        Dettaglio",
			"VA        Valori di testata",
			"MO        Movimenti di magazzino",
			"S         Conti/sp./tasse in valuta DOC.",
			"SC               \"    \"    \"    \"   COR.",
			"SE               \"    \"    \"    \"   ALT.",
			"PL        Packing list",
			"SP        Sintesi packing list",
			"RP        Riepilogo",
			"GC        Gestione commenti",
			"02        Modifica Testata",
			"03        Copia Testata",
			"04        Annullamento Testata"})
	private QArray<QCharacter> headerFunctions;
	/**
	 * Navigation lines N1 to NE; once one is chosen, its second character is what prrnav and
	 * prtnav test.
	 */
	@DataDef(dimension=20, length=80, values={
			"N1        Navigazione documento/riga",
			"N2        Navigazione documento/oggetto",
			"N3        Navigazione oggetto",
			"N4        Navigazione ente/doc./riga",
			"N5        Navigazione ente/doc./ogg.",
			"N6        Navigazione ente/rif.est./riga",
			"N7        Navigazione ente/rif.est./ogg.",
			"N8        Navigazione ente/oggetto",
			"N9        Navigazione ente/data",
			"NA        Navigazione viaggio/riga",
			"NB        Navigazione viaggio/ogg.",
			"NC        Navigazione data",
			"ND        Navigazione commessa",
			"NE        Navigazione oggetto/ente"})
	private QArray<QCharacter> navigationTexts; 
	/**
	 * Element code of each user action, taken by legazi from £funaz, and used by aziute as the B£J
	 * element key.
	 */
	@DataDef(dimension=30, length=5)
	private QArray<QCharacter> cdCodes;
	/**
	 * Two-character action code that is shown in the menu and searched by aziute; same index as
	 * cdCodes and dsCodes.
	 */
	@DataDef(dimension=30, length=2)
	private QArray<QCharacter> azCodes;
	/**
	 * Description of each user action, taken from characters 11-30 of the B£J element description.
	 */
	@DataDef(dimension=30, length=20)
	private QArray<QCharacter> dsCodes;
	/**
	 * Number of user actions loaded by legazi; it is 0 when the B£H element is missing or lists no
	 * actions.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal lastIndex;
	/**
	 * Loop position in pruazi and lookup start and result in aziute.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal index;
	/**
	 * Field lines for the G30 period panel, each with a label in columns 1-30 and settings from
	 * column 31 on; detper rewrites the first 50 characters of entry 3 each time it runs.
	 */
	@DataDef(dimension=200, length=70, values={
			"Periodicit\u00e0                   TAA\u00a3Q               00010 O",
			"Data inizio                   D8*DMYY             00010 O",
			"Valore                        NO                  00003 O"})
	private QArray<QCharacter> periodTable;
	private DSSF01 screenKeys;
	/**
	 * Row record loaded from xxdocu by imp1 for any method other than TE; it supplies every row
	 * key used by the row routines.
	 */
	private V5RDOC0F rowDoc;
	/**
	 * Header record loaded from xxdocu for method TE, or read through v5tdocr in the row GC
	 * branch.
	 */
	private V5TDOC0F headerDoc;
	/**
	 * Document buffer passed by the caller; xxxxxr and xxxxxt are views of its first 1366 and 1675
	 * bytes.
	 */
	@DataDef(length=1700)
	private XXDOCU xxdocu;
	/**
	 * Period panel data at fixed places: period at 1-10, start date at 11-20, a three-digit value
	 * at 21-23 and a flag at 24.
	 */
	@DataDef(length=300)
	private XMDVTO periodDate;
	/**
	 * V5D element of the document type, read in the GC branches; its t$v5ds selects the V5A
	 * subtable.
	 */
	@DataDef(length=100)
	private V5D$DS docRecord;
	/**
	 * V5A subtable element; only t$v5ac is read here, as the NST type code.
	 */
	@DataDef(length=100)
	private V5A$DS auxRecord;
	/**
	 * Area shared with the caller through £funw2: the navigation routines and detper fill parts of
	 * it, and _exit copies it back.
	 */
	@DataDef(length=512, initialized=true)
	private V5IntermediateDs v5Intermediate;
	/**
	 * B£H element read by legazi; only t$sb£j is used, as sessionCode.
	 */
	@DataDef(length=100)
	private HeaderJobDs headerJob;
	/**
	 * B£J element of the chosen user action, whose t$pgm, t$par1, t$par2 and t$lda1 become
	 * program, function, method and £funps.
	 */
	@DataDef(length=100)
	private JobDs job;
	/**
	 * Early-exit signal: lanfun sets G9MAIN on F03, and so do the navigation branches. Callers
	 * check it right after each call and return at once.
	 */
	@DataDef(length=10)
	private QCharacter gotoLabel;
	/**
	 * One-character work field reused for the chosen code's first character, its second character,
	 * the last character of xxcont and the second character of a header S option.
	 */
	@DataDef(length=1)
	private QCharacter actionCode;
	/**
	 * Row number as five characters, right-aligned into the row key by gesori.
	 */
	@DataDef(length=5)
	private QCharacter rowNumberText;
	/**
	 * Becomes "X" once v5tdocr is open, so the file is opened at most once per run.
	 */
	@DataDef(length=1)
	private QCharacter opente;
	/**
	 * Last filled position in £08a; each menu builder adds one before writing each entry.
	 */
	@DataDef(precision=3, packed=true)
	private QDecimal pageIndex;
	/**
	 * First two characters of xxcont, compared with "EA" and "DR" in prrazi.
	 */
	@DataDef(length=2)
	private QCharacter contextCode;
	@DataDef(length=30)
	private QCharacter positionText;
	/**
	 * Two-character navigation code, placed in the last two of its four positions by move.
	 */
	@DataDef(length=4)
	private QCharacter messageCode;
	@DataDef(length=50)
	private QCharacter periodText;
	/**
	 * Two-character suffix of the B£J table name, from t$sb£j; it stays blank when legazi finds no
	 * B£H element.
	 */
	@DataDef(length=2)
	private QCharacter sessionCode;
	@DataDef(precision=11, packed=true)
	private QDecimal rowCount;
	@DataDef(length=10)
	private QCharacter dmsRecord;
	@DataDef(length=10)
	private QCharacter dmsPart;
	/**
	 * Caller context: its first two characters and its last character decide which row entries
	 * prrazi offers.
	 */
	@DataDef(length=10)
	private QCharacter xxcont;
	@DataDef(length=10)
	private QCharacter xxfunz;
	@DataDef(length=10)
	private QCharacter xxmeto;
	/**
	 * Returned message: BAS0145 after an error or F12 in G08, or the option followed by the
	 * navigation code after a navigation choice.
	 */
	@DataDef(length=7)
	private QCharacter xxmess;
	@DataDef(length=10)
	private QCharacter xxfile;
	@DataDef(length=2)
	private QCharacter xxcmnd;
	/**
	 * Option in and out: norm normalises it, the G08 choice replaces it, and ">" is returned when
	 * the choice ends with no message.
	 */
	@DataDef(length=2)
	private QCharacter xxopzi;
	/**
	 * Record number, passed to a user action in £funnr by aziute.
	 */
	@DataDef(precision=9, packed=true)
	private QDecimal xxnrec;
	/**
	 * Base label for periodTable entry 3, copied from that entry in £inizi.
	 */
	@DataDef(length=50)
	private QCharacter periodLabel;
	/**
	 * Type and number of the header last read through v5tdocr, so a repeated row of the same
	 * document does not read it again.
	 */
	@DataDef(length=3)
	private QCharacter oldDocType;
	@DataDef(length=10)
	private QCharacter oldDocNumber;
	/**
	 * Twenty characters set to "0" by £ofv and moved into the indicators.
	 */
	@DataDef(length=20)
	private QCharacter indicatorBuffer;


	// data structure definition
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
	}
	public static class XXDOCU extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1700)
		public QCharacter xxxxxx;
		@DataDef(length=1366)
		@Overlay(position=1, name="xxxxxx")
		public QCharacter xxxxxr;
		@DataDef(length=1675)
		@Overlay(position=1, name="xxxxxx")
		public QCharacter xxxxxt;
	}
	/**
	 * Layout of the G30 panel contents, matching what detper reads back from £g30co.
	 */
	public static class XMDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		@Overlay(position=1)
		public QCharacter x$peri;
		@DataDef(length=10)
		@Overlay(position=11)
		public QCharacter x$dati;
		@DataDef(precision=3)
		@Overlay(position=21)
		public QDecimal x$scva;
		@DataDef(length=1)
		@Overlay(position=24)
		public QCharacter x$ogen;
	}
	/**
	 * Layout of a V5D table element; only t$v5ds, positions 1-2, is used here.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$v5ds;
		@DataDef(length=3)
		@Overlay(position=3)
		public QCharacter t$v5dd;
		@DataDef(length=3)
		@Overlay(position=6)
		public QCharacter t$v5dc;
		@DataDef(length=10)
		@Overlay(position=9)
		public QCharacter t$v5dp;
		@DataDef(length=3)
		@Overlay(position=19)
		public QCharacter t$v5d1;
		@DataDef(length=3)
		@Overlay(position=22)
		public QCharacter t$v5d2;
		@DataDef(length=3)
		@Overlay(position=25)
		public QCharacter t$v5d3;
		@DataDef(length=2)
		@Overlay(position=28)
		public QCharacter t$v5d4;
		@DataDef(length=3)
		@Overlay(position=30)
		public QCharacter t$v5da;
		@DataDef(length=2)
		@Overlay(position=33)
		public QCharacter t$v5dr;
		@DataDef(length=3)
		@Overlay(position=35)
		public QCharacter t$v5db;
		@DataDef(length=3)
		@Overlay(position=38)
		public QCharacter t$v5dx;
		@DataDef(length=3)
		@Overlay(position=41)
		public QCharacter t$v5dy;
		@DataDef(length=1)
		@Overlay(position=44)
		public QCharacter t$v5dl;
		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5d5;
		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5d6;
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5d7;
		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5d8;
		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5d9;
		@DataDef(length=1)
		@Overlay(position=60)
		public QCharacter t$v5dt;
		@DataDef(length=1)
		@Overlay(position=61)
		public QCharacter t$v5dv;
		@DataDef(length=1)
		@Overlay(position=62)
		public QCharacter t$v5d0;
		@DataDef(length=1)
		@Overlay(position=63)
		public QCharacter t$v5dz;
		@DataDef(length=3)
		@Overlay(position=64)
		public QCharacter t$v5df;
		@DataDef(length=1)
		@Overlay(position=67)
		public QCharacter t$v5de;
		@DataDef(length=1)
		@Overlay(position=68)
		public QCharacter t$v5dg;
		@DataDef(length=1)
		@Overlay(position=69)
		public QCharacter t$v5dh;
		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$v5di;
		@DataDef(length=1)
		@Overlay(position=71)
		public QCharacter t$v5dj;
		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5dk;
		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5dm;
		@DataDef(length=2)
		@Overlay(position=75)
		public QCharacter t$v5dn;
		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5do;
		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5dw;
		@DataDef(length=1)
		@Overlay(position=79)
		public QCharacter t$v5du;
		@DataDef(length=1)
		@Overlay(position=80)
		public QCharacter t$v5dq;
		@DataDef(length=1)
		@Overlay(position=81)
		public QCharacter t$v5d$;
		@DataDef(length=1)
		@Overlay(position=82)
		public QCharacter t1v5db;
		@DataDef(length=1)
		@Overlay(position=83)
		public QCharacter t1v5dc;
		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t1v5dd;
		@DataDef(length=1)
		@Overlay(position=85)
		public QCharacter t1v5de;
	}
	/**
	 * Layout of a V5A table element; only t$v5ac, positions 11-13, is read here.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$v5av;
		@DataDef(length=2)
		@Overlay(position=2)
		public QCharacter t$v5a6;
		@DataDef(length=6)
		@Overlay(position=4)
		public QCharacter t$v5an;
		@DataDef(precision=1)
		@Overlay(position=10)
		public QDecimal t$v5aq;
		@DataDef(length=3)
		@Overlay(position=11)
		public QCharacter t$v5ac;
		@DataDef(length=1)
		@Overlay(position=14)
		public QCharacter t$v5ae;
		@DataDef(length=1)
		@Overlay(position=15)
		public QCharacter t$v5ap;
		@DataDef(length=2)
		@Overlay(position=16)
		public QCharacter t$v5as;
		@DataDef(length=3)
		@Overlay(position=18)
		public QCharacter t$v5aa;
		@DataDef(length=3)
		@Overlay(position=21)
		public QCharacter t$v5af;
		@DataDef(precision=4)
		@Overlay(position=24)
		public QDecimal t$v5ar;
		@DataDef(length=6)
		@Overlay(position=28)
		public QCharacter t$v5ab;
		@DataDef(length=6)
		@Overlay(position=34)
		public QCharacter t$v5ad;
		@DataDef(length=1)
		@Overlay(position=40)
		public QCharacter t$v5ag;
		@DataDef(length=4)
		@Overlay(position=41)
		public QCharacter t$v5ah;
		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5aw;
		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5ax;
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5ay;
		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5az;
		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5am;
		@DataDef(length=3)
		@Overlay(position=60)
		public QCharacter t$v5at;
		@DataDef(length=3)
		@Overlay(position=63)
		public QCharacter t$v5ai;
		@DataDef(length=1)
		@Overlay(position=66)
		public QCharacter t$v5ak;
		@DataDef(length=2)
		@Overlay(position=67)
		public QCharacter t$v5aj;
		@DataDef(length=3)
		@Overlay(position=69)
		public QCharacter t$v5au;
		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5ao;
		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5a0;
		@DataDef(length=1)
		@Overlay(position=75)
		public QCharacter t$v5a7;
		@DataDef(length=1)
		@Overlay(position=76)
		public QCharacter t$v5a1;
		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5a2;
		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5a3;
		@DataDef(length=6)
		@Overlay(position=79)
		public QCharacter t$v5a4;
		@DataDef(length=3)
		@Overlay(position=85)
		public QCharacter t$v5a5;
		@DataDef(length=1)
		@Overlay(position=88)
		public QCharacter t$v5a8;
		@DataDef(length=1)
		@Overlay(position=89)
		public QCharacter t$v5a9;
		@DataDef(length=1)
		@Overlay(position=90)
		public QCharacter t1v5aa;
		@DataDef(length=1)
		@Overlay(position=91)
		public QCharacter t1v5ab;
		@DataDef(length=1)
		@Overlay(position=92)
		public QCharacter t1v5ac;
	}
	/**
	 * Fixed layout of the area exchanged through £funw2. Each navigation kind fills only some of
	 * these fields, and the others keep the values brought in from the caller.
	 */
	public static class V5IntermediateDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter £intsa;
		@DataDef(length=5)
		@Overlay(position=3)
		public QCharacter £intaz;
		@DataDef(length=5)
		@Overlay(position=8)
		public QCharacter £intpa;
		@DataDef(length=3)
		@Overlay(position=13)
		public QCharacter £inttd;
		@DataDef(length=10)
		@Overlay(position=16)
		public QCharacter £intnd;
		@DataDef(precision=4)
		@Overlay(position=26)
		public QDecimal £intnr;
		@DataDef(length=3)
		@Overlay(position=30)
		public QCharacter £inttc;
		@DataDef(length=15)
		@Overlay(position=33)
		public QCharacter £inten;
		@DataDef(length=16)
		@Overlay(position=48)
		public QCharacter £intog;
		@DataDef(length=3)
		@Overlay(position=64)
		public QCharacter £intmg;
		@DataDef(precision=8)
		@Overlay(position=67)
		public QDecimal £intdc;
		@DataDef(length=1)
		@Overlay(position=75)
		public QCharacter £intlt;
		@DataDef(length=2)
		@Overlay(position=76)
		public QCharacter £intst;
		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter £intlr;
		@DataDef(length=2)
		@Overlay(position=79)
		public QCharacter £intsr;
		@DataDef(length=10)
		@Overlay(position=81)
		public QCharacter £intpe;
		@DataDef(length=1)
		@Overlay(position=91)
		public QCharacter £int07;
		@DataDef(length=15)
		@Overlay(position=92)
		public QCharacter £intco;
		@DataDef(length=15)
		@Overlay(position=107)
		public QCharacter £intor;
		@DataDef(length=10)
		@Overlay(position=122)
		public QCharacter £intcm;
		@DataDef(length=1)
		@Overlay(position=134)
		public QCharacter £intcr;
		@DataDef(precision=3)
		@Overlay(position=135)
		public QDecimal £intnu;
		@DataDef(precision=8)
		@Overlay(position=138)
		public QDecimal £intdi;
		@DataDef(length=1)
		@Overlay(position=146)
		public QCharacter £intnv;
		@DataDef(length=10)
		@Overlay(position=147)
		public QCharacter £intgf;
		@DataDef(length=15)
		@Overlay(position=157)
		public QCharacter £intvg;
		@DataDef(length=3)
		@Overlay(position=172)
		public QCharacter £inttm;
		@DataDef(length=15)
		@Overlay(position=175)
		public QCharacter £intnm;
		@DataDef(length=3)
		@Overlay(position=190)
		public QCharacter £inttf;
		@DataDef(length=15)
		@Overlay(position=193)
		public QCharacter £intef;
		@DataDef(length=10)
		@Overlay(position=208)
		public QCharacter £intdf;
		@DataDef(length=10)
		@Overlay(position=218)
		public QCharacter £intnf;
		@DataDef(length=12)
		@Overlay(position=228)
		public QCharacter £intto;
	}
	/**
	 * Layout of the B£H element read by legazi; t$sb£j at positions 4-5 names the B£J session.
	 */
	public static class HeaderJobDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$tiaz;
		@DataDef(length=2)
		@Overlay(position=2)
		public QCharacter t$sbmj;
		@DataDef(length=2)
		@Overlay(position=4)
		public QCharacter t$sb£j;
		@DataDef(length=6)
		@Overlay(position=6)
		public QCharacter t$l01;
		@DataDef(length=6)
		@Overlay(position=12)
		public QCharacter t$l02;
		@DataDef(length=6)
		@Overlay(position=18)
		public QCharacter t$l03;
		@DataDef(length=6)
		@Overlay(position=24)
		public QCharacter t$l04;
		@DataDef(length=6)
		@Overlay(position=30)
		public QCharacter t$l05;
		@DataDef(length=1)
		@Overlay(position=36)
		public QCharacter t$modr;
		@DataDef(length=10)
		@Overlay(position=37)
		public QCharacter t$b£ha;
		@DataDef(length=6)
		@Overlay(position=47)
		public QCharacter t$b£hb;
		@DataDef(length=1)
		@Overlay(position=53)
		public QCharacter t$b£hp;
		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$b£hc;
		@DataDef(length=1)
		@Overlay(position=57)
		public QCharacter t$b£hd;
		@DataDef(length=2)
		@Overlay(position=58)
		public QCharacter t$b£he;
		@DataDef(length=2)
		@Overlay(position=60)
		public QCharacter t$b£hg;
	}
	/**
	 * Layout of a B£J element; aziute reads the program at 17, the two parameters at 36 and 46,
	 * and the 40-character text at 56.
	 */
	public static class JobDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$atti;
		@DataDef(length=5)
		@Overlay(position=2)
		public QCharacter t$vin1;
		@DataDef(length=1)
		@Overlay(position=7)
		public QCharacter t$vin2;
		@DataDef(length=1)
		@Overlay(position=8)
		public QCharacter t$b£jd;
		@DataDef(length=1)
		@Overlay(position=9)
		public QCharacter t$b£jc;
		@DataDef(length=1)
		@Overlay(position=10)
		public QCharacter t$b£ja;
		@DataDef(length=1)
		@Overlay(position=11)
		public QCharacter t$b£jb;
		@DataDef(length=5)
		@Overlay(position=12)
		public QCharacter t$vin3;
		@DataDef(length=10)
		@Overlay(position=17)
		public QCharacter t$pgm;
		@DataDef(length=1)
		@Overlay(position=27)
		public QCharacter t$eseg;
		@DataDef(length=8)
		@Overlay(position=28)
		public QCharacter t$sws;
		@DataDef(length=10)
		@Overlay(position=36)
		public QCharacter t$par1;
		@DataDef(length=10)
		@Overlay(position=46)
		public QCharacter t$par2;
		@DataDef(length=40)
		@Overlay(position=56)
		public QCharacter t$lda1;
		@DataDef(length=1)
		@Overlay(position=96)
		public QCharacter t$b£js;
		@DataDef(length=1)
		@Overlay(position=97)
		public QCharacter t$b£je;
		@DataDef(precision=1)
		@Overlay(position=98)
		public QDecimal t$rise;
		@DataDef(length=2)
		@Overlay(position=99)
		public QCharacter t$b£jp;
	}

	@Entry
	public QData[] _params() {
		// Parameter order is the call interface: context, function, method, message, file, £funw2,
		// command, document buffer, option, record number.
		return new QData[]{xxcont, xxfunz, xxmeto, xxmess, xxfile,funModule.£funw2, 
				xxcmnd, xxdocu, xxopzi, xxnrec};
	}
	
	@PreMain
	public void _entry() {
		// The caller's £funw2 is read into the intermediate area on entry, and _exit writes it
		// back, so changes made by the navigation routines reach the caller.
		v5Intermediate.eval(funModule.£funw2);
	}

	@PostMain
	public void _exit() {
		funModule.£funw2.eval(v5Intermediate);
}

	
	/**
	 * imp1 and norm run on every call, so the record, the user actions and the normalised option
	 * are ready before either menu routine.
	 */
	@Main
	public void _main() {
		// main
		gotoLabel.clear();
		imp1();
		norm();
		// Only function GESOPZ with method RI (row) or TE (header) is dispatched; every other call
		// only loads data and returns.
		if (xxfunz.eq("GESOPZ") && xxmeto.eq("RI")) {
			// gotoLabel is cleared before each dispatch, so only a G9MAIN set inside that dispatch
			// counts.
			gotoLabel.clear();
			gesori();
			// A G9MAIN signal jumps straight to the label, which is also the next step here.
			if (gotoLabel.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}

		} else if (xxfunz.eq("GESOPZ") && xxmeto.eq("TE")) {
			gotoLabel.clear();
			gesote();
			if (gotoLabel.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		// g9main. 

		qRPJ.qLabel(TAG.G9MAIN);
		// Setting LR on ends the program, so its state is not kept between calls.
		qRPJ.qINRT.eval(ON);
	}
	
	/**
	 * Turns the one-digit options 5, 2, 4 and 3, written with a blank on either side, into
	 * two-digit form: " 4" and "4 " both become "04". Any other value, such as "1 ", is left as it
	 * is, so G08 and the dispatch see codes written as in the menu lines.
	 */
	public void norm(){
		// begin norm 
		if (!xxopzi.eq("5 ") && !xxopzi.eq(" 5")) {
			if (!xxopzi.eq("2 ") && !xxopzi.eq(" 2")) {
				if (!xxopzi.eq("4 ") && !xxopzi.eq(" 4")) {
					if (xxopzi.eq("3 ") || xxopzi.eq(" 3")) {
						xxopzi.movel("03");
					}
				} else {
					xxopzi.movel("04");
				}
			} else {
				xxopzi.movel("02");
			}
		} else {
			xxopzi.movel("05");
		}
		// end norm 
	}
	
	public void gesori(){
		// begin gesori 


		g08Module.£g08in.movel(intTexts.get(1), true);
		g08Module.£g08te.movel(intTexts.get(2), true);
		// Both menus call G08 with function 06, method R and mode A; the current option goes in
		// £g08co, which also returns the choice.
		g08Module.£g08fu.movel("06", true);
		g08Module.£g08me.movel("R", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		g08Module.£g08co.movel(xxopzi, true);
		// prrazi must run before pruazi, because it clears £08a and resets pageIndex, and pruazi
		// then appends after the last fixed entry.
		prrazi();
		pruazi();
		g08Module.£g08();
		// Both a G08 error message and F12 (cancel) skip the dispatch and end at G9GESR with
		// message BAS0145.
		if (g08Module.£g08ms.ne(BLANKS) || g08Module.£g08cm.eq(keyModule.£f12.byteValue())) {
			// The jump skips the update of xxopzi below, so the caller gets BAS0145 with its own
			// normalised option.
			xxmess.movel("BAS0145");
			qRPJ.qJump(TAG.G9GESR);
		}
		// From here on xxopzi holds the code chosen in G08, not the one passed in.
		xxopzi.movel(g08Module.£g08co);
		// The first character of the chosen code tells navigation ("N") apart from the other
		// codes.
		actionCode.movel(g08Module.£g08co.qSubst(1, 1));

		// For the explode codes NT and NS the row key is not put into £fund1.
		if (xxopzi.ne("NT") && xxopzi.ne("NS")) {
			// DR marks a row key in £fund1: the document type goes in the part field, and the
			// document number plus the row number go in the key.
			funModule.£fund1.£funt1.movel("DR", true);
			funModule.£fund1.£funp1.movel(rowDoc.rçtdoc, true);
			funModule.£fund1.£funk1.movel(rowDoc.rçndoc, true);
			rowNumberText.movel(rowDoc.rçnrig, true);
			// move right-aligns the 5-character row number into the end of the key field, after
			// the document number placed by movel.
			funModule.£fund1.£funk1.move(rowNumberText);
		}


		// Only function and method are cleared, so an option that sets just the program, such as
		// C3, launches it with blank function and method.
		funModule.£funfu.clear();
		funModule.£funme.clear();
		// The explode options NS and NT also start with "N", so they take this path as well, and
		// prrnav handles them by their second character.
		if (actionCode.eq("N")) {
			prrnav();
			// Navigation does not launch a function: prrnav fills the intermediate area and
			// xxmess, and G9MAIN is returned to _main.
			gotoLabel.eval("G9MAIN");
			return;
		}
		// %1 calls the DEC module directly with the row key, and lanfun still runs afterwards.
		if (xxopzi.eq("%1")) {
			decModule.£dectp.movel(funModule.£fund1.£funt1, true);
			decModule.£decpa.movel(funModule.£fund1.£funp1, true);
			decModule.£deccd.movel(funModule.£fund1.£funk1, true);
			decModule.£decr4.movel("X");
			decModule.£dec();
		} else if (xxopzi.eq("%2")) {
			funModule.£funpg.movel("V5FUOGG", true);
			funModule.£funfu.movel("OJ", true);
		} else if (xxopzi.eq("05")) {
			funModule.£funpg.movel("V5DO15YX", true);
			funModule.£funfu.movel("DE", true);
			funModule.£funme.movel("05", true);
		} else if (xxopzi.eq("02")) {
			// Row change, copy and delete (02, 03, 04) use V5DO15Y, while header options 12 to 15
			// use V5DO15X with methods 02 to 05.
			funModule.£funpg.movel("V5DO15Y", true);
			funModule.£funfu.movel("DE", true);
			funModule.£funme.movel("02", true);
		} else if (xxopzi.eq("12")) {
			funModule.£funpg.movel("V5DO15X", true);
			funModule.£funfu.movel("DE", true);
			funModule.£funme.movel("02", true);
		} else if (xxopzi.eq("13")) {
			funModule.£funpg.movel("V5DO15X", true);
			funModule.£funfu.movel("DE", true);
			funModule.£funme.movel("03", true);
		} else if (xxopzi.eq("14")) {
			funModule.£funpg.movel("V5DO15X", true);
			funModule.£funfu.movel("DE", true);
			funModule.£funme.movel("04", true);
		} else if (xxopzi.eq("15")) {
			funModule.£funpg.movel("V5DO15X", true);
			funModule.£funfu.movel("DE", true);
			funModule.£funme.movel("05", true);
		} else if (xxopzi.eq("04")) {
			funModule.£funpg.movel("V5DO15Y", true);
			funModule.£funfu.movel("DE", true);
			funModule.£funme.movel("04", true);
		} else if (xxopzi.eq("03")) {
			funModule.£funpg.movel("V5DO15Y", true);
			funModule.£funfu.movel("DE", true);
			funModule.£funme.movel("03", true);
		} else if (xxopzi.eq("VA")) {
			funModule.£funpg.movel("V5DO15Y", true);
			funModule.£funfu.movel("SI", true);
		} else if (xxopzi.eq("DE")) {
			funModule.£funpg.movel("V5IN02", true);
			funModule.£funfu.movel("OD", true);
			funModule.£funme.movel("D", true);
		} else if (xxopzi.eq("OR")) {
			funModule.£funpg.movel("V5IN02", true);
			funModule.£funfu.movel("OD", true);
			funModule.£funme.movel("O", true);
		} else if (xxopzi.eq("MO")) {
			// MO and C5 also put "X" in £funps of the key area.
			funModule.£funpg.movel("GMMO03I", true);
			funModule.£funfu.movel("DO", true);
			funModule.£fund1.£funps.movel("X", true);
		} else if (xxopzi.eq("RI")) {
			funModule.£funpg.movel("V5IN02", true);
			funModule.£funfu.movel("OD", true);
			funModule.£funme.movel("R", true);
		} else if (xxopzi.eq("RA")) {
			funModule.£funpg.movel("V5GA01X", true);
			funModule.£funfu.movel("IR", true);

		} else if (xxopzi.eq("C1")) {
			funModule.£funpg.movel("P5FUDTA");
			funModule.£funfu.movel("PRE");
			funModule.£funme.movel("DET");

		} else if (xxopzi.eq("C2")) {
			funModule.£funpg.movel("P5FUDDC");
			funModule.£funfu.movel("GES");

		} else if (xxopzi.eq("C3")) {
			funModule.£funpg.movel("P5FUIMX", true);

		} else if (xxopzi.eq("C4")) {
			funModule.£funpg.movel("V5DO15Y", true);
			funModule.£funfu.movel("ORI", true);

		} else if (xxopzi.eq("C5")) {
			funModule.£funpg.movel("GMMO03I", true);
			funModule.£funfu.movel("PE", true);
			funModule.£fund1.£funps.movel("X", true);

		} else if (xxopzi.eq("C6")) {
			funModule.£funpg.movel("V5IN02", true);
			funModule.£funfu.movel("OS", true);
			funModule.£funme.movel("D", true);

		} else if (xxopzi.eq("C7")) {
			funModule.£funpg.movel("M5M5L1", true);
			funModule.£funfu.movel("PRE", true);
			funModule.£funme.movel("RIC", true);

		} else if (xxopzi.eq("RP")) {
			// The summary takes customer, line and warehouse from the row, asks for the period in
			// detper, then launches with method RI; detper sets the program, or blanks it on F12.
			v5Intermediate.£inten.movel(rowDoc.rçcdcl);
			v5Intermediate.£intlr.movel(rowDoc.rçlive);
			v5Intermediate.£intmg.movel(rowDoc.rçcdmg);
			detper();
			funModule.£funfu.movel(BLANKS, true);
			funModule.£funme.movel("RI", true);

		} else if (xxopzi.eq("GC")) {
			nstModule.£nstpa.movel("GC", true);
			ritesModule.£ritst.movel("V5D", true);
			ritesModule.£ritel.movel(rowDoc.rçtdoc, true);
			ritesModule.£rites();
			// Indicator 35 on means the V5D table has no element for the row's type; docRecord is
			// then cleared, so t$v5ds below is blank.
			if (qRPJ.qIN.get(35).eq(ON)) {
				docRecord.clear();
			}
			if (qRPJ.qIN.get(35).eq(OFF)) {
				docRecord.movel(ritesModule.£ritli, true);
			}
			// The header file is opened on first use and read again only when the row's document
			// changes, so headerDoc.tçtmod reflects the row's document.
			if (rowDoc.rçtdoc.ne(oldDocType)
					|| rowDoc.rçndoc.ne(oldDocNumber)) {
				if (opente.eq(BLANKS)) {
					v5tdocr.open();
					opente.movel("X");
				}
				oldDocType.movel(rowDoc.rçtdoc);
				oldDocNumber.movel(rowDoc.rçndoc);
				// The type and number just saved are the key, so headerDoc gets the header of the
				// row's own document.
				v5tdocr.chain(new QBufferedData[]{oldDocType, oldDocNumber}, qRPJ.qIN.get(50));
			}
			// The V5A table name is "V5A" plus the document's t$v5ds, so each document type
			// selects its own subtable.
			ritesModule.£ritst.cat("V5A", docRecord.t$v5ds, 0, true);
			ritesModule.£ritel.movel(headerDoc.tçtmod, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(ON)) {
				auxRecord.clear();
			}
			if (qRPJ.qIN.get(35).eq(OFF)) {
				auxRecord.movel(ritesModule.£ritli, true);
			}
			// NST gets the type code from the V5A element plus the row's type, number and row
			// number.
			nstModule.£nsttc.movel(auxRecord.t$v5ac, true);
			nstModule.£nstc1.movel(rowDoc.rçtdoc, true);
			nstModule.£nstc2.movel(rowDoc.rçndoc, true);
			nstModule.£nstc3.movel(rowDoc.rçnrig, true);
			nstModule.£nst();
			// Program, function and method are blanked after the NST call, before lanfun runs.
			funModule.£funpg.movel(BLANKS, true);
			funModule.£funfu.movel(BLANKS, true);
			funModule.£funme.movel(BLANKS, true);

		} else {
			// Codes not listed above are looked up among the user actions that legazi loaded.
			gotoLabel.clear();
			aziute();
			if (gotoLabel.ne(BLANK)) {
				return;
			}
		}
		// lanfun runs for every branch that reaches here, including %1, RP, GC and user actions.
		lanfun();
		if (gotoLabel.ne(BLANK)) {
			return;
		}
		if (xxmess.eq(BLANKS)) {
			// ">" signals that the option was handled without any message.
			xxopzi.movel(">", true);
		}
		// Reached either by the normal end of gesori or by the jump after a G08 error or F12.
		qRPJ.qLabel(TAG.G9GESR);
		// end gesori 
	}
	
	/**
	 * Launches what the FUN module fields describe through £fun02 and turns an F03 reply into an
	 * exit.
	 */
	public void lanfun(){
		// begin lanfun 


		funModule.£fun02();
		// Only F03 is passed back in xxcmnd, and it ends processing through G9MAIN.
		if (funModule.£funcm.eq(keyModule.£f03.byteValue())) {
			xxcmnd.movel(funModule.£funcm);
			gotoLabel.eval("G9MAIN");
			return;
		}
		// end lanfun 
	}
	
	/**
	 * Builds the row menu in £08a. The EA contexts reduce it to one entry; otherwise fixed entries
	 * are added in a set order, plus entries driven by the row's origin fields, its two flags and
	 * the navigation switch.
	 */
	public void prrazi(){
		// begin prrazi 


		g08Module.£08a.clear();
		pageIndex.eval(0);
		// contextCode is two characters long, so it holds the first two characters of xxcont; only
		// contexts beginning with "EA" are checked for the reduced menus.
		contextCode.movel(xxcont);
		if (contextCode.eq("EA")) {
			// actionCode is one character long, so move keeps only the rightmost character of
			// xxcont: for "EAT" it holds "T", for "EAS" it holds "S".
			actionCode.move(xxcont);
			// Elements are counted from 1, so element 19 is the "NT" line and element 18 below is
			// the "NS" line; other EA contexts fall through to the full list.
			if (actionCode.eq("T")) {
				pageIndex.plus(1);
				// The 'T' context offers only the subtotal-explode entry (rowFunctions 19, "NS")
				// and then jumps past the standard list, so the menu holds that one item plus the
				// user actions appended by pruazi.
				g08Module.£08a.get(pageIndex).movel(rowFunctions.get(19));
				qRPJ.qJump(TAG.G9PRER);
			}
			if (actionCode.eq("S")) {
				pageIndex.plus(1);
				// The 'S' context offers only rowFunctions 18 ("RP"), so the standard row list is
				// skipped the same way.
				g08Module.£08a.get(pageIndex).movel(rowFunctions.get(18));
				qRPJ.qJump(TAG.G9PRER);
			}
		}
		// Standard order: %1, %2, 02, 03, 04, GC, 12, 13, 14, 15, 05, VA and DE. A row with no
		// origin, no flags and navigation off therefore gets 16 entries: these 13, then MO, RA and
		// RP.
		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(rowFunctions.get(1));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(rowFunctions.get(2));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(rowFunctions.get(20));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(rowFunctions.get(21));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(rowFunctions.get(22));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(rowFunctions.get(24));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(rowFunctions.get(23));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(rowFunctions.get(25));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(rowFunctions.get(26));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(rowFunctions.get(27));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(rowFunctions.get(3));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(rowFunctions.get(4));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(rowFunctions.get(5));

		// The detail-origin and origin-trace entries (6 and 8) are listed only when the row
		// carries both an origin document type and an origin number.
		if (rowDoc.rçtdor.ne(BLANKS) && rowDoc.rçndor.ne(BLANKS)) {
			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(rowFunctions.get(6));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(rowFunctions.get(8));
		}

		// MO and RA are listed for every row outside the EA reduced menus.
		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(rowFunctions.get(7));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(rowFunctions.get(9));
		// Entries 10, 11, 12, 14 and 16 appear here and again under rçfl10, so a row with both
		// flags set lists them twice.
		if (rowDoc.rçfl11.eq("1")) {
			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(rowFunctions.get(10));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(rowFunctions.get(11));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(rowFunctions.get(12));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(rowFunctions.get(14));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(rowFunctions.get(16));
		}
		// Flag rçfl10 at "1" adds C1, C2, C3, C5, C6 and C7, with C4 between C3 and C5 only when
		// order and operation are set.
		if (rowDoc.rçfl10.eq("1")) {
			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(rowFunctions.get(10));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(rowFunctions.get(11));
			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(rowFunctions.get(12));
			// production order of origin, only when order and operation are set
			if (rowDoc.rçnord.ne(BLANKS) && rowDoc.rçoper.ne(BLANKS)) {
				pageIndex.plus(1);
				g08Module.£08a.get(pageIndex).movel(rowFunctions.get(13));

			}
			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(rowFunctions.get(14));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(rowFunctions.get(15));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(rowFunctions.get(16));
		}
		// RP closes the fixed part. With origin, both flags, order and operation set, navigation
		// on and a context not starting with "DR", the list holds 44 entries before the user
		// actions.
		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(rowFunctions.get(17));

		// Navigation entries are offered only when the intermediate area carries a non-blank
		// £intnv, which comes in through £funw2 in _entry.
		if (v5Intermediate.£intnv.ne(BLANKS)) {
			contextCode.movel(xxcont);
			// The first navigation entry (N1, document/row) is left out when the caller context
			// starts with "DR".
			if (contextCode.ne("DR")) {
				pageIndex.plus(1);
				g08Module.£08a.get(pageIndex).movel(navigationTexts.get(1));

			}
			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(2));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(3));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(4));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(5));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(6));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(7));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(8));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(9));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(10));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(11));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(12));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(13));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(14));

		}


		// end prrazi 
		qRPJ.qLabel(TAG.G9PRER);
	}
	
	/**
	 * Appends one line for each user action loaded by legazi, from entry 1 to lastIndex.
	 */
	public void pruazi(){
		// begin pruazi 


		// append the user-defined actions loaded by legazi
		index.eval(1);
		// pageIndex continues from wherever prrazi or prtazi stopped, so the user actions always
		// follow the standard entries; with lastIndex 0 the loop adds nothing.
		while (qRPJ.qRunnable() && index.le(lastIndex)) {
			// Each menu line is built as the two-character action code followed by its
			// 20-character description, placed after a blank pad; for example "AB" and "Stampa"
			// become "AB" then "Stampa" within the 30-character field.
			positionText.movel(azCodes.get(index), true);
			// move right-aligns the 20-character description into characters 11-30, so columns
			// 3-10 stay blank and the text starts at column 11, as in fixed lines like "05
			// Dettaglio".
			positionText.move(dsCodes.get(index));
			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(positionText);

			index.plus(1);
		}
		// end pruazi 
	}
	
	/**
	 * Fills the navigation fields of the intermediate area from the row and builds the reply
	 * message; fields that a kind does not set keep their incoming values.
	 */
	public void prrnav(){
		// begin prrnav 

		actionCode.movel(g08Module.£g08co.qSubst(2, 1));
		// The second character of the chosen code (1-9, A-E, S, T) selects the navigation kind and
		// the keys copied from the row.
		v5Intermediate.£inttd.movel(rowDoc.rçtdoc);
		if (actionCode.eq("1")) {
			messageCode.move("DR");
			v5Intermediate.£intnd.movel(rowDoc.rçndoc);
		} else if (actionCode.eq("2")) {
			messageCode.move("DO");
			v5Intermediate.£intnd.movel(rowDoc.rçndoc);
			v5Intermediate.£intto.movel(rowDoc.rçtpog);
			v5Intermediate.£intog.movel(rowDoc.rçcdog);

		} else if (actionCode.eq("3")) {
			messageCode.move("OD");
			v5Intermediate.£intlr.movel(rowDoc.rçlive);
			v5Intermediate.£intmg.movel(rowDoc.rçcdmg);
			v5Intermediate.£intto.movel(rowDoc.rçtpog);
			v5Intermediate.£intog.movel(rowDoc.rçcdog);

		} else if (actionCode.eq("4")) {
			messageCode.move("ER");
			v5Intermediate.£inten.movel(rowDoc.rçcdcl);
			v5Intermediate.£intlt.movel(rowDoc.rçlive);
			v5Intermediate.£intnd.movel(rowDoc.rçndoc);

		} else if (actionCode.eq("5")) {
			messageCode.move("EO");
			v5Intermediate.£inten.movel(rowDoc.rçcdcl);
			v5Intermediate.£intlt.movel(rowDoc.rçlive);
			v5Intermediate.£intnd.movel(rowDoc.rçndoc);

		} else if (actionCode.eq("6")) {
			messageCode.move("EI");
			v5Intermediate.£inten.movel(rowDoc.rçcdcl);

		} else if (actionCode.eq("7")) {
			messageCode.move("EG");
			v5Intermediate.£inten.movel(rowDoc.rçcdcl);

		} else if (actionCode.eq("8")) {
			messageCode.move("EA");
			v5Intermediate.£inten.movel(rowDoc.rçcdcl);
			v5Intermediate.£intlr.movel(rowDoc.rçlive);
			v5Intermediate.£intmg.movel(rowDoc.rçcdmg);
			v5Intermediate.£intto.movel(rowDoc.rçtpog);
			v5Intermediate.£intog.movel(rowDoc.rçcdog);

		} else if (actionCode.eq("9")) {
			messageCode.move("ED");
			v5Intermediate.£inten.movel(rowDoc.rçcdcl);
			v5Intermediate.£intlr.movel(rowDoc.rçlive);
			v5Intermediate.£intmg.movel(rowDoc.rçcdmg);
		} else if (actionCode.eq("A")) {
			// CR and CO copy nothing beyond the document type set above.
			messageCode.move("CR");

		} else if (actionCode.eq("B")) {
			messageCode.move("CO");

		} else if (actionCode.eq("C")) {
			messageCode.move("G ");
			v5Intermediate.£intlr.movel(rowDoc.rçlive);
			v5Intermediate.£intdc.eval(rowDoc.rçdtcc);

		} else if (actionCode.eq("D")) {
			messageCode.move("K ");
			v5Intermediate.£intlr.movel(rowDoc.rçlive);
			v5Intermediate.£intcm.movel(rowDoc.rçcomm);
			v5Intermediate.£intto.movel(rowDoc.rçtpog);
			v5Intermediate.£intog.movel(rowDoc.rçcdog);
		} else if (actionCode.eq("E")) {
			messageCode.move("OE");
			v5Intermediate.£inten.movel(rowDoc.rçcdcl);
			v5Intermediate.£intmg.movel(rowDoc.rçcdmg);
			v5Intermediate.£intto.movel(rowDoc.rçtpog);
			v5Intermediate.£intog.movel(rowDoc.rçcdog);
			v5Intermediate.£intdc.eval(rowDoc.rçdtcc);

		} else if (actionCode.eq("S")) {
			// S and T come from the explode options NS and NT, not from the navigation list, and
			// both report EA; T leaves out the object type and code.
			messageCode.move("EA");
			v5Intermediate.£inten.movel(rowDoc.rçcdcl);
			v5Intermediate.£intlr.movel(rowDoc.rçlive);
			v5Intermediate.£intmg.movel(rowDoc.rçcdmg);
			v5Intermediate.£intto.movel(rowDoc.rçtpog);
			v5Intermediate.£intog.movel(rowDoc.rçcdog);

		} else if (actionCode.eq("T")) {
			messageCode.move("EA");
			v5Intermediate.£inten.movel(rowDoc.rçcdcl);
			v5Intermediate.£intlr.movel(rowDoc.rçlive);
			v5Intermediate.£intmg.movel(rowDoc.rçcdmg);

		}
		// Both fields are moved left into the same 7-character message, so the option's two
		// characters overwrite the first two of the navigation code.
		xxmess.movel(messageCode);
		// Only the last two places of messageCode are ever written, and imp1 cleared xxmess, so
		// option N1 gives "N1DR" followed by blanks.
		xxmess.movel(xxopzi);
		// end prrnav 
	}
	
	/**
	 * Header counterpart of gesori: the same G08 setup with the header list from prtazi, a DO key
	 * from the header, and the header option branches.
	 */
	public void gesote(){
		// begin gesote 


		if (xxopzi.eq("5 ") || xxopzi.eq(" 5")) {
			xxopzi.movel("05");
		}
		// " S" is left-aligned so that it matches the "S " entry in the header dispatch.
		if (xxopzi.eq(" S")) {
			xxopzi.movel("S ");
		}
		g08Module.£g08in.movel(intTexts.get(1), true);
		g08Module.£g08te.movel(intTexts.get(2), true);
		g08Module.£g08fu.movel("06", true);
		g08Module.£g08me.movel("R", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		g08Module.£g08co.movel(xxopzi, true);
		prtazi();
		pruazi();
		g08Module.£g08();
		// On error or F12 the message is BAS0145 and the jump to G9GEST leaves xxopzi as passed in
		// after normalisation.
		if (g08Module.£g08ms.ne(BLANKS) || g08Module.£g08cm.eq(keyModule.£f12.byteValue())) {
			xxmess.movel("BAS0145");
			qRPJ.qJump(TAG.G9GEST);
		}
		xxopzi.movel(g08Module.£g08co);
		actionCode.movel(g08Module.£g08co.qSubst(1, 1));

		// The header key is DO with type and number, and the same pair also goes in £fund2 through
		// £v5pds.
		funModule.£fund1.£funt1.movel("DO", true);
		funModule.£fund1.£funp1.movel(headerDoc.tçtdoc, true);
		funModule.£fund1.£funk1.movel(headerDoc.tçndoc, true);
		v5Module.£v5pds.£v5ptd.movel(headerDoc.tçtdoc, true);
		v5Module.£v5pds.£v5pnd.movel(headerDoc.tçndoc, true);
		// £fund2 is set for every header option; RP later replaces it with the intermediate area
		// in detper.
		funModule.£fund2.movel(v5Module.£v5pds, true);

		funModule.£funfu.clear();
		funModule.£funme.clear();
		// Navigation codes go to prtnav; the header list offers no NS or NT.
		if (actionCode.eq("N")) {
			prtnav();
			gotoLabel.eval("G9MAIN");
			return;
		}
		if (xxopzi.eq("%1")) {
			// %1 passes a fixed "DO", which is the value just put in £funt1.
			decModule.£dectp.movel("DO", true);
			decModule.£decpa.movel(funModule.£fund1.£funp1, true);
			decModule.£deccd.movel(funModule.£fund1.£funk1, true);
			decModule.£decr4.movel("X");
			decModule.£dec();
		} else if (xxopzi.eq("VA")) {
			funModule.£funpg.movel("V5DO15X", true);
			funModule.£funfu.movel("SI", true);
		} else if (xxopzi.eq("S ")
				|| xxopzi.eq("SC")
				|| xxopzi.eq("SE")) {
			funModule.£funpg.movel("V5SI02", true);
			actionCode.move(xxopzi);
			// The function becomes "DOC" followed by the second character of the option: blank, C
			// or E.
			funModule.£funfu.cat("DOC", actionCode, 0, true);
		} else if (xxopzi.eq("MO")) {
			funModule.£funpg.movel("GMMO03I", true);
			funModule.£funfu.movel("DO", true);
			funModule.£fund1.£funps.movel("X", true);
		} else if (xxopzi.eq("PL")) {
			funModule.£funpg.movel("GMCZ10L", true);
			funModule.£funme.movel("1", true);

		} else if (xxopzi.eq("SI")) {
			// SI launches the same program and method as PL.
			funModule.£funpg.movel("GMCZ10L", true);
			funModule.£funme.movel("1", true);

		} else if (xxopzi.eq("SP")) {
			funModule.£funpg.movel("V5DO15X", true);
			funModule.£funfu.movel("SPK", true);

		} else if (xxopzi.eq("RP")) {
			// The header summary puts tçlive in £intlt, whereas the row version fills £intlr, and
			// it launches with method TE.
			v5Intermediate.£inten.movel(headerDoc.tçcdcl);
			v5Intermediate.£intlt.movel(headerDoc.tçlive);
			v5Intermediate.£intmg.movel(headerDoc.tçcdmg);
			detper();
			funModule.£funfu.movel(BLANKS, true);
			funModule.£funme.movel("TE", true);

		} else if (xxopzi.eq("GC")) {
			// The header GC reads the V5D and V5A elements straight from headerDoc with no file
			// access, and passes a blank row number to NST.
			nstModule.£nstpa.movel("GC", true);
			ritesModule.£ritst.movel("V5D", true);
			ritesModule.£ritel.movel(headerDoc.tçtdoc, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(ON)) {
				docRecord.clear();
			}
			if (qRPJ.qIN.get(35).eq(OFF)) {
				docRecord.movel(ritesModule.£ritli, true);
			}
			ritesModule.£ritst.cat("V5A", docRecord.t$v5ds, 0, true);
			ritesModule.£ritel.movel(headerDoc.tçtmod, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(ON)) {
				auxRecord.clear();
			}
			if (qRPJ.qIN.get(35).eq(OFF)) {
				auxRecord.movel(ritesModule.£ritli, true);
			}
			nstModule.£nsttc.movel(auxRecord.t$v5ac, true);
			nstModule.£nstc1.movel(headerDoc.tçtdoc, true);
			nstModule.£nstc2.movel(headerDoc.tçndoc, true);
			nstModule.£nstc3.movel(BLANKS, true);
			nstModule.£nst();
			funModule.£funpg.movel(BLANKS, true);
			funModule.£funfu.movel(BLANKS, true);
			funModule.£funme.movel(BLANKS, true);
		} else if (xxopzi.eq("02")) {
			funModule.£funpg.movel("V5DO15X", true);
			funModule.£funfu.movel("DE", true);
			funModule.£funme.movel("02", true);
		} else if (xxopzi.eq("03")) {
			funModule.£funpg.movel("V5DO15X", true);
			funModule.£funfu.movel("DE", true);
			funModule.£funme.movel("03", true);
		} else if (xxopzi.eq("04")) {
			funModule.£funpg.movel("V5DO15X", true);
			funModule.£funfu.movel("DE", true);
			funModule.£funme.movel("04", true);
		} else if (xxopzi.eq("05")) {
			funModule.£funpg.movel("V5DO15X", true);
			funModule.£funfu.movel("DE", true);
			funModule.£funme.movel("05", true);
		} else {
			// As in gesori, codes not listed are looked up among the user actions.
			gotoLabel.clear();
			aziute();
			if (gotoLabel.ne(BLANK)) {
				return;
			}
		}
		lanfun();
		if (gotoLabel.ne(BLANK)) {
			return;
		}
		if (xxmess.eq(BLANKS)) {
			xxopzi.movel(">", true);
		}
		// Reached either by the normal end of gesote or by the jump after a G08 error or F12.
		qRPJ.qLabel(TAG.G9GEST);
		// end gesote 
	}
	
	/**
	 * Builds the header list: all 14 header lines, then N1 to NE when £intnv is not blank, giving
	 * 14 or 28 entries before the user actions.
	 */
	public void prtazi(){
		// begin prtazi 


		g08Module.£08a.clear();
		pageIndex.eval(0);
		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(headerFunctions.get(1));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(headerFunctions.get(2));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(headerFunctions.get(3));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(headerFunctions.get(4));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(headerFunctions.get(5));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(headerFunctions.get(6));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(headerFunctions.get(7));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(headerFunctions.get(8));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(headerFunctions.get(9));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(headerFunctions.get(10));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(headerFunctions.get(11));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(headerFunctions.get(12));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(headerFunctions.get(13));

		pageIndex.plus(1);
		g08Module.£08a.get(pageIndex).movel(headerFunctions.get(14));


		// * NAVIGAZIONE
		if (v5Intermediate.£intnv.ne(BLANKS)) {
			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(1));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(2));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(3));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(4));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(5));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(6));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(7));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(8));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(9));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(10));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(11));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(12));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(13));

			pageIndex.plus(1);
			g08Module.£08a.get(pageIndex).movel(navigationTexts.get(14));

		}
		// end prtazi 

		qRPJ.qLabel(TAG.G9PRET);
	}
	
	/**
	 * Header counterpart of prrnav, copying from headerDoc; codes 6 and 7 also pass tçoraq in
	 * £intor, and A and B pass a value in £intvg.
	 */
	public void prtnav(){
		// begin prtnav 


		actionCode.movel(g08Module.£g08co.qSubst(2, 1));
		v5Intermediate.£inttd.movel(headerDoc.tçtdoc);
		if (actionCode.eq("1")) {
			messageCode.move("DR");
			v5Intermediate.£intnd.movel(headerDoc.tçndoc);
		} else if (actionCode.eq("2")) {
			messageCode.move("DO");
			v5Intermediate.£intnd.movel(headerDoc.tçndoc);
		} else if (actionCode.eq("3")) {
			messageCode.move("OD");
			v5Intermediate.£intlt.movel(headerDoc.tçlive);
			v5Intermediate.£intmg.movel(headerDoc.tçcdmg);
		} else if (actionCode.eq("4")) {
			messageCode.move("ER");
			v5Intermediate.£inten.movel(headerDoc.tçcdcl);
			v5Intermediate.£intlt.movel(headerDoc.tçlive);
			v5Intermediate.£intnd.movel(headerDoc.tçndoc);
		} else if (actionCode.eq("5")) {
			messageCode.move("EO");
			v5Intermediate.£inten.movel(headerDoc.tçcdcl);
			v5Intermediate.£intlt.movel(headerDoc.tçlive);
			v5Intermediate.£intnd.movel(headerDoc.tçndoc);
		} else if (actionCode.eq("6")) {
			messageCode.move("EI");
			v5Intermediate.£inten.movel(headerDoc.tçcdcl);
			v5Intermediate.£intor.movel(headerDoc.tçoraq);
		} else if (actionCode.eq("7")) {
			messageCode.move("EG");
			v5Intermediate.£inten.movel(headerDoc.tçcdcl);
			v5Intermediate.£intor.movel(headerDoc.tçoraq);
		} else if (actionCode.eq("8")) {
			messageCode.move("EA");
			v5Intermediate.£inten.movel(headerDoc.tçcdcl);
			v5Intermediate.£intlr.movel(headerDoc.tçlive);
			v5Intermediate.£intmg.movel(headerDoc.tçcdmg);
		} else if (actionCode.eq("9")) {
			messageCode.move("ED");
			v5Intermediate.£inten.movel(headerDoc.tçcdcl);
			v5Intermediate.£intlr.movel(headerDoc.tçlive);
			v5Intermediate.£intmg.movel(headerDoc.tçcdmg);
		} else if (actionCode.eq("A")) {
			messageCode.move("CR");
			v5Intermediate.£intvg.movel(headerDoc.tçcdvg);
			v5Intermediate.£intnd.movel(headerDoc.tçndoc);
		} else if (actionCode.eq("B")) {
			messageCode.move("CO");
			// CO puts tçncon in the same £intvg field that CR fills with tçcdvg.
			v5Intermediate.£intvg.movel(headerDoc.tçncon);

		} else if (actionCode.eq("C")) {
			messageCode.move("G ");
			v5Intermediate.£intlt.movel(headerDoc.tçlive);
			v5Intermediate.£intdc.eval(headerDoc.tçdtco);
			v5Intermediate.£intnd.movel(headerDoc.tçndoc);

		} else if (actionCode.eq("E")) {
			messageCode.move("OE");
			v5Intermediate.£intmg.movel(headerDoc.tçcdmg);

		} else if (actionCode.eq("K")) {
			messageCode.move("K ");
			v5Intermediate.£intlr.movel(headerDoc.tçlive);
			v5Intermediate.£intcm.movel(headerDoc.tçcomm);

		}
		// The message is built as in prrnav, so option N2 gives "N2DO" followed by blanks.
		xxmess.movel(messageCode);
		xxmess.movel(xxopzi);
		// end prtnav 
	}
	
	/**
	 * Prepares each call: clears the returned message and file name, loads the record for the
	 * method, and reads the user actions.
	 */
	public void imp1(){
		// begin imp1 


		xxmess.clear();
		xxfile.clear();
		if (xxmeto.eq("TE")) {
			// The xxdocu buffer is read as a header record only for method TE; every other method
			// reads it as a row record.
			headerDoc.movel(xxdocu);

		} else {
			rowDoc.movel(xxdocu);

		}
		// legazi runs before any dispatch, so the user-action tables are ready when prrazi/prtazi
		// and pruazi build the menu.
		legazi();
		// end imp1 
	}
	
	public void detper(){
		// begin detper 



		if (xxmeto.eq("TE")) {
			// The period label is followed by DO (header) or DR (row) and then the document type;
			// it becomes the title of the third entry in the period table.
			periodText.cat(periodLabel, "DO", 0, true);

		} else {
			periodText.cat(periodLabel, "DR", 0, true);
		}
		// If periodLabel came from the compiled entry 3, it ends in "NO" once trimmed, so method
		// TE with document type "ORD" ends the text with "NODOORD". CAT with zero blanks drops the
		// first operand's trailing blanks before joining.
		periodText.cat(v5Intermediate.£inttd, 0);
		// movel without padding replaces only the first 50 of the 70 characters, so the settings
		// from column 51 on are kept.
		periodTable.get(3).movel(periodText);

		g30Module.£g30ti.movel(intTexts.get(3), true);
		g30Module.£g30fu.movel("COS");
		g30Module.£g30me.movel("MODF");
		// periodDate is passed in £g30co and read back from it after the call.
		g30Module.£g30co.movel(periodDate, true);
		g30Module.£g30();
		// periodDate keeps what was entered even after F12, so the values reappear the next time.
		periodDate.movel(g30Module.£g30co);
		if (g30Module.£g30cm.ne(keyModule.£f12.byteValue())) {
			v5Intermediate.£intpe.movel(periodDate.x$peri);
			// The start date is entered as day-month-year and changed to year-month-day for
			// £intdi.
			da8Module.£da8ia.movel(periodDate.x$dati);
			da8Module.£da8if.movel("*DMYY");
			da8Module.£da8of.movel("*YYMD");
			da8Module.£da8a1.movel("CT");
			da8Module.£da8();
			v5Intermediate.£intdi.eval(da8Module.£da8on);
			// x$scva is the three-digit value at position 21 of the panel data.
			v5Intermediate.£intnu.eval(periodDate.x$scva);
			// Only the program is chosen here; gesori or gesote sets function and method after
			// detper returns.
			funModule.£funpg.movel("V5FUC0R", true);
			// The filled intermediate area goes to V5FUC0R in £fund2; F12 clears the program so
			// that lanfun launches nothing.
			funModule.£fund2.movel(v5Intermediate, true);
		} else {
			funModule.£funpg.movel(BLANKS, true);
		}
		// end detper 
	}
	
	/**
	 * Finds the chosen code among the user actions and, when its B£J element exists, takes the
	 * program, function, method and key from it.
	 */
	public void aziute(){
		// begin aziute 


		index.eval(1);
		// The search starts at entry 1; when it finds a match, indicator 50 is set and index
		// points at that action's entry in cdCodes.
		azCodes.qLookup(xxopzi, index, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(ON)) {
			ritesModule.£ritst.movel("B£J", true);
			// move puts the two-character session code at the right end of the padded table name,
			// so each sessionCode value selects its own B£J table.
			ritesModule.£ritst.move(sessionCode);
			// The element key is the cdCodes entry at the found index, not the two-character menu
			// code.
			ritesModule.£ritel.movel(cdCodes.get(index), true);
			ritesModule.£rites();
			// The action is set up here and launched by the lanfun call in gesori/gesote. If the
			// B£J entry cannot be found (indicator 35 on), the function fields are left as they are.
			if (qRPJ.qIN.get(35).eq(OFF)) {
				job.movel(ritesModule.£ritli);
				// £fund1 is cleared first so no key part set by gesori or gesote remains before
				// the DO or DR key is rebuilt.
				funModule.£fund1.clear();
				funModule.£funpg.movel(job.t$pgm, true);
				funModule.£funfu.movel(job.t$par1, true);
				funModule.£funme.movel(job.t$par2, true);
				if (xxmeto.eq("TE")) {
					funModule.£fund1.£funt1.movel("DO");
					funModule.£fund1.£funp1.movel(headerDoc.tçtdoc);
					funModule.£fund1.£funk1.movel(headerDoc.tçndoc);
				} else {
					funModule.£fund1.£funt1.movel("DR");
					funModule.£fund1.£funp1.movel(rowDoc.rçtdoc);
					// The row key is the document number followed by the row number edited with
					// code X, which gives unsigned digits with leading zeros kept.
					funModule.£fund1.£funk1.eval(new StringBuilder(String.valueOf(rowDoc.rçndoc.s())).append(qRPJ.qEditc(rowDoc.rçnrig, "X").s()).toString());
				}
				// The caller's record number and the element's 40-character text also go into the
				// key area.
				funModule.£fund1.£funnr.eval(xxnrec);
				funModule.£fund1.£funps.movel(job.t$lda1);
			}
		}
		// end aziute 
	}
	
	/**
	 * Reads the B£H element for the document type and, when it exists, loads the user actions into
	 * the three parallel tables.
	 */
	public void legazi(){
		// begin legazi 


		lastIndex.clear();
		sessionCode.clear();
		ritesModule.£ritst.movel("B£H", true);
		if (xxmeto.eq("TE")) {
			// A header of type "ORD" gives element "V5A-TORD", and a row of the same type gives
			// "V5A-RORD".
			ritesModule.£ritel.eval(new StringBuilder("V5A-T").append(headerDoc.tçtdoc.s()).toString());
		} else {
			ritesModule.£ritel.eval(new StringBuilder("V5A-R").append(rowDoc.rçtdoc.s()).toString());
		}
		ritesModule.£rites();
		// When no B£H entry exists for the document type, everything is skipped, so sessionCode
		// stays blank and lastIndex stays 0.
		if (qRPJ.qIN.get(35).eq(ON)) {
			qRPJ.qJump(TAG.G9LEGA);
		}
		headerJob.movel(ritesModule.£ritli);
		// sessionCode selects the B£J table that aziute uses later to look up each action's
		// program.
		sessionCode.movel(headerJob.t$sb£j);

		// load the user-defined actions until none is left
		funModule.£funga.movel(ritesModule.£ritel);
		// The B£H element name goes in £funga and £funaz starts blank; each £fun01 call with
		// FLUSAUTO and PROXVALI puts a new value in £funaz, and each non-blank value is one
		// action's element code.
		funModule.£funaz.clear();
		rowCount.eval(1);
		while (qRPJ.qRunnable()) {
			funModule.£funfu.movel("FLUSAUTO", true);
			funModule.£funme.movel("PROXVALI", true);

			funModule.£fun01();
			// An empty £funaz from £fun01 means there are no more values, and this is the only
			// exit from the loop besides qRunnable.
			if (funModule.£funaz.eq(BLANKS)) {
				break;
			}
			ritesModule.£ritst.movel("B£J", true);
			ritesModule.£ritst.move(sessionCode);
			// Each returned code is read from the session's B£J table to get the menu code and
			// description from £ritds.
			ritesModule.£ritel.movel(funModule.£funaz, true);
			ritesModule.£rites();
			// cdCodes, azCodes and dsCodes hold 30 entries, so lastIndex has to stay at or below
			// 30; the loop itself sets no limit.
			lastIndex.plus(1);
			cdCodes.get(lastIndex).movel(funModule.£funaz);
			// Characters 1-2 of the description are the action code offered in the menu, and
			// characters 11-30 are its text.
			azCodes.get(lastIndex).movel(ritesModule.£ritds.qSubst(1, 2));
			dsCodes.get(lastIndex).movel(ritesModule.£ritds.qSubst(11, 20));
			rowCount.plus(1);
		}
		// end legazi 

		qRPJ.qLabel(TAG.G9LEGA);
	}
	
	/**
	 * Refreshes the text tables through £iniztr when ££b£2i is not blank, then sets the DMS fields
	 * and takes periodLabel from periodTable entry 3.
	 */
	public void £inizi(){
		// begin £inizi 



		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			// The transfer routine runs only when ££b£2i is non-blank.
			£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(BLANKS);
		dmsRecord.movel("02.00", true);
		dmsPart.movel(BLANKS, true);
		// Taken after £iniztr, the label reflects a replaced table; taken after a detper call, it
		// would already hold the DO or DR suffix.
		periodLabel.movel(periodTable.get(3));
		// end £inizi 
	}
	
	public void £iniztr(){
		// begin £iniztr 



		// * La seguente routine trasferisce nel programma (attraverso
		// * il modulo di transferimento) alcune variabili di riferimento
		// fondamentali. 
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// TXT with INT selects the target for intTexts; the other four calls use £FEM with AZ1,
		// AZ2 and AZ3, and £G30 with £30A.
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		// Each table is sent with its element count, and the returned values replace the
		// compiled-in defaults.
		aModule.£a£bio.eval(intTexts);
		// qElem gives the declared dimension, for example 5 for intTexts even though only 3 values
		// are compiled in.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(intTexts));
		aModule.£a£b();
		intTexts.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("AZ1");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(rowFunctions);
		// rowFunctions is sent with 30 elements, though 27 are compiled in.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(rowFunctions));
		aModule.£a£b();
		rowFunctions.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("AZ2");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(headerFunctions);
		// headerFunctions is sent with 20 elements, 14 of them compiled in.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(headerFunctions));
		aModule.£a£b();
		headerFunctions.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("AZ3");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(navigationTexts);
		// navigationTexts is sent with 20 elements, 14 of them compiled in.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(navigationTexts));
		aModule.£a£b();
		navigationTexts.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G30");
		aModule.£a£bdsi.£a£bi_d1.eval("£30A");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(periodTable);
		// periodTable is sent with all 200 elements, of which the panel's three lines are compiled
		// in.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(periodTable));
		aModule.£a£b();
		periodTable.eval(aModule.£a£bio);
		// end £iniztr 
	}
	
	/**
	 * Fills indicatorBuffer with "0" and moves it into the indicator array from indicator 60
	 * onward, which turns those indicators off.
	 */
	public void £ofv(){
		// begin £ofv 


		indicatorBuffer.move(qRPJ.qAll("0"));
		// The eight characters starting at indicator 60 are set to off.
		qRPJ.qIN.movea(60, indicatorBuffer);
		// end £ofv 
	}
}
