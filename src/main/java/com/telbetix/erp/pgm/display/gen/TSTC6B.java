/*
 * Runs an interactive loop around display format FMT1. Each pass loads the two 30-entry
 * function-key matrices of c6fModule into format1Data, then either shows FMT1 directly or, when
 * £inzjt is "L", exchanges it through the UIA handler, and finally writes the matrices back. F03
 * or F12 ends the loop. A non-blank RISC request is passed to B£MDV5; otherwise ctf1 handles
 * function keys, decodes the group with con1 and refreshes the matrices through £c6f, and elb1
 * then runs £c6b w$nues times between two £tim calls. The methods share state through program
 * indicators (notably 10 and 60), the group code w$grup, format1Data and the injected modules'
 * data structures.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTC6B0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G10;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.C5.gen.ua3C6B;
import com.telbetix.erp.module.C5.gen.ua3C6F;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTC6B")
public class TSTC6B extends RPJProgram {

	/**
	 * Labels for the qJump/qLabel pairs: G9CTF1 is the target ctf1 jumps to after a handled
	 * function key, and G9CON1 marks the end of con1.
	 */
	public static enum TAG {
		G9CTF1, G9CON1
	}

	private final static long serialVersionUID = 1L;

	// GENERAL-PURPOSE MODULES

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3C6F c6fModule;

	@Inject
	private ua3G10 g10Module;

	@Inject
	private ua3C6B c6bModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	// DISPLAY(s)

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTC6B0V> tstc6b0v;

	// DATA-DEFINITIONs(s)

	@DataDef(length = 10, value = "TSTC6B    ")
	private QCharacter u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter u13fi;

	/**
	 * Bound to the display through the FileDef info name "dssf01", so the key pressed on the last
	 * display exchange is read from here.
	 */
	private DSSF01 dssf01;

	public static class DSSF01 extends QDataStructWrapper {

		private final static long serialVersionUID = 1L;

		/**
		 * A single byte at offset 369 of the info structure, compared in _main and ctf1 against
		 * the byte values of keyModule's function-key codes.
		 */
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;

	}

	/**
	 * The one buffer that carries the FMT1 fields: it holds the key matrices, the RISC request,
	 * the repeat count, the message line and the group description, and in "L" mode it is copied
	 * whole into £uiad1 and back.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 format1Data;

	public static class ua3UFMT1 extends QDataStructWrapper {

		private final static long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$grup00;

		/**
		 * w$fp01 to w$fp30 mirror entries 1 to 30 of £c6ffp, and w$ff01 to w$ff30 mirror £c6fff;
		 * each is three characters.
		 */
		@DataDef(length = 3)
		public QCharacter w$fp01;

		@DataDef(length = 3)
		public QCharacter w$fp02;

		@DataDef(length = 3)
		public QCharacter w$fp03;

		@DataDef(length = 3)
		public QCharacter w$fp04;

		@DataDef(length = 3)
		public QCharacter w$fp05;

		@DataDef(length = 3)
		public QCharacter w$fp06;

		@DataDef(length = 3)
		public QCharacter w$fp07;

		@DataDef(length = 3)
		public QCharacter w$fp08;

		@DataDef(length = 3)
		public QCharacter w$fp09;

		@DataDef(length = 3)
		public QCharacter w$fp10;

		@DataDef(length = 3)
		public QCharacter w$fp11;

		@DataDef(length = 3)
		public QCharacter w$fp12;

		@DataDef(length = 3)
		public QCharacter w$fp13;

		@DataDef(length = 3)
		public QCharacter w$fp14;

		@DataDef(length = 3)
		public QCharacter w$fp15;

		@DataDef(length = 3)
		public QCharacter w$fp16;

		@DataDef(length = 3)
		public QCharacter w$fp17;

		@DataDef(length = 3)
		public QCharacter w$fp18;

		@DataDef(length = 3)
		public QCharacter w$fp19;

		@DataDef(length = 3)
		public QCharacter w$fp20;

		@DataDef(length = 3)
		public QCharacter w$fp21;

		@DataDef(length = 3)
		public QCharacter w$fp22;

		@DataDef(length = 3)
		public QCharacter w$fp23;

		@DataDef(length = 3)
		public QCharacter w$fp24;

		@DataDef(length = 3)
		public QCharacter w$fp25;

		@DataDef(length = 3)
		public QCharacter w$fp26;

		@DataDef(length = 3)
		public QCharacter w$fp27;

		@DataDef(length = 3)
		public QCharacter w$fp28;

		@DataDef(length = 3)
		public QCharacter w$fp29;

		@DataDef(length = 3)
		public QCharacter w$fp30;

		@DataDef(length = 3)
		public QCharacter w$ff01;

		@DataDef(length = 3)
		public QCharacter w$ff02;

		@DataDef(length = 3)
		public QCharacter w$ff03;

		@DataDef(length = 3)
		public QCharacter w$ff04;

		@DataDef(length = 3)
		public QCharacter w$ff05;

		@DataDef(length = 3)
		public QCharacter w$ff06;

		@DataDef(length = 3)
		public QCharacter w$ff07;

		@DataDef(length = 3)
		public QCharacter w$ff08;

		@DataDef(length = 3)
		public QCharacter w$ff09;

		@DataDef(length = 3)
		public QCharacter w$ff10;

		@DataDef(length = 3)
		public QCharacter w$ff11;

		@DataDef(length = 3)
		public QCharacter w$ff12;

		@DataDef(length = 3)
		public QCharacter w$ff13;

		@DataDef(length = 3)
		public QCharacter w$ff14;

		@DataDef(length = 3)
		public QCharacter w$ff15;

		@DataDef(length = 3)
		public QCharacter w$ff16;

		@DataDef(length = 3)
		public QCharacter w$ff17;

		@DataDef(length = 3)
		public QCharacter w$ff18;

		@DataDef(length = 3)
		public QCharacter w$ff19;

		@DataDef(length = 3)
		public QCharacter w$ff20;

		@DataDef(length = 3)
		public QCharacter w$ff21;

		@DataDef(length = 3)
		public QCharacter w$ff22;

		@DataDef(length = 3)
		public QCharacter w$ff23;

		@DataDef(length = 3)
		public QCharacter w$ff24;

		@DataDef(length = 3)
		public QCharacter w$ff25;

		@DataDef(length = 3)
		public QCharacter w$ff26;

		@DataDef(length = 3)
		public QCharacter w$ff27;

		@DataDef(length = 3)
		public QCharacter w$ff28;

		@DataDef(length = 3)
		public QCharacter w$ff29;

		@DataDef(length = 3)
		public QCharacter w$ff30;

		/**
		 * Copy of the display's w$nues used only for the UIA exchange; the display field itself is
		 * the count that ctf1 and elb1 read.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$in35;

		/**
		 * Filled by ctf1 with the message text from £dms1m on a pass where indicator 60 is on.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * Receives the 35-character group description that con1 gets from the decoding module.
		 */
		@DataDef(length = 35)
		public QCharacter w£grup;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	private MEDAV00F medav;

	/**
	 * Overlays the 300-byte area named £mdvto, so w$grup reads and writes the first ten bytes of
	 * that shared storage.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvGroupData;

	public static class ua3MDVTO extends QDataStructWrapper {

		private final static long serialVersionUID = 1L;

		/**
		 * Current group code; it is decoded by con1, may be replaced by £c6f, and is passed to
		 * £c6b and B£MDV5.
		 */
		@Overlay(position = 1)
		@DataDef(length = 10)
		public QCharacter w$grup;

	}

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvTextTwoData;

	public static class ua3MDVT2 extends QDataStructWrapper {

		private final static long serialVersionUID = 1L;

	}

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvTextOneData;

	public static class ua3MDVT1 extends QDataStructWrapper {

		private final static long serialVersionUID = 1L;

	}

	/**
	 * Overlays the area named £fe0: 200 lines of 80 characters, every one initialised with the
	 * same line.
	 */
	@DataDef(dimension = 200, length = 80, values = { "-         Funzioni non previste" })
	@Overlay(name = "\u00A3fe0")
	private QArray<QCharacter> fe0_mu;

	// VARIABLE(s)

	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Its length of 20 fixes how many indicators £ofv resets.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Count handed to B£TIM0; £tim makes no call while it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	/**
	 * Loop counter for elb1, running from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstc6b_2;

	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstc6b_1;

	@DataDef(length = 10)
	private QCharacter pdsName;

	/**
	 * Fourth parameter of the B£MDV5 call.
	 */
	@DataDef(length = 1)
	private QCharacter in35;

	/**
	 * Entry point: it refreshes the MDV vector, runs one ctf1 pass before the first display,
	 * clears indicators 60 to 79, and then loops until F03/F12 or until the program stops being
	 * runnable.
	 */
	@Main
	public void _main() {
		// *All'avvio del programma reinizializza #UIMDV */
		£uimdv();
		// The first ctf1 runs before any screen exchange, so its key dispatch sees whatever £key
		// already holds, and its £c6f call prepares the matrices that the loop loads below.
		ctf1();

		// Clears indicators 60 to 79 again after ctf1, so a message set during that first pass is
		// not shown on the first screen.
		£ofv();
		mu_tstc6b_1.eval(1);
		while (programSupport.qRunnable()) {
			// * Load matrix of the function keys to activate */
			format1Data.w$fp01.movel((QBufferedElement) c6fModule.£c6ffp.get(1));
			format1Data.w$fp02.movel((QBufferedElement) c6fModule.£c6ffp.get(2));
			format1Data.w$fp03.movel((QBufferedElement) c6fModule.£c6ffp.get(3));
			format1Data.w$fp04.movel((QBufferedElement) c6fModule.£c6ffp.get(4));
			format1Data.w$fp05.movel((QBufferedElement) c6fModule.£c6ffp.get(5));
			format1Data.w$fp06.movel((QBufferedElement) c6fModule.£c6ffp.get(6));
			format1Data.w$fp07.movel((QBufferedElement) c6fModule.£c6ffp.get(7));
			format1Data.w$fp08.movel((QBufferedElement) c6fModule.£c6ffp.get(8));
			format1Data.w$fp09.movel((QBufferedElement) c6fModule.£c6ffp.get(9));
			format1Data.w$fp10.movel((QBufferedElement) c6fModule.£c6ffp.get(10));
			format1Data.w$fp11.movel((QBufferedElement) c6fModule.£c6ffp.get(11));
			format1Data.w$fp12.movel((QBufferedElement) c6fModule.£c6ffp.get(12));
			format1Data.w$fp13.movel((QBufferedElement) c6fModule.£c6ffp.get(13));
			format1Data.w$fp14.movel((QBufferedElement) c6fModule.£c6ffp.get(14));
			format1Data.w$fp15.movel((QBufferedElement) c6fModule.£c6ffp.get(15));
			format1Data.w$fp16.movel((QBufferedElement) c6fModule.£c6ffp.get(16));
			format1Data.w$fp17.movel((QBufferedElement) c6fModule.£c6ffp.get(17));
			format1Data.w$fp18.movel((QBufferedElement) c6fModule.£c6ffp.get(18));
			format1Data.w$fp19.movel((QBufferedElement) c6fModule.£c6ffp.get(19));
			format1Data.w$fp20.movel((QBufferedElement) c6fModule.£c6ffp.get(20));
			format1Data.w$fp21.movel((QBufferedElement) c6fModule.£c6ffp.get(21));
			format1Data.w$fp22.movel((QBufferedElement) c6fModule.£c6ffp.get(22));
			format1Data.w$fp23.movel((QBufferedElement) c6fModule.£c6ffp.get(23));
			format1Data.w$fp24.movel((QBufferedElement) c6fModule.£c6ffp.get(24));
			format1Data.w$fp25.movel((QBufferedElement) c6fModule.£c6ffp.get(25));
			format1Data.w$fp26.movel((QBufferedElement) c6fModule.£c6ffp.get(26));
			format1Data.w$fp27.movel((QBufferedElement) c6fModule.£c6ffp.get(27));
			format1Data.w$fp28.movel((QBufferedElement) c6fModule.£c6ffp.get(28));
			format1Data.w$fp29.movel((QBufferedElement) c6fModule.£c6ffp.get(29));
			format1Data.w$fp30.movel((QBufferedElement) c6fModule.£c6ffp.get(30));
			// * Load matrix of the function keys to disable */
			format1Data.w$ff01.movel((QBufferedElement) c6fModule.£c6fff.get(1));
			format1Data.w$ff02.movel((QBufferedElement) c6fModule.£c6fff.get(2));
			format1Data.w$ff03.movel((QBufferedElement) c6fModule.£c6fff.get(3));
			format1Data.w$ff04.movel((QBufferedElement) c6fModule.£c6fff.get(4));
			format1Data.w$ff05.movel((QBufferedElement) c6fModule.£c6fff.get(5));
			format1Data.w$ff06.movel((QBufferedElement) c6fModule.£c6fff.get(6));
			format1Data.w$ff07.movel((QBufferedElement) c6fModule.£c6fff.get(7));
			format1Data.w$ff08.movel((QBufferedElement) c6fModule.£c6fff.get(8));
			format1Data.w$ff09.movel((QBufferedElement) c6fModule.£c6fff.get(9));
			format1Data.w$ff10.movel((QBufferedElement) c6fModule.£c6fff.get(10));
			format1Data.w$ff11.movel((QBufferedElement) c6fModule.£c6fff.get(11));
			format1Data.w$ff12.movel((QBufferedElement) c6fModule.£c6fff.get(12));
			format1Data.w$ff13.movel((QBufferedElement) c6fModule.£c6fff.get(13));
			format1Data.w$ff14.movel((QBufferedElement) c6fModule.£c6fff.get(14));
			format1Data.w$ff15.movel((QBufferedElement) c6fModule.£c6fff.get(15));
			format1Data.w$ff16.movel((QBufferedElement) c6fModule.£c6fff.get(16));
			format1Data.w$ff17.movel((QBufferedElement) c6fModule.£c6fff.get(17));
			format1Data.w$ff18.movel((QBufferedElement) c6fModule.£c6fff.get(18));
			format1Data.w$ff19.movel((QBufferedElement) c6fModule.£c6fff.get(19));
			format1Data.w$ff20.movel((QBufferedElement) c6fModule.£c6fff.get(20));
			format1Data.w$ff21.movel((QBufferedElement) c6fModule.£c6fff.get(21));
			format1Data.w$ff22.movel((QBufferedElement) c6fModule.£c6fff.get(22));
			format1Data.w$ff23.movel((QBufferedElement) c6fModule.£c6fff.get(23));
			format1Data.w$ff24.movel((QBufferedElement) c6fModule.£c6fff.get(24));
			format1Data.w$ff25.movel((QBufferedElement) c6fModule.£c6fff.get(25));
			format1Data.w$ff26.movel((QBufferedElement) c6fModule.£c6fff.get(26));
			format1Data.w$ff27.movel((QBufferedElement) c6fModule.£c6fff.get(27));
			format1Data.w$ff28.movel((QBufferedElement) c6fModule.£c6fff.get(28));
			format1Data.w$ff29.movel((QBufferedElement) c6fModule.£c6fff.get(29));
			format1Data.w$ff30.movel((QBufferedElement) c6fModule.£c6fff.get(30));
			// Interactive: show FMT1; otherwise exchange FMT1 through the UIA handler
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstc6b0v.get().fmt1.show();
			} else {
				// The handler request is built field by field: a blank 20-character key, the
				// format name, the type "R" and the operation "EXFMT".
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// The company code, group and repeat count live outside format1Data, so they are
				// copied in before the exchange and copied back out after it.
				format1Data.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				format1Data.w$grup00.movel(mdvGroupData.w$grup);
				format1Data.w$nues00.movel(tstc6b0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(format1Data, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// Whatever the handler returned in £uiad1 overwrites all of format1Data, including
				// the key matrices and the RISC request.
				format1Data.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(format1Data.£rasdi00);
				mdvGroupData.w$grup.movel(format1Data.w$grup00);
				tstc6b0v.get().w$nues.movel(format1Data.w$nues00);
			}
			// Writes the 60 matrix entries back, so any change FMT1 or the UIA exchange made to
			// them is what c6fModule holds from here on.
			c6fModule.£c6ffp.get(1).movel(format1Data.w$fp01);
			c6fModule.£c6ffp.get(2).movel(format1Data.w$fp02);
			c6fModule.£c6ffp.get(3).movel(format1Data.w$fp03);
			c6fModule.£c6ffp.get(4).movel(format1Data.w$fp04);
			c6fModule.£c6ffp.get(5).movel(format1Data.w$fp05);
			c6fModule.£c6ffp.get(6).movel(format1Data.w$fp06);
			c6fModule.£c6ffp.get(7).movel(format1Data.w$fp07);
			c6fModule.£c6ffp.get(8).movel(format1Data.w$fp08);
			c6fModule.£c6ffp.get(9).movel(format1Data.w$fp09);
			c6fModule.£c6ffp.get(10).movel(format1Data.w$fp10);
			c6fModule.£c6ffp.get(11).movel(format1Data.w$fp11);
			c6fModule.£c6ffp.get(12).movel(format1Data.w$fp12);
			c6fModule.£c6ffp.get(13).movel(format1Data.w$fp13);
			c6fModule.£c6ffp.get(14).movel(format1Data.w$fp14);
			c6fModule.£c6ffp.get(15).movel(format1Data.w$fp15);
			c6fModule.£c6ffp.get(16).movel(format1Data.w$fp16);
			c6fModule.£c6ffp.get(17).movel(format1Data.w$fp17);
			c6fModule.£c6ffp.get(18).movel(format1Data.w$fp18);
			c6fModule.£c6ffp.get(19).movel(format1Data.w$fp19);
			c6fModule.£c6ffp.get(20).movel(format1Data.w$fp20);
			c6fModule.£c6ffp.get(21).movel(format1Data.w$fp21);
			c6fModule.£c6ffp.get(22).movel(format1Data.w$fp22);
			c6fModule.£c6ffp.get(23).movel(format1Data.w$fp23);
			c6fModule.£c6ffp.get(24).movel(format1Data.w$fp24);
			c6fModule.£c6ffp.get(25).movel(format1Data.w$fp25);
			c6fModule.£c6ffp.get(26).movel(format1Data.w$fp26);
			c6fModule.£c6ffp.get(27).movel(format1Data.w$fp27);
			c6fModule.£c6ffp.get(28).movel(format1Data.w$fp28);
			c6fModule.£c6ffp.get(29).movel(format1Data.w$fp29);
			c6fModule.£c6ffp.get(30).movel(format1Data.w$fp30);
			c6fModule.£c6fff.get(1).movel(format1Data.w$ff01);
			c6fModule.£c6fff.get(2).movel(format1Data.w$ff02);
			c6fModule.£c6fff.get(3).movel(format1Data.w$ff03);
			c6fModule.£c6fff.get(4).movel(format1Data.w$ff04);
			c6fModule.£c6fff.get(5).movel(format1Data.w$ff05);
			c6fModule.£c6fff.get(6).movel(format1Data.w$ff06);
			c6fModule.£c6fff.get(7).movel(format1Data.w$ff07);
			c6fModule.£c6fff.get(8).movel(format1Data.w$ff08);
			c6fModule.£c6fff.get(9).movel(format1Data.w$ff09);
			c6fModule.£c6fff.get(10).movel(format1Data.w$ff10);
			c6fModule.£c6fff.get(11).movel(format1Data.w$ff11);
			c6fModule.£c6fff.get(12).movel(format1Data.w$ff12);
			c6fModule.£c6fff.get(13).movel(format1Data.w$ff13);
			c6fModule.£c6fff.get(14).movel(format1Data.w$ff14);
			c6fModule.£c6fff.get(15).movel(format1Data.w$ff15);
			c6fModule.£c6fff.get(16).movel(format1Data.w$ff16);
			c6fModule.£c6fff.get(17).movel(format1Data.w$ff17);
			c6fModule.£c6fff.get(18).movel(format1Data.w$ff18);
			c6fModule.£c6fff.get(19).movel(format1Data.w$ff19);
			c6fModule.£c6fff.get(20).movel(format1Data.w$ff20);
			c6fModule.£c6fff.get(21).movel(format1Data.w$ff21);
			c6fModule.£c6fff.get(22).movel(format1Data.w$ff22);
			c6fModule.£c6fff.get(23).movel(format1Data.w$ff23);
			c6fModule.£c6fff.get(24).movel(format1Data.w$ff24);
			c6fModule.£c6fff.get(25).movel(format1Data.w$ff25);
			c6fModule.£c6fff.get(26).movel(format1Data.w$ff26);
			c6fModule.£c6fff.get(27).movel(format1Data.w$ff27);
			c6fModule.£c6fff.get(28).movel(format1Data.w$ff28);
			c6fModule.£c6fff.get(29).movel(format1Data.w$ff29);
			c6fModule.£c6fff.get(30).movel(format1Data.w$ff30);
			// Leaving here skips the RISC and ctf1 handling for this pass and goes straight to the
			// closing £uimdv and handler steps.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A request entered in RISC is passed to B£MDV5
			if (format1Data.w$risc.ne(Specials.BLANKS)) {
				// The caller's program name from £pdsnp is the first parameter; RISC is blanked
				// afterwards so the same request is not sent again on the next pass, and this
				// branch runs neither ctf1 nor elb1.
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, format1Data.w$risc, mdvGroupData, in35 });
				format1Data.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// elb1 runs only when ctf1 left indicator 10 off and indicator 60 off. For
				// example, F16 with a failed check sets 60 on, so elb1 is skipped. An unhandled
				// key with £c6f36 off leaves both off, so elb1 runs.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			mu_tstc6b_1.plus(1);
		}
		// Refreshes the MDV vector again on exit, as on entry.
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON)) {
			// In "L" mode, unless £uiano is "1", a last handler call with type "L" is made.
			// Because qINLR has just been set on, every qINLR test on this path is met.
			if (muModule.£inzds.£inzjt.eq("L")) {
				if (uiaModule.£uiano.ne("1")) {
					if (programSupport.qINLR.eq(Specials.ON)) {
						uiaModule.£uiads.£uiatf.movel("L", true);
					}
					if (programSupport.qINLR.eq(Specials.ON)) {
						uiaModule.£uia();
					}
					programSupport.qINLR.eq(Specials.ON);
				}
			}
		}
	}

	/**
	 * Calls the MDV module to refresh its vector; it is run at the start and at the end of _main.
	 */
	public void £uimdv() {
		// *Invoca il modulo per aggiornamento vettore #UIMDV */
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Calls B£NAV0 with navaz and navrc, but only when displaySupport reports qINKB on.
	 */
	public void £nav() {
		// *ATTIVA NAV */
		if (navaz.eq(Specials.BLANKS)) {
			// navaz is filled from £pdsnp only when blank, so a value set once is kept on later
			// calls.
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is handed to qCall. Otherwise indicator 35 is set off
		// and the call is made without it.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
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
	 * Resets indicators 60 to 79, which includes the message indicator 60 tested in ctf1 and
	 * _main.
	 */
	public void £ofv() {
		// *Spegne indicatori da 60 a 79 */
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£TIM0 with timne unless timne is 1. Indicator 37 follows the same ££b£2j rule that
	 * £nav applies to indicator 35.
	 */
	public void £tim() {
		// *ESEGUE TIMBRATURA */
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}

	/**
	 * Resets the UIA handler memory, names the display file for it, opens the display in "I" mode
	 * and starts archiving when a context is configured.
	 */
	public void £inizi() {
		// * Reinizializza la memoria dell'handler */
		uiaModule.£uia00();
		// *SE CI SONO FILE A VIDEO LI APRE */
		uiaModule.£uiads.£uiafi.movel("TSTC6B0V", true);
		uiaModule.£uiads.£uialv.eval("00572019112016");

		// The display is declared user-opened, and this is the only place here that opens it, only
		// when £inzjt is "I".
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstc6b0v.open();
		}

		// *SE MODELLO DI COMPORTAMENTO IN USO SPECIFICA UN CONTESTO DI*/
		// *ARCHIVIAZIONE, INIZIALIZZA L'ARCHIVIAZIONE */
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Sends the £fe0 array through the archive bridge with function "TRA", object type "OJ*PGM",
	 * this program's name from u13mb and the context ££b£2i, then takes the array back from the
	 * bridge.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// The bridge gets the array in £a£bio and its element count through qElem, so the count
		// always matches the array's declared dimension.
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		// * Archivia corpo della transazione */
		archiveBridge.£a£b();
		// Copies the bridge's result back, so £fe0 holds whatever £a£b left in £a£bio.
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	/**
	 * Handles one pass of function-key logic. Indicator 10 on at the end means a key was handled
	 * here or £c6f36 came back on; indicator 60 on means a message is pending.
	 */
	public void ctf1() {
		// *SE SELEZIONATO ZERO RECORD DA CONTROLLARE
		// LO SOSTITUISCE CON 1 */
		if (tstc6b0v.get().w$nues.eq(0)) {
			// A count of 0 becomes 1, so elb1 later runs £c6b at least once; any other value, such
			// as 5, is kept.
			tstc6b0v.get().w$nues.eval(1);
		}
		// *Gestione FUNZIONI da tastiera */
		£ofv();
		// * Indicatore 10 acceso: tasto funzione gestito */
		programSupport.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// * Attiva NAV */
			£nav();
			// The jump to G9CTF1 skips message activation, con1 and £c6f, going straight to the
			// message check.
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			// * Attiva messaggi di predefiniti di comunicazione */
			dmsModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// *Inverte l'indicatore 42 */
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				// F05 flips indicator 42 on each press: off or unset becomes on, and on becomes
				// off.
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// * Decodifica il gruppo */
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// * Verifica £C6B; in errore emette il messaggio BAS0105 */
			vedsrModule.£vedsm.movel("£C6B");
			vedsrModule.£vedsr();
			// A return code of "1" from £vedsr counts as a failure: message BAS0105 is raised and
			// indicator 60 is set so the message is output below.
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			// No listed key matched, so indicator 10 is off unless £c6f sets it on below.
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		// *--> Attiva Messaggi */
		dmsModule.£dmsc1();
		// F10 keeps the group as it is; any other key re-decodes it through con1.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		// The current group is passed to £c6f, which fills the two key matrices.
		c6fModule.£c6fme.movel(mdvGroupData.w$grup, true);
		c6fModule.£c6f();
		// Both key matrices filled by £c6f are loaded by the loop at the top of _main before the
		// next show.
		// Indicator 10 takes the value £c6f36 returned; when it is on, elb1 is skipped for this
		// pass in _main.
		programSupport.qIN.get(10).movel(c6fModule.£c6f36);
		// When £c6f36 is on, the group returned in £c6fme replaces w$grup; otherwise w$grup is
		// left as it was.
		if (c6fModule.£c6f36.eq(Specials.ON)) {
			mdvGroupData.w$grup.movel(c6fModule.£c6fme, true);
		}
		// Target of every qJump above; the handled-key paths and the normal path meet here.
		programSupport.qLabel(TAG.G9CTF1);
		// *Gestione messaggi: se ON, chiama output gestore */
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			// Because £ofv cleared indicator 60 at the top, the message line is filled only on the
			// pass that raised a message.
			format1Data.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	/**
	 * Decodes w$grup with type "GF" and parameter "GADF", storing the decoded code back into
	 * w$grup and the description into w£grup.
	 */
	public void con1() {
		if (programSupport.qBox("A").eq("B")) {
			femModule.£fem();
		}
		decModule.£dectp.eval("GF");
		decModule.£decpa.eval("GADF");
		decModule.£deccd.eval(mdvGroupData.w$grup);
		decModule.£dec();
		// The group code takes the form the decoder returns in £deccd, not the form that was
		// entered.
		mdvGroupData.w$grup.movel(decModule.£deccd, true);
		format1Data.w£grup.movel(decModule.£decde, true);
		// £decer is given indicator number 61 before it is called.
		decModule.£deci1.eval(61);
		decModule.£decer();
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Runs £c6b once for each of w$nues, with a £tim call before and after, then copies £c6b35
	 * into w$in35.
	 */
	public void elb1() {
		// *Timbratura */
		timne.eval(tstc6b0v.get().w$nues);
		£tim();
		// -- Repeat £C6B w$nues times
		mu_tstc6b_2.eval(1);
		// With w$nues 3 the counter takes the values 1, 2 and 3, and the loop stops at 4 after
		// three £c6b calls. It also stops early if the program stops being runnable.
		while (programSupport.qRunnable() && mu_tstc6b_2.le(tstc6b0v.get().w$nues)) {
			c6bModule.£c6bgf.movel(mdvGroupData.w$grup, true);
			c6bModule.£c6b();
			mu_tstc6b_2.plus(1);
		}
		// Second timing call with the same timne value as the first.
		£tim();
		// The result flag of the last £c6b call is shown in format1Data.
		format1Data.w$in35.movel(c6bModule.£c6b35, true);
	}

}
