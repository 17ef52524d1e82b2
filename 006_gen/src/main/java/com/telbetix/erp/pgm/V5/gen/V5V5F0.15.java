package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Builds the per-document tax tables (mtax, mtax2) and account tables (mcon), then converts the
 * account amounts into two currencies (quacon) and balances their debit and credit totals.
 */
@Program(name = "V5V5F0")
public class V5V5F0 extends RPJProgram {
    @Inject
    private RPJProgramSupport qRPJ;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> i3d;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> i3i;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> i3t;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> i3ds;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> oi3d;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> oi3i;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> oi3t;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> oi3ds;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> im3;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> ii3;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> it3;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> im3s;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> iv3;
    @DataDef(dimension = 200, precision = 7, scale = 4, packed = true)
    private QArray<QDecimal> al3;
    @DataDef(dimension = 200, precision = 7, scale = 4, packed = true)
    private QArray<QDecimal> al3t;
    @DataDef(dimension = 200, length = 5)
    private QArray<QCharacter> as3;
    @DataDef(dimension = 200, length = 15)
    private QArray<QCharacter> as3t;
    @DataDef(dimension = 200, length = 30)
    private QArray<QCharacter> de3;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> im30;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> oim3;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> oii3;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> oit3;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> oim3s;
    @DataDef(dimension = 200, precision = 7, scale = 4, packed = true)
    private QArray<QDecimal> oal3;
    @DataDef(dimension = 200, precision = 7, scale = 4, packed = true)
    private QArray<QDecimal> oal3t;
    @DataDef(dimension = 200, length = 5)
    private QArray<QCharacter> oas3;
    @DataDef(dimension = 200, length = 15)
    private QArray<QCharacter> oas3t;
    @DataDef(dimension = 200, length = 30)
    private QArray<QCharacter> ode3;
    @DataDef(length = 1)
    private QCharacter $$irip;
    @DataDef(precision = 5, packed = true)
    private QDecimal $si;
    @DataDef(precision = 5, packed = true)
    private QDecimal $sx;
    @DataDef(dimension = 200, length = 5)
    private QArray<QCharacter> $sas;
    @DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
    private QArray<QDecimal> $sim;
    @DataDef(length = 1)
    private QCharacter xxiva2;
    @DataDef(precision = 7, scale = 4)
    private QDecimal nnn074;
    @DataDef(length = 15)
    private QCharacter aaa015;
    private V5RDOC0F v5rdoc;
    /**
     * jt3 and ojt3 count the rows in use in the as3t and oas3t table families. Each array holds
     * 200 rows.
     */
    @DataDef(precision = 3, packed = true)
    private QDecimal jt3;
    @DataDef(precision = 3, packed = true)
    private QDecimal ojt3;
    @DataDef(length = 5)
    private QCharacter mtaxas;
    @DataDef(length = 30)
    private QCharacter mtaxde;
    @DataDef(precision = 7, scale = 4, packed = true)
    private QDecimal mtaxal;
    @DataDef(precision = 21, scale = 6, packed = true)
    private QDecimal mtaxim;
    @DataDef(precision = 7, scale = 4, packed = true)
    private QDecimal mtaxalt;
    @DataDef(precision = 21, scale = 6, packed = true)
    private QDecimal mtaxit;
    @DataDef(precision = 21, scale = 6, packed = true)
    private QDecimal mtaxiv;
    @DataDef(precision = 3, packed = true)
    private QDecimal ojm;
    @DataDef(precision = 3, packed = true)
    private QDecimal jm;

    // Accumulates the current tax line into the "o"-prefixed tax tables
    public void mtax2() {
        // This relies on aaa015 still holding the key built by the last mtax call, because mtax2
        // never sets it.
        ojm.eval(1);
        ((QArray) oas3t).qLookup(aaa015, ojm, (QIndicator) qRPJ.qIN.get(50));
        if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.OFF)) {
            ojt3.plus(1);
            ojm.eval(ojt3);
            oas3t.get(ojm).eval(aaa015);
            oas3.get(ojm).movel(mtaxas);
            ode3.get(ojm).movel(mtaxde);
            oal3.get(ojm).eval(mtaxal);
            oal3t.get(ojm).eval(mtaxalt);
        }
        oim3.get(ojm).plus(mtaxim);
        oii3.get(ojm).plus(mtaxiv);
        oit3.get(ojm).plus(mtaxit);
        oi3d.get(ojm).plus(mtaxim);
        oi3i.get(ojm).plus(mtaxiv);
        oi3t.get(ojm).plus(mtaxit);
        // Only the VAT amount is zeroed here. The taxable and tax amounts are left to the caller.
        mtaxiv.eval(0);
        if (xxiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
            oim3s.get(ojm).plus(mtaxim);
            oi3ds.get(ojm).plus(mtaxim);
        }
        xxiva2.clear();
        mtaxalt.clear();
    }

    // Accumulates the current tax line into the tax tables
    public void mtax() {
        // Blank codes are replaced by "**" so all of them collect under one key instead of a blank
        // one.
        if (mtaxas.eq(RPJProgramSupport.Specials.BLANKS)) {
            mtaxas.movel("**");
        }
        if ($$irip.eq(RPJProgramSupport.Specials.ON)) {
            $sx.eval(0);
            if ($si.gt(0)) {
                // The lookup covers only the $si rows already in use. When nothing is found, a new
                // row is appended and its amount is zeroed before it accumulates.
                $sx.eval($sas.qLookup(mtaxas, 1, $si));
            }
            if ($sx.eq(0)) {
                $si.eval($si.i() + 1);
                $sim.get($si).eval(0);
                $sx.eval($si);
            }
            $sas.get($sx).eval(mtaxas);
            $sim.get($sx).eval($sim.get($sx).d() + mtaxim.d());
        }
        jm.eval(1);
        if (flag29.eq("2")) {
            nnn074.eval(mtaxal.d() + mtaxalt.d());
            // With flag29 "2" the key is the code, the flag and the combined rate edited with code
            // X, so one code with different combined rates gets separate rows. Example: "22" with
            // rates 22 and 0 gives "22   " + "2" + "0220000".
            aaa015.eval(mtaxas.s() + flag29.s() + qRPJ.qEditc(nnn074, "X").s());
        } else {
            aaa015.eval(mtaxas);
        }
        ((QArray) as3t).qLookup(aaa015, jm, (QIndicator) qRPJ.qIN.get(50));
        if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.OFF)) {
            jt3.plus(1);
            jm.eval(jt3);
            as3t.get(jm).eval(aaa015);
            as3.get(jm).movel(mtaxas);
            de3.get(jm).movel(mtaxde);
            al3.get(jm).eval(mtaxal);
            al3t.get(jm).eval(mtaxalt);
        }
        iv3.get(jm).eval(0);
        im3.get(jm).plus(mtaxim);
        ii3.get(jm).plus(mtaxiv);
        it3.get(jm).plus(mtaxit);
        i3d.get(jm).plus(mtaxim);
        i3i.get(jm).plus(mtaxiv);
        i3t.get(jm).plus(mtaxit);
        if (xxiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
            im3s.get(jm).plus(mtaxim);
            i3ds.get(jm).plus(mtaxim);
        }
        // Only lines with flag19 "0" feed im30. quacon later subtracts that share from the tax
        // totals it checks.
        if (flag19.eq("0")) {
            im30.get(jm).plus(mtaxim);
        }
        // The flags are cleared per line so they cannot carry over to the next mtax call.
        flag19.clear();
        flag29.clear();
        // When rçfl19 is "A", the VAT amount, xxiva2 and mtaxalt keep their values after this
        // call. mtax2 clears them itself.
        if (v5rdoc.rçfl19.ne("A")) {
            mtaxiv.eval(0);
            xxiva2.clear();
            mtaxalt.clear();
        }
    }

    // Accumulates the current accounting line into the account tables
    public void mcon() {
        // Blanking positions 16-20 of the account code lets lines that differ only there merge
        // into one row.
        if (v51$ds.t$v51ç.eq("1")) {
            mconco.qSubst(16, 5).eval("  ");
        }
        // A negative amount is stored as positive with debit and credit swapped, so every line
        // adds a non-negative value to im5.
        if (mconim.lt(0)) {
            if (mconda.eq("D")) {
                mconda.move("A");
            } else {
                mconda.move("D");
            }
            mconim.mult(-1);
        }
        // Rows whose mcontr is above "00" are never merged: indicator 50 is forced off, so each
        // one gets its own new row.
        if (mcontr.gt("00")) {
            ((QIndicator) qRPJ.qIN.get(50)).eval(RPJProgramSupport.Specials.OFF);
        } else {
            jm.eval(0);
            do {
                jm.plus(1);
                ((QArray) co5).qLookup(mconco, jm, (QIndicator) qRPJ.qIN.get(50));
            } while (!qRPJ.qRunnable() || !((QIndicator) qRPJ.qIN.get(50))
                    .eq(RPJProgramSupport.Specials.OFF) && (!mconda.eq((QString) da5.get(jm))
                    || !mcontr.eq((QString) tr5.get(jm)) || !mconri.eq((QString) ri5.get(jm))
                    || !mconcm.eq((QString) cm5.get(jm)) || !mconvs.eq((QString) vs5.get(jm))
                    || !mcond4.eq((QString) d45.get(jm)) || !mcond5.eq((QString) d55.get(jm))
                    || !mcond6.eq((QString) d65.get(jm))));
        }
        if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.OFF)) {
            jt5.plus(1);
            jm.eval(jt5);
            co5.get(jm).movel(mconco);
            ((QCharacter) de5.get(jm)).movel(mconde);
            da5.get(jm).move(mconda);
            tr5.get(jm).move(mcontr);
            ri5.get(jm).move(mconri);
            cm5.get(jm).move(mconcm);
            ((QCharacter) vs5.get(jm)).move(mconvs);
            d45.get(jm).move(mcond4);
            d55.get(jm).move(mcond5);
            d65.get(jm).move(mcond6);
        }
        im5.get(jm).plus(mconim);
        // im5x collects only when rçfl19 is blank, "4", "5" or "6". im5 and qa5 always collect.
        if (v5rdoc.rçfl19.eq(" ") || v5rdoc.rçfl19.eq("4") || v5rdoc.rçfl19.eq("5") || v5rdoc.rçfl19.eq("6")) {
            ((QDecimal) im5x.get(jm)).plus(mconim);
        }
        ((QDecimal) qa5.get(jm)).plus(mconqa);
    }

    public void gesare() {
        if ($aval4.ne(RPJProgramSupport.Specials.BLANKS)) {
            // £g51va is saved and restored so the caller's value survives the 20 rounding calls.
            hhnsav.eval(£G51.£g51va);
            £G51.£g51da.movel($aval4);
            £G51.£g51ta.movel($aval5);
            i.eval(1);
            while (qRPJ.qRunnable() && i.le(20)) {
                if (çna.get(i).eq("")) {
                    £G51.£g51va.eval((QNumeric) £V5f.£5fe.get(i));
                    £G51.£g51n();
                    ((QDecimal) £V5f.£5fe.get(i)).eval(£G51.£g51va);
                }
                i.plus(1);
            }
            £G51.£g51va.eval(hhnsav);
        }
        // çna is cleared on every call, so its per-entry selection applies to this one call only.
        çna.clear();
    }

    public void gesarr() {
        if ($rval4.ne(RPJProgramSupport.Specials.BLANKS)) {
            hhnsav.eval(£G51.£g51va);
            £G51.£g51da.movel($rval4);
            £G51.£g51ta.movel($rval5);
            i.eval(1);
            while (qRPJ.qRunnable() && i.le(20)) {
                if (çna.get(i).eq("")) {
                    £G51.£g51va.eval((QNumeric) £V5f.£5fr.get(i));
                    £G51.£g51n();
                    ((QDecimal) £V5f.£5fr.get(i)).eval(£G51.£g51va);
                }
                i.plus(1);
            }
            £G51.£g51va.eval(hhnsav);
        }
        // çna is cleared on every call, so its per-entry selection applies to this one call only.
        çna.clear();
    }

    public void quacon() {
        im6.eval(0);
        ii6.eval(0);
        ii60.eval(0);
        im7.eval(0);
        ii7.eval(0);
        ii70.eval(0);
        ii.eval(jt5);
        primer.eval(0);
        i.eval(1);
        while (qRPJ.qRunnable() && i.le(ii)) {
            // Each row is converted into two currencies: im6 uses mulcor/divcor and the $rval
            // rounding, im7 uses mulalt and the $aval rounding. Example: 100.00 with divcor
            // 1.95583 gives about 51.13.
            £G51.£g51va.eval(im5.get(i).qMult(mulcor), true);
            £G51.£g51va.divide(divcor, true);
            £G51.£g51da.movel($rval4);
            £G51.£g51ta.movel($rval5);
            £G51.£g51n();
            im6.get(i).eval(£G51.£g51va);
            £G51.£g51va.eval(im5.get(i).qMult(mulalt));
            £G51.£g51da.movel($aval4);
            £G51.£g51ta.movel($aval5);
            £G51.£g51n();
            im7.get(i).eval(£G51.£g51va);
            if (tr5.get(i).gt("00")) {
                // tr5 holds the index of the row in the tax tables, so j2 selects that row's im3
                // and im30.
                j2.move((QBufferedElement) tr5.get(i));
                £G51.£g51va.eval(im3.get(j2).d() * mulcor.d() / divcor.d(), false, true);
                £G51.£g51da.movel($rval4);
                £G51.£g51ta.movel($rval5);
                £G51.£g51n();
                ii6.get(i).eval(£G51.£g51va);
                if (im30.get(j2).ne(0)) {
                    £G51.£g51va.eval(im30.get(j2).d() * mulcor.d() / divcor.d(), false,
                            true);
                    £G51.£g51da.movel($rval4);
                    £G51.£g51ta.movel($rval5);
                    £G51.£g51n();
                    ii60.get(i).eval(£G51.£g51va);
                }
                £G51.£g51va.eval(im3.get(j2).d() * mulalt.d(), false, true);
                £G51.£g51da.movel($aval4);
                £G51.£g51ta.movel($aval5);
                £G51.£g51n();
                ii7.get(i).eval(£G51.£g51va);
                if (im30.get(j2).ne(0)) {
                    £G51.£g51va.eval(im30.get(j2).d() * mulalt.d(), false, true);
                    £G51.£g51da.movel($aval4);
                    £G51.£g51ta.movel($aval5);
                    £G51.£g51n();
                    ii70.get(i).eval(£G51.£g51va);
                }
            } else if (tr5.get(i).eq("M") && primer.eq(0)) {
                primer.eval(i);
            }
            i.plus(1);
        }
        iivcor.eval(0);
        iivalt.eval(0);
        i.eval(1);
        while (qRPJ.qRunnable() && i.le(ii)) {
            // The sign of the converted tax decides whether the row's own amount is added or
            // subtracted.
            if (ii6.get(i).ne(0)) {
                iivcor.plus((QNumeric) ii6.get(i));
                iivcor.minus((QNumeric) ii60.get(i));
                if (ii6.get(i).lt(0)) {
                    iivcor.minus((QNumeric) im6.get(i));
                } else {
                    iivcor.plus((QNumeric) im6.get(i));
                }
            }
            if (ii7.get(i).ne(0)) {
                iivalt.plus((QNumeric) ii7.get(i));
                iivalt.minus((QNumeric) ii70.get(i));
                if (ii7.get(i).lt(0)) {
                    iivalt.minus((QNumeric) im7.get(i));
                } else {
                    iivalt.plus((QNumeric) im7.get(i));
                }
            }
            i.plus(1);
        }
        // The last row (index ii, the count jt5) absorbs the gap so that it ends up equal to
        // iivcor. This needs at least one account row, since ii is taken straight from jt5.
        if (iivcor.ne(0) && iivcor.ne((QNumeric) im6.get(ii)) && iivcor.ne((QNumeric) im6.get(ii))) {
            diff.eval(iivcor.qMinus((QNumeric) im6.get(ii)));
            im6.get(ii).plus(diff);
        }
        if (iivalt.ne(0) && iivalt.ne((QNumeric) im7.get(ii)) && iivalt.ne((QNumeric) im7.get(ii))) {
            diff.eval(iivalt.qMinus((QNumeric) im7.get(ii)));
            im7.get(ii).plus(diff);
        }
        darcor.eval(0);
        avecor.eval(0);
        daralt.eval(0);
        avealt.eval(0);
        i.eval(1);
        while (qRPJ.qRunnable() && i.le(ii)) {
            if (da5.get(i).eq("A")) {
                avecor.plus((QNumeric) im6.get(i));
                avealt.plus((QNumeric) im7.get(i));
            } else {
                darcor.plus((QNumeric) im6.get(i));
                daralt.plus((QNumeric) im7.get(i));
            }
            i.plus(1);
        }
        // Debit/credit rounding difference goes to the first "M" line
        i.eval(primer);
        // diff is debit minus credit. Subtracting it from a "D" row or adding it to an "A" row
        // closes the gap either way. Example: D 100.00, A 99.99, diff 0.01; a "D" row at primer
        // drops by 0.01 and both sides read 99.99.
        if (darcor.ne(avecor)) {
            diff.eval(darcor.qMinus(avecor));
            if (da5.get(i).eq("D")) {
                im6.get(i).minus(diff);
            } else {
                im6.get(i).plus(diff);
            }
        }
        if (daralt.ne(avealt)) {
            diff.eval(daralt.qMinus(avealt));
            if (da5.get(i).eq("D")) {
                im7.get(i).minus(diff);
            } else {
                im7.get(i).plus(diff);
            }
        }
    }

    public void gesana() {
        // The account code is copied into u$cont, which is the first parameter passed to V5V5F0_A.
        u$cont.eval(mconco);
        qRPJ.qCall("V5V5F0_A", new QData[]{u$cont, v5tdoc, v5rdoc, ani, anq, an1, an2, an3, an4, an5, an6});
        qRPJ.qLabel(TAG.G9GESANA);
    }

	@Procedure(name = "P_\u00a3P004")
	protected class DocumentProcedure {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		private QCharacter £p004fu;
		@DataDef(length = 10)
		private QCharacter £p004me;
		@DataDef(length = 5)
		private QCharacter lockKey;
		@DataDef(length = 1)
		private QCharacter £p00435;

		/**
		 * Asks B£P004 (function "INF", method "LCK") about the given key and returns the indicator
		 * it sets.
		 */
		public QIndicator qExec(String pLockKey) {

			£p004fu.eval("INF");
			£p004me.eval("LCK");
			lockKey.eval(pLockKey);

			// The flag is reset before the call so an ON left over from an earlier call cannot be
			// returned.
			£p00435.eval(RPJProgramSupport.Specials.OFF);
			V5V5F0.this.qRPJ.qCall("B\u00a3P004", new QData[]{£p004fu, £p004me, lockKey, £p00435});
			return V5V5F0.this.qRPJ.qCast(£p00435);
		}

	}
}
