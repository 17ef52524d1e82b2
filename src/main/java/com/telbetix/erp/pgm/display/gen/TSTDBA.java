/*
 * Runs a repeated database-access test from an interactive screen. _main shows format FMT1, either
 * directly or through the £UIA interface module, and reads the function-key indicators. It then
 * ends, navigates, toggles timing, validates input, shows messages, or calls the database routine
 * £ifdba the requested number of times. The S1MAIN label at the top of _main and the G9MAIN label
 * near its end form the loop, with qJump returning to the screen after each action. Screen values
 * travel in the fmt1 buffer, which is loaded from the module fields and the muTstdba1 overlay
 * before each EXFMT call and copied back after it. ctf1 checks the type fields, sets indicators
 * 60-62 and a message, and reports back through muTstdbaGoto.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTDBA0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.DatabaseInterfaceModule;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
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

@Program(name = "TSTDBA")
public class TSTDBA extends RPJProgram {

	/**
	 * Labels for qLabel and qJump: S1MAIN marks the screen redisplay point in _main, G9MAIN its
	 * closing steps, and G9CTF1 the normal end of ctf1.
	 */
	public enum TAG {
		G9MAIN, G9CTF1, S1MAIN
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 buaModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3IFART ifartModule;

	@Inject
	private DatabaseInterfaceModule databaseModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * Opened by £inizi only when £inzjt is "I"; _main shows it directly unless £inzjt is "L", in
	 * which case the screen is driven through the £UIA module instead.
	 */
	@FileDef(userOpen = true)
	protected QDisplay<TSTDBA0V> tstdba0v;

	/**
	 * Passed to the archive bridge in £iniztr as the object code.
	 */
	@DataDef(length = 10, value = "TSTDBA    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userName;

	/**
	 * Local copy of the FMT1 record; fields ending in 00 are filled from module fields before
	 * EXFMT and copied back afterwards, and w$mesv receives the message text.
	 */
	@DataDef(initialized = true)
	private Fmt1Record fmt1;

	/**
	 * Overlays the £mdvto area, so its fields share storage with it; ctf1 validates ££tesp and
	 * £tipes here.
	 */
	@Overlay(name = "£mdvto")
	private MuTstdba1Record muTstdba1;

	/**
	 * 200 entries of 80 characters over the £fe0 area, each initialized with the text given.
	 */
	@DataDef(dimension = 200, length = 80, values = "-         Funzioni non previste")
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Set by ctf1 to "S1MAIN" when validation fails and left as it was otherwise; callers clear it
	 * before each call and read it to choose the jump.
	 */
	@DataDef(length = 10)
	private QCharacter muTstdbaGoto;

	/**
	 * Twenty characters, one for each indicator from 60 through 79, filled with "0" by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Parameter for B£NAV0; once set it keeps its value, so later calls reuse it.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Copy of the repeat count handed to B£TIM0.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	@DataDef(precision = 5, packed = true)
	private QDecimal nuesCount;

	/**
	 * Loop counter for the database calls, running from 1 to nuesCount.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstdba2;

	@Main
	public void _main() {
		muTstdbaGoto.clear();
		£uimdv();
		programSupport.qLabel(TAG.S1MAIN);
		// Outside interface mode "L" the display file is written and read directly; in mode "L"
		// the record goes through £uia with operation EXFMT.
		if (muModule.£inzds.£inzjt.ne("L")) {
			tstdba0v.get().fmt1.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			// Each screen field is loaded from the field that owns it, so the screen shows current
			// values.
			fmt1.£rasdi00.movel(buaModule.b£1$ds.£rasdi);
			fmt1.£codsc00.movel(muTstdba1.£codsc);
			fmt1.£vettd00.movel(tstdba0v.get().£vettd);
			fmt1.£qtadi00.movel(databaseModule.£qtadi);
			fmt1.£datva00.movel(databaseModule.£datva);
			fmt1.££tpaz00.movel(muTstdba1.££tpaz);
			fmt1.££tesp00.movel(muTstdba1.££tesp);
			fmt1.£tipes00.movel(muTstdba1.£tipes);
			fmt1.£seldi00.movel(muTstdba1.£seldi);
			fmt1.££datd00.movel(databaseModule.££datd);
			fmt1.££data00.movel(databaseModule.££data);
			fmt1.££vetd00.movel(tstdba0v.get().££vetd);
			fmt1.££veta00.movel(tstdba0v.get().££veta);
			fmt1.w$nues00.movel(tstdba0v.get().w$nues);

			// The whole record is handed to £uia as £uiad1, read back after the call, then spread
			// back to the owning fields.
			uiaModule.£uiads.£uiad1.movel(fmt1, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();

			fmt1.movel(uiaModule.£uiads.£uiad1, true);
			buaModule.b£1$ds.£rasdi.movel(fmt1.£rasdi00);
			muTstdba1.£codsc.movel(fmt1.£codsc00);
			tstdba0v.get().£vettd.movel(fmt1.£vettd00);
			databaseModule.£qtadi.movel(fmt1.£qtadi00);
			databaseModule.£datva.movel(fmt1.£datva00);
			muTstdba1.££tpaz.movel(fmt1.££tpaz00);
			muTstdba1.££tesp.movel(fmt1.££tesp00);
			muTstdba1.£tipes.movel(fmt1.£tipes00);
			muTstdba1.£seldi.movel(fmt1.£seldi00);
			databaseModule.££datd.movel(fmt1.££datd00);
			databaseModule.££data.movel(fmt1.££data00);
			tstdba0v.get().££vetd.movel(fmt1.££vetd00);
			tstdba0v.get().££veta.movel(fmt1.££veta00);
			tstdba0v.get().w$nues.movel(fmt1.w$nues00);
			// The eight key indicators are cleared, then set from the keys KB, KW, KC, KL, KE, KD,
			// KJ and KQ in turn, so in mode "L" they reflect only this read.
			programSupport.qIN.get(2).move(Specials.OFF);
			programSupport.qIN.get(22).move(Specials.OFF);
			programSupport.qIN.get(3).move(Specials.OFF);
			programSupport.qIN.get(12).move(Specials.OFF);
			programSupport.qIN.get(5).move(Specials.OFF);
			programSupport.qIN.get(4).move(Specials.OFF);
			programSupport.qIN.get(10).move(Specials.OFF);
			programSupport.qIN.get(16).move(Specials.OFF);
			if (programSupport.qIN.get(2).eq(Specials.OFF)) {
				programSupport.qIN.get(2).move(displaySupport.qINKB);
			}
			if (programSupport.qIN.get(22).eq(Specials.OFF)) {
				programSupport.qIN.get(22).move(displaySupport.qINKW);
			}
			if (programSupport.qIN.get(3).eq(Specials.OFF)) {
				programSupport.qIN.get(3).move(displaySupport.qINKC);
			}
			if (programSupport.qIN.get(12).eq(Specials.OFF)) {
				programSupport.qIN.get(12).move(displaySupport.qINKL);
			}
			if (programSupport.qIN.get(5).eq(Specials.OFF)) {
				programSupport.qIN.get(5).move(displaySupport.qINKE);
			}
			if (programSupport.qIN.get(4).eq(Specials.OFF)) {
				programSupport.qIN.get(4).move(displaySupport.qINKD);
			}
			if (programSupport.qIN.get(10).eq(Specials.OFF)) {
				programSupport.qIN.get(10).move(displaySupport.qINKJ);
			}
			if (programSupport.qIN.get(16).eq(Specials.OFF)) {
				programSupport.qIN.get(16).move(displaySupport.qINKQ);
			}
		}
		// Indicator 3 or 12 ends the program by jumping to G9MAIN.
		if (programSupport.qIN.get(3).eq(Specials.ON)) {
			programSupport.qJump(TAG.G9MAIN);
		}
		if (programSupport.qIN.get(12).eq(Specials.ON)) {
			programSupport.qJump(TAG.G9MAIN);
		}
		if (programSupport.qBox("A").eq("B")) {
			femModule.£fem();
		}
		if (programSupport.qIN.get(2).eq(Specials.ON)) {
			£nav();
			programSupport.qJump(TAG.S1MAIN);
		}
		// Indicator 5 flips indicator 42, which switches the timing calls around the loop, then
		// redisplays; for example, off becomes on.
		if (programSupport.qIN.get(5).eq(Specials.ON)) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.S1MAIN);
		}
		// Indicator 4 validates without running the loop; when ctf1 leaves muTstdbaGoto blank, the
		// jump after the checks still redisplays.
		if (programSupport.qIN.get(4).eq(Specials.ON)) {
			muTstdbaGoto.clear();
			ctf1();
			if (muTstdbaGoto.eq("G9MAIN")) {
				programSupport.qJump(TAG.G9MAIN);
			} else {
				if (muTstdbaGoto.eq("S1MAIN")) {
					programSupport.qJump(TAG.S1MAIN);
				}
			}
			programSupport.qJump(TAG.S1MAIN);
		}
		// Indicator 16 checks £IFDBA through £vedsr; return code "1" raises message BAS0105 and
		// indicator 60, and the message text is then placed in w$mesv before redisplay.
		if (programSupport.qIN.get(16).eq(Specials.ON)) {
			dmsModule.£dmsc1();
			vedsrModule.£vedsm.movel("£IFDBA");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			if (programSupport.qIN.get(60).eq(Specials.ON)) {
				dmsModule.£dmsc4();
			}
			if (programSupport.qIN.get(60).eq(Specials.ON)) {
				fmt1.w$mesv.movel(dmsModule.£dms1m);
			}
			programSupport.qJump(TAG.S1MAIN);
		}
		if (programSupport.qIN.get(22).eq(Specials.ON)) {
			dmsModule.£dmsc3();
			programSupport.qJump(TAG.S1MAIN);
		}
		if (programSupport.qIN.get(3).eq(Specials.ON)
				|| programSupport.qIN.get(12).eq(Specials.ON)) {
			programSupport.qJump(TAG.G9MAIN);
		}
		// Without indicator 10 the input is validated first: a failure returns to the screen, a
		// pass falls through to the loop.
		if (programSupport.qIN.get(10).ne(Specials.ON)) {
			muTstdbaGoto.clear();
			ctf1();
			if (muTstdbaGoto.eq("G9MAIN")) {
				programSupport.qJump(TAG.G9MAIN);
			} else {
				if (muTstdbaGoto.eq("S1MAIN")) {
					programSupport.qJump(TAG.S1MAIN);
				}
			}
		}
		// A zero repeat count is read as one, so the database routine runs at least once; a
		// nonzero screen value is copied into nuesCount.
		if (tstdba0v.get().w$nues.eq(0)) {
			nuesCount.eval(1);
		} else {
			nuesCount.eval(tstdba0v.get().w$nues);
		}
		// timeCount is taken after the count is fixed, so B£TIM0 receives the same number the loop
		// uses.
		timeCount.eval(nuesCount);
		// Example: w$nues 5 gives five £ifdba calls and, with 42 on, a B£TIM0 call before and
		// after; with w$nues 0 or 1 the count is 1 and £tim makes no call.
		if (programSupport.qIN.get(42).eq(Specials.ON)) {
			£tim();
		}
		muTstdba2.eval(1);
		// The loop also stops when qRunnable turns false, so fewer than nuesCount calls may run.
		while (programSupport.qRunnable() && muTstdba2.le(nuesCount)) {
			// * Accedo al DB
			databaseModule.££firs.movel(Specials.BLANK);
			databaseModule.£ifdba();
			muTstdba2.plus(1);
		}
		if (programSupport.qIN.get(42).eq(Specials.ON)) {
			£tim();
		}
		// After the run the screen is shown again; G9MAIN is reached through the jumps taken on
		// indicator 3 or 12.
		programSupport.qJump(TAG.S1MAIN);
		programSupport.qLabel(TAG.G9MAIN);
		£uimdv();
		// Last-record is set on, and in mode "L" the interface is closed through £uia with £uiatf
		// "L" unless £uiano is "1".
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON)
				&& muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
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
	 * Calls £mdv; _main runs this at the start and again before ending.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * ctf1 calls this first, so error indicators from an earlier check do not carry into the new
	 * one.
	 */
	public void £ofv() {
		// Reset indicators 60-79
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when key KB is on; navaz defaults to £pdsnp when blank, and navrc is
	 * blanked before each call. With ££b£2j "1", indicator 35 is passed to the call; otherwise it
	 * is set off and the call is made without it.
	 */
	public void £nav() {
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (buaModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	/**
	 * No call is made when the count is 1; with ££b£2j "1", indicator 37 is passed along,
	 * otherwise it is set off first.
	 */
	public void £tim() {
		if (timeCount.ne(1)) {
			if (buaModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeCount },
						programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}
		}
	}

	/**
	 * Prepares the £UIA interface with the file name TSTDBA0V, opens the display only in mode "I",
	 * and runs £iniztr when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTDBA0V", true);
		uiaModule.£uiads.£uialv.eval("00574119112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstdba0v.open();
		}
		if (buaModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Fills the archive bridge request, passes the £fe0 array with its element count from qElem,
	 * calls £a£b, and copies the returned array back over £fe0.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(buaModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule
				.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	/**
	 * Valid ££tesp values are "E" and "I", valid £tipes values "1" to "4". A blank field sets 60
	 * with BAS0002, and any other invalid value sets 60 with BAS0025, plus 61 for ££tesp or 62 for
	 * £tipes.
	 */
	public void ctf1() {
		£ofv();
		if (muTstdba1.££tesp.eq(" ")) {
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(61).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsc2();
		} else {
			if (muTstdba1.££tesp.eq("E") || muTstdba1.££tesp.eq("I")) {
			} else {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(61).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0025");
				dmsModule.£dmsc2();
			}
		}
		if (muTstdba1.£tipes.eq(" ")) {
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(62).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsc2();
		} else {
			if (muTstdba1.£tipes.eq("1") || muTstdba1.£tipes.eq("2")
					|| muTstdba1.£tipes.eq("3") || muTstdba1.£tipes.eq("4")) {
			} else {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(62).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0025");
				dmsModule.£dmsc2();
			}
		}
		// £codsc goes through £ifart and takes back the value returned in ££coar, even when the
		// earlier checks failed.
		ifartModule.££coar.movel(muTstdba1.£codsc);
		ifartModule.£ifart();
		muTstdba1.£codsc.movel(ifartModule.££coar);
		// On any error, £dmsc4 runs, the message goes to w$mesv and muTstdbaGoto becomes "S1MAIN";
		// otherwise control reaches G9CTF1 with muTstdbaGoto unchanged.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			fmt1.w$mesv.movel(dmsModule.£dms1m);
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			muTstdbaGoto.eval("S1MAIN");
			return;
		}
		programSupport.qLabel(TAG.G9CTF1);
	}

	/**
	 * Mirror of the FMT1 screen record, used as one buffer for £uia; fields without the 00 suffix
	 * take whatever £uia returns but are not copied to or from module fields by _main.
	 */
	public static class Fmt1Record extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 15)
		public QCharacter £codsc00;

		@DataDef(length = 5)
		public QCharacter £commd;

		@DataDef(precision = 3)
		public QDecimal £vettd00;

		@DataDef(precision = 9, scale = 2)
		public QDecimal £qtadi00;

		@DataDef(precision = 6)
		public QDecimal £datva00;

		@DataDef(length = 1)
		public QCharacter ££tpaz00;

		@DataDef(length = 1)
		public QCharacter ££tesp00;

		@DataDef(length = 1)
		public QCharacter £tipes00;

		@DataDef(length = 20)
		public QCharacter £seldi00;

		@DataDef(length = 15)
		public QCharacter ££codf;

		@DataDef(length = 4)
		public QCharacter ££seqn;

		@DataDef(precision = 6)
		public QDecimal ££datd00;

		@DataDef(precision = 6)
		public QDecimal ££data00;

		@DataDef(length = 15)
		public QCharacter ££nota;

		@DataDef(length = 5)
		public QCharacter ££usa1;

		@DataDef(length = 5)
		public QCharacter ££comd;

		@DataDef(length = 5)
		public QCharacter ££coma;

		@DataDef(precision = 3)
		public QDecimal ££vetd00;

		@DataDef(precision = 3)
		public QDecimal ££veta00;

		@DataDef(length = 4)
		public QCharacter ££opep;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Maps the £mdvto area: £codsc at 1-15, £qtad1 at 16-24, £datv1 at 25-30, one byte each for
	 * ££tpaz, ££tesp and £tipes at 31-33, £seldi at 34-53, and £tipin and £tipfi at 54 and 55, 55
	 * bytes in all.
	 */
	public static class MuTstdba1Record extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter £codsc;

		@DataDef(precision = 9, scale = 2)
		@Overlay(position = 16)
		public QDecimal £qtad1;

		@DataDef(precision = 6)
		@Overlay(position = 25)
		public QDecimal £datv1;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter ££tpaz;

		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter ££tesp;

		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter £tipes;

		@DataDef(length = 20)
		@Overlay(position = 34)
		public QCharacter £seldi;

		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter £tipin;

		@DataDef(length = 1)
		@Overlay(position = 55)
		public QCharacter £tipfi;
	}

}
