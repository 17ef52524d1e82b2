/*
 * Runs an interactive screen on display file TSTC6M0V. The screen collects a function, a method, a
 * company code, a set of criteria and four input amounts. It checks and decodes them, then calls
 * the £C6M module to work out four result amounts, limits and a level. _main repeats a cycle: show
 * format FMT1, either directly or through the UIA module; handle the returned key and validate in
 * ctf1; call elb1 only when no error indicator or indicator 10 is on. The methods share state
 * through the numbered indicators in qIN, the fmt1Buffer and muRecord structures, and the rit*
 * fields that £ritsm passes to the B£AR10 lookup program.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTC6M0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3G38;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3C6M;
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

@Program(name = "TSTC6M")
public class TSTC6M extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for programSupport.qJump and qLabel: G9MAIN ends the main loop, G9CTF1 skips the key
	 * dispatch tail in ctf1, and the other two mark the ends of con1 and elb1.
	 */
	public enum TAG {
		G9ELB1, G9MAIN, G9CTF1, G9CON1
	};

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3C6M c6mModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3G38 g38Module;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3G30 g30Module;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3RITES ritesModule;

	/**
	 * Opened by the user rather than automatically: £inizi opens it only when £inzjt is "I". Its
	 * info area feeds dssf01, whose £key byte holds the key used to leave the screen.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTC6M0V> tstc6m0v;

	@DataDef(length = 10, value = "TSTC6M    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Each of the 200 entries of 80 characters starts with a 10-character function or method code
	 * followed by its description. The table overlays the storage named £fe0, so £iniztr can
	 * replace these starting values.
	 */
	@DataDef(dimension = 200, length = 80, values = { "INZ       Inizializzazione", "CAR       Caricamento",
			"RIT       Ritorno", "LET       Lettura", ".ECC       Eccezioni di un Conto",
			".ECR       Eccezioni della Riclassifica", "DER       Deriva", ".LIC       Linea di un Conto",
			"SET       Setta", ".LIC       Linea di un Conto" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> menuTable;

	@DataDef(dimension = 200, length = 70)
	private QArray<QCharacter> textTable;

	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Buffer;

	/**
	 * Overlays the MDV output area £mdvto. When B£MDV5 in _main fills that area, the function,
	 * method and criteria fields below change with it.
	 */
	@Overlay(name = "£mdvto")
	private MuRecord muRecord;
	
	@DataDef(length = 300, initialized = true)
	private $MDVT1 mdvtInput;
	
	@DataDef(length = 300, initialized = true)
	private $MDVTO mdvtOutput;
	
	/**
	 * Holds the 100-character table line returned in ritLine by £ritsm for section C5M plus the
	 * company. Its t$c5mc field later drives the decoding of the line code.
	 */
	@DataDef(length = 100)
	private C5M$DS c5mDs;
	
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	
	@DataDef(length = 10)
	private QCharacter navUser;
	
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	
	@DataDef(length = 30)
	private QCharacter ritDescription;
	
	@DataDef(length = 2)
	private QCharacter ritType;
	@DataDef(length = 5)
	private QCharacter ritSection;
	@DataDef(length = 15)
	private QCharacter ritElement;
	@DataDef(length = 1)
	private QCharacter ritMark;
	@DataDef(length = 1)
	private QCharacter ritResult;
	@DataDef(length = 10)
	private QCharacter ritProgram;
	@DataDef(precision = 1, packed = true)
	private QDecimal ritFlag35;
	@DataDef(precision = 1, packed = true)
	private QDecimal ritFlag36;
	@DataDef(length = 100)
	private QCharacter ritLine;
	@DataDef(length = 100)
	private QCharacter ritParams;
	@DataDef(length = 200)
	private QCharacter ritLookup;
	@DataDef(length = 20)
	private QCharacter ritFile;
	@DataDef(length = 10)
	private QCharacter ritFunction;
	@DataDef(length = 10)
	private QCharacter ritMessage;
	@DataDef(length = 10)
	private QCharacter ritEnvironment;
	@DataDef(length = 10)
	private QCharacter ritCompany;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritAmountIn;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritAmountOut;
	@DataDef(length = 7)
	private QCharacter ritPeriod;
	@DataDef(length = 10)
	private QCharacter ritFileName;
	@DataDef(length = 45)
	private QCharacter ritValue;
	@DataDef(length = 2)
	private QCharacter ritComponent;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDate;
	@DataDef(length = 1)
	private QCharacter ritTargetFlag;
	@DataDef(length = 1)
	private QCharacter ritLocale;
	
	/**
	 * Loaded from the repeat count w$nues after each display. £tim passes it to B£TIM0 unless it
	 * equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNumber;
	
	/**
	 * Lets £riter borrow indicatorIndex to light an error indicator and then give back the
	 * caller's value.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal savedIndex;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal indicatorIndex;
	
	/**
	 * Indicator number that £riter turns on when lookup indicator 35 is on. Callers set it just
	 * before the call (con1 uses 64), and £riter resets it to 0.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal errorCode1;
	
	/**
	 * Indicator number £riter lights when indicator 36 is on. While it is 0, indicator 10 is set
	 * instead.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal errorCode2;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;
	
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	@DataDef(precision = 11, packed = true)
	private QDecimal cycleCounter;
	@DataDef(length = 10)
	private QCharacter pdsName;
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Order matters here: the first ctf1 validates the starting values before anything is shown,
	 * and £ofv then clears indicators 60-79 so the first display carries no field errors.
	 */
	@Main
	public void _main() {
		£uimdv();
		ctf1();
		£ofv();
		cycleCounter.eval(1);
		while (programSupport.qRunnable()) {
			// When the job type is not "L", the format is shown straight on the display file.
			// Otherwise every screen field is copied into fmt1Buffer, sent through the UIA module
			// with operation EXFMT, and copied back.
			if (muModule.£inzds.£inzjt.ne("L"))
				tstc6m0v.get().fmt1.show();
			else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Buffer.w$funz00.movel(muRecord.w$funz);
				fmt1Buffer.w$meto00.movel(muRecord.w$meto);
				fmt1Buffer.w$6maz00.movel(muRecord.w$6maz);
				fmt1Buffer.w$6mri00.movel(muRecord.w$6mri);
				fmt1Buffer.w$6mnr00.movel(tstc6m0v.get().w$6mnr);
				fmt1Buffer.w$6mas00.movel(muRecord.w$6mas);
				fmt1Buffer.w$6mco00.movel(muRecord.w$6mco);
				fmt1Buffer.w$6mca00.movel(muRecord.w$6mca);
				fmt1Buffer.w$6mai00.movel(muRecord.w$6mai);
				fmt1Buffer.w$6mao00.movel(muRecord.w$6mao);
				fmt1Buffer.wx6mli00.movel(muRecord.wx6mli);
				fmt1Buffer.w$6i100.movel(tstc6m0v.get().w$6i1);
				fmt1Buffer.w$6i200.movel(tstc6m0v.get().w$6i2);
				fmt1Buffer.w$6i300.movel(tstc6m0v.get().w$6i3);
				fmt1Buffer.w$6i400.movel(tstc6m0v.get().w$6i4);
				fmt1Buffer.o$6mlv00.movel(tstc6m0v.get().o$6mlv);
				fmt1Buffer.w$6i0100.movel(tstc6m0v.get().w$6i01);
				fmt1Buffer.£c6mec00.movel(c6mModule.£c6mds.£c6mec);
				fmt1Buffer.w$6i0200.movel(tstc6m0v.get().w$6i02);
				fmt1Buffer.£c6mei00.movel(c6mModule.£c6mds.£c6mei);
				fmt1Buffer.w$6i0300.movel(tstc6m0v.get().w$6i03);
				fmt1Buffer.£c6meo00.movel(c6mModule.£c6mds.£c6meo);
				fmt1Buffer.w$6i0400.movel(tstc6m0v.get().w$6i04);
				fmt1Buffer.w$nues00.movel(tstc6m0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
				muRecord.w$funz.movel(fmt1Buffer.w$funz00);
				muRecord.w$meto.movel(fmt1Buffer.w$meto00);
				muRecord.w$6maz.movel(fmt1Buffer.w$6maz00);
				muRecord.w$6mri.movel(fmt1Buffer.w$6mri00);
				tstc6m0v.get().w$6mnr.movel(fmt1Buffer.w$6mnr00);
				muRecord.w$6mas.movel(fmt1Buffer.w$6mas00);
				muRecord.w$6mco.movel(fmt1Buffer.w$6mco00);
				muRecord.w$6mca.movel(fmt1Buffer.w$6mca00);
				muRecord.w$6mai.movel(fmt1Buffer.w$6mai00);
				muRecord.w$6mao.movel(fmt1Buffer.w$6mao00);
				muRecord.wx6mli.movel(fmt1Buffer.wx6mli00);
				tstc6m0v.get().w$6i1.movel(fmt1Buffer.w$6i100);
				tstc6m0v.get().w$6i2.movel(fmt1Buffer.w$6i200);
				tstc6m0v.get().w$6i3.movel(fmt1Buffer.w$6i300);
				tstc6m0v.get().w$6i4.movel(fmt1Buffer.w$6i400);
				tstc6m0v.get().o$6mlv.movel(fmt1Buffer.o$6mlv00);
				tstc6m0v.get().w$6i01.movel(fmt1Buffer.w$6i0100);
				c6mModule.£c6mds.£c6mec.movel(fmt1Buffer.£c6mec00);
				tstc6m0v.get().w$6i02.movel(fmt1Buffer.w$6i0200);
				c6mModule.£c6mds.£c6mei.movel(fmt1Buffer.£c6mei00);
				tstc6m0v.get().w$6i03.movel(fmt1Buffer.w$6i0300);
				c6mModule.£c6mds.£c6meo.movel(fmt1Buffer.£c6meo00);
				tstc6m0v.get().w$6i04.movel(fmt1Buffer.w$6i0400);
				tstc6m0v.get().w$nues.movel(fmt1Buffer.w$nues00);
			}
			timeNumber.movel(tstc6m0v.get().w$nues);
			boolean induced = false;
			// A non-blank w$risc requests an MDV call. Because B£MDV5 writes into £mdvto, which
			// muRecord overlays, the criteria can change without being typed. Setting indicator 10
			// and induced keeps elb1 from running on this pass, so the new values are shown first.
			if (fmt1Buffer.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, fmt1Buffer.w$risc, mdvModule.£mdvto, indicator35 });
				fmt1Buffer.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				induced = true;
			}
			// F03 and F12 both leave the loop through the G9MAIN label. The break stops the loop
			// even if qJump returns normally.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
				programSupport.qJump(TAG.G9MAIN);
				break;
			}
			if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
				programSupport.qJump(TAG.G9MAIN);
				break;
			}
			// ctf1 runs after every display and sets indicators 10 and 60. elb1 runs only when no
			// MDV call was made, no error was raised (60 off) and indicator 10 is off. Indicator
			// 10 is off only for keys outside ctf1's list, and only if con1 and £riter did not set
			// it.
			ctf1();
			if (!induced && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
					&& programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF))
				elb1();
			cycleCounter.plus(1);
		}
		programSupport.qLabel(TAG.G9MAIN);
		£uimdv();
		// INLR is set on just before it is tested, so the block depends only on the job type being
		// "L" and £uiano not being "1". In that case the UIA interface gets a request of type "L".
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uia();
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	// Sets indicators 60-79 off
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Uses the job's £pdsnp value as the user when navUser is blank. Only when INKB is on does it
	 * call B£NAV0 with a blank return code. When ££b£2j is "1", indicator 35 goes to qCall as an
	 * extra argument. Otherwise indicator 35 is set off and the call is made without it.
	 */
	public void £nav() {
		if (navUser.eq(RPJProgramSupport.Specials.BLANKS))
			navUser.movel(muModule.£mu_£pds_1.£pdsnp);
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navUser, navReturnCode }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navUser, navReturnCode });
			}
		}
	}

	/**
	 * Calls the B£AR10 lookup with ritSection and ritElement, and returns the description, the
	 * full table line in ritLine and flags in ritFlag35/36. Callers set the section and element
	 * first and read the outputs after.
	 */
	public void £ritsm() {
		// Environment, company and date are filled from muModule only when ££atco is non-blank and
		// the field is still empty. A blank environment then falls back to the job's £pdsnp value.
		if (muModule.££atco.ne("")) {
			if (ritEnvironment.eq(RPJProgramSupport.Specials.BLANK))
				ritEnvironment.eval(muModule.££ambi);
			if (ritCompany.eq(""))
				ritCompany.movel(muModule.££cont);
			if (ritDate.eq(0))
				ritDate.movel(muModule.££date);
		}
		if (ritEnvironment.eq(RPJProgramSupport.Specials.BLANK))
			ritEnvironment.eval(muModule.£mu_£pds_1.£pdsnp);
		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		ritDescription.movel(RPJProgramSupport.Specials.BLANKS);
		if (programSupport.qBox("A").eq("B")) {
			ritType.movel(ritType);
			ritSection.movel(ritSection);
			ritElement.movel(ritElement);
			ritMark.movel(ritMark);
			ritResult.movel(ritResult);
		}
		ritProgram.move(RPJProgramSupport.Specials.BLANKS);
		// A blank ritMark selects "B£AR10 " with ritLocale appended. Any other mark selects
		// "B£AR10A". The locale is blanked after the call, so it affects only one lookup.
		if (ritMark.eq(" ")) {
			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritLocale, 0);
		} else
			ritProgram.movel("B£AR10A");
		ritFlag35.eval(0);
		ritFlag36.eval(0);
		programSupport.qCall(ritProgram.s(), new QData[] { ritSection, ritElement, ritDescription, ritFlag35, ritFlag36,
				ritMark, ritResult, ritLine, ritParams, ritLookup, ritFile, ritFunction, ritMessage, ritEnvironment,
				ritCompany, ritAmountIn, ritAmountOut, ritPeriod, ritFileName, ritValue, ritComponent, ritDate,
				ritTargetFlag });
		ritLocale.movel(RPJProgramSupport.Specials.BLANKS);
		// The packed flags returned by the lookup become indicators 35 and 36. Company and date
		// are cleared so the next call defaults them again.
		programSupport.qIN.get(35).move(ritFlag35);
		programSupport.qIN.get(36).move(ritFlag36);
		ritCompany.clear();
		ritDate.clear();
	}

	/**
	 * Calls B£TIM0 with timeNumber unless it is 1. When ££b£2j is "1", indicator 37 is passed as
	 * an extra argument. Otherwise indicator 37 is set off and the call is made without it.
	 */
	public void £tim() {
		if (timeNumber.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1"))
				programSupport.qCall("B£TIM0", new QData[] { timeNumber }, programSupport.qIN.get(37));
			else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeNumber });
			}
		}
	}

	public void £riter() {
		savedIndex.eval(indicatorIndex);
		// With indicator 35 on, the caller's errorCode1 indicator and general error indicator 60
		// are lit. The message from file MSGBA is BAS0002 when the element is blank, or BAS0006
		// with the section as its variable. For example, con1 sets errorCode1 to 64, so a failed
		// criteria lookup lights 60 and 64.
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			indicatorIndex.eval(errorCode1);
			messageModule.£dmsfi.movel("MSGBA", true);
			if (ritElement.eq(RPJProgramSupport.Specials.BLANKS))
				messageModule.£dmsme.movel("BAS0002", true);
			else {
				messageModule.£dmsme.movel("BAS0006", true);
				messageModule.£dmsva.movel(ritSection, true);
			}
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(indicatorIndex).movel(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			if (errorCode2.ne(0)) {
				indicatorIndex.eval(errorCode2);
				programSupport.qIN.get(indicatorIndex).movel(RPJProgramSupport.Specials.ON);
			} else
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		errorCode1.eval(0);
		errorCode2.eval(0);
		indicatorIndex.eval(savedIndex);
	}

	/**
	 * Starts each pass with indicators 60-79 off and 10 on. Each recognized key keeps 10 on. F05
	 * toggles indicator 42, and F04 does nothing more. Any other key, such as Enter, sets 10 off
	 * so elb1 may run.
	 */
	public void ctf1() {
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue()))
			£nav();
		else if (dssf01.£key.eq(keyModule.£f22.byteValue()))
			messageModule.£dmsc3();
		else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON))
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			else
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue()))
			;
		else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 sends "£C6M" to the VEDSR module. A return code of "1" posts BAS0105 and raises
			// indicator 60. The jump to G9CTF1 skips £dmsc1 and con1 for this key.
			vedsrModule.£vedsm.movel("£C6M");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		} else
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		messageModule.£dmsc1();
		// Every key but F10 re-validates the fields through con1.
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();
		programSupport.qLabel(TAG.G9CTF1);
		// Indicator 43 is off only for function GES with method WRI.
		if (muRecord.w$funz.eq("GES") && muRecord.w$meto.eq("WRI"))
			programSupport.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
		else
			programSupport.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
		// When any error was raised, £dmsc4 runs and its £dms1m text is placed in the buffer's
		// message line.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			messageModule.£dmsc4();
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			fmt1Buffer.w$mesv.movel(messageModule.£dms1m);
	}

	/**
	 * Validates and decodes every field in a fixed order. Each field is normalized by the DEC
	 * module and its description stored in the matching w£ field. £deci1 gives the error indicator
	 * for that field: 63 company, 65 flag, 66 w$6mco, 67 w$6mca, 68 w$6mai, 69 w$6mao, 70 line
	 * code. The criteria lookup uses 64 through £riter.
	 */
	public void con1() {
		if (muRecord.w$funz.eq(RPJProgramSupport.Specials.BLANK))
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		else
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF))
			programSupport.qBox("?!/").qScan(muRecord.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF))
			programSupport.qBox("?!/").qScan(muRecord.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON))
			femModule.£femme.movel("S&P", true);
		femModule.£fem$f.movel(muRecord.w$funz, true);
		femModule.£fem$m.movel(muRecord.w$meto, true);
		// The FEM module may rewrite the function and method. Both are copied back into muRecord,
		// and their descriptions go into the buffer.
		femModule.£fem();
		muRecord.w$funz.movel(femModule.£fem$f, true);
		muRecord.w$meto.movel(femModule.£fem$m, true);
		fmt1Buffer.w£funz.movel(femModule.£fem£f);
		fmt1Buffer.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
				|| programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsme.movel("BAS0001", true);
			messageModule.£dmsc2();
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		// A repeat count of 0 becomes 1, so elb1's loop runs at least once.
		if (tstc6m0v.get().w$nues.eq(0))
			tstc6m0v.get().w$nues.eval(1);
		decModule.£dectp.eval("AZ");
		decModule.£decpa.eval(" ");
		decModule.£deccd.eval(muRecord.w$6maz);
		decModule.£dec();
		muRecord.w$6maz.movel(decModule.£deccd);
		// Indicator 35 can hold the result of the 61/62 check above. The blank-company test
		// replaces it only when it is off.
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			if (muRecord.w$6maz.eq(" "))
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			else
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		}
		decModule.£deci1.eval(63);
		decModule.£decer();
		// The criteria are looked up in section "C5M" followed by the company, for example "C5M01"
		// for company "01". The returned line fills c5mDs only when the lookup succeeded, and is
		// cleared otherwise.
		ritSection.eval(new StringBuilder("C5M").append(muRecord.w$6maz.s()).toString());
		ritElement.eval(muRecord.w$6mri);
		£ritsm();
		muRecord.w$6mri.movel(ritElement);
		fmt1Buffer.w£6mri.movel(ritDescription);
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			c5mDs.movel(ritLine, true);
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			c5mDs.clear();
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			if (muRecord.w$6mri.eq(" "))
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			else
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		}
		errorCode1.eval(64);
		£riter();
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("SI/NO");
		// The flag is decoded as type V2 against the values "SI/NO". The next three decodes use TA
		// tables whose names are built from the company, as "C5B"+company and "C5V"+company. The
		// two fields after them both use table "C5H".
		decModule.£deccd.eval(muRecord.w$6mas);
		decModule.£dec();
		muRecord.w$6mas.movel(decModule.£deccd);
		fmt1Buffer.w£6mas.movel(decModule.£decde);
		decModule.£deci1.eval(65);
		decModule.£decer();
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval(new StringBuilder("C5B").append(muRecord.w$6maz.s()).toString());
		decModule.£deccd.eval(muRecord.w$6mco);
		decModule.£dec();
		muRecord.w$6mco.movel(decModule.£deccd);
		fmt1Buffer.w£6mco.movel(decModule.£decde);
		// A blank w$6mco sets indicator 35 only under function CAR, and only when no earlier check
		// has set it.
		if (muRecord.w$funz.eq("CAR") && programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			if (muRecord.w$6mco.eq(" "))
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			else
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		}
		decModule.£deci1.eval(66);
		decModule.£decer();
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval(new StringBuilder("C5V").append(muRecord.w$6maz.s()).toString());
		decModule.£deccd.eval(muRecord.w$6mca);
		decModule.£dec();
		muRecord.w$6mca.movel(decModule.£deccd);
		fmt1Buffer.w£6mca.movel(decModule.£decde);
		decModule.£deci1.eval(67);
		decModule.£decer();
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("C5H");
		decModule.£deccd.eval(muRecord.w$6mai);
		decModule.£dec();
		muRecord.w$6mai.movel(decModule.£deccd);
		fmt1Buffer.w£6mai.movel(decModule.£decde);
		decModule.£deci1.eval(68);
		decModule.£decer();
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("C5H");
		decModule.£deccd.eval(muRecord.w$6mao);
		decModule.£dec();
		muRecord.w$6mao.movel(decModule.£deccd);
		fmt1Buffer.w£6mao.movel(decModule.£decde);
		decModule.£deci1.eval(69);
		decModule.£decer();
		// The type and parameter for the line code come from the C5M line loaded above. The first
		// two characters of t$c5mc are the type and the rest is the parameter, so "TAXYZ" gives
		// type "TA" and parameter "XYZ". A cleared c5mDs gives blanks for both.
		decModule.£dectp.eval(c5mDs.t$c5mc.qSubst(1, 2));
		decModule.£decpa.eval(c5mDs.t$c5mc.qSubst(3));
		decModule.£deccd.eval(muRecord.wx6mli);
		decModule.£dec();
		muRecord.wx6mli.movel(decModule.£deccd);
		fmt1Buffer.wç6mli.movel(decModule.£decde);
		decModule.£deci1.eval(70);
		decModule.£decer();
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Calls £C6M w$nues times with the same function, method, criteria and inputs. Each pass
	 * reloads the inputs from the screen before the call. The results are then copied to the
	 * screen and described, and the fields are checked again.
	 */
	public void elb1() {
		loopCounter.eval(1);
		while (programSupport.qRunnable() && loopCounter.le(tstc6m0v.get().w$nues)) {
			c6mModule.£c6mfu.movel(muRecord.w$funz, true);
			c6mModule.£c6mme.movel(muRecord.w$meto, true);
			c6mModule.£c6mds.£c6maz.eval(muRecord.w$6maz);
			c6mModule.£c6mds.£c6mri.eval(muRecord.w$6mri);
			c6mModule.£c6mds.£c6mas.eval(muRecord.w$6mas);
			c6mModule.£c6mds.£c6mco.eval(muRecord.w$6mco);
			c6mModule.£c6mds.£c6mca.eval(muRecord.w$6mca);
			c6mModule.£c6mds.£c6mai.eval(muRecord.w$6mai);
			c6mModule.£c6mds.£c6mao.eval(muRecord.w$6mao);
			c6mModule.£c6mds.£c6mli.eval(muRecord.wx6mli);
			// Index 1-4 of £6i carries input w$6i1-w$6i4 into the module. After the loop the same
			// slots are read as results w$6i01-w$6i04.
			c6mModule.£c6mim.£6i.get(1).eval(tstc6m0v.get().w$6i1);
			c6mModule.£c6mim.£6i.get(2).eval(tstc6m0v.get().w$6i2);
			c6mModule.£c6mim.£6i.get(3).eval(tstc6m0v.get().w$6i3);
			c6mModule.£c6mim.£6i.get(4).eval(tstc6m0v.get().w$6i4);
			c6mModule.£c6m();
			loopCounter.plus(1);
		}
		tstc6m0v.get().w$6i01.eval(c6mModule.£c6mim.£6i.get(1));
		tstc6m0v.get().w$6i02.eval(c6mModule.£c6mim.£6i.get(2));
		tstc6m0v.get().w$6i03.eval(c6mModule.£c6mim.£6i.get(3));
		tstc6m0v.get().w$6i04.eval(c6mModule.£c6mim.£6i.get(4));
		fmt1Buffer.w$6ls1.movel(c6mModule.£c6mds.£c6mls.get(1), true);
		fmt1Buffer.w$6ls2.movel(c6mModule.£c6mds.£c6mls.get(2), true);
		fmt1Buffer.w$6ls3.movel(c6mModule.£c6mds.£c6mls.get(3), true);
		fmt1Buffer.w$6ls4.movel(c6mModule.£c6mds.£c6mls.get(4), true);
		fmt1Buffer.o$6mco.eval(c6mModule.£c6mds.£c6mco);
		// The result w$6mco is described through table "C5B" plus the company, the same table con1
		// uses for the input field.
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval(new StringBuilder("C5B").append(muRecord.w$6maz.s()).toString());
		decModule.£deccd.eval(c6mModule.£c6mds.£c6mco);
		decModule.£dec();
		fmt1Buffer.o£6mco.movel(decModule.£decde, true);
		ritSection.eval(new StringBuilder("C5M").append(muRecord.w$6maz.s()).toString());
		ritElement.eval(muRecord.w$6mri);
		// The first lookup reloads the C5M line so its t$c5mc is current. The second looks up the
		// resulting line code in the section named by t$c5mc from position 3.
		£ritsm();
		c5mDs.eval(ritLine);
		fmt1Buffer.w$6mli.eval(c6mModule.£c6mds.£c6mli);
		ritSection.eval(c5mDs.t$c5mc.qSubst(3));
		ritElement.eval(fmt1Buffer.w$6mli);
		£ritsm();
		fmt1Buffer.w£6mli.eval(ritDescription);
		tstc6m0v.get().o$6mlv.eval(c6mModule.£c6mds.£c6mlv);
		tstc6m0v.get().w$6i01.eval(c6mModule.£c6mim.£6i.get(1));
		tstc6m0v.get().w$6i02.eval(c6mModule.£c6mim.£6i.get(2));
		tstc6m0v.get().w$6i03.eval(c6mModule.£c6mim.£6i.get(3));
		tstc6m0v.get().w$6i04.eval(c6mModule.£c6mim.£6i.get(4));
		// Indicators 35 and 36 and the message id and file from £C6M are kept in buffer fields,
		// separate from qIN.
		fmt1Buffer.w$in35.eval(c6mModule.£c6m35);
		fmt1Buffer.w$in36.eval(c6mModule.£c6m36);
		fmt1Buffer.w$msou.eval(c6mModule.£c6mms);
		fmt1Buffer.w$msfi.eval(c6mModule.£c6mfi);
		// con1 re-decodes the fields for display. £ofv then clears indicators 60-79, so the
		// redisplay shows no field errors from this check.
		con1();
		£ofv();
		messageModule.£dmsc1();
		programSupport.qLabel(TAG.G9ELB1);
	}

	/**
	 * Prepares the UIA interface for file TSTC6M0V and opens the display only for job type "I".
	 * When ££b£2i is non-blank, £iniztr is run. It also sets the DMS release and path and empties
	 * the £C6M data area.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTC6M0V", true);
		uiaModule.£uiads.£uialv.eval("10560413042017");
		if (muModule.£inzds.£inzjt.eq("I"))
			tstc6m0v.open();
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		dmsRelease.movel("02.00", true);
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
		c6mModule.£c6mds.clear();
	}

	/**
	 * Sends the £fe0 array and its element count to the archive bridge as function "TRA". The
	 * object is program TSTC6M of type "OJ*PGM", the tables are "£FEM"/"£FE0", and the code is
	 * taken from ££b£2i. The array the bridge returns is written back into £fe0.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	// INNER CLASSES

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The key byte at position 369 of the display information area. It is compared with the
		 * key codes in keyModule.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Image of record format FMT1 used on the UIA path. The "00" fields are the editable values,
	 * and the w£/o£ fields hold the descriptions filled by con1 and elb1.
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
		@DataDef(length = 2)
		public QCharacter w$6maz00;
		@DataDef(length = 35)
		public QCharacter w£6maz;
		@DataDef(length = 15)
		public QCharacter w$6mri00;
		@DataDef(length = 35)
		public QCharacter w£6mri;
		@DataDef(precision = 5)
		public QDecimal w$6mnr00;
		@DataDef(length = 1)
		public QCharacter w$6mas00;
		@DataDef(length = 35)
		public QCharacter w£6mas;
		@DataDef(length = 15)
		public QCharacter w$6mco00;
		@DataDef(length = 35)
		public QCharacter w£6mco;
		@DataDef(length = 3)
		public QCharacter w$6mca00;
		@DataDef(length = 35)
		public QCharacter w£6mca;
		@DataDef(length = 3)
		public QCharacter w$6mai00;
		@DataDef(length = 3)
		public QCharacter w$6mao00;
		@DataDef(length = 35)
		public QCharacter w£6mai;
		@DataDef(length = 35)
		public QCharacter w£6mao;
		@DataDef(length = 15)
		public QCharacter wx6mli00;
		@DataDef(length = 35)
		public QCharacter wç6mli;
		@DataDef(precision = 17, scale = 2)
		public QDecimal w$6i100;
		@DataDef(precision = 17, scale = 2)
		public QDecimal w$6i200;
		@DataDef(precision = 17, scale = 2)
		public QDecimal w$6i300;
		@DataDef(precision = 17, scale = 2)
		public QDecimal w$6i400;
		@DataDef(length = 15)
		public QCharacter o$6mco;
		@DataDef(length = 35)
		public QCharacter o£6mco;
		@DataDef(precision = 5)
		public QDecimal o$6mlv00;
		@DataDef(length = 15)
		public QCharacter w$6mli;
		@DataDef(length = 35)
		public QCharacter w£6mli;
		@DataDef(precision = 17, scale = 2)
		public QDecimal w$6i0100;
		@DataDef(length = 15)
		public QCharacter w$6ls1;
		@DataDef(length = 1)
		public QCharacter £c6mec00;
		@DataDef(precision = 17, scale = 2)
		public QDecimal w$6i0200;
		@DataDef(length = 15)
		public QCharacter w$6ls2;
		@DataDef(length = 1)
		public QCharacter £c6mei00;
		@DataDef(precision = 17, scale = 2)
		public QDecimal w$6i0300;
		@DataDef(length = 15)
		public QCharacter w$6ls3;
		@DataDef(length = 1)
		public QCharacter £c6meo00;
		@DataDef(precision = 17, scale = 2)
		public QDecimal w$6i0400;
		@DataDef(length = 15)
		public QCharacter w$6ls4;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$in35;
		@DataDef(length = 1)
		public QCharacter w$in36;
		@DataDef(length = 7)
		public QCharacter w$msou;
		@DataDef(length = 10)
		public QCharacter w$msfi;
		@DataDef(length = 130)
		public QCharacter w$mesv;
		/**
		 * The single byte at position 2499, placed by overlay rather than following the fields
		 * above.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Function, method and criteria fields overlaid on the MDV output area. Fill and trim rules
	 * are set by their lengths, for example a 2-character company and 15-character codes.
	 */
	public static class MuRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 2)
		public QCharacter w$6maz;
		@DataDef(length = 15)
		public QCharacter w$6mri;
		@DataDef(length = 1)
		public QCharacter w$6mas;
		@DataDef(length = 15)
		public QCharacter w$6mco;
		@DataDef(length = 3)
		public QCharacter w$6mca;
		@DataDef(length = 3)
		public QCharacter w$6mai;
		@DataDef(length = 3)
		public QCharacter w$6mao;
		@DataDef(length = 15)
		public QCharacter wx6mli;
		
	}

	public static class $MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class $MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Field layout of ritLine as returned for section "C5M" plus the company. Only t$c5mc is read
	 * here, as the type (positions 1-2) and the parameter (from position 3) for the line code.
	 */
	public static class C5M$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 12)
		@Overlay(position = 1)
		public QCharacter t$c5mc;
		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$c5md;
		@DataDef(length = 1)
		@Overlay(position = 28)
		public QCharacter t$c5ma;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$c5mb;
		@DataDef(length = 15)
		@Overlay(position = 31)
		public QCharacter t$c5mf;
		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$c5mg;
		@DataDef(length = 2)
		@Overlay(position = 48)
		public QCharacter t$c5mh;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$c5mi;
		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$c5ml;
		@DataDef(length = 1)
		@Overlay(position = 52)
		public QCharacter t$c5mm;
		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$c5mo;
	}
}
