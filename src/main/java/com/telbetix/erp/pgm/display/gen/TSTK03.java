/*
 * Runs an interactive screen loop that lets a user pick a function, method, object type, parameter
 * and object code, checks each value, and runs the £K03 routine against the chosen object. _main
 * shows format FMT1 either directly or through the £Uia adapter, then hands each keypress to ctf1.
 * ctf1 routes function keys and calls con1, which decodes and checks the inputs, opens help
 * pop-ups and reads the object's record with SQL through £Sqld. elb1 runs when indicators 60 and
 * 10 are both off, and copies the routine's results into the screen buffer ufmtRecord. The methods
 * pass state to each other through numbered indicators in programSupport.qIN and the two record
 * structures.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTK030V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3IVD;
import com.telbetix.erp.module.Bua3.gen.ua3SQLD;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3K03;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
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

/**
 * Program named TSTK03, whose injected module instances share their data areas with the fields
 * below across every method call.
 */
@Program(name = "TSTK03")
public class TSTK03 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels used by qJump and qLabel: S1ELB1 sits inside the elb1 loop, G9MAIN follows the main
	 * loop, and G9CON1 closes con1.
	 */
	public enum TAG {
		S1ELB1,
		G9MAIN,
		G9CON1
	}

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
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
	private ua3SQLD £Sqld;
	@Inject
	private ua3IVD £Ivd;
	@Inject
	private ua3ATR £Atr;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3UIA £Uia;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3K03 £K03;
	@Inject
	private ua3JA £Ja;
	@Inject
	private ua3FEM £Fem;
	@Inject
	private ua3VEDSR £Vedsr;
	@Inject
	private ua3G30 £G30;

	/**
	 * Opened by the program itself (userOpen), which £inizi does only when £inzjt is "I"; _main
	 * reads fmt1 and w$nues from it.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTK030V> tstk030v;
	@DataDef(length = 10, value = "TSTK03    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter systemLibrary;
	/**
	 * Declared as an overlay of £fe0; £iniztr replaces the £Fem.£fe0 content with its translated
	 * text.
	 */
	@DataDef(dimension = 200, length = 80, values = {"RIT       Ritorna", ".          Informazioni",
			"VER       Verifica", "."
					+ "          Oggetto"})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;
	/**
	 * Each entry is a 70-character row keyed by a £K03O_ code; £iniztr translates the table under
	 * the "£G30"/"£30A" descriptors.
	 */
	@DataDef(dimension = 200, length = 70, values = {
			"£K03O_D8-Presenza Date        V2SI/NO                 1",
			"£K03O_NR-Presenza Numeri      V2SI/NO                 1",
			"£K03O_PI-Presenza Codici      V2SI/NO                 1",
			"£K03O_QT-Presenza Quantita    V2SI/NO                 1",
			"£K03O_VA-Presenza Valori      V2SI/NO                 1"})
	private QArray<QCharacter> optionsTable;

	// bound by name to the display file information data structure
	private DSSF01 dssf01;

	/**
	 * Read in pairs by con1: entries 1/2, 3/4, 5/6, 7/8 and 9/10 are the title and column header
	 * for the date, number, object, quantity and value pop-ups, and entry 11 titles the
	 * general-data view.
	 */
	@DataDef(dimension = 50, length = 100, values = {"Campi liberi - Date",
			"£K03D8I-Intestazione           £K03D8V    £K03D8S-Specificita",
			"Campi liberi - Numeri",
			"£K03NRI-Intestazione           £K03NRV-Numero         £K03NRS-Specificita",
			"Campi liberi - Oggetti",
			"£K03PII-Intestazione           £K03PIO-Tip. £K03PIV-Ogget.  £K03PIS-Specificita",
			"Campi liberi - Quantita",
			"£K03QTI-Intestazione           £K03QTV-Quantita       £K03QTS-Specificita",
			"Campi liberi - Valori",
			"£K03VAI-Intestazione           £K03VAV-Valore         £K03VAS-Specificita",
			"Dati generali"})
	private QArray<QCharacter> textTable;
	/**
	 * Screen record exchanged with the £Uia adapter. Fields ending in 00 mirror muTstk03Record, w£
	 * fields receive decoded descriptions, and one-character flags such as w$date ask con1 for a
	 * pop-up.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmtRecord;
	/**
	 * Declared as an overlay of £mdvto, so the values edited here are the same storage that _main
	 * passes to B£MDV5 as £Mdv.£mdvto.
	 */
	@Overlay(name = "£mdvto")
	private ua3MU_TSTK03_1 muTstk03Record;

	/**
	 * Twenty characters of "0" written from indicator 60 by £ofv, which switches indicators 60
	 * through 79 off in one move.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navTarget;
	@DataDef(length = 7)
	private QCharacter navReturn;
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNumber;
	/**
	 * Packed with two digits, so it can hold up to 99; the con1 loops stop at 10.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal entryIndex;
	/**
	 * Parameters for the B£DEC3 call in con1, in the order the call lists them; only callRequired
	 * is read afterwards.
	 */
	@DataDef(length = 2)
	private QCharacter callFunction;
	@DataDef(length = 2)
	private QCharacter callTypeCode;
	@DataDef(length = 10)
	private QCharacter callField1;
	@DataDef(length = 2)
	private QCharacter callType1;
	@DataDef(length = 10)
	private QCharacter callTable1;
	@DataDef(length = 7)
	private QCharacter callReturnCode;
	@DataDef(length = 1)
	private QCharacter indicator35Buffer;
	@DataDef(length = 1)
	private QCharacter indicator36Buffer;
	@DataDef(length = 30)
	private QCharacter callDetail1;
	@DataDef(length = 30)
	private QCharacter callDetail2;
	@DataDef(length = 1)
	private QCharacter callRequired;
	/**
	 * Counts the £K03 calls in elb1, up to the w$nues value on the screen.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal elbCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;
	@DataDef(length = 10)
	private QCharacter pdsName;
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Sets up once with £uimdv, ctf1 and £ofv, then loops on screen input until F03 or F12. After
	 * the loop it calls £uimdv again and sets LR. In the "L" job type it also sends an "L" request
	 * to £Uia, unless £uiano is "1".
	 */
	@Main
	public void _main() {


		£uimdv();


		ctf1();


		£ofv();

		// Starts the iteration count at 1; the loop adds 1 after each screen exchange.
		loopCounter.eval(1);

		// Each pass shows the screen once, then takes one of three paths: exit, handle a w$risc
		// request, or process the inputs.
		while (programSupport.qRunnable()) {

			// When £inzjt is not "L", the display file is read directly; otherwise the exchange
			// goes through £Uia using the request EXFMT on format FMT1 with £uiatf "R".
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstk030v.get().fmt1.show();
			} else {
				// display the format through the UI adapter
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				ufmtRecord.£rasdi00.movel(£B£.b£1$ds.£rasdi);

				// Copies the working values into the 00 screen fields before the call so the
				// adapter shows the current data; w$nues comes from the display record.
				ufmtRecord.w$funz00.movel(muTstk03Record.w$funz);
				ufmtRecord.w$meto00.movel(muTstk03Record.w$meto);
				ufmtRecord.w$tip100.movel(muTstk03Record.w$tip1);
				ufmtRecord.w$par100.movel(muTstk03Record.w$par1);
				ufmtRecord.w$cdog00.movel(muTstk03Record.w$cdog);
				ufmtRecord.w$nrro00.movel(muTstk03Record.w$nrro);
				ufmtRecord.w$nues00.movel(tstk030v.get().w$nues);

				£Uia.£uiads.£uiad1.movel(ufmtRecord, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();

				// Copies the returned buffer back, then spreads the screen fields out again;
				// without this step the user's edits would not reach muTstk03Record or con1.
				ufmtRecord.movel(£Uia.£uiads.£uiad1, true);
				£B£.b£1$ds.£rasdi.movel(ufmtRecord.£rasdi00);

				muTstk03Record.w$funz.movel(ufmtRecord.w$funz00);
				muTstk03Record.w$meto.movel(ufmtRecord.w$meto00);
				muTstk03Record.w$tip1.movel(ufmtRecord.w$tip100);
				muTstk03Record.w$par1.movel(ufmtRecord.w$par100);
				muTstk03Record.w$cdog.movel(ufmtRecord.w$cdog00);
				muTstk03Record.w$nrro.movel(ufmtRecord.w$nrro00);
				tstk030v.get().w$nues.movel(ufmtRecord.w$nues00);
			}

			// £key is the one byte at position 369 of the display feedback area. F03 and F12 both
			// leave the loop through G9MAIN, and the break makes the exit take effect.
			if (dssf01.£key.eq(£Key.£f03.byteValue())) {
				programSupport.qJump(TAG.G9MAIN);
				break;
			} else if (dssf01.£key.eq(£Key.£f12.byteValue())) {
				programSupport.qJump(TAG.G9MAIN);
				break;
			} else if (ufmtRecord.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {

				// A non-blank w$risc passes the program-status name, the request, £mdvto (which
				// muTstk03Record overlays) and indicator35 to B£MDV5. It is blanked afterwards so
				// the same request does not run again on the next pass.
				pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5",
						new QData[]{pdsName, ufmtRecord.w$risc, £Mdv.£mdvto, indicator35});

				ufmtRecord.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				// Any other key runs ctf1. elb1 runs only when ctf1 left indicator 60 (message)
				// and 10 off; for example, a key that ctf1 does not route and that gives no
				// message turns 10 off and lets elb1 run.
				ctf1();
				if (!programSupport.qIN.get(60).b() && !programSupport.qIN.get(10).b()) {
					elb1();
				}
			}
			loopCounter.plus(1);

		}
		// Label reached after F03 or F12, or when qRunnable stops the loop.
		programSupport.qLabel(TAG.G9MAIN);

		£uimdv();

		// LR is set before the test, so the outer condition depends only on £inzjt being "L" and
		// £uiano not being "1".
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);

		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L")
				&& £Uia.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Calls £Mdv.£mdv; _main calls it once before the first screen and once after the loop ends.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * Clears indicators 60 to 79: a 20-character "0" string moved in from position 60 fills 20
	 * indicators, so the last one is 79.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * A blank navTarget falls back to the program-status name £pdsnp. B£NAV0 is called only while
	 * qINKB is on. When ££b£2j is "1", indicator 35 is passed as an extra argument; otherwise 35
	 * is switched off first and the call has two parameters.
	 */
	public void £nav() {
		if (navTarget.eq(RPJProgramSupport.Specials.BLANKS)) {
			navTarget.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturn.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navTarget, navReturn}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturn.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navTarget, navReturn});
			}
		}
	}

	/**
	 * Calls B£TIM0 with timeNumber unless it equals 1, following the same ££b£2j pattern as £nav
	 * but with indicator 37.
	 */
	public void £tim() {
		if (timeNumber.ne(1)) {
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[]{timeNumber}, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[]{timeNumber});
			}
		}
	}

	/**
	 * Handles the last key pressed. A zero w$nues is raised to 1 so elb1 runs at least once.
	 * Indicators 60–79 are reset, and 10 is set on for the routed keys and off for any other key.
	 */
	public void ctf1() {
		if (tstk030v.get().w$nues.eq(0)) {
			tstk030v.get().w$nues.eval(1);
		}

		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		if (dssf01.£key.eq(£Key.£f02.byteValue())) {
			£nav();
		} else if (dssf01.£key.eq(£Key.£f04.byteValue())) {
			// F04: no action, the screen stays flagged for redisplay
		} else if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			// F05 toggles indicator 42: off becomes on, on becomes off.
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
		} else if (dssf01.£key.eq(£Key.£f16.byteValue())) {
			// F16 calls £vedsr for "£K03"; a return code of "1" posts message BAS0105 and sets 60,
			// which stops elb1 on this pass.
			£Vedsr.£vedsm.movel("£K03");
			£Vedsr.£vedsr();
			if (£Vedsr.£vedrc.eq("1")) {
				£Dms.£dmsme.movel("BAS0105");
				£Dms.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
		} else if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
		} else {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
		// F10 skips con1, so its checks, pop-ups and SQL read do not run for that key.
		£Dms.£dmsc1();
		if (dssf01.£key.ne(£Key.£f10.byteValue())) {
			con1();
		}
		// With 60 on, the pending message text from £Dms is copied into the 130-character w$mesv
		// for display.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsc4();
			ufmtRecord.w$mesv.movel(£Dms.£dms1m, true);
		}
	}

	/**
	 * Serves any pop-up flags, then checks and decodes the inputs in a fixed order: function and
	 * method, type, parameter, verification, object code, then the record read. Each decode stage
	 * uses the code confirmed by the stage before as its parent, so reordering them would check
	 * against stale values.
	 */
	public void con1() {
		if (ufmtRecord.w$date.ne("")) {
			£G08.£g08fu.eval("01");
			£G08.£g08me.eval("C");
			£G08.£g08in.eval((QString) textTable.get(1));
			£G08.£g08te.eval((QString) textTable.get(2));
			entryIndex.eval(1);

			// Fills rows 1 to 10 of £08a, each as description, edited value and specifics joined
			// by spaces, and resets the flag after £g08 so the pop-up opens once per request.
			while (programSupport.qRunnable() && entryIndex.le(10)) {
				// The date value is formatted with an edit word containing two slashes before it
				// is joined into the row.
				£G08.£08a.get(entryIndex).eval(£K03.£k03d8i.get(entryIndex).s() + " "
						+ programSupport.qEditw((QNumeric) £K03.£k03d8v.get(entryIndex), "    /  /  ").s() + " "
						+ £K03.£k03d8s.get(entryIndex).s());
				entryIndex.plus(1);
			}
			£G08.£g08();
			ufmtRecord.w$date.eval("");
		}
		if (ufmtRecord.w$nume.ne("")) {
			£G08.£g08fu.eval("01");
			£G08.£g08me.eval("C");
			£G08.£g08in.eval((QString) textTable.get(3));
			£G08.£g08te.eval((QString) textTable.get(4));
			entryIndex.eval(1);

			while (programSupport.qRunnable() && entryIndex.le(10)) {
				£G08.£08a.get(entryIndex).eval(£K03.£k03nri.get(entryIndex).s() + " "
						+ programSupport.qEditc((QNumeric) £K03.£k03nrv.get(entryIndex), "M").s() + " "
						+ £K03.£k03nrs.get(entryIndex).s());
				entryIndex.plus(1);
			}
			£G08.£g08();
			ufmtRecord.w$nume.eval("");
		}
		if (ufmtRecord.w$ogge.ne("")) {
			£G08.£g08fu.eval("01");
			£G08.£g08me.eval("C");
			£G08.£g08in.eval((QString) textTable.get(5));
			£G08.£g08te.eval((QString) textTable.get(6));
			entryIndex.eval(1);

			while (programSupport.qRunnable() && entryIndex.le(10)) {
				£G08.£08a.get(entryIndex).eval(£K03.£k03pii.get(entryIndex).s() + " "
						+ £K03.£k03pio.get(entryIndex).s() + " "
						+ £K03.£k03piv.get(entryIndex).s()
						+ " " + £K03.£k03pis.get(entryIndex).s());
				entryIndex.plus(1);
			}
			£G08.£g08();
			ufmtRecord.w$ogge.eval("");
		}
		if (ufmtRecord.w$quan.ne("")) {
			£G08.£g08fu.eval("01");
			£G08.£g08me.eval("C");
			£G08.£g08in.eval((QString) textTable.get(7));
			£G08.£g08te.eval((QString) textTable.get(8));
			entryIndex.eval(1);

			while (programSupport.qRunnable() && entryIndex.le(10)) {
				£G08.£08a.get(entryIndex).eval(£K03.£k03qti.get(entryIndex).s() + " "
						+ programSupport.qEditc((QNumeric) £K03.£k03qtv.get(entryIndex), "M").s() + " "
						+ £K03.£k03qts.get(entryIndex).s());
				entryIndex.plus(1);
			}
			£G08.£g08();
			ufmtRecord.w$quan.eval("");
		}
		if (ufmtRecord.w$valo.ne("")) {
			£G08.£g08fu.eval("01");
			£G08.£g08me.eval("C");
			£G08.£g08in.eval((QString) textTable.get(9));
			£G08.£g08te.eval((QString) textTable.get(10));
			entryIndex.eval(1);

			while (programSupport.qRunnable() && entryIndex.le(10)) {
				£G08.£08a.get(entryIndex).eval(£K03.£k03vai.get(entryIndex).s() + " "
						+ programSupport.qEditc((QNumeric) £K03.£k03vav.get(entryIndex), "M").s() + " "
						+ £K03.£k03vas.get(entryIndex).s());
				entryIndex.plus(1);
			}
			£G08.£g08();
			ufmtRecord.w$valo.eval("");
		}
		// The general-data flag opens a £G30 "COS"/"VISF" view of £k03do under the title in
		// textTable entry 11.
		if (ufmtRecord.w$gene.ne("")) {
			£G30.£g30fu.eval("COS");
			£G30.£g30me.eval("VISF");
			£G30.£g30ti.eval((QString) textTable.get(11));
			£G30.£g30co.eval(£K03.£k03do);
			£G30.£g30();
			ufmtRecord.w$gene.eval("");
		}
		// £fem receives function and method with indicators 61 and 62. The codes it returns
		// replace the working values, and its descriptions go to w£funz and w£meto.
		£Fem.£fem$f.movel(muTstk03Record.w$funz);
		£Fem.£fem$m.movel(muTstk03Record.w$meto);
		£Fem.£fem1.eval(61);
		£Fem.£fem2.eval(62);
		£Fem.£fem();
		muTstk03Record.w$funz.movel(£Fem.£fem$f);
		muTstk03Record.w$meto.movel(£Fem.£fem$m);
		ufmtRecord.w£funz.movel(£Fem.£fem£f);
		ufmtRecord.w£meto.movel(£Fem.£fem£m);
		// First stage: decodes the object type w$tip1 with type "OG" and an empty parent. The
		// description goes to w£tip1, errors are tied to indicator 63, and indicator 36 after a
		// decode forces indicator 10 on.
		£Dec.£dectp.movel("OG", true);
		£Dec.£decpa.clear();
		£Dec.£deccd.movel(muTstk03Record.w$tip1, true);
		£Dec.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		muTstk03Record.w$tip1.movel(£Dec.£deccd, true);
		ufmtRecord.w£tip1.movel(£Dec.£decde, true);
		£Dec.£deci1.eval(63);
		// A blank type with function "OGG" sets indicator 35, which the £K03 verification below
		// turns into a message with indicators 60 and 63.
		if (muTstk03Record.w$tip1.eq(" ") && muTstk03Record.w$funz.eq("OGG")) {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		}
		£Dec.£decer();
		// With no parameter, B£DEC3 reports through callRequired whether the type needs one. If it
		// does, BAS0002 is posted, indicators 35, 60 and 64 are set, and control goes to G9CON1 at
		// the end of the method.
		if (muTstk03Record.w$par1.eq(RPJProgramSupport.Specials.BLANKS)) {
			callFunction.eval("OB");
			callTypeCode.eval(muTstk03Record.w$tip1);

			// check whether the object type requires a parameter
			programSupport.qCall("B£DEC3", new QData[]{callFunction, callTypeCode, callField1,
					callType1, callTable1, callReturnCode, indicator35Buffer, indicator36Buffer, callDetail1,
					callDetail2, callRequired});

			if (callRequired.eq("1")) {
				£Dms.£dmsme.movel("BAS0002", true);
				£Dms.£dmsc2();
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
				programSupport.qJump(TAG.G9CON1);
			}
		}
		// Second stage: decodes the parameter with the type as parent; the description goes to
		// w£par1 and errors to indicator 64.
		£Dec.£dectp.eval("OG");
		£Dec.£decpa.eval(muTstk03Record.w$tip1);
		£Dec.£deccd.eval(muTstk03Record.w$par1);
		£Dec.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		muTstk03Record.w$par1.movel(£Dec.£deccd, true);
		ufmtRecord.w£par1.movel(£Dec.£decde, true);
		£Dec.£deci1.eval(64);
		£Dec.£decer();
		// Runs £K03 in "VER"/"OGG" mode for the type; if indicator 35 is then on, the message,
		// field and value returned by £K03 are posted with indicators 60 and 63.
		£K03.£k03fu.eval("VER");
		£K03.£k03me.eval("OGG");
		£K03.£k03di.£k03i_t1.eval(muTstk03Record.w$tip1);
		£K03.£k03();
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsme.eval(£K03.£k03ms);
			£Dms.£dmsfi.eval(£K03.£k03fi);
			£Dms.£dmsva.eval(£K03.£k03va);
			£Dms.£dmsc2();
		}
		// Third stage: decodes the object code using type and parameter as type and parent; the
		// description goes to w£cdog and errors to indicator 66.
		£Dec.£dectp.eval(muTstk03Record.w$tip1);
		£Dec.£decpa.eval(muTstk03Record.w$par1);
		£Dec.£deccd.eval(muTstk03Record.w$cdog);
		£Dec.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		muTstk03Record.w$cdog.movel(£Dec.£deccd, true);
		ufmtRecord.w£cdog.movel(£Dec.£decde, true);
		£Dec.£deci1.eval(66);
		£Dec.£decer();
		£Ivd.£ivdfu.eval("");
		£Ivd.£ivdme.eval("");
		// The lookup key is "_O" followed by the fixed-width type and parameter; for example, type
		// "AB" with parameter "XY" padded to 10 gives "_OABXY" plus eight spaces.
		£Ivd.£ivdds.£ivdcd.eval("_O" + muTstk03Record.w$tip1.s() + muTstk03Record.w$par1.s());
		£Ivd.£ivd();
		// A blank £ivddb after the lookup posts BAS1173 with type and parameter as the value, and
		// sets 64 and 60.
		if (£Ivd.£ivdds.£ivddb.eq("")) {
			programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsme.movel("BAS1173");
			£Dms.£dmsva.eval(muTstk03Record.w$tip1.s() + muTstk03Record.w$par1.s());
			£Dms.£dmsc2();
		}
		// The query opens in "NAM" mode. When no object code is given and the row number is zero,
		// the key-equality branch still runs, with an empty literal.
		£Sqld.£sqld_funfu.eval("OPEN");
		£Sqld.£sqld_funme.eval("NAM");

		// read by relative record number when no object code is given
		if (muTstk03Record.w$cdog.eq("") && muTstk03Record.w$nrro.ne(0)) {
			£Sqld.£sqldstring.eval(
					"SELECT * FROM " + £Ivd.£ivdds.£ivddb.s() + " " + £Ivd.£ivdds.£ivdjn.qTrim().s()
							+ " WHERE" + " RRN(" + £Ivd.£ivdds.£ivddb.qTrim().s() + ") = "
							+ programSupport.qEditc(muTstk03Record.w$nrro, "X").s());
		} else {
			// Single quotes in the object code are doubled inside the literal; for example, O'NEIL
			// becomes 'O''NEIL'.
			£Sqld.£sqldstring.eval("SELECT * FROM " + £Ivd.£ivdds.£ivddb.s() + " "
					+ £Ivd.£ivdds.£ivdjn.qTrim().s() + " WHERE" + " "
					+ £Ivd.£ivdds.£ivdik.qTrim().s() + "='"
					+ muTstk03Record.w$cdog.qTrim().s().replace("'", "''")
					+ "' ");
		}
		// An extra condition from £ivdwh is appended with AND after the key condition.
		if (£Ivd.£ivdds.£ivdwh.ne("")) {
			£Sqld.£sqldstring
					.eval(£Sqld.£sqldstring.s() + " AND " + £Ivd.£ivdds.£ivdwh.s());
		}
		£Sqld.£sqld();
		// Positions on the first row with POS/NEXT; £sqld35 on afterwards means no row came back.
		£Sqld.£sqld_funfu.eval("POS");
		£Sqld.£sqld_funme.eval("NEXT");
		£Sqld.£sqld();
		// With no row, BAS0079 is posted and indicators 60 and 65 are set; otherwise RETREC/DS
		// returns the record in £sqldstring, which is copied to £k03im.
		if (£Sqld.£sqld_error.£sqld35.eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsme.movel("BAS0079");
			£Dms.£dmsva.eval("");
			£Dms.£dmsc2();
		} else {
			£Sqld.£sqld_funfu.eval("RETREC");
			£Sqld.£sqld_funme.eval("DS");
			£Sqld.£sqld();
			£K03.£k03im.eval(£Sqld.£sqldstring);
		}
		// Closes the cursor after both the found and not-found paths, before the G9CON1 label.
		£Sqld.£sqld_funfu.eval("CLOSE");
		£Sqld.£sqld_funme.eval("");
		£Sqld.£sqld();
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Calls £K03 w$nues times with the same function, method, type and parameter, bracketed by two
	 * £tim calls with that count. Afterwards it copies the results into the screen buffer.
	 */
	public void elb1() {
		timeNumber.eval(tstk030v.get().w$nues);
		£tim();
		elbCounter.eval(1);
		// For example, w$nues 5 gives five £K03 calls, and elbCounter ends at 6.
		while (programSupport.qRunnable() && elbCounter.le(tstk030v.get().w$nues)) {
			programSupport.qLabel(TAG.S1ELB1);
			£K03.£k03fu.eval(muTstk03Record.w$funz);
			£K03.£k03me.eval(muTstk03Record.w$meto);
			£K03.£k03di.£k03i_t1.eval(muTstk03Record.w$tip1);
			£K03.£k03di.£k03i_p1.eval(muTstk03Record.w$par1);
			£K03.£k03();
			elbCounter.plus(1);
		}
		£tim();
		// Only the first row of each free-field group is shown on the screen, built the same way
		// as the con1 pop-up rows.
		ufmtRecord.w$meso.eval(£K03.£k03ms);
		ufmtRecord.w$0235.eval(£K03.£k0335);
		ufmtRecord.w$0236.eval(£K03.£k0336);
		ufmtRecord.$k03va.eval(£K03.£k03va);
		ufmtRecord.w$dat1.eval(£K03.£k03d8i.get(1).s() + " "
				+ programSupport.qEditw((QNumeric) £K03.£k03d8v.get(1), "    /  /  ").s() + " "
				+ £K03.£k03d8s.get(1).s());
		ufmtRecord.w$num1.eval(£K03.£k03nri.get(1).s() + " "
				+ programSupport.qEditc((QNumeric) £K03.£k03nrv.get(1), "M").s() + " "
				+ £K03.£k03nrs.get(1).s());
		ufmtRecord.w$ogg1
				.eval(£K03.£k03pii.get(1).s() + " " + £K03.£k03pio.get(1).s() + " "
						+ £K03.£k03piv.get(1).s() + " " + £K03.£k03pis.get(1).s());
		ufmtRecord.w$qua1.eval(£K03.£k03qti.get(1).s() + " "
				+ programSupport.qEditc((QNumeric) £K03.£k03qtv.get(1), "M").s() + " "
				+ £K03.£k03qts.get(1).s());
		ufmtRecord.w$val1.eval(£K03.£k03vai.get(1).s() + " "
				+ programSupport.qEditc((QNumeric) £K03.£k03vav.get(1), "M").s() + " "
				+ £K03.£k03vas.get(1).s());
		ufmtRecord.$k03do.eval(£K03.£k03do);
	}

	/**
	 * Resets the £Uia adapter and names the display file TSTK030V for it. It opens the display
	 * only for job type "I", and loads translated texts when ££b£2i is not blank.
	 */
	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("TSTK030V", true);
		£Uia.£uiads.£uialv.eval("01024819112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstk030v.open();
		}
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	// loads the translated texts of the three tables for the current language
	public void £iniztr() {
		// Each of the three blocks loads a table into £a£bio with "TRA", the program object and
		// the ££b£2i value, sets the element count from qElem, calls £a£b, and copies the result
		// back into the same table.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(programName);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);

		// The count comes from the table's declared dimension, so all its elements are sent, not
		// just the filled ones.
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(£Fem.£fe0));
		£A£b.£a£b();
		£Fem.£fe0.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(programName);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G30");
		£A£b.£a£bdsi.£a£bi_d1.eval("£30A");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(optionsTable);

		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(optionsTable));
		£A£b.£a£b();
		optionsTable.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(programName);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(textTable);

		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(textTable));
		£A£b.£a£b();
		textTable.eval(£A£b.£a£bio);
	}

	/**
	 * Wraps the display feedback area; only the one-byte key code at position 369 is mapped, and
	 * ctf1 and _main compare it with the £Key function-key values.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Field layout of FMT1 as exchanged with £Uia. The order and lengths must match the screen
	 * format, and $uinzbfh is pinned at position 2499.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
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
		@DataDef(length = 2)
		public QCharacter w$tip100;
		@DataDef(length = 35)
		public QCharacter w£tip1;
		@DataDef(length = 10)
		public QCharacter w$par100;
		@DataDef(length = 35)
		public QCharacter w£par1;
		@DataDef(length = 15)
		public QCharacter w$cdog00;
		@DataDef(length = 35)
		public QCharacter w£cdog;
		@DataDef(precision = 9)
		public QDecimal w$nrro00;
		@DataDef(length = 1)
		public QCharacter w$date;
		@DataDef(length = 80)
		public QCharacter w$dat1;
		@DataDef(length = 1)
		public QCharacter w$nume;
		@DataDef(length = 80)
		public QCharacter w$num1;
		@DataDef(length = 1)
		public QCharacter w$ogge;
		@DataDef(length = 80)
		public QCharacter w$ogg1;
		@DataDef(length = 1)
		public QCharacter w$quan;
		@DataDef(length = 80)
		public QCharacter w$qua1;
		@DataDef(length = 1)
		public QCharacter w$valo;
		@DataDef(length = 80)
		public QCharacter w$val1;
		@DataDef(length = 1)
		public QCharacter w$gene;
		@DataDef(length = 80)
		public QCharacter $k03do;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$0235;
		@DataDef(length = 1)
		public QCharacter w$0236;
		@DataDef(length = 7)
		public QCharacter w$meso;
		@DataDef(length = 10)
		public QCharacter w$file;
		@DataDef(length = 31)
		public QCharacter $k03va;
		@DataDef(length = 130)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Working copy of the six user inputs: function and method (10 characters each), type (2),
	 * parameter (10), relative row number (9 digits) and object code (15).
	 */
	public static class ua3MU_TSTK03_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 2)
		public QCharacter w$tip1;
		@DataDef(length = 10)
		public QCharacter w$par1;
		@DataDef(precision = 9)
		public QDecimal w$nrro;
		@DataDef(length = 15)
		public QCharacter w$cdog;
	}
}
