/*
 * Runs an interactive selection screen for a form code, three scenario flags and seven from/to
 * ranges, checks the input, and hands the chosen values to a follow-on step through the £udlda
 * area. _main shows the screen in one of two ways: directly through the v5sp02av display, or, when
 * £inzjt is "L", by packing the fields into ufmt1 and passing them through the uia module. ctf1
 * then checks the values, setting indicator 60 and a message on any error. The screen comes back
 * at the S1MAIN label until valid input arrives with F06 or F11, and F03 or F12 exit through
 * G9MAIN. Working values live in mu5sp02a2, which overlays £mdvto, and are copied into mu5sp02a1,
 * which overlays £udlda, before gpe is called.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5SP02AV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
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

@Program(name = "V5SP02A")
public class V5SP02A extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;
	
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB £Mub;	
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3UIA uiaModule;
	@Inject protected ua3MDV £Mdv;
	@Inject private ua3GPE gpeModule;
	@Inject private ua3PRZ przModule;
	@Inject private ua3HEX hexModule;
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Labels for qLabel and qJump: S1MAIN is where the screen is shown again, and G9MAIN is the
	 * shared exit path that sets LR.
	 */
	public enum TAG {
		G9MAIN, 
		S1MAIN
	}
	
	/**
	 * The program opens this display itself (userOpen), and £inizi does so only in "I" mode. Its
	 * feedback goes into dssf01, whose £key byte drives every key test in _main.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5SP02AV> v5sp02av;
		
	@DataDef(length = 10, value = "V5SP02A   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
    /**
     * Receives the display feedback area. Only the one-byte £key at position 369 is read here.
     */
    private DSSF01 dssf01;
	/**
	 * Buffer used in "L" mode: its fields are filled from mu5sp02a2, sent through the uia module
	 * as one block, and copied back.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;
	/**
	 * Mapped by name onto the £udlda storage, so writing these fields changes what gpe later finds
	 * in £udlda.
	 */
	@Overlay(name = "£udlda")
	private ua3MU_V5SP02A_1 mu5sp02a1;
	/**
	 * Mapped by name onto £mdvto. It holds the screen values that ctf1 checks and rewrites.
	 */
	@Overlay(name = "£mdvto")
	private ua3MU_V5SP02A_2 mu5sp02a2;

	/**
	 * Filled with twenty "0" characters by £ofv and then spread over the indicators starting at
	 * 60.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	
	/**
	 * dmsrl and dmspt are set only in £inizi, to "04.00" and to blanks.
	 */
	@DataDef(length = 10)
	private QCharacter dmsrl;

	@DataDef(length = 10)
	private QCharacter dmspt;

	@Main
	public void _main() {
		// Runs the £mdv routine once before the first check, so that ctf1 checks whatever is
		// already in £mdvto.
		£uimdv();
		// The first check runs before anything is shown, so errors in the loaded values appear on
		// the first screen. £ofv then clears the indicators again, so those errors are not marked
		// on the fields.
		ctf1();
		£ofv();
		qRPJ.qLabel(TAG.S1MAIN);
		// Outside "L" mode the display shows fmt1 directly. In "L" mode the same fields go out
		// through the uia module with operation "EXFMT" and are read back. The copy-out and
		// copy-back blocks must list the same fields in the same order, or edits to a field will
		// be lost.
		if (£Mub.£inzds.£inzjt.ne("L")) v5sp02av.get().fmt1.show();
		else {
			// Sets £uiaks to twenty blanks, then gives the uia call its format name "FMT1" and the
			// flag "R" for this round trip.
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			ufmt1.w$form00.movel(mu5sp02a2.w$form);
			ufmt1.w$sce100.movel(mu5sp02a2.w$sce1);
			ufmt1.w$sce200.movel(mu5sp02a2.w$sce2);
			ufmt1.w$sce300.movel(mu5sp02a2.w$sce3);
			ufmt1.wisett00.movel(mu5sp02a2.wisett);
			ufmt1.wfsett00.movel(mu5sp02a2.wfsett);
			ufmt1.wienti00.movel(mu5sp02a2.wienti);
			ufmt1.wfenti00.movel(mu5sp02a2.wfenti);
			ufmt1.wients00.movel(mu5sp02a2.wients);
			ufmt1.wfents00.movel(mu5sp02a2.wfents);
			ufmt1.wiclge00.movel(mu5sp02a2.wiclge);
			ufmt1.wfclge00.movel(mu5sp02a2.wfclge);
			ufmt1.wiarti00.movel(mu5sp02a2.wiarti);
			ufmt1.wfarti00.movel(mu5sp02a2.wfarti);
			ufmt1.widtcc00.movel(mu5sp02a2.widtcc);
			ufmt1.wfdtcc00.movel(mu5sp02a2.wfdtcc);
			ufmt1.widmxe00.movel(mu5sp02a2.widmxe);
			ufmt1.wfdmxe00.movel(mu5sp02a2.wfdmxe);
			// The whole ufmt1 structure is moved into £uiad1 as one buffer, and after £uia the
			// reply is moved back the same way.
			uiaModule.£uiads.£uiad1.movel(ufmt1, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			ufmt1.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
			mu5sp02a2.w$form.movel(ufmt1.w$form00);
			mu5sp02a2.w$sce1.movel(ufmt1.w$sce100);
			mu5sp02a2.w$sce2.movel(ufmt1.w$sce200);
			mu5sp02a2.w$sce3.movel(ufmt1.w$sce300);
			mu5sp02a2.wisett.movel(ufmt1.wisett00);
			mu5sp02a2.wfsett.movel(ufmt1.wfsett00);
			mu5sp02a2.wienti.movel(ufmt1.wienti00);
			mu5sp02a2.wfenti.movel(ufmt1.wfenti00);
			mu5sp02a2.wients.movel(ufmt1.wients00);
			mu5sp02a2.wfents.movel(ufmt1.wfents00);
			mu5sp02a2.wiclge.movel(ufmt1.wiclge00);
			mu5sp02a2.wfclge.movel(ufmt1.wfclge00);
			mu5sp02a2.wiarti.movel(ufmt1.wiarti00);
			mu5sp02a2.wfarti.movel(ufmt1.wfarti00);
			mu5sp02a2.widtcc.movel(ufmt1.widtcc00);
			mu5sp02a2.wfdtcc.movel(ufmt1.wfdtcc00);
			mu5sp02a2.widmxe.movel(ufmt1.widmxe00);
			mu5sp02a2.wfdmxe.movel(ufmt1.wfdmxe00);
		}
		// F03 or F12 skip checking and go straight to the exit. F22 runs £dmsc3 and shows the
		// screen again without rechecking.
		if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) { qRPJ.qJump(TAG.G9MAIN); }
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
		qRPJ.qJump(TAG.S1MAIN); }
		// The values are checked again after editing. Because && binds tighter than ||, the screen
		// comes back if indicator 10 or 60 is on, or if the key is neither F06 nor F11.
		ctf1();
		if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)
			|| dssf01.£key.ne(keyModule.£f06.byteValue()) && dssf01.£key.ne(keyModule.£f11.byteValue())) { qRPJ.qJump(TAG.S1MAIN); }
		// Only when £przqe is blank is £przqs defaulted to "*ALL" if empty. It is then written to
		// £przq1 left-aligned (movel) and to £przq2 right-aligned (move), and £udlda is written
		// out.
		if (przModule.£przqe.eq(" ")) {
		if (£Mub.£przqs.eq(Specials.BLANK)) {
			£Mub.£przqs.movel("*ALL");
		}
		£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
		£Mub.£udlda.get().£przq2.move(£Mub.£przqs);
		£Mub.£udlda.out();
	}
		// Copies the form and scenario flags into the £udlda overlay. The range limits are already
		// there, because ctf1 filled uisett through ufdmxe.
		mu5sp02a1.u$form.movel(mu5sp02a2.w$form);
		mu5sp02a1.u$sce1.movel(mu5sp02a2.w$sce1);
		mu5sp02a1.u$sce2.movel(mu5sp02a2.w$sce2);
		mu5sp02a1.u$sce3.movel(mu5sp02a2.w$sce3);
		// Form "1" gets one list of seven six-character key names. Any other form (only "2" gets
		// past ctf1) gets another list. Both lists contain R$TDOC, R$5DND, R$5DNR and R$5DDE, in
		// different positions.
		if (mu5sp02a1.u$form.eq("1")) {
			mu5sp02a1.u$ke01.movel("XXGRUP");
			mu5sp02a1.u$ke02.movel("R$CODF");
			mu5sp02a1.u$ke03.movel("R$CODS");
			mu5sp02a1.u$ke04.movel("R$TDOC");
			mu5sp02a1.u$ke05.movel("R$5DND");
			mu5sp02a1.u$ke06.movel("R$5DNR");
			mu5sp02a1.u$ke07.movel("R$5DDE");
		}
		else {
			mu5sp02a1.u$ke01.movel("XXCLGE");
			mu5sp02a1.u$ke02.movel("R$5DAR");
			mu5sp02a1.u$ke03.movel("R$5DDE");
			mu5sp02a1.u$ke04.movel("R$DTCO");
			mu5sp02a1.u$ke05.movel("R$TDOC");
			mu5sp02a1.u$ke06.movel("R$5DND");
			mu5sp02a1.u$ke07.movel("R$5DNR");
		}
				// Joins "V5SP02A" and "CL" with zero blanks between them, giving "V5SP02ACL" in
				// £udnpg, and sets £udtps to 198 before gpe runs.
				£Mub.£udlda.get().£udnpg.cat("V5SP02A", "CL", 0);
		£Mub.£udlda.get().£udtps.eval(198);
		gpeModule.£gpe();
		// F12 after gpe returns to the screen instead of ending. Otherwise £mdv runs again and the
		// program falls through to exit.
		if (dssf01.£key.eq(keyModule.£f12.byteValue())) { qRPJ.qJump(TAG.S1MAIN); }
		£uimdv();
		qRPJ.qLabel(TAG.G9MAIN);
					// LR is set on first, so every later test of qINLR holds. In "L" mode the uia
					// module gets a final call with flag "L", unless £uiano is "1".
					qRPJ.qINLR.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON)
			&& £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
				if (qRPJ.qINLR.eq(Specials.ON)) {
					uiaModule.£uiads.£uiatf.movel("L", true);
				}
				if (qRPJ.qINLR.eq(Specials.ON)) {
					uiaModule.£uia();
				}
				qRPJ.qINLR.eq(Specials.ON);
			}
		
	}
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}
	/**
	 * Moves the twenty "0" characters of in20 into the indicator array starting at 60, which turns
	 * off indicators 60 through 79 in one step.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}
	/**
	 * Resets the uia parameters and names "V5SP02AV" as their file. Opens the display only when
	 * £inzjt is "I", and clears £udlda.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5SP02AV", true);
		uiaModule.£uiads.£uialv.eval("01154719112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
		v5sp02av.open();
		}
		dmsrl.movel("04.00", true);
		dmspt.movel(Specials.BLANKS, true);
		£Mub.£udlda.get().clear();
	}
	/**
	 * Indicator 10 is turned off and 60 to 79 are cleared before checking, so only errors from
	 * this pass stay marked. "MSGBA" is set as the message file for the messages below.
	 */
	public void ctf1() {
		qRPJ.qIN.get(10).eval(Specials.OFF);
		£ofv();
		dmsModule.£dmsfi.movel("MSGBA");
		dmsModule.£dmsc1();
		// The form is compared as a character, so only "1" and "2" pass. For example, "3" or a
		// blank raises BAS0001 with indicators 60 and 61.
		if (mu5sp02a2.w$form.gt("2") || mu5sp02a2.w$form.lt("1")) {
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
		}
		// At least one of the three scenario flags must be non-blank. Otherwise BAS0002 is raised
		// with indicators 60 and 62.
		if (mu5sp02a2.w$sce1.eq(Specials.BLANKS) && mu5sp02a2.w$sce2.eq(Specials.BLANKS)
			&& mu5sp02a2.w$sce3.eq(Specials.BLANKS)) {
			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
		}
		// Each range goes through £prz the same way: a table code, the from/to values and an
		// indicator number (63, 65, 67, 68, 69) are passed in. The normalized values are written
		// back, £przan/£przax go to the £udlda overlay, and the upper bound becomes "*" when
		// £przes is "T".
		przModule.£prztc.movel("TA BRZ  ", true);
		przModule.£przwn.movel(mu5sp02a2.wisett, true);
		przModule.£przwx.movel(mu5sp02a2.wfsett, true);
		przModule.£prze1.eval(63);
		przModule.£prz();
		mu5sp02a2.wisett.movel(przModule.£przwn);
		mu5sp02a2.wfsett.movel(przModule.£przwx);
		mu5sp02a1.uisett.movel(przModule.£przan);
		mu5sp02a1.ufsett.movel(przModule.£przax);
		if (przModule.£przes.eq("T")) {
			mu5sp02a2.wfsett.movel("*");
		}
		przModule.£prztc.movel("CN CLI  ", true);
		przModule.£przwn.movel(mu5sp02a2.wienti, true);
		przModule.£przwx.movel(mu5sp02a2.wfenti, true);
		przModule.£prze1.eval(65);
		przModule.£prz();
		mu5sp02a2.wienti.movel(przModule.£przwn);
		mu5sp02a2.wfenti.movel(przModule.£przwx);
		mu5sp02a1.uienti.movel(przModule.£przan);
		mu5sp02a1.ufenti.movel(przModule.£przax);
		if (przModule.£przes.eq("T")) {
			mu5sp02a2.wfenti.movel("*");
		}
		przModule.£prztc.movel("CN CLI  ", true);
		przModule.£przwn.movel(mu5sp02a2.wients, true);
		przModule.£przwx.movel(mu5sp02a2.wfents, true);
		przModule.£prze1.eval(67);
		przModule.£prz();
		mu5sp02a2.wients.movel(przModule.£przwn);
		mu5sp02a2.wfents.movel(przModule.£przwx);
		mu5sp02a1.uients.movel(przModule.£przan);
		mu5sp02a1.ufents.movel(przModule.£przax);
		if (przModule.£przes.eq("T")) {
			mu5sp02a2.wfents.movel("*");
		}
		przModule.£prztc.movel("TA BRH  ", true);
		przModule.£przwn.movel(mu5sp02a2.wiclge, true);
		przModule.£przwx.movel(mu5sp02a2.wfclge, true);
		przModule.£prze1.eval(68);
		przModule.£prz();
		mu5sp02a2.wiclge.movel(przModule.£przwn);
		mu5sp02a2.wfclge.movel(przModule.£przwx);
		mu5sp02a1.uiclge.movel(przModule.£przan);
		mu5sp02a1.ufclge.movel(przModule.£przax);
		if (przModule.£przes.eq("T")) {
			mu5sp02a2.wfclge.movel("*");
		}
		przModule.£prztc.movel("AR      ", true);
		przModule.£przwn.movel(mu5sp02a2.wiarti, true);
		przModule.£przwx.movel(mu5sp02a2.wfarti, true);
		przModule.£prze1.eval(69);
		przModule.£prz();
		mu5sp02a2.wiarti.movel(przModule.£przwn);
		mu5sp02a2.wfarti.movel(przModule.£przwx);
		mu5sp02a1.uiarti.movel(przModule.£przan);
		mu5sp02a1.ufarti.movel(przModule.£przax);
		if (przModule.£przes.eq("T")) {
			mu5sp02a2.wfarti.movel("*");
		}
		// The two date ranges pass two indicator numbers (70/71 and 72/73). They take the numeric
		// results £prznn/£prznx into the eight-digit decimal fields of mu5sp02a1, not the
		// character results used for the other ranges.
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(mu5sp02a2.widtcc, true);
		przModule.£przwx.movel(mu5sp02a2.wfdtcc, true);
		przModule.£prze1.eval(70);
		przModule.£prze2.eval(71);
		przModule.£prz();
		mu5sp02a2.widtcc.movel(przModule.£przwn, true);
		mu5sp02a2.wfdtcc.movel(przModule.£przwx, true);
		mu5sp02a1.uidtcc.eval(przModule.£prznn);
		mu5sp02a1.ufdtcc.eval(przModule.£prznx);
		if (przModule.£przes.eq("T")) {
			mu5sp02a2.wfdtcc.movel("*", true);
		}
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(mu5sp02a2.widmxe, true);
		przModule.£przwx.movel(mu5sp02a2.wfdmxe, true);
		przModule.£prze1.eval(72);
		przModule.£prze2.eval(73);
		przModule.£prz();
		mu5sp02a2.widmxe.movel(przModule.£przwn, true);
		mu5sp02a2.wfdmxe.movel(przModule.£przwx, true);
		mu5sp02a1.uidmxe.eval(przModule.£prznn);
		mu5sp02a1.ufdmxe.eval(przModule.£prznx);
		if (przModule.£przes.eq("T")) {
			mu5sp02a2.wfdmxe.movel("*", true);
		}
		// When any check has set indicator 60, the message text from £dmsc4 goes into w$mesv so it
		// can be shown with the screen.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
			ufmt1.w$mesv.movel(dmsModule.£dms1m);
		}
	}
	/**
	 * The single field sits at byte 369 of the feedback area. _main compares it with the byteValue
	 * of the key codes from the key module.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
	/**
	 * The 00-suffixed fields match mu5sp02a2 field for field in length, leaving out w$enti and
	 * w$ents. w$mesv carries the 76-character error message. $uinzbfh at position 2499 makes the
	 * buffer at least 2499 bytes long.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 1)
		public QCharacter w$form00;
		@DataDef(length = 1)
		public QCharacter w$sce100;
		@DataDef(length = 1)
		public QCharacter w$sce200;
		@DataDef(length = 1)
		public QCharacter w$sce300;
		@DataDef(length = 3)
		public QCharacter wisett00;
		@DataDef(length = 3)
		public QCharacter wfsett00;
		@DataDef(length = 15)
		public QCharacter wienti00;
		@DataDef(length = 15)
		public QCharacter wfenti00;
		@DataDef(length = 15)
		public QCharacter wients00;
		@DataDef(length = 15)
		public QCharacter wfents00;
		@DataDef(length = 5)
		public QCharacter wiclge00;
		@DataDef(length = 5)
		public QCharacter wfclge00;
		@DataDef(length = 15)
		public QCharacter wiarti00;
		@DataDef(length = 15)
		public QCharacter wfarti00;
		@DataDef(length = 10)
		public QCharacter widtcc00;
		@DataDef(length = 10)
		public QCharacter wfdtcc00;
		@DataDef(length = 10)
		public QCharacter widmxe00;
		@DataDef(length = 10)
		public QCharacter wfdmxe00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}
/**
 * The offsets match mu5sp02a2 up to byte 116, with 11–13 and 44–46 left unnamed where mu5sp02a2
 * has w$enti and w$ents. From 117 the dates are eight-digit decimals placed eight bytes apart, not
 * ten-character fields. Byte 149 is skipped, and the seven six-byte key names fill 150–191.
 */
public static class ua3MU_V5SP02A_1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$form;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$sce1;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter u$sce2;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$sce3;
		@DataDef(length = 3)
		@Overlay(position = 5)
		public QCharacter uisett;
		@DataDef(length = 3)
		@Overlay(position = 8)
		public QCharacter ufsett;
		@DataDef(length = 15)
		@Overlay(position = 14)
		public QCharacter uienti;
		@DataDef(length = 15)
		@Overlay(position = 29)
		public QCharacter ufenti;
		@DataDef(length = 15)
		@Overlay(position = 47)
		public QCharacter uients;
		@DataDef(length = 15)
		@Overlay(position = 62)
		public QCharacter ufents;
		@DataDef(length = 5)
		@Overlay(position = 77)
		public QCharacter uiclge;
		@DataDef(length = 5)
		@Overlay(position = 82)
		public QCharacter ufclge;
		@DataDef(length = 15)
		@Overlay(position = 87)
		public QCharacter uiarti;
		@DataDef(length = 15)
		@Overlay(position = 102)
		public QCharacter ufarti;
		@DataDef(precision = 8)
		@Overlay(position = 117)
		public QDecimal uidtcc;
		@DataDef(precision = 8)
		@Overlay(position = 125)
		public QDecimal ufdtcc;
		@DataDef(precision = 8)
		@Overlay(position = 133)
		public QDecimal uidmxe;
		@DataDef(precision = 8)
		@Overlay(position = 141)
		public QDecimal ufdmxe;
		@DataDef(length = 6)
		@Overlay(position = 150)
		public QCharacter u$ke01;
		@DataDef(length = 6)
		@Overlay(position = 156)
		public QCharacter u$ke02;
		@DataDef(length = 6)
		@Overlay(position = 162)
		public QCharacter u$ke03;
		@DataDef(length = 6)
		@Overlay(position = 168)
		public QCharacter u$ke04;
		@DataDef(length = 6)
		@Overlay(position = 174)
		public QCharacter u$ke05;
		@DataDef(length = 6)
		@Overlay(position = 180)
		public QCharacter u$ke06;
		@DataDef(length = 6)
		@Overlay(position = 186)
		public QCharacter u$ke07;
	}
/**
 * Laid out over £mdvto. w$enti at 11 and w$ents at 44 are never read or written by the methods
 * shown. The four ten-character dates run from 117 to 156.
 */
public static class ua3MU_V5SP02A_2 extends QDataStructWrapper {
	
	private static final long serialVersionUID = 1L;
	
	@DataDef(length = 1)
	@Overlay(position = 1)
	public QCharacter w$form;
	@DataDef(length = 1)
	@Overlay(position = 2)
	public QCharacter w$sce1;
	@DataDef(length = 1)
	@Overlay(position = 3)
	public QCharacter w$sce2;
	@DataDef(length = 1)
	@Overlay(position = 4)
	public QCharacter w$sce3;
	@DataDef(length = 3)
	@Overlay(position = 5)
	public QCharacter wisett;
	@DataDef(length = 3)
	@Overlay(position = 8)
	public QCharacter wfsett;
	@DataDef(length = 3)
	@Overlay(position = 11)
	public QCharacter w$enti;
	@DataDef(length = 15)
	@Overlay(position = 14)
	public QCharacter wienti;
	@DataDef(length = 15)
	@Overlay(position = 29)
	public QCharacter wfenti;
	@DataDef(length = 3)
	@Overlay(position = 44)
	public QCharacter w$ents;
	@DataDef(length = 15)
	@Overlay(position = 47)
	public QCharacter wients;
	@DataDef(length = 15)
	@Overlay(position = 62)
	public QCharacter wfents;
	@DataDef(length = 5)
	@Overlay(position = 77)
	public QCharacter wiclge;
	@DataDef(length = 5)
	@Overlay(position = 82)
	public QCharacter wfclge;
	@DataDef(length = 15)
	@Overlay(position = 87)
	public QCharacter wiarti;
	@DataDef(length = 15)
	@Overlay(position = 102)
	public QCharacter wfarti;
	@DataDef(length = 10)
	@Overlay(position = 117)
	public QCharacter widtcc;
	@DataDef(length = 10)
	@Overlay(position = 127)
	public QCharacter wfdtcc;
	@DataDef(length = 10)
	@Overlay(position = 137)
	public QCharacter widmxe;
	@DataDef(length = 10)
	@Overlay(position = 147)
	public QCharacter wfdmxe;
}
}
