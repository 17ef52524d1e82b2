package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G55;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3PE8;
import com.telbetix.erp.module.Bua3.gen.ua3TAP;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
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
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3IAR £Iar;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3V5Q £V5q;

	@Inject
	private ua3V5F £V5f;

	@Inject
	private ua3G55 £G55;

	@Inject
	private ua3PE8 £Pe8;

	@Inject
	private ua3TAP £Tap;

	@Inject
	private ua3IFCON £Ifcon;

	@Inject
	private ua3G54 £G54;

	protected transient QKSDataSet<V5STAT0L> v5statr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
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

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(length = 2077)
	private QCharacter savrec;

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

	@DataDef(length = 10)
	private QCharacter kkprog;

	@DataDef(precision = 1, packed = true)
	private QDecimal $$seg;

	@DataDef(length = 1, value = "*OFF")
	private QCharacter $$gcos;

	@DataDef(length = 1)
	private QCharacter $$tido;

	private $PDS $pds;

	@DataDef(length = 8)
	private QCharacter $pazio;

	@DataDef(length = 1)
	private QCharacter $perrl;

	@DataDef(length = 10)
	private QCharacter £mu_v5sta05_goto;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5sta05_15;

	@DataDef(length = 10)
	private QCharacter $$fun;

	@DataDef(length = 10)
	private QCharacter $$met;

	public void rie_c_tre() {
		v5stat.clear();

		// Both product keys must be non-blank to read by type and number; otherwise the record is
		// read by kkprog.
		if (kktpro.ne(RPJProgramSupport.Specials.BLANKS) && kknpro.ne(RPJProgramSupport.Specials.BLANKS))
			c5tregr.chain(kktpro, kknpro);
		else
			c5tregr0.chain(kkprog);

		v5stat.d6tipc.eval(çfunme);
		// The date falls back from t5dpro to t5ddor to t5dreg; if all are zero, d6dpro keeps its
		// cleared value.
		if (c5treg.t5dpro.gt(0))
			v5stat.d6dpro.eval(c5treg.t5dpro);
		else if (c5treg.t5ddor.gt(0))
			v5stat.d6dpro.eval(c5treg.t5ddor);
		else if (c5treg.t5dreg.gt(0))
			v5stat.d6dpro.eval(c5treg.t5dreg);
		v5stat.d6tpro.eval(c5treg.t5tpro);
		v5stat.d6npro.eval(c5treg.t5npro);
		v5stat.d6nfat.eval(c5treg.t5ndor);
		v5stat.d6dfat.eval(c5treg.t5ddor);

		v5stat.d6azie.eval(£B£.b£2$ds.££b£2a);
		v5stat.d6divi.eval(c5treg.t5divi);

		v5stat.d6prog.eval(c5treg.t5prog);

		£Pe8.£pe8fu.eval("DER");
		£Pe8.£pe8me.eval("PER");
		£Pe8.£pe8ds.£pe8dt.eval(v5stat.d6dpro);
		£Pe8.£pe8ds.£pe8tp.eval("P");
		£Pe8.£pe8ds.£pe8az.eval(£B£.b£2$ds.££b£2a);
		£Pe8.£pe8();
		v5stat.d6espr.eval(£Pe8.£pe8ds.£pe8eo);
		v5stat.d6pepr.eval(£Pe8.£pe8ds.£pe8po);

		// This call has the same inputs as the one above, so d6esco and d6peco match d6espr and
		// d6pepr unless recomputed later.
		£Pe8.£pe8fu.eval("DER");
		£Pe8.£pe8me.eval("PER");
		£Pe8.£pe8ds.£pe8dt.eval(v5stat.d6dpro);
		£Pe8.£pe8ds.£pe8tp.eval("P");
		£Pe8.£pe8ds.£pe8az.eval(£B£.b£2$ds.££b£2a);
		£Pe8.£pe8();
		v5stat.d6esco.eval(£Pe8.£pe8ds.£pe8eo);
		v5stat.d6peco.eval(£Pe8.£pe8ds.£pe8po);

		v5stat.d6tccl.eval(c5treg.t5tpog.qSubst(3));
		v5stat.d6cdcl.eval(c5treg.t5cdog);

		v5stat.d6tcdc.eval(c5treg.t5tpog.qSubst(3));
		v5stat.d6cdcc.eval(c5treg.t5cdog);

		v5stat.d6tcdf.eval(c5treg.t5tpog.qSubst(3));
		v5stat.d6codf.eval(c5treg.t5cdog); 

		v5stat.d6tcds.eval(c5treg.t5tpog.qSubst(3));
		v5stat.d6cods.eval(c5treg.t5cdog);

		// dati dell'ente
		£Ifcon.£$co02.eval(c5treg.t5tpog.qSubst(3));
		£Ifcon.£$co01.eval(c5treg.t5cdog);
		// brenti is read only after this call, which is keyed by £$co01 and £$co02.
		£Ifcon.£ifcon();
		v5stat.d6cnaz.eval(brenti.eçcnaz);
		v5stat.d6creg.eval(brenti.eçcreg);
		v5stat.d6prov.eval(brenti.eçprov);
		v5stat.d6zona.eval(brenti.eçzona);
		v5stat.d6cate.eval(brenti.eçgrup);
		v5stat.d6sete.eval(brenti.eçcsme);

		v5stat.d6valu.eval(c5treg.t5valu);
		v5stat.d6camb.eval(c5treg.t5camb);
		v5stat.d6copa.eval(c5treg.t5copa);

		v5stat.d6sped.eval(" ");
		v5stat.d6cons.eval(" ");

		if (c5treg.t5segn.eq("-"))
			v5stat.d6fl01.movel("1");

		£G54.£g54();
		v5stat.d6utin.eval(£Mub.£pdsnu);
		v5stat.d6dtin.eval(£G54.£g54dt);
		v5stat.d6orin.eval(£G54.£g54hr);
		v5stat.d6utag.eval(£Mub.£pdsnu);
		v5stat.d6dtag.eval(£G54.£g54dt);
		v5stat.d6orag.eval(£G54.£g54hr);

		$$fun.eval("AGG");
		$$met.eval("REG");
		exit();

		// collegamento ER: testata esclusa
		if (v5stat.d6tipc.eq("ER")) {

			$pds.$pnotn.eval("INFO - " + ((QCharacter) tit.get(16)).qTrim().s() + v5stat.d6prog.s() 
					+ " " + ((QCharacter) tit.get(5)).qTrim().s());

			$pazio.eval("EXCLUDE");
			$perrl.eval("1");
			prt_no();
			£mu_v5sta05_goto.eval("G9MAIN");
			return;
		}

		// This snapshot is the base copied back into v5stat for every row.
		savrec.eval(v5stat);
	}

	public void ela_rig() {
		kktdoc.eval(v5tdoc.tçtdoc);
		kkndoc.eval(v5tdoc.tçndoc);
		savrec.eval(v5stat);
		v5rdocr.setll(kktdoc, kkndoc);
		£mu_v5sta05_15.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdocr.reade(kktdoc, kkndoc);
			if (qRPJ.qEof(v5rdocr).b())
				break;
			// For $$tido O, rows with rçlive 0 or 9 are skipped; for other types, rows with rçlive
			// 9 or rçfl19 9 are skipped. Type A rows with rçfl24 1 and type O rows with rçfl24 3
			// are skipped as well.
			if ((($$tido.eq("O") && (!v5rdoc.rçlive.eq("0")) 
					&& (!v5rdoc.rçlive.eq("9")))
					|| ((!$$tido.eq("O")) && (!v5rdoc.rçlive.eq("9")) 
						&& (!v5rdoc.rçfl19.eq("9"))))
					&& (!$$tido.eq("A") || !v5rdoc.rçfl24.eq("1")) && (!$$tido.eq("O") || !v5rdoc.rçfl24.eq("3"))) {
				£V5f.£v5ffu.eval("ELR");
				// AO and PO use method ALLR; all other functions use ALL.
				if (çfunme.eq("AO") || çfunme.eq("PO"))
					£V5f.£v5fme.eval("ALLR");
				else
					£V5f.£v5fme.eval("ALL");
				£V5f.£v5f();
				// Restoring the header snapshot before each row keeps fields set only for some
				// rows, such as the article data for AR rows, from carrying over from the previous
				// row.
				v5stat.eval(savrec);
				rie_r_v5();

				// For order documents, rows with zero quantity are not written.
				if (!$$tido.eq("O") || !v5stat.d6qt01.eq(0)) {
					chkflag();

					if ($$tido.eq("K"))
						mem_con();

					if ($$tido.eq("C"))
						v5stat.d6fl04.eval("1");

					$$fun.eval("AGG");
					$$met.eval("RIG");
					exit();

					// This check runs after exit(), so it sees d6tipc as that call left it.
					if (v5stat.d6tipc.ne("ER")) {
						v5statr.write();
						$pazio.eval("INSERT");
						$perrl.eval("1");
						prt_ri();
						logadd();
						if ($$tido.eq("K")) {
							£Tap.£tapdi.£taptri.eval((QString) tit.get(21));
							// Characters 1-5 and 7-8 of kktpro are used; for example, characters
							// 7-8 of 24 and kknpro N1 give the value "2024 N1".
							£Tap.£tapdi.£tappar.eval(((QCharacter) tit.get(12)).qTrim().s() + "." + kktpro.qSubst(1, 5).s() + "=" + "\"" + "20" +
									kktpro.qSubst(7, 2).s() + " " + kknpro.s() + "\"");
							£Tap.£tapdi.£tapstr.eval(v5stat.d6tpro.s() + " " + v5stat.d6npro.s());
						}
						else {
							£Tap.£tapdi.£taptri.eval((QString) tit.get(22));
							£Tap.£tapdi.£tappar.eval(((QCharacter) tit.get(23)).qTrim().s() 
									+ v5stat.d6tdoc.s() + "=" + "\"" + v5stat.d6ndoc.s() + "\"");
							£Tap.£tapdi.£tapstr.eval(v5stat.d6tdoc.s() + " " + v5stat.d6ndoc.s());
						}
						ftap();
					}
					else {

						$pds.$pnotn.eval("INFO - " + ((QCharacter) tit.get(14)).qTrim().s() 
								+ " " + qRPJ.qEditc(v5stat.d6nrig, "K").s() + ((QCharacter) tit.get(15)).qTrim().s());

						$pazio.eval("EXCLUDE");
						$perrl.eval("1");
						prt_no();
					}
				}
			}
			// The counter starts at 1 and advances for every row read, including rows skipped by
			// the filter.
			£mu_v5sta05_15.plus(1);
		}
	}

	public void rie_r_v5() {
		v5stat.d6trig.eval(v5rdoc.rçtrig);
		v5stat.d6nrig.eval(v5rdoc.rçnrig);
		v5stat.d6cont.eval(£V5f.£5fc.get(1));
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

		if (v5rdoc.rçtpog.eq("AR")) {
			v5stat.d6arti.eval(v5rdoc.rçcdog);
			£Iar.£iarcd.eval(v5rdoc.rçcdog);
			£Iar.£iar();
			v5stat.d6tiar.eval(£Iar.brarti.açtiar);
			v5stat.d6tpar.eval(£Iar.brarti.açtpar);
			v5stat.d6clma.eval(£Iar.brarti.açclma);
			v5stat.d6clge.eval(£Iar.brarti.açclge);
			v5stat.d6clco.eval(£Iar.brarti.açclco);
		}

		v5stat.d6tpog.eval(v5rdoc.rçtpog);
		v5stat.d6cdog.eval(v5rdoc.rçcdog);
		v5stat.d6desc.eval(v5rdoc.rçdsog);

		v5stat.d6conf.eval(v5rdoc.rçconf);

		v5stat.d6oper.eval(v5rdoc.rçoper);

		£Fun.£funfu.movel("CA", true);
		£Fun.£funme.movel(RPJProgramSupport.Specials.BLANKS);

		£V5.£v5pds.£v5pac.movel(RPJProgramSupport.Specials.BLANKS);
		£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		// The £V5 keys must be set before these two calls, because £5q is read afterwards.
		£v5qf();

		£V5q.£v5q();

		if ($$tido.eq("O")) {
			v5stat.d6unms.eval(v5rdoc.rçunms);
			v5stat.d6unma.eval(v5rdoc.rçunmv);

			// AOT and POT read elements 1 and 11 of £5q; other functions read 6 and 16.
			if (!çfunme.eq("AOT") && !çfunme.eq("POT")) {
				v5stat.d6qt01.eval(£V5q.£5q.get(6).d() * $$seg.d());
				v5stat.d6qt02.eval(£V5q.£5q.get(16).d() * $$seg.d());
			}
			else {
				v5stat.d6qt01.eval(£V5q.£5q.get(1).d() * $$seg.d());
				v5stat.d6qt02.eval(£V5q.£5q.get(11).d() * $$seg.d());
			}
		}
		else {
			v5stat.d6unms.eval(v5rdoc.rçunms);
			v5stat.d6qt01.eval(£V5q.£5q.get(2).d() * $$seg.d());
			v5stat.d6unma.eval(v5rdoc.rçunmv);
			v5stat.d6qt02.eval(£V5q.£5q.get(12).d() * $$seg.d());
		}
		// Example: elements 7 to 10 of 10, 5, 0 and 2 with $$seg -1 give d6impr -17.
		v5stat.d6impr.eval((£V5f.£5fr.get(7).d() + £V5f.£5fr.get(8).d() 
				+ £V5f.£5fr.get(9).d() + £V5f.£5fr.get(10).d()) * $$seg.d());
		v5stat.d6imne.eval(£V5f.£5fr.get(1).d() * $$seg.d());
		v5stat.d6imlo.eval(£V5f.£5fr.get(11).d() * $$seg.d());
		// The net amount is zeroed when rçfl19 is any character of "781A0"; d6imsc below is then
		// computed from zero.
		if (qRPJ.qBox("781A0").qScan(v5rdoc.rçfl19).gt(0))
			v5stat.d6imne.eval(0);

		// When d6imlo is zero, d6imsc keeps the value restored from savrec.
		if (v5stat.d6imlo.ne(0))
			v5stat.d6imsc.eval(v5stat.d6imlo.d() - v5stat.d6imne.d());

		if ($$gcos.eq("1")) {
			letcos();
			// d6qt01 already carries the $$seg sign, so the cost is not multiplied by it again.
			v5stat.d6cost.eval(£G55.£g55ds.£g55cs.d() * v5stat.d6qt01.d(), false, true);
		}
		v5stat.d6val1.eval(v5rdoc.rçval1.d() * $$seg.d());
		v5stat.d6val2.eval(v5rdoc.rçval2.d() * $$seg.d());
		v5stat.d6val3.eval(v5rdoc.rçval3.d() * $$seg.d());
		v5stat.d6val4.eval(v5rdoc.rçval4.d() * $$seg.d());
		v5stat.d6val5.eval(v5rdoc.rçval5.d() * $$seg.d());

		// data consegna: rçdtcc se valorizzata, altrimenti rçdtcr
		v5stat.d6dtco.eval(0);
		if (v5rdoc.rçdtcc.gt(0))
			v5stat.d6dtco.eval(v5rdoc.rçdtcc);
		else
			v5stat.d6dtco.eval(v5rdoc.rçdtcr);

		aggdat();

		// For order documents the period is recomputed from the delivery date and overwrites the
		// header value.
		if ($$tido.eq("O")) {

			£Pe8.£pe8fu.eval("DER");
			£Pe8.£pe8me.eval("PER");
			£Pe8.£pe8ds.£pe8dt.eval(v5stat.d6dtco);
			£Pe8.£pe8ds.£pe8tp.eval("P");
			£Pe8.£pe8ds.£pe8az.eval(£B£.b£2$ds.££b£2a);
			£Pe8.£pe8();
			v5stat.d6esco.eval(£Pe8.£pe8ds.£pe8eo);
			v5stat.d6peco.eval(£Pe8.£pe8ds.£pe8po);
		}
	}

}
