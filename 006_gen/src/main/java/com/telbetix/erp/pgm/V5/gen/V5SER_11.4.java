package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.JA.gen.ua3JAX;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_11")
public class V5SER_11 extends RPJProgram {

	// ==========================================================
	// Dependencies
	// ==========================================================
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3JAX £Jax;

	// ==========================================================
	// Fields
	// ==========================================================
	@DataDef(length = 2560)
	private QCharacter strfun;
	@DataDef(length = 10)
	private QCharacter cnddim;
	@DataDef(precision = 2, packed = true)
	private QDecimal $cnddim;
	@DataDef(length = 10)
	private QCharacter cndmis;
	@DataDef(length = 10)
	private QCharacter cndazi;
	@DataDef(length = 256)
	private QCharacter fltaggstd;
	@DataDef(length = 10)
	private QCharacter schpar;
	@DataDef(length = 20)
	private QCharacter aaa020;
	@DataDef(precision = 5, packed = true)
	private QDecimal $a;
	@DataDef(precision = 7, packed = true)
	private QDecimal $b;
	@DataDef(dimension = 10, length = 25)
	private QArray<QCharacter> spar;
	@DataDef(dimension = 11, length = 256)
	private QArray<QCharacter> spardes;
	@DataDef(dimension = 8, precision = 2, packed = true)
	private QArray<QDecimal> sdimp;
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimc;
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimd;
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimco;
	@DataDef(precision = 2, packed = true)
	private QDecimal $dim;
	@DataDef(dimension = 20, precision = 2, packed = true)
	private QArray<QDecimal> smisp;
	@DataDef(dimension = 20, length = 35)
	private QArray<QCharacter> smisc;
	@DataDef(dimension = 20, length = 35)
	private QArray<QCharacter> smisd;
	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> smist;
	@DataDef(precision = 2, packed = true)
	private QDecimal $mis;
	@DataDef(dimension = 99, length = 100, values = "10   D6ARTI=' '")
	private QArray<QCharacter> swhe;
	@DataDef(dimension = 99, length = 100, values = {"01   Parametri / Periodi           91   PAR",
			"02   Righe di dettaglio                 OUT", "03   Scheda del risultato               OUT",
			"04   Stampa interattiva                 OUT", "05   Stampa batch                       OUT"})
	private QArray<QCharacter> sazi;
	@DataDef(dimension = 5, length = 4)
	private QArray<QCharacter> sseti;
	@DataDef(dimension = 5, length = 4)
	private QArray<QCharacter> ssetg;
	@DataDef(length = 1)
	private QCharacter tipa_p;
	@DataDef(precision = 4, packed = true)
	private QDecimal nnn040;
	@DataDef(length = 2)
	private QCharacter aaa002;

	public void dft_m03() {
		// The flag at position 39 of the sdim entry selected by $cnddim picks the rule; any value
		// other than A or B leaves the parameters untouched.
		if (((QCharacter) sdim.get($cnddim)).qSubst(39, 1).eq("A")) {
			// Type A: parameters 4-6 take the first four characters of parameters 1-3
			spar.get(4).eval(spar.get(1).qSubst(1, 4));
			spar.get(5).eval(spar.get(2).qSubst(1, 4));
			spar.get(6).eval(spar.get(3).qSubst(1, 4));
		} else if (((QCharacter) sdim.get($cnddim)).qSubst(39, 1).eq("B")) {
			// Type B: parameters 2-5 count down from the value of parameter 1
			nnn040.movel((QBufferedElement) spar.get(1));
			// $a 1-4 writes spar(2)-(5), so spar(2) holds parameter 1's own value. For example,
			// 2024 gives 2024, 2023, 2022, 2021, using edit code X at four digits.
			for ($a.eval(1); (qRPJ.qRunnable()) && ($a.le(4)); $a.plus(1)) {
				spar.get($a.i() + 1).eval(qRPJ.qEditc(nnn040, "X"));
				nnn040.minus(1);
			}
		}

		// Element 11 takes the first six descriptions, each trimmed and followed by one space, so
		// the result always ends in a space.
		spardes.eval(spar);
		spardes.get(11).eval(spardes.get(1).qTrim().s() + " " +
				spardes.get(2).qTrim().s() + " " +
				spardes.get(3).qTrim().s() + " " +
				spardes.get(4).qTrim().s() + " " +
				spardes.get(5).qTrim().s() + " " +
				spardes.get(6).qTrim().s() + " ");
	}

	public void pre_key() {
		$dim.clear();
		sdimp.clear();
		sdimc.clear();
		sdimd.clear();
		$mis.clear();
		smisp.clear();
		smisc.clear();
		smisd.clear();
		fltaggstd.clear();
		// Filled with high values instead of cleared, and nothing in this routine writes it
		// afterwards.
		sdimco.eval(RPJProgramSupport.Specials.HIVAL);

		// Dimensions of the selected criterion
		aaa002.clear();
		$b.eval(1);
		while (qRPJ.qRunnable() && $b.le(qRPJ.qElem(sdim))) {
			// Only the first entry whose key matches and whose position 38 equals tipa_p or is
			// blank is used; a blank type applies to every type.
			if (((QCharacter) sdim.get($b)).qSubst(1, 5).eq(cnddim)
					&& (((QCharacter) sdim.get($b)).qSubst(38, 1).eq(tipa_p)
					|| ((QCharacter) sdim.get($b)).qSubst(38, 1).eq(" "))) {
				$a.eval(1);
				while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimp))) {
					// Each slot is two characters from position 41, so 8 slots span 41-56. The
					// index goes into the element with the same slot number, and blank slots leave
					// their element cleared while $dim counts only filled ones.
					aaa002.eval(((QCharacter) sdim.get($b)).qSubst(41 + ($a.i() - 1) * 2, 2));
					if (aaa002.ne(RPJProgramSupport.Specials.BLANKS)) {
						$dim.plus(1);
						sdimp.get($a).movel(aaa002);
						sdimc.get($a).eval(((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(4, 10));
						sdimd.get($a).eval(((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(15, 30));
					}
					$a.eval($a.i() + 1);
				}
				aaa020.eval(((QCharacter) sdim.get($b)).qSubst(61, 20));
				// Positions 61-80 and 81-100 are each split across five 4-character elements.
				sseti.movea(aaa020);
				aaa020.eval(((QCharacter) sdim.get($b)).qSubst(81, 20));
				ssetg.movea(aaa020);
				$a.eval(1);
				while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(swhe))) {
					if (swhe.get($a).qSubst(1, 5).eq(cnddim)) {
						// Text after the 5-character key becomes the filter; only the first
						// matching row counts.
						fltaggstd.eval(swhe.get($a).qSubst(6));
						break;
					}
					$a.eval($a.i() + 1);
				}
				break;
			}
			$b.eval($b.i() + 1);
		}

		// Measures of the selected criterion
		aaa002.clear();
		$b.eval(1);
		while (qRPJ.qRunnable() && $b.le(qRPJ.qElem(smis))) {
			if (((QCharacter) smis.get($b)).qSubst(1, 5).eq(cndmis)
					&& (((QCharacter) smis.get($b)).qSubst(38, 1).eq(tipa_p)
					|| ((QCharacter) smis.get($b)).qSubst(38, 1).eq(" "))) {
				$a.eval(1);
				while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(smisp))) {
					// Same slot layout as the dimensions, but 20 slots span 41-80.
					aaa002.eval(((QCharacter) smis.get($b)).qSubst(41 + ($a.i() - 1) * 2, 2));
					if (aaa002.ne(RPJProgramSupport.Specials.BLANKS)) {
						$mis.plus(1);
						smisp.get($a).movel(aaa002);
						smisd.get($a).eval(((QCharacter) sval.get((QNumeric) smisp.get($a))).qSubst(4, 35));
						smist.get($a).eval(((QCharacter) sval.get((QNumeric) smisp.get($a))).qSubst(39, 1));
						smisc.get($a).eval(((QCharacter) sval.get((QNumeric) smisp.get($a))).qSubst(41, 35));
					}
					$a.eval($a.i() + 1);
				}
				schpar.eval(((QCharacter) smis.get($b)).qSubst(81, 10));
				break;
			}
			$b.eval($b.i() + 1);
		}

		// Function string of the selected action
		strfun.clear();
		$b.eval(1);
		while (qRPJ.qRunnable() && $b.le(qRPJ.qElem(sazi))) {
			if (sazi.get($b).qSubst(1, 5).eq(cndazi)) {
				// sope is read at the same index as the matching sazi row. £jaxop is read back
				// after sos_fun and then cleared, so no value is left in it.
				£Jax.£jaxdsogg.£jaxop.eval((QString) sope.get($b));
				sos_fun();
				strfun.eval(£Jax.£jaxdsogg.£jaxop.qTrim());
				£Jax.£jaxdsogg.£jaxop.clear();
				break;
			}
			$b.eval($b.i() + 1);
		}
	}

	public void fin0() {
		add_pop();

		£Jax.£jax_fin0();
	}

	public void £inizi() {
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		£Jax.£jax_inzp();

		£Jax.£jax_inz();
		car_ini();
	}
}
