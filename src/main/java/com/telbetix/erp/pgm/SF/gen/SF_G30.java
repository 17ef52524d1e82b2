/*
 * Hands a caller a parameter description table chosen by the cont argument, and can refresh one of
 * those tables through the aua3b module. _main clears the par and mess outputs. It then copies
 * parcon into par when cont is "**", or copies fsc into par and sets mess to "X " when cont is
 * "B£TB§S", and raises the RT indicator. £inizi runs £iniztr only when bua3.b£2$ds.££b£2i is not
 * blank; £iniztr loads the request fields of aua3b.£a£bdsi, hands fsc over in £a£bio, calls £a£b
 * and copies £a£bio back over fsc. fsc is therefore shared state: whatever £iniztr leaves in it is
 * what a later _main returns for the "B£TB§S" case.
 */
package com.telbetix.erp.pgm.SF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "SF_G30")
public class SF_G30 extends RPJProgram {
private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;	@Inject private RPJDisplaySupport qDSP;	
	/* Module modules */
	@Inject protected ua3MUB mub;
	@Inject private ua3Bua3 bua3;
	@Inject private ua3Aua3B aua3b;

	/* Private Data */
	@DataDef(length = 10, value = "SF_G30    ")
	private QCharacter programId;
	@DataDef(length = 10, value = "SFSRC     ")
	private QCharacter sourceFile;
	/**
	 * Output table of 200 lines of 70 characters, large enough to take either the 20-line parcon
	 * or the 30-line fsc.
	 */
	@DataDef(dimension = 200, length = 70)
	private QArray<QCharacter> par;
	@DataDef(dimension = 20, length = 70, values = "B£TB§S")
	private QArray<QCharacter> parcon;
	/**
	 * Table returned for "B£TB§S": each of the first eight lines describes one parameter field,
	 * the "+" line closes that section, and each line after it gives a code in the first columns
	 * followed by its description.
	 */
	@DataDef(dimension = 30, length = 70, values = {
   													"Tipo schedulaz.               V 001002            00001",
													"Modo schedulaz.               V 003005            00001 O",
													"Priorità                      V 006012            00001 O",
													"Suddivis.operazioni           V 013014            00001",    
													"Suff.pgm specifico            V                   00001", 
													"Ordini produzione             V2SI/NO             00001",
													"Righe documenti               V2SI/NO             00001",
													"Contenitori                   V2SI/NO             00001",
													"+",
													"               Infinita     (SV)",                                     
													"N              Non eseguire (SV)",                                
													"A              In avanti    (SV)",                                
													"I              All'indietro (SV)",                                
													"E              Entrambe     (SV)",                                
													"1              Data inizio rich.ordine",
													"2              Data fine rich.ordine",
													"3              Data inizio sched. (SV)",
													"4              Data fine schedu.  (SV)",
													"5              Rapporto critico (SV)",
													"6              Slack time (SV)",
													"P              Programma specifico",
													"               In corso/pronte",
													"1              Anche su fase precedente",
													})                                 
	private QArray<QCharacter> fsc;
	@DataDef(length = 10)
	private QCharacter cont;
	@DataDef(length = 10)
	private QCharacter prog;
	@DataDef(length = 10)
	private QCharacter funz;
	@DataDef(length = 10)
	private QCharacter meto;
	@DataDef(length = 7)
	private QCharacter mess;
	

	@Entry
	public QData[] _params() {
		// The caller's arguments are matched by position, so this order is the calling contract;
		// cont is read, and par and mess are written.
		return new QData[] { cont, prog, funz, meto, par, mess };
	}

	@Main
	public void _main() {
		// Clearing first means a cont that matches neither case returns a blank par and a blank
		// mess.
		par.clear(); mess.clear();
		/* Calcola i parametri del programma */
		if(cont.eq("**")) {
			par.movel(parcon);
		} else if(cont.eq("B£TB§S")) {
			par.movel(fsc);
			// mess is non-blank only after this branch, which tells the fsc result apart from the
			// parcon one.
			mess.movel("X ");
		}      
		// Every path ends by setting the RT indicator, where the other programs here set LR.
		qRPJ.qINRT.eval(ON);            
	}

	public void £inizi() {
		// The request below is built only when this field holds a value; a blank one leaves fsc
		// unchanged.
		if(bua3.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		bua3.b£2$ds.££b£2i.ne(BLANKS);
	}

	public void £iniztr() {
		/* Valorizzazioni di AB-DSI */
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// programId names the requesting program, and ££b£2i from bua3 is passed on as the _li
		// value.
		aua3b.£a£bdsi.£a£bi_co.eval(programId);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aua3b.£a£bdsi.£a£bi_d1.eval("FSC");
		aua3b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		/* Valorizzazioni di AB-IO */
		aua3b.£a£bio.eval(fsc);
		/* Valorizzazioni di AB-NE */
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(fsc));
		aua3b.£a£b();
		/* Impostazioni parametri di uscita */
		fsc.eval(aua3b.£a£bio);
	}
}
