/*
 * Runs an interactive selection dialogue. On the first screen the user picks a document type and a
 * model type. F06 then opens one of three follow-up screens, whose start/end ranges are checked
 * and sent out as a parameter string. ges1 loops over the first screen and checks it with ctf1,
 * and the t$v5az value of the V5A record sends control to ges_o, ges_r or ges_d. Each of these
 * loops over its own format with the matching ctf_ method and calls pgm_o, pgm_r or pgm_d on F06.
 * When £Mub.£inzds.£inzjt is "L", every format goes through uiaModule as an EXFMT buffer instead
 * of the v5ma01gv display file. Formats, range bounds and indicators are instance fields shared by
 * all methods, so a ctf_ method must run before the pgm_ method that reads its bounds.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5MA01GV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G42;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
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

/**
 * Registered as program V5MA01G. Its state lives in instance fields that persist across all the
 * screen loops, so each method works on what earlier methods left behind.
 */
@Program(name = "V5MA01G")
public class V5MA01G extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * The only jump label, used by ctf1 to reach its final message step without running the
	 * lookups.
	 */
	public enum TAG {
		G8CTF1
	}

	/**
	 * Runtime support used everywhere: the indicator array qIN, the LR flag qINLR, the
	 * qJump/qLabel pair and built-ins such as qAll and qElem.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	/**
	 * Display support; only its qINKD flag is read, as one of the conditions that must be off
	 * before F06 starts a follow-up step.
	 */
	@Inject
	private RPJDisplaySupport qDSP;
	/**
	 * Its £inzds.£inzjt value picks the I/O path. "L" exchanges every format through uiaModule;
	 * any other value shows the format on v5ma01gv, and "I" also makes £inizi open that file.
	 */
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3HEX hexModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3JAX jaxModule;
	@Inject
	private ua3K04 k04Module;
	@Inject
	private ua3G61 g61Module;
	@Inject
	private ua3UI uiModule;
	@Inject
	private ua3JA jaModule;
	@Inject
	private ua3UIB uibModule;
	@Inject
	private ua3UIC uicModule;
	@Inject
	private ua3G96 g96Module;
	@Inject
	private ua3J15 j15Module;
	@Inject
	private ua3OAV oavModule;
	/**
	 * Lookup module. Callers set £ritst and £ritel, call £rites, then read £ritel, £ritds and the
	 * record in £ritli. This program treats indicator 35 being on after the call as a failed
	 * lookup.
	 */
	@Inject
	private ua3RITES ritesModule;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3G42 g42Module;
	/**
	 * Range module used by ctf_d, ctf_o and ctf_r in one pattern. Set £prztc, the start in £przwn,
	 * the end in £przwx and a number in £prze1, then call £prz. Afterwards read back the
	 * normalized values, the status in £przes, and for A8 dates the numeric bounds £prznn and
	 * £prznx. In ctf_d the A8 and CN checks also set £prze2.
	 */
	@Inject
	private ua3PRZ przModule;
	/**
	 * Date conversion module, called only from c£da8. The pgm_ methods load £da8in and read £da8oa
	 * around each call.
	 */
	@Inject
	private ua3DA8 da8Module;

	/**
	 * Display file opened by the program itself, and only from £inizi when £inzjt is "I". Its
	 * information structure is dssf01, where the pressed key is read.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5MA01GV> v5ma01gv;

	/**
	 * Working copy of the first screen: document type, model type, their descriptions and the
	 * message line. In "L" mode these fields are also the master values that the other three
	 * formats are filled from and written back to.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 formatOne;

	/**
	 * Fields of the O format. ges_d and ctf_d also use its document number and age ranges, and
	 * ges_r and ctf_r reuse its level, client, date and AR ranges, so edits on one screen can
	 * reappear on another.
	 */
	@DataDef(initialized = true)
	private ua3UFMT_O formatO;

	/**
	 * Fields of the D format. Only the widtdo, wicods, winbol, widbol, wicodf, winfat and widfat
	 * start/end pairs are its own; the rest mirror formatOne, formatO and v5dDs.
	 */
	@DataDef(initialized = true)
	private ua3UFMT_D formatD;

	/**
	 * Fields of the R format. Only wiusin/wfusin and wibuye/wfbuye are its own; the rest are
	 * staged copies of formatOne, formatO and v5dDs.
	 */
	@DataDef(initialized = true)
	private ua3UFMT_R formatR;

	/**
	 * V5D record returned by ctf1's document type lookup. Its t$v5ds selects the V5A table, and
	 * t$v5d1, t$v5d2 and t$v5d3 give the types for the CN range checks.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;

	/**
	 * V5A record read on F06 in ges1; only t$v5az is used, to choose the follow-up path.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;

	/**
	 * Passed as the object code in £iniztr; the value is blank padded to 10 characters.
	 */
	@DataDef(length = 10, value = "V5MA01G   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	/**
	 * Ten texts, of which only the first two are preset. Entry 1 is the model description shown
	 * when no model type is found, and entry 2 is the level description shown when no level is
	 * found. £iniztr may replace the array contents.
	 */
	@DataDef(dimension = 10, length = 100, values = { "TUTTI I MODELLI", "TUTTI I LIVELLI" })
	private QArray<QCharacter> txt;

	/**
	 * Display file information structure; only its £key byte is read, after each display.
	 */
	private DSSF01 dssf01;

	/**
	 * Parameter text of 256 characters, rebuilt by pgm_d, pgm_o and pgm_r from the bounds the
	 * matching ctf_ method resolved.
	 */
	@DataDef(length = 256)
	private QCharacter paraText;

	@DataDef(length = 3)
	private QCharacter initDocType;

	/**
	 * Start/end bounds written by the ctf_ methods and read by the pgm_ methods. For codes and
	 * numbers the end is one of three things: the checked end; the start again when no end was
	 * typed; or the text before '*' followed by nines.
	 */
	@DataDef(length = 10)
	private QCharacter initDocNumber;

	@DataDef(length = 10)
	private QCharacter endDocNumber;

	@DataDef(length = 15)
	private QCharacter initCodeS;

	@DataDef(length = 15)
	private QCharacter endCodeS;

	@DataDef(length = 10)
	private QCharacter initBolNumber;

	@DataDef(length = 10)
	private QCharacter endBolNumber;

	@DataDef(length = 15)
	private QCharacter initCodeF;

	@DataDef(length = 15)
	private QCharacter endCodeF;

	@DataDef(length = 10)
	private QCharacter initInvoice;

	@DataDef(length = 10)
	private QCharacter endInvoice;

	@DataDef(length = 15)
	private QCharacter initClient;

	@DataDef(length = 15)
	private QCharacter endClient;

	/**
	 * Numeric date bounds taken from £prznn/£prznx after each A8 check. The matching ...Text
	 * fields get the same dates as DD/MM/YYYY text from c£da8 just before the parameter string is
	 * built.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal initInvoiceDate;

	@DataDef(precision = 8, packed = true)
	private QDecimal endInvoiceDate;

	@DataDef(length = 10)
	private QCharacter initInvoiceDateText;

	@DataDef(length = 10)
	private QCharacter endInvoiceDateText;

	@DataDef(precision = 8, packed = true)
	private QDecimal initBolDate;

	@DataDef(precision = 8, packed = true)
	private QDecimal endBolDate;

	@DataDef(length = 10)
	private QCharacter initBolDateText;

	@DataDef(length = 10)
	private QCharacter endBolDateText;

	@DataDef(precision = 8, packed = true)
	private QDecimal initTccDate;

	@DataDef(precision = 8, packed = true)
	private QDecimal endTccDate;

	@DataDef(length = 10)
	private QCharacter initTccDateText;

	@DataDef(length = 10)
	private QCharacter endTccDateText;

	@DataDef(precision = 8, packed = true)
	private QDecimal initTcrDate;

	@DataDef(precision = 8, packed = true)
	private QDecimal endTcrDate;

	@DataDef(length = 10)
	private QCharacter initTcrDateText;

	@DataDef(length = 10)
	private QCharacter endTcrDateText;

	/**
	 * AR range bounds, taken from the wicdog/wfcdog check in ctf_o and ctf_r.
	 */
	@DataDef(length = 15)
	private QCharacter initDogCode;

	@DataDef(length = 15)
	private QCharacter endDogCode;

	@DataDef(precision = 8, packed = true)
	private QDecimal initTdoDate;

	@DataDef(precision = 8, packed = true)
	private QDecimal endTdoDate;

	@DataDef(length = 10)
	private QCharacter initTdoDateText;

	@DataDef(length = 10)
	private QCharacter endTdoDateText;

	@DataDef(length = 3)
	private QCharacter initAge;

	@DataDef(length = 3)
	private QCharacter endAge;

	@DataDef(length = 10)
	private QCharacter initUsin;

	@DataDef(length = 10)
	private QCharacter endUsin;

	@DataDef(length = 10)
	private QCharacter initBuye;

	@DataDef(length = 10)
	private QCharacter endBuye;

	@DataDef(length = 10)
	private QCharacter initComment;

	@DataDef(length = 10)
	private QCharacter endComment;

	/**
	 * Position of '*' in an end field minus one: -1 when there is no '*', 0 when the field starts
	 * with '*'. Two packed digits are enough because the longest range field has 15 characters.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal workDecimal;

	/**
	 * Suffix added after a '*' prefix; its 15 nines match the length of the longest range fields.
	 */
	@DataDef(length = 15, value = "999999999999999", constant = true)
	private String allNines;

	/**
	 * Twenty '0' characters that £ofv lays over the indicator array.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;

	/**
	 * Entry parameters. When supplied, they replace the document and model types typed on the
	 * first screen (see ctf1).
	 */
	@DataDef(length = 3)
	private QCharacter paramDocType;

	@DataDef(length = 3)
	private QCharacter paramModType;

	/**
	 * Pass counters of the four screen loops; each is set to 1 before its loop and incremented at
	 * the end of each pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter3;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter4;

	/**
	 * Parameter list in the order the program receives it: document type first, then model type.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { paramDocType, paramModType };
	}

	/**
	 * Runs the whole dialogue through ges1, then sets LR on to end the program. In "L" mode,
	 * unless £uiano is "1", it also sends one last request to uiaModule with £uiatf set to "L".
	 */
	@Main
	public void _main() {
		ges1();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		// LR was set on just above, so only the mode and £uiano decide whether the final request
		// is sent.
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && this.uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				this.uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				this.uiaModule.£uia();
			}
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Turns indicators 60 through 79 off by moving the twenty '0' characters into the indicator
	 * array starting at 60. Indicator 80 lies outside that span, so callers switch it off
	 * separately.
	 */
	public void £ofv() {
		indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators20);
	}

	/**
	 * Prepares uiaModule for the V5MA01GV formats and opens the display file only when £inzjt is
	 * "I". When b£2$ds.££b£2i is not blank it also refreshes the txt texts through £iniztr.
	 */
	public void £inizi() {
		this.uiaModule.£uia00();
		this.uiaModule.£uiads.£uiafi.movel("V5MA01GV", true);
		this.uiaModule.£uiads.£uialv.eval("18002911082017");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5ma01gv.open();
		}
		// A blank ££b£2i leaves txt with its preset values.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£iniztr();
		}
	}

	/**
	 * Fills the aModule request with fixed codes, this program's name and ££b£2i as key. It hands
	 * over the whole txt array with its element count, calls £a£b, and copies the returned array
	 * back over txt. Later reads of txt.get(1) and txt.get(2) therefore see the returned texts.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		// qElem gives the declared element count, 10, not just the two filled entries.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		// The result replaces all ten entries, including the unused ones.
		txt.eval(aModule.£a£bio);
	}

	/**
	 * Loop of the first screen. Each pass refreshes the message, shows or exchanges FMT1, reacts
	 * to F03 and F12, checks the input again through ctf1, and on F06 starts a follow-up path.
	 * After that path's own loop ends, control comes back here and the first screen is shown
	 * again.
	 */
	public void ges1() {
		// Checks once before the first display, so the screen opens with the looked-up
		// descriptions.
		this.ctf1();
		// Indicator 99 is turned on only on ctf1's jump path. When it is off, indicators 60 to 79
		// are cleared again, which also drops any error indicators left by that first check.
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
			this.£ofv();
		}
		qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.OFF);
		loopCounter1.eval(1);
		while (qRPJ.qRunnable()) {
			// Loads the pending message into the message line before every display.
			dmsModule.£dmsc4();
			formatOne.w$mesv.eval(dmsModule.£dms1m);
			// Outside "L" mode FMT1 is shown on the display file. In "L" mode the shared values
			// are copied into formatOne, the whole structure goes through uiaModule with operation
			// EXFMT, and the returned values are copied back, so both paths update the same
			// fields.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				this.v5ma01gv.get().fmt1.show();
			} else {
				this.uiaModule.£uiads.£uiaks.eval("                    ");
				this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
				this.uiaModule.£uiads.£uiatf.movel("W", true);
				formatOne.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatOne.t$v5ds00.movel(v5dDs.t$v5ds);
				this.uiaModule.£uiads.£uiad1.movel(formatOne, true);
				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				this.uiaModule.£uia();
				formatOne.movel(this.uiaModule.£uiads.£uiad1, true);
				v5dDs.t$v5ds.movel(formatOne.t$v5ds00);
				bModule.b£1$ds.£rasdi.movel(formatOne.£rasdi00);
			}
			// F03 ends the program: LR is set on and the loop is left.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
				qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
				break;
			}
			// F12 only leaves the loop, without setting LR; _main still sets LR afterwards.
			if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// Checks what the user just typed before any action is taken.
			this.ctf1();
			// F06 acts only when the check left both 80 and 60 off and qINKD is off.
			if (!qRPJ.qIN.get(80).b() && !qRPJ.qIN.get(60).b() && !qDSP.qINKD.b()) {
				if (dssf01.£key.eq(keyModule.£f06.byteValue())) {
					// Reads the V5A record of the current t$v5ds, relying on £ritel as ctf1's last
					// lookup left it. The route follows t$v5az: AB, AO, PB or PO go to the O path,
					// PR to the R path, and any other value, blank included, to the D path.
					ritesModule.£ritst.eval("V5A" + v5dDs.t$v5ds.s());
					ritesModule.£ritrs.eval("P");
					ritesModule.£rites();
					v5aDs.eval(ritesModule.£ritli);
					if (v5aDs.t$v5az.eq("AB") || v5aDs.t$v5az.eq("AO") || v5aDs.t$v5az.eq("PB") || v5aDs.t$v5az.eq("PO")) {
						this.ges_o();
					} else if (v5aDs.t$v5az.eq("PR")) {
						this.ges_r();
					} else {
						this.ges_d();
					}
				}
			}
			loopCounter1.plus(1);
		}
	}

	/**
	 * Checks the first screen. It looks up the document type in V5D, then the model type in the
	 * V5A table of that document's t$v5ds, and fills descriptions or sets error indicators 61 or
	 * 62 together with 80. Outside "L" mode it instead sets 60 and 99, queues message BAS1170 and
	 * jumps to the G8CTF1 label.
	 */
	public void ctf1() {
		if (£Mub.£inzds.£inzjt.ne("L")) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS1170");
			dmsModule.£dmsc2();
			qRPJ.qJump(TAG.G8CTF1);
		}
		// From here on, only in "L" mode: indicators are cleared and £dmsc1 is called with £dmsvs
		// "V" before the checks, as at the start of every ctf_ method.
		this.£ofv();
		dmsModule.£dmsvs.eval("V");
		dmsModule.£dmsc1();
		qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.OFF);
		ritesModule.£ritst.eval("V5D");
		// A passed document type parameter replaces the screen field, and indicator 81 is turned
		// on with it.
		if (£Mub.£mu_£pds_1.£pdspr.gt(0)) {
			ritesModule.£ritel.eval(paramDocType);
			qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.ON);
		} else {
			ritesModule.£ritel.eval(formatOne.w$tdoc);
		}
		ritesModule.£rites();
		// Unknown document type: both fields are cleared, 61 and 80 are set, and the method
		// returns before the model type or the G8CTF1 message step.
		if (qRPJ.qIN.get(35).b()) {
			formatOne.w$tdoc.clear();
			formatOne.w£tdoc.clear();
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		formatOne.w$tdoc.eval(ritesModule.£ritel);
		formatOne.w£tdoc.eval(ritesModule.£ritds);
		// Keeps the whole V5D record: its t$v5ds picks the table for the model lookup on the next
		// line.
		v5dDs.eval(ritesModule.£ritli);
		ritesModule.£ritst.eval("V5A" + v5dDs.t$v5ds.s());
		// When a second parameter is present the model type also comes from the caller, and 82 and
		// 81 are turned on.
		if (£Mub.£mu_£pds_1.£pdspr.gt(1)) {
			ritesModule.£ritel.eval(paramModType);
			qRPJ.qIN.get(82).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.ON);
		} else {
			ritesModule.£ritel.eval(formatOne.w$tmod);
		}
		ritesModule.£rites();
		// Three outcomes. Found: code and description are taken. Not found with a blank entry:
		// accepted, with the code blank and txt entry 1 as description. Not found with a typed
		// code: error on 62 and 80.
		if (!qRPJ.qIN.get(35).b()) {
			formatOne.w$tmod.eval(ritesModule.£ritel);
			formatOne.w£tmod.eval(ritesModule.£ritds);
		} else if (qRPJ.qIN.get(35).b() && formatOne.w$tmod.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatOne.w$tmod.clear();
			formatOne.w£tmod.eval((QString) txt.get(1));
		} else {
			formatOne.w$tmod.clear();
			formatOne.w£tmod.clear();
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.ON);
		}
		// Target of the jump outside "L" mode. Both paths reach this step, which refreshes the
		// message line when 60 is on.
		qRPJ.qLabel(TAG.G8CTF1);
		if (qRPJ.qIN.get(60).b()) {
			dmsModule.£dmsc4();
			formatOne.w$mesv.eval(dmsModule.£dms1m);
		}
	}

	/**
	 * Runs the D screen. It checks first with ctf_d, then loops showing FMT_D until F12, checking
	 * after each display and calling pgm_d on F06 when the checks passed.
	 */
	public void ges_d() {
		qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.OFF);
		this.ctf_d();
		loopCounter2.eval(1);
		while (qRPJ.qRunnable()) {
			dmsModule.£dmsc4();
			formatOne.w$mesv.eval(dmsModule.£dms1m);
			// In "L" mode the shared values from formatOne, formatO and v5dDs are copied into
			// formatD's own fields, exchanged, and copied back. This way edits made here reach the
			// fields that ctf_d and pgm_d read.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				this.v5ma01gv.get().fmt_d.show();
			} else {
				this.uiaModule.£uiads.£uiaks.eval("                    ");
				this.uiaModule.£uiads.£uiaid.movel("FMT_D", true);
				this.uiaModule.£uiads.£uiatf.movel("W", true);
				formatD.£rasdi02.movel(bModule.b£1$ds.£rasdi);
				formatD.w$tdoc01.movel(formatOne.w$tdoc);
				formatD.w£tdoc01.movel(formatOne.w£tdoc);
				formatD.w$tmod01.movel(formatOne.w$tmod);
				formatD.w£tmod01.movel(formatOne.w£tmod);
				formatD.windoc00.movel(formatO.windoc);
				formatD.wfndoc00.movel(formatO.wfndoc);
				formatD.wiage100.movel(formatO.wiage1);
				formatD.wfage100.movel(formatO.wfage1);
				formatD.w$mesv01.movel(formatOne.w$mesv);
				formatD.t$v5ds02.movel(v5dDs.t$v5ds);
				formatD.t$v5d100.movel(v5dDs.t$v5d1);
				formatD.t$v5d300.movel(v5dDs.t$v5d3);
				this.uiaModule.£uiads.£uiad1.movel(formatD, true);
				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				this.uiaModule.£uia();
				formatD.movel(this.uiaModule.£uiads.£uiad1, true);
				v5dDs.t$v5ds.movel(formatD.t$v5ds02);
				bModule.b£1$ds.£rasdi.movel(formatD.£rasdi02);
				formatOne.w$tdoc.movel(formatD.w$tdoc01);
				formatOne.w£tdoc.movel(formatD.w£tdoc01);
				formatOne.w$tmod.movel(formatD.w$tmod01);
				formatOne.w£tmod.movel(formatD.w£tmod01);
				formatO.windoc.movel(formatD.windoc00);
				formatO.wfndoc.movel(formatD.wfndoc00);
				formatO.wiage1.movel(formatD.wiage100);
				formatO.wfage1.movel(formatD.wfage100);
				formatOne.w$mesv.movel(formatD.w$mesv01);
				v5dDs.t$v5d1.movel(formatD.t$v5d100);
				v5dDs.t$v5d3.movel(formatD.t$v5d300);
			}
			// On F12 the document number and age ranges in formatO are blanked before leaving, so
			// they do not carry over to the next screen that shows them.
			if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
				formatO.windoc.clear();
				formatO.wfndoc.clear();
				formatO.wiage1.clear();
				formatO.wfage1.clear();
				break;
			}
			// Checks again after every display, so pgm_d always works on bounds from the latest
			// input.
			this.ctf_d();
			if (!qRPJ.qIN.get(80).b() && !qRPJ.qIN.get(60).b() && !qDSP.qINKD.b()) {
				if (dssf01.£key.eq(keyModule.£f06.byteValue())) {
					this.pgm_d();
				}
			}
			loopCounter2.plus(1);
		}
	}

	/**
	 * Checks each D range through przModule in a fixed order and stores the resolved bounds for
	 * pgm_d. Codes and numbers follow one pattern, A8 dates another, and the age range comes last.
	 * intdate then limits the invoice date span, and when it turns 70 on, message BAS0007 is
	 * queued.
	 */
	public void ctf_d() {
		this.£ofv();
		dmsModule.£dmsvs.eval("V");
		dmsModule.£dmsc1();
		// The document number range is checked against the current document type. Its result goes
		// to formatO because the D screen shares these fields with the O screen.
		przModule.£prztc.eval("DO " + formatOne.w$tdoc.s());
		przModule.£przwn.eval(formatO.windoc);
		przModule.£przwx.eval(formatO.wfndoc);
		przModule.£prze1.eval(71);
		przModule.£prz();
		formatO.windoc.eval(przModule.£przwn);
		formatO.wfndoc.eval(przModule.£przwx);
		initDocNumber.eval(przModule.£przwn);
		// £przes "T" turns the end into '*', which the step below converts to an all-nines bound.
		if (przModule.£przes.eq("T")) {
			formatO.wfndoc.eval("*");
		} else {
			formatO.wfndoc.eval(przModule.£przwx);
		}
		// No end typed: the range is the single start value, so a start of 100 with a blank end
		// gives endDocNumber 100.
		if (formatO.wfndoc.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatO.wfndoc.eval(formatO.windoc);
			endDocNumber.eval(initDocNumber);
		} else {
			// a trailing '*' turns the prefix into an upper bound padded with nines
			workDecimal.eval(formatO.wfndoc.qScan("*").i() - 1);
			// Examples: an end of 12* gives workDecimal 2 and a bound of 12 followed by nines. An
			// end of just * gives 0, and the bound is all nines. An end with no * gives -1 and is
			// used as typed.
			if (workDecimal.ge(0)) {
				endDocNumber.eval(formatO.wfndoc.qSubst(1, workDecimal).qTrimr().s() + allNines);
			} else {
				endDocNumber.eval(formatO.wfndoc);
			}
		}
		// A8 date pattern. The start is written back normalized. The shown end becomes '*' on "T",
		// the start when it was left blank, or the checked end otherwise. The numeric bounds
		// always come from £prznn and £prznx.
		przModule.£prztc.eval("A8");
		przModule.£przwn.eval(formatD.widtdo);
		przModule.£przwx.eval(formatD.wfdtdo);
		przModule.£prze1.eval(72);
		przModule.£prze2.eval(72);
		przModule.£prz();
		formatD.widtdo.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatD.wfdtdo.eval("*");
		} else if (formatD.wfdtdo.eq("")) {
			formatD.wfdtdo.eval(formatD.widtdo);
		} else {
			formatD.wfdtdo.eval(przModule.£przwx);
		}
		initTdoDate.eval(przModule.£prznn);
		endTdoDate.eval(przModule.£prznx);
		// The S code range is checked against t$v5d1 from the V5D record; the F code range below
		// uses t$v5d3.
		przModule.£prztc.eval("CN " + v5dDs.t$v5d1.s());
		przModule.£przwn.eval(formatD.wicods);
		przModule.£przwx.eval(formatD.wfcods);
		przModule.£prze1.eval(73);
		przModule.£prze2.eval(73);
		przModule.£prz();
		formatD.wicods.eval(przModule.£przwn);
		formatD.wfcods.eval(przModule.£przwx);
		initCodeS.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatD.wfcods.eval("*");
		} else {
			formatD.wfcods.eval(przModule.£przwx);
		}
		if (formatD.wfcods.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatD.wfcods.eval(formatD.wicods);
			endCodeS.eval(initCodeS);
		} else {
			workDecimal.eval(formatD.wfcods.qScan("*").i() - 1);
			if (workDecimal.ge(0)) {
				endCodeS.eval(formatD.wfcods.qSubst(1, workDecimal).qTrimr().s() + allNines);
			} else {
				endCodeS.eval(formatD.wfcods);
			}
		}
		// Number ranges of type "** " take their bounds straight from £przwn and £przwx. Unlike
		// the other checks, the screen start field is not written back.
		przModule.£prztc.eval("** ");
		przModule.£przwn.eval(formatD.winbol);
		przModule.£przwx.eval(formatD.wfnbol);
		przModule.£prz();
		initBolNumber.eval(przModule.£przwn);
		endBolNumber.eval(przModule.£przwx);
		if (przModule.£przes.eq("T")) {
			formatD.wfnbol.eval("*");
		} else {
			formatD.wfnbol.eval(przModule.£przwx);
		}
		if (formatD.wfnbol.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatD.wfnbol.eval(formatD.winbol);
			endBolNumber.eval(initBolNumber);
		} else {
			workDecimal.eval(formatD.wfnbol.qScan("*").i() - 1);
			if (workDecimal.ge(0)) {
				endBolNumber.eval(formatD.wfnbol.qSubst(1, workDecimal).qTrimr().s() + allNines);
			} else {
				endBolNumber.eval(formatD.wfnbol);
			}
		}
		przModule.£prztc.eval("A8");
		przModule.£przwn.eval(formatD.widbol);
		przModule.£przwx.eval(formatD.wfdbol);
		przModule.£prze1.eval(74);
		przModule.£prze2.eval(74);
		przModule.£prz();
		formatD.widbol.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatD.wfdbol.eval("*");
		} else if (formatD.wfdbol.eq("")) {
			formatD.wfdbol.eval(formatD.widbol);
		} else {
			formatD.wfdbol.eval(przModule.£przwx);
		}
		initBolDate.eval(przModule.£prznn);
		endBolDate.eval(przModule.£prznx);
		// Same code pattern as the S codes, with the type from t$v5d3 and number 75.
		przModule.£prztc.eval("CN " + v5dDs.t$v5d3.s());
		przModule.£przwn.eval(formatD.wicodf);
		przModule.£przwx.eval(formatD.wfcodf);
		przModule.£prze1.eval(75);
		przModule.£prze2.eval(75);
		przModule.£prz();
		formatD.wicodf.eval(przModule.£przwn);
		formatD.wfcodf.eval(przModule.£przwx);
		initCodeF.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatD.wfcodf.eval("*");
		} else {
			formatD.wfcodf.eval(przModule.£przwx);
		}
		if (formatD.wfcodf.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatD.wfcodf.eval(formatD.wicodf);
			endCodeF.eval(initCodeF);
		} else {
			workDecimal.eval(formatD.wfcodf.qScan("*").i() - 1);
			if (workDecimal.ge(0)) {
				endCodeF.eval(formatD.wfcodf.qSubst(1, workDecimal).qTrimr().s() + allNines);
			} else {
				endCodeF.eval(formatD.wfcodf);
			}
		}
		// Invoice numbers follow the same "** " pattern as the bol numbers above.
		przModule.£prztc.eval("** ");
		przModule.£przwn.eval(formatD.winfat);
		przModule.£przwx.eval(formatD.wfnfat);
		przModule.£prz();
		initInvoice.eval(przModule.£przwn);
		endInvoice.eval(przModule.£przwx);
		if (przModule.£przes.eq("T")) {
			formatD.wfnfat.eval("*");
		} else {
			formatD.wfnfat.eval(przModule.£przwx);
		}
		if (formatD.wfnfat.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatD.wfnfat.eval(formatD.winfat);
			endInvoice.eval(initInvoice);
		} else {
			workDecimal.eval(formatD.wfnfat.qScan("*").i() - 1);
			if (workDecimal.ge(0)) {
				endInvoice.eval(formatD.wfnfat.qSubst(1, workDecimal).qTrimr().s() + allNines);
			} else {
				endInvoice.eval(formatD.wfnfat);
			}
		}
		przModule.£prztc.eval("A8");
		przModule.£przwn.eval(formatD.widfat);
		przModule.£przwx.eval(formatD.wfdfat);
		przModule.£prze1.eval(76);
		przModule.£prze2.eval(76);
		przModule.£prz();
		formatD.widfat.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatD.wfdfat.eval("*");
		} else if (formatD.wfdfat.eq("")) {
			formatD.wfdfat.eval(formatD.widfat);
		} else {
			formatD.wfdfat.eval(przModule.£przwx);
		}
		initInvoiceDate.eval(przModule.£prznn);
		endInvoiceDate.eval(przModule.£prznx);
		// The age range uses formatO's fields, shared with the O screen; its number here is 77,
		// where ctf_o uses 67.
		przModule.£prztc.eval("TA AGE");
		przModule.£przwn.eval(formatO.wiage1);
		przModule.£przwx.eval(formatO.wfage1);
		przModule.£prze1.eval(77);
		przModule.£prz();
		formatO.wiage1.eval(przModule.£przwn);
		formatO.wfage1.eval(przModule.£przwx);
		initAge.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatO.wfage1.eval("*");
		} else {
			formatO.wfage1.eval(przModule.£przwx);
		}
		if (formatO.wfage1.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatO.wfage1.eval(formatO.wiage1);
			endAge.eval(initAge);
		} else {
			workDecimal.eval(formatO.wfage1.qScan("*").i() - 1);
			if (workDecimal.ge(0)) {
				endAge.eval(formatO.wfage1.qSubst(1, workDecimal).qTrimr().s() + allNines);
			} else {
				endAge.eval(formatO.wfage1);
			}
		}
		// 80 is cleared just before intdate, which may turn it on again.
		qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.OFF);
		this.intdate();
		// 70 is turned on only by intdate in this method, since £ofv cleared it at the start.
		if (qRPJ.qIN.get(70).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsme.eval("BAS0007");
			dmsModule.£dmsfi.eval("MSGBA");
			dmsModule.£dmsc2();
		}
	}

	/**
	 * Runs the O screen in the same way as ges_d, with ctf_o and pgm_o.
	 */
	public void ges_o() {
		qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.OFF);
		// Presets the level to "2" before the first check, so the B£W00 lookup in ctf_o starts
		// with a value.
		formatO.w$live.eval("2");
		this.ctf_o();
		loopCounter3.eval(1);
		while (qRPJ.qRunnable()) {
			dmsModule.£dmsc4();
			formatOne.w$mesv.eval(dmsModule.£dms1m);
			if (£Mub.£inzds.£inzjt.ne("L")) {
				this.v5ma01gv.get().fmt_o.show();
			} else {
				// Same staging through formatO's own copies as in ges1, so the O fields and the
				// shared formatOne and v5dDs values stay in step.
				this.uiaModule.£uiads.£uiaks.eval("                    ");
				this.uiaModule.£uiads.£uiaid.movel("FMT_O", true);
				this.uiaModule.£uiads.£uiatf.movel("W", true);
				formatO.£rasdi01.movel(bModule.b£1$ds.£rasdi);
				formatO.w$tdoc00.movel(formatOne.w$tdoc);
				formatO.w£tdoc00.movel(formatOne.w£tdoc);
				formatO.w$tmod00.movel(formatOne.w$tmod);
				formatO.w£tmod00.movel(formatOne.w£tmod);
				formatO.w$mesv00.movel(formatOne.w$mesv);
				formatO.t$v5ds01.movel(v5dDs.t$v5ds);
				formatO.t$v5d200.movel(v5dDs.t$v5d2);
				this.uiaModule.£uiads.£uiad1.movel(formatO, true);
				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				this.uiaModule.£uia();
				formatO.movel(this.uiaModule.£uiads.£uiad1, true);
				v5dDs.t$v5ds.movel(formatO.t$v5ds01);
				bModule.b£1$ds.£rasdi.movel(formatO.£rasdi01);
				formatOne.w$tdoc.movel(formatO.w$tdoc00);
				formatOne.w£tdoc.movel(formatO.w£tdoc00);
				formatOne.w$tmod.movel(formatO.w$tmod00);
				formatOne.w£tmod.movel(formatO.w£tmod00);
				formatOne.w$mesv.movel(formatO.w$mesv00);
				v5dDs.t$v5d2.movel(formatO.t$v5d200);
			}
			// On F12 the document number and age ranges are blanked before leaving.
			if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
				formatO.windoc.clear();
				formatO.wfndoc.clear();
				formatO.wiage1.clear();
				formatO.wfage1.clear();
				break;
			}
			this.ctf_o();
			if (!qRPJ.qIN.get(80).b() && !qRPJ.qIN.get(60).b() && !qDSP.qINKD.b()) {
				if (dssf01.£key.eq(keyModule.£f06.byteValue())) {
					this.pgm_o();
				}
			}
			loopCounter3.plus(1);
		}
	}

	/**
	 * Checks the O screen. It looks up the level in B£W00, then runs the document number, client,
	 * comment, two A8 date and AR ranges, and the age range through przModule with numbers 62 to
	 * 68. The whole screen is rejected when no start value at all was given.
	 */
	public void ctf_o() {
		this.£ofv();
		dmsModule.£dmsvs.eval("V");
		dmsModule.£dmsc1();
		ritesModule.£ritst.eval("B£W00");
		ritesModule.£ritel.eval(formatO.w$live);
		ritesModule.£rites();
		// An unknown or blank level is not an error: the code is cleared and txt entry 2 is shown
		// as its description.
		if (!qRPJ.qIN.get(35).b()) {
			formatO.w$live.eval(ritesModule.£ritel);
			formatO.w£live.eval(ritesModule.£ritds);
		} else {
			formatO.w$live.clear();
			formatO.w£live.eval((QString) txt.get(2));
		}
		// Document number pattern as in ctf_d, but with number 62.
		przModule.£prztc.eval("DO " + formatOne.w$tdoc.s());
		przModule.£przwn.eval(formatO.windoc);
		przModule.£przwx.eval(formatO.wfndoc);
		przModule.£prze1.eval(62);
		przModule.£prz();
		formatO.windoc.eval(przModule.£przwn);
		formatO.wfndoc.eval(przModule.£przwx);
		initDocNumber.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatO.wfndoc.eval("*");
		} else {
			formatO.wfndoc.eval(przModule.£przwx);
		}
		if (formatO.wfndoc.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatO.wfndoc.eval(formatO.windoc);
			endDocNumber.eval(initDocNumber);
		} else {
			workDecimal.eval(formatO.wfndoc.qScan("*").i() - 1);
			if (workDecimal.ge(0)) {
				endDocNumber.eval(formatO.wfndoc.qSubst(1, workDecimal).qTrimr().s() + allNines);
			} else {
				endDocNumber.eval(formatO.wfndoc);
			}
		}
		// Client codes are checked against type t$v5d2 from the V5D record.
		przModule.£prztc.eval("CN " + v5dDs.t$v5d2.s());
		przModule.£przwn.eval(formatO.wicdcl);
		przModule.£przwx.eval(formatO.wfcdcl);
		przModule.£prze1.eval(63);
		przModule.£prz();
		formatO.wicdcl.eval(przModule.£przwn);
		formatO.wfcdcl.eval(przModule.£przwx);
		initClient.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatO.wfcdcl.eval("*");
		} else {
			formatO.wfcdcl.eval(przModule.£przwx);
		}
		if (formatO.wfcdcl.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatO.wfcdcl.eval(formatO.wicdcl);
			endClient.eval(initClient);
		} else {
			workDecimal.eval(formatO.wfcdcl.qScan("*").i() - 1);
			if (workDecimal.ge(0)) {
				endClient.eval(formatO.wfcdcl.qSubst(1, workDecimal).qTrimr().s() + allNines);
			} else {
				endClient.eval(formatO.wfcdcl);
			}
		}
		// Comment range with type "CM " and number 68, same pattern as the codes.
		przModule.£prztc.eval("CM ");
		przModule.£przwn.eval(formatO.wicomm);
		przModule.£przwx.eval(formatO.wfcomm);
		przModule.£prze1.eval(68);
		przModule.£prz();
		formatO.wicomm.eval(przModule.£przwn);
		formatO.wfcomm.eval(przModule.£przwx);
		initComment.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatO.wfcomm.eval("*");
		} else {
			formatO.wfcomm.eval(przModule.£przwx);
		}
		if (formatO.wfcomm.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatO.wfcomm.eval(formatO.wicomm);
			endComment.eval(initComment);
		} else {
			workDecimal.eval(formatO.wfcomm.qScan("*").i() - 1);
			if (workDecimal.ge(0)) {
				endComment.eval(formatO.wfcomm.qSubst(1, workDecimal).qTrimr().s() + allNines);
			} else {
				endComment.eval(formatO.wfcomm);
			}
		}
		// Two A8 date ranges follow, numbers 64 and 65; they set only £prze1.
		przModule.£prztc.eval("A8");
		przModule.£przwn.eval(formatO.widtcc);
		przModule.£przwx.eval(formatO.wfdtcc);
		przModule.£prze1.eval(64);
		przModule.£prz();
		formatO.widtcc.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatO.wfdtcc.eval("*");
		} else if (formatO.wfdtcc.eq("")) {
			formatO.wfdtcc.eval(formatO.widtcc);
		} else {
			formatO.wfdtcc.eval(przModule.£przwx);
		}
		initTccDate.eval(przModule.£prznn);
		endTccDate.eval(przModule.£prznx);
		przModule.£prztc.eval("A8");
		przModule.£przwn.eval(formatO.widtcr);
		przModule.£przwx.eval(formatO.wfdtcr);
		przModule.£prze1.eval(65);
		przModule.£prz();
		formatO.widtcr.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatO.wfdtcr.eval("*");
		} else if (formatO.wfdtcr.eq("")) {
			formatO.wfdtcr.eval(formatO.widtcr);
		} else {
			formatO.wfdtcr.eval(przModule.£przwx);
		}
		initTcrDate.eval(przModule.£prznn);
		endTcrDate.eval(przModule.£prznx);
		// AR range with number 66.
		przModule.£prztc.eval("AR ");
		przModule.£przwn.eval(formatO.wicdog);
		przModule.£przwx.eval(formatO.wfcdog);
		przModule.£prze1.eval(66);
		przModule.£prz();
		formatO.wicdog.eval(przModule.£przwn);
		formatO.wfcdog.eval(przModule.£przwx);
		initDogCode.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatO.wfcdog.eval("*");
		} else {
			formatO.wfcdog.eval(przModule.£przwx);
		}
		if (formatO.wfcdog.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatO.wfcdog.eval(formatO.wicdog);
			endDogCode.eval(initDogCode);
		} else {
			workDecimal.eval(formatO.wfcdog.qScan("*").i() - 1);
			if (workDecimal.ge(0)) {
				endDogCode.eval(formatO.wfcdog.qSubst(1, workDecimal).qTrimr().s() + allNines);
			} else {
				endDogCode.eval(formatO.wfcdog);
			}
		}
		przModule.£prztc.eval("TA AGE");
		przModule.£przwn.eval(formatO.wiage1);
		przModule.£przwx.eval(formatO.wfage1);
		przModule.£prze1.eval(67);
		przModule.£prz();
		formatO.wiage1.eval(przModule.£przwn);
		formatO.wfage1.eval(przModule.£przwx);
		initAge.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatO.wfage1.eval("*");
		} else {
			formatO.wfage1.eval(przModule.£przwx);
		}
		if (formatO.wfage1.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatO.wfage1.eval(formatO.wiage1);
			endAge.eval(initAge);
		} else {
			workDecimal.eval(formatO.wfage1.qScan("*").i() - 1);
			if (workDecimal.ge(0)) {
				endAge.eval(formatO.wfage1.qSubst(1, workDecimal).qTrimr().s() + allNines);
			} else {
				endAge.eval(formatO.wfage1);
			}
		}
		// At least one of level, client, first date, document number, AR code or comment must be
		// given; the second date and the age are not tested. If all are empty, the field
		// indicators plus 60 and 70 are turned on, which blocks F06 and queues BAS0007.
		if (formatO.w$live.eq("") && formatO.wicdcl.eq("") && formatO.widtcc.eq("") && formatO.windoc.eq("") && formatO.wicdog.eq("")
				&& formatO.wicomm.eq("")) {
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(70).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsme.eval("BAS0007");
			dmsModule.£dmsfi.eval("MSGBA");
			dmsModule.£dmsc2();
		}
		// F03 on this screen sets LR on.
		if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Converts the six D date bounds to DD/MM/YYYY text. It then builds KEY(value) pairs from all
	 * D bounds and passes them to uiaModule with operation EXLOO and the V5STAT_D target.
	 */
	public void pgm_d() {
		da8Module.£da8in.eval(initTdoDate);
		this.c£da8();
		initTdoDateText.eval(da8Module.£da8oa);
		da8Module.£da8in.eval(endTdoDate);
		this.c£da8();
		endTdoDateText.eval(da8Module.£da8oa);
		da8Module.£da8in.eval(initInvoiceDate);
		this.c£da8();
		initInvoiceDateText.eval(da8Module.£da8oa);
		da8Module.£da8in.eval(endInvoiceDate);
		this.c£da8();
		endInvoiceDateText.eval(da8Module.£da8oa);
		da8Module.£da8in.eval(initBolDate);
		this.c£da8();
		initBolDateText.eval(da8Module.£da8oa);
		da8Module.£da8in.eval(endBolDate);
		this.c£da8();
		endBolDateText.eval(da8Module.£da8oa);
		// Each value is trimmed, so an empty bound appears as KEY(). For example, document type FT
		// with no model and the single document 100 begins TD(FT) TM() NDI(100) NDF(100).
		paraText.eval("TD(" + formatOne.w$tdoc.qTrim().s() + ") " + "TM(" + formatOne.w$tmod.qTrim().s() + ") " + "NDI(" + initDocNumber.qTrim().s() + ") "
				+ "NDF(" + endDocNumber.qTrim().s() + ") " + "DDI(" + initTdoDateText.qTrim().s() + ") " + "DDF(" + endTdoDateText.qTrim().s() + ") " + "CSI(" + initCodeS.qTrim().s()
				+ ") " + "CSF(" + endCodeS.qTrim().s() + ") " + "NBI(" + initBolNumber.qTrim().s() + ") " + "NBF(" + endBolNumber.qTrim().s() + ") " + "DBI(" + initBolDateText.qTrim().s()
				+ ") " + "DBF(" + endBolDateText.qTrim().s() + ") " + "CFI(" + initCodeF.qTrim().s() + ") " + "CFF(" + endCodeF.qTrim().s() + ") " + "NFI(" + initInvoice.qTrim().s() + ") "
				+ "NFF(" + endInvoice.qTrim().s() + ") " + "DFI(" + initInvoiceDateText.qTrim().s() + ") " + "DFF(" + endInvoiceDateText.qTrim().s() + ") " + "AGI(" + initAge.qTrim().s()
				+ ") " + "AGF(" + endAge.qTrim().s() + ") ");
		// The request wraps the pairs in P(...) after the fixed F(...) and 2(...) parts. The
		// trimmed paraText is used, so trailing blanks of the 256-character field are not sent.
		this.uiaModule.£uiads.£uiad1.eval("F(EXD;*SCO;) 2(MB;SCP_SCH;V5STAT_D) P(" + paraText.qTrim().s() + ")");
		this.uiaModule.£uiads.£uiaop.eval("EXLOO");
		this.uiaModule.£uia();
	}

	/**
	 * Converts the four O date bounds to text, then sends level, document, client, both date
	 * ranges, AR, age and comment bounds as KEY(value) pairs to the V5STAT_O target.
	 */
	public void pgm_o() {
		da8Module.£da8in.eval(initTccDate);
		this.c£da8();
		initTccDateText.eval(da8Module.£da8oa);
		da8Module.£da8in.eval(endTccDate);
		this.c£da8();
		endTccDateText.eval(da8Module.£da8oa);
		da8Module.£da8in.eval(initTcrDate);
		this.c£da8();
		initTcrDateText.eval(da8Module.£da8oa);
		da8Module.£da8in.eval(endTcrDate);
		this.c£da8();
		endTcrDateText.eval(da8Module.£da8oa);
		// Unlike pgm_d, this string starts with the level as LV(...), right after the types.
		paraText.eval("TD(" + formatOne.w$tdoc.qTrim().s() + ") " + "TM(" + formatOne.w$tmod.qTrim().s() + ") " + "LV(" + formatO.w$live.qTrim().s() + ") " + "NDI("
				+ initDocNumber.qTrim().s() + ") " + "NDF(" + endDocNumber.qTrim().s() + ") " + "CII(" + initClient.qTrim().s() + ") " + "CIF(" + endClient.qTrim().s() + ") " + "DCI("
				+ initTccDateText.qTrim().s() + ") " + "DCF(" + endTccDateText.qTrim().s() + ") " + "DRI(" + initTcrDateText.qTrim().s() + ") " + "DRF(" + endTcrDateText.qTrim().s() + ") "
				+ "ARI(" + initDogCode.qTrim().s() + ") " + "ARF(" + endDogCode.qTrim().s() + ") " + "AGI(" + initAge.qTrim().s() + ") " + "AGF(" + endAge.qTrim().s() + ") " + "CMI("
				+ initComment.qTrim().s() + ") " + "CMF(" + endComment.qTrim().s() + ") ");
		// Same EXLOO request as pgm_d, with target V5STAT_O.
		this.uiaModule.£uiads.£uiad1.eval("F(EXD;*SCO;) 2(MB;SCP_SCH;V5STAT_O) P(" + paraText.qTrim().s() + ")");
		this.uiaModule.£uiads.£uiaop.eval("EXLOO");
		this.uiaModule.£uia();
	}

	/**
	 * Runs the R screen in the same way as ges_o, with ctf_r and pgm_r. The level is also preset
	 * to "2" before the first check.
	 */
	public void ges_r() {
		qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.OFF);
		// This is the level field of formatO, shared with the O screen.
		formatO.w$live.eval("2");
		this.ctf_r();
		loopCounter4.eval(1);
		while (qRPJ.qRunnable()) {
			dmsModule.£dmsc4();
			formatOne.w$mesv.eval(dmsModule.£dms1m);
			if (£Mub.£inzds.£inzjt.ne("L")) {
				this.v5ma01gv.get().fmt_r.show();
			} else {
				// In "L" mode most of formatR's fields are copies of formatO and formatOne values,
				// staged out before the exchange and pulled back after it.
				this.uiaModule.£uiads.£uiaks.eval("                    ");
				this.uiaModule.£uiads.£uiaid.movel("FMT_R", true);
				this.uiaModule.£uiads.£uiatf.movel("W", true);
				formatR.£rasdi03.movel(bModule.b£1$ds.£rasdi);
				formatR.w$tdoc02.movel(formatOne.w$tdoc);
				formatR.w£tdoc02.movel(formatOne.w£tdoc);
				formatR.w$tmod02.movel(formatOne.w$tmod);
				formatR.w£tmod02.movel(formatOne.w£tmod);
				formatR.w$live00.movel(formatO.w$live);
				formatR.w£live00.movel(formatO.w£live);
				formatR.windoc01.movel(formatO.windoc);
				formatR.wfndoc01.movel(formatO.wfndoc);
				formatR.wicdcl00.movel(formatO.wicdcl);
				formatR.wfcdcl00.movel(formatO.wfcdcl);
				formatR.widtcc00.movel(formatO.widtcc);
				formatR.wfdtcc00.movel(formatO.wfdtcc);
				formatR.widtcr00.movel(formatO.widtcr);
				formatR.wfdtcr00.movel(formatO.wfdtcr);
				formatR.wicdog00.movel(formatO.wicdog);
				formatR.wfcdog00.movel(formatO.wfcdog);
				formatR.w$mesv02.movel(formatOne.w$mesv);
				formatR.t$v5ds03.movel(v5dDs.t$v5ds);
				formatR.t$v5d201.movel(v5dDs.t$v5d2);
				this.uiaModule.£uiads.£uiad1.movel(formatR, true);
				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				this.uiaModule.£uia();
				formatR.movel(this.uiaModule.£uiads.£uiad1, true);
				v5dDs.t$v5ds.movel(formatR.t$v5ds03);
				bModule.b£1$ds.£rasdi.movel(formatR.£rasdi03);
				formatOne.w$tdoc.movel(formatR.w$tdoc02);
				formatOne.w£tdoc.movel(formatR.w£tdoc02);
				formatOne.w$tmod.movel(formatR.w$tmod02);
				formatOne.w£tmod.movel(formatR.w£tmod02);
				formatO.w$live.movel(formatR.w$live00);
				formatO.w£live.movel(formatR.w£live00);
				formatO.windoc.movel(formatR.windoc01);
				formatO.wfndoc.movel(formatR.wfndoc01);
				formatO.wicdcl.movel(formatR.wicdcl00);
				formatO.wfcdcl.movel(formatR.wfcdcl00);
				formatO.widtcc.movel(formatR.widtcc00);
				formatO.wfdtcc.movel(formatR.wfdtcc00);
				formatO.widtcr.movel(formatR.widtcr00);
				formatO.wfdtcr.movel(formatR.wfdtcr00);
				formatO.wicdog.movel(formatR.wicdog00);
				formatO.wfcdog.movel(formatR.wfcdog00);
				formatOne.w$mesv.movel(formatR.w$mesv02);
				v5dDs.t$v5d2.movel(formatR.t$v5d201);
			}
			// On F12 the document number range and the R-only user and buyer ranges are blanked
			// before leaving.
			if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
				formatO.windoc.clear();
				formatO.wfndoc.clear();
				formatR.wiusin.clear();
				formatR.wfusin.clear();
				formatR.wibuye.clear();
				formatR.wfbuye.clear();
				break;
			}
			this.ctf_r();
			if (!qRPJ.qIN.get(80).b() && !qRPJ.qIN.get(60).b() && !qDSP.qINKD.b()) {
				if (dssf01.£key.eq(keyModule.£f06.byteValue())) {
					this.pgm_r();
				}
			}
			loopCounter4.plus(1);
		}
	}

	/**
	 * Checks the R screen with the same level, document, client, two date and AR steps as ctf_o.
	 * It then runs the UP range (wiusin/wfusin, number 67) and the TA GAB range (wibuye/wfbuye,
	 * number 68) in place of age and comment.
	 */
	public void ctf_r() {
		this.£ofv();
		dmsModule.£dmsvs.eval("V");
		dmsModule.£dmsc1();
		// Level lookup and fallback to txt entry 2, as in ctf_o.
		ritesModule.£ritst.eval("B£W00");
		ritesModule.£ritel.eval(formatO.w$live);
		ritesModule.£rites();
		if (!qRPJ.qIN.get(35).b()) {
			formatO.w$live.eval(ritesModule.£ritel);
			formatO.w£live.eval(ritesModule.£ritds);
		} else {
			formatO.w$live.clear();
			formatO.w£live.eval((QString) txt.get(2));
		}
		przModule.£prztc.eval("DO " + formatOne.w$tdoc.s());
		przModule.£przwn.eval(formatO.windoc);
		przModule.£przwx.eval(formatO.wfndoc);
		przModule.£prze1.eval(62);
		przModule.£prz();
		formatO.windoc.eval(przModule.£przwn);
		formatO.wfndoc.eval(przModule.£przwx);
		initDocNumber.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatO.wfndoc.eval("*");
		} else {
			formatO.wfndoc.eval(przModule.£przwx);
		}
		if (formatO.wfndoc.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatO.wfndoc.eval(formatO.windoc);
			endDocNumber.eval(initDocNumber);
		} else {
			workDecimal.eval(formatO.wfndoc.qScan("*").i() - 1);
			if (workDecimal.ge(0)) {
				endDocNumber.eval(formatO.wfndoc.qSubst(1, workDecimal).qTrimr().s() + allNines);
			} else {
				endDocNumber.eval(formatO.wfndoc);
			}
		}
		// The client code range here is checked against the object type in t$v5d2.
		przModule.£prztc.eval("CN " + v5dDs.t$v5d2.s());
		przModule.£przwn.eval(formatO.wicdcl);
		przModule.£przwx.eval(formatO.wfcdcl);
		przModule.£prze1.eval(63);
		przModule.£prz();
		formatO.wicdcl.eval(przModule.£przwn);
		formatO.wfcdcl.eval(przModule.£przwx);
		initClient.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatO.wfcdcl.eval("*");
		} else {
			formatO.wfcdcl.eval(przModule.£przwx);
		}
		if (formatO.wfcdcl.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatO.wfcdcl.eval(formatO.wicdcl);
			endClient.eval(initClient);
		} else {
			workDecimal.eval(formatO.wfcdcl.qScan("*").i() - 1);
			if (workDecimal.ge(0)) {
				endClient.eval(formatO.wfcdcl.qSubst(1, workDecimal).qTrimr().s() + allNines);
			} else {
				endClient.eval(formatO.wfcdcl);
			}
		}
		przModule.£prztc.eval("A8");
		przModule.£przwn.eval(formatO.widtcc);
		przModule.£przwx.eval(formatO.wfdtcc);
		przModule.£prze1.eval(64);
		przModule.£prz();
		formatO.widtcc.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatO.wfdtcc.eval("*");
		} else if (formatO.wfdtcc.eq("")) {
			formatO.wfdtcc.eval(formatO.widtcc);
		} else {
			formatO.wfdtcc.eval(przModule.£przwx);
		}
		initTccDate.eval(przModule.£prznn);
		endTccDate.eval(przModule.£prznx);
		przModule.£prztc.eval("A8");
		przModule.£przwn.eval(formatO.widtcr);
		przModule.£przwx.eval(formatO.wfdtcr);
		przModule.£prze1.eval(65);
		przModule.£prz();
		formatO.widtcr.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatO.wfdtcr.eval("*");
		} else if (formatO.wfdtcr.eq("")) {
			formatO.wfdtcr.eval(formatO.widtcr);
		} else {
			formatO.wfdtcr.eval(przModule.£przwx);
		}
		initTcrDate.eval(przModule.£prznn);
		endTcrDate.eval(przModule.£prznx);
		przModule.£prztc.eval("AR ");
		przModule.£przwn.eval(formatO.wicdog);
		przModule.£przwx.eval(formatO.wfcdog);
		przModule.£prze1.eval(66);
		przModule.£prz();
		formatO.wicdog.eval(przModule.£przwn);
		formatO.wfcdog.eval(przModule.£przwx);
		initDogCode.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatO.wfcdog.eval("*");
		} else {
			formatO.wfcdog.eval(przModule.£przwx);
		}
		if (formatO.wfcdog.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatO.wfcdog.eval(formatO.wicdog);
			endDogCode.eval(initDogCode);
		} else {
			workDecimal.eval(formatO.wfcdog.qScan("*").i() - 1);
			if (workDecimal.ge(0)) {
				endDogCode.eval(formatO.wfcdog.qSubst(1, workDecimal).qTrimr().s() + allNines);
			} else {
				endDogCode.eval(formatO.wfcdog);
			}
		}
		// UP range with number 67, the number the age range has in ctf_o.
		przModule.£prztc.eval("UP");
		przModule.£przwn.eval(formatR.wiusin);
		przModule.£przwx.eval(formatR.wfusin);
		przModule.£prze1.eval(67);
		przModule.£prz();
		formatR.wiusin.eval(przModule.£przwn);
		formatR.wfusin.eval(przModule.£przwx);
		initUsin.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatR.wfusin.eval("*");
		} else {
			formatR.wfusin.eval(przModule.£przwx);
		}
		if (formatR.wfusin.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatR.wfusin.eval(formatR.wiusin);
			endUsin.eval(initUsin);
		} else {
			workDecimal.eval(formatR.wfusin.qScan("*").i() - 1);
			if (workDecimal.ge(0)) {
				endUsin.eval(formatR.wfusin.qSubst(1, workDecimal).qTrimr().s() + allNines);
			} else {
				endUsin.eval(formatR.wfusin);
			}
		}
		// TA GAB range with number 68, the number the comment range has in ctf_o.
		przModule.£prztc.eval("TA GAB");
		przModule.£przwn.eval(formatR.wibuye);
		przModule.£przwx.eval(formatR.wfbuye);
		przModule.£prze1.eval(68);
		przModule.£prz();
		formatR.wibuye.eval(przModule.£przwn);
		formatR.wfbuye.eval(przModule.£przwx);
		initBuye.eval(przModule.£przwn);
		if (przModule.£przes.eq("T")) {
			formatR.wfbuye.eval("*");
		} else {
			formatR.wfbuye.eval(przModule.£przwx);
		}
		if (formatR.wfbuye.eq(RPJProgramSupport.Specials.BLANKS)) {
			formatR.wfbuye.eval(formatR.wibuye);
			endBuye.eval(initBuye);
		} else {
			workDecimal.eval(formatR.wfbuye.qScan("*").i() - 1);
			if (workDecimal.ge(0)) {
				endBuye.eval(formatR.wfbuye.qSubst(1, workDecimal).qTrimr().s() + allNines);
			} else {
				endBuye.eval(formatR.wfbuye);
			}
		}
		// The required-field rule also covers user and buyer. With everything empty, 61 to 67 plus
		// 60 and 70 are turned on, blocking F06 and queuing BAS0007.
		if (formatO.w$live.eq("") && formatO.wicdcl.eq("") && formatO.widtcc.eq("") && formatO.windoc.eq("") && formatR.wiusin.eq("")
				&& formatR.wibuye.eq("") && formatO.wicdog.eq("")) {
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);
		}
		// 70 is set here only by the empty-screen rule above.
		if (qRPJ.qIN.get(70).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsme.eval("BAS0007");
			dmsModule.£dmsfi.eval("MSGBA");
			dmsModule.£dmsc2();
		}
		if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Converts the four date bounds to text and sends the R bounds to the V5STAT_R target. The
	 * pairs match pgm_o up to the AR code, followed by UTI/UTF and BUI/BUF.
	 */
	public void pgm_r() {
		da8Module.£da8in.eval(initTccDate);
		this.c£da8();
		initTccDateText.eval(da8Module.£da8oa);
		da8Module.£da8in.eval(endTccDate);
		this.c£da8();
		endTccDateText.eval(da8Module.£da8oa);
		da8Module.£da8in.eval(initTcrDate);
		this.c£da8();
		initTcrDateText.eval(da8Module.£da8oa);
		da8Module.£da8in.eval(endTcrDate);
		this.c£da8();
		endTcrDateText.eval(da8Module.£da8oa);
		// The user and buyer bounds take the place of the age and comment pairs used by pgm_o.
		paraText.eval("TD(" + formatOne.w$tdoc.qTrim().s() + ") " + "TM(" + formatOne.w$tmod.qTrim().s() + ") " + "LV(" + formatO.w$live.qTrim().s() + ") " + "NDI("
				+ initDocNumber.qTrim().s() + ") " + "NDF(" + endDocNumber.qTrim().s() + ") " + "CII(" + initClient.qTrim().s() + ") " + "CIF(" + endClient.qTrim().s() + ") " + "DCI("
				+ initTccDateText.qTrim().s() + ") " + "DCF(" + endTccDateText.qTrim().s() + ") " + "DRI(" + initTcrDateText.qTrim().s() + ") " + "DRF(" + endTcrDateText.qTrim().s() + ") "
				+ "ARI(" + initDogCode.qTrim().s() + ") " + "ARF(" + endDogCode.qTrim().s() + ") " + "UTI(" + initUsin.qTrim().s() + ") " + "UTF(" + endUsin.qTrim().s() + ") " + "BUI("
				+ initBuye.qTrim().s() + ") " + "BUF(" + endBuye.qTrim().s() + ") ");
		this.uiaModule.£uiads.£uiad1.eval("F(EXD;*SCO;) 2(MB;SCP_SCH;V5STAT_R) P(" + paraText.qTrim().s() + ")");
		this.uiaModule.£uiads.£uiaop.eval("EXLOO");
		this.uiaModule.£uia();
	}

	// Converts a YYYYMMDD date into DD/MM/YYYY text; 99999999 stays all nines
	public void c£da8() {
		// A bound of 99999999 gets the fixed text 99/99/9999 without a call to the module, so
		// callers find the text in £da8oa either way.
		if (da8Module.£da8in.eq(99999999)) {
			da8Module.£da8oa.eval("99/99/9999");
			return;
		}
		// Converts from *YYMD to *DMYY with '/' as separator; the caller loads £da8in first and
		// reads £da8oa after.
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*DMYY");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8sp.eval("/");
		da8Module.£da8();
	}

	/**
	 * Limits the invoice date span of the D screen. It passes the start date, and either £udsmg
	 * (when the end is '*') or the end date, to g42Module with SCO and MES. A £g42o2 above 24
	 * turns on 80, 70 and 60, which blocks F06 and makes ctf_d queue BAS0007.
	 */
	public void intdate() {
		// An end of '*' has no usable end date, so £udsmg is passed in its place.
		if (formatD.wfdfat.eq("*")) {
			g42Module.£g42fu.eval("SCO");
			g42Module.£g42me.eval("MES");
			g42Module.£g42ds.£g42i1.eval(initInvoiceDate);
			g42Module.£g42ds.£g42i2.eval(£Mub.£inzds.£udsmg);
			g42Module.£g42ds.£g42es.eval("01");
			g42Module.£g42ds.£g42td.eval("C");
			g42Module.£g42();
			// Only a result above 24 sets the indicators; exactly 24 passes.
			if (g42Module.£g42ds.£g42o2.gt(24)) {
				qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
		} else {
			g42Module.£g42fu.eval("SCO");
			g42Module.£g42me.eval("MES");
			g42Module.£g42ds.£g42i1.eval(initInvoiceDate);
			g42Module.£g42ds.£g42i2.eval(endInvoiceDate);
			g42Module.£g42ds.£g42es.eval("01");
			g42Module.£g42ds.£g42td.eval("C");
			g42Module.£g42();
			if (g42Module.£g42ds.£g42o2.gt(24)) {
				qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
		}
	}

	/**
	 * Buffer of FMT1 for the uiaModule exchange. The one-byte $uinzbfh at position 2499 makes the
	 * structure reach that position, so the movel into £uiad1 and back covers the whole span.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 3)
		public QCharacter w$tdoc;

		@DataDef(length = 30)
		public QCharacter w£tdoc;

		@DataDef(length = 3)
		public QCharacter w$tmod;

		@DataDef(length = 30)
		public QCharacter w£tmod;

		/**
		 * Message line of 62 characters, filled from £dms1m before each display and staged into
		 * the other formats' own copies.
		 */
		@DataDef(length = 62)
		public QCharacter w$mesv;

		@DataDef(length = 2)
		public QCharacter t$v5ds00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Buffer of FMT_O, built the same way as ua3UFMT1. It holds its own copies of the first-screen
	 * fields, with the suffix 00.
	 */
	public static class ua3UFMT_O extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi01;

		@DataDef(length = 3)
		public QCharacter w$tdoc00;

		@DataDef(length = 30)
		public QCharacter w£tdoc00;

		@DataDef(length = 3)
		public QCharacter w$tmod00;

		@DataDef(length = 30)
		public QCharacter w£tmod00;

		/**
		 * Level code of one character, looked up in B£W00 by ctf_o and ctf_r and sent as LV(...).
		 */
		@DataDef(length = 1)
		public QCharacter w$live;

		@DataDef(length = 30)
		public QCharacter w£live;

		@DataDef(length = 10)
		public QCharacter windoc;

		@DataDef(length = 10)
		public QCharacter wfndoc;

		@DataDef(length = 15)
		public QCharacter wicdcl;

		@DataDef(length = 15)
		public QCharacter wfcdcl;

		@DataDef(length = 10)
		public QCharacter widtcc;

		@DataDef(length = 10)
		public QCharacter wfdtcc;

		@DataDef(length = 10)
		public QCharacter widtcr;

		@DataDef(length = 10)
		public QCharacter wfdtcr;

		@DataDef(length = 15)
		public QCharacter wicdog;

		@DataDef(length = 15)
		public QCharacter wfcdog;

		@DataDef(length = 3)
		public QCharacter wiage1;

		@DataDef(length = 3)
		public QCharacter wfage1;

		@DataDef(length = 10)
		public QCharacter wicomm;

		@DataDef(length = 10)
		public QCharacter wfcomm;

		@DataDef(length = 62)
		public QCharacter w$mesv00;

		@DataDef(length = 2)
		public QCharacter t$v5ds01;

		@DataDef(length = 3)
		public QCharacter t$v5d200;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;

	}

	/**
	 * Buffer of FMT_D, built the same way. It ends with its own copies of the message and of the
	 * V5D types t$v5ds, t$v5d1 and t$v5d3.
	 */
	public static class ua3UFMT_D extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi02;

		@DataDef(length = 3)
		public QCharacter w$tdoc01;

		@DataDef(length = 30)
		public QCharacter w£tdoc01;

		@DataDef(length = 3)
		public QCharacter w$tmod01;

		@DataDef(length = 30)
		public QCharacter w£tmod01;

		@DataDef(length = 10)
		public QCharacter windoc00;

		@DataDef(length = 10)
		public QCharacter wfndoc00;

		@DataDef(length = 10)
		public QCharacter widtdo;

		@DataDef(length = 10)
		public QCharacter wfdtdo;

		@DataDef(length = 15)
		public QCharacter wicods;

		@DataDef(length = 15)
		public QCharacter wfcods;

		@DataDef(length = 10)
		public QCharacter winbol;

		@DataDef(length = 10)
		public QCharacter wfnbol;

		@DataDef(length = 10)
		public QCharacter widbol;

		@DataDef(length = 10)
		public QCharacter wfdbol;

		@DataDef(length = 15)
		public QCharacter wicodf;

		@DataDef(length = 15)
		public QCharacter wfcodf;

		@DataDef(length = 10)
		public QCharacter winfat;

		@DataDef(length = 10)
		public QCharacter wfnfat;

		@DataDef(length = 10)
		public QCharacter widfat;

		@DataDef(length = 10)
		public QCharacter wfdfat;

		@DataDef(length = 3)
		public QCharacter wiage100;

		@DataDef(length = 3)
		public QCharacter wfage100;

		@DataDef(length = 62)
		public QCharacter w$mesv01;

		@DataDef(length = 2)
		public QCharacter t$v5ds02;

		@DataDef(length = 3)
		public QCharacter t$v5d100;

		@DataDef(length = 3)
		public QCharacter t$v5d300;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;

	}

	/**
	 * Buffer of FMT_R, built the same way. It carries copies of most of formatO so the R screen
	 * can show and edit them.
	 */
	public static class ua3UFMT_R extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi03;

		@DataDef(length = 3)
		public QCharacter w$tdoc02;

		@DataDef(length = 30)
		public QCharacter w£tdoc02;

		@DataDef(length = 3)
		public QCharacter w$tmod02;

		@DataDef(length = 30)
		public QCharacter w£tmod02;

		@DataDef(length = 1)
		public QCharacter w$live00;

		@DataDef(length = 30)
		public QCharacter w£live00;

		@DataDef(length = 10)
		public QCharacter windoc01;

		@DataDef(length = 10)
		public QCharacter wfndoc01;

		@DataDef(length = 15)
		public QCharacter wicdcl00;

		@DataDef(length = 15)
		public QCharacter wfcdcl00;

		@DataDef(length = 10)
		public QCharacter widtcc00;

		@DataDef(length = 10)
		public QCharacter wfdtcc00;

		@DataDef(length = 10)
		public QCharacter widtcr00;

		@DataDef(length = 10)
		public QCharacter wfdtcr00;

		@DataDef(length = 15)
		public QCharacter wicdog00;

		@DataDef(length = 15)
		public QCharacter wfcdog00;

		/**
		 * User range, one of the two ranges only the R screen has.
		 */
		@DataDef(length = 10)
		public QCharacter wiusin;

		@DataDef(length = 10)
		public QCharacter wfusin;

		@DataDef(length = 15)
		public QCharacter wibuye;

		@DataDef(length = 15)
		public QCharacter wfbuye;

		@DataDef(length = 62)
		public QCharacter w$mesv02;

		@DataDef(length = 2)
		public QCharacter t$v5ds03;

		@DataDef(length = 3)
		public QCharacter t$v5d201;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh02;

	}

	/**
	 * Layout of the V5D record from £ritli, in 100 bytes with named fields at positions 1 to 85.
	 * Only t$v5ds (positions 1-2) and the types t$v5d1, t$v5d2 and t$v5d3 at 19, 22 and 25 are
	 * read here.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Two characters appended to "V5A" to name the table for the model lookup and the F06
		 * read.
		 */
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

	}

	/**
	 * Layout of the V5A record, in 100 bytes with named fields at positions 1 to 92. t$v5aq and
	 * t$v5ar are numeric fields of 1 and 4 digits at positions 10 and 24.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;

		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;

		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;

		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;

		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;

		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;

		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;

		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;

		/**
		 * The only field read, by ges1, to choose between the O, R and D paths.
		 */
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;

		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;

		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;

		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;

		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;

		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;

		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;

		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;

		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;

	}

	/**
	 * Display file information structure. The byte at position 369 is compared with keyModule's
	 * £f03, £f06 and £f12 after each display.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

}
