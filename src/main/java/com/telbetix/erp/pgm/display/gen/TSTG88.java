/*
 * Drives the £g88 call from the FMT1 screen. On each pass it reads the screen, handles function
 * keys in ctf1, and normalizes function and method through £fem in con1. When no command or error
 * indicator is set, esefun calls £g88 w$nues times and writes the outputs back to the screen.
 * Screen I/O goes to the tstg880v display file, or, when £inzjt is "L", through the UIA module
 * with all fields packed into fmt1Buffer and unpacked after the call. The methods share state
 * through the injected modules, the tstgParams and fmt1Buffer structures and the indicator array:
 * 10 marks a handled command key, 42 toggles timing, and 60 to 62 flag errors.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTG880V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3G88;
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

@Program(name = "TSTG88")
public class TSTG88 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Label names for the qLabel and qJump pairs: G9CTF1 marks the shared tail of ctf1 that shows
	 * messages, and G9CON1 sits at the end of con1.
	 */
	public static enum TAG {
		G9CTF1, G9CON1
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
	private ua3DMS messageModule;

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
	private ua3G88 g88Module;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3CKO checkModule;

	@Inject
	private ua3FEM femModule;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG880V> tstg880v;

	/**
	 * Holds 200 entries of 80 characters, with the first seven given initial text, and is tied by
	 * overlay to the storage named £fe0.
	 */
	@DataDef(dimension = 200, length = 80, values = { "CRC        Cyclic Redundancy Check", ".CAL       Calcolo",
			"IDE        Identificativo", ".CAL       Calcolo", ".CALINF    Calcolo e ritorna informazioni",
			"OBJ        Oggetto", ".INF       Ritorna informazioni" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Values;

	/**
	 * Packs every FMT1 field into one record so it can be handed to the UIA module as a single
	 * block in £uiad1.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Buffer;

	/**
	 * Padded to 10 characters and passed as the object code when £iniztr fills the archive
	 * request.
	 */
	@DataDef(length = 10, value = "TSTG88    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter fileLibrary;

	/**
	 * Holds the function, method, input type and input string that feed £fem and £g88, and lives
	 * in the storage named £udlda.
	 */
	@Overlay(name = "£udlda")
	private TstgParams tstgParams;

	private DSSF01 dssf01;

	/**
	 * Counts the £g88 calls made in esefun, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	/**
	 * Has 20 characters, matching the 20 indicators it is moved onto in £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Receives the repetition count before timing starts, so £tim can pass it to B£TIM0.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	/**
	 * Set to 1 before the first screen pass and incremented once per completed pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal runCounter;

	@Main
	public void _main() {
		// Runs the £mdv call both before the loop and after it ends.
		£uimdv();
		// Validates function and method once before the first screen read, so FMT1 first shows the
		// normalized values and their descriptions.
		con1();
		£ofv();
		runCounter.eval(1);
		while (programSupport.qRunnable()) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg880v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// The fields are copied into fmt1Buffer before £uia so the UIA side sees current
				// values, and copied back after it so user edits reach tstgParams and the display
				// fields. Without the copy-back, a changed function or count would be lost in "L"
				// mode.
				fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Buffer.w$funz00.movel(tstgParams.w$funz);
				fmt1Buffer.w$meto00.movel(tstgParams.w$meto);
				fmt1Buffer.w$88itp00.movel(tstgParams.w$88itp);
				fmt1Buffer.w$88st100.movel(tstgParams.w$88st1);
				fmt1Buffer.w$88st200.movel(tstgParams.w$88st2);
				fmt1Buffer.w$88oul00.movel(tstg880v.get().w$88oul);
				fmt1Buffer.w$88oui00.movel(tstg880v.get().w$88oui);
				fmt1Buffer.w$nues00.movel(tstg880v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
				tstgParams.w$funz.movel(fmt1Buffer.w$funz00);
				tstgParams.w$meto.movel(fmt1Buffer.w$meto00);
				tstgParams.w$88itp.movel(fmt1Buffer.w$88itp00);
				tstgParams.w$88st1.movel(fmt1Buffer.w$88st100);
				tstgParams.w$88st2.movel(fmt1Buffer.w$88st200);
				tstg880v.get().w$88oul.movel(fmt1Buffer.w$88oul00);
				tstg880v.get().w$88oui.movel(fmt1Buffer.w$88oui00);
				tstg880v.get().w$nues.movel(fmt1Buffer.w$nues00);
			}
			// The exit keys are tested right after the read and before ctf1, so F03 or F12 leave
			// the loop without running any other key handling or a £g88 call.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			ctf1();
			// Runs £g88 only when no command key was handled (indicator 10) and no error was
			// flagged (indicator 60). For example, Enter with a valid function and method leaves
			// both off, but F05 sets 10 and only toggles timing.
			if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
					&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				esefun();
			}
			runCounter.plus(1);
		}
		£uimdv();
		// LR has just been set on, so whether the final UIA call happens depends only on the "L"
		// mode and £uiano not being "1". That call sends type "L" after the loop.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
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

	public void £uimdv() {
		if (mdvModule.£mdvpv.ne(0)) {
		}
		mdvModule.£mdv();
	}

	/**
	 * Handles the key read from the screen. Command keys set indicator 10 so _main skips esefun,
	 * and F02, F16 and F22 jump to G9CTF1, skipping con1. Indicators 60 to 79 are cleared first,
	 * so an error from the previous pass does not block this one.
	 */
	public void ctf1() {
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 flips timing: indicator 42 goes on if it was off and off if it was on, and
			// esefun reads it to decide whether to call £tim.
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£G88");
			vedsrModule.£vedsr();
			// When the £vedsr call returns "1", message BAS0105 is queued and error indicator 60
			// is set, which also makes the G9CTF1 tail copy the message text into w$mesv.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		messageModule.£dmsc1();
		// F10 skips validation but leaves indicator 10 off, so esefun can still run with the
		// current function and method.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			fmt1Buffer.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Normalizes function and method through £fem, which reports problems on indicators 61 and 62.
	 * If either is on, indicator 60 is raised, so esefun is skipped. Indicator 36 set by £fem
	 * marks the pass as handled, like a command key.
	 */
	public void con1() {
		// A count of zero becomes 1, so esefun always makes at least one £g88 call when it runs.
		if (tstg880v.get().w$nues.eq(0)) {
			tstg880v.get().w$nues.eval(1);
		}
		femModule.£fem$f.movel(tstgParams.w$funz);
		femModule.£fem$m.movel(tstgParams.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		tstgParams.w$funz.movel(femModule.£fem$f);
		tstgParams.w$meto.movel(femModule.£fem$m);
		// Returns the £fem£f and £fem£m values into the 30-character w£funz and w£meto screen
		// fields, while the 10-character codes go back into tstgParams.
		fmt1Buffer.w£funz.movel(femModule.£fem£f);
		fmt1Buffer.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
				|| programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Calls £g88 w$nues times with the same inputs and shows each result. When timing is on, £tim
	 * is called once before the loop and once after, both with timne holding the count. For
	 * example, w$nues of 5 gives five £g88 calls and two B£TIM0 calls.
	 */
	public void esefun() {
		timne.eval(tstg880v.get().w$nues);
		if (programSupport.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			£tim();
		}
		loopCounter.eval(1);
		// w$nues is read again on every pass, so in "L" mode a value returned through the UIA
		// copy-back changes how many calls remain.
		while (programSupport.qRunnable() && loopCounter.le(tstg880v.get().w$nues)) {
			g88Module.£g88fu.eval(tstgParams.w$funz);
			g88Module.£g88me.eval(tstgParams.w$meto);
			g88Module.£g88ids.£g88itp.eval(tstgParams.w$88itp);
			// Passes the whole 110-character w$88st, which is both halves the screen edits as
			// w$88st1 and w$88st2.
			g88Module.£g88st.eval(tstgParams.w$88st);
			g88Module.£g88ids.£g88inl.eval(fmt1Buffer.w$88inl);
			g88Module.£g88();
			fmt1Buffer.w$88oc8.eval(g88Module.£g88ods.£g88oc8);
			fmt1Buffer.w$88oid.eval(g88Module.£g88ods.£g88oid);
			fmt1Buffer.w$88oup.eval(g88Module.£g88ods.£g88oup);
			tstg880v.get().w$88oul.eval(g88Module.£g88ods.£g88oul);
			tstg880v.get().w$88oui.eval(g88Module.£g88ods.£g88oui);
			fmt1Buffer.w$88ouu.eval(g88Module.£g88ods.£g88ouu);
			fmt1Buffer.w$88ouv.eval(g88Module.£g88ods.£g88ouv);
			fmt1Buffer.w$88out.eval(g88Module.£g88ods.£g88out);
			fmt1Buffer.w$88oud.eval(g88Module.£g88ods.£g88oud);
			fmt1Buffer.w$88oum.eval(g88Module.£g88ods.£g88oum);
			fmt1Buffer.w$88ouc.eval(g88Module.£g88ods.£g88ouc);
			// Each result is written without waiting for input, either to the display file or
			// through UIA with operation "WRITE" instead of "EXFMT".
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg880v.get().fmt1.write();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Buffer.w$funz00.movel(tstgParams.w$funz);
				fmt1Buffer.w$meto00.movel(tstgParams.w$meto);
				fmt1Buffer.w$88itp00.movel(tstgParams.w$88itp);
				fmt1Buffer.w$88st100.movel(tstgParams.w$88st1);
				fmt1Buffer.w$88st200.movel(tstgParams.w$88st2);
				fmt1Buffer.w$88oul00.movel(tstg880v.get().w$88oul);
				fmt1Buffer.w$88oui00.movel(tstg880v.get().w$88oui);
				fmt1Buffer.w$nues00.movel(tstg880v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				uiaModule.£uia();
				fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
				tstgParams.w$funz.movel(fmt1Buffer.w$funz00);
				tstgParams.w$meto.movel(fmt1Buffer.w$meto00);
				tstgParams.w$88itp.movel(fmt1Buffer.w$88itp00);
				tstgParams.w$88st1.movel(fmt1Buffer.w$88st100);
				tstgParams.w$88st2.movel(fmt1Buffer.w$88st200);
				tstg880v.get().w$88oul.movel(fmt1Buffer.w$88oul00);
				tstg880v.get().w$88oui.movel(fmt1Buffer.w$88oui00);
				tstg880v.get().w$nues.movel(fmt1Buffer.w$nues00);
			}
			loopCounter.plus(1);
		}
		if (programSupport.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			£tim();
		}
		// Clears indicators 60 to 79 again, so no error state from this run stays on into the next
		// screen read.
		£ofv();
	}

	/**
	 * Sends the £fe0 array to the archive bridge with function "TRA", object type "OJ*PGM" and
	 * this program's name. The element count comes from qElem, and the returned content replaces
	 * £fe0.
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
	 * Prepares the UIA module for TSTG880V and opens the display file only when £inzjt is "I". The
	 * archive request runs only when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG880V", true);
		uiaModule.£uiads.£uialv.eval("01004019112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg880v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		messageModule.£dmsvs.movel("V");
	}

	public void £ofv() {
		// Sets the 20 indicators starting at 60 off
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * navaz is filled from £pdsnp only while blank, so after the first F02 the same value is
	 * reused. B£NAV0 is called only when qINKB is on.
	 */
	public void £nav() {
		if (navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is passed to qCall. Otherwise 35 is cleared first and
		// the call is made without it.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	public void £tim() {
		// A count of exactly 1 skips the B£TIM0 call, so a single repetition is never timed.
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timne },
						programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}

	/**
	 * Field layout of the FMT1 record exchanged with UIA. The fields ending in 00 mirror values
	 * held in tstgParams, bModule or the display file and are copied in both directions around
	 * each £uia call.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 30)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 30)
		public QCharacter w£meto;

		@DataDef(length = 3)
		public QCharacter w$88itp00;

		@DataDef(length = 55)
		public QCharacter w$88st100;

		@DataDef(length = 55)
		public QCharacter w$88st200;

		@DataDef(length = 10)
		public QCharacter w$88inl;

		@DataDef(length = 8)
		public QCharacter w$88oc8;

		@DataDef(length = 10)
		public QCharacter w$88oid;

		@DataDef(length = 1)
		public QCharacter w$88oup;

		@DataDef(precision = 10)
		public QDecimal w$88oul00;

		@DataDef(precision = 14)
		public QDecimal w$88oui00;

		@DataDef(length = 10)
		public QCharacter w$88ouu;

		@DataDef(length = 10)
		public QCharacter w$88ouv;

		@DataDef(length = 10)
		public QCharacter w$88out;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$8835;

		@DataDef(length = 10)
		public QCharacter w$mess;

		@DataDef(length = 7)
		public QCharacter w$film;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 50)
		public QCharacter w$88oud;

		@DataDef(length = 10)
		public QCharacter w$88oum;

		@DataDef(length = 10)
		public QCharacter w$88ouc;

		/**
		 * Places a one-byte field at position 2499, past the named fields, which makes the record
		 * at least 2499 bytes long.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	public static class TstgParams extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		/**
		 * The 110 characters are also reachable as two 55-character halves: w$88st1 covers
		 * positions 1 to 55 and w$88st2 covers 56 to 110.
		 */
		@DataDef(length = 110)
		public QCharacter w$88st;

		@DataDef(length = 55)
		@Overlay(name = "w$88st", position = 1)
		public QCharacter w$88st1;

		@DataDef(length = 55)
		@Overlay(name = "w$88st", position = 56)
		public QCharacter w$88st2;

		@DataDef(length = 3)
		public QCharacter w$88itp;

	}

	/**
	 * Only the key byte at position 369 is mapped, and it is compared with the byte values from
	 * keyModule to choose the action.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// Key pressed on the display, taken from the file information data structure
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

}
