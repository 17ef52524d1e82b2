/*
 * Runs as program TSTUT1A3A with the same open and error routines as TSTUT1A2. _open conditionally
 * exchanges £pdsnm and £pdsnp, calls B£INZ0 and copies £inz£1 and £inz£2 into bua3. It then loads
 * £udlda and moves ££b£2y into ££atco. _main calls no other program: it sets *INRT, and writes
 * £udlda out only if *INLR is already ON. qPSSR depends on ££b£2j, which _open loads.
 */
package com.telbetix.erp.pgm.UT.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Open;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTUT1A3A")
public class TSTUT1A3A extends RPJProgram {
	private static final long serialVersionUID = 1L;
	/**
	 * ££FINE is the label passed to qRPJ.qLabel in _main.
	 */
	public enum TAG { ££FINE }
	  
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;
	
	/**
	 * Shared structures used by _open, qPSSR and _main: £mu_£pds_1, £inzds, £udlda and ££atco.
	 */
	@Inject
	protected ua3MUB £Mub;
	
	/**
	 * b£1$ds and b£2$ds are filled in _open and read again in qPSSR.
	 */
	@Inject
	private ua3Bua3 bua3;
	

	/**
	 * Ten characters, so the nine-letter name carries one trailing blank.
	 */
	@DataDef(length = 10, value = "TSTUT1A3A ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter library;

	@DataDef(length = 10)
	private QCharacter command;

	@DataDef(length = 10)
	private QCharacter swap;

	@DataDef(length = 10)
	private QCharacter initFunction;

	@DataDef(length = 10)
	private QCharacter initMenu;

	@DataDef(length = 10)
	private QCharacter initCode;

	/**
	 * Zero-filled by qPSSR before £pdssc is moved into it, so unwritten positions keep '0'.
	 */
	@DataDef(length = 5)
	private QCharacter initWork02;

	@DataDef(length = 6)
	private QCharacter initWork01;

	@DataDef(length = 1)
	private QCharacter initWork00;

	@DataDef(length = 1)
	private QCharacter flagRa;

	
	//**************************************************************************
	//* INIT ROUTINE
	//**************************************************************************
    
    @Open
	public void _open() {
    	
    	// Init section
    	
		//**
		//* Caricamento nome PGM in DS PDS
		//**
		command.movel("QCMDEXC");
		// A blank £pdsnm skips the exchange, and £pdsnp keeps its value for initCode below.
		if (£Mub.£mu_£pds_1.£pdsnm.ne(RPJProgramSupport.Specials.BLANKS))
		{
		// Swap the program name with the previous program name
		swap.movel(£Mub.£mu_£pds_1.£pdsnp);
		£Mub.£mu_£pds_1.£pdsnp.movel(£Mub.£mu_£pds_1.£pdsnm);
		£Mub.£mu_£pds_1.£pdsnm.movel(swap);
		// swap only carries the value during the exchange and is emptied straight after.
		swap.clear();
		}
		// These parameters are set after the exchange so that initCode reads the updated £pdsnp.
		initFunction.eval("INZ");
		// INITFUNCTION | "INZ"
		initMenu.eval(RPJProgramSupport.Specials.BLANKS);
		// INITMENU     |
		initCode.eval(£Mub.£mu_£pds_1.£pdsnp);
		// INITCODE     | PDS.PDSPREVNAME
		qRPJ.qCall("B£INZ0", new QData[] { initFunction, initMenu,
			  £Mub.£inzds, initCode });
		// "B£INZ0" | USEPARM INITFUNCTION + INITMENU + INITDS + INITCODE
		bua3.b£1$ds.movel(£Mub.£inzds.£inz£1);
		// DS1          | INITDS.INIT1
		bua3.b£2$ds.movel(£Mub.£inzds.£inz£2);
		// DS2          | INITDS.INIT2
		£Mub.£udlda.in();
		// b£2$ds was just loaded from £inz£2, so ££atco gets the ££b£2y value that B£INZ0 returned
		// in £inzds.
		£Mub.££atco.movel(bua3.b£2$ds.££b£2y,true);
		// ATCO(YES)    | DS2.DS2Y
		this.£inizi();
		// INIZI
		 
    }
	
    //**************************************************************************
    //* CONTROLLO ERRORI
    //**************************************************************************

    public void qPSSR() {
    	
        //* Store codicet etc
        initWork02.movel(qRPJ.qAll("0"));
        // INITWORK02 | 0
        initWork02.move(£Mub.£mu_£pds_1.£pdssc);
        // INITWORK02 | PDS.PDSCODE
        
        if (bua3.b£2$ds.££b£2j.eq("1")) {
           // When ££b£2j is "1", B£GGP2 also receives indicator 37 after its nine parameters.
           initWork01.eval(RPJProgramSupport.Specials.BLANKS);
           // INITWORK01   |
           initWork00.eval(RPJProgramSupport.Specials.BLANKS);
           // INITWORK00   |
           qRPJ.qCall("B£GGP2  ",
        		   new QData[] { £Mub.£mu_£pds_1.£pdsnp, initWork02,
            			£Mub.£mu_£pds_1.£pdsnf, £Mub.£mu_£pds_1.£pdsif, £Mub.£mu_£pds_1.£pdstx,
            			initWork01, initWork00, flagRa,
            			£Mub.£mu_£pds_1.£pdssi },
            			qRPJ.qIN.get(37));
           // "B£GGP2"     | USEPARM PDS.PDSPREVNAME + INITWORK02 + PDS.PDSFIL+ J
        } else {
           // On any other ££b£2j value, indicator 37 is set OFF and the call passes only the nine
           // parameters.
           qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
           // *IN(37)      | *OFF
           initWork01.eval(RPJProgramSupport.Specials.BLANKS);
           // INITWORK01   | Stati
           initWork00.eval(RPJProgramSupport.Specials.BLANKS);
           // INITWORK00   | Stati
           qRPJ.qCall("B£GGP2  ",
                  new QData[] { £Mub.£mu_£pds_1.£pdsnp, initWork02,
            		£Mub.£mu_£pds_1.£pdsnf, £Mub.£mu_£pds_1.£pdsif, £Mub.£mu_£pds_1.£pdstx,
            		initWork01, initWork00, flagRa,
            		£Mub.£mu_£pds_1.£pdssi });
           // "B£GGP2"     | USEPARM PDS.PDSPREVNAME + INITWORK02 + PDS.PDSFIL+ J
        }

    }
    
	//**************************************************************************
	//* MAIN
	//**************************************************************************
	@Main
	public void _main() {

	    // Only *INRT is set here, and *INLR keeps whatever value it had on entry.
	    qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	    // *INRT        | *ON
	    
	    qRPJ.qLabel(TAG.££FINE);
	    // TAG  FINE
	    if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
	    // ISSET        | (*INLR EQ *ON)
	       £Mub.£udlda.out();
	    }//  ENDE
	    
	    
	    
	    // Both *INLR checks act only when *INLR was already ON on entry; otherwise £udlda is not
	    // written out.
	    if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
		//    ISSET        | (*INLR EQ *ON)
	      qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	    } //  IF *INLR == *ON
			
	}

    
    //*INIZIO                BEGSR
    public void £inizi() {
    }
	
}
