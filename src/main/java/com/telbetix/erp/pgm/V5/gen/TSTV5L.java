/*
 * Runs the V5L module from an interactive screen: the user enters a function, method, document
 * type, document number, row number, three table choices and a repeat count, and the program calls
 * £v5l that many times with the B£TIM0 timer called before and after the loop. _main shows format
 * FMT1, either directly or through the UIA module. It then calls ctf1, which handles function keys
 * and calls con1 to check and decode the input. When indicators 60 and 10 are both off, elb1 runs
 * the calls and risul shows the returned row fields through the G11 module. The steps share state
 * only through the RPG-style indicators, displayFormat1 and the programData overlay, so each step
 * relies on the indicators set by the one before it.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTV5L0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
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
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTV5L")
public class TSTV5L extends RPJProgram {
	private static final long serialVersionUID = 1L;

	// Program Support -------------------------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	
	// Modules	--------------------------------------------------------------------------------

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3G08 g08Module;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3V5L v5lModule;

	@Inject
	private ua3V5 v5Module;
	
	@Inject
	private ua3VEDSR vedsrModule;
	
	// Work Fields -----------------------------------------------------------------------------

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTV5L0V> tstv5l0v;

	/**
	 * Sent as the object name (£a£bi_co) in every A£B text load in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTV5L    ")
	private QCharacter programName;
	
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter systemName;

	/**
	 * Ten 50-character texts. Elements 1 to 7 label the seven table choices that sctab offers and
	 * turns into descriptions, and risul uses element 6 as the G11 header. £iniztr may replace the
	 * whole array with loaded texts.
	 */
	@DataDef(dimension = 10, length = 50, values = { "Leggere tabella Tipo Doc. (V5D)",
			"Leggere tabella Mod. Doc. (V5A)",
			"Leggere tabella Tipo Riga (V5B)",
			"Leggere tabella Par.C/Lav (V5L)",
			"Leggere tabella Tipo Imp. (P5I)",
			"Leggere tabella Tipo Imp. (P5S)",
			"Leggere tabella Tipo KIT  (V5K)",
			"Informazioni di un tipo riga" })
	private QArray<QCharacter> sct;

	/**
	 * Field descriptors for the G11 result display. Each 70-character row holds a label, a field
	 * name and a five-digit length, and the 22 rows line up one-to-one with sca slots 1 to 22 as
	 * risul fills them. For example, the four "Tab. 1 Conten." rows of length 00025 match the four
	 * 25-character slices of £v5lt1.
	 */
	@DataDef(dimension = 100, length = 70, values = { "Tipo riga      £V5LRT                             00003",
			"SS Mod. Docum. £V5LSM                             00003",
			"Modello Docum. £V5LMD                             00003",
			"SS Tipo riga   £V5LST                             00002",
			"Par. C/Lavoro  £V5LPL                             00003",
			"Tipo impegno   £V5LTI                             00003",
			"Tipo impegno   £V5LTR                             00003",
			"Tab. 1 Descr.  £V5LD1                             00030",
			"Tab. 1 Conten. £V5LT1                             00025",
			"Tab. 1 Conten. £V5LT1                             00025",
			"Tab. 1 Conten. £V5LT1                             00025",
			"Tab. 1 Conten. £V5LT1                             00025",
			"Tab. 2 Descr.  £V5LD2                             00030",
			"Tab. 2 Conten. £V5LT2                             00025",
			"Tab. 2 Conten. £V5LT2                             00025",
			"Tab. 2 Conten. £V5LT2                             00025",
			"Tab. 2 Conten. £V5LT2                             00025",
			"Tab. 3 Descr.  £V5LD3                             00030",
			"Tab. 3 Conten. £V5LT3                             00025",
			"Tab. 3 Conten. £V5LT3                             00025",
			"Tab. 3 Conten. £V5LT3                             00025",
			"Tab. 3 Conten. £V5LT3                             00025" })
	private QArray<QCharacter> atr;

	/**
	 * Values shown by G11. Only slots 1 to 22 are filled, each cut to 30 characters by movel.
	 */
	@DataDef(dimension = 100, length = 30)
	private QArray<QCharacter> sca;

	/**
	 * Element 1 is the intro text and element 2 the title of the G08 choice list opened in sctab.
	 */
	@DataDef(dimension = 10, length = 80, values = { "VALORI TABELLE", "SCELTA" })
	private QArray<QCharacter> txt;

	/**
	 * The display file's info area (see the FileDef info name). It is read only for the
	 * pressed-key byte.
	 */
	private DSSF01 dssf01;

	/**
	 * Working image of FMT1. Its *00 fields are swapped with programData around the UIA call, and
	 * its w£ and w$5l fields carry descriptions, results and messages back to the screen.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 displayFormat1;

	/**
	 * Laid over the storage named £mdvto, so reads and writes of these input fields go straight to
	 * that area, which £uimdv works with at start and end.
	 */
	@Overlay(name = "£mdvto")
	private ProgramDataArea programData;

	/**
	 * Twenty zero characters spread over indicators 60 onward by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter navTarget;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	@DataDef(length = 30)
	private QCharacter rowDescription;
	@DataDef(length = 2)
	private QCharacter rowType;
	@DataDef(length = 5)
	private QCharacter rowSubtype;
	@DataDef(length = 15)
	private QCharacter rowElement;
	@DataDef(length = 1)
	private QCharacter rowMark;
	@DataDef(length = 1)
	private QCharacter rowResult;
	@DataDef(length = 10)
	private QCharacter rowProgram;
	/**
	 * Receives indicator 35 from the B£AR10 call in £ritsm as a one-digit number and is copied
	 * back into the indicator afterwards.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35Value;
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36Value;
	@DataDef(length = 100)
	private QCharacter rowLi;
	@DataDef(length = 100)
	private QCharacter rowPa;
	@DataDef(length = 200)
	private QCharacter rowLu;
	@DataDef(length = 20)
	private QCharacter rowFl;
	@DataDef(length = 10)
	private QCharacter rowFu;
	@DataDef(length = 10)
	private QCharacter rowMe;
	@DataDef(length = 10)
	private QCharacter rowAm;
	@DataDef(length = 10)
	private QCharacter rowCo;
	@DataDef(precision = 9, packed = true)
	private QDecimal rowValueIn;
	@DataDef(precision = 9, packed = true)
	private QDecimal rowValueOut;
	@DataDef(length = 7)
	private QCharacter rowMs;
	@DataDef(length = 10)
	private QCharacter rowFi;
	@DataDef(length = 45)
	private QCharacter rowVa;
	@DataDef(length = 2)
	private QCharacter rowCm;
	@DataDef(precision = 8, packed = true)
	private QDecimal rowDate;
	@DataDef(length = 1)
	private QCharacter rowTa;
	@DataDef(length = 1)
	private QCharacter rowLc;
	/**
	 * Repeat count passed to B£TIM0. elb1 sets it to the repeat count, and £tim does nothing when
	 * it is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNumber;
	@DataDef(length = 1)
	private QCharacter workCode1;
	@DataDef(length = 5)
	private QCharacter workCode5;
	@DataDef(length = 4)
	private QCharacter workCode4;
	@DataDef(length = 1)
	private QCharacter selectedTab;
	@DataDef(length = 40)
	private QCharacter selectedTabDescription;
	/**
	 * Runs from 1 to the repeat count in elb1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;
	/**
	 * Counts passes of the main cycle, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal cycleCounter;

	// Main Task(s) ----------------------------------------------------------------------------

	public enum TAG {
		G9MAIN, G9CON1
	}
	
	/**
	 * Clears the descriptions, calls the MDV module, validates once through ctf1 so the first
	 * screen shows decoded values, then clears indicators 60 to 79 before entering the loop.
	 */
	@Main
	public void _main() {
		// Initialization
		imp1();
		£uimdv();
		ctf1();
		£ofv();

		// Main cycle
		cycleCounter.eval(1);
		while (qRPJ.qRunnable()) {

			// Display for user input
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstv5l0v.get().fmt1.show();
			} else {
				// The UIA path cannot use the display record, so every input field is copied into
				// displayFormat1, shown with operation EXFMT, and copied back into programData and
				// the screen. The copy-back must mirror the copy-out field by field, or user input
				// is lost.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				displayFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				displayFormat1.w$funz00.movel(programData.w$funz);
				displayFormat1.w$meto00.movel(programData.w$meto);
				displayFormat1.w$5ntd00.movel(programData.w$5ntd);
				displayFormat1.w$5nnd00.movel(programData.w$5nnd);
				displayFormat1.w$5nnr00.movel(programData.w$5nnr);
				displayFormat1.w$5ll100.movel(programData.w$5ll1);
				displayFormat1.w$5ll200.movel(programData.w$5ll2);
				displayFormat1.w$5ll300.movel(programData.w$5ll3);
				displayFormat1.w$nues00.movel(tstv5l0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(displayFormat1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				displayFormat1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(displayFormat1.£rasdi00);
				programData.w$funz.movel(displayFormat1.w$funz00);
				programData.w$meto.movel(displayFormat1.w$meto00);
				programData.w$5ntd.movel(displayFormat1.w$5ntd00);
				programData.w$5nnd.movel(displayFormat1.w$5nnd00);
				programData.w$5nnr.movel(displayFormat1.w$5nnr00);
				programData.w$5ll1.movel(displayFormat1.w$5ll100);
				programData.w$5ll2.movel(displayFormat1.w$5ll200);
				programData.w$5ll3.movel(displayFormat1.w$5ll300);
				tstv5l0v.get().w$nues.movel(displayFormat1.w$nues00);
			}
			// F03 and F12 both leave the loop. qJump goes to the G9MAIN termination code, and
			// break makes sure no more cycle steps run.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
				qRPJ.qJump(TAG.G9MAIN);
				break;
			} else if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9MAIN);
				break;
			} else {
				ctf1();
			}
			// Indicator 60 on means ctf1 or con1 raised a message, and 10 on means a handled key
			// or a list selection asked for a redisplay. Only a plain submit with no message runs
			// elb1.
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
					elb1();
				}
			}
			cycleCounter.plus(1);
		}

		// Termination
		qRPJ.qLabel(TAG.G9MAIN);
		£uimdv();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
			if (muModule.£inzds.£inzjt.eq("L")) {
				if (uiaModule.£uiano.ne("1")) {
					if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uiads.£uiatf.movel("L", true);
					}
					if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uia();
					}
					qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
				}
			}
		}

	}
	
	// Call the MDV module

	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();

	}

	// Clear presentation indicators

	public void £ofv() {

		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);

	}

	// Call the navigator

	public void £nav() {

		// A blank target defaults to £pdsnp from the MU module.
		if (navTarget.eq(RPJProgramSupport.Specials.BLANKS)) {
			navTarget.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is passed to the B£NAV0 call; otherwise 35 is forced
		// off first so it holds no stale state. In both cases the call is made only when qINKB is
		// on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { 
					navTarget, navReturnCode
					}, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { 
					navTarget, navReturnCode
					});
			}
		}

	}

	// Read a table element

	public void £ritsm() {

		// Reads one table element through B£AR10. rowSubtype and rowElement must be set by the
		// caller. When ££atco is not empty, blank rowAm, rowCo and rowDate take their defaults
		// from the MU module, and a still-blank rowAm falls back to £pdsnp.
		if (muModule.££atco.ne("")) {
			if (rowAm.eq(RPJProgramSupport.Specials.BLANK)) {
				rowAm.eval(muModule.££ambi);
			}
			if (rowCo.eq("")) {
				rowCo.movel(muModule.££cont);
			}
			if (rowDate.eq(0)) {
				rowDate.movel(muModule.££date);
			}
		}
		if (rowAm.eq(RPJProgramSupport.Specials.BLANK)) {
			rowAm.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		rowDescription.movel(RPJProgramSupport.Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			rowType.movel(rowType);
			rowSubtype.movel(rowSubtype);
			rowElement.movel(rowElement);
			rowMark.movel(rowMark);
			rowResult.movel(rowResult);
		}
		rowProgram.move(RPJProgramSupport.Specials.BLANKS);
		// A blank rowMark builds the program name from "B£AR10" followed by rowLc with no blanks
		// between, so rowLc "X" gives "B£AR10X". Any other rowMark calls B£AR10A.
		if (rowMark.eq(" ")) {
			rowProgram.movel("B£AR10 ");
			rowProgram.cat(rowLc, 0);
		} else {
			rowProgram.movel("B£AR10A");
		}
		indicator35Value.eval(0);
		indicator36Value.eval(0);
		qRPJ.qCall(rowProgram.s(), new QData[] { 
			rowSubtype, rowElement, rowDescription, indicator35Value, indicator36Value, rowMark, 
			rowResult, rowLi, rowPa, rowLu, rowFl, rowFu, 
			rowMe, rowAm, rowCo, rowValueIn, rowValueOut, rowMs, 
			rowFi, rowVa, rowCm, rowDate, rowTa
			});
		// rowLc, rowCo and rowDate are cleared after each call so the next read derives them again
		// instead of reusing these values. Indicators 35 and 36 take the called program's two flag
		// values.
		rowLc.movel(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qIN.get(35).move(indicator35Value);
		qRPJ.qIN.get(36).move(indicator36Value);
		rowCo.clear();
		rowDate.clear();

	}

	// Call the timer

	public void £tim() {

		// With a repeat count of 1 no timing call is made. The ££b£2j switch chooses between
		// passing indicator 37 to B£TIM0 and forcing it off, as in £nav.
		if (timeNumber.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { 
					timeNumber
					}, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { 
					timeNumber
					});
			}
		}

	}

	// Manage screen function keys

	public void ctf1() {

		// Indicator 10 starts on and is turned off only for keys not handled here, so F02, F04,
		// F05, F16 and F22 all suppress the V5L run in the main loop.
		dmsModule.£dmsc1();
		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42 on each press.
			if (qRPJ.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 runs the VEDSR routine for "£V5L". Return code "1" raises message BAS0105 and
			// indicator 60, which also blocks elb1.
			vedsrModule.£vedsm.movel("£V5L");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
		} else {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
		// Every key except F10 revalidates the input through con1, so F10 keeps the current values
		// without checking or decoding them.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Any message raised by this point is read through £dmsc4 and shown in w$mesv on the next
		// screen.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			displayFormat1.w$mesv.movel(dmsModule.£dms1m);
		}

	}

	// Validate user input on FMT1

	public void con1() {

		// Indicator 56 is on when the function is blank. Otherwise the first character of the
		// function, and then of the method, is scanned with "?!/" and the scan can turn 56 on.
		// elb1 later turns 56 into a suppressed result display.
		if (programData.w$funz.eq(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(56).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(56).eval(RPJProgramSupport.Specials.OFF);
		}
		if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.OFF)) {
			workCode1.movel(programData.w$funz);
		}
		if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(workCode1, qRPJ.qIN.get(56));
		}
		if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.OFF)) {
			workCode1.movel(programData.w$meto);
		}
		if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(workCode1, qRPJ.qIN.get(56));
		}
		// Looks up the document type in table V5D. Indicator 35 on means the read failed: it
		// raises 60 and 63 with message BAS0001. Indicator 36 on means an element was chosen from
		// the table, so it replaces the typed code and sets 10 to force a redisplay.
		rowSubtype.movel("V5D", true);
		rowElement.movel(programData.w$5ntd, true);
		£ritsm();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsme.movel("BAS0001");
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsc2();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				programData.w$5ntd.movel(rowElement, true);
			}
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			displayFormat1.w£5ntd.movel(rowDescription, true);
		}
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// Decodes the document through the DEC module with type "DR". The code is the 10-character
		// document number followed by the row number, which is moved through a five-character work
		// field into the right end of £deccd. The returned code is split again at 1–10 and 11–14,
		// so a selection can update both the number and the row. £decde becomes the row
		// description.
		decModule.£dectp.movel("DR");
		decModule.£decpa.movel(programData.w$5ntd);
		decModule.£deccd.movel(programData.w$5nnd, true);
		workCode5.movel(programData.w$5nnr, true);
		decModule.£deccd.move(workCode5);
		decModule.£decr1.movel("S");
		decModule.£dec();
		programData.w$5nnd.eval(decModule.£deccd.qSubst(1, 10));
		workCode4.movel(decModule.£deccd.qSubst(11, 4));
		programData.w$5nnr.movel(workCode4, true);
		displayFormat1.w£5nnr.movel(decModule.£decde, true);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// A failed V5D read together with a blank w$5lir also raises indicators 64 and 65. The
		// w$5lir test only runs after a type error.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			if (displayFormat1.w$5lir.eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
			}
		}
		// Each of the three table choices goes through the same range test. A value that fails it
		// raises 60 plus its own field indicator (66, 67 or 68) with message BAS0001. A value that
		// passes goes through sctab, which may replace "?" or "!" with a picked digit and supplies
		// the description. A blank choice blanks its description.
		if (programData.w$5ll1.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (programData.w$5ll1.ne("?") && programData.w$5ll1.ne("!") && programData.w$5ll1.lt("1")
					|| programData.w$5ll1.gt("7")) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
			} else {
				selectedTab.movel(programData.w$5ll1);
				sctab();
				programData.w$5ll1.movel(selectedTab);
				displayFormat1.w£5ll1.movel(selectedTabDescription);
			}
		} else {
			displayFormat1.w£5ll1.movel(RPJProgramSupport.Specials.BLANKS);
		}
		if (programData.w$5ll2.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (programData.w$5ll2.ne("?") && programData.w$5ll2.ne("!") && programData.w$5ll2.lt("1")
					|| programData.w$5ll2.gt("7")) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
			} else {
				selectedTab.movel(programData.w$5ll2);
				sctab();
				programData.w$5ll2.movel(selectedTab);
				displayFormat1.w£5ll2.movel(selectedTabDescription);
			}
		} else {
			displayFormat1.w£5ll2.movel(RPJProgramSupport.Specials.BLANKS);
		}
		if (programData.w$5ll3.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (programData.w$5ll3.ne("?") && programData.w$5ll3.ne("!") && programData.w$5ll3.lt("1")
					|| programData.w$5ll3.gt("7")) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
			} else {
				selectedTab.movel(programData.w$5ll3);
				sctab();
				programData.w$5ll3.movel(selectedTab);
				displayFormat1.w£5ll3.movel(selectedTabDescription);
			}
		} else {
			displayFormat1.w£5ll3.movel(RPJProgramSupport.Specials.BLANKS);
		}
		qRPJ.qLabel(TAG.G9CON1);

	}

	// Choose a table and get its description

	public void sctab() {

		// "?" and "!" open the same G08 list of the seven sct texts. The chosen entry number, 1 to
		// 7, becomes the matching digit, for example picking entry 3 gives "3". Indicator 10 is
		// set so the screen returns for review. If nothing is chosen, selectedTab keeps its
		// symbol.
		if (selectedTab.eq("?")) {
			g08Module.£08a.clear();
			g08Module.£08b.clear();
			g08Module.£g08fu.movel("02", true);
			g08Module.£g08me.movel("R", true);
			g08Module.£g08mo.movel("A", true);
			g08Module.£g08in.movel(txt.get(1), true);
			g08Module.£g08te.movel(txt.get(2), true);
			g08Module.£08a.get(1).movel(sct.get(1), true);
			g08Module.£08a.get(2).movel(sct.get(2), true);
			g08Module.£08a.get(3).movel(sct.get(3), true);
			g08Module.£08a.get(4).movel(sct.get(4), true);
			g08Module.£08a.get(5).movel(sct.get(5), true);
			g08Module.£08a.get(6).movel(sct.get(6), true);
			g08Module.£08a.get(7).movel(sct.get(7), true);
			g08Module.£g08();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if (g08Module.£08b.get(1).eq(1)) {
				selectedTab.movel("1", true);
			} else if (g08Module.£08b.get(1).eq(2)) {
				selectedTab.movel("2", true);
			} else if (g08Module.£08b.get(1).eq(3)) {
				selectedTab.movel("3", true);
			} else if (g08Module.£08b.get(1).eq(4)) {
				selectedTab.movel("4", true);
			} else if (g08Module.£08b.get(1).eq(5)) {
				selectedTab.movel("5", true);
			} else if (g08Module.£08b.get(1).eq(6)) {
				selectedTab.movel("6", true);
			} else if (g08Module.£08b.get(1).eq(7)) {
				selectedTab.movel("7", true);
			}
		}
		// This block repeats the "?" handling for "!". It is skipped when the "?" block has
		// already turned the value into a digit.
		if (selectedTab.eq("!")) {
			g08Module.£08a.clear();
			g08Module.£08b.clear();
			g08Module.£g08fu.movel("02", true);
			g08Module.£g08me.movel("R", true);
			g08Module.£g08mo.movel("A", true);
			g08Module.£g08in.movel(txt.get(1), true);
			g08Module.£g08te.movel(txt.get(2), true);
			g08Module.£08a.get(1).movel(sct.get(1), true);
			g08Module.£08a.get(2).movel(sct.get(2), true);
			g08Module.£08a.get(3).movel(sct.get(3), true);
			g08Module.£08a.get(4).movel(sct.get(4), true);
			g08Module.£08a.get(5).movel(sct.get(5), true);
			g08Module.£08a.get(6).movel(sct.get(6), true);
			g08Module.£08a.get(7).movel(sct.get(7), true);
			g08Module.£g08();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if (g08Module.£08b.get(1).eq(1)) {
				selectedTab.movel("1", true);
			} else if (g08Module.£08b.get(1).eq(2)) {
				selectedTab.movel("2", true);
			} else if (g08Module.£08b.get(1).eq(3)) {
				selectedTab.movel("3", true);
			} else if (g08Module.£08b.get(1).eq(4)) {
				selectedTab.movel("4", true);
			} else if (g08Module.£08b.get(1).eq(5)) {
				selectedTab.movel("5", true);
			} else if (g08Module.£08b.get(1).eq(6)) {
				selectedTab.movel("6", true);
			} else if (g08Module.£08b.get(1).eq(7)) {
				selectedTab.movel("7", true);
			}
		}
		// Only a digit from 1 to 7 changes the description. For any other value
		// selectedTabDescription keeps whatever it last held.
		if (selectedTab.eq("1")) {
			selectedTabDescription.movel(sct.get(1));
		} else if (selectedTab.eq("2")) {
			selectedTabDescription.movel(sct.get(2));
		} else if (selectedTab.eq("3")) {
			selectedTabDescription.movel(sct.get(3));
		} else if (selectedTab.eq("4")) {
			selectedTabDescription.movel(sct.get(4));
		} else if (selectedTab.eq("5")) {
			selectedTabDescription.movel(sct.get(5));
		} else if (selectedTab.eq("6")) {
			selectedTabDescription.movel(sct.get(6));
		} else if (selectedTab.eq("7")) {
			selectedTabDescription.movel(sct.get(7));
		}

	}

	// Execute loop of V5L calls
	
	public void elb1() {

		// A repeat count of 0 is treated as 1. For example, a count of 5 gives five £v5l calls
		// with the timer started and stopped around them at count 5, while a count of 1 makes no
		// timing calls.
		if (tstv5l0v.get().w$nues.eq(0)) {
			tstv5l0v.get().w$nues.eval(1);
		}
		timeNumber.eval(tstv5l0v.get().w$nues);
		£tim();
		loopCounter.eval(1);
		while (qRPJ.qRunnable() && loopCounter.le(tstv5l0v.get().w$nues)) {
			// The FUN key area is cleared and rebuilt on every pass: type "DR", the document type,
			// then the document number with the row number moved in from the right through the
			// five-character work field, as con1 does for DEC.
			funModule.£fund1.clear();
			funModule.£fund1.£funt1.movel("DR", true);
			funModule.£fund1.£funp1.movel(programData.w$5ntd, true);
			funModule.£fund1.£funk1.movel(programData.w$5nnd, true);
			workCode5.movel(programData.w$5nnr, true);
			funModule.£fund1.£funk1.move(workCode5);
			v5lModule.£v5lfu.movel(programData.w$funz, true);
			v5lModule.£v5lme.movel(programData.w$meto, true);
			v5lModule.£v5lds.£v5ll1.movel(programData.w$5ll1, true);
			v5lModule.£v5lds.£v5ll2.movel(programData.w$5ll2, true);
			v5lModule.£v5lds.£v5ll3.movel(programData.w$5ll3, true);
			// w$5lir and w$5lim are passed only when filled, so blank screen values leave the
			// module's current values in place.
			if (displayFormat1.w$5lir.ne(RPJProgramSupport.Specials.BLANKS)) {
				v5lModule.£v5lds.£v5lir.movel(displayFormat1.w$5lir, true);
			}
			if (displayFormat1.w$5lim.ne(RPJProgramSupport.Specials.BLANKS)) {
				v5lModule.£v5lds.£v5lim.movel(displayFormat1.w$5lim, true);
			}
			// A blank or scanned-out function (indicator 56) sets 10, which only stops risul after
			// the loop; the calls still run.
			if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			v5lModule.£v5l();
			loopCounter.plus(1);
		}
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
			risul();
		}
		£tim();
		// The module's function and method are written back to the screen fields, so changes made
		// by £v5l show on the next display.
		programData.w$funz.movel(v5lModule.£v5lfu);
		programData.w$meto.movel(v5lModule.£v5lme);
		displayFormat1.w$5lms.movel(v5lModule.£v5lms);
		displayFormat1.w$5lfi.movel(v5lModule.£v5lfi);
		displayFormat1.w$5lcm.movel(v5lModule.£v5lcm);
		displayFormat1.w$fu35.movel(funModule.£fund1.£fun35);
		displayFormat1.w$fu36.movel(funModule.£fund1.£fun36);
		// A non-blank £v5lms turns into a formatted screen message with £v5lfi as its file, and
		// indicator 60 is set. That indicator blocks the next run until ctf1 clears it again.
		if (v5lModule.£v5lms.ne(RPJProgramSupport.Specials.BLANK)) {
			dmsModule.£dmsc1();
			dmsModule.£dmsme.movel(v5lModule.£v5lms);
			dmsModule.£dmsfi.movel(v5lModule.£v5lfi);
			dmsModule.£dmsc2();
			dmsModule.£dmsc4();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			displayFormat1.w$mesv.movel(dmsModule.£dms1m);
			dmsModule.£dmsc1();
		}

	}

	// Show results through G11

	public void risul() {

		// Shows the row data returned by the last £v5l call as a G11 list. Attributes come from
		// atr, and values go into sca in the same order.
		funModule.£funfu.movel("GES");
		funModule.£funme.movel("VIS");
		g11Module.£11e.clear();
		g11Module.£11a.clear();
		g11Module.£11d.clear();
		g11Module.£11a.movel(atr, true);
		sca.get(1).movel(v5lModule.£v5lds.£v5lrt);
		sca.get(2).movel(v5lModule.£v5lds.£v5lsm);
		sca.get(3).movel(v5lModule.£v5lds.£v5lmd);
		sca.get(4).movel(v5lModule.£v5lds.£v5lst);
		sca.get(5).movel(v5lModule.£v5lds.£v5lpl);
		sca.get(6).movel(v5lModule.£v5lds.£v5lti);
		sca.get(7).movel(v5lModule.£v5lds.£v5ltr);
		sca.get(8).movel(v5lModule.£v5lds.£v5ld1);
		// £v5lt1, £v5lt2 and £v5lt3 are each shown as four 25-character slices starting at
		// positions 1, 26, 51 and 76. These match the four "Conten." rows per table in atr.
		sca.get(9).movel(v5lModule.£v5lds.£v5lt1.qSubst(1, 25));
		sca.get(10).movel(v5lModule.£v5lds.£v5lt1.qSubst(26, 25));
		sca.get(11).movel(v5lModule.£v5lds.£v5lt1.qSubst(51, 25));
		sca.get(12).movel(v5lModule.£v5lds.£v5lt1.qSubst(76, 25));
		sca.get(13).movel(v5lModule.£v5lds.£v5ld2);
		sca.get(14).movel(v5lModule.£v5lds.£v5lt2.qSubst(1, 25));
		sca.get(15).movel(v5lModule.£v5lds.£v5lt2.qSubst(26, 25));
		sca.get(16).movel(v5lModule.£v5lds.£v5lt2.qSubst(51, 25));
		sca.get(17).movel(v5lModule.£v5lds.£v5lt2.qSubst(76, 25));
		sca.get(18).movel(v5lModule.£v5lds.£v5ld3);
		sca.get(19).movel(v5lModule.£v5lds.£v5lt3.qSubst(1, 25));
		sca.get(20).movel(v5lModule.£v5lds.£v5lt3.qSubst(26, 25));
		sca.get(21).movel(v5lModule.£v5lds.£v5lt3.qSubst(51, 25));
		sca.get(22).movel(v5lModule.£v5lds.£v5lt3.qSubst(76, 25));
		g11Module.£11m.movel(sca);
		g11Module.£11int.movel(sct.get(6), true);
		g11Module.£g11();

	}

	// Initialization routine

	public void £inizi() {

		// Resets the UIA area, names TSTV5L0V as its file, and opens the display only for job type
		// "I". The text arrays are loaded only when ££b£2i is not blank.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTV5L0V", true);
		uiaModule.£uiads.£uialv.eval("01051519112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstv5l0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

	}

	// Load the SCT, ATR and TXT arrays through the A£B module

	public void £iniztr() {
		
		// Three A£B "TRA" calls load replacement texts for object type "OJ*PGM" with this
		// program's name and the ££b£2i value. Each call passes the array and its element count in
		// and copies the array back out. Only the two names (TXT/SCT, £G11_A/ATR, TXT/TXT) and the
		// array differ between calls.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("SCT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(sct);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sct));
		aModule.£a£b();
		sct.eval(aModule.£a£bio);
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("ATR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(atr);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr));
		aModule.£a£b();
		atr.eval(aModule.£a£bio);
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);

	}

	// Clear description fields

	public void imp1() {

		// Blanks the document type, document and row descriptions so no old text shows before con1
		// fills them.
		displayFormat1.w£5ntd.movel(RPJProgramSupport.Specials.BLANKS);
		displayFormat1.w£5nnd.movel(RPJProgramSupport.Specials.BLANKS);
		displayFormat1.w£5nnr.movel(RPJProgramSupport.Specials.BLANKS);

	}

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Pressed-key byte at offset 369 of the display info area. It is compared with the key
		 * codes from the KEY module.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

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
		@DataDef(length = 3)
		public QCharacter w$5ntd00;
		@DataDef(length = 35)
		public QCharacter w£5ntd;
		@DataDef(length = 10)
		public QCharacter w$5nnd00;
		@DataDef(length = 35)
		public QCharacter w£5nnd;
		@DataDef(precision = 4)
		public QDecimal w$5nnr00;
		@DataDef(length = 35)
		public QCharacter w£5nnr;
		@DataDef(length = 1)
		public QCharacter w$5ll100;
		@DataDef(length = 35)
		public QCharacter w£5ll1;
		@DataDef(length = 1)
		public QCharacter w$5ll200;
		@DataDef(length = 35)
		public QCharacter w£5ll2;
		@DataDef(length = 1)
		public QCharacter w$5ll300;
		@DataDef(length = 35)
		public QCharacter w£5ll3;
		@DataDef(length = 3)
		public QCharacter w$5lir;
		@DataDef(length = 3)
		public QCharacter w$5lim;
		@DataDef(length = 7)
		public QCharacter w$5lms;
		@DataDef(length = 10)
		public QCharacter w$5lfi;
		@DataDef(length = 2)
		public QCharacter w$5lcm;
		@DataDef(length = 1)
		public QCharacter w$fu35;
		@DataDef(length = 1)
		public QCharacter w$fu36;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Fixed layout of 43 positions over the £mdvto storage. Changing a position or length moves
	 * data for every reader of that area. w$5nnr occupies positions 34 to 37 as four digits.
	 */
	public static class ProgramDataArea extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter w$5ntd;
		@DataDef(length = 10)
		@Overlay(position = 24)
		public QCharacter w$5nnd;
		@DataDef(precision = 4)
		@Overlay(position = 34)
		public QDecimal w$5nnr;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter w$5ll1;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter w$5ll2;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter w$5ll3;
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter w$5lrt;

	}

}
