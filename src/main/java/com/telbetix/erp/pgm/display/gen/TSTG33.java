/*
 * Runs a screen loop in which the user enters a set of values, has them checked by external
 * programs, and then has g33Module process them a user-chosen number of times, with B£TIM0 called
 * before and after that run. _main repeats until F03 or F12. Each pass shows FMT1 directly, or,
 * when the job type is "L", through uiaModule by copying the values into screenFmt1 and back. ctf1
 * then handles function keys and calls con1 for the checks, and elb1 runs when indicators 10 and
 * 60 are both off. The entered values live in mdvRecordTo, and routines pass errors and status to
 * each other through numbered indicators in programSupport.qIN.
 */
package com.telbetix.erp.pgm.display.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG330V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G33;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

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

@Program(name="TSTG33")
public class TSTG33 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3G33 g33Module;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * userOpen means the program opens this display itself; £inizi opens it when the job type is
	 * "I". Its feedback area is mapped by dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG330V> tstg330v;

	@DataDef(length = 10, value = "TSTG33    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Feedback area of the display; only its byte at position 369 is read, holding the function
	 * key just pressed, which is compared against the keyModule key constants.
	 */
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UFMT1 screenFmt1;
	private MEDAV00F medav;

	/**
	 * Working copy of the screen values, overlaid on £mdvto. The screen, con1, elb1 and the B£MDV5
	 * call all read or write it.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvRecordTo;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvRecordT2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvRecordT1;

	/**
	 * Counts g33Module.£g33 calls in elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;
	/**
	 * Filled with twenty "0" characters by £ofv and copied onto indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;
	/**
	 * Filled from £pdsnp on the first F02 only, because it is reloaded only while blank; later
	 * calls reuse it.
	 */
	@DataDef(length = 10)
	private QCharacter navPdsName;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	/**
	 * The rit fields form the parameter list of the B£AR10 call in £ritsm. ritStatus and ritError
	 * go in, and ritDesc and flag35/flag36 come back.
	 */
	@DataDef(length = 30)
	private QCharacter ritDesc;
	@DataDef(length = 2)
	private QCharacter ritType;
	@DataDef(length = 5)
	private QCharacter ritStatus;
	@DataDef(length = 15)
	private QCharacter ritError;
	@DataDef(length = 1)
	private QCharacter ritMark;
	@DataDef(length = 1)
	private QCharacter ritResult;
	@DataDef(length = 10)
	private QCharacter ritProgram;
	/**
	 * One-digit results of the B£AR10 call, reset to 0 before it and copied into indicators 35 and
	 * 36 after it.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;
	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;
	@DataDef(length = 100)
	private QCharacter ritLine;
	@DataDef(length = 100)
	private QCharacter ritParam;
	@DataDef(length = 200)
	private QCharacter ritLuser;
	@DataDef(length = 20)
	private QCharacter ritFlag;
	@DataDef(length = 10)
	private QCharacter ritFunc;
	@DataDef(length = 10)
	private QCharacter ritMessage;
	@DataDef(length = 10)
	private QCharacter ritAmbi;
	@DataDef(length = 10)
	private QCharacter ritCont;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRi;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRo;
	@DataDef(length = 7)
	private QCharacter ritMs;
	@DataDef(length = 10)
	private QCharacter ritFile;
	@DataDef(length = 45)
	private QCharacter ritValue;
	@DataDef(length = 2)
	private QCharacter ritCm;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDate;
	@DataDef(length = 1)
	private QCharacter ritTa;
	@DataDef(length = 1)
	private QCharacter ritLc;
	@DataDef(precision = 5, packed = true)
	private QDecimal ritS1;
	/**
	 * Holds an indicator number for £riter; its earlier value is saved in ritS1 and restored
	 * before £riter returns.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal tempIndicator;
	/**
	 * Indicator numbers that £riter lights when indicator 35 (ritI1) or 36 (ritI2) is on. Both are
	 * zeroed after every £riter call.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal ritI1;
	@DataDef(precision = 2, packed = true)
	private QDecimal ritI2;
	/**
	 * Loaded with w$nues in elb1 and passed to B£TIM0 by £tim.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;
	@DataDef(length = 10)
	private QCharacter pdsName;
	/**
	 * Fourth parameter of the B£MDV5 call in _main.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35Flag;

	/**
	 * Labels for qJump/qLabel. G9CTF1 marks the tail of ctf1, where a pending error message is
	 * shown.
	 */
	public static enum TAG {
		G9CTF1
	}

	/**
	 * The pre-loop ctf1 sets the repeat count and checks the starting values. £ofv then turns
	 * indicators 60 to 79 off, so the first screen shows descriptions but none of the error flags
	 * that pre-check may have set.
	 */
	@Main
	public void _main() {
		
		£uimdv();
		ctf1();
		£ofv();
		loopCounter1.eval(1);

        while (programSupport.qRunnable()) {
        	
   		    // Any job type other than "L" shows the format straight through the display file. "L"
   		    // routes the same format through uiaModule.
   		    if (£Mub.£inzds.£inzjt.ne("L")) { // Interactive 
        		
           		tstg330v.get().fmt1.show();
	            
           	} else {

           		// Prepares the uiaModule request: the key area is blanked and FMT1 is named as the
           		// format.
           		uiaModule.£uiads.£uiaks.eval("                    ");
           		uiaModule.£uiads.£uiaid.movel("FMT1", true);
           		uiaModule.£uiads.£uiatf.movel("R", true);
           		
              	// Each working value is copied into its slot in screenFmt1 before the whole block
              	// goes to £uiad1, so the screen shows what the last pass left.
              	screenFmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
               	screenFmt1.g33fu$00.movel(mdvRecordTo.g33fu$); 
               	screenFmt1.g33me$00.movel(mdvRecordTo.g33me$); 
               	screenFmt1.g33to$00.movel(mdvRecordTo.g33to$); 
               	screenFmt1.g33po$00.movel(mdvRecordTo.g33po$); 
               	screenFmt1.g33co$00.movel(mdvRecordTo.g33co$); 
               	screenFmt1.g33ti$00.movel(mdvRecordTo.g33ti$); 
               	screenFmt1.g33lv$00.movel(mdvRecordTo.g33lv$); 
               	screenFmt1.g33ld$00.movel(mdvRecordTo.g33ld$); 
               	screenFmt1.g33la$00.movel(mdvRecordTo.g33la$);
               	screenFmt1.w$nues00.movel(tstg330v.get().w$nues);
            	uiaModule.£uiads.£uiad1.movel(screenFmt1, true);
            	
           		// EXFMT sends the format and waits for input. The following moves copy the edited
           		// block back into mdvRecordTo and w$nues, so con1 and elb1 see what the user
           		// typed.
           		uiaModule.£uiads.£uiaop.movel("EXFMT", true);
           		uiaModule.£uia();
           		
           		screenFmt1.movel(uiaModule.£uiads.£uiad1, true);
           		bModule.b£1$ds.£rasdi.movel(screenFmt1.£rasdi00);
           		mdvRecordTo.g33fu$.movel(screenFmt1.g33fu$00); 
           		mdvRecordTo.g33me$.movel(screenFmt1.g33me$00); 
           		mdvRecordTo.g33to$.movel(screenFmt1.g33to$00); 
           		mdvRecordTo.g33po$.movel(screenFmt1.g33po$00); 
           		mdvRecordTo.g33co$.movel(screenFmt1.g33co$00); 
           		mdvRecordTo.g33ti$.movel(screenFmt1.g33ti$00); 
           		mdvRecordTo.g33lv$.movel(screenFmt1.g33lv$00); 
           		mdvRecordTo.g33ld$.movel(screenFmt1.g33ld$00); 
           		mdvRecordTo.g33la$.movel(screenFmt1.g33la$00);
               	tstg330v.get().w$nues.movel(screenFmt1.w$nues00);
            	
          	}
        
			// F03 or F12 leaves the loop before any check or run on this pass.
			if (dssf01.£key.eq(this.keyModule.£f03.byteValue()) 
					|| dssf01.£key.eq(this.keyModule.£f12.byteValue())) {
	        	break;
	        }
			
			//  SE DEVO RICHIAMARE UN PROGRAMMA 
			if(screenFmt1.w$risc.ne(BLANKS)) {
		   		// B£MDV5 gets the job's pds name, the requested code and the whole mdvRecordTo.
		   		// w$risc is blanked afterwards so the same call is not repeated on the next pass.
		   		pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
		   		programSupport.qCall("B£MDV5", new QData[]{pdsName, screenFmt1.w$risc, mdvRecordTo, indicator35Flag});
				screenFmt1.w$risc.movel(BLANKS);
		   	}else {
			    ctf1();
		   		 
		   	    // Indicator 10 is left on when ctf1 handled a function key or £riter found a 36
		   	    // result, and 60 is on after any error message. Either one skips the processing
		   	    // run for this pass.
		   	    if (programSupport.qIN.get(10).eq(OFF) && programSupport.qIN.get(60).eq(OFF)) {
					elb1();
				}
		   		
		   	}
			loopCounter1.plus(1);

		}
        // After the loop, LR is set. In "L" mode, uiaModule is then told "L" and called, unless
        // its £uiano is "1".
        £uimdv();
        programSupport.qINLR.eval(ON);
        
	 	if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L")) {
        	if (uiaModule.£uiano.ne("1")) {
        		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
        			uiaModule.£uiads.£uiatf.movel("L", true);
        		}
        		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
        			uiaModule.£uia();
        		}
    			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);        		
        	}
        }
	}

	/**
	 * Calls £Mdv.£mdv; _main runs it once before and once after the screen loop.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}
	
	/**
	 * A w$nues of 0 becomes 1, so elb1 always makes at least one £g33 call. Indicator 10 goes on
	 * first, and F02, F22, F05, F04 and F16 each jump to G9CTF1 with it still on, so _main skips
	 * elb1 for those keys. Any other key turns 10 off, resets messages with £dmsc1, and runs con1,
	 * except on F10.
	 */
	public void ctf1() {
        if (this.tstg330v.get().w$nues.eq(0)) {
        	this.tstg330v.get().w$nues.eval(1);
        }
        
        £ofv();
        programSupport.qIN.get(10).eval(ON);
        
        if (dssf01.£key.eq(this.keyModule.£f02.byteValue())) {
           	//
           	//  F02 NAVIGAZIONE
           	//
           	£nav();
           	programSupport.qJump(TAG.G9CTF1);
        	
        } else if (dssf01.£key.eq(this.keyModule.£f22.byteValue())) {
           	//
           	//  F22 MANUTENZIONE MESSAGGI
           	//
        	messageModule.£dmsc3();
           	programSupport.qJump(TAG.G9CTF1);
        	
		} else if (dssf01.£key.eq(this.keyModule.£f05.byteValue())) {
			// F05 flips indicator 42 each time it is pressed.
			if (programSupport.qIN.get(42).ne(ON)) {
				programSupport.qIN.get(42).eval(ON);
			} else {
				programSupport.qIN.get(42).eval(OFF);
			}
			
			programSupport.qJump(TAG.G9CTF1);
        
		} else if (dssf01.£key.eq(this.keyModule.£f04.byteValue())) {
			// F04 runs the checks, but indicator 10 stays on, so the values are not processed on
			// this pass.
			con1();
			
			programSupport.qJump(TAG.G9CTF1);
        	
        } else if (dssf01.£key.eq(this.keyModule.£f16.byteValue())) {
           	//
           	//  F16 REGISTRAZIONI MODIFICATE
           	// Ricerca altro terminale con stessa applicazione
           	//
           	vedsrModule.£vedsm.movel("£G33");
           	// £vedsr is asked about "£G33"; a return code of "1" raises message BAS0105 and
           	// indicator 60.
           	vedsrModule.£vedsr();
           	if (vedsrModule.£vedrc.eq("1")) {
           		//
           		//  Trovato altro terminale
           		//
           		messageModule.£dmsme.movel("BAS0105");
           		messageModule.£dmsc2();
           		programSupport.qIN.get(60).eval(ON);
           	}
           	
           	programSupport.qJump(TAG.G9CTF1);
        	
        } else {
           	// Turning 10 off lets _main run elb1 if con1 raises no error.
           	programSupport.qIN.get(10).eval(OFF);
        }
        	
		messageModule.£dmsc1();
        // F10 skips con1, so elb1 then runs on the values as typed, unless indicator 60 is on.
        if (this.dssf01.£key.ne(this.keyModule.£f10.byteValue())) {
           	con1();
        }

		programSupport.qLabel(TAG.G9CTF1);

		// With indicator 60 on, £dmsc4 runs and its text from £dms1m is copied into w$mesv for
		// display.
		if (programSupport.qIN.get(60).eq(ON) ) {
			messageModule.£dmsc4();
		}

        if (programSupport.qIN.get(60).eq(ON)) {
			this.screenFmt1.w$mesv.movel(this.messageModule.£dms1m);
		}
        	
	}

	/**
	 * Checks two fields. g33to$ goes through £ritsm with status "*CNTT". g33co$ goes through
	 * decModule together with g33to$ and g33po$. A blank field raises BAS0002 with indicator 60
	 * plus 65 for g33to$ or 64 for g33co$. Indicator 35 off means the lookup succeeded and its
	 * description is shown. 35 off with 36 on also replaces the field with the returned code.
	 */
	public void con1() {
		//*
		//*--------------------------------------------------------------------------------
		//*     RUOTINE CONFERMA CAMPI
		//*--------------------------------------------------------------------------------
		//*
		screenFmt1.g33to£.movel(BLANKS, true);
		if (mdvRecordTo.g33to$.ne(BLANKS)) {
			ritError.movel(mdvRecordTo.g33to$, true);
			ritStatus.movel("*CNTT", true);
			£ritsm();
			if (programSupport.qIN.get(35).eq(OFF) &&  programSupport.qIN.get(36).eq(ON) ) {
				mdvRecordTo.g33to$.movel(ritError, true);
			}
			if (programSupport.qIN.get(35).eq(OFF)) {
				screenFmt1.g33to£.movel(ritDesc, true);
			}
			// 65 is the indicator £riter lights if the lookup reports an error through indicator
			// 35.
			ritI1.eval(65);
			£riter();
		} else {
			messageModule.£dmsme.movel("BAS0002", true);
			messageModule.£dmsc2();
            programSupport.qIN.get(60).eval(ON);
            programSupport.qIN.get(65).eval(ON);
		}

		screenFmt1.g33co£.movel(BLANKS, true);
		if (mdvRecordTo.g33co$.ne(BLANKS)) {
			decModule.£deccd.movel(mdvRecordTo.g33co$, true);
			decModule.£dectp.movel(mdvRecordTo.g33to$, true);
			decModule.£decpa.movel(mdvRecordTo.g33po$, true);
			decModule.£dec();
			if (programSupport.qIN.get(35).eq(OFF) && programSupport.qIN.get(36).eq(ON) ) {
				mdvRecordTo.g33co$.movel(decModule.£deccd, true);
			}
			if (programSupport.qIN.get(35).eq(OFF)) {
				screenFmt1.g33co£.movel(decModule.£decde, true);
			}
			// 64 plays the same part for the g33co$ check as 65 does for g33to$.
			decModule.£deci1.eval(64);
			decModule.£decer();
		} else {
			messageModule.£dmsme.movel("BAS0002", true);
			messageModule.£dmsc2();
            programSupport.qIN.get(60).eval(ON);
            programSupport.qIN.get(64).eval(ON);
		}
	}

	/**
	 * Copies the nine values into g33Module, calls £tim, runs £g33 w$nues times, calls £tim again,
	 * and copies the results to mdvRecordTo and the screen. For example, w$nues = 3 makes
	 * loopCounter2 take the values 1, 2 and 3, giving three calls, unless qRunnable turns false
	 * first.
	 */
	public void elb1() {
		g33Module.£g33fu.movel(mdvRecordTo.g33fu$,true);
		g33Module.£g33me.movel(mdvRecordTo.g33me$,true);
		g33Module.£g33ds.£g33to.movel(mdvRecordTo.g33to$,true);
		g33Module.£g33ds.£g33po.movel(mdvRecordTo.g33po$,true);
		g33Module.£g33ds.£g33co.movel(mdvRecordTo.g33co$,true);
		g33Module.£g33ds.£g33ti.movel(mdvRecordTo.g33ti$,true);
		g33Module.£g33ds.£g33lv.movel(mdvRecordTo.g33lv$,true);
		g33Module.£g33ds.£g33ld.movel(mdvRecordTo.g33ld$,true);
		g33Module.£g33ds.£g33la.movel(mdvRecordTo.g33la$,true);
		// £tim skips B£TIM0 when this count is 1, so a single run makes no timer call.
		timeCount.eval((this.tstg330v.get().w$nues));
		£tim();
		// Run £g33 once for each of the w$nues iterations
		loopCounter2.eval(1);
        while (programSupport.qRunnable() && loopCounter2.le(this.tstg330v.get().w$nues)) {
           	g33Module.£g33();
            loopCounter2.plus(1);
        }
        £tim();
		mdvRecordTo.g33fu$.movel(g33Module.£g33fu,true);
		mdvRecordTo.g33me$.movel(g33Module.£g33me,true);
		screenFmt1.g33ms$.movel(g33Module.£g33ms,true);
		screenFmt1.g33fi$.movel(g33Module.£g33fi,true);
		screenFmt1.g33cm$.movel(g33Module.£g33cm,true);
		// Shows indicators 35 and 36 as earlier calls left them.
		screenFmt1.g3335$.movel(programSupport.qIN.get(35),true);
		screenFmt1.g3336$.movel(programSupport.qIN.get(36),true);
	}

	/**
	 * Resets uiaModule and names TSTG330V as its display file. The display file itself is opened
	 * here only for job type "I".
	 */
	public void £inizi() {
		//*
		//*--------------------------------------------------------------------------------
		//*     INIZIALIZZAZIONE PGM
		//*--------------------------------------------------------------------------------
		//*
		//*------------------------------------------------
		//* Inizializzo  UIA
		//*------------------------------------------------
		//*
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG330V", true);
		uiaModule.£uiads.£uialv.eval("00593619112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstg330v.open();
		}
	}

	/**
	 * qAll("0") fills all 20 characters, and movea from 60 copies them, turning indicators 60
	 * through 79 off.
	 */
	public void £ofv() {
		// *
		// *------------------------------------------------
		// *     RUOTINE DI OFF VIDEO
		// *------------------------------------------------
		// *
		indicators20.move(
				programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicators20);
	}

	/**
	 * B£NAV0 is called only when qINKB is on. When ££b£2j is "1", indicator 35 is passed along
	 * with the call. Otherwise 35 is turned off first and the call is made without it.
	 */
	public void £nav() {
		// *
		// *------------------------------------------------
		// *     RUOTINE DI NAVIGAZIONE
		// *------------------------------------------------
		// *
		if (navPdsName.eq(BLANKS)) {
			navPdsName.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navPdsName, navReturnCode},
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(OFF);
			if (displaySupport.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				programSupport.qCall("B£NAV0",
						new QData[]{navPdsName, navReturnCode});
			}
		}
	}

	/**
	 * When ££atco is not empty, ritAmbi, ritCont and ritDate are filled from £Mub if they are
	 * still empty. ritAmbi falls back to the job's pds name. Indicators 35 and 36 and ritDesc are
	 * cleared before the call, so old results cannot leak into this one.
	 */
	public void £ritsm() {
		if (£Mub.££atco.ne("")) {
			if (ritAmbi.eq(BLANK)) {
				ritAmbi.eval(£Mub.££ambi);
			}
			if (ritCont.eq("")) {
				ritCont.movel(£Mub.££cont);
			}
			if (ritDate.eq(0)) {
				ritDate.movel(£Mub.££date);
			}
		}
		if (ritAmbi.eq(BLANK)) {
			ritAmbi.eval(£Mub.£mu_£pds_1.£pdsnp);
		}
		programSupport.qIN.get(35).eval(OFF);
		programSupport.qIN.get(36).eval(OFF);
		ritDesc.movel(BLANKS);
		if (programSupport.qBox("A").eq("B")) {
			ritType.movel(ritType);
			ritStatus.movel(ritStatus);
			ritError.movel(ritError);
			ritMark.movel(ritMark);
			ritResult.movel(ritResult);
		}
		// The called program name is chosen from ritMark. A blank mark gives "B£AR10 " with ritLc
		// appended, and any other mark gives "B£AR10A".
		ritProgram.move(BLANKS);
		if (ritMark.eq(" ")) {
			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritLc, 0);
		} else {
			ritProgram.movel("B£AR10A");
		}   	

		flag35.eval(0);
		flag36.eval(0);

		programSupport.qCall(ritProgram.s(), new QData[]{ritStatus, ritError, ritDesc, flag35, flag36, ritMark, ritResult,
				ritLine, ritParam, ritLuser, ritFlag, ritFunc, ritMessage, ritAmbi, ritCont, ritRi, ritRo, ritMs, ritFile,
				ritValue, ritCm, ritDate, ritTa});
		// ritLc is blanked, and ritCont and ritDate are cleared, so the next call takes fresh
		// values. The returned flags become indicators 35 and 36 for the caller to test.
		ritLc.movel(BLANKS);
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		ritCont.clear();
		ritDate.clear();
	}

	/**
	 * Indicator 35 on raises BAS0002 when ritError is blank, or else BAS0006 with ritStatus as its
	 * value. It then sets indicator 60 and the indicator numbered ritI1; for example, con1's 65
	 * lights indicator 65. Indicator 36 on lights the indicator numbered ritI2, or indicator 10
	 * when ritI2 is 0, which makes _main skip elb1.
	 */
	public void £riter() {
		// *
		// *------------------------------------------------
		// *     RUOTINE ROUTING ERROR
		// *------------------------------------------------
		// *
		ritS1.eval(tempIndicator);
		if (programSupport.qIN.get(35).eq(ON)) {
			tempIndicator.eval(ritI1);
			messageModule.£dmsfi.movel("MSGBA", true);
			if (ritError.eq(BLANKS)) {
				messageModule.£dmsme.movel("BAS0002", true);
			} else {
				messageModule.£dmsme.movel("BAS0006", true);
				messageModule.£dmsva.movel(ritStatus, true);
			}
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(ON);
			programSupport.qIN.get(tempIndicator).movel(ON);
		}
		if (programSupport.qIN.get(36).eq(ON)) {
			if (ritI2.ne(0)) {
				tempIndicator.eval(ritI2);
				programSupport.qIN.get(tempIndicator).movel(ON);
			} else {
				programSupport.qIN.get(10).eval(ON);
			}
		}
		ritI1.eval(0);
		ritI2.eval(0);
		tempIndicator.eval(ritS1);
	}

	/**
	 * When ££b£2j is "1", indicator 37 is passed with the call. Otherwise 37 is turned off first
	 * and the call is made without it.
	 */
	public void £tim() {
		// Calls B£TIM0 unless the count is 1
		if (timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[]{timeCount},
						programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(OFF);
				programSupport.qCall("B£TIM0",
						new QData[]{timeCount});
			}
		}
	}

	/**
	 * Maps one byte at position 369 of the display feedback area: the function key just pressed.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Block layout of FMT1 as moved through uiaModule. The $00 fields mirror mdvRecordTo. g33to£
	 * and g33co£ receive descriptions from con1, and w$mesv receives message text. $uinzbfh sits
	 * at position 2499.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter g33fu$00;
		@DataDef(length = 30)
		public QCharacter g33fu£;
		@DataDef(length = 10)
		public QCharacter g33me$00;
		@DataDef(length = 30)
		public QCharacter g33me£;
		@DataDef(length = 2)
		public QCharacter g33to$00;
		@DataDef(length = 35)
		public QCharacter g33to£;
		@DataDef(length = 10)
		public QCharacter g33po$00;
		@DataDef(length = 35)
		public QCharacter g33po£;
		@DataDef(length = 20)
		public QCharacter g33coç;
		@DataDef(length = 15)
		public QCharacter g33co$00;
		@DataDef(length = 35)
		public QCharacter g33co£;
		@DataDef(length = 15)
		public QCharacter g33ti$00;
		@DataDef(length = 15)
		public QCharacter g33lv$00;
		@DataDef(length = 15)
		public QCharacter g33ld$00;
		@DataDef(length = 15)
		public QCharacter g33la$00;
		@DataDef(length = 7)
		public QCharacter g33ms$;
		@DataDef(length = 10)
		public QCharacter g33fi$;
		@DataDef(length = 2)
		public QCharacter g33cm$;
		@DataDef(length = 1)
		public QCharacter g3335$;
		@DataDef(length = 1)
		public QCharacter g3336$;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}
	
	/**
	 * Nine contiguous fields occupy positions 1 to 107 of the 300-byte record: fu 1–10, me 11–20,
	 * to 21–22, po 23–32, co 33–47, ti 48–62, lv 63–77, ld 78–92, la 93–107.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter g33fu$;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter g33me$;
		@DataDef(length = 2)
		@Overlay(position = 21)
		public QCharacter g33to$;
		@DataDef(length = 10)
		@Overlay(position = 23)
		public QCharacter g33po$;
		@DataDef(length = 15)
		@Overlay(position = 33)
		public QCharacter g33co$;
		@DataDef(length = 15)
		@Overlay(position = 48)
		public QCharacter g33ti$;
		@DataDef(length = 15)
		@Overlay(position = 63)
		public QCharacter g33lv$;
		@DataDef(length = 15)
		@Overlay(position = 78)
		public QCharacter g33ld$;
		@DataDef(length = 15)
		@Overlay(position = 93)
		public QCharacter g33la$;
	}
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

}
