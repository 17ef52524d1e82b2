/*
 * Runs an interactive cost-inquiry screen: it validates the codes typed into a record, passes them
 * to a cost-calculation module, and shows the results with descriptions and messages. Each pass of
 * the main loop first exchanges the screen. It is shown directly, or, in job type "L", sent and
 * received through the UIA module. F03 or F12 ends the loop. Otherwise a non-blank w$risc triggers
 * a call to B£MDV5; if it is blank, ctf1 handles function keys and runs con1, and elb1 runs only
 * when indicators 10 and 60 are both off. The methods pass nothing as arguments and share state
 * through mdvRecord, displayFormat, the module fields, and indicators 10, 35, 36 and 60–79.
 */
package com.telbetix.erp.pgm.display.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ZEROS;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG170V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G17;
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
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Registered under the program name TSTG17; every method works in place on the fields below
 * instead of taking parameters.
 */
@Program(name = "TSTG17")
public class TSTG17 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3G17 g17Module;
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
	private ua3FEM femModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3VEDSR vedsrModule;
	/**
	 * Opened by the user rather than automatically; only £inizi opens it, and only for job type
	 * "I". Its feedback area is dssf01, whose £key byte drives the key branches.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG170V> tstg170v;
	/**
	 * Padded to 10 characters; £iniztr sends it as the object code of each archiveBridge request.
	 */
	@DataDef(length = 10, value = "TSTG17    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userName;
	/**
	 * 200 entries of 80 characters each; only the first five have initial text. It is declared as
	 * an overlay on the area named £fe0.
	 */
	@DataDef(dimension = 200, length = 80, values = {"LET       Lettura costi", ".          Default", ".DET       Dettaglio (torna record cosar00f in £G17DS)", "INT       Interrogazione", ".COD                                                 TACSJ"})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> menuEntries;
	/**
	 * 17 of the 200 slots are preset; elb1 passes the whole array to g11Module as £11a, and
	 * £iniztr can replace it.
	 */
	@DataDef(dimension = 200, length = 70, values = {"Varia.Materiale               NR                  000205 5", "  \"   Lav.Esterne             NR                  000205 5", "  \"   Lav.Interne             NR                  000205 5", "  \"   Macchina                NR                  000205 5", "Fissi Materiale               NR                  000205 5", "  \"   Lav.Esterne             NR                  000205 5", "  \"   Lav.Interne             NR                  000205 5", "  \"   Macchina                NR                  000205 5", "Ausiliari 01                  NR                  000205 5", "Ausiliari 02                  NR                  000205 5", "Ausiliari 03                  NR                  000205 5", "Ausiliari 04                  NR                  000205 5", "Ausiliari 05                  NR                  000205 5", "Ausiliari 06                  NR                  000205 5", "Ausiliari 07                  NR                  000205 5", "Ausiliari 08                  NR                  000205 5", "Ausiliari 09                  NR                  000205 5"})
	private QArray<QCharacter> par;
	/**
	 * Only element 1 is read, as the title passed to g11Module in elb1.
	 */
	@DataDef(dimension = 10, length = 70, values = "Dettaglio costi")
	private QArray<QCharacter> txt;
	/**
	 * Only the key byte is mapped; it is compared against keyModule's key values after each
	 * display.
	 */
	private DSSF01 dssf01;
	/**
	 * The fields ending in 00 carry the codes for the UIA exchange in mode "L". The w£ fields
	 * receive the descriptions filled in by con1.
	 */
	@DataDef(initialized = true)
	private DisplayFormatRecord displayFormat;
	private MEDAV00F medav;
	/**
	 * Lays the codes at fixed positions in a 300-byte area named £mdvto; B£MDV5 receives it as one
	 * buffer.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvRecord mdvRecord;
	@DataDef(initialized = true, length = 300)
	private MdvWorkTwo mdvWorkTwo;
	@DataDef(initialized = true, length = 300)
	private MdvWorkOne mdvWorkOne;
	/**
	 * Twenty characters, so that one movea from position 60 covers indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Left blank until £nav first fills it from £pdsnp.
	 */
	@DataDef(length = 10)
	private QCharacter navCode;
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
	private QCharacter ritMaster;
	@DataDef(length = 1)
	private QCharacter ritResult;
	@DataDef(length = 10)
	private QCharacter ritProgram;
	/**
	 * A one-digit packed value that carries indicator 35 to and from the called B£AR10 program;
	 * £ritsm copies it back into the indicator.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35Value;
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36Value;
	@DataDef(length = 100)
	private QCharacter ritLine;
	@DataDef(length = 100)
	private QCharacter ritParam;
	@DataDef(length = 200)
	private QCharacter ritLookup;
	@DataDef(length = 20)
	private QCharacter ritFieldList;
	@DataDef(length = 10)
	private QCharacter ritFunction;
	@DataDef(length = 10)
	private QCharacter ritMeto;
	@DataDef(length = 10)
	private QCharacter ritAmbit;
	@DataDef(length = 10)
	private QCharacter ritContext;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritInput;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritOutput;
	@DataDef(length = 7)
	private QCharacter ritMessage;
	@DataDef(length = 10)
	private QCharacter ritFileId;
	@DataDef(length = 45)
	private QCharacter ritValue;
	@DataDef(length = 2)
	private QCharacter ritComment;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDate;
	@DataDef(length = 1)
	private QCharacter ritTag;
	@DataDef(length = 1)
	private QCharacter ritLoadCtl;
	/**
	 * Set from w$nues in elb1; £tim makes no call when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;
	/**
	 * Counts the £g17 calls in elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal batchIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopIndex;
	/**
	 * A copy of £pdsnp taken just before each B£MDV5 call.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNp;
	@DataDef(length = 1)
	private QCharacter indicator35Flag;

	/**
	 * Setup runs £uimdv, then ctf1, then £ofv. The last step clears indicators 60–79, so field
	 * errors found during setup are not flagged on the first screen.
	 */
	@Main
	public void _main() {
		£uimdv();
		ctf1();
		£ofv();
		loopIndex.eval(1);
		while (programSupport.qRunnable()) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg170v.get().fmt1.show();
			} else {
				// In mode "L" the format is exchanged through the UIA interface
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				displayFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				displayFormat.w$funz00.movel(mdvRecord.w$funz);
				displayFormat.w$meto00.movel(mdvRecord.w$meto);
				displayFormat.w$17ca00.movel(mdvRecord.w$17ca);
				displayFormat.w$17tc00.movel(mdvRecord.w$17tc);
				displayFormat.w$17op00.movel(mdvRecord.w$17op);
				displayFormat.w$17tl00.movel(mdvRecord.w$17tl);
				displayFormat.w$17lv00.movel(mdvRecord.w$17lv);
				displayFormat.w$17mg00.movel(mdvRecord.w$17mg);
				displayFormat.w$17nc00.movel(mdvRecord.w$17nc);
				displayFormat.w$17dt00.movel(mdvRecord.w$17dt);
				displayFormat.w$17cs00.movel(tstg170v.get().w$17cs);
				displayFormat.w$nues00.movel(tstg170v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(displayFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// The reply overwrites the whole of displayFormat before the single fields are
				// copied out, so the copy-back must come after this line.
				displayFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(displayFormat.£rasdi00);
				mdvRecord.w$funz.movel(displayFormat.w$funz00);
				mdvRecord.w$meto.movel(displayFormat.w$meto00);
				mdvRecord.w$17ca.movel(displayFormat.w$17ca00);
				mdvRecord.w$17tc.movel(displayFormat.w$17tc00);
				mdvRecord.w$17op.movel(displayFormat.w$17op00);
				mdvRecord.w$17tl.movel(displayFormat.w$17tl00);
				mdvRecord.w$17lv.movel(displayFormat.w$17lv00);
				mdvRecord.w$17mg.movel(displayFormat.w$17mg00);
				mdvRecord.w$17nc.movel(displayFormat.w$17nc00);
				mdvRecord.w$17dt.movel(displayFormat.w$17dt00);
				tstg170v.get().w$17cs.movel(displayFormat.w$17cs00);
				tstg170v.get().w$nues.movel(displayFormat.w$nues00);
			}
			// F03 or F12 leaves before any validation, so values typed on that last screen are
			// neither checked nor calculated.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc is handed to B£MDV5 together with mdvRecord and then blanked, so
			// the request is not repeated. In this branch ctf1 and elb1 are skipped.
			if (displayFormat.w$risc.ne(BLANKS)) {
				pdsNp.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[]{pdsNp, displayFormat.w$risc, mdvRecord, indicator35Flag});
				displayFormat.w$risc.movel(BLANKS);
			} else {
				ctf1();
				// Indicator 10 is set by ctf1 for F02, F22, F05, F04 and F16, and by con1 when 36
				// comes back on. Indicator 60 is set by any validation error. Either one skips the
				// calculation for this pass.
				if (programSupport.qIN.get(10).eq(OFF) && programSupport.qIN.get(60).eq(OFF)) {
					elb1();
				}
			}
			loopIndex.plus(1);
		}
		£uimdv();
		programSupport.qINLR.eval(ON);
		// In mode "L", unless £uiano is "1", a final UIA request of type "L" follows end of
		// program.
		if (programSupport.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(ON);
		}
	}

	/**
	 * Delegates to £mdv; _main calls it once before the loop and once after it.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	// Resets indicators 60-79
	public void £ofv() {
		// qAll("0") fills the 20-character buffer with '0'. Moving it into the indicators starting
		// at 60 turns off each of 60 through 79.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * The navigation program B£NAV0 runs only when qINKB is on. When ££b£2j is "1", indicator 35
	 * is passed as the call's extra argument; otherwise 35 is switched off before the call.
	 */
	public void £nav() {
		if (navCode.eq(BLANKS)) {
			navCode.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navCode, navReturnCode}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(OFF);
			if (displaySupport.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navCode, navReturnCode});
			}
		}
	}

	public void £ritsm() {
		// Ambit, context and date take defaults from muModule only while they are empty, and only
		// when ££atco is set. An empty ambit then falls back to £pdsnp.
		if (muModule.££atco.ne("")) {
			if (ritAmbit.eq(BLANK)) {
				ritAmbit.eval(muModule.££ambi);
			}
			if (ritContext.eq("")) {
				ritContext.movel(muModule.££cont);
			}
			if (ritDate.eq(0)) {
				ritDate.movel(muModule.££date);
			}
		}
		if (ritAmbit.eq(BLANK)) {
			ritAmbit.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		// Clearing 35, 36 and the description first keeps the results of an earlier lookup from
		// leaking into this one.
		programSupport.qIN.get(35).eval(OFF);
		programSupport.qIN.get(36).eval(OFF);
		ritDescription.movel(BLANKS);
		if (programSupport.qBox("A").eq("B")) {
			ritType.movel(ritType);
			ritStatus.movel(ritStatus);
			ritElement.movel(ritElement);
			ritMaster.movel(ritMaster);
			ritResult.movel(ritResult);
		}
		ritProgram.move(BLANKS);
		// A blank ritMaster selects "B£AR10 " with ritLoadCtl joined at a spacing of 0; any other
		// value selects B£AR10A.
		if (ritMaster.eq(" ")) {
			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritLoadCtl, 0);
		} else {
			ritProgram.movel("B£AR10A");
		}
		// Indicators 35 and 36 travel as packed digits, zeroed before the call and moved back into
		// the indicators afterwards.
		indicator35Value.eval(0);
		indicator36Value.eval(0);
		programSupport.qCall(ritProgram.s(), new QData[]{ritStatus, ritElement, ritDescription, indicator35Value, indicator36Value, ritMaster, ritResult, ritLine, ritParam, ritLookup, ritFieldList, ritFunction, ritMeto, ritAmbit, ritContext, ritInput, ritOutput,
				ritMessage, ritFileId, ritValue, ritComment, ritDate, ritTag});
		// The load control, context and date are reset after the call, so the next lookup picks
		// its own program and defaults again.
		ritLoadCtl.movel(BLANKS);
		programSupport.qIN.get(35).move(indicator35Value);
		programSupport.qIN.get(36).move(indicator36Value);
		ritContext.clear();
		ritDate.clear();
	}

	/**
	 * Calls B£TIM0 unless timeCount is 1. With ££b£2j "1", indicator 37 is passed as the extra
	 * argument; otherwise 37 is turned off first.
	 */
	public void £tim() {
		if (timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[]{timeCount}, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(OFF);
				programSupport.qCall("B£TIM0", new QData[]{timeCount});
			}
		}
	}

	public void ctf1() {
		// All seven description fields are blanked, so a code left empty shows no stale
		// description.
		displayFormat.w£17tc.movel(BLANK);
		displayFormat.w£17ca.movel(BLANK);
		displayFormat.w£17tl.movel(BLANK);
		displayFormat.w£17lv.movel(BLANK);
		displayFormat.w£17nc.movel(BLANK);
		displayFormat.w£17mg.movel(BLANK);
		displayFormat.w£17op.movel(BLANK);
		// A zero repeat count becomes 1, so elb1 always calls £g17 at least once; for example, 0
		// gives one call.
		if (tstg170v.get().w$nues.eq(0)) {
			tstg170v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicator 10 is assumed on. Only the final branch, where no handled function key was
		// pressed, turns it off and so allows elb1.
		programSupport.qIN.get(10).eval(ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			// qGoTo
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			// qGoTo
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// Each F05 press flips indicator 42 between on and off.
			if (programSupport.qIN.get(42).ne(ON)) {
				programSupport.qIN.get(42).eval(ON);
			} else {
				programSupport.qIN.get(42).eval(OFF);
			}
			// qGoTo
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			// qGoTo
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 calls £vedsr for £G17. A return code of "1" queues message BAS0105 and raises
			// indicator 60.
			vedsrModule.£vedsm.movel("£G17");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
			}
			// qGoTo
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(OFF);
		}
		messageModule.£dmsc1();
		// F10 skips con1, so indicator 60 stays off after £ofv and the unchecked codes reach elb1.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// qTagLabel
		programSupport.qLabel(TAG.G9CTF1);
		// The first message text is fetched into w$mesv only when some error raised indicator 60.
		if (programSupport.qIN.get(60).eq(ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(ON)) {
			displayFormat.w$mesv.movel(messageModule.£dms1m);
		}
		// qEndSr
	}

	/**
	 * Checks each code in mdvRecord through a lookup. When 35 is off and 36 is on, the returned
	 * code replaces the typed one. Indicator 36 also sets 10, which skips the calculation for this
	 * pass. Indicator 35 queues a message and raises 60 plus one indicator per field: 63 for 17ca,
	 * 64 for 17tc, 65 for 17tl, 66 for 17lv, 67 for 17nc, 68 for the date and 70 for 17op.
	 */
	public void con1() {
		femModule.£fem$f.movel(mdvRecord.w$funz);
		femModule.£fem$m.movel(mdvRecord.w$meto);
		// 61 and 62 are the indicator numbers read just after £fem returns; either one on raises
		// 60.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		if (programSupport.qIN.get(36).eq(ON)) {
			programSupport.qIN.get(10).eval(ON);
		}
		// The function and method codes, and their descriptions, are always taken from £fem, even
		// when it reported an error.
		mdvRecord.w$funz.movel(femModule.£fem$f);
		mdvRecord.w$meto.movel(femModule.£fem$m);
		displayFormat.w£funz.movel(femModule.£fem£f);
		displayFormat.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(ON) || programSupport.qIN.get(62).eq(ON)) {
			programSupport.qIN.get(60).eval(ON);
		}
		if (mdvRecord.w$17ca.ne(BLANK)) {
			decModule.£deccd.movel(mdvRecord.w$17ca, true);
			decModule.£dectp.movel("AR", true);
			decModule.£decpa.movel(BLANKS, true);
			decModule.£dec();
			if (programSupport.qIN.get(35).eq(OFF) && programSupport.qIN.get(36).eq(ON)) {
				mdvRecord.w$17ca.movel(decModule.£deccd, true);
			}
			if (programSupport.qIN.get(35).eq(OFF)) {
				displayFormat.w£17ca.movel(decModule.£decde, true);
			}
			if (programSupport.qIN.get(36).eq(ON)) {
				programSupport.qIN.get(10).eval(ON);
			}
			if (programSupport.qIN.get(35).eq(ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
				programSupport.qIN.get(63).eval(ON);
			}
		} else {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(ON);
			programSupport.qIN.get(63).eval(ON);
		}
		if (mdvRecord.w$17tc.ne(BLANK)) {
			ritStatus.movel("TCO  ");
			ritElement.movel(mdvRecord.w$17tc, true);
			£ritsm();
			if (programSupport.qIN.get(35).eq(OFF) && programSupport.qIN.get(36).eq(ON)) {
				mdvRecord.w$17tc.movel(ritElement);
			}
			displayFormat.w£17tc.movel(ritDescription);
			if (programSupport.qIN.get(36).eq(ON)) {
				programSupport.qIN.get(10).eval(ON);
			}
			if (programSupport.qIN.get(35).eq(ON)) {
				messageModule.£dmsme.movel("BAS0006");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
				programSupport.qIN.get(64).eval(ON);
			}
		}
		if (mdvRecord.w$17op.ne(BLANK)) {
			decModule.£deccd.movel(mdvRecord.w$17op, true);
			decModule.£dectp.movel("FA", true);
			decModule.£decpa.movel(BLANKS, true);
			decModule.£dec();
			if (programSupport.qIN.get(35).eq(OFF) && programSupport.qIN.get(36).eq(ON)) {
				mdvRecord.w$17op.movel(decModule.£deccd, true);
			}
			if (programSupport.qIN.get(35).eq(OFF)) {
				displayFormat.w£17op.movel(decModule.£decde, true);
			}
			if (programSupport.qIN.get(36).eq(ON)) {
				programSupport.qIN.get(10).eval(ON);
			}
			if (programSupport.qIN.get(35).eq(ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
				programSupport.qIN.get(70).eval(ON);
			}
		}
		// Unlike the other codes, w$17tl is checked even when blank, with type "V2" and parameter
		// "CSLIN".
		decModule.£deccd.movel(mdvRecord.w$17tl, true);
		decModule.£dectp.movel("V2", true);
		decModule.£decpa.movel("CSLIN", true);
		decModule.£dec();
		if (programSupport.qIN.get(35).eq(OFF) && programSupport.qIN.get(36).eq(ON)) {
			mdvRecord.w$17tl.movel(decModule.£deccd, true);
		}
		if (programSupport.qIN.get(35).eq(OFF)) {
			displayFormat.w£17tl.movel(decModule.£decde, true);
		}
		if (programSupport.qIN.get(36).eq(ON)) {
			programSupport.qIN.get(10).eval(ON);
		}
		if (programSupport.qIN.get(35).eq(ON)) {
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(ON);
			programSupport.qIN.get(65).eval(ON);
		}
		if (mdvRecord.w$17lv.ne(BLANK)) {
			ritStatus.movel("CSDLC");
			ritElement.movel(mdvRecord.w$17lv, true);
			£ritsm();
			if (programSupport.qIN.get(35).eq(OFF) && programSupport.qIN.get(36).eq(ON)) {
				mdvRecord.w$17lv.movel(ritElement);
			}
			displayFormat.w£17lv.movel(ritDescription);
			if (programSupport.qIN.get(36).eq(ON)) {
				programSupport.qIN.get(10).eval(ON);
			}
			if (programSupport.qIN.get(35).eq(ON)) {
				messageModule.£dmsme.movel("BAS0006");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
				programSupport.qIN.get(66).eval(ON);
			}
		}
		if (mdvRecord.w$17nc.ne(BLANK)) {
			ritStatus.movel("*CNNC");
			ritElement.movel(mdvRecord.w$17nc, true);
			£ritsm();
			if (programSupport.qIN.get(35).eq(OFF) && programSupport.qIN.get(36).eq(ON)) {
				mdvRecord.w$17nc.movel(ritElement);
			}
			displayFormat.w£17nc.movel(ritDescription);
			if (programSupport.qIN.get(36).eq(ON)) {
				programSupport.qIN.get(10).eval(ON);
			}
			if (programSupport.qIN.get(35).eq(ON)) {
				messageModule.£dmsme.movel("BAS0006");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
				programSupport.qIN.get(67).eval(ON);
			}
		}
		// £da8on is zeroed first, so a zero date reaches elb1 as zero rather than as the previous
		// conversion's result.
		da8Module.£da8on.eval(ZEROS);
		if (mdvRecord.w$17dt.ne(ZEROS)) {
			da8Module.£da8in.eval(mdvRecord.w$17dt);
			// Converts the typed date from the *DMYY form to *YYMD. A non-blank return code is
			// itself used as the message id.
			da8Module.£da8if.movel("*DMYY", true);
			da8Module.£da8of.movel("*YYMD", true);
			da8Module.£da8a1.movel("CT", true);
			da8Module.£da8();
			if (da8Module.£da8rc.ne(BLANK)) {
				messageModule.£dmsme.movel(da8Module.£da8rc);
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
				programSupport.qIN.get(68).eval(ON);
			}
		}
		// qTagLabel
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Copies the checked codes into g17Module and blanks its outputs. It then runs £g17 w$nues
	 * times, bracketed by two £tim calls, and writes the cost, messages and flags back to the
	 * screen.
	 */
	public void elb1() {
		g17Module.£g17fu.movel(mdvRecord.w$funz);
		g17Module.£g17me.movel(mdvRecord.w$meto);
		g17Module.£g17ca.movel(mdvRecord.w$17ca);
		g17Module.£g17tc.movel(mdvRecord.w$17tc);
		g17Module.£g17nc.movel(mdvRecord.w$17nc);
		g17Module.£g17tl.movel(mdvRecord.w$17tl);
		g17Module.£g17op.movel(mdvRecord.w$17op);
		g17Module.£g17lv.movel(mdvRecord.w$17lv);
		// Uses the converted date that con1 left in £da8on in this pass or an earlier one.
		g17Module.£g17dt.eval(da8Module.£da8on);
		g17Module.£g17mg.movel(mdvRecord.w$17mg);
		g17Module.£g17ms.movel(BLANKS);
		g17Module.£g17fi.movel(BLANKS);
		g17Module.£g17cm.movel(BLANKS);
		g17Module.£g1735.movel(BLANKS);
		g17Module.£g1736.movel(BLANKS);
		timeCount.eval(tstg170v.get().w$nues);
		£tim();
		batchIndex.eval(1);
		// For example, with w$nues at 3, £g17 runs with batchIndex 1, 2 and 3. qRunnable can end
		// the loop early.
		while (programSupport.qRunnable() && batchIndex.le(tstg170v.get().w$nues)) {
			g17Module.£g17();
			batchIndex.plus(1);
		}
		£tim();
		// A non-blank w$deco opens the detail view through g11Module, using £17c entries of par.
		// w$deco is blanked afterwards, so the view opens once per request.
		if (displayFormat.w$deco.ne(BLANKS)) {
			g11Module.£funfu.movel("GES");
			g11Module.£funme.movel("VIS");
			g11Module.£11int.movel((QBufferedElement) txt.get(1));
			g11Module.£11a.movel(par);
			g11Module.£11n.eval(g17Module.£17c);
			g11Module.£g11();
			displayFormat.w$deco.movel(BLANKS);
		}
		// The result date is converted back from *YYMD to *DMYY; any conversion error leaves the
		// screen date empty.
		da8Module.£da8in.eval(g17Module.£g17dt);
		da8Module.£da8if.movel("*YYMD", true);
		da8Module.£da8of.movel("*DMYY", true);
		da8Module.£da8a1.movel("CT", true);
		da8Module.£da8();
		if (da8Module.£da8rc.eq(BLANKS)) {
			mdvRecord.w$17dt.movel(da8Module.£da8on);
		} else {
			mdvRecord.w$17dt.movel(BLANKS);
		}
		tstg170v.get().w$17cs.eval(g17Module.£g17cs);
		displayFormat.w$msgb.movel(g17Module.£g17ms);
		displayFormat.w$msgf.movel(g17Module.£g17fi);
		// When indicator 35 is on, the message id and file returned by £g17 are queued and the
		// first text goes to w$mes1.
		if (programSupport.qIN.get(35).eq(ON)) {
			messageModule.£dmsme.movel(displayFormat.w$msgb);
			messageModule.£dmsfi.movel(displayFormat.w$msgf);
			messageModule.£dmsc2();
			messageModule.£dmsc4();
			displayFormat.w$mes1.movel(messageModule.£dms1m);
		}
		displayFormat.w$in35.movel(g17Module.£g1735);
		displayFormat.w$in36.movel(g17Module.£g1736);
	}

	/**
	 * Names the display file and a fixed level for the UIA module, opens the display only for job
	 * type "I", and loads replacement texts when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG170V", true);
		uiaModule.£uiads.£uialv.eval("00591519112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg170v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Makes three archiveBridge requests, for £fe0, par and txt. Each uses function "TRA", type
	 * "OJ*PGM", the program name and the language ££b£2i. Each request loads the array and its
	 * element count into the shared £a£bio, calls £a£b, and copies the reply back before the next
	 * request reuses £a£bio.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_I30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("PAR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(par);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(par));
		archiveBridge.£a£b();
		par.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
	}

	/**
	 * Targets for the qJump and qLabel pairs in ctf1 and con1.
	 */
	public static enum TAG {
		G9CTF1, G9CON1
	}

	/**
	 * Maps a single byte at position 369 of the display feedback area: the key that ended the last
	 * screen.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;
	}

	/**
	 * In this layout, the 00 fields are copies used only for the UIA exchange in mode "L". The w£
	 * fields hold descriptions, and the remaining fields carry messages, flags and requests
	 * between the screen and the methods.
	 */
	public static class DisplayFormatRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 35)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 35)
		public QCharacter w£meto;
		@DataDef(length = 15)
		public QCharacter w$17ca00;
		@DataDef(length = 30)
		public QCharacter w£17ca;
		@DataDef(length = 3)
		public QCharacter w$17tc00;
		@DataDef(length = 30)
		public QCharacter w£17tc;
		@DataDef(length = 6)
		public QCharacter w$17op00;
		@DataDef(length = 30)
		public QCharacter w£17op;
		@DataDef(length = 1)
		public QCharacter w$17tl00;
		@DataDef(length = 30)
		public QCharacter w£17tl;
		@DataDef(length = 1)
		public QCharacter w$17lv00;
		@DataDef(length = 30)
		public QCharacter w£17lv;
		@DataDef(length = 3)
		public QCharacter w$17mg00;
		@DataDef(length = 30)
		public QCharacter w£17mg;
		@DataDef(length = 1)
		public QCharacter w$17nc00;
		@DataDef(length = 30)
		public QCharacter w£17nc;
		@DataDef(precision = 8)
		public QDecimal w$17dt00;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$17cs00;
		@DataDef(length = 1)
		public QCharacter w$deco;
		@DataDef(length = 7)
		public QCharacter w$msgb;
		@DataDef(length = 10)
		public QCharacter w$msgf;
		@DataDef(length = 1)
		public QCharacter w$in35;
		@DataDef(length = 1)
		public QCharacter w$in36;
		@DataDef(length = 47)
		public QCharacter w$mes1;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
	}

	/**
	 * The fields fill positions 1 to 58 without gaps. For example, w$17ca spans 21–35, w$17dt
	 * spans 42–49, and w$17op spans 53–58. B£MDV5 receives this buffer, so those positions must
	 * not move.
	 */
	public static class MdvRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 10)
		public QCharacter w$funz;
		@Overlay(position = 11)
		@DataDef(length = 10)
		public QCharacter w$meto;
		@Overlay(position = 21)
		@DataDef(length = 15)
		public QCharacter w$17ca;
		@Overlay(position = 36)
		@DataDef(length = 3)
		public QCharacter w$17tc;
		@Overlay(position = 39)
		@DataDef(length = 1)
		public QCharacter w$17tl;
		@Overlay(position = 40)
		@DataDef(length = 1)
		public QCharacter w$17lv;
		@Overlay(position = 41)
		@DataDef(length = 1)
		public QCharacter w$17nc;
		@Overlay(position = 42)
		@DataDef(precision = 8)
		public QDecimal w$17dt;
		@Overlay(position = 50)
		@DataDef(length = 3)
		public QCharacter w$17mg;
		@Overlay(position = 53)
		@DataDef(length = 6)
		public QCharacter w$17op;
	}

	/**
	 * Declares no fields; a field of this type only reserves its declared 300 bytes.
	 */
	public static class MdvWorkTwo extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class MdvWorkOne extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
