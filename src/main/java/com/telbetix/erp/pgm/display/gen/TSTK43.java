/*
 * Runs a screen loop around a selection of function, method, object type, object code and a repeat
 * count, and calls the k43Module service with it. _main validates the selection once through con1,
 * then repeatedly shows format FMT1: directly on the tstk430v display, or, when job type £inzjt is
 * "L", by packing the fields into the uiaModule buffer and calling £uia. After each screen the
 * keys in keyModule.£f03 or £f12 end the loop; otherwise ctf1 handles function keys and
 * revalidates, and esefun runs only when indicators 10 and 60 are both off. Indicators in
 * programSupport.qIN carry state between the methods: 10 asks for a redisplay without executing,
 * 60 flags an error message, and 35, 36 and 61–64 are set by the validation calls.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RATE0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTK430V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3K43;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTK43")
public class TSTK43 extends RPJProgram {

	/* serialVersionUID */
	private static final long serialVersionUID = 1L;

	/* Support */
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * Its £inzds.£inzjt picks the I/O path: "L" sends every screen through uiaModule, and "I"
	 * makes £inizi open the display file.
	 */
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3DMS messageModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3Aua3B archiveBridge;
	@Inject private ua3K43 k43Module;
	@Inject private ua3G11 g11Module;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3CKO checkModule;
	@Inject private ua3DA8 dateConverter;
	@Inject private ua3FEM femModule;

	/* File dss definitions */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTK430V> tstk430v;

	/* Data definitions */
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Fields;
	@DataDef(length=30000)
	private ua3K41DSI inputData;
	@DataDef(length=65000)
	private ua3K41DSO outputData;
	private ua3K41SKD sortKeyData;
	/**
	 * Reused for each result row in esefun: every £k43otr element is moved in whole, so that its
	 * subfields can be read by position.
	 */
	@DataDef(length=3000)
	private ua3K41OAD outputDetail;
	private ua3K41SKV searchKeyValues;
	/**
	 * Overlays the "£fe0" area as 200 lines of 80 characters; only the first four lines are
	 * preset, each holding a short code followed by a description.
	 */
	@DataDef(dimension=200, values={
		"RIT       Ritorno Campi",
		".FLT       Filtro Oggetto",
		".STR       Struttura Configuratore",
		".DUP       Duplicati (descrizioni identiche)"},
		length=80)
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Lines;
	/**
	 * Padded to 10 characters and sent as the object code to the archive bridge in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTK43    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	@DataDef(initialized = true)
	private C5RATE0F c5rate;
	
	/**
	 * Overlays "£udlda" and holds the four selection keys that con1 validates and esefun passes to
	 * k43Module on each call.
	 */
	@Overlay(name="£udlda")
	private SelectionData selectionData;
	/**
	 * Only £key, at position 369, is defined: it holds the code of the key pressed on the last
	 * screen, compared against the keyModule key values.
	 */
	private DSSF01 dssf01;
	
	/* Work fields definitions */
	@DataDef(precision = 11, packed = true)
	private QDecimal recordCounter;
	/**
	 * Packed with precision 3, so it can reach 999; esefun uses it as the 1-based row index into
	 * the g11Module arrays and stops at row 500.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal loopIndex;
	/**
	 * Filled with twenty '0' characters by £ofv and moved over the indicators from 60, which turns
	 * 60 through 79 off.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Keeps its value across calls: £nav fills it from muModule only while it is still blank.
	 */
	@DataDef(length = 10)
	private QCharacter navTarget;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	/**
	 * Starts at 1 before the loop and goes up by one on each screen cycle.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal iterationCount;

	/* Tag definitions */
	public static enum TAG {
		G9CTF1,
		G9CON1
	}

	/* Main */
	@Main
	public void _main() {
		£uimdv();
		// Validating before the first screen applies the default repeat count of 1 and fills the
		// decoded descriptions that screen shows.
		con1();
		// Clears indicators 60–79 set by that first validation, so the first screen opens with no
		// error state.
		£ofv();
		iterationCount.eval(1);
		while (programSupport.qRunnable()) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstk430v.get().fmt1.show();
			}
			else {
				// Builds the request: key set to 20 blanks, record id FMT1 and type "R"; the *00
				// fields take copies of the values scattered across bModule, selectionData and the
				// display record.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Fields.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Fields.w$funz00.movel(selectionData.w$funz);
				fmt1Fields.w$meto00.movel(selectionData.w$meto);
				fmt1Fields.w$nues00.movel(tstk430v.get().w$nues);
				fmt1Fields.wç43ne00.movel(tstk430v.get().wç43ne);
				fmt1Fields.w$43tp00.movel(selectionData.w$43tp);
				fmt1Fields.w$43cd00.movel(selectionData.w$43cd);
				// The whole fmt1Fields structure travels in £uiad1; after £uia returns it is moved
				// back and each *00 field is copied to its owner, so edits made on that screen
				// reach selectionData and the display record.
				uiaModule.£uiads.£uiad1.movel(fmt1Fields, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1Fields.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Fields.£rasdi00);
				selectionData.w$funz.movel(fmt1Fields.w$funz00);
				selectionData.w$meto.movel(fmt1Fields.w$meto00);
				tstk430v.get().w$nues.movel(fmt1Fields.w$nues00);
				tstk430v.get().wç43ne.movel(fmt1Fields.wç43ne00);
				selectionData.w$43tp.movel(fmt1Fields.w$43tp00);
				selectionData.w$43cd.movel(fmt1Fields.w$43cd00);
			}
			// Both exit keys leave the loop before any validation or execution of the values just
			// entered.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
				break;
			}
			if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			ctf1();
			// Executes only when no key asked for a redisplay (10) and no error is pending (60).
			if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
				esefun();
			}
			iterationCount.plus(1);
		}
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		// In "L" mode, unless £uiano is "1", a closing request of type "L" is sent to uiaModule
		// after last record is set.
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/* Refresh MDV */
	public void £uimdv() {
		// mdvModule.£mdv is called on every use of this method, whatever the value of £mdvpv.
		if (mdvModule.£mdvpv.ne(0)) ;
		mdvModule.£mdv();
	}

	/* Check function keys */
	public void ctf1() {
		// Clears indicators 60–79 so that messages from the previous cycle do not carry over, then
		// turns 10 off so that execution is allowed unless a key below asks for a redisplay.
		£ofv();
		programSupport.qIN.get(10).eval(Specials.OFF);
		// Navigation jumps straight to G9CTF1, skipping the message call and the revalidation in
		// con1.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// Sets only the redisplay indicator, so the selection is still revalidated by con1 but
		// esefun does not run.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// Toggles indicator 42: ON becomes OFF and any other value becomes ON; the screen is then
		// redisplayed.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			}
			else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// Calls vedsrModule for "£K43"; return code "1" loads message BAS0105 and sets 60, so that
		// the message is shown after the jump.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£K43");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// Reached only by keys not handled above; with £f10, con1 is skipped, so the selection is
		// not revalidated and esefun may still run on the previous values.
		messageModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// Any error flagged by con1 or by the £f16 branch is sent through £dmsc4, and the text in
		// £dms1m is copied into the screen message field w$mesv.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			fmt1Fields.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/* Check and decode the selection fields */
	public void con1() {
		// A zero repeat count becomes 1, so esefun calls k43Module at least once.
		if (tstk430v.get().w$nues.eq(0)) {
			tstk430v.get().w$nues.eval(1);
		}
		// femModule validates function and method and reports errors through indicators 61 and 62;
		// its returned values replace the entered ones, and their descriptions go to w£funz and
		// w£meto.
		femModule.£fem$f.movel(selectionData.w$funz);
		femModule.£fem$m.movel(selectionData.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// Indicator 36, when set by the call, forces a redisplay.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		selectionData.w$funz.movel(femModule.£fem$f);
		selectionData.w$meto.movel(femModule.£fem$m);
		fmt1Fields.w£funz.movel(femModule.£fem£f);
		fmt1Fields.w£meto.movel(femModule.£fem£m);
		// An error on either function or method raises the general error indicator 60.
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		// Decodes the object type against table "OG"; the returned code is copied back only when
		// 35 is off, while its description is always shown, and £decer reports any error through
		// indicator 63.
		decModule.£dectp.eval("OG");
		decModule.£decpa.eval(" ");
		decModule.£deccd.eval(selectionData.w$43tp);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			selectionData.w$43tp.eval(decModule.£deccd);
		}
		fmt1Fields.w£43tp.eval(decModule.£decde);
		decModule.£deci1.eval(63);
		decModule.£decer();
		// The code is decoded only for a valid, non-blank type, using its first two characters as
		// the table: for example a type starting with "AB" decodes the code against table "AB",
		// with errors on indicator 64.
		if (!programSupport.qIN.get(63).b() && selectionData.w$43tp.ne("")) {
			decModule.£dectp.eval(selectionData.w$43tp.qSubst(1, 2));
			decModule.£decpa.eval(" ");
			decModule.£deccd.eval(selectionData.w$43cd);
			decModule.£dec();
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				selectionData.w$43cd.eval(decModule.£deccd);
			}
			fmt1Fields.w£43cd.eval(decModule.£decde);
			decModule.£deci1.eval(64);
			decModule.£decer();
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	/* Execute function */
	public void esefun() {
		// The input structure is cleared once; each pass below sets the four keys again before
		// calling £k43.
		k43Module.£k43dsi.clear();
		recordCounter.eval(1);
		// With w$nues 3 the counter takes the values 1, 2 and 3 and stops at 4; each call
		// overwrites the output fields and wç43ne, so only the last call's results remain after
		// the loop.
		while (programSupport.qRunnable() && recordCounter.le(tstk430v.get().w$nues)) {
			k43Module.£k43dsi.£k43i_fu.eval(selectionData.w$funz);
			k43Module.£k43dsi.£k43i_me.eval(selectionData.w$meto);
			k43Module.£k43dsi.£k43i_tp.eval(selectionData.w$43tp);
			k43Module.£k43dsi.£k43i_cd.eval(selectionData.w$43cd);
			k43Module.£k43();
			fmt1Fields.w$in35.eval(k43Module.£k43dso.£k43o_35);
			fmt1Fields.w$msou.eval(k43Module.£k43dso.£k43o_ms);
			fmt1Fields.w$msfi.eval(k43Module.£k43dso.£k43o_fi);
			fmt1Fields.wç43db.eval(k43Module.£k43dso.£k43o_db);
			fmt1Fields.wç43tr.eval(k43Module.£k43dso.£k43o_tr);
			fmt1Fields.wç43cp.eval(k43Module.£k43dso.£k43o_cp);
			fmt1Fields.wç43id.eval(k43Module.£k43dso.£k43o_id);
			fmt1Fields.wç43de.eval(k43Module.£k43dso.£k43o_de);
			fmt1Fields.wç43wh.eval(k43Module.£k43dso.£k43o_wh);
			fmt1Fields.wç43jn.eval(k43Module.£k43dso.£k43o_jn);
			tstk430v.get().wç43ne.eval(k43Module.£k43dso.£k43o_ne);
			// Writes FMT1 without waiting for input, or sends the same field exchange as _main
			// with operation "WRITE".
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstk430v.get().fmt1.write();
			}
			else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Fields.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Fields.w$funz00.movel(selectionData.w$funz);
				fmt1Fields.w$meto00.movel(selectionData.w$meto);
				fmt1Fields.w$nues00.movel(tstk430v.get().w$nues);
				fmt1Fields.wç43ne00.movel(tstk430v.get().wç43ne);
				fmt1Fields.w$43tp00.movel(selectionData.w$43tp);
				fmt1Fields.w$43cd00.movel(selectionData.w$43cd);
				uiaModule.£uiads.£uiad1.movel(fmt1Fields, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				uiaModule.£uia();
				fmt1Fields.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Fields.£rasdi00);
				selectionData.w$funz.movel(fmt1Fields.w$funz00);
				selectionData.w$meto.movel(fmt1Fields.w$meto00);
				tstk430v.get().w$nues.movel(fmt1Fields.w$nues00);
				tstk430v.get().wç43ne.movel(fmt1Fields.wç43ne00);
				selectionData.w$43tp.movel(fmt1Fields.w$43tp00);
				selectionData.w$43cd.movel(fmt1Fields.w$43cd00);
			}
			recordCounter.plus(1);
		}
		£ofv();
		if (fmt1Fields.wç43cd.ne(Specials.BLANKS)) {
			g11Module.£11m.clear();
			g11Module.£11n.clear();
			g11Module.£11a.clear();
			g11Module.£11d.clear();
			functionModule.£funfu.movel("GES", true);
			functionModule.£funme.movel("VIS", true);
			loopIndex.eval(1);
			// Walks the £k43o_ne entries of the last call; with 520 entries, rows 1–499 are filled
			// and row 500 holds only "[...]" in £11a before the loop breaks.
			while (programSupport.qRunnable() && loopIndex.le(k43Module.£k43dso.£k43o_ne)) {
				if (loopIndex.eq(500) && k43Module.£k43dso.£k43o_ne.gt(500)) {
					g11Module.£g11da.£11in.eval("[...]");
					g11Module.£11a.get(loopIndex).eval(g11Module.£g11da);
					break;
				}
				// Row code from £k43ocd; the matching £k43otr element is moved into outputDetail
				// so that its subfields can be read.
				g11Module.£11m.get(loopIndex).eval((QString) k43Module.£k43ocd.get(loopIndex));
				outputDetail.eval((QString) k43Module.£k43otr.get(loopIndex));
				g11Module.£g11da.£11in.eval(outputDetail.£k41oain);
				// A blank £k41oain is replaced by "-" in the row.
				if (g11Module.£g11da.£11in.eq(" ")) {
					g11Module.£g11da.£11in.eval("-");
				}
				g11Module.£g11da.£11fd.eval("X");
				g11Module.£g11da.£11ln.eval(15);
				g11Module.£11a.get(loopIndex).eval(g11Module.£g11da);
				// The detail text is the row number edited with code "X", followed by £k41oact,
				// £k41oaoo and £k41oasq, separated by single spaces.
				g11Module.£11d.get(loopIndex).eval(programSupport.qEditc(loopIndex, "X").s() + " " + outputDetail.£k41oact.s() + " " + outputDetail.£k41oaoo.s() + " " + outputDetail.£k41oasq.s());
				loopIndex.plus(1);
			}
			// Shows the built list once, after all rows are filled.
			g11Module.£g11();
			fmt1Fields.wç43cd.clear();
		}
	}

	/* Initialize */
	public void £inizi() {
		// Resets uiaModule and sets the file name and a fixed level string; the display is opened
		// only for job type "I", because it is declared userOpen.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTK430V", true);
		uiaModule.£uiads.£uialv.eval("15000807092017");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstk430v.open();
		}
		// The £FE0 lines are reloaded only when ££b£2i is non-blank.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		messageModule.£dmsvs.movel("V");
	}

	/* Reload the £FE0 lines through £A£B (function TRA) */
	public void £iniztr() {
		// Sends a "TRA" request for object type "OJ*PGM" and this program's name, with ££b£2i and
		// the £FEM/£FE0 descriptors; £fe0 goes out through £a£bio with its element count and is
		// replaced by what comes back.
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
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	/* Reset indicators */
	public void £ofv() {
		// qAll("0") fills all 20 characters with '0', and movea places them at indicator 60, so 60
		// through 79 are all off afterwards.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/* Navigate */
	public void £nav() {
		if (navTarget.eq(Specials.BLANKS)) {
			navTarget.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", B£NAV0 is called with indicator 35 as its error indicator; otherwise
		// 35 is forced off and the call carries none. In both cases the call happens only while
		// qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {navTarget, navReturnCode}, programSupport.qIN.get(35));
			}
		}
		else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {navTarget, navReturnCode});
			}
		}
	}

	/* DATA STRUCTURES */

	public static class ua3UFMT1 extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		
		/**
		 * The *00 fields are the copies exchanged with uiaModule, and the w£ fields hold the
		 * descriptions decoded by con1.
		 */
		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=8)
		public QCharacter w$risc;
		@DataDef(length=10)
		public QCharacter w$funz00;
		@DataDef(length=35)
		public QCharacter w£funz;
		@DataDef(length=10)
		public QCharacter w$meto00;
		@DataDef(length=35)
		public QCharacter w£meto;
		@DataDef(length=1)
		public QCharacter w$in35;
		@DataDef(length=7)
		public QCharacter w$msou;
		@DataDef(length=10)
		public QCharacter w$msfi;
		@DataDef(length=130)
		public QCharacter w$mesv;
		/**
		 * With precision 6, the repeat count can go up to 999999 calls in esefun.
		 */
		@DataDef(precision=6)
		public QDecimal w$nues00;
		@DataDef(precision=6)
		public QDecimal wç43ne00;
		@DataDef(length=12)
		public QCharacter w$43tp00;
		@DataDef(length=35)
		public QCharacter w£43tp;
		@DataDef(length=15)
		public QCharacter w$43cd00;
		@DataDef(length=35)
		public QCharacter w£43cd;
		@DataDef(length=10)
		public QCharacter wç43db;
		@DataDef(length=60)
		public QCharacter wç43tr;
		@DataDef(length=3)
		public QCharacter wç43cp;
		@DataDef(length=100)
		public QCharacter wç43jn;
		@DataDef(length=100)
		public QCharacter wç43wh;
		@DataDef(length=100)
		public QCharacter wç43id;
		@DataDef(length=100)
		public QCharacter wç43de;
		@DataDef(length=1)
		public QCharacter wç43cd;
		/**
		 * A one-byte field overlaid at position 2499 of the structure.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}
		
	/**
	 * Input layout whose 30000-byte instance is declared as inputData.
	 */
	public static class ua3K41DSI extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=10)
		public QCharacter £k41i_fu;
		@DataDef(length=10)
		public QCharacter £k41i_me;
		@DataDef(length=12)
		public QCharacter £k41i_tp;
		@DataDef(length=15)
		public QCharacter £k41i_cd;
		@DataDef(length=50)
		public QCharacter £k41i_ti;
		@DataDef(length=20000)
		public QCharacter £k41i_st;
		@DataDef(length=1000)
		public QCharacter £k41i_wh;
		@DataDef(length=1)
		public QCharacter £k41i_da;
		@DataDef(length=75)
		public QCharacter £k41i_co;
		@DataDef(length=1)
		public QCharacter £k41i_mt;
		@DataDef(length=2000)
		public QCharacter £k41i_rp;
		@DataDef(precision=5)
		public QDecimal £k41i_nf;
		@DataDef(precision=5)
		public QDecimal £k41i_nv;
		@DataDef(length=1)
		public QCharacter £k41i_an;
		@DataDef(length=1)
		public QCharacter £k41i_nl;
		@DataDef(length=1)
		public QCharacter £k41i_ts;
	}
		
	/**
	 * Output layout whose 65000-byte instance is declared as outputData.
	 */
	public static class ua3K41DSO extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=7)
		public QCharacter £k41o_ms;
		@DataDef(length=10)
		public QCharacter £k41o_fi;
		@DataDef(length=100)
		public QCharacter £k41o_va;
		public QIndicator £k41o_35;
		@DataDef(length=12)
		public QCharacter £k41o_tp;
		@DataDef(length=50)
		public QCharacter £k41o_ti;
		@DataDef(length=3)
		public QCharacter £k41o_cp;
		@DataDef(length=10)
		public QCharacter £k41o_db;
		@DataDef(length=75)
		public QCharacter £k41o_tr;
		@DataDef(length=256)
		public QCharacter £k41o_id;
		@DataDef(length=256)
		public QCharacter £k41o_de;
		@DataDef(length=10000)
		public QCharacter £k41o_wh;
		@DataDef(length=10000)
		public QCharacter £k41o_jn;
		@DataDef(length=20000)
		public QCharacter £k41o_so;
		@DataDef(length=256)
		public QCharacter £k41o_mt;
	}
		
	/**
	 * Fifty 1000-character entries, with named subarrays that overlay each entry of £k41sko.
	 */
	public static class ua3K41SKD extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		
		@DataDef(dimension=50, length=1000)
		public QArray<QCharacter> £k41sko;
		@DataDef(dimension=50, length=15)
		@Overlay(name="£k41sko", position=1)
		public QArray<QCharacter> £k41s_oa;
		@DataDef(dimension=50, length=3)
		@Overlay(name="£k41sko")
		public QArray<QCharacter> £k41s_oc;
		@DataDef(dimension=50, length=512)
		@Overlay(name="£k41sko")
		public QArray<QCharacter> £k41s_ov;
		@DataDef(dimension=50, length=12)
		@Overlay(name="£k41sko")
		public QArray<QCharacter> £k41s_oo;
		@DataDef(dimension=50, length=4)
		@Overlay(name="£k41sko")
		public QArray<QCharacter> £k41s_of;
	}
		
	/**
	 * Layout of one result row; esefun reads £k41oain, £k41oact, £k41oaoo and £k41oasq through
	 * outputDetail.
	 */
	public static class ua3K41OAD extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=15)
		public QCharacter £k41oacd;
		@DataDef(length=3)
		public QCharacter £k41oact;
		@DataDef(length=75)
		public QCharacter £k41oaot;
		@DataDef(length=35)
		public QCharacter £k41oain;
		@DataDef(length=12)
		public QCharacter £k41oaov;
		@DataDef(length=35)
		public QCharacter £k41oaiu;
		@DataDef(length=15)
		public QCharacter £k41oacu;
		@DataDef(length=256)
		public QCharacter £k41oasq;
		@DataDef(length=100)
		public QCharacter £k41oatk;
		@DataDef(length=3)
		public QCharacter £k41oaop;
		@DataDef(length=2)
		public QCharacter £k41oafc;
		@DataDef(length=15)
		public QCharacter £k41oafp;
		@DataDef(length=4)
		public QCharacter £k41oafn;
		@DataDef(length=75)
		public QCharacter £k41oaoo;
		@DataDef(length=1)
		public QCharacter £k41oapr;
		@DataDef(length=35)
		public QCharacter £k41oait;
		@DataDef(length=719)
		public QCharacter £k41oaf;
		@DataDef(length=1600)
		public QCharacter £k41oava;
	}
		
	/**
	 * Holds 150 pairs of 50- and 10-character entries and 600 pairs of 15- and 35-character
	 * entries.
	 */
	public static class ua3K41SKV extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		
		@DataDef(dimension=150, length=50)
		public QArray<QCharacter> £k41v_f;
		@DataDef(dimension=150, length=10)
		public QArray<QCharacter> £k41v_p;
		@DataDef(dimension=600, length=15)
		public QArray<QCharacter> £k41v_v;
		@DataDef(dimension=600, length=35)
		public QArray<QCharacter> £k41v_d;
	}
		
	/**
	 * The field lengths (10, 10, 12 and 15) match the *00 fields of ua3UFMT1, so the movel copies
	 * in both directions carry whole values.
	 */
	public static class SelectionData extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=10)
		public QCharacter w$funz;
		@DataDef(length=10)
		public QCharacter w$meto;
		@DataDef(length=12)
		public QCharacter w$43tp;
		@DataDef(length=15)
		public QCharacter w$43cd;
	}
		
	public static class DSSF01 extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
	}
}
