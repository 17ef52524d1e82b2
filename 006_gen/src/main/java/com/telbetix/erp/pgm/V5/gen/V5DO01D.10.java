package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G28;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.XX.gen.ua3INVD8;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Subroutines for one document, keyed by type u$tdoc and number $$ndoc, that exchange data through
 * the work arrays wa and wn.
 */
@Program(name = "V5DO01D")
public class V5DO01D extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3G28 £G28;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3V5L £V5l;
	@Inject
	private ua3NST £Nst;
	@Inject
	private ua3INVD8 £Invd8;

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	private DSSF01 dssf01;
	private V5TDOC0F v5tdoc;
	@DataDef(length = 512)
	private $PARM $parm;
	@DataDef(length = 10)
	private QCharacter £mu_v5do01d_goto;
	@DataDef(length = 3)
	private QCharacter u$tdoc;
	@DataDef(length = 7)
	private QCharacter $rtc;
	@DataDef(length = 10)
	private QCharacter $$ndoc;
	@DataDef(precision = 8, packed = true)
	private QDecimal $$dtri;
	@DataDef(precision = 8, packed = true)
	private QDecimal $$dtco;
	@DataDef(precision = 2, packed = true)
	private QDecimal $$$a;
	@DataDef(length = 3)
	private QCharacter wxtprc;
	@DataDef(length = 15)
	private QCharacter wxcod1;
	@DataDef(length = 15)
	private QCharacter wxcod2;
	@DataDef(length = 3)
	private QCharacter ççppre;
	@DataDef(length = 3)
	private QCharacter $1tdoc;
	@DataDef(length = 10)
	private QCharacter $1ndoc;
	@DataDef(length = 10)
	private QCharacter $1azio;
	@DataDef(precision = 3, packed = true)
	private QDecimal f;


	public void sc2re1() {
		// Copy the work array values into the document header record
		v5tdoc.tçprio.movel(wa.get(14));
		v5tdoc.tçfdta.movel(wa.get(17));
		v5tdoc.tçcopa.movel(wa.get(26));
		v5tdoc.tçdcop.movel(wa.get(27));
		v5tdoc.tçsped.movel(wa.get(28));
		v5tdoc.tçdspe.movel(wa.get(29));
		v5tdoc.tçcons.movel(wa.get(30));
		v5tdoc.tçdcon.movel(wa.get(31));
		v5tdoc.tçimba.movel(wa.get(32));
		v5tdoc.tçdimb.movel(wa.get(33));
		v5tdoc.tçspim.movel(wa.get(34));
		v5tdoc.tçdspm.movel(wa.get(35));
		v5tdoc.tçsptr.movel(wa.get(36));
		v5tdoc.tçdspt.movel(wa.get(37));
		v5tdoc.tçspbo.movel(wa.get(38));
		v5tdoc.tçdspb.movel(wa.get(39));
		v5tdoc.tçvalu.movel(wa.get(42));
		v5tdoc.tçling.movel(wa.get(45));
		v5tdoc.tçvet1.movel(wa.get(50));
		v5tdoc.tçrve1.movel(wa.get(51));
		v5tdoc.tçcasi.movel(wa.get(62));
		v5tdoc.tçzona.movel(wa.get(63));
		v5tdoc.tçage1.movel(wa.get(66));
		v5tdoc.tçbanc.movel(wa.get(68));
		v5tdoc.tçdban.movel(wa.get(69));
		v5tdoc.tçcaco.movel(wa.get(70));
		v5tdoc.tçfl26.movel(wa.get(137));
		v5tdoc.tçbana.movel(wa.get(180));
		v5tdoc.tçccor.movel(wa.get(181));
		v5tdoc.tçiban.movel(wa.get(182));
		v5tdoc.tçswif.movel(wa.get(183));
	}


	public void rig3() {
		£Fun.£fund1.clear();
		// £fund2 takes the whole £v5pds structure; £fund1 was cleared first, so only type,
		// parameter and key are set in it.
		£Fun.£fund2.movel(£V5.£v5pds, true);
		£Fun.£fund1.£funt1.movel("DO", true);
		£Fun.£fund1.£funp1.movel(u$tdoc, true);
		£Fun.£fund1.£funk1.movel($$ndoc, true);
		£Fun.£funpg.movel("V5IN01", true);
		// Indicator 15 picks the function: INT when on, GES when off.
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			£Fun.£funfu.movel("INT", true);
		}
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {
			£Fun.£funfu.movel("GES", true);
		}
		£Fun.£funme.move(RPJProgramSupport.Specials.BLANK);

		£Fun.£fun02();
		dssf01.£key.movel(£Fun.£funcm);

		// F03: leave the program
		if (dssf01.£key.eq(£Key.£f03.byteValue())) {
			$parm.$cmd.movel(£Fun.£funcm);
			£mu_v5do01d_goto.eval("G9MAIN");
			return;
		}
		if (dssf01.£key.eq(£Key.£f12.byteValue())) {
			$parm.$cmd.movel(£Fun.£funcm);
		}

		// Indicator 10 reports whether F12 was pressed
		if (dssf01.£key.eq(£Key.£f12.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
	}


	public void datrig() {
		// $$dtri and $$dtco hold 8 digits, so the wn values must fit in that size.
		$$dtri.eval(wn.get(15));
		$$dtco.eval(wn.get(16));
		qRPJ.qCall("V5DO01K", new QData[] { u$tdoc, $$ndoc, $$dtri, $$dtco });
	}


	public void par3() {
		// $$$a is 12 when indicator 14 is off and 14 when it is on.
		if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.OFF)) {
			$$$a.eval(12);
		}
		if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)) {
			$$$a.eval(14);
		}
		wxtprc.eval(v5a$ds.t$v5aw);
		wxcod1.eval($$ndoc);
		wxcod2.eval(RPJProgramSupport.Specials.BLANKS);
		// $rtc is passed here, and err() uses a non-blank value as the message id.
		qRPJ.qCall("C£CR01D", new QData[] { $$$a, wxtprc, wxcod1, wxcod2, $parm.$cmd, $rtc, ççppre });
	}


	public void sta3() {
		£Fun.£fund1.clear();
		£V5l.£v5lfu.eval("A");
		£V5l.£v5lme.eval(RPJProgramSupport.Specials.BLANKS);
		£Fun.£fund1.£funp1.eval(u$tdoc);
		£Fun.£fund1.£funk1.eval($$ndoc);
		£V5l.£v5lds.£v5ll1.eval("1");
		£V5l.£v5lds.£v5ll2.eval("2");
		£V5l.£v5lds.£v5lim.eval(v5tdoc.tçtmod);
		£V5l.£v5l();

		// With indicator 35 on, both structures are cleared, so t$v5az is blank and the test below
		// always takes the V5OA01A path.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5d$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5a$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5d$ds.movel(£V5l.£v5lds.£v5lt1);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5a$ds.movel(£V5l.£v5lds.£v5lt2);
		}
		// V5BOFA is called only for types AU, AF, AD, AN and PU, and only when both t$v5dp and
		// t$v5dn are blank.
		if ((v5a$ds.t$v5az.eq("AU") || v5a$ds.t$v5az.eq("AF") || v5a$ds.t$v5az.eq("AD")
				|| v5a$ds.t$v5az.eq("AN") || v5a$ds.t$v5az.eq("PU")) && (v5d$ds.t$v5dp.eq(RPJProgramSupport.Specials.BLANKS)
						&& v5d$ds.t$v5dn.eq(RPJProgramSupport.Specials.BLANKS))) {
			£Fun.£fund1.clear();
			£V5.£v5pds.clear();
			£Fun.£funpg.eval("V5BOFA");
			£V5.£v5pds.£v5ptd.eval(u$tdoc);
			£V5.£v5pds.£v5pnd.eval($$ndoc);
			£Fun.£funfu.eval("A");
			£Fun.£fund2.eval(£V5.£v5pds);

			£Fun.£fun02();
		} else {
			// Job type B sends "*" to V5OA01A; any other type sends "*C".
			if (£Mub.£inzds.£inzjt.eq("B")) {
				$1azio.movel("*");
			} else {
				$1azio.movel("*C");
			}
			$1tdoc.eval(u$tdoc);
			$1ndoc.eval($$ndoc);
			qRPJ.qCall("V5OA01A", new QData[] { $1tdoc, $1ndoc, $1azio });
		}
	}


	public void err() {
		£Dms.£dmsfi.movel("MSGBA   ");
		if ($rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel($rtc);
		}
		// This test runs after the $rtc copy, so a non-blank £dmsva always replaces the $rtc
		// message with BAS0061. If both are blank, £dmsme keeps its previous content.
		if (£Dms.£dmsva.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0061 ");
		}
		£Dms.£dmsaz.movel("1", true);
		£Dms.£dmsti.movel("INFO", true);

		£Dms.£dmsg();
	}


	public void not3() {
		£Nst.£nsttc.movel(v5a$ds.t$v5ac);
		£Nst.£nstc1.movel(u$tdoc);
		£Nst.£nstc2.movel($$ndoc);
		£Nst.£nst();
	}


	public void gesg28() {
		£G28.£g28fu.movel("GES", true);
		if (!(qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON))) {
			£G28.£g28me.movel("15", true);
		} else {
			£G28.£g28me.movel("12", true);
		}

		// f = 17: dates, converted with £INVD8 before and after the call
		if (f.eq(17)) {
			£G28.£g28cn.movel("DT", true);
			£Invd8.£dat8.eval(wn.get(117));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(1).eval(£Invd8.£dat8);
			£Invd8.£dat8.eval(wn.get(118));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(2).eval(£Invd8.£dat8);
			£Invd8.£dat8.eval(wn.get(119));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(3).eval(£Invd8.£dat8);
			£Invd8.£dat8.eval(wn.get(120));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(4).eval(£Invd8.£dat8);
			£Invd8.£dat8.eval(wn.get(121));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(5).eval(£Invd8.£dat8);
			£G28.£g28am.cat("V5", wa.get(132), 0, true);
		} else {
			// Any f other than 17 goes to PI, which sends ten text and ten numeric values:
			// wa(122)-(126) and (170)-(174), and wn(127)-(131) and (175)-(179).
			£G28.£g28cn.movel("PI", true);
			£G28.£28a.get(1).movel(wa.get(122));
			£G28.£28a.get(2).movel(wa.get(123));
			£G28.£28a.get(3).movel(wa.get(124));
			£G28.£28a.get(4).movel(wa.get(125));
			£G28.£28a.get(5).movel(wa.get(126));
			£G28.£28a.get(6).movel(wa.get(170));
			£G28.£28a.get(7).movel(wa.get(171));
			£G28.£28a.get(8).movel(wa.get(172));
			£G28.£28a.get(9).movel(wa.get(173));
			£G28.£28a.get(10).movel(wa.get(174));
			£G28.£28n.get(1).eval(wn.get(127));
			£G28.£28n.get(2).eval(wn.get(128));
			£G28.£28n.get(3).eval(wn.get(129));
			£G28.£28n.get(4).eval(wn.get(130));
			£G28.£28n.get(5).eval(wn.get(131));
			£G28.£28n.get(6).eval(wn.get(175));
			£G28.£28n.get(7).eval(wn.get(176));
			£G28.£28n.get(8).eval(wn.get(177));
			£G28.£28n.get(9).eval(wn.get(178));
			£G28.£28n.get(10).eval(wn.get(179));
			£G28.£g28am.movel(v5a$ds.t$v5a4, true);
		}

		£G28.£g28();
		// In mode "12" the values are copied back into the work arrays
		if (£G28.£g28me.eq("12")) {
			if (£G28.£g28cn.eq("DT")) {
				£Invd8.£dat8.eval(£G28.£28d.get(1));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(117).eval(£Invd8.£dat8);
				£Invd8.£dat8.eval(£G28.£28d.get(2));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(118).eval(£Invd8.£dat8);
				£Invd8.£dat8.eval(£G28.£28d.get(3));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(119).eval(£Invd8.£dat8);
				£Invd8.£dat8.eval(£G28.£28d.get(4));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(120).eval(£Invd8.£dat8);
				£Invd8.£dat8.eval(£G28.£28d.get(5));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(121).eval(£Invd8.£dat8);
			} else {
				wa.get(122).movel(£G28.£28a.get(1));
				wa.get(123).movel(£G28.£28a.get(2));
				wa.get(124).movel(£G28.£28a.get(3));
				wa.get(125).movel(£G28.£28a.get(4));
				wa.get(126).movel(£G28.£28a.get(5));
				wa.get(170).movel(£G28.£28a.get(6));
				wa.get(171).movel(£G28.£28a.get(7));
				wa.get(172).movel(£G28.£28a.get(8));
				wa.get(173).movel(£G28.£28a.get(9));
				wa.get(174).movel(£G28.£28a.get(10));
				wn.get(127).eval(£G28.£28n.get(1));
				wn.get(128).eval(£G28.£28n.get(2));
				wn.get(129).eval(£G28.£28n.get(3));
				wn.get(130).eval(£G28.£28n.get(4));
				wn.get(131).eval(£G28.£28n.get(5));
				wn.get(175).eval(£G28.£28n.get(6));
				wn.get(176).eval(£G28.£28n.get(7));
				wn.get(177).eval(£G28.£28n.get(8));
				wn.get(178).eval(£G28.£28n.get(9));
				wn.get(179).eval(£G28.£28n.get(10));
			}

		}
	}

}
