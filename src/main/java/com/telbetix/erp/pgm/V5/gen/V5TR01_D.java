/*
 * Handles the steps before and after a deletion by forwarding the request to FUN's £fun02 and
 * turning its outcome into a message. The caller's function (PRE or POST) and method (INTER or
 * BATCH) arrive in fogfu and fogme. funModule's program, function and method fields are rewritten
 * as the request for £fun02. The outcome travels through the £udlda data area, overlaid by the
 * one-character retval, which is blanked and written out before the call and read back afterwards.
 * Only the PRE branch maps that outcome to funms and funfi, and POST leaves them blank.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5TR01_D")
public class V5TR01_D extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;			
	@Inject private RPJDisplaySupport qDSP;					
	
	@Inject protected ua3MUB £Mub;						 		 
	@Inject private ua3Bua3 bModule;								 	
		
	@Inject private ua3FUN funModule;				
		
	
//--------------------------------------------------------------------------------------------------------------------	
	
	@DataDef(length=10, value="V5TR01_D  ")	private QCharacter programName;	/*	Program name	*/				
	@DataDef(length=10, value="V5SRC     ")	private QCharacter sourceName;	/*	Source file name	*/				
	
	
	/**
	 * Places muV5tr01d1 over £udlda, so retval is the first byte of that data area, read with in()
	 * and written with out().
	 */
	@Overlay(name="£udlda")
		
	private ua3MU_V5TR01_D_1 muV5tr01d1;                 
	
	@DataDef(length=10) 							private QCharacter dmsrl;		/* Dms-Rel. Local	*/	 
	
	@DataDef(length=10) 							private QCharacter dmspt;		/* Dms-Part.TODO	*/	 
	
	@DataDef(length=10) 							private QCharacter fognp;		/* Fog-Nome program	*/	 
	@DataDef(length=10) 							private QCharacter fogfu;		/* Fog-Funzione	*/	 
	@DataDef(length=10) 							private QCharacter fogme;		/* Fog-Metodo	*/	 
	
	/**
	 * These outputs are kept apart from funModule, whose program, function and method fields are
	 * overwritten for the £fun02 request.
	 */
	@DataDef(length=7) 							private QCharacter funms;		/* fun-Campo MSG OUT      	*/	 
	
	@DataDef(length=10) 							private QCharacter funfi;		/* fun-Campo FIL OUT      	*/	 
	
	@DataDef(length=2) 							private QCharacter funcm;		/* fun-Comodo iniziale	*/	 
	
	
//--------------------------------------------------------------------------------------------------------------------	
//*Prototipo Entry
//--------------------------------------------------------------------------------------------------------------------	
	@Entry
	public QData[] _params() {		
		return new QData[] {
				fognp,	//In
				fogfu,	//In
				fogme,	//In
				funms,	//Out
				funfi,	//Out	
				funcm,	//Out	
				funModule.£funw1,	//In/Out	
				funModule.£funw2,	//In/Out		
		};
	}		
	//--------------------------------------------------------------------------------------------------------------------	
//**Main Body
//--------------------------------------------------------------------------------------------------------------------	
		
	@Main
	public void _main() {
		//*------------------------------------------------------------------------------*   
		//* Parmi Importati (da altro pgm)
		//*------------------------------------------------------------------------------*   
		funModule.£fund1.movel(funModule.£funw1);
		// fund2 is read by the PRE branch when retval is 2.
		funModule.£fund2.movel(funModule.£funw2);
		//*------------------------------------------------------------------------------*   
		//* Sgombro Output ad altro pgm 
		//*------------------------------------------------------------------------------*   
		funms.movel(RPJProgramSupport.Specials.BLANKS);
		// Blanked first, so any outcome not mapped below (a retval other than 1 or 2, or any POST
		// request) returns a blank message and file.
		funfi.movel(RPJProgramSupport.Specials.BLANKS);
		//*------------------------------------------------------------------------------*   
		//***** PRE-CANCELLAZIONE
		//*------------------------------------------------------------------------------*   
		if(fogfu.eq("PRE")) {
	         if(fogme.eq("INTER")) {
				// The in/out pair around the blanking writes the cleared retval to the data area
				// before £fun02 runs, so a code left by an earlier run is not read back as this
				// result.
				£Mub.£udlda.in();
				funModule.£funpg.movel("B£FUNG",true);
				funModule.£funfu.movel("ESF",true);
				funModule.£funme.movel("PREDEL",true);	//Pre-cancellazione			
				muV5tr01d1.retval.movel(RPJProgramSupport.Specials.BLANKS);	//returnvalue          		
				£Mub.£udlda.out();
				// Executes the B£FUNG/ESF/PREDEL request set just above.
				funModule.£fun02();
	         }else if(fogme.eq("BATCH")) {
	        	// nothing to do in batch
	         };

			// Runs for INTER, BATCH and any other method alike. For BATCH nothing was called, so
			// retval is whatever the data area already holds.
			£Mub.£udlda.in();
			if(muV5tr01d1.retval.eq("1")) {
				// retval 1 gives the fixed message BAS1018 with file MSGBA.
				funms.movel("BAS1018",true);
				funfi.movel("MSGBA",true);
			}else if(muV5tr01d1.retval.eq("2")) {
				// retval 2 lays the second work parameter over £b£pds and reads a message and file
				// from it. A blank message field gives BAS1019/MSGBA, otherwise its message and
				// file pass through.
				bModule.£b£pds.movel(funModule.£fund2,true);
				if(bModule.£b£pds.£b£pçm.eq(RPJProgramSupport.Specials.BLANKS)) {
					funms.movel("BAS1019",true);
					funfi.movel("MSGBA",true);
				}else {
					funms.movel(bModule.£b£pds.£b£pçm,true);
					funfi.movel(bModule.£b£pds.£b£pçl,true);
				}
			}	
			//endif                                           
			//*------------------------------------------------------------------------------*          
			//***** POST-CANCELLAZIONE
			//*------------------------------------------------------------------------------*          
		}else if(fogfu.eq("POST")) {
	         // Same request as PRE but with method DEL. Here retval is blanked without in/out and
	         // no result is read, so funms and funfi stay blank.
	         if(fogme.eq("INTER")) {
	 			funModule.£funpg.movel("B£FUNG",true);
	 			funModule.£funfu.movel("ESF",true);
	 			funModule.£funme.movel("DEL",true);	//Cancellazione                 		
	 			muV5tr01d1.retval.movel(RPJProgramSupport.Specials.BLANKS);	//returnvalue        
	 			funModule.£fun02();
	         }else if(fogme.eq("BATCH")) {
	        	// nothing to do in batch
	         };
		}
	}	// end subroutine
	/**
	 * Sets the local DMS release to 01.00 and blanks the part. Neither field is read elsewhere in
	 * this class.
	 */
	public void £inizi(){		
		//****** Dati per l'I/O INTERATTIVO ai DISKs                                           
		dmsrl.movel("01.00",true);	//Rel.local            	
		dmspt.movel(RPJProgramSupport.Specials.BLANKS,true);	//Part.TODO        	
	}	 // clossr;	
	
	// Data Structure ua3MU_V5TR01_D_1

	
	public static class ua3MU_V5TR01_D_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		/**
		 * One byte at position 1 of £udlda. 1 and 2 are the values the PRE branch reacts to.
		 */
		@Overlay(position=1)
		@DataDef(length=1)
		public QCharacter retval; 	///* returnvalue 
	}

	
}	// End class program
