/*
 * Interactive display program that loops over screen FMT1 until F03 or F12 is pressed or the
 * runtime stops it. Each pass shows the screen, either directly or through the UIA module when
 * £inzjt is "L". It then either hands a filled w$risc request to B£MDV5, or runs ctf1 for command
 * keys and validation. When indicators 10 and 60 both stay off, elb1 calls ua3GK1 w$nues times.
 * The methods share state through mdvParams (function, method, two libraries), screenFormat and
 * the indicator array qIN.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTGK10V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3GK1;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTGK1")
public class TSTGK1 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3GK1 gk1Module;

	@Inject
	private ua3FEM femModule;

	/**
	 * Opened explicitly because userOpen is set; £inizi opens it only when £inzjt is "I".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTGK10V> tstgk10v;

	// *************************************************************************
	// Local data
	// *************************************************************************

	@DataDef(length = 10, value = "TSTGK1    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	@DataDef(dimension = 200, length = 80, values = { "ADDT      Aggiunge la libreria dopo QTEMP",
			".VIS       Visualizza il messaggio d'errore", ".RET       Ritorna il messaggio d'errore",
			"RMV       Elimina la libreria", ".VIS       Visualizza il messaggio d'errore",
			".RET       Ritorna il messaggio d'errore" })
	@Overlay(name = "\u00a3fe0")
	private QArray<QCharacter> fe0Values;

	/**
	 * Only the one-byte £key is read from this structure; it holds the last key pressed and is
	 * compared with the keyModule constants.
	 */
	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat;

	private MEDAV00F medav;

	/**
	 * Overlays £mdvto, so function, method and both libraries are shared with the ua3MDV module
	 * through the first 40 of its 300 bytes.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvParams;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvTempTwo;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvTempOne;

	@DataDef(initialized = true, length = 300)
	private $MDVT1 mdvWork1;

	@DataDef(initialized = true, length = 300)
	private $MDVTO mdvWork0;

	/**
	 * Twenty characters long, so £ofv resets exactly twenty consecutive indicators.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navAz;

	@DataDef(length = 7)
	private QCharacter navRc;

	@DataDef(precision = 6, packed = true)
	private QDecimal timeValue;

	@DataDef(precision = 11, packed = true)
	private QDecimal counterTwo;

	@DataDef(length = 10)
	private QCharacter dmsRl;

	@DataDef(length = 10)
	private QCharacter dmsPt;

	@DataDef(precision = 11, packed = true)
	private QDecimal counterOne;

	@DataDef(length = 10)
	private QCharacter pdsMember;

	/**
	 * Passed by reference as the fourth parameter of B£MDV5.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	public static enum TAG {
		G9ELB1, G9CTF1, G9CON1;
	}

	@Main
	public void _main() {
		£uimdv();
		ctf1();
		£ofv();
		// Counts main-loop passes starting at 1.
		counterOne.eval(1);
		while (programSupport.qRunnable()) {
			// Any value other than "L" shows the screen directly; with "L" the same exchange goes
			// through the UIA module as an EXFMT request.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstgk10v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Screen fields are loaded from mdvParams, b£1$ds and w$nues before screenFormat
				// is copied into £uiad1; after £uia returns, every value is copied back, so user
				// edits reach mdvParams only after the call.
				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat.w$funz00.movel(mdvParams.w$funz);
				screenFormat.w$meto00.movel(mdvParams.w$meto);
				screenFormat.w$lib100.movel(mdvParams.w$lib1);
				screenFormat.w$lib200.movel(mdvParams.w$lib2);
				screenFormat.w$nues00.movel(tstgk10v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(screenFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				screenFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
				mdvParams.w$funz.movel(screenFormat.w$funz00);
				mdvParams.w$meto.movel(screenFormat.w$meto00);
				mdvParams.w$lib1.movel(screenFormat.w$lib100);
				mdvParams.w$lib2.movel(screenFormat.w$lib200);
				tstgk10v.get().w$nues.movel(screenFormat.w$nues00);
			}
			// The exit keys are checked before any request or validation runs, so F03 and F12
			// never run a pending w$risc request.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc is passed with the member name, mdvParams and indicator35, then
			// blanked so the next pass does not repeat it.
			if (screenFormat.w$risc.ne(Specials.BLANKS)) {
				pdsMember.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B\u00a3MDV5", new QData[] { pdsMember, screenFormat.w$risc, mdvParams, indicator35 });
				screenFormat.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// ctf1 leaves 10 on for a handled command key and con1 can turn 10 or 60 on, so
				// elb1 runs only for a plain submit with valid input.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			counterOne.plus(1);
		}
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		// With £inzjt "L" and £uiano not "1", one last £uia call is made with £uiatf set to "L"
		// after LR is set on.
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

	/**
	 * Called once before the main loop and once after it ends.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	public void £ofv() {
		// switches off indicators 60 to 79
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Defaults navAz to £pdsnp when blank, then calls B£NAV0 only while qINKB is on; when ££b£2j
	 * is "1", indicator 35 is passed with the call, otherwise 35 is first set off.
	 */
	public void £nav() {
		if (navAz.eq(Specials.BLANKS)) {
			navAz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navRc.eval(Specials.BLANKS);
				programSupport.qCall("B\u00a3NAV0", new QData[] { navAz, navRc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navRc.eval(Specials.BLANKS);
				programSupport.qCall("B\u00a3NAV0", new QData[] { navAz, navRc });
			}
		}
	}

	/**
	 * Does nothing while timeValue equals 1; elb1 sets it to w$nues before the first call, so a
	 * single repetition skips that call.
	 */
	public void £tim() {
		if (timeValue.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B\u00a3TIM0", new QData[] { timeValue }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B\u00a3TIM0", new QData[] { timeValue });
			}
		}
	}

	public void ctf1() {
		// A zero count becomes 1, so elb1 always makes at least one ua3GK1 call.
		if (tstgk10v.get().w$nues.eq(0)) {
			tstgk10v.get().w$nues.eval(1);
		}
		// Clears 60 to 79, including the 61 and 62 error flags that con1 reads, and sets 10 as if
		// a command key were handled.
		£ofv();
		programSupport.qIN.get(10).eval(Specials.ON);
		// Each handled command key continues at G9CTF1 with 10 still on, skipping £dmsc1 and the
		// con1 check.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// toggles indicator 42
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
			vedsrModule.£vedsm.movel("\u00a3GK1");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			// No command key, so 10 is turned off; con1 then validates the input unless F10 was
			// pressed.
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		messageModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// When an error is flagged, the message is fetched and copied into the 76-character w$mesv
		// field on the screen.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			screenFormat.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Sends function and method codes to £fem with 61 and 62 as its two error indicators, then
	 * copies back the codes and the 35-character descriptions shown in w£funz and w£meto; either
	 * error turns on 60.
	 */
	public void con1() {
		femModule.£fem$f.movel(mdvParams.w$funz);
		femModule.£fem$m.movel(mdvParams.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// Indicator 36 on after £fem turns 10 on, so the main loop skips elb1 on this pass.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		mdvParams.w$funz.movel(femModule.£fem$f);
		mdvParams.w$meto.movel(femModule.£fem$m);
		screenFormat.w£funz.movel(femModule.£fem£f);
		screenFormat.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Calls ua3GK1 with the same four parameters w$nues times; for w$nues 3, counterTwo takes 1, 2
	 * and 3 and stops at 4, giving three calls.
	 */
	public void elb1() {
		timeValue.eval(tstgk10v.get().w$nues);
		£tim();
		counterTwo.eval(1);
		while (programSupport.qRunnable() && counterTwo.le(tstgk10v.get().w$nues)) {
			gk1Module.£gk1fu.movel(mdvParams.w$funz, true);
			gk1Module.£gk1me.movel(mdvParams.w$meto, true);
			gk1Module.£gk1l1.movel(mdvParams.w$lib1, true);
			gk1Module.£gk1l2.movel(mdvParams.w$lib2, true);
			gk1Module.£gk1();
			counterTwo.plus(1);
		}
		// £tim runs before and after the loop, bracketing the repeated calls.
		£tim();
		// Only the outputs of the final call reach the screen.
		screenFormat.w$msou.movel(gk1Module.£gk1ms);
		screenFormat.w$msfi.movel(gk1Module.£gk1fi);
		screenFormat.w$in35.movel(gk1Module.£gk135);
		programSupport.qLabel(TAG.G9ELB1);
	}

	/**
	 * Resets UIA and names display file TSTGK10V; the trace step £iniztr runs only when ££b£2i is
	 * not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTGK10V", true);
		uiaModule.£uiads.£uialv.eval("00582019112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstgk10v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		dmsRl.movel("02.00", true);
		dmsPt.movel(Specials.BLANKS, true);
	}

	/**
	 * Sends £fe0 with its element count to £a£b under function "TRA" and type "OJ*PGM" for this
	 * program, then overwrites £fe0 with the returned £a£bio.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("\u00a3FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("\u00a3FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Read from byte 369 of the display file information.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Screen record image; its fields are copied whole into £uiad1, and $uinzbfh at position 2499
	 * makes the structure at least 2499 bytes long.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * Request code; when non-blank, the main loop sends it to B£MDV5 instead of running the
		 * normal processing.
		 */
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

		@DataDef(length = 10)
		public QCharacter w$lib100;

		@DataDef(length = 10)
		public QCharacter w$lib200;

		@DataDef(length = 7)
		public QCharacter w$msou;

		@DataDef(length = 10)
		public QCharacter w$msfi;

		@DataDef(length = 2)
		public QCharacter w$cmdm;

		@DataDef(length = 1)
		public QCharacter w$in35;

		/**
		 * Repetition count w$nues as exchanged through UIA; elb1 uses it as the number of ua3GK1
		 * calls.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Four consecutive 10-character codes at positions 1, 11, 21 and 31.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$lib1;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter w$lib2;

	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class $MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class $MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
