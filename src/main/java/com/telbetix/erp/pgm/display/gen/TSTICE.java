/*
 * Runs an interactive test screen for IceModule. Each loop pass shows format FMT1, either directly
 * or, when job type £inzjt is "L", through a full field-by-field exchange with uiaModule. It stops
 * on F03 or F12. A non-blank search field is sent to B£MDV5. Otherwise ctf1 handles command keys
 * and validates the input: con1 checks it through femModule, and gesg11 builds a G11 list. When
 * indicators 10 and 60 are both off, elb1 runs: cards copies the G11 answers into a5cesp, then
 * £ice is called w$nues times. The indicators in programSupport.qIN and the key array are the
 * shared state, and gesg11 must fill key before cards reads it.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.A5.gen.A5CESP0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTICE0V;
import com.telbetix.erp.module.A5.gen.IceModule;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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

@Program(name = "TSTICE")
public class TSTICE extends RPJProgram {
	private static final long serialVersionUID = 1L;
	/**
	 * Jump labels for qJump/qLabel: G9CTF1 is the end of ctf1's key dispatch, and G9CON1 closes
	 * con1.
	 */
	public enum TAG {G9CTF1, G9CON1};
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3FEM femModule;
	@Inject
	private IceModule iceModule;
	/**
	 * userOpen means the display is opened explicitly, only in £inizi and only for job type "I".
	 * Its info name matches the dssf01 structure, whose £key byte is tested after every display.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTICE0V> tstice0v;
	/**
	 * Passed as the object name in both £iniztr translation requests.
	 */
	@DataDef(length = 10, value = "TSTICE    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter fileLibrary;
	/**
	 * Help text overlaid on the name £fe0. Each function code line (SL, SLRE, SG, RE, RPE, RD, RP,
	 * CHA) is followed by its methods 0L to 4L and the key fields each one uses.
	 */
	@DataDef(dimension = 200, length = 80, values = {"          RICERCA / DECODIFICA / LETTURA", 
		"SL        SETLL", 
		".0L         CESP", 
		".1L         AZIE+CACE+CESP", 
		".2L         CERI+CESP", 
		".3L         AZIE+DECE", 
		".4L         AZIE+CESP", 
		"SLRE      SETLL + READE", 
		".0L         CESP", 
		".1L         AZIE+CACE+CESP", 
		".2L         CERI+CESP", 
		".3L         AZIE+DECE", 
		".4L         AZIE+CESP", 
		"SG        SETGT", 
		".0L         CESP", 
		".1L         AZIE+CACE+CESP", 
		".2L         CERI+CESP", 
		".3L         AZIE+DECE", 
		".4L         AZIE+CESP", 
		"RE        READE", 
		".0L         CESP", 
		".1L         AZIE+CACE+CESP", 
		".2L         CERI+CESP", 
		".3L         AZIE+DECE", 
		".4L         AZIE+CESP", 
		"RPE       REDPE", 
		".0L         CESP", 
		".1L         AZIE+CACE+CESP", 
		".2L         CERI+CESP", 
		".3L         AZIE+DECE", 
		".4L         AZIE+CESP", 
		"RD        READ", 
		".0L         CESP", 
		".1L         AZIE+CACE+CESP", 
		".2L         CERI+CESP", 
		".3L         AZIE+DECE", 
		".4L         AZIE+CESP", 
		"RP        READP", 
		".0L         CESP", 
		".1L         AZIE+CACE+CESP", 
		".2L         CERI+CESP", 
		".3L         AZIE+DECE", 
		".4L         AZIE+CESP", 
		"CHA       CHAIN", 
		".0F         LETTURA PER NUMERO RELATIVO DI RECORD", 
		".0L         CESP", 
		".1L         AZIE+CACE+CESP", 
		".2L         CERI+CESP", 
		".3L         AZIE+DECE", 
		".4L         AZIE+CESP"})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> helpLines;
	/**
	 * Field descriptors indexed by the two-digit numbers in elementCodes. gesg11 copies the chosen
	 * rows into the G11 list, and £iniztr replaces the table with its translated form.
	 */
	@DataDef(dimension = 11, length = 60, values = {"AZIENDA                       AZ                     2  N", 
		"CESPITE                       CE                    15  N", 
		"DESCRIZIONE                   **                    15  N", 
		"CATEGORIA CESPITE             TAA5A                  6  N", 
		"CESPITE RIFERIMENTO           CE                    15  N"})
	private QArray<QCharacter> $11;
	/**
	 * Method codes searched with the method from mdvTransaction. The position found becomes
	 * blockIndex, which selects the matching elementCodes entry.
	 */
	@DataDef(dimension = 10, length = 2, values = {"0L", "1L", "2L", "3L", "4L"})
	private QArray<QCharacter> levelCodes;
	/**
	 * Each entry concatenates two-digit row numbers of $11. For example, "010402" for method 1L
	 * names rows 1, 4 and 2 (AZIENDA, CATEGORIA CESPITE, CESPITE), matching "AZIE+CACE+CESP" in
	 * the help.
	 */
	@DataDef(dimension = 10, length = 20, values = {"02", "010402", "0502", "0103", "0102"})
	private QArray<QCharacter> elementCodes;
	/**
	 * For each G11 slot, holds the $11 row number it came from. A zero ends the walk in cards.
	 */
	@DataDef(dimension = 11, precision = 5, packed = true)
	private QArray<QDecimal> key;
	@DataDef(dimension = 500, length = 70)
	private QArray<QCharacter> cardLines;
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private Fmt1Data fmt1;
	private MEDAV00F medav;
	/**
	 * Overlaid on £mdvto. Holds the function, method and key values handed to £ice and to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvTransactionData mdvTransaction;
	@DataDef(initialized = true, length = 300)
	private MdvTwoData mdvTwo;
	@DataDef(initialized = true, length = 300)
	private MdvOneData mdvOne;
	@DataDef(initialized = true)
	private A5CESP0F a5cesp;
	/**
	 * Filled with twenty "0" characters by £ofv to switch off indicators 60 to 79 at once.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navRc;
	/**
	 * Repeat count passed to B£TIM0; £tim makes no call when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal offset;
	@DataDef(precision = 5, packed = true)
	private QDecimal blockIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal slot;
	@DataDef(length = 2)
	private QCharacter elementCode;
	@DataDef(precision = 5, packed = true)
	private QDecimal code;
	/**
	 * Counts £ice calls from 1 up to the requested number of runs.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal iceCounter;
	@DataDef(length = 10)
	private QCharacter fittCode1;
	@DataDef(length = 10)
	private QCharacter fittCode2;
	@DataDef(precision = 9, packed = true)
	private QDecimal fittValue;
	@DataDef(precision = 11, packed = true)
	private QDecimal cycle;
	@DataDef(length = 10)
	private QCharacter pdsNp;
	@DataDef(length = 1)
	private QCharacter indicator35;
	
	@Main
	public void _main() {
		// Runs the mdv module once before the first display.
		£uimdv();
		// One pass before the loop fills in the function and method descriptions and sets the
		// default repeat count.
		ctf1();
		// Clears indicators 60 to 79 so that an error raised by the initial ctf1 does not show on
		// the first screen.
		£ofv();
		cycle.eval(1);
		while (this.programSupport.qRunnable()) {
			// Outside UIA mode the format is displayed directly. In UIA mode, fmt1 travels whole
			// through £uiad1 with operation EXFMT.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstice0v.get().fmt1.show();
			} else {
				// The key field is reset and the format name and type "R" are set before every
				// exchange.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Current program values are loaded into fmt1 so the interface shows them. This
				// list must match the copy-back list after £uia.
				this.fmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				this.fmt1.w$funz00.movel(mdvTransaction.w$funz);
				this.fmt1.w$meto00.movel(mdvTransaction.w$meto);
				this.fmt1.w$ceam00.movel(mdvTransaction.w$ceam);
				this.fmt1.w$ceco00.movel(mdvTransaction.w$ceco);
				this.fmt1.w$cenk00.movel(mdvTransaction.w$cenk);
				this.fmt1.w$cenr00.movel(tstice0v.get().w$cenr);
				this.fmt1.w$cecd00.movel(mdvTransaction.w$cecd);
				this.fmt1.w$ceaz00.movel(mdvTransaction.w$ceaz);
				this.fmt1.tacesp00.movel(a5cesp.tacesp);
				this.fmt1.£icero00.movel(iceModule.£icero);
				this.fmt1.w$nues00.movel(tstice0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(this.fmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// The returned screen image replaces fmt1, and each field goes back to the
				// variable it came from, in the same order as the outbound copies.
				this.fmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(this.fmt1.£rasdi00);
				mdvTransaction.w$funz.movel(this.fmt1.w$funz00);
				mdvTransaction.w$meto.movel(this.fmt1.w$meto00);
				mdvTransaction.w$ceam.movel(this.fmt1.w$ceam00);
				mdvTransaction.w$ceco.movel(this.fmt1.w$ceco00);
				mdvTransaction.w$cenk.movel(this.fmt1.w$cenk00);
				tstice0v.get().w$cenr.movel(this.fmt1.w$cenr00);
				mdvTransaction.w$cecd.movel(this.fmt1.w$cecd00);
				mdvTransaction.w$ceaz.movel(this.fmt1.w$ceaz00);
				a5cesp.tacesp.movel(this.fmt1.tacesp00);
				iceModule.£icero.movel(this.fmt1.£icero00);
				tstice0v.get().w$nues.movel(this.fmt1.w$nues00);
			}
			// F03 or F12 leave the loop before any input is processed.
			if (this.dssf01.£key.eq(keyModule.£f03.byteValue()) || this.dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc is a search request served by B£MDV5 instead of normal
			// processing. It is blanked afterwards so the next pass does not repeat it.
			if (this.fmt1.w$risc.ne(Specials.BLANKS)) {
				pdsNp.eval(muModule.£mu_£pds_1.£pdsnp);
				this.programSupport.qCall("B£MDV5", new QData[]{pdsNp, this.fmt1.w$risc, mdvTransaction, this.indicator35});
				this.fmt1.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// elb1 runs only when ctf1 neither consumed a command key (indicator 10) nor
				// flagged an error (indicator 60).
				if (this.programSupport.qIN.get(10).eq(Specials.OFF) && this.programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			this.cycle.plus(1);
		}
		£uimdv();
		this.programSupport.qINLR.eval(Specials.ON);
		// PROCESS E FINE
		£uimdv();
		this.programSupport.qINLR.eval(Specials.ON);
		// In UIA mode the interface receives a closing call of type "L" unless £uiano is "1".
		if (this.programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (this.programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (this.programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			this.programSupport.qINLR.eq(Specials.ON);
		}
	}
	
	/**
	 * Invokes the mdv module at program start and end.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
	
	/**
	 * Moving twenty "0" characters in from position 60 switches off indicators 60 to 79. These
	 * include the error indicator 60 and the field error indicators 61 and 62 set by con1.
	 */
	public void £ofv() {
		this.indicatorBuffer.move(this.programSupport.qAll("0"));
		this.programSupport.qIN.movea(60, indicatorBuffer);
	}
	
	/**
	 * navaz defaults to £pdsnp the first time it is blank. B£NAV0 is called only while qINKB is
	 * on. When ££b£2j is "1" the call reports through indicator 35; otherwise indicator 35 is
	 * forced off and the call is made without it.
	 */
	public void £nav() {
		if (this.navaz.eq(Specials.BLANKS)) {
			this.navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (this.displaySupport.qINKB.eq(Specials.ON)) {
				this.navRc.eval(Specials.BLANKS);
				this.programSupport.qCall("B£NAV0", new QData[]{navaz, navRc}, this.programSupport.qIN.get(35));
			}
		} else {
			this.programSupport.qIN.get(35).eval(Specials.OFF);
			if (this.displaySupport.qINKB.eq(Specials.ON)) {
				this.navRc.eval(Specials.BLANKS);
				this.programSupport.qCall("B£NAV0", new QData[]{navaz, navRc});
			}
		}
	}
	
	/**
	 * Follows the same ££b£2j pattern as £nav, using indicator 37. Because elb1 sets timeIndex to
	 * the repeat count, a single run (count 1) is never timed.
	 */
	public void £tim() {
		if (this.timeIndex.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				this.programSupport.qCall("B£TIM0", new QData[]{timeIndex}, this.programSupport.qIN.get(37));
			} else {
				this.programSupport.qIN.get(37).eval(Specials.OFF);
				this.programSupport.qCall("B£TIM0", new QData[]{timeIndex});
			}
		}
	}
	
	/**
	 * Every command key it recognises sets indicator 10 and jumps to G9CTF1, skipping con1 and,
	 * back in _main, elb1. A zero repeat count becomes 1 so elb1 always calls £ice at least once.
	 */
	public void ctf1() {
		if (tstice0v.get().w$nues.eq(0)) {
			tstice0v.get().w$nues.eval(1);
		}
		£ofv();
		this.programSupport.qIN.get(10).eval(Specials.OFF);
		if (this.dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}
		if (this.dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}
		// F05 only toggles indicator 42 on or off.
		if (this.dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (this.programSupport.qIN.get(42).ne(Specials.ON)) {
				this.programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				this.programSupport.qIN.get(42).eval(Specials.OFF);
			}
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}
		// F16 calls vedsr with "£ICE". A return code of "1" loads message BAS0105 and raises error
		// indicator 60.
		if (this.dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£ICE");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				this.programSupport.qIN.get(60).eval(Specials.ON);
			}
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}
		if (this.dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}
		// With no command key, con1 validates the input. F10 skips validation, while indicator 10
		// stays off and processing goes ahead.
		messageModule.£dmsc1();
		if (this.dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		this.programSupport.qLabel(TAG.G9CTF1);
		// When an error is flagged, £dmsc4 is called and the current message text is placed in
		// w$mesv for display.
		if (this.programSupport.qIN.get(60).eq(Specials.ON))
			messageModule.£dmsc4();
		if (this.programSupport.qIN.get(60).eq(Specials.ON)) {
			this.fmt1.w$mesv.movel(messageModule.£dms1m);
		}
	}
	
	/**
	 * Passes the function and method to femModule with 61 and 62 as their error indicators.
	 * Indicator 36 from femModule becomes indicator 10, and either field error becomes error
	 * indicator 60. The codes returned by femModule replace the entered ones, and their
	 * descriptions go to fmt1.
	 */
	public void con1() {
		femModule.£fem$f.movel(mdvTransaction.w$funz);
		femModule.£fem$m.movel(mdvTransaction.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		if (this.programSupport.qIN.get(36).eq(Specials.ON)) {
			this.programSupport.qIN.get(10).eval(Specials.ON);
		}
		mdvTransaction.w$funz.movel(femModule.£fem$f);
		mdvTransaction.w$meto.movel(femModule.£fem$m);
		this.fmt1.w£funz.movel(femModule.£fem£f);
		this.fmt1.w£meto.movel(femModule.£fem£m);
		if (this.programSupport.qIN.get(61).eq(Specials.ON) || this.programSupport.qIN.get(62).eq(Specials.ON)) {
			this.programSupport.qIN.get(60).eval(Specials.ON);
		}
		// The G11 list is built only for functions other than RD, RP and blank, and only when
		// nothing has stopped processing. For RD, RP and blank the key array keeps its earlier
		// contents.
		if (mdvTransaction.w$funz.ne("RD") && mdvTransaction.w$funz.ne("RP") && mdvTransaction.w$funz.ne(Specials.BLANKS)
				&& !this.programSupport.qIN.get(10).b() && !this.programSupport.qIN.get(60).b()) {
			gesg11();
		}
		this.programSupport.qLabel(TAG.G9CON1);
	}
	
	/**
	 * Turns the method into G11 field definitions and records in key which $11 row each slot uses.
	 * Example: method "1L" is found at position 2, so blockIndex is 2 and the entry is "010402".
	 * Slots 1, 2 and 3 get rows 1, 4 and 2, so key becomes 1, 4, 2, 0, and so on.
	 */
	public void gesg11() {
		// Clearing key stops stale row numbers from an earlier method from being read by cards,
		// which stops at the first zero.
		this.key.clear();
		this.g11Module.£11a.clear();
		offset.eval(1);
		blockIndex.eval(1);
		elementCode.movel(mdvTransaction.w$meto);
		this.levelCodes.qLookup(elementCode, blockIndex, this.programSupport.qIN.get(40));
		// At most 10 slots are filled, because a 20-character entry holds 10 codes. The eleventh
		// key slot therefore always stays zero and ends the walk in cards.
		slot.eval(1);
		// each two-digit element code selects a field definition for the G11 list
		while (this.programSupport.qRunnable() && this.slot.le(10)) {
			elementCode.movel(this.elementCodes.get(blockIndex).qSubst(offset, 2));
			if (elementCode.eq(Specials.BLANKS)) {
				break;
			}
			code.move(elementCode);
			this.key.get(slot).eval(code);
			this.g11Module.£11a.get(slot).movel(this.$11.get(code), true);
			offset.plus(2);
			slot.plus(1);
		}
		// G11 is run with function GES and method MODF over the list just built.
		this.functionModule.£funfu.movel("GES", true);
		this.functionModule.£funme.movel("MODF", true);
		g11Module.£g11();
	}
	
	/**
	 * Repeats the same £ice request w$nues times between two £tim calls. All inputs come from
	 * mdvTransaction, except the relative record number, which comes from the display.
	 */
	public void elb1() {
		cards();
		timeIndex.eval(tstice0v.get().w$nues);
		£tim();
		iceCounter.eval(1);
		while (this.programSupport.qRunnable() && iceCounter.le(tstice0v.get().w$nues)) {
			iceModule.£icefu.movel(mdvTransaction.w$funz, true);
			iceModule.£iceme.movel(mdvTransaction.w$meto, true);
			iceModule.£iceam.movel(mdvTransaction.w$ceam, true);
			iceModule.£iceco.movel(mdvTransaction.w$ceco, true);
			iceModule.£icecd.movel(mdvTransaction.w$cecd, true);
			iceModule.£iceaz.movel(mdvTransaction.w$ceaz, true);
			iceModule.£iceri.eval(tstice0v.get().w$cenr);
			iceModule.£icenk.eval(mdvTransaction.w$cenk);
			iceModule.£ice();
			iceCounter.plus(1);
		}
		£tim();
		// Unless £ice35 is on or the function is SL or SG, the a5cesp record filled by cards goes
		// to A5CESP0F_D with blank codes and a zero value.
		if (fmt1.£ice35.eq(Specials.OFF) && mdvTransaction.w$funz.ne("SL") && mdvTransaction.w$funz.ne("SG")) {
			fittCode1.eval(Specials.BLANKS);
			fittCode2.eval(Specials.BLANKS);
			fittValue.eval(Specials.ZEROS);
			this.programSupport.qCall("A5CESP0F_D", new QData[]{fittCode1, fittCode2, a5cesp, fittValue});
		}
	}
	
	public void cards() {
		cardLines.clear();
		blockIndex.eval(1);
		// copy the G11 values back to the card positions recorded in key
		while (this.programSupport.qRunnable() && !this.key.get(blockIndex).eq(0)) {
			slot.eval(this.key.get(blockIndex));
			this.cardLines.get(slot).movel(this.g11Module.£11m.get(blockIndex));
			blockIndex.plus(1);
		}
		a5cesp.taazie.movel(cardLines.get(1));
		a5cesp.tacesp.movel(cardLines.get(2));
		a5cesp.tadece.movel(cardLines.get(3));
		a5cesp.tacace.movel(cardLines.get(4));
		a5cesp.taceri.movel(cardLines.get(5));
	}
	
	/**
	 * Resets the UIA interface, names the display file and sets message mode "V". The display is
	 * opened only for job type "I", and text translation runs only when ££b£2i is set.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTICE0V", true);
		uiaModule.£uiads.£uialv.eval("01010419112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			this.tstice0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		messageModule.£dmsvs.movel("V");
	}
	
	/**
	 * Sends two requests of type "TRA" for object type OJ*PGM to the archive bridge, naming this
	 * program and library ££b£2i. The first request carries £fe0 and the second $11, each with its
	 * element count from qElem. Each table is then overwritten with the returned image.
	 */
	public void £iniztr() {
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
		archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_I30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$11");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval($11);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem($11));
		archiveBridge.£a£b();
		$11.eval(archiveBridge.£a£bio);
	}
	
	/**
	 * Display feedback area; only the one-byte £key at position 369 is used, compared against the
	 * function-key bytes from keyModule.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
	
	/**
	 * Image of format FMT1 that is exchanged whole through £uiad1 in UIA mode. Fields ending in 00
	 * mirror program variables copied in _main, w£ fields carry the descriptions from femModule,
	 * £ice35 gates the A5CESP0F_D call, and w$mesv shows the error message.
	 */
	public static class Fmt1Data extends QDataStructWrapper {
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
		public QCharacter w$ceam00;
		@DataDef(length = 10)
		public QCharacter w$ceco00;
		@DataDef(length = 30)
		public QCharacter w£iaco;
		@DataDef(precision = 1)
		public QDecimal w$cenk00;
		@DataDef(precision = 9)
		public QDecimal w$cenr00;
		@DataDef(length = 15)
		public QCharacter w$cecd00;
		@DataDef(length = 2)
		public QCharacter w$ceaz00;
		@DataDef(length = 30)
		public QCharacter w£ceaz;
		@DataDef(length = 15)
		public QCharacter tacesp00;
		@DataDef(length = 35)
		public QCharacter £icede;
		@DataDef(precision = 9)
		public QDecimal £icero00;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 7)
		public QCharacter £icems;
		@DataDef(length = 10)
		public QCharacter £icefi;
		@DataDef(length = 2)
		public QCharacter £icecm;
		@DataDef(length = 1)
		public QCharacter £ice35;
		@DataDef(length = 1)
		public QCharacter £ice36;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}
	
	/**
	 * Parameters for one £ice request. The whole structure is also passed to B£MDV5 with the
	 * search string.
	 */
	public static class MdvTransactionData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 10)
		public QCharacter w$ceam;
		@DataDef(length = 10)
		public QCharacter w$ceco;
		@DataDef(length = 15)
		public QCharacter w$cecd;
		@DataDef(length = 2)
		public QCharacter w$ceaz;
		@DataDef(precision = 1)
		public QDecimal w$cenk;
	}
	
	public static class MdvTwoData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	
	public static class MdvOneData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
