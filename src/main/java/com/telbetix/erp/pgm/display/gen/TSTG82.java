/*
 * Runs an interactive screen loop over format FMT1. Each pass shows the format, either directly
 * or, when muModule.£inzds.£inzjt is "L", through the UI module by copying fields into a buffer,
 * calling EXFMT and copying them back. F03 or F12 ends the loop; a non-blank w$risc calls B£MDV5,
 * and otherwise ctf1 handles the function keys and elb1 runs the G82 module and fills the output
 * fields. Indicators in programSupport.qIN carry state between ctf1, con1 and elb1: 10 skips the
 * elb1 step and 60 marks a message to show. £uimdv runs before and after the loop.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG820V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G82;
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

@Program(name="TSTG82")
public class TSTG82 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	/* Modules */

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3G82 g82Module;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3FEM femModule;

	/* Files */

	@FileDef(userOpen = true, info="dssf01")
	protected QDisplay<TSTG820V> tstg820v;

	@DataDef(length = 10, value = "TSTG82    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userName;

	/**
	 * 200 entries of 80 characters, overlaid on the area named £fe0.
	 */
	@DataDef(dimension = 200, length = 80, values = "RTV       Lettura Valore di Sistema")
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0Mu;

	/* Data structures */

	private DSSF01 dssf01;

	/**
	 * Mirrors the FMT1 fields; in "L" mode it is the buffer exchanged with the UI module.
	 */
	@DataDef(initialized=true)
	private ua3UFMT1 screenFormat;

	private MEDAV00F medav;

	/**
	 * Overlays the area named £mdvto; w$funz, w$meto and w$82vs sit at positions 1, 11 and 21 and
	 * feed con1 and elb1.
	 */
	@DataDef(initialized=true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvOutput;

	@DataDef(initialized=true, length = 300)
	private ua3MDVT2 mdvTable2;

	@DataDef(initialized=true, length = 300)
	private ua3MDVT1 mdvTable1;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Set from w$nues and passed to B£TIM0 by £tim, which makes no call when the value is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	/**
	 * Counts £g82 calls inside elb1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;

	/**
	 * Starts at 1 and grows by one on each pass of the main loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;

	@DataDef(length = 10)
	private QCharacter pdsProgramName;

	@DataDef(length = 1)
	private QCharacter indicator35;

	@Main
	public void _main() {

		£uimdv();

		con1();

		£ofv();

		loopCounter1.eval(1);

		// Repeats until a break on F03 or F12 or until qRunnable turns false.
		while(programSupport.qRunnable()) {

			if(muModule.£inzds.£inzjt.ne("L")) {
				tstg820v.get().fmt1.show();
			}
			else {
				/* Input text */
				uiaModule.£uiads.£uiaks.eval("                    ");
				/* Record name */
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				/* Transfer code */
				uiaModule.£uiads.£uiatf.movel("R", true);
				/* Copy the display fields into the UI buffer */
				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat.w$funz00.movel(mdvOutput.w$funz);
				screenFormat.w$meto00.movel(mdvOutput.w$meto);
				screenFormat.w$82vs00.movel(mdvOutput.w$82vs);
				screenFormat.w$82lu00.movel(tstg820v.get().w$82lu);
				screenFormat.w$nues00.movel(tstg820v.get().w$nues);
				/* Input data 1 */
				uiaModule.£uiads.£uiad1.movel(screenFormat, true);
				/* Operation */
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				// Runs the EXFMT on the buffer; the fields the user entered come back in £uiad1.
				uiaModule.£uia();
				/* Copy the UI buffer back into the display fields */
				screenFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
				mdvOutput.w$funz.movel(screenFormat.w$funz00);
				mdvOutput.w$meto.movel(screenFormat.w$meto00);
				mdvOutput.w$82vs.movel(screenFormat.w$82vs00);
				tstg820v.get().w$82lu.movel(screenFormat.w$82lu00);
				tstg820v.get().w$nues.movel(screenFormat.w$nues00);
			}
			// £key is read from position 369 of dssf01 after the display, so the exit test sees
			// the key just pressed.
			if(dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			if(screenFormat.w$risc.ne(Specials.BLANKS)) {

				pdsProgramName.eval(muModule.£mu_£pds_1.£pdsnp);

				// Program name comes from the PDS fields of muModule; mdvOutput is passed so the
				// call can return values into it.
				programSupport.qCall("B£MDV5", new QData[] {pdsProgramName, screenFormat.w$risc, mdvOutput, indicator35});

				// Clearing w$risc keeps the next pass from calling B£MDV5 again.
				screenFormat.w$risc.movel(Specials.BLANKS);

			}
			else {

				ctf1();

				// ctf1 sets 10 for keys that only navigate or refresh, and 60 when a message is
				// pending; in either case no new G82 result is computed.
				if(programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {

					elb1();

				}
			}

			loopCounter1.plus(1);

		}

		£uimdv();

		// Because INLR is set on just before, the test depends only on the "L" mode and on £uiano
		// not being "1".
		programSupport.qINLR.eval(Specials.ON);
		if(programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if(programSupport.qINLR.eq(Specials.ON)) {
				/* Transfer code */
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if(programSupport.qINLR.eq(Specials.ON)) {
				/* Last record transfer */
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}

	}

	/**
	 * Calls the MDV module; it runs both before the screen loop starts and after it ends.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);

		mdvModule.£mdv();

	}

	/* Reset indicators */
	public void £ofv() {
		// Fills the 20-character buffer with '0' and moves it into the indicators from 60 on, so
		// 60 through 79 all turn off.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * navaz defaults to the PDS program name. B£NAV0 is called only while qINKB is on. When ££b£2j
	 * is "1", indicator 35 is passed with the call; otherwise 35 is switched off first.
	 */
	public void £nav() {
		if(navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if(bModule.b£2$ds.££b£2j.eq("1")) {
			if(displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				/* Navigation */
				programSupport.qCall("B£NAV0", new QData[] {navaz, navrc}, programSupport.qIN.get(35));
			}
		} else {
			/* Set indicator 35 (off) */
			programSupport.qIN.get(35).eval(Specials.OFF);
			if(displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				/* Navigation */
				programSupport.qCall("B£NAV0", new QData[] {navaz, navrc});
			}
		}
	}

	/**
	 * Follows the same pattern as £nav with indicator 37; elb1 calls it before and after the G82
	 * loop.
	 */
	public void £tim() {
		if(timeCount.ne(1)) {
			if(bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] {timeCount}, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] {timeCount});
			}
		}
	}

	/**
	 * A w$nues of 0 becomes 1, so elb1 always makes at least one G82 call.
	 */
	public void ctf1() {

		if(tstg820v.get().w$nues.eq(0))
			tstg820v.get().w$nues.eval(1);

		// Indicators 60 through 79 and 10 start each pass off, so messages and the skip flag come
		// only from this pass.
		£ofv();
		programSupport.qIN.get(10).eval(Specials.OFF);
		/* Go to activity  */
		if(dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			/* Indicator 10 skips the list load */
			programSupport.qIN.get(10).eval(Specials.ON);
			// Jumps to the label at the end, skipping the other key checks, £dmsc1 and con1.
			programSupport.qJump(TAG.G9CTF1);
		}
		if(dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// F04 does not jump, so after this con1 the code also reaches £dmsc1 and, unless the
			// key is F10, a second con1.
			programSupport.qIN.get(10).eval(Specials.ON);
			con1();
		}
		/* F05 toggles indicator 42 */
		if(dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if(programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if(dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// A return code "1" from £vedsr queues message BAS0105 and sets 60, which also stops
			// elb1.
			vedsrModule.£vedsm.movel("£G82");
			vedsrModule.£vedsr();
			if(vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if(dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		messageModule.£dmsc1();
		// F10 is the only key that skips con1 here.
		if(dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();
		programSupport.qLabel(TAG.G9CTF1);
		// When 60 is on, £dmsc4 runs and the first message text is copied into w$mesv for display.
		if(programSupport.qIN.get(60).eq(Specials.ON))
			messageModule.£dmsc4();
		if(programSupport.qIN.get(60).eq(Specials.ON))
			screenFormat.w$mesv.movel(messageModule.£dms1m);

	}

	/**
	 * Label target used by qJump and qLabel inside ctf1.
	 */
	public static enum TAG {
		G9CTF1;
	}

	/**
	 * Sends w$funz and w$meto to FEM with error indicators 61 and 62. It writes the returned codes
	 * back and the descriptions into w£funz and w£meto. Indicator 36 from FEM sets 10, and 61 or
	 * 62 sets 60.
	 */
	public void con1() {
		femModule.£fem$f.movel(mdvOutput.w$funz);
		femModule.£fem$m.movel(mdvOutput.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		if(programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);
		mdvOutput.w$funz.movel(femModule.£fem$f);
		mdvOutput.w$meto.movel(femModule.£fem$m);
		screenFormat.w£funz.movel(femModule.£fem£f);
		screenFormat.w£meto.movel(femModule.£fem£m);
		if(programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON))
			programSupport.qIN.get(60).eval(Specials.ON);
		// When this check on w$82vs succeeds, indicators 60 and 63 are set and message BAS0002 is
		// queued.
		if(mdvOutput.w$82vs.eq("")) {
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(63).eval(Specials.ON);
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
		}
	}

	/**
	 * Loads the function, method and w$82vs into G82 and calls £g82 w$nues times; with w$nues 3
	 * the counter takes 1, 2 and 3, giving three calls.
	 */
	public void elb1() {

		g82Module.£g82fu.eval(mdvOutput.w$funz);
		g82Module.£g82me.eval(mdvOutput.w$meto);
		g82Module.£g82ds.£g82vs.eval(mdvOutput.w$82vs);
		timeCount.eval(tstg820v.get().w$nues);
		£tim();
		loopCounter2.eval(1);

		while(programSupport.qRunnable() && loopCounter2.le(tstg820v.get().w$nues)) {
			g82Module.£g82();
			loopCounter2.plus(1);
		}
		£tim();
		// The result £g82co is split into five 50-character slices starting at 1, 51, 101, 151 and
		// 201.
		screenFormat.w$82c1.eval(g82Module.£g82ds.£g82co.qSubst(1, 50));
		screenFormat.w$82c2.eval(g82Module.£g82ds.£g82co.qSubst(51, 50));
		screenFormat.w$82c3.eval(g82Module.£g82ds.£g82co.qSubst(101, 50));
		screenFormat.w$82c4.eval(g82Module.£g82ds.£g82co.qSubst(151, 50));
		screenFormat.w$82c5.eval(g82Module.£g82ds.£g82co.qSubst(201, 50));
		tstg820v.get().w$82lu.eval(g82Module.£g82ds.£g82lu);
		// Copies indicators 35 and 36 into one-character screen fields.
		screenFormat.w$8235.eval(programSupport.qIN.get(35));
		screenFormat.w$8236.eval(programSupport.qIN.get(36));


	}

	/**
	 * Resets the UI module and sets the file name and record level ID. The display is opened only
	 * when £inzjt is "I", and £iniztr runs only when ££b£2i is not blank.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		/* File name */
		uiaModule.£uiads.£uiafi.movel("TSTG820V", true);
		/* Record level ID */
		uiaModule.£uiads.£uialv.eval("01003319112016");
		if(muModule.£inzds.£inzjt.eq("I"))
			tstg820v.open();

		if(bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {

			£iniztr();

		}

	}

	/**
	 * Builds a TRA request for this program, naming £FEM and £FE0. It sends the £fe0 array
	 * together with its element count and copies the returned array back into £fe0.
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
	 * Only the key byte at position 369 is mapped here; it is compared against keyModule
	 * constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}
	/**
	 * Field order sets the layout that is moved to and from £uiad1; $uinzbfh is placed at position
	 * 2499.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 30)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 30)
		public QCharacter w£meto;

		@DataDef(length = 10)
		public QCharacter w$82vs00;

		@DataDef(length = 50)
		public QCharacter w$82c1;

		@DataDef(length = 50)
		public QCharacter w$82c2;

		@DataDef(length = 50)
		public QCharacter w$82c3;

		@DataDef(length = 50)
		public QCharacter w$82c4;

		@DataDef(length = 50)
		public QCharacter w$82c5;

		@DataDef(precision = 5)
		public QDecimal w$82lu00;

		@DataDef(length = 1)
		public QCharacter w$8235;

		@DataDef(length = 1)
		public QCharacter w$8236;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}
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
		public QCharacter w$82vs;

	}
	/**
	 * No fields are declared; the 300-byte length comes from the field declaration.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}
	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}
}
