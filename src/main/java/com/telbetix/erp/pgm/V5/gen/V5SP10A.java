/*
 * Drives one parameter panel, format FMT1, whose values live in mdvTransfer. Each pass through
 * gef0's loop shows the panel, handles function keys and validates the fields in ctf1. On F6 or
 * F11 it copies the values into the local data area, composes a query string in setlda and hands
 * over to gpeModule.£gpe. When started with parameters whose function is "MDV", imp0 first loads
 * stored values through B£MDV5; for method "CIE" it runs the checks and the hand-over with no
 * screen, prints the outcome with fstp and exits. Routines share fields and the indicator array
 * qRPJ.qIN, where 60 flags an error, 10 asks for a redisplay and 35/36 carry helper-module
 * results.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5SP10AV;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3G94;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5F;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Registers the class as program V5SP10A. None of the routines below take arguments or return
 * values; they read and write the fields declared here and the indicators in qRPJ.qIN, so the
 * order in which they run decides what each one sees.
 */
@Program(name = "V5SP10A")

public class V5SP10A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Goto targets for qRPJ.qLabel and qRPJ.qJump. S1GEF0 is the top of the display loop in gef0
	 * and G9GEF0 its exit. G9MAIN is the exit point in _main. G9CTF1 ends ctf1 and G9PARO ends
	 * paro.
	 */
	public static enum TAG {
		S1GEF0,
		G9PARO,
		G9MAIN,
		G9CTF1,
		G9GEF0,
	}

	/**
	 * Runtime support: qIN is the indicator array every routine tests and sets, qINLR the
	 * last-record indicator, and qCall, qJump, qLabel and qExcept perform program calls, jumps and
	 * printed exception lines.
	 */
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJPrintSupport qPRT;
	@Inject private RPJDisplaySupport qDSP;

	/**
	 * Helper modules are driven through their public fields: the caller loads the input fields,
	 * calls the routine method, then reads the output fields. For the decode and table modules it
	 * also reads indicators 35 (not found) and 36 (value changed or normalised).
	 */
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3G94 g94Module;
	@Inject private ua3M5F m5fProgram;
	@Inject private ua3M5 m5Module;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3HEX hexModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3G73 g73Module;
	@Inject private ua3FEM femModule;
	@Inject private ua3GPE gpeModule;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3CKO ckoModule;
	@Inject private ua3DA8 da8Module;
	@Inject private ua3PRZ przModule;

	// ***************************************************************
	// =============== FILES
	// ***************************************************************
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5SP10AV> v5sp10av;

	/**
	 * Printer used only by fstp for the outcome report of runs with no screen. userOpen means the
	 * program opens it itself, which fstp does on its first call, guarded by testPrint.
	 */
	@FileDef(name = "QPRINT", userOpen = true)
	protected QPrint<PRT198> qprint;

	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	// ***************************************************************
	// =============== VARIABILI
	// ***************************************************************

	// PROGRAMMA
	@DataDef(length = 10, value = "V5SP10A   ")
	private QCharacter programId;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceLib;

	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> inFlags;

	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> inFlags1;

	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> fileFlags;

	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> fileFlags1;

	@DataDef(dimension = 3, length = 30)
	private QArray<QCharacter> labelText;

	// FRECCE
	@DataDef(dimension = 3, length = 6, values = {".  >", ".. >>", "...>>>"})
	private QArray<QCharacter> arrowMarks;

	// TESTI
	@DataDef(dimension = 10, length = 80, values = {"Codice", "Descrizione", "Scelta", "Totali per"})
	private QArray<QCharacter> textTable;

	// TESTI FUNZIONE/METODO
	@DataDef(dimension = 200, length = 80, values = {"PRE       Al più presto", ".RIG       Righe del documento", ".COM       C/lavoro"
		,".OPR       Produzione", ".ALL       C/lavoro e produzione", "DAT       Alla data", ".RIG       Righe del documento", ".COM       C/lavoro"
		,".OPR       Produzione", ".ALL       C/lavoro e produzione", "MDV       Esecuzione con MDV reperita in Cond.Lib.Utente (Entry)"
		,".VID       Con apertura video", ".CIE       Senza video per lanci schedulati"})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Text;

	// TABELLA CONTROLLO CAMPI
	@DataDef(dimension = 100, length = 55, values = {"R§NDOC    Numero Documento                 DO***       ", "R§NRIG    Numero Riga                     N"
		,"R§LIVE    Livello                          TAB£W00", "R§STAT    Stato                            TAB£W", "R§TRIG    Tipo riga                        TSV5B"
		,"R§CDMG    Magazzino                        TAMAG", "R§TPOG    Tipo oggetto                     OG", "R§CDOG    Oggetto                          AR          "
		,"R§DTCR    Consegna richiesta              ND8*YYMD     ", "R§DTCC    Consegna confermata             ND8*YYMD     "
		,"R§CDCL    Ente Intestatario                CN          ", "R§COMM    Commessa                         CM", "R§CRIC    Centro di costo/ricavo           CC"
		,"R§CLAS    Classificazione                  **", "R§OPER    Operazione                       **", "T§TMOD    Modello Documento                TAV5A"
		,"T§NBOL    Numero bolla", "T§DBOL    Data bolla                      ND8*YYMD", "T§NFAT    Numero fattura", "T§DFAT    Data fattura                    ND8*YYMD"
		,"T§CDCC    Codice per conferma              CN          ", "T§CODF    Codice fatturazione              CN          ", "T§PRIO    Priorità"
		,"T§LIST    Listino                          TAC£L", "T§LING    Lingua                           TAV§L", "T§ZONA    Zona                             TAZON"
		,"T§VALU    Valuta                           TAVAL", "T§AGE1    Agente 1                         TAAGE       ", "T§AGE2    Agente 2                         TAAGE       "
		,"T§RECO    Responsabile                     DI", "T§NCON    Contratto", "T§DTRI    Consegna richiesta              ND8*YYMD     "
		,"T§DTCO    Consegna confermata             ND8*YYMD     ", "T§VET1    Codice Vettore 1                 CN", "T§VET2    Codice Vettore 2                 CN"
		,"T§CODS    Codice Destinazione              CN", "DEDSOG    Descrizione Oggetto", "DECDCL    Descrizione Intestatario", "DECODS    Descrizione Destinazione"
		,"GRUDIS    Gruppo distinta                  AR"})
	private QArray<QCharacter> fieldCatalog;

	// COLONNE
	@DataDef(dimension = 100, length = 55)
	private QArray<QCharacter> columnList;

	// ORDINAMENTO
	@DataDef(dimension = 9, length = 6)
	private QArray<QCharacter> sortList;

	// STRUTTURE DI RIDEFINIZIONE
	@DataDef(length = 100)
	private V5D$DS v5dDs;

	/**
	 * Record of table V51 read in £inizi with element "*". Only t$v51m is used, by aggtri, as the
	 * decode parameter for the carrier fields.
	 */
	@DataDef(length = 100)
	private V51$DS v51Ds;

	/**
	 * Bound as the information structure of the display file through its FileDef. £key holds the
	 * last function key and is compared with the keyModule constants in gef0 and £exf.
	 */
	private DSSF01 dssf01;

	/**
	 * Screen record of FMT1. The fields ending in 00 are copies of the matching mdvTransfer fields
	 * used on the UIA path, the w£ fields hold decoded descriptions, and w$ord1, w$par1 and w$par2
	 * are one-character selection flags the user types to open a chooser.
	 */
	@DataDef(initialized = true)
	private ScreenFormatDs screenFormat;

	private MEDAV00F medav;

	/**
	 * Working copy of every panel value, 300 bytes overlaid under the name £mdvto. B£MDV5 receives
	 * it whole and fills it, ctf1 normalises its fields in place, and setlda copies them to the
	 * local data area.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvTransferDs mdvTransfer;

	@DataDef(initialized = true, length = 300)
	private MdvWorkDs2 mdvWork2;

	@DataDef(initialized = true, length = 300)
	private MdvWorkDs1 mdvWork1;

	/**
	 * View of one 55-character fieldCatalog entry: name in 1-10, description in 11-40, three
	 * one-byte flags with the field type at 43, decode code at 44-45 and decode parameter at
	 * 46-55. "R§NRIG    Numero Riga" followed by blanks and "N" puts "N" at 43, so the field is
	 * numeric.
	 */
	private ScmColumnDs scmColumn;

	/**
	 * View of one 6-character sortList entry: sequence in 1, catalog index as two digits in 2-3,
	 * then order, total and new-page flags. The default " 01   " gives index 1, which is R§NDOC,
	 * with a blank order, which setlda treats as ascending.
	 */
	private ScmSortDs scmSort;

	@DataDef(length = 300)
	private PrzQueryDs1 przQuery1;

	@DataDef(length = 300)
	private PrzQueryDs2 przQuery2;

	/**
	 * Record of table B£QEV for the user-request code in w$clut. ctf1 checks that the program in
	 * t$b£qp exists, and gef0 calls the program named in t$b£qr.
	 */
	@DataDef(length = 100)
	private BuaQueryDs buaQuery;

	// CAMPI
	@DataDef(length = 190)
	@Overlay(position = 110)
	private QCharacter detailArea;

	@DataDef(length = 1)
	@Overlay(position = 300)
	private QCharacter scheduleFlag;

	/**
	 * The three sort levels are written into back-to-back arrays from position 301 to 384: column
	 * names, ascending/descending keywords, total flags, new-page flags, decode codes and decode
	 * parameters. setlda fills element n of each for level n.
	 */
	@DataDef(dimension = 3, length = 6)
	@Overlay(position = 301)
	private QArray<QCharacter> namedColumns;

	/**
	 * Each element takes "*ASCEND " or "*DESCEND", both exactly 8 characters, so a level's keyword
	 * fills its slot completely.
	 */
	@DataDef(dimension = 3, length = 8)
	@Overlay(position = 319)
	private QArray<QCharacter> ascDescOrder;

	@DataDef(dimension = 3, length = 1)
	@Overlay(position = 343)
	private QArray<QCharacter> totalFlags;

	@DataDef(dimension = 3, length = 1)
	@Overlay(position = 346)
	private QArray<QCharacter> subtotalFlags;

	@DataDef(dimension = 3, length = 2)
	@Overlay(position = 349)
	private QArray<QCharacter> decodeCodes;

	/**
	 * Ten characters per level. setlda blanks it for the special description columns and writes
	 * "CLI" for the two customer ones.
	 */
	@DataDef(dimension = 3, length = 10)
	@Overlay(position = 355)
	private QArray<QCharacter> decodePrompts;

	@DataDef(length = 2)
	@Overlay(position = 385)
	private QCharacter cmdField;

	@DataDef(length = 50)
	@Overlay(position = 401)
	private QCharacter pctCaption;

	@DataDef(length = 30)
	@Overlay(position = 451)
	private QCharacter pctNumber;

	@DataDef(length = 1)
	@Overlay(position = 481)
	private QCharacter pctAscending;

	@DataDef(length = 6)
	@Overlay(position = 482)
	private QCharacter pctTotal;

	@DataDef(length = 2)
	@Overlay(position = 488)
	private QCharacter pctSortDesc;

	@DataDef(length = 2)
	@Overlay(position = 490)
	private QCharacter pctSubtotal;

	@DataDef(length = 1)
	@Overlay(position = 492)
	private QCharacter pctStatus;

	@DataDef(length = 1)
	@Overlay(position = 499)
	private QCharacter integrationFlag;

	@DataDef(length = 50)
	@Overlay(position = 501)
	private QCharacter integrationCode;

	/**
	 * Receives w$clut before the user-request program is called in gef0 and again in setlda.
	 */
	@DataDef(length = 10)
	@Overlay(position = 551)
	private QCharacter clutLda;

	/**
	 * Receives the name of the user-request program from ckoModule only when that program was
	 * found. It is cleared at the start of that check, so a failed lookup leaves it blank.
	 */
	@DataDef(length = 10)
	@Overlay(position = 561)
	private QCharacter programmer;

	@DataDef(length = 1)
	@Overlay(position = 571)
	private QCharacter nodeFlag;

	@DataDef(length = 1)
	@Overlay(position = 572)
	private QCharacter tistFlag;

	@DataDef(length = 1)
	@Overlay(position = 573)
	private QCharacter tpvsFlag;

	@DataDef(length = 10)
	@Overlay(position = 574)
	private QCharacter valoCode;

	/**
	 * setlda first fills it with "999999" and then overwrites it with the name of each numeric
	 * sort field, so the last numeric level wins; six characters fit the catalog field names such
	 * as R§NRIG.
	 */
	@DataDef(length = 6)
	@Overlay(position = 584)
	private QCharacter mapName;

	@DataDef(length = 1)
	@Overlay(position = 590)
	private QCharacter formFlag;

	@DataDef(length = 1)
	@Overlay(position = 591)
	private QCharacter periFlag;

	/**
	 * Local data area layout overlaid on £udlda. Positions 1-43 and 78 match the same fields in
	 * mdvTransfer, and muModule.£udlda.out() and in() exchange it with called programs.
	 */
	@Overlay(name = "£udlda")
	private LocalDataArea localData;

	/**
	 * Eleven captions that £iniztr may translate and £inizi then trims into the fixed-length
	 * trText fields; the blank entries stay blank.
	 */
	@DataDef(dimension = 11, length = 80, values = {"Avviso da programma", "Lancio pgm schedulato non eseguito", "", "Errori in impostazioni di memorizzazione", ""
		,"MDV assegnata non reperibile", "", "Utente di lancio", "Data   di lancio", "Ora    di lancio", "MDV    di lancio"})
	private QArray<QCharacter> trTexts;

	@DataDef(length = 19)
	private QCharacter trText1;

	@DataDef(length = 19)
	private QCharacter trText2;

	/**
	 * trText3 gets four blanks appended after trimming; its caption is empty, so it holds only
	 * blanks.
	 */
	@DataDef(length = 19)
	private QCharacter trText3;

	@DataDef(length = 24)
	private QCharacter trText4;

	@DataDef(length = 16)
	private QCharacter trText5;

	@DataDef(length = 24)
	private QCharacter trText6;

	@DataDef(length = 4)
	private QCharacter trText7;

	@DataDef(length = 16)
	private QCharacter trText8;

	@DataDef(length = 16)
	private QCharacter trText9;

	@DataDef(length = 16)
	private QCharacter trText10;

	@DataDef(length = 16)
	private QCharacter trText11;

	/**
	 * Set to "G9MAIN" by imp0 when a run with no screen has finished, so _main jumps to its exit
	 * and skips gef0 and £uimdv.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;

	/**
	 * Method read from mdvTransfer before B£MDV5 overwrites the transfer area, so imp0 can still
	 * tell whether the launch asked for "CIE".
	 */
	@DataDef(length = 10)
	private QCharacter metoSaved;

	/**
	 * Keeps the MDV code after it is cleared from the transfer area, so fstp can decode it for the
	 * report.
	 */
	@DataDef(length = 8)
	private QCharacter riscCode;

	@DataDef(length = 10)
	private QCharacter pdsNumber;

	/**
	 * Return flag from B£MDV5; any value other than "0" is treated by imp0 as a failure to find
	 * the MDV.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Outcome for fstp: blank when no error, "1" for a check or query error, "2" when the MDV
	 * could not be found. Only "2" selects the error closing line.
	 */
	@DataDef(length = 1)
	private QCharacter testError;

	/**
	 * Becomes "*" the first time imp0 prepares the screen, so the UIA setup and the display-file
	 * open happen once per run.
	 */
	@DataDef(length = 1)
	private QCharacter testOpen;

	/**
	 * Becomes "*" when fstp opens QPRINT, so a second report in the same run does not reopen the
	 * printer.
	 */
	@DataDef(length = 1)
	private QCharacter testPrint;

	/**
	 * Filled with dashes in fstp as the separator line.
	 */
	@DataDef(length = 132)
	private QCharacter lineBuffer;

	@DataDef(length = 35)
	private QCharacter printUser;

	@DataDef(length = 35)
	private QCharacter printRisc;

	@DataDef(length = 35)
	private QCharacter printDate;

	/**
	 * Command returned by the user-request program. gef0 tests its first character against F12 to
	 * go back to the panel.
	 */
	@DataDef(length = 2)
	private QCharacter xCommand;

	/**
	 * Set to 1 right before it is tested against 1 in gef0, so the missing-program branch runs
	 * whenever the call failed and the program is runnable.
	 */
	@DataDef(precision = 11, packed = true
	)
	private QDecimal callCounter;

	@DataDef(length = 10)
	private QCharacter ggpNumber;

	@DataDef(length = 10)
	private QCharacter ggpType;

	@DataDef(length = 100)
	private QCharacter ggpParam;

	@DataDef(length = 1)
	private QCharacter flag001;

	/**
	 * Loop counter shared by aggtri, which runs it from 1 to 50, and setlda, which runs it from 1
	 * to 3; neither loop calls the other.
	 */
	@DataDef(precision = 5, packed = true
	)
	private QDecimal loopIndex;

	/**
	 * Name passed to B£GI32 as the format to show; ctf1 sets it to "V5TDOC0J".
	 */
	@DataDef(length = 8)
	private QCharacter formatName;

	/**
	 * Limits passed to B£GI32: maxAscend is set to 3 and maxNumber to 1 by pgmord before every
	 * call.
	 */
	@DataDef(precision = 1, packed = true
	)
	private QDecimal maxAscend;

	@DataDef(precision = 1, packed = true
	)
	private QDecimal maxNumber;

	/**
	 * abortTo is blanked in ctf1 and abortSp in pgmord before each B£GI32 call, so results left by
	 * an earlier call do not carry over.
	 */
	@DataDef(length = 1)
	private QCharacter abortTo;

	@DataDef(length = 1)
	private QCharacter abortSp;

	/**
	 * Description returned by B£GI32 for the chosen sort; ctf1 shows it as w£ord1.
	 */
	@DataDef(length = 30)
	private QCharacter metoLabel;

	@DataDef(length = 7)
	private QCharacter returnCode;

	/**
	 * Holds "V5DO01P" or "V5DO05P". On a failed call pgmprz copies it into the message variable,
	 * which makes err send BAS0061.
	 */
	@DataDef(length = 10)
	private QCharacter pgmName;

	@DataDef(length = 2)
	private QCharacter commandCode;

	@DataDef(length = 256)
	private QCharacter parValue1;

	@DataDef(length = 256)
	private QCharacter parValue2;

	@DataDef(length = 256)
	private QCharacter parValue3;

	@DataDef(length = 256)
	private QCharacter parValue4;

	@DataDef(length = 7)
	private QCharacter rtcCode;

	/**
	 * Returned by V5DO01P and copied into indicator 91 after the call; indicator92 does the same
	 * for V5DO05P and indicator 92.
	 */
	@DataDef(length = 1)
	private QCharacter indicator91;

	/**
	 * Mode passed to both parameter programs, always "01" here.
	 */
	@DataDef(length = 2)
	private QCharacter videMode;

	/**
	 * In/out code for the parameter programs: loaded from wçpar1 or wçpar2 before the call, and
	 * written back only when that field was not blank.
	 */
	@DataDef(length = 8)
	private QCharacter riscValue;

	/**
	 * Description returned by the parameter program and shown next to the parameter on the panel.
	 */
	@DataDef(length = 25)
	private QCharacter dmdvValue;

	@DataDef(length = 256)
	private QCharacter parValue52;

	@DataDef(length = 256)
	private QCharacter parValue53;

	@DataDef(length = 256)
	private QCharacter parValue54;

	@DataDef(length = 1)
	private QCharacter indicator92;

	@DataDef(length = 2)
	private QCharacter flag002;

	/**
	 * funzName through commandKey are the entry parameters. £inizi copies the first four into
	 * mdvTransfer when parameters were passed, and gef0 may write the F3 or F12 key back into
	 * commandKey for the caller.
	 */
	@DataDef(length = 10)
	private QCharacter funzName;

	@DataDef(length = 10)
	private QCharacter metoName;

	@DataDef(length = 3)
	private QCharacter tdocCode;

	@DataDef(length = 10)
	private QCharacter clutName;

	@DataDef(length = 2)
	private QCharacter commandKey;

	@DataDef(length = 7)
	private QCharacter rtcOut;

	/**
	 * Last document type seen. ctf1 compares it with w$tdoc and forces a redisplay when it
	 * changes, so the panel is refreshed with data for the new type.
	 */
	@DataDef(length = 3)
	private QCharacter tdocPrev;

	@DataDef(length = 198)
	private QCharacter g94Buffer;

	/**
	 * Set ON by £exf for F2 and F22 so gef0 goes straight back to the panel without running the
	 * checks.
	 */
	@DataDef(length = 1)
	private QCharacter exitFlag;

	/**
	 * Object name passed to B£NAV0; when blank, £nav fills it with the program name from the
	 * program status data.
	 */
	@DataDef(length = 10)
	private QCharacter navCompany;

	@DataDef(length = 7)
	private QCharacter navRecord;

	/**
	 * Twenty "0" characters that £ofv spreads over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;

	/**
	 * ritsSave keeps tempIndex across £riter, which borrows tempIndex to address the indicator it
	 * must set.
	 */
	@DataDef(precision = 5, packed = true
	)
	private QDecimal ritsSave;

	@DataDef(precision = 5, packed = true
	)
	private QDecimal tempIndex;

	/**
	 * Indicator numbers for £riter: ritiCode1 is set when the table read fails (35), ritiCode2
	 * when the key was changed (36). £riter resets both to 0, so each caller must set them again.
	 */
	@DataDef(precision = 2, packed = true
	)
	private QDecimal ritiCode1;

	@DataDef(precision = 2, packed = true
	)
	private QDecimal ritiCode2;

	// =============== ENTRY
	@Entry
	public QData[] _params() {

		// Order of the entry parameters; callers must pass them in this sequence: function,
		// method, document type, user-request code, command key and return code.
		return new QData[] {
			funzName, metoName, tdocCode, clutName, commandKey, rtcOut
		};
	}

	// ***************************************************************
	// =============== PRINCIPALE
	// ***************************************************************
	@Main
	public void _main() {

		// gotoTarget is cleared before imp0, so only a "G9MAIN" written by imp0 during this run
		// can make _main skip the panel.
		gotoTarget.clear();

		/* GOTO */
		gotoTarget.clear();

		/* RECUPERO DATI DI LANCIO */
		imp0();

		/* GOTO PUNTO */
		if (gotoTarget.eq("G9MAIN")) {
			/* ROUTINE DI USCITA */
			qRPJ.qJump(TAG.G9MAIN);
		}

		/* MAIN FORMAT */
		gef0();

		/* ROUTINE DATI MDV */
		£uimdv();

		/* ROUTINE DI USCITA */
		qRPJ.qLabel(TAG.G9MAIN);

		/* ** CHIUSURA DELLA SESSIONE DI LAVORO ** */
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

		// qINLR was just set ON, so this is true for job type "L" unless £uiano is "1". In that
		// case the UIA session is sent operation "L" through £uia before the program ends.
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			/* PULIZIA DATAQUEUE DI SESSIONE */
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			/* SCAMBIO DI BUFFER CON UIA */
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}

			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}

	}

	// -----------------------------------------------------------
	// DATI MDV DI LANCIO
	// -----------------------------------------------------------
	public void £uimdv() {

		// Called after gef0 and from £inizi when no parameters were passed; the loading itself is
		// done entirely by mdvModule.£mdv.
		mdvModule.£mdvpv.ne(0);

		/* ROUTINE DI CARICAMENTO PARAMETRI MDV */
		mdvModule.£mdv();

	}

	// ***************************************************************
	// ROUTINE DI IMPORTAZIONE VARIABILI UTENTE
	// ***************************************************************
	public void imp0() {

		/* REPERIMENTO DATI DI LANCIO */
		if (muModule.£mu_£pds_1.£pdspr.gt(0) && mdvTransfer.w$funz.eq("MDV")) {

			/* SIMULAZIONE LANCIO PGM PARAMETRIZZATO IN MDV */
			metoSaved.movel(mdvTransfer.w$meto, true);

			// Reached only when parameters were passed and the function is "MDV": w$clut holds the
			// MDV code. It is copied to riscCode for the report and to w$risc as the code argument
			// of B£MDV5, then cleared in the transfer area.
			riscCode.movel(mdvTransfer.w$clut, true);

			screenFormat.w$risc.movel(mdvTransfer.w$clut, true);

			mdvTransfer.w$clut.movel(RPJProgramSupport.Specials.BLANKS);

			/* LANCIO MDV */
			pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);

			// B£MDV5 fills mdvTransfer from the stored MDV; indicator 60 is set if the call itself
			// fails, and indicator35 reports whether the MDV was found.
			qRPJ.qCall("B£MDV5",new QData[] {pdsNumber, screenFormat.w$risc, mdvTransfer, indicator35}, qRPJ.qIN.get(60));

			/* IMPOSTO RISCODE AD AREA VUOTA */
			screenFormat.w$risc.movel(RPJProgramSupport.Specials.BLANKS);

			// w$risc was just blanked so gef0 will not call B£MDV5 a second time, and testError is
			// reset before the checks of a run with no screen.
			testError.movel(" ");

			/* LANCIO SENZA VIDEO */
			if (metoSaved.eq("CIE")) {

				// With method "CIE" there is no screen. A failed call or a non-"0" flag counts as
				// MDV not found, testError "2", and the report is printed at once.
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON) || indicator35.ne("0")) {

					/* ERRORE DI REPERIMENTO MDV */
					testError.movel("2");
					/* STAMPA ESITO */
					fstp();
					/* ROUTINE DI USCITA */
					gotoTarget.eval("G9MAIN");
					// Returning with gotoTarget "G9MAIN" makes _main jump past gef0 and £uimdv
					// straight to the exit.
					return;
				}

				else {

					/* CONTROLLO DATI */
					ctf1();

					// ctf1 raises indicator 60 for any invalid field; here that ends the run with
					// testError "1", since no user can correct the values.
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {

						/* ERRORE DI CONTROLLO CAMPI */
						testError.movel("1");
						/* STAMPA ESITO */
						fstp();
						/* ROUTINE DI USCITA */
						gotoTarget.eval("G9MAIN");
						return;
					}

					else {
						/* CONTROLLO DATI OK */
						/* GESTIONE TITOLI */
						aggtri();

						/* GESTIONE LOCAL DATA AREA */
						setlda();

						// setlda raises indicator 60 through paro when the composed query is too
						// long; this is also reported as testError "1".
						if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {

							/* ERRORE SU QUERY */
							testError.movel("1");
							/* STAMPA ESITO */
							fstp();
							/* ROUTINE DI USCITA */
							gotoTarget.eval("G9MAIN");
							return;
						}

						// Same hand-over as F6/F11 in gef0: the program name built from "V5SP10A"
						// and "CL" and the value 198 are stored in the local data area before £gpe
						// runs.
						muModule.£udlda.get().£udnpg.cat("V5SP10A", "CL", true);

						muModule.£udlda.get().£udtps.eval(198);

						gpeModule.£gpe();
						/* ROUTINE DI USCITA */
						gotoTarget.eval("G9MAIN");
						return;
					}
				}

			}

		}

		/* APERTURA A VIDEO */
		if (testOpen.eq(" ")) {

			// The screen is prepared only once: the UIA file name and settings are always filled,
			// but the display file is opened only for job type "I".
			testOpen.movel("*");

			uiaModule.£uiads.£uiafi.movel("V5SP10AV", true);

			uiaModule.£uiads.£uialv.eval("12342613102017");

			// For job type "L" the panel goes through uiaModule in gef0, so the display file is
			// left closed.
			if (muModule.£inzds.£inzjt.eq("I")) {
				v5sp10av.open();
			}

		}

	}

	// ***************************************************************
	// ROUTINE FINALE PER LANCI NON INTERATTIVI
	// ***************************************************************
	public void fstp() {

		/* TEST DI APERTURA STAMPANTE */
		if (testPrint.eq(" ")) {

			// QPRINT is opened on the first report only; testPrint remembers that it is open.
			testPrint.movel("*");
			/* APERTURA STAMPANTE */
			qprint.open();
		}

		/* LINEA DI TRATTINI */
		lineBuffer.movel(qRPJ.qAll("-"));

		/* DECODIFICA UTENTE */
		/* IMPOSTAZIONE CAMPI DECODIFICA */
		decModule.£deccd.movel(muModule.£pdsnu, true);

		// User decode with type "UP". Each decode result is copied only when indicator 35 is off,
		// so on failure printUser, printRisc or printDate keeps its earlier contents, blank on a
		// first report.
		decModule.£dectp.movel("UP", true);

		decModule.£decpa.movel(RPJProgramSupport.Specials.BLANKS, true);

		/* ROUTINE DECODIFICA */
		decModule.£dec();

		/* CONTROLLO ESITO DECODIFICA */
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			printUser.movel(decModule.£decde, true);
		}

		/* DECODIFICA MDV */
		/* IMPOSTAZIONE CAMPI DECODIFICA */
		decModule.£deccd.movel(riscCode, true);

		// The MDV code kept in riscCode is decoded with type "MD", with the program name from the
		// status data as the parameter.
		decModule.£dectp.movel("MD", true);

		decModule.£decpa.movel(muModule.£mu_£pds_1.£pdsnp, true);

		/* ROUTINE DECODIFICA */
		decModule.£dec();

		/* CONTROLLO ESITO DECODIFICA */
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			printRisc.movel(decModule.£decde, true);
		}

		/* DECODIFICA DATA IN GIORNO/MESE/AAAA */
		/* IMPOSTAZIONE CAMPI DECODIFICA */
		decModule.£deccd.movel(muModule.£inzds.£udgms, true);

		// The date from £udgms is decoded with type "D8" into the "*DMYY" form for printing.
		decModule.£dectp.movel("D8", true);

		decModule.£decpa.movel("*DMYY", true);

		/* ROUTINE DECODIFICA */
		decModule.£dec();

		/* CONTROLLO ESITO DECODIFICA */
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			printDate.movel(decModule.£decde, true);
		}

		/* STAMPA LINEA INFORMATIVA */
		qRPJ.qExcept("TEST0");

		/* TEST CHIUSURA PER ERRORE */
		if (testError.eq("2")) {

			/* STAMPA LINEA DI CHIUSURA PER ERRORE */
			qRPJ.qExcept("TEST2");

		}
		else {
			/* STAMPA LINEA DI CHIUSURA NORMALE */
			qRPJ.qExcept("TEST1");
		}

		// TEST3 follows whichever closing line was printed. testError "2" prints TEST2, while "1"
		// or blank prints TEST1.
		qRPJ.qExcept("TEST3");

	}

	// ***************************************************************
	// =============== ROUTINE DI GESTIONE FORMATO PRINCIPALE
	// ***************************************************************
	public void gef0() {

		/* CONTROLLO DATI */
		ctf1();

		/* INIZIALIZZO INDICATORI */
		£ofv();

		/* PULIZIA AREA MESSAGGI */
		dmsModule.£dmsc1();

		// Loop start: every qJump to S1GEF0 comes back here to show the panel again. The ctf1 and
		// £ofv calls above run only once per gef0 call.
		qRPJ.qLabel(TAG.S1GEF0);

		/* VISUALIZZAZIONE FORMATO FMT1 */
		if (muModule.£inzds.£inzjt.ne("L")) {
			// Job types other than "L" read and write FMT1 directly through the display file.
			v5sp10av.get().fmt1.show();
		}

		else {
			/* INIT UIADS */
			uiaModule.£uiads.£uiaks.eval("                    ");
			// For job type "L" the panel goes through uiaModule: key area blanked, format name
			// "FMT1", operation type "R".
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			/* DATI GENERALI */
			screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);

			/* BUFFER IO */
			screenFormat.w$funz00.movel(mdvTransfer.w$funz);
			// Copies each mdvTransfer field into its 00-suffixed twin in screenFormat, so the
			// whole record carries the current values when moved into £uiad1.
			screenFormat.w$meto00.movel(mdvTransfer.w$meto);
			screenFormat.w$tdoc00.movel(mdvTransfer.w$tdoc);
			screenFormat.w$grfo00.movel(mdvTransfer.w$grfo);
			screenFormat.w$grfe00.movel(mdvTransfer.w$grfe);
			screenFormat.w$tpum00.movel(mdvTransfer.w$tpum);
			screenFormat.w$acom00.movel(mdvTransfer.w$acom);
			screenFormat.w$acon00.movel(mdvTransfer.w$acon);
			screenFormat.w$s1de00.movel(mdvTransfer.w$s1de);
			screenFormat.w$stco00.movel(mdvTransfer.w$stco);
			screenFormat.w$s2de00.movel(mdvTransfer.w$s2de);
			screenFormat.wçord100.movel(mdvTransfer.wçord1);
			screenFormat.wçpar100.movel(mdvTransfer.wçpar1);
			screenFormat.wçpar200.movel(mdvTransfer.wçpar2);
			screenFormat.wiordi00.movel(mdvTransfer.wiordi);
			screenFormat.wfordi00.movel(mdvTransfer.wfordi);
			screenFormat.wiesec00.movel(mdvTransfer.wiesec);
			screenFormat.wfesec00.movel(mdvTransfer.wfesec);
			screenFormat.w$dcop00.movel(mdvTransfer.w$dcop);
			screenFormat.w$qtpr00.movel(mdvTransfer.w$qtpr);
			screenFormat.w$qtdp00.movel(mdvTransfer.w$qtdp);
			screenFormat.w$qtnd00.movel(mdvTransfer.w$qtnd);
			screenFormat.w$evco00.movel(mdvTransfer.w$evco);
			screenFormat.w$ints00.movel(mdvTransfer.w$ints);
			screenFormat.w$clut00.movel(mdvTransfer.w$clut);
			/* PUT UIADS */
			uiaModule.£uiads.£uiad1.movel(screenFormat, true);
			// EXFMT means write the format and read the reply in one exchange; £uia performs it
			// and returns the record in £uiad1.
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);

			uiaModule.£uia();

			/* IMPORTO INFORMAZIONI DA UIADS */
			screenFormat.movel(uiaModule.£uiads.£uiad1, true);

			/* DATI GENERALI */
			bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);

			/* BUFFER IO */
			mdvTransfer.w$funz.movel(screenFormat.w$funz00);
			// The reply is copied back field by field into mdvTransfer, the reverse of the copy
			// above, so the checks see what the user entered.
			mdvTransfer.w$meto.movel(screenFormat.w$meto00);
			mdvTransfer.w$tdoc.movel(screenFormat.w$tdoc00);
			mdvTransfer.w$grfo.movel(screenFormat.w$grfo00);
			mdvTransfer.w$grfe.movel(screenFormat.w$grfe00);
			mdvTransfer.w$tpum.movel(screenFormat.w$tpum00);
			mdvTransfer.w$acom.movel(screenFormat.w$acom00);
			mdvTransfer.w$acon.movel(screenFormat.w$acon00);
			mdvTransfer.w$s1de.movel(screenFormat.w$s1de00);
			mdvTransfer.w$stco.movel(screenFormat.w$stco00);
			mdvTransfer.w$s2de.movel(screenFormat.w$s2de00);
			mdvTransfer.wçord1.movel(screenFormat.wçord100);
			mdvTransfer.wçpar1.movel(screenFormat.wçpar100);
			mdvTransfer.wçpar2.movel(screenFormat.wçpar200);
			mdvTransfer.wiordi.movel(screenFormat.wiordi00);
			mdvTransfer.wfordi.movel(screenFormat.wfordi00);
			mdvTransfer.wiesec.movel(screenFormat.wiesec00);
			mdvTransfer.wfesec.movel(screenFormat.wfesec00);
			mdvTransfer.w$dcop.movel(screenFormat.w$dcop00);
			mdvTransfer.w$qtpr.movel(screenFormat.w$qtpr00);
			mdvTransfer.w$qtdp.movel(screenFormat.w$qtdp00);
			mdvTransfer.w$qtnd.movel(screenFormat.w$qtnd00);
			mdvTransfer.w$evco.movel(screenFormat.w$evco00);
			mdvTransfer.w$ints.movel(screenFormat.w$ints00);
			mdvTransfer.w$clut.movel(screenFormat.w$clut00);
		}

		/* GESTIONE TASTI FUNZIONE */
		£exf();

		/* RITORNO AL FORMATO */
		if (exitFlag.eq(RPJProgramSupport.Specials.ON)) {

			// F2 and F22 were already handled by £exf, so the panel is redisplayed without running
			// the checks.
			qRPJ.qJump(TAG.S1GEF0);
		}

		/* ANNULLO E RITORNO A MENU */
		if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {

			// F3 or F12 leaves the loop. The key goes back to the caller only if more than one
			// parameter was passed and indicator 40, set in £inizi when parameters were received,
			// is still on.
			if (muModule.£mu_£pds_1.£pdspr.gt(1) && qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {

				/* COMANDO DI USCITA A CHIAMANTE */
				commandKey.movel(dssf01.£key);
			}

			qRPJ.qJump(TAG.G9GEF0);
		}

		/* RICHIAMO MDV */
		boolean induced = false;
		// A code typed in w$risc reloads the panel values from that MDV. The code is then cleared
		// and a redisplay is forced so the user sees the loaded values before anything else runs.
		if (screenFormat.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {

			pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);

			qRPJ.qCall("B£MDV5",new QData[] {pdsNumber, screenFormat.w$risc, mdvTransfer, indicator35}, qRPJ.qIN.get(60));

			screenFormat.w$risc.movel(RPJProgramSupport.Specials.BLANKS);

			// induced keeps the redisplay request even though ctf1 below resets indicator 10 at
			// its start.
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			induced = true;
		}

		/* CONTROLLO DATI FORMATO */
		ctf1();

		/* RITORNO AL FORMATO SU REFRESH O ERRORE */
		if (induced || qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {

			// Any redisplay request or error goes back to the panel; only a clean pass reaches the
			// code below.
			qRPJ.qJump(TAG.S1GEF0);
		}

		/* GESTIONE TITOLI */
		aggtri();

		/* GESTIONE PROGRAMMA ASSOCIATO ALLA RICHIESTA UTENTE */
		if (mdvTransfer.w$clut.ne(RPJProgramSupport.Specials.BLANKS)
				&& buaQuery.t$b£qr.ne(RPJProgramSupport.Specials.BLANKS)) {

			// The user-request program works on the local data area: w$clut is stored in it and
			// written out before the call, then read back afterwards so changes made by the
			// program are kept.
			clutLda.movel(mdvTransfer.w$clut, true);

			muModule.£udlda.out();

			xCommand.eval(RPJProgramSupport.Specials.BLANK);

			// Indicator 37 is set if the program named in t$b£qr cannot be called.
			qRPJ.qCall(buaQuery.t$b£qr.s(),new QData[] {xCommand}, qRPJ.qIN.get(37));

			muModule.£udlda.in();

			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {

				// On a failed call B£GGP0 is given the program name, with type and parameter
				// blank, and the panel is shown again.
				callCounter.eval(1);

				if (qRPJ.qRunnable() && callCounter.le(1)) {

					/* CARICO PER MESSAGGIO DI ERRORE */
					ggpNumber.eval(buaQuery.t$b£qr);

					ggpType.eval(RPJProgramSupport.Specials.BLANKS);

					ggpParam.eval(RPJProgramSupport.Specials.BLANKS);
					/* GESTIONE PROGRAMMA MANCANTE */
					qRPJ.qCall("B£GGP0  ",new QData[] {ggpNumber, ggpType, ggpParam});
					qRPJ.qJump(TAG.S1GEF0);
				}

			}

			// If the user-request program returned F12, the panel is shown again instead of
			// continuing to F6/F11.
			flag001.movel(xCommand);

			if (flag001.eq(keyModule.£f12.byteValue())) {
				qRPJ.qJump(TAG.S1GEF0);
			}

		}

		/* OPERAZIONI IN F6-F11 */
		if (dssf01.£key.eq(keyModule.£f06.byteValue()) || dssf01.£key.eq(keyModule.£f11.byteValue())) {

			/* GESTIONE LOCAL DATA AREA */
			setlda();

			/* ERRORE SU QUERY: RITORNO AL FORMATO */
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				// A query error from setlda returns to the panel, where w$mesv already holds the
				// message set by paro.
				qRPJ.qJump(TAG.S1GEF0);
			}

			// Program name and 198 stored for £gpe, the same as the run with no screen in imp0.
			muModule.£udlda.get().£udnpg.cat("V5SP10A", "CL", true);

			muModule.£udlda.get().£udtps.eval(198);

			gpeModule.£gpe();

			// After the hand-over the panel is shown again. Every path that does not leave through
			// F3 or F12 ends in a jump back to S1GEF0, so gef0 returns only through G9GEF0.
			qRPJ.qJump(TAG.S1GEF0);
		}

		/* FINE DEL CICLO */
		qRPJ.qJump(TAG.S1GEF0);

		/* ROUTINE DI USCITA */
		qRPJ.qLabel(TAG.G9GEF0);

	}

	// -----------------------------------------------------------
	// GESTIONE DECODIFICA TITOLI DI COLONNA
	// -----------------------------------------------------------
	public void aggtri() {

		/* PER OGNI NOME DI CAMPO INDIVIDUO IL PARAMETRO DI DECODIFICA */
		loopIndex.eval(1);

		// Scans the first 50 catalog entries; beyond the 39 with values the entries are blank and
		// never match "CN".
		while (qRPJ.qRunnable() && loopIndex.le(50)) {

			// Worked case: entry R§CDCL has decode code "CN", so its decode parameter is replaced
			// with t$v5d2 from the current document-type record; entries with other codes are left
			// as they are.
			scmColumn.movel((QString)fieldCatalog.get(loopIndex));

			/* ANALISI DEI CAMPI CODICE */
			if (scmColumn.£cdecc.eq("CN")) {

				/* CAMPO CODICE INTESTATARIO */
				if (scmColumn.£ccamp.eq("R§CDCL")) {

					// The parameters come from v5dDs and v51Ds, so aggtri must run after those
					// records are loaded by £inizi or ctf1.
					scmColumn.£cdecp.movel(v5dDs.t$v5d2, true);

				}
				else if (scmColumn.£ccamp.eq("R§CODS") || scmColumn.£ccamp.eq("T§CODS")) {

					/* CAMPO CODICE DESTINAZIONE */
					scmColumn.£cdecp.movel(v5dDs.t$v5d1, true);

				}
				else if (scmColumn.£ccamp.eq("T§CDCC") || scmColumn.£ccamp.eq("T§CODF")) {

					/* CAMPO CODICE PER CONFERMA / FATTURAZIONE */
					scmColumn.£cdecp.movel(v5dDs.t$v5d3, true);

				}
				else if (scmColumn.£ccamp.eq("T§VET1") || scmColumn.£ccamp.eq("T§VET2")) {

					/* CAMPO CODICE VETTORE */
					scmColumn.£cdecp.movel(v51Ds.t$v51m, true);

				}

				// Only "CN" entries are written back, and they keep the 55-character layout that
				// setlda reads later.
				fieldCatalog.get(loopIndex).movel(scmColumn);

			}

			loopIndex.plus(1);
		}

	}

	// ***************************************************************
	// =============== CONTROLLO DATI IMMESSI
	// ***************************************************************
	public void ctf1() {

		/* INIZIALIZZAZIONE INDICATORI */
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

		// Indicator 10 and indicators 60 to 79 are cleared and the message area emptied, so each
		// run reports only the errors it finds itself.
		£ofv();

		/* PULIZIA AREA MESSAGGI */
		dmsModule.£dmsc1();

		/* INIZIALIZZAZIONE CAMPI ESTERNI FORMATO */
		screenFormat.w£funz.clear();
		screenFormat.w£tdoc.clear();

		/* SCANSIONE FUNZIONE E METODO */
		scefun();

		/* METODO C/LAVORO O PRODUZIONE */
		qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);

		// Method flags: 41 for "COM", "ALL" or "OPR"; 42 for any method but "OPR"; 44 for "OPR" or
		// "ALL". For example "ALL" sets 41, 42 and 44, while "OPR" sets 41 and 44 but not 42.
		if (mdvTransfer.w$meto.eq("COM") || mdvTransfer.w$meto.eq("ALL") || mdvTransfer.w$meto.eq("OPR")) {

			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		}

		/* METODO DIVERSO DA PRODUZIONE */
		qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);

		if (mdvTransfer.w$meto.ne("OPR")) {

			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
		}

		/* METODO CON PRODUZIONE */
		qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);

		if (mdvTransfer.w$meto.eq("OPR") || mdvTransfer.w$meto.eq("ALL")) {

			qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.ON);
		}

		/* USCITA DI CTRL FORMAT */
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {

			// If scefun asked for a redisplay or found an error, the remaining checks are skipped.
			qRPJ.qJump(TAG.G9CTF1);
		}

		/* CONTROLLO FUNZIONE MDV */
		if (mdvTransfer.w$funz.eq("MDV")) {

			// The function "MDV" cannot be kept on the panel. It is flagged as an error on
			// indicators 61 and 62, and indicator 40 is turned off so F3/F12 will no longer report
			// the key to the caller.
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			/* SPEDISCO MESSAGGIO */
			dmsModule.£dmsme.movel("BAS1134");

			dmsModule.£dmsc2();
		}

		// A new document type forces a redisplay so the panel shows data for the new type before
		// the user confirms.
		if (mdvTransfer.w$tdoc.ne(tdocPrev)) {

			/* SE CAMBIA TIPO DOCUMENTO, REFRESH */
			tdocPrev.movel(mdvTransfer.w$tdoc);

			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		}

		/* TIPO DOCUMENTO */
		if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {

			/* VALIDITA CAMPO */
			if (mdvTransfer.w$tdoc.eq(RPJProgramSupport.Specials.BLANK)) {

				/* RITORNO ERRORE */
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				// Indicator 63 marks the document-type field. It is checked only when 42 is on,
				// that is for any method but "OPR".
				qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
				/* SPEDISCO MESSAGGIO */
				dmsModule.£dmsme.movel("BAS0002");

				dmsModule.£dmsc2();
			}
			else {
				/* REPERIMENTO TABELLA */
				ritesModule.£ritst.movel("V5D", true);

				// Reads table V5D with the document type as key; the table module may return the
				// key normalised, so w$tdoc is refreshed from it.
				ritesModule.£ritel.movel(mdvTransfer.w$tdoc, true);

				/* ROUTINE */
				ritesModule.£rites();

				mdvTransfer.w$tdoc.movel(ritesModule.£ritel);
				/* TRASFERIMENTO RECORD FORMATO */
				screenFormat.w£tdoc.movel(ritesModule.£ritds);

				// The V5D record is kept in v5dDs, from which aggtri takes the decode parameters.
				v5dDs.movel(ritesModule.£ritli);

				// Asks £riter to set indicator 63 if the read failed. On failure indicator 40 is
				// also turned off.
				ritiCode1.eval(63);

				£riter();
				if (qRPJ.qIN.get(63).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
				}

			}

		}

		/* CONTROLLO FORMATO GRFO */
		screenFormat.w£grfo.movel(RPJProgramSupport.Specials.BLANKS);

		if (mdvTransfer.w$grfo.eq(RPJProgramSupport.Specials.BLANK)) {

			/* RITORNO ERRORE */
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			/* SPEDISCO MESSAGGIO */
			dmsModule.£dmsme.movel("BAS0002");

			dmsModule.£dmsc2();
		}
		else {
			// Validation of the first format group through m5fProgram: w$foma and w$grfo go in,
			// and both come back possibly changed. Its 36 result becomes the redisplay indicator
			// 10, and its 35 result raises 60, 64 and 65 with the message it supplies.
			m5fProgram.£m5ffu.movel(screenFormat.w$foma, true);

			m5fProgram.£m5fme.movel(mdvTransfer.w$grfo, true);
			/* ROUTINE */
			m5fProgram.£m5f();

			qRPJ.qIN.get(10).movel(m5fProgram.£m5f36);

			mdvTransfer.w$grfo.movel(m5fProgram.£m5fme, true);

			screenFormat.w$foma.movel(m5fProgram.£m5ffu, true);

			// On error the message text comes from m5fProgram itself, not from a fixed code.
			if (m5fProgram.£m5f35.eq(RPJProgramSupport.Specials.ON)) {

				/* SPEDISCO MESSAGGIO DI ERRORE */
				dmsModule.£dmsme.movel(m5fProgram.£m5fms);

				dmsModule.£dmsc2();

				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			}

			// An F12 pressed inside the m5f routine only redisplays the panel.
			if (m5fProgram.£m5fcm.eq(keyModule.£f12.byteValue())) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			// The description is decoded only while no error is set, so an earlier error in any
			// field also leaves w£grfo blank.
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				/* DECODIFICA CAMPO */

				decModule.£deccd.movel(mdvTransfer.w$grfo, true);

				decModule.£dectp.movel("GF", true);

				decModule.£decpa.movel(RPJProgramSupport.Specials.BLANKS, true);

				decModule.£dec();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					screenFormat.w£grfo.movel(decModule.£decde, true);
				}

			}

		}

		/* CONTROLLO FORMATO GRFE */
		screenFormat.w£grfe.movel(RPJProgramSupport.Specials.BLANKS);

		if (mdvTransfer.w$grfe.eq(RPJProgramSupport.Specials.BLANK)) {

			/* RITORNO ERRORE */
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			/* SPEDISCO MESSAGGIO */
			dmsModule.£dmsme.movel("BAS0002");

			dmsModule.£dmsc2();
		}
		else {
			// Same handling for the second format group, with w$fome and indicators 66 and 67.
			m5fProgram.£m5ffu.movel(screenFormat.w$fome, true);

			m5fProgram.£m5fme.movel(mdvTransfer.w$grfe, true);
			/* ROUTINE */
			m5fProgram.£m5f();

			qRPJ.qIN.get(10).movel(m5fProgram.£m5f36);

			mdvTransfer.w$grfe.movel(m5fProgram.£m5fme, true);

			screenFormat.w$fome.movel(m5fProgram.£m5ffu, true);

			if (m5fProgram.£m5f35.eq(RPJProgramSupport.Specials.ON)) {

				/* SPEDISCO MESSAGGIO DI ERRORE */
				dmsModule.£dmsme.movel(m5fProgram.£m5fms);

				dmsModule.£dmsc2();

				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			}

			if (m5fProgram.£m5fcm.eq(keyModule.£f12.byteValue())) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				/* DECODIFICA CAMPO */

				decModule.£deccd.movel(mdvTransfer.w$grfe, true);

				decModule.£dectp.movel("GF", true);

				decModule.£decpa.movel(RPJProgramSupport.Specials.BLANKS, true);

				decModule.£dec();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					screenFormat.w£grfe.movel(decModule.£decde, true);
				}

			}

		}

		/* CONTROLLO VALIDITA CAMPO S1DE */
		decModule.£deccd.movel(mdvTransfer.w$s1de, true);

		// "V2" with "SI/NO" decodes a yes/no answer. When the decode changes the code (36), the
		// normalised code is written back and the panel redisplayed.
		decModule.£dectp.movel("V2", true);

		decModule.£decpa.movel("SI/NO", true);

		/* ROUTINE DECODIFICA */
		decModule.£dec();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			/* TRASFERIMENTO RECORD FORMATO */
			screenFormat.w£s1de.movel(decModule.£decde, true);

			// The returned code replaces the entered one only when the decode module reports a
			// change, so unchanged entries stay exactly as typed.
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {

				/* TRASFERIMENTO RECORD FORMATO */
				mdvTransfer.w$s1de.movel(decModule.£deccd, true);
			}

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				/* REFRESH */
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

		}
		else {
			/* RITORNO ERRORE */
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			/* SPEDISCO MESSAGGIO */
			dmsModule.£dmsme.movel("BAS0001", true);

			dmsModule.£dmsc2();
		}

		decModule.£deccd.movel(mdvTransfer.w$s2de, true);

		decModule.£dectp.movel("V2", true);

		decModule.£decpa.movel("SI/NO", true);

		/* ROUTINE DECODIFICA */
		decModule.£dec();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			/* TRASFERIMENTO RECORD FORMATO */
			screenFormat.w£s2de.movel(decModule.£decde, true);

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {

				/* TRASFERIMENTO RECORD FORMATO */
				mdvTransfer.w$s2de.movel(decModule.£deccd, true);
			}

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				/* REFRESH */
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

		}
		else {
			/* RITORNO ERRORE */
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			/* SPEDISCO MESSAGGIO */
			dmsModule.£dmsme.movel("BAS0001", true);

			dmsModule.£dmsc2();
		}

		/* ORDINAMENTO 1: CODICE E SCELTA NON AMMESSI INSIEME */
		if (mdvTransfer.wçord1.ne(RPJProgramSupport.Specials.BLANK) && screenFormat.w$ord1.ne(RPJProgramSupport.Specials.BLANK)) {

			/* RITORNO ERRORE */
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			// Reached when a stored sort code and the selection flag are both set; only one of
			// them may be given.
			qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
			/* SPEDISCO MESSAGGIO */
			dmsModule.£dmsme.movel("BAS0012");

			dmsModule.£dmsc2();
		}

		/* PARAMETRO 1: CODICE E SCELTA NON AMMESSI INSIEME */
		if (mdvTransfer.wçpar1.ne(RPJProgramSupport.Specials.BLANK) && screenFormat.w$par1.ne(RPJProgramSupport.Specials.BLANK)) {

			/* RITORNO ERRORE */
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);
			/* SPEDISCO MESSAGGIO */
			dmsModule.£dmsme.movel("BAS0012");

			dmsModule.£dmsc2();
		}

		/* PARAMETRO 2: CODICE E SCELTA NON AMMESSI INSIEME */
		if (mdvTransfer.wçpar2.ne(RPJProgramSupport.Specials.BLANK) && screenFormat.w$par2.ne(RPJProgramSupport.Specials.BLANK)) {

			/* RITORNO ERRORE */
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(71).eval(RPJProgramSupport.Specials.ON);
			/* SPEDISCO MESSAGGIO */
			dmsModule.£dmsme.movel("BAS0012");

			dmsModule.£dmsc2();
		}

		/* GESTIONE ORDINAMENTO 1 */
		if (mdvTransfer.wçord1.ne(RPJProgramSupport.Specials.BLANK) || screenFormat.w$ord1.ne(RPJProgramSupport.Specials.BLANK)) {

			// With a stored code B£GI32 runs in "SELAUTO " mode with that code, so the chooser can
			// resolve it without asking; otherwise both modes are blank and the user picks
			// interactively.
			if (mdvTransfer.wçord1.ne(RPJProgramSupport.Specials.BLANK)) {

				/* INIZIALIZZAZIONE PARAMETRI DI PASSAGGIO */
				localData.u$funz.movel("SELAUTO ", true);
				/* MODELLO */
				localData.u$meto.movel(mdvTransfer.wçord1, true);

			}
			else {
				// move with a one-character blank right-aligns it, so the field ends in a blank.
				localData.u$funz.move(RPJProgramSupport.Specials.BLANK);
				/* MODELLO */
				localData.u$meto.move(RPJProgramSupport.Specials.BLANK);

			}

			/* INIZIALIZZAZIONE PARAMETRI DI PASSAGGIO */
			columnList.movel(fieldCatalog);
			/* FORMATO DA CHIAMARE */
			formatName.movel("V5TDOC0J", true);
			// The full field catalog, already updated by aggtri, is offered as the column list for
			// the sort chooser.
			abortTo.movel(RPJProgramSupport.Specials.BLANKS);
			/* ROUTINE DI CHIAMATA */
			pgmord();
			/* TRASFERIMENTO CAMPI */
			screenFormat.w$ord1.move(RPJProgramSupport.Specials.BLANK);
			// After the chooser the flag is cleared, the chosen description is shown and its code
			// is stored back into wçord1.
			screenFormat.w£ord1.movel(metoLabel);
			mdvTransfer.wçord1.movel(localData.u$meto);

		}

		/* GESTIONE PARAMETRO 1 */
		screenFormat.w£par1.movel(RPJProgramSupport.Specials.BLANKS, true);

		if (screenFormat.w$par1.ne(RPJProgramSupport.Specials.BLANKS) || mdvTransfer.wçpar1.ne(RPJProgramSupport.Specials.BLANKS)) {

			// Indicator 51 tells pgmprz to call V5DO01P for parameter 1; it is turned off again
			// after the call so parameter 2 takes the V5DO05P branch.
			qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.ON);
			/* TRASFERIMENTO DATI A ROUTINE */
			riscValue.movel(mdvTransfer.wçpar1, true);
			/* CHIAMATA AI PROGRAMMI */
			pgmprz();
			/* INVIO RISULTATO A PANNELLO */
			screenFormat.w$par1.movel(RPJProgramSupport.Specials.BLANKS);
			// The flag is cleared and the description returned by the parameter program is shown.
			screenFormat.w£par1.movel(dmdvValue, true);
			/* AGGIORNAMENTO VALORE MDV */
			if (mdvTransfer.wçpar1.ne(RPJProgramSupport.Specials.BLANKS)) {
				mdvTransfer.wçpar1.movel(riscValue, true);
			}

			// Resetting 51 here means a later pgmprz call without it defaults to parameter 2.
			qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.OFF);
		}

		/* GESTIONE PARAMETRO 2 */
		screenFormat.w£par2.movel(RPJProgramSupport.Specials.BLANKS, true);

		if (screenFormat.w$par2.ne(RPJProgramSupport.Specials.BLANKS) || mdvTransfer.wçpar2.ne(RPJProgramSupport.Specials.BLANKS)) {

			/* TRASFERIMENTO DATI A ROUTINE */
			riscValue.movel(mdvTransfer.wçpar2, true);
			/* CHIAMATA AI PROGRAMMI */
			pgmprz();
			/* INVIO RISULTATO A PANNELLO */
			screenFormat.w$par2.movel(RPJProgramSupport.Specials.BLANKS);
			screenFormat.w£par2.movel(dmdvValue, true);
			/* AGGIORNAMENTO VALORE MDV */
			if (mdvTransfer.wçpar2.ne(RPJProgramSupport.Specials.BLANKS)) {
				mdvTransfer.wçpar2.movel(riscValue, true);
			}

		}

		/* ANALISI DATA */
		screenFormat.w£dcop.clear();

		// The date is checked only when 44 is on, that is for methods "OPR" and "ALL".
		if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {

			decModule.£deccd.movel(mdvTransfer.w$dcop, true);

			decModule.£dectp.movel("D8", true);

			decModule.£decpa.movel("*DMYY", true);

			decModule.£dec();

			/* TRASFERIMENTO RECORD FORMATO */
			mdvTransfer.w$dcop.movel(decModule.£deccd, true);

			screenFormat.w£dcop.movel(decModule.£decde, true);

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				/* REFRESH */
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			// An invalid date raises 60 and 74 with message BAS0005 from file MSGBA; a valid one
			// is converted below for the local data area.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				/* SPEDISCO MESSAGGIO */
				dmsModule.£dmsme.movel("BAS0005");

				dmsModule.£dmsfi.movel("MSGBA");

				dmsModule.£dmsc2();

				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(74).eval(RPJProgramSupport.Specials.ON);
			}
			else {
				/* CONVERSIONE DATA IN *YYMD */
				da8Module.£da8ia.movel(mdvTransfer.w$dcop, true);

				// da8Module converts the date from "*DMYY" to "*YYMD" and the numeric result goes
				// to u$dcop, the 8-digit date field of the local data area.
				da8Module.£da8if.movel("*DMYY", true);

				da8Module.£da8of.movel("*YYMD", true);

				da8Module.£da8a1.movel("CTE", true);
				/* CHIAMATA ROUTINE */
				da8Module.£da8();
				/* TRASFERIMENTO RISULTATO */
				localData.u$dcop.eval(da8Module.£da8on);

			}

		}

		if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {

			/* INTERVALLO ORDINI */
			przModule.£prztc.movel("OR", true);

			// przModule checks an order range of type "OR" with 72 as its error indicator. It
			// returns the range to show in £przwn/£przwx and the range to use in £przan/£przax.
			przModule.£przwn.movel(mdvTransfer.wiordi, true);

			przModule.£przwx.movel(mdvTransfer.wfordi, true);

			przModule.£prze1.eval(72);

			przModule.£prz();

			mdvTransfer.wiordi.movel(przModule.£przwn);

			localData.uiordi.movel(przModule.£przan);

			localData.ufordi.movel(przModule.£przax);

			mdvTransfer.wfordi.movel(przModule.£przwx);

			// The negated ne is an equality test: when £przes is "T" the shown upper bound becomes
			// "*".
			if (!przModule.£przes.ne("T")) {

				mdvTransfer.wfordi.movel("*", true);
			}

			/* INTERVALLO ENTI */
			przModule.£prztc.movel("CN FOR", true);

			// The same range check for parties, with type "CN FOR" and error indicator 75.
			przModule.£przwn.movel(mdvTransfer.wiesec, true);

			przModule.£przwx.movel(mdvTransfer.wfesec, true);

			przModule.£prze1.eval(75);

			przModule.£prz();

			mdvTransfer.wiesec.movel(przModule.£przwn);

			localData.uiesec.movel(przModule.£przan);

			localData.ufesec.movel(przModule.£przax);

			mdvTransfer.wfesec.movel(przModule.£przwx);

			if (!przModule.£przes.ne("T")) {

				mdvTransfer.wfesec.movel("*", true);
			}

		}

		/* GESTIONE RICHIESTA UTENTE */
		programmer.clear();

		// A non-blank user-request code is looked up in table B£QEV. Its record fills buaQuery
		// when found and clears it when not, so gef0 never calls a program left over from an
		// earlier code.
		if (mdvTransfer.w$clut.ne(RPJProgramSupport.Specials.BLANKS)) {

			/* REPERIMENTO TABELLA */
			ritesModule.£ritst.movel("B£QEV", true);

			ritesModule.£ritel.movel(mdvTransfer.w$clut, true);

			/* ROUTINE DI REPERIMENTO */
			ritesModule.£rites();

			// The code is replaced with the table's version only when the read succeeded and
			// reported a change.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				mdvTransfer.w$clut.movel(ritesModule.£ritel);
			}

			/* TRASFERIMENTO DESCRIZIONE */
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				screenFormat.w£clut.movel(ritesModule.£ritds);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				buaQuery.clear();
			}

			/* INIZIALIZZO DS */
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				buaQuery.movel(ritesModule.£ritli);
			}

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				/* REFRESH */
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				/* RITORNO ERRORE */
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(73).eval(RPJProgramSupport.Specials.ON);
				/* SPEDISCO MESSAGGIO */
				dmsModule.£dmsme.movel("BAS0006");

				dmsModule.£dmsc2();
			}
			else {
				/* CONTROLLO ESISTENZA PGM */
				ckoModule.£ckon.movel(buaQuery.t$b£qp);

				// ckoModule checks that a "*PGM" with the name in t$b£qp exists in "*LIBL"; a zero
				// return code means it exists.
				ckoModule.£ckot.movel("*PGM", true);

				ckoModule.£ckol.movel("*LIBL", true);

				ckoModule.£cko();

				// Only a found program is remembered in programmer; otherwise 60 and 73 are raised
				// with BAS0108.
				if (ckoModule.£ckor.eq(0)) {
					programmer.movel(ckoModule.£ckon, true);
				}
				else {
					/* RITORNO ERRORE */
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(73).eval(RPJProgramSupport.Specials.ON);
					/* SPEDISCO MESSAGGIO */
					dmsModule.£dmsme.movel("BAS0108");

					dmsModule.£dmsc2();
				}
			}

		}
		else {
			programmer.clear();
		}

		/* CONTROLLO CAMPO STCO */
		decModule.£deccd.movel(mdvTransfer.w$stco, true);

		decModule.£dectp.movel("V2", true);

		decModule.£decpa.movel("SI/NO", true);

		screenFormat.w£stco.movel(RPJProgramSupport.Specials.BLANKS, true);

		/* ROUTINE DECODIFICA */
		decModule.£dec();

		// STCO is decoded as yes/no. The normalised code is written back only on success with a
		// change, and the description is shown only on success.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {

			/* TRASFERIMENTO RECORD FORMATO */
			mdvTransfer.w$stco.movel(decModule.£deccd, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			/* TRASFERIMENTO RECORD FORMATO */
			screenFormat.w£stco.movel(decModule.£decde, true);

		}

		/* CONTROLLO CAMPO TPUM: AMMESSI BLANK, I, E */
		if (mdvTransfer.w$tpum.ne(" ") && mdvTransfer.w$tpum.ne("I") && mdvTransfer.w$tpum.ne("E")) {

			// TPUM accepts only blank, "I" or "E"; any other value raises 60 and 76.
			dmsModule.£dmsme.movel("BAS0001", true);

			dmsModule.£dmsfi.movel("MSGBA", true);

			dmsModule.£dmsc2();

			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(76).eval(RPJProgramSupport.Specials.ON);
		}

		/* DECODIFICA SI/NO */
		decModule.£dectp.movel("V2");

		decModule.£decpa.movel("SI/NO");

		/* CAMPO ACON */
		decModule.£deccd.movel(mdvTransfer.w$acon, true);

		decModule.£dec();

		mdvTransfer.w$acon.movel(decModule.£deccd);

		screenFormat.w£acon.movel(decModule.£decde);

		// After each yes/no decode £decer is given the indicator to use: 78 for ACON and 77 for
		// ACOM.
		decModule.£deci1.eval(78);
		decModule.£decer();

		/* DECODIFICA SI/NO */
		decModule.£dectp.movel("V2");

		decModule.£decpa.movel("SI/NO");

		/* CAMPO ACOM */
		decModule.£deccd.movel(mdvTransfer.w$acom, true);

		decModule.£dec();

		mdvTransfer.w$acom.movel(decModule.£deccd);

		screenFormat.w£acom.movel(decModule.£decde);

		decModule.£deci1.eval(77);
		decModule.£decer();

		/* GESTIONE MESSAGGI */
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			// When any check failed, £dmsc4 is called and £dms1m is copied into w$mesv as the
			// panel's message line.
			dmsModule.£dmsc4();
		}

		/* CARICAMENTO MESSAGGIO VISUALIZZATO */
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			screenFormat.w$mesv.movel(dmsModule.£dms1m);
		}

		/* ROUTINE DI USCITA */
		qRPJ.qLabel(TAG.G9CTF1);

	}

	// ***************************************************************
	// *** SCANSIONE FUNZIONE E METODO
	// ***************************************************************
	public void scefun() {

		/* FUNZIONE VUOTA */
		if (mdvTransfer.w$funz.eq(RPJProgramSupport.Specials.BLANK)) {
			// A blank function sets 36, which later forces a redisplay after the function/method
			// expansion.
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		}
		else {
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}

		/* CARATTERE SPECIALE */
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {

			// When the first character of the function is "?", "!" or "/", the scan sets 36; the
			// same test is then made on the method.
			qRPJ.qBox("?!/").qScan(mdvTransfer.w$funz.qSubst(1, 1), qRPJ.qIN.get(36));

		}

		/* CARATTERE SPECIALE */
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {

			qRPJ.qBox("?!/").qScan(mdvTransfer.w$meto.qSubst(1, 1), qRPJ.qIN.get(36));

		}

		// femModule expands the function and method codes and returns their descriptions. The
		// codes are written back before the descriptions are shown, so the panel always pairs
		// them.
		femModule.£fem$f.movel(mdvTransfer.w$funz);

		femModule.£fem$m.movel(mdvTransfer.w$meto);
		/* FUNZIONE ESPANSIONE FUNZIONE/METODO */
		femModule.£fem();

		mdvTransfer.w$funz.movel(femModule.£fem$f);

		mdvTransfer.w$meto.movel(femModule.£fem$m);
		/* DESCRIZIONI CARICATE */
		screenFormat.w£funz.movel(femModule.£fem£f);

		screenFormat.w£meto.movel(femModule.£fem£m);

		// Indicator 36, from a blank function or a special first character, turns into a redisplay
		// request.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			/* REFRESH */
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		/* CONTROLLO ERRORI SU FUNZIONE O METODO */
		if (qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {

			/* RITORNO ERRORE */
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			/* SPEDISCO MESSAGGIO */
			dmsModule.£dmsme.movel("BAS0001");

			dmsModule.£dmsfi.movel("MSGBA ");

			dmsModule.£dmsc2();
		}

	}

	// ***************************************************************
	// =============== CHIAMATA A PROGRAMMA DI SCELTA ORDINAMENTO
	// ***************************************************************
	public void pgmord() {

		/* INIZIALIZZAZIONE PARAMETRI DI LANCIO */
		maxAscend.eval(3);

		// Both limits are reset on every call, since B£GI32 receives them by reference.
		maxNumber.eval(1);

		abortSp.eval(" ");

		// B£GI32 receives mode and model from the local data area, the format name, the limits and
		// the column list. It returns the sort list, the chosen description and a return code.
		qRPJ.qCall("B£GI32",new QData[] {localData.u$funz, localData.u$meto, formatName, maxAscend, maxNumber, columnList, abortTo, abortSp, sortList, metoLabel, returnCode});

		// Only the first character of the first sort entry is tested; indicator 90 is on when that
		// sequence character is not blank.
		flag001.movel((QBufferedElement)sortList.get(1));
		/* GESTIONE INDICATORE */
		if (flag001.ne(" ")) {
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON);
		}
		else {
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.OFF);
		}

	}

	// ***************************************************************
	// =============== ROUTINE DI CHIAMATA PROGRAMMA PARAMETRI
	// ***************************************************************
	public void pgmprz() {

		// Indicator 51 selects V5DO01P, which works with parValue1 to parValue4, indicator91 and
		// $g73b/$g73m. Otherwise V5DO05P is called with parValue1, parValue52 to parValue54,
		// indicator92 and $g73a/$g73n.
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {

			/* PARAMETRO 1 */
			pgmName.movel("V5DO01P", true);

			/* UDLDA OUT */
			muModule.£udlda.out();

			commandCode.eval(RPJProgramSupport.Specials.BLANKS);

			rtcCode.eval(RPJProgramSupport.Specials.BLANKS);

			videMode.eval("01");

			/* CHIAMATA PROGRAMMA PARAMETRI */
			qRPJ.qCall(pgmName.s(),new QData[] {mdvTransfer.w$tdoc, commandCode, parValue1, parValue2, parValue3, parValue4, rtcCode, indicator91,
				videMode, riscValue, dmdvValue, g73Module.$g73b, g73Module.$g73m}, qRPJ.qIN.get(60));

			// The program's return flag is copied into the real indicator so later code can test
			// it.
			qRPJ.qIN.get(91).eval(indicator91);

			/* UDLDA IN */
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				// The local data area is read back and the query parts taken only when the call
				// succeeded; on failure both stay as they were.
				muModule.£udlda.in();
			}

			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				// The query is rebuilt from the two halves in the local data area: £przq1
				// left-aligned, then £przq2 right-aligned over the tail of the same structure.
				przQuery1.movel(muModule.£udlda.get().£przq1, true);
			}

			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				przQuery1.move(muModule.£udlda.get().£przq2);
			}

		}
		else {
			/* PARAMETRO 2 */
			pgmName.movel("V5DO05P", true);

			/* UDLDA OUT */
			muModule.£udlda.out();

			commandCode.eval(RPJProgramSupport.Specials.BLANKS);

			rtcCode.eval(RPJProgramSupport.Specials.BLANKS);

			videMode.eval("01");

			/* CHIAMATA PROGRAMMA PARAMETRI */
			qRPJ.qCall(pgmName.s(),new QData[] {mdvTransfer.w$tdoc, commandCode, parValue1, parValue52, parValue53, parValue54, rtcCode, indicator92,
				videMode, riscValue, dmdvValue, g73Module.$g73a, g73Module.$g73n}, qRPJ.qIN.get(60));

			qRPJ.qIN.get(92).eval(indicator92);

			/* UDLDA IN */
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				muModule.£udlda.in();
			}

			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				przQuery2.movel(muModule.£udlda.get().£przq1, true);
			}

			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				przQuery2.move(muModule.£udlda.get().£przq2);
			}

		}

		/* EVENTUALE ERRORE DI CHIAMATA */
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			// On a failed call the program name becomes the message variable, which makes err send
			// BAS0061.
			dmsModule.£dmsva.movel(pgmName);
		}

		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {

			err();
		}

	}

	// ***************************************************************
	// =============== IMPOSTAZIONE LOCAL DATA AREA
	// ***************************************************************
	public void setlda() {

		/* IMPOSTO CAMPI IO */
		localData.u$tpum.movel(mdvTransfer.w$tpum, true);

		// Copies each panel value from mdvTransfer into the local data area for the programs that
		// run after the hand-over.
		localData.u$acon.movel(mdvTransfer.w$acon, true);

		localData.u$acom.movel(mdvTransfer.w$acom, true);

		localData.u$tdoc.movel(mdvTransfer.w$tdoc, true);

		// integrationCode is at offset 501 of the overlaid area, 50 characters, matching the
		// length of w$ints.
		integrationCode.movel(mdvTransfer.w$ints, true);

		localData.u$grfo.movel(mdvTransfer.w$grfo, true);

		localData.u$grfe.movel(mdvTransfer.w$grfe, true);

		localData.u$s1de.movel(mdvTransfer.w$s1de, true);

		localData.u$s2de.movel(mdvTransfer.w$s2de, true);

		clutLda.movel(mdvTransfer.w$clut, true);

		localData.u$funz.movel(mdvTransfer.w$funz, true);

		localData.u$meto.movel(mdvTransfer.w$meto, true);

		localData.u$qtpr.movel(mdvTransfer.w$qtpr, true);

		localData.u$qtdp.movel(mdvTransfer.w$qtdp, true);

		localData.u$qtnd.movel(mdvTransfer.w$qtnd, true);

		localData.u$stco.movel(mdvTransfer.w$stco, true);

		localData.u$evco.clear();

		// The u$evco flag is passed only for methods "COM", "ALL" and "OPR" (indicator 41);
		// otherwise it stays cleared.
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
			localData.u$evco.movel(mdvTransfer.w$evco);
		}

		/* TRATTAMENTO CAMPI ORDINAMENTO */
		mapName.move("999999");

		// mapName defaults to "999999" and is overwritten below by any numeric sort field.
		loopIndex.eval(1);

		while (qRPJ.qRunnable() && loopIndex.le(3)) {

			// Each sort entry points to its catalog entry through the two-digit £sncam; for
			// example " 01   " selects catalog entry 1, R§NDOC.
			scmSort.movel((QString)sortList.get(loopIndex));

			scmColumn.movel((QString)fieldCatalog.get(scmSort.£sncam));

			/* DESCRIZIONI ORDINAMENTO */
			if (loopIndex.eq(1)) {
				localData.u$ord1.movel(scmColumn.£cdesc, true);
			}
			else {
				if (loopIndex.eq(2)) {
					localData.u$ord2.movel(scmColumn.£cdesc, true);
				}
				else {
					if (loopIndex.eq(3)) {
						localData.u$ord3.movel(scmColumn.£cdesc, true);
					}
				}
			}

			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
			/* CAMPO DESCRIZIONE OGGETTO */
			if (scmColumn.£ccamp.eq("DEDSOG")) {

				// Description columns are not sorted by themselves. DEDSOG and GRUDIS sort by the
				// object code R§CDOG, DECDCL by R§CDCL and DECODS by R§CODS, with 45, 46 and 47
				// recording which decode to apply.
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

				scmColumn.£ccamp.movel("R§CDOG");

			}
			else if (scmColumn.£ccamp.eq("GRUDIS")) {

				/* CAMPO GRUPPO DISTINTA */
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

				qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.ON);

				scmColumn.£ccamp.movel("R§CDOG");

			}
			else if (scmColumn.£ccamp.eq("DECDCL")) {

				/* CAMPO DESCRIZIONE INTESTATARIO */
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

				qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);

				scmColumn.£ccamp.movel("R§CDCL");

			}
			else if (scmColumn.£ccamp.eq("DECODS")) {

				/* CAMPO DESCRIZIONE DESTINAZIONE */
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

				qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);

				scmColumn.£ccamp.movel("R§CODS");

			}

			// A non-numeric column is named directly. A numeric one (type "N") is named "$$N1" and
			// its real name goes to mapName; for example R§NRIG sets mapName to "R§NRIG".
			if (scmColumn.£ctcam.ne("N")) {

				namedColumns.get(loopIndex).movel(scmColumn.£ccamp);
			}
			else {

				/* CAMPO NUMERICO */
				mapName.movel(scmColumn.£ccamp);

				// "$$N1" pads to six characters in the slot, the same width as the field names.
				namedColumns.get(loopIndex).movel("$$N1", true);

			}

			/* CAMPO ASCENDENTE/DISCENDENTE */
			if (scmSort.£sordi.eq("D")) {

				// "D" in the order flag selects "*DESCEND"; any other value, including blank,
				// selects "*ASCEND ".
				ascDescOrder.get(loopIndex).movel("*DESCEND");
			}
			else {

				ascDescOrder.get(loopIndex).movel("*ASCEND ");

			}

			/* CAMPO TOTALE */
			totalFlags.get(loopIndex).movel(scmSort.£stota);

			/* CAMPO NUOVA PAGINA */
			subtotalFlags.get(loopIndex).movel(scmSort.£snewp);

			/* CAMPO CODICE DI DECODIFICA */
			decodeCodes.get(loopIndex).movel(scmColumn.£cdecc);

			/* CAMPO PARAMETRO DI DECODIFICA */
			decodePrompts.get(loopIndex).movel(scmColumn.£cdecp);

			/* DECODIFICHE SPECIALI */
			if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {

				// Special codes override the catalog values: "£O" for every description column,
				// replaced by "£C" for the customer ones and "£G" for GRUDIS. The parameter is
				// blanked, or set to "CLI" for the customer columns.
				decodeCodes.get(loopIndex).movel("£O");

				if (qRPJ.qIN.get(46).eq(RPJProgramSupport.Specials.ON)) {

					decodeCodes.get(loopIndex).movel("£C");

				}

				if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
					decodeCodes.get(loopIndex).movel("£G");
				}

				decodePrompts.get(loopIndex).movel(RPJProgramSupport.Specials.BLANKS);

				if (qRPJ.qIN.get(46).eq(RPJProgramSupport.Specials.ON)) {
					/* SEGNALO DECODIFICA CON CLIENTI */
					decodePrompts.get(loopIndex).movel("CLI", true);
				}

			}

			loopIndex.plus(1);
		}

		/* COMPOSIZIONE QUERY */
		muModule.£przqs.movel(RPJProgramSupport.Specials.BLANK);

		// The query is built from the two parameter-program results: przQuery1, an "&" when both
		// exist, then przQuery2.
		if (przQuery1.ne(RPJProgramSupport.Specials.BLANK)) {

			muModule.£przqs.movel(przQuery1, true);

			if (przQuery2.ne(RPJProgramSupport.Specials.BLANK)) {

				muModule.£przqs.cat("&", 1);

			}

		}

		muModule.£przqs.cat(muModule.£przqs, przQuery2, 1, true);

		/* QUERY VUOTA: FILTRO SUL TIPO DOCUMENTO */
		if (muModule.£przqs.eq(RPJProgramSupport.Specials.BLANK)) {

			// With no user query the filter falls back to the document type; for type ABC the text
			// becomes T§TDOC="ABC". The level and object-type terms are then added, giving
			// T§TDOC="ABC" & R§LIVE="2" & R§TPOG="AR".
			muModule.£przqs.cat("T§TDOC", 1);

			muModule.£przqs.cat("=\"", 0);

			muModule.£przqs.cat(mdvTransfer.w$tdoc, 0);

			muModule.£przqs.cat("\"", 0);

		}

		// The level "2" and object type "AR" terms are appended to every query, whether or not the
		// user supplied one.
		muModule.£przqs.cat("&", 1);

		muModule.£przqs.cat("R§LIVE", 1);

		muModule.£przqs.cat("=\"2\"", 0);

		muModule.£przqs.cat("&", 1);

		muModule.£przqs.cat("R§TPOG", 1);

		muModule.£przqs.cat("=\"AR\"", 0);

		// The same string fills both halves: £przq1 receives its leftmost part and £przq2 its
		// rightmost part.
		muModule.£udlda.get().£przq1.movel(muModule.£przqs);

		muModule.£udlda.get().£przq2.move(muModule.£przqs);

		/* CONTROLLO LUNGHEZZA QUERY */
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

		// flag002 takes the last two characters of £przq2. If they are not blank the query reaches
		// the very end of the buffer and is treated as too long, so indicator 35 and paro report
		// it.
		flag002.move(muModule.£udlda.get().£przq2);

		if (flag002.ne(RPJProgramSupport.Specials.BLANKS)) {

			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			/* SEGNALAZIONE ERRORE */
			paro();
		}

	}

	// ***************************************************************
	// =============== ERRORE SU QUERY
	// ***************************************************************
	public void paro() {

		/* PULIZIA AREA MESSAGGI */
		dmsModule.£dmsc1();
		/* RITORNO ERRORE */
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		/* SPEDISCO MESSAGGIO */
		dmsModule.£dmsme.movel("BAS1010");

		// Sends BAS1010 and copies £dms1m to the panel's message line, so gef0 can show it right
		// away when it jumps back to S1GEF0.
		dmsModule.£dmsc2();

		dmsModule.£dmsc4();

		screenFormat.w$mesv.movel(dmsModule.£dms1m);

		qRPJ.qLabel(TAG.G9PARO);

	}

	// ***************************************************************
	// =============== SEGNALAZIONE DI ERRORE
	// ***************************************************************
	public void err() {

		// BAS0061 is chosen only when a message variable, such as a program name, was set;
		// otherwise whatever message code is already in £dmsme is sent.
		if (dmsModule.£dmsva.ne(RPJProgramSupport.Specials.BLANKS)) {
			dmsModule.£dmsme.movel("BAS0061 ");
		}

		/* MESSAGGIO DI ERRORE */
		dmsModule.£dmsc2();

	}

	// ***************************************************************
	// =============== INIZIALIZZAZIONE PROGRAMMA
	// ***************************************************************
	public void £inizi() {

		/* INIZIALIZZAZIONE UIA */
		uiaModule.£uia00();

		/* TRADUZIONI */
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {

			// Translation runs only when the language field ££b£2i is not blank, and it runs
			// before the captions are copied into trText1 to trText11.
			£iniztr();
		}

		/* INIZIALIZZAZIONE TESTI */
		trText1.eval(trTexts.get(1).qTrim());

		trText2.eval(trTexts.get(2).qTrim());

		// All captions are trimmed into fixed-length fields; longer translations are cut to the
		// field length on assignment.
		trText3.eval(trTexts.get(3).qTrim().s() + "    " );

		trText4.eval(trTexts.get(4).qTrim());

		trText5.eval(trTexts.get(5).qTrim());

		trText6.eval(trTexts.get(6).qTrim());

		trText7.eval(trTexts.get(7).qTrim());

		trText8.eval(trTexts.get(8).qTrim());

		trText9.eval(trTexts.get(9).qTrim());

		trText10.eval(trTexts.get(10).qTrim());

		trText11.eval(trTexts.get(11).qTrim());

		g73Module.$g73n.clear();

		g73Module.$g73m.clear();

		/* RECUPERO DATI DA PARAMETRI DI ENTRY */
		if (muModule.£mu_£pds_1.£pdspr.gt(0)) {

			// With entry parameters the document type, function, method and user-request code come
			// from the caller. tdocPrev is set too, so the first ctf1 does not treat the type as
			// changed.
			mdvTransfer.w$tdoc.movel(tdocCode);

			tdocPrev.movel(tdocCode);

			mdvTransfer.w$funz.movel(funzName);

			mdvTransfer.w$meto.movel(metoName);

			mdvTransfer.w$clut.movel(clutName);

			// Indicator 40 marks a launch with parameters; gef0 uses it to return F3/F12 to the
			// caller.
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
		}
		else {
			/* DATI MDV */
			£uimdv();
		}

		/* INIZIALIZZO ORDINAMENTO */
		sortList.movel(" 01   ");

		/* INIZIALIZZAZIONE QUERY UTENTE */
		muModule.£udlda.get().£przq1.move(RPJProgramSupport.Specials.BLANK);

		muModule.£udlda.get().£przq2.move(RPJProgramSupport.Specials.BLANK);

		// Sets the message module's display mode to "V" before any message is sent.
		dmsModule.£dmsvs.movel("V");

		/* REPERIMENTO TABELLA */
		ritesModule.£ritst.movel("V5D", true);

		// Loads the V5D record for the starting document type. The key and record are taken only
		// when the read succeeds, leaving v5dDs unchanged on failure.
		ritesModule.£ritel.movel(mdvTransfer.w$tdoc, true);

		/* ROUTINE */
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			mdvTransfer.w$tdoc.movel(ritesModule.£ritel);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			v5dDs.movel(ritesModule.£ritli);
		}

		/* REPERIMENTO TABELLA */
		ritesModule.£ritst.movel("V51", true);

		// V51 is read with element "*", and its record is copied without checking indicator 35.
		ritesModule.£ritel.movel("*", true);

		/* ROUTINE */
		ritesModule.£rites();

		v51Ds.movel(ritesModule.£ritli);

		arrowMarks.movel(arrowMarks);

		textTable.movel(textTable);

		g94Buffer.clear();

		if (qRPJ.qBox("A").eq("B")) {
			prt198.open();
		}

	}

	// ***************************************************************
	// =============== TRADUZIONI
	// ***************************************************************
	public void £iniztr() {

		/* INIZIALIZZAZIONE PARAMETRI */
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// Four calls of the same shape follow. Each sends one array with its element count to
		// aModule.£a£b with function "TRA" and this program as the object, then replaces the array
		// with the translated contents.
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("£TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(textTable);
		/* DIMENSIONE ARRAY */
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(textTable));
		/* ROUTINE DI TRADUZIONE ARRAYS */
		aModule.£a£b();
		/* AGGIORNO ARRAY */
		textTable.eval(aModule.£a£bio);
		/* INIZIALIZZAZIONE PARAMETRI */
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// The second call translates femModule.£fe0, the function/method descriptions femModule
		// uses.
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(femModule.£fe0);
		/* DIMENSIONE ARRAY */
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		/* ROUTINE DI TRADUZIONE ARRAYS */
		aModule.£a£b();
		/* AGGIORNO ARRAY */
		femModule.£fe0.eval(aModule.£a£bio);
		/* INIZIALIZZAZIONE PARAMETRI */
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// The third call translates the field catalog. aggtri and setlda read it by fixed offsets,
		// so the translated entries keep the 55-character layout.
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("FLD_ORD");
		aModule.£a£bdsi.£a£bi_d1.eval("SCM");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// fieldCatalog is passed whole and replaced whole, so the entry order that sortList
		// indexes point to is preserved.
		aModule.£a£bio.eval(fieldCatalog);
		/* DIMENSIONE ARRAY */
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(fieldCatalog));
		/* ROUTINE DI TRADUZIONE ARRAYS */
		aModule.£a£b();
		/* AGGIORNO ARRAY */
		fieldCatalog.eval(aModule.£a£bio);
		/* INIZIALIZZAZIONE PARAMETRI */
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// The fourth call translates the captions that £inizi trims into trText1 to trText11 right
		// after this routine returns.
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(trTexts);
		/* DIMENSIONE ARRAY */
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(trTexts));
		/* ROUTINE DI TRADUZIONE ARRAYS */
		aModule.£a£b();
		/* AGGIORNO ARRAY */
		trTexts.eval(aModule.£a£bio);
	}

	// ***************************************************************
	// *** GESTIONE TASTI FUNZIONE
	// ***************************************************************
	public void £exf() {

		// F2 calls navigation and F22 calls £dmsc3; both set exitFlag so gef0 redisplays without
		// running the checks. Any other key clears exitFlag, the indicators and the messages.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {

			/* ABILITAZIONE RITORNO AL FORMATO */
			exitFlag.move(RPJProgramSupport.Specials.ON);
			/* ROUTINE DI NAVIGAZIONE */
			£nav();

		}
		else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {

			/* ABILITAZIONE RITORNO AL FORMATO */
			exitFlag.move(RPJProgramSupport.Specials.ON);
			// F22 calls £dmsc3 and then returns to the panel through exitFlag.
			dmsModule.£dmsc3();

		}
		else {

			exitFlag.move(RPJProgramSupport.Specials.OFF);
			/* INIZIALIZZAZIONE INDICATORI */
			£ofv();

			/* PULIZIA AREA MESSAGGI */
			dmsModule.£dmsc1();

			/* REFRESH */
			if (dssf01.£key.eq(keyModule.£f04.byteValue())) {

				// F4 asks for a redisplay; any other key clears that request.
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

			}
			else {

				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
			}
		}
	}

	// ***************************************************************
	// ROUTINE DI NAVIGAZIONE
	// ***************************************************************
	public void £nav() {

		/* DEFAULT: NOME PROGRAMMA DA PDS */
		if (navCompany.eq(RPJProgramSupport.Specials.BLANKS)) {
			// The object name defaults to the program name from the status data when no other name
			// was set.
			navCompany.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// When ££b£2j is "1", B£NAV0 is called with indicator 35 catching a call failure;
		// otherwise 35 is turned off and the call is made without that indicator. In both cases
		// the call happens only when qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {

			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {

				navRecord.eval(RPJProgramSupport.Specials.BLANKS);

				/* ROUTINE DI NAVIGAZIONE */
				qRPJ.qCall("B£NAV0",new QData[] {navCompany, navRecord}, qRPJ.qIN.get(35));

			}

		}
		else {

			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {

				navRecord.eval(RPJProgramSupport.Specials.BLANKS);

				/* ROUTINE DI NAVIGAZIONE */
				qRPJ.qCall("B£NAV0",new QData[] {navCompany, navRecord});

			}

		}

	}

	// ***************************************************************
	// INIZIALIZZO INDICATORI
	// ***************************************************************
	public void £ofv() {

		/* INDICATORI DA 60 A 79 SPENTI */
		indicators20.move(qRPJ.qAll("0"));

		// movea spreads the twenty "0" characters from indicator 60 upward, turning off 60 to 79,
		// the error and field indicators, in one step.
		qRPJ.qIN.movea(60, indicators20);

	}

	// ***************************************************************
	// *** CONTROLLO ERRORI REPERIMENTO TABELLA
	// ***************************************************************
	public void £riter() {

		/* SALVO INDICE */
		ritsSave.eval(tempIndex);

		// Worked case with ritiCode1 = 63: a failed read (35) sends the message, turns on 60 and
		// indicator 63, and the field is flagged on the panel.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			tempIndex.eval(ritiCode1);
			/* SPEDISCO MESSAGGIO */
			dmsModule.£dmsfi.movel("MSGBA", true);

			// A blank key gets BAS0002; a missing entry gets BAS0006 with the table name as
			// message variable.
			if (ritesModule.£ritel.eq(RPJProgramSupport.Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002", true);
			}
			else {
				dmsModule.£dmsme.movel("BAS0006", true);
				dmsModule.£dmsva.movel(ritesModule.£ritst, true);
			}

			dmsModule.£dmsc2();
			/* RITORNO ERRORE */
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			// The indicator is addressed through tempIndex, the number the caller passed in
			// ritiCode1.
			qRPJ.qIN.get(tempIndex).movel(RPJProgramSupport.Specials.ON);

		}

		// A changed key (36) turns on the caller's ritiCode2 indicator or, when that is 0, a
		// redisplay.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			if (ritiCode2.ne(0)) {

				tempIndex.eval(ritiCode2);
				qRPJ.qIN.get(tempIndex).movel(RPJProgramSupport.Specials.ON);
			}
			else {
				/* REFRESH */
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

		}

		// Both codes are reset and tempIndex restored, so the next caller must set its own
		// indicators and any outer use of tempIndex is undisturbed.
		ritiCode1.eval(0);

		ritiCode2.eval(0);
		/* RIPRISTINO INDICE */
		tempIndex.eval(ritsSave);

	}

	// ***************************************************************
	// ************** STRUTTURE DATI
	// ***************************************************************
	// STRUTTURA DEFINIZIONE CAMPI
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Layout of a V5D table record as copied from £ritli; only t$v5d1, t$v5d2 and t$v5d3 are
		 * read in this program, by aggtri.
		 */
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		/**
		 * Positions 19 to 27 hold three 3-character decode parameters, used by aggtri for
		 * destination, holder and confirmation/invoicing codes.
		 */
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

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
	// STRUTTURA DEFINIZIONE CAMPI
	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Layout of the V51 table record. Every field is positioned explicitly and together they
		 * cover positions 1 to 100.
		 */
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
		 * The 3-character field at position 37 is the one aggtri uses for the carrier code decode.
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

		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;

		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;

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
	// STRUTTURA DEFINIZIONE CAMPI
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Only the function-key byte at position 369 of the display file's information structure
		 * is mapped.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}
	// STRUTTURA DEFINIZIONE CAMPI
	public static class ScreenFormatDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Fields have no positions, so they are laid out in declaration order. The structure is
		 * moved whole into and out of £uiad1 in gef0, so order and lengths set the byte layout
		 * exchanged.
		 */
		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * An MDV code typed here makes gef0 reload the panel from that MDV; it is blanked after
		 * each load.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 30)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 30)
		public QCharacter w£meto;

		@DataDef(length = 3)
		public QCharacter w$tdoc00;

		@DataDef(length = 30)
		public QCharacter w£tdoc;

		@DataDef(length = 10)
		public QCharacter w$grfo00;

		/**
		 * One-character value passed to m5fProgram as £m5ffu together with the format group, and
		 * replaced with what it returns.
		 */
		@DataDef(length = 1)
		public QCharacter w$foma;

		@DataDef(length = 30)
		public QCharacter w£grfo;

		@DataDef(length = 10)
		public QCharacter w$grfe00;

		@DataDef(length = 1)
		public QCharacter w$fome;

		@DataDef(length = 30)
		public QCharacter w£grfe;

		@DataDef(length = 1)
		public QCharacter w$tpum00;

		@DataDef(length = 1)
		public QCharacter w$acom00;

		@DataDef(length = 5)
		public QCharacter w£acom;

		@DataDef(length = 1)
		public QCharacter w$acon00;

		@DataDef(length = 5)
		public QCharacter w£acon;

		@DataDef(length = 1)
		public QCharacter w$s1de00;

		@DataDef(length = 30)
		public QCharacter w£s1de;

		@DataDef(length = 1)
		public QCharacter w$stco00;

		@DataDef(length = 2)
		public QCharacter w£stco;

		@DataDef(length = 1)
		public QCharacter w$s2de00;

		@DataDef(length = 30)
		public QCharacter w£s2de;

		@DataDef(length = 8)
		public QCharacter wçord100;

		@DataDef(length = 30)
		public QCharacter w£ord1;

		@DataDef(length = 1)
		public QCharacter w$ord1;

		@DataDef(length = 8)
		public QCharacter wçpar100;

		@DataDef(length = 30)
		public QCharacter w£par1;

		@DataDef(length = 1)
		public QCharacter w$par1;

		@DataDef(length = 8)
		public QCharacter wçpar200;

		@DataDef(length = 30)
		public QCharacter w£par2;

		@DataDef(length = 1)
		public QCharacter w$par2;

		@DataDef(length = 10)
		public QCharacter wiordi00;

		@DataDef(length = 10)
		public QCharacter wfordi00;

		@DataDef(length = 15)
		public QCharacter wiesec00;

		@DataDef(length = 15)
		public QCharacter wfesec00;

		@DataDef(length = 10)
		public QCharacter w$dcop00;

		@DataDef(length = 30)
		public QCharacter w£dcop;

		@DataDef(length = 1)
		public QCharacter w$qtpr00;

		@DataDef(length = 1)
		public QCharacter w$qtdp00;

		@DataDef(length = 1)
		public QCharacter w$qtnd00;

		@DataDef(length = 1)
		public QCharacter w$evco00;

		@DataDef(length = 50)
		public QCharacter w$ints00;

		@DataDef(length = 10)
		public QCharacter w$clut00;

		@DataDef(length = 30)
		public QCharacter w£clut;

		/**
		 * Message line filled from £dms1m whenever ctf1 or paro found an error.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * Explicitly placed at byte 2499, past the declared fields.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}
	// STRUTTURA DEFINIZIONE CAMPI
	public static class MdvTransferDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Transfer layout with explicit positions 1 to 198 inside its 300 bytes. Positions 1 to 43
		 * and the byte at 78 line up with the same fields in LocalDataArea.
		 */
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$grfo;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter w$grfe;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter w$tdoc;

		@DataDef(length = 8)
		@Overlay(position = 44)
		public QCharacter wçord1;

		@DataDef(length = 8)
		@Overlay(position = 52)
		public QCharacter wçpar1;

		@DataDef(length = 8)
		@Overlay(position = 60)
		public QCharacter wçpar2;

		/**
		 * User-request code: B£QEV key in ctf1, MDV code on the MDV launch in imp0, and the value
		 * stored in clutLda before calls.
		 */
		@DataDef(length = 10)
		@Overlay(position = 68)
		public QCharacter w$clut;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter w$s1de;

		@DataDef(length = 50)
		@Overlay(position = 79)
		public QCharacter w$ints;

		@DataDef(length = 1)
		@Overlay(position = 130)
		public QCharacter w$qtpr;

		@DataDef(length = 1)
		@Overlay(position = 131)
		public QCharacter w$qtdp;

		@DataDef(length = 1)
		@Overlay(position = 132)
		public QCharacter w$qtnd;

		@DataDef(length = 1)
		@Overlay(position = 133)
		public QCharacter w$evco;

		@DataDef(length = 1)
		@Overlay(position = 134)
		public QCharacter w$s2de;

		@DataDef(length = 10)
		@Overlay(position = 135)
		public QCharacter w$dcop;

		@DataDef(length = 10)
		@Overlay(position = 145)
		public QCharacter wiordi;

		@DataDef(length = 10)
		@Overlay(position = 155)
		public QCharacter wfordi;

		@DataDef(length = 15)
		@Overlay(position = 165)
		public QCharacter wiesec;

		@DataDef(length = 15)
		@Overlay(position = 180)
		public QCharacter wfesec;

		@DataDef(length = 1)
		@Overlay(position = 195)
		public QCharacter w$stco;

		@DataDef(length = 1)
		@Overlay(position = 196)
		public QCharacter w$tpum;

		@DataDef(length = 1)
		@Overlay(position = 197)
		public QCharacter w$acon;

		@DataDef(length = 1)
		@Overlay(position = 198)
		public QCharacter w$acom;

	}
	// STRUTTURA DEFINIZIONE CAMPI
	public static class MdvWorkDs2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}
	// STRUTTURA DEFINIZIONE CAMPI
	public static class MdvWorkDs1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}
	// STRUTTURA DEFINIZIONE CAMPI
	public static class ScmColumnDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Worked case for "R§CDCL    Ente Intestatario" padded with "CN": £ccamp "R§CDCL", £cdesc
		 * the 30-character description, £cdecc "CN", and £cdecp blank until aggtri fills it.
		 */
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter £ccamp;

		@DataDef(length = 30)
		@Overlay(position = 11)
		public QCharacter £cdesc;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter £cabto;

		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter £cabsp;

		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter £ctcam;

		/**
		 * The two-character decode code tested by aggtri ("CN") and copied per sort level by
		 * setlda.
		 */
		@DataDef(length = 2)
		@Overlay(position = 44)
		public QCharacter £cdecc;

		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter £cdecp;

	}
	// STRUTTURA DEFINIZIONE CAMPI
	public static class ScmSortDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Sequence character, the one pgmord tests to decide indicator 90.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter £ssequ;

		/**
		 * Two-digit catalog index at positions 2-3; setlda uses it to pick the fieldCatalog entry
		 * for the sort level.
		 */
		@DataDef(precision = 2)
		@Overlay(position = 2)
		public QDecimal £sncam;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter £sordi;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter £stota;

		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter £snewp;

	}
	// STRUTTURA DEFINIZIONE CAMPI
	public static class PrzQueryDs1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}
	// STRUTTURA DEFINIZIONE CAMPI
	public static class PrzQueryDs2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}
	// STRUTTURA DEFINIZIONE CAMPI
	public static class BuaQueryDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Only positions 55 to 88 of the 100-byte record are mapped: t$b£qp is the program checked
		 * for existence and t$b£qr the program called.
		 */
		@DataDef(length = 10)
		@Overlay(position = 55)
		public QCharacter t$b£qp;

		/**
		 * gef0 calls this program only when both it and w$clut are non-blank.
		 */
		@DataDef(length = 10)
		@Overlay(position = 65)
		public QCharacter t$b£qr;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$b£qs;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$b£qt;

		@DataDef(length = 10)
		@Overlay(position = 77)
		public QCharacter t$b£qo;

		@DataDef(length = 2)
		@Overlay(position = 87)
		public QCharacter t$b£qq;

	}
	// =============== LOCAL DATA AREA
	public static class LocalDataArea extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Each field is positioned explicitly; the gaps between the mapped fields are left unused.
		 */
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter u$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter u$meto;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter u$grfo;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter u$grfe;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter u$tdoc;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter u$s1de;

		@DataDef(length = 30)
		@Overlay(position = 79)
		public QCharacter u$ord1;

		@DataDef(length = 30)
		@Overlay(position = 109)
		public QCharacter u$ord2;

		@DataDef(length = 30)
		@Overlay(position = 139)
		public QCharacter u$ord3;

		@DataDef(length = 1)
		@Overlay(position = 169)
		public QCharacter u$qtpr;

		@DataDef(length = 1)
		@Overlay(position = 170)
		public QCharacter u$qtdp;

		@DataDef(length = 1)
		@Overlay(position = 171)
		public QCharacter u$qtnd;

		@DataDef(length = 1)
		@Overlay(position = 172)
		public QCharacter u$evco;

		@DataDef(length = 1)
		@Overlay(position = 173)
		public QCharacter u$s2de;

		/**
		 * Eight-digit date at 174 to 181, filled by da8Module in "*YYMD" form when the date is
		 * valid.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 174)
		public QDecimal u$dcop;

		@DataDef(length = 10)
		@Overlay(position = 182)
		public QCharacter uiordi;

		@DataDef(length = 10)
		@Overlay(position = 192)
		public QCharacter ufordi;

		@DataDef(length = 15)
		@Overlay(position = 202)
		public QCharacter uiesec;

		@DataDef(length = 15)
		@Overlay(position = 217)
		public QCharacter ufesec;

		@DataDef(length = 1)
		@Overlay(position = 232)
		public QCharacter u$stco;

		@DataDef(length = 1)
		@Overlay(position = 233)
		public QCharacter u$tpum;

		@DataDef(length = 1)
		@Overlay(position = 234)
		public QCharacter u$acon;

		@DataDef(length = 1)
		@Overlay(position = 235)
		public QCharacter u$acom;

	}
}
