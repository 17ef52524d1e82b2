/*
 * Drives an interactive screen that collects function, method, type, parameter and value fields
 * for the G47 module and runs it a chosen number of times. _main starts the £mdv module, prepares
 * the format through ctf1 and clears indicators, then loops: it exchanges format FMT1 either on
 * the display or, in "L" mode, through the UIA module by copying between the mdvt1/mdvt2/mdvt3
 * structures and fmt1Buffer, and the £f03 or £f12 key ends the loop. Each pass either forwards a
 * non-blank w$risc request to B£MDV5 or calls ctf1, which dispatches function keys and validates
 * fields through con1. It then runs elb1 only when indicators 10 and 60 are both off. Shared state
 * lives in the mdvt structures, fmt1Buffer, the key byte in dssf01 and the numbered indicators of
 * programSupport.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG470V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G47;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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
 * All state is held in instance fields, so the methods pass data to each other through these
 * fields rather than through parameters.
 */
@Program(name = "TSTG47")
public class TSTG47 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * Supplies £inzds.£inzjt, which chooses the exchange mode ("L" routes the format through
	 * uiaModule, "I" makes £inizi open the display), and the program name £pdsnp, used as a
	 * default by £nav, £ritsm and the B£MDV5 call.
	 */
	@Inject
	protected ua3MUB £Mub;

	/**
	 * Its b£2$ds.££b£2j flag decides whether B£NAV0 and B£TIM0 receive an indicator as an extra
	 * call argument; a non-blank ££b£2i makes £inizi call £iniztr.
	 */
	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3G47 g47Module;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	/**
	 * Opened explicitly (userOpen), and only by £inizi in "I" mode; its information area is named
	 * dssf01, the structure whose key byte is read after each exchange.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG470V> tstg470v;

	/**
	 * Passed as the object code to the archive bridge in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTG47    ")
	private QCharacter programId;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Up to 200 entries of 80 characters; the first five pair an option code with its description
	 * and the rest start blank.
	 */
	@DataDef(dimension = 200, length = 80, values = { "VIS       Visualizzazione", ".RID       Ridotta",
			".COM       Completa", ".EST       Estesa", "STA       Statistiche" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> functionOptions;

	/**
	 * Working copy of format FMT1: the ...00 fields mirror the mdvt structures for the UIA
	 * exchange, the w£ fields receive descriptions from con1, w$risc carries a request for B£MDV5
	 * and w$mesv carries message text.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Buffer;

	private MEDAV00F medav;

	/**
	 * Passed whole to B£MDV5 together with the request code and indicator35.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvtoBuffer;

	/**
	 * mdvt1, mdvt2 and mdvt3 hold the values the user edits; elb1 reads them, and they receive the
	 * fields back after each UIA exchange.
	 */
	@DataDef(initialized = true, length = 300)
	private MDVT1 mdvt1;

	@DataDef(initialized = true, length = 300)
	private MDVT2 mdvt2;

	@DataDef(initialized = true, length = 300)
	private MDVT3 mdvt3;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2Buffer;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1Buffer;

	/**
	 * Read only for its £key byte, which _main and ctf1 compare with the key codes exposed by
	 * keyModule.
	 */
	private DSSF01 dssf01;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navProgram;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * Parameters of the routing call in £ritsm: con1 sets routeStatus and routeElement as inputs,
	 * and routeDescription returns the text shown on the format.
	 */
	@DataDef(length = 30)
	private QCharacter routeDescription;

	@DataDef(length = 2)
	private QCharacter routeType;

	@DataDef(length = 5)
	private QCharacter routeStatus;

	@DataDef(length = 15)
	private QCharacter routeElement;

	@DataDef(length = 1)
	private QCharacter routeMark;

	@DataDef(length = 1)
	private QCharacter routeResult;

	@DataDef(length = 10)
	private QCharacter routeProgram;

	/**
	 * Receive indicators 35 and 36 back from the B£AR10 call; £ritsm zeroes both before the call
	 * and copies them into the indicators after it.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35Value;

	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36Value;

	@DataDef(length = 100)
	private QCharacter routeList;

	@DataDef(length = 100)
	private QCharacter routeParameter;

	@DataDef(length = 200)
	private QCharacter routeLookup;

	@DataDef(length = 20)
	private QCharacter routeFile;

	@DataDef(length = 10)
	private QCharacter routeFunction;

	@DataDef(length = 10)
	private QCharacter routeMeto;

	@DataDef(length = 10)
	private QCharacter routeAmbit;

	@DataDef(length = 10)
	private QCharacter routeContext;

	@DataDef(precision = 9, packed = true)
	private QDecimal routeRowIn;

	@DataDef(precision = 9, packed = true)
	private QDecimal routeRowOut;

	@DataDef(length = 7)
	private QCharacter routeMonth;

	@DataDef(length = 10)
	private QCharacter routeFileName;

	@DataDef(length = 45)
	private QCharacter routeValue;

	@DataDef(length = 2)
	private QCharacter routeComment;

	@DataDef(precision = 8, packed = true)
	private QDecimal routeDate;

	@DataDef(length = 1)
	private QCharacter routeTarget;

	@DataDef(length = 1)
	private QCharacter routeLocation;

	/**
	 * Count handed to B£TIM0; elb1 sets it to the repetition count w$nues.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNumber;

	/**
	 * Last parameter description found by con1, used there to fill w$47si when that field is
	 * blank.
	 */
	@DataDef(length = 35)
	private QCharacter description;

	/**
	 * Counts G47 runs in elb1; loopCounter1 is set to 1 before the main loop and incremented once
	 * per pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;

	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Labels for qJump/qLabel; ctf1 jumps forward to G9CTF1 to skip its normal field handling
	 * after a function key.
	 */
	public enum TAG {
		G9ELB1, G9CTF1
	};

	@Main
	public void _main() {

		// £mdv is called once here and once after the loop ends.
		£uimdv();
		ctf1();
		// ctf1 may have set indicator 60, so indicators 60 to 79 are cleared again before the
		// first exchange.
		£ofv();
		loopCounter1.eval(1);

		while (programSupport.qRunnable()) {

			// Any mode other than "L" uses the display file directly.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstg470v.get().fmt1.show();
			} else {
				// The format is exchanged through the UIA module instead of the display
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Outbound copy: every edited field and the repetition count w$nues are moved into
				// the ...00 fields of fmt1Buffer, which then goes into £uiad1 as one block.
				fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Buffer.w$funz00.movel(mdvt1.w$funz);
				fmt1Buffer.w$47am00.movel(mdvt1.w$47am);
				fmt1Buffer.w$meto00.movel(mdvt1.w$meto);
				fmt1Buffer.w$47mo00.movel(mdvt1.w$47mo);
				fmt1Buffer.w$47tp00.movel(mdvt1.w$47tp);
				fmt1Buffer.w$47pa00.movel(mdvt1.w$47pa);
				fmt1Buffer.w$47in00.movel(mdvt1.w$47in);
				fmt1Buffer.w$47i200.movel(mdvt3.w$47i2);
				fmt1Buffer.w$47i300.movel(mdvt3.w$47i3);
				fmt1Buffer.w$47si00.movel(mdvt1.w$47si);
				fmt1Buffer.w$47v100.movel(mdvt1.w$47v1);
				fmt1Buffer.w$47v200.movel(mdvt1.w$47v2);
				fmt1Buffer.w$47a100.movel(mdvt1.w$47a1);
				fmt1Buffer.w$47b100.movel(mdvt1.w$47b1);
				fmt1Buffer.w$47c100.movel(mdvt1.w$47c1);
				fmt1Buffer.w$47d100.movel(mdvt1.w$47d1);
				fmt1Buffer.w$47a200.movel(mdvt1.w$47a2);
				fmt1Buffer.w$47b200.movel(mdvt2.w$47b2);
				fmt1Buffer.w$47c200.movel(mdvt2.w$47c2);
				fmt1Buffer.w$47d200.movel(mdvt2.w$47d2);
				fmt1Buffer.w$47a300.movel(mdvt2.w$47a3);
				fmt1Buffer.w$47b300.movel(mdvt2.w$47b3);
				fmt1Buffer.w$47c300.movel(mdvt2.w$47c3);
				fmt1Buffer.w$47d300.movel(mdvt2.w$47d3);
				fmt1Buffer.w$47a400.movel(mdvt2.w$47a4);
				fmt1Buffer.w$47b400.movel(mdvt2.w$47b4);
				fmt1Buffer.w$47c400.movel(mdvt2.w$47c4);
				fmt1Buffer.w$47d400.movel(mdvt2.w$47d4);
				fmt1Buffer.w$47a500.movel(mdvt2.w$47a5);
				fmt1Buffer.w$47b500.movel(mdvt2.w$47b5);
				fmt1Buffer.w$47c500.movel(mdvt2.w$47c5);
				fmt1Buffer.w$47d500.movel(mdvt2.w$47d5);
				fmt1Buffer.w$47e100.movel(mdvt3.w$47e1);
				fmt1Buffer.w$47e200.movel(mdvt3.w$47e2);
				fmt1Buffer.w$47e300.movel(mdvt3.w$47e3);
				fmt1Buffer.w$47e400.movel(mdvt3.w$47e4);
				fmt1Buffer.w$47e500.movel(mdvt3.w$47e5);
				fmt1Buffer.w$47e600.movel(mdvt3.w$47e6);
				fmt1Buffer.w$nues00.movel(tstg470v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
				// After the EXFMT request the reply in £uiad1 is copied back into fmt1Buffer as a
				// block.
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);
				// The inbound copy mirrors the outbound one field by field, so a field added to
				// one side must also be added to the other or its edits are lost.
				bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
				mdvt1.w$funz.movel(fmt1Buffer.w$funz00);
				mdvt1.w$47am.movel(fmt1Buffer.w$47am00);
				mdvt1.w$meto.movel(fmt1Buffer.w$meto00);
				mdvt1.w$47mo.movel(fmt1Buffer.w$47mo00);
				mdvt1.w$47tp.movel(fmt1Buffer.w$47tp00);
				mdvt1.w$47pa.movel(fmt1Buffer.w$47pa00);
				mdvt1.w$47in.movel(fmt1Buffer.w$47in00);
				mdvt3.w$47i2.movel(fmt1Buffer.w$47i200);
				mdvt3.w$47i3.movel(fmt1Buffer.w$47i300);
				mdvt1.w$47si.movel(fmt1Buffer.w$47si00);
				mdvt1.w$47v1.movel(fmt1Buffer.w$47v100);
				mdvt1.w$47v2.movel(fmt1Buffer.w$47v200);
				mdvt1.w$47a1.movel(fmt1Buffer.w$47a100);
				mdvt1.w$47b1.movel(fmt1Buffer.w$47b100);
				mdvt1.w$47c1.movel(fmt1Buffer.w$47c100);
				mdvt1.w$47d1.movel(fmt1Buffer.w$47d100);
				mdvt1.w$47a2.movel(fmt1Buffer.w$47a200);
				mdvt2.w$47b2.movel(fmt1Buffer.w$47b200);
				mdvt2.w$47c2.movel(fmt1Buffer.w$47c200);
				mdvt2.w$47d2.movel(fmt1Buffer.w$47d200);
				mdvt2.w$47a3.movel(fmt1Buffer.w$47a300);
				mdvt2.w$47b3.movel(fmt1Buffer.w$47b300);
				mdvt2.w$47c3.movel(fmt1Buffer.w$47c300);
				mdvt2.w$47d3.movel(fmt1Buffer.w$47d300);
				mdvt2.w$47a4.movel(fmt1Buffer.w$47a400);
				mdvt2.w$47b4.movel(fmt1Buffer.w$47b400);
				mdvt2.w$47c4.movel(fmt1Buffer.w$47c400);
				mdvt2.w$47d4.movel(fmt1Buffer.w$47d400);
				mdvt2.w$47a5.movel(fmt1Buffer.w$47a500);
				mdvt2.w$47b5.movel(fmt1Buffer.w$47b500);
				mdvt2.w$47c5.movel(fmt1Buffer.w$47c500);
				mdvt2.w$47d5.movel(fmt1Buffer.w$47d500);
				mdvt3.w$47e1.movel(fmt1Buffer.w$47e100);
				mdvt3.w$47e2.movel(fmt1Buffer.w$47e200);
				mdvt3.w$47e3.movel(fmt1Buffer.w$47e300);
				mdvt3.w$47e4.movel(fmt1Buffer.w$47e400);
				mdvt3.w$47e5.movel(fmt1Buffer.w$47e500);
				mdvt3.w$47e6.movel(fmt1Buffer.w$47e600);
				tstg470v.get().w$nues.movel(fmt1Buffer.w$nues00);
			}

			// The exit keys are tested before any processing, so values entered together with them
			// are neither validated nor run.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A non-blank w$risc is handled in place of validation and the run; blanking it
			// afterwards makes the request happen only once.
			if (fmt1Buffer.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, fmt1Buffer.w$risc, mdvtoBuffer, indicator35 });
				fmt1Buffer.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();

				// Indicator 10 is on after a handled function key or when con1 replaced a code
				// (indicator 36), and 60 marks an error message; only a pass with neither set runs
				// G47.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}

			loopCounter1.plus(1);
		}

		£uimdv();
		// Setting LR on marks the program as ending once _main returns.
		programSupport.qINLR.eval(Specials.ON);

		// In "L" mode, unless £uiano is "1", a final UIA request of type "L" is sent.
		if (programSupport.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}

			programSupport.qINLR.eq(Specials.ON);
		}
	}

	public void £uimdv() {
		// The comparison result is not used: £mdv is always called
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * Called at the start of ctf1 and from _main, so indicators 60 to 79 from an earlier pass do
	 * not carry over.
	 */
	public void £ofv() {
		// Switches off the 20 indicators starting at 60
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 for the program in navProgram, which defaults to £pdsnp when blank, but only
	 * while qINKB is on; navReturnCode is blanked before each call.
	 */
	public void £nav() {
		if (navProgram.eq(Specials.BLANKS)) {
			navProgram.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navProgram, navReturnCode }, programSupport.qIN.get(35));
			}
		} else {
			// In this branch indicator 35 is not passed to the call, so it is switched off first
			// to leave a defined value.
			programSupport.qIN.get(35).eval(Specials.OFF);

			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navProgram, navReturnCode });
			}
		}
	}

	/**
	 * Looks up the description of routeElement under routeStatus by calling B£AR10 or B£AR10A, and
	 * reports through indicators 35 and 36.
	 */
	public void £ritsm() {
		// While ££atco passes its test, ambit and date are defaulted from £Mub when they are blank
		// or zero, and context is defaulted under its own test; after that a still-blank ambit
		// falls back to the program name.
		if (£Mub.££atco.ne("")) {
			if (routeAmbit.eq(Specials.BLANK)) {
				routeAmbit.eval(£Mub.££ambi);
			}
			if (routeContext.eq("")) {
				routeContext.movel(£Mub.££cont);
			}
			if (routeDate.eq(0)) {
				routeDate.movel(£Mub.££date);
			}
		}
		if (routeAmbit.eq(Specials.BLANK)) {
			routeAmbit.eval(£Mub.£mu_£pds_1.£pdsnp);
		}

		// The outputs are reset before the call, so a lookup that returns nothing leaves a blank
		// description and both indicators off.
		programSupport.qIN.get(35).eval(Specials.OFF);
		programSupport.qIN.get(36).eval(Specials.OFF);
		routeDescription.movel(Specials.BLANKS);

		if (programSupport.qBox("A").eq("B")) {
			routeType.movel(routeType);
			routeStatus.movel(routeStatus);
			routeElement.movel(routeElement);

			routeMark.movel(routeMark);
			routeResult.movel(routeResult);
		}

		routeProgram.move(Specials.BLANKS);

		// A blank routeMark selects B£AR10 with routeLocation appended with zero separating
		// blanks, so location "X" gives "B£AR10X"; any other mark selects B£AR10A.
		if (routeMark.eq(" ")) {
			routeProgram.movel("B£AR10 ");
			routeProgram.cat(routeLocation, 0);
		} else {
			routeProgram.movel("B£AR10A");
		}

		indicator35Value.eval(0);
		indicator36Value.eval(0);
		programSupport.qCall(routeProgram.s(), new QData[] { routeStatus, routeElement, routeDescription, indicator35Value,
				indicator36Value, routeMark, routeResult, routeList, routeParameter, routeLookup, routeFile,
				routeFunction, routeMeto, routeAmbit, routeContext, routeRowIn, routeRowOut, routeMonth, routeFileName,
				routeValue, routeComment, routeDate, routeTarget });
		// Location, context and date are cleared after each call, so the next lookup derives them
		// again instead of inheriting them.
		routeLocation.movel(Specials.BLANKS);
		programSupport.qIN.get(35).move(indicator35Value);
		programSupport.qIN.get(36).move(indicator36Value);
		routeContext.clear();
		routeDate.clear();
	}

	/**
	 * Calls B£TIM0 for any count other than 1, so a single run is not timed; elb1 calls it before
	 * and after its loop.
	 */
	public void £tim() {
		if (timeNumber.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				// When ££b£2j is "1", indicator 37 is passed to the call; otherwise it is switched
				// off and the call is made without it.
				programSupport.qCall("B£TIM0", new QData[] { timeNumber }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeNumber });
			}
		}
	}

	/**
	 * Prepares the UIA exchange for display file TSTG470V, opens the display only in "I" mode,
	 * loads option texts through £iniztr when ££b£2i is set, and sets £dmsvs to "V".
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG470V", true);
		uiaModule.£uiads.£uialv.eval("00595219112016");

		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstg470v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		messageModule.£dmsvs.movel("V");
	}

	/**
	 * Sends a "TRA" request to the archive bridge for object programId of type "OJ*PGM", with
	 * ££b£2i and the descriptors "£FEM"/"£FE0"; the whole £fe0 array goes out in £a£bio and the
	 * returned array replaces it.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programId);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		// The element count comes from qElem, so the bridge is given the full declared size of
		// £fe0.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	/**
	 * Sets up and validates one pass: defaults the repetition count, clears indicators, dispatches
	 * the last key pressed, then shows any pending message.
	 */
	public void ctf1() {
		// A count of zero becomes 1, so elb1 always runs G47 at least once.
		if (tstg470v.get().w$nues.eq(0)) {
			tstg470v.get().w$nues.eval(1);
		}

		£ofv();
		// Indicator 10 starts on and is switched off only when no handled function key was
		// pressed, which keeps elb1 from running in _main after F02, F22, F05, F04 or F16.
		programSupport.qIN.get(10).eval(Specials.ON);

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();

			// Each handled key jumps to G9CTF1, skipping £dmsc1 and the con1 call below.
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// Each F05 press flips indicator 42.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}

			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// F04 runs the validation itself before jumping past the normal path.
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// Asks vedsr about "£G47"; a return code of "1" queues message BAS0105 and sets error
			// indicator 60, which keeps elb1 from running.
			vedsrModule.£vedsm.movel("£G47");
			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}

			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}

		messageModule.£dmsc1();

		// Validation runs for every remaining key except £f10.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		programSupport.qLabel(TAG.G9CTF1);

		// With indicator 60 on, the message module is invoked and its text is copied into w$mesv
		// for display.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}

		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			fmt1Buffer.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Normalizes function and method through femModule and fills in their descriptions, then
	 * resolves the type w$47tp and the parameter w$47pa into descriptions; when indicator 36 is
	 * on, the code is replaced and indicator 10 is set, so the corrected value is shown again
	 * instead of being run.
	 */
	public void con1() {
		femModule.£fem$f.movel(mdvt1.w$funz);
		femModule.£fem$m.movel(mdvt1.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		mdvt1.w$funz.movel(femModule.£fem$f);
		mdvt1.w$meto.movel(femModule.£fem$m);
		fmt1Buffer.w£funz.movel(femModule.£fem£f);
		fmt1Buffer.w£meto.movel(femModule.£fem£m);
		// Each description is blanked first, so an empty code leaves no old text on the format.
		fmt1Buffer.w£47tp.movel(Specials.BLANKS);

		if (mdvt1.w$47tp.ne(Specials.BLANKS)) {
			// The type is looked up under route status "*CNTT", and its description goes to
			// w£47tp.
			routeStatus.movel("*CNTT", true);
			routeElement.movel(mdvt1.w$47tp, true);
			£ritsm();
			fmt1Buffer.w£47tp.movel(routeDescription, true);

			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				mdvt1.w$47tp.movel(routeElement, true);
			}

			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
		}

		fmt1Buffer.w£47pa.movel(Specials.BLANKS);

		if (mdvt1.w$47pa.ne(Specials.BLANKS)) {
			// The parameter is decoded against the type with £decr1 set to "S"; its description
			// goes to both w£47pa and description.
			decModule.£dectp.movel(mdvt1.w$47tp, true);
			decModule.£decpa.movel(mdvt1.w$47pa, true);
			decModule.£decr1.movel("S");
			decModule.£dec();

			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				mdvt1.w$47pa.movel(decModule.£decpa, true);
			}

			fmt1Buffer.w£47pa.movel(decModule.£decin, true);
			description.movel(decModule.£decin, true);

			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
		}

		// An empty w$47si takes the parameter description.
		if (mdvt1.w$47si.eq(Specials.BLANKS)) {
			mdvt1.w$47si.movel(description, true);
		}
	}

	/**
	 * Loads every edited value into the G47 module's fields and arrays, then calls £g47 once per
	 * unit of w$nues between two £tim calls; w$nues 3 gives three timed runs, and w$nues 1 gives
	 * one untimed run.
	 */
	public void elb1() {
		g47Module.£g47fu.movel(mdvt1.w$funz, true);
		g47Module.£g47me.movel(mdvt1.w$meto, true);
		g47Module.£g47mo.movel(mdvt1.w$47mo, true);
		g47Module.£47i.get(1).movel(mdvt1.w$47in, true);
		g47Module.£47i.get(2).movel(mdvt3.w$47i2, true);
		g47Module.£47i.get(3).movel(mdvt3.w$47i3, true);
		g47Module.£g47am.movel(mdvt1.w$47am, true);
		g47Module.£g47tp.movel(mdvt1.w$47tp, true);
		g47Module.£g47pa.movel(mdvt1.w$47pa, true);
		g47Module.£g47si.movel(mdvt1.w$47si, true);
		g47Module.£47i.get(5).movel(mdvt1.w$47v1, true);
		g47Module.£47i.get(6).movel(mdvt1.w$47v2, true);
		g47Module.£47a.get(1).movel(mdvt1.w$47a1, true);
		g47Module.£47a.get(2).movel(mdvt1.w$47a2, true);
		g47Module.£47a.get(3).movel(mdvt2.w$47a3, true);
		g47Module.£47a.get(4).movel(mdvt2.w$47a4, true);
		g47Module.£47a.get(5).movel(mdvt2.w$47a5, true);
		g47Module.£47b.get(1).movel(mdvt1.w$47b1, true);
		g47Module.£47b.get(2).movel(mdvt2.w$47b2, true);
		g47Module.£47b.get(3).movel(mdvt2.w$47b3, true);
		g47Module.£47b.get(4).movel(mdvt2.w$47b4, true);
		g47Module.£47b.get(5).movel(mdvt2.w$47b5, true);
		// The c, d and e values are decimals and are assigned by value with eval, while character
		// fields are moved left-aligned with movel.
		g47Module.£47c.get(1).eval(mdvt1.w$47c1);
		g47Module.£47c.get(2).eval(mdvt2.w$47c2);
		g47Module.£47c.get(3).eval(mdvt2.w$47c3);
		g47Module.£47c.get(4).eval(mdvt2.w$47c4);
		g47Module.£47c.get(5).eval(mdvt2.w$47c5);
		g47Module.£47d.get(1).eval(mdvt1.w$47d1);
		g47Module.£47d.get(2).eval(mdvt2.w$47d2);
		g47Module.£47d.get(3).eval(mdvt2.w$47d3);
		g47Module.£47d.get(4).eval(mdvt2.w$47d4);
		g47Module.£47d.get(5).eval(mdvt2.w$47d5);
		g47Module.£47e.get(1).eval(mdvt3.w$47e1);
		g47Module.£47e.get(2).eval(mdvt3.w$47e2);
		g47Module.£47e.get(3).eval(mdvt3.w$47e3);
		g47Module.£47e.get(4).eval(mdvt3.w$47e4);
		g47Module.£47e.get(5).eval(mdvt3.w$47e5);
		g47Module.£47e.get(6).eval(mdvt3.w$47e6);
		// £47f is cleared so no values remain from a previous run.
		g47Module.£47f.clear();
		timeNumber.eval(tstg470v.get().w$nues);
		£tim();

		loopCounter2.eval(1);

		// The loop also stops as soon as qRunnable turns false.
		while (programSupport.qRunnable() && loopCounter2.le(tstg470v.get().w$nues)) {
			g47Module.£g47();
			loopCounter2.plus(1);
		}

		£tim();
		programSupport.qLabel(TAG.G9ELB1);
	}

	/**
	 * Positional layout of format FMT1 as exchanged through £uiad1, with $uinzbfh placed at
	 * position 2499.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * Request code checked by _main; a non-blank value is forwarded to B£MDV5.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 25)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$47am00;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 25)
		public QCharacter w£meto;

		@DataDef(length = 10)
		public QCharacter w$47mo00;

		@DataDef(length = 2)
		public QCharacter w$47tp00;

		@DataDef(length = 10)
		public QCharacter w$47pa00;

		@DataDef(length = 15)
		public QCharacter w£47tp;

		@DataDef(length = 15)
		public QCharacter w£47pa;

		@DataDef(length = 50)
		public QCharacter w$47in00;

		@DataDef(length = 50)
		public QCharacter w$47i200;

		@DataDef(length = 50)
		public QCharacter w$47i300;

		@DataDef(length = 30)
		public QCharacter w$47si00;

		@DataDef(length = 30)
		public QCharacter w$47v100;

		@DataDef(length = 30)
		public QCharacter w$47v200;

		@DataDef(length = 15)
		public QCharacter w$47a100;

		@DataDef(length = 29)
		public QCharacter w$47b100;

		@DataDef(precision = 15, scale = 3)
		public QDecimal w$47c100;

		@DataDef(precision = 15, scale = 3)
		public QDecimal w$47d100;

		@DataDef(length = 15)
		public QCharacter w$47a200;

		@DataDef(length = 29)
		public QCharacter w$47b200;

		@DataDef(precision = 15, scale = 3)
		public QDecimal w$47c200;

		@DataDef(precision = 15, scale = 3)
		public QDecimal w$47d200;

		@DataDef(length = 15)
		public QCharacter w$47a300;

		@DataDef(length = 29)
		public QCharacter w$47b300;

		@DataDef(precision = 15, scale = 3)
		public QDecimal w$47c300;

		@DataDef(precision = 15, scale = 3)
		public QDecimal w$47d300;

		@DataDef(length = 15)
		public QCharacter w$47a400;

		@DataDef(length = 29)
		public QCharacter w$47b400;

		@DataDef(precision = 15, scale = 3)
		public QDecimal w$47c400;

		@DataDef(precision = 15, scale = 3)
		public QDecimal w$47d400;

		@DataDef(length = 15)
		public QCharacter w$47a500;

		@DataDef(length = 29)
		public QCharacter w$47b500;

		@DataDef(precision = 15, scale = 3)
		public QDecimal w$47c500;

		@DataDef(precision = 15, scale = 3)
		public QDecimal w$47d500;

		@DataDef(precision = 6)
		public QDecimal w$47e100;

		@DataDef(precision = 6)
		public QDecimal w$47e200;

		@DataDef(precision = 6)
		public QDecimal w$47e300;

		@DataDef(precision = 6)
		public QDecimal w$47e400;

		@DataDef(length = 7)
		public QCharacter w$47ms;

		@DataDef(length = 10)
		public QCharacter w$47fi;

		@DataDef(precision = 6)
		public QDecimal w$47e500;

		@DataDef(precision = 6)
		public QDecimal w$47e600;

		@DataDef(length = 1)
		public QCharacter w$4735;

		@DataDef(length = 1)
		public QCharacter w$4736;

		@DataDef(length = 2)
		public QCharacter w£47cm;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		/**
		 * Filled by ctf1 with the message text whenever indicator 60 is on.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Declares no fields; as mdvtoBuffer it is passed whole to B£MDV5.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Fixed layout with explicit positions; each decimal of precision 15 takes 15 bytes, as the
	 * positions show: w$47c1 starts at 237 and w$47d1 at 252, and the last field ends at 281.
	 */
	public static class MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$47am;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter w$47mo;

		@DataDef(length = 50)
		@Overlay(position = 41)
		public QCharacter w$47in;

		@DataDef(length = 2)
		@Overlay(position = 91)
		public QCharacter w$47tp;

		@DataDef(length = 10)
		@Overlay(position = 93)
		public QCharacter w$47pa;

		@DataDef(length = 30)
		@Overlay(position = 103)
		public QCharacter w$47si;

		@DataDef(length = 30)
		@Overlay(position = 133)
		public QCharacter w$47v1;

		@DataDef(length = 30)
		@Overlay(position = 163)
		public QCharacter w$47v2;

		@DataDef(length = 15)
		@Overlay(position = 193)
		public QCharacter w$47a1;

		@DataDef(length = 29)
		@Overlay(position = 208)
		public QCharacter w$47b1;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 237)
		public QDecimal w$47c1;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 252)
		public QDecimal w$47d1;

		@DataDef(length = 15)
		@Overlay(position = 267)
		public QCharacter w$47a2;
	}

	/**
	 * Continues the a/b/c/d groups 2 to 5 in 74-byte steps (15+29+15+15): w$47a3 at 60, w$47a4 at
	 * 134, w$47a5 at 208, with w$47d5 ending at 281.
	 */
	public static class MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 29)
		@Overlay(position = 1)
		public QCharacter w$47b2;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 30)
		public QDecimal w$47c2;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 45)
		public QDecimal w$47d2;

		@DataDef(length = 15)
		@Overlay(position = 60)
		public QCharacter w$47a3;

		@DataDef(length = 29)
		@Overlay(position = 75)
		public QCharacter w$47b3;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 104)
		public QDecimal w$47c3;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 119)
		public QDecimal w$47d3;

		@DataDef(length = 15)
		@Overlay(position = 134)
		public QCharacter w$47a4;

		@DataDef(length = 29)
		@Overlay(position = 149)
		public QCharacter w$47b4;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 178)
		public QDecimal w$47c4;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 193)
		public QDecimal w$47d4;

		@DataDef(length = 15)
		@Overlay(position = 208)
		public QCharacter w$47a5;

		@DataDef(length = 29)
		@Overlay(position = 223)
		public QCharacter w$47b5;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 252)
		public QDecimal w$47c5;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 267)
		public QDecimal w$47d5;
	}

	/**
	 * Six 6-byte decimals at positions 1 to 31, followed by two 50-character values at 37 and 87,
	 * ending at 136.
	 */
	public static class MDVT3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 6)
		@Overlay(position = 1)
		public QDecimal w$47e1;

		@DataDef(precision = 6)
		@Overlay(position = 7)
		public QDecimal w$47e2;

		@DataDef(precision = 6)
		@Overlay(position = 13)
		public QDecimal w$47e3;

		@DataDef(precision = 6)
		@Overlay(position = 19)
		public QDecimal w$47e4;

		@DataDef(precision = 6)
		@Overlay(position = 25)
		public QDecimal w$47e5;

		@DataDef(precision = 6)
		@Overlay(position = 31)
		public QDecimal w$47e6;

		@DataDef(length = 50)
		@Overlay(position = 37)
		public QCharacter w$47i2;

		@DataDef(length = 50)
		@Overlay(position = 87)
		public QCharacter w$47i3;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Only the pressed-key byte at position 369 is mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
}
