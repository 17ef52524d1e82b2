package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3G55;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3TAP;
import com.telbetix.erp.module.D0.gen.ua3D0;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.XX.gen.ua3G03;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5STA05")
public class V5STA05 extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3D0 £D0;
	@Inject
	private ua3V5F £V5f;
	@Inject
	private ua3G55 £G55;
	@Inject
	private ua3TAP £Tap;
	@Inject
	private ua3G03 £G03;

	protected transient QKSDataSet<V5STAT0L> v5statr;

	@DataDef(initialized = true)
	private C5TREG0F c5treg;

	@DataDef(initialized = true)
	private V5STAT0F v5stat;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(length = 2077)
	private QCharacter savrec;

	@DataDef(length = 12)
	private QCharacter kktpro;

	@DataDef(length = 15)
	private QCharacter kknpro;

	@DataDef(precision = 1, packed = true)
	private QDecimal $$seg;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$imc5;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$imv5;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$diff;

	@DataDef(length = 15, value = "*HIVAL")
	private QCharacter olcont;

	@DataDef(dimension = 200, length = 15, value = "*HIVAL")
	private QArray<QCharacter> $$cont;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> $$impo;

	@DataDef(precision = 5, packed = true)
	private QDecimal $$co;

	@DataDef(precision = 5, packed = true)
	private QDecimal $c;

	@DataDef(dimension = 200, length = 15, value = "*HIVAL")
	private QArray<QCharacter> $$c5cont;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> $$c5impo;

	@DataDef(precision = 5, packed = true)
	private QDecimal $$cp;

	@DataDef(precision = 5, packed = true)
	private QDecimal $p;

	@DataDef(length = 1)
	private QCharacter $$tido;

	private $PDS $pds;

	@DataDef(length = 8)
	private QCharacter $pazio;

	@DataDef(length = 1)
	private QCharacter $perrl;

	@DataDef(precision = 11, packed = true)
	private QDecimal speCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal quaCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal retCount;

	@DataDef(length = 10)
	private QCharacter $$fun;

	@DataDef(length = 10)
	private QCharacter $$met;

	@DataDef(length = 1)
	private QCharacter $$nocont;

	@DataDef(length = 3)
	private QCharacter $$tcos;

	
	public void mem_con( ) {
		if ($$nocont.eq("1"))
			return;
		// When the account repeats the previous one, the lookup is skipped and $c must still point
		// at its slot, so $c must not change between consecutive calls.
		if (v5stat.d6cont.ne(olcont)) {
			olcont.eval(v5stat.d6cont);
			// qLookup searches only the first $$co entries and returns 0 when the account is
			// absent. A new account is appended, within the 200 slots of the arrays.
			$c.eval($$cont.qLookup(v5stat.d6cont, 1, $$co));
			if ($c.eq(0)) {
				$$co.eval($$co.i() + 1);
				$$cont.get($$co).eval(v5stat.d6cont);
				$c.eval($$co);
			}
		}
		$$impo.get($c).eval($$impo.get($c).d() + v5stat.d6imne.d());
	}
	
	// Costruisce i parametri e invoca G55
	public void letcos( ) {
		£G55.£g55fu.movel("LET", true);
		£G55.£g55me.movel(RPJProgramSupport.Specials.BLANKS);
		£G55.£g55ds.£g55co.movel("AR", true);
		£G55.£g55ds.£g55og.movel(v5rdoc.rçcdog);
		£G55.£g55ds.£g55tc.movel(£D0.d01$ds.t$d01a);
		£G55.£g55ds.£g55lv.movel(£D0.d01$ds.t$d01b);
		if ($$tcos.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dec.£deccd.eval($$tcos);
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("TCO");
			£Dec.£dec();
			// The decoded type replaces the D0 default only when decoding leaves indicator 35 off.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				£G55.£g55ds.£g55tc.eval(£Dec.£deccd);
		}
		// The invoice date wins over the bolla date. With both at zero, £g55dt keeps whatever it
		// held before.
		if (v5tdoc.tçdfat.ne(0))
			£G55.£g55ds.£g55dt.eval(v5tdoc.tçdfat);
		else if (v5tdoc.tçdbol.ne(0))
			£G55.£g55ds.£g55dt.eval(v5tdoc.tçdbol);
		// Outputs are cleared so results of an earlier call do not carry over.
		£G55.£55t.clear();
		£G55.£55p.clear();
		£G55.£55o.clear();
		£G55.£g55();
	}
	
	public void spe_tes() {
		speCount.eval(1);
		while (qRPJ.qRunnable()) {
			£V5f.£v5ffu.eval("SCA");
			£V5f.£v5fme.eval("SPE");
			£V5f.£v5f();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				break;
			// A row with zero in the first amount column produces no record.
			if (!£V5f.£5fr.get(1).eq(0)) {
				// Every record starts from the image kept in savrec.
				v5stat.eval(savrec);
				v5stat.d6tpog.eval("TAV5S");
				v5stat.d6cdog.eval((QString) £V5f.£5fc.get(1));
				v5stat.d6desc.eval((QString) £V5f.£5fd.get(1));
				v5stat.d6tpsp.eval((QString) £V5f.£5fc.get(3));
				£G03.£g03fu.eval("01");
				£G03.£g03me.eval("SP");
				if ((v5stat.d6tipc.qSubst(1, 1)).eq("A"))
					£G03.£g03da.eval("A");
				else if ((v5stat.d6tipc.qSubst(1, 1)).eq("P"))
					£G03.£g03da.eval("D");
				£G03.£g03p1.eval(v5stat.d6cdog);
				£G03.£g03tc.eval(v5stat.d6tcdf);
				£G03.£g03cn.eval(v5stat.d6codf);
				£G03.£g03();
				// The G03 account replaces d6cont only when £g0335 is 0.
				if (£G03.£g0335.eq("0"))
					v5stat.d6cont.eval(£G03.£g03c1);
				// A negative amount leaves d6imsp as it is in savrec, while d6imne and d6imlo
				// always get the signed amount times $$seg.
				if (!£V5f.£5fr.get(1).lt(0))
					v5stat.d6imsp.eval(£V5f.£5fr.get(1).d() * $$seg.d());
				v5stat.d6imne.eval(£V5f.£5fr.get(1).d() * $$seg.d());
				v5stat.d6imlo.eval(£V5f.£5fr.get(1).d() * $$seg.d());
				aggdat();
				// Tipo K: memorizzo il conto; tipo C: metto il flag.
				if ($$tido.eq("K"))
					mem_con();
				if ($$tido.eq("C"))
					v5stat.d6fl04.eval("1");
				// mem_con has already counted the amount before exit() runs, so records that
				// exit() marks ER still weigh in the totals.
				$$fun.eval("AGG");
				$$met.eval("SPE");
				this.exit();
				// qui scrivo il record su file
				if (v5stat.d6imne.ne(0) && v5stat.d6tipc.ne("ER")) {
					// Only non-zero records that exit() did not mark ER are written. ER records
					// are logged as excluded instead.
					v5statr.write();
					$pazio.eval("INSERT");
					$perrl.eval("1");
					this.prt_ri();
				}
				if (v5stat.d6tipc.eq("ER")) {
					$pds.$pnotn.eval("INFO - " + tit.get(17).qTrim().s());
					$pazio.eval("EXCLUDE");
					$perrl.eval("1");
					this.prt_no();
				}
			}
			speCount.plus(1);
		}
	}
	
	// Distribuisco tra i conti di C5 quelli indicati sul file delle
	// stats
	public void qua_con() {
		// The base record is restored even when accounts are off, so callers always find v5stat
		// reset.
		v5stat.eval(savrec);
		if ($$nocont.eq("1"))
			return;
		// reset brings the account slots back to *HIVAL, while amounts, counter and total start
		// from zero.
		$$c5cont.reset();
		$$c5impo.clear();
		$$cp.clear();
		$$imc5.clear();
		£Oav.£oavme.eval("VTS");
		quaCount.eval(1);
		while (qRPJ.qRunnable()) {
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavt1.eval("E4");
			£Oav.£oavc1.eval(c5treg.t5prog);
			£Oav.£oavat.eval("J/A08");
			£Oav.£oav();
			// The loop stops on indicator 35 or when the routine answers FINE.
			if (qRPJ.qIN.get(35).b() || £Oav.£oavms.eq("FINE"))
				break;
			// The first call uses method VTS, and every later call reads with LETM.
			£Oav.£oavme.eval("LETM");
			$$imc5.eval($$imc5.d() + £Oav.£oavon.d());
			$p.eval($$c5cont.qLookup(£Oav.£oavov, 1, $$cp));
			if ($p.eq(0)) {
				$$cp.eval($$cp.i() + 1);
				$$c5cont.get($$cp).eval(£Oav.£oavov);
				$p.eval($$cp);
			}
			$$c5impo.get($p).eval($$c5impo.get($p).d() + £Oav.£oavon.d());
			quaCount.plus(1);
		}
		// With no E4 amount the record is reported as excluded and no difference records are
		// written.
		if ($$imc5.eq(0)) {
			$pds.$pnotn.eval("INFO -  E4 - " + tit.get(18).qTrim().s());
			$pazio.eval("EXCLUDE");
			$perrl.eval("2");
			this.prt_no();
			return;
		}
		$p.eval(1);
		while (qRPJ.qRunnable() && $p.le($$cp)) {
			$c.eval($$cont.qLookup($$c5cont.get($p), 1, $$co));
			// Il conto coperto dagli importi delle stats non genera record
			writeDiff: {
				// The account is absent from stats, so the whole C5 amount is the difference.
				if ($c.eq(0))
					$$diff.eval((QNumeric) $$c5impo.get($p));
				else if ($$c5impo.get($p).gt((QNumeric) $$impo.get($c))) {
					$$diff.eval($$c5impo.get($p).d() - $$impo.get($c).d());
					$$impo.get($c).eval(0);
				} else if ($$c5impo.get($p).le((QNumeric) $$impo.get($c))) {
					// C5 is covered. For example, with C5 at 50 and stats at 60, stats keeps 10
					// for ret_con and no record is written.
					$$impo.get($c).eval($$impo.get($c).d() - $$c5impo.get($p).d());
					break writeDiff;
				}
				v5stat.eval(savrec);
				v5stat.d6prog.eval(c5treg.t5prog);
				v5stat.d6tpog.eval("E4");
				v5stat.d6cdog.eval(c5treg.t5prog);
				v5stat.d6cont.eval((QString) $$c5cont.get($p));
				v5stat.d6ccrc.eval(RPJProgramSupport.Specials.BLANKS);
				v5stat.d6imlo.eval($$diff);
				v5stat.d6imne.eval($$diff);
				aggdat();
				$$fun.eval("AGG");
				$$met.eval("CON");
				this.exit();
				// qua scrivo il record su file
				if (v5stat.d6imne.ne(0) && v5stat.d6tipc.ne("ER")) {
					v5statr.write();
					$pazio.eval("INSERT");
					$perrl.eval("1");
					this.prt_ri();
					this.logadd();
					// qua scrivo la TA sul saldo segnalato
					£Tap.£tapdi.£taptri.eval((QString) tit.get(24));
					£Tap.£tapdi.£tappar
							.eval(tit.get(12).qTrim().s() + "." + kktpro.qSubst(1, 5).s() + "=\"" + "20"
									+ kktpro.qSubst(7, 2).s() + " " + kknpro.s() + "\"");
					£Tap.£tapdi.£tapstr
							.eval(kktpro.s() + " " + kknpro.s() + " " + tit.get(13).qTrim().s() + " "
									+ v5stat.d6prog.s() + " " + tit.get(25).qTrim().s() + " "
									+ qRPJ.qEditc($$diff, "2").qTrim().s() + " " + tit.get(26).qTrim().s() + " C5: "
									+ v5stat.d6cont.qTrim().s());
					this.ftap();
				}
				if (v5stat.d6tipc.eq("ER")) {
					$pds.$pnotn.eval("INFO - " + tit.get(20).qTrim().s());
					$pazio.eval("EXCLUDE");
					$perrl.eval("1");
					this.prt_no();
				}
			}
			$p.plus(1);
		}
	}
	
	// Rileggo il file delle stats con la chiave kktpro/kknpro e
	// riporto gli importi residui dei conti
	public void ret_con() {
		v5stat.eval(savrec);
		if ($$nocont.eq("1"))
			return;
		// Without both key parts no stats are reread and no residual records are written.
		if (kktpro.eq(RPJProgramSupport.Specials.BLANKS))
			return;
		if (kknpro.eq(RPJProgramSupport.Specials.BLANKS))
			return;
		$$imv5.eval(0);
		v5statr.setll(new QBufferedData[] { kktpro, kknpro });
		retCount.eval(1);
		while (qRPJ.qRunnable()) {
			v5statr.reade(new QBufferedData[] { kktpro, kknpro });
			if (qRPJ.qEof(v5statr).b())
				break;
			$$imv5.plus(v5stat.d6imne);
			retCount.plus(1);
		}
		$c.eval(1);
		// Every stats amount still not zero after qua_con is written back with the opposite sign,
		// so a leftover of 10 gives a record of -10.
		while (qRPJ.qRunnable() && $c.le($$co)) {
			if ($$impo.get($c).ne(0)) {
				v5stat.eval(savrec);
				v5stat.d6tpog.eval("**");
				v5stat.d6cdog.eval((QString) tit.get(27));
				v5stat.d6desc.eval((QString) tit.get(28));
				v5stat.d6prog.eval(c5treg.t5prog);
				v5stat.d6cont.eval((QString) $$cont.get($c));
				v5stat.d6imne.eval(-$$impo.get($c).i());
				v5stat.d6imlo.eval(-$$impo.get($c).i());
				aggdat();
				$$fun.eval("AGG");
				$$met.eval("QUA");
				this.exit();
				// qua scrivo il record su file
				if (v5stat.d6imne.ne(0) && v5stat.d6tipc.ne("ER")) {
					v5statr.write();
					$pazio.eval("INSERT");
					$perrl.eval("1");
					this.prt_ri();
					this.logadd();
					// qua scrivo la TA sul saldo segnalato
					£Tap.£tapdi.£taptri.eval((QString) tit.get(29));
					£Tap.£tapdi.£tappar.eval(tit.get(12).qTrim().s() + "." + kktpro.qSubst(1, 5).s() + "=\"" + "20"
							+ kktpro.qSubst(7, 2).s() + " " + kknpro.s() + "\"");
					£Tap.£tapdi.£tapstr.eval(kktpro.s() + " " + kknpro.s() + " " + tit.get(13).qTrim().s()
							+ v5stat.d6prog.s() + tit.get(30).qTrim().s() + ": " + qRPJ.qEditc($$imc5, "2").qTrim().s()
							+ " " + tit.get(31).qTrim().s() + ": " + qRPJ.qEditc($$imv5, "2").qTrim().s() + " "
							+ tit.get(32).qTrim().s() + ": " + qRPJ.qEditc(v5stat.d6imne, "2").qTrim().s());
					this.ftap();
				}
				if (v5stat.d6tipc.eq("ER")) {
					$pds.$pnotn.eval("INFO - " + tit.get(20).s());
					$pazio.eval("EXCLUDE");
					$perrl.eval("1");
					this.prt_no();
				}
			}
			$c.plus(1);
		}
	}
	
	
	// La data bolla e la data contabile non devono restare a zero:
	// se la data bolla e' zero metto la data fattura, se la data
	// contabile e' zero metto la data bolla.
	public void aggdat() {
		// Order matters here: the bolla date is filled first, so when both are zero the accounting
		// date also ends up with the invoice date.
		if (v5stat.d6dbol.eq(0))
			v5stat.d6dbol.eval(v5stat.d6dfat);
		if (v5stat.d6dtco.eq(0))
			v5stat.d6dtco.eval(v5stat.d6dbol);

	}

}
