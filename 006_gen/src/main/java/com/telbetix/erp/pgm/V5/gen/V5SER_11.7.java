package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5SER_11")
public class V5SER_11 extends RPJProgram{
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3JAX £Jax;

	@DataDef(length=10)
	private QCharacter cndstd;
	@DataDef(length=10)
	private QCharacter cnddim;
	@DataDef(length=10)
	private QCharacter cndmis;
	@DataDef(precision=5, packed=true)
	private QDecimal $a;
	@DataDef(length=2)
	private QCharacter scpaut;
	@DataDef(length=1)
	private QCharacter scpa_p;
	@DataDef(length=1)
	private QCharacter tipa_p;
	@DataDef(precision=7, packed=true)
	private QDecimal numflu;
	@DataDef(length=2)
	private QCharacter vertip;
	@DataDef(length=2)
	private QCharacter veraut;
	
	
	public void flisstd(){
		$a.eval(1);
		// Rows are read from index 1 and the scan stops at the end of SSTD, at the first blank
		// row, or when the program is no longer runnable.
		while(qRPJ.qRunnable() && $a.le(qRPJ.qElem(sstd)) && !sstd.get($a).eq(RPJProgramSupport.Specials.BLANKS)){
			scpaut.eval(sstd.get($a).qSubst(36,2));//Inizio campo SCPAUT
			scpa_p.eval(sstd.get($a).qSubst(38,1));//Inizio campo SCPA_P
			// Keep this after SCPAUT and SCPA_P are loaded from the row and before VERAUT and
			// VERTIP are tested.
			ver_com();
			£Jax.£jaxdsogg.£jaxk1.eval(sstd.get($a).qSubst(1,5));//Inizio campo STD
			// Row layout: key 1-5, description 6-35, SCPAUT 36-37, SCPA_P 38, dimension 41-50,
			// measure 51-60. A row with description "Std", dimension "D1" and measure "M1" shows
			// "Std (D1 - M1)".
			£Jax.£jaxdsogg.£jaxd1.eval(sstd.get($a).qSubst(6,30).qTrim().s().concat(" (").concat(sstd.get($a).qSubst(41,10).qTrim().s()).concat(" - ").concat(sstd.get($a).qSubst(51,10).qTrim().s()).concat(")"));
			
			// The row is focused only if its key equals the current value and its type matches
			// TIPA_P or is blank.
			if(£Jax.£jaxdsogg.£jaxk1.eq(cndstd) && (scpa_p.eq(tipa_p) || scpa_p.eq(" "))){
				£Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
			}
			if(veraut.eq("No")){
				£Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
			}
			if(£Uib.£uibds.£uibme.eq("LIS.REP") || £Uib.£uibds.£uibme.eq("FLU.REP")){
				£Jax.£jaxdsogg.£jaxop.eval("F(REP;V5SER_11;LIS.RIE) 1(VD;;".concat(£Uib.£uibds.£uibk1.qTrim().s()).concat(") P(Whe(E/*JOB) ").concat("Dim(").concat(sstd.get($a).qSubst(41,10).qTrim().s()).concat(") ").concat("Mis(").concat(sstd.get($a).qSubst(51,10).qTrim().s()).concat("))"));
			}
			// When VERTIP is not blank the row fields are still set but nothing is added.
			if(vertip.eq(RPJProgramSupport.Specials.BLANKS)){
				if(£Uib.£uibds.£uibme.eq("FLU.REP")){
					// Wraps the REP function built just above into a Service tag, so for FLU.REP
					// that function must be set before this point.
					£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\"".concat(£Jax.£jaxdsogg.£jaxop.qTrim().s()).concat("\"/>"));
					£Jax.£jax_add();
				} else {
					£Jax.£jax_addo();
				}
			}
			$a.eval($a.i()+1);
		}
	}

	public void flisrep_d(){

	}

	public void svi_rep(){
		// This first service, flagged For(NSho;NOpn), is always added before any row of SSTD is
		// read.
		£Jax.£jaxdsogg.£jaxop.eval("F(REP;V5SER_11;COV.REP) 1(VD;;".concat(£Uib.£uibds.£uibk1.qTrim().s()).concat(") ") .concat("3(").concat(£Uib.£uibds.£uibt3.qTrim().s()).concat(";").concat(£Uib.£uibds.£uibp3.qTrim().s()).concat(";").concat(£Uib.£uibds.£uibk3.qTrim().s()).concat(") ") .concat("P(Whe(E/*JOB) ").concat("Dim(").concat(sstd.get($a).qSubst(41,10).qTrim().s()).concat(") ") .concat("Mis(").concat(sstd.get($a).qSubst(51,10).qTrim().s()).concat(") ").concat("For(NSho;NOpn) ").concat(")"));
		£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\"".concat(£Jax.£jaxdsogg.£jaxop.qTrim().s()).concat("\"/>"));
		£Jax.£jax_add();
		// The flow counter restarts at zero on each call, so the limit of two applies per call.
		numflu.clear();
		$a.eval(1);
		while(qRPJ.qRunnable() && $a.le(qRPJ.qElem(sstd)) && !sstd.get($a).eq(RPJProgramSupport.Specials.BLANKS)){
			scpaut.eval(sstd.get($a).qSubst(36,2));//Inizio campo SCPAUT
			scpa_p.eval(sstd.get($a).qSubst(38,1));//Inizio campo SCPA_P
			ver_com();
			£Jax.£jaxdsogg.£jaxk1.eval(sstd.get($a).qSubst(1,5));//Inizio campo STD
			£Jax.£jaxdsogg.£jaxd1.eval(sstd.get($a).qSubst(6,30).qTrim().s().concat(" (").concat(sstd.get($a).qSubst(41,10).qTrim().s()).concat(" - ").concat(sstd.get($a).qSubst(51,10).qTrim().s()).concat(")"));
			
			if(£Jax.£jaxdsogg.£jaxk1.eq(cndstd) && (scpa_p.eq(tipa_p) || scpa_p.eq(" "))){
				£Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
			}
			if(veraut.eq("No")){
				£Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
			}
			if(£Uib.£uibds.£uibme.eq("FLU.REP") || £Uib.£uibds.£uibme.eq("VOL.REP")){
				// Unlike the first service, these row services also carry NCov in the For list.
				£Jax.£jaxdsogg.£jaxop.eval("F(REP;V5SER_11;LIS.RIE) 1(VD;;".concat(£Uib.£uibds.£uibk1.qTrim().s()).concat(") ") .concat("3(").concat(£Uib.£uibds.£uibt3.qTrim().s()).concat(";").concat(£Uib.£uibds.£uibp3.qTrim().s()).concat(";").concat(£Uib.£uibds.£uibk3.qTrim().s()).concat(") ") .concat("P(Whe(E/*JOB) ").concat("Dim(").concat(sstd.get($a).qSubst(41,10).qTrim().s()).concat(") ") .concat("Mis(").concat(sstd.get($a).qSubst(51,10).qTrim().s()).concat(") ").concat("For(NCov;NSho;NOpn) ").concat(")"));
			}
			if(vertip.eq(RPJProgramSupport.Specials.BLANKS)){
				if(£Uib.£uibds.£uibme.eq("FLU.REP") || £Uib.£uibds.£uibme.eq("VOL.REP")){
					£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\"".concat(£Jax.£jaxdsogg.£jaxop.qTrim().s()).concat("\"/>"));
					£Jax.£jax_add();
					numflu.eval(numflu.i()+1);
					// al massimo due servizi di flusso
					if(numflu.ge(2)){
						// This return leaves the method, so no later row of SSTD is listed once
						// the second flow service has been added.
						return;
					}
				} else {
					£Jax.£jax_addo();
				}
			}
			$a.eval($a.i()+1);
		}
	}

	public void flisdim(){
		$a.eval(1);
		while(qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdim)) && !sdim.get($a).eq(RPJProgramSupport.Specials.BLANKS)){
			// con RFX.LIS solo le dimensioni con posizione 39 valorizzata, altrimenti solo quelle vuote
			if((!£Uib.£uibds.£uibme.eq("RFX.LIS") || !sdim.get($a).qSubst(39,1).eq(" ")) && (!£Uib.£uibds.£uibme.ne("RFX.LIS") || !sdim.get($a).qSubst(39,1).ne(" "))){
				scpaut.eval(sdim.get($a).qSubst(36,2));//Inizio campo SCPAUT
				scpa_p.eval(sdim.get($a).qSubst(38,1));//Inizio campo SCPA_P
				ver_com();
				£Jax.£jaxdsogg.£jaxk1.eval(sdim.get($a).qSubst(1,5));//Inizio campo DIM
				£Jax.£jaxdsogg.£jaxd1.eval(sdim.get($a).qSubst(6,30).qTrim());
				
				if(£Jax.£jaxdsogg.£jaxk1.eq(cnddim) && (scpa_p.eq(tipa_p) || scpa_p.eq(" "))){
					£Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
				}
				if(veraut.eq("No")){
					£Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
				}
				if(vertip.eq(RPJProgramSupport.Specials.BLANKS)){
					£Jax.£jax_addo();
				}
			}
			$a.eval($a.i()+1);
		}
	}

	public void flismis(){
		$a.eval(1);
		while(qRPJ.qRunnable() && $a.le(qRPJ.qElem(smis)) && !smis.get($a).eq(RPJProgramSupport.Specials.BLANKS)){
			scpaut.eval(smis.get($a).qSubst(36,2));//Inizio campo SCPAUT
			scpa_p.eval(smis.get($a).qSubst(38,1));//Inizio campo SCPA_P
			ver_com();
			£Jax.£jaxdsogg.£jaxk1.eval(smis.get($a).qSubst(1,5));//Inizio campo MIS
			£Jax.£jaxdsogg.£jaxd1.eval(smis.get($a).qSubst(6,30));
			
			if(£Jax.£jaxdsogg.£jaxk1.eq(cndmis) && (scpa_p.eq(tipa_p) || scpa_p.eq(" "))){
				£Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
			}
			if(veraut.eq("No")){
				£Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
			}
			if(vertip.eq(RPJProgramSupport.Specials.BLANKS)){
				£Jax.£jax_addo();
			}
			$a.eval($a.i()+1);
		}
	}
	
}
