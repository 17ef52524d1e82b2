package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.ED.gen.EDDELS01;
import com.telbetix.erp.file.dbf.ED.gen.EDRECI0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC4L;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.ED.gen.ua3ED;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5ED01A")
public class V5ED01A extends RPJProgram {
	@Inject
		private RPJProgramSupport qRPJ;
	@Inject
		protected ua3MUB £Mub;
	@Inject
		private ua3ATR £Atr;
	@Inject
		private ua3G18 £G18;
	@Inject
		private ua3ED £Ed;
	@Inject
		private ua3RITES £Rites;
	@Inject
		private ua3DA8 £Da8;
	@FileDef(info = "dsrec0")
		protected transient QKSDataSet<EDRECI0L> edrecir;
	protected transient QKSDataSet<V5TDOC4L> v5tdoc4;
	@DataDef(dimension = 50, length = 80, values = {
		"05=Visualizza Articolo           ARES  BRFU01X   LISCAM    05",
		"X =Analizza                      ARSC" })
		private QArray<QCharacter> azi1;
	@DataDef(dimension = 24, length = 80, values = { "F06=Aggiorna", "F17=Impostazioni",
		"F21=Chiusura articolo senza applicazione" })
		private QArray<QCharacter> key;
	@DataDef(dimension = 24, length = 80, values = { "F17=Impostazioni",
		"F20=Chiusura progr. senza applicazione" })
		private QArray<QCharacter> key1;
	@DataDef(initialized = true)
		private EDDELS01 eddel1;
	@DataDef(initialized = true)
		private V5TDOC0F v5tdoc;
	private QIndicator xinag;
	private QIndicator xinpr;
	private PXPARA pxpara;
	private K$IMPO k$impo;
	private Suc7STRI sçstri;
	@DataDef(length = 1)
		private QCharacter xx£34;
	@DataDef(length = 100)
		private V5D$DS v5d$ds;
	@DataDef(length = 10)
		private QCharacter muGoto;
	@DataDef(length = 15)
		private QCharacter $$arti;
	@DataDef(precision = 11, packed = true)
		private QDecimal muCounter;
	@DataDef(length = 30)
		private QCharacter çedpmm;
	@DataDef(length = 30)
		private QCharacter çedpio;
	@DataDef(length = 40)
		private QCharacter ç18i01;
	@DataDef(length = 50)
		private QCharacter ç18i02;
	@DataDef(precision = 4, packed = true)
		private QDecimal nnn004;
	@DataDef(length = 1)
		private QCharacter xxubol;
	@DataDef(length = 20)
		private QCharacter xxnbol;
	@DataDef(length = 15)
		private QCharacter xxnfat;
	@DataDef(precision = 4, packed = true)
		private QDecimal xxafat;
	@DataDef(length = 15)
		private QCharacter xxclie;
	@DataDef(length = 35)
		private QCharacter xxrags;
	@DataDef(length = 3)
		private QCharacter eiccc;
	@DataDef(length = 30)
		private QCharacter eidecc;
	@DataDef(precision = 5, packed = true)
		private QDecimal eiggtr;
	@DataDef(length = 3)
		private QCharacter esccc;
	@DataDef(length = 30)
		private QCharacter esdecc;
	@DataDef(precision = 5, packed = true)
		private QDecimal esggtr;
	@DataDef(length = 50)
		private QCharacter bb50;
	@DataDef(length = 3)
		private QCharacter k4tdoc;
	@DataDef(length = 15)
		private QCharacter k4nfat;
	@DataDef(length = 15)
		private QCharacter kmess;
	@DataDef(length = 15)
		private QCharacter kenor;
	@DataDef(length = 15)
		private QCharacter kende;
	@DataDef(length = 10)
		private QCharacter kbatc;
	@DataDef(length = 10)
		private QCharacter xg18me;

	public void ese1() {
		kmess.movel(£Ed.£edpds.£edpmm, true);
		kenor.movel(£Ed.£edpds.£edpio, true);
		kende.movel(£Ed.£edpds.£edpid, true);
		kbatc.movel(£Ed.£edpds.£edpnl, true);
		edrecir.setll(new QBufferedData[] { kmess, kenor, kende, kbatc });
		muCounter.eval(1);
		while (qRPJ.qRunnable()) {
			edrecir.reade(new QBufferedData[] { kmess, kenor, kende, kbatc }, (QIndicator) qRPJ.qIN.get(50));
			if (((QIndicator) qRPJ.qIN.get(50)).eq(Specials.ON)) {
				break;
			}
			if (edrecir.get().r$ttra.eq("F-") && edrecir.get().r$ntra.eq("EDDELS01")) {
				wri_te();
			} else if (edrecir.get().r$ttra.eq("F-") && edrecir.get().r$ntra.eq("EDDELS02")) {
				muGoto.clear();
				wri_ar();
				if (muGoto.ne(Specials.BLANK)) {
					return;
				}
			}
			muCounter.plus(1);
		}
		muGoto.clear();
		fing18();
		if (muGoto.ne(Specials.BLANK)) {
			return;
		}
	}

	public void wri_te() {
		eddel1.eval(edrecir.get().r$dati);
		xinpr.movel(Specials.OFF, true);
		xinag.movel(Specials.OFF, true);
		if ($$arti.eq(Specials.BLANKS)) {
			xg18me.clear();
		} else {
			xg18me.movel("ALL", true);
			xinpr.movel(Specials.ON, true);
		}
		/**
		 * Costruzione prima riga di testo (denom.)
		 */
		£Rites.£ritst.eval(£Ed.£edpds.£edptm);
		£Rites.£ritel.eval(£Ed.£edpds.£edpmm);
		£Rites.£rites();
		çedpmm.movel(£Rites.£ritds);
		£Rites.£ritst.eval("EDI");
		£Rites.£ritel.eval(£Ed.£edpds.£edpio);
		£Rites.£rites();
		çedpio.movel(£Rites.£ritds);
		£G18.£18i.clear();
		((QCharacter) £G18.£18i.get(1))
				.eval(çedpmm.qTrim().s() + ": " + £Ed.£edpds.£edpio.qTrim().s() + " " + çedpio.s());
		ç18i01.movel((QBufferedElement) £G18.£18i.get(1), true);
		ç18i02.movel((QBufferedElement) £G18.£18i.get(2), true);
		£Da8.£da8in.movel(eddel1.d01dtdo, true);
		edtdta();
		((QCharacter) £G18.£18i.get(3)).eval("    " + ((QCharacter) txt.get(3)).qTrim().s() + ":" + £Atr.£atrhi.s()
				+ eddel1.d01ndoc.qTrim().s() + £Atr.£atrno.s() + ((QCharacter) txt.get(4)).qTrim().s()
				+ £Atr.£atrhi.s() + £Da8.£da8oa.qTrim().s());
		if (eddel1.d01idme.ne(Specials.BLANKS)) {
			((QCharacter) £G18.£18i.get(3))
					.eval(((QCharacter) £G18.£18i.get(3)).qTrimr().s() + £Atr.£atrno.s() + "  "
							+ ((QCharacter) txt.get(5)).qTrim().s() + £Atr.£atrhi.s()
							+ eddel1.d01idme.qTrim().s() + " " + eddel1.d01coff.s());
		}
		let_eni();
		((QCharacter) £G18.£18i.get(4)).eval(£Atr.£atrno.s() + ((QCharacter) txt.get(6)).qTrim().s() + ":"
				+ £Atr.£atrhi.s() + eddel1.d01buyc.qTrim().s() + " " + eddel1.d01invc.qTrim().s() + " "
				+ eddel1.d01inv1.qTrim().s() + £Atr.£atrno.s() + "-" + £Atr.£atrhi.s() + xxclie.qTrim().s()
				+ £Atr.£atrno.s() + xxrags.qTrim().s());
		if (xx£34.eq("S")) {
			if (esccc.ne(Specials.BLANKS)) {
				((QCharacter) £G18.£18i.get(4)).eval(((QCharacter) £G18.£18i.get(4)).qTrim().s() + ","
						+ ((QCharacter) £Atr.£atrpu.get(9)).s() + ((QCharacter) txt.get(7)).qTrim().s() + ":"
						+ £Atr.£atrhi.s() + esdecc.qTrim().s());
			}
		} else if (xx£34.eq("I")) {
			if (eiccc.ne(Specials.BLANKS)) {
				((QCharacter) £G18.£18i.get(4)).eval(((QCharacter) £G18.£18i.get(4)).qTrim().s() + ","
						+ ((QCharacter) £Atr.£atrpu.get(9)).s() + " " + ((QCharacter) txt.get(7)).qTrim().s() + ":"
						+ £Atr.£atrhi.s() + eidecc.qTrim().s());
			}
		}
		if (xx£34.eq("S")) {
			if (esggtr.gt(0)) {
				((QCharacter) £G18.£18i.get(4)).eval(((QCharacter) £G18.£18i.get(4)).qTrim().s() + ","
						+ £Atr.£atrno.s() + ((QCharacter) txt.get(8)).qTrim().s() + ": "
						+ ((QCharacter) £Atr.£atrpu.get(9)).s() + qRPJ.qEditc(esggtr, "Z").qTrim().s());
			}
		} else if (xx£34.eq("I")) {
			if (eiggtr.gt(0)) {
				((QCharacter) £G18.£18i.get(4)).eval(((QCharacter) £G18.£18i.get(4)).qTrim().s() + ","
						+ £Atr.£atrno.s() + ((QCharacter) txt.get(8)).qTrim().s() + ": "
						+ ((QCharacter) £Atr.£atrpu.get(9)).s() + qRPJ.qEditc(eiggtr, "Z").qTrim().s());
			}
		}
		if (eddel1.d01efrd.ne(0) || eddel1.d01etod.ne(0)) {
			((QCharacter) £G18.£18i.get(3)).eval(((QCharacter) £G18.£18i.get(3)).qTrimr().s() + £Atr.£atrno.s()
					+ "  " + ((QCharacter) txt.get(9)).qTrim().s() + ":");
			if (eddel1.d01efrd.ne(0)) {
				£Da8.£da8in.movel(eddel1.d01efrd, true);
				edtdta();
				((QCharacter) £G18.£18i.get(3)).eval(((QCharacter) £G18.£18i.get(3)).qTrimr().s()
						+ ((QCharacter) txt.get(10)).qTrim().s() + £Atr.£atrhi.s() + £Da8.£da8oa.qTrim().s()
						+ £Atr.£atrno.s());
			}
			if (eddel1.d01etod.ne(0)) {
				£Da8.£da8in.movel(eddel1.d01etod, true);
				edtdta();
				((QCharacter) £G18.£18i.get(3)).eval(((QCharacter) £G18.£18i.get(3)).qTrimr().s()
						+ ((QCharacter) txt.get(11)).qTrim().s() + £Atr.£atrhi.s() + £Da8.£da8oa.qTrim().s()
						+ £Atr.£atrno.s());
			}
		}
		if (k$impo.i$form.eq("1") || $$arti.ne("")) {
			sçstri.clear();
			sçstri.sçcdtc.eval((QString) txt.get(12));
			sçstri.sçcqta.eval((QString) txt.get(13));
			sçstri.sçctip.eval("T");
			sçstri.sçcpro.eval((QString) txt.get(14));
			sçstri.sçcqto.eval((QString) txt.get(15));
			sçstri.sçoqta.eval((QString) txt.get(16));
			sçstri.sçotip.eval((QString) txt.get(17));
			sçstri.sçoqts.eval((QString) txt.get(18));
			sçstri.sçoqtr.eval((QString) txt.get(19));
			sçstri.sçovar.eval((QString) txt.get(20));
			((QCharacter) £G18.£18i.get(5)).movel(sçstri, true);
			£G18.£18d.movel(azi);
			if ($$arti.eq(Specials.BLANKS)) {
				£G18.£18k.movel(key1);
			} else {
				£G18.£18k.movel(key);
			}
		} else {
			((QCharacter) £G18.£18i.get(5))
					.eval(" " + qRPJ
							.qBox(((QCharacter) txt.get(21)).qTrim().s() + bb50.s())
							.qSubst(1, 50).s() + " " + qRPJ
									.qBox(((QCharacter) txt.get(22)).qTrim().s() + bb50.s())
									.qSubst(1, 50).s()
							+ " " + "L " + ((QCharacter) txt.get(23)).qTrim().s());
			£G18.£18d.movel(azi1);
			£G18.£18k.movel(key1);
		}
		£G18.£g18fu.movel("INZ", true);
		£G18.£g18me.movel(Specials.BLANKS, true);
		£G18.£g18am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G18.£g18mo.movel("E", true);
		£G18.£g18lc.movel("B", true);
		if (((QIndicator) qRPJ.qIN.get(22)).eq(Specials.ON)) {
			£G18.£g18();
		}
	}

	public void ultfat() {
		k4tdoc.eval(pxpara.pxtdor);
		k4nfat.eval(xxnfat);
		v5tdoc4.setgt(new QBufferedData[] { k4tdoc, k4nfat });
		v5tdoc4.readpe(new QBufferedData[] { k4tdoc, k4nfat });
		if (qRPJ.qEof(v5tdoc4).b()) {
			xxubol.eval("1");
		} else {
			nnn004.movel(v5tdoc.tçdfat);
			if (nnn004.ne(xxafat)) {
				xxubol.eval("1");
			} else {
				if (v5tdoc.tçtccl.ne(v5d$ds.t$v5d2) || v5tdoc.tçcdcl.ne(xxclie)) {
					xxubol.eval("1");
				} else {
					xxnbol.eval(v5tdoc.tçnbol);
				}
			}
		}
	}
}
