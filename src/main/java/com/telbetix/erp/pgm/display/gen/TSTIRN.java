/*
 * Runs an interactive test screen for the record routine of irnModule. The user picks a function
 * and method from the fe0Mu menu, types key values and a repeat count, and sees the returned
 * record fields and message. _main repeats the screen until F3 or F12, showing it either directly
 * or through uiaModule. ctf1 handles function keys and calls con1, which checks the function in
 * scefun and can load key-entry fields through carfld, carma and g11Module. elb1 calls £irn only
 * when indicators 10 and 60 are both off, and the qIN indicator array is the state every method
 * shares.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIRN0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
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
import com.telbetix.erp.module.XX.gen.ua3IRN;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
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
 * Registered as program TSTIRN. Its fields keep their values from one round of the screen loop to
 * the next, so indicators and buffers set in one round are still set when the next round starts.
 */
@Program(name = "TSTIRN")
public class TSTIRN extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3ATR atrModule;

	@Inject
	private ua3G49 g49Module;

	@Inject
	private ua3IRN irnModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3DEC decModule;

	// UIA
	@Inject
	private ua3UIA uiaModule;

	// MDV
	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3DA8 dateConverter;

	/**
	 * Display file whose fmt1 record is shown directly when the UIA path is not used. Its w$nrri
	 * is sent as £irni_nr, w$nrro receives £irno_nr, and w$nues sets how many times elb1 calls
	 * £irn in one round.
	 */
	@FileDef(info = "displayKeys", userOpen = true)
	protected QDisplay<TSTIRN0V> tstirn0v;

	/**
	 * Passed as the object code in each of the three text requests of £iniztr.
	 */
	@DataDef(length = 10, value = "TSTIRN    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Holds one value per record field, indexed by the field's row number in fieldDescriptions.
	 * evalds fills only the slots named by keyPositions, then copies slots 1 to 7 into rerefe.
	 */
	@DataDef(dimension = 21, length = 70)
	private QArray<QCharacter> keyValues;

	/**
	 * Has one row per record field, in the order evalds copies them into rerefe (row 1 to r1idoj,
	 * up to row 7 to r1domi). carma copies a row into £11a as an entry label, rewriting any "&?"
	 * or "&&" marker first, and £iniztr may replace the rows with text from the archive bridge.
	 */
	@DataDef(dimension = 21, length = 70, values = {
			"Identificativo  R1IDOJ                            10    N             ",
			"Cognome         R1COGN                            10    N             ",
			"Nome            R1NOME                            20    N             ",
			"Mail            R1MAIL        INAIL               20    N             ",
			"Tipo ente       R1TIEN        TABRE               15    N             ",
			"Codice ente     R1COEN        CN&?05,1,12         15    N             ",
			"Dominio         R1DOMI                            20    N             ", })
	private QArray<QCharacter> fieldDescriptions;

	/**
	 * Gives the key layout per method. The first 5 characters hold the method code and the rest
	 * holds two-digit row numbers into fieldDescriptions, in key order. For example "3L   050601"
	 * gives rows 5, 6 and 1, matching TIEN+COEN+IDOJ in fe0Mu, while "0F" lists no rows, so no key
	 * field is loaded for it.
	 */
	@DataDef(dimension = 25, length = 25, values = { "     01", "0F", "0L   01", "1L   020301", "2L   0401",
			"3L   050601", "4L   0701", })
	private QArray<QCharacter> keyMatrix;

	/**
	 * sstbla replaces each entry here with the newKeyNames entry at the same index inside £11a,
	 * for indexes 1 to 3.
	 */
	@DataDef(dimension = 5, length = 6, values = "R1IDLO")
	private QArray<QCharacter> oldKeyNames;

	@DataDef(dimension = 5, length = 6, values = "..I_RN")
	private QArray<QCharacter> newKeyNames;

	/**
	 * Holds the row numbers of the current key, filled by carma from the matched keyMatrix row. A
	 * zero entry ends the list for the loops in carma and evalds.
	 */
	@DataDef(dimension = 10, precision = 2, packed = true)
	private QArray<QDecimal> keyPositions;

	@DataDef(dimension = 21, length = 20)
	private QArray<QCharacter> $11m;

	@DataDef(dimension = 21, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> $11n;

	@DataDef(dimension = 21, length = 17)
	private QArray<QCharacter> $11e;

	@DataDef(dimension = 21, length = 45)
	private QArray<QCharacter> $11v;

	@DataDef(dimension = 21, length = 35)
	private QArray<QCharacter> $11d;

	/**
	 * Its first entry, "Disabilitata" unless £iniztr replaces it, is appended by scefun to the
	 * description of the six write-type functions.
	 */
	@DataDef(dimension = 5, length = 100, values = "Disabilitata")
	private QArray<QCharacter> txt;

	/**
	 * Menu of function codes. A row starting with a dot lists a method accepted by the function
	 * row above it, and each .0L to .4L method names the same fields as the matching keyMatrix
	 * row.
	 */
	@DataDef(values = {
			"          Funzione Standard",
			"CLEAR     Inizializzazione Record",
			".          Con ID numeratore",
			".NOK       Senza ID numeratore",
			"SL        SETLL",
			".0F        Fisico",
			".0L        IDOJ",
			".1L        COGN+NOME+IDOJ",
			".2L        MAIL+IDOJ",
			".3L        TIEN+COEN+IDOJ",
			".4L        DOMI+IDOJ",
			"SLRE      SETLL + READE (VALORIZZARE SOLO CAMPI DI INTERESSE)",
			".0F        Fisico",
			".0L        IDOJ",
			".1L        COGN+NOME+IDOJ",
			".2L        MAIL+IDOJ",
			".3L        TIEN+COEN+IDOJ",
			".4L        DOMI+IDOJ",
			"SG        SETGT",
			".0F        Fisico",
			".0L        IDOJ",
			".1L        COGN+NOME+IDOJ",
			".2L        MAIL+IDOJ",
			".3L        TIEN+COEN+IDOJ",
			".4L        DOMI+IDOJ",
			"RE        READE",
			".0F        Fisico",
			".0L        IDOJ",
			".1L        COGN+NOME+IDOJ",
			".2L        MAIL+IDOJ",
			".3L        TIEN+COEN+IDOJ",
			".4L        DOMI+IDOJ",
			"RPE       REDPE",
			".0F        Fisico",
			".0L        IDOJ",
			".1L        COGN+NOME+IDOJ",
			".2L        MAIL+IDOJ",
			".3L        TIEN+COEN+IDOJ",
			".4L        DOMI+IDOJ",
			"RD        READ",
			".0F        Fisico",
			".0L        IDOJ",
			".1L        COGN+NOME+IDOJ",
			".2L        MAIL+IDOJ",
			".3L        TIEN+COEN+IDOJ",
			".4L        DOMI+IDOJ",
			"RP        READP",
			".0F        Fisico",
			".0L        IDOJ",
			".1L        COGN+NOME+IDOJ",
			".2L        MAIL+IDOJ",
			".3L        TIEN+COEN+IDOJ",
			".4L        DOMI+IDOJ",
			"CHA       CHAIN",
			".0F        Fisico",
			".0L        IDOJ",
			".1L        COGN+NOME+IDOJ",
			".2L        MAIL+IDOJ",
			".3L        TIEN+COEN+IDOJ",
			".4L        DOMI+IDOJ",
			"WRI       Scrittura record (SM)",
			"WRI_NF    Scrittura record (SM) No Flussi",
			"UPD       Aggiornamento record (SM)",
			".          Ultimo record letto",
			".NRR       N° di record specificato",
			"UPD_NF    Aggiornamento record (SM) No Flussi",
			".          Ultimo record letto",
			".NRR       N° di record specificato",
			"DEL       Cancellazione record (SM)",
			".          Ultimo record letto",
			".NRR       N° di record specificato",
			"DEL_NF    Cancellazione record (SM) No Flussi",
			".          Ultimo record letto", ".NRR       N° di record specificato",
			"LCK       Lock",
			"ULK       Unlock",
			"ALL       Allegato",
			".CRE       Crea o mofifica (SM)",
			".DEL       Cancellazione   (SM)",
			".POS       Spostati        (SM)",
			".LET       Leggi           (SM)", }, length = 80, dimension = 200)
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	@DataDef(precision = 2, value = "21", constant = true)
	private Integer fieldCount;

	/**
	 * Upper bound of the pair loop in carma; it equals the 10 entries of keyPositions, so each
	 * match rewrites every entry.
	 */
	@DataDef(precision = 2, value = "10", constant = true)
	private Integer keyCount;

	/**
	 * Only the £key byte of this area is read; it is compared with the key codes of keyModule to
	 * tell which key ended the last screen.
	 */
	private DSSF01 displayKeys;

	/**
	 * Screen buffer for the current round. _main exchanges it whole with uiaModule on the UIA
	 * path, and every other method reads or writes single fields of it.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat;

	private MEDAV00F medav;

	/**
	 * Holds the function, method, key count, origin and the two table codes typed by the user. It
	 * overlays £mdvto and is passed whole to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvOutput;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvTable2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvTable1;

	/**
	 * £ofv fills it with twenty "0" characters before moving it into the indicator array.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navTarget;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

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
	 * Packed copies of indicators 35 and 36 passed to the B£AR10 program. £ritsm zeroes them
	 * before the call and moves them back into qIN after it.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35Value;

	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36Value;

	@DataDef(length = 100)
	private QCharacter ritLine;

	@DataDef(length = 100)
	private QCharacter ritPath;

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
	private QCharacter ritTarget;

	@DataDef(length = 1)
	private QCharacter ritLocation;

	/**
	 * Count passed to B£TIM0; £tim makes no call when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeoutCount;

	/**
	 * Lets £riter restore indicatorNumber after using it as a scratch indicator number.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal savedIndicator;

	@DataDef(precision = 5, packed = true)
	private QDecimal indicatorNumber;

	/**
	 * Numbers of the indicators £riter switches on when the B£AR10 call reports indicator 35
	 * (ritIndicator1) or 36 (ritIndicator2). Both are reset to 0 at the end of each £riter.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal ritIndicator1;

	@DataDef(precision = 2, packed = true)
	private QDecimal ritIndicator2;

	@DataDef(length = 1)
	private QCharacter flag001;

	@DataDef(precision = 11, packed = true)
	private QDecimal recordLoop;

	/**
	 * Serves two uses in carma: first as the keyMatrix row index, then as the position returned by
	 * the marker scans. The second use is harmless only because the row loop ends with a break
	 * after the first match.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal matchIndex;

	@DataDef(length = 5)
	private QCharacter matchMethod;

	@DataDef(length = 20)
	private QCharacter matchField;

	@DataDef(precision = 2, packed = true)
	private QDecimal keyIndex;

	@DataDef(precision = 2, packed = true)
	private QDecimal keyOffset;

	@DataDef(length = 2)
	private QCharacter keyChar2;

	@DataDef(precision = 2, packed = true)
	private QDecimal fieldIndex;

	@DataDef(precision = 2, packed = true)
	private QDecimal keyPos;

	@DataDef(precision = 2, packed = true)
	private QDecimal sstIndex;

	@DataDef(length = 70)
	private QCharacter sstField;

	@DataDef(length = 4)
	private QCharacter sstKey4;

	@DataDef(precision = 2, packed = true)
	private QDecimal sstKey2;

	@DataDef(precision = 2, packed = true)
	private QDecimal sstSearch;

	@DataDef(precision = 2, packed = true)
	private QDecimal sstPos;

	@DataDef(length = 4)
	private QCharacter sosKey4;

	@DataDef(precision = 2, packed = true)
	private QDecimal sosKey2;

	@DataDef(precision = 2, packed = true)
	private QDecimal sosSearch;

	@DataDef(length = 2)
	private QCharacter sosPos2;

	@DataDef(precision = 1, packed = true)
	private QDecimal labelIndex;

	/**
	 * Counts rounds of the _main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mainLoop;

	@DataDef(length = 10)
	private QCharacter pdsName;

	/**
	 * Fourth parameter of the B£MDV5 call in _main.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Jump labels for qJump and qLabel. G9CTF1 marks the end part of ctf1, and G9CON1 is placed at
	 * the end of con1.
	 */
	public enum TAG {
		G9CTF1, G9CON1;
	}

	/**
	 * The steps before the loop run once. The MDV module is called, ctf1 runs with whatever key
	 * byte is already in displayKeys, and £ofv then switches indicators 60 to 79 off, so the first
	 * screen starts without any message indicator.
	 */
	@Main
	public void _main() {
		this.£uimdv();
		this.ctf1();
		this.£ofv();
		this.mainLoop.eval(1);
		// Each pass shows the screen, leaves on F3 or F12, then either forwards a w$risc request
		// or handles the keys and may call elb1.
		while (this.programSupport.qRunnable()) {
			// When £inzds.£inzjt is not "L", the display file is shown directly; otherwise the
			// same fields travel through uiaModule.
			if (this.muModule.£inzds.£inzjt.ne("L")) {
				this.tstirn0v.get().fmt1.show();
			} else {
				// Resets the UIA request to format FMT1 and type "R", then copies b£1$ds,
				// mdvOutput and the display record into the screen buffer, so the UIA call shows
				// current values.
				this.uiaModule.£uiads.£uiaks.eval("                    ");
				this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
				this.uiaModule.£uiads.£uiatf.movel("R", true);
				this.screenFormat.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
				this.screenFormat.w$funz00.movel(this.mdvOutput.w$funz);
				this.screenFormat.w$meto00.movel(this.mdvOutput.w$meto);
				this.screenFormat.w$tref00.movel(this.mdvOutput.w$tref);
				this.screenFormat.w$nkey00.movel(this.mdvOutput.w$nkey);
				this.screenFormat.w$orig00.movel(this.mdvOutput.w$orig);
				this.screenFormat.w$nrri00.movel(this.tstirn0v.get().w$nrri);
				this.screenFormat.w$tall00.movel(this.mdvOutput.w$tall);
				this.screenFormat.w$nrro00.movel(this.tstirn0v.get().w$nrro);
				this.screenFormat.w$nues00.movel(this.tstirn0v.get().w$nues);
				this.uiaModule.£uiads.£uiad1.movel(this.screenFormat, true);
				// EXFMT shows the format and reads it back. After £uia returns, the same fields
				// are copied in the opposite direction, so a field added to one list must also be
				// added to the other.
				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				this.uiaModule.£uia();
				this.screenFormat.movel(this.uiaModule.£uiads.£uiad1, true);
				this.bModule.b£1$ds.£rasdi.movel(this.screenFormat.£rasdi00);
				this.mdvOutput.w$funz.movel(this.screenFormat.w$funz00);
				this.mdvOutput.w$meto.movel(this.screenFormat.w$meto00);
				this.mdvOutput.w$tref.movel(this.screenFormat.w$tref00);
				this.mdvOutput.w$nkey.movel(this.screenFormat.w$nkey00);
				this.mdvOutput.w$orig.movel(this.screenFormat.w$orig00);
				this.tstirn0v.get().w$nrri.movel(this.screenFormat.w$nrri00);
				this.mdvOutput.w$tall.movel(this.screenFormat.w$tall00);
				this.tstirn0v.get().w$nrro.movel(this.screenFormat.w$nrro00);
				this.tstirn0v.get().w$nues.movel(this.screenFormat.w$nues00);
			}
			// F3 and F12 leave before any processing, so the keys and data typed on that screen
			// are not handled.
			if (this.displayKeys.£key.eq(this.keyModule.£f03.byteValue())
					|| this.displayKeys.£key.eq(this.keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc is passed to B£MDV5 with the program name and mdvOutput, then
			// blanked so the request runs once. ctf1 and elb1 are skipped in that round.
			if (this.screenFormat.w$risc.ne(Specials.BLANKS)){
				this.pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, screenFormat.w$risc, mdvOutput, indicator35 });
				this.screenFormat.w$risc.movel(Specials.BLANKS);
			} else {
				this.ctf1();
				// ctf1 and the methods it calls set indicator 10 or 60 whenever the screen must
				// simply be shown again or a message must be seen first. Only a round with both
				// off reaches the record call.
				if (this.programSupport.qIN.get(10).eq(Specials.OFF) && this.programSupport.qIN.get(60).eq(Specials.OFF)) {
					this.elb1();
				}
			}
			this.mainLoop.plus(1);
		}
		// After the loop the MDV module is called again and the last-record indicator is set.
		this.£uimdv();
		this.programSupport.qINLR.eval(Specials.ON);
		// On the UIA path, unless £uiano is "1", a final £uia call with type "L" is made before
		// the program ends.
		if (this.programSupport.qINLR.eq(Specials.ON) && this.muModule.£inzds.£inzjt.eq("L") && this.uiaModule.£uiano.ne("1")) {
			if (this.programSupport.qINLR.eq(Specials.ON)) {
				this.uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (this.programSupport.qINLR.eq(Specials.ON)) {
				this.uiaModule.£uia();
			}
			this.programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls the MDV module; _main calls this once before the first round and once after the last.
	 */
	public void £uimdv() {
		this.mdvModule.£mdvpv.ne(0);
		this.mdvModule.£mdv();
	}

	/**
	 * Moves the twenty zeros of indicatorBuffer into qIN from index 60 onward, which switches
	 * indicators 60 to 79 off, including the message indicator 60.
	 */
	public void £ofv() {
		this.indicatorBuffer.move(this.programSupport.qAll("0"));
		this.programSupport.qIN.movea(60, this.indicatorBuffer);
	}

	/**
	 * Defaults the navigation target to the program name in £pdsnp, then calls B£NAV0 only when
	 * qINKB is on.
	 */
	public void £nav() {
		if (this.navTarget.eq(Specials.BLANKS)) {
			this.navTarget.movel(this.muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is handed to qCall. Otherwise 35 is switched off first
		// and the call gets no indicator. £tim follows the same pattern with indicator 37.
		if (this.bModule.b£2$ds.££b£2j.eq("1")) {
			if (this.displaySupport.qINKB.eq(Specials.ON)) {
				this.navReturnCode.eval(Specials.BLANKS);
				this.programSupport.qCall("B£NAV0", new QData[] { this.navTarget, this.navReturnCode },
						this.programSupport.qIN.get(35));
			}
		} else {
			this.programSupport.qIN.get(35).eval(Specials.OFF);
			if (this.displaySupport.qINKB.eq(Specials.ON)) {
				this.navReturnCode.eval(Specials.BLANKS);
				this.programSupport.qCall("B£NAV0", new QData[] { this.navTarget, this.navReturnCode });
			}
		}
	}

	/**
	 * Calls the B£AR10 program to validate or decode ritElement for the request type in ritStatus.
	 * The description is returned in ritDescription, and indicators 35 and 36 report the outcome;
	 * £riter then turns them into messages.
	 */
	public void £ritsm() {
		// When ££atco is not empty, blank ambient, context and date are taken from muModule. A
		// still-blank ambient then falls back to the program name.
		if (this.muModule.££atco.ne("")) {
			if (this.ritAmbient.eq(Specials.BLANK)) {
				this.ritAmbient.eval(this.muModule.££ambi);
			}
			if (this.ritContext.eq("")) {
				this.ritContext.movel(this.muModule.££cont);
			}
			if (this.ritDate.eq(0)) {
				this.ritDate.movel(this.muModule.££date);
			}
		}
		if (this.ritAmbient.eq(Specials.BLANK)) {
			this.ritAmbient.eval(this.muModule.£mu_£pds_1.£pdsnp);
		}
		// Indicators 35 and 36 and the description are cleared first, so values left from an
		// earlier call cannot be taken as this call's result.
		this.programSupport.qIN.get(35).eval(Specials.OFF);
		this.programSupport.qIN.get(36).eval(Specials.OFF);
		this.ritDescription.movel(Specials.BLANKS);
		if (this.programSupport.qBox("A").eq("B")) {
			this.ritType.movel(ritType);
			this.ritStatus.movel(ritStatus);
			this.ritElement.movel(ritElement);
			this.ritMarker.movel(ritMarker);
			this.ritResult.movel(ritResult);
		}
		// A blank ritMarker selects B£AR10 followed by ritLocation as the program name; any other
		// marker selects B£AR10A.
		this.ritProgram.move(Specials.BLANKS);
		if (this.ritMarker.eq(" ")) {
			this.ritProgram.movel("B£AR10 ");
			this.ritProgram.cat(this.ritLocation, 0);
		} else {
			this.ritProgram.movel("B£AR10A");
		}
		this.indicator35Value.eval(0);
		this.indicator36Value.eval(0);
		// Passes 23 parameters in a fixed order that the called program must share; ritType is not
		// among them.
		this.programSupport.qCall(this.ritProgram.s(), new QData[] { this.ritStatus, this.ritElement, this.ritDescription,
				this.indicator35Value, this.indicator36Value, this.ritMarker, this.ritResult, this.ritLine, this.ritPath,
				this.ritLookup, this.ritFile, this.ritFunction, this.ritMethod, this.ritAmbient, this.ritContext,
				this.ritRecordIn, this.ritRecordOut, this.ritMessage, this.ritFileName, this.ritValue, this.ritComment,
				this.ritDate, this.ritTarget });
		// Location, context and date are cleared after each call, so a caller needing them must
		// set them again before the next £ritsm.
		this.ritLocation.movel(Specials.BLANKS);
		this.programSupport.qIN.get(35).move(this.indicator35Value);
		this.programSupport.qIN.get(36).move(this.indicator36Value);
		this.ritContext.clear();
		this.ritDate.clear();
	}

	/**
	 * Calls B£TIM0 with timeoutCount unless the count is 1. elb1 calls this once before and once
	 * after its £irn loop, with the same count both times.
	 */
	public void £tim() {
		if (this.timeoutCount.ne(1)) {
			if (this.bModule.b£2$ds.££b£2j.eq("1")) {
				this.programSupport.qCall("B£TIM0", new QData[] { this.timeoutCount }, this.programSupport.qIN.get(37));
			} else {
				this.programSupport.qIN.get(37).eval(Specials.OFF);
				this.programSupport.qCall("B£TIM0", new QData[] { this.timeoutCount });
			}
		}
	}

	/**
	 * Turns the 35 and 36 results of £ritsm into indicators. With 35 on it posts message BAS0002
	 * for a blank element, or BAS0006 with ritStatus as its variable, then switches on 60 and the
	 * indicator named by ritIndicator1. With 36 on it switches on the indicator in ritIndicator2,
	 * or indicator 10 when that is 0. For example, con1 sets ritIndicator1 to 63, so a rejected
	 * w$tref turns on 60 and 63.
	 */
	public void £riter() {
		this.savedIndicator.eval(this.indicatorNumber);
		if (this.programSupport.qIN.get(35).eq(Specials.ON)) {
			this.indicatorNumber.eval(this.ritIndicator1);
			this.messageModule.£dmsfi.movel("MSGBA", true);
			if (this.ritElement.eq(Specials.BLANKS)) {
				this.messageModule.£dmsme.movel("BAS0002", true);
			} else {
				this.messageModule.£dmsme.movel("BAS0006", true);
				this.messageModule.£dmsva.movel(this.ritStatus, true);
			}
			this.messageModule.£dmsc2();
			this.programSupport.qIN.get(60).eval(Specials.ON);
			this.programSupport.qIN.get(this.indicatorNumber).movel(Specials.ON);
		}
		if (this.programSupport.qIN.get(36).eq(Specials.ON)) {
			if (this.ritIndicator2.ne(0)) {
				this.indicatorNumber.eval(this.ritIndicator2);
				this.programSupport.qIN.get(this.indicatorNumber).movel(Specials.ON);
			} else {
				this.programSupport.qIN.get(10).eval(Specials.ON);
			}
		}
		this.ritIndicator1.eval(0);
		this.ritIndicator2.eval(0);
		this.indicatorNumber.eval(this.savedIndicator);
	}

	/**
	 * Handles the key that ended the last screen. It starts with w$nues at least 1 (a zero becomes
	 * 1), indicators 60 to 79 off and indicator 10 on.
	 */
	public void ctf1() {
		if (this.tstirn0v.get().w$nues.eq(0)) {
			this.tstirn0v.get().w$nues.eval(1);
		}
		this.£ofv();
		this.programSupport.qIN.get(10).eval(Specials.ON);
		// F2, F22, F5, F4 and F16 each do their action and jump to G9CTF1. That skips the message
		// reset and the con1 call below, and leaves indicator 10 on, so elb1 does not run after
		// them.
		if (this.displayKeys.£key.eq(this.keyModule.£f02.byteValue())) {
			this.£nav();
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.displayKeys.£key.eq(this.keyModule.£f22.byteValue())) {
			this.messageModule.£dmsc3();
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.displayKeys.£key.eq(this.keyModule.£f05.byteValue())) {
			// F5 flips indicator 42 on each press.
			if (this.programSupport.qIN.get(42).ne(Specials.ON)) {
				this.programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				this.programSupport.qIN.get(42).eval(Specials.OFF);
			}
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.displayKeys.£key.eq(this.keyModule.£f04.byteValue())) {
			// F4 runs con1 directly; because indicator 10 stays on, the result is only shown and
			// £irn is not called.
			this.con1();
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.displayKeys.£key.eq(this.keyModule.£f16.byteValue())) {
			// F16 calls vedsrModule for "£IRN". A return code of "1" posts message BAS0105 and
			// switches indicator 60 on.
			this.vedsrModule.£vedsm.movel("£IRN");
			this.vedsrModule.£vedsr();
			if (this.vedsrModule.£vedrc.eq("1")) {
				this.messageModule.£dmsme.movel("BAS0105");
				this.messageModule.£dmsc2();
				this.programSupport.qIN.get(60).eval(Specials.ON);
			}
			this.programSupport.qJump(TAG.G9CTF1);
		} else {
			// Any other key clears indicator 10, so unless con1 sets it again elb1 runs in this
			// round.
			this.programSupport.qIN.get(10).eval(Specials.OFF);
		}
		this.messageModule.£dmsc1();
		// F10 skips con1, so the function and method are not checked or normalized before elb1
		// uses them.
		if (this.displayKeys.£key.ne(this.keyModule.£f10.byteValue())) {
			this.con1();
		}
		this.programSupport.qLabel(TAG.G9CTF1);
		// When a message is pending, £dmsc4 is called and £dms1m is copied into w$mesv for
		// display.
		if (this.programSupport.qIN.get(60).eq(Specials.ON)) {
			this.messageModule.£dmsc4();
		}
		if (this.programSupport.qIN.get(60).eq(Specials.ON)) {
			this.screenFormat.w$mesv.movel(this.messageModule.£dms1m);
		}
	}

	/**
	 * Checks the typed function through scefun, then keeps indicators 40 and 41 in step with it.
	 * Each change of state sets indicator 10, so that round only redraws the screen.
	 */
	public void con1() {
		this.scefun();
		// Trace: starting with 40 and 41 off and a blank function and method, 40 is switched on.
		// Typing ALL then switches 41 on and 40 off. A function starting with S or equal to CHA
		// while 40 is on switches both off. Each step costs one Enter without a call to £irn.
		if (this.programSupport.qIN.get(41).eq(Specials.OFF) && this.mdvOutput.w$funz.eq("ALL")) {
			this.programSupport.qIN.get(41).eval(Specials.ON);
			this.programSupport.qIN.get(40).eval(Specials.OFF);
			this.programSupport.qIN.get(10).eval(Specials.ON);
		} else {
			if (this.programSupport.qIN.get(40).eq(Specials.ON) && (this.mdvOutput.w$funz
					.qSubst(1, 1).eq("S") || this.mdvOutput.w$funz.eq("CHA"))) {
				this.programSupport.qIN.get(41).eval(Specials.OFF);
				this.programSupport.qIN.get(40).eval(Specials.OFF);
				this.programSupport.qIN.get(10).eval(Specials.ON);
			} else {
				if (this.programSupport.qIN.get(40).eq(Specials.OFF)
						&& (this.mdvOutput.w$funz.eq("") && this.mdvOutput.w$meto.eq("")
								|| this.mdvOutput.w$funz.eq("CLEAR"))) {
					this.programSupport.qIN.get(41).eval(Specials.OFF);
					this.programSupport.qIN.get(40).eval(Specials.ON);
					this.programSupport.qIN.get(10).eval(Specials.ON);
				}
			}
		}
		// F6, or a key byte of "1", with a positioning or CHAIN function loads the key-entry
		// fields for the current method.
		if ((this.displayKeys.£key.eq(this.keyModule.£f06.byteValue()) || this.displayKeys.£key.eq("1"))
				&& (this.mdvOutput.w$funz.qSubst(1, 1).eq("S") || this.mdvOutput.w$funz.eq("CHA"))) {
			this.flag001.move(" ");
			this.carfld();
			this.carcom();
		}
		// The w$tref description is cleared and rebuilt only when 40 is on, the function is CLEAR
		// and a code is typed. The code goes through £ritsm as "REA", and a rejected code turns on
		// indicator 63 through £riter.
		this.screenFormat.w£tref.eval("");
		if (this.programSupport.qIN.get(40).eq(Specials.ON) && this.mdvOutput.w$funz.eq("CLEAR")
				&& this.mdvOutput.w$tref.ne("")) {
			this.ritStatus.eval("REA");
			this.ritElement.eval(this.mdvOutput.w$tref);
			this.£ritsm();
			this.mdvOutput.w$tref.eval(this.ritElement);
			this.screenFormat.w£tref.eval(this.ritDescription);
			this.ritIndicator1.eval(63);
			this.£riter();
		}
		// Does the same for w$tall with "RED" and indicator 64, but only when 41 is on and the
		// function is ALL.
		this.screenFormat.w£tall.eval("");
		if (this.programSupport.qIN.get(41).eq(Specials.ON) && this.mdvOutput.w$funz.eq("ALL")
				&& this.mdvOutput.w$tall.ne("")) {
			this.ritStatus.eval("RED");
			this.ritElement.eval(this.mdvOutput.w$tall);
			this.£ritsm();
			this.mdvOutput.w$tall.eval(this.ritElement);
			this.screenFormat.w£tall.eval(this.ritDescription);
			this.ritIndicator1.eval(64);
			this.£riter();
		}
		this.programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Switches off the 22 indicators 64 to 85.
	 */
	public void offind() {
		this.programSupport.qIN.get(64).eval(Specials.OFF);
		this.programSupport.qIN.get(65).eval(Specials.OFF);
		this.programSupport.qIN.get(66).eval(Specials.OFF);
		this.programSupport.qIN.get(67).eval(Specials.OFF);
		this.programSupport.qIN.get(68).eval(Specials.OFF);
		this.programSupport.qIN.get(69).eval(Specials.OFF);
		this.programSupport.qIN.get(70).eval(Specials.OFF);
		this.programSupport.qIN.get(71).eval(Specials.OFF);
		this.programSupport.qIN.get(72).eval(Specials.OFF);
		this.programSupport.qIN.get(73).eval(Specials.OFF);
		this.programSupport.qIN.get(74).eval(Specials.OFF);
		this.programSupport.qIN.get(75).eval(Specials.OFF);
		this.programSupport.qIN.get(76).eval(Specials.OFF);
		this.programSupport.qIN.get(77).eval(Specials.OFF);
		this.programSupport.qIN.get(78).eval(Specials.OFF);
		this.programSupport.qIN.get(79).eval(Specials.OFF);
		this.programSupport.qIN.get(80).eval(Specials.OFF);
		this.programSupport.qIN.get(81).eval(Specials.OFF);
		this.programSupport.qIN.get(82).eval(Specials.OFF);
		this.programSupport.qIN.get(83).eval(Specials.OFF);
		this.programSupport.qIN.get(84).eval(Specials.OFF);
		this.programSupport.qIN.get(85).eval(Specials.OFF);
	}

	/**
	 * Builds rerefe from the values typed in the key-entry fields. £11m holds them in key order,
	 * and keyPositions maps each one back to its field row. Example: method 1L gives keyPositions
	 * 2, 3, 1, so £11m entries 1, 2 and 3 go to keyValues 2, 3 and 1, which become r1cogn, r1nome
	 * and r1idoj. Fields outside the key stay cleared.
	 */
	public void evalds() {
		this.irnModule.rerefe.clear();
		this.keyValues.clear();
		this.fieldIndex.eval(1);
		while (this.programSupport.qRunnable() && this.keyPositions.get(fieldIndex).ne(0)) {
			this.keyPos.movel(this.keyPositions.get(fieldIndex));
			this.keyValues.get(keyPos).movel(this.g11Module.£11m.get(fieldIndex));
			this.fieldIndex.plus(1);
		}
		this.irnModule.rerefe.r1idoj.movel(this.keyValues.get(1));
		this.irnModule.rerefe.r1cogn.movel(this.keyValues.get(2));
		this.irnModule.rerefe.r1nome.movel(this.keyValues.get(3));
		this.irnModule.rerefe.r1mail.movel(this.keyValues.get(4));
		this.irnModule.rerefe.r1tien.movel(this.keyValues.get(5));
		this.irnModule.rerefe.r1coen.movel(this.keyValues.get(6));
		this.irnModule.rerefe.r1domi.movel(this.keyValues.get(7));
	}

	/**
	 * Copies the typed function, method, origin, key count, record number, table codes, identifier
	 * and value into £irndsi. It then builds rerefe and calls £irn w$nues times, and copies the
	 * results, record fields and message back to the screen.
	 */
	public void elb1() {
		this.irnModule.£irndsi.£irni_fu.eval(this.mdvOutput.w$funz);
		this.irnModule.£irndsi.£irni_me.eval(this.mdvOutput.w$meto);
		this.irnModule.£irndsi.£irni_og.eval(this.mdvOutput.w$orig);
		this.irnModule.£irndsi.£irni_nk.eval(this.mdvOutput.w$nkey);
		this.irnModule.£irndsi.£irni_nr.eval(this.tstirn0v.get().w$nrri);
		this.irnModule.£irndsi.£irni_tr.eval(this.mdvOutput.w$tref);
		this.irnModule.£irndsi.£irni_id.eval(this.screenFormat.w$idoj);
		this.irnModule.£irndsi.£irni_ta.eval(this.mdvOutput.w$tall);
		this.irnModule.£irndsi.£irni_ca.eval(this.screenFormat.w$call);
		this.evalds();
		// The £irn loop runs only for functions other than the six write, update and delete codes;
		// for those codes only the copy-back below runs.
		if (this.irnModule.£irndsi.£irni_fu.ne("WRI") && this.irnModule.£irndsi.£irni_fu.ne("UPD")
				&& this.irnModule.£irndsi.£irni_fu.ne("DEL") && this.irnModule.£irndsi.£irni_fu.ne("WRI_NF")
				&& this.irnModule.£irndsi.£irni_fu.ne("UPD_NF") && this.irnModule.£irndsi.£irni_fu.ne("DEL_NF")) {
			this.timeoutCount.eval(this.tstirn0v.get().w$nues);
			this.£tim();
			this.recordLoop.eval(1);
			// With w$nues 3, £irn is called three times (recordLoop 1, 2 and 3), and the screen
			// shows the state after the last call.
			while (this.programSupport.qRunnable() && this.recordLoop.le(this.tstirn0v.get().w$nues)) {
				this.irnModule.£irn();
				this.recordLoop.plus(1);
			}
			this.£tim();
		}
		// The outputs are copied whether or not £irn was called in this round.
		this.screenFormat.w$talo.eval(this.irnModule.£irndso.£irno_ta);
		this.screenFormat.w$calo.eval(this.irnModule.£irndso.£irno_ca);
		this.screenFormat.w$in35.eval(this.irnModule.£irndso.£irno_35);
		this.screenFormat.w$in36.eval(this.irnModule.£irndso.£irno_36);
		this.screenFormat.w$msgc.eval(this.irnModule.£irndso.£irno_ms);
		this.screenFormat.w$msgf.eval(this.irnModule.£irndso.£irno_fi);
		this.screenFormat.w$idoo.eval(this.irnModule.rerefe.r1idoj);
		this.screenFormat.w$mail.eval(this.irnModule.rerefe.r1mail);
		this.screenFormat.w$cogn.eval(this.irnModule.rerefe.r1cogn);
		this.screenFormat.w$nome.eval(this.irnModule.rerefe.r1nome);
		this.screenFormat.w$domi.eval(this.irnModule.rerefe.r1domi);
		this.screenFormat.w$tien.eval(this.irnModule.rerefe.r1tien);
		this.screenFormat.w$coen.eval(this.irnModule.rerefe.r1coen);
		// The returned record number is moved right-aligned into w$nrro.
		this.tstirn0v.get().w$nrro.move(this.irnModule.£irndso.£irno_nr, true);
		// When £irno_35 is on, a returned message code and file are shown. Codes other than blank,
		// CONT and FINE are also posted as a message, set 60 and 10 so the next round skips elb1,
		// and turn on 66 for BAS0007.
		if (this.irnModule.£irndso.£irno_35.eq(Specials.ON)) {
			if (this.irnModule.£irndso.£irno_ms.ne(Specials.BLANKS)) {
				this.screenFormat.w$msgc.movel(this.irnModule.£irndso.£irno_ms);
				this.screenFormat.w$msgf.movel(this.irnModule.£irndso.£irno_fi);
			}
			if (this.irnModule.£irndso.£irno_ms.ne(Specials.BLANKS) && this.irnModule.£irndso.£irno_ms.ne("CONT")
					&& this.irnModule.£irndso.£irno_ms.ne("FINE")) {
				if (this.irnModule.£irndso.£irno_ms.eq("BAS0007")) {
					this.programSupport.qIN.get(66).eval(Specials.ON);
				}
				this.messageModule.£dmsme.movel(this.irnModule.£irndso.£irno_ms);
				this.messageModule.£dmsfi.movel(this.irnModule.£irndso.£irno_fi);
				this.messageModule.£dmsc2();
				this.programSupport.qIN.get(60).eval(Specials.ON);
				this.programSupport.qIN.get(10).eval(Specials.ON);
				this.messageModule.£dmsc4();
				this.screenFormat.w$mesv.movel(this.messageModule.£dms1m);
			}
		}
		return;
	}

	/**
	 * Sets up uiaModule for the TSTIRN0V file. It opens the display file only when £inzjt is "I",
	 * runs the text exchange of £iniztr when ££b£2i is not blank, and then calls £atrc.
	 */
	public void £inizi() {
		this.uiaModule.£uia00();
		this.uiaModule.£uiads.£uiafi.movel("TSTIRN0V", true);
		this.uiaModule.£uiads.£uialv.eval("01020019112016");
		if (this.muModule.£inzds.£inzjt.eq("I")) {
			this.tstirn0v.open();
		}
		if (this.bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
		this.atrModule.£atrc();
	}

	/**
	 * Makes three TRA requests to the archive bridge with object type OJ*PGM, the program name and
	 * ££b£2i, for the £fe0 array, for fieldDescriptions and for txt in that order. Each request
	 * loads the array into £a£bio with its element count before £a£b and copies the result back
	 * afterward, so each array is replaced by what the bridge returns.
	 */
	public void £iniztr() {
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.femModule.£fe0);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.femModule.£fe0));
		this.archiveBridge.£a£b();
		this.femModule.£fe0.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S01,16");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("$11A");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.fieldDescriptions);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.fieldDescriptions));
		this.archiveBridge.£a£b();
		this.fieldDescriptions.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.txt);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.txt));
		this.archiveBridge.£a£b();
		this.txt.eval(this.archiveBridge.£a£bio);
		return;
	}

	/**
	 * Loads the key-entry labels into £11a for the method in w$meto. It finds the first keyMatrix
	 * row whose first 5 characters match, reads ten two-character pairs at offsets 2k-1 of the
	 * rest into keyPositions, and copies the fieldDescriptions row of each key field into £11a.
	 */
	public void carma() {
		this.g11Module.£11a.clear();
		this.matchIndex.eval(1);
		while (this.programSupport.qRunnable() && this.matchIndex.le(this.programSupport.qElem(this.keyMatrix))) {
			this.matchMethod.movel(this.keyMatrix.get(matchIndex), true);
			this.matchField.move(this.keyMatrix.get(matchIndex), true);
			// The scan stops after the last entry: if no entry of keyMatrix matches w$meto, no key
			// is loaded. Blank entries can match a blank method, and the first entry, which begins
			// with blanks, is the one used for a blank method.
			if (this.mdvOutput.w$meto.ne(this.matchMethod)) {
				this.matchIndex.plus(1);
				continue;
			}
			// Trace for method 1L: the row "1L   020301" leaves "020301" followed by blanks.
			// Offsets 1, 3 and 5 give 2, 3 and 1, and the blank pairs after them give the zero
			// that ends the list.
			this.keyIndex.eval(1);
			while (this.programSupport.qRunnable() && this.keyIndex.le(this.keyCount)) {
				this.keyOffset.eval(this.programSupport.qBox(2).qMult(this.keyIndex));
				this.keyOffset.minus(1);
				this.keyChar2.eval(this.matchField.qSubst(this.keyOffset, 2));
				this.keyPositions.get(this.keyIndex).movel(this.keyChar2, true);
				this.keyIndex.plus(1);
			}
			this.fieldIndex.eval(1);
			// A row containing "&?" is rewritten by sos$11. A row containing "&&" but no "&?" is
			// rewritten by sst$11. Either way the text rewritten by g49Module is stored in £11a;
			// rows with no marker are copied as they are.
			while (this.programSupport.qRunnable() && this.keyPositions.get(fieldIndex).ne(0)) {
				this.keyPos.movel(this.keyPositions.get(fieldIndex), true);
				this.matchIndex.eval(this.fieldDescriptions.get(keyPos).qScan("&?", this.programSupport.qIN.get(50)));
				if (this.programSupport.qIN.get(50).eq(Specials.OFF)) {
					this.matchIndex.eval(this.fieldDescriptions.get(keyPos).qScan("&&", this.programSupport.qIN.get(51)));
				}
				if (this.programSupport.qIN.get(50).eq(Specials.ON)) {
					this.sos$11();
				}
				if (this.programSupport.qIN.get(51).eq(Specials.ON) && this.programSupport.qIN.get(50).eq(Specials.OFF)) {
					this.sst$11();
				}
				if (this.programSupport.qIN.get(50).eq(Specials.ON) || this.programSupport.qIN.get(51).eq(Specials.ON)) {
					this.g11Module.£11a.get(fieldIndex).movel(this.g49Module.£g49si);
				}
				if (this.programSupport.qIN.get(50).eq(Specials.OFF)
						&& this.programSupport.qIN.get(51).eq(Specials.OFF)) {
					this.g11Module.£11a.get(fieldIndex).move(this.fieldDescriptions.get(keyPos));
				}
				this.fieldIndex.plus(1);
			}
			// Only the first matching row is used; without the break, the overwritten matchIndex
			// would restart the row scan from the scan position.
			break;
		}
	}

	/**
	 * Replaces the four characters at the "&&" marker of the current row with "**" through a
	 * g49Module SOS/SSI call. It also searches keyPositions, up to entry 10, for the two-digit
	 * number in the marker.
	 */
	public void sst$11() {
		this.sstIndex.movel(this.fieldIndex, true);
		this.sstField.movel(this.fieldDescriptions.get(keyPos), true);
		this.sstKey4.eval(this.sstField.qSubst(this.matchIndex, 4));
		this.sstKey2.move(this.sstKey4, true);
		this.sstSearch.eval(1);
		while (this.programSupport.qRunnable() && this.keyPositions.get(sstSearch).ne(this.sstKey2)
				&& this.sstSearch.le(9)) {
			this.sstSearch.plus(1);
		}
		this.sstKey2.movel(this.sstSearch, true);
		this.sstPos.movel(this.keyPos, true);
		this.g49Module.£g49sd.movel("**  ", true);
		this.g49Module.£g49sc.movel(this.sstKey4, true);
		this.g49Module.£g49fu.movel("SOS", true);
		this.g49Module.£g49me.movel("SSI", true);
		this.g49Module.£g49si.movel(this.fieldDescriptions.get(keyPos), true);
		this.g49Module.£g49();
		return;
	}

	/**
	 * Rewrites an "&?nn" marker so that it names the key slot holding field nn. Example with
	 * method 3L (keyPositions 5, 6, 1): the Codice ente row holds "&?05", field 5 is at slot 1, so
	 * £g49sd becomes "&C" followed by "01", and g49Module substitutes it for "&?05".
	 */
	public void sos$11() {
		this.g49Module.£g49sc.eval(this.fieldDescriptions.get(keyPos).qSubst(this.matchIndex, 4));
		this.sosKey4.movel(this.g49Module.£g49sc, true);
		this.sosKey2.move(this.sosKey4, true);
		this.sosSearch.eval(1);
		while (this.programSupport.qRunnable() && this.keyPositions.get(sosSearch).ne(this.sosKey2)) {
			this.sosSearch.plus(1);
		}
		this.sosPos2.move(this.sosSearch, true);
		this.g49Module.£g49sd.cat("&C", this.sosPos2, true);
		this.g49Module.£g49fu.movel("SOS", true);
		this.g49Module.£g49me.movel("SSI", true);
		this.g49Module.£g49si.movel(this.fieldDescriptions.get(keyPos), true);
		this.g49Module.£g49();
		return;
	}

	/**
	 * Checks and normalizes the function and method through femModule and writes the results back
	 * into mdvOutput and £irndsi. Their descriptions go to the screen. Indicator 36 is on for a
	 * blank function, or for a function or method starting with "?", "!" or "/", and it forces
	 * indicator 10 so the round only redraws.
	 */
	public void scefun() {
		if (this.mdvOutput.w$funz.eq(Specials.BLANK)) {
			this.programSupport.qIN.get(36).eval(Specials.ON);
		} else {
			this.programSupport.qIN.get(36).eval(Specials.OFF);
		}
		if (this.programSupport.qIN.get(36).eq(Specials.OFF)) {
			this.programSupport.qBox("?!/").qScan(this.mdvOutput.w$funz.qSubst(1, 1), this.programSupport.qIN.get(36));
		}
		if (this.programSupport.qIN.get(36).eq(Specials.OFF)) {
			this.programSupport.qBox("?!/").qScan(this.mdvOutput.w$meto.qSubst(1, 1), this.programSupport.qIN.get(36));
		}
		this.femModule.£femme.movel(Specials.BLANKS);
		this.femModule.£fem$f.movel(this.mdvOutput.w$funz);
		this.femModule.£fem$m.movel(this.mdvOutput.w$meto);
		this.femModule.£fem();
		this.irnModule.£irndsi.£irni_fu.movel(this.femModule.£fem$f);
		this.irnModule.£irndsi.£irni_me.movel(this.femModule.£fem$m);
		this.mdvOutput.w$funz.movel(this.femModule.£fem$f);
		this.mdvOutput.w$meto.movel(this.femModule.£fem$m);
		this.screenFormat.w£funz.movel(this.femModule.£fem£f);
		this.screenFormat.w£meto.movel(this.femModule.£fem£m);
		if (this.programSupport.qIN.get(36).eq(Specials.ON)) {
			this.programSupport.qIN.get(10).eval(Specials.ON);
		}
		this.programSupport.qIN.get(35).eval(Specials.OFF);
		// Indicators 61 and 62 are not set in this class; either one posts BAS0001 and switches 35
		// and 60 on, which also stops carfld from loading keys.
		if (this.programSupport.qIN.get(61).eq(Specials.ON) || this.programSupport.qIN.get(62).eq(Specials.ON)) {
			this.messageModule.£dmsme.movel("BAS0001");
			this.messageModule.£dmsc2();
			this.programSupport.qIN.get(35).eval(Specials.ON);
			this.programSupport.qIN.get(60).eval(Specials.ON);
		}
		// For the six write-type functions, the function description shows the first £atrpu entry
		// followed by the first txt entry.
		if (this.irnModule.£irndsi.£irni_fu.eq("WRI") || this.irnModule.£irndsi.£irni_fu.eq("UPD")
				|| this.irnModule.£irndsi.£irni_fu.eq("DEL") || this.irnModule.£irndsi.£irni_fu.eq("WRI_NF")
				|| this.irnModule.£irndsi.£irni_fu.eq("UPD_NF") || this.irnModule.£irndsi.£irni_fu.eq("DEL_NF")) {
			this.screenFormat.w£funz
					.eval(this.atrModule.£atrpu.get(1).s() + this.txt.get(1).s());
		}
	}

	/**
	 * Posts message BAS0001 from file MSGBA without switching indicator 60 on.
	 */
	public void stder1() {
		this.messageModule.£dmsme.movel("BAS0001");
		this.messageModule.£dmsfi.movel("MSGBA ");
		this.messageModule.£dmsc2();
		return;
	}

	/**
	 * Loads and shows the key-entry fields. It runs only when scefun raised no error and the
	 * function is neither RD nor RP: it builds the labels with carma, renames key labels for a
	 * blank function, clears the g11Module message, file and values, and calls £g11 with GES/MODF.
	 */
	public void carfld() {
		this.scefun();
		if (this.programSupport.qIN.get(35).eq(Specials.OFF) && this.mdvOutput.w$funz.ne("RD")
				&& this.mdvOutput.w$funz.ne("RP")) {
			this.carma();
			if (this.mdvOutput.w$funz.eq(Specials.BLANKS)) {
				this.sstbla();
			}
			this.functionModule.£funfu.movel("GES");
			this.functionModule.£funme.movel("MODF");
			this.g11Module.£g11ms.clear();
			this.g11Module.£g11fi.clear();
			this.g11Module.£11v.clear();
			this.g11Module.£g11();
		}
	}

	/**
	 * For £11a entries 1 to 3, replaces oldKeyNames text with newKeyNames text at the same index
	 * using a g49Module SOS/SSI call.
	 */
	public void sstbla() {
		this.labelIndex.eval(1);
		while (this.programSupport.qRunnable() && this.labelIndex.le(3)) {
			this.g49Module.£g49sc.movel(this.oldKeyNames.get(labelIndex), true);
			this.g49Module.£g49sd.movel(this.newKeyNames.get(labelIndex), true);
			this.g49Module.£g49fu.movel("SOS", true);
			this.g49Module.£g49me.movel("SSI", true);
			this.g49Module.£g49si.movel(this.g11Module.£11a.get(labelIndex), true);
			this.g49Module.£g49();
			this.g11Module.£11a.get(labelIndex).movel(this.g49Module.£g49si, true);
			this.labelIndex.plus(1);
		}
		return;
	}

	/**
	 * Controlli comuni dopo la conferma del dato: nessuna azione.
	 */
	public void carcom() {
	}

	/**
	 * Posts message BAS0009 from file MSGBA and switches indicator 60 on, so that round shows the
	 * message and skips elb1.
	 */
	public void stder9() {
		this.programSupport.qIN.get(60).eval(Specials.ON);
		this.messageModule.£dmsme.movel("BAS0009");
		this.messageModule.£dmsfi.movel("MSGBA ");
		this.messageModule.£dmsc2();
		return;
	}

	/**
	 * Maps the one byte at position 369 of the display feedback area, which holds the code of the
	 * key that ended the screen.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Screen record layout. Fields ending in 00 mirror mdvOutput, the display record and b£1$ds
	 * for the UIA exchange in _main. The w£ fields hold the descriptions set by scefun and con1,
	 * and the other w$ result fields are filled by elb1.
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

		@DataDef(length = 6)
		public QCharacter w$tref00;

		@DataDef(length = 30)
		public QCharacter w£tref;

		@DataDef(length = 10)
		public QCharacter w$idoj;

		@DataDef(precision = 2)
		public QDecimal w$nkey00;

		@DataDef(length = 10)
		public QCharacter w$orig00;

		@DataDef(precision = 9)
		public QDecimal w$nrri00;

		@DataDef(length = 6)
		public QCharacter w$tall00;

		@DataDef(length = 30)
		public QCharacter w£tall;

		@DataDef(length = 45)
		public QCharacter w$call;

		@DataDef(length = 15)
		public QCharacter w$idoo;

		@DataDef(length = 40)
		public QCharacter w$mail;

		@DataDef(length = 40)
		public QCharacter w$domi;

		@DataDef(length = 3)
		public QCharacter w$tien;

		@DataDef(length = 15)
		public QCharacter w$coen;

		@DataDef(length = 20)
		public QCharacter w$cogn;

		@DataDef(length = 20)
		public QCharacter w$nome;

		@DataDef(precision = 9)
		public QDecimal w$nrro00;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$in35;

		@DataDef(length = 1)
		public QCharacter w$in36;

		@DataDef(length = 7)
		public QCharacter w$msgc;

		@DataDef(length = 10)
		public QCharacter w$msgf;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 6)
		public QCharacter w$talo;

		@DataDef(length = 30)
		public QCharacter w$calo;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Fixed positions inside the 300-byte £mdvto area. Bytes 21 to 30 are not mapped here, and
	 * w$nkey is a two-digit number in bytes 31 and 32.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(precision = 2)
		@Overlay(position = 31)
		public QDecimal w$nkey;

		@DataDef(length = 10)
		@Overlay(position = 33)
		public QCharacter w$orig;

		@DataDef(length = 6)
		@Overlay(position = 43)
		public QCharacter w$tref;

		@DataDef(length = 6)
		@Overlay(position = 49)
		public QCharacter w$tall;

	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
