package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TAP;
import com.telbetix.erp.module.D0.gen.ua3D0;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5STA05")
public class V5STA05 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3D0 £D0;
	@Inject
	private ua3TAP £Tap;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3CKO £Cko;
	@DataDef(length = 10, value = "V5STA05   ")
	private QCharacter £u13mb;
	@DataDef(initialized = true)
	private V5STAT0F v5stat;
	@DataDef(length = 20)
	private REGISTRO registro;
	@DataDef(dimension = 50, length = 100)
	private QArray<QCharacter> $cfg;
	private ua3MU_V5STA05_1 £mu_v5sta05_1;
	@DataDef(length = 100)
	private PGM$DS pgm$ds;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 15)
	private QCharacter $$npro;
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $$gcos;
	@DataDef(length = 1)
	private QCharacter $$tido;
	private K$PARA k$para;
	@DataDef(length = 198)
	private QCharacter $$sepa;
	@DataDef(length = 80)
	private QCharacter $$tit;
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $$stte;
	private $PDS $pds;
	@DataDef(length = 1)
	private QCharacter $perrl;
	@DataDef(length = 10)
	private QCharacter $$fun;
	@DataDef(length = 10)
	private QCharacter $$met;
	@DataDef(length = 1)
	private QCharacter $$nocont;
	@DataDef(length = 1)
	private QCharacter $$nocomp;
	@DataDef(length = 3)
	private QCharacter $$tcos;
	@DataDef(length = 10)
	private QCharacter pg_conf;
	@DataDef(precision = 2, packed = true)
	private QDecimal i;
	@DataDef(length = 10)
	private QCharacter pg_exit;
	@DataDef(length = 10)
	private QCharacter int1;
	@DataDef(length = 3)
	private QCharacter int2;
	@DataDef(length = 12)
	private QCharacter int3;
	@DataDef(length = 15)
	private QCharacter int4;
	@DataDef(length = 8)
	private QCharacter int5;
	@DataDef(length = 15)
	private QCharacter int6;
	@DataDef(length = 26)
	private QCharacter int7;
	@DataDef(length = 26)
	private QCharacter int8;
	@DataDef(length = 22)
	private QCharacter int9;
	@DataDef(length = 26)
	private QCharacter int0;
	@DataDef(length = 4)
	private QCharacter inta;
	@DataDef(length = 100)
	private QCharacter intb;

	public void prt_ri() {

		// Cleared first so fields a document type does not set print blank; a $$tido other than K,
		// C, A or O gets only the D6FL02 note below.
		$pds.clear();
		
		if ($$tido.eq("K") || $$tido.eq("C")) {

			$pds.$ptipc.eval(çfunme);
			$pds.$ptpro.eval(v5stat.d6tpro);
			$pds.$pnpro.eval(v5stat.d6npro);
			$pds.$pdpro.eval(v5stat.d6dpro);
			$pds.$pprog.eval(v5stat.d6prog);
			$pds.$ptdoc.eval(v5stat.d6tdoc);
			$pds.$pndoc.eval(v5stat.d6ndoc);
			$pds.$pmdoc.eval(v5stat.d6mdoc);
			$pds.$pcont.eval(v5stat.d6cont);
			$pds.$pcdog.eval(v5stat.d6cdog);
			$pds.$pvalo.eval(v5stat.d6imne);
			$pds.$pnota.eval("  ");

		}

		if ($$tido.eq("A")) {

			$pds.$ptipc.eval(çfunme);
			$pds.$ptdoc.eval(v5stat.d6tdoc);
			$pds.$pndoc.eval(v5stat.d6ndoc);
			$pds.$pcdog.eval(v5stat.d6cdog);
			$pds.$pmdoc.eval(v5stat.d6mdoc);
			$pds.$pdpro.eval(v5stat.d6dpro);
			$pds.$pvalo.eval(v5stat.d6imne);

			if (v5stat.d6nfat.ne(RPJProgramSupport.Specials.BLANKS)) {

				$pds.$pnota.eval(((QCharacter) tit.get(12)).qTrim().s() + v5stat.d6nfat.qTrim().s() + " "
						+ ((QCharacter) tit.get(43)).qTrim().s() + " " + qRPJ.qEditc(v5stat.d6dfat, "M").qTrim().s());

			} else if (v5stat.d6nbol.ne(RPJProgramSupport.Specials.BLANKS)) {

				$pds.$pnota.eval("DDT " + "  " + v5stat.d6nbol.qTrim().s() + " del "
						+ qRPJ.qEditc(v5stat.d6dbol, "M").qTrim().s());

			}
		}

		if ($$tido.eq("O")) {

			$pds.$ptipc.eval(çfunme);
			$pds.$ptpro.eval(RPJProgramSupport.Specials.BLANKS);
			$pds.$pnpro.eval(RPJProgramSupport.Specials.BLANKS);
			$pds.$pdpro.eval(v5stat.d6dpro);
			$pds.$pprog.eval(RPJProgramSupport.Specials.BLANKS);
			$pds.$ptdoc.eval(v5stat.d6tdoc);
			$pds.$pndoc.eval(v5stat.d6ndoc);
			$pds.$pmdoc.eval(v5stat.d6mdoc);
			$pds.$pcont.eval(qRPJ.qEditc(v5stat.d6nrig, "K"));
			$pds.$pcdog.eval(v5stat.d6cdog);
			$pds.$pvalo.eval(v5stat.d6imne);
			$pds.$pnota.eval("  ");

		}

		// Codes 1, 3 and 5 share text 45, 2 uses 46 and 4 uses 47; each appends to the note built
		// above, so an A document keeps its invoice or DDT reference ahead of the flag text.
		if (v5stat.d6fl02.eq("1") || v5stat.d6fl02.eq("3") || v5stat.d6fl02.eq("5")) {

			$pds.$pnota.eval($pds.$pnota.qTrim().s() + " *** " + ((QCharacter) tit.get(45)).qTrim().s()
					+ " - " + ((QCharacter) tit.get(48)).qTrim().s() + " D6FL02 = " + v5stat.d6fl02.s());

		}

		if (v5stat.d6fl02.eq("2")) {

			$pds.$pnota.eval($pds.$pnota.qTrim().s() + " *** " + ((QCharacter) tit.get(46)).qTrim().s()
					+ " - " + ((QCharacter) tit.get(48)).qTrim().s() + " D6FL02 = " + v5stat.d6fl02.s());

		}

		if (v5stat.d6fl02.eq("4")) {

			$pds.$pnota.eval($pds.$pnota.qTrim().s() + " *** " + ((QCharacter) tit.get(47)).qTrim().s()
					+ " - " + ((QCharacter) tit.get(48)).qTrim().s() + " D6FL02 = " + v5stat.d6fl02.s());

		}

		striga();

	}

	public void ftap() {

		// Runs £tap only when t$pgmb is "2".
		if (pgm$ds.t$pgmb.eq("2")) {

			£Tap.£tap();
		}
	}

	public void striga() {

		// With p$form "1" the line always prints; otherwise a blank t$pgmb suppresses it, as does
		// a $perrl that compares below a non-blank t_pgme.
		if (k$para.p$form.ne("1")) {

			if (pgm$ds.t$pgmb.eq(RPJProgramSupport.Specials.BLANKS)) {

				return;
			}

			if (pgm$ds.t$pgmb.ne(RPJProgramSupport.Specials.BLANKS)) {

				if (pgm$ds.t_pgme.ne(RPJProgramSupport.Specials.BLANKS)) {

					if ($perrl.lt(pgm$ds.t_pgme)) {

						return;
					}
				}
			}
		}

		// A header goes out on the first line ($$stte still OFF) and after each overflow; TESTALOG
		// only on the first, and clearing qINOA stops a repeat until the next overflow.
		if (qPRT.qINOA.eq(RPJProgramSupport.Specials.ON) || $$stte.eq(RPJProgramSupport.Specials.OFF)) {

			qRPJ.qExcept("TESTA");

			qPRT.qINOA.eval(RPJProgramSupport.Specials.OFF);

			if ($$stte.eq(RPJProgramSupport.Specials.OFF)) {

				qRPJ.qExcept("TESTALOG");
			}

			$$stte.eval(RPJProgramSupport.Specials.ON);
		}

		qRPJ.qExcept("E1RIGA");

	}

	/**
	 * $pds is not cleared here, so fields other than these three keep whatever the last prt_ri
	 * left.
	 */
	public void prt_no() {

		$pds.$ptipc.eval(çfunme);
		$pds.$ptpro.eval(£Fun.£fund1.£funt1.qTrim().s() + £Fun.£fund1.£funp1.qTrim().s());
		$pds.$pnpro.eval(£Fun.£fund1.£funk1);

		strig2();

	}

	public void strig2() {

		// Same print rules as striga, but emits E2RIGA.
		if (k$para.p$form.ne("1")) {

			if (pgm$ds.t$pgmb.eq(RPJProgramSupport.Specials.BLANKS)) {

				return;
			}

			if (pgm$ds.t$pgmb.ne(RPJProgramSupport.Specials.BLANKS)) {

				if (pgm$ds.t_pgme.ne(RPJProgramSupport.Specials.BLANKS)) {

					if ($perrl.lt(pgm$ds.t_pgme)) {

						return;
					}
				}
			}
		}

		if (qPRT.qINOA.eq(RPJProgramSupport.Specials.ON) || $$stte.eq(RPJProgramSupport.Specials.OFF)) {

			qRPJ.qExcept("TESTA");

			qPRT.qINOA.eval(RPJProgramSupport.Specials.OFF);

			if ($$stte.eq(RPJProgramSupport.Specials.OFF)) {

				qRPJ.qExcept("TESTALOG");
			}

			$$stte.eval(RPJProgramSupport.Specials.ON);
		}

		qRPJ.qExcept("E2RIGA");

	}

	public void parcfg() {

		// * Decodifica parametri

		$$nocont.clear();
		$$nocomp.clear();
		$$tcos.clear();
		$cfg.clear();
		pg_conf.clear();

		pg_conf.eval("V5STA05_C");

		£Cko.£ckon.eval(pg_conf);
		£Cko.£ckot.eval("*PGM");

		£Cko.£cko();

		// The configuration is read only when £ckor is 0 for V5STA05_C; otherwise all three
		// settings stay blank.
		if (£Cko.£ckor.eq(0)) {

			// * Legge tabella configurazione

			$$fun.eval("RIT");
			$$met.eval("VAL");

			qRPJ.qCall(pg_conf.s(), new QData[] { $$fun, $$met, $cfg });

			// Stops early if qRunnable turns false; every entry is scanned, so a later TIP_COSTO
			// entry overrides an earlier one, while a "1" flag, once set, stays.
			for (i.clear(), i.eval(1); qRPJ.qRunnable()
					&& i.le(50); i.eval(i.i() + 1)) {

				£mu_v5sta05_1.cfg.eval((QString) $cfg.get(i));

				if (£mu_v5sta05_1.cfgcod.eq("GES_CONTAB")) {

					if (£mu_v5sta05_1.cfgval.eq("1")) {

						$$nocont.eval("1");
					}

				} else if (£mu_v5sta05_1.cfgcod.eq("GES_COMPET")) {

					if (£mu_v5sta05_1.cfgval.eq("1")) {

						$$nocomp.eval("1");
					}

				} else if (£mu_v5sta05_1.cfgcod.eq("TIP_COSTO")) {

					if (£mu_v5sta05_1.cfgval.ne(RPJProgramSupport.Specials.BLANKS)) {

						£Rites.£ritst.eval("TCO");
						£Rites.£ritel.eval(£mu_v5sta05_1.cfgval.qTrim());

						£Rites.£rites();

						// The cost type is kept only if the TCO lookup left indicator 35 OFF;
						// otherwise $$tcos stays blank.
						if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {

							$$tcos.eval(£mu_v5sta05_1.cfgval.qTrim());
						}
					}
				}
			}
		}

		// Set to "1" whether or not the configuration program was found.
		$$gcos.eval("1");
	}

	public void £inizi() {

		// Texts are translated only when ££b£2i is non-blank.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {

			£iniztr();
		}

		£Rites.£ritst.eval("D01");
		£Rites.£ritel.eval("*");

		£Rites.£rites();

		// Indicator 35 ON after the D01 lookup clears d01$ds; OFF loads it from £ritli.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {

			£D0.d01$ds.clear();
		}

		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {

			£D0.d01$ds.movel(£Rites.£ritli);
		}

		registro.eval(RPJProgramSupport.Specials.BLANKS);
		$$npro.eval(RPJProgramSupport.Specials.BLANKS);
		// Fills all 198 positions with "- ", 99 repetitions.
		$$sepa.eval(qRPJ.qAll("- "));

		// Taken after £iniztr, so the title is the translated one when translation ran.
		$$tit.eval((QString) tit.get(1));

		parcfg();

		pg_exit.eval("V5STA05_U");

		£Cko.£ckon.eval(pg_exit);
		£Cko.£ckot.eval("*PGM");

		£Cko.£cko();

		// A blank pg_exit afterwards means no exit program is to be used.
		if (£Cko.£ckor.ne(0)) {

			pg_exit.clear();
		}

		£Rites.£ritst.eval("PGM");
		£Rites.£ritel.eval(£Mub.£mu_£pds_1.£pdsnp);

		£Rites.£rites();

		// Cleared before the lookup, so a missing PGM entry leaves t$pgmb blank, which suppresses
		// printing unless p$form is "1", and ftap does nothing.
		pgm$ds.clear();

		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {

			pgm$ds.eval(£Rites.£ritli);
		}

		// Each text element is moved left-aligned into its field with the padding flag set; longer
		// text is cut to the field length, e.g. 4 characters for inta.
		int1.movel((QBufferedElement) int_.get(1), true);

		int2.movel((QBufferedElement) int_.get(2), true);

		int3.movel((QBufferedElement) int_.get(3), true);

		int4.movel((QBufferedElement) int_.get(4), true);

		int5.movel((QBufferedElement) int_.get(5), true);

		int6.movel((QBufferedElement) int_.get(6), true);

		int7.movel((QBufferedElement) int_.get(7), true);

		int8.movel((QBufferedElement) int_.get(8), true);

		int9.movel((QBufferedElement) int_.get(9), true);

		int0.movel((QBufferedElement) int_.get(10), true);

		inta.movel((QBufferedElement) int_.get(11), true);

		intb.movel((QBufferedElement) int_.get(12), true);
	}

	public void £iniztr() {

		// Two passes with the same request, first for the TIT texts and then for INT; each passes
		// its element count and copies the result back into its own array.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TIT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bio.eval(tit);

		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tit));

		£A£b.£a£b();

		tit.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bio.eval(int_);

		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));

		£A£b.£a£b();

		int_.eval(£A£b.£a£bio);

	}

}
