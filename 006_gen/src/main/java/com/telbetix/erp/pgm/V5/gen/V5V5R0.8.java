package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.D5.gen.D5COSO0F;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.V5.gen.ua3V5R;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5R0")
public class V5V5R0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3V5R £V5r;

	@Inject
	private ua3G51 £G51;

	@Inject
	private ua3DA8 £Da8;

	// -------------------------------------------------------------
	// Files sections
	// -------------------------------------------------------------

	@DataDef(initialized = true)
	private D5COSO0F d5coso;

	// -------------------------------------------------------------
	// Data structures and standalone fields
	// -------------------------------------------------------------

	// Band percentages and band income limits
	@DataDef(dimension = 3, precision = 5, scale = 2, packed = true)
	private QArray<QDecimal> ççfrp;

	@DataDef(dimension = 3, precision = 13, scale = 2, packed = true)
	private QArray<QDecimal> ççfri;

	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 792)
	private QDecimal dçiisc;

	@DataDef(length = 100)
	private V6U$DS v6u$ds;

	@DataDef(length = 100)
	private V6V$DS v6v$ds;

	private Iuc7STRI içstri;

	@DataDef(length = 100)
	private AGE$DS age$ds;

	// Print line buffers
	@DataDef(length = 198)
	private QCharacter str198;

	@DataDef(length = 132)
	private QCharacter str132;

	@DataDef(length = 2)
	private QCharacter aaa002;

	@DataDef(length = 3)
	private QCharacter $$agen;

	@DataDef(length = 35)
	private QCharacter ££agen;

	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$firr;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nnn216;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prifir;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prfirr;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal priisc;

	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal n132;

	@DataDef(length = 8)
	private QCharacter a8;

	@DataDef(length = 11)
	private QCharacter b11;

	@DataDef(precision = 2, packed = true)
	private QDecimal mesein;

	@DataDef(precision = 2, packed = true)
	private QDecimal mesefi;

	@DataDef(precision = 2, packed = true)
	private QDecimal nummes;

	@DataDef(length = 3)
	private QCharacter ofagen;

	@DataDef(precision = 1, packed = true)
	private QDecimal numsca;

	@DataDef(precision = 12, scale = 2, packed = true)
	private QDecimal totfir;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxfirr;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxfir1;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxfir2;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxfir3;

	@DataDef(precision = 8, packed = true)
	private QDecimal xxdti1;

	@DataDef(precision = 8, packed = true)
	private QDecimal xxdti2;

	@DataDef(length = 3)
	private QCharacter oiagen;

	@DataDef(length = 8)
	private QCharacter b8;

	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal f$isc;

	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal p$isc;

	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal s$isc;

	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$isc;

	@DataDef(length = 30)
	private QCharacter x£v6ve;

	@DataDef(length = 30)
	private QCharacter x£v6ue;

	// -------------------------------------------------------------
	// Program inner subroutines
	// -------------------------------------------------------------

	// Subroutine: amount computed by bands on the base amount
	public void dfir() {
		$$firr.clear();
		// When the base is zero or negative, nothing is computed, and $$firr stays cleared at
		// zero.
		if (!(prifir.le(0))) {
			letv6u();
			// Load band percentages and band income limits
			ççfrp.get(1).movel(v6u$ds.t$v6ua, true);
			ççfri.get(1).movel(v6u$ds.t$v6ub, true);
			ççfrp.get(2).movel(v6u$ds.t$v6uc, true);
			ççfri.get(2).movel(v6u$ds.t$v6ud, true);
			ççfrp.get(3).movel(v6u$ds.t$v6ue, true);
			ççfri.get(3).movel(v6u$ds.t$v6uf, true);
			mesein.clear();
			mesefi.clear();
			nummes.clear();
			aaa002.clear();
			// Start and end months that fall in the year of the value date
			if (age$ds.t$ageh.qSubst(1, 4).eq(d5coso.d$dtva.qSubst(1, 4))) {
				aaa002.eval(age$ds.t$ageh.qSubst(5, 2));
				mesein.move(aaa002, true);
			}
			if (age$ds.t$agei.qSubst(1, 4).eq(d5coso.d$dtva.qSubst(1, 4))) {
				aaa002.eval(age$ds.t$agei.qSubst(5, 2));
				mesefi.move(aaa002, true);
			}
			// Month count rules. If both dates fall in the value year, the count is end minus
			// start plus 1, so March to July gives 5. With only a start, it runs to December. With
			// only an end, it runs from January. With neither, it is a full year of 12.
			if (mesein.gt(0) && mesefi.gt(0)) {
				nummes.eval(mesefi.i() - mesein.i() + 1);
			}
			else if (mesein.gt(0) && mesefi.eq(0)) {
				nummes.eval(12 - mesein.i() + 1);
			}
			else if (mesein.eq(0) && mesefi.gt(0)) {
				nummes.eval(mesefi);
			}
			else {
				nummes.eval(12);
			}
			// Print the header once per agent
			if ($$agen.ne(ofagen)) {
				ofagen.movel($$agen, true);
				£Da8.£da8ia.eval(age$ds.t$ageh);
				edtdta();
				a8.movel(£Da8.£da8oa, true);
				if (age$ds.t$agei.eq(" ")) {
					b11.clear();
				}
				else {
					£Da8.£da8ia.eval(age$ds.t$agei);
					edtdta();
					b11.eval(txt.get(3).qTrim().s() + " " + £Da8.£da8oa.s());
				}
				str198.eval($$agen.s() + ' ' + ££agen.s() + ' ' + txt.get(2).qTrim().s() + ' ' + a8.s() + ' ' + b11.s() + " (" + qRPJ.qEditc(nummes, "X").s() + ' ' + txt.get(21).qTrim().s() + ")  " + age$ds.t$agee.s() + ' ' + x£v6ue.s());
				prtsf();
			}
			// Scale the band limits to the months of the period
			if (nummes.lt(12)) {
				// The band limits are prorated by months. For example, a limit of 12000 over 5
				// months becomes 5000. This happens after the header print, so the header shows
				// the unscaled month count but no limits.
				ççfri.get(1).eval(ççfri.get(1).d() * nummes.d() / 12);
				ççfri.get(2).eval(ççfri.get(2).d() * nummes.d() / 12);
				ççfri.get(3).eval(ççfri.get(3).d() * nummes.d() / 12);
			}
			// Band reached by the base amount
			numsca.clear();
			// The bands are chosen only by comparing the base against limits 1 and 2, in
			// descending order. Limit 3 is loaded and scaled, but it plays no part in the choice.
			if (prifir.ge(ççfri.get(2))) {
				numsca.eval(3);
			}
			else if (prifir.ge(ççfri.get(1))) {
				numsca.eval(2);
			}
			else {
				numsca.eval(1);
			}
			totfir.clear();
			xxfirr.clear();
			xxfir1.clear();
			xxfir2.clear();
			xxfir3.clear();
			if (numsca.eq(1)) {
				xxfirr.eval(prifir.d() * ççfrp.get(1).d() / 100, true, true);
				totfir.eval(totfir.d() + xxfirr.d(), true);
				xxfir1.eval(xxfirr);
			}
			if (numsca.eq(2)) {
				// Band 2: the first band limit is taxed at rate 1, and the excess over it at rate
				// 2. For example, with limits 1000 and 5000, rates 10 and 20, and a base of 3000:
				// 100 + 400 = 500.
				xxfirr.eval(ççfri.get(1).d() * ççfrp.get(1).d() / 100, true, true);
				totfir.eval(xxfirr, true);
				xxfir1.eval(xxfirr);
				xxfirr.eval((prifir.d() - ççfri.get(1).d()) * ççfrp.get(2).d() / 100, true, true);
				totfir.eval(totfir.d() + xxfirr.d(), true);
				xxfir2.eval(xxfirr);
			}
			if (numsca.eq(3)) {
				// Band 3 adds up the full first band, the full second band between the two limits,
				// and the excess over the second limit at rate 3. The third band limit is never
				// used as a cap.
				xxfirr.eval(ççfri.get(1).d() * ççfrp.get(1).d() / 100, true, true);
				totfir.eval(xxfirr, true);
				xxfir1.eval(xxfirr);
				xxfirr.eval((ççfri.get(2).d() - ççfri.get(1).d()) * ççfrp.get(2).d() / 100, true, true);
				totfir.eval(totfir.d() + xxfirr.d());
				xxfir2.eval(xxfirr);
				xxfirr.eval((prifir.d() - ççfri.get(2).d()) * ççfrp.get(3).d() / 100, true, true);
				totfir.eval(totfir.d() + xxfirr.d(), true);
				xxfir3.eval(xxfirr);
			}
			// Net amount: computed total less the previous amount
			$$firr.eval(totfir.d() - prfirr.d(), true, true);
		}
	}

	// Subroutine: amount computed by rates and two periods
	public void disc() {
		letv6v();
		// End date of the first period
		£Da8.£da8ia.eval(age$ds.t$ageh);
		£Da8.£da8if.eval("*YYMD");
		£Da8.£da8of.eval("*YYMD");
		£Da8.£da8a1.eval("CTE");
		£Da8.£da8a2.eval("SM");
		// Each period end is the agent start date shifted by 12 times (years - 1) months. For
		// example, 3 years gives 24 months, so the period ends two years after the start.
		£Da8.£da8qy.eval(12 * (v6v$ds.t$v6vb.i() - 1));
		£Da8.£da8();
		xxdti1.eval(£Da8.£da8on);
		// End date of the second period
		£Da8.£da8ia.eval(age$ds.t$ageh);
		£Da8.£da8if.eval("*YYMD");
		£Da8.£da8of.eval("*YYMD");
		£Da8.£da8a1.eval("CTE");
		£Da8.£da8a2.eval("SM");
		£Da8.£da8qy.eval(12 * (v6v$ds.t$v6ve.i() - 1));
		£Da8.£da8();
		xxdti2.eval(£Da8.£da8on);
		// Print the header once per agent
		if ($$agen.ne(oiagen)) {
			oiagen.movel($$agen, true);
			£Da8.£da8ia.eval(age$ds.t$ageh);
			edtdta();
			a8.movel(£Da8.£da8oa, true);
			if (age$ds.t$agei.eq(" ")) {
				b11.clear();
			}
			else {
				£Da8.£da8ia.eval(age$ds.t$agei);
				edtdta();
				b11.eval(txt.get(3).qTrim().s() + " " + £Da8.£da8oa.s());
			}
			str132.eval($$agen.s() + ' ' + ££agen.s() + ' ' + txt.get(2).qTrim().s() + ' ' + a8.s() + ' ' + b11.s() + ' ' + age$ds.t$ageg.s() + ' ' + x£v6ve.s());
			prtsi();
			£Da8.£da8in.eval(xxdti1);
			edtdta();
			a8.movel(£Da8.£da8oa, true);
			£Da8.£da8in.eval(xxdti2);
			edtdta();
			b8.movel(£Da8.£da8oa, true);
			str132.eval(txt.get(26).qTrim().s() + " " + qRPJ.qEditc(v6v$ds.t$v6va, "K").qTrim().s() + " " + " 1\u00b0 " + txt.get(22).qTrim().s() + " " + txt.get(23).qTrim().s() + " " + qRPJ.qEditc(v6v$ds.t$v6vb, "K").qTrim().s() + " (" + a8.s() + ") " + " % " + qRPJ.qEditc(v6v$ds.t$v6vc, "K").qTrim().s() + " " + txt.get(24).qTrim().s() + " " + qRPJ.qEditc(v6v$ds.t$v6vd, "K").qTrim().s() + " - 2\u00b0 " + txt.get(22).qTrim().s() + " " + txt.get(23).qTrim().s() + " " + qRPJ.qEditc(v6v$ds.t$v6ve, "K").qTrim().s() + " (" + b8.s() + ") " + " % " + qRPJ.qEditc(v6v$ds.t$v6vf, "K").qTrim().s() + " " + txt.get(24).qTrim().s() + " " + qRPJ.qEditc(v6v$ds.t$v6vg, "K").qTrim().s());
			prtsi();
		}
		$$isc.clear();
		f$isc.clear();
		p$isc.clear();
		s$isc.clear();
		// Base rate on the whole amount
		nnn216.eval(dçiisc);
		// The division by 100 is skipped when the product is zero, which avoids dividing a zero
		// value.
		nnn216.eval(nnn216.qMult(v6v$ds.t$v6va), true);
		if (nnn216.ne(0)) {
			nnn216.divide(100, true);
		}
		// Each component goes through aimpos before it is added to the total. The printed
		// components and $$isc therefore both use the values returned in £g51va.
		£G51.£g51va.eval(nnn216);
		aimpos();
		$$isc.plus(£G51.£g51va);
		f$isc.eval(£G51.£g51va);
		// First period reached
		if (£V5r.£v5rds.£v5rdt.ge(xxdti1)) {
			// With a limit already reached, only the part up to the limit is taxed
			if (!v6v$ds.t$v6vd.eq(0) && !priisc.lt(v6v$ds.t$v6vd)) {
				nnn216.eval(priisc.qMinus(dçiisc));
				if (v6v$ds.t$v6vd.gt(nnn216)) {
					nnn216.eval(v6v$ds.t$v6vd.qMinus(nnn216));
				}
				else {
					// The limit was already exceeded before this amount, so this period adds
					// nothing.
					nnn216.clear();
				}
			}
			else {
				nnn216.eval(dçiisc);
			}
			nnn216.eval(nnn216.qMult(v6v$ds.t$v6vc), true);
			if (nnn216.ne(0)) {
				nnn216.divide(100, true);
			}
			£G51.£g51va.eval(nnn216);
			aimpos();
			$$isc.plus(£G51.£g51va);
			p$isc.eval(£G51.£g51va);
		}
		// Second period reached
		if (£V5r.£v5rds.£v5rdt.ge(xxdti2)) {
			// With a limit already reached, only the part up to the limit is taxed
			if (!v6v$ds.t$v6vg.eq(0) && !priisc.lt(v6v$ds.t$v6vg)) {
				nnn216.eval(priisc.qMinus(dçiisc));
				if (v6v$ds.t$v6vg.gt(nnn216)) {
					nnn216.eval(v6v$ds.t$v6vg.qMinus(nnn216));
				}
				else {
					nnn216.clear();
				}
			}
			else {
				nnn216.eval(dçiisc);
			}
			nnn216.eval(nnn216.qMult(v6v$ds.t$v6vf), true);
			if (nnn216.ne(0)) {
				nnn216.divide(100, true);
			}
			£G51.£g51va.eval(nnn216);
			aimpos();
			$$isc.plus(£G51.£g51va);
			s$isc.eval(£G51.£g51va);
		}
		// Print the detail line
		içstri.clear();
		// Characters 5 and 6 of the value date give its month, which is shown as the period of the
		// line.
		içstri.içperi.eval(d5coso.d$dtva.qSubst(5, 2));
		// n132 narrows the values to 13,2 before editing, so the amounts print with two decimals.
		n132.eval(dçiisc);
		içstri.içiisc.eval(qRPJ.qEditc(n132, "K"));
		n132.eval(priisc);
		içstri.içprog.eval(qRPJ.qEditc(n132, "K"));
		içstri.içfisc.eval(qRPJ.qEditc(f$isc, "K"));
		içstri.içpisc.eval(qRPJ.qEditc(p$isc, "K"));
		içstri.içsisc.eval(qRPJ.qEditc(s$isc, "K"));
		n132.eval($$isc);
		içstri.içtisc.eval(qRPJ.qEditc(n132, "K"));
		str132.eval(içstri);
		prtsi();
	}

}
