/*
 * Runs a repeating screen cycle for format FMT1 that feeds a text value and a format code into
 * ctxtModule and shows the converted result. Each cycle shows the screen, either directly through
 * the display file or, when £inzjt is "L", by copying fields into formatData and calling uiaModule
 * with EXFMT. F03 or F12 ends the cycle. A non-blank w$risc request goes to B£MDV5. Any other
 * input goes through ctf1, and if indicators 10 and 60 are both off, elb1 runs the conversion
 * w$nues times. mdvText, formatData, the display record and indicators 10, 42, 50, 60 and 63 carry
 * the state between these steps.
 */
package com.telbetix.erp.pgm.display.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTCTX0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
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
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTCTX")
public class TSTCTX extends RPJProgram {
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
	private ua3KEY keyModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3CTXT ctxtModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	public enum TAG {
		G9CTF1;
	}

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTCTX0V> tstctx0v;

	@DataDef(length = 10, value = "TSTCTX    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter systemName;

	/**
	 * Holds 200 entries of 80 characters, laid over the area named £fe0. The first seven entries
	 * start with the FUN heading and the rows that describe each format code.
	 */
	@DataDef(dimension = 200, length = 80, values = { "FUN       Funzione",
			".' '       Stringa centrata", ".D         Stringa allineata a destra (lungh. fix.80)",
			".d         Stringa allineata a destra (lungh. variabile)", ".S         Stringa allineata a sinistra",
			".X         Stringa allineata e compattata a destra se alfanumerica",
			"           a sinistra con zeri se numerica (lungh. variabile)" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Array;

	/**
	 * Maps the display file's info structure. The one-character £key at position 369 holds the key
	 * last pressed, and it is compared with the keyModule constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	private DSSF01 dssf01;

	/**
	 * Acts as the buffer exchanged with uiaModule through £uiad1. The order and lengths of its
	 * fields set the byte layout the UI module works on, and $uinzbfh at position 2499 makes the
	 * structure at least 2499 bytes long.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 1)
		public QCharacter w$txfu00;
		@DataDef(precision = 2)
		public QDecimal w$tx1100;
		@DataDef(length = 79)
		public QCharacter w$tx1200;
		@DataDef(length = 79)
		public QCharacter w$tx13;
		@DataDef(precision = 4)
		public QDecimal w$tx2100;
		@DataDef(length = 79)
		public QCharacter w$tx2200;
		@DataDef(length = 79)
		public QCharacter w$tx23;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	@DataDef(initialized = true)
	private ua3UFMT1 formatData;

	private MEDAV00F medav;

	@DataDef(length = 10)
	private QCharacter dmsReleaseLevel;

	@DataDef(length = 10)
	private QCharacter dmsPtCode;

	@DataDef(length = 300, initialized = true)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvText;

	@DataDef(length = 300, initialized = true)
	private ua3MDVT2 mdvText2;

	@DataDef(length = 300, initialized = true)
	private ua3MDVT1 mdvText1;

	/**
	 * Lays fields over £mdvto at fixed positions: w$tx12 runs from 3 for 79 bytes and so ends at
	 * 81, w$txfu sits at 83, and w$tx22 runs from 84 to 162. Changing a position moves the data
	 * seen by ctxtModule and by the screen.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(precision = 2)
		public QDecimal w$tx11;

		@Overlay(position = 3)
		@DataDef(length = 79)
		public QCharacter w$tx12;

		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter w$txfu;

		@Overlay(position = 84)
		@DataDef(length = 79)
		public QCharacter w$tx22;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(length = 10)
	private QCharacter pdsProgram;
	@DataDef(length = 1)
	private QCharacter indicator35;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navigateBack;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;

	/**
	 * Resets the UI module and names display file TSTCTX0V. The display file is opened only when
	 * £inzjt is "I". The £fe0 array is loaded through £iniztr only when ££b£2i is non-blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTCTX0V", true);
		uiaModule.£uiads.£uialv.eval("00562719112016");

		if (muModule.£inzds.£inzjt.eq("I"))
			tstctx0v.open();
		if (bModule.b£2$ds.££b£2i.ne(BLANK))
			£iniztr();

		dmsReleaseLevel.movel("02.00", true);
		dmsPtCode.movel(BLANKS, true);
	}

	@Main
	public void _main() {
		£uimdv();

		ctf1();
		£ofv();

		// counter1 counts screen cycles, starting from 1.
		counter1.eval(1);
		while (programSupport.qRunnable()) {

			if (muModule.£inzds.£inzjt.ne("L"))
				tstctx0v.get().fmt1.show();
			else {

				// In "L" mode the screen round-trips through uiaModule. Fields must be copied into
				// formatData before it is moved into £uiad1, and copied back only after £uia()
				// returns, so that user edits reach mdvText, bModule and the display record.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formatData.£rasdi00.movel(bModule.b£1$ds.£rasdi);

				formatData.w$txfu00.movel(mdvText.w$txfu);
				formatData.w$tx1100.movel(mdvText.w$tx11);
				formatData.w$tx1200.movel(mdvText.w$tx12);
				formatData.w$tx2100.movel(tstctx0v.get().w$tx21);
				formatData.w$tx2200.movel(mdvText.w$tx22);
				formatData.w$nues00.movel(tstctx0v.get().w$nues);

				uiaModule.£uiads.£uiad1.movel(formatData, true);

				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();

				formatData.movel(uiaModule.£uiads.£uiad1, true);

				bModule.b£1$ds.£rasdi.movel(formatData.£rasdi00);
				mdvText.w$txfu.movel(formatData.w$txfu00);
				mdvText.w$tx11.movel(formatData.w$tx1100);
				mdvText.w$tx12.movel(formatData.w$tx1200);
				tstctx0v.get().w$tx21.movel(formatData.w$tx2100);
				mdvText.w$tx22.movel(formatData.w$tx2200);
				tstctx0v.get().w$nues.movel(formatData.w$nues00);

			}

			// The exit test runs right after the screen returns, so F03 or F12 leaves without
			// processing a request or converting.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;

			// A non-blank w$risc is handed to B£MDV5 together with the program name from £pdsnp,
			// mdvText and indicator35. It is then cleared so the same request is not sent again on
			// the next cycle.
			if (formatData.w$risc.ne(BLANKS)) {
				pdsProgram.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsProgram, formatData.w$risc, mdvText, indicator35 });
				formatData.w$risc.movel(BLANKS);
			} else {
				ctf1();

				// Indicator 10 is on when ctf1 handled a function key, and indicator 60 is on
				// after an error. The conversion runs only when neither is set.
				if (programSupport.qIN.get(10).eq(OFF) && programSupport.qIN.get(60).eq(OFF))
					elb1();
			}
			counter1.plus(1);
		}

		// After the loop, £uimdv runs again and LR is set. In "L" mode, when £uiano is not "1",
		// the UI module is called once more with type "L".
		£uimdv();
		programSupport.qINLR.eval(ON);

		if (programSupport.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (programSupport.qINLR.eq(ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(ON))
				uiaModule.£uia();
			programSupport.qINLR.eq(ON);
		}
	}

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Fills the archive bridge request with function "TRA", type "OJ*PGM", this program's name,
	 * the ££b£2i value and the names £FEM/£FE0. It passes the £fe0 array with its element count
	 * and then copies the bridge's returned array back into £fe0.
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
	}

	// Handles the function key pressed on the display, then validates the input
	public void ctf1() {

		// A count of 0 is raised to 1, so elb1 runs the conversion at least once.
		if (tstctx0v.get().w$nues.eq(0))
			tstctx0v.get().w$nues.eval(1);

		£ofv();
		// Indicator 10 starts on and is turned off only in the final else branch, that is, when
		// the key is none of F02, F22, F05, F04 or F16.
		programSupport.qIN.get(10).eval(ON);

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		}
		else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42: if it is on it goes off, and otherwise it goes on.
			if (programSupport.qIN.get(42).ne(ON))
				programSupport.qIN.get(42).eval(ON);
			else
				programSupport.qIN.get(42).eval(OFF);
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		}
		else if ( dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 calls vedsrModule with "£CTX". A return code of "1" posts message BAS0105 and
			// sets error indicator 60.
			vedsrModule.£vedsm.movel("£CTX");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		}

		else {
			programSupport.qIN.get(10).eval(OFF);

		}

		// Only an unhandled key gets here, because every handled key jumps to G9CTF1. So £dmsc1
		// and con1 run only in that case, and con1 is skipped when the key is F10.
		messageModule.£dmsc1();

		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Every branch meets here. With indicator 60 on, the message text is copied into w$mesv
		// for the screen.
		programSupport.qLabel(TAG.G9CTF1);

		if (programSupport.qIN.get(60).eq(ON))
			messageModule.£dmsc4();

		if (programSupport.qIN.get(60).eq(ON))
			formatData.w$mesv.movel(messageModule.£dms1m);

	}

	public void con1() {
		// Indicator 50 goes on when w$txfu is blank, "d" or "X", and off otherwise. When it is
		// off, 60 and 63 are cleared. For example, w$txfu "S" sets 50 off and clears 60 and 63.
		if ((!(mdvText.w$txfu.eq(BLANKS))) && (!(mdvText.w$txfu.eq("d"))) && (!(mdvText.w$txfu.eq("X"))))
			programSupport.qIN.get(50).eval(OFF);
		else
			programSupport.qIN.get(50).eval(ON);

		if (!programSupport.qIN.get(50).eq(ON)) {
			programSupport.qIN.get(60).eval(OFF);
			programSupport.qIN.get(63).eval(OFF);
		}

	}

	// Resets the 20 indicators starting at 60
	public void £ofv() {
		// The 20-character buffer is filled with '0' and moved into the indicator array from index
		// 60, which covers 60 through 79, including 60 and 63 used elsewhere.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void elb1() {
		// timeCount takes w$nues, and £tim brackets the loop. The loop feeds the same mdvText
		// inputs into ctxtModule w$nues times, and each pass overwrites w$tx13 and w$tx23, so the
		// screen shows the last pass's output. For example, w$nues 5 gives five calls and one
		// result.
		timeCount.eval(tstctx0v.get().w$nues);
		£tim();

		counter2.eval(1);

		while (programSupport.qRunnable() && counter2.le(tstctx0v.get().w$nues)) {
			ctxtModule.£ctx11.eval(mdvText.w$tx11);
			ctxtModule.£ctx12.movel(mdvText.w$tx12, true);
			ctxtModule.£ctxfu.movel(mdvText.w$txfu, true);
			ctxtModule.£ctx21.eval(tstctx0v.get().w$tx21);
			ctxtModule.£ctx22.movel(mdvText.w$tx22, true);

			ctxtModule.£ctxt();

			formatData.w$tx13.movel(ctxtModule.£ctx13, true);
			formatData.w$tx23.movel(ctxtModule.£ctx23, true);

			counter2.plus(1);
		}

		£tim();
	}

	public void £tim() {
		// Nothing is called when timeCount is 1. Otherwise B£TIM0 gets timeCount; indicator 37 is
		// passed to the call when ££b£2j is "1", and is set off first when it is not.
		if (timeCount.ne(1))
			if (bModule.b£2$ds.££b£2j.eq("1"))
				programSupport.qCall("B£TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));
			else {
				programSupport.qIN.get(37).eval(OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}
	}

	public void £nav() {
		// navigateBack takes the program name from £pdsnp only while it is blank, so the first
		// value is kept on later calls. B£NAV0 runs only when qINKB is on, and ££b£2j "1" chooses
		// whether indicator 35 is passed to the call or set off first.
		if (navigateBack.eq(BLANKS))
			navigateBack.movel(muModule.£mu_£pds_1.£pdsnp);

		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigateBack, navReturnCode },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(OFF);
			if (displaySupport.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigateBack, navReturnCode });
			}
		}
	}
}
