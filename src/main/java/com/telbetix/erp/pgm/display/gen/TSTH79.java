package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTH790V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3H79;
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

@Program(name = "TSTH79")
public class TSTH79 extends RPJProgram {
	private static final long serialVersionUID = 1L;
 
	
	/**
	 * Labels for qJump/qLabel. G9CTF1 marks the message step at the end of ctf1, and G9CON1 marks
	 * the end of con1.
	 */
	public static enum TAG  {
		G9MAIN, 
		G9CTF1, 
		G9CON1;
	}
	
	
	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;


	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS messageModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3Aua3B aua3Module;	
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3H79 h79Module;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3FEM femModule;

	//(BEGIN) 'TSTH790V' FILE CONFIGURATIONS
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTH790V> tsth790v;
	//(END) 'TSTH790V' FILE CONFIGURATIONS

	//*INTERN FIELDS
	@DataDef(length=10, value="TSTH79    ")
	private QCharacter programName;
	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * £fe0 array of 200 entries of 80 characters, with the first two entries set. Each entry has a
	 * 10-character code, for example "CTR" padded to 10, followed by its description.
	 */
	@DataDef(dimension=200, length=80, values = {"CTR       Controllo", "CNV       Controllo e Conversione"} )
	@Overlay(name="£fe0")	
	private QArray<QCharacter> fe0Values;

	private DSSF01 dssf01;
	@DataDef(initialized=true)
	private ua3UFMT1 uiFormat;
	private MEDAV00F medav;

	/**
	 * MDV output structure, 300 bytes. FUNZ, METO, input code, alias and the two single-character
	 * fields are kept here between screens.
	 */
	@DataDef(initialized=true, length=300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvOutput;
	@DataDef(initialized=true, length=300)
	private ua3MDVT2 mdvTable2;
	@DataDef(initialized=true, length=300)
	private ua3MDVT1 mdvTable1;

	
	@DataDef(length=20)
	private QCharacter indicatorBuffer;

	@DataDef(length=10)
	private QCharacter navProgram;

	@DataDef(length=7)
	private QCharacter navReturnCode;

	@DataDef(precision=6, packed=true)
	private QDecimal timeNeeded;

	@DataDef(precision=11, packed=true)
	private QDecimal muCounter2;
	@DataDef(precision=11, packed=true)
	private QDecimal muCounter1;

	@DataDef(length=10)
	private QCharacter pdsName;

	/**
	 * Indicator passed to B£MDV5 as its last parameter.
	 */
	@DataDef(length=1)
	private QCharacter indicator35;


	@Main
	public void _main() {

		// Order at start: £uimdv, then a first check pass, then the indicators from 60 on are
		// cleared so the first screen opens without errors.
		£uimdv();
		ctf1();
		£ofv();

		// The loop below runs until F03 or F12 is pressed or the program stops being runnable.
		muCounter1.eval(1);
		
		while(programSupport.qRunnable()) {
			// Job type "L" sends the dialog through £UIA instead of showing FMT1 directly. Any
			// field added to the format must be added to both copy blocks below.
			if(muModule.£inzds.£inzjt.ne("L")){
				tsth790v.get().fmt1.show();
			} else {
				// Dialog through £UIA: the screen fields are copied into the data area,
				// EXFMT is run, then the returned values are copied back

				uiaModule.£uiads.£uiaks.eval("                    ");
				//C                   MOVEL     'FMT1   '     UIAID  
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				//C                   MOVEL     'R'           UIATF  
				uiaModule.£uiads.£uiatf.movel("R", true);

				// Before EXFMT through £UIA, every screen field is gathered into the format
				// buffer. FUNZ, METO, input code, alias and the two fields come from the MDV
				// structure. NUES and the three output fields come from the display record.
				uiFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				uiFormat.w$funz00.movel(mdvOutput.w$funz);
				uiFormat.w$meto00.movel(mdvOutput.w$meto);
				uiFormat.w$nues00.movel(tsth790v.get().w$nues);
				uiFormat.w$79in00.movel(mdvOutput.w$79in);
				uiFormat.w$79ia00.movel(mdvOutput.w$79ia);
				uiFormat.w$79f100.movel(mdvOutput.w$79f1);
				uiFormat.w$79f200.movel(mdvOutput.w$79f2);
				uiFormat.w$79on00.movel(tsth790v.get().w$79on);
				uiFormat.w$79od00.movel(tsth790v.get().w$79od);
				uiFormat.w$79oh00.movel(tsth790v.get().w$79oh);

				//	C                   EXFMT     FMT1                              
				uiaModule.£uiads.£uiad1.movel(uiFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				
				// This call runs the EXFMT through £UIA, using the ID, type and buffer set above.
				uiaModule.£uia();

				// The whole returned buffer is copied back first. Only after that can the single
				// fields be spread back into the display record, MDV structure and B£1 data.
				// Reversing the order would restore the values sent, not the ones returned.
				uiFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(uiFormat.£rasdi00);
				mdvOutput.w$funz.movel(uiFormat.w$funz00);
				mdvOutput.w$meto.movel(uiFormat.w$meto00);
				tsth790v.get().w$nues.movel(uiFormat.w$nues00);
				mdvOutput.w$79in.movel(uiFormat.w$79in00);
				mdvOutput.w$79ia.movel(uiFormat.w$79ia00);
				mdvOutput.w$79f1.movel(uiFormat.w$79f100);
				mdvOutput.w$79f2.movel(uiFormat.w$79f200);
				tsth790v.get().w$79on.movel(uiFormat.w$79on00);
				tsth790v.get().w$79od.movel(uiFormat.w$79od00);
				tsth790v.get().w$79oh.movel(uiFormat.w$79oh00);

			}

			// F03 or F12: exit
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				//C                   LEAVE                                                     
				break;

			//C                   IF        RISC <> *blank                                        
			if (uiFormat.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				// B£MDV5 receives the PDS program name, the request, the MDV structure and
				// indicator35. The request is blanked afterwards so it is handled only once.
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				//C                   CALL      'B£MDV5'                                      
				programSupport.qCall("B£MDV5", new QData[] {pdsName, uiFormat.w$risc, mdvOutput, indicator35});
				//C                   movel     *blank        RISC                                
				uiFormat.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			}
			else {
				// The check is repeated after every screen, using the function key just pressed.
				ctf1();
				//C                   IF        *IN10 = *OFF AND *IN60 = *OFF                   
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) ) {
					// elb1 runs only when ctf1 left *IN10 and *IN60 off. ctf1 sets *IN10 on at the
					// start and clears it only when no handled function key was pressed; scefun
					// sets it on again when *IN36 flags a bad function or method.
					elb1();
				}

			}
			// Counts the passes of the dialog loop. It starts at 1 before the first screen.
			muCounter1.plus(1);

		}
		// End label of the main loop. The close steps follow.
		programSupport.qLabel(TAG.G9MAIN);

		// £uimdv runs both before the first screen and after the loop ends.
		£uimdv();

		// INLR is set on unconditionally, so the program ends after this pass.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);

		// INLR has just been set on, so in practice this depends on the job type being "L" and
		// £UIANO not being "1". In that case the display is closed through £UIA with type 'L'.
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				//       GESTIONE CHIUSURA DSPF
				//C                   MOVEL     'L'           UIATF
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}


	}


	//C     UIMDV         BEGSR                                                                  
	public void £uimdv() {
		// £MDV is called with the current contents of the MDV module.
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	//
	//C     OFV           BEGSR                                                                  
	public void £ofv() {
		//C                   MOVE      *ALL'0'       ****1****2                               
		indicatorBuffer.move(programSupport.qAll("0"));

		//C                   MOVEA     ****1****2    *IN(60)                                  
		programSupport.qIN.movea(60,indicatorBuffer);
	}

	//
	//* Programma: NAV
	//C     NAV           BEGSR                                                                  
	public void £nav() {
		//C                   IF        NAVPGM = *BLANKS                                       
		if (navProgram.eq(RPJProgramSupport.Specials.BLANKS)){
			//C                   movel     PDSNAM        NAVPGM                               
			navProgram.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		//C      B2j           ifeq      '1'                                               
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			//C     *INKB         ifeq      *ON                                            
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				//C                   Eval      NAVO$$=*blanks                                    
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				//C                   Call      'B£NAV0'                                      
				//C                   Parm                    NAVPGM                              
				//C                   Parm                    NAVO$$                              
				//C                   Parm                    *in(35)                             
				programSupport.qCall("B£NAV0", new QData[] {navProgram, navReturnCode},programSupport.qIN.get(35));
			}

			//C                   ELSE                                                             
		}       else {
			//C                   MOVE      *OFF          *IN(35)                              
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			//C     *INKB         ifeq      *ON                                               
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				//C                   Eval      NAVO$$=*blanks                                    
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				//C                   Call      'B£NAV0'                                      
				//C                   Parm                    NAVPGM                              
				//C                   Parm                    NAVO$$                              
				programSupport.qCall("B£NAV0", new QData[] {navProgram, navReturnCode});
			}
			//C                   ENDIF                                                            
		}

		//C     IE_NAV        ENDSR                                                                  
	}

	//
	//* Richiesta tempo
	//C     TIM           BEGSR                                                                  
	public void £tim() {
		//C                   if        TIMNEE <> 1                                         
		if (timeNeeded.ne(1)) {
			//C      B2j           ifeq      '1'                                            
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				//C                   Call      'B£TIM0'                                      
				//C                   Parm                    TIMNEE                              
				//C                   Parm                    *in(37)                             
				programSupport.qCall("B£TIM0", new QData[] {timeNeeded}, programSupport.qIN.get(37));

				//C                   ELSE                                                          
			}else {
				//C                   MOVE      *OFF          *IN(37)                           
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				//C                   Call      'B£TIM0'                                      
				//C                   Parm                    TIMNEE                              
				programSupport.qCall("B£TIM0", new QData[] {timeNeeded});
			}
			//C                   endif                                                               
		}                                                                                 
		//C     IE_TIM        ENDSR                                                                  
	}                                                                                     


	//C     CTF1          BEGSR                                                                  
	public void ctf1() {

		//C                   IF        NUES = 0                                              
		if (tsth790v.get().w$nues.eq(0))
			//C                   EVAL      NUES = 1                                              
			tsth790v.get().w$nues.eval(1);
		//C                   ENDIF                                                            

		£ofv();
		//C                   EVAL      *IN10 = *ON                                            
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		//C                   IF        KEYTOOL=KEYF2                                          
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) 
		{
			//C                   EXSR      NAV                                             
			£nav();
			// F02 runs navigation and then jumps to the G9CTF1 label, skipping DMSC1 and the field
			// check; *IN10 stays on, so the main loop does not call elb1 on this pass.
			programSupport.qJump(TAG.G9CTF1);
		}
		//C                   ELSE                                                           
		else {
			//C                   IF        KEYTOOL=KEYF22                                  
			if (dssf01.£key.eq(keyModule.£f22.byteValue()) ) 
			{
				messageModule.£dmsc3();
				// F22 runs DMSC3 and skips the field check; *IN10 stays on, so elb1 is skipped.
				programSupport.qJump(TAG.G9CTF1);
			}
			//C                   ELSE                                                           
			else {
				//C                   IF        KEYTOOL=KEYF05                                  
				if (dssf01.£key.eq(keyModule.£f05.byteValue()) )
				{
					//C                   IF        *IN42 <> *ON                                 
					if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON))
						//C                   EVAL      *IN42 = *ON                                
						programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
					//C                   ELSE                                                              
					else
						//C                   EVAL      *IN42 = *OFF                               
						programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
					//C                   ENDIF                                                            
					programSupport.qJump(TAG.G9CTF1);
				}
				//C                   ELSE                                                           
				else {
					//C                   IF        KEYTOOL=KEYF04                                  
					if (dssf01.£key.eq(keyModule.£f04.byteValue())) 
					{
						//C                   EXSR      CON                                             
						con1();
						// F04 runs the check and decode explicitly, then jumps past the shared
						// DMSC1/con1 step so con1 does not run twice on the same pass.
						programSupport.qJump(TAG.G9CTF1);
					}
					//C                   ELSE                                                           
					else {
						//C                   IF        KEYTOOL=KEYF16                                  
						if (dssf01.£key.eq(keyModule.£f16.byteValue())) 
						{
							// F16 checks the £H79 source through £VEDSR. When VEDRC is '1',
							// message BAS0105 is sent and *IN60 is set, which also blocks elb1 on
							// this pass.
							vedsrModule.£vedsm.movel("£H79");
							vedsrModule.£vedsr();
							//C     VEDRC         IFEQ      '1'                                               
							if (vedsrModule.£vedrc.eq("1")) {
								//C                   MOVEL     'BAS0105'     DMSME                              
								messageModule.£dmsme.movel("BAS0105");
								//C                   EXSR      DMSC2                                             
								messageModule.£dmsc2();

								//C                   MOVE      *ON           *IN60                               
								programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							}
							//C                   ENDIF                                                            
							programSupport.qJump(TAG.G9CTF1);
						}
						//C                   ELSE                                                           
						else {
							//C                   MOVE      *OFF          *IN10                              
							programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
							//C                   ENDIF                                                            
						}     
					}     
				}     
			}    
		} 
			//C                   EXSR      DMSC1                                          
			messageModule.£dmsc1();

			//C                   IF        KEYTOOL <> KEYF10                              
			if (dssf01.£key.ne(keyModule.£f10.byteValue()))
				//C                   EXSR      CON                                            
				con1();
			//C                   ENDIF                                                            

			//C     CTF1          tag                                                              
			programSupport.qLabel(TAG.G9CTF1);


			//C                   IF        *IN60 = *ON                                    
			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
				//C                   EXSR      DMSC4                                          
				messageModule.£dmsc4();
			//C                   ENDIF                                                            

			//C                   IF        *IN60 = *ON                                    
			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
				//C                   MOVEL     DMS1M         MESV                             
				uiFormat.w$mesv.movel(messageModule.£dms1m);

			//C                   ENDIF                                                            
		}


	//*                  Controllo campi e/o effettuo una conversione
	public void con1() {
		//C                   EXSR      SCEFUN                                         
		scefun();

		//C                   IF        *IN(35) = *ON OR *IN(36) = *ON 
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON) || programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
			programSupport.qJump(TAG.G9CON1);

		//C                   EVAL      DECCD= FIELD1                                    
		decModule.£deccd.eval(mdvOutput.w$79f1);
		//C                   EVAL      DECTP= 'V2'                                      
		decModule.£dectp.eval("V2");
		//C                   EVAL      DECPA= 'TI_I3'                                   
		decModule.£decpa.eval("TI_I3");
		//C                   EXSR      DEC                                              
		decModule.£dec();

		//C   35              EVAL      *IN60 = *ON                                      
		//C   35              EVAL      *IN68 = *ON                                      
		if(programSupport.qIN.get(35).b()) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

			programSupport.qIN.get(68).eval(RPJProgramSupport.Specials.ON);

			//C   35              MOVEL     'BAS0001'     DMSME                            
			messageModule.£dmsme.movel("BAS0001");
			//C   35              EXSR      DMSC2                                            
			messageModule.£dmsc2();
		}else {
			//C  N35              EVAL      FIELD1 = DECCD                                   
			mdvOutput.w$79f1.eval(decModule.£deccd);
			//C  N35              EVAL      WFIELD79F1 = DECDE                         
			uiFormat.w£79f1.eval(decModule.£decde);
		}

		//C                   EVAL      DECCD= FIELD2                                    
		decModule.£deccd.eval(mdvOutput.w$79f2);
		//C                   EVAL      DECTP= 'V2'                                      
		decModule.£dectp.eval("V2");
		//C                   EVAL      DECPA= 'TI_I3'                                   
		decModule.£decpa.eval("TI_I3");
		//C                   EXSR      DEC                                              
		decModule.£dec();

		//C   35              EVAL      *IN60 = *ON                                      
		//C   35              EVAL      *IN68 = *ON                                      
		//C   35              MOVEL     'BAS0001'     DMSME                              
		if (programSupport.qIN.get(35).b()) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

			programSupport.qIN.get(68).eval(RPJProgramSupport.Specials.ON);

			// Both fields are decoded even when the first one failed, so an error can be flagged
			// on each in the same pass.
			messageModule.£dmsme.movel("BAS0001");  
			//C   35              EXSR      DMSC2                                            
			messageModule.£dmsc2();
		} else {
			//C  N35              EVAL      FIELD2 = DECCD                                   
			mdvOutput.w$79f2.eval(decModule.£deccd);
			//C  N35              EVAL      WFIELD79F2 = DECDE                         
			uiFormat.w£79f2.eval(decModule.£decde);
		}

		//C     IE_CON        ENDSR                                                                  
		programSupport.qLabel(TAG.G9CON1);
	}

	//*** Caricamento subfile
public void elb1() {
		
		// TIMNEE takes the repeat count. £tim does nothing when TIMNEE is 1, so B£TIM0 is called
		// only for runs of two or more records.
		timeNeeded.eval(tsth790v.get().w$nues);
		£tim();
		muCounter2.eval(1);
		// The same input is sent to £H79 NUES times; only the output of the last call is shown.
		// With NUES = 3 the loop runs for counters 1, 2 and 3. NUES is never 0 here because ctf1
		// turns 0 into 1.
		while (programSupport.qRunnable() && muCounter2.le(tsth790v.get().w$nues)){

			//C                   MOVEL     FUNZ           H79FU                                   
			h79Module.£h79dsi.£h79fu.movel(mdvOutput.w$funz);
			//C                   MOVEL     METO           H79ME                                   
			h79Module.£h79dsi.£h79me.movel(mdvOutput.w$meto);
			//C                   EVAL      H79IN = INPUTCODE                                       
			h79Module.£h79dsi.£h79in.eval(mdvOutput.w$79in);
			//C                   MOVEL     INPUTALI       H79IA                                    
			h79Module.£h79dsi.£h79ia.movel(mdvOutput.w$79ia, true);
			//C                   MOVEL     FIELD1        H79F1                                    
			h79Module.£h79dsi.£h79f1.movel(mdvOutput.w$79f1, true);
			//C                   MOVEL     FIELD2        H79F2                                    
			h79Module.£h79dsi.£h79f2.movel(mdvOutput.w$79f2, true);

			h79Module.£h79();


			muCounter2.plus(1);
		}
		// Second timing call after the loop. Together with the call before it, B£TIM0 is called
		// twice per run when NUES is not 1.
		£tim();

		tsth790v.get().w$79on.eval(h79Module.£h79dso.£h79on);

		//C                   MOVEL     H79OA         OUTPUTALIAS                                
		uiFormat.w$79oa.movel(h79Module.£h79dso.£h79oa, true);
		//C                   MOVEL     H79DE         DESCRZ                                     
		uiFormat.w$79de.movel(h79Module.£h79dso.£h79de, true);
		tsth790v.get().w$79od.eval(h79Module.£h79dso.£h79od);
		tsth790v.get().w$79oh.eval(h79Module.£h79dso.£h79oh);

		//C                   EVAL      MESSAGE = H79MS                                          
		uiFormat.w$mess.eval(h79Module.£h79dso.£h79ms);

		//C                   EVAL      FILEE = H79FI                                            
		uiFormat.w$file.eval(h79Module.£h79dso.£h79fi);
		// Unlike the fields above, this indicator value is copied only into the format. The line
		// below that sets *IN60 reads the program indicator *IN35, not this field.
		uiFormat.w$in35.eval(h79Module.£h79dso.£h7935);


		//C                   IF        MESSAGE <> ''                                            
		if (uiFormat.w$mess.ne("")) {
			//C                   MOVEL     MESSAGE       DMSME                              
			messageModule.£dmsme.movel(uiFormat.w$mess);
			//C                   exsr      DMSC2                                              
			messageModule.£dmsc2();
			//C                   EVAL      *IN60 = *IN35                                      
			programSupport.qIN.get(60).eval(programSupport.qIN.get(35));
			//C                   exsr      DMSC4                                              
			messageModule.£dmsc4();
			//C                   MOVEL     DMS1M         MESV                               
			uiFormat.w$mesv.movel(messageModule.£dms1m);

			//C                   endif             
		}
	}


	//C     SCEFUN        BEGSR                                                                  
	//                   Controllo FUNZ e/o METO
	public void scefun() {

		//C                   IF        FUNZ = *blank
		if (mdvOutput.w$funz.eq(RPJProgramSupport.Specials.BLANK)) {
			//C                   EVAL      *IN36 = *ON                                           
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		} else {
			//C                   EVAL      *IN36 = *OFF                                          
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}
		//C                   ENDIF                                                                  

		//C                   IF        *IN36 = *OFF                                          
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)){
			//C                   SCAN      '?!/'         TESTOS             20       *IN(36)  
			programSupport.qBox("?!/").qScan(mdvOutput.w$funz.qSubst(1,1), programSupport.qIN.get(36));
			//C                   ENDIF                                                    
		}

		//C                   IF        *IN36 = *OFF                                   
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)){
			//C                   SCAN      '?!/'         TESTOS             20       *IN(36)  
			programSupport.qBox("?!/").qScan(mdvOutput.w$meto.qSubst(1,1), programSupport.qIN.get(36));
			//C                   ENDIF                                                    
		}

		//C                   IF        *IN01 = *ON                                            
		if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON))
			//C                   movel     'S&P'         FEMME                            
			femModule.£femme.movel("S&P", true);

		//C                   MOVEL     FUNZ          FEMFU                              
		femModule.£fem$f.movel(mdvOutput.w$funz, true);
		//C                   MOVEL     METO          FEMME                              
		femModule.£fem$m.movel(mdvOutput.w$meto, true);
		//C                   CALL      'B£FEM'                                            
		femModule.£fem();
		//C                   MOVEL     FEMFU         FUNZ                               
		mdvOutput.w$funz.movel(femModule.£fem$f, true);
		//C                   MOVEL     FEMME         METO                               
		mdvOutput.w$meto.movel(femModule.£fem$m, true);
		// The descriptions returned by B£FEM go only to the format. The codes above may have been
		// rewritten by B£FEM and are stored back into the MDV structure.
		uiFormat.w£funz.movel(femModule.£fem£f);
		uiFormat.w£meto.movel(femModule.£fem£m);
		//C                   IF        *IN36 = *ON                                    
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
			//C                   EVAL      *IN10 = *ON                                    
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		//C                   ENDIF                                                    

		//C                   IF        *IN61 = *ON OR                                          
		//C                             *IN62 = *ON                                             
		//C                   MOVEL     'BAS0001'     DMSME                                     
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON) || programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			// *IN61 or *IN62 marks the function or method as wrong. BAS0001 is sent, and *IN35 and
			// *IN60 are set, so con1 skips decoding and elb1 is blocked.
			messageModule.£dmsme.movel("BAS0001" , true);
			//C                   EXSR      DMSC2                                                   
			messageModule.£dmsc2();
			//C                   EVAL      *IN35 = *ON                                             
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			//C                   EVAL      *IN60 = *ON                                             
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			//C                   ENDIF                                                           
		}
		//C     IE_SCEFUN     ENDSR                                                                  
	}


	//
	//C     INZI          BEGSR                               Inizializzazioni
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTH790V", true);
		uiaModule.£uiads.£uialv.eval("18533110032017");
		// The display file is opened here only for job type "I". For job type "L" the screens go
		// through £UIA.
		if (muModule.£inzds.£inzjt.eq("I")) {
			tsth790v.open();
		}
		// Translation runs only when a language is set in B£2I.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	// Translates the £FE0 descriptions through £A£B
	public void £iniztr() {
		// Translation request (TRA) to £A£B for the £FE0 descriptions of this program, in the
		// language held in B£2I. The entry count comes from qElem, and the translated array is
		// written back to £fe0.
		aua3Module.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3Module.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3Module.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3Module.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3Module.£a£bdsi.£a£bi_co.eval(programName);
		aua3Module.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aua3Module.£a£bdsi.£a£bi_dt.eval("£FEM");
		aua3Module.£a£bdsi.£a£bi_d1.eval("£FE0");
		aua3Module.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3Module.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3Module.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3Module.£a£bio.eval(femModule.£fe0);
		aua3Module.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		aua3Module.£a£b();
		femModule.£fe0.eval(aua3Module.£a£bio);
	}

	/**
	 * Overlay of the display file information structure named in the FileDef. The key just pressed
	 * is the single byte at position 369 and is compared with the key constants of £KEY.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
	}
	 /**
	  * Buffer passed to £UIA as UIAD1 in the dialog loop. Fields ending in 00 are filled from the
	  * MDV structure or display record before EXFMT and copied back after it.
	  */
	 public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	
		//******   Dati del formato
		//** SCHERMATA 1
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
	
	//	BEGIN NUMBER OF RECORD
		@DataDef(precision=6)
		public QDecimal w$nues00;
	//	END NUMBER OF RECORD
	
		@DataDef(length=76)
		public QCharacter w$mesv;
	
	//	BEGIN INPUT DETAILS
		@DataDef(precision=20)
		public QDecimal w$79in00;
	
		@DataDef(length=30)
		public QCharacter w$79ia00;
	
		@DataDef(length=1)
		public QCharacter w$79f100;
	
		@DataDef(length=1)
		public QCharacter w$79f200;
	//	END INPUT DETAILS
	
	//	BEGIN OUTPUT DETAILS
		@DataDef(precision=20)
		public QDecimal w$79on00;
	
		@DataDef(length=30)
		public QCharacter w$79oa;
	
		@DataDef(length=1)
		public QCharacter w$in35;
	//	END OUTPUT DETAILS
	
		@DataDef(length=15)
		public QCharacter w$mess;
	
		@DataDef(length=12)
		public QCharacter w$file;
	
		@DataDef(length=30)
		public QCharacter w£79f1;
	
		@DataDef(length=30)
		public QCharacter w£79f2;
	
		@DataDef(length=35)
		public QCharacter w$79de;
	
		@DataDef(precision=8)
		public QDecimal w$79od00;
	
		@DataDef(precision=6)
		public QDecimal w$79oh00;
	
		/**
		 * The overlay at position 2499 makes the format structure span at least 2499 bytes.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	
		@DataDef(length=10)
		public QCharacter w$funz;
	
		@DataDef(length=10)
		public QCharacter w$meto;
	
		@DataDef(precision=20)
		public QDecimal w$79in;
	
		@DataDef(length=30)
		public QCharacter w$79ia;
	
		@DataDef(length=1)
		public QCharacter w$79f1;
	
		@DataDef(length=1)
		public QCharacter w$79f2;
	
	}
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}


}
