/*
 * Drives an interactive loop around the UIB bridge module: it shows format FMT1, reads a function,
 * method, data queue, library and five 50-character data slices, validates them, calls the bridge
 * and writes back its returned counts. The format is handled by tstuib0v itself unless the job
 * type £inzjt is "L", when the same fields are copied through formatBuffer into the UIA module and
 * back. Each pass of _main runs ctf1, which handles the pressed key and calls con1 for validation,
 * then runs esefun only if indicators 10 and 60 are both off. The methods share screenState,
 * formatBuffer, dssf01.£key and the qIN indicators. F03 or F12 ends the loop.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTUIB0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3MDE;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.JA.gen.ua3J03;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Holds the injected modules and the data structures that every method reads and writes; the
 * methods pass nothing to each other except through these fields and the qIN indicators.
 */
@Program(name = "TSTUIB")
public class TSTUIB extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Label names used with qLabel: G9MAIN marks the closing steps of _main, G9CTF1 the message
	 * tail of ctf1 (also the target of qJump there), and G9CON1 the end of con1.
	 */
	public static enum TAG {
		G9MAIN, G9CTF1, G9CON1,
	}

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3UIB uiBridgeModule;
	@Inject
	private ua3J03 jobOperationModule;
	@Inject
	private ua3JAX jobAccessModule;
	@Inject
	private ua3K04 k04Module;
	@Inject
	private ua3G61 g61Module;
	@Inject
	private ua3UI uiModule;
	@Inject
	private ua3JA jobModule;
	@Inject
	private ua3UIC uiCursorModule;
	@Inject
	private ua3G96 g96Module;
	@Inject
	private ua3J15 j15Module;
	@Inject
	private ua3OAV attributeValueModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3MDE mdeModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3CKO checkModule;
	@Inject
	private ua3FEM femModule;

	

	/**
	 * Opened by the program itself (userOpen), and £inizi opens it only for job type "I"; besides
	 * its fmt1 record, its çuiblu, $uiblu and $uibli fields carry the value sent to the bridge and
	 * the two values it returns.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTUIB0V> tstuib0v;

	/**
	 * Flat image of FMT1 handed to the UIA module as £uiad1 and copied back after each call; each
	 * field ending in 00 mirrors a screenState or display field, so a field added to the format
	 * needs matching copies in both directions in _main and in esefun.
	 */
	public static class FormatBuffer extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 10)
		public QCharacter $uibfn00;
		@DataDef(length = 30)
		public QCharacter uibfn£;
		@DataDef(length = 10)
		public QCharacter $uibmt00;
		@DataDef(length = 30)
		public QCharacter uibmt£;
		@DataDef(length = 1)
		public QCharacter w$uibd;
		@DataDef(length = 10)
		public QCharacter $uiblb00;
		@DataDef(length = 10)
		public QCharacter $uibdq00;
		@DataDef(length = 1)
		public QCharacter $uibib00;
		@DataDef(precision = 5)
		public QDecimal $uibwe00;
		@DataDef(precision = 5)
		public QDecimal çuiblu00;
		@DataDef(precision = 5)
		public QDecimal $uiblu00;
		@DataDef(precision = 5)
		public QDecimal $uibli00;
		@DataDef(length = 1)
		public QCharacter $uiber;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		public QCharacter w$g08;
		@DataDef(length = 50)
		public QCharacter $uibu100;
		@DataDef(length = 50)
		public QCharacter $uibu200;
		@DataDef(length = 50)
		public QCharacter $uibu300;
		@DataDef(length = 50)
		public QCharacter $uibu400;
		@DataDef(length = 50)
		public QCharacter $uibu500;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
	}

	/**
	 * Filled in con1 and esefun too: uibfn£ and uibmt£ take texts from £fem, w$mesv the message
	 * text, $uiber the bridge error flag, while w$uibd and w$g08 act as one-shot flags that con1
	 * tests.
	 */
	@DataDef(initialized = true)
	private FormatBuffer formatBuffer;

	/**
	 * Table of 200 lines of 80 characters laid over the storage named £fe0; the first two lines
	 * are preset with the codes RCV and SND in their first 10 positions followed by a text.
	 */
	@DataDef(dimension = 200, length = 80, values = { "RCV       Ricezione", "SND       Scrittura" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0_mu;

	/**
	 * Values kept between display cycles: the function, method, data queue, library, $uibib and
	 * $uibwe entered on screen, and the 28000-character data $uibui, of which the screen sees only
	 * the five 50-character overlays starting at position 1.
	 */
	public static class ScreenState extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter $uibfn;
		@DataDef(length = 10)
		public QCharacter $uibmt;
		@DataDef(length = 28000)
		public QCharacter $uibui;
		@Overlay(name = "$uibui", position = 1)
		@DataDef(length = 50)
		public QCharacter $uibu1;
		@Overlay(name = "$uibui")
		@DataDef(length = 50)
		public QCharacter $uibu2;
		@Overlay(name = "$uibui")
		@DataDef(length = 50)
		public QCharacter $uibu3;
		@Overlay(name = "$uibui")
		@DataDef(length = 50)
		public QCharacter $uibu4;
		@Overlay(name = "$uibui")
		@DataDef(length = 50)
		public QCharacter $uibu5;
		@DataDef(length = 10)
		public QCharacter $uiblb;
		@DataDef(length = 10)
		public QCharacter $uibdq;
		@DataDef(length = 1)
		public QCharacter $uibib;
		@DataDef(precision = 5)
		public QDecimal $uibwe;
	}

	@Overlay(name = "£udlda")
	private ScreenState screenState;

	@DataDef(length = 10, value = "TSTUIB    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * One-based element counter for the split of £uibds into £08a in con1.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	
	/**
	 * Only the one-byte key code at position 369 is mapped; every key test in _main and ctf1
	 * compares £key with a key constant of keyModule.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;
	}
	
	private DSSF01 dssf01;

	/**
	 * Twenty characters long, so moving it into qIN from indicator 60 covers exactly 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Parameter for B£NAV0; £nav fills it only while it is blank, so the first value taken from
	 * £pdsnp is kept for later calls.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;

	/**
	 * Second parameter for B£NAV0, blanked before every call.
	 */
	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Parameter for B£TIM0; esefun sets it to 1 before any call, and £tim calls nothing while it
	 * is zero.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	// counts the display cycles of the main loop
	@DataDef(precision = 11, packed = true)
	private QDecimal cycleCounter;

	/**
	 * Entry parameters are matched by position, so a caller must pass them in this order: £uibds,
	 * jat$ds, £uibpr, £uibsu, £uibdo.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { uiBridgeModule.£uibds, jobModule.jat$ds, uiBridgeModule.£uibpr, uiBridgeModule.£uibsu,
				uiBridgeModule.£uibdo };
	}

	/**
	 * Runs the display loop until F03 or F12 or until qRunnable turns false, then finishes at the
	 * G9MAIN label.
	 */
	@Main
	public void _main() {
		
         
		£uimde();
		
		// A blank function is not RCV, so con1 would set 60, 63 and 67 on a leftover nonzero
		// $uibwe; zeroing it keeps the first screen free of that error.
		if (screenState.$uibfn.eq("")) {
			screenState.$uibwe.eval(0);
		}
		
        // con1 checks the incoming values and fills the function and method texts before the first
        // display; £ofv then clears 60 to 79 so no error indicator from this check shows on the
        // first screen.
        con1();
        £ofv();        
        cycleCounter.eval(1);        
        
        while (programSupport.qRunnable()) {
	            
				// Any job type but "L" displays fmt1 directly and waits for input; "L" uses the
				// UIA exchange with operation EXFMT.
				if (muModule.£inzds.£inzjt.ne("L")) {					
					tstuib0v.get().fmt1.show();
			    } else {
					// the format is exchanged through the UIA module
					uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("FMT1", true);
					uiaModule.£uiads.£uiatf.movel("R", true);

					// Screen values go into formatBuffer, the buffer goes to £uiad1, and after
					// £uia the same fields are copied back in the reverse direction, so whatever
					// the user typed lands in screenState and the display fields.
					formatBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
					formatBuffer.$uibfn00.movel(screenState.$uibfn);
					formatBuffer.$uibmt00.movel(screenState.$uibmt);
					formatBuffer.$uiblb00.movel(screenState.$uiblb);
					formatBuffer.$uibdq00.movel(screenState.$uibdq);
					formatBuffer.$uibib00.movel(screenState.$uibib);
					formatBuffer.$uibwe00.movel(screenState.$uibwe);
					formatBuffer.çuiblu00.movel(tstuib0v.get().çuiblu);
					formatBuffer.$uiblu00.movel(tstuib0v.get().$uiblu);
					formatBuffer.$uibli00.movel(tstuib0v.get().$uibli);
					formatBuffer.$uibu100.movel(screenState.$uibu1);
					formatBuffer.$uibu200.movel(screenState.$uibu2);
					formatBuffer.$uibu300.movel(screenState.$uibu3);
					formatBuffer.$uibu400.movel(screenState.$uibu4);
					formatBuffer.$uibu500.movel(screenState.$uibu5);

					uiaModule.£uiads.£uiad1.movel(formatBuffer, true);
					uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					uiaModule.£uia();

					formatBuffer.movel(uiaModule.£uiads.£uiad1, true);
					// In this path the pressed key comes from uiaModule.£key, which is what the
					// exit test and ctf1 read.
					dssf01.£key.movel(uiaModule.£key);
					bModule.b£1$ds.£rasdi.movel(formatBuffer.£rasdi00);
					screenState.$uibfn.movel(formatBuffer.$uibfn00);
					screenState.$uibmt.movel(formatBuffer.$uibmt00);
					screenState.$uiblb.movel(formatBuffer.$uiblb00);
					screenState.$uibdq.movel(formatBuffer.$uibdq00);
					screenState.$uibib.movel(formatBuffer.$uibib00);
					screenState.$uibwe.movel(formatBuffer.$uibwe00);
					tstuib0v.get().çuiblu.movel(formatBuffer.çuiblu00);
					tstuib0v.get().$uiblu.movel(formatBuffer.$uiblu00);
					tstuib0v.get().$uibli.movel(formatBuffer.$uibli00);
					screenState.$uibu1.movel(formatBuffer.$uibu100);
					screenState.$uibu2.movel(formatBuffer.$uibu200);
					screenState.$uibu3.movel(formatBuffer.$uibu300);
					screenState.$uibu4.movel(formatBuffer.$uibu400);
					screenState.$uibu5.movel(formatBuffer.$uibu500);
			
			    }
				
				// Leaving here skips ctf1 and esefun, so pressing F03 or F12 never validates or
				// calls the bridge.
				if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
					break;

				ctf1();
				// Indicator 10 asks for a redisplay without execution and 60 marks an error; for
				// example F04 sets 10, so the loop shows the screen again without calling esefun.
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
				     esefun();
			    cycleCounter.plus(1);
		}

		programSupport.qLabel(TAG.G9MAIN);
        £uimde();
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		// qINLR was set ON just above, so for job type "L" with £uiano not "1" the inner checks
		// pass and the UIA module is called once more with type "L".
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);

		}

	}


	/**
	 * Calls the MDE module; _main runs it once before the loop and once after it.
	 */
	public void £uimde() {


		mdeModule.£mdeme.eq("WRI");
		mdeModule.£mde();

	}
	
	
	/**
	 * Handles the key from the last display: after clearing 60 to 79 and 10, F02, F16 and F22 end
	 * with qJump to G9CTF1 and set 10, F04 and F05 set 10, and any other key reaches £dmsc1 and,
	 * unless it is F10, con1.
	 */
	public void ctf1() {
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
       if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
    	   £nav();
    	   programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
    	   programSupport.qJump(TAG.G9CTF1);
        }
      if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
    	  programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
          }
      if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
	  	 // F05 flips indicator 42: off becomes on, and a second F05 turns it off again; while it
	  	 // is on, esefun calls £tim before and after the bridge.
	  	 if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
	          programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
	       } else {
	          programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
         }                                    
         programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);     
      }
       if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
           vedsrModule.£vedsm.movel("£UIB");
           vedsrModule.£vedsr();
           // A return code of "1" from £vedsr posts message BAS0105 and sets error indicator 60.
           if (vedsrModule.£vedrc.eq("1")) {
        	   messageModule.£dmsme.movel("BAS0105");
               messageModule.£dmsc2();
               programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
           } 
           programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
           programSupport.qJump(TAG.G9CTF1);
       }
       if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
           messageModule.£dmsc3();
           programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

           programSupport.qJump(TAG.G9CTF1);
       } 
       messageModule.£dmsc1();
       // F10 skips con1, so its checks do not run before esefun in that cycle.
       if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
    	   con1();
       }


       programSupport.qLabel(TAG.G9CTF1);

       // With indicator 60 on, £dmsc4 is called and the message text £dms1m is placed in w$mesv
       // for the next display.
       if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
    	   messageModule.£dmsc4();
       }

       if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
    	   formatBuffer.w$mesv.movel(messageModule.£dms1m);
       }

	}

	/**
	 * Validates the screen values and normalizes them through £fem and £cko, setting 60 with a
	 * detail indicator for each failure, then runs the one-shot actions flagged by w$uibd and
	 * w$g08.
	 */
	public void con1() {
		femModule.£fem$f.movel(screenState.$uibfn);
		femModule.£fem$m.movel(screenState.$uibmt);
		// The values 61 and 62 match the indicators tested after the call, where either one turns
		// on error indicator 60.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		
		// Indicator 36 after £fem turns on 10, so the screen is shown again instead of calling the
		// bridge.
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		screenState.$uibfn.movel(femModule.£fem$f);
		screenState.$uibmt.movel(femModule.£fem$m);
		formatBuffer.uibfn£.movel(femModule.£fem£f);
		formatBuffer.uibmt£.movel(femModule.£fem£m);

		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
				|| programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}

		// Asks £cko about the data queue $uibdq in library $uiblb with type *DTAQ; a return of 1
		// sets 60, 63 and 65 and posts BAS0001, any other value replaces the library with £ckop.
		checkModule.£ckon.movel(screenState.$uibdq, true);
		checkModule.£ckol.movel(screenState.$uiblb, true);
		checkModule.£ckot.movel("*DTAQ", true);
		checkModule.£ckom.movel(RPJProgramSupport.Specials.BLANKS);
		checkModule.£cko();

		if (checkModule.£ckor.eq(1)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsc2();
		} else {
			screenState.$uiblb.movel(checkModule.£ckop, true);
		}

		// Any function other than RCV needs a blank $uibib and a zero $uibwe; for example SND with
		// $uibwe 5 sets 60, 63 and 67.
		if (!screenState.$uibfn.eq("RCV")) {

			if (screenState.$uibib.ne("")) {
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			}

			if (screenState.$uibwe.ne(0)) {
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(67).eval(RPJProgramSupport.Specials.ON);

			}

		}
				
		// Converts $uibui through £fun02 on JASEP2 with COM and COM, then blanks the flag so the
		// conversion happens only once per request.
		if (formatBuffer.w$uibd.ne("")) {
				functionModule.£funpg.eval("JASEP2");
				functionModule.£funfu.eval("COM");
				functionModule.£funme.eval("COM");
				functionModule.£fund2.eval(screenState.$uibui);
				functionModule.£fun02();
				screenState.$uibui.eval(functionModule.£fund2);
				formatBuffer.w$uibd.eval("");
		}
		
		if (formatBuffer.w$g08.ne("")) {		
				// splits the UIB data structure into 50-character elements
				index.eval(1);
				// Element n takes positions (n−1)*50+1 to n*50 of £uibds: element 1 gets 1 to 50,
				// element 3 gets 101 to 150, and the loop stops after the last element of £08a.
				while(programSupport.qRunnable() && index.le(programSupport.qElem(g08Module.£08a))){
				  g08Module.£08a.get(index).eval(uiBridgeModule.£uibds.qSubst((index.i() - 1) * 50 + 1, 50));
				 index.eval(index.i() + 1);
			}
		    g08Module.£g08fu.eval("01");
		    g08Module.£g08me.eval("C");
		    g08Module.£g08mo.eval("A");
		    g08Module.£g08(); 


        
	    }
		


		programSupport.qLabel(TAG.G9CON1);

	}

	
	/**
	 * Calls the bridge with the screen values and shows its results; _main reaches it only when
	 * indicators 10 and 60 are off.
	 */
	public void esefun() {
		programSupport.qIN.get(48).eval(RPJProgramSupport.Specials.OFF);
		
		
		timne.eval(1);
		if (programSupport.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
			£tim();
			


		// Clearing first means no value from the previous call stays in £uibds for fields this
		// method does not set.
		uiBridgeModule.£uibds.clear();
		uiBridgeModule.£uibfn.eval(screenState.$uibfn);
		uiBridgeModule.£uibmt.eval(screenState.$uibmt);


		// £j03 with FMT and S_D turns $uibui into the layout that replaces the whole of £uibds on
		// the next line.
		jobOperationModule.£j03fu.eval("FMT");
		jobOperationModule.£j03me.eval("S_D");
		jobOperationModule.£j03di.eval(screenState.$uibui);
		jobOperationModule.£j03();
		uiBridgeModule.£uibds.eval(jobOperationModule.£j03do);

		uiBridgeModule.£uibdq.eval(screenState.$uibdq);
		uiBridgeModule.£uiblb.eval(screenState.$uiblb);

		uiBridgeModule.£uibib.eval(screenState.$uibib);
		uiBridgeModule.£uibwe.eval(screenState.$uibwe);
		uiBridgeModule.£uibdi.£uibdi_lu.eval(tstuib0v.get().çuiblu);

		uiBridgeModule.£uib();

		formatBuffer.$uiber.eval(uiBridgeModule.£uiber);
		tstuib0v.get().$uiblu.eval(uiBridgeModule.£uibdo.£uibdo_lu);
		tstuib0v.get().$uibli.eval(uiBridgeModule.£uibdo.£uibdo_li);
		
		// Indicator 48 goes on only for function RCV with a returned £uibdo_lu above zero, for
		// example 120.
		if (uiBridgeModule.£uibfn.eq("RCV") && uiBridgeModule.£uibdo.£uibdo_lu.gt(0))  
			programSupport.qIN.get(48).eval(RPJProgramSupport.Specials.ON);


		// The result is written without waiting for input; in the "L" path the operation is WRITE
		// instead of EXFMT, with the same copies in and out.
		if (muModule.£inzds.£inzjt.ne("L")) {
			tstuib0v.get().fmt1.write();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			formatBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			formatBuffer.$uibfn00.movel(screenState.$uibfn);
			formatBuffer.$uibmt00.movel(screenState.$uibmt);
			formatBuffer.$uiblb00.movel(screenState.$uiblb);
			formatBuffer.$uibdq00.movel(screenState.$uibdq);
			formatBuffer.$uibib00.movel(screenState.$uibib);
			formatBuffer.$uibwe00.movel(screenState.$uibwe);
			formatBuffer.çuiblu00.movel(tstuib0v.get().çuiblu);
			formatBuffer.$uiblu00.movel(tstuib0v.get().$uiblu);
			formatBuffer.$uibli00.movel(tstuib0v.get().$uibli);
			formatBuffer.$uibu100.movel(screenState.$uibu1);
			formatBuffer.$uibu200.movel(screenState.$uibu2);
			formatBuffer.$uibu300.movel(screenState.$uibu3);
			formatBuffer.$uibu400.movel(screenState.$uibu4);
			formatBuffer.$uibu500.movel(screenState.$uibu5);

			uiaModule.£uiads.£uiad1.movel(formatBuffer, true);
			uiaModule.£uiads.£uiaop.movel("WRITE", true);
			uiaModule.£uia();

			formatBuffer.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(formatBuffer.£rasdi00);
			screenState.$uibfn.movel(formatBuffer.$uibfn00);
			screenState.$uibmt.movel(formatBuffer.$uibmt00);
			screenState.$uiblb.movel(formatBuffer.$uiblb00);
			screenState.$uibdq.movel(formatBuffer.$uibdq00);
			screenState.$uibib.movel(formatBuffer.$uibib00);
			screenState.$uibwe.movel(formatBuffer.$uibwe00);
			tstuib0v.get().çuiblu.movel(formatBuffer.çuiblu00);
			tstuib0v.get().$uiblu.movel(formatBuffer.$uiblu00);
			tstuib0v.get().$uibli.movel(formatBuffer.$uibli00);
			screenState.$uibu1.movel(formatBuffer.$uibu100);
			screenState.$uibu2.movel(formatBuffer.$uibu200);
			screenState.$uibu3.movel(formatBuffer.$uibu300);
			screenState.$uibu4.movel(formatBuffer.$uibu400);
			screenState.$uibu5.movel(formatBuffer.$uibu500);
			
		}


		// With 42 on, £tim runs both before and after the bridge call.
		if (programSupport.qIN.get(42).eq(RPJProgramSupport.Specials.ON))   £tim();
		
		// Clears 60 to 79 so indicators from this cycle are not carried into the next display.
		£ofv();
	}


 
         
 	/**
 	 * Prepares the UIA module for file TSTUIB0V with a fixed value in £uialv, opens the display
 	 * only for job type "I", and runs £iniztr when ££b£2i is not blank.
 	 */
 	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTUIB0V", true);
		uiaModule.£uiads.£uialv.eval("17344605062017");
		
		if (muModule.£inzds.£inzjt.eq("I")) 
			tstuib0v.open();

		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		
		messageModule.£dmsvs.movel("V");
	}
 	
 	
 	
 	/**
 	 * Passes the £fe0 table of £fem to the archive bridge with function TRA for this program and
 	 * the value of ££b£2i, then copies the table it returns back into £fe0.
 	 */
 	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		// The element count from qElem tells the bridge how many entries £a£bio holds.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}


	public void £ofv() {
		 // sets indicators 60-79 off
		 indicatorBuffer.move(programSupport.qAll("0"));
		 programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 with navaz and navrc, and only while qINKB is on; when ££b£2j is "1" indicator
	 * 35 is given to qCall, otherwise 35 is set off and the call goes without it.
	 */
	public void £nav() {

		if (navaz.eq(RPJProgramSupport.Specials.BLANKS)) navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		
		if (bModule.b£2$ds.££b£2j.eq("1")) {	
            if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
              navrc.eval(RPJProgramSupport.Specials.BLANKS);
    		  programSupport.qCall("B£NAV0", new QData[]{navaz, navrc}, programSupport.qIN.get(35));
            }
        } else {
           programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
           if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {  
        	   navrc.eval(RPJProgramSupport.Specials.BLANKS);
               programSupport.qCall("B£NAV0", new QData[]{navaz, navrc});        
           }
        }

	}


	/**
	 * Calls B£TIM0 with timne unless timne is zero; indicator 37 is handled like 35 in £nav, given
	 * to qCall when ££b£2j is "1" and set off otherwise.
	 */
	public void £tim() {
	     if (timne.ne(0)) {
				if (bModule.b£2$ds.££b£2j.eq("1")) {
				    programSupport.qCall("B£TIM0", new QData[]{timne}, programSupport.qIN.get(37));
				} else {
		        programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
			    programSupport.qCall("B£TIM0", new QData[]{timne});	
				}
		    }
	}


}
