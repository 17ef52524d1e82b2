/*
 * Drives an interactive loop over one screen format. When the job type flag is not "L" it shows
 * the format directly; when it is "L" it routes the format through the £Uia module. Each pass
 * reads the key byte in dssf01. F3 or F12 ends the loop. A non-blank request field is handed to
 * program B£MDV5. Otherwise ctf1 validates the input, and when indicators 10 and 60 are both off,
 * elb1 repeats the £Mod call as many times as the screen asks. Screen fields, £ufmt1, £mdvto and
 * the qRPJ indicator array are the shared state passed between these steps.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTM01V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3MOD;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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

@Program(name = "TSTM01")
public class TSTM01 extends RPJProgram {
	public enum TAG {
		G9CTF1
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
	private ua3KEY £Key;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3UIA £Uia;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3FEM £Fem;

	@Inject
	private ua3MOD £Mod;

	@Inject
	private ua3VEDSR £Vedsr;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTM01V> tstm01v;

	/**
	 * Program name padded to 10 characters; £iniztr sends it as the object code.
	 */
	@DataDef(length = 10, value = "TSTM01    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;

	/**
	 * Holds 200 entries of 80 characters overlaid on £fe0. The first five start with a
	 * 10-character code followed by its description.
	 */
	@DataDef(dimension = 200, length = 80, values = { "VIS       Visualizza elementi", "VER       Verifica/Ricerca",
			"SCA       Scansione", ".POS       Posizionamento e successivo", ".SUC       Successivo" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;

	/**
	 * The key byte at position 369 is compared with the £Key function-key values to pick the
	 * branch in _main and ctf1.
	 */
	private DSSF01 dssf01;

	/**
	 * Buffer that carries the screen data, in both directions, between this program and £Uia, £Mod
	 * and £Fem.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;

	private MEDAV00F medav;

	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO £mdvto;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 £mdvt2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 £mdvt1;

	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 10)
	private QCharacter £navaz;

	@DataDef(length = 7)
	private QCharacter £navrc;

	/**
	 * Repetition count given to B£TIM0; £tim does nothing while it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal £timne;

	@DataDef(precision = 5, packed = true)
	private QDecimal ç1;

	@DataDef(precision = 5, packed = true)
	private QDecimal ç2;

	@DataDef(length = 10)
	private QCharacter £modfu;

	@DataDef(length = 10)
	private QCharacter £modme;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstm01_2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstm01_1;

	/**
	 * Copy of £pdsnp, loaded just before it is passed to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter $pdsnp;

	@DataDef(length = 1)
	private QCharacter $in35;

	@Main
	public void _main() {
		£uimdv();
		// Runs once before the first display so that w$nues is at least 1 and the indicators hold
		// a known state.
		ctf1();
		£ofv();
		// Counts loop passes, starting at 1 and rising by one at the end of each pass.
		£mu_tstm01_1.eval(1);
		while (qRPJ.qRunnable()) {
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstm01v.get().fmt1.show();
			} else {
				// In "L" mode the screen fields are packed into £ufmt1 and sent with operation
				// EXFMT. The reverse copy afterwards brings any edits back into £mdvto, £rasdi and
				// w$nues.
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$funz00.movel(£mdvto.w$funz);
				£ufmt1.w$meto00.movel(£mdvto.w$meto);
				£ufmt1.w$tipo00.movel(£mdvto.w$tipo);
				£ufmt1.w$codi00.movel(£mdvto.w$codi);
				£ufmt1.w$nues00.movel(tstm01v.get().w$nues);
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mdvto.w$funz.movel(£ufmt1.w$funz00);
				£mdvto.w$meto.movel(£ufmt1.w$meto00);
				£mdvto.w$tipo.movel(£ufmt1.w$tipo00);
				£mdvto.w$codi.movel(£ufmt1.w$codi00);
				tstm01v.get().w$nues.movel(£ufmt1.w$nues00);
			}
			// Checked before anything else, so an exit key skips both the request call and
			// validation.
			if (dssf01.£key.eq(£Key.£f03.byteValue()) || dssf01.£key.eq(£Key.£f12.byteValue())) {
				break;
			}
			if (£ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				$pdsnp.eval(£Mub.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { $pdsnp, £ufmt1.w$risc, £mdvto, $in35 });
				// Blanked after the call so the same request is not sent again on the next pass.
				£ufmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				ctf1();
				// Indicator 10 is on when ctf1 handled a command key or con1 raised indicator 36.
				// Indicator 60 marks an error. elb1 runs only when neither is on.
				if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					elb1();
				}
			}
			£mu_tstm01_1.plus(1);
		}
		£uimdv();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		// In "L" mode the UI module gets a final call with type "L", unless £uiano is "1".
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L")
				&& £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uia();
			}
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	// sets indicators 60-79 off
	public void £ofv() {
		// Twenty '0' characters cover exactly the twenty indicators from 60 to 79.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * £navaz defaults to £pdsnp when blank. B£NAV0 is called only while qINKB is on. When ££b£2j
	 * is "1" the call also passes indicator 35; otherwise indicator 35 is turned off and left out
	 * of the call.
	 */
	public void £nav() {
		if (£navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc },
						qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}
	}

	public void £tim() {
		// A count of 1 skips the call. The indicator 37 handling follows the same pattern as £nav
		// uses for indicator 35.
		if (£timne.ne(1)) {
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { £timne }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { £timne });
			}
		}
	}

	public void ctf1() {
		// A count of 0 becomes 1, so the loop in elb1 runs at least once.
		if (tstm01v.get().w$nues.eq(0)) {
			tstm01v.get().w$nues.eval(1);
		}
		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		// F2, F22, F5, F4 and F16 each jump to G9CTF1 with indicator 10 still on, which skips
		// £dmsc1 and the normal con1 check. Any other key turns 10 off and validates the input.
		if (dssf01.£key.eq(£Key.£f02.byteValue())) {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			// F5 toggles indicator 42 on each press.
			if (qRPJ.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f16.byteValue())) {
			£Vedsr.£vedsm.movel("£MOD");
			£Vedsr.£vedsr();
			// Return code "1" from £vedsr raises message BAS0105 and error indicator 60.
			if (£Vedsr.£vedrc.eq("1")) {
				£Dms.£dmsme.movel("BAS0105");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
		£Dms.£dmsc1();
		// F10 skips con1, so the function and method are not checked on that key.
		if (dssf01.£key.ne(£Key.£f10.byteValue())) {
			con1();
		}
		qRPJ.qLabel(TAG.G9CTF1);
		// When an error is flagged, the message text from £Dms lands in w$mesv for display.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
		}
	}

	public void con1() {
		// £Fem may rewrite the function and method, and those are copied back into £mdvto. Their
		// 30-character descriptions go into £ufmt1.
		£Fem.£fem$f.movel(£mdvto.w$funz);
		£Fem.£fem$m.movel(£mdvto.w$meto);
		// Set to 61 and 62, the same numbers as the indicators tested after the call.
		ç1.eval(61);
		ç2.eval(62);
		£Fem.£fem();
		£mdvto.w$funz.movel(£Fem.£fem$f);
		£mdvto.w$meto.movel(£Fem.£fem$m);
		£ufmt1.w£funz.movel(£Fem.£fem£f);
		£ufmt1.w£meto.movel(£Fem.£fem£m);
		// An error on either field (indicator 61 or 62) becomes the general error indicator 60.
		if (qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		// Indicator 36 turns 10 on, which stops the main loop from calling elb1 on this pass.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
	}

	public void elb1() {
		// Loads the £Mod inputs from £mdvto and the description, and blanks its outputs, before
		// any call.
		£modfu.movel(£mdvto.w$funz);
		£modme.movel(£mdvto.w$meto);
		£Mod.£modtp.movel(£mdvto.w$tipo);
		£Mod.£modco.movel(£mdvto.w$codi);
		£Mod.£modde.movel(£ufmt1.w$desc);
		£Mod.£modms.movel(RPJProgramSupport.Specials.BLANKS);
		£Mod.£modfi.movel(RPJProgramSupport.Specials.BLANKS);
		£Mod.£modcm.movel(RPJProgramSupport.Specials.BLANKS);
		£Mod.£mod35.movel(RPJProgramSupport.Specials.BLANKS);
		£Mod.£mod36.movel(RPJProgramSupport.Specials.BLANKS);
		£timne.eval(tstm01v.get().w$nues);
		£tim();
		£mu_tstm01_2.eval(1);
		// With w$nues equal to 3, £mod runs with the counter at 1, 2 and 3. At 4 the test 4 ≤ 3
		// fails and the loop ends.
		while (qRPJ.qRunnable() && £mu_tstm01_2.le(tstm01v.get().w$nues)) {
			£Mod.£mod();
			£mu_tstm01_2.plus(1);
		}
		£tim();
		£ufmt1.w$msgb.movel(£Mod.£modms);
		£ufmt1.w$msgf.movel(£Mod.£modfi);
		£ufmt1.w$in35.movel(£Mod.£mod35);
		£ufmt1.w$in36.movel(£Mod.£mod36);
		// £Mod may change the code and description, so both are written back for the next display.
		£mdvto.w$codi.movel(£Mod.£modco);
		£ufmt1.w$desc.movel(£Mod.£modde);
	}

	/**
	 * Resets the UI module and names the display file. The display file is opened here only when
	 * the job type is "I".
	 */
	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("TSTM01V", true);
		£Uia.£uiads.£uialv.eval("01032419112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstm01v.open();
		}
		// The transfer setup in £iniztr runs only when ££b£2i is not blank.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// Passes £fe0 together with its element count, then copies the returned array back over
		// £fe0.
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(£Fem.£fe0));
		£A£b.£a£b();
		£Fem.£fe0.eval(£A£b.£a£bio);
	}

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Fields ending in 00 mirror screen or £mdvto fields while a £Uia exchange is in progress.
	 * $uinzbfh sits at position 2499.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 30)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 30)
		public QCharacter w£meto;

		@DataDef(length = 10)
		public QCharacter w$tipo00;

		@DataDef(length = 30)
		public QCharacter w£tipo;

		@DataDef(length = 10)
		public QCharacter w$codi00;

		@DataDef(length = 30)
		public QCharacter w$desc;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 7)
		public QCharacter w$msgb;

		@DataDef(length = 10)
		public QCharacter w$msgf;

		@DataDef(length = 1)
		public QCharacter w$in35;

		@DataDef(length = 1)
		public QCharacter w$in36;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Four 10-character fields at positions 1, 11, 21 and 31 of the 300-byte £mdvto area. They are
	 * the function, method, type and code shared by con1, elb1 and B£MDV5.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$tipo;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter w$codi;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
