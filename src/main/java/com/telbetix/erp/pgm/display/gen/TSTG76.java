/*
 * Runs an interactive test screen for g76Module: the user enters a function code, a method code
 * and a keyword input string, and each round either sends that request to g76Module or, when the
 * input is blank, prompts for its parts and builds the input string. _main loops showing format
 * FMT1, either directly or through uiaModule when the job type £inzjt is "L"; after each read,
 * ctf1 handles command keys and elb1 dispatches the request. Shared state is the mdvData function,
 * method and input triple, the uiFormatData screen buffer, and the numbered indicators in
 * programSupport.qIN. Indicator 10 on means the current interaction is used up, so elb1 must not
 * run. The VIS requests are handled here by rtvis0 and rtvis1, which walk the structure that
 * g76Module returns and show it through g08Module or listModule.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG760V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G76;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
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

@Program(name = "TSTG76")
public class TSTG76 extends RPJProgram {
	private static final long serialVersionUID = 1L;
	/**
	 * Supplies the numbered indicators qIN, the end flag qINLR, external program calls (qCall),
	 * the jump and label pair (qJump, qLabel) and the qRunnable test that every loop here checks.
	 */
	@Inject
	private RPJProgramSupport programSupport;
	/**
	 * Only its qINKB flag is read, in £nav, to decide whether the navigation program is called.
	 */
	@Inject
	private RPJDisplaySupport displaySupport;
	
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3JAX jobAccessModule;
	@Inject
	private ua3K04 k04Module;
	@Inject
	private ua3G61 g61Module;
	@Inject
	private ua3UI uiModule;
	/**
	 * Its jat$ds structure is the second entry parameter, bound in place by position.
	 */
	@Inject
	private ua3JA jobModule;
	/**
	 * Four of the five entry parameters belong to this module, so the caller's data lands directly
	 * in its structures.
	 */
	@Inject
	private ua3UIB uiBridgeModule;
	@Inject
	private ua3UIC uiCursorModule;
	@Inject
	private ua3G96 g96Module;
	@Inject
	private ua3J15 j15Module;
	/**
	 * Message handling: £dmsc1 to £dmsc4 are called from ctf1, £dmsme names a message for £dmsc2,
	 * and £dms1m supplies the text shown in w$mesv.
	 */
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3DEC decodeModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3OAV attributeValueModule;
	@Inject
	private ua3RITES returnStringModule;
	/**
	 * Every call follows one pattern: set £g76fu (function), £g76me (method) and £g76in (input),
	 * call £g76, then read £g76ou, £g76ms, £g76fi and the flags £g7635 and £g7636. £g7635 on ends
	 * each scan loop.
	 */
	@Inject
	private ua3G76 g76Module;
	/**
	 * Holds the key codes (£f02, £f03 and so on) that are compared, as bytes, with dssf01.£key and
	 * with listModule.£g18cm.
	 */
	@Inject
	private ua3KEY keyModule;
	/**
	 * Used only by £iniztr, which runs its "TRA" function once for each text or template array.
	 */
	@Inject
	private ua3Aua3B archiveBridge;
	/**
	 * Shows rtvis0's field table (function "01") and the function-code choice list in set1
	 * (function "08").
	 */
	@Inject
	private ua3G08 g08Module;
	/**
	 * Builds and shows the paged list in rtvis1: INZ sets it up, WRI adds one row from £g18ri, and
	 * PRE with INI presents it.
	 */
	@Inject
	private ua3G18 listModule;
	/**
	 * Relays the screen when the job type is "L": £uiads carries the format id, operation and the
	 * data buffer £uiad1.
	 */
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3VEDSR vedsrModule;
	/**
	 * Shows the entry prompt in set1: the title goes in £g30ti, the row templates come from
	 * buffer30a, and the keyed values return in £g30co.
	 */
	@Inject
	private ua3G30 g30Module;

	/**
	 * Opened by the program itself (userOpen), and only by £inizi when the job type is "I"; its
	 * info area is the dssf01 structure that holds the last key.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG760V> tstg760v;


	/**
	 * Passed as the object name £a£bi_co in every archiveBridge call in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTG76    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;


	/**
	 * Targets for programSupport.qJump, each placed by qLabel in the same method that jumps to it.
	 * Most labels sit at the end of their method, so a jump skips the remaining work; G2SET1 sits
	 * in the middle of set1 and is jumped to backwards so the prompt repeats.
	 */
	public enum TAG {
		G9VIS1, G9VIS0, G9ELB1, G9SET1, G8SET1, G9CTF1, G2SET1, G9CON1
	}

	/**
	 * Parameter order is positional; reordering this array changes which caller argument binds to
	 * which structure.
	 */
	@Entry
	public QData[] _params() {
		QData[] parms = new QData[] {
			uiBridgeModule.£uibds,
			jobModule.jat$ds,
			uiBridgeModule.£uibpr,
			uiBridgeModule.£uibsu,
			uiBridgeModule.£uibdo
		};

		return parms;
	}

	@Main
	public void _main() {
		// The mdv module call is made once before the first screen and again after the loop ends.
		this.£uimdv();
		// Runs once before the loop so that the first screen already has w$nues defaulted to 1 and
		// a message in w$mesv.
		this.ctf1();
		// Clears indicators from 60 upward again, so any error state ctf1 set on this first pass
		// does not show on the first screen.
		this.£ofv();
		// counter1 starts at 1 and grows by one per round; the loop does not test it.
		this.counter1.eval(1);
		// Ends when qRunnable turns false or when F03 or F12 is pressed.
		while (programSupport.qRunnable()) {
			// Any job type other than "L" shows the format directly. For "L", the fields are
			// packed into uiFormatData, sent to uiaModule as an EXFMT of FMT1 with type "R", and
			// unpacked afterwards.
			if (muModule.£inzds.£inzjt.ne("L")) {
				this.tstg760v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// The fields copied in before the call must mirror the fields copied out after it;
				// a field added to only one side would lose the user's entry or show a stale
				// value.
				this.uiFormatData.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
				this.uiFormatData.w$funz00.movel(this.mdvData.w$funz);
				this.uiFormatData.w$meto00.movel(this.mdvData.w$meto);
				this.uiFormatData.w$inpu00.movel(this.mdvData.w$inpu);
				this.uiFormatData.w$nues00.movel(this.tstg760v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(this.uiFormatData, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// The whole returned buffer is taken first, so fields that only the screen sets,
				// such as w$risc, also come back.
				this.uiFormatData.movel(uiaModule.£uiads.£uiad1, true);
				this.bModule.b£1$ds.£rasdi.movel(this.uiFormatData.£rasdi00);
				this.mdvData.w$funz.movel(this.uiFormatData.w$funz00);
				this.mdvData.w$meto.movel(this.uiFormatData.w$meto00);
				this.mdvData.w$inpu.movel(this.uiFormatData.w$inpu00);
				this.tstg760v.get().w$nues.movel(this.uiFormatData.w$nues00);
			}
			// F03 or F12 leaves the loop before any request is handled, so the last entry is not
			// run.
			if (this.dssf01.£key.eq(this.keyModule.£f03.byteValue())
					|| this.dssf01.£key.eq(this.keyModule.£f12.byteValue())) {
				break;

			}
			// A non-blank w$risc is handed to B£MDV5 together with the pds name, mdvData and
			// indicator35. w$risc is then blanked so the request runs only once, and ctf1 and elb1
			// are skipped for that round.
			if (this.uiFormatData.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.pdsName.eval(this.muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { this.pdsName, this.uiFormatData.w$risc, this.mdvData,
						this.indicator35 });
				this.uiFormatData.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				this.ctf1();
				// elb1 runs only when ctf1 did not use the key (indicator 10 off) and no error was
				// raised (indicator 60 off). For example, F05 or F16 set indicator 10 and suppress
				// the call.
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					this.elb1();
				}
			}
			this.counter1.plus(1);
		}
		this.£uimdv();
		// Because the end flag is set just above, the block below depends only on job type "L" and
		// £uiano not being "1"; it then sends closing type "L" to uiaModule.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && this.muModule.£inzds.£inzjt.eq("L")
				&& this.uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				this.uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				this.uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	public void £uimdv() {
		this.mdvModule.£mdvpv.ne(0);
		this.mdvModule.£mdv();
	}

	/**
	 * Handles the key that ended the last screen read. Each recognised key sets indicator 10 so
	 * _main skips elb1, and F05 and F16 jump straight to G9CTF1. Every path ends by fetching the
	 * current message into w$mesv.
	 */
	public void ctf1() {
		// A zero repeat count becomes 1, so elb1's repeat loop runs at least once; for example, an
		// entry of 0 runs the request once.
		if (this.tstg760v.get().w$nues.eq(0)) {
			this.tstg760v.get().w$nues.eval(1);
		}
		this.£ofv();
		// Indicator 10 starts off each round; only the key branches below turn it on.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		this.messageModule.£dmsc1();
		// F05 flips indicator 42: off becomes on, and on becomes off.
		if (this.dssf01.£key.eq(this.keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F04 runs con1 at once, so the function and method check happens even though elb1 will
		// not run.
		if (this.dssf01.£key.eq(this.keyModule.£f04.byteValue())) {
			this.con1();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// F02 opens navigation through £nav.
		if (this.dssf01.£key.eq(this.keyModule.£f02.byteValue())) {
			this.£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// F16 calls vedsrModule with "£G76" and "QILEGEN". A return code of "1" shows message
		// BAS0105 and sets indicator 60, which also blocks elb1 in later checks until £ofv clears
		// it.
		if (this.dssf01.£key.eq(this.keyModule.£f16.byteValue())) {
			this.vedsrModule.£vedsm.movel("£G76");
			this.vedsrModule.£vedsf.movel("QILEGEN");
			this.vedsrModule.£vedsr();
			if (this.vedsrModule.£vedrc.eq("1")) {
				this.messageModule.£dmsme.movel("BAS0105");
				this.messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F22 only calls £dmsc3 and marks the key as used.
		if (this.dssf01.£key.eq(this.keyModule.£f22.byteValue())) {
			this.messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		this.messageModule.£dmsc1();
		// Every key except F10 reaches con1 here, apart from F05 and F16, which jumped past it.
		// F04 therefore runs con1 a second time.
		if (this.dssf01.£key.ne(this.keyModule.£f10.byteValue())) {
			this.con1();
		}
		// Both jumps above land here, so the message text is refreshed on every path.
		programSupport.qLabel(TAG.G9CTF1);
		this.messageModule.£dmsc4();
		this.uiFormatData.w$mesv.movel(this.messageModule.£dms1m);
	}

	/**
	 * Sends the current function and method codes through femModule with the values 61 and 62. The
	 * codes come back into mdvData, and the companion texts go into the 35-character fields w£funz
	 * and w£meto shown beside the codes.
	 */
	public void con1() {
		this.femModule.£fem$f.movel(this.mdvData.w$funz);
		this.femModule.£fem$m.movel(this.mdvData.w$meto);
		this.femModule.£fem1.eval(61);
		this.femModule.£fem2.eval(62);
		this.femModule.£fem();
		this.mdvData.w$funz.movel(this.femModule.£fem$f);
		this.mdvData.w$meto.movel(this.femModule.£fem$m);
		this.uiFormatData.w£funz.movel(this.femModule.£fem£f);
		this.uiFormatData.w£meto.movel(this.femModule.£fem£m);
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Dispatches the request. VIS REC and VIS LST are served here and then skip everything else.
	 * Any other function is copied into g76Module, or set1 prompts for it when the input is blank,
	 * and then runs w$nues times between two timing calls. The outputs end up in uiFormatData.
	 */
	public void elb1() {
		if (this.mdvData.w$funz.eq("VIS") && this.mdvData.w$meto.eq("REC")) {
			this.rtvis0();
			programSupport.qJump(TAG.G9ELB1);
		} else if (this.mdvData.w$funz.eq("VIS") && this.mdvData.w$meto.eq("LST")) {
			this.rtvis1();
			programSupport.qJump(TAG.G9ELB1);
		} else if (this.mdvData.w$funz.eq("SET") && this.mdvData.w$meto.eq("REC")) {
			// For SET REC and SET RE2, the REC( value is taken from the input by p_rxatt and kept
			// so that set1 can place it in later prompt templates. The request then continues to
			// g76Module as usual.
			this.record1Name.clear();
			this.record1Name.eval(this.jobAccessModule.p_rxatt(this.mdvData.w$inpu.s(), "REC(", " ", null,
					null));
		} else if (this.mdvData.w$funz.eq("SET") && this.mdvData.w$meto.eq("RE2")) {
			this.record2Name.clear();
			this.record2Name
					.eval(this.jobAccessModule.p_rxatt(this.mdvData.w$inpu.s(), "REC(", " ", null, null));
		}
		// The function and method are left-aligned with padding into the g76Module fields; the
		// input is copied whole.
		this.g76Module.£g76fu.movel(this.mdvData.w$funz, true);
		this.g76Module.£g76me.movel(this.mdvData.w$meto, true);
		this.g76Module.£g76in.eval(this.mdvData.w$inpu);
		// A blank input means the user wants the prompt. If set1 recognised the function and
		// method, it leaves indicator 10 on and the jump skips the call, so the next screen shows
		// the input string that set1 built. If not, set1 turns 10 off and the call runs with the
		// blank input.
		if (this.g76Module.£g76in.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.set1();
			if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qJump(TAG.G9ELB1);
			}
		}
		// The repeat count also goes to £tim, which times only when it is not 1. For example,
		// w$nues 100 means two B£TIM0 calls around 100 calls to £g76.
		this.timeNumber.eval(this.tstg760v.get().w$nues);
		this.£tim();
		this.counter2.eval(1);
		// counter2 runs from 1 up to and including w$nues; its 11 digits exceed the 6-digit count,
		// so it cannot overflow first.
		while (programSupport.qRunnable()
				&& this.counter2.le(this.tstg760v.get().w$nues)) {
			this.g76Module.£g76();
			this.counter2.plus(1);
		}
		this.£tim();
		// Clearing the input after a run means the next Enter with no new entry brings up set1's
		// prompt instead of repeating the request.
		this.mdvData.w$inpu.clear();
		this.g76Module.£g76in.clear();
		this.uiFormatData.w$outp.movel(this.g76Module.£g76ou, true);
		this.uiFormatData.w$cdms.movel(this.g76Module.£g76ms, true);
		this.uiFormatData.w$fims.movel(this.g76Module.£g76fi, true);
		// The two flag values are copied into the screen fields w$in35 and w$in36.
		this.uiFormatData.w$in35.movel(this.g76Module.£g7635);
		this.uiFormatData.w$in36.movel(this.g76Module.£g7636);
		programSupport.qLabel(TAG.G9ELB1);
	}

	/**
	 * Builds one table row per structure entry. It alternates scan calls (SCS with POS first, then
	 * LET) with a GET FLD call that reads each entry's current value, stops when £g7635 turns on,
	 * and shows the rows through g08Module under the first two txt2 titles.
	 */
	public void rtvis0() {
		// The table is cleared first, so rows left from an earlier, longer structure do not
		// remain.
		this.g08Module.£08a.clear();
		this.g76Module.£g76fu.eval("SCS");
		this.g76Module.£g76me.eval("POS");
		this.blockIndex.eval(1);
		// One row per field of the structure, with its current value
		while (programSupport.qRunnable()) {
			this.g76Module.£g76();
			if (this.g76Module.£g7635.eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// £g76ou is split into the £g76g subfields, and the first four go into the row
			// columns.
			this.g76Module.£g76g.eval(this.g76Module.£g76ou);
			this.searchData.d$schc.eval(this.g76Module.£g76g.£g76g1);
			this.searchData.d$schd.eval(this.g76Module.£g76g.£g76g2);
			this.searchData.d$scho.eval(this.g76Module.£g76g.£g76g3);
			this.searchData.d$schh.eval(this.g76Module.£g76g.£g76g4);
			this.g76Module.£g76fu.eval("GET");
			this.g76Module.£g76me.eval("FLD");
			// Builds the request for the entry's value from its trimmed name; for example, an
			// entry named CODE gives "FLD(CODE)".
			StringBuilder bld0 = new StringBuilder();
			bld0.append("FLD(");
			bld0.append(this.g76Module.£g76g.£g76g1.qTrim().s());
			bld0.append(")");
			this.g76Module.£g76in.eval(bld0.toString());
			this.g76Module.£g76();
			this.searchData.d$schv.eval(this.g76Module.£g76ou);
			// blockIndex picks the table row, starting at 1; its three digits allow up to 999
			// rows.
			this.g08Module.£08a.get(this.blockIndex).movel(this.searchData, true);
			// The GET call replaced the function and method, so they must be set back to SCS and
			// LET, or the next call would repeat the GET instead of moving to the next entry.
			this.g76Module.£g76fu.eval("SCS");
			this.g76Module.£g76me.eval("LET");
			this.blockIndex.plus(1);
		}
		// Function "01", method "C" and mode "A" show the table; txt2 element 1 is the title and
		// element 2 the column heading row.
		this.g08Module.£g08fu.movel("01", true);
		this.g08Module.£g08me.movel("C", true);
		this.g08Module.£g08mo.movel("A", true);
		this.g08Module.£g08in.movel((QBufferedElement) this.txt2.get(1), true);
		this.g08Module.£g08te.movel((QBufferedElement) this.txt2.get(2), true);
		this.g08Module.£g08();
		programSupport.qLabel(TAG.G9VIS0);
	}

	/**
	 * Shows a paged list: first a heading row built from the structure scan, then one row per
	 * record that SLC and NXT read, with each visible entry's value placed in its own column.
	 * Leaving the list with F03 or F12 jumps past the final presentation.
	 */
	public void rtvis1() {
		// INZ with mode "E" and the pds name sets up the list; element 1 of £18i carries the title
		// from txt2 element 3.
		this.listModule.£g18fu.movel("INZ", true);
		this.listModule.£g18me.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.listModule.£g18mo.movel("E", true);
		this.listModule.£g18am.movel(this.muModule.£mu_£pds_1.£pdsnp, true);
		this.listModule.£g18po.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.listModule.£18i.clear();
		this.listModule.£18i.get(1).eval((QString) this.txt2.get(3));
		this.g76Module.£g76fu.eval("SCS");
		this.g76Module.£g76me.eval("POS");
		// posIndex is the next free column in the row being built, and blockIndex counts entries.
		this.posIndex.eval(1);
		this.blockIndex.eval(1);
		// Column headings of the visible fields
		while (programSupport.qRunnable()) {
			this.g76Module.£g76();
			// The method switches to LET right after the first call, so only the first scan call
			// positions and the rest read on.
			this.g76Module.£g76me.eval("LET");
			if (this.g76Module.£g7635.eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			this.g76Module.£g76g.eval(this.g76Module.£g76ou);
			// Entries whose £g76g4 is "1" get no column. The others place their £g76g2 text at
			// posIndex with width £g76g5, and posIndex then moves past it plus one blank column.
			// For example, widths 10 and 5 use columns 1–10 and 12–16, and the next column starts
			// at 18.
			if (!this.g76Module.£g76g.£g76g4.eq("1")) {
				this.listModule.£18i.get(5).qSubst(this.posIndex, this.g76Module.£g76g.£g76g5).eval(
						this.g76Module.£g76g.£g76g2);
				this.posIndex.eval(this.posIndex.i() + this.g76Module.£g76g.£g76g5.i() + 1);
			}
			this.blockIndex.plus(1);
		}
		// The call still has INZ as its function, so the list is set up with the title and heading
		// row.
		this.listModule.£g18();
		// SLC starts the record selection, and each NXT moves to the next record until £g7635
		// turns on.
		this.g76Module.£g76fu.eval("SLC");
		this.g76Module.£g76me.eval(RPJProgramSupport.Specials.BLANKS);
		this.g76Module.£g76();
		this.counter3.eval(1);
		while (programSupport.qRunnable()) {
			this.g76Module.£g76fu.eval("NXT");
			this.g76Module.£g76me.eval(RPJProgramSupport.Specials.BLANKS);
			this.g76Module.£g76();
			if (this.g76Module.£g7635.eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			this.g76Module.£g76fu.eval("SCS");
			this.g76Module.£g76me.eval("POS");
			// Each record row is cleared and laid out with the same column rule as the heading
			// row, so values line up under their headings.
			this.listModule.£g18ri.clear();
			this.posIndex.eval(1);
			this.blockIndex.eval(1);
			while (programSupport.qRunnable()) {
				this.g76Module.£g76();
				if (this.g76Module.£g7635.eq(RPJProgramSupport.Specials.ON)) {
					break;
				}
				this.g76Module.£g76g.eval(this.g76Module.£g76ou);
				// For an entry that has no column, only the method needs resetting to LET, because
				// the function is still SCS.
				if (this.g76Module.£g76g.£g76g4.eq("1")) {
					this.g76Module.£g76me.eval("LET");
				} else {
					this.g76Module.£g76fu.eval("GET");
					this.g76Module.£g76me.eval("FLD");
					StringBuilder bld1 = new StringBuilder();
					bld1.append("FLD(");
					bld1.append(this.g76Module.£g76g.£g76g1.qTrim().s());
					bld1.append(")");
					this.g76Module.£g76in.eval(bld1.toString());
					this.g76Module.£g76();
					// The value from GET FLD is cut to the entry's width £g76g5 at posIndex.
					this.listModule.£g18ri.qSubst(this.posIndex, this.g76Module.£g76g.£g76g5).eval(
							this.g76Module.£g76ou);
					this.posIndex.eval(this.posIndex.i() + this.g76Module.£g76g.£g76g5.i() + 1);
					this.g76Module.£g76fu.eval("SCS");
					this.g76Module.£g76me.eval("LET");
				}
				this.blockIndex.plus(1);
			}
			// WRI adds the row just built; after the call, £g18cm holds the key the user pressed
			// in the list.
			this.listModule.£g18fu.movel("WRI", true);
			this.listModule.£g18me.movel(RPJProgramSupport.Specials.BLANKS, true);
			this.listModule.£g18();
			if (this.listModule.£g18cm.eq(this.keyModule.£f03.byteValue())
					|| this.listModule.£g18cm.eq(this.keyModule.£f12.byteValue())) {
				programSupport.qJump(TAG.G9VIS1);
				break;
			}
			this.counter3.plus(1);
		}
		// PRE with INI presents the list once every record has been written.
		this.listModule.£g18fu.movel("PRE", true);
		this.listModule.£g18me.movel("INI", true);
		this.listModule.£g18();
		programSupport.qLabel(TAG.G9VIS1);
	}


	public void £g18sr() {}
	/**
	 * Sets up the uiaModule structure for display file TSTG760V, opens the display only for job
	 * type "I", and runs £iniztr only when ££b£2i is not blank. It then sets the two message
	 * values kept in dmsRecordLevel and dmsPointer.
	 */
	public void £inizi() {
		this.uiaModule.£uia00();
		this.uiaModule.£uiads.£uiafi.movel("TSTG760V", true);
		this.uiaModule.£uiads.£uialv.eval("13323619062017");
		if (this.muModule.£inzds.£inzjt.eq("I")) {
			this.tstg760v.open();
		}
		if (this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
		    this.£iniztr();
		}
		this.dmsRecordLevel.movel("V2R1", true);
		this.dmsPointer.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	/**
	 * Passes each text and template array through archiveBridge's "TRA" function, one block per
	 * array. Each block fills the whole shared £a£bdsi request (type "OJ*PGM", programName,
	 * ££b£2i, group and array ids), hands over the array and its element count, then copies the
	 * returned contents back into the same array.
	 */
	public void £iniztr() {
		// Every field of £a£bdsi is set again in each block because the structure is shared; a
		// field left out would carry over from the previous array.
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The array goes in through £a£bio, and qElem supplies its element count in £a£bi_ne, so
		// the bridge knows how many entries to handle.
		this.archiveBridge.£a£bio.eval(this.txt);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.txt));
		this.archiveBridge.£a£b();
		// Copying back overwrites the array defaults declared in the field values below, and set1
		// and rtvis0 then use the returned texts.
		this.txt.eval(this.archiveBridge.£a£bio);
		// The same request, with array id "TXT2", covers the titles used by rtvis0 and rtvis1.
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT2");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.txt2);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.txt2));
		this.archiveBridge.£a£b();
		this.txt2.eval(this.archiveBridge.£a£bio);
		// The prompt templates follow one by one; each uses group "TXT" and its own id, matching
		// the array used by set1.
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("MTA");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.mta);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.mta));
		this.archiveBridge.£a£b();
		this.mta.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("MTA2");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.mta2);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.mta2));
		this.archiveBridge.£a£b();
		this.mta2.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("MTB");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.mtb);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.mtb));
		this.archiveBridge.£a£b();
		this.mtb.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("MTC");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.mtc);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.mtc));
		this.archiveBridge.£a£b();
		this.mtc.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("MTD");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.mtd);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.mtd));
		this.archiveBridge.£a£b();
		this.mtd.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("MTE");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.mte);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.mte));
		this.archiveBridge.£a£b();
		this.mte.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("MTF");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.mtf);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.mtf));
		this.archiveBridge.£a£b();
		this.mtf.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("MTG");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.mtg);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.mtg));
		this.archiveBridge.£a£b();
		this.mtg.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("MTI");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.mti);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.mti));
		this.archiveBridge.£a£b();
		this.mti.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("MTL");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.mtl);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.mtl));
		this.archiveBridge.£a£b();
		this.mtl.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("MTV");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.mtv);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.mtv));
		this.archiveBridge.£a£b();
		this.mtv.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("MTR");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.mtr);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.mtr));
		this.archiveBridge.£a£b();
		this.mtr.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("MTS");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.mts);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.mts));
		this.archiveBridge.£a£b();
		this.mts.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		// The function choice list uses group "£FEM" with id "TFU"; set1 shows it through
		// g08Module.
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("TFU");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.tfu);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.tfu));
		this.archiveBridge.£a£b();
		this.tfu.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		// Under "£FEM" and "£FE0", this block handles femModule's own £fe0 array.
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.femModule.£fe0);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.femModule.£fe0));
		this.archiveBridge.£a£b();
		this.femModule.£fe0.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		// buffer30a is included under group "£G30" and id "£30A".
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£G30");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("£30A");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.buffer30a);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.buffer30a));
		this.archiveBridge.£a£b();
		this.buffer30a.eval(this.archiveBridge.£a£bio);
	}
	/**
	 * Fills the prompt template for the method in £g76me, or for the CAR SCP, NXT REL or SLC
	 * requests, and shows it through g30Module. For methods with a FUN part it also offers the
	 * function list, then builds the keyword input string from the keyed columns. Indicator 10
	 * stays on when a prompt was shown and is turned off when no template matches.
	 */
	public void set1() {
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		// Columns 35 to 44 of the first row in the field-based templates, and of mtg's third row,
		// receive the record names saved by elb1.
		this.mtb.get(1).qSubst(35, 10).eval(this.record1Name);
		this.mtc.get(1).qSubst(35, 10).eval(this.record1Name);
		this.mtd.get(1).qSubst(35, 10).eval(this.record1Name);
		this.mtf.get(1).qSubst(35, 10).eval(this.record1Name);
		this.mtg.get(1).qSubst(35, 10).eval(this.record1Name);
		this.mtg.get(3).qSubst(35, 10).eval(this.record2Name);
		// The template choice tests £g76me first, whatever the function is, so for example GET
		// with FLD also picks mtb. Title indexes in txt range from 1 to 14.
		if (this.g76Module.£g76me.eq("LIB")) {
			this.g30Module.£g30ti.movel((QBufferedElement) this.txt.get(14), true);
			this.buffer30a.movea(this.mte, true);
		} else if (this.g76Module.£g76me.eq("REC")) {
			this.g30Module.£g30ti.movel((QBufferedElement) this.txt.get(1), true);
			this.buffer30a.movea(this.mta, true);
		} else if (this.g76Module.£g76me.eq("RE2")) {
			this.g30Module.£g30ti.movel((QBufferedElement) this.txt.get(1), true);
			this.buffer30a.movea(this.mta2, true);
		} else if (this.g76Module.£g76me.eq("FLD")) {
			this.g30Module.£g30ti.movel((QBufferedElement) this.txt.get(2), true);
			this.buffer30a.movea(this.mtb, true);
		} else if (this.g76Module.£g76me.eq("FLT")) {
			this.g30Module.£g30ti.movel((QBufferedElement) this.txt.get(3), true);
			this.buffer30a.movea(this.mtc, true);
		} else if (this.g76Module.£g76me.eq("ORD")) {
			this.g30Module.£g30ti.movel((QBufferedElement) this.txt.get(4), true);
			this.buffer30a.movea(this.mtd, true);
		} else if (this.g76Module.£g76me.eq("GRP")) {
			this.g30Module.£g30ti.movel((QBufferedElement) this.txt.get(5), true);
			this.buffer30a.movea(this.mtf, true);
		} else if (this.g76Module.£g76me.eq("JOI")) {
			this.g30Module.£g30ti.movel((QBufferedElement) this.txt.get(11), true);
			this.buffer30a.movea(this.mtg, true);
		} else if (this.g76Module.£g76me.eq("VAR")) {
			this.g30Module.£g30ti.movel((QBufferedElement) this.txt.get(6), true);
			this.buffer30a.movea(this.mtv, true);
		} else if (this.g76Module.£g76me.eq("ALS")) {
			this.g30Module.£g30ti.movel((QBufferedElement) this.txt.get(7), true);
			this.buffer30a.movea(this.mtl, true);
		} else if (this.g76Module.£g76fu.eq("CAR") && this.g76Module.£g76me.eq("SCP")) {
			this.g30Module.£g30ti.movel((QBufferedElement) this.txt.get(8), true);
			this.buffer30a.movea(this.mti, true);
		} else if (this.g76Module.£g76fu.eq("NXT") && this.g76Module.£g76me.eq("REL")) {
			this.g30Module.£g30ti.movel((QBufferedElement) this.txt.get(9), true);
			this.buffer30a.movea(this.mtr, true);
		} else if (this.g76Module.£g76fu.eq("SLC")) {
			this.g30Module.£g30ti.movel((QBufferedElement) this.txt.get(10), true);
			this.buffer30a.movea(this.mts, true);
		} else {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
			programSupport.qJump(TAG.G9SET1);
		}
		// The prompt is shown again from here when the function list was confirmed with indicator
		// 36 on.
		programSupport.qLabel(TAG.G2SET1);
		this.g30Module.£g30fu.movel("COS", true);
		this.g30Module.£g30me.movel("MODF");
		this.g30Module.£g30();
		// Position of the function code inside the prompted data
		this.loopIndex.eval(RPJProgramSupport.Specials.ZEROS);
		// Each start column matches the FUN( offset used when the string is built below, so a
		// template change must move both. For example, FLT puts its function after 15 + 2 + 80
		// columns, at 98.
		if (this.g76Module.£g76me.eq("FLD")) {
			this.loopIndex.eval(16);
		} else if (this.g76Module.£g76me.eq("FLT")) {
			this.loopIndex.eval(98);
		} else if (this.g76Module.£g76me.eq("ORD")) {
			this.loopIndex.eval(17);
		} else if (this.g76Module.£g76me.eq("GRP")) {
			this.loopIndex.eval(16);
		} else if (this.g76Module.£g76me.eq("ALS")) {
			this.loopIndex.eval(31);
		} else {
			// Methods with no function part skip the function list.
			programSupport.qJump(TAG.G8SET1);
		}
		this.g08Module.£08a.clear();
		this.g08Module.£g08fu.movel("08", true);
		this.g08Module.£g08me.movel("R", true);
		this.g08Module.£g08mo.movel("A", true);
		this.g08Module.£g08am.movel(this.muModule.£mu_£pds_1.£pdsnp, true);
		this.g08Module.£g08te.movel((QBufferedElement) this.txt.get(12), true);
		// The choice list is loaded from tfu, and the current 3-character code at loopIndex is
		// passed as the preselected value.
		this.g08Module.£08a.movel(this.tfu);
		this.g08Module.£g08co.eval(this.g30Module.£g30co.qSubst(this.loopIndex, 3));
		this.g08Module.£g08();
		// The first three characters of the chosen entry are written back into the prompted data
		// at the function column.
		this.g30Module.£g30co.qSubst(this.loopIndex, 3).eval(this.g08Module.£g08co.qSubst(1, 3));
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qJump(TAG.G2SET1);
		}
		programSupport.qLabel(TAG.G8SET1);
		// INZ empties the input. CAR changes it only for SCP, and NXT only for REL.
		if (this.g76Module.£g76fu.eq("INZ")) {
			this.mdvData.w$inpu.eval(RPJProgramSupport.Specials.BLANKS);
		} else if (this.g76Module.£g76fu.eq("CAR")) {
			if (this.g76Module.£g76me.eq("SCP")) {
				// CAR SCP reads three 10-character columns; for example, keyed values A, B and C
				// give "LIB(A) FIL(B) MBR(C)".
				StringBuilder bld0 = new StringBuilder();
				bld0.append("LIB(");
				bld0.append(this.g30Module.£g30co.qSubst(1, 10).qTrim().s());
				bld0.append(") ");
				bld0.append("FIL(");
				bld0.append(this.g30Module.£g30co.qSubst(11, 10).qTrim().s());
				bld0.append(") ");
				bld0.append("MBR(");
				bld0.append(this.g30Module.£g30co.qSubst(21, 10).qTrim().s());
				bld0.append(")");
				this.mdvData.w$inpu.eval(bld0.toString());
			}
		} else if (this.g76Module.£g76fu.eq("SET")) {
			if (this.g76Module.£g76me.eq("LIB")) {
				StringBuilder bld1 = new StringBuilder();
				bld1.append("LIB(");
				bld1.append(this.g30Module.£g30co.qSubst(1, 10).qTrim().s());
				bld1.append(") ");
				this.mdvData.w$inpu.eval(bld1.toString());
			} else if (this.g76Module.£g76me.eq("REC")) {
				StringBuilder bld2 = new StringBuilder();
				bld2.append("REC(");
				bld2.append(this.g30Module.£g30co.qSubst(1, 10).qTrim().s());
				bld2.append(") ");
				bld2.append("AS(");
				bld2.append(this.g30Module.£g30co.qSubst(11, 3).qTrim().s());
				bld2.append(")");
				this.mdvData.w$inpu.eval(bld2.toString());
			} else if (this.g76Module.£g76me.eq("RE2")) {
				StringBuilder bld3 = new StringBuilder();
				bld3.append("REC(");
				bld3.append(this.g30Module.£g30co.qSubst(1, 10).qTrim().s());
				bld3.append(") ");
				bld3.append("AS(");
				bld3.append(this.g30Module.£g30co.qSubst(11, 3).qTrim().s());
				bld3.append(")");
				this.mdvData.w$inpu.eval(bld3.toString());
			} else if (this.g76Module.£g76me.eq("FLD")) {
				// Column offsets follow the mtb row widths 15, 3, 5×20, 12, 20+15 and 1, giving
				// starts 1, 16, 19, 119, 131 and 166. For example, field AMOUNT with function SUM
				// and nothing else gives "FLD(AMOUNT) FUN(SUM) PAR() OGG() INT() HDD()".
				StringBuilder bld4 = new StringBuilder();
				bld4.append("FLD(");
				bld4.append(this.g30Module.£g30co.qSubst(1, 15).qTrim().s());
				bld4.append(") ");
				bld4.append("FUN(");
				bld4.append(this.g30Module.£g30co.qSubst(16, 3).qTrim().s());
				bld4.append(") ");
				bld4.append("PAR(");
				bld4.append(this.g30Module.£g30co.qSubst(19, 100).qTrim().s());
				bld4.append(") ");
				bld4.append("OGG(");
				bld4.append(this.g30Module.£g30co.qSubst(119, 12).qTrim().s());
				bld4.append(") ");
				bld4.append("INT(");
				bld4.append(this.g30Module.£g30co.qSubst(131, 35).qTrim().s());
				bld4.append(") ");
				bld4.append("HDD(");
				bld4.append(this.g30Module.£g30co.qSubst(166, 1).qTrim().s());
				bld4.append(")");
				this.mdvData.w$inpu.eval(bld4.toString());
			} else if (this.g76Module.£g76me.eq("FLT")) {
				StringBuilder bld5 = new StringBuilder();
				bld5.append("FLD(");
				bld5.append(this.g30Module.£g30co.qSubst(1, 15).qTrim().s());
				bld5.append(") ");
				bld5.append("OPE(");
				bld5.append(this.g30Module.£g30co.qSubst(16, 2).qTrim().s());
				bld5.append(") ");
				bld5.append("VAL(");
				// The value keeps its leading blanks, because only trailing blanks are trimmed;
				// the other parts are trimmed on both sides.
				bld5.append(this.g30Module.£g30co.qSubst(18, 80).qTrimr().s());
				bld5.append(") ");
				bld5.append("FUN(");
				bld5.append(this.g30Module.£g30co.qSubst(98, 3).qTrim().s());
				bld5.append(") ");
				bld5.append("PAR(");
				bld5.append(this.g30Module.£g30co.qSubst(101, 100).qTrim().s());
				bld5.append(")");
				this.mdvData.w$inpu.eval(bld5.toString());
			} else if (this.g76Module.£g76me.eq("ORD")) {
				// Offsets follow the mtd widths 15, 1, 3 and 5×20, giving starts 1, 16, 17 and 20.
				StringBuilder bld6 = new StringBuilder();
				bld6.append("FLD(");
				bld6.append(this.g30Module.£g30co.qSubst(1, 15).qTrim().s());
				bld6.append(") ");
				bld6.append("ORD(");
				bld6.append(this.g30Module.£g30co.qSubst(16, 1).qTrim().s());
				bld6.append(") ");
				bld6.append("FUN(");
				bld6.append(this.g30Module.£g30co.qSubst(17, 3).qTrim().s());
				bld6.append(") ");
				bld6.append("PAR(");
				bld6.append(this.g30Module.£g30co.qSubst(20, 100).qTrim().s());
				bld6.append(")");
				this.mdvData.w$inpu.eval(bld6.toString());
			} else if (this.g76Module.£g76me.eq("GRP")) {
				StringBuilder bld7 = new StringBuilder();
				bld7.append("FLD(");
				bld7.append(this.g30Module.£g30co.qSubst(1, 15).qTrim().s());
				bld7.append(") ");
				bld7.append("FUN(");
				bld7.append(this.g30Module.£g30co.qSubst(16, 3).qTrim().s());
				bld7.append(") ");
				bld7.append("PAR(");
				bld7.append(this.g30Module.£g30co.qSubst(19, 100).qTrim().s());
				bld7.append(")");
				this.mdvData.w$inpu.eval(bld7.toString());
			} else if (this.g76Module.£g76me.eq("JOI")) {
				// Offsets follow the mtg widths 15, 2 and 15, giving starts 1, 16 and 18.
				StringBuilder bld8 = new StringBuilder();
				bld8.append("FLD1(");
				bld8.append(this.g30Module.£g30co.qSubst(1, 15).qTrim().s());
				bld8.append(") ");
				bld8.append("OPE(");
				bld8.append(this.g30Module.£g30co.qSubst(16, 2).qTrim().s());
				bld8.append(") ");
				bld8.append("FLD2(");
				bld8.append(this.g30Module.£g30co.qSubst(18, 15).qTrim().s());
				bld8.append(") ");
				this.mdvData.w$inpu.eval(bld8.toString());
			} else if (this.g76Module.£g76me.eq("VAR")) {
				StringBuilder bld9 = new StringBuilder();
				bld9.append("VAR(");
				bld9.append(this.g30Module.£g30co.qSubst(1, 15).qTrim().s());
				bld9.append(") ");
				bld9.append("VAL(");
				bld9.append(this.g30Module.£g30co.qSubst(16, 100).qTrim().s());
				bld9.append(")");
				this.mdvData.w$inpu.eval(bld9.toString());
			} else if (this.g76Module.£g76me.eq("ALS")) {
				// Offsets follow the mtl widths 15, 15, 3 and 5×20, giving starts 1, 16, 31 and
				// 34.
				StringBuilder bld10 = new StringBuilder();
				bld10.append("NAM(");
				bld10.append(this.g30Module.£g30co.qSubst(1, 15).qTrim().s());
				bld10.append(") ");
				bld10.append("FLD(");
				bld10.append(this.g30Module.£g30co.qSubst(16, 15).qTrim().s());
				bld10.append(") ");
				bld10.append("FUN(");
				bld10.append(this.g30Module.£g30co.qSubst(31, 3).qTrim().s());
				bld10.append(") ");
				bld10.append("PAR(");
				bld10.append(this.g30Module.£g30co.qSubst(34, 100).qTrim().s());
				bld10.append(")");
				this.mdvData.w$inpu.eval(bld10.toString());
			}
		} else if (this.g76Module.£g76fu.eq("NXT")) {
			if (this.g76Module.£g76me.eq("REL")) {
				StringBuilder bld11 = new StringBuilder();
				// Both NXT REL and SLC read a 4-character number from the first column.
				bld11.append("NRR(");
				bld11.append(this.g30Module.£g30co.qSubst(1, 4).qTrim().s());
				bld11.append(") ");
				this.mdvData.w$inpu.eval(bld11.toString());
			}
		} else if (this.g76Module.£g76fu.eq("SLC")) {
			StringBuilder bld12 = new StringBuilder();
			bld12.append("NRE(");
			bld12.append(this.g30Module.£g30co.qSubst(1, 4).qTrim().s());
			bld12.append(") ");
			this.mdvData.w$inpu.eval(bld12.toString());
		}
		programSupport.qLabel(TAG.G9SET1);
	}
	public void £ofv() {
		// Switch off the indicators from 60 on
		this.indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, this.indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 with navTarget, which defaults to the pds name when blank and otherwise keeps
	 * its last value, and only while qINKB is on. When ££b£2j is "1", indicator 35 is passed to
	 * the call; otherwise 35 is turned off and the call is made without it.
	 */
	public void £nav() {
		if (this.navTarget.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.navTarget.movel(this.muModule.£mu_£pds_1.£pdsnp);
		}
		if (this.bModule.b£2$ds.££b£2j.eq("1")) {
			if (this.displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				this.navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { this.navTarget, this.navReturnCode },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (this.displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				this.navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { this.navTarget, this.navReturnCode });
			}
		}
	}

	/**
	 * Times the repeat run through B£TIM0 with the repeat count, except when the count is 1.
	 * Indicator 37 is passed on the call when ££b£2j is "1" and is turned off otherwise.
	 */
	public void £tim() {
		if (this.timeNumber.ne(1)) {
			if (this.bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { this.timeNumber }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { this.timeNumber });
			}
		}
	}

	/**
	 * Overlays the display file's info area named dssf01; the single character at position 369 is
	 * the key code that ctf1 and _main compare with keyModule's codes.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * One rtvis0 table row. Columns start at 1, 12, 34, 47 and 49, with one blank between them,
	 * the same starts as the headings in txt2 element 2. The value column keeps only the first 32
	 * characters of £g76ou.
	 */
	public static class D$SCH extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter d$schc;

		@DataDef(length = 21)
		@Overlay(position = 12)
		public QCharacter d$schd;

		@DataDef(length = 12)
		@Overlay(position = 34)
		public QCharacter d$scho;

		@DataDef(length = 1)
		@Overlay(position = 47)
		public QCharacter d$schh;

		@DataDef(length = 32)
		@Overlay(position = 49)
		public QCharacter d$schv;

	}

	/**
	 * Screen buffer exchanged with uiaModule as £uiad1 and read directly by ctf1 and elb1. Its
	 * fields sit in declaration order, so the order must match the format.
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

		@DataDef(length = 255)
		public QCharacter w$inpu00;

		@DataDef(length = 255)
		public QCharacter w$outp;

		/**
		 * Six digits, like timeNumber, to which the repeat count is copied.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$in35;

		@DataDef(length = 1)
		public QCharacter w$in36;

		@DataDef(length = 7)
		public QCharacter w$cdms;

		@DataDef(length = 10)
		public QCharacter w$fims;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Function (10 characters), method (10) and keyword input (255), shared by the screen copy in
	 * _main, by elb1, by set1 and by the B£MDV5 call.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 255)
		public QCharacter w$inpu;
	}


	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}


	/**
	 * Table of function codes, each followed by its method codes, which are marked by a leading
	 * dot.
	 */
	@Overlay(name = "£fe0")
	@DataDef(dimension = 200, length = 80, values = { "INZ       Inizializzazione",
			"CAR       Caricamento",
			".SCP       Script",
			".RSC       Riga di script",
			"SET       Impostazione",
			".LIB       Libreria",
			".REC       Record primario",
			".RE2       Record secondario",
			".FLD       Campo",
			".FLT       Filtro",
			".ORD       Ordinamento",
			".GRP       Group by",
			".JOI       Campo di join",
			".VAR       Variabile",
			".ALS       Alias",
			"SLC       Select",
			".          Selezione campi",
			".DST       Distinct campi",
			"NXT       Avanzamento cursore",
			".          Successivo",
			".REL       Relativo",
			"GET       Ripresa",
			".FLD       Campo",
			".VAR       Variabile",
			"RIT       Ritorno Stringhe SQL",
			".SEL       Select",
			".FRM       From",
			".WHR       Where",
			".GRO       Group",
			".ORD       Order",
			".HVG       Having",
			"SCA       Scansione alias",
			".POS       Posizionamento",
			".LET       Lettura",
			"SCS       Scansione struttura",
			".POS       Posizionamento",
			".LET       Lettura",
			"SCV       Scansione variabili",
			".POS       Posizionamento",
			".LET       Lettura",
			"SCF       Scansione filtri",
			".POS       Posizionamento",
			".LET       Lettura",
			"INF       Informazioni",
			".SLC       Selezione",
			".FLD       Campo",
			".FLT       Filtro",
			"VIS       Visualizzazione (solo TST)",
			".REC       Record",
			".LST       Lista", })
	private QArray<QCharacter> fe0Mu;

	/**
	 * Set by elb1 from a SET REC input and placed by set1 into templates mtb, mtc, mtd, mtf and
	 * mtg; record2Name plays the same part for SET RE2 in mtg's third row.
	 */
	@DataDef(length = 10)
	private QCharacter record1Name;

	@DataDef(length = 10)
	private QCharacter record2Name;

	/**
	 * Prompt titles indexed by set1: 1 to 11 and 14 for the templates, and 12 for the function
	 * choice list.
	 */
	@DataDef(dimension = 20, length = 80, values = { "Impostazione record",
			"Impostazione campo",
			"Impostazione filtro",
			"Impostazione ordinamento",
			"Impostazione raggruppamento",
			"Impostazione variabile",
			"Impostazione alias",
			"Impostazione script",
			"Impostazione record relativo",
			"Impostazione selezione",
			"Impostazione join",
			"Scelta funzione",
			"Inizializzazione",
			"Impostazione libreria", })
	private QArray<QCharacter> txt;

	/**
	 * Titles for rtvis0 (elements 1 and 2) and for rtvis1 (element 3).
	 */
	@DataDef(dimension = 20, length = 80, values = { "Visualizzazione Record",
			"Campo      Descrizione           Oggetto      H Valore",
			"Visualizzazione Lista", })
	private QArray<QCharacter> txt2;

	/**
	 * Working copy of the template chosen in set1, 200 rows of 70 characters, which is what
	 * g30Module reads.
	 */
	@DataDef(dimension = 200, length = 70)
	private QArray<QCharacter> buffer30a;

	/**
	 * Prompt rows for REC: a 10-character name and a 3-character AS value, read by set1 at columns
	 * 1 and 11.
	 */
	@DataDef(dimension = 20, length = 70, values = { "Record                        REF-                00010 O",
			"As                            **                  00003", })
	private QArray<QCharacter> mta;

	@DataDef(dimension = 20, length = 70, values = { "Record                        REF-                00010 O",
			"As                            **                  00003 O", })
	private QArray<QCharacter> mta2;

	/**
	 * Prompt rows for FLD. The row widths add up to the column offsets that set1 uses to cut the
	 * keyed data into the FLD, FUN, PAR, OGG, INT and HDD parts.
	 */
	@DataDef(dimension = 20, length = 70, values = { "Campo                         CSF-                00015 O",
			"Funzione                      **                  00003",
			"Parametro                     **                  00020",
			"+                             **                  00020",
			"+                             **                  00020",
			"+                             **                  00020",
			"+                             **                  00020",
			"Oggetto                       OG                  00012",
			"Intestazione                  **                  00020",
			"+                             **                  00015",
			"Hidden                        V2SI/NO             00001", })
	private QArray<QCharacter> mtb;

	@DataDef(dimension = 20, length = 70, values = { "Campo                         CSF-                00015 O",
			"Comparatore                   V2OPC02             00002 O",
			"Valore                        **                  00020",
			"+                             **                  00020",
			"+                             **                  00020",
			"+                             **                  00020",
			"Funzione                      **                  00003",
			"Parametro                     **                  00020",
			"+                             **                  00020",
			"+                             **                  00020",
			"+                             **                  00020", })
	private QArray<QCharacter> mtc;

	@DataDef(dimension = 20, length = 70, values = { "Campo                         CSF-                00015 O",
			"Ordinamento A/D               **                  00001",
			"Funzione                      **                  00003",
			"Parametro                     **                  00020",
			"+                             **                  00020",
			"+                             **                  00020",
			"+                             **                  00020",
			"+                             **                  00020", })
	private QArray<QCharacter> mtd;

	/**
	 * A single library row, read as 10 characters for LIB(.
	 */
	@DataDef(dimension = 20, length = 70, values = { "Libreria                      OJ*LIB              00010 O", })
	private QArray<QCharacter> mte;

	@DataDef(dimension = 20, length = 70, values = { "Campo                         CSF-                00015 O",
			"Funzione                      **                  00003",
			"Parametro                     **                  00020",
			"+                             **                  00020",
			"+                             **                  00020",
			"+                             **                  00020",
			"+                             **                  00020", })
	private QArray<QCharacter> mtf;

	@DataDef(dimension = 20, length = 70, values = { "Campo_1                       CSF-                00015 O",
			"Operatore                     V2OPC02             00002 O",
			"Campo_2                       CSF-                00015 O", })
	private QArray<QCharacter> mtg;

	/**
	 * Three 10-character rows for the CAR SCP library, file and member.
	 */
	@DataDef(dimension = 20, length = 70, values = { "Libreria                      **                  00010 O",
			"File                          **                  00010 O",
			"Membro                        **                  00010 O", })
	private QArray<QCharacter> mti;

	@DataDef(dimension = 20, length = 70, values = { "Nome                          **                  00015 O",
			"Campo                         CSF-                00015 O",
			"Funzione                      **                  00003",
			"Parametro                     **                  00020",
			"+                             **                  00020",
			"+                             **                  00020",
			"+                             **                  00020",
			"+                             **                  00020", })
	private QArray<QCharacter> mtl;

	@DataDef(dimension = 20, length = 70, values = { "Variabile                     **                  00015 O",
			"Valore                        **                  00020 O",
			"+                             **                  00020",
			"+                             **                  00020",
			"+                             **                  00020",
			"+                             **                  00020", })
	private QArray<QCharacter> mtv;

	/**
	 * Used for NXT REL; mts below is used for SLC, and both are read as a 4-character number.
	 */
	@DataDef(dimension = 20, length = 70, values = { "Numero record                 NP                  000040O", })
	private QArray<QCharacter> mtr;

	@DataDef(dimension = 20, length = 70, values = { "Numero record                 NP                  000040", })
	private QArray<QCharacter> mts;

	/**
	 * Function codes offered by set1's choice list; the three letters at the start of each row are
	 * what ends up in FUN(...).
	 */
	@DataDef(dimension = 20, length = 60, values = { "CNC       Concat",
			"SUM       Somma",
			"CNT       Count",
			"MAX       Max",
			"MIN       Min",
			"RRN       Nr relativo record",
			"AVG       Media",
			"SST       Substring",
			"FIX       Costante",
			"FOR       Formula libera",
			"DEC       Decodifica",
			"OAV       Attributo oggetto", })
	private QArray<QCharacter> tfu;

	private DSSF01 dssf01;

	private MEDAV00F medav;

	/**
	 * Repeat counter for elb1's run loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;

	/**
	 * Three packed digits, so at most 999 structure entries are counted in rtvis0 and rtvis1.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal blockIndex;

	/**
	 * Next free column in a list row; it grows by each column width plus one.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal posIndex;

	/**
	 * Counts the record rows written by rtvis1 from 1; the loop does not test it.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;

	@DataDef(length = 10)
	private QCharacter dmsRecordLevel;

	@DataDef(length = 10)
	private QCharacter dmsPointer;

	private D$SCH searchData;

	/**
	 * Starts initialised, so the first copy into the format does not send undefined data.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 uiFormatData;

	/**
	 * Start column of the function code inside £g30co, set in set1; zero when a method has none.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal loopIndex;

	/**
	 * Twenty characters, one per indicator from 60 upward.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Keeps its value between calls, so after the first default the same target is reused.
	 */
	@DataDef(length = 10)
	private QCharacter navTarget;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * Six digits, matching the screen's repeat count field.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNumber;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;

	@DataDef(length = 10)
	private QCharacter pdsName;

	/**
	 * Separate from indicator 35 in qIN; it is passed only to B£MDV5.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvBufferOne;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvBufferTwo;

	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvData;

}
