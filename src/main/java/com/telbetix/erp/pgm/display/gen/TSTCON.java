/*
 * Runs an interactive test screen that sends a user-chosen record-access function and method to
 * the £ifcon module and shows the values it returns. Each pass of _main shows format FMT1, either
 * directly or through the UI agent when the job type is "L". ctf1 then handles command keys, and
 * con1 with carfld checks function and method and builds a key prompt through g11. elb1 loads the
 * £ifcon inputs, runs it once or, for read functions, as often as the repeat count asks, and
 * copies results or a message back. Methods share state through instance fields: indicators in qIN
 * (10 blocks execution, 35 and 60 flag errors), the mdvRecord work record, and index fields passed
 * between carma, sst$11 and carfld.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTCON0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRE;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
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
 * Program class whose state lives entirely in instance fields, so methods pass data through shared
 * indicators, work records and index fields rather than through arguments.
 */
@Program(name = "TSTCON")
public class TSTCON extends RPJProgram {

	public TSTCON() {
		super();
	}

	private static final long serialVersionUID = 1L;
/**
 * Gives indicator access (qIN, qINLR), calls to programs by name (qCall), the jump emulation
 * (qJump/qLabel) and array helpers such as qElem.
 */
@Inject 
private RPJProgramSupport programSupport;
/**
 * Supplies qINKB, which £nav checks before calling the navigation program.
 */
@Inject 
private RPJDisplaySupport displaySupport;
/**
 * Shared job data: £inzds.£inzjt chooses screen or UI-agent mode, £mu_£pds_1.£pdsnp is the name
 * used around £uimdv and navigation, and ££ambi, ££cont and ££date feed £ritsm defaults.
 */
@Inject protected ua3MUB muModule;
@Inject 
private ua3Bua3 bModule;
@Inject 
private ua3DMS dmsModule;
@Inject 
private ua3G11 g11Module;
@Inject 
private ua3Aua3B archiveBridge;
@Inject 
private ua3KEY keyModule;
@Inject 
private ua3G49 substitutionModule;
@Inject 
private ua3BRE brEntryModule;
@Inject 
private ua3BR brService;
@Inject 
private ua3FUN functionModule;
@Inject 
private ua3DEC decimalModule;
@Inject 
private ua3UIA uiaModule;
/**
 * Reached through £uimdv, which _main calls before and after the screen loop and which £inizi
 * calls during setup.
 */
@Inject protected ua3MDV mdvModule;
@Inject 
private ua3VEDSR vedsrModule;
@Inject 
private ua3FEM femModule;
/**
 * £ifcon runs the requested function; its £$co fields carry inputs and outputs, and ££35 reports
 * whether the call failed.
 */
@Inject 
private ua3IFCON ifconModule;
@Inject 
private ua3RITES ritesModule;
/**
 * Callers set input, input and output formats, separator and two extra arguments, call £da8, then
 * read £da8on, £da8oa or the return code £da8rc.
 */
@Inject 
private ua3DA8 dateConverter;

    /**
     * Opened explicitly, and only for job type "I", in £inizi; its information area is dssf01,
     * whose £key byte identifies the key that ended the last display.
     */
    @FileDef(userOpen = true, info = "dssf01")
    protected QDisplay<TSTCON0V> tstcon0v;

    /**
     * Passed to the translation calls in £iniztr as the object code.
     */
    @DataDef(length = 10, value = "TSTCON    ")
    private QCharacter programName;

    @DataDef(length = 10, value = "SMEUTI    ")
    private QCharacter libraryName;

    /**
     * Menu of 10-character function codes with descriptions; each line starting with a dot lists a
     * method allowed for the function line above it. It is declared as an overlay of £fe0, the
     * array £iniztr sends for translation.
     */
    @DataDef(dimension = 200, length = 80, values = { "          Funzione Standard",
        "CLEAR     Inizializzazione Record", "SL        SETLL",
        ".0F        Fisico",
        ".0L        TRAG+CRAG",
        ".1L        TRAG+RAGS+CRAG",
        ".2L        CRAG+TRAG",
        ".3L        TRAG+GRUP+CRAG",
        ".4L        CPAI+COFI+CPAE+TRAG",
        ".5L        TCON+CCON+TRAG+CRAG",
        ".6L        TRAG+NMNE+CRAG",
        ".7L        TRAG+LOCA+CRAG",
        ".8L        IDOJ",
        ".9L        TCRR+CCRR+TRAG+CRAG",
        ".BL        TRAG+CACO+CRAG",
        ".CL        TRAG+AGEN+CRAG",
        ".DL        CPAI+TRAG+CRAG",
        ".EL        COFI+TRAG+CRAG",
        ".FL        CPAE+TRAG+CRAG",
        ".GL        TNOM+CNOM+TRAG+CRAG",
        "SLRE      SETLL + READE (VALORIZZARE SOLO CAMPI DI INTERESSE)",
        ".0F        Fisico",
        ".0L        TRAG+CRAG",
        ".1L        TRAG+RAGS+CRAG",
        ".2L        CRAG+TRAG",
        ".3L        TRAG+GRUP+CRAG",
        ".4L        CPAI+COFI+CPAE+TRAG",
        ".5L        TCON+CCON+TRAG+CRAG",
        ".6L        TRAG+NMNE+CRAG",
        ".7L        TRAG+LOCA+CRAG",
        ".8L        IDOJ",
        ".9L        TCRR+CCRR+TRAG+CRAG",
        ".BL        TRAG+CACO+CRAG",
        ".CL        TRAG+AGEN+CRAG",
        ".DL        CPAI+TRAG+CRAG",
        ".EL        COFI+TRAG+CRAG",
        ".FL        CPAE+TRAG+CRAG",
        ".GL        TNOM+CNOM+TRAG+CRAG",
        "SG        SETGT",
        ".0F        Fisico",
        ".0L        TRAG+CRAG",
        ".1L        TRAG+RAGS+CRAG",
        ".2L        CRAG+TRAG",
        ".3L        TRAG+GRUP+CRAG",
        ".4L        CPAI+COFI+CPAE+TRAG",
        ".5L        TCON+CCON+TRAG+CRAG",
        ".6L        TRAG+NMNE+CRAG",
        ".7L        TRAG+LOCA+CRAG",
        ".8L        IDOJ",
        ".9L        TCRR+CCRR+TRAG+CRAG",
        ".BL        TRAG+CACO+CRAG",
        ".CL        TRAG+AGEN+CRAG",
        ".DL        CPAI+TRAG+CRAG",
        ".EL        COFI+TRAG+CRAG",
        ".FL        CPAE+TRAG+CRAG",
        ".GL        TNOM+CNOM+TRAG+CRAG",
        "RE        READE",
        ".0F        Fisico",
        ".0L        TRAG+CRAG",
        ".1L        TRAG+RAGS+CRAG",
        ".2L        CRAG+TRAG",
        ".3L        TRAG+GRUP+CRAG",
        ".4L        CPAI+COFI+CPAE+TRAG",
        ".5L        TCON+CCON+TRAG+CRAG",
        ".6L        TRAG+NMNE+CRAG",
        ".7L        TRAG+LOCA+CRAG",
        ".8L        IDOJ",
        ".9L        TCRR+CCRR+TRAG+CRAG",
        ".BL        TRAG+CACO+CRAG",
        ".CL        TRAG+AGEN+CRAG",
        ".DL        CPAI+TRAG+CRAG",
        ".EL        COFI+TRAG+CRAG",
        ".FL        CPAE+TRAG+CRAG",
        ".GL        TNOM+CNOM+TRAG+CRAG",
        "RPE       REDPE",
        ".0F        Fisico",
        ".0L        TRAG+CRAG",
        ".1L        TRAG+RAGS+CRAG",
        ".2L        CRAG+TRAG",
        ".3L        TRAG+GRUP+CRAG",
        ".4L        CPAI+COFI+CPAE+TRAG",
        ".5L        TCON+CCON+TRAG+CRAG",
        ".6L        TRAG+NMNE+CRAG",
        ".7L        TRAG+LOCA+CRAG",
        ".8L        IDOJ",
        ".9L        TCRR+CCRR+TRAG+CRAG",
        ".BL        TRAG+CACO+CRAG",
        ".CL        TRAG+AGEN+CRAG",
        ".DL        CPAI+TRAG+CRAG",
        ".EL        COFI+TRAG+CRAG",
        ".FL        CPAE+TRAG+CRAG",
        ".GL        TNOM+CNOM+TRAG+CRAG",
        "RD        READ",
        ".0F        Fisico",
        ".0L        TRAG+CRAG",
        ".1L        TRAG+RAGS+CRAG",
        ".2L        CRAG+TRAG",
        ".3L        TRAG+GRUP+CRAG",
        ".4L        CPAI+COFI+CPAE+TRAG",
        ".5L        TCON+CCON+TRAG+CRAG",
        ".6L        TRAG+NMNE+CRAG",
        ".7L        TRAG+LOCA+CRAG",
        ".8L        IDOJ",
        ".9L        TCRR+CCRR+TRAG+CRAG",
        ".BL        TRAG+CACO+CRAG",
        ".CL        TRAG+AGEN+CRAG",
        ".DL        CPAI+TRAG+CRAG",
        ".EL        COFI+TRAG+CRAG",
        ".FL        CPAE+TRAG+CRAG",
        ".GL        TNOM+CNOM+TRAG+CRAG",
        "RP        READP",
        ".0F        Fisico",
        ".0L        TRAG+CRAG",
        ".1L        TRAG+RAGS+CRAG",
        ".2L        CRAG+TRAG",
        ".3L        TRAG+GRUP+CRAG",
        ".4L        CPAI+COFI+CPAE+TRAG",
        ".5L        TCON+CCON+TRAG+CRAG",
        ".6L        TRAG+NMNE+CRAG",
        ".7L        TRAG+LOCA+CRAG",
        ".8L        IDOJ",
        ".9L        TCRR+CCRR+TRAG+CRAG",
        ".BL        TRAG+CACO+CRAG",
        ".CL        TRAG+AGEN+CRAG",
        ".DL        CPAI+TRAG+CRAG",
        ".EL        COFI+TRAG+CRAG",
        ".FL        CPAE+TRAG+CRAG",
        ".GL        TNOM+CNOM+TRAG+CRAG", "CHA       CHAIN",
        ".0F        Fisico",
        ".0L        TRAG+CRAG",
        ".1L        TRAG+RAGS+CRAG",
        ".2L        CRAG+TRAG",
        ".3L        TRAG+GRUP+CRAG",
        ".4L        CPAI+COFI+CPAE+TRAG",
        ".5L        TCON+CCON+TRAG+CRAG",
        ".6L        TRAG+NMNE+CRAG",
        ".7L        TRAG+LOCA+CRAG",
        ".8L        IDOJ",
        ".9L        TCRR+CCRR+TRAG+CRAG",
        ".BL        TRAG+CACO+CRAG",
        ".CL        TRAG+AGEN+CRAG",
        ".DL        CPAI+TRAG+CRAG",
        ".EL        COFI+TRAG+CRAG",
        ".FL        CPAE+TRAG+CRAG",
        ".GL        TNOM+CNOM+TRAG+CRAG",
        "WRI       Scrittura record (SM)",
        "WRI_NF    Scrittura record (SM) No Flussi",
        "UPD       Aggiornamento record (SM)",
        ".          Ultimo record letto",
        ".NRR       N° di record specificato", "UPD_NF    Aggiornamento record (SM) No Flussi",
        ".          Ultimo record letto",
        ".NRR       N° di record specificato",
        "DEL       Cancellazione record (SM)",
        ".          Ultimo record letto",
        ".NRR       N° di record specificato", "DEL_NF    Cancellazione record (SM) No Flussi",
        ".          Ultimo record letto",
        ".NRR       N° di record specificato",
        "LCK       Lock",
        "ULK       Unlock" })
    @Overlay(name = "£fe0")
    private QArray<QCharacter> functionMenu;

    /**
     * Filled by evalds: row n receives the value entered for key row n of keyFieldNames, and rows
     * 1 to 18 are copied to the brenti fields in that order.
     */
    @DataDef(dimension = 21, length = 70)
    private QArray<QCharacter> keyFieldValues;

    /**
     * One row per key field: label, record field name, optional table, a number, and a flag
     * character at column 57. carma reads rows by the numbers in matrixTable, and gesobb
     * overwrites column 57. Rows 19 to 21 start blank.
     */
    @DataDef(dimension = 21, length = 70, values = {
        "Tipo rag.soc.   E§TRAG        TABRE               3     N             ",
        "Cod. rag.soc.   E§CRAG                            15    N             ",
        "Des. rag.soc.   E§RAGS                            35    N             ",
        "Des. rag.soc.   E§GRUP        TABRZ               3     N             ",
        "Partita Iva     E§CPAI                            20    N             ",
        "Codice fiscale  E§COFI                            20    N             ",
        "Codice IVA CEE  E§CPAE                            20    N             ",
        "Tipo ente cont. E§TCON        TABRE               3     N             ",
        "Cod. ente Cont. E§CCON                            15    N             ",
        "Nome mnemonico  E§NMNE                            35    N             ",
        "Cat. Contabile  E§CACO        TSC5B               6     N             ",
        "Località        E§LOCA                            35    N             ",
        "Idoj            E§IDOJ                            10    N             ",
        "Tp Ente Corr.   E§TCRR                             3    N             ",
        "Cd Ente Corr.   E§CCRR                            15    N             ",
        "Agente          E§AGEN                             3    N             ",
        "Tp Ente Nom.    E§TNOM                             3    N             ",
        "Cd Ente Nom.    E§CNOM                            15    N             " })
    private QArray<QCharacter> keyFieldNames;

    /**
     * The first five characters hold the method code, and the rest holds up to ten two-digit
     * keyFieldNames row numbers in key order. For "1L   010302", carma reads 01, 03 and 02, which
     * are the E§TRAG, E§RAGS and E§CRAG rows. The first row has a blank code, so a blank method
     * selects it.
     */
    @DataDef(dimension = 25, length = 25, values = {
        "     0102",
        "0F",
        "0L   0102",
        "1L   010302",
        "2L   0201",
        "3L   010402",
        "4L   05060701",
        "5L   0809",
        "6L   011002",
        "7L   011202",
        "8L   13",
        "9L   14150102",
        "BL   011102",
        "CL   011602",
        "DL   050102",
        "EL   060102",
        "FL   070102",
        "GL   17180102" })
    private QArray<QCharacter> matrixTable;

    /**
     * Paired with newNames by index: sstbla passes oldNames(i) as £g49sc and newNames(i) as £g49sd
     * for £11a rows 1 to 3.
     */
    @DataDef(dimension = 5, length = 6, values = {
        "E§TRAG",
        "E§CRAG" })
    private QArray<QCharacter> oldNames;

    @DataDef(dimension = 5, length = 6, values = {
        "£$CO02",
        "£$CO01" })
    private QArray<QCharacter> newNames;

    /**
     * Filled by carma from the matched matrixTable row: entry i holds the keyFieldNames row of the
     * i-th key. evalds walks it up to the first zero, and sst$11 and sos$11 search it for a row
     * number.
     */
    @DataDef(dimension = 10, precision = 2, packed = true)
    private QArray<QDecimal> keyPositions;

    @DataDef(dimension = 21, length = 20)
    private QArray<QCharacter> fieldNames;

    @DataDef(dimension = 21, precision = 20, scale = 5, packed = true)
    private QArray<QDecimal> fieldScales;

    @DataDef(dimension = 21, length = 17)
    private QArray<QCharacter> fieldEntries;

    @DataDef(dimension = 21, length = 45)
    private QArray<QCharacter> fieldValues;

    @DataDef(dimension = 21, length = 35)
    private QArray<QCharacter> fieldDescriptions;

    /**
     * Receives a copy of the line returned by £ritsm so that carfld can read t$kyc1 and t$par1
     * from it.
     */
    @DataDef(length = 100)
    private Bua3G$DS groupData;

    /**
     * Row count gesobb walks; it equals the dimension of keyFieldNames.
     */
    @DataDef(precision = 2, value = "21", constant = true)
    private Integer fieldCount;

    /**
     * Number of two-digit pairs carma reads: 10 pairs fill the 20 characters of methodValue and
     * the 10 entries of keyPositions.
     */
    @DataDef(precision = 2, value = "10", constant = true)
    private Integer keyCount;

    private DSSF01 dssf01;

    /**
     * In UI-agent mode it holds the FMT1 fields exchanged in _main. It also holds the request code
     * w$risc, the message line w$mesv and the £ifcon result fields that elb1 reads and writes.
     */
    @DataDef(initialized = true)
    private ua3UFMT1 formatBuffer;

    private MEDAV00F medavFile;

    /**
     * Holds function, method, w$ambi, w$nkey, wçcori, date and w$cosc at fixed positions, declared
     * over £mdvto. _main copies wçcori to the screen at start and writes the screen value back
     * before the final £uimdv.
     */
    @DataDef(initialized = true, length = 300)
    @Overlay(name = "£mdvto")
    private ua3MDVTO mdvRecord;

    @DataDef(initialized = true, length = 300)
    private ua3MDVT2 mdvWorkTwo;

    @DataDef(initialized = true, length = 300)
    private ua3MDVT1 mdvWorkOne;

    /**
     * Record image that evalds clears and rebuilds from keyFieldValues on each call.
     */
    @DataDef(initialized = true)
    private BRENTI0F brenti;

    /**
     * Twenty "0" characters that £ofv moves onto indicators 60 to 79.
     */
    @DataDef(length = 20)
    private QCharacter indicatorBuffer;

    /**
     * Argument to B£NAV0; the first time £nav finds it blank it takes the current £pdsnp, and it
     * keeps that value afterwards.
     */
    @DataDef(length = 10)
    private QCharacter navArea;

    @DataDef(length = 7)
    private QCharacter navReturnCode;

    /**
     * The rit fields below form the parameter list of the B£AR10 call in £ritsm; carfld sets
     * ritStatus and ritElement before the call and reads ritLine after it.
     */
    @DataDef(length = 30)
    private QCharacter ritDescription;

    @DataDef(length = 2)
    private QCharacter ritType;

    @DataDef(length = 5)
    private QCharacter ritStatus;

    @DataDef(length = 15)
    private QCharacter ritElement;

    @DataDef(length = 1)
    private QCharacter ritMarker;

    @DataDef(length = 1)
    private QCharacter ritResult;

    @DataDef(length = 10)
    private QCharacter ritProgram;

    /**
     * flag35 and flag36 carry the call's two result flags as digits; £ritsm zeroes them before the
     * call and copies them into IN35 and IN36 afterwards.
     */
    @DataDef(precision = 1, packed = true)
    private QDecimal flag35;

    @DataDef(precision = 1, packed = true)
    private QDecimal flag36;

    @DataDef(length = 100)
    private QCharacter ritLine;

    @DataDef(length = 100)
    private QCharacter ritPath;

    @DataDef(length = 200)
    private QCharacter ritLookup;

    @DataDef(length = 20)
    private QCharacter ritFlag;

    @DataDef(length = 10)
    private QCharacter ritFunction;

    @DataDef(length = 10)
    private QCharacter ritMethod;

    @DataDef(length = 10)
    private QCharacter ritAmbient;

    /**
     * Cleared together with ritDate after each £ritsm call, so the next call takes the job
     * defaults again when ££atco is set.
     */
    @DataDef(length = 10)
    private QCharacter ritCode;

    @DataDef(precision = 9, packed = true)
    private QDecimal ritInput;

    @DataDef(precision = 9, packed = true)
    private QDecimal ritOutput;

    @DataDef(length = 7)
    private QCharacter ritMessage;

    @DataDef(length = 10)
    private QCharacter ritFileName;

    @DataDef(length = 45)
    private QCharacter ritValue;

    @DataDef(length = 2)
    private QCharacter ritComment;

    @DataDef(precision = 8, packed = true)
    private QDecimal ritDate;

    @DataDef(length = 1)
    private QCharacter ritTarget;

    /**
     * Appended to "B£AR10" to form the program name when ritMarker is blank; £ritsm blanks it
     * after each call.
     */
    @DataDef(length = 1)
    private QCharacter ritLocator;

    /**
     * Repeat count passed to B£TIM0; £tim skips the call when it equals 1.
     */
    @DataDef(precision = 6, packed = true)
    private QDecimal timerCount;

    /**
     * Character that gesobb writes into column 57 of each key row; con1 sets it to blank.
     */
    @DataDef(length = 1)
    private QCharacter fillChar;

    @DataDef(precision = 2, packed = true)
    private QDecimal loopIndex;

    /**
     * At 57 characters, a right-aligned move of one character into it lands exactly on column 57
     * of a key row.
     */
    @DataDef(length = 57)
    private QCharacter rowBuffer;

    /**
     * Counts £ifcon runs in elb1, from 1 up to the screen repeat count w$nues.
     */
    @DataDef(precision = 11, packed = true)
    private QDecimal loopCountTwo;

    @DataDef(length = 1)
    private QCharacter entryFlag;

    /**
     * carma's row index over matrixTable. After a match it is reused for the scan position of "&?"
     * or "&&" in a key row, and sos$11 and sst$11 take their 4-character slice from that position.
     */
    @DataDef(precision = 2, packed = true)
    private QDecimal matrixIndex;

    /**
     * First five characters of a matrix row, compared with the current method.
     */
    @DataDef(length = 5)
    private QCharacter methodKey;

    /**
     * A move keeps the rightmost 20 of the row's 25 characters, which are positions 6 to 25, the
     * part after the method code.
     */
    @DataDef(length = 20)
    private QCharacter methodValue;

    @DataDef(precision = 2, packed = true)
    private QDecimal keyIndex;

    /**
     * Start of the keyIndex-th pair, computed as 2*keyIndex-1, so pairs 1 to 3 start at 1, 3 and
     * 5.
     */
    @DataDef(precision = 2, packed = true)
    private QDecimal keyOffset;

    @DataDef(length = 2)
    private QCharacter keyPart;

    /**
     * Shared by carma, evalds and sst$11: the position of the current key in keyPositions and in
     * g11's £11a and £11m lists.
     */
    @DataDef(precision = 2, packed = true)
    private QDecimal entryIndex;

    /**
     * keyFieldNames row of the current key, taken from keyPositions(entryIndex).
     */
    @DataDef(precision = 2, packed = true)
    private QDecimal entryPosition;

    @DataDef(precision = 1, packed = true)
    private QDecimal sosIndex;

    /**
     * Entry index saved by sst$11. carfld uses it to pick the £11a row to complete and, when
     * matchIndex is 10, the £11m value to look up.
     */
    @DataDef(precision = 2, packed = true)
    private QDecimal errorIndex;

    @DataDef(length = 70)
    private QCharacter sourceLine;

    @DataDef(length = 4)
    private QCharacter sourcePart;

    /**
     * Set by sst$11 to the keyPositions index whose value equals the number after "&&", or to 10
     * when none of entries 1 to 9 match. carfld acts only while it is nonzero and clears it
     * afterwards.
     */
    @DataDef(precision = 2, packed = true)
    private QDecimal matchIndex;

    @DataDef(precision = 2, packed = true)
    private QDecimal searchIndex;

    /**
     * Key row recorded by sst$11; carfld copies it to savedKeyPos.
     */
    @DataDef(precision = 2, packed = true)
    private QDecimal savedK;

    @DataDef(length = 4)
    private QCharacter sourceSosPart;

    /**
     * Row number taken from the last two characters of the "&?" slice, which sos$11 then searches
     * for in keyPositions.
     */
    @DataDef(precision = 2, packed = true)
    private QDecimal sosLength;

    @DataDef(precision = 2, packed = true)
    private QDecimal sosIndexTwo;

    /**
     * Two-digit form of the index found by sos$11, appended to "&C"; index 3 gives "&C03".
     */
    @DataDef(length = 2)
    private QCharacter sosOccurrence;

    @DataDef(precision = 2, packed = true)
    private QDecimal keyIndexSmall;

    @DataDef(precision = 2, packed = true)
    private QDecimal savedKeyPos;
    
    /**
     * Entry parameter list: the caller passes one character, bound to entryFlag.
     */
    @Entry
    public QData[] _params() {
	return new QData[] { entryFlag };
    }

    
    /**
     * Restores saved fields and runs a first ctf1 pass, then loops over the screen until F3 or
     * F12. On exit it writes wçcori back, runs £uimdv, sets last record and, in UI-agent mode,
     * sends the agent a final request.
     */
    @Main
    public void _main() {

		£uimdv();
		// The saved value is copied to the screen only when one exists, so an empty record leaves
		// the display field unchanged.
		if (mdvRecord.wçcori.ne("")) {
			tstcon0v.get().w$cori.movel(mdvRecord.wçcori, true);		
		}
		// ctf1 runs once before any display, so function and method are normalised through con1.
		// £ofv then clears indicators 60 to 79, so no error raised here shows on the first screen.
		ctf1();
		£ofv();
		loopCountOne.eval(1);
		while (programSupport.qRunnable()) {		    
		    // Job type "L" sends the screen through the UI agent; any other value shows FMT1
		    // through the display file.
		    if (muModule.£inzds.£inzjt.ne("L")) {
			    tstcon0v.get().fmt1.show();
		    } else {			
			    // exchange the format fields with the UI agent
			    uiaModule.£uiads.£uiaks.eval("                    ");
			    uiaModule.£uiads.£uiaid.movel("FMT1", true);
			    uiaModule.£uiads.£uiatf.movel("R", true);
			    // Each screen and mdvRecord field is copied into its *00 slot before the agent
			    // call and copied back from the same slot after it, so the two lists must stay in
			    // step.
			    formatBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			    formatBuffer.w$funz00.movel(mdvRecord.w$funz);
			    formatBuffer.w$meto00.movel(mdvRecord.w$meto);
			    formatBuffer.w$ambi00.movel(mdvRecord.w$ambi);
			    formatBuffer.w$nkey00.movel(mdvRecord.w$nkey);
			    formatBuffer.w$cori00.movel(tstcon0v.get().w$cori);
			    formatBuffer.w$coro00.movel(tstcon0v.get().w$coro);
			    formatBuffer.w$nues00.movel(tstcon0v.get().w$nues);
			    formatBuffer.w$codt00.movel(mdvRecord.w$codt);
			    formatBuffer.w$cosc00.movel(mdvRecord.w$cosc);		
			    uiaModule.£uiads.£uiad1.movel(formatBuffer, true);
			    // EXFMT shows the format and waits, and the reply comes back in £uiad1, which is
			    // copied into formatBuffer below.
			    uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			    uiaModule.£uia();
			    formatBuffer.movel(uiaModule.£uiads.£uiad1, true);
			    bModule.b£1$ds.£rasdi.movel(formatBuffer.£rasdi00);
			    mdvRecord.w$funz.movel(formatBuffer.w$funz00);
			    mdvRecord.w$meto.movel(formatBuffer.w$meto00);
			    mdvRecord.w$ambi.movel(formatBuffer.w$ambi00);
			    mdvRecord.w$nkey.movel(formatBuffer.w$nkey00);
			    tstcon0v.get().w$cori.movel(formatBuffer.w$cori00);
			    tstcon0v.get().w$coro.movel(formatBuffer.w$coro00);
			    tstcon0v.get().w$nues.movel(formatBuffer.w$nues00);
			    mdvRecord.w$codt.movel(formatBuffer.w$codt00);
			    mdvRecord.w$cosc.movel(formatBuffer.w$cosc00);		
		    }
		    // The key byte in dssf01 is compared with the key module's F3 and F12 codes; either
		    // one ends the loop.
		    if (dssf01.£key.eq(keyModule.£f03.byteValue())|| dssf01.£key.eq(keyModule.£f12.byteValue())) {
		    	break;
		    }
		    // A non-blank request code in w$risc is passed to B£MDV5 with the name, mdvRecord and
		    // an indicator. It is then blanked so it is handled once, and no function runs in that
		    // pass.
		    if (formatBuffer.w$risc.ne(Specials.BLANKS)) {
		    	pdsName.eval(muModule.£mu_£pds_1.£pdsnp);		    	
				programSupport.qCall("B£MDV5", new QData[] {pdsName, formatBuffer.w$risc, mdvRecord, indicator35Flag});				
		    	formatBuffer.w$risc.movel(Specials.BLANKS);
		    } else {
			ctf1();
			// IN10 is on after a handled command key or a function that failed the checks, and
			// IN60 after any error message, so elb1 runs only for a plain submission that passed
			// validation.
			if (programSupport.qIN.get(10).eq(Specials.OFF)&& programSupport.qIN.get(60).eq(Specials.OFF)) {
			    elb1();
			}
		    }
		    loopCountOne.plus(1);
		}
		// With IN01 on, "X" is appended to £pdsnp with no blank between, the same suffix £inizi
		// applies around its own £uimdv call.
		if (programSupport.qIN.get(1).eq(Specials.ON)) {
		    muModule.£mu_£pds_1.£pdsnp.cat("X", 0);
		}
		mdvRecord.wçcori.movel(tstcon0v.get().w$cori, true);
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		// In UI-agent mode £uia is called once more with £uiatf "L", unless £uiano is "1".
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L")) {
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

    /**
     * Runs £mdv of the mdv module. _main calls it at start and again after copying the screen
     * value into wçcori, and £inizi calls it under a possibly suffixed £pdsnp.
     */
    public void £uimdv() {

	mdvModule.£mdvpv.ne(0);
	mdvModule.£mdv();
    }

    public void £ofv() {

	// switches off the 20 indicators starting at 60
	indicatorBuffer.move(programSupport.qAll("0"));
	// movea spreads the 20 characters over consecutive indicators, so the buffer length sets the
	// 60 to 79 range.
	programSupport.qIN.movea(60, indicatorBuffer);
    }

    /**
     * Calls B£NAV0 with navArea and a blank return code, but only when qINKB is on. When ££b£2j is
     * "1", IN35 receives the call's error state; otherwise IN35 is set off and the call takes no
     * indicator.
     */
    public void £nav() {

	if (navArea.eq(Specials.BLANKS)) {
	    navArea.movel(muModule.£mu_£pds_1.£pdsnp);
	}
	if (bModule.b£2$ds.££b£2j.eq("1")) {
	    if (displaySupport.qINKB.eq(Specials.ON)) {
			navReturnCode.eval(Specials.BLANKS);
			programSupport.qCall("B£NAV0", new QData[] { navArea, navReturnCode }, programSupport.qIN.get(35));
	    }
	} else {
	    programSupport.qIN.get(35).eval(Specials.OFF);
	    if (displaySupport.qINKB.eq(Specials.ON)) {
			navReturnCode.eval(Specials.BLANKS);
			programSupport.qCall("B£NAV0", new QData[] { navArea, navReturnCode });
	    }
	}
    }

    /**
     * Fills defaults, calls a B£AR10 program with the whole rit parameter list, and returns its
     * two flags as IN35 and IN36. Callers set ritStatus and ritElement first and read ritLine
     * afterwards.
     */
    public void £ritsm() {

	// Ambient, code and date take job values only when ££atco is set and they are still empty;
	// after that, a still-blank ambient takes £pdsnp.
	if (muModule.££atco.ne("")) {
	    if (ritAmbient.eq(Specials.BLANK)) {
		ritAmbient.eval(muModule.££ambi);
	    }
	    if (ritCode.eq("")) {
		ritCode.movel(muModule.££cont);
	    }
	    if (ritDate.eq(0)) {
		ritDate.movel(muModule.££date);
	    }
	}
	if (ritAmbient.eq(Specials.BLANK)) {
	    ritAmbient.eval(muModule.£mu_£pds_1.£pdsnp);
	}
	programSupport.qIN.get(35).eval(Specials.OFF);
	programSupport.qIN.get(36).eval(Specials.OFF);
	ritDescription.movel(Specials.BLANKS);
	if (programSupport.qBox("A").eq("B")) {
	    ritType.movel(ritType);
	    ritStatus.movel(ritStatus);
	    ritElement.movel(ritElement);
	    ritMarker.movel(ritMarker);
	    ritResult.movel(ritResult);
	}
	// The program name is rebuilt on every call. With ritMarker blank it is "B£AR10" followed by
	// the locator, so locator "X" gives "B£AR10X"; otherwise it is "B£AR10A".
	ritProgram.move(Specials.BLANKS);
	if (ritMarker.eq(" ")) {
	    ritProgram.movel("B£AR10 ");
	    ritProgram.cat(ritLocator, 0);
	} else {
	    ritProgram.movel("B£AR10A");
	}
	flag35.eval(0);
	flag36.eval(0);	
	programSupport.qCall(ritProgram.s(), new QData[] { ritStatus,
	    ritElement, ritDescription, flag35, flag36, ritMarker,
	    ritResult, ritLine, ritPath, ritLookup, ritFlag,
	    ritFunction, ritMethod, ritAmbient, ritCode, ritInput,
	    ritOutput, ritMessage, ritFileName, ritValue, ritComment,
	    ritDate, ritTarget });
	// Locator, code and date are cleared after the call, so the next lookup starts from the
	// defaults again.
	ritLocator.movel(Specials.BLANKS);
	programSupport.qIN.get(35).move(flag35);
	programSupport.qIN.get(36).move(flag36);
	ritCode.clear();
	ritDate.clear();
    }

    /**
     * Calls B£TIM0 with timerCount unless it is 1. With ££b£2j "1", IN37 receives the call's error
     * state; otherwise IN37 is set off first. elb1 calls it just before and just after its repeat
     * loop.
     */
    public void £tim() {

	if (timerCount.ne(1)) {
	    if (bModule.b£2$ds.££b£2j.eq("1")) {
			programSupport.qCall("B£TIM0", new QData[] { timerCount }, programSupport.qIN.get(37));
	    } else {
			programSupport.qIN.get(37).eval(Specials.OFF);
			programSupport.qCall("B£TIM0", new QData[] { timerCount });
	    }
	}
    }

    /**
     * Handles the key that ended the last display. F2, F22, F5, F4 and F16 do their action and
     * jump to G9CTF1 with IN10 still on, so _main does not execute. Any other key sets IN10 off,
     * clears messages with £dmsc1 and, unless it was F10, validates through con1. At the label, a
     * raised IN60 fetches the message into w$mesv.
     */
    public void ctf1() {

	// A zero repeat count becomes 1, so elb1 runs £ifcon at least once for read functions.
	if (tstcon0v.get().w$nues.eq(0)) {
	    tstcon0v.get().w$nues.eval(1);
	}
	£ofv();
	programSupport.qIN.get(10).eval(Specials.ON);
	if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
	    £nav();
	    programSupport.qJump(TAG.G9CTF1);
	} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
	    dmsModule.£dmsc3();
	    programSupport.qJump(TAG.G9CTF1);
	} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
	    // F5 toggles IN42 on each press.
	    if (programSupport.qIN.get(42).ne(Specials.ON)) {
		programSupport.qIN.get(42).eval(Specials.ON);
	    } else {
		programSupport.qIN.get(42).eval(Specials.OFF);
	    }
	    programSupport.qJump(TAG.G9CTF1);
	} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
	    con1();
	    programSupport.qJump(TAG.G9CTF1);
	} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
	    // F16 asks the vedsr module about "£IFCON"; return code "1" raises message BAS0105 and
	    // sets IN60.
	    vedsrModule.£vedsm.movel("£IFCON");
	    vedsrModule.£vedsr();
	    if (vedsrModule.£vedrc.eq("1")) {
		dmsModule.£dmsme.movel("BAS0105");
		dmsModule.£dmsc2();
		programSupport.qIN.get(60).eval(Specials.ON);
	    }
	    programSupport.qJump(TAG.G9CTF1);
	} else {
	    programSupport.qIN.get(10).eval(Specials.OFF);
	}
	dmsModule.£dmsc1();
	// F10 skips con1, so entries are not re-validated, but IN10 stays off and _main goes on to
	// execute the function.
	if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
	    con1();
	}
	programSupport.qLabel(TAG.G9CTF1);
	if (programSupport.qIN.get(60).eq(Specials.ON)) {
	    dmsModule.£dmsc4();
	}
	if (programSupport.qIN.get(60).eq(Specials.ON)) {
	    formatBuffer.w$mesv.movel(dmsModule.£dms1m);
	}
    }

    /**
     * Runs scefun. On F6 or key code "1" it then blanks fillChar, rebuilds the key prompt with
     * carfld when the function is not blank, and checks the date with carcom.
     */
    public void con1() {

	scefun();
	if (dssf01.£key.eq(keyModule.£f06.byteValue()) || dssf01.£key.eq("1")) {
	    fillChar.move(" ");
	    if (mdvRecord.w$funz.ne(Specials.BLANKS)) {
			carfld();
	    }
	    carcom();
	}
	programSupport.qLabel(TAG.G9CON1);
    }

    /**
     * Writes fillChar into column 57 of all 21 key rows. movel takes the first 57 characters, move
     * puts the single character at the right end, and movel back replaces only the first 57 of the
     * row's 70 characters.
     */
    public void gesobb() {

	loopIndex.eval(1);
	while (programSupport.qRunnable() && loopIndex.le(fieldCount)) {
	    rowBuffer.movel(keyFieldNames.get(loopIndex), true);
	    rowBuffer.move(fillChar);
	    keyFieldNames.get(loopIndex).movel(rowBuffer);
	    loopIndex.plus(1);
	}
    }

    /**
     * Sets indicators 64 to 85 off one by one, a range that overlaps the 60 to 79 block £ofv
     * clears.
     */
    public void offind() {

	programSupport.qIN.get(64).eval(Specials.OFF);
	programSupport.qIN.get(65).eval(Specials.OFF);
	programSupport.qIN.get(66).eval(Specials.OFF);
	programSupport.qIN.get(67).eval(Specials.OFF);
	programSupport.qIN.get(68).eval(Specials.OFF);
	programSupport.qIN.get(69).eval(Specials.OFF);
	programSupport.qIN.get(70).eval(Specials.OFF);
	programSupport.qIN.get(71).eval(Specials.OFF);
	programSupport.qIN.get(72).eval(Specials.OFF);
	programSupport.qIN.get(73).eval(Specials.OFF);
	programSupport.qIN.get(74).eval(Specials.OFF);
	programSupport.qIN.get(75).eval(Specials.OFF);
	programSupport.qIN.get(76).eval(Specials.OFF);
	programSupport.qIN.get(77).eval(Specials.OFF);
	programSupport.qIN.get(78).eval(Specials.OFF);
	programSupport.qIN.get(79).eval(Specials.OFF);
	programSupport.qIN.get(80).eval(Specials.OFF);
	programSupport.qIN.get(81).eval(Specials.OFF);
	programSupport.qIN.get(82).eval(Specials.OFF);
	programSupport.qIN.get(83).eval(Specials.OFF);
	programSupport.qIN.get(84).eval(Specials.OFF);
	programSupport.qIN.get(85).eval(Specials.OFF);
    }

    /**
     * Builds brenti and the £ifcon key fields from the values entered in g11: £11m(i) goes to the
     * keyFieldValues row named by keyPositions(i). For method 1L, keyPositions is 1, 3, 2, so
     * £11m(1), (2) and (3) land on eçtrag, eçrags and eçcrag.
     */
    public void evalds() {

	brenti.clear();
	keyFieldValues.clear();
	entryIndex.eval(1);
	// spread the entered key values to their field positions
	while (programSupport.qRunnable() && keyPositions.get(entryIndex).ne(0)) {
	    entryPosition.movel(keyPositions.get(entryIndex));
	    keyFieldValues.get(entryPosition).movel(g11Module.£11m.get(entryIndex));
	    entryIndex.plus(1);
	}
	// Rows 1 and 2 also set £$co02 and £$co01, the same pairing of E§TRAG and E§CRAG that oldNames
	// and newNames hold.
	brenti.eçtrag.movel(keyFieldValues.get(1));
	ifconModule.£$co02.movel(brenti.eçtrag);
	brenti.eçcrag.movel(keyFieldValues.get(2));
	ifconModule.£$co01.movel(brenti.eçcrag);
	brenti.eçrags.movel(keyFieldValues.get(3));
	brenti.eçgrup.movel(keyFieldValues.get(4));
	brenti.eçcpai.movel(keyFieldValues.get(5));
	brenti.eçcofi.movel(keyFieldValues.get(6));
	brenti.eçcpae.movel(keyFieldValues.get(7));
	brenti.eçtcon.movel(keyFieldValues.get(8));
	brenti.eçccon.movel(keyFieldValues.get(9));
	brenti.eçnmne.movel(keyFieldValues.get(10));
	brenti.eçcaco.movel(keyFieldValues.get(11));
	brenti.eçloca.movel(keyFieldValues.get(12));
	brenti.eçidoj.movel(keyFieldValues.get(13));
	brenti.eçtcrr.movel(keyFieldValues.get(14));
	brenti.eçccrr.movel(keyFieldValues.get(15));
	brenti.eçagen.movel(keyFieldValues.get(16));
	brenti.eçtnom.movel(keyFieldValues.get(17));
	brenti.eçcnom.movel(keyFieldValues.get(18));
    }

    /**
     * Runs the chosen function. It clears old messages, loads the £ifcon inputs, runs £ifcon, and
     * then either copies results to the screen and calls £fun02, or clears them and raises the
     * returned message.
     */
    public void elb1() {

	formatBuffer.w$coms.movel(Specials.BLANKS);
	formatBuffer.w$cofi.movel(Specials.BLANKS);
	formatBuffer.w$££35.movel(Specials.BLANKS);
	formatBuffer.w$££36.movel(Specials.BLANKS);
	ifconModule.£$cofu.movel(mdvRecord.w$funz);
	ifconModule.£$come.movel(mdvRecord.w$meto);
	ifconModule.£$coam.movel(mdvRecord.w$ambi);
	ifconModule.£$coco.movel(formatBuffer.w$coco, true);
	decimalModule.£decr4.movel(formatBuffer.w$dec4);
	// The date goes from *DMYY to *YYMD with "/" as separator, and £ifcon takes the numeric result
	// from £da8on.
	dateConverter.£da8ia.movel(mdvRecord.w$codt, true);
	dateConverter.£da8if.movel("*DMYY", true);
	dateConverter.£da8of.movel("*YYMD", true);
	dateConverter.£da8sp.movel("/", true);
	dateConverter.£da8a1.movel("CTE", true);
	dateConverter.£da8a2.movel("SM", true);
	dateConverter.£da8();
	ifconModule.£$codt.eval(dateConverter.£da8on);
	ifconModule.£$cosc.movel(mdvRecord.w$cosc, true);
	// With a function set, keys come from the g11 entries through evalds and the key count from
	// w$nkey. With a blank function, the two key fields typed on the screen are used as they are.
	if (mdvRecord.w$funz.ne(Specials.BLANKS)) {
	    ifconModule.£$conk.move(mdvRecord.w$nkey);
	    evalds();
	} else {
	    ifconModule.£$co01.movel(formatBuffer.w$co01);
	    ifconModule.£$co02.movel(formatBuffer.w$co02);
	}
	ifconModule.£$cori.eval(tstcon0v.get().w$cori);
	// £$colc stays "A" for write, update and delete; inside the repeat loop below, every read call
	// gets "Z" instead.
	ifconModule.£$colc.movel("A", true);
	// read functions are repeated and timed; write, update and delete are not
	if (ifconModule.£$cofu.ne("WRI") && ifconModule.£$cofu.ne("UPD") && ifconModule.£$cofu.ne("DEL") && ifconModule.£$cofu.ne("WRI_NF") && ifconModule.£$cofu.ne("UPD_NF") && ifconModule.£$cofu.ne("DEL_NF")) {
	    // The repeat count, at least 1 after ctf1, sets how many times £ifcon runs, and £tim
	    // brackets the whole series. For w$nues 5, loopCountTwo runs from 1 to 5.
	    timerCount.eval(tstcon0v.get().w$nues);
	    £tim();
	    loopCountTwo.eval(1);
	    while (programSupport.qRunnable() && loopCountTwo.le(tstcon0v.get().w$nues)) {
		ifconModule.£$colc.movel("Z", true);
		ifconModule.£ifcon();
		loopCountTwo.plus(1);
	    }
	    £tim();
	} else {
	    ifconModule.£ifcon();
	}
	formatBuffer.w$££35.movel(ifconModule.££35);
	formatBuffer.w$££36.movel(ifconModule.££36);
	// ££35 off means success. The screen outputs are refreshed from £ifcon, and for functions
	// other than SL and SG, £fun02 is called with program "B£IFCN_£A", object CN from £$co02 and
	// £$co01, object AZ from £$coco, and the converted date.
	if (ifconModule.££35.eq(Specials.OFF)) {
	    tstcon0v.get().w$coro.move(ifconModule.£$coro, true);
	    formatBuffer.w$co01.move(ifconModule.£$co01, true);
	    formatBuffer.w$co02.movel(ifconModule.£$co02, true);
	    formatBuffer.w$co03.movel(ifconModule.£$co03, true);
	    formatBuffer.w$co04.movel(ifconModule.£$co04, true);
	    formatBuffer.w$coco.movel(ifconModule.£$coco, true);
	    if (mdvRecord.w$funz.ne("SL") && mdvRecord.w$funz.ne("SG")) {
		functionModule.£funpg.cat("B£IFCN", "_£A", 0, true);
		functionModule.£fund1.£funt1.movel("CN", true);
		functionModule.£fund1.£funp1.movel(ifconModule.£$co02, true);
		functionModule.£fund1.£funk1.movel(ifconModule.£$co01, true);
		functionModule.£fund1.£funt2.movel("AZ", true);
		functionModule.£fund1.£funp2.movel(Specials.BLANKS, true);
		functionModule.£fund1.£funk2.movel(ifconModule.£$coco, true);
		dateConverter.£da8ia.movel(mdvRecord.w$codt, true);
		dateConverter.£da8if.movel("*DMYY", true);
		dateConverter.£da8of.movel("*YYMD", true);
		dateConverter.£da8sp.movel("/", true);
		dateConverter.£da8a1.movel("CTE", true);
		dateConverter.£da8a2.movel("SM", true);
		dateConverter.£da8();
		functionModule.£fund1.£fundt.eval(dateConverter.£da8on);
		functionModule.£fund1.£funk4.movel(brenti.eçscen,true);
		functionModule.£fun02();
	    }
	} else {
	    // On failure all outputs are cleared. The message code and file are copied only when
	    // £$coms is set, and CONT and FINE are copied without being raised.
	    tstcon0v.get().w$coro.clear();
	    formatBuffer.w$co01.clear();
	    formatBuffer.w$co02.clear();
	    formatBuffer.w$co03.clear();
	    formatBuffer.w$co04.clear();
	    formatBuffer.w$coco.clear();
	    if (ifconModule.£$coms.ne(Specials.BLANKS)) {
		formatBuffer.w$coms.movel(ifconModule.£$coms);
		formatBuffer.w$cofi.movel(ifconModule.£$cofi);
	    }
	    // Any other message is raised: BAS0007 also sets IN66, IN60 and IN10 go on, and the
	    // message text is fetched into w$mesv.
	    if (ifconModule.£$coms.ne(Specials.BLANKS)&& ifconModule.£$coms.ne("CONT")&& ifconModule.£$coms.ne("FINE")) {
		if (ifconModule.£$coms.eq("BAS0007")) {
		    programSupport.qIN.get(66).eval(Specials.ON);
		}
		dmsModule.£dmsme.movel(ifconModule.£$coms);
		dmsModule.£dmsfi.movel(ifconModule.£$cofi);
		dmsModule.£dmsc2();
		programSupport.qIN.get(60).eval(Specials.ON);
		programSupport.qIN.get(10).eval(Specials.ON);
		dmsModule.£dmsc4();
		formatBuffer.w$mesv.movel(dmsModule.£dms1m);
	    }
	}
    }

    /**
     * Initialises the UI agent for TSTCON0V, opens the display only for job type "I", and loads
     * translations when ££b£2i is set. It sets IN01 from £pdspr and runs £uimdv under £pdsnp with
     * "X" appended when IN01 is on, then restores £pdsnp from aaa010.
     */
    public void £inizi() {

	uiaModule.£uia00();
	uiaModule.£uiads.£uiafi.movel("TSTCON0V", true);
	uiaModule.£uiads.£uialv.eval("00562019112016");
	if (muModule.£inzds.£inzjt.eq("I")) {
	    tstcon0v.open();
	}
	if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
	    £iniztr();
	}
	if (muModule.£mu_£pds_1.£pdspr.gt(0)) {
	    programSupport.qIN.get(1).eval(Specials.ON);
	} else {
	    programSupport.qIN.get(1).eval(Specials.OFF);
	}
	muModule.aaa010.movel(muModule.£mu_£pds_1.£pdsnp);
	if (programSupport.qIN.get(1).eq(Specials.ON)) {
	    muModule.£mu_£pds_1.£pdsnp.cat("X", 0);
	}
	£uimdv();
	muModule.£mu_£pds_1.£pdsnp.movel(muModule.aaa010);
    }

    /**
     * Sends two arrays through archiveBridge with function "TRA" and replaces each with what comes
     * back: first £fe0, which functionMenu overlays, then keyFieldNames. Each call passes the
     * array in £a£bio, its element count from qElem, and ££b£2i as £a£bi_li.
     */
    public void £iniztr() {

	archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
	archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
	archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
	archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
	archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
	archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
	archiveBridge.£a£bio.eval(femModule.£fe0);
	archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
	archiveBridge.£a£b();
	femModule.£fe0.eval(archiveBridge.£a£bio);
	archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
	archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
	archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
	archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S01,16");
	archiveBridge.£a£bdsi.£a£bi_d1.eval("$11A");
	archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
	archiveBridge.£a£bio.eval(keyFieldNames);
	archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(keyFieldNames));
	archiveBridge.£a£b();
	keyFieldNames.eval(archiveBridge.£a£bio);
    }

    /**
     * Finds the matrixTable row whose code equals the current method, turns its pairs into
     * keyPositions, and fills g11's £11a with one key row per entry. Rows containing "&?" or "&&"
     * are first rewritten through sos$11 or sst$11. With no matching row, £11a stays cleared and
     * keyPositions keeps its previous values.
     */
    public void carma() {

	g11Module.£11a.clear();
	matrixIndex.eval(1);
	// look for the matrix row of the current method
	while (programSupport.qRunnable() && matrixIndex.le(programSupport.qElem(matrixTable))) {
	    methodKey.movel(matrixTable.get(matrixIndex), true);
	    methodValue.move(matrixTable.get(matrixIndex), true);
	    if (mdvRecord.w$meto.ne(methodKey)) {
		matrixIndex.plus(1);
	    } else {
		// the row holds the key field numbers as two-digit pairs
		keyIndex.eval(1);
		while (programSupport.qRunnable() && keyIndex.le(keyCount)) {
		    // For keyIndex 3 the offset is 2*3-1 = 5, so characters 5 and 6 of methodValue give
		    // the third pair.
		    keyOffset.eval(programSupport.qBox(2).qMult(keyIndex));
		    keyOffset.minus(1);
		    keyPart.eval(methodValue.qSubst(keyOffset, 2));
		    keyPositions.get(keyIndex).movel(keyPart, true);
		    keyIndex.plus(1);
		}
		entryIndex.eval(1);
		while (programSupport.qRunnable() && keyPositions.get(entryIndex).ne(0)) {
		    entryPosition.movel(keyPositions.get(entryIndex), true);
		    // qScan returns the position of "&?" and sets IN50 when found; "&&" is tried only if
		    // "&?" is absent, so a row with both counts as "&?". The row search is over by now,
		    // since the break below ends it.
		    matrixIndex.eval(keyFieldNames.get(entryPosition).qScan("&?", programSupport.qIN.get(50)));
		    if (programSupport.qIN.get(50).eq(Specials.OFF)) {
			matrixIndex.eval(keyFieldNames.get(entryPosition).qScan("&&", programSupport.qIN.get(51)));
		    }
		    if (programSupport.qIN.get(50).eq(Specials.ON)) {
			sos$11();
		    }
		    if (programSupport.qIN.get(51).eq(Specials.ON) && programSupport.qIN.get(50).eq(Specials.OFF)) {
			sst$11();
		    }
		    // A row with a marker takes g49's rewritten £g49si; a row without one is copied as it
		    // is.
		    if (programSupport.qIN.get(50).eq(Specials.ON) || programSupport.qIN.get(51).eq(Specials.ON)) {
			g11Module.£11a.get(entryIndex).movel(substitutionModule.£g49si);
		    }
		    if (programSupport.qIN.get(50).eq(Specials.OFF) && programSupport.qIN.get(51).eq(Specials.OFF)) {
			g11Module.£11a.get(entryIndex).move(keyFieldNames.get(entryPosition));
		    }
		    entryIndex.plus(1);
		}
		break;
	    }
	}
    }

    /**
     * For £11a rows 1 to 3, calls g49 with function SOS, method SSI, oldNames(i) as £g49sc and
     * newNames(i) as £g49sd, and stores the returned £g49si back in the row.
     */
    public void sstbla() {

	sosIndex.eval(1);
	while (programSupport.qRunnable() && sosIndex.le(3)) {
	    substitutionModule.£g49sc.movel(oldNames.get(sosIndex), true);
	    substitutionModule.£g49sd.movel(newNames.get(sosIndex), true);
	    substitutionModule.£g49fu.movel("SOS", true);
	    substitutionModule.£g49me.movel("SSI", true);
	    substitutionModule.£g49si.movel(g11Module.£11a.get(sosIndex), true);
	    substitutionModule.£g49();
	    g11Module.£11a.get(sosIndex).movel(substitutionModule.£g49si, true);
	    sosIndex.plus(1);
	}
    }

    /**
     * Handles "&&" at position matrixIndex of the current key row. In a slice like "&&05", the two
     * trailing digits give 5, and the first keyPositions index 1 to 9 holding 5 becomes
     * matchIndex, or 10 if none does. g49 then gets the slice as £g49sc and "**" as £g49sd, and
     * carma stores the result.
     */
    public void sst$11() {

	errorIndex.movel(entryIndex, true);
	sourceLine.movel(keyFieldNames.get(entryPosition), true);
	sourcePart.eval(sourceLine.qSubst(matrixIndex, 4));
	matchIndex.move(sourcePart, true);
	searchIndex.eval(1);
	while (programSupport.qRunnable() && keyPositions.get(searchIndex).ne(matchIndex) && searchIndex.le(9)) {
	    searchIndex.plus(1);
	}
	matchIndex.movel(searchIndex, true);
	savedK.movel(entryPosition, true);
	substitutionModule.£g49sd.movel("**  ", true);
	substitutionModule.£g49sc.movel(sourcePart, true);
	substitutionModule.£g49fu.movel("SOS", true);
	substitutionModule.£g49me.movel("SSI", true);
	substitutionModule.£g49si.movel(keyFieldNames.get(entryPosition), true);
	substitutionModule.£g49();
    }

    /**
     * Handles "&?" the same way. For "&?02" with keyPositions 1, 3, 2, the search finds index 3,
     * and g49 gets the slice as £g49sc and "&C03" as £g49sd. The search stops only on a match, so
     * the number is expected among keyPositions.
     */
    public void sos$11() {

	substitutionModule.£g49sc.eval(keyFieldNames.get(entryPosition).qSubst(matrixIndex, 4));
	sourceSosPart.movel(substitutionModule.£g49sc, true);
	sosLength.move(sourceSosPart, true);
	sosIndexTwo.eval(1);
	while (programSupport.qRunnable() && keyPositions.get(sosIndexTwo).ne(sosLength)) {
	    sosIndexTwo.plus(1);
	}
	sosOccurrence.move(sosIndexTwo, true);
	substitutionModule.£g49sd.cat("&C", sosOccurrence, true);
	substitutionModule.£g49fu.movel("SOS", true);
	substitutionModule.£g49me.movel("SSI", true);
	substitutionModule.£g49si.movel(keyFieldNames.get(entryPosition), true);
	substitutionModule.£g49();
    }

    /**
     * Checks and normalises function and method. IN36 goes on for a blank function or when
     * function or method starts with "?", "!" or "/", and IN36 on also sets IN10. £fem returns the
     * normalised codes and their 30-character descriptions. IN61 or IN62 on afterwards raises
     * BAS0001 and sets IN35 and IN60.
     */
    public void scefun() {

	if (mdvRecord.w$funz.eq(Specials.BLANK)) {
	    programSupport.qIN.get(36).eval(Specials.ON);
	} else {
	    programSupport.qIN.get(36).eval(Specials.OFF);
	}
	if (programSupport.qIN.get(36).eq(Specials.OFF)) {
	    programSupport.qBox("?!/").qScan(mdvRecord.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
	}
	if (programSupport.qIN.get(36).eq(Specials.OFF)) {
	    programSupport.qBox("?!/").qScan(mdvRecord.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
	}
	femModule.£femme.movel(Specials.BLANKS);
	if (programSupport.qIN.get(1).eq(Specials.ON)) {
	    femModule.£femme.movel("S&P");
	}
	femModule.£fem$f.movel(mdvRecord.w$funz);
	femModule.£fem$m.movel(mdvRecord.w$meto);
	femModule.£fem();
	ifconModule.£$cofu.movel(femModule.£fem$f);
	ifconModule.£$come.movel(femModule.£fem$m);
	mdvRecord.w$funz.movel(femModule.£fem$f);
	mdvRecord.w$meto.movel(femModule.£fem$m);
	formatBuffer.w£funz.movel(femModule.£fem£f);
	formatBuffer.w£meto.movel(femModule.£fem£m);
	if (programSupport.qIN.get(36).eq(Specials.ON)) {
	    programSupport.qIN.get(10).eval(Specials.ON);
	}
	programSupport.qIN.get(35).eval(Specials.OFF);
	if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
	    dmsModule.£dmsme.movel("BAS0001");
	    dmsModule.£dmsc2();
	    programSupport.qIN.get(35).eval(Specials.ON);
	    programSupport.qIN.get(60).eval(Specials.ON);
	}
    }

    /**
     * Raises BAS0001 from file MSGBA through £dmsc2 without touching IN60.
     */
    public void stder1() {

	dmsModule.£dmsme.movel("BAS0001");
	dmsModule.£dmsfi.movel("MSGBA ");
	dmsModule.£dmsc2();
    }

    /**
     * Builds the key prompt for the method through g11. When sst$11 recorded a referenced key, it
     * looks that value up with £ritsm and runs g11 again with the filled row.
     */
    public void carfld() {

	scefun();
	// A failed scefun check (IN35 on) and the functions RD and RP skip the key prompt entirely.
	if (programSupport.qIN.get(35).eq(Specials.OFF) && mdvRecord.w$funz.ne("RD") && mdvRecord.w$funz.ne("RP")) {
	    carma();
	    // £fem may return a blank function; in that case sstbla runs g49 on £11a rows 1 to 3.
	    if (mdvRecord.w$funz.eq(Specials.BLANKS)) {
		sstbla();
	    }
	    functionModule.£funfu.movel("GES");
	    functionModule.£funme.movel("MODF");
	    g11Module.£g11ms.clear();
	    g11Module.£g11fi.clear();
	    g11Module.£11v.clear();
	    g11Module.£g11();
	    // matchIndex is nonzero only after sst$11 ran in carma. Value 10 means the referenced
	    // number was not among the first nine keyPositions, so the £11m value of the "&&" entry
	    // itself (errorIndex) is looked up.
	    if (matchIndex.ne(0)) {
		if (matchIndex.ge(10)) {
		    ritStatus.movel("B£G", true);
		    ritElement.movel(g11Module.£11m.get(errorIndex), true);
		    £ritsm();
		} else {
		    keyIndexSmall.movel(matchIndex, true);
		    ritStatus.movel("B£G", true);
		    ritElement.movel(g11Module.£11m.get(keyIndexSmall), true);
		    £ritsm();
		}
		// The returned line is split through groupData. t$kyc1 and t$par1 together become £g49sd
		// for the "**" left by sst$11 in the £11a row at errorIndex, and g11 runs again with that
		// row.
		groupData.movel(ritLine);
		savedKeyPos.movel(savedK);
		substitutionModule.£g49sc.movel("**", true);
		substitutionModule.£g49sd.cat(groupData.t$kyc1, groupData.t$par1, true);
		substitutionModule.£g49fu.movel("SOS", true);
		substitutionModule.£g49me.movel("SSI", true);
		substitutionModule.£g49si.movel(g11Module.£11a.get(errorIndex), true);
		substitutionModule.£g49();
		g11Module.£11a.get(errorIndex).movel(substitutionModule.£g49si, true);
		g11Module.£g11();
		// Cleared so that a later carfld pass without a new "&&" row does not repeat the lookup.
		matchIndex.clear();
	    }
	}
    }

    /**
     * Validates w$codt by converting it from *DMYY to *DMYY. A non-blank return code for a
     * non-blank date raises that code with IN60 and IN71; otherwise the converted text replaces
     * w$codt.
     */
    public void carcom() {

	dateConverter.£da8ia.movel(mdvRecord.w$codt, true);
	dateConverter.£da8if.movel("*DMYY", true);
	dateConverter.£da8of.movel("*DMYY", true);
	dateConverter.£da8sp.movel("/", true);
	dateConverter.£da8a1.movel("CTE", true);
	dateConverter.£da8a2.movel("SM", true);
	dateConverter.£da8();
	if (!dateConverter.£da8rc.eq("") && !mdvRecord.w$codt.eq("")) {
	    programSupport.qIN.get(60).eval(Specials.ON);
	    programSupport.qIN.get(71).eval(Specials.ON);
	    dmsModule.£dmsme.movel(dateConverter.£da8rc);
	    dmsModule.£dmsfi.movel("MSGBA ");
	    dmsModule.£dmsc2();
	} else {
	    mdvRecord.w$codt.movel(dateConverter.£da8oa, true);
	}
    }

    /**
     * Like stder1 with BAS0009, and also sets IN60.
     */
    public void stder9() {

	programSupport.qIN.get(60).eval(Specials.ON);
	dmsModule.£dmsme.movel("BAS0009");
	dmsModule.£dmsfi.movel("MSGBA ");
	dmsModule.£dmsc2();
    }

    /**
     * Layout of the £ritsm result line: three groups of 2, 10 and 15 characters at positions 1, 28
     * and 55, then single characters at 82 to 84 and 85 to 87. carfld reads only t$kyc1 and
     * t$par1.
     */
    public static class Bua3G$DS extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 2)
	@Overlay(position = 1)
	public QCharacter t$kyc1;

	@DataDef(length = 10)
	@Overlay(position = 3)
	public QCharacter t$par1;

	@DataDef(length = 15)
	@Overlay(position = 13)
	public QCharacter t$des1;

	@DataDef(length = 2)
	@Overlay(position = 28)
	public QCharacter t$kyc2;

	@DataDef(length = 10)
	@Overlay(position = 30)
	public QCharacter t$par2;

	@DataDef(length = 15)
	@Overlay(position = 40)
	public QCharacter t$des2;

	@DataDef(length = 2)
	@Overlay(position = 55)
	public QCharacter t$kyc3;

	@DataDef(length = 10)
	@Overlay(position = 57)
	public QCharacter t$par3;

	@DataDef(length = 15)
	@Overlay(position = 67)
	public QCharacter t$des3;

	@DataDef(length = 1)
	@Overlay(position = 82)
	public QCharacter t$obb1;

	@DataDef(length = 1)
	@Overlay(position = 83)
	public QCharacter t$obb2;

	@DataDef(length = 1)
	@Overlay(position = 84)
	public QCharacter t$obb3;

	@DataDef(length = 1)
	@Overlay(position = 85)
	public QCharacter t$aca1;

	@DataDef(length = 1)
	@Overlay(position = 86)
	public QCharacter t$aca2;

	@DataDef(length = 1)
	@Overlay(position = 87)
	public QCharacter t$aca3;
    }

    /**
     * Information area of tstcon0v; £key at position 369 is compared with the key module's codes
     * to tell which key ended the display.
     */
    public static class DSSF01 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 1)
	@Overlay(position = 369)
	public QCharacter £key;
    }

    /**
     * Copied whole into £uiad1 before the agent call and refilled from it afterwards. Besides the
     * *00 screen copies it holds w$risc, the messages and the £ifcon results that elb1 reads and
     * writes.
     */
    public static class ua3UFMT1 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter £rasdi00;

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

	@DataDef(length = 10)
	public QCharacter w$ambi00;

	@DataDef(length = 1)
	public QCharacter w$nkey00;

	@DataDef(length = 10)
	public QCharacter w$coco;

	@DataDef(length = 3)
	public QCharacter w$co02;

	@DataDef(length = 15)
	public QCharacter w$co01;

	@DataDef(precision = 9)
	public QDecimal w$cori00;

	@DataDef(length = 1)
	public QCharacter w$dec4;

	@DataDef(length = 35)
	public QCharacter w$co03;

	@DataDef(length = 35)
	public QCharacter w$co04;

	@DataDef(precision = 6)
	public QDecimal w$coro00;

	@DataDef(precision = 6)
	public QDecimal w$nues00;

	@DataDef(length = 1)
	public QCharacter w$££35;

	@DataDef(length = 1)
	public QCharacter w$££36;

	@DataDef(length = 7)
	public QCharacter w$coms;

	@DataDef(length = 10)
	public QCharacter w$cofi;

	@DataDef(length = 76)
	public QCharacter w$mesv;

	@DataDef(length = 10)
	public QCharacter w$codt00;

	@DataDef(length = 15)
	public QCharacter w$cosc00;

	@DataDef(length = 1)
	@Overlay(position = 2499)
	public QCharacter $uinzbfh;
    }

    /**
     * Fixed layout of mdvRecord over positions 1 to 65, with the 9-character wçcori at 32.
     */
    public static class ua3MDVTO extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 10)
	@Overlay(position = 1)
	public QCharacter w$funz;

	@DataDef(length = 10)
	@Overlay(position = 11)
	public QCharacter w$meto;

	@DataDef(length = 10)
	@Overlay(position = 21)
	public QCharacter w$ambi;

	@DataDef(length = 1)
	@Overlay(position = 31)
	public QCharacter w$nkey;

	@DataDef(length = 9)
	@Overlay(position = 32)
	public QCharacter wçcori;

	@DataDef(length = 10)
	@Overlay(position = 41)
	public QCharacter w$codt;

	@DataDef(length = 15)
	@Overlay(position = 51)
	public QCharacter w$cosc;
    }

    public static class ua3MDVT2 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;
    }

    public static class ua3MDVT1 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;
    }

    /**
     * Labels for qJump and qLabel: G9CTF1 ends ctf1's key handling, and G9CON1 marks the end of
     * con1.
     */
    public enum TAG {
	G9CTF1, G9CON1 };

    /**
     * Copy of £pdsnp passed to B£MDV5.
     */
    @DataDef(length = 10)
    private QCharacter pdsName;

    @DataDef(length = 1)
    private QCharacter indicator35Flag;

    /**
     * Counts passes of the main loop from 1.
     */
    @DataDef(precision = 11, packed = true)
    private QDecimal loopCountOne;
    
    
}
