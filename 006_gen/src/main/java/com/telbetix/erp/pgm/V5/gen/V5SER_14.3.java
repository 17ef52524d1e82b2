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
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5SER_14")
public class V5SER_14 extends RPJProgram {

	@Inject
	private ua3JAX £Jax;
	
	@Inject
	private ua3UIB £Uib;
	
	@Inject
	private ua3IVD £Ivd;
	
	@Inject
	private ua3G00 £G00;
	
	@Inject
	private ua3DA8 £Da8;
	
	@DataDef(length = 10)
	private QCharacter cndrot;
	
	@DataDef(length = 10)
	private QCharacter cndfil;
	
	@DataDef(length = 800)
	private QCharacter cndjoi;
	
	@DataDef(length = 10)
	private QCharacter cndvis;
	
	@DataDef(length = 10)
	private QCharacter cndstd;

	@DataDef(length = 10)
	private QCharacter cndvol;

	@DataDef(precision=2, packed = true)
	private QDecimal $cndvol;

	@DataDef(length = 10)
	private QCharacter cndflu;
	
	@DataDef(precision=2, packed = true)
	private QDecimal $cndflu;
	
	@DataDef(length = 10)
	private QCharacter cndmail;
	
	@DataDef(length = 10)
	private QCharacter cnddim;

	@DataDef(length = 50)
	private QCharacter cnddimdes;

	@DataDef(precision=2, packed = true)
	private QDecimal $cnddim;

	@DataDef(length = 10)
	private QCharacter cndmis;

	@DataDef(length = 50)
	private QCharacter cndmisdes;

	@DataDef(precision=2, packed = true)
	private QDecimal $cndmis;

	@DataDef(length = 10)
	private QCharacter cndazi;

	@DataDef(length = 10)
	private QCharacter cndwhe;

	@DataDef(length = 256)
	private QCharacter cndwha;

	@DataDef(length = 256)
	private QCharacter cndfor;

	@DataDef(length = 10)
	private QCharacter oldcndvis;

	@DataDef(length = 100)
	private QCharacter oldscedat;

	@DataDef(length = 10)
	private QCharacter schpar;

	@DataDef(length = 10)
	private QCharacter oldschpar;

	@DataDef(precision=5, packed = true)
	private QDecimal $a;

	@DataDef(length = 25, dimension = 10)
	private QArray<QCharacter> spar;

	/**
	 * One slot more than spar; slot 11 holds the summary line.
	 */
	@DataDef(length = 256, dimension = 11)
	private QArray<QCharacter> spardes;

	@DataDef(precision=2, packed = true)
	private QDecimal nstd;

	/**
	 * Only entries 1-4 are initialised; 3 and 4 label the two ranges in dft_m01.
	 */
	@DataDef(length = 70, dimension = 10, values = {"Modifica filtro", "Aggiungi filtro", "Precedente", "Attuale"})
	private QArray<QCharacter> txt;

	@DataDef(length = 1)
	private QCharacter tipa_p;

	@DataDef(length = 10)
	private QCharacter  £mu_v5ser_14_goto;

	@DataDef(length = 1)
	private QCharacter yn_rfx;

	@DataDef(length = 1)
	private QCharacter $tipsta;

	@DataDef(precision = 4, packed = true)
	private QDecimal nnn040;

	@Inject
	private RPJProgramSupport qRPJ;
	 	
   /**
    * Ordering matters: Std( supplies cnddim and cndmis, Dim( and Mis( then override them, and the
    * "01" defaults apply only to what is still blank after that.
    */
   public void imp0() {
		£Jax.£jax_imp0();
		if (£Uib.£uibds.£uibt1.eq("VD")) {
			// The view is reloaded only when the key changes, but oldcndvis is refreshed on every
			// VD call.
			if (oldcndvis.ne(£Uib.£uibds.£uibk1)) {
				£Ivd.£ivdds.£ivdcd.eval(£Uib.£uibds.£uibk1);
				£Ivd.£ivd();
				cndvis.eval(£Uib.£uibds.£uibk1);
				cndfil.eval(£Ivd.£ivdds.£ivddb);
				cndjoi.eval(£Ivd.£ivdds.£ivdjn);
				tipa_p.clear();
				// tipa_p is cleared first, so a view matching none of these keeps it blank.
				if (cndvis.qSubst(Integer.valueOf(1),Integer.valueOf(7)).eq("_VV5STA")) {
					tipa_p.eval("A");
				} else if (cndvis.qSubst(Integer.valueOf(1),Integer.valueOf(7)).eq("_VV5STP")) {
					tipa_p.eval("P");
				} else if (cndvis.eq("V5STAT0F")) {
					tipa_p.eval("0");
				}
			}
			oldcndvis.eval(£Uib.£uibds.£uibk1);
		}
		cndvol.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Vol(", " ", null, null));
		// movel copies the text left-aligned into the packed field.
		$cndvol.movel(cndvol);
		cndflu.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Flu(", " ", null, null));
		$cndflu.movel(cndflu);
		cndmail.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Mail(", " ", null, null));


		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Std(", " ", null, null).ne(Specials.BLANKS)) {
			cndstd.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Std(", " ", null, null));
			nstd.movel(cndstd);
			// Positions 41-50 and 51-60 of the sstd entry chosen by Std( give the default cnddim
			// and cndmis.
			cnddim.eval(sstd.get(nstd).qSubst(Integer.valueOf(41),Integer.valueOf(10)));
			cndmis.eval(sstd.get(nstd).qSubst(Integer.valueOf(51),Integer.valueOf(10)));
		}

		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Azi(", " ", null, null).ne(Specials.BLANKS)) {
			cndazi.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Azi(", " ", null, null));
		}
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Dim(", " ", null, null).ne(Specials.BLANKS)) {
			cnddim.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Dim(", " ", null, null));
			// Dim(0) sets the jump target and returns at once, skipping the defaults, pre_key,
			// car_par, the £G00 read and pag_ini.
			if (cnddim.eq("0")) {
				£mu_v5ser_14_goto.eval("G8MAIN");
				return;
			}
		}

		// Evaluated before the "01" defaults, so it sees cnddim exactly as Std( or Dim( left it.
		if (£Uib.£uibds.£uibme.qSubst(Integer.valueOf(1),Integer.valueOf(4)).eq("RFX.")
			|| cnddim.qSubst(Integer.valueOf(3),Integer.valueOf(1)).ne("")) {
			yn_rfx.move("Y");
		} else {
			yn_rfx.move("N");
		}
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Mis(", " ", null, null).ne(Specials.BLANKS)) {
			cndmis.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Mis(", " ", null, null));
		}

		if (cnddim.eq(Specials.BLANKS)) {
			cnddim.eval("01");
		}
		if (cndmis.eq(Specials.BLANKS)) {
			cndmis.eval("01");
		}
		if (cndazi.eq(Specials.BLANKS)) {
			cndazi.eval("01");
		}

		$tipsta.clear();
		$a.eval(Integer.valueOf(1));
		while(qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdim))) {
			// Only the first 5 characters of each sdim entry are compared. The loop stops at the
			// first match. With no match, $cnddim and cnddimdes keep their previous values and
			// $tipsta stays blank.
			if (sdim.get($a).qSubst(Integer.valueOf(1),Integer.valueOf(5)).eq(cnddim)) {
				$cnddim.eval($a);
				cnddimdes.eval(£Jax.p_rxval(sdim.get($a).s(), "Des"));
				$tipsta.eval(sdim.get($a).qSubst(Integer.valueOf(3),Integer.valueOf(1)));
				break;
			}
			$a.eval(Integer.valueOf($a.i()+1));
		}

		$a.eval(Integer.valueOf(1));
		// This loop has no break, so the last matching smis entry sets $cndmis and cndmisdes.
		while(qRPJ.qRunnable() && $a.le(qRPJ.qElem(smis))) {
			if(smis.get($a).qSubst(Integer.valueOf(1),Integer.valueOf(5)).eq(cndmis)) {
				$cndmis.eval($a);
				cndmisdes.eval(smis.get($a).qSubst(Integer.valueOf(6),Integer.valueOf(30)));
			}
			$a.eval(Integer.valueOf($a.i()+1));
		}

		cndrot.eval(£Uib.£uibds.£uibp3);
		cndfor.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "For(", " ", null, null));

		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Whe(", " ", null, null).ne(Specials.BLANKS)) {
			cndwhe.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Whe(", " ", null, null));
		}

		cndwha.eval(Specials.BLANKS);
		// "*BLANKS" stands for an empty key. £uibk3 itself is cleared, so the filter becomes
		// P3=''. For example, P3 "CODE" with K3 "X1" gives CODE='X1'.
		if (£Uib.£uibds.£uibt3.eq("CS") && £Uib.£uibds.£uibk3.ne(Specials.BLANKS)) {
			if (£Uib.£uibds.£uibk3.eq("*BLANKS")) {
				£Uib.£uibds.£uibk3.clear();
			}
			cndwha.eval(new StringBuilder().append(£Uib.£uibds.£uibp3.qTrim().s()).
					append("=").append("'").append(£Uib.£uibds.£uibk3.qTrim().s()).
					append("'").toString());
		}

		if (cndwhe.eq(Specials.BLANKS)) {
			cndwhe.eval("E/*JOB");
		}

		car_imp();

		// All three fields are 10 long, so the key is always 30 characters and fits oldscedat. It
		// is compared before being saved, so pre_key runs only when the key changes.
		if (oldscedat.ne(new StringBuilder().append(cnddim.s()).append(cndmis.s()).
				append(cndazi.s()).toString())) {
			pre_key(); 
		}

		oldscedat.eval(new StringBuilder().append(cnddim.s()).append(cndmis.s()).
				append(cndazi.s()).toString());

		if (schpar.ne(Specials.BLANKS)) {
			if (oldschpar.ne(schpar)) {
				car_par();
			}
			oldschpar.eval(schpar);
		}

		£G00.£g00fu.eval("IN");
		// The £G00 key ends with the trimmed schpar, and the returned $O01..$O10 attributes fill
		// spar(1..10).
		£G00.£g00da.£g00te.eval(new StringBuilder().append("MBSCP_AZI\\M_V5STAT01\\ANA\\FAT\\").
				append(schpar.qTrim().s()).toString());
		£G00.£g00();
		spar.get(Integer.valueOf(1)).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O01(", " ", null, null));
		spar.get(Integer.valueOf(2)).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O02(", " ", null, null));
		spar.get(Integer.valueOf(3)).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O03(", " ", null, null));
		spar.get(Integer.valueOf(4)).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O04(", " ", null, null));
		spar.get(Integer.valueOf(5)).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O05(", " ", null, null));
		spar.get(Integer.valueOf(6)).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O06(", " ", null, null));
		spar.get(Integer.valueOf(7)).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O07(", " ", null, null));
		spar.get(Integer.valueOf(8)).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O08(", " ", null, null));
		spar.get(Integer.valueOf(9)).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O09(", " ", null, null));
		spar.get(Integer.valueOf(10)).eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "$O10(", " ", null, null));

		// A non-blank $tipsta forces M03 only after the £G00 read, which has already used the
		// earlier schpar. The forced value is then what the next call compares against oldschpar.
		if ($tipsta.ne(" ")) {
			schpar.eval("M03");
		}
		if (schpar.eq("M01")) {
			dft_m01();
		} else if (schpar.eq("M02")) {
			dft_m02();
		} else if (schpar.eq("M03")) {
			dft_m03();
		}

		pag_ini();
    }
       
    /**
     * The defaults are computed only when spar(5) is empty, so values already read from £G00 are
     * kept.
     */
    public void dft_m01() {
		if (spar.get(Integer.valueOf(5)).eq("")) {
			£Da8.£da8ia.eval("&OAI");
			£Da8.£da8if.eval("*YYMD");
			£Da8.£da8of.eval("*YYMD");
			£Da8.£da8sp.eval(Specials.BLANKS);
			£Da8.£da8a1.eval("CTE");
			£Da8.£da8a2.eval("R");
			£Da8.£da8();
			spar.get(Integer.valueOf(5)).movel(£Da8.£da8on, true);
			// With *YYMD numbers, subtracting 10000 lowers the year by one and leaves month and
			// day, giving the matching day of the preceding year.
			£Da8.£da8on.minus(Integer.valueOf(10000));
			spar.get(Integer.valueOf(2)).movel(£Da8.£da8on, true);
			£Da8.£da8ia.eval("&OGI");
			£Da8.£da8if.eval("*YYMD");
			£Da8.£da8of.eval("*YYMD");
			£Da8.£da8sp.eval(Specials.BLANKS);
			£Da8.£da8a1.eval("CTE");
			£Da8.£da8a2.eval("R");
			£Da8.£da8();
			£Da8.£da8in.eval(£Da8.£da8on);
			£Da8.£da8if.eval("*YYMD");
			£Da8.£da8of.eval("*YYMD");
			£Da8.£da8sp.eval(Specials.BLANKS);
			£Da8.£da8a1.eval("SG");
			// Steps back by the number of units held in £da8gm.
			£Da8.£da8qy.eval(Integer.valueOf((£Da8.£da8gm.i() * -1)));
			£Da8.£da8();
			spar.get(Integer.valueOf(6)).movel(£Da8.£da8on, true);
			£Da8.£da8on.minus(Integer.valueOf(10000));
			spar.get(Integer.valueOf(3)).movel(£Da8.£da8on, true);
			// Slots 1 and 4 hold the txt labels, not dates, so the loop below skips them.
			spar.get(Integer.valueOf(1)).eval(txt.get(Integer.valueOf(3)));
			spar.get(Integer.valueOf(4)).eval(txt.get(Integer.valueOf(4)));
		}

		// spardes starts as a copy of spar. Slots 2, 3, 5 and 6 are then replaced by dd/mm/yyyy
		// text, and spar is reconverted to *YYMD.
		spardes.eval(spar);
		$a.eval(Integer.valueOf(1));
		while(qRPJ.qRunnable() && $a.le(Integer.valueOf(6))) {
			if (!($a.eq(Integer.valueOf(1)) || $a.eq(Integer.valueOf(4)))) {
				£Da8.£da8ia.eval(spar.get($a));
				£Da8.£da8if.eval("*YYMD");
				£Da8.£da8of.eval("*DMYY");
				£Da8.£da8sp.eval("/");
				£Da8.£da8a1.eval("CTE");
				£Da8.£da8();
				spardes.get($a).eval(qRPJ.qEditw(£Da8.£da8on,"  /  /    "));   

				£Da8.£da8ia.eval(spar.get($a));
				£Da8.£da8if.eval("*YYMD");
				£Da8.£da8of.eval("*YYMD");
				£Da8.£da8sp.eval(Specials.BLANKS);
				£Da8.£da8a1.eval("CTE");
				£Da8.£da8();
				spar.get($a).movel(£Da8.£da8on);
			}
			$a.eval(Integer.valueOf($a.i()+1));
		}
		// Builds "(label d1 d2) - (label d3 d4)" from slots 1-6 into the extra eleventh slot.
		spardes.get(Integer.valueOf(11)).eval(new StringBuilder().append("(").
				append(spardes.get(Integer.valueOf(1)).qTrim().s() ).
				append(" ").append( spardes.get(Integer.valueOf(2)).qTrim().s() ).
				append(" ").append( spardes.get(Integer.valueOf(3)).qTrim().s() ).
				append(")").append(" ").
				append("-").append(" ").
				append("(").append(spardes.get(Integer.valueOf(4)).qTrim().s() ).
				append(" ").append( spardes.get(Integer.valueOf(5)).qTrim().s() ).
				append(" ").append( spardes.get(Integer.valueOf(6)).qTrim().s() ).
				append(")").toString());
    }

    public void dft_m02() {
		if (spar.get(Integer.valueOf(1)).eq("")) {
			£Da8.£da8ia.eval("&OGI");
			£Da8.£da8if.eval("*YYMD");
			£Da8.£da8of.eval("*YYMD");
			£Da8.£da8sp.eval(Specials.BLANKS);
			£Da8.£da8a1.eval("CTE");
			£Da8.£da8a2.eval("R");
			£Da8.£da8();
			£Da8.£da8in.eval(£Da8.£da8on);
			£Da8.£da8if.eval("*YYMD");
			£Da8.£da8of.eval("*YYMD");
			£Da8.£da8sp.eval(Specials.BLANKS);
			£Da8.£da8a1.eval("SG");
			£Da8.£da8a2.eval("CTE");
			£Da8.£da8qy.eval(Integer.valueOf((£Da8.£da8gm.i() * -1)));
			£Da8.£da8();
			// Keeps only the first 6 characters of £da8oa.
			spar.get(Integer.valueOf(1)).eval(£Da8.£da8oa.qSubst(Integer.valueOf(1),Integer.valueOf(6)));
		}

		spardes.eval(spar);
		spardes.get(Integer.valueOf(11)).eval(new StringBuilder().append(spardes.get(Integer.valueOf(1)).qTrim().s()).
				append(" ").append(spardes.get(Integer.valueOf(2)).qTrim().s()).
				append(" ").append(spardes.get(Integer.valueOf(3)).qTrim().s()).
				append(" ").append(spardes.get(Integer.valueOf(4)).qTrim().s()).
				append(" ").append(spardes.get(Integer.valueOf(5)).qTrim().s()).
				append(" ").append(spardes.get(Integer.valueOf(6)).qTrim().s()).
				append(" ").toString());
	}

    public void dft_m03() {
		if ($tipsta.eq("A")) {
			// Copies the first 4 characters of slots 1-3 into slots 4-6.
			spar.get(Integer.valueOf(4)).eval(spar.get(Integer.valueOf(1)).qSubst(Integer.valueOf(1),Integer.valueOf(4)));
			spar.get(Integer.valueOf(5)).eval(spar.get(Integer.valueOf(2)).qSubst(Integer.valueOf(1),Integer.valueOf(4)));
			spar.get(Integer.valueOf(6)).eval(spar.get(Integer.valueOf(3)).qSubst(Integer.valueOf(1),Integer.valueOf(4)));
		} else if ($tipsta.eq("B")) {
			// spar(1) is read as a number, and slots 2-5 receive it counting down. For example,
			// 123 gives 123, 122, 121, 120, edited with code X.
			nnn040.movel(spar.get(Integer.valueOf(1)));
			$a.eval(Integer.valueOf(1));
			while(qRPJ.qRunnable() && $a.le(Integer.valueOf(4))) {      
				spar.get(Integer.valueOf($a.i()+1)).eval(qRPJ.qEditc(nnn040,"X"));
				nnn040.minus(Integer.valueOf(1));
				$a.plus(Integer.valueOf(1));
			} 
		}
		spardes.eval(spar);
		spardes.get(Integer.valueOf(11)).eval(new StringBuilder().append(spardes.get(Integer.valueOf(1)).qTrim().s()).
				append(" ").append(spardes.get(Integer.valueOf(2)).qTrim().s()).
				append(" ").append(spardes.get(Integer.valueOf(3)).qTrim().s()).
				append(" ").append(spardes.get(Integer.valueOf(4)).qTrim().s()).
				append(" ").append(spardes.get(Integer.valueOf(5)).qTrim().s()).
				append(" ").append(spardes.get(Integer.valueOf(6)).qTrim().s()).
				append(" ").toString());
   }   
  }
