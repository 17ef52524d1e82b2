package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.XX.gen.ua3G01;
import com.telbetix.erp.module.XX.gen.ua3G04;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Expense calculation for a document. Each expense record read through £G04 is converted, taxed
 * and added to the expense arrays and to the im1/i1d totals.
 */
@Program(name = "V5V5F0")
public class V5V5F0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3G04 £G04;
	@Inject
	private ua3G01 £G01;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3G51 £G51;

	public enum TAG {
		G9GESANA, S2CALS, S1CALS, G9ELR, G9PROV, G9SCA, G9VIS, G9CALS
	}

	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> i1d;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> i3d;
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im1;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im3;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> iv3;
	@DataDef(length = 1)
	private QCharacter $$irip;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$tsim;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$t04e;
	@DataDef(precision = 5, packed = true)
	private QDecimal $si;
	@DataDef(precision = 5, packed = true)
	private QDecimal $sy;
	@DataDef(dimension = 200, length = 5)
	private QArray<QCharacter> $sas;
	@DataDef(dimension = 200, precision = 7, scale = 4, packed = true)
	private QArray<QDecimal> $spe;
	@DataDef(length = 5)
	private QCharacter $$sp4k;
	@DataDef("*OFF")
	private QIndicator brenti_35;
	@DataDef(length = 30)
	private QCharacter xx£iva;
	@DataDef(length = 30)
	private QCharacter x2£iva;
	@DataDef(length = 5)
	private QCharacter xxcasi2;
	@DataDef(length = 100)
	private QCharacter dsiva2;
	@DataDef(length = 100)
	private QCharacter dsiva2s;
	@DataDef(length = 100)
	private QCharacter savtabiva;
	@DataDef(length = 1)
	private QCharacter xxflagiva2;
	@DataDef(length = 1)
	private QCharacter xxiva2;
	@DataDef(length = 1)
	private QCharacter specon;
	@DataDef(length = 5)
	private QCharacter m2taxas;
	@DataDef(length = 30)
	private QCharacter m2taxde;
	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal m2taxal;
	@DataDef(length = 15)
	private QCharacter xritel;
	private V5TDOC0F $5tdoc;
	private BRENTI0F brenti;
	private QIndicator xpa;
	@DataDef(length = 100)
	private IVA$DS iva$ds;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 100)
	private V5S$DS v5s$ds;
	@DataDef(length = 100)
	private VAL$DS val$ds;
	@DataDef(length = 100)
	private V51$DS v51$ds;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal difarr;
	@DataDef(precision = 3, packed = true)
	private QDecimal jt3;
	@DataDef(precision = 3, packed = true)
	private QDecimal jt6;
	@DataDef(length = 1)
	private QCharacter ynsca;
	@DataDef(length = 1)
	private QCharacter thivaa;
	@DataDef(length = 5)
	private QCharacter thcasi;
	@DataDef(length = 30)
	private QCharacter th£iva;
	@DataDef(length = 1)
	private QCharacter aaa001;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nnn216;
	@DataDef(length = 5)
	private QCharacter mtaxas;
	@DataDef(length = 30)
	private QCharacter mtaxde;
	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal mtaxal;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mtaxim;
	@DataDef(precision = 3, packed = true)
	private QDecimal j;
	@DataDef(length = 3)
	private QCharacter mspesp;
	@DataDef(length = 30)
	private QCharacter mspede;
	@DataDef(length = 2)
	private QCharacter mspetp;
	@DataDef(length = 1)
	private QCharacter mspetc;
	@DataDef(length = 30)
	private QCharacter msperd;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mspeim;
	@DataDef(length = 1)
	private QCharacter s2hiva2;
	@DataDef(length = 5)
	private QCharacter mspeas;
	@DataDef(length = 1)
	private QCharacter flag19;

	// *****************************************************************
	// * Calcolo spese
	// *****************************************************************

	public void calspe() {

		// -------------
		// Loop scan...
		qRPJ.qLabel(TAG.S1CALS);

		// Each pass asks £G04 for the next expense record. A non-blank message means there are no
		// more records, and the method ends at G9CALS.
		£G04.£g04fu.movel("SCA", true);
		£G04.£g04();
		if (£G04.£g04ms.ne(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qJump(TAG.G9CALS);
		}

		v5s$ds.movel(£G04.£04v5s);

		// Split mode divides the expense into $si shares, using $spe as the fractions. $$tsim
		// keeps the full amount, $$t04e sums the shares already posted, and $sy is the current
		// share, starting at 1. This condition is repeated several times below, and all copies
		// must stay identical.
		if (v5s$ds.t$v5sp.eq("1") && $$irip.eq(RPJProgramSupport.Specials.ON) && v5s$ds.t$v5sd.ne("U") && v5s$ds.t$v5sd.ne("S")
				&& v5s$ds.t$v5sd.ne("T") && v5s$ds.t$v5se.eq("1") && $si.gt(0)) {
			$$tsim.eval(£G04.£04e);
			$$t04e.eval(0);
			$sy.eval(1);
		}

		qRPJ.qLabel(TAG.S2CALS);

		if (v5s$ds.t$v5sp.eq("1") && $$irip.eq(RPJProgramSupport.Specials.ON) && v5s$ds.t$v5sd.ne("U") && v5s$ds.t$v5sd.ne("S")
				&& v5s$ds.t$v5sd.ne("T") && v5s$ds.t$v5se.eq("1") && $si.gt(0)) {
			if ($sy.gt($si)) {
				return;
			}

			// Each share before the last is the total times its fraction. The last share takes
			// what is left, so rounding never loses an amount. For example, a total of 100 with
			// fractions of 0.3333 over three shares gives 33.33, 33.33 and 33.34.
			if ($sy.eq($si)) {
				// Last share takes the remainder
				£G04.£04e.eval($$tsim.d() - $$t04e.d(), true);
			} else {
				£G04.£04e.eval($$tsim.d() * $spe.get($sy).d(), true);
				// A zero share posts nothing and moves straight to the next share without reading
				// a new record.
				if (£G04.£04e.eq(0)) {
					$sy.eval($sy.i() + 1);
					qRPJ.qJump(TAG.S2CALS);
				}
			}
		}

		mspesp.movel(£G04.£04d);
		mspede.movel(£G04.£04g);
		mspetp.movel(v5s$ds.t$v5sj);
		mspetc.movel(v5s$ds.t$v5sl);
		msperd.clear();
		if (v5s$ds.t$v5sn.eq("1")) {
			if ($5tdoc.tçnbol.ne("")) {
				msperd.eval(int_.get(24).qTrim().s() + " " + $5tdoc.tçnbol.qTrim().s());
				£Da8.£da8in.eval($5tdoc.tçdbol);
			} else {
				msperd.eval(int_.get(25).qTrim().s() + " " + $5tdoc.tçndoc.qTrim().s());
				£Da8.£da8in.eval($5tdoc.tçdtdo);
			}
			if (£Da8.£da8in.ne(0)) {
				£Da8.£da8if.eval("*YYMD");
				£Da8.£da8of.eval("*DMYY");
				£Da8.£da8sp.eval("/");
				£Da8.£da8a1.eval("CTE");
				£Da8.£da8();
				msperd.eval(msperd.qTrim().s() + " " + int_.get(7).qTrim().s() + " "
						+ £Da8.£da8oa.qTrim().s());
			}
		}

		// A zero-amount expense is still recorded with a zero amount, and then the next record is
		// read. No tax line or totals are touched for it.
		if (£G04.£04e.eq(0)) {
			if (v5s$ds.t$v5sh.ne("")) {
				£Rites.£ritel.eval(v5s$ds.t$v5sh);
			} else {
				£Rites.£ritel.eval(thcasi);
			}
			xritel.eval(£Rites.£ritel);

			tbiva();
			if (thivaa.ne(" ") && iva$ds.t$ivaa.eq(" ")) {
				mspeas.movel(thcasi);
			} else {
				mspeas.movel(xritel);
			}

			mspeim.move(RPJProgramSupport.Specials.ZERO);
			mspe();

			qRPJ.qJump(TAG.S1CALS);
		}

		mtaxas.move(RPJProgramSupport.Specials.BLANK);
		s2hiva2.clear();
		dsiva2s.clear();
		m2taxas.clear();
		m2taxde.clear();
		m2taxal.clear();

		if (v5s$ds.t$v5sd.eq("U")) {
			£G51.£g51va.eval(£G04.£04e);
			£G51.£g51vl.movel($5tdoc.tçvalu);
			£G51.£g51da.movel(val$ds.t$val4);
			£G51.£g51ta.movel(val$ds.t$val5);
			// difarr carries the rounding difference from one conversion to the next, so it must
			// be passed in and read back on every £G51 call.
			£G51.£g51ar.eval(difarr);
			£G51.£g51();
			difarr.eval(£G51.£g51ar);
			£G04.£04e.eval(£G51.£g51va);
			im1.get(13).plus(£G51.£g51va);
		} else if (v5s$ds.t$v5sd.eq("S") || v5s$ds.t$v5sd.eq("T")) {
			£G04.£04e.eval(0);
			j.eval(1);
			// For types S and T, the amount is the sum, over the jt3 entries, of the change each
			// converted value makes to the stored value. The stored values are then replaced by
			// the converted ones.
			while ((qRPJ.qRunnable() && j.le(jt3))) {
				£G51.£g51va.eval(£G04.£04i.get(j));
				£G51.£g51vl.movel($5tdoc.tçvalu);
				£G51.£g51da.movel(val$ds.t$val4);
				£G51.£g51ta.movel(val$ds.t$val5);
				£G51.£g51ar.eval(difarr);
				£G51.£g51();
				difarr.eval(£G51.£g51ar);
				if (£G04.£g04me.eq("SDO")) {
					nnn216.eval(£G51.£g51va.qMinus(i3d.get(j)));
					i3d.get(j).eval(£G51.£g51va);
					im3.get(j).plus(nnn216);
					iv3.get(j).eval(0);
				} else {
					nnn216.eval(£G51.£g51va.qMinus(im3.get(j)));
					im3.get(j).eval(£G51.£g51va);
					iv3.get(j).eval(0);
				}
				£G04.£04e.plus(nnn216);

				j.plus(1);
			}
		} else {
			if (v5s$ds.t$v5sp.eq("1") && $$irip.eq(RPJProgramSupport.Specials.ON) && v5s$ds.t$v5se.eq("1") && $si.gt(0)) {
				£Rites.£ritel.movel($sas.get($sy), true);
				mspeas.movel($sas.get($sy), true);
			} else if (v5s$ds.t$v5sh.ne(RPJProgramSupport.Specials.BLANK)) {
				£Rites.£ritel.movel(v5s$ds.t$v5sh, true);
			} else {
				£Rites.£ritel.movel(thcasi, true);
			}
			xritel.eval(£Rites.£ritel);

			tbiva();
			if (thivaa.ne(" ") && iva$ds.t$ivaa.eq(" ")) {
				mtaxas.movel(thcasi);
				mtaxde.movel(th£iva);
				mtaxal.eval(0);
			} else {
				mtaxas.movel(xritel);
				mtaxde.movel(xx£iva);
				mtaxal.eval(iva$ds.t$aliq);
			}
			if (xxflagiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
				// Secondary I.v.a.: read its rate, then restore the table entry
				dsiva2s.eval(dsiva2);
				// Order matters here. The primary entry is saved, the secondary entry is loaded
				// only to read its rate, and then the primary entry is restored so that iva$ds
				// holds it again afterwards.
				savtabiva.eval(iva$ds);
				iva$ds.eval(dsiva2s);
				s2hiva2.movel("1");
				m2taxas.movel(xxcasi2);
				m2taxde.movel(x2£iva);
				m2taxal.eval(iva$ds.t$aliq);
				iva$ds.eval(savtabiva);
			} else {
				s2hiva2.clear();
				dsiva2s.clear();
				m2taxas.clear();
				m2taxde.clear();
				m2taxal.clear();
			}

			£G51.£g51va.eval(£G04.£04e);
			£G51.£g51vl.movel($5tdoc.tçvalu);
			£G51.£g51da.movel(val$ds.t$val4);
			£G51.£g51ta.movel(val$ds.t$val5);
			£G51.£g51ar.eval(difarr);
			£G51.£g51();
			difarr.eval(£G51.£g51ar);
			£G04.£04e.eval(£G51.£g51va);
			//
			// Tax is posted only when the expense is not excluded by the entity flags
			if (!(!brenti_35.b() && brenti.eçfl21.eq("1") && mspesp.eq(v51$ds.t$v516)
					|| (!brenti_35.b() && brenti.eçfl24.eq("1") || xpa.b())
							&& (mspetp.eq("BV") || mspetp.eq("BO")))) {
				// The condition above is the negation of the exclusion test used below and in
				// mspe. An excluded expense gets no tax line.
				mtaxim.eval(£G04.£04e);
				mtax();
			}
		}

		// Only shares actually posted are added here, so the last share can compute the remainder
		// from $$tsim.
		if (v5s$ds.t$v5sp.eq("1") && $$irip.eq(RPJProgramSupport.Specials.ON) && v5s$ds.t$v5sd.ne("U") && v5s$ds.t$v5sd.ne("S")
				&& v5s$ds.t$v5sd.ne("T") && v5s$ds.t$v5se.eq("1") && $si.gt(0)) {
			$$t04e.plus(£G04.£04e);
		}

		mspeas.movel(mtaxas);
		mspeim.eval(£G04.£04e);
		mspe();

		if (!brenti_35.b() && brenti.eçfl21.eq("1") && mspesp.eq(v51$ds.t$v516)
				|| (!brenti_35.b() && brenti.eçfl24.eq("1") || xpa.b()) && (mspetp.eq("BV") || mspetp.eq("BO"))) {
			// Expense excluded by the entity flags: no totals
		} else {
			if (v5s$ds.t$v5sa.eq(" ")) {
				im1.get(3).plus(£G04.£04e);
				i1d.get(3).plus(£G04.£04e);
			} else {
				im1.get(6).plus(£G04.£04e);
				i1d.get(6).plus(£G04.£04e);
			}

			if (s2hiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
				xxiva2.eval("1");
				mtaxas.movel(m2taxas);
				mtaxde.movel(m2taxde);
				mtaxal.eval(m2taxal);
				mtaxim.eval(£G04.£04e);
				flag19.eval(RPJProgramSupport.Specials.BLANKS);
				mtax();
			}
		}

		if (v5s$ds.t$v5sp.eq("1") && $$irip.eq(RPJProgramSupport.Specials.ON) && v5s$ds.t$v5sd.ne("U") && v5s$ds.t$v5sd.ne("S")
				&& v5s$ds.t$v5sd.ne("T") && v5s$ds.t$v5se.eq("1") && $si.gt(0)) {
			// This moves to the next share of the same record by jumping back to S2CALS rather
			// than reading a new record. The return at S2CALS stops the loop once $sy passes $si.
			$sy.eval($sy.i() + 1);
			qRPJ.qJump(TAG.S2CALS);
		}

		// -------------
		qRPJ.qLabel(TAG.G9CALS);
	}

	public void calsca() {

		// This runs once per document. ynsca is set to "Y" at the end, so later calls do nothing
		// until it is set back to "N".
		if (ynsca.eq("N")) {
			£G01.£g01ds.clear();
			£G01.£g01fu.movel("02");
			£G01.£g01me.move(RPJProgramSupport.Specials.BLANK);

			£G01.£g01cp.movel($5tdoc.tçcopa, true);
			£G01.£g01cv.movel($5tdoc.tçvalu);
			£G01.£g01ds.£g01az.movel(£B£.b£2$ds.££b£2a);
			£G01.£g01ds.£g01sc.movel($5tdoc.tçscen, true);
			//
			// Data di riferimento: prima data documento valorizzata
			£G01.£g01di.eval($5tdoc.tçdtpa);
			// The reference date is the first non-zero value among tçdtpa, tçdfat, tçdbol, tçdtco
			// (only for types AO, PO and PR) and tçdtdo, checked in that order.
			if (£G01.£g01di.eq(0)) {
				£G01.£g01di.eval($5tdoc.tçdfat);
			}
			if (£G01.£g01di.eq(0)) {
				£G01.£g01di.eval($5tdoc.tçdbol);
			}
			if (£G01.£g01di.eq(0) && ($5tdoc.tçtipm.eq("AO") || $5tdoc.tçtipm.eq("PO") || $5tdoc.tçtipm.eq("PR"))) {
				£G01.£g01di.eval($5tdoc.tçdtco);
			}
			if (£G01.£g01di.eq(0)) {
				£G01.£g01di.eval($5tdoc.tçdtdo);
			}
			//
			// Importi
			£G01.£g01im.eval(im1.get(1));
			£G01.£g01iv.eval(im1.get(4));

			£G01.£g01tc.movel($5tdoc.tçtcdf);
			£G01.£g01cf.movel($5tdoc.tçcodf);

			aaa001.movel(v5a$ds.t$v5az);

			if (aaa001.eq("A")) {
				£G01.£g01ds.£g01tp.cat("CN", $5tdoc.tçtcdf);
				£G01.£g01ds.£g01cd.movel($5tdoc.tçcodf);
			} else if (aaa001.eq("P")) {
				£G01.£g01ds.£g01tp.movel("CNAZI");
				£G01.£g01ds.£g01cd.movel(£B£.b£2$ds.££b£2a);
			}

			// For example, an amount of 1220 that includes 220 of I.v.a. becomes 1000, with I.v.a.
			// set to 0.
			if ($5tdoc.tçfl26.ne("")) {
				// I.v.a. esclusa dall'imponibile
				£G01.£g01im.eval(£G01.£g01im.d() - £G01.£g01iv.d());
				£G01.£g01iv.eval(0);
			}

			£G01.£g01();

			jt6.eval(£G01.£01e.get(1));

			ynsca.move("Y");

		}

	}

	// Accumula la spesa negli array delle spese
	public void mspe(){
		
		// Expenses with t$v5sn "1" have a document reference in their description, so each one
		// gets its own entry. All other expenses are merged on the key of expense code plus
		// account.
		if (v5s$ds.t$v5sn.ne("1")) {
			// Cerca una voce esistente per spesa e conto
			jm.eval(1);
			$$sp4k.eval(mspesp.s() + mspeas.s());
			sp4k.qLookup($$sp4k, jm, qRPJ.qIN.get(50));
		} else {
			qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
		}

		// Indicator 50 off means no matching entry was found, so a new one is appended at jt4 + 1.
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
			// -------------
			// Nuova voce: accoda negli array
			jt4.plus(1);
			jm.eval(jt4);

			sp4k.get(jm).eval(mspesp.s() + mspeas.s());
			sp4.get(jm).eval(mspesp);
			de4.get(jm).eval(mspede);
			tp4.get(jm).eval(mspetp);
			as4.get(jm).eval(mspeas);
			d24.get(jm).eval(msperd);
			tc4.get(jm).eval(mspetc);
			if (mspetc.ne(RPJProgramSupport.Specials.BLANKS)) {
				specon.eval("X");
			}
		}

		// Expenses excluded by the entity flags are accumulated in io4, and all others in im4.
		// This test must match the one in calspe.
		if (!brenti_35.b() && brenti.eçfl21.eq("1") && mspesp.eq(v51$ds.t$v516)) {
			io4.get(jm).plus(mspeim);
		} else if ((!brenti_35.b() && brenti.eçfl24.eq("1") || xpa.b()) && (mspetp.eq("BV") || mspetp.eq("BO"))) {
			io4.get(jm).plus(mspeim);
		} else {
			im4.get(jm).plus(mspeim);
		}

	}

}
