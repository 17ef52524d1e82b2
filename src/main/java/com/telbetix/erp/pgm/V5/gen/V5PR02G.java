/*
 * Drives an interactive prompt on format FMT1 where the user enters extraction criteria held in
 * £mdvto: a period code, a date range, a type and parameter, a code range, a registration date
 * range and a limit date. _main runs imp1 to set defaults and validate them once, then gef1 loops
 * on the screen, shown either through the display file or through the £Uia exchange, and calls
 * ctf1 to validate and to fill the numeric overlay on £udlda. Methods pass results through shared
 * fields and numbered indicators: 10 forces a redisplay, 35 and 36 carry lookup flags, and 60 to
 * 79 flag field errors. F6 or F11 with no errors leads to writing £udlda and calling £Gpe with
 * V5PR02CL.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5PR02GV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G42;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Methods take no parameters and return nothing; each module call here works by setting the
 * module's input fields, calling it, then reading its output fields back.
 */
@Program(name = "V5PR02G")
public class V5PR02G extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	/*
	 * ------------------------------------------------------------
	 * STANDARD SERVICES
	 * ------------------------------------------------------------
	 */
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	/*
	 * ------------------------------------------------------------
	 * GENERATED MODULES
	 * ------------------------------------------------------------
	 */
	
	@Inject
	protected ua3MUB £Mub;
	
	@Inject
	private ua3Bua3 £B£;
	
	@Inject
	private ua3DMS £Dms;
	
	@Inject
	private ua3Aua3B £A£b;
	
	@Inject
	private ua3FUN £Fun;
	
	@Inject
	private ua3G42 £G42;
	
	@Inject
	private ua3AUA £Aua;
	
	@Inject
	private ua3G08 £G08;
	
	@Inject
	private ua3TNU £Tnu;
	
	@Inject
	private ua3KEY £Key;
	
	@Inject
	private ua3DEC £Dec;
	
	@Inject
	private ua3UIA £Uia;
	
	@Inject
	protected ua3MDV £Mdv;
	
	@Inject
	private ua3GPE £Gpe;
	
	@Inject
	private ua3DA8 £Da8;
	
	@Inject
	private ua3PRZ £Prz;
	
	@Inject
	private ua3HEX £Hex;
	
	@Inject
	private ua3RITES £Rites;
	
	/*
	 * ------------------------------------------------------------
	 * FILE DECLARATION
	 * ------------------------------------------------------------
	 */
	
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5PR02GV> v5pr02gv;
	
	/*
	 * ------------------------------------------------------------
	 * CONSTANTS
	 * ------------------------------------------------------------
	 */
	
	@DataDef(length = 10, value = "V5PR02G   ")
	private QCharacter £u13mb;
	
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	
	/*
	 * ------------------------------------------------------------
	 * DATA STRUCTURE
	 * ------------------------------------------------------------
	 */
	
	private DSSF01 dssf01;
	
	/**
	 * Bound to the display file through info = "dssf01"; the byte at position 369 holds the last
	 * function key, which gef1 compares with the byte values of £Key.£f03, £f06, £f11, £f12 and
	 * £f22.
	 */
	public static class DSSF01 extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
		
	};
	
	/*
	 * ------------------------------------------------------------
	 * GENERATED FIELDS
	 * ------------------------------------------------------------
	 */
	
	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;
	
	/**
	 * Screen buffer for FMT1 when the job type is "L": gef1 copies £mdvto into the fields ending
	 * in 00, sends the whole structure as £uiad1 and copies the reply back. A non-blank w$risc
	 * triggers mdv1, w£peri receives the period description from ctf1, and w$mesv the message line
	 * from £Dms.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		
		@DataDef(length = 8)
		public QCharacter w$risc;
		
		@DataDef(length = 1)
		public QCharacter w$peri00;
		
		@DataDef(length = 30)
		public QCharacter w£peri;
		
		@DataDef(length = 10)
		public QCharacter widela00;
		
		@DataDef(length = 10)
		public QCharacter wfdela00;
		
		@DataDef(length = 2)
		public QCharacter w$tipo00;
		
		@DataDef(length = 10)
		public QCharacter w$para00;
		
		@DataDef(length = 15)
		public QCharacter wicodi00;
		
		@DataDef(length = 15)
		public QCharacter wfcodi00;
		
		@DataDef(length = 10)
		public QCharacter widtre00;
		
		@DataDef(length = 10)
		public QCharacter wfdtre00;
		
		@DataDef(length = 10)
		public QCharacter wfdtin00;
		
		@DataDef(length = 76)
		public QCharacter w$mesv;
		
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
		
	};
	
	private MEDAV00F medav;
	
	/**
	 * Character form of the criteria, a 300-character area at fixed positions, for example widela
	 * at 7 to 16 and wfdela at 17 to 26; positions 89 to 98 between wfdtre and wfdtin are not
	 * mapped. It is handed whole to B£MDV5 in mdv1, and ctf1 rewrites its fields with the
	 * normalised values returned by the lookups and range checks.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO £mdvto;
	
	public static class ua3MDVTO extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter w$peri;
		
		@DataDef(length = 10)
		@Overlay(position = 7)
		public QCharacter widela;
		
		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter wfdela;
		
		@DataDef(length = 2)
		@Overlay(position = 27)
		public QCharacter w$tipo;
		
		@DataDef(length = 10)
		@Overlay(position = 29)
		public QCharacter w$para;
		
		@DataDef(length = 15)
		@Overlay(position = 39)
		public QCharacter wicodi;
		
		@DataDef(length = 15)
		@Overlay(position = 54)
		public QCharacter wfcodi;
		
		@DataDef(length = 10)
		@Overlay(position = 69)
		public QCharacter widtre;
		
		@DataDef(length = 10)
		@Overlay(position = 79)
		public QCharacter wfdtre;
		
		@DataDef(length = 10)
		@Overlay(position = 99)
		public QCharacter wfdtin;
		
	};
	
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 £mdvt2;
	
	public static class ua3MDVT2 extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		
	};
	
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 £mdvt1;
	
	public static class ua3MDVT1 extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		
	};
	
	/**
	 * Up to 20 period entries, each a code padded to 10 characters followed by its description;
	 * ctf1 passes the array to £G08 to describe w$peri, and £iniztr may replace its contents.
	 */
	@DataDef(dimension = 20, length = 80,
			values = {"M         Mensile",
					"T         Trimestrale", 
					"A         Annuale"})
	private QArray<QCharacter> $per;
	
	/**
	 * Message pieces read by get(1) to get(4) in ctf1: the first completes the BAS0077 variable,
	 * the other three build the confirmation question shown when £G42 returns more than 10.
	 */
	@DataDef(dimension = 20, length = 80,
			values = {"data registrazione",
					"data limite insoluti > data registrazione per", 
					"gg", "Confermare?"})
	private QArray<QCharacter> txt;
	
	/**
	 * Loaded in £inizi from the list of the V58 table entry "*", or cleared when that entry is not
	 * found; only t$v58q is read here, to choose how ctf1 checks the period.
	 */
	@DataDef(length = 100)
	private V58$DS v58$ds;
	
	public static class V58$DS extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$v58e;
		
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$v58f;
		
		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter t$v58g;
		
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v58h;
		
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v58i;
		
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v58j;
		
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v58k;
		
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v58l;
		
		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter t$v58m;
		
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$v58n;
		
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v58o;
		
		@DataDef(length = 1)
		@Overlay(position = 28)
		public QCharacter t$v58p;
		
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v58q;
		
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v58r;
		
		@DataDef(length = 3)
		@Overlay(position = 31)
		public QCharacter t$v58s;
		
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$v58t;
		
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$v58u;
		
		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$v58a;
		
		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter t$v58b;
		
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v58d;
		
		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter t$v58v;
		
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v58w;
		
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v58x;
		
		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$v58y;
		
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v58z;
		
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v581;
		
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v582;
		
	};
	
	/*
	 * ------------------------------------------------------------
	 * OVERLAYS
	 * ------------------------------------------------------------
	 */
	
	@Overlay(name = "\u00a3udlda")
	private ua3MU_V5PR02G_1 £mu_v5pr02g_1;
	
	/**
	 * Numeric view of the criteria laid over £udlda, which gef1 writes out before calling £Gpe.
	 * Dates are 8-digit decimals taking 8 positions each, so uidela sits at 7 to 14 and ufdela
	 * starts at 15. ctf1 fills each field here except u$peri, which gef1 copies from £mdvto just
	 * before the F6/F11 check.
	 */
	public static class ua3MU_V5PR02G_1 extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter u$peri;
		
		@DataDef(precision = 8)
		@Overlay(position = 7)
		public QDecimal uidela;
		
		@DataDef(precision = 8)
		@Overlay(position = 15)
		public QDecimal ufdela;
		
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter uitipo;
		
		@DataDef(length = 10)
		@Overlay(position = 25)
		public QCharacter uipara;
		
		@DataDef(length = 15)
		@Overlay(position = 35)
		public QCharacter uicodi;
		
		@DataDef(length = 15)
		@Overlay(position = 50)
		public QCharacter ufcodi;
		
		@DataDef(precision = 8)
		@Overlay(position = 65)
		public QDecimal uidtre;
		
		@DataDef(precision = 8)
		@Overlay(position = 73)
		public QDecimal ufdtre;
		
		@DataDef(precision = 8)
		@Overlay(position = 81)
		public QDecimal u$dtri;
		
		@DataDef(length = 2)
		@Overlay(position = 89)
		public QCharacter uftipo;
		
		@DataDef(length = 10)
		@Overlay(position = 91)
		public QCharacter ufpara;
		
		@DataDef(precision = 8)
		@Overlay(position = 101)
		public QDecimal u$dtin;
		
	};
	
	@DataDef(length = 10)
	private QCharacter $pdsnp;
	
	@DataDef(length = 1)
	private QCharacter $in35;
	
	/**
	 * Cleared before it is used as the leading text of the BAS0077 message variable in ctf1.
	 */
	@DataDef(length = 15)
	private QCharacter a15;
	
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	
	@DataDef(length = 10)
	private QCharacter £dmspt;
	
	@DataDef(length = 20)
	private QCharacter in20;
	
	@DataDef(length = 10)
	private QCharacter £navaz;
	
	@DataDef(length = 7)
	private QCharacter £navrc;
	
	@DataDef(length = 30)
	private QCharacter £ritds;
	
	@DataDef(length = 2)
	private QCharacter £rittp;
	
	@DataDef(length = 5)
	private QCharacter £ritst;
	
	@DataDef(length = 15)
	private QCharacter £ritel;
	
	@DataDef(length = 1)
	private QCharacter £ritma;
	
	@DataDef(length = 1)
	private QCharacter £ritrs;
	
	@DataDef(length = 10)
	private QCharacter £ritpg;
	
	/**
	 * One-digit flags written by the table program; £ritsm zeroes them before the call and copies
	 * them into indicators 35 and 36 after it. Callers treat 35 ON as a failed lookup.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal i35;
	
	@DataDef(precision = 1, packed = true)
	private QDecimal i36;
	
	@DataDef(length = 100)
	private QCharacter £ritli;
	
	@DataDef(length = 100)
	private QCharacter £ritpa;
	
	@DataDef(length = 200)
	private QCharacter £ritlu;
	
	@DataDef(length = 20)
	private QCharacter £ritfl;
	
	@DataDef(length = 10)
	private QCharacter £ritfu;
	
	@DataDef(length = 10)
	private QCharacter £ritme;
	
	@DataDef(length = 10)
	private QCharacter £ritam;
	
	@DataDef(length = 10)
	private QCharacter £ritco;
	
	@DataDef(precision = 9, packed = true)
	private QDecimal £ritri;
	
	@DataDef(precision = 9, packed = true)
	private QDecimal £ritro;
	
	@DataDef(length = 7)
	private QCharacter £ritms;
	
	@DataDef(length = 10)
	private QCharacter £ritfi;
	
	@DataDef(length = 45)
	private QCharacter £ritva;
	
	@DataDef(length = 2)
	private QCharacter £ritcm;
	
	/**
	 * Reference date for the table call; £ritsm defaults it from £Mub.££date when it is zero and
	 * clears it after the call, so each lookup derives it again.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal £ritdt;
	
	@DataDef(length = 1)
	private QCharacter £ritta;
	
	@DataDef(length = 1)
	private QCharacter £ritlc;
	
	/**
	 * Jump labels: S1GEF1 marks the display step at the top of the gef1 loop body, G9GEF1 the end
	 * of gef1, G9CTF1 the end of ctf1.
	 */
	public enum TAG {
		S1GEF1, G9CTF1, G9GEF1;
	};
	
	/**
	 * Runs setup, the prompt loop and £uimdv in that order, then sets LR; because LR is switched
	 * on just before the test, the closing block depends only on job type "L" and £uiano not being
	 * "1", and then hands £uiatf "L" to £Uia.
	 */
	@Main
	public void _main() {
		imp1();
		gef1();
		£uimdv();
		qRPJ.qINLR.eval(ON);
		if (qRPJ.qINLR.eq(ON) && £Mub.£inzds.£inzjt.eq("L")
				&& £Uia.£uiano.ne("1")) {
			if ((qRPJ.qINLR.eq(ON) && true)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if ((qRPJ.qINLR.eq(ON) && true)) {
				£Uia.£uia();
			}
			if ((qRPJ.qINLR.eq(ON) && true)) {
			}
		}
	}
	
	/**
	 * Called from imp1 before the first validation and from _main after the prompt ends.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}
	
	/**
	 * Prompt loop that ends on F3 or F12, or on F6 or F11 once validation leaves indicators 10 and
	 * 60 off. Each pass shows the screen, clears error indicators, handles navigation, F22 and the
	 * w$risc request, then validates; indicator 10 or 60 sends it back to the screen. After F6/F11
	 * it writes £udlda and calls £Gpe, while F3/F12 skip that by jumping to G9GEF1.
	 */
	public void gef1() {
		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f03.byteValue())
				&& dssf01.£key.ne(£Key.£f12.byteValue())) {
			£Dms.£dmsc4();
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
			qRPJ.qLabel(TAG.S1GEF1);
			qRPJ.qIN.get(10).eval(OFF);
			// Other job types show FMT1 straight from the display file; job type "L" exchanges the
			// screen through £Uia with identifier FMT1 and operation EXFMT.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5pr02gv.get().fmt1.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$peri00.movel(£mdvto.w$peri);
				£ufmt1.widela00.movel(£mdvto.widela);
				£ufmt1.wfdela00.movel(£mdvto.wfdela);
				£ufmt1.w$tipo00.movel(£mdvto.w$tipo);
				£ufmt1.w$para00.movel(£mdvto.w$para);
				£ufmt1.wicodi00.movel(£mdvto.wicodi);
				£ufmt1.wfcodi00.movel(£mdvto.wfcodi);
				£ufmt1.widtre00.movel(£mdvto.widtre);
				£ufmt1.wfdtre00.movel(£mdvto.wfdtre);
				£ufmt1.wfdtin00.movel(£mdvto.wfdtin);
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				// The whole reply is copied into £ufmt1 first, so the moves below read what came
				// back from £Uia, not what was sent.
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mdvto.w$peri.movel(£ufmt1.w$peri00);
				£mdvto.widela.movel(£ufmt1.widela00);
				£mdvto.wfdela.movel(£ufmt1.wfdela00);
				£mdvto.w$tipo.movel(£ufmt1.w$tipo00);
				£mdvto.w$para.movel(£ufmt1.w$para00);
				£mdvto.wicodi.movel(£ufmt1.wicodi00);
				£mdvto.wfcodi.movel(£ufmt1.wfcodi00);
				£mdvto.widtre.movel(£ufmt1.widtre00);
				£mdvto.wfdtre.movel(£ufmt1.wfdtre00);
				£mdvto.wfdtin.movel(£ufmt1.wfdtin00);
			}
			// Errors from the previous pass are cleared here, so indicators 60 to 79 reflect only
			// this pass's validation.
			£ofv();
			if ((dssf01.£key.eq(£Key.£f03.byteValue())
					|| dssf01.£key.eq(£Key.£f12.byteValue()))) {
				qRPJ.qJump(TAG.G9GEF1);
			}
			// £nav may call B£NAV0; if LR is on afterwards the prompt ends without validation.
			£nav();
			if ((qRPJ.qINLR.eq(ON) && true)) {
				qRPJ.qJump(TAG.G9GEF1);
			}
			// F22 shows a message through £dmsc3 and turns on 10, so the screen comes back after
			// validation whatever its result.
			if ((dssf01.£key.eq(£Key.£f22.byteValue()))) {
				£Dms.£dmsc3();
				qRPJ.qIN.get(10).eval(ON);
			}
			// A pending request is run by mdv1, which may rewrite £mdvto; ctf1 then recomputes
			// descriptions and ranges, and indicator 10 makes the user see the result before
			// confirming.
			if (£ufmt1.w$risc.ne(BLANKS)) {
				mdv1();
				ctf1();
				qRPJ.qIN.get(10).eval(ON);
			}
			ctf1();
			// Example: Enter with valid data leaves 10 and 60 off and the key is neither F11 nor
			// F6, so BAS0064 is shown with 60 on and the loop repeats; Enter only re-validates and
			// redisplays.
			if ((qRPJ.qIN.get(10).eq(ON)
					|| qRPJ.qIN.get(60).eq(ON))) {
				continue;
			}
			£mu_v5pr02g_1.u$peri.movel(£mdvto.w$peri);
			if ((dssf01.£key.eq(£Key.£f11.byteValue())
					|| dssf01.£key.eq(£Key.£f06.byteValue()))) {
				break;
			}
			qRPJ.qIN.get(60).eval(ON);
			£Dms.£dmsme.movel("BAS0064");
			£Dms.£dmsc2();
		}
		// F11 also sets qINKK to "1" before the output step.
		if (dssf01.£key.eq(£Key.£f11.byteValue())) {
			qDSP.qINKK.movel("1");
		}
		// The overlay values are written to £udlda before £Gpe is called with program name
		// V5PR02CL and £udtps 2; if qINKL comes back on, control returns to the display step and
		// £udlda is not read back.
		£Mub.£udlda.out();
		£Mub.£udlda.get().£udnpg.movel("V5PR02CL", true);
		£Mub.£udlda.get().£udtps.eval(2);
		£Gpe.£gpe();
		if (qDSP.qINKL.eq(ON)) {
			qRPJ.qJump(TAG.S1GEF1);
		}
		£Mub.£udlda.in();
		qRPJ.qLabel(TAG.G9GEF1);
	}
	
	/**
	 * Calls B£MDV5 with the company from £pdsnp, the request code and the whole £mdvto, with
	 * indicator 60 as its error indicator; w$risc is blanked afterwards so a request runs once per
	 * entry.
	 */
	public void mdv1() {
		$pdsnp.eval(£Mub.£mu_£pds_1.£pdsnp);
		qRPJ.qCall("B\u00a3MDV5", new QData[]{$pdsnp,
				£ufmt1.w$risc,£mdvto, $in35},qRPJ.qIN.get(60));
		£ufmt1.w$risc.movel(BLANKS);
	}
	
	/**
	 * Validates each criterion in turn, writing normalised text back to £mdvto and numeric forms
	 * to the £udlda overlay. A failed check turns on 60 plus a field indicator (63 period, 65
	 * type, 69 limit date) and sends a message through £dmsc2, while 64, 66 and 67 are handed to
	 * £Prz as £prze1. Later checks still run after an error, and checks that need the user to look
	 * again turn on 10.
	 */
	public void ctf1() {
		£Dms.£dmsc1();
		// When t$v58q is blank, the period is decoded from the local $per table through £G08. When
		// it is set, the period is looked up in table V5*LQ through £ritsm, and its list (£ritli)
		// must hold at least one token, otherwise V500011 is shown.
		if ((v58$ds.t$v58q.eq(""))) {
			// The typed code goes to £G08 in £g08co together with $per; the code returned in
			// £g08co replaces it and £g08de fills the description.
			£G08.£g08fu.eval("06");
			£G08.£g08me.eval("R");
			£G08.£g08mo.eval("A");
			£G08.£08a.eval($per);
			£G08.£g08co.eval(£mdvto.w$peri);
			£G08.£g08();
			£mdvto.w$peri.eval(£G08.£g08co);
			£ufmt1.w£peri.eval(£G08.£g08de);
		} else {
			£ritst.eval("V5*LQ");
			£ritel.eval(£mdvto.w$peri);
			£ritsm();
			// On a found entry the table's code and description replace the typed value and its
			// description.
			if (qRPJ.qIN.get(35).eq(OFF)) {
				£mdvto.w$peri.movel(£ritel, true);
			}
			if (qRPJ.qIN.get(35).eq(OFF)) {
				£ufmt1.w£peri.movel(£ritds, true);
			}
			// Checked in order: not found gives BAS0001, a blank code BAS0002, a found code with
			// an empty list V500011, and a list that £Tnu splits into zero tokens also V500011.
			if (qRPJ.qIN.get(35).b()) {
				£ufmt1.w£peri.clear();
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(63).eval(ON);
				£Dms.£dmsfi.movel("MSGBA");
				£Dms.£dmsme.movel("BAS0001");
				£Dms.£dmsc2();
			} else if ((£ritel.eq(""))) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(63).eval(ON);
				£Dms.£dmsfi.movel("MSGBA");
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsc2();
			} else if ((£ritli.eq(""))) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(63).eval(ON);
				£Dms.£dmsfi.movel("MSGV5");
				£Dms.£dmsme.movel("V500011");
				£Dms.£dmsc2();
			} else {
				£Tnu.£tnutp.movel("A", true);
				£Tnu.£tn.movea(£ritli, true);
				£Tnu.£tnu();
				if ((£Tnu.£tnunr.eq(0))) {
					qRPJ.qIN.get(60).eval(ON);
					qRPJ.qIN.get(63).eval(ON);
					£Dms.£dmsfi.movel("MSGV5");
					£Dms.£dmsme.movel("V500011");
					£Dms.£dmsc2();
				}
			}
		}
		// Date range of class "A8": the typed bounds go in £przwn and £przwx and come back edited
		// there, with numeric bounds in £prznn and £prznx. £przes "T" makes the upper bound show
		// as "*".
		£Prz.£prztc.movel("A8      ", true);
		£Prz.£przwn.movel(£mdvto.widela);
		£Prz.£przwx.movel(£mdvto.wfdela);
		£Prz.£prze1.eval(64);
		£Prz.£prz();
		£mdvto.widela.movel(£Prz.£przwn);
		£mdvto.wfdela.movel(£Prz.£przwx);
		£mu_v5pr02g_1.uidela.eval(£Prz.£prznn);
		£mu_v5pr02g_1.ufdela.eval(£Prz.£prznx);
		if (£Prz.£przes.eq("T")) {
			£mdvto.wfdela.movel("*");
		}
		// A non-blank type must exist in table *CNTT; 36 ON forces a redisplay, and the table's
		// code replaces the typed one only when found with 36 on.
		if (£mdvto.w$tipo.ne(BLANKS)) {
			£ritst.movel("*CNTT", true);
			£ritel.movel(£mdvto.w$tipo, true);
			£ritsm();
			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}
			if ((qRPJ.qIN.get(35).eq(OFF)
					&& qRPJ.qIN.get(36).eq(ON))) {
				£mdvto.w$tipo.movel(£ritel, true);
			}
			if (qRPJ.qIN.get(35).eq(ON)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(65).eval(ON);
				£Dms.£dmsme.movel("BAS0001");
				£Dms.£dmsfi.movel("MSGBA  ");
				£Dms.£dmsc2();
			}
		}
		// Type and parameter are each checked as a single value, low and high bound the same, with
		// indicator 65; only the character bounds £przan and £przax are kept.
		£Prz.£prztc.movel("**      ", true);
		£Prz.£przwn.movel(£mdvto.w$tipo, true);
		£Prz.£przwx.movel(£mdvto.w$tipo, true);
		£Prz.£prze1.eval(65);
		£Prz.£prz();
		£mu_v5pr02g_1.uitipo.movel(£Prz.£przan);
		£mu_v5pr02g_1.uftipo.movel(£Prz.£przax);
		£Prz.£prztc.movel("**      ", true);
		£Prz.£przwn.movel(£mdvto.w$para, true);
		£Prz.£przwx.movel(£mdvto.w$para, true);
		£Prz.£prze1.eval(65);
		£Prz.£prz();
		£mu_v5pr02g_1.uipara.movel(£Prz.£przan);
		£mu_v5pr02g_1.ufpara.movel(£Prz.£przax);
		// The code range is checked against a class built from type and parameter with one blank
		// between, e.g. type "AB" and parameter "X1" give "AB X1"; without a type the "**" class
		// is used.
		if (£mdvto.w$tipo.ne(BLANKS)) {
			£Prz.£prztc.cat(£mdvto.w$tipo, £mdvto.w$para, 1, true);
		} else {
			£Prz.£prztc.movel("**      ", true);
		}
		£Prz.£przwn.movel(£mdvto.wicodi, true);
		£Prz.£przwx.movel(£mdvto.wfcodi, true);
		£Prz.£prze1.eval(66);
		£Prz.£prz();
		£mu_v5pr02g_1.uicodi.movel(£Prz.£przan);
		£mu_v5pr02g_1.ufcodi.movel(£Prz.£przax);
		£mdvto.wicodi.movel(£Prz.£przwn);
		£mdvto.wfcodi.movel(£Prz.£przwx);
		if (£Prz.£przes.eq("T")) {
			£mdvto.wfcodi.movel("*");
		}
		£Prz.£prztc.movel("A8      ", true);
		£Prz.£przwn.movel(£mdvto.widtre);
		£Prz.£przwx.movel(£mdvto.wfdtre);
		£Prz.£prze1.eval(67);
		£Prz.£prz();
		£mdvto.widtre.movel(£Prz.£przwn);
		£mdvto.wfdtre.movel(£Prz.£przwx);
		£mu_v5pr02g_1.uidtre.eval(£Prz.£prznn);
		£mu_v5pr02g_1.ufdtre.eval(£Prz.£prznx);
		if (£Prz.£przes.eq("T")) {
			£mdvto.wfdtre.movel("*");
		}
		// A non-blank limit date is checked as *DMYY with "/" separator; when £da8rc is blank the
		// edited date replaces the input and a second call converts it to *YYMD for u$dtin. An
		// invalid date gives BAS0001 and a blank one BAS0002, both with 69 on and u$dtin 0.
		if (£mdvto.wfdtin.ne(BLANKS)) {
			£Da8.£da8ia.movel(£mdvto.wfdtin, true);
			£Da8.£da8if.movel("*DMYY", true);
			£Da8.£da8of.movel("*DMYY", true);
			£Da8.£da8a1.movel("CTE", true);
			£Da8.£da8sp.movel("/", true);
			£Da8.£da8();
			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}
			if ((£Da8.£da8rc.eq(BLANKS))) {
				£mdvto.wfdtin.movel(£Da8.£da8oa);
				£Da8.£da8ia.movel(£mdvto.wfdtin, true);
				£Da8.£da8if.movel("*DMYY", true);
				£Da8.£da8of.movel("*YYMD", true);
				£Da8.£da8a1.movel("CTE", true);
				£Da8.£da8sp.movel("/", true);
				£Da8.£da8();
				£mu_v5pr02g_1.u$dtin.eval(£Da8.£da8on);
			} else {
				£mu_v5pr02g_1.u$dtin.eval(0);
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(69).eval(ON);
				£Dms.£dmsme.movel("BAS0001", true);
				£Dms.£dmsfi.movel("MSGBA", true);
				£Dms.£dmsc2();
			}
		} else {
			£mu_v5pr02g_1.u$dtin.eval(0);
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(69).eval(ON);
			£Dms.£dmsme.movel("BAS0002", true);
			£Dms.£dmsfi.movel("MSGBA", true);
			£Dms.£dmsc2();
		}
		// Only a valid limit date is compared: below ufdtre gives BAS0077, otherwise £G42 with GFD
		// and DAT compares ufdtre with u$dtin and returns £g42o2.
		if (!qRPJ.qIN.get(69).b()) {
			if (£mu_v5pr02g_1.u$dtin.lt(£mu_v5pr02g_1.ufdtre)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(69).eval(ON);
				£Dms.£dmsme.movel("BAS0077", true);
				£Dms.£dmsfi.movel("MSGBA", true);
				a15.clear();
				£Dms.£dmsva.eval(new StringBuilder()
						.append(a15.s()).append("< ")
						.append(txt.get(1).s()).toString());
				£Dms.£dmsc2();
			} else {
				£G42.£g42fu.eval("GFD");
				£G42.£g42me.eval("DAT");
				£G42.£g42ds.£g42tr.clear();
				£G42.£g42ds.£g42cr.clear();
				£G42.£g42ds.£g42td.movel("C", true);
				£G42.£g42ds.£g42es.movel("01", true);
				£G42.£g42ds.£g42i1.eval(£mu_v5pr02g_1.ufdtre);
				£G42.£g42ds.£g42i2.eval(£mu_v5pr02g_1.u$dtin);
				£G42.£g42();
				// Above 10 the user must confirm; with the default texts and £g42o2 = 15 the
				// question reads "data limite insoluti > data registrazione per 15 gg.
				// Confermare?". Any answer other than F06 turns on 10 and 69 so the screen
				// returns. Exactly 10 asks nothing.
				if (£G42.£g42ds.£g42o2.gt(10)) {
					£Dms.£dmsme.clear();
					£Dms.£dmsfi.clear();
					£Dms.£dmsva.clear();
					a15.clear();
					£Dms.£dmste.eval(new StringBuilder()
							.append(txt.get(2).qTrimr().s()).append(" ")
							.append(qRPJ.qEditc(£G42.£g42ds.£g42o2, "K").qTrim().s())
							.append(" ")
							.append(txt.get(3).qTrimr().s()).append(".").append(" ")
							.append(txt.get(4).qTrimr().s()).toString());
					£Dms.£dmsaz.eval("1");
					£Dms.£dmsti.eval("CONF");
					£Dms.£dmsg();
					if (£Dms.£dmsrc.ne("F06")) {
						qRPJ.qIN.get(10).eval(ON);
						qRPJ.qIN.get(69).eval(ON);
					}
				}
			}
		}
		// u$dtri is always sent as 0.
		£mu_v5pr02g_1.u$dtri.eval(0);
		qRPJ.qLabel(TAG.G9CTF1);
	}
	
	/**
	 * Prepares £Uia for file V5PR02GV, opens the display file only for job type "I", translates
	 * texts through £iniztr when ££b£2i is set, and loads v58$ds from table V58.
	 */
	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("V5PR02GV", true);
		£Uia.£uiads.£uialv.eval("11112731012017");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5pr02gv.open();
		}
		if (£B£.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		£dmsrl.movel("02.00", true);
		£dmspt.movel(BLANKS, true);
		£ritst.eval("V58");
		£ritel.eval("*");
		£ritsm();
		if (qRPJ.qIN.get(35).eq(ON)) {
			v58$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(OFF)) {
			v58$ds.movel(£ritli, true);
		}
	}
	
	/**
	 * Calls £A£b with function TRA twice, first for $per and then for txt; each call passes the
	 * array and its element count, 20 for both, and the array is replaced by £a£bio. The input
	 * block is refilled in full for the second call because the same fields are reused.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3G08_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("$PER");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval($per);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem($per));
		£A£b.£a£b();
		$per.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}
	
	/**
	 * Resets each indicator to '0', clears the key byte so a key left from earlier cannot end the
	 * loop before the first display, runs the £Aua calls, then validates the initial criteria once
	 * and clears 60 to 79 so the first screen keeps the normalised values without error flags.
	 */
	public void imp1() {
		qRPJ.qIN.movea(qRPJ.qAll("0"));
		dssf01.£key.clear();
		£Aua.£auaut.movel(£Mub.£pdsnu);
		£Aua.£auaaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		£Aua.£auara.movel("ABILITA ");
		£Aua.£auacs.movel(" ");
		£Aua.£auac1();
		£Aua.£auaop.movel("**");
		£Aua.£auac2();
		£uimdv();
		ctf1();
		£ofv();
		£Dms.£dmsc1();
		£Dms.£dmsvs.movel("V");
	}
	
	/**
	 * Run before each validation so error flags from an earlier pass do not stay on the screen.
	 */
	public void £ofv() {
		// switch off indicators 60 to 79
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}
	
	/**
	 * Fills £navaz with the company only while it is blank, then calls B£NAV0 when qINKB is on;
	 * with ££b£2j = "1" indicator 35 is passed as its error indicator, otherwise 35 is forced off
	 * first.
	 */
	public void £nav() {
		if ((£navaz.eq(BLANKS))) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if ((£B£.b£2$ds.££b£2j.eq("1"))) {
			if (qDSP.qINKB.eq(ON)) {
				£navrc.eval(BLANKS);
				qRPJ.qCall("B\u00a3NAV0", new QData[]{£navaz, £navrc},qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(OFF);
			if (qDSP.qINKB.eq(ON)) {
				£navrc.eval(BLANKS);
				qRPJ.qCall("B\u00a3NAV0", new QData[]{£navaz, £navrc});
			}
		}
	}
	
	/**
	 * Common table lookup: defaults £ritam, £ritco and £ritdt from £Mub when ££atco is set, falls
	 * back to the company for £ritam, picks B£AR10A when £ritma is set and otherwise B£AR10 with
	 * £ritlc appended, and calls it with 23 fields. £ritlc, £ritco and £ritdt are reset after the
	 * call, so a suffix or reference applies to one lookup only, while £ritam is kept.
	 */
	public void £ritsm() {
		if (£Mub.££atco.ne("")) {
			if ((£ritam.eq(BLANK))) {
				£ritam.eval(£Mub.££ambi);
			}
			if ((£ritco.eq(""))) {
				£ritco.movel(£Mub.££cont);
			}
			if ((£ritdt.eq(0))) {
				£ritdt.movel(£Mub.££date);
			}
		}
		if ((£ritam.eq(BLANK))) {
			£ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
		}
		// Cleared first so flags and a description left by an earlier lookup are not taken as this
		// one's result.
		qRPJ.qIN.get(35).eval(OFF);
		qRPJ.qIN.get(36).eval(OFF);
		£ritds.movel(BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			£rittp.movel(£rittp);
			£ritst.movel(£ritst);
			£ritel.movel(£ritel);
			£ritma.movel(£ritma);
			£ritrs.movel(£ritrs);
		}
		£ritpg.move(BLANKS);
		if (£ritma.eq(" ")) {
			£ritpg.movel("B\u00a3AR10 ");
			£ritpg.cat(£ritlc, 0);
		} else {
			£ritpg.movel("B\u00a3AR10A");
		}
		i35.eval(0);
		i36.eval(0);
		qRPJ.qCall(£ritpg.s(), new QData[]{£ritst,£ritel,£ritds,i35,i36,£ritma,£ritrs,£ritli,£ritpa,£ritlu,£ritfl,£ritfu,£ritme,£ritam,£ritco,£ritri,£ritro,£ritms,£ritfi,£ritva,£ritcm,£ritdt,£ritta});
		£ritlc.movel(BLANKS);
		qRPJ.qIN.get(35).move(i35);
		qRPJ.qIN.get(36).move(i36);
		£ritco.clear();
		£ritdt.clear();
	}
}
