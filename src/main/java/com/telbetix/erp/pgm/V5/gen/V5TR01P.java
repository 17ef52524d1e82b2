/*
 * Runs a two-screen selection form: each range is checked by przModule and returned to the caller
 * in three parameter blocks, and the query text is kept in mub.£przqs. _main picks one of three
 * paths: a silent reset for "**", a silent load of the default or a named selection (imp1, imp2),
 * or the interactive loop in gef1, which can hand over to gef2. Both screens validate through ctf1
 * and ctf2, which fill parmOne, parmTwo and parmThree and raise error indicators from 60 upward.
 * Screen values live in bufferOne, bufferTwo and mdvRecordTo; mdvRecordThree and mdvRecordFour are
 * staging copies synced with them around each call to B£MDV5, B£MDV6 or B£MDV9. Inside a routine,
 * control moves with qJump to TAG labels, and because the program returns with RT on, fields and
 * indicators keep their values between calls.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5TR01PV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The entry points are _params, which fixes the order of the nine caller parameters, and _main.
 * The other public methods are subroutines that take no arguments and share the instance fields
 * instead, so the order in which they run decides what each one sees.
 */
@Program(name = "V5TR01P")
public class V5TR01P extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qLabel and qJump. The S1 labels sit at the top of the screen loops in gef1 and
	 * gef2, so jumping there shows the screen again. The G9 labels mark the closing part of their
	 * routine, so jumping there leaves the loop or skips the remaining steps.
	 */
	public enum TAG { G9GEF2, S1GEF1, G9MAIN, G9CTF2, G9CTF1, G9GEF1, G9IMP1, S1GEF2 }

	// Support
	@Inject
	private RPJProgramSupport qRPJ;
	/**
	 * Display support; only its qINKB indicator is read, in £nav, to decide whether B£NAV0 is
	 * called at all.
	 */
	@Inject
	private RPJDisplaySupport qDSP;
	/**
	 * Shared module. £mu_£pds_1 gives the number of parameters passed (£pdspr) and the running
	 * program name (£pdsnp), and £inzds.£inzjt picks how screens are shown. £przqs holds the query
	 * text that £przsav stores after SQL=, and £udlda is the data area that _main reads and writes
	 * back.
	 */
	@Inject
	protected ua3MUB mub;

	/**
	 * Information structure of the display file; £key at position 369 is the key the user pressed,
	 * compared with the keyModule constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	// Module
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Message handling: £dmsme, £dmsfi and £dmsva are set before £dmsc2 is called, £dmsc4 and
	 * £dms1m supply the first message after an error, and £dmsc3 runs on F22.
	 */
	@Inject
	private ua3DMS dmsModule;
	/**
	 * Function-key constants; each is compared with dssf01.£key through its byteValue, so F05,
	 * F12, F13 and F22 are recognised only by that one byte.
	 */
	@Inject
	private ua3KEY keyModule;
	/**
	 * Code decoder: callers set the type in £dectp, the parameter in £decpa and the code in
	 * £deccd, call £dec, take back £deccd (and £decde for the form), then call £decer with the
	 * error indicator number in £deci1.
	 */
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	/**
	 * Screen exchange used in "L" mode. The request is built in £uiads (format id, type,
	 * operation, and the data as one string in £uiad1), and £uia performs it; £uia00 and £uiano
	 * are also used from here.
	 */
	@Inject
	private ua3UIA uiaModule;
	/**
	 * Supplies £g00da.£g00ts, the program-name key passed to B£MDV9. It also holds the function,
	 * message and record fields that £przsav fills before calling £g00.
	 */
	@Inject
	private ua3G00 g00Module;
	@Inject
	protected ua3MDV mdvModule;
	/**
	 * Range checker shared by every selection field. Its input fields are loaded just before each
	 * £prz call and its results are read right after, so no second £prz call may come between a
	 * call and the reads of its results.
	 */
	@Inject
	private ua3PRZ przModule;
	@Inject
	private ua3HEX hexModule;

	// Program references generated
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<V5TR01PV> v5tr01pv;
	@DataDef(length = 10, value = "V5TR01P   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Display information structure, read after each screen to learn which key ended it;
	 * everything in gef1 and gef2 branches on its £key.
	 */
	private DSSF01 dssf01;
	/**
	 * Holds the first-screen fields that have no slot in mdvRecordTo, such as w$risc, w£form,
	 * w$mesv and the cdme, idme and second object-group ranges. In "L" mode it also serves as the
	 * exchange buffer for FMT1.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 bufferOne;
	/**
	 * Holds the second-screen date and person ranges that ctf2 checks. Its numeric fields are
	 * filled only in "L" mode, since ctf2 reads the numeric ranges from mdvRecordThree.
	 */
	@DataDef(initialized = true)
	private ua3UFMT2 bufferTwo;
	private MEDAV00F medav;
	/**
	 * First-screen selection values. ctf1 normalises them in place, B£MDV5 and B£MDV6 write into
	 * them directly, and _main returns their order, sequence and form in parmOne.
	 */
	@DataDef(initialized = true, length = 300)
	private ua3MDVTO mdvRecordTo;
	/**
	 * Staging record filled from bufferTwo before each B£MDV call and copied back after it. Its
	 * numeric ranges wioppa to wfoear are also read and written directly by ctf2 and sent in "L"
	 * mode.
	 */
	@DataDef(initialized = true, length = 300)
	private ua3MDVT3 mdvRecordThree;
	/**
	 * Staging record for the fifth person range, the five date ranges and the second object group,
	 * synced with bufferTwo and bufferOne around each B£MDV call in the same way.
	 */
	@DataDef(initialized = true, length = 300)
	private ua3MDVT4 mdvRecordFour;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvRecordTwo;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvRecordOne;
	/**
	 * Second entry parameter. ctf1 writes the first-screen ranges into it, _main writes order,
	 * sequence and form, and F12 restores it from savedParm1.
	 */
	@DataDef(length = 256)
	private $PARM1 parmOne;
	/**
	 * Third entry parameter, filled by ctf2 with dates, numeric and person ranges; uiusag and
	 * ufusag are the exception, written by ctf1.
	 */
	@DataDef(length = 256)
	private $PARM2 parmTwo;
	/**
	 * Fourth entry parameter. ctf1 writes the cdme, idme and second object-group ranges into it,
	 * and ctf2 writes the fifth person range and the five dates.
	 */
	@DataDef(length = 256)
	private $PARM3 parmThree;
	/**
	 * Set to "G9MAIN" by imp2 when a named selection loads without error, so _main can jump after
	 * the call returns. It is cleared before imp2 runs, so a value from an earlier call cannot
	 * trigger the jump.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;
	/**
	 * First two characters of cmd, kept for the whole call. "$$" loads the saved selection before
	 * imp1 and saves it again at the end unless F12 was pressed.
	 */
	@DataDef(length = 2)
	private QCharacter gesloo;
	/**
	 * One-character holding place used only around the F05 reset in gef1.
	 */
	@DataDef(length = 1)
	private QCharacter savedIndicator91;
	/**
	 * Program name passed to B£MDV5 as its first parameter, copied from the status structure
	 * before each call.
	 */
	@DataDef(length = 10)
	private QCharacter pdsProgram;
	/**
	 * Outcome flag shared with B£MDV5. imp2 seeds it from indicator 35 and treats off as a
	 * successful load.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	@DataDef(length = 7)
	private QCharacter returnCode;
	/**
	 * First entry parameter: "**" asks for a reset and "$$" for load and save, and after F12 it
	 * carries the pressed key back to the caller.
	 */
	@DataDef(length = 2)
	private QCharacter cmd; // Comando esterno
	/**
	 * Sixth entry parameter, turned on whenever a range narrower than everything is found. ctf1
	 * clears it first and ctf2 does not, so after ctf1 then ctf2 it covers both screens; £inizi
	 * and £przsav test it.
	 */
	@DataDef(length = 1)
	private QCharacter indicator90;
	/**
	 * Seventh entry parameter. It is read only when the caller passed more than six parameters,
	 * and "01" then turns indicator 91 on.
	 */
	@DataDef(length = 2)
	private QCharacter vide;
	/**
	 * Eighth entry parameter naming a stored selection. "-DFTUTE-" loads the default in imp1; any
	 * other non-blank value is loaded by imp2.
	 */
	@DataDef(length = 8)
	private QCharacter risc; // Rischio
	/**
	 * Ninth entry parameter. imp2 blanks it and fills it from mdvRecordTo only after a named
	 * selection loads and validates without error.
	 */
	@DataDef(length = 25)
	private QCharacter dmdvBuffer;
	/**
	 * Holds the real program name while imp1 puts "V5TR01P" into £pdsnp for the B£MDV6 call.
	 */
	@DataDef(length = 10)
	private QCharacter savedPdsProgram;
	/**
	 * Passed as "*" in the first position of the B£MDV6 call.
	 */
	@DataDef(length = 1)
	private QCharacter mdvsf;
	/**
	 * B£MDV6 outcome: off means a default was found and is then validated; any other value clears
	 * the three parameter blocks.
	 */
	@DataDef(length = 1)
	private QCharacter mdv35;
	/**
	 * Snapshots of the three parameter blocks, taken by imp1 on each interactive entry; F12 in
	 * gef1 copies them back so the caller gets its original values.
	 */
	@DataDef(length = 256)
	private QCharacter savedParm1;
	@DataDef(length = 256)
	private QCharacter savedParm2;
	@DataDef(length = 256)
	private QCharacter savedParm3;
	/**
	 * Snapshots of mdvRecordTo, mdvRecordThree and mdvRecordFour, taken together with savedParm1
	 * to savedParm3 and restored with them on F12.
	 */
	@DataDef(length = 256)
	private QCharacter valueParm1;
	@DataDef(length = 256)
	private QCharacter valueParm2;
	@DataDef(length = 256)
	private QCharacter valueParm3;
	/**
	 * Function code for B£MDV9: "IN" to read in £przlet, or the "OUT" copied from £g00fu in
	 * £przsav.
	 */
	@DataDef(length = 10)
	private QCharacter mdvFunction;
	/**
	 * Message argument for B£MDV9: blank, or "DEL" when £przsav finds no active filter.
	 */
	@DataDef(length = 10)
	private QCharacter mdvMessage;
	/**
	 * Set off before each B£MDV9 call; £przlet validates again only if the call leaves it not on.
	 */
	@DataDef(length = 1)
	private QCharacter mdvIndicatorOut;
	/**
	 * Twenty characters written over indicators 60 to 79 by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;
	/**
	 * First B£NAV0 parameter. It is filled with the program name the first time it is blank and
	 * kept from then on, because fields persist between calls.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	/**
	 * Return code for B£NAV0, blanked before every call.
	 */
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * Description returned by the check in £ritsm. It is blanked before each call, so an old
	 * description never stays behind.
	 */
	@DataDef(length = 30)
	private QCharacter ritds;
	@DataDef(length = 2)
	private QCharacter rittp;
	/**
	 * Table in which £ritsm checks ritel: "*CNTT" for object types, "V5D" for document types. It
	 * also becomes the variable of message BAS0006 in £riter.
	 */
	@DataDef(length = 5)
	private QCharacter ritst;
	/**
	 * Value to check. Callers copy it back into the screen field after £ritsm, so any change the
	 * called program makes to it reaches the screen.
	 */
	@DataDef(length = 15)
	private QCharacter ritel;
	/**
	 * Selects the program £ritsm calls: blank gives B£AR10 followed by ritlc, any other value
	 * gives B£AR10A.
	 */
	@DataDef(length = 1)
	private QCharacter ritma;
	@DataDef(length = 1)
	private QCharacter ritrs;
	/**
	 * Name of the program £ritsm calls, rebuilt on every call from ritma and ritlc.
	 */
	@DataDef(length = 10)
	private QCharacter ritpg;
	/**
	 * Packed one-digit results of the £ritsm call, set to 0 before it and moved into indicators 35
	 * and 36 after it.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35Value;
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36Value;
	@DataDef(length = 100)
	private QCharacter ritli;
	@DataDef(length = 100)
	private QCharacter ritpa;
	@DataDef(length = 200)
	private QCharacter ritlu;
	@DataDef(length = 20)
	private QCharacter ritfl;
	@DataDef(length = 10)
	private QCharacter ritfu;
	@DataDef(length = 10)
	private QCharacter ritme;
	@DataDef(length = 10)
	private QCharacter ritam;
	@DataDef(length = 10)
	private QCharacter ritco;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritri;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritro;
	@DataDef(length = 7)
	private QCharacter ritms;
	@DataDef(length = 10)
	private QCharacter ritfi;
	@DataDef(length = 45)
	private QCharacter ritva;
	@DataDef(length = 2)
	private QCharacter ritcm;
	/**
	 * Reference date for the check. A zero value takes mub.££date when ££atco is not empty, and it
	 * is cleared after each call.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal ritdt;
	@DataDef(length = 1)
	private QCharacter ritta;
	/**
	 * Suffix appended to the B£AR10 name when ritma is blank; cleared after each call so it
	 * applies only once.
	 */
	@DataDef(length = 1)
	private QCharacter ritlc;
	/**
	 * Holding place for indicatorNumber while £riter borrows it.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rits1;
	/**
	 * Indicator number used by £riter to raise a field indicator through qIN.get.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal indicatorNumber;
	/**
	 * Indicator to raise when £riter finds indicator 35 on. Callers set it just before £riter, and
	 * £riter resets it to 0.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal riti1;
	/**
	 * Indicator to raise when £riter finds indicator 36 on; 0 means indicator 10 is raised
	 * instead.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal riti2;

	// Entry Parameter
	@Entry
	public QData[] _params() {
		// Order of entry parameters fixes the meaning of £pdspr counts checked in _main and imp1:
		// risc is the eighth.
		return new QData[] { cmd, parmOne, parmTwo, parmThree, returnCode, indicator90, vide, risc, dmdvBuffer };
	}

	// Main Method
	@Main
	public void _main() {
		// Cleared first, so only imp2 during this call can request the jump to G9MAIN.
		gotoTarget.clear();
		// Reads the £udlda data area, so its £przq1 and £przq2 fields can be set and written back
		// with out() before the program returns.
		mub.£udlda.in();
		// A "**" command only resets the caller's ranges to the defaults and skips every screen.
		if (cmd.eq("**")) {
			// Resets every caller range to "no restriction" without showing or validating
			// anything.
			this.impdef();
			// The field indicator90 and indicator 90 in the array are separate, so both are turned
			// off.
			indicator90.movel(OFF);
			cmd.movel(BLANKS);
			qRPJ.qIN.get(90).eval(OFF);
			// The jump still runs the closing part, where parmOne gets order, sequence and form
			// from mdvRecordTo unless dssf01.£key holds F12 or F05.
			qRPJ.qJump(TAG.G9MAIN);
		}
		// gesloo keeps the first two characters of cmd; "$$" means the selection is loaded before
		// and saved after this run.
		gesloo.movel(cmd);
		if (gesloo.eq("$$")) {
			// Loads the saved selection before imp1, so the snapshots imp1 takes, which F12
			// restores, already contain it.
			this.£przlet();
		}
		// imp1 either loads the default selection silently and turns on indicator 40, or takes the
		// F12 snapshots and prepares the display.
		this.imp1();
		// 91 is recomputed on each call: on for "$$", or later for vide "01".
		qRPJ.qIN.get(91).eval(OFF);
		if (gesloo.eq("$$")) {
			qRPJ.qIN.get(91).eval(ON);
		}
		// Indicator 40 is set by imp1 when the default selection was applied without a screen.
		if (qRPJ.qIN.get(40).eq(ON)) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		// £pdspr above 6 means the caller passed at least the seventh entry parameter (vide); with
		// fewer, indicator 91 is forced off.
		if (mub.£mu_£pds_1.£pdspr.gt(6)) {
			if (vide.eq("01")) {
				qRPJ.qIN.get(91).eval(ON);
			}
			if (risc.ne(BLANKS)) {
				// Cleared again, so the test below sees only what imp2 sets.
				gotoTarget.clear();
				// Loads the selection named in risc. With a clean load the screens are skipped;
				// otherwise they are shown with the loaded values.
				this.imp2();
				if (gotoTarget.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN);
				}
			}
		} else {
			qRPJ.qIN.get(91).eval(OFF);
		}
		// Runs the interactive screens. On return, dssf01.£key holds the key that ended them and
		// the three parameter blocks hold the last validated values.
		this.gef1();
		qRPJ.qLabel(TAG.G9MAIN);
		// Unless the user left with F12 or F05, the order, sequence and form picked on screen are
		// handed back to the caller in parmOne positions 1 to 3.
		if (dssf01.£key.ne(keyModule.£f12.byteValue()) && dssf01.£key.ne(keyModule.£f05.byteValue())) {
			parmOne.u$ordi.movel(mdvRecordTo.w$ordi);
			parmOne.u$sequ.movel(mdvRecordTo.w$sequ);
			parmOne.u$form.movel(mdvRecordTo.w$form);
			// When £przqe is blank, the query text goes into the data area: movel puts £przqs
			// left-aligned in £przq1, move puts it right-aligned in £przq2, and out() writes
			// £udlda.
			if (przModule.£przqe.eq(" ")) {
				mub.£udlda.get().£przq1.movel(mub.£przqs);
				mub.£udlda.get().£przq2.move(mub.£przqs);
				mub.£udlda.out();
			}
		}
		if (gesloo.eq("$$") && dssf01.£key.ne(keyModule.£f12.byteValue())) {
			// The selection is saved after F05 as well, but not after F12, which already restored
			// the values from entry.
			this.£przsav();
		}
		// The program returns without ending (RT on), so all fields keep their values for the next
		// call.
		qRPJ.qINRT.eval(ON);
		// In "L" mode with £uiano not "1", ending the program also sends request type "L" to the
		// uiaModule.
		if (qRPJ.qINLR.eq(ON) && mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(ON);
		}
	}

	// Snap Method
	@Snap
	public void _snap() {
		// Snapshots both display formats, FMT1 and FMT2.
		v5tr01pv.get().fmt1.snap();
		v5tr01pv.get().fmt2.snap();
	}

	/**
	 * Screen buffer used in "L" mode; its field order must match what the uiaModule exchanges for
	 * FMT1.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		/**
		 * Name of a stored selection typed on the screen. When it is not blank, ctf1 or ctf2 loads
		 * it through B£MDV5 and then blanks it, so the load happens once.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 1)
		public QCharacter w$ordi00;
		@DataDef(length = 1)
		public QCharacter w$sequ00;
		@DataDef(length = 1)
		public QCharacter w$form00;
		/**
		 * Description of the form code, filled by the £dec call in ctf1.
		 */
		@DataDef(length = 20)
		public QCharacter w£form;
		@DataDef(length = 3)
		public QCharacter witivg00;
		@DataDef(length = 3)
		public QCharacter wftivg00;
		@DataDef(length = 2)
		public QCharacter winavg00;
		@DataDef(length = 2)
		public QCharacter wfnavg00;
		@DataDef(length = 15)
		public QCharacter wicdvg00;
		@DataDef(length = 15)
		public QCharacter wfcdvg00;
		@DataDef(length = 1)
		public QCharacter wilive00;
		@DataDef(length = 2)
		public QCharacter wistat00;
		@DataDef(length = 1)
		public QCharacter wflive00;
		@DataDef(length = 2)
		public QCharacter wfstat00;
		@DataDef(length = 2)
		public QCharacter w$togg00;
		@DataDef(length = 10)
		public QCharacter w$paog00;
		@DataDef(length = 15)
		public QCharacter wicoog00;
		@DataDef(length = 15)
		public QCharacter wfcoog00;
		@DataDef(length = 15)
		public QCharacter wicdmz00;
		@DataDef(length = 15)
		public QCharacter wfcdmz00;
		@DataDef(length = 15)
		public QCharacter wiidmz00;
		@DataDef(length = 15)
		public QCharacter wfidmz00;
		@DataDef(length = 15)
		public QCharacter wicdme;
		@DataDef(length = 15)
		public QCharacter wfcdme;
		@DataDef(length = 15)
		public QCharacter wiidme;
		@DataDef(length = 15)
		public QCharacter wfidme;
		@DataDef(length = 2)
		public QCharacter w$tide;
		@DataDef(length = 10)
		public QCharacter w$pade;
		@DataDef(length = 15)
		public QCharacter wicode;
		@DataDef(length = 15)
		public QCharacter wfcode;
		@DataDef(length = 10)
		public QCharacter widtin00;
		@DataDef(length = 10)
		public QCharacter wfdtin00;
		@DataDef(length = 10)
		public QCharacter widtag00;
		@DataDef(length = 10)
		public QCharacter wfdtag00;
		@DataDef(length = 10)
		public QCharacter wiusag00;
		@DataDef(length = 10)
		public QCharacter wfusag00;
		@DataDef(length = 3)
		public QCharacter witdoc00;
		@DataDef(length = 10)
		public QCharacter windoc00;
		@DataDef(length = 10)
		public QCharacter wfndoc00;
		@DataDef(length = 3)
		public QCharacter witdfs00;
		@DataDef(length = 10)
		public QCharacter windfs00;
		@DataDef(length = 10)
		public QCharacter wfndfs00;
		/**
		 * Message line shared by both screens; ctf1 and ctf2 put the first error message here, and
		 * gef2 carries it through bufferTwo.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Screen buffer exchanged with the uiaModule for FMT2 in "L" mode.
	 */
	public static class ua3UFMT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi01;
		/**
		 * Carries bufferOne.w$risc through the FMT2 exchange and back, so a name entered on either
		 * screen reaches the same field.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc00;
		@DataDef(length = 10)
		public QCharacter widppa;
		@DataDef(length = 10)
		public QCharacter wfdppa;
		@DataDef(length = 10)
		public QCharacter widpar;
		@DataDef(length = 10)
		public QCharacter wfdpar;
		@DataDef(length = 10)
		public QCharacter widepa;
		@DataDef(length = 10)
		public QCharacter wfdepa;
		@DataDef(length = 10)
		public QCharacter widear;
		@DataDef(length = 10)
		public QCharacter wfdear;
		@DataDef(precision = 6)
		public QDecimal wioppa00;
		@DataDef(precision = 6)
		public QDecimal wfoppa00;
		@DataDef(precision = 6)
		public QDecimal wiopar00;
		@DataDef(precision = 6)
		public QDecimal wfopar00;
		@DataDef(precision = 6)
		public QDecimal wioepa00;
		@DataDef(precision = 6)
		public QDecimal wfoepa00;
		@DataDef(precision = 6)
		public QDecimal wioear00;
		@DataDef(precision = 6)
		public QDecimal wfoear00;
		@DataDef(length = 15)
		public QCharacter wiper1;
		@DataDef(length = 15)
		public QCharacter wfper1;
		@DataDef(length = 15)
		public QCharacter wiper2;
		@DataDef(length = 15)
		public QCharacter wfper2;
		@DataDef(length = 15)
		public QCharacter wiper3;
		@DataDef(length = 15)
		public QCharacter wfper3;
		@DataDef(length = 15)
		public QCharacter wiper4;
		@DataDef(length = 15)
		public QCharacter wfper4;
		@DataDef(length = 15)
		public QCharacter wiper5;
		@DataDef(length = 15)
		public QCharacter wfper5;
		@DataDef(length = 10)
		public QCharacter widt01;
		@DataDef(length = 10)
		public QCharacter wfdt01;
		@DataDef(length = 10)
		public QCharacter widt02;
		@DataDef(length = 10)
		public QCharacter wfdt02;
		@DataDef(length = 10)
		public QCharacter widt03;
		@DataDef(length = 10)
		public QCharacter wfdt03;
		@DataDef(length = 10)
		public QCharacter widt04;
		@DataDef(length = 10)
		public QCharacter wfdt04;
		@DataDef(length = 10)
		public QCharacter widt05;
		@DataDef(length = 10)
		public QCharacter wfdt05;
		@DataDef(length = 76)
		public QCharacter w$mesv00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

	/**
	 * Selection record for the first screen; positions are fixed because the whole record is
	 * passed to B£MDV5/B£MDV9 and copied as one string into valueParm1.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Order, one character from "1" to "4"; ctf1 turns a blank into "1".
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter w$ordi;
		/**
		 * Sequence: blank, "A" or "D". ctf1 flags any other value with indicators 60 and 83.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter w$sequ;
		/**
		 * Form code. ctf1 decodes it against V5TRIP0F and shows its description in
		 * bufferOne.w£form.
		 */
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter w$form;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter witivg;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter wftivg;
		@DataDef(length = 2)
		@Overlay(position = 10)
		public QCharacter winavg;
		@DataDef(length = 2)
		@Overlay(position = 12)
		public QCharacter wfnavg;
		@DataDef(length = 15)
		@Overlay(position = 14)
		public QCharacter wicdvg;
		@DataDef(length = 15)
		@Overlay(position = 29)
		public QCharacter wfcdvg;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter wilive;
		@DataDef(length = 2)
		@Overlay(position = 45)
		public QCharacter wistat;
		@DataDef(length = 1)
		@Overlay(position = 47)
		public QCharacter wflive;
		@DataDef(length = 2)
		@Overlay(position = 48)
		public QCharacter wfstat;
		@DataDef(length = 2)
		@Overlay(position = 50)
		public QCharacter w$togg;
		@DataDef(length = 10)
		@Overlay(position = 52)
		public QCharacter w$paog;
		@DataDef(length = 15)
		@Overlay(position = 62)
		public QCharacter wicoog;
		@DataDef(length = 15)
		@Overlay(position = 78)
		public QCharacter wfcoog;
		@DataDef(length = 15)
		@Overlay(position = 99)
		public QCharacter wiidmz;
		@DataDef(length = 15)
		@Overlay(position = 114)
		public QCharacter wfidmz;
		/**
		 * Dates are 10-character text here but 8-digit numbers in $PARM1; ctf1 converts them
		 * through £prznn and £prznx.
		 */
		@DataDef(length = 10)
		@Overlay(position = 131)
		public QCharacter widtin;
		@DataDef(length = 10)
		@Overlay(position = 141)
		public QCharacter wfdtin;
		@DataDef(length = 10)
		@Overlay(position = 151)
		public QCharacter widtag;
		@DataDef(length = 10)
		@Overlay(position = 161)
		public QCharacter wfdtag;
		@DataDef(length = 3)
		@Overlay(position = 171)
		public QCharacter witdoc;
		@DataDef(length = 10)
		@Overlay(position = 174)
		public QCharacter windoc;
		@DataDef(length = 10)
		@Overlay(position = 184)
		public QCharacter wfndoc;
		@DataDef(length = 3)
		@Overlay(position = 194)
		public QCharacter witdfs;
		@DataDef(length = 10)
		@Overlay(position = 200)
		public QCharacter windfs;
		@DataDef(length = 10)
		@Overlay(position = 210)
		public QCharacter wfndfs;
		@DataDef(length = 15)
		@Overlay(position = 220)
		public QCharacter wicdmz;
		@DataDef(length = 15)
		@Overlay(position = 235)
		public QCharacter wfcdmz;
		@DataDef(length = 10)
		@Overlay(position = 251)
		public QCharacter wiusag;
		@DataDef(length = 10)
		@Overlay(position = 261)
		public QCharacter wfusag;
	}

	/**
	 * Second part of the selection record passed to B£MDV5 and B£MDV9 next to mdvRecordTo.
	 */
	public static class ua3MDVT3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter £uwidppa;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter £uwfdppa;
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter £uwidpar;
		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter £uwfdpar;
		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter £uwidepa;
		@DataDef(length = 10)
		@Overlay(position = 51)
		public QCharacter £uwfdepa;
		@DataDef(length = 10)
		@Overlay(position = 61)
		public QCharacter £uwidear;
		@DataDef(length = 10)
		@Overlay(position = 71)
		public QCharacter £uwfdear;
		/**
		 * Numeric ranges are unpacked 6-digit fields of 6 bytes each, so consecutive ones start 6
		 * positions apart, for example 83, 89 and 95.
		 */
		@DataDef(precision = 6)
		@Overlay(position = 83)
		public QDecimal wfopar;
		@DataDef(precision = 6)
		@Overlay(position = 89)
		public QDecimal wioepa;
		@DataDef(precision = 6)
		@Overlay(position = 95)
		public QDecimal wfoepa;
		@DataDef(precision = 6)
		@Overlay(position = 101)
		public QDecimal wioear;
		@DataDef(precision = 6)
		@Overlay(position = 107)
		public QDecimal wfoear;
		@DataDef(length = 15)
		@Overlay(position = 113)
		public QCharacter £uwiper1;
		@DataDef(length = 15)
		@Overlay(position = 128)
		public QCharacter £uwfper1;
		@DataDef(length = 15)
		@Overlay(position = 143)
		public QCharacter £uwiper2;
		@DataDef(length = 15)
		@Overlay(position = 158)
		public QCharacter £uwfper2;
		@DataDef(length = 15)
		@Overlay(position = 173)
		public QCharacter £uwiper3;
		@DataDef(length = 15)
		@Overlay(position = 188)
		public QCharacter £uwfper3;
		@DataDef(length = 15)
		@Overlay(position = 203)
		public QCharacter £uwiper4;
		@DataDef(length = 15)
		@Overlay(position = 218)
		public QCharacter £uwfper4;
		@DataDef(precision = 6)
		@Overlay(position = 233)
		public QDecimal wioppa;
		@DataDef(precision = 6)
		@Overlay(position = 239)
		public QDecimal wfoppa;
		@DataDef(precision = 6)
		@Overlay(position = 245)
		public QDecimal wiopar;
	}

	/**
	 * Third part of the selection record, carrying the values of the fifth range, dates and second
	 * object group.
	 */
	public static class ua3MDVT4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter £uwidt01;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter £uwfdt01;
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter £uwidt02;
		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter £uwfdt02;
		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter £uwidt03;
		@DataDef(length = 10)
		@Overlay(position = 51)
		public QCharacter £uwfdt03;
		@DataDef(length = 10)
		@Overlay(position = 61)
		public QCharacter £uwidt04;
		@DataDef(length = 10)
		@Overlay(position = 71)
		public QCharacter £uwfdt04;
		@DataDef(length = 10)
		@Overlay(position = 81)
		public QCharacter £uwidt05;
		@DataDef(length = 10)
		@Overlay(position = 91)
		public QCharacter £uwfdt05;
		@DataDef(length = 15)
		@Overlay(position = 101)
		public QCharacter £uwiper5;
		@DataDef(length = 15)
		@Overlay(position = 116)
		public QCharacter £uwfper5;
		@DataDef(length = 15)
		@Overlay(position = 131)
		public QCharacter £uwicdme;
		@DataDef(length = 15)
		@Overlay(position = 146)
		public QCharacter £uwfcdme;
		@DataDef(length = 15)
		@Overlay(position = 161)
		public QCharacter £uwiidme;
		@DataDef(length = 15)
		@Overlay(position = 176)
		public QCharacter £uwfidme;
		@DataDef(length = 2)
		@Overlay(position = 191)
		public QCharacter £uw$tide;
		@DataDef(length = 10)
		@Overlay(position = 193)
		public QCharacter £uw$pade;
		@DataDef(length = 15)
		@Overlay(position = 203)
		public QCharacter £uwicode;
		@DataDef(length = 15)
		@Overlay(position = 218)
		public QCharacter £uwfcode;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Caller parameter block with the ranges of the first screen; flag1 at position 243 marks a
	 * validation error.
	 */
	public static class $PARM1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Positions 1 to 3 carry order, sequence and form both ways: imp1 reads them into
		 * mdvRecordTo, and _main writes them back at the end.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$ordi;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$sequ;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter u$form;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter uitivg;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter uftivg;
		@DataDef(length = 2)
		@Overlay(position = 10)
		public QCharacter uinavg;
		@DataDef(length = 2)
		@Overlay(position = 12)
		public QCharacter ufnavg;
		@DataDef(length = 15)
		@Overlay(position = 14)
		public QCharacter uicdvg;
		@DataDef(length = 14)
		@Overlay(position = 29)
		public QCharacter ufcdvg;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter uilive;
		@DataDef(length = 2)
		@Overlay(position = 44)
		public QCharacter uistat;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter uflive;
		@DataDef(length = 2)
		@Overlay(position = 47)
		public QCharacter ufstat;
		@DataDef(length = 3)
		@Overlay(position = 49)
		public QCharacter u$togg;
		@DataDef(length = 10)
		@Overlay(position = 52)
		public QCharacter u$paog;
		@DataDef(length = 16)
		@Overlay(position = 62)
		public QCharacter uicoog;
		@DataDef(length = 15)
		@Overlay(position = 78)
		public QCharacter ufcoog;
		@DataDef(length = 15)
		@Overlay(position = 99)
		public QCharacter uiidmz;
		@DataDef(length = 15)
		@Overlay(position = 114)
		public QCharacter ufidmz;
		/**
		 * Dates as 8-digit numbers taking 8 positions each; impdef sets the "to" side to all
		 * nines.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 129)
		public QDecimal uidtin;
		@DataDef(precision = 8)
		@Overlay(position = 137)
		public QDecimal ufdtin;
		@DataDef(precision = 8)
		@Overlay(position = 145)
		public QDecimal uidtag;
		@DataDef(precision = 8)
		@Overlay(position = 153)
		public QDecimal ufdtag;
		@DataDef(length = 3)
		@Overlay(position = 161)
		public QCharacter uitdoc;
		@DataDef(length = 10)
		@Overlay(position = 167)
		public QCharacter uindoc;
		@DataDef(length = 10)
		@Overlay(position = 177)
		public QCharacter ufndoc;
		@DataDef(length = 3)
		@Overlay(position = 187)
		public QCharacter uitdfs;
		@DataDef(length = 10)
		@Overlay(position = 193)
		public QCharacter uindfs;
		@DataDef(length = 10)
		@Overlay(position = 203)
		public QCharacter ufndfs;
		@DataDef(length = 15)
		@Overlay(position = 213)
		public QCharacter uicdmz;
		@DataDef(length = 15)
		@Overlay(position = 228)
		public QCharacter ufcdmz;
		/**
		 * Set to "S" by ctf1 whenever one of its ranges is a real filter; imp1 reads and blanks it
		 * on the next entry.
		 */
		@DataDef(length = 1)
		@Overlay(position = 243)
		public QCharacter flag1;
	}

	/**
	 * Caller parameter block for dates, numeric and person ranges; flag2 at 233 marks an error.
	 */
	public static class $PARM2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 8)
		@Overlay(position = 1)
		public QDecimal uidppa;
		@DataDef(precision = 8)
		@Overlay(position = 9)
		public QDecimal ufdppa;
		@DataDef(precision = 8)
		@Overlay(position = 17)
		public QDecimal uidpar;
		@DataDef(precision = 8)
		@Overlay(position = 25)
		public QDecimal ufdpar;
		@DataDef(precision = 8)
		@Overlay(position = 33)
		public QDecimal uidepa;
		@DataDef(precision = 8)
		@Overlay(position = 41)
		public QDecimal ufdepa;
		@DataDef(precision = 8)
		@Overlay(position = 49)
		public QDecimal uidear;
		@DataDef(precision = 8)
		@Overlay(position = 57)
		public QDecimal ufdear;
		@DataDef(precision = 6)
		@Overlay(position = 65)
		public QDecimal uioppa;
		@DataDef(precision = 6)
		@Overlay(position = 71)
		public QDecimal ufoppa;
		@DataDef(precision = 6)
		@Overlay(position = 77)
		public QDecimal uiopar;
		@DataDef(precision = 6)
		@Overlay(position = 83)
		public QDecimal ufopar;
		@DataDef(precision = 6)
		@Overlay(position = 89)
		public QDecimal uioepa;
		@DataDef(precision = 6)
		@Overlay(position = 95)
		public QDecimal ufoepa;
		@DataDef(precision = 6)
		@Overlay(position = 101)
		public QDecimal uioear;
		@DataDef(precision = 6)
		@Overlay(position = 107)
		public QDecimal ufoear;
		@DataDef(length = 15)
		@Overlay(position = 113)
		public QCharacter uiper1;
		@DataDef(length = 15)
		@Overlay(position = 128)
		public QCharacter ufper1;
		@DataDef(length = 15)
		@Overlay(position = 143)
		public QCharacter uiper2;
		@DataDef(length = 15)
		@Overlay(position = 158)
		public QCharacter ufper2;
		@DataDef(length = 15)
		@Overlay(position = 173)
		public QCharacter uiper3;
		@DataDef(length = 15)
		@Overlay(position = 188)
		public QCharacter ufper3;
		@DataDef(length = 15)
		@Overlay(position = 203)
		public QCharacter uiper4;
		@DataDef(length = 15)
		@Overlay(position = 218)
		public QCharacter ufper4;
		/**
		 * Set to "S" by ctf2 for the date and numeric ranges and the first four person ranges.
		 */
		@DataDef(length = 1)
		@Overlay(position = 233)
		public QCharacter flag2;
		@DataDef(length = 10)
		@Overlay(position = 234)
		public QCharacter uiusag;
		@DataDef(length = 10)
		@Overlay(position = 244)
		public QCharacter ufusag;
	}

	/**
	 * Caller parameter block for the remaining ranges; flag3 at 111 marks an error.
	 */
	public static class $PARM3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 8)
		@Overlay(position = 1)
		public QDecimal uidt01;
		@DataDef(precision = 8)
		@Overlay(position = 9)
		public QDecimal ufdt01;
		@DataDef(precision = 8)
		@Overlay(position = 17)
		public QDecimal uidt02;
		@DataDef(precision = 8)
		@Overlay(position = 25)
		public QDecimal ufdt02;
		@DataDef(precision = 8)
		@Overlay(position = 33)
		public QDecimal uidt03;
		@DataDef(precision = 8)
		@Overlay(position = 41)
		public QDecimal ufdt03;
		@DataDef(precision = 8)
		@Overlay(position = 49)
		public QDecimal uidt04;
		@DataDef(precision = 8)
		@Overlay(position = 57)
		public QDecimal ufdt04;
		@DataDef(precision = 8)
		@Overlay(position = 65)
		public QDecimal uidt05;
		@DataDef(precision = 8)
		@Overlay(position = 73)
		public QDecimal ufdt05;
		@DataDef(length = 15)
		@Overlay(position = 81)
		public QCharacter uiper5;
		@DataDef(length = 15)
		@Overlay(position = 96)
		public QCharacter ufper5;
		/**
		 * Set to "S" by ctf2 for the fifth person range and the five date ranges in this block.
		 */
		@DataDef(length = 1)
		@Overlay(position = 111)
		public QCharacter flag3;
		@DataDef(length = 2)
		@Overlay(position = 112)
		public QCharacter u$tide;
		@DataDef(length = 10)
		@Overlay(position = 114)
		public QCharacter u$pade;
		@DataDef(length = 15)
		@Overlay(position = 124)
		public QCharacter uicode;
		@DataDef(length = 16)
		@Overlay(position = 139)
		public QCharacter ufcode;
		@DataDef(length = 15)
		@Overlay(position = 155)
		public QCharacter uicdme;
		@DataDef(length = 15)
		@Overlay(position = 170)
		public QCharacter ufcdme;
		@DataDef(length = 15)
		@Overlay(position = 185)
		public QCharacter uiidme;
		@DataDef(length = 15)
		@Overlay(position = 200)
		public QCharacter ufidme;
	}

	// Sub-routine

	public void gef1() {
		// Runs the first-screen loop: it shows FMT1, clears old errors and acts on the key, until
		// a key leaves the loop or validation passes with nothing left to show again. It first
		// validates the second screen once, which also loads a stored selection if w$risc is set
		// and writes "*" or all nines into total ranges.
		this.ctf2();
		qRPJ.qLabel(TAG.S1GEF1);
		// Indicator 10 is cleared on each pass, so only this pass's checks can force another
		// display.
		qRPJ.qIN.get(10).eval(OFF);
		// With £inzjt not "L" the screen is shown directly; in "L" mode each field is copied into
		// bufferOne, sent through the uiaModule with EXFMT, and copied back in the same order, so
		// a field added to one copy must be added to the other.
		if (mub.£inzds.£inzjt.ne("L")) {
			v5tr01pv.get().fmt1.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			// The request names format FMT1 with type "R"; gef2 sets the same three fields for
			// FMT2.
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			// Each value shown on FMT1 is packed into bufferOne in field order, starting with
			// £rasdi from bModule, and read back in the same order after the exchange.
			bufferOne.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			bufferOne.w$ordi00.movel(mdvRecordTo.w$ordi);
			bufferOne.w$sequ00.movel(mdvRecordTo.w$sequ);
			bufferOne.w$form00.movel(mdvRecordTo.w$form);
			bufferOne.witivg00.movel(mdvRecordTo.witivg);
			bufferOne.wftivg00.movel(mdvRecordTo.wftivg);
			bufferOne.winavg00.movel(mdvRecordTo.winavg);
			bufferOne.wfnavg00.movel(mdvRecordTo.wfnavg);
			bufferOne.wicdvg00.movel(mdvRecordTo.wicdvg);
			bufferOne.wfcdvg00.movel(mdvRecordTo.wfcdvg);
			bufferOne.wilive00.movel(mdvRecordTo.wilive);
			bufferOne.wistat00.movel(mdvRecordTo.wistat);
			bufferOne.wflive00.movel(mdvRecordTo.wflive);
			bufferOne.wfstat00.movel(mdvRecordTo.wfstat);
			bufferOne.w$togg00.movel(mdvRecordTo.w$togg);
			bufferOne.w$paog00.movel(mdvRecordTo.w$paog);
			bufferOne.wicoog00.movel(mdvRecordTo.wicoog);
			bufferOne.wfcoog00.movel(mdvRecordTo.wfcoog);
			bufferOne.wicdmz00.movel(mdvRecordTo.wicdmz);
			bufferOne.wfcdmz00.movel(mdvRecordTo.wfcdmz);
			bufferOne.wiidmz00.movel(mdvRecordTo.wiidmz);
			bufferOne.wfidmz00.movel(mdvRecordTo.wfidmz);
			bufferOne.widtin00.movel(mdvRecordTo.widtin);
			bufferOne.wfdtin00.movel(mdvRecordTo.wfdtin);
			bufferOne.widtag00.movel(mdvRecordTo.widtag);
			bufferOne.wfdtag00.movel(mdvRecordTo.wfdtag);
			bufferOne.wiusag00.movel(mdvRecordTo.wiusag);
			bufferOne.wfusag00.movel(mdvRecordTo.wfusag);
			bufferOne.witdoc00.movel(mdvRecordTo.witdoc);
			bufferOne.windoc00.movel(mdvRecordTo.windoc);
			bufferOne.wfndoc00.movel(mdvRecordTo.wfndoc);
			bufferOne.witdfs00.movel(mdvRecordTo.witdfs);
			bufferOne.windfs00.movel(mdvRecordTo.windfs);
			bufferOne.wfndfs00.movel(mdvRecordTo.wfndfs);
			// The whole buffer travels as one string in £uiad1, so the lengths and order of the
			// fields in ua3UFMT1 decide the layout the uiaModule sees.
			uiaModule.£uiads.£uiad1.movel(bufferOne, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			// The reply overwrites bufferOne as a whole, including fields such as w$risc and
			// w$mesv that are not copied one by one here.
			bufferOne.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(bufferOne.£rasdi00);
			mdvRecordTo.w$ordi.movel(bufferOne.w$ordi00);
			mdvRecordTo.w$sequ.movel(bufferOne.w$sequ00);
			mdvRecordTo.w$form.movel(bufferOne.w$form00);
			mdvRecordTo.witivg.movel(bufferOne.witivg00);
			mdvRecordTo.wftivg.movel(bufferOne.wftivg00);
			mdvRecordTo.winavg.movel(bufferOne.winavg00);
			mdvRecordTo.wfnavg.movel(bufferOne.wfnavg00);
			mdvRecordTo.wicdvg.movel(bufferOne.wicdvg00);
			mdvRecordTo.wfcdvg.movel(bufferOne.wfcdvg00);
			mdvRecordTo.wilive.movel(bufferOne.wilive00);
			mdvRecordTo.wistat.movel(bufferOne.wistat00);
			mdvRecordTo.wflive.movel(bufferOne.wflive00);
			mdvRecordTo.wfstat.movel(bufferOne.wfstat00);
			mdvRecordTo.w$togg.movel(bufferOne.w$togg00);
			mdvRecordTo.w$paog.movel(bufferOne.w$paog00);
			mdvRecordTo.wicoog.movel(bufferOne.wicoog00);
			mdvRecordTo.wfcoog.movel(bufferOne.wfcoog00);
			mdvRecordTo.wicdmz.movel(bufferOne.wicdmz00);
			mdvRecordTo.wfcdmz.movel(bufferOne.wfcdmz00);
			mdvRecordTo.wiidmz.movel(bufferOne.wiidmz00);
			mdvRecordTo.wfidmz.movel(bufferOne.wfidmz00);
			mdvRecordTo.widtin.movel(bufferOne.widtin00);
			mdvRecordTo.wfdtin.movel(bufferOne.wfdtin00);
			mdvRecordTo.widtag.movel(bufferOne.widtag00);
			mdvRecordTo.wfdtag.movel(bufferOne.wfdtag00);
			mdvRecordTo.wiusag.movel(bufferOne.wiusag00);
			mdvRecordTo.wfusag.movel(bufferOne.wfusag00);
			mdvRecordTo.witdoc.movel(bufferOne.witdoc00);
			mdvRecordTo.windoc.movel(bufferOne.windoc00);
			mdvRecordTo.wfndoc.movel(bufferOne.wfndoc00);
			mdvRecordTo.witdfs.movel(bufferOne.witdfs00);
			mdvRecordTo.windfs.movel(bufferOne.windfs00);
			mdvRecordTo.wfndfs.movel(bufferOne.wfndfs00);
		}
		// Clears indicators 60 to 79 after the screen, so errors from the previous pass do not
		// steer the key handling below.
		this.£ofv();
		qRPJ.qIN.get(85).eval(OFF);
		qRPJ.qIN.get(80).eval(OFF);
		qRPJ.qIN.get(14).eval(OFF);
		// F12 puts back the parameters and records saved in imp1 at entry, so leaving discards
		// everything typed on this screen, and returns the key in cmd to the caller.
		if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
			// cmd takes the key byte, which returns to the caller as the first parameter.
			cmd.movel(dssf01.£key);
			parmOne.movel(savedParm1);
			parmTwo.movel(savedParm2);
			parmThree.movel(savedParm3);
			mdvRecordTo.movel(valueParm1);
			mdvRecordThree.movel(valueParm2);
			mdvRecordFour.movel(valueParm3);
			// Leaving through G9GEF1 skips validation, so the restored values reach the caller
			// unchanged.
			qRPJ.qJump(TAG.G9GEF1);
		}
		// Navigation may end the program (LR on); in that case the screen loop is left at once.
		this.£nav();
		// F12 is tested before £nav, so leaving with F12 never calls B£NAV0.
		if (qRPJ.qINLR.eq(ON)) {
			qRPJ.qJump(TAG.G9GEF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			// F22 calls £dmsc3 and shows the same screen again without validating.
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.S1GEF1);
		}
		// F05 resets the format to its initial values, but indicator 91 is saved and restored
		// around the reset so the mode chosen at entry survives.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			savedIndicator91.move((QBufferedElement) qRPJ.qIN.get(91));
			v5tr01pv.get().fmt1.reset();
			qRPJ.qIN.get(91).move(savedIndicator91);
			qRPJ.qJump(TAG.S1GEF1);
		}
		// F13 validates the first screen and moves on to the second only when validation raised no
		// error (60 off); with an error the first screen is shown again.
		if (dssf01.£key.eq(keyModule.£f13.byteValue())) {
			this.ctf1();
			if (qRPJ.qIN.get(60).eq(ON)) {
				qRPJ.qJump(TAG.S1GEF1);
			} else {
				// When gef2 returns, control falls through to the ctf1 below. A successful F13 in
				// gef2 leaves indicator 10 on, which brings the first screen back.
				this.gef2();
			}
		}
		// After any other key the first screen is validated; indicator 10 (a stored selection was
		// loaded) or 60 (error) redisplay it, otherwise the second screen is validated and the
		// loop ends.
		this.ctf1();
		if (qRPJ.qIN.get(10).eq(ON) || qRPJ.qIN.get(60).eq(ON)) {
			qRPJ.qJump(TAG.S1GEF1);
		}
		// The second screen is validated once more before leaving, so parmTwo and parmThree match
		// the last state even when gef2 was never shown.
		this.ctf2();
		qRPJ.qLabel(TAG.G9GEF1);
	}

	/**
	 * Second-screen loop, entered from gef1 on F13 when the first screen has no error. It shows
	 * FMT2 until a key leaves it, and leaves the outcome in indicator 10, cmd and the validated
	 * buffers for gef1 to act on.
	 */
	public void gef2() {
		// Validates the first screen on entry, so parmOne and the message line are up to date
		// before FMT2 is shown.
		this.ctf1();
		qRPJ.qLabel(TAG.S1GEF2);
		qRPJ.qIN.get(10).eval(OFF);
		// Same display split as in gef1: direct display unless £inzjt is "L", in which case the
		// fields travel through bufferTwo and the uiaModule.
		if (mub.£inzds.£inzjt.ne("L")) {
			v5tr01pv.get().fmt2.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT2", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			bufferTwo.£rasdi01.movel(bModule.b£1$ds.£rasdi);
			// In this exchange FMT2 carries w$risc, w$mesv and £rasdi, which it shares with FMT1,
			// so both screens show the same selection name and message line.
			bufferTwo.w$risc00.movel(bufferOne.w$risc);
			// Only the numeric ranges are copied from mdvRecordThree; the date and person ranges
			// already live in bufferTwo and travel with it.
			bufferTwo.wioppa00.movel(mdvRecordThree.wioppa);
			bufferTwo.wfoppa00.movel(mdvRecordThree.wfoppa);
			bufferTwo.wiopar00.movel(mdvRecordThree.wiopar);
			bufferTwo.wfopar00.movel(mdvRecordThree.wfopar);
			bufferTwo.wioepa00.movel(mdvRecordThree.wioepa);
			bufferTwo.wfoepa00.movel(mdvRecordThree.wfoepa);
			bufferTwo.wioear00.movel(mdvRecordThree.wioear);
			bufferTwo.wfoear00.movel(mdvRecordThree.wfoear);
			bufferTwo.w$mesv00.movel(bufferOne.w$mesv);
			uiaModule.£uiads.£uiad1.movel(bufferTwo, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			bufferTwo.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(bufferTwo.£rasdi01);
			bufferOne.w$risc.movel(bufferTwo.w$risc00);
			mdvRecordThree.wioppa.movel(bufferTwo.wioppa00);
			mdvRecordThree.wfoppa.movel(bufferTwo.wfoppa00);
			mdvRecordThree.wiopar.movel(bufferTwo.wiopar00);
			mdvRecordThree.wfopar.movel(bufferTwo.wfopar00);
			mdvRecordThree.wioepa.movel(bufferTwo.wioepa00);
			mdvRecordThree.wfoepa.movel(bufferTwo.wfoepa00);
			mdvRecordThree.wioear.movel(bufferTwo.wioear00);
			mdvRecordThree.wfoear.movel(bufferTwo.wfoear00);
			bufferOne.w$mesv.movel(bufferTwo.w$mesv00);
		}
		// Clears 60 to 79 as in gef1; here 81 is cleared instead of 14.
		this.£ofv();
		qRPJ.qIN.get(85).eval(OFF);
		qRPJ.qIN.get(80).eval(OFF);
		qRPJ.qIN.get(81).eval(OFF);
		// F12 only leaves this screen, returning the key in cmd; the restore of saved values
		// happens when gef1 sees the same key.
		if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
			cmd.movel(dssf01.£key);
			qRPJ.qJump(TAG.G9GEF2);
		}
		// F13 on the second screen validates it; with no error indicator 10 is set before leaving,
		// so the first screen loop in gef1 redisplays instead of ending.
		if (dssf01.£key.eq(keyModule.£f13.byteValue())) {
			this.ctf2();
			// An error keeps FMT2 on screen with its error indicators set.
			if (qRPJ.qIN.get(60).eq(ON)) {
				qRPJ.qJump(TAG.S1GEF2);
			} else {
				this.ctf2();
				qRPJ.qIN.get(10).eval(ON);
				qRPJ.qJump(TAG.G9GEF2);
			}
		}
		this.£nav();
		// When navigation ends the program, FMT2 is left at once without validation.
		if (qRPJ.qINLR.eq(ON)) {
			qRPJ.qJump(TAG.G9GEF2);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.S1GEF2);
		}
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// Unlike F05 on the first screen, indicator 91 is not saved around this reset.
			v5tr01pv.get().fmt2.reset();
			qRPJ.qJump(TAG.S1GEF2);
		}
		// Any other key validates the second screen, which stays up while indicator 10 or 60 is
		// on.
		this.ctf2();
		if (qRPJ.qIN.get(10).eq(ON) || qRPJ.qIN.get(60).eq(ON)) {
			qRPJ.qJump(TAG.S1GEF2);
		}
		qRPJ.qLabel(TAG.G9GEF2);
	}

	/**
	 * Validates every first-screen field. It loads a stored selection when w$risc is set, checks
	 * sequence and order, runs each range through przModule into the parameter blocks, decodes the
	 * object parameters and the form, and puts the first error message on the message line. Each
	 * call recomputes the caller values from the screen fields, so it can run again at any time.
	 */
	public void ctf1() {
		// indicator90 starts off, so it reflects only the ranges checked from here on.
		indicator90.movel(OFF);
		// A non-blank w$risc asks for a stored selection: the working records are filled from the
		// screen buffers, B£MDV5 fills them, the result is copied back, w$risc is blanked so the
		// load happens once, and indicator 10 forces a redisplay.
		if (bufferOne.w$risc.ne(BLANKS)) {
			mdvRecordThree.£uwidppa.movel(bufferTwo.widppa);
			mdvRecordThree.£uwfdppa.movel(bufferTwo.wfdppa);
			mdvRecordThree.£uwidpar.movel(bufferTwo.widpar);
			mdvRecordThree.£uwfdpar.movel(bufferTwo.wfdpar);
			mdvRecordThree.£uwidepa.movel(bufferTwo.widepa);
			mdvRecordThree.£uwfdepa.movel(bufferTwo.wfdepa);
			mdvRecordThree.£uwidear.movel(bufferTwo.widear);
			mdvRecordThree.£uwfdear.movel(bufferTwo.wfdear);
			mdvRecordThree.£uwiper1.movel(bufferTwo.wiper1);
			mdvRecordThree.£uwfper1.movel(bufferTwo.wfper1);
			mdvRecordThree.£uwiper2.movel(bufferTwo.wiper2);
			mdvRecordThree.£uwfper2.movel(bufferTwo.wfper2);
			mdvRecordThree.£uwiper3.movel(bufferTwo.wiper3);
			mdvRecordThree.£uwfper3.movel(bufferTwo.wfper3);
			mdvRecordThree.£uwiper4.movel(bufferTwo.wiper4);
			mdvRecordThree.£uwfper4.movel(bufferTwo.wfper4);
			mdvRecordFour.£uwidt01.movel(bufferTwo.widt01);
			mdvRecordFour.£uwfdt01.movel(bufferTwo.wfdt01);
			mdvRecordFour.£uwidt02.movel(bufferTwo.widt02);
			mdvRecordFour.£uwfdt02.movel(bufferTwo.wfdt02);
			mdvRecordFour.£uwidt03.movel(bufferTwo.widt03);
			mdvRecordFour.£uwfdt03.movel(bufferTwo.wfdt03);
			mdvRecordFour.£uwidt04.movel(bufferTwo.widt04);
			mdvRecordFour.£uwfdt04.movel(bufferTwo.wfdt04);
			mdvRecordFour.£uwidt05.movel(bufferTwo.widt05);
			mdvRecordFour.£uwfdt05.movel(bufferTwo.wfdt05);
			mdvRecordFour.£uwiper5.movel(bufferTwo.wiper5);
			mdvRecordFour.£uwfper5.movel(bufferTwo.wfper5);
			// The cdme, idme and second object-group values travel in mdvRecordFour too, taken
			// from bufferOne.
			mdvRecordFour.£uwicdme.movel(bufferOne.wicdme);
			mdvRecordFour.£uwfcdme.movel(bufferOne.wfcdme);
			mdvRecordFour.£uwiidme.movel(bufferOne.wiidme);
			mdvRecordFour.£uwfidme.movel(bufferOne.wfidme);
			mdvRecordFour.£uw$tide.movel(bufferOne.w$tide);
			mdvRecordFour.£uw$pade.movel(bufferOne.w$pade);
			mdvRecordFour.£uwicode.movel(bufferOne.wicode);
			mdvRecordFour.£uwfcode.movel(bufferOne.wfcode);
			// The caller program name comes from the program status structure, not from
			// programName.
			pdsProgram.eval(mub.£mu_£pds_1.£pdsnp);
			// B£MDV5 receives the caller name, the selection name and the three working records,
			// and reports through indicator35.
			qRPJ.qCall("B£MDV5", new QData[] { pdsProgram, bufferOne.w$risc, mdvRecordTo, indicator35, mdvRecordThree, mdvRecordFour });
			// Results are copied back into the screen buffers. mdvRecordTo was passed directly, so
			// its first-screen fields are already updated.
			bufferTwo.widppa.movel(mdvRecordThree.£uwidppa);
			bufferTwo.wfdppa.movel(mdvRecordThree.£uwfdppa);
			bufferTwo.widpar.movel(mdvRecordThree.£uwidpar);
			bufferTwo.wfdpar.movel(mdvRecordThree.£uwfdpar);
			bufferTwo.widepa.movel(mdvRecordThree.£uwidepa);
			bufferTwo.wfdepa.movel(mdvRecordThree.£uwfdepa);
			bufferTwo.widear.movel(mdvRecordThree.£uwidear);
			bufferTwo.wfdear.movel(mdvRecordThree.£uwfdear);
			bufferTwo.wiper1.movel(mdvRecordThree.£uwiper1);
			bufferTwo.wfper1.movel(mdvRecordThree.£uwfper1);
			bufferTwo.wiper2.movel(mdvRecordThree.£uwiper2);
			bufferTwo.wfper2.movel(mdvRecordThree.£uwfper2);
			bufferTwo.wiper3.movel(mdvRecordThree.£uwiper3);
			bufferTwo.wfper3.movel(mdvRecordThree.£uwfper3);
			bufferTwo.wiper4.movel(mdvRecordThree.£uwiper4);
			bufferTwo.wfper4.movel(mdvRecordThree.£uwfper4);
			bufferTwo.widt01.movel(mdvRecordFour.£uwidt01);
			bufferTwo.wfdt01.movel(mdvRecordFour.£uwfdt01);
			bufferTwo.widt02.movel(mdvRecordFour.£uwidt02);
			bufferTwo.wfdt02.movel(mdvRecordFour.£uwfdt02);
			bufferTwo.widt03.movel(mdvRecordFour.£uwidt03);
			bufferTwo.wfdt03.movel(mdvRecordFour.£uwfdt03);
			bufferTwo.widt04.movel(mdvRecordFour.£uwidt04);
			bufferTwo.wfdt04.movel(mdvRecordFour.£uwfdt04);
			bufferTwo.widt05.movel(mdvRecordFour.£uwidt05);
			bufferTwo.wfdt05.movel(mdvRecordFour.£uwfdt05);
			bufferTwo.wiper5.movel(mdvRecordFour.£uwiper5);
			bufferTwo.wfper5.movel(mdvRecordFour.£uwfper5);
			bufferOne.wicdme.movel(mdvRecordFour.£uwicdme);
			bufferOne.wfcdme.movel(mdvRecordFour.£uwfcdme);
			bufferOne.wiidme.movel(mdvRecordFour.£uwiidme);
			bufferOne.wfidme.movel(mdvRecordFour.£uwfidme);
			bufferOne.w$tide.movel(mdvRecordFour.£uw$tide);
			bufferOne.w$pade.movel(mdvRecordFour.£uw$pade);
			bufferOne.wicode.movel(mdvRecordFour.£uwicode);
			bufferOne.wfcode.movel(mdvRecordFour.£uwfcode);
			bufferOne.w$risc.movel(BLANKS);
			qRPJ.qIN.get(10).eval(ON);
		}
		dmsModule.£dmsc1();
		// The query text is blanked here and not in ctf2, so a validation pass that starts with
		// ctf1 starts from empty text.
		mub.£przqs.move(BLANK);
		// 83 marks the sequence error and is cleared before the check; 61 for the order is cleared
		// by £ofv after each screen, not here.
		qRPJ.qIN.get(83).eval(OFF);
		// The sequence must be blank, "A" or "D"; anything else raises the general error indicator
		// 60 and field indicator 83 with message BAS0025.
		if (!mdvRecordTo.w$sequ.eq(" ") && !mdvRecordTo.w$sequ.eq("A") && !mdvRecordTo.w$sequ.eq("D")) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(83).eval(ON);
			dmsModule.£dmsme.movel("BAS0025");
			dmsModule.£dmsc2();
		}
		// A blank order defaults to "1" before the range check below, so an empty field never
		// counts as an error.
		if (mdvRecordTo.w$ordi.eq(BLANKS)) {
			// For example, a blank order becomes "1" and goes on to parmOne.u$ordi, while "7"
			// stays as typed and raises 60 and 61.
			mdvRecordTo.w$ordi.movel("1");
		}
		// The order is compared as one character and must be in "1".."4"; "0" or "5" raise
		// indicators 60 and 61.
		if (mdvRecordTo.w$ordi.lt("1") || mdvRecordTo.w$ordi.gt("4")) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(61).eval(ON);
			dmsModule.£dmsme.movel("BAS0025");
			dmsModule.£dmsc2();
		}
		// Selection pattern repeated below: £prztc holds the value type, £przwn/£przwx the
		// on-screen from/to, £prze1 the error indicator to raise. After £prz the normalized screen
		// values come back in wn/wx and the values for the caller in an/ax. £przes = "T" means the
		// range covers everything; then the "to" field is shown as "*". Otherwise indicator 90
		// records that a filter is active, 93 marks the first screen, a query fragment is built
		// under the field name, and flag1 is set to "S".
		parmOne.u$ordi.movel(mdvRecordTo.w$ordi);
		qRPJ.qIN.get(93).eval(OFF);
		// First range: type "TA V5T" with error indicator 62. The screen fields take the
		// normalised values before parmOne takes the caller values.
		przModule.£prztc.movel("TA V5T", true);
		przModule.£przwn.movel(mdvRecordTo.witivg, true);
		przModule.£przwx.movel(mdvRecordTo.wftivg, true);
		przModule.£prze1.eval(62);
		przModule.£prz();
		mdvRecordTo.witivg.movel(przModule.£przwn);
		mdvRecordTo.wftivg.movel(przModule.£przwx);
		parmOne.uitivg.movel(przModule.£przan);
		parmOne.uftivg.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$TIVG", true);
			przModule.£przq();
			parmOne.flag1.movel("S");
		} else {
			// A total range shows "*" in its "to" field, the same marker £inizi uses for empty
			// defaults.
			mdvRecordTo.wftivg.movel("*");
		}
		przModule.£prztc.movel("V2 NAVIA", true);
		przModule.£przwn.movel(mdvRecordTo.winavg, true);
		przModule.£przwx.movel(mdvRecordTo.wfnavg, true);
		przModule.£prze1.eval(63);
		przModule.£prz();
		parmOne.uinavg.movel(przModule.£przan);
		parmOne.ufnavg.movel(przModule.£przax);
		mdvRecordTo.winavg.movel(przModule.£przwn);
		mdvRecordTo.wfnavg.movel(przModule.£przwx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$NAVG", true);
			przModule.£przq();
			parmOne.flag1.movel("S");
		} else {
			mdvRecordTo.wfnavg.movel("*");
		}
		przModule.£prztc.movel("VG", true);
		przModule.£przwn.movel(mdvRecordTo.wicdvg, true);
		przModule.£przwx.movel(mdvRecordTo.wfcdvg, true);
		przModule.£prze1.eval(64);
		// £przme is set to "LT" only for this range and is not reset by the code here, so later
		// £prz calls in this routine see it unless przModule clears it.
		przModule.£przme.movel("LT");
		przModule.£prz();
		parmOne.uicdvg.movel(przModule.£przan);
		parmOne.ufcdvg.movel(przModule.£przax);
		mdvRecordTo.wicdvg.movel(przModule.£przwn);
		mdvRecordTo.wfcdvg.movel(przModule.£przwx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$CDVG", true);
			przModule.£przq();
			parmOne.flag1.movel("S");
		} else {
			mdvRecordTo.wfcdvg.movel("*");
		}
		przModule.£prztc.movel("TA B£W00", true);
		przModule.£przwn.movel(mdvRecordTo.wilive, true);
		przModule.£przwx.movel(mdvRecordTo.wflive, true);
		// The live flag and the status range below share error indicator 65.
		przModule.£prze1.eval(65);
		przModule.£prz();
		mdvRecordTo.wilive.movel(przModule.£przwn);
		mdvRecordTo.wflive.movel(przModule.£przwx);
		parmOne.uilive.movel(przModule.£przan);
		parmOne.uflive.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$LIVE", true);
			przModule.£przq();
			parmOne.flag1.movel("S");
		} else {
			mdvRecordTo.wflive.movel("*");
		}
		przModule.£prztc.movel("TA B£WVG", true);
		przModule.£przwn.movel(mdvRecordTo.wistat, true);
		przModule.£przwx.movel(mdvRecordTo.wfstat, true);
		przModule.£prze1.eval(65);
		przModule.£prz();
		mdvRecordTo.wistat.movel(przModule.£przwn);
		mdvRecordTo.wfstat.movel(przModule.£przwx);
		parmOne.uistat.movel(przModule.£przan);
		parmOne.ufstat.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$STAT", true);
			przModule.£przq();
			parmOne.flag1.movel("S");
		} else {
			mdvRecordTo.wfstat.movel("*");
		}
		// A non-blank object type is first checked with £ritsm; when that finds no error (35 off)
		// the single value is passed through £prz to build the query and mark the filter, then the
		// parameter is decoded with £dec.
		if (mdvRecordTo.w$togg.ne(BLANKS)) {
			// The object type must exist in "*CNTT". £ritsm checks it, and £riter turns a failure
			// into indicators 60 and 66.
			ritst.movel("*CNTT", true);
			ritel.movel(mdvRecordTo.w$togg, true);
			this.£ritsm();
			mdvRecordTo.w$togg.movel(ritel, true);
			riti1.eval(66);
			this.£riter();
			if (qRPJ.qIN.get(35).eq(OFF)) {
				// From and to are the same value, so the type is filtered as a single value and
				// parmOne.u$togg takes the normalised £przwn.
				przModule.£przwn.movel(mdvRecordTo.w$togg, true);
				przModule.£przwx.movel(mdvRecordTo.w$togg, true);
				przModule.£prz();
				parmOne.u$togg.movel(przModule.£przwn);
				indicator90.movel(ON);
				qRPJ.qIN.get(93).eval(ON);
				przModule.£przqc.movel("V$TIOG", true);
				przModule.£przq();
				parmOne.flag1.movel("S");
			}
			// The object parameter is decoded with type "OG" under the object type, with error
			// indicator 67; this runs whether or not the type check found an error.
			decModule.£dectp.eval("OG");
			decModule.£decpa.eval(mdvRecordTo.w$togg);
			decModule.£deccd.eval(mdvRecordTo.w$paog);
			decModule.£decr3.eval(BLANKS);
			decModule.£dec();
			mdvRecordTo.w$paog.eval(decModule.£deccd);
			decModule.£deci1.eval(67);
			decModule.£decer();
		}
		// The selection type for the object code is the object type joined to its parameter with
		// one blank, for example type "CL" and parameter "XYZ" give "CL XYZ"; with no type the
		// code is unrestricted ("**").
		if (mdvRecordTo.w$togg.ne(BLANKS)) {
			przModule.£prztc.cat(mdvRecordTo.w$togg, mdvRecordTo.w$paog, 1, true);
		} else {
			przModule.£prztc.movel("**", true);
		}
		przModule.£przwn.movel(mdvRecordTo.wicoog, true);
		przModule.£przwx.movel(mdvRecordTo.wfcoog, true);
		przModule.£prze1.eval(68);
		przModule.£prz();
		mdvRecordTo.wicoog.movel(przModule.£przwn);
		mdvRecordTo.wfcoog.movel(przModule.£przwx);
		parmOne.uicoog.movel(przModule.£przan);
		parmOne.ufcoog.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$CDOG", true);
			przModule.£przq();
			parmOne.flag1.movel("S");
		} else {
			mdvRecordTo.wfcoog.movel("*");
		}
		// The cdmz range uses type "TA V5U", the same as the cdme range further down.
		przModule.£prztc.movel("TA V5U", true);
		przModule.£przwn.movel(mdvRecordTo.wicdmz, true);
		przModule.£przwx.movel(mdvRecordTo.wfcdmz, true);
		przModule.£prze1.eval(69);
		przModule.£prz();
		mdvRecordTo.wicdmz.movel(przModule.£przwn);
		mdvRecordTo.wfcdmz.movel(przModule.£przwx);
		parmOne.uicdmz.movel(przModule.£przan);
		parmOne.ufcdmz.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$CDMZ", true);
			przModule.£przq();
			parmOne.flag1.movel("S");
		} else {
			mdvRecordTo.wfcdmz.movel("*");
		}
		// The idmz range is checked with the generic type "**    " and error indicator 70.
		przModule.£prztc.movel("**    ", true);
		przModule.£przwn.movel(mdvRecordTo.wiidmz, true);
		przModule.£przwx.movel(mdvRecordTo.wfidmz, true);
		przModule.£prze1.eval(70);
		przModule.£prz();
		mdvRecordTo.wiidmz.movel(przModule.£przwn);
		mdvRecordTo.wfidmz.movel(przModule.£przwx);
		parmOne.uiidmz.movel(przModule.£przan);
		parmOne.ufidmz.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$IDMZ", true);
			przModule.£przq();
			parmOne.flag1.movel("S");
		} else {
			mdvRecordTo.wfidmz.movel("*");
		}
		przModule.£prztc.movel("TA V5U", true);
		// The cdme and idme ranges live in bufferOne, not mdvRecordTo, and their results go to
		// parmThree, yet they still set flag1.
		przModule.£przwn.movel(bufferOne.wicdme, true);
		przModule.£przwx.movel(bufferOne.wfcdme, true);
		przModule.£prze1.eval(77);
		przModule.£prz();
		bufferOne.wicdme.movel(przModule.£przwn);
		bufferOne.wfcdme.movel(przModule.£przwx);
		parmThree.uicdme.movel(przModule.£przan);
		parmThree.ufcdme.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$CDME", true);
			przModule.£przq();
			parmOne.flag1.movel("S");
		} else {
			bufferOne.wfcdme.movel("*");
		}
		przModule.£prztc.movel("**    ", true);
		przModule.£przwn.movel(bufferOne.wiidme, true);
		przModule.£przwx.movel(bufferOne.wfidme, true);
		przModule.£prze1.eval(78);
		przModule.£prz();
		bufferOne.wiidme.movel(przModule.£przwn);
		bufferOne.wfidme.movel(przModule.£przwx);
		parmThree.uiidme.movel(przModule.£przan);
		parmThree.ufidme.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$IDME", true);
			przModule.£przq();
			parmOne.flag1.movel("S");
		} else {
			bufferOne.wfidme.movel("*");
		}
		// The second object group repeats the type check, the single-value filter and the
		// parameter decoding, with indicators 79 and 80 and results in parmThree.
		if (bufferOne.w$tide.ne(BLANKS)) {
			ritst.movel("*CNTT", true);
			ritel.movel(bufferOne.w$tide, true);
			this.£ritsm();
			bufferOne.w$tide.movel(ritel, true);
			riti1.eval(79);
			this.£riter();
			if (qRPJ.qIN.get(35).eq(OFF)) {
				przModule.£przwn.movel(bufferOne.w$tide, true);
				przModule.£przwx.movel(bufferOne.w$tide, true);
				przModule.£prz();
				parmThree.u$tide.movel(przModule.£przwn);
				indicator90.movel(ON);
				qRPJ.qIN.get(93).eval(ON);
				przModule.£przqc.movel("V$TIDE", true);
				przModule.£przq();
				parmOne.flag1.movel("S");
			}
			decModule.£dectp.eval("OG");
			decModule.£decpa.eval(bufferOne.w$tide);
			decModule.£deccd.eval(bufferOne.w$pade);
			decModule.£decr3.eval(BLANKS);
			decModule.£dec();
			bufferOne.w$pade.eval(decModule.£deccd);
			decModule.£deci1.eval(80);
			decModule.£decer();
		}
		// Same combination of type and parameter as above, for the second object group.
		if (bufferOne.w$tide.ne(BLANKS)) {
			przModule.£prztc.cat(bufferOne.w$tide, bufferOne.w$pade, 1, true);
		} else {
			przModule.£prztc.movel("**", true);
		}
		przModule.£przwn.movel(bufferOne.wicode, true);
		przModule.£przwx.movel(bufferOne.wfcode, true);
		przModule.£prze1.eval(81);
		przModule.£prz();
		bufferOne.wicode.movel(przModule.£przwn);
		bufferOne.wfcode.movel(przModule.£przwx);
		parmThree.uicode.movel(przModule.£przan);
		parmThree.ufcode.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$CODE", true);
			przModule.£przq();
			parmOne.flag1.movel("S");
		} else {
			bufferOne.wfcode.movel("*");
		}
		przModule.£prztc.movel("A8", true);
		// "A8" dates go through the numeric results £prznn/£prznx because the caller fields are
		// 8-digit decimals rather than text.
		przModule.£przwn.movel(mdvRecordTo.widtin);
		przModule.£przwx.movel(mdvRecordTo.wfdtin);
		przModule.£prze1.eval(71);
		przModule.£prz();
		mdvRecordTo.widtin.movel(przModule.£przwn);
		mdvRecordTo.wfdtin.movel(przModule.£przwx);
		parmOne.uidtin.eval(przModule.£prznn);
		parmOne.ufdtin.eval(przModule.£prznx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			// For dates the query takes the numeric caller values through £przqi and £przqf, and
			// indicator 93 is not set, unlike the text ranges.
			przModule.£przqi.movel(parmOne.uidtin);
			przModule.£przqf.movel(parmOne.ufdtin);
			przModule.£przqc.movel("V$DTIN");
			przModule.£przq();
			parmOne.flag1.movel("S");
		} else {
			mdvRecordTo.wfdtin.movel("*", true);
		}
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(mdvRecordTo.widtag);
		przModule.£przwx.movel(mdvRecordTo.wfdtag);
		przModule.£prze1.eval(72);
		przModule.£prz();
		mdvRecordTo.widtag.movel(przModule.£przwn);
		mdvRecordTo.wfdtag.movel(przModule.£przwx);
		parmOne.uidtag.eval(przModule.£prznn);
		parmOne.ufdtag.eval(przModule.£prznx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(parmOne.uidtag);
			przModule.£przqf.movel(parmOne.ufdtag);
			przModule.£przqc.movel("V$DTAG");
			przModule.£przq();
			parmOne.flag1.movel("S");
		} else {
			mdvRecordTo.wfdtag.movel("*");
		}
		// The usag range goes to parmTwo but is checked here with indicator 82; it sets flag1, not
		// flag2, and does not turn on 93.
		przModule.£prztc.movel("**", true);
		przModule.£przwn.movel(mdvRecordTo.wiusag);
		przModule.£przwx.movel(mdvRecordTo.wfusag);
		przModule.£prze1.eval(82);
		przModule.£prz();
		mdvRecordTo.wiusag.movel(przModule.£przwn);
		mdvRecordTo.wfusag.movel(przModule.£przwx);
		parmTwo.uiusag.movel(przModule.£przan);
		parmTwo.ufusag.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("V$USAG");
			przModule.£przq();
			parmOne.flag1.movel("S");
		} else {
			mdvRecordTo.wfusag.movel("*");
		}
		if (mdvRecordTo.witdoc.ne(BLANKS)) {
			// Document types are checked in table "V5D"; unlike object types, there is no
			// parameter to decode afterwards.
			ritst.movel("V5D", true);
			ritel.movel(mdvRecordTo.witdoc, true);
			this.£ritsm();
			mdvRecordTo.witdoc.movel(ritel, true);
			riti1.eval(73);
			this.£riter();
			if (qRPJ.qIN.get(35).eq(OFF)) {
				przModule.£przwn.movel(mdvRecordTo.witdoc, true);
				przModule.£przwx.movel(mdvRecordTo.witdoc, true);
				przModule.£prz();
				parmOne.uitdoc.movel(przModule.£przwn);
				indicator90.movel(ON);
				qRPJ.qIN.get(93).eval(ON);
				przModule.£przqc.movel("V$TDOC", true);
				przModule.£przq();
				parmOne.flag1.movel("S");
			}
		}
		// A document type is joined after "DO" with one blank to form the selection type for the
		// document number range.
		if (mdvRecordTo.witdoc.ne(BLANKS)) {
			przModule.£prztc.cat("DO", mdvRecordTo.witdoc, 1, true);
		} else {
			przModule.£prztc.movel("**", true);
		}
		przModule.£przwn.movel(mdvRecordTo.windoc, true);
		przModule.£przwx.movel(mdvRecordTo.wfndoc, true);
		przModule.£prze1.eval(74);
		przModule.£prz();
		mdvRecordTo.windoc.movel(przModule.£przwn);
		mdvRecordTo.wfndoc.movel(przModule.£przwx);
		parmOne.uindoc.movel(przModule.£przan);
		parmOne.ufndoc.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$NDOC", true);
			przModule.£przq();
			parmOne.flag1.movel("S");
		} else {
			mdvRecordTo.wfndoc.movel("*");
		}
		// The second document type repeats the same check with indicators 75 and 76, its number
		// range reusing the "DO" prefix.
		if (mdvRecordTo.witdfs.ne(BLANKS)) {
			ritst.movel("V5D", true);
			ritel.movel(mdvRecordTo.witdfs, true);
			this.£ritsm();
			mdvRecordTo.witdfs.movel(ritel, true);
			riti1.eval(75);
			this.£riter();
			if (qRPJ.qIN.get(35).eq(OFF)) {
				przModule.£przwn.movel(mdvRecordTo.witdfs, true);
				przModule.£przwx.movel(mdvRecordTo.witdfs, true);
				przModule.£prz();
				parmOne.uitdfs.movel(przModule.£przwn);
				indicator90.movel(ON);
				qRPJ.qIN.get(93).eval(ON);
				przModule.£przqc.movel("V$TDFS", true);
				przModule.£przq();
				parmOne.flag1.movel("S");
			}
		}
		if (mdvRecordTo.witdfs.ne(BLANKS)) {
			przModule.£prztc.cat("DO", mdvRecordTo.witdfs, 1, true);
		} else {
			przModule.£prztc.movel("**", true);
		}
		przModule.£przwn.movel(mdvRecordTo.windfs, true);
		przModule.£przwx.movel(mdvRecordTo.wfndfs, true);
		przModule.£prze1.eval(76);
		przModule.£prz();
		mdvRecordTo.windfs.movel(przModule.£przwn);
		mdvRecordTo.wfndfs.movel(przModule.£przwx);
		parmOne.uindfs.movel(przModule.£przan);
		parmOne.ufndfs.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$NDFS", true);
			przModule.£przq();
			parmOne.flag1.movel("S");
		} else {
			mdvRecordTo.wfndfs.movel("*");
		}
		// The form is decoded against V5TRIP0F; the description returned lands in w£form for
		// display.
		decModule.£dectp.movel("SP");
		decModule.£decpa.movel("V5TRIP0F", true);
		decModule.£deccd.movel(mdvRecordTo.w$form, true);
		// £decr3 is "Z" for the form, while the object decodes pass blanks.
		decModule.£decr3.movel("Z");
		decModule.£dec();
		mdvRecordTo.w$form.movel(decModule.£deccd);
		bufferOne.w£form.movel(decModule.£decde);
		// A form that fails decoding raises indicator 85, which both screens clear after display.
		decModule.£deci1.eval(85);
		decModule.£decer();
		// On any error the first message is loaded into w$mesv so it shows on the screen line.
		if (qRPJ.qIN.get(60).eq(ON)) {
			dmsModule.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(ON)) {
			bufferOne.w$mesv.movel(dmsModule.£dms1m);
		}
		qRPJ.qLabel(TAG.G9CTF1);
	}

	/**
	 * Validates the second screen the same way as ctf1: dates as 8-digit numbers, four numeric
	 * ranges held in mdvRecordThree, and five person ranges, writing parmTwo and parmThree. It
	 * clears neither indicator90 nor the query text, so after ctf1 then ctf2 both cover the two
	 * screens together.
	 */
	public void ctf2() {
		// Same stored-selection load as in ctf1, so either screen can trigger it.
		if (bufferOne.w$risc.ne(BLANKS)) {
			mdvRecordThree.£uwidppa.movel(bufferTwo.widppa);
			mdvRecordThree.£uwfdppa.movel(bufferTwo.wfdppa);
			mdvRecordThree.£uwidpar.movel(bufferTwo.widpar);
			mdvRecordThree.£uwfdpar.movel(bufferTwo.wfdpar);
			mdvRecordThree.£uwidepa.movel(bufferTwo.widepa);
			mdvRecordThree.£uwfdepa.movel(bufferTwo.wfdepa);
			mdvRecordThree.£uwidear.movel(bufferTwo.widear);
			mdvRecordThree.£uwfdear.movel(bufferTwo.wfdear);
			mdvRecordThree.£uwiper1.movel(bufferTwo.wiper1);
			mdvRecordThree.£uwfper1.movel(bufferTwo.wfper1);
			mdvRecordThree.£uwiper2.movel(bufferTwo.wiper2);
			mdvRecordThree.£uwfper2.movel(bufferTwo.wfper2);
			mdvRecordThree.£uwiper3.movel(bufferTwo.wiper3);
			mdvRecordThree.£uwfper3.movel(bufferTwo.wfper3);
			mdvRecordThree.£uwiper4.movel(bufferTwo.wiper4);
			mdvRecordThree.£uwfper4.movel(bufferTwo.wfper4);
			mdvRecordFour.£uwidt01.movel(bufferTwo.widt01);
			mdvRecordFour.£uwfdt01.movel(bufferTwo.wfdt01);
			mdvRecordFour.£uwidt02.movel(bufferTwo.widt02);
			mdvRecordFour.£uwfdt02.movel(bufferTwo.wfdt02);
			mdvRecordFour.£uwidt03.movel(bufferTwo.widt03);
			mdvRecordFour.£uwfdt03.movel(bufferTwo.wfdt03);
			mdvRecordFour.£uwidt04.movel(bufferTwo.widt04);
			mdvRecordFour.£uwfdt04.movel(bufferTwo.wfdt04);
			mdvRecordFour.£uwidt05.movel(bufferTwo.widt05);
			mdvRecordFour.£uwfdt05.movel(bufferTwo.wfdt05);
			mdvRecordFour.£uwiper5.movel(bufferTwo.wiper5);
			mdvRecordFour.£uwfper5.movel(bufferTwo.wfper5);
			mdvRecordFour.£uwicdme.movel(bufferOne.wicdme);
			mdvRecordFour.£uwfcdme.movel(bufferOne.wfcdme);
			mdvRecordFour.£uwiidme.movel(bufferOne.wiidme);
			mdvRecordFour.£uwfidme.movel(bufferOne.wfidme);
			mdvRecordFour.£uw$tide.movel(bufferOne.w$tide);
			mdvRecordFour.£uw$pade.movel(bufferOne.w$pade);
			mdvRecordFour.£uwicode.movel(bufferOne.wicode);
			mdvRecordFour.£uwfcode.movel(bufferOne.wfcode);
			pdsProgram.eval(mub.£mu_£pds_1.£pdsnp);
			qRPJ.qCall("B£MDV5", new QData[] { pdsProgram, bufferOne.w$risc, mdvRecordTo, indicator35, mdvRecordThree, mdvRecordFour });
			bufferTwo.widppa.movel(mdvRecordThree.£uwidppa);
			bufferTwo.wfdppa.movel(mdvRecordThree.£uwfdppa);
			bufferTwo.widpar.movel(mdvRecordThree.£uwidpar);
			bufferTwo.wfdpar.movel(mdvRecordThree.£uwfdpar);
			bufferTwo.widepa.movel(mdvRecordThree.£uwidepa);
			bufferTwo.wfdepa.movel(mdvRecordThree.£uwfdepa);
			bufferTwo.widear.movel(mdvRecordThree.£uwidear);
			bufferTwo.wfdear.movel(mdvRecordThree.£uwfdear);
			bufferTwo.wiper1.movel(mdvRecordThree.£uwiper1);
			bufferTwo.wfper1.movel(mdvRecordThree.£uwfper1);
			bufferTwo.wiper2.movel(mdvRecordThree.£uwiper2);
			bufferTwo.wfper2.movel(mdvRecordThree.£uwfper2);
			bufferTwo.wiper3.movel(mdvRecordThree.£uwiper3);
			bufferTwo.wfper3.movel(mdvRecordThree.£uwfper3);
			bufferTwo.wiper4.movel(mdvRecordThree.£uwiper4);
			bufferTwo.wfper4.movel(mdvRecordThree.£uwfper4);
			bufferTwo.widt01.movel(mdvRecordFour.£uwidt01);
			bufferTwo.wfdt01.movel(mdvRecordFour.£uwfdt01);
			bufferTwo.widt02.movel(mdvRecordFour.£uwidt02);
			bufferTwo.wfdt02.movel(mdvRecordFour.£uwfdt02);
			bufferTwo.widt03.movel(mdvRecordFour.£uwidt03);
			bufferTwo.wfdt03.movel(mdvRecordFour.£uwfdt03);
			bufferTwo.widt04.movel(mdvRecordFour.£uwidt04);
			bufferTwo.wfdt04.movel(mdvRecordFour.£uwfdt04);
			bufferTwo.widt05.movel(mdvRecordFour.£uwidt05);
			bufferTwo.wfdt05.movel(mdvRecordFour.£uwfdt05);
			bufferTwo.wiper5.movel(mdvRecordFour.£uwiper5);
			bufferTwo.wfper5.movel(mdvRecordFour.£uwfper5);
			bufferOne.wicdme.movel(mdvRecordFour.£uwicdme);
			bufferOne.wfcdme.movel(mdvRecordFour.£uwfcdme);
			bufferOne.wiidme.movel(mdvRecordFour.£uwiidme);
			bufferOne.wfidme.movel(mdvRecordFour.£uwfidme);
			bufferOne.w$tide.movel(mdvRecordFour.£uw$tide);
			bufferOne.w$pade.movel(mdvRecordFour.£uw$pade);
			bufferOne.wicode.movel(mdvRecordFour.£uwicode);
			bufferOne.wfcode.movel(mdvRecordFour.£uwfcode);
			bufferOne.w$risc.movel(BLANKS);
			qRPJ.qIN.get(10).eval(ON);
		}
		dmsModule.£dmsc1();
		// 92 is cleared here; the range checks below raise their own error indicators through
		// £prze1.
		qRPJ.qIN.get(92).eval(OFF);
		// Validation of the second screen; errors here flag flag2 or flag3 instead of flag1, and
		// imp1 turns those into indicator 92 on the next entry.
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(bufferTwo.widppa);
		przModule.£przwx.movel(bufferTwo.wfdppa);
		// The error indicator numbers here, 62 to 79, repeat those ctf1 uses for other fields.
		przModule.£prze1.eval(62);
		przModule.£prz();
		bufferTwo.widppa.movel(przModule.£przwn);
		bufferTwo.wfdppa.movel(przModule.£przwx);
		parmTwo.uidppa.eval(przModule.£prznn);
		parmTwo.ufdppa.eval(przModule.£prznx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(parmTwo.uidppa);
			przModule.£przqf.movel(parmTwo.ufdppa);
			przModule.£przqc.movel("V$DPPA");
			przModule.£przq();
			parmTwo.flag2.movel("S");
		} else {
			bufferTwo.wfdppa.movel("*", true);
		}
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(bufferTwo.widpar);
		przModule.£przwx.movel(bufferTwo.wfdpar);
		przModule.£prze1.eval(63);
		przModule.£prz();
		bufferTwo.widpar.movel(przModule.£przwn);
		bufferTwo.wfdpar.movel(przModule.£przwx);
		parmTwo.uidpar.eval(przModule.£prznn);
		parmTwo.ufdpar.eval(przModule.£prznx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(parmTwo.uidpar);
			przModule.£przqf.movel(parmTwo.ufdpar);
			przModule.£przqc.movel("V$DPAR");
			przModule.£przq();
			parmTwo.flag2.movel("S");
		} else {
			bufferTwo.wfdpar.movel("*", true);
		}
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(bufferTwo.widepa);
		przModule.£przwx.movel(bufferTwo.wfdepa);
		przModule.£prze1.eval(64);
		przModule.£prz();
		bufferTwo.widepa.movel(przModule.£przwn);
		bufferTwo.wfdepa.movel(przModule.£przwx);
		parmTwo.uidepa.eval(przModule.£prznn);
		parmTwo.ufdepa.eval(przModule.£prznx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(parmTwo.uidepa);
			przModule.£przqf.movel(parmTwo.ufdepa);
			przModule.£przqc.movel("V$DEPA");
			przModule.£przq();
			parmTwo.flag2.movel("S");
		} else {
			bufferTwo.wfdepa.movel("*", true);
		}
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(bufferTwo.widear);
		przModule.£przwx.movel(bufferTwo.wfdear);
		przModule.£prze1.eval(65);
		przModule.£prz();
		bufferTwo.widear.movel(przModule.£przwn);
		bufferTwo.wfdear.movel(przModule.£przwx);
		parmTwo.uidear.eval(przModule.£prznn);
		parmTwo.ufdear.eval(przModule.£prznx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(parmTwo.uidear);
			przModule.£przqf.movel(parmTwo.ufdear);
			przModule.£przqc.movel("V$DEAR");
			przModule.£przq();
			parmTwo.flag2.movel("S");
		} else {
			bufferTwo.wfdear.movel("*");
		}
		// Numeric ranges use type "NP" and the value fields £przvn and £przvx instead of the text
		// fields.
		przModule.£prztc.movel("NP", true);
		przModule.£przvn.eval(mdvRecordThree.wioppa);
		// For numeric ranges an all-nines "to" value is passed on unchanged and is also written
		// back when the range is total, so all nines acts as "no upper limit".
		if (mdvRecordThree.wfoppa.eq(qRPJ.qAll("9"))) {
			przModule.£przvx.eval(qRPJ.qAll("9"));
		} else {
			przModule.£przvx.eval(mdvRecordThree.wfoppa);
		}
		przModule.£prze1.eval(66);
		przModule.£prz();
		// For example, from 100 and to 999999 reach £prz unchanged and come back in wioppa and
		// wfoppa, while parmTwo gets £prznn and £prznx.
		mdvRecordThree.wioppa.eval(przModule.£przvn);
		mdvRecordThree.wfoppa.eval(przModule.£przvx);
		parmTwo.uioppa.eval(przModule.£prznn);
		parmTwo.ufoppa.eval(przModule.£prznx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(parmTwo.uioppa);
			przModule.£przqf.movel(parmTwo.ufoppa);
			przModule.£przqc.movel("V$OPPA");
			przModule.£przq();
			parmTwo.flag2.movel("S");
		} else {
			// A total range writes back 999999, the largest six-digit value, which £inizi also
			// uses as the empty default.
			mdvRecordThree.wfoppa.eval(qRPJ.qAll("9"));
		}
		przModule.£prztc.movel("NP", true);
		przModule.£przvn.eval(mdvRecordThree.wiopar);
		if (mdvRecordThree.wfopar.eq(qRPJ.qAll("9"))) {
			przModule.£przvx.eval(qRPJ.qAll("9"));
		} else {
			przModule.£przvx.eval(mdvRecordThree.wfopar);
		}
		przModule.£prze1.eval(67);
		przModule.£prz();
		mdvRecordThree.wiopar.eval(przModule.£przvn);
		mdvRecordThree.wfopar.eval(przModule.£przvx);
		parmTwo.uiopar.eval(przModule.£prznn);
		parmTwo.ufopar.eval(przModule.£prznx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(parmTwo.uiopar);
			przModule.£przqf.movel(parmTwo.ufopar);
			przModule.£przqc.movel("V$OPAR");
			przModule.£przq();
			parmTwo.flag2.movel("S");
		} else {
			mdvRecordThree.wfopar.eval(qRPJ.qAll("9"));
		}
		przModule.£prztc.movel("NP", true);
		przModule.£przvn.eval(mdvRecordThree.wioepa);
		if (mdvRecordThree.wfoepa.eq(qRPJ.qAll("9"))) {
			przModule.£przvx.eval(qRPJ.qAll("9"));
		} else {
			przModule.£przvx.eval(mdvRecordThree.wfoepa);
		}
		przModule.£prze1.eval(68);
		przModule.£prz();
		mdvRecordThree.wioepa.eval(przModule.£przvn);
		mdvRecordThree.wfoepa.eval(przModule.£przvx);
		parmTwo.uioepa.eval(przModule.£prznn);
		parmTwo.ufoepa.eval(przModule.£prznx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(parmTwo.uioepa);
			przModule.£przqf.movel(parmTwo.ufoepa);
			przModule.£przqc.movel("V$OEPA");
			przModule.£przq();
			parmTwo.flag2.movel("S");
		} else {
			mdvRecordThree.wfoepa.eval(qRPJ.qAll("9"));
		}
		przModule.£prztc.movel("NP", true);
		przModule.£przvn.eval(mdvRecordThree.wioear);
		if (mdvRecordThree.wfoear.eq(qRPJ.qAll("9"))) {
			przModule.£przvx.eval(qRPJ.qAll("9"));
		} else {
			przModule.£przvx.eval(mdvRecordThree.wfoear);
		}
		przModule.£prze1.eval(69);
		przModule.£prz();
		mdvRecordThree.wioear.eval(przModule.£przvn);
		mdvRecordThree.wfoear.eval(przModule.£przvx);
		parmTwo.uioear.eval(przModule.£prznn);
		parmTwo.ufoear.eval(przModule.£prznx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(parmTwo.uioear);
			przModule.£przqf.movel(parmTwo.ufoear);
			przModule.£przqc.movel("V$OEAR");
			przModule.£przq();
			parmTwo.flag2.movel("S");
		} else {
			mdvRecordThree.wfoear.eval(qRPJ.qAll("9"));
		}
		// Person ranges use the generic type "**    " and, unlike the date and numeric ranges,
		// turn on indicator 93.
		przModule.£prztc.movel("**    ", true);
		przModule.£przwn.movel(bufferTwo.wiper1, true);
		przModule.£przwx.movel(bufferTwo.wfper1, true);
		przModule.£prze1.eval(70);
		przModule.£prz();
		bufferTwo.wiper1.movel(przModule.£przwn);
		bufferTwo.wfper1.movel(przModule.£przwx);
		parmTwo.uiper1.movel(przModule.£przan);
		parmTwo.ufper1.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$PER1", true);
			przModule.£przq();
			parmTwo.flag2.movel("S");
		} else {
			bufferTwo.wfper1.movel("*");
		}
		przModule.£prztc.movel("**    ", true);
		przModule.£przwn.movel(bufferTwo.wiper2, true);
		przModule.£przwx.movel(bufferTwo.wfper2, true);
		przModule.£prze1.eval(71);
		przModule.£prz();
		bufferTwo.wiper2.movel(przModule.£przwn);
		bufferTwo.wfper2.movel(przModule.£przwx);
		parmTwo.uiper2.movel(przModule.£przan);
		parmTwo.ufper2.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$PER2", true);
			przModule.£przq();
			parmTwo.flag2.movel("S");
		} else {
			bufferTwo.wfper2.movel("*");
		}
		przModule.£prztc.movel("**    ", true);
		przModule.£przwn.movel(bufferTwo.wiper3, true);
		przModule.£przwx.movel(bufferTwo.wfper3, true);
		przModule.£prze1.eval(72);
		przModule.£prz();
		bufferTwo.wiper3.movel(przModule.£przwn);
		bufferTwo.wfper3.movel(przModule.£przwx);
		parmTwo.uiper3.movel(przModule.£przan);
		parmTwo.ufper3.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$PER3", true);
			przModule.£przq();
			parmTwo.flag2.movel("S");
		} else {
			bufferTwo.wfper3.movel("*");
		}
		przModule.£prztc.movel("**    ", true);
		przModule.£przwn.movel(bufferTwo.wiper4, true);
		przModule.£przwx.movel(bufferTwo.wfper4, true);
		przModule.£prze1.eval(73);
		przModule.£prz();
		bufferTwo.wiper4.movel(przModule.£przwn);
		bufferTwo.wfper4.movel(przModule.£przwx);
		parmTwo.uiper4.movel(przModule.£przan);
		parmTwo.ufper4.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$PER4", true);
			przModule.£przq();
			parmTwo.flag2.movel("S");
		} else {
			bufferTwo.wfper4.movel("*");
		}
		przModule.£prztc.movel("**    ", true);
		przModule.£przwn.movel(bufferTwo.wiper5, true);
		przModule.£przwx.movel(bufferTwo.wfper5, true);
		przModule.£prze1.eval(74);
		// The fifth person range and the dates belong to parmThree, so they set flag3.
		przModule.£prz();
		bufferTwo.wiper5.movel(przModule.£przwn);
		bufferTwo.wfper5.movel(przModule.£przwx);
		parmThree.uiper5.movel(przModule.£przan);
		parmThree.ufper5.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			qRPJ.qIN.get(93).eval(ON);
			przModule.£przqc.movel("V$PER5", true);
			przModule.£przq();
			parmThree.flag3.movel("S");
		} else {
			bufferTwo.wfper5.movel("*");
		}
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(bufferTwo.widt01);
		przModule.£przwx.movel(bufferTwo.wfdt01);
		przModule.£prze1.eval(75);
		przModule.£prz();
		bufferTwo.widt01.movel(przModule.£przwn);
		bufferTwo.wfdt01.movel(przModule.£przwx);
		parmThree.uidt01.eval(przModule.£prznn);
		parmThree.ufdt01.eval(przModule.£prznx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(parmThree.uidt01);
			przModule.£przqf.movel(parmThree.ufdt01);
			przModule.£przqc.movel("V$DT01");
			przModule.£przq();
			parmThree.flag3.movel("S");
		} else {
			bufferTwo.wfdt01.movel("*", true);
		}
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(bufferTwo.widt02);
		przModule.£przwx.movel(bufferTwo.wfdt02);
		przModule.£prze1.eval(76);
		przModule.£prz();
		bufferTwo.widt02.movel(przModule.£przwn);
		bufferTwo.wfdt02.movel(przModule.£przwx);
		parmThree.uidt02.eval(przModule.£prznn);
		parmThree.ufdt02.eval(przModule.£prznx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(parmThree.uidt02);
			przModule.£przqf.movel(parmThree.ufdt02);
			przModule.£przqc.movel("V$DT02");
			przModule.£przq();
			parmThree.flag3.movel("S");
		} else {
			bufferTwo.wfdt02.movel("*", true);
		}
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(bufferTwo.widt03);
		przModule.£przwx.movel(bufferTwo.wfdt03);
		przModule.£prze1.eval(77);
		przModule.£prz();
		bufferTwo.widt03.movel(przModule.£przwn);
		bufferTwo.wfdt03.movel(przModule.£przwx);
		parmThree.uidt03.eval(przModule.£prznn);
		parmThree.ufdt03.eval(przModule.£prznx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(parmThree.uidt03);
			przModule.£przqf.movel(parmThree.ufdt03);
			przModule.£przqc.movel("V$DT03");
			przModule.£przq();
			parmThree.flag3.movel("S");
		} else {
			bufferTwo.wfdt03.movel("*", true);
		}
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(bufferTwo.widt04);
		przModule.£przwx.movel(bufferTwo.wfdt04);
		przModule.£prze1.eval(78);
		przModule.£prz();
		bufferTwo.widt04.movel(przModule.£przwn);
		bufferTwo.wfdt04.movel(przModule.£przwx);
		parmThree.uidt04.eval(przModule.£prznn);
		parmThree.ufdt04.eval(przModule.£prznx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(parmThree.uidt04);
			przModule.£przqf.movel(parmThree.ufdt04);
			przModule.£przqc.movel("V$DT04");
			przModule.£przq();
			parmThree.flag3.movel("S");
		} else {
			bufferTwo.wfdt04.movel("*", true);
		}
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(bufferTwo.widt05);
		przModule.£przwx.movel(bufferTwo.wfdt05);
		przModule.£prze1.eval(79);
		przModule.£prz();
		bufferTwo.widt05.movel(przModule.£przwn);
		bufferTwo.wfdt05.movel(przModule.£przwx);
		parmThree.uidt05.eval(przModule.£prznn);
		parmThree.ufdt05.eval(przModule.£prznx);
		if (przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(parmThree.uidt05);
			przModule.£przqf.movel(parmThree.ufdt05);
			przModule.£przqc.movel("V$DT05");
			przModule.£przq();
			parmThree.flag3.movel("S");
		} else {
			bufferTwo.wfdt05.movel("*", true);
		}
		// As in ctf1, the first message goes onto the shared message line in bufferOne.
		if (qRPJ.qIN.get(60).eq(ON)) {
			dmsModule.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(ON)) {
			bufferOne.w$mesv.movel(dmsModule.£dms1m);
		}
		qRPJ.qLabel(TAG.G9CTF2);
	}

	/**
	 * Prepares the uiaModule with £uia00 and sets the message fields. When no filter is active, it
	 * fills every "to" field with its "no upper limit" marker and clears the caller ranges through
	 * impdef.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		dmsrl.movel("02.00", true);
		dmspt.movel(BLANKS, true);
		dmsModule.£dmsvs.movel("V");
		// Defaults are applied only when no filter is active (90 off): every "to" field gets "*",
		// numeric ones all nines, and impdef clears the caller ranges.
		if (indicator90.eq(OFF)) {
			mdvRecordTo.wftivg.movel("*");
			mdvRecordTo.wfnavg.movel("*");
			mdvRecordTo.wfcdvg.movel("*");
			mdvRecordTo.wflive.movel("*");
			mdvRecordTo.wfstat.movel("*");
			mdvRecordTo.wfcoog.movel("*");
			mdvRecordTo.wfdtin.movel("*");
			mdvRecordTo.wfdtag.movel("*");
			mdvRecordTo.wfusag.movel("*");
			mdvRecordTo.wfndoc.movel("*");
			mdvRecordTo.wfndfs.movel("*");
			bufferOne.wfcdme.movel("*");
			bufferOne.wfidme.movel("*");
			bufferTwo.wfdppa.movel("*");
			bufferTwo.wfdpar.movel("*");
			bufferTwo.wfdepa.movel("*");
			bufferTwo.wfdear.movel("*");
			mdvRecordThree.wfoppa.eval(qRPJ.qAll("9"));
			mdvRecordThree.wfopar.eval(qRPJ.qAll("9"));
			mdvRecordThree.wfoepa.eval(qRPJ.qAll("9"));
			mdvRecordThree.wfoear.eval(qRPJ.qAll("9"));
			bufferTwo.wfper1.movel("*");
			bufferTwo.wfper2.movel("*");
			bufferTwo.wfper3.movel("*");
			bufferTwo.wfper4.movel("*");
			bufferTwo.wfper5.movel("*");
			bufferTwo.wfdt01.movel("*");
			bufferTwo.wfdt02.movel("*");
			bufferTwo.wfdt03.movel("*");
			bufferTwo.wfdt04.movel("*");
			bufferTwo.wfdt05.movel("*");
			this.impdef();
		}
	}

	/**
	 * Resets every caller range to blank "from" and all-nines "to", meaning no restriction.
	 */
	public void impdef() {
		parmOne.uitivg.movel(BLANKS);
		parmOne.uftivg.movel(qRPJ.qAll("9"));
		parmOne.uinavg.movel(BLANKS);
		parmOne.ufnavg.movel(qRPJ.qAll("9"));
		parmOne.uicdvg.movel(BLANKS);
		parmOne.ufcdvg.movel(qRPJ.qAll("9"));
		parmOne.uilive.movel(BLANKS);
		parmOne.uflive.movel(qRPJ.qAll("9"));
		parmOne.uistat.movel(BLANKS);
		parmOne.ufstat.movel(qRPJ.qAll("9"));
		// Single-value fields such as the object type and its parameter only get blanks, with no
		// "to" partner.
		parmOne.u$togg.movel(BLANKS);
		parmOne.u$paog.movel(BLANKS);
		parmOne.uicoog.movel(BLANKS);
		parmOne.ufcoog.movel(qRPJ.qAll("9"));
		parmOne.uidtin.movel(BLANKS);
		parmOne.ufdtin.movel(qRPJ.qAll("9"));
		parmOne.uidtag.movel(BLANKS);
		parmOne.ufdtag.movel(qRPJ.qAll("9"));
		parmTwo.uiusag.movel(BLANKS);
		parmTwo.ufusag.movel(qRPJ.qAll("9"));
		parmOne.uitdoc.movel(BLANKS);
		parmOne.uindoc.movel(BLANKS);
		parmOne.ufndoc.movel(qRPJ.qAll("9"));
		parmOne.uitdfs.movel(BLANKS);
		parmOne.uindfs.movel(BLANKS);
		parmOne.ufndfs.movel(qRPJ.qAll("9"));
		// The second object type and parameter are single values as well, so they are only
		// blanked.
		parmThree.u$tide.movel(BLANKS);
		parmThree.u$pade.movel(BLANKS);
		parmThree.uicode.movel(BLANKS);
		parmThree.ufcode.movel(qRPJ.qAll("9"));
		parmThree.uicdme.movel(BLANKS);
		parmThree.ufcdme.movel(qRPJ.qAll("9"));
		parmThree.uiidme.movel(BLANKS);
		parmThree.ufidme.movel(qRPJ.qAll("9"));
		// ufcoog is set twice; the second assignment gives the same value.
		parmOne.ufcoog.movel(qRPJ.qAll("9"));
		parmTwo.uidppa.movel(BLANKS);
		parmTwo.ufdppa.movel(qRPJ.qAll("9"));
		parmTwo.uidpar.movel(BLANKS);
		parmTwo.ufdpar.movel(qRPJ.qAll("9"));
		parmTwo.uidepa.movel(BLANKS);
		parmTwo.ufdepa.movel(qRPJ.qAll("9"));
		parmTwo.uidear.movel(BLANKS);
		parmTwo.ufdear.movel(qRPJ.qAll("9"));
		parmTwo.uioppa.movel(BLANKS);
		parmTwo.ufoppa.movel(qRPJ.qAll("9"));
		parmTwo.uiopar.movel(BLANKS);
		parmTwo.ufopar.movel(qRPJ.qAll("9"));
		parmTwo.uioepa.movel(BLANKS);
		parmTwo.ufoepa.movel(qRPJ.qAll("9"));
		parmTwo.uioear.movel(BLANKS);
		parmTwo.ufoear.movel(qRPJ.qAll("9"));
		parmTwo.uiper1.movel(BLANKS);
		parmTwo.ufper1.movel(qRPJ.qAll("9"));
		parmTwo.uiper2.movel(BLANKS);
		parmTwo.ufper2.movel(qRPJ.qAll("9"));
		parmTwo.uiper3.movel(BLANKS);
		parmTwo.ufper3.movel(qRPJ.qAll("9"));
		parmTwo.uiper4.movel(BLANKS);
		parmTwo.ufper4.movel(qRPJ.qAll("9"));
		parmThree.uiper5.movel(BLANKS);
		parmThree.ufper5.movel(qRPJ.qAll("9"));
		parmThree.uidt01.movel(BLANKS);
		parmThree.ufdt01.movel(qRPJ.qAll("9"));
		parmThree.uidt02.movel(BLANKS);
		parmThree.ufdt02.movel(qRPJ.qAll("9"));
		parmThree.uidt03.movel(BLANKS);
		parmThree.ufdt03.movel(qRPJ.qAll("9"));
		parmThree.uidt04.movel(BLANKS);
		parmThree.ufdt04.movel(qRPJ.qAll("9"));
		parmThree.uidt05.movel(BLANKS);
		parmThree.ufdt05.movel(qRPJ.qAll("9"));
	}

	/**
	 * Setup for each call. It either loads the default selection silently, or snapshots the
	 * caller's blocks and records for F12, turns the caller's flags into indicators, copies order,
	 * sequence and form onto the screen and opens the display when needed.
	 */
	public void imp1() {
		// With at least eight parameters and risc equal to "-DFTUTE-", the default selection is
		// loaded non-interactively under this program's name, then the name is restored and
		// indicator 40 makes _main skip the screens.
		if (mub.£mu_£pds_1.£pdspr.gt(7) && risc.eq("-DFTUTE-")) {
			savedPdsProgram.movel(mub.£mu_£pds_1.£pdsnp);
			// £pdsnp is set to "V5TR01P" so B£MDV6 receives this program's name as its third
			// parameter; the saved name is put back after the call.
			mub.£mu_£pds_1.£pdsnp.movel("V5TR01P", true);
			mdvsf.movel("*");
			// The staging records are filled from the screen buffers before B£MDV6 and the buffers
			// refreshed from them after, the same sync used around every B£MDV call.
			mdvRecordThree.£uwidppa.movel(bufferTwo.widppa);
			mdvRecordThree.£uwfdppa.movel(bufferTwo.wfdppa);
			mdvRecordThree.£uwidpar.movel(bufferTwo.widpar);
			mdvRecordThree.£uwfdpar.movel(bufferTwo.wfdpar);
			mdvRecordThree.£uwidepa.movel(bufferTwo.widepa);
			mdvRecordThree.£uwfdepa.movel(bufferTwo.wfdepa);
			mdvRecordThree.£uwidear.movel(bufferTwo.widear);
			mdvRecordThree.£uwfdear.movel(bufferTwo.wfdear);
			mdvRecordThree.£uwiper1.movel(bufferTwo.wiper1);
			mdvRecordThree.£uwfper1.movel(bufferTwo.wfper1);
			mdvRecordThree.£uwiper2.movel(bufferTwo.wiper2);
			mdvRecordThree.£uwfper2.movel(bufferTwo.wfper2);
			mdvRecordThree.£uwiper3.movel(bufferTwo.wiper3);
			mdvRecordThree.£uwfper3.movel(bufferTwo.wfper3);
			mdvRecordThree.£uwiper4.movel(bufferTwo.wiper4);
			mdvRecordThree.£uwfper4.movel(bufferTwo.wfper4);
			mdvRecordFour.£uwidt01.movel(bufferTwo.widt01);
			mdvRecordFour.£uwfdt01.movel(bufferTwo.wfdt01);
			mdvRecordFour.£uwidt02.movel(bufferTwo.widt02);
			mdvRecordFour.£uwfdt02.movel(bufferTwo.wfdt02);
			mdvRecordFour.£uwidt03.movel(bufferTwo.widt03);
			mdvRecordFour.£uwfdt03.movel(bufferTwo.wfdt03);
			mdvRecordFour.£uwidt04.movel(bufferTwo.widt04);
			mdvRecordFour.£uwfdt04.movel(bufferTwo.wfdt04);
			mdvRecordFour.£uwidt05.movel(bufferTwo.widt05);
			mdvRecordFour.£uwfdt05.movel(bufferTwo.wfdt05);
			mdvRecordFour.£uwiper5.movel(bufferTwo.wiper5);
			mdvRecordFour.£uwfper5.movel(bufferTwo.wfper5);
			mdvRecordFour.£uwicdme.movel(bufferOne.wicdme);
			mdvRecordFour.£uwfcdme.movel(bufferOne.wfcdme);
			mdvRecordFour.£uwiidme.movel(bufferOne.wiidme);
			mdvRecordFour.£uwfidme.movel(bufferOne.wfidme);
			mdvRecordFour.£uw$tide.movel(bufferOne.w$tide);
			mdvRecordFour.£uw$pade.movel(bufferOne.w$pade);
			mdvRecordFour.£uwicode.movel(bufferOne.wicode);
			mdvRecordFour.£uwfcode.movel(bufferOne.wfcode);
			// B£MDV6 also receives mub.£pdsnu and reports through mdv35.
			qRPJ.qCall("B£MDV6", new QData[] { mdvsf, mub.£pdsnu, mub.£mu_£pds_1.£pdsnp, mdvRecordTo, mdv35, mdvRecordThree, mdvRecordFour });
			bufferTwo.widppa.movel(mdvRecordThree.£uwidppa);
			bufferTwo.wfdppa.movel(mdvRecordThree.£uwfdppa);
			bufferTwo.widpar.movel(mdvRecordThree.£uwidpar);
			bufferTwo.wfdpar.movel(mdvRecordThree.£uwfdpar);
			bufferTwo.widepa.movel(mdvRecordThree.£uwidepa);
			bufferTwo.wfdepa.movel(mdvRecordThree.£uwfdepa);
			bufferTwo.widear.movel(mdvRecordThree.£uwidear);
			bufferTwo.wfdear.movel(mdvRecordThree.£uwfdear);
			bufferTwo.wiper1.movel(mdvRecordThree.£uwiper1);
			bufferTwo.wfper1.movel(mdvRecordThree.£uwfper1);
			bufferTwo.wiper2.movel(mdvRecordThree.£uwiper2);
			bufferTwo.wfper2.movel(mdvRecordThree.£uwfper2);
			bufferTwo.wiper3.movel(mdvRecordThree.£uwiper3);
			bufferTwo.wfper3.movel(mdvRecordThree.£uwfper3);
			bufferTwo.wiper4.movel(mdvRecordThree.£uwiper4);
			bufferTwo.wfper4.movel(mdvRecordThree.£uwfper4);
			bufferTwo.widt01.movel(mdvRecordFour.£uwidt01);
			bufferTwo.wfdt01.movel(mdvRecordFour.£uwfdt01);
			bufferTwo.widt02.movel(mdvRecordFour.£uwidt02);
			bufferTwo.wfdt02.movel(mdvRecordFour.£uwfdt02);
			bufferTwo.widt03.movel(mdvRecordFour.£uwidt03);
			bufferTwo.wfdt03.movel(mdvRecordFour.£uwfdt03);
			bufferTwo.widt04.movel(mdvRecordFour.£uwidt04);
			bufferTwo.wfdt04.movel(mdvRecordFour.£uwfdt04);
			bufferTwo.widt05.movel(mdvRecordFour.£uwidt05);
			bufferTwo.wfdt05.movel(mdvRecordFour.£uwfdt05);
			bufferTwo.wiper5.movel(mdvRecordFour.£uwiper5);
			bufferTwo.wfper5.movel(mdvRecordFour.£uwfper5);
			bufferOne.wicdme.movel(mdvRecordFour.£uwicdme);
			bufferOne.wfcdme.movel(mdvRecordFour.£uwfcdme);
			bufferOne.wiidme.movel(mdvRecordFour.£uwiidme);
			bufferOne.wfidme.movel(mdvRecordFour.£uwfidme);
			bufferOne.w$tide.movel(mdvRecordFour.£uw$tide);
			bufferOne.w$pade.movel(mdvRecordFour.£uw$pade);
			bufferOne.wicode.movel(mdvRecordFour.£uwicode);
			bufferOne.wfcode.movel(mdvRecordFour.£uwfcode);
			// mdv35 off means a default was found; it is validated to rebuild the caller
			// parameters. Otherwise the three parameter blocks are cleared.
			if (mdv35.eq(OFF)) {
				mub.£przqs.movel(BLANKS);
				// Validation rebuilds parmOne, parmTwo and parmThree from the loaded values, in
				// the form the caller expects.
				this.ctf1();
				this.ctf2();
			} else {
				parmOne.clear();
				parmTwo.clear();
				parmThree.clear();
			}
			qRPJ.qIN.get(40).eval(ON);
			mub.£mu_£pds_1.£pdsnp.movel(savedPdsProgram);
			// The jump to G9IMP1 skips the snapshots and the indicator reset at the end, so
			// indicator 40 survives for _main to test.
			qRPJ.qJump(TAG.G9IMP1);
		}
		// Copies kept here are what F12 in gef1 puts back.
		savedParm1.movel(parmOne);
		savedParm2.movel(parmTwo);
		savedParm3.movel(parmThree);
		valueParm1.movel(mdvRecordTo);
		valueParm2.movel(mdvRecordThree);
		valueParm3.movel(mdvRecordFour);
		// A flag left set by the previous call reopens the screen with the matching error
		// indicator: flag1 raises 93, flag2 or flag3 raise 92. The flags are then blanked so they
		// only report the current run.
		if (parmOne.flag1.ne(BLANKS)) {
			qRPJ.qIN.get(93).eval(ON);
		}
		if (parmTwo.flag2.ne(BLANKS) || parmThree.flag3.ne(BLANKS)) {
			qRPJ.qIN.get(92).eval(ON);
		}
		parmOne.flag1.movel(BLANKS);
		parmTwo.flag2.movel(BLANKS);
		parmThree.flag3.movel(BLANKS);
		// The screen starts from the caller's order, sequence and form.
		mdvRecordTo.w$ordi.movel(parmOne.u$ordi);
		mdvRecordTo.w$sequ.movel(parmOne.u$sequ);
		mdvRecordTo.w$form.movel(parmOne.u$form);
		// The uiaModule is given the display file name on each call.
		uiaModule.£uiads.£uiafi.movel("V5TR01PV", true);
		uiaModule.£uiads.£uialv.eval("01165819112016");
		if (mub.£inzds.£inzjt.eq("I")) {
			// The display file is opened by the program only when £inzjt is "I".
			v5tr01pv.open(qRPJ.qIN.get(50));
		}
		// All indicators are turned off after the setup above; anything earlier in this routine
		// that must survive has to be kept in a field, not an indicator.
		qRPJ.qIN.movel(OFF);
		qRPJ.qLabel(TAG.G9IMP1);
	}

	/**
	 * Loads the selection named in risc through B£MDV5 without showing a screen, with mdvRecordTo
	 * blanked first.
	 */
	public void imp2() {
		// Blanked first, so the caller gets blanks here unless the load and validation below
		// succeed.
		dmdvBuffer.move(BLANK);
		mdvRecordThree.£uwidppa.movel(bufferTwo.widppa);
		mdvRecordThree.£uwfdppa.movel(bufferTwo.wfdppa);
		mdvRecordThree.£uwidpar.movel(bufferTwo.widpar);
		mdvRecordThree.£uwfdpar.movel(bufferTwo.wfdpar);
		mdvRecordThree.£uwidepa.movel(bufferTwo.widepa);
		mdvRecordThree.£uwfdepa.movel(bufferTwo.wfdepa);
		mdvRecordThree.£uwidear.movel(bufferTwo.widear);
		mdvRecordThree.£uwfdear.movel(bufferTwo.wfdear);
		mdvRecordThree.£uwiper1.movel(bufferTwo.wiper1);
		mdvRecordThree.£uwfper1.movel(bufferTwo.wfper1);
		mdvRecordThree.£uwiper2.movel(bufferTwo.wiper2);
		mdvRecordThree.£uwfper2.movel(bufferTwo.wfper2);
		mdvRecordThree.£uwiper3.movel(bufferTwo.wiper3);
		mdvRecordThree.£uwfper3.movel(bufferTwo.wfper3);
		mdvRecordThree.£uwiper4.movel(bufferTwo.wiper4);
		mdvRecordThree.£uwfper4.movel(bufferTwo.wfper4);
		mdvRecordFour.£uwidt01.movel(bufferTwo.widt01);
		mdvRecordFour.£uwfdt01.movel(bufferTwo.wfdt01);
		mdvRecordFour.£uwidt02.movel(bufferTwo.widt02);
		mdvRecordFour.£uwfdt02.movel(bufferTwo.wfdt02);
		mdvRecordFour.£uwidt03.movel(bufferTwo.widt03);
		mdvRecordFour.£uwfdt03.movel(bufferTwo.wfdt03);
		mdvRecordFour.£uwidt04.movel(bufferTwo.widt04);
		mdvRecordFour.£uwfdt04.movel(bufferTwo.wfdt04);
		mdvRecordFour.£uwidt05.movel(bufferTwo.widt05);
		mdvRecordFour.£uwfdt05.movel(bufferTwo.wfdt05);
		mdvRecordFour.£uwiper5.movel(bufferTwo.wiper5);
		mdvRecordFour.£uwfper5.movel(bufferTwo.wfper5);
		mdvRecordFour.£uwicdme.movel(bufferOne.wicdme);
		mdvRecordFour.£uwfcdme.movel(bufferOne.wfcdme);
		mdvRecordFour.£uwiidme.movel(bufferOne.wiidme);
		mdvRecordFour.£uwfidme.movel(bufferOne.wfidme);
		mdvRecordFour.£uw$tide.movel(bufferOne.w$tide);
		mdvRecordFour.£uw$pade.movel(bufferOne.w$pade);
		mdvRecordFour.£uwicode.movel(bufferOne.wicode);
		mdvRecordFour.£uwfcode.movel(bufferOne.wfcode);
		pdsProgram.eval(mub.£mu_£pds_1.£pdsnp);
		// mdvRecordTo is blanked, so the loaded selection replaces what was on screen instead of
		// mixing with it.
		mdvRecordTo.eval(BLANKS);
		// indicator35 starts from indicator 35, so B£MDV5 sees the current state of that
		// indicator.
		indicator35.eval(qRPJ.qIN.get(35));
		// The selection name comes from the risc parameter, not from the screen field w$risc used
		// in ctf1.
		qRPJ.qCall("B£MDV5", new QData[] { pdsProgram, risc, mdvRecordTo, indicator35, mdvRecordThree, mdvRecordFour });
		bufferTwo.widppa.movel(mdvRecordThree.£uwidppa);
		bufferTwo.wfdppa.movel(mdvRecordThree.£uwfdppa);
		bufferTwo.widpar.movel(mdvRecordThree.£uwidpar);
		bufferTwo.wfdpar.movel(mdvRecordThree.£uwfdpar);
		bufferTwo.widepa.movel(mdvRecordThree.£uwidepa);
		bufferTwo.wfdepa.movel(mdvRecordThree.£uwfdepa);
		bufferTwo.widear.movel(mdvRecordThree.£uwidear);
		bufferTwo.wfdear.movel(mdvRecordThree.£uwfdear);
		bufferTwo.wiper1.movel(mdvRecordThree.£uwiper1);
		bufferTwo.wfper1.movel(mdvRecordThree.£uwfper1);
		bufferTwo.wiper2.movel(mdvRecordThree.£uwiper2);
		bufferTwo.wfper2.movel(mdvRecordThree.£uwfper2);
		bufferTwo.wiper3.movel(mdvRecordThree.£uwiper3);
		bufferTwo.wfper3.movel(mdvRecordThree.£uwfper3);
		bufferTwo.wiper4.movel(mdvRecordThree.£uwiper4);
		bufferTwo.wfper4.movel(mdvRecordThree.£uwfper4);
		bufferTwo.widt01.movel(mdvRecordFour.£uwidt01);
		bufferTwo.wfdt01.movel(mdvRecordFour.£uwfdt01);
		bufferTwo.widt02.movel(mdvRecordFour.£uwidt02);
		bufferTwo.wfdt02.movel(mdvRecordFour.£uwfdt02);
		bufferTwo.widt03.movel(mdvRecordFour.£uwidt03);
		bufferTwo.wfdt03.movel(mdvRecordFour.£uwfdt03);
		bufferTwo.widt04.movel(mdvRecordFour.£uwidt04);
		bufferTwo.wfdt04.movel(mdvRecordFour.£uwfdt04);
		bufferTwo.widt05.movel(mdvRecordFour.£uwidt05);
		bufferTwo.wfdt05.movel(mdvRecordFour.£uwfdt05);
		bufferTwo.wiper5.movel(mdvRecordFour.£uwiper5);
		bufferTwo.wfper5.movel(mdvRecordFour.£uwfper5);
		bufferOne.wicdme.movel(mdvRecordFour.£uwicdme);
		bufferOne.wfcdme.movel(mdvRecordFour.£uwfcdme);
		bufferOne.wiidme.movel(mdvRecordFour.£uwiidme);
		bufferOne.wfidme.movel(mdvRecordFour.£uwfidme);
		bufferOne.w$tide.movel(mdvRecordFour.£uw$tide);
		bufferOne.w$pade.movel(mdvRecordFour.£uw$pade);
		bufferOne.wicode.movel(mdvRecordFour.£uwicode);
		bufferOne.wfcode.movel(mdvRecordFour.£uwfcode);
		// 35 off means the load succeeded; the result is validated and, without errors, copied
		// into dmdvBuffer and control goes straight to G9MAIN. With 35 on the method returns and
		// the screens are shown.
		if (indicator35.eq(OFF)) {
			if (risc.ne(BLANKS)) {
				this.ctf1();
				this.ctf2();
				if (qRPJ.qIN.get(60).eq(OFF)) {
					dmdvBuffer.move(mdvRecordTo, true);
				}
				if (qRPJ.qIN.get(60).eq(OFF)) {
					gotoTarget.eval("G9MAIN");
					return;
				}
				// With a validation error no jump is requested, so _main goes on to show the
				// screens with the errors marked.
				return;
			}
			gotoTarget.eval("G9MAIN");
			// A load with blank risc also requests the jump, so no screen is shown.
			return;
		}
	}

	/**
	 * Reads the selection saved under the program name from B£MDV9 into the screen fields and,
	 * when one came back, validates it so the caller blocks match it.
	 */
	public void £przlet() {
		mdvRecordThree.£uwidppa.movel(bufferTwo.widppa);
		mdvRecordThree.£uwfdppa.movel(bufferTwo.wfdppa);
		mdvRecordThree.£uwidpar.movel(bufferTwo.widpar);
		mdvRecordThree.£uwfdpar.movel(bufferTwo.wfdpar);
		mdvRecordThree.£uwidepa.movel(bufferTwo.widepa);
		mdvRecordThree.£uwfdepa.movel(bufferTwo.wfdepa);
		mdvRecordThree.£uwidear.movel(bufferTwo.widear);
		mdvRecordThree.£uwfdear.movel(bufferTwo.wfdear);
		mdvRecordThree.£uwiper1.movel(bufferTwo.wiper1);
		mdvRecordThree.£uwfper1.movel(bufferTwo.wfper1);
		mdvRecordThree.£uwiper2.movel(bufferTwo.wiper2);
		mdvRecordThree.£uwfper2.movel(bufferTwo.wfper2);
		mdvRecordThree.£uwiper3.movel(bufferTwo.wiper3);
		mdvRecordThree.£uwfper3.movel(bufferTwo.wfper3);
		mdvRecordThree.£uwiper4.movel(bufferTwo.wiper4);
		mdvRecordThree.£uwfper4.movel(bufferTwo.wfper4);
		mdvRecordFour.£uwidt01.movel(bufferTwo.widt01);
		mdvRecordFour.£uwfdt01.movel(bufferTwo.wfdt01);
		mdvRecordFour.£uwidt02.movel(bufferTwo.widt02);
		mdvRecordFour.£uwfdt02.movel(bufferTwo.wfdt02);
		mdvRecordFour.£uwidt03.movel(bufferTwo.widt03);
		mdvRecordFour.£uwfdt03.movel(bufferTwo.wfdt03);
		mdvRecordFour.£uwidt04.movel(bufferTwo.widt04);
		mdvRecordFour.£uwfdt04.movel(bufferTwo.wfdt04);
		mdvRecordFour.£uwidt05.movel(bufferTwo.widt05);
		mdvRecordFour.£uwfdt05.movel(bufferTwo.wfdt05);
		mdvRecordFour.£uwiper5.movel(bufferTwo.wiper5);
		mdvRecordFour.£uwfper5.movel(bufferTwo.wfper5);
		mdvRecordFour.£uwicdme.movel(bufferOne.wicdme);
		mdvRecordFour.£uwfcdme.movel(bufferOne.wfcdme);
		mdvRecordFour.£uwiidme.movel(bufferOne.wiidme);
		mdvRecordFour.£uwfidme.movel(bufferOne.wfidme);
		mdvRecordFour.£uw$tide.movel(bufferOne.w$tide);
		mdvRecordFour.£uw$pade.movel(bufferOne.w$pade);
		mdvRecordFour.£uwicode.movel(bufferOne.wicode);
		mdvRecordFour.£uwfcode.movel(bufferOne.wfcode);
		// "IN" asks B£MDV9 for the selection saved under this program name; the screen buffers are
		// synced before and after the call.
		mdvFunction.eval("IN");
		// The key passed to B£MDV9 is the program name from the status structure.
		g00Module.£g00da.£g00ts.eval(mub.£mu_£pds_1.£pdsnp);
		mdvIndicatorOut.eval(OFF);
		// Indicator 35 is handed to the call as its indicator argument, as in the B£NAV0 call in
		// £nav.
		qRPJ.qCall("B£MDV9", new QData[] { mdvFunction, mdvMessage, g00Module.£g00da.£g00ts, mdvRecordTo, mdvRecordThree, mdvRecordFour, mdvIndicatorOut },
				qRPJ.qIN.get(35));
		bufferTwo.widppa.movel(mdvRecordThree.£uwidppa);
		bufferTwo.wfdppa.movel(mdvRecordThree.£uwfdppa);
		bufferTwo.widpar.movel(mdvRecordThree.£uwidpar);
		bufferTwo.wfdpar.movel(mdvRecordThree.£uwfdpar);
		bufferTwo.widepa.movel(mdvRecordThree.£uwidepa);
		bufferTwo.wfdepa.movel(mdvRecordThree.£uwfdepa);
		bufferTwo.widear.movel(mdvRecordThree.£uwidear);
		bufferTwo.wfdear.movel(mdvRecordThree.£uwfdear);
		bufferTwo.wiper1.movel(mdvRecordThree.£uwiper1);
		bufferTwo.wfper1.movel(mdvRecordThree.£uwfper1);
		bufferTwo.wiper2.movel(mdvRecordThree.£uwiper2);
		bufferTwo.wfper2.movel(mdvRecordThree.£uwfper2);
		bufferTwo.wiper3.movel(mdvRecordThree.£uwiper3);
		bufferTwo.wfper3.movel(mdvRecordThree.£uwfper3);
		bufferTwo.wiper4.movel(mdvRecordThree.£uwiper4);
		bufferTwo.wfper4.movel(mdvRecordThree.£uwfper4);
		bufferTwo.widt01.movel(mdvRecordFour.£uwidt01);
		bufferTwo.wfdt01.movel(mdvRecordFour.£uwfdt01);
		bufferTwo.widt02.movel(mdvRecordFour.£uwidt02);
		bufferTwo.wfdt02.movel(mdvRecordFour.£uwfdt02);
		bufferTwo.widt03.movel(mdvRecordFour.£uwidt03);
		bufferTwo.wfdt03.movel(mdvRecordFour.£uwfdt03);
		bufferTwo.widt04.movel(mdvRecordFour.£uwidt04);
		bufferTwo.wfdt04.movel(mdvRecordFour.£uwfdt04);
		bufferTwo.widt05.movel(mdvRecordFour.£uwidt05);
		bufferTwo.wfdt05.movel(mdvRecordFour.£uwfdt05);
		bufferTwo.wiper5.movel(mdvRecordFour.£uwiper5);
		bufferTwo.wfper5.movel(mdvRecordFour.£uwfper5);
		bufferOne.wicdme.movel(mdvRecordFour.£uwicdme);
		bufferOne.wfcdme.movel(mdvRecordFour.£uwfcdme);
		bufferOne.wiidme.movel(mdvRecordFour.£uwiidme);
		bufferOne.wfidme.movel(mdvRecordFour.£uwfidme);
		bufferOne.w$tide.movel(mdvRecordFour.£uw$tide);
		bufferOne.w$pade.movel(mdvRecordFour.£uw$pade);
		bufferOne.wicode.movel(mdvRecordFour.£uwicode);
		bufferOne.wfcode.movel(mdvRecordFour.£uwfcode);
		// Validation is repeated only when B£MDV9 returned something (indicator off), to rebuild
		// the caller parameters.
		if (mdvIndicatorOut.ne(ON)) {
			this.ctf1();
			this.ctf2();
		}
	}

	/**
	 * Writes the current selection back through B£MDV9 with function "OUT", then stores the
	 * parameter blocks and the query text through g00Module.
	 */
	public void £przsav() {
		g00Module.£g00fu.eval("OUT");
		g00Module.£g00me.eval(BLANKS);
		// With no filter active (90 off) the request carries "DEL", otherwise the selection is
		// written.
		if (indicator90.eq(OFF)) {
			g00Module.£g00me.eval("DEL");
		}
		mdvRecordThree.£uwidppa.movel(bufferTwo.widppa);
		mdvRecordThree.£uwfdppa.movel(bufferTwo.wfdppa);
		mdvRecordThree.£uwidpar.movel(bufferTwo.widpar);
		mdvRecordThree.£uwfdpar.movel(bufferTwo.wfdpar);
		mdvRecordThree.£uwidepa.movel(bufferTwo.widepa);
		mdvRecordThree.£uwfdepa.movel(bufferTwo.wfdepa);
		mdvRecordThree.£uwidear.movel(bufferTwo.widear);
		mdvRecordThree.£uwfdear.movel(bufferTwo.wfdear);
		mdvRecordThree.£uwiper1.movel(bufferTwo.wiper1);
		mdvRecordThree.£uwfper1.movel(bufferTwo.wfper1);
		mdvRecordThree.£uwiper2.movel(bufferTwo.wiper2);
		mdvRecordThree.£uwfper2.movel(bufferTwo.wfper2);
		mdvRecordThree.£uwiper3.movel(bufferTwo.wiper3);
		mdvRecordThree.£uwfper3.movel(bufferTwo.wfper3);
		mdvRecordThree.£uwiper4.movel(bufferTwo.wiper4);
		mdvRecordThree.£uwfper4.movel(bufferTwo.wfper4);
		mdvRecordFour.£uwidt01.movel(bufferTwo.widt01);
		mdvRecordFour.£uwfdt01.movel(bufferTwo.wfdt01);
		mdvRecordFour.£uwidt02.movel(bufferTwo.widt02);
		mdvRecordFour.£uwfdt02.movel(bufferTwo.wfdt02);
		mdvRecordFour.£uwidt03.movel(bufferTwo.widt03);
		mdvRecordFour.£uwfdt03.movel(bufferTwo.wfdt03);
		mdvRecordFour.£uwidt04.movel(bufferTwo.widt04);
		mdvRecordFour.£uwfdt04.movel(bufferTwo.wfdt04);
		mdvRecordFour.£uwidt05.movel(bufferTwo.widt05);
		mdvRecordFour.£uwfdt05.movel(bufferTwo.wfdt05);
		mdvRecordFour.£uwiper5.movel(bufferTwo.wiper5);
		mdvRecordFour.£uwfper5.movel(bufferTwo.wfper5);
		mdvRecordFour.£uwicdme.movel(bufferOne.wicdme);
		mdvRecordFour.£uwfcdme.movel(bufferOne.wfcdme);
		mdvRecordFour.£uwiidme.movel(bufferOne.wiidme);
		mdvRecordFour.£uwfidme.movel(bufferOne.wfidme);
		mdvRecordFour.£uw$tide.movel(bufferOne.w$tide);
		mdvRecordFour.£uw$pade.movel(bufferOne.w$pade);
		mdvRecordFour.£uwicode.movel(bufferOne.wicode);
		mdvRecordFour.£uwfcode.movel(bufferOne.wfcode);
		// mdvFunction and mdvMessage take the values just set on g00Module, so the B£MDV9 call and
		// the £g00 call below carry the same request.
		mdvFunction.eval(g00Module.£g00fu);
		mdvMessage.eval(g00Module.£g00me);
		g00Module.£g00da.£g00ts.eval(mub.£mu_£pds_1.£pdsnp);
		mdvIndicatorOut.eval(OFF);
		qRPJ.qCall("B£MDV9", new QData[] { mdvFunction, mdvMessage, g00Module.£g00da.£g00ts, mdvRecordTo, mdvRecordThree, mdvRecordFour, mdvIndicatorOut },
				qRPJ.qIN.get(35));
		bufferTwo.widppa.movel(mdvRecordThree.£uwidppa);
		bufferTwo.wfdppa.movel(mdvRecordThree.£uwfdppa);
		bufferTwo.widpar.movel(mdvRecordThree.£uwidpar);
		bufferTwo.wfdpar.movel(mdvRecordThree.£uwfdpar);
		bufferTwo.widepa.movel(mdvRecordThree.£uwidepa);
		bufferTwo.wfdepa.movel(mdvRecordThree.£uwfdepa);
		bufferTwo.widear.movel(mdvRecordThree.£uwidear);
		bufferTwo.wfdear.movel(mdvRecordThree.£uwfdear);
		bufferTwo.wiper1.movel(mdvRecordThree.£uwiper1);
		bufferTwo.wfper1.movel(mdvRecordThree.£uwfper1);
		bufferTwo.wiper2.movel(mdvRecordThree.£uwiper2);
		bufferTwo.wfper2.movel(mdvRecordThree.£uwfper2);
		bufferTwo.wiper3.movel(mdvRecordThree.£uwiper3);
		bufferTwo.wfper3.movel(mdvRecordThree.£uwfper3);
		bufferTwo.wiper4.movel(mdvRecordThree.£uwiper4);
		bufferTwo.wfper4.movel(mdvRecordThree.£uwfper4);
		bufferTwo.widt01.movel(mdvRecordFour.£uwidt01);
		bufferTwo.wfdt01.movel(mdvRecordFour.£uwfdt01);
		bufferTwo.widt02.movel(mdvRecordFour.£uwidt02);
		bufferTwo.wfdt02.movel(mdvRecordFour.£uwfdt02);
		bufferTwo.widt03.movel(mdvRecordFour.£uwidt03);
		bufferTwo.wfdt03.movel(mdvRecordFour.£uwfdt03);
		bufferTwo.widt04.movel(mdvRecordFour.£uwidt04);
		bufferTwo.wfdt04.movel(mdvRecordFour.£uwfdt04);
		bufferTwo.widt05.movel(mdvRecordFour.£uwidt05);
		bufferTwo.wfdt05.movel(mdvRecordFour.£uwfdt05);
		bufferTwo.wiper5.movel(mdvRecordFour.£uwiper5);
		bufferTwo.wfper5.movel(mdvRecordFour.£uwfper5);
		bufferOne.wicdme.movel(mdvRecordFour.£uwicdme);
		bufferOne.wfcdme.movel(mdvRecordFour.£uwfcdme);
		bufferOne.wiidme.movel(mdvRecordFour.£uwiidme);
		bufferOne.wfidme.movel(mdvRecordFour.£uwfidme);
		bufferOne.w$tide.movel(mdvRecordFour.£uw$tide);
		bufferOne.w$pade.movel(mdvRecordFour.£uw$pade);
		bufferOne.wicode.movel(mdvRecordFour.£uwicode);
		bufferOne.wfcode.movel(mdvRecordFour.£uwfcode);
		// £g00ts is set to the program name again right before the record is built.
		g00Module.£g00da.£g00ts.eval(mub.£mu_£pds_1.£pdsnp);
		// The saved record is the three parameter blocks followed by SQL="..." holding the trimmed
		// query from £przqs.
		g00Module.£g00da.£g00re.eval(parmOne.s() + parmTwo.s() + parmThree.s() + "SQL=\"" + mub.£przqs.qTrim().s() + "\"");
		// For example, with the three blocks at 256 characters each, the record is 768 characters
		// of parameters followed by SQL= and the trimmed query in double quotes.
		g00Module.£g00();
	}

	/**
	 * Turns indicators 60 to 79 off in one move; both screen loops call it after each display.
	 */
	public void £ofv() {
		// Twenty zero characters moved onto the indicator array from index 60 turn indicators 60
		// to 79 off, clearing the error state before a screen's keys are handled.
		indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators20);
	}

	/**
	 * Passes the program name and a blank return code to B£NAV0 when qINKB is on; callers then
	 * test LR to see whether navigation ended the program.
	 */
	public void £nav() {
		// navaz keeps its first value; only when blank does it take the current program name.
		if (navaz.eq(BLANKS)) {
			navaz.movel(mub.£mu_£pds_1.£pdsnp);
		}
		// Only when b££b£2j is "1" is B£NAV0 given indicator 35 to set; otherwise 35 is cleared
		// and the call gets no indicator.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(ON)) {
				// navrc is blanked before each call, so it holds only what B£NAV0 returns.
				navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(OFF);
			if (qDSP.qINKB.eq(ON)) {
				navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	/**
	 * Checks ritel against table ritst by calling a B£AR10 program with 23 parameters. It fills
	 * defaults first and turns the two packed results into indicators 35 and 36; callers then run
	 * £riter to report an error.
	 */
	public void £ritsm() {
		// The context defaults (ambience, context, date) are taken from mub only when ££atco is
		// not empty, and only for fields the caller left empty.
		if (mub.££atco.ne("")) {
			if (ritam.eq(BLANK)) {
				ritam.eval(mub.££ambi);
			}
			if (ritco.eq("")) {
				ritco.movel(mub.££cont);
			}
			if (ritdt.eq(0)) {
				ritdt.movel(mub.££date);
			}
		}
		// With no ambience set, the current program name is used.
		if (ritam.eq(BLANK)) {
			ritam.eval(mub.£mu_£pds_1.£pdsnp);
		}
		// 35 and 36 are cleared, so they reflect only this call.
		qRPJ.qIN.get(35).eval(OFF);
		qRPJ.qIN.get(36).eval(OFF);
		ritds.movel(BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}
		// ritpg is blanked before the name is built, so no characters of an older name remain.
		ritpg.move(BLANKS);
		// A blank ritma selects the program name B£AR10 followed by ritlc; any other value selects
		// B£AR10A.
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B£AR10A");
		}
		// Both result indicators start at 0 so that a callee which leaves them alone reports no
		// error.
		indicator35Value.eval(0);
		indicator36Value.eval(0);
		// The program name is taken from ritpg at run time, and the 23 parameters go in this fixed
		// order.
		qRPJ.qCall(ritpg.s(), new QData[] { ritst, ritel, ritds, indicator35Value, indicator36Value, ritma, ritrs, ritli, ritpa, ritlu, ritfl, ritfu, ritme,
				ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta });
		// ritlc, ritco and ritdt only apply to this one call and are cleared afterwards.
		ritlc.movel(BLANKS);
		// The packed results become indicators 35 and 36 for £riter and for the checks in the
		// callers.
		qRPJ.qIN.get(35).move(indicator35Value);
		qRPJ.qIN.get(36).move(indicator36Value);
		ritco.clear();
		ritdt.clear();
	}

	/**
	 * Turns the indicators left by £ritsm into messages and error indicators, using riti1 and
	 * riti2 as chosen by the caller.
	 */
	public void £riter() {
		// The caller's indicatorNumber is kept in rits1 and put back at the end, so this routine
		// can borrow it without disturbing the caller.
		rits1.eval(indicatorNumber);
		if (qRPJ.qIN.get(35).eq(ON)) {
			indicatorNumber.eval(riti1);
			dmsModule.£dmsfi.movel("MSGBA", true);
			// A blank value gets message BAS0002; otherwise BAS0006 is used, with the table name
			// as its variable.
			if (ritel.eq(BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002", true);
			} else {
				dmsModule.£dmsme.movel("BAS0006", true);
				dmsModule.£dmsva.movel(ritst, true);
			}
			dmsModule.£dmsc2();
			// 60 is the general error indicator that keeps the screen up in gef1 and gef2.
			qRPJ.qIN.get(60).eval(ON);
			// Raises the field-specific indicator given by riti1, for example 66 for the object
			// type check in ctf1.
			qRPJ.qIN.get(indicatorNumber).movel(ON);
		}
		if (qRPJ.qIN.get(36).eq(ON)) {
			// A non-zero riti2 names the indicator to raise for the second outcome; zero falls
			// back to indicator 10, which forces the screen to be shown again.
			if (riti2.ne(0)) {
				indicatorNumber.eval(riti2);
				qRPJ.qIN.get(indicatorNumber).movel(ON);
			} else {
				qRPJ.qIN.get(10).eval(ON);
			}
		}
		// riti1 and riti2 are reset so each call must set them again; a stale number would raise
		// the wrong field indicator.
		riti1.eval(0);
		riti2.eval(0);
		// indicatorNumber gets back the value it had before this routine ran.
		indicatorNumber.eval(rits1);
	}
}
