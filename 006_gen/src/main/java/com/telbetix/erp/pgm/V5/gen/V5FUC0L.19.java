package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5FUC0LV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3STK;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {

	static public enum TAG {
		G9TES1,
		G9MAIN,
		G9POSF,
		G9SCAS,
		G9CTTT,
		G9CTRP,
		G9CTTR,
		G9CTRO,
		G9CTPS,
		S1MAIN,
		S3CARS
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3UIA £Uia;

	@Inject
	private ua3STK £Stk;

	@Inject
	private ua3ATR £Atr;

	@Inject
	private ua3DA8 £Da8;

	@FileDef(userOpen = true, info = "dssfl")
	protected QDisplay<V5FUC0LV> v5fuc0lv;

	@DataDef(length = 10, value = "V5FUC0L   ")
	private QCharacter £u13mb;

	private DSSFL dssfl;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	private ua3MU_V5FUC0L_1 £mu_v5fuc0l_1;

	@DataDef(initialized = true, length = 512)
	private ua3V5INT £v5int;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@DataDef(initialized = true)
	private ua3USFC1E £usfc1e;

	@DataDef(length = 300)
	private XMDVTO xmdvto;

	@Overlay(name = "£stkds")
	private ua3MU_V5FUC0L_2 £mu_v5fuc0l_2;

	@DataDef(length = 10)
	private QCharacter £mu_v5fuc0l_goto;
	@DataDef(precision = 5, packed = true)
	private QDecimal savpos;
	@DataDef(length = 132)
	private QCharacter u$int1;
	@DataDef(length = 132)
	private QCharacter u$int2;
	@DataDef(length = 8)
	private QCharacter $risc;
	@DataDef(length = 8)
	private QCharacter $form;
	@DataDef(length = 1)
	private QCharacter impost;
	@DataDef(length = 1)
	private QCharacter salva;
	@DataDef(length = 10)
	private QCharacter aaa010;
	@DataDef(precision = 5, packed = true)
	private QDecimal rigpag;
	@DataDef(precision = 5, packed = true)
	private QDecimal lunrig;
	@DataDef(length = 10)
	private QCharacter xxcont;
	@DataDef(length = 10)
	private QCharacter xxfunz;
	@DataDef(length = 10)
	private QCharacter xxmeto;
	@DataDef(length = 7)
	private QCharacter xxmess;
	@DataDef(length = 10)
	private QCharacter xxfile;
	@DataDef(length = 2)
	private QCharacter xxcmnd;
	@DataDef(length = 2)
	private QCharacter xxopzi;

	@DataDef(precision = 9, packed = true)
	private QDecimal xxnrec;
	@DataDef(length = 1)
	private QCharacter aaa001;
	@DataDef(precision = 5, packed = true)
	private QDecimal nnn050;
	@DataDef(precision = 5, packed = true)
	private QDecimal nn1050;
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(length = 7)
	private QCharacter $rtc;

	@DataDef(precision = 4)
	private QDecimal çrrn01;

	@DataDef(length = 10)
	private QCharacter xxx010;
	@DataDef(length = 4)
	private QCharacter tipvid;
	@DataDef(length = 10)
	private QCharacter pgparz;
	@DataDef(length = 10)
	private QCharacter pgpart;

	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter £g25pg;
	@DataDef(length = 10)
	private QCharacter £g25fu;
	@DataDef(length = 10)
	private QCharacter £g25me;
	@DataDef(length = 1)
	private QCharacter £g25sc;
	@DataDef(precision = 3, packed = true)
	private QDecimal £g25ln;

	@DataDef(length = 198)
	private QCharacter £g25r1;

	@DataDef(length = 198)
	private QCharacter £g25r2;
	@DataDef(length = 7)
	private QCharacter £g25rc;
	@DataDef(length = 10)
	private QCharacter £g25fi;

	public void gesimp() {
		// The dialog runs when no options are set yet or on F17. On F17 the current interface and
		// options are first saved into the £stkds overlay.
		if (xmdvto.eq(Specials.BLANKS) || dssfl.£key.eq(£Key.£f17.byteValue())) {
			salva.clear();
			if (dssfl.£key.eq(£Key.£f17.byteValue())) {
				£mu_v5fuc0l_2.skcamp.movel(£v5int);
				£mu_v5fuc0l_2.skdvto.movel(xmdvto);
				salva.movel("1");
			}
			aaa010.cat("V5FUC0I", "_IM", 0, true);
			$risc.eval($form);
			this.qRPJ.qCall(aaa010.s(), new QData[] { £Fun.£funfu, £Fun.£funme, £v5int.£inttd,
					xmdvto, dssfl.£key, $risc });
			// The saved state is pushed on the LIFO stack only for F17, and not when the dialog
			// was left with F12.
			if (dssfl.£key.ne(£Key.£f12.byteValue()) && salva.eq("1")) {
				this.£Stk.£stkfu.movel("LIFO", true);
				this.£Stk.£stkme.movel("PUSH", true);
				£mu_v5fuc0l_2.skfunz.movel(£Fun.£funfu);
				£mu_v5fuc0l_2.skmeto.movel(£Fun.£funme);
				this.£Stk.£stk();
			}
		}
		if (xmdvto.eq(Specials.BLANKS)) {
			xmdvto.x$scha.movel("1");
		}
		// On F12 indicator 47, rigpag and lunrig keep their previous values.
		if (dssfl.£key.ne(£Key.£f12.byteValue())) {
			// Indicator 47 picks the layout: 16 rows of 126 characters when on, 14 rows of 76 when
			// off. posf relies on the same indicator.
			if (xmdvto.x$fore.eq("1")) {
				qRPJ.qIN.get(47).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(47).eval(Specials.OFF);
			}
			this.impost.movel("1");
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				this.rigpag.eval(14);
			}
			if (qRPJ.qIN.get(47).eq(Specials.ON)) {
				this.rigpag.eval(16);
			}
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				this.lunrig.eval(76);
			}
			if (qRPJ.qIN.get(47).eq(Specials.ON)) {
				this.lunrig.eval(126);
			}
		}
	}

	public void err() {
		// A non-blank £dmsva forces BAS0061, which takes precedence over $rtc.
		if (£Dms.£dmsva.ne(Specials.BLANKS)) {
			this.£Dms.£dmsme.movel("BAS0061 ");
		} else if ($rtc.ne(Specials.BLANKS)) {
			this.£Dms.£dmsme.movel($rtc);
		}
		this.£Dms.£dmsc2();
	}

	public void lanopz() {
		if (£usfl1.shin41.eq(Specials.ON)) {
			xxmeto.movel("TE");
		} else {
			xxmeto.movel("RI");
		}
		xxcont.cat(£Fun.£funfu, £Fun.£funme, 0, true);
		// MOVE right-aligns shin43 in xxcont, over the tail of the function and method joined
		// above.
		xxcont.move(£usfl1.shin43);
		£Fun.£funw2.eval(£v5int);
		xxcmnd.eval(dssfl.£key);
		v5rdoc.eval(£usfl1.shdocu);
		xxopzi.eval(£usfl1.s$opzi);
		xxnrec.eval(v5fuc0lv.get().shnrec);
		this.qRPJ.qCall("V5FUC0A", new QData[] { xxcont, xxfunz, xxmeto, xxmess, xxfile, £Fun.£funw2, xxcmnd,
				v5rdoc, xxopzi, xxnrec });
		// Copy the values V5FUC0A may have changed back into the fields they came from.
		£usfl1.s$opzi.eval(xxopzi);
		£usfl1.shdocu.eval(v5rdoc);
		dssfl.£key.eval(xxcmnd);
		£v5int.eval(£Fun.£funw2);
		// F03 goes straight to G9MAIN, skipping any returned message.
		if (dssfl.£key.eq(£Key.£f03.byteValue())) {
			£mu_v5fuc0l_goto.eval("G9MAIN");
			return;
		}
		if (xxmess.eq("NSEA") || xxmess.eq("NTEA")) {
			if (xxmess.eq("NSEA")) {
				xmdvto.x$ford.movel(" ");
			} else {
				xmdvto.x$fors.movel("1");
			}
		}
		aaa001.movel(xxmess.qSubst(1, 1));
		// Any message starting with N goes back to the caller in £funms, together with the current
		// record number.
		if (aaa001.eq("N")) {
			£Fun.£funms.movel(xxmess);
			£Fun.£fund1.£funnr.eval(v5fuc0lv.get().shnrec);
			£mu_v5fuc0l_goto.eval("G9MAIN");
			return;
		}
		// BAS0101 is dropped, leaving xxmess blank. Indicator 44 records that it arrived.
		if (xxmess.eq("BAS0101")) {
			qRPJ.qIN.get(44).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(44).eval(Specials.OFF);
		}
		if (qRPJ.qIN.get(44).eq(Specials.ON)) {
			xxmess.clear();
		}
		// Clear these so the next V5FUC0A call does not receive a stale function or method.
		xxfunz.clear();
		xxmeto.clear();
	}

	public void posf() {
		// Indicator 94 sets reply code F06 directly, so no confirmation is asked. Otherwise
		// confirmation is asked only when neither 89 nor 90 is on.
		if (qRPJ.qIN.get(94).eq(Specials.OFF)) {
			if (qRPJ.qIN.get(89).eq(Specials.OFF) && qRPJ.qIN.get(90).eq(Specials.OFF)) {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsme.movel("BAS1063", true);
				£Dms.£dmsti.movel("CONF", true);
				this.£Dms.£dmsg();
			}
		} else {
			this.£Dms.£dmsrc.movel("F06");
		}
		if (this.£Dms.£dmsrc.eq("F06") || qRPJ.qIN.get(89).eq(Specials.ON)
				|| qRPJ.qIN.get(90).eq(Specials.ON)) {
			// Clear the reply code so a stale F06 does not trigger repositioning on the next pass.
			this.£Dms.£dmsrc.clear();
			// rigpag is HIVAL only while scasfl runs. It is set back to 14 or 16 below, before it
			// is used as the divisor.
			this.rigpag.eval(Specials.HIVAL);
			scasfl();
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				u$int1.movel(£usfc1.w$ri1n);
			}
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				u$int2.movel(£usfc1.w$ri2n);
			}
			if (qRPJ.qIN.get(47).eq(Specials.ON)) {
				u$int1.movel(£usfc1e.w$ri1e);
			}
			if (qRPJ.qIN.get(47).eq(Specials.ON)) {
				u$int2.movel(£usfc1e.w$ri2e);
			}
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				this.rigpag.eval(14);
			}
			if (qRPJ.qIN.get(47).eq(Specials.ON)) {
				this.rigpag.eval(16);
			}
			// Position on the first row of the page that holds the current record
			this.nnn050.eval(çrrn01.qDiv(rigpag));
			this.nn1050.eval(rigpag.qMult(nnn050));
			// When çrrn01 is an exact multiple of rigpag, step back one page. With 14 rows, record
			// 30 gives 30/14 = 2 and savpos 29, while record 28 gives 28/14 = 2, then 1, and
			// savpos 15.
			if (çrrn01.eq(nn1050)) {
				nnn050.minus(1);
			}
			savpos.eval(rigpag.qMult(nnn050));
			savpos.plus(1);
		}
		qRPJ.qLabel(TAG.G9POSF);
	}

	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("V5FUC0LV", true);
		£Uia.£uiads.£uialv.eval("01121419112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5fuc0lv.open();
		}
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		£B£.b£2$ds.££b£2i.ne(Specials.BLANKS);
		£dmsrl.movel("05.01", true);
		£dmspt.movel(Specials.BLANKS, true);
		this.£Atr.£atr();
		xxx010.movel(Specials.BLANKS);
		// Without an interactive job the display file stays closed, and a fixed numpos is used.
		if (!£Mub.£inzds.£inzjt.eq("I")) {
			dssfl.numpos.eval(3564);
		}
		tipvid.move(dssfl.numpos);
		£Da8.£da8sp.movel("/", true);
		pgparz.cat("V5RDOC0F", "_P", 0);
		pgpart.cat("V5TDOC0F", "_P", 0);
	}

	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("COS");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(cos);
		£A£b.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(cos));
		£A£b.£a£b();
		cos.eval(£A£b.£a£bio);
	}

	public void £ofv() {
		// Set indicators 60 to 79 off.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public void £g25() {
		// Suffixes U to Z are appended after "_", so "ABC" with V gives "ABC_V". Any other suffix
		// gives "ABC_I".
		if (£g25sc.ge("U") && £g25sc.le("Z")) {
			£g25pg.cat(£g25fi, "_", 0, true);
			£g25pg.cat(£g25sc, 0);
		} else {
			£g25pg.cat(£g25fi, "_I", 0, true);
		}
		// With ££b£2j = "1", errors come back through indicator 37 passed to the call. Otherwise
		// 37 is set only for message 00211, and all other messages are rethrown.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			qRPJ.qCall(£g25pg.s(), new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £mu_v5fuc0l_1.£g25ds, £g25r1,
					£g25r2, £g25rc }, (QIndicator) qRPJ.qIN.get(37));
		} else {
			qRPJ.qIN.get(37).eval(Specials.OFF);
			try {
				qRPJ.qCall(£g25pg.s(), new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £mu_v5fuc0l_1.£g25ds, £g25r1,
						£g25r2, £g25rc });
			} catch (OperatingSystemMessageException e3) {
				switch (e3.getMessageName()) {
				case "00211":
					qRPJ.qIN.get(37).eval(Specials.ON);
					return;
				}
				throw e3;
			}
		}
	}

}
