/*
 * Lets a caller edit one parameter value through g30Module (function COS, method MODF) and returns
 * the outcome in shared fields. The caller's eight functionModule fields become the parameters.
 * _entry copies £funw1 into £fund1, _main clears and then sets the £fun35 error flag and £fun36
 * F12 flag inside it, and _exit copies £fund1 back to £funw1. A separate path, £inizi with
 * £iniztr, rewrites sk_txt and screenRows through aModule when ££b£2i is not blank.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5AT51B_P")
public class V5AT51B_P extends RPJProgram {
	
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;
	
	@Inject
	private RPJDisplaySupport displaySupport;
	
	@Inject
	protected ua3MUB muModule;

	
	// Parameters Modules
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3FUN functionModule;	
	@Inject
	private ua3KEY keyModule;	
	@Inject
	private ua3G30 g30Module;
	

	//program name
	@DataDef(length = 10, value = "V5AT51B_P ")
	private QCharacter programName;
	
	//source name
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	
	// Skeleton testi
	@DataDef(dimension = 30, length = 80, values = { "PARAMETRO PROGRAMMA V5AT51B"})
	private QArray<QCharacter> sk_txt;
	
	// Skeleton righe
	@DataDef(dimension = 200, length = 70, values = 
		{ "Tipo riga                     TSV5B               00003",
		  "Ubicazione                    **                  00012",
		  "Unità di Movimentazione       TAGMB               00006",
		  "Tipo collo                    TAGMD               00002"
		})
	private QArray<QCharacter> screenRows;
	
	@DataDef(length=10)
	private QCharacter releaseCode;

	@DataDef(length=10)
	private QCharacter pathName;

	@Entry
	public QData[] _params() {
		//Declare parameters in the main program
		QData qdata[] = new QData[8];
		qdata[0] = functionModule.£funpg;
		qdata[1] = functionModule.£funfu;
		qdata[2] = functionModule.£funme;
		qdata[3] = functionModule.£funms;
		qdata[4] = functionModule.£funfi;
		qdata[5] = functionModule.£funcm;
		qdata[6] = functionModule.£funw1;
		qdata[7] = functionModule.£funw2;
		return qdata;

	}

	@PreMain
	public void _entry() {
		// Runs before _main. Without it, £fund1 would not hold the caller's structure when the
		// flags are written.
		functionModule.£fund1.eval(functionModule.£funw1);
	}

	@PostMain
	public void _exit() {
		// The flags set in _main reach the caller only through this copy into £funw1.
		functionModule.£funw1.eval(functionModule.£fund1);
	}

	@Main
	public void _main() {		

		// Operazioni iniziali
		imp_ini();

		// Controllo parametri key FU 
		ctr_par();

		// Set after ctr_par, so the results are already in place.
		programSupport.qINLR.eval(Specials.ON);		
	}
	
	// Operazioni iniziali
	public void imp_ini() {
		
		// Clearing both flags first means a value passed in through £funw1 cannot survive as this
		// run's result.
		functionModule.£fund1.£fun35.clear();
		functionModule.£fund1.£fun36.clear();
		functionModule.£funme.clear();
		functionModule.£funfi.clear();
		
	}

	// Controllo parametri key FU 
	public void ctr_par() {
		
		g30Module.£g30fu.eval("COS");
		g30Module.£g30me.eval("MODF");
		g30Module.£g30ti.eval(sk_txt.get(1));
        // The caller's £funw2 is the starting value. The else branch below may replace it with
        // £g30co.
        g30Module.£g30co.eval(functionModule.£funw2);

        g30Module.£g30(); //Modulo standard per modifica parametri

        //controllo errori
        if (g30Module.£g30ms.ne(Specials.BLANKS)) {
	        // A non-blank £g30ms from g30Module is treated as an error and recorded in indicator
	        // 35, which then feeds both £fun35 and the next test.
	        programSupport.qIN.get(35).eval(Specials.ON);
	    }
	    else {
	        programSupport.qIN.get(35).eval(Specials.OFF);
	    }
        
	    //assegnazione in 35 errore ritornato da G30
	    functionModule.£fund1.£fun35.eval(programSupport.qIN.get(35));
	    
	    //caso senza errori e F12
	    if (!programSupport.qIN.get(35).b() 
	    		&&
	    		g30Module.£g30cm.eq(keyModule.£f12.byteValue())) { 
	        // Only with no error and a returned key equal to keyModule.£f12. £fun36 goes on and
	        // £funw2 is not touched.
	        functionModule.£fund1.£fun36.eval(Specials.ON);
	    }
	    else {
	        // Covers the error case and any other key alike. An error together with F12, for
	        // instance, still copies £g30co into £funw2 and leaves £fun36 clear.
	        functionModule.£funw2.eval(g30Module.£g30co);
	    }
		
	}
	
	public void £inizi() {

		// Only this call is conditional; the two assignments below always run.
		if ((bModule.b£2$ds.££b£2i).ne(Specials.BLANK))
	        £iniztr();
	 
	    releaseCode.movel("V3R1");

	    pathName.movel(Specials.BLANKS,true);

	    bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);

		// End sub-routine.
	}
	
	public void £iniztr() {
		/* Aggiorna testi e righe skeleton tramite il modulo A£B */

	    // testi skeleton
	    aModule.£a£bdsi.£a£bi_fu .eval("TRA");
	    aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	    aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	    aModule.£a£bdsi.£a£bi_co.eval(programName);
	    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
	    aModule.£a£bdsi.£a£bi_dt.eval("TXT");
	    aModule.£a£bdsi.£a£bi_d1.eval("SK_TXT");
	    aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	    aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	    aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
	    // Load the array into £a£bio and its size into £a£bi_ne, call £a£b, then read it back from
	    // £a£bio. sk_txt holds whatever the module left there.
	    aModule.£a£bio.eval(sk_txt);
	    // qElem(sk_txt) is 30, the declared dimension, even though only one entry is filled.
	    aModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(sk_txt));
	    aModule.£a£b();
	    sk_txt.eval(aModule.£a£bio);

	    // righe skeleton
	    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
	    aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	    aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	    aModule.£a£bdsi.£a£bi_co.eval(programName);
	    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
	    aModule.£a£bdsi.£a£bi_dt.eval("£G30");
	    aModule.£a£bdsi.£a£bi_d1.eval("£30A");
	    aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	    aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	    aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
	    aModule.£a£bio.eval(screenRows);
	    // Sends 200, the declared dimension of screenRows.
	    aModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(screenRows));
	    aModule.£a£b();
	    screenRows.eval(aModule.£a£bio);

		// End sub-routine.
	}
}
