package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.JA.gen.ua3JAX;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_14")
public class V5SER_14 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3JAX £Jax;

	@DataDef(length = 2560)
	private QCharacter strfun;
	@DataDef(length = 10)
	private QCharacter cnddim;
	@DataDef(length = 10)
	private QCharacter cndmis;
	@DataDef(length = 10)
	private QCharacter cndazi;
	@DataDef(length = 256)
	private QCharacter fltaggstd;
	@DataDef(length = 10)
	private QCharacter schpar;
	@DataDef(length = 20)
	private QCharacter setOption;
	@DataDef(precision = 5, packed = true)
	private QDecimal $a;
	@DataDef(precision = 7, packed = true)
	private QDecimal $b;
	@DataDef(precision = 7, packed = true)
	private QDecimal nfld;
	@DataDef(dimension = 8, length = 100)
	private QArray<QCharacter> sdimw;
	@DataDef(dimension = 8, length = 10)
	private QArray<QCharacter> sdimc;
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimd;
	@DataDef(dimension = 8, length = 20)
	private QArray<QCharacter> sdimt;
	@DataDef(dimension = 8, length = 4)
	private QArray<QCharacter> sdimlc;
	@DataDef(dimension = 8, length = 4)
	private QArray<QCharacter> sdimld;
	@DataDef(dimension = 8, length = 1)
	private QArray<QCharacter> sdimhc;
	@DataDef(dimension = 8, length = 1)
	private QArray<QCharacter> sdimhd;
	@DataDef(dimension = 8, length = 4)
	private QArray<QCharacter> sdimo;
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
	@DataDef(dimension = 99, length = 100, values = { "01   Parametri / Periodi           91   PAR",
			"02   Righe di dettaglio                 OUT", "03   Scheda del risultato               OUT",
			"04   Stampa interattiva                 OUT", "05   Stampa batch                       OUT" })
	private QArray<QCharacter> sazi;
	@DataDef(dimension = 5, length = 4)
	private QArray<QCharacter> sseti;
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> wcodo;
	@DataDef(initialized = true)
	private ua3MU_ua3Bua3EQRY_TC_1 £mu_£b£eqry_tc_1;
	@DataDef(length = 2)
	private QCharacter outOption;

	public void pre_key() {

		sdimw.clear();
		sdimc.clear();
		sdimd.clear();
		sdimt.clear();
		sdimlc.clear();
		sdimld.clear();
		sdimhc.clear();
		sdimhd.clear();
		sdimo.clear();

		$mis.clear();
		smisp.clear();
		smisc.clear();
		smisd.clear();

		fltaggstd.clear();
		$b.eval(Integer.valueOf(1));
		// Only the first sdim entry whose first five characters equal cnddim is used, because the
		// loop breaks after handling it. If nothing matches, the column arrays stay cleared.
		while (qRPJ.qRunnable() && $b.le(qRPJ.qElem(sdim))) {

			if (!sdim.get($b).qSubst(Integer.valueOf(1), Integer.valueOf(5)).eq(cnddim)) {
				$b.eval(Integer.valueOf($b.i() + 1));
				continue;
			}

			setOption.eval(£Jax.p_rxval(sdim.get($b).s(), "Set"));
			sseti.movea(setOption);
			fltaggstd.eval(£Jax.p_rxval(sdim.get($b).s(), "Whe"));

			$a.eval(Integer.valueOf(1));
			// Column rows are the entries right after the matching one that start with "." and
			// there are at most 8 of them, one per sdimc slot. Any other entry ends the list.
			while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimc)) && !sdim.get(Integer.valueOf($b.i() + $a.i()))
					.qSubst(Integer.valueOf(1), Integer.valueOf(1)).ne(".")) {

				sdimw.get($a).eval(sdim.get(Integer.valueOf($b.i() + $a.i())));
				sdimc.get($a).eval(£Jax.p_rxval(sdimw.get($a).s(), "Cod"));

				nfld.eval(Integer.valueOf(1));
				// Stops at the field named by Cod or at the first blank name. flddesc and objtype
				// at that position then fill in a Txt or TPa left empty.
				while (qRPJ.qRunnable() && nfld.le(qRPJ.qElem(£mu_£b£eqry_tc_1.ssfld))
						&& (!£mu_£b£eqry_tc_1.fldname.get(nfld).eq(sdimc.get($a))
								&& !£mu_£b£eqry_tc_1.fldname.get(nfld).eq(""))) {
					nfld.eval(Integer.valueOf(nfld.i() + 1));
				}

				sdimd.get($a).eval(£Jax.p_rxval(sdimw.get($a).s(), "Txt"));
				if (sdimd.get($a).eq("")) {
					sdimd.get($a).eval(£mu_£b£eqry_tc_1.flddesc.get(nfld));
				}

				sdimt.get($a).eval(£Jax.p_rxval(sdimw.get($a).s(), "TPa"));
				if (sdimt.get($a).eq("")) {
					sdimt.get($a).eval(£mu_£b£eqry_tc_1.objtype.get(nfld));
				}

				sdimlc.get($a).eval(£Jax.p_rxval(sdimw.get($a).s(), "LCo"));
				if (sdimlc.get($a).eq("")) {
					// Code length defaults to 15 and description length to 35 when not given.
					sdimlc.get($a).eval("15");
				}

				sdimld.get($a).eval(£Jax.p_rxval(sdimw.get($a).s(), "LDe"));
				if (sdimld.get($a).eq("")) {
					sdimld.get($a).eval("35");
				}

				outOption.eval(£Jax.p_rxval(sdimw.get($a).s(), "Out"));
				// Out defaults to "C". Each letter that is absent from it, C or D, marks that part
				// of the column hidden with "H".
				if (outOption.eq("")) {
					outOption.eval("C");
				}

				if (outOption.qScan("C").eq(0)) {
					sdimhc.get($a).eval("H");
				}
				if (outOption.qScan("D").eq(0)) {
					sdimhd.get($a).eval("H");
				}
				sdimo.get($a).eval(£Jax.p_rxval(sdimw.get($a).s(), "Opz"));

				$a.eval(Integer.valueOf($a.i() + 1));
			}
			break;
		}

		// outOption is reused here as a scratch field for each two-character measure code.
		outOption.clear();
		$b.eval(Integer.valueOf(1));
		while (qRPJ.qRunnable() && $b.le(qRPJ.qElem(smis))) {

			if (!smis.get($b).qSubst(Integer.valueOf(1), Integer.valueOf(5)).eq(cndmis)) {
				$b.eval(Integer.valueOf($b.i() + 1));
				continue;
			}

			$a.eval(Integer.valueOf(1));
			while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(smisp))) {

				// Measure codes are packed two characters apiece from position 41, so measure 1 is
				// at 41–42 and measure 20 at 79–80. schpar follows at 81.
				outOption.eval(smis.get($b).qSubst(Integer.valueOf(41 + ($a.i() - 1) * 2), Integer.valueOf(2)));
				if (outOption.ne(RPJProgramSupport.Specials.BLANKS)) {

					$mis.plus(Integer.valueOf(1));
					// A non-blank code becomes the sval index. From that sval entry, characters
					// 4–38 give the description, 39 the type and 41–75 the code.
					smisp.get($a).movel(outOption);
					smisd.get($a).eval(sval.get(smisp.get($a)).qSubst(Integer.valueOf(4), Integer.valueOf(35)));
					smist.get($a).eval(sval.get(smisp.get($a)).qSubst(Integer.valueOf(39), Integer.valueOf(1)));
					smisc.get($a).eval(sval.get(smisp.get($a)).qSubst(Integer.valueOf(41), Integer.valueOf(35)));

				}
				$a.eval(Integer.valueOf($a.i() + 1));
			}

			schpar.eval(smis.get($b).qSubst(Integer.valueOf(81), Integer.valueOf(10)));
			break;
		}

		strfun.clear();
		$b.eval(Integer.valueOf(1));
		while (qRPJ.qRunnable() && $b.le(qRPJ.qElem(sazi))) {

			if (!sazi.get($b).qSubst(Integer.valueOf(1), Integer.valueOf(5)).eq(cndazi)) {
				$b.eval(Integer.valueOf($b.i() + 1));
				continue;
			}

			// The operation is passed through £jaxop and read back trimmed after sos_fun. It is
			// then cleared so the value does not carry over.
			£Jax.£jaxdsogg.£jaxop.eval(sope.get($b));
			sos_fun();
			strfun.eval(£Jax.£jaxdsogg.£jaxop.qTrim());
			£Jax.£jaxdsogg.£jaxop.clear();
			break;
		}

		wcodo.eval(RPJProgramSupport.Specials.HIVAL);

	}

	public void fin0() {

		add_pop();

		£Jax.£jax_fin0();

	}

	public void £inizi() {

		// £iniztr runs only when ££b£2i is not blank.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

		£Jax.£jax_inzp();

		£Jax.£jax_inz();

		car_ini();

	}

}
