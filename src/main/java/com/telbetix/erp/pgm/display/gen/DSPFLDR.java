/*
 * Shows the field layout of a database file, named by the userFile and userLibrary parameters, as
 * a subfile. DSPFLDA fills parallel field arrays, carsub turns each entry into one or more subfile
 * rows, and the _main loop reacts to function keys and row options until F03, F12 or a failed
 * qRunnable. A work file override on the same file lets each alphanumeric row also show the raw
 * value found at that field's start position and length in one chosen record. When status is "S",
 * indicator 11 switches the steps to printing lines on QSYSPRT instead of writing the display.
 * Whenever muModule.£inzds.£inzjt is "L", each display operation goes through uiaModule.£uia with
 * record name, operation and record number, and the position fields held on the dspfldws record
 * are copied into and out of the *00 fields of the record structures around that call.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ALIA0F;
import com.telbetix.erp.file.dspf.XX.gen.DSPFLDWS;
import com.telbetix.erp.file.prtf.XX.gen.QSYSPRT;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G06;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3IR1;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SCN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.QSMDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "DSPFLDR")
public class DSPFLDR extends RPJProgram {
	private static final long serialVersionUID = 1L;

	// Support
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJPrintSupport printSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	// Programs
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3G06 g06Module;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3IR1 ir1Module;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3OAV attributeValueModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3CKO checkModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3SCN scnModule;
	@Inject
	private ua3RITES ritesModule;

	// Files
	@FileDef(userOpen = true, info = "relativeRecordInfo")
	protected transient QSMDataSet<WRKFIL> wrkfil;
	/**
	 * Display file whose key byte lands in displayKeyData.£key. whfldb, whfobo, whfoba, ombra and
	 * w$rec live on its record, not in dspFldF1, which is why every UIA branch copies them by hand
	 * before and after the call.
	 */
	@FileDef(userOpen = true, info = "displayKeyData")
	protected QDisplay<DSPFLDWS> dspfldws;
	@FileDef(userOpen = true)
	protected QPrint<QSYSPRT> qsysprt;

	// Declarations
	@DataDef(length = 10, value = "DSPFLDR   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter systemLibrary;
	/**
	 * Label texts; element 1 prefixes the record format name in desfor. £iniztr may replace the
	 * whole array through archiveBridge.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Formato", "Nessuno", "Accesso", "Selezioni/Omit", "Nessuna" })
	private QArray<QCharacter> texts;
	@DataDef(dimension = 200, length = 90)
	private QArray<QCharacter> workText;
	@DataDef(dimension = 200, precision = 3, packed = true)
	private QArray<QDecimal> workNumbers;
	/**
	 * Message texts: element 1 goes to the message line when a search finds no row, element 2 when
	 * the source viewer returns code "1". £iniztr may replace them.
	 */
	@DataDef(dimension = 10, length = 78, values = { "Il campo ricercato non è stato trovato.",
			"La scelta non è valida.", "Logici di", "Chiavi di", " File       Libreria   Descrizione",
			"Formato    O Campo      Descrizione" })
	private QArray<QCharacter> messages;
	/**
	 * Command prefixes: element 3 starts the printer-file override built in impsta, element 4 the
	 * DSPDBF command built in dspdbf.
	 */
	@DataDef(dimension = 10, length = 70, values = {
			"OVRDBF FILE(DSPXXXS) TOFILE(QTEMP/DSPXXXS) OVRSCOPE(*CALLLVL)",
			"OVRDBF FILE(DSPXXXK) TOFILE(QTEMP/DSPXXXK) OVRSCOPE(*CALLLVL)",
			"OVRPRTF FILE(QSYSPRT) OVRSCOPE(*CALLLVL) SPLFNAME(", "DSPDBF FILE(" })
	private QArray<QCharacter> commands;
	/**
	 * Scratch area of 78 one-character cells, used by libfil to assemble a "library/file" text;
	 * cosfil blanks it too.
	 */
	@DataDef(dimension = 78, length = 1)
	private QArray<QCharacter> charBuffer;
	/**
	 * One 60-character line per field row, indexed by the row number: the field name in positions
	 * 1-10 and the 50-character text right-aligned into positions 11-60.
	 */
	@DataDef(dimension = 999, length = 60)
	private QArray<QCharacter> camLines;
	@DataDef(dimension = 8, length = 1)
	private QArray<QCharacter> appFlags;
	@DataDef(dimension = 99, length = 80)
	private QArray<QCharacter> descriptions;
	@DataDef(dimension = 99, length = 10)
	private QArray<QCharacter> codes;
	@DataDef(dimension = 500, length = 15)
	private QArray<QCharacter> typeInfos;
	/**
	 * fieldNames through properties are parallel arrays of up to 999 entries filled by the DSPFLDA
	 * call in £inizi. Entry n of each array describes the same field, and carsub stops at the
	 * first blank name.
	 */
	@DataDef(dimension = 999, length = 10)
	private QArray<QCharacter> fieldNames;
	@DataDef(dimension = 999, length = 50)
	private QArray<QCharacter> fieldDescs;
	@DataDef(dimension = 999, length = 1)
	private QArray<QCharacter> fieldTypes;
	@DataDef(dimension = 999, precision = 9, packed = true)
	private QArray<QDecimal> pinValues;
	@DataDef(dimension = 999, precision = 9, packed = true)
	private QArray<QDecimal> pfiValues;
	@DataDef(dimension = 999, precision = 9, packed = true)
	private QArray<QDecimal> lengths;
	@DataDef(dimension = 999, precision = 9, packed = true)
	private QArray<QDecimal> digits;
	@DataDef(dimension = 999, precision = 9, packed = true)
	private QArray<QDecimal> decimals;
	@DataDef(dimension = 999, length = 1)
	private QArray<QCharacter> varFlags;
	@DataDef(dimension = 999, length = 30)
	private QArray<QCharacter> properties;
	@DataDef(dimension = 100, length = 10)
	private QArray<QCharacter> keys;
	private Cua3ALIA0F aliasFile;
	@DataDef(length = 70)
	private FILDS0 filds0;
	private KEYDS0 keyds0;
	/**
	 * Working copy of one subfile row. carcam fills it from the arrays, carsub and rigagg write
	 * it, and chain, readc and update calls load or store it.
	 */
	@DataDef(initialized = true)
	private DspFldF1Data dspFldF1;
	@DataDef(initialized = true)
	private DspFldC1Data dspFldC1;
	@DataDef(initialized = true)
	private DspFldR9Data dspFldR9;
	@DataDef(initialized = true)
	private DspFldR1Data dspFldR1;
	/**
	 * Only £key is read: the byte compared with keyModule's function key codes after each display.
	 */
	private DSSF01 displayKeyData;
	/**
	 * $nrr01 holds the number of the record wrkfil last read; F07, F08 and a typed record number
	 * keep currentRecord and w$rec in step with it.
	 */
	private DSRN01 relativeRecordInfo;
	/**
	 * Print headings and fallback texts. Element 1 also fills w$tipa when deco gets an error, and
	 * elements 2-10 feed trValue1 to trValue9.
	 */
	@DataDef(dimension = 10, length = 80, values = { "---ERRORE---", "LISTA TRACCIATO DATABASE", "Pag.", "Campo",
			"Descrizione", "Tipo", "Lungh", "B.da", "B.a", " *** FINE DELLA LISTA ***" })
	private QArray<QCharacter> trText;
	/**
	 * trValue1 to trValue9 are headings built once in £inizi from trText, padded to their declared
	 * lengths.
	 */
	@DataDef(length = 24)
	private QCharacter trValue1;
	@DataDef(length = 4)
	private QCharacter trValue2;
	@DataDef(length = 10)
	private QCharacter trValue3;
	@DataDef(length = 24)
	private QCharacter trValue4;
	@DataDef(length = 24)
	private QCharacter trValue5;
	@DataDef(length = 5)
	private QCharacter trValue6;
	@DataDef(length = 5)
	private QCharacter trValue7;
	@DataDef(length = 5)
	private QCharacter trValue8;
	@DataDef(length = 24)
	private QCharacter trValue9;
	@DataDef(length = 10)
	private QCharacter fileName;
	@DataDef(length = 10)
	private QCharacter libraryName;
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	@DataDef(precision = 5, packed = true)
	private QDecimal fieldOffset;
	@DataDef(precision = 5, packed = true)
	private QDecimal fieldDecimals;
	@DataDef(precision = 2, packed = true)
	private QDecimal fieldPrecision;
	@DataDef(length = 1)
	private QCharacter fieldType;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPart;
	@DataDef(length = 1)
	private QCharacter status;
	@DataDef(length = 10)
	private QCharacter userFile;
	@DataDef(length = 10)
	private QCharacter userLibrary;
	@DataDef(length = 1)
	private QCharacter logicFlag;
	@DataDef(length = 10)
	private QCharacter refFile;
	@DataDef(precision = 6, packed = true)
	private QDecimal stopwatch;
	@DataDef(length = 1)
	private QCharacter atrCode04;
	@DataDef(precision = 5, packed = true)
	private QDecimal scanStar;
	@DataDef(length = 100)
	private QCharacter cmd100;
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal commandLength;
	/**
	 * Blank until impsta first opens QSYSPRT, then "1", so a second F21 does not open the printer
	 * file again.
	 */
	@DataDef(length = 1)
	private QCharacter printOpened;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter7;
	@DataDef(precision = 4, packed = true)
	private QDecimal recordCount;
	@DataDef(precision = 5, packed = true)
	private QDecimal textIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal fieldIndex;
	@DataDef(length = 10)
	private QCharacter funcCode;
	@DataDef(length = 10)
	private QCharacter methodCode;
	@DataDef(length = 10)
	private QCharacter memberCode;
	@DataDef(length = 10)
	private QCharacter fileCode;
	@DataDef(length = 10)
	private QCharacter libraryCode;
	@DataDef(length = 1)
	private QCharacter returnCode;
	@DataDef(length = 21)
	private QCharacter fieldText21;
	@DataDef(length = 2)
	private QCharacter codeType;
	@DataDef(length = 2)
	private QCharacter lowCode;
	@DataDef(length = 8)
	private QCharacter oldFile;
	@DataDef(precision = 5, packed = true)
	private QDecimal elemIndex;
	@DataDef(length = 2)
	private QCharacter itemCode;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter8;
	/**
	 * Number of subfile rows after the last carsub; the refresh and search loops chain rows 1 to
	 * this value, and F11 positions on it.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal savedRecordCount;
	/**
	 * Number of the work record whose values are shown; compared with w$rec to detect a number
	 * typed by the user.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal currentRecord;
	@DataDef(length = 3)
	private QCharacter fileCode3;
	@DataDef(precision = 3, packed = true)
	private QDecimal index2;
	@DataDef(precision = 3, packed = true)
	private QDecimal position;
	@DataDef(length = 21)
	private QCharacter libFile;
	@DataDef(precision = 4, packed = true)
	private QDecimal rowIndex;
	/**
	 * First row matched by the last riccam search, or 0 when none matched.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal errorRow;
	@DataDef(length = 10)
	private QCharacter libFileName;
	@DataDef(length = 10)
	private QCharacter libLibrary;
	@DataDef(length = 29)
	private QCharacter savedDesc;
	@DataDef(length = 20)
	private QCharacter savedCamp;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter9;
	@DataDef(length = 10)
	private QCharacter funcAction;
	@DataDef(length = 10)
	private QCharacter methodAction;
	@DataDef(length = 7)
	private QCharacter msgCode;
	@DataDef(length = 10)
	private QCharacter msgFile;
	@DataDef(length = 1)
	private QCharacter inVal35;
	@DataDef(length = 1)
	private QCharacter inVal36;
	@DataDef(length = 20)
	private QCharacter typeAction;
	@DataDef(length = 29)
	private QCharacter description;
	@DataDef(length = 1)
	private QCharacter docType;
	@DataDef(length = 5)
	private QCharacter docCode5;
	@DataDef(length = 10)
	private QCharacter docCode10;
	@DataDef(length = 10)
	private QCharacter memberName;
	@DataDef(length = 7)
	private QCharacter recordFormat7;
	@DataDef(length = 6)
	private QCharacter keyText6;
	@DataDef(length = 1)
	private QCharacter digitFlag;
	@DataDef(length = 2)
	private QCharacter tipCode;
	@DataDef(length = 10)
	private QCharacter paramCode;
	@DataDef(length = 2)
	private QCharacter daValue;
	@DataDef(precision = 2, packed = true)
	private QDecimal daLength;
	/**
	 * savedField to savedTxt hold one row while rigagg reuses dspFldF1 for extra description rows;
	 * rigagg restores them at the end.
	 */
	@DataDef(length = 10)
	private QCharacter savedField;
	@DataDef(length = 29)
	private QCharacter savedText1;
	@DataDef(length = 29)
	private QCharacter savedFtx1;
	@DataDef(length = 20)
	private QCharacter savedText2;
	@DataDef(length = 20)
	private QCharacter savedFtx2;
	@DataDef(length = 1)
	private QCharacter savedFldType;
	@DataDef(precision = 5)
	private QDecimal savedFldB;
	@DataDef(length = 2)
	private QCharacter savedFldX;
	@DataDef(precision = 5)
	private QDecimal savedObo;
	@DataDef(precision = 5)
	private QDecimal savedOba;
	@DataDef(length = 50)
	private QCharacter savedTxt;
	@DataDef(length = 10)
	private QCharacter campName;
	@DataDef(precision = 5, packed = true)
	private QDecimal charPosition;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter10;
	@DataDef(precision = 5, packed = true)
	private QDecimal nPos;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter11;
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Inputs of £ovr: set the ovr* fields, then call £ovr, which clears all of them after running
	 * the command.
	 */
	@DataDef(length = 500)
	private QCharacter ovrCommand;
	@DataDef(length = 10)
	private QCharacter ovrFileName;
	@DataDef(length = 10)
	private QCharacter ovrFileTo;
	@DataDef(length = 10)
	private QCharacter ovrMember;
	@DataDef(length = 10)
	private QCharacter ovrLibrary;
	@DataDef(length = 1)
	private QCharacter ovrSecure;
	@DataDef(length = 1)
	private QCharacter ovrLvlChk;
	@DataDef(length = 1)
	private QCharacter ovrShare;
	@DataDef(length = 3)
	private QCharacter ovrScope;
	@DataDef(length = 10)
	private QCharacter navCode;
	@DataDef(length = 7)
	private QCharacter navRc;
	@DataDef(precision = 4, packed = true)
	private QDecimal recNum;
	@DataDef(precision = 2, packed = true)
	private QDecimal scanResult;
	/**
	 * loopCounter1 to loopCounter11 drive loops bounded to a single pass, so each wrapped block
	 * runs at most once.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter3;
	@DataDef(precision = 6, packed = true)
	private QDecimal currentRec;
	@DataDef(length = 10)
	private QCharacter fileSaved;
	@DataDef(length = 10)
	private QCharacter librarySaved;
	@DataDef(length = 1)
	private QCharacter fileKind;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter4;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter5;
	@DataDef(length = 10)
	private QCharacter savedPds;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter6;

	// Tags
	public static enum TAG {
		ESCRIC, FINE, S1MAIN
	};

	/**
	 * Parameters in call order: status ("S" selects print mode), file, library, and logicFlag,
	 * which _entry copies into indicator 57.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { status, userFile, userLibrary, logicFlag };
	}

	/**
	 * Runs before _main and sets indicator 57 from logicFlag; when 57 is off, the first pass of
	 * the main loop behaves as an F15 press.
	 */
	@PreMain
	public void _entry() {
		programSupport.qIN.get(57).eval(logicFlag);
	}

	@Main
	public void _main() {
		// F21, F22 and F20 jump back here, so the subfile is cleared and rebuilt and the file
		// description recomputed.
		programSupport.qLabel(TAG.S1MAIN);
		// Indicator 54 asks for every row's value to be reloaded from the work record; it starts
		// off because no record has been read yet.
		programSupport.qIN.get(54).eval(RPJProgramSupport.Specials.OFF);
		carsub();
		cosfil();
		// The loop ends on F03, on F12 below, or when qRunnable fails; in print mode carsub sets
		// £key to F03, so the loop body never runs.
		while (programSupport.qRunnable() && displayKeyData.£key.ne(keyModule.£f03.byteValue())) {
			ir1Module.£ir1fu.eval("DAT");
			ir1Module.£ir1me.eval(RPJProgramSupport.Specials.BLANKS);
			ir1Module.£ir1tt.eval("F-");
			ir1Module.£ir1ot.eval("TABELA0F");
			ir1Module.£ir1ct.eval("TTANNU");
			ir1Module.£ir1();
			// Refresh pass: for rows 1 to savedRecordCount, re-read the row, take its value again
			// from the current work record and update the row.
			if (programSupport.qIN.get(54).eq(RPJProgramSupport.Specials.ON)) {
				recNum.eval(1);
				while (programSupport.qRunnable() && recNum.le(savedRecordCount)) {
					// The non-UIA path chains by row number. In the UIA path the same CHAIN
					// reports not-found through £uiaef into indicator 50, and the three position
					// fields are copied out of the returned *00 fields.
					if (muModule.£inzds.£inzjt.ne("L")) {
						dspfldws.get().dspfldf1.chain(recNum,
								programSupport.qIN.get(50));
					} else {
						uiaModule.£uiads.£uiaks.eval("DSPFLDF1  DSPFLDC1  ");
						uiaModule.£uiads.£uiaid.movel("DSPFLDF1", true);
						uiaModule.£uiads.£uiatf.movel("S", true);
						uiaModule.£uiads.£uiad1.movel(dspFldF1, true);
						uiaModule.£uiads.£uiaop.movel("CHAIN", true);
						uiaModule.£uiads.£uianr.eval(recNum);
						uiaModule.£uia();
						dspFldF1.movel(uiaModule.£uiads.£uiad1, true);
						programSupport.qIN.get(50).movel(uiaModule.£uiads.£uiaef, true);
						recordCount.eval(uiaModule.£uiads.£uianr);
						dspfldws.get().whfldb.movel(dspFldF1.whfldb00);
						dspfldws.get().whfobo.movel(dspFldF1.whfobo00);
						dspfldws.get().whfoba.movel(dspFldF1.whfoba00);
					}
					// A "[" anywhere in w$ftx2 marks a row whose decode type is fetched by deco
					// and kept in w$tipa instead of being read from w$ftx2 itself.
					scanResult.eval(dspFldF1.w$ftx2.qScan("["));
					if (scanResult.ne(0)) {
						deco();
					}
					// Only fixed-length alphanumeric fields get a value; variable-length ones
					// (whvarl "1") and other types keep w$vala as it was.
					if (dspFldF1.whfldt.eq("A") && dspFldF1.whvarl.ne("1")) {
						// The value is record positions whfobo to whfobo+whfldb-1; for example
						// start 11 and length 5 take positions 11-15. A blank slice gives a blank
						// w$vala.
						if (wrkfil.get().record.qSubst(dspfldws.get().whfobo,
								dspfldws.get().whfldb).ne(RPJProgramSupport.Specials.BLANKS)) {
							decModule.£deccd.eval(
									wrkfil.get().record.qSubst(dspfldws.get().whfobo,
											dspfldws.get().whfldb));
							if (scanResult.eq(0)) {
								// w$ftx2 holds the decode type in positions 1-2 and its parameter
								// in positions 3-12.
								decModule.£dectp.eval(dspFldF1.w$ftx2.qSubst(1, 2));
								decModule.£decpa.eval(dspFldF1.w$ftx2.qSubst(3, 10));
								// Codes starting with "!", "?", "/" or "%" are not passed to £dec;
								// indicator 35 marks them instead.
								if (decModule.£deccd.qSubst(1, 1).ne("!") && decModule.£deccd.qSubst(1, 1).ne("?")
										&& decModule.£deccd.qSubst(1, 1).ne("/")
										&& decModule.£deccd.qSubst(1, 1).ne("%")) {
									decModule.£dec();
								} else {
									programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
								}
							} else if (dspFldF1.w$tipa.ne(RPJProgramSupport.Specials.BLANKS)) {
								decModule.£dectp.eval(dspFldF1.w$tipa.qSubst(1, 2));
								decModule.£decpa.eval(dspFldF1.w$tipa.qSubst(3, 10));
								if (decModule.£deccd.qSubst(1, 1).ne("!") && decModule.£deccd.qSubst(1, 1).ne("?")
										&& decModule.£deccd.qSubst(1, 1).ne("/")
										&& decModule.£deccd.qSubst(1, 1).ne("%")) {
									decModule.£dec();
								} else {
									programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
								}
							} else {
								programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
							}
							// The displayed value is the raw record slice, prefixed by the first
							// £atrpu element when indicator 35 is on.
							if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
								dspFldF1.w$vala.eval(atrModule.£atrpu.get(1).s()
										+ wrkfil.get().record.qSubst(
												dspfldws.get().whfobo,
												dspfldws.get().whfldb).s());
							} else {
								dspFldF1.w$vala.eval(wrkfil.get().record
										.qSubst(dspfldws.get().whfobo,
												dspfldws.get().whfldb));
							}
						} else {
							dspFldF1.w$vala.eval(RPJProgramSupport.Specials.BLANKS);
						}
						// Rows the chain did not find (indicator 50 on) are not updated.
						if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
							loopCounter1.eval(1);
							while (programSupport.qRunnable() && loopCounter1.le(1)) {
								if (muModule.£inzds.£inzjt.ne("L")) {
									dspfldws.get().dspfldf1.update();
								} else {
									uiaModule.£uiads.£uiaks.eval("DSPFLDF1  DSPFLDC1  ");
									uiaModule.£uiads.£uiaid.movel("DSPFLDF1", true);
									uiaModule.£uiads.£uiatf.movel("S", true);
									dspFldF1.whfldb00.movel(dspfldws.get().whfldb);
									dspFldF1.whfobo00.movel(dspfldws.get().whfobo);
									dspFldF1.whfoba00.movel(dspfldws.get().whfoba);
									uiaModule.£uiads.£uiad1.movel(dspFldF1, true);
									uiaModule.£uiads.£uiaop.movel("UPDATE", true);
									uiaModule.£uiads.£uianr.eval(recordCount);
									uiaModule.£uia();
									dspFldF1.movel(uiaModule.£uiads.£uiad1, true);
									recordCount.eval(uiaModule.£uiads.£uianr);
									dspfldws.get().whfldb.movel(dspFldF1.whfldb00);
									dspfldws.get().whfobo.movel(dspFldF1.whfobo00);
									dspfldws.get().whfoba.movel(dspFldF1.whfoba00);
								}
								loopCounter1.plus(1);
							}
						}
						// Indicator 19 is cleared after each alphanumeric row; deco and riccam
						// turn it on from whdeca.
						programSupport.qIN.get(19).eval(RPJProgramSupport.Specials.OFF);
					}
					recNum.plus(1);
				}
			}
			// Refresh is done; 54 goes off so the next pass refreshes only when a read or an
			// action asks again.
			programSupport.qIN.get(54).eval(RPJProgramSupport.Specials.OFF);
			// With 57 on, write the message record and then show the control record; in print mode
			// (indicator 11 on) both are skipped.
			if (programSupport.qIN.get(57).eq(RPJProgramSupport.Specials.ON)) {
				if (programSupport.qIN.get(11).eq(RPJProgramSupport.Specials.OFF)) {
					loopCounter2.eval(1);
					while (programSupport.qRunnable() && loopCounter2.le(1)) {
						if (muModule.£inzds.£inzjt.ne("L")) {
							dspfldws.get().dspfldr9.write();
						} else {
							uiaModule.£uiads.£uiaks.eval("                    ");
							uiaModule.£uiads.£uiaid.movel("DSPFLDR9", true);
							uiaModule.£uiads.£uiatf.movel("R", true);
							uiaModule.£uiads.£uiad1.movel(dspFldR9, true);
							uiaModule.£uiads.£uiaop.movel("WRITE", true);
							uiaModule.£uia();
							dspFldR9.movel(uiaModule.£uiads.£uiad1, true);
						}
						loopCounter2.plus(1);
					}
				}
				// Shows the current work record number so the user can overtype it; the comparison
				// with currentRecord below detects a change.
				dspfldws.get().w$rec.movel(currentRecord);
				if (programSupport.qIN.get(11).eq(RPJProgramSupport.Specials.OFF)) {
					loopCounter3.eval(1);
					while (programSupport.qRunnable() && loopCounter3.le(1)) {
						if (muModule.£inzds.£inzjt.ne("L")) {
							dspfldws.get().dspfldc1.show();
						} else {
							uiaModule.£uiads.£uiaks.eval("DSPFLDF1  DSPFLDC1  ");
							uiaModule.£uiads.£uiaid.movel("DSPFLDC1", true);
							uiaModule.£uiads.£uiatf.movel("C", true);
							dspFldC1.ombra00.movel(dspfldws.get().ombra);
							dspFldC1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
							dspFldC1.w$rec00.movel(dspfldws.get().w$rec);
							uiaModule.£uiads.£uiad1.movel(dspFldC1, true);
							uiaModule.£uiads.£uiaop.movel("EXFMT", true);
							uiaModule.£uiads.£uianr.eval(recordCount);
							uiaModule.£uia();
							dspFldC1.movel(uiaModule.£uiads.£uiad1, true);
							dspfldws.get().ombra.movel(dspFldC1.ombra00);
							bModule.b£1$ds.£rasdi.movel(dspFldC1.£rasdi00);
							dspfldws.get().w$rec.movel(dspFldC1.w$rec00);
						}
						loopCounter3.plus(1);
					}
				}
			} else {
				// First pass with 57 off: act as if F15 was pressed, then turn 57 on so later
				// passes display normally.
				displayKeyData.£key.eval(keyModule.£f15.byteValue());
				programSupport.qIN.get(57).eval(RPJProgramSupport.Specials.ON);
			}
			if (displayKeyData.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// F07 reads the next work record; the first press opens the work file through lere,
			// which reads record 1 instead.
			if (displayKeyData.£key.eq(keyModule.£f07.byteValue())) {
				if (!programSupport.qOpen(wrkfil).b()) {
					lere();
				} else {
					wrkfil.read(programSupport.qIN.get(35));
					// Only a successful read (35 off) moves currentRecord and w$rec and asks for a
					// refresh.
					if (!(programSupport.qEof(wrkfil).b())) {
						if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							currentRecord.eval(relativeRecordInfo.$nrr01);
						}
						if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							dspfldws.get().w$rec.eval(relativeRecordInfo.$nrr01);
						}
						if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							programSupport.qIN.get(54).eval(RPJProgramSupport.Specials.ON);
						}
					} else {
						// At end of file the file is positioned at its end, so further F07 reads
						// stay at end while F08 can step back.
						wrkfil.setll(RPJProgramSupport.Specials.HIVAL);
					}
				}
			}
			// F08 reads backwards, but only once the work file is open.
			if (displayKeyData.£key.eq(keyModule.£f08.byteValue()) && programSupport.qOpen(wrkfil).b()) {
				wrkfil.readp(programSupport.qIN.get(35));
				if (!(programSupport.qEof(wrkfil).b())) {
					if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						currentRecord.eval(relativeRecordInfo.$nrr01);
					}
					if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						dspfldws.get().w$rec.eval(relativeRecordInfo.$nrr01);
					}
					if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						programSupport.qIN.get(54).eval(RPJProgramSupport.Specials.ON);
					}
				} else {
					// Before the first record, the file is positioned at record 1.
					wrkfil.setll(1);
				}
			}
			// A number typed into w$rec that differs from currentRecord: open the work file if
			// needed, then chain to it. If not found, the old number is put back; otherwise it
			// becomes current and a refresh is requested.
			if (dspfldws.get().w$rec.ne(currentRecord)) {
				if (!programSupport.qOpen(wrkfil).b()) {
					ovrFileName.movel("WRKFIL", true);
					ovrFileTo.movel(fileName, true);
					ovrMember.movel("*FIRST", true);
					ovrLibrary.movel("*LIBL", true);
					£ovr();
					wrkfil.open(programSupport.qIN.get(35));
				}
				if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					currentRec.eval(dspfldws.get().w$rec);
					wrkfil.chain(currentRec, programSupport.qIN.get(50));
					if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
						dspfldws.get().w$rec.eval(currentRecord);
					} else {
						currentRecord.eval(dspfldws.get().w$rec);
						programSupport.qIN.get(54).eval(RPJProgramSupport.Specials.ON);
					}
				}
			}
			displayKeyData.£key.eq(keyModule.£f09.byteValue());
			// F02, F14 and F15 end the pass through continue, so no row options or other keys are
			// handled on those passes.
			if (displayKeyData.£key.eq(keyModule.£f02.byteValue())) {
				£nav();
				continue;
			}
			// F14 hands the file, library and fieldType to key1 through fileSaved, librarySaved
			// and fileKind.
			if (displayKeyData.£key.eq(keyModule.£f14.byteValue())) {
				fileSaved.movel(fileName);
				librarySaved.movel(libraryName);
				fileKind.movel(fieldType);
				key1();
				continue;
			}
			if (displayKeyData.£key.eq(keyModule.£f15.byteValue())) {
				log0();
				continue;
			}
			// Row options are read only when no refresh is pending and the key is not one that has
			// its own action below.
			if (programSupport.qIN.get(54).eq(RPJProgramSupport.Specials.OFF)
					&& displayKeyData.£key.ne(keyModule.£f01.byteValue())
					&& displayKeyData.£key.ne(keyModule.£f16.byteValue())
					&& displayKeyData.£key.ne(keyModule.£f17.byteValue())
					&& displayKeyData.£key.ne(keyModule.£f03.byteValue())
					&& displayKeyData.£key.ne(keyModule.£f10.byteValue())
					&& displayKeyData.£key.ne(keyModule.£f11.byteValue())) {
				legsce();
			}
			// Indicator 30 starts a search over the rows using the criteria typed on the control
			// record.
			if (programSupport.qIN.get(30).eq(RPJProgramSupport.Specials.ON)) {
				riccam();
			}
			if (displayKeyData.£key.eq(keyModule.£f01.byteValue())) {
				docType.movel("4");
				docume();
			}
			// £vedsm is blanked on each pass; F16 sets it to the file with source SRCDB, F17 to
			// the first reference file found by carsub with source SRCDZ.
			vedsrModule.£vedsm.movel(RPJProgramSupport.Specials.BLANKS);
			if (displayKeyData.£key.eq(keyModule.£f16.byteValue())) {
				vedsrModule.£vedsm.movel(fileName);
				vedsrModule.£vedsf.movel("SRCDB", true);
				source();
			}
			if (displayKeyData.£key.eq(keyModule.£f17.byteValue())) {
				vedsrModule.£vedsm.movel(refFile);
				vedsrModule.£vedsf.movel("SRCDZ", true);
				source();
			}
			// F10 and F11 set ombra on the display to the first or the last row.
			if (displayKeyData.£key.eq(keyModule.£f10.byteValue())) {
				dspfldws.get().ombra.eval(1);
			}
			if (displayKeyData.£key.eq(keyModule.£f11.byteValue())) {
				dspfldws.get().ombra.eval(savedRecordCount);
			}
			// F21 prints the layout: impsta prepares the print file, indicator 11 turns print mode
			// on, and the jump rebuilds the list as printed lines.
			if (displayKeyData.£key.eq(keyModule.£f21.byteValue())) {
				loopCounter4.eval(1);
				if (programSupport.qRunnable() && loopCounter4.le(1)) {
					impsta();
					programSupport.qIN.get(11).eval(RPJProgramSupport.Specials.ON);
					displaySupport.qINKV.eval(RPJProgramSupport.Specials.OFF);
					programSupport.qJump(TAG.S1MAIN);
				}
			}
			// F22 calls £dmsc3 with £pdsnp set to the file name, and puts the previous value back
			// afterwards.
			if (displayKeyData.£key.eq(keyModule.£f22.byteValue())) {
				loopCounter5.eval(1);
				if (programSupport.qRunnable() && loopCounter5.le(1)) {
					savedPds.movel(muModule.£mu_£pds_1.£pdsnp, true);
					muModule.£mu_£pds_1.£pdsnp.movel(fileName, true);
					messageModule.£dmsc3();
					muModule.£mu_£pds_1.£pdsnp.movel(savedPds, true);
					displaySupport.qINKW.eval(RPJProgramSupport.Specials.OFF);
					programSupport.qJump(TAG.S1MAIN);
				}
			}
			// F20 runs DSPDBF on the file, closes the work file and restarts from S1MAIN.
			if (displayKeyData.£key.eq(keyModule.£f20.byteValue())) {
				loopCounter6.eval(1);
				if (programSupport.qRunnable() && loopCounter6.le(1)) {
					dspdbf();
					wrkfil.close();
					programSupport.qJump(TAG.S1MAIN);
				}
			}
			// F18 calls B£OAV2L through £fun02 with function "21" and the file as object.
			if (displayKeyData.£key.eq(keyModule.£f18.byteValue())) {
				functionModule.£funpg.eval("B\u00a3OAV2L");
				functionModule.£funfu.eval("21");
				functionModule.£funme.eval(RPJProgramSupport.Specials.BLANKS);
				functionModule.£fund1.£funt1.eval("OJ");
				functionModule.£fund1.£funp1.eval("*FILE");
				functionModule.£fund1.£funk1.eval(fileName);
				functionModule.£fun02();
			}
		}
		// End: LR is set; in the UIA path, unless £uiano is "1", £uia is called once more with
		// type "L".
		programSupport.qLabel(TAG.FINE);
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	// Initialization routine
	public void £inizi() {
		// Prepares the UIA path and the display, translates texts when ££b£2i is set, builds print
		// headings, then calls DSPFLDA to load the field arrays for userFile and userLibrary. In
		// print mode it prepares printing at once through impsta; the subfile itself is built by
		// carsub from _main.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("DSPFLDWS", true);
		uiaModule.£uiads.£uialv.eval("00545419112016");
		// The display file is opened here only when £inzjt is "I".
		if (muModule.£inzds.£inzjt.eq("I")) {
			dspfldws.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		// Headings are padded to fixed widths: trText(6) "Tipo" becomes 5 blanks, "Tipo" and 15
		// blanks, 24 characters in trValue5, and trText(8) "B.da" becomes " B.da" in the
		// 5-character trValue7.
		trValue1.eval(trText.get(2).qTrim());
		trValue2.eval(trText.get(3).qTrim());
		trValue3.eval(trText.get(4).qTrim().s() + "     ");
		trValue4.eval(trText.get(5).qTrim().s() + "             ");
		trValue5.eval("     " + trText.get(6).qTrim().s() + "               ");
		trValue6.eval(trText.get(7).qTrim());
		trValue7.eval(" " + trText.get(8).qTrim().s());
		trValue8.eval("  " + trText.get(9).qTrim().s());
		trValue9.eval(trText.get(10).qTrim());
		index.clear();
		fieldOffset.clear();
		fieldDecimals.clear();
		fieldPrecision.clear();
		fieldType.clear();
		dmsRelease.movel("05.00", true);
		dmsPart.movel(RPJProgramSupport.Specials.BLANKS, true);
		// Status "S" selects print mode through indicator 11, which the rest of the class uses to
		// skip display I/O and emit print lines.
		if (status.eq("S")) {
			programSupport.qIN.get(11).eval(RPJProgramSupport.Specials.ON);
		} else {
			programSupport.qIN.get(11).eval(RPJProgramSupport.Specials.OFF);
		}
		// DSPFLDA fills the twelve parallel arrays; carcam reads every field only from them.
		programSupport.qCall("DSPFLDA", new QData[] { userFile, userLibrary, fieldNames, fieldDescs, fieldTypes,
				pinValues, pfiValues, lengths, digits, decimals, varFlags, properties });
		// impsta relies on the arrays just loaded, so this call must follow DSPFLDA.
		if (programSupport.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			impsta();
		}
		stopwatch.time();
		atrModule.£atr();
		atrModule.£atrc();
		// Attribute bytes returned by atrModule are stored in keyds0's attribute positions and in
		// atrCode04.
		keyds0.çatr01.movel(atrModule.£atrno);
		keyds0.çatr02.movel(atrModule.£atrhi);
		keyds0.çatr03.movel(atrModule.£atrno);
		atrCode04.movel(atrModule.£atrso);
		// Clears indicators 60-79 and calls £dmsc1 before the first display.
		£ofv();
		messageModule.£dmsc1();
		scanStar.clear();
	}

	/**
	 * Runs the same archiveBridge request three times, with d1 set to "TXT", "MSG" and "£§TR",
	 * passing texts, messages and trText in and out with their element counts, and replaces each
	 * array with what comes back. The program name and ££b£2i are the keys of each request; £inizi
	 * calls this only when ££b£2i is not blank.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(texts);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(texts));
		archiveBridge.£a£b();
		texts.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("MSG");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(messages);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(messages));
		archiveBridge.£a£b();
		messages.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£§TR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(trText);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(trText));
		archiveBridge.£a£b();
		trText.eval(archiveBridge.£a£bio);
	}

	/**
	 * Prepares printing: overrides QSYSPRT with a spool file name equal to the file, opens it
	 * once, and sets overflow on so the first printed line is preceded by the TESTA heading. The
	 * listing itself is printed by carsub when _main runs with indicator 11 on.
	 */
	public void impsta() {
		cmd100.movel(commands.get(3), true);
		// Joined with no blanks between, so for file CUST the command ends in "SPLFNAME(CUST)".
		cmd100.cat(fileName, 0);
		cmd100.cat(")", 0);
		commandLength.eval(100);
		programSupport.qCall(muModule.£excmd.s(), new QData[] { cmd100, commandLength });
		if (printOpened.eq(" ")) {
			qsysprt.open();
			printOpened.movel("1");
		}
		programSupport.qINOF.eval(RPJProgramSupport.Specials.ON);
		fieldIndex.eval(1);
		carcam();
		// cosfil runs only when at least one field exists; carcam has just set fileName for it.
		if (fieldNames.get(1).ne(RPJProgramSupport.Specials.BLANKS)) {
			cosfil();
		}
	}

	/**
	 * Calls the source viewer with the member and source file set by the caller; return code "1"
	 * puts message 2 on the message line and turns indicator 60 on.
	 */
	public void source() {
		vedsrModule.£vedti.movel("2");
		vedsrModule.£vedsr();
		if (vedsrModule.£vedrc.eq("1")) {
			dspFldR9.w$mesv.movel(messages.get(2));
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Clears the subfile and rebuilds it from the field arrays, giving one or more rows per field.
	 * In print mode it prints the same rows as RIGA lines, with a TESTA heading on overflow and a
	 * FINEL line at the end. It also sets savedRecordCount, keeps the first reference file in
	 * refFile and sets ombra to 1.
	 */
	public void carsub() {
		// Indicator 92 on makes the control write clear the subfile; the UIA path turns it into a
		// CLEAR operation.
		programSupport.qIN.get(92).eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qIN.get(11).eq(RPJProgramSupport.Specials.OFF)) {
			loopCounter7.eval(1);
			while (programSupport.qRunnable() && loopCounter7.le(1)) {
				if (muModule.£inzds.£inzjt.ne("L")) {
					dspfldws.get().dspfldc1.write();
				} else {
					uiaModule.£uiads.£uiaks.eval("DSPFLDF1  DSPFLDC1  ");
					uiaModule.£uiads.£uiaid.movel("DSPFLDC1", true);
					uiaModule.£uiads.£uiatf.movel("C", true);
					dspFldC1.ombra00.movel(dspfldws.get().ombra);
					dspFldC1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
					dspFldC1.w$rec00.movel(dspfldws.get().w$rec);
					uiaModule.£uiads.£uiad1.movel(dspFldC1, true);
					if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
						uiaModule.£uiads.£uiaop.movel("WRITE", true);
					}
					if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uiads.£uiaop.movel("CLEAR", true);
					}
					uiaModule.£uia();
					dspFldC1.movel(uiaModule.£uiads.£uiad1, true);
					dspfldws.get().ombra.movel(dspFldC1.ombra00);
					bModule.b£1$ds.£rasdi.movel(dspFldC1.£rasdi00);
					dspfldws.get().w$rec.movel(dspFldC1.w$rec00);
				}
				loopCounter7.plus(1);
			}
		}
		programSupport.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(62).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.OFF);
		// Counters, refFile and £11v are reset so a rebuild after a restart starts again from row
		// 1.
		recordCount.eval(0);
		refFile.movel(RPJProgramSupport.Specials.BLANKS);
		g11Module.£11v.clear();
		textIndex.clear();
		programSupport.qIN.get(52).eval(RPJProgramSupport.Specials.OFF);
		fieldIndex.eval(1);
		// Walks array entries from 1 up to the first blank field name.
		while (programSupport.qRunnable() && !(fieldNames.get(fieldIndex).eq(RPJProgramSupport.Specials.BLANKS))) {
			carcam();
			// Type "+" entries get no row; type "x" entries add their text to g11Module.£11v
			// instead of the subfile.
			if (dspFldF1.whfldt.eq("+")) {
				programSupport.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
			}
			if (!(programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.ON))) {
				if (dspFldF1.whfldt.eq("x")) {
					car11v();
				} else if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.OFF)) {
					// DSPFLD1 is called once, on the first field that gets a row, to fill the
					// descriptions and codes arrays that rigagg searches.
					if (programSupport.qIN.get(52).eq(RPJProgramSupport.Specials.OFF)) {
						programSupport.qIN.get(52).eval(RPJProgramSupport.Specials.ON);
						memberCode.eval(fileName);
						programSupport.qCall("DSPFLD1", new QData[] { funcCode, methodCode, memberCode, fileCode,
								libraryCode, returnCode, descriptions, codes });
					}
					recordCount.plus(1);
					// whftxt is split: positions 1-29 go to whftx1, and positions 30-49 to whftx2
					// through the rightmost 21 characters held in fieldText21; w$ftx1 and w$ftx2
					// start as copies.
					dspFldF1.w$ftx1.movel(dspFldF1.whftxt);
					dspFldF1.whftx1.movel(dspFldF1.whftxt);
					fieldText21.move(dspFldF1.whftxt);
					dspFldF1.whftx2.movel(fieldText21);
					dspFldF1.w$ftx2.movel(dspFldF1.whftx2);
					codeType.movel(dspFldF1.whftx2);
					programSupport.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
					// A code text starting with "FL" names a file in positions 3-10 and a
					// two-digit code in 11-12: "FLABCDEFGH05" gives file ABCDEFGH and code 05, and
					// the matching £06a entry's positions 11-40 replace the description.
					if (codeType.eq("FL")) {
						g06Module.£g06fu.movel("RFL");
						g06Module.£g06ff.eval(dspFldF1.whftx2.qSubst(3, 8));
						lowCode.movel(dspFldF1.whftx2.qSubst(11, 2));
						if (lowCode.ge("01") && lowCode.le("99")) {
							g06Module.£g06nf.movel(lowCode);
							// £g06 is called again only when the file differs from the previous
							// one kept in oldFile.
							if (g06Module.£g06ff.ne(oldFile)) {
								oldFile.movel(g06Module.£g06ff);
								g06Module.£g06();
							}
							elemIndex.eval(1);
							// Scans up to 900 entries and stops at a blank code or one above the
							// wanted code, so the list is read as sorted by code.
							while (programSupport.qRunnable() && elemIndex.le(900)) {
								itemCode.movel(g06Module.£06a.get(elemIndex));
								if (itemCode.eq(RPJProgramSupport.Specials.BLANKS)
										|| itemCode.gt(lowCode)) {
									break;
								}
								if (itemCode.eq(lowCode)) {
									dspFldF1.w$ftx1.movel(g06Module.£06a.get(elemIndex).qSubst(11, 30));
									dspFldF1.whftxt.movel(g06Module.£06a.get(elemIndex).qSubst(11, 30));
								}
								elemIndex.plus(1);
							}
						}
					}
					// refFile keeps only the first non-blank reference file; F17 opens its source.
					if (dspFldF1.whrfil.ne(RPJProgramSupport.Specials.BLANKS) && refFile.eq(RPJProgramSupport.Specials.BLANKS)) {
						refFile.movel(dspFldF1.whrfil);
					}
					// End position is start plus length minus 1: start 11 and length 5 give 15.
					// Zero-length fields show 0 for both.
					dspfldws.get().whfoba
							.eval(dspfldws.get().whfobo.qPlus(dspfldws.get().whfldb));
					dspfldws.get().whfoba.minus(1);
					if (dspfldws.get().whfldb.eq(0)) {
						dspfldws.get().whfobo.eval(0);
						dspfldws.get().whfoba.eval(0);
					}
					// Decimal places appear only for types P, S, F and B; for values below 10 the
					// first of the two positions is overwritten with a blank.
					if (dspFldF1.whfldt.ne("P") && dspFldF1.whfldt.ne("S") && dspFldF1.whfldt.ne("F")
							&& dspFldF1.whfldt.ne("B")) {
						dspFldF1.whfldx.move(RPJProgramSupport.Specials.BLANKS);
					} else {
						dspFldF1.whfldx.move(fieldPrecision);
						if (fieldPrecision.lt(10)) {
							dspFldF1.whfldx.movel(" ");
						}
					}
					// Packed fields show the digit count in whfldb instead of the stored length.
					if (dspFldF1.whfldt.eq("P")) {
						dspfldws.get().whfldb.eval(fieldDecimals);
					}
					dspFldF1.w$scel.move(" ");
					// camLines is indexed by the row number reached so far, before rigagg adds any
					// rows.
					index.eval(recordCount);
					camLines.get(index).movel(dspFldF1.whflde);
					camLines.get(index).move(dspFldF1.whftxt);
					// rigagg writes the extra description rows first, so they get row numbers
					// before this field's own row.
					rigagg();
					dspFldF1.whdeca.eval(RPJProgramSupport.Specials.BLANKS);
					if (programSupport.qIN.get(11).eq(RPJProgramSupport.Specials.OFF)) {
						loopCounter8.eval(1);
						while (programSupport.qRunnable() && loopCounter8.le(1)) {
							if (muModule.£inzds.£inzjt.ne("L")) {
								dspfldws.get().dspfldf1.write();
							} else {
								uiaModule.£uiads.£uiaks.eval("DSPFLDF1  DSPFLDC1  ");
								uiaModule.£uiads.£uiaid.movel("DSPFLDF1", true);
								uiaModule.£uiads.£uiatf.movel("S", true);
								dspFldF1.whfldb00.movel(dspfldws.get().whfldb);
								dspFldF1.whfobo00.movel(dspfldws.get().whfobo);
								dspFldF1.whfoba00.movel(dspfldws.get().whfoba);
								uiaModule.£uiads.£uiad1.movel(dspFldF1, true);
								uiaModule.£uiads.£uiaop.movel("WRITE", true);
								uiaModule.£uiads.£uianr.eval(recordCount);
								uiaModule.£uia();
								dspFldF1.movel(uiaModule.£uiads.£uiad1, true);
								recordCount.eval(uiaModule.£uiads.£uianr);
								dspfldws.get().whfldb.movel(dspFldF1.whfldb00);
								dspfldws.get().whfobo.movel(dspFldF1.whfobo00);
								dspfldws.get().whfoba.movel(dspFldF1.whfoba00);
							}
							loopCounter8.plus(1);
						}
					}
					if (programSupport.qIN.get(11).eq(RPJProgramSupport.Specials.OFF)) {
						programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.OFF);
					}
					// In print mode a heading is printed when overflow is on, then the row line.
					if (programSupport.qIN.get(11).eq(RPJProgramSupport.Specials.ON)
							&& programSupport.qINOF.eq(RPJProgramSupport.Specials.ON)) {
						programSupport.qExcept("TESTA");
					}
					if (programSupport.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
						programSupport.qExcept("RIGA");
					}
				}
			}
			fieldIndex.plus(1);
		}
		dspfldws.get().ombra.eval(1);
		savedRecordCount.eval(recordCount);
		// Indicator 93 marks an empty subfile.
		if (recordCount.eq(RPJProgramSupport.Specials.ZEROS)) {
			programSupport.qIN.get(93).eval(RPJProgramSupport.Specials.ON);
		} else {
			programSupport.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
		}
		if (programSupport.qIN.get(11).eq(RPJProgramSupport.Specials.ON)
				&& programSupport.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qExcept("TESTA");
		}
		if (programSupport.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qExcept("FINEL");
		}
		// Print mode ends the interactive loop at once by setting the key to F03.
		if (programSupport.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			displayKeyData.£key.eval(keyModule.£f03.byteValue());
		}
	}

	/**
	 * Copies entry fieldIndex of the DSPFLDA arrays into dspFldF1 and the display's position
	 * fields, and sets fileName and libraryName from the parameters; callers set fieldIndex first.
	 */
	public void carcam() {
		fileName.eval(userFile);
		libraryName.eval(userLibrary);
		dspFldF1.whfldt.eval(fieldTypes.get(fieldIndex));
		dspFldF1.whflde.eval(fieldNames.get(fieldIndex));
		dspFldF1.whftxt.eval(fieldDescs.get(fieldIndex));
		dspfldws.get().whfobo.eval(pinValues.get(fieldIndex));
		dspfldws.get().whfoba.eval(pfiValues.get(fieldIndex));
		dspfldws.get().whfldb.eval(lengths.get(fieldIndex));
		fieldDecimals.eval(digits.get(fieldIndex));
		fieldPrecision.eval(decimals.get(fieldIndex));
		if (varFlags.get(fieldIndex).eq("1")) {
			dspFldF1.whvarl.eval("1");
		} else {
			dspFldF1.whvarl.eval(" ");
		}
	}

	/**
	 * Opens the work file over the user's file (first member, library list) and reads the first
	 * record. On success w$rec and currentRecord become 1 and indicator 54 asks for a refresh; a
	 * failed open or read leaves indicator 35 on and nothing else changed.
	 */
	public void lere() {
		ovrFileName.movel("WRKFIL", true);
		ovrFileTo.movel(fileName, true);
		ovrMember.movel("*FIRST", true);
		ovrLibrary.movel("*LIBL", true);
		£ovr();
		wrkfil.open(programSupport.qIN.get(35));
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			wrkfil.read(programSupport.qIN.get(56),
					programSupport.qIN.get(35));
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				programSupport.qIN.get(54).eval(RPJProgramSupport.Specials.ON);
				dspfldws.get().w$rec.eval(1);
				currentRecord.eval(1);
			}
		}
	}

	/**
	 * Appends the current text as the next £11v entry; textIndex is reset to 0 by carsub.
	 */
	public void car11v() {
		textIndex.plus(1);
		g11Module.£11v.get(textIndex).movel(dspFldF1.whftxt, true);
	}

	/**
	 * Builds the file description line in desfil and, for ordinary files, the record format text
	 * in desfor. The first three characters of fileName are compared with fixed literals to pick
	 * the £dec parameter; when none matches, the parameter is "F- " and the code is the whole file
	 * name.
	 */
	public void cosfil() {
		charBuffer.movea(RPJProgramSupport.Specials.BLANKS);
		fileCode3.movel(fileName, true);
		// For the listed prefixes the code is positions 4-10 of the file name.
		decModule.£deccd.eval(fileName.qSubst(4, 7));
		if (fileCode3.eq("T..")) {
			decModule.£decpa.movel("TAB", true);
		} else if (fileCode3.eq("O..")) {
			decModule.£decpa.movel("OAV", true);
		} else if (fileCode3.eq("M..")) {
			decModule.£decpa.movel("MDV", true);
		} else if (fileCode3.eq("Q..")) {
			decModule.£decpa.movel("QUE", true);
		} else if (fileCode3.eq("C..")) {
			decModule.£decpa.movel("C\u00a3E", true);
		} else if (fileCode3.eq("G..")) {
			decModule.£decpa.movel("G30", true);
		} else {
			decModule.£decpa.movel("F- ", true);
			decModule.£deccd.movel(fileName, true);
		}
		decModule.£dectp.movel("RE", true);
		decModule.£decr1.movel("S", true);
		decModule.£dec();
		// Ordinary files show library, slash and file before the description; the others show the
		// decoded code and its description.
		if (decModule.£decpa.eq("F- ")) {
			dspFldC1.desfil.cat(decModule.£decin, libraryName, 1, true);
			dspFldC1.desfil.cat("/", 0);
			dspFldC1.desfil.cat(decModule.£deccd, 0);
			dspFldC1.desfil.cat(decModule.£decde, 1);
		} else {
			dspFldC1.desfil.cat(decModule.£decin, decModule.£deccd, 1, true);
			dspFldC1.desfil.cat(decModule.£decde, 1);
		}
		// For ordinary files the record format name is fetched as attribute J/011 through
		// attributeValueModule and shown after texts(1).
		if (decModule.£decpa.eq("F- ")) {
			attributeValueModule.£oavfu.eval("ATT");
			attributeValueModule.£oavme.eval("V");
			attributeValueModule.£oavt1.eval("OJ");
			attributeValueModule.£oavp1.eval("*FILE");
			attributeValueModule.£oavc1.eval(fileName);
			attributeValueModule.£oavat.eval("J/011");
			attributeValueModule.£oav();
			dspFldR1.whname.eval(attributeValueModule.£oavov);
			dspFldC1.desfor.cat(texts.get(1), dspFldR1.whname, 1, true);
		}
	}

	// Builds the "library/file" text in libFile from libLibrary and libFileName
	public void libfil() {
		charBuffer.movea(RPJProgramSupport.Specials.BLANKS);
		charBuffer.movea(1, libLibrary);
		// Scans back from position 10 to the last non-blank library character: "QGPL" stops at 4,
		// the slash goes to 5 and the file name starts at 6, giving "QGPL/CUST". A blank library
		// leaves position at 1, so the slash lands at 2.
		index2.eval(1);
		while (programSupport.qRunnable() && index2.le(10)) {
			position.eval(programSupport.qBox(11).qMinus(index2));
			if (charBuffer.get(position).eq(" ")) {
				programSupport.qIN.get(51).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(51).eval(RPJProgramSupport.Specials.OFF);
			}
			if (!(programSupport.qIN.get(51).eq(RPJProgramSupport.Specials.ON))) {
				break;
			}
			index2.plus(1);
		}
		position.plus(1);
		charBuffer.get(position).move("/");
		position.plus(1);
		charBuffer.movea(position, libFileName);
		index2.eval(1);
		while (programSupport.qRunnable() && index2.le(21)) {
			position.eval(programSupport.qBox(22).qMinus(index2));
			if (charBuffer.get(position).eq(" ")) {
				programSupport.qIN.get(51).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(51).eval(RPJProgramSupport.Specials.OFF);
			}
			if (!(programSupport.qIN.get(51).eq(RPJProgramSupport.Specials.ON))) {
				break;
			}
			index2.plus(1);
		}
		libFile.movea(charBuffer);
	}

	/**
	 * Search over the rows. A first pass rewrites every row with indicators 53 and 19 recomputed;
	 * then, if any criterion is filled, a second pass tests each row against name (w$ric),
	 * description (w$rid), code text (w$tip) and type (w$tpc). Matching rows are rewritten with
	 * their match indicators on and ombra moves to the first match; with no match, message 1 is
	 * shown with indicator 60 plus one of 61, 64, 65 or 66 per filled criterion.
	 */
	public void riccam() {
		// Previous search marks and errors are cleared before the rows are rewritten.
		programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(61).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(15).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(62).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(65).eval(RPJProgramSupport.Specials.OFF);
		rowIndex.eval(1);
		while (programSupport.qRunnable() && rowIndex.le(savedRecordCount)) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				dspfldws.get().dspfldf1.chain(rowIndex, programSupport.qIN.get(50));
			} else {
				uiaModule.£uiads.£uiaks.eval("DSPFLDF1  DSPFLDC1  ");
				uiaModule.£uiads.£uiaid.movel("DSPFLDF1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				uiaModule.£uiads.£uiad1.movel(dspFldF1, true);
				uiaModule.£uiads.£uiaop.movel("CHAIN", true);
				uiaModule.£uiads.£uianr.eval(rowIndex);
				uiaModule.£uia();
				dspFldF1.movel(uiaModule.£uiads.£uiad1, true);
				programSupport.qIN.get(50).movel(uiaModule.£uiads.£uiaef, true);
				recordCount.eval(uiaModule.£uiads.£uianr);
				dspfldws.get().whfldb.movel(dspFldF1.whfldb00);
				dspfldws.get().whfobo.movel(dspFldF1.whfobo00);
				dspfldws.get().whfoba.movel(dspFldF1.whfoba00);
			}
			// Indicator 53 marks description-only rows written by rigagg, whose field name is
			// blank.
			if (dspFldF1.whflde.eq(RPJProgramSupport.Specials.BLANKS)) {
				programSupport.qIN.get(53).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(53).eval(RPJProgramSupport.Specials.OFF);
			}
			if (dspFldF1.whdeca.eq("1")) {
				programSupport.qIN.get(19).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(19).eval(RPJProgramSupport.Specials.OFF);
			}
			if (muModule.£inzds.£inzjt.ne("L")) {
				dspfldws.get().dspfldf1.update();
			} else {
				uiaModule.£uiads.£uiaks.eval("DSPFLDF1  DSPFLDC1  ");
				uiaModule.£uiads.£uiaid.movel("DSPFLDF1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				dspFldF1.whfldb00.movel(dspfldws.get().whfldb);
				dspFldF1.whfobo00.movel(dspfldws.get().whfobo);
				dspFldF1.whfoba00.movel(dspfldws.get().whfoba);
				uiaModule.£uiads.£uiad1.movel(dspFldF1, true);
				uiaModule.£uiads.£uiaop.movel("UPDATE", true);
				uiaModule.£uiads.£uianr.eval(recordCount);
				uiaModule.£uia();
				dspFldF1.movel(uiaModule.£uiads.£uiad1, true);
				recordCount.eval(uiaModule.£uiads.£uianr);
				dspfldws.get().whfldb.movel(dspFldF1.whfldb00);
				dspfldws.get().whfobo.movel(dspFldF1.whfobo00);
				dspfldws.get().whfoba.movel(dspFldF1.whfoba00);
			}
			rowIndex.plus(1);
		}
		errorRow.eval(0);
		// All four criteria blank: jump to ESCRIC right after the refresh pass.
		if (dspFldC1.w$ric.eq(RPJProgramSupport.Specials.BLANKS) && dspFldC1.w$rid.eq(RPJProgramSupport.Specials.BLANKS)
				&& dspFldC1.w$tip.eq(RPJProgramSupport.Specials.BLANKS) && dspFldC1.w$tpc.eq(RPJProgramSupport.Specials.BLANKS)) {
			programSupport.qJump(TAG.ESCRIC);
		}
		// qCheck gives the first non-blank position, 0 when all blank. A criterion without "*" is
		// wrapped, so "CLI" becomes "*CLI*"; w$tpc is one character and is not wrapped.
		elemIndex.eval(dspFldC1.w$ric.qCheck(" "));
		if (elemIndex.ne(0)) {
			scanStar.eval(dspFldC1.w$ric.qScan("*"));
			if (scanStar.eq(0)) {
				dspFldC1.w$ric.eval("*" + dspFldC1.w$ric.qTrim().s() + "*");
			}
		}
		elemIndex.eval(dspFldC1.w$rid.qCheck(" "));
		if (elemIndex.ne(0)) {
			scanStar.eval(dspFldC1.w$rid.qScan("*"));
			if (scanStar.eq(0)) {
				dspFldC1.w$rid.eval("*" + dspFldC1.w$rid.qTrim().s() + "*");
			}
		}
		elemIndex.eval(dspFldC1.w$tip.qCheck(" "));
		if (elemIndex.ne(0)) {
			scanStar.eval(dspFldC1.w$tip.qScan("*"));
			if (scanStar.eq(0)) {
				dspFldC1.w$tip.eval("*" + dspFldC1.w$tip.qTrim().s() + "*");
			}
		}
		rowIndex.eval(1);
		while (programSupport.qRunnable() && rowIndex.le(savedRecordCount)) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				dspfldws.get().dspfldf1.chain(rowIndex, programSupport.qIN.get(50));
			} else {
				uiaModule.£uiads.£uiaks.eval("DSPFLDF1  DSPFLDC1  ");
				uiaModule.£uiads.£uiaid.movel("DSPFLDF1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				uiaModule.£uiads.£uiad1.movel(dspFldF1, true);
				uiaModule.£uiads.£uiaop.movel("CHAIN", true);
				uiaModule.£uiads.£uianr.eval(rowIndex);
				uiaModule.£uia();
				dspFldF1.movel(uiaModule.£uiads.£uiad1, true);
				programSupport.qIN.get(50).movel(uiaModule.£uiads.£uiaef, true);
				recordCount.eval(uiaModule.£uiads.£uianr);
				dspfldws.get().whfldb.movel(dspFldF1.whfldb00);
				dspfldws.get().whfobo.movel(dspFldF1.whfobo00);
				dspfldws.get().whfoba.movel(dspFldF1.whfoba00);
			}
			if (dspFldF1.whflde.eq(RPJProgramSupport.Specials.BLANKS)) {
				programSupport.qIN.get(53).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(53).eval(RPJProgramSupport.Specials.OFF);
			}
			if (dspFldF1.whdeca.eq("1")) {
				programSupport.qIN.get(19).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(19).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
			// £scn compares pattern £scn01 with value £scn02 in mode "2"; "0" in £scn99 counts as
			// a match.
			if (dspFldC1.w$ric.ne(RPJProgramSupport.Specials.BLANKS)) {
				scnModule.£scn01.movel(dspFldC1.w$ric, true);
				scnModule.£scn02.movel(dspFldF1.whflde, true);
				scnModule.£scn98.movel("2", true);
				scnModule.£scn();
				if (scnModule.£scn99.eq("0")) {
					programSupport.qIN.get(15).eval(RPJProgramSupport.Specials.ON);
				} else {
					programSupport.qIN.get(15).eval(RPJProgramSupport.Specials.OFF);
				}
			}
			if (dspFldC1.w$rid.ne(RPJProgramSupport.Specials.BLANKS)) {
				scnModule.£scn01.movel(dspFldC1.w$rid, true);
				scnModule.£scn02.movel(dspFldF1.w$ftx1, true);
				scnModule.£scn98.movel("2", true);
				scnModule.£scn();
				if (scnModule.£scn99.eq("0")) {
					programSupport.qIN.get(16).eval(RPJProgramSupport.Specials.ON);
				} else {
					programSupport.qIN.get(16).eval(RPJProgramSupport.Specials.OFF);
				}
			}
			programSupport.qIN.get(17).eval(RPJProgramSupport.Specials.OFF);
			if (dspFldC1.w$tip.ne(RPJProgramSupport.Specials.BLANKS)) {
				scnModule.£scn01.movel(dspFldC1.w$tip, true);
				scnModule.£scn02.movel(dspFldF1.whftx2, true);
				scnModule.£scn98.movel("2", true);
				scnModule.£scn();
				if (scnModule.£scn99.eq("0")) {
					programSupport.qIN.get(17).eval(RPJProgramSupport.Specials.ON);
				} else {
					programSupport.qIN.get(17).eval(RPJProgramSupport.Specials.OFF);
				}
			}
			programSupport.qIN.get(18).eval(RPJProgramSupport.Specials.OFF);
			if (dspFldC1.w$tpc.ne(RPJProgramSupport.Specials.BLANKS)) {
				scnModule.£scn01.movel(dspFldC1.w$tpc, true);
				scnModule.£scn02.movel(dspFldF1.whfldt, true);
				scnModule.£scn98.movel("2", true);
				scnModule.£scn();
				if (scnModule.£scn99.eq("0")) {
					programSupport.qIN.get(18).eval(RPJProgramSupport.Specials.ON);
				} else {
					programSupport.qIN.get(18).eval(RPJProgramSupport.Specials.OFF);
				}
			}
			if (programSupport.qIN.get(15).eq(RPJProgramSupport.Specials.ON)
					|| programSupport.qIN.get(16).eq(RPJProgramSupport.Specials.ON)
					|| programSupport.qIN.get(17).eq(RPJProgramSupport.Specials.ON)
					|| programSupport.qIN.get(18).eq(RPJProgramSupport.Specials.ON)) {
				// Only the first match sets errorRow and gets indicator 63 on its row.
				if (errorRow.eq(RPJProgramSupport.Specials.ZEROS)) {
					errorRow.eval(rowIndex);
					programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
				}
				if (muModule.£inzds.£inzjt.ne("L")) {
					dspfldws.get().dspfldf1.update();
				} else {
					uiaModule.£uiads.£uiaks.eval("DSPFLDF1  DSPFLDC1  ");
					uiaModule.£uiads.£uiaid.movel("DSPFLDF1", true);
					uiaModule.£uiads.£uiatf.movel("S", true);
					dspFldF1.whfldb00.movel(dspfldws.get().whfldb);
					dspFldF1.whfobo00.movel(dspfldws.get().whfobo);
					dspFldF1.whfoba00.movel(dspfldws.get().whfoba);
					uiaModule.£uiads.£uiad1.movel(dspFldF1, true);
					uiaModule.£uiads.£uiaop.movel("UPDATE", true);
					uiaModule.£uiads.£uianr.eval(recordCount);
					uiaModule.£uia();
					dspFldF1.movel(uiaModule.£uiads.£uiad1, true);
					recordCount.eval(uiaModule.£uiads.£uianr);
					dspfldws.get().whfldb.movel(dspFldF1.whfldb00);
					dspfldws.get().whfobo.movel(dspFldF1.whfobo00);
					dspfldws.get().whfoba.movel(dspFldF1.whfoba00);
				}
				// Match indicators are reset after the update so they do not carry into the next
				// row.
				programSupport.qIN.get(15).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qIN.get(16).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qIN.get(17).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qIN.get(18).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.OFF);
			}
			rowIndex.plus(1);
		}
		// errorRow 0 means no row matched.
		if (errorRow.eq(0)) {
			dspFldR9.w$mesv.movel(messages.get(1));
			if (dspFldC1.w$ric.ne(RPJProgramSupport.Specials.BLANKS)) {
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			}
			if (dspFldC1.w$rid.ne(RPJProgramSupport.Specials.BLANKS)) {
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			}
			if (dspFldC1.w$tip.ne(RPJProgramSupport.Specials.BLANKS)) {
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			}
			if (dspFldC1.w$tpc.ne(RPJProgramSupport.Specials.BLANKS)) {
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			}
		} else {
			dspfldws.get().ombra.eval(errorRow);
		}
		programSupport.qLabel(TAG.ESCRIC);
	}

	/**
	 * Handles options typed on subfile rows, reading changed rows until indicator 50 says none
	 * remain. Option 7 calls rpgm with "VIS"; options 2 and 5 open the detail window through fdet;
	 * any other non-blank option goes to docava, docamp or docg11 depending on w$ftx2. Each
	 * handled row is updated with its option blanked, and ombra ends on the last handled row, or 1
	 * when none was handled.
	 */
	public void legsce() {
		dspfldws.get().ombra.eval(0);
		programSupport.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
		do {
			if (muModule.£inzds.£inzjt.ne("L")) {
				dspfldws.get().dspfldf1.readc();
			} else {
				uiaModule.£uiads.£uiaks.eval("DSPFLDF1  DSPFLDC1  ");
				uiaModule.£uiads.£uiaid.movel("DSPFLDF1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				dspFldF1.whfldb00.movel(dspfldws.get().whfldb);
				dspFldF1.whfobo00.movel(dspfldws.get().whfobo);
				dspFldF1.whfoba00.movel(dspfldws.get().whfoba);
				uiaModule.£uiads.£uiad1.movel(dspFldF1, true);
				uiaModule.£uiads.£uiaop.movel("READC", true);
				uiaModule.£uia();
				dspFldF1.movel(uiaModule.£uiads.£uiad1, true);
				programSupport.qIN.get(50).movel(uiaModule.£uiads.£uiaef, true);
				recordCount.eval(uiaModule.£uiads.£uianr);
				dspfldws.get().whfldb.movel(dspFldF1.whfldb00);
				dspfldws.get().whfobo.movel(dspFldF1.whfobo00);
				dspfldws.get().whfoba.movel(dspFldF1.whfoba00);
			}
			if (dspFldF1.w$scel.eq("7")) {
				funcAction.movel("VIS", true);
				rpgm();
				dspFldF1.w$scel.move(" ");
				if (muModule.£inzds.£inzjt.ne("L")) {
					dspfldws.get().dspfldf1.update();
				} else {
					uiaModule.£uiads.£uiaks.eval("DSPFLDF1  DSPFLDC1  ");
					uiaModule.£uiads.£uiaid.movel("DSPFLDF1", true);
					uiaModule.£uiads.£uiatf.movel("S", true);
					dspFldF1.whfldb00.movel(dspfldws.get().whfldb);
					dspFldF1.whfobo00.movel(dspfldws.get().whfobo);
					dspFldF1.whfoba00.movel(dspfldws.get().whfoba);
					uiaModule.£uiads.£uiad1.movel(dspFldF1, true);
					uiaModule.£uiads.£uiaop.movel("UPDATE", true);
					uiaModule.£uiads.£uianr.eval(recordCount);
					uiaModule.£uia();
					dspFldF1.movel(uiaModule.£uiads.£uiad1, true);
					recordCount.eval(uiaModule.£uiads.£uianr);
					dspfldws.get().whfldb.movel(dspFldF1.whfldb00);
					dspfldws.get().whfobo.movel(dspFldF1.whfobo00);
					dspfldws.get().whfoba.movel(dspFldF1.whfoba00);
				}
				dspfldws.get().ombra.eval(recordCount);
			}
			// Both names shown on the detail record are built as "library/file" by libfil, first
			// for the file and then for the reference file.
			if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) && dspFldF1.w$scel.eq("2")
					|| programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) && dspFldF1.w$scel.eq("5")) {
				libFileName.move(fileName);
				libLibrary.move(libraryName);
				libfil();
				dspFldR1.w$file.movel(libFile);
				libFileName.move(dspFldF1.whrfil);
				libLibrary.move(dspFldF1.whrlib);
				libfil();
				dspFldR1.w$rfil.movel(libFile);
				fdet();
				// Option 2 with a change accepted in fdet (55 on) rebuilds whftxt with whftx1 in
				// positions 1-29 and whftx2 from 30, the inverse of the split in carsub, then runs
				// docamp with option "T" and asks for a refresh.
				if (dspFldF1.w$scel.eq("2")
						&& programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)
						&& programSupport.qIN.get(55).eq(RPJProgramSupport.Specials.ON)) {
					dspFldF1.whftxt.movel(dspFldF1.whftx1);
					fieldText21.movel(dspFldF1.whftx2, true);
					dspFldF1.whftxt.move(fieldText21);
					dspFldF1.w$ftx1.movel(dspFldF1.whftx1);
					dspFldF1.w$ftx2.movel(dspFldF1.whftx2);
					dspFldF1.w$scel.movel("T");
					docamp();
					programSupport.qIN.get(54).eval(RPJProgramSupport.Specials.ON);
				}
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qIN.get(62).eval(RPJProgramSupport.Specials.OFF);
				// Blanking the option before the update keeps the next block from handling this
				// row again.
				dspFldF1.w$scel.move(" ");
				if (muModule.£inzds.£inzjt.ne("L")) {
					dspfldws.get().dspfldf1.update();
				} else {
					uiaModule.£uiads.£uiaks.eval("DSPFLDF1  DSPFLDC1  ");
					uiaModule.£uiads.£uiaid.movel("DSPFLDF1", true);
					uiaModule.£uiads.£uiatf.movel("S", true);
					dspFldF1.whfldb00.movel(dspfldws.get().whfldb);
					dspFldF1.whfobo00.movel(dspfldws.get().whfobo);
					dspFldF1.whfoba00.movel(dspfldws.get().whfoba);
					uiaModule.£uiads.£uiad1.movel(dspFldF1, true);
					uiaModule.£uiads.£uiaop.movel("UPDATE", true);
					uiaModule.£uiads.£uianr.eval(recordCount);
					uiaModule.£uia();
					dspFldF1.movel(uiaModule.£uiads.£uiad1, true);
					recordCount.eval(uiaModule.£uiads.£uianr);
					dspfldws.get().whfldb.movel(dspFldF1.whfldb00);
					dspfldws.get().whfobo.movel(dspFldF1.whfobo00);
					dspfldws.get().whfoba.movel(dspFldF1.whfoba00);
				}
				dspfldws.get().ombra.eval(recordCount);
			}
			if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)
					&& dspFldF1.w$scel.ne("5") && dspFldF1.w$scel.ne(" ")) {
				if (dspFldF1.w$scel.ne(" ")) {
					// A code text starting with "&" goes to docava, "V " or "L " to docg11,
					// anything else to docamp followed by a refresh.
					if (dspFldF1.w$ftx2.qSubst(1, 1).eq("&")) {
						docava();
					} else if (!dspFldF1.w$ftx2.qSubst(1, 2).eq("V ") && !dspFldF1.w$ftx2.qSubst(1, 2).eq("L ")) {
						docamp();
						programSupport.qIN.get(54).eval(RPJProgramSupport.Specials.ON);
					} else {
						docg11();
					}
				}
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qIN.get(62).eval(RPJProgramSupport.Specials.OFF);
				dspFldF1.w$scel.move(" ");
				if (muModule.£inzds.£inzjt.ne("L")) {
					dspfldws.get().dspfldf1.update();
				} else {
					uiaModule.£uiads.£uiaks.eval("DSPFLDF1  DSPFLDC1  ");
					uiaModule.£uiads.£uiaid.movel("DSPFLDF1", true);
					uiaModule.£uiads.£uiatf.movel("S", true);
					dspFldF1.whfldb00.movel(dspfldws.get().whfldb);
					dspFldF1.whfobo00.movel(dspfldws.get().whfobo);
					dspFldF1.whfoba00.movel(dspfldws.get().whfoba);
					uiaModule.£uiads.£uiad1.movel(dspFldF1, true);
					uiaModule.£uiads.£uiaop.movel("UPDATE", true);
					uiaModule.£uiads.£uianr.eval(recordCount);
					uiaModule.£uia();
					dspFldF1.movel(uiaModule.£uiads.£uiad1, true);
					recordCount.eval(uiaModule.£uiads.£uianr);
					dspfldws.get().whfldb.movel(dspFldF1.whfldb00);
					dspfldws.get().whfobo.movel(dspFldF1.whfobo00);
					dspfldws.get().whfoba.movel(dspFldF1.whfoba00);
				}
				dspfldws.get().ombra.eval(recordCount);
			}
		} while (programSupport.qRunnable() && !programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.ON));
		// ombra 0 means no row was handled; setting 1 keeps the display on the first row.
		if (dspfldws.get().ombra.eq(0)) {
			dspfldws.get().ombra.eval(1);
		}
	}

	/**
	 * Asks B£UT34B, through rpgm with "DEC", for the decode type of a row whose code text holds
	 * "[". On success the type goes to w$tipa, and a returned description replaces w$ftx1 with
	 * whdeca "1", so riccam later turns indicator 19 on; on error w$tipa gets trText(1) and w$ftx1
	 * the row's own description.
	 */
	public void deco() {
		funcAction.movel("DEC", true);
		rpgm();
		dspFldF1.w$scel.move(" ");
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			dspFldF1.w$tipa.eval(typeAction);
			if (description.ne(RPJProgramSupport.Specials.BLANKS)) {
				programSupport.qIN.get(19).eval(RPJProgramSupport.Specials.ON);
				dspFldF1.w$ftx1.eval(description);
				dspFldF1.whdeca.eval("1");
			} else {
				dspFldF1.w$ftx1.eval(dspFldF1.whftx1);
			}
		} else {
			dspFldF1.w$tipa.eval(trText.get(1).qTrim());
			dspFldF1.w$ftx1.eval(dspFldF1.whftx1);
		}
	}

	/**
	 * Shows the detail record R1 for the current row until F03 or F12, or until a pass ends with
	 * no error. F03 and F12 set indicator 50, which also ends legsce's read loop. Indicator 55
	 * reports whether whftx1 or whftx2 was changed; a changed code text is checked through rpgm
	 * with "CTL", and on error the message named by msgCode and msgFile is shown on the next
	 * display.
	 */
	public void fdet() {
		programSupport.qIN.get(55).eval(RPJProgramSupport.Specials.OFF);
		£ofv();
		messageModule.£dmsc1();
		savedDesc.movel(dspFldF1.whftx1);
		savedCamp.movel(dspFldF1.whftx2);
		loopCounter9.eval(1);
		while (programSupport.qRunnable()) {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			// Indicator 12 is on only for option 2.
			if (dspFldF1.w$scel.eq("2")) {
				programSupport.qIN.get(12).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(12).eval(RPJProgramSupport.Specials.OFF);
			}
			if (muModule.£inzds.£inzjt.ne("L")) {
				dspfldws.get().dspfldr1.show();
			} else {
				// R1 carries copies of the row's fields in its *00 and *01 fields; they are copied
				// back after the call, so changes typed in the window reach dspFldF1 and the
				// display's position fields.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("DSPFLDR1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				dspFldR1.£rasdi01.movel(bModule.b£1$ds.£rasdi);
				dspFldR1.whflde00.movel(dspFldF1.whflde);
				dspFldR1.whftx100.movel(dspFldF1.whftx1);
				dspFldR1.whftx200.movel(dspFldF1.whftx2);
				dspFldR1.whfldt00.movel(dspFldF1.whfldt);
				dspFldR1.whvarl00.movel(dspFldF1.whvarl);
				dspFldR1.whfldb01.movel(dspfldws.get().whfldb);
				dspFldR1.whfldx00.movel(dspFldF1.whfldx);
				dspFldR1.whfobo01.movel(dspfldws.get().whfobo);
				dspFldR1.whfoba01.movel(dspfldws.get().whfoba);
				dspFldR1.whrfmt00.movel(dspFldF1.whrfmt);
				dspFldR1.whrfld00.movel(dspFldF1.whrfld);
				dspFldR1.whchd100.movel(dspFldF1.whchd1);
				dspFldR1.whchd200.movel(dspFldF1.whchd2);
				dspFldR1.whchd300.movel(dspFldF1.whchd3);
				dspFldR1.w$mesv00.movel(dspFldR9.w$mesv);
				dspFldR1.whftxt00.movel(dspFldF1.whftxt);
				uiaModule.£uiads.£uiad1.movel(dspFldR1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				dspFldR1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(dspFldR1.£rasdi01);
				dspFldF1.whflde.movel(dspFldR1.whflde00);
				dspFldF1.whftx1.movel(dspFldR1.whftx100);
				dspFldF1.whftx2.movel(dspFldR1.whftx200);
				dspFldF1.whfldt.movel(dspFldR1.whfldt00);
				dspFldF1.whvarl.movel(dspFldR1.whvarl00);
				dspfldws.get().whfldb.movel(dspFldR1.whfldb01);
				dspFldF1.whfldx.movel(dspFldR1.whfldx00);
				dspfldws.get().whfobo.movel(dspFldR1.whfobo01);
				dspfldws.get().whfoba.movel(dspFldR1.whfoba01);
				dspFldF1.whrfmt.movel(dspFldR1.whrfmt00);
				dspFldF1.whrfld.movel(dspFldR1.whrfld00);
				dspFldF1.whchd1.movel(dspFldR1.whchd100);
				dspFldF1.whchd2.movel(dspFldR1.whchd200);
				dspFldF1.whchd3.movel(dspFldR1.whchd300);
				dspFldR9.w$mesv.movel(dspFldR1.w$mesv00);
				dspFldF1.whftxt.movel(dspFldR1.whftxt00);
			}
			if (displayKeyData.£key.eq(keyModule.£f03.byteValue())
					|| displayKeyData.£key.eq(keyModule.£f12.byteValue())) {
				programSupport.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
				break;
			}
			// Indicators 60-79 and messages are reset after each display, so an error set below
			// shows only on the next display.
			£ofv();
			messageModule.£dmsc1();
			if (savedDesc.ne(dspFldF1.whftx1) || savedCamp.ne(dspFldF1.whftx2)) {
				programSupport.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
				if (savedCamp.ne(dspFldF1.whftx2)) {
					funcAction.movel("CTL", true);
					rpgm();
					if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						// On a valid code, e$alia as returned by B£UT34B replaces the code text.
						dspFldF1.whftx2.eval(aliasFile.e$alia);
						dspFldF1.w$tipa.eval(typeAction);
						if (description.ne(RPJProgramSupport.Specials.BLANKS)) {
							dspFldF1.w$ftx1.eval(description);
						} else {
							dspFldF1.w$ftx1.eval(dspFldF1.whftx1);
						}
					} else {
						programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						programSupport.qIN.get(71).eval(RPJProgramSupport.Specials.ON);
						messageModule.£dmsme.eval(msgCode);
						messageModule.£dmsfi.eval(msgFile);
						messageModule.£dmsc2();
						messageModule.£dmsc4();
						dspFldR9.w$mesv.eval(messageModule.£dms1m);
					}
				}
			}
			// Leaves when the last check had no error (35 off) and indicator 10, set by rpgm from
			// inVal36, is off.
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
				break;
			}
			loopCounter9.plus(1);
		}
	}

	/**
	 * Common call to B£UT34B. funcAction chooses the request (DEC, CTL or VIS); the code text,
	 * file and field name go in through aliasFile, together with the current work record and
	 * typeInfos. msgCode, msgFile, typeAction and description are blanked first, so a call that
	 * leaves them unchanged yields blanks; the two returned flags become indicators 35 and 10, and
	 * a failing call sets indicator 37.
	 */
	public void rpgm() {
		aliasFile.e$alia.eval(dspFldF1.whftx2);
		aliasFile.e$cod1.eval(fileName);
		aliasFile.e$cod2.eval(dspFldF1.whflde);
		msgCode.eval(RPJProgramSupport.Specials.BLANKS);
		msgFile.eval(RPJProgramSupport.Specials.BLANKS);
		inVal35.eval(RPJProgramSupport.Specials.OFF);
		inVal36.eval(RPJProgramSupport.Specials.OFF);
		typeAction.eval(RPJProgramSupport.Specials.BLANKS);
		description.eval(RPJProgramSupport.Specials.BLANKS);
		programSupport.qCall("B\u00a3UT34B", new QData[] { funcAction, methodAction, msgCode, msgFile, inVal35,
				inVal36, aliasFile, wrkfil.get().record, typeAction, description, typeInfos,
				userLibrary }, programSupport.qIN.get(37));
		programSupport.qIN.get(10).eval(inVal36);
		programSupport.qIN.get(35).eval(inVal35);
	}

	/**
	 * Calls B£AH30 with docType, set by the caller, the file name and the reference field; the
	 * code fields are blanked first.
	 */
	public void docume() {
		codeType.eval(RPJProgramSupport.Specials.BLANKS);
		docCode5.eval(RPJProgramSupport.Specials.BLANKS);
		docCode10.eval(RPJProgramSupport.Specials.BLANKS);
		docCode10.eval(RPJProgramSupport.Specials.BLANKS);
		programSupport.qCall("B\u00a3AH30",
				new QData[] { docType, codeType, docCode5, docCode10, docCode10, fileName, dspFldF1.whrfld });
	}

	/**
	 * Calls DSPFLDB for the first member of the file; reached by F15 and by the first pass when
	 * logicFlag is off.
	 */
	public void log0() {
		memberName.eval("*FIRST");
		programSupport.qCall("DSPFLDB", new QData[] { fileName, libraryName, memberName });
	}

	/**
	 * Prepares and calls B£AR91 through £fun02 for the current row, with the option as function,
	 * the file as object 1 and file plus field as object 2. For option V on alphanumeric fields, a
	 * value returned in £funk6 other than "!" is written into that field's slice of the work
	 * record and a refresh is requested.
	 */
	public void docamp() {
		functionModule.£funfu.movel(dspFldF1.w$scel, true);
		functionModule.£fund1.£funt1.eval("OJ");
		functionModule.£fund1.£funp1.eval("*FILE");
		functionModule.£fund1.£funk1.eval(fileName);
		functionModule.£fund1.£funt2.eval("CS");
		functionModule.£fund1.£funp2.eval("F-" + fileName.s());
		functionModule.£fund1.£funk2.eval(dspFldF1.whflde);
		// £funk3 starts with positions 6-7 of the record format: format "ABCDEFGH" gives "ABCDEFG"
		// in recordFormat7 and "FG" in codeType, so £funk3 reads "FG/" followed by whrfld.
		recordFormat7.movel(dspFldF1.whrfmt);
		codeType.move(recordFormat7);
		functionModule.£fund1.£funk3.cat(codeType, "/", true);
		functionModule.£fund1.£funk3.cat(functionModule.£fund1.£funk3, dspFldF1.whrfld, 0);
		// Type and parameter come from w$tipa when the option is V and the code text holds "[",
		// otherwise from positions 1-2 and 3-13 of w$ftx2.
		if (dspFldF1.w$scel.eq("V") && dspFldF1.w$ftx2.qScan("[").ne(0)) {
			functionModule.£fund1.£funk4.eval(dspFldF1.w$tipa.qSubst(1, 2));
			functionModule.£fund1.£funk5.eval(dspFldF1.w$tipa.qSubst(3, 11));
		} else {
			functionModule.£fund1.£funk4.eval(dspFldF1.w$ftx2.qSubst(1, 2));
			functionModule.£fund1.£funk5.eval(dspFldF1.w$ftx2.qSubst(3, 11));
		}
		functionModule.£fund1.£funk6.movel(RPJProgramSupport.Specials.BLANKS, true);
		// For FL codes £funk6 takes the two-digit code from positions 11-12 and £funk5 the file
		// name from 3-12.
		if (functionModule.£fund1.£funk4.eq("FL")) {
			functionModule.£fund1.£funk6.eval(dspFldF1.w$ftx2.qSubst(11, 2));
			functionModule.£fund1.£funk5.eval(dspFldF1.w$ftx2.qSubst(3, 10));
		}
		// With no type and reference field FLAG, the type becomes FL on this file, with a code
		// taken from positions 5-6 of the field name.
		if (functionModule.£fund1.£funk4.eq(RPJProgramSupport.Specials.BLANKS)) {
			if (dspFldF1.whrfld.eq("FLAG")) {
				functionModule.£fund1.£funk4.movel("FL");
				functionModule.£fund1.£funk5.movel(fileName, true);
				keyText6.movel(functionModule.£fund1.£funk2);
				codeType.move(keyText6);
				digitFlag.movel(codeType);
				if (!codeType.ge("0") && !codeType.le("9")) {
					codeType.movel(" ");
				}
				functionModule.£fund1.£funk6.movel(codeType);
			}
		}
		functionModule.£fund2.movel(dspFldF1.whftxt, true);
		functionModule.£funpg.movel("B\u00a3AR91");
		functionModule.£fun02();
		// Only the wrkfil record buffer is changed here; indicator 54 makes the next pass show the
		// new value.
		if (dspFldF1.w$scel.eq("V") && dspFldF1.whfldt.eq("A") && functionModule.£fund1.£funk6.ne("!")) {
			wrkfil.get().record
					.qSubst(dspfldws.get().whfobo, dspfldws.get().whfldb)
					.eval(functionModule.£fund1.£funk6);
			programSupport.qIN.get(54).eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Decodes "&" codes in w$ftx2 (type in 1-2, parameter in 3-12) with chains of £dec calls of
	 * type OG, where each call's £deccd result becomes the next call's £decpa. "&P" runs two
	 * calls, "&T" with parameter "&P" three, parameter "&P" with another type starts from that
	 * type, and "&O" takes its type and parameter from a rites result.
	 */
	public void docava() {
		tipCode.eval(dspFldF1.w$ftx2.qSubst(1, 2));
		paramCode.eval(dspFldF1.w$ftx2.qSubst(3, 10));
		if (tipCode.eq("&P")) {
			decModule.£dectp.movel("OG");
			decModule.£decpa.movel(RPJProgramSupport.Specials.BLANKS);
			decModule.£deccd.movel("!", true);
			decModule.£dec();
			decModule.£dectp.movel("OG");
			decModule.£decpa.movel(decModule.£deccd);
			decModule.£deccd.movel("!", true);
			decModule.£dec();
		} else if (tipCode.eq("&T") && paramCode.eq("&P")) {
			decModule.£dectp.movel("OG");
			decModule.£decpa.movel(RPJProgramSupport.Specials.BLANKS);
			decModule.£deccd.movel("!", true);
			decModule.£dec();
			decModule.£dectp.movel("OG");
			decModule.£decpa.movel(decModule.£deccd);
			decModule.£deccd.movel("!", true);
			decModule.£dec();
			decModule.£dectp.movel(decModule.£decpa);
			decModule.£decpa.movel(decModule.£deccd);
			decModule.£deccd.movel("!", true);
			decModule.£dec();
		} else if (paramCode.eq("&P") && tipCode.ne("&T")) {
			decModule.£dectp.movel("OG");
			decModule.£decpa.movel(tipCode);
			decModule.£deccd.movel("!", true);
			decModule.£dec();
			decModule.£dectp.movel(decModule.£decpa);
			decModule.£decpa.movel(decModule.£deccd);
			decModule.£deccd.movel("!", true);
			decModule.£dec();
		} else if (tipCode.eq("&O")) {
			// For "&O" the parameter holds a 3-character code in 1-3 and a two-digit start
			// position in 5-6; with "05" the type is read from £ritli positions 5-6 and the
			// parameter from 7-16, and only while indicator 35 is off.
			daValue.eval(paramCode.qSubst(5, 2));
			daLength.movel(daValue);
			ritesModule.£ritst.eval(paramCode.qSubst(1, 3));
			ritesModule.£ritel.movel("!", true);
			ritesModule.£rites();
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				decModule.£dectp.eval(ritesModule.£ritli.qSubst(daLength, 2));
				daLength.plus(2);
				decModule.£decpa.eval(ritesModule.£ritli.qSubst(daLength, 10));
				decModule.£deccd.movel("!", true);
				decModule.£dec();
			}
		}
	}

	/**
	 * Builds one £11a line from a blank, w$ftx1 and w$ftx2, puts the length and trimmed decimals
	 * at positions 50-59, and calls £g11 with function VER and method STD.
	 */
	public void docg11() {
		g11Module.£11a.get(1).eval(" " + dspFldF1.w$ftx1.s() + dspFldF1.w$ftx2.s());
		docCode5.move(dspfldws.get().whfldb, true);
		g11Module.£11a.get(1).qSubst(50, 10)
				.eval(docCode5.s() + dspFldF1.whfldx.qTrim().s());
		g11Module.£11m.get(1).movel("!", true);
		functionModule.£funfu.movel("VER", true);
		functionModule.£funme.movel("STD", true);
		g11Module.£g11();
	}

	/**
	 * Calls DSPFLDC through £fun02 for the file and library saved by F14, first member, with the
	 * object fields also copied into £funw1.
	 */
	public void key1() {
		functionModule.£funpg.eval("DSPFLDC");
		functionModule.£funfu.eval(RPJProgramSupport.Specials.BLANKS);
		functionModule.£funme.eval(RPJProgramSupport.Specials.BLANKS);
		functionModule.£fund1.£funk1.eval(fileSaved);
		functionModule.£fund1.£funk2.eval(librarySaved);
		functionModule.£fund1.£funk3.eval("*FIRST");
		functionModule.£funw1.eval(functionModule.£fund1);
		functionModule.£fun02();
	}

	/**
	 * Builds "DSPDBF FILE(library/file)" from commands(4), for example "DSPDBF FILE(QGPL/CUST)",
	 * and runs it through the program named in £excmd with length 100.
	 */
	public void dspdbf() {
		cmd100.movel(commands.get(4), true);
		cmd100.cat(libraryName, 0);
		cmd100.cat("/", 0);
		cmd100.cat(fileName, 0);
		cmd100.cat(")", 0);
		commandLength.eval(100);
		programSupport.qCall(muModule.£excmd.s(), new QData[] { cmd100, commandLength });
	}

	/**
	 * Adds one description-only row per match of the field name in codes, using the text from
	 * descriptions at the same index, starting at its first non-blank character. The row's own
	 * fields are saved and cleared so the extra rows show only text, then restored at the end;
	 * indicator 53 is on while these rows are written.
	 */
	public void rigagg() {
		savedField.movel(dspFldF1.whflde);
		savedText1.movel(dspFldF1.w$ftx1);
		savedText2.movel(dspFldF1.w$ftx2);
		savedFtx1.movel(dspFldF1.whftx1);
		savedFtx2.movel(dspFldF1.whftx2);
		savedFldType.movel(dspFldF1.whfldt);
		savedFldB.movel(dspfldws.get().whfldb);
		savedFldX.movel(dspFldF1.whfldx);
		savedObo.movel(dspfldws.get().whfobo);
		savedOba.movel(dspfldws.get().whfoba);
		savedTxt.movel(dspFldF1.whftxt);
		campName.movel(dspFldF1.whflde);
		dspFldF1.whflde.clear();
		dspFldF1.w$ftx1.clear();
		dspFldF1.w$ftx2.clear();
		dspFldF1.whftx1.clear();
		dspFldF1.whftx2.clear();
		dspFldF1.whfldt.clear();
		dspfldws.get().whfldb.clear();
		dspFldF1.whfldx.clear();
		dspfldws.get().whfobo.clear();
		dspfldws.get().whfoba.clear();
		dspFldF1.whftxt.clear();
		charPosition.eval(1);
		programSupport.qIN.get(53).eval(RPJProgramSupport.Specials.ON);
		loopCounter10.eval(1);
		while (programSupport.qRunnable() && !campName.eq(RPJProgramSupport.Specials.BLANKS)) {
			// qLookup searches codes from charPosition on, moves charPosition to the hit and turns
			// indicator 50 on when found; the next search starts one position later, so a name
			// listed three times yields three rows, and position 99 ends the loop.
			codes.qLookup(campName, charPosition, programSupport.qIN.get(50));
			if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
				break;
			}
			nPos.eval(descriptions.get(charPosition).qCheck(" "));
			dspFldF1.w$ftx1.eval(descriptions.get(charPosition).qSubst(nPos));
			dspFldF1.whftx1.eval(descriptions.get(charPosition).qSubst(nPos));
			dspFldF1.whdeca.eval(RPJProgramSupport.Specials.BLANKS);
			if (programSupport.qIN.get(11).eq(RPJProgramSupport.Specials.OFF)) {
				loopCounter11.eval(1);
				while (programSupport.qRunnable() && loopCounter11.le(1)) {
					if (muModule.£inzds.£inzjt.ne("L")) {
						dspfldws.get().dspfldf1.write();
					} else {
						uiaModule.£uiads.£uiaks.eval("DSPFLDF1  DSPFLDC1  ");
						uiaModule.£uiads.£uiaid.movel("DSPFLDF1", true);
						uiaModule.£uiads.£uiatf.movel("S", true);
						dspFldF1.whfldb00.movel(dspfldws.get().whfldb);
						dspFldF1.whfobo00.movel(dspfldws.get().whfobo);
						dspFldF1.whfoba00.movel(dspfldws.get().whfoba);
						uiaModule.£uiads.£uiad1.movel(dspFldF1, true);
						uiaModule.£uiads.£uiaop.movel("WRITE", true);
						uiaModule.£uiads.£uianr.eval(recordCount);
						uiaModule.£uia();
						dspFldF1.movel(uiaModule.£uiads.£uiad1, true);
						recordCount.eval(uiaModule.£uiads.£uianr);
						dspfldws.get().whfldb.movel(dspFldF1.whfldb00);
						dspfldws.get().whfobo.movel(dspFldF1.whfobo00);
						dspfldws.get().whfoba.movel(dspFldF1.whfoba00);
					}
					loopCounter11.plus(1);
				}
			}
			if (programSupport.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
				dspFldF1.whftxt.movel(dspFldF1.w$ftx1);
			}
			if (programSupport.qIN.get(11).eq(RPJProgramSupport.Specials.ON)
					&& programSupport.qINOF.eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qExcept("TESTA");
			}
			if (programSupport.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qExcept("RIGA");
			}
			// Each extra row takes one row number, so the field's own row, written afterwards by
			// carsub, comes after them: starting from 4 with two matches, extras are 4 and 5 and
			// the field row is 6.
			recordCount.plus(1);
			if (charPosition.ge(99)) {
				break;
			}
			charPosition.plus(1);
			loopCounter10.plus(1);
		}
		programSupport.qIN.get(53).eval(RPJProgramSupport.Specials.OFF);
		dspFldF1.whflde.movel(savedField);
		dspFldF1.w$ftx1.movel(savedText1);
		dspFldF1.w$ftx2.movel(savedText2);
		dspFldF1.whftx1.movel(savedFtx1);
		dspFldF1.whftx2.movel(savedFtx2);
		dspFldF1.whfldt.movel(savedFldType);
		dspfldws.get().whfldb.movel(savedFldB);
		dspFldF1.whfldx.movel(savedFldX);
		dspfldws.get().whfobo.movel(savedObo);
		dspfldws.get().whfoba.movel(savedOba);
		dspFldF1.whftxt.movel(savedTxt);
	}

	// Sets indicators 60-79 off
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Builds an OVRDBF command from the ovr* fields, runs it through £excmd with length 500, then
	 * clears every input. A missing file or target copies the other, a blank library becomes
	 * *LIBL, and a blank scope means *CALLLVL. With lere's inputs for file CUST the command is
	 * "OVRDBF FILE(WRKFIL) TOFILE(*LIBL/CUST) MBR(*FIRST) SECURE(*NO) OVRSCOPE(*CALLLVL)".
	 */
	public void £ovr() {
		if (ovrFileTo.eq(RPJProgramSupport.Specials.BLANKS) && ovrFileName.ne(RPJProgramSupport.Specials.BLANKS)) {
			ovrFileTo.eval(ovrFileName);
		}
		if (ovrFileName.eq(RPJProgramSupport.Specials.BLANKS) && ovrFileTo.ne(RPJProgramSupport.Specials.BLANKS)) {
			ovrFileName.eval(ovrFileTo);
		}
		if (ovrLibrary.eq(RPJProgramSupport.Specials.BLANKS)) {
			ovrLibrary.eval("*LIBL");
		}
		ovrCommand.clear();
		ovrCommand.eval(
				"OVRDBF FILE(" + ovrFileName.qTrim().s() + ") TOFILE(" + ovrLibrary.qTrim().s() + "/" + ovrFileTo.qTrim().s() + ")");
		if (ovrMember.ne(RPJProgramSupport.Specials.BLANKS)) {
			ovrCommand.eval(ovrCommand.qTrim().s() + " MBR(" + ovrMember.qTrim().s() + ")");
		}
		if (ovrSecure.eq("S")) {
			ovrCommand.eval(ovrCommand.qTrim().s() + " SECURE(*YES)");
		} else {
			ovrCommand.eval(ovrCommand.qTrim().s() + " SECURE(*NO)");
		}
		// SHARE is added only for "S" or "N", LVLCHK only for "N"; SECURE is always present.
		if (ovrShare.eq("S")) {
			ovrCommand.eval(ovrCommand.qTrim().s() + " SHARE(*YES)");
		} else if (ovrShare.eq("N")) {
			ovrCommand.eval(ovrCommand.qTrim().s() + " SHARE(*NO)");
		}
		if (ovrLvlChk.eq("N")) {
			ovrCommand.eval(ovrCommand.qTrim().s() + " LVLCHK(*NO)");
		}
		if (ovrScope.eq("CLV") || ovrScope.eq(RPJProgramSupport.Specials.BLANKS)) {
			ovrCommand.eval(ovrCommand.qTrim().s() + " OVRSCOPE(*CALLLVL)");
		} else if (ovrScope.eq("AGD")) {
			ovrCommand.eval(ovrCommand.qTrim().s() + " OVRSCOPE(*ACTGRPDFN)");
		} else if (ovrScope.eq("JOB")) {
			ovrCommand.eval(ovrCommand.qTrim().s() + " OVRSCOPE(*JOB)");
		}
		commandLength.eval(500);
		programSupport.qCall(muModule.£excmd.s(), new QData[] { ovrCommand, commandLength });
		ovrFileName.clear();
		ovrFileTo.clear();
		ovrMember.clear();
		ovrLibrary.clear();
		ovrSecure.clear();
		ovrLvlChk.clear();
		ovrShare.clear();
		ovrScope.clear();
	}

	/**
	 * Calls B£NAV0 with navCode, which defaults to £pdsnp, only when qINKB is on. When ££b£2j is
	 * "1" indicator 35 records a failing call; otherwise 35 is turned off first and the call has
	 * no error indicator.
	 */
	public void £nav() {
		if (navCode.eq(RPJProgramSupport.Specials.BLANKS)) {
			navCode.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B\u00a3NAV0", new QData[] { navCode, navRc },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B\u00a3NAV0", new QData[] { navCode, navRc });
			}
		}
	}

	// Data structures

	public static class FILDS0 extends QDataStructWrapper {
		/**
		 * Overlay layout of the 70-character filds0 area: 10-character fields at positions 2 and
		 * 13, single bytes at 23 and 65, and a 40-character text at 24.
		 */
		private static final long serialVersionUID = 1L;
		@Overlay(position = 2)
		@DataDef(length = 10)
		public QCharacter dbffdp;
		@Overlay(position = 13)
		@DataDef(length = 10)
		public QCharacter dbfldp;
		@Overlay(position = 23)
		@DataDef(length = 1)
		public QCharacter fçat01;
		@Overlay(position = 24)
		@DataDef(length = 40)
		public QCharacter fçdesf;
		@Overlay(position = 65)
		@DataDef(length = 1)
		public QCharacter dbftdp;
	}

	/**
	 * Overlay layout of keyds0: 10 characters at 1 and 14, single bytes at 11, 12, 13 and 24, and
	 * a 40-character text at 25; £inizi fills çatr01 to çatr03 from atrModule.
	 */
	public static class KEYDS0 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 10)
		public QCharacter dbkfmt;
		@Overlay(position = 11)
		@DataDef(length = 1)
		public QCharacter çatr01;
		@Overlay(position = 12)
		@DataDef(length = 1)
		public QCharacter dbkord;
		@Overlay(position = 13)
		@DataDef(length = 1)
		public QCharacter çatr02;
		@Overlay(position = 14)
		@DataDef(length = 10)
		public QCharacter dbkfld;
		@Overlay(position = 24)
		@DataDef(length = 1)
		public QCharacter çatr03;
		@Overlay(position = 25)
		@DataDef(length = 40)
		public QCharacter fçdesc;
	}

	/**
	 * Subfile row. whfldb00, whfobo00 and whfoba00 carry the display's position fields through the
	 * UIA path, since the real fields live on dspfldws.
	 */
	public static class DspFldF1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter w$scel;
		@DataDef(length = 10)
		public QCharacter whflde;
		@DataDef(length = 29)
		public QCharacter w$ftx1;
		@DataDef(length = 20)
		public QCharacter w$ftx2;
		@DataDef(length = 1)
		public QCharacter whfldt;
		@DataDef(length = 1)
		public QCharacter whvarl;
		@DataDef(precision = 5)
		public QDecimal whfldb00;
		@DataDef(length = 2)
		public QCharacter whfldx;
		@DataDef(precision = 5)
		public QDecimal whfobo00;
		@DataDef(precision = 5)
		public QDecimal whfoba00;
		@DataDef(length = 15)
		public QCharacter w$vala;
		@DataDef(length = 15)
		public QCharacter w$tipa;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
		@DataDef(length = 29)
		public QCharacter whftx1;
		@DataDef(length = 20)
		public QCharacter whftx2;
		@DataDef(length = 50)
		public QCharacter whftxt;
		@DataDef(length = 10)
		public QCharacter whrfil;
		@DataDef(length = 10)
		public QCharacter whrlib;
		@DataDef(length = 10)
		public QCharacter whrfmt;
		@DataDef(length = 10)
		public QCharacter whrfld;
		@DataDef(length = 20)
		public QCharacter whchd1;
		@DataDef(length = 20)
		public QCharacter whchd2;
		@DataDef(length = 20)
		public QCharacter whchd3;
		@DataDef(length = 1)
		public QCharacter whdeca;
	}

	/**
	 * Control record: cosfil builds desfil and desfor, w$rec shows the record number, and w$ric,
	 * w$rid, w$tip and w$tpc are the criteria riccam searches with; ombra00, £rasdi00 and w$rec00
	 * mirror outside fields for the UIA path.
	 */
	public static class DspFldC1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 4)
		public QDecimal ombra00;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 78)
		public QCharacter desfil;
		@DataDef(length = 18)
		public QCharacter desfor;
		@DataDef(precision = 6)
		public QDecimal w$rec00;
		@DataDef(length = 10)
		public QCharacter w$ric;
		@DataDef(length = 29)
		public QCharacter w$rid;
		@DataDef(length = 20)
		public QCharacter w$tip;
		@DataDef(length = 1)
		public QCharacter w$tpc;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh00;
	}

	/**
	 * Message line record; fdet also copies w$mesv into the detail record.
	 */
	public static class DspFldR9Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 78)
		public QCharacter w$mesv;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh01;
	}

	/**
	 * Detail window record: w$file and w$rfil take the "library/file" texts from libfil, whname
	 * the format name from cosfil; the fields ending in 00 or 01 mirror dspFldF1 and display
	 * fields for the UIA path.
	 */
	public static class DspFldR1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi01;
		@DataDef(length = 21)
		public QCharacter w$file;
		@DataDef(length = 10)
		public QCharacter whname;
		@DataDef(length = 10)
		public QCharacter whflde00;
		@DataDef(length = 29)
		public QCharacter whftx100;
		@DataDef(length = 20)
		public QCharacter whftx200;
		@DataDef(length = 1)
		public QCharacter whfldt00;
		@DataDef(length = 1)
		public QCharacter whvarl00;
		@DataDef(precision = 5)
		public QDecimal whfldb01;
		@DataDef(length = 2)
		public QCharacter whfldx00;
		@DataDef(precision = 5)
		public QDecimal whfobo01;
		@DataDef(precision = 5)
		public QDecimal whfoba01;
		@DataDef(length = 21)
		public QCharacter w$rfil;
		@DataDef(length = 10)
		public QCharacter whrfmt00;
		@DataDef(length = 10)
		public QCharacter whrfld00;
		@DataDef(length = 20)
		public QCharacter whchd100;
		@DataDef(length = 20)
		public QCharacter whchd200;
		@DataDef(length = 20)
		public QCharacter whchd300;
		@DataDef(length = 78)
		public QCharacter w$mesv00;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh02;
		@DataDef(length = 50)
		public QCharacter whftxt00;
	}

	/**
	 * Single key byte compared with keyModule's key codes; filled through the info binding on
	 * dspfldws.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;
	}

	/**
	 * Binary field read as the work file record number after each read, readp or chain.
	 */
	public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 397)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary $nrr01;
	}

	/**
	 * Whole work record as one 9999-character field; values are taken by start position and
	 * length.
	 */
	public static class WRKFIL extends QRecordWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 9999)
		public QCharacter record;
	}
}
