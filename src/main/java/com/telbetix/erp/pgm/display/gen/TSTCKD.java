/*
 * Runs an interactive test screen for ua3CKD: it takes w$docu, w$cart, w$tipo, w$auto, w$par1,
 * w$par2 and a repeat count w$nues from the screen, runs £ckd that many times between two timer
 * calls, and shows the return code with a text from unsupportedFunctions. _main runs the MDV
 * module and one ctf1 pass, then loops. Each pass shows the display file directly, or, in £inzjt
 * mode "L", exchanges the same fields through the UIA module with an EXFMT request. It then either
 * hands a non-blank w$risc to B£MDV5, or runs ctf1 and, when indicators 10 and 60 are both off,
 * elb1.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTCKD0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.CQ.gen.ua3CKD;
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

@Program(name = "TSTCKD")
public class TSTCKD extends RPJProgram {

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
	private ua3KEY keyModule;
	
	@Inject 
	private ua3UIA uiaModule;
	
	@Inject
	protected ua3MDV mdvModule;
	
	@Inject
	private ua3VEDSR vedsrModule;
	
	@Inject
	private ua3CKD ckdModule;
	
	@Inject
	private ua3FEM femModule;

	/**
	 * Opened only by £inizi when £inzjt is "I"; its info structure dssf01 supplies the £key byte
	 * that drives all key handling.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTCKD0V> tstckd0v;

	@DataDef(length = 10, value = "TSTCKD    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Overlaid on £fe0 as 200 entries of 80 characters; only the first six values are given here.
	 */
	@DataDef(dimension = 200, length = 80, values = { "Tutto OK", "Errore Nel Comando", "Utente Non Autorizzato",
			"Cartella Non Trovata", "Documento Non Trovato", "Utente Non Autor.alla Documen." })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> messages;
	/**
	 * Ten 50-character texts indexed by elb1 with 1 plus the £ckdr return code; £iniztr can
	 * replace them with the text £A£B returns for SCH.
	 */
	@DataDef(dimension = 10, length = 50, values = "-         Funzioni non previste")
	private QArray<QCharacter> unsupportedFunctions;

	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat;

	private MEDAV00F medav;

	/**
	 * Overlaid on £mdvto and passed whole to B£MDV5; on the "L" path its fields are copied to
	 * screenFormat before EXFMT and back after it.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO documentRecord;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 documentBufferTwo;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 documentBufferOne;

	/**
	 * Set to all zeros by £ofv and moved into the indicator array from indicator 60.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navigationName;
	@DataDef(length = 7)
	private QCharacter navigationCode;
	/**
	 * Set from w$nues by elb1 and passed to B£TIM0; £tim makes no call when it is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeElapsed;
	/**
	 * 1 after puliz, 1 plus the return code after elb1.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal listIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;
	@DataDef(precision = 1, packed = true)
	private QDecimal ckdReturn;
	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;
	@DataDef(length = 10)
	private QCharacter pdsProgram;

	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Sole label target; ctf1 jumps to it after handling a function key.
	 */
	public enum TAG {
		G9CTF1;
	}

	@Main
	public void _main() {

		£uimdv();

		// A first ctf1 pass before any screen makes w$nues at least 1 and reacts to whatever key
		// byte dssf01 already holds.
		ctf1();

		// Clears indicator 60 and those after it, so field errors flagged by that first pass are
		// not shown on the first screen.
		£ofv();

// Main display loop.
		counter1.eval(1);
		while (programSupport.qRunnable()) {

			// Mode "L" routes the screen through the UIA module; any other mode shows fmt1
			// directly.
			if (muModule.£inzds.£inzjt.ne("L") ) {
					tstckd0v.get().fmt1.show();
			}
			else {

				// Fields travel through £uiad1: documentRecord is copied into screenFormat, the
				// whole structure goes into £uiad1, EXFMT is requested, and after £uia returns the
				// copies run the other way.
				uiaModule.£uiads.£uiaks.eval("                    ");  
				// set constant value
				uiaModule.£uiads.£uiaid.movel("FMT1",true);
				uiaModule.£uiads.£uiatf.movel("R",true);
		
				
				// da valore al display
				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi); 
				screenFormat.w$docu00.movel(documentRecord.w$docu); 
				screenFormat.w$cart00.movel(documentRecord.w$cart); 
				screenFormat.w$tipo00.movel(documentRecord.w$tipo); 
				screenFormat.w$auto00.movel(documentRecord.w$auto);
				screenFormat.w$par100.movel(documentRecord.w$par1);
				screenFormat.w$par200.movel(documentRecord.w$par2);
				screenFormat.w$nues00.movel(documentRecord.w$nues);   
				// value under format
				uiaModule.£uiads.£uiad1.movel(screenFormat,true); 
		
				  // exfmt
				uiaModule.£uiads.£uiaop.movel("EXFMT",true); 
				uiaModule.£uia();
				   
				// Must come before the field copies below, or documentRecord would get back the
				// values just sent instead of what was entered.
				screenFormat.movel(uiaModule.£uiads.£uiad1,true);     
				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00); 
				documentRecord.w$docu.movel(screenFormat.w$docu00); 
				documentRecord.w$cart.movel(screenFormat.w$cart00);   
				documentRecord.w$tipo.movel(screenFormat.w$tipo00); 
				documentRecord.w$auto.movel(screenFormat.w$auto00);
				documentRecord.w$par1.movel(screenFormat.w$par100);
				documentRecord.w$par2.movel(screenFormat.w$par200); 
				documentRecord.w$nues.movel(screenFormat.w$nues00);   
			}

			// F3 or F12 end the loop.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) 
			{
				// Leaving here skips both B£MDV5 and ctf1 for the pass in which the key was
				// pressed.
				break;
			}

			// A non-blank request goes to B£MDV5 with the program name from the PDS and
			// documentRecord; it is then blanked so the next pass does not repeat it.
			if (screenFormat.w$risc.ne(Specials.BLANKS)) {
				pdsProgram.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsProgram, screenFormat.w$risc, documentRecord, indicator35 });
				screenFormat.w$risc.movel(Specials.BLANKS);
			} else {
				// ctf1 sets 10 when it handled a function key and 60 on a field or check error;
				// elb1 runs only when both are off, as for Enter with w$docu and w$cart filled.
				ctf1();
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF))
					elb1();
			}
			
			counter1.plus(1);

		}
	
		£uimdv(); 
		
		// With the last-record indicator on, the test below depends only on the mode and £uiano:
		// in mode "L" with £uiano not "1" the UIA module is called once more with type L.
		programSupport.qINLR.eval(Specials.ON);
				
		if ((programSupport.qINLR.eq(Specials.ON))
		 && (muModule.£inzds.£inzjt.eq("L"))
		 && (uiaModule.£uiano.ne("1"))) {
				if (programSupport.qINLR.eq(Specials.ON)) {
					uiaModule.£uiads.£uiatf.movel("L", true);
				}
				
				if (programSupport.qINLR.eq(Specials.ON)) {
					uiaModule.£uia();
				}
				
				programSupport.qINLR.eq(Specials.ON);
			}
		}

	/**
	 * Calls the MDV module; _main calls this once before the display loop and once after it.
	 */
	public void £uimdv() {
		
	mdvModule.£mdvpv.ne(0);
	    
		mdvModule.£mdv();
	}	
	

	public void £ofv() {
		// Resets the indicators.
		indicatorBuffer.move(programSupport.qAll("0"));
		// Moves the twenty zeros as an array into the indicators from 60 on, so each ctf1 pass
		// starts with 60, 61 and 62 off.
		programSupport.qIN.movea(60, indicatorBuffer);
	}
   	   
	/**
	 * Uses the current program name from the PDS when navigationName is blank, then calls B£NAV0
	 * only while qINKB is on, with navigationCode blanked first.
	 */
	public void £nav() {
		// Prepares for a navigation.
		if (navigationName.eq(Specials.BLANKS))
			navigationName.movel(muModule.£mu_£pds_1.£pdsnp);

		// Navigates to the specified program.
		if ((bModule.b£2$ds.££b£2j.eq("1"))) {
			if ((displaySupport.qINKB.eq(Specials.ON))) {
				navigationCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationName, navigationCode }, programSupport.qIN.get(35));
			}
		} else {
			// In this branch B£NAV0 gets no error indicator, so 35 is set off to read as no error.
			programSupport.qIN.get(35).eval(Specials.OFF);
			if ((displaySupport.qINKB.eq(Specials.ON))) {
				navigationCode.eval(Specials.BLANKS);
				
				programSupport.qCall("B£NAV0", new QData[] { navigationName, navigationCode });
			}
		}
	}

	/**
	 * elb1 calls this before and after the £ckd loop, so with w$nues 1 neither timer call happens;
	 * indicator 37 is handled as 35 is in £nav.
	 */
	public void £tim() {
		// Processes the timer
		if (timeElapsed.ne(1)) {
			if ((bModule.b£2$ds.££b£2j.eq("1"))) {
				programSupport.qCall("B£TIM0", new QData[] { timeElapsed }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeElapsed });
			}
		}
	}

	public void ctf1() {
		// Process the function keys.
		if (documentRecord.w$nues.eq(0)) {
			// Keeps the elb1 loop from running zero times.
			documentRecord.w$nues.eval(1);
		}
		£ofv();
		// Left on by every handled key below, which keeps _main from calling elb1 on that pass.
		programSupport.qIN.get(10).eval(Specials.ON);

		// Each handled key jumps to G9CTF1, skipping £dmsc1 and con1; only keys not listed here
		// turn 10 off.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// F2 - Navigation.
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			// F22
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F5 - Toggles indicator 42.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// F4 - Checks required fields.
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 - Runs the £CKD check of £VEDSR.
			vedsrModule.£vedsm.movel("£CKD");
			vedsrModule.£vedsr();
			// A "1" from £VEDSR shows message BAS0105 and sets 60, which also keeps elb1 from
			// running.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		}

		else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}

		messageModule.£dmsc1();

		// F10 skips con1, so with F10 elb1 runs even when w$docu or w$cart is blank, because £ofv
		// left 60 off.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		// From here, 60 on runs £dmsc4 and copies £dms1m into w$mesv for the screen.
		programSupport.qLabel(TAG.G9CTF1);

		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			screenFormat.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Adds message BAS0002 for each blank field: w$docu sets 60 and 61, w$cart sets 60 and 62, so
	 * both blank gives two messages and all three indicators.
	 */
	public void con1() {
		// Checks data on the screen.
		if ((programSupport.qBox("A").eq("B"))) {
			femModule.£fem();
		}
		if (documentRecord.w$docu.eq(Specials.BLANKS)) {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(61).eval(Specials.ON);
		}
		if (documentRecord.w$cart.eq(Specials.BLANKS)) {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(62).eval(Specials.ON);
		}
	}

	/**
	 * Blanks the six £ckd inputs and w£retu and resets listIndex, so nothing from an earlier check
	 * remains.
	 */
	public void puliz() {
		// Clears control data.
		ckdModule.£ckdd.movel(Specials.BLANKS);
		ckdModule.£ckdc.movel(Specials.BLANKS);
		ckdModule.£ckdt.movel(Specials.BLANKS);
		ckdModule.£ckda.movel(Specials.BLANKS);
		ckdModule.£ckd1.movel(Specials.BLANKS);
		ckdModule.£ckd2.movel(Specials.BLANKS);
		screenFormat.w£retu.movel(Specials.BLANKS);
		listIndex.eval(1);
	}

	public void elb1() {
		// Processes the check interface.
		puliz();
		ckdModule.£ckdd.movel(documentRecord.w$docu);
		ckdModule.£ckdc.movel(documentRecord.w$cart);
		ckdModule.£ckdt.movel(documentRecord.w$tipo);
		ckdModule.£ckda.movel(documentRecord.w$auto);
		ckdModule.£ckd1.movel(documentRecord.w$par1);
		ckdModule.£ckd2.movel(documentRecord.w$par2);

		// w$nues is both the timer value and the loop count: with 3, B£TIM0 is called, £ckd runs
		// for counter2 1, 2 and 3, and B£TIM0 is called again.
		timeElapsed.eval(documentRecord.w$nues);
		£tim();
		counter2.eval(1);

		while (programSupport.qRunnable() && counter2.le(documentRecord.w$nues)) {
			ckdModule.£ckd();
			counter2.plus(1);
		}

		£tim();
		screenFormat.w$retu.movel(ckdModule.£ckdr);
		ckdReturn.movel(ckdModule.£ckdr);
		// A return code of 3 gives listIndex 1 + 3 = 4, and element 4 goes into w£retu; an index
		// outside 1 to 10 leaves w£retu blank from puliz.
		listIndex.eval(programSupport.qBox(1).qPlus(ckdReturn));
		if (listIndex.gt(0) && listIndex.le(10))
			screenFormat.w£retu.movel(unsupportedFunctions.get(listIndex), true);
	}
	
	/**
	 * Resets the UIA module, names TSTCKD0V as its display file, opens the display file itself
	 * only in mode "I", and reloads £fe0 and unsupportedFunctions through £iniztr when ££b£2i is
	 * not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		
		  // display file name
		uiaModule.£uiads.£uiafi.movel("TSTCKD0V",true); 
		uiaModule.£uiads.£uialv.eval("00561619112016");
		if ((muModule.£inzds.£inzjt.eq("I"))) {
			tstckd0v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	public void £iniztr() {
		// Calls £A£B with function TRA, first for £FE0 and then for SCH.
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
		// £fe0 goes in through £a£bio with its element count from qElem and is replaced by what
		// £a£bio holds after the call; the library is ££b£2i and the object is this program's
		// name.
		archiveBridge.£a£bio.eval(femModule.£fe0); 
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0)); 
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA"); 
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS); 
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM"); 
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName); 
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i); 
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT"); 
		archiveBridge.£a£bdsi.£a£bi_d1.eval("SCH"); 
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS); 
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS); 
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS); 
		// Same request with TXT and SCH for unsupportedFunctions, replacing the texts elb1 shows.
		archiveBridge.£a£bio.eval(unsupportedFunctions); 
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(unsupportedFunctions)); 
		archiveBridge.£a£b();
		unsupportedFunctions.eval(archiveBridge.£a£bio);
	}

	/**
	 * Layout of format FMT1 as exchanged through £uiad1; each w$ field has the length of the
	 * ua3MDVTO field it is copied to and from.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		/**
		 * Read by _main each pass; non-blank sends it to B£MDV5.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 12)
		public QCharacter w$docu00;
		@DataDef(length = 60)
		public QCharacter w$cart00;
		@DataDef(length = 4)
		public QCharacter w$tipo00;
		@DataDef(length = 8)
		public QCharacter w$auto00;
		@DataDef(length = 8)
		public QCharacter w$par100;
		@DataDef(length = 8)
		public QCharacter w$par200;
		/**
		 * Takes the raw £ckdr code, while w£retu below takes the text chosen by listIndex.
		 */
		@DataDef(length = 1)
		public QCharacter w$retu;
		@DataDef(length = 30)
		public QCharacter w£retu;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Key byte at position 369, compared against the ua3KEY constants.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Fixed positions: 12, 60, 4, 8, 8 and 8 characters from 1 to 100, then the six-digit w$nues
	 * from 101.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 12)
		@Overlay(position = 1)
		public QCharacter w$docu;
		@DataDef(length = 60)
		@Overlay(position = 13)
		public QCharacter w$cart;
		@DataDef(length = 4)
		@Overlay(position = 73)
		public QCharacter w$tipo;
		@DataDef(length = 8)
		@Overlay(position = 77)
		public QCharacter w$auto;
		@DataDef(length = 8)
		@Overlay(position = 85)
		public QCharacter w$par1;
		@DataDef(length = 8)
		@Overlay(position = 93)
		public QCharacter w$par2;
		@DataDef(precision = 6)
		@Overlay(position = 101)
		public QDecimal w$nues;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}
}
