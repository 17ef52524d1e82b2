/*
 * Runs an interactive screen loop that edits a set of criteria held in £mdvto and repeatedly calls
 * the £V54 routine with them. On each pass the format FMT1 is either shown directly or, when
 * £inzjt is "L", sent through £Uia as an EXFMT request, with £ufmt1 as the buffer. After each
 * input, F03 or F12 ends the loop. A non-blank w$risc goes to program B£MDV5. Otherwise ctf1
 * handles the function keys and checks the entries through con1, and elb1 runs £v54 w$nues times
 * when indicators 10 and 60 are both off. The methods share £mdvto, £ufmt1, datmin/datmax and
 * indicators 10, 35–37, 42 and 60–62.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV540V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V54;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Program TSTV54
 *
 */
@Program(name = "TSTV54")
public class TSTV54 extends RPJProgram {

	/**
	 * Target of the qJump calls in ctf1: a jump here skips £dmsc1 and con1 and lands just before
	 * the error-message handling.
	 */
	public static enum TAG {
		G9CTF1
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	/**
	 * Module instances supplied by injection; the program sets their public fields as call
	 * parameters before calling their entry methods, and reads results back from the same fields.
	 */
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3V54 £V54;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3UIA £Uia;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3FEM £Fem;
	@Inject
	private ua3VEDSR £Vedsr;
	/**
	 * Opened by the program itself (userOpen); £inizi opens it only when £inzjt is "I". Its
	 * feedback area is dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTV540V> tstv540v;
	/**
	 * Passed as £a£bi_co in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTV54    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;
	/**
	 * 200 entries of 80 characters, of which only the first four have initial values; overlaid by
	 * name on £fe0.
	 */
	@DataDef(dimension = 200, length = 80, values = { "          Ritorno", "PRES      Presentazione", ".           Quantità", ".1          Valori" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;
	/**
	 * Only one byte is mapped, at position 369; it is compared against the £Key codes to pick the
	 * action in _main and ctf1.
	 */
	private DSSF01 dssf01;
	/**
	 * In the "L" path its fields mirror £mdvto and the display record, and the whole buffer goes
	 * to £Uia as £uiad1. It also carries w$risc, the £V54 results and the message line w$mesv.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;
	private MEDAV00F medav;
	/**
	 * Criteria shared by the loop, con1, elb1 and the B£MDV5 call; the mapped fields end at byte
	 * 181 (172 + 10 - 1) of the 300.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO £mdvto;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 £mdvt2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 £mdvt1;
	/**
	 * Set by con1 from wv54d1 (and datmax from wv54d9), converted to *YYMD form, or 0 when the
	 * text is blank; elb1 passes them to £V54 in place of the raw text.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal datmin;
	@DataDef(precision = 8, packed = true)
	private QDecimal datmax;
	/**
	 * Loop counter for elb1, running from 1 to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstv54_2;
	/**
	 * Filled with twenty "0" characters by £ofv and moved onto indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Filled from £pdsnp only while blank, so it keeps its first value across later £nav calls.
	 */
	@DataDef(length = 10)
	private QCharacter £navaz;
	@DataDef(length = 7)
	private QCharacter £navrc;
	/**
	 * Count passed to B£TIM0; £tim skips the call when it is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal £timne;
	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstv54_1;
	/**
	 * Copy of £pdsnp, passed as the first parameter of B£MDV5; $in35 is passed as the fourth.
	 */
	@DataDef(length = 10)
	private QCharacter $pdsnp;
	@DataDef(length = 1)
	private QCharacter $in35;

	private static final long serialVersionUID = 1L;

	@Main
	public void _main() {
		// ctf1 runs once before the first screen so the criteria are checked up front. £ofv then
		// clears indicators 60–79, so errors found here are not flagged on the first display.
		this.£uimdv();
		this.ctf1();
		this.£ofv();
		this.£mu_tstv54_1.eval(1);
		while (this.qRPJ.qRunnable()) {
			if (this.£Mub.£inzds.£inzjt.ne("L")) {
				this.tstv540v.get().fmt1.show();
			} else {
				// The fields are copied one by one because £ufmt1 puts w$risc between £rasdi00 and
				// the criteria, so its layout does not line up with £mdvto.
				this.£Uia.£uiads.£uiaks.eval("                    ");
				this.£Uia.£uiads.£uiaid.movel("FMT1", true);
				this.£Uia.£uiads.£uiatf.movel("R", true);
				this.£ufmt1.£rasdi00.movel(this.£B£.b£1$ds.£rasdi);
				this.£ufmt1.wv54fu00.movel(this.£mdvto.wv54fu);
				this.£ufmt1.wv54me00.movel(this.£mdvto.wv54me);
				this.£ufmt1.wv54td00.movel(this.£mdvto.wv54td);
				this.£ufmt1.wv54to00.movel(this.£mdvto.wv54to);
				this.£ufmt1.wv54co00.movel(this.£mdvto.wv54co);
				this.£ufmt1.wv54mg00.movel(this.£mdvto.wv54mg);
				this.£ufmt1.wv54d100.movel(this.£mdvto.wv54d1);
				this.£ufmt1.wv54d900.movel(this.£mdvto.wv54d9);
				this.£ufmt1.wv54l100.movel(this.£mdvto.wv54l1);
				this.£ufmt1.wv54l900.movel(this.£mdvto.wv54l9);
				this.£ufmt1.wv54ne00.movel(this.£mdvto.wv54ne);
				this.£ufmt1.wv54re00.movel(this.£mdvto.wv54re);
				this.£ufmt1.wv54le00.movel(this.£mdvto.wv54le);
				this.£ufmt1.wv54s100.movel(this.£mdvto.wv54s1);
				this.£ufmt1.wv54s900.movel(this.£mdvto.wv54s9);
				this.£ufmt1.wv54t100.movel(this.£mdvto.wv54t1);
				this.£ufmt1.wv54t900.movel(this.£mdvto.wv54t9);
				this.£ufmt1.wv54o100.movel(this.£mdvto.wv54o1);
				this.£ufmt1.wv54o900.movel(this.£mdvto.wv54o9);
				this.£ufmt1.wv54c100.movel(this.£mdvto.wv54c1);
				this.£ufmt1.wv54c900.movel(this.£mdvto.wv54c9);
				this.£ufmt1.wv54k100.movel(this.£mdvto.wv54k1);
				this.£ufmt1.wv54k900.movel(this.£mdvto.wv54k9);
				this.£ufmt1.wv54nr00.movel(this.tstv540v.get().wv54nr);
				this.£ufmt1.w$nues00.movel(this.tstv540v.get().w$nues);
				// The buffer is copied back only after £uia returns, so the user's edits reach
				// £b£1$ds, £mdvto and the display record.
				this.£Uia.£uiads.£uiad1.movel(this.£ufmt1, true);
				this.£Uia.£uiads.£uiaop.movel("EXFMT", true);
				this.£Uia.£uia();
				this.£ufmt1.movel(this.£Uia.£uiads.£uiad1, true);
				this.£B£.b£1$ds.£rasdi.movel(this.£ufmt1.£rasdi00);
				this.£mdvto.wv54fu.movel(this.£ufmt1.wv54fu00);
				this.£mdvto.wv54me.movel(this.£ufmt1.wv54me00);
				this.£mdvto.wv54td.movel(this.£ufmt1.wv54td00);
				this.£mdvto.wv54to.movel(this.£ufmt1.wv54to00);
				this.£mdvto.wv54co.movel(this.£ufmt1.wv54co00);
				this.£mdvto.wv54mg.movel(this.£ufmt1.wv54mg00);
				this.£mdvto.wv54d1.movel(this.£ufmt1.wv54d100);
				this.£mdvto.wv54d9.movel(this.£ufmt1.wv54d900);
				this.£mdvto.wv54l1.movel(this.£ufmt1.wv54l100);
				this.£mdvto.wv54l9.movel(this.£ufmt1.wv54l900);
				this.£mdvto.wv54ne.movel(this.£ufmt1.wv54ne00);
				this.£mdvto.wv54re.movel(this.£ufmt1.wv54re00);
				this.£mdvto.wv54le.movel(this.£ufmt1.wv54le00);
				this.£mdvto.wv54s1.movel(this.£ufmt1.wv54s100);
				this.£mdvto.wv54s9.movel(this.£ufmt1.wv54s900);
				this.£mdvto.wv54t1.movel(this.£ufmt1.wv54t100);
				this.£mdvto.wv54t9.movel(this.£ufmt1.wv54t900);
				this.£mdvto.wv54o1.movel(this.£ufmt1.wv54o100);
				this.£mdvto.wv54o9.movel(this.£ufmt1.wv54o900);
				this.£mdvto.wv54c1.movel(this.£ufmt1.wv54c100);
				this.£mdvto.wv54c9.movel(this.£ufmt1.wv54c900);
				this.£mdvto.wv54k1.movel(this.£ufmt1.wv54k100);
				this.£mdvto.wv54k9.movel(this.£ufmt1.wv54k900);
				this.tstv540v.get().wv54nr.movel(this.£ufmt1.wv54nr00);
				this.tstv540v.get().w$nues.movel(this.£ufmt1.w$nues00);
			}
			// Checked before w$risc and ctf1, so entries made on the screen that ends the loop are
			// not processed.
			if (this.dssf01.£key.eq(this.£Key.£f03.byteValue()) || this.dssf01.£key.eq(this.£Key.£f12.byteValue())) {
				break;
			}
			// w$risc is blanked after the call, so the next pass validates instead of repeating
			// the request.
			if (this.£ufmt1.w$risc.ne(Specials.BLANKS)) {
				this.$pdsnp.eval(this.£Mub.£mu_£pds_1.£pdsnp);
				this.qRPJ.qCall("B£MDV5", new QData[] { this.$pdsnp, this.£ufmt1.w$risc, this.£mdvto, this.$in35 });
				this.£ufmt1.w$risc.movel(Specials.BLANKS);
			} else {
				this.ctf1();
				// A plain Enter with no errors reaches elb1: ctf1 sets 10 off, and con1 leaves 60
				// off. Any key handled in the ctf1 dispatch leaves 10 on. F10 also sets 10 off but
				// skips con1, so elb1 then uses the dates converted on an earlier pass.
				if (this.qRPJ.qIN.get((10)).eq(Specials.OFF) && this.qRPJ.qIN.get((60)).eq(Specials.OFF)) {
					this.elb1();
				}
			}
			this.£mu_tstv54_1.plus(1);
		}
		// After the loop, £mdv is called again and last-record is set on. In "L" mode, unless
		// £uiano is "1", £uia is called once more with type "L".
		this.£uimdv();
		this.qRPJ.qINLR.eval(Specials.ON);
		if (this.qRPJ.qINLR.eq(Specials.ON) && this.£Mub.£inzds.£inzjt.eq("L") && this.£Uia.£uiano.ne("1")) {
			if (this.qRPJ.qINLR.eq(Specials.ON)) {
				this.£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (this.qRPJ.qINLR.eq(Specials.ON)) {
				this.£Uia.£uia();
			}
			this.qRPJ.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls £Mdv.£mdv; _main calls it both at start and at end.
	 */
	public void £uimdv() {
		this.£Mdv.£mdvpv.ne(0);
		this.£Mdv.£mdv();
	}

	/**
	 * Prepares £Uia with the display file name and a fixed value in £uialv. The display file is
	 * opened only in "I" mode, and £iniztr runs only when ££b£2i is not blank.
	 */
	public void £inizi() {
		this.£Uia.£uia00();
		this.£Uia.£uiads.£uiafi.movel("TSTV540V", true);
		this.£Uia.£uiads.£uialv.eval("01052819112016");
		if (this.£Mub.£inzds.£inzjt.eq("I")) {
			this.tstv540v.open();
		}
		if (this.£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
	}

	/**
	 * Fills the request fields of £A£b, including the program name and the £fe0 table with its
	 * element count, and calls it. The table must be in £a£bio before the call and is copied back
	 * into £Fem.£fe0 only afterwards.
	 */
	public void £iniztr() {
		this.£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		this.£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.£A£b.£a£bdsi.£a£bi_co.eval(this.£u13mb);
		this.£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);
		this.£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		this.£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		this.£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.£A£b.£a£bio.eval(this.£Fem.£fe0);
		this.£A£b.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.£Fem.£fe0));
		this.£A£b.£a£b();
		this.£Fem.£fe0.eval(this.£A£b.£a£bio);
	}

	/**
	 * Indicator 10 starts on and stays on for any key handled in the dispatch, which then jumps
	 * past validation. Only the final else branch turns it off. After the label, indicator 60
	 * triggers £dmsc4 and copies £dms1m into the message line.
	 */
	public void ctf1() {
		// A zero count becomes 1, so elb1 always runs its loop at least once.
		if (this.tstv540v.get().w$nues.eq(0)) {
			this.tstv540v.get().w$nues.eval(1);
		}
		// Clears indicators 60–79 so that errors from earlier passes do not carry over.
		this.£ofv();
		this.qRPJ.qIN.get((10)).eval(Specials.ON);
		if (this.dssf01.£key.eq(this.£Key.£f02.byteValue())) {
			this.£nav();
			this.qRPJ.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.£Key.£f22.byteValue())) {
			this.£Dms.£dmsc3();
			this.qRPJ.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.£Key.£f05.byteValue())) {
			// Each F05 flips indicator 42: off becomes on, and the next press turns it off again.
			if (this.qRPJ.qIN.get((42)).ne(Specials.ON)) {
				this.qRPJ.qIN.get((42)).eval(Specials.ON);
			} else {
				this.qRPJ.qIN.get((42)).eval(Specials.OFF);
			}
			this.qRPJ.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.£Key.£f04.byteValue())) {
			this.con1();
			this.qRPJ.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.£Key.£f16.byteValue())) {
			this.£Vedsr.£vedsm.movel("£V54");
			this.£Vedsr.£vedsr();
			// A result of "1" posts message BAS0105 and sets 60, which both blocks elb1 and fills
			// w$mesv.
			if (this.£Vedsr.£vedrc.eq("1")) {
				this.£Dms.£dmsme.movel("BAS0105");
				this.£Dms.£dmsc2();
				this.qRPJ.qIN.get((60)).eval(Specials.ON);
			}
			this.qRPJ.qJump(TAG.G9CTF1);
		} else {
			this.qRPJ.qIN.get((10)).eval(Specials.OFF);
		}
		this.£Dms.£dmsc1();
		// F10 skips the con1 check.
		if (this.dssf01.£key.ne(this.£Key.£f10.byteValue())) {
			this.con1();
		}
		this.qRPJ.qLabel(TAG.G9CTF1);
		if (this.qRPJ.qIN.get((60)).eq(Specials.ON)) {
			this.£Dms.£dmsc4();
		}
		if (this.qRPJ.qIN.get((60)).eq(Specials.ON)) {
			this.£ufmt1.w$mesv.movel(this.£Dms.£dms1m);
		}
	}

	/**
	 * Passes the two codes to £fem with 61 and 62 as its indicator numbers. It then writes the
	 * returned codes back to £mdvto and the £fem£f/£fem£m outputs into the 35-character fields. If
	 * indicator 61 or 62 is on, indicator 60 is set.
	 */
	public void con1() {
		this.£Fem.£fem$f.movel(this.£mdvto.wv54fu);
		this.£Fem.£fem$m.movel(this.£mdvto.wv54me);
		this.£Fem.£fem1.eval(61);
		this.£Fem.£fem2.eval(62);
		this.£Fem.£fem();
		// Indicator 36 after £fem sets 10 back on, which keeps elb1 from running even on Enter.
		if (this.qRPJ.qIN.get((36)).eq(Specials.ON)) {
			this.qRPJ.qIN.get((10)).eval(Specials.ON);
		}
		this.£mdvto.wv54fu.movel(this.£Fem.£fem$f);
		this.£mdvto.wv54me.movel(this.£Fem.£fem$m);
		this.£ufmt1.w£54fu.movel(this.£Fem.£fem£f);
		this.£ufmt1.w£54me.movel(this.£Fem.£fem£m);
		if (this.qRPJ.qIN.get((61)).eq(Specials.ON) || this.qRPJ.qIN.get((62)).eq(Specials.ON)) {
			this.qRPJ.qIN.get((60)).eval(Specials.ON);
		}
		// Both bounds follow the same rule: blank text gives 0; otherwise £Da8 converts it from
		// *DMYY to *YYMD and the numeric result £da8on is stored.
		if (this.£mdvto.wv54d1.eq(Specials.BLANKS)) {
			this.datmin.eval(0);
		} else {
			this.£Da8.£da8ia.movel(this.£mdvto.wv54d1);
			this.£Da8.£da8if.movel("*DMYY", true);
			this.£Da8.£da8of.movel("*YYMD", true);
			this.£Da8.£da8a1.movel("T", true);
			this.£Da8.£da8();
			this.datmin.eval(this.£Da8.£da8on);
		}
		if (this.£mdvto.wv54d9.eq(Specials.BLANKS)) {
			this.datmax.eval(0);
		} else {
			this.£Da8.£da8ia.movel(this.£mdvto.wv54d9);
			this.£Da8.£da8if.movel("*DMYY", true);
			this.£Da8.£da8of.movel("*YYMD", true);
			this.£Da8.£da8a1.movel("T", true);
			this.£Da8.£da8();
			this.datmax.eval(this.£Da8.£da8on);
		}
	}

	/**
	 * Runs £v54 w$nues times with identical inputs; for example, w$nues 3 calls it three times and
	 * leaves the counter at 4. £tim is called before and after with the same count, and the loop
	 * also stops when qRunnable turns false.
	 */
	public void elb1() {
		this.£timne.eval(this.tstv540v.get().w$nues);
		this.£tim();
		this.£mu_tstv54_2.eval(1);
		while (this.qRPJ.qRunnable() && this.£mu_tstv54_2.le(this.tstv540v.get().w$nues)) {
			this.£V54.£v54fu.movel(this.£mdvto.wv54fu);
			this.£V54.£v54me.movel(this.£mdvto.wv54me);
			this.£V54.£v54td.movel(this.£mdvto.wv54td);
			this.£V54.£v54to.movel(this.£mdvto.wv54to);
			this.£V54.£v54co.movel(this.£mdvto.wv54co);
			this.£V54.£v54mg.movel(this.£mdvto.wv54mg);
			this.£V54.£v54l1.movel(this.£mdvto.wv54l1);
			this.£V54.£v54l9.movel(this.£mdvto.wv54l9);
			this.£V54.£v54ne.movel(this.£mdvto.wv54ne);
			// eval rather than movel, because wv54re is numeric.
			this.£V54.£v54re.eval(this.£mdvto.wv54re);
			this.£V54.£v54le.movel(this.£mdvto.wv54le);
			this.£V54.£v54s1.movel(this.£mdvto.wv54s1);
			this.£V54.£v54s9.movel(this.£mdvto.wv54s9);
			this.£V54.£v54t1.movel(this.£mdvto.wv54t1);
			this.£V54.£v54t9.movel(this.£mdvto.wv54t9);
			this.£V54.£v54d1.eval(this.datmin);
			this.£V54.£v54d9.eval(this.datmax);
			this.£V54.£v54o1.movel(this.£mdvto.wv54o1);
			this.£V54.£v54o9.movel(this.£mdvto.wv54o9);
			this.£V54.£v54c1.movel(this.£mdvto.wv54c1);
			this.£V54.£v54c9.movel(this.£mdvto.wv54c9);
			this.£V54.£v54k1.movel(this.£mdvto.wv54k1);
			this.£V54.£v54k9.movel(this.£mdvto.wv54k9);
			this.£V54.£v54();
			this.£mu_tstv54_2.plus(1);
		}
		this.£tim();
		// Only the results of the last call are kept: the count goes to the display record, and
		// the two codes go to £ufmt1.
		this.tstv540v.get().wv54nr.eval(this.£V54.£v54nr);
		this.£ufmt1.wv54rc.movel(this.£V54.£v54rc);
		this.£ufmt1.wv54fi.movel(this.£V54.£v54fi);
	}

	public void £ofv() {
		// movea at 60 spreads the twenty "0" characters over indicators 60 through 79, one each,
		// setting all of them off.
		this.in20.move(this.qRPJ.qAll("0"));
		this.qRPJ.qIN.movea((60), this.in20);
	}

	/**
	 * B£NAV0 is called only while qINKB is on. When ££b£2j is "1", indicator 35 is passed with the
	 * call; otherwise 35 is set off first and the call is made without it.
	 */
	public void £nav() {
		if (this.£navaz.eq(Specials.BLANKS)) {
			this.£navaz.movel(this.£Mub.£mu_£pds_1.£pdsnp);
		}
		if (this.£B£.b£2$ds.££b£2j.eq("1")) {
			if (this.qDSP.qINKB.eq(Specials.ON)) {
				this.£navrc.eval(Specials.BLANKS);
				this.qRPJ.qCall("B£NAV0", new QData[] { this.£navaz, this.£navrc }, this.qRPJ.qIN.get((35)));
			}
		} else {
			this.qRPJ.qIN.get((35)).eval(Specials.OFF);
			if (this.qDSP.qINKB.eq(Specials.ON)) {
				this.£navrc.eval(Specials.BLANKS);
				this.qRPJ.qCall("B£NAV0", new QData[] { this.£navaz, this.£navrc });
			}
		}
	}

	/**
	 * Follows the same pattern as £nav, with indicator 37, and is skipped entirely when £timne is
	 * 1.
	 */
	public void £tim() {
		if (this.£timne.ne(1)) {
			if (this.£B£.b£2$ds.££b£2j.eq("1")) {
				this.qRPJ.qCall("B£TIM0", new QData[] { this.£timne }, this.qRPJ.qIN.get((37)));
			} else {
				this.qRPJ.qIN.get((37)).eval(Specials.OFF);
				this.qRPJ.qCall("B£TIM0", new QData[] { this.£timne });
			}
		}
	}

	/**
	 * Maps only the byte at position 369 of the display feedback area.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Unlike ua3MDVTO it has no positions for its leading fields, so their offsets follow
	 * declaration order. $uinzbfh sits at position 2499, so the structure spans at least 2499
	 * bytes.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter wv54fu00;
		@DataDef(length = 10)
		public QCharacter wv54me00;
		@DataDef(length = 3)
		public QCharacter wv54td00;
		@DataDef(length = 3)
		public QCharacter wv54to00;
		@DataDef(length = 15)
		public QCharacter wv54co00;
		@DataDef(length = 3)
		public QCharacter wv54mg00;
		@DataDef(length = 10)
		public QCharacter wv54d100;
		@DataDef(length = 10)
		public QCharacter wv54d900;
		@DataDef(length = 1)
		public QCharacter wv54l100;
		@DataDef(length = 1)
		public QCharacter wv54l900;
		@DataDef(length = 10)
		public QCharacter wv54ne00;
		@DataDef(precision = 4)
		public QDecimal wv54re00;
		@DataDef(length = 1)
		public QCharacter wv54le00;
		@DataDef(length = 2)
		public QCharacter wv54s100;
		@DataDef(length = 2)
		public QCharacter wv54s900;
		@DataDef(length = 3)
		public QCharacter wv54t100;
		@DataDef(length = 3)
		public QCharacter wv54t900;
		@DataDef(length = 15)
		public QCharacter wv54o100;
		@DataDef(length = 15)
		public QCharacter wv54o900;
		@DataDef(length = 20)
		public QCharacter wv54c100;
		@DataDef(length = 20)
		public QCharacter wv54c900;
		@DataDef(length = 10)
		public QCharacter wv54k100;
		@DataDef(length = 10)
		public QCharacter wv54k900;
		@DataDef(precision = 5)
		public QDecimal wv54nr00;
		@DataDef(length = 7)
		public QCharacter wv54rc;
		@DataDef(length = 10)
		public QCharacter wv54fi;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 35)
		public QCharacter w£54fu;
		@DataDef(length = 35)
		public QCharacter w£54me;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Fields are packed end to end: each position is the previous position plus its length, for
	 * example wv54re at 77 takes four bytes and wv54le follows at 81.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter wv54fu;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter wv54me;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter wv54td;
		@DataDef(length = 3)
		@Overlay(position = 24)
		public QCharacter wv54to;
		@DataDef(length = 15)
		@Overlay(position = 27)
		public QCharacter wv54co;
		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter wv54mg;
		@DataDef(length = 10)
		@Overlay(position = 45)
		public QCharacter wv54d1;
		@DataDef(length = 10)
		@Overlay(position = 55)
		public QCharacter wv54d9;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter wv54l1;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter wv54l9;
		@DataDef(length = 10)
		@Overlay(position = 67)
		public QCharacter wv54ne;
		@DataDef(precision = 4)
		@Overlay(position = 77)
		public QDecimal wv54re;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter wv54le;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter wv54s1;
		@DataDef(length = 2)
		@Overlay(position = 84)
		public QCharacter wv54s9;
		@DataDef(length = 3)
		@Overlay(position = 86)
		public QCharacter wv54t1;
		@DataDef(length = 3)
		@Overlay(position = 89)
		public QCharacter wv54t9;
		@DataDef(length = 15)
		@Overlay(position = 92)
		public QCharacter wv54o1;
		@DataDef(length = 15)
		@Overlay(position = 107)
		public QCharacter wv54o9;
		@DataDef(length = 20)
		@Overlay(position = 122)
		public QCharacter wv54c1;
		@DataDef(length = 20)
		@Overlay(position = 142)
		public QCharacter wv54c9;
		@DataDef(length = 10)
		@Overlay(position = 162)
		public QCharacter wv54k1;
		@DataDef(length = 10)
		@Overlay(position = 172)
		public QCharacter wv54k9;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
