/*
 * Drives an interactive screen that passes user input (function, method, codes, two dates and a
 * repeat count) to c6jModule.£c6j and shows what it returns. _main shows format FMT1 in a loop,
 * either on tstc6j0v directly or, when £inzjt is "L", through the uiaModule request area. Each
 * pass handles function keys in ctf1 and revalidates input in con1, then runs esefun only when
 * indicators 10 and 60 are both off. Indicators are the shared state: 10 suppresses execution, 60
 * and 61–67 flag errors, and £ofv resets 60–79. workData keeps the entered fields between passes,
 * and fmt1Data is the record image exchanged with the UI.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RATE0F;
import com.telbetix.erp.file.dbf.C5.gen.C5RATE0L;
import com.telbetix.erp.file.dspf.XX.gen.TSTC6J0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3C6J;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="TSTC6J")
public class TSTC6J extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	
  /**
   * £inzds.£inzjt picks the UI path: "L" routes screen I/O through uiaModule, "I" makes £inizi
   * open the display, and any other value uses tstc6j0v directly.
   */
  @Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3UIA uiaModule;
	/**
	 * Supplies the byte values of the function keys that dssf01.£key is compared against.
	 */
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3C6J c6jModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3CKO checkModule;
	/**
	 * Converts between day-month-year text and year-month-day forms; used on input in con1 and on
	 * output in esefun.
	 */
	@Inject
	private ua3DA8 dateConverter;
	@Inject
	private ua3FEM femModule;


	
	protected transient QKSDataSet<C5RATE0L> c5rater;
	
	
	
	/**
	 * Opened explicitly in £inizi when £inzjt is "I"; the info attribute names dssf01, whose £key
	 * byte every key check reads.
	 */
	@FileDef(userOpen=true,info="dssf01")
	protected QDisplay<TSTC6J0V> tstc6j0v;
	
	@DataDef(initialized=true)
	private ua3UFMT1 fmt1Data;
	/**
	 * Two hundred 80-character entries overlaying the area named £fe0, with eight preloaded
	 * entries, each a code padded to ten characters followed by its description.
	 */
	@DataDef(dimension=200,length=80,values={"INZ       Inizializzazione","GRI       Colonne Griglia",".POS       Posizionamento",".RIT       Ritorno","RAT       Rata",".          Collocazione Ageing",".CHK       Verifica condizione scaduto","DAT       Ritorno Data Scaduto"})
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0Mu;
	@DataDef(length=10,value="TSTC6J    ")
	private QCharacter programName;
	
	@DataDef(length=10,value="SMEUTI    ")
	private QCharacter libraryName;
	
	
	@DataDef(initialized=true)
	private C5RATE0F c5rate;
	
	@DataDef(precision=5,packed=true)
	private QDecimal workX;
	@DataDef(precision=5,packed=true)
	private QDecimal workY;	
	@Overlay(name="£udlda")
	private WorkDataStruct workData;
	
	private DSSF01 dssf01; 
	
	/**
	 * Eight-digit year-month-day number of the w$6jdt date for £c6j; zero when the field is blank
	 * or its conversion fails.
	 */
	@DataDef(precision=8,packed=true)
	private QDecimal dtNumber;
	@DataDef(precision=8,packed=true)
	private QDecimal dsNumber;	
	@DataDef(precision=11,packed=true)
	private QDecimal loopIndex;
	@DataDef(length=20)
	private QCharacter indicatorBuffer;
	/**
	 * Kept across calls to £nav: it is filled only while blank, so the first value loaded stays.
	 */
	@DataDef(length=10)
	private QCharacter navAction;
	@DataDef(length=7)
	private QCharacter navReturnCode;
	@DataDef(precision=11,packed=true)
	private QDecimal cycleCount;
	
	
	
	@Main
	public void _main() {	
		// £uimdv runs once before the loop and once after it.
		£uimdv();
		// Validates once before the first display, so decoded values and the w$nues default of 1
		// are already on screen the first time.
		con1();
		// Clears any error indicators 60–79 that the initial con1 set, so the first screen opens
		// without error flags.
		£ofv();
		cycleCount.eval(1);
		// Loop Main
		while ( programSupport.qRunnable()  ) {
			// Either path fills the same fields: the direct show uses the display record, the UIA
			// path uses fmt1Data.
			if ( muModule.£inzds.£inzjt.ne("L") ) {
				tstc6j0v.get().fmt1.show();
			} else {
				// Input values are copied into the "00" fields of fmt1Data before the EXFMT
				// request and copied back after it, so edits made in the UI reach workData.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1",true);
				uiaModule.£uiads.£uiatf.movel("R",true);
				fmt1Data.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Data.w$funz00.movel(workData.w$funz);
				fmt1Data.w$meto00.movel(workData.w$meto);
				fmt1Data.w$6jaz00.movel(workData.w$6jaz);
				fmt1Data.w$6jdt00.movel(workData.w$6jdt);
				fmt1Data.w$6jds00.movel(workData.w$6jds);
				fmt1Data.w$6jag00.movel(workData.w$6jag);
				fmt1Data.w$idoj00.movel(workData.w$idoj);
				fmt1Data.w$nues00.movel(tstc6j0v.get().w$nues);				
				uiaModule.£uiads.£uiad1.movel(fmt1Data,true);
				uiaModule.£uiads.£uiaop.movel("EXFMT",true);
				uiaModule.£uia();
				fmt1Data.movel(uiaModule.£uiads.£uiad1,true);
				workData.w$6jds.movel(fmt1Data.w$6jds00);
				bModule.b£1$ds.£rasdi.movel(fmt1Data.£rasdi00);
				workData.w$funz.movel(fmt1Data.w$funz00);
				workData.w$meto.movel(fmt1Data.w$meto00);
				workData.w$6jaz.movel(fmt1Data.w$6jaz00);
				workData.w$6jdt.movel(fmt1Data.w$6jdt00);
				workData.w$6jag.movel(fmt1Data.w$6jag00);
				workData.w$idoj.movel(fmt1Data.w$idoj00);
				tstc6j0v.get().w$nues.movel(fmt1Data.w$nues00);
			}
			
		  // F03 and F12 leave before ctf1, so nothing is validated or executed on exit.
		  if (dssf01.£key.eq(keyModule.£f03.byteValue()) ||
              (dssf01.£key.eq(keyModule.£f12.byteValue()))) {
              break;
            }
			
			ctf1();
			
			// ctf1 sets 10 for keys that only act on the screen and 60 for errors, so execution
			// happens only on a clean pass.
			if (programSupport.qIN.get(10).eq(Specials.OFF) && 
					  programSupport.qIN.get(60).eq(Specials.OFF)) {				  
					  
				esefun();
			}
			
			
			cycleCount.plus(1);
		}
		£uimdv();
		// After LR is set, a final request of type "L" goes to £uia unless £uiano is "1", but only
		// when the UI path was in use.
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L",true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			
			programSupport.qINLR.eq(Specials.ON);
		}
	} 

	
	public void £uimdv() {
	    mdvModule.£mdvpv.ne(0);
	    mdvModule.£mdv();
	  }
	
	/**
	 * Handles the pressed function key, then revalidates input and prepares the message line; its
	 * indicator 10 result tells _main whether to execute.
	 */
	public void ctf1() {
		
		// Resets 60–79 and then 10, so errors and suppression from the previous pass never carry
		// over.
		£ofv();
		
		programSupport.qIN.get(10).eval(Specials.OFF);
		
		// qJump targets the G9CTF1 label below, skipping the remaining key checks and con1.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
		    £nav();
		    programSupport.qIN.get(10).eval(Specials.ON);
		    programSupport.qJump(TAG.G9CTF1);
		 }
		 
		 if ((dssf01.£key.eq(keyModule.£f04.byteValue()) )) {
		    programSupport.qIN.get(10).eval(Specials.ON);
		    
		 }
		 
		 // F05 flips indicator 42: off becomes on, on becomes off; either way execution is
		 // suppressed.
		 if ((dssf01.£key.eq(keyModule.£f05.byteValue()) )) {
		    if (programSupport.qIN.get(42).ne(Specials.ON)) {
		      programSupport.qIN.get(42).eval(Specials.ON);
		    } else {
          programSupport.qIN.get(42).eval(Specials.OFF);
		    }
		    programSupport.qIN.get(10).eval(Specials.ON);
		 
		 }
		 
		  // F16 calls £vedsr with "£C6J"; a return code of "1" raises message BAS0105 and the
		  // error indicator.
		  if ((dssf01.£key.eq(keyModule.£f16.byteValue()) )) {
			    vedsrModule.£vedsm.movel("£C6J");
			    vedsrModule.£vedsr();
			    if (vedsrModule.£vedrc.eq("1")) {
			      messageModule.£dmsme.movel("BAS0105");
			      messageModule.£dmsc2();
			      programSupport.qIN.get(60).eval(Specials.ON);
			    }
			    programSupport.qIN.get(10).eval(Specials.ON);
			    programSupport.qJump(TAG.G9CTF1);
			 }
		  
		  
		  if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			    messageModule.£dmsc3();
			    programSupport.qIN.get(10).eval(Specials.ON);
			    programSupport.qJump(TAG.G9CTF1);
		  }
		  
		  messageModule.£dmsc1();
		  
		  // F10 skips con1, so esefun uses dtNumber, dsNumber and the decoded codes left by the
		  // previous validation.
		  if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			    con1();
			  }
		  
		  programSupport.qLabel(TAG.G9CTF1);
		  
		// With an error flagged, the message is fetched and copied to w$mesv for the screen.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			fmt1Data.w$mesv.movel(messageModule.£dms1m);
		}
	}
	
	//* Controllo immissioni 
	public void con1() {
		
		// A zero repeat count becomes 1, so esefun's loop runs at least once.
		if (tstc6j0v.get().w$nues.eq(0)) {
		   tstc6j0v.get().w$nues.eval(1);
		}
		  
		femModule.£fem$f.movel(workData.w$funz);
		femModule.£fem$m.movel(workData.w$meto);
		// Indicators 61 and 62 are handed to £fem as the error flags for function and method.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();//Verifica funzioni/metodo 
		
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		 
		workData.w$funz.movel(femModule.£fem$f);
		workData.w$meto.movel(femModule.£fem$m);

		fmt1Data.w£funz.movel(femModule.£fem£f);
		fmt1Data.w£meto.movel(femModule.£fem£m);
		
		// Either function or method error raises the general error indicator 60 that blocks
		// execution.
		if (programSupport.qIN.get(61).eq(Specials.ON) ||
			programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}		
		
 
		// Decodes w$6jaz as type AZ; its result also builds the parameter of the later TA decode.
		decModule.£dectp.eval("AZ");
		decModule.£decpa.eval(" "); 
		decModule.£deccd.eval(workData.w$6jaz);
		decModule.£dec();
		
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// When 35 was off and the field is blank, 35 is turned on so the blank code is not
		// overwritten by £deccd; 35 is not reset between the later decodes in this method.
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			if (workData.w$6jaz.eq(" ")) {
				programSupport.qIN.get(35).eval(Specials.ON);
			} else {
				programSupport.qIN.get(35).eval(Specials.OFF);
			}
		}
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			workData.w$6jaz.eval(decModule.£deccd);
		}
		// £decer receives 63 as the indicator to mark an AZ decode error.
		decModule.£deci1.eval(63);
		decModule.£decer();
		
		
		
		// Reset first so a blank or invalid date passes 0 to £c6j instead of the previous value.
		dtNumber.eval(0);		
		 
		 if (workData.w$6jdt.ne(Specials.BLANKS)) {
			
			// Converts the text date from *DMYY to *YYMD with "/" separators; on success the field
			// gets the reformatted text and dtNumber the numeric form.
			dateConverter.£da8ia.movel(workData.w$6jdt, true);
		    dateConverter.£da8if.movel("*DMYY",true);
		    dateConverter.£da8of.movel("*YYMD",true);
		    dateConverter.£da8sp.movel("/",true);
		    dateConverter.£da8a1.movel("CET",true);
		    dateConverter.£da8();
		
		    if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
		    
		    // A non-blank return code is itself used as the message id, and 64 marks this field.
		    if (dateConverter.£da8rc.ne(Specials.BLANKS)) {
		        messageModule.£dmsme.movel(dateConverter.£da8rc,true);
		        messageModule.£dmsc2();
		        programSupport.qIN.get(60).eval(Specials.ON);
		        programSupport.qIN.get(64).eval(Specials.ON);
		      } else {		        
		        workData.w$6jdt.movel(dateConverter.£da8oa,true);
		        dtNumber.eval(dateConverter.£da8on); 
		      }
		 }
		 
		 dsNumber.eval(0);	
		 

		 // Same conversion for w$6jds, with 67 as its field error indicator and dsNumber as its
		 // numeric result.
		 if (workData.w$6jds.ne(Specials.BLANKS)) {
				
				dateConverter.£da8ia.movel(workData.w$6jds, true);
			    dateConverter.£da8if.movel("*DMYY",true);
			    dateConverter.£da8of.movel("*YYMD",true);
			    dateConverter.£da8sp.movel("/",true);
			    dateConverter.£da8a1.movel("CET",true);
			    dateConverter.£da8();
			
			    if (programSupport.qIN.get(36).eq(Specials.ON)) {
					programSupport.qIN.get(10).eval(Specials.ON);
				}
			    
			    if (dateConverter.£da8rc.ne(Specials.BLANKS)) {
			        messageModule.£dmsme.movel(dateConverter.£da8rc,true);
			        messageModule.£dmsc2();
			        programSupport.qIN.get(60).eval(Specials.ON);
			        programSupport.qIN.get(67).eval(Specials.ON);
			      } else {		        
			        workData.w$6jds.movel(dateConverter.£da8oa,true);
			        dsNumber.eval(dateConverter.£da8on); 
			      }
			 }
		 

		// Cleared first so a failed or skipped decode leaves no stale description.
		fmt1Data.w£6jag.clear();
		decModule.£dectp.eval("TA");
		// The parameter is "C6J" followed by the two characters of w$6jaz; for w$6jaz "AB" it is
		// "C6JAB".
		decModule.£decpa.eval( ("C6J"+workData.w$6jaz.s()) );
		decModule.£deccd.eval(workData.w$6jag);
		decModule.£dec();
		
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
	
		
		
		
		
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			workData.w$6jag.eval(decModule.£deccd);
		}
		
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			fmt1Data.w£6jag.eval(decModule.£decde);
		}
		
		decModule.£deci1.eval(65);
		decModule.£decer();
		
		
		// Decodes w$idoj as type RR with indicator 66 as its error flag.
		decModule.£dectp.eval("RR");
		decModule.£decpa.eval(" ");
		decModule.£deccd.eval(workData.w$idoj);
		decModule.£dec();
		
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		
		
		
		
		
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			workData.w$idoj.eval(decModule.£deccd);
		}
		
		
		decModule.£deci1.eval(66);
		decModule.£decer();
		
		
		
	  // Reads the C5RATE0L record by w$idoj only when the RR decode left 66 off; otherwise c5rate
	  // is cleared so no record from an earlier pass remains.
	  if (!programSupport.qIN.get(66).b() && workData.w$idoj.ne("")) {
		  
		  c5rate.s5idoj.eval(workData.w$idoj);
		  
		  c5rater.chain(c5rate.s5idoj);
		  
	  } else {
		  //init c5rate0f
		  c5rate.clear();
	  }
	  
	  programSupport.qLabel(TAG.G9CON1);
	}
	
	/**
	 * Calls £c6j w$nues times with the same inputs and writes FMT1 after each call; with w$nues 3
	 * the screen record is written three times.
	 */
	public void esefun() {
				
		// Cleared once before the loop; the input fields set below are overwritten on each
		// iteration.
		c6jModule.£c6jdsi.clear(); 
		
		
		//Loop su numero esecuzioni della funzione
		for ( loopIndex.eval(1); programSupport.qRunnable() && loopIndex.le(tstc6j0v.get().w$nues); loopIndex.plus(1)) {
			
			c6jModule.£c6jdsi.£c6ji_fu.eval(workData.w$funz);
			
			c6jModule.£c6jdsi.£c6ji_me.eval(workData.w$meto);
			c6jModule.£c6jdsi.£c6ji_az.eval(workData.w$6jaz);
			
		 	
			// Numeric dates from con1 are passed, not the text fields.
			c6jModule.£c6jdsi.£c6ji_dt.eval(dtNumber);
			c6jModule.£c6jdsi.£c6ji_ds.eval(dsNumber);

			c6jModule.£c6jdsi.£c6ji_ta.eval(workData.w$6jag);
			
			
			c6jModule.£c6j();
			 
			fmt1Data.w$in35.eval(c6jModule.£c6jdso.£c6jo_35);
 
			fmt1Data.w$msou.eval(c6jModule.£c6jdso.£c6jo_ms);
			fmt1Data.w$msfi.eval(c6jModule.£c6jdso.£c6jo_fi);

			
			// Output dates come back as *YYMD numbers and are turned into "/"-separated *DMYY text
			// for the screen.
			dateConverter.£da8in.eval(c6jModule.£c6jdso.£c6jo_di);
			dateConverter.£da8if.movel("*YYMD", true);
			dateConverter.£da8of.movel("*DMYY", true);
			dateConverter.£da8sp.movel("/", true);
			dateConverter.£da8a1.movel("CTE", true);
			dateConverter.£da8();
			fmt1Data.wç6jdi.eval(dateConverter.£da8oa); 
			
			
			dateConverter.£da8in.eval(c6jModule.£c6jdso.£c6jo_df);
			dateConverter.£da8if.movel("*YYMD", true);
			dateConverter.£da8of.movel("*DMYY", true);
			dateConverter.£da8sp.movel("/", true);
			dateConverter.£da8a1.movel("CTE", true);
			dateConverter.£da8();
			fmt1Data.wç6jdf.eval(dateConverter.£da8oa); 
			
			fmt1Data.wç6jsc.eval(c6jModule.£c6jdso.£c6jo_sc);
			fmt1Data.wç6jin.eval(c6jModule.£c6jdso.£c6jo_in);
			fmt1Data.wç6ji2.eval(c6jModule.£c6jdso.£c6jo_i2);
			// A zero value is shown as blank instead of an edited zero.
			if (c6jModule.£c6jdso.£c6jo_co.ne(0)) {
			  fmt1Data.wç6jco.eval(programSupport.qEditc(c6jModule.£c6jdso.£c6jo_co, "X"));
			} else {
			  fmt1Data.wç6jco.eval("");
			}
			fmt1Data.wç6jcc.eval(c6jModule.£c6jdso.£c6jo_cc);
			// The ten elements of £c6jo_to map to wç6jt1 through wç6jt9, and element 10 goes to
			// wç6jt0.
			if (c6jModule.£c6jdso.£c6jo_to.get(1).ne(0)) {
			  fmt1Data.wç6jt1.eval(programSupport.qEditc(c6jModule.£c6jdso.£c6jo_to.get(1), "X"));
			} else {
			  fmt1Data.wç6jt1.eval("");
			}
			if (c6jModule.£c6jdso.£c6jo_to.get(2).ne(0)) {
			  fmt1Data.wç6jt2.eval(programSupport.qEditc(c6jModule.£c6jdso.£c6jo_to.get(2), "X"));
			} else {
			  fmt1Data.wç6jt2.eval("");
			}
			if (c6jModule.£c6jdso.£c6jo_to.get(3).ne(0)) {
			  fmt1Data.wç6jt3.eval(programSupport.qEditc(c6jModule.£c6jdso.£c6jo_to.get(3), "X"));
			} else {
			  fmt1Data.wç6jt3.eval("");
			}
			if (c6jModule.£c6jdso.£c6jo_to.get(4).ne(0)) {
			  fmt1Data.wç6jt4.eval(programSupport.qEditc(c6jModule.£c6jdso.£c6jo_to.get(4), "X"));
			} else {
			  fmt1Data.wç6jt4.eval("");
			}
			if (c6jModule.£c6jdso.£c6jo_to.get(5).ne(0)) {
			  fmt1Data.wç6jt5.eval(programSupport.qEditc(c6jModule.£c6jdso.£c6jo_to.get(5), "X"));
			} else {
			  fmt1Data.wç6jt5.eval("");
			}
			if (c6jModule.£c6jdso.£c6jo_to.get(6).ne(0)) {
			  fmt1Data.wç6jt6.eval(programSupport.qEditc(c6jModule.£c6jdso.£c6jo_to.get(6), "X"));
			} else {
			  fmt1Data.wç6jt6.eval("");
			}
			if (c6jModule.£c6jdso.£c6jo_to.get(7).ne(0)) {
			  fmt1Data.wç6jt7.eval(programSupport.qEditc(c6jModule.£c6jdso.£c6jo_to.get(7), "X"));
			} else {
			  fmt1Data.wç6jt7.eval("");
			}
			if (c6jModule.£c6jdso.£c6jo_to.get(8).ne(0)) {
			  fmt1Data.wç6jt8.eval(programSupport.qEditc(c6jModule.£c6jdso.£c6jo_to.get(8), "X"));
			} else {
			  fmt1Data.wç6jt8.eval("");
			}
			if (c6jModule.£c6jdso.£c6jo_to.get(9).ne(0)) {
			  fmt1Data.wç6jt9.eval(programSupport.qEditc(c6jModule.£c6jdso.£c6jo_to.get(9), "X"));
			} else {
			  fmt1Data.wç6jt9.eval("");
			}
			if (c6jModule.£c6jdso.£c6jo_to.get(10).ne(0)) {
			  fmt1Data.wç6jt0.eval(programSupport.qEditc(c6jModule.£c6jdso.£c6jo_to.get(10), "X"));
			} else {
			  fmt1Data.wç6jt0.eval("");
			}
			
			 
		    // Uses the same UI split as _main, but issues WRITE instead of EXFMT so no input is
		    // awaited.
		    if ( muModule.£inzds.£inzjt.ne("L") ) {
		    	tstc6j0v.get().fmt1.write();
		    } else {
		    	uiaModule.£uiads.£uiaks.eval("                    ");
		        uiaModule.£uiads.£uiaid.movel("FMT1",true);
		        uiaModule.£uiads.£uiatf.movel("R",true);
		        fmt1Data.£rasdi00.movel(bModule.b£1$ds.£rasdi);
		        fmt1Data.w$funz00.movel(workData.w$funz);
		        fmt1Data.w$meto00.movel(workData.w$meto);
		        fmt1Data.w$6jaz00.movel(workData.w$6jaz);
		        fmt1Data.w$6jdt00.movel(workData.w$6jdt);
		        fmt1Data.w$6jds00.movel(workData.w$6jds);
		        fmt1Data.w$6jag00.movel(workData.w$6jag);
		        fmt1Data.w$idoj00.movel(workData.w$idoj);
		        fmt1Data.w$nues00.movel(tstc6j0v.get().w$nues);
		        uiaModule.£uiads.£uiad1.movel(fmt1Data,true);
		        uiaModule.£uiads.£uiaop.movel("WRITE",true);
		        uiaModule.£uia();
		        fmt1Data.movel(uiaModule.£uiads.£uiad1,true);
		        workData.w$6jds.movel(fmt1Data.w$6jds00);
		        bModule.b£1$ds.£rasdi.movel(fmt1Data.£rasdi00);
		        workData.w$funz.movel(fmt1Data.w$funz00);
		        workData.w$meto.movel(fmt1Data.w$meto00);
		        workData.w$6jaz.movel(fmt1Data.w$6jaz00);
		        workData.w$6jdt.movel(fmt1Data.w$6jdt00);
		        workData.w$6jag.movel(fmt1Data.w$6jag00);
		        workData.w$idoj.movel(fmt1Data.w$idoj00);
		        tstc6j0v.get().w$nues.movel(fmt1Data.w$nues00);
  		  	}
		}
		  
		£ofv();
	}
	
	
	
	/**
	 * Prepares the UIA area with this display format, opens the display in mode "I", refreshes
	 * £fe0 when a library is given, and sets £dmsvs to "V".
	 */
	public void £inizi() {
		
		uiaModule.£uia00();
	    // *Indica formato utilizzato per UI
	    uiaModule.£uiads.£uiafi.movel("TSTC6J0V",true);
	    uiaModule.£uiads.£uialv.eval("00572919112016");
	  
		  if ( muModule.£inzds.£inzjt.eq("I") ) {
			  tstc6j0v.open();
		  }
		  
		// The £fe0 refresh runs only when ££b£2i holds a non-blank library value.
		if ( bModule.b£2$ds.££b£2i.ne(Specials.BLANK) ) {
	        £iniztr();
	    }
	    messageModule.£dmsvs.movel("V");
	}
	
	
	// Aggiorna la schiera £FE0 tramite £A£B (funzione TRA)
	public void £iniztr() {
		
		// Requests the TRA function for the program object named by programName in the library
		// ££b£2i, with £FEM and £FE0 as data names.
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
	    // The array goes in through £a£bio with its element count from qElem and is copied back
	    // from £a£bio after the call.
	    archiveBridge.£a£bio.eval(femModule.£fe0);
	    archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
	    archiveBridge.£a£b();
	    femModule.£fe0.eval(archiveBridge.£a£bio); 
	}
	  
	
	
	/**
	 * Writes 20 "0" characters into the indicators starting at 60, turning 60 through 79 off in
	 * one step.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60,indicatorBuffer);
	}
	
	/**
	 * Calls B£NAV0 with the navigation action and a cleared return code; when ££b£2j is "1"
	 * indicator 35 is passed to qCall too, otherwise 35 is turned off first.
	 */
	public void £nav() {
		if (navAction.eq(Specials.BLANKS)) {
		  navAction.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
		  if (displaySupport.qINKB.eq(Specials.ON)) {
		    navReturnCode.eval(Specials.BLANKS);
		    programSupport.qCall("B£NAV0", new QData[] {navAction, navReturnCode}, programSupport.qIN.get(35));
		  }
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
		  if (displaySupport.qINKB.eq(Specials.ON)) {
		    navReturnCode.eval(Specials.BLANKS);
		    programSupport.qCall("B£NAV0", new QData[] {navAction, navReturnCode});
		  }
		}
	}
	

	
	/**
	 * Labels paired with qJump and qLabel inside ctf1 and con1.
	 */
	public enum TAG {G9CTF1,G9CON1};
	
	
	/**
	 * Input fields kept between passes, overlaying the area named £udlda; its seven fields take 56
	 * characters.
	 */
	public static class WorkDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=10)
	    public QCharacter w$funz;
	    
		@DataDef(length=10)
	    public QCharacter w$meto;
		
		@DataDef(length=2)
	    public QCharacter w$6jaz;
		
		@DataDef(length=10)
	    public QCharacter w$6jdt;
		
		@DataDef(length=3)
	    public QCharacter w$6jag;
		
		@DataDef(length=11)
	    public QCharacter w$idoj;
		
		@DataDef(length=10)
	    public QCharacter w$6jds;

	}



	/**
	 * Record image of FMT1 exchanged through £uiad1: "00" fields carry inputs, w£ fields
	 * descriptions, wç6j fields the £c6j results.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=15)
	    public QCharacter £rasdi00;
	    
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
		
		@DataDef(length=2)
	    public QCharacter w$6jaz00;
		
		@DataDef(length=35)
	    public QCharacter w£6jaz;
		
		@DataDef(length=10)
	    public QCharacter w$6jdt00;
		
		@DataDef(length=35)
	    public QCharacter w£6jdt;
		
		@DataDef(length=10)
	    public QCharacter w$6jds00;
		
		@DataDef(length=35)
	    public QCharacter w£6jds;
		
		@DataDef(length=3)
	    public QCharacter w$6jag00;
		
		@DataDef(length=35)
	    public QCharacter w£6jag;
		
		@DataDef(length=11)
	    public QCharacter w$idoj00;

		@DataDef(length=2)
		public QCharacter wç6jco; 
		
		@DataDef(length=10)
		public QCharacter wç6jcc;   
	
		@DataDef(length=30)
		public QCharacter wç6jin; 

		@DataDef(length=30)
		public QCharacter wç6ji2; 
		
		@DataDef(length=10)
		public QCharacter wç6jdi;  

		@DataDef(length=10)
		public QCharacter wç6jdf;  
		
		
		@DataDef(length=1)
		public QCharacter wç6jsc;
		
		@DataDef(length=2)
		public QCharacter wç6jt1;   

		@DataDef(length=2)
		public QCharacter wç6jt2;  
		
		@DataDef(length=2)
		public QCharacter wç6jt3;   

		@DataDef(length=2)
		public QCharacter wç6jt4;   

		@DataDef(length=2)
		public QCharacter wç6jt5;   

		@DataDef(length=2)
		public QCharacter wç6jt6;   
		
		@DataDef(length=2)
		public QCharacter wç6jt7;   
 
		@DataDef(length=2)
		public QCharacter wç6jt8;   

		@DataDef(length=2)
		public QCharacter wç6jt9;   

		@DataDef(length=2)
		public QCharacter wç6jt0;   
		
		@DataDef(length=1)
		public QCharacter w$in35;   
		 
		@DataDef(length=7)
		public QCharacter w$msou;   

		@DataDef(length=10)
		public QCharacter w$msfi;   


		/**
		 * Repeat count for esefun, copied to and from tstc6j0v.w$nues around each UI request.
		 */
		@DataDef(precision=6)
	    public QDecimal w$nues00;
		
	    @DataDef(length=130)
	    public QCharacter w$mesv;
	    
	    /**
	     * One character placed at position 2499 of the structure.
	     */
	    @DataDef(length=1)
	    @Overlay(position=2499)
		public QCharacter $uinzbfh;

	    
	}
	

	
	/**
	 * Display feedback area; £key at position 369 holds the byte of the last function key pressed.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
	}
	
	
	
	
	
	
	
}
