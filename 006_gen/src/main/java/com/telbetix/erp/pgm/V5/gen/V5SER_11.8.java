package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_11")
public class V5SER_11 extends RPJProgram {
    @Inject
    private RPJProgramSupport qRPJ;
    
	@Inject
	private RPJDatabaseSupport qSQL;
	
	@Inject
	private ua3JAX £Jax;	
	@Inject
	private ua3UIB £Uib;

	/* Cursors */
	@CursorDef(type=CursorType.NOT_SCROLLABLE, statement="s1")
	protected transient QCursor sqlCursor;

	/* Variables */
    @DataDef(length=2560) private QCharacter strsql;
    @DataDef(length=2560) private QCharacter strfld;
    @DataDef(length=10) private QCharacter cndfil;
    @DataDef(length=800) private QCharacter cndjoi;
    @DataDef(precision=2, packed=true) private QDecimal $cnddim;
    @DataDef(length=10) private QCharacter cndazi;
    @DataDef(length=10) private QCharacter cndgra;
    @DataDef(length=10) private QCharacter schpar;
    @DataDef(precision=5, packed=true) private QDecimal $a;
    @DataDef(precision=7, packed=true) private QDecimal $b;
    @DataDef(dimension=10, length=25) private QArray<QCharacter> spar;
    @DataDef(dimension=8, precision=2, packed=true) private QArray<QDecimal> sdimp;
    @DataDef(dimension=8, length=35) private QArray<QCharacter> sdimc;
    @DataDef(dimension=8, length=35) private QArray<QCharacter> sdimdn;
    @DataDef(dimension=20, precision=21, scale=6, packed=true) private QArray<QDecimal> smisv;
    @DataDef(dimension=99, length=100, values={"01   Parametri / Periodi           91   PAR",
"02   Righe di dettaglio                 OUT",
"03   Scheda del risultato               OUT",
"04   Stampa interattiva                 OUT",
"05   Stampa batch                       OUT"}) private QArray<QCharacter> sazi;
    private DSRFX dsrfx;
    @DataDef(length=2560) private QCharacter strsqlrfx;
    @DataDef(dimension=4, length=35) private QArray<QCharacter> sdimrfx;
    @DataDef(dimension=20, precision=21, scale=6, packed=true) private QArray<QDecimal> stotrfx;
    @DataDef(length=10) private QCharacter rfxcnddet;
    @DataDef(precision=7, packed=true) private QDecimal $pr_pag;
    private QIndicator $in_pag;
    @DataDef(precision=4, value="5000", constant=true) private Integer $ri_pag;
    @DataDef(length=2) private QCharacter aaa002;
    @DataDef(length=10) private QCharacter tipemi;
    @DataDef(precision=2, packed=true) private QDecimal nnn020;
    @DataDef(precision=11, packed=true) private QDecimal recordCounter;
	
	public void frfxdat() {

		rfxcnddet.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Det(", " ", null, null));

		this.add_cov();

		// With indicator 43 on, the query is not rebuilt or reopened and the break keys and totals
		// are not reset, so fetching goes on from the cursor already held.
		if (!qRPJ.qIN.get(43).b()) {
		    strsql.eval("SELECT ");
		
		    strfld.clear();
		    $a.eval(1);
		    while(qRPJ.qRunnable() && $a.le(6)) {
		        
		       // A zero position in sdimp selects a blank literal, so the SELECT always has six
		       // dimension columns ahead of the two sums.
		       if (sdimp.get($a).ne(0)) {
		          strfld.eval(strfld.qTrim().s() + " " + sfld.get(sdimp.get($a)).qSubst(4, 10).qTrim().s() + ",");
		       } else {
		          strfld.eval(strfld.qTrim().s() + " " + "' '" + ",");
		       }
		       $a.eval($a.i() + 1);
		    }
		    strsql.eval(strsql.qTrim().s() + " " + strfld.qTrim().s());
		    
		    strsql.eval(strsql.qTrim().s() + " " + "SUM(D6QT01), " + "SUM(D6IMNE) ");
		
		    strsql.eval(strsql.qTrim().s() + " " + " FROM " + cndfil.qTrim().s() + " " + cndjoi.qTrim().s());
		    
		        this.pre_flt();
		    
		        strsql.eval(strsql.qTrim().s() + " " + "GROUP BY ");
		    
		        this.pre_gru();
		    
		        strsql.eval(strsql.qTrim().s() + " " + "ORDER BY ");
		    
		        // ORDER BY repeats the GROUP BY list, so rows arrive sorted on the same keys the
		        // break check below relies on.
		        this.pre_gru();
		
		    strsqlrfx.eval(strsql);
		    this.opn_sql();
		    
		    £Jax.£jax_agri_i();
		    
		    if (rfxcnddet.ne("Yes")) {
		    	    
		       tipemi.eval("TOT");
		   }

			this.gri_dim();
			
		    tipemi.clear();
		    
		    // Column 39 of the chosen dimension picks the layout: "B" has its own column set, any
		    // other value falls back to the "A" set.
		    if (sdim.get($cnddim).qSubst(39, 1).eq("A")) {
		       £Jax.£jaxswk.eval(swkrfxdata);
		    
		    } else if (sdim.get($cnddim).qSubst(39, 1).eq("B")) {
		       £Jax.£jaxswk.eval(swkrfxdatb);
		    } else {
		    	£Jax.£jaxswk.eval(swkrfxdata);
		    }
		    
		    $a.eval(1);
		    // Walks the column set until its end or the first blank entry, so a blank entry ends
		    // the header even if later entries are filled.
		    while(qRPJ.qRunnable() && $a.le(qRPJ.qElem(£Jax.£jaxswk)) && !£Jax.£jaxswk.get($a).eq(RPJProgramSupport.Specials.BLANKS)) {
		       /* Sostituisco la dicitura */
		       /*             &PERiodo i con la */
		       /*          descrizione del periodo in figurativa */
		       $b.eval(£Jax.£jaxswk.get($a).qScan("&PER0"));
		       // "&PER0" is five characters, so the two characters at $b+4 are its last digit and
		       // the next one: in "Qty &PER03", $b is 5 and aaa002 is "03", and the six characters
		       // "&PER03" become spar(3).
		       if ($b.gt(0)) {
		            aaa002.eval(£Jax.£jaxswk.get($a).qSubst($b.i()+4, 2));
		            // Only 01 to 05 map to a period; any other number blanks the placeholder.
		            if (aaa002.ge("01") && aaa002.le("05")) {
		               nnn020.move(aaa002);
		               £Jax.£jaxswk.get($a).qSubst($b, 6).eval(spar.get(nnn020));
		            } else {
		               £Jax.£jaxswk.get($a).qSubst($b, 6).eval("");
		            }
		       }
		       £Jax.£jaxdscol.eval(£Jax.£jaxswk.get($a));
		       £Jax.£jax_acol();
		       $a.eval($a.i() + 1);
		    }
		    
		    /* Scrivo l'header della watchlist */

		    £Jax.£jax_agri_f();
		    
		    stotrfx.clear();
		    
		    // HIVAL is a sentinel that makes the first row always differ from the break keys; the
		    // checks at 174 and 281 use it to skip a total when no group has been read.
		    sdimrfx.eval(RPJProgramSupport.Specials.HIVAL);
		
		}

		£Jax.£jax_arig_i();
		
		recordCounter.eval(1);
		while (qRPJ.qRunnable()) {
		    sqlCursor.next(dsrfx);
		    // Only errors and end of data stop the fetch; positive warnings other than 100 keep
		    // reading.
		    if(qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
		        sqlCursor.close();
		        break; // leave
		    }
		    
			/* Header della sottostringa di Posizione */
		    
		    if (sdimrfx.get(1).ne(dsrfx.rfxc01) || sdimrfx.get(2).ne(dsrfx.rfxc02) || sdimrfx.get(3).ne(dsrfx.rfxc03) || sdimrfx.get(4).ne(dsrfx.rfxc04)) {
		       if (sdimrfx.get(1).ne(RPJProgramSupport.Specials.HIVAL)) {
		          emi_tot_rfx();
		       }
		       stotrfx.clear();
		       sdimrfx.get(1).eval(dsrfx.rfxc01);
		       sdimrfx.get(2).eval(dsrfx.rfxc02);
		       sdimrfx.get(3).eval(dsrfx.rfxc03);
		       sdimrfx.get(4).eval(dsrfx.rfxc04);
		    }
		    
		    /* Dati di dettaglio */
		    
		    sdimc.get(1).eval(dsrfx.rfxc01);
		    sdimc.get(2).eval(dsrfx.rfxc02);
		    sdimc.get(3).eval(dsrfx.rfxc03);
		    sdimc.get(4).eval(dsrfx.rfxc04);
		    sdimc.get(5).eval(dsrfx.rfxc05);
		    sdimc.get(6).eval(dsrfx.rfxc06);
		    smisv.clear();
		    
		    if (sdim.get($cnddim).qSubst(39, 1).eq("A")) {
		    	    
				// "01" rows fill the odd slots 1, 3, 5 and all others the even slots 2, 4, 6.
				if (sdimc.get(5).eq("01")) {
					// Each window runs from spar(4..6) up to spar(1..3); when windows overlap, one
					// row feeds several slots.
					if (sdimc.get(6).ge(spar.get(4)) && sdimc.get(6).le(spar.get(1))) {
						smisv.get(1).eval(dsrfx.rfxv02);
					}
					if (sdimc.get(6).ge(spar.get(5)) && sdimc.get(6).le(spar.get(2))) {
						smisv.get(3).eval(dsrfx.rfxv02);
					}
					if (sdimc.get(6).ge(spar.get(6)) && sdimc.get(6).le(spar.get(3))) {
						smisv.get(5).eval(dsrfx.rfxv02);
					}
				} else {
					if (sdimc.get(6).ge(spar.get(4)) && sdimc.get(6).le(spar.get(1))) {
						 smisv.get(2).eval(dsrfx.rfxv02);
					}
					if (sdimc.get(6).ge(spar.get(5)) && sdimc.get(6).le(spar.get(2))) {
						 smisv.get(4).eval(dsrfx.rfxv02);
					}
					if (sdimc.get(6).ge(spar.get(6)) && sdimc.get(6).le(spar.get(3))) {
						 smisv.get(6).eval(dsrfx.rfxv02);
					}
				}//endif
		    	    
	    	    } else if (sdim.get($cnddim).qSubst(39, 1).eq("B")) {
		    	    
	   			// Only "01" rows are bucketed; others add zeros. Within spar(5)..spar(1), a value
	   			// below spar(4) goes to slot 1, below spar(3) to 2, below spar(2) to 3, otherwise
	   			// to 4.
	   			if (sdimc.get(5).eq("01")) {
		    	    		if (sdimc.get(6).ge(spar.get(5)) && sdimc.get(6).le(spar.get(1))) {
		    	    			if (sdimc.get(6).lt(spar.get(4))) {
		    	    				smisv.get(1).eval(dsrfx.rfxv01);
		      					} else if (sdimc.get(6).lt(spar.get(3))) {
				  					smisv.get(2).eval(dsrfx.rfxv01);
				  				} else if (sdimc.get(6).lt(spar.get(2))) {
				  					smisv.get(3).eval(dsrfx.rfxv01);
				  				} else if (sdimc.get(6).le(spar.get(1))) {
				  					smisv.get(4).eval(dsrfx.rfxv01);
				  				}
		    	    		}
				}
	    	    } else {
	    	    	
	    	    		/* Quantita impegnata e terminata */
				
	    	    		if (sdimc.get(5).qSubst(1,1).gt("L")) {
		    	    		smisv.get(1).eval(dsrfx.rfxv01);
		    	    		smisv.get(2).eval(dsrfx.rfxv02);
	    	    		} else {
		    	    		smisv.get(3).eval(dsrfx.rfxv01);
	    	    			smisv.get(4).eval(dsrfx.rfxv02);
	    	    		}
					smisv.get(5).eval(dsrfx.rfxv01);
		    	    	smisv.get(6).eval(dsrfx.rfxv02);
		
	    	}
		    
		    /* Emissione dettaglio */
		    
		    if (rfxcnddet.eq("Yes")) {
		    	    
		        // Only detail rows count towards the page limit.
		        $pr_pag.plus(1);
				this.ese_dec();
				
		        £Jax.£jaxdsgen.£jaxcp.clear();
		        $a.eval(1);
		        while(qRPJ.qRunnable() && $a.le(6)) {
				£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + sdimc.get($a).qTrim().s() + "|" + sdimdn.get($a).qTrim().s() + "|");
		               $a.eval($a.i() + 1);
		        }	 
		
				// Six "code|description|" pairs are followed by six measures edited with code K,
				// with no trailing bar.
				£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + qRPJ.qEditc(smisv.get(1),"K").qTrim().s() + "|" + qRPJ.qEditc(smisv.get(2),"K").qTrim().s() + "|" + qRPJ.qEditc(smisv.get(3),"K").qTrim().s() + "|" + qRPJ.qEditc(smisv.get(4),"K").qTrim().s() + "|" + qRPJ.qEditc(smisv.get(5),"K").qTrim().s() + "|" + qRPJ.qEditc(smisv.get(6),"K").qTrim().s());
		        
		        £Jax.£jax_arig();
			    
		    }
		    
		    /* Somma temporanea */
		    
		    stotrfx.plus(smisv);
		    // At the page limit the cursor is left open and recordCounter is not advanced for this
		    // row.
		    if ($pr_pag.eq($ri_pag) && £Uib.£uibds.£uibpg.ne("REP")) {
		        $in_pag.eval(RPJProgramSupport.Specials.ON);
		        break; // leave
		    }
		    recordCounter.plus(1);
		} // ese: s1

		/* Totale riga */

		if (sdimrfx.get(1).ne(RPJProgramSupport.Specials.HIVAL)) {
		    emi_tot_rfx();
		}
		
		/* Chiudo la watchlist */
		
		£Jax.£jax_arig_f();
		
		/* Aggiungo al web by set del set di totali x rfx */
	
		this.add_set();

	}

	public void emi_tot_rfx() {
	
	    // Group totals are emitted only when detail rows are not.
	    if (rfxcnddet.eq("Yes")) {
	        return;
	    }
		
		sdimc.eval(sdimrfx);
		// The total row carries only the four break keys.
		sdimc.get(5).eval(RPJProgramSupport.Specials.BLANKS);
		sdimc.get(6).eval(RPJProgramSupport.Specials.BLANKS);
		
	    this.ese_dec();
		
	    £Jax.£jaxdsgen.£jaxcp.clear();
	    $a.eval(1);
	    while(qRPJ.qRunnable() && $a.le(6)) {
			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + sdimc.get($a).qTrim().s() + "|" + sdimdn.get($a).qTrim().s() + "|");
	        $a.eval($a.i() + 1);
	    }	    
	    
	    £Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + qRPJ.qEditc(stotrfx.get(1),"K").qTrim().s() + "|" + qRPJ.qEditc(stotrfx.get(2),"K").qTrim().s() + "|" + qRPJ.qEditc(stotrfx.get(3),"K").qTrim().s() + "|" + qRPJ.qEditc(stotrfx.get(4),"K").qTrim().s() + "|" + qRPJ.qEditc(stotrfx.get(5),"K").qTrim().s() + "|" + qRPJ.qEditc(stotrfx.get(6),"K").qTrim().s());
		
		£Jax.£jax_arig();
	
	}

	/* *-----------------------------------------------------------*
	*   Creo l'albero relativo alla tipologia di stampa           *
	*-----------------------------------------------------------*/

	public void flisazi() {

		cndgra.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Gra(", " ", null, null));

	    $a.eval(1);
	    while(qRPJ.qRunnable() && $a.le(qRPJ.qElem(sazi)) && !sazi.get($a).eq(RPJProgramSupport.Specials.BLANKS)) {
	
	       // An entry whose option contains "&Sch" needs schpar filled, and with cndgra set only
	       // entries whose columns 41 to 50 equal it are listed.
	       if ((!sope.get($a).qScan("&Sch").gt(0) || !schpar.eq(RPJProgramSupport.Specials.BLANKS)) && 
	           (!cndgra.ne(RPJProgramSupport.Specials.BLANKS) || !sazi.get($a).qSubst(41, 10).ne(cndgra))) {
	          £Jax.£jaxdsogg.£jaxk1.eval(sazi.get($a).qSubst(1, 5));
	          £Jax.£jaxdsogg.£jaxd1.eval(sazi.get($a).qSubst(6, 30).qTrim());
	          £Jax.£jaxdsogg.£jaxop.eval(sope.get($a));
	          this.sos_fun();
	          // The entry matching cndazi is opened with focus.
	          if (£Jax.£jaxdsogg.£jaxk1.eq(cndazi)) {
	             £Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
	          }
	          £Jax.£jax_addo();
	       }
	       $a.eval($a.i() + 1);
	    }
	    return;
    }
}
