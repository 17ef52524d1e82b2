/*
 * Drives a test screen for the rittsModule routine. It prepares the screen through £uimdv, ctf1
 * and £ofv, then loops: it shows FMT1, either directly or through uiaModule, ends on F03 or F12,
 * and otherwise either calls B£MDV5 for a non-blank w$risc or lets ctf1 handle the key. When ctf1
 * leaves indicators 10 and 60 off, elb1 runs the calls. The methods share state through qRPJ.qIN
 * indicators: 10 means a command key was handled, 60 an error, 46 the s/g/l search codes and 47/48
 * display flags. outputFormat and mdvRecord carry the field values between them.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTRITTS0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3RITTS;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QScroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

@Program(name = "TSTRITTS")
public class TSTRITTS extends RPJProgram {

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3TNU numberingModule;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3RITTS rittsModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3FEM femModule;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTRITTS0V> tstritts0v;

	@DataDef(length = 10, value = "TSTRITTS  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userLib;

	public static enum TAG {
		G9CTF1, G1GES1
	}

	@DataDef(dimension = 6, length = 2, values = { "LE", "LT", "GE", "GT", "EQ", "NE" })
	private QScroller<QCharacter> tab1;
	@DataDef(dimension = 2, length = 1, values = { "A", "O" })
	private QScroller<QCharacter> tab2;

	/**
	 * One 70-character message line. £iniztr replaces it with the archive-bridge result when
	 * ££b£2i is non-blank.
	 */
	@DataDef(dimension = 1, length = 70, values = { "I Valori validi sono GE/GT/LE/LT/EQ/NE" })
	private QArray<QCharacter> msg;
	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> wa;
	@DataDef(dimension = 3, length = 6)
	private QArray<QCharacter> wc;
	@DataDef(dimension = 3, length = 2)
	private QArray<QCharacter> wo;

	/**
	 * Declared with 26 lines, of which 11 are preset. The first character of a line is the code
	 * the user can type into £ritrs, and con1 tests the lowercase s, g and l codes. The array goes
	 * to g08Module as £08a and is also moved into crs.
	 */
	@DataDef(dimension = 26, length = 77, values = { " Funzioni standard                          1",
			"          Ricerca / decodifica / lettura", " Posizionam. e scansione per codice         1",
			"S         Posizionamento         (SETLL)", "G         Posizion. su maggiore  (SETGT)",
			"L         Lettura successivo     (READE)", " Posizionam. e scansione per descrizione    1",
			"s         Posizionamento         (SETLL)", "g         Posizion. su maggiore  (SETGT)",
			"l         Lettura successivo     (READE)", " Aggiornamento tabella                      1" })
	private QArray<QCharacter> rrs;
	/**
	 * Filled from rrs by move just before every £g08 call and passed as £08c.
	 */
	@DataDef(dimension = 20, length = 33)
	private QArray<QCharacter> crs;
	/**
	 * Elements 1 and 2 become the £g08in and £g08te parameters in con1.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Funzioni su tabella", "Funzione" })
	private QArray<QCharacter> txt;

	/**
	 * Overlays £fe0 as 200 lines of 80 characters. £iniztr translates £fe0 through femModule.
	 */
	@DataDef(dimension = 200, length = 80, values = { "-         Funzioni non previste" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Lines;

	/**
	 * Display information structure named by the FileDef info attribute. Its £key byte is compared
	 * with the keyModule function-key constants.
	 */
	private DSSF01 dssf01;

	/**
	 * Working copy of the screen fields. In "L" mode it is packed into £uiad1 before the uiaModule
	 * call and unpacked after it.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 outputFormat;
	private MEDAV00F medav;

	/**
	 * Overlays £mdvto. ges2 reads w$itst and w$itel from it, and the whole record is passed to
	 * B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvRecord;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvRecordSecond;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvRecordFirst;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navTarget;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	/**
	 * Set to w$nues before each £tim call. £tim does nothing while it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal rowLoop;
	@DataDef(length = 2)
	private QCharacter suffix;
	/**
	 * Holds £ritrs as it was on entry to ges2, so that every rittsModule call starts from the same
	 * code.
	 */
	@DataDef(length = 1)
	private QCharacter savedRitrs;
	@DataDef(precision = 11, packed = true)
	private QDecimal listLoop;
	@DataDef(precision = 11, packed = true)
	private QDecimal mainLoop;
	@DataDef(length = 10)
	private QCharacter pdsName;
	/**
	 * Passed as the fourth parameter of B£MDV5.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	@Main
	public void _main() {

		£uimdv();
		ctf1();
		£ofv();
		// Counts passes of the main loop.
		mainLoop.eval(1);
		while (qRPJ.qRunnable()) {
			// Unless £inzjt is "L", the format is shown directly. Otherwise five fields are copied
			// into outputFormat, FMT1 is run by an EXFMT request to uiaModule, and the fields are
			// copied back so the rest of the program sees the user's input.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstritts0v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				outputFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				outputFormat.w$itst00.movel(mdvRecord.w$itst);
				outputFormat.w$itel00.movel(mdvRecord.w$itel);
				outputFormat.w$nues00.movel(tstritts0v.get().w$nues);
				outputFormat.£ritro00.movel(ritesModule.£ritro);
				uiaModule.£uiads.£uiad1.movel(outputFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// The whole £uiad1 buffer is taken back first, and only then split into its
				// fields. Reversing these steps would spread the values from before the call.
				outputFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(outputFormat.£rasdi00);
				mdvRecord.w$itst.movel(outputFormat.w$itst00);
				mdvRecord.w$itel.movel(outputFormat.w$itel00);
				tstritts0v.get().w$nues.movel(outputFormat.w$nues00);
				ritesModule.£ritro.movel(outputFormat.£ritro00);
			}
			// F03 and F12 both leave the loop with the same effect.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
				break;
			}
			if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc sends a lookup to B£MDV5 with the library name and mdvRecord. It
			// is then blanked so the next pass does not repeat the call.
			if (outputFormat.w$risc.ne(BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { pdsName, outputFormat.w$risc, mdvRecord, indicator35 });
				outputFormat.w$risc.movel(BLANKS);
			} else {
				ctf1();
				// elb1 runs only when ctf1 handled no command key (10 off) and no error was raised
				// (60 off).
				if (qRPJ.qIN.get(10).eq(OFF) && qRPJ.qIN.get(60).eq(OFF)) {
					elb1();
				}
			}
			mainLoop.plus(1);
		}
		// After the loop, in "L" mode and when £uiano is not "1", uiaModule is called once more
		// with type "L".
		£uimdv();
		qRPJ.qINLR.eval(ON);
		if (qRPJ.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(ON);
		}
	}

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Fills the 20-character buffer with '0' and moves it into the indicator array from position
	 * 60. This sets indicators 60 through 79 off in one step, 20 characters for 20 indicators.
	 */
	public void £ofv() {
		indicatorBuffer.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * A blank target defaults to £pdsnp. B£NAV0 is called only when qINKB is on. When ££b£2j is
	 * "1", indicator 35 is passed as the call's indicator; otherwise 35 is cleared first.
	 */
	public void £nav() {
		if (navTarget.eq(BLANKS)) {
			navTarget.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navTarget, navReturnCode }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(OFF);
			if (qDSP.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navTarget, navReturnCode });
			}
		}
	}

	/**
	 * Called with a counter of 1, nothing happens. Indicator 37 is passed to or cleared before the
	 * B£TIM0 call, following the same ££b£2j rule as £nav.
	 */
	public void £tim() {
		if (timeCounter.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { timeCounter }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(OFF);
				qRPJ.qCall("B£TIM0", new QData[] { timeCounter });
			}
		}
	}

	/**
	 * Sets up uiaModule for the TSTRITTS0V file. The display is opened here only when £inzjt is
	 * "I", because the file is declared for user open. Texts are translated only when a language
	 * code ££b£2i is present.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTRITTS0V", true);
		uiaModule.£uiads.£uialv.eval("01042619112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstritts0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Four blocks with the same pattern, each for one array: msg, rrs, txt and £fe0. Each sets a
	 * TRA request for this program as OJ*PGM in language ££b£2i, loads the array and its element
	 * count, calls £a£b, and copies the result back. Only the £a£bi_dt and £a£bi_d1 values differ
	 * between the blocks.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("MSG");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(msg);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(msg));
		archiveBridge.£a£b();
		msg.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S02,40");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("RRS");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(rrs);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(rrs));
		archiveBridge.£a£b();
		rrs.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	/**
	 * A zero repeat count is raised to 1 so the loops in elb1 and ges2 run at least once.
	 * Indicator 10 starts on. Each handled key (F02, F22, F05, F04, F16) jumps to G9CTF1, skipping
	 * £dmsc1 and the later con1. Any other key sets 10 off.
	 */
	public void ctf1() {
		if (tstritts0v.get().w$nues.eq(0)) {
			tstritts0v.get().w$nues.eval(1);
		}
		£ofv();
		qRPJ.qIN.get(10).eval(ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42: off becomes on, on becomes off.
			if (qRPJ.qIN.get(42).ne(ON)) {
				qRPJ.qIN.get(42).eval(ON);
			} else {
				qRPJ.qIN.get(42).eval(OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 sends "£RITTS" to vedsrModule. A return code of "1" raises message BAS0105 and
			// error indicator 60.
			vedsrModule.£vedsm.movel("£RITTS", true);
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				qRPJ.qIN.get(60).eval(ON);
			}
			qRPJ.qIN.get(10).eval(ON);
			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(OFF);
		}
		messageModule.£dmsc1();
		// F10 skips the decoding in con1. Every other key that is not handled above runs it.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		qRPJ.qLabel(TAG.G9CTF1);
		// On error, £dmsc4 runs and £dms1m is copied to w$mesv.
		if (qRPJ.qIN.get(60).eq(ON)) {
			messageModule.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(ON)) {
			outputFormat.w$mesv.movel(messageModule.£dms1m);
		}
	}

	public void con1() {
		if (qRPJ.qBox("A").eq("B")) {
			femModule.£fem();
		}
		// Asks g08Module to decode £ritrs against the rrs/crs lists. The returned code and
		// description are written back to £ritrs and çritrs.
		g08Module.£g08fu.movel("08", true);
		g08Module.£g08me.movel("R", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		g08Module.£g08in.movel((QBufferedElement) txt.get(1), true);
		g08Module.£g08te.movel((QBufferedElement) txt.get(2), true);
		g08Module.£08a.movel(rrs);
		crs.move(rrs);
		g08Module.£08c.movel(crs);
		g08Module.£g08co.movel(outputFormat.£ritrs, true);
		g08Module.£g08();
		outputFormat.£ritrs.movel(g08Module.£g08co, true);
		outputFormat.çritrs.movel(g08Module.£g08de, true);
		// Indicator 36 from the decode forces indicator 10 on, which stops elb1 in _main.
		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}
		// The three tests together set 46 on exactly when £ritrs is "s", "g" or "l". For example
		// "g": the first test sets 46 off, the second sets it on, and the third is skipped. For
		// "G", all three tests leave 46 off.
		if (outputFormat.£ritrs.eq("s")) {
			qRPJ.qIN.get(46).eval(ON);
		} else {
			qRPJ.qIN.get(46).eval(OFF);
		}
		if (qRPJ.qIN.get(46).eq(OFF)) {
			if (outputFormat.£ritrs.eq("g")) {
				qRPJ.qIN.get(46).eval(ON);
			} else {
				qRPJ.qIN.get(46).eval(OFF);
			}
		}
		if (qRPJ.qIN.get(46).eq(OFF)) {
			if (outputFormat.£ritrs.eq("l")) {
				qRPJ.qIN.get(46).eval(ON);
			} else {
				qRPJ.qIN.get(46).eval(OFF);
			}
		}
		// A non-blank £g08ms is shown as a message and sets indicators 60 and 61.
		if (g08Module.£g08ms.ne(BLANKS)) {
			messageModule.£dmsme.movel(g08Module.£g08ms);
			messageModule.£dmsc2();
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(61).eval(ON);
		}
		ges1();
		if (qRPJ.qIN.get(60).eq(ON)) {
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
		}
	}

	/**
	 * The outer loop runs w$nues times, and each ges2 runs its own inner loop w$nues times. With
	 * w$nues = 3, rittsModule.£ritts is called 9 times. £tim is called before and after with the
	 * counter set to w$nues.
	 */
	public void elb1() {
		timeCounter.eval(tstritts0v.get().w$nues);
		£tim();
		listLoop.eval(1);
		while (qRPJ.qRunnable() && listLoop.le(tstritts0v.get().w$nues)) {
			ges2();
			listLoop.plus(1);
		}
		£tim();
		qRPJ.qIN.get(47).eval(OFF);
		qRPJ.qIN.get(48).eval(OFF);
		outputFormat.£ritrp.movel(BLANKS);
		outputFormat.çritrp.movel(BLANKS);
		// £ritrp and çritrp are blanked and then take the last code and description from
		// g08Module.
		outputFormat.£ritrp.movel(g08Module.£g08co, true);
		outputFormat.çritrp.movel(g08Module.£g08de, true);
		// Exactly one of 47 and 48 ends up on: 47 for the s/g/l codes, 48 for all others.
		if (qRPJ.qIN.get(46).eq(ON)) {
			qRPJ.qIN.get(47).eval(ON);
		} else {
			qRPJ.qIN.get(48).eval(ON);
		}
	}

	/**
	 * Jump target of the GES1 section.
	 */
	public void ges1() {
		qRPJ.qLabel(TAG.G1GES1);
	}

	public void ges2() {
		// When w$alss is not blank, two HIVAL characters are added after the trimmed start key.
		// For example, "AB" becomes "AB" followed by two highest-value characters, so the start
		// sorts after every key that begins with "AB".
		outputFormat.£ritst.movel(mdvRecord.w$itst, true);
		if (outputFormat.w$alss.ne(" ")) {
			suffix.movel(HIVAL, true);
			outputFormat.£ritst.eval(outputFormat.£ritst.qTrim().s()+suffix.s());
		}
		outputFormat.£ritel.movel(mdvRecord.w$itel, true);
		savedRitrs.movel(outputFormat.£ritrs, true);
		rowLoop.eval(1);
		while (qRPJ.qRunnable() && rowLoop.le(tstritts0v.get().w$nues)) {
			outputFormat.£ritrs.movel(savedRitrs, true);
			rittsModule.£ritts();
			rowLoop.plus(1);
		}
		// When indicator 36 is on, the end key returned in £ritel replaces w$itel in mdvRecord, so
		// the next outer pass starts from it.
		if (qRPJ.qIN.get(36).eq(ON)) {
			mdvRecord.w$itel.movel(outputFormat.£ritel, true);
		}
		// £rit35 and £rit36 mirror indicators 35 and 36 as "1" or blank, so the screen can show
		// them as fields.
		outputFormat.£rit35.move(" ");
		outputFormat.£rit36.move(" ");
		if (qRPJ.qIN.get(35).eq(ON)) {
			outputFormat.£rit35.move("1");
		}
		if (qRPJ.qIN.get(36).eq(ON)) {
			outputFormat.£rit36.move("1");
		}
	}

	/**
	 * Only the function-key byte, at position 369 of the display information, is mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * The field order defines the layout copied as one block to and from £uiad1. $uinzbfh, placed
	 * at position 2499, extends the structure to at least that length.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 5)
		public QCharacter w$itst00;
		@DataDef(length = 1)
		public QCharacter w$alss;
		@DataDef(length = 15)
		public QCharacter w$itel00;
		@DataDef(length = 1)
		public QCharacter £ritrs;
		@DataDef(length = 35)
		public QCharacter çritrs;
		@DataDef(length = 1)
		public QCharacter £ritrp;
		@DataDef(length = 30)
		public QCharacter çritrp;
		@DataDef(length = 5)
		public QCharacter £ritst;
		@DataDef(length = 15)
		public QCharacter £ritel;
		@DataDef(length = 30)
		public QCharacter £ritds;
		@DataDef(length = 1)
		public QCharacter £rit35;
		@DataDef(length = 1)
		public QCharacter £rit36;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(precision = 9)
		public QDecimal £ritro00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Record layout within the 300 characters: £rittp in positions 1–2, w$itst in 3–7 and w$itel
	 * in 8–22.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter £rittp;
		@DataDef(length = 5)
		@Overlay(position = 3)
		public QCharacter w$itst;
		@DataDef(length = 15)
		@Overlay(position = 8)
		public QCharacter w$itel;
	}

	/**
	 * Declares no fields. The field's DataDef gives it its 300-character length.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

}
