package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;

import com.telbetix.erp.file.dspf.V5.gen.V5AS100V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5AS10")
public class V5AS10 extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;
	@Inject private ua3KEY £Key;
	@Inject private ua3FUN £Fun;
	@Inject private ua3DMS £Dms;
	@Inject private ua3OAV £Oav;
	@Inject protected ua3MUB £Mub;
	@Inject private ua3UIA £Uia;

	// screen management
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<V5AS100V> v5as100v;

	@DataDef(dimension=10, length=70, values={
			"Ripresa valori iniz.periodo?  V2SI/NO                 1",
			"Esercizio                     TAPER                  10",
			"Scenario                      TAGM3                  10",
			"Magazzino Fiscale             TAMAF                   3"
	})
	private QArray<QCharacter> c11;
	@DataDef(dimension=10, length=70, values={
			"PARAMETRI REPORT", "Par. ripresa valori ini.per.", "Scelta attributo", "Gestione Omaggi"
	})
	private QArray<QCharacter> int_;
	@DataDef(dimension=10, length=70, values={"1=Cliente", "2=Articolo", "3=Richiesta di acquisto", "4=Documento fatturabile"})
	private QArray<QCharacter> tat;
	@DataDef(dimension=10, length=70, values={"1         Inclusi con valore 0", "2         Inclusi con valore originale", "          Esclusi", ""})
	private QArray<QCharacter> tgo;
	@Inject private ua3DEC £Dec;
	@Inject private ua3G08 £G08;
	@DataDef(initialized=true)
	private ua3UFMT1 £ufmt1;
	@DataDef(initialized=true)
	private ua3UFMT3 £ufmt3;
	@Inject private ua3G11 £G11;
	@Inject private ua3Bua3 £B£;
	@Overlay(name="£mdvto")
	private ua3MU_V5AS10_1 £mu_v5as10_1;
	@DataDef(initialized=true, length=300)
	private ua3MDVT3 £mdvt3;
	private DSSF01 dssf01;
	@DataDef(length=1)
	@Overlay(position=227)
	private QCharacter u$geom;
	@DataDef(length=100)
	private GM1$DS gm1$ds;
	@DataDef(length=100)
	private V51$DS v51$ds;
	@DataDef(length=13)
	private QCharacter $g11vi;
	@DataDef(length=1)
	private QCharacter $$attr;
	@DataDef(precision=5, packed=true)
	private QDecimal i;
	@DataDef(precision=5, packed=true)
	private QDecimal a;

	public enum TAG {
 		G9MAIN, S1ERRC, S1GES3, S1GES4, G9DEC4, S1GEF1, G9GEF3, S1OAV3, G9GEF1, G9GES3, G9GES4, S2MAIN, S1GEF3
 	}

	public void gesg08() {
		£G08.£g08fu.movel("02", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08fu.movel("02", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£g08in.movel(int_.get(3), true);
		£G08.£08a.movel(tat);
		£G08.£08b.eval(0);
		£G08.£g08();
		
		if (£G08.£08b.get(1).gt(0)) {
			i.eval((QNumeric)£G08.£08b.get(1));
			$$attr.movel(£G08.£08a.get(i));
		}
	}

	public void gesg082() {
		£G08.£g08fu.movel("06", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£g08in.movel(int_.get(4), true);
		£G08.£08a.movel(tgo);
		£G08.£08b.eval(0);
		£G08.£g08co.eval(£mu_v5as10_1.w$geom);
		£G08.£g08();
		
		if (£G08.£g08ms.eq("")) {
			£mu_v5as10_1.w$geom.eval(£G08.£g08co);
			u$geom.eval(£G08.£g08co);
			£ufmt1.w£geom.eval(£G08.£g08de);
		} else {
			qRPJ.qIN.get(88).eval(ON);
			qRPJ.qIN.get(60).eval(ON);
			£Dms.£dmsme.eval(£G08.£g08ms);
			£Dms.£dmsfi.eval(£G08.£g08fi);
			£Dms.£dmsc2();
		};
	}
	
	public void ges3() {
		if (£ufmt1.w$drep.ne(" ")) {
			£G11.£11a.clear();
			£G11.£11m.clear();
			£G11.£11n.clear();
			£G11.£11e.clear();
			£G11.£11v.clear();
			£G11.£11d.clear();
			£G11.£11a.movel(b11, true);
			£G11.£11int.movel(int_.get(1), true);
			£Fun.£funfu.movel("GES", true);
			£Fun.£funme.movel("MODF", true);
			£G11.£11m.get(1).movel(£mu_v5as10_1.w$rept, true);
			£G11.£11m.get(3).movel(£mu_v5as10_1.w$scen, true);
			£G11.£11m.get(4).movel(£mu_v5as10_1.w$area, true);
			£G11.£11m.get(5).movel(£mu_v5as10_1.w$tem1, true);
			£G11.£11m.get(6).movel(£mu_v5as10_1.w$perr, true);
			£G11.£11m.get(7).movel(£mu_v5as10_1.w$sin1, true);
			£G11.£11m.get(8).movel(£mu_v5as10_1.w$sin2, true);
			£G11.£11m.get(9).movel(£mu_v5as10_1.w$inis, true);
			qRPJ.qLabel(TAG.S1GES3);
			£G11.£g11();
			
			if (£Fun.£funcm.eq(£Key.£f03.byteValue()) || £Fun.£funcm.eq(£Key.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9GES3);
			};
			qRPJ.qIN.get(60).eval(OFF);
			if (£G11.£11m.get(1).eq("1")) {
				a.eval(3);
				while (qRPJ.qRunnable() && a.le(7)) {
					if (£G11.£11m.get(a).eq(BLANKS)) {
						£G11.£11e.get(a).movel("BAS0002");
						qRPJ.qIN.get(60).eval(ON);
					};
					a.plus(1);
				};
			};
			if (qRPJ.qIN.get(60).eq(ON)) {
				qRPJ.qJump(TAG.S1GES3);
			};
			£mu_v5as10_1.w$rept.movel(£G11.£11m.get(1), true);
			£mu_v5as10_1.w$scen.movel(£G11.£11m.get(3), true);
			£mu_v5as10_1.w$area.movel(£G11.£11m.get(4), true);
			£mu_v5as10_1.w$tem1.movel(£G11.£11m.get(5), true);
			£mu_v5as10_1.w$perr.movel(£G11.£11m.get(6), true);
			£mu_v5as10_1.w$sin1.movel(£G11.£11m.get(7), true);
			£mu_v5as10_1.w$sin2.movel(£G11.£11m.get(8), true);
			£mu_v5as10_1.w$inis.movel(£G11.£11m.get(9), true);
			qRPJ.qIN.get(10).eval(ON);
		};
		dec3();
		qRPJ.qLabel(TAG.G9GES3);
	}
	
	public void dec3() {
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);
		£Dec.£deccd.movel(£mu_v5as10_1.w$rept, true);
		£Dec.£dec();
		£ufmt1.w£drep.movel(£Dec.£decde, true);
		if (£mu_v5as10_1.w$rept.ne(" ")) {
			a.eval(3);
			while (qRPJ.qRunnable() && a.le(9)) {
				£ufmt1.w£drep.cat(",", 0);
				£ufmt1.w£drep.cat(£G11.£11m.get(a), 0);
				a.plus(1);
			};
		};
	}
	
	public void ges4() {
		if (£ufmt1.w$drip.ne(" ")) {
			£G11.£11a.clear();
			£G11.£11m.clear();
			£G11.£11n.clear();
			£G11.£11e.clear();
			£G11.£11v.clear();
			£G11.£11d.clear();
			£G11.£11a.movel(c11, true);
			£G11.£11int.movel(int_.get(2), true);
			£Fun.£funfu.movel("GES", true);
			£Fun.£funme.movel("MODF", true);
			£G11.£11m.get(1).movel(£mu_v5as10_1.w$ripe, true);
			£G11.£11m.get(2).movel(£mdvt3.w$anno, true);
			if (gm1$ds.t$gm1o.ne(" ")) {
				£G11.£11m.get(3).movel(£mdvt3.w$scei, true);
			} else {	
				£G11.£11a.get(3).movel(".", true);
				£G11.£11a.get(3).move($g11vi);
			};
			if (£B£.b£2$ds.££magd.eq(" ")) {
				£G11.£11m.get(4).movel(£mdvt3.w$magf, true);
			} else {
				£G11.£11a.get(4).movel(".", true);
				£G11.£11a.get(4).move($g11vi);
			};
			qRPJ.qLabel(TAG.S1GES4);
			£G11.£g11();
			
			if (£Fun.£funcm.eq(£Key.£f03.byteValue()) || £Fun.£funcm.eq(£Key.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9GES4);
			};
			£mu_v5as10_1.w$ripe.movel(£G11.£11m.get(1), true);
			£mdvt3.w$anno.movel(£G11.£11m.get(2), true);
			if (gm1$ds.t$gm1o.ne(" ")) {
				£mdvt3.w$scei.movel(£G11.£11m.get(3), true);
			};
			if (£B£.b£2$ds.££magd.eq(BLANKS)) {
				£mdvt3.w$magf.movel(£G11.£11m.get(4), true);
			};
			qRPJ.qIN.get(10).eval(ON);
			qRPJ.qIN.get(60).eval(OFF);
			if (£mu_v5as10_1.w$ripe.ne(BLANKS)) {
				if (£mdvt3.w$anno.eq(BLANKS)) {
					£G11.£11e.get(2).movel("BAS0002");
					qRPJ.qIN.get(60).eval(ON);
				};
				if (£mdvt3.w$scei.eq(BLANKS) && gm1$ds.t$gm1o.ne(" ")) {
					£G11.£11e.get(3).movel("BAS0002");
					qRPJ.qIN.get(60).eval(ON);
				};
				if (£mdvt3.w$magf.eq(BLANKS) && £B£.b£2$ds.££magd.eq(" ")) {
					£G11.£11e.get(4).movel("BAS0002");
					qRPJ.qIN.get(60).eval(ON);
				};
			};
			if (qRPJ.qIN.get(60).eq(ON)) {
				qRPJ.qJump(TAG.S1GES4);
			};
			if (£mu_v5as10_1.w$ripe.eq(BLANKS)) {
				£mdvt3.w$anno.clear();
				£mdvt3.w$scei.clear();
			};
		};
		dec4();
		qRPJ.qLabel(TAG.G9GES4);
	}

	public void dec4() {
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);
		£Dec.£deccd.movel(£mu_v5as10_1.w$ripe, true);
		£Dec.£dec();
		£ufmt1.w£drip.movel(£Dec.£decde, true);
		if (£mu_v5as10_1.w$ripe.ne(" ")) {
			£ufmt1.w£drip.cat(",", 0);
			£ufmt1.w£drip.cat(£mdvt3.w$anno, 0);
			£ufmt1.w£drip.cat(",", 0);
			£ufmt1.w£drip.cat(£mdvt3.w$scei, 0);
			£ufmt1.w£drip.cat(",", 0);
			£ufmt1.w£drip.cat(£mdvt3.w$magf, 0);
		};
		qRPJ.qLabel(TAG.G9DEC4);
	}

	public void gef3() {
		qRPJ.qLabel(TAG.S1GEF3);
		qRPJ.qIN.get(10).eval(OFF);
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v5as100v.get().fmt3.show();
		} else {
			// format FMT3 is exchanged through £UIA: fields are copied out, displayed and copied back
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("FMT3", true);
			£Uia.£uiads.£uiatf.movel("R", true);
			£ufmt3.£rasdi01.movel(£B£.b£1$ds.£rasdi);
			£ufmt3.wicodf00.movel(£mu_v5as10_1.wicodf);
			£ufmt3.wfcodf00.movel(£mu_v5as10_1.wfcodf);
			£ufmt3.wicdog00.movel(£mu_v5as10_1.wicdog);
			£ufmt3.wfcdog00.movel(£mu_v5as10_1.wfcdog);
			£ufmt3.widoaq00.movel(£mu_v5as10_1.widoaq);
			£ufmt3.wfdoaq00.movel(£mu_v5as10_1.wfdoaq);
			£ufmt3.widtdo00.movel(£mu_v5as10_1.widtdo);
			£ufmt3.wfdtdo00.movel(£mu_v5as10_1.wfdtdo);
			£ufmt3.widfat00.movel(£mu_v5as10_1.widfat);
			£ufmt3.wfdfat00.movel(£mu_v5as10_1.wfdfat);
			£ufmt3.widbol00.movel(£mu_v5as10_1.widbol);
			£ufmt3.wfdbol00.movel(£mu_v5as10_1.wfdbol);
			£ufmt3.wicont00.movel(£mu_v5as10_1.wicont);
			£ufmt3.wfcont00.movel(£mu_v5as10_1.wfcont);
			£ufmt3.witrig00.movel(£mu_v5as10_1.witrig);
			£ufmt3.wftrig00.movel(£mu_v5as10_1.wftrig);
			£ufmt3.wicdmg00.movel(£mu_v5as10_1.wicdmg);
			£ufmt3.wfcdmg00.movel(£mu_v5as10_1.wfcdmg);
			£ufmt3.w$sol000.movel(£mu_v5as10_1.w$sol0);
			£ufmt3.w$diof00.movel(£mu_v5as10_1.w$diof);
			£ufmt3.w$mesv00.movel(£ufmt1.w$mesv);
			£ufmt3.t$v51d00.movel(v51$ds.t$v51d);
			£ufmt3.£oavop00.movel(£Oav.£oavop);
			£Uia.£uiads.£uiad1.movel(£ufmt3, true);
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			£Uia.£uia();
			£ufmt3.movel(£Uia.£uiads.£uiad1, true);
			£B£.b£1$ds.£rasdi.movel(£ufmt3.£rasdi01);
			£mu_v5as10_1.wicodf.movel(£ufmt3.wicodf00);
			£mu_v5as10_1.wfcodf.movel(£ufmt3.wfcodf00);
			£mu_v5as10_1.wicdog.movel(£ufmt3.wicdog00);
			£mu_v5as10_1.wfcdog.movel(£ufmt3.wfcdog00);
			£mu_v5as10_1.widoaq.movel(£ufmt3.widoaq00);
			£mu_v5as10_1.wfdoaq.movel(£ufmt3.wfdoaq00);
			£mu_v5as10_1.widtdo.movel(£ufmt3.widtdo00);
			£mu_v5as10_1.wfdtdo.movel(£ufmt3.wfdtdo00);
			£mu_v5as10_1.widfat.movel(£ufmt3.widfat00);
			£mu_v5as10_1.wfdfat.movel(£ufmt3.wfdfat00);
			£mu_v5as10_1.widbol.movel(£ufmt3.widbol00);
			£mu_v5as10_1.wfdbol.movel(£ufmt3.wfdbol00);
			£mu_v5as10_1.wicont.movel(£ufmt3.wicont00);
			£mu_v5as10_1.wfcont.movel(£ufmt3.wfcont00);
			£mu_v5as10_1.witrig.movel(£ufmt3.witrig00);
			£mu_v5as10_1.wftrig.movel(£ufmt3.wftrig00);
			£mu_v5as10_1.wicdmg.movel(£ufmt3.wicdmg00);
			£mu_v5as10_1.wfcdmg.movel(£ufmt3.wfcdmg00);
			£mu_v5as10_1.w$sol0.movel(£ufmt3.w$sol000);
			£mu_v5as10_1.w$diof.movel(£ufmt3.w$diof00);
			£ufmt1.w$mesv.movel(£ufmt3.w$mesv00);
			v51$ds.t$v51d.movel(£ufmt3.t$v51d00);
			£Oav.£oavop.movel(£ufmt3.£oavop00);
		};
		if (dssf01.£key.eq(£Key.£f12.byteValue())) {
			qRPJ.qJump(TAG.G9GEF3);
		};
		£ofv();
		qRPJ.qIN.get(85).eval(OFF);
		ctf3();
		£Dms.£dmsc4();
		£ufmt1.w$mesv.movel(£Dms.£dms1m);
		if (qRPJ.qIN.get(10).eq(ON) || qRPJ.qIN.get(60).eq(ON)) {
			qRPJ.qJump(TAG.S1GEF3);
		};
		qRPJ.qLabel(TAG.G9GEF3);
	}
}
