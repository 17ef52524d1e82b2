/*
 * Builds record-selection queries from screen or parameter input and passes them to the programs
 * V5FA05CL and G9FA07CL. The path depends on £pdspr in the £Mub parameter structure. With 0, gef1
 * runs a display loop on format FMT1, shown directly or through uia for job type "L", and submits
 * the chosen queries through gpe. With 1, gefb presets the selections and calls one program
 * directly; above 1, gef2 copies the entry parameters and calls V5FA05CL. ctf1 validates ufmt1,
 * raising indicator 60 plus a field-specific indicator on each error, and builds query text in
 * £Mub.£przqs, snapshotting it into xprzqs and yprzqs.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5FA05AV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.G9.gen.ua3G9;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FA05A")
public class V5FA05A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3AUA aua;

	@Inject
	private ua3KEY key;

	@Inject
	private ua3G9 g9;

	@Inject
	private ua3DEC dec;

	@Inject
	private ua3FUN fun;

	@Inject
	private ua3HEX hex;

	@Inject
	private ua3UIA uia;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3GPE gpe;

	@Inject
	private ua3PRZ prz;

	@Inject
	private ua3RITES rites;

	/**
	 * Opened by the program itself (userOpen), and £inizi opens it only for job type "I"; its
	 * information area is the dssf01 structure, whose byte 369 gef1 reads as the pressed key.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FA05AV> v5fa05av;

	@DataDef(length = 10, value = "V5FA05A   ")
	private QCharacter u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter u13fi;

	/**
	 * Only t$v5d1 is used: it prefixes the code type for the first code range in ctf1 and is
	 * carried through the uia exchange in gef1.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;

	/**
	 * Loaded from table V51 in £inizi and cleared when the lookup sets indicator 35; t$v51f and
	 * t$v51y are copied into workArea by ctf1 and gef2.
	 */
	@DataDef(length = 100)
	private V51$DS v51Ds;

	/**
	 * Screen buffer for FMT1; in job type "L" the whole structure is moved into £uiad1 and
	 * replaced by what £uia returns.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;

	/**
	 * Overlays the £udlda area, so values stored here reach the called program when gefb or gef2
	 * write £udlda out.
	 */
	@Overlay(name = "£udlda")
	private ua3MU_V5FA05A_1 workArea;

	/**
	 * Overlays £mdvto; w$tfat holds the total code, normalised by ctf1 and carried across
	 * redisplays.
	 */
	@Overlay(name = "£mdvto")
	private ua3MU_V5FA05A_2 totalsArea;

	private DSSF01 dssf01;

	/**
	 * Defaults to £pdsnp in £nav only while blank, so a value set earlier is kept.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Twenty "0" characters laid over indicators 60–79 by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 10)
	private QCharacter dmsrl;

	@DataDef(length = 10)
	private QCharacter dmspt;

	/**
	 * First of the five entry parameters; gefb takes the supplier path only when it is "F", and
	 * gef2 copies it into workArea.
	 */
	@DataDef(length = 1)
	private QCharacter flag19;

	@DataDef(length = 15)
	private QCharacter nfat;

	@DataDef(precision = 8, packed = true)
	private QDecimal dfat;

	@DataDef(length = 15)
	private QCharacter codf;

	@DataDef(length = 6)
	private QCharacter nume;

	/**
	 * Holds the shared query prefix midway through ctf1 and, once ctf1 ends, the complete query
	 * used with G9FA07CL.
	 */
	@DataDef(length = 300)
	private QCharacter xprzqs;

	/**
	 * Holds the complete query used with V5FA05CL, saved by ctf1 before the second branch is
	 * built.
	 */
	@DataDef(length = 300)
	private QCharacter yprzqs;

	/**
	 * Values the T§FL19 clauses compare against: "B" and "N" in the V5FA05CL query, "n" and "b" in
	 * the G9FA07CL query.
	 */
	@DataDef(length = 1)
	private QCharacter flagA;

	@DataDef(length = 1)
	private QCharacter flagB;

	/**
	 * Labels for qLabel and qJump in gef1: S1GEF1 marks the display step inside the loop, G9GEF1
	 * the end of the routine.
	 */
	public enum TAG {
		S1GEF1, G9GEF1
	};

	/**
	 * Entry params
	 */
	@Entry
	public QData[] _params() {

		// Callers must pass the parameters in this order; gef2 copies all five into workArea,
		// while gefb reads only flag19.
		return new QData[] { flag19, nfat, dfat, codf, nume };
	}

	/**
	 * Main
	 */
	@Main
	public void _main() {

		// *-------------------------------------------------
		// * Selezione processo
		// *-------------------------------------------------

		if (£Mub.£mu_£pds_1.£pdspr.eq(0)) {
			// A negative £pdspr runs none of the three paths, yet the program still sets LR and
			// ends.
			gef1();
		} else if (£Mub.£mu_£pds_1.£pdspr.eq(1)) {
			gefb();
		} else if (£Mub.£mu_£pds_1.£pdspr.gt(1)) {
			gef2();
		}

		// LR is set after every path, so each invocation runs one path and ends.
		qRPJ.qINLR.eval(Specials.ON);

		// *-------------------------------------------------
		// * Chiusura UIA per job di tipo L
		// *-------------------------------------------------
		if (qRPJ.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uia.£uiano.ne("1")) {
			// Reached only for job type "L" when £uiano is not "1"; £uiatf is set to "L" before
			// £uia so that the final call runs with that function type.
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uia.£uia();
			}

			qRPJ.qINLR.eq(Specials.ON);
		}

		/* * FINE PROGRAMMA */

	}

	// *-------------------------------------------------
	// * Richiesta via mdv
	// *-------------------------------------------------
	public void £uimdv() {

		£Mdv.£mdvpv.ne(0);

		// gef1 runs this before its display loop and again on a normal exit; an F03 or F12 jump to
		// G9GEF1 skips the second call.
		£Mdv.£mdv();
		/* * FINE SUBROUTINE */

	}

	// *-------------------------------------------------
	// * Attivazione navigatore
	// *-------------------------------------------------
	public void £nav() {

		// When ££b£2j is "1", indicator 35 is passed along with the call; otherwise 35 is turned
		// off first and the call carries no indicator. Either way the navigator is called only
		// while qINKB is on.
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}

		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B\u00a3NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B\u00a3NAV0", new QData[] { navaz, navrc });
			}
		}
		/* * FINE SUBROUTINE */
	}

	// *-------------------------------------------------
	// * Reset indicatori 60-79
	// *-------------------------------------------------
	public void £ofv() {
		// Worked example: twenty "0"s moved from indicator 60 reach through 79, so 60–79 all go
		// off in one step.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
		/* * FINE SUBROUTINE */
	}

	// *-------------------------------------------------
	// * Inizializza Programma
	// *-------------------------------------------------
	public void £inizi() {

		// £uia00 runs before the file name and the fixed level string are set, so those values are
		// not lost by the reset.
		uia.£uia00();

		uia.£uiads.£uiafi.movel("V5FA05AV", true);
		uia.£uiads.£uialv.eval("12235113102017");

		// The display is opened only for job type "I"; in type "L" every screen exchange goes
		// through uia instead.
		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5fa05av.open();
		}

		dmsrl.movel("01.00", true);

		dmspt.movel(Specials.BLANKS, true);

		// Indicators 1–4 are cleared first so each later reflects only this authorization check.
		qRPJ.qIN.get(1).eval(Specials.OFF);

		qRPJ.qIN.get(2).eval(Specials.OFF);

		qRPJ.qIN.get(3).eval(Specials.OFF);

		qRPJ.qIN.get(4).eval(Specials.OFF);

		// £auac1 runs on user, "**", "V5FA05" and a blank, then £auac2 with operation "**"; each
		// non-blank entry of £au1 from 1 to 4 turns on the matching indicator, e.g. entry 3
		// non-blank sets indicator 3.
		aua.£auaut.movel(£Mub.£pdsnu);

		aua.£auaaz.movel("**");

		aua.£auara.movel("V5FA05");

		aua.£auacs.movel(" ");

		aua.£auac1();

		aua.£auaop.movel("**");

		aua.£auac2();

		if (aua.£au1.get(1).ne(Specials.BLANKS)) {
			qRPJ.qIN.get(1).eval(Specials.ON);
		}
		if (aua.£au1.get(2).ne(Specials.BLANKS)) {
			qRPJ.qIN.get(2).eval(Specials.ON);
		}
		if (aua.£au1.get(3).ne(Specials.BLANKS)) {
			qRPJ.qIN.get(3).eval(Specials.ON);
		}
		if (aua.£au1.get(4).ne(Specials.BLANKS)) {
			qRPJ.qIN.get(4).eval(Specials.ON);
		}

		// Reads table V51 with element "*"; indicator 35 off means found, so v51Ds is loaded and
		// t$v51d becomes u$tcdf, while 35 on clears v51Ds and uses "CLI".
		rites.£ritst.movel("V51", true);

		rites.£ritel.movel("*", true);

		rites.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v51Ds.eval(rites.£ritli);
			workArea.u$tcdf.eval(v51Ds.t$v51d);

		} else {
			v51Ds.clear();
			workArea.u$tcdf.eval("CLI");
		}

		// Same lookup on table G91 filling g9.g91$ds; the fallback code placed in u$tcd2 is "FOR".
		rites.£ritst.movel("G91", true);

		rites.£ritel.movel("*", true);

		rites.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			g9.g91$ds.eval(rites.£ritli);
			workArea.u$tcd2.eval(g9.g91$ds.t$g91a);

		} else {
			g9.g91$ds.clear();
			workArea.u$tcd2.eval("FOR");
		}

		// "BRE" lookups keyed by the two type codes just chosen; £ritds from each fills the
		// read-only code fields wçcodf and wçcod2.
		rites.£ritst.movel("BRE", true);

		rites.£ritel.movel(workArea.u$tcdf, true);

		rites.£rites();

		ufmt1.wçcodf.movel(rites.£ritds);

		rites.£ritst.movel("BRE", true);

		rites.£ritel.movel(workArea.u$tcd2, true);

		rites.£rites();

		ufmt1.wçcod2.movel(rites.£ritds);

		// Indicator 40 is on for the batch and direct paths; when off, the four workArea fields
		// gef2 fills from entry parameters are blanked or zeroed.
		if (£Mub.£mu_£pds_1.£pdspr.gt(0)) {
			qRPJ.qIN.get(40).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(40).eval(Specials.OFF);
		}

		if (qRPJ.qIN.get(40).eq(Specials.OFF)) {
			workArea.u$fl19.movel(Specials.BLANKS);
		}

		if (qRPJ.qIN.get(40).eq(Specials.OFF)) {
			workArea.u$nfat.movel(Specials.BLANKS);
		}

		if (qRPJ.qIN.get(40).eq(Specials.OFF)) {
			workArea.u$dfat.eval(0);
		}

		if (qRPJ.qIN.get(40).eq(Specials.OFF)) {
			workArea.u$nume.clear();
		}

		// The total is cleared in all three places it lives, so the first display starts with no
		// total code or description.
		totalsArea.w$tfat.clear();

		ufmt1.w£tfat.clear();

		workArea.u$tfat.clear();
		/* * FINE SUBROUTINE */

	}

	// *-------------------------------------------------
	// * Modo Interattivo
	// *-------------------------------------------------
	public void gef1() {

		£uimdv();

		s1gef1: while (qRPJ.qRunnable()) {
			// Tests the key left by the previous display, so F03 or F12 ends the loop before
			// another display; on the first pass the value is whatever dssf01 already holds.
			if (dssf01.£key.ne(key.£f03.byteValue())) {
				if (dssf01.£key.ne(key.£f12.byteValue())) {
				} else {
					break;
				}
			} else {
				break;
			}

			// £dmsc4 runs and its £dms1m text fills the message line before each display.
			dms.£dmsc4();

			ufmt1.w$mesv.movel(dms.£dms1m);

			// Target of the qJump after gpe when qINKL is on, which re-enters the loop at the
			// display step.
			qRPJ.qLabel(TAG.S1GEF1);

			// Cleared before every display; ctf1 turns it on when decoding the total sets
			// indicator 36, forcing another pass.
			qRPJ.qIN.get(10).eval(Specials.OFF);

			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5fa05av.get().fmt1.show();

			} else {

				// Job type "L": ufmt1 travels to £uia in £uiad1 with operation "EXFMT" and format
				// "FMT1", and the returned buffer replaces ufmt1.
				uia.£uiads.£uiaks.eval("                    ");

				uia.£uiads.£uiaid.movel("FMT1", true);

				uia.£uiads.£uiatf.movel("R", true);

				// Four values kept outside ufmt1 are copied into its "00" slots before the
				// exchange and back afterwards, so they survive the round trip.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);

				ufmt1.w$tfat00.movel(totalsArea.w$tfat);

				ufmt1.t$v5d100.movel(v5dDs.t$v5d1);

				ufmt1.t$g91a00.movel(g9.g91$ds.t$g91a);

				uia.£uiads.£uiad1.movel(ufmt1, true);

				uia.£uiads.£uiaop.movel("EXFMT", true);

				uia.£uia();

				ufmt1.movel(uia.£uiads.£uiad1, true);

				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);

				totalsArea.w$tfat.movel(ufmt1.w$tfat00);

				v5dDs.t$v5d1.movel(ufmt1.t$v5d100);

				g9.g91$ds.t$g91a.movel(ufmt1.t$g91a00);
			}
			// 60–79 from the previous pass are cleared before this pass is checked, so old errors
			// do not block a corrected screen.
			£ofv();
			// F03 or F12 jumps straight to the end, skipping submission and the closing £uimdv.
			if (dssf01.£key.eq(key.£f03.byteValue()) || dssf01.£key.eq(key.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9GEF1);
			}

			£nav();
			if (qRPJ.qINLR.eq(Specials.ON)) {
				qRPJ.qJump(TAG.G9GEF1);
			}

			// F22 calls £dmsc3 and redisplays without validating the screen.
			if (dssf01.£key.eq(key.£f22.byteValue())) {
				dms.£dmsc3();
				continue s1gef1 ;
			}

			// Redisplays when ctf1 asks for it through indicator 10 or reports any error through
			// indicator 60.
			ctf1();
			if (qRPJ.qIN.get(10).eq(Specials.ON)) {
				continue s1gef1 ;
			}
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				continue s1gef1 ;
			}
			// Only F11 or F06 leaves the loop with built queries; any other key reaches the lines
			// below, sets 60, sends BAS0064 and redisplays.
			if (dssf01.£key.eq(key.£f11.byteValue()) || dssf01.£key.eq(key.£f06.byteValue())) {
				break s1gef1 ;
			}

			qRPJ.qIN.get(60).eval(Specials.ON);

			dms.£dmsme.movel("BAS0064");

			dms.£dmsc2();

		}
		// F11 also sets qINKK to "1" before the queries are submitted.
		if (dssf01.£key.eq(key.£f11.byteValue())) {
			qDSP.qINKK.movel("1");
		}

		// The V5FA05CL query is submitted when either customer selection is non-blank; the
		// G9FA07CL block below tests the supplier selections, so one pass can submit both.
		if (ufmt1.w$fatt.ne(Specials.BLANKS) || ufmt1.w$ncre.ne(Specials.BLANKS)) {

			£Mub.£przqs.eval(yprzqs);
			// movel fills £przq1 from the left of the query and move fills £przq2 from its right
			// end, so both parts of the same string reach gpe.
			£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
			£Mub.£udlda.get().£przq2.move(£Mub.£przqs);

			£Mub.£udlda.get().£udnpg.movel("V5FA05CL", true);

			£Mub.£udlda.get().£udtps.eval(132);

			gpe.£gpe();

			// qINKL on after gpe jumps back to S1GEF1, returning to the screen instead of
			// finishing.
			if (qDSP.qINKL.eq(Specials.ON)) {
				qRPJ.qJump(TAG.S1GEF1);
			}
		}

		if (ufmt1.w$ffor.ne(Specials.BLANKS) || ufmt1.w$nfor.ne(Specials.BLANKS)) {

			£Mub.£przqs.eval(xprzqs);
			£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
			£Mub.£udlda.get().£przq2.move(£Mub.£przqs);

			£Mub.£udlda.get().£udnpg.movel("G9FA07CL", true);

			£Mub.£udlda.get().£udtps.eval(132);

			gpe.£gpe();

			if (qDSP.qINKL.eq(Specials.ON)) {
				qRPJ.qJump(TAG.S1GEF1);
			}
		}

		£uimdv();

		qRPJ.qLabel(TAG.G9GEF1);

		/* * FINE SUBROUTINE */

	}

	// *-------------------------------------------------
	// * Costruisce query
	// *-------------------------------------------------
	public void ctf1() {

		// The error flag and both query snapshots are reset each pass so nothing from the previous
		// screen leaks into the new queries.
		dms.£dmsc1();

		workArea.u$erro.movel(Specials.BLANKS);

		xprzqs.clear();

		yprzqs.clear();

		// Worked trace of the fixed prefix: T§FL08=" " & T§LIVE<"9" & T§NFAT > " "; the second cat
		// argument gives the blanks inserted, 0 joining the pieces directly.
		£Mub.£przqs.movel("T§FL08", true);

		£Mub.£przqs.cat("=\" \"", 0);
		£Mub.£przqs.cat("&", 1);

		£Mub.£przqs.cat("T§LIVE", 1);
		£Mub.£przqs.cat("<\"9\"", 0);
		£Mub.£przqs.cat("&", 1);

		£Mub.£przqs.cat("T§NFAT", 1);
		£Mub.£przqs.cat("> \" \"", 1);

		// With all four selections blank, indicators 60 and 61 and message BAS0008 are raised, but
		// checking goes on, so later fields can add their own indicators.
		if (ufmt1.w$fatt.eq(Specials.BLANKS)) {
			if (ufmt1.w$ncre.eq(Specials.BLANKS)) {
				if (ufmt1.w$ffor.eq(Specials.BLANKS)) {
					if (ufmt1.w$nfor.eq(Specials.BLANKS)) {
						qRPJ.qIN.get(60).eval(Specials.ON);
						qRPJ.qIN.get(61).eval(Specials.ON);
						dms.£dmsme.movel("BAS0008");
						dms.£dmsc2();
					}
				}
			}
		}

		workArea.u$fatt.movel(ufmt1.w$fatt);

		workArea.u$ncre.movel(ufmt1.w$ncre);

		workArea.u$ffor.movel(ufmt1.w$ffor);

		workArea.u$nfor.movel(ufmt1.w$nfor);

		workArea.u$g91b.movel(g9.g91$ds.t$g91b);

		// A blank option defaults to "3"; the range test compares characters, so "4" or "A" gives
		// BAS0001 with indicators 60 and 66.
		if (ufmt1.w$opzi.eq(Specials.BLANKS)) {
			ufmt1.w$opzi.movel("3");
		}
		if (!ufmt1.w$opzi.lt("1") && !ufmt1.w$opzi.gt("3")) {
			workArea.u$opzi.movel(ufmt1.w$opzi);
		} else {
			dms.£dmsme.movel("BAS0001");
			dms.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(66).eval(Specials.ON);
		}

		// The description is cleared first so a blank usage code leaves it blank.
		ufmt1.w£usag.movel(Specials.BLANK);

		if (ufmt1.w$usag.ne(Specials.BLANKS)) {

			// Decoded with type "UP"; indicator 35 on marks it invalid (60 and 65), otherwise the
			// normalised code and its description replace the screen values.
			dec.£deccd.eval(ufmt1.w$usag);
			dec.£dectp.eval("UP");
			dec.£decpa.eval("");
			dec.£dec();

			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				dms.£dmsme.movel("BAS0001");
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(65).eval(Specials.ON);
			} else {
				ufmt1.w£usag.movel(dec.£decde, true);
				ufmt1.w$usag.movel(dec.£deccd, true);
			}
		}

		workArea.u$usag.movel(ufmt1.w$usag);

		// A non-blank usage code adds & T§USAG="<code>" to the query.
		if (workArea.u$usag.ne(Specials.BLANKS)) {
			£Mub.£przqs.cat("&", 1);
			£Mub.£przqs.cat("T§USAG", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(workArea.u$usag, 0);
			£Mub.£przqs.cat("\"", 0);
		}

		ufmt1.w£tfat.clear();

		// The total code is decoded with type "OG" and parameter "FT"; on success the normalised
		// code and description are kept, and indicator 36 additionally forces a redisplay through
		// indicator 10.
		if (totalsArea.w$tfat.ne("")) {
			dec.£deccd.eval(totalsArea.w$tfat);
			dec.£dectp.eval("OG");
			dec.£decpa.eval("FT");
			dec.£dec();

			if (qRPJ.qIN.get(35).b()) {
				dms.£dmsme.movel("BAS0001");
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(69).eval(Specials.ON);
			} else {
				totalsArea.w$tfat.eval(dec.£deccd);
				ufmt1.w£tfat.eval(dec.£decde);
				if (qRPJ.qIN.get(36).eq(Specials.ON)) {
					qRPJ.qIN.get(10).eval(Specials.ON);
				}
			}
		}

		workArea.u$tfat.eval(totalsArea.w$tfat);

		if (workArea.u$tfat.ne("")) {
			£Mub.£przqs.cat("&", 1);
			£Mub.£przqs.cat("T§TFAT", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(workArea.u$tfat, 0);
			£Mub.£przqs.cat("\"", 0);
		}

		// Each range uses the same steps: set type and screen bounds, £prz, write the bounds back
		// to screen and workArea, then add a clause through £przq unless £przes is "T". The £prze1
		// values 62–65 fall in the 60–79 range that £ofv resets.
		prz.£prztc.movel("**");

		prz.£przwn.movel(ufmt1.winfat, true);

		prz.£przwx.movel(ufmt1.wfnfat, true);

		prz.£prze1.eval(63);

		prz.£prz();

		ufmt1.winfat.movel(prz.£przwn);

		ufmt1.wfnfat.movel(prz.£przwx);

		workArea.uinfat.movel(prz.£przan);

		workArea.ufnfat.movel(prz.£przax);

		// £przes "T" shows "*" as the upper bound and adds no clause; otherwise £przq is called
		// with the column in £przqc.
		if (prz.£przes.eq("T")) {

			ufmt1.wfnfat.movel("*");

		} else {
			prz.£przqc.movel("T§NFAT");

			prz.£przq();
		}

		// The date range uses the numeric bounds £prznn and £prznx, also passed explicitly to
		// £przq as £przqi and £przqf.
		prz.£prztc.movel("A8", true);

		prz.£przwn.movel(ufmt1.widfat, true);

		prz.£przwx.movel(ufmt1.wfdfat, true);

		prz.£prze1.eval(64);

		prz.£prz();

		ufmt1.widfat.movel(prz.£przwn, true);

		ufmt1.wfdfat.movel(prz.£przwx, true);

		workArea.uidfat.eval(prz.£prznn);

		workArea.ufdfat.eval(prz.£prznx);

		if (prz.£przes.eq("T")) {

			ufmt1.wfdfat.movel("*", true);

		} else {
			prz.£przqc.movel("T§DFAT");
			prz.£przqi.movel(workArea.uidfat);
			prz.£przqf.movel(workArea.ufdfat);

			prz.£przq();

		}

		// Snapshot of the shared part; it is restored at the start of the second branch so that
		// branch is not built on top of the first.
		xprzqs.eval(£Mub.£przqs);

		£Mub.£przqs.cat("&", 1);
		£Mub.£przqs.cat("T§TCDF=\"", 1);
		£Mub.£przqs.cat(workArea.u$tcdf, 0);
		£Mub.£przqs.cat("\"", 0);

		prz.£prztc.cat("CN ", v5dDs.t$v5d1);

		prz.£przwn.movel(ufmt1.wicodf, true);

		prz.£przwx.movel(ufmt1.wfcodf, true);

		prz.£prze1.eval(62);

		prz.£prz();

		ufmt1.wicodf.movel(prz.£przwn);

		ufmt1.wfcodf.movel(prz.£przwx);

		workArea.uicodf.movel(prz.£przan);

		workArea.ufcodf.movel(prz.£przax);

		if (prz.£przes.eq("T")) {

			ufmt1.wfcodf.movel("*");

		} else {
			prz.£przqc.movel("T§CODF");

			prz.£przq();

		}

		// Worked example: with both customer selections set, the clause is (T§FL19="B" *OR
		// T§FL19="N"), the column name split over two cat calls joined with 0 blanks.
		flagA.movel("B");

		flagB.movel("N");
		£Mub.£przqs.cat("&", 1);

		if (workArea.u$ncre.eq(Specials.BLANKS)) {
			£Mub.£przqs.cat("T§FL19", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(flagA, 0);
			£Mub.£przqs.cat("\"", 0);
		}

		if (ufmt1.w$fatt.eq(Specials.BLANKS)) {
			£Mub.£przqs.cat("T§FL19", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(flagB, 0);
			£Mub.£przqs.cat("\"", 0);
		}

		if (ufmt1.w$fatt.ne(Specials.BLANKS)) {
			if (ufmt1.w$ncre.ne(Specials.BLANKS)) {

				£Mub.£przqs.cat("(T§FL1", 1);
				£Mub.£przqs.cat("9=\"", 0);
				£Mub.£przqs.cat(flagA, 0);
				£Mub.£przqs.cat("\"", 0);
				£Mub.£przqs.cat("*OR", 1);
				£Mub.£przqs.cat("T§FL19", 1);
				£Mub.£przqs.cat("=\"", 0);
				£Mub.£przqs.cat(flagB, 0);
				£Mub.£przqs.cat("\")", 0);
			}
		}

		// The V5FA05CL query is now complete; building restarts from the shared part with the
		// second type code u$tcd2.
		yprzqs.eval(£Mub.£przqs);
		£Mub.£przqs.eval(xprzqs);
		£Mub.£przqs.cat("&", 1);
		£Mub.£przqs.cat("T§TCDF=\"", 1);
		£Mub.£przqs.cat(workArea.u$tcd2, 0);
		£Mub.£przqs.cat("\"", 0);

		flagA.movel("n");

		flagB.movel("b");
		£Mub.£przqs.cat("&", 1);

		if (ufmt1.w$ffor.eq(Specials.BLANKS)) {
			£Mub.£przqs.cat("T§FL19", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(flagA, 0);
			£Mub.£przqs.cat("\"", 0);
		}

		if (ufmt1.w$nfor.eq(Specials.BLANKS)) {
			£Mub.£przqs.cat("T§FL19", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(flagB, 0);
			£Mub.£przqs.cat("\"", 0);
		}

		if (ufmt1.w$ffor.ne(Specials.BLANKS)) {
			if (ufmt1.w$nfor.ne(Specials.BLANKS)) {

				£Mub.£przqs.cat("(T§FL1", 1);
				£Mub.£przqs.cat("9=\"", 0);
				£Mub.£przqs.cat(flagA, 0);
				£Mub.£przqs.cat("\"", 0);
				£Mub.£przqs.cat("*OR", 1);
				£Mub.£przqs.cat("T§FL19", 1);
				£Mub.£przqs.cat("=\"", 0);
				£Mub.£przqs.cat(flagB, 0);
				£Mub.£przqs.cat("\")", 0);
			}
		}

		prz.£prztc.cat("CN ", g9.g91$ds.t$g91a);

		prz.£przwn.movel(ufmt1.wicod2, true);

		prz.£przwx.movel(ufmt1.wfcod2, true);

		prz.£prze1.eval(65);

		prz.£prz();

		ufmt1.wicod2.movel(prz.£przwn);

		ufmt1.wfcod2.movel(prz.£przwx);

		workArea.uicod2.movel(prz.£przan);

		workArea.ufcod2.movel(prz.£przax);

		if (prz.£przes.eq("T")) {

			ufmt1.wfcod2.movel("*");

		} else {
			prz.£przqc.movel("T§CODF");

			prz.£przq();

		}

		// xprzqs now holds the complete G9FA07CL query.
		xprzqs.eval(£Mub.£przqs);

		// A blank status defaults to "1"; only "1" or "2" are copied to workArea, any other value
		// gives BAS0025 with indicators 60 and 67.
		if (ufmt1.w$tsta.eq(Specials.BLANK)) {
			ufmt1.w$tsta.movel("1", true);
		}

		if (ufmt1.w$tsta.ne("1")) {
			if (ufmt1.w$tsta.ne("2")) {

				dms.£dmsme.movel("BAS0025");
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(67).eval(Specials.ON);
			} else {
				workArea.u$tsta.movel(ufmt1.w$tsta);
			}
		} else {
			workArea.u$tsta.movel(ufmt1.w$tsta);
		}

		workArea.u$v51f.movel(v51Ds.t$v51f);

		workArea.u$v51y.movel(v51Ds.t$v51y);

		/* * FINE SUBROUTINE */

	}

	// *-------------------------------------------------
	// * Funzioni
	// *-------------------------------------------------
	public void gefb() {

		// flag19 "F" preselects both supplier selections, otherwise both customer selections;
		// either way option "2" and status "1" are forced before ctf1 builds the queries.
		if (flag19.eq("F")) {

			ufmt1.w$ffor.eval("X");

			ufmt1.w$nfor.eval("X");

			ufmt1.w$opzi.eval("2");

			ufmt1.w$tsta.eval("1");

			ctf1();

			£Mub.£przqs.eval(xprzqs);
			£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
			£Mub.£udlda.get().£przq2.move(£Mub.£przqs);

			// Writing £udlda out carries the query parts and the workArea fields set by ctf1 to
			// the program called next.
			£Mub.£udlda.out();

			qRPJ.qCall("G9FA07CL", new QData[] {});
		} else {

			ufmt1.w$fatt.eval("X");

			ufmt1.w$ncre.eval("X");

			ufmt1.w$opzi.eval("2");

			ufmt1.w$tsta.eval("1");

			ctf1();

			£Mub.£przqs.eval(yprzqs);
			£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
			£Mub.£udlda.get().£przq2.move(£Mub.£przqs);

			£Mub.£udlda.out();

			qRPJ.qCall("V5FA05CL", new QData[] {});
		}

		/* * FINE SUBROUTINE */

	}

	// *-------------------------------------------------
	// * Interrogazioni dirette
	// *-------------------------------------------------
	public void gef2() {

		// Entry parameters go straight into workArea, with option "3" and a blank usage code; no
		// screen validation or query building runs on this path.
		workArea.u$fl19.movel(flag19);

		workArea.u$nfat.movel(nfat);

		workArea.u$dfat.eval(dfat);

		workArea.u$codf.movel(codf);

		workArea.u$nume.eval(nume);

		workArea.u$opzi.eval("3");

		workArea.u$v51f.eval(v51Ds.t$v51f);

		workArea.u$v51y.eval(v51Ds.t$v51y);

		workArea.u$usag.eval(Specials.BLANKS);

		£Mub.£udlda.out();

		qRPJ.qCall("V5FA05CL", new QData[] {});

		/* * FINE SUBROUTINE */

	}

	// *-------------------------------------------------
	// * Errori
	// *-------------------------------------------------
	public void err() {

		// Message file "MSGBA" is always set, but the message code becomes "BAS0061" only when
		// £dmsva is non-blank; otherwise the earlier code is sent.
		dms.£dmsfi.movel("MSGBA   ");

		if (dms.£dmsva.ne(Specials.BLANKS)) {
			dms.£dmsme.movel("BAS0061 ");
		}

		dms.£dmsc2();

		/* * FINE SUBROUTINE */
	}

	/**
	 * 100-byte layout whose named fields end at position 85; the remaining bytes have no name
	 * here.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Named fields cover all 100 bytes; t$v51d at position 6 supplies the default customer type
	 * code in £inizi.
	 */
	public static class V51$DS extends QDataStructWrapper {

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;

		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;

		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;

		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;

		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;

		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;

		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;

		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;

		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;

		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;

		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;

		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;

		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;

		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;

		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;

		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;

		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;

		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Fields without positions follow one another in declaration order; the one-byte field at
	 * position 2499 extends the structure to that length.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 1)
		public QCharacter w$fatt;

		@DataDef(length = 1)
		public QCharacter w$nfor;

		@DataDef(length = 1)
		public QCharacter w$ncre;

		@DataDef(length = 1)
		public QCharacter w$ffor;

		@DataDef(length = 10)
		public QCharacter w$usag;

		@DataDef(length = 30)
		public QCharacter w£usag;

		@DataDef(length = 15)
		public QCharacter wçcodf;

		@DataDef(length = 15)
		public QCharacter wicodf;

		@DataDef(length = 15)
		public QCharacter wfcodf;

		@DataDef(length = 15)
		public QCharacter wçcod2;

		@DataDef(length = 15)
		public QCharacter wicod2;

		@DataDef(length = 15)
		public QCharacter wfcod2;

		@DataDef(length = 15)
		public QCharacter winfat;

		@DataDef(length = 15)
		public QCharacter wfnfat;

		@DataDef(length = 10)
		public QCharacter widfat;

		@DataDef(length = 10)
		public QCharacter wfdfat;

		@DataDef(length = 10)
		public QCharacter w$tfat00;

		@DataDef(length = 35)
		public QCharacter w£tfat;

		@DataDef(length = 1)
		public QCharacter w$opzi;

		@DataDef(length = 1)
		public QCharacter w$tsta;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 3)
		public QCharacter t$v5d100;

		@DataDef(length = 3)
		public QCharacter t$g91a00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
		private static final long serialVersionUID = 1L;

	}

	/**
	 * uidfat and ufdfat are unpacked 8-digit numbers occupying 8 bytes each (63–70 and 71–78); the
	 * gaps between some positions hold bytes not named here.
	 */
	public static class ua3MU_V5FA05A_1 extends QDataStructWrapper {

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$fatt;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$ncre;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter u$usag;

		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter uicodf;

		@DataDef(length = 15)
		@Overlay(position = 28)
		public QCharacter ufcodf;

		@DataDef(length = 15)
		@Overlay(position = 43)
		public QCharacter uinfat;

		@DataDef(precision = 8)
		@Overlay(position = 63)
		public QDecimal uidfat;

		@DataDef(precision = 8)
		@Overlay(position = 71)
		public QDecimal ufdfat;

		@DataDef(length = 3)
		@Overlay(position = 81)
		public QCharacter u$tcdf;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter u$v51y;

		@DataDef(length = 10)
		@Overlay(position = 85)
		public QCharacter u$v51f;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter u$tsta;

		@DataDef(length = 1)
		@Overlay(position = 101)
		public QCharacter u$fl19;

		@DataDef(precision = 8)
		@Overlay(position = 112)
		public QDecimal u$dfat;

		@DataDef(length = 15)
		@Overlay(position = 120)
		public QCharacter u$codf;

		@DataDef(length = 1)
		@Overlay(position = 135)
		public QCharacter u$opzi;

		@DataDef(length = 1)
		@Overlay(position = 136)
		public QCharacter u$erro;

		@DataDef(length = 6)
		@Overlay(position = 137)
		public QCharacter u$nume;

		@DataDef(length = 1)
		@Overlay(position = 143)
		public QCharacter u$ffor;

		@DataDef(length = 1)
		@Overlay(position = 144)
		public QCharacter u$nfor;

		@DataDef(length = 3)
		@Overlay(position = 145)
		public QCharacter u$tcd2;

		@DataDef(length = 15)
		@Overlay(position = 148)
		public QCharacter uicod2;

		@DataDef(length = 15)
		@Overlay(position = 163)
		public QCharacter ufcod2;

		@DataDef(length = 10)
		@Overlay(position = 178)
		public QCharacter u$g91b;

		@DataDef(length = 15)
		@Overlay(position = 188)
		public QCharacter u$nfat;

		@DataDef(length = 15)
		@Overlay(position = 204)
		public QCharacter ufnfat;

		@DataDef(length = 10)
		@Overlay(position = 219)
		public QCharacter u$tfat;
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Single 10-byte field for the total code, kept in the £mdvto overlay so it persists across
	 * passes of gef1.
	 */
	public static class ua3MU_V5FA05A_2 extends QDataStructWrapper {

		@DataDef(length = 10)
		public QCharacter w$tfat;
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Only byte 369 of the display information area is mapped, and gef1 compares it with the
	 * function-key values from key.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
		private static final long serialVersionUID = 1L;

	}

}
