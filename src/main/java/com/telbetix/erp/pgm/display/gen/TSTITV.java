/*
 * Drives repeated calls of the ITV module's £itv from the TSTITV0V display and shows the outputs
 * of the last call. _main runs a screen loop. Each pass shows the format, either directly or
 * through the UIA module. It leaves on F03 or F12. Otherwise it either hands a search value to
 * B£MDV5 or runs the function-key and input checks in ctf1, and then elb1. mdvRecord holds the
 * call inputs and fmt1Data holds the screen fields. Indicators 10, 35, 36 and 60 carry the outcome
 * of the checks between the subroutines.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTITV0V;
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
import com.telbetix.erp.module.XX.gen.ua3ITV;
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

@Program(name = "TSTITV")
public class TSTITV extends RPJProgram {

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
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3ITV itvModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3CKO checkModule;

	/**
	 * Opened by the program itself, in £inizi, when £inzjt is "I". Its feedback area is mapped by
	 * dssf01, whose £key tells which function key was pressed.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTITV0V> tstitv0v;

	@DataDef(length = 10, value = "TSTITV    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userName;

	/**
	 * 200 entries of 80 characters overlaid on £fe0. Only the first six are preset, each with an
	 * operation code followed by its label.
	 */
	@DataDef(dimension = 200, length = 80, values = { "LET       Lettura", ".SETLL     Posizionamento",
			".SETGT     Posizionamento superiore", ".READ      Prossimo", ".READP     Precedente", "          Decodifica" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Its single £key byte is compared with the key module's constants in both _main and ctf1.
	 */
	private DSSF01 dssf01; // Display Function key data data-structure

	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Data; // Data structure

	private MEDAV00F medav;

	/**
	 * Holds the inputs of each £itv call: function, method, st, fl and ci. It is passed whole to
	 * B£MDV5 so that program can refill it, and its fields are mirrored into fmt1Data around each
	 * UIA screen exchange.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvRecord; // Data structure

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvRecord2; // Data structure

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvRecord1; // Data structure

	/**
	 * Twenty characters, filled with "0" by £ofv and moved onto the indicator array.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer; // Indicator buffer

	@DataDef(length = 10)
	private QCharacter navAz;

	@DataDef(length = 7)
	private QCharacter navRc;

	/**
	 * Set to the repetition count in elb1. £tim compares it with 1 to decide whether to call
	 * B£TIM0.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timNe;

	@DataDef(precision = 11, packed = true)
	private QDecimal muTstitv2; // Subscript

	@DataDef(precision = 11, packed = true)
	private QDecimal muTstitv1; // Subscript

	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter indicator35;

	public enum TAG {
		G9CTF1, G9CON1
	}

	@Main
	public void _main() {

		£uimdv();

		ctf1();

		£ofv();

		// Incremented once per pass of the screen loop.
		muTstitv1.eval(1);

		while (programSupport.qRunnable()) {

			// Any mode other than "L" shows the format directly. Mode "L" routes the exchange
			// through the UIA module with operation EXFMT.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstitv0v.get().fmt1.show();
			} else {

				// The screen fields are copied into fmt1Data before £uia and copied back
				// afterwards. Edits made on screen therefore reach mdvRecord, bModule and the
				// repetition count. Dropping either copy would lose input or show stale values.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);

				fmt1Data.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Data.$itvfu00.movel(mdvRecord.$itvfu);
				fmt1Data.$itvme00.movel(mdvRecord.$itvme);
				fmt1Data.$itvst00.movel(mdvRecord.$itvst);
				fmt1Data.$itvfl00.movel(mdvRecord.$itvfl);
				fmt1Data.$itvci00.movel(mdvRecord.$itvci);
				fmt1Data.w$nues00.movel(tstitv0v.get().w$nues);

				uiaModule.£uiads.£uiad1.movel(fmt1Data, true);

				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				uiaModule.£uia();

				fmt1Data.movel(uiaModule.£uiads.£uiad1, true);

				bModule.b£1$ds.£rasdi.movel(fmt1Data.£rasdi00);
				mdvRecord.$itvfu.movel(fmt1Data.$itvfu00);
				mdvRecord.$itvme.movel(fmt1Data.$itvme00);
				mdvRecord.$itvst.movel(fmt1Data.$itvst00);
				mdvRecord.$itvfl.movel(fmt1Data.$itvfl00);
				mdvRecord.$itvci.movel(fmt1Data.$itvci00);
				tstitv0v.get().w$nues.movel(fmt1Data.w$nues00);

			}

			// F03 and F12 both end the loop before any processing of the current input.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A non-blank search value sends the program name, the value, mdvRecord and
			// indicator35 to B£MDV5 in place of the normal checks. The value is then blanked so
			// the next pass does not repeat the call.
			if (fmt1Data.w$risc.ne(Specials.BLANKS)) {

				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);

				programSupport.qCall("B£MDV5", new QData[] { pdsName, fmt1Data.w$risc, mdvRecord, indicator35 });

				fmt1Data.w$risc.movel(Specials.BLANKS);

			} else {

				ctf1();

				// Indicator 10 is on when a command key was handled or the function check failed,
				// and 60 is on after an error message. Only when both are off does elb1 run the
				// calls.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}

			}

			muTstitv1.plus(1);

		}

		// After the loop, £mdv is called again and LR is set on. In mode "L", unless £uiano is
		// "1", £uia is then called once more with £uiatf set to "L".
		£uimdv();

		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON)) {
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

	// ***********************************************************************
	// Subroutine UIMDV
	// ***********************************************************************
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	// ***********************************************************************
	// Subroutine OFV
	// Turn off indicators
	// ***********************************************************************
	public void £ofv() {

		// RPG MOVEA semantics: the twenty "0" characters switch off the twenty indicators from 60
		// upward, one character per indicator. This includes the message indicator 60 and the
		// check results 61 and 62.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	// ***********************************************************************
	// Subroutine NAV
	// ***********************************************************************
	public void £nav() {

		// A blank navAz defaults to the PDS program name before B£NAV0 is called.
		if (navAz.eq(Specials.BLANKS)) {
			navAz.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// When ££b£2j is "1", indicator 35 is passed to B£NAV0 as its error indicator. Otherwise
		// 35 is switched off first and the call has none. Either way B£NAV0 is called only when
		// qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {

			if (displaySupport.qINKB.eq(Specials.ON)) {

				navRc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAz, navRc }, programSupport.qIN.get(35));

			}

		} else {

			programSupport.qIN.get(35).eval(Specials.OFF);

			if (displaySupport.qINKB.eq(Specials.ON)) {

				navRc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAz, navRc });

			}

		}

	}

	// ***********************************************************************
	// Subroutine TIM
	// ***********************************************************************
	public void £tim() {

		// A count of exactly 1 skips B£TIM0. So with W$NUES = 1 neither call in elb1 times
		// anything. The choice of error indicator 37 follows the same ££b£2j rule as £nav.
		if (timNe.ne(1)) {

			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timNe }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timNe });
			}

		}

	}

	// ***********************************************************************
	// Function key management
	// ***********************************************************************
	public void ctf1() {

		// A repetition count of 0 is raised to 1, so elb1 always makes at least one call.
		if (tstitv0v.get().w$nues.eq(0)) {
			tstitv0v.get().w$nues.eval(1);
		}

		£ofv();

		// Indicator 10 starts on and is switched off only in the final else. It therefore stays on
		// after every command key.
		programSupport.qIN.get(10).eval(Specials.ON);

		// F02, F22, F05, F04 and F16 are commands. Each branch ends with a jump to G9CTF1, so the
		// message reset and the con1 call below run only for other keys.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {

			£nav();

			programSupport.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {

			messageModule.£dmsc3();

			programSupport.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {

			// F05 toggles indicator 42 on each press.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}

			programSupport.qJump(TAG.G9CTF1);

		}

		else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {

			con1();

			programSupport.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {

			// F16 runs £vedsr with "£ITV". A return code of "1" sends message BAS0105 and sets 60
			// on, which also keeps elb1 from running.
			vedsrModule.£vedsm.movel("£ITV");
			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {

				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();

				programSupport.qIN.get(60).eval(Specials.ON);

			}

			programSupport.qJump(TAG.G9CTF1);

		} else {

			// Any other key, Enter included, counts as data entry. Indicator 10 goes off, so elb1
			// can run unless the checks below turn it back on.
			programSupport.qIN.get(10).eval(Specials.OFF);

		}

		messageModule.£dmsc1();


		// F10 skips the input checks in con1.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}


		programSupport.qLabel(TAG.G9CTF1);

		// With indicator 60 on, £dmsc4 is called and the message text £dms1m is copied into w$mesv
		// for display.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}

		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			fmt1Data.w$mesv.movel(messageModule.£dms1m);
		}

	}

	// ***********************************************************************
	// Further control of entered data
	// ***********************************************************************
	public void con1() {

		// Indicators 40 and 41 are cleared before scefun sets the new check results in 35 and 36.
		programSupport.qIN.get(40).eval(Specials.OFF);
		programSupport.qIN.get(41).eval(Specials.OFF);

		scefun();

		if (programSupport.qIN.get(35).eq(Specials.ON) || programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qJump(TAG.G9CON1);
		}

		programSupport.qLabel(TAG.G9CON1);

	}

	// ***********************************************************************
	// Elaboration: repeats the ITV call W$NUES times
	// ***********************************************************************
	public void elb1() {
		// Example: with W$NUES = 3, muTstitv2 takes the values 1, 2 and 3, then stops at 4, so
		// £itv is called three times. Only the outputs of the third call remain in fmt1Data.
		timNe.eval(tstitv0v.get().w$nues);
		£tim();
		muTstitv2.eval(1);
		while (programSupport.qRunnable()) {
			if (!(muTstitv2.le(tstitv0v.get().w$nues))) {
				break;
			}
			itvModule.£itvdsi.£itvi_fu.movel(mdvRecord.$itvfu, true);
			itvModule.£itvdsi.£itvi_me.movel(mdvRecord.$itvme, true);
			itvModule.£itvdsi.£itvi_st.movel(mdvRecord.$itvst, true);
			itvModule.£itvdsi.£itvi_fl.movel(mdvRecord.$itvfl, true);
			itvModule.£itvdsi.£itvi_cd.movel(mdvRecord.$itvci, true);
			itvModule.£itv();
			// While 35 is off, the ci returned by each call becomes the ci input of the next one.
			// With 35 on, each call reuses the original ci.
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				mdvRecord.$itvci.movel(itvModule.£itvdso.£itvo_cd, true);
			}
			fmt1Data.$itvtp.movel(itvModule.£itvdso.£itvo_tp, true);
			fmt1Data.$itvpa.movel(itvModule.£itvdso.£itvo_pa, true);
			fmt1Data.$itvcd.movel(itvModule.£itvdso.£itvo_cd, true);
			fmt1Data.$itvde.movel(itvModule.£itvdso.£itvo_de, true);
			fmt1Data.$itv35.movel(itvModule.£itvdso.£itvo_35, true);
			fmt1Data.$itv36.movel(itvModule.£itvdso.£itvo_36, true);
			fmt1Data.$itvms.movel(itvModule.£itvdso.£itvo_ms, true);
			fmt1Data.$itvfi.movel(itvModule.£itvdso.£itvo_fi, true);
			muTstitv2.plus(1);
		}
		£tim();
	}

	// ***********************************************************************
	// Function check
	// ***********************************************************************
	public void scefun() {
		// Indicator 36 marks an unusable function or method. A blank function sets it directly,
		// and the scans below run only while it is still off.
		if (mdvRecord.$itvfu.eq(Specials.BLANK)) {
			programSupport.qIN.get(36).eval(Specials.ON);
		} else {
			programSupport.qIN.get(36).eval(Specials.OFF);
		}

		// The first character of the function, and then of the method, is scanned with the pattern
		// ?!/, and the outcome is stored in indicator 36.
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvRecord.$itvfu.qSubst(1, 1), programSupport.qIN.get(36));
		}

		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvRecord.$itvme.qSubst(1, 1), programSupport.qIN.get(36));
		}

		// £fem receives the function and method, and its possibly changed values are written back
		// into mdvRecord. This happens even when indicator 36 is already on.
		femModule.£fem$f.movel(mdvRecord.$itvfu);
		femModule.£fem$m.eval(mdvRecord.$itvme);
		femModule.£fem();

		mdvRecord.$itvfu.movel(femModule.£fem$f);
		mdvRecord.$itvme.movel(femModule.£fem$m);

		// A failed check turns indicator 10 on, which keeps _main from calling elb1.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// Indicator 61 or 62 turns 35 on and puts message BAS0001 into the output message field.
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(35).eval(Specials.ON);
			fmt1Data.$itvms.movel("BAS0001");
		}

	}

	// ***********************************************************************
	// Subroutine INIZI
	// ***********************************************************************
	public void £inizi() {

		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTITV0V", true);
		// Set together with the file name TSTITV0V after £uia00 resets the UIA interface.
		uiaModule.£uiads.£uialv.eval("01021319112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstitv0v.open();
		}

		// A non-blank ££b£2i triggers £iniztr.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

	}

	// ***********************************************************************
	// Subroutine INIZTR
	// ***********************************************************************
	public void £iniztr() {

		// The bridge request carries function TRA, object type OJ*PGM, this program's name and the
		// ££b£2i code. Its data fields are £FEM and £FE0.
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
		// £fe0 goes in through £a£bio together with its element count. The returned contents then
		// replace £fe0.
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);

	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The pressed-key byte sits at position 369 of the display feedback area.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter $itvfu00;

		@DataDef(length = 35)
		public QCharacter $itvdf;

		@DataDef(length = 10)
		public QCharacter $itvme00;

		@DataDef(length = 35)
		public QCharacter $itvdm;

		@DataDef(length = 3)
		public QCharacter $itvst00;

		@DataDef(length = 6)
		public QCharacter $itvfl00;

		@DataDef(length = 15)
		public QCharacter $itvci00;

		@DataDef(length = 2)
		public QCharacter $itvtp;

		@DataDef(length = 10)
		public QCharacter $itvpa;

		@DataDef(length = 15)
		public QCharacter $itvcd;

		@DataDef(length = 35)
		public QCharacter $itvde;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter $itv35;

		@DataDef(length = 1)
		public QCharacter $itv36;

		@DataDef(length = 7)
		public QCharacter $itvms;

		@DataDef(length = 10)
		public QCharacter $itvfi;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * Overlays position 2499 of the structure, well past the named fields.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The five fields fill bytes 1 to 44 of the 300-byte record: 10 + 10 + 3 + 6 + 15 = 44.
		 */
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter $itvfu;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter $itvme;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter $itvst;

		@DataDef(length = 6)
		@Overlay(position = 24)
		public QCharacter $itvfl;

		@DataDef(length = 15)
		@Overlay(position = 30)
		public QCharacter $itvci;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
