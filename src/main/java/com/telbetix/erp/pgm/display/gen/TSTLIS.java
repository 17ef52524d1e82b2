/*
 * Runs an interactive loop around format FMT1 of display file TSTLIS0V. Each pass shows the
 * format, lets the message module report errors, clears indicators from 60 on, then acts on the
 * key pressed. When job type £inzjt is "L", the format is not shown directly: its fields travel
 * through the £UIA module in the flat structure ufmt1 and are copied back, so screen fields and
 * the £udlda overlay end up updated either way. The default action runs c0.£c£001 a screen-chosen
 * number of times, optionally bracketed by B£TIM0 calls. KC or KL ends the loop at FINE, where
 * last-record is set and £MDV, and in "L" mode £UIA, are run once more.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTLIS0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.Cua3.gen.ua3Cua30;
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

@Program(name = "TSTLIS")
public class TSTLIS extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB mub;

	@Inject
	private ua3Bua3 bua;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3KEY key;

	@Inject
	private ua3UIA uia;

	@Inject
	private ua3Aua3B archive;

	@Inject
	protected ua3MDV mdv;

	@Inject
	private ua3Cua30 c0;

	@Inject
	private ua3VEDSR vedsr;

	@Inject
	private ua3FEM fem;

	@FileDef(userOpen = true)
	protected QDisplay<TSTLIS0V> tstlis0v;

	@DataDef(length = 10, value = "TSTLIS    ")
	private QCharacter u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter u13fi;

	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;

	/**
	 * Overlays the "£udlda" area; its eight fields are copied to and from the matching ufmt1
	 * fields around each £UIA exchange.
	 */
	@Overlay(name = "£udlda")
	private ua3MU_TSTLIS_1 mu_tstlis_1;

	@DataDef(dimension = 200, length = 80, values = { "-         Funzioni non previste" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0_mu;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Repetition count handed to B£TIM0; £tim makes no call when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	/**
	 * Counts loop passes from 1, incremented at the end of each pass not left through KC or KL.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstlis_2;

	/**
	 * Number of c0.£c£001 runs for the current pass; never below 1, since a zero screen value is
	 * replaced by 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal wçnues;

	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstlis_3;

	/**
	 * Target of qJump; each jump is followed by a break, so control leaves the while loop and
	 * reaches qLabel(FINE).
	 */
	public enum TAG {
		FINE,
	}

	@Main
	public void _main() {

		if (programSupport.qBox("A").eq("B")) {

			fem.£fem();

		}

		£uimdv();


		mu_tstlis_2.eval(1);

		while (programSupport.qRunnable()) {

			// Indicator 35 is also passed to B£NAV0 in £nav, so it is reset on each pass before
			// the format is shown.
			programSupport.qIN.get(35).movel("0");

			// *
			// * Emissione del formato FMT1 (diretta o tramite £UIA)
			// *

			if (mub.£inzds.£inzjt.ne("L")) {


				tstlis0v.get().fmt1.show();

			} else {

				// In "L" mode the key is blanked and format id FMT1 with type "R" is set; the
				// screen and £udlda fields are then packed into ufmt1 and sent with operation
				// EXFMT.
				uia.£uiads.£uiaks.eval("                    ");
				uia.£uiads.£uiaid.movel("FMT1", true);
				uia.£uiads.£uiatf.movel("R", true);

				ufmt1.£rasdi00.movel(bua.b£1$ds.£rasdi);
				ufmt1.c£001a00.movel(mu_tstlis_1.c£001a);
				ufmt1.c£001b00.movel(mu_tstlis_1.c£001b);
				ufmt1.c£001c00.movel(mu_tstlis_1.c£001c);
				ufmt1.c£001d00.movel(mu_tstlis_1.c£001d);
				ufmt1.c£001e00.movel(mu_tstlis_1.c£001e);
				ufmt1.c£001f00.movel(mu_tstlis_1.c£001f);
				ufmt1.c£001g00.movel(mu_tstlis_1.c£001g);
				ufmt1.c£001h00.movel(mu_tstlis_1.c£001h);
				ufmt1.c£001i00.movel(tstlis0v.get().c£001i);
				ufmt1.c£001l00.movel(tstlis0v.get().c£001l);
				ufmt1.w$nues00.movel(tstlis0v.get().w$nues);

				uia.£uiads.£uiad1.movel(ufmt1, true);
				uia.£uiads.£uiaop.movel("EXFMT", true);

				uia.£uia();

				// The whole buffer comes back into ufmt1, and each field is unpacked to the same
				// place it was taken from, so values changed through £UIA reach the display record
				// and £udlda.
				ufmt1.movel(uia.£uiads.£uiad1, true);

				bua.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mu_tstlis_1.c£001a.movel(ufmt1.c£001a00);
				mu_tstlis_1.c£001b.movel(ufmt1.c£001b00);
				mu_tstlis_1.c£001c.movel(ufmt1.c£001c00);
				mu_tstlis_1.c£001d.movel(ufmt1.c£001d00);
				mu_tstlis_1.c£001e.movel(ufmt1.c£001e00);
				mu_tstlis_1.c£001f.movel(ufmt1.c£001f00);
				mu_tstlis_1.c£001g.movel(ufmt1.c£001g00);
				mu_tstlis_1.c£001h.movel(ufmt1.c£001h00);
				tstlis0v.get().c£001i.movel(ufmt1.c£001i00);
				tstlis0v.get().c£001l.movel(ufmt1.c£001l00);
				tstlis0v.get().w$nues.movel(ufmt1.w$nues00);

			}

			// *
			// * Eventuale visualizzazione messaggi d'errore
			// *

			dms.£dmsc1();

			// Runs after dms.£dmsc1 and before key handling; it clears indicators from 60 on, so
			// indicator 60 tested in the KQ branch reflects only what this pass set.
			£ofv();

			// *
			// * Controllo esci o chiudi
			// *

			if (displaySupport.qINKC.eq(Specials.ON)) {
				// The break, not the jump alone, is what leaves the while loop.
				programSupport.qJump(TAG.FINE);
				break;
			}

			if (displaySupport.qINKL.eq(Specials.ON)) {
				programSupport.qJump(TAG.FINE);
				break;
			}

			// *
			// * Gestione tasti funzione
			// *

			if (displaySupport.qINKB.eq(Specials.ON)) {

				£nav();

			} else if (displaySupport.qINKE.eq(Specials.ON)) {

				// KE toggles indicator 42, which decides whether the repetition branch calls £tim
				// before and after its loop.
				if (programSupport.qIN.get(42).ne(Specials.ON)) {
					programSupport.qIN.get(42).eval(Specials.ON);
				} else {
					programSupport.qIN.get(42).eval(Specials.OFF);
				}

			} else {

				if (displaySupport.qINKW.eq(Specials.ON)) {
					dms.£dmsc3();
				} else if (displaySupport.qINKQ.eq(Specials.ON)) {
					vedsr.£vedsm.movel("£C£0");
					vedsr.£vedsr();
					
					// A return code of "1" posts message BAS0105 and turns indicator 60 on; while
					// 60 is on, £dmsc4 runs and £dms1m is copied into the w$mesv field of ufmt1.
					if (vedsr.£vedrc.eq("1")) {
						dms.£dmsme.movel("BAS0105");
						dms.£dmsc2();
						programSupport.qIN.get(60).eval(Specials.ON);
					}

					if (programSupport.qIN.get(60).eq(Specials.ON)) {
						dms.£dmsc4();
					}

					if (programSupport.qIN.get(60).eq(Specials.ON)) {
						ufmt1.w$mesv.movel(dms.£dms1m);
					}

				} else {

					// *
					// * Ripetizioni
					// *

					if (tstlis0v.get().w$nues.eq(0)) {
						// Example: w$nues 0 gives one run and timne 1, so £tim calls nothing;
						// w$nues 5 gives five runs and, with 42 on, B£TIM0 receives 5 before and
						// after them.
						wçnues.eval(1);
					} else {
						wçnues.eval(tstlis0v.get().w$nues);
					}

					timne.eval(wçnues);

					if (programSupport.qIN.get(42).eq(Specials.ON)) {
						£tim();
					}

					mu_tstlis_3.eval(1);

					// The qRunnable check can end the loop before wçnues runs are done.
					while (programSupport.qRunnable() && mu_tstlis_3.le(wçnues)) {

						c0.£c£001();

						if (programSupport.qIN.get(35).eq(Specials.ON)) {
							programSupport.qIN.get(35).movel("1");
						}

						mu_tstlis_3.plus(1);
					}

					if (programSupport.qIN.get(42).eq(Specials.ON)) {

						£tim();
					}
				}
			}

			mu_tstlis_2.plus(1);
		}

		programSupport.qLabel(TAG.FINE);

		// *
		// * Uscita dal programma
		// *

		programSupport.qINLR.eval(Specials.ON);


		// After last-record is set, £MDV runs again; the final £UIA call with type "L" is made
		// only in "L" mode and when £uiano is not "1".
		£uimdv();

		if (programSupport.qINLR.eq(Specials.ON) && mub.£inzds.£inzjt.eq("L") && uia.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uia.£uiads.£uiatf.movel("L", true);
			}

			if (programSupport.qINLR.eq(Specials.ON)) {
				uia.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}

	}

	/**
	 * Runs the £MDV module; called once before the main loop and again at exit.
	 */
	public void £uimdv() {


		mdv.£mdvpv.ne(0);

		mdv.£mdv();


	}

	/*
	 * Inizializzazione
	 */
	public void £inizi() {

		uia.£uia00();

		// Prepares £UIA for display file TSTLIS0V; the display itself is opened here only for job
		// type "I", as the field is declared userOpen.
		uia.£uiads.£uiafi.movel("TSTLIS0V", true);

		uia.£uiads.£uialv.eval("01031319112016");

		if (mub.£inzds.£inzjt.eq("I")) {
			tstlis0v.open();
		}

		// A non-blank ££b£2i triggers a refresh of the £fe0 array through £iniztr.
		if (bua.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

	}

	/*
	 * Inizializzazione trasparenze
	 */
	public void £iniztr() {

		// Builds the £A£B request: function "TRA", type "OJ*PGM", code from u13mb ("TSTLIS    "),
		// key ££b£2i, and £FEM and £FE0 as the two descriptors.
		archive.£a£bdsi.£a£bi_fu.eval("TRA");

		archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		archive.£a£bdsi.£a£bi_co.eval(u13mb);

		archive.£a£bdsi.£a£bi_li.eval(bua.b£2$ds.££b£2i);

		archive.£a£bdsi.£a£bi_dt.eval("£FEM");

		archive.£a£bdsi.£a£bi_d1.eval("£FE0");

		archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		// £fe0 goes in through £a£bio together with its element count and is overwritten with what
		// £a£b leaves in £a£bio.
		archive.£a£bio.eval(fem.£fe0);

		archive.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fem.£fe0));

		archive.£a£b();

		fem.£fe0.eval(archive.£a£bio);

	}

	public void £ofv() {

		// Twenty "0" characters are moved into the indicator array starting at 60, one per
		// indicator, so 60 through 79 are set off.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);

	}

	public void £nav() {

		// navaz is taken from £pdsnp only while still blank, so later calls reuse the first value.
		if (navaz.eq(Specials.BLANKS)) {

			navaz.movel(mub.£mu_£pds_1.£pdsnp);

		}

		// With ££b£2j "1", B£NAV0 gets indicator 35 as its third argument; otherwise 35 is turned
		// off and the call has no indicator. £tim follows the same pattern with indicator 37.
		if (bua.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				// navrc is blanked before each call so a code left by an earlier call is not read
				// as a new one.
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

	public void £tim() {

		// A count of 1 skips B£TIM0 entirely.
		if (timne.ne(1)) {

			if (bua.b£2$ds.££b£2j.eq("1")) {

				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));

			} else {

				programSupport.qIN.get(37).eval(Specials.OFF);

				programSupport.qCall("B£TIM0", new QData[] { timne });
			}

		}

	}

	/**
	 * Flat copy of FMT1's fields exchanged with £UIA through £uiad1; the structure moves as one
	 * block, so field order and lengths fix the layout both sides see.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 3)
		public QCharacter c£001a00;

		@DataDef(length = 3)
		public QCharacter c£001b00;

		@DataDef(length = 15)
		public QCharacter c£001c00;

		@DataDef(length = 15)
		public QCharacter c£001d00;

		@DataDef(length = 15)
		public QCharacter c£001e00;

		@DataDef(length = 3)
		public QCharacter c£001f00;

		@DataDef(length = 8)
		public QCharacter c£001g00;

		@DataDef(precision = 7)
		public QDecimal c£001h00;

		@DataDef(precision = 15, scale = 3)
		public QDecimal c£001i00;

		@DataDef(precision = 5, scale = 2)
		public QDecimal c£001l00;

		@DataDef(length = 1)
		public QCharacter in35;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * A single byte placed by explicit position 2499 rather than after w$mesv.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	// Data structure "ua3MU_TSTLIS_1"
	public static class ua3MU_TSTLIS_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter c£001a;

		@DataDef(length = 3)
		public QCharacter c£001b;

		@DataDef(length = 15)
		public QCharacter c£001c;

		@DataDef(length = 15)
		public QCharacter c£001d;

		@DataDef(length = 15)
		public QCharacter c£001e;

		@DataDef(length = 3)
		public QCharacter c£001f;

		@DataDef(length = 8)
		public QCharacter c£001g;

		@DataDef(precision = 7)
		public QDecimal c£001h;
	}

}
