/*
 * Closes an event whose type comes from £fund1.£funk1 and whose number comes from £fund1.£funk2,
 * after checking it and asking the user to confirm. _main runs imp_ini, ric_con and clo_eve in
 * that order; the first two end the run by putting "G9MAIN" into £mu_ree302a_goto, which _main
 * turns into a jump to the closing label. Messages go through £Dms using texts from sk_txt, which
 * £inizi may replace through £iniztr. clo_eve rereads the event in p5evenr, marks it closed, calls
 * £P5e and puts the event key into £fund1, which _exit copies back to the caller's £funw1.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3P5;
import com.telbetix.erp.module.P5.gen.ua3P5E;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="REE302A")
public class REE302A extends RPJProgram {	
	
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject protected ua3MUB £Mub;

	
    
    @Inject private ua3Bua3 £B£;
    @Inject private ua3Aua3B £A£b;
    @Inject private ua3DEC £Dec;
    @Inject private ua3FUN £Fun;

    @Inject private ua3DMS £Dms;
    @Inject private ua3KEY £Key;

    @Inject private ua3RITES £Rites;
    @Inject private ua3CRN £Crn;
    @Inject private ua3G54 £G54;
    @Inject private ua3P5E £P5e;
	@Inject private ua3P5 £P5;
	
	
	protected transient QKSDataSet<P5EVEN0L> p5evenr;
	
	@DataDef(length=10, value = "REE302A   ")
	private QCharacter £u13mb;
	@DataDef(length=10, value = "RESRC     ")
	private QCharacter £u13fi;

	/**
	 * Message texts: indexes 1 to 6 are read by imp_ini and ric_con, and 1 is the title of every
	 * message; £iniztr can overwrite the whole array.
	 */
	@DataDef(dimension = 50, length = 80, values = {
	"CHIUSURA EVENTO",
	"Tipo evento Mancante",
	"Numero Evento Mancante",
	"Evento già chiuso:",
	"Evento",
	"06 Per CHIUSURA"
	})
	private QArray<QCharacter> sk_txt;


	
    
	private P5EVEN0F p5even;
	
	
	@DataDef(length = 10)
	private QCharacter çfunpg;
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
	@DataDef(length = 10)
	private QCharacter £mu_ree302a_goto;
	@DataDef(length=3)
	private QCharacter u$teve;
	/**
	 * Event number as characters from £funk2, also echoed in messages.
	 */
	@DataDef(length=9)
	private QCharacter aanrev;
	/**
	 * Stays 0 unless aanrev passes the range check in imp_ini.
	 */
	@DataDef(precision=9, fraction=0, packed=true)
	private QDecimal u$nrev;

    @DataDef(length=10)
	private QCharacter £dmsrl;
    @DataDef(length=10)
	private QCharacter £dmspt;

	
	/**
	 * Key fields for p5evenr chains, copied from u$teve and u$nrev before each read.
	 */
	@DataDef(length=3)
	private QCharacter kteve;
	@DataDef(precision=9, fraction=0, packed=true)
	private QDecimal knrev;

	
	public enum TAG {
		G9MAIN
	}

	@Entry
	public QData[] _params() {		
		return new QData[] {
			çfunpg,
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
		// Both work areas are copied in so steps change only the £fund copies; _exit copies them
		// back.
		£Fun.£fund1.eval(£Fun.£funw1);
		£Fun.£fund2.eval(£Fun.£funw2);
	}

	@PostMain
	public void _exit() {
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£Fun.£fund2);
		
	}

	@Main
	public void _main() {
		
		£mu_ree302a_goto.clear();
		£mu_ree302a_goto.clear();
		
	
		imp_ini();
		
	    if (£mu_ree302a_goto.eq("G9MAIN")) {
		    qRPJ.qJump(TAG.G9MAIN);
	    }
	    
	    
		
		£mu_ree302a_goto.clear();
		ric_con();
		
	    if (£mu_ree302a_goto.eq("G9MAIN")) {
		    qRPJ.qJump(TAG.G9MAIN);
	    }

	    // Reached only when neither check set the jump, that is, after the user confirmed.
	    clo_eve();

		
		qRPJ.qLabel(TAG.G9MAIN);

		
		// Every path sets the last-record indicator before returning.
		qRPJ.qINLR.eval(Specials.ON);
		
		return;

	}

	public void imp_ini() {
		
        // Both are left-aligned copies with padding, so no earlier content survives.
        u$teve.movel(£Fun.£fund1.£funk1,true);
        aanrev.movel(£Fun.£fund1.£funk2,true);
        u$nrev.clear();
        
        // Event number is taken only when the key holds a valid numeric value
        if (aanrev.gt("000000000") && aanrev.lt("999999999")) {
   	     u$nrev.movel(aanrev, true);
        }
		
		
			// A blank type is reported before the number is checked, so only one message is shown.
			if (u$teve.eq(Specials.BLANKS)) {
				
				£Dms.£dmsaz.eval("1"); 
				£Dms.£dmsti.eval("INFO"); 
				£Dms.£dmstt.eval(sk_txt.get(1)); 
				£Dms.£dmste.eval(sk_txt.get(2)); 
				£Dms.£dmsg();

				£mu_ree302a_goto.eval("G9MAIN");
				return;
     
		}else if (u$nrev.eq(0)) {
			
			
			£Dms.£dmsaz.eval("1"); 
			£Dms.£dmsti.eval("INFO"); 
			£Dms.£dmstt.eval(sk_txt.get(1)); 
			£Dms.£dmste.eval(sk_txt.get(3)); 
			£Dms.£dmsg();

			£mu_ree302a_goto.eval("G9MAIN");
			return;	
			
		}else{
			kteve.eval(u$teve);   
		    knrev.eval(u$nrev);
			// A missing event is not reported here; ric_con still asks, and clo_eve then changes
			// nothing.
			p5evenr.chain(new QBufferedData[]{kteve,knrev},false);
			// Event already closed
			if	( qRPJ.qFound(p5evenr).b() &&  p5even.nçlive.ge("8")) {
           
				// Values of "8" or above count as closed; clo_eve sets exactly "8", so a second
				// run on the same event stops here.
				£Dms.£dmsaz.eval("1"); 
				£Dms.£dmsti.eval("INFO"); 
				£Dms.£dmstt.eval(sk_txt.get(1)); 
				£Dms.£dmste.eval(sk_txt.get(4).qTrim().s() + " "+u$teve.qTrim().s()+" "+aanrev.qTrim().s()); 

				
				£Dms.£dmsg();

				
				
				£mu_ree302a_goto.eval("G9MAIN");
				return;	
			
			}
			
			
		}
	 
	
	}



	public void ric_con() {
      	£Dms.£dmsaz.eval("1");         
 		£Dms.£dmsti.eval("CONF");  
 		£Dms.£dmstt.eval(sk_txt.get(1));
 		£Dms.£dmste.eval(sk_txt.get(5).qTrim().s() + " "+u$teve.qTrim().s() + " " + aanrev.qTrim().s() + " " + sk_txt.get(6).s());

 		£Dms.£dmsg();

		// Any reply code other than F06 cancels the close.
		if    (£Dms.£dmsrc.ne("F06")) {
			  
			£mu_ree302a_goto.eval("G9MAIN");
			
			return;	
	
		}
		
	}

	public void clo_eve() {


		
        kteve.eval(u$teve);   
        knrev.eval(u$nrev);
		// The record is read again after the confirmation, so the fields set below apply to its
		// current content.
		p5evenr.chain(new QBufferedData[]{kteve,knrev},false);
		
		
		if (qRPJ.qFound(p5evenr).b()) {

			// £g54 is called before its £g54dt is copied into the record.
			£G54.£g54();											
			p5even.nçlive.eval("8"); 
			p5even.nçstat.eval("80");                     
			p5even.nçusag.eval(£Mub.£pdsnu); 
			p5even.nçdtag.eval(£G54.£g54dt); 
			
			£P5e.£p5efu.eval("UPD");
			£P5e.£p5eme.eval(Specials.BLANKS);
	        // The key placed in £fund1 is handed back to the caller through £funw1 by _exit.
	        £Fun.£fund1.£funp1.eval(p5even.nçteve); 
			£Fun.£fund1.£funk1.movel(p5even.nçnrev,true);
			£P5e.£p5e();
			

	    	// Only the NEW function calls £fun02, with program P5EV01D, function DE and method 11R
	    	// set in £Fun's own fields rather than in £fund1.
	    	if (çfunfu.eq("NEW")) {
			                         
				£Fun.£funpg.eval("P5EV01D");
				£Fun.£funfu.eval("DE");

				£Fun.£funme.eval("11R");

				£Fun.£fun02();
	
            
	        }
	
			
		}

		
		
	}

	public void £inizi() {		
		
		
		// The texts are exchanged only when ££b£2i is not blank.
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
        
            £iniztr();
        
        }
	          
	    £B£.b£2$ds.££b£2i.ne(Specials.BLANKS);                 
	
		
	  	£dmsrl.movel("05.00",true); 
	  	£dmspt.movel(Specials.BLANKS,true); 

		
		
		
	}

	public void £iniztr() {


    	£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
    	£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    	£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    	£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    	£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
    	£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
    	£A£b.£a£bdsi.£a£bi_dt.eval("£G18_I"); 
   		
    	£A£b.£a£bdsi.£a£bi_d1.eval("SK_TXT");
     	£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    	£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    	£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		// sk_txt goes out in £a£bio with its element count of 50, and whatever £a£b leaves there
		// replaces all 50 texts.
		£A£b.£a£bio.eval(sk_txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_txt));

		£A£b.£a£b();
		

		sk_txt.eval(£A£b.£a£bio);
			
	}

		
}
