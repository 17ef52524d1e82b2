/*
 * Runs an interactive screen over format FMT1 of the TSTG630V display file and sends its fields to
 * the G63 module. _main calls the MDV module, runs ctf1 for the pressed command key, and loops
 * until F03 or F12 is pressed or ctf1 reports ££FINE. On each pass a non-blank w$risc goes to
 * B£MDV5; otherwise elb1 runs only when indicators 10 and 60 are both off. Values move between
 * mdvData, displayFormat1 and the display record. Indicators in programSupport.qIN carry state
 * from ctf1 and con1 back to the loop, and £ofv resets them at the start of each ctf1.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG630V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G63;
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

@Program(name = "TSTG63")
public class TSTG63 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Jump targets registered with qLabel. G9CTF1 ends ctf1, where every handled key branch jumps,
	 * G9ELB1 ends elb1, and ££FINE ends _main.
	 */
	public static enum TAG {
			G9ELB1, ££FINE, G9CTF1}

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;
	
	@Inject
	protected ua3MUB muModule; //Moduli esterni
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3G63 g63Module;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3FEM femModule;

	/**
	 * userOpen leaves opening to the program; £inizi opens the file only when
	 * muModule.£inzds.£inzjt is "I".
	 */
	@FileDef(
			userOpen = true,
			info = "dssf01"
	)
	protected QDisplay<TSTG630V> tstg630v; //SCHEDA FILE DSPF

	@DataDef (
			length = 10,
			value = "TSTG63    "
	)
	private QCharacter programName;
	
	@DataDef(
			length = 10, 
			value = "SMEUTI    "
	)
	private QCharacter userName;

	/**
	 * Holds 200 entries of 80 characters, of which the first ten are given. Each code line (APP,
	 * MUL) is followed by four lines starting with "." that list its date comparisons. The array
	 * is overlaid by name on "£fe0".
	 */
	@DataDef(
			dimension = 200,
			length = 80,
			values = {
				"APP       Appuntamento tra due risorse",
				".<         Data minore all\'input",
				".<=        Data minore o uguale all\'input",
				".>         Data maggiore all\'input",
				".>=        Data maggiore o uguale all\'input",
				"MUL       Appuntamento tra pi\u00f9 risorse",
				".<         Data minore all\'input",
				".<=        Data minore o uguale all\'input",
				".>         Data maggiore all\'input",
				".>=        Data maggiore o uguale all\'input"
			}
	)
	@Overlay(
			name = "\u00a3fe0"
	)
	private QArray<QCharacter> appointmentTypes;

	/**
	 * Flat copy of the FMT1 record used when the screen goes through the UIA module. Its fields
	 * ending in 00 are copied to and from mdvData and the display record around each exchange.
	 */
	@DataDef(
			initialized = true
	)
	private ua3UFMT1 displayFormat1;

	private MEDAV00F medav; //SCHEDE FILE DBF

	/**
	 * Holds 300 bytes overlaid on £mdvto; ua3MDVTO fixes where function, method and the G63 inputs
	 * sit. The whole structure is passed to B£MDV5.
	 */
	@DataDef(
			initialized = true,
			length = 300
	)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvData;

	@DataDef(
			initialized = true,
			length = 300
	)
	private ua3MDVT2 mdvT2;

	@DataDef(
			initialized = true,
			length = 300
	)
	private ua3MDVT1 mdvT1;

	// Display file information data structure, bound by name from @FileDef
	private DSSF01 dssf01;

	@DataDef(
			length = 10
	)
	private QCharacter gotoLabel;

	/**
	 * One-based pass counter in elb1, which runs while it is less than or equal to w$nues.
	 */
	@DataDef(
			precision = 11,
			packed = true
	)
	private QDecimal elbCounter;

	/**
	 * Filled with twenty "0" characters by £ofv and moved into the indicator array starting at 60.
	 */
	@DataDef(
			length = 20
	)
	private QCharacter indicatorBuffer;

	/**
	 * Navigation target for B£NAV0; when blank, £nav defaults it to £pdsnp.
	 */
	@DataDef(
			length = 10
	)
	private QCharacter navTarget;

	@DataDef(
			length = 7
	)
	private QCharacter navReturnCode;

	@DataDef(
			length = 30
	)
	private QCharacter ritDescription;

	@DataDef(
			length = 2
	)
	private QCharacter ritType;

	@DataDef(
			length = 5
	)
	private QCharacter ritStatus;

	@DataDef(
			length = 15
	)
	private QCharacter ritElement;

	@DataDef(
			length = 1
	)
	private QCharacter ritMark;

	@DataDef(
			length = 1
	)
	private QCharacter ritResult;

	@DataDef(
			length = 10
	)
	private QCharacter ritProgram;

	/**
	 * Packed values that B£AR10 fills; £ritsm moves them into indicators 35 and 36 after the call.
	 */
	@DataDef(
			precision = 1,
			packed = true
	)
	private QDecimal indicator35Value;

	@DataDef(
			precision = 1,
			packed = true
	)
	private QDecimal indicator36Value;

	@DataDef(
			length = 100
	)
	private QCharacter ritLine;

	@DataDef(
			length = 100
	)
	private QCharacter ritParam;

	@DataDef(
			length = 200
	)
	private QCharacter ritLookup;

	@DataDef(
			length = 20
	)
	private QCharacter ritField;

	@DataDef(
			length = 10
	)
	private QCharacter ritFunction;

	@DataDef(
			length = 10
	)
	private QCharacter ritMeto;

	@DataDef(
			length = 10
	)
	private QCharacter ritAmbit;

	@DataDef(
			length = 10
	)
	private QCharacter ritContact;

	@DataDef(
			precision = 9,
			packed = true
	)
	private QDecimal ritReqIn;

	@DataDef(
			precision = 9,
			packed = true
	)
	private QDecimal ritReqOut;

	@DataDef(
			length = 7
	)
	private QCharacter ritMessage;

	@DataDef(
			length = 10
	)
	private QCharacter ritFile;

	@DataDef(
			length = 45
	)
	private QCharacter ritValue;

	@DataDef(
			length = 2
	)
	private QCharacter ritComment;

	@DataDef(
			precision = 8,
			packed = true
	)
	private QDecimal ritDate;

	@DataDef(
			length = 1
	)
	private QCharacter ritTarget;

	@DataDef(
			length = 1
	)
	private QCharacter ritLocale;

	/**
	 * Passed to B£TIM0 by £tim, which skips the call when the value is 1.
	 */
	@DataDef(
			precision = 6,
			packed = true
	)
	private QDecimal timeNumber;

	/**
	 * Starts at 1 before the main loop and is incremented once per pass.
	 */
	@DataDef(
			precision = 11,
			packed = true
	)
	private QDecimal stepCounter;

	/**
	 * Copy of £pdsnp taken just before each B£MDV5 call.
	 */
	@DataDef(
			length = 10
	)
	private QCharacter pdsNumber;

	@DataDef(
			length = 1
	)
	private QCharacter indicator35;

	/*
		Main Routine
	*/
	@Main
	public void _main() {
		gotoLabel.clear();
		// The MDV module is called here before the first screen and again after the loop ends.
		this.£uimdv();
		gotoLabel.clear();
		// A first ctf1 pass runs before any screen is shown; a ££FINE result skips the loop
		// entirely.
		this.ctf1();
		if (gotoLabel.eq("\u00a3\u00a3FINE"))
			programSupport.qJump(TAG.££FINE);
		this.£ofv();
		stepCounter.eval(1);
		while (programSupport.qRunnable()) {
			// Unless £inzjt is "L", the format is shown directly. Otherwise it goes through the
			// UIA module with key blank, id FMT1 and type R.
			if (muModule.£inzds.£inzjt.ne("L"))
				tstg630v.get().fmt1.show();
			else {
				uiaModule.£uiads.£uiaks.eval(
						"                    ");
				uiaModule.£uiads.£uiaid.movel(
						"FMT1", true);
				uiaModule.£uiads.£uiatf.movel(
						"R", true);
				// Copy-in. £rasdi comes from bModule, w$63gf, w$63da and w$nues come from the
				// display record, and the rest come from mdvData.
				displayFormat1.£rasdi00.movel(
						bModule.b£1$ds.£rasdi);
				displayFormat1.w$funz00.movel(
						mdvData.w$funz);
				displayFormat1.w$meto00.movel(
						mdvData.w$meto);
				displayFormat1.w$63di00.movel(
						mdvData.w$63di);
				displayFormat1.w$63tp00.movel(
						mdvData.w$63tp);
				displayFormat1.w$63cp00.movel(
						mdvData.w$63cp);
				displayFormat1.w$63ts00.movel(
						mdvData.w$63ts);
				displayFormat1.w$63cs00.movel(
						mdvData.w$63cs);
				displayFormat1.w$63gf00.movel(
						tstg630v.get().w$63gf);
				displayFormat1.w$63az00.movel(
						mdvData.w$63az);
				displayFormat1.w$63da00.movel(
						tstg630v.get().w$63da);
				displayFormat1.w$nues00.movel(
						tstg630v.get().w$nues);
				// The whole record is handed over with operation EXFMT. On return it is copied
				// back and scattered with the same mapping, so user edits reach mdvData and the
				// display record.
				uiaModule.£uiads.£uiad1.movel(
						displayFormat1, true);
				uiaModule.£uiads.£uiaop.movel(
						"EXFMT", true);
				uiaModule.£uia();
				displayFormat1.movel(
						uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(
						displayFormat1.£rasdi00);
				mdvData.w$funz.movel(
						displayFormat1.w$funz00);
				mdvData.w$meto.movel(
						displayFormat1.w$meto00);
				mdvData.w$63di.movel(
						displayFormat1.w$63di00);
				mdvData.w$63tp.movel(
						displayFormat1.w$63tp00);
				mdvData.w$63cp.movel(
						displayFormat1.w$63cp00);
				mdvData.w$63ts.movel(
						displayFormat1.w$63ts00);
				mdvData.w$63cs.movel(
						displayFormat1.w$63cs00);
				tstg630v.get().w$63gf.movel(
						displayFormat1.w$63gf00);
				mdvData.w$63az.movel(
						displayFormat1.w$63az00);
				tstg630v.get().w$63da.movel(
						displayFormat1.w$63da00);
				tstg630v.get().w$nues.movel(
						displayFormat1.w$nues00);
			}
			// F03 or F12 leaves the loop at once, before any processing, and continues at the
			// closing £uimdv call.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;
			// A non-blank w$risc sends mdvData to B£MDV5. It is then blanked, so each entry is
			// sent only once.
			if (displayFormat1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsNumber.eval(
						muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B\u00a3MDV5", new QData[]{pdsNumber, displayFormat1.w$risc, mdvData, indicator35});
				displayFormat1.w$risc.movel(
						RPJProgramSupport.Specials.BLANKS);
			} else {
				// ctf1 handles the key just pressed. elb1 then runs only if no branch set 10 (F02,
				// F04, F05, F16, F22) and no check set 60. For example, F04 skips elb1, while
				// Enter with a valid function and method runs it.
				gotoLabel.clear();
				this.ctf1();
				if (gotoLabel.eq("\u00a3\u00a3FINE")) {
					programSupport.qJump(TAG.££FINE);
					break;
				}
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
					this.elb1();
			}
			stepCounter.plus(1);
		}
		// A normal exit calls MDV again and sets LR before falling into ££FINE.
		this.£uimdv();
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		programSupport.qLabel(TAG.££FINE);
		// When the screen went through UIA and £uiano is not "1", one last UIA call is made with
		// type "L".
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uiads.£uiatf.movel(
						"L", true);
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uia();
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/*
		Routine - Call MDV()
	*/
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/*
		Routine - Process Command Keys
	*/
	public void ctf1() {
		// A count of 0 becomes 1, so elb1 always makes at least one G63 call.
		if (tstg630v.get().w$nues.eq(0))
			tstg630v.get().w$nues.eval(1);
		// Each call starts with indicators 60 to 79 and 10 off. Flags from the previous pass
		// therefore never survive.
		this.£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// F02 navigates. If navigation turned LR on, ££FINE is returned for the caller to act on;
		// otherwise 10 is set and con1 is skipped.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			this.£nav();
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				gotoLabel.eval("\u00a3\u00a3FINE");
				return;
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F04 only sets 10 and does not jump, so £dmsc1 and con1 still run.
		if (dssf01.£key.eq(keyModule.£f04.byteValue()))
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		// F05 toggles indicator 42: off becomes on, and on becomes off.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON))
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			else
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F16 calls VEDSR with "£G63". A return code of "1" queues message BAS0105 and sets error
		// indicator 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.eval(
					"\u00a3G63");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel(
						"BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// Keys that reach here get £dmsc1. Every key except F10 also gets the function and method
		// check in con1.
		messageModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			this.con1();
		// Every path ends here, and the message text from £dmsc4 is copied into w$mesv for the
		// screen.
		programSupport.qLabel(TAG.G9CTF1);
		messageModule.£dmsc4();
		displayFormat1.w$mesv.movel(
				messageModule.£dms1m);
	}

	/*
		Routine - Process Elaboration
	*/
	public void elb1() {
		// The repeat count doubles as the timer value. With w$nues of 1, £tim makes no call.
		timeNumber.eval(
				tstg630v.get().w$nues);
		this.£tim();
		elbCounter.eval(1);
		// Calls G63 w$nues times with the same inputs, reloaded each pass; for example, w$nues 3
		// gives counter values 1, 2 and 3, so three calls. Numeric fields use eval, and character
		// fields use movel.
		while (programSupport.qRunnable() && elbCounter.le(tstg630v.get().w$nues)) {
			g63Module.£g63fu.movel(
					mdvData.w$funz);
			g63Module.£g63me.movel(
					mdvData.w$meto);
			g63Module.£g63ds.£g63di.eval(
					mdvData.w$63di);
			g63Module.£g63ds.£g63tp.movel(
					mdvData.w$63tp);
			g63Module.£g63ds.£g63cp.movel(
					mdvData.w$63cp);
			g63Module.£g63ds.£g63ep.movel(
					displayFormat1.w$63ep);
			g63Module.£g63ds.£g63ts.movel(
					mdvData.w$63ts);
			g63Module.£g63ds.£g63cs.movel(
					mdvData.w$63cs);
			g63Module.£g63ds.£g63es.movel(
					displayFormat1.w$63es);
			g63Module.£g63ds.£g63az.movel(
					mdvData.w$63az);
			g63Module.£g63ds.£g63gf.eval(
					tstg630v.get().w$63gf);
			g63Module.£g63();
			elbCounter.plus(1);
		}
		this.£tim();
		// Only the results of the last G63 call reach the screen: date, message, field, and flags
		// 35 and 36.
		tstg630v.get().w$63da.eval(
				g63Module.£g63ds.£g63da);
		displayFormat1.w$63ms.movel(
				g63Module.£g63ms);
		displayFormat1.w$63fi.movel(
				g63Module.£g63fi);
		displayFormat1.w$in35.movel(
				g63Module.£g6335);
		displayFormat1.w$in36.movel(
				g63Module.£g6336);
		programSupport.qLabel(TAG.G9ELB1);
	}

	/*
		Routine - Check function and method
	*/
	public void con1() {
		// FEM receives the function and method with indicator numbers 65 and 66. The codes it
		// leaves in £fem$f and £fem$m go back to mdvData, and their descriptions go to the screen.
		femModule.£fem$f.movel(
				mdvData.w$funz);
		femModule.£fem$m.movel(
				mdvData.w$meto);
		femModule.£fem1.eval(65);
		femModule.£fem2.eval(66);
		femModule.£fem();
		mdvData.w$funz.movel(
				femModule.£fem$f);
		mdvData.w$meto.movel(
				femModule.£fem$m);
		displayFormat1.w£funz.movel(
				femModule.£fem£f);
		displayFormat1.w£meto.movel(
				femModule.£fem£m);
		// A set indicator 65 or 66 turns on 60 and queues BAS0001; indicator 60 in turn keeps elb1
		// from running on that pass.
		if (programSupport.qIN.get(65).eq(RPJProgramSupport.Specials.ON) || programSupport.qIN.get(66).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			messageModule.£dmsme.movel(
					"BAS0001");
			messageModule.£dmsc2();
		}
	}

	/*
		Routine - Initialization
	*/
	public void £inizi() {
		// Resets the UIA module and names the display file before any screen exchange.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel(
				"TSTG630V", true);
		uiaModule.£uiads.£uialv.eval(
				"01001219112016");
		if (muModule.£inzds.£inzjt.eq("I"))
			tstg630v.open();
		// A non-blank ££b£2i triggers a reload of £fe0 through £iniztr.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			this.£iniztr();
		messageModule.£dmsvs.movel(
				"V");
	}

	/*
		Routine - Reload the £FE0 array through £A£B
	*/
	public void £iniztr() {
		// Builds an archive-bridge request with function TRA, type OJ*PGM, this program's name as
		// code, and ££b£2i. £fe0 is sent in £a£bio together with its element count, and the
		// returned buffer replaces £fe0.
		archiveBridge.£a£bdsi.£a£bi_fu.eval(
				"TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval(
				"OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(
				programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(
				bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval(
				"\u00a3FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval(
				"\u00a3FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(
				femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(
				programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(
				archiveBridge.£a£bio);
	}

	/*
		Routine - Clear Indicators
	*/
	public void £ofv() {
		// The twenty zeros are moved into the indicator array from 60, turning those indicators
		// off.
		indicatorBuffer.move(programSupport.qAll(
				"0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/*
		Routine - Navigate
	*/
	public void £nav() {
		// An existing non-blank target is kept; only a blank one is defaulted.
		if (navTarget.eq(RPJProgramSupport.Specials.BLANKS))
			navTarget.movel(
					muModule.£mu_£pds_1.£pdsnp);
		// With ££b£2j equal to "1", indicator 35 is passed to the call. Otherwise 35 is turned off
		// and the call goes without it. In both cases B£NAV0 runs only when qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B\u00a3NAV0", new QData[]{navTarget, navReturnCode}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B\u00a3NAV0", new QData[]{navTarget, navReturnCode});
			}
		}
	}

	/*
		Routine - Call the B£AR10 program
	*/
	public void £ritsm() {
		// When ££atco is not empty, a blank ambit, empty contact or zero date is filled from
		// muModule. Any ambit still blank then takes £pdsnp.
		if (muModule.££atco.ne(""))
			{
				if (ritAmbit.eq(RPJProgramSupport.Specials.BLANK))
					ritAmbit.eval(
							muModule.££ambi);
				if (ritContact.eq(""))
					ritContact.movel(
							muModule.££cont);
				if (ritDate.eq(0))
					ritDate.movel(
							muModule.££date);
			}
		if (ritAmbit.eq(RPJProgramSupport.Specials.BLANK))
			ritAmbit.eval(
					muModule.£mu_£pds_1.£pdsnp);
		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		ritDescription.movel(RPJProgramSupport.Specials.BLANKS);
		if (programSupport.qBox("A").eq("B")) {
			ritType.movel(
					ritType);
			ritStatus.movel(
					ritStatus);
			ritElement.movel(
					ritElement);
			ritMark.movel(
					ritMark);
			ritResult.movel(
					ritResult);
		}
		ritProgram.move(RPJProgramSupport.Specials.BLANKS);
		// A blank ritMark selects "B£AR10 " with ritLocale appended; any other mark selects
		// B£AR10A.
		if (ritMark.eq(" ")) {
			ritProgram.movel(
					"B\u00a3AR10 ");
			ritProgram.cat(
					ritLocale, 0);
		} else
			ritProgram.movel(
					"B\u00a3AR10A");
		// Both flags are zeroed before the call and copied into indicators 35 and 36 afterwards.
		// Locale, contact and date are then reset, so the next call rebuilds their defaults.
		indicator35Value.eval(0);
		indicator36Value.eval(0);
		programSupport.qCall(ritProgram.s(), new QData[]{ritStatus, ritElement, ritDescription, indicator35Value, indicator36Value, ritMark, ritResult, ritLine, ritParam, ritLookup, ritField, ritFunction, ritMeto, ritAmbit, ritContact, ritReqIn, ritReqOut, ritMessage, ritFile, ritValue, ritComment, ritDate, ritTarget});
		ritLocale.movel(RPJProgramSupport.Specials.BLANKS);
		programSupport.qIN.get(35).move(indicator35Value);
		programSupport.qIN.get(36).move(indicator36Value);
		ritContact.clear();
		ritDate.clear();
	}

	/*
		Routine - Timer
	*/
	public void £tim() {
		// No call is made when the value is 1. With ££b£2j equal to "1", indicator 37 is passed;
		// otherwise 37 is turned off first.
		if (timeNumber.ne(1))
			if (bModule.b£2$ds.££b£2j.eq("1"))
				programSupport.qCall("B\u00a3TIM0", new QData[]{timeNumber}, programSupport.qIN.get(37));
			else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B\u00a3TIM0", new QData[]{timeNumber});
			}
	}

	/**
	 * FMT1 record layout used for the UIA exchange. w$63ep and w$63es exist only here and feed G63
	 * directly, and $uinzbfh is overlaid at position 2499.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(
				length = 15
		)
		public QCharacter £rasdi00;

		@DataDef(
				length = 8
		)
		public QCharacter w$risc;

		@DataDef(
				length = 10
		)
		public QCharacter w$funz00;

		@DataDef(
				length = 35
		)
		public QCharacter w£funz;

		@DataDef(
				length = 10
		)
		public QCharacter w$meto00;

		@DataDef(
				length = 35
		)
		public QCharacter w£meto;

		@DataDef(
				precision = 8
		)
		public QDecimal w$63di00;

		@DataDef(
				length = 3
		)
		public QCharacter w$63tp00;

		@DataDef(
				length = 15
		)
		public QCharacter w$63cp00;

		@DataDef(
				length = 1
		)
		public QCharacter w$63ep;

		@DataDef(
				length = 3
		)
		public QCharacter w$63ts00;

		@DataDef(
				length = 15
		)
		public QCharacter w$63cs00;

		@DataDef(
				length = 1
		)
		public QCharacter w$63es;

		@DataDef(
				precision = 1
		)
		public QDecimal w$63gf00;

		@DataDef(
				length = 1
		)
		public QCharacter w$63az00;

		@DataDef(
				precision = 8
		)
		public QDecimal w$63da00;

		@DataDef(
				precision = 6
		)
		public QDecimal w$nues00;

		@DataDef(
				length = 7
		)
		public QCharacter w$63ms;

		@DataDef(
				length = 10
		)
		public QCharacter w$63fi;

		@DataDef(
				length = 1
		)
		public QCharacter w$in35;

		@DataDef(
				length = 1
		)
		public QCharacter w$in36;

		@DataDef(
				length = 76
		)
		public QCharacter w$mesv;

		@DataDef(
				length = 76
		)
		public QCharacter filler;

		@DataDef(
				length = 1
		)
		@Overlay(
				position = 2499
		)
		public QCharacter $uinzbfh;

	}

	/**
	 * Fixed positions inside mdvData: function at 1, method at 11, the 8-digit date at 21, then 21
	 * + 8 = 29 for w$63tp. Next come w$63cp at 32, w$63ts at 47, w$63cs at 50 and w$63az at 65.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(
				length = 10
		)
		@Overlay(
				position = 1
		)
		public QCharacter w$funz;

		@DataDef(
				length = 10
		)
		@Overlay(
				position = 11
		)
		public QCharacter w$meto;

		@DataDef(
				precision = 8
		)
		@Overlay(
				position = 21
		)
		public QDecimal w$63di;

		@DataDef(
				length = 3
		)
		@Overlay(
				position = 29
		)
		public QCharacter w$63tp;

		@DataDef(
				length = 15
		)
		@Overlay(
				position = 32
		)
		public QCharacter w$63cp;

		@DataDef(
				length = 3
		)
		@Overlay(
				position = 47
		)
		public QCharacter w$63ts;

		@DataDef(
				length = 15
		)
		@Overlay(
				position = 50
		)
		public QCharacter w$63cs;

		@DataDef(
				length = 1
		)
		@Overlay(
				position = 65
		)
		public QCharacter w$63az;

	}

	/**
	 * Declares no subfields; the 300 bytes of mdvT2 are not split.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Declares no subfields; the 300 bytes of mdvT1 are not split.
	 */
	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Display file information structure. The byte at position 369 is compared with keyModule's
	 * function-key values to identify the key that was pressed.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(
				length = 1
		)
		@Overlay(
				position = 369
		)
		public QCharacter £key;

	}

}
