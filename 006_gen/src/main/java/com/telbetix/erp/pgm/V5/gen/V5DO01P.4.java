package com.telbetix.erp.pgm.V5.gen;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;

import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5DO01P")
public class V5DO01P extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	protected ua3MUB £Mub;
	
	@Inject
	private ua3DMS £Dms;
	
	@Inject
	private ua3G08 £G08;
	
	@Inject
	private ua3DEC £Dec;
	
	@Inject
	private ua3PRZ £Prz;

	/* Definizione Variabili Globali */
	@DataDef(dimension = 10, length = 80, values = "Scelta ordinamento")
	private QArray<QCharacter> txt;
	@DataDef(dimension = 2, length = 80, values = { "Tipo", "Livello" })
	private QArray<QCharacter> ord;
	@DataDef(dimension = 5, length = 80)
	private QArray<QCharacter> sord;
	@DataDef(initialized = true)
	private ua3UFMT2 £ufmt2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVTO £mdvto;
	/**
	 * Each overlay occupies its own positions. For example, witmod takes 5–7 and wftmod 8–10, and
	 * wireco takes 17–26 with wfreco starting at 27. A length change here must shift the positions
	 * that follow.
	 */
	@DataDef(length = 1)
	@Overlay(position = 1)
	private QCharacter w$ordi;
	@DataDef(length = 1)
	@Overlay(position = 3)
	private QCharacter w$sche;
	@DataDef(length = 3)
	@Overlay(position = 5)
	private QCharacter witmod;
	@DataDef(length = 3)
	@Overlay(position = 8)
	private QCharacter wftmod;
	@DataDef(length = 1)
	@Overlay(position = 11)
	private QCharacter wilive;
	@DataDef(length = 2)
	@Overlay(position = 12)
	private QCharacter wistat;
	@DataDef(length = 1)
	@Overlay(position = 14)
	private QCharacter wflive;
	@DataDef(length = 2)
	@Overlay(position = 15)
	private QCharacter wfstat;
	@DataDef(length = 10)
	@Overlay(position = 17)
	private QCharacter wireco;
	@DataDef(length = 10)
	@Overlay(position = 27)
	private QCharacter wfreco;
	@DataDef(length = 10)
	@Overlay(position = 151)
	private QCharacter windoc;
	@DataDef(length = 10)
	@Overlay(position = 161)
	private QCharacter wfndoc;
	@DataDef(length = 10)
	@Overlay(position = 171)
	private QCharacter wicdcl;
	@DataDef(length = 10)
	@Overlay(position = 181)
	private QCharacter wfcdcl;
	@DataDef(length = 10)
	@Overlay(position = 191)
	private QCharacter wicodf;
	@DataDef(length = 10)
	@Overlay(position = 201)
	private QCharacter wfcodf;
	@DataDef(length = 10)
	@Overlay(position = 211)
	private QCharacter wicods;
	@DataDef(length = 10)
	@Overlay(position = 221)
	private QCharacter wfcods;

	@DataDef(length = 100)
	private V51$DS v51$ds;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 300)
	private DSSALV dssalv;

	@DataDef(length = 2)
	private QCharacter ççsssc;
	@DataDef(length = 256)
	private $PADO1 $pado1;
	@DataDef(length = 256)
	private $PADO2 $pado2;
	@DataDef(length = 256)
	private $PADO3 $pado3;
	@DataDef(length = 256)
	private $PADO4 $pado4;

	@DataDef(length = 1)
	private QCharacter aaa001;
	@DataDef(length = 1)
	private QCharacter $$lim1;
	@DataDef(length = 1)
	private QCharacter $$lim2;
	@DataDef(length = 1)
	private QCharacter $$lim3;
	@DataDef(length = 1)
	private QCharacter $in35;
	@DataDef(length = 50)
	private QCharacter aaa050;
	@DataDef(length = 1)
	private QCharacter $decr3;
	@DataDef(length = 3)
	private QCharacter $tdoc;
	@DataDef(length = 1)
	private QCharacter $in90;
	@DataDef(length = 32)
	private QCharacter wçtdo1;
	@DataDef(length = 10)
	private QCharacter wçcdc1;
	@DataDef(length = 10)
	private QCharacter wçcdc2;
	@DataDef(length = 10)
	private QCharacter $pdsnp;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT3 £mdvt3;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT4 £mdvt4;

	/**
	 * Validates the filter screen. It sets the default ordering and lets the user pick one,
	 * normalises each from/to range into the parameter areas, builds the filter list, and forces
	 * or rejects the ordering based on which key ranges are limited.
	 */
	public void ctf2() {
		/* Linee di controllo */
		$pado2.u$par1.movel(Specials.BLANK);
		$pado2.u$par2.movel(Specials.BLANK);
		$$lim1.movel(BLANKS);
		$$lim2.movel(BLANKS);
		$$lim3.movel(BLANKS);
		/* Richiamo del formato definito dall'utente, se presente */
		if (£ufmt2.w$risc.ne(BLANKS)) {
			// The user format is called only on request. Clearing w$risc afterwards stops it from
			// running again on the next pass, and indicator 10 is turned on.
			qRPJ.qCall("B£MDV5", new QData[] { $pdsnp, £ufmt2.w$risc, £mdvto, $in35,
					£mdvt3, £mdvt4 });
			£ufmt2.w$risc.movel(BLANKS);
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		/* inizializza i dati per la gestione dei messaggi */
		£Dms.£dmsc1();
		/* ordinamento standard */
		if (w$ordi.eq(BLANKS)) {
			w$ordi.movel("1");
			£Dec.£deccd.movel($tdoc);
			£Dec.£dectp.movel("TA");
			£Dec.£decpa.movel("V5D");
			£Dec.£decr3.movel($decr3);
			£Dec.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				£ufmt2.w£ordi.movel(£Dec.£decde);
		}
		// The option list is cleared before each build so that no rows are left over from a
		// previous call.
		£G08.£08a.clear();
		aaa001.movel(w$ordi, true);
		if (aaa001.ne(BLANKS)) {
			£G08.£g08fu.movel("06");
			£G08.£g08me.movel("R");
			£G08.£g08mo.movel("A");
			£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp);
			£G08.£g08te.movel(txt.get(1));
			aaa050.clear();
			// Each option row starts with its code, "1" to "4". That code is what £g08 returns in
			// £g08co and what w$ordi is compared against below.
			aaa050.cat("1", wçtdo1, 9);
			sord.get(1).movel(aaa050);
			aaa050.clear();
			aaa050.cat("2", ord.get(1), 9);
			sord.get(2).movel(aaa050);
			aaa050.clear();
			aaa050.cat("3", wçcdc2, 9);
			aaa050.cat(aaa050, "/", 0);
			aaa050.cat(aaa050, ord.get(2), 0);
			sord.get(3).movel(aaa050);
			aaa050.clear();
			aaa050.cat("3", wçcdc2, 9);
			aaa050.cat(aaa050, "/", 0);
			aaa050.cat(aaa050, ord.get(2), 0);
			sord.get(3).movel(aaa050, true);
			aaa050.clear();
			aaa050.cat("4", ord.get(2), 9);
			aaa050.cat(aaa050, "/", 0);
			aaa050.cat(aaa050, wçcdc1, 0);
			sord.get(4).movel(aaa050, true);
			£G08.£08a.movel(sord);
			£G08.£g08co.movel(w$ordi);
			£G08.£g08();
			// The selected code replaces the current ordering. £decer then reports a bad code
			// under indicator 77, the same indicator that is set when the ordering conflicts with
			// the ranges.
			w$ordi.movel(£G08.£g08co);
			£ufmt2.w£ordi.movel(£G08.£g08de);
			£Dec.£deccd.movel(£G08.£g08co);
			£Dec.£deci1.eval(77);
			£Dec.£decer();
		}
		if ($tdoc.ne(BLANKS)) {
			// The document type filter is written into £przqs before any range appends to it, so
			// it always comes first in the list.
			£Mub.£przqs.cat("T§TDOC=\"", $tdoc, true);
			£Mub.£przqs.cat("\"", 0);
		}
		// Each range below follows the same steps. Set the type in £prztc, load the from/to pair
		// and the error indicator number, call £prz, then copy the adjusted bounds back to the
		// screen and the results to the parameter areas. When £przes is "T", the upper bound is
		// replaced by "*". Otherwise $in90 is set and £przq adds the range, named by £przqc, to
		// the filter list.
		£Prz.£prztc.cat("DO", $tdoc, 1, true);
		£Prz.£przwn.movel(windoc, true);
		£Prz.£przwx.movel(wfndoc, true);
		£Prz.£przme.movel("LT");
		£Prz.£prze1.eval(61);
		£Prz.£prz();
		windoc.movel(£Prz.£przwn);
		wfndoc.movel(£Prz.£przwx);
		$pado1.uindoc.movel(£Prz.£przan);
		$pado1.ufndoc.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§NDOC");
			£Prz.£przq();
			// $$lim1, $$lim2 and $$lim3 are set only by the document number, model type and
			// customer code ranges. They line up with ordering choices "1", "2" and "3".
			$$lim1.movel("X");
		} else {
			wfndoc.movel("*");
		}
		// With no document type, the general "TS V5A" type is used in place of the one from
		// t$v5ds.
		if ($tdoc.ne(BLANKS))
			£Prz.£prztc.cat("TA V5A", v5d$ds.t$v5ds, true);
		else
			£Prz.£prztc.movel("TS V5A", true);
		£Prz.£przwn.movel(witmod, true);
		£Prz.£przwx.movel(wftmod, true);
		£Prz.£prze1.eval(62);
		£Prz.£prz();
		witmod.movel(£Prz.£przwn);
		wftmod.movel(£Prz.£przwx);
		$pado1.uitmod.movel(£Prz.£przan);
		$pado1.uftmod.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§TMOD");
			£Prz.£przq();
			$$lim2.movel("X");
		} else {
			wftmod.movel("*");
		}
		£Prz.£prztc.cat("CN ", v5d$ds.t$v5d2);
		£Prz.£przwn.movel(wicdcl, true);
		£Prz.£przwx.movel(wfcdcl, true);
		£Prz.£prze1.eval(63);
		£Prz.£prz();
		wicdcl.movel(£Prz.£przwn);
		wfcdcl.movel(£Prz.£przwx);
		$pado1.uicdcl.movel(£Prz.£przan);
		$pado1.ufcdcl.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§CDCL");
			£Prz.£przq();
			$$lim3.movel("X");
		} else {
			wfcdcl.movel("*");
		}
		£Prz.£prztc.cat("CN ", v5d$ds.t$v5d3);
		£Prz.£przwn.movel(wicodf, true);
		£Prz.£przwx.movel(wfcodf, true);
		£Prz.£prze1.eval(64);
		£Prz.£prz();
		wicodf.movel(£Prz.£przwn);
		wfcodf.movel(£Prz.£przwx);
		$pado1.uicodf.movel(£Prz.£przan);
		$pado1.ufcodf.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§CODF");
			£Prz.£przq();
		} else {
			wfcodf.movel("*");
		}
		£Prz.£prztc.cat("CN ", v5d$ds.t$v5d1);
		£Prz.£przwn.movel(wicods, true);
		£Prz.£przwx.movel(wfcods, true);
		£Prz.£prze1.eval(65);
		£Prz.£prz();
		wicods.movel(£Prz.£przwn);
		wfcods.movel(£Prz.£przwx);
		$pado1.uicods.movel(£Prz.£przan);
		$pado1.ufcods.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§CODS");
			£Prz.£przq();
		} else {
			wfcods.movel("*");
		}
		£Prz.£prztc.movel("TA B£W00");
		£Prz.£przwn.movel(wilive, true);
		£Prz.£przwx.movel(wflive, true);
		£Prz.£prze1.eval(66);
		£Prz.£prz();
		wilive.movel(£Prz.£przwn);
		wflive.movel(£Prz.£przwx);
		$pado1.uilive.movel(£Prz.£przan);
		$pado1.uflive.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§LIVE");
			£Prz.£przq();
		} else {
			wflive.movel("*");
		}
		£Prz.£prztc.cat("TA B£W", v5d$ds.t$v5dr);
		£Prz.£przwn.movel(wistat, true);
		£Prz.£przwx.movel(wfstat, true);
		£Prz.£prze1.eval(67);
		£Prz.£prz();
		wistat.movel(£Prz.£przwn);
		wfstat.movel(£Prz.£przwx);
		$pado1.uistat.movel(£Prz.£przan);
		$pado1.ufstat.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§STAT");
			£Prz.£przq();
		} else {
			wfstat.movel("*");
		}
		£Prz.£prztc.movel("A8 N");
		£Prz.£przwn.movel(£mdvt3.widbol, true);
		£Prz.£przwx.movel(£mdvt3.wfdbol, true);
		£Prz.£prze1.eval(68);
		£Prz.£prz();
		£mdvt3.widbol.movel(£Prz.£przwn);
		£mdvt3.wfdbol.movel(£Prz.£przwx);
		$pado1.uidbol.eval(£Prz.£prznn);
		$pado1.ufdbol.eval(£Prz.£prznx);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			// These A8 N ranges hand the numeric results, £prznn and £prznx, to the filter. The
			// other ranges pass only the £przan and £przax values.
			£Prz.£przqi.movel($pado1.uidbol);
			£Prz.£przqf.movel($pado1.ufdbol);
			£Prz.£przqc.movel("T§DBOL");
			£Prz.£przq();
		} else {
			£mdvt3.wfdbol.movel("*");
		}
		£Prz.£prztc.movel("**");
		£Prz.£przwn.movel(£mdvt4.winbol, true);
		£Prz.£przwx.movel(£mdvt4.wfnbol, true);
		£Prz.£prze1.eval(69);
		£Prz.£prz();
		£mdvt4.winbol.movel(£Prz.£przwn);
		£mdvt4.wfnbol.movel(£Prz.£przwx);
		$pado4.uinbol.movel(£Prz.£przan);
		$pado4.ufnbol.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§NBOL");
			£Prz.£przq();
		} else {
			£mdvt4.wfnbol.movel("*");
		}
		£Prz.£prztc.movel("A8 N");
		£Prz.£przwn.movel(£mdvt3.widfat, true);
		£Prz.£przwx.movel(£mdvt3.wfdfat, true);
		£Prz.£prze1.eval(70);
		£Prz.£prz();
		£mdvt3.widfat.movel(£Prz.£przwn);
		£mdvt3.wfdfat.movel(£Prz.£przwx);
		$pado1.uidfat.eval(£Prz.£prznn);
		$pado1.ufdfat.eval(£Prz.£prznx);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqi.movel($pado1.uidfat);
			£Prz.£przqf.movel($pado1.ufdfat);
			£Prz.£przqc.movel("T§DFAT");
			£Prz.£przq();
		} else {
			£mdvt3.wfdfat.movel("*");
		}
		£Prz.£prztc.movel("**");
		£Prz.£przwn.movel(£mdvt4.winfat, true);
		£Prz.£przwx.movel(£mdvt4.wfnfat, true);
		£Prz.£prze1.eval(71);
		£Prz.£prz();
		£mdvt4.winfat.movel(£Prz.£przwn);
		£mdvt4.wfnfat.movel(£Prz.£przwx);
		$pado4.uinfat.movel(£Prz.£przan);
		$pado4.ufnfat.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§NFAT");
			£Prz.£przq();
		} else {
			£mdvt4.wfnfat.movel("*");
		}
		£Prz.£prztc.movel("A8 N");
		£Prz.£przwn.movel(£mdvt3.widtdo, true);
		£Prz.£przwx.movel(£mdvt3.wfdtdo, true);
		£Prz.£prze1.eval(72);
		£Prz.£prz();
		£mdvt3.widtdo.movel(£Prz.£przwn);
		£mdvt3.wfdtdo.movel(£Prz.£przwx);
		$pado1.uidtdo.eval(£Prz.£prznn);
		$pado1.ufdtdo.eval(£Prz.£prznx);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqi.movel($pado1.uidtdo);
			£Prz.£przqf.movel($pado1.ufdtdo);
			£Prz.£przqc.movel("T§DTDO");
			£Prz.£przq();
		} else {
			£mdvt3.wfdtdo.movel("*");
		}
		£Prz.£prztc.movel("A8 N");
		£Prz.£przwn.movel(£mdvt3.widtri, true);
		£Prz.£przwx.movel(£mdvt3.wfdtri, true);
		£Prz.£prze1.eval(73);
		£Prz.£prz();
		£mdvt3.widtri.movel(£Prz.£przwn);
		£mdvt3.wfdtri.movel(£Prz.£przwx);
		$pado1.uidtri.eval(£Prz.£prznn);
		$pado1.ufdtri.eval(£Prz.£prznx);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqi.movel($pado1.uidtri);
			£Prz.£przqf.movel($pado1.ufdtri);
			£Prz.£przqc.movel("T§DTRI");
			£Prz.£przq();
		} else {
			£mdvt3.wfdtri.movel("*");
		}
		£Prz.£prztc.movel("A8 N");
		£Prz.£przwn.movel(£mdvt3.widtco, true);
		£Prz.£przwx.movel(£mdvt3.wfdtco, true);
		£Prz.£prze1.eval(74);
		£Prz.£prz();
		£mdvt3.widtco.movel(£Prz.£przwn);
		£mdvt3.wfdtco.movel(£Prz.£przwx);
		$pado1.uidtco.eval(£Prz.£prznn);
		$pado1.ufdtco.eval(£Prz.£prznx);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqi.movel($pado1.uidtco);
			£Prz.£przqf.movel($pado1.ufdtco);
			£Prz.£przqc.movel("T§DTCO");
			£Prz.£przq();
		} else {
			£mdvt3.wfdtco.movel("*");
		}
		// These are character comparisons, so the A range covers "A  " up to "A99", and likewise
		// for P. The checks below run later and override the type chosen here.
		if (v5a$ds.t$v5az.ge("A  ") && v5a$ds.t$v5az.le("A99"))
			£Prz.£prztc.cat(v51$ds.t$v51s, v51$ds.t$v51t, 1, true);

		if (v5a$ds.t$v5az.ge("P  ") && v5a$ds.t$v5az.le("P99"))
			£Prz.£prztc.cat(v51$ds.t$v51u, v51$ds.t$v51z, 1, true);

		if (v51$ds.t$v51s.ne(BLANKS)) {
			if (v51$ds.t$v51s.eq(v51$ds.t$v51u) && v51$ds.t$v51t.eq(v51$ds.t$v51z))
				£Prz.£prztc.cat(v51$ds.t$v51s, v51$ds.t$v51t, 1, true);
			// This rule depends on £prztc as set by the checks above, so they must run first.
			if (£Prz.£prztc.eq("DI") && v51$ds.t$v51u.eq(BLANKS))
				£Prz.£prztc.cat(v51$ds.t$v51s, v51$ds.t$v51t, 1, true);
		}
		£Prz.£przwn.movel(wireco, true);
		£Prz.£przwx.movel(wfreco, true);
		£Prz.£prze1.eval(75);
		£Prz.£prz();
		wireco.movel(£Prz.£przwn);
		wfreco.movel(£Prz.£przwx);
		$pado1.uireco.movel(£Prz.£przan);
		$pado1.ufreco.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§RECO");
			£Prz.£przq();
		} else {
			wfreco.movel("*");
		}
		£Prz.£prztc.movel("UP");
		£Prz.£przwn.movel(£mdvt4.wiusin, true);
		£Prz.£przwx.movel(£mdvt4.wfusin, true);
		£Prz.£prze1.eval(81);
		£Prz.£prz();
		£mdvt4.wiusin.movel(£Prz.£przwn);
		£mdvt4.wfusin.movel(£Prz.£przwx);
		$pado2.uiusin.movel(£Prz.£przan);
		$pado2.ufusin.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§USIN");
			£Prz.£przq();
		} else {
			£mdvt4.wfusin.movel("*");
		}
		£Prz.£prztc.movel("UP");
		£Prz.£przwn.movel(£mdvt3.wiusag, true);
		£Prz.£przwx.movel(£mdvt3.wfusag, true);
		£Prz.£prze1.eval(76);
		£Prz.£prz();
		£mdvt3.wiusag.movel(£Prz.£przwn);
		£mdvt3.wfusag.movel(£Prz.£przwx);
		$pado1.uiusag.movel(£Prz.£przan);
		$pado1.ufusag.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§USAG");
			£Prz.£przq();
		} else {
			£mdvt3.wfusag.movel("*");
		}
		£Prz.£prztc.cat("CN ", v51$ds.t$v51m);
		£Prz.£przwn.movel(£mdvt4.wivet1, true);
		£Prz.£przwx.movel(£mdvt4.wfvet1, true);
		£Prz.£prze1.eval(79);
		£Prz.£prz();
		£mdvt4.wivet1.movel(£Prz.£przwn);
		£mdvt4.wfvet1.movel(£Prz.£przwx);
		$pado3.uivet1.movel(£Prz.£przan);
		$pado3.ufvet1.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§VET1");
			£Prz.£przq();
		} else {
			£mdvt4.wfvet1.movel("*");
		}
		£Prz.£prztc.cat("CN ", v51$ds.t$v51m);
		£Prz.£przwn.movel(£mdvt4.wivet2, true);
		£Prz.£przwx.movel(£mdvt4.wfvet2, true);
		£Prz.£prze1.eval(80);
		£Prz.£prz();
		£mdvt4.wivet2.movel(£Prz.£przwn);
		£mdvt4.wfvet2.movel(£Prz.£przwx);
		$pado3.uivet2.movel(£Prz.£przan);
		$pado3.ufvet2.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§VET2");
			£Prz.£przq();
		} else {
			£mdvt4.wfvet2.movel("*");
		}
		// The scenario range is handled only when indicator 42 is blank. Otherwise it is forced to
		// the full span: an empty lower bound and "*" as the upper bound.
		if (qRPJ.qIN.get(42).b()) {
			// Indicator 43 chooses between the type tied to ççsssc and the general "TS BRG" type.
			if (qRPJ.qIN.get(43).eq(Specials.OFF))
				£Prz.£prztc.eval("TA BRG" + ççsssc.s());
			if (qRPJ.qIN.get(43).eq(Specials.ON))
				£Prz.£prztc.eval("TS BRG");
			£Prz.£przwn.movel(£ufmt2.wiscen, true);
			£Prz.£przwx.movel(£ufmt2.wfscen, true);
			£Prz.£prze1.eval(82);
			£Prz.£prz();
			£ufmt2.wiscen.movel(£Prz.£przwn);
			£ufmt2.wfscen.movel(£Prz.£przwx);
			$pado3.uiscen.movel(£Prz.£przan);
			$pado3.ufscen.movel(£Prz.£przax);
			if (£Prz.£przes.ne("T")) {
				$in90.movel(Specials.ON);
				£Prz.£przqc.movel("T§SCEN");
				£Prz.£przq();
			} else {
				£ufmt2.wfscen.movel("*");
			}
		} else {
			£ufmt2.wiscen.eval("");
			£ufmt2.wfscen.eval("*");
		}
		/* Copia la lista filtri nel buffer dataArea */
		if (£Prz.£przqe.eq(" ")) {
			£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
			£Mub.£udlda.get().£przq2.move(£Mub.£przqs);
			£Mub.£udlda.out();
		}
		dssalv.movel(£Mub.£przqs);
		if (!qRPJ.qIN.get(94).b()) {
			// Switch the ordering only when exactly one of the three range marks is set. When only
			// the customer code range was left open (only $$lim3), an ordering of "1" or "2"
			// becomes "3", and indicator 10 is turned on.
			if ($$lim1.ne("") && $$lim2.eq("") && $$lim3.eq("") && (w$ordi.eq("2") || w$ordi.eq("3"))) {
				qRPJ.qIN.get(10).eval(Specials.ON);
				w$ordi.movel("1", true);
			} else if ($$lim2.ne("") && $$lim1.eq("") && $$lim3.eq("") && (w$ordi.eq("1") || w$ordi.eq("3"))) {
				qRPJ.qIN.get(10).eval(Specials.ON);
				w$ordi.movel("2", true);
			} else if ($$lim3.ne("") && $$lim2.eq("") && $$lim1.eq("") && (w$ordi.eq("1") || w$ordi.eq("2"))) {
				qRPJ.qIN.get(10).eval(Specials.ON);
				w$ordi.movel("3", true);
			}
		}
		// After the switch above, this check and the two below fire only when two or more range
		// marks are set and the chosen ordering's own range is not one of them. Indicators 61, 62,
		// 63 and 77 match the £prze1 and £deci1 values used for those ranges and for the ordering.
		if (qRPJ.qIN.get(94).eq(Specials.OFF) && w$ordi.eq("1")) {
			if ($$lim1.eq(" ") && ($$lim2.ne(" ") || $$lim3.ne(" "))) {
				qRPJ.qIN.get(61).eval(Specials.ON);
				qRPJ.qIN.get(62).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
				qRPJ.qIN.get(77).eval(Specials.ON);
				qRPJ.qIN.get(60).eval(Specials.ON);
				£Dms.£dmsfi.movel("MSGBA", true);
				£Dms.£dmsme.movel("BAS0112", true);
				£Dms.£dmsc2();
			}
		}
		if (qRPJ.qIN.get(94).eq(Specials.OFF) && w$ordi.eq("2")) {
			if ($$lim2.eq(" ") && ($$lim1.ne(" ") || $$lim3.ne(" "))) {
				qRPJ.qIN.get(61).eval(Specials.ON);
				qRPJ.qIN.get(62).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
				qRPJ.qIN.get(77).eval(Specials.ON);
				qRPJ.qIN.get(60).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0112");
				£Dms.£dmsc2();
			}
		}
		if (qRPJ.qIN.get(94).eq(Specials.OFF) && w$ordi.eq("3")) {
			if ($$lim3.eq(" ") && ($$lim1.ne(" ") || $$lim2.ne(" "))) {
				qRPJ.qIN.get(61).eval(Specials.ON);
				qRPJ.qIN.get(62).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
				qRPJ.qIN.get(77).eval(Specials.ON);
				qRPJ.qIN.get(60).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0112");
				£Dms.£dmsc2();
			}
		}
		// w$sche is checked and described through £dec, and errors are reported under indicator
		// 78.
		£Dec.£dectp.movel("SP");
		£Dec.£decpa.movel("V5TDOC0F", true);
		£Dec.£deccd.movel(w$sche, true);
		£Dec.£decr3.movel($decr3);
		£Dec.£dec();
		w$sche.movel(£Dec.£deccd);
		£ufmt2.w£sche.movel(£Dec.£decde);
		£Dec.£deci1.eval(78);
		£Dec.£decer();
		// $in90 is on when any range call did not return "T".
		if ($in90.eq(Specials.ON))
			$pado2.u$par1.movel("X");

		// Messages are sent and their text shown only when an error set indicator 60.
		if (qRPJ.qIN.get(60).eq(Specials.ON))
			£Dms.£dmsc4();

		if (qRPJ.qIN.get(60).eq(Specials.ON))
			£ufmt2.w$mesv.movel(£Dms.£dms1m);
	}
}
