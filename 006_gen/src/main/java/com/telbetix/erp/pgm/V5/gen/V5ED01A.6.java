package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.ED.gen.EDDELS01;
import com.telbetix.erp.file.dbf.ED.gen.EDDELS02;
import com.telbetix.erp.file.dbf.ED.gen.EDDELS03;
import com.telbetix.erp.file.dbf.ED.gen.EDRECI0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G26;
import com.telbetix.erp.module.Bua3.gen.ua3G42;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3AL;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(
	name = "V5ED01A"
) 
public class V5ED01A extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3ATR £Atr;
	@Inject
	private ua3IAR £Iar;
	@Inject
	private ua3Cua3AL £C£al;
	@Inject
	private ua3G26 £G26;
	@Inject
	private ua3G42 £G42;
	@Inject
	private ua3BRI £Bri;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3IFCON £Ifcon;
	@FileDef(
		info = "dsrec0"
	) 
	protected transient QKSDataSet<EDRECI0L> edrecir;
	@DataDef(
		initialized = true
	) 
	private EDDELS01 eddel1;
	@DataDef(
		initialized = true
	) 
	private EDDELS02 eddel2;
	@DataDef(
		initialized = true
	) 
	private EDDELS03 eddel3;
	@DataDef(
		initialized = true
	) 
	private V5TDOC0F v5tdoc;
	@DataDef(
		prefix = "E§",
		initialized = true
	) 
	private BRENTI0F brenti;
	private DSREC0 dsrec0;
	private PXPARA pxpara;
	@DataDef(
		precision = 5,
		packed = true
	) 
	private QDecimal $co;
	private MuWorkData muWorkData;
	private BRES34 bres34;
	@DataDef(
		binaryType = BinaryType.INTEGER
	) 
	private QBinary x$nrec;
	@DataDef(
		length = 3
	) 
	private QCharacter x$live;
	@DataDef(
		precision = 8,
		packed = true
	) 
	private QDecimal x$dtco;
	@DataDef(
		precision = 11,
		scale = 3,
		packed = true
	) 
	private QDecimal x$quta;
	@DataDef(
		precision = 11,
		scale = 3,
		packed = true
	) 
	private QDecimal x$quto;
	@DataDef(
		precision = 11,
		scale = 3,
		packed = true
	) 
	private QDecimal x$qpro;
	@DataDef(
		length = 1
	) 
	private QCharacter x$tipo;
	@DataDef(
		length = 1
	) 
	private QCharacter xx£34;
	private QIndicator trovata£34;
	@DataDef(
		precision = 5,
		packed = true
	) 
	private QDecimal xxggtr;
	@DataDef(
		length = 1
	) 
	private QCharacter xxmoap;
	@DataDef(
		precision = 5,
		packed = true
	) 
	private QDecimal $c;
	@DataDef(
		length = 100
	) 
	private V5D$DS v5d$ds;
	@DataDef(
		length = 100
	) 
	private MAG$DS mag$ds;
	private CCC$DS ccc$ds;
	@DataDef(
		precision = 11,
		scale = 3,
		packed = true
	) 
	private QDecimal $$qtec;
	@DataDef(
		length = 512
	) 
	private QCharacter savfun;
	@DataDef(
		length = 15
	) 
	private QCharacter xxclie;
	@DataDef(
		length = 35
	) 
	private QCharacter xxrags;
	@DataDef(
		length = 3
	) 
	private QCharacter eiccc;
	@DataDef(
		length = 100
	) 
	private QCharacter eidacc;
	@DataDef(
		length = 30
	) 
	private QCharacter eidecc;
	@DataDef(
		precision = 5,
		packed = true
	) 
	private QDecimal eiggtr;
	@DataDef(
		length = 1
	) 
	private QCharacter eimoap;
	@DataDef(
		length = 3
	) 
	private QCharacter xxtcls;
	@DataDef(
		length = 15
	) 
	private QCharacter xxclis;
	@DataDef(
		length = 35
	) 
	private QCharacter xxrass;
	@DataDef(
		length = 3
	) 
	private QCharacter esccc;
	@DataDef(
		length = 100
	) 
	private QCharacter esdacc;
	@DataDef(
		length = 30
	) 
	private QCharacter esdecc;
	@DataDef(
		precision = 5,
		packed = true
	) 
	private QDecimal esggtr;
	@DataDef(
		length = 1
	) 
	private QCharacter esmoap;
	@DataDef(
		length = 15
	) 
	private QCharacter xxarti;
	@DataDef(
		precision = 11,
		packed = true
	) 
	private QDecimal recordCount;
	@DataDef(
		length = 1
	) 
	private QCharacter xxebol;
	@DataDef(
		precision = 5,
		packed = true
	) 
	private QDecimal xnl;
	@DataDef(
		precision = 5,
		packed = true
	) 
	private QDecimal nnn050;
	@DataDef(
		length = 15
	) 
	private QCharacter kmess;
	@DataDef(
		length = 15
	) 
	private QCharacter kenor;
	@DataDef(
		length = 15
	) 
	private QCharacter kende;
	@DataDef(
		length = 10
	) 
	private QCharacter kbatc;

	public void let_eni() {
		if (pxpara.pxalia.eq(""))
			this.xxclie.movel(eddel1.d01buyc, true);
		else {
			this.£C£al.£c£afu.movel("DER", true);
			this.£C£al.£c£ame.movel("OGG", true);
			this.£C£al.£c£aco.movel(pxpara.pxalia, true);
			this.£C£al.£c£at1.clear();
			this.£C£al.£c£ao1.clear();
			this.£C£al.£c£at2.clear();
			this.£C£al.£c£ao2.clear();
			this.£C£al.£c£as2.clear();
			this.£C£al.£c£aal.movel(eddel1.d01buyc, true);
			this.£C£al.£c£al();
			if (!((QIndicator)this.qRPJ.qIN.get(Integer.valueOf(35))).b())
				this.xxclie.movel(this.£C£al.£c£ao2, true);
			else
				this.xxclie.movel(eddel1.d01buyc, true);
		}
		if (!((QIndicator)this.qRPJ.qIN.get(Integer.valueOf(35))).b()) {
			this.£Ifcon.£$co02.eval(v5d$ds.t$v5d2);
			this.£Ifcon.£$co01.eval(this.xxclie);
			this.£Ifcon.£ifcon();
			this.xxrags.movel(brenti.eçrags);
		} else
			this.xxrags.eval(( new StringBuilder()).append(((QCharacter)this.£Atr.£atrpu.get(Integer.valueOf(1))).s()).append(" ").append(((QCharacter)this.txt.get(Integer.valueOf(39))).qTrim().s()).append(" ").append(this.£Atr.£atrno.s()).toString());
		this.eiccc.clear();
		this.eidacc.clear();
		this.eidecc.clear();
		this.eiggtr.clear();
		this.eimoap.clear();
		let_bresc();
		if (this.trovata£34.b())
			this.xx£34.eval("I");
		this.eiccc.eval(this.£Rites.£ritel);
		this.eidacc.eval(this.ccc$ds);
		this.eidecc.eval(this.£Rites.£ritds);
		this.eiggtr.eval(bres34.e34ggtr);
		this.eimoap.eval(bres34.e34moap);
	}

	public void let_es() {
		this.xxtcls.movel(v5d$ds.t$v5d1, true);
		if (pxpara.pxalia.eq("")) {
			this.xxclis.movel(eddel2.d02cnsc, true);
		} else {
			this.£C£al.£c£afu.movel("DER", true);
			this.£C£al.£c£ame.movel("OGG", true);
			this.£C£al.£c£aco.movel(pxpara.pxalia, true);
			this.£C£al.£c£at1.clear();
			this.£C£al.£c£ao1.clear();
			this.£C£al.£c£at2.clear();
			this.£C£al.£c£ao2.clear();
			this.£C£al.£c£as2.clear();
			this.£C£al.£c£aal.movel(eddel2.d02cnsc, true);
			this.£C£al.£c£al();
			if (!((QIndicator)this.qRPJ.qIN.get(Integer.valueOf(35))).b()) {
				this.xxclis.movel(this.£C£al.£c£ao2, true);
				this.xxtcls.eval(this.£C£al.£c£ao1.qSubst(Integer.valueOf(3)));
			} else
				this.xxclis.movel(eddel2.d02cnsc, true);
		}
		if (this.xxclis.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.xxtcls.eval(v5d$ds.t$v5d2);
			this.xxclis.eval(this.xxclie);
		}
		this.£Ifcon.£$co02.eval(this.xxtcls);
		this.£Ifcon.£$co01.eval(this.xxclis);
		this.£Ifcon.£ifcon();
		this.xxrass.movel(brenti.eçrags, true);
		this.esccc.clear();
		this.esdacc.clear();
		this.esdecc.clear();
		this.esggtr.clear();
		this.esmoap.clear();
		let_bresc();
		if (this.trovata£34.b())
			this.xx£34.eval("S");
		this.esccc.eval(this.£Rites.£ritel);
		this.esdacc.eval(this.ccc$ds);
		this.esdecc.eval(this.£Rites.£ritds);
		this.esggtr.eval(bres34.e34ggtr);
		this.esmoap.eval(bres34.e34moap);
		if (eddel2.d02arts.ne("")) {
			this.xxarti.movel(eddel2.d02arts, true);
		} else {
			this.£Fun.£fund1.clear();
			this.£Fun.£fund1.£funp1.movel(v5d$ds.t$v5d2, true);
			this.£Fun.£fund1.£funk1.movel(this.xxclie, true);
			this.£Fun.£fund1.£funs2.movel(eddel2.d02artb, true);
			this.£G26.£g26fu.movel("RES", true);
			this.£G26.£g26me.movel("ARI", true);
			this.£G26.£g26();
			if (this.£G26.£g26ds.£g26ar.ne(RPJProgramSupport.Specials.BLANKS))
				this.xxarti.movel(this.£G26.£g26ds.£g26ar, true);
			else
				this.xxarti.movel(eddel2.d02artb, true);
		}
		this.£Iar.£iarcd.eval(this.xxarti);
		this.£Iar.£iar();
		if (eddel2.d02artd.eq(RPJProgramSupport.Specials.BLANKS))
			eddel2.d02artd.movel(this.£Iar.brarti.açdear, true);
	}

	public void let_bresc() {
		this.ccc$ds.clear();
		this.trovata£34.clear();
		this.£Bri.bresco.clear();
		this.£Bri.bresco.sçtrag.eval(brenti.eçtrag);
		this.£Bri.bresco.sçcrag.eval(brenti.eçcrag);
		this.£Bri.bresco.sçtest.eval("\u00a334");
		this.£Bri.bresco.sçcest.eval("*");
		this.£Bri.£brifu.eval("CHA");
		this.£Bri.£brime.eval("0L");
		this.£Bri.£brink.eval(Integer.valueOf(4));
		this.£Bri.£bri();
		if (((QIndicator)this.qRPJ.qIN.get(Integer.valueOf(35))).b())
			this.bres34.clear();
		else {
			this.bres34.movel(this.£Bri.bresco.sçdese);
			this.trovata£34.eval(RPJProgramSupport.Specials.ON);
		}
		this.£Rites.£ritel.eval(this.bres34.e34ccc);
		if (this.£Rites.£ritel.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.£Rites.£ritst.eval("CCC");
			this.£Rites.£ritrs.eval("C");
			this.£Rites.£rites();
			if (((QIndicator)this.qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF))
				this.ccc$ds.movel(this.£Rites.£ritli);
		}
	}

	public void car_co() {
		this.recordCount.eval(Integer.valueOf(1));
		while(this.qRPJ.qRunnable()) {
			((QKSDataSet)this.edrecir).reade(new QBufferedData[] {
					this.kmess, this.kenor, this.kende, this.kbatc
				}, ((QIndicator)this.qRPJ.qIN.get(Integer.valueOf(35))));
			if (((QIndicator)this.qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.ON))
				break;
			if (((EDRECI0L)this.edrecir.get()).r$ttra.eq("F-") && (((EDRECI0L)this.edrecir.get()).r$ntra.eq("EDDELS01") || ((EDRECI0L)this.edrecir.get()).r$ntra.eq("EDDELS02"))) {
				((QKSDataSet)this.edrecir).readpe(new QBufferedData[] {
						this.kmess, this.kenor, this.kende, this.kbatc
					}, ((QIndicator)this.qRPJ.qIN.get(Integer.valueOf(35))));
				break;
			}
			if (!((EDRECI0L)this.edrecir.get()).r$ttra.ne("F-") && !((EDRECI0L)this.edrecir.get()).r$ntra.ne("EDDELS03")) {
				this.eddel3.eval(((EDRECI0L)this.edrecir.get()).r$dati);
				this.x$nrec.eval(this.dsrec0.$nrec);
				if (((EDRECI0L)this.edrecir.get()).r$live.ne("2"))
					this.x$live.eval(( new StringBuilder()).append(((QCharacter)this.£Atr.£atrpu.get(Integer.valueOf(1))).s()).append(((EDRECI0L)this.edrecir.get()).r$live.s()).append(this.£Atr.£atrno.s()).toString());
				else
					this.x$live.clear();
				if (this.eddel3.d03ddt2.ne(Integer.valueOf(0)))
					this.x$dtco.movel(this.eddel3.d03ddt2);
				else
					this.x$dtco.movel(this.eddel3.d03ddt1);
				this.x$quta.eval(this.eddel3.d03qtyd);
				this.x$tipo.movel(this.eddel3.d03scsi, true);
				this.x$quto.eval(this.eddel3.d03qtyd);
				if (this.$$qtec.gt(Integer.valueOf(0))) {
					this.xxebol.movel("1", true);
					if (this.$$qtec.le(this.x$quto)) {
						this.x$quto.eval(Double.valueOf(this.x$quto.d() - this.$$qtec.d()));
						this.$$qtec.eval(Integer.valueOf(0));
					} else {
						this.$$qtec.eval(Double.valueOf(this.$$qtec.d() - this.x$quto.d()));
						this.x$quto.eval(Integer.valueOf(0));
					}
				} else
					this.xxebol.movel(" ", true);
				this.x$qpro.eval(this.eddel3.d03qtsc);
				mem_co();
			}
			this.recordCount.plus(Integer.valueOf(1));
		}
		// Raise each quantity to the minimum, then round it up to a multiple of the lot size
		if (this.£G26.£g26ds.£g26mv.ne(Integer.valueOf(0)) || this.£G26.£g26ds.£g26ve.ne(Integer.valueOf(0))) {
			this.$c.eval(Integer.valueOf(1));
			while(this.qRPJ.qRunnable() && this.$c.le(this.$co)) {
				if (((QDecimal)this.muWorkData.c$quto.get(this.$c)).ne(Integer.valueOf(0))) {
					if (((QDecimal)this.muWorkData.c$quto.get(this.$c)).lt(this.£G26.£g26ds.£g26mv))
						((QDecimal)this.muWorkData.c$quto.get(this.$c)).eval(this.£G26.£g26ds.£g26mv);
					if (this.£G26.£g26ds.£g26ve.gt(Integer.valueOf(0))) {
						this.x$quto.eval(Double.valueOf(((QDecimal)this.muWorkData.c$quto.get(this.$c)).d() - this.£G26.£g26ds.£g26mv.d()));
						this.xnl.eval(this.x$quto.qDiv(this.£G26.£g26ds.£g26ve, this.nnn050));
						if (this.nnn050.gt(Integer.valueOf(0))) {
							this.xnl.plus(Integer.valueOf(1));
							((QDecimal)this.muWorkData.c$quto.get(this.$c)).eval(Double.valueOf(this.£G26.£g26ds.£g26mv.d() + this.£G26.£g26ds.£g26ve.d() * this.xnl.d()));
						}
					}
				}
				this.$c.eval(Integer.valueOf(this.$c.i() + 1));
			}
		}
	}

	public void det_pco() {
		this.$c.eval(Integer.valueOf(1));
		((QArray)this.muWorkData.$dtco).qLookup(this.x$dtco, this.$c, ((QIndicator)this.qRPJ.qIN.get(Integer.valueOf(50))));
		if (!this.muWorkData.$dtco.qFound().b()) {
			if (this.$co.lt(this.qRPJ.qElem(this.muWorkData.$pco)))
				this.$co.plus(Integer.valueOf(1));
			else {
				this.$co.eval(this.qRPJ.qElem(this.muWorkData.$pco));
				((QCharacter)this.muWorkData.$erro.get(this.$co)).eval("*ERR");
			}
			this.$c.eval(this.$co);
		}
	}

	public void mem_co() {
		det_pco();
		((QBinary)this.muWorkData.c$nrec.get(this.$c)).eval(this.x$nrec);
		((QCharacter)this.muWorkData.c$live.get(this.$c)).movel(this.x$live);
		((QDecimal)this.muWorkData.$dtco.get(this.$c)).eval(this.x$dtco);
		((QDecimal)this.muWorkData.c$quta.get(this.$c)).plus(this.x$quta);
		((QCharacter)this.muWorkData.c$tipo.get(this.$c)).movel(this.x$tipo, true);
		if (this.x$qpro.ne(Integer.valueOf(0)))
			((QDecimal)this.muWorkData.c$qpro.get(this.$c)).eval(this.x$qpro);
		if (((QCharacter)this.muWorkData.c$boll.get(this.$c)).eq(RPJProgramSupport.Specials.BLANK) && this.xxebol.ne(RPJProgramSupport.Specials.BLANK))
			((QCharacter)this.muWorkData.c$boll.get(this.$c)).movel(this.xxebol, true);
		if (this.x$quto.gt(Integer.valueOf(0))) {
			this.xxmoap.eval(this.esmoap);
			if (this.xxmoap.eq(RPJProgramSupport.Specials.BLANK))
				this.xxmoap.eval(this.eimoap);
			if (this.xxmoap.eq("A") || this.xxmoap.eq(" ")) {
				app_gtr();
				app_ccc();
			} else
				if (this.xxmoap.eq("B")) {
					app_ccc();
					app_gtr();
				}
			det_pco();
			((QDecimal)this.muWorkData.$dtco.get(this.$c)).eval(this.x$dtco);
			((QDecimal)this.muWorkData.c$quto.get(this.$c)).plus(this.x$quto);
			if (((QCharacter)this.muWorkData.c$boll.get(this.$c)).eq(RPJProgramSupport.Specials.BLANK) && this.xxebol.ne(RPJProgramSupport.Specials.BLANK))
				((QCharacter)this.muWorkData.c$boll.get(this.$c)).movel(this.xxebol, true);
		}
	}

	public void app_gtr() {
		if (this.xx£34.eq("S"))
			this.xxggtr.eval(this.esggtr);
		else
			this.xxggtr.eval(this.eiggtr);
		if (this.xxggtr.gt(Integer.valueOf(0))) {
			this.savfun.eval(this.£Fun.£fund1);
			this.£G42.£g42fu.eval("SPO");
			this.£G42.£g42me.eval(RPJProgramSupport.Specials.BLANKS);
			this.£G42.£g42ds.£g42mg.eval(v5tdoc.tçcdmg);
			this.£G42.£g42ds.£g42tr.eval(this.mag$ds.t$mag4);
			this.£G42.£g42ds.£g42cr.eval(this.mag$ds.t$mag5);
			this.£G42.£g42ds.£g42i1.eval(this.x$dtco);
			this.£G42.£g42ds.£g42i2.eval(Integer.valueOf(0));
			this.£G42.£g42ds.£g42i3.eval(Integer.valueOf(this.xxggtr.i() * -1));
			this.£G42.£g42ds.£g42td.eval("L");
			this.£G42.£g42();
			this.x$dtco.eval(this.£G42.£g42ds.£g42o1);
			this.£Fun.£fund1.eval(this.savfun);
		}
	}
}
