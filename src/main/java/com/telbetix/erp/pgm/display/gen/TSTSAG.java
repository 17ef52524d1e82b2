/*
 * Runs an interactive test of the sagModule routine on one display format: the user enters a key
 * of five codes and a repeat count, the entry is checked, and the routine is called that many
 * times between two B£TIM0 calls. The screen is shown directly, or through uiaModule when
 * muModule.£inzds.£inzjt is "L". Each pass of _main either stops on F03/F12, sends a filled w$risc
 * to B£MDV5, or runs ctf1 and then elb1. The shared state is groupStatus, which holds the key, and
 * formatOne, which mirrors the screen. Indicators 10, 35, 36, 37 and 60–65 carry results between
 * the routines.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTSAG0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3RISBS;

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

@Program(name = "TSTSAG")
public class TSTSAG extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * The only jump label; ctf1 uses qJump to it so that a handled function key skips the standard
	 * checks and goes straight to the message tail.
	 */
	public enum TAG {G9CTF1}

	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;

	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS messageModule;
	@Inject private ua3G08 g08Module;
	@Inject private ua3Aua3B archiveBridge;
	@Inject private ua3KEY keyModule;
	@Inject private ua3UIA uiaModule;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3SAG sagModule;
	@Inject private ua3RISBS risbsModule;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3FEM femModule;

	/**
	 * Opened by the program itself (userOpen), and in £inizi only when £inzjt is "I". Its info
	 * area is dssf01, whose byte 369 holds the key pressed.
	 */
	@FileDef(userOpen = true, info = "dssf01") protected QDisplay<TSTSAG0V> tstsag0v;

	@DataDef(length = 10, value = "TSTSAG    ") private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ") private QCharacter libraryName;
	/**
	 * The choice list handed to g08Module in con1. Only six of its ten entries get initial values,
	 * and £iniztr may overwrite the whole array with what archiveBridge returns.
	 */
	@DataDef(dimension = 10, length = 80, values = {
	  "01        Dato stato scelta stato gruppo successivo",
	  "02        Dato stato restituisce stato princ.gr. successivo",
	  "03        Dato gruppo scelta stato",
	  "04        Dato gruppo restituisce stato principale",
	  "05        Funzioni estese e controllo compatibilità stati",
	  "06        Dato livello scelta primo stato valido"}) private QArray<QCharacter> dat;
	/**
	 * Entries 1 and 2 are the header texts passed to g08Module in con1. Entries 3 and 4 are the
	 * two labels _main can put into w£b£2c.
	 */
	@DataDef(dimension = 10, length = 80, values = {"AZIONI", "SCELTA", "Controllo standard",
	  "Solo presenza in tabella"}) private QArray<QCharacter> txt;
	@DataDef(dimension = 200, length = 80, values = "-         Funzioni non previste") @Overlay(name = "£fe0") private QArray<QCharacter> fe0Overlay;
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Compared against the keyModule key codes (F02, F03, F04, F05, F10, F12, F16, F22) to
		 * route each pass of _main and ctf1.
		 */
		@DataDef(length = 1) @Overlay(position = 369) public QCharacter £key;
	}
	private DSSF01 dssf01;
	/**
	 * Image of the FMT1 record, exchanged with uiaModule as one block through £uiad1. The fields
	 * ending in 00 carry groupStatus and w$nues across that exchange.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15) public QCharacter £rasdi00;
		@DataDef(length = 8) public QCharacter w$risc;
		@DataDef(length = 2) public QCharacter w$sgaz00;
		@DataDef(length = 35) public QCharacter w£desc;
		@DataDef(length = 2) public QCharacter w$sgtp00;
		@DataDef(length = 30) public QCharacter w£sgtp;
		@DataDef(length = 2) public QCharacter w$sgs100;
		@DataDef(length = 30) public QCharacter w£sgs1;
		@DataDef(length = 2) public QCharacter w$sgs200;
		@DataDef(length = 30) public QCharacter w£sgs2;
		@DataDef(length = 1) public QCharacter w$sggr00;
		@DataDef(length = 1) public QCharacter w$b£2c;
		@DataDef(length = 20) public QCharacter w£b£2c;
		@DataDef(length = 2) public QCharacter w$sgou;
		@DataDef(length = 30) public QCharacter w$sgds;
		@DataDef(length = 1) public QCharacter w$sgli;
		@DataDef(length = 7) public QCharacter w$sgrc;
		@DataDef(length = 1) public QCharacter w$in35;
		@DataDef(length = 1) public QCharacter w$in36;
		@DataDef(precision = 6) public QDecimal w$nues00;
		@DataDef(length = 76) public QCharacter w$mesv;
		@DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh;
	}
	/**
	 * Starts initialized, so screen fields begin blank or zero before the first display.
	 */
	@DataDef(initialized = true) private ua3UFMT1 formatOne;
	private MEDAV00F medav;
	/**
	 * Fixed layout of the key: bytes 1–2, 3–4, 5–6 and 7–8 hold the four two-character codes, and
	 * byte 9 holds the one-digit level.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2) @Overlay(position = 1) public QCharacter w$sgaz;
		@DataDef(length = 2) @Overlay(position = 3) public QCharacter w$sgtp;
		@DataDef(length = 2) @Overlay(position = 5) public QCharacter w$sgs1;
		@DataDef(length = 2) @Overlay(position = 7) public QCharacter w$sgs2;
		@DataDef(length = 1) @Overlay(position = 9) public QCharacter w$sggr;
	}
	/**
	 * Overlay named £mdvto. The whole 300-byte area is passed to B£MDV5, so bytes past position 9
	 * travel with it too.
	 */
	@DataDef(initialized = true, length = 300) @Overlay(name = "£mdvto") private ua3MDVTO groupStatus;
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	@DataDef(initialized = true, length = 300) private ua3MDVT2 statusBufferTwo;
	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	@DataDef(initialized = true, length = 300) private ua3MDVT1 statusBufferOne;
	/**
	 * fieldStatusA and fieldStatusB take the left and right characters of w$sgs2 in con1; for
	 * "+?", A is "+" and B is "?".
	 */
	@DataDef(length = 1) private QCharacter fieldStatusA;
	@DataDef(length = 1) private QCharacter fieldStatusB;
	/**
	 * Counts the repeated calls in elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true) private QDecimal stateCounter;
	@DataDef(length = 20) private QCharacter indicatorBuffer;
	@DataDef(length = 30) private QCharacter ritDs;
	@DataDef(length = 2) private QCharacter ritType;
	@DataDef(length = 5) private QCharacter ritStatus;
	@DataDef(length = 15) private QCharacter ritElement;
	@DataDef(length = 1) private QCharacter ritMark;
	@DataDef(length = 1) private QCharacter ritResult;
	@DataDef(length = 10) private QCharacter ritProgram;
	/**
	 * One-digit receivers for B£AR10; £ritsm zeroes them before the call and copies them into
	 * indicators 35 and 36 after it.
	 */
	@DataDef(precision = 1, packed = true) private QDecimal flag35;
	@DataDef(precision = 1, packed = true) private QDecimal flag36;
	@DataDef(length = 100) private QCharacter ritList;
	@DataDef(length = 100) private QCharacter ritParams;
	@DataDef(length = 200) private QCharacter ritLookup;
	@DataDef(length = 20) private QCharacter ritFileLabel;
	@DataDef(length = 10) private QCharacter ritFunction;
	@DataDef(length = 10) private QCharacter ritMessage;
	@DataDef(length = 10) private QCharacter ritAmbit;
	@DataDef(length = 10) private QCharacter ritContext;
	@DataDef(precision = 9, packed = true) private QDecimal ritRecordIn;
	@DataDef(precision = 9, packed = true) private QDecimal ritRecordOut;
	@DataDef(length = 7) private QCharacter ritMs;
	@DataDef(length = 10) private QCharacter ritFileId;
	@DataDef(length = 45) private QCharacter ritValue;
	@DataDef(length = 2) private QCharacter ritCommand;
	@DataDef(precision = 8, packed = true) private QDecimal ritDate;
	@DataDef(length = 1) private QCharacter ritTarget;
	@DataDef(length = 1) private QCharacter ritLocation;
	@DataDef(length = 10) private QCharacter navAction;
	@DataDef(length = 7) private QCharacter navReturnCode;
	/**
	 * Passed to B£TIM0; £tim makes no call while it equals 1.
	 */
	@DataDef(precision = 6, packed = true) private QDecimal timeCount;
	/**
	 * Counts passes of the main loop; it is set to 1 before the loop and only ever incremented.
	 */
	@DataDef(precision = 11, packed = true) private QDecimal mainCounter;
	@DataDef(length = 10) private QCharacter pdsName;
	@DataDef(length = 1) private QCharacter indicator35;

	/**
	 * Sets the label for the second code field, runs the first check, then loops over the screen
	 * until F03/F12 or until qRunnable turns false.
	 */
	@Main
	public void _main() {
		
		£uimdv();
		
		// w£b£2c gets txt entry 4 only when ££b£2c is "1"; a blank or any other value gives entry
		// 3.
		formatOne.w$b£2c.movel(bModule.b£2$ds.££b£2c);
		if (formatOne.w$b£2c.eq(Specials.BLANKS)) {
			formatOne.w£b£2c.movel(txt.get(3));
		} else {
			if (formatOne.w$b£2c.eq("1")) {
				formatOne.w£b£2c.movel(txt.get(4));
			} else {
				formatOne.w£b£2c.movel(txt.get(3));
			}
		}
		
		£uimdv();
		
		// Validates once before the first display, so the screen opens with defaults such as a
		// count of 1 and any messages already set.
		ctf1();

		// Clears indicators 60–79 so no error flag from the first check is shown on the opening
		// screen.
		£ofv();
		mainCounter.eval(1);
		while (programSupport.qRunnable()) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstsag0v.get().fmt1.show();
			} else {
				// The uiaModule path copies the screen fields into formatOne, sends formatOne as
				// £uiad1 with operation EXFMT, and then spreads the returned block back. The
				// copy-back must follow £uia, or the user's edits would never reach groupStatus
				// and w$nues.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formatOne.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatOne.w$sgaz00.movel(groupStatus.w$sgaz);
				formatOne.w$sgtp00.movel(groupStatus.w$sgtp);
				formatOne.w$sgs100.movel(groupStatus.w$sgs1);
				formatOne.w$sgs200.movel(groupStatus.w$sgs2);
				formatOne.w$sggr00.movel(groupStatus.w$sggr);
				formatOne.w$nues00.movel(tstsag0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(formatOne, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formatOne.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatOne.£rasdi00);
				groupStatus.w$sgaz.movel(formatOne.w$sgaz00);
				groupStatus.w$sgtp.movel(formatOne.w$sgtp00);
				groupStatus.w$sgs1.movel(formatOne.w$sgs100);
				groupStatus.w$sgs2.movel(formatOne.w$sgs200);
				groupStatus.w$sggr.movel(formatOne.w$sggr00);
				tstsag0v.get().w$nues.movel(formatOne.w$nues00);
			}
			// F03 and F12 leave at once, before the entry is checked or any call is made.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A filled w$risc sends the program name, the request, the whole key area and
			// indicator35 to B£MDV5. It is blanked afterwards, so the next pass checks the entry
			// instead of repeating the call.
			if (formatOne.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, formatOne.w$risc, groupStatus,
						indicator35 });
				formatOne.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// Indicator 10 on means ctf1 handled a function key, and 60 on means a check
				// failed; the routine runs only when both are off.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			mainCounter.plus(1);
		}
		
		£uimdv();
		
		// After the loop, LR is set on. Under the "L" path, and only when £uiano is not "1",
		// uiaModule is called once more with request type "L".
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls mdvModule.£mdv; _main calls this at start, after choosing the label, and on exit.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
	
	/**
	 * Resets uiaModule and names the display file for it, opens the display only for £inzjt "I",
	 * and reloads the text arrays only when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTSAG0V", true);
		uiaModule.£uiads.£uialv.eval("01042719112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstsag0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Sends three "TRA" requests to archiveBridge, each for program TSTSAG and library ££b£2i.
	 * Each request loads an array into £a£bio, sets the element count with qElem, calls £a£b and
	 * copies the result back. The arrays are, in order, dat, txt and femModule.£fe0. £a£bio must
	 * be loaded before each call and read right after it, because the next request reuses it.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S11,60");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("DAT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(dat);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(dat));
		archiveBridge.£a£b();
		dat.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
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
	}

	/**
	 * Handles the key pressed, then checks the entry unless a key was handled. A count of 0
	 * becomes 1, so elb1 always calls the routine at least once.
	 */
	public void ctf1() {
		if (tstsag0v.get().w$nues.eq(0)) {
			tstsag0v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicator 10 is set here and cleared only in the final branch, where no listed key
		// matched. Every handled key (F02, F22, F05, F04, F16) therefore leaves 10 on, and _main
		// skips elb1.
		programSupport.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else {
			if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
				messageModule.£dmsc3();
				programSupport.qJump(TAG.G9CTF1);
			} else {
				if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
					// F05 flips indicator 42 on each press: off becomes on and on becomes off.
					if (programSupport.qIN.get(42).ne(Specials.ON)) {
						programSupport.qIN.get(42).eval(Specials.ON);
					} else {
						programSupport.qIN.get(42).eval(Specials.OFF);
					}
					programSupport.qJump(TAG.G9CTF1);
				} else {
					if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
						con1();
						programSupport.qJump(TAG.G9CTF1);
					} else {
						// F16 runs vedsrModule for "£SAG"; a return code of "1" queues message
						// BAS0105 and sets 60.
						if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
							vedsrModule.£vedsm.movel("£SAG");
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
					}
				}
			}
		}
		// Reached only when no key was handled. F10 skips con1, so it clears messages without
		// checking the entry.
		messageModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Shared tail: if any step set 60, the queued messages are shown and the first one is
		// copied into w$mesv.
		programSupport.qLabel(TAG.G9CTF1);
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			formatOne.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Checks the key fields one by one. Each failure queues a message and sets 60 together with
	 * its own indicator: 61 for the first code, 62 for the type and 65 for the level. Errors build
	 * up, so one pass can report several, and indicator 10 marks a value taken from a selection.
	 */
	public void con1() {
		if (programSupport.qBox("A").eq("B")) {
			femModule.£fem();
		}
		formatOne.w£sgtp.clear();
		formatOne.w£sgs1.clear();
		formatOne.w£sgs2.clear();
		// Looks up the first code in the dat list with function "06", using txt entries 1 and 2 as
		// headers. If £g0835 stays off, the returned code and description are taken; otherwise
		// BAS0001 is queued.
		g08Module.£08a.clear();
		g08Module.£08a.movel(dat, true);
		g08Module.£g08co.movel(groupStatus.w$sgaz);
		g08Module.£g08fu.movel("06");
		g08Module.£g08me.movel("C");
		g08Module.£g08mo.movel("A");
		g08Module.£g08in.movel(txt.get(1), true);
		g08Module.£g08te.movel(txt.get(2), true);
		g08Module.£g08();
		if (g08Module.£g0835.eq(Specials.OFF)) {
			groupStatus.w$sgaz.movel(g08Module.£g08co);
			formatOne.w£desc.movel(g08Module.£g08de);
		} else {
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(61).eval(Specials.ON);
		}
		if (g08Module.£g0836.eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// Checks the type code against table "B£W". A blank type, or indicator 35 on after the
		// call, gives BAS0001 from MSGBA. Otherwise the description is shown, and if 36 is on the
		// code returned by risbsModule replaces the one entered.
		risbsModule.£coset.movel("B£W", true);
		risbsModule.£cosbs.movel(groupStatus.w$sgtp, true);
		risbsModule.£risbs();
		if (programSupport.qIN.get(35).eq(Specials.ON) || groupStatus.w$sgtp.eq(Specials.BLANKS)) {
			messageModule.£dmsme.move("BAS0001");
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(62).eval(Specials.ON);
		} else {
			formatOne.w£sgtp.movel(risbsModule.£desbs);
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
				groupStatus.w$sgtp.movel(risbsModule.£cosbs);
			}
		}
		fieldStatusA.movel(groupStatus.w$sgs2);
		fieldStatusB.move(groupStatus.w$sgs2);
		if (groupStatus.w$sgs2.eq("+?") == false && groupStatus.w$sgs2.eq("+!") == false
				&& groupStatus.w$sgs2.eq("+>") == false && groupStatus.w$sgs2.eq("+-") == false && groupStatus.w$sgs2.eq("++") == false
				&& fieldStatusA.eq("%") == false) {
			fieldStatusB.eq(" ");
		}
		// A blank level is allowed. Any other character outside "0"–"9" gives BAS0008.
		if (groupStatus.w$sggr.ne(Specials.BLANKS)) {
			if (groupStatus.w$sggr.lt("0") || groupStatus.w$sggr.gt("9")) {
				messageModule.£dmsme.move("BAS0008");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(65).eval(Specials.ON);
			}
		}
	}

	/**
	 * Runs the routine w$nues times with the same five inputs between two £tim calls, then shows
	 * the results of the last call. With w$nues 3 it makes three calls, and stateCounter ends at
	 * 4.
	 */
	public void elb1() {
		timeCount.eval(tstsag0v.get().w$nues);
		£tim();
		stateCounter.eval(1);
		while (programSupport.qRunnable() && stateCounter.le(tstsag0v.get().w$nues)) {
			sagModule.£sagaz.movel(groupStatus.w$sgaz);
			sagModule.£sagtp.movel(groupStatus.w$sgtp);
			sagModule.£sags1.movel(groupStatus.w$sgs1);
			sagModule.£sags2.movel(groupStatus.w$sgs2);
			sagModule.£saggr.movel(groupStatus.w$sggr);
			sagModule.£sag();
			stateCounter.plus(1);
		}
		£tim();
		formatOne.w$sgrc.movel(sagModule.£sagrc);
		formatOne.w$in35.movel(programSupport.qIN.get(35));
		formatOne.w$in36.movel(programSupport.qIN.get(36));
		// A blank return code shows the three outputs. Any other return code is used as the
		// message id in MSGBA and is shown at once, together with its text in w$mesv.
		if (formatOne.w$sgrc.eq(Specials.BLANKS)) {
			formatOne.w$sgou.movel(sagModule.£sagou);
			formatOne.w$sgds.movel(sagModule.£sagds);
			formatOne.w$sgli.movel(sagModule.£sagli);
		} else {
			messageModule.£dmsme.movel(formatOne.w$sgrc);
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			messageModule.£dmsc4();
			formatOne.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Builds 20 "0" characters and moves them into the indicator array starting at 60, which turns
	 * 60–79 off.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Fills the defaults for ambit, context and date, calls the B£AR10 program and copies its two
	 * result flags into indicators 35 and 36. Context, date and location are cleared after the
	 * call, so each call must set them again.
	 */
	public void £ritsm() {
		// Values from muModule fill ambit, context and date only when ££atco is not empty and the
		// field is still blank or zero. A blank ambit then falls back to the program name from
		// £pdsnp.
		if (muModule.££atco.ne("")) {
			if (ritAmbit.eq(Specials.BLANK)) {
				ritAmbit.eval(muModule.££ambi);
			}
			if (ritContext.eq("")) {
				ritContext.movel(muModule.££cont);
			}
			if (ritDate.eq(0)) {
				ritDate.movel(muModule.££date);
			}
		}
		if (ritAmbit.eq(Specials.BLANK)) {
			ritAmbit.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		programSupport.qIN.get(35).eval(Specials.OFF);
		programSupport.qIN.get(36).eval(Specials.OFF);
		ritDs.movel(Specials.BLANKS);
		if (programSupport.qBox("A").eq("B")) {
			ritType.movel(ritType);
			ritStatus.movel(ritStatus);
			ritElement.movel(ritElement);
			ritMark.movel(ritMark);
			ritResult.movel(ritResult);
		}
		// A blank mark calls "B£AR10" with ritLocation appended and no blanks between. Any other
		// mark calls "B£AR10A".
		ritProgram.move(Specials.BLANKS);
		if (ritMark.eq(" ")) {
			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritLocation, 0);
		} else {
			ritProgram.movel("B£AR10A");
		}
		flag35.eval(0);
		flag36.eval(0);
		programSupport.qCall(ritProgram.s(), new QData[] { ritStatus, ritElement, ritDs, flag35, flag36,
				ritMark, ritResult, ritList, ritParams, ritLookup, ritFileLabel, ritFunction, ritMessage,
				ritAmbit, ritContext, ritRecordIn, ritRecordOut, ritMs, ritFileId, ritValue, ritCommand,
				ritDate, ritTarget });
		ritLocation.movel(Specials.BLANKS);
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		ritContext.clear();
		ritDate.clear();
	}

	/**
	 * Calls B£NAV0 with navAction, defaulting to £pdsnp, only when qINKB is on. With ££b£2j "1"
	 * indicator 35 is passed as a third argument; otherwise 35 is turned off first and the call
	 * has two arguments.
	 */
	public void £nav() {
		if (navAction.eq(Specials.BLANKS)) {
			navAction.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAction, navReturnCode }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAction, navReturnCode });
			}
		}
	}

	/**
	 * Calls B£TIM0 with timeCount unless it is 1, so a single-repeat run makes no call. ££b£2j "1"
	 * passes indicator 37; otherwise 37 is turned off first.
	 */
	public void £tim() {
		if (timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}
		}
	}

}
