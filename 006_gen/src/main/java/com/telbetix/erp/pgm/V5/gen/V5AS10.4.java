package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5AS100V;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G66;
import com.telbetix.erp.module.Bua3.gen.ua3PCT;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AS10")
public class V5AS10 extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;
	@Inject protected ua3MUB £Mub;
	@Inject private ua3DMS £Dms;
	@Inject private ua3PCT £Pct;
	@Inject private ua3KEY £Key;
	@Inject private ua3DEC £Dec;
	@Inject private ua3UIA £Uia;
	@Inject private ua3G66 £G66;
	@Inject private ua3PRZ £Prz;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5AS100V> v5as100v;

	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;

	@DataDef(initialized = true)
	private ua3UFMT2 £ufmt2;

	@Overlay(name = "\u00a3mdvto")
	private ua3MU_V5AS10_1 £mu_v5as10_1;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT3 £mdvt3;

	private DSSF01 dssf01;

	@DataDef(length = 1) @Overlay(position = 1) private QCharacter u$vend;
	@DataDef(length = 3) @Overlay(position = 2) private QCharacter u$tic1;
	@DataDef(length = 3) @Overlay(position = 5) private QCharacter u$lic1;
	@DataDef(length = 1) @Overlay(position = 8) private QCharacter u$terz;
	@DataDef(length = 3) @Overlay(position = 9) private QCharacter u$tic2;
	@DataDef(length = 3) @Overlay(position = 12) private QCharacter u$lic2;
	@DataDef(length = 1) @Overlay(position = 15) private QCharacter u$ncre;
	@DataDef(length = 1) @Overlay(position = 16) private QCharacter u$agco;
	@DataDef(length = 1) @Overlay(position = 17) private QCharacter u$ordi;
	@DataDef(length = 1) @Overlay(position = 18) private QCharacter u$form;
	@DataDef(length = 1) @Overlay(position = 19) private QCharacter u$vato;
	@DataDef(length = 1) @Overlay(position = 20) private QCharacter u$vame;
	@DataDef(length = 1) @Overlay(position = 21) private QCharacter u$bofa;
	@DataDef(length = 1) @Overlay(position = 22) private QCharacter u$boat;
	@DataDef(length = 1) @Overlay(position = 23) private QCharacter u$boco;
	@DataDef(length = 1) @Overlay(position = 24) private QCharacter u$bobo;
	@DataDef(length = 1) @Overlay(position = 25) private QCharacter u$stsc;
	@DataDef(length = 1) @Overlay(position = 26) private QCharacter u$vaor;
	@DataDef(length = 1) @Overlay(position = 161) private QCharacter u$tipq;
	@DataDef(length = 10) @Overlay(position = 235) private QCharacter u$scen;
	@DataDef(length = 3) @Overlay(position = 245) private QCharacter u$area;
	@DataDef(length = 3) @Overlay(position = 248) private QCharacter u$tem1;
	@DataDef(length = 3) @Overlay(position = 251) private QCharacter u$sin1;
	@DataDef(length = 1) @Overlay(position = 254) private QCharacter u$rept;
	@DataDef(length = 1) @Overlay(position = 255) private QCharacter u$ripe;
	@DataDef(length = 3) @Overlay(position = 256) private QCharacter u$magf;
	@DataDef(length = 3) @Overlay(position = 260) private QCharacter u$sin2;
	@DataDef(length = 10) @Overlay(position = 263) private QCharacter u$perr;
	@DataDef(length = 1) @Overlay(position = 273) private QCharacter u$inis;
	@DataDef(length = 1) @Overlay(position = 274) private QCharacter uçattr;
	@DataDef(length = 15) @Overlay(position = 275) private QCharacter u$attr;
	@DataDef(length = 50) @Overlay(position = 401) private QCharacter upctca;
	@DataDef(length = 30) @Overlay(position = 451) private QCharacter upctnf;
	@DataDef(length = 1) @Overlay(position = 481) private QCharacter upctas;
	@DataDef(length = 6) @Overlay(position = 482) private QCharacter upctta;
	@DataDef(length = 2) @Overlay(position = 488) private QCharacter upctsd;
	@DataDef(length = 2) @Overlay(position = 490) private QCharacter upctsp;
	@DataDef(length = 1) @Overlay(position = 492) private QCharacter upctst;
	@DataDef(length = 8) @Overlay(position = 493) private QCharacter uçpara;
	@DataDef(length = 10) @Overlay(position = 501) private QCharacter u$anno;

	// Checks the format-1 fields, flags errors through the indicators and copies the values to the u$ fields
	public void ctf1() {
		£Dms.£dmsc1();
		if (£mu_v5as10_1.w$vend.eq(RPJProgramSupport.Specials.BLANKS)
				&& £mu_v5as10_1.w$terz.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0008");
			£Dms.£dmsc2();
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		£ufmt1.w£tic1.movel(RPJProgramSupport.Specials.BLANKS);
		if (£mu_v5as10_1.w$vend.ne(RPJProgramSupport.Specials.BLANKS)) {
			£G66.£g66fu.eval("CTR");
			£G66.£g66me.eval("OO");
			£G66.£g66di.£g66ti.eval(£mu_v5as10_1.w$tic1);
			£G66.£g66di.£g66li.eval(£mu_v5as10_1.w$lic1);
			£G66.£g66di.£g66i1.eval(62);
			£G66.£g66di.£g66i2.eval(63);
			£G66.£g66();
			£mu_v5as10_1.w$tic1.eval(£G66.£g66do.£g66to);
			£ufmt1.w£tic1.eval(£G66.£g66do.£g66td);
			£mu_v5as10_1.w$lic1.eval(£G66.£g66do.£g66lo);
		}
		£ufmt1.w£tic2.movel(RPJProgramSupport.Specials.BLANKS);
		if (£mu_v5as10_1.w$terz.ne(RPJProgramSupport.Specials.BLANKS)) {
			£G66.£g66fu.eval("CTR");
			£G66.£g66me.eval("OO");
			£G66.£g66di.£g66ti.eval(£mu_v5as10_1.w$tic2);
			£G66.£g66di.£g66li.eval(£mu_v5as10_1.w$lic2);
			£G66.£g66di.£g66i1.eval(64);
			£G66.£g66di.£g66i2.eval(65);
			£G66.£g66();
			£mu_v5as10_1.w$tic2.eval(£G66.£g66do.£g66to);
			£ufmt1.w£tic2.eval(£G66.£g66do.£g66td);
			£mu_v5as10_1.w$lic2.eval(£G66.£g66do.£g66lo);
		}
		u$vend.movel(£mu_v5as10_1.w$vend);
		u$tic1.movel(£mu_v5as10_1.w$tic1);
		u$lic1.movel(£mu_v5as10_1.w$lic1);
		u$terz.movel(£mu_v5as10_1.w$terz);
		u$tic2.movel(£mu_v5as10_1.w$tic2);
		u$lic2.movel(£mu_v5as10_1.w$lic2);
		if (!£mu_v5as10_1.w$ncre.eq(" ") && !£mu_v5as10_1.w$ncre.eq("E") && !£mu_v5as10_1.w$ncre.eq("S")) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsme.movel("BAS0001");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
		} else {
			u$ncre.movel(£mu_v5as10_1.w$ncre);
		}
		if (£mu_v5as10_1.w$ordi.ne("1")) {
			qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.OFF);
		}
		if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$ordi.ne("2")) {
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$ordi.ne("3")) {
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$ordi.ne("4")) {
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$ordi.eq(" ")) {
				£Dms.£dmsme.movel("BAS0002");
			} else {
				£Dms.£dmsme.movel("BAS0001");
			}
		}
		if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsfi.movel("MSGBA");
		}
		if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsc2();
		}
		if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		u$ordi.movel(£mu_v5as10_1.w$ordi);
		£Prz.£prztc.eval("TA MAG");
		£Prz.£przwn.movel(£mu_v5as10_1.wicdmg, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wfcdmg, true);
		£Prz.£prze1.eval(78);
		£Prz.£prz();
		£mu_v5as10_1.wicdmg.movel(£Prz.£przwn);
		£mu_v5as10_1.wfcdmg.movel(£Prz.£przwx);
		uicdmg.movel(£Prz.£przan);
		ufcdmg.movel(£Prz.£przax);
		if (£Prz.£przes.eq("T")) {
			£mu_v5as10_1.wfcdmg.movel("*");
		} else {
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON);
		}
		£ufmt1.w£attr.movel(RPJProgramSupport.Specials.BLANKS);
		if (!£mu_v5as10_1.wçattr.ne(RPJProgramSupport.Specials.BLANKS)
				&& !£mu_v5as10_1.w$attr.ne(RPJProgramSupport.Specials.BLANKS) && !£mu_v5as10_1.w$ordi.eq("4")) {
			uçattr.movel(RPJProgramSupport.Specials.BLANKS);
			u$attr.movel(RPJProgramSupport.Specials.BLANKS);
		} else {
			if (£mu_v5as10_1.wçattr.eq("?") || £mu_v5as10_1.wçattr.eq("!") || £mu_v5as10_1.wçattr.eq("/")) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				$$attr.movel(£mu_v5as10_1.wçattr);
				gesg08();
				£mu_v5as10_1.wçattr.movel($$attr);
			}
			if (£mu_v5as10_1.wçattr.eq(RPJProgramSupport.Specials.BLANKS)) {
				£Dms.£dmsme.movel("BAS0001");
				£Dms.£dmsc2();
				qRPJ.qIN.get(73).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			} else if (£mu_v5as10_1.wçattr.lt("1") || £mu_v5as10_1.wçattr.gt("4")) {
				£Dms.£dmsme.movel("BAS0001");
				£Dms.£dmsc2();
				qRPJ.qIN.get(73).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			if (qRPJ.qIN.get(73).eq(RPJProgramSupport.Specials.OFF)) {
				if (£mu_v5as10_1.w$attr.eq(RPJProgramSupport.Specials.BLANKS)) {
					£Dms.£dmsme.movel("BAS0002");
					£Dms.£dmsc2();
					qRPJ.qIN.get(74).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				} else {
					£Dec.£deccd.movel(£mu_v5as10_1.w$attr, true);
					£Dec.£dectp.movel("OA", true);
					if (£mu_v5as10_1.wçattr.eq("1")) {
						£Dec.£decpa.cat("CN", v51$ds.t$v51d, 0, true);
					} else if (£mu_v5as10_1.wçattr.eq("2")) {
						£Dec.£decpa.movel("AR", true);
					} else if (£mu_v5as10_1.wçattr.eq("3")) {
						£Dec.£decpa.movel("RA", true);
					} else if (£mu_v5as10_1.wçattr.eq("4")) {
						£Dec.£decpa.movel("DR", true);
					}
					£Dec.£dec();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						£Dms.£dmsme.movel("BAS0001");
						£Dms.£dmsfi.movel("MSGBA");
						£Dms.£dmsc2();
						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						qRPJ.qIN.get(74).eval(RPJProgramSupport.Specials.ON);
						£mu_v5as10_1.w$attr.movel(RPJProgramSupport.Specials.BLANKS);
					} else {
						if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
							qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
						}
						£mu_v5as10_1.w$attr.movel(£Dec.£deccd);
						£ufmt1.w£attr.movel(£Dec.£decde);
					}
				}
			}
			uçattr.movel(£mu_v5as10_1.wçattr);
			u$attr.movel(£mu_v5as10_1.w$attr);
		}
		if (£mu_v5as10_1.w$form.ne("1")) {
			qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.OFF);
		}
		if (qRPJ.qIN.get(69).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$form.ne("2")) {
				qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(69).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$form.ne("3")) {
				qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(69).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$form.eq(" ")) {
				£Dms.£dmsme.movel("BAS0002");
			} else {
				£Dms.£dmsme.movel("BAS0001");
			}
		}
		if (qRPJ.qIN.get(69).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsfi.movel("MSGBA");
		}
		if (qRPJ.qIN.get(69).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsc2();
		}
		if (qRPJ.qIN.get(69).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		u$form.movel(£mu_v5as10_1.w$form);
		if (£mu_v5as10_1.w$agco.ne(RPJProgramSupport.Specials.BLANKS) && £mu_v5as10_1.w$ordi.ne("1")) {
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(72).eval(RPJProgramSupport.Specials.ON);
		}
		if (£mu_v5as10_1.w$agco.ne(RPJProgramSupport.Specials.BLANKS) && £mu_v5as10_1.w$form.eq("3")) {
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(72).eval(RPJProgramSupport.Specials.ON);
		}
		if (£mu_v5as10_1.w$vato.eq(RPJProgramSupport.Specials.BLANKS)
				&& £mu_v5as10_1.w$vame.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0008");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(71).eval(RPJProgramSupport.Specials.ON);
		}
		u$vato.movel(£mu_v5as10_1.w$vato);
		u$vame.movel(£mu_v5as10_1.w$vame);
		if (£mu_v5as10_1.w$agco.ne(RPJProgramSupport.Specials.BLANKS)
				&& £mu_v5as10_1.w$vame.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(71).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(72).eval(RPJProgramSupport.Specials.ON);
		}
		if (£mu_v5as10_1.w$tipq.eq(" ")) {
			£mu_v5as10_1.w$tipq.movel("1");
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (£mu_v5as10_1.w$tipq.ne("1") && £mu_v5as10_1.w$tipq.ne("2")) {
			if (£mu_v5as10_1.w$tipq.eq(" ")) {
				£Dms.£dmsme.movel("BAS0002");
			} else {
				£Dms.£dmsme.movel("BAS0001");
			}
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.ON);
		} else {
			u$tipq.movel(£mu_v5as10_1.w$tipq);
		}
		£Dec.£deccd.movel(£ufmt1.w$vaor, true);
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);
		£Dec.£dec();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsme.movel("BAS0001");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(82).eval(RPJProgramSupport.Specials.ON);
			£ufmt1.w£vaor.movel(RPJProgramSupport.Specials.BLANKS);
		} else {
			£ufmt1.w$vaor.movel(£Dec.£deccd, true);
			u$vaor.movel(£Dec.£deccd, true);
			£ufmt1.w£vaor.movel(£Dec.£decde);
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}
		gesg082();
		if (£mu_v5as10_1.w$bofa.eq(" ")) {
			qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.OFF);
		}
		if (qRPJ.qIN.get(67).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$boat.eq(" ")) {
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(67).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$boco.eq(" ")) {
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(67).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$bobo.eq(" ")) {
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(67).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsme.movel("BAS0008");
		}
		if (qRPJ.qIN.get(67).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsfi.movel("MSGBA");
		}
		if (qRPJ.qIN.get(67).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsc2();
		}
		if (qRPJ.qIN.get(67).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		u$bofa.movel(£mu_v5as10_1.w$bofa);
		u$boat.movel(£mu_v5as10_1.w$boat);
		u$boco.movel(£mu_v5as10_1.w$boco);
		u$bobo.movel(£mu_v5as10_1.w$bobo);
		if (£mu_v5as10_1.w$agco.ne(RPJProgramSupport.Specials.BLANKS) && £mu_v5as10_1.w$agco.ne(">")
				|| £Mub.£inzds.£inzjt.eq("B") && £mu_v5as10_1.w$agco.ne(RPJProgramSupport.Specials.BLANKS)) {
			ctf2();
			£ofv();
			qRPJ.qLabel(TAG.S2MAIN);
			if (!£Mub.£inzds.£inzjt.eq("B") && !£mu_v5as10_1.w$agco.eq(">")) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5as100v.get().fmt2.show();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("FMT2", true);
					£Uia.£uiads.£uiatf.movel("W", true);
					£ufmt2.w$scco00.movel(£mu_v5as10_1.w$scco);
					£ufmt2.w$agoo00.movel(£mu_v5as10_1.w$agoo);
					£ufmt2.w$tema00.movel(£mu_v5as10_1.w$tema);
					£ufmt2.w$tcoo00.movel(£mu_v5as10_1.w$tcoo);
					£ufmt2.w$peri00.movel(£mu_v5as10_1.w$peri);
					£Uia.£uiads.£uiad1.movel(£ufmt2, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uia();
					£ufmt2.movel(£Uia.£uiads.£uiad1, true);
					£mu_v5as10_1.w$scco.movel(£ufmt2.w$scco00);
					£mu_v5as10_1.w$agoo.movel(£ufmt2.w$agoo00);
					£mu_v5as10_1.w$tema.movel(£ufmt2.w$tema00);
					£mu_v5as10_1.w$tcoo.movel(£ufmt2.w$tcoo00);
					£mu_v5as10_1.w$peri.movel(£ufmt2.w$peri00);
				}
			} else {
				dssf01.£key.movel(£Key.£enter, true);
			}
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
			£ofv();
			qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(82).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(83).eval(RPJProgramSupport.Specials.OFF);
			if (dssf01.£key.ne(£Key.£f12.byteValue())) {
				ctf2();
			}
			if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)
					|| qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qJump(TAG.S2MAIN);
			}
			if (dssf01.£key.ne(£Key.£f12.byteValue())) {
				£mu_v5as10_1.w$agco.movel(">");
			} else {
				£mu_v5as10_1.w$agco.movel(" ");
				£ofv();
				dssf01.£key.movel(£Key.£enter, true);
			}
		}
		u$agco.movel(£mu_v5as10_1.w$agco);
		if (£ufmt1.w$drep.ne(RPJProgramSupport.Specials.BLANKS)) {
			ges3();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			£ufmt1.w$drep.clear();
		}
		u$rept.clear();
		u$scen.clear();
		u$area.clear();
		u$tem1.clear();
		u$sin1.clear();
		u$sin2.clear();
		u$perr.clear();
		qRPJ.qIN.get(85).eval(RPJProgramSupport.Specials.OFF);
		if (£mu_v5as10_1.w$rept.ne(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(85).eval(RPJProgramSupport.Specials.ON);
			u$rept.movel(£mu_v5as10_1.w$rept, true);
			u$scen.movel(£mu_v5as10_1.w$scen, true);
			u$area.movel(£mu_v5as10_1.w$area, true);
			u$tem1.movel(£mu_v5as10_1.w$tem1, true);
			u$sin1.movel(£mu_v5as10_1.w$sin1, true);
			u$sin2.movel(£mu_v5as10_1.w$sin2, true);
			u$perr.movel(£mu_v5as10_1.w$perr, true);
			u$inis.movel(£mu_v5as10_1.w$inis, true);
		}
		if (£ufmt1.w$drip.ne(RPJProgramSupport.Specials.BLANKS)) {
			ges4();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			£ufmt1.w$drip.clear();
		}
		if (£mu_v5as10_1.w$ripe.ne(" ")) {
			qRPJ.qIN.get(86).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(86).eval(RPJProgramSupport.Specials.OFF);
		}
		u$ripe.movel(£mu_v5as10_1.w$ripe, true);
		u$anno.movel(£mdvt3.w$anno, true);
		u$scei.movel(£mdvt3.w$scei, true);
		u$magf.movel(£mdvt3.w$magf, true);
		if (qRPJ.qIN.get(86).b() && £mu_v5as10_1.w$ordi.ne("1")) {
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(77).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
		}
		£Dec.£deccd.movel(£mu_v5as10_1.w$stsc, true);
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);
		£Dec.£dec();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£ufmt1.w£stsc.movel(£Dec.£decde, true);
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5as10_1.w$stsc.movel(£Dec.£deccd, true);
			}
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		} else {
			£ufmt1.w£stsc.movel(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(79).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsme.movel("BAS0001", true);
			£Dms.£dmsc2();
		}
		u$stsc.movel(£mu_v5as10_1.w$stsc, true);
		if (!£mu_v5as10_1.wçpara.ne(RPJProgramSupport.Specials.BLANKS)
				&& !£ufmt1.w$para.ne(RPJProgramSupport.Specials.BLANKS)) {
			uçpara.movel(RPJProgramSupport.Specials.BLANKS);
			upctca.movel(RPJProgramSupport.Specials.BLANKS);
			upctnf.movel(RPJProgramSupport.Specials.BLANKS);
			upctas.movel(RPJProgramSupport.Specials.BLANKS);
			upctta.movel(RPJProgramSupport.Specials.BLANKS);
			upctsd.movel(RPJProgramSupport.Specials.BLANKS);
			upctsp.movel(RPJProgramSupport.Specials.BLANKS);
			upctst.movel(RPJProgramSupport.Specials.BLANKS);
		} else {
			ctrpc();
			uçpara.movel(£mu_v5as10_1.wçpara);
			upctca.movel(£Pct.£pctca);
			upctnf.movel(£Pct.£pctnf);
			upctas.movel(£Pct.£pctas);
			upctta.movel(£Pct.£pctta);
			upctsd.movel(£Pct.£pctsd);
			upctsp.movel(£Pct.£pctsp);
			upctst.movel(£Pct.£pctst);
		}
	}

}
