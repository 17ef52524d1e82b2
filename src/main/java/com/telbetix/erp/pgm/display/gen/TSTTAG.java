/*
 * Runs an interactive loop around the FMT1 format of the TSTTAG0V display, with control moved by
 * programSupport labels and jumps rather than Java blocks. Each pass either shows the format
 * directly or, when £inzjt is "L", packs the screen and module fields into ufmt1 and hands them to
 * the uia module with an EXFMT request. Function keys are then checked in a fixed order: KC or KL
 * jumps to G9MAIN to end, and the others run a routine and jump back to S1MAIN. ctf1 calls B£IT00
 * and sets indicators 10, 60 and 62, which decide the next pass.
 */
package com.telbetix.erp.pgm.display.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dspf.XX.gen.TSTTAG0V;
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

/**
 * RPG program file script
 * 
 */
@Program(name = "TSTTAG")
public class TSTTAG extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	public enum TAG {
		G9MAIN, G9CTF1, S1MAIN
	}

	// module
	@Inject
	protected ua3MUB mu;

	/**
	 * Overlays £mdvto. u$tiri takes positions 1 to 6 and u$cori takes 7 to 21, so the two fields
	 * sit back to back with no gap.
	 */
	public static class ua3MU_TSTTAG_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 6)
		@Overlay(position = 1)
		public QCharacter u$tiri;
		@DataDef(length = 15)
		@Overlay(position = 7)
		public QCharacter u$cori;
	}

	@Inject
	private ua3Bua3 bua;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3KEY key;

	@Inject
	private ua3UIA uia;

	@Inject
	private ua3Aua3B archive;

	@Inject
	protected ua3MDV mdv;

	@Inject
	private ua3VEDSR vedsr;

	@Inject
	private ua3FEM fem;

	// file
	@FileDef(userOpen = true)
	protected QDisplay<TSTTAG0V> tsttag0v;

	// data def
	@DataDef(length = 10, value = "TSTTAG    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;

	/**
	 * The whole structure is copied into £uiad1 and back as one block, so the size and order of
	 * its fields decide what that exchange carries.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 6)
		public QCharacter u$tiri00;

		@DataDef(length = 15)
		public QCharacter u$cori00;

		@DataDef(length = 35)
		public QCharacter u$dsri;

		@DataDef(length = 50)
		public QCharacter u$par1;

		@DataDef(length = 50)
		public QCharacter u$par2;

		@DataDef(length = 1)
		public QCharacter u$rice;

		@DataDef(length = 1)
		public QCharacter u$erro;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		/**
		 * The overlay pins this field at position 2499, well past the fields above, so the
		 * structure spans at least 2499 bytes.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	@Overlay(name = "£mdvto")
	private ua3MU_TSTTAG_1 muTsttag1;

	/**
	 * Overlays £fe0 as 200 entries of 80 characters each, starting from the given entry text.
	 */
	@DataDef(dimension = 200, length = 80, values = "-         Funzioni non previste")
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	@DataDef(length = 75)
	private QCharacter msgText;

	@DataDef(length = 10)
	private QCharacter msgFile;

	@DataDef(length = 7)
	private QCharacter msgCode;

	@DataDef(length = 45)
	private QCharacter msgValue;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navAz;

	@DataDef(length = 7)
	private QCharacter navRc;

	@DataDef(length = 100)
	private QCharacter parameters;

	@Main
	public void _main() {
		// Runs before the S1MAIN label, so it happens once and not on every pass.
		£uimdv();

		// Every loop-back jump below lands here, so each pass shows the format again.
		programSupport.qLabel(TAG.S1MAIN);

		if (programSupport.qBox("A").eq("B"))
			fem.£fem();

		if (mu.£inzds.£inzjt.ne("L"))
			tsttag0v.get().fmt1.show();
		else {
			// In "L" mode the key field is blanked and FMT1 and "R" are set. The buffer is then
			// filled from bua, muTsttag1 and the display's w$nues before £uia gets EXFMT.
			uia.£uiads.£uiaks.eval("                    ");
			uia.£uiads.£uiaid.movel("FMT1", true);
			uia.£uiads.£uiatf.movel("R", true);
			ufmt1.£rasdi00.movel(bua.b£1$ds.£rasdi);
			ufmt1.u$tiri00.movel(muTsttag1.u$tiri);
			ufmt1.u$cori00.movel(muTsttag1.u$cori);
			ufmt1.w$nues00.movel(tsttag0v.get().w$nues);
			uia.£uiads.£uiad1.movel(ufmt1, true);
			uia.£uiads.£uiaop.movel("EXFMT", true);
			uia.£uia();
			// After the call the buffer is copied back and unpacked in the reverse direction, so
			// values changed during the exchange reach the program fields.
			ufmt1.movel(uia.£uiads.£uiad1, true);
			bua.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
			muTsttag1.u$tiri.movel(ufmt1.u$tiri00);
			muTsttag1.u$cori.movel(ufmt1.u$cori00);
			tsttag0v.get().w$nues.movel(ufmt1.w$nues00);
		}

		// This check comes first, so KC or KL ends the loop before any other key is handled.
		if (displaySupport.qINKC.eq(ON) || displaySupport.qINKL.eq(ON))
			programSupport.qJump(TAG.G9MAIN);

		if (displaySupport.qINKB.eq(ON)) {
			£nav();
			programSupport.qIN.get(60).eval(OFF);
			programSupport.qJump(TAG.S1MAIN);
		}

		// Each KE press flips indicator 42. Indicator 60 is cleared before the screen is shown
		// again.
		if (displaySupport.qINKE.eq(ON)) {
			if (programSupport.qIN.get(42).ne(ON))
				programSupport.qIN.get(42).eval(ON);
			else
				programSupport.qIN.get(42).eval(OFF);
			programSupport.qIN.get(60).eval(OFF);
			programSupport.qJump(TAG.S1MAIN);
		}

		if (displaySupport.qINKW.eq(ON)) {
			dms.£dmsc3();
			programSupport.qIN.get(60).eval(OFF);
			programSupport.qJump(TAG.S1MAIN);
		}

		if (displaySupport.qINKD.eq(ON)) {
			ctf1();
			programSupport.qJump(TAG.S1MAIN);
		}

		// Clears indicators 60 to 79 just before ctf1 runs, so ctf1 can set 60 and 62 afresh.
		£ofv();

		if (displaySupport.qINKJ.ne(ON))
			ctf1();

		// Both branches jump to S1MAIN, so the loop can only end through the KC or KL jump to
		// G9MAIN.
		if (programSupport.qIN.get(10).eq(ON) || programSupport.qIN.get(60).eq(ON))
			programSupport.qJump(TAG.S1MAIN);

		programSupport.qJump(TAG.S1MAIN);

		programSupport.qLabel(TAG.G9MAIN);

		programSupport.qINLR.eval(ON);

		£uimdv();

		// In "L" mode, unless £uiano is "1", the last step sends an "L" request through £uia.
		if (programSupport.qINLR.eq(ON))
			if (mu.£inzds.£inzjt.eq("L"))
				if (uia.£uiano.ne("1")) {
					if (programSupport.qINLR.eq(ON))
						uia.£uiads.£uiatf.movel("L", true);
					if (programSupport.qINLR.eq(ON))
						uia.£uia();
					programSupport.qINLR.eq(ON);
				}
	}

	public void £uimdv() {
		mdv.£mdvpv.ne(0);
		mdv.£mdv();
	}

	public void £msgci() {

		// msgFile falls back to MSGBA when blank. B£GMSGCL then fills msgText from msgCode.
		if (msgFile.eq(BLANKS))
			msgFile.movel("MSGBA   ");
		msgText.movel(BLANKS);
		programSupport.qCall("B£GMSGCL", new QData[] { msgFile, msgCode, msgText });
		// msgValue is joined after the text with a gap of 1 and then blanked, so it is not joined
		// again on a later call.
		if (msgValue.ne(BLANKS))
			msgText.cat(msgText, msgValue, 1, true);
		msgValue.move(BLANKS);
	}

	// Sets the 20 indicators starting at 60 to off
	public void £ofv() {
		// The buffer is 20 characters long, and that length sets how many indicators from 60
		// onward get the "0" characters. Changing the length changes the range.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void £nav() {
		// Defaults from £pdsnp only while blank, so a value set earlier is kept.
		if (navAz.eq(BLANKS))
			navAz.movel(mu.£mu_£pds_1.£pdsnp);
		// When ££b£2j is "1", indicator 35 is passed to B£NAV0 as an extra argument. Otherwise 35
		// is turned off and the call leaves it out. Either way the call happens only while KB is
		// on.
		if (bua.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(ON)) {
				navRc.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAz, navRc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(OFF);
			if (displaySupport.qINKB.eq(ON)) {
				navRc.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAz, navRc });
			}
		}
	}

	/**
	 * Sets the uia file name and the fixed £uialv value. It opens the user-opened display only
	 * when £inzjt is "I", and runs £iniztr when ££b£2i is not blank.
	 */
	public void £inizi() {
		uia.£uia00();
		uia.£uiads.£uiafi.movel("TSTTAG0V", true);
		uia.£uiads.£uialv.eval("01044319112016");

		if (mu.£inzds.£inzjt.eq("I"))
			tsttag0v.open();

		if (bua.b£2$ds.££b£2i.ne(BLANK))
			£iniztr();
	}

	public void £iniztr() {

		archive.£a£bdsi.£a£bi_fu.eval("TRA");
		archive.£a£bdsi.£a£bi_me.eval(BLANKS);
		archive.£a£bdsi.£a£bi_al.eval(BLANKS);
		archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archive.£a£bdsi.£a£bi_co.eval(programName);
		archive.£a£bdsi.£a£bi_li.eval(bua.b£2$ds.££b£2i);
		archive.£a£bdsi.£a£bi_dt.eval("£FEM");
		archive.£a£bdsi.£a£bi_d1.eval("£FE0");
		archive.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archive.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archive.£a£bdsi.£a£bi_d4.eval(BLANKS);
		// £fe0 goes in together with its element count, and the archive result is copied back into
		// it afterwards.
		archive.£a£bio.eval(fem.£fe0);
		archive.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fem.£fe0));
		archive.£a£b();
		fem.£fe0.eval(archive.£a£bio);
	}

	public void ctf1() {
		dms.£dmsc1();

		// With KQ on, B£IT00 is not called. If £vedrc is "1", message BAS0105 is shown and 60
		// turns on. Indicator 10 is always set and control jumps to G9CTF1.
		if (displaySupport.qINKQ.eq(ON)) {
			vedsr.£vedsm.movel("B£IT00");
			vedsr.£vedsr();
			if (vedsr.£vedrc.eq("1")) {
				dms.£dmsme.movel("BAS0105");
				dms.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
			}
			programSupport.qIN.get(10).eval(ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		programSupport.qCall("B£IT00", new QData[] { muTsttag1.u$tiri, muTsttag1.u$cori, ufmt1.u$dsri, parameters, ufmt1.u$rice, ufmt1.u$erro });

		// BAS0001 and a blank £dmsfi are set only while 60 is off, so a message set earlier wins.
		// Both 60 and 62 then turn on.
		if (ufmt1.u$erro.ne(BLANKS)) {
			if (programSupport.qIN.get(60).eq(OFF))
				dms.£dmsme.move("BAS0001");
			if (programSupport.qIN.get(60).eq(OFF))
				dms.£dmsfi.movel("     ");
			dms.£dmsc2();
			programSupport.qIN.get(62).eval(ON);
			programSupport.qIN.get(60).eval(ON);
		}
		// A non-blank u$rice sets 10, which sends the main loop back to S1MAIN.
		if (ufmt1.u$rice.ne(BLANKS))
			programSupport.qIN.get(10).eval(ON);

		programSupport.qLabel(TAG.G9CTF1);

		// Both paths end here. With 60 on, £dmsc4 runs and £dms1m is copied into w$mesv for
		// display.
		if (programSupport.qIN.get(60).eq(ON))
			dms.£dmsc4();
		if (programSupport.qIN.get(60).eq(ON))
			ufmt1.w$mesv.movel(dms.£dms1m);
	}
}
