/*
 * Runs a screen loop over format FMT1, whose fields mirror the values held in mdvData (w$da10 to
 * w$da16 and the element count w$nues). Each pass shows FMT1, either directly or through the UIA
 * module with type "R", and leaves the loop on F3 or F12. Otherwise, a non-blank request in w$risc
 * is handed to program B£MDV5 together with mdvData. With no request, ctf1 handles the function
 * key, and elb1 runs only when indicators 10 and 60 are both off. elb1 calls the DAR1 module
 * w$nues times, with a B£TIM0 call before and after the batch. mdvData is the state shared by the
 * screen, B£MDV5 and elb1. The MDV module is called once before the loop and once after it.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTDAR0V;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DAR1;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@org.telbetix.sys.il.data.annotation.Program(name = "TSTDAR")
public class TSTDAR extends RPJProgram {
	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3DAR1 dar1Module;
	@Inject
	private ua3VEDSR vedsrModule;
	/**
	 * The info name ties the display file's feedback area to dssf01, whose £key byte tells which
	 * key was pressed.
	 */
	@org.telbetix.sys.il.esam.annotation.FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTDAR0V> tstdar0v;
	@org.telbetix.sys.il.data.annotation.DataDef(length = 10, value = "TSTDAR    ")
	private QCharacter programName;
	@org.telbetix.sys.il.data.annotation.DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	private DSSF01 dssf01;
	/**
	 * G9CTF1 is the qJump target inside ctf1; jumping there skips £dmsc1 and con1 but still runs
	 * the message steps at the end.
	 */
	public enum TAG {
		G9CTF1;
	}
	@org.telbetix.sys.il.data.annotation.DataDef(initialized = true)
	private ua3UFMT1 fmt1Data;
	private MEDAV00F medav;
	/**
	 * Overlaid on £mdvto, so these fields are the storage the MDV module and B£MDV5 work on.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(initialized = true, length = 300)
	@org.telbetix.sys.il.data.annotation.Overlay(name = "£mdvto")
	private ua3MDVTO mdvData;
	@org.telbetix.sys.il.data.annotation.DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;
	@org.telbetix.sys.il.data.annotation.DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;
	/**
	 * Loop counter for elb1; it runs from 1 up to w$nues.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(precision = 11, packed = true)
	private QDecimal muTstdar2;
	/**
	 * Twenty '0' characters that £ofv moves into the indicators.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@org.telbetix.sys.il.data.annotation.DataDef(length = 10)
	private QCharacter navaz;
	@org.telbetix.sys.il.data.annotation.DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * Element count passed to B£TIM0; £tim does nothing when it is 1.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(precision = 6, packed = true)
	private QDecimal timne;
	/**
	 * Counts passes of the main loop: it starts at 1 and goes up at the end of each pass that did
	 * not exit.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(precision = 11, packed = true)
	private QDecimal muTstdar1;
	@org.telbetix.sys.il.data.annotation.DataDef(length = 10)
	private QCharacter pdsNp;
	@org.telbetix.sys.il.data.annotation.DataDef(length = 1)
	private QCharacter indicator35;

	// --------------------
	// Program entry point
	// --------------------

	@org.telbetix.sys.il.data.annotation.Main
	public void _main() {
		// ctf1 runs before the first screen so that a zero element count is already replaced by 1.
		£uimdv();
		ctf1();
		// Turns indicators 60 to 79 off again, so no error state set by the first ctf1 is shown on
		// the first screen.
		£ofv();
		muTstdar1.eval(1);
		while (programSupport.qRunnable()) {
			// ----------------------------------------------------------------
			// * INPUT SU VIDEO
			// ----------------------------------------------------------------
			// .*.. SE DA JOB TRATTA SCHERMATA *..
			if (mub.£inzds.£inzjt.ne("L")) {
				tstdar0v.get().fmt1.show();
			} else {
				// Same exchange as the direct display, but sent through the UIA module as format
				// FMT1 with type "R".
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Data.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Data.w$da1000.movel(mdvData.w$da10);
				fmt1Data.w$da1100.movel(mdvData.w$da11);
				fmt1Data.w$da1200.movel(mdvData.w$da12);
				fmt1Data.w$da1300.movel(mdvData.w$da13);
				fmt1Data.w$da1400.movel(mdvData.w$da14);
				fmt1Data.w$da1500.movel(mdvData.w$da15);
				fmt1Data.w$da1600.movel(mdvData.w$da16);
				fmt1Data.w$nues00.movel(mdvData.w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1Data, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// w$risc and w$mesv are not copied one by one; they travel inside fmt1Data with
				// the whole-structure unpack.
				fmt1Data.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Data.£rasdi00);
				mdvData.w$da10.movel(fmt1Data.w$da1000);
				mdvData.w$da11.movel(fmt1Data.w$da1100);
				mdvData.w$da12.movel(fmt1Data.w$da1200);
				mdvData.w$da13.movel(fmt1Data.w$da1300);
				mdvData.w$da14.movel(fmt1Data.w$da1400);
				mdvData.w$da15.movel(fmt1Data.w$da1500);
				mdvData.w$da16.movel(fmt1Data.w$da1600);
				mdvData.w$nues.movel(fmt1Data.w$nues00);
			}
			// ----------------------------------------------------------------
			// * CONTROLLO VALORI INPUT DA VIDEO
			// ----------------------------------------------------------------
			// fmt 1 : pressione di F3/F12 per uscire
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// ----------------------------------------------------------------
			// * AZIONE SU PDS ?
			// ----------------------------------------------------------------
			if (fmt1Data.w$risc.ne(Specials.BLANKS)) {
				pdsNp.eval(mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsNp, fmt1Data.w$risc, mdvData, indicator35 });
				fmt1Data.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// Indicator 10 stays on when ctf1 handled F2, F22, F5, F4 or F16, and indicator 60
				// is on after an F16 error, so elb1 runs only for any other key with no error.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			muTstdar1.plus(1);
		}
		£uimdv();
		// ----------------------------------------------------------------
		// * CHIUSURA SCHERMATA
		// ----------------------------------------------------------------
		// .*.. SE FINE PGM DA JOB TRATTA SCHERMATE *..
		programSupport.qINLR.eval(Specials.ON);
		// Closes the UIA session with type "L" only in job type "L", and only when £uiano is not
		// "1".
		if (programSupport.qINLR.eq(Specials.ON) && mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	// ----------------------------------------------------------------
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		// Calls the MDV module; _main uses this method at start-up and again after the loop ends.
		mdvModule.£mdv();
	}

	// ----------------------------------------------------------------
	// * INIZIALIZZAZIONE
	// ----------------------------------------------------------------
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTDAR0V", true);
		uiaModule.£uiads.£uialv.eval("00573719112016");
		if (mub.£inzds.£inzjt.eq("I")) {
			tstdar0v.open();
		}
	}

	/**
	 * Sets up FMT1 from the key pressed last: each function key branch jumps to G9CTF1, and any
	 * other key runs £dmsc1 and, except for F10, con1.
	 */
	public void ctf1() {
		// *.. nuovo num elem..
		if (mdvData.w$nues.eq(0)) {
			mdvData.w$nues.eval(1);
		}
		£ofv();
		// Set on by default; only the branch for keys with no special handling turns it off again,
		// and that is what allows elb1 to run.
		programSupport.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
			// * F22 MESSAGGISTICA
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			// -----------------------------------------------------
			// TRATTA LA MESSAGGISTICA
			// -----------------------------------------------------
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F5 toggles indicator 42: when it is on it goes off, and in any other state it goes
			// on.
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
			// F16 calls the VEDSR module for "£DAR". A return code of "1" queues message BAS0105
			// and sets indicator 60, which fires £dmsc4 below, fills w$mesv and keeps elb1 from
			// running.
			vedsrModule.£vedsm.movel("£DAR");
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
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// *.. attiva msg..
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		// *.. trasferisce msg in dep..
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			fmt1Data.w$mesv.movel(messageModule.£dms1m);
		}
	}

	public void con1() {
	}

	// ----------------------------------------------------------------
	public void elb1() {
		// The count comes from w$nues, so £tim skips both B£TIM0 calls when exactly one element is
		// processed.
		timne.eval(mdvData.w$nues);
		£tim();
		muTstdar2.eval(1);
		// Runs from 1 through w$nues inclusive; for example, w$nues = 3 gives three £dar1 calls.
		// Each call gets the same mdvData values, because nothing in the loop changes them.
		while (programSupport.qRunnable() && muTstdar2.le(mdvData.w$nues)) {
			// Character fields are moved left-aligned with padding, while the decimal fields are
			// assigned by value with eval.
			dar1Module.£dar10.movel(mdvData.w$da10, true);
			dar1Module.£dar11.movel(mdvData.w$da11, true);
			dar1Module.£dar12.eval(mdvData.w$da12);
			dar1Module.£dar13.eval(mdvData.w$da13);
			dar1Module.£dar14.eval(mdvData.w$da14);
			dar1Module.£dar15.eval(mdvData.w$da15);
			dar1Module.£dar16.movel(mdvData.w$da16, true);
			dar1Module.£dar1();
			muTstdar2.plus(1);
		}
		£tim();
	}

	public void £ofv() {
		// ----------------------------------------------------------------
		// * OFF DEGLI INDICATORI
		// ----------------------------------------------------------------
		indicatorBuffer.move(programSupport.qAll("0"));
		// Moves the twenty '0' characters into the indicator array starting at 60, which turns
		// indicators 60 through 79 off.
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void £nav() {
		// ----------------------------------------------------------------
		// * ATTIVAZIONE NAVIGAZIONE
		// ----------------------------------------------------------------
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(mub.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is passed to the call as an extra argument; otherwise
		// 35 is forced off before B£NAV0 is called without it.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			// * OPERAZIONI CON UTENTE PRESENTE
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				// navrc is blanked before each call, so the return code read afterwards comes from
				// this call only.
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	public void £tim() {
		if (timne.ne(1)) {
			// Same pattern as £nav, using indicator 37 with B£TIM0.
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}

	/**
	 * Feedback area of the display file; the single byte at position 369 holds the pressed key,
	 * which is compared with the key constants in keyModule.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1)
		@org.telbetix.sys.il.data.annotation.Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Record buffer for FMT1: the request w$risc, the message line w$mesv and copies of the
	 * mdvData fields, with a one-character field at position 2499.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 15)
		public QCharacter £rasdi00;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 8)
		public QCharacter w$risc;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 10)
		public QCharacter w$da1000;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 10)
		public QCharacter w$da1100;
		@org.telbetix.sys.il.data.annotation.DataDef(precision = 8)
		public QDecimal w$da1200;
		@org.telbetix.sys.il.data.annotation.DataDef(precision = 8)
		public QDecimal w$da1300;
		@org.telbetix.sys.il.data.annotation.DataDef(precision = 6)
		public QDecimal w$da1400;
		@org.telbetix.sys.il.data.annotation.DataDef(precision = 6)
		public QDecimal w$da1500;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 10)
		public QCharacter w$da1600;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 76)
		public QCharacter w$mesv;
		@org.telbetix.sys.il.data.annotation.DataDef(precision = 6)
		public QDecimal w$nues00;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1)
		@org.telbetix.sys.il.data.annotation.Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Shared element data: two 10-character codes, decimals of 8, 8, 6 and 6 digits, a third code,
	 * and the element count w$nues.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 10)
		public QCharacter w$da10;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 10)
		public QCharacter w$da11;
		@org.telbetix.sys.il.data.annotation.DataDef(precision = 8)
		public QDecimal w$da12;
		@org.telbetix.sys.il.data.annotation.DataDef(precision = 8)
		public QDecimal w$da13;
		@org.telbetix.sys.il.data.annotation.DataDef(precision = 6)
		public QDecimal w$da14;
		@org.telbetix.sys.il.data.annotation.DataDef(precision = 6)
		public QDecimal w$da15;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 10)
		public QCharacter w$da16;
		@org.telbetix.sys.il.data.annotation.DataDef(precision = 6)
		public QDecimal w$nues;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

}
