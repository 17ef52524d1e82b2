/*
 * Runs a screen loop that collects a choice and three values, then calls the ua3DMS routine chosen
 * by that choice and shows the screen again. Each pass refreshes the MDV area through £Mdv, whose
 * £mdvto bytes are read through £mu_tstdms_1. It then shows FMT1 on the display file directly or,
 * when £inzjt is "L", sends the same fields through £Uia and copies back the reply and the
 * function-key indicators. Function keys end the program, navigate, toggle indicator 42 or call
 * message routines before looping; otherwise w$scel picks the call.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTDMS0V;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTDMS")
public class TSTDMS extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * S1MAIN is the top of the screen loop that every handled key and choice jumps back to; G9MAIN
	 * holds the closing steps, reached only by the jumps for indicators 3 and 12.
	 */
	public static enum TAG {
		G9MAIN, S1MAIN
	}

	/**
	 * Buffer for the FMT1 exchange with £Uia: it is filled before the call and read back after it,
	 * and the whole structure is moved into £uiad1 as one value, so changing its fields changes
	 * what is sent.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 1)
		public QCharacter w$scel00;
		@DataDef(length = 7)
		public QCharacter çdmsme00;
		@DataDef(length = 10)
		public QCharacter çdmsfi00;
		@DataDef(length = 15)
		public QCharacter çdmsv100;
		@DataDef(length = 15)
		public QCharacter çdmsv200;
		@DataDef(length = 15)
		public QCharacter çdmsv300;
		@DataDef(length = 1)
		public QCharacter çdmsvs00;
		/**
		 * Receives the £dms1m message text on the key-16 and choice-4 paths.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Maps the first 64 bytes of £mdvto: three 15-character values at 1, 16 and 31, then 10- and
	 * 7-character codes, the choice at 63 and a flag at 64; writing these fields changes £mdvto
	 * itself.
	 */
	public static class ua3MU_TSTDMS_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter çdmsv1;
		@DataDef(length = 15)
		@Overlay(position = 16)
		public QCharacter çdmsv2;
		@DataDef(length = 15)
		@Overlay(position = 31)
		public QCharacter çdmsv3;
		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter çdmsfi;
		@DataDef(length = 7)
		@Overlay(position = 56)
		public QCharacter çdmsme;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter w$scel;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter çdmsvs;
	}

	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3VEDSR £Vedsr;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3FEM £Fem;
	@Main
	public void _main() {
		£uimdv();
		// Every jump to S1MAIN resumes here, so indicator 12 is cleared at the start of each pass
		// rather than once.
		programSupport.qLabel(TAG.S1MAIN);
		programSupport.qIN.get(12).eval(Specials.OFF);
		// Any job type other than "L" uses the local display file, which £inizi opens only for job
		// type "I".
		if (£Mub.£inzds.£inzjt.ne("L")) {
			tstdms0v.get().fmt1.show();
		} else {
			// Exchange the FMT1 record through the UIA interface
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("FMT1", true);
			£Uia.£uiads.£uiatf.movel("R", true);
			// The request is filled from £rasdi and the menu overlay, so the remote screen starts
			// with the current values.
			£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
			£ufmt1.w$scel00.movel(£mu_tstdms_1.w$scel);
			£ufmt1.çdmsme00.movel(£mu_tstdms_1.çdmsme);
			£ufmt1.çdmsfi00.movel(£mu_tstdms_1.çdmsfi);
			£ufmt1.çdmsv100.movel(£mu_tstdms_1.çdmsv1);
			£ufmt1.çdmsv200.movel(£mu_tstdms_1.çdmsv2);
			£ufmt1.çdmsv300.movel(£mu_tstdms_1.çdmsv3);
			£ufmt1.çdmsvs00.movel(£mu_tstdms_1.çdmsvs);
			£ufmt1.w$nues00.movel(tstdms0v.get().w$nues);
			£Uia.£uiads.£uiad1.movel(£ufmt1, true);
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			£Uia.£uia();
			// The reply overwrites £ufmt1 and is then spread back into the same fields it was
			// filled from.
			£ufmt1.movel(£Uia.£uiads.£uiad1, true);
			£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
			£mu_tstdms_1.w$scel.movel(£ufmt1.w$scel00);
			£mu_tstdms_1.çdmsme.movel(£ufmt1.çdmsme00);
			£mu_tstdms_1.çdmsfi.movel(£ufmt1.çdmsfi00);
			£mu_tstdms_1.çdmsv1.movel(£ufmt1.çdmsv100);
			£mu_tstdms_1.çdmsv2.movel(£ufmt1.çdmsv200);
			£mu_tstdms_1.çdmsv3.movel(£ufmt1.çdmsv300);
			£mu_tstdms_1.çdmsvs.movel(£ufmt1.çdmsvs00);
			tstdms0v.get().w$nues.movel(£ufmt1.w$nues00);
			// Each key indicator is cleared and then loaded from its matching displaySupport key
			// flag, so a key from an earlier pass does not carry over.
			programSupport.qIN.get(22).move(Specials.OFF);
			programSupport.qIN.get(12).move(Specials.OFF);
			programSupport.qIN.get(2).move(Specials.OFF);
			programSupport.qIN.get(3).move(Specials.OFF);
			programSupport.qIN.get(4).move(Specials.OFF);
			programSupport.qIN.get(5).move(Specials.OFF);
			programSupport.qIN.get(10).move(Specials.OFF);
			programSupport.qIN.get(16).move(Specials.OFF);
			if (programSupport.qIN.get(22).eq(Specials.OFF))
				programSupport.qIN.get(22).move(displaySupport.qINKW);
			if (programSupport.qIN.get(12).eq(Specials.OFF))
				programSupport.qIN.get(12).move(displaySupport.qINKL);
			if (programSupport.qIN.get(2).eq(Specials.OFF))
				programSupport.qIN.get(2).move(displaySupport.qINKB);
			if (programSupport.qIN.get(3).eq(Specials.OFF))
				programSupport.qIN.get(3).move(displaySupport.qINKC);
			if (programSupport.qIN.get(4).eq(Specials.OFF))
				programSupport.qIN.get(4).move(displaySupport.qINKD);
			if (programSupport.qIN.get(5).eq(Specials.OFF))
				programSupport.qIN.get(5).move(displaySupport.qINKE);
			if (programSupport.qIN.get(10).eq(Specials.OFF))
				programSupport.qIN.get(10).move(displaySupport.qINKJ);
			if (programSupport.qIN.get(16).eq(Specials.OFF))
				programSupport.qIN.get(16).move(displaySupport.qINKQ);
		}
		if (programSupport.qIN.get(3).eq(Specials.ON))
			programSupport.qJump(TAG.G9MAIN);
		if (programSupport.qIN.get(12).eq(Specials.ON))
			programSupport.qJump(TAG.G9MAIN);
		// Key 2 runs navigation and redisplays without processing the choice.
		if (programSupport.qIN.get(2).eq(Specials.ON)) {
			£nav();
			programSupport.qJump(TAG.S1MAIN);
		}
		if (programSupport.qIN.get(5).eq(Specials.ON)) {
			// Key 5 flips indicator 42 on each press and then redisplays.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.S1MAIN);
		}
		if (programSupport.qIN.get(16).eq(Specials.ON)) {
			// Key 16 fetches message BAS0105 into w$mesv only when £Vedsr returns "1" for "£DMS";
			// in both cases the loop restarts.
			£Vedsr.£vedsm.movel("£DMS");
			£Vedsr.£vedsr();
			if (£Vedsr.£vedrc.eq("1")) {
				£Dms.£dmsme.movel("BAS0105");
				£Dms.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				if (programSupport.qIN.get(60).eq(Specials.ON)) {
					£Dms.£dmsc4();
				}
				if (programSupport.qIN.get(60).eq(Specials.ON)) {
					£ufmt1.w$mesv.movel(£Dms.£dms1m);
				}
			}
			programSupport.qJump(TAG.S1MAIN);
		}
		if (programSupport.qIN.get(22).eq(Specials.ON)) {
			£Dms.£dmsc3();
			programSupport.qJump(TAG.S1MAIN);
		}
		// No key was handled, so indicators 60 to 79 are cleared before the choice can set 70 or
		// 71.
		£ofv();
		£Dms.£dmsme.movel(£mu_tstdms_1.çdmsme);
		£Dms.£dmsfi.movel(£mu_tstdms_1.çdmsfi);
		£Dms.£dmsvs.movel(£mu_tstdms_1.çdmsvs);
		// movel fills the left 15 positions and move the right 15, so menuValue30 holds v1
		// followed by v2; v3 is then moved right-aligned onto £dmsva.
		menuValue30.movel(£mu_tstdms_1.çdmsv1);
		menuValue30.move(£mu_tstdms_1.çdmsv2);
		£Dms.£dmsva.movel(menuValue30);
		£Dms.£dmsva.move(£mu_tstdms_1.çdmsv3);
		// At most one routine runs; a w$scel value outside 1 to 7 calls nothing and just
		// redisplays.
		if (£mu_tstdms_1.w$scel.eq("1")) {
			£Dms.£dmsc1();
		}
		if (£mu_tstdms_1.w$scel.eq("2")) {
			// Choice 2 always sets 71, while choice 3 passes the number 70 in £dmsie and sets 71
			// only if indicator 70 is on after £dmsc2.
			£Dms.£dmsc2();
			programSupport.qIN.get(71).eval(Specials.ON);
		}
		if (£mu_tstdms_1.w$scel.eq("3")) {
			£Dms.£dmsie.eval(70);
			£Dms.£dmsc2();
			if (programSupport.qIN.get(70).eq(Specials.ON)) {
				programSupport.qIN.get(71).eval(Specials.ON);
			}
		}
		if (£mu_tstdms_1.w$scel.eq("4")) {
			£Dms.£dmsc4();
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		if (£mu_tstdms_1.w$scel.eq("5")) {
			£Dms.£dmsc3();
		}
		if (£mu_tstdms_1.w$scel.eq("6")) {
			fcar();
		}
		if (£mu_tstdms_1.w$scel.eq("7")) {
			fvis();
		}
		// This jump closes every processed pass, so G9MAIN is never reached by falling through.
		programSupport.qJump(TAG.S1MAIN);
		programSupport.qLabel(TAG.G9MAIN);
		£uimdv();
		if (programSupport.qBox("A").eq("B")) {
			£Fem.£fem();
		}
		// LR is set on just before it is tested, so the block depends only on job type "L" and
		// £uiano not being "1"; it sends a final request of type "L" through £Uia.
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON))
				£Uia.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(Specials.ON))
				£Uia.£uia();
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Refreshes the MDV area that £mu_tstdms_1 overlays; _main runs it at the start of each pass
	 * and again before closing.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	// Turns off indicators 60 to 79
	public void £ofv() {
		// Twenty '0' characters, one for each indicator, are written from indicator 60 onward by
		// movea.
		indicators20.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicators20);
	}

	/**
	 * When £navaz is blank it takes its default from £pdsnp; B£NAV0 runs only while the B key flag
	 * is on, and £navrc is blanked first so it holds only this call's result. When £b£2j is "1",
	 * indicator 35 goes to the call; otherwise 35 is cleared and the call goes without it.
	 */
	public void £nav() {
		if (£navaz.eq(Specials.BLANKS))
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { £navaz, £navrc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}
	}

	/**
	 * Sets the display file name and a fixed level string in £Uia, opens tstdms0v only for job
	 * type "I", and runs £iniztr when £b£2i is not blank.
	 */
	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("TSTDMS0V", true);
		£Uia.£uiads.£uialv.eval("00575219112016");
		if (£Mub.£inzds.£inzjt.eq("I"))
			tstdms0v.open();
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
	}

	/**
	 * Passes the £fe0 array through £A£b as both input and output, with function "TRA", the
	 * program name from £u13mb, the £b£2i value and the element count from qElem; the array
	 * returned in £a£bio then replaces £fe0.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(£Fem.£fe0));
		£A£b.£a£b();
		£Fem.£fe0.eval(£A£b.£a£bio);
	}

	/**
	 * Calls £dmsc7 with function "COS" and the three menu values, while fvis below sends "VIS"
	 * with those fields blank.
	 */
	public void fcar() {
		£Dms.£dms7f.movel("COS");
		£Dms.£dms7m.movel(Specials.BLANKS);
		£Dms.£dms7t.movel(£mu_tstdms_1.çdmsv1);
		£Dms.£dms7p.movel(£mu_tstdms_1.çdmsv2);
		£Dms.£dms7c.movel(£mu_tstdms_1.çdmsv3);
		£Dms.£dms75.movel(Specials.BLANKS);
		£Dms.£dmsc7();
	}

	public void fvis() {
		£Dms.£dms7f.movel("VIS");
		£Dms.£dms7m.movel(Specials.BLANKS);
		£Dms.£dms7t.movel(Specials.BLANKS);
		£Dms.£dms7p.movel(Specials.BLANKS);
		£Dms.£dms7c.movel(Specials.BLANKS);
		£Dms.£dms75.movel(Specials.BLANKS);
		£Dms.£dmsc7();
	}

	@Inject
	protected ua3MUB £Mub;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * Not opened by declaration alone; £inizi opens it explicitly for job type "I".
	 */
	@FileDef(userOpen = true)
	protected QDisplay<TSTDMS0V> tstdms0v;

	/**
	 * Gives £iniztr the program name.
	 */
	@DataDef(length = 10, value = "TSTDMS    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;

	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;

	@Overlay(name = "£mdvto")
	private ua3MU_TSTDMS_1 £mu_tstdms_1;

	/**
	 * 200 entries of 80 characters sharing storage with £fe0, initialised from the given value.
	 */
	@DataDef(dimension = 200, length = 80, values = "-         Funzioni non previste")
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;

	@DataDef(length = 30)
	private QCharacter menuValue30;

	@DataDef(length = 20)
	private QCharacter indicators20;

	/**
	 * Navigation target and return code passed to B£NAV0.
	 */
	@DataDef(length = 10)
	private QCharacter £navaz;

	@DataDef(length = 7)
	private QCharacter £navrc;
}
