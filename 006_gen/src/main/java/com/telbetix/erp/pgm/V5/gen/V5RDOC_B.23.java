package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program (name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {
	
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	
	// Attribute arrays: description (1-30), object type (31-50), length (51-56), extra (71-80)
	
	@DataDef(length = 100, dimension=10, values = {"Tipo documento                TAV5D               00003",
	                                               "Documento                     DO&C01,,3           00010",
	                                               "N\u00b0 Riga                       **                  000040"})
	private QArray<QCharacter> atr0;
	@DataDef(length = 100, dimension=10, values = {"Tipo documento                TAV5D               00003",
	                                               "Livello                       TAB\u00a3W00             00001",
	                                               "Data Cons.Confermata          D8*DMYY             000080"})
	private QArray<QCharacter> atr3;
	@DataDef(length = 100, dimension=10, values = {"Tipo documento                TAV5D               00003",
	                                               "Documento                     DO&C01,,3           00010",
	                                               "Livello                       TAB\u00a3W00             00001"})
	private QArray<QCharacter> atr6;
	@DataDef(length = 100, dimension=10, values = {"Tipo documento                TAV5D               00003",
	                                               "Documento                     DO&C01,,3           00010",
	                                               "Tipo                          TAB\u00a3G               00002",
	                                               "Codice                        &E3,1,12            00015",
	                                               "Data Cons.Confermata          D8*DMYY             000080"})
	private QArray<QCharacter> atr7;
	@DataDef(length = 100, dimension=10, values = {"Ordine di produzione          OR                  00010               I/85",
	                                               "Operazione                    OP                  00015",
	                                               "Livello                       TAB\u00a3W00             00001"})
	private QArray<QCharacter> atra;
	@DataDef(length = 100, dimension=10, values = {"Tipo documento                TAV5D               00003",
	                                               "Numero documento              DO&C01,,3           00010",
	                                               "Tipo riga documento           TAV5B&E1,1,2        00003"})
	private QArray<QCharacter> atrc;
	@DataDef(length = 100, dimension=10, values = {"Tipo documento                TAV5D               00003",
	                                               "Numero documento              DO&C01,,3           00010",
	                                               "Riga master di riferimento    **                  000040",
	                                               "Numero Riga                   **                  000040"})
	private QArray<QCharacter> atre;
	@DataDef(length = 100, dimension=10, values = {"Tipo documento                TAV5D               00003               I/01",
	                                               "Tipo matricola                TABRU               00003               I/AH",
	                                               "Matricola                     MT&C02,1,3          00015               I/AI",
	                                               "Num.Docum.                    DO&C01,,3           00010"})
	private QArray<QCharacter> atrh;
	@DataDef(length = 100, dimension=10, values = {"Flag 24                       FLV5RDOC0F24        00001",
	                                               "Codice contenitore            CZ                  00015"})
	private QArray<QCharacter> atri;
	// Holds a copy of the attribute array chosen by nak_sr, so the split below works the same for
	// every method.
	@DataDef(length=100, dimension=10)
	private QArray<QCharacter> atrx; // formato di riga selezionato
	@DataDef(length = 35, dimension=10)
	private QArray<QCharacter> cod£;
	@DataDef(length = 20, dimension=10)
	private QArray<QCharacter> cod$;
	@DataDef(length = 7, dimension=10)
	private QArray<QCharacter> mes£;
	// Work fields	
	@DataDef(length = 10)
	private QCharacter £g13fu;
	@DataDef(length = 10)
	private QCharacter £g13me;
	@DataDef(length = 10)
	private QCharacter £g13am;
	@DataDef(length = 2)
	private QCharacter £g13wn;
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	@DataDef(length = 10)
	private QCharacter u$meto;
	
	// Selects the attribute array for the method and splits it into codes and descriptions
	public void nak_sr() { 
       // mes£ is emptied on every call, whichever method is selected.
       mes£.clear();;
       // A method code not listed here, such as blank or "JL", matches no branch and leaves atrx
       // as an earlier call left it.
       if(this.u$meto.eq("0L")) atrx.movel(this.atr0); else
       if(this.u$meto.eq("1L")) atrx.movel(this.atr1); else
       if(this.u$meto.eq("2L")) atrx.movel(this.atr2); else
       if(this.u$meto.eq("3L")) atrx.movel(this.atr3); else
    	   if(this.u$meto.eq("4L")) atrx.movel(this.atr4); else
    	        if(this.u$meto.eq("5L")) atrx.movel(this.atr5); else
    	           if(this.u$meto.eq("6L")) atrx.movel(this.atr6); else
    	              if(this.u$meto.eq("7L")) atrx.movel(this.atr7); else
    	                 if(this.u$meto.eq("8L")) atrx.movel(this.atr8); else
    	                   if(this.u$meto.eq("9L")) atrx.movel(this.atr9); else
   	                    if(this.u$meto.eq("AL")) atrx.movel(this.atra); else 
		if(this.u$meto.eq("BL")) atrx.movel(this.atrb); else
		 if(this.u$meto.eq("CL")) atrx.movel(this.atrc); else 
		 if(this.u$meto.eq("DL")) atrx.movel(this.atrd); else 
		 if(this.u$meto.eq("EL")) atrx.movel(this.atre); else 
		 if(this.u$meto.eq("FL")) atrx.movel(this.atrf); else 
		     if(this.u$meto.eq("GL")) atrx.movel(this.atrg); else 
			if(this.u$meto.eq("HL")) atrx.movel(this.atrh); else
			if(this.u$meto.eq("IL")) atrx.movel(this.atri); else
     if(this.u$meto.eq("KL")) atrx.movel(this.atrk); 
       // Both code arrays are cleared first so entries from a previously selected method do not
       // remain beyond the rows copied now.
       cod$.clear();;
       cod£.clear();;
       // Array indexes are 1-based, so the scan starts at the first row.
       $x.eval(1);;
       // Rows are copied in order and copying stops at the first row whose extra field (71-80) is
       // blank, so rows after a blank one are never reached even if filled. At most 10 rows are
       // read, matching the array dimension.
       while(qRPJ.qRunnable() && $x.le(10) && !atrx.get($x).qSubst(71, 10).eq("")) {
         // The code is taken from position 71 to the end of the 100-character row, which is wider
         // than the 20 characters of cod$.
         cod$.get($x).eval(atrx.get($x).qSubst(71));;
         // The 30-character description fits in the 35-character cod£ entry.
         cod£.get($x).eval(atrx.get($x).qSubst(1, 30));;
         $x.plus(1);;
       } // end while
       }
	
	// Sets up the work fields with fixed values and a value taken from £Mub.
	public void £inizi() {
    	
		// £iniztr runs only when ££b£2i is not blank.
		if(£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) £iniztr();
		£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);;
   	 £g13fn();;
   	 £g13fu.movel("VIS", true);
   	 £g13me.movel("LIV", true);
   	 £g13am.movel(£Mub.£pdsnu, true);
   	 £g13wn.movel("C", true);
	}
}
