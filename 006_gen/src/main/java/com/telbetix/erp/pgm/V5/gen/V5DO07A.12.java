package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5DO07A")
public class V5DO07A extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	protected ua3MUB £Mub;

	/**
	 * The program name padded to 10 characters, used as the object code in the £iniztr requests.
	 */
	@DataDef(length = 10, value = "V5DO07A   ")
	private QCharacter £u13mb;

	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 10)
	private QCharacter £navaz;

	@DataDef(length = 7)
	private QCharacter £navrc;

	@DataDef(length = 60)
	private QCharacter aaa060;

	@DataDef(length = 10)
	private QCharacter £dovfl, £dovlc;

	@DataDef(length = 500)
	private QCharacter £ovrcmd;

	@DataDef(length = 10)
	private QCharacter £ovrfn;

	@DataDef(length = 10)
	private QCharacter £ovrfo;

	@DataDef(length = 10)
	private QCharacter £ovrmb, £ovrli;

	@DataDef(length = 1)
	private QCharacter £ovrsc;

	@DataDef(length = 1)
	private QCharacter £ovrlc;

	@DataDef(length = 1)
	private QCharacter £ovrsh;

	@DataDef(length = 3)
	private QCharacter £ovros;

	/**
	 * Command length handed to the command program by £dov and £ovr.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal nnn155;

	public enum TAG {
		G9CTF2, G9CTF1, G9SETL, S1GEF0, G9GEF2, G9PARO, S1GEF1, G9GEF3, G9GEF4, G9GEF0, G9GEF1, G9CTF4, G9CTF3, S1GEF4,
		S1GEF2, S1GEF3
	}

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	@DataDef(length = 100)
	private Bua3Y$DS b£y$ds;

	/**
	 * Turns indicator 60 on and copies the BAS1010 message text into the 76-character w$mesv.
	 */
	public void paro() {
		£Dms.£dmsc1();
		qRPJ.qIN.get(60).eval(Specials.ON);
		£Dms.£dmsme.movel("BAS1010");
		£Dms.£dmsc2();
		£Dms.£dmsc4();
		£ufmt0.w$mesv.movel(£Dms.£dms1m);
		qRPJ.qLabel(TAG.G9PARO);
	}

	/**
	 * Writes twenty "0" characters from indicator 60 on, so indicators 60 to 79 go off, including
	 * the 60 set by paro.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Copies the 40 subfields of b£y$ds into the 40 two-character elements of b£y, keeping their
	 * order.
	 */
	public void £kcb£y() {
		b£y.get(1).movel(b£y$ds.b£y001);
		b£y.get(2).movel(b£y$ds.b£y002);
		b£y.get(3).movel(b£y$ds.b£y003);
		b£y.get(4).movel(b£y$ds.b£y004);
		b£y.get(5).movel(b£y$ds.b£y005);
		b£y.get(6).movel(b£y$ds.b£y006);
		b£y.get(7).movel(b£y$ds.b£y007);
		b£y.get(8).movel(b£y$ds.b£y008);
		b£y.get(9).movel(b£y$ds.b£y009);
		b£y.get(10).movel(b£y$ds.b£y010);
		b£y.get(11).movel(b£y$ds.b£y011);
		b£y.get(12).movel(b£y$ds.b£y012);
		b£y.get(13).movel(b£y$ds.b£y013);
		b£y.get(14).movel(b£y$ds.b£y014);
		b£y.get(15).movel(b£y$ds.b£y015);
		b£y.get(16).movel(b£y$ds.b£y016);
		b£y.get(17).movel(b£y$ds.b£y017);
		b£y.get(18).movel(b£y$ds.b£y018);
		b£y.get(19).movel(b£y$ds.b£y019);
		b£y.get(20).movel(b£y$ds.b£y020);
		b£y.get(21).movel(b£y$ds.b£y021);
		b£y.get(22).movel(b£y$ds.b£y022);
		b£y.get(23).movel(b£y$ds.b£y023);
		b£y.get(24).movel(b£y$ds.b£y024);
		b£y.get(25).movel(b£y$ds.b£y025);
		b£y.get(26).movel(b£y$ds.b£y026);
		b£y.get(27).movel(b£y$ds.b£y027);
		b£y.get(28).movel(b£y$ds.b£y028);
		b£y.get(29).movel(b£y$ds.b£y029);
		b£y.get(30).movel(b£y$ds.b£y030);
		b£y.get(31).movel(b£y$ds.b£y031);
		b£y.get(32).movel(b£y$ds.b£y032);
		b£y.get(33).movel(b£y$ds.b£y033);
		b£y.get(34).movel(b£y$ds.b£y034);
		b£y.get(35).movel(b£y$ds.b£y035);
		b£y.get(36).movel(b£y$ds.b£y036);
		b£y.get(37).movel(b£y$ds.b£y037);
		b£y.get(38).movel(b£y$ds.b£y038);
		b£y.get(39).movel(b£y$ds.b£y039);
		b£y.get(40).movel(b£y$ds.b£y040);
	}

	/**
	 * Each block sends one array to £a£b with function TRA, the program name and the language
	 * ££b£2i, then reads the result back into the same array. The element count is set after the
	 * array has been loaded.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("£TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(£txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£txt));
		£A£b.£a£b();
		£txt.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("FLD_ORD");
		£A£b.£a£bdsi.£a£bi_d1.eval("SCT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(sct);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sct));
		£A£b.£a£b();
		sct.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("FLD_ORD");
		£A£b.£a£bdsi.£a£bi_d1.eval("SCR");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(scr);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(scr));
		£A£b.£a£b();
		scr.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("FLD_ORD");
		£A£b.£a£bdsi.£a£bi_d1.eval("TRI");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(tri);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tri));
		£A£b.£a£b();
		tri.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}

	public static class ua3UFMT0 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 3)
		public QCharacter w$tdoc00;

		@DataDef(length = 30)
		public QCharacter w£tdoc;

		@DataDef(length = 1)
		public QCharacter w$tpvs00;

		@DataDef(length = 8)
		public QCharacter wçpara00;

		@DataDef(length = 20)
		public QCharacter w£para;

		@DataDef(length = 1)
		public QCharacter w$para;

		@DataDef(length = 1)
		public QCharacter w$tist00;

		@DataDef(length = 50)
		public QCharacter w$ints00;

		@DataDef(length = 10)
		public QCharacter w$clut00;

		@DataDef(length = 30)
		public QCharacter w£clut;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 36)
		public QCharacter w$inte;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	@DataDef(initialized = true)
	private ua3UFMT0 £ufmt0;

	/**
	 * £navaz falls back to £pdsnp when blank. B£NAV0 is called only while qINKB is on.
	 */
	public void £nav() {
		if (£navaz.eq(Specials.BLANKS)) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 receives the call's error state. Otherwise 35 is forced
		// off and call errors are not captured.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc },
						qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}
	}

	/**
	 * Builds and runs a DLTOVR command. A blank file means every override (*ALL) and a blank level
	 * means "*"; with both blank the command is "DLTOVR FILE(*ALL) LVL(*)".
	 */
	public void £dov() {
		if (£dovfl.eq(Specials.BLANKS)) {
			£dovfl.movel("*ALL");
		}
		if (£dovlc.eq(Specials.BLANKS)) {
			£dovlc.eval("*");
		}
		aaa060.movel(Specials.BLANKS);
		aaa060.movel("DLTOVR");
		aaa060.cat(aaa060, "FILE(", 1);
		aaa060.cat(aaa060, £dovfl, 0);
		aaa060.cat(aaa060, ")", 0);
		if (£dovfl.ne(Specials.BLANKS)) {
			aaa060.cat(aaa060, "LVL(", 1);
			aaa060.cat(aaa060, £dovlc, 0);
			aaa060.cat(aaa060, ")", 0);
		}
		// Passes the command length, matching aaa060's 60 characters, to the program named in
		// £excmd; indicator 37 receives the call's error state.
		nnn155.eval(60);
		qRPJ.qCall(£Mub.£excmd.s(), new QData[] { aaa060, nnn155 },
				qRPJ.qIN.get(37));
		// Inputs are blanked after each call, so every call must set file and level again or falls
		// back to the defaults.
		£dovfl.movel(Specials.BLANKS);
		£dovlc.movel(Specials.BLANKS);
	}

	/**
	 * Builds and runs an OVRDBF command. File and target file each fall back to the other, and the
	 * library falls back to *LIBL. With only £ovrfn = ABC set, the result is "OVRDBF FILE(ABC)
	 * TOFILE(*LIBL/ABC) SECURE(*NO) OVRSCOPE(*CALLLVL)".
	 */
	public void £ovr() {
		if (£ovrfo.eq(Specials.BLANKS) && £ovrfn.ne(Specials.BLANKS)) {
			£ovrfo.eval(£ovrfn);
		}
		if (£ovrfn.eq(Specials.BLANKS) && £ovrfo.ne(Specials.BLANKS)) {
			£ovrfn.eval(£ovrfo);
		}
		if (£ovrli.eq(Specials.BLANKS)) {
			£ovrli.eval("*LIBL");
		}
		£ovrcmd.clear();
		£ovrcmd.eval("OVRDBF FILE(" + £ovrfn.qTrim().s() + ") TOFILE(" + £ovrli.qTrim().s()
				+ "/" + £ovrfo.qTrim().s() + ")");
		if (£ovrmb.ne(Specials.BLANKS)) {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " MBR(" + £ovrmb.qTrim().s() + ")");
		}
		// SECURE is always emitted, and any value other than "S" gives *NO. SHARE is emitted only
		// for "S" or "N", and LVLCHK only for "N".
		if (£ovrsc.eq("S")) {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " SECURE(*YES)");
		} else {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " SECURE(*NO)");
		}
		if (£ovrsh.eq("S")) {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " SHARE(*YES)");
		} else if (£ovrsh.eq("N")) {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " SHARE(*NO)");
		}
		if (£ovrlc.eq("N")) {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " LVLCHK(*NO)");
		}
		// A blank scope means *CALLLVL. A code other than CLV, AGD or JOB adds no OVRSCOPE at all.
		if (£ovros.eq("CLV") || £ovros.eq(Specials.BLANKS)) {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " OVRSCOPE(*CALLLVL)");
		} else if (£ovros.eq("AGD")) {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " OVRSCOPE(*ACTGRPDFN)");
		} else if (£ovros.eq("JOB")) {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " OVRSCOPE(*JOB)");
		}
		// Length of £ovrcmd (500) passed alongside the command.
		nnn155.eval(500);
		qRPJ.qCall(£Mub.£excmd.s(), new QData[] { £ovrcmd, nnn155 });
		// Every input is cleared after the call, so the next override starts from the defaults
		// above.
		£ovrfn.clear();
		£ovrfo.clear();
		£ovrmb.clear();
		£ovrli.clear();
		£ovrsc.clear();
		£ovrlc.clear();
		£ovrsh.clear();
		£ovros.clear();
	}

	@DataDef(dimension = 10, length = 80, values = { "Codice", "Descrizione", "Scelta", "Totali per" })
	private QArray<QCharacter> £txt;

	@DataDef(dimension = 40, length = 2)
	private QArray<QCharacter> b£y;

	@DataDef(dimension = 10, length = 80, values = { "Stampa documenti", "Numero", "per conferma", "fatturazione",
			"di spedizione" })
	private QArray<QCharacter> txt;

}
