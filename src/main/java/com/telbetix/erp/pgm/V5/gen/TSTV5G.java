/*
 * Runs an interactive lookup screen on three key fields held in £mdvto: a 3-character code, a
 * 2-character code and a 15-character element. Before the loop, imp0 fills the option table and
 * ctf1 handles function keys and the option-list call. Each loop pass shows FMT1, either directly
 * or through the £Uia service, which copies the fields of £ufmt1 out and back. A blank w$risc
 * repeats a lookup w$nues times, through £V5g (elb1) or an external program (letext). Otherwise
 * the request goes to B£MDV5. F03 or F12 ends the loop, and then the last-record indicator is set.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV5G0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G10;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5G;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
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

@Program(name = "TSTV5G")
public class TSTV5G extends RPJProgram {

	/**
	 * qJump targets: G9CTF1 is where the function-key branches of ctf1 rejoin, after skipping the
	 * normal path, and G9CON1 is the label at the end of con1.
	 */
	public enum TAG {
		G9CTF1, G9CON1
	}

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
	private ua3DMS £Dms;

	@Inject
	private ua3G08 £G08;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3UIA £Uia;

	@Inject
	private ua3G10 £G10;

	@Inject
	private ua3V5G £V5g;

	@Inject
	private ua3V5 £V5;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3VEDSR £Vedsr;

	@Inject
	private ua3FEM £Fem;

	// -------------------------------------------------------------
	// Files declaration
	// -------------------------------------------------------------

	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<TSTV5G0V> tstv5g0v;

	// -------------------------------------------------------------
	// Data definitions
	// -------------------------------------------------------------

	@DataDef(length = 10, value = "TSTV5G    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;

	/**
	 * imp0 writes a description from position 11 of each entry, and con1 passes the whole array to
	 * £G08 as its option list.
	 */
	@DataDef(dimension = 9, length = 50, values = { "V5A", "V5B", "V5D", "V5G", "V5K", "V5L", "V5S" })
	private QArray<QCharacter> opt;

	/**
	 * £key is read at position 369 and compared with the function-key values in £Key to pick the
	 * exit and the ctf1 branches.
	 */
	private DSSF01 dssf01;

	/**
	 * Work copy of the screen fields: w$risc picks the branch in _main, w$letd picks elb1 or
	 * letext, and w$nues00 carries the repeat count through £Uia.
	 */
	@DataDef(initialized = true)
	private Fmt1Buffer £ufmt1;

	private MEDAV00F medav;

	/**
	 * Shared key passed to B£MDV5, £V5g, £ritsm and £G08; its three fields sit at positions 1, 4
	 * and 6, with lengths 3, 2 and 15.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvBuffer £mdvto;

	@DataDef(initialized = true, length = 300)
	private MdvSecondBuffer £mdvt2;

	@DataDef(initialized = true, length = 300)
	private MdvFirstBuffer £mdvt1;

	@DataDef(dimension = 200, length = 80, values = { "-         Funzioni non previste" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;

	/**
	 * £nav fills this from £pdsnp when it is blank.
	 */
	@DataDef(length = 10)
	private QCharacter £navaz;

	@DataDef(length = 7)
	private QCharacter £navrc;

	@DataDef(length = 20)
	private QCharacter in20;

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
	 * i35 and i36 take result flags from the program called by £ritsm and are zeroed before each
	 * call; their values are then moved into indicators 35 and 36.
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

	@DataDef(precision = 8, packed = true)
	private QDecimal £ritdt;

	@DataDef(length = 1)
	private QCharacter £ritta;

	@DataDef(length = 1)
	private QCharacter £ritlc;

	/**
	 * Count passed to B£TIM0; £tim skips the call when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal £timne;

	/**
	 * Loop index for imp0; with 2 digits it can reach 99.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $i;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstv5g_3;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstv5g_1;

	/**
	 * Copy of £pdsnp passed as the first parameter to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter $pdsnp;

	@DataDef(length = 1)
	private QCharacter $in35;

	/**
	 * Counter for the repeat loop in _main, running from 1 to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstv5g_2;

	/**
	 * Fields are laid out in sequence, and the byte at position 2499 sets the buffer's extent.
	 */
	public static class Fmt1Buffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * Blank means the lookup path runs; a non-blank value goes to B£MDV5 and is blanked
		 * afterwards.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 3)
		public QCharacter w$v5st00;

		@DataDef(length = 30)
		public QCharacter w£v5st;

		@DataDef(length = 2)
		public QCharacter w$v5ss00;

		@DataDef(length = 30)
		public QCharacter w£v5ss;

		@DataDef(length = 15)
		public QCharacter w$v5el00;

		@DataDef(length = 30)
		public QCharacter w$v5de;

		@DataDef(length = 50)
		public QCharacter w$v5l1;

		@DataDef(length = 50)
		public QCharacter w$v5l2;

		/**
		 * "E" or "C" sends each repetition to letext, and any other value sends it to elb1.
		 */
		@DataDef(length = 1)
		public QCharacter w$letd;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$v535;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Names the three key fields inside the 300-byte £mdvto area.
	 */
	public static class MdvBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter w$v5st;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter w$v5ss;

		@DataDef(length = 15)
		@Overlay(position = 6)
		public QCharacter w$v5el;

	}

	public static class MdvSecondBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class MdvFirstBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * imp0 must run before ctf1, because ctf1 may call con1, which passes the decoded option table
	 * to £G08.
	 */
	@Main
	public void _main() {

		imp0();
		£uimdv();
		ctf1();
		£ofv();
		£mu_tstv5g_1.eval(1);
		while (qRPJ.qRunnable()) {

			// Unless the job type is "L", the format is shown directly; in "L" mode the screen
			// goes out through £Uia as an EXFMT request on FMT1.
			if (this.£Mub.£inzds.£inzjt.ne("L")) {
				this.tstv5g0v.get().fmt1.show();
			} else {
				this.£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				£ufmt1.£rasdi00.movel(this.£B£.b£1$ds.£rasdi);
				£ufmt1.w$v5st00.movel(this.£mdvto.w$v5st);
				£ufmt1.w$v5ss00.movel(this.£mdvto.w$v5ss);
				£ufmt1.w$v5el00.movel(this.£mdvto.w$v5el);
				£ufmt1.w$nues00.movel(this.tstv5g0v.get().w$nues);
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt1.movel(this.£Uia.£uiads.£uiad1, true);
				this.£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				this.£mdvto.w$v5st.movel(£ufmt1.w$v5st00);
				this.£mdvto.w$v5ss.movel(£ufmt1.w$v5ss00);
				this.£mdvto.w$v5el.movel(£ufmt1.w$v5el00);
				this.tstv5g0v.get().w$nues.movel(£ufmt1.w$nues00);
			}
			// F03 or F12 leaves the loop before any lookup or B£MDV5 call in this pass.
			if (this.dssf01.£key.eq(this.£Key.£f03.byteValue()) || this.dssf01.£key.eq(this.£Key.£f12.byteValue())) {

				break;
			}
			// True when w$risc is blank.
			if (!£ufmt1.w$risc.ne(Specials.BLANKS)) {
				// Rerunning ctf1 forces w$nues to at least 1, so a count of 0 still gives one
				// repetition.
				ctf1();
				this.£timne.eval(this.tstv5g0v.get().w$nues);
				£tim();
				this.£mu_tstv5g_2.eval(1);
				// With w$nues 3, this makes calls with the counter at 1, 2 and 3. elb1 writes its
				// returned element back into £mdvto.w$v5el, so each pass starts from the element
				// returned by the pass before.
				while (qRPJ.qRunnable() && this.£mu_tstv5g_2.le(this.tstv5g0v.get().w$nues)) {
					if (!£ufmt1.w$letd.eq("E") && !£ufmt1.w$letd.eq("C"))
						elb1();
					else
						letext();
					this.£mu_tstv5g_2.plus(1);
				}
				£tim();
			} else {
				// Blanking w$risc after the call stops the next pass from sending the same request
				// again.
				this.$pdsnp.eval(this.£Mub.£mu_£pds_1.£pdsnp);
				this.qRPJ.qCall("B£MDV5", new QData[] { this.$pdsnp, £ufmt1.w$risc, this.£mdvto, this.$in35 });
				£ufmt1.w$risc.movel(Specials.BLANKS);
			}
			this.£mu_tstv5g_1.plus(1);
		}
		// After the loop, £uimdv runs again, then the last-record indicator is set; in "L" mode,
		// when £uiano is not "1", £Uia is called with type "L".
		£uimdv();
		this.qRPJ.qINLR.eval(Specials.ON);
		if (this.qRPJ.qINLR.eq(Specials.ON) && this.£Mub.£inzds.£inzjt.eq("L") && this.£Uia.£uiano.ne("1")) {

			if (this.qRPJ.qINLR.eq(Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);

			}
			if (this.qRPJ.qINLR.eq(Specials.ON)) {

				£Uia.£uia();
			}
			this.qRPJ.qINLR.eq(Specials.ON);

		}
	}

	public void £uimdv() {

		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * B£NAV0 is called only while qINKB is on. When ££b£2j is "1", indicator 35 goes to the call
	 * as an extra argument; otherwise indicator 35 is switched off first.
	 */
	public void £nav() {
		if (this.£navaz.eq(Specials.BLANKS))
			this.£navaz.movel(this.£Mub.£mu_£pds_1.£pdsnp);
		if (!this.£B£.b£2$ds.££b£2j.eq("1")) {
			this.qRPJ.qIN.get(35).eval(Specials.OFF);
			if (this.qDSP.qINKB.eq(Specials.ON)) {
				this.£navrc.eval(Specials.BLANKS);
				this.qRPJ.qCall("B£NAV0", new QData[] { this.£navaz, this.£navrc });

			}
		} else if (this.qDSP.qINKB.eq(Specials.ON)) {
			this.£navrc.eval(Specials.BLANKS);
			this.qRPJ.qCall("B£NAV0", new QData[] { this.£navaz, this.£navrc }, this.qRPJ.qIN.get(35));

		}
	}

	// Switches off indicators 60-79
	public void £ofv() {
		// in20 is 20 characters long, so filling it with "0" and moving it into the indicator
		// array at 60 turns off exactly 60 through 79.
		this.in20.move(this.qRPJ.qAll("0"));
		this.qRPJ.qIN.movea(60, this.in20);
	}

	/**
	 * When ££atco is set, blank £ritam, £ritco and £ritdt take their defaults from £Mub, and a
	 * still-blank £ritam falls back to £pdsnp. The program called is "B£AR10A" when £ritma is not
	 * blank; otherwise it is "B£AR10" followed by £ritlc.
	 */
	public void £ritsm() {

		if (this.£Mub.££atco.ne("")) {
			if (this.£ritam.eq(Specials.BLANK))
				this.£ritam.eval(this.£Mub.££ambi);
			if (this.£ritco.eq(""))
				this.£ritco.movel(this.£Mub.££cont);
			if (this.£ritdt.eq(0))
				this.£ritdt.movel(this.£Mub.££date);
		}
		if (this.£ritam.eq(Specials.BLANK))
			this.£ritam.eval(this.£Mub.£mu_£pds_1.£pdsnp);
		// Indicators 35 and 36 and £ritds are reset, so no earlier result can be read as this
		// call's result.
		this.qRPJ.qIN.get(35).eval(Specials.OFF);
		this.qRPJ.qIN.get(36).eval(Specials.OFF);
		this.£ritds.movel(Specials.BLANKS);
		if (this.qRPJ.qBox("A").eq("B")) {
			this.£rittp.movel(this.£rittp);
			this.£ritst.movel(this.£ritst);
			this.£ritel.movel(this.£ritel);
			this.£ritma.movel(this.£ritma);
			this.£ritrs.movel(this.£ritrs);
		}
		this.£ritpg.move(Specials.BLANKS);
		if (this.£ritma.eq(" ")) {
			this.£ritpg.movel("B£AR10 ");
			this.£ritpg.cat(this.£ritlc, 0);
		} else
			this.£ritpg.movel("B£AR10A");
		this.i35.eval(0);
		this.i36.eval(0);
		this.qRPJ.qCall(this.£ritpg.s(), new QData[] { this.£ritst, this.£ritel, this.£ritds, this.i35, this.i36, this.£ritma, this.£ritrs,
				this.£ritli, this.£ritpa, this.£ritlu, this.£ritfl, this.£ritfu, this.£ritme, this.£ritam, this.£ritco, this.£ritri,
				this.£ritro, this.£ritms, this.£ritfi, this.£ritva, this.£ritcm, this.£ritdt, this.£ritta });
		// £ritlc, £ritco and £ritdt are cleared, so the next call picks its program and defaults
		// afresh.
		this.£ritlc.movel(Specials.BLANKS);
		this.qRPJ.qIN.get(35).move(this.i35);
		this.qRPJ.qIN.get(36).move(this.i36);
		this.£ritco.clear();
		this.£ritdt.clear();
	}

	/**
	 * Follows the same pattern as £nav, using indicator 37.
	 */
	public void £tim() {

		if (this.£timne.ne(1)) {
			if (!this.£B£.b£2$ds.££b£2j.eq("1")) {
				this.qRPJ.qIN.get(37).eval(Specials.OFF);
				this.qRPJ.qCall("B£TIM0", new QData[] { this.£timne });
			} else
				this.qRPJ.qCall("B£TIM0", new QData[] { this.£timne }, this.qRPJ.qIN.get(37));
		}
	}

	/**
	 * Sets the display file name for £Uia, opens the display only when the job type is "I", and
	 * calls £iniztr when ££b£2i is not blank.
	 */
	public void £inizi() {
		this.£Uia.£uia00();
		this.£Uia.£uiads.£uiafi.movel("TSTV5G0V", true);
		this.£Uia.£uiads.£uialv.eval("010512191120" + 16);
		if (this.£Mub.£inzds.£inzjt.eq("I")) {

			this.tstv5g0v.open();
		}
		if (this.£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {

			£iniztr();
		}
	}

	/**
	 * Builds a TRA request for object type "OJ*PGM" named by £u13mb, passes £Fem.£fe0 with its
	 * element count, and copies the returned array back into £fe0.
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

	public void imp0() {

		this.$i.eval(0);
		this.$i.eval(1);
		// Each code is decoded through £Dec with type "OG" and parameter "TA". The trimmed
		// description is written from position 11, so the code stays in the first 10 positions.
		while (qRPJ.qRunnable() && this.$i.le(this.qRPJ.qElem(this.opt))) {
			this.£Dec.£dectp.eval("OG");
			this.£Dec.£decpa.eval("TA");
			this.£Dec.£deccd.eval((QString) this.opt.get(this.$i));
			this.£Dec.£dec();
			this.opt.get(this.$i).qSubst(11).eval(this.£Dec.£decde.qTrim());
			this.$i.eval(this.$i.i() + 1);
		}
	}

	public void ctf1() {

		// Forces the repeat count to at least 1.
		if (this.tstv5g0v.get().w$nues.eq(0))
			this.tstv5g0v.get().w$nues.eval(1);
		£ofv();
		// Indicator 10 stays on only when one of the handled function keys was pressed. Each of
		// those branches jumps to G9CTF1, skipping £dmsc1 and con1.
		this.qRPJ.qIN.get(10).eval(Specials.ON);
		if (this.dssf01.£key.eq(this.£Key.£f02.byteValue())) {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.£Key.£f22.byteValue())) {
			this.£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.£Key.£f05.byteValue())) {
			// F05 toggles indicator 42.
			if (this.qRPJ.qIN.get(42).ne(Specials.ON))
				this.qRPJ.qIN.get(42).eval(Specials.ON);
			else
				this.qRPJ.qIN.get(42).eval(Specials.OFF);
			qRPJ.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.£Key.£f04.byteValue())) {
			this.con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.£Key.£f16.byteValue())) {
			this.£Vedsr.£vedsm.movel("£V5G");
			this.£Vedsr.£vedsr();
			// A return code of "1" queues message BAS0105 and turns on indicator 60, and the label
			// section acts on that indicator.
			if (this.£Vedsr.£vedrc.eq("1")) {
				this.£Dms.£dmsme.movel("BAS0105");
				this.£Dms.£dmsc2();
				this.qRPJ.qIN.get(60).eval(Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else
			this.qRPJ.qIN.get(10).eval(Specials.OFF);
		this.£Dms.£dmsc1();

		// con1 runs for every key that falls through here, except F10.
		if (this.dssf01.£key.ne(this.£Key.£f10.byteValue()))
			con1();
		qRPJ.qLabel(TAG.G9CTF1);

		// When indicator 60 is on, £dmsc4 runs and the message text in £dms1m is copied into
		// w$mesv for display.
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			this.£Dms.£dmsc4();
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			this.£ufmt1.w$mesv.movel(this.£Dms.£dms1m);
		}
	}

	/**
	 * Sends the key to £V5g and copies the description, the label, the flag and the returned
	 * element back.
	 */
	public void elb1() {

		this.£V5g.£v5gst.movel(this.£mdvto.w$v5st, true);
		this.£V5g.£v5gss.movel(this.£mdvto.w$v5ss, true);
		this.£V5g.£v5gel.movel(this.£mdvto.w$v5el, true);
		this.£V5g.£v5g();
		£ufmt1.w$v5de.movel(this.£V5g.£v5gde, true);
		£ufmt1.w$v5l1.movel(this.£V5g.£v5glb, true);
		// movel keeps the leftmost characters and move keeps the rightmost, so a label longer than
		// 50 characters leaves its leading part in w$v5l1 and its trailing part in w$v5l2.
		£ufmt1.w$v5l2.move(this.£V5g.£v5glb, true);
		this.£mdvto.w$v5el.movel(this.£V5g.£v5gel, true);
		£ufmt1.w$v535.movel(this.£V5g.£v5g35, true);
	}

	/**
	 * With "E", £ritsm runs w$nues times for the same key, and _main already repeats letext w$nues
	 * times; so a count of 3 gives 9 calls, while "C" gives 3.
	 */
	public void letext() {

		if (£ufmt1.w$letd.eq("E")) {
			this.£mu_tstv5g_3.eval(1);
			while (qRPJ.qRunnable() && this.£mu_tstv5g_3.le(this.tstv5g0v.get().w$nues)) {
				// w$v5st is placed left in the 5-character £ritst and w$v5ss right, so "AB1" and
				// "XY" give "AB1XY".
				this.£ritst.movel(this.£mdvto.w$v5st, true);
				this.£ritst.move(this.£mdvto.w$v5ss);
				this.£ritel.movel(this.£mdvto.w$v5el, true);
				£ritsm();
				this.£mu_tstv5g_3.plus(1);
			}
		} else {
			this.£ritst.movel(this.£mdvto.w$v5st, true);
			this.£ritst.move(this.£mdvto.w$v5ss);
			this.£ritel.movel(this.£mdvto.w$v5el, true);
			£ritsm();
		}
		£ufmt1.w$v5de.movel(this.£ritds, true);
		£ufmt1.w$v5l1.movel(this.£ritli, true);
		£ufmt1.w$v5l2.move(this.£ritli, true);
		this.£mdvto.w$v5el.movel(this.£ritel, true);
		// Indicator 35, as set from i35 in £ritsm, becomes the screen flag.
		£ufmt1.w$v535.movel((QBufferedElement) this.qRPJ.qIN.get(35), true);
	}

	/**
	 * £Fem.£fem runs only when qBox("A") equals "B". £G08 then gets function "06", the current
	 * code and the opt list, and returns the chosen code into w$v5st and its description into
	 * w£v5st.
	 */
	public void con1() {
		if (this.qRPJ.qBox("A").eq("B"))
			this.£Fem.£fem();
		this.£G08.£g08fu.movel("06");
		this.£G08.£g08me.movel("R");
		this.£G08.£g08mo.movel("A");
		this.£G08.£g08co.movel(this.£mdvto.w$v5st);
		this.£G08.£08a.clear();
		this.£G08.£08b.clear();
		this.£G08.£08a.eval(this.opt);
		this.£G08.£g08();
		this.£mdvto.w$v5st.movel(this.£G08.£g08co);
		this.£ufmt1.w£v5st.movel(this.£G08.£g08de);
		qRPJ.qLabel(TAG.G9CON1);
	}

}
