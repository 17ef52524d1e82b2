/*
 * Checks the caller's authorisation and, for a display request, launches V5TR01D with an option
 * number and the key taken from the first work parameter. It first asks CRI for an inquiry reason
 * for V5TR01D, then runs the AUA checks for group V5TR01G and role V5TR01, with the operation set
 * to the incoming method. For function DE or blank, methods 02, 04 and 05 (blank counts as 05)
 * need indicator 12, 14 or 15 respectively, otherwise DMS shows BAS0075 and control jumps to the
 * exit label. The return code from V5TR01D, or ESEG when it is blank, becomes the outgoing
 * message.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5TR01Y")
public class V5TR01Y extends RPJProgram {
private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;			
	@Inject private RPJDisplaySupport qDSP;					
	
	@Inject protected ua3MUB £Mub;						 		 
	@Inject private ua3Bua3 bModule;								 	
		
	@Inject private ua3FUN funModule;				
		
	
	@Inject private ua3AUA aua;							
	@Inject private ua3CRI criModule;					
	@Inject private ua3DMS dmsModule;			
//--------------------------------------------------------------------------------------------------------------------	
// TAG Declaration
//--------------------------------------------------------------------------------------------------------------------	
		
	public enum TAG{		
		G9MAIN
	}
//--------------------------------------------------------------------------------------------------------------------	
	
	@DataDef(length=10, value="V5TR01Y   ")	private QCharacter programName;	/*	Program name	*/				
	@DataDef(length=10, value="V5SRC     ")	private QCharacter sourceName;	/*	Source file name	*/				
	
	/**
	 * Local DMS release, set to 02.00 by £inizi.
	 */
	@DataDef(length=10) 							private QCharacter dmsrl;		/* Dms-Rel. Local	*/	 
	
	@DataDef(length=10) 							private QCharacter dmspt;		/* Dms-Part.TODO	*/	 
	/**
	 * Group and role from the previous first-step AUA check, compared on each call so £auac1 is
	 * repeated only when either changes.
	 */
	@DataDef(length=10) 							private QCharacter oauaaz;		/* Old group	*/	 
	@DataDef(length=10) 							private QCharacter oauara;		/* Old role	*/	 
	/**
	 * Packed, two digits. It receives 12, 14 or 15 from the method check and is the first
	 * parameter to V5TR01D. A method other than 02, 04, 05 or blank leaves it unchanged.
	 */
	@DataDef(precision=2, packed=true) 							private QDecimal option;		/* Opzioni	*/	 
	
	/**
	 * Fifteen-character copy of the key in £funk1, passed to V5TR01D.
	 */
	@DataDef(length=15) 							private QCharacter xxviag;		 
	/* 	Command	*/ 	 
	@DataDef(length=2) 								private QCharacter cmd;		 
	/*  return code  */	 
	@DataDef(length=7) 								private QCharacter returnCode;		 
	
//--------------------------------------------------------------------------------------------------------------------	
//*Prototipo Entry
//--------------------------------------------------------------------------------------------------------------------	
	@Entry
	public QData[] _params() {		
		return new QData[] {
				funModule.£funpg,	//In
				funModule.£funfu,	//In
				funModule.£funme,	//In
				funModule.£funms,	//Out
				funModule.£funfi,	//Out	
				funModule.£funcm,	//Out	
				funModule.£funw1,	//In/Out	
				funModule.£funw2,	//In/Out		
		};
	}		
//--------------------------------------------------------------------------------------------------------------------	
//**Main Body
//--------------------------------------------------------------------------------------------------------------------	
		
	@Main
	public void _main() {
		// * Parmi Importati (da altro pgm)
		funModule.£fund1.movel(funModule.£funw1);

		// * Reperisco causale d'interrogazione                                          */
		criModule.£cripg.movel("V5TR01D",true);	//Nome programma			
		// Runs before the authorisation check. Its message £crims later decides whether V5TR01D is
		// launched: blank means launch.
		criModule.£cri();
					
		//*******************************************************************************
		//* Verifica abilitazione / utenza . Se non abilitato errore                    */
		//*******************************************************************************
		aua.£auaaz.eval("V5TR01G");
		aua.£auara.eval("V5TR01");
		aua.£auaop.eval(funModule.£funme);
		// Unless an earlier call saved this same group and role, the user number from £pdsnu is
		// set and £auac1 runs. Later calls skip it while group and role stay the same.
		if(aua.£auaaz.ne(oauaaz)||aua.£auara.ne(oauara)) {
			aua.£auaut.eval(£Mub.£pdsnu);
			aua.£auac1();
			oauaaz.movel(aua.£auaaz);
			oauara.movel(aua.£auara);
		}	
		// The second AUA step runs on every call, whether or not the first one was repeated.
		aua.£auac2();
		//**-------------------------------------------------------------------*          
		if(funModule.£funfu.eq("DE")||funModule.£funfu.eq("")) {
				// * Display record                                                              */
			// Each method needs its indicator (12/14/15) on, otherwise message BAS0075 is shown
			if(funModule.£funme.eq("02")) {
				// Example: method 02 with indicator 12 on gives option 12. With it off, the
				// BAS0075 path below is taken.
				if(qRPJ.qIN.get(12).b())
					option.eval(12);
				else {
					dmsModule.£dmsaz.eval("1");
					dmsModule.£dmsti.eval("INFO");
					dmsModule.£dmsme.eval("BAS0075");
					dmsModule.£dmsg();
					// The jump skips both the V5TR01D call and the message step, so £funms keeps
					// its incoming value and only the return indicator is set.
					qRPJ.qJump(TAG.G9MAIN);
				}
			}else if(funModule.£funme.eq("04")) {
				if(qRPJ.qIN.get(14).b()) 
					option.eval(14);
				else {
					dmsModule.£dmsaz.eval("1");
					dmsModule.£dmsti.eval("INFO");
					dmsModule.£dmsme.eval("BAS0075");
					dmsModule.£dmsg();
					qRPJ.qJump(TAG.G9MAIN);
				}		
			}else if(funModule.£funme.eq("05")||funModule.£funme.eq("")) {
				// A blank method is treated like 05 and needs indicator 15.
				if(qRPJ.qIN.get(15).b()) 

					option.eval(15);
				else {				
					dmsModule.£dmsaz.eval("1");
				dmsModule.£dmsti.eval("INFO");
				dmsModule.£dmsme.eval("BAS0075");
				dmsModule.£dmsg();
				qRPJ.qJump(TAG.G9MAIN);
				}		
			}
			//*******************************************************************************
			//*******************************************************************************
		
			// Attiva variante oggetto ? In tal caso lancio programma di gestione variante  
			if(criModule.£crims.eq(RPJProgramSupport.Specials.BLANKS)) {
				// Runs only when CRI returned no message. cmd and returnCode are blanked first, so
				// a blank returnCode after the call means V5TR01D reported nothing.
				xxviag.eval(funModule.£fund1.£funk1);
				cmd.eval(RPJProgramSupport.Specials.BLANKS);
				returnCode.eval(RPJProgramSupport.Specials.BLANKS);
			
				
				// V5TR01D fills returnCode. A blank value becomes ESEG below, and any other
				// seven-character code is passed back unchanged in £funms.
				qRPJ.qCall("V5TR01D",new QData[] {option, xxviag, cmd, returnCode}, qRPJ.qIN.get(60));
			}	//endif;			
		}
		// * Restituisco il messaggio indicante la corretta esecuzione della routine     */
		//*******************************************************************************
		if(returnCode.eq(RPJProgramSupport.Specials.BLANKS))
			funModule.£funms.movel("ESEG",true);	//Funzione eseguita			
		else 
			funModule.£funms.movel(returnCode,true);				
		
		// * Impostare il return code per l'uscita dal pgm                               */
		qRPJ.qLabel(TAG.G9MAIN);
		// Reached both by falling through and by the BAS0075 jump.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}	//endsr;		
		
	public void £inizi(){		
		//Dati per l'I/O INTERATTIVO ai DISKs                                           */
		dmsrl.movel("02.00",true);	//Rel.local            	
		dmspt.movel(RPJProgramSupport.Specials.BLANKS,true);	//Part.TODO        	
	}	 // clossr;	
		
	
	
}	// End class program
