/*
 * Drives an interactive screen where the user picks a document type, a function and a method,
 * fills up to five key fields, and then runs a chain of called programs on those keys. _main
 * validates once through ctf1, then gef1 loops showing format FMT1 until F03 or F12, revalidating
 * input through ctf1 each time and running esefun only when no error and no redisplay request is
 * pending. prefmt and riecam turn the function/method pair into a level, which decides which slots
 * of the bar module's £1b/£2b arrays are keys and, through the ttcTexts table, which labels and
 * indicators 41 to 45 are active. Indicators are the shared state between routines: 60 marks an
 * error, 10 asks for a redisplay instead of execution, and 35/36 carry lookup results. esefun
 * keeps a LIFO stack of states so that F12 returned by a called program steps back to the previous
 * function and keys.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5FUC0GV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3BAR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3STK;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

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

/**
 * State lives in fields because the routines take no arguments: each one reads and writes the
 * shared format record, mdvtoParams, v5Int and the bar module's slot arrays, and results flow back
 * mostly through the indicator array qRPJ.qIN.
 */
@Program(name = "V5FUC0G")
public class V5FUC0G extends RPJProgram {

	// ------------------------------------------------------------------------------------------------
	// Services
	// ------------------------------------------------------------------------------------------------

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicator array qIN, the LR indicator, program calls by name and the
	 * qJump/qLabel pairs used to leave ctf1, gef1 and esefun early or to restart esefun.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	/**
	 * Only its qINKB indicator is read, in £nav, to decide whether the navigation program is
	 * called.
	 */
	@Inject
	private RPJDisplaySupport qDSP;

	// ------------------------------------------------------------------------------------------------
	// Modules
	// ------------------------------------------------------------------------------------------------

	@Inject
	protected ua3MUB muModule;
	/**
	 * Supplies b£1$ds.£rasdi, shown on the screen, and the b£2$ds fields read at start-up (££b£2i,
	 * ££magd) and in £nav (££b£2j).
	 */
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3DMS dmsModule;
	/**
	 * Its £1b and £2b arrays hold one value per slot: slot 1 carries the document type and slots 2
	 * to 6 the keys shown as rows 1 to 5 on screen; after £bar() the £3b array returns a message
	 * id per slot and £bar35/£bar36 signal errors and redisplay.
	 */
	@Inject
	private ua3BAR barModule;
	@Inject
	private ua3Aua3B aModule;
	/**
	 * Driven by setting £stkfu to LIFO and £stkme to INIT, PUSH or POP before £stk(); the data
	 * pushed and popped travels through the muStack overlay, and the code treats a blank £stkms as
	 * a successful operation.
	 */
	@Inject
	private ua3STK stkModule;
	@Inject
	private ua3DEC decModule;
	/**
	 * Holds in £funpg the name of the next program in the esefun chain and the two parameter
	 * blocks £fund1/£fund2 handed to each of those programs.
	 */
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3G73 g73Module;
	/**
	 * Called with an input value in £da8ia or £da8in and the format codes *DMYY and *YYMD in
	 * £da8if/£da8of; the code treats a blank £da8rc as success and reads the result from £da8oa
	 * (text) or £da8on (number).
	 */
	@Inject
	private ua3DA8 da8Module;
	/**
	 * Given function and method codes in £fem$f/£fem$m, returns the codes in the same fields and
	 * their texts in £fem£f/£fem£m.
	 */
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3RITES ritesModule;

	/**
	 * Its £mdv() routine is called from £uimdv, both at start-up and when _main ends.
	 */
	@Inject
	protected ua3MDV mdvModule;

	// ------------------------------------------------------------------------------------------------
	// Display Files
	// ------------------------------------------------------------------------------------------------

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FUC0GV> v5fuc0gv;

	// ------------------------------------------------------------------------------------------------
	// Data definitions
	// ------------------------------------------------------------------------------------------------

	@DataDef(length = 10, value = "V5FUC0G   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFileName;

	/**
	 * Labels of slots 2 to 6 shown as wcodç1..wcodç5, copied from ttcTexts by riecam; a slot whose
	 * label is "..." has its label and both values cleared.
	 */
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> codes;

	/**
	 * Overlaid on £fe0; 24 of its 200 rows of 80 characters are given initial values and the rest
	 * start blank.
	 */
	@DataDef(
			dimension = 200, length = 80, 
			values = { 
					"D         Documento", 
					".R         Dettaglio/Riga", 
					".O         Dettaglio/Oggetto", 
					"O         Oggetto", 
					".D         Dettagliata", 
					".E         Ente", 
					"E         Ente", 
					".R         Docum./riga(T)", 
					".O         Docum./oggetto(T)", 
					".F         Fattura(T)", 
					".I         Rifer./riga(T)", 
					".G         Rifer./oggetto(T)", 
					".A         Riga/oggetto", 
					".D         Riga/data", 
					".S         Sintesi impegni", 
					"C         Viaggio", 
					".R         Docum./riga(T)", 
					".O         Docum./oggetto(T)", 
					"G         Data", 
					".          Dettagliata", 
					"K         Commessa", 
					".          Dettagliata", 
					"M         Matricola", 
					".          Dettagliata"
		})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Fourteen groups of six labels, one group per level (84 = numLog 14 times numEle 6); riecam
	 * reads entries 2 to 6 of the current level's group. Example: level 4 covers entries 19 to 24,
	 * and entries 20 to 24 give Ente, Livello and Nr documento for slots 2 to 4 while slots 5 and
	 * 6 are "..." and turned off. £iniztr may replace the texts with translations.
	 */
	@DataDef(
			dimension = 84, length = 15, 
			values = { 
					"Tipo documento ", 
					"Num. documento ", 
					"Riga documento ", 
					"...            ", 
					"...            ", 
					"...            ", 
					"Tipo documento ", 
					"Num. documento ", 
					"Tipo oggetto   ", 
					"Oggetto        ", 
					"...            ", 
					"...            ", 
					"Tipo documento ", 
					"Livello        ", 
					"Magazzino      ", 
					"Tipo oggetto   ", 
					"Oggetto        ", 
					"...            ", 
					"Tipo documento ", 
					"Ente           ", 
					"Livello        ", 
					"Nr documento   ", 
					"...            ", 
					"...            ", 
					"Tipo documento ", 
					"Ente           ", 
					"Rifer.esterno  ", 
					"...            ", 
					"...            ", 
					"...            ", 
					"Tipo documento ", 
					"Ente           ", 
					"Livello        ", 
					"Magazzino      ", 
					"...            ", 
					"...            ", 
					"Tipo documento ", 
					"Viaggio        ", 
					"Nr. documento  ", 
					"...            ", 
					"...            ", 
					"...            ", 
					"Tipo documento ", 
					"Livello        ", 
					"Dt confermata  ", 
					"...            ", 
					"...            ", 
					"...            ", 
					"Tipo documento ", 
					"Livello        ", 
					"Commessa       ", 
					"Tipo oggetto   ", 
					"Oggetto        ", 
					"...            ", 
					"Tipo documento ", 
					"Ente           ", 
					"Sintesi imp.cop", 
					"...            ", 
					"...            ", 
					"...            ", 
					"Tipo documento ", 
					"Ente           ", 
					"Livello        ", 
					"Magazzino      ", 
					"Tipo oggetto   ", 
					"Oggetto        ", 
					"Tipo documento ", 
					"Magazzino      ", 
					"Tipo oggetto   ", 
					"Oggetto        ", 
					"Ente           ", 
					"Dt. confermata ", 
					"Tipo documento ", 
					"Tipo matricola ", 
					"Matricola      ", 
					"Nr. documento  ", 
					"...            ", 
					"...            ", 
					"Tipo documento ", 
					"Ente fatturaz. ", 
					"Data fattura   ", 
					"Num. fattura   ", 
					"...            ", 
					"...            " 
		})
	private QArray<QCharacter> ttcTexts;

	/**
	 * Its £key byte holds the key code compared with keyModule values (F02, F03, F04, F12, F22);
	 * gef2im presets it to F17 and gef2r/gef2t overwrite it with the command returned by the
	 * prompt program.
	 */
	private DSSF01 dssf01;

	/**
	 * Overlay on the £stkds area: addstk fills it before PUSH and delstk reads it back after a
	 * successful POP.
	 */
	@Overlay(name = "£stkds")
	private MuStack muStack;

	/**
	 * Record of format FMT1 as shown and edited; the 00-suffixed fields exist to carry £rasdi and
	 * the mdvtoParams codes inside £uiad1 when the screen is handled by the uia module.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 format;
	private MEDAV00F medav;

	/**
	 * Parameter block shared with B£MDV5 and the stack: doc type at position 1, function at 14,
	 * method at 24, ten 20-byte key values from 34 to 233, then the form, part and parr codes at
	 * 234, 244 and 254.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvtoParams;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2Data;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1Data;
	/**
	 * 512-byte interface passed as £fund2 to V5FUC0L and saved on the stack; riecam reads keys out
	 * of it into slots and esefun writes slot values into it, both by level.
	 */
	@DataDef(initialized = true, length = 512)
	private ua3V5INT v5Int;
	/**
	 * Passed to every long-form call in esefun and to gef2im; prefmt clears it, and esefun clears
	 * it after each call unless funMs is NSEA or NTEA.
	 */
	@DataDef(initialized = true, length = 300)
	private XMDVTO extDocParams;
	/**
	 * Row of table V5D for the current doc type, loaded from ritLi in ctf1; aggvid and esefun read
	 * its t$v5d2 and t$v5d3 codes.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;
	/**
	 * Copy of pdsnpName passed to B£MDV5 as the settings name.
	 */
	@DataDef(length = 10)
	private QCharacter pdsnpCall;
	/**
	 * Flag returned by B£MDV5; "1" means the stored settings are not applied.
	 */
	@DataDef(length = 1)
	private QCharacter in35;
	/**
	 * Last doc type for which v5dDs was reloaded, so the V5D row is read again only on a change.
	 */
	@DataDef(length = 3)
	private QCharacter oldDocType;
	@DataDef(precision = 8, packed = true)
	private QDecimal workDati;
	@DataDef(length = 3)
	private QCharacter work003;
	@DataDef(length = 11)
	private QCharacter work011;
	@DataDef(length = 9)
	private QCharacter work009;
	/**
	 * Level 1 to 14 chosen by riecam from function and method, 0 when no branch matches; esefun
	 * uses it to pick which slots feed which v5Int fields.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal levelIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal partStart;
	@DataDef(precision = 5, packed = true)
	private QDecimal partEnd;
	/**
	 * Slot or indicator number computed in riecam (slot 2 to 6) and in ctf1 (indicator 40 plus
	 * slot).
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal indicatorIndexY;
	@DataDef(precision = 5, packed = true)
	private QDecimal indicatorIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal loopIndex;
	@DataDef(length = 1)
	private QCharacter mmm001;
	@DataDef(length = 10)
	private QCharacter funnp;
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
	@DataDef(length = 256)
	private QCharacter padr1;
	@DataDef(length = 256)
	private QCharacter padr2;
	@DataDef(length = 256)
	private QCharacter padr3;
	@DataDef(length = 256)
	private QCharacter padr4;
	@DataDef(length = 256)
	private QCharacter pado1;
	@DataDef(length = 256)
	private QCharacter pado2;
	@DataDef(length = 256)
	private QCharacter pado3;
	@DataDef(length = 256)
	private QCharacter pado4;
	/**
	 * Bounds the error branch in esefun to a single pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter;
	@DataDef(length = 1)
	private QCharacter work001;
	@DataDef(length = 2)
	private QCharacter cmd;
	@DataDef(length = 1)
	private QCharacter in90;
	@DataDef(length = 2)
	private QCharacter vide;
	@DataDef(length = 8)
	private QCharacter risc;
	@DataDef(length = 25)
	private QCharacter dmdv;
	@DataDef(length = 1)
	private QCharacter in89;
	@DataDef(length = 10)
	private QCharacter work010;
	@DataDef(length = 3)
	private QCharacter userDocType;
	@DataDef(length = 8)
	private QCharacter userRisc;
	/**
	 * Number of levels (14) and of ttcTexts entries per level (6), set in £inizi; riecam skips the
	 * label step when levelIndex exceeds numLog.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal numLog;
	@DataDef(precision = 5, packed = true)
	private QDecimal numEle;
	/**
	 * Function and method for which prefmt last built the key layout; any difference triggers
	 * prefmt again in ctf1.
	 */
	@DataDef(length = 10)
	private QCharacter oldFunz;
	@DataDef(length = 10)
	private QCharacter oldMeto;
	@DataDef(length = 7)
	private QCharacter rtc;
	/**
	 * Baselines for the part and parr codes; a stored code that differs sets indicator 10 in ctf1.
	 */
	@DataDef(length = 10)
	private QCharacter oldPart;
	@DataDef(length = 10)
	private QCharacter oldParr;
	/**
	 * Last form code seen; prefmt clears it so the next ctf1 sees the form as changed.
	 */
	@DataDef(length = 10)
	private QCharacter oldForm;
	@DataDef(length = 10)
	private QCharacter pdsnpName;
	@DataDef(length = 10)
	private QCharacter navAz;
	@DataDef(length = 7)
	private QCharacter navRc;
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Keeps errIndicator across £riter, which borrows it and restores it at the end.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal ritS1;
	@DataDef(precision = 5, packed = true)
	private QDecimal errIndicator;
	/**
	 * Indicators to light on a blocking (ritI1) or non-blocking (ritI2) lookup result; £riter
	 * resets both to 0, so each caller sets them before every call.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal ritI1;
	@DataDef(precision = 2, packed = true)
	private QDecimal ritI2;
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
	 * Numeric results of the lookup program, reset to 0 before the call and moved into indicators
	 * 35 and 36 after it.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal in35Flag;
	@DataDef(precision = 1, packed = true)
	private QDecimal in36Flag;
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

	// ------------------------------------------------------------------------------------------------
	// Load main and entry module
	// ------------------------------------------------------------------------------------------------

	public static enum TAG {
		/**
		 * Targets for qJump: G9CTF1 and G9GEF1 mark the ends of ctf1 and gef1, S1ESEF the restart
		 * point inside esefun and G9ESEF its end.
		 */
		G9CTF1, G9GEF1, S1ESEF, G9ESEF,
	}

	/**
	 * Entry parameters: a document type and a settings code, both read in £inizi.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { 
				userDocType, 
				userRisc 
		};
	}

	/**
	 * Validates once, then runs the screen loop; after it the doc type and keys are stored in
	 * mdvtoParams, £uimdv runs, and LR is set, with a final uia call with £uiatf L for job type L
	 * when £uiano is not 1.
	 */
	@Main
	public void _main() {
		ctf1();
		// With no error from the first validation, the current part and parr codes become the
		// baselines, so the next ctf1 does not treat them as changes.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			oldParr.movel(mdvtoParams.wçparr);
			oldPart.movel(mdvtoParams.wçpart);
		}
		// Clears indicators 60 to 79 so errors from the first validation do not carry into the
		// first display.
		£ofv();
		gef1();
		// Stores the final doc type and keys back into mdvtoParams before £uimdv runs.
		mdvtoParams.wxtdoc.movel(format.w$tdoc);
		mdvtoParams.wod$.movel(barModule.£1b);
		£uimdv();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
			if (muModule.£inzds.£inzjt.eq("L")) {
				if (uiaModule.£uiano.ne("1")) {
					if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) { 
						uiaModule.£uiads.£uiatf.movel("L", true);
					}
					if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uia();
					}
					qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
				}
			}
		}
	}

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Screen loop: shows FMT1, copies the input back, and dispatches on the key; F03 or F12, or
	 * F02 followed by LR on, leave through G9GEF1.
	 */
	public void gef1() {
		while (qRPJ.qRunnable() && dssf01.£key.ne(keyModule.£f03.byteValue())) {
			// Fetches the pending message text into w$mesv for this display, and clears 10 so only
			// changes made in this pass force another redisplay.
			dmsModule.£dmsc4();
			format.w$mesv.movel(dmsModule.£dms1m);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
			// Slots 2 to 6 map to screen rows 1 to 5; slot 1, the doc type, has its own field
			// w$tdoc.
			format.wcodç1.movel(codes.get(2));
			format.wcodç2.movel(codes.get(3));
			format.wcodç3.movel(codes.get(4));
			format.wcodç4.movel(codes.get(5));
			format.wcodç5.movel(codes.get(6));
			format.wcod$1.movel(barModule.£1b.get(2));
			format.wcod$2.movel(barModule.£1b.get(3));
			format.wcod$3.movel(barModule.£1b.get(4));
			format.wcod$4.movel(barModule.£1b.get(5));
			format.wcod$5.movel(barModule.£1b.get(6));
			format.wcod£1.movel(barModule.£2b.get(2));
			format.wcod£2.movel(barModule.£2b.get(3));
			format.wcod£3.movel(barModule.£2b.get(4));
			format.wcod£4.movel(barModule.£2b.get(5));
			format.wcod£5.movel(barModule.£2b.get(6));
			// For a job type other than L the format is shown directly; with L the whole record
			// goes to the uia module as £uiad1 with operation EXFMT and is read back from it
			// afterwards.
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5fuc0gv.get().fmt1.show();
			}
			else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// The 00 fields carry £rasdi and the form, part, parr, function and method codes
				// inside format, so they travel in £uiad1 and are copied back once the uia call
				// returns.
				format.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				format.w$funz00.movel(mdvtoParams.w$funz);
				format.w$meto00.movel(mdvtoParams.w$meto);
				format.wçform00.movel(mdvtoParams.wçform);
				format.wçpart00.movel(mdvtoParams.wçpart);
				format.wçparr00.movel(mdvtoParams.wçparr);
				uiaModule.£uiads.£uiad1.movel(format, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				format.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(format.£rasdi00);
				mdvtoParams.w$funz.movel(format.w$funz00);
				mdvtoParams.w$meto.movel(format.w$meto00);
				mdvtoParams.wçform.movel(format.wçform00);
				mdvtoParams.wçpart.movel(format.wçpart00);
				mdvtoParams.wçparr.movel(format.wçparr00);
			}
			// Copies the edited rows back into the shared arrays, where ctf1 and esefun read them.
			codes.get(2).movel(format.wcodç1);
			codes.get(3).movel(format.wcodç2);
			codes.get(4).movel(format.wcodç3);
			codes.get(5).movel(format.wcodç4);
			codes.get(6).movel(format.wcodç5);
			barModule.£1b.get(2).movel(format.wcod$1);
			barModule.£1b.get(3).movel(format.wcod$2);
			barModule.£1b.get(4).movel(format.wcod$3);
			barModule.£1b.get(5).movel(format.wcod$4);
			barModule.£1b.get(6).movel(format.wcod$5);
			barModule.£2b.get(2).movel(format.wcod£1);
			barModule.£2b.get(3).movel(format.wcod£2);
			barModule.£2b.get(4).movel(format.wcod£3);
			barModule.£2b.get(5).movel(format.wcod£4);
			barModule.£2b.get(6).movel(format.wcod£5);
			// Clears indicators 60 to 79 so error marks from the previous pass do not remain on.
			£ofv();
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9GEF1);
			}
			// F02 calls £nav; if LR is on afterwards, the loop ends.
			if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
				£nav();
				if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qJump(TAG.G9GEF1);
				}
			}
			// F22 only calls dmsModule.£dmsc3. Any other key revalidates through ctf1, and esefun
			// runs only when neither 10 nor 60 is on afterwards; F04 sets 10, so it revalidates
			// without executing.
			if (dssf01.£key.eq(keyModule.£f22.byteValue())) { 
				dmsModule.£dmsc3();
			}
			else {
				ctf1();
				if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}
				if (!(qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)) && !(qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))) {
					esefun();
				}
			}
		}
		qRPJ.qLabel(TAG.G9GEF1);
	}

	/**
	 * Validates the screen in order: applies stored settings, checks doc type, function and
	 * method, calls the bar module on the keys, then checks period, date and the form, part and
	 * parr codes; it leaves early through G9CTF1 when an error or a change needs a redisplay.
	 */
	public void ctf1() {
		// Settings name is V5FUC followed by the doc type, with no blanks between; a 3-character
		// type makes an 8-character name.
		pdsnpName.cat("V5FUC", format.w$tdoc, 0, true);
		// A non-blank w$risc asks B£MDV5 to load stored settings into mdvtoParams; the current doc
		// type and keys are put there first.
		if (format.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
			mdvtoParams.wod$.movel(barModule.£1b);
			mdvtoParams.wxtdoc.movel(format.w$tdoc);
			pdsnpCall.eval(pdsnpName);
			qRPJ.qCall("B£MDV5", 
					new QData[] { 
							pdsnpCall, 
							format.w$risc, 
							mdvtoParams, 
							in35 
			});
			// Clears the request so it runs once, and sets 10 so the loaded values are shown
			// before any execution.
			format.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			// Unless in35 is "1", a changed function or method rebuilds the layout first; the
			// loaded keys and doc type are copied in after it because prefmt, through riecam,
			// rewrites slot 1.
			if (in35.ne("1")) {
				if (mdvtoParams.w$funz.ne(oldFunz) || mdvtoParams.w$meto.ne(oldMeto)) {
					prefmt();
				}
				barModule.£1b.movel(mdvtoParams.wod$);
				format.w$tdoc.movel(mdvtoParams.wxtdoc);
			}
		}
		£ofv();
		dmsModule.£dmsc1();
		format.w£tdoc.clear();
		// Looks up the doc type in table V5D, writing its text to w£tdoc; ritI1 = 61 means a
		// blocking error lights 61 and 60 in £riter, and the method ends.
		ritSt.movel("V5D", true);
		ritEl.movel(format.w$tdoc, true);
		£ritsm();
		format.w£tdoc.movel(ritDs);
		format.w$tdoc.movel(ritEl);
		ritI1.eval(61);
		£riter();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9CTF1);
		}
		// On a doc type change v5dDs is cleared and reloaded from ritLi; it stays cleared if the
		// lookup fails.
		if (format.w$tdoc.ne(oldDocType)) {
			v5dDs.clear();
			oldDocType.movel(format.w$tdoc);
			ritSt.movel("V5D", true);
			ritEl.movel(format.w$tdoc, true);
			£ritsm();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5dDs.movel(ritLi);
			}
		}
		// Checks function and method through femModule with £femme A and 62/63 in £fem1/£fem2; the
		// returned codes replace those in mdvtoParams and their texts go to the screen.
		femModule.£fem$f.movel(mdvtoParams.w$funz);
		femModule.£fem$m.movel(mdvtoParams.w$meto);
		femModule.£femme.movel("A");
		femModule.£fem1.eval(62); 
		femModule.£fem2.eval(63);
		femModule.£fem();
		mdvtoParams.w$funz.movel(femModule.£fem$f);
		mdvtoParams.w$meto.movel(femModule.£fem$m);
		format.w£funz.movel(femModule.£fem£f);
		format.w£meto.movel(femModule.£fem£m);
		// After that check, 36 on forces a redisplay, and 35 on is an error reported with message
		// BAS0001 and indicator 60.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
		}
		// Any error stops here. A changed function or method rebuilds the layout, and then, as for
		// any other change that set 10, the method returns for a redisplay before the bar module
		// runs.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9CTF1);
		}
		if (mdvtoParams.w$funz.ne(oldFunz) || mdvtoParams.w$meto.ne(oldMeto)) {
			prefmt();
		}
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9CTF1);
		}
		// Chooses V5TDOC_B for function E or C with method R, O, I, G or F, and V5RDOC_B for the
		// rest.
		barModule.£1b.get(1).movel(format.w$tdoc, true);
		barModule.£barpg.movel("V5RDOC_B", true);
		if ((mdvtoParams.w$funz.eq("E") || mdvtoParams.w$funz.eq("C")) &&
				(mdvtoParams.w$meto.eq("R") || mdvtoParams.w$meto.eq("O") || mdvtoParams.w$meto.eq("I") || mdvtoParams.w$meto.eq("G") || mdvtoParams.w$meto.eq("F"))) {
			barModule.£barpg.movel("V5TDOC_B", true);
		}
		// aggvid runs with 51 on before the bar call and with 51 off after it, so for the affected
		// methods the slots are shifted right for the call and back left afterwards.
		qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.ON);
		aggvid();
		barModule.£bar();
		qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.OFF);
		aggvid();
		format.w$tdoc.movel(barModule.£1b.get(1));
		// When £bar35 is on, £3b messages are reported: a message in slot 1 lights 61; a message
		// in slot n from 2 to 6 counts only if field indicator 39+n is on, and then lights 69+n,
		// or 68+n when 52 is on. Example: slot 3 checks 42 and lights 72, or 71.
		if (barModule.£bar35.eq(RPJProgramSupport.Specials.ON)) {
			loopIndex.eval(1);
			while (qRPJ.qRunnable() && loopIndex.le(numEle)) {
				if (loopIndex.eq(1) &&
						barModule.£3b.get(1).ne(RPJProgramSupport.Specials.BLANKS)) {
					qRPJ.qIN.get(61).movel(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					dmsModule.£dmsme.movel(barModule.£3b.get(loopIndex));
					dmsModule.£dmsc2();
				} else {
					indicatorIndexY.eval(qRPJ.qBox(39).qPlus(loopIndex));
					if (barModule.£3b.get(loopIndex).ne(RPJProgramSupport.Specials.BLANKS) &&
						qRPJ.qIN.get(indicatorIndexY).eq(RPJProgramSupport.Specials.ON)) {
						if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.OFF)) {
							indicatorIndex.eval(qRPJ.qBox(69).qPlus(loopIndex));
						}
						if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)) {
							indicatorIndex.eval(qRPJ.qBox(68).qPlus(loopIndex));
						}
						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						qRPJ.qIN.get(indicatorIndex).movel(RPJProgramSupport.Specials.ON);
						dmsModule.£dmsme.movel(barModule.£3b.get(loopIndex));
						dmsModule.£dmsc2();
					}
				}
				loopIndex.plus(1);
			}
		}
		// With function E and method S a slot 3 message lights 72 (69 + 3); that case is cleared
		// together with 60, so it does not stop the flow.
		if (qRPJ.qIN.get(72).eq(RPJProgramSupport.Specials.ON) &&
				mdvtoParams.w$funz.eq("E") && mdvtoParams.w$meto.eq("S")) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(72).eval(RPJProgramSupport.Specials.OFF);
		}
		if (barModule.£bar36.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// With indicator 12 on, period and date are checked as a pair: exactly one of them blank
		// gives BAS0002 with 76 or 77, while both blank passes.
		if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
			format.w£peri.clear();
			workDati.clear();
			if (format.w$peri.eq(RPJProgramSupport.Specials.BLANKS)) {
				if (format.w$dati.ne(RPJProgramSupport.Specials.BLANKS)) {
					dmsModule.£dmsme.movel("BAS0002");
					dmsModule.£dmsc2();
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(76).eval(RPJProgramSupport.Specials.ON);
				}
			} else {
				// The period is looked up in table A£Q; its text goes to w£peri, and a blocking
				// error lights 76.
				ritSt.movel("A£Q", true);
				ritEl.movel(format.w$peri, true);
				£ritsm();
				format.w£peri.movel(ritDs);
				format.w$peri.movel(ritEl);
				ritI1.eval(76);
				£riter();
			}
			if (format.w$dati.eq(RPJProgramSupport.Specials.BLANKS)) {
				if (format.w$peri.ne(RPJProgramSupport.Specials.BLANKS)) {
					dmsModule.£dmsme.movel("BAS0002");
					dmsModule.£dmsc2();
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(77).eval(RPJProgramSupport.Specials.ON);
				}
			} else {
				// The date is sent in *DMYY form and asked for in *YYMD form; on success the text
				// result replaces the input and the numeric one goes to workDati, otherwise the
				// returned code becomes the message, with 77 and 60.
				da8Module.£da8ia.movel(format.w$dati, true);
				da8Module.£da8if.movel("*DMYY", true);
				da8Module.£da8of.movel("*YYMD", true);
				da8Module.£da8a1.movel("CET", true);
				da8Module.£da8();
				if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}
				if (da8Module.£da8rc.eq(RPJProgramSupport.Specials.BLANKS)) {
					format.w$dati.movel(da8Module.£da8oa, true);
					workDati.eval(da8Module.£da8on);
				} else {
					dmsModule.£dmsme.movel(da8Module.£da8rc);
					dmsModule.£dmsc2();
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(77).eval(RPJProgramSupport.Specials.ON);
				}
			}
			// Period and date reach v5Int only when neither 77 nor 78 is on.
			if (qRPJ.qIN.get(77).eq(RPJProgramSupport.Specials.OFF) &&
				qRPJ.qIN.get(78).eq(RPJProgramSupport.Specials.OFF)) {
				v5Int.£intpe.movel(format.w$peri);
			}
			if (qRPJ.qIN.get(77).eq(RPJProgramSupport.Specials.OFF) &&
				qRPJ.qIN.get(78).eq(RPJProgramSupport.Specials.OFF)) {
				v5Int.£intdc.eval(workDati);
			}
		}
		// For each of form, part and parr, a stored code together with a prompt request is an
		// error: BAS0012 with 64/65, 66/67 or 68/69.
		format.w£form.clear();
		format.w£part.clear();
		format.w£parr.clear();
		if (mdvtoParams.wçform.ne(RPJProgramSupport.Specials.BLANK) && format.w$form.ne(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0012");
			dmsModule.£dmsc2();
		}
		if (mdvtoParams.wçpart.ne(RPJProgramSupport.Specials.BLANK) && format.w$part.ne(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0012");
			dmsModule.£dmsc2();
		}
		if (mdvtoParams.wçparr.ne(RPJProgramSupport.Specials.BLANK) && format.w$parr.ne(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0012");
			dmsModule.£dmsc2();
		}
		// A prompt request sets 10. The prompt runs whenever a request or a stored code exists:
		// the stored code goes in risc, the returned text goes to w£form, and the returned code
		// replaces the stored one only when a code was already stored.
		if (format.w$form.ne(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (format.w$form.ne(RPJProgramSupport.Specials.BLANKS) || mdvtoParams.wçform.ne(RPJProgramSupport.Specials.BLANKS)) {
			risc.movel(mdvtoParams.wçform, true);
			gef2im();
			format.w$form.movel(RPJProgramSupport.Specials.BLANKS);
			format.w£form.movel(dmdv, true);
			if (mdvtoParams.wçform.ne(RPJProgramSupport.Specials.BLANKS)) {
				mdvtoParams.wçform.movel(risc, true);
			}
		}
		// A form code different from the last one seen sets 10, so the new value is shown before
		// execution.
		if (mdvtoParams.wçform.ne(oldForm)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			oldForm.movel(mdvtoParams.wçform);
		}
		if (format.w$part.ne(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (format.w$part.ne(RPJProgramSupport.Specials.BLANKS) || mdvtoParams.wçpart.ne(RPJProgramSupport.Specials.BLANKS)) {
			risc.movel(mdvtoParams.wçpart, true);
			gef2t();
			format.w$part.movel(RPJProgramSupport.Specials.BLANKS);
			format.w£part.movel(dmdv, true);
			if (mdvtoParams.wçpart.ne(RPJProgramSupport.Specials.BLANKS)) {
				mdvtoParams.wçpart.movel(risc, true);
			}
		}
		if (mdvtoParams.wçpart.ne(oldPart)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			oldPart.movel(mdvtoParams.wçpart);
		}
		if (format.w$parr.ne(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (format.w$parr.ne(RPJProgramSupport.Specials.BLANKS) || mdvtoParams.wçparr.ne(RPJProgramSupport.Specials.BLANKS)) {
			risc.movel(mdvtoParams.wçparr, true);
			gef2r();
			format.w$parr.movel(RPJProgramSupport.Specials.BLANKS);
			format.w£parr.movel(dmdv, true);
			if (mdvtoParams.wçparr.ne(RPJProgramSupport.Specials.BLANKS)) {
				mdvtoParams.wçparr.movel(risc, true);
			}
		}
		if (mdvtoParams.wçparr.ne(oldParr)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			oldParr.movel(mdvtoParams.wçparr);
		}
		// Without an error, the pending message text is refreshed for the next display.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			dmsModule.£dmsc4();
			format.w$mesv.movel(dmsModule.£dms1m);
		}
		qRPJ.qLabel(TAG.G9CTF1);
	}

	/**
	 * Applies only to function E with method R, O, I, G or F, which also sets 52. With 51 on,
	 * slots 2 to 5 of £1b and £2b move to 3 to 6 and the V5D code goes into slot 2; with 51 off
	 * the shift is undone, and slot 2 is saved into v5Int.
	 */
	public void aggvid() {
		qRPJ.qIN.get(52).eval(RPJProgramSupport.Specials.OFF);
		if (mdvtoParams.w$funz.eq("E") &&
			(mdvtoParams.w$meto.eq("R") || mdvtoParams.w$meto.eq("O") || mdvtoParams.w$meto.eq("I") || mdvtoParams.w$meto.eq("G") || mdvtoParams.w$meto.eq("F"))) {
			qRPJ.qIN.get(52).eval(RPJProgramSupport.Specials.ON);
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(6).movel(barModule.£1b.get(5));
				barModule.£1b.get(5).movel(barModule.£1b.get(4));
				barModule.£1b.get(4).movel(barModule.£1b.get(3));
				barModule.£1b.get(3).movel(barModule.£1b.get(2));
				// Method F takes t$v5d3 instead of t$v5d2.
				barModule.£1b.get(2).movel(v5dDs.t$v5d2, true);
				if (mdvtoParams.w$meto.eq("F")) {
					barModule.£1b.get(2).movel(v5dDs.t$v5d3, true);
					// For F, the date now in slot 4 is sent as *DMYY and asked for as *YYMD. A
					// value that is only a slash or blank is left alone; a value starting with /
					// keeps its slash: the converted number goes to work009 and / then replaces
					// its first character.
					work001.movel(barModule.£1b.get(4));
					work003.movel(barModule.£1b.get(4));
					if ((work003.ne("/  ")) &&
						barModule.£1b.get(4).ne(RPJProgramSupport.Specials.BLANKS)) {
						da8Module.£da8ia.movel(barModule.£1b.get(4), true);
						if (work001.eq("/")) {
							work011.movel(barModule.£1b.get(4), true);
							da8Module.£da8ia.move(work011);
						}
						da8Module.£da8if.movel("*DMYY", true);
						da8Module.£da8of.movel("*YYMD", true);
						da8Module.£da8a1.movel("CTE", true);
						da8Module.£da8();
						barModule.£1b.get(4).movel(da8Module.£da8on, true);
						if (work001.eq("/")) {
							work009.move(da8Module.£da8on, true);
							work009.movel("/");
							barModule.£1b.get(4).movel(work009, true);
						}
					}
				}
				barModule.£2b.get(6).movel(barModule.£2b.get(5));
				barModule.£2b.get(5).movel(barModule.£2b.get(4));
				barModule.£2b.get(4).movel(barModule.£2b.get(3));
				barModule.£2b.get(3).movel(barModule.£2b.get(2));
				barModule.£2b.get(2).movel(v5dDs.t$v5d2, true);
				if (mdvtoParams.w$meto.eq("F")) {
					barModule.£2b.get(2).movel(v5dDs.t$v5d3, true);
					// Same date handling for the second value of slot 4.
					work001.movel(barModule.£2b.get(4));
					work003.movel(barModule.£2b.get(4));
					if ((work003.ne("/  ")) &&
						barModule.£2b.get(4).ne(RPJProgramSupport.Specials.BLANKS)) {
						da8Module.£da8ia.movel(barModule.£2b.get(4), true);
						if (work001.eq("/")) {
							work011.movel(barModule.£2b.get(4), true);
							da8Module.£da8ia.move(work011);
						}
						da8Module.£da8if.movel("*DMYY", true);
						da8Module.£da8of.movel("*YYMD", true);
						da8Module.£da8a1.movel("CTE", true);
						da8Module.£da8();
						barModule.£2b.get(4).movel(da8Module.£da8on, true);
						if (work001.eq("/")) {
							work009.move(da8Module.£da8on, true);
							work009.movel("/");
							barModule.£2b.get(4).movel(work009, true);
						}
					}
				}
			} else {
				// Slot 2 goes to £inttf for method F and to £inttc otherwise; then the slots shift
				// left and slot 6 is blanked.
				if (mdvtoParams.w$meto.eq("F")) {
					v5Int.£inttf.movel(barModule.£1b.get(2));
				} else {
					v5Int.£inttc.movel(barModule.£1b.get(2));
				}
				barModule.£1b.get(2).movel(barModule.£1b.get(3));
				barModule.£1b.get(3).movel(barModule.£1b.get(4));
				// For F, the date is back in slot 3 and is converted from *YYMD form to *DMYY form
				// for display.
				if (mdvtoParams.w$meto.eq("F")) {
					da8Module.£da8in.movel(barModule.£1b.get(3), true);
					da8Module.£da8if.movel("*YYMD", true);
					da8Module.£da8of.movel("*DMYY", true);
					da8Module.£da8a1.movel("CTE", true);
					da8Module.£da8();
					barModule.£1b.get(3).movel(da8Module.£da8oa, true);
				}
				barModule.£1b.get(4).movel(barModule.£1b.get(5));
				barModule.£1b.get(5).movel(barModule.£1b.get(6));
				barModule.£1b.get(6).movel(RPJProgramSupport.Specials.BLANKS);
				if (mdvtoParams.w$meto.eq("F")) {
					v5Int.£inttf.movel(barModule.£2b.get(2));
				} else {
					v5Int.£inttc.movel(barModule.£2b.get(2));
				}
				barModule.£2b.get(2).movel(barModule.£2b.get(3));
				barModule.£2b.get(3).movel(barModule.£2b.get(4));
				if (mdvtoParams.w$meto.eq("F")) {
					da8Module.£da8in.movel(barModule.£2b.get(3), true);
					da8Module.£da8if.movel("*YYMD", true);
					da8Module.£da8of.movel("*DMYY", true);
					da8Module.£da8a1.movel("CTE", true);
					da8Module.£da8();
					barModule.£2b.get(3).movel(da8Module.£da8oa, true);
				}
				barModule.£2b.get(4).movel(barModule.£2b.get(5));
				barModule.£2b.get(5).movel(barModule.£2b.get(6));
				barModule.£2b.get(6).movel(RPJProgramSupport.Specials.BLANKS);
			}
		}
	}

	/**
	 * Starts a new function/method pair: sets 10 for a redisplay, records the pair, clears
	 * extDocParams and oldForm, sets bar function INT with a blank method, then lays out the keys
	 * through riecam.
	 */
	public void prefmt() {
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		oldFunz.movel(mdvtoParams.w$funz);
		oldMeto.movel(mdvtoParams.w$meto);
		extDocParams.clear();
		oldForm.clear();
		barModule.£barfu.movel("INT");
		barModule.£barme.movel(RPJProgramSupport.Specials.BLANKS);
		riecam();
	}

	/**
	 * Maps function and method to a level, a bar method code and a level count in £barlv, fills
	 * the slots from v5Int once indicator 13 is on, then enables or clears slots 2 to 6 from the
	 * level's ttcTexts group.
	 */
	public void riecam() {
		barModule.£2b.clear();
		barModule.£barme.clear();
		// Indicator 13 is off until the first riecam ends, so the first layout takes the doc type
		// from the screen and leaves the other slots as they are; later layouts take every listed
		// slot from v5Int.
		if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.OFF)) {
			barModule.£1b.get(1).movel(format.w$tdoc, true);
		}
		if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
			barModule.£1b.get(1).movel(v5Int.£inttd, true);
		}
		levelIndex.eval(0);
		if (mdvtoParams.w$funz.eq("D") &&
			mdvtoParams.w$meto.eq("R")) {
			levelIndex.eval(1);
			barModule.£barme.movel("0L");
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(2).movel(v5Int.£intnd, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(3).movel(v5Int.£intnr, true);
			}
			// A zero row number from v5Int reads 0000 in the slot and is shown blank.
			if (barModule.£1b.get(3).eq("0000")) {
				barModule.£1b.get(3).movel(RPJProgramSupport.Specials.BLANKS);
			}
			barModule.£barlv.eval(3);
		} else if (mdvtoParams.w$funz.eq("D") &&
				mdvtoParams.w$meto.eq("O")) {
			levelIndex.eval(2);
			barModule.£barme.movel("7L");
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(2).movel(v5Int.£intnd, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(3).movel(v5Int.£intto, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(4).movel(v5Int.£intog, true);
			}
			barModule.£barlv.eval(4);
		} else if (mdvtoParams.w$funz.eq("O") &&
				mdvtoParams.w$meto.eq("D")) {
			levelIndex.eval(3);
			barModule.£barme.movel("2L");
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(2).movel(v5Int.£intlr, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(3).movel(v5Int.£intmg, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(4).movel(v5Int.£intto, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(5).movel(v5Int.£intog, true);
			}
			barModule.£barlv.eval(5);
		} else if (mdvtoParams.w$funz.eq("O") &&
				mdvtoParams.w$meto.eq("E")) {
			levelIndex.eval(12);
			barModule.£barme.movel("1L");
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(2).movel(v5Int.£intmg, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(3).movel(v5Int.£intto, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(4).movel(v5Int.£intog, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(5).movel(v5Int.£inten, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(6).movel(v5Int.£intdc, true);
			}
			// A zero date from v5Int reads 00000000 and is shown blank.
			if (barModule.£1b.get(6).eq("00000000")) {
				barModule.£1b.get(6).movel(RPJProgramSupport.Specials.BLANKS);
			}
			barModule.£barlv.eval(6);
		} else if ((mdvtoParams.w$funz.eq("E") &&
					mdvtoParams.w$meto.eq("R")) || 
				(mdvtoParams.w$funz.eq("E") &&
						mdvtoParams.w$meto.eq("O"))) {
			levelIndex.eval(4);
			barModule.£barme.movel("2L");
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(2).movel(v5Int.£inten, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(3).movel(v5Int.£intlt, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(4).movel(v5Int.£intnd, true);
			}
			barModule.£barlv.eval(5);
		} else if ((mdvtoParams.w$funz.eq("E") &&
				mdvtoParams.w$meto.eq("I")) || 
			(mdvtoParams.w$funz.eq("E") &&
					mdvtoParams.w$meto.eq("G"))) {
			levelIndex.eval(5);
			barModule.£barme.movel("5L");
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(2).movel(v5Int.£inten, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(3).movel(v5Int.£intor, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(4).movel(v5Int.£intor, true);
			}
			barModule.£barlv.eval(5);
		} else if (mdvtoParams.w$funz.eq("E") &&
				mdvtoParams.w$meto.eq("F")) {
			levelIndex.eval(14);
			barModule.£barme.movel("6L");
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(2).movel(v5Int.£intef, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(3).movel(v5Int.£intdf, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(4).movel(v5Int.£intnf, true);
			}
			barModule.£barlv.eval(5);
		} else if (mdvtoParams.w$funz.eq("E") &&
				mdvtoParams.w$meto.eq("A")) {
			levelIndex.eval(11);
			barModule.£barme.movel("4L");
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(2).movel(v5Int.£inten, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(3).movel(v5Int.£intlr, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(4).movel(v5Int.£intmg, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(5).movel(v5Int.£intto, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(6).movel(v5Int.£intog, true);
			}
			barModule.£barlv.eval(6);
		} else if (mdvtoParams.w$funz.eq("E") &&
				mdvtoParams.w$meto.eq("D")) {
			levelIndex.eval(6);
			barModule.£barme.movel("8L");
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(2).movel(v5Int.£inten, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(3).movel(v5Int.£intlr, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(4).movel(v5Int.£intmg, true);
			}
			barModule.£barlv.eval(4);
		} else if (mdvtoParams.w$funz.eq("E") &&
				mdvtoParams.w$meto.eq("S")) {
			barModule.£barme.movel("8L");
			levelIndex.eval(10);
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(2).movel(v5Int.£inten, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(3).movel(v5Int.£intcr, true);
			}
			barModule.£barlv.eval(2);
		} else if (mdvtoParams.w$funz.eq("C")) {
			levelIndex.eval(7);
			barModule.£barme.movel("4L");
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(2).movel(v5Int.£intvg, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(3).movel(v5Int.£intnd, true);
			}
			barModule.£barlv.eval(3);
		} else if (mdvtoParams.w$funz.eq("G")) {
			levelIndex.eval(8);
			barModule.£barme.movel("3L");
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(2).movel(v5Int.£intlr, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(3).movel(v5Int.£intdc, true);
			}
			barModule.£barlv.eval(3);
		} else if (mdvtoParams.w$funz.eq("K")) {
			levelIndex.eval(9);
			barModule.£barme.movel("9L");
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(2).movel(v5Int.£intlr, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(3).movel(v5Int.£intcm, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(4).movel(v5Int.£intto, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(5).movel(v5Int.£intog, true);
			}
			barModule.£barlv.eval(5);
		} else if (mdvtoParams.w$funz.eq("M")) {
			levelIndex.eval(13);
			barModule.£barme.movel("HL");
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(2).movel(v5Int.£inttm, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(3).movel(v5Int.£intnm, true);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				barModule.£1b.get(4).movel(v5Int.£intnd, true);
			}
			barModule.£barlv.eval(4);
		}
		// From here on, riecam fills slots from v5Int.
		qRPJ.qIN.get(13).eval(RPJProgramSupport.Specials.ON);
		// Group L of ttcTexts starts at (L-1)*6+1; its first entry pairs with slot 1 and is
		// skipped. Example with L = 1: partStart = 0*6+2 = 2 and partEnd = 2+6-2 = 6, so slots 2
		// to 6 use entries 2 to 6 and indicators 41 to 45; entries 2 and 3 are labels, so 41 and
		// 42 go on, while slots 4 to 6 are cleared and 43 to 45 go off.
		if (levelIndex.gt(0) &&
			levelIndex.le(numLog)) {
			partStart.eval(levelIndex.qMinus(1));
			partStart.mult(numEle);
			partStart.plus(2);
			partEnd.eval(partStart.qPlus(numEle));
			partEnd.minus(2);
			indicatorIndexY.eval(1);
			indicatorIndex.eval(40);
			loopIndex.eval(partStart);
			while (qRPJ.qRunnable() && loopIndex.le(partEnd)) {
				indicatorIndexY.plus(1);
				indicatorIndex.plus(1);
				work003.movel(ttcTexts.get(loopIndex));
				// Only the first three characters of the entry are compared with "...".
				if (work003.eq("...")) {
					qRPJ.qIN.get(indicatorIndex).movel(RPJProgramSupport.Specials.OFF);
					codes.get(indicatorIndexY).clear();
					barModule.£1b.get(indicatorIndexY).clear();
					barModule.£2b.get(indicatorIndexY).clear();
				} else {
					qRPJ.qIN.get(indicatorIndex).movel(RPJProgramSupport.Specials.ON);
					codes.get(indicatorIndexY).movel(ttcTexts.get(loopIndex));
				}
				loopIndex.plus(1);
			}
		}
	}

	/**
	 * Runs the chain of called programs for the current keys, keeping a LIFO stack so F12 can step
	 * back; a successful pop or a switch of function returns to S1ESEF and runs the chain again.
	 */
	public void esefun() {
		v5Int.£inttd.movel(format.w$tdoc);
		// Starts an empty stack for this execution.
		functionModule.£fund1.£funnr.clear();
		stkModule.£stkfu.movel("LIFO", true);
		stkModule.£stkme.movel("INIT", true);
		stkModule.£stk();
		qRPJ.qLabel(TAG.S1ESEF);
		// Copies slot values into v5Int by level, following the same slot-to-field mapping riecam
		// uses when filling slots.
		if (levelIndex.eq(1)) {
			v5Int.£inttd.movel(barModule.£1b.get(1));
			v5Int.£intnd.movel(barModule.£1b.get(2));
			mmm001.movel(barModule.£1b.get(3));
			// Slot 3 goes to the numeric row field only when its first character is 1 to 9.
			if (mmm001.gt("0") && mmm001.le("9")) {
				v5Int.£intnr.movel(barModule.£1b.get(3));
			}
		} else if (levelIndex.eq(2)) {
			v5Int.£inttd.movel(barModule.£1b.get(1));
			v5Int.£intnd.movel(barModule.£1b.get(2));
			v5Int.£intto.movel(barModule.£1b.get(3));
			v5Int.£intog.movel(barModule.£1b.get(4));
		} else if (levelIndex.eq(3)) {
			v5Int.£inttd.movel(barModule.£1b.get(1));
			v5Int.£intlr.movel(barModule.£1b.get(2));
			v5Int.£intmg.movel(barModule.£1b.get(3));
			v5Int.£intto.movel(barModule.£1b.get(4));
			v5Int.£intog.movel(barModule.£1b.get(5));
		} else if (levelIndex.eq(4)) {
			v5Int.£inttd.movel(barModule.£1b.get(1));
			v5Int.£inten.movel(barModule.£1b.get(2));
			v5Int.£intlt.movel(barModule.£1b.get(3));
			v5Int.£intnd.movel(barModule.£1b.get(4));
		} else if (levelIndex.eq(5)) {
			v5Int.£inttd.movel(barModule.£1b.get(1));
			v5Int.£inten.movel(barModule.£1b.get(2));
			v5Int.£intor.movel(barModule.£1b.get(3));
		} else if (levelIndex.eq(6)) {
			v5Int.£inttd.movel(barModule.£1b.get(1));
			v5Int.£inten.movel(barModule.£1b.get(2));
			v5Int.£intlr.movel(barModule.£1b.get(3));
			v5Int.£intmg.movel(barModule.£1b.get(4));
		} else if (levelIndex.eq(7)) {
			v5Int.£inttd.movel(barModule.£1b.get(1));
			v5Int.£intvg.movel(barModule.£1b.get(2));
			v5Int.£intnd.movel(barModule.£1b.get(3));
		} else if (levelIndex.eq(8)) {
			v5Int.£inttd.movel(barModule.£1b.get(1));
			v5Int.£intlr.movel(barModule.£1b.get(2));
			v5Int.£intdc.movel(barModule.£1b.get(3));
		} else if (levelIndex.eq(9)) {
			v5Int.£intlr.movel(barModule.£1b.get(2), true);
			v5Int.£intcm.movel(barModule.£1b.get(3), true);
			v5Int.£intto.movel(barModule.£1b.get(4), true);
			v5Int.£intog.movel(barModule.£1b.get(5), true);
		} else if (levelIndex.eq(10)) {
			v5Int.£inten.movel(barModule.£1b.get(2), true);
			v5Int.£intcr.movel(barModule.£1b.get(3), true);
		} else if (levelIndex.eq(11)) {
			v5Int.£inttd.movel(barModule.£1b.get(1));
			v5Int.£inten.movel(barModule.£1b.get(2));
			v5Int.£intlr.movel(barModule.£1b.get(3));
			v5Int.£intmg.movel(barModule.£1b.get(4));
			v5Int.£intto.movel(barModule.£1b.get(5));
			v5Int.£intog.movel(barModule.£1b.get(6));
		} else if (levelIndex.eq(12)) {
			v5Int.£inttd.movel(barModule.£1b.get(1));
			v5Int.£intmg.movel(barModule.£1b.get(2));
			v5Int.£intto.movel(barModule.£1b.get(3));
			v5Int.£intog.movel(barModule.£1b.get(4));
			v5Int.£inten.movel(barModule.£1b.get(5));
			v5Int.£intdc.movel(barModule.£1b.get(6));
		} else if (levelIndex.eq(13)) {
			v5Int.£inttd.movel(barModule.£1b.get(1));
			v5Int.£inttm.movel(barModule.£1b.get(2));
			v5Int.£intnm.movel(barModule.£1b.get(3));
			v5Int.£intnd.movel(barModule.£1b.get(4));
		} else if (levelIndex.eq(14)) {
			v5Int.£inttd.movel( barModule.£1b.get(1));
			v5Int.£intef.movel( barModule.£1b.get(2));
			v5Int.£intdf.movel( barModule.£1b.get(3));
			v5Int.£intnf.movel( barModule.£1b.get(4));
		}
		// Function E with method S calls V5AT40L with a CN request built from the V5D code, the
		// entity in £inten, slot 2 of £2b and £intcr; other pairs call V5FUC0L with function,
		// method and v5Int as £fund2.
		if (mdvtoParams.w$funz.eq("E") && mdvtoParams.w$meto.eq("S") ) {
			functionModule.£fund1.£funt1.movel("CN");
			functionModule.£fund1.£funp1.movel(v5dDs.t$v5d2, true);
			functionModule.£fund1.£funk1.movel(v5Int.£inten, true);
			functionModule.£fund1.£funs1.movel(barModule.£2b.get(2), true);
			functionModule.£funpg.movel("V5AT40L", true);
			funFu.movel("VIS", true);
			funMe.movel(RPJProgramSupport.Specials.BLANKS, true);
			functionModule.£fund1.£funps.movel(v5Int.£intcr, true);
			v5Module.£v5pds.£v5ptc.movel(v5dDs.t$v5d2, true);
			v5Module.£v5pds.£v5pen.movel(v5Int.£inten, true);
			functionModule.£fund2.movel(v5Module.£v5pds);
		} else {
			functionModule.£funpg.movel("V5FUC0L", true);
			funFu.movel(mdvtoParams.w$funz, true);
			funMe.movel(mdvtoParams.w$meto, true);
			functionModule.£fund2.movel(v5Int);
		}
		funMs.clear();
		funFi.clear();
		// Each called program returns in funnp the next program to call; the chain ends when the
		// name comes back blank.
		while (qRPJ.qRunnable() && functionModule.£funpg.ne(RPJProgramSupport.Specials.BLANK)) {
			if (functionModule.£funpg.ne("V5AT40L")) {
				funnp.eval(RPJProgramSupport.Specials.BLANKS);
				funMs.eval(RPJProgramSupport.Specials.BLANKS);
				funFi.eval(RPJProgramSupport.Specials.BLANKS);
				funCm.eval(RPJProgramSupport.Specials.BLANKS);
				// Indicators 89 and 90 travel as in89/in90 and are copied back after the call.
				in90.eval(qRPJ.qIN.get(90));
				in89.eval(qRPJ.qIN.get(89));
				qRPJ.qCall(functionModule.£funpg.s(), 
						new QData[] {
								funnp, 
								funFu, 
								funMe, 
								funMs, 
								funFi, 
								funCm, 
								functionModule.£fund1, 
								functionModule.£fund2, 
								padr1, 
								padr2, 
								padr3, 
								padr4, 
								in90, 
								pado1, 
								pado2, 
								pado3, 
								pado4, 
								in89, 
								mdvtoParams.wçform, 
								extDocParams, 
								g73Module.$g73a, 
								g73Module.$g73n, 
								g73Module.$g73b, 
								g73Module.$g73m 
				}, qRPJ.qIN.get(37));
				qRPJ.qIN.get(89).eval(in89);
				qRPJ.qIN.get(90).eval(in90);
				functionModule.£funpg.eval(funnp);
				// extDocParams carries over to the next call only when funMs is NSEA or NTEA.
				if (funMs.ne("NSEA") && funMs.ne("NTEA")) {
					extDocParams.clear();
				}
			} 
			else {
				funnp.eval(RPJProgramSupport.Specials.BLANKS);
				funMs.eval(RPJProgramSupport.Specials.BLANKS);
				funFi.eval(RPJProgramSupport.Specials.BLANKS);
				funCm.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall(functionModule.£funpg.s(), 
						new QData[] {
								funnp, 
								funFu, 
								funMe, 
								funMs, 
								funFi, 
								funCm, 
								functionModule.£fund1, 
								functionModule.£fund2 
				}, qRPJ.qIN.get(37));
				functionModule.£funpg.eval(funnp);
			}
			// Indicator 37 reports a failed call: message BAS1011 is issued through £fun03 and
			// £funpg is blanked, which ends the chain; the inner loop runs once.
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
				muCounter.eval(1);
				while (qRPJ.qRunnable() && muCounter.le(1)) {
					dmsModule.£dmsme.movel("BAS1011");
					functionModule.£fun03();
					functionModule.£funpg.movel(RPJProgramSupport.Specials.BLANKS);
					muCounter.plus(1);
				} 
			} 
		}
		// F12 returned in funCm steps back: a successful pop restores the previous state and
		// restarts at S1ESEF; when the stack is empty, esefun ends.
		if (funCm.eq(keyModule.£f12.byteValue())) {
			delstk();
			if (stkModule.£stkms.eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qJump(TAG.S1ESEF);
			}
			else {
				qRPJ.qJump(TAG.G9ESEF);
			}
		}
		// Pushes the state reached, so F12 from a later call can return to it; the returned £fund2
		// then becomes v5Int.
		addstk();
		v5Int.movel(functionModule.£fund2);
		// A funMs starting with N asks for a switch: its third and fourth characters are the new
		// function and method, so NSEA gives function E and method A; texts are refreshed, the
		// layout is rebuilt and the chain restarts.
		work001.movel(funMs.qSubst(1, 1));
		if (work001.eq("N")) {
			funFu.eval(funMs.qSubst(3,1));
			funMe.eval(funMs.qSubst(4,1));
			mdvtoParams.w$funz.movel(funFu);
			mdvtoParams.w$meto.movel(funMe);
			oldFunz.movel(mdvtoParams.w$funz);
			oldMeto.movel(mdvtoParams.w$meto);
			femModule.£fem$f.movel(mdvtoParams.w$funz);
			femModule.£fem$m.movel(mdvtoParams.w$meto);
			femModule.£fem();
			format.w£funz.movel(femModule.£fem£f);
			format.w£meto.movel(femModule.£fem£m);
			riecam();
			qRPJ.qJump(TAG.S1ESEF);
		}
		qRPJ.qLabel(TAG.G9ESEF);
	}

	/**
	 * Pops the last state; on success it restores v5Int, extDocParams, function and method and
	 * rebuilds the layout, and with 13 on riecam refills the slots from the restored v5Int.
	 */
	public void delstk() {
		stkModule.£stkfu.movel("LIFO", true);
		stkModule.£stkme.movel("POP", true);
		stkModule.£stk();
		if (stkModule.£stkms.eq(RPJProgramSupport.Specials.BLANKS)) {
			v5Int.movel(muStack.skcamp);
			extDocParams.movel(muStack.skdvto);
			mdvtoParams.w$funz.movel(muStack.skfunz);
			mdvtoParams.w$meto.movel(muStack.skmeto);
			riecam();
		}
	}

	/**
	 * Stores v5Int, extDocParams, function and method in the muStack overlay, then pushes it.
	 */
	public void addstk() {
		stkModule.£stkfu.movel("LIFO", true);
		stkModule.£stkme.movel("PUSH", true);
		muStack.skcamp.movel(v5Int);
		muStack.skdvto.movel(extDocParams);
		muStack.skfunz.movel(mdvtoParams.w$funz);
		muStack.skmeto.movel(mdvtoParams.w$meto);
		stkModule.£stk();
	}

	/**
	 * Prompts for the parr code through V5DO05P, with indicator 60 catching a failed call and a
	 * non-blank rtc also counted as an error; errors go to err(), otherwise the returned cmd
	 * becomes the key.
	 */
	public void gef2r() {
		cmd.eval(RPJProgramSupport.Specials.BLANKS);
		rtc.eval(RPJProgramSupport.Specials.BLANKS);
		vide.eval("01");
		qRPJ.qCall("V5DO05P", 
				new QData[] { 
						format.w$tdoc, 
						cmd, 
						padr1, 
						padr2, 
						padr3, 
						padr4, 
						rtc, 
						in90, 
						vide, 
						risc, 
						dmdv, 
						g73Module.$g73a, 
						g73Module.$g73n 
		}, qRPJ.qIN.get(60));
		// Copies the returned flag into indicator 90.
		qRPJ.qIN.get(90).eval(in90);
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsva.movel("V5DO05P ", true);
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			if (rtc.gt(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			err();
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			dssf01.£key.movel(cmd);
		}
	}

	/**
	 * Prompts for the part code through V5DO01P, the pado buffers and in89; the error handling
	 * matches gef2r.
	 */
	public void gef2t() {
		cmd.eval(RPJProgramSupport.Specials.BLANKS);
		rtc.eval(RPJProgramSupport.Specials.BLANKS);
		vide.eval("01");
		qRPJ.qCall("V5DO01P", 
				new QData[] {
						format.w$tdoc, 
						cmd, 
						pado1, 
						pado2, 
						pado3, 
						pado4, 
						rtc, 
						in89, 
						vide, 
						risc, 
						dmdv, 
						g73Module.$g73b, 
						g73Module.$g73m 
		}, qRPJ.qIN.get(60));
		// Copies the returned flag into indicator 89.
		qRPJ.qIN.get(89).eval(in89);
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsva.movel("V5DO01P ", true);
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			if (rtc.gt(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			err();
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			dssf01.£key.movel(cmd);
		}
	}

	/**
	 * Calls V5FUC0I_IM, 7 plus 3 characters filling work010, with the key preset to F17; ctf1
	 * reads risc and dmdv back afterwards as the code and its text.
	 */
	public void gef2im() {
		work010.cat("V5FUC0I", "_IM", 0, true);
		dssf01.£key.eval(keyModule.£f17.byteValue());
		qRPJ.qCall(work010.s(), 
				new QData[] { 
						mdvtoParams.w$funz, 
						mdvtoParams.w$meto, 
						format.w$tdoc, 
						extDocParams, 
						dssf01.£key, 
						risc, 
						dmdv 
		});
	} 

	/**
	 * A failed call, marked by a non-blank £dmsva, reports BAS0061; otherwise a non-blank rtc is
	 * used as the message id.
	 */
	public void err() {
		if (dmsModule.£dmsva.ne(RPJProgramSupport.Specials.BLANKS)) {
			dmsModule.£dmsme.movel("BAS0061 ");
		} else if (rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
			dmsModule.£dmsme.movel(rtc);
		}
		dmsModule.£dmsc2();
	}

	/**
	 * Start-up: opens the display for job type I, translates tables when ££b£2i is set, takes the
	 * doc type from the entry parameter, may load stored settings, and sets the level sizes and
	 * the part/parr baselines.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5FUC0GV", true);
		uiaModule.£uiads.£uialv.eval("01120919112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5fuc0gv.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		g73Module.$g73n.clear();
		g73Module.$g73m.clear();
		// Indicator 40 starts on and goes off when the doc type comes from mdvtoParams or its
		// lookup fails; while it is on, the V5D text is also put in w$inte.
		qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
		v5Int.£intmg.movel(bModule.b£2$ds.££magd);
		// With £pdspr above 0, an empty doc type takes the entry parameter. With £pdspr 2 and a
		// non-blank userRisc, settings V5FUC plus the type are loaded into a blanked mdvtoParams,
		// which is cleared again when in35 is "1"; otherwise £uimdv runs.
		if (muModule.£mu_£pds_1.£pdspr.gt(0)) {
			if (format.w$tdoc.eq(RPJProgramSupport.Specials.BLANKS)) {
				format.w$tdoc.movel(userDocType);
			}
		}
		if (muModule.£mu_£pds_1.£pdspr.eq(2)) {
			if (userRisc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsnpName.cat("V5FUC", format.w$tdoc, 0, true);
				pdsnpCall.eval(pdsnpName);
				mdvtoParams.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£MDV5", new QData[] { 
						pdsnpCall, 
						userRisc, 
						mdvtoParams, 
						in35 
				});
				if (in35.eq("1")) {
					mdvtoParams.clear();
				}
			}
		} else {
			£uimdv();
		}
		// Keys from mdvtoParams become the starting slots.
		barModule.£1b.movel(mdvtoParams.wod$);
		if (format.w$tdoc.eq(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
			format.w$tdoc.movel(mdvtoParams.wxtdoc);
		}
		ritSt.movel("V5D", true);
		ritEl.movel(format.w$tdoc, true);
		£ritsm();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			format.w£tdoc.movel(ritDs);
		}
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			format.w$inte.movel(ritDs);
		}
		v5Int.£intnv.movel("S");
		// 14 levels of 6 entries match the 84 entries of ttcTexts.
		numLog.eval(14);
		numEle.eval(6);
		da8Module.£da8sp.movel("/", true);
		// HIVAL baselines make the first ctf1 comparison find a difference for part and parr.
		oldPart.movel(RPJProgramSupport.Specials.HIVAL);
		oldParr.movel(RPJProgramSupport.Specials.HIVAL);
	}

	/**
	 * Calls aModule with function TRA twice, into the language in ££b£2i: first for the £fe0 table
	 * (£FEM/£FE0), then for ttcTexts (TXT_S01,18 / TTC); each table is sent in £a£bio with its
	 * element count and replaced by the result.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(femModule.£fe0);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		aModule.£a£b();
		femModule.£fe0.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S01,18");
		aModule.£a£bdsi.£a£bi_d1.eval("TTC");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(ttcTexts);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ttcTexts));
		aModule.£a£b();
		ttcTexts.eval(aModule.£a£bio);
	}

	public void £nav() {
		// Uses £pdsnp when no navigation code is set; B£NAV0 is called only when qINKB is on, with
		// indicator 35 catching a failed call when ££b£2j is 1, and with 35 cleared first
		// otherwise.
		if (navAz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navAz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", 
						new QData[] { 
								navAz, 
								navRc 
				}, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] {
						navAz, 
						navRc 
				});
			}
		}
	}

	/**
	 * Disattiva indicatori
	 */
	public void £ofv() {
		// Twenty "0" characters moved into the indicator array from position 60 set indicators 60
		// to 79 off.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Turns the 35/36 result of the last £ritsm into messages and indicators: a blocking result
	 * lights 60 and ritI1 with BAS0002 for a blank element or BAS0006 naming the table, and a
	 * non-blocking one lights ritI2, or 10 when ritI2 is 0.
	 */
	public void £riter() {
		ritS1.eval(errIndicator);
		// errore bloccante?
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			errIndicator.eval(ritI1);
			dmsModule.£dmsfi.movel("MSGBA", true);
			if (ritEl.eq(RPJProgramSupport.Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002", true);
			} else {
				dmsModule.£dmsme.movel("BAS0006", true);
				dmsModule.£dmsva.movel(ritSt, true);
			}
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(errIndicator).movel(RPJProgramSupport.Specials.ON);
		}
		// errore non bloccante?
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			if (ritI2.ne(0)) {
				errIndicator.eval(ritI2);
				qRPJ.qIN.get(errIndicator).movel(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// Reset here, so each caller sets its indicators before the next call; errIndicator gets
		// its saved value back.
		ritI1.eval(0);
		ritI2.eval(0);
		errIndicator.eval(ritS1);
	}

	/**
	 * Looks up element ritEl in table ritSt through a B£AR10 program; the text comes back in
	 * ritDs, the row in ritLi, and the results in 35 and 36.
	 */
	public void £ritsm() {
		// When ££atco is set, ritAm, ritCo and ritDt default from muModule; ritAm then falls back
		// to £pdsnp.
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
		if (ritAm.eq(RPJProgramSupport.Specials.BLANK)) {
			ritAm.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		ritDs.movel(RPJProgramSupport.Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			ritTp.movel(ritTp); 
			ritSt.movel(ritSt); 
			ritEl.movel(ritEl); 
			ritMa.movel(ritMa); 
			ritRs.movel(ritRs); 
		}
		ritPg.move(RPJProgramSupport.Specials.BLANKS);
		// Program name: B£AR10 followed by ritLc when ritMa is blank, else B£AR10A.
		if (ritMa.eq(" ")) {
			ritPg.movel("B£AR10 ");
			ritPg.cat(ritLc, 0);
		} else {
			ritPg.movel("B£AR10A");
		}
		in35Flag.eval(0);
		in36Flag.eval(0);
		qRPJ.qCall(ritPg.s(), 
				new QData[] {
						ritSt, 
						ritEl, 
						ritDs, 
						in35Flag, 
						in36Flag, 
						ritMa, 
						ritRs, 
						ritLi, 
						ritPa, 
						ritLu, 
						ritFl, 
						ritFu, 
						ritMe, 
						ritAm, 
						ritCo, 
						ritRi, 
						ritRo, 
						ritMs, 
						ritFi, 
						ritVa, 
						ritCm, 
						ritDt, 
						ritTa
		});
		// ritLc, ritCo and ritDt are cleared after each call, so they do not carry over into the
		// next lookup.
		ritLc.movel(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qIN.get(35).move(in35Flag);
		qRPJ.qIN.get(36).move(in36Flag);
		ritCo.clear();
		ritDt.clear();
	}

	// ------------------------------------------------------------------------------------------------
	// Inner classes, includes and externals
	// ------------------------------------------------------------------------------------------------

	/** 
	 * Data structure della displayFile DSSF01
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Single byte at position 369 of the structure, compared with keyModule key codes.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * DS dello stack
	 */
	public static class MuStack extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * The stacked state: v5Int from position 1, extDocParams from 272, function at 337 and
		 * method at 347.
		 */
		@DataDef(length = 256)
		@Overlay(position = 1)
		public QCharacter skcamp;
		@DataDef(length = 51)
		@Overlay(position = 272)
		public QCharacter skdvto;
		@DataDef(length = 10)
		@Overlay(position = 337)
		public QCharacter skfunz;
		@DataDef(length = 10)
		@Overlay(position = 347)
		public QCharacter skmeto;
	}

	/**
	 * Fields of FMT1 in screen order; the groups ending 1 to 5 are the five key rows, each with a
	 * label, a value from £1b and a value from £2b.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// Format data

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 3)
		public QCharacter w$tdoc; // Tipo documento
		@DataDef(length = 30)
		public QCharacter w£tdoc; // Descrizione tipo documento
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 30)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 30)
		public QCharacter w£meto;
		@DataDef(length = 20)
		public QCharacter wcodç1;
		@DataDef(length = 20)
		public QCharacter wcod$1;
		@DataDef(length = 35)
		public QCharacter wcod£1;
		@DataDef(length = 20)
		public QCharacter wcodç2;
		@DataDef(length = 20)
		public QCharacter wcod$2;
		@DataDef(length = 35)
		public QCharacter wcod£2;
		@DataDef(length = 20)
		public QCharacter wcodç3;
		@DataDef(length = 20)
		public QCharacter wcod$3;
		@DataDef(length = 35)
		public QCharacter wcod£3;
		@DataDef(length = 20)
		public QCharacter wcodç4;
		@DataDef(length = 20)
		public QCharacter wcod$4;
		@DataDef(length = 35)
		public QCharacter wcod£4;
		@DataDef(length = 20)
		public QCharacter wcodç5;
		@DataDef(length = 20)
		public QCharacter wcod$5;
		@DataDef(length = 35)
		public QCharacter wcod£5;
		@DataDef(length = 3)
		public QCharacter w$peri;
		@DataDef(length = 30)
		public QCharacter w£peri; // Descrizione periodo
		@DataDef(length = 10)
		public QCharacter w$dati; // Data
		@DataDef(length = 10)
		public QCharacter wçform00;
		@DataDef(length = 30)
		public QCharacter w£form;
		@DataDef(length = 1)
		public QCharacter w$form;
		@DataDef(length = 10)
		public QCharacter wçpart00;
		@DataDef(length = 30)
		public QCharacter w£part;
		@DataDef(length = 1)
		public QCharacter w$part;
		@DataDef(length = 10)
		public QCharacter wçparr00;
		@DataDef(length = 30)
		public QCharacter w£parr;
		@DataDef(length = 1)
		public QCharacter w$parr;
		@DataDef(length = 76)
		public QCharacter w$mesv; // Messaggio
		@DataDef(length = 30)
		public QCharacter w$inte;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter wxtdoc;
		@DataDef(length = 10)
		@Overlay(position = 14)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 24)
		public QCharacter w$meto;
		@DataDef(dimension = 10, length = 20)
		@Overlay(position = 34)
		public QArray<QCharacter> wod$;
		@DataDef(length = 10)
		@Overlay(position = 234)
		public QCharacter wçform;
		@DataDef(length = 10)
		@Overlay(position = 244)
		public QCharacter wçpart;
		@DataDef(length = 10)
		@Overlay(position = 254)
		public QCharacter wçparr;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Keys as separate fields at fixed positions; riecam and esefun map them to slots by level, so
	 * level 4 uses £inten, £intlt and £intnd for slots 2 to 4.
	 */
	public static class ua3V5INT extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter £intsa;
		@DataDef(length = 5)
		@Overlay(position = 3)
		public QCharacter £intaz;
		@DataDef(length = 5)
		@Overlay(position = 8)
		public QCharacter £intpa;
		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter £inttd;
		@DataDef(length = 10)
		@Overlay(position = 16)
		public QCharacter £intnd;
		@DataDef(precision = 4)
		@Overlay(position = 26)
		public QDecimal £intnr;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter £inttc;
		@DataDef(length = 15)
		@Overlay(position = 33)
		public QCharacter £inten;
		@DataDef(length = 16)
		@Overlay(position = 48)
		public QCharacter £intog;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter £intmg;
		@DataDef(precision = 8)
		@Overlay(position = 67)
		public QDecimal £intdc;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter £intlt;
		@DataDef(length = 2)
		@Overlay(position = 76)
		public QCharacter £intst;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter £intlr;
		@DataDef(length = 2)
		@Overlay(position = 79)
		public QCharacter £intsr;
		@DataDef(length = 10)
		@Overlay(position = 81)
		public QCharacter £intpe;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter £int07;
		@DataDef(length = 15)
		@Overlay(position = 92)
		public QCharacter £intco;
		@DataDef(length = 15)
		@Overlay(position = 107)
		public QCharacter £intor;
		@DataDef(length = 10)
		@Overlay(position = 122)
		public QCharacter £intcm;
		@DataDef(length = 1)
		@Overlay(position = 134)
		public QCharacter £intcr;
		@DataDef(precision = 3)
		@Overlay(position = 135)
		public QDecimal £intnu;
		@DataDef(precision = 8)
		@Overlay(position = 138)
		public QDecimal £intdi;
		@DataDef(length = 1)
		@Overlay(position = 146)
		public QCharacter £intnv;
		@DataDef(length = 10)
		@Overlay(position = 147)
		public QCharacter £intgf;
		@DataDef(length = 15)
		@Overlay(position = 157)
		public QCharacter £intvg;
		@DataDef(length = 3)
		@Overlay(position = 172)
		public QCharacter £inttm;
		@DataDef(length = 15)
		@Overlay(position = 175)
		public QCharacter £intnm;
		@DataDef(length = 3)
		@Overlay(position = 190)
		public QCharacter £inttf;
		@DataDef(length = 15)
		@Overlay(position = 193)
		public QCharacter £intef;
		@DataDef(length = 10)
		@Overlay(position = 208)
		public QCharacter £intdf;
		@DataDef(length = 10)
		@Overlay(position = 218)
		public QCharacter £intnf;
		@DataDef(length = 12)
		@Overlay(position = 228)
		public QCharacter £intto;
	}

	public static class XMDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Row of table V5D for the doc type; only t$v5d2 and t$v5d3 are read in this program.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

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

}
