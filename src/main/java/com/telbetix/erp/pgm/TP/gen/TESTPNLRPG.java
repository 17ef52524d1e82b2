/*
 * Runs one display interaction for record FMT2 of the TESTPNL display file, choosing the path by
 * the £inzjt flag of the £Mub module. When the flag is not L, the record is shown directly on the
 * display file. When it is L, the display's fld001 value is packed into the fmt2 structure and
 * handed to the uia module with an EXFMT request, and the value that comes back is copied to the
 * display. £inizi prepares the uia module with the file name and opens the display file only when
 * the flag is I.
 */
package com.telbetix.erp.pgm.TP.gen;

import com.telbetix.erp.file.dspf.XX.gen.TESTPNL;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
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

@Program(name="TESTPNLRPG")
public class TESTPNLRPG extends RPJProgram {

	private static final long serialVersionUID = 1L;	
		
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB £Mub;
	
	@Inject
	private ua3Bua3 bua3;
	  
	@Inject
	private ua3KEY key;
	
	@Inject
	private ua3UIA uia;

	@FileDef(userOpen = true)
	protected QDisplay<TESTPNL> testpnl;
    
    // Dati
    
    @DataDef(length=10, value="TESTPNLRPG")
    private QCharacter programName;

    @DataDef(length=10, value="SMEUTI    ")
    private QCharacter library;

    @DataDef(initialized = true)
	private ua3UFMT1 fmt1;

    @DataDef(initialized = true)
	private ua3UFMT2 fmt2;
		
	// ** MAIN ROUTINE
    @Main
    public void _main() {
        
        // Any flag value other than L, including I, takes this direct path.
        if (£Mub.£inzds.£inzjt.ne("L")) {
        
            testpnl.get().fmt2.show();
        } else {
        
            // FMT2 is displayed through the UIA module
            uia.£uiads.£uiaks.eval("                    ");
        
            uia.£uiads.£uiaid.movel("FMT2", true);
        
            uia.£uiads.£uiatf.movel("R", true);
        
            // Only fld001 is carried into the structure; the other fmt2 fields keep what they
            // held, and the whole structure is then copied into £uiad1 as one block.
            fmt2.fld00100.movel(testpnl.get().fld001);
        
            uia.£uiads.£uiad1.movel(fmt2, true);
        
            uia.£uiads.£uiaop.movel("EXFMT", true);
            
            uia.£uia();
        
            // The uia call may change £uiad1, so it is copied back into fmt2 before fld00100 is
            // returned to the display record.
            fmt2.movel(uia.£uiads.£uiad1, true);
        
            testpnl.get().fld001.movel(fmt2.fld00100);
        }
        
         // Setting INLR on ends the program on both paths.
         qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
    } // END main
	
	public void £inizi()
    {
        
        // £uiafi and £uialv are set after this reset and _main never touches them, so they hold
        // for the £uia call made there.
        uia.£uia00();
        
        uia.£uiads.£uiafi.movel("TESTPNL", true);
        
        uia.£uiads.£uialv.eval("00550119112016");
        
        if (£Mub.£inzds.£inzjt.eq("I")) {
            
            testpnl.open();
        }
        
    }
    
    public static class ua3UFMT1 extends QDataStructWrapper
    {
    
        private static final long serialVersionUID = 1L;
    
        @DataDef(length=50)
        public QCharacter stringa;	
    
        @DataDef(length=1)
        public QCharacter s1;	
    
        @DataDef(length=2)
        public QCharacter s2;	
    
        @DataDef(length=3)
        public QCharacter s3;	
    
        @DataDef(length=1)
        @Overlay(position = 2499)
        public QCharacter $uinzbfh;
    }
    
    public static class ua3UFMT2 extends QDataStructWrapper
    {
    
        private static final long serialVersionUID = 1L;
    
        @DataDef(length=5)
        public QCharacter £ritst;	
    
        @DataDef(length=15)
        public QCharacter £ritel;	
    
        @DataDef(length=30)
        public QCharacter £ritds;	
    
        @DataDef(length=15)
        public QCharacter t$x01a;	
    
        @DataDef(length=8)
        public QCharacter t$x01b;	
    
        /**
         * This is the only field _main writes and reads, carrying the display's fld001 value into
         * and out of this layout.
         */
        @DataDef(precision=11)
        public QDecimal fld00100;	
    
        @DataDef(length=10)
        public QCharacter t$x01d;	
    
        @DataDef(length=10)
        public QCharacter gg;	
    
        @DataDef(length=1)
        @Overlay(position = 2499)
        public QCharacter $uinzbfh00;
    }
}
