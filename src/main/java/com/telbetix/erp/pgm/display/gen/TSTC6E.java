/*
 * Runs an interactive screen that gathers parameters for c6eModule's £c6e routine, validates them,
 * calls the routine and shows its results on the FMT1 record of display file tstc6e0v. Each pass
 * of _main exchanges FMT1 with the user, either directly on the display file or through uiaModule
 * when muModule's £inzds.£inzjt is "L". ctf1 then dispatches on the pressed key and usually
 * re-runs con1, which checks each input through decModule lookups and sets indicators. esefun
 * calls £c6e only when indicators 10 and 60 are both off. The methods share muRecord, fmt1Record,
 * the display record and the indicator array programSupport.qIN, where 10 forces another display
 * and 60 marks an error.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTC6E0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3C6E;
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

@Program(name = "TSTC6E")
public class TSTC6E extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicator array qIN, the last-record flag qINLR, qRunnable for the loops, and
	 * the qJump/qLabel pair that ctf1 uses to skip its validation step.
	 */
	@Inject
	private RPJProgramSupport programSupport;

	/**
	 * Only its qINKB indicator is read, in £nav, to decide whether the navigation program is
	 * called at all.
	 */
	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * Its £inzds.£inzjt value selects the FMT1 exchange path: "L" goes through uiaModule and any
	 * other value uses the display file directly; £inizi opens that file only when the value is
	 * "I".
	 */
	@Inject
	protected ua3MUB muModule;

	/**
	 * b£1$ds.£rasdi travels with FMT1 in £rasdi00 on the uiaModule path; b£2$ds.££b£2i controls
	 * whether £inizi runs £iniztr, and ££b£2j selects the form of the call in £nav.
	 */
	@Inject
	private ua3Bua3 bModule;

	/**
	 * Each lookup sets £dectp, £decpa and the code in £deccd, then calls £dec; the caller takes
	 * the code back from £deccd only when indicator 35 is off, and reads the description from
	 * £decde.
	 */
	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	/**
	 * Takes a message id in £dmsme, queued by £dmsc2; ctf1 calls £dmsc1, £dmsc3 and £dmsc4 and
	 * copies the text in £dms1m to the screen.
	 */
	@Inject
	private ua3DMS messageModule;

	/**
	 * Used only when £inzjt is "L": the whole fmt1Record goes into £uiads.£uiad1, £uiaop names the
	 * operation (EXFMT in _main, WRITE in esefun), and £uia performs it.
	 */
	@Inject
	private ua3UIA uiaModule;

	/**
	 * Holds the function-key codes compared against dssf01.£key.
	 */
	@Inject
	private ua3KEY keyModule;

	/**
	 * Called only from £iniztr.
	 */
	@Inject
	private ua3Aua3B archiveBridge;

	/**
	 * The routine being run: esefun fills £c6edsi, calls £c6e and copies results out of £c6edso.
	 */
	@Inject
	private ua3C6E c6eModule;

	@Inject
	private ua3G08 g08Module;

	/**
	 * Called through £uimdv once before the display loop and once after it.
	 */
	@Inject
	protected ua3MDV mdvModule;

	/**
	 * Called on F16 with £vedsm set to "£C6E"; a return code of "1" puts message BAS0105 on the
	 * screen and sets error indicator 60.
	 */
	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3CKO checkModule;

	/**
	 * Used by con1 to convert w$6edf from *DMYY to *YYMD; a non-blank £da8rc is used as the
	 * message id.
	 */
	@Inject
	private ua3DA8 dateConverter;

	/**
	 * con1 passes it w$funz and w$meto with indicator numbers 61 and 62 and takes back the codes
	 * it returns and their descriptions; £iniztr exchanges its £fe0 array.
	 */
	@Inject
	private ua3FEM femModule;

	/**
	 * userOpen means the program opens the file itself, which happens in £inizi and only when
	 * £inzjt is "I". Its feedback goes to dssf01, where £key holds the key that was last pressed.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTC6E0V> tstc6e0v;

	/**
	 * Working copy of the FMT1 layout. It carries descriptions and results for display and serves
	 * as the buffer that is handed whole to uiaModule.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Record;

	/**
	 * Up to 200 entries of 80 characters, overlaid on the storage named £fe0. Each entry is a
	 * 10-character function code padded with blanks (CAR, CHK, CAL) followed by its text.
	 */
	@DataDef(dimension = 200, length = 80, values = { "CAR       Caricamento struttura Gruppo Affidamento",
			"CHK       Controllo se Rapporto in Gruppo", "CAL       Calcolo distribuzione" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Lines;

	/**
	 * Padded to 10 characters and sent to archiveBridge as £a£bi_co in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTC6E    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter fileLibrary;

	@DataDef(initialized = true)
	private C5TREG0F c5treg;

	@DataDef(initialized = true)
	private C5RREG0F c5rreg;

	@DataDef(precision = 5, packed = true)
	private QDecimal scratchDecimalX;

	@DataDef(precision = 5, packed = true)
	private QDecimal scratchDecimalY;

	/**
	 * Overlaid on the storage named £udlda; holds the input parameters that con1 validates and
	 * esefun passes to £c6e. Its field lengths match the "00" fields of fmt1Record, so the copies
	 * both ways move whole values, for example w$6ega at 15 = w$6ega00 at 15.
	 */
	@Overlay(name = "£udlda")
	private MuRecord muRecord;

	/**
	 * Only £key, one byte at position 369, is read; the key checks in _main and ctf1 compare it
	 * against keyModule codes.
	 */
	private DSSF01 dssf01;

	/**
	 * Last function code that con1 saw; a change forces one more display before execution.
	 */
	@DataDef(length = 10)
	private QCharacter oldFunctionCode;

	/**
	 * Numeric 8-digit form of w$6edf from the date converter. con1 resets it to 0 first, so a
	 * blank or rejected date leaves 0 in £c6ei_df.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal dateValue;

	/**
	 * Runs from 1 up to the screen's w$nues in esefun, one £c6e call per value.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal recordIndex;

	/**
	 * Twenty characters that £ofv fills with "0" to switch indicators off.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Filled from muModule's £pdsnp only while blank, so the first value found is kept for later
	 * F02 presses.
	 */
	@DataDef(length = 10)
	private QCharacter navAzCode;

	/**
	 * Blanked before each B£NAV0 call.
	 */
	@DataDef(length = 7)
	private QCharacter navRcCode;

	/**
	 * Set to 1 before the display loop and raised by one on each pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	/**
	 * G9CTF1 is the label near the end of ctf1 that the F02, F16 and F22 branches jump to; G9CON1
	 * marks the end of con1.
	 */
	public enum TAG {
		G9CTF1, G9CON1
	}

	/**
	 * The loop runs until qRunnable fails or F03/F12 is pressed. After each display ctf1 handles
	 * the key, and esefun runs only if that pass left indicators 10 and 60 both off.
	 */
	@Main
	public void _main() {
		£uimdv();
		// Validates once before the first display so descriptions are filled and w$nues is at
		// least 1.
		con1();
		// Clears indicators 60–79 that the first con1 may have set, so the first screen appears
		// with no errors flagged.
		£ofv();
		loopCounter.eval(1);
		while (programSupport.qRunnable()) {
			// Any value other than "L" shows and reads FMT1 directly on the display file; "L" runs
			// the same exchange through uiaModule.
			if (muModule.£inzds.£inzjt.ne("L")) {
				(tstc6e0v.get()).fmt1.show();
			} else {
				// Blanks the 20-character £uiaks before the request.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// uiaModule sees only fmt1Record, so every value held in muRecord, bModule or the
				// display record is first copied into its matching "00" field.
				fmt1Record.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Record.w$funz00.movel(muRecord.w$funz);
				fmt1Record.w$meto00.movel(muRecord.w$meto);
				fmt1Record.w$6eaz00.movel(muRecord.w$6eaz);
				fmt1Record.w$6edf00.movel(muRecord.w$6edf);
				fmt1Record.w$6eba00.movel(muRecord.w$6eba);
				fmt1Record.w$6ega00.movel(muRecord.w$6ega);
				fmt1Record.w$6enr00.movel(muRecord.w$6enr);
				fmt1Record.w$6ir100.movel(muRecord.w$6ir1);
				fmt1Record.w$6is100.movel(muRecord.w$6is1);
				fmt1Record.w$6il100.movel(muRecord.w$6il1);
				fmt1Record.w$6ir200.movel(muRecord.w$6ir2);
				fmt1Record.w$6is200.movel(muRecord.w$6is2);
				fmt1Record.w$6il200.movel(muRecord.w$6il2);
				fmt1Record.w$6ir300.movel(muRecord.w$6ir3);
				fmt1Record.w$6is300.movel(muRecord.w$6is3);
				fmt1Record.w$6il300.movel(muRecord.w$6il3);
				fmt1Record.w$6ir400.movel(muRecord.w$6ir4);
				fmt1Record.w$6is400.movel(muRecord.w$6is4);
				fmt1Record.w$6il400.movel(muRecord.w$6il4);
				fmt1Record.w$6ir500.movel(muRecord.w$6ir5);
				fmt1Record.w$6is500.movel(muRecord.w$6is5);
				fmt1Record.w$6il500.movel(muRecord.w$6il5);
				fmt1Record.wç6oft00.movel((tstc6e0v.get()).wç6oft);
				fmt1Record.wç6of100.movel((tstc6e0v.get()).wç6of1);
				fmt1Record.wç6ol100.movel((tstc6e0v.get()).wç6ol1);
				fmt1Record.wç6of200.movel((tstc6e0v.get()).wç6of2);
				fmt1Record.wç6ol200.movel((tstc6e0v.get()).wç6ol2);
				fmt1Record.wç6of300.movel((tstc6e0v.get()).wç6of3);
				fmt1Record.wç6ol300.movel((tstc6e0v.get()).wç6ol3);
				fmt1Record.wç6of400.movel((tstc6e0v.get()).wç6of4);
				fmt1Record.wç6ol400.movel((tstc6e0v.get()).wç6ol4);
				fmt1Record.wç6of500.movel((tstc6e0v.get()).wç6of5);
				fmt1Record.wç6ol500.movel((tstc6e0v.get()).wç6ol5);
				fmt1Record.w$nues00.movel((tstc6e0v.get()).w$nues);
				// The whole record is sent with operation EXFMT, which shows it and waits for
				// input.
				uiaModule.£uiads.£uiad1.movel(fmt1Record, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// Copies the returned buffer back and spreads each "00" field out to its owner;
				// without this, the user's entries would stay in fmt1Record and never reach
				// muRecord or the display record.
				fmt1Record.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Record.£rasdi00);
				muRecord.w$funz.movel(fmt1Record.w$funz00);
				muRecord.w$meto.movel(fmt1Record.w$meto00);
				muRecord.w$6eaz.movel(fmt1Record.w$6eaz00);
				muRecord.w$6edf.movel(fmt1Record.w$6edf00);
				muRecord.w$6eba.movel(fmt1Record.w$6eba00);
				muRecord.w$6ega.movel(fmt1Record.w$6ega00);
				muRecord.w$6enr.movel(fmt1Record.w$6enr00);
				muRecord.w$6ir1.movel(fmt1Record.w$6ir100);
				muRecord.w$6is1.movel(fmt1Record.w$6is100);
				muRecord.w$6il1.movel(fmt1Record.w$6il100);
				muRecord.w$6ir2.movel(fmt1Record.w$6ir200);
				muRecord.w$6is2.movel(fmt1Record.w$6is200);
				muRecord.w$6il2.movel(fmt1Record.w$6il200);
				muRecord.w$6ir3.movel(fmt1Record.w$6ir300);
				muRecord.w$6is3.movel(fmt1Record.w$6is300);
				muRecord.w$6il3.movel(fmt1Record.w$6il300);
				muRecord.w$6ir4.movel(fmt1Record.w$6ir400);
				muRecord.w$6is4.movel(fmt1Record.w$6is400);
				muRecord.w$6il4.movel(fmt1Record.w$6il400);
				muRecord.w$6ir5.movel(fmt1Record.w$6ir500);
				muRecord.w$6is5.movel(fmt1Record.w$6is500);
				muRecord.w$6il5.movel(fmt1Record.w$6il500);
				(tstc6e0v.get()).wç6oft.movel(fmt1Record.wç6oft00);
				(tstc6e0v.get()).wç6of1.movel(fmt1Record.wç6of100);
				(tstc6e0v.get()).wç6ol1.movel(fmt1Record.wç6ol100);
				(tstc6e0v.get()).wç6of2.movel(fmt1Record.wç6of200);
				(tstc6e0v.get()).wç6ol2.movel(fmt1Record.wç6ol200);
				(tstc6e0v.get()).wç6of3.movel(fmt1Record.wç6of300);
				(tstc6e0v.get()).wç6ol3.movel(fmt1Record.wç6ol300);
				(tstc6e0v.get()).wç6of4.movel(fmt1Record.wç6of400);
				(tstc6e0v.get()).wç6ol4.movel(fmt1Record.wç6ol400);
				(tstc6e0v.get()).wç6of5.movel(fmt1Record.wç6of500);
				(tstc6e0v.get()).wç6ol5.movel(fmt1Record.wç6ol500);
				(tstc6e0v.get()).w$nues.movel(fmt1Record.w$nues00);
			}
			// Exits before ctf1, so F03 and F12 end the program without a final validation or
			// execution.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			ctf1();
			// Indicator 10 asks for another display and 60 marks an error; either one skips
			// execution. For example, changing the function code sets 10 in con1, so the new
			// descriptions are shown before anything runs.
			if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
					&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				esefun();
			}
			loopCounter.plus(1);
		}
		£uimdv();
		// Sets the last-record flag, so the inner tests that follow on qINLR hold.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		// Only on the uiaModule path, and only when £uiano is not "1", a closing call is made with
		// £uiatf set to "L".
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Runs mdvModule's £mdv routine.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Acts on the key in dssf01.£key. F02, F16 and F22 jump to G9CTF1 and skip validation; F10
	 * skips only con1. The other keys, including F04 and F05, fall through to con1. The
	 * error-message step at the end runs on every path.
	 */
	public void ctf1() {
		// Clears indicators 60–79 left from the previous pass, so an old error does not block
		// execution now.
		£ofv();
		// Indicator 10 starts off, and only a branch below or con1 turns it on.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// F02 opens navigation, forces another display and skips validation.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F04 only forces another display; validation still runs.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// F05 toggles indicator 42: off becomes on and on becomes off. Then it forces another
		// display.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£C6E");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F22 calls £dmsc3, forces another display and skips validation.
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		messageModule.£dmsc1();
		// F10 skips con1. Because 10 and 60 were just cleared, esefun then runs on the values as
		// they are, without checking them again.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// Reached by every path; when 60 is on, £dmsc4 runs and the message text goes to w$mesv
		// for display.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			fmt1Record.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Validates and normalises every input field. Each lookup can set indicator 10 (through
	 * indicator 36) or 60 and writes descriptions into fmt1Record. The error indicators it passes
	 * (61–77) all fall within the 60–79 range that £ofv clears.
	 */
	public void con1() {
		// Descriptions and output descriptions are blanked first, so fields that a lookup below
		// does not refill do not keep text from an earlier pass.
		fmt1Record.w£funz.clear();
		fmt1Record.w£meto.clear();
		fmt1Record.w£6eba.clear();
		fmt1Record.w£6ega.clear();
		fmt1Record.w£6ir1.clear();
		fmt1Record.w£6ir2.clear();
		fmt1Record.w£6ir3.clear();
		fmt1Record.w£6ir4.clear();
		fmt1Record.w£6ir5.clear();
		fmt1Record.w£6or1.clear();
		fmt1Record.w£6or2.clear();
		fmt1Record.w£6or3.clear();
		fmt1Record.w£6or4.clear();
		fmt1Record.w£6or5.clear();
		// A count of 0 becomes 1, so esefun makes at least one call.
		if ((tstc6e0v.get()).w$nues.eq(0)) {
			(tstc6e0v.get()).w$nues.eval(1);
		}
		femModule.£fem$f.movel(muRecord.w$funz);
		femModule.£fem$m.movel(muRecord.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// Whenever a lookup leaves indicator 36 on, indicator 10 is set so the screen is shown
		// again instead of executing; the same test follows every lookup below.
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// The codes returned by £fem replace the entered ones, and their descriptions go to the
		// screen fields.
		muRecord.w$funz.movel(femModule.£fem$f);
		muRecord.w$meto.movel(femModule.£fem$m);
		fmt1Record.w£funz.movel(femModule.£fem£f);
		fmt1Record.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
				|| programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		// On the first pass oldFunctionCode is blank, so any non-blank w$funz forces one extra
		// display and is then remembered.
		if (muRecord.w$funz.ne(oldFunctionCode)) {
			oldFunctionCode.movel(muRecord.w$funz, true);
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// Lookup of type "AZ" with a blank parameter checks the two-character code in w$6eaz.
		decModule.£dectp.eval("AZ");
		decModule.£decpa.eval(" ");
		decModule.£deccd.eval(muRecord.w$6eaz);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// If the lookup left 35 off but the entered code is blank, 35 is set on, so a blank code
		// is never replaced by the looked-up value.
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			if (muRecord.w$6eaz.eq(" ")) {
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			muRecord.w$6eaz.eval(decModule.£deccd);
		}
		// Names the error indicator for this field before £decer is called; the pairs used are 63
		// (w$6eaz), 64 (w$6eba), 65 (w$6ega), 72 (w$6era), 67–71 (w$6ir1–5) and 73–77 (w$6it1–5).
		decModule.£deci1.eval(63);
		decModule.£decer();
		decModule.£dectp.eval("TA");
		// The table is chosen by appending the company code to "C5F", so each company has its
		// own table.
		decModule.£decpa.eval("C5F" + muRecord.w$6eaz.s());
		decModule.£deccd.eval(muRecord.w$6eba);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			if (muRecord.w$6eba.eq(" ")) {
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			muRecord.w$6eba.eval(decModule.£deccd);
		}
		fmt1Record.w£6eba.eval(decModule.£decde);
		decModule.£deci1.eval(64);
		decModule.£decer();
		decModule.£dectp.eval("TA");
		// Group codes are checked in the fixed "C5*AF" table; esefun uses the same table to
		// describe the returned group code.
		decModule.£decpa.eval("C5*AF");
		decModule.£deccd.eval(muRecord.w$6ega);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			if (muRecord.w$6ega.eq(" ")) {
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			muRecord.w$6ega.eval(decModule.£deccd);
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			fmt1Record.w£6ega.eval(decModule.£decde);
		}
		decModule.£deci1.eval(65);
		decModule.£decer();
		// Cleared first so a blank or rejected date passes 0 to £c6e.
		dateValue.eval(0);
		// A blank date sets error indicators 60 and 66 with message BAS0002, and conversion is not
		// attempted.
		if (muRecord.w$6edf.eq(RPJProgramSupport.Specials.BLANKS)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
		} else {
			// Input format *DMYY and output *YYMD with "/" as separator; on success, w$6edf is
			// overwritten with the converted text and dateValue gets the numeric form.
			dateConverter.£da8ia.movel(muRecord.w$6edf, true);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*YYMD", true);
			dateConverter.£da8sp.movel("/", true);
			dateConverter.£da8a1.movel("CET", true);
			dateConverter.£da8();
			if (dateConverter.£da8rc.ne(RPJProgramSupport.Specials.BLANKS)) {
				messageModule.£dmsme.movel(dateConverter.£da8rc, true);
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			} else {
				muRecord.w$6edf.movel(dateConverter.£da8oa, true);
				dateValue.eval(dateConverter.£da8on);
			}
		}
		decModule.£dectp.eval("TA");
		// Validated against the same table as w$6ir1-5 below, selected by the w$6eaz code.
		decModule.£decpa.eval("C5J" + muRecord.w$6eaz.s());
		decModule.£deccd.eval(fmt1Record.w$6era);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			if (muRecord.w$6eba.eq(" ")) {
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			fmt1Record.w$6era.eval(decModule.£deccd);
		}
		fmt1Record.w£6era.eval(decModule.£decde);
		decModule.£deci1.eval(72);
		decModule.£decer();
		// The five codes w$6ir1–5 have no blank test, so whether the looked-up code is copied back
		// depends only on indicator 35 as it stands after £dec.
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("C5J" + muRecord.w$6eaz.s());
		decModule.£deccd.eval(muRecord.w$6ir1);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			muRecord.w$6ir1.eval(decModule.£deccd);
		}
		fmt1Record.w£6ir1.eval(decModule.£decde);
		decModule.£deci1.eval(67);
		decModule.£decer();
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("C5J" + muRecord.w$6eaz.s());
		decModule.£deccd.eval(muRecord.w$6ir2);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			muRecord.w$6ir2.eval(decModule.£deccd);
		}
		fmt1Record.w£6ir2.eval(decModule.£decde);
		decModule.£deci1.eval(68);
		decModule.£decer();
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("C5J" + muRecord.w$6eaz.s());
		decModule.£deccd.eval(muRecord.w$6ir3);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			muRecord.w$6ir3.eval(decModule.£deccd);
		}
		fmt1Record.w£6ir3.eval(decModule.£decde);
		decModule.£deci1.eval(69);
		decModule.£decer();
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("C5J" + muRecord.w$6eaz.s());
		decModule.£deccd.eval(muRecord.w$6ir4);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			muRecord.w$6ir4.eval(decModule.£deccd);
		}
		fmt1Record.w£6ir4.eval(decModule.£decde);
		decModule.£deci1.eval(70);
		decModule.£decer();
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("C5J" + muRecord.w$6eaz.s());
		decModule.£deccd.eval(muRecord.w$6ir5);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			muRecord.w$6ir5.eval(decModule.£deccd);
		}
		fmt1Record.w£6ir5.eval(decModule.£decde);
		decModule.£deci1.eval(71);
		decModule.£decer();
		// The codes w$6it1–5 are checked with type "V2" against "C5TRB"; only the code is copied
		// back, and no description is shown.
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("C5TRB");
		decModule.£deccd.eval(fmt1Record.w$6it1);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			fmt1Record.w$6it1.eval(decModule.£deccd);
		}
		decModule.£deci1.eval(73);
		decModule.£decer();
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("C5TRB");
		decModule.£deccd.eval(fmt1Record.w$6it2);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			fmt1Record.w$6it2.eval(decModule.£deccd);
		}
		decModule.£deci1.eval(74);
		decModule.£decer();
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("C5TRB");
		decModule.£deccd.eval(fmt1Record.w$6it3);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			fmt1Record.w$6it3.eval(decModule.£deccd);
		}
		decModule.£deci1.eval(75);
		decModule.£decer();
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("C5TRB");
		decModule.£deccd.eval(fmt1Record.w$6it4);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			fmt1Record.w$6it4.eval(decModule.£deccd);
		}
		decModule.£deci1.eval(76);
		decModule.£decer();
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("C5TRB");
		decModule.£deccd.eval(fmt1Record.w$6it5);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			fmt1Record.w$6it5.eval(decModule.£deccd);
		}
		decModule.£deci1.eval(77);
		decModule.£decer();
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Repeats the call w$nues times, rebuilding every input from muRecord, fmt1Record and
	 * dateValue on each pass. Each result is shown by writing FMT1 without waiting for input. For
	 * example, w$nues = 3 gives three calls and three writes, unless indicator 35 stops the loop
	 * first.
	 */
	public void esefun() {
		recordIndex.eval(1);
		// The bound is read again on each pass; on the uiaModule path the write copies w$nues back
		// from fmt1Record, which can change it.
		while (programSupport.qRunnable() && recordIndex.le((tstc6e0v.get()).w$nues)) {
			c6eModule.£c6edsi.£c6ei_fu.eval(muRecord.w$funz);
			c6eModule.£c6edsi.£c6ei_me.eval(muRecord.w$meto);
			c6eModule.£c6edsi.£c6ei_az.eval(muRecord.w$6eaz);
			c6eModule.£c6edsi.£c6ei_ba.eval(muRecord.w$6eba);
			c6eModule.£c6edsi.£c6ei_ga.eval(muRecord.w$6ega);
			c6eModule.£c6edsi.£c6ei_df.eval(dateValue);
			c6eModule.£c6edsi.£c6ei_ra.eval(fmt1Record.w$6era);
			c6eModule.£c6edsi.£c6ei_nr.eval(muRecord.w$6enr);
			// Slots 1–5 of each array receive the five numbered fields; for example, £c6ei_rb slot
			// 3 takes w$6ir3.
			c6eModule.£c6edsi.£c6ei_rb.get(1).eval(muRecord.w$6ir1);
			c6eModule.£c6edsi.£c6ei_rb.get(2).eval(muRecord.w$6ir2);
			c6eModule.£c6edsi.£c6ei_rb.get(3).eval(muRecord.w$6ir3);
			c6eModule.£c6edsi.£c6ei_rb.get(4).eval(muRecord.w$6ir4);
			c6eModule.£c6edsi.£c6ei_rb.get(5).eval(muRecord.w$6ir5);
			c6eModule.£c6edsi.£c6ei_sa.get(1).eval(muRecord.w$6is1);
			c6eModule.£c6edsi.£c6ei_sa.get(2).eval(muRecord.w$6is2);
			c6eModule.£c6edsi.£c6ei_sa.get(3).eval(muRecord.w$6is3);
			c6eModule.£c6edsi.£c6ei_sa.get(4).eval(muRecord.w$6is4);
			c6eModule.£c6edsi.£c6ei_sa.get(5).eval(muRecord.w$6is5);
			c6eModule.£c6edsi.£c6ei_li.get(1).eval(muRecord.w$6il1);
			c6eModule.£c6edsi.£c6ei_li.get(2).eval(muRecord.w$6il2);
			c6eModule.£c6edsi.£c6ei_li.get(3).eval(muRecord.w$6il3);
			c6eModule.£c6edsi.£c6ei_li.get(4).eval(muRecord.w$6il4);
			c6eModule.£c6edsi.£c6ei_li.get(5).eval(muRecord.w$6il5);
			c6eModule.£c6edsi.£c6ei_tr.get(1).eval(fmt1Record.w$6it1);
			c6eModule.£c6edsi.£c6ei_tr.get(2).eval(fmt1Record.w$6it2);
			c6eModule.£c6edsi.£c6ei_tr.get(3).eval(fmt1Record.w$6it3);
			c6eModule.£c6edsi.£c6ei_tr.get(4).eval(fmt1Record.w$6it4);
			c6eModule.£c6edsi.£c6ei_tr.get(5).eval(fmt1Record.w$6it5);
			c6eModule.£c6e();
			// Indicator 35 on after the call ends the loop at once, leaving that result unwritten;
			// £ofv below still runs.
			if (programSupport.qIN.get(35).b()) {
				break;
			} else {
				// Results go partly into fmt1Record and partly into the display record; the group
				// code is described from "C5*AF", the same table used for the w$6ega input.
				fmt1Record.w$in35.eval(c6eModule.£c6edso.£c6eo_35);
				fmt1Record.w$msou.eval(c6eModule.£c6edso.£c6eo_ms);
				fmt1Record.w$msfi.eval(c6eModule.£c6edso.£c6eo_fi);
				fmt1Record.wç6oga.eval(c6eModule.£c6edso.£c6eo_ga);
				decModule.£dectp.eval("TA");
				decModule.£decpa.eval("C5*AF");
				decModule.£deccd.eval(fmt1Record.wç6oga);
				decModule.£dec();
				fmt1Record.w£6oga.eval(decModule.£decde);
				fmt1Record.wç6ot1.eval(c6eModule.£c6edso.£c6eo_tr.get(1));
				fmt1Record.wç6ot2.eval(c6eModule.£c6edso.£c6eo_tr.get(2));
				fmt1Record.wç6ot3.eval(c6eModule.£c6edso.£c6eo_tr.get(3));
				fmt1Record.wç6ot4.eval(c6eModule.£c6edso.£c6eo_tr.get(4));
				fmt1Record.wç6ot5.eval(c6eModule.£c6edso.£c6eo_tr.get(5));
				(tstc6e0v.get()).wç6oft.eval(c6eModule.£c6edso.£c6eo_ft);
				fmt1Record.wç6or1.eval(c6eModule.£c6edso.£c6eo_rb.get(1));
				fmt1Record.wç6or2.eval(c6eModule.£c6edso.£c6eo_rb.get(2));
				fmt1Record.wç6or3.eval(c6eModule.£c6edso.£c6eo_rb.get(3));
				fmt1Record.wç6or4.eval(c6eModule.£c6edso.£c6eo_rb.get(4));
				fmt1Record.wç6or5.eval(c6eModule.£c6edso.£c6eo_rb.get(5));
				(tstc6e0v.get()).wç6of1.eval(c6eModule.£c6edso.£c6eo_fr.get(1));
				(tstc6e0v.get()).wç6of2.eval(c6eModule.£c6edso.£c6eo_fr.get(2));
				(tstc6e0v.get()).wç6of3.eval(c6eModule.£c6edso.£c6eo_fr.get(3));
				(tstc6e0v.get()).wç6of4.eval(c6eModule.£c6edso.£c6eo_fr.get(4));
				(tstc6e0v.get()).wç6of5.eval(c6eModule.£c6edso.£c6eo_fr.get(5));
				(tstc6e0v.get()).wç6ol1.eval(c6eModule.£c6edso.£c6eo_li.get(1));
				(tstc6e0v.get()).wç6ol2.eval(c6eModule.£c6edso.£c6eo_li.get(2));
				(tstc6e0v.get()).wç6ol3.eval(c6eModule.£c6edso.£c6eo_li.get(3));
				(tstc6e0v.get()).wç6ol4.eval(c6eModule.£c6edso.£c6eo_li.get(4));
				(tstc6e0v.get()).wç6ol5.eval(c6eModule.£c6edso.£c6eo_li.get(5));
				// Each returned code wç6or1–5 is described from the company's "C5J" table, the
				// same table used to check w$6ir1–5.
				decModule.£dectp.eval("TA");
				decModule.£decpa.eval("C5J" + muRecord.w$6eaz.s());
				decModule.£deccd.eval(fmt1Record.wç6or1);
				decModule.£dec();
				fmt1Record.w£6or1.eval(decModule.£decde);
				decModule.£dectp.eval("TA");
				decModule.£decpa.eval("C5J" + muRecord.w$6eaz.s());
				decModule.£deccd.eval(fmt1Record.wç6or2);
				decModule.£dec();
				fmt1Record.w£6or2.eval(decModule.£decde);
				decModule.£dectp.eval("TA");
				decModule.£decpa.eval("C5J" + muRecord.w$6eaz.s());
				decModule.£deccd.eval(fmt1Record.wç6or3);
				decModule.£dec();
				fmt1Record.w£6or3.eval(decModule.£decde);
				decModule.£dectp.eval("TA");
				decModule.£decpa.eval("C5J" + muRecord.w$6eaz.s());
				decModule.£deccd.eval(fmt1Record.wç6or4);
				decModule.£dec();
				fmt1Record.w£6or4.eval(decModule.£decde);
				decModule.£dectp.eval("TA");
				decModule.£decpa.eval("C5J" + muRecord.w$6eaz.s());
				decModule.£deccd.eval(fmt1Record.wç6or5);
				decModule.£dec();
				fmt1Record.w£6or5.eval(decModule.£decde);
				// Both paths write FMT1 without reading input; the uiaModule path follows the same
				// copy-out, call, copy-back order as in _main, with operation WRITE.
				if (muModule.£inzds.£inzjt.ne("L")) {
					(tstc6e0v.get()).fmt1.write();
				} else {
					uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("FMT1", true);
					uiaModule.£uiads.£uiatf.movel("R", true);
					fmt1Record.£rasdi00.movel(bModule.b£1$ds.£rasdi);
					fmt1Record.w$funz00.movel(muRecord.w$funz);
					fmt1Record.w$meto00.movel(muRecord.w$meto);
					fmt1Record.w$6eaz00.movel(muRecord.w$6eaz);
					fmt1Record.w$6edf00.movel(muRecord.w$6edf);
					fmt1Record.w$6eba00.movel(muRecord.w$6eba);
					fmt1Record.w$6ega00.movel(muRecord.w$6ega);
					fmt1Record.w$6enr00.movel(muRecord.w$6enr);
					fmt1Record.w$6ir100.movel(muRecord.w$6ir1);
					fmt1Record.w$6is100.movel(muRecord.w$6is1);
					fmt1Record.w$6il100.movel(muRecord.w$6il1);
					fmt1Record.w$6ir200.movel(muRecord.w$6ir2);
					fmt1Record.w$6is200.movel(muRecord.w$6is2);
					fmt1Record.w$6il200.movel(muRecord.w$6il2);
					fmt1Record.w$6ir300.movel(muRecord.w$6ir3);
					fmt1Record.w$6is300.movel(muRecord.w$6is3);
					fmt1Record.w$6il300.movel(muRecord.w$6il3);
					fmt1Record.w$6ir400.movel(muRecord.w$6ir4);
					fmt1Record.w$6is400.movel(muRecord.w$6is4);
					fmt1Record.w$6il400.movel(muRecord.w$6il4);
					fmt1Record.w$6ir500.movel(muRecord.w$6ir5);
					fmt1Record.w$6is500.movel(muRecord.w$6is5);
					fmt1Record.w$6il500.movel(muRecord.w$6il5);
					fmt1Record.wç6oft00.movel((tstc6e0v.get()).wç6oft);
					fmt1Record.wç6of100.movel((tstc6e0v.get()).wç6of1);
					fmt1Record.wç6ol100.movel((tstc6e0v.get()).wç6ol1);
					fmt1Record.wç6of200.movel((tstc6e0v.get()).wç6of2);
					fmt1Record.wç6ol200.movel((tstc6e0v.get()).wç6ol2);
					fmt1Record.wç6of300.movel((tstc6e0v.get()).wç6of3);
					fmt1Record.wç6ol300.movel((tstc6e0v.get()).wç6ol3);
					fmt1Record.wç6of400.movel((tstc6e0v.get()).wç6of4);
					fmt1Record.wç6ol400.movel((tstc6e0v.get()).wç6ol4);
					fmt1Record.wç6of500.movel((tstc6e0v.get()).wç6of5);
					fmt1Record.wç6ol500.movel((tstc6e0v.get()).wç6ol5);
					fmt1Record.w$nues00.movel((tstc6e0v.get()).w$nues);
					uiaModule.£uiads.£uiad1.movel(fmt1Record, true);
					uiaModule.£uiads.£uiaop.movel("WRITE", true);
					uiaModule.£uia();
					fmt1Record.movel(uiaModule.£uiads.£uiad1, true);
					bModule.b£1$ds.£rasdi.movel(fmt1Record.£rasdi00);
					muRecord.w$funz.movel(fmt1Record.w$funz00);
					muRecord.w$meto.movel(fmt1Record.w$meto00);
					muRecord.w$6eaz.movel(fmt1Record.w$6eaz00);
					muRecord.w$6edf.movel(fmt1Record.w$6edf00);
					muRecord.w$6eba.movel(fmt1Record.w$6eba00);
					muRecord.w$6ega.movel(fmt1Record.w$6ega00);
					muRecord.w$6enr.movel(fmt1Record.w$6enr00);
					muRecord.w$6ir1.movel(fmt1Record.w$6ir100);
					muRecord.w$6is1.movel(fmt1Record.w$6is100);
					muRecord.w$6il1.movel(fmt1Record.w$6il100);
					muRecord.w$6ir2.movel(fmt1Record.w$6ir200);
					muRecord.w$6is2.movel(fmt1Record.w$6is200);
					muRecord.w$6il2.movel(fmt1Record.w$6il200);
					muRecord.w$6ir3.movel(fmt1Record.w$6ir300);
					muRecord.w$6is3.movel(fmt1Record.w$6is300);
					muRecord.w$6il3.movel(fmt1Record.w$6il300);
					muRecord.w$6ir4.movel(fmt1Record.w$6ir400);
					muRecord.w$6is4.movel(fmt1Record.w$6is400);
					muRecord.w$6il4.movel(fmt1Record.w$6il400);
					muRecord.w$6ir5.movel(fmt1Record.w$6ir500);
					muRecord.w$6is5.movel(fmt1Record.w$6is500);
					muRecord.w$6il5.movel(fmt1Record.w$6il500);
					(tstc6e0v.get()).wç6oft.movel(fmt1Record.wç6oft00);
					(tstc6e0v.get()).wç6of1.movel(fmt1Record.wç6of100);
					(tstc6e0v.get()).wç6ol1.movel(fmt1Record.wç6ol100);
					(tstc6e0v.get()).wç6of2.movel(fmt1Record.wç6of200);
					(tstc6e0v.get()).wç6ol2.movel(fmt1Record.wç6ol200);
					(tstc6e0v.get()).wç6of3.movel(fmt1Record.wç6of300);
					(tstc6e0v.get()).wç6ol3.movel(fmt1Record.wç6ol300);
					(tstc6e0v.get()).wç6of4.movel(fmt1Record.wç6of400);
					(tstc6e0v.get()).wç6ol4.movel(fmt1Record.wç6ol400);
					(tstc6e0v.get()).wç6of5.movel(fmt1Record.wç6of500);
					(tstc6e0v.get()).wç6ol5.movel(fmt1Record.wç6ol500);
					(tstc6e0v.get()).w$nues.movel(fmt1Record.w$nues00);
				}
			}
			recordIndex.plus(1);
		}
		// Clears indicators 60–79 so flags from this run do not carry over into the next display.
		£ofv();
	}

	/**
	 * Prepares uiaModule with the display file name TSTC6E0V and opens the display file only when
	 * £inzjt is "I". It runs £iniztr when ££b£2i is not blank, and clears both c6e structures so
	 * the first call finds no leftover values.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTC6E0V", true);
		uiaModule.£uiads.£uialv.eval("00572419112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstc6e0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		c6eModule.£c6edsi.clear();
		c6eModule.£c6edso.clear();
	}

	/**
	 * Sends a "TRA" request for object type OJ*PGM named by programName, with ££b£2i, £FEM and
	 * £FE0 as arguments. It passes femModule's £fe0 array together with its element count and then
	 * copies the returned array back over £fe0.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	/**
	 * Moves twenty "0" characters into the indicators starting at 60, which switches off
	 * indicators 60 through 79 in one step.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls program B£NAV0 with navAzCode and a blanked navRcCode, and only when qINKB is on. When
	 * ££b£2j is "1", the call also receives indicator 35 and the method returns there. Otherwise
	 * 35 is switched off first and the call is made without it.
	 */
	public void £nav() {
		if (navAzCode.eq(RPJProgramSupport.Specials.BLANKS)) {
			navAzCode.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRcCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAzCode, navRcCode }, programSupport.qIN.get(35));
			}
			return;
		}
		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
			navRcCode.eval(RPJProgramSupport.Specials.BLANKS);
			programSupport.qCall("B£NAV0", new QData[] { navAzCode, navRcCode });
		}
	}

	/**
	 * Layout of FMT1. Fields ending in "00" mirror muRecord, bModule or display-record values for
	 * the uiaModule exchange. Fields starting with w£ hold descriptions, and those starting with
	 * wç hold results from £c6e.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Fifteen characters carried to and from bModule.b£1$ds.£rasdi around each uiaModule call.
		 */
		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 35)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 35)
		public QCharacter w£meto;

		@DataDef(length = 2)
		public QCharacter w$6eaz00;

		@DataDef(length = 10)
		public QCharacter w$6edf00;

		@DataDef(length = 3)
		public QCharacter w$6eba00;

		@DataDef(length = 35)
		public QCharacter w£6eba;

		@DataDef(length = 15)
		public QCharacter w$6ega00;

		@DataDef(length = 35)
		public QCharacter w£6ega;

		/**
		 * Entered only in fmt1Record, with no copy in muRecord; con1 checks it against the
		 * company's "C5J" table, and esefun sends it as £c6ei_ra.
		 */
		@DataDef(length = 15)
		public QCharacter w$6era;

		@DataDef(length = 35)
		public QCharacter w£6era;

		@DataDef(precision = 3)
		public QDecimal w$6enr00;

		@DataDef(length = 15)
		public QCharacter w$6ir100;

		@DataDef(length = 30)
		public QCharacter w£6ir1;

		/**
		 * One of five three-character codes w$6it1–5 that con1 checks against "C5TRB" and esefun
		 * sends in £c6ei_tr.
		 */
		@DataDef(length = 3)
		public QCharacter w$6it1;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6is100;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6il100;

		@DataDef(length = 15)
		public QCharacter w$6ir200;

		@DataDef(length = 30)
		public QCharacter w£6ir2;

		@DataDef(length = 3)
		public QCharacter w$6it2;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6is200;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6il200;

		@DataDef(length = 15)
		public QCharacter w$6ir300;

		@DataDef(length = 30)
		public QCharacter w£6ir3;

		@DataDef(length = 3)
		public QCharacter w$6it3;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6is300;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6il300;

		@DataDef(length = 15)
		public QCharacter w$6ir400;

		@DataDef(length = 30)
		public QCharacter w£6ir4;

		@DataDef(length = 3)
		public QCharacter w$6it4;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6is400;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6il400;

		@DataDef(length = 15)
		public QCharacter w$6ir500;

		@DataDef(length = 30)
		public QCharacter w£6ir5;

		@DataDef(length = 3)
		public QCharacter w$6it5;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6is500;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6il500;

		@DataDef(length = 15)
		public QCharacter wç6oga;

		@DataDef(length = 30)
		public QCharacter w£6oga;

		@DataDef(precision = 13, scale = 2)
		public QDecimal wç6oft00;

		@DataDef(length = 15)
		public QCharacter wç6or1;

		@DataDef(length = 30)
		public QCharacter w£6or1;

		@DataDef(length = 3)
		public QCharacter wç6ot1;

		@DataDef(precision = 13, scale = 2)
		public QDecimal wç6of100;

		@DataDef(precision = 13, scale = 2)
		public QDecimal wç6ol100;

		@DataDef(length = 15)
		public QCharacter wç6or2;

		@DataDef(length = 30)
		public QCharacter w£6or2;

		@DataDef(length = 3)
		public QCharacter wç6ot2;

		@DataDef(precision = 13, scale = 2)
		public QDecimal wç6of200;

		@DataDef(precision = 13, scale = 2)
		public QDecimal wç6ol200;

		@DataDef(length = 15)
		public QCharacter wç6or3;

		@DataDef(length = 30)
		public QCharacter w£6or3;

		@DataDef(length = 3)
		public QCharacter wç6ot3;

		@DataDef(precision = 13, scale = 2)
		public QDecimal wç6of300;

		@DataDef(precision = 13, scale = 2)
		public QDecimal wç6ol300;

		@DataDef(length = 15)
		public QCharacter wç6or4;

		@DataDef(length = 30)
		public QCharacter w£6or4;

		@DataDef(length = 3)
		public QCharacter wç6ot4;

		@DataDef(precision = 13, scale = 2)
		public QDecimal wç6of400;

		@DataDef(precision = 13, scale = 2)
		public QDecimal wç6ol400;

		@DataDef(length = 15)
		public QCharacter wç6or5;

		@DataDef(length = 30)
		public QCharacter w£6or5;

		@DataDef(length = 3)
		public QCharacter wç6ot5;

		@DataDef(precision = 13, scale = 2)
		public QDecimal wç6of500;

		@DataDef(precision = 13, scale = 2)
		public QDecimal wç6ol500;

		/**
		 * Mirrors the display record's w$nues, the repeat count esefun uses; con1 raises 0 to 1.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		/**
		 * Along with w$msou and w$msfi below, filled from the £c6e outputs on each pass of esefun.
		 */
		@DataDef(length = 1)
		public QCharacter w$in35;

		@DataDef(length = 7)
		public QCharacter w$msou;

		@DataDef(length = 10)
		public QCharacter w$msfi;

		/**
		 * Receives the message text from messageModule.£dms1m when error indicator 60 is on at the
		 * end of ctf1.
		 */
		@DataDef(length = 130)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Input parameters for £c6e. Its lengths and precisions match the "00" fields of fmt1Record,
	 * so the copies in both directions neither cut nor pad values.
	 */
	public static class MuRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 2)
		public QCharacter w$6eaz;

		@DataDef(length = 3)
		public QCharacter w$6eba;

		@DataDef(length = 15)
		public QCharacter w$6ega;

		@DataDef(length = 10)
		public QCharacter w$6edf;

		@DataDef(precision = 3)
		public QDecimal w$6enr;

		@DataDef(length = 15)
		public QCharacter w$6ir1;

		@DataDef(length = 15)
		public QCharacter w$6ir2;

		@DataDef(length = 15)
		public QCharacter w$6ir3;

		@DataDef(length = 15)
		public QCharacter w$6ir4;

		@DataDef(length = 15)
		public QCharacter w$6ir5;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6is1;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6is2;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6is3;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6is4;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6is5;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6il1;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6il2;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6il3;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6il4;

		@DataDef(precision = 13, scale = 2)
		public QDecimal w$6il5;

	}

	/**
	 * Feedback area of the display file; only £key is read, and it is compared against keyModule
	 * codes to select the action.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

}
