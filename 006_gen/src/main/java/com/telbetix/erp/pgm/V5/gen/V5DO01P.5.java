package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Each filter field below starts at the 1-based position given and covers its length, so wfndoc
 * spans 161 to 170. No two fields overlap, so a changed length or position has to be checked
 * against its neighbours.
 */
@Program(name = "V5DO01P")
public class V5DO01P extends RPJProgram {

@Inject private RPJProgramSupport qRPJ;
@Inject protected ua3MUB £Mub;
@Inject private ua3Bua3 £B£;
@Inject private ua3DMS £Dms;
@Inject private ua3G73 £G73;
@Inject private ua3Aua3B £A£b;
@Inject private ua3UIA £Uia;
/**
 * The program name is padded to the full 10 characters and is sent as the object code of both
 * translation requests.
 */
@DataDef(length = 10, value = "V5DO01P   ") private QCharacter £u13mb;
@DataDef(dimension = 10, length = 80, values = "Scelta ordinamento") private QArray<QCharacter> txt;
@DataDef(dimension = 2, length = 80, values = {"Tipo", "Livello"}) private QArray<QCharacter> ord;
@DataDef(initialized = true) private ua3UFMT2 £ufmt2;
@DataDef(initialized = true) private ua3UFMT3 £ufmt3;
@DataDef(length = 3) @Overlay(position = 8) private QCharacter wftmod;
@DataDef(length = 1) @Overlay(position = 14) private QCharacter wflive;
@DataDef(length = 2) @Overlay(position = 15) private QCharacter wfstat;
@DataDef(length = 10) @Overlay(position = 27) private QCharacter wfreco;
@DataDef(length = 3) @Overlay(position = 40) private QCharacter wfcopa;
@DataDef(length = 4) @Overlay(position = 47) private QCharacter wfvalu;
@DataDef(length = 3) @Overlay(position = 54) private QCharacter wfage1;
@DataDef(length = 3) @Overlay(position = 60) private QCharacter wfage2;
@DataDef(length = 3) @Overlay(position = 66) private QCharacter wflist;
@DataDef(length = 3) @Overlay(position = 72) private QCharacter wfzona;
@DataDef(length = 3) @Overlay(position = 78) private QCharacter wfsped;
@DataDef(length = 3) @Overlay(position = 84) private QCharacter wfcons;
@DataDef(length = 3) @Overlay(position = 90) private QCharacter wfcdmg;
@DataDef(length = 3) @Overlay(position = 96) private QCharacter wfcdmt;
@DataDef(length = 3) @Overlay(position = 102) private QCharacter wfling;
@DataDef(length = 2) @Overlay(position = 107) private QCharacter wfprio;
@DataDef(length = 3) @Overlay(position = 112) private QCharacter wfimba;
@DataDef(length = 3) @Overlay(position = 118) private QCharacter wfaeb1;
@DataDef(length = 3) @Overlay(position = 124) private QCharacter wfaeb2;
@DataDef(length = 3) @Overlay(position = 130) private QCharacter wfspim;
@DataDef(length = 3) @Overlay(position = 136) private QCharacter wfsptr;
@DataDef(length = 3) @Overlay(position = 142) private QCharacter wfspin;
@DataDef(length = 3) @Overlay(position = 148) private QCharacter wfspbo;
@DataDef(length = 10) @Overlay(position = 161) private QCharacter wfndoc;
@DataDef(length = 10) @Overlay(position = 181) private QCharacter wfcdcl;
@DataDef(length = 10) @Overlay(position = 201) private QCharacter wfcodf;
@DataDef(length = 10) @Overlay(position = 221) private QCharacter wfcods;
@DataDef(length = 10) @Overlay(position = 241) private QCharacter wfcric;
@DataDef(length = 10) @Overlay(position = 261) private QCharacter wfcomm;
@DataDef(length = 100) private V5D$DS v5d$ds;
@DataDef(length = 100) private V5A$DS v5a$ds;
@DataDef(length = 3) private QCharacter olv5dd;
@DataDef(length = 1) private QCharacter xxtrad;
@DataDef(length = 10) private QCharacter £dmsrl;
@DataDef(length = 10) private QCharacter £dmspt;
@DataDef(length = 1) private QCharacter p$open;
@DataDef(length = 1) private QCharacter $in90;
@DataDef(initialized = true, length = 300) private ua3MDVT3 £mdvt3;
@DataDef(initialized = true, length = 300) private ua3MDVT4 £mdvt4;

/**
 * £przqs and £mdvt3.w$c£it are handed to £G73 and always copied back, so both keep their values
 * when indicator 41 is off.
 */
public void fint() {
	£G73.£g73qs.movel(£Mub.£przqs, true);
	if (qRPJ.qIN.get(94).eq(RPJProgramSupport.Specials.ON)) {
		£G73.£g73fu.movel("QRY", true);
	}
	else {
		£G73.£g73fu.movel("NOQRY", true);
	}
	// This mode is set before the w$pint check so that a pending w$pint can still blank it for
	// this call.
	£G73.£g73me.movel("BLIND", true);
	// This is reset before the optional call, so a "1" left by an earlier call cannot switch
	// indicator 96 on when the call is skipped.
	£G73.£g7390.movel("0", true);
	{(£G73.£73.get(1)).movel("T§COD1", true);};
	{(£G73.£73.get(2)).movel("T§COD2", true);};
	{(£G73.£73.get(3)).movel("T§COD3", true);};
	{(£G73.£73.get(4)).movel("T§COD4", true);};
	{(£G73.£73.get(5)).movel("T§COD5", true);};
	{(£G73.£73.get(6)).movel("T§CD06", true);};
	{(£G73.£73.get(7)).movel("T§CD07", true);};
	{(£G73.£73.get(8)).movel("T§CD08", true);};
	{(£G73.£73.get(9)).movel("T§CD09", true);};
	{(£G73.£73.get(10)).movel("T§CD10", true);};
	{(£G73.£73.get(11)).movel("T§NUM1", true);};
	{(£G73.£73.get(12)).movel("T§NUM2", true);};
	{(£G73.£73.get(13)).movel("T§NUM3", true);};
	{(£G73.£73.get(14)).movel("T§NUM4", true);};
	{(£G73.£73.get(15)).movel("T§NUM5", true);};
	{(£G73.£73.get(16)).movel("T§NR06", true);};
	{(£G73.£73.get(17)).movel("T§NR07", true);};
	{(£G73.£73.get(18)).movel("T§NR08", true);};
	{(£G73.£73.get(19)).movel("T§NR09", true);};
	{(£G73.£73.get(20)).movel("T§NR10", true);};
	// w$pint is cleared after use, so blanking the mode and raising indicator 10 happen once per
	// request, not on every later call.
	if (£ufmt2.w$pint.ne(" ")) {
		£G73.£g73me.movel(RPJProgramSupport.Specials.BLANKS, true);
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		£ufmt2.w$pint.movel(" ");
	}
	// The default from t$v5a4 is applied only while the field is blank and t$v5dd differs from the
	// value remembered in olv5dd. A value already in the field is kept, and the default is applied
	// once per change.
	if (£mdvt3.w$c£it.eq(RPJProgramSupport.Specials.BLANKS) && v5d$ds.t$v5dd.ne(olv5dd)) {
		olv5dd.movel(v5d$ds.t$v5dd);
		£mdvt3.w$c£it.movel(v5a$ds.t$v5a4);
	}
	£G73.£g73am.movel(£mdvt3.w$c£it, true);
	if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
		// Ricerca valore qualifica
		£G73.£g73();
	}
	£mdvt3.w$c£it.movel(£G73.£g73am, true);
	£Mub.£przqs.movel(£G73.£g73qs, true);
	// Indicator 96 is recomputed on every call. $in90 is only ever switched on here.
	qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
	if (£G73.£g7390.eq("1")) {
		qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
		$in90.movel(RPJProgramSupport.Specials.ON);
	}
}

public void £inizi() {
	£Uia.£uia00();
	// Translation runs only when ££b£2i holds a value.
	if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
		£iniztr();
	}
	// xxtrad is set only while it is still blank, so a value already there is kept.
	if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS)
			&& xxtrad.eq(RPJProgramSupport.Specials.BLANKS)) {
		xxtrad.movel("X");
	}
	£dmsrl.movel("02.00", true);
	£dmspt.movel("BR70802A", true);
	£Dms.£dmsvs.movel("V");
	// Every selection filter starts as "*" (all values)
	wfndoc.movel("*", true);
	wftmod.movel("*", true);
	wfcdcl.movel("*", true);
	wfcodf.movel("*", true);
	wfcods.movel("*", true);
	wflive.movel("*", true);
	wfstat.movel("*", true);
	£mdvt3.wfdbol.movel("*", true);
	£mdvt4.wfnbol.movel("*", true);
	£mdvt3.wfdfat.movel("*", true);
	£mdvt4.wfnfat.movel("*", true);
	£mdvt3.wfdtdo.movel("*", true);
	£mdvt3.wfdtri.movel("*", true);
	£mdvt3.wfdtco.movel("*", true);
	wfreco.movel("*", true);
	wfcopa.movel("*", true);
	wfvalu.movel("*", true);
	wfage1.movel("*", true);
	wfage2.movel("*", true);
	£mdvt3.wfage3.movel("*", true);
	£mdvt3.wfage4.movel("*", true);
	wflist.movel("*", true);
	wfzona.movel("*", true);
	wfsped.movel("*", true);
	wfcons.movel("*", true);
	wfcdmg.movel("*", true);
	wfcdmt.movel("*", true);
	wfcric.movel("*", true);
	wfling.movel("*", true);
	wfcomm.movel("*", true);
	wfprio.movel("*", true);
	£mdvt4.wfcasi.movel("*", true);
	wfimba.movel("*", true);
	wfaeb1.movel("*", true);
	wfaeb2.movel("*", true);
	£ufmt3.wfbanc.movel("*", true);
	£ufmt3.wfcaco.movel("*", true);
	wfspim.movel("*", true);
	wfsptr.movel("*", true);
	wfspin.movel("*", true);
	wfspbo.movel("*", true);
	£ufmt3.wforaq.movel("*", true);
	£mdvt3.wfncon.movel("*", true);
	£mdvt4.wfusin.movel("*", true);
	£mdvt3.wfusag.movel("*", true);
	£mdvt3.wfcdvg.movel("*", true);
	£mdvt3.wfnrfc.movel("*", true);
	£mdvt3.wfdrfc.movel("*", true);
	£mdvt3.wfcdcc.movel("*", true);
	£mdvt3.wfscau.movel("*", true);
	£mdvt4.wfvet1.movel("*", true);
	£mdvt4.wfvet2.movel("*", true);
	£ufmt2.wfscen.movel("*", true);
	// p$open is reset last, after all filters are set.
	p$open.movel(RPJProgramSupport.Specials.OFF);
}

// Translates the txt and ord text arrays into the user's language
public void £iniztr() {
	£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
	£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
	£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
	£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
	£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
	£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
	// The array goes in through £a£bio, and the element count is taken from its declared dimension
	// (10 for txt). The translated text is then copied back over it.
	£A£b.£a£bio.eval(txt);
	£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
	£A£b.£a£b();
	txt.eval(£A£b.£a£bio);
	// Every request field is set again, not only d1. This keeps the second request independent of
	// what the first call left behind.
	£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
	£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
	£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
	£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
	£A£b.£a£bdsi.£a£bi_d1.eval("ORD");
	£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bio.eval(ord);
	£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ord));
	£A£b.£a£b();
	ord.eval(£A£b.£a£bio);
}
}
