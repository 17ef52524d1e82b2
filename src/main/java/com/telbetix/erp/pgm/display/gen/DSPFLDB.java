/*
 * Lists the database files that depend on a given file, library and member, reading them through
 * the QDBLDBR API into a QTEMP user space and showing them in a list run by listModule. _main
 * builds the user space once. On every pass it rereads the space header and entries into the
 * sortable array fil, rebuilds the list in the layout chosen by mdvParams.w$ky17, shows it and
 * reacts to the key returned in £g18cm. Key fields of each dependent file come from calling
 * DSPFLDC through pgmdet, which fills the shared arrays key and seq; esfilt, carg18 and presk read
 * them right after that call. Filters entered in the WIN1 window (emiw1, ctf1, con1) and view
 * settings (gesimp) are kept in mdvParams, and layout 4 turns the keys into a matrix scrolled
 * sideways with F19 and F20.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.DSPFLDBV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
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
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Entry parameters are the file, library and member whose dependents are listed; imp1 joins the
 * first two into qualifiedFile and rtvdbr passes the member to QDBLDBR.
 */
@Program(name = "DSPFLDB")
public class DSPFLDB extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Entry
	public QData[] _params() {
		return new QData[] { nomfil, nomlib, memberName, };
	}

	/**
	 * Labels for qLabel and qJump: G9MAIN is the exit point, S1MAIN the point where the list is
	 * rebuilt, and G9CTF1 a label inside ctf1.
	 */
	public enum TAG {
		G9MAIN, G9CTF1, S1MAIN,
	}

	@Inject
	private RPJProgramSupport rpjSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3G11 g11Module;
	/**
	 * List handler driven by the function and method codes in £g18fu and £g18me (INZ, WRI, PRE);
	 * it returns the key pressed in £g18cm.
	 */
	@Inject
	private ua3G18 listModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3TNU numberingModule;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3OAV attributeValueModule;
	@Inject
	private ua3DEC decimalModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	protected ua3MDV mdvModule;
	/**
	 * Display file with the WIN1 record, opened by the program itself; its information area is
	 * dssf01, whose £key the filter window checks.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<DSPFLDBV> dspfldbv;

	/**
	 * Sent as the object code to archiveBridge in each block of £iniztr.
	 */
	@DataDef(length = 10, value = "DSPFLDB   ")
	private QCharacter programName = null;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName = null;
	/**
	 * Built by elavoc and stored in positions 1–10 of each fil entry, so that fil.sorta orders the
	 * files by it.
	 */
	@DataDef(length = 10)
	private QCharacter sortKey = null;
	@DataDef(length = 1)
	private QCharacter digitFlag = null;
	/**
	 * One entry per dependent file: positions 1–10 sort key, 11–20 file name, 21–30 library, 31
	 * onward description; letusd fills unused entries with high values.
	 */
	@DataDef(dimension = 999, length = 90)
	private QArray<QCharacter> fil = null;
	/**
	 * Key field names returned by DSPFLDC for the file last passed to pgmdet; every reader stops
	 * at the first blank entry.
	 */
	@DataDef(dimension = 100, length = 10)
	private QArray<QCharacter> key = null;
	/**
	 * Per-key value returned alongside key by DSPFLDC; view 3 compares it with "A" to choose the
	 * display attribute.
	 */
	@DataDef(dimension = 100, length = 1)
	private QArray<QCharacter> seq = null;
	/**
	 * The five filter keys copied from mdvParams by con1 and checked in order by esfilt.
	 */
	@DataDef(dimension = 5, length = 10)
	private QArray<QCharacter> ky = null;
	/**
	 * Distinct key names across all dependent files, collected by presk; each one becomes a matrix
	 * row in view 4.
	 */
	@DataDef(dimension = 999, length = 10)
	private QArray<QCharacter> keyNames = null;
	/**
	 * File name of each matrix column, at the same index as in fil; carg18 searches it to find a
	 * file's column.
	 */
	@DataDef(dimension = 999, length = 10)
	private QArray<QCharacter> fieldNames = null;
	/**
	 * Characters 7–8 of each file name, 3 positions per column, moved as one string into aa3000
	 * for the matrix heading.
	 */
	@DataDef(dimension = 999, length = 3)
	private QArray<QCharacter> fieldIds = null;
	/**
	 * File name in 1–10 and key name in 11–20, in the order presk meets them, so a key's position
	 * inside its file can be counted.
	 */
	@DataDef(dimension = 9999, length = 20)
	private QArray<QCharacter> fieldKeys = null;
	/**
	 * The matrix row being built: 3 positions per file column, 3000 characters in all.
	 */
	@DataDef(dimension = 1000, length = 3)
	private QArray<QCharacter> fieldValues = null;
	/**
	 * Finished matrix rows, one per keyNames entry, sliced from scrollPosition for display.
	 */
	@DataDef(dimension = 999, length = 3000)
	private QArray<QCharacter> recordValues = null;
	/**
	 * Field definitions for the settings window that gesimp shows through g11Module.
	 */
	@DataDef(dimension = 10, length = 70, values = { "Tipo visualizzazione          V 001004            00001 O", "Formato                       V 005006            00001" })
	private QArray<QCharacter> g11 = null;
	/**
	 * Value labels for the settings window; the codes 1 to 4 are the values of w$ky17 that inzg18
	 * and carg18 branch on.
	 */
	@DataDef(dimension = 10, length = 70, values = { "1              Default", "2              Campi chiave in orizzontale", "3              Campi chiave in verticale", "4              Matrice", "               Ridotto", "2              Esteso" })
	private QArray<QCharacter> viewLabels = null;
	@DataDef(dimension = 30, length = 80, values = " ** Logici dipendenti **")
	private QArray<QCharacter> i18 = null;
	/**
	 * Function key texts for the list; inzg18 clears entries 3 and 4, F19 and F20 in the initial
	 * values, outside view 4.
	 */
	@DataDef(dimension = 24, length = 80, values = { "F13=Parzializzazioni", "F17=Impostazioni", "F19=Sinistra", "F20=Destra" })
	private QArray<QCharacter> k18 = null;
	@DataDef(dimension = 30, length = 80, values = { "05=Dettaglio                       ES  DSPFLDC", "X =Dettaglio                       ES  DSPFLDC", "AT=Attributi                       ES  B£OAV2L   21" })
	private QArray<QCharacter> d18 = null;
	@DataDef(dimension = 10, length = 75, values = { "Logici di", "File      Libreria   Descrizione" })
	private QArray<QCharacter> txt = null;
	/**
	 * Error code area shared by every API call; qusbavl above zero after a call means that call
	 * failed.
	 */
	private DSPFLDB.QUSEC qusec = null;
	private DSPFLDB.QUSH0100 qush0100 = null;
	private DSPFLDB.QUSH0300 qush0300 = null;
	@DataDef(length = 7, value = "QDBLDBR", constant = true)
	private String databaseRoutine = null;
	private DSPFLDB.QDBLIP databaseListInfo = null;
	private DSPFLDB.QDBD0100 databaseDescription0100 = null;
	private DSPFLDB.QDBD0200 databaseDescription0200 = null;
	private DSPFLDB.QDBD0300 databaseDescription0300 = null;
	/**
	 * Buffer exchanged with uiaModule when WIN1 runs through it; con1 fills its key descriptions
	 * w£ky01–w£ky05.
	 */
	@DataDef(initialized = true)
	private DSPFLDB.ua3UWIN1 win1Buffer = null;
	@DataDef(initialized = true)
	private DSPFLDB.ua3UDUMMY dummyBuffer = null;
	private MEDAV00F medav = null;
	/**
	 * Settings kept in the £mdvto overlay: filter mode and keys, the file they were entered for,
	 * view type w$ky17 and format w$ky18.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private DSPFLDB.ua3MDVTO mdvParams = null;
	@DataDef(initialized = true, length = 300)
	private DSPFLDB.ua3MDVT2 mdvBuffer2 = null;
	@DataDef(initialized = true, length = 300)
	private DSPFLDB.ua3MDVT1 mdvBuffer1 = null;
	private DSPFLDB.DSSF01 dssf01 = null;
	/**
	 * Qualified 20-character name: FILDEP in QTEMP, name first and library second, as the user
	 * space APIs expect.
	 */
	@DataDef(length = 20, value = "FILDEP    QTEMP     ")
	private QCharacter userSpaceName = null;
	@DataDef(length = 8, value = "DBRL0100")
	private QCharacter formatName = null;
	/**
	 * Initial space size in bytes; crtusp then makes the space auto-extending, so longer lists
	 * still fit.
	 */
	@DataDef(binaryType = BinaryType.INTEGER, value = "1024")
	private QBinary inputSize = null;
	@DataDef(length = 1, value = "X'00'")
	private QCharacter initValue = null;
	/**
	 * 1-based position passed to QUSRTVUS; letusd advances it by one entry length for each entry.
	 */
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary startPosition = null;
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary dataLength = null;
	private DSPFLDB.$ATCHG attachChange = null;
	/**
	 * Shared index: carg18's view-4 loop leaves it at the first blank keyNames slot, and carmo4
	 * uses that value as its row limit.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal keyIndex = null;
	@DataDef(precision = 5, packed = true)
	private QDecimal recordCounter = null;
	/**
	 * Start position inside each 3000-character matrix row; it moves in steps of 114, which is 38
	 * columns of 3, and stays within 1–2887.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal scrollPosition = null;
	@DataDef(length = 1)
	private QCharacter xxchr = null;
	@DataDef(length = 10)
	private QCharacter searchFile = null;
	@DataDef(length = 10)
	private QCharacter searchLibrary = null;
	@DataDef(length = 100)
	private QCharacter description = null;
	@DataDef(length = 1)
	private QCharacter chrOne = null;
	@DataDef(length = 1)
	private QCharacter chrTwo = null;
	/**
	 * Set to R in a list row when attribute J/023 of the file is non-blank.
	 */
	@DataDef(length = 1)
	private QCharacter seomFlag = null;
	/**
	 * Set to U in a list row when attribute J/028 of the file is non-blank.
	 */
	@DataDef(length = 1)
	private QCharacter uniqueFlag = null;
	/**
	 * Row text passed to the list; view 4 writes through its overlaid subfields instead of the
	 * whole line.
	 */
	@DataDef(length = 132)
	private DSPFLDB.S$RIGA outputLine = null;
	/**
	 * Heading texts; inzg18 picks pairs by view (2 and 3, 4 and 5, 6 and 7) with 9 in between, and
	 * 8 for the matrix.
	 */
	@DataDef(dimension = 9, length = 80, values = { "Impostazioni", "File", "Descrizione", "File", "Campi chiave", "File", "Descrizione", "Campo", "Libreria" })
	private QArray<QCharacter> textLabels = null;
	/**
	 * Twenty "0" characters moved into indicators 60–79 by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer = null;
	@DataDef(precision = 3, packed = true)
	private QDecimal keyCounter = null;
	@DataDef(precision = 3, packed = true)
	private QDecimal keyLookupIndex = null;
	@DataDef(precision = 11, packed = true)
	private QDecimal jumpCounter3 = null;
	@DataDef(precision = 11, packed = true)
	private QDecimal jumpCounter4 = null;
	@DataDef(precision = 11, packed = true)
	private QDecimal jumpCounter5 = null;
	@DataDef(length = 10)
	private QCharacter extendedAttribute = null;
	@DataDef(length = 10)
	private QCharacter publicAuthority = null;
	@DataDef(length = 50)
	private QCharacter textDescription = null;
	@DataDef(length = 10)
	private QCharacter replaceFlag = null;
	@DataDef(length = 10)
	private QCharacter domain = null;
	@DataDef(length = 10)
	private QCharacter userSpaceLibrary = null;
	@DataDef(length = 20)
	private QCharacter qualifiedFile = null;
	@DataDef(length = 10)
	private QCharacter recordFormat = null;
	/**
	 * Current fil entry, read by letoav, wrig18, carg18 and esfilt; presk also loops on it and
	 * leaves it past numfil.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal fileIndex = null;
	/**
	 * Number of entries letusd loaded into fil; 0 when the relation list is empty.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal numfil = null;
	/**
	 * Scratch string holding all fieldIds side by side so the heading can be sliced like the rows.
	 */
	@DataDef(length = 3000)
	private QCharacter aa3000 = null;
	/**
	 * File name of the previous fieldKeys entry, used to restart the per-file key counter.
	 */
	@DataDef(length = 10)
	private QCharacter oldfile = null;
	@DataDef(precision = 5, packed = true)
	private QDecimal lineIndex = null;
	@DataDef(length = 10)
	private QCharacter dmsRelease = null;
	@DataDef(length = 10)
	private QCharacter dmsPath = null;
	/**
	 * On once a filter has been accepted in emiw1; while on, every file goes through esfilt before
	 * being listed.
	 */
	private QIndicator filtro = null;
	@DataDef(length = 10)
	private QCharacter functionCode = null;
	@DataDef(length = 10)
	private QCharacter methodCode = null;
	@DataDef(length = 10)
	private QCharacter nomfil = null;
	@DataDef(length = 10)
	private QCharacter nomlib = null;
	@DataDef(length = 10)
	private QCharacter memberName = null;
	@DataDef(precision = 11, packed = true)
	private QDecimal jumpCounter1 = null;
	@DataDef(precision = 11, packed = true)
	private QDecimal jumpCounter2 = null;

	@Main
	public void _main() {
		// imp1 compares nomfil with mdvParams.w$file right after this call; the same call runs
		// again at G9MAIN.
		£uimdv();
		imp1();
		// The user space and the relation list are built once; each pass of the loop below only
		// rereads them.
		crtusp();
		rtvdbr();
		// The matrix view starts at its first column.
		scrollPosition.eval(1);
		jumpCounter1.eval(1);
		// Each pass rebuilds and shows the list and handles one key; the F03/F12 and F13 branches
		// below leave the loop.
		while(rpjSupport.qRunnable()) {
			// fil is rebuilt from the space on every pass, so a redraw always starts from the
			// full, freshly sorted list.
			letush();
			letusd();
			// Ascending sort; the high-value filler from letusd keeps unused entries after the
			// numfil real ones, so indexes 1..numfil stay valid.
			fil.sorta();
// Metto in ordinamento la lista array
			rpjSupport.qLabel(TAG.S1MAIN);
			/* Aggiungi colonne. */
			inzg18();
			// Needed because presk, called from inzg18 in view 4, leaves fileIndex past numfil.
			fileIndex.eval(1);
			while(rpjSupport.qRunnable() && fileIndex.le(numfil)) {
				// Indicator 40 marks the current file as filtered out; it must start off for each
				// file because esfilt only ever turns it on.
				rpjSupport.qIN.get(40).move(RPJProgramSupport.Specials.OFF);
				if(filtro.b()) {
					esfilt();
				}
				if(rpjSupport.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
					carg18();
				}
				// In view 4 carg18 builds the whole matrix in one call, so the rows are written
				// once and the per-file loop ends.
				if(mdvParams.w$ky17.eq("4")) {
					carmo4();
					break;
				}
				fileIndex.plus(1);
			}
			jumpCounter2.eval(1);
			if(rpjSupport.qRunnable()) {
				// Shows the filled list; the key pressed comes back in £g18cm.
				listModule.£g18fu.eval("PRE");
				listModule.£g18me.eval("ULT");
				listModule.£g18();
			}
			// F03 or F12 leaves the program through G9MAIN.
			if(listModule.£g18cm.eq(keyModule.£f03.byteValue()) || listModule.£g18cm.eq(keyModule.£f12.byteValue())) {
				rpjSupport.qJump(TAG.G9MAIN);
				break;
			}
			// F13 opens the filter window; leaving it with F03 or F12 leaves filtro off, so the
			// next pass lists every file.
			if(listModule.£g18cm.eq(keyModule.£f13.byteValue())) {
				emiw1();
				if(filtro.b()) {
					rpjSupport.qJump(TAG.S1MAIN);
					break;
				}
			}
			if(listModule.£g18cm.eq(keyModule.£f17.byteValue())) {
				/* Gestisci impostazioni */
				gesimp();
			} else if(listModule.£g18cm.eq(keyModule.£f19.byteValue())) {
				// Example: from 229, F19 goes to 115, then to 1; anything below 1 is clamped to 1.
				scrollPosition.eval(Integer.valueOf(scrollPosition.i() - 114));
				if(scrollPosition.lt(1)) {
					scrollPosition.eval(1);
				}
				// Rewrites the matrix rows with the new slice.
				carmo4();
			} else if(listModule.£g18cm.eq(keyModule.£f20.byteValue())) {
				scrollPosition.eval(Integer.valueOf(scrollPosition.i() + 114));
				// 2887 + 114 − 1 = 3000, the row length, so the slice never runs past the end;
				// example: 2845 + 114 = 2959 is clamped to 2887.
				if(scrollPosition.gt(2887)) {
					scrollPosition.eval(2887);
				}
				carmo4();
			}
			jumpCounter1.plus(1);
		}
		rpjSupport.qLabel(TAG.G9MAIN);
		£uimdv();
		// With last record on, a job of type L whose £uiano is not 1 also gets a final £uia call
		// with £uiatf set to L.
		rpjSupport.qINLR.move(RPJProgramSupport.Specials.ON);
		if(rpjSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if(rpjSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if(rpjSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			rpjSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Runs mdvModule.£mdv; _main calls it once before imp1 and once when the list is left.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Turns off indicators 60–79 by moving twenty "0" characters into them from 60 on, clearing
	 * the error flags of a previous window check.
	 */
	public void £ofv() {
		indicatorBuffer.move(rpjSupport.qAll("0"));
		rpjSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Decides whether the current fil entry passes the filter: it fetches the file's keys through
	 * pgmdet and sets indicator 40 when the entry fails. Mode 1 requires filter key n to equal the
	 * file's key n; mode 2 requires each filter key to appear anywhere among the file's keys.
	 * Example: filter CDCLI, CDART against keys CDART, CDCLI passes in mode 2 and fails in mode 1.
	 */
	public void esfilt() {
		searchFile.eval(fil.get(fileIndex).qSubst(11, 10));
		searchLibrary.eval(fil.get(fileIndex).qSubst(21, 10));
		functionCode.eval("RIT");
		methodCode.eval(RPJProgramSupport.Specials.BLANKS);
		pgmdet();
		keyCounter.eval(1);
		// At most five filter keys, ended by the first blank one, so with ky(1) blank no file is
		// excluded.
		while(rpjSupport.qRunnable() && keyCounter.le(5) && !ky.get(keyCounter).eq(RPJProgramSupport.Specials.BLANKS)) {
			if(mdvParams.w$modo.eq("1")) {
				if(ky.get(keyCounter).ne((QString) key.get(keyCounter))) {
					rpjSupport.qIN.get(40).move(RPJProgramSupport.Specials.ON);
					break;
				}
			} else if(mdvParams.w$modo.eq("2")) {
				// The search starts at element 1 and turns indicator 41 on only when the key is
				// found.
				keyLookupIndex.eval(1);
// Catena chiave	
				((QArray) key).qLookup(ky.get(keyCounter), keyLookupIndex, rpjSupport.qIN.get(41));
// Chiave esistente
				if(rpjSupport.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
					rpjSupport.qIN.get(40).move(RPJProgramSupport.Specials.ON);
				}
				if(rpjSupport.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
					break;
				}
			}
			keyCounter.plus(1);
		}
	}

	/**
	 * Shows the settings window through g11Module with the current view type and format in £11m(1)
	 * and £11m(2), and copies the edited values back unless F03 or F12 was pressed. The next list
	 * pass uses the new w$ky17 in inzg18 and carg18.
	 */
	public void gesimp() {
		functionModule.£funfu.eval("GES");
		functionModule.£funme.eval("MODF");
		g11Module.£11int.eval(textLabels.get(1).qTrim());
		g11Module.£11m.clear();
		g11Module.£11n.clear();
		g11Module.£11e.clear();
		g11Module.£11m.get(1).eval(mdvParams.w$ky17);
		g11Module.£11m.get(2).eval(mdvParams.w$ky18);
		g11Module.£11a.eval(g11);
		g11Module.£11v.eval(viewLabels);
		g11Module.£g11();
		if(functionModule.£funcm.ne(keyModule.£f03.byteValue()) && functionModule.£funcm.ne(keyModule.£f12.byteValue())) {
			mdvParams.w$ky17.eval((QString) g11Module.£11m.get(1));
			mdvParams.w$ky18.eval((QString) g11Module.£11m.get(2));
		}
	}

	/**
	 * Runs the filter window until it is cancelled or accepted. filtro starts off, so cancelling
	 * with F03 or F12 removes any earlier filter; it turns on only when ctf1 leaves indicator 10
	 * off and finds no error (60 off). Outside job type L the WIN1 record is shown directly; in
	 * type L the window runs through uiaModule, with the filter fields copied into win1Buffer
	 * before the EXFMT and back into mdvParams after it.
	 */
	public void emiw1() {
		filtro.move(RPJProgramSupport.Specials.OFF);
		// The window shows the file being listed.
		mdvParams.w$file.eval(nomfil);
		jumpCounter3.eval(1);
		while(rpjSupport.qRunnable()) {
			if(muModule.£inzds.£inzjt.ne("L")) {
				dspfldbv.get().win1.show();
			}
			/* WIN1 */
			else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("WIN1", true);
				uiaModule.£uiads.£uiatf.movel("W", true);
				win1Buffer.w$file00.movel(mdvParams.w$file);
				win1Buffer.w$modo00.movel(mdvParams.w$modo);
				win1Buffer.w$ky0100.movel(mdvParams.w$ky01);
				win1Buffer.w$ky0200.movel(mdvParams.w$ky02);
				win1Buffer.w$ky0300.movel(mdvParams.w$ky03);
				win1Buffer.w$ky0400.movel(mdvParams.w$ky04);
				win1Buffer.w$ky0500.movel(mdvParams.w$ky05);
				uiaModule.£uiads.£uiad1.movel(win1Buffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				win1Buffer.movel(uiaModule.£uiads.£uiad1, true);
				mdvParams.w$file.movel(win1Buffer.w$file00);
				mdvParams.w$modo.movel(win1Buffer.w$modo00);
				mdvParams.w$ky01.movel(win1Buffer.w$ky0100);
				mdvParams.w$ky02.movel(win1Buffer.w$ky0200);
				mdvParams.w$ky03.movel(win1Buffer.w$ky0300);
				mdvParams.w$ky04.movel(win1Buffer.w$ky0400);
				mdvParams.w$ky05.movel(win1Buffer.w$ky0500);
			}
			if(dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			ctf1();
			if(rpjSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && rpjSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				filtro.move(RPJProgramSupport.Specials.ON);
				break;
			}
			jumpCounter3.plus(1);
		}
	}

	/**
	 * Checks the filter window: clears indicators 60–79, turns 10 on when F04 was pressed so emiw1
	 * shows the window again, then runs con1. When con1 reported an error (60 on), the message
	 * text from messageModule goes into w$mesv for display.
	 */
	public void ctf1() {
		£ofv();
		rpjSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		if(dssf01.£key.eq(keyModule.£f04.byteValue())) {
			rpjSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		messageModule.£dmsc1();
		con1();
		rpjSupport.qLabel(TAG.G9CTF1);
		if(rpjSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}
		if(rpjSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			win1Buffer.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Checks and completes the filter fields: the mode must be 1 or 2 (BAS0001, indicators 60 and
	 * 61), at least one key must be filled (BAS0002, 60 and 62–66), and no blank key may come
	 * before a filled one. Each key then goes through decimalModule with type CS and parameter F-
	 * plus the file name: the returned code replaces the key, its text fills the matching w£ky
	 * field, and indicators 62–66 go to £decer for keys 1–5.
	 */
	public void con1() {
		ky.get(1).eval(mdvParams.w$ky01);
		ky.get(2).eval(mdvParams.w$ky02);
		ky.get(3).eval(mdvParams.w$ky03);
		ky.get(4).eval(mdvParams.w$ky04);
		ky.get(5).eval(mdvParams.w$ky05);
		if(mdvParams.w$modo.ne("1") && mdvParams.w$modo.ne("2")) {
			messageModule.£dmsme.eval("BAS0001");
			rpjSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			rpjSupport.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			messageModule.£dmsc2();
		}
		if(mdvParams.w$ky01.eq(" ") && mdvParams.w$ky02.eq(" ") && mdvParams.w$ky03.eq(" ") && mdvParams.w$ky04.eq(" ") && mdvParams.w$ky05.eq(" ")) {
			rpjSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			rpjSupport.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			rpjSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			rpjSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			rpjSupport.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			rpjSupport.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			messageModule.£dmsme.eval("BAS0002");
			messageModule.£dmsc2();
		} else {
			// A blank key before a filled one: flag the key fields up to the blank one
			keyCounter.eval(5);
			rpjSupport.qIN.get(42).move(RPJProgramSupport.Specials.OFF);
			jumpCounter4.eval(1);
			while(rpjSupport.qRunnable() && jumpCounter4.le(5)) {
				if(ky.get(keyCounter).ne(RPJProgramSupport.Specials.BLANKS)) {
					rpjSupport.qIN.get(42).move(RPJProgramSupport.Specials.ON);
				} else if(rpjSupport.qIN.get(42).b()) {
					// Example: keys A, blank, B. Scanning down from key 5, key 3 turns 42 on; at
					// key 2 the counter becomes 2 + 61 = 63, so indicators 63 and 62, the fields
					// of keys 2 and 1, are turned on.
					keyCounter.eval(Integer.valueOf(keyCounter.i() + 61));
					jumpCounter5.eval(1);
					while(rpjSupport.qRunnable() && !keyCounter.lt(62)) {
						rpjSupport.qIN.get(keyCounter).move(RPJProgramSupport.Specials.ON);
						keyCounter.eval(Integer.valueOf(keyCounter.i() - 1));
						jumpCounter5.plus(1);
					}
					rpjSupport.qIN.get(60).move(RPJProgramSupport.Specials.ON);
					messageModule.£dmsme.eval("BAS0002");
					messageModule.£dmsc2();
					break;
				}
				keyCounter.eval(Integer.valueOf(keyCounter.i() - 1));
				jumpCounter4.plus(1);
			}
		}
		// The five blocks below differ only in the key field, its description field and the
		// indicator number.
		decimalModule.£dectp.eval("CS");
		decimalModule.£decpa.eval("F-" + nomfil.s());
		decimalModule.£deccd.eval(mdvParams.w$ky01);
		decimalModule.£dec();
		mdvParams.w$ky01.eval(decimalModule.£deccd);
		win1Buffer.w£ky01.eval(decimalModule.£decde);
		decimalModule.£deci1.eval(62);
		decimalModule.£decer();
		decimalModule.£dectp.eval("CS");
		decimalModule.£decpa.eval("F-" + nomfil.s());
		decimalModule.£deccd.eval(mdvParams.w$ky02);
		decimalModule.£dec();
		mdvParams.w$ky02.eval(decimalModule.£deccd);
		win1Buffer.w£ky02.eval(decimalModule.£decde);
		decimalModule.£deci1.eval(63);
		decimalModule.£decer();
		decimalModule.£dectp.eval("CS");
		decimalModule.£decpa.eval("F-" + nomfil.s());
		decimalModule.£deccd.eval(mdvParams.w$ky03);
		decimalModule.£dec();
		mdvParams.w$ky03.eval(decimalModule.£deccd);
		win1Buffer.w£ky03.eval(decimalModule.£decde);
		decimalModule.£deci1.eval(64);
		decimalModule.£decer();
		decimalModule.£dectp.eval("CS");
		decimalModule.£decpa.eval("F-" + nomfil.s());
		decimalModule.£deccd.eval(mdvParams.w$ky04);
		decimalModule.£dec();
		mdvParams.w$ky04.eval(decimalModule.£deccd);
		win1Buffer.w£ky04.eval(decimalModule.£decde);
		decimalModule.£deci1.eval(65);
		decimalModule.£decer();
		decimalModule.£dectp.eval("CS");
		decimalModule.£decpa.eval("F-" + nomfil.s());
		decimalModule.£deccd.eval(mdvParams.w$ky05);
		decimalModule.£dec();
		mdvParams.w$ky05.eval(decimalModule.£deccd);
		win1Buffer.w£ky05.eval(decimalModule.£decde);
		decimalModule.£deci1.eval(66);
		decimalModule.£decer();
	}

	/**
	 * Recreates the user space FILDEP in QTEMP. The delete's error is not checked, so a first run
	 * with no space yet carries on. The space is created with 1024 bytes of X'00' and replace
	 * *YES, then made auto-extending through QUSCUSAT. An error from the create or the change
	 * turns indicator 35 on.
	 */
	public void crtusp() {
		rpjSupport.qCall("QUSDLTUS", new QData[] { userSpaceName, qusec, });
		extendedAttribute.eval(RPJProgramSupport.Specials.BLANKS);
		publicAuthority.eval("*ALL");
		textDescription.eval(RPJProgramSupport.Specials.BLANKS);
		replaceFlag.eval("*YES");
		domain.eval("*DEFAULT");
		rpjSupport.qCall("QUSCRTUS", new QData[] { userSpaceName, extendedAttribute, inputSize, initValue, publicAuthority, textDescription, replaceFlag, qusec, domain, });
		if(qusec.qusbavl.gt(0)) {
			rpjSupport.qIN.get(35).move(RPJProgramSupport.Specials.ON);
		}
		// The library where the space was found comes back in userSpaceLibrary; attachChange asks
		// for attribute key 3, automatic extendibility, set to '1'.
		rpjSupport.qCall("QUSCUSAT", new QData[] { userSpaceLibrary, userSpaceName, attachChange, qusec, });
		if(qusec.qusbavl.gt(0)) {
			rpjSupport.qIN.get(35).move(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Fills the user space with the DBRL0100 list of files dependent on qualifiedFile and
	 * memberName for all record formats; imp1 must run first to build qualifiedFile. An error
	 * turns indicator 35 on.
	 */
	public void rtvdbr() {
		recordFormat.eval("*ALL");
		rpjSupport.qCall("QDBLDBR", new QData[] { userSpaceName, formatName, qualifiedFile, memberName, recordFormat, qusec, });
		if(qusec.qusbavl.gt(0)) {
			rpjSupport.qIN.get(35).move(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Reads the first 192 bytes of the space, the generic header, into qush0100; letusd needs its
	 * list offset, entry count and entry size.
	 */
	public void letush() {
		startPosition.eval(1);
		dataLength.eval(192);
		rpjSupport.qCall("QUSRTVUS", new QData[] { userSpaceName, startPosition, dataLength, qush0100, });
	}

	/**
	 * Copies each list entry into databaseDescription0100 and has elavoc turn it into
	 * fil(fileIndex). The header offset is 0-based, hence the +1 for the 1-based start position.
	 * Example: offset 300 and entry size 320 read entries at 301, 621, 941 and so on.
	 */
	public void letusd() {
		// High values in every element keep the unfilled tail behind the real entries once _main
		// sorts fil.
		fil.movel(RPJProgramSupport.Specials.HIVAL);
		startPosition.eval(qush0100.qusold.qPlus(1));
		dataLength.eval(qush0100.qussee);
		fileIndex.eval(1);
		while(rpjSupport.qRunnable() && fileIndex.le(qush0100.qusnbrle)) {
			rpjSupport.qCall("QUSRTVUS", new QData[] { userSpaceName, startPosition, dataLength, databaseDescription0100, });
			elavoc();
			startPosition.plus(dataLength);
			fileIndex.plus(1);
		}
		numfil.eval(fileIndex.qMinus(1));
	}

	/**
	 * Builds one fil entry from the current list entry: sort key, dependent file name, its library
	 * and a text got from decimalModule with type OJ and parameter *FILE. Example of the key:
	 * CLIENT1L becomes CLIENT01L and CLIENTAB becomes CLIENT9AB, so CLIENT1L sorts first; the
	 * result is cut to 10 characters.
	 */
	public void elavoc() {
		// Sort key: names with a digit in position 7 sort before the others
		digitFlag.eval(databaseDescription0100.qdbdfiln.qSubst(7, 1));
		if(digitFlag.ge("0") && digitFlag.le("9")) {
			sortKey.eval(String.valueOf(databaseDescription0100.qdbdfiln.qSubst(1, 6).s()) + "0" + String.valueOf(digitFlag.s()) + String.valueOf(databaseDescription0100.qdbdfiln.qSubst(8).s()));
		} else {
			sortKey.eval(String.valueOf(databaseDescription0100.qdbdfiln.qSubst(1, 6).s()) + "9" + String.valueOf(digitFlag.s()) + String.valueOf(databaseDescription0100.qdbdfiln.qSubst(8).s()));
		}
		decimalModule.£deccd.eval(databaseDescription0100.qdbdfiln);
		decimalModule.£dectp.eval("OJ");
		decimalModule.£decpa.eval("*FILE");
		decimalModule.£dec();
		fil.get(fileIndex).eval(String.valueOf(sortKey.s()) + String.valueOf(databaseDescription0100.qdbdfiln.s()) + String.valueOf(databaseDescription0100.qdbdfln.s()) + String.valueOf(decimalModule.£decde.s()));
	}

	public void inzg18() {
		listModule.£18i.clear();
		listModule.£18d.clear();
		listModule.£18k.clear();
		listModule.£g18fu.eval("INZ");
		listModule.£g18me.eval(RPJProgramSupport.Specials.BLANKS);
		// True only when w$ky18 is blank and the view is not 4; otherwise the list mode is E.
		if(!mdvParams.w$ky18.ne(" ") && !mdvParams.w$ky17.eq("4")) {
			listModule.£g18mo.eval(" ");
		} else {
			listModule.£g18mo.eval("E");
		}
		listModule.£g18am.eval(muModule.£mu_£pds_1.£pdsnp);
		listModule.£18i.eval(i18);
		listModule.£18d.eval(d18);
		listModule.£18k.eval(k18);
		// The F19 and F20 entries only apply to the sideways-scrolled matrix.
		if(mdvParams.w$ky17.ne("4")) {
			listModule.£18k.get(3).clear();
			listModule.£18k.get(4).clear();
		}
		listModule.£18i.get(2).eval(String.valueOf(nomlib.qTrim().s()) + "/" + String.valueOf(nomfil.qTrim().s()));
		outputLine.clear();
		if(mdvParams.w$ky17.eq("1")) {
			outputLine.eval(" " + String.valueOf(textLabels.get(2).qTrim().s()) + "       " + String.valueOf(textLabels.get(9).qTrim().s()) + "  " + "     " + String.valueOf(textLabels.get(3).qTrim().s()));
		} else if(mdvParams.w$ky17.eq("2")) {
			outputLine.eval(" " + String.valueOf(textLabels.get(4).qTrim().s()) + "       " + String.valueOf(textLabels.get(9).qTrim().s()) + "  " + "     " + String.valueOf(textLabels.get(5).qTrim().s()));
		} else if(mdvParams.w$ky17.eq("3")) {
			outputLine.eval(" " + String.valueOf(textLabels.get(6).qTrim().s()) + "       " + String.valueOf(textLabels.get(9).qTrim().s()) + "  " + "     " + String.valueOf(textLabels.get(7).qTrim().s()));
		} else if(mdvParams.w$ky17.eq("4")) {
			presk();
			outputLine.s4chr1.eval(RPJProgramSupport.Specials.BLANKS);
			outputLine.s4fldn.eval(textLabels.get(8).qTrim());
			// fieldIds are 3 characters each, so a 114-character slice from scrollPosition covers
			// 38 file columns, cut the same way as the rows in carmo4.
			aa3000.movea(fieldIds);
			outputLine.s41xxx.eval(aa3000.qSubst(scrollPosition, 114));
		}
		listModule.£18i.get(5).eval(outputLine);
		listModule.£g18();
	}

	/**
	 * Writes the list rows for the current fil entry according to w$ky17, blank counting as view
	 * 1. The R and U markers come from attributes J/023 and J/028 read through letoav, each with a
	 * display attribute from atrModule when set. View 1 shows file, library, markers and
	 * description; view 2 shows the key names instead of the description; view 3 adds a row per
	 * key with its description; view 4 fills recordValues for all keys at once.
	 */
	public void carg18() {
		outputLine.clear();
		if(mdvParams.w$ky17.eq(" ")) {
			mdvParams.w$ky17.eval("1");
		}
		attributeValueModule.£oavat.eval("J/023");
		letoav();
		if(attributeValueModule.£oavov.ne(RPJProgramSupport.Specials.BLANKS)) {
			seomFlag.eval("R");
			atrModule.£at.movea("0BC ");
			atrModule.£atrc();
			chrOne.eval(atrModule.£atrva);
		} else {
			seomFlag.eval(" ");
			chrOne.eval(atrModule.£atrno);
		}
		attributeValueModule.£oavat.eval("J/028");
		letoav();
		if(attributeValueModule.£oavov.ne(RPJProgramSupport.Specials.BLANKS)) {
			uniqueFlag.eval("U");
			atrModule.£at.movea("0HC ");
			atrModule.£atrc();
			chrTwo.eval(atrModule.£atrva);
		} else {
			uniqueFlag.eval(" ");
			chrTwo.eval(atrModule.£atrno);
		}
		if(mdvParams.w$ky17.eq("1")) {
			outputLine.eval(String.valueOf(atrModule.£atrpu.get(7).s()) + String.valueOf(fil.get(fileIndex).qSubst(11, 10).s()) + String.valueOf(atrModule.£atrpu.get(8).s()) + String.valueOf(fil.get(fileIndex).qSubst(21, 10).s()) + String.valueOf(chrTwo.s()) + String.valueOf(uniqueFlag.s()) + String.valueOf(chrOne.s()) + String.valueOf(seomFlag.s()) + String.valueOf(atrModule.£atrno.s()) + String.valueOf(fil.get(fileIndex).qSubst(31, 35).s()));
			listModule.£g18cr.eval(RPJProgramSupport.Specials.BLANKS);
			wrig18();
		} else if(mdvParams.w$ky17.eq("2")) {
			searchFile.eval(fil.get(fileIndex).qSubst(11, 10));
			searchLibrary.eval(fil.get(fileIndex).qSubst(21, 10));
			functionCode.eval("RIT");
			methodCode.eval(RPJProgramSupport.Specials.BLANKS);
			pgmdet();
			keyIndex.eval(1);
			// key(1) is taken even when blank; the loop then adds the next keys up to the first
			// blank. Example: CDCLI, CDART gives "CDCLI CDART".
			description.eval((QString) key.get(keyIndex));
			keyIndex.eval(Integer.valueOf(keyIndex.i() + 1));
			while(rpjSupport.qRunnable() && key.get(keyIndex).ne(RPJProgramSupport.Specials.BLANKS)) {
				description.eval(String.valueOf(description.qTrim().s()) + " " + String.valueOf(key.get(keyIndex).qTrim().s()));
				keyIndex.eval(Integer.valueOf(keyIndex.i() + 1));
			}
			outputLine.eval(String.valueOf(atrModule.£atrpu.get(7).s()) + String.valueOf(fil.get(fileIndex).qSubst(11, 10).s()) + String.valueOf(atrModule.£atrpu.get(8).s()) + String.valueOf(fil.get(fileIndex).qSubst(21, 10).s()) + String.valueOf(chrTwo.s()) + String.valueOf(uniqueFlag.s()) + String.valueOf(chrOne.s()) + String.valueOf(seomFlag.s()) + String.valueOf(atrModule.£atrno.s()) + String.valueOf(description.s()));
			listModule.£g18cr.eval(RPJProgramSupport.Specials.BLANKS);
			wrig18();
		} else if(mdvParams.w$ky17.eq("3")) {
			outputLine.eval(String.valueOf(atrModule.£atrpu.get(7).s()) + String.valueOf(fil.get(fileIndex).qSubst(11, 10).s()) + String.valueOf(atrModule.£atrpu.get(8).s()) + String.valueOf(fil.get(fileIndex).qSubst(21, 10).s()) + String.valueOf(chrTwo.s()) + String.valueOf(uniqueFlag.s()) + String.valueOf(chrOne.s()) + String.valueOf(seomFlag.s()) + String.valueOf(atrModule.£atrno.s()) + String.valueOf(fil.get(fileIndex).qSubst(31, 35).s()));
			listModule.£g18cr.eval(RPJProgramSupport.Specials.BLANKS);
			wrig18();
			searchFile.eval(fil.get(fileIndex).qSubst(11, 10));
			searchLibrary.eval(fil.get(fileIndex).qSubst(21, 10));
			functionCode.eval("RIT");
			methodCode.eval(RPJProgramSupport.Specials.BLANKS);
			pgmdet();
			keyIndex.eval(1);
			while(rpjSupport.qRunnable() && key.get(keyIndex).ne(RPJProgramSupport.Specials.BLANKS)) {
				// Keys whose seq is A get £atrno, the others £atrpu(7).
				if(seq.get(keyIndex).eq("A")) {
					xxchr.eval(atrModule.£atrno);
				} else {
					xxchr.eval((QString) atrModule.£atrpu.get(7));
				}
				decimalModule.£dectp.eval("CS");
				decimalModule.£decpa.eval("F-" + nomfil.s());
				// Key descriptions are looked up under F- plus nomfil, the file being listed, not
				// the dependent file.
				decimalModule.£deccd.eval((QString) key.get(keyIndex));
				decimalModule.£dec();
				outputLine.eval(String.valueOf(atrModule.£atrhi.s()) + "   " + String.valueOf(decimalModule.£deccd.qSubst(1, 10).s()) + String.valueOf(xxchr.s()) + String.valueOf(seq.get(keyIndex).s()) + String.valueOf(atrModule.£atrhi.s()) + " " + String.valueOf(decimalModule.£decde.s()));
				listModule.£g18cr.eval("1");
				wrig18();
				keyIndex.eval(Integer.valueOf(keyIndex.i() + 1));
			}
		} else if(mdvParams.w$ky17.eq("4")) {
			// Matrix: for each key, its position in each dependent file
			keyIndex.eval(1);
			recordValues.clear();
			oldfile.clear();
			while(rpjSupport.qRunnable() && keyNames.get(keyIndex).ne(RPJProgramSupport.Specials.BLANKS)) {
				fieldValues.clear();
				oldfile.clear();
				keyLookupIndex.eval(1);
				// fieldKeys is in file order, so recordCounter gives the key's 1-based position
				// within its file, restarting when the file name changes. Example: file A with
				// keys CDCLI, CDART and file B with key CDART give CDART a 2 in A's column and a 1
				// in B's.
				while(rpjSupport.qRunnable() && fieldKeys.get(keyLookupIndex).ne(RPJProgramSupport.Specials.BLANKS)) {
					if(fieldKeys.get(keyLookupIndex).qSubst(1, 10).ne(oldfile)) {
						recordCounter.eval(0);
					}
					recordCounter.eval(Integer.valueOf(recordCounter.i() + 1));
					oldfile.eval(fieldKeys.get(keyLookupIndex).qSubst(1, 10));
					if(fieldKeys.get(keyLookupIndex).qSubst(11, 10).eq((QString) keyNames.get(keyIndex))) {
						// The file's column is its index in fieldNames, which follows fil order.
						lineIndex.eval(1);
						((QArray) fieldNames).qLookup(oldfile, lineIndex, rpjSupport.qIN.get(41));
						numberingModule.£tnutp.eval("N");
						numberingModule.£tnunr.eval(recordCounter);
						numberingModule.£tnupd.eval(0);
						numberingModule.£tn.clear();
						numberingModule.£tnu();
						// Puts the formatted position into the row at that file's column.
						fieldValues.movea(lineIndex, numberingModule.£tn, 27);
					}
					keyLookupIndex.eval(Integer.valueOf(keyLookupIndex.i() + 1));
				}
				lineIndex.eval(1);
				while(rpjSupport.qRunnable() && lineIndex.le(numfil)) {
					// Files that lack this key show a dot.
					if(fieldValues.get(lineIndex).eq(RPJProgramSupport.Specials.BLANKS)) {
						fieldValues.get(lineIndex).move(".");
					}
					lineIndex.plus(1);
				}
				// Stores the row at the key's own index, so recordValues rows line up with
				// keyNames.
				recordValues.movea(keyIndex, fieldValues);
				keyIndex.eval(Integer.valueOf(keyIndex.i() + 1));
			}
		}
	}

	/**
	 * Asks attributeValueModule for one attribute of the current fil entry as an OJ *FILE object
	 * with its file and library; the caller sets £oavat first and reads £oavov afterwards.
	 */
	public void letoav() {
		attributeValueModule.£oavfu.eval("ATT");
		attributeValueModule.£oavme.eval("V");
		attributeValueModule.£oavt1.eval("OJ");
		attributeValueModule.£oavp1.eval("*FILE");
		attributeValueModule.£oavc1.eval(fil.get(fileIndex).qSubst(11, 10));
		attributeValueModule.£oavc2.eval(fil.get(fileIndex).qSubst(21, 10));
		attributeValueModule.£oav();
	}

	/**
	 * Writes one list row per matrix key: the key name, then the 114-character slice of its row
	 * from scrollPosition. It runs up to keyIndex as left by carg18's view-4 loop, so it must
	 * follow that call.
	 */
	public void carmo4() {
		lineIndex.eval(1);
		while(rpjSupport.qRunnable() && lineIndex.le(keyIndex)) {
			outputLine.clear();
			outputLine.s4fldn.eval((QString) keyNames.get(lineIndex));
			outputLine.s4xxxx.eval(recordValues.get(lineIndex).qSubst(scrollPosition, 114));
			listModule.£g18cr.eval("1");
			wrig18();
			lineIndex.plus(1);
		}
	}

	/**
	 * Collects matrix data over all numfil files: each file's name and two-character id become a
	 * column, each of its keys goes into fieldKeys with the file name, and each key name not yet
	 * in keyNames takes the first blank slot. It calls pgmdet once per file and leaves fileIndex
	 * and keyIndex changed.
	 */
	public void presk() {
		fieldNames.clear();
		fieldIds.clear();
		keyNames.clear();
		fieldKeys.clear();
		lineIndex.clear();
		fileIndex.eval(1);
		while(rpjSupport.qRunnable() && fileIndex.le(numfil)) {
			fieldNames.get(fileIndex).eval(fil.get(fileIndex).qSubst(11, 10));
			fieldIds.get(fileIndex).eval(fieldNames.get(fileIndex).qSubst(7, 2));
			searchFile.eval(fil.get(fileIndex).qSubst(11, 10));
			searchLibrary.eval(fil.get(fileIndex).qSubst(21, 10));
			functionCode.eval("RIT");
			methodCode.eval(RPJProgramSupport.Specials.BLANKS);
			pgmdet();
			keyIndex.eval(1);
			while(rpjSupport.qRunnable() && key.get(keyIndex).ne(RPJProgramSupport.Specials.BLANKS)) {
				lineIndex.eval(Integer.valueOf(lineIndex.i() + 1));
				fieldKeys.get(lineIndex).eval(String.valueOf(fieldNames.get(fileIndex).s()) + String.valueOf(key.get(keyIndex).s()));
				// Add the key to the list of distinct keys if not there yet
				keyLookupIndex.eval(1);
				((QArray) keyNames).qLookup(key.get(keyIndex), keyLookupIndex, rpjSupport.qIN.get(41));
				// Not found, so a lookup for blanks gives the first free slot.
				if(!rpjSupport.qIN.get(41).b()) {
					keyLookupIndex.eval(1);
					((QArray) keyNames).qLookup(RPJProgramSupport.Specials.BLANKS, keyLookupIndex, rpjSupport.qIN.get(41));
					keyNames.get(keyLookupIndex).eval((QString) key.get(keyIndex));
				}
				keyIndex.eval(Integer.valueOf(keyIndex.i() + 1));
			}
			fileIndex.plus(1);
		}
	}

	/**
	 * Writes outputLine as a list row with WRI and ALL, tagged through £fund1 with the current fil
	 * entry's file and library as an OJ *FILE object. The caller sets £g18cr first; an entry named
	 * *NONE, as QDBLDBR returns for a file without dependents, always gets 1.
	 */
	public void wrig18() {
		functionModule.£fund1.clear();
		functionModule.£fund2.clear();
		functionModule.£fund1.£funt1.eval("OJ");
		functionModule.£fund1.£funp1.eval("*FILE");
		functionModule.£fund1.£funk1.eval(fil.get(fileIndex).qSubst(11, 10));
		functionModule.£fund1.£funk2.eval(fil.get(fileIndex).qSubst(21, 10));
		listModule.£g18ri.eval(outputLine);
		listModule.£g18fu.eval("WRI");
		listModule.£g18me.eval("ALL");
		if(fil.get(fileIndex).qSubst(11, 10).eq("*NONE")) {
			listModule.£g18cr.eval("1");
		}
		listModule.£g18();
	}

	public void £g18sr() {
	}

	/**
	 * Calls DSPFLDC for searchFile and searchLibrary, starting at *FIRST, with the function and
	 * method in functionCode and methodCode; DSPFLDC fills key and seq, which the caller reads
	 * right after. Every caller here passes RIT and a blank method.
	 */
	public void pgmdet() {
		functionModule.£fund1.clear();
		functionModule.£fund2.clear();
		functionModule.£fund1.£funk1.eval(searchFile);
		functionModule.£fund1.£funk2.eval(searchLibrary);
		functionModule.£fund1.£funk3.eval("*FIRST");
		functionModule.£funw1.eval(functionModule.£fund1);
		functionModule.£funpg.eval("DSPFLDC");
		functionModule.£funfu.eval(functionCode);
		functionModule.£funme.eval(methodCode);
		functionModule.£funcm.eval(RPJProgramSupport.Specials.BLANKS);
		rpjSupport.qCall("DSPFLDC", new QData[] { functionModule.£funpg, functionModule.£funfu, functionModule.£funme, functionModule.£funms, functionModule.£funfi, functionModule.£funcm, functionModule.£funw1, functionModule.£funw2, key, seq, });
	}

	/**
	 * Clears the saved filter keys when the program runs for a different file than the one they
	 * were entered for, then builds the 20-character qualified name, file then library, that
	 * QDBLDBR expects.
	 */
	public void imp1() {
		if(nomfil.ne(mdvParams.w$file)) {
			mdvParams.w$ky01.clear();
			mdvParams.w$ky02.clear();
			mdvParams.w$ky03.clear();
			mdvParams.w$ky04.clear();
			mdvParams.w$ky05.clear();
		}
		qualifiedFile.eval(String.valueOf(nomfil.s()) + String.valueOf(nomlib.s()));
	}

	public void £inizi() {
		uiaModule.£uia00();
		if(bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		dmsRelease.movel("05.00", true);
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		if(muModule.£inzds.£inzjt.eq("I")) {
			rpjSupport.qCall("B£SFON", new QData[] {});
		}
		if(!rpjSupport.qOpen(dspfldbv).b()) {
			uiaModule.£uiads.£uiafi.movel("DSPFLDBV", true);
			uiaModule.£uiads.£uialv.eval("00545119112016");
			if(muModule.£inzds.£inzjt.eq("I")) {
				dspfldbv.open();
			}
		}
		atrModule.£atrc();
	}

	/**
	 * Sends each of the seven text arrays g11, viewLabels, i18, k18, d18, txt and textLabels to
	 * archiveBridge with function TRA, this program as the OJ*PGM object, ££b£2i and a tag naming
	 * the array, then replaces the array with what comes back in £a£bio. Other methods index
	 * textLabels and k18 by position, so element order still matters afterwards.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("G11");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(g11);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(rpjSupport.qElem(g11));
		archiveBridge.£a£b();
		g11.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$11V");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(viewLabels);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(rpjSupport.qElem(viewLabels));
		archiveBridge.£a£b();
		viewLabels.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("I18");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(i18);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(rpjSupport.qElem(i18));
		archiveBridge.£a£b();
		i18.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("K18");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(k18);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(rpjSupport.qElem(k18));
		archiveBridge.£a£b();
		k18.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("D18");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(d18);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(rpjSupport.qElem(d18));
		archiveBridge.£a£b();
		d18.eval(archiveBridge.£a£bio);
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
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(rpjSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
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
		archiveBridge.£a£bio.eval(textLabels);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(rpjSupport.qElem(textLabels));
		archiveBridge.£a£b();
		textLabels.eval(archiveBridge.£a£bio);
	}

	/**
	 * API error code layout: with 16 bytes provided the APIs return errors here instead of
	 * signalling them; qusbavl above 0 means an error, and qusei holds its message id.
	 */
	public static class QUSEC extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER, value = "16")
		@Overlay(position = 1)
		public QBinary qusbprv = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 5)
		public QBinary qusbavl = null;
		@DataDef(length = 7)
		@Overlay(position = 9)
		public QCharacter qusei = null;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter quserved = null;
	}

	/**
	 * Generic user space header as letush reads it; letusd uses the list data offset at 125, the
	 * entry count at 133 and the entry size at 137.
	 */
	public static class QUSH0100 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 64)
		@Overlay(position = 1)
		public QCharacter qusua = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 65)
		public QBinary qussgh = null;
		@DataDef(length = 4)
		@Overlay(position = 69)
		public QCharacter qussrl = null;
		@DataDef(length = 8)
		@Overlay(position = 73)
		public QCharacter qusfn = null;
		@DataDef(length = 10)
		@Overlay(position = 81)
		public QCharacter qusau = null;
		@DataDef(length = 13)
		@Overlay(position = 91)
		public QCharacter qusdtc = null;
		@DataDef(length = 1)
		@Overlay(position = 104)
		public QCharacter qusis = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 105)
		public QBinary qussus = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 109)
		public QBinary qusoip = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 113)
		public QBinary qussip = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 117)
		public QBinary qusohs = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 121)
		public QBinary qusshs = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 125)
		public QBinary qusold = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 129)
		public QBinary qussld = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 133)
		public QBinary qusnbrle = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 137)
		public QBinary qussee = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 141)
		public QBinary qussidle = null;
		@DataDef(length = 2)
		@Overlay(position = 145)
		public QCharacter quscid = null;
		@DataDef(length = 3)
		@Overlay(position = 147)
		public QCharacter quslid = null;
		@DataDef(length = 1)
		@Overlay(position = 150)
		public QCharacter qussli = null;
		@DataDef(length = 42)
		@Overlay(position = 151)
		public QCharacter quserved00 = null;
	}

	/**
	 * Same first 192 bytes as QUSH0100, followed by a 256-byte area at 193 and 128 reserved bytes.
	 */
	public static class QUSH0300 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 64)
		@Overlay(position = 1)
		public QCharacter qusua00 = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 65)
		public QBinary qussgh00 = null;
		@DataDef(length = 4)
		@Overlay(position = 69)
		public QCharacter qussrl00 = null;
		@DataDef(length = 8)
		@Overlay(position = 73)
		public QCharacter qusfn00 = null;
		@DataDef(length = 10)
		@Overlay(position = 81)
		public QCharacter qusau00 = null;
		@DataDef(length = 13)
		@Overlay(position = 91)
		public QCharacter qusdtc00 = null;
		@DataDef(length = 1)
		@Overlay(position = 104)
		public QCharacter qusis00 = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 105)
		public QBinary qussus00 = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 109)
		public QBinary qusoip00 = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 113)
		public QBinary qussip00 = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 117)
		public QBinary qusohs00 = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 121)
		public QBinary qusshs00 = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 125)
		public QBinary qusold00 = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 129)
		public QBinary qussld00 = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 133)
		public QBinary qusnbrle00 = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 137)
		public QBinary qussee00 = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 141)
		public QBinary qussidle00 = null;
		@DataDef(length = 2)
		@Overlay(position = 145)
		public QCharacter quscid00 = null;
		@DataDef(length = 3)
		@Overlay(position = 147)
		public QCharacter quslid00 = null;
		@DataDef(length = 1)
		@Overlay(position = 150)
		public QCharacter qussli00 = null;
		@DataDef(length = 42)
		@Overlay(position = 151)
		public QCharacter qusrsv1 = null;
		@DataDef(length = 256)
		@Overlay(position = 193)
		public QCharacter qusepn = null;
		@DataDef(length = 128)
		@Overlay(position = 449)
		public QCharacter qusrsv2 = null;
	}

	/**
	 * 88-byte layout of user space, library, format, qualified file and library, member and record
	 * format names.
	 */
	public static class QDBLIP extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbusn = null;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter qdbusln = null;
		@DataDef(length = 8)
		@Overlay(position = 21)
		public QCharacter qdbfn = null;
		@DataDef(length = 20)
		@Overlay(position = 29)
		public QCharacter qdbfilns = null;
		@DataDef(length = 20)
		@Overlay(position = 49)
		public QCharacter qdbfnls = null;
		@DataDef(length = 10)
		@Overlay(position = 69)
		public QCharacter qdbfmns = null;
		@DataDef(length = 10)
		@Overlay(position = 79)
		public QCharacter qdbfrfns = null;
	}

	/**
	 * One list entry as letusd reads it; elavoc uses the dependent file name at 21 and its library
	 * at 31.
	 */
	public static class QDBD0100 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbfiln = null;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter qdblibn = null;
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter qdbdfiln = null;
		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter qdbdfln = null;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter qdbdt = null;
		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter qdberved = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 45)
		public QBinary qdbjrnbr = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 49)
		public QBinary qdbcnl = null;
		@DataDef(length = 258)
		@Overlay(position = 53)
		public QCharacter qdbcn = null;
		@DataDef(length = 10)
		@Overlay(position = 311)
		public QCharacter qdbclibn = null;
	}

	/**
	 * Longer entry layout with member names and a join field before the constraint data.
	 */
	public static class QDBD0200 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbfiln00 = null;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter qdblibn00 = null;
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter qdbmn = null;
		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter qdbdfiln00 = null;
		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter qdbdfln00 = null;
		@DataDef(length = 10)
		@Overlay(position = 51)
		public QCharacter qdbdfmn = null;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter qdbdt00 = null;
		@DataDef(length = 3)
		@Overlay(position = 62)
		public QCharacter qdberved00 = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 65)
		public QBinary qdbjrnbr00 = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 69)
		public QBinary qdbjf = null;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 73)
		public QBinary qdbcnl00 = null;
		@DataDef(length = 258)
		@Overlay(position = 77)
		public QCharacter qdbcn00 = null;
		@DataDef(length = 10)
		@Overlay(position = 335)
		public QCharacter qdbclibn00 = null;
	}

	/**
	 * Entry layout with a record format name between the file and the dependent file.
	 */
	public static class QDBD0300 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbfiln01 = null;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter qdblibn01 = null;
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter qdbrfn = null;
		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter qdbdfiln01 = null;
		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter qdbdfln01 = null;
	}

	/**
	 * WIN1 buffer exchanged as £uiad1: file, mode, then for each of the five keys a 10-character
	 * code and a 30-character description, then a message; the field at 2499 sets the buffer
	 * length.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$file00 = null;
		@DataDef(length = 1)
		public QCharacter w$modo00 = null;
		@DataDef(length = 10)
		public QCharacter w$ky0100 = null;
		@DataDef(length = 30)
		public QCharacter w£ky01 = null;
		@DataDef(length = 10)
		public QCharacter w$ky0200 = null;
		@DataDef(length = 30)
		public QCharacter w£ky02 = null;
		@DataDef(length = 10)
		public QCharacter w$ky0300 = null;
		@DataDef(length = 30)
		public QCharacter w£ky03 = null;
		@DataDef(length = 10)
		public QCharacter w$ky0400 = null;
		@DataDef(length = 30)
		public QCharacter w£ky04 = null;
		@DataDef(length = 10)
		public QCharacter w$ky0500 = null;
		@DataDef(length = 30)
		public QCharacter w£ky05 = null;
		@DataDef(length = 50)
		public QCharacter w$mesv = null;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh = null;
	}

	/**
	 * Only the field at 2499 is defined, giving a blank buffer of the same length as win1Buffer.
	 */
	public static class ua3UDUMMY extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00 = null;
	}

	/**
	 * Settings block on the £mdvto overlay: filter mode 1 or 2, five filter keys, the file they
	 * belong to, view type w$ky17 (1 to 4) and format w$ky18.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter w$modo = null;
		@DataDef(length = 10)
		public QCharacter w$ky01 = null;
		@DataDef(length = 10)
		public QCharacter w$ky02 = null;
		@DataDef(length = 10)
		public QCharacter w$ky03 = null;
		@DataDef(length = 10)
		public QCharacter w$ky04 = null;
		@DataDef(length = 10)
		public QCharacter w$ky05 = null;
		@DataDef(length = 10)
		public QCharacter w$file = null;
		@DataDef(length = 1)
		public QCharacter w$ky17 = null;
		@DataDef(length = 1)
		public QCharacter w$ky18 = null;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Display file information area; £key at 369 holds the key pressed, which emiw1 and ctf1
	 * compare with keyModule's F-key values.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key = null;
	}

	/**
	 * QUSCUSAT attribute record: one attribute, key 3, 1 byte long, value '1', which turns
	 * automatic extendibility on.
	 */
	public static class $ATCHG extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER, value = "1")
		public QBinary $nbrva = null;
		@DataDef(binaryType = BinaryType.INTEGER, value = "3")
		public QBinary $atkey = null;
		@DataDef(binaryType = BinaryType.INTEGER, value = "1")
		public QBinary $dtlen = null;
		@DataDef(length = 1, value = "1")
		public QCharacter $attri = null;
	}

	/**
	 * Overlays on the 132-character list row: the key name sits in s4fldn at 2–11, data rows use
	 * s4xxxx from 13 and the heading row uses s41xxx from 14.
	 */
	public static class S$RIGA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter s4chr1 = null;
		@DataDef(length = 10)
		@Overlay(position = 2)
		public QCharacter s4fldn = null;
		@DataDef(length = 119)
		@Overlay(position = 13)
		public QCharacter s4xxxx = null;
		@DataDef(length = 119)
		@Overlay(position = 14)
		public QCharacter s41xxx = null;
	}
}
