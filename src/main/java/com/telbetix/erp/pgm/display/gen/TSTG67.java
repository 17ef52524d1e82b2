/*
 * Runs an interactive loop over the FMT1 format of display file tstg670v. Each pass shows the
 * screen, either directly or through £Uia when £Mub.£inzds.£inzjt is "L", then reads the key
 * pressed from dssf01. If w$risc holds a request, the pass hands it to B£MDV5. Otherwise it checks
 * the function and method with ctf1 and, when indicators 10 and 60 are both off, runs elb1, which
 * calls B£G67G with the fields held in £mdvto and copies the results back to the screen.
 * Indicators in programSupport.qIN carry state between the methods: 10 blocks elb1, 36 flags an
 * invalid function or method, and 60 means a message is pending. F3 or F12 ends the loop, and then
 * £uimdv runs and the last-record indicator is set.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG670V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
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

@Program(name = "TSTG67")
public class TSTG67 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3UIA £Uia;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3VEDSR £Vedsr;
	@Inject
	private ua3FEM £Fem;

	/**
	 * userOpen is true, so the display is not opened automatically; in this class only £inizi
	 * opens it, and only when £inzjt is "I".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG670V> tstg670v;

	/**
	 * Passed as £a£bi_co by £iniztr.
	 */
	@DataDef(length = 10, value = "TSTG67    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;

	/**
	 * Initial contents for the 200-element, 80-character array overlaid on £fe0. Only the first 15
	 * entries get values: a code in the first ten characters followed by its label, with entries
	 * whose code starts with a period placed after each top-level code.
	 */
	@DataDef(dimension = 200, length = 80, values = { "MOD       Modifica", ".          Input ricevuto",
			".MDV       Input da MDV", "VIS       Visualizzazione", ".          Input ricevuto",
			".MDV       Input da MDV", "MODF      Modifica in finestra", ".          Input ricevuto",
			".MDV       Input da MDV", "VIS       Visualizzazione in finestra", ".          Input ricevuto",
			".MDV       Input da MDV", "MEM       Memorizzazione", ".          Input ricevuto",
			".MDV       Input da MDV" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;

	private DSSF01 dssf01;
	/**
	 * Working copy of the FMT1 fields. In the "L" path, fields ending in 00 are copied to and from
	 * £mdvto around each £Uia call.
	 */
	@DataDef(initialized = true)
	private ScreenRecord £ufmt1;

	private MEDAV00F medav;
	/**
	 * Overlaid under the name £mdvto. It keeps function, method and G67 parameters between loop
	 * passes, and it is passed whole to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvOutputDs £mdvto;
	@DataDef(initialized = true, length = 300)
	private MdvWorkDs2 £mdvt2;
	@DataDef(initialized = true, length = 300)
	private MdvWorkDs1 £mdvt1;
	@DataDef(initialized = true, length = 2000)
	private G67InputDs £g67di;
	@DataDef(initialized = true, length = 2000)
	private G67OutputDs £g67do;

	/**
	 * Twenty characters long, which is why £ofv clears exactly indicators 60 through 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter £navaz;
	@DataDef(length = 7)
	private QCharacter £navrc;
	@DataDef(length = 10)
	private QCharacter £g67fu;
	@DataDef(length = 10)
	private QCharacter £g67me;
	@DataDef(length = 10)
	private QCharacter £g67am;
	@DataDef(length = 10)
	private QCharacter £g67co;
	@DataDef(length = 7)
	private QCharacter £g67ms;
	@DataDef(length = 10)
	private QCharacter £g67fi;
	@DataDef(length = 45)
	private QCharacter £g67va;
	@DataDef(length = 2)
	private QCharacter £g67cm;
	/**
	 * Loop counter for the B£GGP0 call in £g67.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_£g67_1;
	@DataDef(length = 10)
	private QCharacter £ggpnp;
	@DataDef(length = 10)
	private QCharacter £ggptp;
	@DataDef(length = 100)
	private QCharacter £ggppa;
	/**
	 * Repetition count given to B£TIM0. elb1 sets it from w$nues.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal £timne;
	/**
	 * Counts B£G67G calls in elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstg67_2;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstg67_1;
	/**
	 * Receives £pdsnp just before each B£MDV5 call, and with pdsFlag forms that call's parameter
	 * list.
	 */
	@DataDef(length = 10)
	private QCharacter pdsProgram;
	@DataDef(length = 1)
	private QCharacter pdsFlag;

	/**
	 * G9CTF1 is the only label. ctf1 jumps to it for F5 and F16 to skip £dmsc1 and con1.
	 */
	public enum TAG {
		G9CTF1
	}

	@Main
	public void _main() {
		£uimdv();
		// This first ctf1 pass makes sure w$nues is at least 1 before anything is shown.
		ctf1();

		// Clears indicators 60-79 again, so indicator 60 set during the initial ctf1 does not
		// block elb1 on the first pass.
		£ofv();

		£mu_tstg67_1.eval(1);
		while (programSupport.qRunnable()) {
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstg670v.get().fmt1.show();
			} else {
				// The £Uia parameters are rebuilt on every pass: key area blanked, format FMT1,
				// operation EXFMT. The screen fields are packed into £uiad1 and unpacked after
				// £uia() returns.
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$funz00.movel(£mdvto.w$funz);
				£ufmt1.w$meto00.movel(£mdvto.w$meto);
				£ufmt1.w$67tt00.movel(£mdvto.w$67tt);
				£ufmt1.w$67ot00.movel(£mdvto.w$67ot);
				£ufmt1.w$67pm00.movel(£mdvto.w$67pm);
				£ufmt1.w$67i100.movel(£mdvto.w$67i1);
				£ufmt1.w$67i200.movel(£mdvto.w$67i2);
				£ufmt1.w$67cf00.movel(£mdvto.w$67cf);
				£ufmt1.w$67am00.movel(£mdvto.w$67am);
				£ufmt1.w$67co00.movel(£mdvto.w$67co);
				£ufmt1.w$67fr00.movel(£mdvto.w$67fr);
				£ufmt1.w$67lm00.movel(tstg670v.get().w$67lm);
				£ufmt1.w$nues00.movel(tstg670v.get().w$nues);
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				// Undoes the moves above in reverse direction, so any field added to one list must
				// be added to the other.
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mdvto.w$funz.movel(£ufmt1.w$funz00);
				£mdvto.w$meto.movel(£ufmt1.w$meto00);
				£mdvto.w$67tt.movel(£ufmt1.w$67tt00);
				£mdvto.w$67ot.movel(£ufmt1.w$67ot00);
				£mdvto.w$67pm.movel(£ufmt1.w$67pm00);
				£mdvto.w$67i1.movel(£ufmt1.w$67i100);
				£mdvto.w$67i2.movel(£ufmt1.w$67i200);
				£mdvto.w$67cf.movel(£ufmt1.w$67cf00);
				£mdvto.w$67am.movel(£ufmt1.w$67am00);
				£mdvto.w$67co.movel(£ufmt1.w$67co00);
				£mdvto.w$67fr.movel(£ufmt1.w$67fr00);
				tstg670v.get().w$67lm.movel(£ufmt1.w$67lm00);
				tstg670v.get().w$nues.movel(£ufmt1.w$nues00);
			}
			// F3 or F12 leaves the loop before any request or elaboration is handled for that
			// pass.
			if (dssf01.£key.eq(£Key.£f03.byteValue()) || dssf01.£key.eq(£Key.£f12.byteValue())) {
				break;
			}
			if (£ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsProgram.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsProgram, £ufmt1.w$risc, £mdvto, pdsFlag});
				// Blanking w$risc stops the next pass from sending the same request to B£MDV5
				// again.
				£ufmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				ctf1();
				// Both indicators must be off. Indicator 10 is set by ctf1 for every key except
				// the default branch, or when the function or method is invalid, and 60 is set
				// when a message is pending. Example: Enter with a valid function runs elb1, while
				// F4 does not.
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					elb1();
				}
			}
			£mu_tstg67_1.plus(1);
		}
		£uimdv();
		// qINLR is turned on just before the test, so only the "L" mode and £uiano not equal to
		// "1" decide whether £Uia is called once more with £uiatf "L".
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}
	// Sets indicators 60-79 off
	public void £ofv() {
		// The 20-character buffer filled with "0" is laid over qIN starting at index 60, so it
		// writes indicators 60 to 79. A different buffer length would change how many indicators
		// are cleared.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}
	public void £nav() {
		// When £navaz is blank, it defaults to the running program name from £pdsnp.
		if (£navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		// B£NAV0 runs only when qINKB is on and always gets a blank £navrc. Indicator 35 is passed
		// as the third argument only when ££b£2j is "1"; otherwise 35 is turned off first.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { £navaz, £navrc }, programSupport.qIN.get(35));
			}
		}else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}
	}
	public void £g67() {
		// The same pattern as £nav: when ££b£2j is "1", indicator 37 goes to qCall with the ten
		// parameters, and otherwise it is reset and the call is made without it.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			programSupport.qCall("B£G67G", new QData[] { £g67fu, £g67me, £g67di, £g67do, £g67am, £g67co, £g67ms, £g67fi, £g67va, £g67cm }, programSupport.qIN.get(37));
		} else {
			programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
			programSupport.qCall("B£G67G", new QData[] { £g67fu, £g67me, £g67di, £g67do, £g67am, £g67co, £g67ms, £g67fi, £g67va, £g67cm });
		}
		if (programSupport.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
			£mu_£g67_1.eval(1);
			// The counter starts at 1 and becomes 2 after one pass, so when indicator 37 is on,
			// B£GGP0 is called exactly once with "B£G66G" and blank type and parameters.
			while (programSupport.qRunnable() && £mu_£g67_1.le(1)) {
				£ggpnp.eval("B£G66G");
				£ggptp.eval(RPJProgramSupport.Specials.BLANKS);
				£ggppa.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£GGP0  ", new QData[] { £ggpnp, £ggptp, £ggppa });
				£mu_£g67_1.plus(1);
			}
		}
		// £udlda.in() runs only when £g67pm is greater than zero and the key was neither F3 nor
		// F12.
		if (£g67di.£g67pm.gt(0) && dssf01.£key.ne(£Key.£f03.byteValue())	&& dssf01.£key.ne(£Key.£f12.byteValue())) {
			£Mub.£udlda.in();
		}
	}
	public void £tim() {
		// No call is made when £timne equals 1. Example: with w$nues 1, the two £tim calls in elb1
		// do nothing, and with w$nues 5 both call B£TIM0.
		if (£timne.ne(1)) {
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { £timne }, programSupport.qIN.get(37));
			}else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { £timne });
			}
		}
	}
	public void ctf1() {
		// A repetition count of zero is raised to 1, so elb1 always calls B£G67G at least once.
		if (tstg670v.get().w$nues.eq(0)) {
			tstg670v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicator 10 starts on, and only the final else branch below turns it off, so
		// elaboration is allowed only for keys outside this list.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if (dssf01.£key.eq(£Key.£f02.byteValue())) {
			£nav();
		} else if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
		} else if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			// F5 toggles indicator 42, then jumps past £dmsc1 and con1 with 10 on.
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f04.byteValue())) {
			con1();
		} else if (dssf01.£key.eq(£Key.£f16.byteValue())) {
			// F16 calls £Vedsr with "£G67". If £vedrc comes back "1", message BAS0105 is queued
			// and 60 is set. In either case the jump leaves 10 on.
			£Vedsr.£vedsm.movel("£G67");
			£Vedsr.£vedsr();
			if (£Vedsr.£vedrc.eq("1")) {
				£Dms.£dmsme.movel("BAS0105");
				£Dms.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}else{
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
		£Dms.£dmsc1();
		// con1 runs for every key except F10, so F4 passes through con1 both in its branch and
		// here.
		if (dssf01.£key.ne(£Key.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// A pending message, shown by indicator 60, is resolved by £dmsc4, and its text is copied
		// into the 76-character w$mesv. elb1 ends with the same steps.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
		}
	}
	public void con1() {
		scefun();
		// Turning 10 on when 36 is on keeps an invalid function or method from reaching elb1.
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
	}
	public void elb1() {
		£timne.eval(tstg670v.get().w$nues);
		£tim();
		£mu_tstg67_2.eval(1);
		// Every iteration reloads the same inputs from £mdvto, so only the outputs of the last
		// B£G67G call reach the screen. Example: with w$nues 3, £g67 runs three times and the
		// values copied after the loop come from the third call.
		while (programSupport.qRunnable() && £mu_tstg67_2.le(tstg670v.get().w$nues)) {
			£g67fu.movel(£mdvto.w$funz);
			£g67me.movel(£mdvto.w$meto);
			£g67di.£g67tt.movel(£mdvto.w$67tt);
			£g67di.£g67ot.movel(£mdvto.w$67ot);
			£g67di.£g67pm.eval(£mdvto.w$67pm);
			£g67di.£g67ti.movel(£ufmt1.w$67ti);
			£g67am.movel(£mdvto.w$67am);
			£g67co.movel(£mdvto.w$67co);
			£g67di.£g67fr.movel(£mdvto.w$67fr);
			£g67fi.movel(£mdvto.w$67cf);
			// The two 50-character input fields are joined into the 1500-character £g67si.
			£g67di.£g67si.eval(new StringBuilder(String.valueOf(£mdvto.w$67i1.s())).append(£mdvto.w$67i2.s()).toString());
			£g67();
			£mu_tstg67_2.plus(1);
		}
		£tim();
		// Only positions 1-50 and 51-100 of the 1500-character £g67so are shown, split across
		// w$67o1 and w$67o2.
		£ufmt1.w$67o1.eval(£g67do.£g67so.qSubst(1, 50));
		£ufmt1.w$67o2.eval(£g67do.£g67so.qSubst(51, 50));
		tstg670v.get().w$67lm.eval(£g67do.£g67lm);
		£ufmt1.w$67ms.movel(£g67ms);
		£ufmt1.w$67fi.movel(£g67fi);
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
		}
	}
	public void scefun() {
		// A blank function sets 36 at once. Otherwise the first character of w$funz is scanned
		// against ?, ! and /, then the first character of w$meto, with 36 given to qScan as its
		// result indicator. The second scan runs only while 36 is still off.
		if (£mdvto.w$funz.eq(RPJProgramSupport.Specials.BLANK)) {
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		}else {
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			programSupport.qBox("?!/").qScan(£mdvto.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		}
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			programSupport.qBox("?!/").qScan(£mdvto.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		}
		// With indicator 1 on, £femme is set to "S&P" before £fem runs.
		if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			£Fem.£femme.movel("S&P", true);
		}
		// £fem may rewrite the function and method codes, which are copied back into £mdvto. The
		// 35-character w£funz and w£meto are filled from £fem£f and £fem£m.
		£Fem.£fem$f.movel(£mdvto.w$funz, true);
		£Fem.£fem$m.movel(£mdvto.w$meto, true);
		£Fem.£fem();
		£mdvto.w$funz.movel(£Fem.£fem$f, true);
		£mdvto.w$meto.movel(£Fem.£fem$m, true);
		£ufmt1.w£funz.movel(£Fem.£fem£f);
		£ufmt1.w£meto.movel(£Fem.£fem£m);
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// If either 61 or 62 is on, message BAS0001 is queued and indicators 35 and 60 are set.
		// Setting 60 keeps elb1 from running on this pass.
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON) || programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsme.movel("BAS0001", true);
			£Dms.£dmsc2();
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
	}
	public void £inizi() {
		// £Uia is reset and pointed at TSTG670V before the display is opened. The display opens
		// only in "I" mode.
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("TSTG670V", true);
		£Uia.£uiads.£uialv.eval("01001619112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstg670v.open();
		}
		// The £iniztr exchange with £A£b runs only when ££b£2i is not blank.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}
	public void £iniztr() {
		// The request to £A£b uses function "TRA", type "OJ*PGM", code £u13mb, language ££b£2i,
		// and £FEM/£FE0 as the structure names. The current £fe0 contents and their element count
		// from qElem are sent, and £fe0 is replaced with what £a£b returns in £a£bio.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(£Fem.£fe0));
		£A£b.£a£b();
		£Fem.£fe0.eval(£A£b.£a£bio);

	}
	/**
	 * Exposes one byte of the display's information area at position 369, which every key test in
	 * the class compares against the £Key constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		// Key pressed on the last display read
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class ScreenRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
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
		@DataDef(length = 15)
		public QCharacter w$67tt00;
		@DataDef(length = 50)
		public QCharacter w$67ot00;
		@DataDef(precision = 3)
		public QDecimal w$67pm00;
		@DataDef(length = 50)
		public QCharacter w$67i100;
		@DataDef(length = 50)
		public QCharacter w$67i200;
		@DataDef(length = 10)
		public QCharacter w$67cf00;
		@DataDef(length = 50)
		public QCharacter w$67ti;
		@DataDef(length = 10)
		public QCharacter w$67am00;
		@DataDef(length = 10)
		public QCharacter w$67co00;
		@DataDef(length = 10)
		public QCharacter w$67fr00;
		@DataDef(length = 50)
		public QCharacter w$67o1;
		@DataDef(length = 50)
		public QCharacter w$67o2;
		@DataDef(precision = 3)
		public QDecimal w$67lm00;
		@DataDef(length = 7)
		public QCharacter w$67ms;
		@DataDef(length = 10)
		public QCharacter w$67fi;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		/**
		 * A single byte overlaid at position 2499 of the record.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class MdvOutputDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 15)
		public QCharacter w$67tt;
		@DataDef(length = 50)
		public QCharacter w$67ot;
		@DataDef(precision = 3)
		public QDecimal w$67pm;
		@DataDef(length = 50)
		public QCharacter w$67i1;
		@DataDef(length = 50)
		public QCharacter w$67i2;
		@DataDef(length = 10)
		public QCharacter w$67am;
		@DataDef(length = 10)
		public QCharacter w$67co;
		@DataDef(length = 10)
		public QCharacter w$67fr;
		@DataDef(length = 10)
		public QCharacter w$67cf;
	}

	public static class MdvWorkDs2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class MdvWorkDs1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Input block sent to B£G67G, filled by elb1 from £mdvto and the screen record.
	 */
	public static class G67InputDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1500)
		public QCharacter £g67si;
		@DataDef(length = 15)
		public QCharacter £g67tt;
		@DataDef(length = 50)
		public QCharacter £g67ot;
		@DataDef(precision = 3)
		public QDecimal £g67pm;
		@DataDef(length = 50)
		public QCharacter £g67ti;
		@DataDef(length = 10)
		public QCharacter £g67fr;
	}

	/**
	 * Output block from B£G67G. elb1 reads the first 100 characters of £g67so and the £g67lm count
	 * from it.
	 */
	public static class G67OutputDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1500)
		public QCharacter £g67so;
		@DataDef(precision = 3)
		public QDecimal £g67lm;
	}
}
