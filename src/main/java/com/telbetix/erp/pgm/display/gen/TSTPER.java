/*
 * Runs an interactive loop that shows one screen format, recomputes its values through the per
 * module after each interaction, and shows it again. The screen holds a description, three dates
 * and twelve rows of des, din, dfi and dme values. Each pass starts at label S1MAIN and copies the
 * program arrays into the screen fields. It then exchanges the screen, either directly on the
 * tstper0v display or, when mu.£inzds.£inzjt is "L", through the uia module's data structure, and
 * copies the results back. Function keys then leave to label G9MAIN, call helper modules and jump
 * back, or fall through to a recalculation that refills the arrays, passes descriptions through
 * ald when w$alld is set and dates through invda, and jumps back to S1MAIN; the arrays, the
 * fmt1Data buffer, mdvto and the numbered indicators carry state from one pass to the next.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTPER0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ALD;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3INVDA;
import com.telbetix.erp.module.Bua3.gen.ua3PER;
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
 * Entry is _main; £inizi, £iniztr and £nav are separate routines. Each injected module is driven
 * by setting fields in its data structures before a call and reading fields back after it.
 */
@Program(name = "TSTPER")
public class TSTPER extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB mu;

	@Inject
	private ua3Bua3 b;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3Aua3B archive;

	@Inject
	private ua3KEY key;

	@Inject
	private ua3UIA uia;

	@Inject
	private ua3INVDA invda;

	@Inject
	private ua3PER per;

	@Inject
	private ua3ALD ald;

	@Inject
	protected ua3MDV mdv;

	@Inject
	private ua3FEM fem;

	@Inject
	private ua3VEDSR vedsr;

	@FileDef(userOpen = true)
	protected QDisplay<TSTPER0V> tstper0v;

	/**
	 * Ten-character program name, blank-padded; £iniztr passes it to the archive module as the
	 * object code.
	 */
	@DataDef(length = 10, value = "TSTPER    ")
	private QCharacter pgmName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libName;

	/**
	 * Twelve 10-character descriptions, indexed 1 to 12, that feed screen fields des001 to des012
	 * at the top of each pass and are rebuilt from per.£persd during recalculation.
	 */
	@DataDef(dimension = 12, length = 10)
	private QArray<QCharacter> des;

	/**
	 * Three parallel packed arrays of six digits, indexed 1 to 12 like des; row n of din, dfi and
	 * dme maps to the screen fields with that number, for example row 3 to din003, dfi003 and
	 * dme003.
	 */
	@DataDef(dimension = 12, precision = 6, packed = true)
	private QArray<QDecimal> din;

	@DataDef(dimension = 12, precision = 6, packed = true)
	private QArray<QDecimal> dfi;

	@DataDef(dimension = 12, precision = 6, packed = true)
	private QArray<QDecimal> dme;

	/**
	 * Six-character staging arrays that receive per.£persi, £persf and £persm through movea before
	 * being moved into the numeric din, dfi and dme arrays.
	 */
	@DataDef(dimension = 12, length = 6)
	private QArray<QCharacter> ain;

	@DataDef(dimension = 12, length = 6)
	private QArray<QCharacter> afi;

	@DataDef(dimension = 12, length = 6)
	private QArray<QCharacter> ame;

	/**
	 * Labels for qLabel and qJump: S1MAIN marks the top of the display loop, and G9MAIN marks the
	 * closing code reached by the jump taken on key C or L.
	 */
	public static enum TAG {
		G9MAIN, S1MAIN
	};

	/**
	 * Each pass displays the screen, reacts to the pressed key and recomputes the data; the method
	 * finishes after label G9MAIN has set indicator LR on.
	 */
	@Main
	public void _main() {

		// mdv is called before the first display and again at G9MAIN, so its call brackets the
		// whole session.
		£uimdv();

		// Every qJump(TAG.S1MAIN) below resumes here, so the array-to-screen copies are repeated
		// before each display.
		programSupport.qLabel(TAG.S1MAIN);

		// Descriptions go into fmt1Data, while din, dfi and dme go straight into the display
		// record, matching where the code after the exchange reads them back.
		fmt1Data.des001.movel(des.get(1));
		fmt1Data.des002.movel(des.get(2));
		fmt1Data.des003.movel(des.get(3));
		fmt1Data.des004.movel(des.get(4));
		fmt1Data.des005.movel(des.get(5));
		fmt1Data.des006.movel(des.get(6));
		fmt1Data.des007.movel(des.get(7));
		fmt1Data.des008.movel(des.get(8));
		fmt1Data.des009.movel(des.get(9));
		fmt1Data.des010.movel(des.get(10));
		fmt1Data.des011.movel(des.get(11));
		fmt1Data.des012.movel(des.get(12));

		tstper0v.get().din001.movel(din.get(1));
		tstper0v.get().din002.movel(din.get(2));
		tstper0v.get().din003.movel(din.get(3));
		tstper0v.get().din004.movel(din.get(4));
		tstper0v.get().din005.movel(din.get(5));
		tstper0v.get().din006.movel(din.get(6));
		tstper0v.get().din007.movel(din.get(7));
		tstper0v.get().din008.movel(din.get(8));
		tstper0v.get().din009.movel(din.get(9));
		tstper0v.get().din010.movel(din.get(10));
		tstper0v.get().din011.movel(din.get(11));
		tstper0v.get().din012.movel(din.get(12));

		tstper0v.get().dfi001.movel(dfi.get(1));
		tstper0v.get().dfi002.movel(dfi.get(2));
		tstper0v.get().dfi003.movel(dfi.get(3));
		tstper0v.get().dfi004.movel(dfi.get(4));
		tstper0v.get().dfi005.movel(dfi.get(5));
		tstper0v.get().dfi006.movel(dfi.get(6));
		tstper0v.get().dfi007.movel(dfi.get(7));
		tstper0v.get().dfi008.movel(dfi.get(8));
		tstper0v.get().dfi009.movel(dfi.get(9));
		tstper0v.get().dfi010.movel(dfi.get(10));
		tstper0v.get().dfi011.movel(dfi.get(11));
		tstper0v.get().dfi012.movel(dfi.get(12));

		tstper0v.get().dme001.movel(dme.get(1));
		tstper0v.get().dme002.movel(dme.get(2));
		tstper0v.get().dme003.movel(dme.get(3));
		tstper0v.get().dme004.movel(dme.get(4));
		tstper0v.get().dme005.movel(dme.get(5));
		tstper0v.get().dme006.movel(dme.get(6));
		tstper0v.get().dme007.movel(dme.get(7));
		tstper0v.get().dme008.movel(dme.get(8));
		tstper0v.get().dme009.movel(dme.get(9));
		tstper0v.get().dme010.movel(dme.get(10));
		tstper0v.get().dme011.movel(dme.get(11));
		tstper0v.get().dme012.movel(dme.get(12));

		// The screen is exchanged through the uia module only in mode "L"; any other value of
		// £inzjt shows fmt1 directly on the tstper0v display.
		if (mu.£inzds.£inzjt.ne("L")) {
			tstper0v.get().fmt1.show();
		} else {

			// Blanks the 20-character key field and names the request, format FMT1 with type "R",
			// before the data is packed.
			uia.£uiads.£uiaks.eval("                    ");
			uia.£uiads.£uiaid.movel("FMT1", true);
			uia.£uiads.£uiatf.movel("R", true);
			// Packs every screen value into fmt1Data in the ua3UFMT1 layout, taking the header
			// fields from b, mdvto and the display record, because uia receives the whole screen
			// as one field.
			fmt1Data.£rasdi00.movel(b.b£1$ds.£rasdi);
			fmt1Data.$peres00.movel(mdvto.$peres);
			fmt1Data.$perpe00.movel(mdvto.$perpe);
			fmt1Data.$perdi00.movel(tstper0v.get().$perdi);
			fmt1Data.$perdf00.movel(tstper0v.get().$perdf);
			fmt1Data.$perdm00.movel(tstper0v.get().$perdm);

			fmt1Data.din00100.movel(tstper0v.get().din001);
			fmt1Data.dfi00100.movel(tstper0v.get().dfi001);
			fmt1Data.dme00100.movel(tstper0v.get().dme001);

			fmt1Data.din00200.movel(tstper0v.get().din002);
			fmt1Data.dfi00200.movel(tstper0v.get().dfi002);
			fmt1Data.dme00200.movel(tstper0v.get().dme002);

			fmt1Data.din00300.movel(tstper0v.get().din003);
			fmt1Data.dfi00300.movel(tstper0v.get().dfi003);
			fmt1Data.dme00300.movel(tstper0v.get().dme003);

			fmt1Data.din00400.movel(tstper0v.get().din004);
			fmt1Data.dfi00400.movel(tstper0v.get().dfi004);
			fmt1Data.dme00400.movel(tstper0v.get().dme004);

			fmt1Data.din00500.movel(tstper0v.get().din005);
			fmt1Data.dfi00500.movel(tstper0v.get().dfi005);
			fmt1Data.dme00500.movel(tstper0v.get().dme005);

			fmt1Data.din00600.movel(tstper0v.get().din006);
			fmt1Data.dfi00600.movel(tstper0v.get().dfi006);
			fmt1Data.dme00600.movel(tstper0v.get().dme006);

			fmt1Data.din00700.movel(tstper0v.get().din007);
			fmt1Data.dfi00700.movel(tstper0v.get().dfi007);
			fmt1Data.dme00700.movel(tstper0v.get().dme007);

			fmt1Data.din00800.movel(tstper0v.get().din008);
			fmt1Data.dfi00800.movel(tstper0v.get().dfi008);
			fmt1Data.dme00800.movel(tstper0v.get().dme008);

			fmt1Data.din00900.movel(tstper0v.get().din009);
			fmt1Data.dfi00900.movel(tstper0v.get().dfi009);
			fmt1Data.dme00900.movel(tstper0v.get().dme009);

			fmt1Data.din01000.movel(tstper0v.get().din010);
			fmt1Data.dfi01000.movel(tstper0v.get().dfi010);
			fmt1Data.dme01000.movel(tstper0v.get().dme010);

			fmt1Data.din01100.movel(tstper0v.get().din011);
			fmt1Data.dfi01100.movel(tstper0v.get().dfi011);
			fmt1Data.dme01100.movel(tstper0v.get().dme011);

			fmt1Data.din01200.movel(tstper0v.get().din012);
			fmt1Data.dfi01200.movel(tstper0v.get().dfi012);
			fmt1Data.dme01200.movel(tstper0v.get().dme012);

			// The packed buffer travels in £uiad1, and the operation code requested from uia is
			// EXFMT.
			uia.£uiads.£uiad1.movel(fmt1Data, true);

			uia.£uiads.£uiaop.movel("EXFMT", true);

			// After the call, £uiad1 holds the returned screen, which is unpacked field by field
			// into the same places it was packed from.
			uia.£uia();

			fmt1Data.movel(uia.£uiads.£uiad1, true);
			b.b£1$ds.£rasdi.movel(fmt1Data.£rasdi00);
			mdvto.$peres.movel(fmt1Data.$peres00);
			mdvto.$perpe.movel(fmt1Data.$perpe00);
			tstper0v.get().$perdi.movel(fmt1Data.$perdi00);
			tstper0v.get().$perdf.movel(fmt1Data.$perdf00);
			tstper0v.get().$perdm.movel(fmt1Data.$perdm00);

			tstper0v.get().din001.movel(fmt1Data.din00100);
			tstper0v.get().dfi001.movel(fmt1Data.dfi00100);
			tstper0v.get().dme001.movel(fmt1Data.dme00100);

			tstper0v.get().din002.movel(fmt1Data.din00200);
			tstper0v.get().dfi002.movel(fmt1Data.dfi00200);
			tstper0v.get().dme002.movel(fmt1Data.dme00200);

			tstper0v.get().din003.movel(fmt1Data.din00300);
			tstper0v.get().dfi003.movel(fmt1Data.dfi00300);
			tstper0v.get().dme003.movel(fmt1Data.dme00300);

			tstper0v.get().din004.movel(fmt1Data.din00400);
			tstper0v.get().dfi004.movel(fmt1Data.dfi00400);
			tstper0v.get().dme004.movel(fmt1Data.dme00400);

			tstper0v.get().din005.movel(fmt1Data.din00500);
			tstper0v.get().dfi005.movel(fmt1Data.dfi00500);
			tstper0v.get().dme005.movel(fmt1Data.dme00500);

			tstper0v.get().din006.movel(fmt1Data.din00600);
			tstper0v.get().dfi006.movel(fmt1Data.dfi00600);
			tstper0v.get().dme006.movel(fmt1Data.dme00600);

			tstper0v.get().din007.movel(fmt1Data.din00700);
			tstper0v.get().dfi007.movel(fmt1Data.dfi00700);
			tstper0v.get().dme007.movel(fmt1Data.dme00700);

			tstper0v.get().din008.movel(fmt1Data.din00800);
			tstper0v.get().dfi008.movel(fmt1Data.dfi00800);
			tstper0v.get().dme008.movel(fmt1Data.dme00800);

			tstper0v.get().din009.movel(fmt1Data.din00900);
			tstper0v.get().dfi009.movel(fmt1Data.dfi00900);
			tstper0v.get().dme009.movel(fmt1Data.dme00900);

			tstper0v.get().din010.movel(fmt1Data.din01000);
			tstper0v.get().dfi010.movel(fmt1Data.dfi01000);
			tstper0v.get().dme010.movel(fmt1Data.dme01000);

			tstper0v.get().din011.movel(fmt1Data.din01100);
			tstper0v.get().dfi011.movel(fmt1Data.dfi01100);
			tstper0v.get().dme011.movel(fmt1Data.dme01100);

			tstper0v.get().din012.movel(fmt1Data.din01200);
			tstper0v.get().dfi012.movel(fmt1Data.dfi01200);
			tstper0v.get().dme012.movel(fmt1Data.dme01200);

		}
		// Both branches meet here: descriptions are read back from fmt1Data and the numeric rows
		// from the display record, so the values entered on screen reach the arrays before the key
		// tests.
		des.get(1).movel(fmt1Data.des001);
		des.get(2).movel(fmt1Data.des002);
		des.get(3).movel(fmt1Data.des003);
		des.get(4).movel(fmt1Data.des004);
		des.get(5).movel(fmt1Data.des005);
		des.get(6).movel(fmt1Data.des006);
		des.get(7).movel(fmt1Data.des007);
		des.get(8).movel(fmt1Data.des008);
		des.get(9).movel(fmt1Data.des009);
		des.get(10).movel(fmt1Data.des010);
		des.get(11).movel(fmt1Data.des011);
		des.get(12).movel(fmt1Data.des012);

		din.get(1).movel(tstper0v.get().din001);
		din.get(2).movel(tstper0v.get().din002);
		din.get(3).movel(tstper0v.get().din003);
		din.get(4).movel(tstper0v.get().din004);
		din.get(5).movel(tstper0v.get().din005);
		din.get(6).movel(tstper0v.get().din006);
		din.get(7).movel(tstper0v.get().din007);
		din.get(8).movel(tstper0v.get().din008);
		din.get(9).movel(tstper0v.get().din009);
		din.get(10).movel(tstper0v.get().din010);
		din.get(11).movel(tstper0v.get().din011);
		din.get(12).movel(tstper0v.get().din012);

		dfi.get(1).movel(tstper0v.get().dfi001);
		dfi.get(2).movel(tstper0v.get().dfi002);
		dfi.get(3).movel(tstper0v.get().dfi003);
		dfi.get(4).movel(tstper0v.get().dfi004);
		dfi.get(5).movel(tstper0v.get().dfi005);
		dfi.get(6).movel(tstper0v.get().dfi006);
		dfi.get(7).movel(tstper0v.get().dfi007);
		dfi.get(8).movel(tstper0v.get().dfi008);
		dfi.get(9).movel(tstper0v.get().dfi009);
		dfi.get(10).movel(tstper0v.get().dfi010);
		dfi.get(11).movel(tstper0v.get().dfi011);
		dfi.get(12).movel(tstper0v.get().dfi012);

		dme.get(1).movel(tstper0v.get().dme001);
		dme.get(2).movel(tstper0v.get().dme002);
		dme.get(3).movel(tstper0v.get().dme003);
		dme.get(4).movel(tstper0v.get().dme004);
		dme.get(5).movel(tstper0v.get().dme005);
		dme.get(6).movel(tstper0v.get().dme006);
		dme.get(7).movel(tstper0v.get().dme007);
		dme.get(8).movel(tstper0v.get().dme008);
		dme.get(9).movel(tstper0v.get().dme009);
		dme.get(10).movel(tstper0v.get().dme010);
		dme.get(11).movel(tstper0v.get().dme011);
		dme.get(12).movel(tstper0v.get().dme012);

		// Keys C and L leave the loop through G9MAIN, so none of the tests that follow run in that
		// case.
		if (displaySupport.qINKC.eq(Specials.ON) || displaySupport.qINKL.eq(Specials.ON)) {
			programSupport.qJump(TAG.G9MAIN);
		}
		// When this test holds, fem.£fem runs and control continues to the next key test, since no
		// jump follows.
		if (programSupport.qBox("A").eq("B")) {
			fem.£fem();
		}
		// Key B runs the navigation call in £nav and redisplays without recalculating.
		if (displaySupport.qINKB.eq(Specials.ON)) {
			£nav();
			programSupport.qJump(TAG.S1MAIN);
		}
		if (displaySupport.qINKE.eq(Specials.ON)) {
			// toggles indicator 42
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.S1MAIN);
		}
		// Key Q first calls dms.£dmsc1 and then vedsr with £vedsm set to "£PER".
		if (displaySupport.qINKQ.eq(Specials.ON)) {
			dms.£dmsc1();
			vedsr.£vedsm.movel("£PER");
			vedsr.£vedsr();
			// A return code of "1" makes dms load message BAS0105 and turns indicator 60 on.
			if (vedsr.£vedrc.eq("1")) {
				dms.£dmsme.movel("BAS0105");
				dms.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			// With indicator 60 on, dms.£dmsc4 runs and its £dms1m text is copied to the message
			// field w$mesv of the screen buffer.
			if (programSupport.qIN.get(60).eq(Specials.ON)) {
				dms.£dmsc4();
			}
			if (programSupport.qIN.get(60).eq(Specials.ON)) {
				fmt1Data.w$mesv.movel(dms.£dms1m);
			}
			programSupport.qJump(TAG.S1MAIN);
		}
		// Key W calls dms.£dmsc3 and redisplays; like keys Q, B and E, it skips the recalculation
		// below.
		if (displaySupport.qINKW.eq(Specials.ON)) {
			dms.£dmsc3();
			programSupport.qJump(TAG.S1MAIN);
		}
		// Indicator 40 records whether w$alld is nonblank and gates the ald passes over per.£perds
		// and the twelve descriptions further down.
		if (fmt1Data.w$alld.ne(" ")) {
			programSupport.qIN.get(40).eval(Specials.ON);
		} else {
			programSupport.qIN.get(40).eval(Specials.OFF);
		}
		// Dates, description and all four arrays are reset to zero and blanks before per.£per
		// runs, so the previous pass's values are not mixed into the new result.
		tstper0v.get().$perdi.eval(0);
		tstper0v.get().$perdf.eval(0);
		tstper0v.get().$perdm.eval(0);
		fmt1Data.$perds.movel(Specials.BLANKS);
		din.eval(0);
		dfi.eval(0);
		dme.eval(0);
		des.movel(Specials.BLANKS);
		// per receives the two mdvto codes, $peres of four characters and $perpe of two, and
		// returns the dates, the description and the row data.
		per.£peres.movel(mdvto.$peres);
		per.£perpe.movel(mdvto.$perpe);
		per.£per();
		// mdvto takes the codes back from per only when indicator 35 is off and 36 is on;
		// otherwise the values entered on screen stay in mdvto.
		if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
			mdvto.$peres.movel(per.£peres);
		}
		if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
			mdvto.$perpe.movel(per.£perpe);
		}
		// These screen fields receive the values returned by £per; they take the converted dates
		// after the invda conversion below.
		tstper0v.get().$perdi.movel(per.£perdi);
		tstper0v.get().$perdf.movel(per.£perdf);
		tstper0v.get().$perdm.movel(per.£perdm);
		// These two tests leave indicator 61 equal to 35: with 35 off and 61 on, 61 turns off;
		// with 35 on and 61 off, 61 turns on; the other two combinations already match.
		if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(61).eq(Specials.ON)) {
			programSupport.qIN.get(61).eval(Specials.OFF);
		}
		if (programSupport.qIN.get(35).eq(Specials.ON) && programSupport.qIN.get(61).eq(Specials.OFF)) {
			programSupport.qIN.get(61).eval(Specials.ON);
		}
		// The three steps each test indicator 40; together they pass per.£perds through ald.£aldnc
		// and back, so per.£perds holds ald's result before it is copied to $perds.
		if (programSupport.qIN.get(40).eq(Specials.ON)) {
			ald.£aldnc.movel(per.£perds, true);
		}
		if (programSupport.qIN.get(40).eq(Specials.ON)) {
			ald.£ald();
		}
		if (programSupport.qIN.get(40).eq(Specials.ON)) {
			per.£perds.move(ald.£aldnc);
		}
		fmt1Data.$perds.movel(per.£perds);
		// movea spreads the single field per.£persd across the des elements in order, ten
		// characters per entry.
		des.movea(per.£persd);
		// Same ald round trip for each description; i runs from 1 to 12, and the loop also stops
		// if qRunnable reports that the program can no longer run.
		if (programSupport.qIN.get(40).eq(Specials.ON)) {
			i.eval(1);
			while (programSupport.qRunnable() && i.le(12)) {
				ald.£aldnc.movel(des.get(i), true);
				ald.£ald();
				des.get(i).move(ald.£aldnc);
				i.plus(1);
			}
		}
		// Row values arrive as six-character slices and are converted into the packed arrays by
		// move, one element per row.
		ain.movea(per.£persi);
		afi.movea(per.£persf);
		ame.movea(per.£persm);
		din.move(ain);
		dfi.move(afi);
		dme.move(ame);
		// invda is called with type "AG" on each of the three dates in turn; the result replaces
		// the per field and is copied to the screen, overwriting the copies made right after
		// per.£per.
		invda.£data.move(per.£perdi);
		invda.£invtp.movel("AG");
		invda.£invda();
		per.£perdi.move(invda.£data);
		tstper0v.get().$perdi.movel(per.£perdi);

		invda.£data.move(per.£perdf);
		invda.£invtp.movel("AG");
		invda.£invda();
		per.£perdf.move(invda.£data);
		tstper0v.get().$perdf.movel(per.£perdf);

		invda.£data.move(per.£perdm);
		invda.£invtp.movel("AG");
		invda.£invda();
		per.£perdm.move(invda.£data);
		tstper0v.get().$perdm.movel(per.£perdm);

		// Same conversion for every row, three calls per row and 36 in all for 12 rows; the
		// converted arrays reach the screen at S1MAIN.
		i.eval(1);
		while (programSupport.qRunnable() && i.le(12)) {
			invda.£data.move(din.get(i));
			invda.£invtp.movel("AG");
			invda.£invda();
			din.get(i).move(invda.£data);

			invda.£data.move(dfi.get(i));
			invda.£invtp.movel("AG");
			invda.£invda();
			dfi.get(i).move(invda.£data);

			invda.£data.move(dme.get(i));
			invda.£invtp.movel("AG");
			invda.£invda();
			dme.get(i).move(invda.£data);
			i.plus(1);
		}

		// Recalculation ends by returning to the display, so the loop goes on until key C or L is
		// pressed.
		programSupport.qJump(TAG.S1MAIN);

		// Exit path: LR is set on, and then mdv is called once more.
		programSupport.qLabel(TAG.G9MAIN);
		programSupport.qINLR.eval(Specials.ON);
		£uimdv();
		// In mode "L", unless £uiano is "1", the uia module gets a final call with type "L"; the
		// nested LR tests repeat part of the outer condition.
		if (programSupport.qINLR.eq(Specials.ON) && mu.£inzds.£inzjt.eq("L") && uia.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uia.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uia.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}

	}

	public static class ua3MU_TSTPER_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	private ua3MU_TSTPER_1 muTstper1;

	private MEDAV00F medav;

	/**
	 * Screen buffer in the ua3UFMT1 layout; it is the parameter packed into uia.£uiads.£uiad1 and
	 * also the direct source of des001 to des012 and w$mesv.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Data;

	/**
	 * Overlaid on the storage named £mdvto, 300 characters long; only its first six positions are
	 * named, holding $peres and $perpe.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;

	/**
	 * 200 entries of 80 characters, initialized with the value shown and overlaid on £fe0.
	 */
	@DataDef(dimension = 200, length = 80, values = "-         Funzioni non previste")
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Parameters for B£NAV0: navaz keeps its value between calls once filled, while navrc (seven
	 * characters, below) is blanked before each call.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Packed five-digit loop counter used as a 1-based index into the twelve-element arrays.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal i;

	/**
	 * Field order matters because this structure is copied as a whole into and out of
	 * uia.£uiads.£uiad1; inserting or resizing a field shifts every later field within the buffer
	 * exchanged with uia.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 4)
		public QCharacter $peres00;

		@DataDef(length = 1)
		public QCharacter w$alld;

		@DataDef(length = 2)
		public QCharacter $perpe00;

		@DataDef(precision = 6)
		public QDecimal $perdi00;

		@DataDef(precision = 6)
		public QDecimal $perdf00;

		@DataDef(precision = 6)
		public QDecimal $perdm00;

		@DataDef(length = 30)
		public QCharacter $perds;

		@DataDef(length = 10)
		public QCharacter des001;

		@DataDef(precision = 6)
		public QDecimal din00100;

		@DataDef(precision = 6)
		public QDecimal dfi00100;

		@DataDef(precision = 6)
		public QDecimal dme00100;

		@DataDef(length = 10)
		public QCharacter des002;

		@DataDef(precision = 6)
		public QDecimal din00200;

		@DataDef(precision = 6)
		public QDecimal dfi00200;

		@DataDef(precision = 6)
		public QDecimal dme00200;

		@DataDef(length = 10)
		public QCharacter des003;

		@DataDef(precision = 6)
		public QDecimal din00300;

		@DataDef(precision = 6)
		public QDecimal dfi00300;

		@DataDef(precision = 6)
		public QDecimal dme00300;

		@DataDef(length = 10)
		public QCharacter des004;

		@DataDef(precision = 6)
		public QDecimal din00400;

		@DataDef(precision = 6)
		public QDecimal dfi00400;

		@DataDef(precision = 6)
		public QDecimal dme00400;

		@DataDef(length = 10)
		public QCharacter des005;

		@DataDef(precision = 6)
		public QDecimal din00500;

		@DataDef(precision = 6)
		public QDecimal dfi00500;

		@DataDef(precision = 6)
		public QDecimal dme00500;

		@DataDef(length = 10)
		public QCharacter des006;

		@DataDef(precision = 6)
		public QDecimal din00600;

		@DataDef(precision = 6)
		public QDecimal dfi00600;

		@DataDef(precision = 6)
		public QDecimal dme00600;

		@DataDef(length = 10)
		public QCharacter des007;

		@DataDef(precision = 6)
		public QDecimal din00700;

		@DataDef(precision = 6)
		public QDecimal dfi00700;

		@DataDef(precision = 6)
		public QDecimal dme00700;

		@DataDef(length = 10)
		public QCharacter des008;

		@DataDef(precision = 6)
		public QDecimal din00800;

		@DataDef(precision = 6)
		public QDecimal dfi00800;

		@DataDef(precision = 6)
		public QDecimal dme00800;

		@DataDef(length = 10)
		public QCharacter des009;

		@DataDef(precision = 6)
		public QDecimal din00900;

		@DataDef(precision = 6)
		public QDecimal dfi00900;

		@DataDef(precision = 6)
		public QDecimal dme00900;

		@DataDef(length = 10)
		public QCharacter des010;

		@DataDef(precision = 6)
		public QDecimal din01000;

		@DataDef(precision = 6)
		public QDecimal dfi01000;

		@DataDef(precision = 6)
		public QDecimal dme01000;

		@DataDef(length = 10)
		public QCharacter des011;

		@DataDef(precision = 6)
		public QDecimal din01100;

		@DataDef(precision = 6)
		public QDecimal dfi01100;

		@DataDef(precision = 6)
		public QDecimal dme01100;

		@DataDef(length = 10)
		public QCharacter des012;

		@DataDef(precision = 6)
		public QDecimal din01200;

		@DataDef(precision = 6)
		public QDecimal dfi01200;

		@DataDef(precision = 6)
		public QDecimal dme01200;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * The explicit position 2499 puts this single character well beyond the sequentially
		 * defined fields, so the structure reaches at least that position.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Named view over the first six positions of the £mdvto storage, through which the program
	 * reads and writes the two codes exchanged with per.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 4)
		@Overlay(position = 1)
		public QCharacter $peres;

		@DataDef(length = 2)
		@Overlay(position = 5)
		public QCharacter $perpe;

	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Used at program start and again at exit; nothing in this routine sets a parameter for
	 * mdv.£mdv.
	 */
	public void £uimdv() {
		// the comparison result is not used; the call always follows
		mdv.£mdvpv.ne(0);
		mdv.£mdv();
	}

	/**
	 * Called for key B; it passes navaz and navrc to the program B£NAV0, and adds indicator 35 as
	 * a third argument only when b.b£2$ds.££b£2j is "1".
	 */
	public void £nav() {
		// Because navaz keeps its value between calls, the default from mu is taken only while it
		// is still blank.
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(mu.£mu_£pds_1.£pdsnp);
		}
		if (b.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
			}
		} else {
			// Without the "1" setting, indicator 35 is forced off; on the next recalculation this
			// lets mdvto take the codes from per when 36 is on, and it makes the later tests turn
			// 61 off.
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	/**
	 * Prepares uia with £uia00, then names the display file TSTPER0V and sets a fixed 14-character
	 * value in £uialv.
	 */
	public void £inizi() {
		uia.£uia00();
		uia.£uiads.£uiafi.movel("TSTPER0V", true);
		uia.£uiads.£uialv.eval("01035619112016");
		// tstper0v is declared with userOpen, and the display is opened here only in mode "I".
		if (mu.£inzds.£inzjt.eq("I")) {
			tstper0v.open();
		}
		// A nonblank ££b£2i triggers £iniztr, which uses that value as the library in the archive
		// request.
		if (b.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Fills the archive request with function TRA, object type OJ*PGM, this program's name, the
	 * ££b£2i library and the names £FEM and £FE0. It then sends fem.£fe0 with its element count
	 * and copies the returned array back.
	 */
	public void £iniztr() {
		archive.£a£bdsi.£a£bi_fu.eval("TRA");
		archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archive.£a£bdsi.£a£bi_co.eval(pgmName);
		archive.£a£bdsi.£a£bi_li.eval(b.b£2$ds.££b£2i);
		archive.£a£bdsi.£a£bi_dt.eval("£FEM");
		archive.£a£bdsi.£a£bi_d1.eval("£FE0");
		archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// qElem supplies the element count of fem.£fe0, which is passed in £a£bi_ne alongside the
		// array in £a£bio.
		archive.£a£bio.eval(fem.£fe0);
		archive.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fem.£fe0));
		archive.£a£b();
		// Copying £a£bio back puts the archive module's result into fem.£fe0, where fem reads it
		// when _main calls £fem.
		fem.£fe0.eval(archive.£a£bio);
	}
}
