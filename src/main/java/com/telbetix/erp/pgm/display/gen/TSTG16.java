/*
 * Runs an interactive test screen for the £G16 computation. It checks the function, method, codes
 * and date the user enters, and when no error is flagged it runs £G16 the requested number of
 * times and shows the six returned amounts. _main loops on the screen, ctf1 handles the pressed
 * key, con1 checks the fields and elb1 computes. These steps share state through mdvDs (the
 * entered keys), format1 (descriptions and messages), the display record and the indicators: 10
 * blocks the computation, 60 marks any error, and 61–66 mark single fields. In mode "L" the screen
 * is driven through the UIA module, with format1 as the exchange buffer.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG160V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G16;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTG16")
public class TSTG16 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3G16 g16Module;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3DA8 dateConverter;
	@Inject
	private ua3VEDSR vedsrModule;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG160V> tstg160v;
	/**
	 * Sent as the object code in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTG16    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userName;
	/**
	 * 200 entries of 80 characters, with only the first two preset, overlaid on the name £fe0.
	 */
	@DataDef(dimension = 200, length = 80, values = { "LET         Ricerca aliquote",
			"INT         Interrogazione aliquote" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;
	// Display file information data structure, looked up by name from @FileDef
	private DSSF01 dssf01;
	/**
	 * Record exchanged with the UIA module as £uiad1 in mode "L", and the target of descriptions
	 * and messages written by con1, ctf1 and elb1.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 format1;
	private MEDAV00F medav;
	/**
	 * Holds the keys the user enters. con1 checks them, elb1 passes them to £G16, and B£MDV5
	 * receives the whole structure.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvDs;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;
	/**
	 * Twenty '0' characters, which £ofv spreads over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Filled from £pdsnp the first time £nav finds it blank, and never cleared, so later calls
	 * reuse the same value.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * The rit* fields below form the parameter list of the B£AR10 call in £ritsm, where
	 * ritst/ritel are the table and element and ritds receives the description.
	 */
	@DataDef(length = 30)
	private QCharacter ritds;
	@DataDef(length = 2)
	private QCharacter rittp;
	@DataDef(length = 5)
	private QCharacter ritst;
	@DataDef(length = 15)
	private QCharacter ritel;
	@DataDef(length = 1)
	private QCharacter ritma;
	@DataDef(length = 1)
	private QCharacter ritrs;
	@DataDef(length = 10)
	private QCharacter ritpg;
	/**
	 * One-digit return flags from the B£AR10 call, copied into indicators 35 and 36 afterwards.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35;
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36;
	@DataDef(length = 100)
	private QCharacter ritli;
	@DataDef(length = 100)
	private QCharacter ritpa;
	@DataDef(length = 200)
	private QCharacter ritlu;
	@DataDef(length = 20)
	private QCharacter ritfl;
	@DataDef(length = 10)
	private QCharacter ritfu;
	@DataDef(length = 10)
	private QCharacter ritme;
	@DataDef(length = 10)
	private QCharacter ritam;
	@DataDef(length = 10)
	private QCharacter ritco;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritri;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritro;
	@DataDef(length = 7)
	private QCharacter ritms;
	@DataDef(length = 10)
	private QCharacter ritfi;
	@DataDef(length = 45)
	private QCharacter ritva;
	@DataDef(length = 2)
	private QCharacter ritcm;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritdt;
	@DataDef(length = 1)
	private QCharacter ritta;
	@DataDef(length = 1)
	private QCharacter ritlc;
	/**
	 * Repeat count handed to B£TIM0 by £tim; set by elb1 from the screen's w$nues.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;
	@DataDef(length = 10)
	private QCharacter g16fu;
	@DataDef(length = 10)
	private QCharacter g16me;
	@DataDef(length = 1)
	private QCharacter g16nc;
	@DataDef(length = 3)
	private QCharacter g16tc;
	@DataDef(length = 15)
	private QCharacter g16cc;
	@DataDef(precision = 8, packed = true)
	private QDecimal g16dt;
	/**
	 * Loop counter of elb1: it runs from 1 up to w$nues inclusive.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstg16_2;
	/**
	 * Counts passes of the _main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstg16_1;
	/**
	 * Copied from £pdsnp just before each B£MDV5 call.
	 */
	@DataDef(length = 10)
	private QCharacter pdsnp;
	@DataDef(length = 1)
	private QCharacter in35;

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		// Key pressed on the display
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Screen record as seen by UIA. Fields ending in 00 mirror mdvDs and the display amounts, and
	 * w£ fields hold the descriptions filled by con1.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		/**
		 * A non-blank value makes the _main loop call B£MDV5 instead of checking and computing.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 35)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 35)
		public QCharacter w£meto;
		@DataDef(length = 15)
		public QCharacter w$16cc00;
		@DataDef(length = 30)
		public QCharacter w£16cc;
		@DataDef(length = 3)
		public QCharacter w$16tc00;
		@DataDef(length = 30)
		public QCharacter w£16tc;
		@DataDef(length = 1)
		public QCharacter w$16nc00;
		@DataDef(length = 30)
		public QCharacter w£16nc;
		@DataDef(precision = 8)
		public QDecimal w$16dt00;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$16a100;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$16a400;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$16a200;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$16a500;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$16a300;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$16a600;
		@DataDef(length = 7)
		public QCharacter w$msgb;
		@DataDef(length = 10)
		public QCharacter w$msgf;
		@DataDef(length = 50)
		public QCharacter w$mes1;
		@DataDef(length = 1)
		public QCharacter w$in35;
		@DataDef(length = 1)
		public QCharacter w$in36;
		/**
		 * Message text filled at the end of ctf1 when indicator 60 is on.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Fixed layout: function at 1–10, method at 11–20, then the codes at 21, 22–24 and 25–39, and
	 * the 8-digit date at 40–47.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter w$16nc;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter w$16tc;
		@DataDef(length = 15)
		@Overlay(position = 25)
		public QCharacter w$16cc;
		/**
		 * Entered as day-month-year (*DMYY). con1 converts it to *YYMD for £G16, and elb1 converts
		 * the result back.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 40)
		public QDecimal w$16dt;

	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Labels for qJump/qLabel, placed at the end of ctf1 and of con1.
	 */
	public enum TAG {
		G9CTF1, G9CON1
	}

	@Main
	public void _main() {
		// Calls £uimdv once before the first screen, and again after the loop ends.
		£uimdv();
		// Runs one check pass before anything is shown, with whatever key dssf01 holds at that
		// point.
		ctf1();
		// Clears indicators 60–79, so the first screen starts with no field marked in error.
		£ofv();
		muTstg16_1.eval(1);
		while (programSupport.qRunnable()) {
			// Any mode other than "L" shows fmt1 directly; "L" routes the screen through UIA with
			// an EXFMT operation.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstg160v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				format1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				format1.w$funz00.movel(mdvDs.w$funz);
				format1.w$meto00.movel(mdvDs.w$meto);
				format1.w$16cc00.movel(mdvDs.w$16cc);
				format1.w$16tc00.movel(mdvDs.w$16tc);
				format1.w$16nc00.movel(mdvDs.w$16nc);
				format1.w$16dt00.movel(mdvDs.w$16dt);
				format1.w$16a100.movel(tstg160v.get().w$16a1);
				format1.w$16a400.movel(tstg160v.get().w$16a4);
				format1.w$16a200.movel(tstg160v.get().w$16a2);
				format1.w$16a500.movel(tstg160v.get().w$16a5);
				format1.w$16a300.movel(tstg160v.get().w$16a3);
				format1.w$16a600.movel(tstg160v.get().w$16a6);
				format1.w$nues00.movel(tstg160v.get().w$nues);
				// format1 is loaded from mdvDs and the display fields before the call and copied
				// back afterwards, so UIA sees and can change the same values a direct show would.
				uiaModule.£uiads.£uiad1.movel(format1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				format1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(format1.£rasdi00);
				mdvDs.w$funz.movel(format1.w$funz00);
				mdvDs.w$meto.movel(format1.w$meto00);
				mdvDs.w$16cc.movel(format1.w$16cc00);
				mdvDs.w$16tc.movel(format1.w$16tc00);
				mdvDs.w$16nc.movel(format1.w$16nc00);
				mdvDs.w$16dt.movel(format1.w$16dt00);
				tstg160v.get().w$16a1.movel(format1.w$16a100);
				tstg160v.get().w$16a4.movel(format1.w$16a400);
				tstg160v.get().w$16a2.movel(format1.w$16a200);
				tstg160v.get().w$16a5.movel(format1.w$16a500);
				tstg160v.get().w$16a3.movel(format1.w$16a300);
				tstg160v.get().w$16a6.movel(format1.w$16a600);
				tstg160v.get().w$nues.movel(format1.w$nues00);
			}
			// F03 or F12 leaves the loop before any check or computation runs for that pass.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			if (format1.w$risc.ne(Specials.BLANKS)) {
				pdsnp.eval(£Mub.£mu_£pds_1.£pdsnp);
				// The request is sent with the current keys. It is then blanked, so the next pass
				// goes back to checking and computing.
				programSupport.qCall("B£MDV5", new QData[] { pdsnp, format1.w$risc, mdvDs, in35 });
				format1.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// elb1 runs only if ctf1 left indicator 10 off (a plain Enter or F10 with no
				// blocking check) and no error set indicator 60.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			muTstg16_1.plus(1);
		}
		£uimdv();
		// LR is set unconditionally, so the closing UIA call depends only on mode "L" and £uiano
		// not being "1".
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				// Sends operation type "L" to UIA for the close of the screen.
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Triggers the £MDV module's processing with no fields set here; used before the first screen
	 * and after the loop.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * Resets the 20 indicators 60 to 79. For example, a 63 set by the code check in the previous
	 * pass is off again before the next check.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 when displaySupport's INKB indicator is on, with navaz defaulted from £pdsnp
	 * and navrc cleared each time.
	 */
	public void £nav() {
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		// With ££b£2j = "1" the call also receives indicator 35. Otherwise 35 is forced off first,
		// so it never stays on from an earlier call.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	public void £ritsm() {
		// When ££atco is set, blank ambient, context and date are defaulted from £Mub. After that,
		// a still-blank ambient falls back to £pdsnp.
		if (£Mub.££atco.ne("")) {
			if (ritam.eq(Specials.BLANK)) {
				ritam.eval(£Mub.££ambi);
			}
			if (ritco.eq("")) {
				ritco.movel(£Mub.££cont);
			}
			if (ritdt.eq(0)) {
				ritdt.movel(£Mub.££date);
			}
		}
		if (ritam.eq(Specials.BLANK)) {
			ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
		}
		// Indicators 35 and 36 and the description are reset, so results from an earlier lookup
		// cannot show through.
		programSupport.qIN.get(35).eval(Specials.OFF);
		programSupport.qIN.get(36).eval(Specials.OFF);
		ritds.movel(Specials.BLANKS);
		if (programSupport.qBox("A").eq("B")) {
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}
		// The program name is chosen from ritma. A blank ritma gives "B£AR10 " joined to ritlc
		// with zero blanks between them, and any other value gives "B£AR10A".
		ritpg.move(Specials.BLANKS);
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B£AR10A");
		}
		indicator35.eval(0);
		indicator36.eval(0);
		// Twenty-three parameters are passed in a fixed order that the called program relies on;
		// indicator35 and indicator36 come back as the not-found/changed flags.
		programSupport.qCall(ritpg.s(), new QData[] { ritst, ritel, ritds, indicator35, indicator36, ritma, ritrs, ritli, ritpa, ritlu, ritfl, ritfu,
				ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta });
		// ritlc, ritco and ritdt are cleared so the next lookup uses the base program and
		// re-defaults context and date. ritam is kept.
		ritlc.movel(Specials.BLANKS);
		programSupport.qIN.get(35).move(indicator35);
		programSupport.qIN.get(36).move(indicator36);
		ritco.clear();
		ritdt.clear();
	}

	/**
	 * A count of 1 skips B£TIM0 entirely. With ££b£2j = "1" the call also receives indicator 37,
	 * otherwise 37 is switched off.
	 */
	public void £tim() {
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}

	// Handles the pressed function key and validates the screen fields
	public void ctf1() {
		// A zero repeat count is raised to 1, so elb1 always runs £G16 at least once.
		if (tstg160v.get().w$nues.eq(0)) {
			tstg160v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicator 10 stays on for every special key, and only the final else turns it off. For
		// example, after F05 it is still on, so _main skips elb1.
		programSupport.qIN.get(10).eval(Specials.ON);
		// Each special key jumps to G9CTF1, skipping the dmsc1 reset and the con1 check below.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42 on each press.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else {
			// F16 runs £vedsr for "£G16". A return code "1" raises message BAS0105 and marks an
			// error.
			if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
				vedsrModule.£vedsm.movel("£G16");
				vedsrModule.£vedsr();
				if (vedsrModule.£vedrc.eq("1")) {
					dmsModule.£dmsme.movel("BAS0105");
					dmsModule.£dmsc2();
					programSupport.qIN.get(60).eval(Specials.ON);
				}
				programSupport.qJump(TAG.G9CTF1);
			} else {
				// Any other key, including Enter and F10, reaches this point, and the screen may
				// then be computed.
				programSupport.qIN.get(10).eval(Specials.OFF);
			}
		}
		dmsModule.£dmsc1();
		// F10 skips the field checks but still allows the computation in _main.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Jump target for the keys above. Any pending error message is then loaded into w$mesv.
		programSupport.qLabel(TAG.G9CTF1);
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			format1.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	// Checks the entered fields, fills their descriptions and sets the error indicators
	public void con1() {
		// £FEM checks function and method, using indicators 61 and 62 as its per-field error
		// flags.
		femModule.£fem$f.movel(mdvDs.w$funz);
		femModule.£fem$m.movel(mdvDs.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// Indicator 36 from the check blocks the computation by turning on 10.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		mdvDs.w$funz.movel(femModule.£fem$f);
		mdvDs.w$meto.movel(femModule.£fem$m);
		format1.w£funz.movel(femModule.£fem£f);
		format1.w£meto.movel(femModule.£fem£m);
		// An error on function or method marks the whole screen in error through 60.
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		// Each optional code goes through £ritsm with its own table (*CNNC, TCO). A not-found
		// result (35) raises BAS0006 and its own indicator (66 for this code, 63 for the next).
		if (mdvDs.w$16nc.ne(Specials.BLANK)) {
			ritst.movel("*CNNC");
			ritel.movel(mdvDs.w$16nc, true);
			£ritsm();
			// The code is replaced by the element returned from the lookup only when it was found
			// and 36 is on.
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				mdvDs.w$16nc.movel(ritel);
			}
			format1.w£16nc.movel(ritds);
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				dmsModule.£dmsme.movel("BAS0006");
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(66).eval(Specials.ON);
			}
		}
		if (mdvDs.w$16tc.ne(Specials.BLANK)) {
			ritst.movel("TCO  ");
			ritel.movel(mdvDs.w$16tc, true);
			£ritsm();
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				mdvDs.w$16tc.movel(ritel);
			}
			format1.w£16tc.movel(ritds);
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				dmsModule.£dmsme.movel("BAS0006");
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
			}
		}
		// This code is checked through £DEC with type "CC", and an error raises BAS0001 with
		// indicator 64.
		if (mdvDs.w$16cc.ne(Specials.BLANK)) {
			decModule.£deccd.movel(mdvDs.w$16cc, true);
			decModule.£dectp.movel("CC", true);
			decModule.£decpa.movel(Specials.BLANKS, true);
			decModule.£dec();
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				mdvDs.w$16cc.movel(decModule.£deccd, true);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				format1.w£16cc.movel(decModule.£decde, true);
			}
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
			}
		} else {
			// A blank code here is itself an error: message BAS0002 with indicator 64, so this
			// field is mandatory.
			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsfi.movel("MSGBA");
			dmsModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(64).eval(Specials.ON);
		}
		// da8on is zeroed first, so a zero date leaves £G16 with date 0 in elb1.
		dateConverter.£da8on.eval(Specials.ZEROS);
		if (mdvDs.w$16dt.ne(Specials.ZEROS)) {
			dateConverter.£da8in.eval(mdvDs.w$16dt);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*YYMD", true);
			dateConverter.£da8a1.movel("CT", true);
			dateConverter.£da8();
			// A non-blank return code from the conversion is used directly as the message ID, and
			// indicator 65 is set.
			if (dateConverter.£da8rc.ne(Specials.BLANK)) {
				dmsModule.£dmsme.movel(dateConverter.£da8rc);
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(65).eval(Specials.ON);
			}
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	// Runs the computation as many times as requested and shows the results
	public void elb1() {
		g16Module.£g16fu.movel(mdvDs.w$funz);
		g16Module.£g16me.movel(mdvDs.w$meto);
		g16Module.£g16nc.movel(mdvDs.w$16nc);
		g16Module.£g16tc.movel(mdvDs.w$16tc);
		g16Module.£g16cc.movel(mdvDs.w$16cc);
		// The date passed to £G16 is the *YYMD result converted in con1, not the screen value.
		g16Module.£g16dt.eval(dateConverter.£da8on);
		// Output fields are blanked so values from an earlier run cannot remain.
		g16Module.£g16ms.movel(Specials.BLANKS);
		g16Module.£g16fi.movel(Specials.BLANKS);
		g16Module.£g16cm.movel(Specials.BLANKS);
		g16Module.£g1635.movel(Specials.BLANKS);
		g16Module.£g1636.movel(Specials.BLANKS);
		// B£TIM0 is called before and after the loop. With a count of 1, £tim does nothing.
		timne.eval(tstg160v.get().w$nues);
		£tim();
		muTstg16_2.eval(1);
		// Runs £G16 w$nues times; for example, with w$nues = 3 the counter takes 1, 2 and 3, then
		// stops at 4.
		while (programSupport.qRunnable() && muTstg16_2.le(tstg160v.get().w$nues)) {
			g16Module.£g16();
			muTstg16_2.plus(1);
		}
		£tim();
		// The date returned by £G16 is converted back to *DMYY. If the conversion fails, the
		// screen date is blanked.
		dateConverter.£da8in.eval(g16Module.£g16dt);
		dateConverter.£da8if.movel("*YYMD", true);
		dateConverter.£da8of.movel("*DMYY", true);
		dateConverter.£da8a1.movel("CT", true);
		dateConverter.£da8();
		if (dateConverter.£da8rc.eq(Specials.BLANKS)) {
			mdvDs.w$16dt.movel(dateConverter.£da8on);
		} else {
			mdvDs.w$16dt.movel(Specials.BLANKS);
		}
		// Message ID, message file and the two indicators from £G16 go to format1 for display.
		format1.w$msgb.movel(g16Module.£g16ms);
		format1.w$msgf.movel(g16Module.£g16fi);
		format1.w$in35.movel(g16Module.£g1635);
		format1.w$in36.movel(g16Module.£g1636);
		// Entries 1 to 6 of the £16a array fill the six amount fields in the same order.
		tstg160v.get().w$16a1.eval(g16Module.£16a.get(1));
		tstg160v.get().w$16a2.eval(g16Module.£16a.get(2));
		tstg160v.get().w$16a3.eval(g16Module.£16a.get(3));
		tstg160v.get().w$16a4.eval(g16Module.£16a.get(4));
		tstg160v.get().w$16a5.eval(g16Module.£16a.get(5));
		tstg160v.get().w$16a6.eval(g16Module.£16a.get(6));
	}

	/**
	 * Prepares UIA for display file TSTG160V, opens the display only in mode "I", and loads texts
	 * through £iniztr when ££b£2i is set.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG160V", true);
		uiaModule.£uiads.£uialv.eval("00591419112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstg160v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Sends the £fe0 array to the archive bridge, with ££b£2i as the language and this program as
	 * the object, and replaces the array with what comes back.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		// The element count is taken from £fe0 itself, so the bridge works on the whole array.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

}
