package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.XX.gen.ua3G03;
import com.telbetix.erp.module.XX.gen.ua3G04;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5F0")
public class V5V5F0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3G04 £G04;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3G03 £G03;

	@DataDef(precision = 3, value = "200", constant = true)
	private Integer xxnele;

	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> i1d;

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

	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im1;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im3;

	@DataDef(dimension = 200, precision = 7, scale = 4, packed = true)
	private QArray<QDecimal> al3;

	@DataDef(dimension = 200, length = 5)
	private QArray<QCharacter> as3;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> as3t;

	@DataDef(dimension = 200, precision = 7, scale = 4, packed = true)
	private QArray<QDecimal> oal3;

	@DataDef(length = 1)
	private QCharacter $$irip;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$tsim;
	@DataDef(precision = 5, packed = true)
	private QDecimal $si;
	@DataDef(precision = 5, packed = true)
	private QDecimal $sx;
	@DataDef(precision = 5, packed = true)
	private QDecimal $sy;
	@DataDef(dimension = 200, length = 5)
	private QArray<QCharacter> $sas;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> $sim;
	@DataDef(dimension = 200, precision = 7, scale = 4, packed = true)
	private QArray<QDecimal> $spe;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> ani;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> anq;
	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> an1;
	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> an2;
	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> an3;
	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> an4;
	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> an5;
	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> an6;
	@DataDef(length = 100)
	private QCharacter savtabiva;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mconim;
	@DataDef(length = 15)
	private QCharacter mconri;
	@DataDef(length = 15)
	private QCharacter mconcm;
	@DataDef(length = 15)
	private QCharacter mconvs;
	@DataDef(length = 15)
	private QCharacter mcond4;
	@DataDef(length = 15)
	private QCharacter mcond5;
	@DataDef(length = 15)
	private QCharacter mcond6;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mconqa;
	private V5TDOC0F $5tdoc;

	@DataDef(length = 1675)
	private QCharacter sstdoc;
	@DataDef(length = 1675)
	private QCharacter v5tdoc;
	private V5RDOC0F v5rdoc;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $ww1im;
	@DataDef(length = 100)
	private V51$DS v51$ds;

	@DataDef(length = 1)
	private QCharacter yncon;
	@DataDef(length = 1)
	private QCharacter £$ldc;
	@DataDef(length = 1)
	private QCharacter ynrig;
	@DataDef(length = 20)
	private QCharacter mconco;
	@DataDef(length = 35)
	private QCharacter mconde;
	@DataDef(length = 1)
	private QCharacter mconda;
	@DataDef(length = 1)
	private QCharacter mconda_sav;
	@DataDef(precision = 5, packed = true)
	private QDecimal $a;
	@DataDef(length = 15)
	private QCharacter $conco;
	@DataDef(length = 5)
	private QCharacter $conas;
	@DataDef(length = 35)
	private QCharacter $conde;

	public void gescon() {
		ani.clear();
		anq.clear();
		an1.clear();
		an2.clear();
		an3.clear();
		an4.clear();
		an5.clear();
		an6.clear();

		ani.get(1).eval($ww1im);
		// the analysis level decides which dimensions of the row are carried over
		if (£$ldc.eq("1") || £$ldc.eq("3") || £$ldc.eq("4") || £$ldc.eq("6")) {
			an1.get(1).movel(v5rdoc.rçcric);
		}
		if (£$ldc.eq("2") || £$ldc.eq("3") || £$ldc.eq("5") || £$ldc.eq("6")) {
			an2.get(1).movel(v5rdoc.rçcomm);
		}
		if (£$ldc.eq("4") || £$ldc.eq("5") || £$ldc.eq("6") || £$ldc.eq("7")) {
			an3.get(1).movel(v5rdoc.rçvods);
		}
		if (£$ldc.eq("A")) {
			gesana();
		}
		mconda_sav.movel(mconda);
		$a.eval(1);
		// Only the single row in ani(1) is filled unless the level is "A". At most xxnele (200)
		// rows are posted.
		while (qRPJ.qRunnable() && $a.le(xxnele) && !ani.get($a).eq(0)) {
			// Every row starts from the saved D/A flag, not from whatever the previous posting
			// left in mconda.
			mconda.eval(mconda_sav);
			mconim.eval(ani.get($a));
			mconqa.eval(anq.get($a));
			mconri.eval(an1.get($a));
			mconcm.eval(an2.get($a));
			mconvs.eval(an3.get($a));
			mcond4.eval(an4.get($a));
			mcond5.eval(an5.get($a));
			mcond6.eval(an6.get($a));
			mcon();
			$a.plus(1);
		}
		mconda.eval(mconda_sav);
		// contra entry with inverted sign
		if (v5rdoc.rçfl19.eq("7") || v5rdoc.rçfl19.eq("A")) {
			mconim.eval($ww1im.qMult(-1));
			// The D/A side is swapped only when the original amount is negative.
			if ($ww1im.lt(0)) {
				if (mconda.eq("D")) {
					mconda.movel("A");
				} else {
					mconda.movel("D");
				}
			}
			// mconco is 20 characters. $conco keeps its first 15 and $conas, through the
			// right-aligned move, its last 5, so the restore below rebuilds all 20.
			$conco.movel(mconco);
			$conas.move(mconco);
			$conde.movel(mconde);
			// The contra account is looked up only when t$v514 is set. It replaces mconco only
			// when indicator 35 is off and a non-blank account comes back.
			if (v51$ds.t$v514.ne(" ")) {
				£G03.£g03fu.movel("01", true);
				£G03.£g03me.movel("SA", true);
				£G03.£g03da.movel(mconda);
				£G03.£g03p1.movel(RPJProgramSupport.Specials.BLANKS, true);
				£G03.£g03p2.movel(RPJProgramSupport.Specials.BLANKS, true);
				£G03.£g03p3.movel(RPJProgramSupport.Specials.BLANKS, true);
				£G03.£g03tp.movel(v5rdoc.rçtpog, true);
				£G03.£g03og.movel(v5rdoc.rçcdog, true);
				£G03.£g03tc.movel($5tdoc.tçtcdf, true);
				£G03.£g03cn.movel($5tdoc.tçcodf, true);
				£G03.£g03();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
						&& £G03.£g03c1.ne(RPJProgramSupport.Specials.BLANKS)) {
					mconco.movel(£G03.£g03c1, true);
					mconde.movel(£G03.£g03dp, true);
				}
				// The analysis is rebuilt only if the account really changed.
				if (mconco.ne($conco) && £$ldc.eq("A")) {
					gesana();
				}
			}
			mconda_sav.movel(mconda);
			// The whole analysis is negated so the contra rows carry the opposite sign of the
			// direct ones.
			ani.eval(ani.qMult(-1));
			$a.eval(1);
			while (qRPJ.qRunnable() && $a.le(xxnele) && !ani.get($a).eq(0)) {
				mconda.eval(mconda_sav);
				mconim.eval(ani.get($a));
				mconqa.eval(anq.get($a));
				mconri.eval(an1.get($a));
				mconcm.eval(an2.get($a));
				mconvs.eval(an3.get($a));
				mcond4.eval(an4.get($a));
				mcond5.eval(an5.get($a));
				mcond6.eval(an6.get($a));
				mcon();
				$a.plus(1);
			}
			mconda.eval(mconda_sav);
			// The movel must come before the move, otherwise the left-aligned restore would
			// overwrite the last 5 characters.
			mconco.movel($conco);
			mconco.move($conas);
			mconde.movel($conde);
		}
		// The dimensions are cleared so the next posting built from these fields does not inherit
		// them.
		mconri.clear();
		mconcm.clear();
		mconvs.clear();
		mcond4.clear();
		mcond5.clear();
		mcond6.clear();
		mconqa.clear();
	}

	public void fin() {
		if (ynrig.eq("Y")) {
			// findoc works on $5tdoc. The caller's v5tdoc is saved here and put back afterwards.
			sstdoc.movel(v5tdoc);
			v5tdoc.movel($5tdoc);
			findoc();
			v5tdoc.movel(sstdoc);
		}
		£G04.£g04me.movel("GDO", true);
		fingru();
		£G04.£g04fu.movel("FIN", true);
		£G04.£g04me.movel("GDO", true);
		£G04.£04c.eval(im1);
		£G04.£04i.eval(im3);
		£G04.£04a.eval(as3);
		£G04.£g04();

		£G04.£g04me.movel("ADO", true);
		fingru();
		if (yncon.eq("Y")) {
			fgrcon();
		}
	}

	public void findoc() {
		savtabiva.eval(iva$ds);
		$siml.eval($sim);
		$sasl.eval($sas);

		// drop the amounts whose VAT code is flagged as excluded
		$sy.eval(1);
		while (qRPJ.qRunnable() && $sy.le($si)) {
			£Rites.£ritst.eval("IVA");
			£Rites.£ritel.eval($sasl.get($sy));
			£Rites.£rites();
			// Indicator 35 on means the VAT code was not found, which leaves the flag blank and
			// keeps the amount.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				iva$ds.clear();
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				iva$ds.eval(£Rites.£ritli);
			}
			if (iva$ds.t$iva1.eq("1")) {
				$siml.get($sy).eval(0);
			}
			$sy.plus(1);
		}
		// The saved VAT table is restored once the loop ends.
		iva$ds.eval(savtabiva);
		$sim.eval(0);
		$sas.eval("");
		// The list is compacted. For example, amounts 100, 0 and 50 become 100 and 50, and $si
		// becomes 2.
		$sx.eval($si);
		$si.eval(0);
		// compact the remaining non-zero amounts
		$sy.eval(1);
		while (qRPJ.qRunnable() && $sy.le($sx)) {
			if ($siml.get($sy).ne(0)) {
				$si.eval($si.i() + 1);
				$sim.get($si).eval($siml.get($sy));
				$sas.get($si).eval($sasl.get($sy));
			}
			$sy.plus(1);
		}
		$$irip.eval(RPJProgramSupport.Specials.ON);
		$$tsim.eval($sim.qXfoot());
		// share of each amount on the total
		$sy.eval(1);
		// Each share is amount divided by total. For example, 100 and 50 give 0.6667 and 0.3333. A
		// zero total, a division error, or a share above 1 (such as 200 and -50, giving 1.3333)
		// sets $si to 0, so nothing is split.
		while (qRPJ.qRunnable() && $sy.le($si)) {
			if ($$tsim.eq(0)) {
				$si.eval(0);
				break;
			}
			try {
				$spe.get($sy).eval($sim.get($sy).d() / $$tsim.d(), true);
				if ($spe.get($sy).gt(1)) {
					$si.eval(0);
					break;
				}
			} catch (OperatingSystemMessageException e) {
				String messageName = e.getMessageName();
				switch (messageName) {
				default:
					$si.eval(0);
					break;
				}
			}
			$sy.plus(1);
		}
		// The whole computation repeats until calspe leaves £g04ms non-blank.
		do {
			// The taxable total keeps only integer parts, net of i3ds.
			i1d.get(5).eval(i3d.qXfoot().i() - i3ds.qXfoot().i());
			i1d.get(4).eval(0);
			j.eval(1);
			while (qRPJ.qRunnable() && j.le(jt3)) {
				impon.eval(i3d.get(j));
				aliqu.eval(al3.get(j));
				// A "2" in position 6 means the tax is given in i3i, and i3t is taken off the
				// taxable amount.
				if (as3t.get(j).qSubst(6, 1).eq("2")) {
					tassa.eval(i3i.get(j));
					i3d.get(j).eval(i3d.get(j).d() - i3t.get(j).d());
					i1d.get(5).eval(i3d.qXfoot().i() - i3ds.qXfoot().i());
				} else {
					caliva();
				}
				i1d.get(4).plus(tassa);
				j.plus(1);
			}
			i1d.get(14).eval(0);
			j.eval(1);
			while (qRPJ.qRunnable() && j.le(ojt3)) {
				impon.eval(oi3d.get(j));
				aliqu.eval(oal3.get(j));
				tassa.clear();
				caliva();
				i1d.get(14).plus(tassa);
				j.plus(1);
			}
			// The document total is taxable plus tax, less elements 11, 15, 12 and 14.
			i1d.get(1).eval(i1d.get(5).qPlus(i1d.get(4)));
			i1d.get(1).minus(i1d.get(11));
			i1d.get(1).minus(i1d.get(15));
			i1d.get(1).minus(i1d.get(12));
			i1d.get(1).eval(i1d.get(1).d() - i1d.get(14).d());
			£G04.£g04me.movel("SDO", true);
			£G04.£04c.eval(i1d);
			£G04.£04i.eval(i3d);
			£G04.£04a.eval(as3);
			calspe();
			if (qRPJ.qRunnable() && £G04.£g04ms.ne(RPJProgramSupport.Specials.BLANK)) {
				break;
			}
		} while (true);
		$$irip.eval(RPJProgramSupport.Specials.OFF);
	}

	public void fingru() {
		do {
			im1.get(5).eval(im3.qXfoot().i() - im3s.qXfoot().i());
			im1.get(4).eval(0);
			j.eval(1);
			while (qRPJ.qRunnable() && j.le(jt3)) {
				// A tax already stored in iv3 by an earlier pass is reused instead of
				// recalculated.
				if (iv3.get(j).ne(0)) {
					tassa.eval(iv3.get(j));
				} else {
					aliqu.eval(al3.get(j));
					impon.eval(im3.get(j));
					if (as3t.get(j).qSubst(6, 1).eq("2")) {
						// The marker is cleared so that it3 is subtracted from im3 only once
						// across repeated passes.
						as3t.get(j).qSubst(6, 1).eval("");
						tassa.eval(ii3.get(j));
						im3.get(j).eval(im3.get(j).d() - it3.get(j).d());
						im1.get(5).eval(im3.qXfoot().i() - im3s.qXfoot().i());
					} else {
						caliva();
					}
				}
				iv3.get(j).eval(tassa);
				im1.get(4).plus(tassa);
				j.plus(1);
			}
			im1.get(14).eval(0);
			j.eval(1);
			while (qRPJ.qRunnable() && j.le(ojt3)) {
				impon.eval(oim3.get(j));
				aliqu.eval(oal3.get(j));
				if (oas3t.get(j).qSubst(6, 1).eq("2")) {
					tassa.eval(oii3.get(j));
				} else {
					tassa.clear();
					caliva();
				}
				oiv3.get(j).eval(tassa);
				im1.get(14).plus(tassa);
				j.plus(1);
			}
			im1.get(1).eval(im1.get(5).qPlus(im1.get(4)));
			im1.get(1).minus(im1.get(11));
			im1.get(1).minus(im1.get(15));
			im1.get(1).minus(im1.get(12));
			im1.get(1).eval(im1.get(1).d() - im1.get(14).d());
			// Unlike findoc, the group total also adds element 13.
			im1.get(1).plus(im1.get(13));
			£G04.£04c.eval(im1);
			£G04.£04i.eval(im3);
			£G04.£04a.eval(as3);
			calspe();
			if (qRPJ.qRunnable() && £G04.£g04ms.ne(RPJProgramSupport.Specials.BLANK)) {
				break;
			}
		} while (true);
	}
}
