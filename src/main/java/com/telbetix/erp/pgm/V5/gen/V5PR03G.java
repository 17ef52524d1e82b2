/*
 * Collects the selection parameters for a run on one format, checks each one, and then hands the
 * accepted values to program V5PR03C through the local data area. `_main` resets state and
 * validates once in `imp1`, then loops in `gef1` until F03 or F12 is pressed. Each pass shows the
 * format, either through the display file or, when job type £inzjt is "L", through the uia module
 * using `ufmt1` as a buffer. `ctf1` then checks every field through lookup modules (g08 option
 * lists, rites tables, dec, prz ranges). `mdvto` holds the one-character codes, `ufmt1` the screen
 * text and descriptions, and `muV5pr03g1` (overlaid on £udlda) the accepted values passed on;
 * indicators 10, 60–79, 97–99 and 35 carry state between the methods.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROV2L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV3L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5PR03GV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

// @formatter:off
@Program(name = "V5PR03G")
public class V5PR03G extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	// Subroutine invocati
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3TNU tnuModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funcModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3GPE gpeModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3PRZ przModule;
	@Inject
	private ua3HEX hexModule;

	// File Based Data Set
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5PROV3L> v5provr;
	/**
	 * Both keyed data sets are opened by the program itself; `detulq` opens each one on first use
	 * and leaves it open for later calls.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5PROV2L> v5prov2;

	// Display Data Set
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5PR03GV> v5pr03gv;

	// Costanti
	@DataDef(value = "V5PR03G   ", length = 10)
	private QCharacter programName;
	@DataDef(value = "V5SRC     ", length = 10)
	private QCharacter sourceName;
	/**
	 * Each entry holds a code padded to ten characters followed by its description; `ctf1` passes
	 * the array to g08 to turn the code in `mdvto` into the text shown on screen, and `iniztr` may
	 * replace the whole array.
	 */
	@DataDef(values = { "M         Mensile", "T         Trimestrale", "A         Annuale" }, length = 80, dimension = 20)
	private QArray<QCharacter> periodOptions;
	@DataDef(values = { "1         Definitiva", "          Provvisoria" }, length = 80, dimension = 20)
	private QArray<QCharacter> typeOptions;
	@DataDef(values = { "1         Cliente", "2         Fattura", "          Agente" }, length = 80, dimension = 20)
	private QArray<QCharacter> levelOptions;
	@DataDef(values = { "1         Si", "2         Si, con dettaglio provvigioni", "          No" }, length = 80, dimension = 20)
	private QArray<QCharacter> stampOptions;
	/**
	 * `ctf1` shows the first entry, trimmed, in place of the type choice when indicator 98 is on.
	 */
	@DataDef(values = "Elaborazione definitiva già eseguita", length = 80, dimension = 20)
	private QArray<QCharacter> textOptions;

	/**
	 * Only the byte at position 369 is read: the function key of the last display, compared with
	 * the keyModule key constants.
	 */
	private DSSF01 dssf01;

	/**
	 * Screen record: the one-character fields ending in 00 carry codes copied to and from `mdvto`
	 * in uia mode, while same-named longer fields carry the descriptions that `ctf1` fills.
	 */
	@DataDef(initialized = true)
	private Ufmt1Data ufmt1;
	private MEDAV00F medav;
	/**
	 * Holds the code of every parameter at fixed positions; `mdv1` passes it to B£MDV5, which may
	 * overwrite it with stored values.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvtoData mdvto;
	@DataDef(initialized = true, length = 300)
	private Mdvt2Data mdvt2;
	@DataDef(initialized = true, length = 300)
	private Mdvt1Data mdvt1;
	/**
	 * Filled from V58 table element "*" in £inizi and cleared when the lookup fails; `tV58q`
	 * chooses how the period is checked and `tV58p` controls the file scan in `detulq` and
	 * indicator 97.
	 */
	@DataDef(length = 100)
	private V58Data v58Ds;
	/**
	 * Reloaded by `detulq` from B£4 table elements built from the period code; its `tB4c` field
	 * supplies the starting date and the comparison limit.
	 */
	@DataDef(length = 100)
	private B4Data b4Ds;
	/**
	 * Overlays £udlda, so values moved here in `gef1` and `ctf1` travel with the local data area
	 * when it is written before the £gpe call.
	 */
	@Overlay(name = "£udlda")
	private MuV5pr03g1Data muV5pr03g1;
	@DataDef(length = 10)
	private QCharacter pdsnp;
	@DataDef(length = 1)
	private QCharacter in35;
	/**
	 * Working date in *YYMD form: starts from `tB4c`, may be raised by the file scan, then
	 * converted for the screen and stored in `uDtul`.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal xxdata;
	/**
	 * Count of v5provr reads in `detulq`, started at 1 before the scan.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muV5pr03g2;
	@DataDef(precision = 11, packed = true)
	private QDecimal muV5pr03g3;
	@DataDef(length = 8)
	private QCharacter aaa008;
	@DataDef(length = 10)
	private QCharacter dmsRl;
	@DataDef(length = 10)
	private QCharacter dmsPt;
	/**
	 * Period code for which `detulq` last ran; `ctf1` compares it with the current code so the
	 * date work repeats only after a change.
	 */
	@DataDef(length = 1)
	private QCharacter olperi;
	/**
	 * `ofv` fills all twenty characters with '0' and lays them over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Filled once from £pdsnp on the first `nav` call while still blank, then passed to B£NAV0 on
	 * each call.
	 */
	@DataDef(length = 10)
	private QCharacter navAz;
	@DataDef(length = 7)
	private QCharacter navRc;

	/**
	 * Labels for qLabel and qJump: S1GEF1 marks the top of a display pass, G9GEF1 the exit of
	 * `gef1`, G9CTF1 the end of `ctf1`.
	 */
	public enum TAG {
		S1GEF1, G9CTF1, G9GEF1
	};

	/**
	 * Runs setup, the entry loop and the mdv module in that order, then ends with LR on.
	 */
	@Main
	public void _main() {

		imp1();

		gef1();

		uiMdv();

		// LR is set before the test below, so the closing uia call depends only on the job type
		// and £uiano.
		qRPJ.qINLR.eval(Specials.ON);

		// In uia mode, unless £uiano is "1", a final request with type "L" is sent so the
		// interface side is closed along with the program.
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

	// ------------------------------------------------------------------------
	public void uiMdv() {
		mdvModule.£mdvpv.ne(0);
		// Called at the end of `_main` and from `imp1` before the first `ctf1`.
		mdvModule.£mdv();
	}

	// ------------------------------------------------------------------------
	public void gef1() {
		// Repeats until F03 or F12 or the runtime stops. Each pass shows the format and validates
		// it; with no error it leaves on F11 or F06, and otherwise shows message BAS0064 and asks
		// again.
		while (qRPJ.qRunnable() && dssf01.key.ne(keyModule.£f03.byteValue()) && dssf01.key.ne(keyModule.£f12.byteValue())) {

			// The text produced by £dmsc4 becomes the message line of the format before it is
			// shown.
			dmsModule.£dmsc4();
			ufmt1.wMesv.movel(dmsModule.£dms1m);
			// Target of the jump at the end of the method, used when qINKL is on after the called
			// program returns.
			qRPJ.qLabel(TAG.S1GEF1);

			// Job type "L" swaps the display file for a uia exchange; other job types show fmt1
			// directly.
			if (muModule.£inzds.£inzjt.ne("L")) {
				// Output
				v5pr03gv.get().fmt1.show();
			} else {
				// Request key blanked, format id FMT1 and type "R" set before the buffer is
				// filled.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Current codes from `mdvto` and £rasdi go into the 00 fields first, so the
				// interface receives the values already chosen.
				ufmt1.rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.wPeri00.movel(mdvto.wPeri);
				ufmt1.wTipo00.movel(mdvto.wTipo);
				ufmt1.wStam00.movel(mdvto.wStam);
				ufmt1.wDocu00.movel(mdvto.wDocu);
				ufmt1.wLive00.movel(mdvto.wLive);
				ufmt1.wicodi00.movel(mdvto.wicodi);
				ufmt1.wfcodi00.movel(mdvto.wfcodi);
				ufmt1.widela00.movel(mdvto.widela);
				ufmt1.wfdela00.movel(mdvto.wfdela);
				ufmt1.winfat00.movel(mdvto.winfat);
				ufmt1.wfnfat00.movel(mdvto.wfnfat);
				ufmt1.witfat00.movel(mdvto.witfat);
				ufmt1.wftfat00.movel(mdvto.wftfat);
				ufmt1.witpro00.movel(mdvto.witpro);
				ufmt1.wftpro00.movel(mdvto.wftpro);
				// The whole `ufmt1` is sent in £uiad1 with operation EXFMT. After £uia returns,
				// the buffer is copied back over `ufmt1` and the codes flow back into `mdvto`;
				// this order keeps the user's edits.
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.rasdi00);
				mdvto.wPeri.movel(ufmt1.wPeri00);
				mdvto.wTipo.movel(ufmt1.wTipo00);
				mdvto.wStam.movel(ufmt1.wStam00);
				mdvto.wDocu.movel(ufmt1.wDocu00);
				mdvto.wLive.movel(ufmt1.wLive00);
				mdvto.wicodi.movel(ufmt1.wicodi00);
				mdvto.wfcodi.movel(ufmt1.wfcodi00);
				mdvto.widela.movel(ufmt1.widela00);
				mdvto.wfdela.movel(ufmt1.wfdela00);
				mdvto.winfat.movel(ufmt1.winfat00);
				mdvto.wfnfat.movel(ufmt1.wfnfat00);
				mdvto.witfat.movel(ufmt1.witfat00);
				mdvto.wftfat.movel(ufmt1.wftfat00);
				mdvto.witpro.movel(ufmt1.witpro00);
				mdvto.wftpro.movel(ufmt1.wftpro00);

			}

			// F03 or F12 jumps straight to G9GEF1, past the local data area write and the £gpe
			// call, so nothing is passed on.
			if (dssf01.key.eq(keyModule.£f03.byteValue()) || dssf01.key.eq(keyModule.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9GEF1);
			}
			// `nav` may call B£NAV0; if LR is on afterwards the pass is abandoned the same way as
			// F03.
			nav();
			if (qRPJ.qINLR.eq(Specials.ON)) {
				qRPJ.qJump(TAG.G9GEF1);
			}

			// F22 runs £dmsc3 and redisplays without validating anything.
			if (dssf01.key.eq(keyModule.£f22.byteValue())) {
				dmsModule.£dmsc3();
				continue;
			}
			// A non-blank `wRisc` makes `mdv1` load stored values into `mdvto`; `ctf1` then
			// rebuilds the descriptions, and indicator 10 forces one more display so the user sees
			// the loaded values before they are accepted.
			if (ufmt1.wRisc.ne(Specials.BLANKS)) {
				mdv1();
				ctf1();
				// Set after `ctf1`, because `ctf1` turns indicator 10 off first.
				qRPJ.qIN.get(10).eval(Specials.ON);
			} else {
				ctf1();
			}
			// Indicator 60 is raised by any field error in `ctf1`, and 10 by a reload; either one
			// sends the user back to the screen.
			if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
				continue;
			}
			// Only checked values reach here, copied into the overlay on the local data area.
			muV5pr03g1.uTipo.movel(mdvto.wTipo);
			muV5pr03g1.uLive.movel(mdvto.wLive);
			muV5pr03g1.uPeri.movel(mdvto.wPeri);
			muV5pr03g1.uDocu.movel(mdvto.wDocu);
			muV5pr03g1.uStam.movel(mdvto.wStam);
			// Only F11 or F06 accepts the input. Any other key, for example Enter, raises 60 with
			// BAS0064 and redisplays.
			if (dssf01.key.eq(keyModule.£f11.byteValue()) || dssf01.key.eq(keyModule.£f06.byteValue())) {
				break;
			}
			qRPJ.qIN.get(60).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0064");
			dmsModule.£dmsc2();
		}
		// F11 also sets qINKK to "1" before control passes on.
		if (dssf01.key.eq(keyModule.£f11.byteValue())) {
			qDSP.qINKK.movel("1");
		}
		// The local data area is written out, carrying `muV5pr03g1`. V5PR03C and the value 2 are
		// then placed in its record before £gpe runs, and the area is read back afterwards.
		muModule.£udlda.out();
		muModule.£udlda.get().£udnpg.movel("V5PR03C", true);
		muModule.£udlda.get().£udtps.eval(2);
		gpeModule.£gpe();
		muModule.£udlda.in();
		// qINKL on after the return jumps back to S1GEF1 for another display pass.
		if (qDSP.qINKL.eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF1);
		}
		qRPJ.qLabel(TAG.G9GEF1);
	}

	// ------------------------------------------------------------------------
	public void mdv1() {
		// The program status field £pdsnp is passed to B£MDV5 with `wRisc`, `mdvto` and `in35`;
		// indicator 60 receives the call's error.
		pdsnp.eval(muModule.£mu_£pds_1.£pdsnp);

		qRPJ.qCall("B£MDV5", new QData[] { pdsnp, ufmt1.wRisc, mdvto, in35 }, qRPJ.qIN.get(60));
		// `wRisc` is cleared so the next pass does not load the same values again.
		ufmt1.wRisc.movel(Specials.BLANKS);

	}

	// ------------------------------------------------------------------------
	public void ctf1() {
		// Indicator 10 and indicators 60–79 from the previous pass are reset, so only errors found
		// in this run stay on.
		qRPJ.qIN.get(10).eval(Specials.OFF);

		ofv();
		dmsModule.£dmsc1();

		// With `tV58q` blank, the period is checked against `periodOptions` via g08. Otherwise it
		// is looked up as an element of table V5*LQ, and the table's description is shown.
		if (v58Ds.tV58q.eq("")) {
			g08Module.£g08fu.eval("06");
			g08Module.£g08me.eval("R");
			g08Module.£g08mo.eval("A");
			g08Module.£08a.eval(periodOptions);
			g08Module.£g08co.eval(mdvto.wPeri);
			g08Module.£g08();
			mdvto.wPeri.eval(g08Module.£g08co);
			ufmt1.wPeri.eval(g08Module.£g08de);
		} else {

			ritesModule.£ritst.eval("V5*LQ");
			ritesModule.£ritel.eval(mdvto.wPeri);
			ritesModule.£rites();
			// Indicator 35 off means the element was found, so its key and description replace the
			// entered code and text.
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				mdvto.wPeri.movel(ritesModule.£ritel, true);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				ufmt1.wPeri.movel(ritesModule.£ritds, true);
			}
			// Four failure cases raise 60 and 70 with their own message: element not found
			// (BAS0001), blank element (BAS0002), blank £ritli (V500011), or £tnu reporting a zero
			// £tnunr for £ritli (V500011).
			if (qRPJ.qIN.get(35).b()) {
				ufmt1.wPeri.clear();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(70).eval(Specials.ON);
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();

			} else if (ritesModule.£ritel.eq("")) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(70).eval(Specials.ON);
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsme.movel("BAS0002");
				dmsModule.£dmsc2();

			} else if (ritesModule.£ritli.eq("")) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(70).eval(Specials.ON);
				dmsModule.£dmsfi.movel("MSGV5");
				dmsModule.£dmsme.movel("V500011");
				dmsModule.£dmsc2();

			} else {

				// £ritli is given to £tnu with type "A"; a zero result count is handled like a
				// missing element.
				tnuModule.£tnutp.movel("A", true);
				tnuModule.£tn.movea(ritesModule.£ritli, true);
				tnuModule.£tnu();
				if (tnuModule.£tnunr.eq(0)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(70).eval(Specials.ON);
					dmsModule.£dmsfi.movel("MSGV5");
					dmsModule.£dmsme.movel("V500011");
					dmsModule.£dmsc2();

				}
			}
		}

		// se tipo periodo è cambiato deve essere fatto detul
		if (mdvto.wPeri.ne(olperi)) {
			// Must run before the type block below, because it recomputes indicator 98, which that
			// block tests.
			detulq();
			olperi.movel(mdvto.wPeri, true);
		}

		// With 98 off, the type comes from `typeOptions`; 99 follows type "1", and 97 is on only
		// when `tV58p` is blank and the type is "1".
		if (!qRPJ.qIN.get(98).b()) {
			g08Module.£g08fu.eval("08");
			g08Module.£g08me.eval("R");
			g08Module.£g08mo.eval("A");
			g08Module.£08a.eval(typeOptions);
			g08Module.£g08co.eval(mdvto.wTipo);
			g08Module.£g08();
			mdvto.wTipo.eval(g08Module.£g08co);
			ufmt1.wTipo.eval(g08Module.£g08de);

			if (mdvto.wTipo.eq("1")) {
				qRPJ.qIN.get(99).eval(Specials.ON);

			} else {
				qRPJ.qIN.get(99).eval(Specials.OFF);
			}

			qRPJ.qIN.get(97).eval(Specials.OFF);
			if (v58Ds.tV58p.eq("")) {
				if (mdvto.wTipo.eq("1")) {
					qRPJ.qIN.get(97).eval(Specials.ON);

				} else {
					qRPJ.qIN.get(97).eval(Specials.OFF);
				}
			}

		} else {
			// With 98 on, the type is not chosen: the description becomes `£atrpu` element 2, then
			// the trimmed first `textOptions` entry, then `£atrno`, and `mdvto.wTipo` keeps its
			// value.
			ufmt1.wTipo.eval(atrModule.£atrpu.get(2).s() + textOptions.get(1).qTrim().s() + atrModule.£atrno.s());

		}

		// The description is blanked first, so it stays empty when the decode fails.
		ufmt1.wDocu.clear();
		decModule.£dectp.movel("V2", true);
		decModule.£decpa.movel("SI/NO", true);
		decModule.£deccd.movel(mdvto.wDocu, true);
		decModule.£dec();

		// Indicator 69 is named for £decer; only when it stays off are the decoded code and
		// description taken back.
		decModule.£deci1.eval(69);

		decModule.£decer();

		if (!qRPJ.qIN.get(69).b()) {
			mdvto.wDocu.eval(decModule.£deccd);
			ufmt1.wDocu.eval(decModule.£decde);
		}

		// The stamp choice and the level choice are checked against their option arrays the same
		// way as the type.
		g08Module.£g08fu.eval("08");
		g08Module.£g08me.eval("R");
		g08Module.£g08mo.eval("A");
		g08Module.£08a.eval(stampOptions);
		g08Module.£g08co.eval(mdvto.wStam);
		g08Module.£g08();

		mdvto.wStam.eval(g08Module.£g08co);
		ufmt1.wStam.eval(g08Module.£g08de);

		g08Module.£g08fu.eval("08");
		g08Module.£g08me.eval("R");
		g08Module.£g08mo.eval("A");
		g08Module.£08a.eval(levelOptions);
		g08Module.£g08co.eval(mdvto.wLive);
		g08Module.£g08();
		mdvto.wLive.eval(g08Module.£g08co);
		ufmt1.wLive.eval(g08Module.£g08de);

		// Each from/to pair goes through £prz with a table code and its own error indicator (65,
		// 71, 66, 67, 68). The normalised bounds come back into `mdvto` and the resolved bounds go
		// to `muV5pr03g1`, and when £przes is "T" the upper bound is replaced by "*".
		przModule.£prztc.movel("TA AGE", true);
		przModule.£przwn.movel(mdvto.wicodi, true);
		przModule.£przwx.movel(mdvto.wfcodi, true);
		przModule.£prze1.eval(65);
		przModule.£prz();
		mdvto.wicodi.movel(przModule.£przwn, true);
		mdvto.wfcodi.movel(przModule.£przwx, true);
		muV5pr03g1.uicodi.movel(przModule.£przan, true);
		muV5pr03g1.ufcodi.movel(przModule.£przax, true);
		if (przModule.£przes.eq("T")) {
			mdvto.wfcodi.movel("*");
		}

		przModule.£prztc.movel("A8      ", true);
		przModule.£przwn.movel(mdvto.widela);
		przModule.£przwx.movel(mdvto.wfdela);
		przModule.£prze1.eval(71);
		przModule.£prz();
		mdvto.widela.movel(przModule.£przwn);
		mdvto.wfdela.movel(przModule.£przwx);
		// For this pair the numeric bounds £prznn and £prznx are taken, to match the numeric
		// fields in the overlay.
		muV5pr03g1.uidela.eval(przModule.£prznn);
		muV5pr03g1.ufdela.eval(przModule.£prznx);
		if (przModule.£przes.eq("T")) {
			mdvto.wfdela.movel("*");
		}

		przModule.£prztc.movel("OG FT", true);
		przModule.£przwn.movel(mdvto.witfat, true);
		przModule.£przwx.movel(mdvto.wftfat, true);
		przModule.£prze1.eval(66);
		przModule.£prz();
		mdvto.witfat.movel(przModule.£przwn, true);
		mdvto.wftfat.movel(przModule.£przwx, true);
		muV5pr03g1.uitfat.movel(przModule.£przan, true);
		muV5pr03g1.uftfat.movel(przModule.£przax, true);
		if (przModule.£przes.eq("T")) {
			mdvto.wftfat.movel("*");
		}
		// The invoice number table code is built from the invoice type: `witfat` "AB" gives "FT
		// AB", with one blank between. A blank type gives "**    ".
		if (mdvto.witfat.ne(Specials.BLANKS)) {
			przModule.£prztc.cat("FT", mdvto.witfat, 1, true);
		} else {
			przModule.£prztc.movel("**    ", true);
		}

		przModule.£przwn.movel(mdvto.winfat, true);
		przModule.£przwx.movel(mdvto.wfnfat, true);
		przModule.£prze1.eval(67);
		przModule.£prz();
		mdvto.winfat.movel(przModule.£przwn, true);
		mdvto.wfnfat.movel(przModule.£przwx, true);
		muV5pr03g1.uinfat.movel(przModule.£przan, true);
		muV5pr03g1.ufnfat.movel(przModule.£przax, true);
		if (przModule.£przes.eq("T")) {
			mdvto.wfnfat.movel("*");
		}

		przModule.£prztc.movel("TA V5P", true);
		przModule.£przwn.movel(mdvto.witpro, true);
		przModule.£przwx.movel(mdvto.wftpro, true);
		przModule.£prze1.eval(68);
		przModule.£prz();
		mdvto.witpro.movel(przModule.£przwn, true);
		mdvto.wftpro.movel(przModule.£przwx, true);
		muV5pr03g1.uitpro.movel(przModule.£przan, true);
		muV5pr03g1.uftpro.movel(przModule.£przax, true);
		if (przModule.£przes.eq("T")) {
			mdvto.wftpro.movel("*");
		}

		qRPJ.qLabel(TAG.G9CTF1);
	}

	// ------------------------------------------------------------------------
	public void detulq() {
		// B£4 element "*PC" plus the period code, for example "*PCM" for period "M"; a missing
		// element leaves `b4Ds` blank, so the starting date comes from blanks.
		ritesModule.£ritst.eval("B£4");
		ritesModule.£ritel.eval("*PC" + mdvto.wPeri.s());
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			b4Ds.clear();

		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			b4Ds.movel(ritesModule.£ritli, true);
		}
		xxdata.movel(b4Ds.tB4c, true);

		// The scan runs only when `tV58p` is non-blank; otherwise `xxdata` stays at the table
		// date.
		if (v58Ds.tV58p.ne("")) {
			// Each file is opened only if it is not already open, since this method can run once
			// per period change.
			if (!qRPJ.qOpen(v5provr).b()) {
				v5provr.open();
			}
			if (!qRPJ.qOpen(v5prov2).b()) {
				v5prov2.open();
			}
			v5provr.setll(Specials.LOVAL);
			muV5pr03g2.eval(1);

			while (qRPJ.qRunnable()) {

				// Indicator 50 signals end of file and ends the scan.
				v5provr.read(qRPJ.qIN.get(50));

				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}

				// The scan stops at the first record whose pçfl07 equals the period and whose
				// pçdtel is later than the current date. It does not look for the latest such
				// record.
				if (!(v5provr.get().pçfl07.ne(mdvto.wPeri)) && v5provr.get().pçdtel.gt(xxdata)) {
					xxdata.movel(v5provr.get().pçdtel, true);
					break;
				}
				muV5pr03g2.plus(1);
			} // endwhile
			// The second file is read from its start until end of file or until the break below
			// fires.
			v5prov2.setll(Specials.LOVAL);
			muV5pr03g3.eval(1);

			while (qRPJ.qRunnable()) {
				v5prov2.read(qRPJ.qIN.get(50));

				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}

				if (!(v5provr.get().pçfl07.ne(mdvto.wPeri)) && v5provr.get().pçdtel.gt(xxdata)) {
					xxdata.movel(v5provr.get().pçdtel, true);
					break;
				}
				muV5pr03g3.plus(1);
			} // endwhile

		} // endif

		// `xxdata` is converted from *YYMD to *DMYY with "/" as separator for the screen, while
		// the overlay keeps the numeric form.
		da8Module.£da8ia.movel(xxdata, true);
		da8Module.£da8if.movel("*YYMD");
		da8Module.£da8of.movel("*DMYY");
		da8Module.£da8a1.movel("CTE");
		da8Module.£da8sp.movel("/");
		da8Module.£da8();
		ufmt1.wDtul.movel(da8Module.£da8oa, true);
		muV5pr03g1.uDtul.eval(xxdata);
		// The "*GC" element of the same table is loaded next, and its `tB4c` becomes the limit for
		// the comparison below.
		ritesModule.£ritst.eval("B£4");
		ritesModule.£ritel.eval("*GC" + mdvto.wPeri.s());
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {

			b4Ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			b4Ds.movel(ritesModule.£ritli, true);
		}

		// The comparison is done on characters, so the 8-digit date is first moved into an
		// 8-character field.
		aaa008.movel(xxdata, true);
		// A table date equal to or later than the found date turns 98 on, and `ctf1` then shows
		// the text message instead of offering a type.
		if (b4Ds.tB4c.ge(aaa008)) {
			qRPJ.qIN.get(98).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(98).eval(Specials.OFF);
		}
	}

	// ------------------------------------------------------------------------
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5PR03GV", true);
		uiaModule.£uiads.£uialv.eval("01142219112016");
		// The display file is opened here only for job type "I".
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5pr03gv.open();
		}
		// The option texts are rebuilt only when ££b£2i is non-blank.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			iniztr();
		}
		dmsRl.movel("02.00", true);
		dmsPt.movel(Specials.BLANKS, true);
		atrModule.£atrc();
		// V58 element "*" loads `v58Ds`; a failed lookup clears it, so `tV58q` and `tV58p` test as
		// blank.
		ritesModule.£ritst.eval("V58");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			v58Ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v58Ds.movel(ritesModule.£ritli, true);
		}
	}

	// ------------------------------------------------------------------------
	public void iniztr() {
		// The same request is repeated for each option array: function "TRA" with this program's
		// name, ££b£2i and a tag ($PER, $TIP, $LIV, $STA, $TXT). The array goes in `£a£bio` with
		// its element count and is replaced by the result.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("$PER");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(periodOptions);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(periodOptions));
		aModule.£a£b();
		periodOptions.eval(aModule.£a£bio);
		// Same request for the type options with tag $TIP.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("$TIP");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(typeOptions);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(typeOptions));
		aModule.£a£b();
		typeOptions.eval(aModule.£a£bio);
		// Same request for the level options with tag $LIV.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("$LIV");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(levelOptions);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(levelOptions));
		aModule.£a£b();
		levelOptions.eval(aModule.£a£bio);
		// Same request for the stamp options with tag $STA.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("$STA");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(stampOptions);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(stampOptions));
		aModule.£a£b();
		stampOptions.eval(aModule.£a£bio);
		// The text array uses "TXT" instead of "£G08_A" in `£a£bi_dt`.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("$TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(textOptions);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(textOptions));
		aModule.£a£b();
		textOptions.eval(aModule.£a£bio);

	}

	// ------------------------------------------------------------------------
	public void imp1() {
		// All indicators are set to '0' and the key is blanked, so the `gef1` loop cannot start
		// with F03 or F12 already set.
		muModule.£udlda.get().clear();
		qRPJ.qIN.movea(qRPJ.qAll("0"));
		dssf01.key.clear();

		// One `ctf1` pass fills the descriptions before the first display; `ofv` and £dmsc1 then
		// drop any errors it raised, so the first screen shows no error.
		uiMdv();
		mdvto.wTipo.clear();
		ctf1();
		ofv();
		dmsModule.£dmsc1();
		dmsModule.£dmsvs.movel("V");
	}

	// ------------------------------------------------------------------------
	public void ofv() {
		// Twenty '0' characters laid over indicators 60 through 79 switch all of them off in one
		// move.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	// ------------------------------------------------------------------------
	public void nav() {
		// Once `navAz` has been set, later calls keep the first value.
		if (navAz.eq(Specials.BLANKS)) {
			navAz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", B£NAV0 is called with indicator 35 for errors. Otherwise 35 is
		// turned off first and the call has no error indicator; in both cases the call is made
		// only while qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navRc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navAz, navRc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				navRc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navAz, navRc });
			}

		}
	}

	// -- Data Structures ------------------------------------------
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Single byte at position 369 of the display feedback area, holding the function key
		 * pressed.
		 */
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter key;
	}

	/**
	 * Field order and lengths form the buffer exchanged with the uia module in `gef1`, so moving
	 * or resizing a field changes what the interface receives.
	 */
	public static class Ufmt1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter rasdi00;
		@DataDef(length = 8)
		public QCharacter wRisc;
		@DataDef(length = 1)
		public QCharacter wPeri00;
		@DataDef(length = 30)
		public QCharacter wPeri;
		@DataDef(length = 10)
		public QCharacter wDtul;
		@DataDef(length = 1)
		public QCharacter wTipo00;
		@DataDef(length = 40)
		public QCharacter wTipo;
		@DataDef(length = 1)
		public QCharacter wStam00;
		@DataDef(length = 30)
		public QCharacter wStam;
		@DataDef(length = 1)
		public QCharacter wDocu00;
		@DataDef(length = 30)
		public QCharacter wDocu;
		@DataDef(length = 1)
		public QCharacter wLive00;
		@DataDef(length = 30)
		public QCharacter wLive;
		@DataDef(length = 15)
		public QCharacter wicodi00;
		@DataDef(length = 15)
		public QCharacter wfcodi00;
		@DataDef(length = 10)
		public QCharacter widela00;
		@DataDef(length = 10)
		public QCharacter wfdela00;
		@DataDef(length = 15)
		public QCharacter winfat00;
		@DataDef(length = 15)
		public QCharacter wfnfat00;
		@DataDef(length = 12)
		public QCharacter witfat00;
		@DataDef(length = 12)
		public QCharacter wftfat00;
		@DataDef(length = 3)
		public QCharacter witpro00;
		@DataDef(length = 3)
		public QCharacter wftpro00;
		@DataDef(length = 76)
		public QCharacter wMesv;
		/**
		 * Flag placed at position 2499 of the structure, well past the named fields.
		 */
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter uinzbfh;
	}

	/**
	 * Positions 1–95 match `MuV5pr03g1Data` byte for byte; from 96 on, both date bounds are held
	 * as 10 characters.
	 */
	public static class MdvtoData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter wTipo;
		@Overlay(position = 2)
		@DataDef(length = 1)
		public QCharacter wLive;
		@Overlay(position = 3)
		@DataDef(length = 1)
		public QCharacter wDocu;
		@Overlay(position = 4)
		@DataDef(length = 1)
		public QCharacter wPeri;
		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter wStam;
		@Overlay(position = 6)
		@DataDef(length = 15)
		public QCharacter wicodi;
		@Overlay(position = 21)
		@DataDef(length = 15)
		public QCharacter wfcodi;
		@Overlay(position = 36)
		@DataDef(length = 12)
		public QCharacter witfat;
		@Overlay(position = 48)
		@DataDef(length = 12)
		public QCharacter wftfat;
		@Overlay(position = 60)
		@DataDef(length = 15)
		public QCharacter winfat;
		@Overlay(position = 75)
		@DataDef(length = 15)
		public QCharacter wfnfat;
		@Overlay(position = 90)
		@DataDef(length = 3)
		public QCharacter witpro;
		@Overlay(position = 93)
		@DataDef(length = 3)
		public QCharacter wftpro;
		@Overlay(position = 96)
		@DataDef(length = 10)
		public QCharacter widela;
		@Overlay(position = 106)
		@DataDef(length = 10)
		public QCharacter wfdela;
	}

	public static class Mdvt2Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class Mdvt1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Only `tV58p` (position 28) and `tV58q` (position 29) are read in this program.
	 */
	public static class V58Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 9)
		@DataDef(length = 1)
		public QCharacter tV58e;
		@Overlay(position = 10)
		@DataDef(length = 3)
		public QCharacter tV58f;
		@Overlay(position = 13)
		@DataDef(length = 1)
		public QCharacter tV58g;
		@Overlay(position = 14)
		@DataDef(length = 1)
		public QCharacter tV58h;
		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter tV58i;
		@Overlay(position = 16)
		@DataDef(length = 3)
		public QCharacter tV58j;
		@Overlay(position = 19)
		@DataDef(length = 3)
		public QCharacter tV58k;
		@Overlay(position = 22)
		@DataDef(length = 1)
		public QCharacter tV58l;
		@Overlay(position = 23)
		@DataDef(length = 1)
		public QCharacter tV58m;
		@Overlay(position = 24)
		@DataDef(length = 1)
		public QCharacter tV58n;
		@Overlay(position = 25)
		@DataDef(length = 3)
		public QCharacter tV58o;
		@Overlay(position = 28)
		@DataDef(length = 1)
		public QCharacter tV58p;
		@Overlay(position = 29)
		@DataDef(length = 1)
		public QCharacter tV58q;
		@Overlay(position = 30)
		@DataDef(length = 1)
		public QCharacter tV58r;
		@Overlay(position = 31)
		@DataDef(length = 3)
		public QCharacter tV58s;
		@Overlay(position = 34)
		@DataDef(length = 1)
		public QCharacter tV58t;
		@Overlay(position = 35)
		@DataDef(length = 1)
		public QCharacter tV58u;
		@Overlay(position = 36)
		@DataDef(length = 1)
		public QCharacter tV58a;
		@Overlay(position = 37)
		@DataDef(length = 2)
		public QCharacter tV58b;
		@Overlay(position = 41)
		@DataDef(length = 1)
		public QCharacter tV58d;
		@Overlay(position = 42)
		@DataDef(length = 3)
		public QCharacter tV58v;
		@Overlay(position = 45)
		@DataDef(length = 1)
		public QCharacter tV58w;
		@Overlay(position = 46)
		@DataDef(length = 1)
		public QCharacter tV58x;
		@Overlay(position = 47)
		@DataDef(length = 3)
		public QCharacter tV58y;
		@Overlay(position = 50)
		@DataDef(length = 1)
		public QCharacter tV58z;
		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter tV581;
		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter tV582;
	}

	/**
	 * `tB4c`, at positions 4–11, is the 8-character date used both as the starting date and as the
	 * comparison limit.
	 */
	public static class B4Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter tB4a;
		@Overlay(position = 2)
		@DataDef(length = 2)
		public QCharacter tB4b;
		@Overlay(position = 4)
		@DataDef(length = 8)
		public QCharacter tB4c;
		@Overlay(position = 12)
		@DataDef(length = 8)
		public QCharacter tB4d;
		@Overlay(position = 20)
		@DataDef(length = 10)
		public QCharacter tB4e;
		@Overlay(position = 30)
		@DataDef(length = 8)
		public QCharacter tB4f;
		@Overlay(position = 38)
		@DataDef(length = 6)
		public QCharacter tB4g;
	}

	/**
	 * From position 96 on, the dates are 8-digit numbers (`uDtul`, `uidela`, `ufdela`) and no
	 * longer the 10-character fields of `mdvto`.
	 */
	public static class MuV5pr03g1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter uTipo;
		@Overlay(position = 2)
		@DataDef(length = 1)
		public QCharacter uLive;
		@Overlay(position = 3)
		@DataDef(length = 1)
		public QCharacter uDocu;
		@Overlay(position = 4)
		@DataDef(length = 1)
		public QCharacter uPeri;
		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter uStam;
		@Overlay(position = 6)
		@DataDef(length = 15)
		public QCharacter uicodi;
		@Overlay(position = 21)
		@DataDef(length = 15)
		public QCharacter ufcodi;
		@Overlay(position = 36)
		@DataDef(length = 12)
		public QCharacter uitfat;
		@Overlay(position = 48)
		@DataDef(length = 12)
		public QCharacter uftfat;
		@Overlay(position = 60)
		@DataDef(length = 15)
		public QCharacter uinfat;
		@Overlay(position = 75)
		@DataDef(length = 15)
		public QCharacter ufnfat;
		@Overlay(position = 90)
		@DataDef(length = 3)
		public QCharacter uitpro;
		@Overlay(position = 93)
		@DataDef(length = 3)
		public QCharacter uftpro;
		@Overlay(position = 96)
		@DataDef(precision = 8)
		public QDecimal uDtul;
		@Overlay(position = 104)
		@DataDef(precision = 8)
		public QDecimal uidela;
		@Overlay(position = 112)
		@DataDef(precision = 8)
		public QDecimal ufdela;
	}
}
// @formatter:on
