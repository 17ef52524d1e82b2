/*
 * Runs an interactive screen over display file TSTAUA0V with two formats and drives the AUA
 * module's checks from the values the user enters. _main first reads a pending G00 request
 * (£jax_sp_i), loads MDV data (£uimdv) and validates once through ctf1. It then loops: show format
 * 1 or 2, either directly or through the UIA module when the job type is "L"; optionally call
 * B£MDV5; leave on F03 or F12; rerun ctf1; and, when indicators 10 and 60 are both off, run elb1
 * or elb2. Indicator state in programSupport.qIN, the key byte in dssf01 and the mdvRecord overlay
 * are shared by every method. On exit the session fields are saved through G00 unless F03 or F12
 * was pressed.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTAUA0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G10;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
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

@Program(name = "TSTAUA")
public class TSTAUA extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qJump and qLabel: G9MAIN marks the code right after the main loop, and G9CTF1
	 * marks the message tail of ctf1.
	 */
	public static enum TAG {

		G9MAIN, G9CTF1
	}

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3G00 g00Module;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3AUA auaModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3G10 g10Module;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3FEM femModule;

	/**
	 * Opened by program code rather than automatically; £inizi opens it only for job type "I". The
	 * feedback area is mapped by dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTAUA0V> tstaua0v;

	@DataDef(length = 10, value = "TSTAUA    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter systemName;

	/**
	 * Set on by £jax_sp_i only when the G00 record matches the current program name; it gates
	 * £jax_sp_f and is copied to indicator 01 at start.
	 */
	private QIndicator spIndicator;

	@DataDef(length = 60)
	private QCharacter spCommand;

	/**
	 * Receives the byte image of sessionData just before £jax_sp_f writes it through G00.
	 */
	@DataDef(varying = true, length = 30000)
	private QCharacter spData;

	@DataDef(initialized = true, prefix = "SP")
	private SP sessionData;

	/**
	 * Display feedback area; £key at position 369 holds the pressed-key byte that every key test
	 * compares with the keyModule constants.
	 */
	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private FormatOneData formatOne;

	@DataDef(initialized = true)
	private FormatTwoData formatTwo;

	private MEDAV00F medav;

	/**
	 * 300-byte view over "£mdvto"; its fields sit at fixed positions, so any field moved here
	 * changes what the MDV module and B£MDV5 see.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvRecord mdvRecord;

	@DataDef(initialized = true, length = 300)
	private MdvRecordTwo mdvRecordTwo;

	@DataDef(initialized = true, length = 300)
	private MdvRecordOne mdvRecordOne;

	/**
	 * Filled from the RITES list in con1; only t$kyc2 and t$par2 are read, to choose how w$funz is
	 * decoded.
	 */
	@DataDef(length = 100)
	private ParamDataStruct paramData;

	/**
	 * 200 entries of 80 characters laid over "£fe0".
	 */
	@DataDef(length = 80, dimension = 200, values = "-         Funzioni non previste")
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Messages;

	/**
	 * Set to "G9MAIN" by elb1 to ask _main to leave the loop; _main clears it before each elb1
	 * call so a stale value cannot end the loop.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer20;

	@DataDef(length = 10)
	private QCharacter navTarget;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * Holds tempIndicator while £riter borrows it, so the caller's value is the same after the
	 * call.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal savedTempIndicator;

	@DataDef(precision = 5, packed = true)
	private QDecimal tempIndicator;

	/**
	 * Indicator numbers that £riter turns on; both are reset to 0 after each £riter call, so
	 * callers must set them right before calling it.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal ritiOne;

	@DataDef(precision = 2, packed = true)
	private QDecimal ritiTwo;

	/**
	 * Copy of the display repeat count; £tim skips the B£TIM0 call when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timerValue;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPart;

	@DataDef(precision = 2, packed = true)
	private QDecimal elementIndex;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounterTwo;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounterThree;

	/**
	 * Image of indicators 1 to 99 built by elb2. movel takes positions 1 to 50 into w$ind1 and
	 * move takes the rightmost 49, positions 51 to 99, into w$ind2.
	 */
	@DataDef(length = 99)
	private QCharacter indicatorBuffer;

	@DataDef(precision = 11, packed = true)
	private QDecimal mainCounter;

	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter in35Indicator;

	/**
	 * Blank at start, so format 1 is shown; F09 sets it to "2". Nothing in this class sets it
	 * back, so the loop stays on format 2 until exit.
	 */
	@DataDef(length = 1)
	private QCharacter formatSelector;

	@Main
	public void _main() {
		gotoLabel.clear();
		£jax_sp_i();
		// Copies spIndicator into indicator 01, so this must follow £jax_sp_i.
		programSupport.qIN.get(1).eval(spIndicator);
		£uimdv();
		// Validates once before the first display; £ofv then turns 60 to 79 off again. A startup
		// message already copied into w$mesv stays on screen, but its indicator does not block the
		// first elaboration.
		ctf1();
		£ofv();
		mainCounter.eval(1);
		while (programSupport.qRunnable()) {
			// Records that B£MDV5 ran in this iteration. ctf1 turns indicator 10 off at its start,
			// so this flag is what still skips the elaboration after that call.
			boolean induced = false;
			if (formatSelector.ne("2")) {
				// Outside job type "L" the format is shown directly, otherwise through the UIA module
				if (muModule.£inzds.£inzjt.ne("L")) {
					tstaua0v.get().fmt1.show();
				} else {
					// Clears the 20-character UIA key before each screen exchange.
					uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("FMT1", true);
					uiaModule.£uiads.£uiatf.movel("R", true);
					formatOne.£rasdi00.movel(bModule.b£1$ds.£rasdi);
					formatOne.w$clas00.movel(mdvRecord.w$clas);
					formatOne.w$auac00.movel(mdvRecord.w$auac);
					formatOne.w$funz00.movel(mdvRecord.w$funz);
					formatOne.w$user00.movel(mdvRecord.w$user);
					formatOne.£au20100.movel(mdvRecord.£au201);
					formatOne.£au20200.movel(mdvRecord.£au202);
					formatOne.£au20300.movel(mdvRecord.£au203);
					formatOne.£au20400.movel(mdvRecord.£au204);
					formatOne.£au20500.movel(mdvRecord.£au205);
					formatOne.£au20600.movel(mdvRecord.£au206);
					formatOne.£au20700.movel(mdvRecord.£au207);
					formatOne.£au20800.movel(mdvRecord.£au208);
					formatOne.£au20900.movel(mdvRecord.£au209);
					formatOne.£au21000.movel(mdvRecord.£au210);
					formatOne.w$nues00.movel(tstaua0v.get().w$nues);
					formatOne.t$kyc200.movel(paramData.t$kyc2);
					formatOne.t$par200.movel(paramData.t$par2);
					uiaModule.£uiads.£uiad1.movel(formatOne, true);
					uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					uiaModule.£uia();
					formatOne.movel(uiaModule.£uiads.£uiad1, true);
					bModule.b£1$ds.£rasdi.movel(formatOne.£rasdi00);
					mdvRecord.w$clas.movel(formatOne.w$clas00);
					mdvRecord.w$auac.movel(formatOne.w$auac00);
					mdvRecord.w$funz.movel(formatOne.w$funz00);
					mdvRecord.w$user.movel(formatOne.w$user00);
					mdvRecord.£au201.movel(formatOne.£au20100);
					mdvRecord.£au202.movel(formatOne.£au20200);
					mdvRecord.£au203.movel(formatOne.£au20300);
					mdvRecord.£au204.movel(formatOne.£au20400);
					mdvRecord.£au205.movel(formatOne.£au20500);
					mdvRecord.£au206.movel(formatOne.£au20600);
					mdvRecord.£au207.movel(formatOne.£au20700);
					mdvRecord.£au208.movel(formatOne.£au20800);
					mdvRecord.£au209.movel(formatOne.£au20900);
					mdvRecord.£au210.movel(formatOne.£au21000);
					tstaua0v.get().w$nues.movel(formatOne.w$nues00);
					paramData.t$kyc2.movel(formatOne.t$kyc200);
					paramData.t$par2.movel(formatOne.t$par200);
				}
				// A copy of the repeat count taken after the screen returns, used by £tim during
				// elaboration.
				timerValue.movel(tstaua0v.get().w$nues);
				// A non-blank w$risc is handed to B£MDV5 together with mdvRecord, then blanked so
				// it is processed once; indicator 10 forces a plain redisplay.
				if (formatOne.w$risc.ne(Specials.BLANKS)) {
					pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
					programSupport.qCall("B£MDV5", new QData[] { pdsName, formatOne.w$risc, mdvRecord, in35Indicator });
					formatOne.w$risc.movel(Specials.BLANKS);
					programSupport.qIN.get(10).eval(Specials.ON);
					induced = true;
				}
				// The exit test comes after B£MDV5, so a value entered together with F03 or F12 is
				// still passed on before leaving.
				if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
					break;
				}
				ctf1();
				// Elaboration runs only when no command key set 10, no message set 60 and B£MDV5
				// did not run. Example: after F05, ctf1 sets 10, so elb1 is skipped and the screen
				// is shown again.
				if (!induced && programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					gotoLabel.clear();
					elb1();
					// elb1 requests a jump to the end of the main loop
					if (gotoLabel.eq("G9MAIN")) {
						programSupport.qJump(TAG.G9MAIN);
						break;
					}
				}
				if (dssf01.£key.eq(keyModule.£f09.byteValue())) {
					formatSelector.move("2");
				}
			} else {
				if (muModule.£inzds.£inzjt.ne("L")) {
					tstaua0v.get().fmt2.show();
				} else {
					uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("FMT2", true);
					uiaModule.£uiads.£uiatf.movel("R", true);
					formatTwo.£rasdi01.movel(bModule.b£1$ds.£rasdi);
					// Format 2 edits w$risc, £auati, £auas4, £auas5 and w$mesv in formatOne's
					// buffer, so these are moved across and back around the UIA exchange.
					formatTwo.w$risc00.movel(formatOne.w$risc);
					formatTwo.£auati00.movel(formatOne.£auati);
					formatTwo.£auas400.movel(formatOne.£auas4);
					formatTwo.£auas500.movel(formatOne.£auas5);
					formatTwo.£au20101.movel(mdvRecord.£au201);
					formatTwo.£au20201.movel(mdvRecord.£au202);
					formatTwo.£au20301.movel(mdvRecord.£au203);
					formatTwo.£au20401.movel(mdvRecord.£au204);
					formatTwo.£au20501.movel(mdvRecord.£au205);
					formatTwo.£au20601.movel(mdvRecord.£au206);
					formatTwo.£au20701.movel(mdvRecord.£au207);
					formatTwo.£au20801.movel(mdvRecord.£au208);
					formatTwo.£au20901.movel(mdvRecord.£au209);
					formatTwo.£au21001.movel(mdvRecord.£au210);
					formatTwo.w$opzi00.movel(mdvRecord.w$opzi);
					formatTwo.w$nues01.movel(tstaua0v.get().w$nues);
					formatTwo.w$mesv00.movel(formatOne.w$mesv);
					uiaModule.£uiads.£uiad1.movel(formatTwo, true);
					uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					uiaModule.£uia();
					formatTwo.movel(uiaModule.£uiads.£uiad1, true);
					bModule.b£1$ds.£rasdi.movel(formatTwo.£rasdi01);
					formatOne.w$risc.movel(formatTwo.w$risc00);
					formatOne.£auati.movel(formatTwo.£auati00);
					formatOne.£auas4.movel(formatTwo.£auas400);
					formatOne.£auas5.movel(formatTwo.£auas500);
					mdvRecord.£au201.movel(formatTwo.£au20101);
					mdvRecord.£au202.movel(formatTwo.£au20201);
					mdvRecord.£au203.movel(formatTwo.£au20301);
					mdvRecord.£au204.movel(formatTwo.£au20401);
					mdvRecord.£au205.movel(formatTwo.£au20501);
					mdvRecord.£au206.movel(formatTwo.£au20601);
					mdvRecord.£au207.movel(formatTwo.£au20701);
					mdvRecord.£au208.movel(formatTwo.£au20801);
					mdvRecord.£au209.movel(formatTwo.£au20901);
					mdvRecord.£au210.movel(formatTwo.£au21001);
					mdvRecord.w$opzi.movel(formatTwo.w$opzi00);
					tstaua0v.get().w$nues.movel(formatTwo.w$nues01);
					formatOne.w$mesv.movel(formatTwo.w$mesv00);
				}
				timerValue.movel(tstaua0v.get().w$nues);
				if (formatOne.w$risc.ne(Specials.BLANKS)) {
					pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
					programSupport.qCall("B£MDV5", new QData[] { pdsName, formatOne.w$risc, mdvRecord, in35Indicator });
					formatOne.w$risc.movel(Specials.BLANKS);
					programSupport.qIN.get(10).eval(Specials.ON);
					induced = true;
				}
				if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
					break;
				}
				ctf1();
				// Same gate as format 1, but elb2 never asks for G9MAIN, so format 2 ends only
				// through F03 or F12 or when qRunnable turns false.
				if (!induced && programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb2();
				}
			}
			// Counts iterations from 1; incremented once per pass.
			mainCounter.plus(1);
		}
		// Reached by the breaks above and by the G9MAIN jump from elb1.
		programSupport.qLabel(TAG.G9MAIN);
		£uimdv();
		// On the G9MAIN path the key is neither F03 nor F12, so the session fields are saved;
		// after F03 or F12 nothing is written.
		if (dssf01.£key.ne(keyModule.£f12.byteValue()) && dssf01.£key.ne(keyModule.£f03.byteValue())) {
			sessionData.w$user.eval(mdvRecord.w$user);
			sessionData.w$funz.eval(mdvRecord.w$funz);
			sessionData.w$clas.eval(mdvRecord.w$clas);
			sessionData.w$auac.eval(mdvRecord.w$auac);
			// Serializes the whole SP structure; £jax_sp_f writes it only if spIndicator is on.
			spData.eval(sessionData);
			£jax_sp_f();
		}
		// LR is set on just before, so the LR tests below always pass. In job type "L", unless
		// £uiano is "1", the UIA module is called with function type "L".
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON)) {
			if (muModule.£inzds.£inzjt.eq("L")) {
				if (uiaModule.£uiano.ne("1")) {
					if (programSupport.qINLR.eq(Specials.ON)) {
						uiaModule.£uiads.£uiatf.movel("L", true);
					}
					if (programSupport.qINLR.eq(Specials.ON)) {
						uiaModule.£uia();
					}
					programSupport.qINLR.eq(Specials.ON);
				}
			}
		}
	}

	/**
	 * Calls the MDV module's £mdv routine; _main calls this before the first display and again
	 * after the loop.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Resets the SP fields, then reads the G00 record stored under key "LOA23".
	 */
	public void £jax_sp_i() {
		spCommand.clear();
		spData.clear();
		spIndicator.eval(Specials.OFF);
		g00Module.£g00da.£g00te.eval("LOA23");
		g00Module.£g00fu.eval("IN");
		g00Module.£g00();
		// With indicator 35 on after the read, the returned record is cleared so the comparison
		// below cannot match.
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			g00Module.£g00da.£g00re.clear();
		}
		// A match with the current program name turns spIndicator on, and a blank record is then
		// written back under "LOA23".
		if (g00Module.£g00da.£g00re.eq(muModule.£mu_£pds_1.£pdsnp)) {
			spIndicator.eval(Specials.ON);
			g00Module.£g00da.£g00re.eval(" ");
			g00Module.£g00da.£g00te.eval("LOA23");
			g00Module.£g00fu.eval("OUT");
			g00Module.£g00();
		}
	}

	/**
	 * Does nothing unless £jax_sp_i found a match.
	 */
	public void £jax_sp_f() {
		if (spIndicator.eq(Specials.OFF)) {
			return;
		}
		g00Module.£g00da.£g00re.eval(spData);
		// spCommand is cleared in £jax_sp_i and not assigned elsewhere in this class, so the key
		// used here is the program name unless other code fills spCommand first.
		if (spCommand.ne(" ")) {
			g00Module.£g00da.£g00te.eval(spCommand);
		} else {
			g00Module.£g00da.£g00te.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		g00Module.£g00fu.eval("OUT");
		g00Module.£g00();
		if (spCommand.ne(" ")) {
			g00Module.£g00da.£g00re.eval(spCommand);
			g00Module.£g00da.£g00te.eval("LOA23");
			g00Module.£g00fu.eval("OUT");
			g00Module.£g00();
		}
	}

	// Sets indicators 60 to 79 off
	public void £ofv() {
		// A string of '0' characters moved by position: position 1 lands on indicator 60 and
		// position 20 on 79.
		indicatorBuffer20.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer20);
	}

	/**
	 * Defaults the target to the current program name, then calls B£NAV0 only when qINKB is on.
	 */
	public void £nav() {
		if (navTarget.eq(Specials.BLANKS)) {
			navTarget.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// With ££b£2j "1", indicator 35 receives the call's error result; otherwise 35 is turned
		// off first and the call is made without it.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturnCode }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturnCode });
			}
		}
	}

	/**
	 * Posts a message and turns on the indicators the caller names in ritiOne and ritiTwo, then
	 * resets both to 0.
	 */
	public void £riter() {
		savedTempIndicator.eval(tempIndicator);
		// With 35 on, message BAS0002 is used when £ritel is blank and BAS0006 with £ritst as its
		// value otherwise. Indicator 60 and the ritiOne indicator are set; example: con1 passes
		// 61, so 60 and 61 come on.
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			tempIndicator.eval(ritiOne);
			messageModule.£dmsfi.movel("MSGBA", true);
			if (ritesModule.£ritel.eq(Specials.BLANKS)) {
				messageModule.£dmsme.movel("BAS0002", true);
			} else {
				messageModule.£dmsme.movel("BAS0006", true);
				messageModule.£dmsva.movel(ritesModule.£ritst, true);
			}
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(tempIndicator).movel(Specials.ON);
		}
		// With 36 on, the ritiTwo indicator is set, or indicator 10 when ritiTwo is 0.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			if (ritiTwo.ne(0)) {
				tempIndicator.eval(ritiTwo);
				programSupport.qIN.get(tempIndicator).movel(Specials.ON);
			} else {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
		}
		ritiOne.eval(0);
		ritiTwo.eval(0);
		tempIndicator.eval(savedTempIndicator);
	}

	/**
	 * Calls B£TIM0 unless timerValue is 1. With ££b£2j "1" the call's error goes to indicator 37;
	 * otherwise 37 is turned off and the call is made without it.
	 */
	public void £tim() {
		if (timerValue.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timerValue }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timerValue });
			}
		}
	}

	/**
	 * Prepares the UIA module for file TSTAUA0V, opens the display for job type "I" and runs
	 * £iniztr only when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTAUA0V", true);
		uiaModule.£uiads.£uialv.eval("00551219112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstaua0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		dmsRelease.movel("02.00", true);
		dmsPart.movel(Specials.BLANKS, true);
	}

	/**
	 * Fills the archive bridge request with function "TRA", object "OJ*PGM", the program name and
	 * ££b£2i, passes the £fe0 array with its element count from qElem, and copies the returned
	 * array back into £fe0.
	 */
	public void £iniztr() {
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
	 * Calls G10 with function "01", "TI" and "MS"; elb1 and elb2 call it after their AUA loops.
	 */
	public void calint() {
		g10Module.£g10fu.movel("01");
		g10Module.£g10me.movel("TI");
		g10Module.£g10ut.movel("MS");
		g10Module.£g10();
	}

	public void ctf1() {
		// A zero repeat count is raised to 1, so the elb1 and elb2 loops run at least once.
		if (tstaua0v.get().w$nues.eq(0)) {
			tstaua0v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicators 60 to 79 and 10 start off on each call, so after ctf1 their state reflects
		// only this key and this validation.
		programSupport.qIN.get(10).eval(Specials.OFF);
		// Each command key below sets 10 and jumps to G9CTF1, which skips £dmsc1 and the con1 call
		// that follow. F04 still runs con1 itself.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			programSupport.qIN.get(10).eval(Specials.ON);
			con1();
			programSupport.qJump(TAG.G9CTF1);
		}
		// F05 flips indicator 42 between on and off on each press.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F16 runs VEDSR for "£AUAC1"; a return code of "1" posts message BAS0105 and sets 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£AUAC1");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		messageModule.£dmsc1();
		// For an Enter-type key the input is validated by con1; F10 skips that validation.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// When a message was posted, £dmsc4 runs and the £dms1m text is copied into w$mesv for
		// display.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			formatOne.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Validates the class through RITES with type "B£P" and writes the returned value back into
	 * w$clas.
	 */
	public void con1() {
		ritesModule.£ritst.eval("B£P");
		ritesModule.£ritel.eval(mdvRecord.w$clas);
		ritesModule.£rites();
		mdvRecord.w$clas.eval(ritesModule.£ritel);
		// With 35 on after RITES, the parameter area is cleared; otherwise it is loaded from the
		// RITES list.
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			paramData.clear();
		}
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			paramData.movel(ritesModule.£ritli);
		}
		// Asks £riter to turn on indicator 61 together with 60 when RITES set 35.
		ritiOne.eval(61);
		£riter();
		// w$funz is decoded only when neither it nor t$kyc2 is "**", t$kyc2 is not empty and
		// t$kyc2 does not start with "J". Example: t$kyc2 "J1" leaves w$funz unchanged.
		if (mdvRecord.w$funz.ne("**")) {
			if (paramData.t$kyc2.ne("**")) {
				if (paramData.t$kyc2.ne("")) {
					if (paramData.t$kyc2.qSubst(1, 1).ne("J")) {
						decModule.£dectp.eval(paramData.t$kyc2);
						decModule.£decpa.eval(paramData.t$par2);
						decModule.£deccd.eval(mdvRecord.w$funz);
						decModule.£dec();
						// When 35 is still off, a blank decode result turns it on; the decoded
						// code is then written back and £decer reports errors on indicator 62.
						if (programSupport.qIN.get(35).eq(Specials.OFF)) {
							if (decModule.£deccd.eq(Specials.BLANKS)) {
								programSupport.qIN.get(35).eval(Specials.ON);
							} else {
								programSupport.qIN.get(35).eval(Specials.OFF);
							}
						}
						mdvRecord.w$funz.eval(decModule.£deccd);
						decModule.£deci1.eval(62);
						decModule.£decer();
					}
				}
			}
		}
	}

	/**
	 * When spIndicator.b() is true, elb1 only asks _main to jump to G9MAIN, skipping all AUA calls
	 * and ending the loop.
	 */
	public void elb1() {
		if (spIndicator.b()) {
			gotoLabel.eval("G9MAIN");
			return;
		}
		auaModule.£auaut.movel(mdvRecord.w$user);
		auaModule.£auaaz.movel(mdvRecord.w$funz);
		auaModule.£auara.movel(mdvRecord.w$clas);
		auaModule.£auacs.movel(mdvRecord.w$auac);
		auaModule.£au2.get(1).eval(mdvRecord.£au201);
		auaModule.£au2.get(2).eval(mdvRecord.£au202);
		auaModule.£au2.get(3).eval(mdvRecord.£au203);
		auaModule.£au2.get(4).eval(mdvRecord.£au204);
		auaModule.£au2.get(5).eval(mdvRecord.£au205);
		auaModule.£au2.get(6).eval(mdvRecord.£au206);
		auaModule.£au2.get(7).eval(mdvRecord.£au207);
		auaModule.£au2.get(8).eval(mdvRecord.£au208);
		auaModule.£au2.get(9).eval(mdvRecord.£au209);
		// Index 10 is held in elementIndex to address the tenth element.
		elementIndex.eval(10);
		auaModule.£au2.get(elementIndex).eval(mdvRecord.£au210);
		£tim();
		loopCounterTwo.eval(1);
		// Runs £auac1 w$nues times and reloads the inputs on every pass. Example: w$nues 3 gives
		// three calls, each starting from the record values.
		while (programSupport.qRunnable() && loopCounterTwo.le(tstaua0v.get().w$nues)) {
			auaModule.£auaut.movel(mdvRecord.w$user);
			auaModule.£auaaz.movel(mdvRecord.w$funz);
			auaModule.£auara.movel(mdvRecord.w$clas);
			auaModule.£auac4cp.movel(formatOne.w$c4cp);
			auaModule.£auac1();
			formatOne.$auali.eval(auaModule.£auali);
			// A non-empty result is decoded with type "V2" and parameter "AUALV" into çauali; an
			// empty one blanks çauali.
			if (formatOne.$auali.ne("")) {
				decModule.£dectp.eval("V2");
				decModule.£decpa.eval("AUALV");
				decModule.£deccd.eval(auaModule.£auali);
				decModule.£dec();
				formatOne.çauali.eval(decModule.£decde);
			} else {
				formatOne.çauali.eval("");
			}
			// A blank or "**" w$c4cp selects £auac4co; any other value selects £auac4ve.
			if (formatOne.w$c4cp.eq(Specials.BLANKS) || formatOne.w$c4cp.eq("**")) {
				auaModule.£auac4co();
			} else {
				auaModule.£auac4ve();
			}
			loopCounterTwo.plus(1);
		}
		£tim();
		// Copies indicator 35, as a character, into the screen field w$in35.
		formatOne.w$in35.movel((QBufferedElement) programSupport.qIN.get(35));
		calint();
		formatOne.£auaç1.movel(auaModule.£auast);
		// movel places £auast left-aligned in £auaç1, and move places it right-aligned in £auaç2.
		formatOne.£auaç2.move(auaModule.£auast);
		// A non-blank £auarc sets 60, so the next iteration skips elaboration until ctf1 clears
		// it.
		if (formatOne.£auarc.ne(Specials.BLANK)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
	}

	/**
	 * The format 2 counterpart of elb1: it runs £auac2 w$nues times, then shows the indicator
	 * image on screen.
	 */
	public void elb2() {
		£tim();
		loopCounterThree.eval(1);
		while (programSupport.qRunnable() && loopCounterThree.le(tstaua0v.get().w$nues)) {
			auaModule.£auaut.movel(mdvRecord.w$user);
			auaModule.£auaaz.movel(mdvRecord.w$funz);
			auaModule.£auara.movel(mdvRecord.w$clas);
			auaModule.£auac2();
			loopCounterThree.plus(1);
		}
		£tim();
		calint();
		indicatorBuffer.movea(programSupport.qIN);
		formatTwo.w$ind1.movel(indicatorBuffer);
		formatTwo.w$ind2.move(indicatorBuffer);
		// A non-blank £auarc posts message BAS0075 from MSGBA, copies its text into w$mesv and
		// sets 60.
		if (formatOne.£auarc.ne(Specials.BLANK)) {
			messageModule.£dmsme.movel("BAS0075");
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
			messageModule.£dmsc4();
			formatOne.w$mesv.movel(messageModule.£dms1m, true);
			programSupport.qIN.get(60).eval(Specials.ON);
		}
	}

	/**
	 * Session record whose byte image is saved through G00 by £jax_sp_f; only the user, function,
	 * class and auac fields are set before saving.
	 */
	public static class SP extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi;

		@DataDef(length = 10)
		public QCharacter £pdsnp;

		@DataDef(length = 10)
		public QCharacter £pdsjn;

		@DataDef(length = 10)
		public QCharacter £pdsnu;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$clas;

		@DataDef(length = 1)
		public QCharacter w$auac;

		@DataDef(length = 40)
		public QCharacter w$funz;

		@DataDef(length = 2)
		public QCharacter w$c4cp;

		@DataDef(length = 10)
		public QCharacter w$user;

		@DataDef(precision = 2)
		public QDecimal £au201;

		@DataDef(precision = 2)
		public QDecimal £au202;

		@DataDef(precision = 2)
		public QDecimal £au203;

		@DataDef(precision = 2)
		public QDecimal £au204;

		@DataDef(precision = 2)
		public QDecimal £au205;

		@DataDef(precision = 2)
		public QDecimal £au206;

		@DataDef(precision = 2)
		public QDecimal £au207;

		@DataDef(precision = 2)
		public QDecimal £au208;

		@DataDef(precision = 2)
		public QDecimal £au209;

		@DataDef(precision = 2)
		public QDecimal £au210;

		@DataDef(length = 20)
		public QCharacter £auati;

		@DataDef(length = 50)
		public QCharacter £auaç1;

		@DataDef(length = 50)
		public QCharacter £auaç2;

		@DataDef(length = 56)
		public QCharacter £auas1;

		@DataDef(length = 56)
		public QCharacter £auas2;

		@DataDef(length = 56)
		public QCharacter £auas3;

		@DataDef(length = 70)
		public QCharacter £auas4;

		@DataDef(length = 70)
		public QCharacter £auas5;

		@DataDef(length = 10)
		public QCharacter £auaor;

		@DataDef(length = 40)
		public QCharacter £auaoa;

		@DataDef(length = 10)
		public QCharacter £auaou;

		@DataDef(length = 100)
		public QCharacter £auac4c;

		@DataDef(length = 2)
		public QCharacter $auali;

		@DataDef(length = 35)
		public QCharacter çauali;

		@DataDef(precision = 6)
		public QDecimal w$nues;

		@DataDef(length = 1)
		public QCharacter w$in35;

		@DataDef(length = 1)
		public QCharacter £auarc;

		@DataDef(length = 76)
		public QCharacter w$mesv;
	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * UIA data area image for FMT1; the one-byte overlay at position 2499 makes the structure at
	 * least 2499 bytes long, so the whole buffer goes to and from £uiad1.
	 */
	public static class FormatOneData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$clas00;

		@DataDef(length = 1)
		public QCharacter w$auac00;

		@DataDef(length = 40)
		public QCharacter w$funz00;

		@DataDef(length = 2)
		public QCharacter w$c4cp;

		@DataDef(length = 10)
		public QCharacter w$user00;

		@DataDef(precision = 2)
		public QDecimal £au20100;

		@DataDef(precision = 2)
		public QDecimal £au20200;

		@DataDef(precision = 2)
		public QDecimal £au20300;

		@DataDef(precision = 2)
		public QDecimal £au20400;

		@DataDef(precision = 2)
		public QDecimal £au20500;

		@DataDef(precision = 2)
		public QDecimal £au20600;

		@DataDef(precision = 2)
		public QDecimal £au20700;

		@DataDef(precision = 2)
		public QDecimal £au20800;

		@DataDef(precision = 2)
		public QDecimal £au20900;

		@DataDef(precision = 2)
		public QDecimal £au21000;

		@DataDef(length = 20)
		public QCharacter £auati;

		@DataDef(length = 50)
		public QCharacter £auaç1;

		@DataDef(length = 50)
		public QCharacter £auaç2;

		@DataDef(length = 56)
		public QCharacter £auas1;

		@DataDef(length = 56)
		public QCharacter £auas2;

		@DataDef(length = 56)
		public QCharacter £auas3;

		@DataDef(length = 70)
		public QCharacter £auas4;

		@DataDef(length = 70)
		public QCharacter £auas5;

		@DataDef(length = 10)
		public QCharacter £auaor;

		@DataDef(length = 40)
		public QCharacter £auaoa;

		@DataDef(length = 10)
		public QCharacter £auaou;

		@DataDef(length = 100)
		public QCharacter £auac4c;

		@DataDef(length = 2)
		public QCharacter $auali;

		@DataDef(length = 35)
		public QCharacter çauali;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$in35;

		@DataDef(length = 1)
		public QCharacter £auarc;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 2)
		public QCharacter t$kyc200;

		@DataDef(length = 10)
		public QCharacter t$par200;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
	}

	/**
	 * UIA data area image for FMT2, with the same 2499-byte extent; it holds only the fields
	 * format 2 edits.
	 */
	public static class FormatTwoData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi01;

		@DataDef(length = 8)
		public QCharacter w$risc00;

		@DataDef(length = 20)
		public QCharacter £auati00;

		@DataDef(length = 70)
		public QCharacter £auas400;

		@DataDef(length = 70)
		public QCharacter £auas500;

		@DataDef(precision = 2)
		public QDecimal £au20101;

		@DataDef(precision = 2)
		public QDecimal £au20201;

		@DataDef(precision = 2)
		public QDecimal £au20301;

		@DataDef(precision = 2)
		public QDecimal £au20401;

		@DataDef(precision = 2)
		public QDecimal £au20501;

		@DataDef(precision = 2)
		public QDecimal £au20601;

		@DataDef(precision = 2)
		public QDecimal £au20701;

		@DataDef(precision = 2)
		public QDecimal £au20801;

		@DataDef(precision = 2)
		public QDecimal £au20901;

		@DataDef(precision = 2)
		public QDecimal £au21001;

		@DataDef(length = 2)
		public QCharacter w$opzi00;

		@DataDef(length = 50)
		public QCharacter w$ind1;

		@DataDef(length = 49)
		public QCharacter w$ind2;

		@DataDef(precision = 6)
		public QDecimal w$nues01;

		@DataDef(length = 76)
		public QCharacter w$mesv00;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh00;
	}

	/**
	 * Positions are fixed within the 300-byte £mdvto area: w$user 1 to 10, w$clas 21 to 30, ten
	 * two-position values from 34 to 53, and w$funz 54 to 93.
	 */
	public static class MdvRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 10)
		public QCharacter w$user;

		@Overlay(position = 21)
		@DataDef(length = 10)
		public QCharacter w$clas;

		@Overlay(position = 31)
		@DataDef(length = 1)
		public QCharacter w$auac;

		@Overlay(position = 32)
		@DataDef(length = 2)
		public QCharacter w$opzi;

		@Overlay(position = 34)
		@DataDef(precision = 2)
		public QDecimal £au201;

		@Overlay(position = 36)
		@DataDef(precision = 2)
		public QDecimal £au202;

		@Overlay(position = 38)
		@DataDef(precision = 2)
		public QDecimal £au203;

		@Overlay(position = 40)
		@DataDef(precision = 2)
		public QDecimal £au204;

		@Overlay(position = 42)
		@DataDef(precision = 2)
		public QDecimal £au205;

		@Overlay(position = 44)
		@DataDef(precision = 2)
		public QDecimal £au206;

		@Overlay(position = 46)
		@DataDef(precision = 2)
		public QDecimal £au207;

		@Overlay(position = 48)
		@DataDef(precision = 2)
		public QDecimal £au208;

		@Overlay(position = 50)
		@DataDef(precision = 2)
		public QDecimal £au209;

		@Overlay(position = 52)
		@DataDef(precision = 2)
		public QDecimal £au210;

		@Overlay(position = 54)
		@DataDef(length = 40)
		public QCharacter w$funz;
	}

	public static class MdvRecordTwo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class MdvRecordOne extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Fixed layout of the RITES list; con1 reads the key type at position 65 and its parameter at
	 * 67.
	 */
	public static class ParamDataStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 10)
		public QCharacter t$caar;

		@Overlay(position = 11)
		@DataDef(length = 2)
		public QCharacter t$sipr;

		@Overlay(position = 13)
		@DataDef(length = 4)
		public QCharacter t$s001;

		@Overlay(position = 17)
		@DataDef(length = 4)
		public QCharacter t$s002;

		@Overlay(position = 21)
		@DataDef(length = 4)
		public QCharacter t$s003;

		@Overlay(position = 25)
		@DataDef(length = 4)
		public QCharacter t$s004;

		@Overlay(position = 29)
		@DataDef(length = 4)
		public QCharacter t$s005;

		@Overlay(position = 33)
		@DataDef(length = 4)
		public QCharacter t$s006;

		@Overlay(position = 37)
		@DataDef(length = 4)
		public QCharacter t$s007;

		@Overlay(position = 41)
		@DataDef(length = 4)
		public QCharacter t$s008;

		@Overlay(position = 45)
		@DataDef(length = 4)
		public QCharacter t$s009;

		@Overlay(position = 49)
		@DataDef(length = 4)
		public QCharacter t$s010;

		@Overlay(position = 53)
		@DataDef(length = 2)
		public QCharacter t$kyc1;

		@Overlay(position = 55)
		@DataDef(length = 10)
		public QCharacter t$par1;

		@Overlay(position = 65)
		@DataDef(length = 2)
		public QCharacter t$kyc2;

		@Overlay(position = 67)
		@DataDef(length = 10)
		public QCharacter t$par2;

		@Overlay(position = 82)
		@DataDef(length = 2)
		public QCharacter t$b£pt;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$b£pa;
	}

}
