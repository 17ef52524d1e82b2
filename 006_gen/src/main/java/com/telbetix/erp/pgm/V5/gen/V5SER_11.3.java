package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3IVD;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_11")
public class V5SER_11 extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;
	@Inject private ua3JAX £Jax;
	@Inject private ua3UIB £Uib;
	@Inject private ua3IVD £Ivd;
	@Inject private ua3G00 £G00;
	@Inject private ua3DA8 £Da8;

	@DataDef(length = 70, values = {"Modifica filtro","Aggiungi filtro","Precedente","Attuale" }, dimension = 10) 
	private QArray<QCharacter> txt;
	
	@DataDef(length = 25, dimension = 10) 
	private QArray<QCharacter> spar;
	
	@DataDef(length = 256, dimension = 11) 
	private QArray<QCharacter> spardes;
	
	@DataDef(length = 10) private QCharacter cndrot;
	@DataDef(length = 10) private QCharacter cndfil;
	@DataDef(length = 800) private QCharacter cndjoi;
	@DataDef(length = 10) private QCharacter cndvis;
	@DataDef(length = 10) private QCharacter cndstd;
	@DataDef(length = 10) private QCharacter cndvol;
	@DataDef(precision=02,packed=true) private QDecimal $cndvol;
	@DataDef(length = 10) private QCharacter cndflu;
	@DataDef(precision=02,packed=true) private QDecimal $cndflu;
	@DataDef(length = 10) private QCharacter cndmail;
	@DataDef(length = 10) private QCharacter cnddim;
	@DataDef(length = 50) private QCharacter cnddimdes;
	@DataDef(precision=02,packed=true) private QDecimal $cnddim;
	@DataDef(length = 10) private QCharacter cndmis;
	@DataDef(length = 50) private QCharacter cndmisdes;
	@DataDef(precision=02,packed=true) private QDecimal $cndmis;
	@DataDef(length = 10) private QCharacter cndazi;
	@DataDef(length = 10) private QCharacter cndwhe;
	@DataDef(length = 256) private QCharacter cndwha;
	@DataDef(length = 256) private QCharacter cndfor;
	@DataDef(length = 10) private QCharacter oldcndvis;
	@DataDef(length = 100) private QCharacter oldscedat;
	@DataDef(length = 10) private QCharacter schpar;
	@DataDef(length = 10) private QCharacter oldschpar;
	@DataDef(precision=05,packed=true) private QDecimal $a;
	@DataDef(precision=02,packed=true) private QDecimal nstd;
	@DataDef(length = 1) private QCharacter tipa_p;

	@DataDef(length = 10) private QCharacter £mu_v5ser_11_goto;

	
	public void imp0() {
		£Jax.£jax_imp0( );
		
		// The view is reloaded only when the key differs from the one kept in oldcndvis, so
		// repeated calls with the same key keep the filter and join already loaded.
		if (£Uib.£uibds.£uibt1.eq ("VD"))  {
			if (oldcndvis.ne (£Uib.£uibds.£uibk1))  {
				£Ivd.£ivdds.£ivdcd.eval (£Uib.£uibds.£uibk1);
				£Ivd.£ivd( );cndvis.eval (£Uib.£uibds.£uibk1);
				cndfil.eval (£Ivd.£ivdds.£ivddb);
				cndjoi.eval (£Ivd.£ivdds.£ivdjn);
				// tipa_p stays blank unless the view code matches one of the prefixes below. The
				// sdim and smis scans use it to pick only rows of this type or untyped rows.
				tipa_p.clear( );
				if (cndvis.qSubst(1,7).eq ("_VV5STA"))  {
					tipa_p.eval ("A");
				}
				else if (cndvis.qSubst(1,7).eq ("_VV5STP"))  {
					tipa_p.eval ("P");
				}
				else if (cndvis.eq ("V5STAT0F"))  {
					tipa_p.eval ("0");
				}
				
			}
			oldcndvis.eval (£Uib.£uibds.£uibk1);
		}
		cndvol.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Vol("," ",null,null));
		$cndvol.movel(cndstd);
		cndflu.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Flu("," ",null,null));
		$cndflu.movel(cndstd);
		cndmail.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Mail("," ",null,null));
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Std("," ",null,null).ne (RPJProgramSupport.Specials.BLANKS))  {
			cndstd.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Std("," ",null,null));
			nstd.movel(cndstd);
			// Dimension and measure come from columns 41-50 and 51-60 of the chosen sstd row. The
			// Dim( and Mis( parameters read later override them, so this order matters.
			cnddim.eval (sstd.get(nstd).qSubst(41,10));
			cndmis.eval (sstd.get(nstd).qSubst(51,10));
		}
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Azi("," ",null,null).ne (RPJProgramSupport.Specials.BLANKS))  {
			cndazi.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Azi("," ",null,null));
		}
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Dim("," ",null,null).ne (RPJProgramSupport.Specials.BLANKS))  {
			cnddim.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Dim("," ",null,null));
			// A dimension of "0" sets the G8MAIN jump and returns at once, skipping the defaults
			// and everything after.
			if (cnddim.eq ("0"))  {
			   £mu_v5ser_11_goto.eval ("G8MAIN");
				return;
			}
		}
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Mis("," ",null,null).ne (RPJProgramSupport.Specials.BLANKS))  {
			cndmis.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Mis("," ",null,null));
		}
		// Blank dimension, measure and company fall back to "01".
		if (cnddim.eq (RPJProgramSupport.Specials.BLANKS))  {
			cnddim.eval ("01");
		}
		if (cndmis.eq (RPJProgramSupport.Specials.BLANKS))  {
			cndmis.eval ("01");
		}
		if (cndazi.eq (RPJProgramSupport.Specials.BLANKS))  {
			cndazi.eval ("01");
		}
		$a.eval (1);
		// The scan ends at the array end or the first empty row. It does not stop on a match, so
		// the last matching row sets $cnddim. If nothing matches, $cnddim keeps its old value.
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdim)) && !sdim.get($a).eq (""))  {
			if (sdim.get($a).qSubst(1,5).eq (cnddim)
					&& (sdim.get($a).qSubst(38,1).eq (tipa_p)
					|| sdim.get($a).qSubst(38,1).eq (" ")))  {
				$cnddim.eval ($a);
				cnddimdes.eval (sdim.get($a).qSubst(6,30));
			}
			$a.eval ($a.i() + 1);
		}
		$a.eval (1);
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(smis)) && !smis.get($a).eq (""))  {
			if (smis.get($a).qSubst(1,5).eq (cndmis)
					&& (smis.get($a).qSubst(38,1).eq (tipa_p)
					|| smis.get($a).qSubst(38,1).eq (" ")))  {
				$cndmis.eval ($a);
				cndmisdes.eval (smis.get($a).qSubst(6,30));
			}
			$a.eval ($a.i() + 1);
		}
		cndrot.eval (£Uib.£uibds.£uibp3);
		cndfor.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"For("," ",null,null));
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Whe("," ",null,null).ne (RPJProgramSupport.Specials.BLANKS))  {
			cndwhe.eval (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"Whe("," ",null,null));
		}
		// Cleared on every call so a condition from a previous call does not persist.
		cndwha.eval (RPJProgramSupport.Specials.BLANKS);
		if (£Uib.£uibds.£uibt3.eq ("CS")  && £Uib.£uibds.£uibk3.ne (RPJProgramSupport.Specials.BLANKS))  {
			// The key "*BLANKS" becomes an empty value, giving the condition field=''.
			if (£Uib.£uibds.£uibk3.eq ("*BLANKS"))  {
				£Uib.£uibds.£uibk3.clear( );
			}
			// Single quotes in the key are doubled so the value stays one quoted literal, e.g. O'B
			// gives FIELD='O''B'.
			cndwha.eval (£Uib.£uibds.£uibp3.qTrim().s() + "='" + £Uib.£uibds.£uibk3.qTrim().s().replace("'", "''") + "'");
		}
		if (cndwhe.eq (RPJProgramSupport.Specials.BLANKS))  {
			cndwhe.eval ("E/*JOB");
		}
		car_imp();
		// pre_key runs only when the dimension+measure+company string changes.
		if (oldscedat.ne (cnddim.s() + cndmis.s() + cndazi.s()))  {
			pre_key();
		}
		oldscedat.eval (cnddim.s() + cndmis.s() + cndazi.s());
		if (schpar.ne (RPJProgramSupport.Specials.BLANKS))  {
			// car_par runs only when schpar differs from the last loaded value.
			if (oldschpar.ne (schpar))  {
				car_par();
			}
			oldschpar.eval (schpar);
		}
		£G00.£g00fu.eval ("IN");
		£G00.£g00da.£g00te.eval ("MBSCP_AZI\\M_V5STAT01\\ANA\\FAT\\" + schpar.qTrim().s());
		£G00.£g00();
		// Outputs $O01..$O10 from the G00 reply fill spar(1)..spar(10) in order.
		spar.get(1).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O01("," ",null,null));
		spar.get(2).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O02("," ",null,null));
		spar.get(3).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O03("," ",null,null));
		spar.get(4).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O04("," ",null,null));
		spar.get(5).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O05("," ",null,null));
		spar.get(6).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O06("," ",null,null));
		spar.get(7).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O07("," ",null,null));
		spar.get(8).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O08("," ",null,null));
		spar.get(9).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O09("," ",null,null));
		spar.get(10).eval (£Jax.p_rxatt(£G00.£g00da.£g00re.s(),"$O10("," ",null,null));
		// A non-blank column 39 on the selected dimension row forces the M03 defaults, whatever
		// schpar held.
		if ($cnddim.gt(0)
				&& sdim.get($cnddim).qSubst(39,1).ne (" "))  {
			schpar.eval ("M03");
		}
		if (schpar.eq ("M01"))  {
			dft_m01();
		}
		else if (schpar.eq ("M02"))  {
			dft_m02();
		}
		else if (schpar.eq ("M03"))  {
			dft_m03();
		}
		pag_ini();
	}
	
	
	public void dft_m01() {
		// Defaults are built only when spar(5) is empty, so values already loaded are kept. Slots
		// 1-3 hold the "Precedente" label and range, and slots 4-6 hold the "Attuale" label and
		// range.
		if (spar.get(5).eq (""))  {
			£Da8.£da8ia.eval ("&OAI");
			£Da8.£da8if.eval ("*YYMD");
			£Da8.£da8of.eval ("*YYMD");
			£Da8.£da8sp.eval (RPJProgramSupport.Specials.BLANKS);
			£Da8.£da8a1.eval ("CTE");
			£Da8.£da8a2.eval ("R");
			£Da8.£da8();
			spar.get(5).movel(£Da8.£da8on,true);
			// Subtracting 10000 from a YYYYMMDD number lowers the year by one and keeps month and
			// day.
			£Da8.£da8on.minus (10000);
			spar.get(2).movel(£Da8.£da8on,true);
			£Da8.£da8ia.eval ("&OGI");
			£Da8.£da8if.eval ("*YYMD");
			£Da8.£da8of.eval ("*YYMD");
			£Da8.£da8sp.eval (RPJProgramSupport.Specials.BLANKS);
			£Da8.£da8a1.eval ("CTE");
			£Da8.£da8a2.eval ("R");
			£Da8.£da8();
			£Da8.£da8in.eval (£Da8.£da8on);
			£Da8.£da8if.eval ("*YYMD");
			£Da8.£da8of.eval ("*YYMD");
			£Da8.£da8sp.eval (RPJProgramSupport.Specials.BLANKS);
			£Da8.£da8a1.eval ("SG");
			// Shifts the &OGI result by minus £da8gm, which the previous call returned.
			£Da8.£da8qy.eval (£Da8.£da8gm.i() * -1);
			£Da8.£da8();
			spar.get(6).movel(£Da8.£da8on,true);
			£Da8.£da8on.minus (10000);
			spar.get(3).movel(£Da8.£da8on,true);
			spar.get(1).eval ((QString) txt.get(3));
			spar.get(4).eval ((QString) txt.get(4));
		}
		// Labels in slots 1 and 4 are copied as they are. The loop converts only the date slots 2,
		// 3, 5 and 6.
		spardes.eval (spar);
		$a.eval (1);
		while (qRPJ.qRunnable() && $a.le(6))  {
			if (!$a.eq (1) && !$a.eq (4))  {
				£Da8.£da8ia.eval ((QString) spar.get($a));
				£Da8.£da8if.eval ("*YYMD");
				£Da8.£da8of.eval ("*DMYY");
				£Da8.£da8sp.eval ("/");
				£Da8.£da8a1.eval ("CTE");
				£Da8.£da8();
				// The display copy uses the "  /  /    " edit word. spar itself is converted back
				// to YYMD just below.
				spardes.get($a).eval (qRPJ.qEditw (£Da8.£da8on,"  /  /    "));
				£Da8.£da8ia.eval ((QString) spar.get($a));
				£Da8.£da8if.eval ("*YYMD");
				£Da8.£da8of.eval ("*YYMD");
				£Da8.£da8sp.eval (RPJProgramSupport.Specials.BLANKS);
				£Da8.£da8a1.eval ("CTE");
				£Da8.£da8();
				spar.get($a).movel(£Da8.£da8on);
			}
			$a.eval ($a.i() + 1);
		}
		// Summary text has the form "(label from to) - (label from to)".
		spardes.get(11).eval ("(" + spardes.get(1).qTrim().s() + " " + spardes.get(2).qTrim().s() + " " + spardes.get(3).qTrim().s() + ") - (" + spardes.get(4).qTrim().s() + " " + spardes.get(5).qTrim().s() + " " + spardes.get(6).qTrim().s() + ")");
	}
	
	
	public void dft_m02() {
		// Only spar(1) gets a default, namely the first six characters of £da8oa after the shift.
		if (spar.get(1).eq (""))  {
			£Da8.£da8ia.eval ("&OGI");
			£Da8.£da8if.eval ("*YYMD");
			£Da8.£da8of.eval ("*YYMD");
			£Da8.£da8sp.eval (RPJProgramSupport.Specials.BLANKS);
			£Da8.£da8a1.eval ("CTE");
			£Da8.£da8a2.eval ("R");
			£Da8.£da8();
			£Da8.£da8in.eval (£Da8.£da8on);
			£Da8.£da8if.eval ("*YYMD");
			£Da8.£da8of.eval ("*YYMD");
			£Da8.£da8sp.eval (RPJProgramSupport.Specials.BLANKS);
			£Da8.£da8a1.eval ("SG");
			£Da8.£da8a2.eval ("CTE");
			£Da8.£da8qy.eval (£Da8.£da8gm.i() * -1);
			£Da8.£da8();
			spar.get(1).eval (£Da8.£da8oa.qSubst(1,6));
		}
		spardes.eval (spar);
		spardes.get(11).eval (spardes.get(1).qTrim().s() + " " + spardes.get(2).qTrim().s() + " " + spardes.get(3).qTrim().s() + " " + spardes.get(4).qTrim().s() + " " + spardes.get(5).qTrim().s() + " " + spardes.get(6).qTrim().s() + " ");
	}
}
