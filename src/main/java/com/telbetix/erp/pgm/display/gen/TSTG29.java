/*
 * Runs an interactive screen that takes a function, a method and protection parameters, lets the
 * user edit protection groups and fields in list popups, and runs an evaluation that fills a list
 * of resulting authorizations. _main loops over one screen: it shows FMT1, either directly or
 * through the UIA module, and stops on F03 or F12. A non-blank request code goes to B£MDV5;
 * otherwise ctf1 handles function keys and popups, and then elb1 runs the evaluation. Indicators
 * carry state between these steps: IN10 on means a key or popup was already handled and IN60 on
 * means an error message, and elb1 runs only when both are off. mdvt1, mdvt3, field29k, field29j
 * and ufmt1Buf hold the screen values that all the methods share.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG290V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G29;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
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

@Program(name = "TSTG29")
public class TSTG29 extends RPJProgram {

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
	private ua3DMS messageModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3G29 g29Module;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * userOpen means the program opens this file itself: £inizi opens it only when £inzjt is "I".
	 * info links its feedback area to dssf01, whose £key every key test reads.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG290V> tstg290v;

	@DataDef(length = 10, value = "TSTG29    ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter u13fi;
	/**
	 * Titles for the three G08 popups, picked by 1-based index in con1; £iniztr replaces them with
	 * the array the archive bridge returns.
	 */
	@DataDef(dimension = 3, length = 80, values = { "£29D - Gruppi di protezione", "£29K - Campi di protezione         Gruppi",
			"£29J - Autorizzazioni risultanti" })
	private QArray<QCharacter> labels;
	/**
	 * Protection field list of 99 entries of 50 characters. con1 edits it in a popup, elb1 passes
	 * it to G29, and con1 pairs it row by row with field29j to build the result list.
	 */
	@DataDef(dimension = 99, length = 50)
	private QArray<QCharacter> field29k;
	/**
	 * Overwritten from G29's £29j after each evaluation; each entry is a two-digit packed value.
	 */
	@DataDef(dimension = 99, precision = 2, packed = true)
	private QArray<QDecimal> field29j;

	/**
	 * Only the key byte at position 369 is mapped; every key branch in _main and ctf1 compares it
	 * with a keyModule code.
	 */
	private DSSF01 dssf01;
	/**
	 * Screen record image. _main copies mdvt1, mdvt3 and display values into it before each UIA
	 * call and back out afterwards, and its one-character flags w$£29d, w$£29k and w$£29j ask con1
	 * to open popups.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1Buf;
	private MEDAV00F medav;
	/**
	 * Passed to B£MDV5 together with the request code.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvtoBuf;
	/**
	 * Read and written by field name: mdvt1 holds function, method, the two parameter codes and
	 * the group list, and mdvt3 holds the value exchanged as w$29am.
	 */
	private MDVT1 mdvt1;
	private MDVT2 mdvt2;
	private MDVT3 mdvt3;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2Buf;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1Buf;
	/**
	 * Row index, from 1 to 99, used while con1 builds the result list.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal blockIndex;
	@DataDef(length = 2)
	private QCharacter aaa002;
	@DataDef(length = 35)
	private QCharacter aaa035;
	/**
	 * Counts G29 calls in elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstg292;
	/**
	 * Twenty characters, so one movea covers indicators 60 through 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Parameters for B£NAV0. navaz is filled from £pdsnp only while it is blank, so a value set
	 * once stays in place on later F02 presses.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * Repetition count passed to B£TIM0; £tim makes no call when it is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;
	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstg291;
	/**
	 * A fresh copy of £pdsnp is taken before each B£MDV5 call.
	 */
	@DataDef(length = 10)
	private QCharacter pdsnp;

	/**
	 * Fourth parameter of B£MDV5.
	 */
	@DataDef(length = 1)
	private QCharacter in35;

	/**
	 * One ctf1 pass runs before the first display, so the repetition count, indicators and flags
	 * start settled. Each loop pass then shows the screen, reads the key, and either stops, runs a
	 * request, or handles keys and evaluates.
	 */
	@Main
	public void _main() {
		// £uimdv runs once before the loop and once after it.
		this.£uimdv();
		this.ctf1();
		this.£ofv();
		this.muTstg291.eval(1);

		while (programSupport.qRunnable()) {

			// In any mode other than "L", FMT1 is shown through the display file; in "L" mode the
			// record goes through the UIA module instead.
			if (this.£Mub.£inzds.£inzjt.ne("L")) {
				this.tstg290v.get().fmt1.show();

			} else {
				// Fills the UIA parameters: a blank key area, format FMT1 and type R, then the
				// screen values below.
				this.uiaModule.£uiads.£uiaks.eval("                    ");
				this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
				this.uiaModule.£uiads.£uiatf.movel("R", true);

				// Values go into ufmt1Buf before the EXFMT call and come back out after it, so
				// edits made on screen reach mdvt1, mdvt3 and the display record; without either
				// half, input or output is lost.
				this.ufmt1Buf.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
				this.ufmt1Buf.w$funz00.movel(this.mdvt1.w$funz);
				this.ufmt1Buf.w$meto00.movel(this.mdvt1.w$meto);
				this.ufmt1Buf.w$29cp00.movel(this.mdvt1.w$29cp);
				this.ufmt1Buf.w$29fp00.movel(this.mdvt1.w$29fp);
				this.ufmt1Buf.w$29am00.movel(this.mdvt3.w$29am);
				this.ufmt1Buf.w$nues00.movel(this.tstg290v.get().w$nues);
				this.uiaModule.£uiads.£uiad1.movel(this.ufmt1Buf, true);
				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				this.uiaModule.£uia();
				this.ufmt1Buf.movel(this.uiaModule.£uiads.£uiad1, true);
				this.bModule.b£1$ds.£rasdi.movel(this.ufmt1Buf.£rasdi00);
				this.mdvt1.w$funz.movel(this.ufmt1Buf.w$funz00);
				this.mdvt1.w$meto.movel(this.ufmt1Buf.w$meto00);
				this.mdvt1.w$29cp.movel(this.ufmt1Buf.w$29cp00);
				this.mdvt1.w$29fp.movel(this.ufmt1Buf.w$29fp00);
				this.mdvt3.w$29am.movel(this.ufmt1Buf.w$29am00);
				this.tstg290v.get().w$nues.movel(this.ufmt1Buf.w$nues00);
			}

			// Checked before any processing, so F03 or F12 ends the program without running ctf1
			// or elb1 for that pass.
			if (this.dssf01.£key.eq(keyModule.£f03.byteValue()) || this.dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A non-blank request code is handled by B£MDV5 alone and then blanked, so the next
			// pass does not run it again.
			if (this.ufmt1Buf.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.pdsnp.eval(this.£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsnp, this.ufmt1Buf.w$risc, this.mdvtoBuf, this.in35 });
				this.ufmt1Buf.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				this.ctf1();
				// Only a key that ctf1 does not handle, with no popup opened and no error raised,
				// leads to the evaluation.
				if (this.programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& this.programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					this.elb1();
				}
			}

			this.muTstg291.plus(1);
		}

		// After the loop the last-record indicator is set on. In "L" mode the UIA is then called
		// once more with type "L", unless £uiano is "1".
		this.£uimdv();
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);

		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uia();
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	public enum TAG {
		G9CTF1
	}

	public void £uimdv() {
		this.£Mdv.£mdvpv.ne(0);
		this.£Mdv.£mdv();
	}

	/**
	 * Handles the key just pressed. A zero repetition count is forced to 1, indicators 60–79 are
	 * cleared and IN10 is set on. F02, F22, F05, F04 and F16 each do their work and jump to G9CTF1
	 * with IN10 still on. Any other key turns IN10 off, then calls £dmsc1 and, unless the key is
	 * F10, con1. Example: Enter with all three popup flags blank leaves IN10 off, so _main calls
	 * elb1; Enter with w$£29d set makes con1 turn IN10 on, so no evaluation runs.
	 */
	public void ctf1() {
		if (this.tstg290v.get().w$nues.eq(0)) {
			this.tstg290v.get().w$nues.eval(1);
		}
		this.£ofv();
		this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		if (this.dssf01.£key.eq(keyModule.£f02.byteValue())) {
			this.£nav();
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(keyModule.£f22.byteValue())) {
			this.messageModule.£dmsc3();
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// Each F05 press toggles IN42.
			if (this.programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				this.programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(keyModule.£f04.byteValue())) {
			this.con1();
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(keyModule.£f16.byteValue())) {
			this.vedsrModule.£vedsm.movel("£G29");
			this.vedsrModule.£vedsr();
			// A return code of "1" posts message BAS0105 and sets IN60, which the code after the
			// label turns into a screen message.
			if (this.vedsrModule.£vedrc.eq("1")) {
				this.messageModule.£dmsme.movel("BAS0105");
				this.messageModule.£dmsc2();
				this.programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			this.programSupport.qJump(TAG.G9CTF1);
		} else {
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}

		this.messageModule.£dmsc1();
		if (this.dssf01.£key.ne(keyModule.£f10.byteValue()))
			this.con1();
		// Every jump lands here, so the message handling below runs on every path.
		this.programSupport.qLabel(TAG.G9CTF1);

		// While IN60 is on, £dmsc4 is called and £dms1m is copied into the screen message field
		// w$mesv.
		if (this.programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			this.messageModule.£dmsc4();
		}

		if (this.programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			this.ufmt1Buf.w$mesv.movel(this.messageModule.£dms1m);
		}
		
	}

	/**
	 * Opens up to three popups in order, one for each non-blank flag. Each one clears £08a, loads
	 * a list and a title, calls fg08 and copies the edited list back where there is one. It then
	 * blanks the flag so the popup does not reopen, and sets IN10 so this pass skips the
	 * evaluation.
	 */
	public void con1() {
		if (this.ufmt1Buf.w$£29d.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.g08Module.£08a.clear();
			this.g08Module.£08a.movel(this.mdvt1.ç29d);
			this.g08Module.£g08te.movel((QBufferedElement) this.labels.get(1), true);
			this.fg08();
			// Edits made in the popup replace the group list in mdvt1.
			this.mdvt1.ç29d.movel(this.g08Module.£08a);
			this.ufmt1Buf.w$£29d.movel(RPJProgramSupport.Specials.BLANKS);
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		if (this.ufmt1Buf.w$£29k.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.g08Module.£08a.clear();
			this.g08Module.£08a.movel(this.field29k);
			this.g08Module.£g08te.movel((QBufferedElement) this.labels.get(2), true);
			this.fg08();
			this.field29k.movel(this.g08Module.£08a);
			this.ufmt1Buf.w$£29k.movel(RPJProgramSupport.Specials.BLANKS);
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// The result list is built for display only; nothing is copied back from £08a after fg08.
		if (this.ufmt1Buf.w$£29j.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.g08Module.£08a.clear();

			this.blockIndex.eval(1);

			// each row joins the 2-char value with the first 35 chars of its field
			while (programSupport.qRunnable() && this.blockIndex.le(99)) {

				this.aaa002.movel((QBufferedElement) this.field29j.get(this.blockIndex));
				this.aaa035.movel((QBufferedElement) this.field29k.get(this.blockIndex));
				// Example: if field29j(3) holds 7 and field29k(3) starts with "ABC", row 3 of £08a
				// gets the two characters taken from field29j(3), one blank, then "ABC" padded to
				// 35 characters.
				this.g08Module.£08a.get(this.blockIndex).cat(this.aaa002, this.aaa035, 1);
				this.blockIndex.plus(1);
			}

			this.g08Module.£g08te.movel((QBufferedElement) this.labels.get(3), true);
			this.fg08();
			this.ufmt1Buf.w$£29j.movel(RPJProgramSupport.Specials.BLANKS);
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Sets the fixed G08 parameters (function "05", method "C", mode "A") plus £pdsnp, then calls
	 * G08 with whatever list and title the caller placed in £08a and £g08te.
	 */
	public void fg08() {
		g08Module.£g08in.movel(RPJProgramSupport.Specials.BLANKS, true);
		g08Module.£g08fu.movel("05", true);
		g08Module.£g08me.movel("C", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08am.movel(this.£Mub.£mu_£pds_1.£pdsnp, true);
		g08Module.£g08();

	}

	/**
	 * Copies function, method, both parameter codes, the mdvt3 value, the group list and the field
	 * list into G29, then calls £g29 w$nues times between two £tim calls. Example: with w$nues 5,
	 * B£TIM0 gets 5 before and after and £g29 runs five times; with w$nues 1 there is no timer
	 * call and one run.
	 */
	public void elb1() {
		this.g29Module.£g29fu.movel(this.mdvt1.w$funz);
		this.g29Module.£g29me.movel(this.mdvt1.w$meto);
		this.g29Module.£g29cp.movel(this.mdvt1.w$29cp);
		this.g29Module.£g29fp.movel(this.mdvt1.w$29fp);
		this.g29Module.£g29am.movel(this.mdvt3.w$29am);
		this.g29Module.£29d.movel(this.mdvt1.ç29d);
		this.g29Module.£29k.movel(this.field29k);
		this.timne.eval(this.tstg290v.get().w$nues);
		this.£tim();
		this.muTstg292.eval(1);

		while (programSupport.qRunnable() && this.muTstg292.le(this.tstg290v.get().w$nues)) {
			this.g29Module.£g29();
			this.muTstg292.plus(1);
		}

		£tim();
		// Function and method are read back from G29, which can change them; the other outputs go
		// to display fields and field29j.
		this.mdvt1.w$funz.movel(this.g29Module.£g29fu);
		this.mdvt1.w$meto.movel(this.g29Module.£g29me);
		this.ufmt1Buf.w$29ms.movel(this.g29Module.£g29ms);
		this.ufmt1Buf.w$29fi.movel(this.g29Module.£g29fi);
		this.ufmt1Buf.w$2935.movel(this.g29Module.£g2935);
		this.ufmt1Buf.w$2936.movel(this.g29Module.£g2936);
		this.ufmt1Buf.w$29cm.movel(this.g29Module.£g29cm);
		this.field29j.movel(this.g29Module.£29j);
		// IN40 ends on only when £g29cm matches the F12 key code.
		this.programSupport.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
		if (this.g29Module.£g29cm.eq(keyModule.£f12.byteValue())) {
			this.programSupport.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
		}

	}

	/**
	 * Sets up the UIA module for display file TSTG290V and opens the display file only in "I"
	 * mode. When ££b£2i is not blank, it also replaces the popup titles through £iniztr.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		this.uiaModule.£uiads.£uiafi.movel("TSTG290V", true);
		this.uiaModule.£uiads.£uialv.eval("00593119112016");

		if (this.£Mub.£inzds.£inzjt.eq("I"))
			this.tstg290v.open();
		if (this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£iniztr();
		}
	}

	/**
	 * Loads the archive bridge request with fixed codes, the program name in u13mb and ££b£2i. It
	 * passes all three labels with their element count, then copies the returned array over labels
	 * after £a£b.
	 */
	public void £iniztr() {
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.labels);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.labels));
		this.archiveBridge.£a£b();
		this.labels.eval(archiveBridge.£a£bio);

	}

	// switches off the 20 indicators starting at 60
	public void £ofv() {
		// IN60 lies in this range, so each ctf1 pass clears any earlier error flag.
		this.indicatorBuffer.move(programSupport.qAll("0"));
		this.programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only while qINKB is on. When ££b£2j is "1", IN35 is passed as the call's error
	 * indicator; otherwise IN35 is turned off first and the call gets no indicator.
	 */
	public void £nav() {
		if (this.navaz.eq(RPJProgramSupport.Specials.BLANKS))
			this.navaz.movel(this.£Mub.£mu_£pds_1.£pdsnp);

		if (this.bModule.b£2$ds.££b£2j.eq("1")) {
			if (this.displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				this.navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { this.navaz, this.navrc }, this.programSupport.qIN.get(35));
			}

		} else {
			this.programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (this.displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				this.navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { this.navaz, this.navrc });
			}
		}

	}

	/**
	 * Uses the same ££b£2j rule, with IN37, around B£TIM0, and makes no call at all when timne is
	 * 1.
	 */
	public void £tim() {
		if (this.timne.ne(1)) {
			if (this.bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timne }, this.programSupport.qIN.get(37));
			} else {
				this.programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
		}

	}

	/**
	 * Maps the display feedback area; £key at byte 369 is compared with keyModule key codes.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;

	}

	/**
	 * Field order follows the FMT1 values exchanged with the UIA module through £uiad1. The *00
	 * fields carry values in and out, w$£29d, w$£29k and w$£29j request popups, w$29ms through
	 * w$29cm receive G29 outputs, and w$mesv receives the message text.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 30)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 30)
		public QCharacter w£meto;
		@DataDef(length = 10)
		public QCharacter w$29cp00;
		@DataDef(length = 30)
		public QCharacter w£29cp;
		@DataDef(length = 10)
		public QCharacter w$29fp00;
		@DataDef(length = 10)
		public QCharacter w$29am00;
		@DataDef(length = 1)
		public QCharacter w$£29d;
		@DataDef(length = 1)
		public QCharacter w$£29k;
		@DataDef(length = 1)
		public QCharacter w$£29j;
		@DataDef(length = 7)
		public QCharacter w$29ms;
		@DataDef(length = 10)
		public QCharacter w$29fi;
		@DataDef(length = 1)
		public QCharacter w$2935;
		@DataDef(length = 1)
		public QCharacter w$2936;
		@DataDef(length = 2)
		public QCharacter w$29cm;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
	}

	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Fixed layout of four 10-character fields in bytes 1–40 and five 50-character group entries
	 * from byte 51, filling 300 bytes; bytes 41–50 have no name.
	 */
	public static class MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 10)
		public QCharacter w$funz;
		@Overlay(position = 11)
		@DataDef(length = 10)
		public QCharacter w$meto;
		@Overlay(position = 21)
		@DataDef(length = 10)
		public QCharacter w$29cp;
		@Overlay(position = 31)
		@DataDef(length = 10)
		public QCharacter w$29fp;
		@Overlay(position = 51)
		@DataDef(dimension = 5, length = 50)
		public QArray<QCharacter> ç29d;
	}

	/**
	 * Six 50-character entries starting at byte 1.
	 */
	public static class MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(dimension = 6, length = 50)
		public QArray<QCharacter> $29k;
	}

	public static class MDVT3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 10)
		public QCharacter w$29am;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

}
