/*
 * Extends the generated B£G37G0 program with a finishing step and a per-row calculation step, and
 * both hand work to the injected g37 routine. fini zeroes wva, wv1, wv2, wv3, wvt and wco, then
 * runs frip. Unless £mu_b£g37g0_goto is non-blank after that, it copies £g37me into g37meç and
 * calls g37 with function COSTES. fcal either adds a detail row (DET, DEN) into every accumulator,
 * or handles one total level (LI1, LI2, LI3, LIT) by moving that accumulator into wva, totalling
 * it and clearing it. Each fcal then ends with a COSRIG call that uses the g37meç left by fini.
 */
package com.telbetix.erp.pgm.ovr;

import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "B\u00a3G37G0")
public class Bua3G37G0 extends com.telbetix.erp.pgm.Bua3.gen.Bua3G37G0 {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3G37 g37;
	@Inject
	private ua3FUN fun;

	@DataDef(length = 10, value = "B\u00a3G37G0   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "SMESRC    ")
	private QCharacter £u13fi;
	@DataDef(dimension = 200, length = 99)
	private QArray<QCharacter> wdn;
	@DataDef(dimension = 30, length = 30)
	private QArray<QCharacter> xdr;
	@DataDef(dimension = 99, precision = 3, packed = true)
	private QArray<QDecimal> oav;
	@DataDef(dimension = 99, length = 1)
	private QArray<QCharacter> for_;
	/**
	 * wva holds the current row's values. wv1, wv2, wv3 and wvt share its 200-slot packed 20.6
	 * layout, so the whole-array plus and eval calls in fcal work slot by slot.
	 */
	@DataDef(dimension = 200, precision = 20, scale = 6, packed = true)
	private QArray<QDecimal> wva;
	@DataDef(dimension = 200, precision = 20, scale = 6, packed = true)
	private QArray<QDecimal> wv1;
	@DataDef(dimension = 200, precision = 20, scale = 6, packed = true)
	private QArray<QDecimal> wv2;
	@DataDef(dimension = 200, precision = 20, scale = 6, packed = true)
	private QArray<QDecimal> wv3;
	@DataDef(dimension = 200, precision = 20, scale = 6, packed = true)
	private QArray<QDecimal> wvt;
	@DataDef(dimension = 4, precision = 9, packed = true)
	private QArray<QDecimal> wco;
	@DataDef(dimension = 20, precision = 2, packed = true)
	private QArray<QDecimal> sst;
	@DataDef(dimension = 256, length = 1)
	private QArray<QCharacter> skf;
	@DataDef(length = 10)
	private QCharacter $$msto;
	@DataDef(precision = 1, packed = true)
	private QDecimal olckor;
	@DataDef(length = 300)
	private com.telbetix.erp.pgm.Bua3.gen.Bua3G37G0.ua3MDVTO £mdvto;
	@DataDef(length = 300)
	private com.telbetix.erp.pgm.Bua3.gen.Bua3G37G0.ua3MDVT1 £mdvt1;
	@DataDef(length = 300)
	private com.telbetix.erp.pgm.Bua3.gen.Bua3G37G0.ua3MDVT2 £mdvt2;
	@DataDef(length = 100)
	private com.telbetix.erp.pgm.Bua3.gen.Bua3G37G0.Bua37$DS b£7$ds;
	@DataDef(length = 10)
	private QCharacter £mu_b£g37g0_goto;
	@DataDef(precision = 2, packed = true)
	private QDecimal tm;
	@DataDef(precision = 2, packed = true)
	private QDecimal it;
	@DataDef(precision = 5, packed = true)
	private QDecimal $a;
	@DataDef(precision = 5, packed = true)
	private QDecimal $b;
	@DataDef(precision = 5, packed = true)
	private QDecimal jv;
	@DataDef(precision = 5, packed = true)
	private QDecimal jp;
	@DataDef(precision = 5, packed = true)
	private QDecimal jc;
	@DataDef(precision = 5, packed = true)
	private QDecimal $i;
	@DataDef(precision = 5, packed = true)
	private QDecimal $o;
	@DataDef(length = 1)
	private QCharacter $in35;
	@DataDef(precision = 2, packed = true)
	private QDecimal st;
	@DataDef(precision = 5, packed = true)
	private QDecimal $k;
	@DataDef(precision = 5, packed = true)
	private QDecimal $j;
	@DataDef(precision = 5, packed = true)
	private QDecimal k;
	@DataDef(length = 2)
	private QCharacter aaa002;
	@DataDef(precision = 2, packed = true)
	private QDecimal jq;
	@DataDef(length = 10)
	private QCharacter $g37pg;
	@DataDef(length = 10)
	private QCharacter $g37fu;
	@DataDef(length = 10)
	private QCharacter $g37me;
	@DataDef(length = 10)
	private QCharacter $g37am;
	@DataDef(length = 7)
	private QCharacter $g37ms;
	@DataDef(length = 10)
	private QCharacter $g37fi;
	@DataDef(length = 2)
	private QCharacter $g37cm;
	@DataDef(precision = 3, packed = true)
	private QDecimal $n;
	@DataDef(length = 10)
	private QCharacter svkon;
	@DataDef(precision = 1, packed = true)
	private QDecimal svkor;
	@DataDef(length = 45)
	private QCharacter dsform;
	@DataDef(precision = 3, packed = true)
	private QDecimal $p;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_b£g37g0_1;
	@DataDef(precision = 2, packed = true)
	private QDecimal $f;
	@DataDef(precision = 3, packed = true)
	private QDecimal $x;
	@DataDef(length = 10)
	private QCharacter çg37pg;
	@DataDef(length = 10)
	private QCharacter çg37fu;
	@DataDef(length = 10)
	private QCharacter çg37me;
	@DataDef(length = 10)
	private QCharacter çg37am;
	@DataDef(length = 7)
	private QCharacter çg37ms;
	@DataDef(length = 10)
	private QCharacter çg37fi;
	@DataDef(length = 2)
	private QCharacter çg37cm;
	@DataDef(length = 2)
	private QCharacter bbb002;
	@DataDef(precision = 2, packed = true)
	private QDecimal nnn020;
	@DataDef(precision = 5, packed = true)
	private QDecimal $z;
	@DataDef(length = 10)
	private QCharacter £g37pg;
	@DataDef(length = 10)
	private QCharacter £g37fu;
	@DataDef(length = 10)
	private QCharacter £g37me;
	@DataDef(length = 10)
	private QCharacter £g37am;
	@DataDef(length = 7)
	private QCharacter £g37ms;
	@DataDef(length = 10)
	private QCharacter £g37fi;
	@DataDef(length = 2)
	private QCharacter £g37cm;
	@DataDef(length = 198)
	private QCharacter £g37r1;
	@DataDef(length = 198)
	private QCharacter £g37r2;
	@DataDef(length = 3)
	private QCharacter aaa003;
	@DataDef(length = 10)
	private QCharacter pgmspe;
	@DataDef(length = 10)
	private QCharacter ol37am;
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;
	@DataDef(length = 10)
	private QCharacter olpgm;
	/**
	 * Copy of £g37me taken in fini. fcal tests it against NS and passes it as the method of the
	 * COSRIG call, so it keeps the value from the last fini even after £g37me is restored.
	 */
	@DataDef(length = 10)
	private QCharacter g37meç;
	@DataDef(length = 10)
	private QCharacter savfun;
	@DataDef(length = 10)
	private QCharacter savmet;
	@DataDef(length = 1)
	private QCharacter livg37;

	/**
	 * Zeroes the row array and the accumulators before frip runs, so totals start from empty.
	 */
	public void fini() {
		wva.eval(qRPJ.qAll(0));
		wv1.eval(qRPJ.qAll(0));
		wv2.eval(qRPJ.qAll(0));
		wv3.eval(qRPJ.qAll(0));
		wvt.eval(qRPJ.qAll(0));
		wco.eval(qRPJ.qAll(0));

		frip();
		// A non-blank goto value after frip ends the step here, which skips both the g37meç copy
		// and the COSTES call.
		if (£mu_b£g37g0_goto.ne(RPJProgramSupport.Specials.BLANK))
			return;

		g37meç.movel(£g37me);
		// Method NS suppresses the call. Otherwise g37's function is set to COSTES and livg37 is
		// passed in £g37lc, and £g37fu is restored from savfun afterwards.
		if (£g37me.ne("NS")) {
			savfun.movel(£g37fu, true);
			g37.£g37fu.movel("COSTES", true);
			g37.£g37lc.movel(livg37);
			g37.£g37();
			// Indicators 35 and 36 take the values of £fun35 and £fun36 left in fun.£fund1 after
			// the g37 call.
			qRPJ.qIN.get(35).movel(fun.£fund1.£fun35);
			qRPJ.qIN.get(36).movel(fun.£fund1.£fun36);
			£g37fu.movel(savfun, true);
		}
	}

	/**
	 * $$msto is set to CALOTT only when the function is CAL, £mdvto.g37nst holds a value and
	 * t$b£7a is 1.
	 */
	public void fcal() {
		if (£g37fu.eq("CAL") && £mdvto.g37nst.ne("") && b£7$ds.t$b£7a.eq("1"))
			$$msto.eval("CALOTT");

		// Chiama subroutine
		// =================
		if (£g37me.eq("DET") || £g37me.eq("DEN")) {

			mdet();
			fsig();

			// Detail rows add wva slot by slot into every accumulator. For example, two DET rows
			// with 5 and 7 in slot 3 leave 12 in slot 3 of wv1, wv2, wv3 and wvt.
			wv1.plus(wva);
			wv2.plus(wva);
			wv3.plus(wva);
			wvt.plus(wva);

			// Zeroes the g37.£dv entries whose indexes sit in the first st slots of sst. With st 2
			// and sst holding 4 and 9, entries 4 and 9 are reset. The loop also stops if qRunnable
			// turns false.
			if (st.ne(0)) {
				tm.eval(1);
				while (qRPJ.qRunnable() && tm.le(st)) {
					g37.£dv.get(sst.get(tm)).eval(0, false, true);
					tm.plus(1);
				}
			}
		} else if (£g37me.eq("LI1")) {
			// A total level moves its accumulator into wva for fsig and gtot, with it set from 1
			// to 4 for LI1 to LIT, and then clears only that accumulator. After LI1, wv2 still
			// holds the 12 from the example above.
			wva.eval(wv1);
			fsig();
			it.eval(1);
			gtot();
			wv1.eval(qRPJ.qAll(0));
		} else if (£g37me.eq("LI2")) {
			wva.eval(wv2);
			fsig();
			it.eval(2);
			gtot();
			wv2.eval(qRPJ.qAll(0));
		} else if (£g37me.eq("LI3")) {
			wva.eval(wv3);
			fsig();
			it.eval(3);
			gtot();
			wv3.eval(qRPJ.qAll(0));
		} else if (£g37me.eq("LIT")) {
			wva.eval(wvt);
			fsig();
			it.eval(4);
			gtot();
			wvt.eval(qRPJ.qAll(0));
		}

		// The COSRIG call sets g37's function and method, taking the method from g37meç. £g37fu
		// and £g37me are then restored from savfun and savmet.
		if (g37meç.ne("NS")) {
			savfun.movel(£g37fu, true);
			savmet.movel(£g37me, true);
			g37.£g37fu.movel("COSRIG", true);
			g37.£g37me.movel(g37meç, true);
			g37.£g37lc.movel(livg37);
			g37.£g37();
			qRPJ.qIN.get(35).movel(fun.£fund1.£fun35);
			qRPJ.qIN.get(36).movel(fun.£fund1.£fun36);
			£g37fu.movel(savfun, true);
			£g37me.movel(savmet, true);
		}
	}
}
