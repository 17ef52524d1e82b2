/*
 * Runs an interactive display loop that shows format FMT1 and, on each pass, handles function
 * keys, decodes the current function and method, and fills four calendar lines from the GN8
 * service. The format is shown directly, or sent to the UI module as a packed buffer when the MU
 * job type is "L". After the keys are handled, gesg11 may run the calendar parameters through the
 * G11 matrix module, and elb1 is then called up to recordNumber times. Steps signal each other
 * through shared indicators in programSupport.qIN: 10 skips loading, 35 and 36 carry call errors,
 * 42 enables timed pauses, and 60 to 79 carry messages and format errors. F03 or F12 leaves the
 * loop.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTGN80V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.GM.gen.Gn8Service;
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
import org.telbetix.sys.il.data.QNumeric;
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
 * Program entry class; the module references and data fields below are shared state read and
 * written by the subroutine-style methods rather than passed as arguments.
 */
@Program(name = "TSTGN8")
public class TSTGN8 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * muModule.£inzds.£inzjt selects the display path: "L" routes FMT1 through the UI module, and
	 * "I" makes £inizi open the display file directly.
	 */
	@Inject
	protected ua3MUB muModule;

	/**
	 * bModule supplies several switches: b£2$ds.££b£2j equal to "1" selects the qCall form that
	 * reports errors through indicator 35 or 37, ££b£2i non-blank triggers the transfer
	 * simulations, and b£1$ds.£rasdi is exchanged with the format.
	 */
	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private Gn8Service gn8Service;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * The info name matches the dssf01 field, whose £key byte is compared against the function-key
	 * codes from keyModule.
	 */
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<TSTGN80V> tstgn80v;

	/**
	 * Padded to ten characters; £iniztr passes it as the object code in each transfer call.
	 */
	@DataDef(length=10, value="TSTGN8    ")
	private QCharacter programName;

	@SuppressWarnings("unused")
	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter userName;

	/**
	 * A single 50-character element; it is passed through the archive bridge in £iniztr, and its
	 * first element becomes G11's £11int in gesg11.
	 */
	@DataDef(dimension=1, length=50, values="Simulazione dati per esecuzione")
	private QArray<QCharacter> simulationData;

	/**
	 * Eighteen rows describe the calendar parameters handed to G11, each with a label, a £GN8
	 * field name, a type and a length column. Row n corresponds to G11 slot n: rows 1 to 9 use
	 * literal slots, and rows 10 to 18 use positionA to positionI (10 to 18). Rows typed NR, such
	 * as row 3 (Lunghezza), go to the numeric array £11n, and the others go to £11m.
	 */
	@DataDef(dimension=100, length=70,
	values={
		"Data Iniz.  YYMD£GN8DI        D8*YYMD             00003",
		"Data Finale YYMD£GN8DF        D8*YYMD             00015",
		"Lunghezza Gr.   £GN8LU        NR                  000030",
		"Scala del Gr.   £GN8SC        NR                  000030",
		"Unità di Mis.   £GN8US        **                  00001",
		"Modal.Inizi.Riga£GN8WI        **                  00001",
		"Caratteri X Rapp£GN8WE        **                  00002",
		"Tipo Risorsa    £GN8TR        TATRG               00003 O",
		"Codice risorsa  £GN8CR        **                  00015 O",
		"Opzione 1       £GN8Z1        TASF£VG             00006 N",
		"Opzione 2       £GN8Z2        TASF£VG             00006 N",
		"Ora  Iniz.      £GN8HI        NR                  000042",
		"Data Finale     £GN8HF        NR                  000042",
		"Carattere Gior. £GN8CH        **                  00001",
		"Carattere Fest. £GN8CX        **                  00001",
		"                £GN8£         NR                  000040",
		"                £GN8£0        NR                  000040",
		"                £GN8£9        NR                  000040"
	})
	private QArray<QCharacter> gridData1;
	
	/*
	C*********************************************************************************
	C                     Functions Descriptions
	C*********************************************************************************
	*/
	
	@DataDef(dimension=200, length=80, 
	values={
		"CAL       Elabora calendario",
		"INI       Inizializza",
		"CAR       Carica Periodi",
		"IMP       Impostazione automatica",
		"CTR       Controllo"
	})
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0Data;

	/**
	 * Carries only the pressed-key byte; every key test in _main and ctf1 reads dssf01.£key.
	 */
	private DSSF01 dssf01;

	/**
	 * Record image of FMT1 used on the UI-module path, where it is packed whole into £uiad1 and
	 * unpacked after the call.
	 */
	@DataDef(initialized = true)
	private Fmt1Buffer fmt1Buffer;

	/**
	 * The fields ending in 00 mirror values held elsewhere (£rasdi, function, method, w$nues) for
	 * the UI exchange. The w£ fields carry the descriptions and calendar lines shown to the user.
	 */
	public static class Fmt1Buffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=15)
		public QCharacter £rasdi00;

		@SuppressWarnings("unused")
		@DataDef(length=8)
		public QCharacter w$risc;

		@DataDef(length=10)
		public QCharacter w$funz00;

		@DataDef(length=30)
		public QCharacter w£funz;

		@DataDef(length=10)
		public QCharacter w$meto00;

		@DataDef(length=30)
		public QCharacter w£meto;
		
		/**
		 * Any non-blank value makes the main loop run gesg11, which blanks it again afterwards.
		 */
		@DataDef(length=1)
		public QCharacter w$dati;
		
		/**
		 * w£gn1 to w£gn4 are overwritten by every elb1 call, so only the lines from the last call
		 * in a pass remain.
		 */
		@DataDef(length=70)
		public QCharacter w£gn1;
	
		@DataDef(length=70)
		public QCharacter w£gn2;
		
		@DataDef(length=70)
		public QCharacter w£gn3;
		
		@DataDef(length=70)
		public QCharacter w£gn4;
											
		@DataDef(length=7)
		public QCharacter w$5fms;
		
		@DataDef(length=10)
		public QCharacter w$5ffi;
		
		@DataDef(length=2)
		public QCharacter w$5fcm;

		/**
		 * Mirrors the display's w$nues, the number of elb1 calls per pass; ctf1 treats 0 as 1.
		 */
		@DataDef(precision=6)
		public QDecimal w$nues00;
		
		/**
		 * Message text for the format: BAS1012 from scefun, or the DMS message line when indicator
		 * 60 is on.
		 */
		@DataDef(length=76)
		public QCharacter w$mesv;
		
		/**
		 * A one-byte field at position 2499, far beyond the other fields, so the structure spans
		 * at least 2499 bytes.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;

	}

	
	/**
	 * Overlaid on £mdvto; w$funz occupies bytes 1 to 10 and w$meto bytes 11 to 20. scefun
	 * normalises the pair, elb1 passes it to GN8, and _main compares w$funz with "CAL".
	 */
	@Overlay(name="£mdvto")
	private FunctionMethodBuffer functionMethodBuffer;

	public static class FunctionMethodBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=10)
		@Overlay(position=1)
		public QCharacter w$funz;

		@DataDef(length=10)
		@Overlay(position=11)
		public QCharacter w$meto;

	}

	/**
	 * Twenty '0' characters, one for each of indicators 60 to 79, written in a single movea by
	 * £ofv.
	 */
	@DataDef(length=20)
	private QCharacter overflowBuffer;

	/**
	 * Selection passed to B£NAV0; when blank it defaults to the program-status field £pdsnp.
	 */
	@DataDef(length=10)
	private QCharacter navigationSelection;

	@DataDef(length=7)
	private QCharacter navigationResult;
	
	/**
	 * The rit* fields form the 23-parameter list passed to B£AR10 or B£AR10A in £ritsm, in the
	 * order of that call.
	 */
	@DataDef(length=30)
	private QCharacter ritDescription;

	@DataDef(length=2)
	private QCharacter ritType;

	@DataDef(length=5)
	private QCharacter ritStatus;

	@DataDef(length=15)
	private QCharacter ritError;

	@DataDef(length=1)
	private QCharacter ritMarker;

	@DataDef(length=1)
	private QCharacter ritResult;

	@DataDef(length=10)
	private QCharacter ritProgram;

	/**
	 * flag35 and flag36 are zeroed before the B£AR10 call and afterwards copied into indicators 35
	 * and 36.
	 */
	@DataDef(precision=1, packed=true)
	private QDecimal flag35;	

	@DataDef(precision=1, packed=true)
	private QDecimal flag36;
	
	@DataDef(length=100)
	private QCharacter ritList;
	
	@DataDef(length=100)
	private QCharacter ritParam;
	
	@DataDef(length=200)
	private QCharacter ritLevel;
	
	@DataDef(length=20)
	private QCharacter ritFlag;

	@DataDef(length=10)
	private QCharacter ritFunction;

	@DataDef(length=10)
	private QCharacter ritMethod;

	@DataDef(length=10)
	private QCharacter ritAmbient;

	@DataDef(length=10)
	private QCharacter ritContext;

	@DataDef(precision=9, packed=true)
	private QDecimal ritRecordIn;

	@DataDef(precision=9, packed=true)
	private QDecimal ritRecordOut;

	@DataDef(length=7)
	private QCharacter ritMessage;

	@DataDef(length=10)
	private QCharacter ritFile;

	@DataDef(length=45)
	private QCharacter ritValue;

	@DataDef(length=2)
	private QCharacter ritCommand;

	@DataDef(precision=8, packed=true)
	private QDecimal ritDate;

	@DataDef(length=1)
	private QCharacter ritTag;

	@DataDef(length=1)
	private QCharacter ritLocale;
	
	/*	
	C                     Program Data
	C*********************************************************************************
	*/
		
	@DataDef(precision=5, packed=true)
	private QDecimal ritSave1;

	/**
	 * Indicator number set by £riter; ritSave1 keeps its earlier value so that £riter restores it
	 * on exit.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal tempIndicator;

	/**
	 * ritIndicator1 and ritIndicator2 name the indicators to set on an error (35) or an anomaly
	 * (36); £riter resets both to 0, so each call must set them again.
	 */
	@DataDef(precision=2, packed=true)
	private QDecimal ritIndicator1;

	@DataDef(precision=2, packed=true)
	private QDecimal ritIndicator2;

	/**
	 * Copied from recordNumber before each pause and passed to B£TIM0; £tim does nothing when it
	 * is 1.
	 */
	@DataDef(precision=6, packed=true)
	private QDecimal timeNumber;

	/**
	 * Upper bound of the inner elb1 loop, set by ctf1 from w$nues and never below 1 when w$nues is
	 * 0.
	 */
	@DataDef(precision=6, packed=true)
	private QDecimal recordNumber;

	/**
	 * gn8Message, gn8File and gn8Command are blanked before each GN8 call.
	 */
	@DataDef(length=7)
	private QCharacter gn8Message;

	@DataDef(length=10)
	private QCharacter gn8File;

	@DataDef(length=2)
	private QCharacter gn8Command;
	
	@SuppressWarnings("unused")
	@DataDef(length=10)
	private QCharacter dmsRelease;
	
	@SuppressWarnings("unused")
	@DataDef(length=10)
	private QCharacter dmsPath;
	
	/**
	 * positionA to positionI receive slot numbers 10 to 18 in £inizi; gesg11 uses them to address
	 * G11 slots for gridData1 rows 10 to 18.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal positionA;

	@DataDef(precision=5, packed=true)
	private QDecimal positionB;

	@DataDef(precision=5, packed=true)
	private QDecimal positionC;

	@DataDef(precision=5, packed=true)
	private QDecimal positionD;
	
	@DataDef(precision=5, packed=true)
	private QDecimal positionE;
	
	@DataDef(precision=5, packed=true)
	private QDecimal positionF;
	
	@DataDef(precision=5, packed=true)
	private QDecimal positionG;
	
	@DataDef(precision=5, packed=true)
	private QDecimal positionH;
	
	@DataDef(precision=5, packed=true)
	private QDecimal positionI;
	
	/**
	 * Counts main-loop passes, starting at 1.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal cycleCounter;
	
	/**
	 * Runs from 1 to recordNumber inside each pass.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal innerCounter;

	/**
	 * Label targets for qJump and qLabel: G9MAIN follows the main loop, G9CTF1 precedes the
	 * message step at the end of ctf1, and G9CON1 sits in con1.
	 */
	public static enum TAG {
	            
		G9MAIN,
		G9CTF1,
		G9CON1,	      
	};
	
	/**
	 * Entry point. It prepares MDV, runs one key-check pass, then loops over display, key
	 * handling, optional G11 processing and block loading until exit, and finally sets LR and
	 * closes the UI display when needed.
	 */
	@Main

	public void _main() {

		// MDV is called once before the loop and again at G9MAIN after it.
		£uimdv();

	//***********************************************************************************
	//                                                                                 *
	// Gestione main del modulo (ciclo main)                                           *
	//                                                                                 *
	//***********************************************************************************
	               
		ctf1();
		// ctf1 may already have set indicators 60 to 79, for example 60 for a message; they are
		// cleared here so the first display starts clean.
		£ofv();

		cycleCounter.eval(1);

 		// The loop ends only when programSupport stops being runnable or F03 or F12 is pressed.
 		while(programSupport.qRunnable())

 		  {

	 		// For any job type other than "L" the format is shown directly; otherwise it goes
	 		// through the UI module.
	 		if(muModule.£inzds.£inzjt.ne("L"))
		 			tstgn80v.get().fmt1.show();
		 			

    		else

	   		  {

			    // The key field is blanked to twenty spaces so no key from an earlier exchange
			    // carries over.
			    uiaModule.£uiads.£uiaks.eval("                    ");

	            uiaModule.£uiads.£uiaid.movel("FMT1", true);
	            uiaModule.£uiads.£uiatf.movel("R", true);
	            // These copies must happen before fmt1Buffer is packed into £uiad1, otherwise the
	            // UI module would see stale values.
	            fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);

 				fmt1Buffer.w$funz00.movel(functionMethodBuffer.w$funz);
 				fmt1Buffer.w$meto00.movel(functionMethodBuffer.w$meto);
 				fmt1Buffer.w$nues00.movel(tstgn80v.get().w$nues);

 				uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
           
	            // EXFMT shows the format and waits for input in one operation, so £uiad1 holds the
	            // user's data after the call.
	            uiaModule.£uiads.£uiaop.movel("EXFMT", true);
	             
	            uiaModule.£uia();
               
	            // Unpacks the reply and copies each value back to its owner, in the reverse
	            // direction of the copies made before the call.
	            fmt1Buffer.movel(uiaModule.£uiads.£uiad1,true);
	            bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
	            functionMethodBuffer.w$funz.movel(fmt1Buffer.w$funz00);
	            functionMethodBuffer.w$meto.movel(fmt1Buffer.w$meto00);
	            tstgn80v.get().w$nues.movel(fmt1Buffer.w$nues00);

			    }

	 		 
	 		// F03 here, and F12 below, leave through break, so execution continues at the G9MAIN
	 		// label just after the loop.
	 		if(dssf01.£key.eq(keyModule.£f03.byteValue()))
				  
				{  
				programSupport.qJump(TAG.G9MAIN);  

  	 			break;
				}              


			if(dssf01.£key.eq(keyModule.£f12.byteValue()))
				  
				{
				
				programSupport.qJump(TAG.G9MAIN);   

  	 			break;
				}

	//***********************************************************************************
	//                                                                                 *
	// Gestione funzioni di elaborazione dati (ciclo secondario)                       *
	//                                                                                 *
	//***********************************************************************************

			ctf1();
		
		    // G11 runs only when the format has data pending (w$dati non-blank) or the function is
		    // CAL.
		    if(fmt1Buffer.w$dati.ne(Specials.BLANKS) || functionMethodBuffer.w$funz.eq("CAL"))
			
			  gesg11();

//***********************************************************************************
//                                                                                 *
//   Gestione blocco elementi (ciclo interno)                                      *
//                                                                                 *
//***********************************************************************************

            timeNumber.eval(recordNumber);
            
            // Indicator 42, toggled by F05 in ctf1, adds a timed pause before and after the block
            // load.
            if(programSupport.qIN.get(42).eq(Specials.ON))
            	£tim();                      

            innerCounter.eval(1);

     		// Calls elb1 recordNumber times unless indicator 60 (error) or 10 (key handled or G11
     		// error) is on. For example, w$nues 3 gives three calls, but any key that ctf1
     		// recognises leaves 10 on and skips every call in that pass.
     		while(programSupport.qRunnable() && innerCounter.le(recordNumber))
   		
			   {

     			if(programSupport.qIN.get(60).eq(Specials.OFF) && programSupport.qIN.get(10).eq(Specials.OFF))
     			
     				elb1();

     			innerCounter.plus(1);

     		  }
      
//***********************************************************************************
//                                                                                 *
//   Attesa temporizzata se richiesta                                              *
//                                                                                 *
//***********************************************************************************

            if(programSupport.qIN.get(42).eq(Specials.ON))
            	£tim();                      

            cycleCounter.plus(1);

          }
      
//***********************************************************************************

		programSupport.qLabel(TAG.G9MAIN);
		  
		// Second MDV call, reached both after break and when the loop ends normally.
		£uimdv();  

		// Setting LR here means the LR tests in the close block below always succeed.
		programSupport.qINLR.eval(Specials.ON);

//***********************************************************************************
//                                                                                 *
// Chiusura display                                                                *
//                                                                                 *
//***********************************************************************************
       
	    if(programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1"))
	    
	    	{
	    	// With job type "L" and £uiano not "1", the UI type becomes "L" and £uia is called
	    	// once more to close the display.
	    	if(programSupport.qINLR.eq(Specials.ON))
	
				uiaModule.£uiads.£uiatf.movel("L", true);
		    	
    
	    	if(programSupport.qINLR.eq(Specials.ON))
	     	
	     		uiaModule.£uia();
	    
	    	programSupport.qINLR.eq(Specials.ON);

	    	}       

    }




	//                                                                     
	// Inizializza moduli                                         
	//                         
      
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);

		// Runs the MDV routine; called at program start and again at exit.
		mdvModule.£mdv();

	}

	
	//                                                                     
	// Spegne gli indicatori da 60 a 79         
	//                                                                  
	
    public void £ofv() {

    	// The 20 '0' characters are spread by movea from indicator 60 onward, covering 60 through
    	// 60 + 20 - 1 = 79.
    	overflowBuffer.move(programSupport.qAll("0"));

    	programSupport.qIN.movea(60, overflowBuffer);

    }

	//                                                                     
	// Gestisce lo spostamento nei comandi                      
	//                                     
	public void £nav() {
             
    	// A blank selection falls back to the program-status name so B£NAV0 always receives a
    	// value.
    	if(navigationSelection.eq(Specials.BLANKS))
 		  
    		navigationSelection.movel(muModule.£mu_£pds_1.£pdsnp);
        
	    // When ££b£2j is "1", indicator 35 receives B£NAV0's error status; otherwise 35 is forced
	    // off and the call omits it. Either way, B£NAV0 runs only when qINKB is on.
	    if(bModule.b£2$ds.££b£2j.eq("1"))
	     
	    	{
 		 
	    	if(displaySupport.qINKB.eq(Specials.ON))
		      
	    		{
	    		// The result is cleared so that a value from an earlier call is not mistaken for a
	    		// new reply.
	    		navigationResult.eval(Specials.BLANKS);

	    		programSupport.qCall("B£NAV0", new QData[] {navigationSelection, navigationResult}, programSupport.qIN.get(35));
	    		}
             
		    }             
             
     	else
     	
     		{
     		programSupport.qIN.get(35).eval(Specials.OFF);
              
     		if(displaySupport.qINKB.eq(Specials.ON))
		 
     			{
                navigationResult.eval(Specials.BLANKS);
        
     			programSupport.qCall("B£NAV0", new QData[] {navigationSelection, navigationResult});
     			}

    	    }

		}
      

	//                                     
	// Richiama il programma B£AR10 
	//                
	public void £ritsm() {

    	// Under the ££atco condition, an ambient, context or date that is still unset is defaulted
    	// from MU's ££ambi, ££cont and ££date.
    	if(muModule.££atco.ne(""))
    	
    		{
	    	if(ritAmbient.eq(Specials.BLANK))
	    	
	    		ritAmbient.eval(muModule.££ambi);

	    	if(ritContext.eq(""))
	    	
	    		ritContext.movel(muModule.££cont);

	    	if(ritDate.eq(0))
	    	
	    		ritDate.movel(muModule.££date);

    		}

	    // Last fallback for the ambient: the program-status name.
	    if(ritAmbient.eq(Specials.BLANK))
	    	
	    	ritAmbient.eval(muModule.£mu_£pds_1.£pdsnp);

	 
	    // Both error indicators start off so that only this call's outcome sets them.
	    programSupport.qIN.get(35).eval(Specials.OFF);
	    programSupport.qIN.get(36).eval(Specials.OFF);

	    ritDescription.movel(Specials.BLANKS);

	    if(programSupport.qBox("A").eq("B"))
	    	
	    	{ 
	    	ritType.movel(ritType);
		    ritStatus.movel(ritStatus);
		    ritError.movel(ritError);
		    ritMarker.movel(ritMarker);
		    ritResult.movel(ritResult);

	    	}

	    // A blank marker selects B£AR10 with ritLocale appended; any other marker selects B£AR10A.
	    ritProgram.move(Specials.BLANKS);

	    if(ritMarker.eq(" "))
	     
	    	{ 
	    	ritProgram.movel("B£AR10 "); 
             
	    	ritProgram.cat(ritLocale, 0);
             
	    	}
	    
	    else
	     
	    	ritProgram.movel("B£AR10A"); 

		// Zeroed so that flags from an earlier call cannot reach indicators 35 and 36 if the
		// called program leaves them untouched.
		flag35.eval(0);
		flag36.eval(0);

	    programSupport.qCall(ritProgram.s(), new QData[] {ritStatus, ritError, ritDescription, flag35, flag36, ritMarker, ritResult, ritList, ritParam, ritLevel, ritFlag
			, ritFunction, ritMethod, ritAmbient, ritContext, ritRecordIn, ritRecordOut, ritMessage, ritFile, ritValue, ritCommand, ritDate, ritTag}
	); 
	    

	    // Locale, context and date are reset after each call, so the next call uses the base
	    // program name and fresh defaults.
	    ritLocale.movel(Specials.BLANKS);          

	    programSupport.qIN.get(35).move(flag35 );
	    programSupport.qIN.get(36).move(flag36);

	    ritContext.clear();
	    ritDate.clear();

		}
        

	//                                     
	// Gestione errori di ritorno        
	//                                   
	
	public void £riter() {

//*      Salva l'indice corrente e, in caso di errore, segnala il messaggio        

	    ritSave1.eval(tempIndicator);
         
	    // On an error (35), message BAS0002 from file MSGBA is sent when ritError is blank;
	    // otherwise BAS0006 is sent with ritStatus as its variable. Indicator 60 and the indicator
	    // numbered by ritIndicator1 are then set, for example 51 turns on indicator 51.
	    if(programSupport.qIN.get(35).eq(Specials.ON))

	    	{
	    	tempIndicator.eval(ritIndicator1);

	    	messageModule.£dmsfi.movel("MSGBA", true);

	    	if(ritError.eq(Specials.BLANKS))
	    	
	    		messageModule.£dmsme.movel("BAS0002", true);
	    	
	    	else
 	    		{
	    		messageModule.£dmsme.movel("BAS0006", true);
	    		messageModule.£dmsva.movel(ritStatus, true);
 	    		}

	         
	    	messageModule.£dmsc2();

	    	programSupport.qIN.get(60).eval(Specials.ON);
	    	programSupport.qIN.get(tempIndicator).movel(Specials.ON);
	    	
	    	}    

//*      Se torno su anomalia, setta lo specifico indicatore se previsto        

         
	    if(programSupport.qIN.get(36).eq(Specials.ON))
         
	    	{
	    	// On an anomaly (36), the indicator named by ritIndicator2 is set, or indicator 10
	    	// when none is given, which skips elb1 in the main loop.
	    	if(ritIndicator2.ne(0))
         
	    		{
	    		tempIndicator.eval(ritIndicator2);
	    		
	    		programSupport.qIN.get(tempIndicator).movel(Specials.ON);
                
	    		}
	    	else
                     
	    		programSupport.qIN.get(10).eval(Specials.ON);

	    	}

	    
	    // Clearing both numbers forces the caller to choose the indicators again before the next
	    // £riter; tempIndicator gets back its value from before the call.
	    ritIndicator1.eval(0);
	    ritIndicator2.eval(0);
	    tempIndicator.eval(ritSave1);

	}               
        
        
	//                                                                      
	// Routine gestione giro temporizzato                          
	
	public void £tim() {

	//* Se non richiesta salta                               

             
	    if(timeNumber.ne(1))
             
	    	{
	    
	    	// Reached only when timeNumber is not 1, so w$nues 0 or 1 never pauses, while w$nues 5
	    	// passes 5 to B£TIM0. Indicator 37 follows the same ££b£2j rule as 35 does in £nav.
	    	if(bModule.b£2$ds.££b£2j.eq("1"))
	      
	    		programSupport.qCall("B£TIM0", new QData[] {timeNumber}, programSupport.qIN.get(37));
 	    		
             
	    	else
                     
	    		{              
	    		programSupport.qIN.get(37).eval(Specials.OFF);
	    		
	    		programSupport.qCall("B£TIM0", new QData[] {timeNumber});
	    		}             

	    	}              

	}                              

 
        
	//                                                                     
	// Controllo dei tasti funzione del formato                         
	//*****************************************************************/

	public void ctf1() {
        
	//*  Controlla i tasti funzione                                    

	    £ofv();         

	    // Zero on the display is treated as one block, so the inner loop always runs at least once
	    // when it is not skipped.
	    if(tstgn80v.get().w$nues.eq(0))
	    	
	    	recordNumber.eval(1);
	    else
	    	recordNumber.eval(tstgn80v.get().w$nues);
	    
	    
	    // Indicator 10 starts on and is turned off only in the final else, so F02, F22, F05, F04
	    // and F16 all leave it on and suppress elb1 for the pass.
	    programSupport.qIN.get(10).eval(Specials.ON);

	    // The first matching key wins: F02 navigates, F22 calls £dmsc3, F05 toggles timing, F04
	    // does nothing but keep indicator 10 on, and F16 calls VEDSR.
	    if(dssf01.£key.eq(keyModule.£f02.byteValue()))

	    	£nav();
	         
	    else if(dssf01.£key.eq(keyModule.£f22.byteValue()))

	    	messageModule.£dmsc3();
	              
	    else if(dssf01.£key.eq(keyModule.£f05.byteValue()))
	                   
	    	{
    	
			// Each F05 press flips indicator 42, switching the timed pauses in _main on or off.
			if(programSupport.qIN.get(42).ne(Specials.ON))
	                    	
				programSupport.qIN.get(42).eval(Specials.ON);
                        
			else
	                          
				programSupport.qIN.get(42).eval(Specials.OFF);
 
	    	}
    
	    else if(dssf01.£key.eq(keyModule.£f04.byteValue()));
    
	    else if(dssf01.£key.eq(keyModule.£f16.byteValue()))

	    	{ 
 	    	// VEDSR is called with "£GN8"; a return code of "1" sends BAS0105 and sets indicator
 	    	// 60, then a jump to G9CTF1 is requested.
 	    	vedsrModule.£vedsm.movel("£GN8");      
 	    	vedsrModule.£vedsr();      

 	    	if(vedsrModule.£vedrc.eq("1"))
	      
 	    		{ 
 	    		messageModule.£dmsme.movel("BAS0105");      
 	    		messageModule.£dmsc2();         
 	    		programSupport.qIN.get(60).eval(Specials.ON);
                    
 	    		}       

    
 	    	programSupport.qJump(TAG.G9CTF1);        
    
 	    	}
  
	    else
                 
	    	programSupport.qIN.get(10).eval(Specials.OFF);
    
         
   
	    // £dmsc1 runs before scefun, which may set indicator 35 and the BAS1012 text.
	    messageModule.£dmsc1();
            
	    scefun();

	    // F10 skips con1, which here only places the G9CON1 label.
	    if(dssf01.£key.ne(keyModule.£f10.byteValue()))
         
	    	{
	    	
	    	con1();
       
	    	}

	    programSupport.qLabel(TAG.G9CTF1);
        
	    // When indicator 60 is on, £dmsc4 runs and the resulting £dms1m line is copied into w$mesv
	    // for the format.
	    if(programSupport.qIN.get(60).eq(Specials.ON))
	    	
	    	messageModule.£dmsc4();
         
	    if(programSupport.qIN.get(60).eq(Specials.ON))
  	    	
  	    	fmt1Buffer.w$mesv.movel(messageModule.£dms1m);
    

	}                                            

        
	//                                                                     
	// Routine gestione conferme                                 
	
	public void con1() {
		
		// Only defines the G9CON1 label.
		programSupport.qLabel(TAG.G9CON1);
        
	}

	
	//                                                                     
	// Routine caricamento blocco elementi                         
	
	public void elb1() {

	//* Prepara i parametri per richiamo del modulo GN8              
        
		gn8Service.£gn8fu.movel(functionMethodBuffer.w$funz, true);
		// GN8 receives the function and method just normalised by scefun.
		gn8Service.£gn8me.movel(functionMethodBuffer.w$meto, true);
        
		// Blanked before every GN8 call so that no values from the previous block carry over.
		gn8Message.movel(Specials.BLANKS);
		gn8File.movel(Specials.BLANKS);
		gn8Command.movel(Specials.BLANKS);
        
		gn8Service.£gn8();

	//* Mette in acquisizione i valori del calendario                
         
		fmt1Buffer.w£gn1.movel(gn8Service.£gn1);
		// Each call overwrites the four lines, with no accumulation across calls in the same pass.
		fmt1Buffer.w£gn2.movel(gn8Service.£gn2);
		fmt1Buffer.w£gn3.movel(gn8Service.£gn3);
		fmt1Buffer.w£gn4.movel(gn8Service.£gn4);
              

	}                                                            


        
	//                                                                 
	// Routine di inizializzazione           
	
	public void £inizi() {

		// Resets the UI module before the file name is set for the UI exchanges.
		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTGN80V", true);
		uiaModule.£uiads.£uialv.eval("00585119112016");
	          

	//* Apre file di display                                          
	   

		if(muModule.£inzds.£inzjt.eq("I"))
		  
			tstgn80v.open();

	//* Se richiesto, esegue le simulazioni di trasferimento                                   
	       
	    if(bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
	    	 	 
	    	£iniztr();

	 	// DMS release is fixed at "02.00" with a blank path.
	 	dmsRelease.movel("02.00", true);
	 	dmsPath.movel(Specials.BLANKS, true);

	 	// Sets function GES and method MOD in the function module.
	 	functionModule.£funfu.movel("GES", true);
		functionModule.£funme.movel("MOD", true);
         
		// These nine values are the G11 slot numbers for gridData1 rows 10 to 18; until they are
		// set, gesg11 would address slot 0.
		positionA.eval(10);
	    positionB.eval(11);
	    positionC.eval(12);
	    positionD.eval(13);
	    positionE.eval(14);
	    positionF.eval(15);
	    positionG.eval(16);
	    positionH.eval(17);
	    positionI.eval(18);
     
	}

               
	// Routines di simulazione (TRANSFER)           
	//                                                         
     
	public void £iniztr() {
 
	 	//* Simulazioni di trasferimento dimensione campo                
	    archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
	    // Each of the three transfers uses the same header (function TRA, type OJ*PGM, code
	    // programName, library ££b£2i) and differs only in data type, identifier and the array
	    // sent.
	    archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	    archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	    archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	    archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
	    archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
	    archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
	    archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
	    archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	    archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	    archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
	     	 	  
	    // The array is loaded into £a£bio and its element count is passed, so the bridge knows how
	    // many elements to handle; with one element, simulationData sends 1.
	    archiveBridge.£a£bio.eval(simulationData);
	    archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(simulationData));

	    archiveBridge.£a£b();

	    // Copying £a£bio back means the bridge's output replaces the program's array.
	    simulationData.eval(archiveBridge.£a£bio);

	 	//* Simulazioni di trasferimento matrice                          
	    archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
	    archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	    archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	    archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	    archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
	    archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
	    // Transfers gridData1 under type £G11_A and identifier AT1, using its declared element
	    // count.
	    archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
	    archiveBridge.£a£bdsi.£a£bi_d1.eval("AT1");
	    archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	    archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	    archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
	   
	    archiveBridge.£a£bio.eval(gridData1);
	    archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(gridData1));

	    archiveBridge.£a£b();

	    // gesg11 later uses whatever gridData1 holds after this copy.
	    gridData1.eval(archiveBridge.£a£bio);

	 	//* Simulazioni di trasferimento dei parametri delle dimensioni   
	 	//* elaborate dal modulo FEM (matrice a 2 dimensioni)             
	    archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
	    archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	    archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	    archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	    archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
	    archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
	    // Transfers the FEM module's £fe0 array, so scefun's FEM decoding works from the
	    // transferred content.
	    archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
	    archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
	    archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	    archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	    archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
	     
	    archiveBridge.£a£bio.eval(femModule.£fe0);
	    archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));

	    archiveBridge.£a£b();

	    // Writes the bridge result into the FEM module's own array, not into this program's
	    // fields.
	    femModule.£fe0.eval(archiveBridge.£a£bio);

	}
               
	//                                                                     
	// Gestisce il G11 (analizza una matrice a 2 dimensioni)          
	//                                                                      
       
	public void gesg11() {
 
	//* Imposta i parametri per il G11 con quelli del calendario     
	       
	    g11Module.£11a.movel(gridData1, true);
	    // Dates go to text slots 1 and 2; length and scale (slots 3 and 4) go to the numeric
	    // array, matching the NR type of gridData1 rows 3 and 4.
	    g11Module.£11m.get(1).movel(gn8Service.£gn8ds.£gn8di);  
	    g11Module.£11m.get(2).movel(gn8Service.£gn8ds.£gn8df);
	       
	    g11Module.£11n.get(3).eval(gn8Service.£gn8ds.£gn8lu);
	    g11Module.£11n.get(4).eval(gn8Service.£gn8ds.£gn8sc);
	       
	    g11Module.£11m.get(5).movel(gn8Service.£gn8ds.£gn8us);
	    g11Module.£11m.get(6).movel(gn8Service.£gn8ds.£gn8wi);
	    g11Module.£11m.get(7).movel(gn8Service.£gn8ds.£gn8we);
	       
	    g11Module.£11m.get(8).movel(gn8Service.£gn8ds.£gn8tr);
	    g11Module.£11m.get(9).movel(gn8Service.£gn8ds.£gn8cr);          
	       
	    // The two options go to text slots 10 and 11 through positionA and positionB, matching
	    // gridData1 rows 10 and 11.
	    g11Module.£11m.get(positionA).movel(gn8Service.£gn8ds.£gn8z1);
	    g11Module.£11m.get(positionB).movel(gn8Service.£gn8ds.£gn8z2);
	       
	    // Start and end hours use numeric slots 12 and 13, and the last three NR rows use slots 16
	    // to 18.
	    g11Module.£11n.get(positionC).eval(gn8Service.£gn8ds.£gn8hi);
	    g11Module.£11n.get(positionD).eval(gn8Service.£gn8ds.£gn8hf);          
	               
	    g11Module.£11m.get(positionE).movel(gn8Service.£gn8ds.£gn8ch);
	    g11Module.£11m.get(positionF).movel(gn8Service.£gn8ds.£gn8cx);
	               
	    g11Module.£11n.get(positionG).eval(gn8Service.£gn8ds.£gn8£);
	    g11Module.£11n.get(positionH).eval(gn8Service.£gn8ds.£gn8£0);
	    g11Module.£11n.get(positionI).eval(gn8Service.£gn8ds.£gn8£9);
	    // G11 also receives the first simulation element, which may have been replaced by £iniztr.
	    g11Module.£11int.movel((QBufferedElement) simulationData.get(1), true);
        
	    g11Module.£g11();

	//* Riversa nel calendario la matrice in uscita dal G11          

	    if(programSupport.qIN.get(35).eq(Specials.OFF))

	    	{
	    	
	    	// Values are copied back only when G11 left indicator 35 off; after an error the
	    	// calendar keeps its previous parameters.
	    	gn8Service.£gn8ds.£gn8di.movel((QBufferedElement) g11Module.£11m.get(1));
	    	gn8Service.£gn8ds.£gn8df.movel((QBufferedElement) g11Module.£11m.get(2));
	                           
	    	gn8Service.£gn8ds.£gn8lu.eval((QNumeric) g11Module.£11n.get(3));
	    	gn8Service.£gn8ds.£gn8sc.eval((QNumeric) g11Module.£11n.get(4));
	                        
	    	gn8Service.£gn8ds.£gn8us.movel((QBufferedElement) g11Module.£11m.get(5));
	    	gn8Service.£gn8ds.£gn8wi.movel((QBufferedElement) g11Module.£11m.get(6));
	    	gn8Service.£gn8ds.£gn8we.movel((QBufferedElement) g11Module.£11m.get(7));
	            
	    	gn8Service.£gn8ds.£gn8tr.movel((QBufferedElement) g11Module.£11m.get(8));
	    	gn8Service.£gn8ds.£gn8cr.movel((QBufferedElement) g11Module.£11m.get(9));          
	            
	    	gn8Service.£gn8ds.£gn8z1.movel((QBufferedElement) g11Module.£11m.get(positionA));
	    	gn8Service.£gn8ds.£gn8z2.movel((QBufferedElement) g11Module.£11m.get(positionB));
	                
	    	gn8Service.£gn8ds.£gn8hi.eval((QNumeric) g11Module.£11n.get(positionC));
	    	gn8Service.£gn8ds.£gn8hf.eval((QNumeric) g11Module.£11n.get(positionD));          
	                   
 	    	gn8Service.£gn8ds.£gn8ch.movel((QBufferedElement) g11Module.£11m.get(positionE));
 	    	gn8Service.£gn8ds.£gn8cx.movel((QBufferedElement) g11Module.£11m.get(positionF));
	    	
	    	gn8Service.£gn8ds.£gn8£.eval((QNumeric) g11Module.£11n.get(positionG));
	    	gn8Service.£gn8ds.£gn8£0.eval((QNumeric) g11Module.£11n.get(positionH));
	    	gn8Service.£gn8ds.£gn8£9.eval((QNumeric) g11Module.£11n.get(positionI));
	                
           
	    	}
 

	    // Clearing the flag means G11 runs again only when new data arrives or the function is
	    // CAL.
	    fmt1Buffer.w$dati.movel(Specials.BLANKS);

	    // A G11 error turns on indicator 10, so the main loop skips elb1 for this pass.
	    if(programSupport.qIN.get(35).eq(Specials.ON))

	    	programSupport.qIN.get(10).eval(Specials.ON);
	          

	}

    //*****************************************************************          
    // Decodifica funzione e metodo         
    //                              


    public void scefun() {
 
//*      Determina il titolo dei campi funz. e metodo                        
 
    	femModule.£fem$f.movel(functionMethodBuffer.w$funz);
    	// FEM may rewrite the codes, so the normalised values are stored back before elb1 uses
    	// them.
    	femModule.£fem$m.movel(functionMethodBuffer.w$meto);
    	   
    	femModule.£fem();
       
    	functionMethodBuffer.w$funz.movel(femModule.£fem$f);
    	functionMethodBuffer.w$meto.movel(femModule.£fem$m);
          
    	// The descriptions returned by FEM go to the format fields beside the codes.
    	fmt1Buffer.w£funz.movel(femModule.£fem£f);
    	fmt1Buffer.w£meto.movel(femModule.£fem£m);
          
//*      Se funzione / metodo non abilitati, oppure vuoti uscita con msg        

    	if(programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON))
   	      
    		{
    		// Indicators 61 and 62 lie in the 60 to 79 range cleared at the start of ctf1, so only
    		// this pass's FEM result can trigger BAS1012 and indicator 35.
    		programSupport.qIN.get(35).eval(Specials.ON);

    		fmt1Buffer.w$mesv.movel("BAS1012");
	                  
    		}          

    }               
        
	/**
	 * Only the pressed-key byte at position 369 is mapped; ctf1 and _main compare it against
	 * keyModule's codes.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		
	  private static final long serialVersionUID = 1L;
	
	  /*
	   * Tasto funzione premuto
	   */
	  @DataDef(length = 1)
	  @Overlay(position = 369)
	  public QCharacter £key;
	  
	}
	    
}
