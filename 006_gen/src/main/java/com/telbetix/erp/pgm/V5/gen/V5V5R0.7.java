package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO2L;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5R;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5V5R0")
public class V5V5R0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3V5R £V5r;
	@Inject
	private ua3G00 £G00;
	@Inject
	private ua3G54 £G54;
	@Inject
	private ua3DA8 £Da8;

	protected transient QKSDataSet<D5COSO2L> d5cosor;
	protected transient QKSDataSet<C5TREG0L> c5tregr;

	@DataDef(initialized = true)
	private D5COSO0F d5coso;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 99)
	private QDecimal dçprov;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 341)
	private QDecimal dçenaz;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 352)
	private QDecimal dçenag;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 363)
	private QDecimal dçanaz;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 374)
	private QDecimal dçiena;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 396)
	private QDecimal dçecon;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1111)
	private QDecimal dçannu;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1144)
	private QDecimal dçcont;
	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> trenag;
	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> trenaz;
	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> tranaz;
	private QIndicator xinme;
	private QIndicator xinma;
	@DataDef(length = 100)
	private V58$DS v58$ds;
	private uc7uc7DS ççds;
	private Euc7STRI eçstri;
	@DataDef(length = 100)
	private AGE$DS age$ds;
	@DataDef(length = 198)
	private QCharacter str198;
	@DataDef(length = 2)
	private QCharacter aaa002;
	@DataDef(length = 3)
	private QCharacter $$agen;
	@DataDef(length = 2)
	private QCharacter a2;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nnn216;
	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal n132;
	@DataDef(precision = 6, scale = 3, packed = true)
	private QDecimal ççenaz;
	@DataDef(precision = 6, scale = 3, packed = true)
	private QDecimal ççenag;
	@DataDef(precision = 6, scale = 3, packed = true)
	private QDecimal ççenas;
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal ççmaxi;
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal ççmini;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal trprov;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal triena;
	@DataDef(precision = 2, packed = true)
	private QDecimal kmf;
	@DataDef(precision = 2, packed = true)
	private QDecimal kmi;
	@DataDef(length = 1)
	private QCharacter xtr;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxiena;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nna216;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$enag;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nnb216;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$enaz;
	@DataDef(precision = 2, packed = true)
	private QDecimal $m;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prenaz;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prenag;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal pranaz;
	@DataDef(precision = 5, packed = true)
	private QDecimal $t;
	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal i132;
	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal m132;
	@DataDef(precision = 5, packed = true)
	private QDecimal xxnmes;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal ççmint;
	@DataDef(length = 1)
	private QCharacter xmod;

	public void calena() {
		dçenaz.eval(0);
		dçenag.eval(0);
		dçanaz.eval(0);
		xxiena.eval(triena);
		xxiena.plus(dçiena);
		xinma.clear();
		// Once the running total already reaches the maximum, no further share is computed and the
		// outputs stay at the zero set above.
		if (qRPJ.qBox(prenaz.d() + prenag.d()).ge(ççmaxi.d())) {
			xinma.eval(Specials.ON);
			str198.eval(new StringBuilder().append("  > ").append(txt.get(8).s()).toString());
			prtse();
			return;
		}

		// Skip when every quarter total is zero or negative, no mode is set and the base is not
		// positive; nothing is left to compute.
		if (qRPJ.qBox(trenaz.get(1).d() + trenag.get(1).d()).le(0)
				&& qRPJ.qBox(trenaz.get(2).d() + trenag.get(2).d()).le(0)
				&& qRPJ.qBox(trenaz.get(3).d() + trenag.get(3).d()).le(0)
				&& qRPJ.qBox(trenaz.get(4).d() + trenag.get(4).d()).le(0) && xmod.eq(" ") && xxiena.le(0)) {

			str198.eval(new StringBuilder().append("  > ").append(txt.get(9).s()).toString());
			prtse();
			return;
		}

		// When this flag or xtr is set, the base is the record's own amount, not the running total
		// plus the record.
		if (v58$ds.t$v58i.ne(" ") || xtr.ne("")) {
			xxiena.eval(dçiena);
		}
		if (xxiena.ne(0)) {
			// Equal rates mean one combined rate applies, so each share gets half of it. Example:
			// base 1000 at combined rate 4 gives 40, halved to 20, then 20/100 = 0.20.
			if (ççenag.ne(ççenaz)) {
				nna216.eval(xxiena.qMult(ççenag));
			} else {
				nna216.eval(xxiena.qMult(ççenas));
				nna216.eval(nna216.d() / 2, true);
			}
			if (nna216.ne(0)) {
				// The rate is a percentage, hence the division by 100; the result is rounded to 2
				// decimals.
				$$enag.eval(nna216.qDiv(100), true);
			} else {
				$$enag.clear();
			}
			dçenag.eval($$enag);

			if (ççenag.ne(ççenaz)) {
				nnb216.eval(xxiena.qMult(ççenaz), true);
			} else {
				nnb216.eval(xxiena.qMult(ççenas));
				nnb216.eval(nnb216.d() / 2, true);
			}
			if (nnb216.ne(0)) {
				$$enaz.eval(nnb216.qDiv(100), true);
			} else {
				$$enaz.clear();
			}
			dçenaz.eval($$enaz);
		}
		// Over the maximum: split the remaining allowance proportionally between the two shares
		if (qRPJ.qBox(dçenag.d() + prenag.d() + dçenaz.d() + prenaz.d() + pranaz.d()).gt(ççmaxi.d())) {
			// Remaining allowance is the maximum minus what earlier records already used. Example:
			// maximum 500, used 450, this record 30 + 50 gives remaining 50, split as 50*30/80 =
			// 18.75 and 50*50/80 = 31.25.
			nnn216.eval(ççmaxi.d() - (prenag.d() + prenaz.d() + pranaz.d()));
			str198.eval(new StringBuilder().append("  > ").append(txt.get(10).s()).toString());
			prtse();
			nnb216.eval(dçenag.qPlus(dçenaz));
			nna216.eval(dçenag.qMult(nnn216));
			// Dividing only when both values are non-zero avoids a zero divisor; a zero numerator
			// would give zero anyway.
			if (nnb216.ne(0) && nna216.ne(0)) {
				$$enag.eval(nna216.qDiv(nnb216), true);
			} else {
				$$enag.clear();
			}
			dçenag.eval($$enag);
			nna216.eval(dçenaz.qMult(nnn216));
			if (nnb216.ne(0) && nna216.ne(0)) {
				$$enaz.eval(nna216.qDiv(nnb216), true);
			} else {
				$$enaz.clear();
			}
			dçenaz.eval($$enaz);
		}
	}

	public void minena() {
		calmin();
		// With no minimum or no accumulated share, the minimum is cleared so it is not carried
		// into later output.
		if (!ççmint.eq(0) && !prenag.eq(0)) {
			// A full year shows the minimum as it is; otherwise the text shows the pro-rata
			// formula minimum/12*months.
			if (xxnmes.eq(12)) {
				str198.eval(qRPJ.qEditc(ççmint, "1").qTrim());
			} else {
				str198.eval(new StringBuilder().append(qRPJ.qEditc(ççmini, "1").qTrim().s()).append("/12")
						.append("*").append(qRPJ.qEditc(xxnmes, "1").qTrim().s()).append("=")
						.append(qRPJ.qEditc(ççmint, "1").qTrim().s()).toString());
			}
			// Below the minimum, the top-up is only posted for the matching agent code and only in
			// a quarter-end month.
			if (qRPJ.qBox(prenag.d() + prenaz.d() + pranaz.d()).lt(ççmint.d())) {
				if (age$ds.t$agek.eq(£V5r.£v5rds.£v5rpr)) {
					if (ççds.$$mese.eq(3) || ççds.$$mese.eq(6) || ççds.$$mese.eq(9)
							|| ççds.$$mese.eq(12)) {
						dçanaz.eval(ççmint.d() - prenag.d() - prenaz.d() - pranaz.d());
						str198.eval(new StringBuilder().append("  > ").append(txt.get(13).qTrim().s()).append(" (")
								.append(str198.qTrim().s()).append(") ").append(txt.get(15).s()).toString());
						prtse();
						return;
					}
				}
			}

			// An earlier top-up exists: when the shares now exceed the minimum, it is reversed in
			// full at quarter end, otherwise adjusted to the difference.
			if (pranaz.gt(0)) {
				if (qRPJ.qBox(prenag.d() + prenaz.d()).gt(ççmint.d())) {
					if (age$ds.t$agek.eq(£V5r.£v5rds.£v5rpr)) {
						if (ççds.$$mese.eq(3) || ççds.$$mese.eq(6) || ççds.$$mese.eq(9)
								|| ççds.$$mese.eq(12)) {
							dçanaz.eval(pranaz.qMult(-1));
						} else {
							dçanaz.eval(ççmint.d() - (prenag.d() + prenaz.d()) - pranaz.d());
						}
					} else {
						dçanaz.eval(ççmint.d() - (prenag.d() + prenaz.d()) - pranaz.d());
					}
				} else {
					dçanaz.eval(ççmint.d() - (prenag.d() + prenaz.d()) - pranaz.d());
				}

				str198.eval(new StringBuilder().append("  > ").append(txt.get(14).qTrim().s()).append(" (")
						.append(str198.qTrim().s()).append(") ").append(txt.get(16).s()).toString());
				prtse();
				return;
			} else {
				str198.eval(new StringBuilder().append("  > ").append(txt.get(17).qTrim().s()).append(" (")
						.append(str198.qTrim().s()).append(") ").append(txt.get(18).s()).toString());
				prtse();
			}
		} else {
			ççmint.clear();
			return;
		}
	}

	public void sl_pia() {
		xinme.clear();
		// Starts one month before the first month, because re_pia adds one before its first read.
		$m.eval(kmi.qMinus(1));
	}

	/**
	 * Scans months kmi..kmf for the first record with a zero dçannu. Indicator 35 ends up ON when
	 * no such record is found and OFF when one is.
	 */
	public void re_pia() {
		muCounter.eval(Integer.valueOf(1));
		while (qRPJ.qRunnable()) {
			// xinme OFF means a new month must be positioned; it turns OFF again at end of file
			// for the current key.
			if (!xinme.b()) {
				xinme.eval(Specials.ON);
				$m.eval($m.i() + 1);
				if ($m.gt(kmf)) {
					qRPJ.qIN.get(35).eval(Specials.ON);
					break;
				}

				// The month is appended to the year in ççds to build the period key.
				a2.movel($m, true);
				d5coso.d$dtva.eval(new StringBuilder().append(ççds.ççeser.s()).append(a2.s()).toString());
				d5coso.d$tipa.eval("TAAGE");
				d5coso.d$trot.eval("\u00a3PC");
				d5coso.d$codi.eval($$agen);
				d5coso.d$cod1.eval(£G00.£g00ds.£g00az);
				this.d5cosor.setll(new QBufferedData[] { d5coso.d$dtva, d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot,
						d5coso.d$cod1 });
			}

			this.d5cosor.reade(new QBufferedData[] { d5coso.d$dtva, d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot,
					d5coso.d$cod1 });

			if (qRPJ.qEof(this.d5cosor).b()) {
				xinme.eval(Specials.OFF);
			} else {
				// Records with a non-zero dçannu are skipped and the read continues on the same
				// key.
				if (dçannu.ne(0)) {
					muCounter.plus(Integer.valueOf(1));
					continue;
				}
				qRPJ.qIN.get(35).eval(Specials.OFF);
				break;
			}

			muCounter.plus(Integer.valueOf(1));

		}
	}

	public void updsr() {
		£G54.£g54();

		// The change date, time and user are stamped just before the record is rewritten.
		d5coso.d$dtag.eval(£G54.£g54dt);
		d5coso.d$orag.eval(£G54.£g54hr);
		d5coso.d$usag.movel(£Mub.£pdsnu, true);

		// Updates the record last read by re_pia, so that read must come first.
		this.d5cosor.update();

	}

	public void totena() {
		prenaz.plus(dçenaz);
		prenag.plus(dçenag);
		pranaz.plus(dçanaz);
		// Only periods from ççitri onward add to the year-to-date totals.
		if (d5coso.d$dtva.ge(ççds.ççitri)) {
			trprov.plus(dçprov);
			triena.plus(dçiena);
		}

		// Add to the quarter of the record's month and to every following quarter
		aaa002.eval(d5coso.d$dtva.qSubst(5, 2));
		if (aaa002.ge("01") && aaa002.le("03")) {
			$t.eval(Integer.valueOf(1));
			while (qRPJ.qRunnable() && $t.le(Integer.valueOf(4))) {
				trenaz.get($t).plus(dçenaz);
				trenag.get($t).plus(dçenag);
				tranaz.get($t).plus(dçanaz);
				$t.plus(Integer.valueOf(1));
			}
		} else {
			if (aaa002.ge("04") && aaa002.le("06")) {
				$t.eval(Integer.valueOf(2));
				while (qRPJ.qRunnable() && $t.le(Integer.valueOf(4))) {
					trenaz.get($t).plus(dçenaz);
					trenag.get($t).plus(dçenag);
					tranaz.get($t).plus(dçanaz);
					$t.plus(Integer.valueOf(1));
				}
			} else {
				if (aaa002.ge("07") && aaa002.le("09")) {
					$t.eval(Integer.valueOf(3));
					while (qRPJ.qRunnable() && $t.le(Integer.valueOf(4))) {
						trenaz.get($t).plus(dçenaz);
						trenag.get($t).plus(dçenag);
						tranaz.get($t).plus(dçanaz);
						$t.plus(Integer.valueOf(1));
					}
				} else {
					// The last quarter has no following quarters, so only index 4 is updated.
					if (aaa002.ge("10") && aaa002.le("12")) {
						trenaz.get(4).plus(dçenaz);
						trenag.get(4).plus(dçenag);
						tranaz.get(4).plus(dçanaz);
					}
				}
			}
		}
	}

	public void prtena() {
		eçstri.clear();
		i132.eval(dçiena);
		n132.eval(dçenaz);
		m132.eval(dçenag);
		o132.eval(dçanaz);
		// The printed running total is the sum of all three accumulated shares.
		x132.eval(prenaz.qPlus(prenag));
		x132.plus(pranaz);
		eçstri.eçperi.eval(d5coso.d$dtva.qSubst(5, 2));
		eçstri.eçiena.eval(qRPJ.qEditc(i132, "K"));
		eçstri.eçenaz.eval(qRPJ.qEditc(n132, "K"));
		eçstri.eçenag.eval(qRPJ.qEditc(m132, "K"));
		eçstri.eçanaz.eval(qRPJ.qEditc(o132, "K"));
		eçstri.eçprog.eval(qRPJ.qEditc(x132, "K"));
		// Status text 11 is used when both amounts are zero, text 12 otherwise.
		if (dçecon.eq(0) && dçcont.eq(0)) {
			eçstri.eçstat.eval((QString) txt.get(11));
		} else {
			eçstri.eçstat.eval((QString) txt.get(12));
		}

		// The invoice number and date are only looked up for records of type E4 while t$v58x is
		// set; if no match is found, those fields stay blank from the clear above.
		if (v58$ds.t$v58x.ne("") && d5coso.d$cod2.eq("E4")) {
			eçstri.eçregi.movel(d5coso.d$cod3, true);
			this.c5tregr.chain(eçstri.eçregi);
			if (qRPJ.qFound(this.c5tregr).b()) {
				eçstri.eçnfat.eval(c5tregr.get().t5ndor);
				£Da8.£da8in.eval(c5tregr.get().t5ddor);
				edtdta();
				eçstri.eçdfat.eval(£Da8.£da8oa);
			}
		}

		str198.eval(eçstri);
		prtse();
	}

}
