/*
 * Runs an interactive screen where the user enters a function, a method, the codes labelled
 * "Distinta" and "Articolo", and an optional start date. Each entry is checked through helper
 * modules, then external program B£IDIBM is called with the values, and its output is shown either
 * on format FMT1 or as a list built with the G18 list module. _main runs ctf1 once, then loops: it
 * shows FMT1, acts on the key pressed, and calls ctf1 again. When ctf1 leaves indicators 10 and 60
 * off, it runs esefun, or the inig18/carg18/preg18 chain for methods G18 and G18A. State is shared
 * through the qIN indicators, the muTstdibm1 input fields, screenRecord, brl$ds, and the dibm*
 * fields that every B£IDIBM call reads and fills.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTDIBMV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

//ANALISI SOSTITUZIONI 
@Program(name = "TSTDIBM") 
public class TSTDIBM extends RPJProgram { 

	//Global properties
	private static final long serialVersionUID = 1L; 
	
	//Global objects
	@Inject private RPJProgramSupport programSupport; 
	/**
	 * Gives access to qINKB, which £nav checks before calling B£NAV0.
	 */
	@Inject private RPJDisplaySupport displaySupport; 

	//Standard variables
	@Inject protected ua3MUB mub;
	/**
	 * Holds the b£1$ds and b£2$ds structures; £nav reads ££b£2j and £inizi reads ££b£2i.
	 */
	@Inject private ua3Bua3 bModule;
	/**
	 * Takes a request in £a£bdsi plus an array in £a£bio and returns the filled array in £a£bio;
	 * £iniztr uses it three times.
	 */
	@Inject private ua3Aua3B archiveBridge;
	/**
	 * Holds the key codes that _main compares with dssf01.£key.
	 */
	@Inject private ua3KEY keyModule;
	/**
	 * Collects messages (£dmsme, £dmsc2) and fills w$mesv through £dmsc4 and £dms1m when indicator
	 * 60 is on.
	 */
	@Inject private ua3DMS messageModule;
	/**
	 * The G18 list module; £g18fu chooses the operation (INZ, WRI, PRE), £18i holds header lines
	 * and £g18ri the row to write.
	 */
	@Inject private ua3G18 listModule;
	/**
	 * Only £fund1 is used; carg18 clears it before each row is written.
	 */
	@Inject private ua3FUN functionModule;
	/**
	 * Supplies the attribute bytes that carg18 copies into the atr fields of DSRIGA.
	 */
	@Inject private ua3ATR atrModule;
	/**
	 * Takes a type, a parameter and a code in £dectp/£decpa/£deccd and returns the code and its
	 * description in £deccd/£decde.
	 */
	@Inject private ua3DEC decModule;
	/**
	 * Shows FMT1 externally when £inzjt is "L"; request fields are set in £uiads before each £uia
	 * call.
	 */
	@Inject private ua3UIA uiaModule;
	/**
	 * Used by £uimdv and by the B£MDV5 call in ctf1, which passes £mdvto.
	 */
	@Inject protected ua3MDV mdvModule;
	/**
	 * Checks the "Distinta" code with type "BRL" and returns its description and a structure that
	 * is loaded into brl$ds.
	 */
	@Inject private ua3RITES ritesModule;
	/**
	 * Given a program name in £vedsm, sets £vedrc; _main treats "1" as a refusal of F16.
	 */
	@Inject private ua3VEDSR vedsrModule;
	/**
	 * Normalizes function and method codes into £fem$f/£fem$m and gives their descriptions in
	 * £fem£f/£fem£m.
	 */
	@Inject private ua3FEM femModule;
	/**
	 * Converts dates between the formats named in £da8if and £da8of; ctf1 reads the converted
	 * result from £da8oa/£da8on and any error from £da8rc.
	 */
	@Inject private ua3DA8 dateConverter;

	//Files
	@FileDef(userOpen = true, info = "dssf01") protected QDisplay<TSTDIBMV> tstdibmv; 

	//Variables
	@DataDef(length = 10, value = "TSTDIBM   ") private QCharacter u13mb;
	@DataDef(length = 10, value = "SMEUTI    ") private QCharacter u13fi;
	/**
	 * Function/method lines laid over the £fe0 name; the method codes listed match those this
	 * program sends to B£IDIBM (POS, LET, LETA) and the G18/G18A methods that _main checks.
	 */
	@DataDef(values = { "SCA       Scansione", ".POS       Posizionamento", ".LET       Lettura validi", ".LETA      Lettura tutti", ".G18       Presentazione G18 (solo TST)", ".G18A      Presentazione G18 tutti (solo TST)" }, length = 80, dimension = 200) @Overlay(name = "£fe0") private QArray<QCharacter> fe0Mu;
	/**
	 * 50 lines of 80 characters, loaded by the second £a£b call in £iniztr.
	 */
	@DataDef(length = 80, dimension = 50) private QArray<QCharacter> intBuffer;
	/**
	 * One G18 list row of 106 characters; inig18 fills it with column headings and carg18 fills it
	 * with each result row.
	 */
	private DSRIGA dsriga;
	/**
	 * The display's information structure; only the key byte at position 369 is read.
	 */
	private DSSF01 dssf01;
	/**
	 * Start date as an 8-digit number in *YYMD form. It stays zero when w$diic is blank or fails
	 * conversion, and inig18 then shows £udsmg instead.
	 */
	@DataDef(packed = true, precision = 8) private QDecimal $$diic;
	/**
	 * Filled from £ritli when the "Distinta" code is valid. Its t$brl8/t$brl9 are the type and
	 * parameter for decoding the article, and t$brla/t$brlb those for decoding the component
	 * returned by B£IDIBM.
	 */
	@DataDef(length = 100) private BRL$DS brl$ds;

	/**
	 * Image of FMT1 that is copied in one block to and from £uiad1 for the external display, so
	 * the order and length of its fields are its layout.
	 */
	@DataDef(initialized = true) private ScreenRecord screenRecord; 

	/**
	 * The five input fields kept in the £udlda area, so their values persist between displays.
	 */
	@Overlay(name = "£udlda") private MuTstdibmDs muTstdibm1;
	/**
	 * Screen and list texts, indexed from 1: 1 is the title, 2 to 5 head the header lines, 6 to 10
	 * head the list columns. £iniztr's third call can replace them.
	 */
	@DataDef(values = { " ** ANALISI SOSTITUZIONI **", "Distinta", "Articolo:", "Data inizio:", "Data inizio:", "Componente", "Quantità", "Dt.Iniz.", "Dt.Fine", "Dt.In Or" }, dimension = 10, length = 80) private QArray<QCharacter> labels;
	/**
	 * 20 characters of '0' that £ofv moves onto the indicators.
	 */
	@DataDef(length = 20) private QCharacter indicatorBuffer;
	/**
	 * Navigation object for B£NAV0; filled from the program name only while blank, so a value
	 * returned by an earlier call is kept.
	 */
	@DataDef(length = 10) private QCharacter navaz;
	@DataDef(length = 7) private QCharacter navrc;
	/**
	 * Copy of the program name, passed to B£MDV5 as the first parameter.
	 */
	@DataDef(length = 10) private QCharacter $pdsnp;
	@DataDef(length = 1) private QCharacter $in35;
	/**
	 * Counts the rows carg18 writes, starting at 1.
	 */
	@DataDef(packed = true, precision = 11) private QDecimal muTstdibm3;
	/**
	 * dibmFu through dibmOf are the twelve parameters of B£IDIBM, in call order. Fu, Me, Ia, Ib
	 * and Ic are set before the call. Ms, Oa, Ob, Oc, Od, Oe and Of are read after it, and carg18
	 * treats Ms = "FINE" as the end of the rows.
	 */
	@DataDef(length = 10) private QCharacter dibmFu;
	@DataDef(length = 10) private QCharacter dibmMe;
	@DataDef(length = 7) private QCharacter dibmMs;
	@DataDef(length = 3) private QCharacter dibmIa;
	@DataDef(length = 15) private QCharacter dibmIb;
	@DataDef(packed = true, precision = 8) private QDecimal dibmIc;
	@DataDef(length = 15) private QCharacter dibmOa;
	@DataDef(packed = true, scale = 3, precision = 11) private QDecimal dibmOb;
	@DataDef(packed = true, precision = 8) private QDecimal dibmOc;
	@DataDef(packed = true, precision = 8) private QDecimal dibmOd;
	@DataDef(packed = true, precision = 8) private QDecimal dibmOe;
	@DataDef(length = 1) private QCharacter dibmOf;
	/**
	 * Counts passes through the main loop, starting at 1.
	 */
	@DataDef(packed = true, precision = 11) private QDecimal muTstdibm2;

	/**
	 * Entry point; runs the display loop until F3/F12 or until qRunnable turns false, then sets RT
	 * and, for £inzjt "L", closes the external display.
	 */
	@Main 
	public void _main() { 
	        £uimdv();
	        // Checks the start values once before the first display, so descriptions and errors
	        // appear on the first screen.
	        ctf1();
	        muTstdibm2.eval(1);
	        
	        while (programSupport.qRunnable())
	        {
	          // Indicator 60 is on when the last check queued an error; the queued messages are
	          // then loaded into w$mesv to be shown.
	          if (programSupport.qIN.get(60).b())
	             {
	               //send message
	              messageModule.£dmsc4();
	              screenRecord.w$mesv.eval(messageModule.£dms1m);
	             } 
	          // When £inzjt is not "L" the local display file shows FMT1. Otherwise the format is
	          // shown through the uia module using screenRecord as the buffer.
	          if (mub.£inzds.£inzjt.ne("L"))
	             {
	               //EXFMT FMT1
	               tstdibmv.get().fmt1.show();
	             }
	          else
	             {
	               // Builds a request for FMT1 of type "R" with a blank key before copying the
	               // program fields into the *00 fields of screenRecord.
	               uiaModule.£uiads.£uiaks.eval("                    ");
	               uiaModule.£uiads.£uiaid.movel("FMT1", true);
	               uiaModule.£uiads.£uiatf.movel("R", true);
	               screenRecord.£rasdi00.movel(bModule.b£1$ds.£rasdi);
	               screenRecord.w$difu00.movel(muTstdibm1.w$difu);
	               screenRecord.w$dime00.movel(muTstdibm1.w$dime);
	               screenRecord.w$diia00.movel(muTstdibm1.w$diia);
	               screenRecord.w$diib00.movel(muTstdibm1.w$diib);
	               screenRecord.w$diic00.movel(muTstdibm1.w$diic);
	               // The quantity lives on the display record itself, not in muTstdibm1, so it is
	               // copied from and back to tstdibmv.get().
	               screenRecord.w$diob00.movel(tstdibmv.get().w$diob);
	               screenRecord.t$brl800.movel(brl$ds.t$brl8);
	               screenRecord.t$brl900.movel(brl$ds.t$brl9);
	               //EXTERNAL
	               uiaModule.£uiads.£uiad1.movel(screenRecord, true);
	               uiaModule.£uiads.£uiaop.movel("EXFMT", true);
	               uiaModule.£uia();
	               screenRecord.movel(uiaModule.£uiads.£uiad1, true);
	               bModule.b£1$ds.£rasdi.movel(screenRecord.£rasdi00);
	               muTstdibm1.w$difu.movel(screenRecord.w$difu00);
	               muTstdibm1.w$dime.movel(screenRecord.w$dime00);
	               muTstdibm1.w$diia.movel(screenRecord.w$diia00);
	               muTstdibm1.w$diib.movel(screenRecord.w$diib00);
	               muTstdibm1.w$diic.movel(screenRecord.w$diic00);
	               tstdibmv.get().w$diob.movel(screenRecord.w$diob00);
	               brl$ds.t$brl8.movel(screenRecord.t$brl800);
	               brl$ds.t$brl9.movel(screenRecord.t$brl900);
	             }
	          
	          // F3 and F12 end the loop at once, before any checks, regardless of errors on
	          // screen.
	          if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) //F3, F12  
	             break;
	          
	          // CHECK FUNCTION KEYS
	          checkKeys:
	          {
	          // F2 navigates, F22 calls £dmsc3 and F5 flips indicator 42; none of these branches
	          // checks fields or runs the function in that pass.
	          if (dssf01.£key.eq(keyModule.£f02.byteValue()))
	             £nav();
	          else if (dssf01.£key.eq(keyModule.£f22.byteValue()))
	             messageModule.£dmsc3();
	          else if (dssf01.£key.eq(keyModule.£f05.byteValue()))
	             programSupport.qIN.get(42).eval(!programSupport.qIN.get(42).b());
	          else
	             {
	              // F16 is allowed only if vedsr does not return "1" for B£IDIBM; otherwise
	              // message BAS0105 is queued, 60 is turned on and the rest of the block is
	              // skipped.
	              if (dssf01.£key.eq(keyModule.£f16.byteValue())) 
	                 {
	                  vedsrModule.£vedsm.eval("B£IDIBM");
	                  vedsrModule.£vedsr();
	                  if (vedsrModule.£vedrc.eq("1"))
	                     {
	                      messageModule.£dmsme.eval("BAS0105");
	                      messageModule.£dmsc2();
	                      programSupport.qIN.get(60).eval(Specials.ON);
	                      break checkKeys;
	                     }
	                 }
	              
	              // Any other key, and F16 when allowed, checks all fields again after the user's
	              // changes.
	              ctf1();
	              
	              // The function runs only when the check raised no error (60 off) and changed no
	              // field (10 off). For example, when fem rewrites the method, 10 is set and the
	              // user sees the rewritten value first.
	              if (!programSupport.qIN.get(10).b() && !programSupport.qIN.get(60).b())
	                 {
	                  // Methods G18 and G18A build and show a list of all rows; any other method
	                  // shows one result on FMT1 through esefun.
	                  if (muTstdibm1.w$dime.eq("G18") || muTstdibm1.w$dime.eq("G18A"))
	                     {
	                      inig18();
	                      carg18();
	                      preg18();
	                     }
	                  else
	                      esefun();
	                 }
	             }
	          }
	          
	          muTstdibm2.plus(1);
	        }
	      
	        £uimdv();
	      
	        // RT is turned on so the program returns without ending; the block below then runs
	        // only if LR is also on.
	        programSupport.qINRT.eval(Specials.ON);
	      
	        // With LR on, £inzjt "L" and £uiano not "1", the uia module is called once more with
	        // type "L" before returning.
	        if (programSupport.qINLR.eq(Specials.ON) &&  mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1"))
	           {
	            if (programSupport.qINLR.eq(Specials.ON))
	               uiaModule.£uiads.£uiatf.movel("L", true);
	           
	            if (programSupport.qINLR.eq(Specials.ON))
	               uiaModule.£uia();
	           
	            if (programSupport.qINLR.eq(Specials.ON))
	               return;
	           }
	      
	        return;
	      }
	      
	      //BEGSR UIMDV
	      public void £uimdv() {
	          
	        // Called at the start and again after the loop ends, each time calling £mdv.
	        mdvModule.£mdvpv.ne(0);
	        mdvModule.£mdv();
	        
	      }
	      
	      //****************************************************************
	      //*O/F INIZIALIZZO MAGAZZIO SPIE
	      //****************************************************************
	      
	      //BEGSR OFV
	      public void £ofv() {
	        
	        // Fills the 20-character buffer with '0' and moves it onto the indicators from 60 on,
	        // turning off 60 through 79, which includes the error indicators 60, 63, 64 and 65.
	        indicatorBuffer.move(programSupport.qAll("0"));
	        programSupport.qIN.movea(60, indicatorBuffer);
	      }
	      
	      //**********************
	      //* key pressings
	      //**********************
	      //BEGSR NAV
	      public void £nav() {
	        // Seeds the navigation object with the program name from the program status data.
	        if (navaz.eq(Specials.BLANKS))
	           navaz.movel(mub.£mu_£pds_1.£pdsnp);
	        
	         
	        // When ££b£2j is "1", indicator 35 goes with the call. Otherwise 35 is first turned
	        // off and B£NAV0 is called without it. In both cases the call happens only if qINKB is
	        // on, with navrc blanked first.
	        if (bModule.b£2$ds.££b£2j.eq("1"))
	           {
	            if (displaySupport.qINKB.eq(Specials.ON))
	               {
	                navrc.eval(Specials.BLANKS);
	                programSupport.qCall("B£NAV0", new QData[]{navaz, navrc}, programSupport.qIN.get(35));
	               }
	          
	           }
	        else  //b2j <> 1   
	           {
	            programSupport.qIN.get(35).eval(Specials.OFF);
	          
	            if (displaySupport.qINKB.eq(Specials.ON))
	               {
	                navrc.eval(Specials.BLANKS);
	                programSupport.qCall("B£NAV0", new QData[]{navaz, navrc});
	               }
	          
	           }
	          
	        return;
	      }
	      
	      //********************************************************
	      //*O/F INIZIALIZZAZIONI VARIE
	      //********************************************************
	      
	      //BEGSR INIZI
	      public void £inizi() {
	        // Names display file TSTDIBMV in the uia request, opens the local display only when
	        // £inzjt is "I", and loads translations only when ££b£2i is not blank.
	        uiaModule.£uia00();
	        uiaModule.£uiads.£uiafi.movel("TSTDIBMV", true);
	        uiaModule.£uiads.£uialv.eval("00575019112016");
	        
	        if (mub.£inzds.£inzjt.eq("I"))
	           tstdibmv.open();
	        
	        if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
	           £iniztr();
	         
	         
	        atrModule.£atrc();
	         
	        return;
	      }
	      
	      //**********************************************************
	      //*O/F INIZIALIZZAZIONE SCHIERE
	      //**********************************************************
	      
	      //BEGSR INIZTR
	      public void £iniztr() {
	        // Three TRA requests to the archive bridge, each for this program (u13mb) in language
	        // ££b£2i. Each passes an array in £a£bio with its element count from qElem and copies
	        // the returned array back: first £FEM/£FE0 into £fe0, then TXT/INT into intBuffer,
	        // then TXT/£§TR into labels.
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
	        archiveBridge.£a£bio.eval(femModule.£fe0);
	        archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
	        archiveBridge.£a£b();
	        femModule.£fe0.eval(archiveBridge.£a£bio);
	         
	        archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
	        archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	        archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	        archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	        archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
	        archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
	        archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
	        archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
	        archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	        archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	        archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
	        archiveBridge.£a£bio.eval(intBuffer);
	        archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(intBuffer));
	        archiveBridge.£a£b();
	        intBuffer.eval(archiveBridge.£a£bio);
	         
	        archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
	        archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	        archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	        archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	        archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
	        archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
	        archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
	        archiveBridge.£a£bdsi.£a£bi_d1.eval("£§TR");
	        archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	        archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	        archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
	        archiveBridge.£a£bio.eval(labels);
	        archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(labels));
	        archiveBridge.£a£b();
	        labels.eval(archiveBridge.£a£bio);
	        return;
	      }
	      
	      //BEGSR CTF1
	      //***************************************************
	      //* CONTROLLO I CAMPI DELLA FORMAT 1
	      //***************************************************
	      
	      public void ctf1() {
	        
	        // Clears the error indicators, indicator 10 and the message queue, so each check
	        // starts fresh and 60 reflects only this pass.
	        £ofv();
	        programSupport.qIN.get(10).eval(Specials.OFF);
	        messageModule.£dmsc1();
	          
	      
	        // A non-blank w$risc is handed to B£MDV5 and then blanked. Indicator 10 is set, so no
	        // function runs in the pass that handled it.
	        if (screenRecord.w$risc.ne(Specials.BLANKS))
	           {
	            $pdsnp.eval(mub.£mu_£pds_1.£pdsnp);
	            programSupport.qCall("B£MDV5", new QData[]{$pdsnp, screenRecord.w$risc, mdvModule.£mdvto, $in35});
	            screenRecord.w$risc.eval(Specials.BLANKS);
	            programSupport.qIN.get(10).eval(Specials.ON);
	           }
	        
	      
	        //*-----------------------------------------------
	        //*CONTROLLO FUNZIONE E METODO
	        //*-----------------------------------------------
	      
	        femModule.£fem$f.eval(muTstdibm1.w$difu);
	        // fem can rewrite both codes, so the normalized values replace the inputs and the
	        // descriptions go to the screen. Indicator 36 after the call marks a rewrite (sets
	        // 10), and 35 marks an error (message BAS0001, sets 60).
	        femModule.£fem$m.eval(muTstdibm1.w$dime);
	        femModule.£fem();
	        muTstdibm1.w$difu.eval(femModule.£fem$f);
	        screenRecord.w£difu.eval(femModule.£fem£f);
	        muTstdibm1.w$dime.eval(femModule.£fem$m);
	        screenRecord.w£dime.eval(femModule.£fem£m);
	        if (programSupport.qIN.get(36).b())
	           {
	            programSupport.qIN.get(10).eval(Specials.ON);
	           }
	        
	        if (programSupport.qIN.get(35).b())
	           {
	            messageModule.£dmsme.eval("BAS0001");
	            messageModule.£dmsc2();
	            programSupport.qIN.get(60).eval(Specials.ON);
	           }
	        
	      
	        //*-----------------------------------------------
	        //*CONTROLLO LA DISTINTA
	        //*-----------------------------------------------
	      
	        screenRecord.w£diia.eval(Specials.BLANKS);
	      
	        // A blank "Distinta" code is an error on indicator 63. Otherwise rites checks it as
	        // type "BRL", returning the code, the description and, when valid, the contents of
	        // brl$ds.
	        if (muTstdibm1.w$diia.eq(Specials.BLANKS))
	           {
	            messageModule.£dmsme.eval("BAS0002");
	            messageModule.£dmsc2();
	            programSupport.qIN.get(60).eval(Specials.ON);
	            programSupport.qIN.get(63).eval(Specials.ON);
	           }
	        else
	           {
	            ritesModule.£ritst.eval("BRL");
	            ritesModule.£ritel.eval(muTstdibm1.w$diia);
	            ritesModule.£rites();
	            if (programSupport.qIN.get(36).b())
	               {
	                programSupport.qIN.get(10).eval(Specials.ON);
	               }
	             
	            muTstdibm1.w$diia.eval(ritesModule.£ritel);
	            screenRecord.w£diia.eval(ritesModule.£ritds);
	            if (programSupport.qIN.get(35).b())
	               {
	                messageModule.£dmsme.eval("BAS0002");
	                messageModule.£dmsc2();
	                programSupport.qIN.get(60).eval(Specials.ON);
	                programSupport.qIN.get(63).eval(Specials.ON);
	                // On an invalid code brl$ds is not reloaded; type "AR" with a blank parameter
	                // is put in t$brl8/t$brl9, and the article check below uses them.
	                brl$ds.t$brl8.eval("AR");
	                brl$ds.t$brl9.eval(Specials.BLANKS);
	               }
	            else
	               brl$ds.eval(ritesModule.£ritli);
	             
	           }
	        
	      
	        //*-----------------------------------------------
	        //*CONTROLLO IL COD. ARTICOLO
	        //*-----------------------------------------------
	      
	        screenRecord.w£diib.eval(Specials.BLANKS);
	      
	        // A blank article is an error on indicator 64. Otherwise it is decoded with the type
	        // and parameter from brl$ds, which is why the "Distinta" check must run first.
	        if (muTstdibm1.w$diib.eq(Specials.BLANKS))
	           {
	            messageModule.£dmsme.eval("BAS0002");
	            messageModule.£dmsc2();
	            programSupport.qIN.get(60).eval(Specials.ON);
	            programSupport.qIN.get(64).eval(Specials.ON);
	           }
	        else
	           {
	            decModule.£dectp.eval(brl$ds.t$brl8);
	            decModule.£decpa.eval(brl$ds.t$brl9);
	            decModule.£deccd.eval(muTstdibm1.w$diib);
	            decModule.£dec();
	            if (programSupport.qIN.get(36).b())
	               {
	                programSupport.qIN.get(10).eval(Specials.ON);
	               }
	             
	            muTstdibm1.w$diib.eval(decModule.£deccd);
	            screenRecord.w£diib.eval(decModule.£decde);
	            // Passes 64 in £deci1 to £decer, matching the indicator the blank-article branch
	            // turns on.
	            decModule.£deci1.eval(64);
	            decModule.£decer();
	           }
	        
	      
	        //*-----------------------------------------------
	        //*CONTROLLO LA DATA DI INIZIO
	        //*-----------------------------------------------
	      
	        $$diic.eval(Specials.ZERO);
	      
	        // A blank date is allowed and leaves $$diic at zero. A date is read as *DMYY and
	        // written as *YYMD with "/"; a non-blank £da8rc is used as the message id and sets
	        // indicators 60 and 65.
	        if (muTstdibm1.w$diic.ne(Specials.BLANKS))
	           {
	            dateConverter.£da8ia.eval(muTstdibm1.w$diic);
	            dateConverter.£da8if.eval("*DMYY");
	            dateConverter.£da8of.eval("*YYMD");
	            dateConverter.£da8sp.eval("/");
	            dateConverter.£da8a1.eval("CET");
	            dateConverter.£da8();
	            
	            if (dateConverter.£da8rc.ne(Specials.BLANKS))
	               {
	                messageModule.£dmsme.eval(dateConverter.£da8rc);
	                messageModule.£dmsc2();
	                programSupport.qIN.get(60).eval(Specials.ON);
	                programSupport.qIN.get(65).eval(Specials.ON);
	               }
	            else
	               {
	                muTstdibm1.w$diic.eval(dateConverter.£da8oa);
	                $$diic.eval(dateConverter.£da8on);
	               }
	              
	           }
	        
	        return;
	      }
	      
	      //***************************************************************
	      //*O/F ESECUZIONE FUNZIONI
	      //***************************************************************
	      
	      //BEGSR ESEFUN
	      public void esefun() {
	        // Sends the checked inputs and the numeric date to B£IDIBM, then decodes the returned
	        // component with the t$brla/t$brlb type and parameter and shows it with its
	        // description.
	        dibmFu.eval(muTstdibm1.w$difu);
	        dibmMe.eval(muTstdibm1.w$dime);
	        dibmIa.eval(muTstdibm1.w$diia);
	        dibmIb.eval(muTstdibm1.w$diib);
	        dibmIc.eval($$diic);
	        cal_pgm();
	        //***************************************************
	        //*CONVERTO IL BUFFER DI OUTPUT
	        //***************************************************
	      
	        //componente
	        decModule.£dectp.eval(brl$ds.t$brla);
	        decModule.£decpa.eval(brl$ds.t$brlb);
	        decModule.£deccd.eval(dibmOa);
	        decModule.£dec();
	        screenRecord.w$dioa.eval(dibmOa);
	        screenRecord.w£dioa.eval(decModule.£decde);
	        //quant
	        tstdibmv.get().w$diob.eval(dibmOb);
	        //DATA
	        dateConverter.£da8in.eval(dibmOc);
	        // edtdat converts whatever is in £da8in, so each of the three dates is loaded just
	        // before its call and its £da8oa result is read right after.
	        edtdat();
	        screenRecord.w$dioc.eval(dateConverter.£da8oa);
	        //DATA
	        dateConverter.£da8in.eval(dibmOd);
	        edtdat();
	        screenRecord.w$diod.eval(dateConverter.£da8oa);
	        //DATA
	        dateConverter.£da8in.eval(dibmOe);
	        edtdat();
	        screenRecord.w$dioe.eval(dateConverter.£da8oa);
	        //flag
	        screenRecord.w$diof.eval(dibmOf);
	        //messaggi
	        screenRecord.w$dims.eval(dibmMs);
	        return;
	      }
	      
	      
	      //********************************************************************
	      //*PRESENTAZIONE G18
	      //********************************************************************
	      
	      //BEGSR INIG18
	      public void inig18() {
	        listModule.£18i.clear();
	        listModule.£18d.clear();
	        listModule.£18k.clear();
	        listModule.£g18fu.eval("INZ");
	        listModule.£g18me.eval(Specials.BLANKS);
	        listModule.£g18mo.eval("E");
	        //* Applicativo chiamante
	        //*----------------------------
	        listModule.£g18am.eval(mub.£mu_£pds_1.£pdsnp);
	        listModule.£18i.get(1).eval(labels.get(1).qTrim());
	        listModule.£18i.get(2).eval(new StringBuilder(String.valueOf(labels.get(2).qTrim().s())).append(" ").append(muTstdibm1.w$diia.qTrim().s()).append(" - ").append(screenRecord.w£diia.qTrim().s()).toString());
	        listModule.£18i.get(3).eval(new StringBuilder(String.valueOf(labels.get(3).qTrim().s())).append(" ").append(muTstdibm1.w$diib.qTrim().s()).append(" - ").append(screenRecord.w£diib.qTrim().s()).toString());
	      
	        // With no start date entered, the header shows £udsmg with label 4; otherwise $$diic
	        // with label 5. Both are edited with code "X".
	        if ($$diic.eq(Specials.ZERO))
	           listModule.£18i.get(4).eval(new StringBuilder(String.valueOf(labels.get(4).qTrim().s())).append(" ").append(programSupport.qEditc(mub.£inzds.£udsmg, "X").s()).toString());
	        else
	           listModule.£18i.get(4).eval(new StringBuilder(String.valueOf(labels.get(5).qTrim().s())).append(" ").append(programSupport.qEditc($$diic, "X").s()).toString());
	        
	      
	        dsriga.clear();
	        dsriga.ççcomp.eval(labels.get(6).qTrim());
	        dsriga.ççquan.eval(new StringBuilder("       ").append(labels.get(7).qTrim().s()).toString());
	        dsriga.ççdtin.eval(labels.get(8).qTrim());
	        dsriga.ççdtfi.eval(new StringBuilder(" ").append(labels.get(9).qTrim().s()).toString());
	        dsriga.ççdtbk.eval(labels.get(10).qTrim());
	        dsriga.ççflag.eval("C");
	        listModule.£18i.get(5).eval(dsriga);
	      
	        listModule.£18d.clear();
	      
	        listModule.£18k.clear();
	        listModule.£g18lc.eval(Specials.BLANKS);
	        listModule.£g18();
	        return;
	      }
	      
	      //BEGSR CARG18
	      public void carg18() {
	        // A first call with method POS, whose outputs are not read, comes before the reading
	        // calls. The reading method is LETA for G18A and LET otherwise.
	        dibmFu.eval(muTstdibm1.w$difu);
	        dibmMe.eval("POS");
	        dibmIa.eval(muTstdibm1.w$diia);
	        dibmIb.eval(muTstdibm1.w$diib);
	        dibmIc.eval($$diic);
	        cal_pgm();
	      
	        //* Caricamento lista
	        //*------------------------
	        if (muTstdibm1.w$dime.eq("G18A"))
	           dibmMe.eval("LETA");
	        else
	           dibmMe.eval("LET");
	         
	        muTstdibm3.eval(1);
	        // Each pass calls B£IDIBM again and stops as soon as dibmMs is "FINE", before building
	        // a row, so the row returned with FINE is not written.
	        while (programSupport.qRunnable())
	          {
	              cal_pgm();
	      
	            if (dibmMs.eq("FINE"))
	               break;
	            
	            dsriga.clear();
	            //componente
	            decModule.£dectp.eval(brl$ds.t$brla);
	            decModule.£decpa.eval(brl$ds.t$brlb);
	            decModule.£deccd.eval(dibmOa);
	            decModule.£dec();
	            // The component column is "code description" from the dec module, and the quantity
	            // is edited with code "3".
	            dsriga.ççcomp.eval(new StringBuilder(String.valueOf(dibmOa.s())).append(" ").append(decModule.£decde.s()).toString());
	            //quant
	            dsriga.ççquan.eval(programSupport.qEditc(dibmOb, "3"));
	            //DATA
	            dateConverter.£da8in.eval(dibmOc);
	            edtdat();
	            dsriga.ççdtin.eval(dateConverter.£da8oa);
	            //DATA
	            dateConverter.£da8in.eval(dibmOd);
	            edtdat();
	            dsriga.ççdtfi.eval(dateConverter.£da8oa);
	            //DATA
	            dateConverter.£da8in.eval(dibmOe);
	            edtdat();
	            dsriga.ççdtbk.eval(dateConverter.£da8oa);
	            dsriga.ççflag.eval(dibmOf);
	            // Only atr002, atr003, atr005 and atr006 are set from the attribute module; atr001
	            // and atr004 stay as cleared above.
	            dsriga.atr002.eval(atrModule.£atrhi);
	            dsriga.atr003.eval(atrModule.£atrpu.get(8));
	            dsriga.atr005.eval(atrModule.£atrno);
	            dsriga.atr006.eval(atrModule.£atrpu.get(7));
	            //scrittura
	            listModule.£g18ri.eval(dsriga);
	            functionModule.£fund1.clear();
	            wrig18();
	            muTstdibm3.plus(1);
	          }
	      
	        return;
	      }
	      
	      
	      //BEGSR PREG18
	      public void preg18() {
	        // Shows the loaded list with function PRE, mode "E" and the caller name, then calls
	        // g18key.
	        listModule.£g18fu.eval("PRE");
	        listModule.£g18me.eval(Specials.BLANKS);
	        listModule.£g18mo.eval("E");
	        listModule.£g18am.eval(mub.£mu_£pds_1.£pdsnp);
	        listModule.£g18();
	        g18key();
	        return;
	      }
	      
	      //**********************************************************************
	      //*SR STATICA
	      //**********************************************************************
	      
	      //BEGSR G18SR
	      public void £g18sr() {
	      }
	      
	      //*-------------------------------------------------------------------
	      //*O/F GESTIONE CHIAVI
	      //*-------------------------------------------------------------------
	      
	      //BEGSR G18KEY
	      public void g18key() {
	      
	        return;
	      }
	      
	      //BEGSR WRIG18
	      public void wrig18() {
	        // Writes the row already placed in £g18ri, using method ALL.
	        listModule.£g18fu.eval("WRI");
	        listModule.£g18me.eval("ALL");
	        listModule.£g18();
	        return;
	      }
	      
	      //BEGSR CAL_PGM
	      public void cal_pgm() {
	      
	           // Passes all twelve fields in the order B£IDIBM expects. The callers read the
	           // output fields from the same objects after the call.
	           programSupport.qCall("B£IDIBM", new QData[]{dibmFu,dibmMe,dibmMs,dibmIa,dibmIb,dibmIc,dibmOa,dibmOb,dibmOc,dibmOd,dibmOe,dibmOf});
	      
	      	return;
	      }
	      
	      
	      //BEGSR EDTDAT
	      public void edtdat() {
	        // Converts £da8in, set by the caller, from *YYMD into *DMY with "/" as separator; the
	        // result is read from £da8oa.
	        dateConverter.£da8if.eval("*YYMD");
	        dateConverter.£da8of.eval("*DMY");
	        dateConverter.£da8a1.eval("CTE");
	        dateConverter.£da8sp.eval("/");
	        dateConverter.£da8();
	        return;
	      }
	
	
	/**
	 * Fields sit in display order, each data field followed by a one-character attribute field,
	 * 106 characters in all.
	 */
	public static class DSRIGA extends QDataStructWrapper { 
		private static final long serialVersionUID = 1L; 
		@DataDef (length =  1 ) public QCharacter atr001;
		@DataDef (length =  60 ) public QCharacter ççcomp;
		@DataDef (length =  1 ) public QCharacter atr002;
		@DataDef (length =  15 ) public QCharacter ççquan;
		@DataDef (length =  1 ) public QCharacter atr003;
		@DataDef (length =  8 ) public QCharacter ççdtin;
		@DataDef (length =  1 ) public QCharacter atr004;
		@DataDef (length =  8 ) public QCharacter ççdtfi;
		@DataDef (length =  1 ) public QCharacter atr005;
		@DataDef (length =  8 ) public QCharacter ççdtbk;
		@DataDef (length =  1 ) public QCharacter atr006;
		@DataDef (length =  1 ) public QCharacter ççflag;
	}
	
	public static class DSSF01 extends QDataStructWrapper { 
		private static final long serialVersionUID = 1L; 
		/**
		 * The key pressed is a single byte at position 369 of the information structure, compared
		 * with the keyModule codes.
		 */
		@DataDef (length =  1 ) @Overlay(position =  369 ) public QCharacter £key;
	}
	
	/**
	 * Positional layout of the structure returned by rites: t$brl8/t$brl9 (positions 12 to 23)
	 * give the article's type and parameter, and t$brla/t$brlb (positions 24 to 35) those of the
	 * component.
	 */
	public static class BRL$DS extends QDataStructWrapper { 
		private static final long serialVersionUID = 1L; 
		@DataDef (length =  1 ) @Overlay(position =  1 ) public QCharacter t$brl1;
		@DataDef (length =  1 ) @Overlay(position =  2 ) public QCharacter t$brl2;
		@DataDef (length =  1 ) @Overlay(position =  3 ) public QCharacter t$brl3;
		@DataDef (length =  1 ) @Overlay(position =  4 ) public QCharacter t$brl4;
		@DataDef (length =  1 ) @Overlay(position =  5 ) public QCharacter t$brl5;
		@DataDef (length =  3 ) @Overlay(position =  6 ) public QCharacter t$brln;
		@DataDef (length =  1 ) @Overlay(position =  9 ) public QCharacter t$brll;
		@DataDef (length =  1 ) @Overlay(position =  10 ) public QCharacter t$brl6;
		@DataDef (length =  1 ) @Overlay(position =  11 ) public QCharacter t$brl7;
		@DataDef (length =  2 ) @Overlay(position =  12 ) public QCharacter t$brl8;
		@DataDef (length =  10 ) @Overlay(position =  14 ) public QCharacter t$brl9;
		@DataDef (length =  2 ) @Overlay(position =  24 ) public QCharacter t$brla;
		@DataDef (length =  10 ) @Overlay(position =  26 ) public QCharacter t$brlb;
		@DataDef (length =  3 ) @Overlay(position =  36 ) public QCharacter t$brlc;
		@DataDef (length =  1 ) @Overlay(position =  39 ) public QCharacter t$brlt;
		@DataDef (length =  2 ) @Overlay(position =  40 ) public QCharacter t$brlp;
		@DataDef (length =  2 ) @Overlay(position =  42 ) public QCharacter t$brli;
		@DataDef (length =  1 ) @Overlay(position =  44 ) public QCharacter t$brlq;
		@DataDef (length =  15 ) @Overlay(position =  45 ) public QCharacter t$brlo;
		@DataDef (length =  1 ) @Overlay(position =  60 ) public QCharacter t$brls;
		@DataDef (length =  1 ) @Overlay(position =  61 ) public QCharacter t$brlu;
		@DataDef (length =  1 ) @Overlay(position =  62 ) public QCharacter t$brlv;
		@DataDef (length =  1 ) @Overlay(position =  63 ) public QCharacter t$brlz;
		@DataDef (length =  1 ) @Overlay(position =  64 ) public QCharacter t$brlx;
		@DataDef (length =  1 ) @Overlay(position =  65 ) public QCharacter t$brld;
		@DataDef (length =  2 ) @Overlay(position =  66 ) public QCharacter t$brle;
		@DataDef (length =  1 ) @Overlay(position =  68 ) public QCharacter t$brlf;
		@DataDef (length =  1 ) @Overlay(position =  69 ) public QCharacter t$brlg;
		@DataDef (length =  1 ) @Overlay(position =  70 ) public QCharacter t$brlh;
		@DataDef (length =  2 ) @Overlay(position =  71 ) public QCharacter t$brlm;
		@DataDef (length =  1 ) @Overlay(position =  73 ) public QCharacter t$brl0;
	}
	
	/**
	 * Field order and lengths form the buffer sent to the external display, so they must stay in
	 * step with the copies in _main; $uinzbfh sits at position 2499.
	 */
	public static class ScreenRecord extends QDataStructWrapper { 
		private static final long serialVersionUID = 1L; 
		@DataDef (length =  15) public QCharacter £rasdi00;
		@DataDef (length =  8) public QCharacter w$risc;
		@DataDef (length =  10) public QCharacter w$difu00;
		@DataDef (length =  30) public QCharacter w£difu;
		@DataDef (length =  10) public QCharacter w$dime00;
		@DataDef (length =  30) public QCharacter w£dime;
		@DataDef (length =  3) public QCharacter w$diia00;
		@DataDef (length =  30) public QCharacter w£diia;
		@DataDef (length =  15) public QCharacter w$diib00;
		@DataDef (length =  35) public QCharacter w£diib;
		@DataDef (length =  10) public QCharacter w$diic00;
		@DataDef (length =  15) public QCharacter w$dioa;
		@DataDef (length =  35) public QCharacter w£dioa;
		@DataDef (scale =  3, precision =  11) public QDecimal w$diob00;
		@DataDef (length =  10) public QCharacter w$dioc;
		@DataDef (length =  10) public QCharacter w$diod;
		@DataDef (length =  10) public QCharacter w$dioe;
		@DataDef (length =  1) public QCharacter w$diof;
		@DataDef (length =  2) public QCharacter w£diof;
		@DataDef (length =  7) public QCharacter w$dims;
		@DataDef (length =  76) public QCharacter w$mesv;
		@DataDef (length =  2) public QCharacter t$brl800;
		@DataDef (length =  10) public QCharacter t$brl900;
		@DataDef (length =  1 ) @Overlay(position =  2499 ) public QCharacter $uinzbfh;
	}
	
	/**
	 * The five input fields, 48 characters in all, laid over the £udlda area.
	 */
	public static class MuTstdibmDs extends QDataStructWrapper { 
		private static final long serialVersionUID = 1L; 
		@DataDef (length =  10) public QCharacter w$difu;
		@DataDef (length =  10) public QCharacter w$dime;
		@DataDef (length =  3) public QCharacter w$diia;
		@DataDef (length =  15) public QCharacter w$diib;
		@DataDef (length =  10) public QCharacter w$diic;
	}
}
