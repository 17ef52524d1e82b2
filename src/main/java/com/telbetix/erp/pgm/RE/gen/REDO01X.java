/*
 * Decides from the RE1 and RE3 settings whether to write notifications for the key held in
 * £Fun.£fund1, and writes them when called with function NTF. _entry copies the caller's £funw1
 * into £fund1, every later step reads it (£funp1, £funk1, £funt1, £funjh), and _exit copies it
 * back. imp0 loads both settings; fapp_pos picks a type from RE3, calls £Ido_ and £Dec, writes one
 * notification coded with v5tdoc.tçreco, then reads rows through £C£e and writes one more per row
 * until a lookup and write both succeed. Indicator 35 is read after each call as the failure flag,
 * and a step ends the run early by putting "G9MAIN" into £mu_redo01x_goto.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3NTFC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.RE.gen.ua3RE;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3K14;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="REDO01X")
public class REDO01X extends RPJProgram {	
	
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject protected ua3MUB £Mub;

	
    
    @Inject private ua3Bua3 £B£;   
    @Inject private ua3JAX £Jax;   
	@Inject private ua3K04 £K04;
	@Inject private ua3G61 £G61;
	@Inject private ua3UI £Ui;
	@Inject private ua3JA £Ja;
	@Inject private ua3UIB £Uib;
	@Inject private ua3UIC £Uic;
	@Inject private ua3G96 £G96;
	@Inject private ua3J15 £J15;

	
	@Inject private ua3DMS £Dms;
	@Inject private ua3DEC £Dec;
	@Inject private ua3FUN £Fun;
    @Inject private ua3OAV £Oav;

    
    @Inject private ua3RITES £Rites;

    @Inject private ua3RE £Re;
    
    @Inject private ua3K14 £K14;

    @Inject private ua3Cua3E £C£e;

    @Inject private ua3IDO £Ido_;
  
	@DataDef(length=10, value = "REDO01X   ")
	private QCharacter £u13mb;
	@DataDef(length=10, value = "RESRC     ")
	private QCharacter £u13fi;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	
	private Bua3NTFC0F b£ntfc;

    /**
     * Receives the whole RE3 setting line from £Rites.£ritli; the RE3$DS overlay splits its first
     * 90 of 100 bytes into six fields.
     */
    @DataDef(length=100)
	private RE3$DS re3$ds;

    @DataDef(length = 3)
    private QCharacter p_tçtdoc;
    
    @DataDef(length = 10)
    private QCharacter p_tçndoc;
    
    /**
     * Code written into each notification: first v5tdoc.tçreco, then the value £Oav returns for
     * each row read in fapp_pos.
     */
    @DataDef(length = 15)
    private QCharacter w_nfcodi;
    
    /**
     * Notification type taken from RE3; when it is blank, fapp_pos writes nothing.
     */
    @DataDef(length = 15)
    private QCharacter w_nftpnf;

	@DataDef(length = 10)
	private QCharacter çfunnp;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 7)
	private QCharacter çfunms;
	@DataDef(length = 10)
	private QCharacter çfunfi;
	@DataDef(length = 2)
	private QCharacter çfuncm;
	/**
	 * Holds "G9MAIN" when a step wants _main to skip the rest of the run; _main clears it before
	 * each step, so a stale value never causes a jump.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_redo01x_goto;
	@DataDef(precision = 11, fraction = 0, packed = true)
	private QDecimal £mu_redo01x_1;
	
	public enum TAG {
		G9MAIN
	}

	@Entry
	public QData[] _params() {		
		return new QData[] {
			çfunnp,
			çfunfu,
			çfunme,
			çfunms,
			çfunfi,
			çfuncm,
			£Fun.£funw1,
			£Fun.£funw2,
		};
	}

	@PreMain
	public void _entry() {		
		// Steps read and change only £fund1, and _exit hands the final content back through
		// £funw1; £funw2 is passed in but not copied here.
		£Fun.£fund1.eval(£Fun.£funw1);
	}

	@PostMain
	public void _exit() {
		£Fun.£funw1.eval(£Fun.£fund1);
	}

	@Main
	public void _main() {
		
		£mu_redo01x_goto.clear();
		£mu_redo01x_goto.clear();
		
	
		imp0();
		
	    if (£mu_redo01x_goto.eq("G9MAIN")) {
		    qRPJ.qJump(TAG.G9MAIN);
	    }

		
	    // Only the NTF function goes on to write notifications; any other value ends the run once
	    // the settings are read.
	    if (çfunfu.eq("NTF")) {

	        £mu_redo01x_goto.clear();
			fapp_pos();
		
		    if (£mu_redo01x_goto.eq("G9MAIN")) {
			    qRPJ.qJump(TAG.G9MAIN);
		    }
	    	
			
		}
		
		
		qRPJ.qLabel(TAG.G9MAIN);

		
		// Both jumps and the normal path reach this label, so every run sets the return indicator
		// before leaving.
		qRPJ.qINRT.eval(Specials.ON);
		
		return;

	}

	public void imp0() {


			// Cleared first, so a failed read leaves no earlier values behind.
			£Re.re1$ds.clear();
			£Rites.£ritst.eval("RE1");
			£Rites.£ritel.eval("*");
			£Rites.£rites();
			// Indicator 35 on after £rites means the read failed; the line is copied only while it
			// stays off.
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				£Re.re1$ds.eval(£Rites.£ritli);
			}
				
		
		
			// Goes on only when the RE1 setting exists and matches the document type
			if (!£Fun.£fund1.£funp1.ne(£Re.re1$ds.t$re1g) && !qRPJ.qIN.get(35).b()) {

				// Cleared first, so if RE3 cannot be read its type fields stay blank and fapp_pos
				// returns without writing.
				re3$ds.clear();
				£Rites.£ritst.eval("RE3");
				£Rites.£ritel.eval("*");
				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					re3$ds.eval(£Rites.£ritli);
				}
			
			
					
			}else {
				
				// Makes _main jump straight to the end, so fapp_pos is skipped even for NTF.
				£mu_redo01x_goto.eval("G9MAIN");
				return;
			
			}

	}

	public void fapp_pos() {

		// Notification type depends on the first character of the function mode (I/M)
		if (£Fun.£fund1.£funjh.qSubst(1, 1).eq("I")) {
			// A mode starting with "I" uses t$re3b (bytes 16 to 30 of the RE3 line) and one
			// starting with "M" uses t$re3e (bytes 61 to 75).
			w_nftpnf.eval(re3$ds.t$re3b);
		}else if (£Fun.£fund1.£funjh.qSubst(1, 1).eq("M")) {
			w_nftpnf.eval(re3$ds.t$re3e);
		}else{
			return;
		}

		if (w_nftpnf.eq(Specials.BLANKS)) {
			return;
		}

		
        £Ido_.£idofu.eval("");
        £Ido_.£idome. eval("");
        £Ido_.£idotd.eval(£Fun.£fund1.£funp1);
        £Ido_.£idond.eval(£Fun.£fund1.£funk1);
        // £Ido_ gets the document type and number from £fund1; an error on 35 ends the whole run,
        // not just this method.
        £Ido_.£ido();
        if (qRPJ.qIN.get(35).eq(Specials.ON)) {
        	£mu_redo01x_goto.eval("G9MAIN");
	    	return;
	    }

		
		£Dec.£dectp.eval("SE");  
		£Dec.£decpa. eval("GRU.A60");
		£Dec.£deccd.eval(w_nftpnf);
		// If £Dec sets 35, the method returns without writing, but the run still ends normally.
		£Dec.£dec();
	    if (qRPJ.qIN.get(35).b()) {
        	return;
	    }

	    w_nfcodi.eval(v5tdoc.tçreco);

	    wri_ntf();
    
		
    	£C£e.c£conr.clear();
        £C£e.£c£eds.clear();
    	
    	
        £C£e.£c£efu.eval("SL");
        £C£e.£c£eme.eval("0L");
        £C£e.c£conr.c£tprc.eval("£C7");
        £C£e.c£conr.c£nump.eval("C4A");
        // The "SL" call uses £fund1.£funk1 as its key; its indicator 35 is not checked before the
        // reads start.
        £C£e.c£conr.c£cd01.eval(£Fun.£fund1.£funk1);
        
        £C£e.£c£eds.£c£enk.eval(1);
        
        £C£e.£c£e();

        // Reads the selected rows one by one
        £C£e.£c£efu.eval("RE");

        £mu_redo01x_1.eval(1);
	
        // Leaves when qRunnable is false or a read sets 35. A failed £Oav lookup keeps the
        // previous w_nfcodi and skips the write for that row.
        for(;;) {
        	
	        
	        if (!qRPJ.qRunnable()) {
	          break;
	        }
        	
        	£C£e.£c£e();
	        
	        if (qRPJ.qIN.get(35).b()) {
	          break;
	        }
	    
		    
	        £Oav.£oavfu.eval("ATT");
	        £Oav.£oavme.eval("VTS");
	        £Oav.£oavt1.eval("RN");
	        £Oav.£oavp1.eval(Specials.BLANK);
	        £Oav.£oavc1.eval(£C£e.c£conr.c£cdva);
	    	    
	        £Oav.£oavat.eval("J/A02");
	    	
	        £Oav.£oav();	   
	    	
	        if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
	        	w_nfcodi.eval(£Oav.£oavov);
	    	}
	    	
	    	
	        if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
	        	wri_ntf();	    	
	    	}
	
	    	
	    	// Returns after the first row whose lookup and write both leave 35 off, so later rows
	    	// are read only while those fail.
	    	if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
	    		return;
	    	}
	        

	    	
	    	
	    	£mu_redo01x_1.plus(1);
	    	
	    	
	      }
            		
        
		
	
	}

	public void wri_ntf() {
		
		
    	// Cleared before the three £K14 calls, and its fields are set only between the INZ and WRI
    	// calls.
    	b£ntfc.clear();
    	
    	£K14.£k14dsi.£k14i_fu.eval("NTF");
    	£K14.£k14dsi.£k14i_me.eval("ADD");
		ese_k14();
		
    	£K14.£k14dsi.£k14i_fu.eval("RIG");
    	£K14.£k14dsi.£k14i_me.eval("INZ");
		ese_k14();
		
    	£K14.£k14dsi.£k14i_fu.eval("RIG");
    	£K14.£k14dsi.£k14i_me.eval("WRI");		

		// Joins trimmed £funt1 and £funp1, e.g. "AB  " and "XYZ" give "ABXYZ".
		b£ntfc.nftpma.eval(new StringBuilder(String.valueOf(£Fun.£fund1.£funt1.qTrim().s())).append(£Fun.£fund1.£funp1.qTrim().s()).toString());			
		b£ntfc.nfcdma.eval(£Fun.£fund1.£funk1);
		b£ntfc.nftipo.eval("UP");
		b£ntfc.nfpara.eval("");

		b£ntfc.nfcodi.eval(w_nfcodi);
		ese_k14();
		
	}

	public void ese_k14() {
		 
	 	// The three calls from wri_ntf send the same type and code, so w_nftpnf and w_nfcodi must
	 	// be set before wri_ntf.
	 	£K14.£k14dsi.£k14i_tn.eval(w_nftpnf);
	 	£K14.£k14dsi.£k14i_dt.eval(w_nfcodi);	
	 	£K14.£k14dsi.£k14i_id.eval(Specials.BLANKS);
	 	£K14.£k14dsi.£k14i_az.eval(£B£.b£2$ds.££b£2a);	
			
	 	£K14.£k14();  
		
	}

		
	public void £inizi() {		
	}
	
    /**
     * Six 15-character fields at positions 1, 16, 31, 46, 61 and 76, covering bytes 1 to 90;
     * fapp_pos reads only t$re3b and t$re3e.
     */
    public static class RE3$DS extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        @Overlay(position = 1)
        @DataDef(length = 15)
        public QCharacter t$re3a;

        @Overlay(position = 16)
        @DataDef(length = 15)
        public QCharacter t$re3b;

        @Overlay(position = 31)
        @DataDef(length = 15)
        public QCharacter t$re3c;

        @Overlay(position = 46)
        @DataDef(length = 15)
        public QCharacter t$re3d;
        
        @Overlay(position = 61)
        @DataDef(length = 15)
        public QCharacter t$re3e;
        
        @Overlay(position = 76)
        @DataDef(length = 15)
        public QCharacter t$re3f;
        
      }

}
