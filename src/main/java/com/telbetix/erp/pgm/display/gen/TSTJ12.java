/*
 * Runs an interactive loop over the format FMT1. The user edits a shared parameter block holding
 * function, method, library, object, user and free-form fields. Each pass validates those fields
 * and then calls the j12 module with them, showing its results back on the format. _main calls
 * con1 once, clears indicators 60–79, and loops. On each pass it displays FMT1 through the display
 * file or through uiaModule (chosen by whether £inzjt is "L"), leaves on F03 or F12, lets ctf1
 * handle command keys and validation, and runs esefun only when indicators 10 and 60 are both off.
 * The methods share state through the indicator array and through fmt1Data and muTstj12Data1,
 * which are copied into each other field by field around every uiaModule exchange.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTJ120V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3MDE;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.JA.gen.ua3J03;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J12;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTJ12")
public class TSTJ12 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject	private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;

	@Inject	protected ua3MUB muModule;
	@Inject	private ua3Bua3 bModule;
	@Inject	private ua3DEC decModule;
	@Inject	private ua3FUN functionModule;
	@Inject	private ua3DMS messageModule;
	@Inject	private ua3UIA uiaModule;
	@Inject	private ua3KEY keyModule;
	@Inject	private ua3Aua3B archiveBridge;
	@Inject	private ua3UIB uiBridgeModule;
	@Inject	private ua3J03 jobOperationModule;
	@Inject	private ua3JAX jobAccessModule;
	@Inject	private ua3K04 k04Module;
	@Inject	private ua3G61 g61Module;
	@Inject	private ua3UI uiModule;
	@Inject	private ua3JA jobModule;
	@Inject private ua3UIC uiCursorModule;
	@Inject private ua3G96 g96Module;
	@Inject private ua3J15 j15Module;
	@Inject	private ua3OAV attributeValueModule;
	@Inject	private ua3RITES ritesModule;
	@Inject private ua3J12 j12Module;
	@Inject private ua3MDE mdeModule;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3CKO checkModule;
	@Inject private ua3FEM femModule;

	/**
	 * Opened only by £inizi, and only when £inzjt is "I". Its info structure is the one mapped by
	 * dssf01, which is where the pressed key is read from.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTJ120V> tstj120v;
 
	// Strutture dati di riferimento
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Data;

	// Array dati di riferimento
	@DataDef(dimension = 200, length = 80, values = {
			"DTAQ      Coda dati",
			".CRT       Creazione",
			".CLR       Pulizia",
			".DLT       Eliminazione",
			"SND       Scrittura",
			".FUN       Xml restituito dalla funzione"
			})
	@Overlay(name= "£fe0")
	private QArray<QCharacter> fe0Values;

	// Dichiarazione strutture dati di riferimento
	@Overlay(name = "£udlda") private ua3MU_TSTJ12_1 muTstj12Data1;

	/**
	 * Passed to archiveBridge in £iniztr as the object code, next to object type "OJ*PGM".
	 */
	@DataDef(length = 10, value="TSTJ12    ")
	private QCharacter programName;
	@DataDef(length = 10, value="SMEUTI    ")
	private QCharacter libraryName;
	private ua3MU_TSTJ12_2 muTstj12Data2;
	/**
	 * Only £key is mapped, a single byte at position 369. It is compared against the key codes
	 * held by keyModule in both _main and ctf1.
	 */
	private DSSF01 dssf01;
	// Dichiarazione strutture dati indipendenti

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Filled from £pdsnp only while it is still blank, so the first value it receives is kept for
	 * every later call to £nav.
	 */
	@DataDef(length = 10)
	private QCharacter navAction;
	/**
	 * Reset to blanks right before each B£NAV0 call, so the call never starts with a code left
	 * over from a previous call.
	 */
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	
	// Campo per conteggio tempo, passato a B£TIM0
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCounter;
	
	/**
	 * Set to 1 before the loop and raised by one at the end of each pass. Passes that leave
	 * through F03 or F12 are not counted.
	 */
	@DataDef (precision = 11, packed = true)
	private QDecimal counter;

	/*-------------------------------------------------------------------------------------------*
	 * SEZIONE LABEL
	 *-------------------------------------------------------------------------------------------*/
	public enum TAG {
		/**
		 * Labels for qLabel and qJump. G9MAIN follows the main loop, G9CTF1 is the tail of ctf1
		 * that the F02, F16 and F22 branches jump to, and G9CON1 ends con1.
		 */
		G9MAIN,
		G9CTF1,
		G9CON1
	}
	
	@Entry
	public QData[] _params() {
		// Entry parameters in this order. esefun later overwrites the first one, £uibds, with the
		// £j03do output of jobOperationModule.
		return new QData[] {uiBridgeModule.£uibds, jobModule.jat$ds, uiBridgeModule.£uibpr, uiBridgeModule.£uibsu, uiBridgeModule.£uibdo};
	}
	@Main
	public void _main() {
		£uimde();
		// Validates the starting parameters once before the first display, so normalized values
		// are already in place when the user first sees them.
		con1();
		// Clears indicators 60–79, including those the first con1 may have set (60 to 67), so the
		// first display starts with none of them on.
		£ofv();
		counter.eval(1);
		while (programSupport.qRunnable()) {
			// In "L" mode the format goes through uiaModule with the EXFMT operation instead of
			// the display file. The surrounding copies make sure the user's edits end up in
			// muTstj12Data1 and in b£1$ds.£rasdi.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstj120v.get().fmt1.show();
			} else {
				// The key field is cleared to 20 blanks, and the format id and type are set before
				// each exchange.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1",true);
				uiaModule.£uiads.£uiatf.movel("R",true);
				fmt1Data.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Data.$j12fu00.movel(muTstj12Data1.$j12fu);
				fmt1Data.$j12me00.movel(muTstj12Data1.$j12me);
				fmt1Data.$j12nl00.movel(muTstj12Data1.$j12nl);
				fmt1Data.$j12nc00.movel(muTstj12Data1.$j12nc);
				fmt1Data.$j12us00.movel(muTstj12Data1.$j12us);
				fmt1Data.$j12am00.movel(muTstj12Data1.$j12am);
				fmt1Data.$j12u100.movel(muTstj12Data1.$j12u1);
				fmt1Data.$j12u200.movel(muTstj12Data1.$j12u2);
				fmt1Data.$j12u300.movel(muTstj12Data1.$j12u3);
				// The whole of fmt1Data travels as £uiad1 and comes back through it at 166. The
				// copy-back must run after £uia, otherwise the edits would be lost.
				uiaModule.£uiads.£uiad1.movel(fmt1Data, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT",true);
				uiaModule.£uia();
				fmt1Data.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Data.£rasdi00);
				muTstj12Data1.$j12fu.movel(fmt1Data.$j12fu00);
				muTstj12Data1.$j12me.movel(fmt1Data.$j12me00);
				muTstj12Data1.$j12nl.movel(fmt1Data.$j12nl00);
				muTstj12Data1.$j12nc.movel(fmt1Data.$j12nc00);
				muTstj12Data1.$j12us.movel(fmt1Data.$j12us00);
				muTstj12Data1.$j12am.movel(fmt1Data.$j12am00);
				// $j12u1, $j12u2 and $j12u3 overlay bytes 1–55, 56–110 and 111–165 of $j12ui.
				// Writing them changes $j12ui, which con1 and esefun later hand to other modules.
				muTstj12Data1.$j12u1.movel(fmt1Data.$j12u100);
				muTstj12Data1.$j12u2.movel(fmt1Data.$j12u200);
				muTstj12Data1.$j12u3.movel(fmt1Data.$j12u300);
			}
			// F03 and F12 both leave before ctf1 runs, so input entered on that last screen is
			// neither validated nor executed.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
				break;
			}
			if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			ctf1();
			// Execution is skipped when indicator 10 is on (set by F02, F04, F05, F16 and F22, or
			// when indicator 36 comes back on from £fem). It is also skipped when indicator 60 is
			// on, which failed checks set.
			if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
				if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					esefun();
				}
			}
			counter.plus(1);
		}
		programSupport.qLabel(TAG.G9MAIN);
		£uimde();
		// After the loop, in "L" mode and unless £uiano is "1", £uiatf is set to "L" and £uia is
		// called once more.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
			if (muModule.£inzds.£inzjt.eq("L")) {
				if (uiaModule.£uiano.ne("1")) {
					if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uiads.£uiatf.movel("L",true);
					}
					if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uia();
					}
					programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
				}
			}
		}
	}

	/**
	 * Called at the start and at the end of _main, each time calling £mde.
	 */
	public void £uimde() {
		mdeModule.£mdeme.eq("WRI");
		mdeModule.£mde();
	}

	public void ctf1() {
		// Clears 60–79 first, so error indicators from the previous pass don't survive into this
		// one. Indicator 10 then starts off.
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// F02 calls £nav and jumps straight to G9CTF1. This skips the message clear and con1, so
		// the fields are not revalidated on this pass.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F04 only blocks execution. It still falls through to £dmsc1 and con1.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// F05 flips indicator 42, which esefun tests to decide whether to call £tim around the
		// operation. For example, pressing it twice returns 42 to its starting state.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// F16 passes "£J12" to £vedsr. When £vedrc comes back "1", message BAS0105 is sent and
		// indicator 60 is set.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£J12");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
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
		messageModule.£dmsc1();
		// F10 skips con1. Execution can still follow when indicators 10 and 60 are off, so the
		// fields then go to esefun unvalidated on that pass.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// When 60 is on, £dmsc4 runs first and £dms1m is then copied into the 76-character w$mesv
		// field.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			fmt1Data.w$mesv.movel(messageModule.£dms1m);
		}
	}

	public void con1() {
		// Function and method go to £fem together with indicator numbers 61 and 62. The values
		// femModule leaves behind replace the shared ones, and £fem£f and £fem£m fill the two
		// 30-character fields $£11fu and $£11me.
		femModule.£fem$f.movel(muTstj12Data1.$j12fu);
		femModule.£fem$m.movel(muTstj12Data1.$j12me);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// When indicator 36 comes back on, indicator 10 is set, and esefun is skipped for this
		// pass.
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		muTstj12Data1.$j12fu.movel(femModule.£fem$f);
		muTstj12Data1.$j12me.movel(femModule.£fem$m);
		fmt1Data.$£11fu.movel(femModule.£fem£f);
		fmt1Data.$£11me.movel(femModule.£fem£m);
		// Either 61 or 62 coming back on raises the common indicator 60, which blocks execution.
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		// The library name is checked as a *LIB object in QSYS. When £ckor is 1, indicators 60, 63
		// and 65 are set with message BAS0001. Otherwise the value from £ckon replaces the field.
		checkModule.£ckon.movel(muTstj12Data1.$j12nl,true);
		checkModule.£ckol.movel("QSYS",true);
		checkModule.£ckot.movel("*LIB", true);
		checkModule.£ckom.movel(RPJProgramSupport.Specials.BLANKS);
		checkModule.£cko();
		if (checkModule.£ckor.eq(1)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsc2();
		} else {
			muTstj12Data1.$j12nl.movel(checkModule.£ckon,true);
		}
		// La coda dati non si controlla quando va creata
		if (!muTstj12Data1.$j12fu.eq("DTAQ") || !muTstj12Data1.$j12me.eq("CRT")) {
			checkModule.£ckon.movel(muTstj12Data1.$j12nc, true);
			checkModule.£ckol.movel(muTstj12Data1.$j12nl, true);
			checkModule.£ckot.movel("*DTAQ", true);
			checkModule.£ckom.movel(RPJProgramSupport.Specials.BLANKS);
			checkModule.£cko();
			if (checkModule.£ckor.eq(1)) {
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsc2();
			} else {
				muTstj12Data1.$j12nc.movel(checkModule.£ckon,true);
			}
		}
		// The user field goes through £dec with type "UP", and the result replaces it. £decer then
		// receives indicator 67.
		decModule.£dectp.movel("UP",true);
		decModule.£decpa.movel("",true);
		decModule.£deccd.movel(muTstj12Data1.$j12us,true);
		decModule.£dec();
		muTstj12Data1.$j12us.movel(decModule.£deccd,true);
		decModule.£deci1.eval(67);
		decModule.£decer();
		// w$uibd works as a one-shot request: $j12ui makes a round trip through £fun02 (program
		// JASEP2, COM/COM), and the flag is then reset with the same literal it is tested against,
		// so the call happens once per request.
		if (fmt1Data.w$uibd.ne("")) {
			functionModule.£funpg.eval("JASEP2");
			functionModule.£funfu.eval("COM");
			functionModule.£funme.eval("COM");
			functionModule.£fund2.eval(muTstj12Data1.$j12ui);
			functionModule.£fun02();
			muTstj12Data1.$j12ui.eval(functionModule.£fund2);
			fmt1Data.w$uibd.eval("");
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	public void esefun() {
		// Set to 1 so that the gt(0) test in £tim lets B£TIM0 be called.
		timeCounter.eval(1);
		// £tim runs before and after the operation, and only while F05 has left indicator 42 on.
		if (programSupport.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			£tim();
		}
		// The j12 structure is cleared first so that nothing from the previous run reaches £j12.
		j12Module.£j12ds.clear();
		j12Module.£j12fu.eval(muTstj12Data1.$j12fu);
		j12Module.£j12me.eval(muTstj12Data1.$j12me);
		// £j03 runs with FMT/S_D on $j12ui, and its output replaces £uibds ahead of the call to
		// £j12.
		jobOperationModule.£j03fu.eval("FMT");
		jobOperationModule.£j03me.eval("S_D");
		jobOperationModule.£j03di.eval(muTstj12Data1.$j12ui);
		jobOperationModule.£j03();
		uiBridgeModule.£uibds.eval(jobOperationModule.£j03do);
		j12Module.£j12ds.£j12nc.eval(muTstj12Data1.$j12nc);
		j12Module.£j12ds.£j12nl.eval(muTstj12Data1.$j12nl);
		j12Module.£j12ds.£j12us.eval(muTstj12Data1.$j12us);
		j12Module.£j12ds.£j12am.eval(muTstj12Data1.$j12am);
		j12Module.£j12();
		fmt1Data.$j12di.eval(j12Module.£j12do.£j12di);
		fmt1Data.$j12oi.eval(j12Module.£j12do.£j12oi);
		fmt1Data.$j12ms.eval(j12Module.£j12ms);
		fmt1Data.$j12fi.eval(j12Module.£j12fi);
		fmt1Data.$j1235.eval(j12Module.£j1235);
		fmt1Data.$j1236.eval(j12Module.£j1236);
		// Here the format is written rather than shown, or sent with the WRITE operation in "L"
		// mode. Results appear at once, and the next input is read by the show at the top of the
		// loop.
		if (muModule.£inzds.£inzjt.ne("L")) {
			tstj120v.get().fmt1.write();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1",true);
			uiaModule.£uiads.£uiatf.movel("R",true);
			fmt1Data.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			fmt1Data.$j12fu00.movel(muTstj12Data1.$j12fu);
			fmt1Data.$j12me00.movel(muTstj12Data1.$j12me);
			fmt1Data.$j12nl00.movel(muTstj12Data1.$j12nl);
			fmt1Data.$j12nc00.movel(muTstj12Data1.$j12nc);
			fmt1Data.$j12us00.movel(muTstj12Data1.$j12us);
			fmt1Data.$j12am00.movel(muTstj12Data1.$j12am);
			fmt1Data.$j12u100.movel(muTstj12Data1.$j12u1);
			fmt1Data.$j12u200.movel(muTstj12Data1.$j12u2);
			fmt1Data.$j12u300.movel(muTstj12Data1.$j12u3);
			uiaModule.£uiads.£uiad1.movel(fmt1Data, true);
			uiaModule.£uiads.£uiaop.movel("WRITE",true);
			uiaModule.£uia();
			fmt1Data.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(fmt1Data.£rasdi00);
			muTstj12Data1.$j12fu.movel(fmt1Data.$j12fu00);
			muTstj12Data1.$j12me.movel(fmt1Data.$j12me00);
			muTstj12Data1.$j12nl.movel(fmt1Data.$j12nl00);
			muTstj12Data1.$j12nc.movel(fmt1Data.$j12nc00);
			muTstj12Data1.$j12us.movel(fmt1Data.$j12us00);
			muTstj12Data1.$j12am.movel(fmt1Data.$j12am00);
			muTstj12Data1.$j12u1.movel(fmt1Data.$j12u100);
			muTstj12Data1.$j12u2.movel(fmt1Data.$j12u200);
			muTstj12Data1.$j12u3.movel(fmt1Data.$j12u300);
		}
		if (programSupport.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			£tim();
		}
		// Clears 60–79 again, so indicators left by the operation don't affect the next validation
		// pass.
		£ofv();
	}

	/**
	 * Sets the uiaModule defaults and the display file name. It opens the display file only when
	 * £inzjt is "I", and calls £iniztr only when ££b£2i is not blank.
	 */
	public void £inizi() {
		// Definizioni generali
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTJ120V",true);
		uiaModule.£uiads.£uialv.eval("12172013102017");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstj120v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		messageModule.£dmsvs.movel("V");
	}

	/**
	 * £fe0 from femModule is handed to archiveBridge with function TRA, this program as an OJ*PGM
	 * object in library ££b£2i, and its element count from qElem. The returned £a£bio then
	 * replaces £fe0.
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

	// Azzera gli indicatori da 60 a 79
	public void £ofv() {
		// The buffer's 20-character length sets the range, since movea starting at 60 covers
		// indicators 60 + 20 − 1 = 79.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60,indicatorBuffer);
	}
	
	public void £nav() {
		if (navAction.eq(RPJProgramSupport.Specials.BLANKS)) {
			navAction.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is given to qCall along with the parameters. Otherwise
		// 35 is turned off and B£NAV0 is called without it. In both cases the call happens only
		// when qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {navAction, navReturnCode}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {navAction, navReturnCode});
			}
		}
	}
	
	/**
	 * B£TIM0 is called only when timeCounter is above 0; indicator 37 follows the same rule as 35 in
	 * £nav.
	 */
	public void £tim(){
		// esefun sets timeCounter to 1 before each pair of calls, so in this code the test only
		// fails if the counter is changed elsewhere.
		if (timeCounter.gt(0)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeCounter }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeCounter });
			} 
		}
	}
	
	/**
	 * Strutture dati di riferimento
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Fields ending in 00 mirror the shared fields for the exchange with uiaModule. The
		 * remaining fields hold descriptions, results and messages.
		 */
		@DataDef(length = 15) public QCharacter £rasdi00;
		@DataDef(length = 10) public QCharacter $j12fu00;
		@DataDef(length = 30) public QCharacter $£11fu;
		@DataDef(length = 10) public QCharacter $j12me00;
		@DataDef(length = 30) public QCharacter $£11me;
		/**
		 * A one-character request flag that con1 reads and resets.
		 */
		@DataDef(length = 1) public QCharacter w$uibd;
		@DataDef(length = 10) public QCharacter $j12nl00;
		@DataDef(length = 10) public QCharacter $j12nc00;
		@DataDef(length = 10) public QCharacter $j12us00;
		@DataDef(length = 10) public QCharacter $j12am00;
		@DataDef(length = 8) public QCharacter $j12di;
		@DataDef(length = 6) public QCharacter $j12oi;
		@DataDef(length = 1) public QCharacter $j1235;
		@DataDef(length = 1) public QCharacter $j1236;
		@DataDef(length = 10) public QCharacter $j12ms;
		@DataDef(length = 7) public QCharacter $j12fi;
		@DataDef(length = 76) public QCharacter w$mesv;
		@DataDef(length = 55) public QCharacter $j12u100;
		@DataDef(length = 55) public QCharacter $j12u200;
		@DataDef(length = 55) public QCharacter $j12u300;
		/**
		 * The named fields above take 410 bytes, so this overlay at position 2499 lies far past
		 * them and makes the structure at least 2499 bytes long.
		 */
		@DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh;
	}

	/**
	 * Strutture dati condivise
	 */
	public static class ua3MU_TSTJ12_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10) public QCharacter $j12fu;
		@DataDef(length = 10) public QCharacter $j12me;
		/**
		 * 28000 bytes, of which the first 165 are also reachable as $j12u1 to $j12u3, at 55 bytes
		 * each.
		 */
		@DataDef(length = 28000) public QCharacter $j12ui;
		@DataDef(length = 55) @Overlay(name= "$j12ui", position = 1) public QCharacter $j12u1;
		@DataDef(length = 55) @Overlay(name= "$j12ui", position = 56) public QCharacter $j12u2;
		@DataDef(length = 55) @Overlay(name= "$j12ui", position = 111) public QCharacter $j12u3;
		@DataDef(length = 10) public QCharacter $j12nl;
		@DataDef(length = 10) public QCharacter $j12nc;
		@DataDef(length = 10) public QCharacter $j12us;
		@DataDef(length = 10) public QCharacter $j12am;
	}

	/**
	 * Strutture dati di riferimento
	 */
	public static class ua3MU_TSTJ12_2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * 120 bytes split into two 60-byte halves, starting at positions 1 and 61.
		 */
		@DataDef(length = 120) public QCharacter $j12do;
		@DataDef(length = 60) @Overlay(name= "$j12do", position = 1) public QCharacter $j12d1;
		@DataDef(length = 60) @Overlay(name= "$j12do", position = 61) public QCharacter $j12d2;
	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The pressed key, read at byte 369 of the display file's info structure.
		 */
		@DataDef(length = 1) @Overlay(position = 369) public QCharacter £key;
	}

}
