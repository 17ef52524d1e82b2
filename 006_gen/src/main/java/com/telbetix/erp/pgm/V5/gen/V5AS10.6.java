package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AS10")
public class V5AS10 extends RPJProgram {

	public enum TAG {
		G9MAIN,
		S1ERRC,
		S1GES3,
		S1GES4,
		G9DEC4,
		S1GEF1,
		G9GEF3,
		S1OAV3,
		G9GEF1,
		G9GES3,
		G9GES4,
		S2MAIN,
		S1GEF3,
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3PRZ £Prz;

	@DataDef(initialized = true)
	private ua3UFMT3 £ufmt3;
	@Overlay(name = "£mdvto")
	private ua3MU_V5AS10_1 £mu_v5as10_1;
	@DataDef(length = 1)
	@Overlay(position = 27)
	private QCharacter uilive;
	@DataDef(length = 1)
	@Overlay(position = 28)
	private QCharacter uflive;
	@DataDef(length = 2)
	@Overlay(position = 29)
	private QCharacter uistat;
	@DataDef(length = 2)
	@Overlay(position = 31)
	private QCharacter ufstat;
	@DataDef(precision = 15, packed = true)
	@Overlay(position = 33)
	private QDecimal uidfat;
	@DataDef(precision = 15, packed = true)
	@Overlay(position = 41)
	private QDecimal ufdfat;
	@DataDef(length = 15)
	@Overlay(position = 49)
	private QCharacter uicdog;
	@DataDef(length = 15)
	@Overlay(position = 64)
	private QCharacter ufcdog;
	@DataDef(length = 15)
	@Overlay(position = 79)
	private QCharacter uinfat;
	@DataDef(precision = 15, packed = true)
	@Overlay(position = 99)
	private QDecimal uidoaq;
	@DataDef(precision = 15, packed = true)
	@Overlay(position = 107)
	private QDecimal ufdoaq;
	@DataDef(precision = 15, packed = true)
	@Overlay(position = 115)
	private QDecimal uidbol;
	@DataDef(precision = 15, packed = true)
	@Overlay(position = 123)
	private QDecimal ufdbol;
	@DataDef(length = 20)
	@Overlay(position = 131)
	private QCharacter uinbol;
	@DataDef(precision = 15, packed = true)
	@Overlay(position = 162)
	private QDecimal uidtdo;
	@DataDef(precision = 15, packed = true)
	@Overlay(position = 170)
	private QDecimal ufdtdo;
	@DataDef(length = 15)
	@Overlay(position = 195)
	private QCharacter uicodf;
	@DataDef(length = 15)
	@Overlay(position = 210)
	private QCharacter ufcodf;
	@DataDef(length = 1)
	@Overlay(position = 225)
	private QCharacter u$sol0;
	@DataDef(length = 1)
	@Overlay(position = 226)
	private QCharacter u$diof;
	@DataDef(length = 3)
	@Overlay(position = 229)
	private QCharacter uitrig;
	@DataDef(length = 3)
	@Overlay(position = 232)
	private QCharacter uftrig;
	@DataDef(length = 12)
	@Overlay(position = 290)
	private QCharacter uicont;
	@DataDef(length = 12)
	@Overlay(position = 302)
	private QCharacter ufcont;
	@DataDef(length = 15)
	@Overlay(position = 314)
	private QCharacter uiattr;
	@DataDef(length = 15)
	@Overlay(position = 329)
	private QCharacter ufattr;
	@DataDef(length = 10)
	@Overlay(position = 344)
	private QCharacter uicric;
	@DataDef(length = 10)
	@Overlay(position = 354)
	private QCharacter ufcric;
	@DataDef(length = 10)
	@Overlay(position = 364)
	private QCharacter uicomm;
	@DataDef(length = 10)
	@Overlay(position = 374)
	private QCharacter ufcomm;
	@DataDef(length = 4)
	@Overlay(position = 384)
	private QCharacter uivalu;
	@DataDef(length = 4)
	@Overlay(position = 388)
	private QCharacter ufvalu;
	@DataDef(length = 20)
	@Overlay(position = 527)
	private QCharacter ufnbol;
	@DataDef(length = 15)
	@Overlay(position = 547)
	private QCharacter ufnfat;
	@DataDef(length = 100)
	private V51$DS v51$ds;

	// Each from/to range is normalized by £PRZ; an incomplete range sets indicator 90.
	public void ctf3() {

		((QIndicator) qRPJ.qIN.get(10)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.OFF);


		£Dms.£dmsc1();


		£Prz.£prztc.cat("CN ", v51$ds.t$v51d, true);
		£Prz.£przwn.movel(£mu_v5as10_1.wicodf, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wfcodf, true);
		£Prz.£prze1.eval(61);
		£Prz.£prz();
		£mu_v5as10_1.wicodf.movel(£Prz.£przwn);
		£mu_v5as10_1.wfcodf.movel(£Prz.£przwx);
		uicodf.movel(£Prz.£przan);
		ufcodf.movel(£Prz.£przax);

		if(£Prz.£przes.eq("T"))
			£mu_v5as10_1.wfcodf.movel("*");
		else
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		£Prz.£prztc.movel("AR", true);
		£Prz.£przwn.movel(£mu_v5as10_1.wicdog, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wfcdog, true);
		£Prz.£prze1.eval(62);
		£Prz.£prz();
		£mu_v5as10_1.wicdog.movel(£Prz.£przwn);
		£mu_v5as10_1.wfcdog.movel(£Prz.£przwx);
		uicdog.movel(£Prz.£przan);
		ufcdog.movel(£Prz.£przax);
		if(£Prz.£przes.eq("T"))
			£mu_v5as10_1.wfcdog.movel("*");
		else
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		£Prz.£prztc.movel("A8 N", true);
		£Prz.£przwn.movel(£mu_v5as10_1.widtdo, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wfdtdo, true);
		£Prz.£prze1.eval(64);
		£Prz.£prz();
		£mu_v5as10_1.widtdo.movel(£Prz.£przwn);
		£mu_v5as10_1.wfdtdo.movel(£Prz.£przwx);
		uidtdo.eval(£Prz.£prznn);
		ufdtdo.eval(£Prz.£prznx);
		if(£Prz.£przes.eq("T"))
			£mu_v5as10_1.wfdtdo.movel("*");
		else
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		£Prz.£prztc.movel("A8 N", true);
		£Prz.£przwn.movel(£mu_v5as10_1.widoaq, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wfdoaq, true);
		£Prz.£prze1.eval(64);
		£Prz.£prz();
		£mu_v5as10_1.widoaq.movel(£Prz.£przwn);
		£mu_v5as10_1.wfdoaq.movel(£Prz.£przwx);
		uidoaq.eval(£Prz.£prznn);
		ufdoaq.eval(£Prz.£prznx);
		if(£Prz.£przes.eq("T"))
			£mu_v5as10_1.wfdoaq.movel("*");
		else
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		£Prz.£prztc.movel("A8 N", true);
		£Prz.£przwn.movel(£mu_v5as10_1.widfat, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wfdfat, true);
		£Prz.£prze1.eval(65);
		£Prz.£prz();
		£mu_v5as10_1.widfat.movel(£Prz.£przwn);
		£mu_v5as10_1.wfdfat.movel(£Prz.£przwx);
		uidfat.eval(£Prz.£prznn);
		ufdfat.eval(£Prz.£prznx);
		if(£Prz.£przes.eq("T"))
			£mu_v5as10_1.wfdfat.movel("*");
		else
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		£Prz.£prztc.movel("**", true);
		£Prz.£przwn.movel(£ufmt3.winfat, true);
		£Prz.£przwx.movel(£ufmt3.wfnfat, true);
		£Prz.£prze1.eval(66);
		£Prz.£prz();
		£ufmt3.winfat.movel(£Prz.£przwn);
		£ufmt3.wfnfat.movel(£Prz.£przwx);
		uinfat.movel(£Prz.£przan);
		ufnfat.movel(£Prz.£przax);
		if(£Prz.£przes.eq("T"))
			£ufmt3.wfnfat.movel("*");
		else
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		£Prz.£prztc.movel("A8 N", true);
		£Prz.£przwn.movel(£mu_v5as10_1.widbol, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wfdbol, true);
		£Prz.£prze1.eval(67);
		£Prz.£prz();
		£mu_v5as10_1.widbol.movel(£Prz.£przwn);
		£mu_v5as10_1.wfdbol.movel(£Prz.£przwx);
		uidbol.eval(£Prz.£prznn);
		ufdbol.eval(£Prz.£prznx);
		if(£Prz.£przes.eq("T"))
			£mu_v5as10_1.wfdbol.movel("*");
		else
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		£Prz.£prztc.movel("**", true);
		£Prz.£przwn.movel(£ufmt3.winbol, true);
		£Prz.£przwx.movel(£ufmt3.wfnbol, true);
		£Prz.£prze1.eval(68);
		£Prz.£prz();
		£ufmt3.winbol.movel(£Prz.£przwn);
		£ufmt3.wfnbol.movel(£Prz.£przwx);
		uinbol.movel(£Prz.£przan);
		ufnbol.movel(£Prz.£przax);
		if(£Prz.£przes.eq("T"))
			£ufmt3.wfnbol.movel("*");
		else
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		£Prz.£prztc.movel("TS V5B", true);
		£Prz.£przwn.movel(£mu_v5as10_1.witrig, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wftrig, true);
		£Prz.£prze1.eval(69);
		£Prz.£prz();
		£mu_v5as10_1.witrig.movel(£Prz.£przwn, true);
		£mu_v5as10_1.wftrig.movel(£Prz.£przwx, true);
		uitrig.movel(£Prz.£przan, true);
		uftrig.movel(£Prz.£przax, true);
		if(£Prz.£przes.eq("T"))
			£mu_v5as10_1.wftrig.movel("*");
		else
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		£Prz.£prztc.movel("CO", true);
		£Prz.£przwn.movel(£mu_v5as10_1.wicont, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wfcont, true);
		£Prz.£prze1.eval(73);
		£Prz.£prz();
		£mu_v5as10_1.wicont.movel(£Prz.£przwn, true);
		£mu_v5as10_1.wfcont.movel(£Prz.£przwx, true);
		uicont.movel(£Prz.£przan, true);
		ufcont.movel(£Prz.£przax, true);
		if(£Prz.£przes.eq("T"))
			£mu_v5as10_1.wfcont.movel("*");
		else
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		£Prz.£prztc.movel("CC", true);
		£Prz.£przwn.movel(£ufmt3.wicric, true);
		£Prz.£przwx.movel(£ufmt3.wfcric, true);
		£Prz.£prze1.eval(74);
		£Prz.£prz();
		£ufmt3.wicric.movel(£Prz.£przwn, true);
		£ufmt3.wfcric.movel(£Prz.£przwx, true);
		uicric.movel(£Prz.£przan, true);
		ufcric.movel(£Prz.£przax, true);
		if(£Prz.£przes.eq("T"))
			£ufmt3.wfcric.movel("*");
		else
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		£Prz.£prztc.movel("CM", true);
		£Prz.£przwn.movel(£ufmt3.wicomm, true);
		£Prz.£przwx.movel(£ufmt3.wfcomm, true);
		£Prz.£prze1.eval(75);
		£Prz.£prz();
		£ufmt3.wicomm.movel(£Prz.£przwn, true);
		£ufmt3.wfcomm.movel(£Prz.£przwx, true);
		uicomm.movel(£Prz.£przan, true);
		ufcomm.movel(£Prz.£przax, true);
		if(£Prz.£przes.eq("T"))
			£ufmt3.wfcomm.movel("*");
		else
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		£Prz.£prztc.movel("TA B£W00", true);
		£Prz.£przwn.movel(£ufmt3.wilive, true);
		£Prz.£przwx.movel(£ufmt3.wflive, true);
		£Prz.£prze1.eval(76);
		£Prz.£prz();
		£ufmt3.wilive.movel(£Prz.£przwn, true);
		£ufmt3.wflive.movel(£Prz.£przwx, true);
		uilive.movel(£Prz.£przan, true);
		uflive.movel(£Prz.£przax, true);
		if(£Prz.£przes.eq("T"))
			£ufmt3.wflive.movel("*");
		else
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		£Prz.£prztc.movel("TS B£W", true);
		£Prz.£przwn.movel(£ufmt3.wistat, true);
		£Prz.£przwx.movel(£ufmt3.wfstat, true);
		£Prz.£prze1.eval(77);
		£Prz.£prz();
		£ufmt3.wistat.movel(£Prz.£przwn, true);
		£ufmt3.wfstat.movel(£Prz.£przwx, true);
		uistat.movel(£Prz.£przan, true);
		ufstat.movel(£Prz.£przax, true);
		if(£Prz.£przes.eq("T"))
			£ufmt3.wfstat.movel("*");
		else
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		£Prz.£prztc.movel("TA VAL", true);
		£Prz.£przwn.movel(£ufmt3.wivalu, true);
		£Prz.£przwx.movel(£ufmt3.wfvalu, true);
		£Prz.£prze1.eval(79);
		£Prz.£prz();
		£ufmt3.wivalu.movel(£Prz.£przwn, true);
		£ufmt3.wfvalu.movel(£Prz.£przwx, true);
		uivalu.movel(£Prz.£przan, true);
		ufvalu.movel(£Prz.£przax, true);
		if(£Prz.£przes.eq("T"))
			£ufmt3.wfvalu.movel("*");
		else
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		if(£mu_v5as10_1.wçattr.ne(RPJProgramSupport.Specials.BLANKS))
			{
			£Oav.£oavfu.movel("ATT", true);
			£Oav.£oavme.movel("VT", true);
			if(£mu_v5as10_1.wçattr.eq("1"))
				{
				£Oav.£oavt1.movel("CN", true);
				£Oav.£oavp1.movel(v51$ds.t$v51d, true);
			}
			else
				if(£mu_v5as10_1.wçattr.eq("2"))
					{
					£Oav.£oavt1.movel("AR", true);
					£Oav.£oavp1.movel(RPJProgramSupport.Specials.BLANKS, true);
				}
				else
					if(£mu_v5as10_1.wçattr.eq("3"))
						{
						£Oav.£oavt1.movel("RA", true);
						£Oav.£oavp1.movel(RPJProgramSupport.Specials.BLANKS, true);
					}
					else
						if(£mu_v5as10_1.wçattr.eq("4"))
							{
							£Oav.£oavt1.movel("DR", true);
							£Oav.£oavp1.movel(RPJProgramSupport.Specials.BLANKS, true);
						}
						else
							{
							£Oav.£oavt1.movel("**", true);
							£Oav.£oavp1.movel(RPJProgramSupport.Specials.BLANKS, true);
						}
			qRPJ.qLabel(TAG.S1OAV3);
			£Oav.£oavat.movel(£mu_v5as10_1.w$attr, true);
			£Oav.£oav();
			£mu_v5as10_1.w$attr.movel(£Oav.£oavat);
			if(((QIndicator) qRPJ.qIN.get(36)).eq(RPJProgramSupport.Specials.ON) && ((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF))
				{
				qRPJ.qJump(TAG.S1OAV3);
			}
			£Prz.£prztc.cat(£Oav.£oavot, £Oav.£oavop, 1, true);
			£Prz.£przwn.movel(£ufmt3.wiattr, true);
			£Prz.£przwx.movel(£ufmt3.wfattr, true);
			£Prz.£prze1.eval(72);
			£Prz.£prz();
			£ufmt3.wiattr.movel(£Prz.£przwn, true);
			£ufmt3.wfattr.movel(£Prz.£przwx, true);
			uiattr.movel(£Prz.£przan, true);
			ufattr.movel(£Prz.£przax, true);
			if(£Prz.£przes.eq("T"))
				£ufmt3.wfattr.movel("*");
			else
				((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		}
		else
			{
			uiattr.movel(RPJProgramSupport.Specials.BLANKS);
			ufattr.movel(qRPJ.qAll("9"));
		}
		if(£mu_v5as10_1.w$sol0.ne(" ") && £mu_v5as10_1.w$sol0.ne("1") && £mu_v5as10_1.w$sol0.ne("2"))
			{
			((QIndicator) qRPJ.qIN.get(70)).eval(RPJProgramSupport.Specials.ON); // %lon(70);
			((QIndicator) qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON); // %lon(60);
			£Dms.£dmsme.movel("BAS0001");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
		}
		else
			u$sol0.movel(£mu_v5as10_1.w$sol0);

		if (£mu_v5as10_1.w$sol0.ne(RPJProgramSupport.Specials.BLANKS))
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON);
		£ufmt3.w£diof.movel(RPJProgramSupport.Specials.BLANKS);
		£Dec.£deccd.movel(£mu_v5as10_1.w$diof, true);
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);
		£Dec.£dec();
		if (£Dec.£dec35.eq(RPJProgramSupport.Specials.ON))
		{
			((QIndicator) qRPJ.qIN.get(71)).eval(RPJProgramSupport.Specials.ON); // %lon(71);
			((QIndicator) qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON); // %lon(60);
			£Dms.£dmsme.movel("BAS0001");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
		} else {
			£mu_v5as10_1.w$diof.movel(£Dec.£deccd);
			u$diof.movel(£Dec.£deccd);
			£ufmt3.w£diof.movel(£Dec.£decde);
			if (((QIndicator) qRPJ.qIN.get(36)).eq(RPJProgramSupport.Specials.ON))
				((QIndicator) qRPJ.qIN.get(10)).eval(RPJProgramSupport.Specials.ON); // %lon(10);
		}
		if (£mu_v5as10_1.w$diof.ne(RPJProgramSupport.Specials.BLANKS))
			((QIndicator) qRPJ.qIN.get(90)).eval(RPJProgramSupport.Specials.ON); // %lon(90);
	}
}
