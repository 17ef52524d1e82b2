/*
 * Prints the job log of a save-file transfer run after calling the programs chosen by the function
 * code. imp0 routes the job's printed output to the QEZJOBLOG output queue and writes an
 * identification record through g00. Then the chain of programs runs, and fin0 prints the job log
 * and removes the routing. The called programs share the exit code, an indicator, a
 * 30000-character text buffer and a 50-entry list, passed by reference so each sees what the one
 * before it left. With function CHK the list is cleared and X1TR31, X1TR32 and X1TR33 run in that
 * order; a function beginning with ERR runs X1TR34 then X1TR33; any other function runs nothing
 * between setup and the print.
 */
package com.telbetix.erp.pgm.X1.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EXC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * 	JobLog utilizz/non utilizzati trasferimenti
 */

@Program(name="X1TR30")
public class X1TR30 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3G00 g00;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3EXC exc;


	@DataDef(length=10, value = "X1TR30    ")
	private QCharacter pgmName; // Nome Programma
	@DataDef(length=10,value="SRC_UTI   ")
	private QCharacter srcFile; // Nome Archivio Sorgenti
	
	@DataDef(length=2)
	private QCharacter u$exit;
	@DataDef(length=10)
	private QCharacter u$funz;
	@DataDef(length=28)
	private QCharacter u$jobr;
	@DataDef(length=10)
	private QCharacter u$10fu;
	@DataDef(length=10)
	private QCharacter u$10me;
	@DataDef(length=30000)
	private QCharacter $g53te;

	@DataDef(dimension=50,length=10)
	private QArray<QCharacter> $saver;


	private QIndicator $ing9;
	@DataDef(length=2)
	private QCharacter $exit;
	@DataDef(length=10)
	private QCharacter $funz;
	@DataDef(length=28)
	private QCharacter $jobr;



	@Entry
    public QData[] _params() {   
		// The caller must pass the parameters in this order: function, exit code, job reference
		// and the two values used in the identification record.
		return new QData[] {u$funz, u$exit, u$jobr, u$10fu, u$10me};
    }   

    @Main
    public void _main() {
    	
		imp0();

		if ($funz.eq("CHK")) {

			// Cleared before X1TR31, so X1TR32 sees only the entries written during this run.
			$saver.clear();
			qRPJ.qCall("X1TR31", new QData[] {$exit, $ing9, $g53te, $saver});

			qRPJ.qCall("X1TR32", new QData[] {$exit, $ing9, $g53te, $saver});

			qRPJ.qCall("X1TR33", new QData[] {$exit, $ing9, $g53te, $jobr});
	    }else {
	    	
	    	if ($funz.qSubst(1, 3).eq("ERR")) {
	    		
	    		//-------------------- Gestione ERRORI
	    		
	    		qRPJ.qCall("X1TR34", new QData[] {$funz, $exit, $ing9, $g53te});
	    		qRPJ.qCall("X1TR33", new QData[] {$exit, $ing9, $g53te, $jobr});
	    	}	
	    }	
    	
    	
		fin0();		

		qRPJ.qINLR.eval(ON);
    }
    

    

    public void £inizi() {

		//    -------- Parametri programma

		$funz.eval(u$funz);
		$exit.eval(u$exit);
		$jobr.eval(u$jobr);

	}

    
    
	public void imp0() {

		//    Operaz.iniz.lavoro


	      exc.£exccm.eval("OVRPRTF FILE(*PRTF) OUTQ(QEZJOBLOG) OVRSCOPE(*JOB)");
	      exc.£exc_m();

		// The indicator and text buffer start empty, so the called programs build the text from
		// scratch and can only switch the indicator on.
		$ing9.eval(OFF);
		$g53te.clear();

		//   ----------------- Out Stampa
		
		g00.£g00fu.eval("OUT");
		g00.£g00me.eval(BLANKS);
		g00.£g00da.£g00te.eval("X1TR30");
		// The identification text joins both parameters after trimming them, e.g. ABC and XYZ give
		// 10FU(ABC) 10ME(XYZ).
		g00.£g00da.£g00re.eval("10FU("+u$10fu.qTrim().s()+")"+" "+"10ME("+u$10me.qTrim().s()+")");
		//        ----------------------- Identificazione

		g00.£g00();

	}

	
	public void fin0() {
		
		// Stampa e cancellazione Joblog

	    	 exc.£exccm.eval("DSPJOBLOG  OUTPUT(*PRINT)");
			 exc.£exc_m();
			 
			 exc.£exccm.eval("DLTOVR FILE(*PRTF) LVL(*JOB)");
			 exc.£exc_m();
			
	}
}
