/*
 * Runs an interactive availability analysis: a parameter screen (FMT1) collects a form code "1",
 * "2" or "3" (article, document, or document and row), a method, and the quantity, date and flags
 * for that form. ctf1 validates and decodes those inputs, marking each error with indicator 60
 * plus a field-specific indicator. esefun then calls program V5V5D0 repeatedly to get result
 * records in v5dds. Each record is formatted into list rows for the g18 module and added as chart
 * points to signs/vals. The subroutines share state only through class fields and the indicator
 * array, so their call order decides what each one sees. Without entry parameters (indicator 40
 * on) the screen is shown; with them, £inizi fills the inputs and the analysis runs straight away.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5FUEVAV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRC;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5F;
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
 * Every working value lives in a field rather than a local, because the subroutines pass data to
 * each other and to called programs through these shared fields.
 */
@Program(name = "V5FUEVA")
public class V5FUEVA extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicator array qIN, the last-record flag qINLR, program calls, and the
	 * label/jump pairs that the methods use for control flow.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Only its qINKB flag is read, in £nav, to decide whether navigation is called.
	 */
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Its £inzds.£inzjt mode selects how the screen is handled: "I" opens the display file, "L"
	 * routes screen I/O through uiaModule. £mu_£pds_1 supplies £pdsnp and £pdspr.
	 */
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3TNU tnuModule;

	@Inject
	private ua3M5F m5fProgram;

	@Inject
	private ua3M5 m5Module;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3G18 g18Module;

	/**
	 * Its £funw1/£funw2 are exposed as entry parameters, and £fund1/£fund2 carry the key and
	 * record data passed to V5V5D0 and to the list module.
	 */
	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3ATR atrModule;

	@Inject
	private ua3DA8 da8Module;

	@Inject
	private ua3IFART ifartModule;

	@Inject
	private ua3CRI criModule;

	@Inject
	private ua3BRC brcModule;

	@Inject
	private ua3BR brModule;

	/**
	 * Opened by gef1 only in mode "I" and closed when the screen loop ends; in mode "L" the format
	 * is exchanged through uiaModule instead.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FUEVAV> v5fuevav;
	
	/**
	 * Passed as the object code in every translation call of £iniztr.
	 */
	@DataDef(length = 10, value = "V5FUEVA   ")
	private QCharacter programName;
	
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcName;
	
	/**
	 * Overlaid on the name "£fe0"; only the first two of its 200 entries are preset, each pairing
	 * a function code with its text.
	 */
	@DataDef(dimension = 200, length = 80, values = { //
			"PRE         Al più presto", //
			"DAT         Alla data" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;
	
	/**
	 * Heading and literal texts used by index. Entry 1 is the title, 2 to 4 name the form, 6 and 7
	 * the PRE/DAT mode, 8 and 14 prefix the document line, and 9 to 11 are column headers. 12 and
	 * 13 replace dates that are zero or all nines. Entry 5 is overwritten by £inizi with £atrsh.
	 */
	@DataDef(dimension = 30, length = 80, values = { //
			"    ANALISI EVADIBILITA'  **", //
			"articolo", //
			"documento", //
			"documento / riga", //
			" Data", //
			"al più presto", //
			"alla data", //
			"Documento / riga", //
			"                                                       Qtà              Qtà", //
			"Riga Articolo                                    Richiesta  Data  Evadibile", //
			" Articolo                                        Richiesta  Data  Evadibile", //
			"Pronta", //
			"N.Dis.", //
			"Documento" })
	private QArray<QCharacter> labels;
	
	/**
	 * Function key texts loaded into £18k by preazi: entry 3 or 4 is chosen by form, and entry 5
	 * only when indicator 40 is off.
	 */
	@DataDef(dimension = 24, length = 80, values = { //
			"F05=Rivisualizz.", //
			"F14=Grafico disponibilità", //
			"F15=Funzioni articolo", //
			"F15=Funzioni documento", //
			"F17=Nuove impostazioni" })
	private QArray<QCharacter> funcKeys;
	
	/**
	 * Action rows loaded into £18d; their two codes "05" and "AD" are the ones £g18sr dispatches
	 * on.
	 */
	@DataDef(dimension = 50, length = 80, values = { //
			"05=Dettaglio riga documento        SC", //
			"AD=Analisi disponibiltà articoli   SC" })
	private QArray<QCharacter> azi;
	
	/**
	 * One 132-character list row built column by column. The description starts at 1, a quantity
	 * at 51 or 68 with attribute bytes around it, and a date at 61. The row is then handed to the
	 * list module as £g18ri.
	 */
	@DataDef(dimension = 132, length = 1)
	private QArray<QCharacter> app;
	
	/**
	 * Parallel with vals: entry n holds a date (or a row separator) and vals entry n its quantity;
	 * sigIndex is the last used index.
	 */
	@DataDef(dimension = 1000, length = 10)
	private QArray<QCharacter> signs;
	
	@DataDef(dimension = 1000, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> vals;
	
	/**
	 * Cleared in cm14 and passed to B£INT0L together with weights; nothing in this class fills
	 * either array.
	 */
	@DataDef(dimension = 1000, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> references;
	
	@DataDef(dimension = 1000, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> weights;
	
	/**
	 * Entry 1 prefixes the separator entries that grafi adds to signs for each document row.
	 */
	@DataDef(dimension = 10, length = 80, values = "Riga")
	private QArray<QCharacter> txt;
	
	/**
	 * Byte 369 of this structure, £key, holds the code of the key pressed; gef1 compares it
	 * against the keyModule codes.
	 */
	private DSSF01 dssf01;
	
	/**
	 * Two one-byte flags unpacked from £funps in £inizi: the first feeds w$acom, the second
	 * w$acon.
	 */
	private DSFUNP dsfunp;
	
	/**
	 * The FMT1 screen fields; the "00" fields mirror the mdvData fields of the same stem, and the
	 * "£" fields receive the decoded descriptions.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat1;
	
	private MEDAV00F medav;
	
	/**
	 * Overlaid on "£mdvto". It holds the screen inputs that survive between passes: function,
	 * method, form, quantity, date, article, document type, number and row, and the commitment
	 * flag.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvData;
	
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvData2;
	
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvData1;
	
	/**
	 * A 15-byte buffer whose first 10 bytes (xxndoc) and next 4 (xxnrig) overlay dscodi, so it
	 * splits or joins a document-plus-row key, e.g. "A1" and "0005" give "A1        0005 ".
	 */
	@DataDef(length = 15)
	private Mu1Data mu1Data;
	
	/**
	 * Holds a copy of v5dds while £g18sr temporarily replaces it with the selected row's record.
	 */
	@DataDef(initialized = true, length = 512)
	private SV5DDS savedV5dds;
	
	/**
	 * The filter sent to and the result record returned by V5V5D0; predsp fills it, and prerig and
	 * grafi read it.
	 */
	@DataDef(initialized = true, length = 512)
	private ua3V5DDS v5dds;
	
	/**
	 * Set non-blank only by elakey ("G9MAIN" on F3); esefun and gef1 return at once when they see
	 * it, so _main can end the program.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal loop2;
	
	/**
	 * Numeric *YYMD form of the requested date, produced by ctf1 and sent as £v5ddr by predsp for
	 * form 1.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal dateValue;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal loop3;
	
	/**
	 * Together with seqA, commandKey and rtc, these are the parameters of the V5DO05D call in
	 * £g18sr; a non-blank rtc is reported through £funms.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal rowNumberTmp;
	
	@DataDef(precision = 2, packed = true)
	private QDecimal seqA;
	
	@DataDef(length = 2)
	private QCharacter commandKey;
	
	@DataDef(length = 7)
	private QCharacter rtc;
	
	/**
	 * The func2 and func3 fields save slots 2 and 3 of £fund1 while £g18sr calls £fun02, and are
	 * restored afterwards.
	 */
	@DataDef(length = 3)
	private QCharacter func2Type;
	
	@DataDef(length = 10)
	private QCharacter func2Par;
	
	@DataDef(length = 15)
	private QCharacter func2Key;
	
	@DataDef(length = 3)
	private QCharacter func3Type;
	
	@DataDef(length = 10)
	private QCharacter func3Par;
	
	@DataDef(length = 15)
	private QCharacter func3Key;
	
	/**
	 * Count of entries used in signs/vals. pulini resets it to 0, grafi increments it before each
	 * write, and prerig reads it to skip the separator row before the first record.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal sigIndex;
	
	/**
	 * Receives a row number left-aligned in 5 bytes and is then moved right-aligned into the tail
	 * of £funk1.
	 */
	@DataDef(length = 5)
	private QCharacter rowKey5;
	
	/**
	 * The saved func1 fields hold the key in slot 1 of £fund1 as predsp built it. wririg restores
	 * it before each row, because form 2 overwrites it per row.
	 */
	@DataDef(length = 3)
	private QCharacter func1TypeSaved;
	
	@DataDef(length = 10)
	private QCharacter func1ParSaved;
	
	@DataDef(length = 15)
	private QCharacter func1KeySaved;
	
	@DataDef(length = 4)
	private QCharacter rowNumTxt;
	
	@DataDef(length = 50)
	private QCharacter lineText;
	
	/**
	 * Eight characters taken from position 22 of the number formatter's output, placed into app as
	 * the quantity text.
	 */
	@DataDef(length = 8)
	private QCharacter tnuBuf;
	
	/**
	 * Column of app where preqta places the quantity (51 for requested, 68 for available); preqta
	 * leaves it at 0.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal pos;
	
	/**
	 * text1 through refFlag are the heading and option parameters for the chart program B£INT0L.
	 */
	@DataDef(length = 60)
	private QCharacter text1;
	
	@DataDef(length = 60)
	private QCharacter text2;
	
	@DataDef(length = 10)
	private QCharacter text3;
	
	@DataDef(length = 10)
	private QCharacter signText;
	
	@DataDef(length = 1)
	private QCharacter refFlag;
	
	@DataDef(length = 2)
	private QCharacter commandKeyTmp;
	
	@DataDef(length = 7)
	private QCharacter rtcTmp;
	
	@DataDef(length = 1)
	private QCharacter sigTmp;
	
	/**
	 * Set once in £inizi; not read elsewhere in this class.
	 */
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	
	@DataDef(length = 10)
	private QCharacter dmsPath;
	
	/**
	 * The entry parameters funcPg to funcCm, in the order of _params; only funcFu and funcMe are
	 * read, to seed w$funz and w$meto.
	 */
	@DataDef(length = 10)
	private QCharacter funcPg;
	
	@DataDef(length = 10)
	private QCharacter funcFu;
	
	@DataDef(length = 10)
	private QCharacter funcMe;
	
	@DataDef(length = 7)
	private QCharacter funcMs;
	
	@DataDef(length = 10)
	private QCharacter funcFi;
	
	@DataDef(length = 2)
	private QCharacter funcCm;
	
	/**
	 * In £inizi these hold the incoming slot 1 of £fund1 and pick the form; £g18sr reuses them to
	 * save slot 1 across £fun02.
	 */
	@DataDef(length = 3)
	private QCharacter func1Type;
	
	@DataDef(length = 10)
	private QCharacter func1Par;
	
	@DataDef(length = 15)
	private QCharacter func1Key;
	
	/**
	 * Built in £inizi as eight zeros followed by two blanks, matching an eight-digit date
	 * left-aligned in a 10-byte signs entry; nines8 is built the same way with nines.
	 */
	@DataDef(length = 10)
	private QCharacter zeros8;
	
	@DataDef(length = 10)
	private QCharacter nines8;
	
	/**
	 * Twenty "0" characters spread over indicators 60 to 79 by £ofv to turn them all off.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;
	
	/**
	 * navAz defaults to £pdsnp the first time £nav runs; navAz and navRc are the B£NAV0
	 * parameters.
	 */
	@DataDef(length = 10)
	private QCharacter navAz;
	
	@DataDef(length = 7)
	private QCharacter navRc;
	
	/**
	 * The rit fields are the parameter list of the lookup program called by £ritsm. Callers set
	 * ritSt (table) and ritEl (element) and read back ritEl and ritDs; ritLc, ritCo and ritDt are
	 * cleared after each call.
	 */
	@DataDef(length = 30)
	private QCharacter ritDs;
	
	@DataDef(length = 2)
	private QCharacter ritTp;
	
	@DataDef(length = 5)
	private QCharacter ritSt;
	
	@DataDef(length = 15)
	private QCharacter ritEl;
	
	@DataDef(length = 1)
	private QCharacter ritMa;
	
	@DataDef(length = 1)
	private QCharacter ritRs;
	
	@DataDef(length = 10)
	private QCharacter ritPg;
	
	/**
	 * Numeric results of the lookup call, moved into indicators 35 and 36 afterwards.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal ritInd35;
	
	@DataDef(precision = 1, packed = true)
	private QDecimal ritInd36;
	
	@DataDef(length = 100)
	private QCharacter ritLi;
	
	@DataDef(length = 100)
	private QCharacter ritPa;
	
	@DataDef(length = 200)
	private QCharacter ritLu;
	
	@DataDef(length = 20)
	private QCharacter ritFl;
	
	@DataDef(length = 10)
	private QCharacter ritFu;
	
	@DataDef(length = 10)
	private QCharacter ritMe;
	
	@DataDef(length = 10)
	private QCharacter ritAm;
	
	@DataDef(length = 10)
	private QCharacter ritCo;
	
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRi;
	
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRo;
	
	@DataDef(length = 7)
	private QCharacter ritMs;
	
	@DataDef(length = 10)
	private QCharacter ritFi;
	
	@DataDef(length = 45)
	private QCharacter ritVa;
	
	@DataDef(length = 2)
	private QCharacter ritCm;
	
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDt;
	
	@DataDef(length = 1)
	private QCharacter ritTa;
	
	@DataDef(length = 1)
	private QCharacter ritLc;
	
	/**
	 * Keeps indexTmp across £riter, which uses indexTmp as a scratch indicator number.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal ritS1;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal indexTmp;
	
	/**
	 * Indicator numbers £riter sets when indicator 35 (ritI1) or 36 (ritI2) is on; both are reset
	 * to 0 after every £riter.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal ritI1;
	
	@DataDef(precision = 2, packed = true)
	private QDecimal ritI2;
	
	/**
	 * Parameters of V5V5D0. v5dFu carries the function, and v5dMs is "INZ" on the first call. It
	 * comes back "V5D0001" on a start error, "NEW" when a new group begins, and "FINE" when there
	 * are no more records.
	 */
	@DataDef(length = 10)
	private QCharacter v5dFu;
	
	@DataDef(length = 10)
	private QCharacter v5dMe;
	
	@DataDef(length = 7)
	private QCharacter v5dMs;
	
	@DataDef(length = 10)
	private QCharacter v5dFi;
	
	@DataDef(length = 2)
	private QCharacter v5dCm;
	
	/**
	 * Bounds the B£GGP0 loop in £v5d to a single pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopV5d;
	
	@DataDef(length = 10)
	private QCharacter ggpNp;
	
	@DataDef(length = 10)
	private QCharacter ggpTp;
	
	@DataDef(length = 100)
	private QCharacter ggpPa;

	/**
	 * Labels targeted by qJump; each is declared with qLabel in the method that jumps to it.
	 */
	public enum TAG {
		S1GEF1, G9PRER, G9MAIN, G9GEF1, S1ESEF, G9ESEF
	}

	/**
	 * Entry parameters in call order: the six func fields, then the two work areas of the fun
	 * module, which £inizi unpacks into £fund1 and v5dds.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funcPg, funcFu, funcMe, funcMs, funcFi, funcCm, funModule.£funw1, funModule.£funw2 };
	}

	/**
	 * Runs the parameter screen and analysis through gef1, then sets last-record. In mode "L",
	 * when £uiano is not "1", it calls uiaModule once more with £uiatf "L". £uimdv runs before and
	 * after gef1 only while indicator 40 is on.
	 */
	@Main
	public void _main() {
		this.gotoTarget.clear();
		// Indicator 40 is the screen-mode flag that £inizi turns on when no parameters were
		// passed.
		if (qRPJ.qIN.get(40).eq(Specials.ON)) {
			£uimdv();
		}

		this.gotoTarget.clear();

		// run first screen
		gef1();

		// process g9main
		if (this.gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		qRPJ.qLabel(TAG.G9MAIN);

		if (qRPJ.qIN.get(40).eq(Specials.ON)) {
			£uimdv();
		}

		// LR is set unconditionally, so the next test depends only on the mode and £uiano.
		qRPJ.qINLR.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON) && this.muModule.£inzds.£inzjt.eq("L") && this.uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				this.uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(Specials.ON)) {
				this.uiaModule.£uia();
			}

			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls the mdv module.
	 */
	public void £uimdv() {
		this.mdvModule.£mdvpv.ne(0);
		this.mdvModule.£mdv();
	}

	/**
	 * Has two paths. With indicator 41 on, it loops showing FMT1, handling keys, validating with
	 * ctf1 and running esefun. With 41 off, it validates once and runs esefun without showing
	 * anything. A validation error, or F17 in the list, turns 41 on and restarts at S1GEF1 on the
	 * interactive path.
	 */
	public void gef1() {
		qRPJ.qLabel(TAG.S1GEF1);

		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			// Tells the uia module which record layout is in use; the layout string is passed as
			// is.
			this.uiaModule.£uiads.£uiafi.movel("V5FUEVAV", true);
			this.uiaModule.£uiads.£uialv.eval("01122419112016");

			// The display file is opened only in mode "I"; in mode "L" screen I/O goes through the
			// uia module.
			if (this.muModule.£inzds.£inzjt.eq("I")) {
				this.v5fuevav.open();
			}

			this.loop2.eval(1);
			while (qRPJ.qRunnable()) {
				// refresh messages
				this.dmsModule.£dmsc4();
				this.screenFormat1.w$mesv.movel(this.dmsModule.£dms1m);

				// display/acquire screen
				if (this.muModule.£inzds.£inzjt.ne("L")) {
					this.v5fuevav.get().fmt1.show();
				} else {
					// format accept
					this.uiaModule.£uiads.£uiaks.eval("                    ");
					this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
					this.uiaModule.£uiads.£uiatf.movel("R", true);
					this.screenFormat1.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
					this.screenFormat1.w$funz00.movel(this.mdvData.w$funz);
					this.screenFormat1.w$meto00.movel(this.mdvData.w$meto);
					this.screenFormat1.w$form00.movel(this.mdvData.w$form);
					this.screenFormat1.w$arti00.movel(this.mdvData.w$arti);
					this.screenFormat1.w$quan00.movel(this.mdvData.w$quan);
					this.screenFormat1.w$data00.movel(this.mdvData.w$data);
					this.screenFormat1.w$tdoc00.movel(this.mdvData.w$tdoc);
					this.screenFormat1.w$ndoc00.movel(this.mdvData.w$ndoc);
					this.screenFormat1.w$nrig00.movel(this.mdvData.w$nrig);
					this.screenFormat1.w$acom00.movel(this.mdvData.w$acom);
					this.uiaModule.£uiads.£uiad1.movel(this.screenFormat1, true);
					this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					this.uiaModule.£uia();
					this.screenFormat1.movel(this.uiaModule.£uiads.£uiad1, true);
					this.bModule.b£1$ds.£rasdi.movel(this.screenFormat1.£rasdi00);
					this.mdvData.w$funz.movel(this.screenFormat1.w$funz00);
					this.mdvData.w$meto.movel(this.screenFormat1.w$meto00);
					this.mdvData.w$form.movel(this.screenFormat1.w$form00);
					this.mdvData.w$arti.movel(this.screenFormat1.w$arti00);
					this.mdvData.w$quan.movel(this.screenFormat1.w$quan00);
					this.mdvData.w$data.movel(this.screenFormat1.w$data00);
					this.mdvData.w$tdoc.movel(this.screenFormat1.w$tdoc00);
					this.mdvData.w$ndoc.movel(this.screenFormat1.w$ndoc00);
					this.mdvData.w$nrig.movel(this.screenFormat1.w$nrig00);
					this.mdvData.w$acom.movel(this.screenFormat1.w$acom00);
				}

				// F3 and F12 leave the screen loop without validating.
				if (this.dssf01.£key.eq(this.keyModule.£f03.byteValue())) {
					qRPJ.qJump(TAG.G9GEF1);
					break;
				}

				if (this.dssf01.£key.eq(this.keyModule.£f12.byteValue())) {
					qRPJ.qJump(TAG.G9GEF1);
					break;
				}

				// F2 runs navigation; if that set last-record, the screen loop ends.
				if (this.dssf01.£key.eq(this.keyModule.£f02.byteValue())) {
					£nav();

					if (qRPJ.qINLR.eq(Specials.ON)) {
						qRPJ.qJump(TAG.G9GEF1);
						break;
					}
				}

				// F22 only calls £dmsc3; control falls to the end of the loop and the screen is
				// shown again with no validation.
				if (this.dssf01.£key.eq(this.keyModule.£f22.byteValue())) {
					this.dmsModule.£dmsc3();
					// go to label s1gef1
				} else {
					ctf1();

					// F4 forces indicator 10 so the screen is shown again after ctf1 has refreshed
					// the descriptions.
					if (this.dssf01.£key.eq(this.keyModule.£f04.byteValue())) {
						qRPJ.qIN.get(10).eval(Specials.ON);
					}

					// Indicator 10 (redisplay) or 60 (error) sends control back to the display
					// without running the analysis.
					if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
						// go to label s1gef1
					} else {
						// Indicator 40 is copied into 41 before the analysis, so 41 tracks whether
						// the screen is in use.
						qRPJ.qIN.get(41).movel((QBufferedElement) qRPJ.qIN.get(40));

						this.gotoTarget.clear();
						esefun();
						// A non-blank target means F3 was pressed in the list; returning now
						// passes "G9MAIN" up to _main.
						if (this.gotoTarget.ne(Specials.BLANK)) {
							return;
						}
						if (qRPJ.qIN.get(60).eq(Specials.ON)) {
							// go to label s1gef1
						}
					}
				}

				this.loop2.plus(1);
			}

			this.v5fuevav.close();
		} else {
			// Path without a screen: validate the values that £inizi loaded from the entry
			// parameters.
			ctf1();

			// On a validation error, 41 is turned on and control restarts at S1GEF1, which now
			// takes the interactive branch so the user sees the errors.
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				qRPJ.qIN.get(41).eval(Specials.ON);
				qRPJ.qJump(TAG.S1GEF1);
			}

			this.gotoTarget.clear();
			esefun();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}

			// esefun turns 41 on when F17 is pressed in the list, so the screen is shown for new
			// settings.
			if (qRPJ.qIN.get(41).eq(Specials.ON)) {
				qRPJ.qJump(TAG.S1GEF1);
			}
		}

		qRPJ.qLabel(TAG.G9GEF1);
	}

	/**
	 * Validates and decodes FMT1. Each failure queues a message through £dmsme and £dmsc2 and
	 * turns on indicator 60 plus a field indicator. Examples: form "4" gives BAS0001 with 64; a
	 * quantity of 0 on form 1 gives 66. Indicator 10 asks gef1 to show the screen again.
	 */
	public void ctf1() {
		// clear indicators/show messages
		qRPJ.qIN.get(10).eval(Specials.OFF);
		// Error indicators 60 to 79 are cleared first, so only the errors of this pass remain.
		£ofv();
		this.dmsModule.£dmsc1();

		this.screenFormat1.w£funz.clear();
		this.screenFormat1.w£arti.clear();
		this.screenFormat1.w£tdoc.clear();

		// The function code is decoded through the fem module; the code may be normalised, its
		// description goes to w£funz, and indicator 36 requests a redisplay.
		this.femModule.£fem$f.movel(this.mdvData.w$funz);
		this.femModule.£femam.movel(this.muModule.£mu_£pds_1.£pdsnp);
		this.femModule.£fem();
		this.mdvData.w$funz.movel(this.femModule.£fem$f);
		this.screenFormat1.w£funz.movel(this.femModule.£fem£f);
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		// The method is checked through the m5f program with w$foma. Its 36 result becomes
		// indicator 10. Its 35 result queues £m5fms and sets 60, 62 and 63, and a returned F12
		// also forces redisplay.
		this.m5fProgram.£m5ffu.movel(this.screenFormat1.w$foma, true);
		this.m5fProgram.£m5fme.movel(this.mdvData.w$meto, true);
		this.m5fProgram.£m5f();
		qRPJ.qIN.get(10).movel(this.m5fProgram.£m5f36);
		this.mdvData.w$meto.movel(this.m5fProgram.£m5fme, true);
		this.screenFormat1.w$foma.movel(this.m5fProgram.£m5ffu, true);
		if (this.m5fProgram.£m5f35.eq(Specials.ON)) {
			this.dmsModule.£dmsme.movel(this.m5fProgram.£m5fms);
			this.dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
			qRPJ.qIN.get(63).eval(Specials.ON);
		}

		if (this.m5fProgram.£m5fcm.eq(this.keyModule.£f12.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		// The form must be "1" to "3" by character comparison; any other value, including blank,
		// is an error on indicator 64.
		if (this.mdvData.w$form.lt("1") || this.mdvData.w$form.gt("3")) {
			this.dmsModule.£dmsme.movel("BAS0001");
			this.dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(64).eval(Specials.ON);
		}

		// Form 1: the article code is looked up, which may change it, and its description is put
		// on screen; decoding errors are reported on indicator 65.
		if (this.mdvData.w$form.eq("1")) {
			this.ifartModule.££coar.movel(this.mdvData.w$arti);
			this.ifartModule.£ifart();
			this.mdvData.w$arti.movel(this.ifartModule.££coar);
			this.screenFormat1.w£arti.movel(this.ifartModule.££dsar);
			this.decModule.£deccd.movel(this.mdvData.w$arti);
			// A blank article is forced to error 35 only if the lookup did not already decide it,
			// so £decer reports it.
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (this.mdvData.w$arti.eq(Specials.BLANKS)) {
					qRPJ.qIN.get(35).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(35).eval(Specials.OFF);
				}
			}
			// £deci1 names the indicator £decer turns on for this field.
			this.decModule.£deci1.eval(65);
			this.decModule.£decer();

			// Only a valid article is checked with the CTR/INT function of brc against w$conf. A
			// 36 result requests a redisplay, a 35 result queues £brcms on indicator 72, and
			// otherwise the confirmed code and its description are copied back.
			if (!qRPJ.qIN.get(65).b()) {
				this.brcModule.£brcfu.eval("CTR");
				this.brcModule.£brcme.eval("INT");
				this.brcModule.£brcmd.clear();
				this.brcModule.£brcar.eval(this.mdvData.w$arti);
				this.brcModule.£brccf.eval(this.screenFormat1.w$conf);

				this.brcModule.£brc();

				if (qRPJ.qIN.get(36).eq(Specials.ON)) {
					qRPJ.qIN.get(10).eval(Specials.ON);
				}

				if (!qRPJ.qIN.get(35).b()) {
					this.screenFormat1.w$conf.eval(this.brcModule.£brccf);
					this.screenFormat1.w£conf.eval(this.brcModule.£brcno);
				} else {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(72).eval(Specials.ON);
					this.dmsModule.£dmsme.movel(this.brcModule.£brcms);
					this.dmsModule.£dmsc2();
				}
			}

			// A requested quantity of zero or less is rejected on indicator 66.
			if (this.mdvData.w$quan.le(0)) {
				this.dmsModule.£dmsme.movel("BAS0001");
				this.dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(66).eval(Specials.ON);
			}

			// The typed date is converted from *DMYY with "/" to *YYMD. A non-blank £da8rc is
			// itself the message id, shown from MSGBA on indicator 67. On success the numeric
			// value goes to dateValue and the formatted text back to w$data.
			this.da8Module.£da8if.movel("*DMYY");
			this.da8Module.£da8of.movel("*YYMD");
			this.da8Module.£da8sp.movel("/", true);
			this.da8Module.£da8a1.movel("CET", true);
			this.da8Module.£da8ia.movel(this.mdvData.w$data, true);
			this.da8Module.£da8in.clear();
			this.da8Module.£da8();
			if (this.da8Module.£da8rc.ne(Specials.BLANKS)) {
				this.dmsModule.£dmsme.movel(this.da8Module.£da8rc);
				this.dmsModule.£dmsfi.movel("MSGBA");
				this.dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(67).eval(Specials.ON);
			} else {
				this.dateValue.eval(this.da8Module.£da8on);
				this.mdvData.w$data.movel(this.da8Module.£da8oa);
				if (qRPJ.qIN.get(36).eq(Specials.ON)) {
					qRPJ.qIN.get(10).eval(Specials.ON);
				}
			}

			// The unit description is blanked first; a non-blank unit is looked up in table "UMS"
			// and an unknown one is flagged on indicator 71.
			this.screenFormat1.w£unms.movel(Specials.BLANKS);
			if (this.screenFormat1.w$unms.ne(Specials.BLANKS)) {
				this.ritSt.movel("UMS", true);
				this.ritEl.movel(this.screenFormat1.w$unms, true);
				£ritsm();
				this.screenFormat1.w$unms.movel(this.ritEl, true);
				this.screenFormat1.w£unms.movel(this.ritDs, true);
				this.ritI1.eval(71);
				£riter();
			}
		}

		// Forms 2 and 3: the document type is looked up in table "V5D", with errors on indicator
		// 68.
		if (this.mdvData.w$form.eq("2") || this.mdvData.w$form.eq("3")) {
			this.ritSt.movel("V5D", true);
			this.ritEl.movel(this.mdvData.w$tdoc, true);
			£ritsm();
			this.mdvData.w$tdoc.movel(this.ritEl);
			this.screenFormat1.w£tdoc.movel(this.ritDs);
			this.ritI1.eval(68);
			£riter();

			// The document is decoded only while indicator 66 is off.
			if (qRPJ.qIN.get(66).eq(Specials.OFF)) {
				this.decModule.£decpa.movel(this.mdvData.w$tdoc, true);
				// Form 2 decodes the number alone as "DO". Form 3 joins number and row through
				// mu1Data into one code, decodes it as "DR", and splits the result back
				// afterwards.
				if (this.mdvData.w$form.eq("2")) {
					this.decModule.£deccd.movel(this.mdvData.w$ndoc, true);
					this.decModule.£dectp.movel("DO");
				} else {
					this.mu1Data.xxndoc.movel(this.mdvData.w$ndoc);
					this.mu1Data.xxnrig.movel(this.mdvData.w$nrig);
					this.decModule.£deccd.movel(this.mu1Data.dscodi, true);
					this.decModule.£dectp.movel("DR");
				}
				this.decModule.£dec();
				// £deci1 is set after £dec and before £decer, so a blank code is forced to error
				// 35 before £decer reports it on 69.
				this.decModule.£deci1.eval(69);
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					if (this.decModule.£deccd.eq(Specials.BLANKS)) {
						qRPJ.qIN.get(35).eval(Specials.ON);
					} else {
						qRPJ.qIN.get(35).eval(Specials.OFF);
					}
				}
				this.decModule.£decer();
				if (this.mdvData.w$form.eq("2")) {
					this.mdvData.w$ndoc.movel(this.decModule.£deccd);
				} else {
					this.mu1Data.dscodi.movel(this.decModule.£deccd);
					this.mdvData.w$ndoc.movel(this.mu1Data.xxndoc);
					this.mdvData.w$nrig.movel(this.mu1Data.xxnrig);
				}

				// Without a screen, the unit type comes from the v5dds record that £inizi loaded
				// from the parameters.
				if (qRPJ.qIN.get(41).eq(Specials.OFF)) {
					this.screenFormat1.w$tpum.movel(this.v5dds.£v5dtu, true);
				}

				// The unit type may only be blank, "I" or "E"; anything else is rejected on
				// indicator 70.
				if (this.screenFormat1.w$tpum.ne(" ") && this.screenFormat1.w$tpum.ne("I") && this.screenFormat1.w$tpum.ne("E")) {
					this.dmsModule.£dmsme.movel("BAS0001", true);
					this.dmsModule.£dmsfi.movel("MSGBA", true);
					this.dmsModule.£dmsc2();
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(70).eval(Specials.ON);
				}
			}
		}

		// These three decodes run for every form: w$comm against type "CM" (indicator 73), and
		// w$acon and w$acom against the "SI/NO" values (74 and 75).
		this.decModule.£dectp.movel("CM");
		this.decModule.£decpa.movel(Specials.BLANKS);
		this.decModule.£deccd.movel(this.screenFormat1.w$comm, true);
		this.decModule.£dec();
		this.screenFormat1.w$comm.movel(this.decModule.£deccd);
		this.screenFormat1.w£comm.movel(this.decModule.£decde);
		this.decModule.£deci1.eval(73);
		this.decModule.£decer();

		this.decModule.£dectp.movel("V2");
		this.decModule.£decpa.movel("SI/NO");
		this.decModule.£deccd.movel(this.screenFormat1.w$acon, true);
		this.decModule.£dec();
		this.screenFormat1.w$acon.movel(this.decModule.£deccd);
		this.screenFormat1.w£acon.movel(this.decModule.£decde);
		this.decModule.£deci1.eval(74);
		this.decModule.£decer();

		this.decModule.£dectp.movel("V2");
		this.decModule.£decpa.movel("SI/NO");
		this.decModule.£deccd.movel(this.mdvData.w$acom, true);
		this.decModule.£dec();
		this.mdvData.w$acom.movel(this.decModule.£deccd);
		this.screenFormat1.w£acom.movel(this.decModule.£decde);
		this.decModule.£deci1.eval(75);
		this.decModule.£decer();
	}

	/**
	 * Builds and shows the result list. inizio prepares the list, and £v5d is first called with
	 * method "INZ". Each returned record is then formatted by scrivi until v5dMs is "FINE", F17 is
	 * pressed, or F3 returns. The list is then shown with "PRE" until F5 rebuilds it from S1ESEF,
	 * F12 leaves, F3 returns, or F17 hands control back to the screen.
	 */
	public void esefun() {
		qRPJ.qLabel(TAG.S1ESEF);

		inizio();

		this.v5dFu.movel(this.mdvData.w$funz, true);
		this.v5dMs.movel("INZ", true);
		£v5d();
		// "V5D0001" from the first call is a start error: it is queued, 60 and 62 are set, and the
		// method ends so gef1 shows the screen.
		if (this.v5dMs.eq("V5D0001")) {
			this.dmsModule.£dmsme.movel(this.v5dMs);
			this.dmsModule.£dmsfi.movel(this.v5dFi);
			this.dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
			qRPJ.qJump(TAG.G9ESEF);
		}

		while (qRPJ.qRunnable() && this.v5dMs.ne("FINE")) {
			scrivi();

			// While loading, the list module may return a key: F5 restarts and rebuilds the list,
			// F12 leaves, and F17 stops loading and shows what has been loaded so far.
			if (this.g18Module.£g18cm.eq(this.keyModule.£f05.byteValue())) {
				qRPJ.qJump(TAG.S1ESEF);
			}
			if (this.g18Module.£g18cm.eq(this.keyModule.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9ESEF);
			}
			if (this.g18Module.£g18cm.eq(this.keyModule.£f17.byteValue())) {
				break;
			}
			this.gotoTarget.clear();
			elakey();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}

			£v5d();
		}

		// Display loop: the list module is called in "PRE" mode until one of the keys below ends
		// it.
		this.loop3.eval(1);
		while (qRPJ.qRunnable()) {
			this.g18Module.£g18fu.movel("PRE", true);
			this.g18Module.£g18me.movel(Specials.BLANKS, true);
			this.g18Module.£g18();

			if (this.g18Module.£g18cm.eq(this.keyModule.£f05.byteValue())) {
				qRPJ.qJump(TAG.S1ESEF);
				break;
			}
			if (this.g18Module.£g18cm.eq(this.keyModule.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9ESEF);
				break;
			}

			this.gotoTarget.clear();
			elakey();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}

			// F17 returns to the screen only in the called-with-parameters case (40 off); turning
			// 41 on makes gef1 restart on its interactive branch.
			if (qRPJ.qIN.get(40).eq(Specials.OFF) && this.g18Module.£g18cm.eq(this.keyModule.£f17.byteValue())) {
				qRPJ.qIN.get(41).eval(Specials.ON);
				break;
			}

			this.loop3.plus(1); // add loop step
		}

		qRPJ.qLabel(TAG.G9ESEF);
	}

	/**
	 * prerig must run before grafi. When a "NEW" record arrives, prerig tests sigIndex while it
	 * still counts only earlier records, so the blank separator row is written between groups but
	 * not before the first one.
	 */
	public void scrivi() {
		prerig();
		grafi();
	}

	/**
	 * Handles a key returned by the list module: F3 sets "G9MAIN" for the callers to return on.
	 * F14 opens the chart only in "PRE" mode, and F15 opens the functions of the article or
	 * document.
	 */
	public void elakey() {
		// key f3
		if (this.g18Module.£g18cm.eq(this.keyModule.£f03.byteValue())) {
			this.gotoTarget.eval("G9MAIN");
			return;
		}

		if (this.g18Module.£g18cm.eq(this.keyModule.£f14.byteValue()) && this.g18Module.£g18fu.eq("PRE")) {
			cm14();
		} else if (this.g18Module.£g18cm.eq(this.keyModule.£f15.byteValue())) {
			cm15();
		}
	}

	/**
	 * Runs a list action on the selected row, whose record arrives in £fund2 and temporarily
	 * replaces v5dds. "05" calls V5DO05D with the row's document type, number and row, and reports
	 * failure through £funms. "AD" calls £fun02 for M5FUADI/DET with slot 1 set to the article and
	 * the unit in £fund2. Slots 1 to 3 of £fund1 and v5dds are restored afterwards.
	 */
	public void £g18sr() {
		this.savedV5dds.movel(this.v5dds);
		this.v5dds.movel(this.funModule.£fund2);
		if (this.g18Module.£g18az.eq("05")) {
			this.rowNumberTmp.movel(this.v5dds.£v5dnr);
			this.seqA.eval(15);
			this.qRPJ.qCall("V5DO05D", new QData[] { this.seqA, this.v5dds.£v5dtd, this.v5dds.£v5dnd, this.rowNumberTmp, this.commandKey, this.rtc }, qRPJ.qIN.get(60));
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				this.funModule.£funms.movel("V5DO05D ", true);
			}

			if (qRPJ.qIN.get(60).eq(Specials.OFF) && this.rtc.ne(Specials.BLANKS)) {
				this.funModule.£funms.movel(this.rtc);
			}
		} else if (this.g18Module.£g18az.eq("AD")) {
			this.funModule.£funpg.movel("M5FUADI", true);
			this.funModule.£funfu.movel("DET", true);
			this.funModule.£funme.movel(this.mdvData.w$meto, true);
			this.func1Type.movel(this.funModule.£fund1.£funt1, true);
			this.func1Par.movel(this.funModule.£fund1.£funp1, true);
			this.func1Key.movel(this.funModule.£fund1.£funk1, true);
			this.func2Type.movel(this.funModule.£fund1.£funt2, true);
			this.func2Par.movel(this.funModule.£fund1.£funp2, true);
			this.func2Key.movel(this.funModule.£fund1.£funk2, true);
			this.func3Type.movel(this.funModule.£fund1.£funt3, true);
			this.func3Par.movel(this.funModule.£fund1.£funp3, true);
			this.func3Key.movel(this.funModule.£fund1.£funk3, true);
			this.funModule.£fund1.£funt1.movel("AR", true);
			this.funModule.£fund1.£funp1.movel(Specials.BLANKS, true);
			this.funModule.£fund1.£funk1.movel(this.v5dds.£v5dar, true);
			this.funModule.£fund2.clear();
			this.m5Module.£m5pds.£m5pui.movel(this.v5dds.£v5dum, true);
			this.funModule.£fund2.movel(this.m5Module.£m5pds);
			this.funModule.£fun02();
			this.funModule.£fund1.£funt1.movel(this.func1Type, true);
			this.funModule.£fund1.£funp1.movel(this.func1Par, true);
			this.funModule.£fund1.£funk1.movel(this.func1Key, true);
			this.funModule.£fund1.£funt2.movel(this.func2Type, true);
			this.funModule.£fund1.£funp2.movel(this.func2Par, true);
			this.funModule.£fund1.£funk2.movel(this.func2Key, true);
			this.funModule.£fund1.£funt3.movel(this.func3Type, true);
			this.funModule.£fund1.£funp3.movel(this.func3Par, true);
			this.funModule.£fund1.£funk3.movel(this.func3Key, true);
		}

		this.v5dds.movel(this.savedV5dds);
	}

	/**
	 * Resets the list state, then builds headings, the V5V5D0 filter and the action and key tables
	 * before initialising the list module, which reads them on "INZ".
	 */
	public void inizio() {
		pulini();

		pretes();

		predsp();

		preazi();

		this.g18Module.£g18fu.movel("INZ", true);
		this.g18Module.£g18me.movel(Specials.BLANKS, true);
		// Position 5 of the mode field is set to "L"; of the two method moves, the second ("C") is
		// the value in effect for the call.
		this.g18Module.£g18mo.qSubst(5, 1).eval("L");
		this.g18Module.£g18me.movel("C", true);
		this.g18Module.£g18am.movel(this.muModule.£mu_£pds_1.£pdsnp, true);
		this.g18Module.£g18();
	}

	/**
	 * Clears the list module's tables and the chart arrays; sigIndex goes back to 0 so grafi
	 * starts filling from entry 1.
	 */
	public void pulini() {
		this.g18Module.£18i.clear();
		this.g18Module.£18d.clear();
		this.g18Module.£18i.clear();
		this.g18Module.£18k.clear();
		this.g18Module.£18d.clear();
		this.signs.clear();
		this.vals.clear();
		this.sigIndex.eval(0);
	}

	/**
	 * Builds the V5V5D0 filter. Slot 1 of £fund1 takes the key ("AR" plus article, "DO" plus type
	 * and number, or "DR" plus type and number-and-row). v5dds takes the form's quantity, date and
	 * option fields. The resulting slot 1 is saved for wririg.
	 */
	public void predsp() {
		this.funModule.£fund1.clear();
		this.v5dds.clear();

		if (this.mdvData.w$form.eq("1")) {
			this.funModule.£fund1.£funt1.movel("AR");
			this.funModule.£fund1.£funk1.movel(this.mdvData.w$arti);
			this.v5dds.£v5dqr.eval(this.mdvData.w$quan);
			this.v5dds.£v5ddr.eval(this.dateValue);
			this.v5dds.£v5dum.movel(this.screenFormat1.w$unms);
			this.v5dds.£v5dco.movel(this.screenFormat1.w$conf);
			this.v5dds.£v5dcs.movel(this.screenFormat1.w$comm);
		} else if (this.mdvData.w$form.eq("2")) {
			this.funModule.£fund1.£funt1.movel("DO");
			this.funModule.£fund1.£funp1.movel(this.mdvData.w$tdoc);
			this.funModule.£fund1.£funk1.movel(this.mdvData.w$ndoc);
			this.v5dds.£v5dtu.movel(this.screenFormat1.w$tpum);
			this.v5dds.£v5dpc.movel(this.screenFormat1.w$acon);
			this.v5dds.£v5dpm.movel(this.mdvData.w$acom);
		} else if (this.mdvData.w$form.eq("3")) {
			this.funModule.£fund1.£funt1.movel("DR");
			this.funModule.£fund1.£funp1.movel(this.mdvData.w$tdoc);
			this.funModule.£fund1.£funk1.movel(this.mdvData.w$ndoc);
			// For form 3 the 4-byte row number is left-aligned into 5 bytes and moved into the
			// last five bytes of £funk1, so the key matches the mu1Data layout: 10 bytes of
			// number, then the row.
			this.rowKey5.movel(this.mdvData.w$nrig, true);
			this.funModule.£fund1.£funk1.move(this.rowKey5);
			this.v5dds.£v5dtu.movel(this.screenFormat1.w$tpum);
			this.v5dds.£v5dpc.movel(this.screenFormat1.w$acon);
			this.v5dds.£v5dpm.movel(this.mdvData.w$acom);
		}
		this.func1TypeSaved.movel(this.funModule.£fund1.£funt1);
		this.func1ParSaved.movel(this.funModule.£fund1.£funp1);
		this.func1KeySaved.movel(this.funModule.£fund1.£funk1);
	}

	/**
	 * Loads both actions and the key texts; F15 is labelled for articles on form 1 and for
	 * documents otherwise, and F17 is offered only when indicator 40 is off.
	 */
	public void preazi() {
		this.g18Module.£18d.get(1).movel((QBufferedElement) this.azi.get(1));
		this.g18Module.£18d.get(2).movel((QBufferedElement) this.azi.get(2));

		this.g18Module.£18k.get(1).movel((QBufferedElement) this.funcKeys.get(1));
		this.g18Module.£18k.get(2).movel((QBufferedElement) this.funcKeys.get(2));
		if (this.mdvData.w$form.eq("1")) {
			this.g18Module.£18k.get(3).movel((QBufferedElement) this.funcKeys.get(3));
		} else {
			this.g18Module.£18k.get(3).movel((QBufferedElement) this.funcKeys.get(4));
		}
		if (qRPJ.qIN.get(40).eq(Specials.OFF)) {
			this.g18Module.£18k.get(4).movel((QBufferedElement) this.funcKeys.get(5));
		}
	}

	public void pretes() {
		this.labels.get(1).movel("**");
		this.g18Module.£18i.get(1).movel((QBufferedElement) this.labels.get(1));

		if (this.mdvData.w$form.eq("1")) {
			this.g18Module.£18i.get(2).movel((QBufferedElement) this.labels.get(2));
		} else if (this.mdvData.w$form.eq("2")) {
			this.g18Module.£18i.get(2).movel((QBufferedElement) this.labels.get(3));
		} else if (this.mdvData.w$form.eq("3")) {
			this.g18Module.£18i.get(2).movel((QBufferedElement) this.labels.get(4));
		}
		if (this.mdvData.w$funz.eq("PRE")) {
			this.g18Module.£18i.get(2).cat((QString) this.labels.get(6), 2);
		} else {
			this.g18Module.£18i.get(2).cat((QString) this.labels.get(7), 2);
		}
		if (this.mdvData.w$form.eq("2")) {
			this.g18Module.£18i.get(3).cat((QString) this.labels.get(14), this.atrModule.£atrhi, 0);
			this.g18Module.£18i.get(3).cat(this.mdvData.w$tdoc, 0);
			this.g18Module.£18i.get(3).cat(this.mdvData.w$ndoc, 1);
		}
		if (this.mdvData.w$form.eq("3")) {
			this.g18Module.£18i.get(3).cat((QString) this.labels.get(8), this.atrModule.£atrhi, 0);
			this.g18Module.£18i.get(3).cat(this.mdvData.w$tdoc, 0);
			this.g18Module.£18i.get(3).cat(this.mdvData.w$ndoc, 1);
			this.g18Module.£18i.get(3).cat("/", 1);
			this.rowNumTxt.movel(this.mdvData.w$nrig);
			this.g18Module.£18i.get(3).cat(this.rowNumTxt, 1);
		}
		this.g18Module.£18i.get(4).movel((QBufferedElement) this.labels.get(9));
		if (this.mdvData.w$form.eq("2")) {
			this.g18Module.£18i.get(5).movel((QBufferedElement) this.labels.get(10));
		} else {
			this.g18Module.£18i.get(5).movel((QBufferedElement) this.labels.get(11));
		}
	}

	/**
	 * Turns one V5V5D0 record into one or two list rows according to £v5dfd. " " writes the
	 * available date and quantity. "1" writes requested, then available on a second row. "2" puts
	 * requested quantity and available values on one row. "3" writes available first, then
	 * requested. Whenever the list module returns a key, control jumps to G9PRER.
	 */
	public void prerig() {
		this.app.clear();
		// A new group after the first gets a blank separator row: app has just been cleared, so
		// wririg sends an empty row.
		if (this.v5dMs.eq("NEW") && this.sigIndex.ne(0)) {
			wririg();
			if (this.g18Module.£g18cm.ne(Specials.BLANKS)) {
				qRPJ.qJump(TAG.G9PRER);
			}
		}

		// A new group's first row starts with the document row number (form 2 only), then the
		// highlighted article code and its description.
		if (this.v5dMs.eq("NEW")) {
			this.lineText.movel(Specials.BLANKS);
			if (this.mdvData.w$form.eq("2")) {
				this.lineText.movel(this.v5dds.£v5dnr, true);
			}
			this.lineText.cat(this.lineText, this.atrModule.£atrhi, 0);
			this.lineText.cat(this.lineText, this.v5dds.£v5dar, 0);
			this.lineText.cat(this.lineText, this.atrModule.£atrno, 0);
			this.lineText.cat(this.lineText, this.v5dds.£v5dad, 0);
			this.app.movea(this.lineText);
		}

		if (this.v5dds.£v5dfd.eq(" ")) {
			this.da8Module.£da8in.eval(this.v5dds.£v5dde);
			predat();
			this.pos.eval(68);
			this.tnuModule.£tnunr.eval(this.v5dds.£v5dqe);
			preqta();
			wririg();
		} else if (this.v5dds.£v5dfd.eq("1")) {
			this.pos.eval(51);
			this.tnuModule.£tnunr.eval(this.v5dds.£v5dqr);
			preqta();

			this.da8Module.£da8in.eval(this.v5dds.£v5ddr);
			predat();
			wririg();
			if (this.g18Module.£g18cm.ne(Specials.BLANKS)) {
				qRPJ.qJump(TAG.G9PRER);
			}

			this.app.clear();
			this.da8Module.£da8in.eval(this.v5dds.£v5dde);
			predat();
			this.pos.eval(68);
			this.tnuModule.£tnunr.eval(this.v5dds.£v5dqe);
			preqta();
			wririg();
		} else if (this.v5dds.£v5dfd.eq("2")) {
			this.pos.eval(51);
			this.tnuModule.£tnunr.eval(this.v5dds.£v5dqr);
			preqta();

			this.da8Module.£da8in.eval(this.v5dds.£v5dde);
			predat();
			this.pos.eval(68);
			this.tnuModule.£tnunr.eval(this.v5dds.£v5dqe);
			preqta();
			wririg();
		} else if (this.v5dds.£v5dfd.eq("3")) {
			this.da8Module.£da8in.eval(this.v5dds.£v5dde);
			predat();
			this.pos.eval(68);
			this.tnuModule.£tnunr.eval(this.v5dds.£v5dqe);
			preqta();
			wririg();
			if (this.g18Module.£g18cm.ne(Specials.BLANKS)) {
				qRPJ.qJump(TAG.G9PRER);
			}

			this.app.clear();
			this.pos.eval(51);
			this.tnuModule.£tnunr.eval(this.v5dds.£v5dqr);
			preqta();

			this.da8Module.£da8in.eval(this.v5dds.£v5ddr);
			predat();
			wririg();
		}

		qRPJ.qLabel(TAG.G9PRER);
	}

	/**
	 * Sends app to the list module as one row. Slot 1 is restored first; for form 2 it becomes
	 * "DR" with the row number so each row's action addresses its own document row. The record
	 * goes along as £fund2, and a blank row is flagged through £g18cr "1".
	 */
	public void wririg() {
		this.funModule.£fund1.£funt1.movel(this.func1TypeSaved);
		this.funModule.£fund1.£funp1.movel(this.func1ParSaved);
		this.funModule.£fund1.£funk1.movel(this.func1KeySaved);
		if (this.mdvData.w$form.eq("2")) {
			this.funModule.£fund1.£funt1.movel("DR");
			this.rowKey5.movel(this.v5dds.£v5dnr, true);
			this.funModule.£fund1.£funk1.move(this.rowKey5);
		}
		this.g18Module.£g18fu.movel("WRI", true);
		this.g18Module.£g18me.movel(Specials.BLANKS, true);
		this.g18Module.£g18ri.movea(this.app, true);
		this.g18Module.£g18cm.movel(Specials.BLANKS, true);
		this.funModule.£fund2.movel(this.v5dds);
		if (this.g18Module.£g18ri.eq(Specials.BLANKS)) {
			this.g18Module.£g18cr.movel("1", true);
		} else {
			this.g18Module.£g18cr.movel(Specials.BLANKS);
		}

		this.g18Module.£g18();
	}

	/**
	 * Formats £tnunr and places eight characters at pos, framed by attribute bytes. For pos 68 the
	 * opening attribute goes to 67 and the closing one to 76. The opening attribute is £atrih only
	 * in the available column when the available date is all nines, and £atrhi otherwise.
	 */
	public void preqta() {
		this.tnuModule.£tnutp.movel("N");
		this.tnuModule.£tnupd.eval(10);
		this.tnuModule.£tnu();
		this.tnuBuf.movea(this.tnuModule.£tn, 22);
		this.app.movea(this.pos, this.tnuBuf);
		this.pos.minus(1);
		if (this.pos.eq(67) && this.v5dds.£v5dde.eq(qRPJ.qAll("9"))) {
			this.app.get(this.pos).movel(this.atrModule.£atrih);
		} else {
			this.app.get(this.pos).movel(this.atrModule.£atrhi);
		}
		this.pos.plus(9);
		this.app.get(this.pos).movel(this.atrModule.£atrno);
		this.pos.eval(0);
	}

	/**
	 * Writes the date in £da8in at column 61. Zero shows label 12 and all nines shows label 13;
	 * any other value is converted from *YYMD to *DMY.
	 */
	public void predat() {
		this.da8Module.£da8if.movel("*YYMD", true);
		this.da8Module.£da8of.movel("*DMY", true);
		this.da8Module.£da8sp.movel(Specials.BLANKS);
		if (this.da8Module.£da8in.eq(0)) {
			this.da8Module.£da8oa.movel((QBufferedElement) this.labels.get(12), true);
		} else if (this.da8Module.£da8in.eq(qRPJ.qAll("9"))) {
			this.da8Module.£da8oa.movel((QBufferedElement) this.labels.get(13), true);
		} else {
			this.da8Module.£da8a1.movel("TE", true);
			this.da8Module.£da8();
		}
		this.app.movea(61, this.da8Module.£da8oa);
	}

	/**
	 * Appends chart points for the record: requested quantities are stored negated and available
	 * ones as is, in the same order prerig writes the rows. For form 2, each new group first gets
	 * a separator entry starting with £atrno, which signif leaves untouched.
	 */
	public void grafi() {
		if (this.v5dMs.eq("NEW") && this.mdvData.w$form.eq("2")) {
			this.sigIndex.plus(1);
			this.signs.get(this.sigIndex).movel(this.atrModule.£atrno, true);
			this.signs.get(this.sigIndex).cat((QString) this.signs.get(this.sigIndex), (QString) this.txt.get(1), 0);
			this.signs.get(this.sigIndex).cat((QString) this.signs.get(this.sigIndex), this.v5dds.£v5dnr, 1);
		}

		if (this.v5dds.£v5dfd.eq(" ")) {
			this.sigIndex.plus(1);
			this.signs.get(this.sigIndex).movel(this.v5dds.£v5dde);
			this.vals.get(this.sigIndex).eval(this.v5dds.£v5dqe);
		} else if (this.v5dds.£v5dfd.eq("1") || this.v5dds.£v5dfd.eq("2")) {
			this.sigIndex.plus(1);
			this.signs.get(this.sigIndex).movel(this.v5dds.£v5ddr);
			this.vals.get(this.sigIndex).eval(this.v5dds.£v5dqr.qMult(-1));
			this.sigIndex.plus(1);
			this.signs.get(this.sigIndex).movel(this.v5dds.£v5dde);
			this.vals.get(this.sigIndex).eval(this.v5dds.£v5dqe);
		} else if (this.v5dds.£v5dfd.eq("3")) {
			this.sigIndex.plus(1);
			this.signs.get(this.sigIndex).movel(this.v5dds.£v5dde);
			this.vals.get(this.sigIndex).eval(this.v5dds.£v5dqe);
			this.sigIndex.plus(1);
			this.signs.get(this.sigIndex).movel(this.v5dds.£v5ddr);
			this.vals.get(this.sigIndex).eval(this.v5dds.£v5dqr.qMult(-1));
		}
	}

	public void cm14() {
		this.weights.clear();
		this.references.clear();
		signif();

		this.text1.eval((QString) this.g18Module.£18i.get(3));
		this.text2.eval(Specials.BLANKS);
		this.text3.eval(Specials.BLANKS);
		this.signText.eval((QString) this.labels.get(5));
		this.refFlag.eval(Specials.BLANKS);
		this.qRPJ.qCall("B£INT0L", new QData[] { this.text1, this.text2, this.text3, this.signText, this.refFlag, this.signs, this.vals, this.weights, this.references, this.commandKeyTmp, this.rtcTmp });
	}

	/**
	 * Walks signs from entry 1 to the first blank entry, converting each date in place. Separator
	 * entries starting with £atrno are skipped. Zero dates (zeros8) become label 12, all-nines
	 * dates become label 13, and others are converted from *YYMD to *DMYY with "/". sigIndex is
	 * left at the first blank entry.
	 */
	public void signif() {
		this.da8Module.£da8if.movel("*YYMD");
		this.da8Module.£da8of.movel("*DMYY");
		this.da8Module.£da8sp.movel("/", true);
		this.da8Module.£da8in.clear();
		this.sigIndex.eval(1);
		while (qRPJ.qRunnable()) {
			this.sigTmp.movel((QBufferedElement) this.signs.get(this.sigIndex));
			if (!this.sigTmp.eq(this.atrModule.£atrno)) {
				if (this.signs.get(this.sigIndex).eq(Specials.BLANKS)) {
					return;
				}
				if (this.signs.get(this.sigIndex).eq(this.zeros8)) {
					this.signs.get(this.sigIndex).movel((QBufferedElement) this.labels.get(12), true);
				} else if (this.signs.get(this.sigIndex).eq(this.nines8)) {
					this.signs.get(this.sigIndex).movel((QBufferedElement) this.labels.get(13), true);
				} else {
					this.da8Module.£da8ia.movel((QBufferedElement) this.signs.get(this.sigIndex), true);
					this.da8Module.£da8a1.movel("CTE", true);
					this.da8Module.£da8();
					this.signs.get(this.sigIndex).movel(this.da8Module.£da8oa, true);
				}
			}
			this.sigIndex.plus(1);
		}
	}

	/**
	 * Opens the functions of the article (form 1) or of the document type and number, through the
	 * decode module with £decr4 "X".
	 */
	public void cm15() {
		if (this.mdvData.w$form.eq("1")) {
			this.decModule.£dectp.movel("AR", true);
			this.decModule.£decpa.clear();
			this.decModule.£deccd.movel(this.mdvData.w$arti, true);
		} else {
			this.decModule.£dectp.movel("DO", true);
			this.decModule.£decpa.movel(this.mdvData.w$tdoc, true);
			this.decModule.£deccd.movel(this.mdvData.w$ndoc, true);
		}
		this.decModule.£decr4.movel("X");
		this.decModule.£dec();
	}

	/**
	 * Prepares the run. Texts are translated when ££b£2i is set and attributes are loaded. With
	 * £pdspr zero, indicators 40 and 41 select the screen. Otherwise the inputs come from the
	 * entry parameters, and the slot 1 type decides the form: "AR" is 1, "DO" is 2, "DR" is 3. The
	 * zero and nine patterns and the list module's £g18lc (default "X") are also set.
	 */
	public void £inizi() {
		this.uiaModule.£uia00();
		if (this.bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		this.bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);

		this.dmsRelease.movel("02.00", true);
		this.dmsPath.movel(Specials.BLANKS, true);

		this.atrModule.£atr();

		if (this.muModule.£mu_£pds_1.£pdspr.eq(0)) {
			qRPJ.qIN.get(40).eval(Specials.ON);
			qRPJ.qIN.get(41).eval(Specials.ON);
		} else {
			// The two work-area parameters become slot data in £fund1 and the v5dds record; the
			// rest of this branch reads from those copies.
			this.funModule.£fund1.movel(this.funModule.£funw1, true);
			this.v5dds.movel(this.funModule.£funw2, true);

			this.func1Type.movel(this.funModule.£fund1.£funt1, true);
			this.func1Par.movel(this.funModule.£fund1.£funp1, true);
			this.func1Key.movel(this.funModule.£fund1.£funk1, true);

			this.dsfunp.movel(this.funModule.£fund1.£funps, true);
			this.mdvData.w$funz.movel(this.funcFu, true);
			this.mdvData.w$meto.movel(this.funcMe, true);

			this.screenFormat1.w$acon.movel(this.dsfunp.funpcf, true);
			this.mdvData.w$acom.movel(this.dsfunp.funpcm, true);

			if (this.func1Type.eq("AR")) {
				this.mdvData.w$form.movel("1");
				this.mdvData.w$arti.movel(this.func1Key, true);
				// The character overlays of the quantity and date are tested as numbers; a
				// non-numeric value is replaced with 0 before ctf1 checks it.
				this.v5dds.£v5dq1.testn(qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
					this.v5dds.£v5dqr.eval(0);
				}
				this.v5dds.£v5dd1.testn(qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
					this.v5dds.£v5ddr.eval(0);
				}
			} else if (this.func1Type.eq("DO")) {
				this.mdvData.w$form.movel("2");
				this.mdvData.w$tdoc.movel(this.func1Par, true);
				this.mdvData.w$ndoc.movel(this.func1Key, true);
			} else if (this.func1Type.eq("DR")) {
				this.mdvData.w$form.movel("3");
				this.mdvData.w$tdoc.movel(this.func1Par, true);
				// For "DR" the 15-byte key is split through mu1Data into the 10-byte number and
				// the 4-byte row.
				this.mu1Data.dscodi.movel(this.func1Key);
				this.mdvData.w$ndoc.movel(this.mu1Data.xxndoc);
				this.mdvData.w$nrig.movel(this.mu1Data.xxnrig);
			}
		}

		this.zeros8.movel(qRPJ.qAll("0"));
		this.zeros8.move("  ");
		this.nines8.movel(qRPJ.qAll("9"));
		this.nines8.move("  ");

		this.labels.get(5).movel(this.atrModule.£atrsh);

		this.criModule.£cripg.movel("B£G18G");
		this.criModule.£crifu.movel("RITL");
		this.criModule.£cri();
		this.g18Module.£g18lc.movel(this.criModule.£crilc);
		if (this.g18Module.£g18lc.eq(Specials.BLANKS)) {
			this.g18Module.£g18lc.movel("X");
		}
	}

	/**
	 * Translates five text arrays (£fe0, labels, funcKeys, azi, txt) into language ££b£2i. Each
	 * call names this program, a type and subtype pair, the array and its element count, and
	 * copies the result back over the array.
	 */
	public void £iniztr() {
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		this.aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		this.aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.aModule.£a£bio.eval(this.femModule.£fe0);
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.femModule.£fe0));
		this.aModule.£a£b();
		this.femModule.£fe0.eval(this.aModule.£a£bio);

		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("INT");
		this.aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.aModule.£a£bio.eval(this.labels);
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.labels));
		this.aModule.£a£b();
		this.labels.eval(this.aModule.£a£bio);

		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
		this.aModule.£a£bdsi.£a£bi_d1.eval("KEY");
		this.aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.aModule.£a£bio.eval(this.funcKeys);
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.funcKeys));
		this.aModule.£a£b();
		this.funcKeys.eval(this.aModule.£a£bio);

		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		this.aModule.£a£bdsi.£a£bi_d1.eval("AZI");
		this.aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.aModule.£a£bio.eval(this.azi);
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.azi));
		this.aModule.£a£b();
		this.azi.eval(this.aModule.£a£bio);

		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.aModule.£a£bio.eval(this.txt);
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.txt));
		this.aModule.£a£b();
		this.txt.eval(this.aModule.£a£bio);
	}

	/**
	 * Indicators 60 to 79 are the error indicators set by ctf1 and £riter.
	 */
	public void £ofv() {
		// clear indicators
		this.indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, this.indicators20);
	}

	/**
	 * Calls B£NAV0 when qINKB is on. With ££b£2j "1" the call reports failure on indicator 35;
	 * otherwise 35 is cleared and the call is made without an error indicator.
	 */
	public void £nav() {
		// navigation
		if (this.navAz.eq(Specials.BLANKS)) {
			this.navAz.movel(this.muModule.£mu_£pds_1.£pdsnp);
		}
		if (this.bModule.b£2$ds.££b£2j.eq("1")) {
			if (this.qDSP.qINKB.eq(Specials.ON)) {
				this.navRc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { this.navAz, this.navRc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (this.qDSP.qINKB.eq(Specials.ON)) {
				this.navRc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { this.navAz, this.navRc });
			}
		}
	}

	/**
	 * Looks up element ritEl of table ritSt. The area and date default from the mu module, and the
	 * area falls back to £pdsnp. B£AR10 is called with ritLc appended when ritMa is blank, and
	 * B£AR10A otherwise. The call returns the element in ritEl, its description in ritDs, and
	 * results 35 and 36.
	 */
	public void £ritsm() {
		// look up the description of a table element
		if (this.muModule.££atco.ne("")) {
			if (this.ritAm.eq(Specials.BLANK)) {
				this.ritAm.eval(this.muModule.££ambi);
			}
			if (this.ritCo.eq("")) {
				this.ritCo.movel(this.muModule.££cont);
			}
			if (this.ritDt.eq(0)) {
				this.ritDt.movel(this.muModule.££date);
			}
		}
		if (this.ritAm.eq(Specials.BLANK)) {
			this.ritAm.eval(this.muModule.£mu_£pds_1.£pdsnp);
		}
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		this.ritDs.movel(Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			this.ritTp.movel(this.ritTp);
			this.ritSt.movel(this.ritSt);
			this.ritEl.movel(this.ritEl);
			this.ritMa.movel(this.ritMa);
			this.ritRs.movel(this.ritRs);
		}
		this.ritPg.move(Specials.BLANKS);
		if (this.ritMa.eq(" ")) {
			this.ritPg.movel("B£AR10 ");
			this.ritPg.cat(this.ritLc, 0);
		} else {
			this.ritPg.movel("B£AR10A");
		}
		this.ritInd35.eval(0);
		this.ritInd36.eval(0);
		this.qRPJ.qCall(this.ritPg.s(), new QData[] { this.ritSt, this.ritEl, this.ritDs, this.ritInd35, this.ritInd36, this.ritMa, this.ritRs, this.ritLi, this.ritPa, this.ritLu, this.ritFl, this.ritFu, this.ritMe, this.ritAm,
				this.ritCo, this.ritRi, this.ritRo, this.ritMs, this.ritFi, this.ritVa, this.ritCm, this.ritDt, this.ritTa });
		// The per-call inputs ritLc, ritCo and ritDt are cleared so the next lookup does not
		// inherit them.
		this.ritLc.movel(Specials.BLANKS);
		qRPJ.qIN.get(35).move(this.ritInd35);
		qRPJ.qIN.get(36).move(this.ritInd36);
		this.ritCo.clear();
		this.ritDt.clear();
	}

	/**
	 * Reports the result of £ritsm. On 35 it queues BAS0002 for a blank element, or BAS0006 with
	 * the table name, and turns on 60 and indicator ritI1. On 36 it turns on ritI2, or 10 when
	 * ritI2 is 0. For example, ritI1 71 with 35 on sets 60 and 71.
	 */
	public void £riter() {
		// set error indicators
		this.ritS1.eval(this.indexTmp);
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			this.indexTmp.eval(this.ritI1);
			this.dmsModule.£dmsfi.movel("MSGBA", true);
			if (this.ritEl.eq(Specials.BLANKS)) {
				this.dmsModule.£dmsme.movel("BAS0002", true);
			} else {
				this.dmsModule.£dmsme.movel("BAS0006", true);
				this.dmsModule.£dmsva.movel(this.ritSt, true);
			}
			this.dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(this.indexTmp).movel(Specials.ON);
		}
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			if (this.ritI2.ne(0)) {
				this.indexTmp.eval(this.ritI2);
				qRPJ.qIN.get(this.indexTmp).movel(Specials.ON);
			} else {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}
		this.ritI1.eval(0);
		this.ritI2.eval(0);
		this.indexTmp.eval(this.ritS1);
	}

	/**
	 * Calls V5V5D0 with the current filter and record. When ££b£2j is "1", a failure on indicator
	 * 37 runs B£GGP0 once for that program. The called program's £fun35/£fun36 flags become
	 * indicators 35 and 36.
	 */
	public void £v5d() {
		this.funModule.£fund1.£fun35.movel(Specials.OFF);
		this.funModule.£fund1.£fun36.movel(Specials.OFF);

		if (this.bModule.b£2$ds.££b£2j.eq("1")) {
			this.v5dFi.eval(Specials.BLANKS);
			this.v5dCm.eval(Specials.BLANKS);
			qRPJ.qCall("V5V5D0", new QData[] { this.v5dFu, this.v5dMe, this.v5dMs, this.v5dFi, this.v5dCm, this.m5fProgram.£mg, this.m5fProgram.£fp, this.m5fProgram.£ff, this.funModule.£fund1, this.v5dds }, qRPJ.qIN.get(37));
		} else {
			qRPJ.qIN.get(37).eval(Specials.OFF);
			this.v5dFi.eval(Specials.BLANKS);
			this.v5dCm.eval(Specials.BLANKS);
			qRPJ.qCall("V5V5D0", new QData[] { this.v5dFu, this.v5dMe, this.v5dMs, this.v5dFi, this.v5dCm, this.m5fProgram.£mg, this.m5fProgram.£fp, this.m5fProgram.£ff, this.funModule.£fund1, this.v5dds });
		}

		if (qRPJ.qIN.get(37).eq(Specials.ON)) {
			this.loopV5d.eval(1);
			while (qRPJ.qRunnable() && this.loopV5d.le(1)) {
				this.ggpNp.eval("V5V5D0");
				this.ggpTp.eval(Specials.BLANKS);
				this.ggpPa.eval(Specials.BLANKS);
				qRPJ.qCall("B£GGP0  ", new QData[] { this.ggpNp, this.ggpTp, this.ggpPa });

				this.loopV5d.plus(1);
			}
		}

		if (this.funModule.£fund1.£fun35.eq(Specials.ON)) {
			qRPJ.qIN.get(35).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
		}
		if (this.funModule.£fund1.£fun36.eq(Specials.ON)) {
			qRPJ.qIN.get(36).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(36).eval(Specials.OFF);
		}
	}

	/**
	 * The two one-byte flags at the start of £funps.
	 */
	public static class DSFUNP extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter funpcm;
		
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter funpcf;
	}

	public static class DSSF01 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Record layout of the FMT1 inputs kept between passes; the positions must match the "£mdvto"
	 * area it overlays.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		
		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter w$form;
		
		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 22)
		public QDecimal w$quan;
		
		@DataDef(length = 10)
		@Overlay(position = 33)
		public QCharacter w$data;
		
		@DataDef(length = 15)
		@Overlay(position = 43)
		public QCharacter w$arti;
		
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter w$tdoc;
		
		@DataDef(length = 10)
		@Overlay(position = 61)
		public QCharacter w$ndoc;
		
		@DataDef(length = 4)
		@Overlay(position = 71)
		public QCharacter w$nrig;
		
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter w$acom;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	}

	/**
	 * dscodi spans the whole area, so writing it sets both xxndoc (bytes 1 to 10) and xxnrig
	 * (bytes 11 to 14), and the reverse.
	 */
	public static class Mu1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter dscodi;
		
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter xxndoc;
		
		@DataDef(length = 4)
		@Overlay(position = 11)
		public QCharacter xxnrig;
	}

	public static class SV5DDS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Screen fields of FMT1. The order of these fields defines the structure passed through £uiad1
	 * in mode "L", and $uinzbfh is a single byte at position 2499.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		
		@DataDef(length = 10)
		public QCharacter w$funz00;
		
		@DataDef(length = 30)
		public QCharacter w£funz;
		
		@DataDef(length = 10)
		public QCharacter w$meto00;
		
		@DataDef(length = 1)
		public QCharacter w$foma;
		
		@DataDef(length = 1)
		public QCharacter w$form00;
		
		@DataDef(length = 15)
		public QCharacter w$arti00;
		
		@DataDef(length = 35)
		public QCharacter w£arti;
		
		@DataDef(length = 15)
		public QCharacter w$conf;
		
		@DataDef(length = 35)
		public QCharacter w£conf;
		
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$quan00;
		
		@DataDef(length = 10)
		public QCharacter w$data00;
		
		@DataDef(length = 2)
		public QCharacter w$unms;
		
		@DataDef(length = 30)
		public QCharacter w£unms;
		
		@DataDef(length = 10)
		public QCharacter w$comm;
		
		@DataDef(length = 35)
		public QCharacter w£comm;
		
		@DataDef(length = 3)
		public QCharacter w$tdoc00;
		
		@DataDef(length = 30)
		public QCharacter w£tdoc;
		
		@DataDef(length = 10)
		public QCharacter w$ndoc00;
		
		@DataDef(length = 4)
		public QCharacter w$nrig00;
		
		@DataDef(length = 1)
		public QCharacter w$tpum;
		
		@DataDef(length = 1)
		public QCharacter w$acon;
		
		@DataDef(length = 30)
		public QCharacter w£acon;
		
		@DataDef(length = 1)
		public QCharacter w$acom00;
		
		@DataDef(length = 30)
		public QCharacter w£acom;
		
		@DataDef(length = 76)
		public QCharacter w$mesv;
		
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Layout of the record exchanged with V5V5D0 and the list module. £v5dq1 and £v5dd1 are
	 * character views over the requested quantity and date, used by £inizi for numeric tests.
	 * £v5dfd selects how prerig and grafi lay out the record.
	 */
	public static class ua3V5DDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter £v5dar;
		
		@DataDef(length = 35)
		@Overlay(position = 16)
		public QCharacter £v5dad;
		
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter £v5dtd;
		
		@DataDef(length = 10)
		@Overlay(position = 54)
		public QCharacter £v5dnd;
		
		@DataDef(length = 4)
		@Overlay(position = 64)
		public QCharacter £v5dnr;
		
		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 68)
		public QDecimal £v5dqr;
		
		@DataDef(length = 11)
		@Overlay(position = 68)
		public QCharacter £v5dq1;
		
		@DataDef(precision = 8)
		@Overlay(position = 79)
		public QDecimal £v5ddr;
		
		@DataDef(length = 8)
		@Overlay(position = 79)
		public QCharacter £v5dd1;
		
		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 87)
		public QDecimal £v5dqe;
		
		@DataDef(precision = 8)
		@Overlay(position = 98)
		public QDecimal £v5dde;
		
		@DataDef(length = 1)
		@Overlay(position = 106)
		public QCharacter £v5dfd;
		
		@DataDef(length = 2)
		@Overlay(position = 107)
		public QCharacter £v5dum;
		
		@DataDef(length = 1)
		@Overlay(position = 109)
		public QCharacter £v5dtu;
		
		@DataDef(length = 15)
		@Overlay(position = 110)
		public QCharacter £v5dco;
		
		@DataDef(length = 1)
		@Overlay(position = 125)
		public QCharacter £v5dpc;
		
		@DataDef(length = 10)
		@Overlay(position = 126)
		public QCharacter £v5dcs;
		
		@DataDef(length = 1)
		@Overlay(position = 136)
		public QCharacter £v5dpm;
		
		@DataDef(length = 2)
		@Overlay(position = 137)
		public QCharacter £v5dmo;
	}
}
