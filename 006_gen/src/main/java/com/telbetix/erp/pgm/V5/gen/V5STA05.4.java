package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC7L;
import com.telbetix.erp.module.Bua3.gen.ua3G55;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TAP;
import com.telbetix.erp.module.C5.gen.ua3C5Y;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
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
	private ua3IAR £Iar;
	@Inject
	private ua3V5F £V5f;
	@Inject
	private ua3G55 £G55;
	@Inject
	private ua3TAP £Tap;
	@Inject
	private ua3C5Y £C5y;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3IFCON £Ifcon;
	protected transient QKSDataSet<V5STAT0L> v5statr;
	protected transient QKSDataSet<V5TDOC0L> v5tdocr0;
	protected transient QKSDataSet<V5TDOC7L> v5tdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	@DataDef(initialized = true)
	private BRENTI0F brenti;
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
	@DataDef(length = 100)
	private C5D$DS c5d$ds;
	@DataDef(length = 100)
	private C5Y$DS c5y$ds;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 50)
	private QCharacter kkcord;
	@DataDef(length = 3)
	private QCharacter kktdoc;
	@DataDef(length = 10)
	private QCharacter kkndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal kknrig;
	@DataDef(length = 12)
	private QCharacter kktpro;
	@DataDef(length = 15)
	private QCharacter kknpro;
	@DataDef(length = 3)
	private QCharacter kktipc;
	@DataDef(precision = 1, packed = true)
	private QDecimal $$seg;
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $$gcos;
	@DataDef(length = 6)
	private QCharacter $$treg;
	@DataDef(length = 6)
	private QCharacter oltreg;
	@DataDef(precision = 5, packed = true)
	private QDecimal $cy;
	@DataDef(dimension = 50, length = 3, value = "*HIVAL")
	private QArray<QCharacter> $$font;
	@DataDef(precision = 5, packed = true)
	private QDecimal $$cyto;
	@DataDef(length = 1)
	private QCharacter $$tido;
	@DataDef(length = 1)
	private QCharacter $$cfat;
	private $PDS $pds;
	@DataDef(length = 8)
	private QCharacter $pazio;
	@DataDef(length = 1)
	private QCharacter $perrl;
	@DataDef(length = 10)
	private QCharacter gotoCode;
	@DataDef(precision = 11, packed = true)
	private QDecimal c5yLoopCounter;
	@DataDef(length = 4)
	private QCharacter $riga4;
	@DataDef(length = 3)
	private QCharacter wv5fme;
	@DataDef(precision = 11, packed = true)
	private QDecimal documentLoopCounter;
	@DataDef(length = 10)
	private QCharacter $$fun;
	@DataDef(length = 10)
	private QCharacter $$met;

	// Reads the C5Y table and collects the distinct element codes into $$font
	public void let_c5y() {
		// "P" positions at the start (blank element), and every later read uses "L" for the next
		// entry. Indicator 35 on ends the loop.
		£Rites.£ritrs.eval("P");
		£Rites.£ritel.eval(RPJProgramSupport.Specials.BLANKS);
		c5yLoopCounter.eval(1);
		while (qRPJ.qRunnable()) {
			£Rites.£ritst.eval("C5Y");
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq("1")) {
				break;
			}
			£Rites.£ritrs.eval("L");
			c5y$ds.eval(£Rites.£ritli);
			if (c5y$ds.t$c5ya.eq("2") || c5y$ds.t$c5ya.eq(RPJProgramSupport.Specials.BLANKS)) {
				$cy.eval($$font.qLookup(£Rites.£ritel, 1, $$cyto));
				if ($cy.eq(0)) {
					$$cyto.eval($$cyto.i() + 1);
					$$font.get($$cyto).eval(£Rites.£ritel);
				}
			}
			c5yLoopCounter.plus(1);
		}
	}

	public void rie_r_c5y() {

		// v5stat is restored from the saved image first, so any field not set below, including the
		// row fields when no row is found, keeps its saved value.
		v5stat.eval(savrec);
		// $riga4 is blanked first so that a short code cannot leave stale digits in the row
		// number.
		$riga4.move(RPJProgramSupport.Specials.BLANKS);

		// The C5Y code packs the key: positions 1-10 are the document number and 11-14 the row.
		// For example, "0000012345" followed by "0007" gives row 7.
		kktdoc.eval(£C5y.£c5yds.£c5yto.qSubst(3, 3));

		kkndoc.eval(£C5y.£c5yds.£c5yco.qSubst(1, 10));

		$riga4.eval(£C5y.£c5yds.£c5yco.qSubst(11, 4));

		kknrig.move($riga4);

		v5tdocr0.chain(kktdoc, kkndoc);

		let_tab();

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

		v5stat.d6tdoc.eval(v5tdoc.tçtdoc);

		v5stat.d6ndoc.eval(v5tdoc.tçndoc);

		v5stat.d6smdo.eval(v5d$ds.t$v5ds);

		v5stat.d6mdoc.eval(v5tdoc.tçtmod);

		// A blank document movement type falls back to the table default in v5a$ds.
		if (v5tdoc.tçtipm.ne("")) {
			v5stat.d6tmod.eval(v5tdoc.tçtipm);
		} else {
			v5stat.d6tmod.eval(v5a$ds.t$v5az);
		}

		v5stat.d6strg.eval(v5a$ds.t$v5as);

		v5rdocr.chain(kktdoc, kkndoc, kknrig);

		if (qRPJ.qFound(v5rdocr).b()) {

			v5stat.d6trig.eval(v5rdoc.rçtrig);

			v5stat.d6nrig.eval(v5rdoc.rçnrig);

			v5stat.d6ccrc.eval(v5rdoc.rçcric);

			v5stat.d6cdmg.eval(v5rdoc.rçcdmg);

			v5stat.d6reco.eval(v5rdoc.rçreco);

			v5stat.d6age1.eval(v5rdoc.rçage1);

			v5stat.d6age2.eval(v5rdoc.rçage2);

			v5stat.d6age3.eval(v5rdoc.rçage3);

			v5stat.d6age4.eval(v5rdoc.rçage4);

			v5stat.d6nrri.eval(v5rdoc.rçnrri);

			v5stat.d6tdor.eval(v5rdoc.rçtdor);

			v5stat.d6ndor.eval(v5rdoc.rçndor);

			v5stat.d6nrir.eval(v5rdoc.rçnrir);

			v5stat.d6comm.eval(v5rdoc.rçcomm);

			v5stat.d6ncon.eval(v5rdoc.rçncon);

			v5stat.d6oraq.eval(v5rdoc.rçoraq);

			v5stat.d6doaq.eval(v5rdoc.rçdoaq);

			v5stat.d6conf.eval(v5rdoc.rçconf);

			v5stat.d6oper.eval(v5rdoc.rçoper);

			v5stat.d6dtco.eval(0);

			// The confirmed date is used only when it is positive; otherwise the requested date is
			// used.
			if (v5rdoc.rçdtcc.gt(0)) {
				v5stat.d6dtco.eval(v5rdoc.rçdtcc);
			} else {
				v5stat.d6dtco.eval(v5rdoc.rçdtcr);
			}
		}
		v5stat.d6nbol.eval(£C5y.£c5yds.£c5ynb);

		v5stat.d6dbol.eval(£C5y.£c5yds.£c5ydb);

		aggdat();

		// Article attributes are looked up only for object types starting with "AR".
		if (£C5y.£c5yds.£c5ytd.qSubst(1, 2).eq("AR")) {

			v5stat.d6arti.eval(£C5y.£c5yds.£c5ycd);

			£Iar.£iarcd.eval(£C5y.£c5yds.£c5ycd);

			£Iar.£iar();

			v5stat.d6tiar.eval(£Iar.brarti.açtiar);

			v5stat.d6tpar.eval(£Iar.brarti.açtpar);

			v5stat.d6clma.eval(£Iar.brarti.açclma);

			v5stat.d6clge.eval(£Iar.brarti.açclge);

			v5stat.d6clco.eval(£Iar.brarti.açclco);
		}
		v5stat.d6tpog.eval(£C5y.£c5yds.£c5ytd);

		v5stat.d6cdog.eval(£C5y.£c5yds.£c5ycd);

		v5stat.d6desc.eval(£C5y.£c5yds.£c5ydd);

		v5stat.d6prog.eval(c5treg.t5prog);

		v5stat.d6cont.eval(£C5y.£c5yds.£c5ycc);

		v5stat.d6unms.eval(£C5y.£c5yds.£c5yum);

		v5stat.d6qt01.eval(£C5y.£c5yds.£c5yqe);

		v5stat.d6unma.eval(£C5y.£c5yds.£c5yum);

		v5stat.d6qt02.eval(£C5y.£c5yds.£c5yqe);

		// A zero quantity means the value is already the amount. Otherwise the amount is quantity
		// times unit value, so 3 x 2.50 gives 7.50.
		if (£C5y.£c5yds.£c5yqe.eq(0)) {
			v5stat.d6imlo.eval(£C5y.£c5yds.£c5yve);
			v5stat.d6imne.eval(£C5y.£c5yds.£c5yve);
		} else {
			v5stat.d6imlo.eval(£C5y.£c5yds.£c5yqe.d() * £C5y.£c5yds.£c5yve.d());
			v5stat.d6imne.eval(£C5y.£c5yds.£c5yqe.d() * £C5y.£c5yds.£c5yve.d());
		}
		v5stat.d6valu.eval(£C5y.£c5yds.£c5yva);

		v5stat.d6camb.eval(£C5y.£c5yds.£c5yca);

		if ($$gcos.eq("1")) {

			letcos();

			v5stat.d6cost.eval(£G55.£g55ds.£g55cs.d() * v5stat.d6qt01.d(), false, true);
		}
		chkflag();

		if ($$tido.eq("K")) {

			mem_con();
		}
		if ($$tido.eq("C")) {
			v5stat.d6fl04.eval("1");
		}
		$$fun.eval("AGG");

		$$met.eval("CON");

		exit();

		// This test runs after exit(), so it sees the record as exit() leaves it. "ER" rows are
		// never written, only logged as excluded.
		if (v5stat.d6tipc.ne("ER")) {

			v5statr.write();

			$pazio.eval("INSERT");

			$perrl.eval("1");

			prt_ri();

			logadd();

			£Tap.£tapdi.£taptri.eval(tit.get(11).qTrim());

			// The year is "20" plus positions 7-8 of kktpro, so "24" there gives "2024".
			£Tap.£tapdi.£tappar.eval(tit.get(12).qTrim().s() + "." + "20" + kktpro.qSubst(7, 2).s() + " "
					+ kknpro.s() + "\"" + kktpro.qSubst(1, 5).s() + "=\"");

			£Tap.£tapdi.£tapstr.eval(
					kktpro.s() + " " + kknpro.s() + " " + tit.get(13).qTrim().s() + " "
							+ v5stat.d6prog.s());
			ftap();
		} else {

			$pds.$pnotn.eval(
					"INFO - " + tit.get(14).qTrim().s() + qRPJ.qEditc(v5stat.d6nrig, "K").s() + " " +
							tit.get(15).qTrim().s());

			$pazio.eval("EXCLUDE");

			$perrl.eval("1");

			prt_no();
		}
	}

	public void crecok_v5() {
		// wv5fme stays "GDO" until the first document is processed. £V5f INI therefore gets "GDO"
		// once and "DOC" after that, and FIN runs only if some document was processed.
		wv5fme.movel("GDO");
		// A blank order key reads nothing.
		if (kkcord.ne("")) {
			v5tdocr.setll(kkcord);
			documentLoopCounter.eval(1);
			while (qRPJ.qRunnable()) {
				v5tdocr.reade(kkcord);
				if (qRPJ.qEof(v5tdocr).b()) {
					break;
				}

				// Documents with tçlive "9" are skipped, and so are those whose tçfl19 is not E or
				// Q in either case. Q/q makes the sign negative.
				if (!(v5tdoc.tçlive.eq("9") ||
						qRPJ.qBox("EQeq").qScan(v5tdoc.tçfl19).eq(0))) {

					if (v5tdoc.tçfl19.eq("Q") || v5tdoc.tçfl19.eq("q")) {

						$$seg.eval(-1);
					} else {

						$$seg.eval(1);
					}

					£V5f.£v5ffu.eval("INI");

					£V5f.£v5fme.eval(wv5fme);

					£V5f.£v5f();

					wv5fme.movel("DOC");

					v5statr.clear();

					let_tab();

					gotoCode.clear();

					rie_c_tes();
					// A non-blank gotoCode returns at once, without the FIN call.
					if (gotoCode.ne(RPJProgramSupport.Specials.BLANK)) {
						return;
					}

					ela_rig();
				}

				documentLoopCounter.plus(1);
			}
		}

		if (wv5fme.ne("GDO")) {

			£V5f.£v5ffu.eval("FIN");

			£V5f.£v5fme.eval("GDO");

			£V5f.£v5f();

			spe_tes();
		}
		else {

			// This is reached only when no document qualified.
			if ($$tido.eq("K")) {

				gotoCode.clear();

				rie_c_tre();
				if (gotoCode.ne(RPJProgramSupport.Specials.BLANK)) {
					return;
				}
			}
		}
	}

	public void let_c5d() {
		// The table is reread only when the register differs from the last one loaded. Indicator
		// 35 on means the entry was not found, so c5d$ds is cleared.
		if ($$treg.eq(oltreg)) {
			return;
		}
		oltreg.eval($$treg);

		£Rites.£ritst.eval("C5D" + c5treg.t5azie.s());

		£Rites.£ritel.eval($$treg);

		£Rites.£rites();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			c5d$ds.eval(£Rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			c5d$ds.clear();
		}
	}

	public void crecoc() {

		// Only the first two characters of the function select the type.
		kktipc.eval(çfunme.qSubst(1, 2));

		wv5fme.movel("GDO");

		v5tdocr0.chain(kktdoc, kkndoc);

		if (qRPJ.qFound(v5tdocr0).b() && v5tdoc.tçlive.ne("9") &&
				v5tdoc.tçfl08.ne("9")
				&&
				(qRPJ.qBox("EQeq ").qScan(v5tdoc.tçfl19).gt(0))) {

			if (qRPJ.qBox("Qq").qScan(v5tdoc.tçfl19).gt(0)) {

				$$seg.eval(-1);
			} else {

				$$seg.eval(1);
			}

			£V5f.£v5ffu.eval("INI");

			£V5f.£v5fme.eval(wv5fme);

			£V5f.£v5f();

			wv5fme.movel("DOC");

			v5statr.clear();

			let_tab();

			gotoCode.clear();

			rie_c_tes();
			if (gotoCode.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			ela_rig();
		}

		if (wv5fme.ne("GDO")) {

			£V5f.£v5ffu.eval("FIN");

			£V5f.£v5fme.eval("GDO");

			£V5f.£v5f();

			spe_tes();
		}

	}

	public void creatt() {

		kktipc.eval(çfunme);

		if (kktipc.eq("PE")) {

			let_c56();
		}
		// Type "PE" with $$cfat "1" takes the C5Y path; everything else goes through V5 documents.
		if (kktipc.eq("PE") && $$cfat.eq("1")) {

			gotoCode.clear();

			creatt_c5y();
			if (gotoCode.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		} else {

			creatt_v5();
			if (gotoCode.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		}
	}

	public void creatt_v5() {

		wv5fme.movel("GDO");

		v5tdocr0.chain(kktdoc, kkndoc);

		// This is the complement of crecoc: tçfl19 must not be E, Q or blank. M, N, O and P in
		// either case make the sign negative.
		if (qRPJ.qFound(v5tdocr0).b() && v5tdoc.tçlive.ne("9") &&
				qRPJ.qBox("EQeq ").qScan(v5tdoc.tçfl19).eq(0)
				&& v5tdoc.tçfl08.ne("9")) {

			if (qRPJ.qBox("MNOPmnop").qScan(v5tdoc.tçfl19).gt(0)) {

				$$seg.eval(-1);
			} else {

				$$seg.eval(1);
			}

			£V5f.£v5ffu.eval("INI");

			£V5f.£v5fme.eval(wv5fme);

			£V5f.£v5f();

			wv5fme.movel("DOC");

			v5statr.clear();

			let_tab();

			gotoCode.clear();

			rie_c_tes();
			if (gotoCode.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			ela_rig();
		}

		if (wv5fme.ne("GDO")) {

			£V5f.£v5ffu.eval("FIN");

			£V5f.£v5fme.eval("GDO");

			£V5f.£v5f();

			spe_tes();
		}

	}

}
