/*
 * Runs one entry screen (FMT1) where a code (w$cdvg), a choice digit (w$sce1) and a mode letter
 * (w$loma) are entered, checked, and then used to launch the chosen function. _main loops over
 * four steps: it shows the screen, either directly or through uiaModule when £inzjt is "L"; it
 * ends on F03 or F12; it calls ctf1 to handle function keys and check the input; and it calls ges1
 * to dispatch once indicators 60 and 10 are both off. ctf1 relies on ctc0 to decode the code, read
 * its V5TRIP0L record and fetch a description through £ritsm. Indicators 10, 35, 40 and 60 to 63
 * carry results between these steps. mdvStruct overlays the £mdvto area and is refreshed by
 * £uimdv. An F03 returned from a launched function ends the loop through gotoTag.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0L;
import com.telbetix.erp.file.dspf.V5.gen.V5SI040V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SI04")
public class V5SI04 extends RPJProgram {
	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * G9MAIN labels the exit path after the main loop, reached by break or by qJump when gotoTag
	 * holds "G9MAIN"; G9CTF1 labels the end of ctf1 and is targeted after F02 and F22.
	 */
	public enum TAG {
		G9MAIN, G9CTF1
	}

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;

	/**
	 * Keyed dataset read in ctc0 by chain on w$cdvg; its v$tivg field fills fmt1.w$tivg.
	 */
	protected transient QKSDataSet<V5TRIP0L> v5tripr;

	/**
	 * Opened in £inizi only when £inzjt is "I"; its info area is dssf01, whose £key byte
	 * identifies the key pressed.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5SI040V> displayFile;

	@DataDef(length = 10, value = "V5SI04    ")
	private QCharacter programId;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;
	private DSSF01 dssf01;

	/**
	 * Screen buffer; in "L" mode it is passed whole through £uiad1 and copied back after the
	 * EXFMT.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1;
	/**
	 * Overlays the £mdvto area, so code, choice and mode stay shared with mdvModule; £uimdv
	 * refreshes it.
	 */
	@Overlay(name = "£mdvto")
	private MdvStruct mdvStruct;
	/**
	 * Blank unless lanf02 saw F03 come back from the launched function, in which case it holds
	 * "G9MAIN".
	 */
	@DataDef(length = 10)
	private QCharacter gotoTag;
	/**
	 * Length argument for V5TR01D: ges1 passes 15 with the code for choice 2, and crea passes 11
	 * with a blank buffer.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal callSize;
	@DataDef(length = 2)
	private QCharacter command;
	@DataDef(length = 7)
	private QCharacter returnCode;
	@DataDef(length = 15)
	private QCharacter codeBuffer;
	@DataDef(length = 7)
	private QCharacter returnCodeBuffer;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	/**
	 * Choice seen on the previous validation, so ctf1 can tell a fresh switch to "9" from a
	 * repeated one.
	 */
	@DataDef(length = 1)
	private QCharacter oldSce1;
	@DataDef(length = 10)
	private QCharacter funPgm;
	@DataDef(length = 10)
	private QCharacter funFu;
	@DataDef(length = 10)
	private QCharacter funMe;
	@DataDef(length = 7)
	private QCharacter funMs;
	@DataDef(length = 10)
	private QCharacter funFi;
	@DataDef(length = 2)
	private QCharacter funCm;
	/**
	 * Action for B£NAV0; filled from £pdsnp when blank and kept afterward.
	 */
	@DataDef(length = 10)
	private QCharacter navAzione;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	@DataDef(length = 20)
	private QCharacter indicators20;
	/**
	 * ritDs receives the description returned by the B£AR10 call in £ritsm; the rit fields below
	 * form that call's parameter list.
	 */
	@DataDef(length = 30)
	private QCharacter ritDs;
	@DataDef(length = 2)
	private QCharacter ritType;
	@DataDef(length = 5)
	private QCharacter ritStart;
	@DataDef(length = 15)
	private QCharacter ritEnd;
	@DataDef(length = 1)
	private QCharacter ritMark;
	@DataDef(length = 1)
	private QCharacter ritResult;
	@DataDef(length = 10)
	private QCharacter ritPgm;
	/**
	 * flag35 and flag36 receive the called program's two result flags, which are copied into
	 * indicators 35 and 36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;
	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;
	@DataDef(length = 100)
	private QCharacter ritLine;
	@DataDef(length = 100)
	private QCharacter ritPart;
	@DataDef(length = 200)
	private QCharacter ritLu;
	@DataDef(length = 20)
	private QCharacter ritFl;
	@DataDef(length = 10)
	private QCharacter ritFunction;
	@DataDef(length = 10)
	private QCharacter ritMsg;
	@DataDef(length = 10)
	private QCharacter ritAmb;
	@DataDef(length = 10)
	private QCharacter ritCont;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRi;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRo;
	@DataDef(length = 7)
	private QCharacter ritMs;
	@DataDef(length = 10)
	private QCharacter ritFile;
	@DataDef(length = 45)
	private QCharacter ritValue;
	@DataDef(length = 2)
	private QCharacter ritCm;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDate;
	@DataDef(length = 1)
	private QCharacter ritTa;
	@DataDef(length = 1)
	private QCharacter ritLc;

	/**
	 * Starts at 1 in _main and is incremented once per pass that neither exits nor jumps.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	@Entry
	public QData[] _params() {
		return new QData[] { funPgm, funFu, funMe, funMs, funFi, funCm, functionModule.£funw1, functionModule.£funw2 };
	}

	@Main
	public void _main() {
		this.gotoTag.clear();
		this.counter.eval(1);
		while (qRPJ.qRunnable()) {
			// In "L" mode uiaModule runs the EXFMT on a copy of fmt1, so the mdv fields are copied
			// in before the call and copied back after it; otherwise the user's input would not
			// reach mdvStruct.
			if (this.muModule.£inzds.£inzjt.ne("L")) {
				this.displayFile.get().fmt1.show();
			} else {
				this.uiaModule.£uiads.£uiaks.eval("                    ");
				this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
				this.uiaModule.£uiads.£uiatf.movel("R", true);
				this.fmt1.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
				this.fmt1.w$cdvg00.movel(this.mdvStruct.w$cdvg);
				this.fmt1.w$sce100.movel(this.mdvStruct.w$sce1);
				this.fmt1.w$loma00.movel(this.mdvStruct.w$loma);
				this.uiaModule.£uiads.£uiad1.movel(this.fmt1, true);
				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				this.uiaModule.£uia();
				this.fmt1.movel(this.uiaModule.£uiads.£uiad1, true);
				this.bModule.b£1$ds.£rasdi.movel(this.fmt1.£rasdi00);
				this.mdvStruct.w$cdvg.movel(this.fmt1.w$cdvg00);
				this.mdvStruct.w$sce1.movel(this.fmt1.w$sce100);
				this.mdvStruct.w$loma.movel(this.fmt1.w$loma00);
			}
			// F03 and F12 leave the loop before any validation or launch.
			if (this.dssf01.£key.eq(this.keyModule.£f03.byteValue())) {
				break;
			}
			if (this.dssf01.£key.eq(this.keyModule.£f12.byteValue())) {
				break;
			}
			this.ctf1();
			// ges1 runs only when ctf1 reported no error (60) and asked for no redisplay (10);
			// otherwise the loop shows the screen again.
			if (this.qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
					&& this.qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
				this.gotoTag.clear();
				this.ges1();
				if (this.gotoTag.eq("G9MAIN")) {
					this.qRPJ.qJump(V5SI04.TAG.G9MAIN);
					break;
				}
			}
			this.counter.plus(1);
		}
		// After the loop the mdv area is refreshed and LR is set; in "L" mode, unless £uiano is
		// "1", a final £uia call is made with type "L".
		this.qRPJ.qLabel(V5SI04.TAG.G9MAIN);
		this.£uimdv();
		this.qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && this.muModule.£inzds.£inzjt.eq("L")
				&& this.uiaModule.£uiano.ne("1")) {
			if (this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				this.uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				this.uiaModule.£uia();
			}
			this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	public void £uimdv() {
		this.mdvModule.£mdvpv.ne(0);
		this.mdvModule.£mdv();
	}

	public void ctf1() {
		// Both fields are cleared first; otherwise, when £ritsm reports no description (35 on),
		// the previous code's text would remain on screen.
		this.fmt1.w$tivg.clear();
		this.fmt1.w£tivg.clear();
		this.£ofv();
		// Indicator 10 starts off on each pass; only the keys below or a new switch to "9" turn it
		// on.
		this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// F02 runs navigation and marks the pass for redisplay, skipping validation.
		if (this.dssf01.£key.eq(this.keyModule.£f02.byteValue())) {
			this.£nav();
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qJump(V5SI04.TAG.G9CTF1);
		}
		if (this.dssf01.£key.eq(this.keyModule.£f04.byteValue())) {
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// F22 calls £dmsc3 and likewise skips the checks below.
		if (this.dssf01.£key.eq(this.keyModule.£f22.byteValue())) {
			this.dmsModule.£dmsc3();
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qJump(V5SI04.TAG.G9CTF1);
		}
		this.dmsModule.£dmsc1();
		this.ctc0();
		// A choice outside "1".."9", for example a blank, raises message BAS0001 with indicators
		// 60 and 62.
		if (this.mdvStruct.w$sce1.lt("1") || this.mdvStruct.w$sce1.gt("9")) {
			this.dmsModule.£dmsme.movel("BAS0001");
			this.dmsModule.£dmsc2();
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		}
		// Indicator 40 mirrors choice "9" and also enables the mode check below.
		if (this.mdvStruct.w$sce1.eq("9")) {
			this.qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
		} else {
			this.qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
		}
		this.mdvStruct.w$sce1.eq("9");
		// Switching to "9" forces one redisplay: with oldSce1 "3" and a new "9", indicator 10
		// stops the launch on this pass, and the next Enter with "9" proceeds.
		if (this.mdvStruct.w$sce1.eq("9") && this.oldSce1.ne("9")) {
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// Choice "9" needs mode "E" or "C"; any other mode raises BAS0001 with indicators 60 and
		// 63.
		if (this.qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON) && this.mdvStruct.w$loma.ne("E")
				&& this.mdvStruct.w$loma.ne("C")) {
			this.dmsModule.£dmsme.movel("BAS0001");
			this.dmsModule.£dmsc2();
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
		}
		// On any error, the message text from £dmsc4 is placed in w$mesv for display.
		if (this.qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			this.dmsModule.£dmsc4();
			this.fmt1.w$mesv.movel(this.dmsModule.£dms1m);
		}
		this.oldSce1.movel(this.mdvStruct.w$sce1);
		this.qRPJ.qLabel(V5SI04.TAG.G9CTF1);
	}

	/**
	 * Fills £fund1 with type "VG" and the code as key, then acts on the choice digit; for choices
	 * 3 to 9 the work goes through lanf02.
	 */
	public void ges1() {
		this.functionModule.£fund1.clear();
		this.functionModule.£funpg.clear();
		this.functionModule.£funfu.clear();
		this.functionModule.£funme.clear();
		this.functionModule.£fund1.£funt1.movel("VG");
		this.functionModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS);
		this.functionModule.£fund1.£funk1.movel(this.mdvStruct.w$cdvg);
		// Choice 1 sends the code to decModule with £decr4 set to "X".
		if (this.mdvStruct.w$sce1.eq("1")) {
			this.decModule.£deccd.movel(this.mdvStruct.w$cdvg, true);
			this.decModule.£dectp.movel("VG", true);
			this.decModule.£decr4.movel("X", true);
			this.decModule.£dec();
		} else if (this.mdvStruct.w$sce1.eq("2")) {
			this.callSize.eval(15);
			this.command.eval(RPJProgramSupport.Specials.BLANKS);
			this.returnCode.eval(RPJProgramSupport.Specials.BLANKS);
			this.qRPJ.qCall("V5TR01D",
					new QData[] { this.callSize, this.mdvStruct.w$cdvg, this.command, this.returnCode });
		} else if (this.mdvStruct.w$sce1.eq("3")) {
			this.functionModule.£funfu.movel("VISQTA");
			this.functionModule.£funpg.movel("V5TR01X");
			this.gotoTag.clear();
			this.lanf02();
			if (this.gotoTag.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		} else if (this.mdvStruct.w$sce1.eq("4")) {
			this.functionModule.£funfu.movel("VISDAT");
			this.functionModule.£funpg.movel("V5TR01X");
			this.lanf02();
			if (this.gotoTag.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		} else if (this.mdvStruct.w$sce1.eq("5")) {
			this.functionModule.£funfu.movel("VISPIN");
			this.functionModule.£funpg.movel("V5TR01X");
			this.lanf02();
			if (this.gotoTag.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		} else if (this.mdvStruct.w$sce1.eq("6")) {
			this.functionModule.£funfu.movel("VISPER");
			this.functionModule.£funpg.movel("V5TR01X");
			this.lanf02();
			if (this.gotoTag.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		} else if (this.mdvStruct.w$sce1.eq("7")) {
			this.functionModule.£funfu.movel("OJ");
			this.functionModule.£funpg.movel("V5TROGG");
			this.lanf02();
			if (this.gotoTag.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		} else if (this.mdvStruct.w$sce1.eq("8")) {
			this.functionModule.£funfu.movel("GES");
			this.functionModule.£funpg.movel("V5FUTRI");
			this.lanf02();
			if (this.gotoTag.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		} else if (this.mdvStruct.w$sce1.eq("9")) {
			// When reached from _main, indicator 60 was off, so the mode here is "E" (function ES)
			// or "C" (function CP).
			if (this.mdvStruct.w$loma.eq("E")) {
				this.functionModule.£funfu.movel("ES");
			} else {
				this.functionModule.£funfu.movel("CP");
			}
			this.functionModule.£funpg.movel("V5TRMER");
			this.lanf02();
			if (this.gotoTag.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		}
	}

	/**
	 * Calls £fun02; an F03 result sets gotoTag so _main leaves its loop, while any other result
	 * clears function, method and program for the next launch.
	 */
	public void lanf02() {
		this.functionModule.£fun02();
		if (this.functionModule.£funcm.eq(this.keyModule.£f03.byteValue())) {
			this.gotoTag.eval("G9MAIN");
			return;
		}
		this.functionModule.£funfu.clear();
		this.functionModule.£funme.clear();
		this.functionModule.£funpg.clear();
	}

	public void ctc0() {
		// A code of "&" is replaced by a new code obtained through crea before decoding.
		if (this.mdvStruct.w$cdvg.eq("&")) {
			this.crea();
		}
		this.decModule.£dectp.movel("VG");
		this.decModule.£decpa.clear();
		this.decModule.£deccd.movel(this.mdvStruct.w$cdvg, true);
		this.decModule.£dec();
		// Indicator 35 is set from a blank decoded code only if it was off on entry.
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			if (this.decModule.£deccd.eq(RPJProgramSupport.Specials.BLANKS)) {
				this.qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// The decoded code is written back, so the screen shows the form returned by £dec.
		this.mdvStruct.w$cdvg.movel(this.decModule.£deccd);
		this.decModule.£deci1.eval(61);
		this.decModule.£decer();
		// Indicator 50 is passed to the chain as its result indicator.
		this.v5tripr.chain(this.mdvStruct.w$cdvg, this.qRPJ.qIN.get(50));
		this.fmt1.w$tivg.movel(this.v5tripr.get().v$tivg);
		// The request is built from "V5T" and the record type. £ritsm overwrites indicator 35 with
		// its own result, so the test below reflects whether a description was found.
		this.ritStart.movel("V5T", true);
		this.ritEnd.movel(this.fmt1.w$tivg, true);
		this.£ritsm();
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			this.fmt1.w£tivg.movel(this.ritDs);
		}
	}

	/**
	 * V5TR01D fills the blank buffer, and its content becomes w$cdvg; ctc0 then decodes it like a
	 * typed code.
	 */
	public void crea() {
		this.codeBuffer.movel(RPJProgramSupport.Specials.BLANKS);
		this.callSize.eval(11);
		this.command.movel(RPJProgramSupport.Specials.BLANKS);
		this.returnCodeBuffer.movel(RPJProgramSupport.Specials.BLANKS);
		this.qRPJ.qCall("V5TR01D",
				new QData[] { this.callSize, this.codeBuffer, this.command, this.returnCodeBuffer });
		this.mdvStruct.w$cdvg.movel(this.codeBuffer);
	}

	/**
	 * Setup: registers the display with uiaModule, loads the mdv area, optionally seeds the code
	 * from £funw1, and runs one validation.
	 */
	public void £inizi() {
		this.uiaModule.£uia00();
		this.uiaModule.£uiads.£uiafi.movel("V5SI040V", true);
		this.uiaModule.£uiads.£uialv.eval("01154419112016");
		if (this.muModule.£inzds.£inzjt.eq("I")) {
			this.displayFile.open();
		}
		this.dmsRelease.movel("04.00", true);
		this.dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
		// oldSce1 is taken after the refresh, so an initial "9" does not count as a new switch in
		// the first ctf1.
		this.£uimdv();
		this.oldSce1.movel(this.mdvStruct.w$sce1, true);
		// A parameter count above 6 means the caller passed £funw1, so its key seeds w$cdvg before
		// the first validation.
		if (this.muModule.£mu_£pds_1.£pdspr.gt(6)) {
			this.qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
		} else {
			this.qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
		}
		if (this.qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			this.functionModule.£fund1.movel(this.functionModule.£funw1);
			this.mdvStruct.w$cdvg.movel(this.functionModule.£fund1.£funk1);
		}
		// The £ofv after ctf1 turns off the error indicators 60 to 79, so the first display starts
		// without them, though w$mesv may still hold message text.
		this.ctf1();
		this.£ofv();
		this.dmsModule.£dmsvs.movel("V");
	}

	/**
	 * Calls B£NAV0 only when qDSP.qINKB is on; when £b£2j is "1" indicator 35 is passed as an
	 * extra argument, otherwise 35 is switched off first.
	 */
	public void £nav() {
		if (this.navAzione.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.navAzione.movel(this.muModule.£mu_£pds_1.£pdsnp);
		}
		if (this.bModule.b£2$ds.££b£2j.eq("1")) {
			if (this.qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				this.navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				this.qRPJ.qCall("B£NAV0",
						new QData[] { this.navAzione, this.navReturnCode },
						this.qRPJ.qIN.get(35));
			}
		} else {
			this.qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (this.qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				this.navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				this.qRPJ.qCall("B£NAV0", new QData[] { this.navAzione, this.navReturnCode });
			}
		}
	}

	// Switches off indicators 60 to 79
	public void £ofv() {
		this.indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, this.indicators20);

	}

	/**
	 * When ££atco is not empty, ritAmb, ritCont and ritDate are filled from the ££ fields where
	 * still empty; ritAmb then falls back to £pdsnp.
	 */
	public void £ritsm() {
		if (this.muModule.££atco.ne("")) {
			if (this.ritAmb.eq(RPJProgramSupport.Specials.BLANK)) {
				this.ritAmb.eval(this.muModule.££ambi);
			}
			if (this.ritCont.eq("")) {
				this.ritCont.movel(this.muModule.££cont);
			}
			if (this.ritDate.eq(0)) {
				this.ritDate.movel(this.muModule.££date);
			}
		}
		if (this.ritAmb.eq(RPJProgramSupport.Specials.BLANK)) {
			this.ritAmb.eval(this.muModule.£mu_£pds_1.£pdsnp);
		}
		this.qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		this.qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		this.ritDs.movel(RPJProgramSupport.Specials.BLANKS);
		if (this.qRPJ.qBox("A").eq("B")) {
			this.ritType.movel(this.ritType);
			this.ritStart.movel(this.ritStart);
			this.ritEnd.movel(this.ritEnd);
			this.ritMark.movel(this.ritMark);
			this.ritResult.movel(this.ritResult);
		}
		// With a blank ritMark the program name is "B£AR10 " with ritLc concatenated; otherwise it
		// is "B£AR10A".
		this.ritPgm.move(RPJProgramSupport.Specials.BLANKS);
		if (this.ritMark.eq(" ")) {
			this.ritPgm.movel("B£AR10 ");
			this.ritPgm.cat(this.ritLc, 0);
		} else {
			this.ritPgm.movel("B£AR10A");
		}
		// Both flags start at 0, so indicators 35 and 36 end up off unless the called program sets
		// them.
		this.flag35.eval(0);
		this.flag36.eval(0);
		this.qRPJ.qCall(this.ritPgm.s(), new QData[] { this.ritStart, this.ritEnd, this.ritDs, this.flag35,
				this.flag36, this.ritMark, this.ritResult,

				this.ritLine, this.ritPart, this.ritLu, this.ritFl,

				this.ritFunction, this.ritMsg,

				this.ritAmb, this.ritCont, this.ritRi, this.ritRo,

				this.ritMs, this.ritFile, this.ritValue, this.ritCm, this.ritDate, this.ritTa });
		// ritLc, ritCont and ritDate are reset after each call so they are not reused next time;
		// ritAmb is kept.
		this.ritLc.movel(RPJProgramSupport.Specials.BLANKS);
		this.qRPJ.qIN.get(35).move(this.flag35);
		this.qRPJ.qIN.get(36).move(this.flag36);
		this.ritCont.clear();
		this.ritDate.clear();
	}

	/**
	 * One byte at position 369 of the display info area, compared against the keyModule key codes.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Layout handed to uiaModule as £uiad1; $uinzbfh at position 2499 extends the structure to at
	 * least that length, and w$mesv holds the 76-byte message.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 15)
		public QCharacter w$cdvg00;
		@DataDef(length = 3)
		public QCharacter w$tivg;
		@DataDef(length = 30)
		public QCharacter w£tivg;
		@DataDef(length = 1)
		public QCharacter w$sce100;
		@DataDef(length = 1)
		public QCharacter w$loma00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * 17 bytes within £mdvto: the code in positions 1 to 15, the choice digit at 16 and the mode
	 * letter at 17.
	 */
	public static class MdvStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter w$cdvg;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter w$sce1;
		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter w$loma;
	}
}
