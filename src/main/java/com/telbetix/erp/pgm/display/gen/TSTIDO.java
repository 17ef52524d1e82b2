/*
 * Drives a document I/O module (idoModule.£ido) from a screen. The function and method are held in
 * mdvToData, and the key values are entered through g11Module. _main loops: it shows format FMT1,
 * handles the pressed key and checks function and method in ctf1/con1, then runs the request
 * w$nues times in elb1 and shows the outcome. carfld and carma use the fieldMatrix and fieldSpecs
 * tables to turn the method into a list of key fields. evalds later places the entered values
 * (£11m) by field name into v5tdocFile and idoModule. Routines share state through the indicator
 * array qIN: 10 skips execution, 35/36 mark a rejected request, and 60 marks a pending message.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIDO0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;


/**
 * All working storage lives in the fields below and is shared by every routine. Values set in one
 * pass of the main loop, such as indicators, keys and counters, carry into the next pass unless a
 * routine clears them.
 */
@Program(name = "TSTIDO")
public class TSTIDO extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;
	
	/**
	 * Supplies the job type (£inzjt), the program status data (£pdsnp program name, £pdspr) and
	 * the ambient, context and date defaults read by £ritsm.
	 */
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Message layer: £dmsme/£dmsfi name a message, £dmsc2 sends it, and £dmsc4 collects the text
	 * read back from £dms1m into the screen's message line.
	 */
	@Inject
	private ua3DMS messageModule;
	/**
	 * Key-entry layer: carfld loads £11a with field specs and calls £g11, and evalds reads the
	 * values from £11m.
	 */
	@Inject
	private ua3G11 g11Module;
	/**
	 * Used here only by £iniztr, which passes two arrays through £a£b with function TRA.
	 */
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3KEY keyModule;
	/**
	 * Called with function SOS and method SSI from sstbla and sos$11; the result is read from
	 * £g49si.
	 */
	@Inject
	private ua3G49 substitutionModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	/**
	 * £fem checks function and method for con1 and returns them, with their descriptions, in
	 * £fem$f, £fem$m, £fem£f and £fem£m.
	 */
	@Inject
	private ua3FEM femModule;
	/**
	 * Before each £ido call in elb1 this receives function, method, options and keys. It returns
	 * £ido35/£ido36 status, a message code and file, the read count £idoro and document fields.
	 */
	@Inject
	private ua3IDO idoModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3DA8 dateConverter;

	/**
	 * Opened explicitly by £inizi when the job type is I. Its info area dssf01 exposes £key, the
	 * key that ended the last screen read.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTIDO0V> tstido0v;


	/**
	 * Object code passed to £a£b in both £iniztr calls.
	 */
	@DataDef(length = 10, value = "TSTIDO    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Reference list of functions (text from column 1) with their methods on the following lines
	 * that start with a dot. Method codes such as 0L..FL and 0F match rows of fieldMatrix, which
	 * defines their key fields.
	 */
	@DataDef(dimension = 200, length = 80, values = {

			"          Ricerca / decodifica / lettura", "SL        SETLL", ".0F        Fisico per NRR",
			".0L        TDOC+NDOC", ".1L        TDOC+TMOD+NDOC", ".2L        TDOC+TCCL+CDCL+LIVE+NDOC",
			".3L        TDOC+LIVE+TCCL+CDCL+NDOC", ".4L        TDOC+NFAT+DFAT",
			".5L        FL19+TCDF+CODF+CORD+FDTA+TDOC+NDOC", ".6L        TDOC+NBOL+DBOL+NDOC",
			".7L        CORD+TDOC+NDOC", ".8L        TDOC+CDVG+NDOC", ".9L        TDOC+TCCL+CDCL+ORAQ",
			".AL        CORD+COR2+TDOC+NDOC", ".BL        TDOC+TCDF+CODF+DFAT+NFAT+NBOL+DBOL",
			".CL        TDOC+TCCL+CDCL+DTDO+NDOC", ".DL        TDOC+DTDO+LIVE",
			".EL        TDOC+TCDF+CODF+LIVE+DDOC", ".FL        TDOC+LIVE+STAT+TCCL+CDCL+DTDO",
			"SLRE      SETLL + READE", ".0L        TDOC+NDOC", ".1L        TDOC+TMOD+NDOC",
			".2L        TDOC+TCCL+CDCL+LIVE+NDOC", ".3L        TDOC+LIVE+TCCL+CDCL+NDOC",
			".4L        TDOC+NFAT+DFAT", ".5L        FL19+TCDF+CODF+CORD+FDTA+TDOC+NDOC",
			".6L        TDOC+NBOL+DBOL+NDOC",
			".7L        CORD+TDOC+NDOC", ".8L        TDOC+CDVG+NDOC", ".9L        TDOC+TCCL+CDCL+ORAQ",
			".AL        CORD+COR2+TDOC+NDOC", ".BL        TDOC+TCDF+CODF+DFAT+NFAT+NBOL+DBOL",
			".CL        TDOC+TCCL+CDCL+DTDO+NDOC", ".DL        TDOC+DTDO+LIVE",
			".EL        TDOC+TCDF+CODF+LIVE+DDOC", ".FL        TDOC+LIVE+STAT+TCCL+CDCL+DTDO", "SG        SETGT",
			".0L        TDOC+NDOC", ".1L        TDOC+TMOD+NDOC", ".2L        TDOC+TCCL+CDCL+LIVE+NDOC",
			".3L        TDOC+LIVE+TCCL+CDCL+NDOC", ".4L        TDOC+NFAT+DFAT",
			".5L        FL19+TCDF+CODF+CORD+FDTA+TDOC+NDOC", ".6L        TDOC+NBOL+DBOL+NDOC",
			".7L        CORD+TDOC+NDOC", ".8L        TDOC+CDVG+NDOC", ".9L        TDOC+TCCL+CDCL+ORAQ",
			".AL        CORD+COR2+TDOC+NDOC", ".BL        TDOC+TCDF+CODF+DFAT+NFAT+NBOL+DBOL",
			".CL        TDOC+TCCL+CDCL+DTDO+NDOC", ".DL        TDOC+DTDO+LIVE",
			".EL        TDOC+TCDF+CODF+LIVE+DDOC", ".FL        TDOC+LIVE+STAT+TCCL+CDCL+DTDO", "RE        READE",
			".0L        TDOC+NDOC", ".1L        TDOC+TMOD+NDOC", ".2L        TDOC+TCCL+CDCL+LIVE+NDOC",
			".3L        TDOC+LIVE+TCCL+CDCL+NDOC", ".4L        TDOC+NFAT+DFAT",
			".5L        FL19+TCDF+CODF+CORD+FDTA+TDOC+NDOC", ".6L        TDOC+NBOL+DBOL+NDOC",
			".7L        CORD+TDOC+NDOC", ".8L        TDOC+CDVG+NDOC", ".9L        TDOC+TCCL+CDCL+ORAQ",
			".AL        CORD+COR2+TDOC+NDOC", ".BL        TDOC+TCDF+CODF+DFAT+NFAT+NBOL+DBOL",
			".CL        TDOC+TCCL+CDCL+DTDO+NDOC", ".DL        TDOC+DTDO+LIVE",
			".EL        TDOC+TCDF+CODF+LIVE+DDOC", ".FL        TDOC+LIVE+STAT+TCCL+CDCL+DTDO", "RPE       READPE",
			".0L        TDOC+NDOC", ".1L        TDOC+TMOD+NDOC", ".2L        TDOC+TCCL+CDCL+LIVE+NDOC",
			".3L        TDOC+LIVE+TCCL+CDCL+NDOC", ".4L        TDOC+NFAT+DFAT",
			".5L        FL19+TCDF+CODF+CORD+FDTA+TDOC+NDOC", ".6L        TDOC+NBOL+DBOL+NDOC",
			".7L        CORD+TDOC+NDOC", ".8L        TDOC+CDVG+NDOC", ".9L        TDOC+TCCL+CDCL+ORAQ",
			".AL        CORD+COR2+TDOC+NDOC", ".BL        TDOC+TCDF+CODF+DFAT+NFAT+NBOL+DBOL",
			".CL        TDOC+TCCL+CDCL+DTDO+NDOC", ".DL        TDOC+DTDO+LIVE",
			".EL        TDOC+TCDF+CODF+LIVE+DDOC", ".FL        TDOC+LIVE+STAT+TCCL+CDCL+DTDO", "RD        READ",
			".0F        Fisico per NRR", ".0L        TDOC+NDOC", ".1L        TDOC+TMOD+NDOC",
			".2L        TDOC+TCCL+CDCL+LIVE+NDOC", ".3L        TDOC+LIVE+TCCL+CDCL+NDOC",
			".4L        TDOC+NFAT+DFAT", ".5L        FL19+TCDF+CODF+CORD+FDTA+TDOC+NDOC",
			".6L        TDOC+NBOL+DBOL+NDOC",
			".7L        CORD+TDOC+NDOC", ".8L        TDOC+CDVG+NDOC", ".9L        TDOC+TCCL+CDCL+ORAQ",
			".AL        CORD+COR2+TDOC+NDOC", ".BL        TDOC+TCDF+CODF+DFAT+NFAT+NBOL+DBOL",
			".CL        TDOC+TCCL+CDCL+DTDO+NDOC", ".DL        TDOC+DTDO+LIVE",
			".EL        TDOC+TCDF+CODF+LIVE+DDOC", ".FL        TDOC+LIVE+STAT+TCCL+CDCL+DTDO", "RP        READP",
			".0F        Fisico per NRR", ".0L        TDOC+NDOC", ".1L        TDOC+TMOD+NDOC",
			".2L        TDOC+TCCL+CDCL+LIVE+NDOC", ".3L        TDOC+LIVE+TCCL+CDCL+NDOC",
			".4L        TDOC+NFAT+DFAT", ".5L        FL19+TCDF+CODF+CORD+FDTA+TDOC+NDOC",
			".6L        TDOC+NBOL+DBOL+NDOC",
			".7L        CORD+TDOC+NDOC", ".8L        TDOC+CDVG+NDOC", ".9L        TDOC+TCCL+CDCL+ORAQ",
			".AL        CORD+COR2+TDOC+NDOC", ".BL        TDOC+TCDF+CODF+DFAT+NFAT+NBOL+DBOL",
			".CL        TDOC+TCCL+CDCL+DTDO+NDOC", ".DL        TDOC+DTDO+LIVE",
			".EL        TDOC+TCDF+CODF+LIVE+DDOC", ".FL        TDOC+LIVE+STAT+TCCL+CDCL+DTDO", "CHA       CHAIN",
			".0F        Fisico per NRR", ".0L        TDOC+NDOC", ".1L        TDOC+TMOD+NDOC",
			".2L        TDOC+TCCL+CDCL+LIVE+NDOC", ".3L        TDOC+LIVE+TCCL+CDCL+NDOC",
			".4L        TDOC+NFAT+DFAT", ".5L        FL19+TCDF+CODF+CORD+FDTA+TDOC+NDOC",
			".6L        TDOC+NBOL+DBOL+NDOC",
			".7L        CORD+TDOC+NDOC", ".8L        TDOC+CDVG+NDOC", ".9L        TDOC+TCCL+CDCL+ORAQ",
			".AL        CORD+COR2+TDOC+NDOC", ".BL        TDOC+TCDF+CODF+DFAT+NFAT+NBOL+DBOL",
			".CL        TDOC+TCCL+CDCL+DTDO+NDOC", ".DL        TDOC+DTDO+LIVE",
			".EL        TDOC+TCDF+CODF+LIVE+DDOC", ".FL        TDOC+LIVE+STAT+TCCL+CDCL+DTDO",
			"CHALCK    Blocco fisico record", ".0F        Fisico per NRR", "ULK       Sblocco fisico record",
			"WRI       Scrittura record", ".          Con esec.flusso IMM", ".COP       Con esec.flussi COP (£IDOND)",
			".NOFLU     Senza esecuzione flussi",
			"WRI_NS    WRI senza aggiorn.dati temporali", ".          Con esec.flusso IMM",
			".COP       Con esec.flussi COP (£IDOND)", ".NOFLU     Senza esecuzione flussi",
			"UPD       Aggiornamento record", ".          Con esec.flusso MOD",
			".ALL       Con esec.flusso PREMOD e MOD", ".NOFLU     Senza esecuzione flussi",
			"UPD_NS    UPD senza Aggiorn.dati temporali", ".          Con esec.flusso MOD",
			".ALL       Con esec.flusso PREMOD e MOD", ".NOFLU     Senza esecuzione flussi",
			"DEL       Cancellazione record", ".          Con esec.flusso DEL",
			".ALL       Con esec.flusso PREDEL e DEL", ".NOFLU     Senza esecuzione flussi",
			"LANFLU    Esecuzione flussi", ".IMM       Esec.flusso IMM", ".VIS       Esec.flusso VIS",
			".BAT       Esec.flusso BAT", ".COP       Esec.flusso COP", ".DEL       Esec.flusso DEL",
			".PREDEL    Esec.flusso PREDEL", ".PREMOD    Esec.flusso PREMOD", ".MOD       Esec.flusso MOD",
			".COL       Esec.flusso COL", ".SCO       Esec.flusso SCO", ".CO2       Esec.flusso CO2",
			".SO2       Esec.flusso SO2", ".RIO       Esec.flusso RIO", ".TRA       Esec.flusso TRA",
			"GESLCK    Gestione Lock Logico", ".          Vincolo e controllo",
			".VER       Verifica lock Documento", ".DEL       Cancella blocco documento"

	})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> helpLines;

	/**
	 * Work area for evalds. Each entered key value is stored at the row number of its field spec,
	 * so fndpos can locate it by field name.
	 */
	@DataDef(dimension = 30, length = 70)
	private QArray<QCharacter> lineBuffer;

	/**
	 * One row per key field: label in columns 1-16, field name in 17-22, lookup object from 31,
	 * length from 51 and a flag in column 57. fieldMatrix and keyLengths refer to these row
	 * numbers (1 = T§TDOC, 21 = £IDORI, 22 = £IDOND). £iniztr may overwrite the content through
	 * £a£b, and gesobb rewrites column 57.
	 */
	@DataDef(dimension = 30, length = 70, values = {


			"Tipo documento  T§TDOC        TAV5D               3     N",
			"Num. documento  T§NDOC        DO&C01,1,3          10    N",
			"Modello docum.  T§TMOD        TAV5A&E01,1,2       3     N",
			"Livello         T§LIVE        TAB£W00             1     N",
			"Tipo ente int.  T§TCCL        TABRE               3     N",
			"Ente intestat.  T§CDCL        CN&C05,1,3          10    N",
			"Tipo ente fat.  T§TCDF        TABRE               3     N",
			"Ente fatturaz.  T§CODF        CN&C07,1,3          10    N", "Numero fattura  T§NFAT                            15    N",
			"Data fattura    T§DFAT        D8*YYMD             8     N",
			"Criterio ord. 1 T§CORD                            50    N", "Criterio ord. 2 T§COR2                            50    N",
			"Numero bolla    T§NBOL                            20    N", "Data bolla      T§DBOL        D8*YYMD             8     N",
			"Codice viaggio  T§CDVG        VG                  15    N",
			"Rifer. esterno  T§ORAQ                            30    N",
			"Stato fattura   T§FL19                            1     N", "Data documento  T§DTDO        D8*YYMD             8     N",
			"Stato           T§STAT        TAB£W&E01,33,2      2     N",
			"Raggr.bol./fatt.T§FDTA        TA*CNRD             1     N",
			"Num.Rel.Record  £IDORI        NR                  90",
			"Num.Doc. origine£IDOND        DO&C01,1,3          10    N"

	})
	private QArray<QCharacter> fieldSpecs;

	/**
	 * Maps a method code (first five characters) to its key fields, given as two-digit fieldSpecs
	 * row numbers from column 6. Example: "2L   0105060402" gives rows 1, 5, 6, 4, 2, that is
	 * T§TDOC, T§TCCL, T§CDCL, T§LIVE, T§NDOC. A blank method matches the first row, which gives
	 * rows 1 and 2.
	 */
	@DataDef(dimension = 25, length = 25, values = {

			"     0102",
			"0L   0102",
			"1L   010302",
			"2L   0105060402",
			"3L   0104050602",
			"4L   010910",
			"5L   17070811200102",
			"6L   01131402",
			"7L   110102",
			"8L   011502",
			"9L   01050616",
			"AL   11120102",
			"BL   01070810091314",
			"CL   0105061802",
			"DL   011804",
			"EL   0107080418",
			"FL   010419050618",
			"0F   21"
	})
	private QArray<QCharacter> fieldMatrix;

	/**
	 * Paired by index with newKeyNames for sstbla: slot 1 pairs T§TDOC with £IDOTD, slot 2 pairs
	 * T§NDOC with £IDOND, and the remaining slots are blank.
	 */
	@DataDef(dimension = 5, length = 6, values = { "T§TDOC", "T§NDOC" })
	private QArray<QCharacter> oldKeyNames;

	@DataDef(dimension = 5, length = 6, values = { "£IDOTD", "£IDOND" })
	private QArray<QCharacter> newKeyNames;

	/**
	 * carma fills this with the current method's fieldSpecs row numbers in key order, for example
	 * 1, 3, 2 for method 1L. The loops in carma and evalds stop at the first zero entry, and
	 * sos$11 searches it to turn a row number into a key slot.
	 */
	@DataDef(dimension = 10, precision = 2, packed = true)
	private QArray<QDecimal> keyLengths;

	@DataDef(dimension = 30, length = 20)
	private QArray<QCharacter> fieldValues;

	@DataDef(dimension = 30, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> fieldNumbers;

	@DataDef(dimension = 30, length = 17)
	private QArray<QCharacter> fieldEntries;

	@DataDef(dimension = 30, length = 45)
	private QArray<QCharacter> fieldText;

	@DataDef(dimension = 30, length = 35)
	private QArray<QCharacter> fieldDescriptions;

	@DataDef(length = 100)
	private V5D$DS v5dStruct;

	/**
	 * Number of fieldSpecs rows that gesobb walks.
	 */
	@DataDef(precision = 2, value = "30", constant = true)
	private Integer methodCount;

	/**
	 * Number of two-digit pairs carma reads from a fieldMatrix row: 10 pairs fill the 20
	 * characters that follow the five-character method code.
	 */
	@DataDef(precision = 2, value = "10", constant = true)
	private Integer keyCount;

	/**
	 * Info structure of tstido0v. _main and ctf1 read only £key from it, after each display.
	 */
	private DSSF01 dssf01;

	/**
	 * Image of format FMT1, used whole for the UIA path in _main. It also holds the per-execution
	 * results written by elb1 and the message line w$mesv.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 formatRecord;

	private MEDAV00F medav;

	/**
	 * Current function (w$funz), method (w$meto) and options. con1 may rewrite function and
	 * method; carma, evalds and elb1 read them, and _main passes the whole area to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvToData;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvT2Data;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvT1Data;

	/**
	 * Document record buffer. evalds fills its key fields before each £ido call, and elb1 passes
	 * it to program V5TDOC0F_D after a read-type request succeeds.
	 */
	@DataDef(initialized = true)
	private V5TDOC0F v5tdocFile;


	@DataDef(length = 20)
	private QCharacter outputBuffer;

	/**
	 * Navigation target for B£NAV0; £nav defaults it to the current program name when blank, and
	 * it keeps its value between calls.
	 */
	@DataDef(length = 10)
	private QCharacter navigationPgm;

	@DataDef(length = 7)
	private QCharacter navigationRc;


	/**
	 * Fields from here through ritLoopCode are the parameter list £ritsm passes to B£AR10 or
	 * B£AR10A. Values set before the call and returned after it share these fields.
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
	 * Numeric flags returned by the B£AR10 call; £ritsm copies them into indicators 35 and 36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;

	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;


	@DataDef(length = 100)
	private QCharacter ritList;

	@DataDef(length = 100)
	private QCharacter ritParams;

	@DataDef(length = 200)
	private QCharacter ritLookup;

	@DataDef(length = 20)
	private QCharacter ritFile;

	@DataDef(length = 10)
	private QCharacter ritFunction;

	@DataDef(length = 10)
	private QCharacter ritMethod;

	@DataDef(length = 10)
	private QCharacter ritAmbient;

	@DataDef(length = 10)
	private QCharacter ritContext;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritRecordIn;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritRecordOut;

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
	private QCharacter ritTag;

	@DataDef(length = 1)
	private QCharacter ritLoopCode;


	/**
	 * Execution count handed to B£TIM0 by £tim; elb1 sets it from w$nues.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	/**
	 * Character that gesobb writes into column 57 of each fieldSpecs row; ctf1 sets it to a blank
	 * before calling carfld.
	 */
	@DataDef(length = 1)
	private QCharacter blankFlag;

	@DataDef(precision = 2, packed = true)
	private QDecimal loopIndex;

	/**
	 * Holds the first 57 characters of a fieldSpecs row in gesobb so that the last of them can be
	 * replaced.
	 */
	@DataDef(length = 57)
	private QCharacter workField57;

	@DataDef(length = 6)
	private QCharacter fieldName;

	/**
	 * Receives the relative record number text in evalds before it is passed on as the numeric
	 * £idori.
	 */
	@DataDef(precision = 14, packed = true)
	private QDecimal numericValue;

	/**
	 * Result of fndpos: the fieldSpecs row whose text contains fieldName, which is also the
	 * lineBuffer row holding that field's value.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal searchPosition;

	/**
	 * Scan position returned by fndpos's scan; only indicator 57 decides whether the loop stops.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal scanResult;

	/**
	 * Counts executions in elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal screenLoop;


	@DataDef(length = 10)
	private QCharacter nextProgram;

	@DataDef(length = 10)
	private QCharacter fittParam1;

	@DataDef(length = 10)
	private QCharacter fittParam2;

	@DataDef(precision = 9, packed = true)
	private QDecimal fittNumber;

	@DataDef(length = 1)
	private QCharacter launchFlag;

	/**
	 * Saves w$meto while carma searches with a blank method for GESLCK.
	 */
	@DataDef(length = 10)
	private QCharacter oldMethod;

	/**
	 * In carma this is first the fieldMatrix row index, then reused as the position of "&?" inside
	 * a field spec, which sos$11 reads.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal keyIndex;

	@DataDef(length = 5)
	private QCharacter methodCode;

	@DataDef(length = 20)
	private QCharacter methodText;

	@DataDef(precision = 2, packed = true)
	private QDecimal keyLoopIndex;

	@DataDef(precision = 2, packed = true)
	private QDecimal offsetValue;

	@DataDef(length = 2)
	private QCharacter keyPart;

	@DataDef(precision = 2, packed = true)
	private QDecimal fieldLoopIndex;

	@DataDef(precision = 2, packed = true)
	private QDecimal fieldPosition;

	@DataDef(precision = 1, packed = true)
	private QDecimal sosIndex;

	/**
	 * Four characters of a reference such as &C05, taken from a field spec in sos$11.
	 */
	@DataDef(length = 4)
	private QCharacter sosKey;

	/**
	 * Right two digits of sosKey, used as a fieldSpecs row number, e.g. &C05 gives 5.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal sosLength;

	@DataDef(precision = 2, packed = true)
	private QDecimal sosSearchIndex;

	/**
	 * Key slot number of that row as two characters, appended to &C for £g49sd.
	 */
	@DataDef(length = 2)
	private QCharacter sosOffset;

	@DataDef(precision = 11, packed = true)
	private QDecimal mainLoopIndex;

	/**
	 * Program name passed as the first parameter to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsProgram;

	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Label ids for qJump/qLabel; G9CTF1 marks the closing section of ctf1.
	 */
	public enum TAG {
		G9CTF1
	}

	/**
	 * Declares the entry parameter list: one character parameter received into launchFlag.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { launchFlag };
	}

	/**
	 * Starts the MDV layer and runs ctf1 once to check the initial function and method. It then
	 * loops: show FMT1, stop on F3 or F12, otherwise either hand w$risc to B£MDV5 or process keys
	 * in ctf1 and execute with elb1 when no indicator blocks it. On exit it calls the MDV layer
	 * again, sets LR and, for job type L, calls uiaModule a last time.
	 */
	@Main
	public void _main() {


		£uimdv();


		ctf1();



		// Clears indicators 60-79 left by the first ctf1 call, so the first screen starts with no
		// error state.
		£ofv();
		mainLoopIndex.eval(1);
		while (programSupport.qRunnable()) {

			// Job type L routes the screen through uiaModule instead of showing fmt1 directly.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstido0v.get().fmt1.show();
			} else {
				// The fields go into formatRecord, are sent as £uiad1 with operation EXFMT, and
				// are copied back in the same order. The screen therefore gets current values and
				// its edits return into mdvToData, w$irro and w$nues.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formatRecord.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatRecord.w$funz00.movel(mdvToData.w$funz);
				formatRecord.w$meto00.movel(mdvToData.w$meto);
				formatRecord.w$idam00.movel(mdvToData.w$idam);
				formatRecord.w$nkey00.movel(mdvToData.w$nkey);
				formatRecord.w$lich00.movel(mdvToData.w$lich);
				formatRecord.w$irro00.movel(tstido0v.get().w$irro);
				formatRecord.w$nues00.movel(tstido0v.get().w$nues);

				uiaModule.£uiads.£uiad1.movel(formatRecord, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formatRecord.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatRecord.£rasdi00);
				mdvToData.w$funz.movel(formatRecord.w$funz00);
				mdvToData.w$meto.movel(formatRecord.w$meto00);
				mdvToData.w$idam.movel(formatRecord.w$idam00);
				mdvToData.w$nkey.movel(formatRecord.w$nkey00);
				mdvToData.w$lich.movel(formatRecord.w$lich00);
				tstido0v.get().w$irro.movel(formatRecord.w$irro00);
				tstido0v.get().w$nues.movel(formatRecord.w$nues00);
			}

			// F3 or F12 ends the loop before anything on the just-read screen is processed.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())
					|| dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;

			// A non-blank w$risc is handled by B£MDV5 instead of ctf1 and elb1, then blanked so it
			// acts only once.
			if (formatRecord.w$risc.ne(Specials.BLANKS)) {
				pdsProgram.eval(muModule.£mu_£pds_1.£pdsnp);
				// Parameters: program name, the request code, the whole mdvToData area and a
				// one-character flag.
				programSupport.qCall("B£MDV5", new QData[] { pdsProgram, formatRecord.w$risc, mdvToData, indicator35 });
				formatRecord.w$risc.movel(Specials.BLANKS);
			} else {

				ctf1();
				// Indicator 10 (a handled function key, or con1 rejecting the request) or 60 (a
				// message raised) skips execution on this pass, so the user sees the message
				// first.
				if (programSupport.qIN.get(10).eq(Specials.OFF)
						&& programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			mainLoopIndex.plus(1);
		}


		// Indicator 01, set in £inizi when £pdspr is positive, adds an X suffix to the program
		// name before the closing £uimdv call.
		if (programSupport.qIN.get(1).eq(Specials.ON)) {
			muModule.£mu_£pds_1.£pdsnp.cat("X", 0);
		}


		£uimdv();


		// LR on marks the end of the run.
		programSupport.qINLR.eval(Specials.ON);


		// For job type L with £uiano not equal to 1, £uia is called once more with £uiatf set to
		// L.
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uia();
			programSupport.qINLR.eq(Specials.ON);
		}

	}

	/**
	 * Calls £mdv of mdvModule; _main calls this at its start and end, and £inizi calls it once.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);


		mdvModule.£mdv();

	}

	/**
	 * Moves a 20-character string of zeros into the indicator array starting at index 60, so each
	 * character turns one indicator off. Called before the main loop and at the start of every
	 * ctf1.
	 */
	public void £ofv() {
		// Resets indicators 60-79
		outputBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, outputBuffer);
	}

	/**
	 * Calls B£NAV0 when the keyboard indicator qINKB is on, with navigationPgm defaulting to the
	 * program name. When ££b£2j is 1, indicator 35 is passed to the call to receive an error;
	 * otherwise 35 is turned off and the call has no error indicator.
	 */
	public void £nav() {


		if (navigationPgm.eq(Specials.BLANKS)) {
			navigationPgm.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		if (bModule.b£2$ds.££b£2j.eq("1")) {

			if (displaySupport.qINKB.eq(Specials.ON)) {
				navigationRc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationPgm, navigationRc },
						programSupport.qIN.get(35));
			}
		} else {

			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navigationRc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationPgm, navigationRc });
			}
		}
	}

	/**
	 * Fills defaults for ambient, context and date and calls B£AR10 (with ritLoopCode appended) or
	 * B£AR10A. It then copies the two returned flags into indicators 35 and 36.
	 */
	public void £ritsm() {


		// When ££atco is set, a blank ambient, context or date is taken from muModule; the check
		// after this block still gives a blank ambient the program name.
		if (muModule.££atco.ne("")) {
			if (ritAmbient.eq(RPJProgramSupport.Specials.BLANK)) {
				ritAmbient.eval(muModule.££ambi);
			}
			if (ritContext.eq("")) {
				ritContext.movel(muModule.££cont);
			}
			if (ritDate.eq(0)) {
				ritDate.movel(muModule.££date);
			}
		}

		if (ritAmbient.eq(RPJProgramSupport.Specials.BLANK)) {
			ritAmbient.eval(muModule.£mu_£pds_1.£pdsnp);
		}

		programSupport.qIN.get(35).eval(Specials.OFF);
		programSupport.qIN.get(36).eval(Specials.OFF);
		ritDescription.movel(Specials.BLANKS);

		// Never true: keeps the fields referenced
		if (programSupport.qBox("A").eq("B")) {
			ritType.movel(ritType);
			ritStatus.movel(ritStatus);
			ritElement.movel(ritElement);
			ritMarker.movel(ritMarker);
			ritResult.movel(ritResult);
		}

		ritProgram.move(Specials.BLANKS);
		// A blank marker selects B£AR10 with ritLoopCode appended to its name; any other marker
		// selects B£AR10A.
		if (ritMarker.eq(" ")) {
			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritLoopCode, 0);
		} else {
			ritProgram.movel("B£AR10A");
		}

		// Flags start at zero, so a callee that leaves them unchanged turns both indicators off.
		flag35.eval(0);
		flag36.eval(0);
		programSupport.qCall(ritProgram.s(),
				new QData[] { ritStatus, ritElement, ritDescription, flag35, flag36, ritMarker, ritResult, ritList,
						ritParams, ritLookup, ritFile, ritFunction, ritMethod, ritAmbient, ritContext, ritRecordIn,
						ritRecordOut, ritMessage, ritFileName, ritValue, ritComment, ritDate, ritTag });

		// Loop code, context and date are reset after the call, so the next call uses the base
		// program name and takes context and date defaults again.
		ritLoopCode.movel(Specials.BLANKS);

		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);


		ritContext.clear();
		ritDate.clear();

	}

	/**
	 * Calls B£TIM0 with timeCount unless the count is 1. elb1 calls this before and after its
	 * loop: w$nues = 5 gives two B£TIM0 calls around five £ido calls, and w$nues = 1 gives none.
	 * Indicator 37 follows the same ££b£2j rule as indicator 35 in £nav.
	 */
	public void £tim() {


		if (timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeCount },
						programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}
		}

	}

	/**
	 * Handles the key that ended the last screen read, then checks function and method again. F5,
	 * F4, F16 and F18 do their work and jump to G9CTF1, skipping key loading and the final con1;
	 * F2 and F22 fall through. Each handled key sets indicator 10, which makes _main skip elb1 on
	 * this pass. Every path ends by refreshing the message line w$mesv.
	 */
	public void ctf1() {


		// A zero execution count is raised to 1, so elb1 runs at least once.
		if (tstido0v.get().w$nues.eq(0))
			tstido0v.get().w$nues.eval(1);
		// Indicators 60-79 and 10 start each pass off; the key handling below may set them again.
		£ofv();
		programSupport.qIN.get(10).eval(Specials.OFF);


		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {


			// Each F5 press flips indicator 42.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}


			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}


		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
		}


		// F16 and F18 call £vedsr with different arguments; return code 1 raises message BAS0105
		// and indicator 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£IDO");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}


		if (dssf01.£key.eq(keyModule.£f18.byteValue())) {
			vedsrModule.£vedsm.movel("B£IDO", true);
			vedsrModule.£vedsf.clear();
			vedsrModule.£vedsl.clear();
			vedsrModule.£vedti.movel("H", true);
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}


		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		messageModule.£dmsc1();
		// F6, or a key value of "1", reloads the key fields for the current method through carfld.
		if (dssf01.£key.eq(keyModule.£f06.byteValue()) || dssf01.£key.eq("1")) {
			blankFlag.move(" ");
			carfld();
		}


		// Every key except F10 checks function and method again; after carfld this means con1 runs
		// twice in the same pass.
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();


		// Target of the qJump calls above
		programSupport.qLabel(TAG.G9CTF1);
		// Reached by falling through or through the qJump calls; the message collected during the
		// pass is copied to the screen's message line.
		messageModule.£dmsc4();

		formatRecord.w$mesv.movel(messageModule.£dms1m);

	}

	/**
	 * Writes blankFlag into column 57 of each of the first methodCount (30) fieldSpecs rows. movel
	 * copies the row's first 57 characters, move replaces the rightmost of them, and movel writes
	 * them back over the row.
	 */
	public void gesobb() {


		loopIndex.eval(1);
		while (programSupport.qRunnable() && loopIndex.le(methodCount)) {

			workField57.movel((QBufferedElement) fieldSpecs.get(loopIndex), true);
			workField57.move(blankFlag);
			fieldSpecs.get(loopIndex).movel(workField57);
			loopIndex.plus(1);

		}

	}

	/**
	 * Turns off indicators 64 through 85 one at a time; unlike £ofv, this covers 80-85 and leaves
	 * 60-63 unchanged.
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
	 * Prepares the inputs of one £ido call. For LANFLU the first three £11m values go straight to
	 * document type, document number and £idond. For other functions each value is stored in
	 * lineBuffer at its fieldSpecs row. Each record field is then read back by name through
	 * fndpos, so record fields that are not keys of the method stay blank.
	 */
	public void evalds() {


		// The record is cleared first, so fields not supplied by this method carry nothing over
		// from the previous execution.
		v5tdocFile.clear();

		if (mdvToData.w$funz.eq("LANFLU")) {
			v5tdocFile.tçtdoc.eval((QString) g11Module.£11m.get(1));
			v5tdocFile.tçndoc.eval((QString) g11Module.£11m.get(2));
			idoModule.£idond.eval((QString) g11Module.£11m.get(3));
		} else {


			lineBuffer.clear();
			fieldLoopIndex.eval(1);
			while (programSupport.qRunnable() && keyLengths.get(fieldLoopIndex).ne(0)) {

				fieldPosition.movel((QBufferedElement) keyLengths.get(fieldLoopIndex));
				lineBuffer.get(fieldPosition)
						.movel((QBufferedElement) g11Module.£11m.get(fieldLoopIndex));

				fieldLoopIndex.plus(1);

			}

			// fndpos returns the row whose spec contains the name. T§TMOD is in row 3, so with
			// method 1L the record's model field receives £11m(2).
			fieldName.movel("T§TDOC");
			fndpos();
			v5tdocFile.tçtdoc.movel((QBufferedElement) lineBuffer.get(searchPosition));
			// Type and number are also copied into idoModule here, because elb1 sets only
			// function, method and options on it.
			idoModule.£idotd.movel(v5tdocFile.tçtdoc);

			fieldName.movel("T§NDOC");
			fndpos();
			v5tdocFile.tçndoc.movel((QBufferedElement) lineBuffer.get(searchPosition));
			idoModule.£idond.movel(v5tdocFile.tçndoc);

			fieldName.movel("T§TMOD");
			fndpos();
			v5tdocFile.tçtmod.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§LIVE");
			fndpos();
			v5tdocFile.tçlive.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§TCCL");
			fndpos();
			v5tdocFile.tçtccl.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§CDCL");
			fndpos();
			v5tdocFile.tçcdcl.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§TCDF");
			fndpos();
			v5tdocFile.tçtcdf.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§CODF");
			fndpos();
			v5tdocFile.tçcodf.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§NFAT");
			fndpos();
			v5tdocFile.tçnfat.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§DFAT");
			fndpos();
			v5tdocFile.tçdfat.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§CORD");
			fndpos();
			v5tdocFile.tçcord.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§COR2");
			fndpos();
			v5tdocFile.tçcor2.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§NBOL");
			fndpos();
			v5tdocFile.tçnbol.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§DBOL");
			fndpos();
			v5tdocFile.tçdbol.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§CDVG");
			fndpos();
			v5tdocFile.tçcdvg.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§ORAQ");
			fndpos();
			v5tdocFile.tçoraq.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§FL19");
			fndpos();
			v5tdocFile.tçfl19.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§DTDO");
			fndpos();
			v5tdocFile.tçdtdo.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§STAT");
			fndpos();
			v5tdocFile.tçstat.movel((QBufferedElement) lineBuffer.get(searchPosition));

			fieldName.movel("T§FDTA");
			fndpos();
			v5tdocFile.tçfdta.movel((QBufferedElement) lineBuffer.get(searchPosition));

			// The relative record number (row 21, the only key of method 0F) is read as a number
			// and passed as £idori.
			fieldName.movel("£IDORI");
			fndpos();
			numericValue.movel((QBufferedElement) lineBuffer.get(searchPosition));
			idoModule.£idori.eval(numericValue);
		}

	}

	/**
	 * Scans fieldSpecs from row 1 for fieldName and leaves in searchPosition the first row that
	 * contains it; indicator 57 reports a hit. The name must occur in some row for the loop to
	 * end.
	 */
	public void fndpos() {


		searchPosition.eval(1);
		while (programSupport.qRunnable()) {
			scanResult.eval(fieldSpecs.get(searchPosition).qScan(fieldName,
					programSupport.qIN.get(57)));
			if (programSupport.qIN.get(57).ne(Specials.ON)) {
				searchPosition.plus(1);
				continue;
			} else
				break;
		}

	}

	/**
	 * Runs the request w$nues times, with £tim called before and after the loop. Each pass copies
	 * function, method and options into idoModule, fills the keys through evalds and calls £ido.
	 * On success (£ido35 off) it shows document type, number, description and read count. On
	 * failure it clears them and, for a real message code, raises the message with indicators 60
	 * and 10.
	 */
	public void elb1() {


		timeCount.eval(tstido0v.get().w$nues);


		£tim();
		screenLoop.eval(1);
		while (programSupport.qRunnable() && screenLoop.le(tstido0v.get().w$nues)) {


			// Result fields are blanked so each pass shows only its own outcome.
			formatRecord.w$idms.movel(Specials.BLANKS);
			formatRecord.w$idfi.movel(Specials.BLANKS);
			formatRecord.w$idcm.movel(Specials.BLANKS);
			formatRecord.w$id35.movel(Specials.BLANKS);
			formatRecord.w$id36.movel(Specials.BLANKS);

			idoModule.£idofu.movel(mdvToData.w$funz);
			idoModule.£idome.movel(mdvToData.w$meto);
			idoModule.£idoam.movel(mdvToData.w$idam);
			idoModule.£idonk.movel(mdvToData.w$nkey);
			idoModule.£idolc.movel(mdvToData.w$lich);
			evalds();
			idoModule.£ido();

			formatRecord.w$id35.movel(idoModule.£ido35);
			formatRecord.w$id36.movel(idoModule.£ido36);

			if (idoModule.£ido35.eq(Specials.OFF)) {
				tstido0v.get().w$irro.move(idoModule.£idoro, true);
				formatRecord.w$idtd.movel(idoModule.£idotd, true);
				formatRecord.w$idnd.movel(idoModule.£idond, true);
				formatRecord.w$idde.movel(idoModule.£idode, true);


				// For functions outside this list, such as RD, RE, RPE or CHA, the record left in
				// v5tdocFile is passed to program V5TDOC0F_D.
				if (mdvToData.w$funz.ne("SL") && mdvToData.w$funz.ne("SG") && mdvToData.w$funz.ne("ULK")
						&& mdvToData.w$funz.ne("WRI") && mdvToData.w$funz.ne("WRI_NS") && mdvToData.w$funz.ne("UPD")
						&& mdvToData.w$funz.ne("UPD_NS") && mdvToData.w$funz.ne("DEL") && mdvToData.w$funz.ne("LANFLU")
						&& mdvToData.w$funz.ne("GESLCK") && mdvToData.w$funz.ne("  ")) {
					nextProgram.cat("V5TDOC", "0F_D", 0);
					fittParam1.eval(Specials.BLANKS);
					fittParam2.eval(Specials.BLANKS);
					fittNumber.eval(Specials.ZEROS);
					programSupport.qCall(nextProgram.s(),
							new QData[] { fittParam1, fittParam2, v5tdocFile, fittNumber });
				}
			}
			else {
				tstido0v.get().w$irro.clear();
				formatRecord.w$idtd.clear();
				formatRecord.w$idnd.clear();
				if (idoModule.£idoms.ne(Specials.BLANKS)) {
					formatRecord.w$idms.movel(idoModule.£idoms);
					formatRecord.w$idfi.movel(idoModule.£idofi);
				}

				// CONT and FINE are not shown as errors; any other non-blank code is sent as a
				// message, and BAS0007 also sets indicator 66. The loop continues after an error;
				// the indicators only take effect on the next pass of _main.
				if (idoModule.£idoms.ne(Specials.BLANKS) && idoModule.£idoms.ne("CONT") && idoModule.£idoms.ne("FINE")) {


					if (idoModule.£idoms.eq("BAS0007")) {
						programSupport.qIN.get(66).eval(Specials.ON);
					}

					messageModule.£dmsme.movel(idoModule.£idoms);
					messageModule.£dmsfi.movel(idoModule.£idofi);

					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(Specials.ON);
					programSupport.qIN.get(10).eval(Specials.ON);
					messageModule.£dmsc4();

					formatRecord.w$mesv.movel(messageModule.£dms1m);
				}
			}

			screenLoop.plus(1);
		}

		£tim();
	}

	/**
	 * Sets up uiaModule with the display file name, opens tstido0v for job type I, runs £iniztr
	 * when ££b£2i is set, and sets indicator 01 from £pdspr. The program name carries an X suffix
	 * only for the £uimdv call, and only when 01 is on.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTIDO0V", true);
		uiaModule.£uiads.£uialv.eval("01011219112016");

		if (muModule.£inzds.£inzjt.eq("I"))
			tstido0v.open();

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();


		// Indicator 01 records whether £pdspr is positive; _main and con1 read it later.
		if (muModule.£mu_£pds_1.£pdspr.gt(0)) {
			programSupport.qIN.get(1).eval(Specials.ON);
		} else {
			programSupport.qIN.get(1).eval(Specials.OFF);
		}


		// aaa010 keeps the original name so it can be restored after £uimdv.
		muModule.aaa010.movel(muModule.£mu_£pds_1.£pdsnp);
		if (programSupport.qIN.get(1).eq(Specials.ON)) {
			muModule.£mu_£pds_1.£pdsnp.cat("X", 0);
		}

		£uimdv();
		muModule.£mu_£pds_1.£pdsnp.movel(muModule.aaa010);

	}

	/**
	 * Sends two arrays through £a£b with function TRA, object type OJ*PGM, object programName and
	 * the value of ££b£2i: first femModule's £fe0, then fieldSpecs. For each array, the array and
	 * its element count go in through £a£bio and £a£bi_ne. The content returned in £a£bio is
	 * copied back over the array, so carma and fndpos work on the returned text.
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
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$11A");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		archiveBridge.£a£bio.eval(fieldSpecs);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fieldSpecs));
		archiveBridge.£a£b();
		fieldSpecs.eval(archiveBridge.£a£bio);

	}

	/**
	 * Builds the key-field list for the current method. It finds the fieldMatrix row whose first
	 * five characters equal w$meto, splits the rest into ten row numbers in keyLengths, and loads
	 * each referenced field spec into the same £11a slot. A spec in which the "&?" scan hits goes
	 * through sos$11 first, and the substituted text is stored instead. GESLCK searches with a
	 * blank method, so it gets the first row's keys (rows 1 and 2); the method is then restored.
	 */
	public void carma() {


		if (mdvToData.w$funz.eq("GESLCK")) {
			oldMethod.movel(mdvToData.w$meto, true);
			mdvToData.w$meto.clear();
		}
		g11Module.£11a.clear();
		keyIndex.eval(1);
		// Rows are compared in order until one matches; a method with no row in fieldMatrix loads
		// no key.
		while (programSupport.qRunnable() && keyIndex.le(programSupport.qElem(fieldMatrix))) {

			// movel takes the leading five characters as the code; move right-aligns the
			// 25-character row into 20 characters, which drops the code and keeps the number
			// pairs.
			methodCode.movel((QBufferedElement) fieldMatrix.get(keyIndex), true);
			methodText.move((QBufferedElement) fieldMatrix.get(keyIndex), true);

			if (mdvToData.w$meto.ne(methodCode)) {
				keyIndex.plus(1);
				continue;
			}


			// Splits the matrix row into two-digit field numbers
			keyLoopIndex.eval(1);
			while (programSupport.qRunnable() && keyLoopIndex.le(keyCount)) {

				// Pair i starts at position 2*i-1: pair 1 at 1, pair 2 at 3, pair 10 at 19. For 1L
				// the text is 010302 followed by blanks, giving rows 1, 3 and 2.
				offsetValue.eval(
						programSupport.qBox(2).qMult(keyLoopIndex));
				offsetValue.minus(1);
				keyPart.eval(methodText.qSubst(offsetValue, 2));
				keyLengths.get(keyLoopIndex).movel(keyPart, true);
				keyLoopIndex.plus(1);

			}


			fieldLoopIndex.eval(1);
			while (
			programSupport.qRunnable() && keyLengths.get(fieldLoopIndex).ne(0)) {

				fieldPosition.movel((QBufferedElement) keyLengths.get(fieldLoopIndex), true);


				keyIndex.eval(fieldSpecs.get(fieldPosition).qScan("&?",
						programSupport.qIN.get(50)));

				// Indicator 50 from the scan chooses between the text returned by sos$11 and the
				// unchanged spec text.
				if (programSupport.qIN.get(50).eq(Specials.ON)) {
					sos$11();
				}

				if (programSupport.qIN.get(50).eq(Specials.ON))
					g11Module.£11a.get(fieldLoopIndex).movel(substitutionModule.£g49si);
				if (programSupport.qIN.get(50).eq(Specials.OFF))
					g11Module.£11a.get(fieldLoopIndex)
							.move((QBufferedElement) fieldSpecs.get(fieldPosition));

				fieldLoopIndex.plus(1);
			}
			// Only the first matching row is used.
			break;

		}


		if (mdvToData.w$funz.eq("GESLCK")) {
			mdvToData.w$meto.eval(oldMethod);
		}

	}

	/**
	 * For £11a slots 1 to 3, runs £g49 (SOS/SSI) on the slot text with the name pair of the same
	 * index from oldKeyNames and newKeyNames, then stores the result back. carfld calls this for a
	 * blank function or GESLCK, after carma has filled the slots.
	 */
	public void sstbla() {


		sosIndex.eval(1);
		while (programSupport.qRunnable() && sosIndex.le(3)) {
			substitutionModule.£g49sc.movel((QBufferedElement) oldKeyNames.get(sosIndex), true);
			substitutionModule.£g49sd.movel((QBufferedElement) newKeyNames.get(sosIndex), true);
			substitutionModule.£g49fu.movel("SOS", true);
			substitutionModule.£g49me.movel("SSI", true);
			substitutionModule.£g49si.movel((QString) g11Module.£11a.get(sosIndex), true);

			substitutionModule.£g49();

			g11Module.£11a.get(sosIndex).movel(substitutionModule.£g49si, true);

			sosIndex.plus(1);

		}

	}

	/**
	 * Runs £g49 on a field spec that holds a reference. It takes the four characters at keyIndex,
	 * e.g. &C05, reads their right two digits as a fieldSpecs row (5), finds that row's slot in
	 * keyLengths and sets £g49sd to &C plus the slot. With method 2L (rows 1, 5, 6, 4, 2), row 5
	 * is slot 2, so &C05 pairs with &C02. The referenced row must be one of the method's keys for
	 * the search to end.
	 */
	public void sos$11() {

		substitutionModule.£g49sc.eval(fieldSpecs.get(fieldPosition).qSubst(keyIndex, 4));
		sosKey.movel(substitutionModule.£g49sc, true);
		sosLength.move(sosKey, true);

		sosSearchIndex.eval(1);
		while (programSupport.qRunnable() && keyLengths.get(sosSearchIndex).ne(sosLength)) {
			sosSearchIndex.plus(1);
		}

		sosOffset.move(sosSearchIndex, true);
		substitutionModule.£g49sd.cat("&C", sosOffset, true);
		substitutionModule.£g49fu.movel("SOS", true);
		substitutionModule.£g49me.movel("SSI", true);
		substitutionModule.£g49si.movel((QString) fieldSpecs.get(fieldPosition), true);

		substitutionModule.£g49();

	}

	/**
	 * Checks and normalises the current function and method. Indicator 36 goes on for a blank
	 * function, or when the function or method starts with ?, ! or /. £fem is then called, with
	 * S&P when indicator 01 is on, and its function, method and descriptions are copied to
	 * idoModule, mdvToData and the screen. 36 blocks execution through indicator 10; 61 or 62
	 * raises BAS0001 and sets 35 and 60, and 35 also stops carfld.
	 */
	public void con1() {


		if (mdvToData.w$funz.eq(RPJProgramSupport.Specials.BLANK)) {
			programSupport.qIN.get(36).eval(Specials.ON);
		} else {
			programSupport.qIN.get(36).eval(Specials.OFF);
		}

		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			// qScan turns 36 on when the first character is one of the three characters in the
			// box.
			programSupport.qBox("?!/").qScan(mdvToData.w$funz.qSubst(1, 1),
					programSupport.qIN.get(36));
		}

		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvToData.w$meto.qSubst(1, 1),
					programSupport.qIN.get(36));
		}


		femModule.£femme.movel(Specials.BLANKS);
		if (programSupport.qIN.get(1).eq(Specials.ON)) {
			femModule.£femme.movel("S&P");
		}

		femModule.£fem$f.movel(mdvToData.w$funz);
		femModule.£fem$m.movel(mdvToData.w$meto);
		femModule.£fem();


		idoModule.£idofu.movel(femModule.£fem$f);
		idoModule.£idome.movel(femModule.£fem$m);
		mdvToData.w$funz.movel(femModule.£fem$f);
		mdvToData.w$meto.movel(femModule.£fem$m);
		formatRecord.w£funz.movel(femModule.£fem£f);
		formatRecord.w£meto.movel(femModule.£fem£m);

		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}


		programSupport.qIN.get(35).eval(Specials.OFF);
		if (programSupport.qIN.get(61).eq(Specials.ON)
				|| programSupport.qIN.get(62).eq(Specials.ON)) {

			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsc2();
			programSupport.qIN.get(35).eval(Specials.ON);
			programSupport.qIN.get(60).eval(Specials.ON);
		}


	}

	/**
	 * Sends standard message BAS0001 from message file MSGBA without changing any indicator.
	 */
	public void stder1() {


		messageModule.£dmsme.movel("BAS0001");
		messageModule.£dmsfi.movel("MSGBA ");
		messageModule.£dmsc2();
	}

	/**
	 * Reloads the key fields once con1 accepts the request. RD, RP, ULK, WRI, WRI_NS, UPD, UPD_NS
	 * and DEL load nothing here. LANFLU takes fieldSpecs rows 1, 2 and 22 into £11a slots 1-3.
	 * Other functions take the method's keys from carma, and a blank function or GESLCK then also
	 * runs sstbla.
	 */
	public void carfld() {

		con1();

		if (programSupport.qIN.get(35).eq(Specials.OFF)) {

			if (mdvToData.w$funz.ne("RD") && mdvToData.w$funz.ne("RP") && mdvToData.w$funz.ne("ULK")
					&& mdvToData.w$funz.ne("WRI") && mdvToData.w$funz.ne("WRI_NS") && mdvToData.w$funz.ne("UPD")
					&& mdvToData.w$funz.ne("UPD_NS") && mdvToData.w$funz.ne("DEL")) {

				if (mdvToData.w$funz.eq("LANFLU") && !programSupport.qIN.get(35).b()) {


					g11Module.£11a.clear();
					g11Module.£11a.get(1).eval((QString) fieldSpecs.get(1));
					g11Module.£11a.get(2).eval((QString) fieldSpecs.get(2));
					g11Module.£11a.get(3).eval((QString) fieldSpecs.get(22));

				} else {


					carma();
					if (mdvToData.w$funz.eq(RPJProgramSupport.Specials.BLANKS)
							|| mdvToData.w$funz.eq("GESLCK")) {
						sstbla();
					}
				}


				// £g11 runs with function GES and method MODF after its message, file and value
				// areas are cleared; evalds later reads the entered values from £11m.
				g11Module.£funfu.movel("GES");
				g11Module.£funme.movel("MODF");
				g11Module.£g11ms.clear();
				g11Module.£g11fi.clear();
				g11Module.£11v.clear();
				g11Module.£g11();

			}
		}

	}

	/**
	 * Same message file as stder1 but with BAS0009; it also turns on indicator 60, which makes
	 * _main skip elb1 when the flag is still on at its check.
	 */
	public void stder9() {


		programSupport.qIN.get(60).eval(Specials.ON);
		messageModule.£dmsme.movel("BAS0009");
		messageModule.£dmsfi.movel("MSGBA ");
		messageModule.£dmsc2();
	}

	/**
	 * 100-byte structure of contiguous character fields from position 1 to 85; positions 86-100
	 * are not mapped by any field.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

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

	/**
	 * Maps the single byte at position 369 of the display file's information area; _main and ctf1
	 * compare it with keyModule constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Image of the screen format, passed to uiaModule as one buffer. Fields ending in 00 mirror
	 * mdvToData and the display counters; the others hold elb1 results, function and method
	 * descriptions, and the message line. The byte at position 2499 makes the structure at least
	 * 2499 bytes long.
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
		public QCharacter w$idam00;

		@DataDef(length = 1)
		public QCharacter w$nkey00;

		@DataDef(length = 1)
		public QCharacter w$lich00;

		@DataDef(length = 3)
		public QCharacter w$idtd;

		@DataDef(length = 10)
		public QCharacter w$idnd;

		@DataDef(length = 35)
		public QCharacter w$idde;

		@DataDef(precision = 6)
		public QDecimal w$irro00;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$id35;

		@DataDef(length = 1)
		public QCharacter w$id36;

		@DataDef(length = 7)
		public QCharacter w$idms;

		@DataDef(length = 10)
		public QCharacter w$idfi;

		@DataDef(length = 2)
		public QCharacter w$idcm;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Uses the first 32 of mdvToData's 300 bytes.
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
		public QCharacter w$idam;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter w$nkey;

		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter w$lich;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

}
