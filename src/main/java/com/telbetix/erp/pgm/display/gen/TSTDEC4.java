/*
 * Runs an interactive test screen for an external routine that, given a function, method, type,
 * parameter and two limits, returns lists of codes and descriptions. _main shows format fmt1,
 * either directly or through the UIA module. It then either passes a typed command to B£MDV5, or
 * runs ctf1 for key handling and validation. When no key was handled and no error was raised, it
 * runs elb1, which calls B£DEC4 as many times as the screen asks. The request lives in mdvToStruct
 * and the screen copy in displayFormat1. Indicators 10, 35, 36 and 60, set across ctf1, con1, tica
 * and £ritsm, decide whether elb1 runs.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTDEC4V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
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

/**
 * Each injected module is driven the same way: this class sets its public fields, calls its
 * routine, then reads results back from the same fields.
 */
@Program(name = "TSTDEC4")
public class TSTDEC4 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * The single label used by ctf1; qJump to it skips the default £dmsc1 and con1 steps and
	 * resumes at qLabel.
	 */
	public enum TAG {
		G9CTF1
	}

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
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3PRZ przModule;
	@Inject
	private ua3HEX hexModule;

	/**
	 * Opened by the program itself (userOpen); £inizi opens it only when £inzjt is "I". Its info
	 * structure is dssf01, which supplies the pressed key.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTDEC4V> tstdec4v;
	@DataDef(length = 10, value = "TSTDEC4   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Up to 200 entries of 80 characters, the first 19 filled with method codes and their
	 * descriptions, laid over the storage named £fe0.
	 */
	@DataDef(dimension = 200, length = 80, values = { "LET       Lettura completa",
			".          Per codice / compreso / avanti", ".  _SG_RP  Per codice / compreso / indietro",
			".  _SG_RD  Per codice / escluso  / avanti", ".  _SL_RP  Per codice / escluso  / indietro",
			".DE_SL_RD  Per descr. / compresa / avanti", ".DE_SG_RP  Per descr. / compresa / indietro",
			".DE_SG_RD  Per descr. / esclusa  / avanti", ".DE_SL_RP  Per descr. / esclusa  / indietro",
			".DC_SL_RD  Desc.R.Cod / compresa / avanti", ".DC_SG_RP  Desc.R.Cod / compresa / indietro",
			".DC_SG_RD  Desc.R.Cod / esclusa  / avanti", ".DC_SL_RP  Desc.R.Cod / esclusa  / indietro",
			".ULU       Ultimo utilizzato dato un prefisso", ".DEM       Dati per simulazioni",
			"LCO       Lettura condizionata da un contesto", ".FAP_      File    applic.(xx     dopo _)",
			".MAP_      Moduli  applic.(xx     dopo _)", ".TMO_      Tabelle modulo (xxxxxx dopo _)" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;
	/**
	 * Element codes returned by B£DEC4; elb1 blanks the array before each call, and visch reads at
	 * most the first 200 entries.
	 */
	@DataDef(dimension = 999, length = 15)
	private QArray<QCharacter> sc1;
	/**
	 * Descriptions paired by index with sc1; visch joins entry n of each into one 50-character
	 * line.
	 */
	@DataDef(dimension = 999, length = 35)
	private QArray<QCharacter> sc2;
	/**
	 * Only element 1 is used, as the header passed to the G08 module in visch; £iniztr can replace
	 * the array contents through archiveBridge.
	 */
	@DataDef(dimension = 10, length = 80, values = { "SCHIERA  RISULTANTE" })
	private QArray<QCharacter> txt;
	/**
	 * Its £key byte is compared with keyModule's function-key constants in _main and ctf1.
	 */
	private DSSF01 dssf01;
	/**
	 * Buffer mirroring the fmt1 fields, exchanged with UIA as £uiad1 and also holding screen
	 * outputs such as descriptions, messages and returned indicators.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 displayFormat1;

	private MEDAV00F medav;
	/**
	 * The current request; elb1 copies it into the u$ parameters for each B£DEC4 call, and _main
	 * copies it to and from displayFormat1 around each UIA exchange.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvToStruct;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvT2Struct;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvT1Struct;
	/**
	 * Exactly 20 characters, so the movea in £ofv reaches indicators 60 to 79 and no further.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navAz;
	@DataDef(length = 7)
	private QCharacter navRc;
	@DataDef(length = 30)
	private QCharacter ritDs;
	@DataDef(length = 2)
	private QCharacter ritTp;
	@DataDef(length = 5)
	private QCharacter ritSt;
	@DataDef(length = 15)
	private QCharacter ritEl;
	@DataDef(length = 1)
	private QCharacter ritMa;
	@DataDef(length = 1)
	private QCharacter ritRs;
	@DataDef(length = 10)
	private QCharacter ritPg;
	/**
	 * One-digit values returned by the B£AR10 call in £ritsm and copied into IN35 and IN36; both
	 * are zeroed before each call.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;
	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;
	@DataDef(length = 100)
	private QCharacter ritLi;
	@DataDef(length = 100)
	private QCharacter ritPa;
	@DataDef(length = 200)
	private QCharacter ritLu;
	@DataDef(length = 20)
	private QCharacter ritFl;
	@DataDef(length = 10)
	private QCharacter ritFu;
	@DataDef(length = 10)
	private QCharacter ritMe;
	@DataDef(length = 10)
	private QCharacter ritAm;
	@DataDef(length = 10)
	private QCharacter ritCo;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRi;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRo;
	@DataDef(length = 7)
	private QCharacter ritMs;
	@DataDef(length = 10)
	private QCharacter ritFi;
	@DataDef(length = 45)
	private QCharacter ritVa;
	@DataDef(length = 2)
	private QCharacter ritCm;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDt;
	@DataDef(length = 1)
	private QCharacter ritTa;
	@DataDef(length = 1)
	private QCharacter ritLc;
	/**
	 * Passed to B£TIM0 by £tim; elb1 sets it to the repeat count, and £tim skips the call when it
	 * is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNe;
	/**
	 * Holds method positions 5 to 10 while con1 has £fem check an LCO method.
	 */
	@DataDef(length = 6)
	private QCharacter aaa006;
	/**
	 * Method positions 7 and 8, which con1 tests for "RP" to swap the limits.
	 */
	@DataDef(length = 2)
	private QCharacter aaa002;
	@DataDef(precision = 11, packed = true)
	private QDecimal elbCounter;
	/**
	 * Parameter copies for B£DEC4, refilled each iteration so outputs never carry over and elb1
	 * chooses which results go back into mdvToStruct.
	 */
	@DataDef(length = 10)
	private QCharacter u$funz;
	@DataDef(length = 10)
	private QCharacter u$meto;
	@DataDef(length = 2)
	private QCharacter u$tipo;
	@DataDef(length = 10)
	private QCharacter u$para;
	@DataDef(length = 15)
	private QCharacter u$liin;
	@DataDef(length = 15)
	private QCharacter u$lifi;
	@DataDef(precision = 7, packed = true)
	private QDecimal u$nuel;
	@DataDef(length = 7)
	private QCharacter u$cdms;
	@DataDef(length = 10)
	private QCharacter u$fims;
	@DataDef(length = 1)
	private QCharacter u$in35;
	@DataDef(length = 1)
	private QCharacter u$in36;
	/**
	 * Loop index for visch.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal e;
	@DataDef(length = 50)
	private QCharacter aaa050;
	@DataDef(length = 10)
	private QCharacter dmsRl;
	@DataDef(length = 10)
	private QCharacter dmsPt;
	/**
	 * Parameters for B£DEC3 in tica; indicator35Out and indicator36Out come back as IN35 and IN36.
	 */
	@DataDef(length = 2)
	private QCharacter u$azio;
	@DataDef(length = 2)
	private QCharacter u$kyc2;
	@DataDef(length = 10)
	private QCharacter u$par2;
	@DataDef(length = 7)
	private QCharacter u$rtcd;
	@DataDef(length = 1)
	private QCharacter indicator35Out;
	@DataDef(length = 1)
	private QCharacter indicator36Out;
	@DataDef(precision = 11, packed = true)
	private QDecimal mainCounter;
	/**
	 * Refreshed from £pdsnp before every B£MDV5 call.
	 */
	@DataDef(length = 10)
	private QCharacter pdsName;
	@DataDef(length = 1)
	private QCharacter indicator35;

	@Main
	public void _main() {
		// £uimdv runs once before the first screen and once more after the loop ends.
		£uimdv();
		// The first ctf1 pass sets the repeat count to 1 if it is zero and runs con1, so the first
		// screen opens with descriptions filled in.
		ctf1();
		// Clears indicators 60-79 left by that pass, so the first screen shows no error.
		£ofv();
		mainCounter.eval(1);
		// Ciclo principale
		while (programSupport.qRunnable()) {
			// Any job type other than "L" shows fmt1 directly; "L" sends the exchange through UIA
			// using displayFormat1.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstdec4v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Compilazione formato video x UIA
				displayFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				displayFormat1.w$funz00.movel(mdvToStruct.w$funz);
				displayFormat1.w$meto00.movel(mdvToStruct.w$meto);
				displayFormat1.w$tipo00.movel(mdvToStruct.w$tipo);
				displayFormat1.w$para00.movel(mdvToStruct.w$para);
				displayFormat1.w$liin00.movel(mdvToStruct.w$liin);
				displayFormat1.w$lifi00.movel(mdvToStruct.w$lifi);
				displayFormat1.w$nuel00.movel(mdvToStruct.w$nuel);
				displayFormat1.wunuel00.movel(tstdec4v.get().wunuel);
				displayFormat1.w$nues00.movel(tstdec4v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(displayFormat1, true);
				// UIA su formato video
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// Ridecodifica formato video da UIA
				displayFormat1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(displayFormat1.£rasdi00);
				mdvToStruct.w$funz.movel(displayFormat1.w$funz00);
				mdvToStruct.w$meto.movel(displayFormat1.w$meto00);
				mdvToStruct.w$tipo.movel(displayFormat1.w$tipo00);
				mdvToStruct.w$para.movel(displayFormat1.w$para00);
				mdvToStruct.w$liin.movel(displayFormat1.w$liin00);
				mdvToStruct.w$lifi.movel(displayFormat1.w$lifi00);
				mdvToStruct.w$nuel.movel(displayFormat1.w$nuel00);
				tstdec4v.get().wunuel.movel(displayFormat1.wunuel00);
				tstdec4v.get().w$nues.movel(displayFormat1.w$nues00);
				// Imposta comportamento tasti funzione
				programSupport.qIN.get(3).move(RPJProgramSupport.Specials.OFF);
				programSupport.qIN.get(12).move(RPJProgramSupport.Specials.OFF);
				if (programSupport.qIN.get(3).eq(RPJProgramSupport.Specials.OFF)) {
					programSupport.qIN.get(3).move(displaySupport.qINKC);
				}
				if (programSupport.qIN.get(12).eq(RPJProgramSupport.Specials.OFF)) {
					programSupport.qIN.get(12).move(displaySupport.qINKL);
				}
			}
			// F03 or F12 is tested before anything else, so leaving runs no command and no B£DEC4
			// call.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())
					|| dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank command skips validation and goes to B£MDV5 with the whole request
			// structure; it is blanked afterwards, so each command runs once.
			if (displayFormat1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				// Comando richiesto
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, displayFormat1.w$risc, mdvToStruct, indicator35 });
				displayFormat1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				// ctf1 turns IN10 on when it handled a function key or a check asked for reentry,
				// and IN60 on when it raised an error; elb1 runs only when both are off.
				ctf1();
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					elb1();
				}
			}
			mainCounter.plus(1);
		}
		£uimdv();
		// Fine programma
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Calls the MDV module's £mdv; _main brackets the whole session with it.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	// Spegne gli indicatori da 60 a 79
	public void £ofv() {
		// Fills the buffer with 20 zeros and spreads them over IN60..IN79, so for example IN64 set
		// by con1 is cleared.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when qINKB is on, with navAz defaulting to £pdsnp and a blank return code.
	 * When ££b£2j is "1", IN35 receives the call's error; otherwise IN35 is turned off and the
	 * call carries no error indicator.
	 */
	public void £nav() {
		if (navAz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navAz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAz, navRc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAz, navRc });
			}
		}
	}

	public void £ritsm() {
		// MU defaults for ambient, context and date apply only when ££atco is not empty, and only
		// to fields still blank or zero.
		if (muModule.££atco.ne("")) {
			if (ritAm.eq(RPJProgramSupport.Specials.BLANK)) {
				ritAm.eval(muModule.££ambi);
			}
			if (ritCo.eq("")) {
				ritCo.movel(muModule.££cont);
			}
			if (ritDt.eq(0)) {
				ritDt.movel(muModule.££date);
			}
		}
		// Fallback ambient when none was set above.
		if (ritAm.eq(RPJProgramSupport.Specials.BLANK)) {
			ritAm.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		// ritDs is blanked so a failed lookup leaves no earlier description.
		ritDs.movel(RPJProgramSupport.Specials.BLANKS);
		if (programSupport.qBox("A").eq("B")) {
			ritTp.movel(ritTp);
			ritSt.movel(ritSt);
			ritEl.movel(ritEl);
			ritMa.movel(ritMa);
			ritRs.movel(ritRs);
		}
		// A blank ritMa selects "B£AR10 " followed by ritLc; any other value selects B£AR10A.
		ritPg.move(RPJProgramSupport.Specials.BLANKS);
		if (ritMa.eq(" ")) {
			ritPg.movel("B£AR10 ");
			ritPg.cat(ritLc, 0);
		} else {
			ritPg.movel("B£AR10A");
		}
		flag35.eval(0);
		flag36.eval(0);
		// The parameter list is positional, so its order must match the called program's.
		programSupport.qCall(ritPg.s(), new QData[] { ritSt, ritEl, ritDs, flag35, flag36, ritMa, ritRs, ritLi,
				ritPa, ritLu, ritFl, ritFu, ritMe, ritAm, ritCo, ritRi, ritRo, ritMs, ritFi, ritVa, ritCm,
				ritDt, ritTa });
		// ritLc, ritCo and ritDt are cleared after the call, so the next lookup takes its defaults
		// again.
		ritLc.movel(RPJProgramSupport.Specials.BLANKS);
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		ritCo.clear();
		ritDt.clear();
	}

	/**
	 * With ££b£2j "1", IN37 receives any error from B£TIM0; otherwise IN37 is turned off and the
	 * call carries no error indicator.
	 */
	public void £tim() {
		if (timeNe.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeNe }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeNe });
			}
		}
	}

	/**
	 * Each handled key (F02, F22, F05, F04, F16) ends with a jump to G9CTF1. IN10 therefore stays
	 * on and the default £dmsc1 and con1 are skipped. Only for other keys is IN10 turned off here.
	 */
	public void ctf1() {
		// A repeat count of 0 becomes 1, so elb1 makes at least one call.
		if (tstdec4v.get().w$nues.eq(0)) {
			tstdec4v.get().w$nues.eval(1);
		}
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// Navigazione
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// Each F05 press flips IN42.
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// F04 runs con1 explicitly, and the jump stops it from running a second time below.
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 passes "£DEC4" to vedsr; return code "1" shows message BAS0105 and sets IN60,
			// which blocks elb1.
			vedsrModule.£vedsm.movel("£DEC4");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
		messageModule.£dmsc1();
		// Richiamo di default: salta solo se è stato schiacciato F10
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// With IN60 on from any check, £dmsc4 prepares the message and £dms1m is copied to w$mesv
		// for display.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			displayFormat1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	public void con1() {
		// For LCO, method positions 5-10 are kept out of the £fem call. They are saved in aaa006
		// and blanked, since move right-aligns the six blanks, and then put back after the call.
		if (mdvToStruct.w$funz.eq("LCO")) {
			aaa006.movel(mdvToStruct.w$meto.qSubst(5, 6));
			mdvToStruct.w$meto.move("      ");
		}
		femModule.£fem$f.movel(mdvToStruct.w$funz);
		femModule.£fem$m.movel(mdvToStruct.w$meto);
		// £fem reports errors through indicators 61 and 62.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// The codes returned by £fem replace the request fields, and its descriptions £fem£f and
		// £fem£m go to the screen.
		mdvToStruct.w$funz.movel(femModule.£fem$f);
		mdvToStruct.w$meto.movel(femModule.£fem$m);
		displayFormat1.w£funz.movel(femModule.£fem£f);
		displayFormat1.w£meto.movel(femModule.£fem£m);
		if (mdvToStruct.w$funz.eq("LCO")) {
			mdvToStruct.w$meto.move(aaa006);
		}
		// Blanked first, so it stays blank when the type is blank or the lookup fails.
		displayFormat1.w£tipo.movel(RPJProgramSupport.Specials.BLANKS, true);
		if (mdvToStruct.w$tipo.ne(RPJProgramSupport.Specials.BLANKS)) {
			// Looks up w$tipo as an element of *CNTT. IN35 off means the description is shown;
			// IN35 off with IN36 on also copies ritEl back into w$tipo.
			ritSt.movel("*CNTT", true);
			ritEl.movel(mdvToStruct.w$tipo, true);
			£ritsm();
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				displayFormat1.w£tipo.movel(ritDs, true);
			}
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				mdvToStruct.w$tipo.movel(ritEl, true);
			}
		}
		// tica sets IN35 and IN36 again from B£DEC3, so the checks below reflect tica rather than
		// the £ritsm lookup.
		tica();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// BAS0006 sets IN60, which blocks elb1, and IN64.
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsme.movel("BAS0006");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
		}
		// Joins type and parameter with one blank; for example type "AR" and parameter "X" give
		// "AR X".
		przModule.£prztc.cat(mdvToStruct.w$tipo, mdvToStruct.w$para, 1, true);
		// For method "  _SG_RP", positions 7-8 are "RP", which marks reading backward.
		aaa002.movel(mdvToStruct.w$meto.qSubst(7, 2));
		// Con lettura indietro i limiti iniziale e finale sono scambiati
		if (mdvToStruct.w$funz.eq("LET") && aaa002.eq("RP")) {
			// For LET with "RP", the initial limit becomes £przwx and the final limit £przwn; the
			// results are swapped back the same way, so each limit returns to its own field.
			przModule.£przwn.movel(mdvToStruct.w$lifi, true);
			przModule.£przwx.movel(mdvToStruct.w$liin, true);
		} else {
			przModule.£przwn.movel(mdvToStruct.w$liin, true);
			przModule.£przwx.movel(mdvToStruct.w$lifi, true);
		}
		// £prz reports errors through indicators 65 and 66.
		przModule.£prze1.eval(65);
		przModule.£prze2.eval(66);
		przModule.£prz();
		if (mdvToStruct.w$funz.eq("LET") && aaa002.eq("RP")) {
			mdvToStruct.w$lifi.movel(przModule.£przwn);
			mdvToStruct.w$liin.movel(przModule.£przwx);
		} else {
			mdvToStruct.w$liin.movel(przModule.£przwn);
			mdvToStruct.w$lifi.movel(przModule.£przwx);
		}
	}

	/**
	 * With a repeat count of 3, timeNe is 3: B£TIM0 is called, B£DEC4 runs three times with the
	 * same request, and B£TIM0 is called again. Only the last iteration's results stay on screen.
	 */
	public void elb1() {
		timeNe.eval(tstdec4v.get().w$nues);
		£tim();
		elbCounter.eval(1);
		while (programSupport.qRunnable() && elbCounter.le(tstdec4v.get().w$nues)) {
			// The request fields are copied afresh each pass. w$tipo and w$para are written back
			// after the call, so the next pass uses the returned values.
			u$funz.movel(mdvToStruct.w$funz, true);
			u$meto.movel(mdvToStruct.w$meto, true);
			u$tipo.movel(mdvToStruct.w$tipo, true);
			u$para.movel(mdvToStruct.w$para, true);
			u$liin.movel(mdvToStruct.w$liin, true);
			u$lifi.movel(mdvToStruct.w$lifi, true);
			// Output arrays and fields are blanked, so the screen shows only this call's results.
			sc1.movel(RPJProgramSupport.Specials.BLANKS);
			sc2.movel(RPJProgramSupport.Specials.BLANKS);
			u$nuel.eval(mdvToStruct.w$nuel);
			u$cdms.movel(RPJProgramSupport.Specials.BLANKS);
			u$fims.movel(RPJProgramSupport.Specials.BLANKS);
			u$in35.movel(RPJProgramSupport.Specials.BLANKS);
			u$in36.movel(RPJProgramSupport.Specials.BLANKS);
			programSupport.qCall("B£DEC4", new QData[] { u$funz, u$meto, u$tipo, u$para, u$liin, u$lifi, sc1,
					sc2, u$nuel, u$cdms, u$fims, u$in35, u$in36 });
			mdvToStruct.w$tipo.movel(u$tipo, true);
			mdvToStruct.w$para.movel(u$para, true);
			tstdec4v.get().wunuel.eval(u$nuel);
			displayFormat1.w$cdms.movel(u$cdms, true);
			displayFormat1.w$fims.movel(u$fims, true);
			displayFormat1.w$in35.movel(u$in35);
			displayFormat1.w$in36.movel(u$in36);
			// For LET and LCO, a count of zero sets IN41; otherwise visch shows the returned list.
			if (mdvToStruct.w$funz.eq("LET") || mdvToStruct.w$funz.eq("LCO")) {
				programSupport.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
				if (tstdec4v.get().wunuel.gt(0)) {
					programSupport.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
					visch();
				} else {
					programSupport.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
				}
			}
			// For LET with method ULU, IN43 is turned on and the first element and description go
			// straight to the screen.
			if (mdvToStruct.w$funz.eq("LET") && mdvToStruct.w$meto.eq("ULU")) {
				programSupport.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
				displayFormat1.w$elem.movel((QBufferedElement) sc1.get(1));
				displayFormat1.w$desc.movel((QBufferedElement) sc2.get(1));
			}
			elbCounter.plus(1);
		}
		£tim();
	}

	public void visch() {
		// Sets up a G08 list with txt(1) as header and an emptied line array before the fill loop.
		g08Module.£g08fu.movel("01", true);
		g08Module.£g08me.movel("C", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08in.movel((QBufferedElement) txt.get(1), true);
		g08Module.£08a.clear();
		e.eval(1);
		while (programSupport.qRunnable() && e.le(200)) {
			// The 15-character code fills the left part of the line, and move right-aligns the
			// 35-character description into the remaining 35 positions.
			aaa050.movel((QBufferedElement) sc1.get(e), true);
			aaa050.move((QBufferedElement) sc2.get(e));
			// Stops at the first pair whose joined line is blank; otherwise it stops after 200
			// lines even though the arrays hold 999.
			if (!aaa050.ne(RPJProgramSupport.Specials.BLANKS)) {
				break;
			}
			g08Module.£08a.get(e).movel(aaa050);
			e.plus(1);
		}
		// Shows the lines collected so far, even when the first pair was blank and no line was
		// filled.
		g08Module.£g08();
	}

	public void £inizi() {
		// Prepares UIA for display file TSTDEC4V. The display file is opened only for job type
		// "I", and £iniztr runs only when ££b£2i is not blank.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTDEC4V", true);
		uiaModule.£uiads.£uialv.eval("00574719112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstdec4v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		dmsRl.movel("02.00", true);
		dmsPt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	public void £iniztr() {
		// First call: passes the content of £fe0 and its element count with function "TRA", then
		// copies the returned buffer back into £fe0.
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
		// Second call: the same steps for the txt array, so the header used by visch may change.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
	}

	public void tica() {
		// Calls B£DEC3 with action "ST" on the current type and parameter; IN37 receives any call
		// error.
		u$azio.eval("ST");
		programSupport.qCall("B£DEC3", new QData[] { u$azio, mdvToStruct.w$tipo, mdvToStruct.w$para, u$kyc2, u$par2,
				u$rtcd, indicator35Out, indicator36Out }, programSupport.qIN.get(37));
		// IN36 on without a call error sets IN10, which makes _main skip elb1 on this pass.
		programSupport.qIN.get(36).eval(indicator36Out);
		programSupport.qIN.get(35).eval(indicator35Out);
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)
				&& programSupport.qIN.get(37).eq(RPJProgramSupport.Specials.OFF)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
	}

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * One byte at position 369 of the display info structure, holding the code of the key the
		 * user pressed.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Field order and lengths follow the screen buffer handed to UIA; $uinzbfh at position 2499
	 * fixes the structure's total length.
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
		public QCharacter w$tipo00;
		@DataDef(length = 35)
		public QCharacter w£tipo;
		@DataDef(length = 10)
		public QCharacter w$para00;
		@DataDef(length = 35)
		public QCharacter w£para;
		@DataDef(length = 15)
		public QCharacter w$liin00;
		@DataDef(length = 35)
		public QCharacter w£liin;
		@DataDef(length = 15)
		public QCharacter w$lifi00;
		@DataDef(length = 35)
		public QCharacter w£lifi;
		@DataDef(precision = 7)
		public QDecimal w$nuel00;
		@DataDef(length = 1)
		public QCharacter w$sch1;
		@DataDef(length = 1)
		public QCharacter w$sch2;
		@DataDef(precision = 7)
		public QDecimal wunuel00;
		@DataDef(length = 15)
		public QCharacter w$elem;
		@DataDef(length = 35)
		public QCharacter w$desc;
		@DataDef(length = 7)
		public QCharacter w$cdms;
		@DataDef(length = 10)
		public QCharacter w$fims;
		@DataDef(length = 1)
		public QCharacter w$in35;
		@DataDef(length = 1)
		public QCharacter w$in36;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Fixed positions inside the 300-byte structure: function 1-10, method 11-20, type 21-22,
	 * parameter 23-32, initial limit 33-47, final limit 48-62 and element count from 63.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 2)
		@Overlay(position = 21)
		public QCharacter w$tipo;
		@DataDef(length = 10)
		@Overlay(position = 23)
		public QCharacter w$para;
		@DataDef(length = 15)
		@Overlay(position = 33)
		public QCharacter w$liin;
		@DataDef(length = 15)
		@Overlay(position = 48)
		public QCharacter w$lifi;
		@DataDef(precision = 7)
		@Overlay(position = 63)
		public QDecimal w$nuel;
	}

	/**
	 * Declares no fields; its only size comes from the 300-byte length on the mdvT2Struct
	 * declaration.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Also empty; mdvT1Struct gives it 300 bytes.
	 */
	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

}
