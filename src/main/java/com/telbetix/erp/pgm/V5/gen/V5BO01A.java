/*
 * Runs a screen that collects a document type, one of three action flags, a document number,
 * dates, an hour and an optional code, checks them and passes the result on through the local data
 * area. _main calls imp1 to preset fields from the entry parameters and saved defaults, then gef1
 * loops showing FMT1 either on the display file or through the uia module, validating with ctf1
 * after most reads and reacting to function keys. The loop ends on F03/F12, or on F06/F11 with
 * valid input, after which gef1 builds a selection string in mu.£przqs, stores it in the LDA and
 * calls gpe.£gpe. Numbered indicators carry state between methods: 60 marks an error and 61–77
 * flag which check failed, 10 forces a redisplay, 35 and 36 are read after each lookup call, and
 * 40 marks a call with more than one parameter.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5BO01AV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Entry parameters come from _params and execution starts at _main; the working fields below are
 * instance state shared by every method.
 */
@Program(name="V5BO01A")
public class V5BO01A extends RPJProgram { 
	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ; // struttura principale pgm
	@Inject private RPJDisplaySupport qDSP;// struttura principale video 
	
	@Inject protected ua3MUB mu;
	@Inject protected ua3MDV mdv;
	@Inject private ua3PRZ prz;
	@Inject private ua3DEC dec;
	@Inject private ua3GPE gpe;
	@Inject private ua3AUA aua;
	@Inject private ua3KEY key;
	@Inject private ua3FUN fun;
	@Inject private ua3UIA uia;
	@Inject private ua3RITES rites;
	@Inject private ua3CRN crn;
	@Inject private ua3DA8 da8;
	@Inject private ua3G54 g54;
	@Inject private ua3G73 g73;
	@Inject private ua3HEX hex;
	@Inject private ua3IDO ido;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS dms;

	/**
	 * Opened by the program itself (userOpen), in £inizi when the job type is "I"; its information
	 * structure is mapped by dssf01.
	 */
	@FileDef(userOpen=true, info = "dssf01") protected QDisplay<V5BO01AV> v5bo01av; // DSPF 
		
	@DataDef(length = 10,value = "V5BO01A   ") private QCharacter u13mb ;
	@DataDef(length = 10,value = "V5SRC     " ) private QCharacter u13fi ;

	/**
	 * Only £key, at position 369, is used; imp1 clears it so the loop in gef1 starts with no key
	 * recorded.
	 */
	private DSSF01 dssf01 ;
	/**
	 * Moved whole into and out of uia.£uiads.£uiad1 in the uia path, so its field order and
	 * lengths decide what is exchanged.
	 */
	@DataDef(initialized = true) private ua3UFMT1 ufmt1 ;
	private MEDAV00F medav ;
	/**
	 * Overlays £mdvto: type in positions 1-3, the three action flags in 4-6 and the document
	 * number in 7-16; ctf1 checks these and mdv1 passes the whole structure to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300) @Overlay(name = "£mdvto") private ua3MDVTO mdvto ;
	@DataDef(initialized = true, length = 300) private ua3MDVT2 mdvt2 ;
	@DataDef(initialized = true, length = 300) private ua3MDVT1 mdvt1 ;
	@DataDef(initialized = true) private V5TDOC0F v5tdoc ;
	@DataDef(length = 100) private V5D$DS v5d$ds ;
	@DataDef(length = 100) private V5A$DS v5a$ds ;
	@DataDef(length = 100) private V5_$DS v5_$ds ;
	/**
	 * $$cogg, $$pogg and $$oogg drive the code check at the end of ctf1.
	 */
	@DataDef(length = 2) private QCharacter $$cogg ;
	@DataDef(length = 10) private QCharacter $$pogg ;
	@DataDef(length = 1) private QCharacter $$oogg ;
	/**
	 * Defaults read once in imp1; ctf1 restores them, with their 21 state, when no per-type entry
	 * exists.
	 */
	@DataDef(length = 2) private QCharacter $$cogg_s ;
	@DataDef(length = 10) private QCharacter $$pogg_s ;
	private QIndicator $$in21_s ;
	@DataDef(length = 1) private QCharacter $$oogg_s ;
	/**
	 * Overlay on the LDA £udlda; gef1 fills it before leaving the loop and ctf1 stores converted
	 * dates and the record number in it.
	 */
	@Overlay(name="£udlda") private ua3MU_V5BO01A_1 muV5bo01a1 ;
	@DataDef(length = 10) private QCharacter $$azio ;
	@DataDef(length = 1) private QCharacter $$obbl ;
	/**
	 * $cmd through $dmdv form the parameter list of the F13 call to V5DO01P; $rtc and $in90 carry
	 * its results back.
	 */
	@DataDef(length = 2) private QCharacter $cmd ;
	@DataDef(length = 256) private QCharacter $parm1 ;
	@DataDef(length = 256) private QCharacter $parm2 ;
	@DataDef(length = 256) private QCharacter $parm3 ;
	@DataDef(length = 256) private QCharacter $parm4 ;
	@DataDef(length = 7) private QCharacter $rtc ;
	@DataDef(length = 1) private QCharacter $in90 ;
	@DataDef(length = 2) private QCharacter $vide ;
	@DataDef(length = 8) private QCharacter $risc ;
	@DataDef(length = 25) private QCharacter $dmdv ;
	@DataDef(length = 10) private QCharacter $pdsnp ;
	@DataDef(length = 1) private QCharacter $in35 ;	
	/**
	 * Count of marked action flags, rebuilt by ctf1 on each pass.
	 */
	@DataDef(precision=2,packed=true) private QDecimal consce ;
	/**
	 * Two-digit work field used to split the four-digit hour w$oitr into hours and minutes.
	 */
	@DataDef(precision=2,packed=true) private QDecimal nnn020 ;
	/**
	 * Third entry parameter: character 1 is the action (S, P, R or A), character 2 goes to $$obbl,
	 * which turns indicator 45 on when not blank.
	 */
	@DataDef(length = 10) private QCharacter p$azio ;
	@DataDef(length = 3) private QCharacter $$tdoc ;
	@DataDef(length = 10) private QCharacter $$ndoc ;
	/**
	 * Twenty '0' characters that £ofv writes over indicators 60-79.
	 */
	@DataDef(length = 20) private QCharacter in20 ;
	/**
	 * Parameter of B£NAV0; kept between calls and set to the program name only while blank.
	 */
	@DataDef(length = 10) private QCharacter navaz ;
	@DataDef(length = 7) private QCharacter navrc ;
	

	/**
	 * Labels for qLabel/qJump: S1GEF1 marks the top of the screen loop, G9GEF1 the end of gef1 and
	 * G9GEF3 the end of gef3.
	 */
	public enum TAG{//nomi etichette
		S1GEF1,
		G9GEF3,
		G9GEF1
		}
	
	/**
	 * Parameters in order: document type, document number, action string; imp1 takes only the type
	 * when one is passed and all three when more are.
	 */
	@Entry
	public QData[] _params(){ // entry con dei parametri *ENTRY PLIST
		return new QData[] {$$tdoc,$$ndoc,p$azio};
		};

	/**
	 * Runs setup, the screen loop and a final £uimdv, then sets LR.
	 */
	@Main
	public void _main(){
		imp1();
		gef1();
        £uimdv();

        qRPJ.qINLR.eval(Specials.ON);
        // In job type "L", unless £uiano is "1", uia is called once more with function "L".
        if(qRPJ.qINLR.eq(Specials.ON) && mu.£inzds.£inzjt.eq("L") && uia.£uiano.ne("1")) {
            if(qRPJ.qINLR.eq(Specials.ON)){
            	uia.£uiads.£uiatf.movel("L",true);
            	}
            if(qRPJ.qINLR.eq(Specials.ON)){
            	uia.£uia();
                }
            qRPJ.qINLR.eq(Specials.ON);
        }
	}

    /**
     * Calls mdv.£mdv; used by imp1 before the first display and by _main after the loop.
     */
    public void £uimdv() {
        mdv.£mdvpv.ne(0);
        mdv.£mdv();
    }

	/**
	 * Each pass shows FMT1, resets error indicators, handles keys and validates; it leaves on
	 * F03/F12, or on F06/F11 when no error and no redisplay is pending. Afterwards, unless called
	 * with parameters (40), it may ask for confirmation and builds the selection in mu.£przqs,
	 * then calls gpe.£gpe; with 40 off and qINKL on it returns to the screen.
	 */
	public void gef1() {
		
		// gestisco video
		
	    while(qRPJ.qRunnable() && dssf01.£key.ne(key.£f03) && dssf01.£key.ne(key.£f12)) {
        	dms.£dmsc4();
            // The pending dms message text goes into w$mesv so the next display shows it.
            ufmt1.w$mesv.movel(dms.£dms1m);
            // Target of the jumps after the loop that bring the user back to the screen.
            qRPJ.qLabel(TAG.S1GEF1);
            
            // 10 is the redisplay request; cleared here so only this pass's checks can set it.
            qRPJ.qIN.get(10).eval(Specials.OFF); 
            // 45 mirrors $$obbl: off when blank, on otherwise.
            if(!$$obbl.ne(Specials.BLANKS)){
            	qRPJ.qIN.get(45).eval(Specials.OFF);}
            else {qRPJ.qIN.get(45).eval(Specials.ON);}
            // invio video o tramite UIA
            if(mu.£inzds.£inzjt.ne("L")){
            	v5bo01av.get().fmt1.show();
            }
            
            else{
            	uia.£uiads.£uiaks.eval("                    ") ;
            	uia.£uiads.£uiaid.movel("FMT1",true);
            	uia.£uiads.£uiatf.movel("R",true);
            	// Screen values are copied into ufmt1 before the exchange and back afterwards,
            	// because uia carries ufmt1 whole while the rest of the program reads mdvto,
            	// bModule and the display record.
            	ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
            	ufmt1.w$tdoc00.movel(mdvto.w$tdoc) ;
            	ufmt1.w$az1100.movel(mdvto.w$az11) ;
            	ufmt1.w$az1200.movel(mdvto.w$az12) ;
            	ufmt1.w$az1300.movel(mdvto.w$az13) ;
            	ufmt1.w$ndoc00.movel(mdvto.w$ndoc) ;
                ufmt1.w$oitr00.movel(v5bo01av.get().w$oitr) ;
            	ufmt1.$$cogg00.movel($$cogg) ;
            	ufmt1.$$pogg00.movel($$pogg) ;
            	uia.£uiads.£uiad1.movel(ufmt1,true);
            	uia.£uiads.£uiaop.movel("EXFMT",true);
                uia.£uia();
            	ufmt1.movel(uia.£uiads.£uiad1,true);
            	bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
            	mdvto.w$tdoc.movel(ufmt1.w$tdoc00);
            	mdvto.w$az11.movel(ufmt1.w$az1100);
            	mdvto.w$az12.movel(ufmt1.w$az1200);
            	mdvto.w$az13.movel(ufmt1.w$az1300);
            	mdvto.w$ndoc.movel(ufmt1.w$ndoc00);
            	v5bo01av.get().w$oitr.movel(ufmt1.w$oitr00) ;
            	$$cogg.movel(ufmt1.$$cogg00);
        		$$pogg.movel(ufmt1.$$pogg00);
        		}

            // Clears 60-79 so errors from the previous pass do not carry over to the new input.
            £ofv();
	        // F03/F12 leave at once through G9GEF1, skipping validation and all the work after the
	        // loop.
	        if(dssf01.£key.eq(key.£f03) || dssf01.£key.eq(key.£f12)){
	        	qRPJ.qJump(TAG.G9GEF1);
	        	}
        	£nav();
        	// If LR is on after £nav, gef1 ends through G9GEF1.
        	if(qRPJ.qINLR.eq(Specials.ON)){
        		qRPJ.qJump(TAG.G9GEF1);
        	}
        	
            // F22 calls dms.£dmsc3 and redisplays without validating.
            if(dssf01.£key.eq(key.£f22)){
            	dms.£dmsc3();
            	continue;
            }
    
            // A non-blank w$risc goes first to B£MDV5, which receives mdvto, so ctf1 runs here and
            // again below; 10 then brings the screen back to show the result.
            if(ufmt1.w$risc.ne(Specials.BLANKS)){
            	mdv1();
            	ctf1();
            	qRPJ.qIN.get(10).eval(Specials.ON);
            	}
            ctf1();
            
        	// F13 calls V5DO01P with the LDA written out first. The LDA is read back only when
        	// $rtc comes back blank and the call itself set no error; else 60 goes on and shows an error.
        	if(dssf01.£key.eq(key.£f13) && qRPJ.qIN.get(60).eq(Specials.OFF)){
            	mu.£udlda.out();
            	$cmd.eval( Specials.BLANKS);
        		$rtc.eval(Specials.BLANKS);
        		$vide.eval("01");
        		$risc.eval(Specials.BLANKS);
        		$dmdv.eval(Specials.BLANKS);
            	// The last argument is the call's error indicator; $in90 returned by V5DO01P
            	// becomes indicator 90, which later decides whether the selection string is
            	// reloaded from the LDA.
            	qRPJ.qCall("V5DO01P", new QData[] {mdvto.w$tdoc,$cmd,$parm1,$parm2,$parm3,$parm4, $rtc,$in90,$vide,$risc,$dmdv,g73.$g73a,g73.$g73n},qRPJ.qIN.get(60));
            	qRPJ.qIN.get(90).eval($in90);
            	if($rtc.ne(Specials.BLANKS) || qRPJ.qIN.get(60).eq(Specials.ON)){
            		qRPJ.qIN.get(60).eval(Specials.ON);
            		}
            	else {qRPJ.qIN.get(60).eval(Specials.OFF);}
	            // £dmsva holds the called program name so err picks BAS0061.
	            if(qRPJ.qIN.get(60).eq(Specials.ON)){
	            	dms.£dmsva.movel("V5DO01P ");
	            	}  	
	            if(qRPJ.qIN.get(60).eq(Specials.ON)){
	            	err();
	            	}
	            if(qRPJ.qIN.get(60).eq(Specials.OFF)){
	            	mu.£udlda.in();
	            	}
	            // After F13 the screen is shown again whether or not the call worked.
	            qRPJ.qIN.get(10).eval(Specials.ON);
            }

            // F10 runs gef3 only when no error is pending, then redisplays.
            if(dssf01.£key.eq(key.£f10) && qRPJ.qIN.get(60).eq(Specials.OFF)){
            	gef3();
            	qRPJ.qIN.get(10).eval(Specials.ON);
            	
            }
	        // Any error clears $$obbl, which turns 45 off on the next display.
	        if(qRPJ.qIN.get(60).eq(Specials.ON)){
	        	$$obbl.eval(Specials.BLANKS);
	        }
	        
	        // Redisplay when asked or when a check failed; only clean input reaches the LDA copy
	        // below.
	        if(qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)){
	        	continue;
	        }
	       
	        // Validated values go into the LDA overlay before the key test, so both F06 and F11
	        // leave with them stored.
	        muV5bo01a1.u$tdoc.movel(mdvto.w$tdoc);
	        muV5bo01a1.u$az11.movel(mdvto.w$az11);
	        muV5bo01a1.u$az12.movel(mdvto.w$az12);
	        muV5bo01a1.u$az13.movel(mdvto.w$az13);
	        muV5bo01a1.u$daor.movel(ufmt1.w$daor);
	        muV5bo01a1.u$ese1.movel(ufmt1.w$ese1);
	        muV5bo01a1.u$oitr.eval(v5bo01av.get().w$oitr);
	        if(dssf01.£key.eq(key.£f11) || dssf01.£key.eq(key.£f06)){
	        break;
	        }
	        // Any other key on valid input, such as Enter, is answered with BAS0064 and the screen
	        // is shown again.
	        qRPJ.qIN.get(60).eval(Specials.ON);
	        dms.£dmsme.movel("BAS0064");
	        dms.£dmsc2();
	    }
		
		
		
		// F11 is passed on to the caller through qINKK.
		if(dssf01.£key.eq(key.£f11)){
			qDSP.qINKK.movel("1");
		}
		// The selection string is built only when the program was not started with more than one
		// parameter.
		if(qRPJ.qIN.get(40).eq(Specials.OFF)){
			// With 90 off and no document number, BAS1083 is shown through dms.£dmsg; any answer
			// other than F06 returns to the screen.
			if(qRPJ.qIN.get(90).eq(Specials.OFF) && mdvto.w$ndoc.eq(Specials.BLANKS)){
				dms.£dmsaz.movel("1");
				dms.£dmsti.movel("CONF");
				dms.£dmsme.movel("BAS1083");
				dms.£dmsfi.movel(Specials.BLANKS);
				dms.£dmsg();
				if(dms.£dmsrc.ne("F06")){
				qRPJ.qJump(TAG.S1GEF1);
				}
			}
			// Indicator 90 picks the base: off starts from blanks; on reloads the string saved in
			// the LDA, left part from £przq1 with movel and right part from £przq2 with move, as
			// it is stored at the end.
			if(qRPJ.qIN.get(90).eq(Specials.OFF)){
				mu.£przqs.move(Specials.BLANK);
			}
            if(qRPJ.qIN.get(90).eq(Specials.ON)){
            	mu.£przqs.movel(mu.£udlda.get().£przq1);
            }
            if(qRPJ.qIN.get(90).eq(Specials.ON)){
            	mu.£przqs.move(mu.£udlda.get().£przq2);
            }
            
            // costruisce la condizione di selezione
            if(mu.£przqs.eq(Specials.BLANKS)){
            	mu.£przqs.cat("T§TDOC=\"", mdvto.w$tdoc);
            	mu.£przqs.cat("\"",0);
            }
            mu.£przqs.cat("&",1);
            mu.£przqs.cat("T§NBOL",1);
            // The T§NBOL test follows the third action flag: greater than blank when w$az13 is
            // marked, equal to blank otherwise.
            if(mdvto.w$az13.ne(" ")){
            	mu.£przqs.cat("> \" \"",1);
            }else{
            	mu.£przqs.cat("= \" \"",1);
            }
            mu.£przqs.cat("&",1);
            mu.£przqs.cat("T§FL18",1);
            mu.£przqs.cat("= \" \"",1);
            // When u$az13 is blank the selection also excludes T§LIVE equal to 9.
            if(muV5bo01a1.u$az13.eq(Specials.BLANKS)){
            	mu.£przqs.cat("&",1);
            	mu.£przqs.cat("T§LIVE",1);
            	mu.£przqs.cat("*NE \"",1);
            	mu.£przqs.cat("9\"",0);
            }
            
            // Stored split: movel keeps the left end in £przq1 and move the right end in £przq2.
            mu.£udlda.get().£przq1.movel(mu.£przqs);
            mu.£udlda.get().£przq2.move(mu.£przqs);
        }
        
        // The LDA gets program name V5BO01CL and £udtps 2 on both paths before gpe runs.
        mu.£udlda.get().£udnpg.movel("V5BO01CL",true) ;
    	mu.£udlda.get().£udtps.eval(2);
    	
    	// When called with parameters gpe gets £gpekl "I".
    	if(qRPJ.qIN.get(40).eq(Specials.ON)){
    		gpe.£gpekl.move("I");
    		}
    	gpe.£gpe();
    	
    	// With 40 off, qINKL on after gpe sends the user back to the screen.
    	if(qRPJ.qIN.get(40).eq(Specials.OFF) && qDSP.qINKL.eq(Specials.ON)){
    		qRPJ.qJump(TAG.S1GEF1);
    	}
    	
    	qRPJ.qLabel(TAG.G9GEF1);
	}
	
	/**
	 * F10 handler that asks crn for a number. With 40 on it passes the current w$nume and a blank
	 * £crnd; otherwise £crnd "B", a blank number and the document type. The result replaces w$nume
	 * and, when not blank, ultbol looks it up; if 35 is on afterwards, w$nume and w$ubol are both
	 * blanked.
	 */
	public void gef3(){
		crn.£crnfu.movel("GES",true);
		crn.£crna.movel("V5");
		
		if(qRPJ.qIN.get(40).eq(Specials.ON)){
			crn.£crnd.movel(Specials.BLANKS,true);
		}
		
		if(qRPJ.qIN.get(40).eq(Specials.ON)){
			crn.£crnb.movel(ufmt1.w$nume,true);
		}
		
		if(qRPJ.qIN.get(40).eq(Specials.OFF)){
			crn.£crnd.movel("B",true);
		}
		
		if(qRPJ.qIN.get(40).eq(Specials.OFF)){
			crn.£crnb.movel(Specials.BLANKS,true);
		}
		
		if(qRPJ.qIN.get(40).eq(Specials.OFF)){
			crn.£crntd.movel(mdvto.w$tdoc,true);
		}
		// The date passed is the numeric u$dbol stored by ctf1 on this pass.
		crn.£crnc.eval(muV5bo01a1.u$dbol);
		crn.£crn();
		
		ufmt1.w$nume.movel(crn.£crnb,true);
		if(ufmt1.w$nume.ne(Specials.BLANKS)){
			ultbol();
			if(qRPJ.qIN.get(35).eq(Specials.ON)){
				ufmt1.w$nume.movel(Specials.BLANKS);
			}
			if(qRPJ.qIN.get(35).eq(Specials.ON)){
				ufmt1.w$ubol.movel(Specials.BLANKS);
			}
		}
		qRPJ.qLabel(TAG.G9GEF3);
	}

	/**
	 * Passes the program name, w$risc and the whole mdvto overlay to B£MDV5 with 60 as error
	 * indicator, then blanks w$risc so the next pass does not repeat the call.
	 */
	public void mdv1(){
		$pdsnp.eval(mu.£mu_£pds_1.£pdsnp);
		
		qRPJ.qCall("B£MDV5",new QData[] {$pdsnp,ufmt1.w$risc,mdvto, $in35},qRPJ.qIN.get(60));
		
		ufmt1.w$risc.movel(Specials.BLANKS);
	}
	
	/**
	 * Each failed check sets 60 plus an indicator for the field and posts a message through
	 * dms.£dmsc2; later checks still run after a failure, so one pass can post several messages.
	 * When a lookup reports 36 the code also sets 10, so a returned value is shown again before it
	 * can be accepted.
	 */
	public void ctf1(){
		dms.£dmsc1();
		ufmt1.w£tdoc.movel(Specials.BLANK);
		// A blank type sets 60 and 75 with BAS0002 and skips both table reads.
		if(mdvto.w$tdoc.eq(Specials.BLANK)){
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(75).eval(Specials.ON);
			
			dms.£dmsme.movel("BAS0002");
			dms.£dmsc2();
		}else{
			// The first V5D read checks the type and gives its description; with 35 off and 36 on,
			// the key it returns replaces w$tdoc.
			rites.£ritst.movel("V5D",true);
			rites.£ritel.movel(mdvto.w$tdoc,true);
			rites.£rites();//se errore indicatore 35
			if(qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)){
				mdvto.w$tdoc.movel(rites.£ritel);
			}
			if(qRPJ.qIN.get(35).eq(Specials.OFF)){
				ufmt1.w£tdoc.movel(rites.£ritds);
			}
			
			if(qRPJ.qIN.get(36).eq(Specials.ON)){
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			
			// An unknown type gives BAS0006; a known one is read again under the same key and its
			// £ritli data laid over v5d$ds, or v5d$ds is cleared if that read sets 35.
			if(qRPJ.qIN.get(35).eq(Specials.ON)){
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(75).eval(Specials.ON);
				dms.£dmsme.movel("BAS0006");
				dms.£dmsc2();
			}else{
				rites.£ritst.movel("V5D",true);
				rites.£ritel.movel(mdvto.w$tdoc,true);
				rites.£rites();
				if(qRPJ.qIN.get(35).eq(Specials.ON)){
					v5d$ds.clear();// pulizia ds
				}
				if(qRPJ.qIN.get(35).eq(Specials.OFF)){
					v5d$ds.movel(rites.£ritli);
				}
			}
				
			
		}
		// conta le azioni selezionate
		consce.eval(0);
		// Exactly one of the three action flags must be marked: none gives BAS0008, two or three
		// give BAS0012, both with 62.
		if(mdvto.w$az11.ne(Specials.BLANKS)){
			consce.plus(1);
		}
		if(mdvto.w$az12.ne(Specials.BLANKS)){
			consce.plus(1);
		}
		if(mdvto.w$az13.ne(Specials.BLANKS)){
			consce.plus(1);
		}
		if(consce.eq(0)){
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
			
			dms.£dmsme.movel("BAS0008");
			dms.£dmsc2();
		}
		if(consce.gt(1)){
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
			
			dms.£dmsme.movel("BAS0012");
			dms.£dmsc2();
		}
		
		// A blank date defaults to today's date from g54, converted from *YYMD to *DMYY with "/"
		// separators.
		if(ufmt1.w$dbol.eq(Specials.BLANKS)){
			g54.£g54();
			da8.£da8in.eval(g54.£g54dt);
			da8.£da8ia.movel(Specials.BLANKS);
			da8.£da8if.movel("*YYMD",true);
			da8.£da8of.movel("*DMYY",true);
			da8.£da8sp.movel("/",true);
			da8.£da8a1.movel("CTE",true);
			da8.£da8();
			ufmt1.w$dbol.movel(da8.£da8oa);
		}
		// The date is then parsed back from *DMYY to *YYMD; a non-blank return code becomes the
		// message with 63, otherwise the edited text goes back on screen and the numeric value
		// into u$dbol.
		da8.£da8in.eval(0);
		da8.£da8ia.movel(ufmt1.w$dbol,true);
		da8.£da8if.movel("*DMYY",true);
		da8.£da8of.movel("*YYMD",true);
		da8.£da8sp.movel("/",true);
		da8.£da8a1.movel("CE",true);
		da8.£da8a2.movel("T",true);
		da8.£da8();
		
		if(qRPJ.qIN.get(36).eq(Specials.ON)){
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		
		if(da8.£da8rc.ne(Specials.BLANKS)){
			dms.£dmsme.movel(da8.£da8rc);
			dms.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(63).eval(Specials.ON);
		}else{
			ufmt1.w$dbol.movel(da8.£da8oa);
			muV5bo01a1.u$dbol.eval(da8.£da8on);
		}
		
		// A document number is looked up with ido; not found (35) gives BAS0001, a found one is
		// checked against the V5TDOC0F fields below.
		if(mdvto.w$ndoc.ne(Specials.BLANKS)){
			ido.£idotd.movel(mdvto.w$tdoc,true);
			ido.£idond.movel(mdvto.w$ndoc,true);
			ido.£ido();
			if(qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)){
				mdvto.w$ndoc.movel(ido.£idond,true);
			}
			ufmt1.w£ndoc.movel(ido.£idode,true);
			
			if(qRPJ.qIN.get(36).eq(Specials.ON)){
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			if(qRPJ.qIN.get(35).eq(Specials.OFF)){
				// Any one of these sets 35 and BAS0012: tçfl18 is "9"; w$az13 blank while tçlive
				// is "9"; tçnbol not blank while w$az11 or w$az12 is marked; tçnbol blank while
				// w$az13 is marked.
				if(v5tdoc.tçfl18.eq("9")){
					qRPJ.qIN.get(35).eval(Specials.ON);
				}else{
					qRPJ.qIN.get(35).eval(Specials.OFF);
				}
				
				if(qRPJ.qIN.get(35).eq(Specials.OFF) && mdvto.w$az13.eq(Specials.BLANKS) && v5tdoc.tçlive.eq("9")){
					qRPJ.qIN.get(35).eval(Specials.ON);
				}
				if(qRPJ.qIN.get(35).eq(Specials.OFF)){
					if(!v5tdoc.tçnbol.eq(Specials.BLANKS)){
						if(mdvto.w$az11.ne(" ")){
							qRPJ.qIN.get(35).eval(Specials.ON);
						}else{
							qRPJ.qIN.get(35).eval(Specials.OFF);
						}
						if(qRPJ.qIN.get(35).eq(Specials.OFF)){
							if(mdvto.w$az12.ne(" ")){
								qRPJ.qIN.get(35).eval(Specials.ON);
							}else{
								qRPJ.qIN.get(35).eval(Specials.OFF);
							}
						}
					}else {
						if(mdvto.w$az13.ne(" ")){
							qRPJ.qIN.get(35).eval(Specials.ON);
						}else{
							qRPJ.qIN.get(35).eval(Specials.OFF);
						}
					}
				}
				if(qRPJ.qIN.get(35).eq(Specials.ON)){
					dms.£dmsme.movel("BAS0012");
				}
			}else{
				dms.£dmsme.movel("BAS0001");
			}

			// A valid document stores ido.£idoro in u$nrec; without a number u$nrec is set to 0.
			if(qRPJ.qIN.get(35).eq(Specials.OFF)){
				muV5bo01a1.u$nrec.eval(ido.£idoro);
			}
			if(qRPJ.qIN.get(35).eq(Specials.ON)){
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(66).eval(Specials.ON);
			}
			else{
				// For an accepted document, a V5A read keyed by tçtmod, with t$v5ds placed by move
				// at the right end of £ritst, loads v5a$ds; its t$v5ab, when set, becomes w$nume.
				rites.£ritst.movel("V5A",true);
				rites.£ritst.move(v5d$ds.t$v5ds);
				rites.£ritel.movel(v5tdoc.tçtmod,true);
				rites.£rites();
				if(qRPJ.qIN.get(35).eq(Specials.ON)){
					v5a$ds.clear();// pulizia ds
				}
				if(qRPJ.qIN.get(35).eq(Specials.OFF)){
					v5a$ds.movel(rites.£ritli);
				}
				if(qRPJ.qIN.get(35).eq(Specials.OFF) && v5a$ds.t$v5ab.ne(Specials.BLANKS)){
					ufmt1.w$nume.movel(v5a$ds.t$v5ab,true);
					ultbol();
				}
				
			}
		}else{
			muV5bo01a1.u$nrec.eval(0);
		}
		
		// w$daor may be blank or "1"; any other value gives BAS0025 with 61.
		if(!ufmt1.w$daor.eq(" ") && !ufmt1.w$daor.eq("1")){
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
			dms.£dmsme.movel("BAS0025");
			dms.£dmsc2();
		}
		
		// Date and hour are checked only when w$daor is not "1"; the date follows the same default
		// and conversion steps as w$dbol, using 64 and u$ditr.
		if(ufmt1.w$daor.ne("1")){
			if(ufmt1.w$ditr.eq(Specials.BLANKS)){
				g54.£g54();
				da8.£da8in.eval(g54.£g54dt);
				da8.£da8ia.movel(Specials.BLANKS);
				da8.£da8if.movel("*YYMD",true);
				da8.£da8of.movel("*DMYY",true);
				da8.£da8sp.movel("/",true);
				da8.£da8a1.movel("CTE",true);
				da8.£da8();
				ufmt1.w$ditr.movel(da8.£da8oa);
			}
			da8.£da8ia.movel(ufmt1.w$ditr,true);
			da8.£da8if.movel("*DMYY",true);
			da8.£da8of.movel("*YYMD",true);
			da8.£da8sp.movel("/",true);
			da8.£da8a1.movel("CE",true);
			da8.£da8a2.movel("T",true);
			da8.£da8();
			
			if(qRPJ.qIN.get(36).eq(Specials.ON)){
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			if(da8.£da8rc.ne(Specials.BLANKS)){
				dms.£dmsme.movel(da8.£da8rc);
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(64).eval(Specials.ON);
			}else{
				ufmt1.w$ditr.movel(da8.£da8oa);
				muV5bo01a1.u$ditr.eval(da8.£da8on);
			}
			
			// ore
			nnn020.movel(v5bo01av.get().w$oitr);
			// Hours outside 0-23 give BAS0012 from MSGBA with 65.
			if(nnn020.gt(23) || nnn020.lt(0)){
				dms.£dmsme.movel("BAS0012");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(65).eval(Specials.ON);
			}
			
			// minuti
			nnn020.move(v5bo01av.get().w$oitr);
			// Minutes outside 0-59 give BAS0005 with 65.
			if(nnn020.gt(59) || nnn020.lt(0)){
				dms.£dmsme.movel("BAS0005");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(65).eval(Specials.ON);
			}
		}
		// w$ubol is refreshed from w$nume through ultbol, or blanked when there is no number.
		if(ufmt1.w$nume.ne(Specials.BLANKS)){
		ultbol();
	}
	else {
		ufmt1.w$ubol.movel(Specials.BLANKS);
	}
		
	// Per-type code settings come from V5*TO keyed by "V5BO01A" plus the trimmed type, e.g.
	// "V5BO01AABC"; if missing, the defaults saved by imp1 are used.
	rites.£ritst.eval("V5*TO");
	rites.£ritel.eval("V5BO01A"+mdvto.w$tdoc.qTrim().s());
	rites.£rites();
	
	if(qRPJ.qIN.get(35).b()){

		qRPJ.qIN.get(21).eval($$in21_s);
		$$cogg.eval($$cogg_s);
		$$pogg.eval($$pogg_s);
		$$oogg.eval($$oogg_s);
	} else {
		// t$pars splits into $$cogg (1-2), $$pogg (3-12) and $$oogg (13); 21 goes on so the code
		// is checked.
		v5_$ds.eval(rites.£ritli);
		qRPJ.qIN.get(21).eval(Specials.ON);
		
		$$cogg.eval(v5_$ds.t$pars.qSubst(1, 2)); // substing
		$$pogg.eval(v5_$ds.t$pars.qSubst(3, 10));
		$$oogg.eval(v5_$ds.t$pars.qSubst(13,1));

	}
    // Cleared on each pass so an old description does not stay beside a changed code.
    ufmt1.w£ese1.clear();//pulizia variabile
    
    // With 21 on, w$ese1 is decoded by dec with $$cogg as type and $$pogg as parameter: failure
    // gives BAS0001 with 77; a returned £deccd fills code and description; when none is returned
    // and $$oogg is "1", BAS0002 is posted with 77.
    if(qRPJ.qIN.get(21).eq(Specials.ON)){	
		dec.£deccd.movel(ufmt1.w$ese1,true);
		dec.£dectp.eval($$cogg);
		dec.£decpa.eval($$pogg);
		dec.£dec();	
        if(qRPJ.qIN.get(35).b()){
        	qRPJ.qIN.get(60).eval(Specials.ON);
        	qRPJ.qIN.get(77).eval(Specials.ON);
        	dms.£dmsme.movel("BAS0001");
        	dms.£dmsfi.movel("MSGBA  ");
        	dms.£dmsc2();
        } else if (dec.£deccd.ne("")){
        	ufmt1.w£ese1.movel(dec.£decde);
        	ufmt1.w$ese1.movel(dec.£deccd);
        	if(qRPJ.qIN.get(36).eq(Specials.ON)) {
        		qRPJ.qIN.get(10).eval(Specials.ON);
        	}
        } else if($$oogg.eq("1")) {
        	qRPJ.qIN.get(60).eval(Specials.ON);
        	qRPJ.qIN.get(77).eval(Specials.ON);
        	dms.£dmsme.movel("BAS0002");
        	dms.£dmsfi.movel("MSGBA  ");
        	dms.£dmsc2();
	    }
    }
	}

	/**
	 * Prepares uia with display file name V5BO01AV and a fixed £uialv value, opens the display
	 * file for job type "I", clears g73.$g73n, which the F13 call passes to V5DO01P, and sets
	 * dms.£dmsvs to "V".
	 */
	public void £inizi() {
		uia.£uia00();
		uia.£uiads.£uiafi.movel("V5BO01AV",true);
		uia.£uiads.£uialv.eval("12204911122017");
		
		if(mu.£inzds.£inzjt.eq("I")){
			v5bo01av.open();
			}
		g73.$g73n.clear();//pulizia ds
		dms.£dmsvs.movel("V");
	}

	/**
	 * Setup before the first display: clears indicators and key, runs the aua calls and £uimdv,
	 * presets the hour, fills fields from the entry parameters, validates once with ctf1 and then
	 * drops the error indicators it raised, and reads the default code settings.
	 */
	public void imp1() {
		$$azio.clear();
		$$obbl.clear();
		// All indicators off; 40 and 41 are set below from the parameter count.
		qRPJ.qIN.movea(qRPJ.qAll("0"));
		dssf01.£key.clear();
		aua.£auaut.movel(mu.£pdsnu);
		aua.£auaaz.movel(mu.£mu_£pds_1.£pdsnp);
		aua.£auara.movel("ABILITA ");
		aua.£auacs.movel(" ");
		aua.£auac1();
		aua.£auaop.movel("**");
		aua.£auac2();
		£uimdv();
		
		g54.£g54();
		// Hour preset from g54; ctf1 checks the same display field.
		v5bo01av.get().w$oitr.movel(g54.£g54hr);
		// One parameter: only the document type is taken, with 41 on.
		if(qRPJ.qIN.get(60).eq(Specials.OFF) && mu.£mu_£pds_1.£pdspr.eq(1)){
			qRPJ.qIN.get(41).eval(Specials.ON);
			mdvto.w$tdoc.movel($$tdoc);
		}
		// More parameters: action and $$obbl come from p$azio, 40 goes on and type and number are
		// preset; S, P and R mark w$az11, w$az12 or w$az13 alone, and A reads the document with
		// ido and marks w$az11 or w$az13 depending on tçnbol. E.g. p$azio "PX" marks w$az12 and
		// sets $$obbl to X.
		if(qRPJ.qIN.get(60).eq(Specials.OFF) && mu.£mu_£pds_1.£pdspr.gt(1)){
			$$azio.eval(p$azio.qSubst(1, 1));
			$$obbl.eval(p$azio.qSubst(2, 1));
			qRPJ.qIN.get(40).eval(Specials.ON);
			mdvto.w$tdoc.movel($$tdoc);
			mdvto.w$ndoc.movel($$ndoc);
			if($$azio.eq("S")){
				mdvto.w$az11.movel("X");
			}else {mdvto.w$az11.movel(" ");}
			if($$azio.eq("P")){
				mdvto.w$az12.movel("X");
			}else {mdvto.w$az12.movel(" ");}
			if($$azio.eq("R")){
				mdvto.w$az13.movel("X");
			}else {mdvto.w$az13.movel(" ");}
			if($$azio.eq("A")){
				ido.£idotd.movel(mdvto.w$tdoc,true);
				ido.£idond.movel(mdvto.w$ndoc,true);
				ido.£ido();
				mdvto.w$az11.movel(" ");
				mdvto.w$az12.movel(" ");
				mdvto.w$az13.movel(" ");
				if(v5tdoc.tçnbol.eq("")){
					mdvto.w$az11.movel("X");
				}
				else{ mdvto.w$az13.movel("X");}
			}
		}
		// With 11, 12 and 13 all on, no flag marked and 40 on, 40 goes back off so the selection
		// is built after the loop.
		if(qRPJ.qIN.get(11).eq(Specials.ON) && qRPJ.qIN.get(12).eq(Specials.ON) && qRPJ.qIN.get(13).eq(Specials.ON) 
				&& mdvto.w$az11.eq(" ") && mdvto.w$az12.eq(" ") && mdvto.w$az13.eq(" ") && qRPJ.qIN.get(40).eq(Specials.ON)){
			qRPJ.qIN.get(40).eval(Specials.OFF);
		}
		
		// A flag whose indicator (11, 12 or 13) is off is blanked.
		if(qRPJ.qIN.get(11).eq(Specials.OFF)){	
			mdvto.w$az11.movel(Specials.BLANKS);
		}
		if(qRPJ.qIN.get(12).eq(Specials.OFF)){	
			mdvto.w$az12.movel(Specials.BLANKS);
		}
		if(qRPJ.qIN.get(13).eq(Specials.OFF)){	
			mdvto.w$az13.movel(Specials.BLANKS);
		}
		
		// £ofv after ctf1 clears 60-79, so the first display shows preset values without error
		// marks.
		ctf1();
		£ofv();
		dms.£dmsc1();
		// Defaults from V5*TO key PDF split like t$pars in ctf1, falling back to type V2 with
		// parameter SI/NO when the type part is empty; $$in21_s records whether the entry exists.
		rites.£ritst.movel("V5*TO");
		rites.£ritel.movel("PDF",true);
		rites.£rites();
		if(qRPJ.qIN.get(35).eq(Specials.ON)){
			$$in21_s.eval(Specials.OFF);
		} else {v5_$ds.movel(rites.£ritli);
		$$cogg_s.eval(v5_$ds.t$pars.qSubst(1, 2)); // substing
		$$pogg_s.eval(v5_$ds.t$pars.qSubst(3, 10));
		$$oogg_s.eval(v5_$ds.t$pars.qSubst(13,1));
		if($$cogg_s.eq("")){
			$$cogg_s.eval("V2");
			$$pogg_s.eval("SI/NO");
		}
		$$in21_s.eval(Specials.ON);
		}	
	}

	/**
	 * Looks up w$nume through crn with function "L" and the date u$dbol; a blank £crn2 puts £crn1
	 * in w$ubol, anything else shows *ERROR.
	 */
	public void ultbol() {
		crn.£crna.movel("V5");
		crn.£crnb.movel(ufmt1.w$nume,true);
		crn.£crnc.eval(muV5bo01a1.u$dbol);
		crn.£crnd.movel("L");
		crn.£crn();
		if(crn.£crn2.eq(Specials.BLANKS)){
			ufmt1.w$ubol.movel(crn.£crn1,true);
		}
		else{
			ufmt1.w$ubol.movel("*ERROR",true);
		}	
	}

	/**
	 * Posts an error from MSGBA: BAS0061 when dms.£dmsva is set, otherwise the message id returned
	 * in $rtc.
	 */
	public void err() {
		dms.£dmsfi.movel("MSGBA   ");
		if(dms.£dmsva.ne(Specials.BLANKS)){
			dms.£dmsme.movel("BAS0061 ");
		}else if($rtc.ne(Specials.BLANKS)){
			dms.£dmsme.movel($rtc);
		}
		dms.£dmsc2();				
	}

	/**
	 * Writes twenty '0' characters starting at indicator 60, turning 60 through 79 off.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0")); 
		qRPJ.qIN.movea(60, in20);
	}


	/**
	 * When qINKB is on, calls B£NAV0 with navaz; if ££b£2j is "1" indicator 35 receives the call's
	 * error state, otherwise 35 is set off first and the call has no error indicator.
	 */
	public void £nav() {
		if(navaz.eq(Specials.BLANKS)){
			navaz.movel(mu.£mu_£pds_1.£pdsnp);
		}
		if(bModule.b£2$ds.££b£2j.eq("1")){
			if(qDSP.qINKB.eq(Specials.ON)){
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0",new QData[] {navaz,navrc},qRPJ.qIN.get(35));
			}
		}
		else{
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if(qDSP.qINKB.eq(Specials.ON)){
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0",new QData[] {navaz,navrc});
		}
	}
	}
	
	/**
	 * Byte 369, £key, is compared with the key.£f.. codes after each read.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay (position=(369))@DataDef (length=1) public QCharacter £key;

	}
	/**
	 * Fields ending in 00 mirror values held in mdvto, bModule, the display record and
	 * $$cogg/$$pogg, and gef1 copies them both ways around the uia exchange.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef (length=15) public QCharacter £rasdi00;
		@DataDef (length=8) public QCharacter w$risc;
		@DataDef (length=3) public QCharacter w$tdoc00;
		@DataDef (length=30) public QCharacter w£tdoc;
		@DataDef (length=1) public QCharacter w$az1100;
		@DataDef (length=1) public QCharacter w$az1200;
		@DataDef (length=1) public QCharacter w$az1300;
		@DataDef (length=10 ) public QCharacter w$ndoc00;
		@DataDef (length=35) public QCharacter w£ndoc;
		@DataDef (length=10) public QCharacter w$dbol;
		@DataDef (length=1 ) public QCharacter w$ese1;
		@DataDef (length=35) public QCharacter w£ese1;
		@DataDef (length=10) public QCharacter w$ditr;
		@DataDef (precision=4) public QDecimal w$oitr00;
		@DataDef (length=1  ) public QCharacter w$daor;
		@DataDef (length=6  ) public QCharacter w$nume;
		@DataDef (length=10) public QCharacter w$ubol;
		@DataDef (length=76) public QCharacter w$mesv;
		@DataDef (length=15 ) public QCharacter $$cogg00;
		@DataDef (length=15 ) public QCharacter $$pogg00;
		@Overlay (position=2499) @DataDef (length=1) public QCharacter $uinzbfh;
	};
	/**
	 * Named start of the 300-byte £mdvto overlay; positions 1-16 hold type, three flags and
	 * document number.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
			
		private static final long serialVersionUID = 1L;
		@Overlay (position=1) @DataDef (length=3  ) public QCharacter w$tdoc;
		@Overlay (position=4) @DataDef (length=1  ) public QCharacter w$az11;
		@Overlay (position=5)@DataDef (length=1)  public QCharacter w$az12;
		@Overlay (position=6) @DataDef (length=1)  public QCharacter w$az13;
		@Overlay (position=7) @DataDef (length=10 ) public QCharacter w$ndoc;
				
		} 

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	} 
	public static class ua3MDVT1 extends QDataStructWrapper {
			
		private static final long serialVersionUID = 1L;
	} 
	/**
	 * Layout of the V5D table data that ctf1 loads from £ritli; t$v5ds is also placed into the V5A
	 * key.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay (position=1) @DataDef (length=2 ) public QCharacter t$v5ds ;
		@Overlay (position=3) @DataDef (length=3 ) public QCharacter t$v5dd ;
		@Overlay (position=6) @DataDef (length=3 ) public QCharacter t$v5dc ;
		@Overlay (position=9) @DataDef (length=10 ) public QCharacter t$v5dp ;
		@Overlay (position=19)@DataDef (length=3 ) public QCharacter t$v5d1 ;
		@Overlay (position=22)@DataDef (length=3 ) public QCharacter t$v5d2 ;
		@Overlay (position=25)@DataDef (length=3 ) public QCharacter t$v5d3 ;
		@Overlay (position=28)@DataDef (length=2 ) public QCharacter t$v5d4 ;
		@Overlay (position=30)@DataDef (length=3  ) public QCharacter t$v5da ;
		@Overlay (position=33)@DataDef (length=2  ) public QCharacter t$v5dr ;
		@Overlay (position=35)@DataDef (length=3  ) public QCharacter t$v5db ;
		@Overlay (position=38)@DataDef (length=3  ) public QCharacter t$v5dx ;
		@Overlay (position=41)@DataDef (length=3  ) public QCharacter t$v5dy ;
		@Overlay (position=44)@DataDef (length=1 ) public QCharacter t$v5dl ;
		@Overlay (position=45)@DataDef (length=3 ) public QCharacter t$v5d5 ;
		@Overlay (position=48)@DataDef (length=3 ) public QCharacter t$v5d6 ;
		@Overlay (position=51)@DataDef (length=3 ) public QCharacter t$v5d7 ;
		@Overlay (position=54)@DataDef (length=3 ) public QCharacter t$v5d8 ;
		@Overlay (position=57)@DataDef (length=3 ) public QCharacter t$v5d9 ;
		@Overlay (position=60)@DataDef (length=1 ) public QCharacter t$v5dt ;
		@Overlay (position=61)@DataDef (length=1 ) public QCharacter t$v5dv ;
		@Overlay (position=62)@DataDef (length=1 ) public QCharacter t$v5d0 ;
		@Overlay (position=63)@DataDef (length=1 ) public QCharacter t$v5dz ;
		@Overlay (position=64)@DataDef (length=3 ) public QCharacter t$v5df ;
		@Overlay (position=67)@DataDef (length=1 ) public QCharacter t$v5de ;
		@Overlay (position=68)@DataDef (length=1 ) public QCharacter t$v5dg ;
		@Overlay (position=69)@DataDef (length=1 ) public QCharacter t$v5dh ;
		@Overlay (position=70)@DataDef (length=1 ) public QCharacter t$v5di ;
		@Overlay (position=71)@DataDef (length=1 ) public QCharacter t$v5dj ;
		@Overlay (position=72)@DataDef (length=1 ) public QCharacter t$v5dk ;
		@Overlay (position=73)@DataDef (length=2 ) public QCharacter t$v5dm ;
		@Overlay (position=75)@DataDef (length=2 ) public QCharacter t$v5dn ;
		@Overlay (position=77)@DataDef (length=1 ) public QCharacter t$v5do ;
		@Overlay (position=78)@DataDef (length=1 ) public QCharacter t$v5dw ;
		@Overlay (position=79)@DataDef (length=1 ) public QCharacter t$v5du ;
		@Overlay (position=80)@DataDef (length=1 ) public QCharacter t$v5dq ;
		@Overlay (position=81)@DataDef (length=1 ) public QCharacter t$v5d$ ;
		@Overlay (position=82)@DataDef (length=1 ) public QCharacter t1v5db ;
		@Overlay (position=83)@DataDef (length=1 ) public QCharacter t1v5dc ;
		@Overlay (position=84)@DataDef (length=1 ) public QCharacter t1v5dd ;
		@Overlay (position=85)@DataDef (length=1 ) public QCharacter t1v5de ;
	} 
	/**
	 * Layout of the V5A table data; ctf1 uses t$v5ab as the default number.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay (position=1) @DataDef (length=1 ) public QCharacter t$v5av ;
		@Overlay (position=2) @DataDef (length=2 ) public QCharacter t$v5a6 ;
		@Overlay (position=4) @DataDef (length=6 ) public QCharacter t$v5an ;
		@Overlay (position=10) @DataDef (precision=1) public QDecimal t$v5aq ;
		@Overlay (position=11) @DataDef (length=3 ) public QCharacter t$v5ac ;
		@Overlay (position=14) @DataDef (length=1 ) public QCharacter t$v5ae ;
		@Overlay (position=15) @DataDef (length=1 ) public QCharacter t$v5ap ;
		@Overlay (position=16) @DataDef (length=2 ) public QCharacter t$v5as ;
		@Overlay (position=18) @DataDef (length=3 ) public QCharacter t$v5aa ;
		@Overlay (position=21) @DataDef (length=3 ) public QCharacter t$v5af ;
		@Overlay (position=24) @DataDef (precision=4) public QDecimal t$v5ar ;
		@Overlay (position=28) @DataDef (length=6 ) public QCharacter t$v5ab ;
		@Overlay (position=34) @DataDef (length=6 ) public QCharacter t$v5ad ;
		@Overlay (position=40) @DataDef (length=1 ) public QCharacter t$v5ag ;
		@Overlay (position=41) @DataDef (length=4 ) public QCharacter t$v5ah ;
		@Overlay (position=45) @DataDef (length=3 ) public QCharacter t$v5aw ;
		@Overlay (position=48) @DataDef (length=3 ) public QCharacter t$v5ax ;
		@Overlay (position=51) @DataDef (length=3 ) public QCharacter t$v5ay ;
		@Overlay (position=54) @DataDef (length=3 ) public QCharacter t$v5az ;
		@Overlay (position=57) @DataDef (length=3 ) public QCharacter t$v5am ;
		@Overlay (position=60) @DataDef (length=3 ) public QCharacter t$v5at ;
		@Overlay (position=63) @DataDef (length=3 ) public QCharacter t$v5ai ;
		@Overlay (position=66) @DataDef (length=1 ) public QCharacter t$v5ak ;
		@Overlay (position=67) @DataDef (length=2 ) public QCharacter t$v5aj ;
		@Overlay (position=69) @DataDef (length=3 ) public QCharacter t$v5au ;
		@Overlay (position=72) @DataDef (length=1 ) public QCharacter t$v5ao ;
		@Overlay (position=73) @DataDef (length=2 ) public QCharacter t$v5a0 ;
		@Overlay (position=75) @DataDef (length=1 ) public QCharacter t$v5a7 ;
		@Overlay (position=76) @DataDef (length=1 ) public QCharacter t$v5a1 ;
		@Overlay (position=77) @DataDef (length=1 ) public QCharacter t$v5a2 ;
		@Overlay (position=78) @DataDef (length=1 ) public QCharacter t$v5a3 ;
		@Overlay (position=79) @DataDef (length=6 ) public QCharacter t$v5a4 ;
		@Overlay (position=85) @DataDef (length=3 ) public QCharacter t$v5a5 ;
		@Overlay (position=88) @DataDef (length=1 ) public QCharacter t$v5a8 ;
		@Overlay (position=89) @DataDef (length=1 ) public QCharacter t$v5a9 ;
		@Overlay (position=90) @DataDef (length=1 ) public QCharacter t1v5aa ;
		@Overlay (position=91) @DataDef (length=1 ) public QCharacter t1v5ab ;
		@Overlay (position=92) @DataDef (length=1 ) public QCharacter t1v5ac ;

	} 
	/**
	 * t$pars holds type in 1-2, parameter in 3-12 and in 13 a flag where "1" rejects a missing
	 * code.
	 */
	public static class V5_$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay (position=1) @DataDef (length=20) public QCharacter t$pars;
	}

	/**
	 * LDA layout filled by gef1 and ctf1: type and flags from mdvto, dates and hour as numbers,
	 * code and w$daor, plus u$nrec at 201.
	 */
	public static class ua3MU_V5BO01A_1 extends QDataStructWrapper {
				
		private static final long serialVersionUID = 1L;
		@Overlay (position=1) @DataDef (length=3 ) public QCharacter u$tdoc;
		@Overlay (position=4) @DataDef (length=1 ) public QCharacter u$az11;
		@Overlay (position=5) @DataDef (length=1 ) public QCharacter u$az12;
		@Overlay (position=6) @DataDef (length=1 ) public QCharacter u$az13;
		@Overlay (position=7) @DataDef (precision=8) public QDecimal u$dbol ;
		@Overlay (position=15) @DataDef (precision=8) public QDecimal u$ditr;
		@Overlay (position=23) @DataDef (precision=4) public QDecimal u$oitr;
		@Overlay (position=27) @DataDef (length=1 ) public QCharacter u$ese1 ;
		@Overlay (position=201) @DataDef (precision=10) public QDecimal u$nrec;
		@Overlay (position=211) @DataDef (length=1 ) public QCharacter u$daor;
	} 

}
