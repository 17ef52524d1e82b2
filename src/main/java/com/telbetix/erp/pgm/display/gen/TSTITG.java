/*
 * Runs one interactive screen cycle for format FMT1 and loops back to the S1MAIN label until an
 * exit key arrives. When the job type is "L", the screen is not shown directly; instead the
 * fmt1Buffer structure is exchanged through the UIA module. Other function keys trigger
 * navigation, toggle indicator 42, or show messages. With no such key, the program passes w$stri
 * to the INTEG module and sets indicators 40 to 42 from the result. £inizi prepares the UIA module
 * and, for job type "I", opens the display.
 */
package com.telbetix.erp.pgm.display.gen;

import static com.telbetix.erp.pgm.display.gen.TSTITG.TAG.G9MAIN;
import static com.telbetix.erp.pgm.display.gen.TSTITG.TAG.S1MAIN;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dspf.XX.gen.TSTITG0V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3INTEG;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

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

@Program(name = "TSTITG")
public class TSTITG extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Jump targets for qJump. S1MAIN restarts the display cycle, and G9MAIN runs the closing
	 * steps.
	 */
	public enum TAG {
		G9MAIN, S1MAIN
	}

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
	private ua3UIA uiaModule;
	@Inject
	private ua3INTEG integModule;
	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * The display is opened explicitly rather than automatically, and only by £inizi for job type
	 * "I".
	 */
	@FileDef(userOpen = true)
	protected QDisplay<TSTITG0V> tstitg0v;

	@Main
	public void _main() {

		programSupport.qLabel(S1MAIN);
		// Job type "L": the format is exchanged through the UIA module instead of being shown directly
		if (£Mub.£inzds.£inzjt.ne("L")) {
			tstitg0v.get().fmt1.show();
		} else {
			// The UIA request is built from a blank key, format id FMT1, type "R" and operation
			// EXFMT. Screen values are copied into fmt1Buffer before the call and copied back
			// afterwards, so the exchanged record carries the current data.
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			fmt1Buffer.w$nues00.movel(tstitg0v.get().w$nues);

			uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);

			bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
			tstitg0v.get().w$nues.movel(fmt1Buffer.w$nues00);

		}
		// Either of these keys leaves the loop and goes to the closing steps at G9MAIN.
		if (displaySupport.qINKC.eq(ON) || displaySupport.qINKL.eq(ON)) {
			programSupport.qJump(G9MAIN);
		}
		if (displaySupport.qINKB.eq(ON)) {
			£nav();

			programSupport.qJump(S1MAIN);
		}
		if (displaySupport.qINKE.eq(ON)) {
			// Toggle indicator 42
			if (programSupport.qIN.get(42).ne(ON)) {
				programSupport.qIN.get(42).eval(ON);
			} else {
				programSupport.qIN.get(42).eval(OFF);
			}
			programSupport.qJump(S1MAIN);

		}
		// Clears messages and then checks £INTEG through the VEDSR module. A return code of "1"
		// queues message BAS0105 and turns on indicator 60, which copies the message text into
		// w$mesv before redisplay.
		if (displaySupport.qINKQ.eq(ON)) {
			messageModule.£dmsc1();

			vedsrModule.£vedsm.movel("£INTEG");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
			}

			if (programSupport.qIN.get(60).eq(ON)) {
				messageModule.£dmsc4();
			}
			if (programSupport.qIN.get(60).eq(ON)) {
				fmt1Buffer.w$mesv.movel(messageModule.£dms1m);
			}
			programSupport.qJump(S1MAIN);
		}
		if (displaySupport.qINKW.eq(ON)) {
			messageModule.£dmsc3();
			programSupport.qJump(S1MAIN);
		}

		// Indicators 40 to 42 are reset first, so only the pair set below stays on. For example, a
		// blank w$isin leaves 40 and 41 on with 42 off; any other value leaves 40 and 42 on.
		programSupport.qIN.get(40).eval(OFF);
		programSupport.qIN.get(41).eval(OFF);
		programSupport.qIN.get(42).eval(OFF);
		integModule.£inter.movel(fmt1Buffer.w$stri);
		integModule.£integ();

		fmt1Buffer.w$isin.movel(integModule.£isint);

		if (fmt1Buffer.w$isin.eq(BLANKS)) {
			programSupport.qIN.get(40).eval(ON);
			programSupport.qIN.get(41).eval(ON);
		} else {
			programSupport.qIN.get(40).eval(ON);
			programSupport.qIN.get(42).eval(ON);
		}
		programSupport.qJump(S1MAIN);

		// Sets last record. Under job type "L", when £uiano is not "1", the UIA module is called
		// once more with type "L" before the program ends.
		programSupport.qLabel(G9MAIN);
		programSupport.qINLR.eval(ON);
		if (programSupport.qINLR.eq(ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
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
	 * Resets the UIA module and gives it the display file name and a fixed layout string. The
	 * display is opened only when the job type is "I".
	 */
	public void £inizi() {
		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTITG0V", true);
		uiaModule.£uiads.£uialv.eval("01021219112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstitg0v.open();
		}
	}

	@DataDef(length = 10, value = "TSTITG    ")
	private QCharacter programId;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter library;
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Buffer;

	/**
	 * Record exchanged with the UIA module as £uiad1. The fields are copied whole in both
	 * directions, so their order and lengths form the exchange layout.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 30)
		public QCharacter w$stri;
		@DataDef(length = 1)
		public QCharacter w$isin;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		/**
		 * Places a one-character field at position 2499, so the structure spans at least that many
		 * positions.
		 */
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
	}

	/**
	 * Calls B£NAV0 with navProgram and navReturnCode. The return code is blanked before each call.
	 * When ££b£2j is "1", indicator 35 is passed as a third argument; otherwise it is switched off
	 * instead.
	 */
	public void £nav() {
		if (navProgram.eq(BLANKS)) {
			navProgram.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navProgram, navReturnCode }, programSupport.qIN.get(35));
			}

		} else {
			programSupport.qIN.get(35).eval(OFF);
			if (displaySupport.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navProgram, navReturnCode });
			}

		}

	}

	/**
	 * Persists across calls, so after its first fill from £pdsnp it is not reloaded.
	 */
	@DataDef(length = 10)
	private QCharacter navProgram;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

}
