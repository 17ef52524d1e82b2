/*
 * Runs a parameter screen (FMT1), checks its fields through helper modules and then hands the
 * results to another program. _main runs imp1 to reset indicators and state, then gef1 to loop
 * over showing and checking the screen, and finally ends with LR on. Each checked code is kept in
 * mdvTotals, its description in fmt1Buffer and a copy in muOverlay. muOverlay overlays the £udlda
 * data area, which gef1 writes out before calling GPE with £udnpg set to V5PR21E. Indicators carry
 * state between the steps: 60–79 flag field errors, 80–82 show whether three coded fields are
 * non-blank, and 10 forces another pass of the loop.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5PR21GV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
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
 * The entry point is _main. The injected modules are used by filling their request fields, making
 * the call and reading their result fields right after it, so the order of assignments around each
 * call matters.
 */
@Program(name = "V5PR21G")
public class V5PR21G extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicator array qIN, the LR indicator, external calls and the label/jump pairs
	 * used with TAG.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Its qINKK is set on F11, and its qINKL is tested after GPE returns.
	 */
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3G00 g00Module;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3GPE gpeModule;
	@Inject
	private ua3PRZ przModule;
	@Inject
	private ua3HEX hexModule;
	@Inject
	private ua3DA8 da8Module;

	/**
	 * Opened only by £inizi, and only when £inzjt is "I". In "L" mode gef1 goes through UIA
	 * instead of showing fmt1 directly. Info names dssf01, whose £key the loop in gef1 tests.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5PR21GV> v5pr21gv;

	@DataDef(length = 10, value = "V5PR21G   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Each entry has a code in its first ten characters and text after it. Only two of the twenty
	 * entries are set: code "1" and a blank code. ctf1 passes the table to G08 to check w$simu,
	 * and £iniztr may replace it with a translated copy.
	 */
	@DataDef(dimension = 20, length = 80, values = {"1         Definitiva", "          Provvisoria" })
	private QArray<QCharacter> simOptions;
	/**
	 * Same layout as simOptions, with codes "1", "2", "3" and blank. ctfena checks w$enas against
	 * this table.
	 */
	@DataDef(dimension = 20, length = 80, values = {"1         Si (minimali e documenti in attesa)", 
			"2         Solo minimali", 
			"3         Solo documenti in attesa", 
			"          No" })
	private QArray<QCharacter> enaOptions;

	/**
	 * Only £key is used. gef1 compares it with the F03, F06, F11, F12 and F22 codes from
	 * keyModule, and imp1 clears it before the loop.
	 */
	private DSSF01 dssf01;

	/**
	 * Record exchanged with UIA in "L" mode. It also holds the decoded descriptions (the w£
	 * fields) and the w$risc request field.
	 */
	@DataDef(initialized = true)
	private Fmt1Buffer fmt1Buffer;

	private MEDAV00F medav;

	/**
	 * Holds the codes and date fields the screen edits. mdv1 passes the whole structure to B£MDV5,
	 * so its layout must match what that program reads.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvTotals mdvTotals;

	@DataDef(initialized = true, length = 300)
	private MdvTable2 mdvTable2;

	@DataDef(initialized = true, length = 300)
	private MdvTable1 mdvTable1;

	/**
	 * ctf1 and its helpers copy each checked value here, so the values are already in the data
	 * area that gef1 writes out before GPE.
	 */
	@Overlay(name = "£udlda")
	private MuOverlay muOverlay;

	/**
	 * Filled from £pdsnp in mdv1 and passed as the first parameter of B£MDV5; pdsFlag is the
	 * fourth.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNumber;
	@DataDef(length = 1)
	private QCharacter pdsFlag;
	/**
	 * Set only by £inizi: dmsRl to "V2.R2" and dmsPt to blanks.
	 */
	@DataDef(length = 10)
	private QCharacter dmsRl;
	@DataDef(length = 10)
	private QCharacter dmsPt;
	/**
	 * Twenty characters of "0" that £ofv moves into indicators 60–79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Parameter list for the program called by £ritsm, passed in the order of its qCall. After
	 * each call, ritCo and ritDt are cleared and ritLc is blanked.
	 */
	@DataDef(length = 30)
	private QCharacter ritDs;
	@DataDef(length = 2)
	private QCharacter ritTp;
	@DataDef(length = 5)
	private QCharacter ritSt;
	@DataDef(length = 15)
	private QCharacter ritEl;
	@DataDef(length = 1)
	private QCharacter ritMa;
	@DataDef(length = 1)
	private QCharacter ritRs;
	@DataDef(length = 10)
	private QCharacter ritPg;
	/**
	 * Packed one-digit values that carry indicators 35 and 36 to and from the called program. Both
	 * are zeroed before the call and copied back into 35 and 36 after it.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35Value;
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36Value;
	@DataDef(length = 100)
	private QCharacter ritLi;
	@DataDef(length = 100)
	private QCharacter ritPa;
	@DataDef(length = 200)
	private QCharacter ritLu;
	@DataDef(length = 20)
	private QCharacter ritFl;
	@DataDef(length = 10)
	private QCharacter ritFu;
	@DataDef(length = 10)
	private QCharacter ritMe;
	@DataDef(length = 10)
	private QCharacter ritAm;
	@DataDef(length = 10)
	private QCharacter ritCo;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRi;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRo;
	@DataDef(length = 7)
	private QCharacter ritMs;
	@DataDef(length = 10)
	private QCharacter ritFi;
	@DataDef(length = 45)
	private QCharacter ritVa;
	@DataDef(length = 2)
	private QCharacter ritCm;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDt;
	@DataDef(length = 1)
	private QCharacter ritTa;
	@DataDef(length = 1)
	private QCharacter ritLc;

	/**
	 * Labels for qLabel/qJump: S1GEF1 marks the start of each pass in gef1, G9CTF1 the end of
	 * ctf1, and G9GEF1 the end of gef1.
	 */
	public enum TAG {
		S1GEF1,
		G9CTF1,
		G9GEF1
	}

	@Main
	public void _main() {

		// imp1 must run first, because it zeroes every indicator and clears the key that the loop
		// condition in gef1 reads.
		imp1();
		gef1();

		£uimdv();

		// LR is set on just before the test, so every qINLR check below passes. The UIA call with
		// £uiatf "L" therefore runs only in "L" mode and only when £uiano is not "1".
		qRPJ.qINLR.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}

			qRPJ.qINLR.eq(Specials.ON);
		}

	}

	/**
	 * Called by imp1 before the screen loop and by _main after it.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();

	}

	public void gef1() {

		// Checking before the first display fills in the descriptions and error indicators that
		// the screen shows when it first appears.
		ctf1();

		// Shows FMT1 until F03 or F12 is pressed
		while (qRPJ.qRunnable() && dssf01.£key.ne(keyModule.£f03.byteValue()) && dssf01.£key.ne(keyModule.£f12.byteValue())) {
			// After £dmsc4, the message line w$mesv is refilled from £dms1m on each pass.
			dmsModule.£dmsc4();
			fmt1Buffer.w$mesv.movel(dmsModule.£dms1m);

			// Target of the jump made when qINKL is on after GPE.
			qRPJ.qLabel(TAG.S1GEF1);

			// Indicator 10 starts each pass off. F22, an MDV request in w$risc, or indicator 36
			// during checking turns it on, which sends the loop round again.
			qRPJ.qIN.get(10).eval(Specials.OFF);

			// Outside "L" mode the format is shown directly; in "L" mode the same fields travel
			// through UIA.
			if (muModule.£inzds.£inzjt.ne("L")) {

				v5pr21gv.get().fmt1.show();

			}

			else {

				// Copies the current values into fmt1Buffer and hands the whole buffer to UIA with
				// the EXFMT operation. It then copies the returned buffer back into the source
				// fields; the copy back must follow the call, or the entered values would never
				// reach those fields.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Buffer.£g00az00.movel(g00Module.£g00ds.£g00az);
				fmt1Buffer.w$simu00.movel(mdvTotals.w$simu);
				fmt1Buffer.w$agen00.movel(mdvTotals.w$agen);
				fmt1Buffer.w$enas00.movel(mdvTotals.w$enas);
				fmt1Buffer.w$dren00.movel(mdvTotals.w$dren);
				fmt1Buffer.widena00.movel(mdvTotals.widena);
				fmt1Buffer.wfdena00.movel(mdvTotals.wfdena);
				fmt1Buffer.w$firr00.movel(mdvTotals.w$firr);
				fmt1Buffer.w$drfi00.movel(mdvTotals.w$drfi);
				fmt1Buffer.widfir00.movel(mdvTotals.widfir);
				fmt1Buffer.wfdfir00.movel(mdvTotals.wfdfir);
				fmt1Buffer.w$isc00.movel(mdvTotals.w$isc);
				fmt1Buffer.w$dris00.movel(mdvTotals.w$dris);
				fmt1Buffer.widisc00.movel(mdvTotals.widisc);
				fmt1Buffer.wfdisc00.movel(mdvTotals.wfdisc);
				fmt1Buffer.£g00de00.movel(g00Module.£g00ds.£g00de);
				uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
				g00Module.£g00ds.£g00az.movel(fmt1Buffer.£g00az00);
				mdvTotals.w$simu.movel(fmt1Buffer.w$simu00);
				mdvTotals.w$agen.movel(fmt1Buffer.w$agen00);
				mdvTotals.w$enas.movel(fmt1Buffer.w$enas00);
				mdvTotals.w$dren.movel(fmt1Buffer.w$dren00);
				mdvTotals.widena.movel(fmt1Buffer.widena00);
				mdvTotals.wfdena.movel(fmt1Buffer.wfdena00);
				mdvTotals.w$firr.movel(fmt1Buffer.w$firr00);
				mdvTotals.w$drfi.movel(fmt1Buffer.w$drfi00);
				mdvTotals.widfir.movel(fmt1Buffer.widfir00);
				mdvTotals.wfdfir.movel(fmt1Buffer.wfdfir00);
				mdvTotals.w$isc.movel(fmt1Buffer.w$isc00);
				mdvTotals.w$dris.movel(fmt1Buffer.w$dris00);
				mdvTotals.widisc.movel(fmt1Buffer.widisc00);
				mdvTotals.wfdisc.movel(fmt1Buffer.wfdisc00);
				g00Module.£g00ds.£g00de.movel(fmt1Buffer.£g00de00);

			}

			// Clears the error indicators from the previous check after the screen is read, so
			// only errors found by the ctf1 call below remain set.
			£ofv();

			// F03 and F12 leave without calling GPE.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9GEF1);
			}

			// F22 runs £dmsc3 and forces another pass.
			if (dssf01.£key.eq(keyModule.£f22.byteValue())) {

				dmsModule.£dmsc3();
				qRPJ.qIN.get(10).eval(Specials.ON);

			}

			// A non-blank w$risc is a request for mdv1. mdv1 clears it, so the call is not
			// repeated on the next pass.
			if (fmt1Buffer.w$risc.ne(Specials.BLANKS)) {

				mdv1();
				qRPJ.qIN.get(10).eval(Specials.ON);

			}

			// The fields are checked again after every screen read.
			ctf1();

			// A redisplay request (10) or any field error (60) shows the screen again. Otherwise
			// F11 or F06 leave the loop, and any other key reports BAS0064 with indicator 60 on
			// before the screen is shown again.
			if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
				continue;
			}

			else {

				if (dssf01.£key.eq(keyModule.£f11.byteValue()) || dssf01.£key.eq(keyModule.£f06.byteValue())) {
					break;
				}

				else {

					qRPJ.qIN.get(60).eval(Specials.ON);

					dmsModule.£dmsme.movel("BAS0064");
					dmsModule.£dmsc2();
				}

			}

		}

		// F11 is passed on to GPE through qINKK.
		if (dssf01.£key.eq(keyModule.£f11.byteValue())) {
			qDSP.qINKK.movel("1");
		}

		// The data area is written out before GPE is called and read back afterwards, so the
		// values the called program leaves there are picked up. £udnpg and £udtps, set after
		// this write, reach the called program through the write that £GPE makes before it calls.
		muModule.£udlda.out();

		muModule.£udlda.get().£udnpg.movel("V5PR21E", true);
		muModule.£udlda.get().£udtps.eval(2);

		gpeModule.£gpe();

		// When GPE returns with qINKL on, control jumps back to S1GEF1 before the data area is
		// read back.
		if (qDSP.qINKL.eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF1);
		}

		muModule.£udlda.in();

		// Reached either by falling through after GPE or by the F03/F12 jump.
		qRPJ.qLabel(TAG.G9GEF1);

	}

	/**
	 * Passes pdsNumber, the request code in w$risc, the whole mdvTotals and pdsFlag to B£MDV5,
	 * with indicator 60 as the call's indicator argument. Because mdvTotals is passed whole, the
	 * called program can change any of its fields.
	 */
	public void mdv1() {

		pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);

		qRPJ.qCall("B£MDV5", new QData[] { pdsNumber, fmt1Buffer.w$risc, mdvTotals, pdsFlag }, qRPJ.qIN.get(60));
		fmt1Buffer.w$risc.movel(Specials.BLANKS);

	}

	/**
	 * Checks the screen fields in a fixed order: £g00az through G00, w$simu through G08, w$agen
	 * through DEC, then ctfena, ctffir and ctfisc. Each check puts its description in fmt1Buffer
	 * and its code in mdvTotals and muOverlay. On error it sets 60 plus a field indicator and
	 * sends a message.
	 */
	public void ctf1() {

		dmsModule.£dmsc1();
		g00Module.£g00fu.movel("VER", true);
		g00Module.£g00me.movel("AZ", true);
		g00Module.£g00();
		muOverlay.u$azie.movel(g00Module.£g00ds.£g00az, true);

		// A G00 failure sets 60, reports G00's own message and file, and jumps to G9CTF1, skipping
		// every other check.
		if (qRPJ.qIN.get(3).b()) {

			qRPJ.qIN.get(60).eval(Specials.ON);

			dmsModule.£dmsme.eval(g00Module.£g00me);
			dmsModule.£dmsfi.eval(g00Module.£g00fi);
			dmsModule.£dmsc2();

			qRPJ.qJump(TAG.G9CTF1);

		}

		// Cleared first, so a failed lookup leaves no old description on screen.
		fmt1Buffer.w£simu.clear();
		g08Module.£g08fu.eval("06");
		g08Module.£g08me.eval("R");
		g08Module.£g08mo.eval("A");
		g08Module.£08a.eval(simOptions);
		g08Module.£g08co.eval(mdvTotals.w$simu);
		g08Module.£g08();

		// Indicator 35 after G08 is treated as a rejected code: 60 and 61 are set and BAS0001 is
		// sent. Otherwise the checked code and its description are taken back.
		if (qRPJ.qIN.get(35).b()) {

			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);

			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsfi.movel("MSGBA  ");
			dmsModule.£dmsc2();

		}

		else {

			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			mdvTotals.w$simu.eval(g08Module.£g08co);
			fmt1Buffer.w£simu.eval(g08Module.£g08de);

		}

		// Copied even when the check failed.
		muOverlay.u$simu.movel(mdvTotals.w$simu);
		fmt1Buffer.w£agen.clear();
		// Unlike the G08 checks, the DEC code and description are taken back before indicator 35
		// is tested. A failed check therefore still overwrites w$agen with what DEC returned.
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("AGE");
		decModule.£deccd.eval(mdvTotals.w$agen);
		decModule.£dec();

		if (qRPJ.qIN.get(36).eq(Specials.ON))
			qRPJ.qIN.get(10).eval(Specials.ON);
		fmt1Buffer.w£agen.eval(decModule.£decde);
		mdvTotals.w$agen.eval(decModule.£deccd);

		if (qRPJ.qIN.get(35).b()) {

			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(74).eval(Specials.ON);

			dmsModule.£dmsme.movel("BAS0008");
			dmsModule.£dmsc2();

		}

		muOverlay.u$agen.movel(mdvTotals.w$agen);

		// The three helpers run in this order. They share indicators 35, 36, 60 and 10 and the PRZ
		// and DA8 request fields, which each helper sets again before its own call.
		ctfena();
		ctffir();
		ctfisc();

		qRPJ.qLabel(TAG.G9CTF1);

	}

	/**
	 * Checks w$enas against enaOptions. Only when the code is non-blank does it also check the
	 * pair widena/wfdena through PRZ and the date w$dren through DA8. Indicators 60, 62 and 63
	 * flag its errors, and 80 shows whether the code is non-blank.
	 */
	public void ctfena() {

		g08Module.£g08fu.eval("06");
		g08Module.£g08me.eval("R");
		g08Module.£g08mo.eval("A");
		g08Module.£08a.eval(enaOptions);
		g08Module.£g08co.eval(mdvTotals.w$enas);
		g08Module.£g08();

		if (qRPJ.qIN.get(35).b()) {

			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);

			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsfi.movel("MSGBA  ");
			dmsModule.£dmsc2();

		}

		else {

			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			mdvTotals.w$enas.eval(g08Module.£g08co);
			fmt1Buffer.w£enas.eval(g08Module.£g08de);

		}

		muOverlay.u$enas.movel(mdvTotals.w$enas);

		// A blank code turns 80 off and skips the checks below.
		if (mdvTotals.w$enas.eq(" "))
			qRPJ.qIN.get(80).eval(Specials.OFF);
		else {
			qRPJ.qIN.get(80).eval(Specials.ON);

			przModule.£prztc.movel("A8      ", true);
			przModule.£przwn.movel(mdvTotals.widena);
			przModule.£przwx.movel(mdvTotals.wfdena);
			przModule.£prze1.eval(63);
			przModule.£prze1.eval(64);
			przModule.£prz();
			// PRZ may rewrite both values, so they are read back before the "T" test.
			mdvTotals.widena.movel(przModule.£przwn);
			mdvTotals.wfdena.movel(przModule.£przwx);

			// When £przes is "T", the end value becomes "*" and u$penf is filled with HIVAL.
			// Otherwise u$penf takes the first six characters of £przax.
			if (przModule.£przes.eq("T")) {

				mdvTotals.wfdena.movel("*");
				muOverlay.u$penf.eval(Specials.HIVAL);

			}

			else {

				muOverlay.u$penf.eval(przModule.£przax.qSubst(1, 6));

			}

			muOverlay.u$peni.eval(przModule.£przan.qSubst(1, 6));
			// w$dren is passed to DA8 with input format *DMYY, output format *YYMD and separator
			// "/"; a non-blank £da8rc marks a failure.
			da8Module.£da8ia.eval(mdvTotals.w$dren);
			da8Module.£da8if.eval("*DMYY");
			da8Module.£da8of.eval("*YYMD");
			da8Module.£da8sp.eval("/");
			da8Module.£da8a1.eval("CET");
			da8Module.£da8();

			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			if (da8Module.£da8rc.ne(Specials.BLANKS)) {

				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);

				dmsModule.£dmsme.movel("BAS0008");
				dmsModule.£dmsc2();

			} else {

				// On success w$dren takes the converted alpha form, while u$dren below takes
				// £da8on whatever the outcome.
				mdvTotals.w$dren.eval(da8Module.£da8oa);

			}

			muOverlay.u$dren.eval(da8Module.£da8on);

			// A blank date is an error even when DA8 returned no error code; it reuses indicator
			// 63 and BAS0008.
			if (mdvTotals.w$dren.eq(Specials.BLANKS)) {

				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);

				dmsModule.£dmsme.movel("BAS0008");
				dmsModule.£dmsc2();

			}

		}

	}

	/**
	 * Same steps as ctfena, applied to w$firr, except that DEC decodes the code as SI/NO and its
	 * result is taken back before indicator 35 is tested. Errors use 66 and 67, the checks cover
	 * the pair widfir/wfdfir and the date w$drfi, and 81 shows whether the code is non-blank.
	 */
	public void ctffir() {

		fmt1Buffer.w£firr.clear();
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("SI/NO");
		decModule.£deccd.eval(mdvTotals.w$firr);
		decModule.£dec();

		if (qRPJ.qIN.get(36).eq(Specials.ON))
			qRPJ.qIN.get(10).eval(Specials.ON);
		fmt1Buffer.w£firr.eval(decModule.£decde);
		mdvTotals.w$firr.eval(decModule.£deccd);

		if (qRPJ.qIN.get(35).b()) {

			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(66).eval(Specials.ON);

			dmsModule.£dmsme.movel("BAS0008");
			dmsModule.£dmsc2();

		}

		muOverlay.u$firr.movel(mdvTotals.w$firr);

		if (mdvTotals.w$firr.eq(" "))
			qRPJ.qIN.get(81).eval(Specials.OFF);
		else {
			qRPJ.qIN.get(81).eval(Specials.ON);

			przModule.£prztc.movel("A8      ", true);
			przModule.£przwn.movel(mdvTotals.widfir);
			przModule.£przwx.movel(mdvTotals.wfdfir);
			przModule.£prze1.eval(68);
			przModule.£prze1.eval(69);
			przModule.£prz();
			mdvTotals.widfir.movel(przModule.£przwn);
			mdvTotals.wfdfir.movel(przModule.£przwx);

			if (przModule.£przes.eq("T")) {

				mdvTotals.wfdfir.movel("*");
				muOverlay.u$pfif.eval(Specials.HIVAL);

			}

			else {

				muOverlay.u$pfif.eval(przModule.£przax.qSubst(1, 6));

			}

			muOverlay.u$pfii.eval(przModule.£przan.qSubst(1, 6));
			da8Module.£da8ia.eval(mdvTotals.w$drfi);
			da8Module.£da8if.eval("*DMYY");
			da8Module.£da8of.eval("*YYMD");
			da8Module.£da8sp.eval("/");
			da8Module.£da8a1.eval("CET");
			da8Module.£da8();

			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			if (da8Module.£da8rc.ne(Specials.BLANKS)) {

				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(67).eval(Specials.ON);

				dmsModule.£dmsme.movel("BAS0008");
				dmsModule.£dmsc2();

			} else {

				mdvTotals.w$drfi.eval(da8Module.£da8oa);

			}

			muOverlay.u$drfi.eval(da8Module.£da8on);

			if (mdvTotals.w$drfi.eq(Specials.BLANKS)) {

				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(67).eval(Specials.ON);

				dmsModule.£dmsme.movel("BAS0008");
				dmsModule.£dmsc2();

			}

		}

	}

	/**
	 * Same steps as ctffir, applied to w$isc, with indicators 70, 71 and 82, the pair
	 * widisc/wfdisc and the date w$dris.
	 */
	public void ctfisc() {

		fmt1Buffer.w£isc.clear();
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("SI/NO");
		decModule.£deccd.eval(mdvTotals.w$isc);
		decModule.£dec();

		if (qRPJ.qIN.get(36).eq(Specials.ON))
			qRPJ.qIN.get(10).eval(Specials.ON);
		fmt1Buffer.w£isc.eval(decModule.£decde);
		mdvTotals.w$isc.eval(decModule.£deccd);

		if (qRPJ.qIN.get(35).b()) {

			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(70).eval(Specials.ON);

			dmsModule.£dmsme.movel("BAS0008");
			dmsModule.£dmsc2();

		}

		muOverlay.u$isc.movel(mdvTotals.w$isc);

		if (mdvTotals.w$isc.eq(" "))
			qRPJ.qIN.get(82).eval(Specials.OFF);
		else {
			qRPJ.qIN.get(82).eval(Specials.ON);

			przModule.£prztc.movel("A8      ", true);
			przModule.£przwn.movel(mdvTotals.widisc);
			przModule.£przwx.movel(mdvTotals.wfdisc);
			przModule.£prze1.eval(72);
			przModule.£prze1.eval(73);
			przModule.£prz();
			mdvTotals.widisc.movel(przModule.£przwn);
			mdvTotals.wfdisc.movel(przModule.£przwx);

			if (przModule.£przes.eq("T")) {

				mdvTotals.wfdisc.movel("*");
				muOverlay.u$pisf.eval(Specials.HIVAL);

			}

			else {

				muOverlay.u$pisf.eval(przModule.£przax.qSubst(1, 6));

			}

			muOverlay.u$pisi.eval(przModule.£przan.qSubst(1, 6));
			da8Module.£da8ia.eval(mdvTotals.w$dris);
			da8Module.£da8if.eval("*DMYY");
			da8Module.£da8of.eval("*YYMD");
			da8Module.£da8sp.eval("/");
			da8Module.£da8a1.eval("CET");
			da8Module.£da8();

			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			if (da8Module.£da8rc.ne(Specials.BLANKS)) {

				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(71).eval(Specials.ON);

				dmsModule.£dmsme.movel("BAS0008");
				dmsModule.£dmsc2();

			} else {

				mdvTotals.w$dris.eval(da8Module.£da8oa);

			}

			muOverlay.u$dris.eval(da8Module.£da8on);

			if (mdvTotals.w$dris.eq(Specials.BLANKS)) {

				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(71).eval(Specials.ON);

				dmsModule.£dmsme.movel("BAS0008");
				dmsModule.£dmsc2();

			}

		}

	}

	/**
	 * Sets up UIA for the V5PR21GV screen and opens the display file only when £inzjt is "I". It
	 * translates the option tables when ££b£2i is not blank, and copies £g00az into u$azie as ctf1
	 * does.
	 */
	public void £inizi() {

		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5PR21GV", true);
		uiaModule.£uiads.£uialv.eval("01150119112016");
		if (muModule.£inzds.£inzjt.eq("I"))
			v5pr21gv.open();
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
		dmsRl.movel("V2.R2", true);
		dmsPt.movel(Specials.BLANKS, true);
		g00Module.£g00fu.movel("VER", true);
		g00Module.£g00me.movel("AZ", true);
		g00Module.£g00();
		muOverlay.u$azie.movel(g00Module.£g00ds.£g00az, true);

	}

	/**
	 * Calls A£B with function TRA and the value of ££b£2i, once for simOptions ($SIM) and once for
	 * enaOptions ($ENA). Each table goes out in £a£bio with its element count in £a£bi_ne and is
	 * replaced by the returned £a£bio.
	 */
	public void £iniztr() {

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("$SIM");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(simOptions);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(simOptions));
		aModule.£a£b();
		simOptions.eval(aModule.£a£bio);

		// Every request field is set again, so this call does not depend on what the first call
		// left in them.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("$ENA");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(enaOptions);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(enaOptions));
		aModule.£a£b();
		enaOptions.eval(aModule.£a£bio);

	}

	/**
	 * Sets all indicators to "0" and clears the key before the screen loop. w$simu is cleared
	 * after the MDV call, so whatever that call leaves there is dropped and ctf1 starts from a
	 * blank code.
	 */
	public void imp1() {

		qRPJ.qIN.movea(qRPJ.qAll("0"));
		dssf01.£key.clear();

		£uimdv();

		mdvTotals.w$simu.clear();
		dmsModule.£dmsvs.movel("V");

	}

	public void £ofv() {

		// Resets indicators 60 to 79
		in20.move(qRPJ.qAll("0"));
		// Twenty characters starting at position 60 reach indicator 79 (60 + 20 − 1), leaving the
		// 80–82 settings from the ctf helpers intact.
		qRPJ.qIN.movea(60, in20);

	}

	/**
	 * Fills in defaults, chooses a program name and calls that program with the rit fields, then
	 * moves its returned indicator values into 35 and 36.
	 */
	public void £ritsm() {

		// Defaults from mu apply only when ££atco is non-empty and the field is blank or zero.
		// ritAm then falls back to £pdsnp if still blank.
		if (muModule.££atco.ne("")) {

			if (ritAm.eq(Specials.BLANK))
				ritAm.eval(muModule.££ambi);

			if (ritCo.eq(""))
				ritCo.movel(muModule.££cont);

			if (ritDt.eq(0))
				ritDt.movel(muModule.££date);

		}

		if (ritAm.eq(Specials.BLANK))
			ritAm.eval(muModule.£mu_£pds_1.£pdsnp);

		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);

		ritDs.movel(Specials.BLANKS);

		if (qRPJ.qBox("A").eq("B")) {

			ritTp.movel(ritTp);
			ritSt.movel(ritSt);
			ritEl.movel(ritEl);
			ritMa.movel(ritMa);
			ritRs.movel(ritRs);

		}

		// A blank ritMa selects B£AR10 with ritLc appended without blanks; any other value selects
		// B£AR10A.
		ritPg.move(Specials.BLANKS);

		if (ritMa.eq(" ")) {

			ritPg.movel("B£AR10 ");
			ritPg.cat(ritLc, 0);

		} else {

			ritPg.movel("B£AR10A");

		}

		indicator35Value.eval(0);
		indicator36Value.eval(0);

		qRPJ.qCall(ritPg.s(), new QData[] { ritSt, ritEl, ritDs, indicator35Value, indicator36Value, ritMa, ritRs, ritLi, ritPa,
				ritLu, ritFl, ritFu, ritMe, ritAm, ritCo, ritRi, ritRo, ritMs, ritFi, ritVa, ritCm, ritDt, ritTa });

		// ritLc, ritCo and ritDt are cleared after the call, so the next call gets the defaults
		// again unless the caller sets them.
		ritLc.movel(Specials.BLANKS);
		qRPJ.qIN.get(35).move(indicator35Value);
		qRPJ.qIN.get(36).move(indicator36Value);

		ritCo.clear();
		ritDt.clear();

	}

	/**
	 * Holds the key byte at position 369 of the dssf01 area.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Fields follow each other from byte 1 to byte 335 (15 + 2 + 8 + … + 22). The overlay at 2499
	 * stretches the buffer to 2499 bytes, and the whole buffer moves to and from £uiad1.
	 */
	public static class Fmt1Buffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 2)
		public QCharacter £g00az00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 1)
		public QCharacter w$simu00;
		@DataDef(length = 35)
		public QCharacter w£simu;
		@DataDef(length = 3)
		public QCharacter w$agen00;
		@DataDef(length = 35)
		public QCharacter w£agen;
		@DataDef(length = 1)
		public QCharacter w$enas00;
		@DataDef(length = 35)
		public QCharacter w£enas;
		@DataDef(length = 10)
		public QCharacter w$dren00;
		@DataDef(length = 10)
		public QCharacter widena00;
		@DataDef(length = 10)
		public QCharacter wfdena00;
		@DataDef(length = 1)
		public QCharacter w$firr00;
		@DataDef(length = 5)
		public QCharacter w£firr;
		@DataDef(length = 10)
		public QCharacter w$drfi00;
		@DataDef(length = 10)
		public QCharacter widfir00;
		@DataDef(length = 10)
		public QCharacter wfdfir00;
		@DataDef(length = 1)
		public QCharacter w$isc00;
		@DataDef(length = 5)
		public QCharacter w£isc;
		@DataDef(length = 10)
		public QCharacter w$dris00;
		@DataDef(length = 10)
		public QCharacter widisc00;
		@DataDef(length = 10)
		public QCharacter wfdisc00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 22)
		public QCharacter £g00de00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Fields sit at fixed offsets: the three one-byte codes at 1–3, then ten-byte fields such as
	 * w$dren at 4–13, widena at 14–23 and wfdena at 24–33, with w$isc at 64 and w$agen at 95–97.
	 * Bytes 98–300 are not named here.
	 */
	public static class MdvTotals extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter w$simu;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter w$enas;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter w$firr;
		@DataDef(length = 10)
		@Overlay(position = 4)
		public QCharacter w$dren;
		@DataDef(length = 10)
		@Overlay(position = 14)
		public QCharacter widena;
		@DataDef(length = 10)
		@Overlay(position = 24)
		public QCharacter wfdena;
		@DataDef(length = 10)
		@Overlay(position = 34)
		public QCharacter w$drfi;
		@DataDef(length = 10)
		@Overlay(position = 44)
		public QCharacter widfir;
		@DataDef(length = 10)
		@Overlay(position = 54)
		public QCharacter wfdfir;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter w$isc;
		@DataDef(length = 10)
		@Overlay(position = 65)
		public QCharacter w$dris;
		@DataDef(length = 10)
		@Overlay(position = 75)
		public QCharacter widisc;
		@DataDef(length = 10)
		@Overlay(position = 85)
		public QCharacter wfdisc;
		@DataDef(length = 3)
		@Overlay(position = 95)
		public QCharacter w$agen;

	}

	public static class MdvTable2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class MdvTable1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Layout of the £udlda data area. u$dren starts at 6 with precision 8 and ends at 13, so
	 * u$peni starts at 14; u$agen at 67–69 is the last named field. Each u$ field mirrors a code
	 * or a PRZ/DA8 result set by ctf1 and its helpers.
	 */
	public static class MuOverlay extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter u$azie;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter u$simu;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$enas;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter u$firr;
		@DataDef(precision = 8)
		@Overlay(position = 6)
		public QDecimal u$dren;
		@DataDef(length = 6)
		@Overlay(position = 14)
		public QCharacter u$peni;
		@DataDef(length = 6)
		@Overlay(position = 20)
		public QCharacter u$penf;
		@DataDef(length = 6)
		@Overlay(position = 26)
		public QCharacter u$pfii;
		@DataDef(length = 6)
		@Overlay(position = 32)
		public QCharacter u$pfif;
		@DataDef(precision = 8)
		@Overlay(position = 38)
		public QDecimal u$drfi;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter u$isc;
		@DataDef(precision = 8)
		@Overlay(position = 47)
		public QDecimal u$dris;
		@DataDef(length = 6)
		@Overlay(position = 55)
		public QCharacter u$pisi;
		@DataDef(length = 6)
		@Overlay(position = 61)
		public QCharacter u$pisf;
		@DataDef(length = 3)
		@Overlay(position = 67)
		public QCharacter u$agen;

	}

}
