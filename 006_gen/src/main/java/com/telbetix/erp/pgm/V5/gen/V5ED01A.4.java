package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.ED.gen.EDDELS02;
import com.telbetix.erp.file.dbf.ED.gen.EDRECI0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC6L;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5ED01A")
public class V5ED01A extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3ATR £Atr;

	@Inject
	private ua3G18 £G18;

	@Inject
	private ua3DA8 £Da8;


	@FileDef(info = "dsrec0")
	protected transient QKSDataSet<EDRECI0L> edrecir;
	protected transient QKSDataSet<V5RDOC2L> v5rdoc2;
	protected transient QKSDataSet<V5TDOC6L> v5tdoc6;

	@DataDef(initialized = true)
	private EDDELS02 eddel2;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	private QIndicator xinar;
	private QIndicator xinppro_com;
	private DSREC0 dsrec0;
	private PXPARA pxpara;
	private K$IMPO k$impo;
	private Suc7STRI sçstri;

	@DataDef(precision = 5, packed = true)
	private QDecimal $co;

	private ua3MU_V5ED01A_1 £mu_v5ed01a_1;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxprog;

	@DataDef(precision = 5, packed = true)
	private QDecimal $c;

	@DataDef(precision = 5, packed = true)
	private QDecimal $i;

	@DataDef(precision = 8, packed = true)
	private QDecimal nnn080;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal nnn113;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxresd;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 10)
	private QCharacter £mu_v5ed01a_goto;
	@DataDef(length = 15)
	private QCharacter $$arti;
	@DataDef(precision = 4, packed = true)
	private QDecimal nnn004;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal $$qtec;
	@DataDef(length = 1)
	private QCharacter xxubol;

	@DataDef(precision = 8, packed = true)
	private QDecimal xxdbol;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_3;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_4;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxqtec;
	@DataDef(length = 1)
	private QCharacter xxrita;
	@DataDef(length = 1)
	private QCharacter xxtran;
	@DataDef(precision = 9, packed = true)
	private QDecimal arnrec;
	@DataDef(length = 20)
	private QCharacter xxnbol;
	@DataDef(precision = 4, packed = true)
	private QDecimal xxabol;
	@DataDef(length = 15)
	private QCharacter xxnfat;
	@DataDef(precision = 4, packed = true)
	private QDecimal xxafat;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xcquta;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xoquta;
	@DataDef(length = 8)
	private QCharacter $$dtco;
	@DataDef(length = 15)
	private QCharacter xxclie;
	@DataDef(length = 3)
	private QCharacter xxtcls;

	@DataDef(length = 15)
	private QCharacter xxclis;
	@DataDef(length = 15)
	private QCharacter xxarti;
	@DataDef(length = 10)
	private QCharacter xxndoc;
	@DataDef(length = 1)
	private QCharacter arlive;
	@DataDef(length = 3)
	private QCharacter krtdoc;
	@DataDef(length = 10)
	private QCharacter krndoc;
	@DataDef(length = 12)
	private QCharacter krtpog;
	@DataDef(length = 15)
	private QCharacter krcdog;
	@DataDef(length = 3)
	private QCharacter k6tdoc;

	@DataDef(length = 20)
	private QCharacter k6nbol;


	public void ultbol() {
		$$qtec.clear();
		xxubol.clear();
		k6tdoc.eval(pxpara.pxtdor);
		k6nbol.eval(xxnbol);
		v5tdoc6.setgt(new QBufferedData[]{k6tdoc, k6nbol});
		v5tdoc6.readpe(new QBufferedData[]{k6tdoc, k6nbol});
		if (qRPJ.qEof(v5tdoc6).b()) {
			xxubol.eval("1");
			return;
		}
		nnn004.movel(v5tdoc.tçdbol);
		if (nnn004.ne(xxabol)) {
			xxubol.eval("1");
			return;
		}
		if (!v5tdoc.tçtccl.ne(v5d$ds.t$v5d2) && !v5tdoc.tçcdcl.ne(xxclie)) {
			xxdbol.eval(v5tdoc.tçdbol);
			v5tdoc6.setgt(new QBufferedData[]{k6tdoc, k6nbol});
			£mu_v5ed01a_3.eval(Integer.valueOf(1));
			while (qRPJ.qRunnable()) {
				v5tdoc6.reade(new QBufferedData[]{k6tdoc});
				if (qRPJ.qEof(v5tdoc6).b())
					break;
				if (!v5tdoc.tçtccl.ne(v5d$ds.t$v5d2) && !v5tdoc.tçcdcl.ne(xxclie) && !v5tdoc.tçtcds.ne(xxtcls)
						&& !v5tdoc.tçcods.ne(xxclis) && !v5tdoc.tçdbol.lt(xxdbol)) {
					krtdoc.eval(v5tdoc.tçtdoc);
					krndoc.eval(v5tdoc.tçndoc);
					krtpog.eval("AR");
					krcdog.eval(xxarti);
					v5rdoc2.setll(new QBufferedData[]{krtdoc, krndoc, krtpog, krcdog});
					£mu_v5ed01a_4.eval(Integer.valueOf(1));
					while (qRPJ.qRunnable()) {
						v5rdoc2.reade(new QBufferedData[]{krtdoc, krndoc, krtpog, krcdog});
						if (qRPJ.qEof(v5rdoc2).b())
							break;
						if (!v5rdoc.rçlive.eq("9") && (!pxpara.pxtdoc.ne("") || !v5rdoc.rçtdor.ne(pxpara.pxtdoc))) {
							// sum the quantity selected by the row's flag
							if (v5rdoc.rçfl06.eq("1"))
								$$qtec.plus(v5rdoc.rçqt01);
							else if (v5rdoc.rçfl06.eq("2"))
								$$qtec.plus(v5rdoc.rçqt02);
							else if (v5rdoc.rçfl06.eq("3"))
								$$qtec.plus(v5rdoc.rçqt03);
							else if (v5rdoc.rçfl06.eq("4"))
								$$qtec.plus(v5rdoc.rçqt04);
							else if (v5rdoc.rçfl06.eq("5"))
								$$qtec.plus(v5rdoc.rçqt05);
						}
						£mu_v5ed01a_4.plus(Integer.valueOf(1));
					}
				}
				£mu_v5ed01a_3.plus(Integer.valueOf(1));
			}
			xxqtec.clear();
			xxrita.movel((QBufferedElement)£Atr.£atrpu.get(Integer.valueOf(7)), true);
			xxtran.movel((QBufferedElement)£Atr.£atrpu.get(Integer.valueOf(8)), true);
			if ($$qtec.gt(Integer.valueOf(0))) {
				xxqtec.eval($$qtec);
				$$qtec.eval(Double.valueOf($$qtec.d() - eddel2.d02qtou.d()));
				if ($$qtec.lt(Integer.valueOf(0)))
					$$qtec.eval(Integer.valueOf(0));
				if (eddel2.d02qtou.gt(Integer.valueOf(0))) {
					xxrita.eval((QString)£Atr.£atrpu.get(Integer.valueOf(1)));
					xxtran.eval((QString)£Atr.£atrpu.get(Integer.valueOf(2)));
				}
				eddel2.d02qtou.eval(Double.valueOf(eddel2.d02qtou.d() - xxqtec.d()));
				if (eddel2.d02qtou.lt(Integer.valueOf(0)))
					eddel2.d02qtou.eval(Integer.valueOf(0));
			}
			return;
		}
		xxubol.eval("1");
	}

	public void wri_ar() {
		xinar.movel(RPJProgramSupport.Specials.OFF, true);
		eddel2.eval(((EDRECI0L)edrecir.get()).r$dati);
		arnrec.eval(dsrec0.$nrec);
		arlive.movel(((EDRECI0L)edrecir.get()).r$live);

		let_es();

		if(!xxarti.ne($$arti) | !$$arti.ne("")) {

			if (k$impo.i$form.eq("1") || $$arti.ne("")) {
				if(eddel2.d02docr.eq(RPJProgramSupport.Specials.BLANKS)) {
					xxnbol.clear();
					xxabol.clear();
					if (eddel2.d02ldnn.ne(RPJProgramSupport.Specials.BLANKS)) {
						xxnbol.eval(eddel2.d02ldnn);
						xxabol.movel(eddel2.d02ldnd);
						ultbol();
					}
				} else if (eddel2.d02docr.eq("F")) {
					xxnfat.clear();
					xxafat.clear();
					xxnbol.clear();
					if (eddel2.d02linn.ne(RPJProgramSupport.Specials.BLANKS)) {
						xxnfat.eval(eddel2.d02linn);
						xxafat.movel(eddel2.d02lind);
						ultfat();
						ultbol();
					}
				}
				£mu_v5ed01a_1.$pco.reset();
				$co.clear();
				car_co();
				car_or();
				£mu_v5ed01a_1.$pco.sorta();
				if (£mu_v5ed01a_1.c$qpro.qXfoot().eq(Integer.valueOf(0))) 
					xinppro_com.eval(RPJProgramSupport.Specials.OFF);
				else
					xinppro_com.eval(RPJProgramSupport.Specials.ON); 
				xxprog.eval(eddel2.d02qtsc);
				$c.eval(Integer.valueOf(1));
				while (qRPJ.qRunnable() && $c.le($co)) {
					if (((QDecimal)£mu_v5ed01a_1.c$qpro.get($c)).ne(Integer.valueOf(0)))
						xxprog.eval((QNumeric)£mu_v5ed01a_1.c$qpro.get($c));
					else {
						xxprog.plus((QNumeric)£mu_v5ed01a_1.c$quta.get($c));
						if (((QDecimal)£mu_v5ed01a_1.c$quta.get($c)).ne(Integer.valueOf(0))) 
							((QDecimal)£mu_v5ed01a_1.c$qpro.get($c)).eval(xxprog);
					}
					$c.eval(Integer.valueOf($c.i() + 1));
				}	
				$c.eval(Integer.valueOf(1));
				while (qRPJ.qRunnable() && $c.le($co)) {
					£Fun.£fund1.clear();
					xcquta.clear();
					xoquta.clear();
					sçstri.clear();
					£Da8.£da8in.eval((QNumeric)£mu_v5ed01a_1.$dtco.get($c));
					£Da8.£da8a2.movel("R", true);
					edtdta();
					$$dtco.movel(£Da8.£da8oa, true);
					sçstri.sçcdtc.movel(£Da8.£da8oa, true);
					sçstri.sçcgsc.movel(£Da8.£da8dg, true);
					sçstri.sçcgsc.move(" ");
					if (((QDecimal)£mu_v5ed01a_1.c$quta.get($c)).gt(Integer.valueOf(0))
							|| ((QDecimal)£mu_v5ed01a_1.c$quto.get($c)).gt(Integer.valueOf(0))
							|| ((QBinary)£mu_v5ed01a_1.c$nrec.get($c)).gt(Integer.valueOf(0)) )
					{
						sçstri.sçcqta.eval(qRPJ.qEditc((QNumeric)£mu_v5ed01a_1.c$quta.get($c), "2"));
						sçstri.sçctip.eval((QString)£mu_v5ed01a_1.c$tipo.get($c));	
						nnn080.eval((QNumeric)£mu_v5ed01a_1.c$qpro.get($c));
						sçstri.sçcpro.eval(qRPJ.qEditc(nnn080, "2"));
						sçstri.sçcqto.eval(qRPJ.qEditc((QNumeric)£mu_v5ed01a_1.c$quto.get($c), "2"));
						sçstri.sçlive.eval((QString)£mu_v5ed01a_1.c$live.get($c));
						£Fun.£fund1.£funt2.movel("DO", true);
						£Fun.£fund1.£funp2.movel(pxpara.pxtdoc, true);
						£Fun.£fund1.£funk2.movel(xxndoc, true);
						£Fun.£fund1.£funk3.movel((QBufferedElement)£mu_v5ed01a_1.c$nrec.get($c), true);
						£Fun.£fund1.£funk5.movel(xxarti, true);
						£Fun.£fund1.£fundt.eval((QNumeric)£mu_v5ed01a_1.$dtco.get($c));
						£Fun.£fund1.£funqt.eval((QNumeric)£mu_v5ed01a_1.c$quto.get($c));
						if (((QCharacter)£mu_v5ed01a_1.c$boll.get($c)).eq("1")) 
							sçstri.sç02.eval((QString)£Atr.£atrpu.get(Integer.valueOf(3)));
						else
							sçstri.sç02.eval(£Atr.£atrno);
						sçstri.sç04.eval((QString)£Atr.£atrpu.get(Integer.valueOf(8)));
						sçstri.sç05.eval(£Atr.£atrno);
					}		
					sçstri.sç03.eval(£Atr.£atrhi);
					sçstri.sç07.eval(£Atr.£atrhi);
					sçstri.sç08.eval(£Atr.£atrno);
					sçstri.sç10.eval(£Atr.£atrhi);
					sçstri.sç11.eval((QString)£Atr.£atrpu.get(Integer.valueOf(7)));
					sçstri.sç12.eval(£Atr.£atrno);
					xxresd.clear();
					if (((QDecimal)£mu_v5ed01a_1.o$quta.get($c)).gt(Integer.valueOf(0))) {
						sçstri.sçoqta.eval(qRPJ.qEditc((QNumeric)£mu_v5ed01a_1.o$quta.get($c), "2"));
						sçstri.sçotip.eval((QString)£mu_v5ed01a_1.o$tdoc.get($c));
						sçstri.sçoqts.eval(qRPJ.qEditc((QNumeric)£mu_v5ed01a_1.o$quts.get($c), "4"));
						if (((QDecimal)£mu_v5ed01a_1.o$quts.get($c)).ne(Integer.valueOf(0))) {
							nnn113.eval(Double.valueOf(((QDecimal)£mu_v5ed01a_1.o$quta.get($c)).d() - ((QDecimal)£mu_v5ed01a_1.o$quts.get($c)).d()));
							xxresd.eval(nnn113);
							sçstri.sçoqtr.eval(qRPJ.qEditc(nnn113, "2"));
						}
						if (xxresd.eq(Integer.valueOf(0))) 
							xxresd.eval((QNumeric)£mu_v5ed01a_1.o$quta.get($c));
						if (((QCharacter)£mu_v5ed01a_1.o$riga.get($c)).qSubst(Integer.valueOf(11)).eq(" ")) {
							£Fun.£fund1.£funt1.movel("DO", true);
							£Fun.£fund1.£funp1.movel((QBufferedElement)£mu_v5ed01a_1.o$tdoc.get($c), true);
							£Fun.£fund1.£funk1.eval(((QCharacter)£mu_v5ed01a_1.o$riga.get($c)).qSubst(Integer.valueOf(1), Integer.valueOf(10)));
							£Fun.£fund1.£funk5.movel(xxarti, true);
						}	
						else {
							£Fun.£fund1.£funt1.movel("DR", true);
							£Fun.£fund1.£funp1.movel((QBufferedElement)£mu_v5ed01a_1.o$tdoc.get($c), true);
							£Fun.£fund1.£funk1.movel((QBufferedElement)£mu_v5ed01a_1.o$riga.get($c), true);
							£Fun.£fund1.£funt2.movel("DO", true);
							£Fun.£fund1.£funp2.movel((QBufferedElement)£mu_v5ed01a_1.o$tdoc.get($c), true);
							£Fun.£fund1.£funk2.eval(((QCharacter)£mu_v5ed01a_1.o$riga.get($c)).qSubst(Integer.valueOf(1), Integer.valueOf(10)));
							£Fun.£fund1.£funk5.movel(xxarti, true);
						}
					}
					nnn113.eval(Double.valueOf(((QDecimal)£mu_v5ed01a_1.c$quto.get($c)).d() - xxresd.d()));
					sçstri.sçovar.eval(qRPJ.qEditc(nnn113, "O"));
					if (nnn113.gt(Integer.valueOf(0))) {
						$i.eval(sçstri.sçovar.qCheck(" "));
						if ($i.gt(Integer.valueOf(1))) 
							sçstri.sçovar.qSubst(Integer.valueOf($i.i() - 1), Integer.valueOf(1)).eval("+");
					}
					// rows excluded by the display option are not written
					if(!((k$impo.i$visu.eq("1") && £Fun.£fund1.£funt1.eq("DR")
							&& ((QDecimal)£mu_v5ed01a_1.c$quta.get($c)).eq((QNumeric)£mu_v5ed01a_1.o$quta.get($c))
							)
							||
							(k$impo.i$visu.eq("2") && £Fun.£fund1.£funt1.eq("DR")
									&& ((QDecimal)£mu_v5ed01a_1.c$quta.get($c)).ne((QNumeric)£mu_v5ed01a_1.o$quta.get($c))
									)	
							)){
						if(!xinar.b()){
							£mu_v5ed01a_goto.clear();
							rot_ar();
							if(£mu_v5ed01a_goto.ne(RPJProgramSupport.Specials.BLANK))
								return;
						}
						£G18.£g18ri.movel(sçstri, true);
						if (k$impo.i$form.eq("1") || $$arti.ne("")) {
							£G18.£g18cr.eval(new StringBuilder(" ").append(qRPJ.qBox(new StringBuilder(String.valueOf(£Fun.£fund1.£funt1.qTrim().s())).append(£Fun.£fund1.£funt2.qTrim().s()).append("**").toString()).qSubst(Integer.valueOf(1), Integer.valueOf(2)).s()).toString());
							if (((QIndicator)qRPJ.qIN.get(Integer.valueOf(23))).eq(RPJProgramSupport.Specials.OFF)) {
								wrig18();
								if (£mu_v5ed01a_goto.ne(RPJProgramSupport.Specials.BLANK))
									return;
							}	
							if (((QIndicator)qRPJ.qIN.get(Integer.valueOf(23))).eq(RPJProgramSupport.Specials.ON)) 
								upd_dr();
						}
					}
					$c.eval(Integer.valueOf($c.i() + 1));
				}
			}
			else { 
				if(!xinar.b()){
					£mu_v5ed01a_goto.clear();
					rot_ar();
					if(£mu_v5ed01a_goto.ne(RPJProgramSupport.Specials.BLANK))
						return;
				}
				skip_ar();
			}
		}
	}


}
