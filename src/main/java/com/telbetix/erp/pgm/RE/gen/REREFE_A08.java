/*
 * Each call first takes the chain code from attribute P1 of the £uibpa string, then acts on the
 * function code passed in xxfun. For the load and previous-request codes, and for the update and
 * execute codes, it works only when the chain code is "1". In that case it reads an RE1 record
 * through £Rites into re1$ds. Load sets the £11pr flag of element 9 of £11a from the record's
 * t$re1q, and update copies t$re1q into element 8 of £11m. Separately, £inizi runs two £A£b "TRA"
 * calls that rewrite the preset lists xcomlst and xcomlst_f.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PRO;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.RE.gen.ua3RE;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REREFE_A08")
public class REREFE_A08 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3JAY £Jay;

	@Inject
	private ua3K04 £K04;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3G61 £G61;

	@Inject
	private ua3UI £Ui;

	@Inject
	private ua3JA £Ja;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3UIC £Uic;

	@Inject
	private ua3G96 £G96;

	@Inject
	private ua3J15 £J15;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3TNU £Tnu;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3RE £Re;

	@Inject
	private ua3G11 £G11;

	@Inject
	private ua3PRO £Pro;

	/**
	 * Holds the program's own name, passed as £a£bi_co to both £A£b calls in £iniztr.
	 */
	@DataDef(length = 10, value = "REREFE_A08")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "RESRC     ")
	private QCharacter £u13fi;
	/**
	 * Only two of the ten 100-character entries are preset; the other eight start blank, and the
	 * first £A£b call in £iniztr replaces the whole array with its output.
	 */
	@DataDef(dimension = 10, length = 100, values = { //
			"CO         A              VALORE A",//
			"CO         B              VALORE B" //
	})
	private QArray<QCharacter> xcomlst;
	/**
	 * A single preset entry; the second £A£b call in £iniztr replaces the whole array with its
	 * output.
	 */
	@DataDef(dimension = 10, length = 100, values = {"CO        FF(EXB;LOA10_SE;ELK.COM) 1(CN;FOR;) P(COMBO(C) RPa(500)) INPUT(WHR(E§COD1<>' '))" })
	private QArray<QCharacter> xcomlst_f;
	@DataDef(dimension = 500, length = 2560, varying = true)
	private QArray<QCharacter> x11e;
	@DataDef(dimension = 500)
	private QArray<QIndicator> x11x;
	/**
	 * Chain code that imp1 sets on every call; setgri and setval do their work only when it equals
	 * "1".
	 */
	@DataDef(length = 15)
	private QCharacter xcf;
	@DataDef(length = 15)
	private QCharacter x11in;
	@DataDef(length = 30000, varying = true)
	private QCharacter $pvlst;
	@DataDef(precision = 5, packed = true)
	private QDecimal $a;
	/**
	 * Position of the first "/" in xcf, or 0 when there is none.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	@DataDef(length = 523)
	private QCharacter a150;
	@DataDef(length = 100)
	private BRL$DS brl$ds;
	@DataDef(length = 100)
	private Bua3G$DS b£g$ds;
	@DataDef(length = 10)
	private QCharacter xxfun;
	@DataDef(length = 1)
	private QCharacter xdat;

	/**
	 * The order of this list fixes how the caller's arguments map onto these fields: xxfun drives
	 * _main, and the £G11 arrays and £uibds are read or changed by the routines below, so
	 * reordering changes the call interface.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {//
				xxfun, //
				£G11.£11a, //
				£G11.£11m, //
				£G11.£11n, //
				£G11.£11e, //
				£G11.£11d, //
				x11x, //
				x11e, //
				£Uib.£uibds, //
				£G11.£11v, //
				$pvlst, //
				xdat//
		};
	}

	/**
	 * imp1 must run first because setgri and setval test the xcf it sets; any xxfun other than the
	 * six codes tested here does nothing after imp1.
	 */
	@Main
	public void _main() {
		imp1();
		if (xxfun.eq("LOAD_PRE") || xxfun.eq("RIC_PRE")) { // RIC PRECEDENTE
			setgri();
		} else if (xxfun.eq("UPDATE") || xxfun.eq("RIC_ESE")) { // AGGIORNA RIC. ESEGUI
			setval();
		} else if (xxfun.eq("SET_SEA")) {
			setsea();
		} else if (xxfun.eq("SET_COM")) {
			setcom();
		}
	}

	// * ROUTINE INIZIALE A TUTTE LE ELABORAZIONI
	public void imp1() {
		xcf.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "P1", "", null, null));
		// The 1-based scan lets xcf keep only what follows the slash: for "CHN/1" the scan gives 4
		// and the substring from 5 leaves "1". With no slash $x is 0 and xcf keeps the whole P1
		// value.
		$x.eval(xcf.qScan("/"));
		if ($x.gt(0)) {
			xcf.eval(xcf.qSubst($x.i() + 1));
		}
	}

	// * CARICA RIGHE
	public void setgri() {
		// Any other chain code leaves the £G11 areas exactly as the caller passed them.
		if (xcf.eq("1")) { // SOLO SE CATENA 1
			// GRIGLIA
			£Rites.£ritst.eval("RE1");
			£Rites.£ritel.eval("*");
			// Indicator 35 carries the lookup result. When it is off, the row returned in £ritli
			// is loaded into re1$ds. When it is on, re1$ds is cleared so that data from an earlier
			// call is not reused.
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£Re.re1$ds.eval(£Rites.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				£Re.re1$ds.clear();
			}

			// IF SOS = *BLANK COLORA DI AZZURRO
			£G11.£g11da.eval(£G11.£11a.get(9));
			// £11pr becomes blank only when a record was found and its t$re1q is not blank; a
			// blank t$re1q or a failed lookup gives "H".
			if ((!£Re.re1$ds.t$re1q.eq(RPJProgramSupport.Specials.BLANKS)) && (!qRPJ.qIN.get(35).b())) {
				£G11.£g11da.£11pr.eval(" ");
			} else {
				£G11.£g11da.£11pr.eval("H");
			}
			£G11.£11a.get(9).eval(£G11.£g11da);
		}
	}

	// SETVAL
	public void setval() {
		// GRIGLIA
		if (xcf.eq("1")) { // SOLO SE CATENA 1
			// The same RE1 lookup as in setgri is repeated here, because one call reaches only one
			// of the two routines.
			£Rites.£ritst.eval("RE1");
			£Rites.£ritel.eval("*");
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£Re.re1$ds.eval(£Rites.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				£Re.re1$ds.clear();
			}

			// Element 8 of £11m is overwritten only by a non-blank t$re1q; otherwise it keeps the
			// value the caller passed.
			if (£Re.re1$ds.t$re1q.ne(RPJProgramSupport.Specials.BLANKS)) {
				£G11.£11m.get(8).eval(£Re.re1$ds.t$re1q);
			}
		}
	}

	public void letb£g() {
	}

	public void setsea() {
	}

	public void setcom() {
	}

	// INIZIALIZZAZIONE
	public void £inizi() {
		// £iniztr runs only when ££b£2i is not blank, since that value goes into £a£bi_li for both
		// translation calls.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	// INIZIALIZZA TRADUZIONE DINAMICHE
	public void £iniztr() {
		// INIZIALIZZA TRADUZIONE AREA UTENTE
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("XCOMLST");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The array goes in through £a£bio with its element count from qElem (10 for this
		// dimension), and the £a£b output then overwrites the array in place.
		£A£b.£a£bio.eval(xcomlst);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(xcomlst));
		£A£b.£a£b();
		xcomlst.eval(£A£b.£a£bio);
		// Every input field is set again before the second call, so the XCOMLST_F request does not
		// depend on what the first call left in £a£bdsi.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("XCOMLST_F");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(xcomlst_f);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(xcomlst_f));
		£A£b.£a£b();
		xcomlst_f.eval(£A£b.£a£bio);
	}

	/**
	 * The 100-byte area holds single-byte fields at positions 1-5, 9-11, 39, 44, 60-65, 68-70 and
	 * 73. Wider fields fill the gaps, for example t$brln at 6-8, t$brl9 at 14-23 and t$brlo at
	 * 45-59, and nothing is mapped after position 73.
	 */
	public static class BRL$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brl1;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$brl2;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$brl3;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$brl4;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$brl5;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$brln;
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$brll;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$brl6;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$brl7;
		@DataDef(length = 2)
		@Overlay(position = 12)
		public QCharacter t$brl8;
		@DataDef(length = 10)
		@Overlay(position = 14)
		public QCharacter t$brl9;
		@DataDef(length = 2)
		@Overlay(position = 24)
		public QCharacter t$brla;
		@DataDef(length = 10)
		@Overlay(position = 26)
		public QCharacter t$brlb;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$brlc;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$brlt;
		@DataDef(length = 2)
		@Overlay(position = 40)
		public QCharacter t$brlp;
		@DataDef(length = 2)
		@Overlay(position = 42)
		public QCharacter t$brli;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$brlq;
		@DataDef(length = 15)
		@Overlay(position = 45)
		public QCharacter t$brlo;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$brls;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$brlu;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$brlv;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$brlz;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$brlx;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brld;
		@DataDef(length = 2)
		@Overlay(position = 66)
		public QCharacter t$brle;
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$brlf;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brlg;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$brlh;
		@DataDef(length = 2)
		@Overlay(position = 71)
		public QCharacter t$brlm;
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brl0;
	}

	/**
	 * Three 27-byte groups start at positions 1, 28 and 55 (1+27=28, 28+27=55), each holding a
	 * 2-byte t$kyc, a 10-byte t$par and a 15-byte t$des. The single-byte t$obb1-3 follow at 82-84
	 * and t$aca1-3 at 85-87.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;
		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;
		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;
		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;
		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;
		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;
		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;
	}
}
