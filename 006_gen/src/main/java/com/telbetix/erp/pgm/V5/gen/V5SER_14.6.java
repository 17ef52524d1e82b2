package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_14")
public class V5SER_14 extends RPJProgram { 

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDatabaseSupport qSQL;
	@Inject private ua3JAX £Jax;
	@Inject private ua3UIB £Uib;

	// --------------------------------------------------------------------------------------------------
    // Dichiarazione variabili
	// --------------------------------------------------------------------------------------------------
	// V5CND01 - Cond. Ricerca 
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1") protected transient QCursor c1;
	@DataDef(length=10) private QCharacter cndrot;              // Condizione rotture
	@DataDef(length=50) private QCharacter cndrotogg;           // Condizione rottura
	@DataDef(length=50) private QCharacter cndrotdes;           // Condizione rottura
	@DataDef(length=2560) private QCharacter strsql;
	@DataDef(length=10) private QCharacter cndfil;              // Condizione Nome file
    @DataDef(length=800) private QCharacter cndjoi;             // Condizione Join file
    @DataDef(length=10) private QCharacter cndstd;
    @DataDef(length=10) private  QCharacter cndmail;
	@DataDef(length=10) private QCharacter cnddim;
	@DataDef(length=50) private QCharacter  cnddimdes;
	@DataDef(length=10) private QCharacter cndmis;
	@DataDef(length=50) private QCharacter cndmisdes;
	/**
	 * This is the loop index shared by the list routines. Each routine resets it to 1 before its
	 * loop, and it is packed with 5 digits.
	 */
	@DataDef(precision=5, packed=true) private QDecimal $a;
	private DSROT dsrot;
	@DataDef(length=2) private QCharacter scpaut;
	@DataDef(length=1) private QCharacter scpa_p;
	@DataDef(length=1) private QCharacter yn_rfx;
	@DataDef(precision=11, packed=true) private QDecimal £mu_v5ser_14_1;
	@DataDef(precision=7, packed=true) private QDecimal numflu;
	@DataDef(length=2) private QCharacter vertip; 
	@DataDef(length=2) private QCharacter veraut;
	

	// --------------------------------------------------------------------------------------------------
    // Sql fetch rotture
	// --------------------------------------------------------------------------------------------------
	public void ese_rot() {
		// The column, file and join text are joined as they are, so they must together form a
		// valid statement.
		strsql.eval("SELECT " + 
				    "DISTINCT(" + cndrot.qTrim().s() + ") " +
				    " FROM " + cndfil.qTrim().s() + " " +
					cndjoi.qTrim().s());
		// Ordering by the same expression as the DISTINCT returns the break values sorted, one row
		// per value.
		strsql.eval(strsql.qTrim().s() + 
				    " ORDER BY " +	cndrot.qTrim().s() + " ");
	    opn_sql();
		£mu_v5ser_14_1.eval(1);  
		while(qRPJ.qRunnable()) {
			c1.next(dsrot);
			// A negative SQL code is an error and 100 means no more rows. Either one closes the
			// cursor and ends the loop.
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100) ) {
				c1.close();
				break;
			}
			// A blank break value is replaced by the literal *BLANKS, so the key and the command
			// text built from it are never empty.
			if(dsrot.rot001.eq(RPJProgramSupport.Specials.BLANKS)) dsrot.rot001.eval("*BLANKS");
			ese_rot_d();
			£mu_v5ser_14_1.plus(1);
		}
	}  
	public void ese_rot_d() {
		// Determina se possibile tipologia FLUXSERVICE
		dec_flt();
		£Jax.£jaxdsogg.£jaxk1.eval(dsrot.rot001.qTrim());
		// Only break values that trim to "03" or "11" produce icons and commands. Every other
		// value returns here with nothing added.
		if(£Jax.£jaxdsogg.£jaxk1.ne("03") && £Jax.£jaxdsogg.£jaxk1.ne("11")) return ;
		
		// Componi Icona
		£Uib.£uibds.£uibt1.eval(cndrotogg.qSubst(1,2));
		£Uib.£uibds.£uibp1.eval(cndrotogg.qSubst(3,10));
		£Uib.£uibds.£uibk1.eval(dsrot.rot001);
		£Uib.£uibds.£uibd1.eval(cndrotdes);
		
		// Comando VTCURs
		£Jax.£jaxdsogg.£jaxop.eval("F(FRM;V5SER_11;VOL.REP) " +
				                   "1(VD;;" + £Uib.£uibds.£uibk1.qTrim().s()+") " + 
				                   "3("+£Uib.£uibds.£uibt3.qTrim().s()+";"+
						                £Uib.£uibds.£uibp3.qTrim().s()+";"+
                                        dsrot.rot001.qTrim().s()+") " + 
				                   "P("+
				                   "Whe(E/*JOB) " +
				                   "Std("+cndstd.qTrim().s()+") " +
				                   "For(NSho;NOpn) " +
				                   ")");

		// Elementi per Fluxs
		if(£Uib.£uibds.£uibpg.eq("FLU")) {	
			// In FLU mode the command goes out as a Service element. Otherwise it is added as a
			// plain object.
			£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\""+£Jax.£jaxdsogg.£jaxop.qTrim().s()+"\"/>");
		    £Jax.£jax_add();
		}
		else {
			£Jax.£jax_addo();
		}
		// Comando VTEML
		if(cndmail.eq("Yes")) {
			// The attachment path includes the break value, so each value points at its own PDF.
			£Jax.£jaxdsogg.£jaxop.eval("A(EMU;B\u00a3SER_85;MAILTO) " + 
                    "INPUT(" +								
                    "ME(AS400) " +
                    "AT(/smedoc/TST/REP/VOLRIS"+ dsrot.rot001.qTrim().s() +".PDF) " +
                    "FR(sender@mail.example) " +									
                    "EM(sender@mail.example) " +
                    "CC(copy@mail.example) " +																		
                    "SJ(Mail per "+cndrotdes.qTrim().s() + ") " +		
                    "TX(Contenuto "+cnddimdes.qTrim().s() + " - "+cndmisdes.qTrim().s()+") " + 
                    ")");
			// Elementi per Fluxs
			if(£Uib.£uibds.£uibpg.eq("FLU")) {	
				£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\""+£Jax.£jaxdsogg.£jaxop.qTrim().s()+"\"/>");
			    £Jax.£jax_add();
			}
			else {
				// Condizioni per Icona
				£Uib.£uibds.£uibt1.eval("IN");
				£Uib.£uibds.£uibp1.eval("MAIL");
				£Uib.£uibds.£uibk1.eval("sender@mail.example");
			    // The description is the first £çtr text followed by the break description.
			    £Jax.£jaxdsogg.£jaxd1.eval((£çtr.get(1)).qTrim().s()+ " " + cndrotdes.qTrim().s());
				£Jax.£jax_addo();
			}
		}
		
	}
	// --------------------------------------------------------------------------------------------------
    // Routine: FLISREP - Inizializza subfile report
	//-----------------------------------------------------------------------------------------------------------
	public void flisrep(){
		// 1 - Apri livello
		£Jax.£jaxdsogg.£jaxd1.eval((£çtr.get(2)).qTrim());
		// The ">" marks this node as a level that a later £jax_cloo closes.
		£Jax.£jaxdsogg.£jaxen.eval(">");
		£Jax.£jax_addo();
		// 2 - Crea standard
     	flisstd();
		// Closes the level opened before flisstd, so the standard entries become its children.
		£Jax.£jax_cloo();
	    // 3 - Volante irrigidito (se necessario)
		£Jax.£jaxdsogg.£jaxd1.eval((£çtr.get(3)).qTrim());
		£Jax.£jaxdsogg.£jaxen.eval(">");
		£Jax.£jax_addo();
		$a.eval(1);
		// The walk stops at the end of the array, at the first all-blank element, or when the job
		// is no longer runnable. Positions 1-5 are the level key, 6-35 the description and 36
		// onward the command.
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(svol)) && !(svol.get($a)).eq(RPJProgramSupport.Specials.BLANKS)) {
			// -----------------------------------------------------------------------------------------------
			// Crea livello figlio per comandi di livello
			// -----------------------------------------------------------------------------------------------
			if((svol.get($a)).qSubst(1,5).ne(RPJProgramSupport.Specials.BLANKS)) {
				// Chiudi nodo precedente
				if($a.gt(1)) £Jax.£jax_cloo();
			   	£Jax.£jaxdsogg.£jaxd1.eval((svol.get($a)).qSubst(6,30));
			   	£Jax.£jaxdsogg.£jaxen.eval(">");
				£Jax.£jax_addo();
			}
			// -----------------------------------------------------------------------------------------------
			// Crea foglia
			// -----------------------------------------------------------------------------------------------
			else {
			   	£Jax.£jaxdsogg.£jaxd1.eval((svol.get($a)).qSubst(6,30));
			   	£Jax.£jaxdsogg.£jaxop.eval((svol.get($a)).qSubst(36));
				£Jax.£jax_addo();
			}  
			// The index must advance on both branches, or the loop never ends.
			$a.eval($a.i()+1);
		}
        // ------------------------------------------------------------------------------------------------
        // Chiudi figlio    
		// ------------------------------------------------------------------------------------------------
		£Jax.£jax_cloo();
		// ------------------------------------------------------------------------------------------------
        // Chiudi padre ( apri / chiudi servono rendere irrigidibile il volante)   
		// ------------------------------------------------------------------------------------------------
		£Jax.£jax_cloo();
		// ------------------------------------------------------------------------------------------------
	    // 4 - FLUSSI
	    // ------------------------------------------------------------------------------------------------
		£Jax.£jaxdsogg.£jaxd1.eval((£çtr.get(4)).qTrim());
		£Jax.£jaxdsogg.£jaxen.eval(">");
		£Jax.£jax_addo();
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sflu)) && !(sflu.get($a)).eq(RPJProgramSupport.Specials.BLANKS)) {
			// -----------------------------------------------------------------------------------------------
			// Crea livello figlio per comandi di livello
			// -----------------------------------------------------------------------------------------------
			if((sflu.get($a)).qSubst(1,5).ne(RPJProgramSupport.Specials.BLANKS)) {
				// Chiudi nodo precedente
				if($a.gt(1)) £Jax.£jax_cloo();
			   	£Jax.£jaxdsogg.£jaxd1.eval((sflu.get($a)).qSubst(6,30));
			   	£Jax.£jaxdsogg.£jaxen.eval(">");
				£Jax.£jax_addo();
			}
			// -----------------------------------------------------------------------------------------------
			// Crea foglia
			// -----------------------------------------------------------------------------------------------
			else {
			   	£Jax.£jaxdsogg.£jaxd1.eval((sflu.get($a)).qSubst(6,30));
			   	£Jax.£jaxdsogg.£jaxop.eval((sflu.get($a)).qSubst(36));
				£Jax.£jax_addo();
			}  
			$a.eval($a.i()+1);
		}
        // ------------------------------------------------------------------------------------------------
        // Chiudi figlio e padre ( apri / chiudi servono rendere irrigidibile il volante)   
		// ------------------------------------------------------------------------------------------------
		£Jax.£jax_cloo();
		£Jax.£jax_cloo();
	}
	// --------------------------------------------------------------------------------------------------
    // Routine: FLISSTD - Inizializza subfile standard report
	// --------------------------------------------------------------------------------------------------
	public void flisstd(){
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sstd)) && !(sstd.get($a)).eq(RPJProgramSupport.Specials.BLANKS)) {
			// Positions 36-37 and 38 are loaded before ver_com runs. veraut and vertip are tested
			// only after it.
			scpaut.eval((sstd.get($a)).qSubst(36,2));
			scpa_p.eval((sstd.get($a)).qSubst(38,1));
			// Verifica comunicazione
			ver_com();
			// Popola subfiles 
			£Jax.£jaxdsogg.£jaxk1.eval((sstd.get($a)).qSubst(1,5));
			// Example: description "Sales", dimension "D1" and measure "M2" give "Sales (D1 -
			// M2)".
			£Jax.£jaxdsogg.£jaxd1.eval((sstd.get($a)).qSubst(6,30).qTrim().s()+
					                   " ("+(sstd.get($a)).qSubst(41,10).qTrim().s()+
					                   " - "+(sstd.get($a)).qSubst(51,10).qTrim().s()+")");
			// Abilita Focus
			if(£Jax.£jaxdsogg.£jaxk1.eq(cndstd)) £Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
			// Disabilita
			if(veraut.eq("No")) £Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
			// Comando VTCURs
			if (£Uib.£uibds.£uibme.eq("LIS.REP") || £Uib.£uibds.£uibme.eq("FLU.REP")) {
				£Jax.£jaxdsogg.£jaxop.eval("F(REP;V5SER_11;LIS.RIE) " +
						          "1(VD;;" + £Uib.£uibds.£uibk1.qTrim().s()+") "  +
				                  "P(Whe(E/*JOB) " +
				                  "Dim("+(sstd.get($a)).qSubst(41,10).qTrim().s()+") " +
				                  "Mis("+(sstd.get($a)).qSubst(51,10).qTrim().s()+")" +
                                  ")");
			}
			// Elementi per Fluxs
			if(vertip.eq(RPJProgramSupport.Specials.BLANKS)) {
				// In FLU.REP mode the command is wrapped in a Service element and added with
				// £jax_add. Other modes add the object with £jax_addo.
				if(£Uib.£uibds.£uibme.eq("FLU.REP")) {
					£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\""+£Jax.£jaxdsogg.£jaxop.qTrim().s()+"\"/>");
					£Jax.£jax_add();
				}
				else {
					£Jax.£jax_addo();
				}
			}
			$a.eval($a.i()+1);  
		}
	}
	public void flisrep_d(){
	}
	
	// --------------------------------------------------------------------------------------------------
    // Routine: SVI_REP 
	// --------------------------------------------------------------------------------------------------
	public void svi_rep(){
		£Jax.£jaxdsogg.£jaxop.eval("F(REP;V5SER_11;COV.REP) " +
                "1(VD;;" + £Uib.£uibds.£uibk1.qTrim().s()+") "  +
                "3("+£Uib.£uibds.£uibt3.qTrim().s()+";"+
				                £Uib.£uibds.£uibp3.qTrim().s()+";"+
				                £Uib.£uibds.£uibk3.qTrim().s()+") "  +
                "P(Whe(E/*JOB) " +
                "Dim("+(sstd.get($a)).qSubst(41,10).qTrim().s()+") " +
                "Mis("+(sstd.get($a)).qSubst(51,10).qTrim().s()+") " +
  	  			"For(NSho;NOpn) " +
                ")");
		£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\""+£Jax.£jaxdsogg.£jaxop.qTrim().s()+"\"/>");
		£Jax.£jax_add();
		// Reset the flow counter so the two-flow limit counts only flows added in this call.
		numflu.clear();
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sstd)) && !(sstd.get($a)).eq(RPJProgramSupport.Specials.BLANKS)) {
			scpaut.eval((sstd.get($a)).qSubst(36,2));
			scpa_p.eval((sstd.get($a)).qSubst(38,1));
			// Verifica comunicazione
			ver_com();
            // Popola subfiles 
			£Jax.£jaxdsogg.£jaxk1.eval((sstd.get($a)).qSubst(1,5));
			£Jax.£jaxdsogg.£jaxd1.eval((sstd.get($a)).qSubst(6,30).qTrim().s()+
                                       " ("+(sstd.get($a)).qSubst(41,10).qTrim().s()+
                                       " - "+(sstd.get($a)).qSubst(51,10).qTrim().s()+")");
			// Abilita Focus
			if(£Jax.£jaxdsogg.£jaxk1.eq(cndstd)) £Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
			// Disabilita
			if(veraut.eq("No")) £Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
			// Comando VTCURs
			if( £Uib.£uibds.£uibme.eq("FLU.REP") || £Uib.£uibds.£uibme.eq("VOL.REP")) {
				£Jax.£jaxdsogg.£jaxop.eval("F(REP;V5SER_11;LIS.RIE) " +
				              "1(VD;;" + £Uib.£uibds.£uibk1.qTrim().s()+") " + 
        						 "3("+£Uib.£uibds.£uibt3.qTrim().s()+";"+
								    £Uib.£uibds.£uibp3.qTrim().s()+";"+
								    £Uib.£uibds.£uibk3.qTrim().s()+") " + 
					              "P(Whe(E/*JOB) " +
					              "Dim("+(sstd.get($a)).qSubst(41,10).qTrim().s()+") " +
					              "Mis("+(sstd.get($a)).qSubst(51,10).qTrim().s()+") " +
					              "For(NCov;NSho;NOpn) " +
					              ")");
			}
			// Elementi per Fluxs
			if(vertip.eq(RPJProgramSupport.Specials.BLANKS)) {
				if( £Uib.£uibds.£uibme.eq("FLU.REP") || £Uib.£uibds.£uibme.eq("VOL.REP")) {
					£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\""+£Jax.£jaxdsogg.£jaxop.qTrim().s()+"\"/>");
					£Jax.£jax_add();
					// Limita a 2 flussi
					numflu.eval(numflu.i()+1);
					// Stop the whole routine once two flows have been added. The return also skips
					// the remaining entries and the index increment below, so anything after the
					// second flow is never listed.
					if(numflu.ge(2)) return;
				}
				else {
					£Jax.£jax_addo();
				}
			}
			$a.eval($a.i()+1);  
		}
	}
	// --------------------------------------------------------------------------------------------------
    // Routine: FLISDIM - Inizializza subfile tipi dimensionamenti
	// --------------------------------------------------------------------------------------------------
	public void flisdim(){
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdim)) && !(sdim.get($a)).eq(RPJProgramSupport.Specials.BLANKS)) {
			// Gestione esclusione rfx codice svil
			if( (sdim.get($a)).qSubst(1,1).eq(".") ) { $a.eval($a.i()+1); continue; }
			// With yn_rfx "Y" only entries with a non-blank third character are kept, and with "N"
			// only those with a blank one. Any other value keeps both kinds.
			if(yn_rfx.eq("Y") && (sdim.get($a)).qSubst(3,1).eq(" ") ) { $a.eval($a.i()+1); continue; }
			if(yn_rfx.eq("N") && (sdim.get($a)).qSubst(3,1).ne(" ")) { $a.eval($a.i()+1); continue; }
	        // Routines rx
			scpaut.eval(£Jax.p_rxval((sdim.get($a)).s(),"Aut"));
			scpa_p.eval(£Jax.p_rxval((sdim.get($a)).s(),"A_P"));
			// Verifica comunicazione
			ver_com();
			// Popola subfiles 
			£Jax.£jaxdsogg.£jaxk1.eval((sdim.get($a)).qSubst(1,5));
			£Jax.£jaxdsogg.£jaxd1.eval( £Jax.p_rxval((sdim.get($a)).s(),"Des")); 
			// Abilita Focus
			if(£Jax.£jaxdsogg.£jaxk1.eq(cnddim)) £Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
			// Disabilita
			if(veraut.eq("No")) £Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
			// Elementi per Fluxs
			if(vertip.eq(RPJProgramSupport.Specials.BLANKS)) {
				£Jax.£jax_addo();
			}
			$a.eval($a.i()+1);  
		}
	}
	// --------------------------------------------------------------------------------------------------
    // Routine: FLISMIS - Inizializza subfile tipi misure
	// --------------------------------------------------------------------------------------------------
	public void flismis(){
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(smis)) && !(smis.get($a)).eq(RPJProgramSupport.Specials.BLANKS)) {
			// Positions 36-37 and 38 must be set before ver_com, as in flisstd.
			scpaut.eval((smis.get($a)).qSubst(36,2));
			scpa_p.eval((smis.get($a)).qSubst(38,1));
			// Verifica comunicazione
			ver_com();
			// Popola subfiles 
			£Jax.£jaxdsogg.£jaxk1.eval((smis.get($a)).qSubst(1,5));
			£Jax.£jaxdsogg.£jaxd1.eval((smis.get($a)).qSubst(6,30)); 
			// Abilita Focus
			if(£Jax.£jaxdsogg.£jaxk1.eq(cndmis)) £Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
			// Disabilita
			if(veraut.eq("No")) £Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
			// Elementi per Fluxs
			if(vertip.eq(RPJProgramSupport.Specials.BLANKS)) {
				£Jax.£jax_addo();
			}
			$a.eval($a.i()+1);  
		}
	}
}
