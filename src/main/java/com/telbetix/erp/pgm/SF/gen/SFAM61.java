/*
 * Stamps dates and times along the P5IRIS0L records of one document, keyed by tori (forced to
 * "VP"), tdoc and ndoc. ppre walks forward writing sfdtpp/sfhrpp through output AGGPP, and ptar
 * walks backward writing sfdtpt/sfhrpt through AGGPT, both carrying the current value in the
 * shared wwdat/wwora. funz "O" runs both passes over the whole document; funz "F" starts them at
 * the line given by nrig and oper. A record without its own date but with sfhtot hours gets a
 * recomputed value from schedu, which loads a calendar through letcal and calls SFAM149.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5IRIS0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3LC8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.SF.gen.ua3SF;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="SFAM61")
public class SFAM61 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB mub;
	@Inject private ua3Bua3 bua3;
	@Inject private ua3LC8 lc8;
	@Inject private ua3SF sf;
	@Inject private ua3RITES rites;
	
	protected transient QKSDataSet<P5IRIS0L> p5irisr;


    @DataDef(length=10, value="SFAM61    ")
	private QCharacter programName;
    @DataDef(length=10, value="SFSRC     ")
	private QCharacter sourceFile;

 	@DataDef(packed=true, precision=11)
 	private QDecimal passes1;
 	@DataDef(packed=true, precision=11)
 	private QDecimal passes2;

	@DataDef (packed=true, precision=8)
	private QDecimal calcDtin;
	/**
	 * Hours here have two decimals while wwora is scaled by 10000, so a wwora of 143000
	 * corresponds to 14.30.
	 */
	@DataDef (packed=true, precision=4, scale=2)
	private QDecimal calcHrin;
	@DataDef (packed=true, precision=8)
	private QDecimal calcDtfi;
	@DataDef (packed=true, precision=4, scale=2)
	private QDecimal calcHrfi;
	@DataDef(packed=true, precision=8, scale=2)
	private QDecimal htot;
	@DataDef(length=1)
	private QCharacter errore;
    @DataDef(length=10)
    private QCharacter dmsrl;
    @DataDef(length=10)
    private QCharacter dmspt;
    @DataDef(packed=true, precision=2)
	private QDecimal pami;
	@DataDef(length=1)
	private QCharacter funz;
    @DataDef(length=2)
    private QCharacter tori;
    @DataDef(length=3)
    private QCharacter tdoc;
    @DataDef(length=10)
    private QCharacter ndoc;
    @DataDef(packed=true, precision=4)
    private QDecimal nrig;
    @DataDef(length=6)
    private QCharacter oper;
    @DataDef(packed=true, precision=8)
    private QDecimal wwdat;
    @DataDef(packed=true, precision=6)
    private QDecimal wwora;

  
    @Entry
	public QData[] _params() {
		return new QData[] {
			funz, 
			tori, 
			tdoc, 
			ndoc, 
			nrig, 
			oper
		};
	}

	@Main
	public void _main()  {
	    do { 
	//*	PARTE DALLA FINE PER CALCOLARE LE SCHEDULAZIONI
    	tori.movel("VP");
    	if(funz.eq("O")) {
    		// A zero carried date makes ppre stamp zeros until a record with an end date supplies
    		// one; setgt then places the cursor past the last record of the document for the
    		// backward pass.
    		p5irisr.setll(new QBufferedData[] {tori, tdoc, ndoc});
    		wwdat.eval(0);
    		wwora.eval(0);
    		ppre();
    		p5irisr.setgt(new QBufferedData[] {tori, tdoc, ndoc});
    		wwdat.eval(0);
    		wwora.eval(0);
    		ptar();
    	} else if(funz.eq("F")) {
    	 	// The chain on the full key positions the cursor at the chosen line; ppre continues
    	 	// from there carrying that record's end date and time.
    	 	p5irisr.chain(new QBufferedData[] {tori, tdoc, ndoc, nrig, oper}, qRPJ.qIN.get(50));
    		wwdat.eval(p5irisr.get().sfdtfi);
    		wwora.eval(p5irisr.get().sfhrfi);
    		ppre();
    	 	// The record is chained again because ppre moved the cursor; ptar then walks backward
    	 	// carrying this line's start date and time.
    	 	p5irisr.chain(new QBufferedData[] {tori, tdoc, ndoc, nrig, oper}, qRPJ.qIN.get(50));
	 		wwdat.eval(p5irisr.get().sfdtin);
	 		wwora.eval(p5irisr.get().sfhrin);
	 		ptar();
    	}
		// Returns with RT rather than LR, so last-record is not set.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
    	break;
    	} while(true);
    }
	
	/**
	 * Labels that qJump targets to leave ppre or ptar early in funz "F" mode.
	 */
	public enum TAG {
		G9PPRE,
		G9PTAR,
    }

    public void ppre() {
    passes1.eval(1);
    
    while(qRPJ.qRunnable()) { 
    
    p5irisr.reade(new QBufferedData[] {tori, tdoc, ndoc}, qRPJ.qIN.get(50));
	if(qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) break;
	
	// The carried date and time are written before the record's own dates are examined.
	p5irisr.get().sfdtpp.eval(wwdat);
	p5irisr.get().sfhrpp.eval(wwora);
	qRPJ.qExcept("AGGPP");
	
	// A record with its own end date ends an "F" pass; in "O" mode its end date and time become
	// the carried value for the following records.
	if(p5irisr.get().sfdtfi.ne(0)) {
		if(funz.eq("F")) {
			qRPJ.qJump(TAG.G9PPRE);
			break;
		}
		wwdat.eval(p5irisr.get().sfdtfi);
		wwora.eval(p5irisr.get().sfhrfi);
	} else if(wwdat.ne(0) && p5irisr.get().sfhtot.ne(0)) {	
		//*	Rieffettua schedulazioni 
		calcDtin.eval(wwdat);
		// Rescheduling starts from the carried value, e.g. wwora 143000 gives calcHrin 14.30; the
		// end returned in calcDtfi/calcHrfi becomes the new carried value, so 16.45 turns back
		// into 164500.
		calcHrin.eval(wwora.qDiv(10000));
		calcDtfi.eval(0);
		calcHrfi.eval(0);
		schedu();
		wwdat.eval(calcDtfi);
		wwora.eval(calcHrfi.qMult(10000));
	}

	// Counts processed records from 1; an "F" pass that stops early skips this increment.
	passes1.plus(1);
    }    	
	qRPJ.qLabel(TAG.G9PPRE);
   }
    
    public void ptar() {
    passes2.eval(1);

    while(qRPJ.qRunnable()) { 
	    
    // Reads backward through the document's records; indicator 50 turns on when none remain.
    p5irisr.readpe(new QBufferedData[] {tori, tdoc, ndoc}, qRPJ.qIN.get(50));
	if(qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) break;
	
	p5irisr.get().sfdtpt.eval(wwdat);
	p5irisr.get().sfhrpt.eval(wwora);
	qRPJ.qExcept("AGGPT");

	// Mirrors ppre: a record with a start date ends an "F" pass or, in "O" mode, supplies the
	// carried value; otherwise a record with hours is scheduled backward from the carried end.
	if(p5irisr.get().sfdtin.ne(0)) {
		if(funz.eq("F")) {
			qRPJ.qJump(TAG.G9PTAR);
			break;
		}
		wwdat.eval(p5irisr.get().sfdtin);
		wwora.eval(p5irisr.get().sfhrin);
	} else if(wwdat.ne(0) && p5irisr.get().sfhtot.ne(0)) {
		//*	Rieffettua schedulazioni 
		calcDtfi.eval(wwdat);
		// The start pair is zeroed and read back after schedu, so the computed start becomes the
		// carried value for the earlier records.
		calcHrfi.eval(wwora.qDiv(10000));
		calcDtin.eval(0);
		calcHrin.eval(0);
		schedu();
		wwdat.eval(calcDtin);
		wwora.eval(calcHrin.qMult(10000));
	}

	passes2.plus(1);
    }    	
	qRPJ.qLabel(TAG.G9PTAR);
    }
    
    public void schedu() {
    	letcal();
    	// SFAM149 receives the calendar fields set by letcal, the hour unit, pami, both calc pairs
    	// and the record's hours; the callers read back the pair they zeroed.
    	htot.eval(p5irisr.get().sfhtot);

    qRPJ.qCall("SFAM149", new QData[] {
				lc8.q£d8,
				lc8.q£no,
				lc8.q£nr,
				lc8.q£pu,
				lc8.q£orar,
				bua3.b£2$ds.££umhr,
			 	pami,
			 	calcDtin,
			 	calcHrin,
			 	calcDtfi,
			 	calcHrfi,
			 	htot,
			 	errore});

    errore.ne("0");
    }
    
    public void letcal() {
        //*	IMPOSTA #LETCAL
        lc8.£lc8fu.movel("CAL", true);
        //*			MODO LOG.DA VERIFICARE
        lc8.£lc8me.movel("VELOCE", true);
        //* 			TIPO RISORSA
        if(p5irisr.get().sfmacc.eq(RPJProgramSupport.Specials.BLANK)) {
        	lc8.£lc8tr.movel(sf.sf1$ds.t$sf1r);
        	lc8.£lc8cr.movel(p5irisr.get().sfclav, true);
        } else {
        	lc8.£lc8tr.movel(sf.sf1$ds.t$sf1m);					//MACCHINA-OPERATRICE 
        	lc8.£lc8cr.movel(p5irisr.get().sfmacc, true);
        }
        
        // Both the resource type and the code must be set before this call.
        lc8.£lc8();
      }
    
    public void £inizi() {
    	dmsrl.movel("02.00", true);
    	dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
    	// pami comes from the bua3 data structure and is passed unchanged to every SFAM149 call.
    	pami.eval(bua3.b£2$ds.££pami);
    	rites.£ritst.movel("SF1  ");
    	// £ritel is blanked first so "*" stands alone at its left.
    	rites.£ritel.move(RPJProgramSupport.Specials.BLANK);
    	rites.£ritel.movel("*");
    	rites.£rites();
    	// Indicator 35 from £rites decides the table data: on clears sf1$ds, off copies £ritli
    	// into it.
    	if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) sf.sf1$ds.clear();
    	if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) sf.sf1$ds.movel(rites.£ritli);
    	if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) sf.sf1$ds.t$sf1r.clear();
    	if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) sf.sf1$ds.t$sf1m.clear();
    }
}
