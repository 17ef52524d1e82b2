/*
 * Runs an interactive screen that edits $g04fu, $g04me, $g04d1, $g04d2, ten decimal values, four
 * index values and four short codes. It checks the keys and codes through external lookups, then
 * calls g04Module to compute results that are shown on the next screen. Each pass of _main copies
 * the arrays into the screen record and shows FMT1, either directly or, when £inzjt is "L",
 * through uiaModule's fmt1 exchange buffer. It then copies the edited fields back into the arrays.
 * F03 or F12 ends the loop, a non-blank w$risc hands mdvBuffer to B£MDV5, and otherwise ctf1
 * handles command keys and validation, with elb1 computing only when indicators 10 and 60 are both
 * off. Indicators 35 and 36 carry each external call's outcome, 60 to 79 flag errors, and
 * mdvBuffer holds its four values across passes.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG040V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3G04;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTG04")
public class TSTG04 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicator array qIN, the LR indicator, program calls by name and the label/jump
	 * support that ctf1, con1 and elb1 rely on.
	 */
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * £inzds.£inzjt selects the screen path: "L" goes through uiaModule, and "I" makes £inizi open
	 * the display; £pdsnp supplies default names for several calls.
	 */
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3G04 g04Module;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3IDO idoModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3RITES ritesModule;

	/**
	 * elb1 chains on it with $g04d1 then $g04d2 as the key; when no record is found (indicator
	 * 50), v5tdocRecord is cleared.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	/**
	 * The program opens this display itself, in £inizi when £inzjt is "I"; its feedback area is
	 * mapped onto dssf01, whose £key drives every key test.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG040V> tstg040v;

	// ---------------------------------------------------------------------------
	// Main attributes
	// ---------------------------------------------------------------------------
	@DataDef(length = 10, value = "TSTG04    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Holds the values of $04c01 to $04c10 between passes, with index 1 mapping to $04c01; elb1
	 * hands the whole array to g04Module as £04c.
	 */
	@DataDef(dimension = 10, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> amountArray;

	/**
	 * Same role for $04i01 to $04i04, passed to g04Module as £04i.
	 */
	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> indexArray;

	/**
	 * Four 5-character codes shown through fmt1.$04a01 to $04a04; con1 checks each non-empty one
	 * and, when it passes, replaces it with the ritel returned by the lookup.
	 */
	@DataDef(dimension = 4, length = 5)
	private QArray<QCharacter> alphaArray;

	/**
	 * Text paired with alphaArray by position; con1 clears all four entries, then refills only the
	 * ones that pass, from ritds.
	 */
	@DataDef(dimension = 4, length = 10)
	private QArray<QCharacter> altAlphaArray;

	/**
	 * Exchange buffer for uiaModule: in "L" mode _main fills its 00-suffixed fields from the
	 * screen, sends it whole as £uiad1 and reads the reply back whole.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1;

	private MEDAV00F medav;

	/**
	 * Keeps $g04fu, $g04me, $g04d1 and $g04d2 across passes: con1 checks d1 and d2, elb1 uses them
	 * as the v5tdocr key and feeds fu and me to g04Module, and B£MDV5 receives the whole buffer.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvBuffer;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvBuffer2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvBuffer1;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdocRecord;

	/**
	 * Only £key is read, after each screen exchange, to pick the action for the pass.
	 */
	private DSSF01 dssf01;

	/**
	 * Twenty '0' characters that £ofv moves onto indicators 60 through 79 in one step.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Parameters of B£NAV0; £nav defaults navaz to £pdsnp when it is blank, and it keeps that
	 * value afterwards.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * ritds through ritta form the parameter list of the B£AR10 call in £ritsm; ritst and ritel
	 * say what to check, and ritds comes back as the text that con1 stores in altAlphaArray.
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
	 * Reset to 0 before the lookup call and moved into indicators 35 and 36 after it.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;

	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;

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

	/**
	 * Appended to the B£AR10 program name when ritma is blank; £ritsm blanks it after every call,
	 * so it affects one call only.
	 */
	@DataDef(length = 1)
	private QCharacter ritlc;

	/**
	 * Count for B£TIM0; £tim makes no call when it is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	/**
	 * Walks 1 to 4 over alphaArray in con1 and picks error indicator 70 + loopIndex on failure.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal loopIndex;

	/**
	 * Iteration count of elb1's g04Module loop, bounded by w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;

	/**
	 * Counts main-loop passes, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;

	/**
	 * pdsName and indicator35Flag are the first and fourth parameters of B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter indicator35Flag;

	/**
	 * Labels for qLabel/qJump; ctf1 jumps to G9CTF1 after a command key so that normal validation
	 * is skipped.
	 */
	public enum TAG {
		G9CTF1, G9GEF1, G9CON1
	};

	// ***********************************************************************************************************************
	// C L A S S: DSSF01 (display file information)
	// ***********************************************************************************************************************
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		// -----------------------------------------------------------------------------------------------------------------------
		// Function key received
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	// ***********************************************************************************************************************
	// C L A S S: MDV DATA STRUCTURES
	// ***********************************************************************************************************************
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Named fields fill positions 1 to 33: $g04fu 1–10, $g04me 11–20, $g04d1 21–23, $g04d2
		 * 24–33.
		 */
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter $g04fu;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter $g04me;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter $g04d1;

		@DataDef(length = 10)
		@Overlay(position = 24)
		public QCharacter $g04d2;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	// =======================================================================================================================
	// FMT1 data exchanged with the user interface
	// =======================================================================================================================
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Fields ending in 00 mirror screen fields with the same stem and only travel through
		 * uiaModule; the $04a and ç04a fields and the messages w$mes1 and w$mesv live only here.
		 */
		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * When non-blank after an exchange, _main passes it to B£MDV5 and blanks it, so that pass
		 * skips validation and computation.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter $g04fu00;

		@DataDef(length = 10)
		public QCharacter $g04me00;

		@DataDef(length = 3)
		public QCharacter $g04d100;

		@DataDef(length = 10)
		public QCharacter $g04d200;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $04c0100;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $04i0100;

		@DataDef(length = 5)
		public QCharacter $04a01;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $04c0200;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $04i0200;

		@DataDef(length = 5)
		public QCharacter $04a02;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $04c0300;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $04i0300;

		@DataDef(length = 5)
		public QCharacter $04a03;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $04c0400;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $04i0400;

		@DataDef(length = 5)
		public QCharacter $04a04;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $04c0500;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $04c0600;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $04c0700;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $04c0800;

		@DataDef(length = 3)
		public QCharacter $04d01;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $04c0900;

		@DataDef(length = 30)
		public QCharacter $04g01;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $04c1000;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $04e0100;

		@DataDef(length = 7)
		public QCharacter $g04cr;

		@DataDef(length = 40)
		public QCharacter w$mes1;

		/**
		 * Mirrors w$nues, the repeat count elb1 uses for its g04Module loop.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 10)
		public QCharacter ç04a01;

		@DataDef(length = 10)
		public QCharacter ç04a02;

		@DataDef(length = 10)
		public QCharacter ç04a03;

		@DataDef(length = 10)
		public QCharacter ç04a04;

		/**
		 * Placed at byte 2499 of the structure, beyond the named fields.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	// ***********************************************************************************************************************
	// L O G I C
	// ***********************************************************************************************************************
	@Main
	public void _main() {

		// mdvModule is called once before the first screen and once more after the loop ends.
		£uimdv();
		// First validation pass before anything is shown; it also forces w$nues to 1 if it is
		// zero.
		ctf1();
		// Turns indicators 60 to 79 back off after that pass, so the first screen starts with no
		// error indicators set.
		£ofv();
		counter1.eval(1);

		while (programSupport.qRunnable()) {

			// Reloads the screen fields from the arrays on every pass, so values that con1
			// replaced or that were kept from the last pass are what the user sees.
			tstg040v.get().$04c01.movel(amountArray.get(1));
			tstg040v.get().$04c02.movel(amountArray.get(2));
			tstg040v.get().$04c03.movel(amountArray.get(3));
			tstg040v.get().$04c04.movel(amountArray.get(4));
			tstg040v.get().$04c05.movel(amountArray.get(5));
			tstg040v.get().$04c06.movel(amountArray.get(6));
			tstg040v.get().$04c07.movel(amountArray.get(7));
			tstg040v.get().$04c08.movel(amountArray.get(8));
			tstg040v.get().$04c09.movel(amountArray.get(9));
			tstg040v.get().$04c10.movel(amountArray.get(10));
			tstg040v.get().$04i01.movel(indexArray.get(1));
			tstg040v.get().$04i02.movel(indexArray.get(2));
			tstg040v.get().$04i03.movel(indexArray.get(3));
			tstg040v.get().$04i04.movel(indexArray.get(4));
			fmt1.$04a01.movel(alphaArray.get(1));
			fmt1.$04a02.movel(alphaArray.get(2));
			fmt1.$04a03.movel(alphaArray.get(3));
			fmt1.$04a04.movel(alphaArray.get(4));
			fmt1.ç04a01.movel(altAlphaArray.get(1));
			fmt1.ç04a02.movel(altAlphaArray.get(2));
			fmt1.ç04a03.movel(altAlphaArray.get(3));
			fmt1.ç04a04.movel(altAlphaArray.get(4));

			// Any £inzjt other than "L" shows FMT1 on the display; "L" sends the same data through
			// uiaModule instead.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg040v.get().fmt1.show();
			} else {
				// Request header: blank key, format FMT1, type "R"; after fmt1 is filled it goes
				// out as £uiad1 with operation EXFMT.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1.$g04fu00.movel(mdvBuffer.$g04fu);
				fmt1.$g04me00.movel(mdvBuffer.$g04me);
				fmt1.$g04d100.movel(mdvBuffer.$g04d1);
				fmt1.$g04d200.movel(mdvBuffer.$g04d2);

				fmt1.$04c0100.movel(tstg040v.get().$04c01);
				fmt1.$04i0100.movel(tstg040v.get().$04i01);
				fmt1.$04c0200.movel(tstg040v.get().$04c02);
				fmt1.$04i0200.movel(tstg040v.get().$04i02);
				fmt1.$04c0300.movel(tstg040v.get().$04c03);
				fmt1.$04i0300.movel(tstg040v.get().$04i03);
				fmt1.$04c0400.movel(tstg040v.get().$04c04);
				fmt1.$04i0400.movel(tstg040v.get().$04i04);
				fmt1.$04c0500.movel(tstg040v.get().$04c05);
				fmt1.$04c0600.movel(tstg040v.get().$04c06);
				fmt1.$04c0700.movel(tstg040v.get().$04c07);
				fmt1.$04c0800.movel(tstg040v.get().$04c08);
				fmt1.$04c0900.movel(tstg040v.get().$04c09);
				fmt1.$04c1000.movel(tstg040v.get().$04c10);
				fmt1.$04e0100.movel(tstg040v.get().$04e01);
				fmt1.w$nues00.movel(tstg040v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// The reply overwrites all of fmt1 before being spread back onto bModule,
				// mdvBuffer and the screen fields.
				fmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1.£rasdi00);
				mdvBuffer.$g04fu.movel(fmt1.$g04fu00);
				mdvBuffer.$g04me.movel(fmt1.$g04me00);
				mdvBuffer.$g04d1.movel(fmt1.$g04d100);
				mdvBuffer.$g04d2.movel(fmt1.$g04d200);
				tstg040v.get().$04c01.movel(fmt1.$04c0100);
				tstg040v.get().$04i01.movel(fmt1.$04i0100);
				tstg040v.get().$04c02.movel(fmt1.$04c0200);
				tstg040v.get().$04i02.movel(fmt1.$04i0200);
				tstg040v.get().$04c03.movel(fmt1.$04c0300);
				tstg040v.get().$04i03.movel(fmt1.$04i0300);
				tstg040v.get().$04c04.movel(fmt1.$04c0400);
				tstg040v.get().$04i04.movel(fmt1.$04i0400);
				tstg040v.get().$04c05.movel(fmt1.$04c0500);
				tstg040v.get().$04c06.movel(fmt1.$04c0600);
				tstg040v.get().$04c07.movel(fmt1.$04c0700);
				tstg040v.get().$04c08.movel(fmt1.$04c0800);
				tstg040v.get().$04c09.movel(fmt1.$04c0900);
				tstg040v.get().$04c10.movel(fmt1.$04c1000);
				tstg040v.get().$04e01.movel(fmt1.$04e0100);
				tstg040v.get().w$nues.movel(fmt1.w$nues00);
			}

			// Copies the edited values into the arrays before any key test, so the arrays hold the
			// entered values whichever path was taken.
			amountArray.get(1).movel(tstg040v.get().$04c01);
			amountArray.get(2).movel(tstg040v.get().$04c02);
			amountArray.get(3).movel(tstg040v.get().$04c03);
			amountArray.get(4).movel(tstg040v.get().$04c04);
			amountArray.get(5).movel(tstg040v.get().$04c05);
			amountArray.get(6).movel(tstg040v.get().$04c06);
			amountArray.get(7).movel(tstg040v.get().$04c07);
			amountArray.get(8).movel(tstg040v.get().$04c08);
			amountArray.get(9).movel(tstg040v.get().$04c09);
			amountArray.get(10).movel(tstg040v.get().$04c10);
			indexArray.get(1).movel(tstg040v.get().$04i01);
			indexArray.get(2).movel(tstg040v.get().$04i02);
			indexArray.get(3).movel(tstg040v.get().$04i03);
			indexArray.get(4).movel(tstg040v.get().$04i04);
			alphaArray.get(1).movel(fmt1.$04a01);
			alphaArray.get(2).movel(fmt1.$04a02);
			alphaArray.get(3).movel(fmt1.$04a03);
			alphaArray.get(4).movel(fmt1.$04a04);
			altAlphaArray.get(1).movel(fmt1.ç04a01);
			altAlphaArray.get(2).movel(fmt1.ç04a02);
			altAlphaArray.get(3).movel(fmt1.ç04a03);
			altAlphaArray.get(4).movel(fmt1.ç04a04);

			// F03 or F12 leaves the loop at once, without validation.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			if (fmt1.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				// w$risc is blanked after the call, so the next pass takes the normal path unless
				// it is filled again.
				programSupport.qCall("B£MDV5", new QData[] { pdsName, fmt1.w$risc, mdvBuffer, indicator35Flag });
				fmt1.w$risc.movel(Specials.BLANKS);
			} else {
				// ctf1 leaves indicator 10 on for a command key, or when a lookup sets 36, and
				// sets 60 on any error; elb1 runs only when both are off. For example, F05 leaves
				// 10 on, so nothing is computed on that pass.
				ctf1();
				if ((programSupport.qIN.get(10)).eq(Specials.OFF)
						&& programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			counter1.plus(1);
		}
		// After the loop, mdvModule is called again and LR is set; in "L" mode, unless £uiano is
		// "1", uiaModule gets a final request of type "L".
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uia();
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * The 20 '0' characters land on qIN starting at 60, turning off indicators 60 to 79, which
	 * includes 63, 64 and 71 to 74 from con1.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void £nav() {
		if (navaz.eq(Specials.BLANKS))
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		// When ££b£2j is "1", indicator 35 is passed as the call's error indicator; otherwise 35
		// is turned off first and the call gets none. The call happens only while displaySupport's
		// KB indicator is on.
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
		// Defaults are filled only when ££atco is non-empty, and each one only if still unset:
		// ritam from ££ambi, ritco from ££cont, ritdt from ££date.
		if (muModule.££atco.ne("")) {
			if (ritam.eq(Specials.BLANK))
				ritam.eval(muModule.££ambi);
			if (ritco.eq("")) {
				ritco.movel(muModule.££cont);
			}
			if ((ritdt.eq(0))) {
				ritdt.movel(muModule.££date);
			}
		}
		// If ritam is still blank, it falls back to £pdsnp.
		if (ritam.eq(Specials.BLANK))
			ritam.eval(muModule.£mu_£pds_1.£pdsnp);

		// Both result indicators and ritds are reset, so values from an earlier lookup are not
		// read after this one.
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
		// With ritma blank, the called program is "B£AR10 " with ritlc appended; otherwise it is
		// "B£AR10A".
		ritpg.move(Specials.BLANKS);
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B£AR10A");
		}

		flag35.eval(0);
		flag36.eval(0);

		programSupport.qCall(ritpg.s(), new QData[] { ritst, ritel, ritds, flag35, flag36, ritma, ritrs, ritli, ritpa,
				ritlu, ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta });
		// ritlc, ritco and ritdt are reset after the call, so the next call uses the plain program
		// name and fresh defaults from muModule.
		ritlc.movel(Specials.BLANKS);
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		ritco.clear();
		ritdt.clear();
	}

	public void £tim() {

		// elb1 sets timne from w$nues, so w$nues 1 makes no B£TIM0 calls, while w$nues 5 makes
		// two, one before and one after its loop. Indicator 37 follows the same ££b£2j rule as 35
		// in £nav.
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}

	/**
	 * Prepares uiaModule with the TSTG040V file name and a fixed £uialv value; only "I" mode opens
	 * the display directly.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG040V", true);
		uiaModule.£uiads.£uialv.eval("00585919112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg040v.open();
		}
	}

	public void ctf1() {

		// Forcing w$nues to at least 1 makes elb1's loop run once when the field is left zero.
		if (tstg040v.get().w$nues.eq(0)) {
			tstg040v.get().w$nues.eval(1);
		}
		// Clears 60 to 79 and sets 10 on; 10 stays on for every command key below, which stops
		// _main calling elb1 on that pass.
		£ofv();
		programSupport.qIN.get(10).eval(Specials.ON);
		// Each command key does its action and jumps to G9CTF1, skipping the con1 call below. F02
		// navigates via £nav, F22 calls £dmsc3, F05 toggles indicator 42, F04 runs con1 directly,
		// and F16 calls vedsrModule with "£G04".
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£G04");
			vedsrModule.£vedsr();
			// £vedrc "1" reports message BAS0105 and sets error indicator 60.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			// With no command key, 10 goes off; then £dmsc1 runs and con1 validates unless F10 was
			// pressed.
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		messageModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Every branch ends here; with 60 on, £dmsc4 runs and £dms1m is copied into w$mesv for the
		// screen.
		programSupport.qLabel(TAG.G9CTF1);
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			fmt1.w$mesv.movel(messageModule.£dms1m);
		}

	}

	public void con1() {

		// A blank $g04d1 gives BAS0002 with indicators 60 and 63; otherwise it is checked through
		// £ritsm with ritst "V5D".
		if (mdvBuffer.$g04d1.eq(Specials.BLANKS)) {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(63).eval(Specials.ON);
		} else {
			ritst.movel("V5D", true);
			ritel.movel(mdvBuffer.$g04d1, true);
			£ritsm();
			// With 36 on, 10 is set so _main skips elb1, and if 35 is also off, ritel replaces
			// $g04d1 so the next screen shows it. 35 on is an error: BAS0001 with 60 and 63.
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			if (programSupport.qIN.get(36).eq(Specials.ON)
					&& programSupport.qIN.get(35).eq(Specials.OFF)) {
				mdvBuffer.$g04d1.movel(ritel);
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsc2();
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
			}
		}

		// $g04d2 follows the same pattern with error indicator 64, checked by idoModule against
		// $g04d1; on error, the message id comes from £idoms in file MSGBA.
		if (mdvBuffer.$g04d2.eq(Specials.BLANKS)) {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(64).eval(Specials.ON);
		} else {
			idoModule.£idotd.movel(mdvBuffer.$g04d1, true);
			idoModule.£idond.movel(mdvBuffer.$g04d2, true);
			idoModule.£ido();
			if (programSupport.qIN.get(35).eq(Specials.OFF)
					&& programSupport.qIN.get(36).eq(Specials.ON)) {
				mdvBuffer.$g04d2.movel(idoModule.£idond, true);
			}
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel(idoModule.£idoms);
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
			}
		}
		// Validate each non-blank entry of the alpha array against the IVA table
		altAlphaArray.clear();
		loopIndex.eval(1);

		while (programSupport.qRunnable() && loopIndex.le(4)) {
			if (alphaArray.get(loopIndex).ne("")) {

				ritst.eval("IVA");

				ritel.eval(alphaArray.get(loopIndex));
				£ritsm();
				// A failed code sets 60 and 70 + loopIndex, so a bad third code sets indicator 73;
				// a passing code takes back ritel and gets ritds as its text.
				if (programSupport.qIN.get(35).eq(Specials.ON)) {
					messageModule.£dmsme.movel(idoModule.£idoms);
					messageModule.£dmsfi.movel("MSGBA");
					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(Specials.ON);
					programSupport.qIN.get(70 + loopIndex.i()).eval(Specials.ON);

					// **-- Check passed
				} else {
					alphaArray.get(loopIndex).eval(ritel);
					altAlphaArray.get(loopIndex).eval(ritds);

					// As above, 36 on makes _main skip elb1 on this pass.
					if (programSupport.qIN.get(36).eq(Specials.ON)) {
						programSupport.qIN.get(10).eval(Specials.ON);
					}
				}
			}
			loopIndex.plus(1);
		}
		programSupport.qLabel(TAG.G9CON1);

	}

	public void elb1() {

		// g04Module receives the three arrays before computing.
		g04Module.£04c.eval(amountArray);
		g04Module.£04i.eval(indexArray);
		g04Module.£04a.eval(alphaArray);

		// Indicator 50 on means no record for $g04d1/$g04d2; v5tdocRecord is then cleared so
		// nothing from an earlier read remains.
		v5tdocr.chain(new QBufferedData[] { mdvBuffer.$g04d1, mdvBuffer.$g04d2 },
				programSupport.qIN.get(50));
		if (programSupport.qIN.get(50).eq(Specials.ON)) {
			v5tdocRecord.clear();
		}
		timne.eval(tstg040v.get().w$nues);
		£tim();

		counter2.eval(1);
		// Calls £g04 up to w$nues times, feeding each call's $g04fu and $g04me into the next; 35
		// on stops early. For example, w$nues 3 with 35 on in the second call gives two calls, and
		// mdvBuffer keeps the first call's output.
		while (programSupport.qRunnable() && counter2.le(tstg040v.get().w$nues)) {
			g04Module.£g04fu.movel(mdvBuffer.$g04fu);
			g04Module.£g04me.movel(mdvBuffer.$g04me);
			g04Module.£g04();
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				break;
			} else {
				mdvBuffer.$g04fu.movel(g04Module.£g04fu);
				mdvBuffer.$g04me.movel(g04Module.£g04me);

			}
			counter2.plus(1);
		}
		£tim();

		// Rebuilds w$mes1: a non-blank £g04ms is reported from file £g04fi, then £dmsc4 runs and
		// its £dms1m text is copied.
		messageModule.£dmsc1();
		if (g04Module.£g04ms.ne(Specials.BLANK)) {
			messageModule.£dmsme.movel(g04Module.£g04ms);
			messageModule.£dmsfi.movel(g04Module.£g04fi);
			messageModule.£dmsc2();
		}
		messageModule.£dmsc4();
		fmt1.w$mes1.movel(messageModule.£dms1m);

		// **-- Output params move on screen fields
		if (programSupport.qIN.get(35).eq(Specials.OFF) && (mdvBuffer.$g04fu.eq("SCA"))) {
			fmt1.$04d01.movel(g04Module.£04d);
			fmt1.$04g01.movel(g04Module.£04g);
			tstg040v.get().$04e01.eval(g04Module.£04e);
		}
		programSupport.qLabel(TAG.G9GEF1);
	}

}
