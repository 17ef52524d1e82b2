/*
 * Runs an interactive cost inquiry: it takes a selection held in mdvOutput (function, method, cost
 * code, object, type and other codes), checks and decodes each code, calls the cost module with
 * it, and shows the results on display format FMT1 until the user presses F3 or F12. _main seeds
 * the module arrays and then repeats one cycle. Each cycle runs ctf1 (function-key handling, which
 * calls con1 validation unless a key branch skips it), then £tim, then elb1 once per repetition,
 * then copies the cost results to the screen, then displays. The display step shows FMT1 directly
 * or, for job type "L", routes it through uiaModule by copying fields out and back in. The
 * indicators in programSupport.qIN carry state between the methods: 10 asks for a plain redisplay,
 * 60 flags an error, 63 to 70 mark the faulty field, and 35/36 carry lookup outcomes.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG550V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G55;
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

/**
 * The fixed-length data items below keep their values between the method calls of one run. The
 * injected modules are driven by setting their public fields, calling their routine and reading
 * fields back.
 */
@Program(name="TSTG55")
public class TSTG55 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport programSupport;

	/**
	 * Each injected module is used the same way below: fields are filled, its routine (for example
	 * £dec, £fem, £g11, £g55, £da8) is called, and the outcome is read from its fields and often
	 * from indicators 35 and 36.
	 */
	@Inject private RPJDisplaySupport displaySupport;
	/**
	 * Supplies the job type £inzjt, which picks the display path. Also supplies the program name
	 * in £mu_£pds_1, which £nav, £ritsm and the B£MDV5 call use as a default.
	 */
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS messageModule;
	@Inject private ua3Aua3B archiveBridge;
	@Inject private ua3G11 g11Module;
	@Inject private ua3G55 costModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3UIA uiaModule;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3FEM femModule;
	@Inject private ua3DA8 dateConverter;
	@Inject private ua3VEDSR vedsrModule;




	/**
	 * Opened by the program itself (userOpen), which £inizi does only for job type "I". The info
	 * structure dssf01 receives the display feedback, including the pressed key at position 369.
	 */
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<TSTG550V> tstg550v;


	/**
	 * Label used with qJump and qLabel in ctf1. A jump to G9CTF1 skips the remaining key branches
	 * and the con1 call, and continues with the F6 and error-message steps.
	 */
	public enum TAG {
		G9CTF1		// End of function key checks in ctf1
	}


	//------------------------------------------------------------------------*
	// Programma                                                              *
	//------------------------------------------------------------------------*
	@DataDef(length=10, value="TSTG55    ") private QCharacter programName;
	@DataDef(length=10, value="SMEUTI    ") private QCharacter libraryName;


	//------------------------------------------------------------------------*
	// Costanti                                                               *
	//------------------------------------------------------------------------*
	@DataDef(dimension=200, length=80, values={
			"LET       Lettura",
			".          Costi",
			".TOT       Costi - Valore Totale",
			".D5C       Tema specificato",
			".TOG       Tipi oggetti del tipo costo",
			".COS       Tema costi",
			".FAS       Tema fase",
			"RIT       Ritorno costo da \u00a355D",
			".          Costi",
			".TOT       Costi - Valore Totale",
			"INT       Interrogazione",
			"PULM      Pulizia memoria cache",
			".AREC      Cache lettura record costo"
		})
	@Overlay(name="\u00a3fe0") private QArray<QCharacter> menuOptions;
	/**
	 * Template for the g11 attribute entry opened by a w$cond request. Row 1 receives the cost
	 * code at characters 31 to 42, and rows 2 to 31 form ten groups of three rows whose values sit
	 * in £11m slots 2 to 31. £iniztr may replace the whole array with the rows returned by the
	 * archive bridge.
	 */
	@DataDef(dimension=100, length=70, values={
			"Oggetto                                           00015  5",
			"Tipo Oggetto \u00a355T(1)          TA*CNTT             00002",
			"Parametro    \u00a355P(1)          OG&C02,01,02        00010",
			"Oggetto      \u00a355O(1)          &C02,01,02&C03,01,1000015 N",
			"Tipo Oggetto \u00a355T(2)          TA*CNTT             00002",
			"Parametro    \u00a355P(2)          OG&C05,01,02        00010",
			"Oggetto      \u00a355O(2)          &C05,01,02&C06,01,1000015 N",
			"Tipo Oggetto \u00a355T(3)          TA*CNTT             00002",
			"Parametro    \u00a355P(3)          OG&C08,01,02        00010",
			"Oggetto      \u00a355O(3)          &C08,01,02&C09,01,1000015 N",
			"Tipo Oggetto \u00a355T(4)          TA*CNTT             00002",
			"Parametro    \u00a355P(4)          OG&C11,01,02        00010",
			"Oggetto      \u00a355O(4)          &C11,01,02&C12,01,1000015 N",
			"Tipo Oggetto \u00a355T(5)          TA*CNTT             00002",
			"Parametro    \u00a355P(5)          OG&C14,01,02        00010",
			"Oggetto      \u00a355O(5)          &C14,01,02&C15,01,1000015 N",
			"Tipo Oggetto \u00a355T(6)          TA*CNTT             00002",
			"Parametro    \u00a355P(6)          OG&C17,01,02        00010",
			"Oggetto      \u00a355O(6)          &C17,01,02&C18,01,1000015 N",
			"Tipo Oggetto \u00a355T(7)          TA*CNTT             00002",
			"Parametro    \u00a355P(7)          OG&C20,01,02        00010",
			"Oggetto      \u00a355O(7)          &C20,01,02&C21,01,1000015 N",
			"Tipo Oggetto \u00a355T(8)          TA*CNTT             00002",
			"Parametro    \u00a355P(8)          OG&C23,01,02        00010",
			"Oggetto      \u00a355O(8)          &C23,01,02&C24,01,1000015 N",
			"Tipo Oggetto \u00a355T(9)          TA*CNTT             00002",
			"Parametro    \u00a355P(9)          OG&C26,01,02        00010",
			"Oggetto      \u00a355O(9)          &C26,01,02&C27,01,1000015 N",
			"Tipo Oggetto \u00a355T(10)         TA*CNTT             00002",
			"Parametro    \u00a355P(10)         OG&C29,01,02        00010",
			"Oggetto      \u00a355O(10)         &C29,01,02&C30,01,1000015 N"
		})
	private QArray<QCharacter> attributeLines;
	/**
	 * One-row template laid into each row of the RIT edit list and the w$deco list before the
	 * 30-character description is moved over its start.
	 */
	@DataDef(dimension=1, length=70, values={
			"                              NR                  000216"
		})
	private QArray<QCharacter> detailLine;
	/**
	 * Headings passed to g11: row 1 for the two cost-detail lists, row 2 for the attribute entry.
	 * £iniztr may replace them.
	 */
	@DataDef(dimension=10, length=70, values={
			"Dettaglio costo",
			"Altri dati"
		})
	private QArray<QCharacter> textLines;


	//------------------------------------------------------------------------*
	// Array di comodo                                                        *
	//------------------------------------------------------------------------*
	@DataDef(dimension=99, precision=5, packed=true) private QArray<QDecimal> inputIndexes;



	//------------------------------------------------------------------------*
	// Strutture dati esterne                                                 *
	//------------------------------------------------------------------------*
	private DSSF01 dssf01;
	/**
	 * Screen work area. It holds the decoded descriptions (vg55*), the request flags (w$risc,
	 * w$cond, w$con1, w$deco), messages and cost results, and the *00 copies exchanged with
	 * uiaModule in the "L" display path.
	 */
	@DataDef(initialized=true) private ua3UFMT1 formatData;
	private MEDAV00F medav;
	/**
	 * Current selection, kept between passes and overlaid on the item named £mdvto. con1 corrects
	 * and decodes its codes, elb1 passes them to the cost module, and B£MDV5 receives the whole
	 * structure.
	 */
	@DataDef(initialized=true, length=300) @Overlay(name = "£mdvto") private ua3MDVTO mdvOutput;
	@DataDef(initialized=true, length=300) private ua3MDVT2 mdvSecond;
	@DataDef(initialized=true, length=300) private ua3MDVT1 mdvFirst;



	//------------------------------------------------------------------------*
	// Variabili globali                                                      *
	//------------------------------------------------------------------------*
	@DataDef(dimension=10, length=2) @Overlay(position=1) private QArray<QCharacter> objectTypes;
	/**
	 * The three overlays sit back to back. Ten 2-character types take positions 1 to 20, ten
	 * 10-character parameters take 21 to 120, and the ten 15-character codes below start at 121
	 * and end at 270.
	 */
	@DataDef(dimension=10, length=10) @Overlay(position=21) private QArray<QCharacter> parameters;
	/**
	 * Item i of objectTypes, parameters and costCodes forms one group; con1 copies each group to
	 * and from £11m slots 3i-1, 3i and 3i+1.
	 */
	@DataDef(dimension=10, length=15) @Overlay(position=121) private QArray<QCharacter> costCodes;
	/**
	 * Filled with twenty "0" characters by £ofv and spread over indicators 60 to 79.
	 */
	@DataDef(length=20) private QCharacter indicatorBuffer;
	/**
	 * Code sent to B£NAV0. £nav fills it with the program name from the PDS only when it is blank,
	 * so it keeps that value for later calls.
	 */
	@DataDef(length=10) private QCharacter navigationCode;
	@DataDef(length=7) private QCharacter navigationReturn;
	/**
	 * Together with the return fields that follow (except returnProgram), forms the parameter list
	 * of the program called by £ritsm. con1 sets returnStructure and returnElement before the call
	 * and reads this decoded text afterwards.
	 */
	@DataDef(length=30) private QCharacter returnDescription;
	@DataDef(length=2) private QCharacter returnTypeCode;
	@DataDef(length=5) private QCharacter returnStructure;
	@DataDef(length=15) private QCharacter returnElement;
	@DataDef(length=1) private QCharacter returnMark;
	@DataDef(length=1) private QCharacter returnResult;
	/**
	 * Name of the program £ritsm calls, rebuilt on each call from B£AR10, returnMark and
	 * returnLocationCode.
	 */
	@DataDef(length=10) private QCharacter returnProgram;
	/**
	 * One-digit outcome of the £ritsm call, zeroed before it and moved into indicator 35 after it
	 * (the next field does the same for 36).
	 */
	@DataDef(precision=1, packed=true) private QDecimal indicator35Value;
	@DataDef(precision=1, packed=true) private QDecimal indicator36Value;
	@DataDef(length=100) private QCharacter returnLibrary;
	@DataDef(length=100) private QCharacter returnParameter;
	@DataDef(length=200) private QCharacter returnLocation;
	@DataDef(length=20) private QCharacter returnFlag;
	@DataDef(length=10) private QCharacter returnFunction;
	@DataDef(length=10) private QCharacter returnMethod;
	@DataDef(length=10) private QCharacter returnEnvironment;
	@DataDef(length=10) private QCharacter returnContract;
	@DataDef(precision=9, packed=true) private QDecimal returnRecordIn;
	@DataDef(precision=9, packed=true) private QDecimal returnRecordOut;
	@DataDef(length=7) private QCharacter returnMessage;
	@DataDef(length=10) private QCharacter returnFile;
	@DataDef(length=45) private QCharacter returnValue;
	@DataDef(length=2) private QCharacter returnComment;
	@DataDef(precision=8, packed=true) private QDecimal returnDate;
	@DataDef(length=1) private QCharacter returnTableType;
	@DataDef(length=1) private QCharacter returnLocationCode;
	/**
	 * Loaded from w$nues; £tim calls B£TIM0 with it unless it equals 1.
	 */
	@DataDef(precision=6, packed=true) private QDecimal timerValue;
	@DataDef(precision=5, packed=true) private QDecimal flag61;
	@DataDef(precision=5, packed=true) private QDecimal flag62;
	/**
	 * First character of wg55nc, which decides the structure code used to decode it.
	 */
	@DataDef(length=1) private QCharacter firstChar;
	/**
	 * blockIndex walks the £11m slots 2 to 31 while itemIndex counts the ten groups.
	 */
	@DataDef(precision=2, packed=true) private QDecimal blockIndex;
	@DataDef(precision=2, packed=true) private QDecimal itemIndex;
	/**
	 * Position reached in the scan of £55o that sets indicator 91.
	 */
	@DataDef(precision=2, packed=true) private QDecimal scanIndex;
	/**
	 * entryIndex counts rows added to a g11 list, while index walks the 99 entries of £55s and the
	 * 99 list rows.
	 */
	@DataDef(precision=3, packed=true) private QDecimal entryIndex;
	@DataDef(precision=3, packed=true) private QDecimal index;
	/**
	 * Characters 11 to 40 of a £55s entry, used as the row text.
	 */
	@DataDef(length=30) private QCharacter description;
	/**
	 * Program name from the PDS, passed as the first argument of B£MDV5.
	 */
	@DataDef(length=10) private QCharacter pdsProgram;
	@DataDef(length=1) private QCharacter indicator35Copy;
	/**
	 * Counters for the elb1 repetition and the single-pass result copy in _main.
	 */
	@DataDef(precision=11, packed=true) private QDecimal loopCounter1;
	@DataDef(precision=11, packed=true) private QDecimal loopCounter2;






	/**
	 * Runs the whole screen session: setup, one validation and display, then the key-driven loop,
	 * and finally a last uia call with type "L" for job type "L".
	 */
	@Main
	public void _main() {

		// PRE-ELABORAZIONI
		mdvModule.£mdvna.eval("**");
		// £uimdv runs once here and once after the screen loop.
		£uimdv();
		// Seeds the cost module's type, parameter and object arrays from the local overlaid
		// arrays, padding each element. con1 copies them back the other way after an attribute
		// entry.
		costModule.£55t.movel(objectTypes, true);
		costModule.£55p.movel(parameters, true);
		costModule.£55o.movel(costCodes, true);

		// VALIDAZIONE INDICATOR: F
		ctf1();
		// VALIDAZIONE INDICATOR: F END
		£ofv();
		// Job types other than "L" show FMT1 directly. For "L", the selection, the bModule field
		// and three fields of the display record are copied into formatData's *00 fields, the
		// buffer is sent with operation EXFMT, and the returned buffer is unpacked into the same
		// fields. This way any change made on that side reaches mdvOutput, the display record and
		// bModule.
		if (muModule.£inzds.£inzjt.ne("L")) {
			tstg550v.get().fmt1.show();
		} else {
			// The key field is cleared and the request is marked for format FMT1 with type R
			// before the data is attached.
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			formatData.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			formatData.w$funz00.movel(mdvOutput.w$funz);
			formatData.w$meto00.movel(mdvOutput.w$meto);
			formatData.wg55co00.movel(mdvOutput.wg55co);
			formatData.wg55og00.movel(mdvOutput.wg55og);
			formatData.wg55tc00.movel(mdvOutput.wg55tc);
			formatData.wg55lv00.movel(mdvOutput.wg55lv);
			formatData.wg55ei00.movel(mdvOutput.wg55ei);
			formatData.wg55nc00.movel(mdvOutput.wg55nc);
			formatData.wg55pe00.movel(mdvOutput.wg55pe);
			formatData.wg55dt00.movel(mdvOutput.wg55dt);
			formatData.wg55lc00.movel(mdvOutput.wg55lc);
			formatData.wg55cs00.movel(tstg550v.get().wg55cs);
			formatData.wg55de00.movel(tstg550v.get().wg55de);
			formatData.w$nues00.movel(tstg550v.get().w$nues);
			// Padded move of the whole buffer, so the other side reads the ua3UFMT1 layout as it
			// stands.
			uiaModule.£uiads.£uiad1.movel(formatData, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			// The buffer is read back first; then each *00 field is returned to its owner in the
			// same order it was sent.
			formatData.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(formatData.£rasdi00);
			mdvOutput.w$funz.movel(formatData.w$funz00);
			mdvOutput.w$meto.movel(formatData.w$meto00);
			mdvOutput.wg55co.movel(formatData.wg55co00);
			mdvOutput.wg55og.movel(formatData.wg55og00);
			mdvOutput.wg55tc.movel(formatData.wg55tc00);
			mdvOutput.wg55lv.movel(formatData.wg55lv00);
			mdvOutput.wg55ei.movel(formatData.wg55ei00);
			mdvOutput.wg55nc.movel(formatData.wg55nc00);
			mdvOutput.wg55pe.movel(formatData.wg55pe00);
			mdvOutput.wg55dt.movel(formatData.wg55dt00);
			mdvOutput.wg55lc.movel(formatData.wg55lc00);
			tstg550v.get().wg55cs.movel(formatData.wg55cs00);
			tstg550v.get().wg55de.movel(formatData.wg55de00);
			tstg550v.get().w$nues.movel(formatData.w$nues00);
		}
		// timerValue follows the repetition count just shown; £tim uses it in the next pass.
		timerValue.movel(tstg550v.get().w$nues);
		boolean induced = false;
		// A B£MDV5 request entered in the display is served once and then cleared. induced is
		// needed because ctf1 at the top of the loop turns indicator 10 off again; it makes the
		// next pass skip the cost list and the result copy and only redisplay.
		if (formatData.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
			pdsProgram.eval(muModule.£mu_£pds_1.£pdsnp);
			programSupport.qCall("B£MDV5", pdsProgram, formatData.w$risc, mdvOutput, indicator35Copy);
			formatData.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			induced = true;
		}
		// The key tested is the one stored in dssf01 by the most recent display, so F3 or F12 ends
		// the session before another validation pass.
		while (programSupport.qRunnable() && (dssf01.£key.ne(keyModule.£f03.byteValue()) && dssf01.£key.ne(keyModule.£f12.byteValue()))) {

			// VALIDAZIONE INDICATOR: F
			ctf1();
			// VALIDAZIONE INDICATOR: F END
			£tim();
			// Cost processing runs only after an ordinary display: no error (60 off), no redisplay
			// request from ctf1 or con1 (10 off), and no B£MDV5 call just made. elb1 runs once per
			// repetition; for example, w$nues 3 gives three £g55 calls. ctf1 has already raised a
			// zero count to 1.
			if (!induced && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
				// GENERAZIONE LISTA COSTI
				loopCounter1.eval(1);
				while (programSupport.qRunnable() && loopCounter1.le(tstg550v.get().w$nues)) {
					elb1();
					loopCounter1.plus(1);
				}
				// GENERAZIONE LISTA COSTI END
			}
			// Same guard as above, tested again after the elb1 calls.
			if (!induced && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
				// SIMULAZIONE RECUPERO INFORMAZIONI
				loopCounter2.eval(1);
				// loopCounter2 starts at 1 and the test is le(1), so the body runs once and copies
				// the cost module's result fields into the display record and formatData.
				while (programSupport.qRunnable() && loopCounter2.le(1)) {
					£tim();
					tstg550v.get().wg55cs.eval(costModule.£g55ds.£g55cs);
					formatData.wg55te.movel(costModule.£g55ds.£g55te, true);
					tstg550v.get().wg55de.eval(costModule.£g55ds.£g55de);
					formatData.wg55to.movel(costModule.£g55ds.£g55to, true);
					formatData.wg55oo.movel(costModule.£g55ds.£g55oo, true);
					formatData.wg55f1.movel(costModule.£g55ds.£g55f1, true);
					formatData.wg55ig.movel(costModule.£g55ds.£g55ig, true);
					formatData.w$msgb.movel(costModule.£g55ms);
					formatData.w$msgf.movel(costModule.£g55fi);
					// Only when indicator 35 is on are the message id and file just copied
					// resolved through the message module, with the £dms1m text going to w$mes1.
					if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						messageModule.£dmsme.movel(formatData.w$msgb);
						messageModule.£dmsfi.movel(formatData.w$msgf);
						messageModule.£dmsc2();
						messageModule.£dmsc4();
						formatData.w$mes1.movel(messageModule.£dms1m);
					}
					// The cost module's two indicator values are copied as characters into the
					// work area.
					formatData.w$in35.movel(costModule.£g5535);
					formatData.w$in36.movel(costModule.£g5536);
					loopCounter2.plus(1);
				}
				// SIMULAZIONE RECUPERO INFORMAZIONI END
			}
			// Clearing induced here limits the skip to the one pass right after a B£MDV5 call.
			induced = false;
			// Same display path as before the loop; afterwards dssf01 holds the key that drives
			// the next loop test and ctf1.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg550v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formatData.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatData.w$funz00.movel(mdvOutput.w$funz);
				formatData.w$meto00.movel(mdvOutput.w$meto);
				formatData.wg55co00.movel(mdvOutput.wg55co);
				formatData.wg55og00.movel(mdvOutput.wg55og);
				formatData.wg55tc00.movel(mdvOutput.wg55tc);
				formatData.wg55lv00.movel(mdvOutput.wg55lv);
				formatData.wg55ei00.movel(mdvOutput.wg55ei);
				formatData.wg55nc00.movel(mdvOutput.wg55nc);
				formatData.wg55pe00.movel(mdvOutput.wg55pe);
				formatData.wg55dt00.movel(mdvOutput.wg55dt);
				formatData.wg55lc00.movel(mdvOutput.wg55lc);
				formatData.wg55cs00.movel(tstg550v.get().wg55cs);
				formatData.wg55de00.movel(tstg550v.get().wg55de);
				formatData.w$nues00.movel(tstg550v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(formatData, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formatData.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatData.£rasdi00);
				mdvOutput.w$funz.movel(formatData.w$funz00);
				mdvOutput.w$meto.movel(formatData.w$meto00);
				mdvOutput.wg55co.movel(formatData.wg55co00);
				mdvOutput.wg55og.movel(formatData.wg55og00);
				mdvOutput.wg55tc.movel(formatData.wg55tc00);
				mdvOutput.wg55lv.movel(formatData.wg55lv00);
				mdvOutput.wg55ei.movel(formatData.wg55ei00);
				mdvOutput.wg55nc.movel(formatData.wg55nc00);
				mdvOutput.wg55pe.movel(formatData.wg55pe00);
				mdvOutput.wg55dt.movel(formatData.wg55dt00);
				mdvOutput.wg55lc.movel(formatData.wg55lc00);
				tstg550v.get().wg55cs.movel(formatData.wg55cs00);
				tstg550v.get().wg55de.movel(formatData.wg55de00);
				tstg550v.get().w$nues.movel(formatData.w$nues00);
			}
			// Same handling as before the loop, for a request entered in this display.
			if (formatData.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsProgram.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", pdsProgram, formatData.w$risc, mdvOutput, indicator35Copy);
				formatData.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				induced = true;
			}
			timerValue.movel(tstg550v.get().w$nues);
		}
		// Second £uimdv call, after the screen loop ends.
		£uimdv();

		// FINALIZZAZIONI PROGRAMMA
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		// qINLR was set just above, so for job type "L" only £uiano decides whether the uia module
		// gets a final call with type "L".
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
		// FINALIZZAZIONI PROGRAMMA END
	}


	/**
	 * Calls the mdv module's routine; _main uses it at the start and at the end of the session.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Sets indicators 60 to 79 off in one move: the twenty "0" characters go to indicator 60 and
	 * the nineteen after it.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Navigation request through B£NAV0, made only when qINKB is on. With ££b£2j "1", indicator 35
	 * is passed as an extra argument of the call; otherwise 35 is set off first and the call gets
	 * only the two codes.
	 */
	public void £nav() {
		if (navigationCode.eq(RPJProgramSupport.Specials.BLANKS)) {
			navigationCode.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navigationReturn.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navigationCode, navigationReturn}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navigationReturn.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", navigationCode, navigationReturn);
			}
		}
	}

	/**
	 * Decodes returnElement under returnStructure through an external program, leaving the text in
	 * returnDescription and the outcome in indicators 35 and 36. When ££atco is filled, a blank
	 * environment, contract and date are taken from the mu module, and an environment still blank
	 * gets the program name. The program called is B£AR10 joined with returnLocationCode when
	 * returnMark is blank, otherwise B£AR10A. Contract, date and location code are cleared after
	 * the call, so the next caller starts from the defaults again.
	 */
	public void £ritsm() {
		if (muModule.££atco.ne("")) {
			if (returnEnvironment.eq(RPJProgramSupport.Specials.BLANK)) {
				returnEnvironment.eval(muModule.££ambi);
			}
			if (returnContract.eq("")) {
				returnContract.movel(muModule.££cont);
			}
			if (returnDate.eq(0)) {
				returnDate.movel(muModule.££date);
			}
		}
		if (returnEnvironment.eq(RPJProgramSupport.Specials.BLANK)) {
			returnEnvironment.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		// Both indicators go off before the call, so only the outcome moved in afterwards sets
		// them.
		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		returnDescription.movel(RPJProgramSupport.Specials.BLANKS);
		if (programSupport.qBox("A").eq("B")) {
			returnTypeCode.movel(returnTypeCode);
			returnStructure.movel(returnStructure);
			returnElement.movel(returnElement);
			returnMark.movel(returnMark);
			returnResult.movel(returnResult);
		}
		returnProgram.move(RPJProgramSupport.Specials.BLANKS);
		if (returnMark.eq(" ")) {
			returnProgram.movel("B£AR10 ");
			returnProgram.cat(returnLocationCode, 0);
		}else {
			returnProgram.movel("B£AR10A");
		}
		// Both outcome fields start at 0 for every call.
		indicator35Value.eval(0);
		indicator36Value.eval(0);
		// Twenty-three parameters in this fixed order. con1 then reads returnDescription and
		// returnElement, and the outcomes once they are in indicators 35 and 36.
		programSupport.qCall(returnProgram.s(), returnStructure, returnElement, returnDescription, indicator35Value, indicator36Value, returnMark, returnResult, returnLibrary, returnParameter, returnLocation, returnFlag, returnFunction, returnMethod, returnEnvironment, returnContract, returnRecordIn, returnRecordOut, returnMessage, returnFile, returnValue, returnComment, returnDate, returnTableType);
		returnLocationCode.movel(RPJProgramSupport.Specials.BLANKS);
		// The numeric outcomes become the indicator values that con1 tests.
		programSupport.qIN.get(35).move(indicator35Value);
		programSupport.qIN.get(36).move(indicator36Value);
		returnContract.clear();
		returnDate.clear();
	}

	/**
	 * Calls B£TIM0 with timerValue unless it is 1, so a single repetition makes no such call. With
	 * ££b£2j "1", indicator 37 is passed to the call; otherwise 37 is set off first.
	 */
	public void £tim() {
		if (timerValue.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[]{timerValue}, programSupport.qIN.get(37));
			}else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", timerValue);
			}
		}
	}

	/**
	 * Handles the key pressed on the last display, then validates the selection. It first forces
	 * w$nues to at least 1, blanks the seven decoded descriptions, sets indicators 60 to 79 and 10
	 * off and clears messages, so each pass starts without old errors. F5, F22, F16 and F4 end
	 * their branch by jumping to G9CTF1. F2 runs £nav and still reaches con1, and any other key
	 * except F10 runs con1.
	 */
	public void ctf1() {
		// A zero count becomes 1, so elb1 runs at least once in each processed pass.
		if (tstg550v.get().w$nues.eq(0)) {
			tstg550v.get().w$nues.eval(1);
		}
		formatData.vg55co.movel(RPJProgramSupport.Specials.BLANK);
		formatData.vg55og.movel(RPJProgramSupport.Specials.BLANK);
		formatData.vg55tc.movel(RPJProgramSupport.Specials.BLANK);
		formatData.vg55lv.movel(RPJProgramSupport.Specials.BLANK);
		formatData.vg55ei.movel(RPJProgramSupport.Specials.BLANK);
		formatData.vg55nc.movel(RPJProgramSupport.Specials.BLANK);
		formatData.vg55pe.movel(RPJProgramSupport.Specials.BLANK);
		// RESET INDICATOR
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		messageModule.£dmsc1();
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F5 flips indicator 42 and asks for a redisplay without validation.
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			}else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F22 calls £dmsc3 and skips validation; indicator 10 stays off, so _main still runs cost
		// processing after it.
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		}
		// F16 runs the £vedsr check for "£G55"; a return code of "1" posts message BAS0105 and
		// sets error 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£G55");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F2 sets 10 but does not jump, so con1 below still runs.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// F4 runs con1 and forces a redisplay even when validation passes.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// With F10, con1 is skipped and the selection is left as typed.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// After the label, F6 clears indicators 60 to 79 again, which also drops error flags
		// raised by con1 in this pass.
		if (dssf01.£key.eq(keyModule.£f06.byteValue())) {
			£ofv();
		}
		// With an error pending, messages are gathered by £dmsc4 and the £dms1m text goes to
		// w$mesv.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			formatData.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Checks and decodes each code of mdvOutput in turn, writing descriptions to formatData's vg55
	 * fields. Indicator 35 on after a lookup counts as a failure: a message is posted, 60 is set,
	 * and one of 63 to 70 marks the field. Indicator 36 on makes the returned code replace the
	 * typed one and sets 10 for a redisplay. The cost code and type code must be filled (BAS0002
	 * when blank), the object likewise once checked, and the object is checked only if the cost
	 * code passed. It also serves the w$cond attribute entry and the w$con1 detail edit, and sets
	 * 91.
	 */
	public void con1() {
		// Function and method codes go through £fem, which may change them and returns their
		// descriptions in w£funz and w£meto.
		femModule.£fem$f.movel(mdvOutput.w$funz);
		femModule.£fem$m.movel(mdvOutput.w$meto);
		flag61.eval(61);
		flag62.eval(62);
		femModule.£fem();
		mdvOutput.w$funz.movel(femModule.£fem$f);
		mdvOutput.w$meto.movel(femModule.£fem$m);
		formatData.w£funz.movel(femModule.£fem£f);
		formatData.w£meto.movel(femModule.£fem£m);
		// Indicator 61 or 62 on after £fem counts as an error.
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON) || programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// Indicator 40 tracks whether the method is D5C, the same test that later picks how the
		// type code is decoded.
		if (mdvOutput.w$meto.eq("D5C")) {
			programSupport.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
		}else {
			programSupport.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
		}
		// The cost code is decoded with type TA and parameter D5S.
		if (mdvOutput.wg55co.ne(RPJProgramSupport.Specials.BLANK)) {
			decModule.£deccd.movel(mdvOutput.wg55co, true);
			decModule.£dectp.movel("TA", true);
			decModule.£decpa.movel("D5S", true);
			decModule.£dec();
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				mdvOutput.wg55co.movel(decModule.£deccd, true);
			}
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				formatData.vg55co.movel(decModule.£decde, true);
			}
			if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			}
		}else {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
		}
		// Skipped when the cost code failed, because the cost code supplies the type and parameter
		// for this lookup.
		if (programSupport.qIN.get(63).eq(RPJProgramSupport.Specials.OFF)) {
			if (mdvOutput.wg55og.ne(RPJProgramSupport.Specials.BLANK)) {
				decModule.£deccd.movel(mdvOutput.wg55og, true);
				// For example, a cost code "AB1234567890" gives type "AB" and parameter
				// "1234567890".
				decModule.£dectp.eval(mdvOutput.wg55co.qSubst(1, 2));
				decModule.£decpa.eval(mdvOutput.wg55co.qSubst(3, 10));
				decModule.£dec();
				if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					mdvOutput.wg55og.movel(decModule.£deccd, true);
				}
				if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					formatData.vg55og.movel(decModule.£decde, true);
				}
				if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}
				if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					messageModule.£dmsme.movel("BAS0001");
					messageModule.£dmsfi.movel("MSGBA");
					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
				}
			}else {
				messageModule.£dmsme.movel("BAS0002");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// The description is blanked first, because on the D5C path it is only filled on success.
		if (mdvOutput.wg55tc.ne(RPJProgramSupport.Specials.BLANK)) {
			formatData.vg55tc.movel(RPJProgramSupport.Specials.BLANKS);
			// With method D5C the code is decoded through £dec (TS/D5O) and replaced on success;
			// other methods use £ritsm with structure TCO.
			if (mdvOutput.w$meto.eq("D5C")) {
				decModule.£dectp.movel("TS", true);
				decModule.£decpa.movel("D5O");
				decModule.£deccd.movel(mdvOutput.wg55tc, true);
				decModule.£dec();
				if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					formatData.vg55tc.movel(decModule.£decde);
					mdvOutput.wg55tc.movel(decModule.£deccd);
				}
			}else {
				returnStructure.movel("TCO  ");
				returnElement.movel(mdvOutput.wg55tc, true);
				£ritsm();
				if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					mdvOutput.wg55tc.movel(returnElement);
				}
				formatData.vg55tc.movel(returnDescription);
			}
			if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				messageModule.£dmsme.movel("BAS0006");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			}
		}else {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
		}
		// Decoded through £ritsm with structure D0B; a blank value is accepted without an error.
		if (mdvOutput.wg55lv.ne(RPJProgramSupport.Specials.BLANK)) {
			returnStructure.movel("D0B  ");
			returnElement.movel(mdvOutput.wg55lv, true);
			£ritsm();
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				mdvOutput.wg55lv.movel(returnElement);
			}
			formatData.vg55lv.movel(returnDescription);
			if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				messageModule.£dmsme.movel("BAS0006");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// Blank and the values "A" and "B" (padded to 3) are accepted without a lookup.
		if (mdvOutput.wg55ei.ne(RPJProgramSupport.Specials.BLANK) && mdvOutput.wg55ei.ne("A  ") && mdvOutput.wg55ei.ne("B  ")) {
			decModule.£deccd.movel(mdvOutput.wg55ei, true);
			decModule.£dectp.movel("TS", true);
			decModule.£decpa.movel("IGI", true);
			decModule.£dec();
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				mdvOutput.wg55ei.movel(decModule.£deccd, true);
			}
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				formatData.vg55ei.movel(decModule.£decde, true);
			}
			if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			}
		}
		if (mdvOutput.wg55nc.ne(RPJProgramSupport.Specials.BLANK)) {
			firstChar.movel(mdvOutput.wg55nc);
			// A code starting with "*" or equal to "!*" is decoded under D01, any other under D0A;
			// for example, "*A" uses D01 and "AB" uses D0A.
			if (firstChar.ne("*") && mdvOutput.wg55nc.ne("!*")) {
				returnStructure.movel("D0A  ");
			}else {
				returnStructure.movel("D01", true);
			}
			returnElement.movel(mdvOutput.wg55nc, true);
			£ritsm();
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				mdvOutput.wg55nc.movel(returnElement);
			}
			formatData.vg55nc.movel(returnDescription);
			if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				messageModule.£dmsme.movel("BAS0006");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// Decoded as type P8 without a parameter; the description is copied even when the lookup
		// fails.
		if (mdvOutput.wg55pe.ne(RPJProgramSupport.Specials.BLANK)) {
			decModule.£dectp.movel("P8", true);
			decModule.£decpa.movel(RPJProgramSupport.Specials.BLANKS);
			decModule.£deccd.movel(mdvOutput.wg55pe, true);
			decModule.£dec();
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				mdvOutput.wg55pe.movel(decModule.£deccd);
			}
			formatData.vg55pe.movel(decModule.£decde);
			if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				messageModule.£dmsme.movel("BAS0006");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// £da8on is reset on every call, so a blank date reaches elb1 as zero.
		dateConverter.£da8on.eval(RPJProgramSupport.Specials.ZEROS);
		// The date is converted from *DMYY to *YYMD with "/" as separator. A non-blank return code
		// is itself posted as the message id with indicator 70; otherwise the field receives the
		// converted text.
		if (mdvOutput.wg55dt.ne(RPJProgramSupport.Specials.BLANKS)) {
			dateConverter.£da8ia.movel(mdvOutput.wg55dt);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*YYMD", true);
			dateConverter.£da8sp.movel("/", true);
			dateConverter.£da8a1.movel("CET", true);
			dateConverter.£da8();
			if (dateConverter.£da8rc.ne(RPJProgramSupport.Specials.BLANK)) {
				messageModule.£dmsme.movel(dateConverter.£da8rc);
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(70).eval(RPJProgramSupport.Specials.ON);
			}else {
				mdvOutput.wg55dt.movel(dateConverter.£da8oa);
			}
		}
		// w$cond opens the attribute entry: slot 1 gets the object, and group i fills £11m slots
		// 3i-1, 3i and 3i+1 (group 1 uses 2 to 4, group 10 uses 29 to 31). With method TOG, types
		// and parameters come from the cost module's arrays. Otherwise those arrays are blanked
		// and the local ones are used, and codes always come from costCodes.
		if (formatData.w$cond.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (mdvOutput.w$meto.ne("TOG")) {
				costModule.£55t.movel(RPJProgramSupport.Specials.BLANKS);
				costModule.£55p.movel(RPJProgramSupport.Specials.BLANKS);
				costModule.£55o.movel(RPJProgramSupport.Specials.BLANKS);
			}
			functionModule.£funfu.movel("GES", true);
			functionModule.£funme.movel("MOD", true);
			g11Module.£11a.movel(RPJProgramSupport.Specials.BLANKS);
			// The template is moved in padded, after blanking.
			g11Module.£11a.movel(attributeLines, true);
			g11Module.£11m.movel(RPJProgramSupport.Specials.BLANKS);
			g11Module.£11n.clear();
			// The cost code goes into characters 31 to 42 of the first attribute row.
			g11Module.£11a.get(1).qSubst(31, 12).eval(mdvOutput.wg55co);
			g11Module.£11m.get(1).movel(mdvOutput.wg55og);
			blockIndex.eval(1);
			itemIndex.eval(1);
			while (programSupport.qRunnable() && itemIndex.le(10)) {
				blockIndex.plus(1);
				if (mdvOutput.w$meto.ne("TOG")) {
					g11Module.£11m.get(blockIndex).movel(objectTypes.get(itemIndex));
				}else {
					g11Module.£11m.get(blockIndex).movel(costModule.£55t.get(itemIndex));
				}
				blockIndex.plus(1);
				if (mdvOutput.w$meto.ne("TOG")) {
					g11Module.£11m.get(blockIndex).movel(parameters.get(itemIndex));
				}else {
					g11Module.£11m.get(blockIndex).movel(costModule.£55p.get(itemIndex));
				}
				blockIndex.plus(1);
				g11Module.£11m.get(blockIndex).movel(costCodes.get(itemIndex));
				itemIndex.plus(1);
			}
			g11Module.£11int.movel(textLines.get(2), true);
			g11Module.£g11();
			// When g11 leaves 35 off, slots 2 to 31 go back to the cost module's arrays group by
			// group and are mirrored into the local arrays.
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				costModule.£55t.get(1).movel(g11Module.£11m.get(2));
				costModule.£55p.get(1).movel(g11Module.£11m.get(3));
				costModule.£55o.get(1).movel(g11Module.£11m.get(4));
				costModule.£55t.get(2).movel(g11Module.£11m.get(5));
				costModule.£55p.get(2).movel(g11Module.£11m.get(6));
				costModule.£55o.get(2).movel(g11Module.£11m.get(7));
				costModule.£55t.get(3).movel(g11Module.£11m.get(8));
				costModule.£55p.get(3).movel(g11Module.£11m.get(9));
				costModule.£55o.get(3).movel(g11Module.£11m.get(10));
				costModule.£55t.get(4).movel(g11Module.£11m.get(11));
				costModule.£55p.get(4).movel(g11Module.£11m.get(12));
				costModule.£55o.get(4).movel(g11Module.£11m.get(13));
				costModule.£55t.get(5).movel(g11Module.£11m.get(14));
				costModule.£55p.get(5).movel(g11Module.£11m.get(15));
				costModule.£55o.get(5).movel(g11Module.£11m.get(16));
				costModule.£55t.get(6).movel(g11Module.£11m.get(17));
				costModule.£55p.get(6).movel(g11Module.£11m.get(18));
				costModule.£55o.get(6).movel(g11Module.£11m.get(19));
				costModule.£55t.get(7).movel(g11Module.£11m.get(20));
				costModule.£55p.get(7).movel(g11Module.£11m.get(21));
				costModule.£55o.get(7).movel(g11Module.£11m.get(22));
				costModule.£55t.get(8).movel(g11Module.£11m.get(23));
				costModule.£55p.get(8).movel(g11Module.£11m.get(24));
				costModule.£55o.get(8).movel(g11Module.£11m.get(25));
				costModule.£55t.get(9).movel(g11Module.£11m.get(26));
				costModule.£55p.get(9).movel(g11Module.£11m.get(27));
				costModule.£55o.get(9).movel(g11Module.£11m.get(28));
				costModule.£55t.get(10).movel(g11Module.£11m.get(29));
				costModule.£55p.get(10).movel(g11Module.£11m.get(30));
				costModule.£55o.get(10).movel(g11Module.£11m.get(31));
				objectTypes.movel(costModule.£55t, true);
				parameters.movel(costModule.£55p, true);
				costCodes.movel(costModule.£55o, true);
			}
			// A redisplay is requested and the flag cleared, so the entry opens once per request.
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			formatData.w$cond.movel(RPJProgramSupport.Specials.BLANKS);
		}
		// Indicator 91 ends on when at least one of the ten object codes is filled; the scan stops
		// at the first one found.
		programSupport.qIN.get(91).eval(RPJProgramSupport.Specials.OFF);
		scanIndex.eval(1);
		while (programSupport.qRunnable() && scanIndex.le(10)) {
			if (costModule.£55o.get(scanIndex).ne(RPJProgramSupport.Specials.BLANKS)) {
				programSupport.qIN.get(91).eval(RPJProgramSupport.Specials.ON);
				break;
			}
			scanIndex.plus(1);
		}
		// For function RIT with w$con1 set, the non-blank entries among the 99 of £55s are listed
		// for numeric input starting at 0. inputIndexes records the source entry of each list row:
		// entries 4 and 9 become rows 1 and 2, and the value typed in row 2 is stored in £55d(9).
		// Clearing inputIndexes first leaves unused rows at 0, so they are skipped on the way
		// back.
		if (mdvOutput.w$funz.eq("RIT") && formatData.w$con1.ne(RPJProgramSupport.Specials.BLANKS)) {
			functionModule.£funfu.movel("GES");
			functionModule.£funme.movel("MOD");
			g11Module.£11int.movel(textLines.get(1));
			g11Module.£11a.movel(RPJProgramSupport.Specials.BLANKS);
			inputIndexes.clear();
			entryIndex.eval(0);
			index.eval(1);
			while (programSupport.qRunnable() && index.le(99)) {
				if (costModule.£55s.get(index).ne(RPJProgramSupport.Specials.BLANKS)) {
					entryIndex.plus(1);
					g11Module.£11a.get(entryIndex).movel(detailLine.get(1));
					description.movel(costModule.£55s.get(index).qSubst(11, 30));
					g11Module.£11a.get(entryIndex).movel(description);
					g11Module.£11n.get(entryIndex).eval(0);
					inputIndexes.get(entryIndex).eval(index);
				}
				index.plus(1);
			}
			g11Module.£g11();
			index.eval(1);
			while (programSupport.qRunnable() && index.le(99)) {
				if (inputIndexes.get(index).ne(0)) {
					entryIndex.eval(inputIndexes.get(index));
					costModule.£55d.get(entryIndex).eval(g11Module.£11n.get(index));
				}
				index.plus(1);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			formatData.w$con1.movel(RPJProgramSupport.Specials.BLANKS);
		}
	}

	/**
	 * Passes the current selection to the cost module and calls £g55; _main calls it w$nues times
	 * per processed pass. The date passed is the numeric £da8on prepared by con1, which is zero
	 * when no date was given. When w$deco is set, the £55s entries and their £55d values are shown
	 * through g11 with method VIS. w$deco is cleared afterwards, so only the first of several
	 * calls in a pass shows them.
	 */
	public void elb1() {
		costModule.£g55fu.movel(mdvOutput.w$funz);
		costModule.£g55me.movel(mdvOutput.w$meto);
		costModule.£g55ds.£g55co.movel(mdvOutput.wg55co);
		costModule.£g55ds.£g55og.movel(mdvOutput.wg55og);
		costModule.£g55ds.£g55tc.movel(mdvOutput.wg55tc);
		costModule.£g55ds.£g55lv.movel(mdvOutput.wg55lv);
		costModule.£g55ds.£g55ei.movel(mdvOutput.wg55ei);
		costModule.£g55ds.£g55nc.movel(mdvOutput.wg55nc);
		costModule.£g55ds.£g55pe.movel(mdvOutput.wg55pe);
		costModule.£g55ds.£g55dt.eval(dateConverter.£da8on);
		costModule.£g55ds.£g55br.movel(formatData.wg55br);
		costModule.£g55lc.eval(mdvOutput.wg55lc);
		costModule.£g55();
		if (formatData.w$deco.ne(RPJProgramSupport.Specials.BLANKS)) {
			functionModule.£funfu.movel("GES");
			functionModule.£funme.movel("VIS");
			g11Module.£11int.movel(textLines.get(1));
			g11Module.£11a.movel(RPJProgramSupport.Specials.BLANKS);
			// £11m and £11n are cleared, so list rows carry no values from an earlier list.
			g11Module.£11m.clear();
			g11Module.£11n.clear();
			entryIndex.eval(0);
			index.eval(1);
			while (programSupport.qRunnable() && index.le(99)) {
				if (costModule.£55s.get(index).ne(RPJProgramSupport.Specials.BLANKS)) {
					entryIndex.plus(1);
					g11Module.£11a.get(entryIndex).movel(detailLine.get(1));
					description.movel(costModule.£55s.get(index).qSubst(11, 30));
					g11Module.£11a.get(entryIndex).movel(description);
					g11Module.£11n.get(entryIndex).eval(costModule.£55d.get(index));
				}
				index.plus(1);
			}
			g11Module.£g11();
			formatData.w$deco.movel(RPJProgramSupport.Specials.BLANKS);
		}
	}

	/**
	 * Prepares the uia module for display file TSTG550V, opens the display itself for job type
	 * "I", and loads archived array contents when ££b£2i is set.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG550V", true);
		uiaModule.£uiads.£uialv.eval("01000119112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg550v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Sends three TRA requests to the archive bridge, each with object type OJ*PGM, this program's
	 * name and ££b£2i. They carry femModule.£fe0, attributeLines and textLines in turn, each with
	 * its element count from qElem. Each array is then replaced by what the bridge returns.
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
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(attributeLines);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(attributeLines));
		archiveBridge.£a£b();
		attributeLines.eval(archiveBridge.£a£bio);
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
		archiveBridge.£a£bio.eval(textLines);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(textLines));
		archiveBridge.£a£b();
		textLines.eval(archiveBridge.£a£bio);
	}




	// ----------------------------------
	// Strutture dati
	// ----------------------------------
	/** 
	 * Informazioni del file video: tasto funzione premuto
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		/**
		 * One byte at position 369 of the feedback area; ctf1 and the loop test compare it with
		 * keyModule's key constants.
		 */
		@Overlay(position=369) @DataDef(length=1) public QCharacter £key;
	}

	/**
	 * Work-area layout. The fields ending in 00 mirror fields owned by mdvOutput, bModule and the
	 * display record, and are the ones exchanged through £uiad1.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length=15) public QCharacter £rasdi00;
		@DataDef(length=8) public QCharacter w$risc;
		@DataDef(length=10) public QCharacter w$funz00;
		@DataDef(length=35) public QCharacter w£funz;
		@DataDef(length=10) public QCharacter w$meto00;
		@DataDef(length=35) public QCharacter w£meto;
		@DataDef(length=12) public QCharacter wg55co00;
		@DataDef(length=30) public QCharacter vg55co;
		@DataDef(length=15) public QCharacter wg55og00;
		@DataDef(length=30) public QCharacter vg55og;
		@DataDef(length=3) public QCharacter wg55tc00;
		@DataDef(length=30) public QCharacter vg55tc;
		@DataDef(length=3) public QCharacter wg55lv00;
		@DataDef(length=30) public QCharacter vg55lv;
		@DataDef(length=3) public QCharacter wg55ei00;
		@DataDef(length=30) public QCharacter vg55ei;
		@DataDef(length=2) public QCharacter wg55nc00;
		@DataDef(length=30) public QCharacter vg55nc;
		@DataDef(length=10) public QCharacter wg55pe00;
		@DataDef(length=30) public QCharacter vg55pe;
		@DataDef(length=10) public QCharacter wg55dt00;
		@DataDef(length=1) public QCharacter wg55br;
		@DataDef(length=1) public QCharacter w$cond;
		@DataDef(length=1) public QCharacter wg55lc00;
		@DataDef(length=1) public QCharacter w$con1;
		@DataDef(precision=21, scale=6) public QDecimal wg55cs00;
		@DataDef(length=3) public QCharacter wg55te;
		@DataDef(precision=8) public QDecimal wg55de00;
		@DataDef(length=12) public QCharacter wg55to;
		@DataDef(length=15) public QCharacter wg55oo;
		@DataDef(length=1) public QCharacter wg55f1;
		@DataDef(length=1) public QCharacter w$deco;
		@DataDef(length=2) public QCharacter wg55ig;
		@DataDef(length=47) public QCharacter w$mes1;
		@DataDef(precision=6) public QDecimal w$nues00;
		@DataDef(length=1) public QCharacter w$in35;
		@DataDef(length=1) public QCharacter w$in36;
		@DataDef(length=7) public QCharacter w$msgb;
		@DataDef(length=10) public QCharacter w$msgf;
		@DataDef(length=76) public QCharacter w$mesv;
		/**
		 * Placed at position 2499, so the structure spans at least 2499 bytes.
		 */
		@Overlay(position=2499) @DataDef(length=1) public QCharacter $uinzbfh;
	}

	/**
	 * Fixed layout read by con1 and elb1 and passed whole to B£MDV5; for example, wg55co takes
	 * positions 21 to 32 and wg55og starts right after at 33.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@Overlay(position=1) @DataDef(length=10) public QCharacter w$funz;
		@Overlay(position=11) @DataDef(length=10) public QCharacter w$meto;
		@Overlay(position=21) @DataDef(length=12) public QCharacter wg55co;
		@Overlay(position=33) @DataDef(length=15) public QCharacter wg55og;
		@Overlay(position=48) @DataDef(length=3) public QCharacter wg55tc;
		@Overlay(position=52) @DataDef(length=3) public QCharacter wg55ei;
		@Overlay(position=55) @DataDef(length=2) public QCharacter wg55nc;
		@Overlay(position=57) @DataDef(length=10) public QCharacter wg55pe;
		@Overlay(position=67) @DataDef(length=10) public QCharacter wg55dt;
		@Overlay(position=77) @DataDef(length=3) public QCharacter wg55lv;
		@Overlay(position=80) @DataDef(length=1) public QCharacter wg55lc;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}


}
