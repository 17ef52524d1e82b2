/*
 * Lets the user key rows into an existing V5 document on a subfile screen, checks them, and writes
 * them to the row file on confirmation. _main first calls imp1, which reads the document header
 * and its settings. It then calls inzsub, which fills the subfile with blank rows through addrig,
 * and hands control to emisub, which redisplays until a function key ends the dialog. On each pass
 * emisub runs ctf1 on every row. ctf1 looks up the item, checks the date, price, quantity and row
 * type, stores the row image in the sk1 array, and may ask esecop to copy or split the row; riordi
 * can then rebuild the subfile from sorted sk1. On F06 memdat turns every stored sk1 image into a
 * row record and calls the follow-up programs. Screen I/O goes straight to the display file, or
 * through uiaModule when £inzjt is "L", and indicators in qRPJ.qIN carry errors and flow decisions
 * between the methods.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ESMO0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5DO20AV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G26;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3IEM;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3IAP;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5DO20A")
public class V5DO20A extends RPJProgram {

	/**
	 * Labels for qRPJ.qJump. G9MAIN is the end point in _main, S1EMIS the redisplay point in
	 * emisub, G9CTF1 the end of a ctf1 row pass, S1ESEC the top of the esecop copy loop, and
	 * G9CTF3 marks the step after validation in emisub.
	 */
	public enum TAG {G9MAIN, S1EMIS, G9CTF1, G9CTF3, S1ESEC}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;


	@Inject
	protected ua3MUB muModule;


	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3V5V v5vModule;
	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3G26 g26Module;
	@Inject
	private ua3V5L v5lModule;
	@Inject
	private ua3IAR itemAccessModule;
	@Inject
	private ua3IAP iapModule;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3V5Z v5zModule;
	@Inject
	private ua3G09 g09Module;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3NST noteModule;
	@Inject
	private ua3IEM iemModule;
	@Inject
	private ua3G54 g54Module;

	


	/**
	 * Row file that memdat writes to, one record per stored row, after it has filled the v5rdoc
	 * fields.
	 */
	protected transient QRRDataSet<V5RDOC0F> v5rdocr;
	/**
	 * Document header, read once in imp1 by type and number. Its current record from get()
	 * supplies dates, list, currency, discounts and defaults for the rest of the run.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * Keyed row view, used only in imp1 to find the last row number already in the document.
	 */
	protected transient QKSDataSet<V5RDOC0L> rec1;
	/**
	 * Display file. imp1 opens it only when £inzjt is "I". Its info area is dssf01, where the
	 * pressed key and a record number are read after each screen.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO20AV> v5do20av;
	
	/**
	 * Object name passed to the translation calls in £iniztr.
	 */
	@DataDef(length = 10, value="V5DO20A   ")
	private QCharacter pgmName;
	@DataDef(length = 10, value="V5SRC     ")
	private QCharacter sourceName;
	@DataDef(value="200", precision = 3, constant = true)
	private Integer maxrig;
	/**
	 * Number of blank rows addrig adds per block. With 14, each refill or page down extends the
	 * subfile by 14 records.
	 */
	@DataDef(value="14", precision = 2, constant = true)
	private Integer newrig;
	/**
	 * Screen texts. Entries 1 and 2 fill £08a in £inizi, 3 heads the action list in ctf1, 4 titles
	 * the settings window in scel, and 5 is the object label set by precam. £iniztr replaces them
	 * with translations when a language is set.
	 */
	@DataDef(length = 70, dimension = 10, values =
	{
	"Cn   Copia Su n Righe",
	"Sn   Suddividi Su n Righe",
	"AZIONI POSSIBILI SULLE RIGHE",
	"CONFIGURAZIONE INSERIMENTO",
	"Oggetto"			}
	)
	private QArray<QCharacter> txt;
	/**
	 * Labels of the nine settings. scel passes this array to g11 together with u$sc01 to u$sc09 in
	 * the same order, so entry n labels switch n.
	 */
	@DataDef(length = 70, dimension = 100, values =
	{
	"Protez. Scelta Opzioni        V2SI/NO             00001",
	"Protez. Inser. Prezzo         V2SI/NO             00001",
	"Protez. Inser. Data           V2SI/NO             00001",
	"Obbligatorio  Prezzo          V2SI/NO             00001",
	"Fissa data odierna            V2SI/NO             00001",
	"Protezione Tipo Riga          V2SI/NO             00001",
	"Protezione Sconto 1           V2SI/NO             00001",
	"Protezione Sconto 2           V2SI/NO             00001",
	"Protez. Inserimento Note      V2SI/NO             00001"			}
	)
	private QArray<QCharacter> atr;
	/**
	 * Row memory, one 85-byte DSTOTA image per stored row, which is the same length as DSTOTA.
	 * memsck stores at index rowCount, riordi sorts it, and memdat writes entries 1 to rowCount.
	 * emisub fills it with HIVAL before each pass so unused entries sort after real ones.
	 */
	@DataDef(length = 85, dimension = 200)
	private QArray<QCharacter> sk1;
	/**
	 * Codes 1 to 40 of the current group, copied from groupDs by £kcb£y. gespre sends entry 27 to
	 * the pricing call.
	 */
	@DataDef(length = 2, dimension = 40)
	private QArray<QCharacter> groupCodes;
	/**
	 * B£Y table element for the current group, loaded by letb£y and cleared when the element is
	 * not found.
	 */
	@DataDef(length = 100)
	private Bua3Y$DS groupDs;
	/**
	 * Document-type settings returned at level 1 by v5l in imp1.
	 */
	@DataDef(length = 100)
	private V5D$DS productDs;
	/**
	 * Element "*" of table V51, loaded by £inizi. idvlis reads its list-date selectors from here.
	 */
	@DataDef(length = 100)
	private V51$DS itemDs;
	/**
	 * Level-2 settings returned by v5l in imp1.
	 */
	@DataDef(length = 100)
	private V5A$DS sectionADs;
	/**
	 * Level-3 settings. imp1 loads them first, then letb£y replaces them for the row type of each
	 * priced row.
	 */
	@DataDef(length = 100)
	private V5B$DS sectionBDs;
	/**
	 * Working image of one subfile row. Its fields ending in 00 mirror display fields and carry
	 * them to and from £uia in "L" mode.
	 */
	@DataDef(initialized = true)
	private ua3USFL1 subfileLine;
	/**
	 * Working image of the subfile control record, passed to £uia in "L" mode.
	 */
	@DataDef(initialized = true)
	private ua3USFC1 subfileControl;
	/**
	 * Working image of the footer record, whose w$mesv carries the message line.
	 */
	@DataDef(initialized = true)
	private ua3USFT1 subfileTotal;
	/**
	 * Nine one-character user settings overlaid on the area named £mdvto; "1" means on. precam
	 * turns switches 1-3 and 6-9 into indicators, ctf1 reads switches 4 and 5 directly, and scel
	 * edits all nine.
	 */
	@Overlay(name="£mdvto")
	private ua3MU_V5DO20A_1 screenSwitches;
	/**
	 * Display info area. £key is the pressed key, compared with keyModule constants, and savrig is
	 * the record number used for cursor placement.
	 */
	private DSSF01 dssf01;
	/**
	 * Scratch row image laid out as one sk1 entry. memsck, letsck, esecop and memdat move it to
	 * and from sk1.
	 */
	private DSTOTA totalsDs;
	private V5RDOC0F v5rdoc;
	private BRENTI0F brenti;
	private Cua3ESMO0F esmoData;
	/**
	 * Group code for the current row type, resolved in letb£y from section B, then section A, then
	 * product settings.
	 */
	@DataDef(length = 3)
	private QCharacter groupFlag;
	/**
	 * Group whose table element is currently in groupDs. letb£y reloads the element only when
	 * groupFlag differs from it.
	 */
	@DataDef(length = 3)
	private QCharacter oldGroup;
	/**
	 * Copies of £fund1 and £fund2 kept while imp1 and letb£y call v5l. Those calls clear both
	 * areas, load keys into them and restore them afterwards.
	 */
	@DataDef(length = 512)
	private QCharacter savedFund1;
	@DataDef(length = 512)
	private QCharacter savedFund2;
	/**
	 * Exit signal. imp1, emisub and memdat set it to "G9MAIN" to stop the dialog, and the caller
	 * tests it right after.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	/**
	 * Twenty "0" characters that £ofv lays onto indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;
	/**
	 * The rit fields form the parameter list of the table reader called by £ritsm. ritSt and ritEl
	 * select the table and element, ritDs and ritLi receive the description and data, and ritLc is
	 * appended to the program name.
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
	 * Output flags of the table reader. £ritsm copies A into indicator 35 and B into 36, and
	 * callers treat 35 on as a failed lookup.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal infoFlagA;
	@DataDef(precision = 1, packed = true)
	private QDecimal infoFlagB;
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
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	/**
	 * Entry parameters in the order listed by _params. funCommand returns the key that ended the
	 * run when F12 or F15 closes the screen, or when v5z returns F12 in imp1.
	 */
	@DataDef(length = 10)
	private QCharacter funProgram;
	@DataDef(length = 10)
	private QCharacter funMode;
	@DataDef(length = 10)
	private QCharacter funFunction;
	@DataDef(length = 7)
	private QCharacter funStatus;
	@DataDef(length = 10)
	private QCharacter funFile;
	@DataDef(length = 2)
	private QCharacter funCommand;
	/**
	 * Receives BAS0061 when the V5DO00T call in memdat fails.
	 */
	@DataDef(length = 7)
	private QCharacter returnCode;
	/**
	 * Record number driving the row loops in emisub, riordi, memdat and cnot. ctf1 also uses it to
	 * derive the row number and the error position.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rowIndex;
	/**
	 * First row with a blank item found in the emisub pass, or 0 when there is none. After an
	 * error-free pass the screen returns positioned there.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal pickedRow;
	/**
	 * Rows already filled by the current esecop request.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal sentCount;
	/**
	 * Rows counted in the emisub pass, which is also the number of valid sk1 entries. Blank rows
	 * are not counted.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rowCount;
	/**
	 * Rows esecop must fill: n for Cn, and n-1 for Sn because the original row keeps one share.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal endRow;
	/**
	 * Next candidate record for esecop, counting down from limitRow. It is set once per emisub
	 * pass, so several copy requests in one pass share the free rows.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal remainingRows;
	/**
	 * Default row type, taken from rçtrig in the v5rdoc buffer during imp1. Rows with no type get
	 * it.
	 */
	@DataDef(length = 3)
	private QCharacter rowType;
	/**
	 * Default row date as DDMMYYYY text: tçdtco, or tçdtdo when tçdtco is 0.
	 */
	@DataDef(length = 8)
	private QCharacter directionDate;
	/**
	 * Row-type table name, "V5B" followed by t$v5as. ctf1 looks up each row type here.
	 */
	@DataDef(length = 5)
	private QCharacter tableCode;
	/**
	 * Price list: the header tçlist, or productDs.t$v5db when that is blank.
	 */
	@DataDef(length = 3)
	private QCharacter listCode;
	/**
	 * Section code from the level-3 settings loaded in imp1.
	 */
	@DataDef(length = 3)
	private QCharacter sectionInit;
	@DataDef(length = 4)
	private QCharacter currency;
	/**
	 * Last row number already stored for the document, or 0 when it has none. ctf1 adds it to
	 * every new row number so new rows follow the existing ones.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal rowNumber;
	/**
	 * Record number after which addrig appends its block; addrig writes fromRow+1 onward.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal fromRow;
	@DataDef(precision = 5, packed = true)
	private QDecimal loopRow;
	/**
	 * Highest record number written so far, that is the subfile size. addrig sets it, and the
	 * validation loop and esecop use it as their upper bound.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal limitRow;
	/**
	 * Record to show when the screen is redisplayed: dssf01.savrig by default, replaced by the row
	 * that raised an error.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal savedRowNumber;
	/**
	 * Bounds for the item's açlive value. A blank liveMax leaves no upper bound.
	 */
	@DataDef(length = 1)
	private QCharacter liveMin;
	@DataDef(length = 1)
	private QCharacter liveMax;
	/**
	 * Default row date for ctf1, as DDMMYYYY text.
	 */
	@DataDef(length = 8)
	private QCharacter adjustedDate;
	/**
	 * First and last character of the two-character action field s$scel.
	 */
	@DataDef(length = 1)
	private QCharacter actionCode;
	@DataDef(length = 1)
	private QCharacter selectionDigit;
	/**
	 * Digit of the action as a number: copy count for C, part count for S.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal quantityDigit;
	/**
	 * Whole part of quantity divided by the S digit, which is the quantity of each row esecop adds
	 * for a split.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal splitQuantity;
	/**
	 * First holds digit × splitQuantity, then the quantity left over, which the original row
	 * keeps.
	 */
	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal splitRemainder;
	@DataDef(precision = 1, packed = true)
	private QDecimal tempNumber;
	@DataDef(length = 5)
	private QCharacter tempCode5;
	/**
	 * The tra fields are the parameters of V5DO00T in memdat. traFlag comes back filled when a
	 * second function call is needed.
	 */
	@DataDef(length = 10)
	private QCharacter traFunction;
	@DataDef(length = 10)
	private QCharacter traMode;
	@DataDef(length = 3)
	private QCharacter traDocType;
	@DataDef(length = 10)
	private QCharacter traDocNumber;
	@DataDef(length = 1)
	private QCharacter traFlag;
	/**
	 * Section passed to the pricing call in gespre.
	 */
	@DataDef(length = 3)
	private QCharacter section;
	@DataDef(length = 1)
	private QCharacter tempCode1;
	/**
	 * List-date selector read by idvlis.
	 */
	@DataDef(length = 1)
	private QCharacter dateType;
	/**
	 * Date passed to pricing as £v5pdc. idvlis sets it and falls back to today when the result is
	 * 0.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal listDate;	
	
	/**
	 * Parameter list in call order. £funw1 and £funw2 are the areas copied in by _entry and back
	 * out by _exit.
	 */
	@Entry
	public QData[] _params() {return new QData[] {this.funProgram, this.funFunction, this.funMode, this.funStatus, this.funFile, this.funCommand, this.functionModule.£funw1, this.functionModule.£funw2};}

	/**
	 * Loads the work parameters into £fund1 and £v5pds before _main. The rest of the program reads
	 * the document type, number and entity from £v5pds.
	 */
	@PreMain
	public void _entry() {this.functionModule.£fund1.eval(this.functionModule.£funw1); this.v5Module.£v5pds.eval(this.functionModule.£funw2);}

	/**
	 * Copies £fund1 and £v5pds back into the parameters so the caller sees what the program
	 * changed.
	 */
	@PostMain
	public void _exit() {this.functionModule.£funw1.eval(this.functionModule.£fund1); this.functionModule.£funw2.eval(this.v5Module.£v5pds);}

	/**
	 * Runs the program in order. imp1 loads the document and may set gotoLabel to G9MAIN, which
	 * skips the dialog. inzsub prepares the subfile and emisub holds the dialog. At G9MAIN the
	 * display is closed, £uimdv runs again and LR is set on. In "L" mode, unless £uiano is "1",
	 * £uia is also called with type "L" before returning.
	 */
	@Main
	public void _main() {
		this.gotoLabel.clear();
		this.gotoLabel.clear();
		// When v5z answers F12, imp1 asks to end here before any screen is shown.
		this.imp1();
		if (this.gotoLabel.eq("G9MAIN")) {qRPJ.qJump(TAG.G9MAIN);}
		// The subfile is cleared and filled with its first 14 blank rows before the first display.
		this.inzsub();
		this.gotoLabel.clear();
		// emisub returns only when the dialog ends: F12, F15, F06 after memdat, or an imp1-style
		// exit.
		this.emisub();
		if (this.gotoLabel.eq("G9MAIN")) {qRPJ.qJump(TAG.G9MAIN);}
		// Common end point, reached by falling through or by the jumps above.
		qRPJ.qLabel(TAG.G9MAIN);
		this.v5do20av.close();
		this.£uimdv();
		// LR on makes the program end when it returns. The block below tests LR again on each
		// line.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && this.muModule.£inzds.£inzjt.eq("L") && this.uiaModule.£uiano.ne("1"))
		{
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {this.uiaModule.£uiads.£uiatf.movel("L", true);}
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {this.uiaModule.£uia();}
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {return;}
		}
	}

	/**
	 * Calls £mdv in mdvModule. It runs once in imp1 before the first screen and once at the end of
	 * _main.
	 */
	public void £uimdv() {
		this.mdvModule.£mdvpv.ne(0);
		this.mdvModule.£mdv();
	}

	/**
	 * Spegne gli indicatori da 60 a 79.
	 * 
	 */
	public void £ofv() {
		// Twenty zeros moved onto the indicator array from position 60 turn off indicators 60 to
		// 79, which include the row error indicators 61 to 65 that ctf1 sets.
		this.indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, this.indicators20);
	}

	/**
	 * Legge l'elemento di tabella indicato in ritSt/ritEl tramite il programma B£AR10.
	 * 
	 */
	public void £ritsm() {
		// When ££atco is set, blank ritAm, ritCo and ritDt parameters default to ££ambi, ££cont
		// and ££date.
		if (this.muModule.££atco.ne("")){
			if (this.ritAm.eq(RPJProgramSupport.Specials.BLANK)){
				this.ritAm.eval(this.muModule.££ambi);
			}
			if (this.ritCo.eq("")){
				this.ritCo.movel(this.muModule.££cont);
			}
			if (this.ritDt.eq(0)){
				this.ritDt.movel(this.muModule.££date);
			}
		}
		// A ritAm that is still blank falls back to £pdsnp.
		if (this.ritAm.eq(RPJProgramSupport.Specials.BLANK))
		{
			this.ritAm.eval(this.muModule.£mu_£pds_1.£pdsnp);
		}
		// Indicators 35 and 36 are reset so that, after the call, they reflect only this lookup.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		this.ritDs.movel(RPJProgramSupport.Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B"))
		{
			this.ritTp.movel(this.ritTp);
			this.ritSt.movel(this.ritSt);
			this.ritEl.movel(this.ritEl);
			this.ritMa.movel(this.ritMa);
			this.ritRs.movel(this.ritRs);
		}
		// Program name: "B£AR10" followed by ritLc when ritMa is blank, otherwise "B£AR10A".
		this.ritPg.move(RPJProgramSupport.Specials.BLANKS);
		{
			if (this.ritMa.eq(" "))
			{
				this.ritPg.movel("B£AR10 ");
				this.ritPg.cat(this.ritLc, 0);
			}
			else
			{
				this.ritPg.movel("B£AR10A");
			}
		}
		// Both output flags start at 0, so a call that leaves them untouched turns indicators 35
		// and 36 off.
		this.infoFlagA.eval(0);
		this.infoFlagB.eval(0);
		// The parameter order is fixed by the called program. ritLi receives the element data that
		// £inizi and letb£y move into their structures.
		qRPJ.qCall(this.ritPg.s(), new QData[] {this.ritSt, this.ritEl, this.ritDs, this.infoFlagA, this.infoFlagB, this.ritMa, this.ritRs, this.ritLi, this.ritPa, this.ritLu, this.ritFl, this.ritFu, this.ritMe, this.ritAm, this.ritCo, this.ritRi, this.ritRo, this.ritMs, this.ritFi, this.ritVa, this.ritCm, this.ritDt, this.ritTa});
		// ritLc, ritCo and ritDt apply to one call only. They are cleared so the next call takes
		// the muModule defaults again.
		this.ritLc.movel(RPJProgramSupport.Specials.BLANKS);
		// The returned flags become indicators 35 and 36, which callers test right after the call.
		qRPJ.qIN.get(35).move(this.infoFlagA);
		qRPJ.qIN.get(36).move(this.infoFlagB);
		this.ritCo.clear();
		this.ritDt.clear();
	}

	/**
	 * Inizializza le variabili di lavoro, i testi e la tabella V51.
	 * 
	 */
	public void £inizi() {
		this.uiaModule.£uia00();
		// Texts are translated only when the language code ££b£2i is not blank.
		if (this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
		{
			this.£iniztr();
		}
		this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		this.dmsRelease.movel("02.00", true);
		this.dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.funStatus.movel(RPJProgramSupport.Specials.BLANK);
		this.funFile.movel(RPJProgramSupport.Specials.BLANK);
		this.funCommand.movel(RPJProgramSupport.Specials.BLANK);
		// All row counters start at zero before any subfile work.
		this.rowIndex.eval(0);
		this.pickedRow.eval(0);
		this.sentCount.eval(0);
		this.rowCount.eval(0);
		this.endRow.eval(0);
		this.remainingRows.eval(0);
		this.g08Module.£08a.clear();
		// Texts 1 and 2 fill the first two entries of £08a, which was cleared just before.
		this.g08Module.£08a.get(1).movel((QBufferedElement) this.txt.get(1), true);
		this.g08Module.£08a.get(2).movel((QBufferedElement) this.txt.get(2), true);
		// Element "*" of table V51 provides the settings that idvlis reads through itemDs.
		this.ritSt.movel("V51", true);
		this.ritEl.movel("*", true);
		this.£ritsm();
		this.itemDs.movel(this.ritLi);
		// With oldGroup at HIVAL, a group read from the settings differs from it on the first
		// letb£y call, so that call loads the group table.
		this.oldGroup.eval(RPJProgramSupport.Specials.HIVAL);
	}

	/**
	 * Traduce le schiere di testi TXT e ATR del programma.
	 * 
	 */
	public void £iniztr() {
		// Each translation fills the £a£bdsi interface: function TRA, object OJ*PGM with this
		// program's name, language ££b£2i, and the array name in £a£bi_d1. The array travels in
		// £a£bio with its element count in £a£bi_ne.
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.pgmName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bio.eval(this.txt);
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.txt));
		this.aModule.£a£b();
		// The translated text array replaces the original.
		this.txt.eval(this.aModule.£a£bio);
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.pgmName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		// The second call differs only in £a£bi_dt and £a£bi_d1, and translates the atr labels in
		// the same way.
		this.aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		this.aModule.£a£bdsi.£a£bi_d1.eval("ATR");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bio.eval(this.atr);
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.atr));
		this.aModule.£a£b();
		this.atr.eval(this.aModule.£a£bio);
	}

	/**
	 * Carica la lista gruppi gestiti.
	 * 
	 */
	public void £kcb£y() {
		// groupDs holds codes 1-20 in bytes 1-40 and codes 21-40 in bytes 51-90, with t$b£yf in
		// between. These explicit moves keep each groupCodes index equal to its code number.
		this.groupCodes.get(1).movel(this.groupDs.b£y001);
		this.groupCodes.get(2).movel(this.groupDs.b£y002);
		this.groupCodes.get(3).movel(this.groupDs.b£y003);
		this.groupCodes.get(4).movel(this.groupDs.b£y004);
		this.groupCodes.get(5).movel(this.groupDs.b£y005);
		this.groupCodes.get(6).movel(this.groupDs.b£y006);
		this.groupCodes.get(7).movel(this.groupDs.b£y007);
		this.groupCodes.get(8).movel(this.groupDs.b£y008);
		this.groupCodes.get(9).movel(this.groupDs.b£y009);
		this.groupCodes.get(10).movel(this.groupDs.b£y010);
		this.groupCodes.get(11).movel(this.groupDs.b£y011);
		this.groupCodes.get(12).movel(this.groupDs.b£y012);
		this.groupCodes.get(13).movel(this.groupDs.b£y013);
		this.groupCodes.get(14).movel(this.groupDs.b£y014);
		this.groupCodes.get(15).movel(this.groupDs.b£y015);
		this.groupCodes.get(16).movel(this.groupDs.b£y016);
		this.groupCodes.get(17).movel(this.groupDs.b£y017);
		this.groupCodes.get(18).movel(this.groupDs.b£y018);
		this.groupCodes.get(19).movel(this.groupDs.b£y019);
		this.groupCodes.get(20).movel(this.groupDs.b£y020);
		this.groupCodes.get(21).movel(this.groupDs.b£y021);
		this.groupCodes.get(22).movel(this.groupDs.b£y022);
		this.groupCodes.get(23).movel(this.groupDs.b£y023);
		this.groupCodes.get(24).movel(this.groupDs.b£y024);
		this.groupCodes.get(25).movel(this.groupDs.b£y025);
		this.groupCodes.get(26).movel(this.groupDs.b£y026);
		this.groupCodes.get(27).movel(this.groupDs.b£y027);
		this.groupCodes.get(28).movel(this.groupDs.b£y028);
		this.groupCodes.get(29).movel(this.groupDs.b£y029);
		this.groupCodes.get(30).movel(this.groupDs.b£y030);
		this.groupCodes.get(31).movel(this.groupDs.b£y031);
		this.groupCodes.get(32).movel(this.groupDs.b£y032);
		this.groupCodes.get(33).movel(this.groupDs.b£y033);
		this.groupCodes.get(34).movel(this.groupDs.b£y034);
		this.groupCodes.get(35).movel(this.groupDs.b£y035);
		this.groupCodes.get(36).movel(this.groupDs.b£y036);
		this.groupCodes.get(37).movel(this.groupDs.b£y037);
		this.groupCodes.get(38).movel(this.groupDs.b£y038);
		this.groupCodes.get(39).movel(this.groupDs.b£y039);
		this.groupCodes.get(40).movel(this.groupDs.b£y040);
	}

	/**
	 * Carica i dati memorizzati per il documento dalla funzione assegnata.
	 * 
	 */
	public void imp1() {
		// In "I" mode B£SFON is called and the display file is opened here, because the file is
		// declared for user open.
		if (this.muModule.£inzds.£inzjt.eq("I")) {qRPJ.qCall("B£SFON", new QData[] {});}
		// £uiafi names the display file for the uia interface used in "L" mode.
		this.uiaModule.£uiads.£uiafi.movel("V5DO20AV", true);
		this.uiaModule.£uiads.£uialv.eval("01105519112016");
		if (this.muModule.£inzds.£inzjt.eq("I")) {this.v5do20av.open();}
		this.£uimdv();
		// precam sets the option indicators from screenSwitches before any row is written or
		// shown.
		this.precam();
		// g54 provides £g54dt and £g54hr. Later code uses them as the default date and as the add
		// stamp on written rows.
		this.g54Module.£g54();
		// Document number, type and entity from £v5pds go into the control record for display.
		this.subfileControl.c$ndoc.movel(this.v5Module.£v5pds.£v5pnd, true);
		this.subfileControl.c$tdoc.movel(this.v5Module.£v5pds.£v5ptd, true);
		this.subfileControl.c$coen.movel(this.v5Module.£v5pds.£v5pen, true);
		// ifcon is called with entity type and code, after which brenti.eçrags supplies c£coen.
		this.ifconModule.£$co02.eval(this.v5Module.£v5pds.£v5ptc);
		this.ifconModule.£$co01.eval(this.v5Module.£v5pds.£v5pen);
		this.ifconModule.£ifcon();
		this.subfileControl.c£coen.eval(this.brenti.eçrags);
		// v5z with function CLEAR and method INT for this document. If it answers F12, that key is
		// returned in funCommand and the program ends before the screen appears.
		this.v5zModule.£v5zfu.movel("CLEAR");
		this.v5zModule.£v5zme.movel("INT");
		this.v5zModule.£v5znd.movel(this.v5Module.£v5pds.£v5pnd);
		this.v5zModule.£v5ztd.movel(this.v5Module.£v5pds.£v5ptd);
		this.v5zModule.£v5ztr.movel(RPJProgramSupport.Specials.BLANKS);
		this.v5zModule.£v5z();
		if (this.v5zModule.£v5zcm.eq(this.keyModule.£f12))
		{
			this.funCommand.movel(this.v5zModule.£v5zcm);
			this.gotoLabel.eval("G9MAIN");
			return;
		}
		// Default row type, taken from rçtrig in the v5rdoc buffer.
		this.rowType.movel(this.v5rdoc.rçtrig);
		// Header read by document type and number. Its fields feed the row date, the settings
		// call, the list, the currency and later the pricing.
		this.v5tdocr.chain(new QBufferedData[] {this.v5Module.£v5pds.£v5ptd, this.v5Module.£v5pds.£v5pnd}, qRPJ.qIN.get(88));
		this.directionDate.clear();
		// The default date is tçdtco, or tçdtdo when tçdtco is 0. da8 turns it from *YYMD into
		// *DMYY text.
		if (this.v5tdocr.get().tçdtco.eq(0))
		{
			this.da8Module.£da8in.eval(this.v5tdocr.get().tçdtdo);
		}
		else
		{
			this.da8Module.£da8in.eval(this.v5tdocr.get().tçdtco);
		}
		this.da8Module.£da8if.movel("*YYMD", true);
		this.da8Module.£da8of.movel("*DMYY", true);
		this.da8Module.£da8a1.movel("CTE", true);
		this.da8Module.£da8();
		this.directionDate.movel(this.da8Module.£da8oa, true);
		// v5l reads its keys from £fund1, so both function areas are saved, cleared, loaded with
		// document type and number, and restored after the call.
		this.savedFund1.eval(this.functionModule.£fund1);
		this.savedFund2.eval(this.functionModule.£fund2);
		this.functionModule.£fund1.clear();
		this.functionModule.£fund2.clear();
		this.v5lModule.£v5lfu.eval("B");
		this.v5lModule.£v5lme.eval(RPJProgramSupport.Specials.BLANKS);
		this.functionModule.£fund1.£funp1.eval(this.v5tdocr.get().tçtdoc);
		this.functionModule.£fund1.£funk1.eval(this.v5tdocr.get().tçndoc);
		this.v5lModule.£v5lds.£v5lim.eval(this.v5tdocr.get().tçtmod);
		this.v5lModule.£v5lds.£v5lir.eval(this.rowType);
		// Levels 1, 2 and 3 come back in £v5lt1, £v5lt2 and £v5lt3 and are copied into productDs,
		// sectionADs and sectionBDs.
		this.v5lModule.£v5lds.£v5ll1.eval("1");
		this.v5lModule.£v5lds.£v5ll2.eval("2");
		this.v5lModule.£v5lds.£v5ll3.eval("3");
		this.v5lModule.£v5l();
		this.productDs.eval(this.v5lModule.£v5lds.£v5lt1);
		this.sectionADs.eval(this.v5lModule.£v5lds.£v5lt2);
		this.sectionBDs.eval(this.v5lModule.£v5lds.£v5lt3);
		this.subfileControl.c$tipo.eval(this.v5lModule.£v5lds.£v5ld3);
		// Row-type table name, for example "V5B" plus a two-character t$v5as "AB" gives "V5BAB".
		this.tableCode.cat("V5B", this.sectionADs.t$v5as, true);
		this.functionModule.£fund1.eval(this.savedFund1);
		this.functionModule.£fund2.eval(this.savedFund2);
		this.listCode.movel(this.v5tdocr.get().tçlist, true);
		if (this.listCode.eq(RPJProgramSupport.Specials.BLANKS))
		{
			this.listCode.movel(this.productDs.t$v5db, true);
		}
		this.sectionInit.movel(this.sectionBDs.t$v5bs, true);
		this.currency.movel(this.v5tdocr.get().tçvalu, true);
		// setgt positions past the last row of this document and readpe reads back to it. With 35
		// on the document has no rows and rowNumber is 0; otherwise rowNumber takes that row's
		// rçnrig.
		this.rec1.setgt(new QBufferedData[] {this.v5Module.£v5pds.£v5ptd, this.v5Module.£v5pds.£v5pnd});
		this.rec1.readpe(new QBufferedData[] {this.v5Module.£v5pds.£v5ptd, this.v5Module.£v5pds.£v5pnd}, qRPJ.qIN.get(35));
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
		{
			this.rowNumber.eval(0);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
		{
			this.rowNumber.eval(this.v5rdoc.rçnrig);
		}
		this.muModule.££cont.movel("11", true);
	}

	/**
	 * Pulisce il sottofile e carica le prime righe vuote.
	 * 
	 */
	public void inzsub() {
		// Indicator 92 on marks a clearing write. The direct write below happens with it on, and
		// in "L" mode it selects the CLEAR operation.
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.ON);
		if (this.muModule.£inzds.£inzjt.ne("L"))
		{
			this.v5do20av.get().sfc1.write();
		}
		else
		{
			// In "L" mode the control fields are copied into subfileControl, passed to £uia in
			// £uiad1 and copied back afterwards. Every uia call in this program uses the same
			// round trip.
			this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			this.uiaModule.£uiads.£uiaid.movel("SFC1", true);
			this.uiaModule.£uiads.£uiatf.movel("C", true);
			this.subfileControl.nrrsf100.movel(this.v5do20av.get().nrrsf1);
			this.subfileControl.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
			this.subfileControl.c$nrig00.movel(this.v5do20av.get().c$nrig);
			this.subfileControl.chnrig00.movel(this.v5do20av.get().chnrig);
			this.uiaModule.£uiads.£uiad1.movel(this.subfileControl, true);
			if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF))
			{
				this.uiaModule.£uiads.£uiaop.movel("WRITE", true);
			}
			if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON))
			{
				this.uiaModule.£uiads.£uiaop.movel("CLEAR", true);
			}
			this.uiaModule.£uia();
			this.subfileControl.movel(this.uiaModule.£uiads.£uiad1, true);
			this.v5do20av.get().nrrsf1.movel(this.subfileControl.nrrsf100);
			this.bModule.b£1$ds.£rasdi.movel(this.subfileControl.£rasdi00);
			this.v5do20av.get().c$nrig.movel(this.subfileControl.c$nrig00);
			this.v5do20av.get().chnrig.movel(this.subfileControl.chnrig00);
			// Indicator 96 ends up on only when the last key was page down.
			qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
			if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.keyModule.£pagdn))
			{
				qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
			}
		}
		// Indicator 92 goes off before rows are added. fromRow 0 makes the first block records 1
		// to 14.
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
		this.fromRow.eval(0);
		this.addrig();
	}

	/**
	 * Aggiunge al sottofile un blocco di righe vuote.
	 * 
	 */
	public void addrig() {
		// Writes newrig blank rows at fromRow+1 to fromRow+newrig. For example, fromRow 14 gives
		// records 15 to 28. Indicator 49 is on for each write.
		this.loopRow.eval(1);
		while (qRPJ.qRunnable() && this.loopRow.le(this.newrig))
		{
			this.v5do20av.get().sfl1.clear();
			qRPJ.qIN.get(49).eval(RPJProgramSupport.Specials.ON);
			this.v5do20av.get().nrrsf1.eval(this.fromRow.qPlus(this.loopRow));
			// precam re-applies the option indicators for each record written.
			this.precam();
			if (this.muModule.£inzds.£inzjt.ne("L"))
			{
				this.v5do20av.get().sfl1.write();
			}
			else
			{
				this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
				// Type "S" with operation WRITE at record £uianr. The record number it returns
				// replaces nrrsf1 and dssf01.savrig.
				this.uiaModule.£uiads.£uiatf.movel("S", true);
				this.subfileLine.s$qtor00.movel(this.v5do20av.get().s$qtor);
				this.subfileLine.s$val100.movel(this.v5do20av.get().s$val1);
				this.subfileLine.s$val200.movel(this.v5do20av.get().s$val2);
				this.subfileLine.s$val300.movel(this.v5do20av.get().s$val3);
				this.subfileLine.s$val400.movel(this.v5do20av.get().s$val4);
				this.subfileLine.s$val500.movel(this.v5do20av.get().s$val5);
				this.subfileLine.tabrig00.movel(this.tableCode);
				this.subfileLine.shnrig00.movel(this.v5do20av.get().shnrig);
				this.subfileLine.shdric00.movel(this.v5do20av.get().shdric);
				this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
				this.uiaModule.£uiads.£uiaop.movel("WRITE", true);
				this.uiaModule.£uiads.£uianr.eval(this.v5do20av.get().nrrsf1);
				this.uiaModule.£uia();
				this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
				this.v5do20av.get().nrrsf1.eval(this.uiaModule.£uiads.£uianr);
				this.dssf01.savrig.eval(this.uiaModule.£uiads.£uianr);
				this.v5do20av.get().s$qtor.movel(this.subfileLine.s$qtor00);
				this.v5do20av.get().s$val1.movel(this.subfileLine.s$val100);
				this.v5do20av.get().s$val2.movel(this.subfileLine.s$val200);
				this.v5do20av.get().s$val3.movel(this.subfileLine.s$val300);
				this.v5do20av.get().s$val4.movel(this.subfileLine.s$val400);
				this.v5do20av.get().s$val5.movel(this.subfileLine.s$val500);
				this.tableCode.movel(this.subfileLine.tabrig00);
				this.v5do20av.get().shnrig.movel(this.subfileLine.shnrig00);
				this.v5do20av.get().shdric.movel(this.subfileLine.shdric00);
			}
			this.loopRow.plus(1);
		}
		qRPJ.qIN.get(49).eval(RPJProgramSupport.Specials.OFF);
		// limitRow becomes the last record written, so it equals the new subfile size.
		this.limitRow.eval(this.v5do20av.get().nrrsf1);
	}

	/**
	 * Emette il sottofile con i righi validati.
	 * 
	 */
	public void emisub() {
		// £dmsc1 runs and the display starts at record 1 with a filled-row count of 0.
		this.dmsModule.£dmsc1();
		this.v5do20av.get().nrrsf1.eval(1);
		this.v5do20av.get().c$nrig.eval(0);
		// S1EMIS is the redisplay point. F05, F16, an error, a redisplay request and every
		// non-ending key come back here.
		qRPJ.qLabel(TAG.S1EMIS);
		// The footer is written first, then the control record is shown with its subfile.
		if (this.muModule.£inzds.£inzjt.ne("L"))
		{
			this.v5do20av.get().sft1.write();
		}
		else
		{
			this.uiaModule.£uiads.£uiaks.eval("                    ");
			this.uiaModule.£uiads.£uiaid.movel("SFT1", true);
			this.uiaModule.£uiads.£uiatf.movel("R", true);
			this.uiaModule.£uiads.£uiad1.movel(this.subfileTotal, true);
			this.uiaModule.£uiads.£uiaop.movel("WRITE", true);
			this.uiaModule.£uia();
			this.subfileTotal.movel(this.uiaModule.£uiads.£uiad1, true);
		}
		if (this.muModule.£inzds.£inzjt.ne("L"))
		{
			this.v5do20av.get().sfc1.show();
		}
		else
		{
			this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			this.uiaModule.£uiads.£uiaid.movel("SFC1", true);
			this.uiaModule.£uiads.£uiatf.movel("C", true);
			this.subfileControl.nrrsf100.movel(this.v5do20av.get().nrrsf1);
			this.subfileControl.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
			this.subfileControl.c$nrig00.movel(this.v5do20av.get().c$nrig);
			this.subfileControl.chnrig00.movel(this.v5do20av.get().chnrig);
			this.uiaModule.£uiads.£uiad1.movel(this.subfileControl, true);
			// EXFMT shows the screen and waits for input. The record number returned is kept in
			// dssf01.savrig.
			this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			this.uiaModule.£uiads.£uianr.eval(this.v5do20av.get().nrrsf1);
			this.uiaModule.£uia();
			this.subfileControl.movel(this.uiaModule.£uiads.£uiad1, true);
			this.dssf01.savrig.eval(this.uiaModule.£uiads.£uianr);
			this.v5do20av.get().nrrsf1.movel(this.subfileControl.nrrsf100);
			this.bModule.b£1$ds.£rasdi.movel(this.subfileControl.£rasdi00);
			this.v5do20av.get().c$nrig.movel(this.subfileControl.c$nrig00);
			this.v5do20av.get().chnrig.movel(this.subfileControl.chnrig00);
			// Indicator 96 ends up on only after page down.
			if (this.dssf01.£key.eq(this.keyModule.£pagdn))
			{
				qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
			}
			else
			{
				qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
			}
			qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
			if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.keyModule.£pagdn))
			{
				qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
			}
		}
		// By default the screen returns to the record reported with the key.
		this.savedRowNumber.eval(this.dssf01.savrig);
		// shmode "1" turns indicator 39 off, and any other value turns it on.
		if (this.subfileControl.shmode.eq("1"))
		{
			qRPJ.qIN.get(39).eval(RPJProgramSupport.Specials.OFF);
		}
		else
		{
			qRPJ.qIN.get(39).eval(RPJProgramSupport.Specials.ON);
		}
		// F12 and, below, F15 end the dialog without writing anything and return the key in
		// funCommand.
		if (this.dssf01.£key.eq(this.keyModule.£f12))
		{
			this.funCommand.movel(this.dssf01.£key);
			this.gotoLabel.eval("G9MAIN");
			return;
		}
		// Page down adds a block after limitRow and then validates like Enter.
		if (this.dssf01.£key.eq(this.keyModule.£pagdn))
		{
			this.fromRow.eval(this.limitRow);
			this.addrig();
		}
		else
		{
			if (this.dssf01.£key.eq(this.keyModule.£f15))
			{
				this.funCommand.movel(this.dssf01.£key);
				this.gotoLabel.eval("G9MAIN");
				return;
			}
			else
			{
				// F05 clears and refills the subfile, dropping the typed rows, and redisplays at
				// record 1.
				if (this.dssf01.£key.eq(this.keyModule.£f05))
				{
					this.inzsub();
					this.v5do20av.get().nrrsf1.eval(1);
					qRPJ.qJump(TAG.S1EMIS);						
				}
				else
				{
					// F13 opens the settings window and re-applies the changed switches before
					// validation.
					if (this.dssf01.£key.eq(this.keyModule.£f13))
					{
						this.scel();
						this.precam();
					}
					else
					{
						// F16 calls coprdo and redisplays at record 1 without validating.
						if (this.dssf01.£key.eq(this.keyModule.£f16))
						{
							this.coprdo();
							this.v5do20av.get().nrrsf1.eval(1);
							qRPJ.qJump(TAG.S1EMIS);
						}
					}
				}
			}
		}
		// Per-pass reset: indicators 60-79 go off, 10 (redisplay request) and 47 (rows added by
		// esecop) go off, the counters return to zero, and sk1 is filled with HIVAL.
		this.£ofv();
		this.dmsModule.£dmsc1();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
		this.rowCount.eval(0);
		this.pickedRow.eval(0);
		// esecop starts its search for free rows at the last record and works upward.
		this.remainingRows.eval(this.limitRow);
		this.sk1.movel(RPJProgramSupport.Specials.HIVAL);
		this.v5do20av.get().c$nrig.eval(0);
		this.rowIndex.eval(1);
		// Reads records 1 to limitRow. A missing record turns 50 on and stops the loop.
		while (qRPJ.qRunnable() && this.rowIndex.le(this.limitRow))
		{
			if (this.muModule.£inzds.£inzjt.ne("L"))
			{
				this.v5do20av.get().sfl1.chain(this.rowIndex, qRPJ.qIN.get(50));
			}
			else
			{
				this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
				this.uiaModule.£uiads.£uiatf.movel("S", true);
				this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
				this.uiaModule.£uiads.£uiaop.movel("CHAIN", true);
				this.uiaModule.£uiads.£uianr.eval(this.rowIndex);
				this.uiaModule.£uia();
				this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
				qRPJ.qIN.get(50).movel(this.uiaModule.£uiads.£uiaef, true);
				this.v5do20av.get().nrrsf1.eval(this.uiaModule.£uiads.£uianr);
				this.dssf01.savrig.eval(this.uiaModule.£uiads.£uianr);
				this.v5do20av.get().s$qtor.movel(this.subfileLine.s$qtor00);
				this.v5do20av.get().s$val1.movel(this.subfileLine.s$val100);
				this.v5do20av.get().s$val2.movel(this.subfileLine.s$val200);
				this.v5do20av.get().s$val3.movel(this.subfileLine.s$val300);
				this.v5do20av.get().s$val4.movel(this.subfileLine.s$val400);
				this.v5do20av.get().s$val5.movel(this.subfileLine.s$val500);
				this.tableCode.movel(this.subfileLine.tabrig00);
				this.v5do20av.get().shnrig.movel(this.subfileLine.shnrig00);
				this.v5do20av.get().shdric.movel(this.subfileLine.shdric00);
			}
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {break;}
			// Indicator 44 on tells ctf1 to count the row and store it in sk1 at index rowCount.
			qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.ON);
			this.ctf1();
			// addrig leaves 49 off, so the first row with a blank item is recorded in pickedRow
			// and 49 then keeps later blank rows from replacing it.
			if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF) && this.subfileLine.s$coar.eq(RPJProgramSupport.Specials.BLANKS))
			{
				this.pickedRow.eval(this.rowIndex);
				qRPJ.qIN.get(49).eval(RPJProgramSupport.Specials.ON);
			}
			// c$nrig counts the rows that carry an item and is shown in the control record.
			if (this.subfileLine.s$coar.ne(RPJProgramSupport.Specials.BLANKS))
			{
				this.v5do20av.get().c$nrig.plus(1);
			}
			// The row is written back after ctf1, so the screen shows lookups, defaults, errors
			// and any quantity reduced by a split.
			if (this.muModule.£inzds.£inzjt.ne("L"))
			{
				this.v5do20av.get().sfl1.update();
			}
			else
			{
				this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
				this.uiaModule.£uiads.£uiatf.movel("S", true);
				this.subfileLine.s$qtor00.movel(this.v5do20av.get().s$qtor);
				this.subfileLine.s$val100.movel(this.v5do20av.get().s$val1);
				this.subfileLine.s$val200.movel(this.v5do20av.get().s$val2);
				this.subfileLine.s$val300.movel(this.v5do20av.get().s$val3);
				this.subfileLine.s$val400.movel(this.v5do20av.get().s$val4);
				this.subfileLine.s$val500.movel(this.v5do20av.get().s$val5);
				this.subfileLine.tabrig00.movel(this.tableCode);
				this.subfileLine.shnrig00.movel(this.v5do20av.get().shnrig);
				this.subfileLine.shdric00.movel(this.v5do20av.get().shdric);
				this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
				this.uiaModule.£uiads.£uiaop.movel("UPDATE", true);
				this.uiaModule.£uiads.£uianr.eval(this.v5do20av.get().nrrsf1);
				this.uiaModule.£uia();
				this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
				this.v5do20av.get().nrrsf1.eval(this.uiaModule.£uiads.£uianr);
				this.dssf01.savrig.eval(this.uiaModule.£uiads.£uianr);
				this.v5do20av.get().s$qtor.movel(this.subfileLine.s$qtor00);
				this.v5do20av.get().s$val1.movel(this.subfileLine.s$val100);
				this.v5do20av.get().s$val2.movel(this.subfileLine.s$val200);
				this.v5do20av.get().s$val3.movel(this.subfileLine.s$val300);
				this.v5do20av.get().s$val4.movel(this.subfileLine.s$val400);
				this.v5do20av.get().s$val5.movel(this.subfileLine.s$val500);
				this.tableCode.movel(this.subfileLine.tabrig00);
				this.v5do20av.get().shnrig.movel(this.subfileLine.shnrig00);
				this.v5do20av.get().shdric.movel(this.subfileLine.shdric00);
			}
			// For copy (45) or split (46), esecop fills free rows from totalsDs, which still holds
			// this row's image from memsck.
			if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(46).eq(RPJProgramSupport.Specials.ON))
			{
				this.esecop();
			}
			// Indicator 43 flags an error on this row, and 60 collects it for the whole pass.
			if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON))
			{
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			this.rowIndex.plus(1);
		}
		qRPJ.qIN.get(49).eval(RPJProgramSupport.Specials.OFF);
		// F09, or any rows added by esecop (47), rebuild the subfile in sorted order through
		// riordi. Indicator 10 then forces a redisplay.
		if (this.dssf01.£key.eq(this.keyModule.£f09) || qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON))
		{
			this.riordi();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		qRPJ.qLabel(TAG.G9CTF3);
		// The message prepared by £dmsc4 in £dms1m becomes the footer text.
		this.dmsModule.£dmsc4();
		this.subfileTotal.w$mesv.movel(this.dmsModule.£dms1m);
		// Any row error, redisplay request or F05 returns to the screen at savedRowNumber.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || this.dssf01.£key.eq(this.keyModule.£f05))
		{
			this.v5do20av.get().nrrsf1.eval(this.savedRowNumber);
			qRPJ.qJump(TAG.S1EMIS);
		}
		// Any key other than F06 returns to the screen at this point, since F12 and F15 have
		// already left. The cursor goes to the first empty row; if there is none, a new block is
		// added and nrrsf1 stays on its last record, for example 28 after a full 14-row page.
		if (this.dssf01.£key.ne(this.keyModule.£f12) && this.dssf01.£key.ne(this.keyModule.£f06))
		{
			if (this.pickedRow.ne(0))
			{
				this.v5do20av.get().nrrsf1.eval(this.pickedRow);
			}
			else
			{
				this.fromRow.eval(this.limitRow);
				this.addrig();
			}
			qRPJ.qJump(TAG.S1EMIS);
		}
		// Only F06 after an error-free pass reaches memdat. gotoLabel is cleared first so a G9MAIN
		// set by memdat on failure can be detected; either way the dialog ends with G9MAIN.
		this.gotoLabel.clear();
		this.memdat();
		if (this.gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {return;}
		this.gotoLabel.eval("G9MAIN");
	}

	/**
	 * Imposta le operazioni possibili in base alle impostazioni della sessione di lavoro.
	 * 
	 */
	public void precam() {
		// Switches 1, 2, 3, 6, 7, 8 and 9 drive indicators 41, 42, 48, 40, 20, 21 and 23. A value
		// of "1" turns the indicator on and anything else turns it off.
		if (this.screenSwitches.u$sc01.eq("1"))
		{
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		}
		else
		{
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		}
		if (this.screenSwitches.u$sc02.eq("1"))
		{
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
		}
		else
		{
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
		}
		if (this.screenSwitches.u$sc03.eq("1"))
		{
			qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.ON);
		}
		else
		{
			qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.OFF);
		}
		if (this.screenSwitches.u$sc06.eq("1"))
		{
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
		}
		else
		{
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
		}
		if (this.screenSwitches.u$sc07.eq("1"))
		{
			qRPJ.qIN.get(20).eval(RPJProgramSupport.Specials.ON);
		}
		else
		{
			qRPJ.qIN.get(20).eval(RPJProgramSupport.Specials.OFF);
		}
		if (this.screenSwitches.u$sc08.eq("1"))
		{
			qRPJ.qIN.get(21).eval(RPJProgramSupport.Specials.ON);
		}
		else
		{
			qRPJ.qIN.get(21).eval(RPJProgramSupport.Specials.OFF);
		}
		if (this.screenSwitches.u$sc09.eq("1"))
		{
			qRPJ.qIN.get(23).eval(RPJProgramSupport.Specials.ON);
		}
		else
		{
			qRPJ.qIN.get(23).eval(RPJProgramSupport.Specials.OFF);
		}
		// Text 5 is the object label in the control record.
		this.subfileControl.c£ogge.movel((QBufferedElement) this.txt.get(5), true);
	}

	/**
	 * Gestisce la selezione di impostazioni preferite.
	 * 
	 */
	public void scel() {
		// g11 receives function GES with method MODF, title text 4, the atr labels in £11a and the
		// nine switch values in £11m. Its answers replace the switches, so position n in £11m must
		// stay switch n.
		this.g11Module.£11a.clear();
		this.g11Module.£11m.clear();
		this.functionModule.£funfu.movel("GES");
		this.functionModule.£funme.movel("MODF");
		this.g11Module.£11int.movel((QBufferedElement) this.txt.get(4));
		this.g11Module.£11a.movel(this.atr, true);
		this.g11Module.£11m.get(1).movel(this.screenSwitches.u$sc01, true);
		this.g11Module.£11m.get(2).movel(this.screenSwitches.u$sc02, true);
		this.g11Module.£11m.get(3).movel(this.screenSwitches.u$sc03, true);
		this.g11Module.£11m.get(4).movel(this.screenSwitches.u$sc04, true);
		this.g11Module.£11m.get(5).movel(this.screenSwitches.u$sc05, true);
		this.g11Module.£11m.get(6).movel(this.screenSwitches.u$sc06, true);
		this.g11Module.£11m.get(7).movel(this.screenSwitches.u$sc07, true);
		this.g11Module.£11m.get(8).movel(this.screenSwitches.u$sc08, true);
		this.g11Module.£11m.get(9).movel(this.screenSwitches.u$sc09, true);
		this.g11Module.£g11();
		this.screenSwitches.u$sc01.movel((QBufferedElement) this.g11Module.£11m.get(1));
		this.screenSwitches.u$sc02.movel((QBufferedElement) this.g11Module.£11m.get(2));
		this.screenSwitches.u$sc03.movel((QBufferedElement) this.g11Module.£11m.get(3));
		this.screenSwitches.u$sc04.movel((QBufferedElement) this.g11Module.£11m.get(4));
		this.screenSwitches.u$sc05.movel((QBufferedElement) this.g11Module.£11m.get(5));
		this.screenSwitches.u$sc06.movel((QBufferedElement) this.g11Module.£11m.get(6));
		this.screenSwitches.u$sc07.movel((QBufferedElement) this.g11Module.£11m.get(7));
		this.screenSwitches.u$sc08.movel((QBufferedElement) this.g11Module.£11m.get(8));
		this.screenSwitches.u$sc09.movel((QBufferedElement) this.g11Module.£11m.get(9));
	}

	public void coprdo() {
	}

	/**
	 * Determina il comportamento in elaborazione del rigo attuale.
	 * 
	 */
	public void ctf1() {
		// Row indicators start off: 43 any error, 45 copy, 46 split, 22 note present, and 61-64
		// errors on item, price, quantity and date.
		qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(22).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.OFF);
		// "?", "!" or "/" in the action field show the action list through g08, headed by text 3.
		if (this.subfileLine.s$scel.eq("?") || this.subfileLine.s$scel.eq("!") || this.subfileLine.s$scel.eq("/"))
		{
			this.g08Module.£g08fu.movel("01", true);
			this.g08Module.£g08me.movel("R", true);
			this.g08Module.£g08mo.movel("A", true);
			this.g08Module.£g08am.movel(this.muModule.£mu_£pds_1.£pdsnp, true);
			this.g08Module.£g08in.movel((QBufferedElement) this.txt.get(3), true);
			this.g08Module.£g08();
		}
		// A blank item clears the whole row and jumps to the end. Blank rows are therefore neither
		// counted nor stored in sk1.
		if (this.subfileLine.s$coar.eq(RPJProgramSupport.Specials.BLANKS))
		{
			this.subfileLine.s$scel.clear();
			this.subfileLine.shcoar.clear();
			this.subfileLine.s£coar.clear();
			this.v5do20av.get().s$qtor.clear();
			this.subfileLine.s$dric.clear();
			this.subfileLine.s$umar.clear();
			this.v5do20av.get().s$val1.clear();
			this.v5do20av.get().s$val2.clear();
			this.v5do20av.get().s$val3.clear();
			this.v5do20av.get().s$val4.clear();
			this.v5do20av.get().s$val5.clear();
			this.subfileLine.s$note.clear();
			this.subfileLine.shnote.clear();
			this.v5do20av.get().shnrig.clear();
			qRPJ.qJump(TAG.G9CTF1);
		}
		// The item is looked up only when it differs from shcoar, the last code accepted on this
		// row.
		if (this.subfileLine.shcoar.ne(this.subfileLine.s$coar))
		{
			this.itemAccessModule.£iarcd.movel(this.subfileLine.s$coar);
			this.itemAccessModule.£iar();
			// Indicator 36 on forces a redisplay through indicator 10. If the item is accepted, 36
			// also lets £iarcd replace the typed code.
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);}
			// Item not found: message BAS0001 and error 61. Indicator 43 is reset at the top of
			// ctf1, so this test only sees errors already found on the same row.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			{
				this.dmsModule.£dmsme.movel("BAS0001");
				this.dmsModule.£dmsfi.movel("MSGBA");
				this.dmsModule.£dmsc2();
				if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF))
				{
					this.savedRowNumber.eval(this.rowIndex);
				}
				qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
			}
			// The açlive bounds come from section B (t$v5b7, t$v5b8) unless both are blank, in
			// which case they come from the product settings (t$v5dh, t$v5dg).
			if (!this.sectionBDs.t$v5b7.ne(RPJProgramSupport.Specials.BLANKS) && !this.sectionBDs.t$v5b8.ne(RPJProgramSupport.Specials.BLANKS))
			{
				this.liveMin.movel(this.productDs.t$v5dh);
				this.liveMax.movel(this.productDs.t$v5dg);
			}
			else
			{
				this.liveMin.movel(this.sectionBDs.t$v5b7);
				this.liveMax.movel(this.sectionBDs.t$v5b8);
			}
			// A found item is rejected when açlive is below liveMin, or above liveMax when liveMax
			// is set. For example, bounds "1" and "3" reject "4" with message V5C0011.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) &&
					(this.itemAccessModule.brarti.açlive.lt(this.liveMin)
							|| this.liveMax.ne(RPJProgramSupport.Specials.BLANKS) && this.itemAccessModule.brarti.açlive.gt(this.liveMax)))
			{
				if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
				{
					this.subfileLine.s$coar.movel(this.itemAccessModule.£iarcd);
				}
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
				this.dmsModule.£dmsme.movel("V5C0011");
				this.dmsModule.£dmsva.movel(this.itemAccessModule.brarti.açlive);
				this.dmsModule.£dmsfi.movel("MSGV5");
				this.dmsModule.£dmsc2();
				if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF))
				{
					this.savedRowNumber.eval(this.rowIndex);
				}
				qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
			}
			// Accepted item: shcoar remembers the code, the unit and description are filled, and
			// the row number is rowIndex × t$v5ar + rowNumber. For example, row 3 with step 10 in
			// a document whose last row is 40 gets 70.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			{
				if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
				{
					this.subfileLine.s$coar.movel(this.itemAccessModule.£iarcd);
				}
				this.subfileLine.shcoar.movel(this.itemAccessModule.£iarcd);
				this.subfileLine.s$umar.movel(this.itemAccessModule.brarti.açunms);
				this.subfileLine.s£coar.movel(this.itemAccessModule.brarti.açdear);
				this.v5do20av.get().shnrig.eval(this.rowIndex.qMult(this.sectionADs.t$v5ar));
				this.v5do20av.get().shnrig.eval(this.v5do20av.get().shnrig.qPlus(this.rowNumber));
			}
		}
		// Default date: today's £g54dt as DDMMYYYY when switch 5 is "1", otherwise the header
		// date. It is used only when s$dric is blank.
		if (this.screenSwitches.u$sc05.eq("1"))
		{
			this.adjustedDate.movel(this.g54Module.£g54dt, true);
			this.da8Module.£da8ia.eval(this.adjustedDate);
			this.da8Module.£da8if.eval("*YYMD");
			this.da8Module.£da8of.eval("*DMYY");
			this.da8Module.£da8a1.eval("CTE");
			this.da8Module.£da8sp.eval(RPJProgramSupport.Specials.BLANKS);
			this.da8Module.£da8();
			this.adjustedDate.eval(this.da8Module.£da8oa);
		}
		else
		{
			this.adjustedDate.movel(this.directionDate);
		}
		if (this.subfileLine.s$dric.eq(RPJProgramSupport.Specials.BLANKS))
		{
			this.subfileLine.s$dric.movel(this.adjustedDate, true);
		}
		// da8 checks s$dric as DDMMYYYY and rewrites it with "/" separators. A non-blank £da8rc is
		// error 64, and here the saved row also requires 60 off, so an earlier erroneous row keeps
		// the cursor.
		this.da8Module.£da8ia.movel(this.subfileLine.s$dric);
		this.da8Module.£da8if.movel("*DMYY", true);
		this.da8Module.£da8of.movel("*DMYY", true);
		this.da8Module.£da8a1.movel("CTE", true);
		this.da8Module.£da8sp.movel("/", true);
		this.da8Module.£da8();
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);}
		if (this.da8Module.£da8rc.ne(RPJProgramSupport.Specials.BLANKS))
		{
			this.dmsModule.£dmsme.movel("BAS0005");
			this.dmsModule.£dmsfi.movel("MSGBA");
			this.dmsModule.£dmsc2();
			if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
			{
				this.savedRowNumber.eval(this.rowIndex);
			}
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
		}
		else
		{
			// A valid date goes back to the screen as text, and as a YYYYMMDD number into shdric
			// and nndric, which memdat writes as the row dates.
			this.subfileLine.s$dric.movel(this.da8Module.£da8oa, true);
			this.totalsDs.nndric.eval(0);
			this.da8Module.£da8ia.movel(this.subfileLine.s$dric);
			this.da8Module.£da8if.movel("*DMYY", true);
			this.da8Module.£da8of.movel("*YYMD", true);
			this.da8Module.£da8a1.movel("CT", true);
			this.da8Module.£da8();
			this.v5do20av.get().shdric.eval(this.da8Module.£da8on);
			this.totalsDs.nndric.eval(this.da8Module.£da8on);
		}
		// A zero price is computed by gespre. If it is still zero and switch 4 is set or t$v5bc is
		// "O", it is error 62.
		if (this.v5do20av.get().s$val1.eq(0))
		{
			this.gespre();
		}
		if (this.v5do20av.get().s$val1.eq(0) && this.screenSwitches.u$sc04.ne(RPJProgramSupport.Specials.BLANKS) || this.v5do20av.get().s$val1.eq(0) && this.sectionBDs.t$v5bc.eq("O"))
		{
			this.dmsModule.£dmsme.movel("BAS0002");
			this.dmsModule.£dmsfi.movel("MSGBA");
			this.dmsModule.£dmsc2();
			if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
			{
				this.savedRowNumber.eval(this.rowIndex);
			}
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
		}
		// A zero quantity when t$v5be is "O" is error 63.
		if (this.v5do20av.get().s$qtor.eq(0) && this.sectionBDs.t$v5be.eq("O"))
		{
			this.dmsModule.£dmsme.movel("BAS0002");
			this.dmsModule.£dmsfi.movel("MSGBA");
			this.dmsModule.£dmsc2();
			if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
			{
				this.savedRowNumber.eval(this.rowIndex);
			}
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
		}
		// A blank row type takes rowType and is looked up in tableCode. When found, its
		// description is shown; when not found, it is error 65.
		if (this.subfileLine.s$trig.eq(RPJProgramSupport.Specials.BLANKS))
		{
			this.subfileLine.s$trig.movel(this.rowType);
		}
		this.subfileLine.s£trig.movel(RPJProgramSupport.Specials.BLANKS);
		this.ritSt.movel(this.tableCode, true);
		this.ritEl.movel(this.subfileLine.s$trig, true);
		this.£ritsm();
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
		{
			this.subfileLine.s$trig.movel(this.ritEl);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
		{
			this.subfileLine.s£trig.movel(this.ritDs);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
		{
			this.subfileLine.s£trig.movel(RPJProgramSupport.Specials.BLANKS);
			this.dmsModule.£dmsme.movel("BAS0001");
			this.dmsModule.£dmsfi.movel("MSGBA");
			this.dmsModule.£dmsc2();
			if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
			{
				this.savedRowNumber.eval(this.rowIndex);
			}
			qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
		}
		// A mark in s$note calls the note routine with mode "GC" for this row (class t$v5ac,
		// document type, number and shnrig) and leaves "X" in shnote. Indicator 22 then shows the
		// mark and 10 forces a redisplay.
		if (this.subfileLine.s$note.ne(RPJProgramSupport.Specials.BLANKS))
		{
			this.noteModule.£nstpa.movel("GC");
			this.noteModule.£nsttc.movel(this.sectionADs.t$v5ac);
			this.noteModule.£nstc1.movel(this.subfileControl.c$tdoc);
			this.noteModule.£nstc2.movel(this.subfileControl.c$ndoc);
			this.noteModule.£nstc3.movel(this.v5do20av.get().shnrig);
			this.noteModule.£nst();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			this.subfileLine.s$note.movel(" ");
			this.subfileLine.shnote.movel("X");
		}
		if (this.subfileLine.shnote.eq("X"))
		{
			qRPJ.qIN.get(22).eval(RPJProgramSupport.Specials.ON);
		}
		// Only the emisub pass (44 on) advances rowCount, so sk1 holds the non-blank rows packed
		// from index 1.
		if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON))
		{
			this.rowCount.plus(1);
		}
		// memsck fills totalsDs from the row. With 44 on it also stores the image at
		// sk1(rowCount).
		this.memsck();
		// s$scel has two characters: movel takes the first as the action and move takes the last
		// as the digit. For example, "C3" gives C and 3, and "C " is read as C1.
		this.actionCode.movel(this.subfileLine.s$scel);
		this.selectionDigit.move(this.subfileLine.s$scel);
		if (this.actionCode.eq("C") && this.selectionDigit.eq(RPJProgramSupport.Specials.BLANKS))
		{
			this.selectionDigit.movel("1");
		}
		// Cn with n from 1 to 9 sets 45 only when none of 61-64 is on; error 65 does not block it.
		if (this.actionCode.eq("C") && qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(63).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(64).eq(RPJProgramSupport.Specials.OFF)
				&& this.selectionDigit.ge("1")
				&& this.selectionDigit.le("9"))
		{
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
		}
		else
		{
			// Sn with n from 2 to 9 splits a quantity of at least n. With quantity 10 and S3,
			// splitQuantity is 3 and the remainder is 10 − 3×3 = 1, so this row keeps 4 and esecop
			// adds two rows of 3. The reduced quantity is also written into this row's sk1 entry.
			if (this.actionCode.eq("S") && qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(63).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(64).eq(RPJProgramSupport.Specials.OFF)
					&& this.selectionDigit.ge("2")
					&& this.selectionDigit.le("9"))
			{
				this.quantityDigit.movel(this.selectionDigit);
				if (this.v5do20av.get().s$qtor.ge(this.quantityDigit))
				{
					qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);
					this.splitQuantity.eval(this.v5do20av.get().s$qtor.qDiv(this.quantityDigit));
					this.splitRemainder.eval(this.quantityDigit.qMult(this.splitQuantity));
					this.splitRemainder.eval(this.v5do20av.get().s$qtor.qMinus(this.splitRemainder));
					this.v5do20av.get().s$qtor.eval(this.splitQuantity.qPlus(this.splitRemainder));
					this.totalsDs.movel((QString) this.sk1.get(this.rowCount));
					this.totalsDs.dsqtor.eval(this.v5do20av.get().s$qtor);
					this.sk1.get(this.rowCount).movel(this.totalsDs);
				}
			}
		}
		// The action is cleared so the next pass does not repeat it.
		this.subfileLine.s$scel.movel(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qLabel(TAG.G9CTF1);
	}

	/**
	 * Copia o suddivide il rigo corrente sulle righe libere del sottofile.
	 * 
	 */
	public void esecop() {
		// For Cn the request fills n rows. For Sn it fills n−1 rows because the original row
		// already holds one share.
		this.quantityDigit.movel(this.selectionDigit);
		this.endRow.eval(this.quantityDigit);
		if (qRPJ.qIN.get(46).eq(RPJProgramSupport.Specials.ON))
		{
			this.endRow.minus(1);
		}
		this.sentCount.eval(0);
		// S1ESEC loop: read record remainingRows, use it if it exists and has no item, then step
		// one record upward.
		qRPJ.qLabel(TAG.S1ESEC);
		if (this.muModule.£inzds.£inzjt.ne("L"))
		{
			this.v5do20av.get().sfl1.chain(this.remainingRows, qRPJ.qIN.get(50));
		}
		else
		{
			this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
			this.uiaModule.£uiads.£uiatf.movel("S", true);
			this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
			this.uiaModule.£uiads.£uiaop.movel("CHAIN", true);
			this.uiaModule.£uiads.£uianr.eval(this.remainingRows);
			this.uiaModule.£uia();
			this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
			qRPJ.qIN.get(50).movel(this.uiaModule.£uiads.£uiaef, true);
			this.v5do20av.get().nrrsf1.eval(this.uiaModule.£uiads.£uianr);
			this.dssf01.savrig.eval(this.uiaModule.£uiads.£uianr);
			this.v5do20av.get().s$qtor.movel(this.subfileLine.s$qtor00);
			this.v5do20av.get().s$val1.movel(this.subfileLine.s$val100);
			this.v5do20av.get().s$val2.movel(this.subfileLine.s$val200);
			this.v5do20av.get().s$val3.movel(this.subfileLine.s$val300);
			this.v5do20av.get().s$val4.movel(this.subfileLine.s$val400);
			this.v5do20av.get().s$val5.movel(this.subfileLine.s$val500);
			this.tableCode.movel(this.subfileLine.tabrig00);
			this.v5do20av.get().shnrig.movel(this.subfileLine.shnrig00);
			this.v5do20av.get().shdric.movel(this.subfileLine.shdric00);
		}
		// A free row gets the item, values, date and type from totalsDs. Its quantity is dsqtor
		// for a copy and splitQuantity for a split. Indicator 47 makes emisub rebuild the subfile
		// afterwards.
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) && this.subfileLine.s$coar.eq(RPJProgramSupport.Specials.BLANKS))
		{
			qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.ON);
			this.subfileLine.s$coar.movel(this.totalsDs.dscoar);
			if (qRPJ.qIN.get(46).eq(RPJProgramSupport.Specials.OFF))
			{
				this.v5do20av.get().s$qtor.eval(this.totalsDs.dsqtor);
			}
			else
			{
				this.v5do20av.get().s$qtor.eval(this.splitQuantity);
			}
			this.v5do20av.get().s$val1.eval(this.totalsDs.dsval1);
			this.v5do20av.get().s$val2.eval(this.totalsDs.dsval2);
			this.v5do20av.get().s$val3.eval(this.totalsDs.dsval3);
			this.v5do20av.get().s$val4.eval(this.totalsDs.dsval4);
			this.v5do20av.get().s$val5.eval(this.totalsDs.dsval5);
			this.subfileLine.s$dric.movel(this.totalsDs.dsdric);
			this.subfileLine.s$trig.movel(this.totalsDs.dstrig);
			if (this.muModule.£inzds.£inzjt.ne("L"))
			{
				this.v5do20av.get().sfl1.update();
			}
			else
			{
				this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
				this.uiaModule.£uiads.£uiatf.movel("S", true);
				this.subfileLine.s$qtor00.movel(this.v5do20av.get().s$qtor);
				this.subfileLine.s$val100.movel(this.v5do20av.get().s$val1);
				this.subfileLine.s$val200.movel(this.v5do20av.get().s$val2);
				this.subfileLine.s$val300.movel(this.v5do20av.get().s$val3);
				this.subfileLine.s$val400.movel(this.v5do20av.get().s$val4);
				this.subfileLine.s$val500.movel(this.v5do20av.get().s$val5);
				this.subfileLine.tabrig00.movel(this.tableCode);
				this.subfileLine.shnrig00.movel(this.v5do20av.get().shnrig);
				this.subfileLine.shdric00.movel(this.v5do20av.get().shdric);
				this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
				this.uiaModule.£uiads.£uiaop.movel("UPDATE", true);
				this.uiaModule.£uiads.£uianr.eval(this.v5do20av.get().nrrsf1);
				this.uiaModule.£uia();
				this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
				this.v5do20av.get().nrrsf1.eval(this.uiaModule.£uiads.£uianr);
				this.dssf01.savrig.eval(this.uiaModule.£uiads.£uianr);
				this.v5do20av.get().s$qtor.movel(this.subfileLine.s$qtor00);
				this.v5do20av.get().s$val1.movel(this.subfileLine.s$val100);
				this.v5do20av.get().s$val2.movel(this.subfileLine.s$val200);
				this.v5do20av.get().s$val3.movel(this.subfileLine.s$val300);
				this.v5do20av.get().s$val4.movel(this.subfileLine.s$val400);
				this.v5do20av.get().s$val5.movel(this.subfileLine.s$val500);
				this.tableCode.movel(this.subfileLine.tabrig00);
				this.v5do20av.get().shnrig.movel(this.subfileLine.shnrig00);
				this.v5do20av.get().shdric.movel(this.subfileLine.shdric00);
			}
			this.sentCount.plus(1);
		}
		// The loop stops after endRow rows or at record 1, so a request can fill fewer rows than
		// asked. The filled rows are validated again in riordi, which indicator 47 triggers.
		this.remainingRows.minus(1);
		if (this.sentCount.lt(this.endRow) && this.remainingRows.gt(0))
		{
			qRPJ.qJump(TAG.S1ESEC);
		}
	}

	/**
	 * Ricarica il sottofile con i righi memorizzati, ordinati.
	 * 
	 */
	public void riordi() {
		// The subfile is cleared and grown in blocks until limitRow exceeds rowCount, which leaves
		// at least one empty row. For example, 20 stored rows grow it from 14 to 28.
		this.inzsub();
		while (qRPJ.qRunnable() && this.limitRow.le(this.rowCount))
		{
			this.fromRow.eval(this.limitRow);
			this.addrig();
		}
		// Indicator 60 is recomputed from the rows reloaded below.
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
		// sorta orders sk1 by the whole 85-byte image: item code first, then dsqtor and the bytes
		// after it. HIVAL entries stay after the rowCount real ones.
		this.sk1.sorta();
		// Record i gets sk1 entry i through letsck and is revalidated and renumbered by ctf1.
		// Indicator 44 is off here, so rowCount and sk1 stay unchanged.
		this.rowIndex.eval(1);
		while (qRPJ.qRunnable() && this.rowIndex.le(this.rowCount))
		{
			if (this.muModule.£inzds.£inzjt.ne("L"))
			{
				this.v5do20av.get().sfl1.chain(this.rowIndex, qRPJ.qIN.get(50));
			}
			else
			{
				this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
				this.uiaModule.£uiads.£uiatf.movel("S", true);
				this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
				this.uiaModule.£uiads.£uiaop.movel("CHAIN", true);
				this.uiaModule.£uiads.£uianr.eval(this.rowIndex);
				this.uiaModule.£uia();
				this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
				qRPJ.qIN.get(50).movel(this.uiaModule.£uiads.£uiaef, true);
				this.v5do20av.get().nrrsf1.eval(this.uiaModule.£uiads.£uianr);
				this.dssf01.savrig.eval(this.uiaModule.£uiads.£uianr);
				this.v5do20av.get().s$qtor.movel(this.subfileLine.s$qtor00);
				this.v5do20av.get().s$val1.movel(this.subfileLine.s$val100);
				this.v5do20av.get().s$val2.movel(this.subfileLine.s$val200);
				this.v5do20av.get().s$val3.movel(this.subfileLine.s$val300);
				this.v5do20av.get().s$val4.movel(this.subfileLine.s$val400);
				this.v5do20av.get().s$val5.movel(this.subfileLine.s$val500);
				this.tableCode.movel(this.subfileLine.tabrig00);
				this.v5do20av.get().shnrig.movel(this.subfileLine.shnrig00);
				this.v5do20av.get().shdric.movel(this.subfileLine.shdric00);
			}
			this.letsck();
			qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);
			this.ctf1();
			this.subfileLine.s$scel.clear();
			if (this.muModule.£inzds.£inzjt.ne("L"))
			{
				this.v5do20av.get().sfl1.update();
			}
			else
			{
				this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
				this.uiaModule.£uiads.£uiatf.movel("S", true);
				this.subfileLine.s$qtor00.movel(this.v5do20av.get().s$qtor);
				this.subfileLine.s$val100.movel(this.v5do20av.get().s$val1);
				this.subfileLine.s$val200.movel(this.v5do20av.get().s$val2);
				this.subfileLine.s$val300.movel(this.v5do20av.get().s$val3);
				this.subfileLine.s$val400.movel(this.v5do20av.get().s$val4);
				this.subfileLine.s$val500.movel(this.v5do20av.get().s$val5);
				this.subfileLine.tabrig00.movel(this.tableCode);
				this.subfileLine.shnrig00.movel(this.v5do20av.get().shnrig);
				this.subfileLine.shdric00.movel(this.v5do20av.get().shdric);
				this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
				this.uiaModule.£uiads.£uiaop.movel("UPDATE", true);
				this.uiaModule.£uiads.£uianr.eval(this.v5do20av.get().nrrsf1);
				this.uiaModule.£uia();
				this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
				this.v5do20av.get().nrrsf1.eval(this.uiaModule.£uiads.£uianr);
				this.dssf01.savrig.eval(this.uiaModule.£uiads.£uianr);
				this.v5do20av.get().s$qtor.movel(this.subfileLine.s$qtor00);
				this.v5do20av.get().s$val1.movel(this.subfileLine.s$val100);
				this.v5do20av.get().s$val2.movel(this.subfileLine.s$val200);
				this.v5do20av.get().s$val3.movel(this.subfileLine.s$val300);
				this.v5do20av.get().s$val4.movel(this.subfileLine.s$val400);
				this.v5do20av.get().s$val5.movel(this.subfileLine.s$val500);
				this.tableCode.movel(this.subfileLine.tabrig00);
				this.v5do20av.get().shnrig.movel(this.subfileLine.shnrig00);
				this.v5do20av.get().shdric.movel(this.subfileLine.shdric00);
			}
			if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON))
			{
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			this.rowIndex.plus(1);
		}
		// The record just after the last reloaded row is rewritten with 49 on, as addrig does for
		// blank rows.
		if (this.muModule.£inzds.£inzjt.ne("L"))
		{
			this.v5do20av.get().sfl1.chain(this.rowIndex, qRPJ.qIN.get(50));
		}
		else
		{
			this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
			this.uiaModule.£uiads.£uiatf.movel("S", true);
			this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
			this.uiaModule.£uiads.£uiaop.movel("CHAIN", true);
			this.uiaModule.£uiads.£uianr.eval(this.rowIndex);
			this.uiaModule.£uia();
			this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
			qRPJ.qIN.get(50).movel(this.uiaModule.£uiads.£uiaef, true);
			this.v5do20av.get().nrrsf1.eval(this.uiaModule.£uiads.£uianr);
			this.dssf01.savrig.eval(this.uiaModule.£uiads.£uianr);
			this.v5do20av.get().s$qtor.movel(this.subfileLine.s$qtor00);
			this.v5do20av.get().s$val1.movel(this.subfileLine.s$val100);
			this.v5do20av.get().s$val2.movel(this.subfileLine.s$val200);
			this.v5do20av.get().s$val3.movel(this.subfileLine.s$val300);
			this.v5do20av.get().s$val4.movel(this.subfileLine.s$val400);
			this.v5do20av.get().s$val5.movel(this.subfileLine.s$val500);
			this.tableCode.movel(this.subfileLine.tabrig00);
			this.v5do20av.get().shnrig.movel(this.subfileLine.shnrig00);
			this.v5do20av.get().shdric.movel(this.subfileLine.shdric00);
		}
		qRPJ.qIN.get(49).eval(RPJProgramSupport.Specials.ON);
		if (this.muModule.£inzds.£inzjt.ne("L"))
		{
			this.v5do20av.get().sfl1.update();
		}
		else
		{
			this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
			this.uiaModule.£uiads.£uiatf.movel("S", true);
			this.subfileLine.s$qtor00.movel(this.v5do20av.get().s$qtor);
			this.subfileLine.s$val100.movel(this.v5do20av.get().s$val1);
			this.subfileLine.s$val200.movel(this.v5do20av.get().s$val2);
			this.subfileLine.s$val300.movel(this.v5do20av.get().s$val3);
			this.subfileLine.s$val400.movel(this.v5do20av.get().s$val4);
			this.subfileLine.s$val500.movel(this.v5do20av.get().s$val5);
			this.subfileLine.tabrig00.movel(this.tableCode);
			this.subfileLine.shnrig00.movel(this.v5do20av.get().shnrig);
			this.subfileLine.shdric00.movel(this.v5do20av.get().shdric);
			this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
			this.uiaModule.£uiads.£uiaop.movel("UPDATE", true);
			this.uiaModule.£uiads.£uianr.eval(this.v5do20av.get().nrrsf1);
			this.uiaModule.£uia();
			this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
			this.v5do20av.get().nrrsf1.eval(this.uiaModule.£uiads.£uianr);
			this.dssf01.savrig.eval(this.uiaModule.£uiads.£uianr);
			this.v5do20av.get().s$qtor.movel(this.subfileLine.s$qtor00);
			this.v5do20av.get().s$val1.movel(this.subfileLine.s$val100);
			this.v5do20av.get().s$val2.movel(this.subfileLine.s$val200);
			this.v5do20av.get().s$val3.movel(this.subfileLine.s$val300);
			this.v5do20av.get().s$val4.movel(this.subfileLine.s$val400);
			this.v5do20av.get().s$val5.movel(this.subfileLine.s$val500);
			this.tableCode.movel(this.subfileLine.tabrig00);
			this.v5do20av.get().shnrig.movel(this.subfileLine.shnrig00);
			this.v5do20av.get().shdric.movel(this.subfileLine.shdric00);
		}
		qRPJ.qIN.get(49).eval(RPJProgramSupport.Specials.OFF);
		// After F09 the cursor goes to record 1; otherwise it goes to the first empty row.
		if (this.dssf01.£key.eq(this.keyModule.£f09)) {this.savedRowNumber.eval(1);}
		else {this.savedRowNumber.eval(this.rowIndex);}
	}

	/**
	 * Salva in memoria le informazioni relative al rigo attuale.
	 * 
	 */
	public void memsck() {
		// dsposi keeps the record the row came from. The image is stored only in the counting pass
		// (44 on), at index rowCount.
		this.totalsDs.dsposi.eval(this.rowIndex);
		this.totalsDs.dscoar.movel(this.subfileLine.s$coar);
		this.totalsDs.dsqtor.eval(this.v5do20av.get().s$qtor);
		this.totalsDs.dsval1.eval(this.v5do20av.get().s$val1);
		this.totalsDs.dsval2.eval(this.v5do20av.get().s$val2);
		this.totalsDs.dsval3.eval(this.v5do20av.get().s$val3);
		this.totalsDs.dsval4.eval(this.v5do20av.get().s$val4);
		this.totalsDs.dsval5.eval(this.v5do20av.get().s$val5);
		this.totalsDs.dsdric.movel(this.subfileLine.s$dric);
		this.totalsDs.dstrig.movel(this.subfileLine.s$trig);
		this.totalsDs.dsnote.movel(this.subfileLine.shnote);
		if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON))
		{
			this.sk1.get(this.rowCount).movel(this.totalsDs);
		}
	}

	/**
	 * Carica il contenuto del rigo dalla memoria.
	 * 
	 */
	public void letsck() {
		// Reads by rowIndex because, after sorting, the entries are packed from 1 and reloaded in
		// order. nndric, dsposi and dsnrig are not moved to the screen.
		this.totalsDs.movel((QString) this.sk1.get(this.rowIndex));
		this.subfileLine.s$coar.movel(this.totalsDs.dscoar);
		this.v5do20av.get().s$qtor.eval(this.totalsDs.dsqtor);
		this.v5do20av.get().s$val1.eval(this.totalsDs.dsval1);
		this.v5do20av.get().s$val2.eval(this.totalsDs.dsval2);
		this.v5do20av.get().s$val3.eval(this.totalsDs.dsval3);
		this.v5do20av.get().s$val4.eval(this.totalsDs.dsval4);
		this.v5do20av.get().s$val5.eval(this.totalsDs.dsval5);
		this.subfileLine.s$dric.movel(this.totalsDs.dsdric);
		this.subfileLine.s$trig.movel(this.totalsDs.dstrig);
		this.subfileLine.shnote.movel(this.totalsDs.dsnote);
	}

	/**
	 * Scrive i righi memorizzati sul file righe del documento.
	 * 
	 */
	public void memdat() {
		// One row record per sk1 entry from 1 to rowCount.
		this.rowIndex.eval(1);
		while (qRPJ.qRunnable() && this.rowIndex.le(this.rowCount))
		{
			this.totalsDs.movel((QString) this.sk1.get(this.rowIndex));
			// v5z with function CLEAR for this document and the row's type.
			this.v5zModule.£v5zfu.movel("CLEAR");
			this.v5zModule.£v5zme.movel(RPJProgramSupport.Specials.BLANKS);
			this.v5zModule.£v5znd.movel(this.v5Module.£v5pds.£v5pnd);
			this.v5zModule.£v5ztd.movel(this.v5Module.£v5pds.£v5ptd);
			this.v5zModule.£v5ztr.movel(this.totalsDs.dstrig);
			this.v5zModule.£v5z();
			// Item lookup. When the item is found (35 off), its fields fill rçcasi, rçdsog and
			// rçdso2.
			this.itemAccessModule.£iarcd.movel(this.totalsDs.dscoar, true);
			this.itemAccessModule.£iar();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			{
				this.v5rdoc.rçcasi.movel(this.itemAccessModule.brarti.açcasi, true);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			{
				this.v5rdoc.rçdsog.movel(this.itemAccessModule.brarti.açdear);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			{
				this.v5rdoc.rçdso2.movel(this.itemAccessModule.brarti.açdea2);
			}
			// The item code is set whether or not the lookup succeeded.
			this.v5rdoc.rçcdog.movel(this.totalsDs.dscoar);
			this.tempNumber.movel(this.v5rdoc.rçfl06);
			// rçfl06 from "1" to "5" selects which quantity pair (rçqtNN and rçqNNv) receives
			// dsqtor. Any other value leaves both pairs as they are.
			if (this.v5rdoc.rçfl06.eq("1"))
			{
				this.v5rdoc.rçqt01.eval(this.totalsDs.dsqtor);
				this.v5rdoc.rçq01v.eval(this.totalsDs.dsqtor);
			}
			else
			{
				if (this.v5rdoc.rçfl06.eq("2"))
				{
					this.v5rdoc.rçqt02.eval(this.totalsDs.dsqtor);
					this.v5rdoc.rçq02v.eval(this.totalsDs.dsqtor);
				}
				else
				{
					if (this.v5rdoc.rçfl06.eq("3"))
					{
						this.v5rdoc.rçqt03.eval(this.totalsDs.dsqtor);
						this.v5rdoc.rçq03v.eval(this.totalsDs.dsqtor);
					}
					else
					{
						if (this.v5rdoc.rçfl06.eq("4"))
						{
							this.v5rdoc.rçqt04.eval(this.totalsDs.dsqtor);
							this.v5rdoc.rçq04v.eval(this.totalsDs.dsqtor);
						}
						else
						{
							if (this.v5rdoc.rçfl06.eq("5"))
							{
								this.v5rdoc.rçqt05.eval(this.totalsDs.dsqtor);
								this.v5rdoc.rçq05v.eval(this.totalsDs.dsqtor);
							}
						}
					}
				}
			}
			// g26 with function RES and method DAT returns a unit and a factor for the entity and
			// item. When both are set they go into rçunmv and rçfatc, and g09 converts rçqt01 into
			// rçq01v. Otherwise the unit defaults to the item's unit and the factor to 1.
			this.g26Module.£g26ds.clear();
			this.g26Module.£g26fu.movel("RES", true);
			this.g26Module.£g26me.movel("DAT", true);
			this.functionModule.£fund1.£funp1.movel(this.v5Module.£v5pds.£v5ptc, true);
			this.functionModule.£fund1.£funk1.movel(this.v5Module.£v5pds.£v5pen, true);
			this.functionModule.£fund1.£funk2.movel(this.v5rdoc.rçcdog, true);
			this.g26Module.£g26();
			if (this.g26Module.£g26ds.£g26um.ne(RPJProgramSupport.Specials.BLANKS) && this.g26Module.£g26ds.£g26fc.ne(0))
			{
				this.v5rdoc.rçunmv.movel(this.g26Module.£g26ds.£g26um);
				this.v5rdoc.rçfatc.eval(this.g26Module.£g26ds.£g26fc);
				this.g09Module.£g09fu.movel("CO");
				this.g09Module.£g09me.movel(RPJProgramSupport.Specials.BLANKS);
				this.g09Module.£g09ui.movel(this.itemAccessModule.brarti.açunms);
				this.g09Module.£g09qi.eval(this.v5rdoc.rçqt01);
				this.g09Module.£g09ua.movel(this.v5rdoc.rçunmv);
				this.g09Module.£g09fc.eval(this.v5rdoc.rçfatc);
				this.g09Module.£g09ar.movel(RPJProgramSupport.Specials.BLANKS);
				this.g09Module.£g09na.eval(0);
				this.g09Module.£g09();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				{
					this.v5rdoc.rçq01v.eval(this.g09Module.£g09qa);
				}
			}
			else
			{
				if (this.g26Module.£g26ds.£g26um.eq(RPJProgramSupport.Specials.BLANKS))
				{
					this.v5rdoc.rçunmv.movel(this.itemAccessModule.brarti.açunms);
				}
				if (this.g26Module.£g26ds.£g26fc.eq(0))
				{
					this.v5rdoc.rçfatc.eval(1);
				}
			}
			// When t$v5b1 is set, iem gives rçesmo for the item using a date chosen by t$v5b1: 1
			// or 4 rçdtin, 2 or 5 rçdtcr, 3 or 6 rçdtcc. Any other non-blank value leaves e£dtiv
			// as it was; a blank t$v5b1 blanks rçesmo.
			if (this.sectionBDs.t$v5b1.ne(RPJProgramSupport.Specials.BLANKS))
			{
				this.iemModule.£iemfu.movel("VAL", true);
				this.iemModule.£iemme.movel("INI", true);
				this.iemModule.£iempa.movel("AR", true);
				this.esmoData.e£codi.movel(this.v5rdoc.rçcdog, true);
				if (this.sectionBDs.t$v5b1.eq("1") || this.sectionBDs.t$v5b1.eq("4"))
				{
					this.esmoData.e£dtiv.eval(this.v5rdoc.rçdtin);
				}
				else
				{
					if (this.sectionBDs.t$v5b1.eq("2") || this.sectionBDs.t$v5b1.eq("5"))
					{
						this.esmoData.e£dtiv.eval(this.v5rdoc.rçdtcr);
					}
					else
					{
						if (this.sectionBDs.t$v5b1.eq("3") || this.sectionBDs.t$v5b1.eq("6"))
						{
							this.esmoData.e£dtiv.eval(this.v5rdoc.rçdtcc);
						}
					}
				}
				this.iemModule.£iem();
				this.v5rdoc.rçesmo.movel(this.iemModule.£iemcd, true);
			}
			else
			{
				this.v5rdoc.rçesmo.movel(RPJProgramSupport.Specials.BLANKS);
			}
			// rçdtcr and rçdtcc both get the YYYYMMDD row date from nndric. The values, £g54dt,
			// £g54hr and the user £pdsnu complete the record.
			this.v5rdoc.rçunms.movel(this.itemAccessModule.brarti.açunms);
			this.v5rdoc.rçdtcr.eval(this.totalsDs.nndric);
			this.v5rdoc.rçdtcc.eval(this.totalsDs.nndric);
			this.v5rdoc.rçval1.eval(this.totalsDs.dsval1);
			this.v5rdoc.rçval2.eval(this.totalsDs.dsval2);
			this.v5rdoc.rçval3.eval(this.totalsDs.dsval3);
			this.v5rdoc.rçval4.eval(this.totalsDs.dsval4);
			this.v5rdoc.rçval5.eval(this.totalsDs.dsval5);
			this.v5rdoc.rçdtag.eval(this.g54Module.£g54dt);
			this.v5rdoc.rçorag.eval(this.g54Module.£g54hr);
			this.v5rdoc.rçusag.movel(this.muModule.£pdsnu);
			// A blank rçcdmg takes the header's tçcdmg.
			if (this.v5rdoc.rçcdmg.eq(RPJProgramSupport.Specials.BLANKS))
			{
				this.v5rdoc.rçcdmg.eval(this.v5tdocr.get().tçcdmg);
			}
			this.v5rdocr.write();
			// £fun02 is called with B£FUNG, function ESF and type DR. Its key holds the document
			// number left-aligned, with the five-character row number moved onto the right end.
			this.functionModule.£fund1.clear();
			this.functionModule.£funpg.movel("B£FUNG", true);
			this.functionModule.£funfu.movel("ESF", true);
			this.functionModule.£fund1.£funt1.movel("DR", true);
			this.functionModule.£fund1.£funp1.movel(this.v5rdoc.rçtdoc, true);
			this.functionModule.£fund1.£funk1.movel(this.v5rdoc.rçndoc, true);
			this.tempCode5.movel(this.v5rdoc.rçnrig, true);
			this.functionModule.£fund1.£funk1.move(this.tempCode5);
			this.functionModule.£funme.movel(RPJProgramSupport.Specials.BLANKS, true);
			this.functionModule.£funme.movel("IMM", true);
			this.functionModule.£fund1.£funp4.movel("M", true);
			this.functionModule.£fun02();
			this.traFunction.eval("CHG");
			this.traMode.eval("RIG");
			this.traFlag.clear();
			this.traDocType.eval(this.v5rdoc.rçtdoc);
			this.traDocNumber.eval(this.v5rdoc.rçndoc);
			// V5DO00T is called with CHG and RIG for this document. On failure (37) it puts
			// BAS0061 in returnCode and V5DO00T in £dmsva, raises the message, and stops, so the
			// rows after this one are not written.
			qRPJ.qCall("V5DO00T", new QData[] {this.traFunction, this.traMode, this.traDocType, this.traDocNumber, this.traFlag}, qRPJ.qIN.get(37));
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {this.returnCode.movel("BAS0061");}
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {this.dmsModule.£dmsva.movel("V5DO00T", true);}
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {this.dmsModule.£dmsfi.movel("MSGBA");}
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {this.dmsModule.£dmsc2();}
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON))
			{
				this.gotoLabel.eval("G9MAIN");
				return;
			}
			// A non-blank traFlag from V5DO00T triggers £fun02 with function ESF, type DO and
			// method TRA, passing that flag.
			if (this.traFlag.ne(RPJProgramSupport.Specials.BLANKS))
			{
				this.functionModule.£fund1.clear();
				this.functionModule.£funpg.movel("B£FUNG", true);
				this.functionModule.£funfu.movel("ESF", true);
				this.functionModule.£fund1.£funt1.movel("DO");
				this.functionModule.£fund1.£funp1.movel(this.v5rdoc.rçtdoc);
				this.functionModule.£fund1.£funk1.movel(this.v5rdoc.rçndoc);
				this.functionModule.£funme.movel(RPJProgramSupport.Specials.BLANKS, true);
				this.functionModule.£fund1.£funk4.movel(RPJProgramSupport.Specials.BLANKS);
				this.functionModule.£funme.movel("TRA", true);
				this.functionModule.£fund1.£funp4.movel("M", true);
				this.functionModule.£fund1.£funft.movel(this.traFlag, true);
				this.functionModule.£fun02();
			}
			this.rowIndex.plus(1);
		}
	}

	/**
	 * Calcola i prezzi secondo l'impostazione del parametro da programma.
	 * 
	 */
	public void gespre() {
		this.section.movel(this.sectionInit, true);
		// letb£y reloads sectionBDs and groupDs for this row's type. sectionBDs stays changed for
		// the checks that follow in ctf1 and memdat.
		this.letb£y();
		this.section.movel(this.sectionBDs.t$v5bs, true);
		// Group code 27 goes to £v5prr.
		this.v5Module.£v5pds.£v5prr.eval((QString) this.groupCodes.get(27));
		this.v5Module.£v5pds.£v5pqa.eval(this.v5do20av.get().s$qtor);
		// A zero quantity is priced as 1, so an empty row still gets a unit price.
		if (this.v5Module.£v5pds.£v5pqa.eq(0))
		{
			this.v5Module.£v5pds.£v5pqa.eval(1);
		}
		// Discounts come from the header fields tçscm1 to tçscm5.
		this.v5Module.£v5pds.£v5ps1.eval(this.v5tdocr.get().tçscm1);
		this.v5Module.£v5pds.£v5ps2.eval(this.v5tdocr.get().tçscm2);
		this.v5Module.£v5pds.£v5ps3.eval(this.v5tdocr.get().tçscm3);
		this.v5Module.£v5pds.£v5ps4.eval(this.v5tdocr.get().tçscm4);
		this.v5Module.£v5pds.£v5ps5.eval(this.v5tdocr.get().tçscm5);
		this.v5Module.£v5pds.£v5pnr.eval(this.v5do20av.get().shnrig);
		this.functionModule.£funfu.movel("RV", true);
		this.functionModule.£funme.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.v5Module.£v5pds.£v5pum.movel(this.subfileLine.s$umar, true);
		this.v5Module.£v5pds.£v5pua.movel(this.subfileLine.s$umar, true);
		this.v5Module.£v5pds.£v5pls.movel(this.listCode, true);
		this.v5Module.£v5pds.£v5psz.movel(this.section, true);
		this.v5Module.£v5pds.£v5pcv.movel(this.currency, true);
		this.v5Module.£v5pds.£v5pr4.movel(this.v5tdocr.get().tçfl04, true);
		this.v5Module.£v5pds.£v5pog.movel(this.subfileLine.s$coar, true);
		// idvlis sets listDate, which becomes £v5pdc.
		this.idvlis();
		this.v5Module.£v5pds.£v5pdc.eval(this.listDate);
		this.v5Module.£v5pds.£v5pen.movel(this.subfileControl.c$coen, true);
		// £5w is cleared before v5v, and its first five entries become s$val1 to s$val5.
		this.v5vModule.£5w.clear();
		this.v5Module.£v5pds.£v5psc.eval(this.v5rdoc.rçscen);
		this.v5vModule.£v5v();
		this.v5do20av.get().s$val1.eval((QNumeric) this.v5vModule.£5w.get(1), true);
		this.v5do20av.get().s$val2.eval((QNumeric) this.v5vModule.£5w.get(2), true);
		this.v5do20av.get().s$val3.eval((QNumeric) this.v5vModule.£5w.get(3), true);
		this.v5do20av.get().s$val4.eval((QNumeric) this.v5vModule.£5w.get(4), true);
		this.v5do20av.get().s$val5.eval((QNumeric) this.v5vModule.£5w.get(5), true);
	}

	/**
	 * Calcola la data di listino.
	 * 
	 */
	public void idvlis() {
		// The first character of t$v5az picks the selector: "A" uses t$v51i, anything else uses
		// t$v511.
		this.tempCode1.movel(this.sectionADs.t$v5az);
		if (this.tempCode1.eq("A"))
		{
			this.dateType.movel(this.itemDs.t$v51i);
		}
		else
		{
			this.dateType.movel(this.itemDs.t$v511);
		}
		// The selector maps to a date: 1 is the document date tçdtdo, 2 is tçdoaq, 3 is today, 4
		// or 5 is the row date shdric (or tçdtco when shdric is 0), and anything else gives 0.
		if (this.dateType.eq("1"))
		{
			this.listDate.eval(this.v5tdocr.get().tçdtdo);
		}
		else
		{
			if (this.dateType.eq("2"))
			{
				this.listDate.eval(this.v5tdocr.get().tçdoaq);
			}
			else
			{
				if (this.dateType.eq("3"))
				{
					this.listDate.eval(this.g54Module.£g54dt);
				}
				else
				{
					if (this.dateType.eq("4") || this.dateType.eq("5"))
					{
						if (this.v5do20av.get().shdric.ne(0))
						{
							this.listDate.eval(this.v5do20av.get().shdric);
						}
						else
						{
							this.listDate.eval(this.v5tdocr.get().tçdtco);
						}
					}
					else
					{
						this.listDate.eval(0);
					}
				}
			}
		}
		// A zero result falls back to today. For example, selector 4 with no row date and tçdtco 0
		// gives £g54dt.
		if (this.listDate.eq(0))
		{
			this.listDate.eval(this.g54Module.£g54dt);
		}
	}

	/**
	 * Aggiorna le note dei righi che ne hanno.
	 * 
	 */
	public void cnot() {
		// Walks records 1 to limitRow until one is missing. For each row whose shnote is set (ctf1
		// sets it to "X"), it calls the note routine with mode "AC".
		this.rowIndex.eval(1);
		while (qRPJ.qRunnable() && this.rowIndex.le(this.limitRow))
		{
			if (this.muModule.£inzds.£inzjt.ne("L"))
			{
				this.v5do20av.get().sfl1.chain(this.rowIndex, qRPJ.qIN.get(50));
			}
			else
			{
				this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
				this.uiaModule.£uiads.£uiatf.movel("S", true);
				this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
				this.uiaModule.£uiads.£uiaop.movel("CHAIN", true);
				this.uiaModule.£uiads.£uianr.eval(this.rowIndex);
				this.uiaModule.£uia();
				this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
				qRPJ.qIN.get(50).movel(this.uiaModule.£uiads.£uiaef, true);
				this.v5do20av.get().nrrsf1.eval(this.uiaModule.£uiads.£uianr);
				this.dssf01.savrig.eval(this.uiaModule.£uiads.£uianr);
				this.v5do20av.get().s$qtor.movel(this.subfileLine.s$qtor00);
				this.v5do20av.get().s$val1.movel(this.subfileLine.s$val100);
				this.v5do20av.get().s$val2.movel(this.subfileLine.s$val200);
				this.v5do20av.get().s$val3.movel(this.subfileLine.s$val300);
				this.v5do20av.get().s$val4.movel(this.subfileLine.s$val400);
				this.v5do20av.get().s$val5.movel(this.subfileLine.s$val500);
				this.tableCode.movel(this.subfileLine.tabrig00);
				this.v5do20av.get().shnrig.movel(this.subfileLine.shnrig00);
				this.v5do20av.get().shdric.movel(this.subfileLine.shdric00);
			}
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {break;}
			if (this.subfileLine.shnote.ne(RPJProgramSupport.Specials.BLANKS))
			{
				this.noteModule.£nstpa.movel("AC");
				this.noteModule.£nsttc.movel(this.sectionADs.t$v5ac);
				this.noteModule.£nstc1.movel(this.subfileControl.c$tdoc);
				this.noteModule.£nstc2.movel(this.subfileControl.c$ndoc);
				this.noteModule.£nstc3.movel(this.v5do20av.get().shnrig);
				this.noteModule.£nst();
			}
			this.rowIndex.plus(1);
		}
	}

	/**
	 * Carica i dati relativi al gruppo corrente, solo se è cambiato.
	 * 
	 */
	public void letb£y() {
		// v5l is asked for level 3 only, so the result arrives in £v5lt1 and replaces sectionBDs.
		// £fund1 and £fund2 are saved and restored around the call.
		this.savedFund1.eval(this.functionModule.£fund1);
		this.savedFund2.eval(this.functionModule.£fund2);
		this.functionModule.£fund1.clear();
		this.functionModule.£fund2.clear();
		this.v5lModule.£v5lfu.eval("B");
		this.v5lModule.£v5lme.eval(RPJProgramSupport.Specials.BLANKS);
		this.functionModule.£fund1.£funp1.eval(this.v5tdocr.get().tçtdoc);
		this.functionModule.£fund1.£funk1.eval(this.v5tdocr.get().tçtmod);
		this.v5lModule.£v5lds.£v5lim.eval(this.v5tdocr.get().tçtmod);
		// Uses the row's own type, or the default rowType when the row has none.
		if (this.subfileLine.s$trig.ne(RPJProgramSupport.Specials.BLANKS))
		{
			this.v5lModule.£v5lds.£v5lir.eval(this.subfileLine.s$trig);
		}
		else
		{
			this.v5lModule.£v5lds.£v5lir.eval(this.rowType);
		}
		this.v5lModule.£v5lds.£v5ll1.eval("3");
		this.v5lModule.£v5l();
		this.sectionBDs.eval(this.v5lModule.£v5lds.£v5lt1);
		this.functionModule.£fund1.eval(this.savedFund1);
		this.functionModule.£fund2.eval(this.savedFund2);
		// Group code: section B t$v5by, then section A t$v5ay, then product t$v5dy; the first
		// non-blank one wins.
		this.groupFlag.movel(this.sectionBDs.t$v5by);
		if (this.groupFlag.eq(RPJProgramSupport.Specials.BLANKS))
		{
			this.groupFlag.movel(this.sectionADs.t$v5ay);
		}
		if (this.groupFlag.eq(RPJProgramSupport.Specials.BLANKS))
		{
			this.groupFlag.movel(this.productDs.t$v5dy);
		}
		// Table B£Y is read only when the group changes. If it is not found (35), groupDs is left
		// blank, and £kcb£y refreshes groupCodes in either case.
		if (this.groupFlag.ne(this.oldGroup))
		{
			this.ritSt.movel("B£Y", true);
			this.ritEl.movel(this.groupFlag, true);
			this.£ritsm();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {this.groupDs.clear();}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {this.groupDs.movel(this.ritLi);}
			this.£kcb£y();
			this.oldGroup.movel(this.groupFlag);
		}
	}

	/**
	 * B£Y table element: forty two-character codes in two runs of twenty, with the ten-character
	 * t$b£yf at bytes 41-50 between them. £kcb£y copies them into groupCodes in code order.
	 */
	public static class Bua3Y$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter b£y001;
		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter b£y002;
		@DataDef(length = 2)
		@Overlay(position = 5)
		public QCharacter b£y003;
		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter b£y004;
		@DataDef(length = 2)
		@Overlay(position = 9)
		public QCharacter b£y005;
		@DataDef(length = 2)
		@Overlay(position = 11)
		public QCharacter b£y006;
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter b£y007;
		@DataDef(length = 2)
		@Overlay(position = 15)
		public QCharacter b£y008;
		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter b£y009;
		@DataDef(length = 2)
		@Overlay(position = 19)
		public QCharacter b£y010;
		@DataDef(length = 2)
		@Overlay(position = 21)
		public QCharacter b£y011;
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter b£y012;
		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter b£y013;
		@DataDef(length = 2)
		@Overlay(position = 27)
		public QCharacter b£y014;
		@DataDef(length = 2)
		@Overlay(position = 29)
		public QCharacter b£y015;
		@DataDef(length = 2)
		@Overlay(position = 31)
		public QCharacter b£y016;
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter b£y017;
		@DataDef(length = 2)
		@Overlay(position = 35)
		public QCharacter b£y018;
		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter b£y019;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter b£y020;
		/**
		 * Sits between codes 20 and 21, which is why b£y021 starts at position 51 rather than 41.
		 */
		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter t$b£yf;
		@DataDef(length = 2)
		@Overlay(position = 51)
		public QCharacter b£y021;
		@DataDef(length = 2)
		@Overlay(position = 53)
		public QCharacter b£y022;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter b£y023;
		@DataDef(length = 2)
		@Overlay(position = 57)
		public QCharacter b£y024;
		@DataDef(length = 2)
		@Overlay(position = 59)
		public QCharacter b£y025;
		@DataDef(length = 2)
		@Overlay(position = 61)
		public QCharacter b£y026;
		@DataDef(length = 2)
		@Overlay(position = 63)
		public QCharacter b£y027;
		@DataDef(length = 2)
		@Overlay(position = 65)
		public QCharacter b£y028;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter b£y029;
		@DataDef(length = 2)
		@Overlay(position = 69)
		public QCharacter b£y030;
		@DataDef(length = 2)
		@Overlay(position = 71)
		public QCharacter b£y031;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter b£y032;
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter b£y033;
		@DataDef(length = 2)
		@Overlay(position = 77)
		public QCharacter b£y034;
		@DataDef(length = 2)
		@Overlay(position = 79)
		public QCharacter b£y035;
		@DataDef(length = 2)
		@Overlay(position = 81)
		public QCharacter b£y036;
		@DataDef(length = 2)
		@Overlay(position = 83)
		public QCharacter b£y037;
		@DataDef(length = 2)
		@Overlay(position = 85)
		public QCharacter b£y038;
		@DataDef(length = 2)
		@Overlay(position = 87)
		public QCharacter b£y039;
		@DataDef(length = 2)
		@Overlay(position = 89)
		public QCharacter b£y040;
	}

	/**
	 * Level-1 settings from v5l, using 85 of 100 bytes. This program reads t$v5db (default list),
	 * t$v5dy (group) and t$v5dh and t$v5dg (açlive bounds).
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
	 * Element "*" of table V51. idvlis reads t$v51i or t$v511 as its list-date selector.
	 */
	public static class V51$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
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

	/**
	 * Level-2 settings from v5l. This program reads t$v5as (row-type table suffix), t$v5ar (row
	 * number step), t$v5ac (note class), t$v5ay (group) and t$v5az (selector choice).
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		/**
		 * Four-digit number at bytes 24-27. ctf1 multiplies the record number by it to space out
		 * row numbers.
		 */
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}

	/**
	 * Level-3 settings, first from imp1 and then per row type from letb£y. This program reads
	 * t$v5bs (section), t$v5bc and t$v5be ("O" makes price and quantity mandatory), t$v5by
	 * (group), t$v5b1 (date choice for iem) and t$v5b7 and t$v5b8 (açlive bounds).
	 */
	public static class V5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;
		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;
		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;
		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;
		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;
		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;
		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;
		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;
		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;
	}

	/**
	 * Subfile row image passed in £uiad1 in "L" mode. shcoar, shnote, shnrig00 and shdric00 hold
	 * per-row state that carries over between passes.
	 */
	public static class ua3USFL1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter s$scel;
		@DataDef(length = 15)
		public QCharacter s$coar;
		@DataDef(length = 35)
		public QCharacter s£coar;
		@DataDef(precision = 7)
		public QDecimal s$qtor00;
		@DataDef(length = 2)
		public QCharacter s$umar;
		@DataDef(length = 10)
		public QCharacter s$dric;
		@DataDef(precision = 13, scale = 4)
		public QDecimal s$val100;
		@DataDef(precision = 5, scale = 2)
		public QDecimal s$val200;
		@DataDef(precision = 5, scale = 2)
		public QDecimal s$val300;
		@DataDef(precision = 5, scale = 2)
		public QDecimal s$val400;
		@DataDef(precision = 5, scale = 2)
		public QDecimal s$val500;
		@DataDef(length = 1)
		public QCharacter s$note;
		@DataDef(length = 3)
		public QCharacter s$trig;
		@DataDef(length = 12)
		public QCharacter s£trig;
		@DataDef(length = 15)
		public QCharacter tabrig00;
		/**
		 * The overlay at position 2499 makes the structure reach at least 2499 bytes.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
		@DataDef(length = 1)
		public QCharacter shnote;
		@DataDef(precision = 4)
		public QDecimal shnrig00;
		@DataDef(precision = 8)
		public QDecimal shdric00;
		@DataDef(length = 15)
		public QCharacter shcoar;
	}

	/**
	 * Control record image. nrrsf100 is the record to show, c$nrig00 the count of filled rows, and
	 * shmode drives indicator 39 in emisub.
	 */
	public static class ua3USFC1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 4)
		public QDecimal nrrsf100;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 15)
		public QCharacter c$coen;
		@DataDef(length = 35)
		public QCharacter c£coen;
		@DataDef(length = 3)
		public QCharacter c$tdoc;
		@DataDef(length = 10)
		public QCharacter c$ndoc;
		@DataDef(precision = 3)
		public QDecimal c$nrig00;
		@DataDef(length = 15)
		public QCharacter c£ogge;
		@DataDef(length = 15)
		public QCharacter c$tipo;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
		@DataDef(precision = 5)
		public QDecimal chnrig00;
		@DataDef(length = 1)
		public QCharacter shmode;
	}

	/**
	 * Footer record image. emisub fills w$mesv from £dms1m.
	 */
	public static class ua3USFT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 78)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	/**
	 * Nine switches, one byte each at positions 1-9 of £mdvto, matching atr entries 1-9.
	 */
	public static class ua3MU_V5DO20A_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$sc01;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$sc02;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter u$sc03;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$sc04;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter u$sc05;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter u$sc06;
		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter u$sc07;
		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter u$sc08;
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter u$sc09;
	}

	/**
	 * Two positions of the display info area: the key byte at 369 and a binary record number at
	 * 378.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 378)
		public QBinary savrig;
	}

	/**
	 * 85-byte row image, exactly one sk1 element: dscoar 1-15, dsqtor 16-22, nndric 23-30, dsdric
	 * 31-40, dsval1 41-53, dsval2 and dsval3 54-63, dsposi 64-67, dstrig 68-70, dsnote 71, dsval4
	 * and dsval5 72-81, dsnrig 82-85. Because the item code comes first, sorta orders the rows by
	 * item.
	 */
	public static class DSTOTA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter dscoar;
		@DataDef(precision = 7)
		@Overlay(position = 16)
		public QDecimal dsqtor;
		/**
		 * Row date as a YYYYMMDD number. ctf1 sets it and memdat writes it to rçdtcr and rçdtcc.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 23)
		public QDecimal nndric;
		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter dsdric;
		@DataDef(precision = 13, scale = 4)
		@Overlay(position = 41)
		public QDecimal dsval1;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 54)
		public QDecimal dsval2;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 59)
		public QDecimal dsval3;
		@DataDef(precision = 4)
		@Overlay(position = 64)
		public QDecimal dsposi;
		@DataDef(length = 3)
		@Overlay(position = 68)
		public QCharacter dstrig;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter dsnote;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 72)
		public QDecimal dsval4;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 77)
		public QDecimal dsval5;
		@DataDef(precision = 4)
		@Overlay(position = 82)
		public QDecimal dsnrig;
	}
}
