package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG6L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT2L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT4L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC7L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.C5.gen.ua3C5Y;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5STA05")
public class V5STA05 extends RPJProgram {

	public enum TAG {
		G0MAIN, G9_ESECRE, G9MAIN, G9ELA_E4, G9ELA_FT
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3C5Y £C5y;

	protected transient QKSDataSet<V5STAT0L> v5statr;
	protected transient QKSDataSet<V5STAT2L> v5statr2;
	protected transient QKSDataSet<V5STAT4L> v5statr4;
	protected transient QKSDataSet<V5TDOC0L> v5tdocr0;
	protected transient QKSDataSet<V5TDOC7L> v5tdocr;
	protected transient QKSDataSet<C5TREG6L> c5tregr;
	protected transient QKSDataSet<C5TREG0L> c5tregr0;

	@DataDef(initialized = true)
	private C5TREG0F c5treg;
	@DataDef(initialized = true)
	private V5STAT0F v5stat;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef(length = 20)
	private REGISTRO registro;
	@DataDef(length = 100)
	private C5D$DS c5d$ds;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 50)
	private QCharacter kkcord;
	@DataDef(length = 3)
	private QCharacter kktdoc;
	@DataDef(length = 10)
	private QCharacter kkndoc;
	@DataDef(length = 12)
	private QCharacter kktpro;
	@DataDef(length = 15)
	private QCharacter kknpro;
	@DataDef(length = 3)
	private QCharacter kktipc;
	@DataDef(length = 10)
	private QCharacter kkprog;
	@DataDef(length = 15)
	private QCharacter kkprog15;
	@DataDef(length = 15)
	private QCharacter $$npro;
	@DataDef(length = 3)
	private QCharacter $$tdoc;
	@DataDef(length = 10)
	private QCharacter $$ndoc;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$imc5;
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $$itap;
	@DataDef(length = 15, value = "*HIVAL")
	private QCharacter olcont;
	@DataDef(dimension = 200, length = 15, value = "*HIVAL")
	private QArray<QCharacter> $$cont;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> $$impo;
	@DataDef(precision = 5, packed = true)
	private QDecimal $$co;
	@DataDef(precision = 5, packed = true)
	private QDecimal $cy;
	@DataDef(dimension = 50, length = 3, value = "*HIVAL")
	private QArray<QCharacter> $$font;
	@DataDef(precision = 5, packed = true)
	private QDecimal $$cyto;
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $okc5y;
	@DataDef(length = 1)
	private QCharacter $$tido;
	private $PDS $pds;
	@DataDef(length = 8)
	private QCharacter $pazio;
	@DataDef(length = 1)
	private QCharacter $perrl;
	@DataDef(length = 10)
	private QCharacter gotoTarget;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter3;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter4;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter5;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter6;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter7;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter8;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter9;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter10;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter11;
	@DataDef(length = 1)
	private QCharacter $$nocomp;

	/**
	 * Sets $$tido from the function code and checks the objects it needs. On a blocking miss it
	 * logs an EXCLUDE at level 9 and sets gotoTarget to G9MAIN before returning. Callers must test
	 * gotoTarget.
	 */
	public void chkmet() {
		if (çfunme.eq("AF") || çfunme.eq("PF")) {
			this.$$tido.eval("K");
			if (this.registro.ne(Specials.BLANKS) && this.$$npro.ne(Specials.BLANKS)) {
				this.kktpro.eval(this.registro);
				this.kknpro.eval(this.$$npro);
				this.c5tregr.chain(new QBufferedData[] { kktpro, kknpro });
			} else {
				this.c5tregr0.chain(this.kkprog);
			}

			// qFound() without a file reports the last chain, so it covers whichever of c5tregr or
			// c5tregr0 was read just above.
			if (!qRPJ.qFound().b()) {
				this.$pds.$pnotn.eval(((QCharacter) tit.get(6)).qTrim().s() + " "
						+ ((QCharacter) tit.get(7)).qTrim().s());
				this.$pazio.eval("EXCLUDE");
				this.$perrl.eval("9");
				this.prt_no();
				this.gotoTarget.eval("G9MAIN");

				return;
			} else {
				this.v5tdocr.chain(this.kkcord);
				// A missing document here is only logged at level 2 and does not exclude.
				// Processing still goes on to G9MAIN's normal path.
				if (!qRPJ.qFound(v5tdocr).b()) {
					this.$pds.$pnotn.eval("INFO - " + ((QCharacter) tit.get(8)).qTrim().s());
					this.$pazio.eval("INFO");
					this.$perrl.eval("2");
					prt_no();
				}
			}
		} else if (çfunme.eq("AFc") || çfunme.eq("PFc")) {
			this.$$tido.eval("C");
			if (this.registro.ne(Specials.BLANKS) && this.$$npro.ne(Specials.BLANKS)) {
				this.kktpro.eval(this.registro);
				this.kknpro.eval(this.$$npro);
				this.c5tregr.chain(new QBufferedData[] { kktpro, kknpro });
			} else {
				this.c5tregr0.chain(this.kkprog);
			}

			// This is the reverse of the AF/PF check: for the "c" functions, finding a register
			// entry excludes the object, and only a missing one lets the check go on.
			if (qRPJ.qFound().b()) {
				this.$pds.$pnotn.eval("INFO - E - " + ((QCharacter) tit.get(9)).qTrim().s() + " "
						+ this.c5treg.t5prog.s());
				this.$pazio.eval("EXCLUDE");
				this.$perrl.eval("9");
				this.prt_no();
				this.gotoTarget.eval("G9MAIN");

				return;
			} else {
				this.kktdoc.eval(this.£Fun.£fund1.£funp1);
				this.kkndoc.eval(this.£Fun.£fund1.£funk1);
				this.v5tdocr0.chain(new QBufferedData[] { kktdoc, kkndoc });
				if (!qRPJ.qFound(v5tdocr0).b()) {
					this.$pds.$pnotn.eval(((QCharacter) tit.get(6)).qTrim().s() + " - "
							+ ((QCharacter) tit.get(10)).qTrim().s());
					this.$pazio.eval("EXCLUDE");
					this.$perrl.eval("9");
					this.prt_no();
					this.gotoTarget.eval("G9MAIN");

					return;
				}
			}
		} else if (çfunme.qSubst(1, 2).eq("AU") || çfunme.qSubst(1, 2).eq("PE")) {
			this.$$tido.eval("A");
			this.kktdoc.eval(this.£Fun.£fund1.£funp1);
			this.kkndoc.eval(this.£Fun.£fund1.£funk1);
			this.v5tdocr0.chain(new QBufferedData[] { kktdoc, kkndoc });
			if (!qRPJ.qFound(v5tdocr0).b()) {
				this.$pds.$pnotn.eval(((QCharacter) tit.get(6)).qTrim().s() + " - "
						+ ((QCharacter) tit.get(10)).qTrim().s());
				this.$pazio.eval("EXCLUDE");
				this.$perrl.eval("9");
				this.prt_no();
				this.gotoTarget.eval("G9MAIN");

				return;
			}
		} else if (çfunme.qSubst(1, 2).eq("AO") || çfunme.qSubst(1, 2).eq("PO")) {
			this.$$tido.eval("O");
			this.kktdoc.eval(this.£Fun.£fund1.£funp1);
			this.kkndoc.eval(this.£Fun.£fund1.£funk1);
			this.v5tdocr0.chain(new QBufferedData[] { kktdoc, kkndoc });
			if (!qRPJ.qFound(v5tdocr0).b()) {
				this.$pds.$pnotn.eval(((QCharacter) tit.get(6)).qTrim().s() + " - "
						+ ((QCharacter) tit.get(10)).qTrim().s());
				this.$pazio.eval("EXCLUDE");
				this.$perrl.eval("9");
				this.prt_no();
				this.gotoTarget.eval("G9MAIN");

				return;
			}
		}
	}

	/**
	 * Deletes the statistics rows for the current object and company, following $$tido. Every
	 * deletion is logged as DELETE at level 1.
	 */
	public void esepul() {
		// The incoming document keys are saved here and put back at the end, because the loops
		// below overwrite kktdoc and kkndoc with the key of each document read.
		this.$$tdoc.eval(this.kktdoc);
		this.$$ndoc.eval(this.kkndoc);
		if (this.$$tido.eq("K")) {
			if (this.kktpro.ne(Specials.BLANKS) && this.kknpro.ne(Specials.BLANKS)) {
				this.v5statr.setll(new QBufferedData[] { kktpro, kknpro });
				this.loopCounter2.eval(1);
				while (qRPJ.qRunnable()) {
					this.v5statr.reade(new QBufferedData[] { kktpro, kknpro });
					if (qRPJ.qEof(v5statr).b()) {
						break;
					}

					// The double negation means equality: only records whose d6tipc matches the
					// current function and whose company matches the current one are deleted.
					// Others under the same key are read and left alone.
					if (!this.v5stat.d6tipc.ne(this.çfunme) && !this.v5stat.d6azie.ne(this.£B£.b£2$ds.££b£2a)) {
						this.v5statr.delete();
						this.$pazio.eval("DELETE");
						this.$perrl.eval("1");
						this.prt_ri();
					}

					this.loopCounter2.plus(1);
				}
			} else {
				this.kkprog15.eval(this.kkprog);
				this.v5statr4.setll(kkprog15);
				this.loopCounter3.eval(1);
				while (qRPJ.qRunnable()) {
					this.v5statr4.reade(kkprog15);
					if (qRPJ.qEof(v5statr4).b()) {
						break;
					}

					if (!this.v5stat.d6tipc.ne(this.çfunme) && !this.v5stat.d6azie.ne(this.£B£.b£2$ds.££b£2a)) {
						this.v5statr4.delete();
						this.$pazio.eval("DELETE");
						this.$perrl.eval("1");
						this.prt_ri();
					}

					this.loopCounter3.plus(1);
				}
			}

			this.v5tdocr.setll(this.kkcord);
			this.loopCounter4.eval(1);
			while (qRPJ.qRunnable()) {
				this.v5tdocr.reade(this.kkcord);
				if (qRPJ.qEof(v5tdocr).b()) {
					break;
				}

				// kktipc is set only for AF and PF. The K type is set only for those two
				// functions, so here AF maps to AU and PF to PE.
				if (this.çfunme.eq("AF")) {
					this.kktipc.eval("AU");
				} else if (this.çfunme.eq("PF")) {
					this.kktipc.eval("PE");
				}

				this.kktdoc.eval(this.v5tdoc.tçtdoc);
				this.kkndoc.eval(this.v5tdoc.tçndoc);
				this.v5statr2.setll(new QBufferedData[] { kktipc, kktdoc, kkndoc });
				this.loopCounter5.eval(1);
				while (qRPJ.qRunnable()) {
					this.v5statr2.reade(new QBufferedData[] { kktipc, kktdoc, kkndoc });
					if (qRPJ.qEof(v5statr2).b()) {
						break;
					}

					if (!this.v5stat.d6azie.ne(this.£B£.b£2$ds.££b£2a)) {
						this.v5statr2.delete();
						this.$pazio.eval("DELETE");
						this.$perrl.eval("1");
						this.prt_ri();
					}

					this.loopCounter5.plus(1);
				}

				this.loopCounter4.plus(1);
			}
		} else if (this.$$tido.eq("C")) {
			// Only the first two characters are kept, so "AFc" looks up "AF" entries and "PFc"
			// looks up "PF" entries.
			this.kktipc.eval(this.çfunme.qSubst(1, 2));
			this.v5statr2.setll(new QBufferedData[] { kktipc, kktdoc, kkndoc });
			this.loopCounter6.eval(1);
			while (qRPJ.qRunnable()) {
				this.v5statr2.reade(new QBufferedData[] { kktipc, kktdoc, kkndoc });
				if (qRPJ.qEof(v5statr2).b()) {
					break;
				}

				if (!this.v5stat.d6azie.ne(this.£B£.b£2$ds.££b£2a)) {
					this.v5statr2.delete();
					this.$pazio.eval("DELETE");
					this.$perrl.eval("1");
					this.prt_ri();
				}

				this.loopCounter6.plus(1);
			}

			this.v5tdocr.setll(this.kkcord);
			this.loopCounter7.eval(1);
			while (qRPJ.qRunnable()) {
				this.v5tdocr.reade(this.kkcord);
				if (qRPJ.qEof(v5tdocr).b()) {
					break;
				}

				if (this.çfunme.eq("AFc")) {
					this.kktipc.eval("AU");
				} else if (this.çfunme.eq("PFc")) {
					this.kktipc.eval("PE");
				}

				this.kktdoc.eval(this.v5tdoc.tçtdoc);
				this.kkndoc.eval(this.v5tdoc.tçndoc);
				this.v5statr2.setll(new QBufferedData[] { kktipc, kktdoc, kkndoc });
				this.loopCounter8.eval(1);
				while (qRPJ.qRunnable()) {
					this.v5statr2.reade(new QBufferedData[] { kktipc, kktdoc, kkndoc });
					if (qRPJ.qEof(v5statr2).b()) {
						break;
					}

					if (!this.v5stat.d6azie.ne(this.£B£.b£2$ds.££b£2a)) {
						this.v5statr2.delete();
						this.$pazio.eval("DELETE");
						this.$perrl.eval("1");
						this.prt_ri();
					}

					this.loopCounter8.plus(1);
				}

				this.loopCounter7.plus(1);
			}
		} else if (this.$$tido.eq("A")) {
			// Here the whole function code is the type key, unlike the C branch, which uses only
			// its first two characters.
			this.kktipc.eval(this.çfunme);
			this.v5statr2.setll(new QBufferedData[] { kktipc, kktdoc, kkndoc });
			this.loopCounter9.eval(1);
			while (qRPJ.qRunnable()) {
				this.v5statr2.reade(new QBufferedData[] { kktipc, kktdoc, kkndoc });
				if (qRPJ.qEof(v5statr2).b()) {
					break;
				}

				if (!this.v5stat.d6azie.ne(this.£B£.b£2$ds.££b£2a)) {
					this.v5statr2.delete();
					this.$pazio.eval("DELETE");
					this.$perrl.eval("1");
					this.prt_ri();
				}

				this.loopCounter9.plus(1);
			}
		} else if (this.$$tido.eq("O")) {
			this.kktipc.eval(this.çfunme);
			this.v5statr2.setll(new QBufferedData[] { kktipc, kktdoc, kkndoc });
			this.loopCounter10.eval(1);
			while (qRPJ.qRunnable()) {
				this.v5statr2.reade(new QBufferedData[] { kktipc, kktdoc, kkndoc });
				if (qRPJ.qEof(v5statr2).b()) {
					break;
				}

				if (!this.v5stat.d6azie.ne(this.£B£.b£2$ds.££b£2a)) {
					this.v5statr2.delete();
					this.$pazio.eval("DELETE");
					this.$perrl.eval("1");
					this.prt_ri();
				}

				this.loopCounter10.plus(1);
			}
		}

		this.kktdoc.eval(this.$$tdoc);
		this.kkndoc.eval(this.$$ndoc);
	}

	/**
	 * Dispatches creation by $$tido and stops at the first callee that leaves gotoTarget set.
	 */
	public void esecre() {
		if (this.$$tido.eq("K")) {
			this.gotoTarget.clear();
			this.crecok();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		} else if (this.$$tido.eq("C")) {
			this.gotoTarget.clear();
			this.crecoc();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		} else if (this.$$tido.eq("A")) {
			this.creatt();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		} else if (this.$$tido.eq("O")) {
			this.creord();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		}

		// This is the exit label for ESECRE. Callees that set gotoTarget return early and skip it.
		qRPJ.qLabel(TAG.G9_ESECRE);
	}

	/**
	 * Subroutine : CRECOK
	 */
	public void crecok() {
		// reset restores the declared *HIVAL start values of olcont and $$cont, while clear zeroes
		// the amounts and the counter.
		this.olcont.reset();
		this.$$cont.reset();
		this.$$impo.clear();
		this.$$co.clear();
		this.let_c5d();
		// Only PF with t$c5d8 equal to "1" reads through C5Y. Every other case, including AF,
		// reads through V5.
		if (this.çfunme.eq("PF") && this.c5d$ds.t$c5d8.eq("1")) {
			this.gotoTarget.clear();
			this.crecok_c5y();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		} else {
			this.gotoTarget.clear();
			this.crecok_v5();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		}

		if (this.$$itap.eq(Specials.OFF)) {
			this.logini();
		}

		if (this.c5treg.t5prog.ne(Specials.BLANKS)) {
			this.qua_con();
			// ret_con runs only when qua_con leaves a nonzero amount in $$imc5.
			if (this.$$imc5.ne(0)) {
				this.ret_con();
			}
		}

		// Setting $$nocomp to "1" skips the V5STA20 CMP call for the register entry in t5prog.
		if (this.c5treg.t5prog.ne(Specials.BLANKS) && this.$$nocomp.ne("1")) {
			this.£Fun.£funpg.eval("V5STA20");
			this.£Fun.£funfu.eval("CMP");
			this.£Fun.£fund1.£funt1.eval("E4");
			this.£Fun.£fund1.£funk1.eval(this.c5treg.t5prog);
			£Fun.£fun02();
		}
	}

	/**
	 * Subroutine : CRECOK_C5Y
	 */
	public void crecok_c5y() {
		// A non-blank gotoTarget from rie_c_tre aborts the whole C5Y read.
		this.gotoTarget.clear();
		this.rie_c_tre();
		if (this.gotoTarget.ne(Specials.BLANK)) {
			return;
		}

		// $okc5y makes let_c5y run only on the first call in this program instance. Later calls
		// reuse what it loaded.
		if (this.$okc5y.eq(Specials.OFF)) {
			this.let_c5y();
			this.$okc5y.eval(Specials.ON);
		}

		this.$cy.eval(1);
		// $cy is a 1-based index into $$font and runs from 1 to $$cyto. With $$cyto at 0 the loop
		// body never runs.
		while (qRPJ.qRunnable() && this.$cy.le(this.$$cyto)) {
			// "POS" starts the scan for each font. After the first read the mode switches to "SCA"
			// so later calls continue from there.
			this.£C5y.£c5yme.eval("POS");
			this.loopCounter11.eval(1);
			while (qRPJ.qRunnable()) {
				this.£C5y.£c5yfu.eval("LET_CO");
				this.£C5y.£c5yds.£c5ycf.eval(this.$$font.get(this.$cy));
				this.£C5y.£c5y();
				// The scan ends on the "FINE" message or when £c5y35 is "1". rie_r_c5y is reached
				// only for records read before either happens.
				if (this.£C5y.£c5yms.eq("FINE") || this.£C5y.£c5y35.eq("1")) {
					break;
				}

				this.£C5y.£c5yme.eval("SCA");
				this.rie_r_c5y();
				this.loopCounter11.plus(1);
			}

			this.$cy.plus(1);
		}
	}
}
