package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.V5.gen.ua3V5R;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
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
	private ua3Bua3 £B£;

	@Inject
	private ua3V5R £V5r;

	@DataDef(initialized = true)
	private D5COSO0F d5coso;

	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 99)
	private QDecimal dçprov;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 110)
	private QDecimal dçimri;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 121)
	private QDecimal dçrita;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 132)
	private QDecimal dçanti;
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
	@Overlay(position = 1155)
	private QDecimal dçrant;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1166)
	private QDecimal dçtipe;

	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> trenag;
	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> trenaz;

	@DataDef(length = 100)
	private V6T$DS v6t$ds;

	private uc7uc7DS ççds;

	private Suc7STRI sçstri;

	@DataDef(length = 100)
	private AGE$DS age$ds;

	@DataDef(length = 2)
	private QCharacter aaa002;
	@DataDef(length = 35)
	private QCharacter ££agen;
	@DataDef(length = 6)
	private QCharacter intrim;
	@DataDef(length = 6)
	private QCharacter fntrim;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nnn216;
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
	private QDecimal xxiena;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nna216;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$enag;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nnb216;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$enaz;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prenaz;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prenag;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal pranaz;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$enim;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxmnme;
	@DataDef(precision = 5, packed = true)
	private QDecimal xxnmes;
	@DataDef(precision = 2, packed = true)
	private QDecimal nnn020;
	@DataDef(precision = 5, packed = true)
	private QDecimal nnn050;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal ççmint;
	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal nnn092;
	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal toprov;
	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal toimpo;
	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal torite;
	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal toanti;
	@DataDef(precision = 30, scale = 9, packed = true)
	private QDecimal n309;
	@DataDef(precision = 1, packed = true)
	private QDecimal nnn010;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$anaz;

	@DataDef(length = 1)
	private QCharacter xmod;

	public enum TAG {
		G9WENA, G9STPP, G9VRFI, G9MAIN, G9TOT, G9VREN, G9TIPP, G9TRIR
	}

	public void dena() {
		letv6t();
		ççenaz.eval(v6t$ds.t$v6ta);
		ççenag.eval(v6t$ds.t$v6tb);
		ççenas.eval(ççenaz);
		ççenas.plus(ççenag);
		ççmaxi.eval(v6t$ds.t$v6tc);
		ççmini.eval(v6t$ds.t$v6td);
		// A zero ceiling means no limit: filling ççmaxi with nines makes the ceiling test fail for
		// any realistic total.
		if (ççmaxi.eq(0)) {
			ççmaxi.movel(qRPJ.qAll("9"));
		}
		// Nothing to compute when the ceiling is already reached or there is no amount
		if (qRPJ.qBox(prenaz.d() + prenag.d()).ge(ççmaxi.d())
				|| qRPJ.qBox(trenaz.get(1).d() + trenag.get(1).d()).le(0)
						&& qRPJ.qBox(trenaz.get(2).d() + trenag.get(2).d()).le(0)
						&& qRPJ.qBox(trenaz.get(3).d() + trenag.get(3).d()).le(0)
						&& qRPJ.qBox(trenaz.get(4).d() + trenag.get(4).d()).le(0)
						&& xmod.eq(" ") && xxiena.le(0)) {
			qRPJ.qJump(TAG.G9WENA);
		}
		$$enim.eval(xxiena);
		if (xxiena.ne(0)) {
			// When the two rates differ each part uses its own rate; when they are equal the
			// combined rate is halved so the two parts come out equal. Example: xxiena 1000, both
			// rates 3.875 gives ççenas 7.75, then 7750 / 2 = 3875 before dividing by 100.
			if (ççenag.ne(ççenaz)) {
				nna216.eval(xxiena.qMult(ççenag));
			} else {
				nna216.eval(xxiena.qMult(ççenas));
				nna216.eval(nna216.d() / 2.0, true);
			}
			// A zero product leaves $$enag as it was, so callers must reset it first, as vren
			// does.
			if (nna216.ne(0)) {
				$$enag.eval(nna216.qDiv(100), true);
			}
			if (ççenag.ne(ççenaz)) {
				nnb216.eval(xxiena.qMult(ççenaz), true);
			} else {
				nnb216.eval(xxiena.qMult(ççenas));
				nnb216.eval(nnb216.d() / 2.0, true);
			}
			if (nnb216.ne(0)) {
				$$enaz.eval(nnb216.qDiv(100), true);
			}
		}
		calmin();
		// The quarterly minimum top-up applies only to the principal agent and only in months 3,
		// 6, 9 and 12; $$anaz takes the shortfall up to ççmint.
		if (qRPJ.qBox(
				prenag.d() + $$enag.d() + prenaz.d() + $$enaz.d() + pranaz.d()).lt(ççmint.d())
				&& age$ds.t$agek.eq(£V5r.£v5rds.£v5rpr)
				&& (ççds.$$mese.eq(3) || ççds.$$mese.eq(6)
				|| ççds.$$mese.eq(9) || ççds.$$mese.eq(12))) {
			$$anaz.eval(ççmint.d() - $$enag.d() - prenag.d() - $$enaz.d() - prenaz.d() - pranaz.d());
		}
		if (qRPJ.qBox(
				$$enag.d() + prenag.d() + $$enaz.d() + prenaz.d() + pranaz.d()).gt(ççmaxi.d())) {
			// Scale the amounts down proportionally to the remaining ceiling
			nnn216.eval(ççmaxi.d() - (prenag.d() + prenaz.d() + pranaz.d()));
			nnb216.eval($$enag.qPlus($$enaz));
			nna216.eval($$enag.qMult(nnn216));
			// The guard avoids division by zero. A zero product leaves the amount unscaled.
			if (nnb216.ne(0) && nna216.ne(0)) {
				$$enag.eval(nna216.qDiv(nnb216), true);
			}
			nna216.eval($$enaz.qMult(nnn216));
			if (nnb216.ne(0) && nna216.ne(0)) {
				$$enaz.eval(nna216.qDiv(nnb216), true);
			}
			// $$enim is scaled with the same ratio as the two parts, so it stays in proportion to
			// them.
			nna216.eval($$enim.qMult(nnn216));
			if (nnb216.ne(0) && nna216.ne(0)) {
				$$enim.eval(nna216.qDiv(nnb216), true);
			}
		}

		// Runs only when no top-up was set above and an earlier top-up exists. If the total now
		// exceeds the minimum for the principal agent at quarter end, the earlier top-up is
		// reversed; otherwise it is adjusted to the new shortfall.
		if ($$anaz.eq(0) && pranaz.gt(0)) {
			if (qRPJ.qBox(prenag.d() + $$enag.d() + prenaz.d() + $$enaz.d())
					.gt(ççmint.d())
					&& age$ds.t$agek.eq(£V5r.£v5rds.£v5rpr)
					&& (ççds.$$mese.eq(3) || ççds.$$mese.eq(6) || ççds.$$mese.eq(9) || ççds.$$mese.eq(12))) {
				$$anaz.eval(pranaz.qMult(-1));
			} else {
				$$anaz.eval(ççmint.d() - ($$enag.d() + prenag.d() + $$enaz.d() + prenaz.d()) - pranaz.d());
			}
		}

		qRPJ.qLabel(TAG.G9WENA);
	}

	/**
	 * Sets ççmint to the minimum prorated by month. It is zero when there is no minimum or the
	 * period is before intrim. Periods are compared as YYYYMM strings, with the month in positions
	 * 5-6.
	 */
	public void calmin() {
		ççmint.clear();
		if (ççmini.eq(0) || ççds.ççperi.lt(intrim)) {
			return;
		}
		// Minimum prorated over the months falling in the period
		xxmnme.eval(ççmini.qDiv(12), true);
		if (intrim.eq("") && ççds.ççperi.le(fntrim)) {
			xxnmes.eval(ççds.$$mese);
		} else if (intrim.ne("") && ççds.ççperi.le(fntrim)) {
			aaa002.eval(intrim.qSubst(5, 2));
			nnn020.movel(aaa002, true);
			nnn050.eval(nnn020.qMinus(1));
			xxnmes.eval(ççds.$$mese.qMinus(nnn050));
		} else if (intrim.eq("") && ççds.ççperi.gt(fntrim)
				&& ççds.ççperi.qSubst(1, 4).eq(fntrim.qSubst(1, 4))) {
			aaa002.eval(fntrim.qSubst(5, 2));
			nnn020.movel(aaa002, true);
			xxnmes.eval(nnn020);
		} else if (intrim.ne("") && ççds.ççperi.gt(fntrim)
				&& ççds.ççperi.qSubst(1, 4).eq(fntrim.qSubst(1, 4))) {
			aaa002.eval(fntrim.qSubst(5, 2));
			nnn020.movel(aaa002, true);
			xxnmes.eval(nnn020);
			aaa002.eval(intrim.qSubst(5, 2));
			nnn020.movel(aaa002, true);
			nnn050.eval(nnn020.qMinus(1));
			xxnmes.eval(xxnmes.qMinus(nnn050));
		} else if (ççds.ççperi.gt(fntrim)
				&& ççds.ççperi.qSubst(1, 4).ne(fntrim.qSubst(1, 4))) {
			xxnmes.eval(0);
		}
		ççmint.eval(xxmnme.qMult(xxnmes), true);
	}

	/**
	 * Prints one detail line and adds its amounts to the running totals that stpt prints. It does
	 * nothing when there is no print flag or no document type.
	 */
	public void stpp() {
		if (£V5r.£v5rds.£v5rsp.eq("")) {
			qRPJ.qJump(TAG.G9STPP);
		}
		if (d5coso.d$cod2.eq("")) {
			qRPJ.qJump(TAG.G9STPP);
		}
		sçstri.clear();
		sçstri.sçperi.movel(d5coso.d$dtva, true);
		sçstri.sçcodi.movel(d5coso.d$codi, true);
		sçstri.sçcodf.movel(age$ds.t$agef, true);
		if (age$ds.t$agei.ne(RPJProgramSupport.Specials.BLANKS)) {
			sçstri.sçdimi.movel("D", true);
		}
		sçstri.sçdesc.movel(££agen, true);
		sçstri.sçvalu.movel(£B£.b£2$ds.££b£2d, true);
		sçstri.sçtdoc.movel(d5coso.d$cod2, true);
		sçstri.sçndoc.movel(d5coso.d$cod3, true);

		nnn092.eval(dçprov);
		sçstri.sçprov.eval(qRPJ.qEditc(nnn092, "K"));
		toprov.plus(nnn092);
		nnn092.eval(dçimri);
		sçstri.sçimpo.eval(qRPJ.qEditc(nnn092, "K"));
		toimpo.plus(nnn092);
		nnn092.eval(dçrita);
		sçstri.sçrite.eval(qRPJ.qEditc(nnn092, "K"));
		torite.plus(nnn092);
		nnn092.eval(dçanti);
		sçstri.sçanti.eval(qRPJ.qEditc(nnn092, "K"));
		toanti.plus(nnn092);
		nnn092.eval(dçenaz);
		sçstri.sçdovz.eval(qRPJ.qEditc(nnn092, "K"));
		// n63 is the percentage of dçprov; the zero test also skips the division when dçprov would
		// not matter.
		n309.eval(dçenaz.qMult(100));
		if (n309.ne(0)) {
			n63.eval(n309.qDiv(dçprov), true);
		} else {
			n63.clear();
		}
		todovz.plus(nnn092);
		nnn092.eval(dçenag);
		sçstri.sçdova.eval(qRPJ.qEditc(nnn092, "K"));
		n309.eval(dçenag.qMult(100));
		if (n309.ne(0)) {
			n63.eval(n309.qDiv(dçprov), true);
		} else {
			n63.clear();
		}
		todova.plus(nnn092);

		nnn092.eval(dçanaz);
		sçstri.sçanta.eval(qRPJ.qEditc(nnn092, "K"));
		toanta.plus(nnn092);

		// Moving into a one-digit field keeps only the low-order digit of the value.
		nnn010.eval(dçrant);
		if (nnn010.ne(0)) {
			sçstri.sçflan.movel(nnn010, true);
		}
		nnn010.eval(dçtipe);
		sçstri.sçflpp.movel(nnn010, true);

		over();
		qRPJ.qExcept("RIGA");
		qRPJ.qLabel(TAG.G9STPP);
	}
	
	/**
	 * Prints the totals line after a separator. over() runs before each line so that a page break
	 * reprints the heading.
	 */
	public void stpt() {
		if (£V5r.£v5rds.£v5rsp.eq("")) {
			qRPJ.qJump(TAG.G9TOT);
		}
		sçstri.clear();
		sçstri.sçdesc.movel((QBufferedElement) int_.get(20), true);
		nnn092.eval(toprov);
		sçstri.sçprov.eval(qRPJ.qEditc(nnn092, "K"));
		nnn092.eval(toimpo);
		sçstri.sçimpo.eval(qRPJ.qEditc(nnn092, "K"));
		nnn092.eval(torite);
		sçstri.sçrite.eval(qRPJ.qEditc(nnn092, "K"));
		nnn092.eval(toanti);
		sçstri.sçanti.eval(qRPJ.qEditc(nnn092, "K"));
		nnn092.eval(todovz);
		sçstri.sçdovz.eval(qRPJ.qEditc(nnn092, "K"));
		nnn092.eval(todova);
		sçstri.sçdova.eval(qRPJ.qEditc(nnn092, "K"));
		nnn092.eval(toanta);
		sçstri.sçanta.eval(qRPJ.qEditc(nnn092, "K"));

		over();
		qRPJ.qExcept("SEPA");
		over();
		qRPJ.qExcept("RIGA");
		qRPJ.qLabel(TAG.G9TOT);
	}

	// Prints the heading again on page overflow
	public void over() {
		// The overflow indicator is reset by hand so the heading prints once per page.
		if (qRPJ.qINOF.b()) {
			qRPJ.qExcept("TEST");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
		}
	}

	public void aimpos() {
		£G51.£g51da.movel(xb£2da);
		£G51.£g51ta.movel(xb£2ti);
		£G51.£g51();
	}

	public void vrfi() {
		if (£v5rme.eq("ENA")) {
			vren();
		}
		qRPJ.qLabel(TAG.G9VRFI);
	}

	/**
	 * Works out the amounts for one agent up to £v5rdt and returns them in £V5r. Indicator 35 on
	 * means an error: no date, or the agent is not found, or it has no description.
	 */
	public void vren() {
		if (£V5r.£v5rds.£v5rdt.eq(0)) {
			((QIndicator) qRPJ.qIN.get(35)).movel(RPJProgramSupport.Specials.ON, true);
			qRPJ.qJump(TAG.G9VREN);
		}
		£Rites.£ritst.movel("AGE", true);
		£Rites.£ritel.movel(£v5rco, true);
		£Rites.£ritrs.movel(RPJProgramSupport.Specials.BLANKS, true);
		£Rites.£rites();
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			age$ds.movel(£Rites.£ritli, true);
		} else {
			age$ds.clear();
			qRPJ.qJump(TAG.G9VREN);
		}
		if (age$ds.t$aged.eq("")) {
			((QIndicator) qRPJ.qIN.get(35)).movel(RPJProgramSupport.Specials.ON, true);
			qRPJ.qJump(TAG.G9VREN);
		}
		// A blank principal agent defaults to this agent, so the quarterly minimum applies to it.
		if (£V5r.£v5rds.£v5rpr.eq(RPJProgramSupport.Specials.BLANKS)) {
			£V5r.£v5rds.£v5rpr.movel(age$ds.t$agek, true);
		}

		tipp();

		datfin.eval(£V5r.£v5rds.£v5rdt);
		dsdata.movel((QNumeric) £V5r.£v5rds.£v5rdt, true);
		ççds.ççeser.movel(dsdata.xxanno, true);
		ççds.ççperi.movel(dsdata.xxperi, true);
		// Move the period to the last month of its quarter
		a2.eval(ççds.ççperi.qSubst(5, 2));
		if (a2.eq("01") || a2.eq("02")) {
			ççds.ççperi.move("03");
		} else if (a2.eq("04") || a2.eq("05")) {
			ççds.ççperi.move("06");
		} else if (a2.eq("07") || a2.eq("08")) {
			ççds.ççperi.move("09");
		} else if (a2.eq("10") || a2.eq("11")) {
			ççds.ççperi.move("12");
		}
		dsdata.xxperi.movel(ççds.ççperi, true);
		// $$mese takes the quarter-end month before xxmese is reset to 1 to build datini.
		ççds.$$mese.movel(dsdata.xxmese, true);
		dsdata.xxmese.eval(1);
		dsdata.xxgior.eval(1);
		datini.movel(dsdata, true);

		trir();
		c5rite.p5tpog.eval("CN" + age$ds.t$agec.s());
		c5rite.p5cdog.eval(age$ds.t$agef);
		// The running sums are cleared before the read loop because totena adds each record into
		// them.
		prenag.clear();
		prenaz.clear();
		pranaz.clear();
		trenag.clear();
		trenaz.clear();
		tranaz.clear();
		c5rite1.setll(new QBufferedData[] { c5rite.p5tpog, c5rite.p5cdog });
		$j.eval(1);
		while (qRPJ.qRunnable()) {
			c5rite1.reade(new QBufferedData[] { c5rite.p5tpog, c5rite.p5cdog });
			if (qRPJ.qEof(c5rite1).b()) {
				break;
			}
			// Only records of type E4 with a blank flag count, and only if their date is in the
			// range from datini up to but not including datfin. The competence date is used, or
			// the document date when that is zero.
			if (!c5rit1.p5tpor.ne("E4") && !c5rit1.p5fl04.ne(RPJProgramSupport.Specials.BLANKS)) {
					if (c5rit1.p5dtco.ne(0)) {
						xxdata.eval(c5rit1.p5dtco);
					} else {
						xxdata.eval(c5rit1.p5dtdo);
					}
					if (!xxdata.ge(datfin)
							&& !xxdata.lt(datini)) {
						d5coso.d$dtva.movel(xxdata, true);
						dçenaz.eval(c5rit1.p5enaz);
						dçenag.eval(c5rit1.p5encp);
						dçanaz.eval(c5rit1.p5enan);
						totena();
					}
			}
			$j.plus(1);
		}
		// The new amounts are reset because dena leaves them unchanged on zero products or on the
		// jump path.
		$$enaz.eval(0);
		$$enag.eval(0);
		$$enim.eval(0);
		$$anaz.clear();
		xxprov.eval(£v5rto);
		// xmod "X" makes dena compute even when there are no positive tranches.
		xmod.movel("X", true);
		dena();
		£V5r.£v5rds.£v5rez.eval($$enaz);
		£V5r.£v5rds.£v5reg.eval($$enag);
		£V5r.£v5rds.£v5ran.eval($$anaz);
		£v5rto.eval($$enim);
		qRPJ.qLabel(TAG.G9VREN);
	}
}
