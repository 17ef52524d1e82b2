package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG6L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3PE8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.C5.gen.ua3C5Y;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5STA05")
public class V5STA05 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3V5F £V5f;

	@Inject
	private ua3PE8 £Pe8;

	@Inject
	private ua3C5Y £C5y;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3IFCON £Ifcon;

	@Inject
	private ua3G54 £G54;

	protected transient QKSDataSet<V5STAT0L> v5statr;

	protected transient QKSDataSet<V5TDOC0L> v5tdocr0;

	protected transient QKSDataSet<C5TREG6L> c5tregr;

	protected transient QKSDataSet<C5TREG0L> c5tregr0;

	@DataDef(initialized = true)
	private BRENTI0F brenti;

	@DataDef(initialized = true)
	private C5TREG0F c5treg;

	@DataDef(initialized = true)
	private V5STAT0F v5stat;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	@DataDef(length = 2077)
	private QCharacter savrec;

	@DataDef(length = 20)
	private REGISTRO registro;

	@DataDef(length = 100)
	private C5D$DS c5d$ds;

	@DataDef(length = 100)
	private C56$DS c56$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	@DataDef(length = 10)
	private QCharacter çfunme;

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
	private QCharacter $$npro;

	@DataDef(precision = 1, packed = true)
	private QDecimal $$seg;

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

	@DataDef(precision = 8, packed = true)
	private QDecimal $$dape;

	@DataDef(length = 1)
	private QCharacter $$cfat;

	@DataDef(length = 6)
	private QCharacter $$trgf;

	private $PDS $pds;

	@DataDef(length = 8)
	private QCharacter $pazio;

	@DataDef(length = 1)
	private QCharacter $perrl;

	@DataDef(length = 10)
	private QCharacter gotoLabel;

	@DataDef(length = 3)
	private QCharacter wv5fme;

	@DataDef(length = 10)
	private QCharacter x$funz;

	@DataDef(length = 10)
	private QCharacter x$meto;

	@DataDef(length = 2)
	private QCharacter x$cmd;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	@DataDef(length = 10)
	private QCharacter $$fun;

	@DataDef(length = 10)
	private QCharacter $$met;

	public void creatt_c5y() {
		// $okc5y makes let_c5y run only once per program instance.
		if ($okc5y.eq(Specials.OFF)) {
			let_c5y();
			$okc5y.eval(Specials.ON);
		}

		// Cerca il documento
		v5tdocr0.chain(new QBufferedData[] { kktdoc, kkndoc });
		// Clear the record first, because rie_c_tes only sets some fields for some $$tido values
		// and the rest must not carry over from the previous document.
		v5stat.clear();

		gotoLabel.clear();
		rie_c_tes();
		// rie_c_tes sets gotoLabel to "G9MAIN" when the document is excluded, so nothing more is
		// done for it.
		if (gotoLabel.ne(Specials.BLANK))
			return;

		savrec.eval(v5stat);
		x$funz.eval("CIE");
		x$meto.eval(Specials.BLANKS);
		qRPJ.qCall("C5CF60Q", new QData[] { x$funz, x$meto, c5treg, x$cmd }, (QIndicator) qRPJ.qIN.get(37));
		£C5y.£c5yds.clear();
		c5treg.clear();

		c5treg.t5tpog.eval("CN" + v5tdoc.tçtccl.s());
		c5treg.t5cdog.eval(v5tdoc.tçcdcl);
		c5treg.t5treg.eval($$trgf);
		// Fonts are read from $$font index 1 to $$cyto. If $$cyto is zero or less, no rows are
		// read.
		$cy.eval(1);
		// Per ogni font scorre le righe e riprende quelle del documento cercato
		while (qRPJ.qRunnable()) {
			if ($cy.le($$cyto)) {
				// The first call on each font positions with POS. Every later call scans with SCA.
				£C5y.£c5yme.eval("POS");
				loopCounter.eval(1);
				while (qRPJ.qRunnable()) {
					£C5y.£c5yfu.eval("LET_AT");
					£C5y.£c5yds.£c5ycf.eval((QString) $$font.get($cy));
					£C5y.£c5y();
					if (£C5y.£c5yms.eq("FINE")) {
						break;
					}

					if (£C5y.£c5y35.eq("1"))
						break;

					£C5y.£c5yme.eval("SCA");
					// Positions 3-5 of £c5yto hold the document type (3 characters, like kktdoc),
					// and positions 1-10 of £c5yco hold the document number (10 characters, like
					// kkndoc).
					if (kktdoc.eq(£C5y.£c5yds.£c5yto.qSubst(3, 3))
							&& kkndoc.eq(£C5y.£c5yds.£c5yco.qSubst(1, 10))) {
						rie_r_c5y();
					}
					loopCounter.plus(1);
				}
				$cy.plus(1);
			} else
				break;
		}
	}

	public void creord() {
		kktipc.eval(çfunme);
		gotoLabel.clear();
		creord_v5();

		if (gotoLabel.ne(Specials.BLANK))
			return;
	}

	public void creord_v5() {
		wv5fme.movel("GDO");

		// Cerca il documento
		v5tdocr0.chain(new QBufferedData[] { kktdoc, kkndoc });

		if (qRPJ.qFound(v5tdocr0).b()) {
			// The status is compared as a character: "2" to "7" is always accepted, and "8" only
			// when çfunme is AOT or POT.
			if ((v5tdoc.tçlive.ge("2")) && (v5tdoc.tçlive.lt("8")
					|| (v5tdoc.tçlive.lt("9") && çfunme.eq("AOT") || (v5tdoc.tçlive.lt("9") && çfunme.eq("POT"))))) {
				$$seg.eval(1);
				£V5f.£v5ffu.eval("INI");
				£V5f.£v5fme.eval(wv5fme);
				£V5f.£v5f();

				wv5fme.movel("DOC");
				v5statr.clear();
				let_tab();
				gotoLabel.clear();
				rie_c_tes();
				if (gotoLabel.ne(Specials.BLANK))
					return;
				ela_rig();
			}
			// wv5fme becomes "DOC" only after the INI call, so FIN is sent only to pair an INI. An
			// early return after rie_c_tes skips both FIN and spe_tes.
			if (wv5fme.ne("GDO")) {
				£V5f.£v5ffu.eval("FIN");
				£V5f.£v5fme.eval("GDO");
				£V5f.£v5f();
				spe_tes();
			}
		}
	}

	public void let_c56() {
		// This runs only while $$cfat is blank. After that $$cfat is "0" or "1", so later calls
		// reuse $$trgf without new lookups.
		if ($$cfat.eq(Specials.BLANKS)) {
			$$cfat.eval("0");
			$$trgf.eval(Specials.BLANKS);
			£Rites.£ritst.eval("C56");
			£Rites.£ritel.eval("*");
			£Rites.£rites();
			// Indicator 35 on means the element was not found, so the structure is cleared instead
			// of loaded.
			if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.OFF)) {
				c56$ds.eval(£Rites.£ritli);
			}
			if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.ON)) {
				c56$ds.clear();
			}
			if (c56$ds.t$c562.ne(Specials.BLANKS)) {
				£Rites.£ritst.eval("C5D" + c5treg.t5azie.s());
				£Rites.£ritel.eval(c56$ds.t$c562);
				£Rites.£rites();
				if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.OFF)) {
					c5d$ds.eval(£Rites.£ritli);
				}
				if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.ON)) {
					c5d$ds.clear();
				}
				// $$trgf gets the C56 value only when its C5D element has t$c5d8 = "1". Otherwise
				// it stays blank with $$cfat "0".
				if (c5d$ds.t$c5d8.eq("1")) {
					$$cfat.eval("1");
					$$trgf.eval(c56$ds.t$c562);
				}
			}
		}
	}

	public void let_tab() {
		// Elemento V5D del tipo documento
		£Rites.£ritst.eval("V5D");
		£Rites.£ritel.eval(v5tdoc.tçtdoc);
		£Rites.£rites();
		if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.ON))
			v5d$ds.clear();
		if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.OFF))
			v5d$ds.movel(£Rites.£ritli);
		// Elemento V5A del modello documento
		£Rites.£ritst.eval("V5A" + v5d$ds.t$v5ds.s());
		£Rites.£ritel.eval(v5tdoc.tçtmod);
		£Rites.£rites();
		if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.ON))
			v5a$ds.clear();
		if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.OFF))
			v5a$ds.movel(£Rites.£ritli);
	}

	public void rie_c_tes() {

		// AOT and POT are kept whole. Any other function keeps only its first 2 characters, so
		// "ERxxx" becomes "ER" and is excluded at the end.
		if (çfunme.eq("AOT"))
			v5stat.d6tipc.eval("AOT");
		else if (çfunme.eq("POT"))
			v5stat.d6tipc.eval("POT");
		else
			v5stat.d6tipc.eval(çfunme.qSubst(1, 2));

		// $$tido "C" takes both this branch and the A/C date branch below.
		if ($$tido.eq("K") || $$tido.eq("C")) {
			v5stat.d6tpro.eval(registro);
			v5stat.d6npro.eval($$npro);
		}
		v5stat.d6nfat.eval(v5tdoc.tçnfat);
		v5stat.d6dfat.eval(v5tdoc.tçdfat);

		v5stat.d6tdoc.eval(v5tdoc.tçtdoc);
		v5stat.d6ndoc.eval(v5tdoc.tçndoc);
		v5stat.d6smdo.eval(v5d$ds.t$v5ds);
		v5stat.d6mdoc.eval(v5tdoc.tçtmod);
		if (v5tdoc.tçtipm.ne(""))
			v5stat.d6tmod.eval(v5tdoc.tçtipm);
		else
			v5stat.d6tmod.eval(v5a$ds.t$v5az);
		v5stat.d6strg.eval(v5a$ds.t$v5as);
		v5stat.d6nbol.eval(v5tdoc.tçnbol);
		v5stat.d6dbol.eval(v5tdoc.tçdbol);
		v5stat.d6ccrc.eval(v5tdoc.tçcric);
		v5stat.d6cdmg.eval(v5tdoc.tçcdmg);
		v5stat.d6reco.eval(v5tdoc.tçreco);
		v5stat.d6age1.eval(v5tdoc.tçage1);
		v5stat.d6age2.eval(v5tdoc.tçage2);
		v5stat.d6age3.eval(v5tdoc.tçage3);
		v5stat.d6age4.eval(v5tdoc.tçage4);
		v5stat.d6comm.eval(v5tdoc.tçcomm);
		v5stat.d6ncon.eval(v5tdoc.tçncon);
		v5stat.d6oraq.eval(v5tdoc.tçoraq);
		v5stat.d6doaq.eval(v5tdoc.tçdoaq);

		if ($$tido.eq("K")) {
			// Read by type and number when both are filled in, otherwise by kkprog.
			if ((kktpro.ne(Specials.BLANKS)) && (kknpro.ne(Specials.BLANKS))) {
				c5tregr.chain(new QBufferedData[] { kktpro, kknpro });
			} else {
				c5tregr0.chain(kkprog);
			}
			if (qRPJ.qFound().b()) {
				// The date is the first one above zero among t5dpro, t5ddor and t5dreg. If all are
				// zero, d6dpro is left unchanged.
				if (c5treg.t5dpro.gt(0)) {
					v5stat.d6dpro.eval(c5treg.t5dpro);
				} else if (c5treg.t5ddor.gt(0))
					v5stat.d6dpro.eval(c5treg.t5ddor);
				else if (c5treg.t5dreg.gt(0)) {
					v5stat.d6dpro.eval(c5treg.t5dreg);
				}

				£Pe8.£pe8fu.eval("DER");
				£Pe8.£pe8me.eval("PER");
				£Pe8.£pe8ds.£pe8dt.eval(v5stat.d6dpro);
				£Pe8.£pe8ds.£pe8tp.eval("P");
				£Pe8.£pe8ds.£pe8az.eval(£B£.b£2$ds.££b£2a);
				£Pe8.£pe8();

				v5stat.d6espr.eval(£Pe8.£pe8ds.£pe8eo);
				v5stat.d6pepr.eval(£Pe8.£pe8ds.£pe8po);

				v5stat.d6dpro.eval(v5stat.d6dpro);
				£Pe8.£pe8fu.eval("DER");
				£Pe8.£pe8me.eval("PER");
				£Pe8.£pe8ds.£pe8dt.eval(v5stat.d6dpro);
				£Pe8.£pe8ds.£pe8tp.eval("P");
				£Pe8.£pe8ds.£pe8az.eval(£B£.b£2$ds.££b£2a);
				£Pe8.£pe8();

				v5stat.d6esco.eval(£Pe8.£pe8ds.£pe8eo);
				v5stat.d6peco.eval(£Pe8.£pe8ds.£pe8po);

				v5stat.d6azie.eval(£B£.b£2$ds.££b£2a);
				v5stat.d6divi.eval(c5treg.t5divi);
				v5stat.d6prog.eval(c5treg.t5prog);
			} else
				c5treg.t5prog.eval(Specials.BLANKS);
		} else if (($$tido.eq("A")) || ($$tido.eq("C"))) {

			// The date is the first one above zero among invoice, delivery note and document date.
			// If all are zero, the period is derived from 0 and d6dpro is left unchanged.
			$$dape.eval(0);
			if (v5tdoc.tçdfat.gt(0)) {
				$$dape.eval(v5tdoc.tçdfat);
				v5stat.d6dpro.eval(v5tdoc.tçdfat);
			} else if (v5tdoc.tçdbol.gt(0)) {
				$$dape.eval(v5tdoc.tçdbol);
				v5stat.d6dpro.eval(v5tdoc.tçdbol);
			} else if (v5tdoc.tçdtdo.gt(0)) {
				$$dape.eval(v5tdoc.tçdtdo);
				v5stat.d6dpro.eval(v5tdoc.tçdtdo);
			}

			£Pe8.£pe8fu.eval("DER");
			£Pe8.£pe8me.eval("PER");
			£Pe8.£pe8ds.£pe8dt.eval($$dape);
			£Pe8.£pe8ds.£pe8tp.eval("P");
			£Pe8.£pe8ds.£pe8az.eval(£B£.b£2$ds.££b£2a);
			£Pe8.£pe8();

			v5stat.d6espr.eval(£Pe8.£pe8ds.£pe8eo);
			v5stat.d6pepr.eval(£Pe8.£pe8ds.£pe8po);
			v5stat.d6esco.eval(£Pe8.£pe8ds.£pe8eo);
			v5stat.d6peco.eval(£Pe8.£pe8ds.£pe8po);

			v5stat.d6azie.eval(£B£.b£2$ds.££b£2a);
			v5stat.d6divi.eval(Specials.BLANKS);
			v5stat.d6prog.eval(Specials.BLANKS);
		} else if ($$tido.eq("O")) {
			v5stat.d6dpro.eval(v5tdoc.tçdtdo);
			£Pe8.£pe8fu.eval("DER");
			£Pe8.£pe8me.eval("PER");
			£Pe8.£pe8ds.£pe8dt.eval(v5stat.d6dpro);
			£Pe8.£pe8ds.£pe8tp.eval("P");
			£Pe8.£pe8ds.£pe8az.eval(£B£.b£2$ds.££b£2a);
			£Pe8.£pe8();

			v5stat.d6espr.eval(£Pe8.£pe8ds.£pe8eo);
			v5stat.d6pepr.eval(£Pe8.£pe8ds.£pe8po);
			v5stat.d6esco.eval(£Pe8.£pe8ds.£pe8eo);
			v5stat.d6peco.eval(£Pe8.£pe8ds.£pe8po);

			v5stat.d6azie.eval(£B£.b£2$ds.££b£2a);
			v5stat.d6divi.eval(Specials.BLANKS);
			v5stat.d6prog.eval(Specials.BLANKS);
		}
		v5stat.d6tccl.eval(v5tdoc.tçtccl);
		v5stat.d6cdcl.eval(v5tdoc.tçcdcl);
		v5stat.d6tcdc.eval(v5tdoc.tçtcdc);
		v5stat.d6cdcc.eval(v5tdoc.tçcdcc);
		v5stat.d6tcdf.eval(v5tdoc.tçtcdf);
		v5stat.d6codf.eval(v5tdoc.tçcodf);
		v5stat.d6tcds.eval(v5tdoc.tçtcds);
		v5stat.d6cods.eval(v5tdoc.tçcods);
		£Ifcon.£$co01.eval(v5tdoc.tçcodf);
		£Ifcon.£$co02.eval(v5tdoc.tçtcdf);
		£Ifcon.£ifcon();

		v5stat.d6cnaz.eval(brenti.eçcnaz);
		v5stat.d6creg.eval(brenti.eçcreg);
		v5stat.d6prov.eval(brenti.eçprov);
		v5stat.d6zona.eval(brenti.eçzona);
		v5stat.d6cate.eval(brenti.eçgrup);
		v5stat.d6sete.eval(brenti.eçcsme);
		v5stat.d6valu.eval(v5tdoc.tçvalu);
		v5stat.d6camb.eval(v5tdoc.tçcamb);
		v5stat.d6copa.eval(v5tdoc.tçcopa);
		v5stat.d6sped.eval(v5tdoc.tçsped);
		v5stat.d6cons.eval(v5tdoc.tçcons);

		// d6fl01 becomes "1" when tçfl19 is any of M to Q, upper or lower case. Otherwise it keeps
		// its value.
		if (qRPJ.qBox("MNOPQmnopq").qScan(v5tdoc.tçfl19).gt(0)) {
			v5stat.d6fl01.movel("1");
		}

		// A single £g54 call gives the insertion and update stamps the same date and time.
		£G54.£g54();

		/**
		 * Utente/data/ora di inserimento
		 */
		v5stat.d6utin.eval(£Mub.£pdsnu);
		v5stat.d6dtin.eval(£G54.£g54dt);
		v5stat.d6orin.eval(£G54.£g54hr);

		/**
		 * Utente/data/ora di aggiornamento
		 */
		v5stat.d6utag.eval(£Mub.£pdsnu);
		v5stat.d6dtag.eval(£G54.£g54dt);
		v5stat.d6orag.eval(£G54.£g54hr);

		/**
		 * Testa il FL02
		 */
		if (v5tdoc.tçfl02.eq("9"))
			v5stat.d6fl02.eval("1");
		$$fun.eval("AGG");
		$$met.eval("TES");
		exit();
		// An excluded document signals its callers through gotoLabel rather than a return value.
		if (v5stat.d6tipc.eq("ER")) {
			$pds.$pnotn.eval("INFO - " + ((QCharacter) tit.get(15)).qTrim().s());
			$pazio.eval("EXCLUDE");
			$perrl.eval("1");
			prt_no();
			gotoLabel.eval("G9MAIN");
			return;
		}
	}
}
