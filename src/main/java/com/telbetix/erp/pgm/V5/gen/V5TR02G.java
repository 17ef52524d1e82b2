/*
 * Collects list selection criteria on display format FMT1 and passes them to program V5TR02L,
 * repeating until F3 or F12 is pressed. The criteria are a function and method, a form code and
 * five from/to ranges. _main runs imp1 once and then loops over gew1 and the call. gew1 shows the
 * screen and checks the input: ctf1 normalizes the ranges through the prz module, and scefun
 * resolves the function and method through the fem module. menuInput holds the entered criteria,
 * formatOne mirrors the screen, menuOutput carries the result to the called program, and
 * indicators in qRPJ.qIN record errors; indicator 10 or 60 forces the screen to be shown again.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5TR02GV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3HEX;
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

/**
 * Lista per Date Viaggio - Testate richieste
 */
@Program(name="V5TR02G")

public class V5TR02G extends RPJProgram {

	// generated serialVersionUID
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB muModule;
	
	@Inject
	private ua3Bua3 bModule;
	
	@Inject
	private ua3DMS dmsModule;
	
	@Inject
	private ua3G37 g37Module;
	
	@Inject
	private ua3FUN funModule;
	
	@Inject
	private ua3KEY keyModule;
	
	@Inject
	private ua3Aua3B aModule;
	
	@Inject
	private ua3DEC decModule;
	
	@Inject
	private ua3UIA uiaModule;
	
	@Inject
	protected ua3MDV mdvModule;
	
	@Inject
	private ua3PRZ przModule;
	
	@Inject
	private ua3HEX hexModule;
	
	@Inject
	private ua3FEM femModule;
	// Named File
	@FileDef(userOpen=true,info="dssf01")
	protected QDisplay<V5TR02GV> v5tr02gv;
	
	// Named Data
	@DataDef(length=10, value="V5TR02G   ")
	private QCharacter programName;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;
	/**
	 * The values are the initial menu rows; because the array overlays £fe0 in the fem module,
	 * £iniztr can replace them with its transaction's result.
	 */
	@DataDef(dimension=200, length=80, values={
			"1         Lista per data viaggio",
			".1         Testate Richieste",
			".2         Elenco Viaggi",
			"2         Lista per codice viaggio",
			".1         Testate Richieste",
			".2         Elenco Viaggi",
			"3         Lista per Utente-Livello-Viaggio",
			".1         Testate Richieste",
			".2         Elenco Viaggi"})
	@Overlay(name="£fe0")
	private QArray<QCharacter> menuOptions;
	/**
	 * The file declaration names this structure as its info area, so the key pressed on the screen
	 * is read from position 369 of it.
	 */
	private DSSF01 dssf01;
	@DataDef(initialized=true)
	private ua3UDUMMY dummyData;
	/**
	 * Holds the screen fields that are exchanged with the uia module as one block when the init
	 * type is "L", together with the descriptions and messages filled in by ctf1 and scefun.
	 */
	@DataDef(initialized=true)
	private ua3UFMT1 formatOne;
	/**
	 * Overlays £udlda, so whatever is set here is what £udlda.out() sends to V5TR02L and what
	 * £udlda.in() reads back.
	 */
	@Overlay(name="£udlda")
	private ua3MU_V5TR02G_1 menuOutput;
	/**
	 * Overlays the mdv module's £mdvto, which is also passed to B£MDV5 in ctf1, so that call can
	 * rewrite the criteria held here.
	 */
	@Overlay(name="£mdvto")
	private ua3MU_V5TR02G_2 menuInput;
	/**
	 * Set by gew1 to ask _main for a jump; _main clears it before each gew1 call, so a stale
	 * request cannot repeat.
	 */
	@DataDef(length=10)
	private QCharacter menuGoto;
	/**
	 * Twenty characters, filled with "0" by £ofv and spread over indicators 60 to 79.
	 */
	@DataDef(length=20)
	private QCharacter in20;
	@DataDef(length=10)
	private QCharacter dmsRelease;
	@DataDef(length=10)
	private QCharacter dmsPath;
	/**
	 * Last form code whose description was looked up; ctf1 compares the entered code with it to
	 * detect a change.
	 */
	@DataDef(length=8)
	private QCharacter olform;
	/**
	 * Request code for V5NO00_IM: "STR" in imp1, "GES" for the form prompt and "CED" for the form
	 * description.
	 */
	@DataDef(length=10)
	private QCharacter k$funz;
	@DataDef(length=10)
	private QCharacter pdsNumber;
	/**
	 * Fourth parameter of the B£MDV5 call.
	 */
	@DataDef(length=1)
	private QCharacter indicator35;
	@DataDef(length=10)
	private QCharacter k$meto;
	@DataDef(length=10)
	private QCharacter k$fuim;
	@DataDef(length=10)
	private QCharacter k$meim;
	/**
	 * Import buffer passed to and returned by V5NO00_IM; it is refreshed from menuOutput.u$impo
	 * both before and after each call.
	 */
	@DataDef(length=200)
	private K$IMPO k$impo;
	@DataDef(length=1)
	private QCharacter k$key;
	/**
	 * Form code sent to V5NO00_IM for the "CED" request and read back after it; ctf1 clears it
	 * once the screen field has been updated.
	 */
	@DataDef(length=8)
	private QCharacter k$risc;
	/**
	 * Receives the description returned by V5NO00_IM, which ctf1 copies into the form description
	 * field.
	 */
	@DataDef(length=25)
	private QCharacter dmdvValue;
	@DataDef(length=512)
	private QCharacter k$stri;

	
	// Data structures
	public static class K$IMPO extends QDataStructWrapper {
		
		// generated serialVersionUID
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		public QCharacter i$0001;
		@DataDef(length=1)
		public QCharacter i$0002;
		@DataDef(length=8)
		public QCharacter i$0003;
	}
	public static class ua3UFMT1 extends QDataStructWrapper {
		
		// generated serialVersionUID
		private static final long serialVersionUID = 1L;
		/**
		 * Fields ending in 00 are the screen copies of the menuInput fields; gew1 copies them in
		 * both directions around the uia call.
		 */
		@DataDef(length=15)
		public QCharacter £rasdi00;
		/**
		 * When not blank, ctf1 calls B£MDV5 with it and then blanks it.
		 */
		@DataDef(length=8)
		public QCharacter w$risc;
		@DataDef(length=10)
		public QCharacter w$funz00;
		@DataDef(length=35)
		public QCharacter w£funz;
		@DataDef(length=10)
		public QCharacter w$meto00;
		@DataDef(length=35)
		public QCharacter w£meto;
		@DataDef(length=8)
		public QCharacter wçform00;
		@DataDef(length=35)
		public QCharacter w£form;
		/**
		 * Form prompt flag; when not blank, ctf1 runs the "GES" request and then blanks it.
		 */
		@DataDef(length=1)
		public QCharacter w$form;
		@DataDef(length=15)
		public QCharacter wicdvg00;
		@DataDef(length=15)
		public QCharacter wfcdvg00;
		@DataDef(length=10)
		public QCharacter widata00;
		@DataDef(length=10)
		public QCharacter wfdata00;
		@DataDef(length=2)
		public QCharacter wistat00;
		@DataDef(length=2)
		public QCharacter wfstat00;
		@DataDef(length=1)
		public QCharacter wilive00;
		@DataDef(length=1)
		public QCharacter wflive00;
		@DataDef(length=10)
		public QCharacter wiusag00;
		@DataDef(length=10)
		public QCharacter wfusag00;
		@DataDef(length=78)
		public QCharacter w$mesv;
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh00;
	}
	/**
	 * Layout sent to V5TR02L; each value is placed at the fixed offset given by its Overlay
	 * position.
	 */
	public static class ua3MU_V5TR02G_1 extends QDataStructWrapper {
		
		// generated serialVersionUID
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		@Overlay(position=1)
		public QCharacter u$funz;
		@DataDef(length=10)
		@Overlay(position=11)
		public QCharacter u$meto;
		@DataDef(length=15)
		@Overlay(position=31)
		public QCharacter uicdvg;
		@DataDef(length=15)
		@Overlay(position=46)
		public QCharacter ufcdvg;
		/**
		 * Numeric copy of the start of the second range, taken from £prznn instead of the text
		 * value.
		 */
		@DataDef(precision=8)
		@Overlay(position=61)
		public QDecimal uidata;
		@DataDef(precision=8)
		@Overlay(position=71)
		public QDecimal ufdata;
		@DataDef(length=2)
		@Overlay(position=81)
		public QCharacter uistat;
		@DataDef(length=2)
		@Overlay(position=83)
		public QCharacter ufstat;
		@DataDef(length=10)
		@Overlay(position=85)
		public QCharacter uiusag;
		@DataDef(length=10)
		@Overlay(position=95)
		public QCharacter ufusag;
		@DataDef(length=1)
		@Overlay(position=105)
		public QCharacter uilive;
		@DataDef(length=1)
		@Overlay(position=106)
		public QCharacter uflive;
		@DataDef(length=35)
		@Overlay(position=107)
		public QCharacter u£funz;
		@DataDef(length=35)
		@Overlay(position=142)
		public QCharacter u£meto;
		/**
		 * Import area kept between calls to V5NO00_IM; geim reads it before the call and writes it
		 * after.
		 */
		@DataDef(length=100)
		@Overlay(position=177)
		public QCharacter u$impo;
		@DataDef(length=10)
		@Overlay(position=277)
		public QCharacter u$tpog;
	}
	/**
	 * Criteria as entered, at the same offsets that the mdv module uses for £mdvto.
	 */
	public static class ua3MU_V5TR02G_2 extends QDataStructWrapper {
		
		// generated serialVersionUID
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		@Overlay(position=1)
		public QCharacter w$funz;
		@DataDef(length=10)
		@Overlay(position=11)
		public QCharacter w$meto;
		@DataDef(length=15)
		@Overlay(position=31)
		public QCharacter wicdvg;
		@DataDef(length=15)
		@Overlay(position=46)
		public QCharacter wfcdvg;
		@DataDef(length=10)
		@Overlay(position=61)
		public QCharacter widata;
		@DataDef(length=10)
		@Overlay(position=71)
		public QCharacter wfdata;
		@DataDef(length=2)
		@Overlay(position=81)
		public QCharacter wistat;
		@DataDef(length=2)
		@Overlay(position=83)
		public QCharacter wfstat;
		@DataDef(length=10)
		@Overlay(position=85)
		public QCharacter wiusag;
		@DataDef(length=10)
		@Overlay(position=95)
		public QCharacter wfusag;
		@DataDef(length=1)
		@Overlay(position=105)
		public QCharacter wilive;
		@DataDef(length=1)
		@Overlay(position=106)
		public QCharacter wflive;
		/**
		 * Form code; ctf1 replaces it with the code returned by the description lookup.
		 */
		@DataDef(length=8)
		@Overlay(position=107)
		public QCharacter wçform;
	}
	public static class DSSF01 extends QDataStructWrapper {
		
		// generated serialVersionUID
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
	}
	public static class ua3UDUMMY extends QDataStructWrapper {
		
		// generated serialVersionUID
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}
	
	/**
	 * Label names used by qLabel and qJump to reproduce jumps between points in the methods.
	 */
	public enum TAG {
	// GOTO or CALL or END sequence reference
		G9MAIN,
		G9CTF1,
		G9GEW1,
		G9IMP1,
		S0MAIN,
		S1CTW3

	}
	
	/**
	 * Runs imp1 once, then loops: show and check the screen, pass the selection to V5TR02L, and
	 * return to S0MAIN. When gew1 sets menuGoto to "G9MAIN", control reaches the closing section
	 * instead, which raises the last-record indicator and, in "L" mode, sends a close request to
	 * the uia module.
	 */
	@Main
	public void _main() {
		
		menuGoto.clear();
		
				// Called before the loop, so the import area is loaded once per program run and
				// not on each screen.
				imp1();
		
		// MAIN
		qRPJ.qLabel(TAG.S0MAIN);
		
		// Cleared on each pass, so a stale "G9MAIN" from an earlier pass cannot end the loop.
		menuGoto.clear();
		gew1();
		
		// MAIN END
		if ( menuGoto.eq("G9MAIN") ) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if ( menuGoto.eq("S0MAIN") ) {
			qRPJ.qJump(TAG.S0MAIN);
		}
		
		// Pass the selection to the list program
		
		menuOutput.u$funz.movel(menuInput.w$funz);
		
		// Only the codes and their descriptions are set here; the ranges were placed in menuOutput
		// by ctf1.
		menuOutput.u$meto.movel(menuInput.w$meto);
		
		menuOutput.u£funz.movel(formatOne.w£funz);
		
		menuOutput.u£meto.movel(formatOne.w£meto);
		
		// Sends the overlaid menuOutput before the call and reads it back afterwards, so V5TR02L
		// can return values in the same area.
		muModule.£udlda.out();
		
		qRPJ.qCall("V5TR02L");
		
		muModule.£udlda.in();
		
		// After the list program returns, the screen is shown again with the same criteria.
		qRPJ.qJump(TAG.S0MAIN);

		qRPJ.qLabel(TAG.G9MAIN);
		// Closing section, reached only through the G9MAIN jump.
		£uimdv();
		qRPJ.qINLR.eval(Specials.ON);
		
		// In "L" mode the display file is handled by the uia module, so a request with type "L" is
		// sent to it unless £uiano is "1".
		if ( qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1") ) {
			if ( qRPJ.qINLR.eq(Specials.ON) ) {
				uiaModule.£uiads.£uiatf.movel("L",true);
			}
			if ( qRPJ.qINLR.eq(Specials.ON) ) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
		}
	}
	
	
	
	/**
	 * Calls the mdv module's main routine; imp1 and the closing section both use it.
	 */
	public void £uimdv(){
		
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
	
	/**
	 * Turns indicators 60 to 79 off in one move: the twenty "0" characters of in20 are spread over
	 * the indicators from 60 onward, for example 60, 61 and 62 up to 79.
	 */
	public void £ofv() {
		
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60,in20);
	}
	
	
	/**
	 * Prepares the uia module for file V5TR02GV and opens the display directly only when the init
	 * type is "I". When ££b£2i is not blank, it also loads the menu transaction.
	 */
	public void £inizi() {
		
		// OPEN FILE INIT V5TR02GV
		
		uiaModule.£uia00();
		
		uiaModule.£uiads.£uiafi.movel("V5TR02GV",true);
		
		uiaModule.£uiads.£uialv.eval("01170519112016");
		
		// WHEN inittype = "I"
		if ( muModule.£inzds.£inzjt.eq("I") ) {
			v5tr02gv.open();
		}
		
		// WHEN BIIndex <> ' ' 
		if ( bModule.b£2$ds.££b£2i.ne(Specials.BLANK) ) {
			£iniztr();
		}
		
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		
		dmsRelease.movel("02.00",true);
		
		dmsPath.movel(Specials.BLANKS,true);
	}
	
	/**
	 * Fills the request block of the Aua3 module with a "TRA" request for this program and the
	 * ££b£2i value, and passes it the £fe0 array with its element count. The array returned in
	 * £a£bio then replaces £fe0 and, through the overlay, menuOptions.
	 */
	public void £iniztr() {
		
		// TRANSACTION INIT
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		
		aModule.£a£bio.eval(femModule.£fe0);
		
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		
		aModule.£a£b();
		
		femModule.£fe0.eval(aModule.£a£bio);
	}
	
	
		
	/**
	 * Runs the "STR" import request once at start-up and keeps the returned import area in k$impo.
	 */
	public void imp1() {
		
		£uimdv();
		
		// * Import 1
		
		k$funz.movel("STR",true);
		
		geim();
		
		// * Save Import
		
		k$impo.movel(menuOutput.u$impo);
		
		qRPJ.qLabel(TAG.G9IMP1);
	}
	
	/**
	 * Shows FMT1 and checks its input, repeating from S1CTW3 while indicator 10 or 60 is on. F3 or
	 * F12 sets menuGoto to "G9MAIN" and returns at once, without the checks.
	 */
	public void gew1() {
		
		// Running the checks before the first display fills the descriptions and normalized ranges
		// shown on the screen.
		ctf1();
		
		qRPJ.qLabel(TAG.S1CTW3);



		// * WHEN inittype = "L" 
		
		if ( muModule.£inzds.£inzjt.ne("L") ) {
			
			// Outside "L" mode the display file is used directly.
			v5tr02gv.get().fmt1.show();
		} else {
			// In "L" mode the screen is shown through the uia module: the criteria are copied into
			// formatOne, sent as one block with an "EXFMT" request, and copied back after the
			// call.
			uiaModule.£uiads.£uiaks.eval("                    ");
			
			uiaModule.£uiads.£uiaid.movel("FMT1",true);
			
			uiaModule.£uiads.£uiatf.movel("R",true);
			
			formatOne.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			
			formatOne.w$funz00.movel(menuInput.w$funz);
			
			formatOne.w$meto00.movel(menuInput.w$meto);
			
			formatOne.wçform00.movel(menuInput.wçform);
			
			formatOne.wicdvg00.movel(menuInput.wicdvg);
			
			formatOne.wfcdvg00.movel(menuInput.wfcdvg);
			
			formatOne.widata00.movel(menuInput.widata);
			
			formatOne.wfdata00.movel(menuInput.wfdata);
			
			formatOne.wistat00.movel(menuInput.wistat);
			
			formatOne.wfstat00.movel(menuInput.wfstat);
			
			formatOne.wilive00.movel(menuInput.wilive);
			
			formatOne.wflive00.movel(menuInput.wflive);
			
			formatOne.wiusag00.movel(menuInput.wiusag);
			
			formatOne.wfusag00.movel(menuInput.wfusag);
			
			uiaModule.£uiads.£uiad1.movel(formatOne,true);
			
			uiaModule.£uiads.£uiaop.movel("EXFMT",true);
			
			uiaModule.£uia();
			
			// Copies the returned block back before each field is moved into menuInput.
			formatOne.movel(uiaModule.£uiads.£uiad1,true);
			
			bModule.b£1$ds.£rasdi.movel(formatOne.£rasdi00);
			
			menuInput.w$funz.movel(formatOne.w$funz00);
			
			menuInput.w$meto.movel(formatOne.w$meto00);
			
			menuInput.wçform.movel(formatOne.wçform00);
			
			menuInput.wicdvg.movel(formatOne.wicdvg00);
			
			menuInput.wfcdvg.movel(formatOne.wfcdvg00);
			
			menuInput.widata.movel(formatOne.widata00);
			
			menuInput.wfdata.movel(formatOne.wfdata00);
			
			menuInput.wistat.movel(formatOne.wistat00);
			
			menuInput.wfstat.movel(formatOne.wfstat00);
			
			menuInput.wilive.movel(formatOne.wilive00);
			
			menuInput.wflive.movel(formatOne.wflive00);
			
			menuInput.wiusag.movel(formatOne.wiusag00);
			
			menuInput.wfusag.movel(formatOne.wfusag00);
		}
		
		
		// Error indicators 60 to 79 and indicator 10 are reset after the screen returns, so each
		// check pass starts without old errors.
		£ofv();
		
		qRPJ.qIN.get(10).eval(Specials.OFF);
		
		dmsModule.£dmsc1();
			
		// The empty branch is the normal path; only F12 or F3 leads to the exit.
		if( (( !dssf01.£key.eq( keyModule.£f12))) && (( !dssf01.£key.eq( keyModule.£f03)))){		
		} else {
			
			menuGoto.eval("G9MAIN");
			return;
		}
			
		// * * F12=Return 
		
		// * * F3=Exit 
		
		ctf1();
		
		// * F4=Prompt 
		
		if ( dssf01.£key.eq(keyModule.£f04) ) {
			
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		
		// * Error Display again 
		
		if( qRPJ.qIN.get(10).eq( Specials.ON ) || qRPJ.qIN.get(60).eq( Specials.ON )) {	
			// Any error (60) or redisplay request (10) raised by ctf1, scefun or F4 shows the
			// screen again.
			qRPJ.qJump(TAG.S1CTW3);
		}

		qRPJ.qLabel(TAG.G9GEW1);
				
	}
	
	/**
	 * Validates and normalizes the screen fields. Indicator 10 is set on when the screen must be
	 * shown again and 60 when an error was found; the messages collected through the dms module
	 * end up in w$mesv.
	 */
	public void ctf1() {
		
		// * *  *  *  *  *  *  *  *  *  *  *  *  *  *  *  *  *  * 
		
		// * *                CHECK                      
		
		// * *  *  *  *  *  *  *  *  *  *  *  *  *  *  *  *  *  * 
		
		dmsModule.£dmsc1();
		
		qRPJ.qIN.get(10).eval(Specials.OFF);
		
		if ( formatOne.w$risc.ne(Specials.BLANKS) ) {
			
			pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
			
			// The mdv module's £mdvto is passed as the third parameter, and menuInput overlays it,
			// so this call can change the criteria on screen.
			qRPJ.qCall("B£MDV5", new QData[] { pdsNumber, formatOne.w$risc, mdvModule.£mdvto, indicator35 });
				
				formatOne.w$risc.movel(Specials.BLANKS);
				
				qRPJ.qIN.get(10).eval(Specials.ON);
		}
		
		// * * Form set while the form flag is not blank 
		
		if ( menuInput.wçform.ne(Specials.BLANKS) && formatOne.w$form.ne(Specials.BLANKS) ) {
			
			qRPJ.qIN.get(60).eval(Specials.ON);
			
			qRPJ.qIN.get(71).eval(Specials.ON);
			
			qRPJ.qIN.get(72).eval(Specials.ON);
			
			dmsModule.£dmsme.movel("BAS0012");
			
			dmsModule.£dmsc2();
		}
		
		// This test still sees the prompt flag, because it is blanked only inside this block. F17
		// also opens the prompt.
		if ( (formatOne.w$form.ne(Specials.BLANKS)) || (dssf01.£key.eq(keyModule.£f17)) ) {
			
			k$funz.movel("GES");
			
			geim();
			
			qRPJ.qIN.get(10).eval(Specials.ON);
			
			formatOne.w$form.movel(Specials.BLANKS);
		}
		
		// Cleared first, so the description stays blank when no form code is entered.
		formatOne.w£form.clear();
		
		// * *  Form description 
		
		if ( menuInput.wçform.ne(Specials.BLANKS) ) {
			
			k$risc.movel(menuInput.wçform, true);
			
			k$funz.movel("CED");
			
			geim();
			
			formatOne.w£form.movel(dmdvValue);
			
			// A new code forces a redisplay so that its description is shown. For example,
			// entering "ABC" after "XYZ" sets 10 and stores "ABC" in olform; the next pass with
			// "ABC" no longer sets 10 for this reason.
			if ( menuInput.wçform.ne(olform) || menuInput.wçform.ne(k$risc) ) {
				
				qRPJ.qIN.get(10).eval(Specials.ON);
				
				olform.movel(menuInput.wçform);
			}
			
			menuInput.wçform.movel(k$risc);
			
			k$risc.clear();
		}
		
		// * * Check method and function 
		
		scefun();
		
			// The five ranges follow the same pattern: a type code, the from and to values, and a
			// number in £prze1 (64 to 68) are passed to £prz. The normalized values go back to
			// menuInput and the output values to menuOutput. When £przes is "T", the to value is
			// replaced by "*".
			przModule.£prztc.movel("VG",true);
			
			przModule.£przwn.movel(menuInput.wicdvg,true);
			
			przModule.£przwx.movel(menuInput.wfcdvg,true);
			
			przModule.£prze1.eval(64);
			
			przModule.£prz();
			
			menuInput.wicdvg.movel(przModule.£przwn);
			
			menuInput.wfcdvg.movel(przModule.£przwx);
			
			menuOutput.uicdvg.movel(przModule.£przan);
			
			menuOutput.ufcdvg.movel(przModule.£przax);
			
			if ( przModule.£przes.eq("T") ) {
				
				menuInput.wfcdvg.movel("*");
			}
			
			przModule.£prztc.movel("A8 N",true);
			
			przModule.£przwn.movel(menuInput.widata,true);
			
			przModule.£przwx.movel(menuInput.wfdata,true);
			
			przModule.£prze1.eval(65);
			
			przModule.£prz();
			
			menuInput.widata.movel(przModule.£przwn);
			
			menuInput.wfdata.movel(przModule.£przwx);
			
			// This range is stored as the numbers £prznn and £prznx, because uidata and ufdata are
			// decimal fields.
			menuOutput.uidata.eval(przModule.£prznn);
			
			menuOutput.ufdata.eval(przModule.£prznx);
			
			if ( przModule.£przes.eq("T") ) {
				
				menuInput.wfdata.movel("*");
			}
			
			przModule.£prztc.cat("TA B£W","VG",true);
			
			przModule.£przwn.movel(menuInput.wistat,true);
			
			przModule.£przwx.movel(menuInput.wfstat,true);
			
			przModule.£prze1.eval(66);
			
			przModule.£prz();
			
			menuInput.wistat.movel(przModule.£przwn);
			
			menuInput.wfstat.movel(przModule.£przwx);
			
			menuOutput.uistat.movel(przModule.£przan);
			
			menuOutput.ufstat.movel(przModule.£przax);
			
			if ( przModule.£przes.eq("T") ) {
				
				menuInput.wfstat.movel("*");
			}
			
			przModule.£prztc.cat("TA B£W","00",true);
			
			przModule.£przwn.movel(menuInput.wilive,true);
			
			przModule.£przwx.movel(menuInput.wflive,true);
			
			przModule.£prze1.eval(67);
			
			przModule.£prz();
			
			menuInput.wilive.movel(przModule.£przwn);
			
			menuInput.wflive.movel(przModule.£przwx);
			
			menuOutput.uilive.movel(przModule.£przan);
			
			menuOutput.uflive.movel(przModule.£przax);
			
			if ( przModule.£przes.eq("T") ) {
				
				menuInput.wflive.movel("*");
			}
			
			przModule.£prztc.movel("**     ",true);
			
			przModule.£przwn.movel(menuInput.wiusag,true);
			
			przModule.£przwx.movel(menuInput.wfusag,true);
			
			przModule.£prze1.eval(68);
			
			przModule.£prz();
			
			menuInput.wiusag.movel(przModule.£przwn);
			
			menuInput.wfusag.movel(przModule.£przwx);
			
			menuOutput.uiusag.movel(przModule.£przan);
			
			menuOutput.ufusag.movel(przModule.£przax);
			
			if ( przModule.£przes.eq("T") ) {
				
				menuInput.wfusag.movel("*");
			}
		
		// Collects the queued messages so the first one can be shown in w$mesv.
		dmsModule.£dmsc4();
		
		formatOne.w$mesv.movel(dmsModule.£dms1m);
		qRPJ.qLabel(TAG.G9CTF1);
	}
	
	/**
	 * Checks the function and method codes and resolves them through the fem module, which also
	 * returns their descriptions. Indicator 36 marks a bad entry and raises 10; indicator 61 or 62
	 * after the lookup raises 60 with message BAS0001.
	 */
	public void scefun(){
		
		// * *  *  *  *  *  *  *  *  *  *  *  *  *  *  *  *  *  * 
		
		// * *                 SELECT                   
		
		// * *  *  *  *  *  *  *  *  *  *  *  *  *  *  *  *  *  * 
		
		// * Initial set 
		
		if ( menuInput.w$funz.eq(Specials.BLANK) ) {
			qRPJ.qIN.get(36).eval(Specials.ON);
		}
		else {
			qRPJ.qIN.get(36).eval(Specials.OFF);
		}
		
		if ( ( qRPJ.qIN.get(36).eq(Specials.OFF)) ) { 
		
			// Scans the first character of the function code against "?!/", with indicator 36 as
			// the result; the method is scanned only when 36 is still off.
			qRPJ.qBox("?!/").qScan(menuInput.w$funz.qSubst(1, 1), qRPJ.qIN.get(36));
		
			// * Function 
		
		}
	
		if ( ( qRPJ.qIN.get(36).eq(Specials.OFF)) ) { 
		
			qRPJ.qBox("?!/").qScan(menuInput.w$meto.qSubst(1, 1), qRPJ.qIN.get(36));
		
			// * Method 
		
		}
		
		// * Error found 
		
		if ( qRPJ.qIN.get(36).eq(Specials.ON) ) {
			
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		
		// * * Search the function 
		
			femModule.£fem$f.movel(menuInput.w$funz);
			
			femModule.£fem$m.movel(menuInput.w$meto);
			
			// Runs even when 36 is on, so blank or special entries are still passed to the lookup
			// and replaced by what it returns.
			femModule.£fem();
			
			menuInput.w$funz.movel(femModule.£fem$f);
			
			menuInput.w$meto.movel(femModule.£fem$m);
			
			formatOne.w£funz.movel(femModule.£fem£f);
			
			formatOne.w£meto.movel(femModule.£fem£m);
			
			// * Function or method in error 
			
			if ( qRPJ.qIN.get(61).eq(Specials.ON) || qRPJ.qIN.get(62).eq(Specials.ON) ) {
				
				qRPJ.qIN.get(60).eval(Specials.ON);
				
				dmsModule.£dmsfi.movel("MSGBA");
				
				dmsModule.£dmsme.movel("BAS0001");
				
				dmsModule.£dmsc2();
			}
		
	}
	
	
	/**
	 * Sends the request in k$funz to V5NO00_IM with "DV", the menuOutput.u$tpog value and the
	 * current import area. Indicator 37 is passed with the call. The returned k$impo is stored in
	 * menuOutput.u$impo, and seim copies it back into k$impo.
	 */
	public void geim() {
	
		k$fuim.eval("DV");
		
		// menuOutput.u$tpog is not set in this class, so it carries whatever the overlaid £udlda
		// area holds.
		k$meim.eval(menuOutput.u$tpog);
		
		k$impo.eval(menuOutput.u$impo);
		
		qRPJ.qCall("V5NO00_IM", new QData[] { k$funz, k$meto, k$fuim, k$meim, k$impo, k$key, k$risc, dmdvValue, k$stri }, qRPJ.qIN.get(37));
		
		menuOutput.u$impo.eval(k$impo);
		
		seim();
	}
	
	public void seim() {
		
		// Keeps k$impo in step with menuOutput.u$impo; the true flag pads the longer k$impo field
		// to its full length.
		k$impo.movel(menuOutput.u$impo, true);
	}
}
